/*
 * Shows the Maui menu screen. It displays the Score stored in Pine_Data and reads chipdate into
 * chipok. Five buttons each start a new activity without finishing this one: the three game
 * explanation screens, PinegacyaActivity, and Hawaiimenu2Activity. The back key is ignored, and
 * the system bars are hidden at startup and again whenever the window gets focus back.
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

public class MauisyoukaiActivity extends AppCompatActivity {
    private int chipok;
    private TextView pinetotal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_mauisyoukai);

        pinetotal = findViewById(R.id.pinetotal);
        SharedPreferences package_user8 = getSharedPreferences("Pine_Data", MODE_PRIVATE);
        // Reads the value only once, in onCreate, so a score changed elsewhere appears only when a
        // new instance is created.
        int entry8 = package_user8.getInt("Score", 0);
        // Formats the score with a leading " × ". A score of 12 gives " × 12", and a missing key
        // gives " × 0".
        String passcomit = String.valueOf(" × "+entry8);
        pinetotal.setText(passcomit);

        //chip
        SharedPreferences package_kakunin = getSharedPreferences("chip_date", MODE_PRIVATE);
        //おにぎりの前回値取り出し
        chipok = package_kakunin.getInt("chipdate", 0);

        // Hides the bars after the layout and text are set.
        hideSystemBar();

        // Each button starts its screen as a new activity and keeps this one in the back stack.
        ImageButton btn1 = findViewById(R.id.to_mauiirowake);
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent MauiirowakeIntent = new Intent(MauisyoukaiActivity.this, MauiirowakesetumeiActivity.class);
                startActivity(MauiirowakeIntent);

            }
        });

        ImageButton btn2 = findViewById(R.id.to_mauifruitgame);
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent MauiFIntent = new Intent(MauisyoukaiActivity.this, MauifruitsetumeiActivity.class);
                startActivity(MauiFIntent);
            }
        });

        ImageButton btn3 = findViewById(R.id.to_mauikujirafind);
        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent MauiKMIntent = new Intent(MauisyoukaiActivity.this, MauikujiramachigaisetumeiActivity.class);
                startActivity(MauiKMIntent);
            }
        });

        //ガチャ画面へ
        ImageButton btn4 = findViewById(R.id.maui_gacya);
        btn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent pineIntent = new Intent(MauisyoukaiActivity.this, PinegacyaActivity.class);
                startActivity(pineIntent);
            }
        });

        //ハワイホームへ
        ImageButton btn5 = findViewById(R.id.maui_home);
        btn5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes to Hawaiimenu2Activity, while both explanation screens return to
                // Hawaiimenu1Activity from their dialogs.
                Intent HawHIntent = new Intent(MauisyoukaiActivity.this, Hawaiimenu2Activity.class);
                startActivity(HawHIntent);
            }
        });

    }

    /**
     * The back key does nothing, so the user can leave this screen only through its buttons.
     */
    @Override
    public void onBackPressed() {
        return;
        //ずっと使うけれど戻るボタン無効
    }

    /**
     * Hides the bars again after focus returns, for example after the user swipes them in.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            hideSystemBar();
        }
    }

    // ステータスバーとナビゲーションバーを消す
    private void hideSystemBar() {
        // Android 11 and later use WindowInsetsController. Older versions set the sticky immersive
        // flags on the activity's decor view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Android11の場合

            final WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();

            // ナビゲーションバーを非表示
            controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());

            //動作
            controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);



        } else {
            // Android11以外の場合
            // 推奨されていないのでif文で分岐
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }
}
