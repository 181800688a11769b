// 替代: 厂商图片查看库的 imagelistener.OnTapListener（点了图片）
package imagelistener;

public interface OnTapListener {
    void onTap();
}
