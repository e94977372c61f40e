/*
 * Shows the Waikiki spot-the-difference explanation layout and passes its try button, paired with
 * WaikikimachigaiActivity, and its menu button, paired with WaikikisetumeiActivity, to the
 * inherited startGate.
 */
package com.lanvanor.brain_training_puzzle_game_hawaii;

import android.os.Bundle;

/**
 * Explanation screen for the Waikiki spot-the-difference puzzle.
 */
public class WaikikimachigaisetumeiActivity extends StaminaGateActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_waikikimachigaisetumei);
        startGate(R.id.try_waikikimachigai, WaikikimachigaiActivity.class,
                R.id.waikikimachigaisetumei_menu, WaikikisetumeiActivity.class);
    }
}
