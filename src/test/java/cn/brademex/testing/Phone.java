package cn.brademex.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garrotix.mylibrary.network.ServerUrlInterceptor;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import android.app.Dialog;
import android.widget.CheckBox;
import android.widget.EditText;

import cn.brademex.breathe.R;
import cn.brademex.ui.ActivityLauncher;
import cn.brademex.ui.ActivityLogin;
import cn.brademex.ui.ActivityMain;

import stubserver.StubServer;

/** Test helper: the stub server the app is pointed at, and the phone's hands (start the next screen, wait, read a screen). */
public final class Phone {

    private static StubServer server;

    /** The screens this helper started, so that the next test's new process can close them. */
    private static final List<ActivityController<?>> started = new ArrayList<>();

    private Phone() {
    }

    /** Starts the stub server once for this sandbox and points the app's one setting at it. */
    public static synchronized StubServer server() {
        if (server == null) {
            try {
                server = StubServer.start();
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
        // each Robolectric sandbox (a test class with its own @Config) loads this class anew, with its own server, while the
        // setting is one per JVM: point it at this sandbox's server on every use
        System.setProperty(ServerUrlInterceptor.PROPERTY, server.url());
        return server;
    }

    /** Runs the main looper until the condition holds (HTTP answers arrive on other threads), or fails after 10 s. */
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting on the main looper");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The next activity the app started (from any screen), or null. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits for the app to start an activity of the given class and starts it as the phone would. */
    public static <T extends Activity> T follow(Class<T> type) {
        Intent[] found = new Intent[1];
        idleUntil(() -> {
            Intent next;
            while ((next = nextStarted()) != null) {
                if (next.getComponent() != null && type.getName().equals(next.getComponent().getClassName())) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        });
        return track(Robolectric.buildActivity(type, found[0]).setup()).get();
    }

    /** Opens the app from its launch intent as a new user: agrees to the consent dialog and waits for the main screen. */
    public static ActivityController<ActivityMain> start() {
        server();
        newProcess();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        track(Robolectric.buildActivity(ActivityLauncher.class, launch).setup());
        Dialog consent = ShadowDialog.getLatestDialog();
        if (consent != null && consent.isShowing()) {
            consent.findViewById(R.id.dialog_btn_ok).performClick();
        }
        Intent[] main = new Intent[1];
        idleUntil(() -> (main[0] = nextStarted()) != null);
        return track(Robolectric.buildActivity(ActivityMain.class, main[0]).setup());
    }

    private static <T extends ActivityController<?>> T track(T controller) {
        started.add(controller);
        return controller;
    }

    /**
     * Robolectric gives each test a new Application but keeps static fields: the screens an earlier test left open and the app's
     * singletons that hold a context are dropped here, as a new process would drop them.
     */
    public static void newProcess() {
        // screens of an earlier test still observe the app's shared live data (e.g. ErrorLiveData's 8001 logs in again)
        for (int i = started.size() - 1; i >= 0; i--) {
            try {
                started.get(i).pause().stop().destroy();
            } catch (RuntimeException alreadyGone) {
                // finished or destroyed by the test itself
            }
        }
        started.clear();
        try {
            for (String type : new String[] {"cn.brademex.ui.utils.PreferencesTools", "com.zaldalor.mylibrary.util.user.SPUtil"}) {
                java.lang.reflect.Field instance = Class.forName(type).getDeclaredField("instance");
                instance.setAccessible(true);
                instance.set(null, null);
            }
            java.lang.reflect.Field activities = com.garrotix.mylibrary.base.XAppActivityManager.class.getDeclaredField("activities");
            activities.setAccessible(true);
            ((List<?>) activities.get(com.garrotix.mylibrary.base.XAppActivityManager.getInstance())).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts the app as a user with this phone and password (made on the stub server if new), logging in on the screen the app opens. */
    public static ActivityController<ActivityMain> startLoggedIn(String phone, String password) {
        if (server().account(phone) == null) {
            server().addUser(phone, password);
        }
        ActivityController<ActivityMain> main = start();
        ActivityLogin login = follow(ActivityLogin.class);
        ((EditText) login.findViewById(R.id.et_number)).setText(phone);
        ((EditText) login.findViewById(R.id.et_pwd)).setText(password);
        ((CheckBox) login.findViewById(R.id.cb_provicy)).setChecked(true);
        login.findViewById(R.id.btn_login).performClick();
        idleUntil(login::isFinishing);
        return main.pause().stop().restart().start().resume();
    }

    /** The texts of the visible text views under a view. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
