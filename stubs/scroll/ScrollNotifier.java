// 替代: 厂商库的 scroll.ScrollNotifier（网页滚动通知；这里没有登记滚动监听的页面，通知即结束）
package scroll;

public class ScrollNotifier {
    private static final ScrollNotifier INSTANCE = new ScrollNotifier();

    public static ScrollNotifier getInstance() {
        return INSTANCE;
    }

    public void onScroll() {
    }
}
