/*
 * Hosts the hot-posts page below a toolbar titled "热门动态". init sets the layout and the back
 * toolbar. It then adds Pai_WeekorMonthHotWithChooseFragment to fl_container, but only on first
 * creation.
 */
package com.pelmevex.app153369.activity.Pai;

import android.os.Bundle;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.base.BaseActivity;
import com.pelmevex.app153369.fragment.Pai_WeekorMonthHotWithChooseFragment;

/**
 * 周、月热门（动态首页的热门栏打开）：标题栏下面是和首页模块 paihot 同一个热门动态页
 */
public class Pai_WeekorMonthHotWithChooseActivity extends BaseActivity {

    @Override
    protected void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_pai_weekor_month_hot_with_choose);
        setBaseBackToolbar(findViewById(R.id.tool_bar), "热门动态");
        // On recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            loadRootFragment(R.id.fl_container, Pai_WeekorMonthHotWithChooseFragment.newInstance(2, 0));
        }
    }
}
