/*
 * Opens the contact picker for the forum posting screen and hands it a static callback for the
 * chosen contact.
 */
package com.pelmevex.app153369.activity.My;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.qianfanyun.base.entity.chat.ContactsDetailEntity;

import callback.DataCallback;

public class SelectContactsActivity extends AppCompatActivity {
    // 发帖页 @ 人：选中的联系人交给回调
    public static DataCallback<ContactsDetailEntity> forumCallback;

    /**
     * Stores the callback before starting, so each call replaces the previous one.
     */
    public static void navToActivityFromForum(Context context, DataCallback<ContactsDetailEntity> callback) {
        forumCallback = callback;
        context.startActivity(new Intent(context, SelectContactsActivity.class));
    }
}
