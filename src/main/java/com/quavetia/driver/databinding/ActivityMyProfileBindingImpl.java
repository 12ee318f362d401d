/*
 * Turns an inflated activity_my_profile tree into a binding. It maps the id of each named view to
 * a slot in a twenty-three-slot array and passes the twenty-two named views to
 * ActivityMyProfileBinding, keeping the root ScrollView in its own field. A single dirty-flag
 * long, always accessed under this object's monitor, records that a rebind is wanted. The
 * constructor triggers it through invalidateAll, which calls requestRebind. hasPendingBindings
 * tests the flag for nonzero, and executeBindings resets it to zero and updates no view, so the
 * binding never writes data to the views it holds.
 */
package com.quavetia.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavetia.driver.R;

/** Generated binding for the activity_my_profile layout. */
public class ActivityMyProfileBindingImpl extends ActivityMyProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Numbers the views 1 to 22 in the order they are put; slot 0 is reserved for the root.
        // The casts in the private constructor depend on these numbers, so the two lists change
        // together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvBack, 1);
        sViewsWithIds.put(R.id.ivProfile, 2);
        sViewsWithIds.put(R.id.ivEdit, 3);
        sViewsWithIds.put(R.id.tvFirstName, 4);
        sViewsWithIds.put(R.id.tvLastName, 5);
        sViewsWithIds.put(R.id.tvEmail, 6);
        sViewsWithIds.put(R.id.tvPhoneNumber, 7);
        sViewsWithIds.put(R.id.tvAddress, 8);
        sViewsWithIds.put(R.id.tvCity, 9);
        sViewsWithIds.put(R.id.ivDocEdit, 10);
        sViewsWithIds.put(R.id.tvCarMake, 11);
        sViewsWithIds.put(R.id.tvModelNumber, 12);
        sViewsWithIds.put(R.id.tvColor, 13);
        sViewsWithIds.put(R.id.ivFrontLic, 14);
        sViewsWithIds.put(R.id.ivBackLic, 15);
        sViewsWithIds.put(R.id.ivCarInsaurance, 16);
        sViewsWithIds.put(R.id.ivBankEdit, 17);
        sViewsWithIds.put(R.id.tvBankName, 18);
        sViewsWithIds.put(R.id.tvAccountInformation, 19);
        sViewsWithIds.put(R.id.tvRoutingNum, 20);
        sViewsWithIds.put(R.id.tvBankHolderName, 21);
        sViewsWithIds.put(R.id.tvSSNNumber, 22);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityMyProfileBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-three slots: the root plus twenty-two mapped ids. The count must grow with any id
        // added above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityMyProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0. Views follow the parent's parameter order, not slot order. For
        // example, ivBackLic is first and reads slot 15, ivProfile reads slot 2 as a
        // CircleImageView, and tvSSNNumber is last and reads slot 22.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Removes the tag from the root ScrollView once mapping is done.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can be retrieved from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single bit 0x1 in place of the all-ones initial value;
                // hasPendingBindings then returns true.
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
        boolean variableSet = true;
            // Answers true for every id while keeping no value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No case labels, so every field change returns false and no rebind follows.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag under the lock, which ends the pending state; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
