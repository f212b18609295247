/*
 * Binds the consignee list screen to typed view fields and one variable, a ConsigneeListActivity
 * whose unlock method runs when btnUnlock is clicked. The constructor locates the views, creates a
 * click callback and invalidates. The next pass attaches that callback to the button. Clicks read
 * the current activity at click time, so an activity set after the listener is attached still
 * takes effect.
 */
package cn.brademex.breathe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.brademex.breathe.BR;
import cn.brademex.breathe.R;

public class ActivityConsigneeListBindingImpl extends ActivityConsigneeListBinding implements cn.brademex.breathe.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 1, used for btnUnlock, has no entry here; with the root at slot 0 that makes the 6
        // slots mapBindings allocates.
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.smart_layout, 3);
        sViewsWithIds.put(R.id.recycle_view, 4);
        sViewsWithIds.put(R.id.layout_no_data, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public ActivityConsigneeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityConsigneeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.garrotix.mylibrary.shapeview.ShapeTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.garrotix.mylibrary.view.XSmartRefreshLayout) bindings[3]
            , (com.garrotix.mylibrary.view.XAppTitleBar) bindings[2]
            );
        this.btnUnlock.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new cn.brademex.breathe.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x2 marks listener setup and bit 0x1 the activity; assigning replaces the all-bits
        // initial value with just 0x2.
        synchronized(this) {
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
        // Any other id returns false, telling the caller this layout has no such variable.
        if (BR.activity == variableId) {
            setActivity((cn.brademex.ui.message.ConsigneeListActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x1, notifies observers of BR.activity and schedules a pass; that pass only acts
     * on 0x2, so the listener is not reattached.
     */
    public void setActivity(@Nullable cn.brademex.ui.message.ConsigneeListActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taken and cleared under the lock so bits set during the pass are kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.brademex.ui.message.ConsigneeListActivity activity = mActivity;
        // Only invalidateAll sets 0x2, so the listener is attached on the first pass and after
        // later invalidations, not after setActivity alone.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnUnlock.setOnClickListener(mCallback8);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        cn.brademex.ui.message.ConsigneeListActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // A click before any activity is set, or after it is set to null, is ignored instead of
        // throwing.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {




            activity.unlock();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
