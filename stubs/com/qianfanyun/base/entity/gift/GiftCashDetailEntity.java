// 替代: 厂商基础库的 GiftCashDetailEntity（礼物收益明细）
package com.qianfanyun.base.entity.gift;

import java.util.List;

public class GiftCashDetailEntity {
    public static class DataEntity {
        // 累计收益
        public String total;
        public List<CashDetailData> list;

        public String getTotal() {
            return total;
        }

        public List<CashDetailData> getList() {
            return list;
        }

        // 一条明细：说明、金额、时间
        public static class CashDetailData {
            public String title;
            public String money;
            public String time;
        }
    }
}
