/*
 * Broadcaster screen that drives a stream's lifecycle. Tapping start disables the ready buttons
 * and calls the start API. onLiveStarted then swaps to the live info layout, records the start
 * time and prepares the StreamController, and liveHandler starts pushing when it receives message
 * 100. Closing goes through a confirm dialog into closeLive, which formats the elapsed time and
 * calls the finish API. liveBean, startTime and the stop flags are shared between these steps and
 * the callback objects this activity hands itself to.
 */
package com.pelmevex.app153369.activity.live;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.view.View;

import androidx.annotation.NonNull;

import com.pelmevex.app153369.base.BaseActivity;
import com.pelmevex.app153369.base.retrofit.BaseEntity;
import com.pelmevex.app153369.databinding.ActivityStartliveBinding;
import com.pelmevex.app153369.entity.live.LiveEntity;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;

import java.util.Locale;

import api.LiveApi;
import dialog.ProgressDialogFactory;
import livestream.StreamController;
import network.ApiClient;

/**
 * 开播页：准备区点开播 -> 开播接口 -> 推流就绪后开始推流，显示热度、观看数；
 * 点结束 -> 确认 -> 结束接口 -> 直播结束页；背景音乐图标点了可关闭音乐
 */
public class StartLiveActivity extends BaseActivity {
    public ActivityStartliveBinding binding;
    public StreamController streamController;
    public Dialog loadingDialog;
    public BaseEntity<LiveEntity> liveBean;
    public String duration = "00:00";
    public long startTime;
    public boolean isManualClose;
    public boolean isLiveEnded;
    public boolean isLiveStopped;
    public boolean isMusicPlaying;
    public boolean isMusicStopped;
    public String selectedMusic;
    public String selectedMusicName;

    // 100：推流已就绪，开始推流
    public final Handler liveHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // Other message codes are ignored, and a null controller makes the message a no-op.
            if (msg.what == 100 && streamController != null) {
                streamController.start();
            }
        }
    };

    @Override
    protected void init(Bundle savedInstanceState) {
        binding = (ActivityStartliveBinding) new StartLiveActivityBindingLambda(this).invoke();
        // Created once in init; later steps only swap its stream listener.
        streamController = new StreamController(new StartLiveReadyListener(this), new StartLiveStreamListener());
        binding.readyLayout.startLiveButton.setOnClickListener(v -> startLive());
        // Runs the stop listener's click logic and then finishes the page in every case.
        binding.readyLayout.readyActionButton.setOnClickListener(v -> {
            new StartLiveStopClickListener(this).onClick(v);
            finish();
        });
        binding.liveInfoLayout.ivClose.setOnClickListener(v -> showDialog("确定结束直播吗？", "closelive", false));
        binding.musicIcon.setOnClickListener(v -> showDialog("关闭背景音乐？", "music", true));
    }

    public void startLive() {
        // Both the portrait and the landscape ready buttons are disabled, so a second tap cannot
        // send another start request while the first is pending.
        binding.readyLayout.startLiveButton.setEnabled(false);
        binding.readyLayoutLand.startLiveButton.setEnabled(false);
        binding.readyLayout.readyActionButton.setEnabled(false);
        binding.readyLayoutLand.readyActionButton.setEnabled(false);
        loadingDialog = ProgressDialogFactory.create(mContext);
        loadingDialog.show();
        // The result arrives asynchronously on a callback that holds this activity.
        ApiClient.getInstance().create(LiveApi.class).startLive("").enqueue(new StartLiveHttpCallback(this));
    }

    /**
     * 开播成功：切到直播中的界面，准备推流（就绪后 liveHandler 开始推流）
     */
    public void onLiveStarted(LiveEntity entity, boolean resumed) {
        // A null entity returns before any state or view changes.
        if (entity == null) {
            return;
        }
        liveBean = new BaseEntity<>();
        liveBean.setData(entity);
        // elapsedRealtime keeps counting through deep sleep and is not affected by wall-clock
        // changes, so the duration worked out in closeLive does not jump if the clock is adjusted.
        startTime = SystemClock.elapsedRealtime();
        isLiveStopped = false;
        binding.readyLayout.getRoot().setVisibility(View.GONE);
        binding.readyLayoutLand.getRoot().setVisibility(View.GONE);
        binding.liveInfoLayout.getRoot().setVisibility(View.VISIBLE);
        binding.liveInfoLayout.hotLayout.tvHot.setText("0");
        binding.liveInfoLayout.tvLookNum.setText("0观看");
        // The music icon appears only if music was already playing when the stream started.
        binding.musicIcon.setVisibility(isMusicPlaying ? View.VISIBLE : View.GONE);
        // The listener is swapped before prepare is called, so it is in place when prepare runs.
        streamController.setStreamListener(new StartLiveRestartListener());
        streamController.prepare();
    }

    /**
     * 结束直播：记下时长，通知服务端；stayOnPage 为 true 时结果不关页面
     */
    public void closeLive(boolean stayOnPage) {
        isLiveStopped = true;
        // Whole seconds since onLiveStarted; integer division drops any remainder under a second.
        long seconds = (SystemClock.elapsedRealtime() - startTime) / 1000;
        // Example: 125 s gives 02:05, and 6000 s gives 100:00 because %02d pads but never
        // truncates. The fixed locale keeps the digit form independent of the device language.
        duration = String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
        // If no stream was started, the finish request is sent with id 0.
        int liveId = liveBean == null ? 0 : liveBean.getData().getLive_id();
        ApiClient.getInstance().create(LiveApi.class).finishLive(liveId).enqueue(new StartLiveFinishCallback(stayOnPage, this));
    }

    private void showDialog(String content, String action, boolean music) {
        Custom2btnDialog dialog = new Custom2btnDialog(mContext);
        dialog.showInfo(content, "确定", "取消");
        // The music flag picks which listener handles confirm; the action string and dialog are
        // passed along to it.
        dialog.getConfirmButton().setOnClickListener(music ? new StartLiveMusicDialogListener(dialog, action, this)
                : new StartLiveDialogListener(dialog, action, this));
        // Cancel only dismisses the dialog and changes no state.
        dialog.getCancelButton().setOnClickListener(v -> dialog.dismiss());
    }

    @Override
    public void onBackPressed() {
        // While a stream exists and is not marked ended, back opens the same confirm dialog as the
        // close button instead of leaving.
        if (liveBean != null && !isLiveEnded) {
            showDialog("确定结束直播吗？", "closelive", false);
            return;
        }
        super.onBackPressed();
    }
}
