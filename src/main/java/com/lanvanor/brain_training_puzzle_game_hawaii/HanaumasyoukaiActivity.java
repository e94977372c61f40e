/*
 * Hub screen for Hanauma Bay. It shows the stored Score from the Pine_Data preferences and routes
 * to the explanation screens of three mini games, a gacha screen and the menu. Each button starts
 * a new activity and leaves this one open, the back key is ignored, and system bars are hidden on
 * create and again on each focus gain.
 */
package com.lanvanor.brain_training_puzzle_game_hawaii;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class HanaumasyoukaiActivity extends AppCompatActivity {

    private TextView pinetotal;
    private int chipok;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hanaumasyoukai);

        //ナビゲーションバー消す
        hideSystemBar();

        pinetotal = findViewById(R.id.pinetotal);
        // The score is prefixed with " × ", so a stored Score of 12 reads " × 12", and 0 is used
        // when nothing is stored.
        String Pinetatal = " × "+getSharedPreferences("Pine_Data", MODE_PRIVATE).getInt("Score",0);
        pinetotal.setText(String.valueOf(Pinetatal));

        SharedPreferences shared = getSharedPreferences("chip_date", MODE_PRIVATE);
        chipok = shared.getInt("chipdate",0);

        // Each of the three mini-game buttons opens that game's explanation screen, not the game
        // itself; the first goes to the screen that enforces the play limit.
        ImageButton ToHanauma1 = findViewById(R.id.to_hanaumaminigame);
        ToHanauma1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //ハナウマ湾ミニゲーム1の説明前画面に移ります
                Intent intent = new Intent(HanaumasyoukaiActivity.this, Hanaumamondai1setumeiActivity.class);
                startActivity(intent);
            }
        });

        ImageButton ToHanauma2 = findViewById(R.id.to_hanaumafind);
        ToHanauma2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //ハナウマ湾ミニゲーム2の説明前画面に移ります
                Intent intent = new Intent(HanaumasyoukaiActivity.this, HanaumamachigaisetumeiActivity.class);
                startActivity(intent);
            }
        });

        ImageButton ToHanauma3 = findViewById(R.id.to_hanaumablock);
        ToHanauma3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               //ハナウマ湾ミニゲーム3の説明前画面に移ります
                Intent intent = new Intent(HanaumasyoukaiActivity.this, HanaumakatachisetumeiActivity.class);
                startActivity(intent);
            }
        });

        ImageButton HanaumaGacya = findViewById(R.id.hanauma_gacya);
        HanaumaGacya.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //ガチャ画面(PinegacyaActivity)に移ります
                Intent intent = new Intent(HanaumasyoukaiActivity.this, PinegacyaActivity.class);
                startActivity(intent);
            }
        });

        // Goes to the menu as a new activity, without finishing this screen.
        ImageButton Touchhome = findViewById(R.id.hanauma_home);
        Touchhome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //メニュー画面に移ります
                Intent intent = new Intent(HanaumasyoukaiActivity.this, Hawaiimenu1Activity.class);
                startActivity(intent);
            }
        });
    }
    //端末の戻るを利用不可にする
    @Override
    public void onBackPressed() {
        //戻るボタンの処理をOverride
    }

    //ナビゲーションバーの非表示！！
    @Override
    public void onWindowFocusChanged (boolean hasFocus){
        // The bars can come back while the app is away or a system dialog is shown, so they are
        // hidden again each time this window regains focus.
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            hideSystemBar();
        }
    }

    /**
     * Same logic as the other screens: WindowInsetsController on R and later, and sticky immersive
     * system UI flags on older versions.
     */
    private void hideSystemBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            final WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
            controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
            controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                    | View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }
}
