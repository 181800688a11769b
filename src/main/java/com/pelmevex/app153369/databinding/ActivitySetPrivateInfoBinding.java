/*
 * Inflates the activity_set_private_info layout and resolves 47 child views by ID into final
 * fields, so callers get typed references without their own findViewById calls. Both inflate
 * overloads end in bind, which is the only shown path into the constructor. bind looks up each ID
 * in a fixed order and builds the object only when every lookup succeeds. The first absent ID
 * stops the lookups and surfaces as a NullPointerException carrying that ID's resource name.
 * Instances hold no other state, and rootView and rootLayout both point at the layout's root
 * LinearLayout.
 */
package com.pelmevex.app153369.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.wedgit.ToggleButton;

/**
 * Every view field is final and set once in the constructor, so a binding reflects the view tree
 * it was built from; inflating again yields a new binding over new views rather than updating this
 * one.
 */
public final class ActivitySetPrivateInfoBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; bind gets it by casting the view it was given, so the
   * layout's top element must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the same object as rootView, because bind passes the cast root for both constructor
   * arguments; code using either field is touching one view.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RelativeLayout btnBack;

  @NonNull
  public final ImageView imvCheckExit;

  @NonNull
  public final ImageView imvCheckFriend;

  @NonNull
  public final ImageView imvCheckOpen;

  @NonNull
  public final ImageView imvCheckPrivate;

  @NonNull
  public final LinearLayout llFriend;

  @NonNull
  public final LinearLayout llHomePage;

  @NonNull
  public final LinearLayout llPrivate;

  @NonNull
  public final LinearLayout llTimeRange;

  @NonNull
  public final LinearLayout llVideoDownload;

  @NonNull
  public final TextView paiParticipateTitle;

  @NonNull
  public final RelativeLayout rlFriendExit;

  @NonNull
  public final RelativeLayout rlFriendOnly;

  @NonNull
  public final RelativeLayout rlFriendOpen;

  @NonNull
  public final RelativeLayout rlFriendPrivate;

  @NonNull
  public final RelativeLayout rlPrivateMsgTips;

  @NonNull
  public final RelativeLayout rlProtect;

  /**
   * Typed as the app's own ToggleButton from the wedgit package, not android.widget.ToggleButton,
   * so the view under tb_protect in the layout has to be that class or a subclass for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final ToggleButton tbProtect;

  /**
   * The AndroidX appcompat Toolbar, not android.widget.Toolbar; a platform Toolbar under this ID
   * would fail the cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAccountLogout;

  @NonNull
  public final TextView tvAllUser;

  @NonNull
  public final TextView tvAllowDown;

  @NonNull
  public final TextView tvBlackList;

  @NonNull
  public final TextView tvChatAll;

  @NonNull
  public final TextView tvChatFollow;

  @NonNull
  public final TextView tvChatFollowFans;

  @NonNull
  public final TextView tvChatNone;

  @NonNull
  public final TextView tvDesFriendOnly;

  @NonNull
  public final TextView tvDesFriendOpen;

  @NonNull
  public final TextView tvDesFriendPrivate;

  @NonNull
  public final TextView tvDesMeetBlackList;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvFollowFans;

  @NonNull
  public final TextView tvForbidDown;

  @NonNull
  public final TextView tvFriendExit;

  @NonNull
  public final TextView tvFriendOnly;

  @NonNull
  public final TextView tvFriendOpen;

  @NonNull
  public final TextView tvFriendPrivate;

  @NonNull
  public final TextView tvHalfYear;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvMeetBlackList;

  @NonNull
  public final TextView tvOneMonth;

  @NonNull
  public final TextView tvOpenVipForPrivateMsg;

  @NonNull
  public final TextView tvPrivateMsgTips;

  @NonNull
  public final TextView tvSelf;

  @NonNull
  public final TextView tvTenDay;

  @NonNull
  public final TextView tvTimeAll;

  public ActivitySetPrivateInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout, @NonNull RelativeLayout btnBack,
      @NonNull ImageView imvCheckExit, @NonNull ImageView imvCheckFriend,
      @NonNull ImageView imvCheckOpen, @NonNull ImageView imvCheckPrivate,
      @NonNull LinearLayout llFriend, @NonNull LinearLayout llHomePage,
      @NonNull LinearLayout llPrivate, @NonNull LinearLayout llTimeRange,
      @NonNull LinearLayout llVideoDownload, @NonNull TextView paiParticipateTitle,
      @NonNull RelativeLayout rlFriendExit, @NonNull RelativeLayout rlFriendOnly,
      @NonNull RelativeLayout rlFriendOpen, @NonNull RelativeLayout rlFriendPrivate,
      @NonNull RelativeLayout rlPrivateMsgTips, @NonNull RelativeLayout rlProtect,
      @NonNull ToggleButton tbProtect, @NonNull Toolbar toolbar,
      @NonNull TextView tvAccountLogout, @NonNull TextView tvAllUser,
      @NonNull TextView tvAllowDown, @NonNull TextView tvBlackList, @NonNull TextView tvChatAll,
      @NonNull TextView tvChatFollow, @NonNull TextView tvChatFollowFans,
      @NonNull TextView tvChatNone, @NonNull TextView tvDesFriendOnly,
      @NonNull TextView tvDesFriendOpen, @NonNull TextView tvDesFriendPrivate,
      @NonNull TextView tvDesMeetBlackList, @NonNull TextView tvFollow,
      @NonNull TextView tvFollowFans, @NonNull TextView tvForbidDown,
      @NonNull TextView tvFriendExit, @NonNull TextView tvFriendOnly,
      @NonNull TextView tvFriendOpen, @NonNull TextView tvFriendPrivate,
      @NonNull TextView tvHalfYear, @NonNull TextView tvLogin, @NonNull TextView tvMeetBlackList,
      @NonNull TextView tvOneMonth, @NonNull TextView tvOpenVipForPrivateMsg,
      @NonNull TextView tvPrivateMsgTips, @NonNull TextView tvSelf, @NonNull TextView tvTenDay,
      @NonNull TextView tvTimeAll) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.btnBack = btnBack;
    this.imvCheckExit = imvCheckExit;
    this.imvCheckFriend = imvCheckFriend;
    this.imvCheckOpen = imvCheckOpen;
    this.imvCheckPrivate = imvCheckPrivate;
    this.llFriend = llFriend;
    this.llHomePage = llHomePage;
    this.llPrivate = llPrivate;
    this.llTimeRange = llTimeRange;
    this.llVideoDownload = llVideoDownload;
    this.paiParticipateTitle = paiParticipateTitle;
    this.rlFriendExit = rlFriendExit;
    this.rlFriendOnly = rlFriendOnly;
    this.rlFriendOpen = rlFriendOpen;
    this.rlFriendPrivate = rlFriendPrivate;
    this.rlPrivateMsgTips = rlPrivateMsgTips;
    this.rlProtect = rlProtect;
    this.tbProtect = tbProtect;
    this.toolbar = toolbar;
    this.tvAccountLogout = tvAccountLogout;
    this.tvAllUser = tvAllUser;
    this.tvAllowDown = tvAllowDown;
    this.tvBlackList = tvBlackList;
    this.tvChatAll = tvChatAll;
    this.tvChatFollow = tvChatFollow;
    this.tvChatFollowFans = tvChatFollowFans;
    this.tvChatNone = tvChatNone;
    this.tvDesFriendOnly = tvDesFriendOnly;
    this.tvDesFriendOpen = tvDesFriendOpen;
    this.tvDesFriendPrivate = tvDesFriendPrivate;
    this.tvDesMeetBlackList = tvDesMeetBlackList;
    this.tvFollow = tvFollow;
    this.tvFollowFans = tvFollowFans;
    this.tvForbidDown = tvForbidDown;
    this.tvFriendExit = tvFriendExit;
    this.tvFriendOnly = tvFriendOnly;
    this.tvFriendOpen = tvFriendOpen;
    this.tvFriendPrivate = tvFriendPrivate;
    this.tvHalfYear = tvHalfYear;
    this.tvLogin = tvLogin;
    this.tvMeetBlackList = tvMeetBlackList;
    this.tvOneMonth = tvOneMonth;
    this.tvOpenVipForPrivateMsg = tvOpenVipForPrivateMsg;
    this.tvPrivateMsgTips = tvPrivateMsgTips;
    this.tvSelf = tvSelf;
    this.tvTenDay = tvTenDay;
    this.tvTimeAll = tvTimeAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that inflate created or bind received, meeting the ViewBinding
    // contract so generic code can reach the root without knowing this concrete class.
    return rootView;
  }

  @NonNull
  public static ActivitySetPrivateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, so
    // layout_width, layout_height and other layout_ attributes on the root element are not applied
    // to the returned view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPrivateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attaching, because with true the inflater returns the
    // parent rather than the inflated root, and bind needs the root. Passing parent still lets the
    // root's layout_ attributes become LayoutParams of the parent's type.
    View root = inflater.inflate(R.layout.activity_set_private_info, parent, false);
    // Attaching happens after inflating and before bind, so a missing child view throws while the
    // new root is already inside parent. With attachToParent true and a null parent, addView is
    // called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does the ID lookups and can throw, so callers of either inflate overload get the same
    // missing-view failure.
    return bind(root);
  }

  @NonNull
  public static ActivitySetPrivateInfoBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // Labeled block used as a forward jump: each break skips the return and lands on the error
    // code below, with id still holding the ID whose lookup just failed.
    missingId: {
      // The cast comes before any lookup, so a root of another type fails with ClassCastException
      // and never reaches the missing-ID message.
      LinearLayout rootLayout = (LinearLayout) rootView;
      // Each id assignment precedes its lookup so that a failed lookup leaves id naming that view.
      // Trace: if tv_login is absent, the 39 lookups before it succeed, id becomes R.id.tv_login,
      // the break fires, and the 7 lookups after it never run.
      id = R.id.btn_back;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when nothing carries the ID. The generic result is cast to RelativeLayout at this
      // assignment, so a different view class under btn_back throws ClassCastException instead of
      // breaking out.
      RelativeLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.imv_check_exit;
      ImageView imvCheckExit = ViewBindings.findChildViewById(rootView, id);
      if (imvCheckExit == null) {
        break missingId;
      }

      id = R.id.imv_check_friend;
      ImageView imvCheckFriend = ViewBindings.findChildViewById(rootView, id);
      if (imvCheckFriend == null) {
        break missingId;
      }

      id = R.id.imv_check_open;
      ImageView imvCheckOpen = ViewBindings.findChildViewById(rootView, id);
      if (imvCheckOpen == null) {
        break missingId;
      }

      id = R.id.imv_check_private;
      ImageView imvCheckPrivate = ViewBindings.findChildViewById(rootView, id);
      if (imvCheckPrivate == null) {
        break missingId;
      }

      id = R.id.ll_friend;
      LinearLayout llFriend = ViewBindings.findChildViewById(rootView, id);
      if (llFriend == null) {
        break missingId;
      }

      id = R.id.ll_home_page;
      LinearLayout llHomePage = ViewBindings.findChildViewById(rootView, id);
      if (llHomePage == null) {
        break missingId;
      }

      id = R.id.ll_private;
      LinearLayout llPrivate = ViewBindings.findChildViewById(rootView, id);
      if (llPrivate == null) {
        break missingId;
      }

      id = R.id.ll_time_range;
      LinearLayout llTimeRange = ViewBindings.findChildViewById(rootView, id);
      if (llTimeRange == null) {
        break missingId;
      }

      id = R.id.ll_video_download;
      LinearLayout llVideoDownload = ViewBindings.findChildViewById(rootView, id);
      if (llVideoDownload == null) {
        break missingId;
      }

      id = R.id.pai_participate_title;
      TextView paiParticipateTitle = ViewBindings.findChildViewById(rootView, id);
      if (paiParticipateTitle == null) {
        break missingId;
      }

      id = R.id.rl_friend_exit;
      RelativeLayout rlFriendExit = ViewBindings.findChildViewById(rootView, id);
      if (rlFriendExit == null) {
        break missingId;
      }

      id = R.id.rl_friend_only;
      RelativeLayout rlFriendOnly = ViewBindings.findChildViewById(rootView, id);
      if (rlFriendOnly == null) {
        break missingId;
      }

      id = R.id.rl_friend_open;
      RelativeLayout rlFriendOpen = ViewBindings.findChildViewById(rootView, id);
      if (rlFriendOpen == null) {
        break missingId;
      }

      id = R.id.rl_friend_private;
      RelativeLayout rlFriendPrivate = ViewBindings.findChildViewById(rootView, id);
      if (rlFriendPrivate == null) {
        break missingId;
      }

      id = R.id.rl_private_msg_tips;
      RelativeLayout rlPrivateMsgTips = ViewBindings.findChildViewById(rootView, id);
      if (rlPrivateMsgTips == null) {
        break missingId;
      }

      id = R.id.rl_protect;
      RelativeLayout rlProtect = ViewBindings.findChildViewById(rootView, id);
      if (rlProtect == null) {
        break missingId;
      }

      id = R.id.tb_protect;
      ToggleButton tbProtect = ViewBindings.findChildViewById(rootView, id);
      if (tbProtect == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_account_logout;
      TextView tvAccountLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountLogout == null) {
        break missingId;
      }

      id = R.id.tv_all_user;
      TextView tvAllUser = ViewBindings.findChildViewById(rootView, id);
      if (tvAllUser == null) {
        break missingId;
      }

      id = R.id.tv_allow_down;
      TextView tvAllowDown = ViewBindings.findChildViewById(rootView, id);
      if (tvAllowDown == null) {
        break missingId;
      }

      id = R.id.tv_black_list;
      TextView tvBlackList = ViewBindings.findChildViewById(rootView, id);
      if (tvBlackList == null) {
        break missingId;
      }

      id = R.id.tv_chat_all;
      TextView tvChatAll = ViewBindings.findChildViewById(rootView, id);
      if (tvChatAll == null) {
        break missingId;
      }

      id = R.id.tv_chat_follow;
      TextView tvChatFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvChatFollow == null) {
        break missingId;
      }

      id = R.id.tv_chat_follow_fans;
      TextView tvChatFollowFans = ViewBindings.findChildViewById(rootView, id);
      if (tvChatFollowFans == null) {
        break missingId;
      }

      id = R.id.tv_chat_none;
      TextView tvChatNone = ViewBindings.findChildViewById(rootView, id);
      if (tvChatNone == null) {
        break missingId;
      }

      id = R.id.tv_des_friend_only;
      TextView tvDesFriendOnly = ViewBindings.findChildViewById(rootView, id);
      if (tvDesFriendOnly == null) {
        break missingId;
      }

      id = R.id.tv_des_friend_open;
      TextView tvDesFriendOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvDesFriendOpen == null) {
        break missingId;
      }

      id = R.id.tv_des_friend_private;
      TextView tvDesFriendPrivate = ViewBindings.findChildViewById(rootView, id);
      if (tvDesFriendPrivate == null) {
        break missingId;
      }

      // The resource entry is tv_des_meetblack_list while the field is tvDesMeetBlackList, so
      // searching the layout by the field's spelling will not find it.
      id = R.id.tv_des_meetblack_list;
      TextView tvDesMeetBlackList = ViewBindings.findChildViewById(rootView, id);
      if (tvDesMeetBlackList == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_follow_fans;
      TextView tvFollowFans = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowFans == null) {
        break missingId;
      }

      id = R.id.tv_forbid_down;
      TextView tvForbidDown = ViewBindings.findChildViewById(rootView, id);
      if (tvForbidDown == null) {
        break missingId;
      }

      id = R.id.tv_friend_exit;
      TextView tvFriendExit = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendExit == null) {
        break missingId;
      }

      id = R.id.tv_friend_only;
      TextView tvFriendOnly = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendOnly == null) {
        break missingId;
      }

      id = R.id.tv_friend_open;
      TextView tvFriendOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendOpen == null) {
        break missingId;
      }

      id = R.id.tv_friend_private;
      TextView tvFriendPrivate = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendPrivate == null) {
        break missingId;
      }

      id = R.id.tv_half_year;
      TextView tvHalfYear = ViewBindings.findChildViewById(rootView, id);
      if (tvHalfYear == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      // Same spelling split as above: the ID is tv_meetblack_list for the field tvMeetBlackList.
      id = R.id.tv_meetblack_list;
      TextView tvMeetBlackList = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetBlackList == null) {
        break missingId;
      }

      id = R.id.tv_one_month;
      TextView tvOneMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvOneMonth == null) {
        break missingId;
      }

      id = R.id.tv_open_vip_for_private_msg;
      TextView tvOpenVipForPrivateMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenVipForPrivateMsg == null) {
        break missingId;
      }

      id = R.id.tv_private_msg_tips;
      TextView tvPrivateMsgTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivateMsgTips == null) {
        break missingId;
      }

      id = R.id.tv_self;
      TextView tvSelf = ViewBindings.findChildViewById(rootView, id);
      if (tvSelf == null) {
        break missingId;
      }

      id = R.id.tv_ten_day;
      TextView tvTenDay = ViewBindings.findChildViewById(rootView, id);
      if (tvTenDay == null) {
        break missingId;
      }

      // Last lookup; if it succeeds, no break has fired and execution falls through to the
      // constructor call.
      id = R.id.tv_time_all;
      TextView tvTimeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeAll == null) {
        break missingId;
      }

      // Reached only when all 47 lookups found a view. rootView is cast again and passed first,
      // then the earlier cast rootLayout is passed second, which is why both fields hold the same
      // object.
      return new ActivitySetPrivateInfoBinding((LinearLayout) rootView, rootLayout, btnBack,
          imvCheckExit, imvCheckFriend, imvCheckOpen, imvCheckPrivate, llFriend, llHomePage,
          llPrivate, llTimeRange, llVideoDownload, paiParticipateTitle, rlFriendExit, rlFriendOnly,
          rlFriendOpen, rlFriendPrivate, rlPrivateMsgTips, rlProtect, tbProtect, toolbar,
          tvAccountLogout, tvAllUser, tvAllowDown, tvBlackList, tvChatAll, tvChatFollow,
          tvChatFollowFans, tvChatNone, tvDesFriendOnly, tvDesFriendOpen, tvDesFriendPrivate,
          tvDesMeetBlackList, tvFollow, tvFollowFans, tvForbidDown, tvFriendExit, tvFriendOnly,
          tvFriendOpen, tvFriendPrivate, tvHalfYear, tvLogin, tvMeetBlackList, tvOneMonth,
          tvOpenVipForPrivateMsg, tvPrivateMsgTips, tvSelf, tvTenDay, tvTimeAll);
    }
    // Turns the numeric ID into its full "package:type/entry" name, for example
    // "com.pelmevex.app153369:id/btn_back" when btn_back is missing. An ID unknown to these
    // resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no partial binding is ever returned: an instance from bind exists only
    // when every field is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
