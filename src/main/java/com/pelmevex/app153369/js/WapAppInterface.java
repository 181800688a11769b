/*
 * Exposes methods that a post's web page can call through the WebView's JavaScript bridge, and
 * turns each page action into an event on the app's event bus. Every posted event carries tag, the
 * key given at construction, so a screen listening on the bus can tell its own page's actions from
 * those of another page. The hosting screen sets tid, authorId, fid and anonymous through the
 * setters. The page can read back only tid and authorId, which stay 0 until they are set.
 */
package com.pelmevex.app153369.js;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.pelmevex.app153369.event.forum.FollowUserEvent;
import com.pelmevex.app153369.event.forum.PageChangeEvent;
import com.pelmevex.app153369.event.forum.ReportEvent;
import com.pelmevex.app153369.event.forum.RewardListEvent;
import com.qianfanyun.base.util.EventBusUtil;

import jsevent.ReplyEvent;
import webevent.JsCallbackEvent;
import webview.IWebviewHolder;

/**
 * 帖子网页的 JS 对象 QFNewPost：网页上的点赞、回复、关注、举报、打赏列表、翻页变成带本页 cacheKey 的事件
 */
public class WapAppInterface {

    private final Context context;
    private final IWebviewHolder webview;
    /**
     * Copied into every event so that subscribers can filter by page.
     */
    private final String tag;
    private int fid;
    private int authorId;
    private int anonymous;
    private int tid;

    public WapAppInterface(Context context, IWebviewHolder webview, String tag) {
        this.context = context;
        this.webview = webview;
        this.tag = tag;
    }

    public void setFid(int fid) {
        this.fid = fid;
    }

    public void setAuthorId(int authorId) {
        this.authorId = authorId;
    }

    public void setAnonymous(int anonymous) {
        this.anonymous = anonymous;
    }

    public void setTid(int tid) {
        this.tid = tid;
    }

    /**
     * Called from page script on the WebView's bridge thread rather than the main thread. Returns
     * 0 if setTid was never called.
     */
    @JavascriptInterface
    public int getTid() {
        return tid;
    }

    @JavascriptInterface
    public int getAuthorId() {
        return authorId;
    }

    // 点赞，结果交给 callbackName
    @JavascriptInterface
    public void ping(String callbackName) {
        // Nothing is liked here; the event only carries the name of the page function that should
        // receive the result.
        JsCallbackEvent event = new JsCallbackEvent();
        event.setTag(tag);
        event.setJsCallbackName(callbackName);
        EventBusUtil.INSTANCE.post(event);
    }

    // 回复某楼
    @JavascriptInterface
    public void reply(String pid, String userName, String userLabel, String replyUserId) {
        // All four values come as strings straight from script and are forwarded without parsing.
        ReplyEvent event = new ReplyEvent();
        event.setTag(tag);
        event.setPid(pid);
        event.setUserName(userName);
        event.setUserLabel(userLabel);
        event.setReplyUserId(replyUserId);
        EventBusUtil.INSTANCE.post(event);
    }

    // 关注/取消关注作者：followState 为当前状态（1 已关注）
    @JavascriptInterface
    public void follow(int followState, String callbackName) {
        FollowUserEvent event = new FollowUserEvent();
        event.setTag(tag);
        // followState is forwarded as given, for example 1 from a page that currently shows the
        // author as followed.
        event.setFollowState(followState);
        event.setCallbackName(callbackName);
        EventBusUtil.INSTANCE.post(event);
    }

    @JavascriptInterface
    public void report(String reportType, String pid) {
        ReportEvent event = new ReportEvent();
        event.setTag(tag);
        event.setReportType(reportType);
        event.setPid(pid);
        EventBusUtil.INSTANCE.post(event);
    }

    @JavascriptInterface
    public void rewardList(String typeHeader) {
        RewardListEvent event = new RewardListEvent();
        event.setTag(tag);
        event.setTypeHeader(typeHeader);
        EventBusUtil.INSTANCE.post(event);
    }

    // 网页滚到了第 page 页
    @JavascriptInterface
    public void changePage(int page) {
        PageChangeEvent event = new PageChangeEvent();
        event.setTag(tag);
        event.setPage(page);
        EventBusUtil.INSTANCE.post(event);
    }
}
