/*
 * Plays each shape puzzle from its explanation screen to its hub. Each Puzzle constant ties the
 * explanation, game and hub screens, the try button and the shadow view to an ordered list of
 * Pieces. clear seeds the pineapple score, opens the game through open, checks that the shadow
 * fits on screen, waits, and drops every piece with place. It then claims the reward and checks
 * the new count against the seed. place turns a target given in sixths of the shadow into a drag
 * distance in pixels. The other tests reuse open and place to run out of moves, to solve after the
 * limit, and to give up through the menu.
 */
package com.lanvanor.brain_training_puzzle_game_hawaii;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.annotation.Config;

/**
 * The nine shape puzzles, played from their explanation screens. The puzzles size the shadow and
 * the pieces from the screen height and park the pieces at fixed pixel margins from the right
 * edge, so they are played on the landscape 2400 x 1080 px screen those numbers are made for.
 */
@Config(qualifiers = "w800dp-h360dp-land-xxhdpi")
public class ShapePuzzlesTest extends ScreenTest {
    /**
     * One timer run of machigaisagshijikan2. Under paused frames a run takes about 21.4 s, so the
     * waits below keep clear of both ends of each run.
     */
    private static final long RUN = 20000;

    /**
     * A piece and its target: the drop rule tests the point (fx, fy) of the piece's box, as
     * fractions of its width and height, and wants it in the grid cell window whose middle is
     * (cx, cy), counted in sixths of the shadow from its top left corner. A spare has no target.
     */
    private static final class Piece {
        /**
         * View id of the piece in the game layout; place looks it up on the game activity each
         * time it is called.
         */
        final int id;
        /**
         * fx and fy are fractions of the piece's own size; cx and cy are counted in shadow cells.
         * A NaN in cx marks a spare, and place tests only cx for this.
         */
        final double fx, fy, cx, cy;

        Piece(int id, double fx, double fy, double cx, double cy) {
            this.id = id;
            this.fx = fx;
            this.fy = fy;
            this.cx = cx;
            this.cy = cy;
        }
    }

    /**
     * The NaN target sends place down its right-edge branch, where fx and fy are never read, so
     * the zeros here have no effect.
     */
    private static Piece spare(int id) {
        return new Piece(id, 0, 0, Double.NaN, Double.NaN);
    }

    /** The pieces are listed in an order that the puzzle's reveal chain allows. */
    private static final class Puzzle {
        /**
         * setumei and tryId start the game through tryGame, which expects game to open. hub is the
         * screen that clear, through follow, expects the finished game to lead to.
         */
        final Class<? extends Activity> setumei, game, hub;
        /**
         * shadow is the view that every target window is measured from, so its size and position
         * fix where every non-spare piece is dropped.
         */
        final int tryId, shadow, menu;
        /**
         * clear places these in array order. A spare sits in the list where it must be moved aside
         * in that chain.
         */
        final Piece[] pieces;

        Puzzle(Class<? extends Activity> setumei, int tryId, Class<? extends Activity> game,
                Class<? extends Activity> hub, int shadow, int menu, Piece... pieces) {
            this.setumei = setumei;
            this.tryId = tryId;
            this.game = game;
            this.hub = hub;
            this.shadow = shadow;
            this.menu = menu;
            this.pieces = pieces;
        }
    }

    /**
     * Fractions for fx and fy: a quarter, a half and three quarters of a piece's width or height.
     */
    private static final double Q = .25, H = .5, T = .75;

    private static final Puzzle WAIKIKI = new Puzzle(WaikikikatachisetumeiActivity.class,
            R.id.try_waikikikatachi, WaikikikatachipuzzleActivity.class, WaikikisetumeiActivity.class,
            R.id.pineshadow, R.id.waikikikatachi_menu,
            new Piece(R.id.waikikiaka, T, Q, 3.5, 3.5), spare(R.id.waikikiamari),
            new Piece(R.id.waikikimidori, Q, T, 2.5, 2.5), new Piece(R.id.waikikiao, Q, T, 1.5, 3.5),
            new Piece(R.id.waikikiheikou2, H, H, 2.5, 1), new Piece(R.id.waikikiheikou1, H, H, 2, 5.5),
            new Piece(R.id.waikikidaikei, H, H, 2, 4.5), new Piece(R.id.waikikisankakudai, H, H, 3, 5.5),
            new Piece(R.id.waikikichibisankkau, H, H, 3.5, 1.5), new Piece(R.id.waikikishikaku, H, H, 3.5, 4.5),
            new Piece(R.id.waikikiheikou3, H, H, 1.5, 1));

