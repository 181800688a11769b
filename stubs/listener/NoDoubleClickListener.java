// 替代: 厂商库的 listener.NoDoubleClickListener（一秒内的重复点击只算一次）
package listener;

import android.os.SystemClock;
import android.view.View;

public abstract class NoDoubleClickListener implements View.OnClickListener {
    private static final long MIN_INTERVAL = 1000;
    private long lastClickTime = -MIN_INTERVAL;

    public abstract void onNoDoubleClick(View view);

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime >= MIN_INTERVAL) {
            lastClickTime = now;
            onNoDoubleClick(v);
        }
    }
}
