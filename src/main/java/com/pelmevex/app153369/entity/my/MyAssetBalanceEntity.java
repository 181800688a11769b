/*
 * One page of asset records, carried as a list in the BaseEntity wrapper's data type.
 */
package com.pelmevex.app153369.entity.my;

import com.pelmevex.app153369.base.retrofit.BaseEntity;

import java.util.List;

/**
 * 资产明细（现金、鼓励金、金币）的一页记录
 */
public class MyAssetBalanceEntity extends BaseEntity<List<MyAssetBalanceEntity.MyAssetBalanceData>> {

    /**
     * One record; amount, date and balance are strings, so they are kept as sent with no
     * arithmetic here.
     */
    public static class MyAssetBalanceData {
        // 大于 0 的可以点进详情
        public int id;
        public String title;
        public String amount;
        public String date;
        public String balance;
        /**
         * Extra text for the record, null if absent.
         */
        public String tips;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getAmount() {
            return amount;
        }

        public String getDate() {
            return date;
        }

        public String getBalance() {
            return balance;
        }

        public String getTips() {
            return tips;
        }
    }
}
