// 替代: 厂商基础库的 PrivateStatusEntity（隐私/注销状态）
package com.qianfanyun.base.entity.my;

public class PrivateStatusEntity {
    public static class Data {
    }
}
