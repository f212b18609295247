package cn.brademex.ui.message;

import static cn.brademex.testing.Phone.click;
import static cn.brademex.testing.Phone.open;
import static cn.brademex.ui.message.SmsJobsTest.aMoment;
import static cn.brademex.ui.message.SmsJobsTest.answerPermissions;
import static cn.brademex.ui.message.SmsJobsTest.awaitOrder;
import static cn.brademex.ui.message.SmsJobsTest.awaitToken;
import static cn.brademex.ui.message.SmsJobsTest.buy;
import static cn.brademex.ui.message.SmsJobsTest.dialog;
import static cn.brademex.ui.message.SmsJobsTest.fragment;
import static cn.brademex.ui.message.SmsJobsTest.messageHost;
import static cn.brademex.ui.message.SmsJobsTest.messageTab;
import static cn.brademex.ui.message.SmsJobsTest.passTab;
import static cn.brademex.ui.message.SmsJobsTest.send;
import static cn.brademex.ui.message.SmsJobsTest.server;
import static cn.brademex.ui.message.SmsJobsTest.tapDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.brademex.breathe.R;
import cn.brademex.testing.Phone;
import cn.brademex.ui.ActivityMain;
import cn.brademex.ui.message.fragment.FragmentSendMessage;

import com.garrotix.mylibrary.activity.PhotoViewActivity;
import com.garrotix.mylibrary.activity.TranslateActivity;
import com.garrotix.mylibrary.network.ApiThrowable;
import com.garrotix.mylibrary.network.LibNetWorkApi;
import com.zaldalor.mylibrary.dialog.LoadingDialog;
import com.zaldalor.mylibrary.network.ErrorLiveData;
import com.zaldalor.mylibrary.permission.PermissionActivity;
import com.zaldalor.mylibrary.util.PermissionDetectionUtil;
import com.zaldalor.mylibrary.util.user.LoginUtil;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.Data;

/** The rules the SMS screens rest on: the error codes, the checks before sending, the unlock and cancel states, the pay switches. */
@RunWith(RobolectricTestRunner.class)
public class SmsRulesTest {

    /**
     * The tests share SmsJobsTest's static server and login state, so each one starts from its
     * reset.
     */
    @Before
    public void setUp() throws Exception {
        SmsJobsTest.reset();
    }

    @After
    public void tearDown() {
        SmsJobsTest.cleanUp();
    }

    /** MessageActivity: 822613 (no 传话 package) opens the 传话 recharge; 8001 (a token made old by a login elsewhere) logs in again. */
    @Test
    public void messageActivityTellsTheErrorCodesApart() throws Exception {
        // Each test uses its own number, so accounts left on the shared server by other tests do
        // not change its balances, orders or records.
        String phone = "13500000201";
        ActivityController<MessageActivity> host = messageHost(phone);
        assertTrue(Phone.texts(host.get().getWindow().getDecorView()).contains("发信息"));
        View page = passTab(host.get()).requireView();
        // Nothing is filled in yet, so the first check to fail is the choice of social app.
        click(page, "提交");
        assertEquals("请选择社交软件", ShadowToast.getTextOfLatestToast());

        SmsJobsTest.fillPassMessage(page, phone);
        click(page, "提交");
        tapDialog("确定");
        // Type 2 is the 传话 recharge, opened because the new account has no 传话 package (822613).
        assertEquals(2, open(SendMessageRechargeActivity.class).get().getIntent().getIntExtra("type", 0));
        assertEquals("传话余额不足，请先充值", ShadowToast.getTextOfLatestToast());

        String old = LoginUtil.INSTANCE.getToken();
        loginElsewhere(phone);
        // Pausing and resuming makes the screen call the server again, and the server refuses the
        // token that loginElsewhere made old (8001).
        host.pause().resume();
        awaitToken(phone);
        assertNotEquals(old, LoginUtil.INSTANCE.getToken());
    }

    /**
     * Two 8001s told to the message tab one after the other (as when two calls made before the first token are refused): it logs in
     * again after each, and keeps the token the server gave last. Answers saved in the other order left the app on an old token.
     */
    @Test
    public void twoRefusedTokensLogInTwiceAndKeepTheServersLastToken() {
        String phone = "13500000209";
        messageTab(phone);
        for (int i = 0; i < 8; i++) {
            // Read before each round, so each round's 8001s refuse the token that the last round
            // kept.
            String old = server.account(phone).token;
            // LiveData.setValue delivers at once on the main thread, so the observer sees both
            // codes; postValue would merge them into one.
            ErrorLiveData.Companion.getInstance().setValue(8001);
            ErrorLiveData.Companion.getInstance().setValue(8001);
            // Wait until the server has given out at least one new token, then check that the app
            // holds the server's latest one.
            Phone.idleUntil(() -> !old.equals(server.account(phone).token));
            awaitToken(phone);
        }
    }

