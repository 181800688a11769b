/*
 * Binds a MessageAtAdapter.MyViewHolder to its inflated message row. The constructor finds the
 * avatar, name, reply, time, text, image and container views by id and assigns them to the holder.
 * unbind sets them back to null so the holder no longer refers to the views. Calls must go in this
 * order: the constructor, then at most one unbind.
 */
package com.pelmevex.app153369.activity.Chat.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.wedgit.LayerIconsAvatar;

public class MessageAtAdapter$MyViewHolder_ViewBinding implements Unbinder {
    public MessageAtAdapter.MyViewHolder target;

    @UiThread
    public MessageAtAdapter$MyViewHolder_ViewBinding(MessageAtAdapter.MyViewHolder target, View source) {
        this.target = target;

        // Every lookup is required: a missing id, or a view of a different class, makes
        // construction throw with the field named in the message.
        target.customAvatar = Utils.findRequiredViewAsType(source, R.id.ca_avatar, "field 'customAvatar'", LayerIconsAvatar.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.message_at_name, "field 'name'", TextView.class);
        target.replay = Utils.findRequiredViewAsType(source, R.id.message_at_replay, "field 'replay'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.message_like_time, "field 'time'", TextView.class);
        target.txt = Utils.findRequiredViewAsType(source, R.id.message_like_txt, "field 'txt'", TextView.class);
        target.img = Utils.findRequiredViewAsType(source, R.id.message_like_img, "field 'img'", ImageView.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MessageAtAdapter.MyViewHolder target = this.target;
        // A second unbind finds target already null and throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.customAvatar = null;
        target.name = null;
        target.replay = null;
        target.time = null;
        target.txt = null;
        target.img = null;
        target.container = null;
    }
}
