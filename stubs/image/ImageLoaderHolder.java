// 替代: 厂商库的 image.ImageLoaderHolder（把网页画成一张图，交给 PosterCallback）
package image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.webkit.WebView;

import capturecallback.PosterCallback;

public class ImageLoaderHolder {
    private final Builder builder;

    private ImageLoaderHolder(Builder builder) {
        this.builder = builder;
    }

    public void start() {
        PosterCallback callback = builder.callback;
        WebView webView = builder.webView;
        if (callback == null) {
            return;
        }
        callback.onStart();
        if (webView == null || webView.getWidth() <= 0 || webView.getHeight() <= 0) {
            callback.onFail(1, "网页还没有显示");
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(webView.getWidth(), webView.getHeight(), Bitmap.Config.ARGB_8888);
        webView.draw(new Canvas(bitmap));
        callback.onSuccess(bitmap, false);
    }

    public static class Builder {
        private WebView webView;
        private PosterCallback callback;

        public Builder(Context context) {
        }

        public Builder setWebView(WebView webView) {
            this.webView = webView;
            return this;
        }

        public Builder setAutoScroll(boolean autoScroll) {
            return this;
        }

        public Builder setScrollInterval(int interval) {
            return this;
        }

        public Builder setCallback(PosterCallback callback) {
            this.callback = callback;
            return this;
        }

        public ImageLoaderHolder build() {
            return new ImageLoaderHolder(this);
        }
    }
}
