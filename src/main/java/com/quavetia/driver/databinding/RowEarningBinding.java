/*
 * Declares seven typed TextViews for the row_earning layout and the static ways to inflate or bind
 * it. The overloads without a component pass DataBindingUtil's default to the deprecated ones,
 * which call inflateInternal with R.layout.row_earning. bind wraps a view that already exists. The
 * protected constructor sets each final field once, so the same view objects stay attached to the
 * binding for its whole life.
 */
package com.quavetia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavetia.driver.R;

/** Binding for the row_earning layout. */
@SuppressWarnings("unused")
public abstract class RowEarningBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDeliveryAmount;

  @NonNull
  public final TextView tvDestinationAddress;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvTipAmount;

  @NonNull
  public final TextView tvTotalAmount;

  /**
   * All seven parameters are TextViews, so arguments passed in the wrong order compile without
   * error and attach text to the wrong view; the order shown must be kept.
   */
  protected RowEarningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAddress, TextView tvDate, TextView tvDeliveryAmount, TextView tvDestinationAddress,
      TextView tvOrder, TextView tvTipAmount, TextView tvTotalAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddress = tvAddress;
    this.tvDate = tvDate;
    this.tvDeliveryAmount = tvDeliveryAmount;
    this.tvDestinationAddress = tvDestinationAddress;
    this.tvOrder = tvOrder;
    this.tvTipAmount = tvTipAmount;
    this.tvTotalAmount = tvTotalAmount;
  }

  /**
   * root supplies layout parameters, and the view is added to it only when attachToRoot is true.
   */
  @NonNull
  public static RowEarningBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowEarningBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowEarningBinding>inflateInternal(inflater, R.layout.row_earning, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, leaving the caller to add the returned row to
   * a container.
   */
  @NonNull
  public static RowEarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowEarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowEarningBinding>inflateInternal(inflater, R.layout.row_earning, null, false, component);
  }

  /**
   * Binds a view already inflated from R.layout.row_earning instead of inflating a new one.
   */
  public static RowEarningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowEarningBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind chooses the binding by layout id, and its result is cast to this type.
    return (RowEarningBinding)bind(component, view, R.layout.row_earning);
  }
}
