/*
 * BaseActivity subclass with a launcher that passes the target board id as the int extra fid.
 */
package com.pelmevex.app153369.newforum.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.pelmevex.app153369.base.BaseActivity;

/**
 * 发帖页（新版）；发布成功后由草稿箱关闭
 */
public class NewForumPublish2Activity extends BaseActivity {

    // 在 fid 版块发帖
    public static void navToActivityWithFid(Context context, int fid) {
        context.startActivity(new Intent(context, NewForumPublish2Activity.class).putExtra("fid", fid));
    }

    /**
     * Empty: this class sets up nothing beyond what BaseActivity does.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
    }
}
