// 替代: 厂商基础库的 PaiChatEntity（打招呼结果：要发出的消息、提示语）
package com.qianfanyun.base.entity.pai;

public class PaiChatEntity {

    public static class PaiChatData {
        private String message;
        private String say_hi_alert;
        private String im_id; // 被打招呼用户的 IM id

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getSay_hi_alert() {
            return say_hi_alert;
        }

        public void setSay_hi_alert(String say_hi_alert) {
            this.say_hi_alert = say_hi_alert;
        }

        public String getIm_id() {
            return im_id;
        }

        public void setIm_id(String im_id) {
            this.im_id = im_id;
        }
    }
}
