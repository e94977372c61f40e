/*
 * Checks the onigiri stamina gate of the explanation screens through clicks and preference values.
 * The first test spends slots 3, 2 and 1 on one screen, reading each slot's flag from its own
 * preference file. It then shows that with every slot spent the try button opens a limit dialog
 * whose passport path reaches PassportActivity, and that a nonzero chipdate lets the try through
 * again. The second test walks a table of every explanation screen, clearing slot 3 before each
 * row so each try passes the gate. It then checks each row's game, rules dialog and hub.
 */
package com.lanvanor.brain_training_puzzle_game_hawaii;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import org.junit.Test;

/** The stamina gate that all 33 explanation screens share, their games, hubs and rules dialogs. */
public class StaminaGateTest extends ScreenTest {
    /**
     * Icon ids in slot order, so ICONS[0] is onigiri 1.
     */
    private static final int[] ICONS = {R.id.power1, R.id.power2, R.id.power3};

    /** Onigiri 1..3: shown while its slot is unused. */
    private static void assertIcons(Activity screen, boolean one, boolean two, boolean three) {
        // Packs the flags so the loop pairs shown[slot] with ICONS[slot]; for example (true, true,
        // false) expects onigiri 1 and 2 visible and onigiri 3 invisible.
        boolean[] shown = {one, two, three};
        for (int slot = 0; slot < 3; slot++) {
            // A spent slot is expected as INVISIBLE, not GONE, so the remaining icons keep their
            // places in the layout.
            assertEquals("onigiri " + (slot + 1), shown[slot] ? View.VISIBLE : View.INVISIBLE,
                    screen.findViewById(ICONS[slot]).getVisibility());
        }
    }

    /**
     * Expects all three slots unused at the start. The steps run in a fixed order: spend every
     * slot, hit the limit, follow the passport path, then set the chip. The chip step is
     * meaningful only because every slot is already stored as spent.
     */
    @Test
    public void triesSpendOnigiriThreeTwoOneThenTheLimitLeadsToThePassportUnlessTheChipIsSet() {
        // Slots are spent from 3 down to 1. Trace slot = 2: onigiri 3 went in the pass before, so
        // icons (true, true, false) are expected. After this try, slots 3 and 2 read 1 and slot 1
        // reads 0, because other >= slot.
        for (int slot = 3; slot >= 1; slot--) {
            Activity screen = launch(DiamondmachigaisetumeiActivity.class);
            assertIcons(screen, true, slot >= 2, slot == 3);
            click(screen, R.id.try_diamondmachigai);
            MenusTest.assertStarted(screen, DiamondmachigaiActivity.class);
            // Each slot has its own file and key, ninjin_power N with ninjinpower N; 1 marks the
            // slot spent, and an unset key reads 0 through getInt.
            for (int other = 1; other <= 3; other++) {
                assertEquals("slot " + other, other >= slot ? 1 : 0,
                        getInt("ninjin_power" + other, "ninjinpower" + other));
            }
        }

        // All three slots now read 1, so a freshly launched screen must show no onigiri.
        Activity screen = launch(DiamondmachigaisetumeiActivity.class);
        assertIcons(screen, false, false, false);
        click(screen, R.id.try_diamondmachigai);
        // At the limit the try button must start nothing and show a dialog instead.
        assertNull(shadowOf(screen).getNextStartedActivity());
        Dialog limit = dialog();
        assertTrue(limit.isShowing());
        // play_passport must close the limit dialog. to_charge_passport is then looked up in
        // whichever dialog was shown last, and clicking it must lead to PassportActivity.
        clickInDialog(R.id.play_passport);
        assertFalse(limit.isShowing());
        clickInDialog(R.id.to_charge_passport);
        follow(screen, PassportActivity.class);

        // The slot flags are left at 1, so only the chip can let the try through and show all
        // three onigiri.
        setInt("chip_date", "chipdate", 1);
        screen = launch(DiamondmachigaisetumeiActivity.class);
        assertIcons(screen, true, true, true);
        click(screen, R.id.try_diamondmachigai);
        MenusTest.assertStarted(screen, DiamondmachigaiActivity.class);
    }

