/*
 * Binds the header holder's three views by id from the inflated row, and clears them again on
 * unbind. The constructor fills the fields that the header adapter's bind step reads, and unbind
 * may run only once.
 */
package com.pelmevex.app153369.activity.My.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app153369.R;
import com.qianfanyun.qfui.rlayout.RImageView;

public class PersonArticleHeaderAdapter$HeaderHolder_ViewBinding implements Unbinder {
  public PersonArticleHeaderAdapter.HeaderHolder target;

  @UiThread
  public PersonArticleHeaderAdapter$HeaderHolder_ViewBinding(PersonArticleHeaderAdapter.HeaderHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the requested
    // class, so the layout must define all three ids.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar_article_head, "field 'ivAvatar'", RImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.name_article_head, "field 'titleTv'", TextView.class);
    target.numTv = Utils.findRequiredViewAsType(source, R.id.num_article_head, "field 'numTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonArticleHeaderAdapter.HeaderHolder target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.titleTv = null;
    target.numTv = null;
  }
}
