/*
 * Binds EditPersonInfoActivity to its layout. The constructor finds each view by id under source,
 * checks its class and stores it in a target field. For 26 clickable views it also installs a
 * debounced listener that forwards to the activity's single onClick(View). The public view_*
 * fields keep those clickable views so unbind can detach their listeners. unbind then nulls every
 * target field, and it may run only once. Two clickable views, ll_audio and rl_nick, are held only
 * by this binding and have no field on the activity.
 */
package com.pelmevex.app153369.activity.My;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.app153369.R;

/**
 * 绑定编辑交友资料页的控件；各资料行、头像、保存等点击交给 onClick
 */
public class EditPersonInfoActivity_ViewBinding implements Unbinder {
  /**
   * Public and non-final. unbind sets it to null, and that null is the only sign that the binding
   * has been cleared.
   */
  public EditPersonInfoActivity target;

  /**
   * Each view_* field mirrors one clickable id and exists so unbind can remove the listener set on
   * it.
   */
  public View view_rl_finish;
  public View view_ll_audio;
  public View view_rl_declaration;
  public View view_rl_hope;
  public View view_rl_feeling;
  public View view_rl_car;
  public View view_rl_addr;
  public View view_rl_income;
  public View view_rl_profession;
  public View view_rl_education;
  public View view_rl_weight;
  public View view_rl_stature;
  public View view_rl_settlements;
  public View view_rl_gender;
  public View view_rl_birthday;
  public View view_tv_label;
  public View view_img_head;
  public View view_rl_nick;
  public View view_ll_save;
  public View view_rl_friends_age;
  public View view_rl_income_friends;
  public View view_rl_friends_height;
  public View view_tv_preview_ablum;
  public View view_tv_check_text;
  public View view_fl_sync_avatar;
  public View view_rl_photo_tips;

