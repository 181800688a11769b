/*
 * Wraps the novel read-record screen's layout and holds typed references to its root LinearLayout,
 * a RelativeLayout, a RecyclerView, a title TextView and a Toolbar. Both inflate overloads end in
 * bind. bind looks up each child by resource id and builds the instance only when all four are
 * found. Otherwise it throws, naming the first id that was missing.
 */
package com.pelmevex.app153369.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app153369.R;

public final class ActivityNovelReadrecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout finishNovelRecord;

  @NonNull
  public final RecyclerView rvNovelRecord;

  @NonNull
  public final TextView titleNovelRecord;

  @NonNull
  public final Toolbar toolBarNovelRecord;

  public ActivityNovelReadrecordBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout finishNovelRecord, @NonNull RecyclerView rvNovelRecord,
      @NonNull TextView titleNovelRecord, @NonNull Toolbar toolBarNovelRecord) {
    this.rootView = rootView;
    this.finishNovelRecord = finishNovelRecord;
    this.rvNovelRecord = rvNovelRecord;
    this.titleNovelRecord = titleNovelRecord;
    this.toolBarNovelRecord = toolBarNovelRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNovelReadrecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNovelReadrecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is fixed at false, so the parent only supplies layout params.
    // Attaching happens through addView below, so a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_novel_readrecord, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNovelReadrecordBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break out of this labeled block it still names
    // the view that was not found. Each lookup searches the root's children and their descendants.
    missingId: {
      id = R.id.finish_novel_record;
      RelativeLayout finishNovelRecord = ViewBindings.findChildViewById(rootView, id);
      if (finishNovelRecord == null) {
        break missingId;
      }

      id = R.id.rv_novel_record;
      RecyclerView rvNovelRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvNovelRecord == null) {
        break missingId;
      }

      id = R.id.title_novel_record;
      TextView titleNovelRecord = ViewBindings.findChildViewById(rootView, id);
      if (titleNovelRecord == null) {
        break missingId;
      }

      id = R.id.tool_bar_novel_record;
      Toolbar toolBarNovelRecord = ViewBindings.findChildViewById(rootView, id);
      if (toolBarNovelRecord == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityNovelReadrecordBinding((LinearLayout) rootView, finishNovelRecord,
          rvNovelRecord, titleNovelRecord, toolBarNovelRecord);
    }
    // getResourceName turns the int id into its package:type/entry name. For example, if
    // rv_novel_record is absent, id still holds R.id.rv_novel_record and the message ends with
    // that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
