/*
 * Robolectric tests for the pineapple gacha, the stamp collection, the review screen and the
 * passport purchase, each driven through the same buttons a player taps. A test seeds preferences
 * with setInt, launches a screen, clicks and advances time with idle, then checks stored values,
 * dialog contents and which screen was started. The shared ITEMS table ties each collectible to
 * its preferences file, key, "got" image and collection view; ownAllBut and owned read and write
 * every row of it. The passport tests depend on PassportStore's test answer, which storeUnpaid
 * puts back after each test.
 */
package com.lanvanor.brain_training_puzzle_game_hawaii;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;

/** Pineapple gacha, stamp collection, passport (premium) and the menu's souvenir button. */
public class GachaTest extends ScreenTest {
    /** The 22 items: preferences file, key, the image that shows it got, its collection view. */
    private static final Object[][] ITEMS = {
        {"waikiki_stamp", "waikikistamp", R.drawable.waikikistamp3, R.id.stamp1},
        {"diamond_stamp", "diamondstamp", R.drawable.dyamondstamp3, R.id.stamp2},
        {"fula_stamp", "fulastamp", R.drawable.fulastamp3, R.id.stamp3},
        {"hanauma_stamp", "hanaumastamp", R.drawable.hanaumastamp3, R.id.stamp4},
        {"kilauea_stamp", "kilaueastamp", R.drawable.kiraueastamp3, R.id.stamp5},
        {"ohialehua_stamp", "ohialehuastamp", R.drawable.ohialehuastamp3, R.id.stamp6},
        {"honu_stamp", "honustamp", R.drawable.honustamp3, R.id.stamp7},
        {"surf_stamp", "surfstamp", R.drawable.surfstamp3, R.id.stamp8},
        {"arizona_stamp", "arizonastamp", R.drawable.arizonastamp3, R.id.stamp9},
        {"plumeria_stamp", "plumeriastamp", R.drawable.plumeriastamp3, R.id.stamp10},
        {"hibiscus_stamp", "hibiscusstamp", R.drawable.haybiscusstamp3, R.id.stamp11},
        {"whale_stamp", "whalestamp", R.drawable.kujirastamp3, R.id.stamp12},
        {"lei_stamp", "leistamp", R.drawable.laystamp3, R.id.stamp13},
        {"rainbow_stamp", "rainbowstamp", R.drawable.nijistamp3, R.id.stamp14},
        {"sunset_stamp", "sunsetstamp", R.drawable.sunsetstamp3, R.id.stamp15},
        {"ilima_stamp", "ilimastamp", R.drawable.ilimastamp3, R.id.stamp16},
        {"amakihi_stamp", "amakihistamp", R.drawable.amakihistamp3, R.id.stamp17},
        {"iolani_stamp", "iolanistamp", R.drawable.iolanistamp3, R.id.stamp18},
        {"redbird_stamp", "redbirdstamp", R.drawable.redbirdstamp3, R.id.stamp19},
        {"kairua_stamp", "kairuastamp", R.drawable.kairuastamp3, R.id.stamp20},
        {"maui_ticket", "mauiticket", R.drawable.mauiticket2, R.id.mauiticket},
        {"hawaii_ticket", "hawaiiticket", R.drawable.hawaiiticket2, R.id.hawaiiticket},
    };

    /**
     * Runs after every test, so a paid answer set by one test cannot make a later test's purchase
     * succeed; buyFromTheMenu relies on unpaid being the answer unless a test sets it.
     */
    @After
    public void storeUnpaid() {
        PassportStore.answerPaidForTests(false);
    }

    /**
     * Writes 1 for every item and 0 for the item whose file name equals missing; a name matching
     * no first column, such as the one the everything-owned test passes, marks all 22 owned.
     */
    private static void ownAllBut(String missing) {
        for (Object[] item : ITEMS) {
            setInt((String) item[0], (String) item[1], item[0].equals(missing) ? 0 : 1);
        }
    }

    /**
     * Sums the stored values instead of counting nonzero ones, so with every item at 1 the result
     * is 22 and with none stored it is 0.
     */
    private static int owned() {
        int owned = 0;
        for (Object[] item : ITEMS) {
            owned += getInt((String) item[0], (String) item[1]);
        }
        return owned;
    }

