/*
 * View binding for activity_about_us. Both inflate variants inflate the layout and pass the result
 * to bind. bind looks up seventeen child ids in a fixed order and stops at the first one not
 * found, throwing a NullPointerException that names that id's resource. On success it builds the
 * binding with the root cast to LinearLayout.
 */
package com.pelmevex.app153369.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app153369.R;

/**
 * Binds activity_about_us: every field below is required and points into the tree rooted at rootView.
 */
public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar mToolbar;

  @NonNull
  public final ImageView ivAboutsUsBack;

  @NonNull
  public final TextView tvAboutsUsTitle;

  @NonNull
  public final TextView tvAboutsUsRight;

  @NonNull
  public final CardView cardViewAppBar;

  @NonNull
  public final TextView tvAboutsUsSubTitle;

  @NonNull
  public final TextView tvAboutsUs;

  @NonNull
  public final TextView cardViewSaveNotice;

  @NonNull
  public final Button mBtnToggleLayout;

  @NonNull
  public final Button mBtnLoadContent;

  @NonNull
  public final Button mBtnSaveContent;

  @NonNull
  public final Button mBtnCancelContent;

  @NonNull
  public final Button mBtnDeleteContent;

  @NonNull
  public final Button mBtnRefreshContent;

  @NonNull
  public final Button mBtnSubmit;

  @NonNull
  public final Button mBtnReset;

  @NonNull
  public final TextView tvAppCopyRight;

  /**
   * Only stores the given views; bind is the path that checks they exist.
   */
  public ActivityAboutUsBinding(@NonNull LinearLayout rootView, @NonNull Toolbar mToolbar, @NonNull ImageView ivAboutsUsBack, @NonNull TextView tvAboutsUsTitle, @NonNull TextView tvAboutsUsRight, @NonNull CardView cardViewAppBar, @NonNull TextView tvAboutsUsSubTitle, @NonNull TextView tvAboutsUs, @NonNull TextView cardViewSaveNotice, @NonNull Button mBtnToggleLayout, @NonNull Button mBtnLoadContent, @NonNull Button mBtnSaveContent, @NonNull Button mBtnCancelContent, @NonNull Button mBtnDeleteContent, @NonNull Button mBtnRefreshContent, @NonNull Button mBtnSubmit, @NonNull Button mBtnReset, @NonNull TextView tvAppCopyRight) {
    this.rootView = rootView;
    this.mToolbar = mToolbar;
    this.ivAboutsUsBack = ivAboutsUsBack;
    this.tvAboutsUsTitle = tvAboutsUsTitle;
    this.tvAboutsUsRight = tvAboutsUsRight;
    this.cardViewAppBar = cardViewAppBar;
    this.tvAboutsUsSubTitle = tvAboutsUsSubTitle;
    this.tvAboutsUs = tvAboutsUs;
    this.cardViewSaveNotice = cardViewSaveNotice;
    this.mBtnToggleLayout = mBtnToggleLayout;
    this.mBtnLoadContent = mBtnLoadContent;
    this.mBtnSaveContent = mBtnSaveContent;
    this.mBtnCancelContent = mBtnCancelContent;
    this.mBtnDeleteContent = mBtnDeleteContent;
    this.mBtnRefreshContent = mBtnRefreshContent;
    this.mBtnSubmit = mBtnSubmit;
    this.mBtnReset = mBtnReset;
    this.tvAppCopyRight = tvAppCopyRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root given to bind, already cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_
    // attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the parent's layout params are applied, then added by hand
    // when attachToParent is set; in that case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Throws from bind if the layout lacks any required id.
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was not found.
    int id;
    // Each lookup breaks out of this labeled block on null; control never reaches the block's end
    // normally, because the block ends in a return.
    missingId: {
      id = R.id.m_toolbar;
      // findChildViewById searches below rootView, not rootView itself. The result is cast to the
      // declared type, so a view of another class under this id throws ClassCastException.
      Toolbar mToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mToolbar == null) {
        break missingId;
      }

      id = R.id.iv_abouts_us_back;
      ImageView ivAboutsUsBack = ViewBindings.findChildViewById(rootView, id);
      if (ivAboutsUsBack == null) {
        break missingId;
      }

      id = R.id.tv_abouts_us_title;
      TextView tvAboutsUsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutsUsTitle == null) {
        break missingId;
      }

      id = R.id.tv_abouts_us_right;
      TextView tvAboutsUsRight = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutsUsRight == null) {
        break missingId;
      }

      // Typed as CardView, so the view with this id must be a CardView or a subclass.
      id = R.id.card_view_app_bar;
      CardView cardViewAppBar = ViewBindings.findChildViewById(rootView, id);
      if (cardViewAppBar == null) {
        break missingId;
      }

      id = R.id.tv_abouts_us_sub_title;
      TextView tvAboutsUsSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutsUsSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_abouts_us;
      TextView tvAboutsUs = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutsUs == null) {
        break missingId;
      }

      id = R.id.card_view_save_notice;
      // Bound as a TextView, so any TextView subclass under this id fits.
      TextView cardViewSaveNotice = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSaveNotice == null) {
        break missingId;
      }

      id = R.id.m_btn_toggle_layout;
      // The eight buttons are checked in this order; a missing one ends the lookup before any
      // later id is tried.
      Button mBtnToggleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mBtnToggleLayout == null) {
        break missingId;
      }

      id = R.id.m_btn_load_content;
      Button mBtnLoadContent = ViewBindings.findChildViewById(rootView, id);
      if (mBtnLoadContent == null) {
        break missingId;
      }

      id = R.id.m_btn_save_content;
      Button mBtnSaveContent = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSaveContent == null) {
        break missingId;
      }

      id = R.id.m_btn_cancel_content;
      Button mBtnCancelContent = ViewBindings.findChildViewById(rootView, id);
      if (mBtnCancelContent == null) {
        break missingId;
      }

      id = R.id.m_btn_delete_content;
      Button mBtnDeleteContent = ViewBindings.findChildViewById(rootView, id);
      if (mBtnDeleteContent == null) {
        break missingId;
      }

      id = R.id.m_btn_refresh_content;
      Button mBtnRefreshContent = ViewBindings.findChildViewById(rootView, id);
      if (mBtnRefreshContent == null) {
        break missingId;
      }

      id = R.id.m_btn_submit;
      Button mBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSubmit == null) {
        break missingId;
      }

      id = R.id.m_btn_reset;
      Button mBtnReset = ViewBindings.findChildViewById(rootView, id);
      if (mBtnReset == null) {
        break missingId;
      }

      // Last lookup; getting past it means all seventeen views exist.
      id = R.id.tv_app_copy_right;
      TextView tvAppCopyRight = ViewBindings.findChildViewById(rootView, id);
      if (tvAppCopyRight == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAboutUsBinding((LinearLayout) rootView, mToolbar, ivAboutsUsBack, tvAboutsUsTitle, tvAboutsUsRight, cardViewAppBar, tvAboutsUsSubTitle, tvAboutsUs, cardViewSaveNotice, mBtnToggleLayout, mBtnLoadContent, mBtnSaveContent, mBtnCancelContent, mBtnDeleteContent, mBtnRefreshContent, mBtnSubmit, mBtnReset, tvAppCopyRight);
    }
    // Reached only through a break; getResourceName gives the package:type/name form of the
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
