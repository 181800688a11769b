/*
 * Shows one URL in a platform WebView inside a home fragment. The factory methods pack url, title,
 * tab id and two flags into the arguments. Later, init finds the WebView in the fragment's layout
 * and loads the url argument, and onDestroyView stops and destroys it. Hosts call
 * handleBackPressed to step back through the page history before leaving.
 */
package com.pelmevex.app153369.webviewlibrary;

import android.os.Bundle;
import android.webkit.WebView;

import com.pelmevex.app153369.R;
import com.qianfanyun.base.base.fragment.BaseHomeFragment;

/**
 * 内置网页 Fragment：首页模块、个人主页 tab 等处显示一个链接
 */
public class SystemWebViewFragment extends BaseHomeFragment {
    public WebView webView;

    /**
     * Every factory overload funnels into the five-argument version. The shorter ones pass tab id
     * 0, and newTabInstance behaves exactly like the four-argument newInstance.
     */
    public static SystemWebViewFragment newInstance(String url, String title, boolean isRoot) {
        return newInstance(url, title, 0, isRoot, false);
    }

    public static SystemWebViewFragment newInstance(String url, String title, boolean isRoot, boolean isTab) {
        return newInstance(url, title, 0, isRoot, isTab);
    }

    public static SystemWebViewFragment newTabInstance(String url, String title, boolean isRoot, boolean isTab) {
        return newInstance(url, title, 0, isRoot, isTab);
    }

    public static SystemWebViewFragment newInstance(String url, String title, int tabId, boolean isRoot, boolean isTab) {
        SystemWebViewFragment fragment = new SystemWebViewFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        args.putString("title", title);
        args.putInt("tab_id", tabId);
        args.putBoolean("is_root", isRoot);
        args.putBoolean("is_tab", isTab);
        fragment.setArguments(args);
        return fragment;
    }

    // 全屏（云游戏）或嵌在栏目里：本页没有标题栏，只记下
    public boolean fullScreenMode;
    public boolean embedded;

    public void setFullScreenMode(boolean fullScreenMode) {
        this.fullScreenMode = fullScreenMode;
    }

    public void setEmbedded(boolean embedded) {
        this.embedded = embedded;
    }

    // 返回键先让网页后退，退到头了返回 false
    public boolean handleBackPressed() {
        // True means the back press went to the page history, so the caller should stop there.
        // False means the caller handles back itself.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_system_webview;
    }

    @Override
    public void init() {
        webView = getView().findViewById(R.id.webview);
        // A missing arguments bundle, or a null or empty url, leaves the WebView blank.
        String url = getArguments() == null ? null : getArguments().getString("url");
        if (url != null && !url.isEmpty()) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onDestroyView() {
        if (webView != null) {
            // Stopping and destroying here ties the WebView's lifetime to the fragment's view; it
            // happens before super.onDestroyView.
            webView.stopLoading();
            webView.destroy();
        }
        super.onDestroyView();
    }
}
