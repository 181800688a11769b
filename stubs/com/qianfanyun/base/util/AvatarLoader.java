// 替代: 厂商基础库的 com.qianfanyun.base.util.AvatarLoader（Kotlin object：头像按圆形加载，图片原样加载）
package com.qianfanyun.base.util;

import android.net.Uri;
import android.widget.ImageView;

import com.pelmevex.app153369.util.ImageLoader;

import imageloader.ImageOptions;

public final class AvatarLoader {
    public static final AvatarLoader INSTANCE = new AvatarLoader();

    private AvatarLoader() {
    }

    // 头像：圆形
    public void load(ImageView imageView, String url) {
        ImageLoader.loadImage(imageView, url, ImageOptions.builder().circle(true).build());
    }

    public void loadAvatar(ImageView imageView, String url) {
        load(imageView, url);
    }

    // Kotlin 里按 AvatarLoader.loadAvatar(...) 调用（object 成员）
    public static void loadAvatar(ImageView imageView, CharSequence url) {
        INSTANCE.load(imageView, url == null ? null : url.toString());
    }

    public void loadAvatar(ImageView imageView, Uri uri) {
        ImageLoader.loadImage(imageView, uri, ImageOptions.builder().circle(true).build());
    }

    // 头像，加载中/失败时显示 placeholderRes
    public void loadWithPlaceholder(ImageView imageView, Uri uri, int placeholderRes) {
        ImageLoader.loadImage(imageView, uri, ImageOptions.builder().circle(true).placeholder(placeholderRes).error(placeholderRes).build());
    }

    // 普通图片：不裁剪
    public void loadImage(ImageView imageView, String url) {
        ImageLoader.loadImage(imageView, url);
    }
}
