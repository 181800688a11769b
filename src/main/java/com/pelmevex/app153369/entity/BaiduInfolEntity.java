package com.pelmevex.app153369.entity;

import com.pelmevex.app153369.entity.infoflowmodule.base.ModuleItemBaseData;

/**
 * 百度信息流模块
 */
public class BaiduInfolEntity extends ModuleItemBaseData<Object> {
}
