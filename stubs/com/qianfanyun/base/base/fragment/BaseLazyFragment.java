// 替代: 厂商基础库的 com.qianfanyun.base.base.fragment.BaseLazyFragment
// （懒加载 Fragment：布局外面盖一层 LoadingView，第一次对用户可见时才 lazyLoad）
package com.qianfanyun.base.base.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.pelmevex.app153369.wedgit.LoadingView;
import com.qianfanyun.skinlibrary.bean.config.Module;

public abstract class BaseLazyFragment extends Fragment {
    public Context mContext;
    public LoadingView mLoadingView;
    // 作为首页 tab 时宿主给的模块配置，可能为 null
    public Module module;

    private boolean visible;
    private boolean firstVisible = true;
    private boolean firstInvisible = true;

    public abstract int getLayoutId();

    // 布局创建后调用
    public void init() {
    }

    public void setModule(Module module) {
        this.module = module;
    }

    // init 之后按模块配置调整页面（module 可能为 null）
    public void applyModule(Module module) {
    }

    // 第一次可见时加载数据
    public void lazyLoad() {
    }

    public void onFirstUserVisible() {
    }

    public void onUserVisible() {
    }

    public void onFirstUserInvisible() {
    }

    public void onUserInvisible() {
    }

    // 旧写法在 onActivityCreated 里调用；这里可见性在 onResume 等处判断，无需另做准备
    public void prepareLazyLoad() {
        updateVisible();
    }

    // 首页 tab 再次点击时由宿主调用
    public void scrollToTopAndRefresh() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        View content = inflater.inflate(getLayoutId(), root, false);
        root.addView(content);
        // 有 @BindView 的子类在这里绑定
        butterknife.ButterKnife.bind(this, content);
        mLoadingView = new LoadingView(inflater.getContext());
        root.addView(mLoadingView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
        applyModule(module);
    }

    @Override
    public void onResume() {
        super.onResume();
        updateVisible();
    }

    @Override
    public void onPause() {
        super.onPause();
        updateVisible();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        updateVisible();
    }

    // 已 resume、没被 hide、在 ViewPager 里是当前页才算对用户可见
    private void updateVisible() {
        boolean now = isResumed() && !isHidden() && getUserVisibleHint() && getView() != null;
        if (now == visible) {
            return;
        }
        visible = now;
        if (now) {
            if (firstVisible) {
                firstVisible = false;
                lazyLoad();
                onFirstUserVisible();
            } else {
                onUserVisible();
            }
        } else if (firstInvisible) {
            firstInvisible = false;
            onFirstUserInvisible();
        } else {
            onUserInvisible();
        }
    }
}
