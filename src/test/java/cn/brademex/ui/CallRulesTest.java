package cn.brademex.ui;

import static cn.brademex.testing.Phone.next;
import static cn.brademex.ui.CallJobsTest.chooser;
import static cn.brademex.ui.CallJobsTest.dial;
import static cn.brademex.ui.CallJobsTest.home;
import static cn.brademex.ui.CallJobsTest.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import cn.brademex.breathe.R;
import cn.brademex.testing.Phone;
import cn.brademex.ui.fragments.FragmentDialer;
import cn.brademex.ui.utils.PreferencesTools;

import java.io.IOException;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The rules and branches the calling jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class CallRulesTest {

    @Test
    public void theMessageTabIsLeftOutWhenTheConfigSaysSo() throws IOException {
        // A config value of 1 drops the messages tab. It is put back to 0 even when the test
        // fails.
        Phone.server().config().put("config", 1);
        try {
            ActivityMain main = home(user("13700000401", false));
            View bar = main.findViewById(R.id.recycle_view);
            Phone.idleUntil(() -> Phone.texts(bar).size() == 7);
            assertEquals(List.of("拨号", "商城", "充值", "购物车", "更多服务", "我的", "计算器"), Phone.texts(bar));
        } finally {
            Phone.server().config().put("config", 0);
        }
    }

    @Test
    public void dialRefusesAnEmptyOrTheOwnNumberAndShowsTheServersRefusal() throws IOException {
        String phone = user("13700000402", false);
        home(phone);
        while (Phone.nextStarted() != null) ;
        // An empty number and the user's own number are refused locally, before any server call.
        dial("");
        assertEquals("请输入电话号码", ShadowToast.getTextOfLatestToast());
        dial(phone);
        assertEquals("不能拨打本软件注册号码", ShadowToast.getTextOfLatestToast());
        // This user is unpaid, so the server refuses the call and its message is shown in the
        // toast.
        dial("13800138010");
        Phone.idleUntil(() -> ShadowToast.getTextOfLatestToast().startsWith("服务请求失败"));
        assertEquals("服务请求失败: 余额不足或已过有效期，请充值", ShadowToast.getTextOfLatestToast());
        assertNull(Phone.nextStarted());
    }

    @Test
    public void callbackWithoutBalanceShowsTheServersHintAndOffersRechargeToANewUser() throws IOException {
        home(user("13700000403", false));
        PreferencesTools.getInstance().setPreferenceBooleanValue("PREF_IS_NEW", true); // as registration leaves it
        ListView list = chooser("13800138011").findViewById(R.id.customItemList);
        // Item 0 is the callback, which the server refuses for want of balance.
        list.performItemClick(null, 0, 0);
        ActivityWaiting waiting = Phone.follow(ActivityWaiting.class);
        Phone.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog hint = ShadowDialog.getLatestDialog();
        assertEquals("余额不足或已过有效期，请充值", ((TextView) waiting.findViewById(R.id.call_status_text)).getText().toString());
        assertEquals("去充值", ((TextView) hint.findViewById(R.id.dialog_btn_ok)).getText().toString());
    }

    @Test
    public void directCallAsksForThePhonePermissionThenGoesByCallbackAfterTheFirstCall() throws IOException {
        ActivityMain main = home(user("13700000404", true));
        FragmentDialer.getInstance().chooseDialer("13800138012");
        // CALL_PHONE is not granted here, so the app explains itself before the system request.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_ok).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(Phone.texts(ask.getWindow().getDecorView()).contains("即将申请拨打电话权限用于直接拨打电话功能，是否确定申请?"));
        ask.findViewById(com.zaldalor.mylibrary.R.id.tv_ok).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.CALL_PHONE, request.requestedPermissions[0]);
        // A denied request only shows the toast; no call is placed.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("未获得拨打电话权限", ShadowToast.getTextOfLatestToast());

        PreferencesTools.getInstance().setPreferenceBooleanValue("PREF_IS_NEW_CALLED", true); // as the first direct call leaves it
        FragmentDialer.getInstance().chooseDialer("13800138013");
        Dialog call = ShadowDialog.getLatestDialog();
        assertEquals(List.of("提示", "13800138013", "取消", "呼叫"), Phone.texts(call.getWindow().getDecorView()));
        // With the flag set, the direct call opens the waiting screen, which is the callback path.
        call.findViewById(com.zaldalor.mylibrary.R.id.tv_ok).performClick();
        assertEquals("13800138013", next(ActivityWaiting.class).getStringExtra(cn.brademex.utils.ConstValues.DATA_CONTACT_NUMBER));
    }

    @Test
    public void chooserLeavesSystemDialToTheSystemAndClosesOnAnEmptyNumber() throws IOException {
        ActivityMain main = home(user("13700000405", true));
        while (Phone.nextStarted() != null) ;
        ActivityChooser chooser = chooser("13800138014");
        ((ListView) chooser.findViewById(R.id.customItemList)).performItemClick(null, 1, 1);
        assertTrue(chooser.isFinishing() && main.isFinishing());
        assertFalse(PreferencesTools.getInstance().getPreferenceBooleanValue("first_intercept_key"));
        assertNull(Phone.nextStarted());
        // An empty number closes the chooser with a toast and turns the intercept flag on.
        ActivityChooser empty = chooser("");
        assertEquals("号码为空", ShadowToast.getTextOfLatestToast());
        assertTrue(empty.isFinishing());
        assertTrue(PreferencesTools.getInstance().getPreferenceBooleanValue("first_intercept_key"));
        // and the waiting screen, opened with no number, closes instead of calling
        ActivityController<ActivityWaiting> waiting = Robolectric.buildActivity(ActivityWaiting.class).setup();
        assertTrue(waiting.get().isFinishing());
        // Takes the already-finished activity through the rest of its lifecycle.
        waiting.pause().stop().destroy();
    }

    @Test
    public void aTabAnswerTheAppCannotReadIsAskedForAgainOnReturn() throws IOException {
        List<java.util.Map<String, Object>> tabs = Phone.server().tabs();
        java.util.Map<String, Object> odd = new java.util.HashMap<>(tabs.get(0));
        odd.put("index", "first"); // a number in MainInfo
        tabs.add(odd);
        ActivityController<ActivityMain> main;
        try {
            main = Phone.startLoggedIn(user("13700000407", true), CallJobsTest.PWD);
            Phone.awaitAnswers(); // the tab answer with the odd tab has come and been read
            // One unreadable tab drops the whole answer, so the bar stays empty.
            assertTrue(Phone.texts(main.get().findViewById(R.id.recycle_view)).isEmpty());
        } finally {
            // Removed before the return, so the second ask gets a readable answer.
            tabs.remove(odd);
        }
        // Returning to the screen asks for the tabs again.
        main.pause().resume();
        Phone.idleUntil(() -> Phone.texts(main.get().findViewById(R.id.recycle_view)).contains("拨号"));
    }

    @Test
    public void aBannerThatComesAfterTheUserLeftIsDropped() throws Exception {
        home(user("13700000406", true));
        // The banner answer arrives after the main screen is gone, and handling it must throw
        // nothing from FragmentDialer.
        assertFalse(Phone.thrownIn(Phone.leaveMainBeforeAnswer("/agentpoint/webapi/getad.do"), FragmentDialer.class));
    }
}
