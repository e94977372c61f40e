/*
 * Shows the Waikiki shape puzzle's explanation layout and passes its try button, paired with
 * WaikikikatachipuzzleActivity, and its menu button, paired with WaikikisetumeiActivity, to the
 * inherited startGate.
 */
package com.lanvanor.brain_training_puzzle_game_hawaii;

import android.os.Bundle;

/**
 * Explanation screen for the Waikiki shape puzzle.
 */
public class WaikikikatachisetumeiActivity extends StaminaGateActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_waikikikatachisetumei);
        startGate(R.id.try_waikikikatachi, WaikikikatachipuzzleActivity.class,
                R.id.waikikikatachisetumei_menu, WaikikisetumeiActivity.class);
    }
}
