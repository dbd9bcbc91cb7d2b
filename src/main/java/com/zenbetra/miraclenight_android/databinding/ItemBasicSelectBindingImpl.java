/*
 * Implements the item_basic_select binding with no binding variables, so its whole rebind cycle
 * comes down to one dirty bit. The public constructor has mapBindings fill a four-slot array of
 * views, and the private one casts those slots into the inherited fields. invalidateAll sets the
 * bit and requests a rebind, and executeBindings clears it without touching any view.
 * hasPendingBindings reports whether the bit is still set.
 */
package com.zenbetra.miraclenight_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenbetra.miraclenight_android.R;

public class ItemBasicSelectBindingImpl extends ItemBasicSelectBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Assigns slots 1 to 3 of the mapBindings array by view id; slot 0, used for layoutGender, is
     * not filled from this table.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img_background, 1);
        sViewsWithIds.put(R.id.img_gender, 2);
        sViewsWithIds.put(R.id.txt_gender, 3);
    }

    /**
     * -1 sets every bit, so the binding counts as pending even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ItemBasicSelectBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 4 is the array size, covering slots 0 to 3 that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemBasicSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[3]
            );
        // Clears the container's plain tag, then setRootTag attaches this binding to root so it
        // can be found from the view later.
        this.layoutGender.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever used, so any nonzero value means a rebind is pending.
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
            // Every variable id, known or not, is reported as set, and nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock keeps hasPendingBindings consistent; no view updates follow.
            mDirtyFlags = 0;
        }
    }
}
