// 替代: 厂商基础库的 GiftDialog（给作者送礼；送礼要支付，本机支付替代为未支付，只提示）
package com.qianfanyun.base.wedgit.dialog.gift;

import android.app.AlertDialog;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.qianfanyun.base.entity.gift.GiftSourceEntity;
import com.wangjing.utilslibrary.AppContextHolder;

public class GiftDialog {
    public void show(FragmentManager fragmentManager, GiftSourceEntity source) {
        Context context = AppContextHolder.getCurrentActivity();
        if (context == null) {
            return;
        }
        new AlertDialog.Builder(context)
                .setMessage("送礼需要先完成支付")
                .setPositiveButton("知道了", null)
                .show();
    }
}
