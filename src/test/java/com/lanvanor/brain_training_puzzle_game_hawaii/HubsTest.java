/*
 * Checks the eleven area hubs in one table-driven pass: each row names a hub, the menu its home
 * button returns to, three game buttons with the explanation screen each opens, and its gacha and
 * home buttons. For each row the pine score is set to a fresh value before the hub is launched,
 * the pine label is compared against it, then each button is clicked and the started screen is
 * checked with MenusTest.assertStarted. The nine Oahu hubs return to Hawaiimenu1Activity and the
 * Maui and Hawaii hubs to Hawaiimenu2Activity.
 */
package com.lanvanor.brain_training_puzzle_game_hawaii;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;

/** The eleven area hubs: pine total, three explanation screens, gacha and home. */
public class HubsTest extends ScreenTest {
    @Test
    public void everyHubShowsThePinesAndLeadsToItsScreens() {
        // Columns: 0 hub, 1 home target, 2/4/6 game button ids, 3/5/7 the screens they start, 8
        // gacha button, 9 home button.
        Object[][] rows = {
            {WaikikisetumeiActivity.class, Hawaiimenu1Activity.class,
                R.id.to_waikikiminigame, Waikikimondai1setumeiActivity.class,
                R.id.to_waikikifind, WaikikimachigaisetumeiActivity.class,
                R.id.to_waikikiblock, WaikikikatachisetumeiActivity.class, R.id.waikiki_gacya, R.id.waikiki_home},
            {Aloha1oafuActivity.class, Hawaiimenu1Activity.class,
                R.id.to_alohaminigame, AlohaminigamesetumeiActivity.class,
                R.id.to_alohafind, AlohamachigaisetumeiActivity.class,
                R.id.to_alohablock, AlohakatachisetumeiActivity.class, R.id.aloha_gacya, R.id.aloha_home},
            {DiamondsyoukaiActivity.class, Hawaiimenu1Activity.class,
                R.id.to_diamondminigame, Diamondmondai1setumeiActivity.class,
                R.id.to_diamondfind, DiamondmachigaisetumeiActivity.class,
                R.id.to_diamondblock, DiamondkatachisetumeiActivity.class, R.id.daiyamond_gacya, R.id.diamond_home},
            {MarasadasyoukaiActivity.class, Hawaiimenu1Activity.class,
                R.id.to_masaradaminigame, Masaradamondai1setumeiActivity.class,
                R.id.to_masaradafind, MasaradamachigaisetumeiActivity.class,
                R.id.to_masaradablock, MasaradakatachisetumeiActivity.class, R.id.masarada_gacya, R.id.masarada_home},
            {HanaumasyoukaiActivity.class, Hawaiimenu1Activity.class,
                R.id.to_hanaumaminigame, Hanaumamondai1setumeiActivity.class,
                R.id.to_hanaumafind, HanaumamachigaisetumeiActivity.class,
                R.id.to_hanaumablock, HanaumakatachisetumeiActivity.class, R.id.hanauma_gacya, R.id.hanauma_home},
            {KokosyoukaiActivity.class, Hawaiimenu1Activity.class,
                R.id.to_kokominigame, Kokomondai1setumeiActivity.class,
                R.id.to_kokofind, KokomachigaisetumeiActivity.class,
                R.id.to_kokoblock, KokokatachipuzzlesetumeiActivity.class, R.id.koko_gacya, R.id.koko_home},
            {SealifesyoukaiActivity.class, Hawaiimenu1Activity.class,
                R.id.to_sealifeminigame, Sealifemondai1setumeiActivity.class,
                R.id.to_sealifefind, SealifemachigaisetumeiActivity.class,
                R.id.to_sealifeblock, SealifekatachipuzzlesetumeiActivity.class, R.id.sealife_gacya, R.id.sealife_home},
            {KairuasyoukaiActivity.class, Hawaiimenu1Activity.class,
                R.id.to_kairuaminigame, Kairuamondai1setumeiActivity.class,
                R.id.to_kairuafind, KairuamachigaisetumeiActivity.class,
                R.id.to_kairuablock, KairuakatachipuzzlesetumeiActivity.class, R.id.kairua_gacya, R.id.kairua_home},
            {KuaroasyoukaiActivity.class, Hawaiimenu1Activity.class,
                R.id.to_kuaroaminigame, Kuaroamondai1setumeiActivity.class,
                R.id.to_kuaroafind, KuaroamachigaisetumeiActivity.class,
                R.id.to_kuaroablock, KuaroakatachipuzzlesetumeiActivity.class, R.id.kuaroa_gacya, R.id.kuaroa_home},
            {MauisyoukaiActivity.class, Hawaiimenu2Activity.class,
                R.id.to_mauiirowake, MauiirowakesetumeiActivity.class,
                R.id.to_mauifruitgame, MauifruitsetumeiActivity.class,
                R.id.to_mauikujirafind, MauikujiramachigaisetumeiActivity.class, R.id.maui_gacya, R.id.maui_home},
            {HawaiiislandsyoukaiActivity.class, Hawaiimenu2Activity.class,
                R.id.to_hawaiibeachwalk, HawaiiislandbeachwalksetumeiActivity.class,
                R.id.to_hawaiiirowake, HawaiiislandirowakesetumeiActivity.class,
                R.id.to_hawaiilocomoco, HawaiiislandlocomocosetumeiActivity.class, R.id.hawaii_gacya, R.id.hawaii_home},
        };
        // The score rises by one per hub, 1 to 11, so a label left from the previous hub would
        // fail the check.
        int pines = 0;
        for (Object[] row : rows) {
            // Pre-increment: the first hub sees 1, not 0.
            setInt("Pine_Data", "Score", ++pines);
            // The table holds plain Objects, so the class must be cast back to an Activity type.
            @SuppressWarnings("unchecked")
            Activity hub = launch((Class<? extends Activity>) row[0]);
            // The hub's class name labels each failure.
            String name = hub.getClass().getSimpleName();
            // The label is space, multiplication sign, space, count; the third hub shows " × 3".
            assertEquals(name, " \u00d7 " + pines, ((TextView) hub.findViewById(R.id.pinetotal)).getText().toString());
            // game takes 2, 4 and 6: each button id sits in an even column and its target screen
            // in the next one.
            for (int game = 2; game <= 6; game += 2) {
                click(hub, (Integer) row[game]);
                // Each start is checked right after its own click, so every check sees only that
                // click's start.
                MenusTest.assertStarted(hub, (Class<?>) row[game + 1]);
            }
            click(hub, (Integer) row[8]);
            MenusTest.assertStarted(hub, PinegacyaActivity.class);
            click(hub, (Integer) row[9]);
            MenusTest.assertStarted(hub, (Class<?>) row[1]);
        }
    }
}
