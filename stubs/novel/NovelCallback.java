// 替代: 厂商对小说 SDK 的封装 novel.NovelCallback（异步结果回调）
package novel;

public interface NovelCallback<T> {
    void onResult(T result);
}
