/*
 * Shows a group's avatar, name, description and QR code, all read from Intent extras, and lets the
 * user save or share an image of the QR card. initView starts a Glide load of the QR image, and
 * only a successful load sets qrCodeLoaded, which both buttons check first. Save and share each
 * capture qrCodeLayout into a JPEG through saveQrCodeBitmap, then pass the path to
 * ImageSaver.saveImage. A successful save or share stores the path in savedFilePath, which later
 * shares reuse instead of capturing again, and finish deletes the share directory.
 */
package com.pelmevex.app153369.activity.Chat;

import storage.FileUtils;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.util.LoginHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.snackbar.Snackbar;
import com.pelmevex.app153369.base.BaseActivity;
import com.qianfanyun.base.util.AvatarLoader;
import com.qianfanyun.base.util.ImageSaver;
import com.pelmevex.app153369.util.StringUtil;

import java.io.File;

import appconfig.ScreenConfig;

import image.BitmapUtils;

public class GroupQrCodeActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.imv_finish)
    ImageView imvFinish;

    @BindView(R.id.iv_group)
    ImageView ivGroup;

    @BindView(R.id.tool_bar)
    Toolbar toolBar;

    @BindView(R.id.rl_button)
    RelativeLayout rlButton;

    @BindView(R.id.tv_group_name)
    TextView tvGroupName;

    @BindView(R.id.tv_group_desc)
    TextView tvGroupDesc;

    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.tv_save)
    TextView tvSave;

    @BindView(R.id.tv_share)
    TextView tvShare;

    @BindView(R.id.tv_hello)
    TextView tvHello;

    /**
     * Filled from Intent extras in init and null when an extra is absent; initView guards the
     * avatar and URL against null but passes name and description to setText unchecked.
     */
    public String groupAvatar;
    public String groupName;
    public String groupDesc;
    public String qrCodeUrl;
    public ImageView qrCodeImage;
    public RelativeLayout qrCodeLayout;
    /**
     * Set only in the Glide success callback, so after a failed load it stays false and save and
     * share only show the loading notice.
     */
    public boolean qrCodeLoaded=false;
    /**
     * An empty string means no image has been written yet; either a save or a share success fills
     * it, and any non-empty path is reused by share, including one in the save directory.
     */
    public String savedFilePath="";

    public void back(View v) {
        finish();
    }

    /**
     * back() and onBackPressed both route here, so leaving through either removes the share
     * directory and the temporary share images in it.
     */
    @Override
    public void finish() {
        FileUtils.delete(new File(ScreenConfig.shareDirPath));
        super.finish();
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, which looks the annotated views up in
        // it; the extras are read before initView because initView uses them.
        setContentView(R.layout.activity_group_qrcode);
        ButterKnife.bind(this);
        setSlideBack();

        ((Toolbar) findViewById(R.id.tool_bar)).setContentInsetsAbsolute(0, 0);

        groupAvatar = getIntent().getStringExtra("group_avatar");
        groupName = getIntent().getStringExtra("group_name");
        groupDesc = getIntent().getStringExtra("group_desc");
        qrCodeUrl = getIntent().getStringExtra("qrcode_url");
        initView();
    }

    @Override
    public void setAppTheme() {

    }

    public final void initView() {
        qrCodeImage = (ImageView) findViewById(R.id.sdv_qrcode);
        qrCodeLayout = (RelativeLayout) findViewById(R.id.rl_qr_code);

        // A missing avatar extra skips loading and leaves ivGroup as the layout defines it.
        if (groupAvatar != null) {
            AvatarLoader.INSTANCE.loadAvatar(ivGroup, Uri.parse(groupAvatar));
        }
        if (qrCodeUrl != null) {
            // Placeholder and error both show the same grey colour; the listener returns false in
            // both callbacks, so Glide still puts the result or the error drawable into the view
            // itself.
            Glide.with(qrCodeImage).load(Uri.parse(qrCodeUrl))
                    .placeholder(R.color.color_grey_no_image)
                    .error(R.color.color_grey_no_image)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // This is the only place the flag is set.
                            qrCodeLoaded=true;
                            return false;
                        }
                    })
                    .into(qrCodeImage);
        }
        tvGroupName.setText(groupName);
        tvGroupDesc.setText(groupDesc);

        tvSave.setOnClickListener(this);
        tvShare.setOnClickListener(this);
    }


    /**
     * Writes the layout's drawing cache as a JPEG at quality 100 to filePath and returns the same
     * path; the two visibility changes are undone after the write, and INVISIBLE keeps the button
     * row's space so the layout does not shift.
     */
    public final String saveQrCodeBitmap(String filePath) {
        tvHello.setVisibility(View.VISIBLE);
        rlButton.setVisibility(View.INVISIBLE);
        qrCodeLayout.buildDrawingCache();
        ImageSaver.saveToFile(qrCodeLayout.getDrawingCache(), new File(filePath), 100, false);
        tvHello.setVisibility(View.INVISIBLE);
        rlButton.setVisibility(View.VISIBLE);
        return filePath;
    }


    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onClick(View v) {
        String filePath;
        switch (v.getId()) {
            case R.id.tv_save:
                // Until the QR image has loaded, the capture would hold only the grey placeholder,
                // so the save is refused.
                if (!qrCodeLoaded){
                    Snackbar.make(qrCodeLayout, "二维码加载中~", Snackbar.LENGTH_SHORT).show();
                    break;
                }
                // The millisecond timestamp makes each save a new file, e.g. time 123 gives
                // saveDirPath + "QR_CODE123.jpg".
                filePath = ScreenConfig.saveDirPath + "QR_CODE" + System.currentTimeMillis() + ".jpg";
                // The directory must exist before saveQrCodeBitmap writes into it.
                FileUtils.createDirectory(ScreenConfig.saveDirPath);
                saveQrCodeBitmap(filePath);
                ImageSaver.saveImage(filePath, new ImageSaver.SaveCallback() {
                    @Override
                    public void onSuccess(String filePath) {
                        // Recording the path lets a later share send this same file without
                        // capturing again.
                        savedFilePath = filePath;
                        Snackbar.make(qrCodeLayout, "保存成功", Snackbar.LENGTH_LONG)
                                .setAction("查看", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        LoginHelper.viewImage(mContext, filePath);
                                    }
                                })
                                .show();
                    }

                    @Override
                    public void onError(String msg) {
                        showToast(msg);
                    }
                });
                break;
            case R.id.tv_share:
                if (!qrCodeLoaded){
                    Snackbar.make(qrCodeLayout, "二维码加载中~", Snackbar.LENGTH_SHORT).show();
                    break;
                }
                // Only the first share, or a share with no earlier save, captures a new image into
                // the share directory.
                if (StringUtil.isEmpty(savedFilePath)) {
                    FileUtils.createDirectory(ScreenConfig.shareDirPath);
                    filePath = ScreenConfig.shareDirPath + "QR_CODE" + System.currentTimeMillis() + ".jpg";
                    saveQrCodeBitmap(filePath);
                    ImageSaver.saveImage(filePath, new ImageSaver.SaveCallback() {
                        @Override
                        public void onSuccess(String filePath) {
                            // The share chooser opens only after saveImage reports success; on
                            // error just a toast is shown.
                            savedFilePath = filePath;
                            // The file is sent as a content Uri (FileProvider) in EXTRA_STREAM, with
                            // a chooser titled for group QR sharing.
                            Uri imageUri = FileProvider.getUriForFile(mContext, getPackageName() + ".fileprovider", new File(savedFilePath));
                            Intent intent = new Intent();
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            intent.setAction(Intent.ACTION_SEND);
                            intent.setType("image/*");
                            intent.putExtra(Intent.EXTRA_STREAM, imageUri);
                            Intent shareI = Intent.createChooser(intent, "分享群二维码");
                            startActivity(shareI);
                        }

                        @Override
                        public void onError(String msg) {
                            showToast(msg);
                        }
                    });

                } else {
                    // Reuses the earlier image as is, so a share after a save sends the saved
                    // file.
                    Uri imageUri = FileProvider.getUriForFile(mContext, getPackageName() + ".fileprovider", new File(savedFilePath));
                    Intent intent = new Intent();
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setAction(Intent.ACTION_SEND);
                    intent.setType("image/*");
                    intent.putExtra(Intent.EXTRA_STREAM, imageUri);
                    Intent shareI = Intent.createChooser(intent, "分享群二维码");
                    startActivity(shareI);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The drawing cache built by saveQrCodeBitmap is released after super.onDestroy; the check
        // skips the recycle when no cache exists.
        if (qrCodeLayout.getDrawingCache() != null) {
            qrCodeLayout.getDrawingCache().recycle();
        }
    }
}
