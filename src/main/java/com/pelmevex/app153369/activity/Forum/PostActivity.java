/*
 * Inflates activity_post and lets ButterKnife fill the view fields declared below. onClick acts on
 * a single id and ignores taps on every other view.
 */
package com.pelmevex.app153369.activity.Forum;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.base.BaseActivity;

import butterknife.ButterKnife;
import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/**
 * 帖子页（旧版）：控件由 PostActivity_ViewBinding 绑定，rl_finish 关闭页面
 */
public class PostActivity extends BaseActivity {
    RelativeLayout rl_forum_detail_like;
    ImageView imgWriteComment;
    LinearLayout linBottom;
    RelativeLayout post_share;
    RelativeLayout post_comment;
    TextView post_zan_num;
    ImageView imvComment;
    LinearLayout ll_bottom;
    TextView tv_reply_num;
    ImageView imvLike;
    LinearLayout rel_root;
    RelativeLayout icon_share;
    Toolbar toolbar;
    ProgressBar progressbar;
    TextView tvPage;
    View cover;
    PtrClassicFrameLayout rotate_header_web_view_frame;
    ImageView imvCollect;
    RelativeLayout rlCollect;

    @Override
    protected void init(Bundle savedInstanceState) {
        // The layout has to be set first, because ButterKnife.bind finds its views in the content
        // view that is current at that moment.
        setContentView(R.layout.activity_post);
        ButterKnife.bind(this);
    }

    public void onClick(View v) {
        if (v.getId() == R.id.rl_finish) {
            // Goes through onBackPressed rather than finish, so any back handling in the activity
            // hierarchy still runs.
            onBackPressed();
        }
    }
}
