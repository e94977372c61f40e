/*
 * Shows the stored Pine score and starts one of five screens: Waikikimondai1setumeiActivity,
 * WaikikimachigaisetumeiActivity, WaikikikatachisetumeiActivity, PinegacyaActivity or
 * Hawaiimenu1Activity. onCreate sets the layout, hides the system bars, writes the score label and
 * wires five buttons, and each button starts one activity by explicit intent. The bars are hidden
 * again on each focus gain, and the back key is ignored so the buttons are the only way out.
 */
package com.lanvanor.brain_training_puzzle_game_hawaii;

import android.content.Context;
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

public class WaikikisetumeiActivity extends AppCompatActivity {
    /**
     * The score label is set once in onCreate, so a score changed elsewhere shows here only after
     * the screen is created again.
     */
    private TextView pinetotal;
    private int chipok;


    //OS判断でシステムバーを隠す
    private void hideSystemBar() {
        // バージョン30以上の場合 (ステータスバーとナビゲーションバーの制御)
        if(Build.VERSION.SDK_INT >= 30) {
            // On API 30 and above, both bars are hidden through the insets controller, and a swipe
            // shows them briefly.
            getWindow().getDecorView().getWindowInsetsController().hide(android.view.WindowInsets.Type.statusBars() | android.view.WindowInsets.Type.navigationBars());
            getWindow().getDecorView().getWindowInsetsController().setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        } else {
            // 透明ステータスバー＆ステータスバーを隠す
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }

    //フォーカス時にhideSystemBar()を発動させる
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Hides the bars again each time focus returns, for example after coming back from another
        // activity.
        if (hasFocus) { hideSystemBar(); }
    }

    // 戻るボタン無効
    @Override
    public void onBackPressed() {}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_waikikisetumei);
        //--------------------
        hideSystemBar();
        //--------------------

        // スコアの数字を入れる枠
        pinetotal = findViewById(R.id.pinetotal);
        //Pine_Dataという名称のデータにscoreの情報がないかを探す
        SharedPreferences pine_record = getSharedPreferences("Pine_Data", Context.MODE_PRIVATE);
        //見つかったものをpinesumに入れ込む
        int pinesum = pine_record.getInt("Score", 0);
        //pinetotalの表記を行うための設定
        String pinesum_digit = " × " + pinesum;
        // The score is read from "Pine_Data"/"Score" with a default of 0, so a fresh install shows
        // " × 0" and a stored score of 12 shows " × 12".
        pinetotal.setText(pinesum_digit);

        SharedPreferences chippre = getSharedPreferences("chip_date", Context.MODE_PRIVATE);
        chipok = chippre.getInt("chipdate", 0);



        //画面の遷移を設定する
        ImageButton to_waikikiminigame = findViewById(R.id.to_waikikiminigame);
        // Each button below starts its target with an explicit intent and keeps this activity in
        // the back stack, since no handler calls finish().
        to_waikikiminigame.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v) {
                Intent intent = new Intent(WaikikisetumeiActivity.this, Waikikimondai1setumeiActivity.class);
                startActivity(intent);
            }
        });


        //画面の遷移を設定する
        ImageButton to_waikikifind = findViewById(R.id.to_waikikifind);
        to_waikikifind.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v) {
                Intent intent = new Intent(WaikikisetumeiActivity.this, WaikikimachigaisetumeiActivity.class);
                startActivity(intent);
            }
        });
        //画面の遷移を設定する
        ImageButton to_waikikiblock = findViewById(R.id.to_waikikiblock);
        to_waikikiblock.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v) {
                Intent intent = new Intent(WaikikisetumeiActivity.this, WaikikikatachisetumeiActivity.class);
                startActivity(intent);
            }
        });

        //画面の遷移を設定する
        ImageButton waikiki_gacya = findViewById(R.id.waikiki_gacya);
        waikiki_gacya.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v) {
                Intent intent = new Intent(WaikikisetumeiActivity.this, PinegacyaActivity.class);
                startActivity(intent);
            }
        });
        //画面の遷移を設定する
        ImageButton waikiki_home = findViewById(R.id.waikiki_home);
        waikiki_home.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v) {
                // The menu button also leaves this screen running beneath the new one.
                Intent intent = new Intent(WaikikisetumeiActivity.this, Hawaiimenu1Activity.class);
                startActivity(intent);
            }
        });

    }

}
