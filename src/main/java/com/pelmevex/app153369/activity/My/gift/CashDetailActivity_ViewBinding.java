/*
 * Finds five views of CashDetailActivity by id and stores them in its fields, and clears them on
 * unbind. The one-argument constructor uses the activity window's decor view as the root. That
 * only works once the layout is set, which CashDetailActivity.init does by calling setContentView
 * before ButterKnife.bind.
 */
package com.pelmevex.app153369.activity.My.gift;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app153369.R;

public class CashDetailActivity_ViewBinding implements Unbinder {
    public CashDetailActivity target;

    @UiThread
    public CashDetailActivity_ViewBinding(CashDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CashDetailActivity_ViewBinding(CashDetailActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, so a layout
        // without any of these five ids fails at bind time.
        target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
        target.rl_finish = Utils.findRequiredViewAsType(source, R.id.rl_finish, "field 'rl_finish'", RelativeLayout.class);
        target.srf_refresh = Utils.findRequiredViewAsType(source, R.id.srf_refresh, "field 'srf_refresh'", SwipeRefreshLayout.class);
        target.tv_total_num = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tv_total_num'", TextView.class);
        target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CashDetailActivity target = this.target;
        // Unbinding works once; target is nulled, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_content = null;
        target.rl_finish = null;
        target.srf_refresh = null;
        target.tv_total_num = null;
        target.tv_unit = null;
    }
}
