// Stand-in for Umeng share (com.umeng.socialize, not served): the base of the app's WXEntryActivity, which WeChat
// starts with its reply. No sign-in of this stand-in goes through WeChat, so no request waits for the reply:
// the activity closes, as the SDK's does once it has passed the reply on.
package com.umeng.socialize.weixin.view;

import android.app.Activity;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXCallbackActivity extends Activity implements IWXAPIEventHandler {
    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        finish();
    }
}
