// Stand-in for the maker's model com.wangjing.dbhelper.model.ImageEntity, a greenDAO entity
// (com.greendao.ImageEntityDao): an image of an older draft (pid is the draft's id).
package com.wangjing.dbhelper.model;

public class ImageEntity {
    private Long id;
    private Long pid;
    private String path;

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

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
