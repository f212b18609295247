package cn.brademex.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import cn.brademex.breathe.R;
import cn.brademex.testing.Phone;
import cn.brademex.ui.fragments.FragmentCalculator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The rules the information jobs rest on: the calculator's keys and the news page's checks. */
@RunWith(RobolectricTestRunner.class)
public class InfoRulesTest {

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
                default -> calc.getResources().getIdentifier("num" + k, "id", RuntimeEnvironment.getApplication().getPackageName());
            };
            calc.findViewById(id).performClick();
        }
        return new String[]{Phone.text(calc, R.id.process_textView), Phone.text(calc, R.id.result_textView)};
    }

    private void openCalculator() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FragmentCalculator fragment = new FragmentCalculator();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        calc = fragment.requireView();
    }

    @Test
    public void calculatorOperatorsChainLeftToRightWithPointsAndPercent() {
        openCalculator();
        assertEquals("5×4=|20", String.join("|", press("2+3*4=")));
        assertEquals("20-0.5=|19.5", String.join("|", press("-.5=")));
        press("c");
        assertEquals("9÷4=|2.25", String.join("|", press("9/4=")));
        press("c");
        assertEquals("0.5", press("50%")[1]);
        assertEquals("200×0.5=|100", String.join("|", press("c200*50%=")));
    }

    @Test
    public void calculatorSignBackClearAndDivisionByZero() {
        openCalculator();
        assertEquals("-12", press("12n")[1]);
        assertEquals("12", press("n")[1]);
        assertEquals("1", press("b")[1]);
        assertEquals("0", press("b")[1]);
        assertEquals("|0", String.join("|", press("7+2c")));
        assertEquals("|错误", String.join("|", press("7/0=")));
        assertEquals("3", press("3")[1]);
        assertEquals("5+3=|8", String.join("|", press("c5+3=")));
        assertEquals("-8", press("n")[1]);
    }

    @Test
    public void newsStopsWithoutAnIdAndTellsAnUnknownOne() {
        Phone.server();
        ActivityNews none = Robolectric.buildActivity(ActivityNews.class,
                new Intent(RuntimeEnvironment.getApplication(), ActivityNews.class)).setup().get();
        assertEquals("id不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(none.isFinishing());

        Robolectric.buildActivity(ActivityNews.class,
                new Intent(RuntimeEnvironment.getApplication(), ActivityNews.class).putExtra("data.id", "9999")).setup();
        Phone.idleUntil(() -> "获取数据失败：内容不存在".equals(ShadowToast.getTextOfLatestToast()));
    }
}
