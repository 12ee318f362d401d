/*
 * Gives the password-change screen's fourteen views as final typed fields and offers static
 * factories for inflating the layout or binding a view that already exists. The component-free
 * overloads pick up DataBindingUtil's default component and delegate to the component-taking ones,
 * which pass this layout's resource id down to inflateInternal or the base bind. Only a subclass
 * constructor can fill the fields, and once filled they stay fixed.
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

/** Binding for the activity_change_password layout. */
@SuppressWarnings("unused")
public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditText etConfirm;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivConfirmPass;

  @NonNull
  public final ImageView ivNewPass;

  @NonNull
  public final ImageView ivPass;

  @NonNull
  public final ImageView ivShowConfirm;

  @NonNull
  public final ImageView ivShowNewPass;

  @NonNull
  public final ImageView ivShowPass;

  @NonNull
  public final RelativeLayout rlConfirmPass;

  @NonNull
  public final RelativeLayout rlNewPassword;

  @NonNull
  public final RelativeLayout rlPassword;

  @NonNull
  public final TextView tvSave;

  /**
   * Views arrive sorted by field name, which puts the three EditTexts first, then seven
   * ImageViews, three RelativeLayouts and the one TextView; a subclass must match this order
   * exactly, since swapping two views of the same type would still compile.
   */
  protected ActivityChangePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etConfirm, EditText etNewPassword, EditText etPassword,
      ImageView ivBack, ImageView ivConfirmPass, ImageView ivNewPass, ImageView ivPass,
      ImageView ivShowConfirm, ImageView ivShowNewPass, ImageView ivShowPass,
      RelativeLayout rlConfirmPass, RelativeLayout rlNewPassword, RelativeLayout rlPassword,
      TextView tvSave) {
    // The base class learns here how many observable fields it has to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.etConfirm = etConfirm;
    this.etNewPassword = etNewPassword;
    this.etPassword = etPassword;
    this.ivBack = ivBack;
    this.ivConfirmPass = ivConfirmPass;
    this.ivNewPass = ivNewPass;
    this.ivPass = ivPass;
    this.ivShowConfirm = ivShowConfirm;
    this.ivShowNewPass = ivShowNewPass;
    this.ivShowPass = ivShowPass;
    this.rlConfirmPass = rlConfirmPass;
    this.rlNewPassword = rlNewPassword;
    this.rlPassword = rlPassword;
    this.tvSave = tvSave;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is used for layout parameters and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the returned root is unattached and has no parent layout parameters.
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, null, false, component);
  }

  public static ActivityChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by this layout's id and casts it to this type.
    return (ActivityChangePasswordBinding)bind(component, view, R.layout.activity_change_password);
  }
}
