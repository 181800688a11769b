/*
 * Connects SystemPostActivity to its layout. The constructor looks up each view by id under
 * source, checks its class and stores it in a field of the target. It also wires rl_finish to the
 * activity's onClick through a debounced listener. unbind reverses all of this, nulling the 32
 * view fields and detaching that listener. The binding keeps the target and the rl_finish view as
 * its only state, and a second unbind throws.
 */
package com.pelmevex.app153369.activity.Forum;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.pelmevex.app153369.wedgit.PostAwardTip;
import com.pelmevex.app153369.wedgit.PostBottomRedPacket;
import com.pelmevex.app153369.wedgit.previewredpacket.CircleTaskProgress;
import com.qianfanyun.qfui.rlayout.RLinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.app153369.R;

/**
 * 帖子页视图绑定（ButterKnife.bind 按 activity_systempost 的 id 取控件）
 */
public class SystemPostActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a repeated unbind is detected.
   */
  private SystemPostActivity target;

  /**
   * Kept only so unbind can remove the listener set on it, since rl_finish has no field on the
   * target.
   */
  private View viewRlFinish;

  /**
   * If any id is missing under source, or the view has the wrong class, Utils throws
   * IllegalStateException with the quoted field name. That happens before the binding is returned.
   */
  public SystemPostActivity_ViewBinding(SystemPostActivity target, View source) {
    this.target = target;

    target.circle_task_progress = Utils.findRequiredViewAsType(source, R.id.circle_task_progress, "field 'circle_task_progress'", CircleTaskProgress.class);
    target.cover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'cover'", View.class);
    target.fl_all = Utils.findRequiredViewAsType(source, R.id.fl_all, "field 'fl_all'", FrameLayout.class);
    target.frame_full_video = Utils.findRequiredViewAsType(source, R.id.frame_full_video, "field 'frame_full_video'", FrameLayout.class);
    target.icon_share = Utils.findRequiredViewAsType(source, R.id.icon_share, "field 'icon_share'", RelativeLayout.class);
    target.imvCollect = Utils.findRequiredViewAsType(source, R.id.imv_collect, "field 'imvCollect'", ImageView.class);
    target.imvComment = Utils.findRequiredViewAsType(source, R.id.imv_comment, "field 'imvComment'", ImageView.class);
    target.imvLike = Utils.findRequiredViewAsType(source, R.id.imv_like, "field 'imvLike'", ImageView.class);
    target.imvRedPacket = Utils.findRequiredViewAsType(source, R.id.imv_red_packet, "field 'imvRedPacket'", ImageView.class);
    target.imvShareNew = Utils.findRequiredViewAsType(source, R.id.imv_share_new, "field 'imvShareNew'", ImageView.class);
    // The field name linBottom does not follow the layout id lin_poi_detail_bottom, so trace this
    // view in the layout by the id.
    target.linBottom = Utils.findRequiredViewAsType(source, R.id.lin_poi_detail_bottom, "field 'linBottom'", LinearLayout.class);
    // The view at ll_say_post must be an RLinearLayout or a subclass of it, or the type check
    // throws.
    target.llWriteComment = Utils.findRequiredViewAsType(source, R.id.ll_say_post, "field 'llWriteComment'", RLinearLayout.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.ll_novideo = Utils.findRequiredViewAsType(source, R.id.ll_novideo, "field 'll_novideo'", LinearLayout.class);
    target.pai_image_share = Utils.findRequiredViewAsType(source, R.id.pai_image_share, "field 'pai_image_share'", ImageView.class);
    // pbPoster is typed RelativeLayout and read from fl_poster_loading, so the view at that id
    // must be a RelativeLayout.
    target.pbPoster = Utils.findRequiredViewAsType(source, R.id.fl_poster_loading, "field 'pbPoster'", RelativeLayout.class);
    target.postBottomRedPacket = Utils.findRequiredViewAsType(source, R.id.post_bottom_redPacket, "field 'postBottomRedPacket'", PostBottomRedPacket.class);
    target.post_comment = Utils.findRequiredViewAsType(source, R.id.post_comment, "field 'post_comment'", RelativeLayout.class);
    target.post_share = Utils.findRequiredViewAsType(source, R.id.post_share, "field 'post_share'", RelativeLayout.class);
    target.post_share_num = Utils.findRequiredViewAsType(source, R.id.post_share_num, "field 'post_share_num'", TextView.class);
    target.post_zan_num = Utils.findRequiredViewAsType(source, R.id.post_zan_num, "field 'post_zan_num'", TextView.class);
    target.praise_tip = Utils.findRequiredViewAsType(source, R.id.praise_tip, "field 'praise_tip'", PostAwardTip.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    target.rel_root = Utils.findRequiredViewAsType(source, R.id.rel_root, "field 'rel_root'", LinearLayout.class);
    target.rlCollect = Utils.findRequiredViewAsType(source, R.id.rl_collect, "field 'rlCollect'", RelativeLayout.class);
    target.rl_forum_detail_like = Utils.findRequiredViewAsType(source, R.id.rl_forum_detail_like, "field 'rl_forum_detail_like'", RelativeLayout.class);
    target.share_tip = Utils.findRequiredViewAsType(source, R.id.share_tip, "field 'share_tip'", PostAwardTip.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // This layout's toolbar id is tool_bar, unlike the toolbar id the X5 binding reads.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolbar'", Toolbar.class);
    target.tvPage = Utils.findRequiredViewAsType(source, R.id.tv_page, "field 'tvPage'", TextView.class);
    target.tvWriteComment = Utils.findRequiredViewAsType(source, R.id.tv_say_post, "field 'tvWriteComment'", TextView.class);
    target.tv_reply_num = Utils.findRequiredViewAsType(source, R.id.tv_reply_num, "field 'tv_reply_num'", TextView.class);
    // Looked up only for its click. The string names the target method, and it appears in the
    // error message if the id is missing.
    viewRlFinish = Utils.findRequiredView(source, R.id.rl_finish, "method 'onClick'");
    // After one click is dispatched, further clicks are ignored until the re-enable that the
    // listener posts to the main thread has run. A rapid double tap therefore reaches onClick
    // once.
    viewRlFinish.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SystemPostActivity target = this.target;
    // A second call finds target null and throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set by the constructor is reset, so after unbind those fields on the activity
    // read null.
    target.circle_task_progress = null;
    target.cover = null;
    target.fl_all = null;
    target.frame_full_video = null;
    target.icon_share = null;
    target.imvCollect = null;
    target.imvComment = null;
    target.imvLike = null;
    target.imvRedPacket = null;
    target.imvShareNew = null;
    target.linBottom = null;
    target.llWriteComment = null;
    target.ll_bottom = null;
    target.ll_novideo = null;
    target.pai_image_share = null;
    target.pbPoster = null;
    target.postBottomRedPacket = null;
    target.post_comment = null;
    target.post_share = null;
    target.post_share_num = null;
    target.post_zan_num = null;
    target.praise_tip = null;
    target.progressbar = null;
    target.rel_root = null;
    target.rlCollect = null;
    target.rl_forum_detail_like = null;
    target.share_tip = null;
    target.swipeRefreshLayout = null;
    target.toolbar = null;
    target.tvPage = null;
    target.tvWriteComment = null;
    target.tv_reply_num = null;

    // The anonymous listener captured target, so leaving it on the view would keep the activity
    // reachable through rl_finish.
    viewRlFinish.setOnClickListener(null);
    viewRlFinish = null;
  }
}
