/*
 * Task module that types the inherited items as ItemsBean; nothing here limits how many tasks the
 * list holds.
 */
package com.pelmevex.app153369.entity.infoflowmodule;

import com.pelmevex.app153369.entity.infoflowmodule.base.ModuleItemBaseData;

/**
 * 任务模块：最多三个任务
 */
public class InfoFlowTasksEntity extends ModuleItemBaseData<InfoFlowTasksEntity.ItemsBean> {

    /**
     * Read-only view of one task: fields are public but only getters exist, and need_login and
     * task_id stay 0 when unset.
     */
    public static class ItemsBean {
        public String title;
        public String image;
        public String direct;
        public int need_login;
        public int task_id;

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public String getDirect() {
            return direct;
        }

        public int getNeed_login() {
            return need_login;
        }

        public int getTask_id() {
            return task_id;
        }
    }
}