    /**
     * Compares images by the drawable resource id Robolectric records when it creates the
     * drawable; the view must be an ImageView or the cast throws.
     */
    private static int imageOf(View image) {
        return shadowOf(((ImageView) image).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void aDrawFliesThePlaneTakesFivePinesAndGivesTheOneItemNotYetOwned() {
        // With 21 of 22 owned, the Maui ticket is the only item a draw can give, so the prize
        // image below is predictable.
        ownAllBut("maui_ticket");
        // Seven pines: the draw costs five, leaving the two checked right after takeoff.
        setInt("Pine_Data", "Score", 7);
        Hawaiimenu2Activity islands = launch(Hawaiimenu2Activity.class);
        click(islands, R.id.to_mauiisland);
        clickInDialog(R.id.islandgamen_gacya);
        PinegacyaActivity gacha = follow(islands, PinegacyaActivity.class);
        View plane = gacha.findViewById(R.id.gacyahikouki);
        float start = plane.getX();

        // The cost and the prize are stored as soon as takeoff is clicked, before the plane has
        // moved.
        click(gacha, R.id.takeoff);
        assertEquals(View.INVISIBLE, gacha.findViewById(R.id.takeoff).getVisibility());
        assertEquals(2, pines());
        assertEquals(1, getInt("maui_ticket", "mauiticket"));
        // At 1.5 s the plane has moved toward smaller x.
        idle(1500);
        assertTrue(plane.getX() < start);
        // At 6.3 s in all, the prize dialog is up.
        idle(4800);
        Dialog prize = dialog();
        assertTrue(prize.isShowing());
        assertEquals(R.drawable.mauiticket2, imageOf(prize.findViewById(R.id.gacya_get)));
        clickInDialog(R.id.gacyaget_collection);
        follow(gacha, CollectionActivity.class);
    }

    @Test
    public void withFewerThanFivePinesTheGachaSaysSoAndSpendsNothing() {
        // Four pines is one short of the five a draw costs.
        setInt("Pine_Data", "Score", 4);
        PinegacyaActivity gacha = launch(PinegacyaActivity.class);
        click(gacha, R.id.takeoff);
        assertTrue(dialog().isShowing());
        // Even after the 6.3 s a draw would take, no pine is spent, no item is stored and takeoff
        // stays visible.
        idle(6300);
        assertEquals(4, pines());
        assertEquals(0, owned());
        assertEquals(View.VISIBLE, gacha.findViewById(R.id.takeoff).getVisibility());
        clickInDialog(R.id.nopine_home);
        MenusTest.assertStarted(gacha, Hawaiimenu1Activity.class);
    }

    /** Before the mend, drawing with all 22 owned redrew for ever and overflowed the stack. */
    @Test
    public void withEverythingOwnedADrawShowsAnOwnedItemAgain() {
        // All 22 owned and exactly five pines, so one draw leaves zero.
        ownAllBut("");
        setInt("Pine_Data", "Score", 5);
        PinegacyaActivity gacha = launch(PinegacyaActivity.class);
        click(gacha, R.id.takeoff);
        assertEquals(0, pines());
        idle(6300);
        // The dialog must still show one of the 22 "got" images from the third column, and the
        // owned total stays 22.
        int shown = imageOf(dialog().findViewById(R.id.gacya_get));
        boolean isItem = false;
        for (Object[] item : ITEMS) {
            isItem |= (Integer) item[2] == shown;
        }
        assertTrue(isItem);
        assertEquals(22, owned());
        clickInDialog(R.id.gacyaget_close);
        MenusTest.assertStarted(gacha, Hawaiimenu1Activity.class);
    }

    @Test
    public void souvenirButtonOpensTheCollectionShowingExactlyTheItemsHeldAtOne() {
        // Indices 0, 3, 6, 9, 12, 15, 18 and 21 are set to 1: eight items, the Hawaii ticket among
        // them.
        for (int i = 0; i < ITEMS.length; i += 3) {
            setInt((String) ITEMS[i][0], (String) ITEMS[i][1], 1);
        }
        // The diamond stamp, index 1, is stored as 2; the loop below still expects ph_notgot for
        // it because 1 % 3 is not 0, so only a stored 1 shows as got.
        setInt("diamond_stamp", "diamondstamp", 2);
        Hawaiimenu1Activity menu = launch(Hawaiimenu1Activity.class);
        click(menu, R.id.to_item);
        // At 3 s the contrail is showing and no screen has started; the collection starts only
        // after 6.1 s in all.
        idle(3000);
        assertEquals(View.VISIBLE, dialog().findViewById(R.id.hikoukigumo).getVisibility());
        assertNull(shadowOf(menu).getNextStartedActivity());
        idle(3100);
        CollectionActivity collection = follow(menu, CollectionActivity.class);
        for (int i = 0; i < ITEMS.length; i++) {
            int got = i % 3 == 0 ? (Integer) ITEMS[i][2] : R.drawable.ph_notgot;
            assertEquals((String) ITEMS[i][0], got, imageOf(collection.findViewById((Integer) ITEMS[i][3])));
        }
        click(collection, R.id.stamp_home);
        MenusTest.assertStarted(collection, Hawaiimenu1Activity.class);
    }

    @Test
    public void reviewButtonFliesTheContrailToTheReviewScreenWhichLeadsHomeAndToTheIslands() {
        Hawaiimenu1Activity menu = launch(Hawaiimenu1Activity.class);
        click(menu, R.id.to_review);
        // The contrail flight takes up to 6.1 s before NexttripActivity is started.
        idle(6100);
        NexttripActivity review = follow(menu, NexttripActivity.class);
        click(review, R.id.nexttrip_home);
        MenusTest.assertStarted(review, Hawaiimenu1Activity.class);
        // assertStarted took the home start off Robolectric's record, so this check sees only the
        // islands start.
        click(review, R.id.to_nexttrip);
        MenusTest.assertStarted(review, Hawaiimenu2Activity.class);
    }

    /** From the menu's passport button to the store, which answers unpaid unless a test says paid. */
    private static PassportActivity buyFromTheMenu() {
        Hawaiimenu1Activity menu = launch(Hawaiimenu1Activity.class);
        click(menu, R.id.to_passport);
        // The passport dialog's charge button, not the menu's passport button itself, starts
        // PassportActivity.
        clickInDialog(R.id.to_charge_passport);
        PassportActivity passport = follow(menu, PassportActivity.class);
        click(passport, R.id.buy_passport);
        return passport;
    }

    @Test
    public void anUnpaidPassportChangesNothingAndTriesKeepSpendingOnigiri() {
        PassportActivity passport = buyFromTheMenu();
        // An unpaid answer starts no screen and only shows the failure text.
        assertNull(shadowOf(passport).getNextStartedActivity());
        assertEquals("The purchase did not go through.",
                ((TextView) passport.findViewById(R.id.passport_message)).getText().toString());
        click(passport, R.id.passport_home);
        follow(passport, Hawaiimenu1Activity.class);
        assertEquals(0, new Prefs(passport).getPremium());
        // The chip_date file has no chipdate key at all after a failed purchase.
        assertFalse(context().getSharedPreferences("chip_date", Context.MODE_PRIVATE).contains("chipdate"));

        // Without the passport, trying Koko spot-the-difference leaves onigiri slot 3 stored as 1.
        Activity screen = launch(KokomachigaisetumeiActivity.class);
        click(screen, R.id.try_kokoheadmachigai);
        MenusTest.assertStarted(screen, KokomachigaiActivity.class);
        assertEquals(1, getInt("ninjin_power3", "ninjinpower3"));
    }

    @Test
    public void aPaidPassportShowsInBothMenusAndMakesEveryPlayFree() {
        // Set paid for this test only; storeUnpaid resets it.
        PassportStore.answerPaidForTests(true);
        PassportActivity passport = buyFromTheMenu();
        // A paid purchase sends the player back to the Oahu menu.
        Hawaiimenu1Activity menu = follow(passport, Hawaiimenu1Activity.class);
        assertEquals(1, new Prefs(menu).getPremium());
        assertEquals(1, getInt("chip_date", "chipdate"));
        // Both menus switch their passport image to premiumpass1.
        assertEquals(R.drawable.premiumpass1, imageOf(menu.findViewById(R.id.passport)));
        Hawaiimenu2Activity islands = launch(Hawaiimenu2Activity.class);
        assertEquals(R.drawable.premiumpass1, imageOf(islands.findViewById(R.id.passport2)));

        Activity screen = launch(KokomachigaisetumeiActivity.class);
        click(screen, R.id.try_kokoheadmachigai);
        MenusTest.assertStarted(screen, KokomachigaiActivity.class);
        // With the passport, the same try leaves slot 3 at 0.
        assertEquals(0, getInt("ninjin_power3", "ninjinpower3"));
    }
}
