/*
 * Plays the Aloha hand game, the Maui and Hawaii Island colour sorts and the Maui fruit game, each
 * opened from its try button. The tests read what a screen shows through the Robolectric shadow of
 * an image's drawable. shown turns that drawable into an index into one of the arrays, and the
 * helpers answer from that index: the next hand, the matching basket, a wrong basket or the
 * recipe's fruits. Wins are checked after ten rounds or five recipes by the reward claimed and the
 * pines counted. Misses go through one shared three-miss path to the game-over dialog and back to
 * the game's explanation screen, and long waits check the two- and one-pine rewards.
 */
package com.lanvanor.brain_training_puzzle_game_hawaii;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The Aloha mini game, the two colour-sorting games and the Maui fruit game. */
public class NewGamesTest extends ScreenTest {
    /**
     * Ordered so that each hand is beaten by the next, (i + 1) % 3, with HAND_BUTTONS matching
     * index for index.
     */
    private static final int[] HANDS = {R.drawable.jyanken_ishi, R.drawable.jyanken_kami, R.drawable.jyanken_hasami};
    private static final int[] HAND_BUTTONS = {R.id.alohamondai1ishi, R.id.alohamondai1kami, R.id.alohamondai1hasami};
    /**
     * Item colours index for index with BASKETS, so the right basket has the colour's own index.
     */
    private static final int[] COLORS = {R.drawable.irowakeaka, R.drawable.irowakeao, R.drawable.irowakekiiro};
    private static final int[] BASKETS = {R.id.irowakebasket1, R.id.irowakebasket2, R.id.irowakebasket3};
    /**
     * Four fruits matched index for index with the four fruit buttons.
     */
    private static final int[] FRUITS = {R.drawable.fruitpine, R.drawable.fruitmango, R.drawable.fruitguava, R.drawable.fruitcoconut};
    private static final int[] FRUIT_BUTTONS = {R.id.mauifruit1, R.id.mauifruit2, R.id.mauifruit3, R.id.mauifruit4};
    /**
     * The three recipe images, read in order by mix.
     */
    private static final int[] RECIPE = {R.id.mauifruitrecipe1, R.id.mauifruitrecipe2, R.id.mauifruitrecipe3};

    /** Opens the game through its explanation screen's try button. */
    /** Which of the drawables the image view shows, as an index. */
    private static int shown(Activity game, int view, int[] drawables) {
        // getCreatedFromResId gives the resource the drawable was made from; a drawable outside
        // the array fails the test.
        int id = shadowOf(((ImageView) game.findViewById(view)).getDrawable()).getCreatedFromResId();
        for (int i = 0; i < drawables.length; i++) {
            if (drawables[i] == id) {
                return i;
            }
        }
        throw new AssertionError("unknown drawable " + id);
    }

    private static void beatTheHand(Activity game) {
        // The next hand wraps round, e.g. the opponent's index 2 gives button 0.
        click(game, HAND_BUTTONS[(shown(game, R.id.alohamondai1aite, HANDS) + 1) % 3]);
    }

    private static void sort(Activity game) {
        click(game, BASKETS[shown(game, R.id.irowakeitem, COLORS)]);
    }

    private static void missSort(Activity game) {
        // Adding one always gives a different basket, e.g. colour 2 goes to basket 0.
        click(game, BASKETS[(shown(game, R.id.irowakeitem, COLORS) + 1) % 3]);
    }

    /** Taps the fruits of the recipe on screen in order; the tapped ones leave the recipe. */
    private static void mix(Activity game) {
        for (int step : RECIPE) {
            click(game, FRUIT_BUTTONS[shown(game, step, FRUITS)]);
        }
    }

    /** Three misses, the game-over dialog only after the third; its retry opens the explanation screen. */
    private static void threeMissesEndTheGame(Activity game, Runnable miss, Class<? extends Activity> setumei) {
        miss.run();
        miss.run();
        // Null here means no dialog has been shown at all yet, closed ones included.
        assertNull(ShadowDialog.getLatestDialog());
        miss.run();
        clickInDialog(R.id.countover_retry);
        follow(game, setumei);
    }

    @Test
    public void alohaTenWinsEarnThreePinesAndOpenTheHub() {
        Alohamondai1Activity game = tryGame(AlohaminigamesetumeiActivity.class, R.id.try_alohaminigame, Alohamondai1Activity.class);
        for (int round = 0; round < 9; round++) {
            beatTheHand(game);
        }
        // Nine wins open nothing; the tenth opens the three-pine reward.
        assertNull(ShadowDialog.getLatestDialog());
        beatTheHand(game);
        claim(R.id.mondaiclear_get3pine);
        assertEquals(3, pines());
        follow(game, Aloha1oafuActivity.class);
    }

    @Test
    public void alohaThreeDrawsEndTheGame() {
        final Alohamondai1Activity game = tryGame(AlohaminigamesetumeiActivity.class, R.id.try_alohaminigame, Alohamondai1Activity.class);
        threeMissesEndTheGame(game, new Runnable() {
            public void run() {
                // Playing the opponent's own hand is a draw, which counts as a miss.
                click(game, HAND_BUTTONS[shown(game, R.id.alohamondai1aite, HANDS)]);
            }
        }, AlohaminigamesetumeiActivity.class);
    }

