/*
 * Gives typed access to the row_issue layout through data binding. The inflate methods build new
 * views from R.layout.row_issue, and the bind methods wrap views that are already inflated. Each
 * shorter overload supplies DataBindingUtil's default component and calls a longer one. That
 * longer one hands the layout id to ViewDataBinding, and the library returns the concrete binding
 * for that layout.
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

/** Binding for the row_issue layout. */
@SuppressWarnings("unused")
public abstract class RowIssueBinding extends ViewDataBinding {
  /**
   * No view fields are declared, so subclasses pass only the component, the root view and their
   * count of observed fields.
   */
  protected RowIssueBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RowIssueBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowIssueBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowIssueBinding>inflateInternal(inflater, R.layout.row_issue, root, attachToRoot, component);
  }

  @NonNull
  public static RowIssueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row's root layout params aren't resolved against one and the
    // view isn't attached.
    return ViewDataBinding.<RowIssueBinding>inflateInternal(inflater, R.layout.row_issue, null, false, component);
  }

  public static RowIssueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowIssueBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowIssueBinding)bind(component, view, R.layout.row_issue);
  }
}
