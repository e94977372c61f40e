package com.lanvanor.brain_training_puzzle_game_hawaii;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;

/** The title screen, the Koko Head and Hawaii Island hubs, four explanation screens, review, passport. */
public class MissingScreensTest extends ScreenTest {
    @After
    public void storeUnpaid() {
        PassportStore.answerPaidForTests(false);
    }

    /** Clicks the button and checks which screen it started, without opening that screen. */
    private static void assertStarts(Activity from, int button, Class<?> expected) {
        click(from, button);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(expected.getSimpleName() + " not started", next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
    }

    @Test
    public void kokoHeadHubShowsPinesAndLeadsToItsScreens() {
        setInt("Pine_Data", "Score", 7);
        Hawaiimenu1Activity menu = launch(Hawaiimenu1Activity.class);
        click(menu, R.id.to_kokohead);
        idle(1100);
        KokosyoukaiActivity hub = follow(menu, KokosyoukaiActivity.class);
        assertEquals(" \u00d7 7", ((TextView) hub.findViewById(R.id.pinetotal)).getText().toString());
        assertStarts(hub, R.id.to_kokominigame, Kokomondai1setumeiActivity.class);
        assertStarts(hub, R.id.to_kokofind, KokomachigaisetumeiActivity.class);
        assertStarts(hub, R.id.to_kokoblock, KokokatachipuzzlesetumeiActivity.class);
        assertStarts(hub, R.id.koko_gacya, PinegacyaActivity.class);
        assertStarts(hub, R.id.koko_home, Hawaiimenu1Activity.class);
    }

    @Test
    public void hawaiiIslandHubShowsPinesAndLeadsToItsScreens() {
        setInt("Pine_Data", "Score", 4);
        setInt("hawaii_ticket", "hawaiiticket", 1);
        Hawaiimenu2Activity islands = launch(Hawaiimenu2Activity.class);
        click(islands, R.id.to_hawaiiisland);
        idle(2000);
        HawaiiislandsyoukaiActivity hub = follow(islands, HawaiiislandsyoukaiActivity.class);
        assertEquals(" \u00d7 4", ((TextView) hub.findViewById(R.id.pinetotal)).getText().toString());
        assertStarts(hub, R.id.to_hawaiibeachwalk, HawaiiislandbeachwalksetumeiActivity.class);
        assertStarts(hub, R.id.to_hawaiiirowake, HawaiiislandirowakesetumeiActivity.class);
        assertStarts(hub, R.id.to_hawaiilocomoco, HawaiiislandlocomocosetumeiActivity.class);
        assertStarts(hub, R.id.hawaii_gacya, PinegacyaActivity.class);
        assertStarts(hub, R.id.hawaii_home, Hawaiimenu2Activity.class);
    }

    /** Opens the explanation screen from its hub, tries once (spending slot 3) and goes back to the hub. */
    private static void tryOnceAndBack(Class<? extends Activity> hubClass, int toScreen,
            Class<? extends Activity> screenClass, int tryButton, Class<?> game, int menu) {
        Activity hub = launch(hubClass);
        click(hub, toScreen);
        Activity screen = follow(hub, screenClass);
        assertStarts(screen, tryButton, game);
        assertEquals(1, getInt("ninjin_power3", "ninjinpower3"));
        assertEquals(0, getInt("ninjin_power2", "ninjinpower2"));
        assertStarts(screen, menu, hubClass);
    }

    @Test
    public void waikikiShapeExplanationTriesPuzzleAndReturnsToHub() {
        tryOnceAndBack(WaikikisetumeiActivity.class, R.id.to_waikikiblock, WaikikikatachisetumeiActivity.class,
                R.id.try_waikikikatachi, WaikikikatachipuzzleActivity.class, R.id.waikikikatachisetumei_menu);
    }

    @Test
    public void waikikiFindExplanationTriesGameAndReturnsToHub() {
        tryOnceAndBack(WaikikisetumeiActivity.class, R.id.to_waikikifind, WaikikimachigaisetumeiActivity.class,
                R.id.try_waikikimachigai, WaikikimachigaiActivity.class, R.id.waikikimachigaisetumei_menu);
    }

    @Test
    public void kokoMiniGameExplanationTriesGameAndReturnsToHub() {
        tryOnceAndBack(KokosyoukaiActivity.class, R.id.to_kokominigame, Kokomondai1setumeiActivity.class,
                R.id.try_kokominigame, Kokomondai1Activity.class, R.id.kokominigamesetumei_menu);
    }

    @Test
    public void locoMocoExplanationTriesGameAndReturnsToHub() {
        tryOnceAndBack(HawaiiislandsyoukaiActivity.class, R.id.to_hawaiilocomoco,
                HawaiiislandlocomocosetumeiActivity.class, R.id.try_hawaiilocomoco, HawaiirokomokoActivity.class,
                R.id.locomocosetumei_menu);
    }

    @Test
    public void rulesDialogsOpenAndClose() {
        Activity koko = launch(Kokomondai1setumeiActivity.class);
        click(koko, R.id.to_kokominigamerule);
        assertTrue(dialog().isShowing());
        clickInDialog(R.id.close_kokominigamerule);
        assertFalse(dialog().isShowing());

        Activity loco = launch(HawaiiislandlocomocosetumeiActivity.class);
        click(loco, R.id.to_hawaiilocomocorule);
        assertTrue(dialog().isShowing());
        clickInDialog(R.id.close_hawaiilocomocorule);
        assertFalse(dialog().isShowing());
    }

    @Test
    public void slotsAreSpentThreeTwoOneThenTheLimitLeadsToAnUnpaidPurchase() {
        Activity screen = launch(Kokomondai1setumeiActivity.class);
        assertStarts(screen, R.id.try_kokominigame, Kokomondai1Activity.class);
        assertStarts(screen, R.id.try_kokominigame, Kokomondai1Activity.class);
        assertEquals(1, getInt("ninjin_power2", "ninjinpower2"));
        assertEquals(0, getInt("ninjin_power1", "ninjinpower1"));
        assertStarts(screen, R.id.try_kokominigame, Kokomondai1Activity.class);
        assertEquals(1, getInt("ninjin_power1", "ninjinpower1"));

        click(screen, R.id.try_kokominigame);
        assertNull(shadowOf(screen).getNextStartedActivity());
        clickInDialog(R.id.play_passport);
        clickInDialog(R.id.to_charge_passport);
        PassportActivity passport = follow(screen, PassportActivity.class);

        click(passport, R.id.buy_passport);
        assertNull(shadowOf(passport).getNextStartedActivity());
        assertEquals("The purchase did not go through.",
                ((TextView) passport.findViewById(R.id.passport_message)).getText().toString());
        assertEquals(0, new Prefs(passport).getPremium());
        assertStarts(passport, R.id.passport_home, Hawaiimenu1Activity.class);
    }

    @Test
    public void withTheChipEveryTryIsFree() {
        setInt("chip_date", "chipdate", 1);
        Activity screen = launch(WaikikimachigaisetumeiActivity.class);
        assertStarts(screen, R.id.try_waikikimachigai, WaikikimachigaiActivity.class);
        assertEquals(0, getInt("ninjin_power3", "ninjinpower3"));
    }

    @Test
    public void paidPurchaseMakesThePlayerPremiumWithUnlimitedPlays() {
        PassportStore.answerPaidForTests(true);
        PassportActivity passport = launch(PassportActivity.class);
        click(passport, R.id.buy_passport);
        follow(passport, Hawaiimenu1Activity.class);
        assertEquals(1, new Prefs(passport).getPremium());
        assertEquals(1, getInt("chip_date", "chipdate"));
    }

    @Test
    public void reviewScreenLeadsHomeAndToTheIslands() {
        Hawaiimenu1Activity menu = launch(Hawaiimenu1Activity.class);
        click(menu, R.id.to_review);
        idle(6100);
        NexttripActivity review = follow(menu, NexttripActivity.class);
        assertStarts(review, R.id.nexttrip_home, Hawaiimenu1Activity.class);
        assertStarts(review, R.id.to_nexttrip, Hawaiimenu2Activity.class);
    }
}