    @Test
    public void alohaMenuGoesOnOrGivesUpToTheHub() {
        Alohamondai1Activity game = tryGame(AlohaminigamesetumeiActivity.class, R.id.try_alohaminigame, Alohamondai1Activity.class);
        click(game, R.id.alohamondai1_menu);
        // give_retry only closes the dialog, and the game goes on.
        clickInDialog(R.id.give_retry);
        assertFalse(dialog().isShowing());
        click(game, R.id.alohamondai1_menu);
        clickInDialog(R.id.give_home);
        follow(game, Aloha1oafuActivity.class);
    }

    @Test
    public void mauiTenSortedItemsEarnThreePinesAndOpenTheHub() {
        MauiirowakeActivity game = tryGame(MauiirowakesetumeiActivity.class, R.id.try_mauiirowake, MauiirowakeActivity.class);
        for (int item = 0; item < 9; item++) {
            sort(game);
        }
        assertNull(ShadowDialog.getLatestDialog());
        sort(game);
        claim(R.id.mondaiclear_get3pine);
        assertEquals(3, pines());
        follow(game, MauisyoukaiActivity.class);
    }

    @Test
    public void mauiThreeWrongBasketsEndTheGame() {
        final MauiirowakeActivity game = tryGame(MauiirowakesetumeiActivity.class, R.id.try_mauiirowake, MauiirowakeActivity.class);
        threeMissesEndTheGame(game, new Runnable() {
            public void run() {
                missSort(game);
            }
        }, MauiirowakesetumeiActivity.class);
    }

    @Test
    public void slowerClearsEarnTwoThenOnePine() {
        MauiirowakeActivity game = tryGame(MauiirowakesetumeiActivity.class, R.id.try_mauiirowake, MauiirowakeActivity.class);
        // Waiting 41 s before sorting makes the clear a two-pine one.
        idle(41000);
        for (int item = 0; item < 10; item++) {
            sort(game);
        }
        claim(R.id.mondaiclear_get2pine);
        assertEquals(2, pines());

        // A second game adds to the same saved score: 2 + 1 gives 3.
        game = tryGame(MauiirowakesetumeiActivity.class, R.id.try_mauiirowake, MauiirowakeActivity.class);
        // 61 s of waiting drops the reward to one pine.
        idle(61000);
        for (int item = 0; item < 10; item++) {
            sort(game);
        }
        claim(R.id.mondaiclear_get1pine);
        assertEquals(3, pines());
    }

    @Test
    public void hawaiiIslandTenSortedItemsEarnThreePinesAndOpenItsHub() {
        HawaiiislandirowakeActivity game = tryGame(HawaiiislandirowakesetumeiActivity.class, R.id.try_hawaiiislandirowake, HawaiiislandirowakeActivity.class);
        for (int item = 0; item < 10; item++) {
            sort(game);
        }
        claim(R.id.mondaiclear_get3pine);
        assertEquals(3, pines());
        follow(game, HawaiiislandsyoukaiActivity.class);
    }

    @Test
    public void hawaiiIslandThreeWrongBasketsEndTheGame() {
        final HawaiiislandirowakeActivity game = tryGame(HawaiiislandirowakesetumeiActivity.class, R.id.try_hawaiiislandirowake, HawaiiislandirowakeActivity.class);
        threeMissesEndTheGame(game, new Runnable() {
            public void run() {
                missSort(game);
            }
        }, HawaiiislandirowakesetumeiActivity.class);
    }

    @Test
    public void fiveRecipesShowTheClearTextThenEarnThreePinesAndOpenTheHub() {
        MauifruitActivity game = tryGame(MauifruitsetumeiActivity.class, R.id.try_mauifruit, MauifruitActivity.class);
        for (int recipe = 0; recipe < 4; recipe++) {
            mix(game);
        }
        // After four recipes the clear text is still hidden; the fifth shows it.
        assertEquals(View.INVISIBLE, game.findViewById(R.id.mauifruitclearmoji).getVisibility());
        mix(game);
        assertEquals(View.VISIBLE, game.findViewById(R.id.mauifruitclearmoji).getVisibility());
        // A fruit touched after the clear opens no dialog; the reward appears only after 500 ms.
        click(game, FRUIT_BUTTONS[0]);
        assertNull(ShadowDialog.getLatestDialog());
        idle(500);
        claim(R.id.mondaiclear_get3pine);
        assertEquals(3, pines());
        follow(game, MauisyoukaiActivity.class);
    }

    @Test
    public void threeWrongFruitsEndTheFruitGame() {
        final MauifruitActivity game = tryGame(MauifruitsetumeiActivity.class, R.id.try_mauifruit, MauifruitActivity.class);
        // One right fruit first hides recipe1, so recipe2 is the one now asked for.
        click(game, FRUIT_BUTTONS[shown(game, R.id.mauifruitrecipe1, FRUITS)]);
        assertTrue(game.findViewById(R.id.mauifruitrecipe1).getVisibility() != View.VISIBLE);
        threeMissesEndTheGame(game, new Runnable() {
            public void run() {
                // Adding one wraps round the four fruits, so this is never recipe2's fruit and
                // each call is one miss.
                click(game, FRUIT_BUTTONS[(shown(game, R.id.mauifruitrecipe2, FRUITS) + 1) % 4]);
            }
        }, MauifruitsetumeiActivity.class);
    }
}
