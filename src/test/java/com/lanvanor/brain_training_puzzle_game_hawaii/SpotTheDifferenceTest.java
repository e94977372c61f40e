package com.lanvanor.brain_training_puzzle_game_hawaii;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * The ten spot-the-difference games, each started from its explanation screen's try button. The
 * differences are tapped where the player sees them, through the screen's own touch handling.
 */
public class SpotTheDifferenceTest extends ScreenTest {
    /** A game of the family: where it starts, which hub it ends in, and its difference and star ids. */
    private static final class Game {
        final Class<? extends Activity> explanation;
        final int tryButton;
        final Class<? extends Activity> play;
        final Class<? extends Activity> hub;
        final String upright;
        final String star;
        final int differences;

        Game(Class<? extends Activity> explanation, int tryButton, Class<? extends Activity> play,
                Class<? extends Activity> hub, String upright, String star, int differences) {
            this.explanation = explanation;
            this.tryButton = tryButton;
            this.play = play;
            this.hub = hub;
            this.upright = upright;
            this.star = star;
            this.differences = differences;
        }
    }

    private static final Game WAIKIKI = new Game(WaikikimachigaisetumeiActivity.class, R.id.try_waikikimachigai,
            WaikikimachigaiActivity.class, WaikikisetumeiActivity.class,
            "waikikimachigaiseikai%d2", "waikikimachigaiseikaihoshi%d", 5);
    private static final Game ALOHA = new Game(AlohamachigaisetumeiActivity.class, R.id.try_alohamachigai,
            AlohamachigaiActivity.class, Aloha1oafuActivity.class,
            "alohamachigaiseikai%d2seiki", "alohamachigaiseikaihoshi%d", 5);
    private static final Game DIAMOND = new Game(DiamondmachigaisetumeiActivity.class, R.id.try_diamondmachigai,
            DiamondmachigaiActivity.class, DiamondsyoukaiActivity.class,
            "diamondmachigaiseikai%d2", "daiyamondmachigaiseikaihoshi%d", 7);
    private static final Game MASARADA = new Game(MasaradamachigaisetumeiActivity.class, R.id.try_masaradamachigai,
            MasaradamachigaiActivity.class, MarasadasyoukaiActivity.class,
            "pancakemachigaiseikai%d2", "pancakemachigaiseikaihoshi%d", 5);
    private static final Game HANAUMA = new Game(HanaumamachigaisetumeiActivity.class, R.id.try_hanaumamachigai,
            HanaumamachigaiActivity.class, HanaumasyoukaiActivity.class,
            "hanaumamachigaiseikai%d2", "hanaumamachigaiseikaihoshi%d", 5);
    private static final Game KOKO = new Game(KokomachigaisetumeiActivity.class, R.id.try_kokoheadmachigai,
            KokomachigaiActivity.class, KokosyoukaiActivity.class,
            "kokomachigaiseikai%d2", "kokomachigaiseikaihoshi%d", 7);
    private static final Game SEALIFE = new Game(SealifemachigaisetumeiActivity.class, R.id.try_sealifemachigai,
            SealifemachigaiActivity.class, SealifesyoukaiActivity.class,
            "seamachigaiseikai%d2", "sealifemachigaiseikaihoshi%d", 5);
    private static final Game KAIRUA = new Game(KairuamachigaisetumeiActivity.class, R.id.try_kairuamachigai,
            KairuamachigaiActivity.class, KairuasyoukaiActivity.class,
            "kairuamachigaiseikai%d2", "kairuamachigaiseikaihoshi%d", 7);
    private static final Game KUAROA = new Game(KuaroamachigaisetumeiActivity.class, R.id.try_kuaroamachigai,
            KuaroamachigaiActivity.class, KuaroasyoukaiActivity.class,
            "kuaroamachigaiseikai%d2", "kuaroamachigaiseikaihoshi%d", 5);

    private static Activity open(Game game) {
        return tryGame(game.explanation, game.tryButton, game.play);
    }

    private static ImageView view(Activity activity, String format, int n) {
        int id = context().getResources().getIdentifier(String.format(format, n), "id", context().getPackageName());
        return activity.findViewById(id);
    }

    /** The drawable resource that the image view shows. */
    private static int drawn(View view) {
        return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
    }

