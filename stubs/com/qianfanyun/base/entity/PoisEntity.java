// 替代: 厂商基础库的 PoisEntity（地图 POI：名称、地址、坐标 x 经度 y 纬度）
package com.qianfanyun.base.entity;

public class PoisEntity {
    private final String name;
    private final String addr;
    private final Point point;

    public PoisEntity(String name, String addr, Point point) {
        this.name = name;
        this.addr = addr;
        this.point = point;
    }

    public String getName() {
        return name;
    }

    public String getAddr() {
        return addr;
    }

    public Point getPoint() {
        return point;
    }

    public static class Point {
        private final double x;
        private final double y;

        public Point(double x, double y) {
            this.x = x;
            this.y = y;
        }

        public double getX() {
            return x;
        }

        public double getY() {
            return y;
        }
    }
}
