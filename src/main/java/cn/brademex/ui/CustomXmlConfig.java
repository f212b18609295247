/*
 * Sets up the custom one-tap login page through a UMVerifyHelper. configAuthPage first removes any
 * registered xml and view configs, then registers the custom_full_port layout with its click
 * handlers and sets the page's UI config. The layout's entries either close the page or hand over
 * to the app's own screens. The wx entry closes the page, shows DialogProtocol and posts
 * LoginResult LOGIN_WITH_WX only when OK is pressed. release detaches the helper's listeners and
 * removes both kinds of config.
 */
package cn.brademex.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;

import cn.brademex.breathe.R;
import cn.brademex.services.ApiConfig;
import cn.brademex.ui.dialogs.DialogProtocol;
import cn.brademex.ui.models.LoginResult;

import com.umeng.umverify.UMVerifyHelper;
import com.umeng.umverify.view.UMAbstractPnsViewDelegate;
import com.umeng.umverify.view.UMAuthRegisterXmlConfig;
import com.umeng.umverify.view.UMAuthUIConfig;

import org.greenrobot.eventbus.EventBus;

/**
 * 自定义布局,xml实现
 */
public class CustomXmlConfig implements AuthPageConfig {

    /**
     * Public fields read by the click handlers below. mContext holds the application context and
     * is used only to look up colors; activities are started through mActivity.
     */
    public UMVerifyHelper mAuthHelper;
    public Activity mActivity;
    public Context mContext;

    public static AuthPageConfig init(Activity activity, UMVerifyHelper helper) {
        return new CustomXmlConfig(activity, helper);
    }

    @Override
    public void release() {
        // Clearing both listeners and removing both custom configs leaves no callback or layout
        // from this object on the helper.
        mAuthHelper.setAuthListener(null);
        mAuthHelper.setUIClickListener(null);
        //移除自定义控件
        mAuthHelper.removeAuthRegisterViewConfig();
        mAuthHelper.removeAuthRegisterXmlConfig();
    }

    public CustomXmlConfig(Activity activity, UMVerifyHelper helper) {
        mActivity = activity;
        mContext = activity.getApplicationContext();
        mAuthHelper = helper;
    }

    /**
     * 配置
     */
    @Override
    public void configAuthPage() {

        // Existing configs are removed before new ones are added, so each call starts with none
        // registered.
        mAuthHelper.removeAuthRegisterXmlConfig();
        mAuthHelper.removeAuthRegisterViewConfig();
        int ORIENTATION_PROTRAIT = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;

        // Sensor portrait is the default; on API 26 (O) exactly, the page uses the orientation of
        // the activity behind it instead.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            ORIENTATION_PROTRAIT = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
        }

        // Click handlers are attached in onViewCreated, after the custom layout's view has been
        // created.
        mAuthHelper.addAuthRegisterXmlConfig(new UMAuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.custom_full_port, new UMAbstractPnsViewDelegate() {
                    @Override
                    public void onViewCreated(View view) {
                        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View view) {
                                mAuthHelper.quitLoginPage();
                            }
                        });

                        findViewById(R.id.layout_menu).setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View view) {
                                // Opens ActivityKefu2 with ApiConfig.getKefuId under data.id;
                                // unlike the other entries, this one leaves the login page open.
                                Intent i = new Intent(mActivity, ActivityKefu2.class);
                                i.putExtra("data.id", ApiConfig.getKefuId());
                                mActivity.startActivity(i);
                            }
                        });

                        findViewById(R.id.layout_login_by_wx).setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View view) {
                                // The login page closes before the agreement dialog appears on
                                // mActivity. Cancel leaves the user on mActivity with the page
                                // closed and no event posted.
                                mAuthHelper.quitLoginPage();

                                DialogProtocol protocol = new DialogProtocol(mActivity,
                                        new DialogProtocol.LibitDialogListener() {
                                            @Override
                                            public void onOkClick() {
                                                EventBus.getDefault().post(new LoginResult("LOGIN_WITH_WX", null));
                                            }

                                            @Override
                                            public void onCancelClick() {
                                            }
                                        });

                                protocol.show();
                            }
                        });

                        findViewById(R.id.layout_login_by_phone).setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View view) {
                                // Phone login and password login both start their screen from
                                // mActivity for result with request code 1002, so the result
                                // returns to mActivity, and only then close the login page.
                                Intent intent = new Intent(mActivity, ActivityRegister.class);
                                mActivity.startActivityForResult(intent, 1002);

                                mAuthHelper.quitLoginPage();
                            }
                        });

                        findViewById(R.id.layout_login_by_password).setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(mActivity, ActivityLogin.class);
                                mActivity.startActivityForResult(intent, 1002);

                                mAuthHelper.quitLoginPage();
                            }
                        });
                    }
                })
                .build());


        // Vertical offsets place the number at 260, the login button from 310 to 355 (offset 310
        // plus height 45) and the privacy line at 370, which is 15 below the button. The privacy
        // checkbox is shown and starts unchecked, and the two agreement names link to ApiConfig's
        // protocol and privacy URLs. setScreenOrientation takes the value chosen above.
        mAuthHelper.setAuthUIConfig(new UMAuthUIConfig.Builder()
                .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                .setStatusBarColor(Color.TRANSPARENT)
                .setLightColor(false)
                //导航栏标题隐藏
                .setNavHidden(true)
                //logo图标
                .setLogoHidden(true)
                //logo图标路径
                .setLogoImgPath("ic_launcher_phone")
                //标语隐藏
                .setSloganHidden(true)
                // 号码距离顶部距离
                .setNumFieldOffsetY(260)
                // 号码大小设置
                .setNumberSizeDp(20)
                // 号码颜色设置
                .setNumberColor(ContextCompat.getColor(mContext, R.color.color_app_text_2))
                //登录按钮位置与高度
                .setLogBtnOffsetY(310)
                .setLogBtnHeight(45)
                .setLogBtnText("本机号码一键登录")
                .setSwitchAccHidden(true)
                // 隐私默认勾选状态
                .setPrivacyState(false)
                // 协议框纵向偏移
                .setPrivacyOffsetY(370)
                // 是否隐藏Checkbox
                .setCheckboxHidden(false)
                // 自定义协议名称
                .setAppPrivacyOne("《用户协议》", ApiConfig.getProtocolUrl())
                .setAppPrivacyTwo("《隐私协议》", ApiConfig.getProvicyUrl())
                .setAppPrivacyColor(ContextCompat.getColor(mContext, R.color.color_app_text_2), ContextCompat.getColor(mContext, R.color.color_app_text_2))
                // 协议页web界面导航栏文字大小
                .setWebNavTextSizeDp(20)
                // 协议页面web界面导航栏字体颜色
                .setWebNavTextColor(Color.TRANSPARENT)
                .setAuthPageActIn("in_activity", "out_activity")
                .setAuthPageActOut("in_activity", "out_activity")
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setPageBackgroundPath("page_background_color")
                // 授权页logo，需要放在对应项目src/main的drawable下
                .setLogoImgPath("mytel_app_launcher")
                .setLogBtnBackgroundPath("login_btn_bg")
                .setScreenOrientation(ORIENTATION_PROTRAIT)
                .create()
        );
    }

    /**
     * 界面加载完成后回调
     */
    @Override
    public void onResume() {

    }
}
