// 替代: effect.ExplosionAnimator（“爆炸”动画：把视图截图切成小块，在动画过程中向四周飞散并淡出）
package effect;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

public class ExplosionAnimator extends ValueAnimator {
    private static final int GRID = 8;
    private final View container;
    private final Bitmap bitmap;
    private final Rect bound;
    private final Paint paint = new Paint();

    public ExplosionAnimator(View container, Bitmap bitmap, Rect bound) {
        this.container = container;
        this.bitmap = bitmap;
        this.bound = new Rect(bound);
        setFloatValues(0f, 1f);
        setDuration(1024);
    }

    @Override
    public void start() {
        super.start();
        container.invalidate();
    }

    // 每块取截图对应位置的颜色，按离中心的方向飞出，进度越大越远越淡
    public void draw(Canvas canvas) {
        if (!isStarted()) {
            return;
        }
        float progress = (float) getAnimatedValue();
        float cellW = bound.width() / (float) GRID;
        float cellH = bound.height() / (float) GRID;
        for (int i = 0; i < GRID; i++) {
            for (int j = 0; j < GRID; j++) {
                int x = (int) Math.min(bitmap.getWidth() - 1, (i + 0.5f) * bitmap.getWidth() / GRID);
                int y = (int) Math.min(bitmap.getHeight() - 1, (j + 0.5f) * bitmap.getHeight() / GRID);
                paint.setColor(bitmap.getPixel(x, y));
                paint.setAlpha((int) (255 * (1 - progress)));
                float cx = bound.left + (i + 0.5f) * cellW;
                float cy = bound.top + (j + 0.5f) * cellH;
                cx += (cx - bound.exactCenterX()) * progress * 2;
                cy += (cy - bound.exactCenterY()) * progress * 2;
                canvas.drawCircle(cx, cy, Math.min(cellW, cellH) / 2 * (1 - progress), paint);
            }
        }
        container.invalidate();
    }
}
