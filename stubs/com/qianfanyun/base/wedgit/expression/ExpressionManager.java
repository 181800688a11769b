// 替代: 厂商基础库的 com.qianfanyun.base.wedgit.expression.ExpressionManager（已下载的表情包；
// 本工程不带表情包，列表初始为空）
package com.qianfanyun.base.wedgit.expression;

import com.qianfanyun.base.wedgit.expression.entity.ExpressionClassification;

import java.util.ArrayList;
import java.util.List;

public class ExpressionManager {
    // 下载的表情图片保存目录（路径以此开头的是本地文件，否则在 assets 中）
    public static final String LOCAL_DIR = "/data/data/com.pelmevex.app153369/files/expression/";

    private static final ExpressionManager INSTANCE = new ExpressionManager();

    private final List<ExpressionClassification> classifications = new ArrayList<>();

    public static ExpressionManager getInstance() {
        return INSTANCE;
    }

    public List<ExpressionClassification> getClassifications() {
        return classifications;
    }
}
