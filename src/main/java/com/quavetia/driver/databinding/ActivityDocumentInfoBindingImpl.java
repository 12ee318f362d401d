/*
 * Connects the views of the activity_document_info layout to this binding and tracks whether a
 * rebind is pending. The public constructor has mapBindings walk the inflated tree into a 22-slot
 * array, and sViewsWithIds gives the slot of each view that has an id. The private constructor
 * casts those slots and passes them to the superclass, then tags the root and marks the binding
 * dirty. A single dirty flag is set by invalidateAll, read by hasPendingBindings and cleared by
 * executeBindings, and no variable or observable field is bound.
 */
package com.quavetia.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavetia.driver.R;

/** Generated binding for the activity_document_info layout. */
public class ActivityDocumentInfoBindingImpl extends ActivityDocumentInfoBinding  {

    /**
     * Null, so mapBindings has no included layouts to resolve for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root
        // ScrollView, so the ids use slots 1 to 21.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvDoc, 2);
        sViewsWithIds.put(R.id.rlCar, 3);
        sViewsWithIds.put(R.id.ivCarName, 4);
        sViewsWithIds.put(R.id.etCarName, 5);
        sViewsWithIds.put(R.id.rlModel, 6);
        sViewsWithIds.put(R.id.ivModel, 7);
        sViewsWithIds.put(R.id.etModelNum, 8);
        sViewsWithIds.put(R.id.rlColor, 9);
        sViewsWithIds.put(R.id.ivColor, 10);
        sViewsWithIds.put(R.id.etColor, 11);
        sViewsWithIds.put(R.id.ivFrontAdd, 12);
        sViewsWithIds.put(R.id.ivDocFront, 13);
        sViewsWithIds.put(R.id.ivFrontDelete, 14);
        sViewsWithIds.put(R.id.ivBackAdd, 15);
        sViewsWithIds.put(R.id.ivBackDoc, 16);
        sViewsWithIds.put(R.id.ivBackdelete, 17);
        sViewsWithIds.put(R.id.ivInsuranceAdd, 18);
        sViewsWithIds.put(R.id.ivInsurance, 19);
        sViewsWithIds.put(R.id.ivInsuranceDelete, 20);
        sViewsWithIds.put(R.id.btNext, 21);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityDocumentInfoBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array size: 1 root slot plus 21 views with ids. It must be larger than the
        // highest slot in sViewsWithIds, here 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityDocumentInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's parameter order, not the slot order.
        // For example, the first argument is slot 21 (btNext) and slot 1 (ivBack) comes fifth. The
        // 0 is the number of observed local fields. If a view in the layout has a different class
        // from its cast, construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[21]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag on the root view, then setRootTag attaches this binding to the root so
        // the binding can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer's all-ones value is already set when this body runs. invalidateAll
        // then replaces it with the single bit 0x1 and asks for a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags in this class happens inside synchronized(this).
        synchronized(this) {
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
        // Ignores the value and reports success for any variable id, because nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, which fits the local field count of 0, so every field change is
        // reported as not affecting the views.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expression is evaluated, so a rebind only clears the flag. hasPendingBindings stays
        // false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
