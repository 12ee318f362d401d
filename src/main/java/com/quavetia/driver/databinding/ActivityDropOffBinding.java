/*
 * Defines the abstract binding type for the activity_drop_off layout, which exposes no view fields
 * and only supplies factory methods. Each inflate or bind overload without a component argument
 * fills in DataBindingUtil's default component and forwards to the matching deprecated overload.
 * That overload passes R.layout.activity_drop_off to ViewDataBinding, which creates the concrete
 * binding.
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

/** Binding for the activity_drop_off layout. */
@SuppressWarnings("unused")
public abstract class ActivityDropOffBinding extends ViewDataBinding {
  /**
   * Passes the local field count straight to ViewDataBinding. This class holds no view references.
   */
  protected ActivityDropOffBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityDropOffBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Parent and attachToRoot go through unchanged: the parent supplies layout parameters, and
    // attachToRoot decides whether the root is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDropOffBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDropOffBinding>inflateInternal(inflater, R.layout.activity_drop_off, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDropOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDropOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent with attachToRoot false, so the returned root is not attached to any
    // ViewGroup.
    return ViewDataBinding.<ActivityDropOffBinding>inflateInternal(inflater, R.layout.activity_drop_off, null, false, component);
  }

  public static ActivityDropOffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDropOffBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_drop_off. The layout id tells ViewDataBinding which binding
    // to build before the result is cast.
    return (ActivityDropOffBinding)bind(component, view, R.layout.activity_drop_off);
  }
}
