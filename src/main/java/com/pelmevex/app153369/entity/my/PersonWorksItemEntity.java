/*
 * A profile's works section: the author, a list of NumsEntity category entries and a list of
 * InfoFlowListEntity items.
 */
package com.pelmevex.app153369.entity.my;

import com.pelmevex.app153369.entity.infoflowmodule.InfoFlowListEntity;
import com.qianfanyun.base.entity.my.PayListEntity;

import java.util.List;

/**
 * 个人主页的作品：作者、内容分类入口 nums（num 为 "0" 时不显示数量，mark_show 1 显示角标）、作品列表
 */
public class PersonWorksItemEntity {
    /**
     * Reuses a nested type from PayListEntity for the author.
     */
    public PayListEntity.DataEntity.UserEntity user;
    public List<NumsEntity> nums;
    public List<InfoFlowListEntity> list;

    public static class NumsEntity {
        public String title;
        public String sub_title;
        /**
         * Kept as a string rather than an int, so counts arrive as text.
         */
        public String num;
        public String icon;
        /**
         * An int flag read through getMark_show; 0 when unset.
         */
        public int mark_show;
        public String direct;

        public String getTitle() {
            return title;
        }

        public String getSub_title() {
            return sub_title;
        }

        public String getNum() {
            return num;
        }

        public String getIcon() {
            return icon;
        }

        public int getMark_show() {
            return mark_show;
        }

        public String getDirect() {
            return direct;
        }
    }
}
