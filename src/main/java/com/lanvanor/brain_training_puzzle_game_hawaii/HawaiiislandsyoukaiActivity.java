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

/**
 * Hawaii Island introduction screen. It shows the saved pine score and links to each Hawaii Island
 * explanation screen, the gacha and the island page (Hawaiimenu2Activity).
 */
public class HawaiiislandsyoukaiActivity extends AppCompatActivity {
    private TextView pinetotal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hawaiiislandsyoukai);
        hideSystemBar();

        pinetotal = findViewById(R.id.pinetotal);
        SharedPreferences data3 = getSharedPreferences("Pine_Data", MODE_PRIVATE);
        int str2 = data3.getInt("Score", 0);
        // The text shows " × " followed by the score, for example " × 12" when the score is 12.
        pinetotal.setText(" \u00d7 " + str2);

        //ビーチウォーク説明に飛ぶ
        ImageButton beachwalksetumei_button = findViewById(R.id.to_hawaiibeachwalk);
        beachwalksetumei_button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent newWeb = new Intent(HawaiiislandsyoukaiActivity.this, HawaiiislandbeachwalksetumeiActivity.class);
                startActivity(newWeb);
            }
        });

        //色分け説明に飛ぶ
        ImageButton irowakesetumei_button = findViewById(R.id.to_hawaiiirowake);
        irowakesetumei_button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent newWeb = new Intent(HawaiiislandsyoukaiActivity.this, HawaiiislandirowakesetumeiActivity.class);
                startActivity(newWeb);
            }
        });

        //ロコモコ説明に飛ぶ
        ImageButton locomocosetumei_button = findViewById(R.id.to_hawaiilocomoco);
        locomocosetumei_button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent newWeb = new Intent(HawaiiislandsyoukaiActivity.this, HawaiiislandlocomocosetumeiActivity.class);
                startActivity(newWeb);
            }
        });

        //ガチャに飛ぶ
        ImageButton hawaii_gacya = findViewById(R.id.hawaii_gacya);
        hawaii_gacya.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent newWeb = new Intent(HawaiiislandsyoukaiActivity.this, PinegacyaActivity.class);
                startActivity(newWeb);
            }
        });

        //島のページに飛ぶ
        ImageButton home_button = findViewById(R.id.hawaii_home);
        home_button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent newWeb = new Intent(HawaiiislandsyoukaiActivity.this, Hawaiimenu2Activity.class);
                startActivity(newWeb);
            }
        });
    }

    /**
     * Hides the system bars. API 30 and above uses WindowInsetsController, and older versions use
     * the legacy UI flags with sticky immersive mode.
     */
    private void hideSystemBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
            controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
            controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
    }

    /** Bars are hidden again each time the window regains focus. */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            hideSystemBar();
        }
    }

    /** The body is left empty so Back is ignored, and navigation happens only through the buttons. */
    @Override
    public void onBackPressed() {
    }
}
