/*
 * An overlay that covers a page with one of four states: loading, empty, failed or privacy. Each
 * public show method funnels into the private show(), which records the state and picks which of
 * the spinner, image and text are visible. It also sets a white or clear background and raises the
 * view above its siblings. A single click handler routes taps by the recorded state, so failed and
 * privacy share the retry listener and empty has its own. Calling dismissLoadingView hides the
 * overlay and resets the state, which makes taps do nothing.
 */
package com.pelmevex.app153369.wedgit;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.wangjing.utilslibrary.DensityUtil;

/**
 * 盖在页面内容上的状态页：加载中 / 无数据 / 加载失败（点击重试）/ 隐私限制。
 * 参数 white 为 true 时用白底挡住下面的内容，false 时透明。
 */
public class LoadingView extends FrameLayout {
    /**
     * STATE_NONE is the state after construction and after dismissLoadingView; taps in it, or in
     * loading, reach no listener.
     */
    public static final int STATE_NONE = 0;
    public static final int STATE_LOADING = 1;
    public static final int STATE_EMPTY = 2;
    public static final int STATE_FAILED = 3;
    public static final int STATE_PRIVACY = 4;

    public static final String TEXT_EMPTY = "暂无数据";
    public static final String TEXT_FAILED = "加载失败，点击重试";

    /**
     * Written only by show() and dismissLoadingView(), and read by the click router and the isShow
     * queries.
     */
    int state = STATE_NONE;
    final ProgressBar progressBar;
    final ImageView imageView;
    final TextView textView;
    final ImageView backView;
    /**
     * Either listener may stay null; the router checks for null, so a tap with no listener is
     * simply ignored.
     */
    private OnClickListener onFailedClickListener;
    private OnClickListener onEmptyClickListener;

    public LoadingView(Context context) {
        this(context, null);
    }

