// 替代: 厂商图片库的 imageloader.ImageOptions（加载图片的选项：占位图、失败图、圆角、圆形、裁剪、尺寸）
package imageloader;

import android.graphics.drawable.Drawable;

public class ImageOptions {
    public int placeholderRes;
    public Drawable placeholderDrawable;
    public int errorRes;
    public Drawable errorDrawable;
    public boolean centerCrop;
    public boolean circle;
    public int cornerRadius;
    public int width;
    public int height;
    public int fadeDuration;

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private final ImageOptions options = new ImageOptions();

        public Builder placeholder(int resId) {
            options.placeholderRes = resId;
            return this;
        }

        public Builder placeholder(Drawable drawable) {
            options.placeholderDrawable = drawable;
            return this;
        }

        public Builder error(int resId) {
            options.errorRes = resId;
            return this;
        }

        public Builder error(Drawable drawable) {
            options.errorDrawable = drawable;
            return this;
        }

        public Builder centerCrop() {
            options.centerCrop = true;
            return this;
        }

        public Builder circle(boolean circle) {
            options.circle = circle;
            return this;
        }

        public Builder cornerRadius(int radius) {
            options.cornerRadius = radius;
            return this;
        }

        public Builder resize(int width, int height) {
            options.width = width;
            options.height = height;
            return this;
        }

        public Builder fadeDuration(int duration) {
            options.fadeDuration = duration;
            return this;
        }

        public ImageOptions build() {
            return options;
        }
    }
}
