/*
 * Pairs a list of module items with an InitStartEntity so both can be passed along as one object.
 */
package com.pelmevex.app153369.entity;

import com.qianfanyun.base.entity.InitStartEntity;
import com.pelmevex.app153369.entity.infoflowmodule.base.ModuleItemEntity;

import java.util.List;

public class StartMultiEntity {

    private List<ModuleItemEntity> adListEntity;

    private InitStartEntity initStartEntity;

    /**
     * This is the only constructor and it needs both values; either may be null, and the list
     * reference is stored as passed, so later changes to that list show through.
     */
    public StartMultiEntity(List<ModuleItemEntity> adListEntity,
            InitStartEntity initStartEntity){
        this.adListEntity = adListEntity;
        this.initStartEntity = initStartEntity;
    }

    public List<ModuleItemEntity> getAdListEntity() {
        return adListEntity;
    }

    public InitStartEntity getInitStartEntity() {
        return initStartEntity;
    }

    public void setAdListEntity(List<ModuleItemEntity> adListEntity) {
        this.adListEntity = adListEntity;
    }

    public void setInitStartEntity(InitStartEntity initStartEntity) {
        this.initStartEntity = initStartEntity;
    }
}
