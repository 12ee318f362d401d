/*
 * Exposes the verification screen's back image, Pinview and three text views as public final
 * fields, plus static factories that inflate R.layout.activity_verification or bind an
 * already-inflated view. Each non-deprecated inflate or bind overload passes DataBindingUtil's
 * default component on to a deprecated overload, which calls ViewDataBinding's internal inflate or
 * bind with this layout's ID. A concrete subclass finds the views and passes them to the
 * constructor, which stores each one once.
 */
package com.quavetia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.goodiebag.pinview.Pinview;
import com.quavetia.driver.R;

/** Binding for the activity_verification layout. */
@SuppressWarnings("unused")
public abstract class ActivityVerificationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Pinview pinview;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvResend;

  @NonNull
  public final TextView tvVerify;

  protected ActivityVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, Pinview pinview, TextView tvNumber, TextView tvResend, TextView tvVerify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.pinview = pinview;
    this.tvNumber = tvNumber;
    this.tvResend = tvResend;
    this.tvVerify = tvVerify;
  }

  @NonNull
  public static ActivityVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<ActivityVerificationBinding>inflateInternal(inflater, R.layout.activity_verification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated view is left unattached and gets no parent layout
    // parameters.
    return ViewDataBinding.<ActivityVerificationBinding>inflateInternal(inflater, R.layout.activity_verification, null, false, component);
  }

  public static ActivityVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells the binder which binding class to create for the view, and the result is
    // then cast to this type.
    return (ActivityVerificationBinding)bind(component, view, R.layout.activity_verification);
  }
}
