// 替代: 厂商图片库的 transform.BlurTransform（模糊：glide-transformations 的 BlurTransformation，半径、缩小倍数）
package transform;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class BlurTransform extends BlurTransformation {

    public BlurTransform(int radius, int sampling) {
        super(radius, sampling);
    }
}