    /**
     * Each row: explanation screen, try button, its game, menu button, its hub, and its rules
     * dialog's open and close buttons (0 where it has none). Every try spends onigiri 3.
     */
    @Test
    public void everyExplanationScreenStartsItsOwnGameReturnsToItsHubAndShowsItsRules() {
        // Object[] rows let classes and ids share one table; ids are autoboxed as Integer and cast
        // back below. A 0 in columns 5 and 6 means no rules dialog, which works because Android
        // never assigns resource id 0.
        Object[][] rows = {
            {AlohakatachisetumeiActivity.class, R.id.try_alohakatachi, AlohakatachiActivity.class,
                R.id.alohakatachisetumei_menu, Aloha1oafuActivity.class, 0, 0},
            {AlohamachigaisetumeiActivity.class, R.id.try_alohamachigai, AlohamachigaiActivity.class,
                R.id.alohamachigaisetumei_menu, Aloha1oafuActivity.class, 0, 0},
            {AlohaminigamesetumeiActivity.class, R.id.try_alohaminigame, Alohamondai1Activity.class,
                R.id.alohaminigamesetumei_menu, Aloha1oafuActivity.class,
                R.id.to_alohaminigamerule, R.id.close_alohaminigamerule},
            {DiamondkatachisetumeiActivity.class, R.id.try_diamondkatachi, DiamondkatachipuzzleActivity.class,
                R.id.diamondkatachisetumei_menu, DiamondsyoukaiActivity.class, 0, 0},
            {DiamondmachigaisetumeiActivity.class, R.id.try_diamondmachigai, DiamondmachigaiActivity.class,
                R.id.diamondmachigaisetumei_menu, DiamondsyoukaiActivity.class, 0, 0},
            {Diamondmondai1setumeiActivity.class, R.id.try_diamondminigame, Diamondminigame2Activity.class,
                R.id.diamondminigamesetumei_menu, DiamondsyoukaiActivity.class,
                R.id.to_diamondminigamerule, R.id.close_diamondminigamerule},
            {HanaumakatachisetumeiActivity.class, R.id.try_hanaumakatachi, HanaumakatachipuzzleActivity.class,
                R.id.hanaumakatachisetumei_menu, HanaumasyoukaiActivity.class, 0, 0},
            {HanaumamachigaisetumeiActivity.class, R.id.try_hanaumamachigai, HanaumamachigaiActivity.class,
                R.id.hanaumamachigaisetumei_menu, HanaumasyoukaiActivity.class, 0, 0},
            {Hanaumamondai1setumeiActivity.class, R.id.try_hanaumaminigame, Hanaumamondai1Activity.class,
                R.id.hanaumaminigamesetumei_menu, HanaumasyoukaiActivity.class,
                R.id.to_hanaumaminigamerule, R.id.close_hanaumaminigamerule},
            {HawaiiislandbeachwalksetumeiActivity.class, R.id.try_hawaiibeachwalk,
                HawaiiislandbeachwalkActivity.class, R.id.beachwalksetumei_menu, HawaiiislandsyoukaiActivity.class,
                R.id.to_hawaiibeachwalkrule, R.id.close_hawaiibeachwalkgamerule},
            {HawaiiislandirowakesetumeiActivity.class, R.id.try_hawaiiislandirowake,
                HawaiiislandirowakeActivity.class, R.id.hawaiiislandirowakesetumei_menu,
                HawaiiislandsyoukaiActivity.class, R.id.to_hawaiiislandirowakerule, R.id.close_hawaiirowakerule},
            {HawaiiislandlocomocosetumeiActivity.class, R.id.try_hawaiilocomoco, HawaiirokomokoActivity.class,
                R.id.locomocosetumei_menu, HawaiiislandsyoukaiActivity.class,
                R.id.to_hawaiilocomocorule, R.id.close_hawaiilocomocorule},
            {KairuakatachipuzzlesetumeiActivity.class, R.id.try_kairuakatachi, KairuakatachipuzzleActivity.class,
                R.id.kairuakatachisetumei_menu, KairuasyoukaiActivity.class, 0, 0},
            {KairuamachigaisetumeiActivity.class, R.id.try_kairuamachigai, KairuamachigaiActivity.class,
                R.id.kairuamachigaisetumei_menu, KairuasyoukaiActivity.class, 0, 0},
            {Kairuamondai1setumeiActivity.class, R.id.try_kairuaminigame, Kairuamondai11Activity.class,
                R.id.kairuaminigamesetumei_menu, KairuasyoukaiActivity.class,
                R.id.to_kairuaminigamerule, R.id.close_kairuaminigamerule},
            {KokokatachipuzzlesetumeiActivity.class, R.id.try_kokokatachi, KokokatachipuzzzleActivity.class,
                R.id.kokokatachisetumei_menu, KokosyoukaiActivity.class, 0, 0},
            {KokomachigaisetumeiActivity.class, R.id.try_kokoheadmachigai, KokomachigaiActivity.class,
                R.id.kokomachigaisetumei_menu, KokosyoukaiActivity.class, 0, 0},
            {Kokomondai1setumeiActivity.class, R.id.try_kokominigame, Kokomondai1Activity.class,
                R.id.kokominigamesetumei_menu, KokosyoukaiActivity.class,
                R.id.to_kokominigamerule, R.id.close_kokominigamerule},
            {KuaroakatachipuzzlesetumeiActivity.class, R.id.try_kuaroakatachi, KuaroakatachipuzzleActivity.class,
                R.id.kuaroakatachisetumei_menu, KuaroasyoukaiActivity.class, 0, 0},
            {KuaroamachigaisetumeiActivity.class, R.id.try_kuaroamachigai, KuaroamachigaiActivity.class,
                R.id.kuaroamachigaisetumei_menu, KuaroasyoukaiActivity.class, 0, 0},
            {Kuaroamondai1setumeiActivity.class, R.id.try_kuaroaminigame, Kuaroamondai12Activity.class,
                R.id.kuaroaminigamesetumei_menu, KuaroasyoukaiActivity.class,
                R.id.to_kuaroaminigamerule, R.id.close_kuaroaminigamerule},
            {MasaradakatachisetumeiActivity.class, R.id.try_masaradakatachi, MasaradakatachipuzzleActivity.class,
                R.id.marasadakatachisetumei_menu, MarasadasyoukaiActivity.class, 0, 0},
            {MasaradamachigaisetumeiActivity.class, R.id.try_masaradamachigai, MasaradamachigaiActivity.class,
                R.id.masaradamachigaisetumei_menu, MarasadasyoukaiActivity.class, 0, 0},
            {Masaradamondai1setumeiActivity.class, R.id.try_masaradaminigame, Masaradamondai11Activity.class,
                R.id.masaradaminigamesetumei_menu, MarasadasyoukaiActivity.class,
                R.id.to_masaradaminigamerule, R.id.close_masaradaminigamerule},
            {MauifruitsetumeiActivity.class, R.id.try_mauifruit, MauifruitActivity.class,
                R.id.mauifruitsetumei_menu, MauisyoukaiActivity.class,
                R.id.to_mauifruitrule, R.id.close_mauifruitgamerule},
            {MauiirowakesetumeiActivity.class, R.id.try_mauiirowake, MauiirowakeActivity.class,
                R.id.mauiirowakesetumei_menu, MauisyoukaiActivity.class,
                R.id.to_mauiirowakerule, R.id.close_mauiirowakerule},
            {MauikujiramachigaisetumeiActivity.class, R.id.try_mauikujiramachigai,
                MauikujiramachigaiActivity.class, R.id.mauikujirasetumei_menu, MauisyoukaiActivity.class, 0, 0},
            {SealifekatachipuzzlesetumeiActivity.class, R.id.try_sealifekatachi, SealifekatachipuzzleActivity.class,
                R.id.sealifekatachisetumei_menu, SealifesyoukaiActivity.class, 0, 0},
            {SealifemachigaisetumeiActivity.class, R.id.try_sealifemachigai, SealifemachigaiActivity.class,
                R.id.sealifemachigaisetumei_menu, SealifesyoukaiActivity.class, 0, 0},
            {Sealifemondai1setumeiActivity.class, R.id.try_sealifeminigame, Sealifemondai11Activity.class,
                R.id.sealifeminigamesetumei_menu, SealifesyoukaiActivity.class,
                R.id.to_sealifeminigamerule, R.id.close_sealifeminigamerule},
            {WaikikikatachisetumeiActivity.class, R.id.try_waikikikatachi, WaikikikatachipuzzleActivity.class,
                R.id.waikikikatachisetumei_menu, WaikikisetumeiActivity.class, 0, 0},
            {WaikikimachigaisetumeiActivity.class, R.id.try_waikikimachigai, WaikikimachigaiActivity.class,
                R.id.waikikimachigaisetumei_menu, WaikikisetumeiActivity.class, 0, 0},
            {Waikikimondai1setumeiActivity.class, R.id.try_waikikiminigame, Waikikimondai1Activity.class,
                R.id.waikikiminigamesetumei_menu, WaikikisetumeiActivity.class,
                R.id.to_waikikiminigamerule, R.id.close_waikikiminigamerule},
        };
        // Pins the table size, so a dropped or added row fails here instead of quietly changing
        // what is covered.
        assertEquals(33, rows.length);
        for (Object[] row : rows) {
            // Without this reset the rows would use up slots 3, 2 and 1 in turn, and the fourth
            // row's try would meet the limit dialog instead of starting its game.
            setInt("ninjin_power3", "ninjinpower3", 0);
            @SuppressWarnings("unchecked")
            Activity screen = launch((Class<? extends Activity>) row[0]);
            // The simple class name labels each assertion, so a failing row names its screen.
            String name = screen.getClass().getSimpleName();
            // Rows with rules open the dialog, check that it shows, and close it with its own
            // button, so the try below is pressed with no dialog left showing.
            if ((Integer) row[5] != 0) {
                click(screen, (Integer) row[5]);
                Dialog rules = dialog();
                assertTrue(name, rules.isShowing());
                clickInDialog((Integer) row[6]);
                assertFalse(name, rules.isShowing());
            }
            // The try must start the game in column 2 and set slot 3 to 1.
            click(screen, (Integer) row[1]);
            MenusTest.assertStarted(screen, (Class<?>) row[2]);
            assertEquals(name, 1, getInt("ninjin_power3", "ninjinpower3"));
            // The same screen's menu button must then start the hub in column 4.
            click(screen, (Integer) row[3]);
            MenusTest.assertStarted(screen, (Class<?>) row[4]);
        }
    }
}
