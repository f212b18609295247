/*
 * Binds the translate-selection dialog layout to fields of its base class. The public constructor
 * has mapBindings gather the root and five id-bearing views into an array. The private constructor
 * casts each slot into the base fields and calls invalidateAll. With no variables or observable
 * fields, mDirtyFlags only records whether a rebind is due, and executeBindings does nothing but
 * clear it.
 */
package com.garrotix.mylibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.contrarywind.view.WheelView;
import com.garrotix.mylibrary.R;
import com.garrotix.mylibrary.shapeview.ShapeConstraintLayout;
import com.garrotix.mylibrary.shapeview.ShapeTextView;

public class DialogSelectTranslateBindingImpl extends DialogSelectTranslateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is reserved for the root, so these five ids fill slots 1 to 5;
        // R.id.wheel_view_to, for example, lands in bindings[5].
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_sure, 2);
        sViewsWithIds.put(R.id.layout, 3);
        sViewsWithIds.put(R.id.wheel_view_from, 4);
        sViewsWithIds.put(R.id.wheel_view_to, 5);
    }

    /**
     * Starts with all bits set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = -1L;


    @NonNull
    private final ShapeConstraintLayout mboundView0;

    public DialogSelectTranslateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 is the five mapped ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DialogSelectTranslateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the base constructor's parameter order, not slot order: slot 3 comes
        // first and slot 1 third. The 0 is the number of tracked observable fields.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[3]
                , (ShapeTextView) bindings[2]
                , (TextView) bindings[1]
                , (WheelView) bindings[4]
                , (WheelView) bindings[5]
        );
        this.mboundView0 = (ShapeConstraintLayout) bindings[0];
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
                return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
