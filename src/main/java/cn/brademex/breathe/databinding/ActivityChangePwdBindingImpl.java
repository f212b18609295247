/*
 * Concrete binding for the change-password layout: it walks the inflated tree once, collects the
 * root LinearLayout plus nine identified views into an indexed array, and passes them to the
 * abstract parent's fields. The layout declares no variables or observable fields. As a result,
 * the dirty-flag cycle of invalidateAll, requestRebind and executeBindings only sets and clears a
 * flag, without touching any view.
 */
package cn.brademex.breathe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.brademex.breathe.R;

public class ActivityChangePwdBindingImpl extends ActivityChangePwdBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the ids
     * fill slots 1 through 9; for example, et_new_pwd lands in slot 5 and becomes etNewPwd.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.et_phone, 1);
        sViewsWithIds.put(R.id.iv_clear_number, 2);
        sViewsWithIds.put(R.id.et_old_pwd, 3);
        sViewsWithIds.put(R.id.iv_clear_old_pwd, 4);
        sViewsWithIds.put(R.id.et_new_pwd, 5);
        sViewsWithIds.put(R.id.iv_clear_new_pwd, 6);
        sViewsWithIds.put(R.id.et_new_pwd_cfm, 7);
        sViewsWithIds.put(R.id.iv_clear_new_pwd_cfm, 8);
        sViewsWithIds.put(R.id.btn_ok, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityChangePwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 10 slots, one for the root and nine for the mapped ids, before
        // delegating to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityChangePwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observables are tracked, which is why onFieldChange reports
        // no change.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root layout that the lookup relied on. setRootTag then stores this
        // binding on root, so later bind calls for the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the single bit marks one binding pass as pending; requestRebind then
                // schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings has reset the flags to
            // 0.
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
            // Reads and clears the flags under the same lock that invalidateAll uses, so a
            // concurrent invalidate is either seen now or left for the next pass. No view updates
            // follow.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
