// 替代: 厂商统计库的 tracking.PageTracker（帖子页只声明这个字段，不用它）
package tracking;

public class PageTracker {
}
