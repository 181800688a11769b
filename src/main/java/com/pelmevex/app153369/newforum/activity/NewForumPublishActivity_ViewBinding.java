/*
 * Wires the publish screen's layout to the activity. The constructor assigns seventeen typed view
 * fields on target and attaches one shared click handler to twelve views, and unbind undoes both.
 * Click views are kept only in clickViews, so unbind can detach them without knowing their ids.
 * Each instance binds once and can be unbound once.
 */
package com.pelmevex.app153369.newforum.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.newforum.widget.ExpressionView;

/**
 * 发帖页视图绑定（ButterKnife.bind 按 activity_new_forum_publish 的 id 取控件）；
 * @OnClick 里的原始 id 2131297680 在 onViewClicked 里没有分支，不绑
 */
public class NewForumPublishActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses the null value to detect a second call.
   */
  private NewForumPublishActivity target;

  /**
   * Holds the twelve click targets in bind order. tv_cancel is looked up only here and has no
   * typed field on the activity.
   */
  private final View[] clickViews;

  /**
   * Uses required lookups: a missing id or a view of the wrong class throws at bind time, naming
   * the field or method from the description string.
   */
  public NewForumPublishActivity_ViewBinding(final NewForumPublishActivity target, View source) {
    this.target = target;
    target.ivEmoje = Utils.findRequiredViewAsType(source, R.id.iv_emoje, "field 'ivEmoje'", ImageView.class);
    target.ivAt = Utils.findRequiredViewAsType(source, R.id.iv_at, "field 'ivAt'", ImageView.class);
    target.ivHuati = Utils.findRequiredViewAsType(source, R.id.iv_huati, "field 'ivHuati'", ImageView.class);
    target.expression_view = Utils.findRequiredViewAsType(source, R.id.expression_view, "field 'expression_view'", ExpressionView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.publishForumTitle = Utils.findRequiredViewAsType(source, R.id.publish_forum_title, "field 'publishForumTitle'", TextView.class);
    target.tv_forum_preview = Utils.findRequiredViewAsType(source, R.id.tv_forum_preview, "field 'tv_forum_preview'", TextView.class);
    target.ivFengmian = Utils.findRequiredViewAsType(source, R.id.iv_fengmian, "field 'ivFengmian'", ImageView.class);
    target.ivZaiyao = Utils.findRequiredViewAsType(source, R.id.iv_zaiyao, "field 'ivZaiyao'", ImageView.class);
    target.ivYingyue = Utils.findRequiredViewAsType(source, R.id.iv_yingyue, "field 'ivYingyue'", ImageView.class);
    // ivDashang gets a field but no click listener, unlike the other icon buttons.
    target.ivDashang = Utils.findRequiredViewAsType(source, R.id.iv_dashang, "field 'ivDashang'", ImageView.class);
    target.tv_choose_watch_limit = Utils.findRequiredViewAsType(source, R.id.tv_choose_watch_limit, "field 'tv_choose_watch_limit'", TextView.class);
    target.tv_choose_address = Utils.findRequiredViewAsType(source, R.id.tv_choose_address, "field 'tv_choose_address'", TextView.class);
    target.activityPublish = Utils.findRequiredViewAsType(source, R.id.activity_publish, "field 'activityPublish'", RelativeLayout.class);
    target.iv_delete_address = Utils.findRequiredViewAsType(source, R.id.iv_delete_address, "field 'iv_delete_address'", ImageView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.rlTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_title_bar, "field 'rlTitleBar'", RelativeLayout.class);
    // Most of these ids were already bound above. A repeated lookup finds the same view object, so
    // the field and the listener refer to one instance.
    clickViews = new View[]{
        Utils.findRequiredView(source, R.id.iv_emoje, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.iv_at, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.iv_huati, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.iv_fengmian, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.iv_zaiyao, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.iv_yingyue, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.tv_choose_watch_limit, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.tv_choose_address, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.iv_delete_address, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.tv_forum_preview, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.publish_forum_title, "method 'onViewClicked'")
    };
    // Each view gets its own DebouncingOnClickListener, and all of them call onViewClicked with
    // the tapped view, so onViewClicked has to tell them apart by id.
    for (View view : clickViews) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    NewForumPublishActivity target = this.target;
    // Throws on a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivEmoje = null;
    target.ivAt = null;
    target.ivHuati = null;
    target.expression_view = null;
    target.recyclerView = null;
    target.publishForumTitle = null;
    target.tv_forum_preview = null;
    target.ivFengmian = null;
    target.ivZaiyao = null;
    target.ivYingyue = null;
    target.ivDashang = null;
    target.tv_choose_watch_limit = null;
    target.tv_choose_address = null;
    target.activityPublish = null;
    target.iv_delete_address = null;
    target.llBottom = null;
    target.rlTitleBar = null;

    // Detaching the listeners drops the target reference that each one captured.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
  }
}
