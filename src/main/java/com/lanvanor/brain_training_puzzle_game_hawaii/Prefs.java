package com.lanvanor.brain_training_puzzle_game_hawaii;

import android.content.Context;
import android.content.SharedPreferences;

/** The premium (passport) flag, kept in SharedPreferences: 1 once the passport is bought. */
public class Prefs {
    private final SharedPreferences preferences;

    public Prefs(Context context) {
        preferences = context.getSharedPreferences("premium", Context.MODE_PRIVATE);
    }

    public int getPremium() {
        // Reads 0 while nothing is stored, so a fresh install counts as not bought.
        return preferences.getInt("premium", 0);
    }

    public void setPremium(int premium) {
        preferences.edit().putInt("premium", premium).apply();
    }
}