    private static final Puzzle ALOHA = new Puzzle(AlohakatachisetumeiActivity.class,
            R.id.try_alohakatachi, AlohakatachiActivity.class, Aloha1oafuActivity.class,
            R.id.ukuleleshadow, R.id.alohakatachi_menu,
            new Piece(R.id.alohamidori, Q, T, .5, 4.5), new Piece(R.id.alohaao, Q, Q, 2.5, 2.5),
            new Piece(R.id.alohaaka, Q, Q, 1.5, 3.5), new Piece(R.id.alohaheikou, H, H, 2.5, 5),
            spare(R.id.alohaamari), new Piece(R.id.alohadaikei, T, H, 1.5, 5.5),
            new Piece(R.id.alohachibisankaku, H, H, 2.5, 3.5), new Piece(R.id.alohashikaku, H, H, 3.5, 3.5));

    private static final Puzzle DIAMOND = new Puzzle(DiamondkatachisetumeiActivity.class,
            R.id.try_diamondkatachi, DiamondkatachipuzzleActivity.class, DiamondsyoukaiActivity.class,
            R.id.daiyamondshadow, R.id.diamondkatachi_menu,
            new Piece(R.id.daiyamondao, T, Q, 4.5, 2.5), new Piece(R.id.daiyamondaka, Q, T, 1.5, 2.5),
            new Piece(R.id.daiyamondmidori, Q, Q, 3.5, 1.5), new Piece(R.id.daiyamondsankakudai, H, H, 3, 4.5),
            spare(R.id.daiyamondamari), new Piece(R.id.daiyamonddaikei, H, H, 3, 3.5),
            new Piece(R.id.daiyamondchibisankkau, H, H, 2.5, 1.5), new Piece(R.id.daiyamondshikaku, H, H, 2.5, 2.5),
            new Piece(R.id.daiyamondheikou1, H, H, 2, 3.5));

    private static final Puzzle MASARADA = new Puzzle(MasaradakatachisetumeiActivity.class,
            R.id.try_masaradakatachi, MasaradakatachipuzzleActivity.class, MarasadasyoukaiActivity.class,
            R.id.houseshadow, R.id.masaradakatachi_menu,
            new Piece(R.id.masaradamidori, Q, T, 3.5, 2.5), new Piece(R.id.masaradaao, T, Q, 2.5, 2.5),
            new Piece(R.id.masaradaaka, Q, T, 2.5, 4.5), spare(R.id.masaradasankakudai2_amari),
            new Piece(R.id.masaradaheikou, H, H, 4.5, 2), new Piece(R.id.masaradasankakudai, H, H, 4, 3.5),
            new Piece(R.id.masaradachibisankkau, H, H, 5.5, 2.5), new Piece(R.id.masaradashikaku, H, H, 2.5, 1.5),
            new Piece(R.id.masaradadaikei, H, H, 4.5, 4));

    private static final Puzzle HANAUMA = new Puzzle(HanaumakatachisetumeiActivity.class,
            R.id.try_hanaumakatachi, HanaumakatachipuzzleActivity.class, HanaumasyoukaiActivity.class,
            R.id.sakanashadow, R.id.hanaumakatachi_menu,
            spare(R.id.hanaumamidori_amari), new Piece(R.id.hanaumaaka1, T, T, 1.5, 3.5),
            new Piece(R.id.hanaumaao, Q, T, 1.5, 2.5), new Piece(R.id.hanaumamidori, Q, Q, 1.5, 4.5),
            new Piece(R.id.hanaumaaka2, T, T, 3.5, 3.5), new Piece(R.id.hanaumadaisankaku, H, H, 2.5, 5),
            new Piece(R.id.hanaumadaikei2, H, H, 4.5, 4), new Piece(R.id.hanaumaheikou, H, H, 5, 2.5),
            new Piece(R.id.hanaumachibisankaku, H, H, 3.5, 4.5), new Piece(R.id.hanaumashikaku, H, H, 2.5, 3.5),
            new Piece(R.id.hanaumadaikei1, H, H, 2.5, 1));

