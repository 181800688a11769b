/*
 * Launcher for the cover picker. navToActivity stores the caller's CoverCallback in a static field
 * and sends a copy of the attachment list plus the title as extras. The callback receives a list
 * of attachments and an int show type.
 */
package com.pelmevex.app153369.newforum.activity;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.pelmevex.app153369.entity.common.CommonAttachEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 选封面：从帖子的附件里选封面图和封面样式，结果交给回调
 */
public class SetCoverActivity extends AppCompatActivity {
    public static CoverCallback callBack;

    public interface CoverCallback {
        void onCover(List<CommonAttachEntity> attaches, int showType);
    }

    public static void navToActivity(Context context, List<CommonAttachEntity> attaches, String title, CoverCallback callback) {
        callBack = callback;
        Intent intent = new Intent(context, SetCoverActivity.class);
        // The copy into an ArrayList gives a Serializable list type for putExtra, and later
        // changes to the caller's list don't affect the copy.
        intent.putExtra("attaches", (Serializable) new ArrayList<>(attaches));
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    /**
     * Captured at construction, just after navToActivity set callBack.
     */
    private final CoverCallback ownCallBack = callBack;

    // The caller's callback is let go when this screen is closed, unless a newer screen set its own.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isFinishing() && callBack == ownCallBack) {
            callBack = null;
        }
    }
}
