package cn.brademex.ui;

import static cn.brademex.testing.Phone.login;
import static cn.brademex.ui.AccountJobsTest.answer;
import static cn.brademex.ui.AccountJobsTest.check;
import static cn.brademex.ui.AccountJobsTest.openManagement;
import static cn.brademex.ui.AccountJobsTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;
import android.widget.ImageView;

import cn.brademex.breathe.R;
import cn.brademex.testing.Phone;
import cn.brademex.ui.utils.PreferencesTools;

import com.umeng.socialize.UMShareAPI;
import com.umeng.umverify.UMVerifyHelper;
import com.zaldalor.mylibrary.util.user.LoginUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** The branches the account screens rest on: the reply codes each tells apart, and the checks before sending. */
@RunWith(RobolectricTestRunner.class)
public class AccountRulesTest {
    /**
     * The stub server behind every Phone helper. Tests add users to it and read accounts back to
     * see what reached it.
     */
    private final StubServer server = Phone.server();

    @After
    public void clearStandIns() {
        // Clears the one-click number and WeChat user that some tests set, so one test's values
        // never reach the next test's login.
        UMVerifyHelper.setPhoneNumber(null);
        UMShareAPI.setWeixinUser(null, null, null, null);
    }

    @Test
    public void passwordLoginChecksAndCodes() {
        server.addUser("13600002001", "pw2001");
        Phone.start();
        ActivityLogin login = Phone.follow(ActivityLogin.class);
        // no SIM for one-click login: its failure code brings the password form
        assertEquals("一键登录失败，请使用数据流量登录", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_number, "13600002001");
        // The number is typed but the agreement is left unticked; the agreement check runs before
        // any field check.
        login.findViewById(R.id.btn_login).performClick();
        assertEquals("请勾选同意注册协议和隐私协议！", answer());
        login(login, "", "pw2001");
        assertEquals("请输入手机号码号码！", answer());
        // Ten digits, one short of the eleven the check requires.
        login(login, "1360000200", "pw2001");
        assertEquals("号码输入不正确，请输入11位的手机号码！", answer());
        login(login, "13600002001", "");
        assertEquals("请输入登录密码！", answer());
        login(login, "13600002001", "wrong1");
        assertEquals("密码错误！", answer());
        login(login, "13600002002", "pw2001");
        assertEquals("用户不存在！", answer());
        // None of the failures above closes the login screen.
        assertFalse(login.isFinishing());
        // a password with a character that joins form fields reaches the server whole
        server.addUser("13600002003", "pw&2003");
        // The login only counts when the server's key for this account is stored under
        // pref_call_key, so a password cut at the '&' would fail here.
        login(login, "13600002003", "pw&2003");
        Phone.idleUntil(login::isFinishing);
        assertEquals(server.account("13600002003").key, PreferencesTools.getInstance().getPreferenceStringValue("pref_call_key"));
    }

