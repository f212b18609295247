package cn.brademex.ui.fragments;

import android.Manifest;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.CallLog;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import cn.brademex.breathe.R;
import cn.brademex.breathe.databinding.FragmentDialerBinding;
import cn.brademex.models.ReturnData;
import cn.brademex.services.CallApiService;
import cn.brademex.services.HttpThirdApiResponseCallback;
import cn.brademex.ui.ActivityAgoraCall;
import cn.brademex.ui.ActivityMain;
import cn.brademex.ui.ActivityWaiting;
import cn.brademex.ui.DialogDialSystem;
import cn.brademex.ui.adapters.BannerAdapter;
import cn.brademex.ui.base.BaseFragment;
import cn.brademex.ui.base.MyApplication;
import cn.brademex.ui.dialogs.DialDialog;
import cn.brademex.ui.models.BannerItem;
import cn.brademex.ui.models.MyCallLogInfo;
import cn.brademex.ui.utils.CallLogManager;
import cn.brademex.ui.utils.PreferencesTools;
import cn.brademex.utils.ConstValues;
import cn.brademex.utils.GsonTools;
import cn.brademex.utils.StringTools;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.youth.banner.indicator.RectangleIndicator;
import com.zaldalor.mylibrary.dialog.HintDialog;
import com.zaldalor.mylibrary.dto.AgoraTokenDto;
import com.zaldalor.mylibrary.network.ToolNetWorkApi;
import com.zaldalor.mylibrary.util.PermissionDetectionUtil;
import com.zaldalor.mylibrary.util.user.LoginUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class FragmentDialer extends BaseFragment<FragmentDialerBinding> {

    private static FragmentDialer instance = null;
    BannerAdapter adapter;

    DialDialog mDialog;

    private CallApiService mCallApiService = new CallApiService();

    public FragmentDialer() {
        super(R.layout.fragment_dialer);
    }

    public static FragmentDialer getInstance() {
        return instance;
    }

    @Override
    protected void onInitView() {
        instance = this;
        binding.titleBar.setBackListener(v -> {
        });
        viewInit();
        initBanner();
        if (!LoginUtil.INSTANCE.isLogin()) {
            ToolNetWorkApi.login(this, PreferencesTools.getInstance().getUsername());
        }
    }

    public void initBanner() {
        adapter = new BannerAdapter(new ArrayList<>());
        binding.bannerView.addBannerLifecycleObserver(this)//设置轮播的生命周期观察者
                .setAdapter(adapter)
                .setIndicator(new RectangleIndicator(getMContext()));

    }

    protected void viewInit() {
        mDialog = new DialDialog(getMContext(), phoneNumber -> {
            if (phoneNumber.isEmpty()) {
                Toast.makeText(getMContext(), "请输入电话号码", Toast.LENGTH_SHORT).show();
                return;
            }
            String curSipNumber = PreferencesTools.getInstance().getUsername();
            if (StringTools.isNull(phoneNumber) || StringTools.isNull(curSipNumber) || !phoneNumber.equals(curSipNumber)) {

            } else {
                Toast.makeText(getMContext(), "不能拨打本软件注册号码", Toast.LENGTH_LONG).show();
                return;
            }
            startCallProcess(phoneNumber);
        });

        binding.phone.setOnClickListener(v -> {
            mDialog.show();
        });

        mCallApiService.getBanner(new HttpThirdApiResponseCallback() {
            @Override
            public void apiResponse(String method, String responseString) {
                Log.e("========", responseString);
                JsonObject jsonData = GsonTools.fromJson(responseString, JsonObject.class);
                Integer statuscode = GsonTools.parseJsonNodeAsInt(jsonData, "status");
                String errmsg = GsonTools.parseJsonNodeAsString(jsonData, "msg");
                if (statuscode != null && statuscode.equals(1)) {
                    JsonObject jsonObject = GsonTools.parseJsonNodeAsObject(jsonData, "datas");
                    String bodyStr = GsonTools.parseJsonNodeAsString(jsonObject, "svinfotext");
                    Type tt = new TypeToken<List<BannerItem>>() {
                    }.getType();
                    List<BannerItem> bannerItemList = GsonTools.fromJson(bodyStr, tt);
                    if (getActivity() == null) return; // 页面已关闭
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (bannerItemList != null && bannerItemList.size() > 0) {
                                adapter.setDatas(bannerItemList);
                                binding.bannerView.setVisibility(View.VISIBLE);
                            } else {
                                binding.bannerView.setVisibility(View.INVISIBLE);
                            }
                        }
                    });
                }
            }

            @Override
            public void apiResponse(String method, ReturnData returnData) {

            }
        });
    }

    private void startCallProcess(String myNumber) {
        Toast.makeText(getMContext(), "正在请求服务...", Toast.LENGTH_SHORT).show();
        String incomingNumber = PreferencesTools.getInstance().getPreferenceStringValue("pref_call_key");
        ToolNetWorkApi.getCallToken(this, PreferencesTools.getInstance().getUsername(), incomingNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((JsonObject responseJson) -> {
                    try {
                        // 1. 先安全地从最外层 JSON 中提取公共字段
                        int status = (responseJson != null && responseJson.has("status") && !responseJson.get("status").isJsonNull()) ? responseJson.get("status").getAsInt() : 0;
                        String msg = (responseJson != null && responseJson.has("msg") && !responseJson.get("msg").isJsonNull()) ? responseJson.get("msg").getAsString() : "";

                        if (status == 1) {
                            // 2. 内层数据优先取 datas，没有则取 result
                            JsonObject datasObj = null;
                            if (responseJson.has("datas") && !responseJson.get("datas").isJsonNull()) {
                                datasObj = responseJson.getAsJsonObject("datas");
                            } else if (responseJson.has("result") && !responseJson.get("result").isJsonNull()) {
                                datasObj = responseJson.getAsJsonObject("result");
                            }

                            AgoraTokenDto tokenData = null;
                            if (datasObj != null) {
                                tokenData = new AgoraTokenDto();
                                // 用 has() 判定字段是否存在，缺字段时取默认值
                                tokenData.setAppid(datasObj.has("appid") ? datasObj.get("appid").getAsString() : "");
                                tokenData.setToken(datasObj.has("token") ? datasObj.get("token").getAsString() : "");
                                tokenData.setChannel(datasObj.has("channel") ? datasObj.get("channel").getAsString() : "");
                                tokenData.setUid(datasObj.has("uid") ? datasObj.get("uid").getAsString() : "");
                                tokenData.setType(datasObj.has("type") ? datasObj.get("type").getAsInt() : 1);
                            }

                            // 3. 根据类型进入分支
                            if (tokenData != null) {
                                if (tokenData.getType() == 1) {
                                    // type == 1 -> 检测权限后拉起声网通话页
                                    checkAndStartAgora(tokenData, myNumber);
                                } else {
                                    // type 非 1 -> 进入 WAP 等待页
                                    startWapWait(myNumber);
                                }
                            } else {
                                Toast.makeText(getContext(), "解析通话数据失败，请重试", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(getContext(), "服务请求失败: " + msg, Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(getContext(), "数据处理发生异常", Toast.LENGTH_SHORT).show();
                    }
                }, throwable -> {
                    Toast.makeText(getContext(), "网络请求异常，请检查网络", Toast.LENGTH_SHORT).show();
                    throwable.printStackTrace();
                });
    }

    /**
     * 检查权限并拉起声网电话（传递透传的 calleeNumber）
     */
    private void checkAndStartAgora(AgoraTokenDto tokenData, String calleeNumber) {
        PermissionDetectionUtil.INSTANCE.getAgoraPermission(new PermissionDetectionUtil.DetectionListener() {
            @Override
            public void ok() {
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                }
                Intent intent = new Intent(getMContext(), ActivityAgoraCall.class);
                Bundle bundle = new Bundle();
                bundle.putInt("CALL_TYPE", 1);
                bundle.putString("AGORA_APPID", tokenData.getAppid());
                bundle.putString("AGORA_TOKEN", tokenData.getToken());
                bundle.putString("AGORA_CHANNEL", tokenData.getChannel());
                bundle.putString("AGORA_UID", tokenData.getUid());
                bundle.putString(ConstValues.DATA_CONTACT_NUMBER, calleeNumber);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    /**
     * 进入等待页（WAP 走向）
     */
    public void startWapWait(String phoneNumber) {
        if (StringTools.isNull(phoneNumber)) return;
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        Intent secondIntent = new Intent(getMContext(), ActivityWaiting.class);
        Bundle bundle = new Bundle();
        bundle.putInt("CALL_TYPE", 2); // 声明 WAP 类型
        bundle.putString(ConstValues.DATA_CONTACT_NUMBER, phoneNumber);
        secondIntent.putExtras(bundle);
        startActivity(secondIntent);
    }

    private BroadcastReceiver phoneStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String phoneState = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
            try {
                if (StringTools.isNull(phoneState)) {
                    CallLogManager.deleteWapCallLogs(context);
                    return;
                }
                if (phoneState.equalsIgnoreCase(TelephonyManager.EXTRA_STATE_RINGING)) {
                    // 来电响铃时保存来电号码
                    final String sipNumber = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER);
                    PreferencesTools.getInstance().setPreferenceStringValue("pref_incoming_key", sipNumber);
                    CallLogManager.deleteWapCallLogs(context);
                } else if (phoneState.equalsIgnoreCase(TelephonyManager.EXTRA_STATE_OFFHOOK)) {
                    CallLogManager.deleteWapCallLogs(context);
                } else if (phoneState.equalsIgnoreCase(TelephonyManager.EXTRA_STATE_IDLE)) { // 挂断了
                    CallLogManager.deleteWapCallLogs(context);
                }
            } catch (Exception e) {
            }
        }
    };

    @Override
    public void onStart() {
        IntentFilter filter = new IntentFilter("android.intent.action.PHONE_STATE");
        filter.addAction("android.intent.action.NEW_OUTGOING_CALL");
        filter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
        getMContext().registerReceiver(phoneStateReceiver, filter);
        super.onStart();
    }

    @Override
    public void onStop() {
        getMContext().unregisterReceiver(phoneStateReceiver);
        super.onStop();
    }


    public void chooseDialer(String phoneNumber) {
        ActivityMain.getInstance().selectDialerTab();

        boolean isNewCalled = PreferencesTools.getInstance().getPreferenceBooleanValue("PREF_IS_NEW_CALLED");
        if (!isNewCalled) {
            DialogDialSystem dialogDialSystem = new DialogDialSystem(getContext(), "" + phoneNumber, new DialogDialSystem.LibitDialogListener() {
                @Override
                public void onOkClick() {
                    if (getContext().checkSelfPermission(Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        HintDialog hintDialog = new HintDialog(getContext(), new HintDialog.HintListener() {
                            @Override
                            public void onOkClick() {
                                if (ActivityMain.getInstance().checkPhonePermission()) {
                                    chooseSystemDialer(phoneNumber);
                                }
                            }

                            @Override
                            public void onCancelClick() {

                            }
                        });
                        hintDialog.show("即将申请拨打电话权限用于直接拨打电话功能，是否确定申请?");
                    } else {
                        if (ActivityMain.getInstance().checkPhonePermission()) {
                            chooseSystemDialer(phoneNumber);
                        }
                    }
                }

                @Override
                public void onCancelClick() {

                }
            });
            dialogDialSystem.show();
        } else {
            HintDialog hintDialog = new HintDialog(getContext(), new HintDialog.HintListener() {
                @Override
                public void onOkClick() {
                    startWapWait(phoneNumber);
                }

                @Override
                public void onCancelClick() {

                }
            });
            hintDialog.show(phoneNumber, "呼叫", "取消");
        }

    }

    public void chooseSystemDialer(String phoneNumber) {
        boolean isFirst = PreferencesTools.getInstance().getPreferenceBooleanValue("PREF_REQUEST_PERMIDDION_DIAL");
        if (!isFirst) {
            chooseSystemDialerBack(phoneNumber);
        } else {
            ActivityMain.getInstance().checkPhonePermission();
        }
    }

    public void chooseSystemDialerBack(String phoneNumber) {
        ActivityMain.getInstance().selectDialerTab();

        if (StringTools.isNull(phoneNumber))
            return;

        mCallApiService.mycallCdr(phoneNumber, System.currentTimeMillis(), new HttpThirdApiResponseCallback() {
            @Override
            public void apiResponse(String method, String responseString) {
                try {
                    Intent callIntent = new Intent(Intent.ACTION_CALL);
                    Uri myUri = Uri.fromParts("tel", phoneNumber, null);
                    callIntent.setData(myUri);
                    PendingIntent pendingIntent = PendingIntent.getActivity(getMContext(), 0, callIntent,
                            PendingIntent.FLAG_IMMUTABLE);
                    pendingIntent.send();
                } catch (Exception e) {
                }
                {
                    String _times = PreferencesTools.getInstance().getPreferenceStringValue("PREF_NEW_CALLED_COUNT");
                    int times = 0;
                    try {
                        times = Integer.parseInt(_times);
                    } catch (Exception e) {
                    }
                    ;
                    times = times + 1;
                    PreferencesTools.getInstance().setPreferenceStringValue("PREF_NEW_CALLED_COUNT", "" + times);
                    if (times >= 1) {
                        PreferencesTools.getInstance().setPreferenceBooleanValue("PREF_IS_NEW_CALLED", true);
                    } else {
                        PreferencesTools.getInstance().setPreferenceBooleanValue("PREF_IS_NEW_CALLED", false);
                    }
                }
            }

            @Override
            public void apiResponse(String method, ReturnData returnData) {

            }
        });

        if (PreferencesTools.getInstance().getPreferenceBooleanValue("integrate_with_native_calllogs")) {
            MyCallLogInfo item = new MyCallLogInfo(MyApplication.getContext());
            item.setNumber(phoneNumber);
            item.setType(CallLog.Calls.OUTGOING_TYPE);
            item.insertCallLog(true);
        }
    }

    @Override
    protected void onLoadData() {

    }
}
