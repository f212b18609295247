/*
 * Takes an order id from the launching intent, lets the user choose between two payment channels,
 * and pays the order through the chosen SDK. Pressing the pay button asks CallApiService for
 * server-prepared order data. The Alipay branch passes the returned string to PayTask on a worker
 * thread and routes the result map back through the handle Handler. The WeChat branch parses a
 * JSON reply into a PayReq and sends it. A successful Alipay result and a DataChangeEvent named
 * wx_pay_success both clear PREF_IS_NEW and close the screen; EventBus registration in initView
 * and removal in onDestroy scope when that event can arrive.
 */
package cn.brademex.ui;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import cn.brademex.breathe.R;
import cn.brademex.breathe.databinding.ActivityPayBinding;
import cn.brademex.models.ReturnData;
import cn.brademex.services.CallApiService;
import cn.brademex.services.HttpThirdApiResponseCallback;
import cn.brademex.ui.base.BaseActivity;
import cn.brademex.ui.events.DataChangeEvent;
import cn.brademex.ui.utils.PreferencesTools;
import cn.brademex.utils.GsonTools;
import cn.brademex.utils.StringTools;

import com.alipay.sdk.app.PayTask;
import com.external.alipay.PayResult;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ActivityPay extends BaseActivity<ActivityPayBinding> implements View.OnClickListener {
    private static final int PAY_ALIPAY = 1;
    private static final int PAY_WX = 2;

    /**
     * Selected channel, compared with equals because it is a boxed Integer. Null means nothing is
     * chosen and makes the pay button show a prompt, though initView sets it to PAY_ALIPAY before
     * any click can arrive.
     */
    private Integer payType = null;

    private View vAlipay, vWx;
    private ImageView ivAlipay, ivWx;


    private CallApiService mCallApiService = new CallApiService();
    /**
     * Order id from the intent extra data.id. Both server requests are keyed by it, and initView
     * closes the screen when it is absent.
     */
    private String orderId = null;

    public ActivityPay() {
        super(R.layout.activity_pay);
    }

    @Override
    protected void initView() {
        orderId = getIntent().getStringExtra("data.id");
        // When StringTools.isNull reports the id as absent, the activity finishes before the
        // views, the WeChat API or EventBus are set up, so onDestroy must cope with an
        // unregistered instance.
        if (StringTools.isNull(orderId)) {
            Toast.makeText(this, "订单号不能为空", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        viewInit();
        // Created with a null app id; wxPay later calls registerApp with the app id from the
        // server reply, just before sending a request.
        api = WXAPIFactory.createWXAPI(ActivityPay.this, null);
        // 避免重复注册
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Preselects Alipay and sets both check icons to match, the same state a layout_alipay
        // click produces.
        payType = PAY_ALIPAY;
        ivAlipay.setImageResource(R.mipmap.ic_checked);
        ivWx.setImageResource(R.mipmap.ic_no_check);
    }


    @Override
    protected void onDestroy() {
        // Checked first because initView returns early without registering when the order id is
        // absent.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    protected void viewInit() {
        super.viewInit();
        setMyTitle("订单支付");
        vAlipay = findViewById(R.id.layout_alipay);
        vWx = findViewById(R.id.layout_wx);
        ivAlipay = (ImageView) findViewById(R.id.iv_alipay);
        ivWx = (ImageView) findViewById(R.id.iv_wx);
        vAlipay.setOnClickListener(this);
        vWx.setOnClickListener(this);
        findViewById(R.id.btn_pay).setOnClickListener(this);
    }

    @Override
    protected void initData() {
    }


    @Override
    public void onClick(View v) {
        // Only the three views given this listener in viewInit reach here. The two layout clicks
        // swap payType and the check icons, and btn_pay dispatches on payType.
        switch (v.getId()) {
            case R.id.layout_alipay:
                payType = PAY_ALIPAY;
                ivAlipay.setImageResource(R.mipmap.ic_checked);
                ivWx.setImageResource(R.mipmap.ic_no_check);
                break;

            case R.id.layout_wx:
                payType = PAY_WX;
                ivAlipay.setImageResource(R.mipmap.ic_no_check);
                ivWx.setImageResource(R.mipmap.ic_checked);

                break;


            case R.id.btn_pay:
                if (payType == null) {
                    Toast.makeText(ActivityPay.this, "请选择支付方式", Toast.LENGTH_SHORT).show();
                } else if (payType.equals(PAY_ALIPAY)) {
                    aliPayV2();
                } else if (payType.equals(PAY_WX)) {
                    wxPay();
                }


                break;
        }
    }


    private static final int SDK_PAY_FLAG = 1;

    /**
     * Built as a field during construction on the main thread, so handleMessage runs there and may
     * show toasts and finish the activity for the result that the pay thread posts.
     */
    private Handler handle = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the result map returned by payV2 in aliPayV2; PayResult wraps it
                    // and supplies the status and memo used below.
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    payResult.getResult();// 同步返回需要验证的信息
                    // Only status 9000 clears PREF_IS_NEW and reports success; any other status,
                    // including null, shows the memo as a failure. Either way the screen closes,
                    // so a retry needs the page opened again.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        PreferencesTools.getInstance().setPreferenceBooleanValue("PREF_IS_NEW", false);
                        Toast.makeText(ActivityPay.this, "支付宝支付成功", Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        Toast.makeText(ActivityPay.this, "支付宝支付失败：" + payResult.getMemo(), Toast.LENGTH_SHORT).show();
                        finish();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    public void aliPayV2() {
        // Fetches the server-signed Alipay order string for orderId. The success callback moves to
        // the UI thread before starting the blocking payment call on its own thread.
        mCallApiService.getShopAlipayOrderInfo(orderId, new HttpThirdApiResponseCallback() {
            @Override
            public void apiResponse(String apiName, String data) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String orderInfo = data;


                        try {

                            /**
                             * orderInfo 为服务端签好名的完整订单信息
                             */
                            String payData = orderInfo;
                                // payV2 blocks until the payment UI returns, so it runs on a new
                                // Thread rather than on the UI thread this code is in.
                                Runnable payRunnable = new Runnable() {

                                    @Override
                                    public void run() {
                                        // 构造PayTask 对象
                                        PayTask alipay = new PayTask(ActivityPay.this);
                                        // 调用支付接口，获取支付结果
                                        Map<String, String> result = alipay.payV2(payData, true);

                                        // The result map goes back through handle with what set to
                                        // SDK_PAY_FLAG, the only code handleMessage acts on.
                                        Message msg = new Message();
                                        msg.what = SDK_PAY_FLAG;
                                        msg.obj = result;
                                        handle.sendMessage(msg);
                                    }
                                };

                                // 必须异步调用
                                Thread payThread = new Thread(payRunnable);
                                payThread.start();

                        } catch (Exception e) {
                            Toast.makeText(ActivityPay.this, "您还未安装支付宝，请先安装支付宝！", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

            }

            @Override
            public void apiResponse(String apiName, ReturnData errMessage) {

            }
        });


    }

    /**
     * WeChat API handle, created in initView and registered with the server's app id on each
     * successful wxPay reply.
     */
    private IWXAPI api;

    public void wxPay() {

        // Expects a JSON reply with a status number, a msg string and a datas object holding the
        // signed payment fields.
        mCallApiService.getShopWxOrderInfo(orderId, new HttpThirdApiResponseCallback() {
            @Override
            public void apiResponse(String apiName, String data) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Any exception while parsing or building the request lands in the
                            // catch below, which shows a generic error toast.
                            JsonObject baseJsonObject = GsonTools.fromJson(data, JsonObject.class);
                            JsonObject jsonObject = GsonTools.parseJsonNodeAsObject(baseJsonObject, "datas");
                            Integer result = GsonTools.parseJsonNodeAsInt(baseJsonObject, "status");
                            String message = GsonTools.parseJsonNodeAsString(baseJsonObject, "msg");

                            // Only status 1 builds the request; a missing status or any other
                            // value shows the server's msg instead.
                            if (result != null && result.equals(1)) {


                                String appId = GsonTools.parseJsonNodeAsString(jsonObject, "appid");
                                String partnerid = GsonTools.parseJsonNodeAsString(jsonObject, "partnerid");
                                String prepayid = GsonTools.parseJsonNodeAsString(jsonObject, "prepayid");
                                String noncestr = GsonTools.parseJsonNodeAsString(jsonObject, "noncestr");
                                String timestamp = GsonTools.parseJsonNodeAsString(jsonObject, "timestamp");
                                String packageValue = GsonTools.parseJsonNodeAsString(jsonObject, "package");
                                String sign = GsonTools.parseJsonNodeAsString(jsonObject, "sign");

                                // When the reply carries no package value, the fixed string
                                // Sign=WXPay is sent in its place.
                                if (StringTools.isNull(packageValue)) {
                                    packageValue = "Sign=WXPay";
                                }

                                // Stores the server's app id under PREF_WX_APP_ID and registers it
                                // with api, and the request below carries the same id.
                                PreferencesTools.getInstance().setPreferenceStringValue("PREF_WX_APP_ID", appId);
                                api.registerApp(appId);
                                PayReq req = new PayReq();
                                req.appId = appId;


                                req.partnerId = partnerid;
                                req.prepayId = prepayid;
                                req.nonceStr = noncestr;
                                req.timeStamp = timestamp;
                                req.packageValue = packageValue;
                                req.sign = sign;

                                // The activity finishes right after handing the request to the
                                // WeChat client, without waiting for a payment outcome.
                                api.sendReq(req);

                                finish();


                            } else {
                                Toast.makeText(ActivityPay.this, message, Toast.LENGTH_SHORT).show();
                            }

                        } catch (Exception ex) {
                            Toast.makeText(ActivityPay.this, "微信支付系统错误", Toast.LENGTH_SHORT).show();
                        }

                    }
                });
            }

            @Override
            public void apiResponse(String apiName, ReturnData errMessage) {

            }
        });


    }


    @Subscribe
    public void onEventMainThread(final DataChangeEvent event) {
        if (event != null) {
            // The Thread is only used as a Runnable: handle.post runs its run method on the main
            // thread and never starts a new thread.
            handle.post(new Thread() {
                public void run() {
                    super.run();
                    // Only the event named wx_pay_success acts; it clears PREF_IS_NEW like a
                    // successful Alipay result and closes the screen. Other events are ignored.
                    if ("wx_pay_success".equals(event.getDataName())) {
                        PreferencesTools.getInstance().setPreferenceBooleanValue("PREF_IS_NEW", false);

                        finish();
                    }
                }
            });

        }
    }
}
