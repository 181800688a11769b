package com.pelmevex.app153369.wedgit.listVideo.widget;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.Surface;
import android.view.TextureView;

/**
 * 列表里自动播放的视频（静音循环）：setVideoPath 后 startPlay
 */
public class ListTextureVideoView extends TextureView {
    private MediaPlayer player;
    private String path;

    public ListTextureVideoView(Context context) {
        super(context);
    }

    public void setVideoPath(String path) {
        this.path = path;
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    public void startPlay() {
        if (path == null || !isAvailable()) {
            return;
        }
        try {
            if (player == null) {
                player = new MediaPlayer();
                player.setDataSource(path);
                player.setSurface(new Surface(getSurfaceTexture()));
                player.setVolume(0, 0);
                player.setLooping(true);
                player.prepare();
            }
            player.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
