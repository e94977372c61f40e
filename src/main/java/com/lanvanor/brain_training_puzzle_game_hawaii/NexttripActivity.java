package com.lanvanor.brain_training_puzzle_game_hawaii;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Review screen, opened by Hawaiimenu1Activity's review button after the contrail animation. It
 * leads home or on to the island page for the next trip.
 */
public class NexttripActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nexttrip);
        hideSystemBar();

        //ホームへ
        ImageButton backhome = findViewById(R.id.nexttrip_home);
        backhome.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(NexttripActivity.this, Hawaiimenu1Activity.class);
                startActivity(intent);
            }
        });

        //次の旅へ　＝＝＞島のページ
        ImageButton nexttrip = findViewById(R.id.to_nexttrip);
        nexttrip.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(NexttripActivity.this, Hawaiimenu2Activity.class);
                startActivity(intent);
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
