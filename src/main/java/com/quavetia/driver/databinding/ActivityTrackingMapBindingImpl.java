/*
 * Binds the tracking-map layout and its included bottom_trip layout, keeping the nested binding's
 * dirty state and rebinds in step with its own. mapBindings fills seven slots: the root
 * RelativeLayout at 0, the mapped IDs at 1 to 5, and the nested BottomTripBinding at 6. Dirty bit
 * 0x2 marks a full invalidation, and 0x1 marks a change the nested binding reports through local
 * field 0.
 */
package com.quavetia.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavetia.driver.R;

/** Generated binding for the activity_tracking_map layout. */
public class ActivityTrackingMapBindingImpl extends ActivityTrackingMapBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The include is found under slot 0 by its bottom_trip tag and stored in slot 6, so both
        // IncludedLayouts and the bindings array have seven entries.
        sIncludes.setIncludes(0, 
            new String[] {"bottom_trip"},
            new int[] {6},
            new int[] {com.quavetia.driver.R.layout.bottom_trip});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvPick, 3);
        sViewsWithIds.put(R.id.tvLocation, 4);
        sViewsWithIds.put(R.id.tvTotalDistance, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityTrackingMapBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityTrackingMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves local field 0, which onFieldChange routes to the bottom sheet.
        super(bindingComponent, root, 1
            , (com.quavetia.driver.databinding.BottomTripBinding) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the nested one's container, so the sheet's rebind requests go through
        // this binding.
        setContainedBinding(this.bottomSheet);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The sheet is invalidated too, so that its own views are rebound along with this
        // binding's.
        bottomSheet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work waiting in the nested binding counts as pending here even when this binding's own
        // flags are 0.
        if (bottomSheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the nested binding uses the same lifecycle.
        bottomSheet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBottomSheet((com.quavetia.driver.databinding.BottomTripBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomSheet(com.quavetia.driver.databinding.BottomTripBinding BottomSheet, int fieldId) {
        // Only the _all id marks the sheet dirty; any other field id is ignored and returns false.
        if (fieldId == com.quavetia.driver.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared before the sheet runs, so a change it reports during the run sets 0x1
        // again for the next pass.
        executeBindingsOn(bottomSheet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
