/*
 * Gives typed access to the views of the activity_sign_up layout. Each public final field holds
 * one view and is set once by the protected constructor. Callers get an instance from the static
 * inflate overloads, which build a new view tree from R.layout.activity_sign_up, or from bind,
 * which wraps a tree that already exists. ActivitySignUpBindingImpl finds the views and supplies
 * them to the constructor. The shorter overloads pass DataBindingUtil.getDefaultComponent() to the
 * longer ones, so every path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * the same layout id.
 */
package com.quavetia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hbb20.CountryCodePicker;
import com.quavetia.driver.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The class is abstract: it fixes the set of fields while a subclass decides how the views are
 * found. The fields are public so an activity can reach any view directly, for example
 * binding.etPassword.
 */
@SuppressWarnings("unused")
public abstract class ActivitySignUpBinding extends ViewDataBinding {
  @NonNull
  public final TextView btSignUp;

  @NonNull
  public final CheckBox cbDriver;

  /**
   * Filled from the layout view whose id is countryCode_picker, so the field name and the id
   * differ.
   */
  @NonNull
  public final CountryCodePicker countryCodePicker;

  /**
   * Declared as a TextView, while the other et fields are EditText. Code that uses it gets only
   * the TextView API.
   */
  @NonNull
  public final TextView etAddress;

  @NonNull
  public final EditText etAddress2;

  @NonNull
  public final EditText etCity;

  @NonNull
  public final EditText etConfirm;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFName;

  @NonNull
  public final EditText etLName;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPostal;

  @NonNull
  public final EditText etState;

  @NonNull
  public final EditText etUnitNumber;

  @NonNull
  public final FrameLayout flImage;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivAddress2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivCity;

  @NonNull
  public final ImageView ivConfirmPass;

  @NonNull
  public final ImageView ivEmail;

  @NonNull
  public final ImageView ivFName;

  @NonNull
  public final ImageView ivLName;

  @NonNull
  public final ImageView ivPass;

  @NonNull
  public final ImageView ivPostal;

  /**
   * CircleImageView comes from the de.hdodenhof library and extends ImageView, so ImageView calls
   * work on it.
   */
  @NonNull
  public final CircleImageView ivProfile;

  @NonNull
  public final ImageView ivShowConfirm;

  @NonNull
  public final ImageView ivShowPass;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final ImageView ivUnitNumber;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlAddress2;

  @NonNull
  public final RelativeLayout rlCity;

  @NonNull
  public final RelativeLayout rlConfirmPass;

  @NonNull
  public final RelativeLayout rlEmail;

  @NonNull
  public final RelativeLayout rlFName;

  @NonNull
  public final RelativeLayout rlLName;

  @NonNull
  public final RelativeLayout rlNumber;

  @NonNull
  public final RelativeLayout rlPassword;

  @NonNull
  public final RelativeLayout rlPostal;

  @NonNull
  public final RelativeLayout rlState;

  @NonNull
  public final RelativeLayout rlUnitNumber;

  @NonNull
  public final TextView tvAnd;

  @NonNull
  public final TextView tvClicking;

  @NonNull
  public final TextView tvHave;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView tvWelcome;

