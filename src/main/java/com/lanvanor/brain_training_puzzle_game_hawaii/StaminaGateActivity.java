package com.lanvanor.brain_training_puzzle_game_hawaii;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatDialog;

/**
 * The explanation screen of a new game. With the chip (chipdate 1) every try is free; otherwise each
 * try spends one of the three shared uses, in the order 3, 2, 1, and when all are spent the limit
 * dialog leads to the passport. A screen sets its layout, calls startGate and, if it has one,
 * rulesDialog.
 */
public abstract class StaminaGateActivity extends FullScreenActivity {
    //chipのSF (1=パスポート購入済み)
    private int chipok;
    // Each flag is 1 once its use has been spent and 0 while it is still available.
    private int ninjin1flag = 0;
    private int ninjin2flag = 0;
    private int ninjin3flag = 0;
    private Class<?> game;

    /** Starts the gate on the layout just set: the button tryId starts game, menuId opens hub. */
    protected void startGate(int tryId, Class<?> game, int menuId, Class<?> hub) {
        // Kept in a field, because the try listener starts the game later.
        this.game = game;
        hideSystemBar();

        // Only 1 unlocks unlimited play and only 0 takes the use path; any other value makes the
        // try button do nothing, as on the other explanation screens.
        chipok = getSharedPreferences("chip_date", MODE_PRIVATE).getInt("chipdate", 0);
        // There is one preference file per use, and every screen with this gate reads the same
        // three, so a use spent here is gone on every screen.
        ninjin1flag = getSharedPreferences("ninjin_power1", MODE_PRIVATE).getInt("ninjinpower1", 0);
        ninjin2flag = getSharedPreferences("ninjin_power2", MODE_PRIVATE).getInt("ninjinpower2", 0);
        ninjin3flag = getSharedPreferences("ninjin_power3", MODE_PRIVATE).getInt("ninjinpower3", 0);

        //使った人参パワーは非表示にする。チップがあれば全部表示
        ImageView IMG_onigiri1 = findViewById(R.id.power1);
        ImageView IMG_onigiri2 = findViewById(R.id.power2);
        ImageView IMG_onigiri3 = findViewById(R.id.power3);
        // The images go in the spending order, power3 first and then 2 and 1. With the chip, all
        // three stay shown.
        if (ninjin3flag == 1 && chipok != 1) {
            IMG_onigiri3.setVisibility(View.INVISIBLE);
        }
        if (ninjin2flag == 1 && chipok != 1) {
            IMG_onigiri2.setVisibility(View.INVISIBLE);
        }
        if (ninjin1flag == 1 && chipok != 1) {
            IMG_onigiri1.setVisibility(View.INVISIBLE);
        }

        //制限確認ダイアログとパスポートダイアログ
        final AppCompatDialog dialog80 = newDialog(R.layout.playseigen_setumei);
        // Both dialogs are built once per screen and reused on every press.
        final AppCompatDialog dialog55 = newDialog(R.layout.passport_center);
        // The buttons are looked up in the dialog's own layout, not in the activity's.
        goTo(dialog80.findViewById(R.id.play_home), Hawaiimenu1Activity.class);
        dialog80.findViewById(R.id.play_passport).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The limit dialog closes first, so only the passport dialog remains open.
                dialog80.dismiss();
                showDialog(dialog55);
            }
        });
        goTo(dialog55.findViewById(R.id.to_charge_passport), PassportActivity.class);
        goTo(dialog55.findViewById(R.id.pass_home), Hawaiimenu1Activity.class);

        //やってみるボタン
        ImageButton tryButton = findViewById(tryId);
        tryButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (chipok == 1) {
                    // The chip path never writes any use flag.
                    startGame();
                } else if (chipok == 0) {
                    // The field is set as well as saved, so a second press here spends the next use.
                    if (ninjin3flag == 0) {
                        ninjin3flag = 1;
                        getSharedPreferences("ninjin_power3", MODE_PRIVATE).edit().putInt("ninjinpower3", ninjin3flag).apply();
                        startGame();
                    } else if (ninjin2flag == 0) {
                        // Example: with use 3 already spent, this press saves ninjinpower2 = 1 and
                        // starts the game. With all three spent, the limit dialog opens instead.
                        ninjin2flag = 1;
                        getSharedPreferences("ninjin_power2", MODE_PRIVATE).edit().putInt("ninjinpower2", ninjin2flag).apply();
                        startGame();
                    } else if (ninjin1flag == 0) {
                        ninjin1flag = 1;
                        getSharedPreferences("ninjin_power1", MODE_PRIVATE).edit().putInt("ninjinpower1", ninjin1flag).apply();
                        startGame();
                    } else {
                        // No use is spent and no game starts while the limit dialog shows.
                        showDialog(dialog80);
                    }
                }
            }
        });

        //メニューへ
        goTo(findViewById(menuId), hub);
    }

    //遊び方ルール説明ダイアログ　openIdで開きcloseIdで閉じる
    protected void rulesDialog(int layout, int openId, int closeId) {
        final AppCompatDialog ruleDialog = newDialog(layout);
        findViewById(openId).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                showDialog(ruleDialog);
            }
        });
        // closeId belongs to the dialog layout, so it is looked up on ruleDialog.
        ruleDialog.findViewById(closeId).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ruleDialog.dismiss();
            }
        });
    }

    private void startGame() {
        startActivity(new Intent(this, game));
    }
}
