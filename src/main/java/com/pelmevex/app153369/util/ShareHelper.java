/*
 * Singleton built on the application context that detects screenshots by observing the external
 * images table. startListening registers one ContentObserver on the main thread. Each change
 * queries the newest image by DATE_ADDED and, if its path contains "screenshot" in any letter
 * case, passes the path to every added listener. stop unregisters the observer and clears the
 * listeners, so listeners have to be added again before listening restarts.
 */
package com.pelmevex.app153369.util;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.List;

/**
 * 截屏监听：相册新增的图片路径里带 screenshot 时通知监听者（帖子页用来弹出截屏分享）
 */
public class ShareHelper {

    public interface ScreenShotListener {
        void onScreenShot(String path);
    }

    private static ShareHelper instance;
    private final Context context;
    private final List<ScreenShotListener> listeners = new ArrayList<>();
    private ContentObserver observer;

    private ShareHelper(Context context) {
        // Keeping only the application context lets the singleton outlive the activity that first
        // requested it.
        this.context = context.getApplicationContext();
    }

    public static synchronized ShareHelper getInstance(Context context) {
        if (instance == null) {
            instance = new ShareHelper(context);
        }
        return instance;
    }

    public void addScreenShotListener(ScreenShotListener listener) {
        listeners.add(listener);
    }

    public void startListening() {
        // Returning early when already listening keeps the observer from being registered twice.
        if (observer != null) {
            return;
        }
        observer = new ContentObserver(new Handler(Looper.getMainLooper())) {
            @Override
            public void onChange(boolean selfChange, Uri uri) {
                String path = lastImagePath();
                if (path != null && path.toLowerCase().contains("screenshot")) {
                    // The loop runs over a copy, so a listener can add listeners during its
                    // callback without breaking the iteration.
                    for (ScreenShotListener listener : new ArrayList<>(listeners)) {
                        listener.onScreenShot(path);
                    }
                }
            }
        };
        context.getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, observer);
    }

    public void stop() {
        if (observer != null) {
            context.getContentResolver().unregisterContentObserver(observer);
            observer = null;
        }
        listeners.clear();
    }

    // 最新一张图片的路径
    private String lastImagePath() {
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            // A null cursor or an empty table yields null, as does any query exception, which is
            // only printed.
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
