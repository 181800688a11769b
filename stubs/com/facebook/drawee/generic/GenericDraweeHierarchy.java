// 替代: Fresco 的 com.facebook.drawee.generic.GenericDraweeHierarchy（SimpleDraweeView 的占位图、失败图、圆角、淡入设置）。
// 这里只记下设置，SimpleDraweeView 的替身在 setHierarchy 时先显示占位图。
package com.facebook.drawee.generic;

/**
 * Only stores values here; Fresco's setters update the attached view at once.
 */
public class GenericDraweeHierarchy {
    public int placeholderImage;
    public int failureImage;
    public RoundingParams roundingParams;
    public int fadeDuration;

    public void setPlaceholderImage(int resId) {
        placeholderImage = resId;
    }

    public void setFailureImage(int resId) {
        failureImage = resId;
    }

    public void setRoundingParams(RoundingParams roundingParams) {
        this.roundingParams = roundingParams;
    }

    public void setFadeDuration(int durationMs) {
        fadeDuration = durationMs;
    }
}
