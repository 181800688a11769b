/*
 * Binds the title_onclicklogin layout: a LinearLayout root with two ImageViews, a RelativeLayout
 * and a plain View, each found by id under the root. inflate creates the tree and calls bind,
 * which resolves the four children one after another and builds the holder only if all are found;
 * otherwise it throws, naming the first missing id. Field names differ from the layout ids; for
 * example, backTitle comes from back_title_oneclick.
 */
package com.pelmevex.app153369.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app153369.R;

public final class TitleOnclickloginBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backTitle;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final RelativeLayout finishTitleLayout;

  @NonNull
  public final View titleView;

  /**
   * Takes views that are already resolved and does no lookup or null check, so callers other than
   * bind must supply the right views.
   */
  public TitleOnclickloginBinding(@NonNull LinearLayout rootView, @NonNull ImageView backTitle,
      @NonNull ImageView backIcon, @NonNull RelativeLayout finishTitleLayout,
      @NonNull View titleView) {
    this.rootView = rootView;
    this.backTitle = backTitle;
    this.backIcon = backIcon;
    this.finishTitleLayout = finishTitleLayout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleOnclickloginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleOnclickloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.title_onclicklogin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleOnclickloginBinding bind(@NonNull View rootView) {
    // id holds the ID of the first required view that could not be found
    int id;
    missingId: {
      // Lookup order fixes which id is reported: if back_title_oneclick is found but
      // backiv_title_oneclick is not, id holds the latter, the break skips the remaining two
      // lookups, and the message names backiv_title_oneclick.
      id = R.id.back_title_oneclick;
      ImageView backTitle = ViewBindings.findChildViewById(rootView, id);
      if (backTitle == null) {
        break missingId;
      }

      id = R.id.backiv_title_oneclick;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.rl_finish_title_oneclick;
      RelativeLayout finishTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (finishTitleLayout == null) {
        break missingId;
      }

      id = R.id.view_title_oneclick;
      // titleView is typed as a plain View, so a view of any type with this id satisfies the
      // lookup.
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new TitleOnclickloginBinding((LinearLayout) rootView, backTitle, backIcon,
          finishTitleLayout, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
