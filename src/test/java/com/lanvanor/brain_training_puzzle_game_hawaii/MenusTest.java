/*
 * Tests the Oahu menu and the island menu: the guide and title dialogs, page turning, onigiri
 * recovery over time, the car trip to each Oahu area and the ticket check for the two islands.
 * Screens are launched with seeded preferences, clicked, and advanced with idle so that animations
 * finish before a start is checked. assertStarted is shared with the other test classes; it reads
 * Robolectric's record of started intents, so each check sees the start the preceding click made.
 */
package com.lanvanor.brain_training_puzzle_game_hawaii;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import org.junit.Test;

/** The Oahu menu and the island menu: guide, title, pages, stamina recovery and travel. */
public class MenusTest extends ScreenTest {
    /**
     * One hour in milliseconds, 3,600,000, used to back-date the saved launch time.
     */
    private static final long HOUR = 60L * 60L * 1000L;

    /** Checks that the screen started the expected one last, without opening it. */
    static void assertStarted(Activity from, Class<?> expected) {
        // Robolectric's getNextStartedActivity consumes the recorded intent, so a second call with
        // no new start returns null; comparing the fully qualified name keeps same-named classes
        // in other packages from matching.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(expected.getSimpleName() + " not started", next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
    }

    @Test
    public void menuShowsTheGuideGoesBackToTitleAndTurnsThePageBothWays() {
        Hawaiimenu1Activity menu = launch(Hawaiimenu1Activity.class);
        click(menu, R.id.to_usersetumei);
        Dialog guide = dialog();
        assertTrue(guide.isShowing());
        clickInDialog(R.id.usedsetumeiclose);
        assertFalse(guide.isShowing());

        click(menu, R.id.to_title);
        Dialog title = dialog();
        // saikai only closes the title dialog and starts nothing.
        clickInDialog(R.id.saikai);
        assertFalse(title.isShowing());
        assertNull(shadowOf(menu).getNextStartedActivity());
        // The title dialog is opened again to take its other button, home_title.
        click(menu, R.id.to_title);
        clickInDialog(R.id.home_title);
        follow(menu, MainActivity.class);

        click(menu, R.id.to_nextpage);
        // The page turn runs 1.1 s before the next menu starts.
        idle(1100);
        Hawaiimenu2Activity islands = follow(menu, Hawaiimenu2Activity.class);
        click(islands, R.id.to_oafu);
        idle(1100);
        follow(islands, Hawaiimenu1Activity.class);
    }

    /** Each row: hours since the saved time, onigiri 1..3 used before (1) and after the menu's check. */
    @Test
    public void usedOnigiriComeBackByTheHoursPassed() {
        // Columns: hours ago, slots 1 to 3 used before, slots 1 to 3 expected after. Six hours
        // frees one slot, ten two, thirteen all three, two none; the freed slots are the lowest
        // used ones, so {6, 0, 1, 1} becomes {0, 0, 1}.
        int[][] rows = {
            {2, 1, 1, 1, 1, 1, 1},
            {6, 1, 1, 1, 0, 1, 1},
            {6, 0, 1, 1, 0, 0, 1},
            {6, 0, 0, 1, 0, 0, 0},
            {10, 1, 1, 1, 0, 0, 1},
            {10, 0, 1, 1, 0, 0, 0},
            {13, 1, 1, 1, 0, 0, 0},
        };
        for (int[] row : rows) {
            // row[0] is an int but HOUR is long, so the product is computed in long; 13 hours is
            // 46,800,000 ms.
            long saved = System.currentTimeMillis() - row[0] * HOUR;
            // commit writes at once, so the back-dated time is stored before the menu reads it.
            context().getSharedPreferences("GamePrefs", Context.MODE_PRIVATE).edit()
                    .putLong("LastLaunchTime", saved).commit();
            for (int slot = 1; slot <= 3; slot++) {
                setInt("ninjin_power" + slot, "ninjinpower" + slot, row[slot]);
            }
            Hawaiimenu1Activity menu = launch(Hawaiimenu1Activity.class);
            // The menu's check has taken effect after 500 ms.
            idle(500);
            String label = row[0] + " h, used " + row[1] + row[2] + row[3];
            int[] icons = {R.id.power1, R.id.power2, R.id.power3};
            boolean restored = false;
            for (int slot = 1; slot <= 3; slot++) {
                assertEquals(label, row[slot + 3], getInt("ninjin_power" + slot, "ninjinpower" + slot));
                // A used slot (1) hides its icon and a free one (0) shows it.
                assertEquals(label, row[slot + 3] == 1 ? View.INVISIBLE : View.VISIBLE,
                        menu.findViewById(icons[slot - 1]).getVisibility());
                // A row counts as restored when any slot changed.
                restored |= row[slot] != row[slot + 3];
            }
            long now = context().getSharedPreferences("GamePrefs", Context.MODE_PRIVATE)
                    .getLong("LastLaunchTime", 0);
            // The saved time moves forward only when something came back; in the two-hour row
            // nothing does, so it must stay unchanged.
            assertEquals(label, restored, now > saved);
        }
    }

