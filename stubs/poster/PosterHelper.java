// 替代: 厂商库的 poster.PosterHelper（帖子页只声明这个字段，不用它）
package poster;

public class PosterHelper {
}
