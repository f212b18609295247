package cn.brademex.breathe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.brademex.breathe.BR;

/**
 * Row binding for one RechargeDto. Five TextViews show its fields through the dto variable.
 */
public class AdapterRechargeListBindingImpl extends AdapterRechargeListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id map. The five TextViews are found through their binding tags in slots 1
        // to 5.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables

    public AdapterRechargeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AdapterRechargeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Each view's tag is cleared after it is read so the view is not matched again.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything. Bit 0x1 is kept for a dto change.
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
        // Only BR.dto is accepted. Any other id makes this return false.
        if (BR.dto == variableId) {
            setDto((com.zaldalor.mylibrary.dto.RechargeDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDto(@Nullable com.zaldalor.mylibrary.dto.RechargeDto Dto) {
        // The field is written before the flag is set, so the next executeBindings reads the new
        // dto.
        this.mDto = Dto;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that dto changed, then schedules a rebind.
        notifyPropertyChanged(BR.dto);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dtoPrice_name = null;
        java.lang.String dtoPrice = null;
        java.lang.String dtoNum = null;
        java.lang.String dtoValidity_at = null;
        java.lang.String dtoCreated_at = null;
        com.zaldalor.mylibrary.dto.RechargeDto dto = mDto;

        // Mask 0x3 matches both a dto change and a full invalidation. For example, setDto alone
        // leaves the flags at 0x1, and 0x1 & 0x3 is non-zero, so all five texts refresh.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null dto leaves every string null, so all five TextViews are blanked.
                if (dto != null) {
                    // read dto.price_name
                    dtoPrice_name = dto.getPrice_name();
                    // read dto.price
                    dtoPrice = dto.getPrice();
                    // read dto.num
                    dtoNum = dto.getNum();
                    // read dto.validity_at
                    dtoValidity_at = dto.getValidity_at();
                    // read dto.created_at
                    dtoCreated_at = dto.getCreated_at();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Slot 1 shows price_name, 2 price, 3 num, 4 validity_at and 5 created_at.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dtoPrice_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dtoPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dtoNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dtoValidity_at);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dtoCreated_at);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dto
        flag 1 (0x2L): null
    flag mapping end*/
}
