// 替代: 厂商库的 listener.DataListener（把一个结果交回调用方）
package listener;

public interface DataListener<T> {
    void getData(T data);
}
