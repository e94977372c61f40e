package com.lanvanor.brain_training_puzzle_game_hawaii;

import android.os.Bundle;

/**
 * Hawaii Island introduction screen. It shows the saved pine score and links to each Hawaii Island
 * explanation screen, the gacha and the island page (Hawaiimenu2Activity).
 */
public class HawaiiislandsyoukaiActivity extends HubActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hawaiiislandsyoukai);
        // startHub looks up pinetotal in this layout, so it must follow setContentView.
        startHub();
        //ビーチウォーク、色分け、ロコモコの説明、ガチャ、島のページに飛ぶ
        goTo(findViewById(R.id.to_hawaiibeachwalk), HawaiiislandbeachwalksetumeiActivity.class);
        goTo(findViewById(R.id.to_hawaiiirowake), HawaiiislandirowakesetumeiActivity.class);
        goTo(findViewById(R.id.to_hawaiilocomoco), HawaiiislandlocomocosetumeiActivity.class);
        // Every hub links to the same gacha screen.
        goTo(findViewById(R.id.hawaii_gacya), PinegacyaActivity.class);
        goTo(findViewById(R.id.hawaii_home), Hawaiimenu2Activity.class);
    }
}
