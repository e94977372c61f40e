package com.lanvanor.brain_training_puzzle_game_hawaii;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;

/**
 * Explanation screen for the Koko Head mini game, with its rules dialog.
 * With the chip (chipdate 1) every try is free; otherwise each try spends one of the three shared
 * uses, in the order 3, 2, 1, and when all are spent the limit dialog leads to the passport.
 */
public class Kokomondai1setumeiActivity extends AppCompatActivity {
    //chipのSF (1=パスポート購入済み)
    private int chipok;
    // Each flag is 1 once its use has been spent and 0 while it is still available.
    private int ninjin1flag = 0;
    private int ninjin2flag = 0;
    private int ninjin3flag = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kokomondai1setumei);
        hideSystemBar();

        // Only 1 unlocks unlimited play and only 0 takes the use path; any other value makes the
        // try button do nothing, as on the other explanation screens.
        chipok = getSharedPreferences("chip_date", MODE_PRIVATE).getInt("chipdate", 0);
        ninjin1flag = getSharedPreferences("ninjin_power1", MODE_PRIVATE).getInt("ninjinpower1", 0);
        ninjin2flag = getSharedPreferences("ninjin_power2", MODE_PRIVATE).getInt("ninjinpower2", 0);
        ninjin3flag = getSharedPreferences("ninjin_power3", MODE_PRIVATE).getInt("ninjinpower3", 0);

        //使った人参パワーは非表示にする。チップがあれば全部表示
        ImageView IMG_onigiri1 = findViewById(R.id.power1);
        ImageView IMG_onigiri2 = findViewById(R.id.power2);
        ImageView IMG_onigiri3 = findViewById(R.id.power3);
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
        final AppCompatDialog dialog80 = new AppCompatDialog(this);
        dialog80.setContentView(R.layout.playseigen_setumei);
        fitWidth(dialog80);
        final AppCompatDialog dialog55 = new AppCompatDialog(this);
        dialog55.setContentView(R.layout.passport_center);
        fitWidth(dialog55);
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

        //遊び方ルール説明ダイアログ
        final AppCompatDialog ruleDialog = new AppCompatDialog(this);
        ruleDialog.setContentView(R.layout.dialog_kokominigamerule);
        fitWidth(ruleDialog);
        findViewById(R.id.to_kokominigamerule).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                showDialog(ruleDialog);
            }
        });
        ruleDialog.findViewById(R.id.close_kokominigamerule).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ruleDialog.dismiss();
            }
        });

        //やってみるボタン
        ImageButton tryButton = findViewById(R.id.try_kokominigame);
        tryButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (chipok == 1) {
                    startGame();
                } else if (chipok == 0) {
                    // The field is set as well as saved, so a second press here spends the next use.
                    if (ninjin3flag == 0) {
                        ninjin3flag = 1;
                        getSharedPreferences("ninjin_power3", MODE_PRIVATE).edit().putInt("ninjinpower3", ninjin3flag).apply();
                        startGame();
                    } else if (ninjin2flag == 0) {
                        ninjin2flag = 1;
                        getSharedPreferences("ninjin_power2", MODE_PRIVATE).edit().putInt("ninjinpower2", ninjin2flag).apply();
                        startGame();
                    } else if (ninjin1flag == 0) {
                        ninjin1flag = 1;
                        getSharedPreferences("ninjin_power1", MODE_PRIVATE).edit().putInt("ninjinpower1", ninjin1flag).apply();
                        startGame();
                    } else {
                        showDialog(dialog80);
                    }
                }
            }
        });

        //メニューへ
        goTo(findViewById(R.id.kokominigamesetumei_menu), KokosyoukaiActivity.class);
    }

    private void startGame() {
        startActivity(new Intent(this, Kokomondai1Activity.class));
    }

    /** Makes the button start the given screen. */
    private void goTo(View button, final Class<?> screen) {
        button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startActivity(new Intent(Kokomondai1setumeiActivity.this, screen));
            }
        });
    }

    /** Makes the dialog 98% of the screen width, as on the other screens. */
    private void fitWidth(AppCompatDialog dialog) {
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.98);
        dialog.getWindow().setAttributes(lp);
    }

    /** Shows the dialog and hides the bars again, since showing a dialog can bring them back. */
    private void showDialog(AppCompatDialog dialog) {
        dialog.show();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            hideSystemBar();
        } else {
            dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Re-hides the bars whenever focus returns, for example after a dialog closes.
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            hideSystemBar();
        }
    }

    /**
     * Hides the status and navigation bars; a swipe shows them only for a moment. API 30 and above
     * uses the insets controller, and older versions use the visibility flags.
     */
    private void hideSystemBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsController ctl = getWindow().getDecorView().getWindowInsetsController();
            ctl.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
            ctl.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    /** The body is empty so that Back does nothing. Navigation happens only through the buttons. */
    @Override
    public void onBackPressed() {
    }
}
