/*
 * Account management screen. The change-password and unregister rows are handled by the shared
 * onClick switch, while the logout and about rows use lambdas on the binding. Logout asks for
 * confirmation in a HintDialog. On OK, it clears the stored login preferences, the password and
 * the token, signs off the analytics profile and closes the screen.
 */
package cn.brademex.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import cn.brademex.breathe.R;
import cn.brademex.breathe.databinding.ActivityManagementBinding;
import cn.brademex.ui.base.BaseActivity;
import cn.brademex.ui.utils.PreferencesTools;

import com.umeng.analytics.MobclickAgent;
import com.zaldalor.mylibrary.dialog.HintDialog;
import com.zaldalor.mylibrary.util.user.LoginUtil;

public class ActivityManagement extends BaseActivity<ActivityManagementBinding> implements View.OnClickListener{

    /**
     * Passes the layout resource to the base class; the binding field used in initView is
     * inherited from it.
     */
    public ActivityManagement() {
        super(R.layout.activity_management);
    }

    @Override
    protected void initView() {
        viewInit();
        // These two rows are routed to onClick below by view id, unlike the logout and about rows
        // further down.
        findViewById(R.id.layout_change_pwd).setOnClickListener(this);
        findViewById(R.id.layout_unregister).setOnClickListener(this);
        binding.layoutLogout.setOnClickListener((view) -> {
            HintDialog hintDialog = new HintDialog(this, new HintDialog.HintListener() {
                @Override
                public void onOkClick() {
                    try {
                        // On confirm, the saved flag is set to false, the stored call value,
                        // password and token are set to empty, and the analytics profile is signed
                        // off before the screen closes.
                        PreferencesTools.getInstance().setPreferenceBooleanValue("first_launch_suceeded_once_key", false);
                        PreferencesTools.getInstance().setPreferenceStringValue("pref_call_key","");
                        MobclickAgent.onProfileSignOff();
                        PreferencesTools.getInstance().setPassword("");
                        LoginUtil.setToken("");
                        isLogin(true);
                        // finish runs only if every step above completed; an exception from any of
                        // them skips it and leaves this screen open.
                        finish();
                    }catch (Exception ignore){

                    }
                }

                @Override
                public void onCancelClick() {

                }
            });
            hintDialog.show("确定退出登录吗?");

        });
        binding.layoutAbout.setOnClickListener(v -> {
            startActivity(new Intent(this, ActivityAbout.class));
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void viewInit() {
        super.viewInit();
        setMyTitle("账户管理");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.layout_change_pwd:
                startActivity(new Intent(this,ActivityChangePwd.class));
                break;
            case R.id.layout_unregister:
                // The unregister screen opens only when isLogin(true) returns true; otherwise a
                // toast is shown and nothing is started.
                if(!isLogin(true)) {
                    Toast.makeText(this, "请先登录后再操作！", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    startActivity(new Intent(this,ActivityUnregister.class));
                }
                break;

        }
    }
}
