/*
 * Two private fields with getters and setters: a list of ModuleItemEntity and one ExtItemEntity.
 * Neither has a default, so both may be null.
 */
package com.pelmevex.app153369.entity.home;

import com.pelmevex.app153369.entity.infoflowmodule.base.ModuleItemEntity;

import java.util.List;

/**
 * 交友主页数据：top 为头部模块，ext 为聊天、解锁信息
 */
public class DataEntity {
    private List<ModuleItemEntity> top;
    private ExtItemEntity ext;

    public List<ModuleItemEntity> getTop() {
        return top;
    }

    public void setTop(List<ModuleItemEntity> top) {
        this.top = top;
    }

    public ExtItemEntity getExt() {
        return ext;
    }

    public void setExt(ExtItemEntity ext) {
        this.ext = ext;
    }
}
