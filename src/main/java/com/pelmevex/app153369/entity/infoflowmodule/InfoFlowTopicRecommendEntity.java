package com.pelmevex.app153369.entity.infoflowmodule;

import com.pelmevex.app153369.entity.infoflowmodule.base.ModuleItemBaseData;

/**
 * 模块数据：标题栏和条目（条目为 JSON 对象）
 */
public class InfoFlowTopicRecommendEntity extends ModuleItemBaseData<Object> {
}
