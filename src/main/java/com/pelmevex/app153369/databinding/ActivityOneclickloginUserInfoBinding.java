/*
 * Wraps the one-click-login user-info layout and holds typed references to its RelativeLayout root
 * and twelve children: a VariableStateButton, a ClearableEditText, three ImageViews, a
 * RelativeLayout, five TextViews and a plain View. inflate creates the view tree from
 * activity_oneclicklogin_user_info and passes it to bind. bind resolves the children in a fixed
 * order and returns a binding only if every one exists. Otherwise it throws a NullPointerException
 * carrying the resource name of the first absent id. All fields are final and are set once in the
 * constructor.
 */
package com.pelmevex.app153369.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.wedgit.Button.VariableStateButton;
import com.pelmevex.app153369.wedgit.ClearableEditText;

public final class ActivityOneclickloginUserInfoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Field names do not mirror the resource ids: this field is found under
   * btn_next_oneclick_userinfo, and the edit text under et_username_oneclick_userinfo.
   */
  @NonNull
  public final VariableStateButton button;

  @NonNull
  public final ClearableEditText usernameInput;

  @NonNull
  public final ImageView baomiIcon;

  @NonNull
  public final ImageView femaleIcon;

  @NonNull
  public final ImageView maleIcon;

  @NonNull
  public final RelativeLayout finishLayout;

  @NonNull
  public final TextView baomiLabel;

  @NonNull
  public final TextView femaleLabel;

  @NonNull
  public final TextView maleLabel;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView usernameText;

  /**
   * Typed only as View, so code using it gets no widget-specific methods without a cast.
   */
  @NonNull
  public final View usernameDivider;

  /**
   * Parameter order must match the argument list built at the end of bind. Several parameters
   * share a type (three ImageViews, five TextViews), so swapping two of them would still compile
   * but would bind the wrong widgets.
   */
  public ActivityOneclickloginUserInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull VariableStateButton button, @NonNull ClearableEditText usernameInput,
      @NonNull ImageView baomiIcon, @NonNull ImageView femaleIcon, @NonNull ImageView maleIcon,
      @NonNull RelativeLayout finishLayout, @NonNull TextView baomiLabel,
      @NonNull TextView femaleLabel, @NonNull TextView maleLabel, @NonNull TextView phoneText,
      @NonNull TextView usernameText, @NonNull View usernameDivider) {
    this.rootView = rootView;
    this.button = button;
    this.usernameInput = usernameInput;
    this.baomiIcon = baomiIcon;
    this.femaleIcon = femaleIcon;
    this.maleIcon = maleIcon;
    this.finishLayout = finishLayout;
    this.baomiLabel = baomiLabel;
    this.femaleLabel = femaleLabel;
    this.maleLabel = maleLabel;
    this.phoneText = phoneText;
    this.usernameText = usernameText;
    this.usernameDivider = usernameDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneclickloginUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneclickloginUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping the inflater's attach flag false lets the root take the
    // parent's layout params without being added yet. addView then attaches it only when asked,
    // and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_oneclicklogin_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneclickloginUserInfoBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run top to bottom, so when several views are missing only the first is reported.
    // id is overwritten before each lookup to keep it pointing at the view being checked at the
    // moment of the break.
    missingId: {
      id = R.id.btn_next_oneclick_userinfo;
      VariableStateButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.et_username_oneclick_userinfo;
      ClearableEditText usernameInput = ViewBindings.findChildViewById(rootView, id);
      if (usernameInput == null) {
        break missingId;
      }

      id = R.id.icon_regist_baomi_oneclick_userinfo;
      ImageView baomiIcon = ViewBindings.findChildViewById(rootView, id);
      if (baomiIcon == null) {
        break missingId;
      }

      id = R.id.icon_regist_female_oneclick_userinfo;
      ImageView femaleIcon = ViewBindings.findChildViewById(rootView, id);
      if (femaleIcon == null) {
        break missingId;
      }

      id = R.id.icon_regist_male_oneclick_userinfo;
      ImageView maleIcon = ViewBindings.findChildViewById(rootView, id);
      if (maleIcon == null) {
        break missingId;
      }

      id = R.id.rl_finish_oneclick_userinfo;
      RelativeLayout finishLayout = ViewBindings.findChildViewById(rootView, id);
      if (finishLayout == null) {
        break missingId;
      }

      id = R.id.tv_baomi_label_oneclick_userinfo;
      TextView baomiLabel = ViewBindings.findChildViewById(rootView, id);
      if (baomiLabel == null) {
        break missingId;
      }

      id = R.id.tv_female_label_oneclick_userinfo;
      TextView femaleLabel = ViewBindings.findChildViewById(rootView, id);
      if (femaleLabel == null) {
        break missingId;
      }

      id = R.id.tv_male_label_oneclick_userinfo;
      TextView maleLabel = ViewBindings.findChildViewById(rootView, id);
      if (maleLabel == null) {
        break missingId;
      }

      id = R.id.tv_phone_oneclick_userinfo;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.tv_username_oneclick_userinfo;
      TextView usernameText = ViewBindings.findChildViewById(rootView, id);
      if (usernameText == null) {
        break missingId;
      }

      id = R.id.v_username_divider_oneclick_userinfo;
      View usernameDivider = ViewBindings.findChildViewById(rootView, id);
      if (usernameDivider == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new ActivityOneclickloginUserInfoBinding((RelativeLayout) rootView, button,
          usernameInput, baomiIcon, femaleIcon, maleIcon, finishLayout, baomiLabel, femaleLabel,
          maleLabel, phoneText, usernameText, usernameDivider);
    }
    // Runs only after a break. For example, if tv_phone_oneclick_userinfo is absent, id equals
    // that resource and the message ends with its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
