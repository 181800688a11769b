// 替代: 地图库的选点回调：选中的地点交回调用方
package map;

public interface MapAddressCallback<T> {
    void getData(T data);
}
