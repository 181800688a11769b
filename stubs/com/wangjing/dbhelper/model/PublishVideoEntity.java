// Stand-in for the maker's data model com.wangjing.dbhelper.model.PublishVideoEntity: the video of a
// locally queued short post (a row of its own table, linked from Pai_PublishEntity.video).
package com.wangjing.dbhelper.model;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import java.io.Serializable;

@Table(name = "PublishVideoEntity")
public class PublishVideoEntity extends Model implements Serializable {
    @Column(name = "url")
    private String url;
    @Column(name = "w")
    private int w;
    @Column(name = "h")
    private int h;
    @Column(name = "time_length")
    private int time_length;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getW() {
        return w;
    }

    public void setW(int w) {
        this.w = w;
    }

    public int getH() {
        return h;
    }

    public void setH(int h) {
        this.h = h;
    }

    public int getTime_length() {
        return time_length;
    }

    public void setTime_length(int time_length) {
        this.time_length = time_length;
    }
}
