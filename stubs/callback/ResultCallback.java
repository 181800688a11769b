// 替代: 厂商库的 callback.ResultCallback（子页面把编辑结果交回调用方）
package callback;

public interface ResultCallback<T> {
    void getData(T data);
}