    /** Lets the timer runs pass until the answer picture shows the drawable; a run lasts some 20 s. */
    private static void turnsTo(View picture, int drawable) {
        for (int waited = 0; drawn(picture) != drawable; waited += 100) {
            assertTrue("the picture did not turn", waited < 25_000);
            idle(100);
        }
    }

    /** A finger down and up at the screen point, given to the screen as a whole. */
    private static void tapAt(Activity activity, float x, float y) {
        View screen = activity.getWindow().getDecorView();
        send(screen, MotionEvent.ACTION_DOWN, x, y);
        send(screen, MotionEvent.ACTION_UP, x, y);
        idle(0);
    }

    /** Taps the middle of the view where it shows on the screen, which must be inside the screen. */
    private static void tap(Activity activity, View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        View screen = activity.getWindow().getDecorView();
        assertTrue("off the screen", at[0] >= 0 && at[1] >= 0 && at[0] + view.getWidth() <= screen.getWidth()
                && at[1] + view.getHeight() <= screen.getHeight());
        tapAt(activity, at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f);
    }

    /**
     * Taps every difference, the last on the other picture, whose spots take a finger's down and up
     * alike: each is marked and lights its star, the reward comes once, only with the last, gives
     * three pineapples this early and leads to the hub, closing the game.
     */
    private static void clears(Game game) {
        setInt("Pine_Data", "Score", 4);
        Activity play = open(game);
        Dialog before = ShadowDialog.getLatestDialog();
        int shown = 0;
        for (int n = 1; n <= game.differences; n++) {
            assertSame("reward before difference " + n, before, ShadowDialog.getLatestDialog());
            ImageView spot = view(play, n < game.differences ? game.upright : game.upright.replaceAll("2(seiki)?$", ""), n);
            shown = ShadowDialog.getShownDialogs().size();
            tap(play, spot);
            assertEquals(R.drawable.machigaiseikai3, drawn(spot));
            assertEquals(R.drawable.hoshi1clear, drawn(view(play, game.star, n)));
        }
        assertEquals("one reward dialog", shown + 1, ShadowDialog.getShownDialogs().size());
        claim(R.id.mondaiclear_get3pine);
        assertEquals(7, pines());
        assertTrue(play.isFinishing());
        follow(play, game.hub);
    }

    @Test
    public void waikikiClears() {
        clears(WAIKIKI);
    }

    @Test
    public void alohaClears() {
        clears(ALOHA);
    }

    @Test
    public void diamondHeadClears() {
        clears(DIAMOND);
    }

    @Test
    public void masaradaClears() {
        clears(MASARADA);
    }

    @Test
    public void hanaumaClears() {
        clears(HANAUMA);
    }

    @Test
    public void kokoHeadClearsOnlyWithAllSeven() {
        clears(KOKO);
    }

    @Test
    public void sealifeClears() {
        clears(SEALIFE);
    }

    @Test
    public void kailuaClears() {
        clears(KAIRUA);
    }

    @Test
    public void kualoaClears() {
        clears(KUAROA);
    }

    /**
     * A difference found on the turned picture keeps its mark when the picture turns upright again,
     * and all seven can then be found there; two runs passed, so the reward is two pineapples.
     */
    @Test
    public void aDifferenceFoundOnTheTurnedPictureStaysFound() {
        Activity play = open(KAIRUA);
        ImageView picture = play.findViewById(R.id.kairuamachigai2);
        turnsTo(picture, R.drawable.kairuamachigai222kaiten);
        ImageView turned = view(play, "kairuamachigaiseikai%d2kaiten", 6);
        tap(play, turned);
        assertEquals(R.drawable.machigaiseikai3, drawn(turned));
        assertEquals(R.drawable.hoshi1clear, drawn(view(play, KAIRUA.star, 6)));

        turnsTo(picture, R.drawable.kairuamachigai222);
        assertEquals(R.drawable.machigaitoumeimasu, drawn(turned));
        assertEquals(R.drawable.machigaiseikai3, drawn(view(play, KAIRUA.upright, 6)));
        for (int n : new int[] {1, 2, 3, 4, 5, 7}) {
            tap(play, view(play, KAIRUA.upright, n));
        }
        claim(R.id.mondaiclear_get2pine);
        assertEquals(2, pines());
        follow(play, KairuasyoukaiActivity.class);
    }

