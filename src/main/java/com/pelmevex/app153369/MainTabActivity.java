/*
 * Builds the main screen in code: a content frame with a dim overlay, above a horizontally
 * scrollable tab bar. The bar holds three fixed tabs, then one tab per module from the config's
 * layout settings. Every tab click goes through switchTab, which keeps one fragment per tab under
 * the tag "tab" + index and hides the others instead of removing them. createTabFragment builds a
 * tab's fragment the first time that tab is shown. Intent extras are handled at creation and again
 * when the activity is reused through onNewIntent; they can open the login screen or rebuild the
 * page.
 */
package com.pelmevex.app153369;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.pelmevex.app153369.activity.LoginActivity;
import com.pelmevex.app153369.base.BaseActivity;
import com.pelmevex.app153369.base.BaseFragment;
import com.pelmevex.app153369.fragment.ForumFragment;
import com.pelmevex.app153369.fragment.HomeFragment;
import com.pelmevex.app153369.fragment.PaiFragment;
import com.pelmevex.app153369.wedgit.ModuleFragmentFactory;
import com.qianfanyun.skinlibrary.ConfigProvider;
import com.qianfanyun.skinlibrary.bean.config.Module;

import java.util.ArrayList;
import java.util.List;

import appinfo.RunMode;

/**
 * 首页：底部导航切换各个 tab。
 * extra should_login：打开登录页；account_removed：账号已失效，打开登录页；
 * restart：重建页面（字体、深色模式等改变后），new_mode 为新的深色模式。
 */
public class MainTabActivity extends BaseActivity {
    public static final String[] TAB_TITLES = {"首页", "论坛", "动态"};

    public FrameLayout flContent;
    public LinearLayout llTab;
    public View shadowView;
    /**
     * -1 means no tab is shown yet, so the first switchTab(0) from init is not taken as a
     * reselect.
     */
    public int currentTab = -1;
    // 配置 layout_setting 里的模块，各占一个 tab，排在固定 tab 之后
    public List<Module> modules = new ArrayList<>();

