package cn.brademex.ui;

import static cn.brademex.testing.Phone.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import cn.brademex.MainWebviewActivity;
import cn.brademex.breathe.R;
import cn.brademex.testing.Phone;
import cn.brademex.ui.fragments.FragmentCalculator;
import cn.brademex.ui.fragments.FragmentUser;
import cn.brademex.ui.fragments.FragmentWeb;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The rules the information jobs rest on: the calculator's keys, the news page's checks, the web pages' asks to the user. */
@RunWith(RobolectricTestRunner.class)
public class InfoRulesTest {

    /**
     * Set by openCalculator, which each calculator test calls first.
     */
    private View calc;

    /** Presses the keys, written as on the keypad (c clear, b back, n sign), and returns {process, result}. */
    private String[] press(String keys) {
        for (char k : keys.toCharArray()) {
            int id = switch (k) {
                case '+' -> R.id.plusBtn;
                case '-' -> R.id.subBtn;
                case '*' -> R.id.multipleBtn;
                case '/' -> R.id.divideBtn;
                case '%' -> R.id.modBtn;
                case '.' -> R.id.dotBtn;
                case '=' -> R.id.equalBtn;
                case 'c' -> R.id.clearBtn;
                case 'b' -> R.id.backBtn;
                case 'n' -> R.id.negateBtn;
                // Digits fall through to a lookup by name: '7' finds R.id.num7. Any other
                // character finds no view.
                default -> calc.getResources().getIdentifier("num" + k, "id", RuntimeEnvironment.getApplication().getPackageName());
            };
            calc.findViewById(id).performClick();
        }
        return new String[]{Phone.text(calc, R.id.process_textView), Phone.text(calc, R.id.result_textView)};
    }

    private void openCalculator() {
        // A bare host lets the calculator be tested without login or the main screen.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FragmentCalculator fragment = new FragmentCalculator();
        // commitNow makes the view exist before requireView below.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        calc = fragment.requireView();
    }

    @Test
    public void calculatorOperatorsChainLeftToRightWithPointsAndPercent() {
        openCalculator();
        // Operators apply left to right: 2 + 3 gives 5, then 5 × 4 gives 20, not 14. The process
        // line shows only the last step.
        assertEquals("5×4=|20", String.join("|", press("2+3*4=")));
        // This continues from the result 20: ".5" reads as 0.5, and 20 - 0.5 gives 19.5.
        assertEquals("20-0.5=|19.5", String.join("|", press("-.5=")));
        press("c");
        assertEquals("9÷4=|2.25", String.join("|", press("9/4=")));
        press("c");
        // Percent divides the entry by 100: 50 becomes 0.5.
        assertEquals("0.5", press("50%")[1]);
        // 50% turns into 0.5 before the multiply, so 200 × 0.5 gives 100.
        assertEquals("200×0.5=|100", String.join("|", press("c200*50%=")));
    }

    @Test
    public void calculatorSignBackClearAndDivisionByZero() {
        openCalculator();
        assertEquals("-12", press("12n")[1]);
        assertEquals("12", press("n")[1]);
        // Back removes the last digit: 12 becomes 1, and removing the last one leaves 0, not an
        // empty line.
        assertEquals("1", press("b")[1]);
        assertEquals("0", press("b")[1]);
        // Clear in the middle of an operation empties the process line and resets the result to 0.
        assertEquals("|0", String.join("|", press("7+2c")));
        // Division by zero shows 错误 with an empty process line. The next digit starts a new entry.
        assertEquals("|错误", String.join("|", press("7/0=")));
        assertEquals("3", press("3")[1]);
        assertEquals("5+3=|8", String.join("|", press("c5+3=")));
        // Sign after = acts on the result.
        assertEquals("-8", press("n")[1]);
    }

