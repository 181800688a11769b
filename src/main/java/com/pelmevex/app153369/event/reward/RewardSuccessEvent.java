package com.pelmevex.app153369.event.reward;

/**
 * 支付/开通成功（如开通交友会员）
 */
public class RewardSuccessEvent {
}
