/*
 * Base fragment that binds optional title-bar views and tracks whether the fragment is shown.
 * viewInit hides the menu and back arrow and sets isInit and isShow. After that,
 * setUserVisibleHint and onHiddenChanged route to fragmentShow and fragmentHide, which subclasses
 * can extend. The activity from onAttach(Activity) is cached until onDetach. getAttachedActivity
 * falls back to getActivity when that cache is empty.
 */
package cn.brademex.ui.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import cn.brademex.breathe.R;
import cn.brademex.ui.ActivityLogin;
import cn.brademex.ui.utils.PreferencesTools;
import cn.brademex.utils.StringTools;

public abstract  class MyBaseFragment extends Fragment {

    protected final String TAG = this.getClass().getSimpleName();
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment.
     */
    protected final Handler mHandler = new Handler();

    protected View layoutTitle;
    protected ImageView ivBack;
    protected TextView tvTitle;
    protected LinearLayout layoutMenu;
    protected ImageView ivMenu;
    protected TextView tvMenu;


    protected Activity mActivity;

    //viewInit 完成后置为 true，之后才响应显示/隐藏变化
    protected boolean isInit=false;
    /**
     * Current visibility: set true by viewInit, then flipped by fragmentShow and fragmentHide.
     */
    protected  boolean isShow=false;

   /**
    * Unlike the activity version, this also hides the back arrow. Subclasses must call it after
    * inflating, or isInit stays false and every later visibility callback is ignored.
    */
   protected void viewInit(View view){

       layoutTitle=view.findViewById(R.id.layout_title);
       ivBack =view.findViewById(R.id.iv_back);
       tvTitle=view.findViewById(R.id.tv_title);
       layoutMenu=view.findViewById(R.id.layout_menu);
       ivMenu=view.findViewById(R.id.iv_menu);
       tvMenu =view.findViewById(R.id.tv_menu);
       if(layoutMenu!=null){
           layoutMenu.setVisibility(View.INVISIBLE);
       }
       if(ivBack!=null){
           ivBack.setVisibility(View.INVISIBLE);
       }
       isInit=true;//初始化完毕
       isShow=true;
   }

   public  void setMyTitle(String title){
       if(tvTitle!=null){
           tvTitle.setText(title);
       }

   }
   /**
    * The icon wins: given both R.drawable X and "Save", only the icon shows and tvMenu becomes
    * GONE. Text is used only when the icon is null and the text is non-empty. With neither,
    * nothing changes and the menu stays INVISIBLE.
    */
   public void setMyCustomerMenu(Integer icon,String menuText){
       if(ivMenu!=null&&icon!=null){
           layoutMenu.setVisibility(View.VISIBLE);
           ivMenu.setImageResource(icon);
           ivMenu.setVisibility(View.VISIBLE);
           tvMenu.setVisibility(View.GONE);

       }else if(tvMenu!=null&& !StringTools.isNull(menuText)){
           layoutMenu.setVisibility(View.VISIBLE);
           tvMenu.setText(menuText);
           ivMenu.setVisibility(View.GONE);
           tvMenu.setVisibility(View.VISIBLE);

       }
   }



    /**
     * Posts to the UI thread so it can be called from background threads. If no activity is
     * attached, the resulting exception is caught and no toast appears.
     */
    public void showToast(final String msg) {
        try {
            getAttachedActivity().runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    Toast.makeText(getAttachedActivity(), msg, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception e) {
        }

    }


    public Activity getAttachedActivity() {
        if (mActivity != null)
            return mActivity;
        return getActivity();
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Only the Activity overload fills mActivity; the Context overload just delegates.
        mActivity = activity;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so getAttachedActivity falls back to getActivity after detaching.
        mActivity = null;
    }

    //Fragment可见时加载此方法，隐藏时加载此方法
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Calls made before viewInit are dropped. For example, a pager calling
        // setUserVisibleHint(true) before the view exists does not reach fragmentShow.
        if (isInit) {
            if (isVisibleToUser) {
                fragmentShow();
            } else {
                fragmentHide();
            }
        }
    }

    //Fragment被隐藏时加载此方法，显示时加载此方法
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isInit) {
            if (hidden) {
                fragmentHide();
            } else {
                fragmentShow();
            }
        }
    }


    /**
     * The base versions only update isShow, so overrides should call super to keep it in sync.
     */
    public void fragmentHide(){
        isShow=false;

    }

    public void fragmentShow(){
        isShow=true;

    }


    /**
     * Same check as BaseActivity.isLogin, but the login intent is built from getContext().
     */
    public boolean isLogin(boolean startIntent){

        if(PreferencesTools.getInstance().getPreferenceBooleanValue(
                "first_launch_suceeded_once_key")&&
                !StringTools.isNull(PreferencesTools.getInstance().getPreferenceStringValue(
                        "pref_call_key"))){
            return true;
        }else{
            if(startIntent){
                Intent loginIntent=new Intent(getContext(),ActivityLogin.class);
                startActivity(loginIntent);

            }
            return false;
        }
    }

}
