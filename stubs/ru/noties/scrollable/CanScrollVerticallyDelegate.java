// 替代: ru.noties scrollable 库（仓库里没有）的 CanScrollVerticallyDelegate：内容能否继续上下滚动
package ru.noties.scrollable;

public interface CanScrollVerticallyDelegate {
    boolean canScrollVertically(int direction);
}
