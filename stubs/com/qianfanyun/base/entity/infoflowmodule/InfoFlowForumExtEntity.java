// 替代: 厂商基础库的 com.qianfanyun.base.entity.infoflowmodule.InfoFlowForumExtEntity（版块详情：名称、排序方式、主题分类、是否收藏）
package com.qianfanyun.base.entity.infoflowmodule;

import com.pelmevex.app153369.entity.forum.ThemeTypeEntity;
import com.qianfanyun.base.entity.forum.ForumPlateFilterEntity;

import java.io.Serializable;
import java.util.List;

public class InfoFlowForumExtEntity implements Serializable {
    private String fid;
    private String name;
    private int is_sort;
    private int isfavor;
    private List<ForumPlateFilterEntity> sort;
    private ThemeTypeEntity type;

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIs_sort() {
        return is_sort;
    }

    public void setIs_sort(int is_sort) {
        this.is_sort = is_sort;
    }

    public int getIsfavor() {
        return isfavor;
    }

    public void setIsfavor(int isfavor) {
        this.isfavor = isfavor;
    }

    public List<ForumPlateFilterEntity> getSort() {
        return sort;
    }

    public void setSort(List<ForumPlateFilterEntity> sort) {
        this.sort = sort;
    }

    public ThemeTypeEntity getType() {
        return type;
    }

    public void setType(ThemeTypeEntity type) {
        this.type = type;
    }
}
