/*
 * Fills eight view fields of BindAccountActivity from its layout, each looked up by id, and sets
 * them back to null on unbind. ButterKnife.bind(this) in the activity finds this class by its name
 * and uses the one-argument constructor, which searches the window's decor view. Each lookup
 * throws if the id is missing or the view has the wrong type, so a layout without one of these ids
 * fails when the activity binds its views. unbind may be called only once.
 */
package com.pelmevex.app153369.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.wedgit.Button.VariableStateButton;

public class BindAccountActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  public BindAccountActivity target;

  @UiThread
  public BindAccountActivity_ViewBinding(BindAccountActivity target) {
    // The decor view holds the content only after setContentView, which is why init calls
    // ButterKnife.bind after setting the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindAccountActivity_ViewBinding(BindAccountActivity target, View source) {
    this.target = target;

    // The two dividers only have their background color changed, so an untyped lookup is enough.
    target.v_edit_username = Utils.findRequiredView(source, R.id.v_edit_username, "field 'v_edit_username'");
    target.v_edit_password = Utils.findRequiredView(source, R.id.v_edit_password, "field 'v_edit_password'");
    // findRequiredViewAsType also casts to the given class and throws if the view is of another
    // type; the text names the field in that error.
    target.edit_username = Utils.findRequiredViewAsType(source, R.id.edit_username, "field 'edit_username'", EditText.class);
    target.edit_password = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'edit_password'", EditText.class);
    target.btn_login = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btn_login'", VariableStateButton.class);
    target.tv_forget = Utils.findRequiredViewAsType(source, R.id.tv_forget, "field 'tv_forget'", TextView.class);
    target.btn_finish = Utils.findRequiredViewAsType(source, R.id.btn_finish, "field 'btn_finish'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Keeps a local copy so the activity's fields can still be cleared after this.target is set to
    // null.
    BindAccountActivity target = this.target;
    // A second call throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, any activity code that reads these fields gets null.
    target.v_edit_username = null;
    target.v_edit_password = null;
    target.edit_username = null;
    target.edit_password = null;
    target.btn_login = null;
    target.tv_forget = null;
    target.btn_finish = null;
    target.toolbar = null;
  }
}
