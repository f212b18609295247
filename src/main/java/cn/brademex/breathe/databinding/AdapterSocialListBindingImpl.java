/*
 * Binds one social-list row to a SocialListDto: five fields are shown either as they are or behind
 * fixed text prefixes, and two fields decide whether views are visible. Eight views are found by
 * binding tag and four by resource id. The four id-mapped views (the list, the video layout and
 * two images) receive no data here. setDto sets dirty bit 0x1 and schedules a rebind, and
 * invalidateAll sets 0x2. executeBindings copies and clears the bits under the object's lock and
 * writes every bound view when either bit is set.
 */
package cn.brademex.breathe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.brademex.breathe.BR;
import cn.brademex.breathe.R;

import com.zaldalor.mylibrary.dto.SocialListDto;

public class AdapterSocialListBindingImpl extends AdapterSocialListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The id-mapped views take slots 8 to 11, after the eight tagged slots 0 to 7:
        // recycler_view 8, layout_video 9, image_video 10, image_view_ad 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 8);
        sViewsWithIds.put(R.id.layout_video, 9);
        sViewsWithIds.put(R.id.image_video, 10);
        sViewsWithIds.put(R.id.image_view_ad, 11);
    }
    @NonNull
    private final android.widget.TextView mboundView7;

    public AdapterSocialListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots in total: eight found by tag and four by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AdapterSocialListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives eleven of the twelve views, in its own parameter order; slot 7
        // is kept only in this class as mboundView7.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (com.garrotix.mylibrary.shapeview.ShapeLinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Only the eight tagged views have binding markers to clear; the four found by id are left
        // as they are.
        this.item.setTag(null);
        this.ivTime.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvContent.setTag(null);
        this.tvLook.setTag(null);
        this.tvSocialAccount.setTag(null);
        this.tvSocialAppName.setTag(null);
        this.tvStatusName.setTag(null);
        setRootTag(root);
        // Runs after all fields are set, so the first bind can write every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The catch-all bit replaces any earlier flags; the dto bit needs no separate
                // record because both bits lead to the same full pass.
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
        // Any other id returns false; a dto value of another type fails the cast.
        if (BR.dto == variableId) {
            setDto((SocialListDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDto(@Nullable SocialListDto Dto) {
        this.mDto = Dto;
        synchronized(this) {
            // Set under the lock executeBindings uses, so an update made during a bind is kept for
            // the next pass.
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
            // Snapshot and reset together, so later setDto calls cause a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dtoSocialAccount = null;
        java.lang.String dtoSocial_app_name = null;
        java.lang.String dtoSocialAccountJavaLangStringDtoSocialAccount = null;
        java.lang.String dtoSocialAppNameJavaLangStringDtoSocialApp = null;
        java.lang.String dtoCreated_at = null;
        java.lang.String dtoStatus_note = null;
        // Read once, so all views in this pass describe the same object.
        SocialListDto dto = mDto;
        boolean dtoStatusImgDtoStatusImgEmpty = false;
        java.lang.String dtoStatusImg = null;
        int dtoStatusImgEmptyViewGONEViewVISIBLE = 0;
        java.lang.String dtoStatus_name = null;
        boolean dtoStatus_noteEmpty = false;
        java.lang.String dtoContent = null;
        int dtoStatus_noteEmptyViewGONEViewVISIBLE = 0;
        java.lang.String dtoStatusNoteJavaLangStringDto = null;

        // Either dirty bit triggers both the reads here and the writes below.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null dto every string stays null, so both emptiness checks below are true
                // and both dependent views end up GONE.
                if (dto != null) {
                    // read dto.social_app_name
                    dtoSocial_app_name = dto.getSocial_app_name();
                    // read dto.status_note
                    dtoStatus_note = dto.getStatus_note();
                    // read dto.social_account
                    dtoSocialAccount = dto.getSocial_account();
                    // read dto.created_at
                    dtoCreated_at = dto.getCreated_at();
                    // read dto.status_img
                    dtoStatusImg = dto.getStatus_img();
                    // read dto.status_name
                    dtoStatus_name = dto.getStatus_name();
                    // read dto.content
                    dtoContent = dto.getContent();
                }


                // read "社交软件名称：" + dto.social_app_name
                dtoSocialAppNameJavaLangStringDtoSocialApp = ("社交软件名称：" + dtoSocial_app_name);


                // read TextUtils.isEmpty(dto.status_note)
                dtoStatus_noteEmpty = android.text.TextUtils.isEmpty(dtoStatus_note);


                // read "传话结果:\n" + dto.status_note
                dtoStatusNoteJavaLangStringDto = ("传话结果:\n" + dtoStatus_note);


                // read "社交软件账号：" + dto.social_account
                dtoSocialAccountJavaLangStringDtoSocialAccount = ("社交软件账号：" + dtoSocialAccount);


                // read TextUtils.isEmpty(dto.status_img)
                dtoStatusImgDtoStatusImgEmpty = android.text.TextUtils.isEmpty(dtoStatusImg);
            if((dirtyFlags & 0x3L) != 0) {
                if(dtoStatus_noteEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dtoStatusImgDtoStatusImgEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read dto.status_note empty ? View.GONE : View.VISIBLE
                dtoStatus_noteEmptyViewGONEViewVISIBLE = (dtoStatus_noteEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);


                // read dto.status_img empty ? View.GONE : View.VISIBLE
                dtoStatusImgEmptyViewGONEViewVISIBLE = (dtoStatusImgDtoStatusImgEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // created_at is written as plain text into the view held as ivTime.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivTime, dtoCreated_at);
            // Visibility is decided from the raw status_note, not the joined string. For example,
            // a null note gives GONE, while a note "ok" gives VISIBLE with the prefix, a newline,
            // then ok.
            this.mboundView7.setVisibility(dtoStatus_noteEmptyViewGONEViewVISIBLE);
            // The text is always set, even when the view is hidden. A null note still gives the
            // prefix followed by null, since Java concatenation prints null that way.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dtoStatusNoteJavaLangStringDto);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, dtoContent);
            // tvLook is shown only when status_img is non-empty. The image value itself is not
            // written to any view here.
            this.tvLook.setVisibility(dtoStatusImgEmptyViewGONEViewVISIBLE);
            // Both prefixed strings also turn a null field into the prefix followed by null,
            // instead of empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSocialAccount, dtoSocialAccountJavaLangStringDtoSocialAccount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSocialAppName, dtoSocialAppNameJavaLangStringDtoSocialApp);
            // The status name is written unchanged, and null is passed through as null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatusName, dtoStatus_name);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dto
        flag 1 (0x2L): null
    flag mapping end*/
}
