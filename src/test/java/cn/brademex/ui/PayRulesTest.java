package cn.brademex.ui;

import static cn.brademex.ui.PayJobsTest.openShopOrder;
import static cn.brademex.ui.PayJobsTest.orders;
import static cn.brademex.ui.PayJobsTest.pick;
import static cn.brademex.ui.PayJobsTest.plans;
import static cn.brademex.ui.PayJobsTest.play;
import static cn.brademex.ui.PayJobsTest.start;
import static cn.brademex.ui.PayJobsTest.toast;
import static cn.brademex.ui.PayJobsTest.wxReply;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.brademex.breathe.R;
import cn.brademex.testing.Phone;
import cn.brademex.ui.fragments.FragmentRecharges;
import cn.brademex.ui.utils.PreferencesTools;

import com.brademex.breathe.wxapi.WXEntryActivity;
import com.fuiou.pay.sdk.FUPaySDK;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Data;

/** The rules the pay jobs rest on: the agreement check, the pay-method switches, fuiou vs direct, the reply codes. */
@RunWith(RobolectricTestRunner.class)
public class PayRulesTest {

    /**
     * Each test gets a new event bus, so subscribers left by an earlier test's screens do not take
     * this test's events.
     */
    @Before
    public void freshEventBus() {
        PayJobsTest.newEventBus();
    }

    @Test
    public void withoutTheAgreementTickedTheOrderAsksFirstAndPaysOnlyOnAgree() {
        // Every test uses its own phone, so orders(phone) sees only the orders this test made on
        // the shared stub server.
        String phone = "13800000811";
        Dialog order = pick(plans(start(phone)), 1);
        play(order);
        // With the agreement unticked, the pay tap shows this verify dialog instead of paying.
        Dialog verify = ShadowDialog.getLatestDialog();
        assertTrue(Phone.texts(verify.getWindow().getDecorView()).contains("同意并支付"));
        // Cancelling leaves the order dialog open and sends no order to the server.
        verify.findViewById(R.id.tv_cancel).performClick();
        assertTrue(order.isShowing());
        assertTrue(orders(phone).isEmpty());

        play(order);
        verify.findViewById(R.id.tv_ok).performClick();
        // Alipay cannot finish here, but the order is made before the failure toast, so the server
        // holds it.
        Phone.idleUntil(() -> toast().startsWith("支付宝支付失败："));
        assertEquals("alipay", orders(phone).get(0).payType);
    }

    @Test
    public void theConfigDecidesWhichPayMethodTheOrderDialogOffers() {
        String phone = "13800000812";
        // The config map is shared server state, so the finally block puts back the default 1 for
        // later tests.
        Phone.server().config().put("is_show_alipay_tel", 0);
        try {
            Dialog order = pick(plans(start(phone)), 0);
            assertEquals(View.GONE, order.findViewById(R.id.item_ali_play).getVisibility());
            // Ticking the agreement lets the pay tap go straight to payment without the verify
            // dialog.
            order.findViewById(R.id.layout_xy).performClick();
            play(order);
            // A WeChat payment shows up as the app storing the stub's WeChat app id in
            // preferences.
            Phone.idleUntil(() -> Data.WX_APPID.equals(PreferencesTools.getInstance().getPreferenceStringValue("PREF_WX_APP_ID")));
            assertEquals("weixin", orders(phone).get(0).payType);
        } finally {
            Phone.server().config().put("is_show_alipay_tel", 1);
        }
    }

