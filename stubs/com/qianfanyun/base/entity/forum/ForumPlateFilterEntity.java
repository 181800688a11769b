// 替代: 厂商基础库的 com.qianfanyun.base.entity.forum.ForumPlateFilterEntity（版块的排序方式：id、名称）
package com.qianfanyun.base.entity.forum;

public class ForumPlateFilterEntity {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
