/*
 * Gives typed access to every view of the wallet-detail layout: four buttons, balance and gold
 * panels, a tips row, a refresh container and a toolbar. Either inflate overload inflates the
 * layout and hands the root to bind, and bind also accepts a root inflated elsewhere. bind looks
 * up each child by id in a fixed order, stops at the first one not found and throws with that id's
 * resource name. Otherwise it builds an object whose final fields are set once and never change.
 * The root must be a LinearLayout, because it is cast to one for both rootContainer and rootView.
 */
package com.pelmevex.app153369.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app153369.R;

/**
 * All fields are final and filled only by the constructor, so a binding is a fixed snapshot of one
 * inflated hierarchy. Inflating the layout again needs a new binding.
 */
public final class ActivityMyWalletDetailBinding implements ViewBinding {
  /**
   * The layout's root as returned by getRoot, suitable for setContentView or for adding to a
   * container.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnPurchase;

  @NonNull
  public final Button btnRecharge;

  @NonNull
  public final Button btnTixian;

  @NonNull
  public final Button btnWithdrawal;

  @NonNull
  public final ConstraintLayout clRebate;

  @NonNull
  public final ConstraintLayout clRedPacketRecord;

  @NonNull
  public final TextView desRebate;

  @NonNull
  public final ImageView ivBalance;

  @NonNull
  public final ImageView ivBalance1;

  @NonNull
  public final ImageView ivGold;

  @NonNull
  public final ImageView ivGold1;

  @NonNull
  public final ImageView ivJiangliGold;

  /**
   * Typed as plain View, so bind accepts whatever view class the layout uses for this id. Callers
   * get only View methods without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llGoldCenter;

  @NonNull
  public final LinearLayout llGoldMall;

  @NonNull
  public final LinearLayout llTips;

  /**
   * Not a child view: bind casts the root into this field, so it is the same object as rootView.
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final RelativeLayout rlBalance;

  @NonNull
  public final RelativeLayout rlFinish;

  @NonNull
  public final RelativeLayout rlGold;

  @NonNull
  public final RelativeLayout rlJingliGold;

  @NonNull
  public final RelativeLayout rlWallet;

  /**
   * Any refresh listener or refreshing state is set by callers. This class only holds the
   * reference.
   */
  @NonNull
  public final SwipeRefreshLayout swiperefreshlayout;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvAssetDetail;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalance1;

  @NonNull
  public final TextView tvBalanceTitle;

  @NonNull
  public final TextView tvBalanceTitle1;

  @NonNull
  public final TextView tvConsumptionDetail;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvGold1;

  @NonNull
  public final TextView tvGoldCenter;

  @NonNull
  public final TextView tvGoldMall;

  @NonNull
  public final TextView tvGoldTitle;

  @NonNull
  public final TextView tvGoldTitle1;

  @NonNull
  public final TextView tvJiangliGold;

  @NonNull
  public final TextView tvJiangliGoldTitle;