    @Test
    public void registerChecksAndCodes() {
        server.addUser("13600002101", "pw2101");
        Phone.start();
        Phone.follow(ActivityLogin.class).findViewById(R.id.btn_register).performClick();
        ActivityRegister reg = Phone.follow(ActivityRegister.class);
        // Asking for an SMS code before ticking the protocol box is refused first.
        reg.findViewById(R.id.btn_get_sms_code).performClick();
        assertEquals("请先同意注册协议！", answer());
        check(reg, R.id.cb_protocol);
        reg.findViewById(R.id.btn_ok).performClick();
        // With only the protocol box ticked, the privacy box still blocks sending.
        assertEquals("请勾选同意注册协议和隐私协议！", answer());
        check(reg, R.id.cb_provicy);
        type(reg, R.id.et_number, "13600002102");
        // A five-character password gets the empty-password message, so that check covers length
        // too.
        type(reg, R.id.et_pwd, "12345");
        reg.findViewById(R.id.btn_ok).performClick();
        assertEquals("密码不能为空！", answer());
        type(reg, R.id.et_pwd, "pw2102");
        type(reg, R.id.et_sms_code, "000000");
        // The confirmation differs by one character, which fails before any server call.
        type(reg, R.id.et_pwd_cfm, "pw2103");
        reg.findViewById(R.id.btn_ok).performClick();
        assertEquals("密码不一致！", answer());
        // the server's codes: a wrong image captcha, a wrong SMS code, a phone already registered
        reg.findViewById(R.id.btn_get_sms_code).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_im_code)).setText("x");
        // "x" is never the shown captcha, so this is the server's captcha refusal.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_ok).performClick();
        assertEquals("图形验证码错误", answer());
        // The confirmation now matches, so the SMS code 000000 is the one the server refuses.
        type(reg, R.id.et_pwd_cfm, "pw2102");
        reg.findViewById(R.id.btn_ok).performClick();
        assertEquals("验证码错误！", answer());
        // A number already on the server, with an otherwise valid form.
        type(reg, R.id.et_number, "13600002101");
        reg.findViewById(R.id.btn_ok).performClick();
        assertEquals("用户已经存在！", answer());
        // None of the failed attempts created an account for the new number.
        assertNull(server.account("13600002102"));
    }

    @Test
    public void weixinLoginBranches() {
        Phone.start();
        ActivityLogin login = Phone.follow(ActivityLogin.class);
        // WeChat not installed
        weixin(login);
        // The reply comes back asynchronously, so wait for its toast rather than reading it at
        // once.
        Phone.idleUntil(() -> ShadowToast.getTextOfLatestToast().startsWith("失败："));
        // a unionid already bound to a phone logs in without the bind screen
        server.addUser("13600002201", "").wxid = "union2201";
        UMShareAPI.setWeixinUser("union2201", "open2201", "微信2201", "");
        weixin(login);
        Phone.idleUntil(login::isFinishing);
        assertEquals("13600002201", PreferencesTools.getInstance().getPhoneNumber());
        assertEquals(server.account("13600002201").key, PreferencesTools.getInstance().getPreferenceStringValue("pref_call_key"));
    }

    @Test
    public void weixinBindWrongCode() {
        UMShareAPI.setWeixinUser("union2301", "open2301", "微信2301", "");
        Phone.start();
        weixin(Phone.follow(ActivityLogin.class));
        ActivityWxBindPhone bind = Phone.follow(ActivityWxBindPhone.class);
        type(bind, R.id.et_number, "13600002301");
        type(bind, R.id.et_sms_code, "000000");
        bind.findViewById(R.id.btn_ok).performClick();
        assertEquals("请先同意注册协议！", answer());
        // Both boxes are ticked in one call; with either unticked, the earlier message comes back.
        check(bind, R.id.cb_protocol, R.id.cb_provicy);
        bind.findViewById(R.id.btn_ok).performClick();
        // The server refuses 000000, and no account may be made for the number.
        Phone.idleUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(server.account("13600002301"));
    }

    @Test
    public void findPasswordChecksAndCodes() {
        Phone.start();
        Phone.follow(ActivityLogin.class).findViewById(R.id.tv_forget_pwd).performClick();
        ActivityFindPwd find = Phone.follow(ActivityFindPwd.class);
        ImageView image = find.findViewById(R.id.iv_im_code);
        // Waits until the captcha image has loaded before the form is used.
        Phone.idleUntil(() -> image.getDrawable() instanceof BitmapDrawable);
        type(find, R.id.et_number, "13600002401");
        find.findViewById(R.id.btn_ok).performClick();
        assertEquals("请输入图形验证码！", answer());
        // The right captcha passes, so the reply is about the unknown number.
        type(find, R.id.et_im_code, server.captcha());
        find.findViewById(R.id.btn_ok).performClick();
        assertEquals("用户不存在！", answer());
        // A wrong captcha is refused even for a number that gets past the other checks.
        type(find, R.id.et_im_code, "x");
        find.findViewById(R.id.btn_ok).performClick();
        assertEquals("图形验证码错误！", answer());
    }

    @Test
    public void changePasswordChecksAndCodes() {
        ActivityManagement manage = openManagement(Phone.startLoggedIn("13600002501", "pw2501"));
        manage.findViewById(R.id.layout_change_pwd).performClick();
        ActivityChangePwd change = Phone.follow(ActivityChangePwd.class);
        // The old password is wrong, but the five-character new one is refused first, locally.
        type(change, R.id.et_old_pwd, "wrong1");
        type(change, R.id.et_new_pwd, "new25");
        change.findViewById(R.id.btn_ok).performClick();
        assertEquals("新密码不能为空且必须是6位及以上！", answer());
        type(change, R.id.et_new_pwd, "new2501");
        type(change, R.id.et_new_pwd_cfm, "new2502");
        change.findViewById(R.id.btn_ok).performClick();
        assertEquals("两次输入的新密码不一致！", answer());
        type(change, R.id.et_new_pwd_cfm, "new2501");
        // Only with both new fields valid and matching does the server judge the old password.
        change.findViewById(R.id.btn_ok).performClick();
        assertEquals("旧密码错误！", answer());
        // After the refusal the stored password is unchanged.
        assertEquals("pw2501", server.account("13600002501").password);
    }

    @Test
    public void unregisterWrongCode() {
        ActivityManagement manage = openManagement(Phone.startLoggedIn("13600002601", "pw2601"));
        manage.findViewById(R.id.layout_unregister).performClick();
        ActivityUnregister unregister = Phone.follow(ActivityUnregister.class);
        unregister.findViewById(R.id.btn_ok).performClick();
        assertEquals("验证码不能为空！", answer());
        type(unregister, R.id.et_sms_code, "000000");
        unregister.findViewById(R.id.btn_ok).performClick();
        assertEquals("验证码错误", answer());
        // A wrong code leaves the account in place.
        assertNotNull(server.account("13600002601"));
    }

    @Test
    public void restTokenRejectedLogsInAgain() {
        String phone = "13600002701";
        ActivityController<ActivityMain> main = Phone.startLoggedIn(phone, "pw2701");
        // Waits until the app holds exactly the token the server last issued.
        Phone.idleUntil(() -> server.account(phone).token != null && server.account(phone).token.equals(LoginUtil.INSTANCE.getToken()));
        String old = LoginUtil.INSTANCE.getToken();
        server.account(phone).token = null; // the server no longer takes the app's token: its calls answer 8001
        // Opening this tab makes a REST call, which meets the rejected token.
        Phone.click(main.get().findViewById(R.id.recycle_view), "信息");
        Phone.idleUntil(() -> server.account(phone).token != null && server.account(phone).token.equals(LoginUtil.INSTANCE.getToken()));
        // The app logged in again by itself and now holds a different token.
        assertFalse(old.equals(LoginUtil.INSTANCE.getToken()));
    }

    /** The WeChat button, then the consent dialog it shows. */
    private static void weixin(ActivityLogin login) {
        login.findViewById(R.id.layout_wx_login).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_ok).performClick();
    }
}
