// 替代: 厂商基础库的 com.qianfanyun.base.util.ChatLinkUtils（文本里的链接与数字判断）
package com.qianfanyun.base.util;

import android.content.Context;
import android.text.SpannableString;
import android.text.util.Linkify;
import android.widget.TextView;

public class ChatLinkUtils {

    // 标题前加上“[标签]”
    public static CharSequence buildTaggedTitle(Context context, String tag, String title) {
        return new SpannableString("[" + tag + "]" + title);
    }

    // 空串或全为数字
    public static boolean isNumeric(String text) {
        return text.matches("\\d*");
    }

    // 文本里的网址变成可点的链接
    public static CharSequence formatContent(Context context, TextView textView, String content) {
        SpannableString text = new SpannableString(content == null ? "" : content);
        Linkify.addLinks(text, Linkify.WEB_URLS);
        return text;
    }

    // 聊天内容：网址变成可点的链接
    public static android.text.SpannableStringBuilder parseContent(Context context, TextView textView, CharSequence content, String raw,
                                                                   boolean clickable, Object listener, int linkColor, int atColor, boolean ignoreAt) {
        android.text.SpannableStringBuilder text = new android.text.SpannableStringBuilder(content == null ? "" : content);
        Linkify.addLinks(text, Linkify.WEB_URLS);
        return text;
    }

    // 文本里第一处 name 变成可点的链接，点开 url
    public static void addLink(Context context, TextView textView, android.text.SpannableStringBuilder span, String name, String url, int colorRes) {
        int start = name == null || name.isEmpty() ? -1 : span.toString().indexOf(name);
        if (start < 0) {
            return;
        }
        span.setSpan(new android.text.style.ClickableSpan() {
            @Override
            public void onClick(android.view.View widget) {
                router.RouterHelper.open(context, url, false);
            }
        }, start, start + name.length(), android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new android.text.style.ForegroundColorSpan(context.getResources().getColor(colorRes)), start, start + name.length(), android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
    }
}
