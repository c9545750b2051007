/*
 * Arguments reach the JUnit run through the taps system property, since JUnitCore calls run with
 * no arguments. run keeps one current activity, and after each tap it idles the main looper and
 * prints the screen. It then follows every started intent that names a class by making that
 * activity current, and only prints intents that carry just data, such as store links. print lists
 * the visible texts and reports a toast only when it is new and a dialog only while it shows,
 * using the toasts counter kept across calls. The last screen is drawn to target/screen.png.
 */
package com.example.dell.paytncash;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

// Starts the app under Robolectric as Android launches it, does the taps given as arguments, prints each screen.
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    /**
     * How many toasts have been printed so far, so that each step prints only toasts shown since
     * the last one.
     */
    private int toasts;

    public static void main(String[] args) {
        // Joined with spaces here and split again in run, so a tap cannot contain a space; with no
        // arguments the property is "" and run sees one empty tap, which it skips.
        System.setProperty("taps", String.join(" ", args));
        Result result = JUnitCore.runClasses(Start.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        // The exit code is 0 only when run passed, so a caller script can check it.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The launch intent names the launcher activity's component, which start needs to load its
        // class.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = start(launch);
        // A tap is "back", "ok", "menu:N" or a view id name such as button2; for example, "menu:2"
        // takes substring(5) = "2" and taps the third menu entry.
        for (String tap : System.getProperty("taps").split(" ")) {
            if (tap.isEmpty()) {
                continue;
            }
            System.out.println("> " + tap);
            if (tap.equals("back")) {
                activity.onBackPressed();
            } else if (tap.equals("ok")) {
                // Needs an alert dialog to have been shown, since getLatestAlertDialog returns
                // null otherwise.
                ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            } else if (tap.startsWith("menu:")) {
                activity.findViewById(R.id.bmb1).performClick();
                ViewGroup menu = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
                menu.getChildAt(Integer.parseInt(tap.substring(5))).performClick();
            } else {
                // The name must be a view id in the current activity's layout; getIdentifier gives
                // 0 for an unknown name and findViewById then finds no view.
                activity.findViewById(activity.getResources().getIdentifier(tap, "id", activity.getPackageName())).performClick();
            }
            // Lets posted ad loads and callbacks run before the screen is printed.
            shadowOf(Looper.getMainLooper()).idle();
            print(activity);
            // Drains every intent the step started; an explicit one makes its activity current, so
            // later taps go to the newest screen.
            for (Intent intent; (intent = shadowOf(activity).getNextStartedActivity()) != null; ) {
                System.out.println("intent: " + describe(intent));
                if (intent.getComponent() != null) {
                    activity = start(intent);
                }
            }
        }
        View screen = activity.getWindow().getDecorView();
        // The NATIVE graphics mode on the class is what makes draw produce real pixels; the target
        // directory must already exist for the file to open.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private Activity start(Intent intent) throws Exception {
        // Only explicit intents reach here; asSubclass throws if the named class is not an
        // Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // The intent is passed on so the new activity sees its extras, and setup takes it through
        // create, start and resume.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("[" + type.getSimpleName() + "]");
        print(activity);
        return activity;
    }

    private void print(Activity activity) {
        texts(activity.getWindow().getDecorView());
        // Several toasts in one step still print once, as the latest text, while the counter
        // catches up to the total.
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The latest dialog may already be dismissed, so only one still showing is printed.
        if (dialog != null && dialog.isShowing()) {
            System.out.println("dialog: " + shadowOf(dialog).getTitle() + " / " + shadowOf(dialog).getMessage());
        }
    }

    private static void texts(View view) {
        // A hidden view is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            // Buttons are TextViews too, so they print as well; views without an id print as
            // "text".
            String name = view.getId() == View.NO_ID ? "text" : view.getResources().getResourceEntryName(view.getId());
            System.out.println("  " + name + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static String describe(Intent intent) {
        // Prints the action, then the short class name for an explicit intent or the data URI
        // otherwise.
        String text = intent.getAction() + " " + (intent.getComponent() != null ? intent.getComponent().getShortClassName() : intent.getData());
        Bundle extras = intent.getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                // Nested intents are described recursively in brackets, so a chooser prints the
                // share intent it wraps.
                text += " " + key + "=" + (value instanceof Intent ? "[" + describe((Intent) value) + "]" : value);
            }
        }
        return text;
    }
}
