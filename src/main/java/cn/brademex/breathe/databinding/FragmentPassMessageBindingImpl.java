/*
 * Wires the pass-message fragment layout to a FragmentPassMessage. The constructor finds 17 views
 * and builds seven OnClickListeners, each with this object as its listener and an id from 1 to 7.
 * It then queues a full rebind, and executeBindings attaches those listeners when the
 * full-invalidate bit is set. A click comes back through _internalCallbackOnClick, which switches
 * on the id and calls a method on whatever fragment is stored at that moment. Because setFragment
 * only stores the fragment and raises a flag, the fragment may be set before or after the first
 * bind; access to mDirtyFlags is synchronized on this.
 */
package cn.brademex.breathe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.brademex.breathe.BR;
import cn.brademex.breathe.R;

public class FragmentPassMessageBindingImpl extends FragmentPassMessageBinding implements cn.brademex.breathe.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The views named by id here go to indices 8 to 16 of the bindings array, while indices 0
        // to 7 are the views that mapBindings locates by their tags, which the constructor clears
        // later.
        sViewsWithIds.put(R.id.tv_social_software, 8);
        sViewsWithIds.put(R.id.et_contact_information, 9);
        sViewsWithIds.put(R.id.tv_time, 10);
        sViewsWithIds.put(R.id.et_content, 11);
        sViewsWithIds.put(R.id.tv_number, 12);
        sViewsWithIds.put(R.id.iv_video, 13);
        sViewsWithIds.put(R.id.rl_del, 14);
        sViewsWithIds.put(R.id.iv_close, 15);
        sViewsWithIds.put(R.id.recycler_view, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.garrotix.mylibrary.shapeview.ShapeConstraintLayout mboundView1;
    @NonNull
    private final com.garrotix.mylibrary.shapeview.ShapeConstraintLayout mboundView2;
    @NonNull
    private final com.garrotix.mylibrary.shapeview.ShapeRelativeLayout mboundView3;
    @NonNull
    private final com.garrotix.mylibrary.shapeview.ShapeTextView mboundView4;
    @NonNull
    private final com.garrotix.mylibrary.shapeview.ShapeTextView mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public FragmentPassMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the length of the bindings array, covering indices 0 to 16, where 16 is the
        // highest index used (recycler_view).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentPassMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these casts must match the superclass constructor's parameters. The 0 is
        // the number of observed local fields, which agrees with onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
            , (com.garrotix.mylibrary.shapeview.ShapeEditText) bindings[9]
            , (com.garrotix.mylibrary.shapeview.ShapeEditText) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (com.garrotix.mylibrary.view.RatioImageView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.garrotix.mylibrary.shapeview.ShapeRelativeLayout) bindings[14]
            , (com.garrotix.mylibrary.shapeview.ShapeTextView) bindings[6]
            , (com.garrotix.mylibrary.shapeview.ShapeTextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        // Marks every bit dirty until invalidateAll, at the end of the constructor, narrows it to
        // 0x2.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings has already found this view through its tag, so clearing the tag leaves the
        // view's tag free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.garrotix.mylibrary.shapeview.ShapeConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.garrotix.mylibrary.shapeview.ShapeConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.garrotix.mylibrary.shapeview.ShapeRelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.garrotix.mylibrary.shapeview.ShapeTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.garrotix.mylibrary.shapeview.ShapeTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvBalance.setTag(null);
        this.tvCreate.setTag(null);
        // Links the root view back to this binding object.
        setRootTag(root);
        // listeners
        mCallback7 = new cn.brademex.breathe.generated.callback.OnClickListener(this, 7);
        mCallback5 = new cn.brademex.breathe.generated.callback.OnClickListener(this, 5);
        mCallback6 = new cn.brademex.breathe.generated.callback.OnClickListener(this, 6);
        mCallback3 = new cn.brademex.breathe.generated.callback.OnClickListener(this, 3);
        mCallback4 = new cn.brademex.breathe.generated.callback.OnClickListener(this, 4);
        mCallback1 = new cn.brademex.breathe.generated.callback.OnClickListener(this, 1);
        mCallback2 = new cn.brademex.breathe.generated.callback.OnClickListener(this, 2);
        // Queues the first bind, which is the pass that attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything. It is assigned rather than OR'ed, so a pending
                // 0x1 is dropped; executeBindings tests only 0x2, so nothing depends on the
                // dropped bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending work, including the 0x1 that setFragment sets,
            // even though executeBindings acts only on 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the fragment variable is accepted. Any other id returns false, so the caller knows
        // the value was not applied.
        if (BR.fragment == variableId) {
            setFragment((cn.brademex.ui.message.fragment.FragmentPassMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the fragment without re-attaching any listeners. The attached listeners read
     * mFragment on every click, so a replaced or null fragment takes effect at the next click. Bit
     * 0x1 records the change so that hasPendingBindings reports it.
     */
    public void setFragment(@Nullable cn.brademex.ui.message.fragment.FragmentPassMessage Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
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
            // Copies and clears the flags under the lock, so a flag raised while binding runs is
            // kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.brademex.ui.message.fragment.FragmentPassMessage fragment = mFragment;
        // Listeners are attached only when the full-invalidate bit is set. With 0x1 alone, after a
        // setFragment, nothing is set again, because the listeners stay the same.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
            this.tvBalance.setOnClickListener(mCallback6);
            this.tvCreate.setOnClickListener(mCallback7);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given when the listener was built: 1 is mboundView1 to
        // socialSoftware, 2 is mboundView2 to selectTime, 3 is mboundView3 to selectVideo, 4 is
        // mboundView4 to record, 5 is mboundView5 to recharge, 6 is tvBalance to record, and 7 is
        // tvCreate to uploadVideo. An id outside 1 to 7 does nothing.
        switch(sourceId) {
        case 1: {
            // localize variables for thread safety
            // fragment != null
            boolean fragmentJavaLangObjectNull = false;
            // fragment
            cn.brademex.ui.message.fragment.FragmentPassMessage fragment = mFragment;

            // mFragment is read once into a local, so the null check and the call see the same
            // reference. A click that arrives before a fragment is set, or after it is cleared, is
            // ignored.
            fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {

                fragment.socialSoftware();
            }
            break;
        }
        case 2: {
            // localize variables for thread safety
            // fragment != null
            boolean fragmentJavaLangObjectNull = false;
            // fragment
            cn.brademex.ui.message.fragment.FragmentPassMessage fragment = mFragment;

            // Same single read and null guard as case 1; with no fragment, a tap on mboundView2
            // has no effect.
            fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {

                fragment.selectTime();
            }
            break;
        }
        case 3: {
            // localize variables for thread safety
            // fragment != null
            boolean fragmentJavaLangObjectNull = false;
            // fragment
            cn.brademex.ui.message.fragment.FragmentPassMessage fragment = mFragment;

            fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {

                fragment.selectVideo();
            }
            break;
        }
        case 4: {
            // localize variables for thread safety
            // fragment != null
            boolean fragmentJavaLangObjectNull = false;
            // fragment
            cn.brademex.ui.message.fragment.FragmentPassMessage fragment = mFragment;

            fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {

                fragment.record();
            }
            break;
        }
        case 5: {
            // localize variables for thread safety
            // fragment != null
            boolean fragmentJavaLangObjectNull = false;
            // fragment
            cn.brademex.ui.message.fragment.FragmentPassMessage fragment = mFragment;

            fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {

                fragment.recharge();
            }
            break;
        }
        case 6: {
            // localize variables for thread safety
            // fragment != null
            boolean fragmentJavaLangObjectNull = false;
            // fragment
            cn.brademex.ui.message.fragment.FragmentPassMessage fragment = mFragment;

            fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {

                fragment.record();
            }
            break;
        }
        case 7: {
            // localize variables for thread safety
            // fragment != null
            boolean fragmentJavaLangObjectNull = false;
            // fragment
            cn.brademex.ui.message.fragment.FragmentPassMessage fragment = mFragment;

            // The last branch follows the same guard; only with a fragment present does the
            // tvCreate click reach uploadVideo.
            fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {

                fragment.uploadVideo();
            }
            break;
        }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
