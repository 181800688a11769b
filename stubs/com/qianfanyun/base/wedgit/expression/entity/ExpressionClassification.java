// 替代: 厂商基础库的 ExpressionClassification（一个表情包及其全部表情）
package com.qianfanyun.base.wedgit.expression.entity;

import java.util.ArrayList;
import java.util.List;

public class ExpressionClassification {
    public String name;
    public List<EveryExpression> allExpression = new ArrayList<>();
}
