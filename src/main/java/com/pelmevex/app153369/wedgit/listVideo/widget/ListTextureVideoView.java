/*
 * Plays a video muted and looping on this TextureView's surface, one MediaPlayer at a time.
 * setVideoPath only stores the path. startPlay creates and synchronously prepares a player when
 * none exists or the path changed, then starts it. It does nothing until the surface texture is
 * available. Detaching from the window, or any exception while starting, releases the player and
 * its Surface.
 */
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
    /**
     * The path the current player was prepared with; it is compared against path to decide whether
     * the player can be reused.
     */
    private String playerPath;
    private Surface surface;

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
            if (player != null && !path.equals(playerPath)) {
                releasePlayer();
            }
            if (player == null) {
                player = new MediaPlayer();
                playerPath = path;
                player.setDataSource(path);
                surface = new Surface(getSurfaceTexture());
                player.setSurface(surface);
                player.setVolume(0, 0);
                player.setLooping(true);
                player.prepare();
            }
            player.start();
        } catch (Exception e) {
            e.printStackTrace();
            releasePlayer();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        releasePlayer();
    }

    private void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
        playerPath = null;
        if (surface != null) {
            surface.release();
            surface = null;
        }
    }
}
