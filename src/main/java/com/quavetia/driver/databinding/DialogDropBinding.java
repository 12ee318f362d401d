/*
 * Gives typed access to the four named views of the dialog_drop layout, an EditText, an ImageView
 * and two TextViews, and offers static factories that inflate the layout or attach to an existing
 * view of it. Factories without a component argument use DataBindingUtil's default component and
 * defer to the deprecated ones, which name R.layout.dialog_drop to the library. The library
 * returns a concrete subclass, whose constructor supplies the views in this class's parameter
 * order.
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

/** Binding for the dialog_drop layout. */
@SuppressWarnings("unused")
public abstract class DialogDropBinding extends ViewDataBinding {
  @NonNull
  public final EditText etComment;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Parameters run etComment, ivImage, tvCancel, tvSubmit, so a subclass must pass its views in
   * that order whatever its own slot numbers are.
   */
  protected DialogDropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etComment, ImageView ivImage, TextView tvCancel, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etComment = etComment;
    this.ivImage = ivImage;
    this.tvCancel = tvCancel;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static DialogDropBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDropBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDropBinding>inflateInternal(inflater, R.layout.dialog_drop, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDropBinding>inflateInternal(inflater, R.layout.dialog_drop, null, false, component);
  }

  public static DialogDropBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDropBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result, which must be the binding for R.layout.dialog_drop.
    return (DialogDropBinding)bind(component, view, R.layout.dialog_drop);
  }
}
