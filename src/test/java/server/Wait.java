/*
 * Test helper that polls a condition and runs the pending main-looper tasks between checks, so
 * callbacks posted there can complete.
 */
package server;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/**
 * 等替代服务的回应：最多约 50 秒，每 50ms 跑一遍主线程消息，直到条件成立
 */
public class Wait {

    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // The condition is checked before each sleep, so a condition that is already true returns
        // at once. After 1000 rounds the method returns without throwing, so callers must check
        // the result again.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
