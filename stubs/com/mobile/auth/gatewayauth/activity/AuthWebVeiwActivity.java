// 替代: 阿里云一键登录 SDK 的协议网页 com.mobile.auth.gatewayauth.activity.AuthWebVeiwActivity（无运营商服务：空页面）
package com.mobile.auth.gatewayauth.activity;

import android.app.Activity;

public class AuthWebVeiwActivity extends Activity {
}
