package com.pelmevex.app153369.activity.My.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.pelmevex.app153369.base.BaseActivity;

/**
 * 资产明细：type 0 现金，1 鼓励金，2 金币；gold_name 为金币的名称
 */
public class MyAssetDetailActivity extends BaseActivity {

    public static void navToActivity(Context context, int type, String goldName) {
        Intent intent = new Intent(context, MyAssetDetailActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("gold_name", goldName);
        context.startActivity(intent);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
    }
}
