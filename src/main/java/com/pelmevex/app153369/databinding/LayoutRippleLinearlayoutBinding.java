/*
 * Binds layout_ripple_linearlayout, a LinearLayout root that holds a UserLevelRadarLayout, an
 * ImageView and a TextView. The inflate overloads inflate the layout without attaching, optionally
 * add it to the parent, and pass it to bind. bind resolves the three children by id and throws
 * with the first missing id's name, so a returned binding always has all three references set.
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
import com.pelmevex.app153369.wedgit.UserLevelRadarLayout;

public final class LayoutRippleLinearlayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as UserLevelRadarLayout; if the view with id imv_sex is of another class, bind fails
   * with ClassCastException.
   */
  @NonNull
  public final UserLevelRadarLayout imvSex;

  @NonNull
  public final ImageView sdvHead;

  @NonNull
  public final TextView tvName;

  public LayoutRippleLinearlayoutBinding(@NonNull LinearLayout rootView,
      @NonNull UserLevelRadarLayout imvSex, @NonNull ImageView sdvHead, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imvSex = imvSex;
    this.sdvHead = sdvHead;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRippleLinearlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRippleLinearlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes root the layout itself; a true attachToParent with a null parent
    // throws in addView.
    View root = inflater.inflate(R.layout.layout_ripple_linearlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRippleLinearlayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order imv_sex, sdv_head, tv_name. For example, if only tv_name is
    // missing, the first two succeed and id ends as R.id.tv_name for the message.
    missingId: {
      id = R.id.imv_sex;
      UserLevelRadarLayout imvSex = ViewBindings.findChildViewById(rootView, id);
      if (imvSex == null) {
        break missingId;
      }

      id = R.id.sdv_head;
      ImageView sdvHead = ViewBindings.findChildViewById(rootView, id);
      if (sdvHead == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast only after all three lookups pass, and a root that is not a LinearLayout
      // throws ClassCastException.
      return new LayoutRippleLinearlayoutBinding((LinearLayout) rootView, imvSex, sdvHead, tvName);
    }
    // Builds the message from the resource name of the id that failed, not from the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
