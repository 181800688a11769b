// 替代: 厂商 UI 库标签栏的选中回调（QFSlidingTabLayout.setOnTabSelectListener）
package tab;

public interface TabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);

    void onTabClick(int position);

    void onTabUnselect(int position);
}
