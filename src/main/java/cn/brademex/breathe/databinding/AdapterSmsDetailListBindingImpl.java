/*
 * Binds one SMS detail row to an SMSDetailDto: five string fields go into text views, and the
 * numeric status decides whether one inner layout is shown. The constructor maps seven tagged
 * views and invalidates. setDto stores the object, sets the dto bit and schedules a rebind.
 * executeBindings copies and clears the dirty bits under the object's lock and then writes every
 * view. The inner layout is visible only when status equals 2.
 */
package cn.brademex.breathe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.brademex.breathe.BR;

import com.zaldalor.mylibrary.dto.SMSDetailDto;

public class AdapterSmsDetailListBindingImpl extends AdapterSmsDetailListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public AdapterSmsDetailListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the row container passed to the base class, and 1 through 6 are the
        // views held here, including the LinearLayout at 4 whose visibility follows status.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AdapterSmsDetailListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.garrotix.mylibrary.shapeview.ShapeLinearLayout) bindings[0]
            );
        // Clears the binding markers mapBindings used, which leaves each view's tag free for other
        // code.
        this.item.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Called after every field is assigned, so the first bind can reach all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all bit. It replaces any earlier value because executeBindings
                // treats it and the dto bit the same way.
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
        // Any id other than dto returns false; a dto value of the wrong type fails the cast.
        if (BR.dto == variableId) {
            setDto((SMSDetailDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDto(@Nullable SMSDetailDto Dto) {
        this.mDto = Dto;
        synchronized(this) {
            // Set under the lock executeBindings uses, so an update made during a bind is not
            // lost.
            mDirtyFlags |= 0x1L;
        }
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
            // Bits set after this snapshot start a new pass rather than being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dtoStatus = false;
        java.lang.String dtoName = null;
        int statusBoxed2 = 0;
        java.lang.String dtoCreated_at = null;
        java.lang.String dtoStatusText = null;
        // A single read keeps all views in this pass consistent with one object.
        SMSDetailDto dto = mDto;
        java.lang.Integer dtoStatusJavaLangInteger = null;
        int dtoStatusViewVISIBLEViewGONE = 0;
        java.lang.String dtoStatus_note = null;
        java.lang.String dtoMobile = null;

        // Either the dto bit or the invalidate bit triggers both the reads and, below, the writes.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null dto every string stays null and status stays a null Integer, which
                // safeUnbox below turns into 0.
                if (dto != null) {
                    // read dto.status_note
                    dtoStatus_note = dto.getStatus_note();
                    // read dto.created_at
                    dtoCreated_at = dto.getCreated_at();
                    // read dto.mobile
                    dtoMobile = dto.getMobile();
                    // read dto.status
                    dtoStatusJavaLangInteger = dto.getStatus();
                    // read dto.statusText
                    dtoStatusText = dto.getStatusText();
                    // read dto.name
                    dtoName = dto.getName();
                }


                // read safeUnbox(dto.status)
                statusBoxed2 = androidx.databinding.ViewDataBinding.safeUnbox(dtoStatusJavaLangInteger);


                // read safeUnbox(dto.status) == 2
                dtoStatus = ((statusBoxed2) == (2));
            if((dirtyFlags & 0x3L) != 0) {
                if(dtoStatus) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read safeUnbox(dto.status) == 2 ? View.VISIBLE : View.GONE
                dtoStatusViewVISIBLEViewGONE = ((dtoStatus) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Same mask as the read block, so computed values are always written in the same pass.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dtoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dtoMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dtoStatusText);
            // A status of 2 gives VISIBLE. Any other value gives GONE, including a null status or
            // a null dto, because these unbox to 0 and 0 is not 2.
            this.mboundView4.setVisibility(dtoStatusViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dtoStatus_note);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dtoCreated_at);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dto
        flag 1 (0x2L): null
    flag mapping end*/
}
