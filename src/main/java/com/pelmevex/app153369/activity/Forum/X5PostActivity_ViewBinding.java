/*
 * Binds X5PostActivity to its layout. The constructor fills 19 target fields from required ids
 * under source, checking each view's class. rl_finish alone gets a debounced listener that
 * forwards to the activity's onClick. unbind clears those fields and that listener, and may run
 * only once.
 */
package com.pelmevex.app153369.activity.Forum;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import com.pelmevex.app153369.R;

/**
 * X5 帖子页视图绑定（ButterKnife.bind 按 activity_x5post 的 id 取控件）
 */
public class X5PostActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. A null value means the binding was already
   * cleared.
   */
  private X5PostActivity target;

  /**
   * The rl_finish view, kept only so unbind can remove its listener.
   */
  private View viewRlFinish;

  /**
   * A missing id or a mismatched class throws IllegalStateException naming the quoted field,
   * before any later view is bound.
   */
  public X5PostActivity_ViewBinding(X5PostActivity target, View source) {
    this.target = target;

    target.rel_root = Utils.findRequiredViewAsType(source, R.id.rel_root, "field 'rel_root'", LinearLayout.class);
    // Reads the id toolbar, while the SystemPost binding reads tool_bar for its field of the same
    // name.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rl_forum_detail_like = Utils.findRequiredViewAsType(source, R.id.rl_forum_detail_like, "field 'rl_forum_detail_like'", RelativeLayout.class);
    target.rlCollect = Utils.findRequiredViewAsType(source, R.id.rl_collect, "field 'rlCollect'", RelativeLayout.class);
    target.imvCollect = Utils.findRequiredViewAsType(source, R.id.imv_collect, "field 'imvCollect'", ImageView.class);
    target.icon_share = Utils.findRequiredViewAsType(source, R.id.icon_share, "field 'icon_share'", RelativeLayout.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.imvLike = Utils.findRequiredViewAsType(source, R.id.imv_like, "field 'imvLike'", ImageView.class);
    target.tvPage = Utils.findRequiredViewAsType(source, R.id.tv_page, "field 'tvPage'", TextView.class);
    // cover is filled from the id view_cover, not from an id named cover.
    target.cover = Utils.findRequiredViewAsType(source, R.id.view_cover, "field 'cover'", View.class);
    target.post_share = Utils.findRequiredViewAsType(source, R.id.post_share, "field 'post_share'", RelativeLayout.class);
    target.tv_reply_num = Utils.findRequiredViewAsType(source, R.id.tv_reply_num, "field 'tv_reply_num'", TextView.class);
    target.post_comment = Utils.findRequiredViewAsType(source, R.id.post_comment, "field 'post_comment'", RelativeLayout.class);
    target.imvComment = Utils.findRequiredViewAsType(source, R.id.imv_comment, "field 'imvComment'", ImageView.class);
    target.imgWriteComment = Utils.findRequiredViewAsType(source, R.id.img_write_comment, "field 'imgWriteComment'", ImageView.class);
    target.post_zan_num = Utils.findRequiredViewAsType(source, R.id.post_zan_num, "field 'post_zan_num'", TextView.class);
    // linBottom comes from lin_bottom and is a separate view from ll_bottom bound above.
    target.linBottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'linBottom'", LinearLayout.class);
    // The field progressbar maps to the layout id progress_bar_load.
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progress_bar_load, "field 'progressbar'", ProgressBar.class);
    // The view at this id must be a PtrClassicFrameLayout or a subclass of it.
    target.rotate_header_web_view_frame = Utils.findRequiredViewAsType(source, R.id.rotate_header_web_view_frame, "field 'rotate_header_web_view_frame'", PtrClassicFrameLayout.class);
    viewRlFinish = Utils.findRequiredView(source, R.id.rl_finish, "method 'onClick'");
    // Debounced: once a click is dispatched, further clicks are dropped until a re-enable posted
    // to the main thread runs.
    viewRlFinish.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    X5PostActivity target = this.target;
    // Calling unbind a second time throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Resets each of the 19 fields the constructor set.
    target.rel_root = null;
    target.toolbar = null;
    target.rl_forum_detail_like = null;
    target.rlCollect = null;
    target.imvCollect = null;
    target.icon_share = null;
    target.ll_bottom = null;
    target.imvLike = null;
    target.tvPage = null;
    target.cover = null;
    target.post_share = null;
    target.tv_reply_num = null;
    target.post_comment = null;
    target.imvComment = null;
    target.imgWriteComment = null;
    target.post_zan_num = null;
    target.linBottom = null;
    target.progressbar = null;
    target.rotate_header_web_view_frame = null;

    // Removing the listener stops the rl_finish view from holding the activity through the target
    // the listener captured.
    viewRlFinish.setOnClickListener(null);
    viewRlFinish = null;
  }
}
