/*
 * Gives typed access to the views of the activity_chat_bottom layout, a LinearLayout whose
 * children include the message input, the send and mode-switch buttons, the press-to-speak area
 * and the emoticon icons. Both inflate overloads build the view tree from the layout and hand it
 * to bind. bind resolves every required child by ID and builds a holder whose final fields are set
 * once in the constructor and never change. bind can also be called on a tree that was inflated
 * elsewhere, as long as it has the same IDs and root type.
 */
package com.pelmevex.app153369.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app153369.R;
import com.qianfanyun.base.wedgit.PasteEditText;

public final class ActivityChatBottomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnMore;

  @NonNull
  public final LinearLayout btnPressToSpeak;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final Button btnSetModeKeyboard;

  @NonNull
  public final Button btnSetModeVoice;

  @NonNull
  public final RelativeLayout editTextLayout;

  @NonNull
  public final PasteEditText etSendMessage;

  @NonNull
  public final ImageView imvBottomMenu;

  @NonNull
  public final ImageView ivEmoticonsChecked;

  @NonNull
  public final ImageView ivEmoticonsNormal;

  /**
   * Same object as rootView: bind assigns both from the root cast, so this is not a separate child
   * and needs no ID lookup.
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final View menuDivider;

  @NonNull
  public final TextView tvVoicePress;

  /**
   * Stores the views as given, with no checks; only bind guarantees that none is null, so direct
   * callers must supply real views themselves.
   */
  public ActivityChatBottomBinding(@NonNull LinearLayout rootView, @NonNull Button btnMore,
      @NonNull LinearLayout btnPressToSpeak, @NonNull Button btnSend,
      @NonNull Button btnSetModeKeyboard, @NonNull Button btnSetModeVoice,
      @NonNull RelativeLayout editTextLayout, @NonNull PasteEditText etSendMessage,
      @NonNull ImageView imvBottomMenu, @NonNull ImageView ivEmoticonsChecked,
      @NonNull ImageView ivEmoticonsNormal, @NonNull LinearLayout containerLayout,
      @NonNull View menuDivider, @NonNull TextView tvVoicePress) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.btnPressToSpeak = btnPressToSpeak;
    this.btnSend = btnSend;
    this.btnSetModeKeyboard = btnSetModeKeyboard;
    this.btnSetModeVoice = btnSetModeVoice;
    this.editTextLayout = editTextLayout;
    this.etSendMessage = etSendMessage;
    this.imvBottomMenu = imvBottomMenu;
    this.ivEmoticonsChecked = ivEmoticonsChecked;
    this.ivEmoticonsNormal = ivEmoticonsNormal;
    this.containerLayout = containerLayout;
    this.menuDivider = menuDivider;
    this.tvVoicePress = tvVoicePress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater make layout params suited to parent
    // while leaving the root unattached; attaching happens just below, so bind sees the same tree
    // either way.
    View root = inflater.inflate(R.layout.activity_chat_bottom, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBottomBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block is the single exit for failures. Each lookup stores its ID in id before
    // searching, so after a break id names exactly the absent view. For example, if btn_send and
    // tv_voice_press are both missing, the search stops at btn_send and only that one is reported.
    missingId: {
      id = R.id.btn_more;
      Button btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btn_press_to_speak;
      LinearLayout btnPressToSpeak = ViewBindings.findChildViewById(rootView, id);
      if (btnPressToSpeak == null) {
        break missingId;
      }

      id = R.id.btn_send;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.btn_set_mode_keyboard;
      Button btnSetModeKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (btnSetModeKeyboard == null) {
        break missingId;
      }

      id = R.id.btn_set_mode_voice;
      Button btnSetModeVoice = ViewBindings.findChildViewById(rootView, id);
      if (btnSetModeVoice == null) {
        break missingId;
      }

      id = R.id.edittext_layout;
      RelativeLayout editTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (editTextLayout == null) {
        break missingId;
      }

      id = R.id.et_sendmessage;
      PasteEditText etSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (etSendMessage == null) {
        break missingId;
      }

      id = R.id.imv_bottom_menu;
      ImageView imvBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (imvBottomMenu == null) {
        break missingId;
      }

      id = R.id.iv_emoticons_checked;
      ImageView ivEmoticonsChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoticonsChecked == null) {
        break missingId;
      }

      id = R.id.iv_emoticons_normal;
      ImageView ivEmoticonsNormal = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoticonsNormal == null) {
        break missingId;
      }

      // The cast runs only after the ten earlier lookups succeed. A root of another type that also
      // lacks one of those children is therefore reported as a missing ID, not as a
      // ClassCastException.
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = R.id.menu_divider;
      View menuDivider = ViewBindings.findChildViewById(rootView, id);
      if (menuDivider == null) {
        break missingId;
      }

      id = R.id.tv_voice_press;
      TextView tvVoicePress = ViewBindings.findChildViewById(rootView, id);
      if (tvVoicePress == null) {
        break missingId;
      }

      return new ActivityChatBottomBinding((LinearLayout) rootView, btnMore, btnPressToSpeak,
          btnSend, btnSetModeKeyboard, btnSetModeVoice, editTextLayout, etSendMessage, imvBottomMenu,
          ivEmoticonsChecked, ivEmoticonsNormal, containerLayout, menuDivider, tvVoicePress);
    }
    // Reached only through a break. getResourceName turns the int ID into a full name of the form
    // package:id/btn_more, and throws Resources.NotFoundException if these resources do not know
    // the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