    private static final Puzzle KOKO = new Puzzle(KokokatachipuzzlesetumeiActivity.class,
            R.id.try_kokokatachi, KokokatachipuzzzleActivity.class, KokosyoukaiActivity.class,
            R.id.kokoshadow, R.id.kokokatachi_menu,
            new Piece(R.id.kokoaka1, T, T, 3.5, 4.5), new Piece(R.id.kokomidori1, T, Q, 5.5, 2.5),
            new Piece(R.id.kokoao, Q, T, 1.5, 3.5), new Piece(R.id.kokomidori2, Q, Q, .5, 2.5),
            new Piece(R.id.kokoaka2, Q, Q, 2.5, 2.5), new Piece(R.id.kokosankakudai1, H, H, 4, 2.5),
            new Piece(R.id.kokoheikou, H, H, .5, 4), new Piece(R.id.kokodaikei2, H, H, 4, 3.5),
            new Piece(R.id.kokosankakudai2, H, H, 5.5, 4), spare(R.id.kokoamari),
            new Piece(R.id.kokoshikaku, H, H, 4.5, 4.5), new Piece(R.id.kokodaikei1, H, H, 2, 4.5));

    private static final Puzzle SEALIFE = new Puzzle(SealifekatachipuzzlesetumeiActivity.class,
            R.id.try_sealifekatachi, SealifekatachipuzzleActivity.class, SealifesyoukaiActivity.class,
            R.id.kamekourashadow, R.id.sealifekatachi_menu,
            new Piece(R.id.sealifeao1, T, Q, 4.5, 3.5), new Piece(R.id.sealifemidori, Q, T, 1.5, 2.5),
            new Piece(R.id.sealifeaka, T, T, 3.5, 4.5), new Piece(R.id.sealifeao2, Q, Q, 2.5, 1.5),
            new Piece(R.id.sealifeheikou, H, H, 4, 1.5), new Piece(R.id.sealifedaikei, H, H, 3.5, 3),
            new Piece(R.id.sealifesankakudai, H, H, 2, 3.5), spare(R.id.sealifechibisankkau_amari),
            new Piece(R.id.sealifeshikaku, H, H, 4.5, 2.5));

    private static final Puzzle KAIRUA = new Puzzle(KairuakatachipuzzlesetumeiActivity.class,
            R.id.try_kairuakatachi, KairuakatachipuzzleActivity.class, KairuasyoukaiActivity.class,
            R.id.kairuahatshadow, R.id.kairuakatachi_menu,
            new Piece(R.id.kairuaao, T, T, 3.5, 4.5), spare(R.id.kairua_amari),
            new Piece(R.id.kairuaaka, T, T, 4.5, 2.5), new Piece(R.id.kairuamidori, T, T, 2.5, 3.5),
            new Piece(R.id.kairuadaikei, H, H, 4, 3.5), new Piece(R.id.kairuasankakudai, H, H, 4.5, 1),
            new Piece(R.id.kairuaheikou, H, H, 5, 4.5), new Piece(R.id.kairuachibisankkau, H, H, 4.5, 4.5),
            new Piece(R.id.kairuashikaku, H, H, 3.5, 2.5));

    /**
     * The first two pieces here test points at thirds and fifths of their box, not at the usual
     * quarters.
     */
    private static final Puzzle KUAROA = new Puzzle(KuaroakatachipuzzlesetumeiActivity.class,
            R.id.try_kuaroakatachi, KuaroakatachipuzzleActivity.class, KuaroasyoukaiActivity.class,
            R.id.kyouryushadow, R.id.kuaroakatachi_menu,
            new Piece(R.id.kyouryumidori, 2 / 3.0, 3 / 5.0, 5, 2.5), new Piece(R.id.kyouryuaka, H, 2 / 3.0, 4, 2.5),
            spare(R.id.kyouryumidori_amari), new Piece(R.id.kyouryuao, T, T, 2.5, 2.5),
            new Piece(R.id.kyouryushikaku, H, H, 2.5, 3.5), new Piece(R.id.kyouryudaikei, H, H, 1, 1.5),
            new Piece(R.id.kyouryuheikou, H, H, 2.5, 1), new Piece(R.id.kyouryusankakudai, H, H, 3.5, 3),
            new Piece(R.id.kyouryuchibisankkau1, H, H, 1.5, 3.5), new Piece(R.id.kyouryuchibisankkau2, H, H, 1.5, .5),
            new Piece(R.id.kyouryuchibisankaku3, H, H, 4, 1));

