/*
 * Runs an outgoing call screen for the number passed in the intent extras, along one of two paths
 * picked by the CALL_TYPE extra. With type 1 it builds a voice engine from the passed app id,
 * token, channel and uid, joins the channel, and asks the server to place the call only after the
 * join callback fires. The server's "datas" reply becomes mChanUuid, which later hangup requests
 * carry. With any other type, the call request is sent at once through the main-thread handler,
 * with no engine. A looping waiting tone plays until the remote side joins, then a mm:ss timer
 * replaces it, and end, back, remote leave and destroy stop the tone and, for type 1, release the
 * engine.
 */
package cn.brademex.ui;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.CallLog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.brademex.breathe.R;
import cn.brademex.breathe.databinding.ActivityAgoraCallBinding;
import cn.brademex.services.CallApiService;
import cn.brademex.ui.base.BaseActivity;
import cn.brademex.ui.base.MyApplication;
import cn.brademex.ui.models.MyCallLogInfo;
import cn.brademex.ui.utils.PreferencesTools;
import cn.brademex.utils.ConstValues;
import cn.brademex.utils.StringTools;

import com.google.gson.JsonObject;
import com.luck.picture.lib.utils.ToastUtils;
import com.zaldalor.mylibrary.network.ToolNetWorkApi;
import com.zaldalor.mylibrary.util.LogUtils;

import io.agora.rtc2.IRtcEngineEventHandler;
import io.agora.rtc2.RtcEngine;
import io.agora.rtc2.RtcEngineConfig;

/**
 * Pairs its screen lifecycle with voice-engine callbacks that arrive off the main thread, so each
 * callback moves its UI work onto the UI thread with runOnUiThread.
 */
public class ActivityAgoraCall extends BaseActivity<ActivityAgoraCallBinding> implements View.OnClickListener {
    public TextView tvContactName, tvContactNumber, tvLocal, tvStatus;
    public static final String THIS_FILE = "ActivityWaiting";
    private CallApiService mCallApiService = new CallApiService();
    private String dial_number;
    /**
     * Set in initView and cleared in onDestroy, so getInstance returns null before the screen is
     * built and after it is destroyed.
     */
    private static ActivityAgoraCall instance;

    public static final ActivityAgoraCall getInstance() {
        return instance;
    }

    /**
     * Created in initView, released and set to null by stopPlay, and rebuilt only by
     * playConnectingPrompt; a null value is what makes play() do nothing.
     */
    private MediaPlayer mediaPlayer;
    private static final int MSG_CALL = 301;
    private static final int MSG_GET_LOCAL = 302;

    // 1 为声网通话，其余为原生通话
    private int mCallType = 2;

    //声网与通话相关参数
    private String mAgoraAppId;
    private String mAgoraToken;
    private String mAgoraChannel;
    private String mAgoraUid; //声网本地客户端uid
    /**
     * Stays empty until a status-1 call reply carries "datas"; while it is empty or contains
     * "null", hangup skips the server request and only finishes.
     */
    private String mChanUuid = ""; // 服务器返回的全链路追踪ID
    private RtcEngine mRtcEngine;
    private boolean isSpeakerOn = false; // 当前扬声器状态
    /**
     * One-way flag set by the first hangupCallAndFinish, so a second end tap, back press or remote
     * leave does not send another hangup request; onDestroy also reads it to avoid a duplicate
     * report.
     */
    private boolean isHangupSent = false;
    private boolean isReceiverRegistered = false;
    /**
     * Written on the engine callback thread and read by play, playConnectingPrompt and the
     * prepared listeners on other threads, which is why it is volatile; once true, the waiting
     * tone is never started again.
     */
    private volatile boolean isCallConnected = false; //专门为计时器设计的原子锁

    public ActivityAgoraCall() {
        super(R.layout.activity_agora_call);
    }

    @Override
    protected void initData() {
        // mCallType must already hold the value read from the extras in initView, because it picks
        // the route here.
        if (isFinishing()) return;

        if (mCallType == 1) {
            initAgoraEngineAndJoin(); // 走声网路线
        } else {
            // The non-engine route posts to the handler, so makeCallAgora runs on the main thread
            // with mAgoraChannel still null; that null becomes an empty channel in the request.
            handler.sendEmptyMessage(MSG_CALL); // 走原生VoIP路线
        }
    }

