// 替代: 阿里云一键登录 SDK 的授权页 com.mobile.auth.gatewayauth.LoginAuthActivity（无运营商服务：空页面）
package com.mobile.auth.gatewayauth;

import android.app.Activity;

public class LoginAuthActivity extends Activity {
}
