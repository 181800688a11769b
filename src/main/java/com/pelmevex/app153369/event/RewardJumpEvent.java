package com.pelmevex.app153369.event;

/**
 * 网页要求跳到打赏
 */
public class RewardJumpEvent {
}
