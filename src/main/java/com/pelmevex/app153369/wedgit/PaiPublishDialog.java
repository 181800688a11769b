/*
 * A dialog offering two text rows, one for shooting a video and one for posting text and pictures.
 * The caller supplies what each tap does through setListeners.
 */
package com.pelmevex.app153369.wedgit;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmevex.app153369.R;

/**
 * 发动态的选择：拍视频 或 发图文
 */
public class PaiPublishDialog extends Dialog {
    public TextView tvVideo;
    public TextView tvPhoto;

    public PaiPublishDialog(Context context) {
        super(context, R.style.DialogTheme);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        tvVideo = new TextView(context);
        tvVideo.setText("拍视频");
        tvPhoto = new TextView(context);
        tvPhoto.setText("发图文");
        root.addView(tvVideo);
        root.addView(tvPhoto);
        setContentView(root);
    }

    /**
     * Until this is called, taps on both rows do nothing. Neither tap closes the dialog unless the
     * supplied listener calls dismiss.
     */
    public void setListeners(View.OnClickListener videoListener, View.OnClickListener photoListener) {
        tvVideo.setOnClickListener(videoListener);
        tvPhoto.setOnClickListener(photoListener);
    }
}
