/*
 * Provides inflate and bind entry points for the row_category layout without any view fields;
 * callers reach views only through getRoot. The overloads without a component fill in
 * DataBindingUtil's default and delegate to the deprecated overloads. Those call inflateInternal
 * with R.layout.row_category.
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

/** Binding for the row_category layout. */
@SuppressWarnings("unused")
public abstract class RowCategoryBinding extends ViewDataBinding {
  /**
   * No views are passed because the layout marks none for binding.
   */
  protected RowCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * root provides layout parameters, and the inflated view is added to it only if attachToRoot is
   * true.
   */
  @NonNull
  public static RowCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowCategoryBinding>inflateInternal(inflater, R.layout.row_category, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the result itself.
   */
  @NonNull
  public static RowCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowCategoryBinding>inflateInternal(inflater, R.layout.row_category, null, false, component);
  }

  /**
   * Wraps an already inflated row_category hierarchy instead of inflating it again.
   */
  public static RowCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding the base class creates, and the result is cast to this
    // type.
    return (RowCategoryBinding)bind(component, view, R.layout.row_category);
  }
}
