// 替代: 厂商基础库的 ExpressionCollectionState（表情收藏状态）
package com.qianfanyun.base.wedgit.expression.entity;

public class ExpressionCollectionState {
    // 0 还没收藏
    public int status;

    public int getStatus() {
        return status;
    }
}
