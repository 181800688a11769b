/*
 * Shows a vertical RecyclerView with PaiCustomFragment_New_Adapter inside a scroll-aware home
 * fragment base. initData is the only hook with work: it builds the layout manager and adapter.
 * getScrollableView exposes the list to the base class. The lazy, secondary and scroll hooks do
 * nothing.
 */
package com.pelmevex.app153369.fragment.pai;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.fragment.pai.adapter.PaiCustomFragment_New_Adapter;
import com.qianfanyun.base.base.fragment.BaseScrollHomeFragment;

public class PaiCustomFragment_New extends BaseScrollHomeFragment {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;


    public static PaiCustomFragment_New newInstance() {
        Bundle args = new Bundle();
        PaiCustomFragment_New fragment = new PaiCustomFragment_New();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initLazy() {

    }


    /**
     * The adapter gets only the context; no data is passed to it here.
     */
    public final void initRecycler() {

        LinearLayoutManager layoutManager =new LinearLayoutManager(getActivity(),RecyclerView.VERTICAL,false);
        recyclerView.setLayoutManager(layoutManager);
        PaiCustomFragment_New_Adapter adapter=new PaiCustomFragment_New_Adapter(mContext);
        recyclerView.setAdapter(adapter);

    }


    /**
     * Returns the bound list, which is null before binding and after unbind.
     */
    @Override
    public View getScrollableView() {
        return recyclerView;
    }


    @Override
    public void initSecondary() {

    }

    @Override
    public void onScrollToTop() {

    }

    @Override
    public void scrollToTopAndRefresh() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_paicustom_new;
    }

    @Override
    public void initData() {
        initRecycler();

    }

}
