/*
 * Loco moco explanation screen: its try button must pass the shared use gate before it opens
 * HawaiirokomokoActivity, and another button opens the rules dialog.
 */
package com.lanvanor.brain_training_puzzle_game_hawaii;

import android.os.Bundle;

/**
 * Explanation screen for the loco moco memory game, with its rules dialog.
 */
public class HawaiiislandlocomocosetumeiActivity extends StaminaGateActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hawaiiislandlocomocosetumei);
        // Runs after setContentView, because startGate finds its buttons in the layout just set.
        startGate(R.id.try_hawaiilocomoco, HawaiirokomokoActivity.class,
                R.id.locomocosetumei_menu, HawaiiislandsyoukaiActivity.class);
        rulesDialog(R.layout.dialog_hawaiilocomocorule, R.id.to_hawaiilocomocorule, R.id.close_hawaiilocomocorule);
    }
}
