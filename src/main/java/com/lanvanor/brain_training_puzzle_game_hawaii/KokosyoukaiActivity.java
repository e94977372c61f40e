package com.lanvanor.brain_training_puzzle_game_hawaii;

import android.os.Bundle;

/**
 * Koko Head introduction screen. It shows the saved pine score and links to each Koko Head
 * explanation screen, the gacha and home.
 */
public class KokosyoukaiActivity extends HubActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kokosyoukai);
        // Must follow setContentView, because it looks up pinetotal in this layout.
        startHub();
        //ミニゲーム、間違い探し、形の説明、ガチャ、ホームに飛ぶ
        goTo(findViewById(R.id.to_kokominigame), Kokomondai1setumeiActivity.class);
        goTo(findViewById(R.id.to_kokofind), KokomachigaisetumeiActivity.class);
        goTo(findViewById(R.id.to_kokoblock), KokokatachipuzzlesetumeiActivity.class);
        goTo(findViewById(R.id.koko_gacya), PinegacyaActivity.class);
        // Home here is the Oahu menu, not the island page that the Hawaii Island hub links to.
        goTo(findViewById(R.id.koko_home), Hawaiimenu1Activity.class);
    }
}
