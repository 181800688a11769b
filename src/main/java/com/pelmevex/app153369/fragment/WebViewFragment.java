/*
 * Shows a WebView under a toolbar. onCreateView inflates fragment_webview, binds the views with
 * ButterKnife, and sets the title and loads the url from the arguments. onDestroyView tears the
 * web view down and releases the bindings before calling super.
 */
package com.pelmevex.app153369.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelmevex.app153369.R;
import com.pelmevex.app153369.wedgit.DoubleTapTextView;
import com.tencent.smtt.sdk.WebView;

/**
 * X5 网页页：参数 url 为要打开的地址，title 为标题
 */
public class WebViewFragment extends Fragment {
    @BindView(R.id.tool_bar)
    Toolbar tool_bar;
    @BindView(R.id.tv_title)
    DoubleTapTextView tvTitle;
    @BindView(R.id.sdv_icon)
    SimpleDraweeView sdv_icon;
    @BindView(R.id.wb_live)
    WebView webView;
    @BindView(R.id.progressbar)
    ProgressBar progressbar;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;

    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_webview, container, false);
        unbinder = ButterKnife.bind(this, view);
        Bundle args = getArguments();
        // Without arguments, the title stays as laid out and no page is loaded.
        if (args != null) {
            tvTitle.setText(args.getString("title", ""));
            webView.loadUrl(args.getString("url", ""));
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        // Stops any load before destroying the view. This runs before unbind, because unbind
        // clears the bound fields, after which webView would be null.
        if (webView != null) {
            webView.stopLoading();
            webView.destroy();
        }
        if (unbinder != null) {
            unbinder.unbind();
            // Set to null so a second onDestroyView skips unbinding.
            unbinder = null;
        }
        super.onDestroyView();
    }
}
