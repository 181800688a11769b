// 替代: 厂商基础库的 MapAddressResultData（地图选点结果：地点名、经纬度、地址）
package com.qianfanyun.base.entity;

public class MapAddressResultData {
    public String poi_name;
    public String latitude;
    public String lontitude;
    public String address;
}