    @Override
    protected void initView() {
        instance = this;
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            dial_number = extras.getString(ConstValues.DATA_CONTACT_NUMBER);
            // Missing or absent extras fall back to 2, so only an explicit 1 selects the engine
            // route.
            mCallType = extras.getInt("CALL_TYPE", 2);
            if(mCallType == 1) {
                mAgoraAppId = extras.getString("AGORA_APPID");
                mAgoraToken = extras.getString("AGORA_TOKEN");
                mAgoraChannel = extras.getString("AGORA_CHANNEL");
                mAgoraUid = extras.getString("AGORA_UID");
            }
        } else {
            dial_number = "";
        }
        tvContactName = (TextView) findViewById(R.id.contact_name_display_name);
        tvContactNumber = (TextView) findViewById(R.id.contact_name_sip_address);
        tvLocal = (TextView) findViewById(R.id.text_call_location);
        tvStatus = (TextView) findViewById(R.id.call_status_text);
        // With no extras the number shows as an empty string rather than null.
        tvContactNumber.setText(dial_number);
        findViewById(R.id.endButton).setOnClickListener(this);

        // The player is built before any playback thread starts, so play() finds a non-null
        // instance unless stopPlay has already run.
        mediaPlayer = new MediaPlayer();
        if (PreferencesTools.getInstance().getPreferenceBooleanValue("pref_play_tips_key")) {
            // Loading and preparing the tone resource runs off the main thread; play is
            // synchronized with stopPlay, so the two cannot interleave on the player.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    play(0);
                }
            }).start();
        }

        // Posts the dialled number back through the handler, which shows that same string in
        // tvLocal when it is not empty.
        new Thread("getlocal") {
            public void run() {
                super.run();
                Message msg = Message.obtain();
                msg.what = MSG_GET_LOCAL;
                msg.obj = dial_number;
                handler.sendMessage(msg);
            }
        }.start();

        // 免提按钮仅在声网通话时显示
        View speakerLayout = findViewById(R.id.layout_speaker);
        // The speaker control is hidden only for type 2; any other value shows it. Outside type 1
        // there is no engine, so a tap only shows the "call not established" toast.
        if (mCallType == 2) {
            if (speakerLayout != null) {
                speakerLayout.setVisibility(View.GONE);
            }
        } else if (speakerLayout != null) {
            speakerLayout.setVisibility(View.VISIBLE);
            speakerLayout.setOnClickListener(v -> toggleSpeaker());
        }
    }

    // 挂断通话，释放资源并关闭页面
    private void hangupCallAndFinish() {
        // Checked and set before any cleanup, so repeated calls return here and finish() is
        // reached once per screen.
        if (isHangupSent) return;
        isHangupSent = true;

        LogUtils.e("Agora", "准备挂断，chan_uuid: " + mChanUuid);
        stopPlay();
        stopTimer();
        leaveChannel(); // 释放声网资源

        // Example: a reply whose "datas" was the text "null" leaves mChanUuid as "null", so the
        // screen closes with no server request.
        if (StringTools.isNull(mChanUuid) || mChanUuid.contains("null")) {
            finish();
            return;
        }

        // 调用挂断接口
        ToolNetWorkApi.hangupAgora(this, PreferencesTools.getInstance().getUsername(), PreferencesTools.getInstance().getPreferenceStringValue("pref_call_key"), mChanUuid)
                .subscribe(baseResDto -> {
                    // The error branch also finishes, so the screen closes whether or not the
                    // server accepted the hangup.
                    LogUtils.e("Agora", "服务器挂断成功");
                    finish();
                }, throwable -> {
                    finish();
                }); // 即使服务器反馈报错，我们也要 finish Activity 结束本地通话

    }

    // 免提切换逻辑
    private void toggleSpeaker() {
        // The engine exists only after initAgoraEngineAndJoin succeeds and until leaveChannel
        // clears it.
        if (mRtcEngine == null) {
            Toast.makeText(this, "通话未建立", Toast.LENGTH_SHORT).show();
            return;
        }

        // 状态取反
        isSpeakerOn = !isSpeakerOn;
        // The flipped value is copied into a local so the delayed lambda below reapplies the state
        // chosen at this tap, even if the field changes in the 500 ms gap.
        boolean speakerOn = isSpeakerOn;

        // 更新 UI (显示是否亮起/选中状态)
        updateSpeakerUI(speakerOn);

        mRtcEngine.setEnableSpeakerphone(speakerOn);

        // 立即设置一次，延迟再设置一次，对抗系统路由重置
        forceNativeSpeaker(speakerOn);
        // The 500 ms retry re-routes audio after the engine applies its own routing; each call is
        // idempotent because forceNativeSpeaker only flips the speaker when it differs.
        new Handler().postDelayed(() -> forceNativeSpeaker(speakerOn), 500);

        Toast.makeText(this, speakerOn ? "免提已打开" : "免提已关闭", Toast.LENGTH_SHORT).show();
    }

    // 强制开启/关闭扬声器
    private void forceNativeSpeaker(boolean enable) {
        try {
            // Any failure while talking to the audio service is swallowed, so speaker toggling
            // never ends the call.
            android.media.AudioManager am = (android.media.AudioManager) getSystemService(android.content.Context.AUDIO_SERVICE);
            if (am != null) {
                // 确保处于MODE_IN_COMMUNICATION才能切换设备
                if (am.getMode() != android.media.AudioManager.MODE_IN_COMMUNICATION) {
                    am.setMode(android.media.AudioManager.MODE_IN_COMMUNICATION);
                }
                // 只有状态不一致时才设置，避免重复设置
                if (am.isSpeakerphoneOn() != enable) {
                    am.setSpeakerphoneOn(enable);
                }

                // 调节音量到最大（在免提打开时响应）
                if (enable) {
                    // Turning the speaker on also raises the voice-call stream to its maximum;
                    // turning it off leaves the volume where it is.
                    int maxVol = am.getStreamMaxVolume(android.media.AudioManager.STREAM_VOICE_CALL);
                    am.setStreamVolume(android.media.AudioManager.STREAM_VOICE_CALL, maxVol, 0);
                }
            }
        } catch (Exception e) {
            // 忽略异常
        }
    }

    private void updateSpeakerUI(boolean speakerOn) {
        // Called from engine callbacks as well as from the UI, so the view lookups and alpha
        // changes are always posted to the UI thread.
        runOnUiThread(() -> {
            ImageView btn = findViewById(R.id.btn_speaker);
            TextView tv = findViewById(R.id.tv_speaker);

            if (btn != null && tv != null) {
                // Dimmed to half opacity when off; there is no separate selected state, only
                // alpha.
                float alpha = speakerOn ? 1.0f : 0.5f;
                btn.setAlpha(alpha);
                tv.setAlpha(alpha);
            }
        });
    }

    /**
     * Zero means the timer is stopped; any other value is the elapsedRealtime reading taken when
     * the remote side joined.
     */
    private long mBaseTime = 0;
    private Handler mTimerHandler = new Handler();
    private Runnable mTimerRunnable = new Runnable() {
        @Override
        public void run() {
            // 如果计时已经停止或者基准时间为0，不再继续
            if (mBaseTime == 0) return;

            // 通话成功后，第一时间确保关闭等待铃声
            stopPlay();

            // 计算秒数
            long diff = (android.os.SystemClock.elapsedRealtime() - mBaseTime) / 1000;
            // Example: 125 seconds since mBaseTime gives min 2 and sec 5, shown as "02:05";
            // minutes keep counting past 59 rather than rolling into hours.
            int min = (int) (diff / 60);
            int sec = (int) (diff % 60);

            // 格式化为 00:00
            String time = String.format(java.util.Locale.getDefault(), "%02d:%02d", min, sec);

            // Each tick also calls stopPlay first, so a tone that started late is cut off within a
            // second of the call connecting.
            if (tvStatus != null) {
                tvStatus.setText(time);
            }

            // 每秒执行一次
            mTimerHandler.postDelayed(this, 1000);
        }
    };

    private void startTimer() {
        // Only the first call records the base time and posts the runnable, so repeated join
        // callbacks do not start a second tick chain.
        if (mBaseTime == 0) {
            // 重要：必须使用 elapsedRealtime 防止系统时间修改导致的计时跳变
            mBaseTime = android.os.SystemClock.elapsedRealtime();
            mTimerHandler.post(mTimerRunnable);
        }
    }

    private void stopTimer() {
        // Removing pending ticks and zeroing the base time together stops the chain; a tick
        // already running returns at its mBaseTime check.
        mTimerHandler.removeCallbacks(mTimerRunnable);
        mBaseTime = 0;
    }

    /**
     * 初始化声网引擎并加入频道
     */
    private void initAgoraEngineAndJoin() {
        // Any exception from engine creation or setup lands in the catch below, shows a toast and
        // closes the screen.
        try {
            // 1. 配置并初始化引擎
            RtcEngineConfig config = new RtcEngineConfig();
            config.mContext = getApplicationContext();
            config.mAppId = mAgoraAppId;
            config.mEventHandler = mRtcEventHandler;
            config.mAudioScenario = io.agora.rtc2.Constants.AudioScenario.getValue(io.agora.rtc2.Constants.AudioScenario.CHATROOM);

            // The event handler must be set in the config before create, since join results and
            // remote events come only through it.
            mRtcEngine = RtcEngine.create(config);
            mRtcEngine.setParameters("{\"che.audio.opensl\":false}"); // 强制禁用OpenSL确保外放可用
            mRtcEngine.enableAudio();
            mRtcEngine.setAudioProfile(io.agora.rtc2.Constants.AUDIO_PROFILE_SPEECH_STANDARD, io.agora.rtc2.Constants.AUDIO_SCENARIO_CHATROOM);

            // 1. 设置标准的通信模式
            mRtcEngine.setChannelProfile(io.agora.rtc2.Constants.CHANNEL_PROFILE_COMMUNICATION);
            mRtcEngine.setClientRole(io.agora.rtc2.Constants.CLIENT_ROLE_BROADCASTER);

            // 2. 核心：提升 400% 音量（对抗 receiver 物理配置）
            // 注意：这里不要硬性 setVolume，交给用户通过侧边键调节
            mRtcEngine.adjustPlaybackSignalVolume(400);
            // 3. 锁定 receiver，不要强制切 speaker
            mRtcEngine.setDefaultAudioRoutetoSpeakerphone(false);
            // Keeps the flag, the speaker UI and the engine default in step as receiver output
            // before any join.
            isSpeakerOn = false;
            updateSpeakerUI(isSpeakerOn);

            // 4. 加入频道
            LogUtils.e("Agora", "加入频道: " + mAgoraChannel + " uid: " + mAgoraUid);
            int joinResult = -1;
            // A non-empty uid string joins by user account; otherwise the join uses numeric uid 0
            // with empty optional info.
            if (mAgoraUid != null && !mAgoraUid.isEmpty()) {
                joinResult = mRtcEngine.joinChannelWithUserAccount(mAgoraToken, mAgoraChannel, mAgoraUid);
            } else {
                joinResult = mRtcEngine.joinChannel(mAgoraToken, mAgoraChannel, "", 0);
            }

            // A zero result only means the join request was accepted; the call itself is requested
            // later, from onJoinChannelSuccess.
            if (joinResult == 0) {
                // 加入成功，状态设为正在连接...
                runOnUiThread(() -> {
                    tvStatus.setText("正在连接语音服务...");
                });
            } else {
                // A non-zero join result closes the screen without any server hangup, since no
                // mChanUuid exists yet.
                Toast.makeText(this, "加入通话失败，错误码: " + joinResult, Toast.LENGTH_SHORT).show();
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("Agora", "SDK 初始化崩溃: " + e.getMessage());
            Toast.makeText(this, "初始化通话组件失败", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /**
     * 发起拨打的 API 请求
     * @param phoneNumber
     */
    private void makeCallAgora(String phoneNumber) {
        // 1. 记录通话日志到本地
        MyCallLogInfo log = new MyCallLogInfo(MyApplication.getContext());
        // The local call-log entry is written before the server answers, so failed requests are
        // logged too; the preference decides whether it also goes into the system call log.
        log.setNumber(phoneNumber);
        log.setType(CallLog.Calls.OUTGOING_TYPE);
        log.insertCallLog(PreferencesTools.getInstance().getPreferenceBooleanValue("integrate_with_native_calllogs"));

        // The channel is null on the non-engine route, so an empty string is sent in that case.
        String safeChannel = mAgoraChannel == null ? "" : mAgoraChannel;

        ToolNetWorkApi.callAgora(this,
                        PreferencesTools.getInstance().getUsername(),
                        PreferencesTools.getInstance().getPreferenceStringValue("pref_call_key"),
                        phoneNumber,
                        safeChannel)
                .subscribe(response -> {
                    // Any exception while reading the reply is only logged; the tone and status
                    // are left as they were.
                    try {
                        if (response != null && response.isJsonObject()) {
                            JsonObject json = response.getAsJsonObject();

                            // 提取基本状态
                            int status = (json.has("status") && !json.get("status").isJsonNull())
                                    ? json.get("status").getAsInt() : 0;
                            String msg = (json.has("msg") && !json.get("msg").isJsonNull())
                                    ? json.get("msg").getAsString() : "";

                            // A missing or null "status" counts as 0, so such replies take the
                            // failure branch and show "msg", or an empty string when it is absent.
                            if (status == 1) {
                                // 后台接单成功，切换状态，直接开始播放铃声
                                playConnectingPrompt();

                                // 重要：手动解析 datas 字段并赋值给 mChanUuid
                                if (json.has("datas") && !json.get("datas").isJsonNull()) {
                                    // Example: a reply {"status":1,"datas":"abc"} starts the
                                    // waiting tone and stores "abc" as mChanUuid for later hangup
                                    // requests.
                                    mChanUuid = json.get("datas").getAsString();
                                    LogUtils.e("Agora", "✅ 成功获取 chan_uuid: " + mChanUuid);
                                } else {
                                    LogUtils.e("Agora", "❌ JSON 中没有 datas 字段，或内容为空");
                                }
                            } else {
                                // binding.callStatusText is the view-binding field for the same
                                // call_status_text view that tvStatus points to.
                                stopPlay();
                                binding.callStatusText.setText(msg);
                                ToastUtils.showToast(mContext, msg);
                            }
                        } else {
                            // 如果服务器返回的是 XML 或其他非 JSON 格式
                            LogUtils.e("Agora", "返回的数据格式不正确，不是 JSON 对象");
                            stopPlay();
                            ToastUtils.showToast(mContext, "数据解析失败");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        LogUtils.e("Agora", "解析 JSON 发生异常: " + e.getMessage());
                    }
                }, error -> {
                    // 网络请求完全失败
                    stopPlay();
                    binding.callStatusText.setText(error.getMessage());

                    // Only an error whose message contains the login-prompt text closes the
                    // screen; other network errors leave it open showing the message.
                    if (error.getMessage() != null && error.getMessage().contains("请登录")) {
                        ToastUtils.showToast(mContext, "登录失效，请重新登录");
                        finish();
                    }
                });
    }

    // 在界面上显示号码位置信息
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The location message simply shows whatever string was put in msg.obj, which is the
            // dialled number.
            if (msg.what == MSG_GET_LOCAL) {
                String location = (String) msg.obj;
                if (!StringTools.isNull(location)) {
                    tvLocal.setText(location);
                }
            } else if (msg.what == MSG_CALL) {
                // Handles the MSG_CALL posted by initData on the non-engine route.
                makeCallAgora(dial_number);
            }
        }
    };

    /**
     * 声网引擎事件回调
     */
    private final IRtcEngineEventHandler mRtcEventHandler = new IRtcEngineEventHandler() {
        // Joining the channel first means the server is asked to dial only once this client is
        // ready to receive the callee's audio.
        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            LogUtils.e("Agora", "加入频道成功，请求呼叫...");
            runOnUiThread(() -> {
                tvStatus.setText(R.string.text_prepare_calling);
                makeCallAgora(dial_number);
            });
        }

        @Override
        public void onUserJoined(int uid, int elapsed) {
            LogUtils.e("Agora", "对方已接通 uid:" + uid);
            // Set before the UI work is posted, so a tone preparing on another thread sees it and
            // stops itself in its prepared listener.
            isCallConnected = true;
            runOnUiThread(() -> {
                stopPlay(); // 彻底关闭等待铃声
                startTimer(); // 启动计时器
                // 1. 给用户一个视觉反馈
                Toast.makeText(ActivityAgoraCall.this, "电话已接通", Toast.LENGTH_SHORT).show();
                // 2. 延迟设置扬声器状态，对抗系统路由重置
                new Handler().postDelayed(() -> {
                    // The delayed call reads isSpeakerOn at run time, so a route change or tap
                    // within the 500 ms is respected.
                    forceNativeSpeaker(isSpeakerOn);
                }, 500);
            });
        }

        @Override
        public void onAudioRouteChanged(int routing) {
            runOnUiThread(() -> {
                // 如果用户想要免提，但引擎试图切回 receiver
                if (isSpeakerOn && routing != io.agora.rtc2.Constants.AUDIO_ROUTE_SPEAKERPHONE) {
                    // 立即强制拉回 speaker
                    forceNativeSpeaker(true);
                }

                // 更新 UI：只有路由是 speakerphone (3) 时才认为是免提亮起
                boolean realSpeakerStatus = (routing == io.agora.rtc2.Constants.AUDIO_ROUTE_SPEAKERPHONE);
                // The UI follows the route the engine reports, not the stored flag; e.g. a headset
                // route dims the speaker control even after a tap turned it on.
                updateSpeakerUI(realSpeakerStatus);

                // 同步状态量
                if (realSpeakerStatus) {
                    // After these branches isSpeakerOn always equals realSpeakerStatus, so the
                    // next toggle flips from the route actually in use.
                    isSpeakerOn = true;
                } else {
                    if (isSpeakerOn) {
                        // 用户认为开了，但系统没开，同步为关闭状态
                        isSpeakerOn = false;
                    }
                }
            });
        }

        @Override
        public void onUserOffline(int uid, int reason) {
            runOnUiThread(() -> {
                // 对方挂断了 VoIP 电话，我们也应该主动上报服务器挂断并销毁本地引擎
                Toast.makeText(ActivityAgoraCall.this, "对方已挂断", Toast.LENGTH_SHORT).show();
                // Remote leave takes the same once-only path as the end button, including the
                // server hangup when mChanUuid is known.
                hangupCallAndFinish();
            });
        }

        @Override
        public void onError(int err) {
            super.onError(err);
            LogUtils.e("Agora", "SDK Error Code: " + err);
            runOnUiThread(() -> {
                // 110 或 109 代表 Token 过期、无效或者失效
                if (err == io.agora.rtc2.Constants.ERR_INVALID_TOKEN || err == io.agora.rtc2.Constants.ERR_TOKEN_EXPIRED) {
                    // Token errors only show a toast; the screen stays open and no hangup is sent.
                    Toast.makeText(ActivityAgoraCall.this, "通话令牌无效", Toast.LENGTH_SHORT).show();
                }
            });
        }
    };

    private void leaveChannel() {
        try {
            // Audio mode and speaker are reset before the engine is destroyed; failures here are
            // ignored so engine release still runs.
            android.media.AudioManager am = (android.media.AudioManager) getSystemService(android.content.Context.AUDIO_SERVICE);
            if (am != null) {
                // 1. 恢复到普通模式
                am.setMode(android.media.AudioManager.MODE_NORMAL);
                // 2. 重要：手动关闭扬声器开关，防止下次通话自动外放
                am.setSpeakerphoneOn(false);
            }
        } catch (Exception e) {
            // 忽略
        }

        // Nulling the field makes a second call, e.g. from onDestroy after hangupCallAndFinish,
        // skip the engine part.
        if (mRtcEngine != null) {
            mRtcEngine.leaveChannel();
            RtcEngine.destroy();
            mRtcEngine = null;
        }
    }

    // stop播放过程中的音乐
    private synchronized void stopPlay() {
        // Synchronized with play and playConnectingPrompt, so release cannot race a prepare on the
        // background thread.
        if (mediaPlayer != null) {
            try {
                // 1. 必须先移除监听器，否则异步回调可能会重新拉起播放
                mediaPlayer.setOnPreparedListener(null);

                // 2. 先停止播放（如果正在播放）
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }

                // 3. 重置状态，防回调到 Started 状态
                mediaPlayer.reset();

                // 4. 释放底层资源
                mediaPlayer.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Runs even if reset or release threw, so a half-released player is never reused.
            mediaPlayer = null; // 彻底断开引用，确保不会被 play(0) 复用
        }
    }

    /**
     * 播放音乐
     */
    private synchronized void play(int position) {

        // 核心守卫：如果接通了、或者挂断了、或者 Activity 关了，坚决不播
        if (isCallConnected || isHangupSent || isFinishing() || mediaPlayer == null) return;

        // The tone is the raw "waiting" resource; the descriptor is closed once the data source is
        // set.
        AssetFileDescriptor afd = getResources().openRawResourceFd(R.raw.waiting);
        try {
            mediaPlayer.reset(); // 播放前先重置
            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();
            // The preparation here is blocking, which is why play runs on its own thread from
            // initView.
            mediaPlayer.prepare();
            mediaPlayer.setOnPreparedListener(new PrepareListener(position));
            mediaPlayer.setLooping(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 播放等待提示音
     */
    private synchronized void playConnectingPrompt() {
        // Unlike play, this path replaces a released player, so it works after stopPlay has
        // already run.
        if (isCallConnected || isHangupSent || isFinishing()) return;
        stopPlay(); // 先安全清理旧的

        // Always true after stopPlay, so each prompt uses a fresh player.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }

        try {
            mediaPlayer.reset();
            AssetFileDescriptor afd = getResources().openRawResourceFd(R.raw.waiting);
            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();
            // Preparation is asynchronous, so the listener set next checks again whether the call
            // connected or ended before starting.
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(mp -> {
                // 双重检测
                if (isCallConnected || isHangupSent || isFinishing()) {
                    stopPlay();
                    return;
                }
                try {
                    mp.start();
                } catch (Exception ignore) {}
            });
            mediaPlayer.setLooping(true);
        } catch (Exception e) {
            // 不 printStackTrace 减少干扰
        }
    }

    /**
     * position: 开始播放的位置(ms)
     */
    private final class PrepareListener implements MediaPlayer.OnPreparedListener {
        /**
         * Playback start offset in milliseconds; 0 means no seek.
         */
        private int position;

        public PrepareListener(int position) {
            this.position = position;
        }

        @Override
        public void onPrepared(MediaPlayer mp) {
            // Same state check as the inline listener in playConnectingPrompt, so a tone prepared
            // after connect or hangup is released rather than started.
            if (isCallConnected || isHangupSent || isFinishing()) {
                stopPlay();
                return;
            }
            try {
                mp.start();
                // Seeks after start, and only for a positive position.
                if (position > 0) mp.seekTo(position);
            } catch (Exception ignore) {
                // 此时播放器可能已被释放，捕获异常防崩溃
            }
        }
    }

    @Override
    public void onBackPressed() {
        // 如果是声网通话模式，拦截物理返回键，直接挂断
        if (mCallType == 1) {
            // Back on the engine route ends the call with the server report instead of just
            // closing the screen.
            hangupCallAndFinish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        // 只要切后台，必须马上停掉铃声，防止多轨冲突
        stopPlay();
        // Leaving the screen stops the tone; stopPlay nulls the player, so returning does not
        // resume it and play() does nothing.
        super.onPause();
    }

    @Override
    protected void onStop() {
        // onStop时停止铃声播放
        stopPlay();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        if (mCallType == 1) {
            // Covers a screen destroyed without hangupCallAndFinish: the request is sent with no
            // result handling because the screen is going away.
            if (!isHangupSent && !StringTools.isNull(mChanUuid) && !mChanUuid.contains("null")) {
                ToolNetWorkApi.hangupAgora(this, PreferencesTools.getInstance().getUsername(), PreferencesTools.getInstance().getPreferenceStringValue("pref_call_key"), mChanUuid).subscribe();
            }
            // Repeated here for the same reason; both steps are skipped or harmless when
            // hangupCallAndFinish already ran.
            stopTimer();
            leaveChannel();
        }
        stopPlay();
        // Cleared last, after audio and engine cleanup, so getInstance stops returning this
        // screen.
        instance = null;
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Only the end button is handled; other views sharing this listener are ignored.
        if (v.getId() == R.id.endButton) {
            if (mCallType == 1) {
                hangupCallAndFinish(); // 声网模式：走上报和释放接口
            } else {
                finish(); // 老VoIP模式维持原样
            }
        }
    }

}
