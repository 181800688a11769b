/*
 * Handles taps on voice messages in a chat list, and all listener instances share one playback
 * through the static playMsgId, mediaPlayer and playingAdapter fields. Starting any message
 * therefore first stops whatever is playing. onClick reads the file path from the message's JSON
 * content, marks the message listened when asked, and then prepares and starts the player
 * synchronously. stopPlayVoice releases the player, clears playMsgId and refreshes the adapter
 * that started playback. It runs when playback completes, when playback fails, and at the start of
 * every tap.
 */
package com.pelmevex.app153369.activity.Chat.adapter;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.qianfan.qfim.db.dbhelper.model.im.QfMessage;

/**
 * 点语音消息播放；再点或点别的语音停止当前的。播放中的消息 id 记在 playMsgId，列表据此显示播放动画
 */
public class VoicePlayClickListener implements View.OnClickListener {
    public static String playMsgId;
    private static MediaPlayer mediaPlayer;
    private static ChatActivityAdapter playingAdapter;

    private final QfMessage message;
    private final ImageView voiceImage;
    private final View unreadView;
    private final ChatActivityAdapter adapter;
    private final boolean markListened;

    public VoicePlayClickListener(QfMessage message, ImageView voiceImage, View unreadView, ChatActivityAdapter adapter, boolean markListened) {
        this.message = message;
        this.voiceImage = voiceImage;
        this.unreadView = unreadView;
        this.adapter = adapter;
        this.markListened = markListened;
    }

    @Override
    public void onClick(View v) {
        // Read before stopPlayVoice clears playMsgId. A tap on the message that is already playing
        // therefore only stops it and starts nothing.
        boolean same = message.getId().equals(playMsgId);
        stopPlayVoice();
        if (same) {
            return;
        }
        // 收到的未听语音：标为已听，红点去掉
        JSONObject content = JSON.parseObject(message.getContent());
        if (markListened && content != null) {
            content.put("listened", true);
            message.setContent(content.toJSONString());
            unreadView.setVisibility(View.INVISIBLE);
        }
        // Prefers local_path, and falls back to url when local_path is absent or empty.
        String path = content == null ? null : content.getString("local_path");
        if (path == null || path.isEmpty()) {
            path = content == null ? null : content.getString("url");
        }
        // Set before prepare, so the redraw at the end shows this item as playing. If playback
        // fails, stopPlayVoice in the catch resets both fields.
        playMsgId = message.getId();
        playingAdapter = adapter;
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(path);
            mediaPlayer.setOnCompletionListener(mp -> stopPlayVoice());
            // prepare blocks until the source is ready. start runs only after it returns, and any
            // failure from setDataSource, prepare or start lands in the catch.
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
            stopPlayVoice();
            Toast.makeText(v.getContext(), "语音播放失败", Toast.LENGTH_SHORT).show();
        }
        // After a failure playMsgId is already null here, so this redraw shows no item as playing.
        adapter.notifyDataSetChanged();
    }

    /**
     * 停掉正在播放的语音（换播视频时也调用）
     */
    public static void stopPlayVoice() {
        if (mediaPlayer != null) {
            try {
                // stop can throw when the player never reached a prepared or started state, as
                // after a failed prepare. The catch keeps release below reachable.
                mediaPlayer.stop();
            } catch (Exception e) {
                e.printStackTrace();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
        playMsgId = null;
        // Only the adapter that started playback is refreshed. It is then dropped, so a later stop
        // with nothing playing redraws no list.
        if (playingAdapter != null) {
            playingAdapter.notifyDataSetChanged();
            playingAdapter = null;
        }
    }
}
