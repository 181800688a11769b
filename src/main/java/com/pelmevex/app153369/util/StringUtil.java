/*
 * String checks for emptiness, password length and phone masking, plus a helper that hands a ready
 * result to a success or error callback.
 */
package com.pelmevex.app153369.util;

import android.text.TextUtils;

/**
 * 字符串工具
 */
public class StringUtil {

    public static boolean isEmpty(CharSequence str) {
        return TextUtils.isEmpty(str);
    }

    // 密码长度 6~16 位
    public static boolean isValidPassword(String password) {
        return password != null && password.length() >= 6 && password.length() <= 16;
    }

    // 手机号中间四位打码：13812345678 -> 138****5678
    public static String maskPhone(String phone) {
        // Strings shorter than 7 characters come back unchanged. At exactly 7, the first 3 and
        // last 4 cover every digit, so "1234567" becomes "123****4567".
        if (phone == null || phone.length() < 7) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }

    // 把已算好的结果交给回调：空结果算失败
    public static void execute(String result, ResultCallback callback) {
        // Null also counts as empty, so a null result goes to onError.
        if (isEmpty(result)) {
            callback.onError("result is empty");
        } else {
            callback.onSuccess(result);
        }
    }

    public interface ResultCallback {
        void onSuccess(String result);

        void onError(String errorMessage);
    }
}
