/*
 * Connects LoginFragment to the views of its inflated layout. The constructor finds each required
 * view under source, casts it to the type of the matching fragment field and assigns it. For the
 * five clickable views it also attaches a listener that forwards to the fragment's single onClick.
 * unbind reverses this by nulling the fragment's fields and detaching the listeners. The
 * constructor must run first, and unbind only once afterwards, because unbind relies on target
 * still being set.
 */
package com.mobile.bonrix.newbonrixmasterdemo.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mobile.bonrix.newbonrixmasterdemo.R;

public class LoginFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null here is how unbind detects that it has
   * already run.
   */
  private LoginFragment target;

  /**
   * Each of these view fields keeps one clickable view so unbind can remove its listener even
   * after the fragment's own field for it has been set to null.
   */
  private View view2131296354;

  private View view2131296269;

  private View view2131296557;

  private View view2131296560;

  private View view2131296463;

  /**
   * Runs on the main thread. Every lookup is required, so a layout missing any of these ids makes
   * the Utils call fail here instead of leaving a fragment field null.
   */
  @UiThread
  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    View view;
    target.loginImg = Utils.findRequiredViewAsType(source, R.id.login_img, "field 'loginImg'", ImageView.class);
    target.loginEmail = Utils.findRequiredViewAsType(source, R.id.login_Email, "field 'loginEmail'", TextInputEditText.class);
    target.inputEmail = Utils.findRequiredViewAsType(source, R.id.input_email, "field 'inputEmail'", TextInputLayout.class);
    target.loginPassword = Utils.findRequiredViewAsType(source, R.id.login_Password, "field 'loginPassword'", TextInputEditText.class);
    target.inputPassword = Utils.findRequiredViewAsType(source, R.id.input_password, "field 'inputPassword'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.checkbox_remember, "field 'checkboxRemember' and method 'onClick'");
    target.checkboxRemember = Utils.castView(view, R.id.checkbox_remember, "field 'checkboxRemember'", CheckBox.class);
    view2131296354 = view;
    // The debouncing listener ignores a click that comes right after another one, so a quick
    // double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same onClick, so the fragment has to tell the views apart by
        // the view it is given.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Login_btn, "field 'LoginBtn' and method 'onClick'");
    target.LoginBtn = Utils.castView(view, R.id.Login_btn, "field 'LoginBtn'", Button.class);
    view2131296269 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.login_forget, "field 'loginForget' and method 'onClick'");
    target.loginForget = Utils.castView(view, R.id.login_forget, "field 'loginForget'", TextView.class);
    view2131296557 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_tv_demo, "field 'tv_demo' and method 'onClick'");
    // The view with id login_tv_demo is cast to Button, so the layout must declare it as a Button
    // or a subclass or the cast fails.
    target.tv_demo = Utils.castView(view, R.id.login_tv_demo, "field 'tv_demo'", Button.class);
    view2131296560 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_notification, "field 'ib_notification' and method 'onClick'");
    target.ib_notification = Utils.castView(view, R.id.ib_notification, "field 'ib_notification'", ImageButton.class);
    view2131296463 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginFragment target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginImg = null;
    target.loginEmail = null;
    target.inputEmail = null;
    target.loginPassword = null;
    target.inputPassword = null;
    target.checkboxRemember = null;
    target.LoginBtn = null;
    target.scrollView = null;
    target.loginForget = null;
    target.tv_demo = null;
    target.ib_notification = null;

    // Listeners are removed through the saved view fields, because the fragment fields were nulled
    // just above.
    view2131296354.setOnClickListener(null);
    view2131296354 = null;
    view2131296269.setOnClickListener(null);
    view2131296269 = null;
    view2131296557.setOnClickListener(null);
    view2131296557 = null;
    view2131296560.setOnClickListener(null);
    view2131296560 = null;
    view2131296463.setOnClickListener(null);
    view2131296463 = null;
  }
}
