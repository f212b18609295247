/*
 * Connects the send-message screen's views to a FragmentSendMessage by routing clicks on eight
 * views to methods of that fragment. The constructor finds the views, builds one click listener
 * per source id, and calls invalidateAll to schedule the first binding pass. executeBindings
 * attaches the listeners only when the 0x2 flag is set, so setFragment, which raises only 0x1,
 * never rewires views. A click goes through the listener into _internalCallbackOnClick, which
 * reads mFragment when the click happens and calls the method mapped to that id. mDirtyFlags is
 * the state shared between threads, and it is guarded by synchronizing on this.
 */
package cn.brademex.breathe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.brademex.breathe.BR;
import cn.brademex.breathe.R;

/**
 * Acts as the Listener that every callback OnClickListener below reports back to, passing along
 * its own source id.
 */
public class FragmentSendMessageBindingImpl extends FragmentSendMessageBinding implements cn.brademex.breathe.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have ids but no binding expressions to their slots, 9 to 14, in the bindings
     * array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_content, 9);
        sViewsWithIds.put(R.id.tv_text_num, 10);
        sViewsWithIds.put(R.id.et_phone, 11);
        sViewsWithIds.put(R.id.tv_receiving_list, 12);
        sViewsWithIds.put(R.id.iv_ad, 13);
        sViewsWithIds.put(R.id.num_receiving, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.garrotix.mylibrary.shapeview.ShapeLinearLayout mboundView2;
    @NonNull
    private final com.garrotix.mylibrary.shapeview.ShapeLinearLayout mboundView3;
    @NonNull
    private final com.garrotix.mylibrary.shapeview.ShapeTextView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback18;

    public FragmentSendMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots cover indices 0 to 14: the views with bindings fill 0 to 8 and the id-only
        // views listed above fill 9 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentSendMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange always returns
        // false, and the casts must follow the superclass constructor's parameter order.
        super(bindingComponent, root, 0
            , (com.garrotix.mylibrary.shapeview.ShapeTextView) bindings[8]
            , (com.garrotix.mylibrary.shapeview.ShapeEditText) bindings[9]
            , (com.garrotix.mylibrary.shapeview.ShapeEditText) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (com.garrotix.mylibrary.shapeview.ShapeConstraintLayout) bindings[6]
            , (com.garrotix.mylibrary.shapeview.ShapeTextView) bindings[14]
            , (com.garrotix.mylibrary.shapeview.ShapeTextView) bindings[7]
            , (com.garrotix.mylibrary.shapeview.ShapeTextView) bindings[12]
            , (com.garrotix.mylibrary.shapeview.ShapeTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        // Clears the tags that mapBindings used to locate the bound views.
        this.btnSend.setTag(null);
        this.layoutReceiving.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.garrotix.mylibrary.shapeview.ShapeLinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.garrotix.mylibrary.shapeview.ShapeLinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.garrotix.mylibrary.shapeview.ShapeTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvBalance.setTag(null);
        this.tvSendList.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback16 = new cn.brademex.breathe.generated.callback.OnClickListener(this, 6);
        mCallback17 = new cn.brademex.breathe.generated.callback.OnClickListener(this, 7);
        mCallback14 = new cn.brademex.breathe.generated.callback.OnClickListener(this, 4);
        mCallback15 = new cn.brademex.breathe.generated.callback.OnClickListener(this, 5);
        mCallback12 = new cn.brademex.breathe.generated.callback.OnClickListener(this, 2);
        mCallback13 = new cn.brademex.breathe.generated.callback.OnClickListener(this, 3);
        mCallback11 = new cn.brademex.breathe.generated.callback.OnClickListener(this, 1);
        mCallback18 = new cn.brademex.breathe.generated.callback.OnClickListener(this, 8);
        // Sets flag 0x2 so the first executeBindings attaches all eight listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending bits, but executeBindings tests only 0x2.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is pending, including the all-ones starting value before the
            // constructor resets it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.fragment is accepted, and any other id returns false so the caller can tell the
        // variable is not part of this layout.
        if (BR.fragment == variableId) {
            // The cast throws ClassCastException when the value is not a FragmentSendMessage.
            setFragment((cn.brademex.ui.message.fragment.FragmentSendMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable cn.brademex.ui.message.fragment.FragmentSendMessage Fragment) {
        // The click handlers read this field directly, so a new fragment takes effect on the next
        // click without a rebind.
        this.mFragment = Fragment;
        synchronized(this) {
            // Marks the fragment as changed, although executeBindings acts on none of the bindings
            // for this bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a copy of the flags and clears them under the lock, so a change made during
        // binding schedules a fresh pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.brademex.ui.message.fragment.FragmentSendMessage fragment = mFragment;
        // Only the 0x2 bit from invalidateAll reaches this block. If setFragment alone runs, the
        // copied flags are 0x1 and no listener is set again.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnSend.setOnClickListener(mCallback18);
            this.layoutReceiving.setOnClickListener(mCallback16);
            this.mboundView1.setOnClickListener(mCallback11);
            this.mboundView2.setOnClickListener(mCallback12);
            this.mboundView3.setOnClickListener(mCallback13);
            this.mboundView4.setOnClickListener(mCallback14);
            this.tvBalance.setOnClickListener(mCallback17);
            this.tvSendList.setOnClickListener(mCallback15);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the id that the clicked listener was built with in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                cn.brademex.ui.message.fragment.FragmentSendMessage fragment = mFragment;
                boolean fragmentJavaLangObjectNull = false;
                // A click that comes before setFragment, or after the fragment is set to null,
                // does nothing.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.selectUser();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                cn.brademex.ui.message.fragment.FragmentSendMessage fragment = mFragment;
                boolean fragmentJavaLangObjectNull = false;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.translate();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                cn.brademex.ui.message.fragment.FragmentSendMessage fragment = mFragment;
                boolean fragmentJavaLangObjectNull = false;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.scanCode();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                cn.brademex.ui.message.fragment.FragmentSendMessage fragment = mFragment;
                boolean fragmentJavaLangObjectNull = false;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.recharge();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                cn.brademex.ui.message.fragment.FragmentSendMessage fragment = mFragment;
                boolean fragmentJavaLangObjectNull = false;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.record();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                cn.brademex.ui.message.fragment.FragmentSendMessage fragment = mFragment;
                boolean fragmentJavaLangObjectNull = false;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.consignee();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                cn.brademex.ui.message.fragment.FragmentSendMessage fragment = mFragment;
                boolean fragmentJavaLangObjectNull = false;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    // Source 7, set on tvBalance, calls record() just as source 5 does for
                    // tvSendList.
                    fragment.record();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                cn.brademex.ui.message.fragment.FragmentSendMessage fragment = mFragment;
                boolean fragmentJavaLangObjectNull = false;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.sendMessage();
                }
                break;
            }
            // An id outside 1 to 8 is ignored.
            default:
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
