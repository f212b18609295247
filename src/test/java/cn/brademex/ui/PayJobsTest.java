package cn.brademex.ui;

import static cn.brademex.testing.Phone.tab;
import static cn.brademex.testing.Phone.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.brademex.breathe.R;
import cn.brademex.services.ApiConfig;
import cn.brademex.testing.Phone;
import cn.brademex.ui.fragments.FragmentRecharges;
import cn.brademex.ui.fragments.FragmentUser;
import cn.brademex.ui.fragments.FragmentWeb;
import cn.brademex.ui.utils.PreferencesTools;

import com.brademex.breathe.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.io.IOException;
import java.time.Duration;
import java.time.LocalDate;
import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import stubserver.Data;

/**
 * The recharge and pay screens: plans paid by Alipay and WeChat, WeChat's pay reply, the balance, the recharge log and
 * the shop and cart tabs' orders, each from the app's start against the stub server.
 */
@RunWith(RobolectricTestRunner.class)
public class PayJobsTest {

    @Before
    public void freshEventBus() {
        newEventBus();
    }

    /** A new process starts with an empty EventBus, whose default instance Phone.newProcess does not drop. */
    static void newEventBus() {
        // Subscribers left registered by earlier tests' screens would otherwise receive this
        // test's posts.
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
    }

    /** Starts the app logged in as this phone (a new account with a password of its own). */
    static ActivityMain start(String phone) {
        // The password is "pay" plus the phone's last three digits: "13800000801" gives "pay801".
        return Phone.startLoggedIn(phone, "pay" + phone.substring(8)).get();
    }

    @Test
    public void plansPayWithAlipayAndWechatWithoutMarkingPaid() {
        String phone = "13800000801";
        ActivityMain main = start(phone);
        RecyclerView plans = plans(main);
        System.out.println("== plans: " + Phone.texts(plans));
        assertTrue(Phone.texts(plans).containsAll(List.of("月卡", "30天有效", "￥30", "年卡", "￥298")));

        Dialog order = pick(plans, 0);
        assertTrue(Phone.texts(order.getWindow().getDecorView()).contains("商品名称：月卡"));
        order.findViewById(R.id.layout_xy).performClick();
        // Waits out the dialog's double-tap guard before tapping pay.
        play(order);
        // No Alipay app is present here, so the pay fails with a toast and the dialog closes.
        Phone.idleUntil(() -> toast().startsWith("支付宝支付失败："));
        System.out.println("== Alipay on this host: " + toast());
        assertFalse(order.isShowing());

        pick(plans, 0).findViewById(R.id.item_wechat).performClick();
        play(order);
        // The WeChat app id is stored when the pay request is made, so its arrival marks that the
        // request was sent.
        Phone.idleUntil(() -> Data.WX_APPID.equals(PreferencesTools.getInstance().getPreferenceStringValue("PREF_WX_APP_ID")));

        List<Data.Order> orders = orders(phone);
        // One order per attempt, in tap order. Neither is paid, since no pay notify came.
        assertEquals(List.of("alipay", "weixin"), orders.stream().map(o -> o.payType).collect(Collectors.toList()));
        assertTrue(orders.stream().noneMatch(o -> o.paid));
    }

    @Test
    public void wechatPayReplyReachesRechargesAndPayScreens() {
        String phone = "13800000802";
        ActivityMain main = start(phone);
        ActivityPay pay = openShopOrder(main, Phone.server().shopOrder(phone, 1));
        FragmentRecharges recharges = tab(main, "充值", FragmentRecharges.class);

        Intent reply = wxReply(0, null);
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(reply, 0);
        // A non-null targetActivity shows the WXPayEntryActivity name is an alias for
        // WXEntryActivity.
        assertEquals(WXEntryActivity.class.getName(), target.activityInfo.targetActivity);
        // The recharge tab must already be subscribed before the reply is posted.
        assertTrue(EventBus.getDefault().isRegistered(recharges));
        WXEntryActivity wx = Robolectric.buildActivity(WXEntryActivity.class, reply).setup().get();
        // errCode 0 is success. The pay screen finishes on the reply's event.
        Phone.idleUntil(pay::isFinishing);
        assertEquals("微信支付结果：支付成功", toast());
        assertTrue(wx.isFinishing());
    }

    @Test
    public void balanceShowsGetmoneyBeforeAndAfterThePayNotify() throws IOException {
        String phone = "13800000803";
        ActivityController<ActivityMain> app = Phone.startLoggedIn(phone, "pay0803");
        TextView price = tab(app.get(), "我的", FragmentUser.class).getView().findViewById(R.id.tv_price);
        Phone.idleUntil(() -> "0.00".equals(price.getText().toString()));
        View before = Robolectric.buildActivity(ActivityBalance.class).setup().get().getWindow().getDecorView(); // nothing in the app opens it
        Phone.idleUntil(() -> "0.00".equals(text(before, R.id.tv_balance)));
        // No validity date before the first payment.
        assertEquals("", text(before, R.id.tv_validate));

        // The server answers "success" when it accepts the notify. Order 1 adds 30.00 and 30 days.
        assertEquals("success", Phone.notifyPaid(Phone.server().shopOrder(phone, 1)));
        // Pause and resume make the user page fetch the balance again.
        app.pause().resume();
        Phone.idleUntil(() -> "30.00".equals(price.getText().toString()));
        View after = Robolectric.buildActivity(ActivityBalance.class).setup().get().getWindow().getDecorView();
        Phone.idleUntil(() -> "30.00".equals(text(after, R.id.tv_balance)));
        assertEquals(LocalDate.now().plusDays(30).toString(), text(after, R.id.tv_validate));
    }

