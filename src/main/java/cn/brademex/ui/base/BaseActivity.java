/*
 * Shared base for data-binding screens. onCreate makes the status bar transparent, with dark or
 * light icons chosen by onStatusBarDarkFont. viewInit looks up the optional title-bar views by id
 * and makes the back arrow finish the screen. setMyTitle only takes effect after viewInit has run,
 * because tvTitle stays null until then. isLogin checks two stored preferences and can open
 * ActivityLogin when the check fails.
 */
package cn.brademex.ui.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.brademex.breathe.R;
import cn.brademex.ui.ActivityLogin;
import cn.brademex.ui.utils.PreferencesTools;
import cn.brademex.ui.utils.StatusBarUtil;
import cn.brademex.utils.StringTools;

import com.gyf.immersionbar.ImmersionBar;
import com.garrotix.mylibrary.base.XBaseBindingActivity;

public abstract class BaseActivity<B extends ViewDataBinding> extends XBaseBindingActivity<B> {

    /**
     * Holds the runtime subclass's simple name, so a subclass named ActivityMain logs as
     * "ActivityMain" rather than "BaseActivity".
     */
    protected String TAG = this.getClass().getSimpleName();

    protected ImageView ivBack;
    protected TextView tvTitle;
    protected LinearLayout layoutMenu;
    protected ImageView ivMenu;
    protected TextView tvMenu;
    protected Context mContext;

    public BaseActivity(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Icons are dark by default because onStatusBarDarkFont returns true; a subclass returns
        // false for light icons on a dark background.
        ImmersionBar.with(this)
                .transparentStatusBar()  //透明状态栏
                .statusBarDarkFont(onStatusBarDarkFont()) //设置状态栏黑色图标
                 .init();  //必须调用方可应用以上所配置的参数
        // This is the only place mContext is assigned, so any code that reads it before this line
        // gets null.
        this.mContext=this;

    }

    protected boolean onStatusBarDarkFont(){
        return true;
    }


    /**
     * findViewById returns null when the layout lacks an id, so every view used below is
     * null-checked. The menu starts INVISIBLE, which keeps its space, until a subclass shows it.
     */
    protected void viewInit(){

        ivBack = findViewById(R.id.iv_back);

        tvTitle = findViewById(R.id.tv_title);

        layoutMenu = findViewById(R.id.layout_menu);
        ivMenu = findViewById(R.id.iv_menu);
        tvMenu = findViewById(R.id.tv_menu);
        if(layoutMenu!=null){
            layoutMenu.setVisibility(View.INVISIBLE);
        }
        if(ivBack!=null) {
            ivBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
        }
        StatusBarUtil.setImmersiveStatusBar(this,true);

    }

    /**
     * Does nothing if viewInit has not run or the layout has no tv_title.
     */
    protected void setMyTitle(String title){
        if(tvTitle!=null){
            tvTitle.setText(title);
        }
    }

    /**
     * True only when the boolean flag is set and the stored string is non-empty by
     * StringTools.isNull. Otherwise it returns false, first launching ActivityLogin if startIntent
     * is true, without finishing this screen.
     */
    public boolean isLogin(boolean startIntent){

        if(PreferencesTools.getInstance().getPreferenceBooleanValue(
                "first_launch_suceeded_once_key")&&
            !StringTools.isNull(PreferencesTools.getInstance().getPreferenceStringValue(
                    "pref_call_key"))){
            return true;
        }else{
            if(startIntent){
                Intent loginIntent=new Intent(BaseActivity.this,ActivityLogin.class);
                startActivity(loginIntent);

            }
            return false;
        }
    }

    @Override
    protected void onCloseActivity() {

    }

}
