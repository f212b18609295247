/*
 * Binds one send-list row to a SendListDto by copying six of its string fields into six text
 * views. The constructor maps the seven tagged views from the inflated row, then invalidateAll
 * sets the catch-all dirty bit and requests a rebind. setDto stores the object, sets the dto bit
 * and requests another rebind. executeBindings later takes and clears the dirty bits under the
 * object's lock and, when either low bit was set, writes the values to the views, so a null dto
 * gives every view null text.
 */
package cn.brademex.breathe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.brademex.breathe.BR;

import com.zaldalor.mylibrary.dto.SendListDto;

public class AdapterSendListBindingImpl extends AdapterSendListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public AdapterSendListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: index 0 is the row container, 1 the title, and 2 through 6 the other text
        // views. With no id map, each view is found only by its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AdapterSendListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Each tag held only the marker mapBindings used to find the view, so clearing it leaves
        // the view's tag free for other code.
        this.item.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvTitle.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Runs last so the first bind sees every final field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because 0x2 already forces a full pass; a pending 0x1
                // from setDto is covered, since executeBindings tests both bits together.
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
        // Only the dto variable is accepted; any other id returns false and changes nothing. A
        // value that is not a SendListDto fails the cast with ClassCastException.
        if (BR.dto == variableId) {
            setDto((SendListDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDto(@Nullable SendListDto Dto) {
        this.mDto = Dto;
        synchronized(this) {
            // Sets the bit under the same lock executeBindings takes, so a change made during a
            // bind survives for the next pass instead of being wiped.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change first; the view update is only scheduled here, not run.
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
            // Copying and clearing in one locked step means any bit set after this point by setDto
            // causes a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dtoMobiles = null;
        java.lang.String dtoTitle = null;
        java.lang.String dtoCreated_at = null;
        // The field is read once, so every view in this pass sees the same object even if setDto
        // runs meanwhile.
        SendListDto dto = mDto;
        java.lang.String dtoSendStatus = null;
        java.lang.String dtoText = null;
        java.lang.String dtoSend_time = null;

        // 0x3 covers both the dto bit and the invalidate bit. After construction the flags are
        // 0x2, and 0x2 & 0x3 = 2, so all fields are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null dto all six locals stay null.
                if (dto != null) {
                    // read dto.mobiles
                    dtoMobiles = dto.getMobiles();
                    // read dto.title
                    dtoTitle = dto.getTitle();
                    // read dto.created_at
                    dtoCreated_at = dto.getCreated_at();
                    // read dto.sendStatus
                    dtoSendStatus = dto.getSendStatus();
                    // read dto.text
                    dtoText = dto.getText();
                    // read dto.send_time
                    dtoSend_time = dto.getSend_time();
                }
        }
        // Uses the same mask as the read block, so the reads and writes always happen in the same
        // pass.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dtoText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dtoMobiles);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dtoCreated_at);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dtoSend_time);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dtoSendStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dtoTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dto
        flag 1 (0x2L): null
    flag mapping end*/
}
