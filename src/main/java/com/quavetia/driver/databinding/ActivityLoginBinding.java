/*
 * Binds the twelve views of the activity_login layout to public final fields. These are two
 * EditTexts, four ImageViews, two RelativeLayouts and four TextViews; btLogin is typed as a
 * TextView. The static inflate methods create the views and the binding together. The bind methods
 * take a view that is already inflated. Both routes call ViewDataBinding with
 * R.layout.activity_login. The subclass resolves every view and hands it to the protected
 * constructor, which only stores it, so each field is set once and never changes.
 */
package com.quavetia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavetia.driver.R;

/** Binding for the activity_login layout. */
@SuppressWarnings("unused")
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView btLogin;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEmail;

  @NonNull
  public final ImageView ivPass;

  @NonNull
  public final ImageView ivShowPassword;

  @NonNull
  public final RelativeLayout rlLogEmail;

  @NonNull
  public final RelativeLayout rlPassword;

  @NonNull
  public final TextView tvForgotPass;

  @NonNull
  public final TextView tvSignUp;

  @NonNull
  public final TextView tvWelcome;

  /**
   * Takes the views in the order of its parameters, which is alphabetical by field name. It must
   * receive them in exactly that order, since every parameter of a given type could take any view
   * of that type.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btLogin, EditText etEmail, EditText etPassword, ImageView ivBack, ImageView ivEmail,
      ImageView ivPass, ImageView ivShowPassword, RelativeLayout rlLogEmail,
      RelativeLayout rlPassword, TextView tvForgotPass, TextView tvSignUp, TextView tvWelcome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btLogin = btLogin;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.ivBack = ivBack;
    this.ivEmail = ivEmail;
    this.ivPass = ivPass;
    this.ivShowPassword = ivShowPassword;
    this.rlLogEmail = rlLogEmail;
    this.rlPassword = rlPassword;
    this.tvForgotPass = tvForgotPass;
    this.tvSignUp = tvSignUp;
    this.tvWelcome = tvWelcome;
  }

  /**
   * Supplies DataBindingUtil's default component, null when none has been registered. The new view
   * is attached to root only if attachToRoot is true.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates activity_login and returns its binding typed as ActivityLoginBinding. It passes the
   * component through unchanged.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  /**
   * Delegates to the overload that inflates with a null parent and attachToRoot false, so the
   * returned root is detached.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * Uses the default component. The two-argument overload then casts the result, which works only
   * for a view tree inflated from activity_login.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
