/*
 * Inflates the infoflow_top_video_play resource and holds typed references to its LinearLayout
 * root and ten required children. These include praise and comment rows with their count text,
 * several title and view-count TextViews, and two custom player views, ContentPayVideoPlayView and
 * WebViewPlayView. Both inflate overloads lead into bind. bind looks the ten children up by ID in
 * a fixed order and either builds the holder or throws, naming the first ID it could not find.
 * Every field is final and non-null once construction succeeds.
 */
package com.pelmevex.app153369.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.wedgit.playvideo.ContentPayVideoPlayView;
import com.pelmevex.app153369.wedgit.playvideo.WebViewPlayView;

public final class InfoflowTopVideoPlayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivPraise;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llPraise;

  /**
   * Declared as the custom ContentPayVideoPlayView, so the view under play_video must be of that
   * class or a subclass for bind to succeed.
   */
  @NonNull
  public final ContentPayVideoPlayView playVideo;

  @NonNull
  public final TextView tvCommentNumber;

  @NonNull
  public final TextView tvJianjianTitle;

  @NonNull
  public final TextView tvPraiseNumber;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewCount;

  /**
   * Declared as the custom WebViewPlayView, so the view under web_play_view must be of that class
   * or a subclass.
   */
  @NonNull
  public final WebViewPlayView webPlayView;

  public InfoflowTopVideoPlayBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPraise,
      @NonNull LinearLayout llComment, @NonNull LinearLayout llPraise,
      @NonNull ContentPayVideoPlayView playVideo, @NonNull TextView tvCommentNumber,
      @NonNull TextView tvJianjianTitle, @NonNull TextView tvPraiseNumber,
      @NonNull TextView tvTitle, @NonNull TextView tvViewCount,
      @NonNull WebViewPlayView webPlayView) {
    this.rootView = rootView;
    this.ivPraise = ivPraise;
    this.llComment = llComment;
    this.llPraise = llPraise;
    this.playVideo = playVideo;
    this.tvCommentNumber = tvCommentNumber;
    this.tvJianjianTitle = tvJianjianTitle;
    this.tvPraiseNumber = tvPraiseNumber;
    this.tvTitle = tvTitle;
    this.tvViewCount = tvViewCount;
    this.webPlayView = webPlayView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoflowTopVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoflowTopVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns this layout's root rather than
    // parent, while parent still supplies layout parameters; the root is attached by hand next.
    View root = inflater.inflate(R.layout.infoflow_top_video_play, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoflowTopVideoPlayBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, reported if that view is missing.
    int id;
    // Lookups run from iv_praise through web_play_view and stop at the first miss; for example, if
    // only tv_title is absent, the seven earlier lookups succeed, id is left at R.id.tv_title, and
    // the throw below names it.
    missingId: {
      id = R.id.iv_praise;
      ImageView ivPraise = ViewBindings.findChildViewById(rootView, id);
      if (ivPraise == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_praise;
      LinearLayout llPraise = ViewBindings.findChildViewById(rootView, id);
      if (llPraise == null) {
        break missingId;
      }

      id = R.id.play_video;
      // The result is assigned to a ContentPayVideoPlayView, so a view of another class under this
      // ID fails with ClassCastException rather than reaching the missing-ID path.
      ContentPayVideoPlayView playVideo = ViewBindings.findChildViewById(rootView, id);
      if (playVideo == null) {
        break missingId;
      }

      id = R.id.tv_comment_number;
      TextView tvCommentNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNumber == null) {
        break missingId;
      }

      id = R.id.tv_jianjian_title;
      TextView tvJianjianTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJianjianTitle == null) {
        break missingId;
      }

      id = R.id.tv_praise_number;
      TextView tvPraiseNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPraiseNumber == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_view_count;
      TextView tvViewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvViewCount == null) {
        break missingId;
      }

      id = R.id.web_play_view;
      // Same type rule as play_video: a view here that is not a WebViewPlayView throws
      // ClassCastException instead of being reported as missing.
      WebViewPlayView webPlayView = ViewBindings.findChildViewById(rootView, id);
      if (webPlayView == null) {
        break missingId;
      }

      // Reached only when all ten lookups are non-null; the cast expects the layout's root to be a
      // LinearLayout.
      return new InfoflowTopVideoPlayBinding((LinearLayout) rootView, ivPraise, llComment, llPraise,
          playVideo, tvCommentNumber, tvJianjianTitle, tvPraiseNumber, tvTitle, tvViewCount,
          webPlayView);
    }
    // getResourceName turns the numeric id left by the failed lookup into its package:type/entry
    // name, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
