/*
 * Sets up a RecyclerView with a VirtualLayoutManager and an InfoFlowDelegateAdapter that share the
 * view's recycled-view pool, plus a ModuleDivider built from the adapter's sub-adapters.
 */
package com.pelmevex.app153369.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.pelmevex.app153369.R;
import com.pelmevex.app153369.activity.infoflowmodule.delegateadapter.InfoFlowDelegateAdapter;
import com.pelmevex.app153369.base.BaseActivity;
import com.pelmevex.app153369.base.module.ModuleDivider;

public class VLayoutDisplayActivity extends BaseActivity {
    public RecyclerView recyclerView;
    public VirtualLayoutManager layoutManager;
    public InfoFlowDelegateAdapter adapter;

    @Override
    public void setAppTheme() {

    }

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_vlayout_display);
        recyclerView = (RecyclerView) this.findViewById(R.id.recyclerView);
        // A zero change duration makes item changes show without the change animation; the null
        // check skips this when the RecyclerView has no item animator.
        if (recyclerView.getItemAnimator() != null) {
            recyclerView.getItemAnimator().setChangeDuration(0);
        }
        layoutManager = new VirtualLayoutManager(this);
        adapter = new InfoFlowDelegateAdapter(this, recyclerView.getRecycledViewPool(), layoutManager);
        recyclerView.addItemDecoration(new ModuleDivider(mContext, adapter.getAdapters()));
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }
}
