// 替代: 厂商库的 capturecallback.PosterCallback（网页长图截取的结果）
package capturecallback;

import android.graphics.Bitmap;

public interface PosterCallback {
    void onStart();

    void onSuccess(Bitmap bitmap, boolean hasHeader);

    void onFail(int failId, String failDes);
}
