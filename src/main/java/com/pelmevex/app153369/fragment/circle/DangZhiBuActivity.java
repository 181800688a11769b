/*
 * Hosts a DangZhiBuFragment in fl_container, choosing a tribe-specific instance when the launch
 * URI carries a tid query value. The init and onNewIntent methods run the same selection, so a new
 * intent reaching this activity reloads the root fragment with the new tid. When that intent has
 * no URI, the previously chosen fragment is loaded again.
 */
package com.pelmevex.app153369.fragment.circle;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.base.BaseActivity;
import com.pelmevex.app153369.util.StringUtil;

public class DangZhiBuActivity extends BaseActivity {

    public int tid = -1;
    /**
     * The default instance is kept when the launch intent has no data.
     */
    public DangZhiBuFragment fragment = DangZhiBuFragment.newInstance(false);

    @Override
    public void init(Bundle saveInstanceState) {
        setContentView(R.layout.activity_dang_zhi_bu);
        setSlideBack();
        // The fragment is chosen from the launch URI: a non-empty "tid" query value opens that
        // tribe, otherwise (also with no URI) the default fragment is used.
        Uri data = getIntent().getData();
        if (data != null) {
            if (StringUtil.isEmpty(data.getQueryParameter("tid"))) {
                fragment = DangZhiBuFragment.newInstance(false);
            } else {
                // Integer.valueOf throws NumberFormatException for a non-numeric value, such as
                // tid=abc.
                tid = Integer.valueOf(data.getQueryParameter("tid"));
                fragment = DangZhiBuFragment.newInstanceWithTribeId(tid, false);
            }
        }
        loadRootFragment(R.id.fl_container, fragment);
    }


    @Override
    public void setAppTheme() {

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Uri data = intent.getData();
        if (data!=null){
            if (StringUtil.isEmpty(data.getQueryParameter("tid"))) {
                fragment = DangZhiBuFragment.newInstance(false);
            } else {
                tid = Integer.valueOf(data.getQueryParameter("tid"));
                fragment = DangZhiBuFragment.newInstanceWithTribeId(tid, false);
            }
        }
        loadRootFragment(R.id.fl_container, fragment);
    }
}
