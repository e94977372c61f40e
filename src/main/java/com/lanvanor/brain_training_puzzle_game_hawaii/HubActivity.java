package com.lanvanor.brain_training_puzzle_game_hawaii;

import android.content.SharedPreferences;
import android.widget.TextView;

/**
 * An introduction ("syoukai") hub of the new screens: the saved pine score and buttons to the
 * explanation screens, the gacha and home. A hub sets its layout, calls startHub and links its buttons.
 */
public abstract class HubActivity extends FullScreenActivity {

    /** Hides the bars and shows the pine score of the layout just set. */
    protected void startHub() {
        hideSystemBar();
        // Every hub layout needs a pinetotal view, because it is used here without a check.
        TextView pinetotal = findViewById(R.id.pinetotal);
        // This is the same Pine_Data Score that the clear dialogs add to. It reads 0 before the
        // first reward.
        SharedPreferences data3 = getSharedPreferences("Pine_Data", MODE_PRIVATE);
        // The text shows " × " followed by the score, for example " × 12" when the score is 12.
        pinetotal.setText(" \u00d7 " + data3.getInt("Score", 0));
    }
}
