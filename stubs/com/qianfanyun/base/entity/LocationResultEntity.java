// 替代: 厂商基础库的 com.qianfanyun.base.entity.LocationResultEntity（一次定位结果：经纬度、地址）
package com.qianfanyun.base.entity;

public class LocationResultEntity {
    private double longitude;
    private double latitude;
    private String address;

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
