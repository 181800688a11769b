package com.pelmevex.app153369.activity.Forum;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app153369.js.WapAppInterface;
import com.pelmevex.app153369.js.WebAppInterface;
import com.pelmevex.app153369.js.system.SystemCookieUtil;
import com.pelmevex.app153369.util.AppUtil;
import com.pelmevex.app153369.webviewlibrary.PermissionHelper;
import com.pelmevex.app153369.webviewlibrary.SystemPermissionRequest;
import com.pelmevex.app153369.webviewlibrary.X5PermissionRequest;
import com.pelmevex.app153369.wedgit.dialog.MoreDialog;
import com.pelmevex.app153369.wedgit.dialog.OptionsDialog;
import com.pelmevex.app153369.wedgit.dialog.PostDialog;
import com.pelmevex.app153369.wedgit.postview.NewSharePosterView;
import com.pelmevex.app153369.base.BaseActivity;
import com.qianfanyun.base.entity.WxParams;
import com.qianfanyun.base.entity.gift.GiftSourceEntity;
import com.qianfanyun.base.entity.webview.ShareEntity;
import com.qianfanyun.base.util.SessionUtil;
import com.pelmevex.app153369.util.WebSettingsUtil;
import com.qianfanyun.base.wedgit.dialog.gift.GiftDialog;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.PermissionRequest;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.DownloadListener;
import com.wangjing.utilslibrary.DensityUtil;
import com.pelmevex.app153369.util.LogUtil;
import com.wangjing.utilslibrary.ResourceUtils;

import presenter.PostPresenter;

import com.pelmevex.app153369.util.ShareHelper;

import webcontainer.OnWebScrollChangedListener;
import webcontainer.WebviewBuilder;
import webcontainer.WebviewConfig;

public class SystemPostActivity extends BaseActivity
{
    public static final int HANDLER_WHAT_REFRESH = 2;
    public static final int HANDLER_WHAT_LOAD_MORE = 3;
    public String webUrl;
    public PostPresenter postPresenter;
    public WebviewConfig webviewConfig;
    public ShareEntity shareEntity;
    public PostDialog pageJumpDialog;
    public MoreDialog moreDialog;
    public ImageView imageView;
    public FrameLayout webContainer;
    public WapAppInterface wapAppInterface;
    public OptionsDialog optionsDialog;
    public String title;
    public int forumIdValue;
    public String content;
    @BindView(R.id.fl_all)
    FrameLayout fl_all;
    @BindView(R.id.frame_full_video)
    FrameLayout frame_full_video;
    public int forumId;
    public String cacheKey;
    @BindView(R.id.icon_share)
    RelativeLayout icon_share;
    public int pageCount;
    public int commentCount2;
    public ShareHelper shareHelper;
    public WxParams wxParams;
    public int scrollY;
    public String postId = null;
    public boolean followInProgress = false;
    public boolean firstLoad = true;
    public String commentId = "";
    public String replyId = "";
    public boolean isLoading = false;
    public boolean isFontBarShown = false;
    public boolean isOwner = false;
    public boolean showShare = true;
    public boolean canComment = true;
    public boolean isPaused = false;
    public int commentCount = 0;
    public int fontLevel = 2;
    public int sortType = 0;
    public int currentPage2 = 1;
    public long lastClickTime2 = 0L;

