package cn.brademex.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;


import cn.brademex.breathe.R;
import cn.brademex.testing.Phone;

import com.zaldalor.mylibrary.util.ad.AdConfigUtil;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start: a new user opens the app from its launcher. Also the README's start command: it prints each screen's
 * activity and visible texts, and saves a PNG of each under target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @Test
    public void newUserGoesFromConsentThroughConfigAndMainToLogin() throws Exception {
        // the stub server's config answers 1 unless told: 0 shows that the app stored the config it fetched from there
        Phone.server().config().put("is_show_ad", 0);
        // The intent the launcher sends, so the activity starts with the extras and flags a real
        // start gives it.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        ActivityLauncher launcher = Robolectric.buildActivity(ActivityLauncher.class, launch).setup().get();

        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        show("consent dialog on " + launcher.getClass().getSimpleName(), consent.getWindow().getDecorView());
        // Accepting the consent is what lets the start go on to the main screen.
        consent.findViewById(R.id.dialog_btn_ok).performClick();

        ActivityMain main = Phone.follow(ActivityMain.class);
        show(main.getClass().getSimpleName(), main.getWindow().getDecorView());
        ActivityLogin login = Phone.follow(ActivityLogin.class);
        show(login.getClass().getSimpleName(), login.getWindow().getDecorView());
        // The launcher closes once it has handed on.
        assertTrue(launcher.isFinishing());
        assertEquals(0, AdConfigUtil.getConfigDto().is_show_ad());
    }

    @Test
    public void aConfigAnswerTheAppCannotReadStillLeadsToTheMainScreen() {
        Phone.server().config().put("is_show_ad", "yes"); // a number in ConfigDto
        try {
            Phone.start(); // waits for ActivityMain
        } finally {
            // Put back to 1, the value the stub server answers unless told, even when the start
            // fails.
            Phone.server().config().put("is_show_ad", 1);
        }
    }

    private static void show(String screen, View root) throws Exception {
        System.out.println("== " + screen + ": " + Phone.texts(root));
        // A view that was never laid out has zero width, and createBitmap throws on a zero size,
        // so only its texts are printed.
        if (root.getWidth() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        // Runs of non-word characters become one underscore; "consent dialog on ActivityLauncher"
        // is saved as "consent_dialog_on_ActivityLauncher.png".
        try (FileOutputStream out = new FileOutputStream(new File(dir, screen.replaceAll("\\W+", "_") + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