    /** Diamond Head's picture keeps turning to and fro; after four runs a clear gives one pineapple. */
    @Test
    public void diamondHeadTurnsBackAndFourRunsLeaveOnePineapple() {
        Activity play = open(DIAMOND);
        View picture = play.findViewById(R.id.diamondmachigai2);
        for (int run = 0; run < 2; run++) {
            turnsTo(picture, R.drawable.diamondmachigai22kaiten);
            turnsTo(picture, R.drawable.diamondmachigai22);
        }
        for (int n = 1; n <= DIAMOND.differences; n++) {
            tap(play, view(play, DIAMOND.upright, n));
        }
        claim(R.id.mondaiclear_get1pine);
        assertEquals(1, pines());
        follow(play, DiamondsyoukaiActivity.class);
    }

    /** Give up asks first: continue goes back to the game, home leaves for the hub without a reward. */
    @Test
    public void givingUpAsksThenLeavesForTheHub() {
        Activity play = open(SEALIFE);
        click(play, R.id.sealifemachigai_give);
        clickInDialog(R.id.give_retry);
        assertFalse(dialog().isShowing());
        assertNull(shadowOf(play).getNextStartedActivity());
        click(play, R.id.sealifemachigai_give);
        clickInDialog(R.id.give_home);
        follow(play, SealifesyoukaiActivity.class);
        assertEquals(0, pines());
    }

    /** Maui: after the start dialog the scenes scroll in; each difference is tapped where the code places it. */
    @Test
    public void mauiWhaleClears() {
        setInt("Pine_Data", "Score", 4);
        Activity play = tryGame(MauikujiramachigaisetumeiActivity.class, R.id.try_mauikujiramachigai,
                MauikujiramachigaiActivity.class);
        clickInDialog(R.id.mauikujirastart);
        // scene, then the middle of each hit zone in 39ths of its width and 18ths of its height
        float[][] zones = {{2, 22, 2}, {2, 32, 2}, {3, 4, 4}, {3, 14, 1}, {3, 26, 3.5f}};
        int[] marks = {R.id.mauikujirabackground2_1seikai, R.id.mauikujirabackground2_2seikai,
            R.id.mauikujirabackground3_1seikai, R.id.mauikujirabackground3_2seikai, R.id.mauikujirabackground3_3seikai};
        int[] stars = {R.id.seikaihoshi1, R.id.seikaihoshi2, R.id.seikaihoshi3, R.id.seikaihoshi4, R.id.seikaihoshi5};
        int width = play.getWindow().getDecorView().getWidth();
        for (int n = 0; n < 5; n++) {
            View scene = play.findViewById(zones[n][0] == 2 ? R.id.mauikujirabackground2 : R.id.mauikujirabackground3);
            for (int ticks = 0; scene.getX() + scene.getWidth() * zones[n][1] / 39 >= width - 20; ticks++) {
                assertTrue("difference " + (n + 1) + " never came in", ticks < 200);
                idle(50);
            }
            assertEquals(View.INVISIBLE, play.findViewById(marks[n]).getVisibility());
            tapAt(play, scene.getX() + scene.getWidth() * zones[n][1] / 39,
                    scene.getY() + scene.getHeight() * zones[n][2] / 18);
            assertEquals(View.VISIBLE, play.findViewById(marks[n]).getVisibility());
            assertEquals(R.drawable.hoshi1clear, drawn(play.findViewById(stars[n])));
        }
        idle(100);
        claim(R.id.mondaiclear_get3pine);
        assertEquals(7, pines());
        follow(play, MauisyoukaiActivity.class);
    }

    /** Maui: once the scenes have run out, retry shows, asks, and goes back to the explanation screen. */
    @Test
    public void mauiWhaleRetriesWhenTheScenesRunOut() {
        Activity play = tryGame(MauikujiramachigaisetumeiActivity.class, R.id.try_mauikujiramachigai,
                MauikujiramachigaiActivity.class);
        View retry = play.findViewById(R.id.mauikujira_retry);
        clickInDialog(R.id.mauikujirastart);
        idle(2000);
        assertEquals(View.INVISIBLE, retry.getVisibility());
        for (int ticks = 0; retry.getVisibility() != View.VISIBLE; ticks++) {
            assertTrue("retry never shown", ticks < 400);
            idle(50);
        }
        assertTrue(retry.isEnabled());
        click(retry);
        clickInDialog(R.id.retrykakuninnext);
        follow(play, MauikujiramachigaisetumeiActivity.class);
    }
}
