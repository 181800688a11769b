/*
 * Narrows the inherited item list to ItemsBean entries, each a title, an image and a direct
 * string.
 */
package com.pelmevex.app153369.entity.infoflowmodule;

import com.pelmevex.app153369.entity.infoflowmodule.base.ModuleItemBaseData;

/**
 * 图片混排模块
 */
public class InfoFlowPictureMixEntity extends ModuleItemBaseData<InfoFlowPictureMixEntity.ItemsBean> {

    public static class ItemsBean {
        public String title;
        public String image;
        public String direct;
    }
}
