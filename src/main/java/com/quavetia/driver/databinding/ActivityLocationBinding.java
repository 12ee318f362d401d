/*
 * Gives typed access to the six views of the activity_location layout: one EditText, one ImageView
 * and four TextViews, each held in a public final field. The inflate overloads build the layout
 * and the binding in one step, with or without a parent. The bind overloads wrap a view tree that
 * is already inflated. Every path goes through a ViewDataBinding helper with
 * R.layout.activity_location, and the concrete subclass passes in the views it has resolved.
 */
package com.quavetia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavetia.driver.R;

/** Binding for the activity_location layout. */
@SuppressWarnings("unused")
public abstract class ActivityLocationBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvSearch;

  /**
   * Assigns each view to its matching field in parameter order. It checks nothing, so the caller
   * must hand over the views from this layout in the order declared here.
   */
  protected ActivityLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView ivBack, TextView tvAddress, TextView tvConfirm,
      TextView tvCurrent, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.tvAddress = tvAddress;
    this.tvConfirm = tvConfirm;
    this.tvCurrent = tvCurrent;
    this.tvSearch = tvSearch;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless one was set. Whether the view
   * is added to root depends on attachToRoot.
   */
  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLocationBinding>inflateInternal(inflater, R.layout.activity_location, root, attachToRoot, component);
  }

  /**
   * Calls the two-argument overload, which inflates with a null parent and attachToRoot false, so
   * the result hangs from no view group.
   */
  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLocationBinding>inflateInternal(inflater, R.layout.activity_location, null, false, component);
  }

  public static ActivityLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding found for activity_location. A view from any other layout would not yield
   * this type.
   */
  @Deprecated
  public static ActivityLocationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLocationBinding)bind(component, view, R.layout.activity_location);
  }
}
