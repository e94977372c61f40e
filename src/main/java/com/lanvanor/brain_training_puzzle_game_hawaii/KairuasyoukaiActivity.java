/*
 * Shows the Kairua introduction menu with the stored pine count and buttons to three game
 * explanation screens, the gacha screen and the home menu. Each button starts a new activity
 * without finishing this one, and the system bars are kept hidden as on the other screens.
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

public class KairuasyoukaiActivity extends AppCompatActivity {
    /**
     * Label showing the pine count after a multiplication sign.
     */
    private TextView pinetotal;
    private int chipok;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kairuasyoukai);
        hideSystemBar();

        pinetotal = findViewById(R.id.pinetotal);
        SharedPreferences pine = getSharedPreferences("Pine_Data", MODE_PRIVATE);
        // A missing file or key counts as 0 pines, so a new player sees " × 0".
        int PineScore = pine.getInt("Score", 0);
        // Example: a stored 12 becomes " × 12".
        String totalpine = " × " + PineScore;
        pinetotal.setText(String.valueOf(totalpine));

        SharedPreferences chipfile = getSharedPreferences("chip_date", MODE_PRIVATE);
        chipok = chipfile.getInt("chipdate",0);

        //パズルゲームへ
        ImageButton kairuaminigame_menu = findViewById(R.id.to_kairuaminigame);
        // Opens the mini game explanation, which applies the three-use allowance before a game
        // starts.
        kairuaminigame_menu.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //ミニゲーム説明画面に遷移
                Intent i = new Intent(KairuasyoukaiActivity.this, Kairuamondai1setumeiActivity.class);
                startActivity(i);

            }
        });

        //まちがいさがしへ
        ImageButton kairuaungoka_menu = findViewById(R.id.to_kairuafind);
        // Opens the spot-the-difference explanation, which uses the same shared allowance.
        kairuaungoka_menu.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //まちがいさがし説明画面に遷移
                Intent i = new Intent(KairuasyoukaiActivity.this, KairuamachigaisetumeiActivity.class);
                startActivity(i);

            }
        });

        //かたちパズルへ
        ImageButton kairuagacya_menu = findViewById(R.id.to_kairuablock);
        // Opens the shape puzzle explanation screen.
        kairuagacya_menu.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //かたちパズル説明画面に遷移
                Intent i = new Intent(KairuasyoukaiActivity.this, KairuakatachipuzzlesetumeiActivity.class);
                startActivity(i);

            }
        });

        //ガチャ管理画面に遷移
        final ImageButton KairuaGacya_btn = findViewById(R.id.kairua_gacya);
        // Opens the gacha screen.
        KairuaGacya_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //ガチャ画面に遷移
                Intent i = new Intent(KairuasyoukaiActivity.this, PinegacyaActivity.class);
                startActivity(i);

            }
        });

        //ハワイアンメニュー画面（ホーム画面）に遷移
        final ImageButton KairuaHome_btn = findViewById(R.id.kairua_home);
        // Goes to the home menu on top of this screen rather than finishing it.
        KairuaHome_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //ホーム画面に遷移
                Intent i = new Intent(KairuasyoukaiActivity.this, Hawaiimenu1Activity.class);
                startActivity(i);

            }
        });

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Re-hides the bars each time focus returns, for example after a swipe has shown them.
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // フルスクリーンにする
            hideSystemBar();
        }
    }

    /**
     * From API 30 the bars are hidden through WindowInsetsController and a swipe shows them
     * briefly; earlier levels set the immersive sticky flags on the decor view.
     */
    private void hideSystemBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            //API 30以上の処理
            final WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
            insetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
            insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        } else {
            //API 30未満の処理
            final View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    /**
     * The empty body skips super, so the back key does nothing here.
     */
    @Override
    public void onBackPressed() {
        //端末の戻るボタンを押せないようにする。ここで終了中しないように
    }
}
