/*
 * Holds a picked image's local path; choose starts true, so a newly made entry counts as selected.
 */
package com.pelmevex.app153369.entity.photo;

import java.io.Serializable;

/**
 * 选中的一张图：本地路径，是否仍勾选
 */
public class SelectImageEntity implements Serializable {
    public String path;
    public boolean choose = true;

    public String getPath() {
        return path;
    }

    public boolean isChoose() {
        return choose;
    }
}
