package com.pelmevex.app153369.entity.infoflowmodule;

import com.pelmevex.app153369.entity.infoflowmodule.base.ModuleItemBaseData;
import com.pelmevex.app153369.entity.infoflowmodule.base.ModuleItemEntity;

/**
 * 专题：条目本身是模块，夹在专题头尾之间
 */
public class InfoFlowSpecialEntity extends ModuleItemBaseData<ModuleItemEntity> {
}
