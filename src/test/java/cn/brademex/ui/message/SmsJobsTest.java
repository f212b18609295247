package cn.brademex.ui.message;

import static cn.brademex.testing.Phone.click;
import static cn.brademex.testing.Phone.find;
import static cn.brademex.testing.Phone.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cn.brademex.breathe.R;
import cn.brademex.testing.Phone;
import cn.brademex.ui.ActivityMain;
import cn.brademex.ui.message.fragment.FragmentPassMessage;
import cn.brademex.ui.message.fragment.FragmentSendMessage;
import cn.brademex.ui.tools.ScanCodeActivity;

import com.contrarywind.view.WheelView;
import com.garrotix.mylibrary.activity.PhotoViewActivity;
import com.garrotix.mylibrary.activity.TranslateActivity;
import com.haibin.calendarview.CalendarView;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.zaldalor.mylibrary.dialog.BannerDialog;
import com.zaldalor.mylibrary.permission.PermissionActivity;
import com.zaldalor.mylibrary.tool.WebLibActivity;
import com.zaldalor.mylibrary.util.PermissionDetectionUtil;
import com.zaldalor.mylibrary.util.user.LoginUtil;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.Data;
import stubserver.StubServer;

/** The SMS-marketing screens, each from the app's start against the stub server. Phones 1350000xxxx. */
@RunWith(RobolectricTestRunner.class)
public class SmsJobsTest {

    /**
     * All phones in these tests log in with this one password.
     */
    static final String PWD = "pw135000";
    static final StubServer server = Phone.server();
    /**
     * The hosts a test built itself. cleanUp closes them newest first.
     */
    private static final List<ActivityController<?>> opened = new ArrayList<>();
    /**
     * A snapshot of the server config taken before each test and put back after it.
     */
    private static final Map<String, Object> config = new HashMap<>();

    @Before
    public void setUp() throws Exception {
        reset();
    }

    @After
    public void tearDown() {
        cleanUp();
    }

