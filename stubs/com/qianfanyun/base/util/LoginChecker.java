// 替代: 厂商基础库的 com.qianfanyun.base.util.LoginChecker（操作前检查登录：未登录时打开登录页并返回 false）
package com.qianfanyun.base.util;

import android.content.Context;
import android.content.Intent;

import com.pelmevex.app153369.activity.LoginActivity;
import com.pelmevex.app153369.util.UserManager;

public class LoginChecker {

    // level 是调用场景，这里只看是否已登录
    public static boolean check(Context context, int level) {
        if (UserManager.getInstance().isLogin()) {
            return true;
        }
        context.startActivity(new Intent(context, LoginActivity.class));
        return false;
    }
}
