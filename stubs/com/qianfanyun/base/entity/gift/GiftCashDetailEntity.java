// 替代: 厂商基础库的 GiftCashDetailEntity（礼物收益明细）
package com.qianfanyun.base.entity.gift;

public class GiftCashDetailEntity {
    public static class DataEntity {
    }
}
