/*
 * Exposes the row_ongoing layout through data binding as seven typed views: the root LinearLayout
 * llCart and six TextViews. Callers fill these in directly, since the binding holds no variables.
 * The inflate methods build the views from R.layout.row_ongoing, and the bind methods wrap views
 * already inflated. Each shorter overload supplies DataBindingUtil's default component and calls a
 * longer one, which hands the layout id to ViewDataBinding.
 */
package com.quavetia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavetia.driver.R;

/** Binding for the row_ongoing layout. */
@SuppressWarnings("unused")
public abstract class RowOngoingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCart;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDestinationAddress;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatus;

  /**
   * Views arrive in alphabetical order of field name, not layout order; the concrete subclass
   * picks each one out of its own slot in the mapped array.
   */
  protected RowOngoingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llCart, TextView tvAddress, TextView tvDate, TextView tvDestinationAddress,
      TextView tvDistance, TextView tvPrice, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCart = llCart;
    this.tvAddress = tvAddress;
    this.tvDate = tvDate;
    this.tvDestinationAddress = tvDestinationAddress;
    this.tvDistance = tvDistance;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static RowOngoingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowOngoingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the row gets root's layout params but is not added to it; with true
    // it is added at once.
    return ViewDataBinding.<RowOngoingBinding>inflateInternal(inflater, R.layout.row_ongoing, root, attachToRoot, component);
  }

  @NonNull
  public static RowOngoingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowOngoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned row is detached and its root's layout params are not
    // resolved.
    return ViewDataBinding.<RowOngoingBinding>inflateInternal(inflater, R.layout.row_ongoing, null, false, component);
  }

  public static RowOngoingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowOngoingBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowOngoingBinding)bind(component, view, R.layout.row_ongoing);
  }
}
