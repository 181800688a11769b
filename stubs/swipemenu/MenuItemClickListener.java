// 替代: 侧滑菜单库（yanzhenjie recyclerview-swipe 1.0 版）的 OnSwipeMenuItemClickListener
// （点了第 adapterPosition 行菜单里的第 menuPosition 个按钮；direction 1 为左菜单，-1 为右菜单）
package swipemenu;

public interface MenuItemClickListener {
    void onItemClick(MenuCloseable closeable, int adapterPosition, int menuPosition, int direction);
}