    public final void initWebview() {
        /**
         * 此处为创建新webView，所以将创建的webview容器传入，即FrameLayout控件。
         */
        webContainer.addView(getIWebview().getIView(), new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        webContainer.setVisibility(View.VISIBLE);
        /**
         * 关于WebView的各种init，参考{@see WebviewBuilder}
         */

        /**
         * 让WebView支持第三方Cookie
         * 如果需要让WebView支持使用第三方 Cookie 的功能，必须通过
         * {@link android.webkit.CookieManager}的 setAcceptThirdPartyCookies() 方法使其使用。
         */
        getIWebview().setAcceptThirdPartyCookies(true);

        SystemCookieUtil.syncBBSCookie(this, "." + ResourceUtils.getString(R.string.site_domain));
        String ua = getIWebview().getUserAgentString() + "; " + appconfig.AppConstants.USER_AGENT_SUFFIX;


        wapAppInterface = new WapAppInterface(SystemPostActivity.this, getIWebview(), cacheKey);
        if (webcore.WebviewTypeUtil.isX5(getIWebview())) {
            WebSettingsUtil.initX5WebSettings(getIWebview().getX5WebView());


            if (getIWebview().getX5WebView().getX5WebViewExtension() != null) {
                Bundle data = new Bundle();
                data.putBoolean("standardFullScreen", false);// true表示标准全屏，false表示X5全屏
                data.putBoolean("supportLiteWnd", false);// false：关闭小窗；true：开启小窗
                data.putInt("DefaultVideoScreen", 2);
                // 1：以页面内开始，2：以全屏开始
                getIWebview().getX5WebView().getX5WebViewExtension().invokeMiscMethod("setVideoParams", data);
            }

            getIWebview().setWebviewBuilderWithBuild(new WebviewBuilder()
                    .setDebugMode(appconfig.AppSettings.isDebugMode())
                    .setUserAgent(ua)
                    .setSessionId(SessionUtil.getSessionId())
                    .setCacheKey(cacheKey)
                    .setLayoutId(getLayoutId())
                    .setJavaScriptEnabled(true)
                    .setDomStorageEnabled(true)
                    .setVersionName(AppUtil.getVersionName())
                    .addJavascriptInterface(new WebAppInterface(SystemPostActivity.this, getIWebview(), false, postId, 0, DensityUtil.dp2px(mContext, 50f)), "QFNew")
                    .addJavascriptInterface(new WebAppInterface(SystemPostActivity.this, getIWebview(), false, postId, 0, DensityUtil.dp2px(mContext, 50f)), "QFH5")
                    .addJavascriptInterface(wapAppInterface, "QFNewPost")
                    .setOnScrollChangedListener(new OnWebScrollChangedListener() {
                        @Override
                        public void onScrollChanged(int l, int t, int oldl, int oldt) {
                            if (t <= 1) {
                                SystemPostActivity.setFullScreen(SystemPostActivity.this, true);
                            } else {
                                SystemPostActivity.setFullScreen(SystemPostActivity.this, false);
                            }
                            scroll.ScrollNotifier.getInstance().onScroll();
                        }
                    })
                    .setX5FileChooserListener(new x5callback.FileChooserListener() {
                        @Override
                        public boolean onShowFileChooser(com.tencent.smtt.sdk.ValueCallback<Uri[]> uploadMsgs,
                                com.tencent.smtt.sdk.WebChromeClient.FileChooserParams fileChooserParams) {
                            return SystemPostActivity.onX5FileChooser(SystemPostActivity.this, uploadMsgs, fileChooserParams);
                        }
                    })
                    .setX5UrlOverrideListener(new x5callback.UrlOverrideListener() {
                        @Override
                        public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView view, String url) {
                            return SystemPostActivity.onOverrideUrl(SystemPostActivity.this, url);
                        }

                        @Override
                        public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView webView, com.tencent.smtt.export.external.interfaces.WebResourceRequest webResourceRequest) {
                            return SystemPostActivity.onX5OverrideRequest(SystemPostActivity.this, webResourceRequest);
                        }
                    })
                    .setX5WebViewCallback(new x5callback.WebViewCallback() {
                        @Override
                        public void onJsAlert(String s, String message, final JsResult jsResult) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(SystemPostActivity.getWebContext(SystemPostActivity.this))
                                    .setTitle("提示")
                                    .setMessage(message)
                                    .setPositiveButton("好", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            jsResult.confirm();
                                        }
                                    });
                            builder.setCancelable(false);
                            builder.create();
                            builder.show();
                        }

                        @Override
                        public void onHideCustomView() {
                            LogUtil.e("Debug", "onHideCustomView");
                            if (SystemPostActivity.getX5CustomViewCallback(SystemPostActivity.this) != null) {
                                SystemPostActivity.getX5CustomViewCallback(SystemPostActivity.this).onCustomViewHidden();
                                SystemPostActivity.setX5CustomViewCallback(SystemPostActivity.this, null);
                            }
                            fl_all.setVisibility(View.VISIBLE);
                            frame_full_video.removeAllViews();
                            frame_full_video.setVisibility(View.GONE);

                        }

                        @Override
                        public void onPageFinished(String s) {
                            super.onPageFinished(s);

                            SystemPostActivity.setOnPageLoaded(SystemPostActivity.this);
                        }

                        @Override
                        public void onPageStarted(String s, Bitmap icon) {
                            super.onPageStarted(s, icon);
                            try {
                                SystemPostActivity.setPageStarted(SystemPostActivity.this, false);
                                if (icon_share != null) {
                                    icon_share.setEnabled(false);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onPermissionRequest(PermissionRequest request) {
                            PermissionHelper.requestPermission(SystemPostActivity.getActivityContext(SystemPostActivity.this), new X5PermissionRequest(request));
                        }

                        @Override
                        public void onProgressChanged(int newProgress) {
                            super.onProgressChanged(newProgress);
                            SystemPostActivity.setProgress(SystemPostActivity.this, newProgress);
                        }

                        @Override
                        public void onReceivedSslError(final SslErrorHandler handler, SslError sslError) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(SystemPostActivity.getX5SslContext(SystemPostActivity.this));
                            builder.setMessage("SSL证书验证失败");
                            builder.setPositiveButton("继续", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    handler.proceed();
                                }
                            });
                            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    handler.cancel();
                                }
                            });
                            AlertDialog ad = builder.create();
                            ad.show();
                        }

                        @Override
                        public void onReceivedTitle(String title) {
                            super.onReceivedTitle(title);
                        }

                        @Override
                        public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
                            LogUtil.e("Debug", "onShowCustomViewX5");

                            SystemPostActivity.setX5CustomViewCallback(SystemPostActivity.this, customViewCallback);

                            frame_full_video.removeAllViews();
                            frame_full_video.addView(view);
                            frame_full_video.setVisibility(View.VISIBLE);
                            fl_all.setVisibility(View.GONE);

                        }
                    })
                    .setX5InterceptRequestListener(new x5callback.InterceptRequestListener() {
                        @Override
                        public WebResourceResponse shouldInterceptRequest(final com.tencent.smtt.sdk.WebView view, final com.tencent.smtt.export.external.interfaces.WebResourceRequest request) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    LogUtil.e("shouldInterceptRequest2", "执行了shouldInterceptRequest2");
                                    String url = "" + request.getUrl().toString();
                                    SystemCookieUtil.syncBBSCookie(SystemPostActivity.this, url);
                                }
                            });
                            return intercept.RequestInterceptor.INSTANCE.interceptX5(request);
                        }

                        @Override
                        public WebResourceResponse shouldInterceptRequest(com.tencent.smtt.sdk.WebView view, final String url) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                }
                            });
                            return null;
                        }
                    })
            );
            getIWebview().getX5WebView().setDownloadListener(new DownloadListener() {
                @Override
                public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                    LogUtil.d("download url--->" + url + " userAgent--->" + userAgent
                            + " contentDisposition-->" + contentDisposition +
                            " mimetype-->" + mimetype + " contentLength-->" + contentLength);
                    Uri uri = Uri.parse("" + url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        startActivity(intent);
                    }
                }
            });


        } else {
            WebSettingsUtil.initWebSettings(getIWebview().getWebView());

            getIWebview().setWebviewBuilderWithBuild(new WebviewBuilder()
                    .setDebugMode(appconfig.AppSettings.isDebugMode())
                    .setUserAgent(ua)
                    .setSessionId(SessionUtil.getSessionId())
                    .setCacheKey(cacheKey)
                    .setLayoutId(getLayoutId())
                    .setJavaScriptEnabled(true)
                    .setDomStorageEnabled(true)
                    .setVersionName(AppUtil.getVersionName())
                    .addJavascriptInterface(new WebAppInterface(SystemPostActivity.this, getIWebview(), false, postId, 0, DensityUtil.dp2px(mContext, 50f)), "QFNew")
                    .addJavascriptInterface(new WebAppInterface(SystemPostActivity.this, getIWebview(), false, postId, 0, DensityUtil.dp2px(mContext, 50f)), "QFH5")
                    .addJavascriptInterface(wapAppInterface, "QFNewPost")
                    .setOnScrollChangedListener(new OnWebScrollChangedListener() {
                        @Override
                        public void onScrollChanged(int l, int t, int oldl, int oldt) {
                            if (t <= 1) {
                                SystemPostActivity.setFullScreen(SystemPostActivity.this, true);
                            } else {
                                SystemPostActivity.setFullScreen(SystemPostActivity.this, false);
                            }
                            scroll.ScrollNotifier.getInstance().onScroll();
                        }
                    })
                    .setFileChooserListener(new syscallback.FileChooserListener() {
                        @Override
                        public boolean onShowFileChooser(ValueCallback<Uri[]> uploadMsgs, WebChromeClient.FileChooserParams fileChooserParams) {
                            return SystemPostActivity.onFileChooser(SystemPostActivity.this, uploadMsgs, fileChooserParams);
                        }
                    })
                    .setUrlOverrideListener(new syscallback.UrlOverrideListener() {
                        @Override
                        public boolean shouldOverrideUrlLoading(WebView view, String url) {
                            return SystemPostActivity.onOverrideUrl(SystemPostActivity.this, url);
                        }

                        @Override
                        public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
                            return SystemPostActivity.onOverrideRequest(SystemPostActivity.this, webResourceRequest);
                        }
                    })
                    .setWebViewCallback(new syscallback.WebViewCallback() {
                        @Override
                        public void onJsAlert(String s, String message, final android.webkit.JsResult jsResult) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(SystemPostActivity.getAlertContext(SystemPostActivity.this))
                                    .setTitle("提示")
                                    .setMessage(message)
                                    .setPositiveButton("好", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            jsResult.confirm();
                                        }
                                    });
                            builder.setCancelable(false);
                            builder.create();
                            builder.show();
                        }

                        @Override
                        public void onHideCustomView() {
                            super.onHideCustomView();
                            LogUtil.e("Debug", "onHideCustomView");
                            if (SystemPostActivity.getCustomViewCallback(SystemPostActivity.this) != null) {
                                SystemPostActivity.getCustomViewCallback(SystemPostActivity.this).onCustomViewHidden();
                                SystemPostActivity.setCustomViewCallback(SystemPostActivity.this, null);
                            }
                            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//强制为竖屏

                            fl_all.setVisibility(View.VISIBLE);
                            frame_full_video.removeAllViews();
                            frame_full_video.setVisibility(View.GONE);

                        }

                        @Override
                        public void onPageFinished(String s) {
                            super.onPageFinished(s);

                            SystemPostActivity.setOnPageLoaded(SystemPostActivity.this);
                        }

                        @Override
                        public void onPageStarted(String s, Bitmap icon) {
                            super.onPageStarted(s, icon);
                            try {
                                SystemPostActivity.setPageStarted(SystemPostActivity.this, false);
                                if (icon_share != null) {
                                    icon_share.setEnabled(false);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onPermissionRequest(android.webkit.PermissionRequest request) {
                            PermissionHelper.requestPermission(SystemPostActivity.getIntentContext(SystemPostActivity.this), new SystemPermissionRequest(request));
                        }

                        @Override
                        public void onProgressChanged(int newProgress) {
                            super.onProgressChanged(newProgress);
                            SystemPostActivity.setProgress(SystemPostActivity.this, newProgress);
                        }

                        @Override
                        public void onReceivedSslError(final android.webkit.SslErrorHandler handler, android.net.http.SslError sslError) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(SystemPostActivity.getSslContext(SystemPostActivity.this));
                            builder.setMessage("SSL证书验证失败");
                            builder.setPositiveButton("继续", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    handler.proceed();
                                }
                            });
                            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    handler.cancel();
                                }
                            });
                            AlertDialog ad = builder.create();
                            ad.show();
                        }

                        @Override
                        public void onShowCustomView(View view, WebChromeClient.CustomViewCallback customViewCallback) {
                            super.onShowCustomView(view, customViewCallback);
                            LogUtil.e("Debug", "onShowCustomView");
                            SystemPostActivity.setCustomViewCallback(SystemPostActivity.this, customViewCallback);
                            frame_full_video.removeAllViews();
                            frame_full_video.addView(view);
                            frame_full_video.setVisibility(View.VISIBLE);
                            fl_all.setVisibility(View.GONE);
                        }
                    })
                    .setInterceptRequestListener(new syscallback.InterceptRequestListener() {
                        @Override
                        public android.webkit.WebResourceResponse shouldInterceptRequest(WebView view, final WebResourceRequest request) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    LogUtil.e("shouldInterceptRequest2", "执行了shouldInterceptRequest2");
                                    String url = "" + request.getUrl().toString();
                                    SystemCookieUtil.syncBBSCookie(SystemPostActivity.this, url);
                                }
                            });
                            return intercept.RequestInterceptor.INSTANCE.intercept(request);
                        }

                        @Override
                        public android.webkit.WebResourceResponse shouldInterceptRequest(WebView view, final String url) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                }
                            });
                            return null;
                        }
                    })
            );
            getIWebview().getWebView().setDownloadListener(new android.webkit.DownloadListener() {
                @Override
                public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                    LogUtil.d("download url--->" + url + " userAgent--->" + userAgent
                            + " contentDisposition-->" + contentDisposition +
                            " mimetype-->" + mimetype + " contentLength-->" + contentLength);
                    Uri uri = Uri.parse("" + url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        startActivity(intent);
                    }
                }
            });
        }

        getIWebview().getIView().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (webcore.WebviewTypeUtil.isX5(SystemPostActivity.getWebViewValue(SystemPostActivity.this))) {
                    com.tencent.smtt.sdk.WebView.HitTestResult hitTestResult2X5 = SystemPostActivity.getWebViewValue(SystemPostActivity.this).getHitTestResult2X5();
                    LogUtil.d("长按事件触发,type=====>" + hitTestResult2X5.getType() + "extra=====>" + hitTestResult2X5.getExtra());
                    if (hitTestResult2X5.getType() == com.tencent.smtt.sdk.WebView.HitTestResult.IMAGE_TYPE ||
                            hitTestResult2X5.getType() == com.tencent.smtt.sdk.WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                        SystemPostActivity.getOptionsDialog(SystemPostActivity.this).setPostInfo(SystemPostActivity.getPostId(SystemPostActivity.this) + "", SystemPostActivity.getContentHint(SystemPostActivity.this) + "", 0);
                        SystemPostActivity.getOptionsDialog(SystemPostActivity.this).showImageOptions(hitTestResult2X5.getExtra());
                    }
                } else {
                    WebView.HitTestResult hitTestResult2 = SystemPostActivity.getWebViewValue(SystemPostActivity.this).getHitTestResult2();
                    LogUtil.d("长按事件触发,type=====>" + hitTestResult2.getType() + "extra=====>" + hitTestResult2.getExtra());
                    if (hitTestResult2.getType() == WebView.HitTestResult.IMAGE_TYPE ||
                            hitTestResult2.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                        SystemPostActivity.getOptionsDialog(SystemPostActivity.this).setPostInfo(SystemPostActivity.getPostId(SystemPostActivity.this) + "", SystemPostActivity.getContentHint(SystemPostActivity.this) + "", 0);
                        SystemPostActivity.getOptionsDialog(SystemPostActivity.this).showImageOptions(hitTestResult2.getExtra());
                    }
                }
                return false;
            }
        });
        getIWebview().getIView().setDrawingCacheEnabled(true);

        initCommentList();
    }

    //监测快速点击
    public boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime2;
        lastClickTime2 = time;
        return timeD <= 1000;
    }

    public void loadShareWeb(String shareUrl) {
        NewSharePosterView newSharePosterView = new NewSharePosterView();
        newSharePosterView.setShareData(shareUrl, shareEntity, forumIdValue == 1);
        newSharePosterView.show(SystemPostActivity.this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (621 == requestCode && data != null) {
            String address = data.getExtras().getString("poi_name");
            String latitude = data.getExtras().getString("latitude", "");
            String lontitude = data.getExtras().getString("lontitude", "");
            String jsCallbackName = data.getExtras().getString("jsCallbackName", "");
            if (!TextUtils.isEmpty(jsCallbackName)) {
                if (address.equals("显示位置")) {
                    JSONObject resultJson = new JSONObject();
                    resultJson.put("error", "未选择位置");
                    webcore.JsCallbackHelper.callback(getIWebview(), 2, resultJson.toString(), jsCallbackName);
                } else {
                    JSONObject resultJson = new JSONObject();
                    resultJson.put("address", address);
                    resultJson.put("latitude", latitude);
                    resultJson.put("lontitude", lontitude);
                    webcore.JsCallbackHelper.callback(getIWebview(), 1, resultJson.toString(), jsCallbackName);
                }
            }
        } else if (564 == requestCode) {
            if (resultCode == RESULT_OK) {
                GiftDialog giftDialog = new GiftDialog();
                GiftSourceEntity giftSourceEntity = new GiftSourceEntity();
                giftSourceEntity.setType(1);
                giftSourceEntity.setToUid(commentCount2);
                giftSourceEntity.setTargetId(commentCount2);
                giftDialog.show(getSupportFragmentManager(), giftSourceEntity);
            }
        }
    }


}
