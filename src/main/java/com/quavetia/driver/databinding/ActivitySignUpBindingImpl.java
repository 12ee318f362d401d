/*
 * Concrete binding for the sign-up layout. It finds the root LinearLayout and the 52 views with
 * ids in one pass, then hands them to ActivitySignUpBinding's constructor. The static table
 * sViewsWithIds gives each view id a slot in the array that mapBindings fills, and the private
 * constructor reads those slots back with casts, in the order the parent constructor expects. No
 * variables are stored and no field changes are handled. The dirty flag only records whether a
 * rebind was asked for: invalidateAll sets it, executeBindings clears it, and hasPendingBindings
 * reports it.
 */
package com.quavetia.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavetia.driver.R;

public class ActivitySignUpBindingImpl extends ActivitySignUpBinding  {

    /**
     * Null because this layout pulls in no other layouts that need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each R.id value to a slot in the bindings array. Slot 0 is kept for the root, so
        // the values run from 1 to 52 without gaps, which is why mapBindings is asked for 53
        // entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.flImage, 2);
        sViewsWithIds.put(R.id.ivProfile, 3);
        sViewsWithIds.put(R.id.ivCamera, 4);
        sViewsWithIds.put(R.id.tvWelcome, 5);
        sViewsWithIds.put(R.id.rlFName, 6);
        sViewsWithIds.put(R.id.ivFName, 7);
        sViewsWithIds.put(R.id.etFName, 8);
        sViewsWithIds.put(R.id.rlLName, 9);
        sViewsWithIds.put(R.id.ivLName, 10);
        sViewsWithIds.put(R.id.etLName, 11);
        sViewsWithIds.put(R.id.rlEmail, 12);
        sViewsWithIds.put(R.id.ivEmail, 13);
        sViewsWithIds.put(R.id.etEmail, 14);
        sViewsWithIds.put(R.id.rlAddress, 15);
        sViewsWithIds.put(R.id.ivAddress, 16);
        sViewsWithIds.put(R.id.etAddress, 17);
        sViewsWithIds.put(R.id.rlUnitNumber, 18);
        sViewsWithIds.put(R.id.ivUnitNumber, 19);
        sViewsWithIds.put(R.id.etUnitNumber, 20);
        sViewsWithIds.put(R.id.rlAddress2, 21);
        sViewsWithIds.put(R.id.ivAddress2, 22);
        sViewsWithIds.put(R.id.etAddress2, 23);
        sViewsWithIds.put(R.id.rlState, 24);
        sViewsWithIds.put(R.id.ivState, 25);
        sViewsWithIds.put(R.id.etState, 26);
        sViewsWithIds.put(R.id.rlCity, 27);
        sViewsWithIds.put(R.id.ivCity, 28);
        sViewsWithIds.put(R.id.etCity, 29);
        sViewsWithIds.put(R.id.rlPostal, 30);
        sViewsWithIds.put(R.id.ivPostal, 31);
        sViewsWithIds.put(R.id.etPostal, 32);
        sViewsWithIds.put(R.id.rlNumber, 33);
        sViewsWithIds.put(R.id.ivCall, 34);
        // The id countryCode_picker lands in slot 35, which the constructor passes on as
        // countryCodePicker.
        sViewsWithIds.put(R.id.countryCode_picker, 35);
        sViewsWithIds.put(R.id.etNumber, 36);
        sViewsWithIds.put(R.id.rlPassword, 37);
        sViewsWithIds.put(R.id.ivPass, 38);
        sViewsWithIds.put(R.id.etPassword, 39);
        sViewsWithIds.put(R.id.ivShowPass, 40);
        sViewsWithIds.put(R.id.rlConfirmPass, 41);
        sViewsWithIds.put(R.id.ivConfirmPass, 42);
        sViewsWithIds.put(R.id.etConfirm, 43);
        sViewsWithIds.put(R.id.ivShowConfirm, 44);
        sViewsWithIds.put(R.id.cbDriver, 45);
        sViewsWithIds.put(R.id.btSignUp, 46);
        sViewsWithIds.put(R.id.tvHave, 47);
        sViewsWithIds.put(R.id.tvLogin, 48);
        sViewsWithIds.put(R.id.tvClicking, 49);
        sViewsWithIds.put(R.id.tvPrivacy, 50);
        sViewsWithIds.put(R.id.tvAnd, 51);
        sViewsWithIds.put(R.id.tvTerms, 52);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the root's view tree once and returns an array of 53 views, indexed by the
     * slots in sViewsWithIds.
     */
    public ActivitySignUpBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the class of the view in the layout, or construction fails with
     * ClassCastException. For example, R.id.btSignUp was put at slot 46, so bindings[46] is read
     * as a TextView and becomes the first view argument, btSignUp.
     */
    private ActivitySignUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because there are no observable fields to watch.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[46]
            , (android.widget.CheckBox) bindings[45]
            , (com.hbb20.CountryCodePicker) bindings[35]
            , (android.widget.TextView) bindings[17]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[29]
            , (android.widget.EditText) bindings[43]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[36]
            , (android.widget.EditText) bindings[39]
            , (android.widget.EditText) bindings[32]
            , (android.widget.EditText) bindings[26]
            , (android.widget.EditText) bindings[20]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[31]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[5]
            );
        // Slot 0 always holds the root, which this layout makes a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that the mapping pass used to recognise the root, now that the view is
        // held in a field.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view finds this
        // instance instead of making a new one.
        setRootTag(root);
        // Marks the binding dirty and asks for the first executeBindings pass.
        invalidateAll();
    }

    /**
     * The flag is set while holding the lock, and requestRebind is called after the lock is
     * released, so scheduling the rebind does not hold this object's monitor.
     */
    @Override
    public void invalidateAll() {
        // The lock on this guards mDirtyFlags; hasPendingBindings and executeBindings read or
        // write it under the same lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from invalidateAll, or from construction, until the next executeBindings clears
     * the flag.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Nothing is stored; every call returns true whatever variableId is given.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The switch has no cases, so every change reports false and never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * No view values are written; the pass only clears the flag. The field starts as all ones, is
     * narrowed to 1 by the constructor's invalidateAll, and goes to 0 here.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