  /**
   * Typed ImageView despite its prefix. The element with this id must therefore be an ImageView,
   * or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView tvJiangliQuestion;

  @NonNull
  public final TextView tvRebate;

  @NonNull
  public final TextView tvRewardDetail;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  public ActivityMyWalletDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnPurchase, @NonNull Button btnRecharge, @NonNull Button btnTixian,
      @NonNull Button btnWithdrawal, @NonNull ConstraintLayout clRebate,
      @NonNull ConstraintLayout clRedPacketRecord, @NonNull TextView desRebate,
      @NonNull ImageView ivBalance, @NonNull ImageView ivBalance1, @NonNull ImageView ivGold,
      @NonNull ImageView ivGold1, @NonNull ImageView ivJiangliGold, @NonNull View line,
      @NonNull View line2, @NonNull LinearLayout llBottom, @NonNull LinearLayout llGoldCenter,
      @NonNull LinearLayout llGoldMall, @NonNull LinearLayout llTips,
      @NonNull LinearLayout rootContainer, @NonNull RelativeLayout rlBalance,
      @NonNull RelativeLayout rlFinish, @NonNull RelativeLayout rlGold,
      @NonNull RelativeLayout rlJingliGold, @NonNull RelativeLayout rlWallet,
      @NonNull SwipeRefreshLayout swiperefreshlayout, @NonNull Toolbar toolBar,
      @NonNull TextView tvAssetDetail, @NonNull TextView tvBalance, @NonNull TextView tvBalance1,
      @NonNull TextView tvBalanceTitle, @NonNull TextView tvBalanceTitle1,
      @NonNull TextView tvConsumptionDetail, @NonNull TextView tvGold, @NonNull TextView tvGold1,
      @NonNull TextView tvGoldCenter, @NonNull TextView tvGoldMall, @NonNull TextView tvGoldTitle,
      @NonNull TextView tvGoldTitle1, @NonNull TextView tvJiangliGold,
      @NonNull TextView tvJiangliGoldTitle, @NonNull ImageView tvJiangliQuestion,
      @NonNull TextView tvRebate, @NonNull TextView tvRewardDetail, @NonNull TextView tvTips,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnPurchase = btnPurchase;
    this.btnRecharge = btnRecharge;
    this.btnTixian = btnTixian;
    this.btnWithdrawal = btnWithdrawal;
    this.clRebate = clRebate;
    this.clRedPacketRecord = clRedPacketRecord;
    this.desRebate = desRebate;
    this.ivBalance = ivBalance;
    this.ivBalance1 = ivBalance1;
    this.ivGold = ivGold;
    this.ivGold1 = ivGold1;
    this.ivJiangliGold = ivJiangliGold;
    this.line = line;
    this.line2 = line2;
    this.llBottom = llBottom;
    this.llGoldCenter = llGoldCenter;
    this.llGoldMall = llGoldMall;
    this.llTips = llTips;
    this.rootContainer = rootContainer;
    this.rlBalance = rlBalance;
    this.rlFinish = rlFinish;
    this.rlGold = rlGold;
    this.rlJingliGold = rlJingliGold;
    this.rlWallet = rlWallet;
    this.swiperefreshlayout = swiperefreshlayout;
    this.toolBar = toolBar;
    this.tvAssetDetail = tvAssetDetail;
    this.tvBalance = tvBalance;
    this.tvBalance1 = tvBalance1;
    this.tvBalanceTitle = tvBalanceTitle;
    this.tvBalanceTitle1 = tvBalanceTitle1;
    this.tvConsumptionDetail = tvConsumptionDetail;
    this.tvGold = tvGold;
    this.tvGold1 = tvGold1;
    this.tvGoldCenter = tvGoldCenter;
    this.tvGoldMall = tvGoldMall;
    this.tvGoldTitle = tvGoldTitle;
    this.tvGoldTitle1 = tvGoldTitle1;
    this.tvJiangliGold = tvJiangliGold;
    this.tvJiangliGoldTitle = tvJiangliGoldTitle;
    this.tvJiangliQuestion = tvJiangliQuestion;
    this.tvRebate = tvRebate;
    this.tvRewardDetail = tvRewardDetail;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows the ViewBinding return type to LinearLayout, so callers can use layout-specific
    // methods on the root without casting.
    return rootView;
  }

  @NonNull
  public static ActivityMyWalletDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWalletDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while forcing attach to false lets the inflater derive layout params from
    // the parent without adding the view. The attach happens by hand below, only when asked.
    View root = inflater.inflate(R.layout.activity_my_wallet_detail, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only once the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMyWalletDetailBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress. When a check breaks out of the labelled
    // block, the code after it reads id to report exactly which view was absent.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are missing the message names only
      // the first. For example, it names btn_purchase even if btn_recharge is also gone.
      id = R.id.btn_purchase;
      Button btnPurchase = ViewBindings.findChildViewById(rootView, R.id.btn_purchase);
      if (btnPurchase == null) {
        break missingId;
      }

      id = R.id.btn_recharge;
      Button btnRecharge = ViewBindings.findChildViewById(rootView, R.id.btn_recharge);
      if (btnRecharge == null) {
        break missingId;
      }

      id = R.id.btn_tixian;
      Button btnTixian = ViewBindings.findChildViewById(rootView, R.id.btn_tixian);
      if (btnTixian == null) {
        break missingId;
      }

      id = R.id.btn_withdrawal;
      Button btnWithdrawal = ViewBindings.findChildViewById(rootView, R.id.btn_withdrawal);
      if (btnWithdrawal == null) {
        break missingId;
      }

      id = R.id.cl_rebate;
      ConstraintLayout clRebate = ViewBindings.findChildViewById(rootView, R.id.cl_rebate);
      if (clRebate == null) {
        break missingId;
      }

      id = R.id.cl_red_packet_record;
      ConstraintLayout clRedPacketRecord = ViewBindings.findChildViewById(rootView, R.id.cl_red_packet_record);
      if (clRedPacketRecord == null) {
        break missingId;
      }

      id = R.id.des_rebate;
      TextView desRebate = ViewBindings.findChildViewById(rootView, R.id.des_rebate);
      if (desRebate == null) {
        break missingId;
      }

      id = R.id.iv_balance;
      ImageView ivBalance = ViewBindings.findChildViewById(rootView, R.id.iv_balance);
      if (ivBalance == null) {
        break missingId;
      }

      id = R.id.iv_balance1;
      ImageView ivBalance1 = ViewBindings.findChildViewById(rootView, R.id.iv_balance1);
      if (ivBalance1 == null) {
        break missingId;
      }

      id = R.id.iv_gold;
      ImageView ivGold = ViewBindings.findChildViewById(rootView, R.id.iv_gold);
      if (ivGold == null) {
        break missingId;
      }

      id = R.id.iv_gold1;
      ImageView ivGold1 = ViewBindings.findChildViewById(rootView, R.id.iv_gold1);
      if (ivGold1 == null) {
        break missingId;
      }

      id = R.id.iv_jiangli_gold;
      ImageView ivJiangliGold = ViewBindings.findChildViewById(rootView, R.id.iv_jiangli_gold);
      if (ivJiangliGold == null) {
        break missingId;
      }

      // Looked up as a plain View, so this step fails only if the id is absent, never because of
      // the view's class.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, R.id.line);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, R.id.line2);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, R.id.ll_bottom);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_gold_center;
      LinearLayout llGoldCenter = ViewBindings.findChildViewById(rootView, R.id.ll_gold_center);
      if (llGoldCenter == null) {
        break missingId;
      }

      id = R.id.ll_gold_mall;
      LinearLayout llGoldMall = ViewBindings.findChildViewById(rootView, R.id.ll_gold_mall);
      if (llGoldMall == null) {
        break missingId;
      }

      id = R.id.ll_tips;
      LinearLayout llTips = ViewBindings.findChildViewById(rootView, R.id.ll_tips);
      if (llTips == null) {
        break missingId;
      }

      // Not a lookup, so this step can never cause a missing-id break. A root that is not a
      // LinearLayout throws ClassCastException here, after every earlier lookup has already
      // succeeded.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.rl_balance;
      RelativeLayout rlBalance = ViewBindings.findChildViewById(rootView, R.id.rl_balance);
      if (rlBalance == null) {
        break missingId;
      }

      id = R.id.rl_finish;
      RelativeLayout rlFinish = ViewBindings.findChildViewById(rootView, R.id.rl_finish);
      if (rlFinish == null) {
        break missingId;
      }

      id = R.id.rl_gold;
      RelativeLayout rlGold = ViewBindings.findChildViewById(rootView, R.id.rl_gold);
      if (rlGold == null) {
        break missingId;
      }

      id = R.id.rl_jingli_gold;
      RelativeLayout rlJingliGold = ViewBindings.findChildViewById(rootView, R.id.rl_jingli_gold);
      if (rlJingliGold == null) {
        break missingId;
      }

      id = R.id.rl_wallet;
      RelativeLayout rlWallet = ViewBindings.findChildViewById(rootView, R.id.rl_wallet);
      if (rlWallet == null) {
        break missingId;
      }

      // A missing refresh container stops the bind here just like any other view, even though the
      // views before it were found. Nothing partial is returned.
      id = R.id.swiperefreshlayout;
      SwipeRefreshLayout swiperefreshlayout = ViewBindings.findChildViewById(rootView, R.id.swiperefreshlayout);
      if (swiperefreshlayout == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, R.id.tool_bar);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_asset_detail;
      TextView tvAssetDetail = ViewBindings.findChildViewById(rootView, R.id.tv_asset_detail);
      if (tvAssetDetail == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, R.id.tv_balance);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_balance1;
      TextView tvBalance1 = ViewBindings.findChildViewById(rootView, R.id.tv_balance1);
      if (tvBalance1 == null) {
        break missingId;
      }

      id = R.id.tv_balance_title;
      TextView tvBalanceTitle = ViewBindings.findChildViewById(rootView, R.id.tv_balance_title);
      if (tvBalanceTitle == null) {
        break missingId;
      }

      id = R.id.tv_balance_title1;
      TextView tvBalanceTitle1 = ViewBindings.findChildViewById(rootView, R.id.tv_balance_title1);
      if (tvBalanceTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_consumption_detail;
      TextView tvConsumptionDetail = ViewBindings.findChildViewById(rootView, R.id.tv_consumption_detail);
      if (tvConsumptionDetail == null) {
        break missingId;
      }

      id = R.id.tv_gold;
      TextView tvGold = ViewBindings.findChildViewById(rootView, R.id.tv_gold);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tv_gold1;
      TextView tvGold1 = ViewBindings.findChildViewById(rootView, R.id.tv_gold1);
      if (tvGold1 == null) {
        break missingId;
      }

      id = R.id.tv_gold_center;
      TextView tvGoldCenter = ViewBindings.findChildViewById(rootView, R.id.tv_gold_center);
      if (tvGoldCenter == null) {
        break missingId;
      }

      id = R.id.tv_gold_mall;
      TextView tvGoldMall = ViewBindings.findChildViewById(rootView, R.id.tv_gold_mall);
      if (tvGoldMall == null) {
        break missingId;
      }

      id = R.id.tv_gold_title;
      TextView tvGoldTitle = ViewBindings.findChildViewById(rootView, R.id.tv_gold_title);
      if (tvGoldTitle == null) {
        break missingId;
      }

      id = R.id.tv_gold_title1;
      TextView tvGoldTitle1 = ViewBindings.findChildViewById(rootView, R.id.tv_gold_title1);
      if (tvGoldTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_jiangli_gold;
      TextView tvJiangliGold = ViewBindings.findChildViewById(rootView, R.id.tv_jiangli_gold);
      if (tvJiangliGold == null) {
        break missingId;
      }

      id = R.id.tv_jiangli_gold_title;
      TextView tvJiangliGoldTitle = ViewBindings.findChildViewById(rootView, R.id.tv_jiangli_gold_title);
      if (tvJiangliGoldTitle == null) {
        break missingId;
      }

      // The typed assignment expects an ImageView. A view of another class under this id throws
      // ClassCastException instead of reaching the missing-id message.
      id = R.id.tv_jiangli_question;
      ImageView tvJiangliQuestion = ViewBindings.findChildViewById(rootView, R.id.tv_jiangli_question);
      if (tvJiangliQuestion == null) {
        break missingId;
      }

      id = R.id.tv_rebate;
      TextView tvRebate = ViewBindings.findChildViewById(rootView, R.id.tv_rebate);
      if (tvRebate == null) {
        break missingId;
      }

      id = R.id.tv_reward_detail;
      TextView tvRewardDetail = ViewBindings.findChildViewById(rootView, R.id.tv_reward_detail);
      if (tvRewardDetail == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, R.id.tv_tips);
      if (tvTips == null) {
        break missingId;
      }

      // Last required view. Reaching the return below means every lookup above returned non-null.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and rootContainer end up as the same
      // object in the new binding.
      return new ActivityMyWalletDetailBinding((LinearLayout) rootView, btnPurchase, btnRecharge,
          btnTixian, btnWithdrawal, clRebate, clRedPacketRecord, desRebate, ivBalance, ivBalance1,
          ivGold, ivGold1, ivJiangliGold, line, line2, llBottom, llGoldCenter, llGoldMall, llTips,
          rootContainer, rlBalance, rlFinish, rlGold, rlJingliGold, rlWallet, swiperefreshlayout,
          toolBar, tvAssetDetail, tvBalance, tvBalance1, tvBalanceTitle, tvBalanceTitle1,
          tvConsumptionDetail, tvGold, tvGold1, tvGoldCenter, tvGoldMall, tvGoldTitle, tvGoldTitle1,
          tvJiangliGold, tvJiangliGoldTitle, tvJiangliQuestion, tvRebate, tvRewardDetail, tvTips,
          tvTitle);
    }
    // Example: if every view up to tv_rebate resolves but tv_reward_detail is absent, id holds
    // R.id.tv_reward_detail and getResourceName turns it into that id's full name for the message.
    // The views already found are simply dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
