/*
 * Caps the width a LinearLayout measures itself at, leaving height measurement to the parent
 * class. The cap is set in pixels by setMaxWidth, or as a fraction of the screen width read at
 * construction by setMaxWidthPercent; zero means no cap.
 */
package com.pelmevex.app153369.wedgit;

import android.content.Context;
import android.widget.LinearLayout;

import com.wangjing.utilslibrary.DensityUtil;

public class MaxWidthLinearLayout extends LinearLayout {
    public int maxWidth;
    public int screenWidth;
    public MaxWidthLinearLayout(Context context) {
        super(context);
        screenWidth = DensityUtil.getScreenWidth(context);
    }

    public int getMaxWidth() {
        return maxWidth;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Zero is the default, so without a setter call the layout measures exactly like a
        // LinearLayout.
        if (maxWidth == 0) { // 直接父类
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            // All three modes clamp the same way and keep their mode: an EXACTLY spec of 1080 with
            // maxWidth 720 becomes EXACTLY 720, while 600 is left as is.
            int specModle = MeasureSpec.getMode(widthMeasureSpec);
            int specWidth = MeasureSpec.getSize(widthMeasureSpec);
            if (specModle == MeasureSpec.EXACTLY) {
                if (specWidth > maxWidth) {
                    specWidth = maxWidth;
                }
            }
            if (specModle == MeasureSpec.UNSPECIFIED) {
                if (specWidth > maxWidth) {
                    specWidth = maxWidth;
                }
            }
            if (specModle == MeasureSpec.AT_MOST) {
                if (specWidth > maxWidth) {
                    specWidth = maxWidth;
                }
            }
            super.onMeasure(MeasureSpec.makeMeasureSpec(specWidth, specModle), heightMeasureSpec);
        }
    }

    public void setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;

    }

    /**
     * Method setMaxWidthPercent.
     *
     * @param p 最大宽度的百分比
     */
    public void setMaxWidthPercent(float p) {
        // The screen width is read once in the constructor, so p of 0.8 on a 1080-pixel screen
        // gives 864, and a later change in screen width is not picked up.
        maxWidth = (int) (screenWidth * p);
    }
}
