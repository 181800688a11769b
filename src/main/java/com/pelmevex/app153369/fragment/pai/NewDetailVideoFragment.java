/*
 * Lazily loaded fragment that supplies the video detail layout and declares package-visible fields
 * for the list, the back and share frames, the top bar, the content frame, the progress bar, the
 * drag-out container, the title bar and a circular task progress view.
 */
package com.pelmevex.app153369.fragment.pai;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.wedgit.DragOutLayout;
import com.pelmevex.app153369.wedgit.previewredpacket.CircleTaskProgress;
import com.qianfanyun.base.base.fragment.BaseLazyFragment;

/**
 * 视频详情页（只含绑定的视图）
 */
public class NewDetailVideoFragment extends BaseLazyFragment {
    RecyclerView recyclerView;
    FrameLayout flBack;
    FrameLayout flShare;
    LinearLayout llTop;
    FrameLayout flContent;
    ProgressBar progressBar;
    DragOutLayout dragOutLayout;
    RelativeLayout titleLayout;
    CircleTaskProgress circle_task_progress;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_detail_video;
    }
}
