package cn.brademex.ui;

import android.os.Handler;
import android.os.Looper;

import io.agora.rtc2.IRtcEngineEventHandler;
import io.agora.rtc2.RtcEngine;
import io.agora.rtc2.RtcEngineConfig;
import io.agora.rtc2.internal.RtcEngineImpl;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

/**
 * Stands in for the phone's native Agora engine, which cannot load on this JVM (RtcEngine.create returns null here):
 * create() hands back an engine that joins the channel at once and whose far side answers a second later, both
 * reported through the config's event handler on the main looper, as the SDK reports them.
 * Use both classes: {@code @Config(shadows = {ShadowRtcEngine.class, ShadowRtcEngine.StandIn.class})}.
 */
@Implements(RtcEngine.class)
public class ShadowRtcEngine {

    @Implementation
    protected static RtcEngine create(RtcEngineConfig config) {
        // Shadow.newInstance runs StandIn's __constructor__ in place of the native one.
        return Shadow.newInstance(RtcEngineImpl.class, new Class<?>[]{RtcEngineConfig.class}, new Object[]{config});
    }

    /** The engine's instance methods the app calls; the native constructor is not run. */
    @Implements(RtcEngineImpl.class)
    public static class StandIn {
        /**
         * The local side always joins as uid 1 and the far side as uid 2.
         */
        private static final int LOCAL_UID = 1, FAR_UID = 2;
        private final Handler main = new Handler(Looper.getMainLooper());
        private IRtcEngineEventHandler handler;

        @Implementation
        protected void __constructor__(RtcEngineConfig config) {
            // The engine keeps the handler from the config; every callback below goes to it.
            handler = (IRtcEngineEventHandler) config.mEventHandler;
        }

        @Implementation
        protected int joinChannelWithUserAccount(String token, String channel, String account) {
            return join(channel);
        }

        @Implementation
        protected int joinChannel(String token, String channel, String info, int uid) {
            return join(channel);
        }

        private int join(String channel) {
            // The callback is posted, not called, so it arrives after join returns, as it would
            // from the SDK.
            main.post(() -> handler.onJoinChannelSuccess(channel, LOCAL_UID, 0));
            // The far side joins 1000 ms after the local join, and reports an elapsed time of
            // 1000.
            main.postDelayed(() -> handler.onUserJoined(FAR_UID, 1000), 1000);
            return 0;
        }

        @Implementation
        protected int leaveChannel() {
            // This drops any pending far-side join, so leaving within the second stops
            // onUserJoined. The handler belongs to this engine, so no other callbacks are dropped.
            main.removeCallbacksAndMessages(null);
            return 0;
        }

        /**
         * The remaining calls change nothing and report success with 0.
         */
        @Implementation
        protected int setParameters(String parameters) {
            return 0;
        }

        @Implementation
        protected int enableAudio() {
            return 0;
        }

        @Implementation
        protected int setAudioProfile(int profile, int scenario) {
            return 0;
        }

        @Implementation
        protected int setChannelProfile(int profile) {
            return 0;
        }

        @Implementation
        protected int setClientRole(int role) {
            return 0;
        }

        @Implementation
        protected int adjustPlaybackSignalVolume(int volume) {
            return 0;
        }

        @Implementation
        protected int setDefaultAudioRoutetoSpeakerphone(boolean speaker) {
            return 0;
        }

        @Implementation
        protected int setEnableSpeakerphone(boolean speaker) {
            return 0;
        }
    }
}
