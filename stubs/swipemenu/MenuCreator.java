// 替代: 侧滑菜单库（yanzhenjie recyclerview-swipe 1.0 版）的 SwipeMenuCreator：按行类型往左右菜单里加按钮
package swipemenu;

public interface MenuCreator {
    void onCreateMenu(SideMenu leftMenu, SideMenu rightMenu, int viewType);
}
