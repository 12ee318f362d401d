/*
 * Defines the abstract binding for activity_edit_profile, which exposes the screen's eight
 * EditTexts, a back ImageView, a CircleImageView and a TextView as final fields. The concrete
 * subclass builds it from mapped views through the protected constructor, which assigns each field
 * once. Inflate and bind overloads without a component argument add DataBindingUtil's default
 * component and delegate to the deprecated overloads, which pass R.layout.activity_edit_profile to
 * ViewDataBinding.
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

import de.hdodenhof.circleimageview.CircleImageView;

/** Binding for the activity_edit_profile layout. */
@SuppressWarnings("unused")
public abstract class ActivityEditProfileBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etAddress2;

  @NonNull
  public final EditText etCity;

  @NonNull
  public final EditText etFName;

  @NonNull
  public final EditText etLName;

  @NonNull
  public final EditText etPostal;

  @NonNull
  public final EditText etState;

  @NonNull
  public final EditText etUnitNumber;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as CircleImageView rather than ImageView, so the view in the layout must be that class,
   * or the cast in the concrete subclass fails.
   */
  @NonNull
  public final CircleImageView ivProfile;

  @NonNull
  public final TextView tvSave;

  /**
   * Eight parameters share the EditText type and arrive in alphabetical order. A caller must match
   * positions exactly, because swapping etCity and etState, for example, would still compile.
   */
  protected ActivityEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAddress, EditText etAddress2, EditText etCity, EditText etFName, EditText etLName,
      EditText etPostal, EditText etState, EditText etUnitNumber, ImageView ivBack,
      CircleImageView ivProfile, TextView tvSave) {
    // ViewDataBinding is initialised first. Each final field below then receives its view exactly
    // once.
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddress = etAddress;
    this.etAddress2 = etAddress2;
    this.etCity = etCity;
    this.etFName = etFName;
    this.etLName = etLName;
    this.etPostal = etPostal;
    this.etState = etState;
    this.etUnitNumber = etUnitNumber;
    this.ivBack = ivBack;
    this.ivProfile = ivProfile;
    this.tvSave = tvSave;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Parent and attachToRoot go unchanged to the deprecated overload, together with the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_edit_profile and returns the binding that the
    // component and layout id select.
    return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent with attachToRoot false, so the root comes back unattached.
    return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, null, false, component);
  }

  public static ActivityEditProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_edit_profile for the cast to this type to
    // succeed.
    return (ActivityEditProfileBinding)bind(component, view, R.layout.activity_edit_profile);
  }
}
