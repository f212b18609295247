/*
 * Shows a waiting screen while an outgoing call is placed through the server. initView reads the
 * number from the intent extras and finishes at once if there is none. Otherwise it may play a
 * looping tone on a worker thread, registers a phone-state receiver and posts MSG_CALL. The
 * handler normalises and length-checks the number, then makeCall writes a local call log entry and
 * sends the call request, showing the reply in the status text and a dialog. play and stopPlay are
 * synchronized on the shared player, and stopPlay nulls it so a later play returns early.
 */
package cn.brademex.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.CallLog;
import android.telephony.TelephonyManager;
import android.widget.Toast;

import cn.brademex.breathe.R;
import cn.brademex.breathe.databinding.ActivityWaitingBinding;
import cn.brademex.models.ReturnData;
import cn.brademex.services.CallApiService;
import cn.brademex.services.HttpThirdApiResponseCallback;
import cn.brademex.ui.base.BaseActivity;
import cn.brademex.ui.base.MyApplication;
import cn.brademex.ui.contacts.ContactsWrapper;
import cn.brademex.ui.dialogs.DialogCommon2;
import cn.brademex.ui.models.MyCallLogInfo;
import cn.brademex.ui.services.CallStatusReceiver;
import cn.brademex.ui.utils.CallLogManager;
import cn.brademex.ui.utils.PreferencesTools;
import cn.brademex.ui.utils.StatusBarUtil;
import cn.brademex.utils.ConstValues;
import cn.brademex.utils.GsonTools;
import cn.brademex.utils.StringTools;

import com.google.gson.JsonObject;
import com.garrotix.mylibrary.util.LoadImageUtil;

public class ActivityWaiting extends BaseActivity<ActivityWaitingBinding> {
    private MediaPlayer mediaPlayer;
    private String dial_number;

    private static final int MSG_CALL = 301;
    private static final int MSG_GET_LOCAL = 302;
    /**
     * Set in initView and cleared in onDestroy, so getInstance returns null when no waiting screen
     * exists.
     */
    private static ActivityWaiting instance;
    private final CallApiService mCallApiService = new CallApiService();

    public ActivityWaiting() {
        super(R.layout.activity_waiting);
    }

    public static ActivityWaiting getInstance() {
        return instance;
    }

    /**
     * Any phone-state broadcast closes the screen; going off-hook deletes the private call log
     * first. If the state extra is missing, the resulting exception is swallowed and the screen
     * stays open.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
                if (state.equalsIgnoreCase(TelephonyManager.EXTRA_STATE_RINGING)) {

                } else if (state.equalsIgnoreCase(TelephonyManager.EXTRA_STATE_OFFHOOK)) {
                    CallLogManager.deletePrivateCallLog(context);
                }
                finish();
            } catch (Exception e) {

            }
        }
    };

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // The instance is published before the number check, so it is set even when the screen
        // finishes at once.
        instance = this;
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            dial_number = bundle.getString(ConstValues.DATA_CONTACT_NUMBER);
        }
        // Finishing here skips receiver registration. onDestroy relies on dial_number still being
        // null to skip unregistering.
        if (dial_number == null) {
            finish();
            return;
        }
        // The player must exist before the play thread starts, because play returns early on a
        // null player.
        mediaPlayer = new MediaPlayer();
        if (PreferencesTools.getInstance().getPreferenceBooleanValue("pref_play_tips_key")) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    play();
                }
            }).start();
        }
        IntentFilter f = new IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
        // High priority asks for this receiver to get phone-state changes ahead of normal-priority
        // receivers.
        f.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
        registerReceiver(receiver, f);
        // The call starts through the handler, so it runs after initView has returned.
        handler.sendEmptyMessage(MSG_CALL);
        //设置状态栏
        StatusBarUtil.setImmersiveStatusBar(this, true);
        // This number gets a fixed display label and skips the contact lookup.
        if (dial_number.equals("10086")) {
            this.binding.contactNameDisplayName.setText("客服");
        } else {
            try {
                String nameStr = ContactsWrapper.getInstance().getContactNameByNumber(this, dial_number);
                // The contact name is used only when it is non-empty and differs from the number.
                // Otherwise, or if the lookup throws, the raw number is shown.
                if (!StringTools.isNull(nameStr) && !nameStr.equals(dial_number)) {
                    this.binding.contactNameDisplayName.setText(nameStr);
                } else {
                    this.binding.contactNameDisplayName.setText(dial_number);
                }
            } catch (Exception e) {
                this.binding.contactNameDisplayName.setText(dial_number);
            }
        }
        this.binding.contactNameSipAddress.setText(dial_number);
        this.binding.callActionBar.setOnClickListener((view) -> {
            finish();
        });
        LoadImageUtil.loadImageUrl(this.binding.contactPhoto, R.mipmap.ic_launcher_phone, 99F);
    }

    private final Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_CALL:
                    if (dial_number.equals("10086")) {
                        makeCall(dial_number);
                    } else {
                        // Numbers other than the special one are converted first. The converted
                        // value must be non-empty and 5 to 12 characters long, inclusive. For
                        // example, length 11 passes, while length 4 shows a toast and places no
                        // call.
                        dial_number = StringTools.convertToCallPhoneNumber(dial_number);
                        if (StringTools.isNull(dial_number) || !(StringTools.convertToCallPhoneNumber(dial_number).length() >= 5 && StringTools.convertToCallPhoneNumber(dial_number).length() <= 12)) {
                            Toast.makeText(ActivityWaiting.this, "呼叫号码格式不正确！", Toast.LENGTH_SHORT)
                                    .show();
                            return;
                        }
                        binding.callStatusText.setText(R.string.text_prepare_calling);
                        makeCall(dial_number);
                    }
                    break;

                // This case has no break and falls into default, which only breaks.
                case MSG_GET_LOCAL:
                    String local = (String) msg.obj;
                    if (!StringTools.isNull(local)) {
                        ActivityWaiting.this.binding.textCallLocation.setText(local);
                    }
                default:
                    break;

            }
        }
    };

    /**
     * Being synchronized with play keeps release from running during setup. Nulling the player
     * makes repeated calls from onPause, onStop and onDestroy harmless.
     */
    private synchronized void stopPlay() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    protected void onStop() {
        stopPlay();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        stopPlay();
        if (dial_number != null) unregisterReceiver(receiver); // 无号码时未注册
        instance = null;
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        stopPlay();
        super.onPause();
    }


