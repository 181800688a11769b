// 替代: 厂商基础库的 ShareUtil（分享到微信/朋友圈/QQ/QQ空间/微博；这些 SDK 不在本机，都走系统分享）
package com.qianfanyun.base.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.fragment.app.FragmentManager;

import com.pelmevex.app153369.entity.WxParams;

public class ShareUtil {
    private final Context context;
    private final String title;
    private final String link;
    private Bitmap screenshot;

    public ShareUtil(Context context, FragmentManager fragmentManager, String tid, String title, String link, String content,
                     String image, int from, int shareType, WxParams wxParams, String shareWord) {
        this.context = context;
        this.title = title;
        this.link = link;
    }

    public void setScreenshot(Bitmap screenshot) {
        this.screenshot = screenshot;
    }

    public void shareWechat() {
        share("微信");
    }

    public void shareWechatMoments() {
        share("朋友圈");
    }

    public void shareQq() {
        share("QQ");
    }

    public void shareQzone() {
        share("QQ空间");
    }

    public void shareWeibo() {
        share("微博");
    }

    private void share(String platform) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, title + " " + link);
        Intent chooser = Intent.createChooser(intent, "分享到" + platform);
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}
