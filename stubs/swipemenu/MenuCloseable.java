// 替代: 侧滑菜单库（yanzhenjie recyclerview-swipe 1.0 版，仓库里没有这一版）的 Closeable：收起这一行的菜单
package swipemenu;

public interface MenuCloseable {
    void closeMenu();
}
