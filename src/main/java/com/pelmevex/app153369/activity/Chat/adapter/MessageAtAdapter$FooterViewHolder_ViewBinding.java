/*
 * Wires a MessageAtAdapter.FooterViewHolder to its footer layout. The constructor looks up each
 * footer view by id in the given root view and stores it on the holder, and unbind later clears
 * those same fields. The constructor must run first, and unbind may be called only once; a second
 * call throws.
 */
package com.pelmevex.app153369.activity.Chat.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app153369.R;

public class MessageAtAdapter$FooterViewHolder_ViewBinding implements Unbinder {
    public MessageAtAdapter.FooterViewHolder target;

    @UiThread
    public MessageAtAdapter$FooterViewHolder_ViewBinding(MessageAtAdapter.FooterViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field if the id is missing from
        // the layout or the view has another class.
        target.proFooter = Utils.findRequiredViewAsType(source, R.id.pro_footer, "field 'proFooter'", ProgressBar.class);
        target.tvFooterNomore = Utils.findRequiredViewAsType(source, R.id.tv_footer_nomore, "field 'tvFooterNomore'", TextView.class);
        target.tvFooterAgain = Utils.findRequiredViewAsType(source, R.id.tv_footer_again, "field 'tvFooterAgain'", TextView.class);
        target.llFooter = Utils.findRequiredViewAsType(source, R.id.ll_footer, "field 'llFooter'", LinearLayout.class);
        target.tvFooterLoadmore = Utils.findRequiredViewAsType(source, R.id.tv_footer_loadmore, "field 'tvFooterLoadmore'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MessageAtAdapter.FooterViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any later unbind call fail the null check above.
        this.target = null;

        target.proFooter = null;
        target.tvFooterNomore = null;
        target.tvFooterAgain = null;
        target.llFooter = null;
        target.tvFooterLoadmore = null;
    }
}