    /** The send page's checks before the dialog, and its count of messages a text makes (70 characters, then 67 each). */
    @Test
    public void sendChecksTheNumberAndTextAndCountsTheMessages() {
        View page = fragment(messageTab("13500000202").get(), FragmentSendMessage.class).requireView();
        // The recipient is checked before the content, so an empty page gives the recipient toast
        // first.
        click(page, "发送");
        assertEquals("请输入收信人", ShadowToast.getTextOfLatestToast());
        ((EditText) page.findViewById(R.id.et_phone)).setText("13500000916");
        click(page, "发送");
        assertEquals("请输入信息内容", ShadowToast.getTextOfLatestToast());

        TextView count = page.findViewById(R.id.tv_text_num);
        ((EditText) page.findViewById(R.id.et_content)).setText("好".repeat(70));
        assertEquals("已输入 70 字，将作为 1 条信息发送。", count.getText().toString());
        ((EditText) page.findViewById(R.id.et_content)).setText("好".repeat(71));
        assertEquals("已输入 71 字，将作为 2 条信息发送。", count.getText().toString());
    }

    /** A 71-character text costs two; once delivered a send can no longer be cancelled: its detail has no cancel. */
    @Test
    public void deliveredSendHasNoCancel() throws Exception {
        String phone = "13500000203";
        ActivityController<ActivityMain> main = messageTab(phone);
        View page = fragment(main.get(), FragmentSendMessage.class).requireView();
        click(page, "充值");
        buy(phone, open(SendMessageRechargeActivity.class), "100条");
        // Resuming makes the tab fetch its balance again after the purchase on the other screen.
        main.pause().resume();
        Phone.idleUntil(() -> Phone.texts(page).contains("信息余额(条):100"));
        // 4 × 17 + 7 = 75 characters, more than 70, so 2 messages: the balance goes from 100 to
        // 98.
        String text = "新品上市".repeat(17) + "欢迎光临123";
        send(page, "13500000917", text);
        Phone.idleUntil(() -> server.account(phone).smsNum == 98);
        // The send is marked delivered on the server before the record is opened, so its detail
        // shows 成功.
        server.deliver();

        click(page, "发送记录");
        View list = open(SendMessageListActivity.class).get().getWindow().getDecorView();
        click(list, text);
        MySMSDetailActivity detail = open(MySMSDetailActivity.class).get();
        View info = detail.getWindow().getDecorView();
        Phone.idleUntil(() -> Phone.texts(info).containsAll(List.of("13500000917", "成功")));
        assertEquals(View.GONE, detail.findViewById(R.id.btn_cancel).getVisibility());
    }

    /** With ads off (is_show_ad not 1) the inbox unlocks as it opens. */
    @Test
    public void inboxUnlocksAsItOpensWhenAdsAreOff() {
        String phone = "13500000204";
        // Set before the tab opens, so the app reads is_show_ad as 0 when it loads the config.
        server.config().put("is_show_ad", 0);
        server.addUser(phone, SmsJobsTest.PWD);
        // The reply exists before the inbox opens, so its first load lists it.
        server.inboxReply(phone, "13500000918", "请问几点营业？");
        View page = fragment(messageTab(phone).get(), FragmentSendMessage.class).requireView();
        click(page, "收信箱");
        View list = open(ConsigneeListActivity.class).get().getWindow().getDecorView();
        Phone.idleUntil(() -> Phone.texts(list).containsAll(List.of("发送人:13500000918", "请问几点营业？", "已解锁")));
        // The unlock is stored on the server, not only shown in the list.
        assertTrue(server.account(phone).inboxVip);
    }

