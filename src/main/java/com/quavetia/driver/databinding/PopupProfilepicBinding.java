/*
 * Provides inflate and bind entry points for the popup_profilepic layout. It exposes no view
 * fields, so callers reach views only through the root returned by getRoot. The overloads without
 * a component supply DataBindingUtil's default and forward to the deprecated ones, which call
 * inflateInternal with R.layout.popup_profilepic.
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

/** Binding for the popup_profilepic layout. */
@SuppressWarnings("unused")
public abstract class PopupProfilepicBinding extends ViewDataBinding {
  /**
   * Takes no views because the layout marks none for binding; only the component, root and field
   * count reach the base class.
   */
  protected PopupProfilepicBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * When attachToRoot is true the inflated view is added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static PopupProfilepicBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupProfilepicBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupProfilepicBinding>inflateInternal(inflater, R.layout.popup_profilepic, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller must attach the returned root.
   */
  @NonNull
  public static PopupProfilepicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupProfilepicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupProfilepicBinding>inflateInternal(inflater, R.layout.popup_profilepic, null, false, component);
  }

  /**
   * Wraps an existing popup_profilepic hierarchy, casting the base class's result to this type.
   */
  public static PopupProfilepicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupProfilepicBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupProfilepicBinding)bind(component, view, R.layout.popup_profilepic);
  }
}
