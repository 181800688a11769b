// Stand-in for the maker's draft model com.wangjing.dbhelper.model.MyDraftEntity, a greenDAO entity
// (com.greendao.MyDraftEntityDao) of the older draft box: pid links a circle draft to its
// Pai_PublishEntity row.
package com.wangjing.dbhelper.model;

public class MyDraftEntity {
    private Long id;
    private Long pid;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getPid() {
        return pid;
    }

    public void setPid(Long pid) {
        this.pid = pid;
    }
}
