/*
 * Holds typed references to the twenty-two views of the activity_my_profile layout in public final
 * fields. There are six ImageViews, one CircleImageView and fifteen TextViews. The static inflate
 * overloads build the layout and its binding at once, either under a parent or standalone. The
 * bind overloads attach to a tree that already exists. Both go through ViewDataBinding with
 * R.layout.activity_my_profile. The protected constructor is the only place the fields are set: a
 * subclass resolves each view from the layout and passes all twenty-two in a single call.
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

import de.hdodenhof.circleimageview.CircleImageView;

/** Binding for the activity_my_profile layout. */
@SuppressWarnings("unused")
public abstract class ActivityMyProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackLic;

  @NonNull
  public final ImageView ivBankEdit;

  @NonNull
  public final ImageView ivCarInsaurance;

  @NonNull
  public final ImageView ivDocEdit;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivFrontLic;

  /**
   * Typed as CircleImageView, so casting the view from the layout must produce that class.
   */
  @NonNull
  public final CircleImageView ivProfile;

  @NonNull
  public final TextView tvAccountInformation;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvBankHolderName;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvCarMake;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvFirstName;

  @NonNull
  public final TextView tvLastName;

  @NonNull
  public final TextView tvModelNumber;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvRoutingNum;

  @NonNull
  public final TextView tvSSNNumber;

  /**
   * Stores each of the twenty-two views in the field of the same name, in parameter order, and
   * validates none of them. Many parameters share a type, so a caller that swaps two TextViews
   * still compiles but fills the wrong fields. The order is ImageViews, then the CircleImageView,
   * then the TextViews, each group alphabetical.
   */
  protected ActivityMyProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBackLic, ImageView ivBankEdit, ImageView ivCarInsaurance, ImageView ivDocEdit,
      ImageView ivEdit, ImageView ivFrontLic, CircleImageView ivProfile,
      TextView tvAccountInformation, TextView tvAddress, TextView tvBack, TextView tvBankHolderName,
      TextView tvBankName, TextView tvCarMake, TextView tvCity, TextView tvColor, TextView tvEmail,
      TextView tvFirstName, TextView tvLastName, TextView tvModelNumber, TextView tvPhoneNumber,
      TextView tvRoutingNum, TextView tvSSNNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackLic = ivBackLic;
    this.ivBankEdit = ivBankEdit;
    this.ivCarInsaurance = ivCarInsaurance;
    this.ivDocEdit = ivDocEdit;
    this.ivEdit = ivEdit;
    this.ivFrontLic = ivFrontLic;
    this.ivProfile = ivProfile;
    this.tvAccountInformation = tvAccountInformation;
    this.tvAddress = tvAddress;
    this.tvBack = tvBack;
    this.tvBankHolderName = tvBankHolderName;
    this.tvBankName = tvBankName;
    this.tvCarMake = tvCarMake;
    this.tvCity = tvCity;
    this.tvColor = tvColor;
    this.tvEmail = tvEmail;
    this.tvFirstName = tvFirstName;
    this.tvLastName = tvLastName;
    this.tvModelNumber = tvModelNumber;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvRoutingNum = tvRoutingNum;
    this.tvSSNNumber = tvSSNNumber;
  }

  /**
   * Fills in DataBindingUtil's default component, which is null unless one has been registered.
   * The inflated view is added to root only if attachToRoot is true.
   */
  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates activity_my_profile through ViewDataBinding and returns it typed as this binding. The
   * component is handed on unchanged.
   */
  @NonNull
  @Deprecated
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyProfileBinding>inflateInternal(inflater, R.layout.activity_my_profile, root, attachToRoot, component);
  }

  /**
   * Goes to the overload that inflates with a null parent and attachToRoot false, so the root is
   * returned unattached.
   */
  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyProfileBinding>inflateInternal(inflater, R.layout.activity_my_profile, null, false, component);
  }

  /**
   * Uses the default component and relies on the two-argument overload for the lookup.
   */
  public static ActivityMyProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view inflated from activity_my_profile, the layout id given to
   * ViewDataBinding.bind.
   */
  @Deprecated
  public static ActivityMyProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyProfileBinding)bind(component, view, R.layout.activity_my_profile);
  }
}
