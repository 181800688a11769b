/*
 * Immutable latitude/longitude pair: both values are final and set only by the constructor, with
 * no range checks.
 */
package com.pelmevex.app153369.util;

/**
 * 经纬度（纬度在前）
 */
public class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
