package com.lanvanor.brain_training_puzzle_game_hawaii;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

/**
 * Passport (premium) purchase screen, opened by every to_charge_passport button. The buy button
 * asks the store for the purchase; once paid, the premium flag is saved and the Oahu menu, which
 * makes every play free while it is set, opens. An unpaid answer stores nothing.
 */
public class PassportActivity extends FullScreenActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_passport);
        hideSystemBar();

        //購入ボタン
        ImageButton buyButton = findViewById(R.id.buy_passport);
        buyButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Only a true result saves the flag, and it is saved before the Oahu menu opens,
                // so the menu reads 1.
                if (PassportStore.buyPassport()) {
                    new Prefs(PassportActivity.this).setPremium(1);
                    Intent intent = new Intent(PassportActivity.this, Hawaiimenu1Activity.class);
                    startActivity(intent);
                } else {
                    TextView message = findViewById(R.id.passport_message);
                    // A failed purchase leaves this screen open, so the button can be pressed
                    // again.
                    message.setText("The purchase did not go through.");
                }
            }
        });

        //ホームへ
        goTo(findViewById(R.id.passport_home), Hawaiimenu1Activity.class);
    }
}
