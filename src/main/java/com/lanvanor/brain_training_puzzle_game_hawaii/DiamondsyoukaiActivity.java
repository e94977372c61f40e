/*
 * Diamond area hub screen: it shows the stored pine score and offers buttons to three explanation
 * screens, the gacha screen and the home menu. Each button only starts another activity, and
 * nothing here writes to preferences.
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

public class DiamondsyoukaiActivity extends AppCompatActivity {
    private TextView pinetotal;
    private int chipok;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diamondsyoukai);
        hideSystemBar();

        pinetotal = findViewById(R.id.pinetotal);



        // The score comes from Pine_Data/Score, with 0 when unset. A stored 12 is shown as " ×
        // 12", with the multiplication sign and spaces around it.
        SharedPreferences data3 = getSharedPreferences("Pine_Data", MODE_PRIVATE);
        int str2 = data3.getInt("Score", 0);

        String str = String.valueOf(" \u00d7 "+str2);
        pinetotal.setText(str);

        SharedPreferences syugojougen = getSharedPreferences("chip_date", MODE_PRIVATE);
        chipok = syugojougen.getInt("chipdate", 0);

        //ミニゲーム説明に飛ぶ
        ImageButton minigamesetemi = findViewById(R.id.to_diamondminigame);
        // Leads to Diamondmondai1setumeiActivity, whose menu button comes back here.
        minigamesetemi.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent newWeb = new Intent(DiamondsyoukaiActivity.this, Diamondmondai1setumeiActivity.class);
                startActivity(newWeb);
            }
        });

        //間違い探し説明に飛ぶ
        ImageButton machigaisetumei_button = findViewById(R.id.to_diamondfind);
        machigaisetumei_button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent newWeb = new Intent(DiamondsyoukaiActivity.this, DiamondmachigaisetumeiActivity.class);
                startActivity(newWeb);
            }
        });

        //形説明に飛ぶ
        ImageButton kabetumabehajiasetumei_button = findViewById(R.id.to_diamondblock);
        kabetumabehajiasetumei_button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                    Intent newWeb = new Intent(DiamondsyoukaiActivity.this, DiamondkatachisetumeiActivity.class);
                    startActivity(newWeb);
            }
        });

        //ガチャに飛ぶ
        ImageButton diamond_gacya = findViewById(R.id.daiyamond_gacya);
        diamond_gacya.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent newWeb = new Intent(DiamondsyoukaiActivity.this, PinegacyaActivity.class);
                startActivity(newWeb);
            }
        });

        //ホームに飛ぶ
        ImageButton home_button = findViewById(R.id.diamond_home);
        home_button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent newWeb = new Intent(DiamondsyoukaiActivity.this, Hawaiimenu1Activity.class);
                startActivity(newWeb);
            }
        });

    }

    /**
     * Hides the status and navigation bars. On API 30 and above this goes through the insets
     * controller with swipe-to-reveal; below that it uses the immersive system UI flags.
     */
    private void hideSystemBar()
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // API 30以上の場合(新しい方法)
            WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
            controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
            controller.setSystemBarsBehavior(
                    WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            );
        } else {
            // API 30より前の場合(従来の方法)
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
            );
        }
    }

    /**
     * Reapplies the hidden bars whenever this window gets focus again, such as after returning
     * from one of the linked screens.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        if(hasFocus) {
            hideSystemBar();
        }
    }

    /**
     * Swallows the back key because super is not called; the home button is the way out.
     */
    @Override
    public void onBackPressed() {
    }
}
