/*
 * Holds the contact-admin screen's three views as final typed fields, plus static factories to
 * inflate the layout or bind an existing view. Component-free overloads fetch DataBindingUtil's
 * default component and forward; the forwarded calls pass this layout's id to inflateInternal or
 * the base bind and cast to this type. A subclass constructor assigns each field once.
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

/** Binding for the activity_contact_admin layout. */
@SuppressWarnings("unused")
public abstract class ActivityContactAdminBinding extends ViewDataBinding {
  @NonNull
  public final EditText etText;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Parameters follow field-name order, and _localFieldCount is handed to the base class as the
   * number of observable fields to watch.
   */
  protected ActivityContactAdminBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etText, ImageView ivBack, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etText = etText;
    this.ivBack = ivBack;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivityContactAdminBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactAdminBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the view is added to root; either way root supplies layout
    // parameters.
    return ViewDataBinding.<ActivityContactAdminBinding>inflateInternal(inflater, R.layout.activity_contact_admin, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContactAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the root unattached.
    return ViewDataBinding.<ActivityContactAdminBinding>inflateInternal(inflater, R.layout.activity_contact_admin, null, false, component);
  }

  public static ActivityContactAdminBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContactAdminBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the lookup returns for this view and layout id.
    return (ActivityContactAdminBinding)bind(component, view, R.layout.activity_contact_admin);
  }
}
