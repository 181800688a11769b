/*
 * Binds the activity_matchmaker layout: a back image, a QR code image and an account text view
 * under a LinearLayout root. inflate builds the tree from the layout resource and delegates to
 * bind. bind resolves the three IDs in order and constructs the binding only when all are found,
 * otherwise throwing with the first missing ID.
 */
package com.pelmevex.app153369.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app153369.R;

/**
 * Binds activity_matchmaker: every field below is required and points into the tree rooted at rootView.
 */
public final class ActivityMatchmakerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final TextView tvWxAccount;

  /**
   * Keeps the references exactly as passed, with no validation; only bind checks that each view
   * exists.
   */
  public ActivityMatchmakerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull ImageView ivQrcode, @NonNull TextView tvWxAccount) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivQrcode = ivQrcode;
    this.tvWxAccount = tvWxAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMatchmakerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is returned detached and with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatchmakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent fixed at false returns the layout root itself. Any requested
    // attach happens after that, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_matchmaker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatchmakerBinding bind(@NonNull View rootView) {
    int id;
    // If iv_qrcode is missing, iv_back has already been found, id is R.id.iv_qrcode at the break,
    // and tv_wx_account is never looked up.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.tv_wx_account;
      TextView tvWxAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvWxAccount == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new ActivityMatchmakerBinding((LinearLayout) rootView, ivBack, ivQrcode, tvWxAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
