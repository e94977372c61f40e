package com.lanvanor.brain_training_puzzle_game_hawaii;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.Timer;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The Waikiki fruit catch, the Diamond panel mine and the Malasada tray game, from their explanation screens. */
public class OahuMiniGamesATest extends ScreenTest {
    private static final int[] FRUITS = {R.id.aka, R.id.ao, R.id.kiiro, R.id.kuro, R.id.midori, R.id.murasaki};

    /** A finger down or up in the middle of the play field, which the game's own onTouchEvent receives. */
    private static void press(Activity game, int action) {
        View field = game.findViewById(R.id.flame_layout);
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, field.getWidth() / 2f, field.getHeight() / 2f, 0);
        game.dispatchTouchEvent(event);
        event.recycle();
    }

    private static int id(String name) {
        return context().getResources().getIdentifier(name, "id", context().getPackageName());
    }

    /**
     * Tries Waikiki and taps the field to start it. The game moves the fruit through changePos every 20 ms
     * from a wall-clock Timer thread; the test stops that Timer and calls changePos itself in driven time.
     */
    private static Waikikimondai1Activity startWaikiki() throws Exception {
        Waikikimondai1Activity game = tryGame(Waikikimondai1setumeiActivity.class, R.id.try_waikikiminigame,
                Waikikimondai1Activity.class);
        press(game, MotionEvent.ACTION_DOWN);
        press(game, MotionEvent.ACTION_UP);
        Field timer = Waikikimondai1Activity.class.getDeclaredField("timer");
        timer.setAccessible(true);
        ((Timer) timer.get(game)).cancel();
        idle(0);
        return game;
    }

    @Test
    public void waikikiCatchWithNoDropWinsThreePines() throws Exception {
        Waikikimondai1Activity game = startWaikiki();
        View rabbit = game.findViewById(R.id.waikikirabit);
        TextView caught = game.findViewById(R.id.scoreLabel);
        long played = 0;
        boolean holding = false;
        // Hold to run right, let go to run left, under the lowest fruit on the field until it is caught.
        while (caught.getText().toString().equals("Get Score : 0")) {
            View lowest = null;
            for (int fruit : FRUITS) {
                View view = game.findViewById(fruit);
                if (view.getX() > 0 && (lowest == null || view.getY() > lowest.getY())) {
                    lowest = view;
                }
            }
            boolean right = lowest != null && rabbit.getX() + rabbit.getWidth() / 2f
                    < lowest.getX() + lowest.getWidth() / 2f;
            if (right != holding) {
                press(game, right ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_UP);
                holding = right;
            }
            game.changePos();
            idle(20);
            played += 20;
            assertTrue("nothing caught", played < 20000);
        }
        assertEquals("Get Score : 15", caught.getText().toString());
        assertEquals("Drop Score : 0", ((TextView) game.findViewById(R.id.scoreLabel2)).getText().toString());

        // No more ticks until the 30 s bar ends (each tick builds four dialogs); the first one after it decides.
        idle(30000 - played + 300);
        game.changePos();
        idle(1300);
        int before = pines();
        claim(R.id.gameclear_pine3get);
        assertEquals(before + 3, pines());
        follow(game, WaikikisetumeiActivity.class);
    }

    /** A fruit that falls past the rabbit's bottom edge counts one drop, not one on each tick until it leaves the screen. */
    @Test
    public void waikikiFruitFallingPastTheRabbitCountsOneDrop() throws Exception {
        Waikikimondai1Activity game = startWaikiki();
        View rabbit = game.findViewById(R.id.waikikirabit);
        TextView dropped = game.findViewById(R.id.scoreLabel2);
        float line = rabbit.getY() + rabbit.getHeight();
        float[] bottoms = new float[FRUITS.length];
        int passed = 0;
        for (int tick = 0; tick < 300; tick++) {
            for (int i = 0; i < FRUITS.length; i++) {
                View fruit = game.findViewById(FRUITS[i]);
                float bottom = fruit.getY() + fruit.getHeight();
                if (tick > 0 && bottoms[i] < line && bottom >= line) {
                    passed++;
                }
                bottoms[i] = bottom;
            }
            // Each tick judges the positions the tick before left.
            game.changePos();
            assertEquals("Drop Score : " + passed, dropped.getText().toString());
        }
        assertTrue("no fruit fell past the rabbit", passed > 0);
    }

    /** A tie at time-up (here nothing caught and nothing dropped) once matched no outcome and left the game running. */
    @Test
    public void waikikiTimeUpWithoutMoreCatchesThanDropsIsGameOver() throws Exception {
        Waikikimondai1Activity game = startWaikiki();
        idle(30300);
        game.changePos();
        idle(1300);
        int before = pines();
        clickInDialog(R.id.waikikimondai1giveup);
        assertEquals(before, pines());
        follow(game, WaikikisetumeiActivity.class);
    }

    private static Diamondminigame2Activity startDiamond() {
        return tryGame(Diamondmondai1setumeiActivity.class, R.id.try_diamondminigame, Diamondminigame2Activity.class);
    }

    /** Each hit is a chain of neighbouring panels (two digits: row, column) that sums to exactly 10. */
    private static void mine(Activity game, int[][] hits) {
        for (int[] hit : hits) {
            for (int panel : hit) {
                touch(game.findViewById(id("panel" + panel)));
                idle(300);
            }
            idle(2000);
        }
    }

    @Test
    public void diamondAllPanelsWithThreeFourPanelHitsWinsThreePines() {
        Diamondminigame2Activity game = startDiamond();
        mine(game, new int[][] {{11, 12, 21, 31}, {12, 13, 22, 31}, {22, 33, 43, 44}, {42, 53, 62, 61},
                {21, 32, 41}, {31, 41, 52}, {53, 63, 52, 61}, {11, 21}, {51, 61}});
        idle(20500);
        int before = pines();
        claim(R.id.gameclear_pine3get);
        assertEquals(before + 3, pines());
        follow(game, DiamondsyoukaiActivity.class);
    }

    @Test
    public void diamondChainPastTenIsUndoneAndAllPanelsWithoutDiamondsIsTimeUp() {
        Diamondminigame2Activity game = startDiamond();
        mine(game, new int[][] {{34, 35, 25}});
        for (int panel : new int[] {34, 35, 25}) {
            assertTrue(game.findViewById(id("panel" + panel)).isEnabled());
        }
        assertEquals("0", ((TextView) game.findViewById(R.id.touchscoreLabel1)).getText().toString());

        mine(game, new int[][] {{12, 21, 31, 41, 52, 53}, {11, 21, 22}, {11, 12, 13}, {21, 32, 42},
                {31, 42, 52}, {62, 63, 64}, {32, 42, 52, 61, 62}, {21, 31}, {41, 51}});
        int before = pines();
        clickInDialog(R.id.waikikimondai1giveup);
        assertEquals(before, pines());
        follow(game, DiamondsyoukaiActivity.class);
    }

    private static Masaradamondai11Activity startMalasada() {
        return tryGame(Masaradamondai1setumeiActivity.class, R.id.try_masaradaminigame, Masaradamondai11Activity.class);
    }

    /** Takes the tiles (id names end in their picture) half a second apart, closing each "three of a picture" dialog. */
    private static void take(Activity game, String... tiles) {
        for (String tile : tiles) {
            touch(game.findViewById(id(tile)));
            idle(500);
            Dialog shown = ShadowDialog.getLatestDialog();
            if (shown != null && shown.isShowing()) {
                clickInDialog(id("pan" + tile.substring(tile.indexOf('_') + 1) + "get_close_button"));
            }
        }
    }

    @Test
    public void malasadaClearingEveryPictureWinsThreePines() {
        Masaradamondai11Activity game = startMalasada();
        // Cleared after the first 20 s timer run (pinecount 1): three pineapples.
        take(game, "uepan11_9", "uepan12_5", "okupan12_9", "uepan14_10", "uepan21_10", "okupan21_9",
                "uepan25_6", "uepan26_11", "okupan26_10", "uepan37_6", "uepan15_2", "okupan15_6",
                "uepan22_5", "uepan36_12", "okupan37_5", "okupan22_11", "uepan16_8", "okupan16_11",
                "uepan32_12", "uepan13_7", "okupan13_12", "uepan34_7", "uepan33_4", "okupan33_7",
                "okupan11_4", "uepan27_1", "okupan27_4", "okupan14_1", "uepan31_1", "okupan32_2",
                "okupan28_14", "uepan24_16", "okupan25_2", "okupan31_14", "okupan38_16", "uepan35_16",
                "okupan35_14", "okupan34_13", "okupan36_13", "uepan17_13", "okupan18_8", "okupan17_3",
                "uepan23_3", "okupan23_8", "okupan24_3");
        idle(600);
        int before = pines();
        claim(R.id.mondaiclear_get3pine);
        assertEquals(before + 3, pines());
        follow(game, MarasadasyoukaiActivity.class);
    }

    @Test
    public void malasadaSeventhTileOnAFullTrayShowsRetry() {
        Masaradamondai11Activity game = startMalasada();
        take(game, "uepan11_9", "uepan12_5", "uepan13_7", "uepan14_10", "uepan15_2", "uepan16_8");
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        touch(game.findViewById(R.id.uepan17_13));
        assertTrue(dialog().isShowing());
        clickInDialog(R.id.retry_mondai);
        follow(game, Masaradamondai1setumeiActivity.class);
    }
}
