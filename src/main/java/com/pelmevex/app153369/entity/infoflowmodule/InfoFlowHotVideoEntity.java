/*
 * Parameterises the base module with ItemsBean, one video per item with an id, cover, text, like
 * count and a direct string. Its fields are public and have no accessors.
 */
package com.pelmevex.app153369.entity.infoflowmodule;

import com.pelmevex.app153369.entity.infoflowmodule.base.ModuleItemBaseData;

/**
 * 热门视频：横向一排视频，最后一个是“更多”
 */
public class InfoFlowHotVideoEntity extends ModuleItemBaseData<InfoFlowHotVideoEntity.ItemsBean> {

    public static class ItemsBean {
        public int sid;
        public String cover;
        public String content;
        public int like_num;
        public String direct;
    }
}
