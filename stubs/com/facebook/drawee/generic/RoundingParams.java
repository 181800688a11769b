// 替代: Fresco 的 com.facebook.drawee.generic.RoundingParams（是否画成圆形）
package com.facebook.drawee.generic;

public class RoundingParams {
    /**
     * Only the circle flag exists here, whereas Fresco's class also holds corner radii and border
     * settings.
     */
    public boolean roundAsCircle;

    public RoundingParams setRoundAsCircle(boolean roundAsCircle) {
        this.roundAsCircle = roundAsCircle;
        return this;
    }
}
