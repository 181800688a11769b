/*
 * Data holder for a map from IM group ID to group ID, read and written through its getter and
 * setter. The map is null until it is set.
 */
package com.pelmevex.app153369.qfim.entity;

import java.util.Map;

/**
 * chatgroup/im-group-ids 的返回：环信群组 ID 对应的群 ID（交给 GroupNameCache.groupNames）
 */
public class GroupIdsEntity {
    private Map<String, String> im_group_ids;

    public Map<String, String> getIm_group_ids() {
        return im_group_ids;
    }

    public void setIm_group_ids(Map<String, String> im_group_ids) {
        this.im_group_ids = im_group_ids;
    }
}
