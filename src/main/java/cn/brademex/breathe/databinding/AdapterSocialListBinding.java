/*
 * Maps the adapter_social_list layout to a typed holder around a SocialListDto. It holds final
 * references to eleven views: two images, the ShapeLinearLayout item, a ConstraintLayout for
 * video, a nested RecyclerView and six text views. Callers obtain an instance by inflating the
 * layout through the static inflate overloads or by calling bind on a view already built from it.
 * Both routes use the same layout id and fall back to DataBindingUtil.getDefaultComponent() when
 * no component is passed. setDto is abstract, so a concrete subclass decides how the dto fills
 * these views. getDto returns the stored value.
 */
package cn.brademex.breathe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zaldalor.mylibrary.dto.SocialListDto;

public abstract class AdapterSocialListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageVideo;
    @NonNull
    public final android.widget.ImageView imageViewAd;
    @NonNull
    public final com.garrotix.mylibrary.shapeview.ShapeLinearLayout item;
    @NonNull
    public final android.widget.TextView ivTime;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutVideo;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvLook;
    @NonNull
    public final android.widget.TextView tvSocialAccount;
    @NonNull
    public final android.widget.TextView tvSocialAppName;
    @NonNull
    public final android.widget.TextView tvStatusName;
    @Bindable
    protected SocialListDto mDto;
    protected AdapterSocialListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageVideo
        , android.widget.ImageView imageViewAd
        , com.garrotix.mylibrary.shapeview.ShapeLinearLayout item
        , android.widget.TextView ivTime
        , androidx.constraintlayout.widget.ConstraintLayout layoutVideo
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView tvContent
        , android.widget.TextView tvLook
        , android.widget.TextView tvSocialAccount
        , android.widget.TextView tvSocialAppName
        , android.widget.TextView tvStatusName
        ) {
        // The superclass constructor must run first. The eleven views are then stored in the same
        // order as the parameter list, so the argument order has to match the layout's views one
        // for one.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageVideo = imageVideo;
        this.imageViewAd = imageViewAd;
        this.item = item;
        this.ivTime = ivTime;
        this.layoutVideo = layoutVideo;
        this.recyclerView = recyclerView;
        this.tvContent = tvContent;
        this.tvLook = tvLook;
        this.tvSocialAccount = tvSocialAccount;
        this.tvSocialAppName = tvSocialAppName;
        this.tvStatusName = tvStatusName;
    }
    public abstract void setDto(@Nullable SocialListDto Dto);
    @Nullable
    public SocialListDto getDto() {
        return mDto;
    }
    @NonNull
    public static AdapterSocialListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; the deprecated overload below performs the actual
        // inflateInternal call with this layout id.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterSocialListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the inflated view is added to root. When it is false, root
        // only lends layout parameters, and a null root leaves the view without them.
        return androidx.databinding.ViewDataBinding.<AdapterSocialListBinding>inflateInternal(inflater, cn.brademex.breathe.R.layout.adapter_social_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterSocialListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterSocialListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with a null parent and false, so the root view returned here is not attached
        // and carries no parent layout parameters.
        return androidx.databinding.ViewDataBinding.<AdapterSocialListBinding>inflateInternal(inflater, cn.brademex.breathe.R.layout.adapter_social_list, null, false, bindingComponent);
    }
    public static AdapterSocialListBinding bind(@NonNull android.view.View view) {
        // Uses the default component and ends in the deprecated bind overload, which resolves the
        // binding from the view and the layout id.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterSocialListBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast is valid only for a view inflated from adapter_social_list; any other layout
        // would not yield this binding type.
        return (AdapterSocialListBinding)bind(bindingComponent, view, cn.brademex.breathe.R.layout.adapter_social_list);
    }
}
