/*
 * Exposes the seventeen views of the bank-details form as final, non-null fields, together with
 * static factories that inflate the layout or attach to an already inflated view. Overloads
 * without a component argument fetch DataBindingUtil's default component and delegate to the
 * overloads that take one; those pass this layout's resource id to inflateInternal or to the base
 * bind lookup. Fields are written once, by the constructor a subclass calls, so code reading them
 * gets a fixed view reference for the binding's life.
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

/** Binding for the activity_add_bank_info layout. */
@SuppressWarnings("unused")
public abstract class ActivityAddBankInfoBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAccountNum;

  @NonNull
  public final EditText etBankName;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etRouting;

  @NonNull
  public final EditText etSinName;

  @NonNull
  public final ImageView ivAccount;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBank;

  @NonNull
  public final ImageView ivName;

  @NonNull
  public final ImageView ivRouting;

  @NonNull
  public final ImageView ivSinNumber;

  @NonNull
  public final RelativeLayout rlAccount;

  @NonNull
  public final RelativeLayout rlBankAddress;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RelativeLayout rlSinName;

  @NonNull
  public final TextView tvDoc;

  @NonNull
  public final TextView tvSave;

  /**
   * Parameters follow alphabetical field order, which here also groups them by type: the five
   * EditTexts first, then six ImageViews, four RelativeLayouts and two TextViews.
   */
  protected ActivityAddBankInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAccountNum, EditText etBankName, EditText etName, EditText etRouting,
      EditText etSinName, ImageView ivAccount, ImageView ivBack, ImageView ivBank, ImageView ivName,
      ImageView ivRouting, ImageView ivSinNumber, RelativeLayout rlAccount,
      RelativeLayout rlBankAddress, RelativeLayout rlName, RelativeLayout rlSinName, TextView tvDoc,
      TextView tvSave) {
    // _localFieldCount is the number of observable fields the base class must watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.etAccountNum = etAccountNum;
    this.etBankName = etBankName;
    this.etName = etName;
    this.etRouting = etRouting;
    this.etSinName = etSinName;
    this.ivAccount = ivAccount;
    this.ivBack = ivBack;
    this.ivBank = ivBank;
    this.ivName = ivName;
    this.ivRouting = ivRouting;
    this.ivSinNumber = ivSinNumber;
    this.rlAccount = rlAccount;
    this.rlBankAddress = rlBankAddress;
    this.rlName = rlName;
    this.rlSinName = rlSinName;
    this.tvDoc = tvDoc;
    this.tvSave = tvSave;
  }

  @NonNull
  public static ActivityAddBankInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddBankInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Whether the inflated view joins root depends only on attachToRoot; otherwise root is used
    // just for layout parameters.
    return ViewDataBinding.<ActivityAddBankInfoBinding>inflateInternal(inflater, R.layout.activity_add_bank_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddBankInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddBankInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the binding's root to
    // a view hierarchy itself.
    return ViewDataBinding.<ActivityAddBankInfoBinding>inflateInternal(inflater, R.layout.activity_add_bank_info, null, false, component);
  }

  public static ActivityAddBankInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddBankInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves a binding for the existing view from this layout's id and casts it to this type.
    return (ActivityAddBankInfoBinding)bind(component, view, R.layout.activity_add_bank_info);
  }
}
