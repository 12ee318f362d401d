/*
 * Exposes the row_order_near layout through data binding as seven typed child views: the ImageView
 * ivItem and six TextViews, among them tvAccept and tvCancel. The root view gets no field here.
 * The inflate methods build the views from R.layout.row_order_near, and the bind methods wrap
 * views already inflated. Shorter overloads add DataBindingUtil's default component and call
 * longer ones, which pass the layout id to ViewDataBinding.
 */
package com.quavetia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavetia.driver.R;

/** Binding for the row_order_near layout. */
@SuppressWarnings("unused")
public abstract class RowOrderNearBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivItem;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvRestraName;

  /**
   * Views come in alphabetical order of field name; the concrete subclass matches each one to its
   * slot of the mapped array.
   */
  protected RowOrderNearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivItem, TextView tvAccept, TextView tvAddress, TextView tvCancel,
      TextView tvDistance, TextView tvOrderNum, TextView tvRestraName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItem = ivItem;
    this.tvAccept = tvAccept;
    this.tvAddress = tvAddress;
    this.tvCancel = tvCancel;
    this.tvDistance = tvDistance;
    this.tvOrderNum = tvOrderNum;
    this.tvRestraName = tvRestraName;
  }

  @NonNull
  public static RowOrderNearBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowOrderNearBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the row takes root's layout params but isn't added to it; with true
    // it is added immediately.
    return ViewDataBinding.<RowOrderNearBinding>inflateInternal(inflater, R.layout.row_order_near, root, attachToRoot, component);
  }

  @NonNull
  public static RowOrderNearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowOrderNearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row comes back detached and its root's layout params are not
    // resolved.
    return ViewDataBinding.<RowOrderNearBinding>inflateInternal(inflater, R.layout.row_order_near, null, false, component);
  }

  public static RowOrderNearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowOrderNearBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowOrderNearBinding)bind(component, view, R.layout.row_order_near);
  }
}
