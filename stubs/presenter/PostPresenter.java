// 替代: 厂商库的 presenter.PostPresenter（帖子页只声明这个字段，不用它）
package presenter;

public class PostPresenter {
}
