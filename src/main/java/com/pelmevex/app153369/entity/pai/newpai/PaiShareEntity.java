package com.pelmevex.app153369.entity.pai.newpai;

/**
 * 动态详情的分享内容
 */
public class PaiShareEntity {
}
