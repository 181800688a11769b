/*
 * Base for column fragments hosted by a channel. onCreate reads "is_in_channel" and "channel_id"
 * from the arguments. onCreateView records the host activity and keeps BaseLazyFragment's root
 * view as containerView for a floating entrance. The remaining methods are no-op, null or zero
 * defaults that the host calls while switching, refreshing and laying out, and subclasses override
 * what they need. onRequestFinished leads into stopLoading.
 */
package com.pelmevex.app153369.base;

import android.os.Bundle;
import android.view.View;

import com.pelmevex.app153369.entity.infoflowmodule.base.ModuleDataEntity;

import com.qianfanyun.base.base.fragment.BaseLazyFragment;
import com.qianfanyun.skinlibrary.bean.config.FloatEntrance;

/**
 * 栏目（频道里的一页）基类：懒加载，宿主在切换、刷新、摆放悬浮入口时调用下面这些方法
 */
public abstract class BaseColumnFragment extends BaseLazyFragment {
    // 栏目的悬浮入口，子类拿到数据后创建
    public FloatEntrance floatEntrance;
    // 栏目参数（newInstance 放进 arguments）：是否在频道里、频道 id；栏目名
    public boolean inChannel;
    /**
     * Zero when arguments are missing or have no "channel_id".
     */
    public int channelId;
    /**
     * Nothing here assigns it, so getModuleName returns null unless a subclass or caller sets it.
     */
    public String moduleName;
    // 栏目请求到的数据，宿主（频道）取用
    public ModuleDataEntity.DataEntity moduleData;

    // 所在页面和本栏目的根视图（放悬浮入口）
    public android.content.Context activityContext;
    public android.view.ViewGroup containerView;

    @Override
    public View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, Bundle savedInstanceState) {
        activityContext = getActivity();
        // The cast requires the lazy base's root view to be a ViewGroup.
        containerView = (android.view.ViewGroup) super.onCreateView(inflater, container, savedInstanceState);
        return containerView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Missing keys give the Bundle defaults, false and 0.
            inChannel = getArguments().getBoolean("is_in_channel");
            channelId = getArguments().getInt("channel_id");
        }
    }

    // 子类自己给出整页视图时返回它，否则用布局
    public View getCustomView() {
        // Null tells the caller to use the layout instead.
        return null;
    }

    public void initView() {
    }

    public int getTopOffset() {
        return 0;
    }

    public String getModuleName() {
        return moduleName;
    }

    // 宿主要求刷新本栏目
    public void refresh() {
    }

    // 栏目请求结束（成功或失败）
    public void onRequestFinished() {
        // Success and failure both end the loading state through this one call.
        stopLoading();
    }

    public void setModuleData(ModuleDataEntity.DataEntity data) {
        // Stored as given for the host channel to read back.
        moduleData = data;
    }

    public FloatEntrance getFloatEntrance() {
        return floatEntrance;
    }

    // 频道把栏目头部放进自己的列表时用，没有返回 null
    public View getHeaderView() {
        // Null means the column has no header for the channel's list.
        return null;
    }

    public int getListHeight() {
        // Zero is the default when a subclass reports no list height.
        return 0;
    }

    public void onPageShow() {
    }

    public void onPageHide() {
    }

    public void onPageRefresh() {
    }

    public void stopLoading() {
    }
}
