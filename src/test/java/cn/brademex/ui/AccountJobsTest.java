package cn.brademex.ui;

import static cn.brademex.testing.Phone.login;
import static cn.brademex.testing.Phone.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.brademex.breathe.R;
import cn.brademex.testing.Phone;
import cn.brademex.ui.utils.PreferencesTools;

import com.umeng.socialize.UMShareAPI;
import com.umeng.umverify.UMVerifyHelper;
import com.zaldalor.mylibrary.util.user.LoginUtil;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Data;
import stubserver.StubServer;

/**
 * The account screens: password, one-click and WeChat login (with its phone binding), register, find and change
 * password, logout, unregister and the REST login token, each from the app's start against the stub server.
 * Phones 1360000xxxx.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /**
     * Phone.server() also points the app's URL setting at this sandbox's server, for every test of
     * this class.
     */
    private final StubServer server = Phone.server();

    @After
    public void clearStandIns() {
        // Reset after each test, so a later test's login screen neither logs in by one click nor
        // by WeChat unasked.
        UMVerifyHelper.setPhoneNumber(null);
        UMShareAPI.setWeixinUser(null, null, null, null);
    }

    @Test
    public void passwordLogin() {
        String phone = "13600000501";
        server.addUser(phone, "pw0501");
        ActivityController<ActivityMain> main = Phone.start();
        ActivityLogin login = Phone.follow(ActivityLogin.class);
        login(login, phone, "pw0501");
        Phone.idleUntil(login::isFinishing);
        assertLoggedIn(phone);
        // The main screen is restarted as the phone does after login; "我的" then shows in its tab
        // bar.
        main.pause().stop().restart().start().resume();
        Phone.idleUntil(() -> Phone.texts(main.get().findViewById(R.id.recycle_view)).contains("我的"));
    }

    @Test
    public void registerWithSmsCode() {
        String phone = "13600000801";
        Phone.start();
        ActivityLogin first = Phone.follow(ActivityLogin.class);
        first.findViewById(R.id.btn_register).performClick();
        assertFalse(first.isFinishing()); // it waits for the register screen's result
        ActivityRegister reg = Phone.follow(ActivityRegister.class);
        type(reg, R.id.et_number, phone);
        type(reg, R.id.et_pwd, "pw0801");
        type(reg, R.id.et_pwd_cfm, "pw0801");
        check(reg, R.id.cb_protocol, R.id.cb_provicy);
        reg.findViewById(R.id.btn_get_sms_code).performClick();
        // Asking for an SMS code opens the captcha dialog first.
        solveCaptcha();
        assertEquals("验证码已发送到您的手机，请注意查收！", answer());
        // The code the stub server issued for this phone.
        type(reg, R.id.et_sms_code, server.smsCode(phone));
        reg.findViewById(R.id.btn_ok).performClick();
        assertEquals("注册成功！", answer());
        ok();
        ActivityLogin login = Phone.follow(ActivityLogin.class);
        assertEquals("pw0801", server.account(phone).password);
        assertEquals(phone, text(login.getWindow().getDecorView(), R.id.et_number));
        assertEquals("pw0801", text(login.getWindow().getDecorView(), R.id.et_pwd));
        // back on the first login screen, the register screen's result logs the new user in
        shadowOf(first).receiveResult(new Intent(first, ActivityRegister.class), Activity.RESULT_OK, null);
        Phone.idleUntil(first::isFinishing);
        assertLoggedIn(phone);
    }

    @Test
    public void oneClickLogin() {
        String phone = "13600000401";
        // With a phone number set here, the login screen logs in by itself, without any typing.
        UMVerifyHelper.setPhoneNumber(phone);
        Phone.start();
        ActivityLogin login = Phone.follow(ActivityLogin.class);
        Phone.idleUntil(login::isFinishing);
        assertLoggedIn(phone);
    }

    @Test
    public void weixinLoginBindsPhone() {
        String phone = "13600000701", icon = server.url() + "/images/wx/0701.png";
        UMShareAPI.setWeixinUser("union0701", "open0701", "微信0701", icon);
        Phone.start();
        ActivityLogin login = Phone.follow(ActivityLogin.class);
        login.findViewById(R.id.layout_wx_login).performClick();
        // Tapping WeChat login shows a dialog that must be confirmed before the WeChat user is
        // used.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_ok).performClick();
        ActivityWxBindPhone bind = Phone.follow(ActivityWxBindPhone.class);
        type(bind, R.id.et_number, phone);
        check(bind, R.id.cb_protocol, R.id.cb_provicy);
        bind.findViewById(R.id.btn_get_sms_code).performClick();
        solveCaptcha();
        assertEquals("验证码已发送到您的手机，请注意查收！", answer());
        type(bind, R.id.et_sms_code, server.smsCode(phone));
        bind.findViewById(R.id.btn_ok).performClick();
        Phone.idleUntil(login::isFinishing);
        assertLoggedIn(phone);
        Data.Account account = server.account(phone);
        assertEquals("union0701", account.wxid);
        assertEquals("微信0701", account.wxName);
        assertEquals(icon, account.wxImg);
    }

    @Test
    public void findPassword() {
        String phone = "13600000901";
        server.addUser(phone, "pw0901");
        Phone.start();
        Phone.follow(ActivityLogin.class).findViewById(R.id.tv_forget_pwd).performClick();
        ActivityFindPwd find = Phone.follow(ActivityFindPwd.class);
        ImageView image = find.findViewById(R.id.iv_im_code);
        // The captcha is typed only once its image is in, so it is the code that image shows.
        Phone.idleUntil(() -> image.getDrawable() instanceof BitmapDrawable);
        type(find, R.id.et_number, phone);
        type(find, R.id.et_im_code, server.captcha());
        find.findViewById(R.id.btn_ok).performClick();
        assertEquals("密码已通过信息下发，请注意查收信息！", answer());
        List<String> texts = server.texts(phone);
        // The newest text to the phone carries the current password.
        assertTrue(texts.get(texts.size() - 1).contains("pw0901"));
        ok();
        assertTrue(find.isFinishing());
    }

    @Test
    public void changePassword() {
        String phone = "13600001001";
        ActivityManagement manage = openManagement(Phone.startLoggedIn(phone, "pw1001"));
        manage.findViewById(R.id.layout_change_pwd).performClick();
        ActivityChangePwd change = Phone.follow(ActivityChangePwd.class);
        type(change, R.id.et_old_pwd, "pw1001");
        type(change, R.id.et_new_pwd, "new1001");
        type(change, R.id.et_new_pwd_cfm, "new1001");
        change.findViewById(R.id.btn_ok).performClick();
        assertEquals("修改密码成功！", answer());
        ok();
        assertTrue(change.isFinishing());
        logout(manage);
        ActivityLogin login = Phone.follow(ActivityLogin.class);
        login(login, phone, "pw1001");
        // After the change, the old password is refused.
        assertEquals("密码错误！", answer());
        login(login, phone, "new1001");
        Phone.idleUntil(login::isFinishing);
    }

    @Test
    public void logout() {
        String phone = "13600001101";
        ActivityManagement manage = openManagement(Phone.startLoggedIn(phone, "pw1101"));
        logout(manage);
        Phone.follow(ActivityLogin.class);
        assertTrue(manage.isFinishing());
        // Logout clears the first-launch flag, the key and the saved password.
        assertFalse(PreferencesTools.getInstance().getPreferenceBooleanValue("first_launch_suceeded_once_key"));
        assertEquals("", PreferencesTools.getInstance().getPreferenceStringValue("pref_call_key"));
        assertEquals("", PreferencesTools.getInstance().getPassword());
    }

    @Test
    public void unregister() {
        String phone = "13600001201";
        ActivityManagement manage = openManagement(Phone.startLoggedIn(phone, "pw1201"));
        manage.findViewById(R.id.layout_unregister).performClick();
        ActivityUnregister unregister = Phone.follow(ActivityUnregister.class);
        // Shows the first 3 and last 4 digits: 13600001201 becomes 136****1201.
        assertEquals("136****1201", text(unregister.getWindow().getDecorView(), R.id.et_number));
        unregister.findViewById(R.id.btn_get_sms_code).performClick();
        assertEquals("平台已经生成验证码，稍后会以信息或语音信息的方式发送出去！", answer());
        ok();
        TextView getCode = unregister.findViewById(R.id.btn_get_sms_code);
        // After the code is sent, the button is disabled and counts down in seconds.
        Phone.idleUntil(() -> !getCode.isEnabled() && getCode.getText().toString().endsWith("秒"));
        type(unregister, R.id.et_sms_code, server.smsCode(phone));
        unregister.findViewById(R.id.btn_ok).performClick();
        assertEquals("账号已注销！", answer());
        assertNull(server.account(phone));
        assertEquals("", PreferencesTools.getInstance().getPhoneNumber());
        assertEquals("", PreferencesTools.getInstance().getPreferenceStringValue("pref_call_key"));
        ok();
        assertTrue(unregister.isFinishing());
        Phone.follow(ActivityLogin.class);
    }

    @Test
    public void restLoginToken() {
        String phone = "13600001301";
        Phone.startLoggedIn(phone, "pw1301");
        // The REST token is saved after the password login, so the test waits until both sides
        // hold the same value.
        Phone.idleUntil(() -> server.account(phone).token != null && server.account(phone).token.equals(LoginUtil.INSTANCE.getToken()));
    }

    // ---- the phone's hands ----

    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    static void check(Activity screen, int... ids) {
        for (int id : ids) {
            ((CheckBox) screen.findViewById(id)).setChecked(true);
        }
    }

    /** Waits for the latest dialog to be one with an OK button (not a progress one) and returns its message. */
    static String answer() {
        // A progress dialog may be the latest for a while; the answer dialog is the one with a
        // visible OK button.
        Phone.idleUntil(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            View ok = d == null ? null : d.findViewById(R.id.dialog_btn_ok);
            return d.isShowing() && ok != null && ok.getVisibility() == View.VISIBLE;
        });
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString();
    }

    static void ok() {
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_ok).performClick();
        // One pass of the main looper, so whatever the click set off runs.
        Phone.idleUntil(() -> true);
    }

    /** Reads the stub server's captcha off the captcha dialog once its image is in, and sends it. */
    static void solveCaptcha() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ImageView image = dialog.findViewById(R.id.iv_im_code);
        Phone.idleUntil(() -> image.getDrawable() instanceof BitmapDrawable);
        ((EditText) dialog.findViewById(R.id.et_im_code)).setText(Phone.server().captcha());
        dialog.findViewById(R.id.dialog_btn_ok).performClick();
    }

    /** From the main screen: the "我的" tab, then its account management entry. */
    static ActivityManagement openManagement(ActivityController<ActivityMain> main) {
        Phone.click(main.get().findViewById(R.id.recycle_view), "我的");
        // The "我的" page comes up after the tap, so the entry is waited for.
        Phone.idleUntil(() -> main.get().findViewById(R.id.layout_management) != null);
        main.get().findViewById(R.id.layout_management).performClick();
        return Phone.follow(ActivityManagement.class);
    }

    static void logout(ActivityManagement manage) {
        manage.findViewById(R.id.layout_logout).performClick();
        // The logout confirmation uses tv_ok, not dialog_btn_ok.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
    }

    private void assertLoggedIn(String phone) {
        PreferencesTools prefs = PreferencesTools.getInstance();
        assertEquals(phone, prefs.getPhoneNumber());
        assertEquals(server.account(phone).key, prefs.getPreferenceStringValue("pref_call_key"));
        assertTrue(prefs.getPreferenceBooleanValue("first_launch_suceeded_once_key"));
    }
}
