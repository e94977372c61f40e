/*
 * Plays the Kualoa egg-sorting game by reading the game's private int fields through reflection.
 * The board is nine columns of four places, each holding a colour number, with 0 for empty.
 * colours() snapshots the board, and a depth-first search with a set of seen boards finds moves
 * that leave each column empty or holding a single colour. play carries out one move by touching
 * the top egg and then the target column's bottom place. The tests check a hatching after a sorted
 * column, a refused move onto a full column, and the timed one-pine reward once all seven colours
 * hatch.
 */
package com.lanvanor.brain_training_puzzle_game_hawaii;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;

/**
 * The Kualoa egg-sorting game, reached from its explanation screen's try button. The moves are
 * found from the game's own starting colours, so the test does not rest on one arrangement.
 */
public class KualoaMiniGameTest extends ScreenTest {

    /**
     * The running game shared by every helper, so startGame must run before any of them.
     */
    private Kuaroamondai12Activity game;

    @Test
    public void sortingAColumnHatchesItsDinosaur() {
        startGame();
        List<int[]> moves = solve(colours());
        int hatched = 0;
        for (int[] move : moves) {
            if (play(move)) {
                // The target column is the one that became sorted, so its bottom egg's colour
                // names the dinosaur flag.
                hatched = move[1];
                break;
            }
        }
        assertTrue("no column was sorted", hatched > 0);
        int colour = get("ichi" + hatched + "1_iro");
        // The colour's flag is 0 right after sorting and turns 1 only after 3.5 s.
        assertEquals(0, get("kyouryu" + colour + "flag"));
        idle(3500);
        assertEquals(1, get("kyouryu" + colour + "flag"));
    }

    @Test
    public void aMoveOntoAFullColumnChangesNothingAndTheSameEggGoesBack() {
        startGame();
        int[][] before = colours();
        // Place 14 is column 1's top egg; picking it records 14 in touchichi.
        tap(14);
        assertEquals(14, get("touchichi"));
        // Column 2 is full, so the move is refused: the board is unchanged and 14 stays picked.
        tap(21);
        assertArrayEquals(before, colours());
        assertEquals(14, get("touchichi"));

        // Touching the picked egg again puts it back, and touchichi returns to 0.
        tap(14);
        assertEquals(0, get("touchichi"));
        assertArrayEquals(before, colours());
        // 13 lies below 14 and cannot be picked, while 24, column 2's top, can.
        assertFalse("only the top eggs can be picked again", place(13).isEnabled());
        assertTrue(place(24).isEnabled());
    }

    @Test
    public void hatchingAllSevenGivesTheRewardByTimeAndReturnsToTheHub() {
        startGame();
        idle(80_000); // four timer runs bring count to 5: the one-pineapple reward
        for (int[] move : solve(colours())) {
            // Each sorted column is given 3.5 s to hatch before the next move.
            if (play(move)) {
                idle(3500);
            }
        }
        for (int colour = 1; colour <= 7; colour++) {
            assertEquals(1, get("kyouryu" + colour + "flag"));
        }
        claim(R.id.mondaiclear_get1pine);
        assertEquals(1, pines());
        follow(game, KuaroasyoukaiActivity.class);
    }

    private void startGame() {
        game = tryGame(Kuaroamondai1setumeiActivity.class, R.id.try_kuaroaminigame, Kuaroamondai12Activity.class);
    }

    /** Moves the top egg of column move[0] onto column move[1]; true when that column is sorted. */
    private boolean play(int[] move) {
        // Looks down from place 4 to the highest filled one; moves from solve always start from a
        // column that has an egg, so the loop stops before place 0.
        int top = 4;
        while (get("ichi" + move[0] + top + "_iro") == 0) {
            top--;
        }
        // Place ids are column × 10 + height, e.g. a top egg at height 2 in column 3 is ichi32.
        tap(move[0] * 10 + top);
        tap(move[1] * 10 + 1);
        return sorted(colours()[move[1] - 1]);
    }

    /** A finger on place ichi; the view's click follows on the next frame. */
    private void tap(int ichi) {
        touch(place(ichi));
        idle(20);
    }

    private View place(int ichi) {
        return game.findViewById(game.getResources().getIdentifier("ichi" + ichi, "id", game.getPackageName()));
    }

    private int get(String field) {
        try {
            java.lang.reflect.Field f = Kuaroamondai12Activity.class.getDeclaredField(field);
            f.setAccessible(true);
            // A missing or unreadable field becomes an AssertionError that carries the reflective
            // cause.
            return f.getInt(game);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private int[][] colours() {
        // columns[n - 1][m - 1] holds ichinm_iro with the bottom place first, so index 3 is the
        // top.
        int[][] columns = new int[9][4];
        for (int n = 1; n <= 9; n++) {
            for (int m = 1; m <= 4; m++) {
                columns[n - 1][m - 1] = get("ichi" + n + m + "_iro");
            }
        }
        return columns;
    }

    /** Moves (from column, to column) that sort every colour into a column of its own. */
    private static List<int[]> solve(int[][] columns) {
        List<int[]> moves = new ArrayList<>();
        assertTrue("no solution", search(columns, moves, new HashSet<>()));
        return moves;
    }

    /**
     * Changes c in place and undoes each move when backtracking. seen holds boards already
     * expanded, keyed by Arrays.deepToString, so moves that shuttle back and forth cannot loop
     * forever.
     */
    private static boolean search(int[][] c, List<int[]> moves, Set<String> seen) {
        boolean done = true;
        for (int[] column : c) {
            // A column counts as done when its bottom place is empty or all four places share one
            // colour.
            done &= column[0] == 0 || sorted(column);
        }
        // A repeated board returns false unless it is solved; on success c is left solved and
        // moves holds the path that led there.
        if (done || !seen.add(java.util.Arrays.deepToString(c))) {
            return done;
        }
        for (int a = 0; a < 9; a++) {
            int top = height(c[a]) - 1;
            // Sorted columns are never taken from, so a finished colour is not broken up again.
            if (top < 0 || sorted(c[a])) {
                continue;
            }
            for (int b = 0; b < 9; b++) {
                int free = height(c[b]);
                // The target must be another column that is not full and is either empty or topped
                // by the same colour, e.g. a colour-3 egg goes only onto a 3 or into an empty
                // column.
                if (a == b || free == 4 || (free > 0 && c[b][free - 1] != c[a][top])) {
                    continue;
                }
                c[b][free] = c[a][top];
                c[a][top] = 0;
                moves.add(new int[] {a + 1, b + 1});
                if (search(c, moves, seen)) {
                    return true;
                }
                moves.remove(moves.size() - 1);
                c[a][top] = c[b][free];
                c[b][free] = 0;
            }
        }
        return false;
    }

    /**
     * Counts filled places from the bottom up to the first 0, giving 0 to 4.
     */
    private static int height(int[] column) {
        int h = 0;
        while (h < 4 && column[h] != 0) {
            h++;
        }
        return h;
    }

    /**
     * Full, because the top place is non-zero, and all four places equal.
     */
    private static boolean sorted(int[] column) {
        return column[3] != 0 && column[0] == column[1] && column[1] == column[2] && column[2] == column[3];
    }
}
