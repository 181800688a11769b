/*
 * Turns bracketed emoji names in text into ImageSpans. The text is scanned with a regex, each
 * match is looked up in DisplayRules, and each found icon is set as a span drawn at its intrinsic
 * size.
 */
package com.pelmevex.app153369.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.TextView;

import com.qianfan.DisplayRules;
import com.qianfanyun.base.entity.emoji.Emojicon;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 聊天文字里的 [表情名] 换成表情图片（表情表里查不到的原样保留）
 */
public class SmileUtils {
    /**
     * Matches a bracket pair with no brackets inside, so "[[smile]]" yields "[smile]" and "[]"
     * matches nothing.
     */
    private static final Pattern SMILE = Pattern.compile("\\[[^\\[\\]]+\\]");

    public static SpannableStringBuilder getSmiledText(Context context, CharSequence text) {
        // Null text becomes an empty builder, so the result is never null.
        SpannableStringBuilder span = new SpannableStringBuilder(text == null ? "" : text);
        Matcher matcher = SMILE.matcher(span);
        while (matcher.find()) {
            Emojicon emojicon = DisplayRules.getEmojiFromName(matcher.group());
            Drawable drawable = emojicon == null ? null : context.getResources().getDrawable(emojicon.getIcon());
            if (drawable != null) {
                // Bounds must be set or the drawable has zero size and draws nothing; the
                // intrinsic size keeps the icon's own dimensions.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                span.setSpan(new ImageSpan(drawable), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return span;
    }

    public static SpannableStringBuilder getSmiledText(Context context, CharSequence text, TextView textView, int linkColor) {
        return getSmiledText(context, text);
    }
}
