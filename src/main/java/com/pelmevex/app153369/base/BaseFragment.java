/*
 * Base for fragments: it wraps the subclass layout in a FrameLayout with a full-size LoadingView
 * stacked above it. Hooks run in a fixed order: onPrepare, then inflating and ButterKnife binding,
 * then init and onSettled once the view exists. The shown flag combines the resumed and hidden
 * states, so onFirstShow fires once per view, when the fragment is both resumed and not hidden.
 * onDestroyView runs onRelease and then clears shown, so a recreated view gets its own first show.
 */
package com.pelmevex.app153369.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.pelmevex.app153369.wedgit.LoadingView;

/**
 * Fragment 基类：加载 getLayoutId() 的布局，外面盖一层 mLoadingView，视图创建后调用 init()
 */
public abstract class BaseFragment extends Fragment {
    public Context mContext;
    public LoadingView mLoadingView;
    // getLayoutId() 加载出来的布局
    public View rootView;
    /**
     * True once onFirstShow has run for the current view.
     */
    private boolean shown;

    public abstract int getLayoutId();

    // 加载布局之前
    public void onPrepare() {
    }

    protected void init() {
    }

    // init 之后
    public void onSettled() {
    }

    // 首页 tab：第一次显示、被隐藏、释放视图时调用；再次点中 tab 时由宿主调用 onReselect / scrollToTopAndRefresh
    public void onFirstShow() {
    }

    public void onHide() {
    }

    public void onReselect() {
    }

    public void scrollToTopAndRefresh() {
    }

    public void onRelease() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        onPrepare();
        FrameLayout root = new FrameLayout(inflater.getContext());
        // Inflated against the wrapper without attaching, so the wrapper's layout params apply,
        // then added by hand on the next line.
        rootView = inflater.inflate(getLayoutId(), root, false);
        root.addView(rootView);
        // 有 @BindView 的子类在这里绑定
        butterknife.ButterKnife.bind(this, rootView);
        mLoadingView = new LoadingView(inflater.getContext());
        // Added after the content, so the FrameLayout draws it last, above everything, at full
        // size.
        root.addView(mLoadingView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
        onSettled();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fragment added while hidden waits here; onHiddenChanged fires its first show when it
        // is revealed while resumed.
        if (!shown && !isHidden()) {
            shown = true;
            onFirstShow();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            onHide();
        } else if (!shown && isResumed()) {
            shown = true;
            onFirstShow();
        }
    }

    @Override
    public void onDestroyView() {
        onRelease();
        shown = false;
        super.onDestroyView();
    }

    // 在同一个容器里换成另一个 Fragment，返回键回到本页
    public void startFragment(Fragment fragment) {
        // Uses the id of the view that holds this fragment's view, so that view must be attached
        // to a parent that has an id.
        getParentFragmentManager().beginTransaction()
                .replace(((View) getView().getParent()).getId(), fragment)
                .addToBackStack(null)
                .commit();
    }
}
