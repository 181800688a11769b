// 替代: 厂商图片查看库的 phototap.OutsideTapListener（点了图片以外的地方）
package phototap;

import android.widget.ImageView;

public interface OutsideTapListener {
    void onOutsideTap(ImageView imageView);
}
