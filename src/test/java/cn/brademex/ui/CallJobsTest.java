package cn.brademex.ui;

import static cn.brademex.testing.Phone.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.provider.CallLog;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import cn.brademex.breathe.R;
import cn.brademex.testing.Phone;
import cn.brademex.ui.dialogs.DialogCommon2;
import cn.brademex.ui.dialogs.DialogSettingDialTone;
import cn.brademex.ui.dialogs.DialogSettingDialVibrate;
import cn.brademex.ui.fragments.FragmentDialer;
import cn.brademex.ui.services.CallStatusReceiver;
import cn.brademex.ui.utils.PreferencesTools;
import cn.brademex.utils.ConstValues;

import com.zaldalor.mylibrary.util.user.SPUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Data;

/**
 * The home and calling screens: the home tabs, VoIP and callback calls, the direct call, the call chooser, the phone's
 * call log, the dialer banner and the dial settings, each from the app's start as a logged-in user.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowRtcEngine.class, ShadowRtcEngine.StandIn.class})
public class CallJobsTest {
    // Every user() account gets this password, and home() logs in with it, so the two must stay
    // the same.
    static final String PWD = "pass1234";

    @Test
    public void homeShowsATabForEachServerIndexPlusMessagesAndTheBalanceSetsUserType() throws IOException {
        home(user("13700000301", true));
        // the balance is asked at the start, so a user who just logged in is typed on the next start
        while (Phone.nextStarted() != null) ;
        ActivityMain main = Phone.start().get();
        View bar = main.findViewById(R.id.recycle_view);
        // Eight tabs: the server's indexes plus messages. A user_type of -1 means not yet set.
        Phone.idleUntil(() -> Phone.texts(bar).size() == 8 && SPUtil.getInstance().getInt("user_type", -1) == 1);
        assertEquals(List.of("拨号", "商城", "信息", "充值", "购物车", "更多服务", "我的", "计算器"), Phone.texts(bar));
    }

    @Test
    public void dialingGetsAVoipTokenAndOpensTheAgoraCall() throws IOException {
        String phone = user("13700000302", true);
        home(phone);
        dial("13800138000");
        Intent call = next(ActivityAgoraCall.class);
        // 0 would mean the extra is missing.
        assertEquals(1, call.getIntExtra("CALL_TYPE", 0));
        assertEquals("13800138000", call.getStringExtra(ConstValues.DATA_CONTACT_NUMBER));
        assertEquals(Data.AGORA_APPID, call.getStringExtra("AGORA_APPID"));
        assertEquals(phone, call.getStringExtra("AGORA_UID"));
        assertTrue(call.getStringExtra("AGORA_CHANNEL").startsWith("ch"));
        // The token is checked to start with "006" followed by the app's own app id.
        assertTrue(call.getStringExtra("AGORA_TOKEN").startsWith("006" + Data.AGORA_APPID));
    }

    @Test
    public void voipCallJoinsCallsTimesAndHangsUp() throws IOException {
        String phone = user("13700000303", true);
        home(phone);
        dial("13800138001");
        ActivityAgoraCall call = Phone.follow(ActivityAgoraCall.class);
        // The status shows an mm:ss timer only once the call has joined and is running.
        Phone.idleUntil(() -> call.tvStatus.getText().toString().matches("\\d\\d:\\d\\d"));
        Data.Call placed = lastCall(phone);
        assertEquals("voip", placed.kind);
        assertEquals("13800138001", placed.called);
        assertNotNull(placed.chanUuid);
        call.findViewById(R.id.endButton).performClick();
        Phone.idleUntil(call::isFinishing);
        // Hanging up is what reports the end to the server.
        assertTrue(placed.end > 0);
        // toPlainString keeps the BigDecimal's scale, so this requires exactly "0.10", not "0.1".
        assertEquals("0.10", placed.fee.toPlainString());
    }

    @Test
    public void callbackCallAsksTheServerToDialBothLegsAndClosesWhenItRings() throws IOException {
        String phone = user("13700000304", true);
        home(phone);
        ActivityWaiting waiting = callback("13800138002");
        Phone.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(Phone.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("呼叫成功，请注意接听来电"));
        assertEquals("callback", lastCall(phone).kind);
        // The receiver must be listening before the ring arrives, or the waiting screen stays
        // open.
        assertTrue(CallStatusReceiver.bListen);
        ring(TelephonyManager.EXTRA_STATE_RINGING);
        assertTrue(waiting.isFinishing());
    }

    @Test
    public void directCallConfirmsReportsTheCallAndHandsItToTheSystemDialer() throws IOException {
        String phone = user("13700000305", true);
        home(phone);
        // With CALL_PHONE granted up front, the confirm goes straight to the system dialer;
        // CallRulesTest covers the refused case.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        FragmentDialer.getInstance().chooseDialer("13800138003");
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("13800138003", ((TextView) confirm.findViewById(R.id.tv_number)).getText().toString());
        confirm.findViewById(R.id.dialog_btn_ok).performClick();
        Intent dial = next(i -> Intent.ACTION_CALL.equals(i.getAction()));
        assertEquals("tel:13800138003", dial.getData().toString());
        assertEquals("direct", lastCall(phone).kind);
        // The flag is set once the server has answered, which is why this waits.
        Phone.idleUntil(() -> PreferencesTools.getInstance().getPreferenceBooleanValue("PREF_IS_NEW_CALLED"));
    }

    @Test
    public void chooserCallsBackAndKeepsItsTwoSettings() throws IOException {
        String phone = user("13700000306", true);
        home(phone);
        ActivityChooser chooser = chooser("13800138004");
        chooser.findViewById(R.id.layout_settings_intercept).performClick();
        // Each click flips one setting; from their defaults this gives intercept on and the TC
        // choice hidden.
        chooser.findViewById(R.id.layout_settings_tc).performClick();
        assertTrue(PreferencesTools.getInstance().getPreferenceBooleanValue("pre_is_enable"));
        assertEquals(PreferencesTools.TC_HIDE, PreferencesTools.getInstance().getPreferenceStringValue("pref_choose_tc_key"));
        ListView list = chooser.findViewById(R.id.customItemList);
        // Item 0 is the callback; choosing it closes the chooser and starts the waiting screen.
        list.performItemClick(null, 0, 0);
        assertTrue(chooser.isFinishing());
        Intent waiting = next(ActivityWaiting.class);
        assertEquals("13800138004", waiting.getStringExtra(ConstValues.DATA_CONTACT_NUMBER));
        // A fresh chooser reads the stored setting, which shows the choice was kept.
        ActivityChooser again = chooser("13800138004");
        assertTrue(((android.widget.CheckBox) again.findViewById(R.id.checkbox_settings_intercept)).isChecked());
    }

    @Test
    public void callsGoIntoThePhonesCallLogWhenThatIsOn() throws IOException {
        String phone = user("13700000307", true);
        home(phone);
        // Turned on before either call, so both are logged.
        PreferencesTools.getInstance().setPreferenceBooleanValue("integrate_with_native_calllogs", true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        FragmentDialer.getInstance().chooseDialer("13800138005");
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_ok).performClick();
        callback("13800138006");
        Phone.idleUntil(() -> loggedNumbers().contains("13800138006"));
        // Direct call first, then callback, in the order they were placed.
        assertEquals(List.of("13800138005", "13800138006"), loggedNumbers());
        // both calls' answers land in this test, not in the next one's prefs and dialogs
        Phone.idleUntil(() -> PreferencesTools.getInstance().getPreferenceBooleanValue("PREF_IS_NEW_CALLED")
                && ShadowDialog.getLatestDialog() instanceof DialogCommon2);
    }

    @Test
    public void dialerBannerShowsTheServerItemsAndOpensTheTappedLink() throws IOException {
        home(user("13700000308", true));
        View dialer = FragmentDialer.getInstance().requireView();
        // find skips hidden views, so this waits for the banner's shown item.
        Phone.idleUntil(() -> find(dialer, R.id.item) != null);
        assertEquals(2, ((com.youth.banner.Banner) dialer.findViewById(R.id.banner_view)).getRealCount());
        find(dialer, R.id.item).performClick();
        Intent web = next(WebActivity.class);
        String link = web.getStringExtra(ConstValues.DATA_WEB_URL);
        // Which of the two ads is showing depends on the banner's position, so either id passes.
        assertTrue(link, link.matches(Phone.server().url() + "/webapi/getad\\.jsp\\?adid=(185|181)"));
        WebActivity page = Robolectric.buildActivity(WebActivity.class, web).setup().get();
        assertEquals(link, shadowOf(((android.webkit.WebView) page.findViewById(R.id.web_view))).getLastLoadedUrl());
    }

    @Test
    public void dialSettingsDialogsStoreTheChoice() throws IOException {
        ActivityMain main = home(user("13700000309", true));
        new DialogSettingDialTone(main).show();
        Dialog tone = ShadowDialog.getLatestDialog();
        tone.findViewById(R.id.radiobutton_force).performClick();
        tone.findViewById(R.id.dialog_btn_ok).performClick();
        new DialogSettingDialVibrate(main).show();
        Dialog vibrate = ShadowDialog.getLatestDialog();
        vibrate.findViewById(R.id.radiobutton_auto).performClick();
        vibrate.findViewById(R.id.dialog_btn_ok).performClick();
        assertEquals("1", PreferencesTools.getInstance().getPreferenceStringValue("dial_press_tone_mode"));
        assertEquals("0", PreferencesTools.getInstance().getPreferenceStringValue("dial_press_vibrate_mode"));
        boolean[] ok = new boolean[1];
        new DialogDialNet(main, "13800138007", new DialogDialNet.LibitDialogListener() {
            @Override
            public void onOkClick() {
                ok[0] = true;
            }

            @Override
            public void onCancelClick() {
            }
        }).show();
        Dialog net = ShadowDialog.getLatestDialog();
        assertEquals("13800138007", ((TextView) net.findViewById(R.id.tv_number)).getText().toString());
        net.findViewById(R.id.dialog_btn_ok).performClick();
        assertTrue(ok[0] && !net.isShowing());
    }

    // ---- the phone's hands ----

    /** A user on the stub server; a paid one has bought plan 1 in the shop and the pay provider has notified. */
    static String user(String phone, boolean paid) throws IOException {
        Phone.server().addUser(phone, PWD);
        if (paid) {
            // The pay notice must be acknowledged with "success", or the user has no paid plan.
            assertEquals("success", Phone.notifyPaid(Phone.server().shopOrder(phone, 1)));
        }
        return phone;
    }

    /** The app started and logged in, with its dialer tab up. */
    static ActivityMain home(String phone) {
        ActivityMain main = Phone.startLoggedIn(phone, PWD).get();
        // FragmentDialer keeps one static instance that can still belong to an earlier activity,
        // so wait until it is this main's and has a view.
        Phone.idleUntil(() -> FragmentDialer.getInstance() != null && FragmentDialer.getInstance().getActivity() == main
                && FragmentDialer.getInstance().getView() != null);
        return main;
    }

    /** Opens the dialer's keypad, keys in the number and presses call. */
    static void dial(String number) {
        // Granted so that a VoIP call starts without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        FragmentDialer.getInstance().requireView().findViewById(R.id.phone).performClick();
        Dialog pad = ShadowDialog.getLatestDialog();
        ViewGroup keys = pad.findViewById(R.id.layout_keys);
        // Presses the key whose text equals each character. Characters with no key are skipped, so
        // "" presses call on an empty field.
        for (char c : number.toCharArray()) {
            for (int i = 0; i < keys.getChildCount(); i++) {
                if (((TextView) keys.getChildAt(i)).getText().toString().equals(String.valueOf(c))) {
                    keys.getChildAt(i).performClick();
                }
            }
        }
        pad.findViewById(R.id.layout_wap_call).performClick();
    }

    /** Dials the number while the server hands out callback calls, and opens the waiting screen the app starts. */
    static ActivityWaiting callback(String number) {
        Phone.server().callType(2);
        try {
            dial(number);
            return Phone.follow(ActivityWaiting.class);
        } finally {
            // Put back to 1 even if dialing fails, so later calls are not callbacks.
            Phone.server().callType(1);
        }
    }

    static ActivityChooser chooser(String number) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityChooser.class);
        intent.putExtra(ConstValues.ACTION_JCSIP_CALL_DATA, number);
        return Robolectric.buildActivity(ActivityChooser.class, intent).setup().get();
    }

    /** The phone's state broadcast, as the system sends it on a call. */
    static void ring(String state) {
        Intent intent = new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
        intent.putExtra(TelephonyManager.EXTRA_STATE, state);
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        // A condition that is already true just runs the work queued by the broadcast.
        Phone.idleUntil(() -> true);
    }

    static Data.Call lastCall(String phone) {
        List<Data.Call> calls = Phone.server().calls().stream().filter(c -> c.phone.equals(phone)).collect(Collectors.toList());
        // Throws when the server has no call for this phone, which fails the test.
        return calls.get(calls.size() - 1);
    }

    static List<String> loggedNumbers() {
        List<String> numbers = new ArrayList<>();
        for (org.robolectric.shadows.ShadowContentResolver.InsertStatement s
                : shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).getInsertStatements()) {
            // Only inserts into the call log count; the resolver's other inserts are ignored.
            if (s.getUri().equals(CallLog.Calls.CONTENT_URI)) {
                numbers.add(s.getContentValues().getAsString(CallLog.Calls.NUMBER));
            }
        }
        return numbers;
    }

    static View find(View root, int id) {
        // Depth-first, first match wins; views that are not shown never match.
        if (root.getId() == id && root.isShown()) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), id);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }
}
