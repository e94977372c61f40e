/*
 * Plays the Hanauma, Koko Head and Sea Life games through the ScreenTest helpers and checks the
 * dialogs, drawables and pineapple counts they produce. For Hanauma the game's Timer thread is
 * cancelled and the test advances the game one changePos call at a time, using hold() to decide
 * each step whether a finger should be down. Koko Head is played by tapping boards and reading
 * each board's drawable. Sea Life is played by reading the animals' hand drawables and clicking
 * the answer button. Reward tests first set Pine_Data Score to 4, so 7 afterwards means three were
 * given and 6 means two.
 */
package com.lanvanor.brain_training_puzzle_game_hawaii;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The Hanauma, Koko Head and Sea Life mini games, played from their explanation screens. */
public class OahuMiniGamesBTest extends ScreenTest {

    // ---- Hanauma: two boxes catch the falling items of their colour ----

    private static Hanaumamondai1Activity startHanauma() {
        // tryGame opens the explanation screen, clicks its try button and launches the game screen
        // that the click started.
        Hanaumamondai1Activity game = tryGame(Hanaumamondai1setumeiActivity.class, R.id.try_hanaumaminigame,
                Hanaumamondai1Activity.class);
        // The first touch only starts the clock and the items.
        screenTouch(game, MotionEvent.ACTION_DOWN);
        screenTouch(game, MotionEvent.ACTION_UP);
        // A hidden start label shows that the touch really started the round before the timer is
        // stopped.
        assertEquals(View.GONE, game.findViewById(R.id.startLabel).getVisibility());
        // The game's clock is a java.util.Timer thread that calls changePos() every 20 ms of real
        // time, which a test cannot drive: it is stopped, and the test makes each step itself.
        try {
            // getDeclaredField reads the private field of that exact class, and setAccessible is
            // needed before get. A missing field surfaces as an AssertionError rather than a
            // checked exception.
            Field timer = Hanaumamondai1Activity.class.getDeclaredField("timer");
            timer.setAccessible(true);
            ((Timer) timer.get(game)).cancel();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // Runs any main-looper work that is already due, so the first test step starts from a
        // settled screen.
        idle(0);
        return game;
    }

    private static void screenTouch(Activity game, int action) {
        // The events go to the decor view, so they are dispatched through the whole window. The
        // point (160, 235) is fixed, and only the action differs between calls.
        send(game.getWindow().getDecorView(), action, 160, 235);
    }

    /** One 20 ms step of the game, as its clock makes it. */
    private static void hanaumaStep(Hanaumamondai1Activity game) {
        // After the game moves, 20 ms of looper time lets posted UI work and animations catch up,
        // as one real clock tick would.
        game.changePos();
        idle(20);
    }

    private static float middleX(View view) {
        return view.getX() + view.getWidth() / 2f;
    }

    private static float middleY(View view) {
        return view.getY() + view.getHeight() / 2f;
    }

    /**
     * Whether to hold the screen so that the box meets the next item of its colour that it can
     * still reach, and gets out of the way of a black, pink or red item about to come in.
     * Holding moves box 1 up by 10 and box 2 down by 5 each step.
     */
    private static Boolean hold(View box, boolean upWhenHeld, int boxSpeed, View[] goods, View[] bads,
            Map<View, Float> lastX) {
        // Speed is measured in pixels per step, counted positive when an item moved left. For
        // example, lastX 300 and now 290 gives 10. Every item in goods and bads must be in lastX,
        // or unboxing its speed fails.
        Map<View, Float> speed = new HashMap<>();
        for (View item : lastX.keySet()) {
            speed.put(item, lastX.get(item) - item.getX());
        }
        View target = null;
        float targetArrival = 0;
        boolean targetReachable = false;
        for (View item : goods) {
            float dx = middleX(item) - middleX(box);
            // Skips items that are not moving left and items whose middle has already gone more
            // than half a box width past the box's middle.
            if (speed.get(item) <= 0 || dx < -box.getWidth() / 2f) {
                continue;
            }
            // The arrival is the number of steps until the item reaches the box's middle, clamped
            // at 0 once it overlaps. For example, dx 100 at speed 10 gives 10 steps.
            float arrival = Math.max(dx, 0) / speed.get(item);
            // The item is reachable if the box can close the vertical gap, less half the box
            // height, before arrival. A gap of 80 with a half height of 30 at speed 10 takes 5
            // steps, and 5 ≤ 10.
            boolean reachable = Math.max(Math.abs(middleY(item) - middleY(box)) - box.getHeight() / 2f, 0)
                    / boxSpeed <= arrival;
            // A reachable item beats an unreachable one. Between items of equal reachability, the
            // one that arrives sooner wins.
            if (target == null || reachable && !targetReachable
                    || reachable == targetReachable && arrival < targetArrival) {
                target = item;
                targetArrival = arrival;
                targetReachable = reachable;
            }
        }
        // The screen y grows downward, so true means the target is higher and the box must go up.
        Boolean up = target == null ? null : middleY(box) > middleY(target);
        for (View bad : bads) {
            float dx = middleX(bad) - middleX(box);
            // A bad item closer than 12 steps that overlaps the box vertically overrides the
            // target. The box moves away from it, and a later bad item in the array overrides an
            // earlier one.
            if (speed.get(bad) > 0 && dx >= -box.getWidth() / 2f && dx / speed.get(bad) < 12
                    && Math.abs(middleY(bad) - middleY(box)) < (box.getHeight() + bad.getHeight()) / 2f) {
                up = middleY(bad) > middleY(box);
            }
        }
        // Null means no decision and the caller keeps its state. Box 1 rises while held, so held
        // means up; box 2 sinks while held, so held means down.
        return up == null ? null : up == upWhenHeld;
    }

    @Test
    public void hanaumaBothBoxesFilledGiveThreePineapples() {
        setInt("Pine_Data", "Score", 4);
        Hanaumamondai1Activity game = startHanauma();
        View box1 = game.findViewById(R.id.box1);
        View box2 = game.findViewById(R.id.box2);
        View[] oranges = {game.findViewById(R.id.orange), game.findViewById(R.id.orange2)};
        View[] blues = {game.findViewById(R.id.blue), game.findViewById(R.id.blue2)};
        View[] bads = {game.findViewById(R.id.black), game.findViewById(R.id.pink), game.findViewById(R.id.red)};
        TextView left1 = game.findViewById(R.id.gomi1scoreLabel);
        Map<View, Float> lastX = new HashMap<>();
        boolean held = false;
        // 40 s of steps: the bar's limit.
        for (int step = 0; step < 2000 && ShadowDialog.getLatestDialog() == null; step++) {
            hanaumaStep(game);
            // The first step has no earlier positions, so no speeds exist yet. Once box 1's
            // counter reads 0, the steering switches to box 2 and the blue items.
            Boolean hold = lastX.isEmpty() ? null : left1.getText().toString().equals("0")
                    ? hold(box2, false, 5, blues, bads, lastX)
                    : hold(box1, true, 10, oranges, bads, lastX);
            // Positions are recorded after the decision, so the next step's speeds compare against
            // this step.
            for (View item : new View[] {oranges[0], oranges[1], blues[0], blues[1], bads[0], bads[1], bads[2]}) {
                lastX.put(item, item.getX());
            }
            // An event is sent only when the wanted state changes, so a held finger never gets a
            // second ACTION_DOWN.
            if (hold != null && hold != held) {
                screenTouch(game, hold ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_UP);
                held = hold;
            }
        }
        assertNotNull("not cleared within 40 s", dialog().findViewById(R.id.mondaiclear_get3pine));
        assertEquals(View.GONE, box1.getVisibility());
        assertEquals(View.GONE, box2.getVisibility());
        assertTrue(shows(game, R.id.gomi1, R.drawable.gomifukuro22));
        assertTrue(shows(game, R.id.gomi2, R.drawable.gomifukuro12));
        claim(R.id.mondaiclear_get3pine);
        assertEquals(7, pines());
        follow(game, HanaumasyoukaiActivity.class);
    }

    @Test
    public void hanaumaTimeUpAfterFortySecondsGivesNothing() {
        setInt("Pine_Data", "Score", 4);
        Hanaumamondai1Activity game = startHanauma();
        // A step at 39.5 s must not end the game. One more step after 40.3 s must bring up the
        // time-up dialog.
        idle(39_500);
        hanaumaStep(game);
        assertNull("ended before 40 s", ShadowDialog.getLatestDialog());
        idle(800);
        hanaumaStep(game);
        clickInDialog(R.id.hanauma_giveup);
        // Giving up keeps the starting 4 pineapples.
        assertEquals(4, pines());
        follow(game, HanaumasyoukaiActivity.class);
    }

    // ---- Koko Head: 25 boards, exactly 20 hops to the goal on board 13 ----

    /** 20 hops over every board that is neither a trap (3, 9, 11, 21) nor the goal, ending on 12. */
    private static final int[] TWENTY_HOPS = {
            R.id.ita6, R.id.ita7, R.id.ita8, R.id.ita1, R.id.ita2, R.id.ita4, R.id.ita5, R.id.ita19, R.id.ita17,
            R.id.ita10, R.id.ita23, R.id.ita22, R.id.ita20, R.id.ita14, R.id.ita15, R.id.ita16, R.id.ita18,
            R.id.ita24, R.id.ita25, R.id.ita12};

    private static Kokomondai1Activity startKoko() {
        return tryGame(Kokomondai1setumeiActivity.class, R.id.try_kokominigame, Kokomondai1Activity.class);
    }

    /**
     * The 100 ms lets the board's image change and any dialog appear before the next check.
     */
    private static void hop(Activity game, int board) {
        touch(game.findViewById(board));
        idle(100);
    }

    /**
     * The check compares the resource the ImageView's drawable was created from, as Robolectric
     * records it.
     */
    private static boolean shows(Activity screen, int view, int drawable) {
        return shadowOf(((ImageView) screen.findViewById(view)).getDrawable()).getCreatedFromResId() == drawable;
    }

    @Test
    public void kokoTwentyHopsToTheGoalGiveThreePineapples() {
        setInt("Pine_Data", "Score", 4);
        Kokomondai1Activity game = startKoko();
        // Each board the rabbit lands on shows the rabbit picture and is disabled, so it cannot be
        // taken twice.
        for (int board : TWENTY_HOPS) {
            hop(game, board);
            assertTrue(shows(game, board, R.drawable.kokoita33usagi));
            assertFalse(game.findViewById(board).isEnabled());
        }
        assertEquals(View.INVISIBLE, game.findViewById(R.id.rabit).getVisibility());
        // The goal reached on the 21st tap, after exactly 20 hops, shows the clear text, and the
        // reward dialog follows within 500 ms.
        hop(game, R.id.ita13);
        assertEquals(View.VISIBLE, game.findViewById(R.id.kokoclearmoji).getVisibility());
        idle(500);
        claim(R.id.mondaiclear_get3pine);
        assertEquals(7, pines());
        follow(game, KokosyoukaiActivity.class);
    }

    /**
     * This is a depth-first search. It is true only if some TextView containing the text is itself
     * shown, and a hidden match lets the search continue.
     */
    private static boolean showsText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return view.isShown();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void kokoBoardOutOfReachSaysCantMoveAndChangesNothing() {
        Kokomondai1Activity game = startKoko();
        // Board 1 is not reachable from board 6, so the hop is refused and both boards keep their
        // pictures.
        hop(game, R.id.ita6);
        hop(game, R.id.ita1);
        assertTrue(showsText(game.getWindow().getDecorView(), "Can't move!"));
        assertTrue(shows(game, R.id.ita1, R.drawable.ph_board));
        assertTrue(game.findViewById(R.id.ita1).isEnabled());
        assertTrue(shows(game, R.id.ita6, R.drawable.kokoita33usagi));
        // The rabbit is still on board 6: board 7 takes the hop from there.
        hop(game, R.id.ita7);
        assertTrue(shows(game, R.id.ita7, R.drawable.kokoita33usagi));
        assertTrue(shows(game, R.id.ita6, R.drawable.kokoita33ashiatotoumei));
    }

    @Test
    public void kokoTrapBoardSendsBackToTheExplanation() {
        Kokomondai1Activity game = startKoko();
        hop(game, R.id.ita6);
        // Board 11 is a trap. After 300 ms its dialog is showing, and its button returns to the
        // explanation.
        hop(game, R.id.ita11);
        idle(300);
        clickInDialog(R.id.kokomondai1ng);
        follow(game, Kokomondai1setumeiActivity.class);
    }

    @Test
    public void kokoGoalShortOfTwentyHopsSendsBackToTheExplanation() {
        setInt("Pine_Data", "Score", 4);
        Kokomondai1Activity game = startKoko();
        // This reaches the goal in 5 hops instead of 20, which brings the retry dialog and no
        // clear text.
        for (int board : new int[] {R.id.ita6, R.id.ita8, R.id.ita10, R.id.ita12, R.id.ita13}) {
            hop(game, board);
        }
        assertEquals(View.INVISIBLE, game.findViewById(R.id.kokoclearmoji).getVisibility());
        clickInDialog(R.id.kokomondai1goalng_retry);
        assertEquals(4, pines());
        follow(game, Kokomondai1setumeiActivity.class);
    }

    @Test
    public void kokoEachHopRestartsTheTwentySecondLimitWithItsWarningInTheLastFive() {
        // Every sound is given a 60 s length so that players can report playing. The listener
        // collects each player's shadow for warningSounds.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        List<ShadowMediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        Kokomondai1Activity game = startKoko();
        View red = game.findViewById(R.id.keikokuback);
        // The limit and the warning are view animations, which run a little behind the clock here
        // (15 ms a 16 ms frame), hence the margins.
        hop(game, R.id.ita6);
        // After 14 s the 20 s limit is not yet in its last five seconds. After 17 s the warning
        // sound and red background are on.
        idle(14_000);
        assertFalse(warningSounds(players));
        assertEquals(View.INVISIBLE, red.getVisibility());
        idle(3_000);
        assertTrue(warningSounds(players));
        assertEquals(View.VISIBLE, red.getVisibility());
        // The new hop restarts the limit and turns the warning off.
        hop(game, R.id.ita7);
        assertFalse(warningSounds(players));
        assertEquals(View.INVISIBLE, red.getVisibility());
        // 19 s after the second hop is 36 s after the first, yet no dialog has appeared. The
        // warning is on again, and 3 s later the time-up dialog shows.
        idle(19_000);
        assertNull("the first hop's limit still ran", ShadowDialog.getLatestDialog());
        assertTrue(warningSounds(players));
        idle(3_000);
        clickInDialog(R.id.kokotimeup_menu);
        follow(game, KokosyoukaiActivity.class);
    }

    /**
     * Only the first player created from the warning sound is checked. If none was created, the
     * test fails.
     */
    private static boolean warningSounds(List<ShadowMediaPlayer> players) {
        for (ShadowMediaPlayer player : players) {
            if (player.getSourceResId() == R.raw.tree205) {
                return player.isReallyPlaying();
            }
        }
        throw new AssertionError("no warning sound");
    }

    // ---- Sea Life: beat the turtle's hand, lose to the dolphin's ----

    private static Sealifemondai11Activity startSealife() {
        Sealifemondai11Activity game = tryGame(Sealifemondai1setumeiActivity.class, R.id.try_sealifeminigame,
                Sealifemondai11Activity.class);
        // The start button in the explanation dialog begins the round and its 30 s bar.
        clickInDialog(R.id.sealifemondai1start);
        return game;
    }

    /** Answers the turtle's hand with the hand that beats it. */
    private static void beatTheTurtle(Activity game) {
        // Paper beats rock, rock beats scissors, and scissors beat the remaining hand. The OK
        // picture confirms that the answer counted.
        click(game, shows(game, R.id.kamejyanken, R.drawable.kame_ishi) ? R.id.kamibutun
                : shows(game, R.id.kamejyanken, R.drawable.kame_hasami) ? R.id.ishibutun : R.id.hasamibutun);
        assertTrue(shows(game, R.id.kamewaku, R.drawable.kameokmoji));
    }

    /** Answers the dolphin's hand with the hand that loses to it, and waits for the next turtle. */
    private static void loseToTheDolphin(Activity game) {
        // Against rock, scissors lose; against scissors, paper loses; against paper, rock loses.
        // The 300 ms waits for the next turtle hand.
        click(game, shows(game, R.id.irukajyanken, R.drawable.iruka_ishi) ? R.id.hasamibutun
                : shows(game, R.id.irukajyanken, R.drawable.iruka_hasami) ? R.id.kamibutun : R.id.ishibutun);
        idle(300);
    }

    private static String label(Activity game, int id) {
        return ((TextView) game.findViewById(id)).getText().toString();
    }

    @Test
    public void sealifeBothCountersDownToZeroGiveThreePineapples() {
        setInt("Pine_Data", "Score", 4);
        Sealifemondai11Activity game = startSealife();
        // Eight rounds of correct answers bring both counters to 0. That ends the game with the
        // answer buttons disabled and the genius dialog worth three.
        for (int round = 0; round < 8; round++) {
            beatTheTurtle(game);
            loseToTheDolphin(game);
        }
        assertEquals("0", label(game, R.id.kamescoreLabel));
        assertEquals("0", label(game, R.id.irukascoreLabel));
        assertFalse(game.findViewById(R.id.ishibutun).isEnabled());
        clickInDialog(R.id.sealifegeniusbrain_menu);
        assertEquals(7, pines());
        follow(game, SealifesyoukaiActivity.class);
    }

    @Test
    public void sealifeTimeUpShowsTheBrainAgeOfBothCountersAndGivesTwo() {
        setInt("Pine_Data", "Score", 4);
        Sealifemondai11Activity game = startSealife();
        // A wrong answer counts the turtle up: 9 + 8.
        click(game, shows(game, R.id.kamejyanken, R.drawable.kame_ishi) ? R.id.ishibutun : R.id.kamibutun);
        assertEquals("9", label(game, R.id.kamescoreLabel));
        for (int round = 0; round < 4; round++) {
            beatTheTurtle(game);
            loseToTheDolphin(game);
        }
        // 5 + 4 = 9: brain age 60. The bar runs 30 s from the start button.
        idle(30_000 - 4 * 300 - 500);
        // The latest dialog is still the start dialog, so the time-up button is not found yet.
        assertNull(dialog().findViewById(R.id.sealifemondai1timeup));
        idle(800);
        assertFalse(game.findViewById(R.id.ishibutun).isEnabled());
        clickInDialog(R.id.sealifemondai1timeup);
        assertNotNull(dialog().findViewById(R.id.sealifebrainage60_menu));
        clickInDialog(R.id.sealifebrainage60_menu);
        // The brain-age-60 button adds two, so 4 becomes 6.
        assertEquals(6, pines());
        follow(game, SealifesyoukaiActivity.class);
    }
}
