/*
 * Declares the typed view fields for the fragment_more layout and the static ways to obtain them.
 * Each inflate overload either fills in DataBindingUtil's default component or passes a caller's
 * component through to inflateInternal with R.layout.fragment_more. bind wraps an already inflated
 * view the same way. The protected constructor stores every view in a final field, so callers can
 * read the views but cannot replace them.
 */
package com.quavetia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavetia.driver.R;

/** Binding for the fragment_more layout. */
@SuppressWarnings("unused")
public abstract class FragmentMoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvChangePass;

  @NonNull
  public final TextView tvContactAdmin;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvMyOrder;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final Switch tvUpdateStatus;

  @NonNull
  public final TextView tvabout;

  /**
   * The eleven views must arrive in exactly the order listed. Ten of them share the TextView type,
   * so a subclass that swapped two arguments would still compile but would wire the wrong view to
   * a field.
   */
  protected FragmentMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAccount, TextView tvChangePass, TextView tvContactAdmin, TextView tvDelete,
      TextView tvHelp, TextView tvLogout, TextView tvMyOrder, TextView tvPrivacy, TextView tvTerms,
      Switch tvUpdateStatus, TextView tvabout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAccount = tvAccount;
    this.tvChangePass = tvChangePass;
    this.tvContactAdmin = tvContactAdmin;
    this.tvDelete = tvDelete;
    this.tvHelp = tvHelp;
    this.tvLogout = tvLogout;
    this.tvMyOrder = tvMyOrder;
    this.tvPrivacy = tvPrivacy;
    this.tvTerms = tvTerms;
    this.tvUpdateStatus = tvUpdateStatus;
    this.tvabout = tvabout;
  }

  /**
   * root is used for the inflated view's layout parameters; when attachToRoot is true the view is
   * also added to root.
   */
  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The caller's component, which the annotation allows to be null, goes straight to
   * inflateInternal instead of the default one.
   */
  @NonNull
  @Deprecated
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, R.layout.fragment_more, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the view gets no layout parameters from a
   * container and the caller must add it.
   */
  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, R.layout.fragment_more, null, false, component);
  }

  /**
   * Binds a view hierarchy that already exists instead of inflating a new one; the view is
   * expected to come from R.layout.fragment_more.
   */
  public static FragmentMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build, and the result is cast to this
    // type.
    return (FragmentMoreBinding)bind(component, view, R.layout.fragment_more);
  }
}