    @Test
    public void eachOahuButtonDrivesTheCarToItsArea() {
        Object[][] rows = {
            {R.id.to_waikiki, WaikikisetumeiActivity.class},
            {R.id.to_aloha, Aloha1oafuActivity.class},
            {R.id.to_daiyamondo, DiamondsyoukaiActivity.class},
            {R.id.to_marasada, MarasadasyoukaiActivity.class},
            {R.id.to_hanauma, HanaumasyoukaiActivity.class},
            {R.id.to_kokohead, KokosyoukaiActivity.class},
            {R.id.to_sealife, SealifesyoukaiActivity.class},
            {R.id.to_kairua, KairuasyoukaiActivity.class},
            {R.id.to_kuaroa, KuaroasyoukaiActivity.class},
        };
        for (Object[] row : rows) {
            Hawaiimenu1Activity menu = launch(Hawaiimenu1Activity.class);
            click(menu, (Integer) row[0]);
            // At 0.5 s the car is showing and nothing has started; by 1.1 s the area hub has.
            idle(500);
            assertEquals(View.VISIBLE, dialog().findViewById(R.id.car).getVisibility());
            assertNull(shadowOf(menu).getNextStartedActivity());
            idle(600);
            assertStarted(menu, (Class<?>) row[1]);
        }
    }

    @Test
    public void islandsOpenOnlyWithTheirTicket() {
        Hawaiimenu2Activity islands = launch(Hawaiimenu2Activity.class);
        for (int island : new int[] {R.id.to_mauiisland, R.id.to_hawaiiisland}) {
            click(islands, island);
            Dialog noTicket = dialog();
            assertTrue(noTicket.isShowing());
            // Even after 1.6 s, a missing ticket starts no screen.
            idle(1600);
            assertNull(shadowOf(islands).getNextStartedActivity());
            clickInDialog(R.id.islandgamen_home);
            assertFalse(noTicket.isShowing());
        }
        click(islands, R.id.to_mauiisland);
        // The no-ticket dialog's gacha button leads to PinegacyaActivity.
        clickInDialog(R.id.islandgamen_gacya);
        assertStarted(islands, PinegacyaActivity.class);

        setInt("maui_ticket", "mauiticket", 1);
        setInt("hawaii_ticket", "hawaiiticket", 1);
        // A fresh menu for each island keeps each assertStarted to that one click; the flight
        // takes 1.9 s.
        islands = launch(Hawaiimenu2Activity.class);
        click(islands, R.id.to_mauiisland);
        idle(1900);
        assertStarted(islands, MauisyoukaiActivity.class);
        islands = launch(Hawaiimenu2Activity.class);
        click(islands, R.id.to_hawaiiisland);
        idle(1900);
        assertStarted(islands, HawaiiislandsyoukaiActivity.class);
    }
}
