package com.pelmevex.app153369.entity;

public class WaiMaiLinkEntity {

    /**
     * h5 :
     * wechat : {"appid":"xxx","gid":"xx","page":"/page/home/index","qrcode":"http://img.example/xxx/xxxxx.png","mini_direct":"url://miniprogramlgd"}
     */

    public String h5;
    /**
     * wechat is null when absent. h5 may be an empty string, as in the sample, so check it for
     * both null and empty.
     */
    public WechatBean wechat;

    public static class WechatBean {
        /**
         * appid : xxx
         * gid : xx
         * page : /page/home/index
         * qrcode : http://img.example/xxx/xxxxx.png
         * mini_direct : url://miniprogramlgd
         */

        public String appid;
        public String gid;
        public String page;
        public String qrcode;
        public String mini_direct;
    }
}
