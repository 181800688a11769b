/*
 * Draws an image span whose drawable is held through a weak reference, aligned vertically to the
 * line bottom, the baseline or a custom centre option. draw calls getCachedDrawable, which reuses
 * the referenced drawable while it is still reachable; otherwise it calls getDrawable again and
 * caches the result anew.
 */
package com.pelmevex.app153369.wedgit;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import java.lang.ref.WeakReference;

public class WeakDrawableSpan extends ImageSpan {

    /**
     * Values 2 and 3 extend ImageSpan's ALIGN_BOTTOM (0) and ALIGN_BASELINE (1); draw treats any
     * value it does not test like bottom alignment.
     */
    public static final int ALIGN_CENTER = 2;
    public static final int ALIGN_TOP = 3;

    public WeakReference<Drawable> cachedDrawable;

    public WeakDrawableSpan(Drawable drawable) {
        super(drawable);
    }

    public WeakDrawableSpan(Drawable drawable, int verticalAlignment) {
        super(drawable, verticalAlignment);
    }

    /**
     * Returns the weakly held drawable if it is still alive; once it has been collected,
     * getDrawable is called and a new weak reference is stored.
     */
    public final Drawable getCachedDrawable() {
        WeakReference<?> wr = cachedDrawable;
        Drawable d = null;

        if (wr != null) {
            d = (Drawable) wr.get();
        }

        if (d == null) {
            d = getDrawable();
            cachedDrawable = new WeakReference<>(d);
        }

        return d;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text,
                     int start, int end, float x,
                     int top, int y, int bottom, Paint paint) {
        Drawable b = getCachedDrawable();
        canvas.save();

        // Starts by aligning the drawable's bottom with the line bottom: a bottom of 100 and
        // bounds bottom of 40 give 60. Baseline alignment then lifts it by the font descent, and
        // centre adds the negative ascent, so an ascent of -30 moves 60 to 30.
        int transY = bottom - b.getBounds().bottom;
        if (mVerticalAlignment == ALIGN_BASELINE) {
            transY -= paint.getFontMetricsInt().descent;
        } else if (mVerticalAlignment == ALIGN_CENTER) {
            transY += paint.getFontMetricsInt().ascent;
        }
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();

    }

}