  /**
   * After the three values ViewDataBinding needs, it takes 52 views in field order. Many
   * neighbouring parameters share a type, so swapping two EditText arguments still compiles but
   * wires the wrong view to the field.
   */
  protected ActivitySignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btSignUp, CheckBox cbDriver, CountryCodePicker countryCodePicker,
      TextView etAddress, EditText etAddress2, EditText etCity, EditText etConfirm,
      EditText etEmail, EditText etFName, EditText etLName, EditText etNumber, EditText etPassword,
      EditText etPostal, EditText etState, EditText etUnitNumber, FrameLayout flImage,
      ImageView ivAddress, ImageView ivAddress2, ImageView ivBack, ImageView ivCall,
      ImageView ivCamera, ImageView ivCity, ImageView ivConfirmPass, ImageView ivEmail,
      ImageView ivFName, ImageView ivLName, ImageView ivPass, ImageView ivPostal,
      CircleImageView ivProfile, ImageView ivShowConfirm, ImageView ivShowPass, ImageView ivState,
      ImageView ivUnitNumber, RelativeLayout rlAddress, RelativeLayout rlAddress2,
      RelativeLayout rlCity, RelativeLayout rlConfirmPass, RelativeLayout rlEmail,
      RelativeLayout rlFName, RelativeLayout rlLName, RelativeLayout rlNumber,
      RelativeLayout rlPassword, RelativeLayout rlPostal, RelativeLayout rlState,
      RelativeLayout rlUnitNumber, TextView tvAnd, TextView tvClicking, TextView tvHave,
      TextView tvLogin, TextView tvPrivacy, TextView tvTerms, TextView tvWelcome) {
    // This must run before the fields are set; ViewDataBinding keeps the component, the root view
    // and the local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.btSignUp = btSignUp;
    this.cbDriver = cbDriver;
    this.countryCodePicker = countryCodePicker;
    this.etAddress = etAddress;
    this.etAddress2 = etAddress2;
    this.etCity = etCity;
    this.etConfirm = etConfirm;
    this.etEmail = etEmail;
    this.etFName = etFName;
    this.etLName = etLName;
    this.etNumber = etNumber;
    this.etPassword = etPassword;
    this.etPostal = etPostal;
    this.etState = etState;
    this.etUnitNumber = etUnitNumber;
    this.flImage = flImage;
    this.ivAddress = ivAddress;
    this.ivAddress2 = ivAddress2;
    this.ivBack = ivBack;
    this.ivCall = ivCall;
    this.ivCamera = ivCamera;
    this.ivCity = ivCity;
    this.ivConfirmPass = ivConfirmPass;
    this.ivEmail = ivEmail;
    this.ivFName = ivFName;
    this.ivLName = ivLName;
    this.ivPass = ivPass;
    this.ivPostal = ivPostal;
    this.ivProfile = ivProfile;
    this.ivShowConfirm = ivShowConfirm;
    this.ivShowPass = ivShowPass;
    this.ivState = ivState;
    this.ivUnitNumber = ivUnitNumber;
    this.rlAddress = rlAddress;
    this.rlAddress2 = rlAddress2;
    this.rlCity = rlCity;
    this.rlConfirmPass = rlConfirmPass;
    this.rlEmail = rlEmail;
    this.rlFName = rlFName;
    this.rlLName = rlLName;
    this.rlNumber = rlNumber;
    this.rlPassword = rlPassword;
    this.rlPostal = rlPostal;
    this.rlState = rlState;
    this.rlUnitNumber = rlUnitNumber;
    this.tvAnd = tvAnd;
    this.tvClicking = tvClicking;
    this.tvHave = tvHave;
    this.tvLogin = tvLogin;
    this.tvPrivacy = tvPrivacy;
    this.tvTerms = tvTerms;
    this.tvWelcome = tvWelcome;
  }

  /**
   * Builds the layout under a parent view with the default binding component. attachToRoot decides
   * whether the new tree is added to that parent.
   */
  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent is used for layout parameters even when attachToRoot is false, so the root gets
    // sizes fitting that parent.
    return ViewDataBinding.<ActivitySignUpBinding>inflateInternal(inflater, R.layout.activity_sign_up, root, attachToRoot, component);
  }

  /**
   * Builds the layout with no parent, using the default component; suits an activity that passes
   * the root view to setContentView.
   */
  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the tree is not attached anywhere and gets no
    // parent layout parameters. The caller must place binding.getRoot() itself.
    return ViewDataBinding.<ActivitySignUpBinding>inflateInternal(inflater, R.layout.activity_sign_up, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated, using the default component.
   */
  public static ActivitySignUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignUpBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind is given the layout id, and its result is cast down. The cast only
    // holds when the view was inflated from activity_sign_up.
    return (ActivitySignUpBinding)bind(component, view, R.layout.activity_sign_up);
  }
}
