/*
 * Shares a poster link as plain text through the system chooser. setShareData must be called
 * before show. The text is the share entity's title, a space, then the poster URL, or the URL
 * alone when no entity was set.
 */
package com.pelmevex.app153369.wedgit.postview;

import android.app.Activity;
import android.content.Intent;

import com.qianfanyun.base.entity.webview.ShareEntity;

/**
 * 分享海报：海报页地址和帖子信息交给系统分享
 */
public class NewSharePosterView {

    private String posterUrl;
    private ShareEntity shareEntity;

    public void setShareData(String posterUrl, ShareEntity shareEntity, boolean fromPai) {
        this.posterUrl = posterUrl;
        this.shareEntity = shareEntity;
    }

    public void show(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        String title = shareEntity == null ? "" : shareEntity.getTitle() + " ";
        intent.putExtra(Intent.EXTRA_TEXT, title + posterUrl);
        activity.startActivity(Intent.createChooser(intent, "分享海报"));
    }
}
