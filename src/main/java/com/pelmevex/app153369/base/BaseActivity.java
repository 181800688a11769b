/*
 * Base for screens. onCreate sets mContext, runs the setAppTheme and prepare hooks, creates
 * mLoadingView, then calls the subclass's init. Each content change moves mLoadingView on top of
 * android.R.id.content so it covers the layout. An optional SwipePanel, installed by setSlideBack,
 * sees every touch first in dispatchTouchEvent. Other helpers cover the toolbar, status-bar icons,
 * the keyboard, toasts, fragment hosting and a per-activity list of debug functions.
 */
package com.pelmevex.app153369.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.pelmevex.app153369.MainTabActivity;
import com.pelmevex.app153369.R;
import com.pelmevex.app153369.wedgit.LoadingView;
import com.qianfanyun.base.wedgit.slideback.SwipePanel;

import statusbar.StatusBarUtil;

/**
 * 所有页面的基类：onCreate 里先 setAppTheme() 再 init(savedInstanceState)，
 * 页面内容上盖一层 mLoadingView 显示加载/无数据/失败状态。
 */
public abstract class BaseActivity extends AppCompatActivity {

    public Context mContext;
    public LoadingView mLoadingView;

    private SwipePanel swipePanel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setAppTheme();
        prepare();
        // Created before init so that the setContentView call inside init finds it in
        // onContentChanged and attaches it.
        mLoadingView = new LoadingView(this);
        init(savedInstanceState);
    }

    /**
     * 设置页面主题，在 init 之前调用
     */
    public void setAppTheme() {
    }

    // init 之前的准备工作
    protected void prepare() {
    }

    /**
     * 页面初始化：setContentView、取参数、请求数据
     */
    protected abstract void init(Bundle savedInstanceState);

    // 每次 setContentView 后把状态页重新盖到内容最上层
    @Override
    public void onContentChanged() {
        super.onContentChanged();
        // android.R.id.content holds the layout. Adding the loading view last puts it on top in
        // z-order.
        ViewGroup content = findViewById(android.R.id.content);
        if (content != null && mLoadingView != null) {
            // A view can have only one parent. Detaching it first lets a second setContentView
            // re-add it without an IllegalStateException.
            if (mLoadingView.getParent() != null) {
                ((ViewGroup) mLoadingView.getParent()).removeView(mLoadingView);
            }
            content.addView(mLoadingView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    // 侧滑返回，默认按返回键处理
    public void setSlideBack() {
        setSlideBack(new SwipePanel.SlideBackListener() {
            @Override
            public void onSlideBack(SwipePanel swipePanel, int type) {
                onBackPressed();
            }
        });
    }

    public void setSlideBack(SwipePanel.SlideBackListener listener) {
        // Built on the decor view. Each call replaces the previous panel.
        swipePanel = new SwipePanel(getWindow().getDecorView(), listener);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // When the panel consumes an event, no view in the layout receives it.
        if (swipePanel != null && swipePanel.onTouchEvent(ev)) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    // 标题统一加粗
    public void setUniversalTitle(TextView title) {
        if (title != null) {
            title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
    }

    // 浅色背景用深色状态栏图标
    public void setStatusBarIconDark(boolean dark) {
        if (dark) {
            StatusBarUtil.setLightMode(this);
        } else {
            StatusBarUtil.setDarkMode(this);
        }
    }

    // 标题栏：显示标题，左侧返回键关闭页面
    public void setBaseBackToolbar(Toolbar toolbar, String title) {
        toolbar.setTitle(title);
        // Zero insets remove the default start gap, so the title sits right after the navigation
        // icon.
        toolbar.setContentInsetsAbsolute(0, 0);
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through onBackPressed, so subclass overrides of back handling still apply.
                onBackPressed();
            }
        });
    }

    public void showToast(String text) {
        android.widget.Toast.makeText(this, text, android.widget.Toast.LENGTH_SHORT).show();
    }

    public void hideSoftKeyboard() {
        View focus = getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // With no focused view there is no window token to hide the keyboard from, so nothing
        // happens.
        if (focus != null && imm != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    // 用 ViewBinding 设内容前调用：备好盖在内容上的状态页
    public void initExtraViews() {
        // Creates the view only if it is absent, so repeated calls keep the same instance.
        if (mLoadingView == null) {
            mLoadingView = new LoadingView(this);
        }
    }

    // 把页面主体 Fragment 放进容器
    public void loadRootFragment(int containerId, androidx.fragment.app.Fragment fragment) {
        // replace drops whatever fragment was in the container. commitAllowingStateLoss does not
        // throw after onSaveInstanceState, but such a commit may not survive a state restore.
        getSupportFragmentManager().beginTransaction().replace(containerId, fragment).commitAllowingStateLoss();
    }

    // 关闭本页并回到首页（从外部链接直接打开、任务栈里没有首页时用）
    public void finishAndGoToMain() {
        // No intent flags are set, so how MainTabActivity is launched depends on its manifest
        // launch mode.
        startActivity(new Intent(this, MainTabActivity.class));
        finish();
    }

    // 调试菜单里的项（调试版列出）
    public final java.util.List<debug.DebugFunction> debugFunctions = new java.util.ArrayList<>();

    /**
     * Appends without checking for duplicates. The list belongs to this activity instance.
     */
    public void addDebugFunction(debug.DebugFunction function) {
        debugFunctions.add(function);
    }
}