    /**
     * Returns the game activity that tryGame hands back once the try button has been pressed;
     * every test here drives that activity.
     */
    private static Activity open(Puzzle puzzle) {
        return tryGame(puzzle.setumei, puzzle.tryId, puzzle.game);
    }

    /**
     * Drags the piece so that its tested point lands in the middle of its target window (a spare
     * goes to the right edge, clear of the stacks), after checking that a finger can reach it.
     */
    private static void place(Activity game, Puzzle puzzle, Piece piece) {
        View view = game.findViewById(piece.id);
        View shadow = game.findViewById(puzzle.shadow);
        // The root view's width and height bound the reach check below and place the spare's drop
        // point.
        View root = shadow.getRootView();
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        // The piece's centre in screen coordinates, where the drag starts and which the reach
        // check tests.
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        assertTrue("piece not shown", view.isShown());
        // A centre outside the root view would mean a drag starting where no finger could touch.
        assertTrue("piece off screen", x > 0 && x < root.getWidth() && y > 0 && y < root.getHeight());
        double left, top;
        if (Double.isNaN(piece.cx)) {
            // A spare ends with its right edge 20 px inside the screen's right edge, vertically at
            // half the root height, away from the shadow.
            left = root.getWidth() - view.getWidth() - 20;
            top = root.getHeight() / 2.0;
        } else {
            // Integer division drops any remainder: a 605 px wide shadow gives 100 px cells, so
            // targets drift slightly left of exact sixths.
            int cellWidth = shadow.getWidth() / 6;
            int cellHeight = shadow.getHeight() / 6;
            // Example: cx 3.5, 100 px cells, fx .75 and an 80 px wide piece give left = shadow
            // left + 350 − 60. The point three quarters across the piece then sits 350 px right of
            // the shadow's left edge. getLeft is measured against each view's own parent, so this
            // holds only while the shadow and the pieces share one parent.
            left = shadow.getLeft() + piece.cx * cellWidth - piece.fx * view.getWidth();
            top = shadow.getTop() + piece.cy * cellHeight - piece.fy * view.getHeight();
        }
        // The drag ends at the start point moved by the rounded change in layout position, so the
        // piece's left and top move onto the computed values.
        drag(view, x + Math.round(left) - view.getLeft(), y + Math.round(top) - view.getTop());
        // Every drop is followed by this idle, so a clear's timing adds 600 ms per piece after the
        // wait given to clear.
        idle(600);
    }

    /** Plays the puzzle from its explanation screen, clearing it after the given wait. */
    private static void clear(Puzzle puzzle, long wait, int rewardButton, int reward) {
        // Starting from four lets the check after the claim tell the reward from the seed: a
        // three-pineapple clear must leave 7.
        setInt("Pine_Data", "Score", 4);
        Activity game = open(puzzle);
        View shadow = game.findViewById(puzzle.shadow);
        int[] at = new int[2];
        shadow.getLocationOnScreen(at);
        View root = shadow.getRootView();
        // The whole shadow must be inside the root view, or targets computed from it could land
        // off screen.
        assertTrue("shadow off screen", at[0] >= 0 && at[1] >= 0
                && at[0] + shadow.getWidth() <= root.getWidth() && at[1] + shadow.getHeight() <= root.getHeight());
        // The wait sets how far the timer has run before the first drop, and with it which reward
        // button is expected.
        idle(wait);
        for (Piece piece : puzzle.pieces) {
            place(game, puzzle, piece);
        }
        // The reward button id passed in must be the one shown, and the count must then be the
        // seed plus reward.
        claim(rewardButton);
        assertEquals(4 + reward, pines());
        // Finishes by requiring the game to lead to the puzzle's hub screen.
        follow(game, puzzle.hub);
    }

    /** A clear before the first timer run has ended gives three pineapples, as one just after it. */
    private static void clearsForThreePines(Puzzle puzzle) {
        // No wait: pieces start dropping at once, so Waikiki's eleven pieces finish after about
        // 6.6 s of drop idles.
        clear(puzzle, 0, R.id.mondaiclear_get3pine, 3);
    }

    @Test
    public void waikikiClears() {
        clearsForThreePines(WAIKIKI);
    }