    @Test
    public void newsStopsWithoutAnIdAndTellsAnUnknownOne() {
        Phone.server();
        ActivityNews none = Robolectric.buildActivity(ActivityNews.class,
                new Intent(RuntimeEnvironment.getApplication(), ActivityNews.class)).setup().get();
        // With no id the screen toasts and finishes before any request.
        assertEquals("id不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(none.isFinishing());

        Robolectric.buildActivity(ActivityNews.class,
                new Intent(RuntimeEnvironment.getApplication(), ActivityNews.class).putExtra("data.id", "9999")).setup();
        // The toast for an unknown id carries the server's message. It comes asynchronously, so
        // wait for it.
        Phone.idleUntil(() -> "获取数据失败：内容不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theShopPageAsksTheUserBeforeItGetsTheLocationAndHandsStoreLinksToAnyStore() {
        WebView web = tab(Phone.startLoggedIn("13900003201", "pw3201").get(), "商城", FragmentWeb.class).requireView().findViewById(R.id.webview);
        List<Boolean> allowed = new ArrayList<>();
        GeolocationPermissions.Callback callback = (origin, allow, retain) -> allowed.add(allow);
        // The prompt only opens a dialog. The page gets no answer until a button is pressed.
        shadowOf(web).getWebChromeClient().onGeolocationPermissionsShowPrompt("https://maps.example", callback);
        assertTrue(allowed.isEmpty());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Phone.idleUntil(() -> allowed.size() == 1);
        shadowOf(web).getWebChromeClient().onGeolocationPermissionsShowPrompt("https://maps.example", callback);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Phone.idleUntil(() -> allowed.size() == 2);
        assertEquals(List.of(false, true), allowed);

        // a phone of no known brand: the link goes to whatever store it has, not to a store named ""
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "market://details?id=com.example.app");
        Intent store = Phone.next(i -> i.getData() != null && "market".equals(i.getData().getScheme()));
        // A null package leaves the choice of app to the system.
        assertNull(store.getPackage());
    }

    @Test
    public void aPageContentThatComesAfterTheUserLeftIsDropped() throws Exception {
        Phone.startLoggedIn("13900003401", "pw3401");
        // The getcontent.jsp answer arrives after the main screen is left. Nothing may be thrown
        // in FragmentWeb when it does.
        assertFalse(Phone.thrownIn(Phone.leaveMainBeforeAnswer("/webapi/getcontent.jsp"), FragmentWeb.class));
    }

    @Test
    public void aRefusedPhotoPermissionAnswersTheChatPageWhichIsNotAskedAgainUnasked() {
        View user = tab(Phone.startLoggedIn("13900003301", "pw3301").get(), "我的", FragmentUser.class).requireView();
        user.findViewById(R.id.layout_kefu).performClick();
        ActivityController<MainWebviewActivity> chat = Phone.open(MainWebviewActivity.class);
        WebView web = chat.get().findViewById(R.id.webView);
        List<Uri[]> answers = new ArrayList<>();
        InfoJobsTest.chooseImages(web, answers::add);
        ShadowActivity.PermissionsRequest ask = shadowOf(chat.get()).getLastRequestedPermission();
        // A refusal answers the page at once, so it is not left waiting on its callback.
        chat.get().onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(1, answers.size());

        // back on the screen with no pick waiting, it asks for nothing (asking made the screen resume, and asked again)
        chat.pause().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The same request object means no new permission request was made.
        assertSame(ask, shadowOf(chat.get()).getLastRequestedPermission());

        // the page asks again: to the settings and back, still refused: the page hears that nothing was picked
        InfoJobsTest.chooseImages(web, answers::add);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent settings = Phone.next(i -> Settings.ACTION_APPLICATION_DETAILS_SETTINGS.equals(i.getAction()));
        // Coming back from settings with the permission still refused answers the page with null.
        shadowOf(chat.get()).receiveResult(settings, Activity.RESULT_CANCELED, null);
        Phone.idleUntil(() -> answers.size() == 2);
        assertNull(answers.get(1));
    }
}
