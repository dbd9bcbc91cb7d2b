/*
 * Concrete binding for item_nds that pushes the nds string into the ndsTxt text view. Its state is
 * mDirtyFlags, a bit set guarded by the instance lock: 0x1 marks a changed nds and 0x2 marks a
 * full invalidation. setNds and invalidateAll set bits and call requestRebind. The later
 * executeBindings pass takes the bits, clears them and updates the text if either bit was set.
 * hasPendingBindings reports whether any bit is still waiting for that pass.
 */
package com.zenbetra.miraclenight_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenbetra.miraclenight_android.R;

public class ItemNdsBindingImpl extends ItemNdsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps circle_btn to slot 2 of the bindings array so mapBindings places that view by its
        // id.
        sViewsWithIds.put(R.id.circle_btn, 2);
    }

    public ItemNdsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates three slots: 0 for the root layout, 1 for ndsTxt and 2 for circleBtn, matching
        // the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemNdsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the tags of btnLayout and ndsTxt once mapBindings has located them.
        this.btnLayout.setTag(null);
        this.ndsTxt.setTag(null);
        setRootTag(root);
        // Sets the invalidation bit, so the first pass writes the text even while nds is still
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any pending 0x1 bit. 0x2 alone already passes
                // the 0x3 mask in executeBindings, so nothing is lost.
                mDirtyFlags = 0x2L;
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
        // Only variable id 1 is handled; any other id leaves the state untouched and returns
        // false. A non-String value for id 1 throws ClassCastException.
        if (1 == variableId) {
            setNds((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNds(@Nullable String Nds) {
        this.mNds = Nds;
        synchronized(this) {
            // ORs rather than assigns so a pending 0x2 invalidation bit survives.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 1 that setVariable accepts, so listeners are notified of the nds
        // change.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a setNds arriving mid-pass
            // sets its bit again for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String nds = mNds;
        // The mask 0x3 covers both bits. After the constructor the flags are 0x2, and after setNds
        // they include 0x1, so either path writes nds into ndsTxt.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ndsTxt, nds);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nds
        flag 1 (0x2L): null
    flag mapping end*/
}
