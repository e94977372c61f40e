/*
 * Plays the Kairua tile game from its try button. Each tile is found by its resource name and
 * touched, then given 300 ms so that a sea reaching 10 can clear. One test plays a full solving
 * order to the three-pine reward. Another traces one sea's sum to its clear and the tray slots
 * that clear empties, and a third fills the tray until it buzzes and offers a retry. Sounds are
 * checked through the SoundPool kept in SoundPlayer's static soundPool field, read by reflection.
 */
package com.lanvanor.brain_training_puzzle_game_hawaii;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.SoundPool;
import android.widget.ImageView;

import java.lang.reflect.Field;

import org.junit.Test;

public class KairuaMiniGameTest extends ScreenTest {
    /** A solving order: every sea reaches 10 per clear and the tray never overflows. */
    private static final String[] SOLUTION = {
            "ue11_8_2", "ue12_5_7", "ue13_6_3hiku", "ue14_2_8", "ue15_3_1", "ue16_7_6", "ue28_3_9",
            "ue17_8_3", "oku15_5_3", "ue18_1_7", "ue23_1_3", "ue22_2_5hiku", "oku19_7_4", "ue27_2_6",
            "oku12_2_1", "ue25_7_3hiku", "ue26_4_4", "ue32_4_3hiku", "oku14_4_9", "ue31_5_1",
            "ue33_6_1", "oku32_8_5", "ue34_1_8", "ue35_2_3", "oku31_2_7", "oku11_1_3hiku", "oku16_1_5",
            "ue36_5_6", "oku17_6_7", "oku36_6_5", "ue21_6_2", "ue24_8_7hiku", "ue37_3_2", "oku28_6_8",
            "oku21_5_8", "oku29_5_5hiku", "ue38_7_5", "oku13_3_5", "oku22_7_1", "oku34_7_7",
            "oku18_4_2", "oku23_8_9", "oku24_1_2", "oku37_8_8", "oku25_4_1", "oku26_1_4", "oku39_4_7",
            "oku27_3_7", "oku33_1_3", "oku35_3_4hiku", "oku38_1_1"};

    private static Activity startGame() {
        return tryGame(Kairuamondai1setumeiActivity.class, R.id.try_kairuaminigame, Kairuamondai11Activity.class);
    }

    /**
     * Resolves the id from the tile's resource name at run time, which lets SOLUTION and the tests
     * name tiles as strings.
     */
    private static ImageView tile(Activity game, String name) {
        return game.findViewById(game.getResources().getIdentifier(name, "id", game.getPackageName()));
    }

    /** Touches the tile and waits out the 300 ms after which a sea reached 10 clears. */
    private static void take(Activity game, String name) {
        touch(tile(game, name));
        idle(300);
    }

    /**
     * The field is private and static, hence setAccessible and get(null); the shadow reports
     * whether the raw resource was played at any point so far.
     */
    private static boolean played(int raw) throws Exception {
        Field field = SoundPlayer.class.getDeclaredField("soundPool");
        field.setAccessible(true);
        return shadowOf((SoundPool) field.get(null)).wasResourcePlayed(raw);
    }

    @Test
    public void playFromTheTryButtonToTheReward() {
        Activity game = startGame();
        // The whole board is cleared before the first timer run ends: the three-pineapple reward.
        for (String name : SOLUTION) {
            take(game, name);
        }
        // Lets the last clear's delay pass before the reward is claimed.
        idle(500);

        claim(R.id.mondaiclear_get3pine);

        assertEquals(3, pines());
        follow(game, KairuasyoukaiActivity.class);
    }

    @Test
    public void aSeaClearsAtTenWithATakenAwayValueAndLowerTilesOpenUnderTwoTakenUpperOnes() throws Exception {
        Activity game = startGame();
        ImageView oku24 = tile(game, "oku24_1_2");
        // oku11 is closed at the start, while the upper tiles over it are still in place.
        assertFalse(tile(game, "oku11_1_3hiku").isEnabled());

        take(game, "ue11_8_2");          // sea 8: 2; opens oku11, at the row's end
        take(game, "oku11_1_3hiku");     // sea 1: -3
        take(game, "ue34_1_8");          // sea 1: 5
        take(game, "ue23_1_3");          // sea 1: 8
        assertFalse(oku24.isEnabled());  // still under ue24
        take(game, "ue24_8_7hiku");      // sea 8: -5
        assertTrue(oku24.isEnabled());
        // Sea 1 stands at 8 here, so no clear sound may have played yet; only the tile that makes
        // 10 brings it.
        assertFalse(played(R.raw.clear));
        take(game, "oku24_1_2");         // sea 1: 10

        assertTrue(played(R.raw.clear));
        assertTrue(dialog().isShowing());
        assertNotNull(dialog().findViewById(R.id.sea1get_close_button));
        // The sea 1 pieces (slots 2, 3, 4 and 6) are emptied; the sea 8 ones (1 and 5) stay.
        int[] slots = {R.id.seaoki1, R.id.seaoki2, R.id.seaoki3, R.id.seaoki4, R.id.seaoki5, R.id.seaoki6};
        // Expected picture for each of the six slots in order; headtoumei stands for an emptied
        // slot.
        int[] pictures = {R.drawable.kairuasea8_2, R.drawable.headtoumei, R.drawable.headtoumei,
                R.drawable.headtoumei, R.drawable.kairuasea8_7hiku, R.drawable.headtoumei};
        for (int i = 0; i < slots.length; i++) {
            ImageView slot = game.findViewById(slots[i]);
            assertEquals("slot " + (i + 1), pictures[i], shadowOf(slot.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void aFullTrayBuzzesAndOffersARetry() throws Exception {
        Activity game = startGame();
        // Across these seven tiles no sea reaches 10: sea 8 holds 2 + 3 = 5, and the other seas
        // hold one tile each.
        for (String name : new String[] {"ue11_8_2", "ue12_5_7", "ue13_6_3hiku", "ue14_2_8",
                "ue15_3_1", "ue16_7_6", "ue17_8_3"}) {
            take(game, name);
        }
        assertFalse(played(R.raw.bubu));

        // The eighth tile overfills the tray, which brings the buzz and a dialog whose retry leads
        // to the explanation screen.
        take(game, "ue18_1_7");

        assertTrue(played(R.raw.bubu));
        clickInDialog(R.id.retry_mondai);
        follow(game, Kairuamondai1setumeiActivity.class);
    }
}
