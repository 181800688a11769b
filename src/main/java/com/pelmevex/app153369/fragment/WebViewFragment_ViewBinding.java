/*
 * Binds six views of a WebViewFragment's layout into its fields, including a WebView from the
 * Tencent smtt SDK rather than the Android one, and clears them in unbind.
 */
package com.pelmevex.app153369.fragment;

import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.wedgit.DoubleTapTextView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.tencent.smtt.sdk.WebView;

public class WebViewFragment_ViewBinding implements Unbinder {
    private WebViewFragment target;

    public WebViewFragment_ViewBinding(WebViewFragment target, View source) {
        this.target = target;

        target.tool_bar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'tool_bar'", Toolbar.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", DoubleTapTextView.class);
        target.sdv_icon = Utils.findRequiredViewAsType(source, R.id.sdv_icon, "field 'sdv_icon'", SimpleDraweeView.class);
        // The web view's id is wb_live, not a name matching webView. The layout view must be the
        // com.tencent.smtt.sdk.WebView class for the type check to pass.
        target.webView = Utils.findRequiredViewAsType(source, R.id.wb_live, "field 'webView'", WebView.class);
        target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
        target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        WebViewFragment target = this.target;
        // Calling unbind twice throws here, because the line below nulls the stored target on the
        // first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tool_bar = null;
        target.tvTitle = null;
        target.sdv_icon = null;
        target.webView = null;
        target.progressbar = null;
        target.ll_root = null;
    }
}
