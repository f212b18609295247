package cn.brademex.breathe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.brademex.breathe.R;

public class FragmentCalculatorBindingImpl extends FragmentCalculatorBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.process_textView, 1);
        sViewsWithIds.put(R.id.result_textView, 2);
        sViewsWithIds.put(R.id.layout, 3);
        sViewsWithIds.put(R.id.layout_1, 4);
        sViewsWithIds.put(R.id.clearBtn, 5);
        sViewsWithIds.put(R.id.negateBtn, 6);
        sViewsWithIds.put(R.id.modBtn, 7);
        sViewsWithIds.put(R.id.divideBtn, 8);
        sViewsWithIds.put(R.id.layout_2, 9);
        sViewsWithIds.put(R.id.num7, 10);
        sViewsWithIds.put(R.id.num8, 11);
        sViewsWithIds.put(R.id.num9, 12);
        sViewsWithIds.put(R.id.multipleBtn, 13);
        sViewsWithIds.put(R.id.layout_3, 14);
        sViewsWithIds.put(R.id.num4, 15);
        sViewsWithIds.put(R.id.num5, 16);
        sViewsWithIds.put(R.id.num6, 17);
        sViewsWithIds.put(R.id.plusBtn, 18);
        sViewsWithIds.put(R.id.layout_4, 19);
        sViewsWithIds.put(R.id.num1, 20);
        sViewsWithIds.put(R.id.num2, 21);
        sViewsWithIds.put(R.id.num3, 22);
        sViewsWithIds.put(R.id.subBtn, 23);
        sViewsWithIds.put(R.id.layout_5, 24);
        sViewsWithIds.put(R.id.backBtn, 25);
        sViewsWithIds.put(R.id.num0, 26);
        sViewsWithIds.put(R.id.dotBtn, 27);
        sViewsWithIds.put(R.id.equalBtn, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCalculatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentCalculatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.garrotix.mylibrary.shapeview.ShapeImageView) bindings[25]
            , (com.garrotix.mylibrary.shapeview.ShapeTextView) bindings[5]
            , (com.garrotix.mylibrary.shapeview.ShapeTextView) bindings[8]
            , (com.garrotix.mylibrary.shapeview.ShapeTextView) bindings[27]
            , (com.garrotix.mylibrary.shapeview.ShapeTextView) bindings[28]
            , (com.garrotix.mylibrary.shapeview.ShapeConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (com.garrotix.mylibrary.shapeview.ShapeTextView) bindings[7]
            , (com.garrotix.mylibrary.shapeview.ShapeTextView) bindings[13]
            , (com.garrotix.mylibrary.shapeview.ShapeTextView) bindings[6]
            , (com.garrotix.mylibrary.shapeview.ShapeTextView) bindings[26]
            , (com.garrotix.mylibrary.shapeview.ShapeTextView) bindings[20]
            , (com.garrotix.mylibrary.shapeview.ShapeTextView) bindings[21]
            , (com.garrotix.mylibrary.shapeview.ShapeTextView) bindings[22]
            , (com.garrotix.mylibrary.shapeview.ShapeTextView) bindings[15]
            , (com.garrotix.mylibrary.shapeview.ShapeTextView) bindings[16]
            , (com.garrotix.mylibrary.shapeview.ShapeTextView) bindings[17]
            , (com.garrotix.mylibrary.shapeview.ShapeTextView) bindings[10]
            , (com.garrotix.mylibrary.shapeview.ShapeTextView) bindings[11]
            , (com.garrotix.mylibrary.shapeview.ShapeTextView) bindings[12]
            , (com.garrotix.mylibrary.shapeview.ShapeTextView) bindings[18]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.garrotix.mylibrary.shapeview.ShapeTextView) bindings[23]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
