/*
 * Holds a tribe id plus an alert made of a message and a list of buttons, each button pairing
 * display text with a direct target string.
 */
package com.pelmevex.app153369.entity;

import java.util.List;

public class MyTribeStatusEntity {

    /**
     * tribe_id : 1
     * alert_obj : {"message":"资格审核不通过\n账户未处于活跃状态不能申请部落团长","buttons":[{"text":"取消","direct":"url://back"},{"text":"申请成为部落团长","direct":"xhapp://tribe/tribe_apply_first"}]}
     */

    public int tribe_id;
    public AlertObjBean alert_obj;

    /**
     * Nothing here initialises alert_obj or buttons, so either stays null when not set and must be
     * checked before the message or buttons are read.
     */
    public static class AlertObjBean {
        /**
         * message : 资格审核不通过
         账户未处于活跃状态不能申请部落团长
         * buttons : [{"text":"取消","direct":"url://back"},{"text":"申请成为部落团长","direct":"xhapp://tribe/tribe_apply_first"}]
         */

        public String message;
        public List<ButtonsBean> buttons;

        public static class ButtonsBean {
            /**
             * text : 取消
             * direct : url://back
             */

            public String text;
            public String direct;
        }
    }
}
