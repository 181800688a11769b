// 替代: 厂商基础库的 com.qianfanyun.base.entity.event.UpdateModuleEvent（服务端推来的模块数据更新）
package com.qianfanyun.base.entity.event;

import com.pelmevex.app153369.entity.infoflowmodule.base.ModuleItemEntity;

public class UpdateModuleEvent {
    private final ModuleItemEntity moduleItemEntity;

    public UpdateModuleEvent(ModuleItemEntity moduleItemEntity) {
        this.moduleItemEntity = moduleItemEntity;
    }

    public ModuleItemEntity getModuleItemEntity() {
        return moduleItemEntity;
    }
}
