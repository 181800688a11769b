// 替代: 厂商基础库的 EveryBigSmileExpression（收藏的大表情）
package com.qianfanyun.base.wedgit.expression.entity;

public class EveryBigSmileExpression {
}