    /** The app's message tab: its tab and the send page, and the server's ad, whose tap opens the web page. */
    @Test
    public void messageTabShowsItsPagerAndTheAdThatOpensTheWeb() {
        ActivityMain main = messageTab("13500000101").get();
        View tab = fragment(main, MessageFragment.class).requireView();
        Phone.idleUntil(() -> Phone.texts(tab).containsAll(List.of("发信息", "收信箱", "发送")));

        // is_show_ad is 1 from reset, so the server's ad dialog pops up over the tab.
        Phone.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof BannerDialog);
        Dialog ad = ShadowDialog.getLatestDialog();
        // The image view appears only once the ad has loaded.
        Phone.idleUntil(() -> ad.findViewById(com.zaldalor.mylibrary.R.id.image) != null);
        ((View) ad.findViewById(com.zaldalor.mylibrary.R.id.image).getParent()).performClick();
        WebLibActivity web = open(WebLibActivity.class).get();
        // The web page's URL is the stub server's address plus the ad page for ad id 185.
        assertEquals(server.url() + "/webapi/getad.jsp?adid=185", web.getIntent().getStringExtra("url"));
    }

    /** Without a package the send answers 822713 and the recharge screen opens; once bought, a send spends one. */
    @Test
    public void sendSmsOpensRechargeWithoutPackageThenSendsAndSpends() throws Exception {
        String phone = "13500000102";
        ActivityController<ActivityMain> main = messageTab(phone);
        View page = fragment(main.get(), FragmentSendMessage.class).requireView();
        // A new account starts with a balance of 0 messages.
        Phone.idleUntil(() -> Phone.texts(page).contains("信息余额(条):0"));

        send(page, "13500000912", "周末店庆，全场八折");
        ActivityController<SendMessageRechargeActivity> recharge = open(SendMessageRechargeActivity.class);
        // Type 1 is the SMS package screen; the 传话 page opens it with type 2.
        assertEquals(1, recharge.get().getIntent().getIntExtra("type", 0));
        buy(phone, recharge, "100条");
        // Pausing and resuming makes the send page reload the balance.
        main.pause().resume();
        Phone.idleUntil(() -> Phone.texts(page).contains("信息余额(条):100"));

        send(page, "13500000912", "周末店庆，全场八折");
        // One send to one number spends one message: 100 becomes 99.
        Phone.idleUntil(() -> server.account(phone).smsNum == 99);
        // Sends are shared across tests; the latest one is this test's.
        Data.Send sent = server.sends().get(server.sends().size() - 1);
        assertEquals("周末店庆，全场八折", sent.text);
        assertEquals("13500000912", sent.to.get(0).mobile);
        Phone.idleUntil(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // After a successful send, the text field is emptied.
        assertEquals("", ((EditText) page.findViewById(R.id.et_content)).getText().toString());
    }

    /** The phone's contacts (what the contacts provider holds), searched, and the chosen one's number in the send page. */
    @Test
    public void selectContactFillsTheNumber() {
        RoboCursor contacts = new RoboCursor();
        contacts.setColumnNames(List.of("display_name", "sort_key", "contact_id", "data1"));
        contacts.setResults(new Object[][]{{"张三", "zhang san", 1L, "135 0000 0901"}, {"李四", "li si", 2L, "13500000902"}});
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).setCursor(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, contacts);
        ActivityMain main = messageTab("13500000103").get();
        View page = fragment(main, FragmentSendMessage.class).requireView();

        click(page, "选择联系人");
        // The app's own "获取" dialog comes before the system permission request.
        tapDialog("获取");
        answerPermissions(main, Manifest.permission.READ_CONTACTS, true);
        SelectContactActivity select = open(SelectContactActivity.class).get();
        View list = select.getWindow().getDecorView();
        Phone.idleUntil(() -> Phone.texts(list).containsAll(List.of("张三", "13500000901", "李四")));
        ((EditText) select.findViewById(R.id.et_search)).setText("李");
        Phone.idleUntil(() -> !Phone.texts(list).contains("张三"));
        click(list, "李四");
        Phone.idleUntil(() -> "13500000902".equals(((EditText) page.findViewById(R.id.et_phone)).getText().toString()));
        assertTrue(select.isFinishing());
    }

    /** The inbox count, the locked reply, unlocked through the inbox VIP, and a tap that answers its sender. */
    @Test
    public void inboxUnlocksAndRepliesToTheSender() {
        String phone = "13500000104";
        server.config().put("is_show_ad", 1);
        // The account exists before the reply is added, so the reply has an owner before the app
        // logs in.
        server.addUser(phone, PWD);
        server.inboxReply(phone, "13500000911", "好的，收到");
        ActivityMain main = messageTab(phone).get();
        View page = fragment(main, FragmentSendMessage.class).requireView();
        Phone.idleUntil(() -> "1".equals(((TextView) page.findViewById(R.id.num_receiving)).getText().toString()));

        click(page, "收信箱");
        ConsigneeListActivity inbox = open(ConsigneeListActivity.class).get();
        View list = inbox.getWindow().getDecorView();
        // While locked, the sender shows only the first 3 and last 4 digits, and the text is
        // masked.
        Phone.idleUntil(() -> Phone.texts(list).containsAll(List.of("发送人:135****0911", "******", "待解锁")));
        click(list, "一键解锁");
        Phone.idleUntil(() -> Phone.texts(list).containsAll(List.of("发送人:13500000911", "好的，收到", "已解锁", "回复")));
        // Unlocking is recorded on the server as the account's inbox VIP.
        assertTrue(server.account(phone).inboxVip);
        click(list, "好的，收到");
        Phone.idleUntil(() -> "13500000911".equals(((EditText) page.findViewById(R.id.et_phone)).getText().toString()));
        assertTrue(inbox.isFinishing());
    }

    /** The send records, a send's detail, and its cancel; a cancelled send opens no detail. */
    @Test
    public void sendRecordsShowTheDetailAndCancel() throws Exception {
        String phone = "13500000105";
        ActivityController<ActivityMain> main = messageTab(phone);
        View page = fragment(main.get(), FragmentSendMessage.class).requireView();
        // A package is bought first, so the send goes through and appears in the records.
        click(page, "充值");
        buy(phone, open(SendMessageRechargeActivity.class), "100条");
        main.pause().resume();
        Phone.idleUntil(() -> Phone.texts(page).contains("信息余额(条):100"));
        send(page, "13500000913", "明天上午十点开会");
        Phone.idleUntil(() -> server.account(phone).smsNum == 99);

        click(page, "发送记录");
        View list = open(SendMessageListActivity.class).get().getWindow().getDecorView();
        click(list, "明天上午十点开会");
        ActivityController<MySMSDetailActivity> detail = open(MySMSDetailActivity.class);
        View info = detail.get().getWindow().getDecorView();
        Phone.idleUntil(() -> Phone.texts(info).containsAll(List.of("13500000913", "发送中", "取消发送")));
        click(info, "取消发送");
        tapDialog("确定");
        Phone.idleUntil(() -> detail.get().isFinishing());
        Data.Send sent = server.sends().get(server.sends().size() - 1);
        // On the server, 2 marks the send as cancelled, and its recipient's note reads "已取消".
        assertEquals(2, sent.cancel);
        assertEquals("已取消", sent.to.get(0).note);

        Phone.idleUntil(() -> Phone.texts(list).contains("已取消"));
        click(list, "明天上午十点开会");
        // One pass of the looper, so any activity started by the tap has started before the check
        // below.
        Phone.idleUntil(() -> true);
        assertEquals(null, Phone.nextStarted());
    }

    /** The SMS package prices, the order through the dialog (Alipay by default), the pay notify, the log and the count. */
    @Test
    public void rechargeBuysAPackageThatThePayNotifyCredits() throws Exception {
        String phone = "13500000106";
        ActivityController<ActivityMain> main = messageTab(phone);
        View page = fragment(main.get(), FragmentSendMessage.class).requireView();
        click(page, "充值");
        ActivityController<SendMessageRechargeActivity> recharge = open(SendMessageRechargeActivity.class);
        View screen = recharge.get().getWindow().getDecorView();
        // ￥45.00 is the 500条 price, as the order dialog below shows.
        Phone.idleUntil(() -> Phone.texts(screen).containsAll(List.of("信息充值", "100条", "500条", "1000条", "￥45.00")));

        click(screen, "500条");
        View order = dialog("立即支付");
        assertTrue(Phone.texts(order).containsAll(List.of("商品名称：500条信息", "订单金额：45.00元", "有效期限：365天")));
        order.findViewById(R.id.layout_xy).performClick();
        click(order, "立即支付");
        // Index 0 is this phone's first package order.
        Data.Order o = awaitOrder(phone, 0);
        assertEquals("alipay", o.payType);
        // Making the order credits nothing; only the notify does.
        assertEquals(0, server.account(phone).smsNum);
        // The notify answers "success" and credits all 500 messages.
        assertEquals("success", Phone.notifyPaid(o.no));
        assertEquals(500, server.account(phone).smsNum);

        click(screen, "充值记录");
        View log = open(SendMessageRechargeListActivity.class).get().getWindow().getDecorView();
        Phone.idleUntil(() -> Phone.texts(log).containsAll(List.of("500条信息", "45.00", "500")));
        // Resuming reloads the balance on the send page.
        main.pause().resume();
        Phone.idleUntil(() -> Phone.texts(page).contains("信息余额(条):500"));

        // the 传话 package log lists the 传话 purchase only, and the 信息 log does not list it
        View pass = passTab(main.get()).requireView();
        click(pass, "充值");
        // On the 传话 recharge screen, the 5条 package is a 传话 package.
        buy(phone, open(SendMessageRechargeActivity.class), "5条");
        click(pass, "充值");
        click(open(SendMessageRechargeActivity.class).get().getWindow().getDecorView(), "充值记录");
        View passLog = open(SendMessageRechargeListActivity.class).get().getWindow().getDecorView();
        Phone.idleUntil(() -> Phone.texts(passLog).containsAll(List.of("传话充值记录", "传话5次")));
        assertFalse(Phone.texts(passLog).contains("500条信息"));
        // The SMS recharge screen from above is still open, so its log opens from it again.
        click(screen, "充值记录");
        View smsLog = open(SendMessageRechargeListActivity.class).get().getWindow().getDecorView();
        Phone.idleUntil(() -> Phone.texts(smsLog).contains("500条信息"));
        assertFalse(Phone.texts(smsLog).contains("传话5次"));
    }

    /** The 信息 tab's 传话 page, a 传话 package, app, account, text, day, a picked video and photo, uploaded and sent. */
    @Test
    public void passMessageUploadsTheVideoAndSends() throws Exception {
        String phone = "13500000107";
        byte[] video = "mp4 clip of the birthday song".getBytes(StandardCharsets.UTF_8);
        View page = passMessage(phone, video);

        Phone.idleUntil(() -> "传话成功".equals(ShadowToast.getTextOfLatestToast()));
        Map<String, Object> sent = server.socials().get(server.socials().size() - 1).dto();
        // Wheel item 1 is QQ, and the date is tomorrow without leading zeros.
        assertEquals(List.of("QQ", "qq_13500000107", "生日快乐，礼物已寄出", tomorrow()), List.of(sent.get("social_app_name"),
                sent.get("social_account"), sent.get("content"), sent.get("message_date_start")));
        List<?> videos = (List<?>) sent.get("videos");
        assertArrayEquals(video, server.upload((String) videos.get(0)));
        assertEquals(1, ((List<?>) sent.get("photos")).size());
        // The 传话 package gave 5; one message spends one, leaving 4.
        assertEquals(4, server.account(phone).socialNum);
        // After the send, the form is cleared.
        assertEquals("", ((TextView) page.findViewById(R.id.tv_social_software)).getText().toString());
    }

    /** The 传话 records, the listed video played and the listed photo shown. */
    @Test
    public void socialListPlaysTheVideoAndShowsThePhoto() throws Exception {
        String phone = "13500000108";
        View page = passMessage(phone, "video bytes".getBytes(StandardCharsets.UTF_8));
        // Waits until the server holds this phone's 传话. Sends from earlier tests are in the same
        // list.
        Phone.idleUntil(() -> server.socials().stream().anyMatch(s -> s.phone().equals(phone)));
        Map<String, Object> sent = server.socials().get(server.socials().size() - 1).dto();

        click(page, "传话记录");
        View list = open(SendSocialListActivity.class).get().getWindow().getDecorView();
        Phone.idleUntil(() -> Phone.texts(list).containsAll(List.of("生日快乐，礼物已寄出", "待处理")));
        list.findViewById(R.id.layout_video).performClick();
        VideoPlayActivity play = open(VideoPlayActivity.class).get();
        String videoUrl = (String) ((List<?>) sent.get("videos")).get(0);
        // The player is given the uploaded video's URL from the server.
        assertEquals(videoUrl, shadowOf((VideoView) play.findViewById(R.id.video_view)).getVideoPath());

        Phone.idleUntil(() -> list.findViewById(R.id.iv_image) != null);
        list.findViewById(R.id.iv_image).performClick();
        PhotoViewActivity photo = open(PhotoViewActivity.class).get();
        // The photo viewer gets the same URL list the server recorded.
        assertEquals(sent.get("photos"), photo.getIntent().getStringArrayListExtra("urls"));
    }

    /** The scan screen hands the camera's scan over; the scanned number stands in the recipient field, a cancelled scan changes nothing. */
    @Test
    public void scanFillsTheRecipient() {
        ActivityMain main = messageTab("13500000109").get();
        View page = fragment(main, FragmentSendMessage.class).requireView();
        // A cancelled scan's data is ignored even when it holds a number.
        scan(page, Activity.RESULT_CANCELED, new Intent().putExtra("SCAN_RESULT", "13500000915"));
        assertEquals("", Phone.text(page, R.id.et_phone));
        // Waits so the second 扫码 tap is not swallowed by the double-tap guard.
        aMoment();
        scan(page, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "13500000914"));
        Phone.idleUntil(() -> "13500000914".equals(Phone.text(page, R.id.et_phone)));
    }

    /** The translate screen sends the text and languages to the translate API and shows the translation. */
    @Test
    public void translateShowsTheTranslation() {
        ActivityMain main = messageTab("13500000110").get();
        click(fragment(main, FragmentSendMessage.class).requireView(), "翻译");
        TranslateActivity translate = open(TranslateActivity.class).get();
        View screen = translate.getWindow().getDecorView();
        assertTrue(Phone.texts(screen).containsAll(List.of("自动检测", "英语")));

        ((EditText) translate.findViewById(com.garrotix.mylibrary.R.id.et_text)).setText("欢迎光临");
        translate.findViewById(com.garrotix.mylibrary.R.id.tv_sure).performClick();
        // The stub's translate API answers with the text reversed: "欢迎光临" becomes "临光迎欢".
        Phone.idleUntil(() -> Phone.texts(screen).contains("临光迎欢"));
    }

    /** PermissionActivity asks for what its caller lists and reports the grant to the caller. */
    @Test
    public void permissionActivityAsksAndReportsTheGrant() {
        ActivityMain main = messageTab("13500000111").get();
        boolean[] granted = {false};
        // The callback runs only when the permission is granted.
        PermissionDetectionUtil.INSTANCE.getAgoraPermission(() -> granted[0] = true);
        tapDialog("获取");
        PermissionActivity ask = open(PermissionActivity.class).get();
        answerPermissions(ask, Manifest.permission.RECORD_AUDIO, true);
        Phone.idleUntil(ask::isFinishing);
        assertTrue(granted[0]);
        assertEquals(0, PermissionDetectionUtil.INSTANCE.checkAnyPermission(main, List.of(Manifest.permission.RECORD_AUDIO)));
    }

    // ---- the phone's hands ----

    /**
     * Before a test: the server's default config for these tests (the one before is put back after), and the picker's
     * double-tap guard, whose clock ran further in an earlier test.
     */
    static void reset() throws Exception {
        // Snapshot of the config as it stood, put back in cleanUp.
        config.clear();
        config.putAll(server.config());
        // 1 shows the ad and both pay methods, and picks direct Alipay and WeChat pay, not
        // FUPaySDK.
        for (String key : new String[]{"is_show_ad", "is_show_alipay_sms", "is_show_wxpay_sms", "alipay_type", "wxpay_type"}) {
            server.config().put(key, 1);
        }
        // With "config" at 0 the 信息 tab is shown; messageHost sets 1 to hide it.
        server.config().put("config", 0);
        // lastClickTime is static and outlives a test. At 0, the first tap of this test is not
        // taken for a double tap.
        java.lang.reflect.Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
    }

    /** Leaves the hosts a test built itself as back does, so their observers of the app's live data end with them. */
    static void cleanUp() {
        // Newest first, as back would close them.
        for (int i = opened.size() - 1; i >= 0; i--) {
            Phone.close(opened.get(i));
        }
        opened.clear();
        // Clearing first drops keys a test added, not only the ones it changed.
        server.config().clear();
        server.config().putAll(config);
    }

    /** Logs in through the login screen, waits for the REST token the dialer tab gets, and opens the 信息 tab. */
    static ActivityController<ActivityMain> messageTab(String phone) {
        ActivityController<ActivityMain> main = loggedIn(phone);
        click(main.get().findViewById(R.id.recycle_view), "信息");
        // Pausing and resuming lets the 信息 tab load its pages.
        main.pause().resume();
        return main;
    }

    /** Logs in through the login screen and waits for the REST token the dialer tab gets. */
    static ActivityController<ActivityMain> loggedIn(String phone) {
        ActivityController<ActivityMain> main = Phone.startLoggedIn(phone, PWD);
        awaitToken(phone);
        return main;
    }

    /**
     * The app's logins as a session starts: the dialer's, and the message tab's again 1 s after each 8001 it is told of (the send
     * page's calls made before the dialer's token came); until the app holds the account's current token and keeps it for 1.5 s.
     */
    static void awaitToken(String phone) {
        // The last token seen and the uptime at which it was first seen.
        String[] last = {""};
        long[] since = {0};
        Phone.idleUntil(() -> {
            String token = LoginUtil.INSTANCE.getToken();
            long now = SystemClock.uptimeMillis();
            // Any change of token, or a token that is not the server's current one, restarts the
            // 1.5 s wait. A token first seen at 10 000 ms passes at 11 500 ms. The wait is longer
            // than the 1 s before a re-login, so a pending re-login would change the token first.
            if (!token.equals(last[0]) || !token.equals(server.account(phone).token)) {
                last[0] = token;
                since[0] = now;
                return false;
            }
            return now - since[0] >= 1500;
        });
    }

    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        // Waits for the fragment to be added before it is taken.
        Phone.idleUntil(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        return type.cast(activity.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    /** The view of a shown dialog with this label, the newest first (an ad may pop up over another dialog). */
    static View dialog(String label) {
        View[] found = new View[1];
        Phone.idleUntil(() -> {
            List<Dialog> shown = ShadowDialog.getShownDialogs();
            // The loop stops at the first, newest match.
            for (int i = shown.size() - 1; i >= 0 && found[0] == null; i--) {
                View decor = shown.get(i).getWindow().getDecorView();
                // The shown list also holds dialogs since dismissed, so only a dialog still
                // showing counts.
                found[0] = shown.get(i).isShowing() && find(decor, label) != null ? decor : null;
            }
            return found[0] != null;
        });
        return found[0];
    }

    static void tapDialog(String label) {
        click(dialog(label), label);
    }

    /** Fills the send page and confirms the send. */
    static void send(View page, String to, String text) {
        ((EditText) page.findViewById(R.id.et_phone)).setText(to);
        ((EditText) page.findViewById(R.id.et_content)).setText(text);
        click(page, "发送");
        tapDialog("确定");
    }

    /** Buys a package on the recharge screen (agreement ticked, Alipay), then the pay provider's notify; then back. */
    static void buy(String phone, ActivityController<? extends Activity> recharge, String pkg) throws IOException {
        // Orders made before this buy are counted, so the new order is the one at index before.
        int before = orders(phone).size();
        click(recharge.get().getWindow().getDecorView(), pkg);
        View order = dialog("立即支付");
        order.findViewById(R.id.layout_xy).performClick();
        click(order, "立即支付");
        assertEquals("success", Phone.notifyPaid(awaitOrder(phone, before).no));
        // The recharge screen is destroyed here so it does not stay open under the next step.
        recharge.pause().stop().destroy();
    }

    static List<Data.Order> orders(String phone) {
        // Only package orders count; this phone's other kinds of order are left out.
        return server.orders().stream().filter(o -> o.phone.equals(phone) && o.kind.equals("package")).toList();
    }

    /** The package order the app made after the first `before` of this phone. */
    static Data.Order awaitOrder(String phone, int before) {
        Phone.idleUntil(() -> orders(phone).size() > before);
        return orders(phone).get(before);
    }

    /** The phone's permission dialog, answered: waits for the app to ask for this permission. */
    static void answerPermissions(Activity activity, String permission, boolean grant) {
        // Waits until the app has asked for this permission.
        Phone.idleUntil(() -> {
            ShadowActivity.PermissionsRequest r = shadowOf(activity).getLastRequestedPermission();
            return r != null && Arrays.asList(r.requestedPermissions).contains(permission);
        });
        ShadowActivity.PermissionsRequest r = shadowOf(activity).getLastRequestedPermission();
        int[] results = new int[r.requestedPermissions.length];
        // Every permission in the request gets the same answer.
        Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (grant) {
            // On a grant, the app itself is granted too, so later permission checks see it.
            shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(r.requestedPermissions);
        }
        activity.onRequestPermissionsResult(r.requestCode, r.requestedPermissions, results);
    }

    /** The picker's answer: the file the user chose, handed to the app's result listener as PictureSelector hands it. */
    static void pick(String name, byte[] bytes, String mime) throws IOException {
        // The listener is set only once the picker is open.
        Phone.idleUntil(() -> SelectorProviders.getInstance().getSelectorConfig().onResultCallListener != null);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(file.toPath(), bytes);
        LocalMedia media = LocalMedia.generateLocalMedia(file.getPath(), mime);
        media.setRealPath(file.getPath());
        ArrayList<LocalMedia> result = new ArrayList<>(List.of(media));
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
        // Clearing the selector means the next pick waits for that picker's own listener.
        SelectorProviders.getInstance().destroy();
    }

    /** The camera's answer to a tap on the send page's 扫码, handed to the scan screen. */
    static void scan(View page, int result, Intent data) {
        click(page, "扫码");
        ScanCodeActivity scan = open(ScanCodeActivity.class).get();
        Intent camera = shadowOf(scan).getNextStartedActivityForResult().intent;
        // The scan screen starts the ZXing scan intent for a result.
        assertEquals("com.google.zxing.client.android.SCAN", camera.getAction());
        shadowOf(scan).receiveResult(camera, result, data);
        Phone.idleUntil(scan::isFinishing);
    }

    /** The message host started by its intent (the 信息 tab hidden by the config). */
    static ActivityController<MessageActivity> messageHost(String phone) {
        // 1 hides the 信息 tab, so the host is started by its intent instead.
        server.config().put("config", 1);
        loggedIn(phone);
        ActivityController<MessageActivity> host = Robolectric.buildActivity(MessageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MessageActivity.class)).setup();
        // Kept so cleanUp closes it.
        opened.add(host);
        return host;
    }

    /** Taps the message pager's 传话 tab and waits for the pass-message page to be resumed. */
    static FragmentPassMessage passTab(FragmentActivity host) {
        click(host.findViewById(R.id.tab_layout), "传话");
        // Waits until the page is resumed, not just added, before it is used.
        Phone.idleUntil(() -> fragment(host, FragmentPassMessage.class).isResumed());
        return fragment(host, FragmentPassMessage.class);
    }

    /** From the 信息 tab's 传话 page: buys a 传话 package and passes a message with a video and a photo; answers the page. */
    static View passMessage(String phone, byte[] video) throws IOException {
        View page = preparePassMessage(phone, video);
        click(page, "提交");
        tapDialog("确定");
        return page;
    }

    /** The pass-message steps up to the submit: the package bought, the form filled, a video and a photo picked; answers the page. */
    static View preparePassMessage(String phone, byte[] video) throws IOException {
        ActivityController<ActivityMain> main = messageTab(phone);
        View page = passTab(main.get()).requireView();
        click(page, "充值");
        ActivityController<SendMessageRechargeActivity> recharge = open(SendMessageRechargeActivity.class);
        // Type 2 is the 传话 package screen.
        assertEquals(2, recharge.get().getIntent().getIntExtra("type", 0));
        buy(phone, recharge, "5条");
        main.pause().resume();
        Phone.idleUntil(() -> Phone.texts(page).contains("传话余额(条):5"));

        fillPassMessage(page, phone);
        click(page, "选择视频");
        tapDialog("获取");
        answerPermissions(main.get(), Manifest.permission.READ_MEDIA_VIDEO, true);
        pick("clip.mp4", video, "video/mp4");
        // The delete button shows once the video is attached.
        Phone.idleUntil(() -> page.findViewById(R.id.rl_del).getVisibility() == View.VISIBLE);
        // Waits so the "+" tap is not taken for a double tap.
        aMoment();
        click(page, "+");
        // The first four bytes of the PNG signature; only the number of photos is checked.
        pick("photo.png", new byte[]{(byte) 0x89, 'P', 'N', 'G'}, "image/png");
        return page;
    }

    /** The pass-message form: the app chosen on the wheel, the account, the text and tomorrow on the calendar. */
    static void fillPassMessage(View page, String phone) {
        click(page, "请选择社交软件");
        View apps = dialog("确定");
        WheelView wheel = apps.findViewById(com.zaldalor.mylibrary.R.id.wheel_view);
        // the page asks the server for the apps' names as it first shows; the wheel is empty until they come
        Phone.idleUntil(() -> wheel.getAdapter() != null && wheel.getAdapter().getItemsCount() > 1);
        // Item 1 is the app the pass test expects: QQ. The wheel's first item is passed over.
        wheel.setCurrentItem(1);
        click(apps, "确定");
        ((EditText) page.findViewById(R.id.et_contact_information)).setText("qq_" + phone);
        ((EditText) page.findViewById(R.id.et_content)).setText("生日快乐，礼物已寄出");
        click(page, "请选择传话时间");
        View days = dialog("取消");
        // Calendar months start at 0, so the calendar view is given the month plus 1.
        Calendar day = tomorrowCalendar();
        ((CalendarView) days.findViewById(com.zaldalor.mylibrary.R.id.calendar_view))
                .select(day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH));
        click(days, "确定");
    }

    /** A person's pace between two taps (the picker and the app's buttons ignore a second tap within 500-600 ms). */
    static void aMoment() {
        // 1000 ms is longer than the 500-600 ms tap guards.
        long end = SystemClock.uptimeMillis() + 1000;
        Phone.idleUntil(() -> SystemClock.uptimeMillis() >= end);
    }

    static Calendar tomorrowCalendar() {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 1);
        return day;
    }

    /** Tomorrow as the time dialog writes it (no leading zeros). */
    static String tomorrow() {
        Calendar day = tomorrowCalendar();
        // Months and days below 10 stay one digit, and the month gets plus 1 as above.
        return day.get(Calendar.YEAR) + "-" + (day.get(Calendar.MONTH) + 1) + "-" + day.get(Calendar.DAY_OF_MONTH);
    }

    private static void assertArrayEquals(byte[] want, byte[] got) {
        // A missing upload fails here as null, not as a byte mismatch.
        assertNotNull(got);
        assertTrue(Arrays.equals(want, got));
    }
}
