/*
 * Shows a one-item menu for an image URL. Choosing the item saves the image through
 * ImageSaveUtil.saveImage, with a toast for success or for the reported error.
 */
package com.pelmevex.app153369.wedgit.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.Toast;

import com.qianfanyun.base.util.ImageSaveUtil;

/**
 * 长按网页图片的菜单：保存图片
 */
public class OptionsDialog {

    private final Context context;
    private String tid;

    public OptionsDialog(Context context) {
        this.context = context;
    }

    public void setPostInfo(String tid, String hint, int type) {
        this.tid = tid;
    }

    public void showImageOptions(String imageUrl) {
        // A new dialog is built on every call and not stored, so this class cannot dismiss it;
        // backing out without choosing starts no save.
        new AlertDialog.Builder(context)
                .setItems(new String[]{"保存图片"}, (dialog, which) -> ImageSaveUtil.saveImage(imageUrl, new ImageSaveUtil.SaveCallback() {
                    @Override
                    public void onSuccess(String path) {
                        Toast.makeText(context, "图片保存成功", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(String message) {
                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                    }
                }))
                .show();
    }
}
