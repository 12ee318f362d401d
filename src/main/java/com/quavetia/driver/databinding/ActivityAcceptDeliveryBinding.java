/*
 * Holds typed, final references to the eight views of the accept-delivery screen and the static
 * factories that produce them. Inflate overloads without a component take DataBindingUtil's
 * default and forward to the versions that take one, which hand this layout's resource id to
 * inflateInternal; bind works the same way for a view that is already inflated. The class is
 * abstract, so a subclass's constructor is the only place the fields are filled, and they cannot
 * be reassigned after that.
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

/** Binding for the activity_accept_delivery layout. */
@SuppressWarnings("unused")
public abstract class ActivityAcceptDeliveryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvArrived;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvPickedUp;

  @NonNull
  public final TextView tvRestraName;

  @NonNull
  public final TextView tvWaiting;

  /**
   * Views arrive in alphabetical order of field name rather than layout order, and
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected ActivityAcceptDeliveryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, TextView tvAddress, TextView tvArrived,
      TextView tvDistance, TextView tvOrderNum, TextView tvPickedUp, TextView tvRestraName,
      TextView tvWaiting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvAddress = tvAddress;
    this.tvArrived = tvArrived;
    this.tvDistance = tvDistance;
    this.tvOrderNum = tvOrderNum;
    this.tvPickedUp = tvPickedUp;
    this.tvRestraName = tvRestraName;
    this.tvWaiting = tvWaiting;
  }

  @NonNull
  public static ActivityAcceptDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAcceptDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot passes straight through: when false, root only supplies layout parameters and
    // the caller attaches the view itself.
    return ViewDataBinding.<ActivityAcceptDeliveryBinding>inflateInternal(inflater, R.layout.activity_accept_delivery, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAcceptDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAcceptDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated without parent layout parameters and left unattached.
    return ViewDataBinding.<ActivityAcceptDeliveryBinding>inflateInternal(inflater, R.layout.activity_accept_delivery, null, false, component);
  }

  public static ActivityAcceptDeliveryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAcceptDeliveryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAcceptDeliveryBinding)bind(component, view, R.layout.activity_accept_delivery);
  }
}
