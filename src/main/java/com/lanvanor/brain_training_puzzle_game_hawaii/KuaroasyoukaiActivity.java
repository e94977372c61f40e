/*
 * Acts as an introduction hub: it shows how many pine items the player holds and sends each button
 * to another screen without finishing itself. onCreate reads the count from Pine_Data and the
 * passport value from chip_date. It then wires five buttons to Kuaroamondai1setumeiActivity,
 * KuaroamachigaisetumeiActivity, KuaroakatachipuzzlesetumeiActivity, PinegacyaActivity and
 * Hawaiimenu1Activity. System bars are hidden at creation and again whenever the window regains
 * focus.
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

public class KuaroasyoukaiActivity extends AppCompatActivity {

    private TextView pinetotal;
    /**
     * Read in onCreate from the same chip_date/chipdate entry that Kuaroamondai1setumeiActivity
     * checks for 1.
     */
    private int chipok;

    //バックキーを無効化する
    @Override
    public void onBackPressed(){

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kuaroasyoukai);

        hideSystemBar();

        //パインの所持数の表示
        pinetotal = findViewById(R.id.pinetotal);
        SharedPreferences pineSP = getSharedPreferences("Pine_Data",MODE_PRIVATE);
        // Score defaults to 0 when nothing has been saved yet, so a new player sees a count of 0.
        int pinefruits = pineSP.getInt("Score",0);

        // The text is the count after a multiplication sign: a stored Score of 12 shows " × 12".
        pinetotal.setText(String.valueOf(" × " + pinefruits));

        // -----チップ権の判定 パスポートチケット使用状況をもらう
        SharedPreferences activechipSP = getSharedPreferences("chip_date", 0);
        chipok = activechipSP.getInt("chipdate",0);

        //ミニゲームの説明へ
        ImageButton FIND_GO = findViewById(R.id.to_kuaroaminigame);
        // Each button starts its target on top of this activity. Because back is ignored here,
        // these buttons are the only way to leave this screen.
        FIND_GO.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent FIND_GO_SAKI = new Intent(KuaroasyoukaiActivity.this,Kuaroamondai1setumeiActivity.class);
                startActivity(FIND_GO_SAKI);
            }
        });
        // 問題画面へ
        ImageButton PUZZLE_FIND_GO = findViewById(R.id.to_kuaroafind);
        PUZZLE_FIND_GO.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent PUZZLE_FIND_GO_SAKI = new Intent(KuaroasyoukaiActivity.this,KuaroamachigaisetumeiActivity.class);
                startActivity(PUZZLE_FIND_GO_SAKI);
            }
        });
        //形の説明へ
        ImageButton SEKIHON_GO = findViewById(R.id.to_kuaroablock);
        SEKIHON_GO.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent SEKIHON_GO_saki = new Intent(KuaroasyoukaiActivity.this,KuaroakatachipuzzlesetumeiActivity.class);
                startActivity(SEKIHON_GO_saki);
            }
        });
        //ガチャをする
        ImageButton KUARO_GACYA = findViewById(R.id.kuaroa_gacya);
        // PinegacyaActivity is the same gacha screen that MarasadasyoukaiActivity opens.
        KUARO_GACYA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent KUARO_GACYA_saki = new Intent(KuaroasyoukaiActivity.this, PinegacyaActivity.class);
                startActivity(KUARO_GACYA_saki);
            }
        });



        //メニューへ
        ImageButton side_menu7 = findViewById(R.id.kuaroa_home);
        // Starts the main menu while this screen stays on the back stack.
        side_menu7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent MENU = new Intent(KuaroasyoukaiActivity.this,Hawaiimenu1Activity.class);
                startActivity(MENU);
            }
        });




    }




    /**
     * Re-hides the bars each time this window gets focus back, for example after returning from
     * another screen.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus){
        super.onWindowFocusChanged(hasFocus);
        if(hasFocus){
            hideSystemBar();
        }
    }

    /**
     * API 30 and above use WindowInsetsController and show the bars only briefly on swipe; older
     * versions use the visibility flags, with IMMERSIVE_STICKY hiding swiped-in bars again.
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