    @Override
    protected void init(Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        FrameLayout container = new FrameLayout(this);
        flContent = new FrameLayout(this);
        // The fragment transactions in switchTab add tab pages to flContent by this id, so it
        // needs one.
        flContent.setId(View.generateViewId());
        container.addView(flContent);
        // 阴影层，点击收起
        shadowView = new View(this);
        // ARGB black with alpha 0x66, about 40% opaque.
        shadowView.setBackgroundColor(0x66000000);
        shadowView.setVisibility(View.GONE);
        shadowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shadowView.setVisibility(View.GONE);
            }
        });
        container.addView(shadowView);
        // Height 0 with weight 1 gives the content area all the height the tab bar leaves.
        root.addView(container, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        llTab = new LinearLayout(this);
        // This must be read before the loop, because both the tab count and getTabTitle depend on
        // it.
        modules = ConfigProvider.getInstance(this).getConfig().getLayout_setting().getModules();
        // Example: with 2 modules there are 5 tabs, and tabs 3 and 4 show modules 0 and 1.
        for (int i = 0; i < TAB_TITLES.length + modules.size(); i++) {
            final int index = i;
            TextView tvTab = new TextView(this);
            tvTab.setText(getTabTitle(i));
            tvTab.setGravity(Gravity.CENTER);
            tvTab.setPadding(24, 24, 24, 24);
            tvTab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switchTab(index);
                }
            });
            // Width 0 with weight 1 gives each tab an equal share of llTab's width.
            llTab.addView(tvTab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        // tab 多时横向滚动，每个 tab 的字留在一行
        HorizontalScrollView tabScroll = new HorizontalScrollView(this);
        tabScroll.setFillViewport(true);
        tabScroll.addView(llTab);
        root.addView(tabScroll);
        setContentView(root);

        // Runs before handleIntent, so the first tab exists even if the intent then opens login or
        // rebuilds the page.
        switchTab(0);
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent, so later getIntent calls, such as the one in init after
        // recreate(), see this intent.
        setIntent(intent);
        handleIntent(intent);
    }

    public void handleIntent(Intent intent) {
        // 账号在其他设备登录后回到首页，处理一次即清除
        if (RunMode.isConflict()) {
            RunMode.setConflict(false);
        }
        if (intent.getBooleanExtra("should_login", false) || intent.getBooleanExtra("account_removed", false)) {
            startActivity(new Intent(this, LoginActivity.class));
        }
        if (intent.getBooleanExtra("restart", false)) {
            // Removing the flag first means that handling this same intent again does not trigger
            // another restart.
            intent.removeExtra("restart");
            int newMode = intent.getIntExtra("new_mode", AppCompatDelegate.MODE_NIGHT_UNSPECIFIED);
            // 深色模式变了时 setDefaultNightMode 已经重建页面，只在没变时自己重建一次
            if (newMode != AppCompatDelegate.MODE_NIGHT_UNSPECIFIED && newMode != AppCompatDelegate.getDefaultNightMode()) {
                AppCompatDelegate.setDefaultNightMode(newMode);
            } else {
                recreate();
            }
        }
    }

    public void switchTab(int index) {
        if (index == currentTab) {
            // 再次点中当前 tab：回到顶部并刷新
            Fragment selected = getSupportFragmentManager().findFragmentByTag("tab" + index);
            if (selected instanceof BaseFragment) {
                ((BaseFragment) selected).onReselect();
            }
            return;
        }
        // All the hides and the add or show go into one transaction. commitNow applies it before
        // the tab colors and currentTab are updated.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment current : getSupportFragmentManager().getFragments()) {
            String tag = current.getTag();
            // Only fragments tagged "tab…" are hidden, and other fragments are left alone. The
            // target's own tag is skipped, so it is not hidden and shown in the same transaction.
            if (tag != null && tag.startsWith("tab") && !tag.equals("tab" + index)) {
                transaction.hide(current);
            }
        }
        Fragment target = getSupportFragmentManager().findFragmentByTag("tab" + index);
        if (target == null) {
            // The first visit creates the fragment. Later visits show the kept instance, so its
            // state survives tab switches.
            transaction.add(flContent.getId(), createTabFragment(index), "tab" + index);
        } else {
            transaction.show(target);
        }
        transaction.commitNow();
        for (int i = 0; i < llTab.getChildCount(); i++) {
            ((TextView) llTab.getChildAt(i)).setTextColor(i == index ? Color.RED : Color.GRAY);
        }
        currentTab = index;
    }

    public Fragment createTabFragment(int index) {
        switch (index) {
            case 0:
                return new HomeFragment();
            case 1:
                return new ForumFragment();
            case 2:
                return new PaiFragment();
            default:
                // 模块 tab 按模块类型建页面；建不出页面的（如 publish）以占位页代替
                Fragment fragment = index >= TAB_TITLES.length ? ModuleFragmentFactory.createModuleFragment(this, index - TAB_TITLES.length) : null;
                return fragment != null ? fragment : TabPlaceholderFragment.newInstance(getTabTitle(index));
        }
    }

    public String getTabTitle(int index) {
        // Indexes past the fixed titles read modules, so an index at or beyond TAB_TITLES.length +
        // modules.size() throws.
        return index < TAB_TITLES.length ? TAB_TITLES[index] : modules.get(index - TAB_TITLES.length).getTab_name();
    }

    /**
     * 头像点击：显示阴影层
     */
    public void showshawdon() {
        shadowView.setVisibility(View.VISIBLE);
    }

    /**
     * 占位 tab：只显示 tab 名
     */
    public static class TabPlaceholderFragment extends Fragment {

        public static TabPlaceholderFragment newInstance(String title) {
            TabPlaceholderFragment fragment = new TabPlaceholderFragment();
            Bundle args = new Bundle();
            args.putString("title", title);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            TextView tvTitle = new TextView(getContext());
            tvTitle.setGravity(Gravity.CENTER);
            tvTitle.setText(getArguments().getString("title"));
            return tvTitle;
        }
    }
}
