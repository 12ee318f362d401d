/*
 * Defines the abstract binding for activity_forgot_password, which holds a CountryCodePicker, the
 * number EditText, two ImageViews, a RelativeLayout and the send TextView as final fields. The
 * protected constructor receives these views from the concrete subclass and stores each one once.
 * Overloads without a component argument use DataBindingUtil's default component and forward to
 * the deprecated overloads, which name R.layout.activity_forgot_password when calling
 * ViewDataBinding.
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

import com.hbb20.CountryCodePicker;
import com.quavetia.driver.R;

/** Binding for the activity_forgot_password layout. */
@SuppressWarnings("unused")
public abstract class ActivityForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final CountryCodePicker countryCodePicker;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final RelativeLayout rlNumber;

  @NonNull
  public final TextView tvSend;

  /**
   * ivBack and ivCall are both ImageViews in adjacent positions. Swapping them at the call site
   * would compile and bind each field to the other view.
   */
  protected ActivityForgotPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CountryCodePicker countryCodePicker, EditText etNumber,
      ImageView ivBack, ImageView ivCall, RelativeLayout rlNumber, TextView tvSend) {
    // Superclass setup comes first. The six assignments below are the only writes to these final
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.countryCodePicker = countryCodePicker;
    this.etNumber = etNumber;
    this.ivBack = ivBack;
    this.ivCall = ivCall;
    this.rlNumber = rlNumber;
    this.tvSend = tvSend;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot decides whether the inflated root is
    // added to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the root is returned detached.
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, null, false, component);
  }

  public static ActivityForgotPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_forgot_password. The layout id guides
    // ViewDataBinding's choice of binding class before the cast.
    return (ActivityForgotPasswordBinding)bind(component, view, R.layout.activity_forgot_password);
  }
}
