package host;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.nio.file.Paths;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import configserver.AdConfigServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start: Robolectric is the phone. It creates the application class and starts the
 * launcher activity that the manifest names, serves the ad configuration from stubs/ on this
 * machine, follows the steps given in -Dsteps (separated by ';'), opens each activity that the app
 * starts, closes each that finishes, and prints the screen in front after every step.
 *
 * Steps: click:ID | back | wait:MS | grant:PERMISSION | deny:PERMISSION | type:ID=TEXT | rate:ID=N
 * (ID is the id name of a shown view, looked up in the dialog showing in front of the screen, else
 * in the screen; ID#N is the Nth such view, from 0). -Dinstaller=PACKAGE installs the app from that store.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class AppStart {
    /** The activities that are open, the one in front last. */
    public final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /** Intents that left the app (no activity of the app takes them). */
    public final List<Intent> outside = new ArrayList<>();
    /** How many of the intents that left the app a screen print has shown. */
    private int printedOutside;
    /** The open activities that are in the background. */
    private final Set<ActivityController<? extends Activity>> stopped = new HashSet<>();
    private static final long FRAME_MILLIS = 17;
    private static final long WAIT_SLICE_MILLIS = 50;
    private AdConfigServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = new AdConfigServer(Paths.get(System.getProperty("ads.config.file", "stubs/configserver/ads.json")));
        System.setProperty("ads.config.url", server.url());
        // The phone is online over Wi-Fi.
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        // Frames are drawn as the clock moves (an endless animation would otherwise never let the
        // main looper go idle).
        ShadowChoreographer.setPaused(true);
        // The screen in front is visible (views that run only while shown, such as a Chronometer).
        System.setProperty("robolectric.areWindowsMarkedVisible", "true");
        String installer = System.getProperty("installer");
        if (installer != null) {
            // The app as installed by that store: the application reads its install source again.
            shadowOf(app.getPackageManager()).setInstallSourceInfo(app.getPackageName(), installer, installer);
            app.onCreate();
        }
        // The phone's camera app.
        ComponentName camera = new ComponentName("phone.camera", "phone.camera.Capture");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(camera);
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(camera, capture);
        // The phone's messaging app, which takes shared text.
        ComponentName messages = new ComponentName("phone.messages", "phone.messages.Share");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(messages);
        IntentFilter share = new IntentFilter(Intent.ACTION_SEND, "text/plain");
        share.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(messages, share);
        // The phone's media decoder: every sound and clip of the app opens, three seconds long.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("ads.config.url");
        System.clearProperty("robolectric.areWindowsMarkedVisible");
    }

    /** Starts the launcher activity and waits until the configuration server has answered. */
    public Activity launch() throws Exception {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        open(launcher);
        // The app fetches its configuration at start: wait for the answer, then let it arrive.
        long end = System.currentTimeMillis() + 30000;
        while (server.answered() == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        settle(1000);
        return front();
    }

    public Activity front() {
        return stack.isEmpty() ? null : stack.peekLast().get();
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent) throws Exception {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // The screen below goes to the background, as on a phone.
        ActivityController<? extends Activity> below = stack.peekLast();
        boolean hide = below != null && !below.get().isFinishing() && !stopped.contains(below);
        if (hide) {
            below.pause();
        }
        stack.addLast(Robolectric.buildActivity(cls, intent).setup());
        if (hide) {
            below.stop();
            stopped.add(below);
        }
    }

    /** Runs the main looper, lets background threads answer, and follows started and finished activities. */
    public void settle(long realMillis) throws Exception {
        long end = System.currentTimeMillis() + realMillis;
        // One frame passes: layouts and animations get their turn.
        shadowOf(Looper.getMainLooper()).idleFor(FRAME_MILLIS, TimeUnit.MILLISECONDS);
        do {
            shadowOf(Looper.getMainLooper()).idle();
            boolean changed = follow();
            if (!changed && realMillis == 0) {
                break;
            }
            Thread.sleep(changed ? 0 : 25);
        } while (System.currentTimeMillis() < end && !(stack.isEmpty()));
    }

    private boolean follow() throws Exception {
        boolean changed = false;
        for (ActivityController<? extends Activity> c : new ArrayList<>(stack)) {
            Intent next;
            while ((next = shadowOf(c.get()).getNextStartedActivity()) != null) {
                ComponentName target = next.getComponent();
                if (MediaStore.ACTION_IMAGE_CAPTURE.equals(next.getAction())) {
                    // The camera app takes a photo into EXTRA_OUTPUT and answers OK to the screen in
                    // front, which asked for it (the list of started intents is shared by all screens).
                    Uri photo = next.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
                    try (OutputStream out = app.getContentResolver().openOutputStream(photo)) {
                        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
                    }
                    outside.add(next);
                    shadowOf(front()).receiveResult(next, Activity.RESULT_OK, null);
                    changed = true;
                    continue;
                }
                if (target == null || !target.getPackageName().equals(app.getPackageName())) {
                    outside.add(next);
                    continue;
                }
                open(next);
                changed = true;
            }
        }
        for (ActivityController<? extends Activity> c : new ArrayList<>(stack)) {
            if (c.get().isFinishing()) {
                stack.remove(c);
                if (!stopped.remove(c)) {
                    c.pause().stop();
                }
                c.destroy();
                changed = true;
            }
        }
        // A screen that comes back to the front.
        ActivityController<? extends Activity> top = stack.peekLast();
        if (top != null && stopped.remove(top)) {
            top.restart().resume();
            changed = true;
        }
        return changed;
    }

    /** The showing dialog of the activity in front, or null. */
    private Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing() || dialog.getWindow() == null) {
            return null;
        }
        Context owner = dialog.getContext();
        while (owner instanceof ContextWrapper && !(owner instanceof Activity)) {
            owner = ((ContextWrapper) owner).getBaseContext();
        }
        return owner == front() ? dialog : null;
    }

    /** The shown view with that id name (ID#N: the Nth of them, from 0). */
    private View find(String idName) {
        int nth = 0;
        if (idName.contains("#")) {
            nth = Integer.parseInt(idName.substring(idName.indexOf('#') + 1));
            idName = idName.substring(0, idName.indexOf('#'));
        }
        int id = app.getResources().getIdentifier(idName, "id", app.getPackageName());
        if (id == 0) {
            throw new IllegalArgumentException("no view id named " + idName);
        }
        Dialog dialog = dialog();
        View root = dialog != null ? dialog.getWindow().getDecorView() : front().getWindow().getDecorView();
        List<View> shown = new ArrayList<>();
        collect(root, id, shown);
        if (shown.size() <= nth) {
            throw new IllegalArgumentException("no view " + idName + " shown on "
                    + (dialog != null ? "the dialog in front of " : "") + front().getClass().getSimpleName());
        }
        return shown.get(nth);
    }

    private static void collect(View view, int id, List<View> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.getId() == id) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), id, out);
            }
        }
    }

    /** Follows one step. */
    public void step(String step) throws Exception {
        String[] kv = step.split(":", 2);
        String arg = kv.length > 1 ? kv[1] : "";
        switch (kv[0]) {
            case "click":
                find(arg).performClick();
                break;
            case "back":
                front().onBackPressed();
                break;
            case "wait":
                // The app's clock and its background threads both move on.
                for (long left = Long.parseLong(arg); left > 0; left -= WAIT_SLICE_MILLIS) {
                    long slice = Math.min(WAIT_SLICE_MILLIS, left);
                    shadowOf(Looper.getMainLooper()).idleFor(slice, TimeUnit.MILLISECONDS);
                    Thread.sleep(slice);
                    follow();
                }
                break;
            case "grant":
            case "deny": {
                String permission = arg.contains(".") ? arg : "android.permission." + arg;
                if (kv[0].equals("grant")) {
                    shadowOf(app).grantPermissions(permission);
                } else {
                    shadowOf(app).denyPermissions(permission);
                }
                org.robolectric.shadows.ShadowActivity.PermissionsRequest request =
                        shadowOf(front()).getLastRequestedPermission();
                if (request != null) {
                    int[] results = new int[request.requestedPermissions.length];
                    for (int i = 0; i < results.length; i++) {
                        results[i] = app.checkSelfPermission(request.requestedPermissions[i]);
                    }
                    front().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
                }
                break;
            }
            case "type": {
                String[] idText = arg.split("=", 2);
                ((EditText) find(idText[0])).setText(idText[1]);
                break;
            }
            case "rate": {
                String[] idValue = arg.split("=", 2);
                RatingBar bar = (RatingBar) find(idValue[0]);
                bar.setRating(Float.parseFloat(idValue[1]));
                // A user's touch: the listener hears it as made by the user.
                if (bar.getOnRatingBarChangeListener() != null) {
                    bar.getOnRatingBarChangeListener().onRatingChanged(bar, bar.getRating(), true);
                }
                break;
            }
            default:
                throw new IllegalArgumentException("unknown step " + step);
        }
        settle(300);
    }

    /** The screen in front, as text. */
    public String screen() {
        StringBuilder out = new StringBuilder();
        Activity activity = front();
        out.append("activity: ").append(activity == null ? "(none)" : activity.getClass().getName()).append('\n');
        Dialog dialog = activity == null ? null : dialog();
        View root = null;
        if (dialog != null) {
            out.append("dialog: ").append(dialog.getClass().getSimpleName()).append('\n');
            root = dialog.getWindow().getDecorView();
        } else if (activity != null) {
            root = activity.getWindow().getDecorView();
        }
        List<String> texts = new ArrayList<>();
        List<String> clickable = new ArrayList<>();
        if (root != null) {
            walk(root, texts, clickable);
        }
        out.append("texts: ").append(texts).append('\n');
        out.append("clickable: ").append(clickable).append('\n');
        if (ShadowToast.getLatestToast() != null) {
            out.append("toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        }
        for (Intent intent : outside.subList(printedOutside, outside.size())) {
            out.append("intent leaving the app: ").append(intent).append(intent.getExtras() == null ? "" : " " + intent.getExtras()).append('\n');
        }
        printedOutside = outside.size();
        return out.toString();
    }

    private void walk(View view, List<String> texts, List<String> clickable) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view.isClickable() && view.getId() != View.NO_ID && view.getId() > 0) {
            try {
                clickable.add(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
                // an id without a name
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                walk(group.getChildAt(i), texts, clickable);
            }
        }
    }

    /** mvn test -Dtest=AppStart -Dsteps="wait:1000;click:next" */
    @Test
    public void start() throws Exception {
        launch();
        System.out.println("== start");
        System.out.print(screen());
        System.out.println("stored configuration: " + android.preference.PreferenceManager.getDefaultSharedPreferences(app).getAll());
        String steps = System.getProperty("steps", "");
        for (String step : steps.split(";")) {
            if (step.isBlank()) {
                continue;
            }
            step(step.trim());
            System.out.println("== " + step.trim());
            System.out.print(screen());
        }
    }
}
