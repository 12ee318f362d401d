/*
 * Gives typed access to the dialog_doc_info layout through its single view handle, tvOk, and
 * offers static factories that inflate the layout or attach to a view already inflated from it.
 * The forms without a component argument fill in DataBindingUtil's default component and defer to
 * the deprecated forms, which pass R.layout.dialog_doc_info to the library. The instance returned
 * is a concrete subclass that supplies the view to the constructor.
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

/** Binding for the dialog_doc_info layout. */
@SuppressWarnings("unused")
public abstract class DialogDocInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvOk;

  /**
   * Nothing is looked up here; the subclass must pass the view it found in the inflated tree.
   */
  protected DialogDocInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOk = tvOk;
  }

  @NonNull
  public static DialogDocInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDocInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDocInfoBinding>inflateInternal(inflater, R.layout.dialog_doc_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDocInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDocInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new root detached from any container.
    return ViewDataBinding.<DialogDocInfoBinding>inflateInternal(inflater, R.layout.dialog_doc_info, null, false, component);
  }

  public static DialogDocInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDocInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogDocInfoBinding)bind(component, view, R.layout.dialog_doc_info);
  }
}
