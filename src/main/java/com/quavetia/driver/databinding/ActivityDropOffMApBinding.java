/*
 * Defines the abstract binding for activity_drop_off_m_ap, which holds final references to one
 * ImageView and five TextViews and offers inflate and bind factories. The concrete subclass finds
 * these views and passes them through the protected constructor once, so the references never
 * change afterwards. Overloads without a component argument use DataBindingUtil's default
 * component and forward to the deprecated overloads, which name R.layout.activity_drop_off_m_ap.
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

/** Binding for the activity_drop_off_m_ap layout. */
@SuppressWarnings("unused")
public abstract class ActivityDropOffMApBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDelivered;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvUserName;

  /**
   * Parameters arrive in name order, not layout order. Five of them share the TextView type, so a
   * caller that swaps two positions compiles without error but binds the wrong view to each field.
   */
  protected ActivityDropOffMApBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView tvAddress, TextView tvDelivered, TextView tvDistance,
      TextView tvOrderNum, TextView tvUserName) {
    // The superclass is initialised before the view fields are assigned. Every field is final, so
    // this is its only assignment.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvAddress = tvAddress;
    this.tvDelivered = tvDelivered;
    this.tvDistance = tvDistance;
    this.tvOrderNum = tvOrderNum;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ActivityDropOffMApBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Default-component path. The parent provides layout parameters, and attachToRoot decides
    // whether the inflated root is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDropOffMApBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDropOffMApBinding>inflateInternal(inflater, R.layout.activity_drop_off_m_ap, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDropOffMApBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDropOffMApBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: the parent is null and attachToRoot is false.
    return ViewDataBinding.<ActivityDropOffMApBinding>inflateInternal(inflater, R.layout.activity_drop_off_m_ap, null, false, component);
  }

  public static ActivityDropOffMApBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDropOffMApBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout. The layout id lets ViewDataBinding pick the
    // matching binding before the cast.
    return (ActivityDropOffMApBinding)bind(component, view, R.layout.activity_drop_off_m_ap);
  }
}
