/*
 * Binds the views of a RewardDialog layout to the dialog's fields, and later releases them. The
 * constructor looks up each view by id under the given root and casts it to the field's type. It
 * also fills two arrays, one of five gold-amount rows and one of their five labels, in id order 0
 * to 4. unbind() nulls every field so the dialog keeps no view references, and it may run only
 * once.
 */
package com.pelmevex.app153369.wedgit.dialog;

import com.google.android.material.tabs.TabLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.wedgit.UserLevelLayout;
import com.facebook.drawee.view.SimpleDraweeView;

public class RewardDialog_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(). Its being null is how a repeated unbind is
   * detected.
   */
  private RewardDialog target;

  public RewardDialog_ViewBinding(RewardDialog target, View source) {
    this.target = target;

    // A required lookup fails with an exception naming the field if the id is absent or the view
    // has a different type, so the layout must contain every id below.
    target.imvClose = Utils.findRequiredViewAsType(source, R.id.imv_close, "field 'imvClose'", ImageView.class);
    target.dvHead = Utils.findRequiredViewAsType(source, R.id.dv_head, "field 'dvHead'", SimpleDraweeView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvRewardPublish = Utils.findRequiredViewAsType(source, R.id.tv_reward_publish, "field 'tvRewardPublish'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.etGoldNum = Utils.findRequiredViewAsType(source, R.id.et_gold_num, "field 'etGoldNum'", EditText.class);
    target.etRewardDes = Utils.findRequiredViewAsType(source, R.id.et_reward_des, "field 'etRewardDes'", EditText.class);
    target.btnReward = Utils.findRequiredViewAsType(source, R.id.btn_reward, "field 'btnReward'", Button.class);
    target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", TextView.class);
    target.llGoldNum = Utils.findRequiredViewAsType(source, R.id.ll_et_gold_num, "field 'llGoldNum'", LinearLayout.class);
    // This one is bound as a plain View with no cast, so any view type under this id is accepted.
    target.dividerTab = Utils.findRequiredView(source, R.id.divider_tab, "field 'dividerTab'");
    target.levelLayout = Utils.findRequiredViewAsType(source, R.id.userLayout, "field 'levelLayout'", UserLevelLayout.class);
    // Because every lookup is required, none of the five entries is null, so the array always has
    // five rows and index i holds the row whose id ends in i.
    target.llGoldNums = Utils.arrayFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.ll_gold_num_0, "field 'llGoldNums'", LinearLayout.class),
        Utils.findRequiredViewAsType(source, R.id.ll_gold_num_1, "field 'llGoldNums'", LinearLayout.class),
        Utils.findRequiredViewAsType(source, R.id.ll_gold_num_2, "field 'llGoldNums'", LinearLayout.class),
        Utils.findRequiredViewAsType(source, R.id.ll_gold_num_3, "field 'llGoldNums'", LinearLayout.class),
        Utils.findRequiredViewAsType(source, R.id.ll_gold_num_4, "field 'llGoldNums'", LinearLayout.class));
    // This array is filled in the same 0 to 4 order as llGoldNums, so tvStep[i] is the label with
    // the same suffix as llGoldNums[i].
    target.tvStep = Utils.arrayFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.tv_gold_num_0, "field 'tvStep'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_gold_num_1, "field 'tvStep'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_gold_num_2, "field 'tvStep'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_gold_num_3, "field 'tvStep'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_gold_num_4, "field 'tvStep'", TextView.class));
  }

  @Override
  public void unbind() {
    RewardDialog target = this.target;
    // A second unbind() finds the target already cleared and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are nulled, so any later call hits the guard above.
    this.target = null;

    target.imvClose = null;
    target.dvHead = null;
    target.tvUsername = null;
    target.tvRewardPublish = null;
    target.tabLayout = null;
    target.etGoldNum = null;
    target.etRewardDes = null;
    target.btnReward = null;
    target.tvExplain = null;
    target.llGoldNum = null;
    target.dividerTab = null;
    target.levelLayout = null;
    target.llGoldNums = null;
    target.tvStep = null;
  }
}