    /**
     * Builds a centred vertical column of spinner, image and text, plus a 44dp back button pinned
     * top-start. The view starts hidden.
     */
    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout center = new LinearLayout(context);
        center.setOrientation(LinearLayout.VERTICAL);
        center.setGravity(Gravity.CENTER_HORIZONTAL);
        progressBar = new ProgressBar(context);
        imageView = new ImageView(context);
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.parseColor("#999999"));
        center.addView(progressBar);
        center.addView(imageView);
        center.addView(textView);
        addView(center, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        backView = new ImageView(context);
        backView.setImageResource(android.R.drawable.ic_media_previous);
        backView.setVisibility(GONE);
        // 44dp is turned to pixels for the back button's width and height, e.g. 132 px at a
        // density of 3.
        int size = DensityUtil.dp2px(context, 44);
        addView(backView, new LayoutParams(size, size, Gravity.TOP | Gravity.START));
        // 失败（含隐私限制）/无数据时点击整个状态页，交给对应的监听
        super.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if ((state == STATE_FAILED || state == STATE_PRIVACY) && onFailedClickListener != null) {
                    onFailedClickListener.onClick(v);
                } else if (state == STATE_EMPTY && onEmptyClickListener != null) {
                    onEmptyClickListener.onClick(v);
                }
            }
        });
        // Hidden until one of the show methods runs, so adding it to a layout shows nothing at
        // first.
        setVisibility(GONE);
    }

    public void showLoading() {
        showLoading(true);
    }

    /**
     * The empty text hides the label, and the null image hides the icon, so only the spinner
     * shows.
     */
    public void showLoading(boolean white) {
        show(STATE_LOADING, white, null, "");
    }

    public void showEmpty(boolean white) {
        showEmpty(TEXT_EMPTY, white);
    }

    /**
     * This overload always uses the white background; pass a boolean through the other overloads
     * for a clear one.
     */
    public void showEmpty(String text) {
        showEmpty(text, true);
    }

    public void showEmpty(String text, boolean white) {
        showEmpty(null, text, white);
    }

    public void showEmpty(Drawable image, String text, boolean white) {
        show(STATE_EMPTY, white, image, text);
    }

    public void showFailed(int code) {
        showFailed(true, code);
    }

    /**
     * A code of 0 means no code, so the default text gets no suffix in brackets.
     */
    public void showFailed(boolean white) {
        showFailed(white, 0);
    }

    public void showFailed(boolean white, int code) {
        showFailed(white, code, null);
    }

    public void showFailed(boolean white, String text) {
        showFailed(white, 0, text);
    }

    // 没给提示语时显示通用失败文案，带上错误码
    public void showFailed(boolean white, int code, String text) {
        if (text == null || text.isEmpty()) {
            // Example: code 404 with no text gives TEXT_FAILED followed by (404); code 0 gives
            // TEXT_FAILED alone. A non-empty text is shown as given, and the code is dropped.
            text = code != 0 ? TEXT_FAILED + "(" + code + ")" : TEXT_FAILED;
        }
        show(STATE_FAILED, white, null, text);
    }

    // 设置重试动作并显示失败页
    public void showFailed(OnClickListener retry, int code) {
        // Replaces any earlier retry listener, so the latest call decides what a tap on the failed
        // page does.
        setOnFailedClickListener(retry);
        showFailed(true, code);
    }

    // 对方设置了隐私：显示提示，点击同失败页
    public void showPrivacy(String userId, boolean isFollow, boolean white, String text) {
        // Uses its own state, so taps reach the failed listener, yet isShowFailed returns false
        // and only isShowPrivacy returns true.
        show(STATE_PRIVACY, white, null, text);
    }

    /**
     * The listener goes on the back button itself, so its taps do not go through the overlay's
     * state router.
     */
    public void showBackButton(OnClickListener listener) {
        backView.setOnClickListener(listener);
        backView.setVisibility(VISIBLE);
    }

    public void hideBackButton() {
        backView.setVisibility(GONE);
    }

    /**
     * Resetting the state to STATE_NONE matters as well as hiding it, because the isShow queries
     * and the click router read it.
     */
    public void dismissLoadingView() {
        state = STATE_NONE;
        setVisibility(GONE);
    }

    public void setOnFailedClickListener(OnClickListener listener) {
        onFailedClickListener = listener;
    }

    public void setOnEmptyClickListener(OnClickListener listener) {
        onEmptyClickListener = listener;
    }

    /**
     * Looks only at this view's own visibility, not at its parents, so a hidden parent can still
     * give true.
     */
    public boolean isShowing() {
        return getVisibility() == VISIBLE;
    }

    public boolean isShowEmpty() {
        return isShowing() && state == STATE_EMPTY;
    }

    /**
     * True only for the failed state; the privacy page shares the retry behaviour but not this
     * query.
     */
    public boolean isShowFailed() {
        return isShowing() && state == STATE_FAILED;
    }

    public boolean isShowPrivacy() {
        return isShowing() && state == STATE_PRIVACY;
    }

    /**
     * Keeps the other three paddings; the centred column shifts down within the remaining space.
     */
    public void setPaddingTop(int paddingTop) {
        setPadding(getPaddingLeft(), paddingTop, getPaddingRight(), getPaddingBottom());
    }

    private void show(int newState, boolean white, Drawable image, String text) {
        state = newState;
        // The spinner shows only for loading; every other state hides it.
        progressBar.setVisibility(newState == STATE_LOADING ? VISIBLE : GONE);
        // A null image clears any earlier drawable as well as hiding the icon, so an old
        // empty-page picture does not linger.
        imageView.setImageDrawable(image);
        imageView.setVisibility(image != null ? VISIBLE : GONE);
        textView.setText(text);
        // Null or empty text hides the label, so no blank line takes up space under the icon.
        textView.setVisibility(text == null || text.isEmpty() ? GONE : VISIBLE);
        setBackgroundColor(white ? Color.WHITE : Color.TRANSPARENT);
        // 盖在内容上面，挡住下面的点击
        setClickable(true);
        // Moves the overlay to the top of its parent's child order, so it draws over siblings
        // added after it.
        bringToFront();
        setVisibility(VISIBLE);
    }
}
