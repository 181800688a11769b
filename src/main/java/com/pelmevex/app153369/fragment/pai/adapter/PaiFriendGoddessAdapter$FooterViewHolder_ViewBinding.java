/*
 * Connects the five footer views of PaiFriendGoddessAdapter.FooterViewHolder to their layout and
 * later releases them. The constructor looks up each view by id in the given root view and stores
 * it in the matching holder field. unbind() sets the holder fields to null so the holder no longer
 * references the views, and it also drops this binding's reference to the holder.
 */
package com.pelmevex.app153369.fragment.pai.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app153369.R;

public class PaiFriendGoddessAdapter$FooterViewHolder_ViewBinding implements Unbinder {
    public PaiFriendGoddessAdapter.FooterViewHolder target;

    @UiThread
    public PaiFriendGoddessAdapter$FooterViewHolder_ViewBinding(PaiFriendGoddessAdapter.FooterViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type. The
        // quoted field name is what appears in that error message.
        target.proFooter = Utils.findRequiredViewAsType(source, R.id.pro_footer, "field 'proFooter'", ProgressBar.class);
        target.tvFooterNomore = Utils.findRequiredViewAsType(source, R.id.tv_footer_nomore, "field 'tvFooterNomore'", TextView.class);
        target.tvFooterAgain = Utils.findRequiredViewAsType(source, R.id.tv_footer_again, "field 'tvFooterAgain'", TextView.class);
        target.llFooter = Utils.findRequiredViewAsType(source, R.id.ll_footer, "field 'llFooter'", LinearLayout.class);
        target.tvFooterLoadmore = Utils.findRequiredViewAsType(source, R.id.tv_footer_loadmore, "field 'tvFooterLoadmore'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PaiFriendGoddessAdapter.FooterViewHolder target = this.target;
        // Only the first unbind call can succeed, because the first call sets target to null and
        // any later call finds it empty and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.proFooter = null;
        target.tvFooterNomore = null;
        target.tvFooterAgain = null;
        target.llFooter = null;
        target.tvFooterLoadmore = null;
    }
}