    private void makeCall(String phoneNumber) {
        // The outgoing entry is written before the server request. The preference decides whether
        // insertCallLog is passed true or false.
        MyCallLogInfo calllog = new MyCallLogInfo(MyApplication.getContext());
        calllog.setNumber(phoneNumber);
        calllog.setType(CallLog.Calls.OUTGOING_TYPE);
        if (PreferencesTools.getInstance().getPreferenceBooleanValue("integrate_with_native_calllogs")) {
            calllog.insertCallLog(true);
        } else {
            calllog.insertCallLog(false);
        }
        // The user's own stored number is sent as the first argument and the dialled number as the
        // second.
        mCallApiService.webCall2020(PreferencesTools.getInstance().getPhoneNumber(), phoneNumber, new HttpThirdApiResponseCallback() {
            @Override
            public void apiResponse(String tag, String result) {
                ActivityWaiting.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String resultStr = null;
                        boolean bRecharge = false;//是否需要充值
                        if (StringTools.isNull(result)) {
                            resultStr = "网络不通畅！";
                        } else {
                            JsonObject jsonResponse = GsonTools.fromJson(result, JsonObject.class);
                            Integer status = GsonTools.parseJsonNodeAsInt(jsonResponse, "status");
                            // The server's msg field is the default text. Status 0 replaces it
                            // with the success string. Status -4 keeps it and flags recharge only
                            // when the PREF_IS_NEW preference is set.
                            resultStr = GsonTools.parseJsonNodeAsString(jsonResponse, "msg");
                            if (status != null) {
                                if (status.equals(0)) {
                                    resultStr = getString(R.string.call_success);
                                    // Status 0 and status -4 both set the static listen flag on
                                    // CallStatusReceiver; other statuses leave it unchanged.
                                    CallStatusReceiver.bListen = true;
                                } else if (status.equals(-4)) {
                                    //需要充值
                                    CallStatusReceiver.bListen = true;
                                    if (PreferencesTools.getInstance().getPreferenceBooleanValue("PREF_IS_NEW")) {
                                        bRecharge = true;
                                    }
                                }
                            }
                        }
                        binding.callStatusText.setText(resultStr);
                        DialogCommon2 common = new DialogCommon2(ActivityWaiting.this, new DialogCommon2.LibitDialogListener() {
                            @Override
                            public void onCancelClick() {//取消

                            }

                            @Override
                            public void onOkClick() {

                            }
                        }, "提示", resultStr, true, false, false);
                        common.show();
                        // The OK button is relabelled after the dialog is shown, only when a
                        // recharge is flagged.
                        if (bRecharge) {
                            common.setOKString("去充值");
                        }
                    }
                });
            }

            @Override
            public void apiResponse(String tag, ReturnData retData) {

            }
        });
    }

    private synchronized void play() {
        // A null player means stopPlay has already run, so no playback is set up.
        if (mediaPlayer == null) return; // 页面已停止
        AssetFileDescriptor localAssetFileDescriptor = getResources().openRawResourceFd(R.raw.waiting);
        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(localAssetFileDescriptor.getFileDescriptor(),
                    localAssetFileDescriptor.getStartOffset(),
                    localAssetFileDescriptor.getLength());
            // The descriptor is closed once setDataSource has it, before prepare.
            localAssetFileDescriptor.close();
            mediaPlayer.prepare();
            PrepareListener prepareListener = new PrepareListener(0);
            mediaPlayer.setOnPreparedListener(prepareListener);
            mediaPlayer.setLooping(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 开始播放的准备监听
     *
     */
    private static final class PrepareListener implements MediaPlayer.OnPreparedListener {
        /**
         * Seek offset applied after start; since onPrepared seeks only when the value is positive,
         * 0 plays from the beginning.
         */
        private final int position;

        public PrepareListener(int position) {
            this.position = position;
        }

        /**
         * 开始播放
         */
        @Override
        public void onPrepared(MediaPlayer mediaplayer) {
            mediaplayer.start();
            if (this.position > 0) {
                mediaplayer.seekTo(this.position);
            }
        }
    }
}
