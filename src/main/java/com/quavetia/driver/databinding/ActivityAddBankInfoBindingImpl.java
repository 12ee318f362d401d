/*
 * Builds the bank-details binding by walking the inflated tree a single time and collecting each
 * view that has one of the seventeen listed ids into an eighteen-slot array, with the ScrollView
 * root taking slot 0. Nothing in the layout is bound to data, so after construction the only state
 * is the dirty flag: invalidateAll marks it, requestRebind asks for a pass, and executeBindings
 * clears it without changing any view.
 */
package com.quavetia.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavetia.driver.R;

/** Generated binding for the activity_add_bank_info layout. */
public class ActivityAddBankInfoBindingImpl extends ActivityAddBankInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-to-slot table shared by every instance; slot numbers run from 1 to 17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvDoc, 2);
        sViewsWithIds.put(R.id.ivBank, 3);
        sViewsWithIds.put(R.id.etBankName, 4);
        sViewsWithIds.put(R.id.rlAccount, 5);
        sViewsWithIds.put(R.id.ivAccount, 6);
        sViewsWithIds.put(R.id.etAccountNum, 7);
        sViewsWithIds.put(R.id.rlBankAddress, 8);
        sViewsWithIds.put(R.id.ivRouting, 9);
        sViewsWithIds.put(R.id.etRouting, 10);
        sViewsWithIds.put(R.id.rlName, 11);
        sViewsWithIds.put(R.id.ivName, 12);
        sViewsWithIds.put(R.id.etName, 13);
        sViewsWithIds.put(R.id.rlSinName, 14);
        sViewsWithIds.put(R.id.ivSinNumber, 15);
        sViewsWithIds.put(R.id.etSinName, 16);
        sViewsWithIds.put(R.id.tvSave, 17);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityAddBankInfoBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityAddBankInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are unpacked into the parent's alphabetical parameter order, so the indices look
        // shuffled; for example etName is bindings[13] because its id was put at 13 above.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[16]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root view's tag before setRootTag records this binding on root, letting a
        // later bind on the same view return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Starting from the all-ones initial value, this leaves exactly one pending bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no layout variables, every id is accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The empty switch means no observable field is tracked, matching the 0 passed as
        // _localFieldCount.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
