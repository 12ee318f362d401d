/*
 * Gives typed access to the activity_tracking_map layout. It exposes an ImageView ivBack, four
 * TextViews, and bottomSheet, which is itself a BottomTripBinding for a nested layout, so that
 * layout's views are reached through binding.bottomSheet. Instances come from inflate, which
 * builds a new tree from R.layout.activity_tracking_map, or from bind on an existing tree. The
 * shorter forms supply DataBindingUtil.getDefaultComponent() and forward to the deprecated longer
 * ones.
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

@SuppressWarnings("unused")
public abstract class ActivityTrackingMapBinding extends ViewDataBinding {
  /**
   * Holds a binding object rather than a View, so code reaches the nested layout's views through
   * this field's own members.
   */
  @NonNull
  public final BottomTripBinding bottomSheet;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPick;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalDistance;

  /**
   * The nested binding comes first and the views follow in field order. Swapping two of the
   * TextView arguments still compiles but wires the wrong view to the field.
   */
  protected ActivityTrackingMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomTripBinding bottomSheet, ImageView ivBack, TextView tvLocation, TextView tvPick,
      TextView tvTitle, TextView tvTotalDistance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.ivBack = ivBack;
    this.tvLocation = tvLocation;
    this.tvPick = tvPick;
    this.tvTitle = tvTitle;
    this.tvTotalDistance = tvTotalDistance;
  }

  @NonNull
  public static ActivityTrackingMapBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrackingMapBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTrackingMapBinding>inflateInternal(inflater, R.layout.activity_tracking_map, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTrackingMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrackingMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must attach the returned root itself.
    return ViewDataBinding.<ActivityTrackingMapBinding>inflateInternal(inflater, R.layout.activity_tracking_map, null, false, component);
  }

  public static ActivityTrackingMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTrackingMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was inflated from activity_tracking_map.
    return (ActivityTrackingMapBinding)bind(component, view, R.layout.activity_tracking_map);
  }
}
