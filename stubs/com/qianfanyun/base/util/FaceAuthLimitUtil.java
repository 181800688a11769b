// 替代: 厂商基础库的 FaceAuthLimitUtil（发帖/回复前的人脸认证限制；本机站点设置里没有人脸认证要求，不限制）
package com.qianfanyun.base.util;

public class FaceAuthLimitUtil {
    public static final FaceAuthLimitUtil INSTANCE = new FaceAuthLimitUtil();

    // scene：1 回复；受限时返回 true
    public boolean isLimited(int scene) {
        return false;
    }
}
