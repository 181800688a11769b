/*
 * Binds activity_startlive, whose FrameLayout root holds two ready panels, a live-info panel, and
 * a music row with its icon. The three panels are included layouts. bind finds each container by
 * id and passes it to that nested binding's own bind, so the result is a tree of holders rather
 * than a flat set of views. Lookups and nested binds interleave in declaration order, and any
 * failure, outer or inner, stops the whole bind with a NullPointerException.
 */
package com.pelmevex.app153369.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app153369.R;

/**
 * Binds activity_startlive: every field below is required and points into the tree rooted at rootView.
 */
public final class ActivityStartliveBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * readyLayout and readyLayoutLand share one binding type but wrap different subtrees, so their
   * startLiveButton fields are distinct Button objects.
   */
  @NonNull
  public final LayoutStartliveReadyBinding readyLayout;

  @NonNull
  public final LayoutStartliveReadyBinding readyLayoutLand;

  @NonNull
  public final LayoutStartliveInfoBinding liveInfoLayout;

  @NonNull
  public final LinearLayout musicLayout;

  @NonNull
  public final ImageView musicIcon;

  public ActivityStartliveBinding(@NonNull FrameLayout rootView, @NonNull LayoutStartliveReadyBinding readyLayout, @NonNull LayoutStartliveReadyBinding readyLayoutLand, @NonNull LayoutStartliveInfoBinding liveInfoLayout, @NonNull LinearLayout musicLayout, @NonNull ImageView musicIcon) {
    this.rootView = rootView;
    this.readyLayout = readyLayout;
    this.readyLayoutLand = readyLayoutLand;
    this.liveInfoLayout = liveInfoLayout;
    this.musicLayout = musicLayout;
    this.musicIcon = musicIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartliveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartliveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_startlive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartliveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ready_layout;
      View readyLayout = ViewBindings.findChildViewById(rootView, id);
      if (readyLayout == null) {
        break missingId;
      }
      // The included ready panel is bound at once. A missing start_live_button or
      // ready_action_button inside it throws from the nested bind, naming the inner id, before
      // ready_layout_land is searched.
      LayoutStartliveReadyBinding binding_readyLayout = LayoutStartliveReadyBinding.bind(readyLayout);

      id = R.id.ready_layout_land;
      View readyLayoutLand = ViewBindings.findChildViewById(rootView, id);
      if (readyLayoutLand == null) {
        break missingId;
      }
      // The search is limited to readyLayoutLand, which keeps its buttons apart from those of
      // readyLayout even though both panels use the same child ids.
      LayoutStartliveReadyBinding binding_readyLayoutLand = LayoutStartliveReadyBinding.bind(readyLayoutLand);

      id = R.id.live_info_layout;
      View liveInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveInfoLayout == null) {
        break missingId;
      }
      // This nested bind in turn binds hot_layout, so the chain here is three levels deep: this
      // root, the info panel, then the hot panel with tv_hot.
      LayoutStartliveInfoBinding binding_liveInfoLayout = LayoutStartliveInfoBinding.bind(liveInfoLayout);

      id = R.id.music_layout;
      LinearLayout musicLayout = ViewBindings.findChildViewById(rootView, id);
      if (musicLayout == null) {
        break missingId;
      }

      id = R.id.music_icon;
      ImageView musicIcon = ViewBindings.findChildViewById(rootView, id);
      if (musicIcon == null) {
        break missingId;
      }

      // The FrameLayout cast holds only when the layout's top element is a FrameLayout or a
      // subclass.
      return new ActivityStartliveBinding((FrameLayout) rootView, binding_readyLayout, binding_readyLayoutLand, binding_liveInfoLayout, musicLayout, musicIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
