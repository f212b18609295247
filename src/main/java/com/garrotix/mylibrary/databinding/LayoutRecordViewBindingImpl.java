/*
 * Binds the record view layout: a LinearLayout root holding a ShapeRelativeLayout, two
 * ConstraintLayout panels, two RingProgressBars and several TextViews. mapBindings collects the
 * root and eleven id-bearing views into a 12-slot array. The private constructor casts each slot
 * into the base class fields in their parameter order, tags the root and requests a first rebind.
 * No variables or observable fields are declared, so the only state kept is the dirty flag.
 */
package com.garrotix.mylibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrotix.mylibrary.R;
import com.garrotix.mylibrary.shapeview.ShapeRelativeLayout;
import com.garrotix.mylibrary.shapeview.ShapeView;
import com.garrotix.mylibrary.view.voice.RingProgressBar;

public class LayoutRecordViewBindingImpl extends LayoutRecordViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // tv_voice_second takes slot 1 and tv_tips slot 11. These numbers must match the casts
        // below; for example, slot 4 is cast to RingProgressBar for record_view.
        sViewsWithIds.put(R.id.tv_voice_second, 1);
        sViewsWithIds.put(R.id.layout_record, 2);
        sViewsWithIds.put(R.id.layout_in_record, 3);
        sViewsWithIds.put(R.id.record_view, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
        sViewsWithIds.put(R.id.tv_time_tips, 6);
        sViewsWithIds.put(R.id.layout_in_record_play, 7);
        sViewsWithIds.put(R.id.view, 8);
        sViewsWithIds.put(R.id.record_view_play, 9);
        sViewsWithIds.put(R.id.iv_icon, 10);
        sViewsWithIds.put(R.id.tv_tips, 11);
    }

    private long mDirtyFlags = -1L;


    @NonNull
    private final LinearLayout mboundView0;

    public LayoutRecordViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: eleven ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private LayoutRecordViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor's parameters: iv_icon (slot 10) comes first and
        // tv_voice_second (slot 1) next to last. The two RingProgressBars come from slots 4 and 9.
        super(bindingComponent, root, 0
                , (ImageView) bindings[10]
                , (ConstraintLayout) bindings[3]
                , (ConstraintLayout) bindings[7]
                , (ShapeRelativeLayout) bindings[2]
                , (RingProgressBar) bindings[4]
                , (RingProgressBar) bindings[9]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[11]
                , (TextView) bindings[1]
                , (ShapeView) bindings[8]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's data-binding tag is cleared once mapBindings has used it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Resets mDirtyFlags from -1 to 1 and schedules the first executeBindings.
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
                // True whatever id is given; the value is dropped.
                return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Taken under the same lock as invalidateAll and hasPendingBindings, so reads and
            // writes of the flag do not interleave.
            mDirtyFlags = 0;
        }
    }
}
