/*
 * Receives WeChat SDK callbacks for payment and login in a window that blocks screenshots. The SDK
 * handle is built in onCreate from an app id kept in preferences, and each launching or new intent
 * is passed to it, which calls back onReq or onResp. Payment results close the screen, show a
 * toast and, on success, record an analytics event, clear the new-user flag and broadcast a change
 * event. Login results go to the parent Umeng handler before closing.
 */
package com.brademex.breathe.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Toast;

import cn.brademex.ui.events.DataChangeEvent;
import cn.brademex.ui.utils.PreferencesTools;

import com.brademex.breathe.R;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信支付结果回调
 *
 */

public class WXEntryActivity extends WXCallbackActivity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the payment result out of screenshots and the recent-apps preview.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_wx_result);

        api = WXAPIFactory.createWXAPI(this, PreferencesTools.getInstance().getPreferenceStringValue("PREF_WX_APP_ID"));

        api.handleIntent(getIntent(), this);

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls see this intent rather than the one that first
        // started the activity.
        setIntent(intent);
        // api is set in onCreate, which runs before any onNewIntent.
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        super.onReq(baseReq);
    }

    @Override

    public void onResp(BaseResp baseResp) {
        try {

            if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
                // Every payment result, whatever its code, closes this screen.
                finish();
                String message = "";
                if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                    Map<String, Object> event = new HashMap<>();
                    event.put("pay_method", "wxpay");
                    MobclickAgent.onEventObject(this, "order_success", event);
                    message = "支付成功";
                    // Clearing PREF_IS_NEW marks the user as no longer new after a first
                    // successful payment.
                    PreferencesTools.getInstance().setPreferenceBooleanValue("PREF_IS_NEW", false);
                    EventBus.getDefault().post(new DataChangeEvent("wx_pay_success"));
                } else {
                    if (baseResp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                        message = "用户取消支付";
                    } else {
                        // Any result that is neither success nor cancel shows the raw SDK code and
                        // text.
                        message = "错误代码：" + baseResp.errCode + "，错误描述：" + baseResp.errStr;
                    }
                }
                Toast.makeText(this, "微信支付结果：" + message, Toast.LENGTH_SHORT).show();
            } else if (baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {//微信登录验证的回调处理
                // The parent class processes the login result before the screen closes.
                super.onResp(baseResp);
                finish();
            }
        } catch (Exception e) {

        }


    }
}
