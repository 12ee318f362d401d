/*
 * Exposes the dialog_admin layout's cancel and OK text views as public final fields and offers
 * static factories that inflate R.layout.dialog_admin or bind an existing view. The non-deprecated
 * overloads supply DataBindingUtil's default component to the deprecated ones, which do the work
 * through ViewDataBinding's internal inflate and bind. A concrete subclass passes the two views
 * into the constructor.
 */
package com.quavetia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavetia.driver.R;

/** Binding for the dialog_admin layout. */
@SuppressWarnings("unused")
public abstract class DialogAdminBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  protected DialogAdminBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @NonNull
  public static DialogAdminBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAdminBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<DialogAdminBinding>inflateInternal(inflater, R.layout.dialog_admin, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached.
    return ViewDataBinding.<DialogAdminBinding>inflateInternal(inflater, R.layout.dialog_admin, null, false, component);
  }

  public static DialogAdminBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAdminBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID picks the binding class for the view, and the result is cast to this type.
    return (DialogAdminBinding)bind(component, view, R.layout.dialog_admin);
  }
}
