/*
 * Concrete binding for the activity_agora_call layout. It resolves the layout's views once and
 * tracks a single dirty bit. The public constructor has mapBindings fill a thirteen-slot array
 * from the view tree: slot 0 is the root LinearLayout and slots 1 to 12 come from sViewsWithIds.
 * The private constructor casts those slots into the parent's fields. No variables or observed
 * fields exist, so invalidateAll only marks the binding dirty and schedules a pass, and
 * executeBindings only clears the mark.
 */
package cn.brademex.breathe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.brademex.breathe.R;

public class ActivityAgoraCallBindingImpl extends ActivityAgoraCallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must agree with the casts in the private constructor; for example,
        // R.id.endButton maps to slot 12, which is cast to ImageButton for endButton.
        sViewsWithIds.put(R.id.contact_photo, 1);
        sViewsWithIds.put(R.id.contact_name_display_name, 2);
        sViewsWithIds.put(R.id.contact_name_sip_address, 3);
        sViewsWithIds.put(R.id.text_call_location, 4);
        sViewsWithIds.put(R.id.call_status_text, 5);
        sViewsWithIds.put(R.id.call_action_bar, 6);
        sViewsWithIds.put(R.id.call_image_btn, 7);
        sViewsWithIds.put(R.id.layout_call_control, 8);
        sViewsWithIds.put(R.id.layout_speaker, 9);
        sViewsWithIds.put(R.id.btn_speaker, 10);
        sViewsWithIds.put(R.id.tv_speaker, 11);
        sViewsWithIds.put(R.id.endButton, 12);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * -1 sets every bit, so hasPendingBindings is true from construction on.
     */
    private long mDirtyFlags = -1;
    public ActivityAgoraCallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 covers slot 0 plus the twelve ids above; the count must exceed the highest slot, 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityAgoraCallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[10]
            , (FrameLayout) bindings[6]
            , (ImageView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            , (ImageButton) bindings[12]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[11]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the root's marker tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first pass through requestRebind; that pass binds nothing but clears
        // mDirtyFlags.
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
            // Reads under the same lock that invalidateAll and executeBindings use to write the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any id is reported as set, although no variable exists and the value is dropped.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
