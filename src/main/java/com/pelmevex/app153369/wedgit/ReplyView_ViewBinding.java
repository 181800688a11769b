/*
 * Connects the seven view fields of ReplyView to the views with matching ids in the inflated reply
 * layout, and clears them again on unbind. Utils.findRequiredViewAsType fails with a message
 * naming the field when a view is missing or has another type, so the layout must hold all seven
 * ids.
 */
package com.pelmevex.app153369.wedgit;

import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app153369.R;

public class ReplyView_ViewBinding implements Unbinder {
  private ReplyView target;

  /**
   * Fills each field in turn from source; the target is kept only so unbind can clear the same
   * object.
   */
  public ReplyView_ViewBinding(ReplyView target, View source) {
    this.target = target;

    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    target.cbEmoji = Utils.findRequiredViewAsType(source, R.id.cb_emoji, "field 'cbEmoji'", CheckBox.class);
    target.btnSend = Utils.findRequiredViewAsType(source, R.id.btn_send, "field 'btnSend'", TextView.class);
    target.emojiViewpager = Utils.findRequiredViewAsType(source, R.id.emoji_viewpager, "field 'emojiViewpager'", ViewPager.class);
    target.llReplyRoot = Utils.findRequiredViewAsType(source, R.id.ll_reply_root, "field 'llReplyRoot'", LinearLayout.class);
    target.circleIndicator = Utils.findRequiredViewAsType(source, R.id.circleIndicator, "field 'circleIndicator'", CircleIndicator.class);
    target.llEmojiRoot = Utils.findRequiredViewAsType(source, R.id.ll_emoji_root, "field 'llEmojiRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ReplyView target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etInput = null;
    target.cbEmoji = null;
    target.btnSend = null;
    target.emojiViewpager = null;
    target.llReplyRoot = null;
    target.circleIndicator = null;
    target.llEmojiRoot = null;
  }
}
