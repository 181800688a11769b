/*
 * A web view that can hold a swipe-refresh container and turns that container's refresh gesture on
 * or off as the page scrolls, so that pulling down refreshes only when the page is at its top. The
 * container is optional and is set after construction.
 */
package com.pelmevex.app153369.wedgit;

import android.content.Context;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.tencent.smtt.sdk.WebView;

/**
 * X5内核 浏览器
 */
public class CustomX5WebView extends WebView {
  /**
   * Stays null until set, and while it is null scrolling changes nothing.
   */
  private SwipeRefreshLayout swipeRefreshLayout;
  public CustomX5WebView(Context context) {
    super(context);
  }

  public CustomX5WebView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public CustomX5WebView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout) {
    this.swipeRefreshLayout = swipeRefreshLayout;
  }
  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    switch (ev.getAction()) {
      case MotionEvent.ACTION_DOWN:
      case MotionEvent.ACTION_MOVE:
      case MotionEvent.ACTION_UP:
    }
    return super.onTouchEvent(ev);
  }

  @Override
  protected void onScrollChanged(int l, int t, int oldl, int oldt) {
    super.onScrollChanged(l, t, oldl, oldt);
    // Pull-to-refresh only while the page is scrolled to the top
    if (swipeRefreshLayout != null) {
      // For example, scrolling to y 120 disables refresh, and returning to y 0 enables it again.
      if (getWebScrollY() == 0) {
        swipeRefreshLayout.setEnabled(true);
      } else {
        swipeRefreshLayout.setEnabled(false);
      }
    }
  }
}
