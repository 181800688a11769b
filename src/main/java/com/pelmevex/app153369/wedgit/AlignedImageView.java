/*
 * Scales its drawable so the drawable's width fills the view, keeping either its top or bottom
 * edge in place. The image matrix is recomputed whenever the alignment, the view size or the
 * drawable changes.
 */
package com.pelmevex.app153369.wedgit;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 图片按宽度铺满，多出的高度按对齐方式裁掉（BOTTOM 保留底部，TOP 保留顶部）；scaleType 须为 MATRIX
 */
public class AlignedImageView extends AppCompatImageView {

    public enum AlignType {
        TOP, BOTTOM
    }

    private AlignType alignType = AlignType.TOP;

    public AlignedImageView(Context context) {
        super(context);
    }

    public AlignedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAlignType(AlignType alignType) {
        this.alignType = alignType;
        updateMatrix();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateMatrix();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        updateMatrix();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        updateMatrix();
    }

    private void updateMatrix() {
        Drawable drawable = getDrawable();
        // Work waits until there is a drawable and a laid-out width. Drawables with no intrinsic
        // width (0 or -1) are skipped, so the division below never divides by zero or goes
        // negative.
        if (drawable == null || getWidth() == 0 || drawable.getIntrinsicWidth() <= 0) {
            return;
        }
        float scale = (float) getWidth() / drawable.getIntrinsicWidth();
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        if (alignType == AlignType.BOTTOM) {
            // Shifting by view height minus scaled height lines the image bottom up with the view
            // bottom. For example, a 1080x600 view and a 540x400 image give scale 2 and a scaled
            // height of 800, so the shift is -200 and the top 200 px are cut. TOP applies no shift
            // and cuts the bottom 200 px instead.
            matrix.postTranslate(0, getHeight() - drawable.getIntrinsicHeight() * scale);
        }
        setImageMatrix(matrix);
    }
}
