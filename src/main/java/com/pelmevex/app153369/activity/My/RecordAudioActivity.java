/*
 * Shows one voice clip passed in the intent as a serializable audio entity, plays it on tap and
 * lets the user delete it. Deleting touches no storage here: it flags the entity, posts it on the
 * application bus and redraws, which hides the clip and its delete row. A single MediaPlayer is
 * released and recreated for each playback, and freed when playback ends, fails or the screen is
 * destroyed.
 */
package com.pelmevex.app153369.activity.My;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmevex.app153369.MyApplication;
import com.pelmevex.app153369.R;
import com.pelmevex.app153369.base.BaseActivity;
import com.qianfanyun.base.entity.my.AudioInfoEntity;

import butterknife.ButterKnife;
import event.ItemSelectedEvent;

/**
 * 交友语音（audio）：显示已有的语音，可试听、删除；删除结果以 ItemSelectedEvent(15) 交回编辑资料页
 */
public class RecordAudioActivity extends BaseActivity {
    Button btn_record;
    TextView tv_text_time;
    LinearLayout ll_time;
    TextView tv_second;
    LinearLayout ll_yuyintiao;
    TextView tv_description;
    LinearLayout ll_delete;
    TextView tv_yuyin_time;
    Button btn_play_anim;
    LinearLayout rl_finish;
    TextView tv_tips;
    ImageView img_head;
    AudioInfoEntity audio;
    /**
     * Null whenever nothing is playing; releasePlayer can run any number of times because it
     * checks for null first.
     */
    private MediaPlayer player;

    @Override
    protected void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_record_audio);
        ButterKnife.bind(this);
        audio = (AudioInfoEntity) getIntent().getSerializableExtra("audio");
        showAudio();
    }

    @Override
    protected void onDestroy() {
        releasePlayer();
        super.onDestroy();
    }

    private void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    private void showAudio() {
        // The clip counts as present only when the entity exists, is_delete is 0 and the URL is
        // non-empty; otherwise both rows are gone, so the delete and play clicks can only arrive
        // while audio is present.
        boolean has = audio != null && audio.getIs_delete() == 0 && audio.getUrl() != null && audio.getUrl().length() > 0;
        ll_yuyintiao.setVisibility(has ? View.VISIBLE : View.GONE);
        ll_delete.setVisibility(has ? View.VISIBLE : View.GONE);
        if (has) {
            // The duration gets a trailing double quote as a seconds mark, e.g. an attach_time of
            // 12 shows as 12".
            tv_yuyin_time.setText(audio.getAttach_time() + "\"");
            tv_description.setText(audio.getTxt());
        }
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.rl_finish) {
            finish();
        } else if (id == R.id.ll_delete) {
            audio.setIs_delete(1);
            ItemSelectedEvent event = new ItemSelectedEvent();
            event.setType(15);
            event.setAudio(audio);
            MyApplication.getBus().post(event);
            showAudio();
        } else if (id == R.id.ll_yuyintiao) {
            try {
                // Tapping again drops the current playback and starts over with a new player.
                releasePlayer();
                player = new MediaPlayer();
                player.setDataSource(audio.getUrl());
                // prepareAsync loads the URL without blocking the UI thread, and playback begins
                // only in the prepared callback.
                player.setOnPreparedListener(MediaPlayer::start);
                player.setOnCompletionListener(mp -> releasePlayer());
                player.prepareAsync();
            } catch (Exception e) {
                e.printStackTrace();
                releasePlayer();
            }
        }
    }
}
