/*
 * Wraps the nine views of the activity_reset_password layout in public final fields: two
 * EditTexts, four ImageViews, two RelativeLayouts and one TextView. The static inflate methods
 * create the layout and the binding together, under a parent or without one. The bind methods
 * attach a binding to an existing tree. All four entry points finish in a ViewDataBinding helper
 * given R.layout.activity_reset_password, and the protected constructor is how a subclass supplies
 * the views it has resolved.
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

/** Binding for the activity_reset_password layout. */
@SuppressWarnings("unused")
public abstract class ActivityResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditText etConfirm;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivConfirmPass;

  @NonNull
  public final ImageView ivPass;

  @NonNull
  public final ImageView ivShowConfirm;

  @NonNull
  public final ImageView ivShowPass;

  @NonNull
  public final RelativeLayout rlConfirmPass;

  @NonNull
  public final RelativeLayout rlPassword;

  @NonNull
  public final TextView tvSend;

  /**
   * Copies each of the nine views into the field of the same name in the order given. It performs
   * no checks, so because several parameters share a type, callers must keep the alphabetical
   * order within each type group.
   */
  protected ActivityResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etConfirm, EditText etPassword, ImageView ivConfirmPass, ImageView ivPass,
      ImageView ivShowConfirm, ImageView ivShowPass, RelativeLayout rlConfirmPass,
      RelativeLayout rlPassword, TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etConfirm = etConfirm;
    this.etPassword = etPassword;
    this.ivConfirmPass = ivConfirmPass;
    this.ivPass = ivPass;
    this.ivShowConfirm = ivShowConfirm;
    this.ivShowPass = ivShowPass;
    this.rlConfirmPass = rlConfirmPass;
    this.rlPassword = rlPassword;
    this.tvSend = tvSend;
  }

  /**
   * Passes DataBindingUtil's default component, which can be null. The view joins root only when
   * attachToRoot is true.
   */
  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates activity_reset_password and returns its binding cast to this type, passing the
   * component on unchanged.
   */
  @NonNull
  @Deprecated
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityResetPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_password, root, attachToRoot, component);
  }

  /**
   * Defers to the overload that inflates with a null parent and attachToRoot false, leaving the
   * result detached from any view group.
   */
  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityResetPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_password, null, false, component);
  }

  /**
   * Fills in the default component, and the two-argument overload looks up the binding for
   * activity_reset_password.
   */
  public static ActivityResetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is valid only when the view came from activity_reset_password.
   */
  @Deprecated
  public static ActivityResetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityResetPasswordBinding)bind(component, view, R.layout.activity_reset_password);
  }
}
