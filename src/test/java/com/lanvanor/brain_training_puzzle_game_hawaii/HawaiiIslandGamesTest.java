/*
 * Drives two Hawaii Island games through their screens under Robolectric: the loco-moco memory
 * game, where cards are turned by touches sent to the root view, and the beach walk, where the
 * rabbit is stepped with a pad's buttons. Each test opens its game with tryGame and lets fades,
 * judging delays and held buttons play out with idle. It then checks dialogs, view visibility,
 * alpha, progress or pines. For the beach walk, reach chooses a button by comparing the rabbit's
 * zone with a gem's zone, step presses it, and any card round a carrot opens is played before
 * walking on.
 */
package com.lanvanor.brain_training_puzzle_game_hawaii;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The Hawaii Island beach walk and loco-moco memory games. */
public class HawaiiIslandGamesTest extends ScreenTest {
    /**
     * Each row holds the two card ids that match; turning over all six rows wins the game.
     */
    private static final int[][] LOCO_PAIRS = {
            {R.id.tranp1p1, R.id.tranp1p2}, {R.id.tranp2p1, R.id.tranp2p2}, {R.id.tranp3p1, R.id.tranp3p2},
            {R.id.tranp4p1, R.id.tranp4p2}, {R.id.tranp5p1, R.id.tranp5p2}, {R.id.tranp6p1, R.id.tranp6p2}};
    /**
     * The twelve covers of a carrot's card round, in the order playCardRound taps them until its
     * close button enables.
     */
    private static final int[] COVERS = {R.id.card1, R.id.card2, R.id.card3, R.id.card4, R.id.card21, R.id.card22,
            R.id.card23, R.id.card24, R.id.card31, R.id.card32, R.id.card33, R.id.card34};
    /**
     * The gems' strips in an order one walk can take (the rabbit may carry several gems), each with
     * its zone as atarihantei draws it: from/to eighths of the strip's width, 36ths of its height.
     */
    private static final int[][] GEM_ROUTE = {
            {R.id.beachmasu2, 2, 6, 25, 27}, {R.id.beachmasu6, 2, 6, 29, 31}, {R.id.beachmasu8, 2, 6, 29, 31},
            {R.id.beachmasu11, 1, 3, 21, 23}, {R.id.beachmasu13, 1, 3, 33, 35}, {R.id.beachmasu15, 1, 3, 13, 15},
            {R.id.beachmasu16, 2, 6, 21, 23}, {R.id.beachmasu18, 2, 6, 13, 15}, {R.id.beachmasu20, 2, 6, 33, 35},
            {R.id.beachmasu23, 2, 6, 21, 23}, {R.id.beachmasu28, 2, 6, 33, 35}, {R.id.beachmasu30, 1, 3, 21, 23},
            {R.id.beachmasu25, 2, 6, 13, 15}, {R.id.beachmasu5, 2, 6, 13, 15}};

