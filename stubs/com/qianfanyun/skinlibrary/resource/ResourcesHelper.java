// 替代: 厂商换肤库的 com.qianfanyun.skinlibrary.resource.ResourcesHelper（无皮肤包时取应用自身的资源）
package com.qianfanyun.skinlibrary.resource;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public class ResourcesHelper {

    public static Drawable getSkinDrawableByAppResId(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }
}