    /** Alipay off and WeChat through FuYou: only WeChat shows; without the agreement the verify dialog agrees and pays; FuYou's order. */
    @Test
    public void orderDialogPaysWeChatThroughFuYouWhenAlipayIsOff() throws Exception {
        String phone = "13500000205";
        server.config().put("is_show_alipay_sms", 0);
        // Set before the tab opens; with wxpay_type 2, a WeChat payment makes a FuYou order
        // ("fuiou").
        server.config().put("wxpay_type", 2);
        View page = fragment(messageTab(phone).get(), FragmentSendMessage.class).requireView();
        click(page, "充值");
        click(open(SendMessageRechargeActivity.class).get().getWindow().getDecorView(), "100条");
        View order = dialog("立即支付");
        assertFalse(Phone.texts(order).contains("支付宝支付"));
        assertTrue(Phone.texts(order).contains("微信支付"));

        click(order, "立即支付");
        // The agreement was not ticked, so 立即支付 opens the verify dialog, and 同意并支付 ticks it and
        // pays.
        tapDialog("同意并支付");
        Data.Order o = awaitOrder(phone, 0);
        assertEquals("fuiou", o.payType);
        // No payment completes here, so the order stays unpaid.
        assertFalse(o.paid);
    }

    /** Alipay through FuYou, WeChat through its own app (not installed here). */
    @Test
    public void orderDialogPaysAlipayThroughFuYouAndWeChatThroughItsApp() throws Exception {
        String phone = "13500000206";
        server.config().put("alipay_type", 2);
        View page = fragment(messageTab(phone).get(), FragmentSendMessage.class).requireView();
        click(page, "充值");
        View screen = open(SendMessageRechargeActivity.class).get().getWindow().getDecorView();
        click(screen, "100条");
        View order = dialog("立即支付");
        // Ticks the agreement first, so 立即支付 pays without the verify dialog.
        order.findViewById(R.id.layout_xy).performClick();
        click(order, "微信支付");
        click(order, "立即支付");
        assertEquals("wechat", awaitOrder(phone, 0).payType);
        Phone.idleUntil(() -> "您还未安装微信客户端".equals(ShadowToast.getTextOfLatestToast()));

        aMoment();
        click(screen, "100条");
        click(order, "支付宝支付");
        click(order, "立即支付");
        // Index 1 is the second order for this number, the Alipay one.
        assertEquals("fuiou", awaitOrder(phone, 1).payType);
    }

    /** A translate error code (not 0) reaches the caller as the error DefaultFailure throws. */
    @Test
    public void translateErrorReachesTheCaller() {
        View page = fragment(messageTab("13500000207").get(), FragmentSendMessage.class).requireView();
        click(page, "翻译");
        TranslateActivity translate = open(TranslateActivity.class).get();
        // A one-element array, because a lambda can only capture locals that are effectively
        // final.
        Throwable[] error = new Throwable[1];
        // "xx" is not a language code, so the translate answer carries a non-zero code (58001).
        LibNetWorkApi.INSTANCE.translate(translate, "你好", "auto", "xx").subscribe(ok -> { }, e -> error[0] = e);
        Phone.idleUntil(() -> error[0] != null);
        assertEquals(58001, ((ApiThrowable) error[0]).getStatus());
        assertEquals("INVALID_LANGUAGE", error[0].getMessage());
    }

    /** A refused permission: PermissionActivity reports nothing; contacts refused once lead to the app's settings next time. */
    @Test
    public void refusedPermissionsReportNothingAndLeadToSettings() {
        ActivityMain main = messageTab("13500000208").get();
        boolean[] granted = {false};
        // The callback should run only when the permission is granted.
        PermissionDetectionUtil.INSTANCE.getAgoraPermission(() -> granted[0] = true);
        tapDialog("获取");
        PermissionActivity ask = open(PermissionActivity.class).get();
        answerPermissions(ask, Manifest.permission.RECORD_AUDIO, false);
        // The refused request finishes PermissionActivity without ever calling the callback.
        Phone.idleUntil(ask::isFinishing);
        assertFalse(granted[0]);

        View page = fragment(main, FragmentSendMessage.class).requireView();
        click(page, "选择联系人");
        tapDialog("获取");
        // Contacts are requested by the main activity itself, so the refusal is answered there.
        answerPermissions(main, Manifest.permission.READ_CONTACTS, false);
        // After one refusal, the same tap offers 去授权 instead of asking again.
        click(page, "选择联系人");
        tapDialog("去授权");
        Intent[] settings = new Intent[1];
        // Other intents may have been started first, so this drains them until it finds the
        // settings one.
        Phone.idleUntil(() -> (settings[0] = Phone.nextStarted()) != null && Settings.ACTION_APPLICATION_DETAILS_SETTINGS.equals(settings[0].getAction()));
        // The settings page opened is the details page of this app's own package.
        assertEquals("package:" + main.getPackageName(), settings[0].getDataString());
    }

