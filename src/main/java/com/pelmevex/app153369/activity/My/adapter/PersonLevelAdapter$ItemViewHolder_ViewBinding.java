/*
 * Attaches the level row's text and image views to the holder by id and releases them on unbind;
 * the level adapter switches between these two views.
 */
package com.pelmevex.app153369.activity.My.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app153369.R;

public class PersonLevelAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  public PersonLevelAdapter.ItemViewHolder target;

  @UiThread
  public PersonLevelAdapter$ItemViewHolder_ViewBinding(PersonLevelAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // Throws during construction if either id is absent or holds a view of a different class.
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv_level_person, "field 'tv'", TextView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv_level_person, "field 'iv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonLevelAdapter.ItemViewHolder target = this.target;
    // Guards against clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv = null;
    target.iv = null;
  }
}