    /**
     * A dismissed dialog can still be the latest one, so the isShowing check is what tells an open
     * dialog from a closed one.
     */
    private static boolean showing() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing();
    }

    /** A finger on the view's middle, given to its window, so that a cover above it sees the touch first. */
    private static void tap(View view) {
        // Window coordinates of the top-left corner; half the size is then added, e.g. a 100 by 60
        // view at (20, 40) is touched at (70, 70).
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        // Dispatching through the root view lets ordinary touch handling choose the topmost view
        // under the point, so a cover lying over a card receives the touch.
        send(view.getRootView(), MotionEvent.ACTION_DOWN, x, y);
        send(view.getRootView(), MotionEvent.ACTION_UP, x, y);
        idle(0);
    }

    /**
     * A snapshot of the children in their current order, for comparing with a later snapshot.
     */
    private static List<View> children(ViewGroup grid) {
        List<View> children = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            children.add(grid.getChildAt(i));
        }
        return children;
    }

    /**
     * Passes only when the order changed and every earlier view is still there; a shuffle that
     * left the order as it was would fail.
     */
    private static void assertReordered(List<View> before, ViewGroup grid) {
        List<View> after = children(grid);
        assertNotEquals(before, after);
        assertTrue(after.containsAll(before));
    }

    /**
     * Opens the game through its try button, then presses the start button in the dialog that
     * appears.
     */
    private static HawaiirokomokoActivity locoMoco() {
        HawaiirokomokoActivity game = tryGame(HawaiiislandlocomocosetumeiActivity.class, R.id.try_hawaiilocomoco,
                HawaiirokomokoActivity.class);
        clickInDialog(R.id.locokiokugamestart);
        return game;
    }

    /** Two cards in turn, and the half second the game takes to judge them. */
    private static void turnOver(Activity game, int first, int second) {
        tap(game.findViewById(first));
        tap(game.findViewById(second));
        // 600 ms outlasts the half-second judging delay, so the next pair starts on a settled
        // board.
        idle(600);
    }

    @Test
    public void locoMocoSixPairsEarnThreePinesAndOpenTheHub() {
        HawaiirokomokoActivity game = locoMoco();
        View cover = game.findViewById(R.id.card1);
        // 300 ms after start the covers have barely begun to fade in, so the cards can still be
        // seen.
        idle(300);
        assertTrue(cover.getAlpha() < 0.1f); // the cards are shown while their covers fade in
        // After ten more seconds the fade is over: the cover's alpha is exactly 1 before any card
        // is touched.
        idle(10000);
        assertEquals(1f, cover.getAlpha(), 0f);
        for (int[] pair : LOCO_PAIRS) {
            // No dialog may appear before the last pair; the reward is expected only after the
            // sixth.
            assertFalse(showing());
            turnOver(game, pair[0], pair[1]);
        }
        // Claiming through the three-pine button's id also checks that the fast clear chose the
        // three-pine dialog.
        claim(R.id.mondaiclear_get3pine);
        assertEquals(3, pines());
        follow(game, HawaiiislandsyoukaiActivity.class);
    }

    @Test
    public void locoMocoThirdMissEndsTheGame() {
        HawaiirokomokoActivity game = locoMoco();
        // Waits out the same 300 ms plus 10 s of fade as the test above, so that touches reach the
        // cards.
        idle(10300);
        // tranp1p1 and tranp2p1 come from different pairs, so each turnOver with them counts one
        // miss.
        turnOver(game, R.id.tranp1p1, R.id.tranp2p1);
        turnOver(game, R.id.tranp1p1, R.id.tranp2p1);
        assertFalse(showing());
        turnOver(game, R.id.tranp1p1, R.id.tranp2p1);
        // On the third miss the view kiokung3 turns visible, and the game-over dialog offers the
        // way to the hub.
        assertEquals(View.VISIBLE, game.findViewById(R.id.kiokung3).getVisibility());
        clickInDialog(R.id.kuaroagameover);
        follow(game, HawaiiislandsyoukaiActivity.class);
    }

    @Test
    public void locoMocoCardTappedWhileAPairIsJudgedCostsNoSecondLife() {
        HawaiirokomokoActivity game = locoMoco();
        idle(10300);
        // The third card is touched before the first pair's half-second judgement, so it must cost
        // no extra miss: only kiokung1 shows.
        tap(game.findViewById(R.id.tranp1p1));
        tap(game.findViewById(R.id.tranp2p1));
        tap(game.findViewById(R.id.tranp3p1));
        idle(600);
        assertEquals(View.VISIBLE, game.findViewById(R.id.kiokung1).getVisibility());
        assertNotEquals(View.VISIBLE, game.findViewById(R.id.kiokung2).getVisibility());
    }

    @Test
    public void locoMocoRetryGoesBackToItsExplanation() {
        HawaiirokomokoActivity game = locoMoco();
        // The game's retry button asks first; only confirming in the dialog leaves for the screen
        // the game was opened from.
        click(game, R.id.hawaiiloco_retry);
        clickInDialog(R.id.retrykakuninnext);
        follow(game, HawaiiislandlocomocosetumeiActivity.class);
    }

    @Test
    public void locoMocoStartShufflesTheIngredients() {
        HawaiirokomokoActivity game = tryGame(HawaiiislandlocomocosetumeiActivity.class, R.id.try_hawaiilocomoco,
                HawaiirokomokoActivity.class);
        ViewGroup grid = game.findViewById(R.id.loco_grid_layout);
        // Taken before the start button is pressed, so the test shows that starting, not opening,
        // shuffles the grid.
        List<View> before = children(grid);
        clickInDialog(R.id.locokiokugamestart);
        assertReordered(before, grid);
    }

    /** A zone of the view, drawn as the game draws its hit boxes. */
    private static Rect zone(View view, int left8, int right8, int top36, int bottom36) {
        // The int product is divided before the position is added, e.g. a 100 px wide strip at x
        // 40 with eighths 2 to 6 gives 40 + 25 = 65 to 40 + 75 = 115.
        return new Rect((int) (view.getX() + view.getWidth() * left8 / 8),
                (int) (view.getY() + view.getHeight() * top36 / 36),
                (int) (view.getX() + view.getWidth() * right8 / 8),
                (int) (view.getY() + view.getHeight() * bottom36 / 36));
    }

    /** One step with the pad's button; a carrot eaten on the way opens its card round, which is played. */
    private static void step(Activity game, int button) {
        View pad = game.findViewById(button);
        send(pad, MotionEvent.ACTION_DOWN, 0, 0);
        // A 100 ms hold makes one step; the step-count test relies on 500 ms holds making five.
        idle(100);
        send(pad, MotionEvent.ACTION_UP, 0, 0);
        idle(150); // a carrot's round opens 100 ms after the carrot is eaten
        // Only a dialog that contains the card round's start button is played; reward and
        // game-over dialogs are left to the caller.
        if (showing() && dialog().findViewById(R.id.ninjingamestart) != null) {
            playCardRound();
        }
    }

    /** Plays the card round that a carrot opened, until its close button may be used. */
    private static void playCardRound() {
        clickInDialog(R.id.ninjingamestart);
        idle(20); // a frame lays the round out
        View close = dialog().findViewById(R.id.beachwalk_dialog_close);
        assertFalse("the round can be left before a clear", close.isEnabled());
        // Stops on the close button's state rather than a count, so however many covers the round
        // needs are touched in array order.
        for (int i = 0; !close.isEnabled(); i++) {
            tap(dialog().findViewById(COVERS[i]));
        }
        click(close);
    }

    /** Walks the rabbit until it has picked up or placed the gem of the strip's zone. */
    private static void reach(Activity game, int[] gem) {
        View strip = game.findViewById(gem[0]);
        View rabbit = game.findViewById(R.id.usagi);
        // The strip's view stops being visible once its gem has been picked up or placed, which
        // ends the walk.
        for (int steps = 0; strip.getVisibility() == View.VISIBLE; steps++) {
            assertTrue("lost on the way to a gem", steps < 100);
            assertFalse("the steps ran out", showing());
            // The rabbit's own hit box: eighths 2 to 6 of its width and 36ths 9 to 27 of its
            // height.
            Rect at = zone(rabbit, 2, 6, 9, 27);
            Rect goal = zone(strip, gem[1], gem[2], gem[3], gem[4]);
            // Across first, then down or up: right while the box lies wholly left of the goal,
            // left while wholly right, down while wholly above, otherwise up; e.g. a box spanning
            // 10 to 50 against a goal at 65 to 115 presses right.
            step(game, at.right <= goal.left ? R.id.migibutun : at.left >= goal.right ? R.id.hidaributun
                    : at.bottom <= goal.top ? R.id.shitabutun : R.id.uebutun);
        }
    }

    @Test
    public void beachWalkSevenGemsPlacedEarnThreePinesAndOpenTheHub() {
        HawaiiislandbeachwalkActivity game = tryGame(HawaiiislandbeachwalksetumeiActivity.class,
                R.id.try_hawaiibeachwalk, HawaiiislandbeachwalkActivity.class);
        for (int[] gem : GEM_ROUTE) {
            reach(game, gem);
        }
        // The clear text shows at once after the last gem; the reward dialog comes only after the
        // 600 ms wait.
        assertEquals(View.VISIBLE, game.findViewById(R.id.mauifruitclearmoji).getVisibility());
        idle(600);
        claim(R.id.mondaiclear_get3pine);
        assertEquals(3, pines());
        follow(game, HawaiiislandsyoukaiActivity.class);
    }

    @Test
    public void beachWalkEndsWhenItsHundredEightyStepsAreSpent() {
        HawaiiislandbeachwalkActivity game = tryGame(HawaiiislandbeachwalksetumeiActivity.class,
                R.id.try_hawaiibeachwalk, HawaiiislandbeachwalkActivity.class);
        View down = game.findViewById(R.id.shitabutun);
        View up = game.findViewById(R.id.uebutun);
        // 36 holds of 500 ms at one step per 100 ms spend 36 × 5 = 180 steps, and alternating down
        // and up keeps the rabbit on the same few squares.
        for (int walk = 0; walk < 36; walk++) {
            View button = walk % 2 == 0 ? down : up;
            send(button, MotionEvent.ACTION_DOWN, 0, 0);
            idle(5 * 100);
            send(button, MotionEvent.ACTION_UP, 0, 0);
        }
        // With every step spent no dialog is open yet; the game-over dialog comes with the next
        // press.
        assertFalse(showing());
        send(down, MotionEvent.ACTION_DOWN, 0, 0);
        idle(100);
        clickInDialog(R.id.kuaroagameover);
        follow(game, HawaiiislandsyoukaiActivity.class);
    }

    /** Opens the beach walk and holds the right button until the first carrot's dialog shows, then lets go. */
    private static HawaiiislandbeachwalkActivity walkRightIntoACarrot() {
        HawaiiislandbeachwalkActivity game = tryGame(HawaiiislandbeachwalksetumeiActivity.class,
                R.id.try_hawaiibeachwalk, HawaiiislandbeachwalkActivity.class);
        View right = game.findViewById(R.id.migibutun);
        send(right, MotionEvent.ACTION_DOWN, 0, 0);
        // Polls every 100 ms, one step each, and fails after 20 steps without a dialog.
        for (int steps = 0; !showing(); steps++) {
            assertTrue("no carrot on the way", steps < 20);
            idle(100);
        }
        // Released only after the dialog is up, so the round opens while the button is still held.
        send(right, MotionEvent.ACTION_UP, 0, 0);
        return game;
    }

    @Test
    public void beachWalkButtonHeldIntoACarrotWalksAgainAfterTheRound() {
        HawaiiislandbeachwalkActivity game = walkRightIntoACarrot();
        playCardRound();
        ProgressBar bar = game.findViewById(R.id.beachwalk_progressBar1);
        int left = bar.getProgress();
        step(game, R.id.migibutun);
        // After the round, one press must walk exactly one step and lower the step bar by one.
        assertEquals(left - 1, bar.getProgress());
    }

    @Test
    public void beachWalkShuffleButtonReordersTheCards() {
        walkRightIntoACarrot();
        clickInDialog(R.id.ninjingamestart);
        // The round's grid order is taken after its start and compared after the shuffle button.
        ViewGroup grid = dialog().findViewById(R.id.ninjin_grid_layout);
        List<View> before = children(grid);
        clickInDialog(R.id.beachwalk_dialog_shuffle);
        assertReordered(before, grid);
    }
}
