// 替代: 友盟社会化组件的 SHARE_MEDIA（授权平台）
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ, WEIXIN, SINA
}
