// 替代: 侧滑菜单库（yanzhenjie recyclerview-swipe 1.0 版）的 SwipeMenu：一侧菜单的按钮表
package swipemenu;

import java.util.ArrayList;
import java.util.List;

public class SideMenu {
    private final List<SideMenuItem> items = new ArrayList<>();

    public void addMenuItem(SideMenuItem item) {
        items.add(item);
    }

    public List<SideMenuItem> getMenuItems() {
        return items;
    }
}
