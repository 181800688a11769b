// 替代: 厂商库的 callback.DataCallback（子页面把选中的数据交回调用方）
package callback;

public interface DataCallback<T> {
    void getData(T data);
}
