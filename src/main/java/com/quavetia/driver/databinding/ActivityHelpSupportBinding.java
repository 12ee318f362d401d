/*
 * Defines the abstract binding for activity_help_support, which exposes a description EditText, a
 * back ImageView, two Spinners and a submit TextView as final fields. The concrete subclass
 * supplies these views once through the protected constructor. Inflate and bind overloads without
 * a component argument pass DataBindingUtil's default component on to the deprecated overloads,
 * which give R.layout.activity_help_support to ViewDataBinding.
 */
package com.quavetia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavetia.driver.R;

/** Binding for the activity_help_support layout. */
@SuppressWarnings("unused")
public abstract class ActivityHelpSupportBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDesciption;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Spinner spIssue;

  @NonNull
  public final Spinner spOrder;

  @NonNull
  public final TextView tvSubmit;

  /**
   * spIssue and spOrder are both Spinners in adjacent positions, so a swapped call compiles but
   * binds each field to the other view.
   */
  protected ActivityHelpSupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etDesciption, ImageView ivBack, Spinner spIssue, Spinner spOrder,
      TextView tvSubmit) {
    // ViewDataBinding is set up first, then each final field is assigned exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.etDesciption = etDesciption;
    this.ivBack = ivBack;
    this.spIssue = spIssue;
    this.spOrder = spOrder;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivityHelpSupportBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Passes the parent and attachToRoot through with the default component. The parent supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpSupportBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHelpSupportBinding>inflateInternal(inflater, R.layout.activity_help_support, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHelpSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false give an unattached root.
    return ViewDataBinding.<ActivityHelpSupportBinding>inflateInternal(inflater, R.layout.activity_help_support, null, false, component);
  }

  public static ActivityHelpSupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHelpSupportBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_help_support so that the binding ViewDataBinding builds can
    // be cast to this type.
    return (ActivityHelpSupportBinding)bind(component, view, R.layout.activity_help_support);
  }
}
