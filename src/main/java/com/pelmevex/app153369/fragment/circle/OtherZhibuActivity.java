/*
 * Opens a screen that hosts the list fragment on its own: navToActivity starts this activity, and
 * init inflates its layout and loads ZhiBuListFragment with fromMainActivity false, so the
 * fragment shows its back button.
 */
package com.pelmevex.app153369.fragment.circle;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.base.BaseActivity;

public class OtherZhibuActivity extends BaseActivity {
    public static void navToActivity(Context context) {
        Intent intent = new Intent(context, OtherZhibuActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void setAppTheme() {

    }

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_other_zhibu);
        loadRootFragment(R.id.fl_container, ZhiBuListFragment.newInstance(false));
    }
}