  /**
   * Marked for the main thread, because the constructor reads views and sets listeners on them.
   */
  @UiThread
  public EditPersonInfoActivity_ViewBinding(final EditPersonInfoActivity target, View source) {
    // Stored first so unbind can reach the activity. If a later lookup throws, the fields and
    // listeners set before it stay in place, since nothing here undoes them.
    this.target = target;

    // Scratch variable: each clickable id is looked up once, then reused for the cast, the view_*
    // field and the listener.
    View view;
    // rootView and scrollView come from ids rl_root and sv_con, so their field names do not match
    // the layout ids.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rootView'", RelativeLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.sv_con, "field 'scrollView'", ScrollView.class);
    // tv_bakinfo is typed EditText, so the view at that id must be an EditText despite the tv_
    // prefix.
    target.tv_bakinfo = Utils.findRequiredViewAsType(source, R.id.tv_bakinfo, "field 'tv_bakinfo'", EditText.class);
    // findRequiredView throws IllegalStateException when rl_gender is absent. The description
    // names both the field and onClick, so the message shows everything that needed the view.
    view = Utils.findRequiredView(source, R.id.rl_gender, "field 'rl_gender' and method 'onClick'");
    // castView checks the class separately and throws IllegalStateException if the view is not a
    // RelativeLayout.
    target.rl_gender = Utils.castView(view, R.id.rl_gender, "field 'rl_gender'", RelativeLayout.class);
    view_rl_gender = view;
    // Every row gets its own listener object, but all of them call the same target.onClick. That
    // method can tell the rows apart only by v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_gender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tv_gender'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_birthday, "field 'rl_birthday' and method 'onClick'");
    target.rl_birthday = Utils.castView(view, R.id.rl_birthday, "field 'rl_birthday'", RelativeLayout.class);
    view_rl_birthday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Display-only fields: no listener is attached to tv_constellation or tv_birthday.
    target.tv_constellation = Utils.findRequiredViewAsType(source, R.id.tv_constellation, "field 'tv_constellation'", TextView.class);
    target.tv_birthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tv_birthday'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_settlements, "field 'rl_settlements' and method 'onClick'");
    target.rl_settlements = Utils.castView(view, R.id.rl_settlements, "field 'rl_settlements'", RelativeLayout.class);
    view_rl_settlements = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_settlements = Utils.findRequiredViewAsType(source, R.id.tv_settlements, "field 'tv_settlements'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_stature, "field 'rl_stature' and method 'onClick'");
    target.rl_stature = Utils.castView(view, R.id.rl_stature, "field 'rl_stature'", RelativeLayout.class);
    view_rl_stature = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_stature = Utils.findRequiredViewAsType(source, R.id.tv_stature, "field 'tv_stature'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_weight, "field 'rl_weight' and method 'onClick'");
    target.rl_weight = Utils.castView(view, R.id.rl_weight, "field 'rl_weight'", RelativeLayout.class);
    view_rl_weight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_weight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tv_weight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_education, "field 'rl_education' and method 'onClick'");
    target.rl_education = Utils.castView(view, R.id.rl_education, "field 'rl_education'", RelativeLayout.class);
    view_rl_education = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_education = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'tv_education'", TextView.class);
    // Lookup order has no effect, since each call reads its own id. tv_profession bound here and
    // rl_profession bound further down are independent.
    target.tv_profession = Utils.findRequiredViewAsType(source, R.id.tv_profession, "field 'tv_profession'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_income, "field 'rl_income' and method 'onClick'");
    target.rl_income = Utils.castView(view, R.id.rl_income, "field 'rl_income'", RelativeLayout.class);
    view_rl_income = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_income = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tv_income'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_addr, "field 'rl_addr' and method 'onClick'");
    target.rl_addr = Utils.castView(view, R.id.rl_addr, "field 'rl_addr'", RelativeLayout.class);
    view_rl_addr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_addr = Utils.findRequiredViewAsType(source, R.id.tv_addr, "field 'tv_addr'", TextView.class);
    // tv_audio and tv_car are display-only fields with no listener.
    target.tv_audio = Utils.findRequiredViewAsType(source, R.id.tv_audio, "field 'tv_audio'", TextView.class);
    target.tv_car = Utils.findRequiredViewAsType(source, R.id.tv_car, "field 'tv_car'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_car, "field 'rl_car' and method 'onClick'");
    target.rl_car = Utils.castView(view, R.id.rl_car, "field 'rl_car'", RelativeLayout.class);
    view_rl_car = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_feeling, "field 'rl_feeling' and method 'onClick'");
    target.rl_feeling = Utils.castView(view, R.id.rl_feeling, "field 'rl_feeling'", RelativeLayout.class);
    view_rl_feeling = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_feeling = Utils.findRequiredViewAsType(source, R.id.tv_feeling, "field 'tv_feeling'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_hope, "field 'rl_hope' and method 'onClick'");
    target.rl_hope = Utils.castView(view, R.id.rl_hope, "field 'rl_hope'", RelativeLayout.class);
    view_rl_hope = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_hope = Utils.findRequiredViewAsType(source, R.id.tv_hope, "field 'tv_hope'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_declaration, "field 'rl_declaration' and method 'onClick'");
    target.rl_declaration = Utils.castView(view, R.id.rl_declaration, "field 'rl_declaration'", RelativeLayout.class);
    view_rl_declaration = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tv_description_content is its own id, separate from the rl_declaration view whose click is
    // bound just above.
    target.tv_description_content = Utils.findRequiredViewAsType(source, R.id.tv_description_content, "field 'tv_description_content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_profession, "field 'rl_profession' and method 'onClick'");
    target.rl_profession = Utils.castView(view, R.id.rl_profession, "field 'rl_profession'", RelativeLayout.class);
    view_rl_profession = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // lab_tags is only stored as a RecyclerView; this binding sets no adapter or layout manager on
    // it.
    target.lab_tags = Utils.findRequiredViewAsType(source, R.id.lab_tags, "field 'lab_tags'", RecyclerView.class);
    // tv_label is one of three TextViews bound both as a field and as a click target. The other
    // two are tv_check_text and tvPreview.
    view = Utils.findRequiredView(source, R.id.tv_label, "field 'tv_label' and method 'onClick'");
    target.tv_label = Utils.castView(view, R.id.tv_label, "field 'tv_label'", TextView.class);
    view_tv_label = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check_text, "field 'tv_check_text' and method 'onClick'");
    target.tv_check_text = Utils.castView(view, R.id.tv_check_text, "field 'tv_check_text'", TextView.class);
    view_tv_check_text = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tv_fage, tv_fincome and tv_fheight only hold text views. The clickable views rl_friends_age,
    // rl_income_friends and rl_friends_height are bound right after.
    target.tv_fage = Utils.findRequiredViewAsType(source, R.id.tv_fage, "field 'tv_fage'", TextView.class);
    target.tv_fincome = Utils.findRequiredViewAsType(source, R.id.tv_fincome, "field 'tv_fincome'", TextView.class);
    target.tv_fheight = Utils.findRequiredViewAsType(source, R.id.tv_fheight, "field 'tv_fheight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_friends_age, "field 'rl_friends_age' and method 'onClick'");
    target.rl_friends_age = Utils.castView(view, R.id.rl_friends_age, "field 'rl_friends_age'", RelativeLayout.class);
    view_rl_friends_age = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_income_friends, "field 'rl_income_friends' and method 'onClick'");
    target.rl_income_friends = Utils.castView(view, R.id.rl_income_friends, "field 'rl_income_friends'", RelativeLayout.class);
    view_rl_income_friends = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_friends_height, "field 'rl_friends_height' and method 'onClick'");
    target.rl_friends_height = Utils.castView(view, R.id.rl_friends_height, "field 'rl_friends_height'", RelativeLayout.class);
    view_rl_friends_height = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // rl_finish goes to the same onClick as the profile rows, so closing the page is also an id
    // branch in that method.
    view = Utils.findRequiredView(source, R.id.rl_finish, "field 'rl_finish' and method 'onClick'");
    target.rl_finish = Utils.castView(view, R.id.rl_finish, "field 'rl_finish'", RelativeLayout.class);
    view_rl_finish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tv_commit1, tv_value_profile_percent and view_percent are plain fields without listeners.
    target.tv_commit1 = Utils.findRequiredViewAsType(source, R.id.tv_commit1, "field 'tv_commit1'", TextView.class);
    target.tv_value_profile_percent = Utils.findRequiredViewAsType(source, R.id.tv_value_profile_percent, "field 'tv_value_profile_percent'", TextView.class);
    // Despite the rl_ prefix, rl_photo_tips is cast to FrameLayout, and a RelativeLayout at that
    // id would throw here.
    view = Utils.findRequiredView(source, R.id.rl_photo_tips, "field 'rl_photo_tips' and method 'onClick'");
    target.rl_photo_tips = Utils.castView(view, R.id.rl_photo_tips, "field 'rl_photo_tips'", FrameLayout.class);
    view_rl_photo_tips = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.view_percent = Utils.findRequiredViewAsType(source, R.id.view_percent, "field 'view_percent'", View.class);
    // img_head is both an ImageView field on the target and a click target forwarding to onClick.
    view = Utils.findRequiredView(source, R.id.img_head, "field 'img_head' and method 'onClick'");
    target.img_head = Utils.castView(view, R.id.img_head, "field 'img_head'", ImageView.class);
    view_img_head = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.iv_dec_status = Utils.findRequiredViewAsType(source, R.id.iv_dec_status, "field 'iv_dec_status'", ImageView.class);
    target.iv_video_status = Utils.findRequiredViewAsType(source, R.id.iv_video_status, "field 'iv_video_status'", ImageView.class);
    target.tv_commit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tv_commit'", TextView.class);
    target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
    // ll_save must be a LinearLayout. Its click also ends in onClick, like every other bound click
    // target.
    view = Utils.findRequiredView(source, R.id.ll_save, "field 'll_save' and method 'onClick'");
    target.ll_save = Utils.castView(view, R.id.ll_save, "field 'll_save'", LinearLayout.class);
    view_ll_save = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Both sync icons are plain ImageView fields without listeners.
    target.iv_sync_select = Utils.findRequiredViewAsType(source, R.id.iv_sync_select, "field 'iv_sync_select'", ImageView.class);
    target.iv_sync_unselect = Utils.findRequiredViewAsType(source, R.id.iv_sync_unselect, "field 'iv_sync_unselect'", ImageView.class);
    // The layout id is spelled tv_preview_ablum while the field is tvPreview, so trace this view
    // in the layout by the id.
    view = Utils.findRequiredView(source, R.id.tv_preview_ablum, "field 'tvPreview' and method 'onClick'");
    target.tvPreview = Utils.castView(view, R.id.tv_preview_ablum, "field 'tvPreview'", TextView.class);
    view_tv_preview_ablum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ll_set_header = Utils.findRequiredViewAsType(source, R.id.ll_set_header, "field 'll_set_header'", LinearLayout.class);
    // fl_sync_avatar is cast to FrameLayout and is the only sync-related view given a listener.
    view = Utils.findRequiredView(source, R.id.fl_sync_avatar, "field 'fl_sync_avatar' and method 'onClick'");
    target.fl_sync_avatar = Utils.castView(view, R.id.fl_sync_avatar, "field 'fl_sync_avatar'", FrameLayout.class);
    view_fl_sync_avatar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // ll_audio is looked up only for its click and kept in view_ll_audio. It has no target field
    // and no type check, so any View class works at that id.
    view = Utils.findRequiredView(source, R.id.ll_audio, "method 'onClick'");
    view_ll_audio = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // rl_nick is bound like ll_audio: click only, with any view class accepted.
    view = Utils.findRequiredView(source, R.id.rl_nick, "method 'onClick'");
    view_rl_nick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditPersonInfoActivity target = this.target;
    // A second call finds target null and throws, so callers must unbind at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy keeps the activity available for the nulling below after the binding's own
    // reference is dropped.
    this.target = null;

    // Every field set by the constructor is reset, so after unbind those fields on the activity
    // read null.
    target.rootView = null;
    target.scrollView = null;
    target.tv_bakinfo = null;
    target.rl_gender = null;
    target.tv_gender = null;
    target.rl_birthday = null;
    target.tv_constellation = null;
    target.tv_birthday = null;
    target.rl_settlements = null;
    target.tv_settlements = null;
    target.rl_stature = null;
    target.tv_stature = null;
    target.rl_weight = null;
    target.tv_weight = null;
    target.rl_education = null;
    target.tv_education = null;
    target.tv_profession = null;
    target.rl_income = null;
    target.tv_income = null;
    target.rl_addr = null;
    target.tv_addr = null;
    target.tv_audio = null;
    target.tv_car = null;
    target.rl_car = null;
    target.rl_feeling = null;
    target.tv_feeling = null;
    target.rl_hope = null;
    target.tv_hope = null;
    target.rl_declaration = null;
    target.tv_description_content = null;
    target.rl_profession = null;
    target.lab_tags = null;
    target.tv_label = null;
    target.tv_check_text = null;
    target.tv_fage = null;
    target.tv_fincome = null;
    target.tv_fheight = null;
    target.rl_friends_age = null;
    target.rl_income_friends = null;
    target.rl_friends_height = null;
    target.tvTitle = null;
    target.rl_finish = null;
    target.tv_commit1 = null;
    target.tv_value_profile_percent = null;
    target.rl_photo_tips = null;
    target.view_percent = null;
    target.img_head = null;
    target.tv_name = null;
    target.iv_dec_status = null;
    target.iv_video_status = null;
    target.tv_commit = null;
    target.rv_content = null;
    target.ll_save = null;
    target.iv_sync_select = null;
    target.iv_sync_unselect = null;
    target.tvPreview = null;
    target.ll_set_header = null;
    target.fl_sync_avatar = null;

    // Each of the 26 stored views loses its listener. Those listeners captured target, so leaving
    // them would keep the activity reachable from the views.
    view_rl_finish.setOnClickListener(null);
    view_rl_finish = null;
    // view_ll_audio and view_rl_nick have no target field, so this binding is the only holder that
    // detaches their listeners.
    view_ll_audio.setOnClickListener(null);
    view_ll_audio = null;
    view_rl_declaration.setOnClickListener(null);
    view_rl_declaration = null;
    view_rl_hope.setOnClickListener(null);
    view_rl_hope = null;
    view_rl_feeling.setOnClickListener(null);
    view_rl_feeling = null;
    view_rl_car.setOnClickListener(null);
    view_rl_car = null;
    view_rl_addr.setOnClickListener(null);
    view_rl_addr = null;
    view_rl_income.setOnClickListener(null);
    view_rl_income = null;
    view_rl_profession.setOnClickListener(null);
    view_rl_profession = null;
    view_rl_education.setOnClickListener(null);
    view_rl_education = null;
    view_rl_weight.setOnClickListener(null);
    view_rl_weight = null;
    view_rl_stature.setOnClickListener(null);
    view_rl_stature = null;
    view_rl_settlements.setOnClickListener(null);
    view_rl_settlements = null;
    view_rl_gender.setOnClickListener(null);
    view_rl_gender = null;
    view_rl_birthday.setOnClickListener(null);
    view_rl_birthday = null;
    view_tv_label.setOnClickListener(null);
    view_tv_label = null;
    view_img_head.setOnClickListener(null);
    view_img_head = null;
    view_rl_nick.setOnClickListener(null);
    view_rl_nick = null;
    view_ll_save.setOnClickListener(null);
    view_ll_save = null;
    view_rl_friends_age.setOnClickListener(null);
    view_rl_friends_age = null;
    view_rl_income_friends.setOnClickListener(null);
    view_rl_income_friends = null;
    view_rl_friends_height.setOnClickListener(null);
    view_rl_friends_height = null;
    view_tv_preview_ablum.setOnClickListener(null);
    view_tv_preview_ablum = null;
    view_tv_check_text.setOnClickListener(null);
    view_tv_check_text = null;
    view_fl_sync_avatar.setOnClickListener(null);
    view_fl_sync_avatar = null;
    view_rl_photo_tips.setOnClickListener(null);
    view_rl_photo_tips = null;
  }
}
