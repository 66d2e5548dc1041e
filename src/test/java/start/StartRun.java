/*
 * Drives the app's launch from its launcher intent under Robolectric. It starts the local server
 * and routes the app's hosts to it, launches the boot activity, answers the consent and permission
 * dialogs by their button texts and grants whatever permissions were asked. It then launches up to
 * four activities that the app starts in turn. Each launched activity and each answered dialog is
 * printed with its shown texts and drawn to a numbered PNG under target/start, and the main looper
 * runs in timed rounds after each step because background work posts back to it.
 */
package start;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import cn.galvizo.net.HostMapper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

import stubs.server.LocalServer;
import testing.AppRun;

/**
 * The program's start under Robolectric, its host here, as a first-time user goes through it: the application
 * from the manifest, the launcher intent, the main looper run. Each screen that shows is printed with its visible
 * texts and saved as target/start/NN-name.png. The app reaches the local server through its host overrides (the
 * debug screen's setting). Run: mvn -q test -Dtest=StartRun -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartRun {

    /**
     * shots counts the pictures taken, so the file numbers follow the order in which screens were
     * shown.
     */
    private final File out = new File("target/start");
    private int shots;

    @After
    public void stopServer() {
        // The overrides live in a static map, so they are cleared here, or the next test would
        // still reach the stopped server.
        HostMapper.hostOverrides.clear();
        LocalServer.stop();
    }

    @Test
    public void start() throws Exception {
        LocalServer.start(0);
        // The server's host map is copied into HostMapper's overrides so the app's requests reach
        // this server.
        HostMapper.hostOverrides.putAll(LocalServer.hostOverrides());
        out.mkdirs();
        Application app = RuntimeEnvironment.getApplication();
        // Taken from the manifest's launcher entry, as a device would launch the app.
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        System.out.println("application: " + app.getClass().getName() + ", launcher intent: " + next);

        Activity boot = launch(next);
        answer("同意");                     // the consent dialog
        answer("知道了");                    // the permission description
        // The activity's shadow keeps the last permission request; when there was none, no grant
        // is simulated.
        String[] asked = shadowOf(boot).getLastRequestedPermission() == null
                ? null : shadowOf(boot).getLastRequestedPermission().requestedPermissions;
        if (asked != null) {
            System.out.println("permissions asked: " + String.join(", ", asked) + " (granted)");
            shadowOf(app).grantPermissions(asked);
            // A new int array holds only zeros, and 0 is PackageManager.PERMISSION_GRANTED, so
            // every asked permission is reported as granted.
            int[] granted = new int[asked.length];
            // Robolectric does not answer the request itself, so the result is delivered to the
            // activity by hand, with the request's own code.
            boot.onRequestPermissionsResult(shadowOf(boot).getLastRequestedPermission().requestCode, asked, granted);
        }
        settle(1500);

        Activity current = boot;
        // Follows at most four hops, launching each started intent in turn, and stops early once
        // the app starts nothing more.
        for (int i = 0; i < 4; i++) {
            Intent started = shadowOf(app).getNextStartedActivity();
            if (started == null) {
                break;
            }
            current = launch(started);
            // The id is looked up by name at run time because a launched screen may not have it;
            // getIdentifier gives 0 when the package has no such id.
            int background = app.getResources().getIdentifier("iv_background", "id", app.getPackageName());
            View guide = background == 0 ? null : current.findViewById(background);
            if (guide != null && guide.isShown()) {
                System.out.println("tap: the login guide's background (on to the main screen)");
                // The tap's own started activity is picked up on the next round of the loop.
                guide.performClick();
                settle(500);
            }
        }
        System.out.println("last toast: " + ShadowToast.getTextOfLatestToast());
        // Whether the last screen is finishing is printed for the reader; nothing here asserts it.
        System.out.println(current.getClass().getSimpleName() + " finishing: " + current.isFinishing());
    }

    private Activity launch(Intent intent) throws Exception {
        // The class comes from the intent's component name, so only explicit intents can be
        // launched; an intent without a component fails here.
        String name = intent.getComponent().getClassName();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name);
        // setup() takes the activity from create through resume and makes it visible; the
        // half-second settle then lets its first posts and requests land before it is drawn.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        settle(500);
        show(activity.getClass().getSimpleName(), activity.getWindow().getDecorView(), null);
        return activity;
    }

    /** Presses the button of the dialog on top that reads {@code label}, as the user would. */
    private void answer(String label) throws Exception {
        // With no dialog showing, the step returns without running the looper; when the label is
        // not found, the dialog is still printed and drawn and the looper still runs.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return;
        }
        View root = dialog.getWindow().getDecorView();
        show("dialog", root, dialog);
        // AppRun.find needs the whole text of a shown TextView to equal the label, so a button
        // whose text only contains it is not tapped.
        View button = AppRun.find(root, label);
        if (button != null) {
            System.out.println("tap: " + label);
            button.performClick();
        }
        settle(500);
    }

    /** Runs the main looper while the app's background work (timers, requests) posts back to it. */
    private static void settle(long millis) throws InterruptedException {
        // Idles the looper every 50 ms until the wall-clock time is up, then once more, so work
        // posted during the last sleep still runs; a 500 ms settle gives about ten rounds.
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void show(String name, View root, Dialog dialog) throws Exception {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("== " + name + (dialog == null ? "" : " (" + dialog.getClass().getSimpleName() + ")"));
        for (String text : texts) {
            System.out.println("   " + text);
        }
        // A view that is not laid out yet has a width or height of 0, which Bitmap.createBitmap
        // rejects, so each side is at least 1 pixel.
        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // A two-digit counter and the name, such as 03-dialog.png; shots is raised before use, so
        // numbering starts at 01.
        File file = new File(out, String.format("%02d-%s.png", ++shots, name));
        try (FileOutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("   [" + file.getPath() + "]");
    }

    private static void collect(View view, List<String> texts) {
        // Hidden views and their whole subtrees are skipped; isShown also needs every ancestor to
        // be visible and the view attached.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Line breaks become spaces so that each text prints on one line, unlike AppRun.texts,
            // which keeps them.
            texts.add(((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

}
