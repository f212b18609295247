/*
 * Shows a two-column grid of recharge packages fetched from the server and runs a payment for the
 * one the user taps. A tap stores the package in mRechargeItem and opens OrderPlayDialog, whose
 * callback calls pay with a type code; pay logs an analytics event and branches to the Alipay or
 * WeChat route. Each route first has the server create an order, then a pay-type field in that
 * response chooses between the direct SDK (Alipay PayTask or WeChat PayReq) and the Fuiou SDK.
 * Every raw-body network callback returns early when the fragment has no activity and posts its
 * work to the UI thread before touching views or toasts. Alipay results come back from a worker
 * thread through the handle Handler, tagged with SDK_PAY_FLAG.
 */
package cn.brademex.ui.fragments;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import cn.brademex.breathe.databinding.FragmentRechargesBinding;
import cn.brademex.models.ReturnData;
import cn.brademex.services.CallApiService;
import cn.brademex.services.HttpThirdApiResponseCallback;
import cn.brademex.ui.adapters.NewRechargeListAdapter;
import cn.brademex.ui.base.BaseFragment;
import cn.brademex.ui.dialogs.OrderPlayDialog;
import cn.brademex.ui.events.DataChangeEvent;
import cn.brademex.ui.models.RechargeItem;
import cn.brademex.ui.utils.PreferencesTools;
import cn.brademex.utils.GsonTools;
import cn.brademex.utils.StringTools;
import cn.brademex.utils.TimeTools;

