/*
 * Gives the bottom_trip layout a binding type with no view fields; the tracking-map binding holds
 * one as its bottomSheet. Static factories inflate R.layout.bottom_trip or bind an existing view,
 * and the non-deprecated overloads pass DataBindingUtil's default component to the deprecated
 * ones.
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

/** Binding for the bottom_trip layout. */
@SuppressWarnings("unused")
public abstract class BottomTripBinding extends ViewDataBinding {
  protected BottomTripBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BottomTripBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomTripBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the view to root only when attachToRoot is true; otherwise root just supplies layout
    // parameters.
    return ViewDataBinding.<BottomTripBinding>inflateInternal(inflater, R.layout.bottom_trip, root, attachToRoot, component);
  }

  @NonNull
  public static BottomTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view is returned detached.
    return ViewDataBinding.<BottomTripBinding>inflateInternal(inflater, R.layout.bottom_trip, null, false, component);
  }

  public static BottomTripBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomTripBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID decides which binding class is created for the view, and the result is then
    // cast to this type.
    return (BottomTripBinding)bind(component, view, R.layout.bottom_trip);
  }
}
