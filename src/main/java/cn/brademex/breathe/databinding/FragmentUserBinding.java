/*
 * Holds typed references to the user screen's views and provides the static factories that create
 * a binding for the fragment_user layout. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component on to their deprecated overloads. Those overloads pass
 * R.layout.fragment_user to the base class's inflate or bind routine. The protected constructor
 * stores the views that a subclass finds in the layout, and each field is final, so it is set
 * once.
 */
package cn.brademex.breathe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.brademex.breathe.R;

/**
 * Abstract, so callers get instances through inflate or bind instead of constructing one.
 */
public abstract class FragmentUserBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView ivHead;
    @NonNull
    public final android.widget.LinearLayout layoutCallTicket;
    @NonNull
    public final android.widget.LinearLayout layoutHelp;
    @NonNull
    public final android.widget.LinearLayout layoutKefu;
    @NonNull
    public final com.garrotix.mylibrary.shapeview.ShapeLinearLayout layoutManagement;
    @NonNull
    public final android.widget.LinearLayout layoutNotification;
    @NonNull
    public final android.widget.TextView tvPrice;
    @NonNull
    public final android.widget.TextView tvUserId;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
     */
    protected FragmentUserBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivHead
        , android.widget.LinearLayout layoutCallTicket
        , android.widget.LinearLayout layoutHelp
        , android.widget.LinearLayout layoutKefu
        , com.garrotix.mylibrary.shapeview.ShapeLinearLayout layoutManagement
        , android.widget.LinearLayout layoutNotification
        , android.widget.TextView tvPrice
        , android.widget.TextView tvUserId
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHead = ivHead;
        this.layoutCallTicket = layoutCallTicket;
        this.layoutHelp = layoutHelp;
        this.layoutKefu = layoutKefu;
        this.layoutManagement = layoutManagement;
        this.layoutNotification = layoutNotification;
        this.tvPrice = tvPrice;
        this.tvUserId = tvUserId;
    }

    //static methods
    @NonNull
    public static FragmentUserBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUserBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentUserBinding>inflateInternal(inflater, R.layout.fragment_user, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentUserBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUserBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false for attachToRoot leave the new view unattached, so the caller
        // must add it to a hierarchy.
        return androidx.databinding.ViewDataBinding.<FragmentUserBinding>inflateInternal(inflater, R.layout.fragment_user, null, false, component);
    }
    public static FragmentUserBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentUserBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an already inflated view against the fragment_user layout id and casts the result
        // to this type.
        return (FragmentUserBinding)bind(component, view, R.layout.fragment_user);
    }
}
