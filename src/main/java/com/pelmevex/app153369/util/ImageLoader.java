/*
 * Every loadImage overload ends in the private into method, which builds one Glide request for a
 * URL string, a Uri or a resource id. Static state set by init and setHeaders supplies the default
 * placeholder and error images and the request headers, so init should run before any load that
 * relies on the defaults. into skips null views and finishing or destroyed activities and wraps
 * http URLs with the headers. It then layers the placeholder, error image, transforms, size
 * override and cross-fade from the options onto the request before starting it.
 */
package com.pelmevex.app153369.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.wangjing.utilslibrary.DensityUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import imageloader.ImageOptions;

/**
 * 图片加载（Glide），地址、Uri 或资源 id 都可以，选项见 ImageOptions
 */
public class ImageLoader {
    // 选项里没给占位图/失败图时用的默认值
    private static int defaultPlaceholderRes;
    /**
     * Zero, the initial value, means there is no default, so into sets no resource image for that
     * slot unless the options give one.
     */
    private static int defaultErrorRes;
    // 网络图片请求带的请求头（如 User-Agent）
    private static final Map<String, String> headers = new HashMap<>();

    public static void init(Context context, int placeholderRes, int errorRes) {
        defaultPlaceholderRes = placeholderRes;
        defaultErrorRes = errorRes;
    }

    public static void setHeaders(Map<String, String> head) {
        // Clearing first makes each call replace the whole header set rather than merge into it,
        // and an empty map turns header wrapping off.
        headers.clear();
        headers.putAll(head);
    }

    public static void loadImage(ImageView imageView, String url) {
        loadImage(imageView, url, null);
    }

    public static void loadImage(ImageView imageView, String url, ImageOptions options) {
        into(imageView, url, options);
    }

    public static void loadImage(ImageView imageView, Uri uri) {
        loadImage(imageView, uri, null);
    }

    public static void loadImage(ImageView imageView, Uri uri, ImageOptions options) {
        into(imageView, uri, options);
    }

    public static void loadImage(ImageView imageView, int resId) {
        loadImage(imageView, resId, null);
    }

    public static void loadImage(ImageView imageView, int resId, ImageOptions options) {
        into(imageView, resId, options);
    }

    // 按给定宽高解码，列表里的大图用
    public static void loadImage(ImageView imageView, String url, int width, int height) {
        // Only the size is set, so the placeholder and error image fall back to the init defaults
        // and no crop or fade applies.
        into(imageView, url, ImageOptions.builder().resize(width, height).build());
    }

    private static void into(ImageView imageView, Object model, ImageOptions options) {
        if (imageView == null) {
            return;
        }
        Context context = imageView.getContext();
        // 页面已关闭时 Glide 会抛异常，直接跳过
        if (context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) {
            return;
        }
        // Only strings starting with "http", which covers "https", get headers. Uri and resource
        // models are never wrapped, and with no headers the plain string goes to Glide.
        if (model instanceof String && ((String) model).startsWith("http") && !headers.isEmpty()) {
            LazyHeaders.Builder builder = new LazyHeaders.Builder();
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                builder.addHeader(entry.getKey(), entry.getValue());
            }
            model = new GlideUrl((String) model, builder.build());
        }
        if (options == null) {
            // A default-built options object replaces null, so the field reads below need no null
            // checks.
            options = ImageOptions.builder().build();
        }
        // A resource id of 0 counts as unset and falls back to the default from init. If that
        // default is also 0, the resource branch below is skipped.
        int placeholderRes = options.placeholderRes != 0 ? options.placeholderRes : defaultPlaceholderRes;
        int errorRes = options.errorRes != 0 ? options.errorRes : defaultErrorRes;
        RequestBuilder<Drawable> request = Glide.with(imageView).load(model);
        // A drawable in the options takes precedence over any resource id, and the error slot
        // below follows the same order.
        if (options.placeholderDrawable != null) {
            request = request.placeholder(options.placeholderDrawable);
        } else if (placeholderRes != 0) {
            request = request.placeholder(placeholderRes);
        }
        if (options.errorDrawable != null) {
            request = request.error(options.errorDrawable);
        } else if (errorRes != 0) {
            request = request.error(errorRes);
        }
        // Transforms run in list order: center crop first, then the circle or the rounded corners,
        // so the shape is cut from the already cropped image.
        List<Transformation<Bitmap>> transforms = new ArrayList<>();
        if (options.centerCrop) {
            transforms.add(new CenterCrop());
        }
        // circle takes precedence, so cornerRadius is ignored when circle is set. The radius is
        // given in dp and passes through DensityUtil.dp2px before RoundedCorners.
        if (options.circle) {
            transforms.add(new CircleCrop());
        } else if (options.cornerRadius > 0) {
            transforms.add(new RoundedCorners(DensityUtil.dp2px(context, options.cornerRadius)));
        }
        // MultiTransformation is built only when at least one transform was added; otherwise the
        // request keeps no transform.
        if (!transforms.isEmpty()) {
            request = request.transform(new MultiTransformation<>(transforms));
        }
        // Both dimensions must be positive; a single positive value alone does not override the
        // size.
        if (options.width > 0 && options.height > 0) {
            request = request.override(options.width, options.height);
        }
        // The duration is in milliseconds, and zero or a negative value leaves the request without
        // a cross-fade.
        if (options.fadeDuration > 0) {
            request = request.transition(DrawableTransitionOptions.withCrossFade(options.fadeDuration));
        }
        request.into(imageView);
    }
}
