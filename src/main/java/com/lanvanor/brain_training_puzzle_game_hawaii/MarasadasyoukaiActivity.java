/*
 * Serves as the introduction hub for a second area with the same shape as KuaroasyoukaiActivity:
 * it shows the pine count and sends each button to another screen. onCreate reads the count from
 * Pine_Data and the passport value from chip_date. It then wires buttons to
 * Masaradamondai1setumeiActivity, MasaradamachigaisetumeiActivity, MasaradakatachisetumeiActivity,
 * PinegacyaActivity and Hawaiimenu1Activity. System bars are hidden at creation and on every
 * regain of focus.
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

public class MarasadasyoukaiActivity extends AppCompatActivity {

    private TextView pinetotal;
    /**
     * Holds the chip_date/chipdate value, 0 when absent; the challenge screen of the other area
     * treats 1 there as a passport.
     */
    private int chipok;

    //バックキーを無効化する
    @Override
    public void onBackPressed(){
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_marasadasyoukai);
        hideSystemBar();

        //パインの所持数の表示
        pinetotal = findViewById(R.id.pinetotal);
        SharedPreferences pineSP = getSharedPreferences("Pine_Data",MODE_PRIVATE);
        // Reads the same Pine_Data/Score entry as KuaroasyoukaiActivity, so both hubs always show
        // one shared count.
        int pinefruits = pineSP.getInt("Score",0);

        // A count of 5 shows as " × 5"; with no saved score it shows " × 0".
        pinetotal.setText(String.valueOf(" × " + pinefruits));

        // -----チップ権の判定 パスポートチケット使用状況をもらう
        SharedPreferences activechipSP = getSharedPreferences("chip_date", 0);
        chipok = activechipSP.getInt("chipdate",0);

        //ミニゲームの説明へ
        ImageButton FIND_GO = findViewById(R.id.to_masaradaminigame);
        // None of the buttons finish this activity, so each target opens on top of it and back
        // stays disabled here.
        FIND_GO.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent FIND_GO_SAKI = new Intent(MarasadasyoukaiActivity.this,Masaradamondai1setumeiActivity.class);
                startActivity(FIND_GO_SAKI);
            }
        });
        // 問題画面へ
        ImageButton PUZZLE_FIND_GO = findViewById(R.id.to_masaradafind);
        PUZZLE_FIND_GO.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent PUZZLE_FIND_GO_SAKI = new Intent(MarasadasyoukaiActivity.this,MasaradamachigaisetumeiActivity.class);
                startActivity(PUZZLE_FIND_GO_SAKI);
            }
        });
        //形の説明へ
        ImageButton SEKIHON_GO = findViewById(R.id.to_masaradablock);
        SEKIHON_GO.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent SEKIHON_GO_saki = new Intent(MarasadasyoukaiActivity.this,MasaradakatachisetumeiActivity.class);
                startActivity(SEKIHON_GO_saki);
            }
        });
        //ガチャをする
        ImageButton KUARO_GACYA = findViewById(R.id.masarada_gacya);
        // Opens the same PinegacyaActivity as the Kuaroa hub's gacha button.
        KUARO_GACYA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent KUARO_GACYA_saki = new Intent(MarasadasyoukaiActivity.this, PinegacyaActivity.class);
                startActivity(KUARO_GACYA_saki);
            }
        });

        //メニューへ
        ImageButton side_menu7 = findViewById(R.id.masarada_home);
        // The home button starts Hawaiimenu1Activity, the same menu the dialogs of the challenge
        // screen lead to.
        side_menu7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent MENU = new Intent(MarasadasyoukaiActivity.this,Hawaiimenu1Activity.class);
                startActivity(MENU);
            }
        });
    }
    /**
     * Hides the bars again whenever this screen regains focus, since a swipe or another window can
     * reveal them.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus){
        super.onWindowFocusChanged(hasFocus);
        if(hasFocus){
            hideSystemBar();
        }
    }

    /**
     * Chooses between WindowInsetsController on API 30 and above and the older visibility flags
     * below it; in both branches a swipe reveals the bars only temporarily.
     */
    private void hideSystemBar(){
        View decorView = getWindow().getDecorView();
        if (Build.VERSION.SDK_INT>=30){
            WindowInsetsController controller = getWindow().
                    getDecorView().getWindowInsetsController();
            controller.hide(WindowInsets.Type.statusBars() |
                    WindowInsets.Type.navigationBars());
            controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        }else{
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }
}
