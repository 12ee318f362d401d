/*
 * Declares a binding for the activity_maps_route layout that exposes no view fields; only the root
 * is reachable, through the ViewDataBinding base. The static inflate overloads create the layout
 * and its binding. The bind overloads wrap a view that already exists. Each path resolves through
 * ViewDataBinding using R.layout.activity_maps_route.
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

/** Binding for the activity_maps_route layout. */
@SuppressWarnings("unused")
public abstract class ActivityMapsRouteBinding extends ViewDataBinding {
  /**
   * Only forwards the component, the root and the local field count to ViewDataBinding, since
   * there are no views to store.
   */
  protected ActivityMapsRouteBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Uses DataBindingUtil's default component, possibly null. Attaches to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static ActivityMapsRouteBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMapsRouteBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMapsRouteBinding>inflateInternal(inflater, R.layout.activity_maps_route, root, attachToRoot, component);
  }

  /**
   * Routes to the two-argument overload, which inflates with no parent and does not attach the
   * result.
   */
  @NonNull
  public static ActivityMapsRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMapsRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMapsRouteBinding>inflateInternal(inflater, R.layout.activity_maps_route, null, false, component);
  }

  public static ActivityMapsRouteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding returned for activity_maps_route, so the view passed in must come from that
   * layout.
   */
  @Deprecated
  public static ActivityMapsRouteBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMapsRouteBinding)bind(component, view, R.layout.activity_maps_route);
  }
}
