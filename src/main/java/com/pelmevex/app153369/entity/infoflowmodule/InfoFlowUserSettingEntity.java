package com.pelmevex.app153369.entity.infoflowmodule;

import com.pelmevex.app153369.entity.infoflowmodule.base.ModuleItemBaseData;

/**
 * 我的页的设置入口模块：标题栏和入口条目
 */
public class InfoFlowUserSettingEntity extends ModuleItemBaseData<Object> {
}
