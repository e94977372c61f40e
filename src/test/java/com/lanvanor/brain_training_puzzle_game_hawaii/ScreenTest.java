package com.lanvanor.brain_training_puzzle_game_hawaii;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

/**
 * Drives the screens as a player would. Frames do not move the clock by themselves (the games'
 * timer animations loop for ever), so time passes only through {@link #idle(long)}.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {
    @Before
    public void pauseFrames() {
        ShadowChoreographer.setPaused(true);
    }

    static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Creates, shows and focuses the screen that the intent names. */
    static Activity launch(Intent intent) {
        ActivityController<? extends Activity> controller =
                Robolectric.buildActivity(activityClass(intent), intent).setup();
        idle(20);
        controller.windowFocusChanged(true);
        idle(0);
        return controller.get();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static <T extends Activity> T launch(Class<T> screen) {
        return screen.cast(launch(new Intent(context(), screen)));
    }

    /** Opens the screen that the given one started last, and checks that it is of that class. */
    static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(from.getClass().getSimpleName() + " started no screen", next);
        if (!next.getComponent().getClassName().equals(expected.getName())) {
            throw new AssertionError(from.getClass().getSimpleName() + " started "
                    + next.getComponent().getClassName() + ", not " + expected.getName());
        }
        return expected.cast(launch(next));
    }

    /** Opens the explanation screen and presses its try button, as the player starts a game. */
    static <T extends Activity> T tryGame(Class<? extends Activity> setumei, int tryButton, Class<T> game) {
        Activity screen = launch(setumei);
        click(screen, tryButton);
        return follow(screen, game);
    }

    /**
     * Lets the time pass frame by frame: one jump of the clock would run only one animation frame,
     * so a running animation would not reach its end; steps longer than the frame delay would slow
     * the animations down.
     */
    static void idle(long millis) {
        do {
            long step = Math.min(ShadowChoreographer.getFrameDelay().toMillis(), millis);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step));
            millis -= step;
        } while (millis > 0);
    }

    static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    static void click(View view) {
        assertNotNull(view);
        view.performClick();
        idle(0);
    }

    static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        return dialog;
    }

    /** Clicks a view of the dialog shown last. */
    static void clickInDialog(int id) {
        click(dialog().findViewById(id));
    }

    /** Presses Back on the reward dialog shown last, which keeps it, then claims with its button, which closes it. */
    static void claim(int id) {
        Dialog reward = dialog();
        reward.onBackPressed();
        assertTrue("Back closed the reward dialog", reward.isShowing());
        click(reward.findViewById(id));
        assertFalse("the claimed reward dialog stays open", reward.isShowing());
    }

    /** A finger down and up in the middle of the view. */
    static void touch(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        send(view, MotionEvent.ACTION_DOWN, x, y);
        send(view, MotionEvent.ACTION_UP, x, y);
        idle(0);
    }

    /** Drags the view by its middle to the screen point (x, y), delivering the events to it. */
    static void drag(View view, float x, float y) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        float fromX = at[0] + view.getWidth() / 2f;
        float fromY = at[1] + view.getHeight() / 2f;
        send(view, MotionEvent.ACTION_DOWN, fromX, fromY);
        send(view, MotionEvent.ACTION_MOVE, (fromX + x) / 2, (fromY + y) / 2);
        send(view, MotionEvent.ACTION_MOVE, x, y);
        send(view, MotionEvent.ACTION_UP, x, y);
        idle(0);
    }

    static void send(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    static int pines() {
        return context().getSharedPreferences("Pine_Data", Context.MODE_PRIVATE).getInt("Score", 0);
    }

    static void setInt(String file, String key, int value) {
        context().getSharedPreferences(file, Context.MODE_PRIVATE).edit().putInt(key, value).commit();
    }

    static int getInt(String file, String key) {
        return context().getSharedPreferences(file, Context.MODE_PRIVATE).getInt(key, 0);
    }
}