import com.alipay.sdk.app.PayTask;
import com.external.alipay.PayResult;
import com.fuiou.pay.sdk.EnvType;
import com.fuiou.pay.sdk.FUPayCallBack;
import com.fuiou.pay.sdk.FUPayParamModel;
import com.fuiou.pay.sdk.FUPaySDK;
import com.fuiou.pay.sdk.FUPayType;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.thread.PictureThreadUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.garrotix.mylibrary.util.GsonUtil;
import com.umeng.analytics.MobclickAgent;
import com.zaldalor.mylibrary.base.RecyclerUtil;
import com.zaldalor.mylibrary.dto.BaseOrderDto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FragmentRecharges extends BaseFragment<FragmentRechargesBinding> {

    /**
     * One service instance issues every request here: the package list, order creation, and the
     * per-channel order details.
     */
    private CallApiService mCallApiService = new CallApiService();

    /**
     * Accumulates every package received across loads. Only its size drives list and empty-view
     * visibility, while the adapter is handed each batch directly.
     */
    private List<RechargeItem> mRechargeItemList = new ArrayList<RechargeItem>();
    private NewRechargeListAdapter mNewRechargeListAdapter = null;

    /**
     * Package most recently tapped; null until the first tap, in which case pay shows a toast and
     * stops. The Fuiou routes read its real money when their server response arrives, so they use
     * whatever package is selected at that moment.
     */
    private RechargeItem mRechargeItem = null;

    /**
     * Message.what tag linking the Alipay worker thread's result message to the matching case in
     * handle.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * Created in onInitView with a null app id; the app id from the server's WeChat order details
     * is registered just before each PayReq is sent.
     */
    private IWXAPI api;

    /**
     * Type codes delivered by OrderPlayDialog's callback; any other value makes pay log the
     * analytics event and start no payment.
     */
    private final static int PAY_ALIPAY = 1;
    private final static int PAY_WX = 2;

    /**
     * Built in onInitView; the adapter's click listener shows it for the tapped package.
     */
    OrderPlayDialog mDialog;

    public FragmentRecharges() {
        // Hands the fragment_recharges layout id to BaseFragment.
        super(cn.brademex.breathe.R.layout.fragment_recharges);
    }

    @Override
    protected void onInitView() {
        // The adapter must exist before onLoadMore runs, because the list callback calls setDatas
        // on it.
        initData();
        api = WXAPIFactory.createWXAPI(getMContext(), null);
        // The isRegistered guard stops a recreated view from registering twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Created before onInitView returns, so it already exists when a later tap reaches the
        // adapter listener and calls show.
        mDialog = new OrderPlayDialog(getMContext(),i -> {
            pay(i);
        });
        // Starts the only package-list request made in this class.
        onLoadMore();
    }


    @Override
    protected void onLoadData() {
    }

    @Override
    public void onDestroyView() {
        // Paired with the registration in onInitView, so EventBus keeps no reference to this
        // fragment once its view is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    /**
     * Creates the package adapter and attaches it to xlist as a grid through RecyclerUtil.
     */
    private void initData() {
        mNewRechargeListAdapter = new NewRechargeListAdapter(new NewRechargeListAdapter.RechargeListener() {
            @Override
            public void onItemClicked(RechargeItem rechargeItem) {
                // The choice is stored before the dialog opens, because the dialog's callback
                // calls pay, which reads mRechargeItem.
                mRechargeItem = rechargeItem;
                mDialog.show(rechargeItem);
            }
        });

        RecyclerUtil.initAdapterGrid(binding.xlist, 2, mNewRechargeListAdapter, 10);
    }

    /**
     * Entry point from the dialog. Logs an "order" analytics event with the package fields and
     * chosen type, then dispatches. For WeChat the real money is converted to cents: 12.5 becomes
     * 1250, and 0.1 gives 10.000000000000002, which Math.round brings back to 10 before the int
     * cast.
     */
    public void pay(int type) {

        if (mRechargeItem == null) {
            Toast.makeText(getMContext(), "请选择套餐", Toast.LENGTH_SHORT).show();
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("svprpagentid", mRechargeItem.getAgentId());
        map.put("svprpname", mRechargeItem.getName());
        map.put("svprpmoney", mRechargeItem.getMoney());
        map.put("svprprealmoney", mRechargeItem.getRealMoney());
        map.put("payType", type);
        MobclickAgent.onEventObject(getMContext(), "order", map);

        // Only the WeChat route receives an amount; aliPay passes null as the amount to genOrder
        // alongside the package id.
        if (type == PAY_ALIPAY)
            aliPay();
        else if (type == PAY_WX)
            wxPay((int) Math.round(mRechargeItem.getRealMoney() * 100));
    }

    /**
     * Fetches the package list. On status 1 it converts the datas array into RechargeItem objects
     * on the UI thread; on any other status it shows the server's msg in a toast.
     */
    public void onLoadMore() {
        mCallApiService.getRechargeList(new HttpThirdApiResponseCallback() {
            @Override
            public void apiResponse(String callBackTag, String callBackBody) {
                if (getActivity() == null) return; // 页面已关闭
                JsonObject returnData = GsonTools.fromJson(callBackBody, JsonObject.class);
                Integer status = GsonTools.parseJsonNodeAsInt(returnData, "status");
                String msg = GsonTools.parseJsonNodeAsString(returnData, "msg");
                // status is boxed, so a null from parseJsonNodeAsInt falls into the failure branch
                // instead of throwing on equals.
                if (status != null && status.equals(1)) {
                    JsonArray rechargeItems = GsonTools.parseJsonNodeAsArray(returnData, "datas");
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Round-trips the JsonArray through a JSON string so Gson can build a
                            // typed List through the TypeToken; a null result leaves
                            // mRechargeItemList unchanged.
                            List<RechargeItem> items = GsonTools.fromJson(GsonTools.toJson(rechargeItems), new TypeToken<List<RechargeItem>>() {
                            }.getType());
                            if (items != null) {
                                for (RechargeItem rechargeItem : items) {
                                    mRechargeItemList.add(rechargeItem);
                                }
                            }
                            // The adapter is given only this batch, not the accumulated
                            // mRechargeItemList.
                            mNewRechargeListAdapter.setDatas(items);

                            // Visibility follows the accumulated list. If the first load returns
                            // an empty datas array, xlist becomes GONE and the empty text VISIBLE;
                            // once any package has arrived, the reverse holds.
                            binding.xlist.setVisibility(mRechargeItemList != null && mRechargeItemList.size() > 0 ? View.VISIBLE : View.GONE);
                            binding.tvListviewEmpty.setVisibility(mRechargeItemList != null && mRechargeItemList.size() != 0 ? View.GONE : View.VISIBLE);
                        }
                    });
                } else {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(getMContext(), "获取充值套餐失败：" + msg, Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }

            @Override
            public void apiResponse(String callBackTag, ReturnData returnData) {

            }
        });
    }

    /**
     * Creates an order for the selected package with no amount, then routes on the response's
     * pay_type: "fuiou" goes to the Fuiou SDK, and any other value goes to the direct Alipay flow
     * with the returned order_no. Relies on mRechargeItem being set, which pay checks before
     * calling here.
     */
    public void aliPay() {
        mCallApiService.genOrder(PreferencesTools.getInstance().getPhoneNumber(), "6", null, "" + mRechargeItem.getId(), new HttpThirdApiResponseCallback() {
            @Override
            public void apiResponse(String callBackTag, String callBackBody) {
                if (getActivity() == null) return; // 页面已关闭
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.e("网络请求结果========", callBackBody);
                        // Parsed with GsonUtil into the typed BaseOrderDto, so status, datas and
                        // msg are read through getters instead of JSON node lookups.
                        BaseOrderDto orderDto = GsonUtil.GsonToBean(callBackBody, BaseOrderDto.class);
                        // Only status 1 continues to payment; any other status shows the server's
                        // msg and stops.
                        if (orderDto.getStatus() == 1) {
                            if (orderDto.getDatas().getPay_type().equals("fuiou")) {
                                fuiou(orderDto.getDatas().getOrder_no());
                            } else {
                                alipay(orderDto.getDatas().getOrder_no());
                            }
                        } else {
                            Toast.makeText(getContext(), "生成订单失败：" + orderDto.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }

            @Override
            public void apiResponse(String callBackTag, ReturnData returnData) {

            }
        });
    }

    /**
     * amount is in cents, as computed by pay. After the order is created, a pay_type_wx of
     * "weixin" fetches WeChat prepay parameters and opens WeChat through api; any other value
     * hands order_no to fuiouWx.
     */
    public void wxPay(int amount) {
        mCallApiService.genOrder(PreferencesTools.getInstance().getPhoneNumber(), "6", amount, "" + mRechargeItem.getId(), new HttpThirdApiResponseCallback() {
            @Override
            public void apiResponse(String callBackTag, String callBackBody) {
                if (getActivity() == null) return; // 页面已关闭
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.e("网络请求结果========", callBackBody);
                        BaseOrderDto orderDto = GsonUtil.GsonToBean(callBackBody, BaseOrderDto.class);
                        if (orderDto.getStatus() == 1) {
                            // Uses pay_type_wx, not the pay_type field that aliPay checks.
                            if (orderDto.getDatas().getPay_type_wx().equals("weixin")) {
                                //调用接口获取微信需要的参数
                                mCallApiService.getWxOrderInfo(orderDto.getDatas().getOrder_no(), new HttpThirdApiResponseCallback() {
                                    @Override
                                    public void apiResponse(String callBackTag, String callBackBody) {
                                        if (getActivity() == null) return; // 页面已关闭
                                        getActivity().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                Log.e("网络请求结果========", callBackBody);
                                                // The WeChat parameters come from a second request;
                                                // only order_no is taken from the order response.
                                                JsonObject returnData = GsonTools.fromJson(callBackBody, JsonObject.class);

                                                JsonObject objResult = GsonTools.parseJsonNodeAsObject(returnData, "datas");
                                                Integer status = GsonTools.parseJsonNodeAsInt(returnData, "status");
                                                String msg = GsonTools.parseJsonNodeAsString(returnData, "msg");
                                                // Only status 1 builds a PayReq; otherwise the
                                                // server's msg is shown as a unified-order failure.
                                                if (status != null && status.equals(1)) {
                                                    String appId = GsonTools.parseJsonNodeAsString(objResult, "appid");
                                                    String partnerId = GsonTools.parseJsonNodeAsString(objResult, "partnerid");
                                                    String prepayId = GsonTools.parseJsonNodeAsString(objResult, "prepayid");
                                                    String nonceStr = GsonTools.parseJsonNodeAsString(objResult, "noncestr");
                                                    String timeStamp = GsonTools.parseJsonNodeAsString(objResult, "timestamp");
                                                    String packageValue = GsonTools.parseJsonNodeAsString(objResult, "package");
                                                    String sign = GsonTools.parseJsonNodeAsString(objResult, "sign");
                                                    // Falls back to the fixed package value that WeChat
                                                    // app payment uses when the server omits it.
                                                    if (StringTools.isNull(packageValue)) {
                                                        packageValue = "Sign=WXPay";
                                                    }
                                                    // A non-empty app id is persisted under
                                                    // PREF_WX_APP_ID. An empty one is not stored but is
                                                    // still passed to registerApp.
                                                    if (!StringTools.isNull(appId)) {
                                                        PreferencesTools.getInstance().setPreferenceStringValue("PREF_WX_APP_ID", appId);
                                                    }
                                                    // registerApp comes before sendReq so the request
                                                    // goes out under the server-provided app id.
                                                    api.registerApp(appId);
                                                    PayReq request = new PayReq();
                                                    request.appId = appId;
                                                    request.partnerId = partnerId;
                                                    request.prepayId = prepayId;
                                                    request.nonceStr = nonceStr;
                                                    request.timeStamp = timeStamp;
                                                    request.packageValue = packageValue;
                                                    request.sign = sign;
                                                    // sendReq only hands the request to WeChat; no
                                                    // result comes back into this method.
                                                    api.sendReq(request);
                                                } else {
                                                    Toast.makeText(getMContext(), "统一下单失败：" + msg, Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        });
                                    }

                                    @Override
                                    public void apiResponse(String callBackTag, ReturnData returnData) {

                                    }
                                });
                            } else {
                                fuiouWx(orderDto.getDatas().getOrder_no());
                            }
                        } else {
                            Toast.makeText(getMContext(), "生成订单失败：" + orderDto.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }

            @Override
            public void apiResponse(String callBackTag, ReturnData returnData) {

            }
        });
    }

    /**
     * Without a threadMode, EventBus delivers on the posting thread despite the method name. The
     * work is then posted to handle, so it runs on handle's Looper; posting a Thread object just
     * runs its run() as a Runnable, and no new thread starts.
     */
    @Subscribe
    public void onEventMainThread(final DataChangeEvent event) {
        if (event != null) {
            handle.post(new Thread() {
                @Override
                public void run() {
                    super.run();
                    if ("wx_pay_success".equals(event.getDataName())) {

                    }
                }
            });
        }

    }

    /**
     * Built with the no-argument constructor while the fragment is constructed, so it binds to
     * that thread's Looper. The Alipay worker thread sends its result here, so the analytics call
     * and toasts run on that Looper rather than on the worker.
     */
    private Handler handle = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the raw Map returned by payV2. The unchecked cast holds because
                    // only SDK_PAY_FLAG messages carry that map.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    // Only resultStatus decides success; resultInfo is read but not checked here.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        Map<String, Object> map = new HashMap<>();
                        // The "order_success" event is logged only for the 9000 status; a failure
                        // only shows the SDK's memo.
                        map.put("pay_method", "alipay");
                        MobclickAgent.onEventObject(getMContext(), "order_success", map);
                        Toast.makeText(getMContext(), "支付宝支付成功", Toast.LENGTH_SHORT).show();
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        Toast.makeText(getMContext(), "支付宝支付失败：" + payResult.getMemo(), Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                default:
                    break;
            }
        }

        ;
    };

    /**
     * Pay type used by fuiou. Nothing in this class reassigns it, so Fuiou orders reached from the
     * Alipay route always start with ALIPAYJL.
     */
    private FUPayType curFuPayType = FUPayType.ALIPAYJL;
    /**
     * Asks the server for Fuiou order data (order_no, merchant code, notify URL, order token) for
     * orderNo, builds an FUPayParamModel from it and starts the Fuiou SDK with curFuPayType.
     * orderAmt comes from mRechargeItem's real money at response time in cents, for example 12.5
     * becomes 1250. fuiouWx repeats these steps with WeChat-specific differences.
     */
    public void fuiou(String orderNo) {
        mCallApiService.genFuiouOrder(orderNo, new HttpThirdApiResponseCallback() {
            @Override
            public void apiResponse(String callBackTag, String callBackBody) {
                if (getActivity() == null) return; // 页面已关闭
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        JsonObject returnData = GsonTools.fromJson(callBackBody, JsonObject.class);
                        Integer status = GsonTools.parseJsonNodeAsInt(returnData, "status");
                        String msg = GsonTools.parseJsonNodeAsString(returnData, "msg");
                        if (status != null && status.equals(1)) {
                            JsonObject objFuiouResult = GsonTools.parseJsonNodeAsObject(returnData, "datas");
                            String mOrderId = GsonTools.parseJsonNodeAsString(objFuiouResult, "order_no");
                            String mMchntCd = GsonTools.parseJsonNodeAsString(objFuiouResult, "mchnt_cd");
                            String mBackNotify = GsonTools.parseJsonNodeAsString(objFuiouResult, "notify_url");
                            String mOrderToken = GsonTools.parseJsonNodeAsString(objFuiouResult, "order_token");

                            //支付实体
                            FUPayParamModel model = new FUPayParamModel();
                            model.mchntCd = mMchntCd;
                            // substring(0, 8) needs getTimeNum to return at least eight
                            // characters, otherwise it throws StringIndexOutOfBoundsException.
                            model.orderDate = TimeTools.getTimeNum(System.currentTimeMillis()).substring(0, 8); //取当前时间的年月日 yyyyMMdd
                            /***金额单位为分***/
                            model.orderAmt = Math.round(mRechargeItem.getRealMoney() * 100);
                            //查询的必要参数
                            model.orderId = mOrderId;
                            //用来接收支付异步通知的地址，可选，但建议传入统一管理便于重试
                            model.backNotifyUrl = mBackNotify;
                            //支付参数 商品名称，必填
                            model.goodsName = "网络电话小号" + mOrderId;
                            // 设置商品描述 选填
                            model.goodsDetail = model.goodsName;
                            // Start and end come from two separate currentTimeMillis calls; the
                            // end adds 1000*60*60*2 = 7,200,000 ms, which fits in an int.
                            model.orderTmStart = TimeTools.getTimeNum(System.currentTimeMillis());
                            // 2小时后过期
                            model.orderTmEnd = TimeTools.getTimeNum(System.currentTimeMillis() + (1000 * 60 * 60 * 2));
                            model.userId = PreferencesTools.getInstance().getPhoneNumber(); //用户唯一标识，建议用户的手机号，方便查询，如果没有可以不传入
                            model.topTitleName = "订单支付"; //支付页title
                            // The sub-merchant code reuses the same server-provided merchant code.
                            model.subMchntCd = mMchntCd;  // 子商户号，默认同mchntCd
                            model.supportBankCardType = 0;  //默认0 ，1-仅支持借记卡 2-仅支持贷记卡 0-借贷都支持
                            model.isBankH5PayEnable = true;  //是否启动银行H5网银支付 true/false,默认为true，即启动
                            model.isHideQueryDialog = true;   //是否隐藏查询中对话框，默认false(不隐藏)

                            // 微信小程序 默认0  正式2  测试0
                            model.miniprogramType = "2";

                            // Selects the production environment on every call, before the pay
                            // screen is started.
                            FUPaySDK.setPayEnvType(EnvType.PRO);

                            FUPayCallBack callBack = new FUPayCallBack() {
                                @Override
                                public void payResultCallBack(boolean success, String msg, String code) {
                                    String s = "isSuc=" + success + "\ncode=" + code + "\nmsg=" + msg;
                                    String str = success ? "支付成功" : "支付失败，code:" + code + ", msg:" + msg;
                                    // The SDK's success flag, code and msg only produce a toast;
                                    // nothing else in the fragment changes.
                                    Toast.makeText(getMContext(), str, Toast.LENGTH_LONG).show();
                                }
                            };
                            FUPaySDK.setShowFUResultView(true); //是否展示富有返回结果View
                            /***一定要走下单接口生成token***/
                            model.order_token = mOrderToken;

                            // Defers startPayType by 100 ms on a main-looper Handler, so it runs
                            // after the current UI task finishes; getActivity() is read at that
                            // later moment.
                            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    FUPaySDK.startPayType(getActivity(), curFuPayType, model, callBack);
                                }
                            }, 100);

                        } else {
                            // An empty msg is replaced with a generic server-error text before the
                            // toast.
                            if (StringTools.isNull(msg)) msg = "服务器错误";
                            Toast.makeText(getMContext(), "生成订单失败：" + msg, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }

            @Override
            public void apiResponse(String callBackTag, ReturnData returnData) {

            }
        });

    }

    /**
     * Fetches the order string for orderNo and runs Alipay's PayTask on a new thread, because
     * payV2 blocks until the user finishes or cancels; its result Map comes back through handle.
     */
    public void alipay(String orderNo) {
        mCallApiService.getAlipayOrderInfo(orderNo, new HttpThirdApiResponseCallback() {
            @Override
            public void apiResponse(String callBackTag, String callBackBody) {
                if (getActivity() == null) return; // 页面已关闭
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String orderInfo = callBackBody;
                        JsonObject returnData = GsonTools.fromJson(callBackBody, JsonObject.class);
                        // If the body does not parse into a JSON object, orderInfo keeps the raw
                        // body and goes to Alipay unchanged. A JSON body must have status 1, and
                        // its datas string becomes the order info.
                        if (returnData != null) {
                            orderInfo = GsonTools.parseJsonNodeAsString(returnData, "datas");
                            Integer status = GsonTools.parseJsonNodeAsInt(returnData, "status");
                            String msg = GsonTools.parseJsonNodeAsString(returnData, "msg");
                            if (status == null || !status.equals(1)) {
                                Toast.makeText(getMContext(), "获取订单失败：" + msg, Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }

                        // The try covers only creating and starting the worker thread; anything
                        // thrown inside payV2 happens on that thread and does not reach this
                        // catch.
                        try {
                            // Copied into a local because the anonymous Runnable can only capture
                            // effectively final variables, and orderInfo is reassigned above.
                            String finalOrderInfo = orderInfo;
                            Runnable payRunnable = new Runnable() {
                                @Override
                                public void run() {
                                    PayTask alipay = new PayTask(getActivity());
                                    Map<String, String> result = alipay.payV2(finalOrderInfo, true);
                                    // Tagging with SDK_PAY_FLAG makes handle's switch pick the
                                    // Alipay case.
                                    Message msg = new Message();
                                    msg.what = SDK_PAY_FLAG;
                                    msg.obj = result;
                                    handle.sendMessage(msg);
                                }
                            };
                            Thread payThread = new Thread(payRunnable);
                            payThread.start();
                        } catch (Exception e) {
                            Toast.makeText(getMContext(), "您还未安装支付宝，请先安装支付宝！", Toast.LENGTH_LONG).show();
                        }

                    }
                });
            }

            @Override
            public void apiResponse(String callBackTag, ReturnData returnData) {

            }
        });
    }

    /**
     * Runs the same order-token flow as fuiou, with three differences: it posts through
     * PictureThreadUtils instead of the activity, it initialises the SDK's WeChat API before
     * starting, and it always uses WX_MINI_PROGRAM instead of curFuPayType.
     */
    public void fuiouWx(String orderNo) {
        mCallApiService.genFuiouOrder(orderNo, new HttpThirdApiResponseCallback() {
            @Override
            public void apiResponse(String callBackTag, String callBackBody) {
                if (getActivity() == null) return; // 页面已关闭
                // The activity check above happens before this post, so the later getActivity()
                // calls here can still see a different state.
                PictureThreadUtils.runOnUiThread(() -> {
                    JsonObject returnData = GsonTools.fromJson(callBackBody, JsonObject.class);
                    Integer status = GsonTools.parseJsonNodeAsInt(returnData, "status");
                    String msg = GsonTools.parseJsonNodeAsString(returnData, "msg");
                    if (status != null && status.equals(1)) {
                        JsonObject objFuiouResult = GsonTools.parseJsonNodeAsObject(returnData, "datas");
                        String mOrderId = GsonTools.parseJsonNodeAsString(objFuiouResult, "order_no");
                        String mMchntCd = GsonTools.parseJsonNodeAsString(objFuiouResult, "mchnt_cd");
                        String mBackNotify = GsonTools.parseJsonNodeAsString(objFuiouResult, "notify_url");
                        String mOrderToken = GsonTools.parseJsonNodeAsString(objFuiouResult, "order_token");

                        //支付实体
                        FUPayParamModel model = new FUPayParamModel();
                        model.mchntCd = mMchntCd;
                        // Same eight-character requirement on getTimeNum as in fuiou.
                        model.orderDate = TimeTools.getTimeNum(System.currentTimeMillis()).substring(0, 8); //取当前时间的年月日 yyyyMMdd
                        /***金额单位为分***/
                        model.orderAmt = Math.round(mRechargeItem.getRealMoney() * 100);
                        //查询的必要参数
                        model.orderId = mOrderId;
                        //用来接收支付异步通知的地址，可选，但建议传入统一管理便于重试
                        model.backNotifyUrl = mBackNotify;
                        //支付参数 商品名称，必填
                        model.goodsName = "网络电话小号" + mOrderId;
                        // 设置商品描述 选填
                        model.goodsDetail = model.goodsName;
                        // Same two-hour window as fuiou, built from two separate clock reads.
                        model.orderTmStart = TimeTools.getTimeNum(System.currentTimeMillis());
                        // 2小时后过期
                        model.orderTmEnd = TimeTools.getTimeNum(System.currentTimeMillis() + (1000 * 60 * 60 * 2));
                        model.userId = PreferencesTools.getInstance().getPhoneNumber(); //用户唯一标识，建议用户的手机号，方便查询，如果没有可以不传入
                        model.topTitleName = "订单支付"; //支付页title
                        model.subMchntCd = mMchntCd;  // 子商户号，默认同mchntCd

                        model.supportBankCardType = 0;  //默认0 ，1-仅支持借记卡 2-仅支持贷记卡 0-借贷都支持
                        model.isBankH5PayEnable = true;  //是否启动银行H5网银支付 true/false,默认为true，即启动
                        model.isHideQueryDialog = true;   //是否隐藏查询中对话框，默认false(不隐藏)

                        // 微信小程序 默认0  正式2  测试0
                        model.miniprogramType = "2";

                        // The production environment is set on each call, as in fuiou.
                        FUPaySDK.setPayEnvType(EnvType.PRO);
                        // Runs synchronously before the deferred startPayType, which follows 100
                        // ms later.
                        FUPaySDK.initWXApi("YOUR_WX_APP_ID");

                        FUPayCallBack callBack = new FUPayCallBack() {
                            @Override
                            public void payResultCallBack(boolean success, String msg, String code) {
                                String s = "isSuc=" + success + "\ncode=" + code + "\nmsg=" + msg;
                                String str = success ? "支付成功" : "支付失败，code:" + code + ", msg:" + msg;
                                Toast.makeText(getMContext(), str, Toast.LENGTH_LONG).show();
                            }
                        };
                        FUPaySDK.setShowFUResultView(true); //是否展示富有返回结果View
                        /***一定要走下单接口生成token***/
                        model.order_token = mOrderToken;

                        // Same 100 ms main-looper deferral as fuiou, with the mini-program pay
                        // type fixed.
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                FUPaySDK.startPayType(getActivity(), FUPayType.WX_MINI_PROGRAM, model, callBack);
                            }
                        }, 100);

                    } else {
                        // An empty msg is replaced with the generic server-error text; the toast
                        // here takes getActivity() as its context.
                        if (StringTools.isNull(msg)) msg = "服务器错误";
                        Toast.makeText(getActivity(), "生成订单失败：" + msg, Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void apiResponse(String callBackTag, ReturnData returnData) {

            }
        });
    }

}
