/*
 * Binds the BMI view layout to its base class. mapBindings fills a 12-slot array with the root
 * ConstraintLayout and eleven id-bearing views. The private constructor casts them into the base
 * class fields, and invalidateAll schedules a first rebind. The layout declares no variables, so
 * setVariable stores nothing and executeBindings only resets the dirty flag that invalidateAll
 * set.
 */
package com.garrotix.mylibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrotix.mylibrary.R;
import com.garrotix.mylibrary.shapeview.ShapeView;

public class LayoutBmiViewBindingImpl extends LayoutBmiViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots run from 1 to 11 in insertion order, leaving slot 0 for the root.
        sViewsWithIds.put(R.id.layout_title, 1);
        sViewsWithIds.put(R.id.tv_text_1, 2);
        sViewsWithIds.put(R.id.tv_text_2, 3);
        sViewsWithIds.put(R.id.tv_text_3, 4);
        sViewsWithIds.put(R.id.tv_text_4, 5);
        sViewsWithIds.put(R.id.view_1, 6);
        sViewsWithIds.put(R.id.view_2, 7);
        sViewsWithIds.put(R.id.view_3, 8);
        sViewsWithIds.put(R.id.view_4, 9);
        sViewsWithIds.put(R.id.iv_z_up, 10);
        sViewsWithIds.put(R.id.iv_z_down, 11);
    }

    private long mDirtyFlags = -1L;


    @NonNull
    private final ConstraintLayout mboundView0;

    public LayoutBmiViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the eleven mapped ids plus the root slot; the array must reach the highest slot,
        // 11 (iv_z_down), or the cast of bindings[11] below would fail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private LayoutBmiViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base parameters start with slots 11 and 10, the two AppCompatImageViews, before slot
        // 1. Each cast must match its parameter's type, not its slot number.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[11]
                , (AppCompatImageView) bindings[10]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (ShapeView) bindings[6]
                , (ShapeView) bindings[7]
                , (ShapeView) bindings[8]
                , (ShapeView) bindings[9]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Removes the data-binding tag from the root after mapBindings has read it.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
                // Reports true for any variableId while storing nothing.
                return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing to 0 is what lets hasPendingBindings turn false; nothing is written to the
            // views.
            mDirtyFlags = 0;
        }
    }
}