    /** The pass-message pages come back when the system makes their screen anew (a rotation, or the process brought back). */
    @Test
    public void theMessagePagesComeBackWhenTheirScreenIsMadeAnew() {
        ActivityController<MessageActivity> host = messageHost("13500000208");
        // Destroys and rebuilds the activity as a rotation does, so the tab must be looked up
        // again after this.
        host.recreate();
        View page = passTab(host.get()).requireView();
        Phone.idleUntil(() -> Phone.texts(page).stream().anyMatch(t -> t.startsWith("传话余额(条):")));
    }

    /** A second message from the same page carries none of the first's media; the records' 查看 shows that row's own picture. */
    @Test
    public void aSecondPassMessageStartsCleanAndEachRecordShowsItsOwnPicture() throws Exception {
        String phone = "13500000209";
        // The first message carries a video clip.
        View page = SmsJobsTest.passMessage(phone, "first clip".getBytes(StandardCharsets.UTF_8));
        Phone.idleUntil(() -> socials(phone).size() == 1);
        aMoment();
        SmsJobsTest.fillPassMessage(page, phone);
        click(page, "提交");
        tapDialog("确定");
        Phone.idleUntil(() -> socials(phone).size() == 2);
        // The second message, sent from the same page, has empty media lists.
        assertEquals(List.of(), socials(phone).get(1).get("videos"));
        assertEquals(List.of(), socials(phone).get(1).get("photos"));

        click(page, "传话记录");
        RecyclerView rows = open(SendSocialListActivity.class).get().findViewById(R.id.recycler_view);
        Phone.idleUntil(() -> rows.getChildCount() == 2);
        rows.getAdapter().notifyDataSetChanged(); // rows bound again, as when scrolled back
        Phone.idleUntil(() -> !rows.isLayoutRequested());
        for (int i = 0; i < rows.getChildCount(); i++) {
            RecyclerView photos = rows.getChildAt(i).findViewById(R.id.recycler_view);
            // Rows without photos are skipped; a shown photo list must still have exactly one
            // decoration after rebinding, not one added on each bind.
            assertTrue(photos.getVisibility() != View.VISIBLE || photos.getItemDecorationCount() == 1);
        }
        // Position 1 is the second record.
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_look).performClick();
        Intent look = Phone.next(PhotoViewActivity.class);
        // Only that record's one picture is passed, shown from index 0.
        assertEquals(1, look.getStringArrayListExtra("urls").size());
        assertEquals(0, look.getIntExtra("position", -1));
    }

    /** An upload the server refuses (the token made old by a login elsewhere) ends the wait and says so, for the video and the photo. */
    @Test
    public void aRefusedUploadEndsTheWaitAndSaysSo() throws Exception {
        String phone = "13500000210";
        View page = SmsJobsTest.preparePassMessage(phone, "clip".getBytes(StandardCharsets.UTF_8));
        loginElsewhere(phone);
        click(page, "提交");
        Phone.idleUntil(() -> "上传失败，请重试".equals(ShadowToast.getTextOfLatestToast()));
        // The loading dialog must be closed after the failure, not left up.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof LoadingDialog && d.isShowing()));

        // Cleared so that the same toast text from the second attempt is seen anew and not matched
        // by the first one.
        ShadowToast.reset();
        page.findViewById(R.id.rl_del).performClick(); // the video taken out: the photo goes first
        // Lets the app log in again after the first refusal before the token is made old once
        // more.
        awaitToken(phone);
        loginElsewhere(phone);
        aMoment();
        click(page, "提交");
        Phone.idleUntil(() -> "上传失败，请重试".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof LoadingDialog && d.isShowing()));
        // Neither failed upload left a record on the server.
        assertTrue(socials(phone).isEmpty());
    }

    /**
     * This number's pass-message records on the shared server, as the maps the app sent.
     */
    static List<Map<String, Object>> socials(String phone) {
        return server.socials().stream().filter(s -> s.phone().equals(phone)).map(Data.Social::dto).toList();
    }

    /** The same number logs in on another phone: the server's token for it changes. */
    static void loginElsewhere(String phone) throws IOException {
        // Logging in with the mobile number alone gives the server a new token for that number.
        HttpURLConnection elsewhere = (HttpURLConnection) new URL(server.url() + "/user/onemobile/login?mobile=" + phone).openConnection();
        elsewhere.setRequestMethod("POST");
        // getResponseCode sends the request; without it, the connection would never be made.
        assertEquals(200, elsewhere.getResponseCode());
    }
}
