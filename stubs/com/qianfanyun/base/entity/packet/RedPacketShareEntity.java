// 替代: 厂商基础库的 RedPacketShareEntity（分享红包列表）
package com.qianfanyun.base.entity.packet;

import java.util.List;

public class RedPacketShareEntity {
    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }
    }

    // 一条领取记录：红包名称、金额、时间
    public static class ListBean {
        private String title;
        private String money;
        private String time;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
