/*
 * Connects JoinGroupConfirmActivity's annotated view fields to the views in its layout and
 * disconnects them again. Every lookup uses a required find, so a missing id or a view of the
 * wrong type fails at bind time instead of leaving a null field. unbind nulls the stored target
 * first, so a second call throws.
 */
package com.pelmevex.app153369.activity.Chat;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app153369.R;

public class JoinGroupConfirmActivity_ViewBinding implements Unbinder {
    public JoinGroupConfirmActivity target;

    @UiThread
    public JoinGroupConfirmActivity_ViewBinding(JoinGroupConfirmActivity target) {
        // Uses the window's decor view as the root, so all eight ids are searched across the whole
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JoinGroupConfirmActivity_ViewBinding(JoinGroupConfirmActivity target, View source) {
        this.target = target;

        // The quoted field name is used only to describe a failed lookup.
        target.ivGroup = Utils.findRequiredViewAsType(source, R.id.iv_group, "field 'ivGroup'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TextView.class);
        target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
        target.tvGroupDes = Utils.findRequiredViewAsType(source, R.id.tv_group_des, "field 'tvGroupDes'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.btnJoin = Utils.findRequiredViewAsType(source, R.id.btn_join, "field 'btnJoin'", Button.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        JoinGroupConfirmActivity target = this.target;
        // Guards against unbinding twice: after the first call the target is null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the activity's views be released even if the activity object
        // lives on.
        target.ivGroup = null;
        target.tvTitle = null;
        target.tvGroupName = null;
        target.tvGroupDes = null;
        target.tvNum = null;
        target.btnJoin = null;
        target.toolbar = null;
        target.btnBack = null;
    }
}
