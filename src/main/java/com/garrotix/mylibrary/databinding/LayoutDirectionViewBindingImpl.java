/*
 * Binds the direction view layout to its base class fields: a RelativeLayout root holding two
 * ShapeViews and a TextView. The constructor pair maps views by id into a four-slot array and
 * casts them in parameter order. It then leaves a rebind pending, and executeBindings only clears
 * the dirty flag.
 */
package com.garrotix.mylibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrotix.mylibrary.R;
import com.garrotix.mylibrary.shapeview.ShapeView;

public class LayoutDirectionViewBindingImpl extends LayoutDirectionViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // un_finish takes slot 1, finish slot 2 and text slot 3; slot 0 is the root.
        sViewsWithIds.put(R.id.un_finish, 1);
        sViewsWithIds.put(R.id.finish, 2);
        sViewsWithIds.put(R.id.text, 3);
    }

    private long mDirtyFlags = -1L;


    @NonNull
    private final RelativeLayout mboundView0;

    public LayoutDirectionViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LayoutDirectionViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes finish (slot 2) before text (slot 3) and un_finish (slot 1).
        super(bindingComponent, root, 0
                , (ShapeView) bindings[2]
                , (TextView) bindings[3]
                , (ShapeView) bindings[1]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 1 and requests a rebind, so the binding starts out pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
                return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
