// Stand-in for the maker's data model com.wangjing.dbhelper.model.SongEntity: a local song picked as a
// post's background music; fileUrl is set once it is uploaded.
package com.wangjing.dbhelper.model;

import java.io.Serializable;

public class SongEntity implements Serializable {
    private String filePath;
    private String fileUrl;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }
}
