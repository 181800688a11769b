// 替代: 厂商基础库的 MyWalletDetailEntity（钱包明细）
package com.qianfanyun.base.entity.wallet;

public class MyWalletDetailEntity {
    public static class MyWalletDetailData {
    }
}
