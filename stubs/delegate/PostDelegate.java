// 替代: 厂商库的 delegate.PostDelegate（帖子页只声明这个字段，不用它）
package delegate;

public class PostDelegate {
}
