// 替代: 厂商基础库的 com.qianfanyun.base.entity.gold.JudgeNewGiftEntity（是否有新礼物）
package com.qianfanyun.base.entity.gold;

public class JudgeNewGiftEntity {
    public DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {
        public int has_new;

        public int getHas_new() {
            return has_new;
        }

        public void setHas_new(int has_new) {
            this.has_new = has_new;
        }
    }
}
