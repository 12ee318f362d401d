/*
 * Gives the wating layout a binding type without view fields, plus static factories that inflate
 * R.layout.activity_wating or bind a view already built from it. The non-deprecated overloads look
 * up DataBindingUtil's default component and pass it to the deprecated ones, which do the work
 * through ViewDataBinding.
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

/** Binding for the activity_wating layout. */
@SuppressWarnings("unused")
public abstract class ActivityWatingBinding extends ViewDataBinding {
  protected ActivityWatingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityWatingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWatingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only lends layout parameters and the view stays out of it.
    return ViewDataBinding.<ActivityWatingBinding>inflateInternal(inflater, R.layout.activity_wating, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag give a detached root view.
    return ViewDataBinding.<ActivityWatingBinding>inflateInternal(inflater, R.layout.activity_wating, null, false, component);
  }

  public static ActivityWatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWatingBinding bind(@NonNull View view, @Nullable Object component) {
    // The binder picks the binding class from the layout ID, and the result is cast to this type.
    return (ActivityWatingBinding)bind(component, view, R.layout.activity_wating);
  }
}
