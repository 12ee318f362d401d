/*
 * Typed data binding wrapper for the twilio_call_dialog layout, with no view fields. The inflate
 * methods create the views from R.layout.twilio_call_dialog, optionally under a parent, and the
 * bind methods wrap a view already inflated. The overloads without a component pass
 * DataBindingUtil's default one on to the deprecated variants. Those call ViewDataBinding with the
 * layout id, so the library returns the concrete binding.
 */
package com.quavetia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavetia.driver.R;

/** Binding for the twilio_call_dialog layout. */
@SuppressWarnings("unused")
public abstract class TwilioCallDialogBinding extends ViewDataBinding {
  protected TwilioCallDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TwilioCallDialogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwilioCallDialogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the dialog content to root at once; false only lends it root's layout
    // params.
    return ViewDataBinding.<TwilioCallDialogBinding>inflateInternal(inflater, R.layout.twilio_call_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static TwilioCallDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwilioCallDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the views come back detached, and their root's layout params are not
    // resolved.
    return ViewDataBinding.<TwilioCallDialogBinding>inflateInternal(inflater, R.layout.twilio_call_dialog, null, false, component);
  }

  public static TwilioCallDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TwilioCallDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (TwilioCallDialogBinding)bind(component, view, R.layout.twilio_call_dialog);
  }
}
