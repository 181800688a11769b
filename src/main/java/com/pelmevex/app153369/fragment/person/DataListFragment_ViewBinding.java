/*
 * Binds the views of a profile layout (gender, age, constellation, declaration, photo list, voice
 * clip, labels) onto the fragment's fields and routes clicks on three of them to the fragment's
 * onClick. The constructor looks up each id in source, assigns it to target and keeps the three
 * clickable views in its own fields. unbind reverses this by nulling the target's fields and
 * detaching the listeners. Each instance binds once and can be unbound once, after which it holds
 * no reference to the fragment.
 */
package com.pelmevex.app153369.fragment.person;

import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.wedgit.labelLayout.LabelLayout;

/**
 * 绑定资料页的控件；查看更多、语音条、照片行的点击交给 onClick
 */
public class DataListFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already released.
   */
  public DataListFragment target;

  /**
   * The three views that get click listeners are kept here as plain View, so unbind can remove
   * their listeners after the target's typed fields are nulled.
   */
  public View tv_moreView;
  public View ll_yuyintiaoView;
  public View rl_photoView;

  /**
   * Must run on the UI thread. Every lookup is required: Utils.findRequiredView and
   * findRequiredViewAsType throw if an id is missing from source or the view is not of the given
   * class, and the quoted description names the field in the message, so a layout change that
   * drops or retypes one of these ids fails at bind time.
   */
  @UiThread
  public DataListFragment_ViewBinding(final DataListFragment target, View source) {
    this.target = target;

    // Reused for each clickable view, which needs both a typed field on the target and an untyped
    // reference here.
    View view;
    target.svRoot = Utils.findRequiredViewAsType(source, R.id.sv_root, "field 'svRoot'", ScrollView.class);
    target.tv_gender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tv_gender'", TextView.class);
    target.tv_age = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tv_age'", TextView.class);
    target.ll_age = Utils.findRequiredViewAsType(source, R.id.ll_age, "field 'll_age'", LinearLayout.class);
    // Found once as a plain View so the same instance can be cast for the field, stored for unbind
    // and given the listener.
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tv_more' and method 'onClick'");
    target.tv_more = Utils.castView(view, R.id.tv_more, "field 'tv_more'", TextView.class);
    tv_moreView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread's queue has moved on,
    // so a quick double tap reaches onClick once. All three clickable views call the fragment's
    // single onClick, which receives the tapped view as v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_constellation = Utils.findRequiredViewAsType(source, R.id.tv_constellation, "field 'tv_constellation'", TextView.class);
    target.tv_declaration = Utils.findRequiredViewAsType(source, R.id.tv_declaration, "field 'tv_declaration'", TextView.class);
    target.rv_jiaoyou_photo = Utils.findRequiredViewAsType(source, R.id.rv_jiaoyou_photo, "field 'rv_jiaoyou_photo'", RecyclerView.class);
    target.tv_photo_num = Utils.findRequiredViewAsType(source, R.id.tv_photo_num, "field 'tv_photo_num'", TextView.class);
    target.btn_play_anim = Utils.findRequiredViewAsType(source, R.id.btn_play_anim, "field 'btn_play_anim'", Button.class);
    target.tv_yuyin_time = Utils.findRequiredViewAsType(source, R.id.tv_yuyin_time, "field 'tv_yuyin_time'", TextView.class);
    target.lbl_label = Utils.findRequiredViewAsType(source, R.id.lbl_label, "field 'lbl_label'", LabelLayout.class);
    target.iv_loading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'iv_loading'", ImageView.class);
    target.rl_jiaoyou = Utils.findRequiredViewAsType(source, R.id.rl_jiaoyou, "field 'rl_jiaoyou'", RelativeLayout.class);
    target.ll_jiaoyou_info = Utils.findRequiredViewAsType(source, R.id.ll_jiaoyou_info, "field 'll_jiaoyou_info'", LinearLayout.class);
    target.vs_info = Utils.findRequiredViewAsType(source, R.id.vs_info, "field 'vs_info'", ViewStub.class);
    target.ll_jiaoyou_photo = Utils.findRequiredViewAsType(source, R.id.ll_jiaoyou_photo, "field 'll_jiaoyou_photo'", LinearLayout.class);
    target.vs_auth_info = Utils.findRequiredViewAsType(source, R.id.ll_auth_info, "field 'vs_auth_info'", LinearLayout.class);
    target.vs_auth_jiaoyou = Utils.findRequiredViewAsType(source, R.id.ll_auth_jiaoyou, "field 'vs_auth_jiaoyou'", LinearLayout.class);
    target.div_jiaoyou_info = Utils.findRequiredViewAsType(source, R.id.div_jiaoyou_info, "field 'div_jiaoyou_info'", View.class);
    target.div_jiaoyou_age = Utils.findRequiredViewAsType(source, R.id.div_jiaoyou_age, "field 'div_jiaoyou_age'", View.class);
    // Voice clip row, bound the same way as tv_more and sent to the same onClick.
    view = Utils.findRequiredView(source, R.id.ll_yuyintiao, "field 'll_yuyintiao' and method 'onClick'");
    target.ll_yuyintiao = Utils.castView(view, R.id.ll_yuyintiao, "field 'll_yuyintiao'", LinearLayout.class);
    ll_yuyintiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.div_jiaoyou = Utils.findRequiredViewAsType(source, R.id.div_jiaoyou, "field 'div_jiaoyou'", View.class);
    target.div_jiaoyou2 = Utils.findRequiredViewAsType(source, R.id.div_jiaoyou2, "field 'div_jiaoyou2'", View.class);
    target.rl_yuyin = Utils.findRequiredViewAsType(source, R.id.rl_yuyin, "field 'rl_yuyin'", RelativeLayout.class);
    target.div_yuyin = Utils.findRequiredViewAsType(source, R.id.div_yuyin, "field 'div_yuyin'", View.class);
    target.ll_tags = Utils.findRequiredViewAsType(source, R.id.ll_tags, "field 'll_tags'", LinearLayout.class);
    // Photo row, the third and last clickable view.
    view = Utils.findRequiredView(source, R.id.rl_photo, "field 'rl_photo' and method 'onClick'");
    target.rl_photo = Utils.castView(view, R.id.rl_photo, "field 'rl_photo'", RelativeLayout.class);
    rl_photoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rl_constellation = Utils.findRequiredViewAsType(source, R.id.rl_constellation, "field 'rl_constellation'", RelativeLayout.class);
    target.lineConstellation = Utils.findRequiredViewAsType(source, R.id.line_constellation, "field 'lineConstellation'", View.class);
    target.v_bottom_gradient = Utils.findRequiredViewAsType(source, R.id.v_bottom_gradient, "field 'v_bottom_gradient'", View.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DataListFragment target = this.target;
    // A second call throws instead of doing nothing, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that this instance no longer keeps the fragment reachable.
    this.target = null;

    // Nulling every bound field lets the fragment drop its view tree when the view is destroyed
    // but the fragment object stays alive.
    target.svRoot = null;
    target.tv_gender = null;
    target.tv_age = null;
    target.ll_age = null;
    target.tv_more = null;
    target.tv_constellation = null;
    target.tv_declaration = null;
    target.rv_jiaoyou_photo = null;
    target.tv_photo_num = null;
    target.btn_play_anim = null;
    target.tv_yuyin_time = null;
    target.lbl_label = null;
    target.iv_loading = null;
    target.rl_jiaoyou = null;
    target.ll_jiaoyou_info = null;
    target.vs_info = null;
    target.ll_jiaoyou_photo = null;
    target.vs_auth_info = null;
    target.vs_auth_jiaoyou = null;
    target.div_jiaoyou_info = null;
    target.div_jiaoyou_age = null;
    target.ll_yuyintiao = null;
    target.div_jiaoyou = null;
    target.div_jiaoyou2 = null;
    target.rl_yuyin = null;
    target.div_yuyin = null;
    target.ll_tags = null;
    target.rl_photo = null;
    target.rl_constellation = null;
    target.lineConstellation = null;
    target.v_bottom_gradient = null;

    // Listeners are removed last. Each anonymous listener captured target, so leaving them on the
    // views would keep the fragment reachable through the view tree.
    tv_moreView.setOnClickListener(null);
    tv_moreView = null;
    ll_yuyintiaoView.setOnClickListener(null);
    ll_yuyintiaoView = null;
    rl_photoView.setOnClickListener(null);
    rl_photoView = null;
  }
}
