/*
 * Shows the player's saved pine score and acts as a hub screen. Its image buttons open the help
 * screens of three games, a gacya screen and the Hawaii menu. The system bars are hidden in
 * onCreate and hidden again whenever the window regains focus. The back key is disabled, so the
 * buttons are the only way to leave.
 */
package com.lanvanor.brain_training_puzzle_game_hawaii;

import android.annotation.SuppressLint;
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

public class Aloha1oafuActivity extends AppCompatActivity {

    private TextView pinetotal;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aloha1oafu);
        hideSystemBar();

        pinetotal = findViewById(R.id.pinetotal);
        // The score comes from the private "Pine_Data" file under "Score" and is 0 if it was never
        // written. A score of 12 is shown as " × 12".
        SharedPreferences pine1 = getSharedPreferences("Pine_Data",MODE_PRIVATE);
        int pine = pine1.getInt("Score",0);
        String pinetex1 = String.valueOf(" × "+pine);
        pinetotal.setText(pinetex1);

        // 押すボタンを、変数に割り振る
        ImageButton ratio_minigame_button = findViewById(R.id.to_alohaminigame);

        // Each listener here only starts another activity. This one is not finished, so it stays
        // on the back stack behind the new screen.
        ratio_minigame_button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // 遷移先のアクティビティを指定する
                Intent intentMinigame = new Intent(Aloha1oafuActivity.this, AlohaminigamesetumeiActivity.class);
                startActivity(intentMinigame);
            }
        });

        ImageButton change_return_button = findViewById(R.id.to_alohafind);

        change_return_button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // 遷移先のアクティビティを指定する
                Intent intentFind = new Intent(Aloha1oafuActivity.this, AlohamachigaisetumeiActivity.class);
                startActivity(intentFind);
            }
        });

        ImageButton ratio_katachi_button = findViewById(R.id.to_alohablock);

        ratio_katachi_button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // 遷移先のアクティビティを指定する
                Intent intentKatachi = new Intent(Aloha1oafuActivity.this, AlohakatachisetumeiActivity.class);
                startActivity(intentKatachi);
            }
        });

        // gacya button
        ImageButton return_to_title_button = findViewById(R.id.aloha_gacya);

        return_to_title_button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // 遷移先のアクティビティを指定する
                Intent intentGacya = new Intent(Aloha1oafuActivity.this, PinegacyaActivity.class);
                startActivity(intentGacya);
            }
        });


        // home button
        ImageButton home_btn = findViewById(R.id.aloha_home);

        home_btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intentHome = new Intent(Aloha1oafuActivity.this, Hawaiimenu1Activity.class);
                startActivity(intentHome);
            }
        });

    }

    /**
     * Immersive mode is applied again each time the window gets focus back. Hiding the bars once
     * in onCreate does not keep them hidden after a swipe or another window has shown them.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if(hasFocus){
            hideSystemBar();
        }
    }
    @SuppressLint("ObsoleteSdkInt")
    private void hideSystemBar(){
        // On API 30 and later the insets controller hides the status and navigation bars and lets
        // a swipe show them for a short time. Older versions get the same effect from the legacy
        // system UI flags on the decor view.
        if(Build.VERSION.SDK_INT >= 30){
            WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();

            insetsController.hide(WindowInsets.Type.statusBars()|WindowInsets.Type.navigationBars());
            insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        }else{
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            |View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            |View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            |View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            |View.SYSTEM_UI_FLAG_FULLSCREEN
            );
        }
    }

    /**
     * Left empty so that pressing back does nothing.
     */
    @Override
    public void onBackPressed() {
    }
}
