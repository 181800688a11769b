// 替代: 厂商基础库的 CompanyActivityEntity（个人主页数据）
package com.qianfanyun.base.entity.my;

public class CompanyActivityEntity {
    public static class DataEntity {
    }
}
