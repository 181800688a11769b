// 替代: 厂商基础库的 SystemShareHelper（用系统分享发出标题和链接）
package com.qianfanyun.base.util;

import android.content.Context;
import android.content.Intent;

import com.qianfanyun.base.entity.webview.ShareEntity;

public class SystemShareHelper {
    public static void share(Context context, ShareEntity entity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, entity.getTitle());
        intent.putExtra(Intent.EXTRA_TEXT, entity.getTitle() + " " + entity.getLink());
        Intent chooser = Intent.createChooser(intent, "分享");
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}
