/*
 * Shows the sea-life hub screen: the number of pineapples the player holds, plus buttons that open
 * the sea-life minigame explanation, the hidden-character game, the block puzzle, the pineapple
 * gacha and the home menu. All data is read from SharedPreferences once, in onCreate, so the count
 * does not refresh while this screen stays alive. The system bars are hidden at creation and again
 * on every focus gain, and the system back key is ignored.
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

public class SealifesyoukaiActivity extends AppCompatActivity {
    /**
     * Pineapple counter label. It is filled once, in onCreate.
     */
    private TextView pinetotal;
    private int chipok;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sealifesyoukai);

        // システムバーを隠す
        hideSystemBar();

        //所持パイナップルと数の受け取り📍
        // パイナップルのデータを入れるロッカーの宣言
        SharedPreferences pineget = getSharedPreferences("Pine_Data", 0);
        // sharedpreferenceからデータを取得して表示（パイナップル所持数量）
        pinetotal = findViewById(R.id.pinetotal);
        // The count comes from Pine_Data/Score and falls back to 0 if nothing was saved. A stored
        // 12 is shown as " × 12".
        String total = " × " + String.valueOf(pineget.getInt("Score",0));
        pinetotal.setText(total);

        //最後に購入したチップの種類をいれるロッカーの宣言
        SharedPreferences Chipok = getSharedPreferences("chip_date", 0);
        chipok = Chipok.getInt("chipdate",0);


        //ミニゲームボタンを押したときの画面移動
        ImageButton sealifeminigame = findViewById(R.id.to_sealifeminigame);
        sealifeminigame.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Every button here starts a new activity and leaves this one unfinished beneath
                // it.
                Intent intent = new Intent(SealifesyoukaiActivity.this, Sealifemondai1setumeiActivity.class);
                startActivity(intent);
            }
        });

        //隠れキャラミニゲームボタンを押したときの画面移動
        ImageButton sealifefind = findViewById(R.id.to_sealifefind);
        sealifefind.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(SealifesyoukaiActivity.this, SealifemachigaisetumeiActivity.class);
                startActivity(intent);
            }
        });

        //ブロックミニゲームボタンを押したときの画面移動
        ImageButton sealifeblock = findViewById(R.id.to_sealifeblock);
        sealifeblock.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(SealifesyoukaiActivity.this, SealifekatachipuzzlesetumeiActivity.class);
                startActivity(intent);
            }
        });

        //海ガチャボタンを押したときの画面移動
        ImageButton sealifegacya = findViewById(R.id.sealife_gacya);
        sealifegacya.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(SealifesyoukaiActivity.this, PinegacyaActivity.class);
                startActivity(intent);
            }
        });


        //海ホームボタンを押したときの画面移動
        ImageButton sealifereturn = findViewById(R.id.sealife_home);
        sealifereturn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(SealifesyoukaiActivity.this, Hawaiimenu1Activity.class);
                startActivity(intent);
            }
        });
    }
    //画面にフォーカスが戻ったらシステムバーをすぐ隠す
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Focus typically returns after a launched activity or a system overlay goes away, and the
        // bars may be visible by then.
        if (hasFocus){
            hideSystemBar();
        }
    }

    private void hideSystemBar() {
        // Same API-30 split as elsewhere: newer versions use the window's insets controller, older
        // ones use immersive-sticky visibility flags on the decor view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
            insetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
            insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // nav bar
                            | View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
    }
    /**
     * The empty override disables the system back key on this screen.
     */
    @Override
    public void onBackPressed(){
    }
}
