/*
 * Offers a one-item menu for an image URL. Choosing the item hands the URL to
 * ImageSaveUtil.saveImage, which toasts a success text or the error message it reports.
 */
package com.pelmevex.app153369.wedgit.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.Toast;

import com.qianfanyun.base.util.ImageSaveUtil;

/**
 * 网页图片长按：保存图片
 */
public class ImageLongPressDialog {
    private final Context context;

    public ImageLongPressDialog(Context context) {
        this.context = context;
    }

    public void showForImage(final String url) {
        // A new dialog is built on every call and not kept, so this class cannot dismiss it;
        // backing out without choosing starts no save.
        new AlertDialog.Builder(context)
                .setItems(new String[]{"保存图片"}, (dialog, which) -> ImageSaveUtil.saveImage(url, new ImageSaveUtil.SaveCallback() {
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