    @Test
    public void rechargeLogShowsPaidOrdersOrItsEmptyView() throws IOException {
        String phone = "13800000804";
        ActivityMain main = start(phone);
        View ticket = tab(main, "我的", FragmentUser.class).getView().findViewById(R.id.layout_call_ticket);
        ticket.performClick();
        ActivityRechargeLogList empty = Phone.follow(ActivityRechargeLogList.class);
        // With no paid orders the list is hidden and the empty text shows.
        Phone.idleUntil(() -> empty.findViewById(R.id.recycler_view).getVisibility() == View.GONE);
        assertTrue(Phone.texts(empty.getWindow().getDecorView()).contains("暂无记录"));

        Phone.notifyPaid(Phone.server().shopOrder(phone, 2));
        // A second tap opens a new log screen, which loads again.
        ticket.performClick();
        ActivityRechargeLogList log = Phone.follow(ActivityRechargeLogList.class);
        RecyclerView rows = log.findViewById(R.id.recycler_view);
        Phone.idleUntil(() -> rows.getChildCount() == 1);
        System.out.println("== recharge log: " + Phone.texts(log.getWindow().getDecorView()));
        // A paid order 2 appears as one row with the phone and 88.00.
        assertTrue(Phone.texts(rows).containsAll(List.of(phone, "88.00")));
        assertEquals(View.GONE, log.findViewById(R.id.tv_listview_empty).getVisibility());
    }

    @Test
    public void shopAndCartTabsLoadTheirPagesAndAShopOrderGoesToAlipayOrWechat() {
        String phone = "13800000805";
        ActivityMain main = start(phone);
        assertEquals(ApiConfig.getShopCartUrl(), shadowOf(web(tab(main, "购物车", FragmentWeb.class))).getLastLoadedUrl());
        assertEquals(ApiConfig.getShopUrl(), shadowOf(web(tab(main, "商城", FragmentWeb.class))).getLastLoadedUrl());

        // Alipay is the default, so paying without choosing uses it.
        ActivityPay alipay = openShopOrder(main, Phone.server().shopOrder(phone, 2));
        alipay.findViewById(R.id.btn_pay).performClick();
        Phone.idleUntil(alipay::isFinishing);
        assertTrue(toast().startsWith("支付宝支付失败："));

        ActivityPay wechat = openShopOrder(main, Phone.server().shopOrder(phone, 3));
        // Choosing WeChat first switches the pay type for this order.
        wechat.findViewById(R.id.layout_wx).performClick();
        wechat.findViewById(R.id.btn_pay).performClick();
        Phone.idleUntil(wechat::isFinishing);
        assertEquals(Data.WX_APPID, PreferencesTools.getInstance().getPreferenceStringValue("PREF_WX_APP_ID"));

        List<Data.Order> orders = orders(phone);
        assertEquals(List.of("alipay", "weixin"), orders.stream().map(o -> o.payType).collect(Collectors.toList()));
        assertTrue(orders.stream().noneMatch(o -> o.paid));
    }

    // ---- the phone's hands and the providers' side ----

    static String toast() {
        // valueOf turns a missing toast into "null", so startsWith does not throw.
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    static List<Data.Order> orders(String phone) {
        return Phone.server().orders().stream().filter(o -> o.phone.equals(phone)).collect(Collectors.toList());
    }

    /** The recharge tab's plan list, once the plans arrived. */
    static RecyclerView plans(ActivityMain main) {
        RecyclerView plans = tab(main, "充值", FragmentRecharges.class).getView().findViewById(R.id.xlist);
        // The plans are in place once the list shows its four rows.
        Phone.idleUntil(() -> plans.getChildCount() == 4);
        return plans;
    }

    /** Taps a plan; the order dialog it opens. */
    static Dialog pick(RecyclerView plans, int i) {
        plans.getChildAt(i).performClick();
        return ShadowDialog.getLatestDialog();
    }

    /** Taps the order dialog's pay button, half a second after any tap before (it ignores double taps). */
    static void play(Dialog order) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        order.findViewById(R.id.tv_play).performClick();
    }

    static WebView web(FragmentWeb page) {
        return page.getView().findViewById(R.id.webview);
    }

    /** The shop page's link to an order it made, as the shop tab's WebView reports it. */
    static ActivityPay openShopOrder(ActivityMain main, String orderNo) {
        WebView web = web(tab(main, "商城", FragmentWeb.class));
        // A shop: URL ending in the order number is caught as the page starts and opens the pay
        // screen.
        shadowOf(web).getWebViewClient().onPageStarted(web, "shop://gq.vendor.example/shop/" + orderNo, null);
        return Phone.follow(ActivityPay.class);
    }

    /** WeChat's pay reply as WeChat sends it: its Resp bundle and message checksum, to the app's WXPayEntryActivity. */
    static Intent wxReply(int errCode, String errStr) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.errStr = errStr;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        // The checksum extra is computed from the same content, SDK level and package put in the
        // extras beside it, so they must change together.
        String content = "weixin://sendresp?appid=" + Data.WX_APPID;
        return new Intent().setClassName(RuntimeEnvironment.getApplication(), "com.brademex.breathe.wxapi.WXPayEntryActivity")
                .putExtras(bundle)
                .putExtra("_mmessage_sdkVersion", Build.SDK_INT)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(content, Build.SDK_INT, "com.tencent.mm"))
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token");
    }
}