    @Test
    public void whenTheServerChoosesFuiouBothMethodsGoToFuYouAndItsAnswerPaysNothing() {
        String phone = "13800000813";
        Map<String, Object> config = Phone.server().config();
        // A type of 2 sends both Alipay and WeChat through FUPaySDK; 1 is put back in the finally
        // block.
        config.put("alipay_type", 2);
        config.put("wxpay_type", 2);
        try {
            RecyclerView plans = plans(start(phone));
            Dialog order = pick(plans, 0);
            order.findViewById(R.id.layout_xy).performClick();
            play(order);
            // With no result set for the test, FUPaySDK answers a cancel, code -1.
            Phone.idleUntil(() -> toast().equals("支付失败，code:-1, msg:用户取消支付"));

            // Picking the plan again reopens the order dialog, where WeChat is chosen this time.
            pick(plans, 0).findViewById(R.id.item_wechat).performClick();
            // This sets only the next FUPaySDK answer to success.
            FUPaySDK.setNextResultForTest(true);
            play(order);
            Phone.idleUntil(() -> toast().equals("支付成功"));
            List<Data.Order> orders = orders(phone);
            assertEquals(List.of("fuiou", "fuiou"), orders.stream().map(o -> o.payType).collect(Collectors.toList()));
            // The client's success answer marks nothing paid; only the server's own pay notify
            // would.
            assertTrue(orders.stream().noneMatch(o -> o.paid));
        } finally {
            config.put("alipay_type", 1);
            config.put("wxpay_type", 1);
        }
    }

    @Test
    public void aPriceWithCentsIsOrderedAtItsFullAmount() {
        String phone = "13800000816";
        Map<String, Object> plan = Phone.server().plans().get(0);
        // put returns the plan's previous price, which the finally block puts back.
        Object price = plan.put("realMoney", new BigDecimal("19.90"));
        try {
            Dialog order = pick(plans(start(phone)), 0);
            order.findViewById(R.id.layout_xy).performClick();
            order.findViewById(R.id.item_wechat).performClick();
            play(order);
            // 19.90 * 100 is 1989.999…: cut to 1989 cents, the server refused the order as not its price
            Phone.idleUntil(() -> Data.WX_APPID.equals(PreferencesTools.getInstance().getPreferenceStringValue("PREF_WX_APP_ID"))
                    || toast().startsWith("生成订单失败"));
            // The toast is the failure message, so a refused order shows the server's reason.
            assertFalse(toast(), orders(phone).isEmpty());
            assertEquals("19.90", orders(phone).get(0).amount.toPlainString());
        } finally {
            plan.put("realMoney", price);
        }
    }

    @Test
    public void plansThatComeAfterTheUserLeftAreDropped() throws InterruptedException {
        start("13800000817");
        // The plans answer arrives after the main screen is left; FragmentRecharges must drop it
        // without throwing.
        assertFalse(Phone.thrownIn(Phone.leaveMainBeforeAnswer("/agentpoint/webapi/userrechargeplan.do"), FragmentRecharges.class));
    }

    @Test
    public void aWechatReplyOtherThanSuccessIsToldApartAndClosesNothing() {
        String phone = "13800000814";
        ActivityMain main = start(phone);
        ActivityPay pay = openShopOrder(main, Phone.server().shopOrder(phone, 1));
        // Reply code -2 is told as a user cancel; -1 carries the error description into the toast.
        Robolectric.buildActivity(WXEntryActivity.class, wxReply(-2, null)).setup();
        assertEquals("微信支付结果：用户取消支付", toast());
        Robolectric.buildActivity(WXEntryActivity.class, wxReply(-1, "签名错误")).setup();
        assertEquals("微信支付结果：错误代码：-1，错误描述：签名错误", toast());
        // Running the main looper lets any posted finish happen before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(pay.isFinishing());
    }

    @Test
    public void shopPayTellsAPaidOrderAndAMissingOrderNumber() throws IOException {
        String phone = "13800000815";
        ActivityMain main = start(phone);
        String no = Phone.server().shopOrder(phone, 1);
        // The order is paid before the pay screen opens, so the pay tap meets an already-paid
        // order.
        Phone.notifyPaid(no);
        ActivityPay pay = openShopOrder(main, no);
        pay.findViewById(R.id.layout_wx).performClick();
        pay.findViewById(R.id.btn_pay).performClick();
        Phone.idleUntil(() -> "订单已支付".equals(toast()));
        assertFalse(pay.isFinishing());

        // An empty order number is refused at once: a toast, and the screen finishes.
        ActivityPay none = openShopOrder(main, "");
        assertEquals("订单号不能为空", toast());
        assertTrue(none.isFinishing());
    }
}
