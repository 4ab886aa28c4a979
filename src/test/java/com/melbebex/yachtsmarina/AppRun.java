package com.melbebex.yachtsmarina;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import api.NetworkRequests;
import app.action.AppUtils;
import server.MarinaServer;

import static org.junit.Assert.assertTrue;

/**
 * Runs the app from its launcher under Robolectric against the server replacement: one in-process
 * server for the whole run, unless -Dapp.server names a running one.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppRun {

    public static MarinaServer server;

    @Before
    public void pointAtServer() throws Exception {
        if (System.getProperty("app.server") == null && server == null) {
            server = MarinaServer.start(0, Paths.get("stubs/server/marina-data.json"));
        }
        NetworkRequests.server = server == null ? System.getProperty("app.server") : "http://127.0.0.1:" + server.port();
    }

    /** Runs the main looper, and lets the network threads work, until the condition holds. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            step();
        }
    }

    /** 50 ms of the main looper and one frame, then a pause for the network threads. */
    public static void step() {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        frame();
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    /** The activity on the screen: each loop draws a frame of it, which moves its view animations on. */
    public static Activity shown;

    static void frame() {
        View root = shown == null ? null : shown.getWindow().getDecorView();
        if (root != null && root.getWidth() > 0 && root.getHeight() > 0) {
            // the frame's drawing time, as a real frame sets it, so timed view animations run on and end
            org.robolectric.util.ReflectionHelpers.setField(org.robolectric.util.ReflectionHelpers.getField(root, "mAttachInfo"),
                    "mDrawingTime", android.os.SystemClock.uptimeMillis());
            root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
        }
    }

    /** Starts the launcher activity and follows the started activities until one of the given class shows. */
    public static <T extends Activity> T startUntil(Class<T> type) {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        return follow(splash, type);
    }

    /** Follows the activities started from the given one until one of the given class shows. */
    public static <T extends Activity> T follow(Activity from, Class<T> type) {
        Activity current = shown = from;
        long end = System.currentTimeMillis() + 20000;
        while (!type.isInstance(current)) {
            assertTrue("no " + type.getSimpleName() + " after " + current, System.currentTimeMillis() < end);
            step();
            android.content.Intent next = Shadows.shadowOf(current).getNextStartedActivity();
            if (next != null) {
                current = shown = Robolectric.buildActivity(activityClass(next), next).setup().get();
            }
        }
        return type.cast(current);
    }

    @SuppressWarnings("unchecked")
    static Class<? extends Activity> activityClass(android.content.Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A user's touch: once the view shows and takes touches (a screen may hold its controls back for a
     * moment), it is scrolled into sight, as a user would scroll to it, then pressed and released at its
     * centre through its window, so the touch goes to whatever view lies there.
     */
    public static void tap(View view) {
        tapAt(view, view.getWidth() / 2f, view.getHeight() / 2f);
    }

    /** A user's touch, as tap, at the point (x, y) of the view. */
    public static void tapAt(View view, float x, float y) {
        waitUntil(() -> view.isShown() && view.isEnabled());
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        step();
        touch(view, x, y, 0);
        step();
    }

    /** A finger pressed at the view's centre, moved down by the distance and lifted, through the view's window. */
    public static void drag(View view, float distance) {
        touch(view, view.getWidth() / 2f, view.getHeight() / 2f, distance);
    }

    /** A finger pressed at (x, y) of the view, moved down by the distance and lifted, through the view's window. */
    static void touch(View view, float x, float y, float distance) {
        View root = view.getRootView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        assertTrue(view + " has no size", view.getWidth() > 0 && view.getHeight() > 0);
        assertTrue("(" + x + ", " + y + ") is off " + view, x >= 0 && y >= 0 && x < view.getWidth() && y < view.getHeight());
        x += at[0];
        y += at[1];
        assertTrue(view + " is off the screen", x >= 0 && y >= 0 && x < root.getWidth() && y < root.getHeight());
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        if (distance != 0) {
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x, y + distance, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y + distance, 0));
    }

    /** The phone's Back key, pressed and released, through the activity's window. */
    public static void back(Activity activity) {
        activity.getWindow().getDecorView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.getWindow().getDecorView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        step();
    }

    /** The controller that runs the activity's lifecycle, as the system does. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> org.robolectric.android.controller.ActivityController<T> controller(T activity) {
        return (org.robolectric.android.controller.ActivityController<T>) org.robolectric.util.ReflectionHelpers.getField(Shadows.shadowOf(activity), "controller");
    }

    /** The phone turned to landscape and back: each turn makes the screen anew, as the system does; the newest is returned. */
    static <T extends Activity> T turned(T activity) {
        for (String side : new String[] {"+land", "+port"}) {
            org.robolectric.RuntimeEnvironment.setQualifiers(side);
            shown = activity = controller(activity).recreate().get();
            step();
        }
        return activity;
    }

    /** Turns the open picker's wheel to the given row, as a finger drags it, and touches its Done. */
    public static void pick(int row) {
        waitUntil(() -> AppUtils.wheel.isShown() && AppUtils.wheel.getHeight() > 0
                && AppUtils.bottomSheetBehavior.getState() == com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED);
        for (int distance = 0; ; distance += 2) {
            // back to the first row, then up by the distance
            drag(AppUtils.wheel, 1000);
            drag(AppUtils.wheel, -distance);
            if (AppUtils.selectedIndex == row) {
                break;
            }
            assertTrue("no row " + row, distance < 2000);
        }
        tap(AppUtils.doneText);
    }

    /** Waits for a dialog that shows the given text, and touches that text. */
    static void tapDialog(String text) {
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null);
        tap(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text));
    }

    /** The shown text view under root with the given text, or null. */
    static View find(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text) && root.isShown()) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts of the shown views under root, one a line. */
    public static String texts(View root) {
        StringBuilder out = new StringBuilder();
        if (root.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (root instanceof TextView && ((TextView) root).getText().length() > 0) {
            out.append(((TextView) root).getText()).append('\n');
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.append(texts(((ViewGroup) root).getChildAt(i)));
            }
        }
        return out.toString();
    }
}
