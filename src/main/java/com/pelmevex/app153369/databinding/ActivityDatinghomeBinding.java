/*
 * Gives typed access to the activity_datinghome layout: a status bar view, a title bar with a back
 * image and a title, a recycler view, and a bottom row of three text views for chat, gift and hi.
 * inflate creates the tree from the layout resource and delegates to bind. bind checks all nine
 * IDs under the LinearLayout root and builds the binding only when each one is found. Otherwise it
 * throws, naming the first ID it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app153369.R;

/**
 * Binds activity_datinghome: every field below is required and points into the tree rooted at rootView.
 */
public final class ActivityDatinghomeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Declared as plain View, so the status_bar lookup accepts whatever view class the layout uses
   * for it.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView btnChat;

  @NonNull
  public final TextView btnGift;

  @NonNull
  public final TextView btnHi;

  /**
   * Takes the root and nine views in the same order that bind looks them up, and performs no
   * validation of its own.
   */
  public ActivityDatinghomeBinding(@NonNull LinearLayout rootView, @NonNull View statusBar, @NonNull RelativeLayout rlTitle, @NonNull ImageView ivBack, @NonNull TextView tvTitle, @NonNull RecyclerView recyclerView, @NonNull LinearLayout llBottom, @NonNull TextView btnChat, @NonNull TextView btnGift, @NonNull TextView btnHi) {
    this.rootView = rootView;
    this.statusBar = statusBar;
    this.rlTitle = rlTitle;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.recyclerView = recyclerView;
    this.llBottom = llBottom;
    this.btnChat = btnChat;
    this.btnGift = btnGift;
    this.btnHi = btnHi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDatinghomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDatinghomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The root is added to the parent manually
    // below, so a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_datinghome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDatinghomeBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the current lookup, so a break reports exactly that one. If
    // btn_gift and btn_hi were both missing, only btn_gift would be named, because the lookups
    // stop at the first null.
    missingId: {
      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This ID is spelled recyclerView, unlike the underscore style of the others, and the layout
      // must use exactly that name.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.btn_chat;
      TextView btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btn_gift;
      TextView btnGift = ViewBindings.findChildViewById(rootView, id);
      if (btnGift == null) {
        break missingId;
      }

      id = R.id.btn_hi;
      TextView btnHi = ViewBindings.findChildViewById(rootView, id);
      if (btnHi == null) {
        break missingId;
      }

      // Casting assumes a LinearLayout root; any other root class throws ClassCastException.
      return new ActivityDatinghomeBinding((LinearLayout) rootView, statusBar, rlTitle, ivBack, tvTitle, recyclerView, llBottom, btnChat, btnGift, btnHi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