    @Test
    public void alohaClears() {
        clearsForThreePines(ALOHA);
    }

    @Test
    public void diamondHeadClears() {
        clearsForThreePines(DIAMOND);
    }

    @Test
    public void masaradaClears() {
        clearsForThreePines(MASARADA);
    }

    @Test
    public void hanaumaClears() {
        clearsForThreePines(HANAUMA);
    }

    @Test
    public void kokoHeadClears() {
        clearsForThreePines(KOKO);
    }

    @Test
    public void sealifeClears() {
        clearsForThreePines(SEALIFE);
    }

    @Test
    public void kailuaClears() {
        clearsForThreePines(KAIRUA);
    }

    @Test
    public void kualoaClears() {
        clearsForThreePines(KUAROA);
    }

    /** The second timer run gives two pineapples (the first gives three, as above). */
    @Test
    public void clearInSecondTimerRunGivesTwo() {
        // Waits 2 × 20000 + 4000 = 44000 ms before the first drop, then 600 ms more for each of
        // Waikiki's eleven pieces.
        clear(WAIKIKI, 2 * RUN + 4000, R.id.mondaiclear_get2pine, 2);
    }

    /** Aloha gave nothing once four runs had passed; it gives one pineapple from the third run on. */
    @Test
    public void slowAlohaClearGivesOne() {
        // Waits 4 × 20000 + 10000 = 90000 ms, then 600 ms for each of Aloha's eight pieces before
        // the reward.
        clear(ALOHA, 4 * RUN + 10000, R.id.mondaiclear_get1pine, 1);
    }

    /** Each drop costs a move; the twentieth ends the game, whose retry leads to the explanation. */
    @Test
    public void outOfMovesEndsGameAndRetryExplains() {
        Activity game = open(WAIKIKI);
        // Reuses waikikiaka's id with a spare's NaN target, so every drop sends it to the right
        // edge and no piece ever fills the shadow.
        Piece aside = spare(R.id.waikikiaka);
        for (int move = 20; move > 0; move--) {
            // The counter view is found by building its resource name from the moves left, from
            // waikikikatachicount20 down to waikikikatachicount1.
            int counter = game.getResources().getIdentifier("waikikikatachicount" + move, "id", game.getPackageName());
            assertTrue("moves left not shown", game.findViewById(counter).isShown());
            // Each pass requires the counter for the moves left to be shown before the drop that
            // uses that move.
            place(game, WAIKIKI, aside);
        }
        clickInDialog(R.id.countover_retry);
        // Retry must lead back to Waikiki's explanation screen, and the seedless score must still
        // be zero.
        follow(game, WaikikikatachisetumeiActivity.class);
        assertEquals(0, pines());
    }

    /** With the game-over dialog closed by the back key, solving the puzzle earns nothing. */
    @Test
    public void solvedAfterTheMovesRanOutGivesNothing() {
        Activity game = open(MASARADA);
        for (int move = 18; move > 0; move--) {
            // pieces[3] is Masarada's spare, so these 18 drops only move it to the right edge and
            // fill no part of the shadow.
            place(game, MASARADA, MASARADA.pieces[3]);
        }
        // The dialog shown once the moves have run out, kept so that later checks can compare
        // against it.
        Dialog over = dialog();
        over.onBackPressed();
        for (Piece piece : MASARADA.pieces) {
            // Plays the full solution, the spare included, while the game-over dialog is closed.
            place(game, MASARADA, piece);
        }
        // The same dialog instance means no reward dialog appeared after the solve.
        assertSame(over, dialog());
        assertEquals(0, pines());
    }

    @Test
    public void startTellsOfSpareAndMenuGivesUpToHub() {
        Activity game = open(WAIKIKI);
        // Gives the start note 300 ms to appear before it is looked up.
        idle(300);
        // The note is read through the Material snackbar's own text view id, not through any id of
        // the game layout.
        TextView note = game.findViewById(com.google.android.material.R.id.snackbar_text);
        // Only a phrase in the text is checked, so other wording around it may change freely.
        assertTrue(note.isShown() && note.getText().toString().contains("will not be used"));
        click(game, R.id.waikikikatachi_menu);
        // Give-up from the menu dialog must lead to the Waikiki hub with no pineapples earned.
        clickInDialog(R.id.give_home);
        follow(game, WaikikisetumeiActivity.class);
        assertEquals(0, pines());
    }
}
