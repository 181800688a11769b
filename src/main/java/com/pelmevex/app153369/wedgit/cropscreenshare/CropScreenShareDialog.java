/*
 * Sends a screenshot file plus title-and-link text to the system share chooser through an
 * ACTION_SEND intent; no dialog of its own is built.
 */
package com.pelmevex.app153369.wedgit.cropscreenshare;

import android.app.Activity;
import android.content.Intent;

import androidx.core.content.FileProvider;

import com.qianfanyun.base.entity.webview.ShareEntity;

import java.io.File;

/**
 * 截屏后分享：把截图和帖子链接交给系统分享
 */
public class CropScreenShareDialog {

    public void showShare(Activity activity, String path, ShareEntity shareEntity) {
        if (activity == null || path == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The file is exposed through the authority packageName + ".fileprovider", which must be
        // declared as a FileProvider whose paths cover this file, or getUriForFile throws
        // IllegalArgumentException.
        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", new File(path)));
        intent.putExtra(Intent.EXTRA_TEXT, shareEntity.getTitle() + " " + shareEntity.getUrl());
        activity.startActivity(Intent.createChooser(intent, "分享截图"));
    }
}
