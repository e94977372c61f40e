/*
 * Koko Head explanation screen: its try button must pass the shared use gate before it opens
 * Kokomondai1Activity, and another button opens the rules dialog.
 */
package com.lanvanor.brain_training_puzzle_game_hawaii;

import android.os.Bundle;

/**
 * Explanation screen for the Koko Head mini game, with its rules dialog.
 */
public class Kokomondai1setumeiActivity extends StaminaGateActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kokomondai1setumei);
        startGate(R.id.try_kokominigame, Kokomondai1Activity.class,
                R.id.kokominigamesetumei_menu, KokosyoukaiActivity.class);
        // Also needs the layout set first, because it finds its open button there.
        rulesDialog(R.layout.dialog_kokominigamerule, R.id.to_kokominigamerule, R.id.close_kokominigamerule);
    }
}
