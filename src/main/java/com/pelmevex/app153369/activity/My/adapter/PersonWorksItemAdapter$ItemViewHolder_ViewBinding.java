/*
 * Looks up the spacer, title, count, icon and mark views of a works row by id, stores them in the
 * holder, and nulls them again on unbind. The spacer is fetched as a plain View with no type
 * check.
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

public class PersonWorksItemAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  public PersonWorksItemAdapter.ItemViewHolder target;

  @UiThread
  public PersonWorksItemAdapter$ItemViewHolder_ViewBinding(PersonWorksItemAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.space = Utils.findRequiredView(source, R.id.space_person_home, "field 'space'");
    // The remaining lookups throw if an id is missing or the view is not of the requested class.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_content_person_home, "field 'tvTitle'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.num_content_person_home, "field 'tvNum'", TextView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv_content_person_home, "field 'iv'", ImageView.class);
    target.ivSub = Utils.findRequiredViewAsType(source, R.id.iv_pay_person_home, "field 'ivSub'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonWorksItemAdapter.ItemViewHolder target = this.target;
    // Throws on a repeated unbind, after which the holder fields stay null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.space = null;
    target.tvTitle = null;
    target.tvNum = null;
    target.iv = null;
    target.ivSub = null;
  }
}
