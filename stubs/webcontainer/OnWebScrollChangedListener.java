// 替代: 厂商 webview 库的 webcontainer.OnWebScrollChangedListener（网页滚动）
package webcontainer;

public interface OnWebScrollChangedListener {
    void onScrollChanged(int l, int t, int oldl, int oldt);
}
