package cn.brademex.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.garrotix.mylibrary.network.ServerUrlInterceptor;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import android.app.Dialog;
import android.widget.CheckBox;
import android.widget.EditText;

import cn.brademex.breathe.R;
import cn.brademex.services.BaseService;
import cn.brademex.ui.ActivityLauncher;
import cn.brademex.ui.ActivityLogin;
import cn.brademex.ui.ActivityMain;
import cn.brademex.ui.dialogs.DialogProtocol;

import stubserver.StubServer;

/** Test helper: the stub server the app is pointed at, and the phone's hands (start the next screen, wait, read a screen). */
public final class Phone {

    /**
     * One per loaded copy of this class, and so one per Robolectric sandbox.
     */
    private static StubServer server;

    /** The screens this helper started, so that the next test's new process can close them. */
    private static final List<ActivityController<?>> started = new ArrayList<>();

    private Phone() {
    }

    /** Starts the stub server once for this sandbox and points the app's one setting at it. */
    public static synchronized StubServer server() {
        // synchronized with the null check, so the server starts only once per sandbox.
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

    /** Runs the main looper until the condition holds (HTTP answers arrive on other threads), or fails after 20 s (a loaded machine). */
    public static void idleUntil(BooleanSupplier condition) {
        // Wall-clock deadline, since the answers come from real threads, not the paused looper's
        // clock.
        long end = System.currentTimeMillis() + 20_000;
        while (true) {
            // idleFor also moves the looper's clock by 50 ms, so delayed posts such as countdowns
            // run as well as ready ones.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting on the main looper");
            }
            try {
                // Gives the HTTP threads real time before the next poll.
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

    /** Waits for the app to start an activity whose intent matches (passing over the others) and answers that intent. */
    public static Intent next(Predicate<Intent> match) {
        Intent[] found = new Intent[1];
        idleUntil(() -> {
            Intent next;
            // Intents that do not match are taken off the queue for good, so a later next will not
            // see them.
            while ((next = nextStarted()) != null) {
                if (match.test(next)) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Waits for the app to start an activity of the given class and answers its intent. */
    public static Intent next(Class<?> type) {
        return next(i -> i.getComponent() != null && type.getName().equals(i.getComponent().getClassName()));
    }

    /** Waits for the app to start an activity of the given class and starts it as the phone would. */
    public static <T extends Activity> T follow(Class<T> type) {
        return open(type).get();
    }

    /** As follow, but answers the screen's controller, to take it through its life cycle. */
    public static <T extends Activity> ActivityController<T> open(Class<T> type) {
        // setup takes the screen through create, start and resume, so it is on screen as on a
        // phone.
        return track(Robolectric.buildActivity(type, next(type)).setup());
    }

    /** Opens the app from its launch intent as a new user: agrees to the consent dialog and waits for the main screen. */
    public static ActivityController<ActivityMain> start() {
        server();
        // Screens and singletons left by the earlier test are dropped before the launcher starts.
        newProcess();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        track(Robolectric.buildActivity(ActivityLauncher.class, launch).setup());
        // the consent dialog itself: an answer that an earlier test left in flight may show another screen's dialog meanwhile
        for (Dialog consent : ShadowDialog.getShownDialogs()) {
            if (consent instanceof DialogProtocol && consent.isShowing()) {
                consent.findViewById(R.id.dialog_btn_ok).performClick();
            }
        }
        return open(ActivityMain.class);
    }

    /**
     * A slow network: opens the main screen again as the logged-in user and closes it while the stub server holds the answer to one of
     * its requests (this path). Answers what the app threw on its HTTP threads once that answer came (on a phone, a crash).
     */
    public static List<Throwable> leaveMainBeforeAnswer(String path) throws InterruptedException {
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        // The app's HTTP threads have no handler of their own, so anything they throw lands here
        // instead of killing the test run.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            // The hold is set before the app starts, so the main screen's request is held too.
            server().hold(path);
            try {
                ActivityController<ActivityMain> main = start();
                // The screen closes only once its request is at the server, so the answer arrives
                // to a destroyed screen.
                idleUntil(() -> server().waiting(path) > 0);
                close(main);
            } finally {
                // Released in finally, so a failed wait does not leave later tests' requests held.
                server().release(path);
            }
            awaitAnswers();
            Thread.sleep(300); // a thrown callback reaches the handler just after its call ends
        } finally {
            // Put back even when the test fails, so later tests keep the usual handler.
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
        return crashes;
    }

    /** Waits until the app's requests to the JSP API are all answered, and runs what the answers posted to the screens. */
    public static void awaitAnswers() {
        // BaseService's static CLIENT is read by reflection; no running calls means every answer
        // is in.
        okhttp3.Dispatcher calls = ((okhttp3.OkHttpClient) ReflectionHelpers.getStaticField(BaseService.class, "CLIENT")).dispatcher();
        idleUntil(() -> calls.runningCallsCount() == 0);
        // The answers were posted to the main looper; this runs them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether any of these throwables was thrown in that class. */
    public static boolean thrownIn(List<Throwable> crashes, Class<?> type) {
        // startsWith also counts nested and anonymous classes, whose names add "$…" to the type's
        // name.
        return crashes.stream().anyMatch(e -> java.util.Arrays.stream(e.getStackTrace())
                .anyMatch(frame -> frame.getClassName().startsWith(type.getName())));
    }

    private static <T extends ActivityController<?>> T track(T controller) {
        started.add(controller);
        return controller;
    }

    /**
     * Robolectric gives each test a new Application but keeps static fields: the screens an earlier test left open and the app's
     * singletons that hold a context are dropped here, as a new process would drop them.
     */
    @SuppressWarnings("unchecked")
    public static void newProcess() {
        // screens of an earlier test still observe the app's shared live data (e.g. ErrorLiveData's 8001 logs in again)
        for (int i = started.size() - 1; i >= 0; i--) {
            close(started.get(i));
        }
        started.clear();
        try {
            // Cleared so that the next getInstance builds them anew on this test's Application.
            for (String type : new String[] {"cn.brademex.ui.utils.PreferencesTools", "com.zaldalor.mylibrary.util.user.SPUtil"}) {
                java.lang.reflect.Field instance = Class.forName(type).getDeclaredField("instance");
                instance.setAccessible(true);
                instance.set(null, null);
            }
            // and so does a screen Phone did not start: a new process has a new ErrorLiveData without observers
            androidx.lifecycle.LiveData<Integer> errors = com.zaldalor.mylibrary.network.ErrorLiveData.Companion.getInstance();
            java.lang.reflect.Field observers = androidx.lifecycle.LiveData.class.getDeclaredField("mObservers");
            observers.setAccessible(true);
            List<androidx.lifecycle.Observer<? super Integer>> all = new ArrayList<>();
            // Observers are copied out first, because removeObserver changes the map that is being
            // walked.
            for (Object entry : (Iterable<?>) observers.get(errors)) {
                all.add((androidx.lifecycle.Observer<? super Integer>) ((java.util.Map.Entry<?, ?>) entry).getKey());
            }
            all.forEach(errors::removeObserver);
            java.lang.reflect.Field activities = com.garrotix.mylibrary.base.XAppActivityManager.class.getDeclaredField("activities");
            activities.setAccessible(true);
            ((List<?>) activities.get(com.garrotix.mylibrary.base.XAppActivityManager.getInstance())).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Takes a screen to onDestroy; each step on its own, since a screen the test already paused or finished must still get there. */
    public static void close(ActivityController<?> screen) {
        for (Runnable step : new Runnable[] {screen::pause, screen::stop, screen::destroy}) {
            try {
                step.run();
            } catch (RuntimeException alreadyThere) {
                // that step had run already
            }
        }
    }

    /** Starts the app as a user with this phone and password (made on the stub server if new), logging in on the screen the app opens. */
    public static ActivityController<ActivityMain> startLoggedIn(String phone, String password) {
        if (server().account(phone) == null) {
            server().addUser(phone, password);
        }
        ActivityController<ActivityMain> main = start();
        ActivityLogin login = follow(ActivityLogin.class);
        login(login, phone, password);
        // The login screen finishes once the login has succeeded.
        idleUntil(login::isFinishing);
        // The main screen goes through stop and restart, as on a phone when the login screen
        // closes over it, so it shows the logged-in user.
        return main.pause().stop().restart().start().resume();
    }

    /** Types this phone and password on the login screen, ticks the privacy box and taps login. */
    public static void login(ActivityLogin login, String phone, String password) {
        ((EditText) login.findViewById(R.id.et_number)).setText(phone);
        ((EditText) login.findViewById(R.id.et_pwd)).setText(password);
        ((CheckBox) login.findViewById(R.id.cb_provicy)).setChecked(true);
        login.findViewById(R.id.btn_login).performClick();
    }

    /** Taps the main screen's tab with this label and waits for its page's fragment to be resumed. */
    public static <T extends Fragment> T tab(ActivityMain main, String label, Class<T> type) {
        click(main.findViewById(R.id.recycle_view), label);
        Object[] found = new Object[1];
        idleUntil(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                // Only a resumed fragment counts, so a page still coming up is waited on. If
                // several match, the last one wins.
                if (type.isInstance(f) && f.isResumed()) {
                    found[0] = f;
                }
            }
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    /** Taps what shows this text, hint or description, once it shows and its clickable self or parent listens (as a finger reaches it). */
    public static void click(View root, String label) {
        View[] found = new View[1];
        try {
            idleUntil(() -> {
                View v = find(root, label);
                // Climbs to the nearest clickable ancestor; with none, v ends null and the wait
                // goes on.
                while (v != null && !v.isClickable()) {
                    v = v.getParent() instanceof View ? (View) v.getParent() : null;
                }
                return (found[0] = v) != null;
            });
        } catch (AssertionError e) {
            // The visible texts go into the message, to show what was on screen instead.
            throw new AssertionError("nothing to tap as " + label + " on " + texts(root), e);
        }
        found[0].performClick();
    }

    /** The first visible view under root that shows this text (or this hint while empty) or has it as its description, or null. */
    public static View find(View view, String label) {
        // A subtree that is not visible is skipped whole; the search is depth-first, and the first
        // match wins.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView) {
            TextView t = (TextView) view;
            // A hint counts only while the text is empty, since only then is it shown.
            if (label.equals(t.getText().toString()) || t.getText().length() == 0 && label.equals(String.valueOf(t.getHint()))) {
                return view;
            }
        }
        if (label.equals(String.valueOf(view.getContentDescription()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View v = find(((ViewGroup) view).getChildAt(i), label);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /** The text of the text view with this id under root. */
    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The pay provider's notify to the stub server, the only way an order gets paid; answers the server's reply. */
    public static String notifyPaid(String orderNo) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server().url() + "/stub/pay/notify?order_id=" + orderNo).openConnection();
        c.setRequestMethod("POST");
        try {
            return new String(c.getInputStream().readAllBytes());
        } finally {
            c.disconnect();
        }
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
        // Empty text views are left out.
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
