/*
 * An image view that loads pictures through Glide and routes clicks and long presses to optional
 * listeners. loadImage first fetches the image as a local file, then displays that file through
 * showImage and reports the file and its path to the file-ready listener. showImage can also be
 * called directly with a local path. A click goes to the outside-tap listener while no drawable is
 * set, and otherwise to the tap listener. Each listener stays null until its setter is called, and
 * a missing one is skipped.
 */
package com.pelmevex.app153369.photoview.PhotoImageView;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;

import imagelistener.OnFileReadyListener;
import imagelistener.OnTapListener;
import phototap.OutsideTapListener;

/**
 * 看大图用的图片控件：按地址或本地路径加载，图片文件到本地后回调；点图片、点空白处、长按分别回调
 */
public class PhotoImageView extends AppCompatImageView {

    /**
     * Called on long press. When none is set, the long press is not consumed.
     */
    public interface OnImageLongClickListener {
        void onImageLongClick();
    }

    private OnTapListener onTapListener;
    private OutsideTapListener outsideTapListener;
    private OnFileReadyListener onFileReadyListener;
    private OnImageLongClickListener onImageLongClickListener;

    public PhotoImageView(Context context) {
        this(context, null);
    }

    public PhotoImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 还没有图时点的是空白处
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no drawable and no outside listener, the click falls through to the tap
                // listener instead.
                if (getDrawable() == null && outsideTapListener != null) {
                    outsideTapListener.onOutsideTap(PhotoImageView.this);
                } else if (onTapListener != null) {
                    onTapListener.onTap();
                }
            }
        });
        setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onImageLongClickListener == null) {
                    // Returning false tells the system the long press was not handled.
                    return false;
                }
                onImageLongClickListener.onImageLongClick();
                return true;
            }
        });
    }

    // 先把图片文件取到本地（Glide 缓存），再显示
    public void loadImage(String url) {
        Glide.with(this).asFile().load(url).into(new CustomTarget<File>() {
            @Override
            public void onResourceReady(@NonNull File file, @Nullable Transition<? super File> transition) {
                // Shown as a still image even when the file is a GIF, because isGif is passed as
                // false.
                showImage(file.getPath(), false);
                if (onFileReadyListener != null) {
                    onFileReadyListener.onFileReady(file, file.getPath());
                }
            }

            // Nothing to release here, because the image is displayed from the file path and this
            // target does not hold it.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    // 显示本地图片；isGif 时按动图加载
    public void showImage(String path, boolean isGif) {
        if (isGif) {
            // Both branches load into this view, so Glide replaces any earlier request on it.
            Glide.with(this).asGif().load(new File(path)).into(this);
        } else {
            Glide.with(this).load(new File(path)).into(this);
        }
    }

    public void setOnTapListener(OnTapListener onTapListener) {
        this.onTapListener = onTapListener;
    }

    public void setOutsidePhotoTapListener(OutsideTapListener outsideTapListener) {
        this.outsideTapListener = outsideTapListener;
    }

    public void setOnFileReadyListener(OnFileReadyListener onFileReadyListener) {
        this.onFileReadyListener = onFileReadyListener;
    }

    public void setOnImageLongClickListener(OnImageLongClickListener onImageLongClickListener) {
        this.onImageLongClickListener = onImageLongClickListener;
    }
}
