/*
 * Holds a resultCode and a rewardType, both ints set through setters. Each reads 0 until set,
 * which differs from the 9000 success code noted below.
 */
package com.pelmevex.app153369.event.reward;

/**
 * 支付/开通成功（如开通交友会员）
 */
public class RewardSuccessEvent {
    // 支付结果码（9000 成功）与打赏类型
    private int resultCode;
    private int rewardType;

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public int getRewardType() {
        return rewardType;
    }

    public void setRewardType(int rewardType) {
        this.rewardType = rewardType;
    }
}
