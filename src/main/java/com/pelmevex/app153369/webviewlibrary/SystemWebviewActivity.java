/*
 * Opens a URL in a full-screen platform WebView built in code instead of from a layout. Both jump
 * methods put the url into the intent extra that onCreate reads. The longer one also adds a title
 * extra, which onCreate does not read.
 */
package com.pelmevex.app153369.webviewlibrary;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 内置网页：打开 extra "url"
 */
public class SystemWebviewActivity extends AppCompatActivity {
    public WebView webView;

    public static void jump(Context context, String url) {
        Intent intent = new Intent(context, SystemWebviewActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    // 带标题打开；其余为页面选项，这里不用
    public static void jump(Context context, String url, String title, boolean option1, boolean option2, boolean option3, int type, boolean option4, String extra) {
        Intent intent = new Intent(context, SystemWebviewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        setContentView(webView);
        String url = getIntent().getStringExtra("url");
        // A null url leaves the page blank.
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}
