/*
 * Binds PostActivity's layout views into the activity's fields and routes taps on the rl_finish
 * view to the activity's onClick. The constructor looks up each required view inside the given
 * root view and casts it to its field's type. It also wires a debouncing click listener onto
 * rl_finish. unbind reverses all of this once: it clears the target, nulls every bound field and
 * detaches that listener.
 */
package com.pelmevex.app153369.activity.Forum;

import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.app153369.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class PostActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; set to null by unbind, which is how a second unbind call
     * is detected.
     */
    private PostActivity target;

    /**
     * Held only so unbind can remove the click listener; the activity has no field for this view.
     */
    private View rlFinishView;

    /**
     * Each lookup searches the given root view; ButterKnife throws if an id is absent or of the
     * wrong type, and the quoted text names the field in that error.
     */
    public PostActivity_ViewBinding(final PostActivity target, View view) {
        this.target = target;

        target.rl_forum_detail_like = Utils.findRequiredViewAsType(view, R.id.rl_forum_detail_like, "field 'rl_forum_detail_like'", RelativeLayout.class);
        target.imgWriteComment = Utils.findRequiredViewAsType(view, R.id.img_write_comment, "field 'imgWriteComment'", ImageView.class);
        target.linBottom = Utils.findRequiredViewAsType(view, R.id.lin_poi_detail_bottom, "field 'linBottom'", LinearLayout.class);
        target.post_share = Utils.findRequiredViewAsType(view, R.id.post_share, "field 'post_share'", RelativeLayout.class);
        target.post_comment = Utils.findRequiredViewAsType(view, R.id.post_comment, "field 'post_comment'", RelativeLayout.class);
        target.post_zan_num = Utils.findRequiredViewAsType(view, R.id.post_zan_num, "field 'post_zan_num'", TextView.class);
        target.imvComment = Utils.findRequiredViewAsType(view, R.id.imv_comment, "field 'imvComment'", ImageView.class);
        target.ll_bottom = Utils.findRequiredViewAsType(view, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
        target.tv_reply_num = Utils.findRequiredViewAsType(view, R.id.tv_reply_num, "field 'tv_reply_num'", TextView.class);
        target.imvLike = Utils.findRequiredViewAsType(view, R.id.imv_like, "field 'imvLike'", ImageView.class);

        target.rel_root = Utils.findRequiredViewAsType(view, R.id.rel_root, "field 'rel_root'", LinearLayout.class);
        target.icon_share = Utils.findRequiredViewAsType(view, R.id.icon_share, "field 'icon_share'", RelativeLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(view, R.id.tool_bar, "field 'toolbar'", Toolbar.class);
        target.progressbar = Utils.findRequiredViewAsType(view, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
        target.tvPage = Utils.findRequiredViewAsType(view, R.id.tv_page, "field 'tvPage'", TextView.class);
        // Bound as a plain View, so no cast is checked for cover.
        target.cover = Utils.findRequiredView(view, R.id.cover, "field 'cover'");
        target.rotate_header_web_view_frame= Utils.findRequiredViewAsType(view, R.id.rotate_header_web_view_frame, "field 'rotate_header_web_view_frame'", PtrClassicFrameLayout.class);

        target.imvCollect = Utils.findRequiredViewAsType(view, R.id.imv_collect, "field 'imvCollect'", ImageView.class);
        target.rlCollect = Utils.findRequiredViewAsType(view, R.id.rl_collect, "field 'rlCollect'", RelativeLayout.class);

        // The description names the method rather than a field, because this view exists here only
        // to carry the click handler.
        rlFinishView = Utils.findRequiredView(view, R.id.rl_finish, "method 'onClick'");
        // ButterKnife's debouncing listener ignores further clicks until the current one has been
        // handled, so a quick double tap calls onClick once.
        rlFinishView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

    }

    @Override
    public void unbind() {
        PostActivity target = this.target;
        // A second unbind fails fast instead of nulling fields on a target that was already
        // released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rl_forum_detail_like = null;
        target.imgWriteComment = null;
        target.linBottom = null;
        target.post_share = null;
        target.post_comment = null;
        target.post_zan_num = null;
        target.imvComment = null;
        target.ll_bottom = null;
        target.tv_reply_num = null;
        target.imvLike = null;
        target.rel_root = null;
        target.icon_share = null;
        target.toolbar = null;
        target.progressbar = null;
        target.tvPage = null;
        target.cover = null;
        target.rotate_header_web_view_frame = null;
        target.imvCollect = null;
        target.rlCollect = null;
        // The listener is detached before the reference is dropped, so the view no longer holds
        // the anonymous class that captures the activity.
        rlFinishView.setOnClickListener(null);
        rlFinishView = null;
    }
}
