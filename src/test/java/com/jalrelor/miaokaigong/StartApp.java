/*
 * Drives the app in the JVM and reports what each screen shows. After pointing AdminPrefs at the
 * stub server, it builds the splash and runs the main looper against real time between steps, so
 * server replies can land. report prints every visible text, draws the window and any showing
 * dialog into one bitmap, and saves it as a PNG. The next screen is whatever activity the splash
 * started, loaded by its class name and built from that intent. The server is stopped in the
 * finally block however the run ends.
 */
package com.jalrelor.miaokaigong;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalrelor.miaokaigong.core.prefs.AdminPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import static org.robolectric.Shadows.shadowOf;

import stubserver.StubServer;

/**
 * The start command: plays the host's part the way Android would. It starts the stub server on
 * 127.0.0.1 and points the app's base-URL setting at it; Robolectric creates the manifest's App;
 * then it launches the launcher activity, prints the texts on screen and writes a PNG of it
 * (target/screens), presses Agree when the consent dialog shows, and does the same for the screen
 * the app opens next. Run: mvn -B -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        // Android gives an activity a display-bound context (the consent dialog sizes itself
        // from the display); Robolectric does so only when asked.
        System.setProperty("robolectric.createActivityContexts", "true");
        StubServer server = StubServer.start(0);
        try {
            // Set before the splash is built, so the app's first request already goes to the stub
            // server.
            AdminPrefs.INSTANCE.setHost(server.url());

            Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // Gives the splash a second of real time to show its dialog or post its work before
            // the first report.
            settle(1000);
            Dialog dialog = ShadowDialog.getLatestDialog();
            report("1-splash", splash, dialog);

            // The dialog shows only when no consent is stored; otherwise the splash moves on by
            // itself and no Agree press is needed.
            if (dialog != null && dialog.isShowing()) {
                dialog.findViewById(R.id.btnAgree).performClick();
            }
            Intent next = null;
            // Polls up to 100 times, 50 ms apart, about five seconds in all, which covers both the
            // move after Agree and the delayed move.
            for (int i = 0; i < 100 && next == null; i++) {
                settle(50);
                next = shadowOf(splash).getNextStartedActivity();
            }
            if (next == null) {
                System.out.println("No next screen was started.");
                return;
            }
            @SuppressWarnings("unchecked")
            Class<Activity> nextClass = (Class<Activity>) Class.forName(next.getComponent().getClassName());
            Activity home = Robolectric.buildActivity(nextClass, next).setup().get();
            // Three seconds let the next screen fetch its data from the stub server before it is
            // printed and drawn.
            settle(3000);
            report("2-" + nextClass.getSimpleName(), home, null);
        } finally {
            server.stop();
        }
    }

    /** Runs the main thread for about [millis] of real time, so server answers can arrive. */
    private static void settle(long millis) throws InterruptedException {
        // A do-while, so even a zero wait runs one 10 ms step; the looper advances alongside real
        // sleeps, so background threads get real time too.
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            Thread.sleep(10);
        } while (System.currentTimeMillis() < end);
    }

    private static void report(String name, Activity activity, Dialog dialog) throws Exception {
        View decor = activity.getWindow().getDecorView();
        System.out.println("== " + name + ": " + activity.getClass().getName());
        printTexts(decor);
        // The bitmap takes the decor's laid-out size, which under the xhdpi qualifier is in pixels
        // at twice the dp.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        if (dialog != null && dialog.isShowing()) {
            System.out.println("-- dialog:");
            View dialogDecor = dialog.getWindow().getDecorView();
            printTexts(dialogDecor);
            // Half-transparent black dims the screen before the dialog is drawn centred; for
            // example, a 600 px wide dialog on a 720 px window is shifted (720 - 600) / 2 = 60 px
            // right.
            canvas.drawColor(Color.argb(128, 0, 0, 0));
            canvas.translate((decor.getWidth() - dialogDecor.getWidth()) / 2f,
                    (decor.getHeight() - dialogDecor.getHeight()) / 2f);
            dialogDecor.draw(canvas);
        }
        File dir = new File("target/screens");
        // mkdirs works relative to the working directory and simply returns false if the folder
        // already exists.
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        // try-with-resources closes the file even if compress throws.
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // Only what is on screen: shown, and inside the window (pages kept off screen are not).
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                System.out.println("  " + text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Depth-first in child order, so texts print in tree order.
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
