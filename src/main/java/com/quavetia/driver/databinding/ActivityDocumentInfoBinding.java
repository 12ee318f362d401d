/*
 * Describes the vehicle-and-document screen through twenty-one final view fields and the static
 * factories that inflate its layout or bind an existing view. Overloads lacking a component obtain
 * DataBindingUtil's default and delegate to the component-taking versions, which pass this
 * layout's resource id to inflateInternal or to the base bind and cast the result. Fields are
 * filled only by the constructor a subclass calls, so each keeps one view reference for the
 * binding's life.
 */
package com.quavetia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavetia.driver.R;

/** Binding for the activity_document_info layout. */
@SuppressWarnings("unused")
public abstract class ActivityDocumentInfoBinding extends ViewDataBinding {
  /**
   * Typed as a TextView despite the bt prefix, so only TextView members are available on it.
   */
  @NonNull
  public final TextView btNext;

  @NonNull
  public final EditText etCarName;

  @NonNull
  public final EditText etColor;

  @NonNull
  public final EditText etModelNum;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackAdd;

  @NonNull
  public final ImageView ivBackDoc;

  @NonNull
  public final ImageView ivBackdelete;

  @NonNull
  public final ImageView ivCarName;

  @NonNull
  public final ImageView ivColor;

  @NonNull
  public final ImageView ivDocFront;

  @NonNull
  public final ImageView ivFrontAdd;

  @NonNull
  public final ImageView ivFrontDelete;

  @NonNull
  public final ImageView ivInsurance;

  @NonNull
  public final ImageView ivInsuranceAdd;

  @NonNull
  public final ImageView ivInsuranceDelete;

  @NonNull
  public final ImageView ivModel;

  @NonNull
  public final RelativeLayout rlCar;

  @NonNull
  public final RelativeLayout rlColor;

  @NonNull
  public final RelativeLayout rlModel;

  @NonNull
  public final TextView tvDoc;

  /**
   * Parameters are in case-sensitive alphabetical field order: btNext leads, and ivBackdelete
   * comes after ivBackDoc because an uppercase D sorts before a lowercase d. A subclass must pass
   * views in exactly this sequence; several share the ImageView type, so a swapped pair would
   * still compile.
   */
  protected ActivityDocumentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btNext, EditText etCarName, EditText etColor, EditText etModelNum, ImageView ivBack,
      ImageView ivBackAdd, ImageView ivBackDoc, ImageView ivBackdelete, ImageView ivCarName,
      ImageView ivColor, ImageView ivDocFront, ImageView ivFrontAdd, ImageView ivFrontDelete,
      ImageView ivInsurance, ImageView ivInsuranceAdd, ImageView ivInsuranceDelete,
      ImageView ivModel, RelativeLayout rlCar, RelativeLayout rlColor, RelativeLayout rlModel,
      TextView tvDoc) {
    // _localFieldCount tells the base class how many observable fields to watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.btNext = btNext;
    this.etCarName = etCarName;
    this.etColor = etColor;
    this.etModelNum = etModelNum;
    this.ivBack = ivBack;
    this.ivBackAdd = ivBackAdd;
    this.ivBackDoc = ivBackDoc;
    this.ivBackdelete = ivBackdelete;
    this.ivCarName = ivCarName;
    this.ivColor = ivColor;
    this.ivDocFront = ivDocFront;
    this.ivFrontAdd = ivFrontAdd;
    this.ivFrontDelete = ivFrontDelete;
    this.ivInsurance = ivInsurance;
    this.ivInsuranceAdd = ivInsuranceAdd;
    this.ivInsuranceDelete = ivInsuranceDelete;
    this.ivModel = ivModel;
    this.rlCar = rlCar;
    this.rlColor = rlColor;
    this.rlModel = rlModel;
    this.tvDoc = tvDoc;
  }

  @NonNull
  public static ActivityDocumentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDocumentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<ActivityDocumentInfoBinding>inflateInternal(inflater, R.layout.activity_document_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDocumentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDocumentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the returned root is unattached and has no parent layout parameters.
    return ViewDataBinding.<ActivityDocumentInfoBinding>inflateInternal(inflater, R.layout.activity_document_info, null, false, component);
  }

  public static ActivityDocumentInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDocumentInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for the existing view by this layout's id, then casts it to this type.
    return (ActivityDocumentInfoBinding)bind(component, view, R.layout.activity_document_info);
  }
}
