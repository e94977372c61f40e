/*
 * Shows the instruction screen for the Diamondkatachi puzzle and decides, from stored flags,
 * whether a tap may start DiamondkatachipuzzleActivity. onCreate reads chipok from the chip_date
 * preferences and three ninjin flags from their own preference files, hides a power image for each
 * flag already at 1, builds two dialogs and wires every button. The try button starts the puzzle
 * directly when chipok is 1; when it is 0 it spends the first unused slot in the order 3, 2, 1,
 * and once all three are spent it opens dialog80, whose passport button swaps it for dialog55.
 * hideSystemBar and onWindowFocusChanged keep the window full screen, and the back key is ignored.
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
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;

public class DiamondkatachisetumeiActivity extends AppCompatActivity {
    /**
     * Three images standing for the power slots; onCreate hides each one whose matching ninjin
     * flag is 1.
     */
    private ImageView IMG_onigiri1;
    private ImageView IMG_onigiri2;
    private ImageView IMG_onigiri3;

    /**
     * Read once in onCreate from the chipdate key; 1 skips the slot checks, 0 makes the try button
     * use the slots, and any other value makes that button do nothing.
     */
    private int chipok;
    /**
     * In-memory copies of ninjinpower1..3, loaded in onCreate and set to 1 by the try button, so
     * repeated taps within this instance move on to the next slot without rereading storage.
     */
    private int ninjin1flag = 0;
    private int ninjin2flag = 0;
    private int ninjin3flag = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_diamondkatachisetumei);
        hideSystemBar();

        // A missing key reads as 0, so with nothing stored the screen behaves as chipok 0 with all
        // three slots unused.
        SharedPreferences chip = getSharedPreferences("chip_date", MODE_PRIVATE);
        chipok = chip.getInt("chipdate", 0);

        // Each slot has its own preference file and key; the try button later reopens the same
        // file names to write them.
        SharedPreferences shared_ninjin1 = getSharedPreferences("ninjin_power1", Context.MODE_PRIVATE);
        SharedPreferences shared_ninjin2 = getSharedPreferences("ninjin_power2", Context.MODE_PRIVATE);
        SharedPreferences shared_ninjin3 = getSharedPreferences("ninjin_power3", Context.MODE_PRIVATE);

        ninjin1flag = shared_ninjin1.getInt("ninjinpower1", 0);
        ninjin2flag = shared_ninjin2.getInt("ninjinpower2", 0);
        ninjin3flag = shared_ninjin3.getInt("ninjinpower3", 0);

        IMG_onigiri1 = findViewById(R.id.power1);
        IMG_onigiri2 = findViewById(R.id.power2);
        IMG_onigiri3 = findViewById(R.id.power3);

        // Each image follows only its own flag, so with ninjin3flag 1 and the other two 0 only
        // power3 is hidden.
        if (ninjin3flag==1) {
            IMG_onigiri3.setVisibility(View.INVISIBLE);
        }
        if (ninjin2flag==1) {
            IMG_onigiri2.setVisibility(View.INVISIBLE);
        }
        if (ninjin1flag==1) {
            IMG_onigiri1.setVisibility(View.INVISIBLE);
        }

        // Comes after the hiding steps so that chipok 1 overrides them and all three images show
        // whatever the flags hold.
        if (chipok==1){
            IMG_onigiri1.setVisibility(View.VISIBLE);
            IMG_onigiri2.setVisibility(View.VISIBLE);
            IMG_onigiri3.setVisibility(View.VISIBLE);
        }

        // 98 percent of the screen width, truncated by the cast; on a 1080 px wide display 1058.4
        // becomes 1058. Both dialogs are built once here and reused by every click.
        int screen_width = (int)( getResources().getDisplayMetrics().widthPixels * 0.98);
        // Shown when all three slots are spent; its two buttons lead home or on to dialog55.
        final AppCompatDialog dialog80 = new AppCompatDialog(this);
        dialog80.setContentView(R.layout.playseigen_setumei);
        WindowManager.LayoutParams params = dialog80.getWindow().getAttributes();
        params.width = screen_width;
        dialog80.getWindow().setAttributes(params);

        int screen_width_really = (int) (getResources().getDisplayMetrics().widthPixels * 0.98);
        // Reached only through dialog80's passport button; offers PassportActivity or the home
        // menu.
        final AppCompatDialog dialog55 = new AppCompatDialog(this);
        dialog55.setContentView(R.layout.passport_center);
        WindowManager.LayoutParams params_really = dialog55.getWindow().getAttributes();
        params_really.width = screen_width_really;    //横の幅を変えたい
        dialog55.getWindow().setAttributes(params_really);

        //ホームボタン
        ImageButton play_home = dialog80.findViewById(R.id.play_home);
        // Starts Hawaiimenu1Activity without dismissing dialog80 or finishing this activity.
        play_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent;
                intent = new Intent(DiamondkatachisetumeiActivity.this.getApplication(), Hawaiimenu1Activity.class);
                startActivity(intent);
            }
        });

        ImageButton play_passport= dialog80.findViewById(R.id.play_passport);
        // Dismisses dialog80 before showing dialog55 so only one dialog is open, then hides the
        // system bars again.
        play_passport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog80.dismiss();
                dialog55.show();
                // On API 30 and later the bars are hidden through the activity window's
                // controller; on older versions the legacy flags go onto dialog55's decor view
                // instead.
                View decorView = dialog55.getWindow().getDecorView();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { // API30以降
                    final WindowInsetsController insetsController =
                            getWindow().getDecorView().getWindowInsetsController();
                    insetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                } else {
                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                            View.SYSTEM_UI_FLAG_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                }
            }
        });

        // Opens PassportActivity; dialog55 is left showing.
        ImageButton to_charge_passport= dialog55.findViewById(R.id.to_charge_passport);
        to_charge_passport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                intent = new Intent(DiamondkatachisetumeiActivity.this.getApplication(), PassportActivity.class);
                startActivity(intent);
            }
        });

        //パスポートからホーム
        ImageButton pass_home = dialog55.findViewById(R.id.pass_home);
        // Same destination as the home button in dialog80.
        pass_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                intent = new Intent(DiamondkatachisetumeiActivity.this.getApplication(), Hawaiimenu1Activity.class);
                startActivity(intent);
            }
        });

        ImageButton try_diamondkatachi = findViewById(R.id.try_diamondkatachi);
        // Decision order: chipok 1 goes straight to the puzzle; with chipok 0 the first flag still
        // 0 among slots 3, 2 and 1 becomes 1 and the puzzle starts; with all three at 1 dialog80
        // opens instead.
        try_diamondkatachi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (chipok==1){
                    Intent intent = new Intent(DiamondkatachisetumeiActivity.this,DiamondkatachipuzzleActivity.class);
                    startActivity(intent);
                }else if (chipok==0){
                    // Example: flags 3=1, 2=0, 1=0 skip this branch and spend slot 2 below; a
                    // later tap in the same instance then spends slot 1.
                    if (ninjin3flag==0){
                        SharedPreferences shared_ninjin = getSharedPreferences( "ninjin_power3", Context.MODE_PRIVATE );
                        ninjin3flag = shared_ninjin.getInt( "ninjinpower3", 0 );
                        // Overwrites the value just read, so this slot is always stored as 1.
                        ninjin3flag = 1;

                        SharedPreferences.Editor editor = shared_ninjin.edit();
                        editor.putInt( "ninjinpower3", ninjin3flag );
                        // apply writes in the background; the field already holds 1, so the next
                        // tap sees the slot as spent at once.
                        editor.apply();

                        Intent intent = new Intent(DiamondkatachisetumeiActivity.this,DiamondkatachipuzzleActivity.class);
                        startActivity(intent);

                    }else if (ninjin2flag==0){
                        // Reached only when slot 3 is spent; marks ninjin2flag in memory and
                        // writes the ninjinpower2 key before starting the puzzle.
                        SharedPreferences shared_ninjin = getSharedPreferences( "ninjin_power2", Context.MODE_PRIVATE );
                        ninjin2flag = shared_ninjin.getInt( "ninjinpower2", 0 );
                        ninjin2flag = 1;

                        SharedPreferences.Editor editor = shared_ninjin.edit();
                        editor.putInt( "ninjinpower2", ninjin3flag );
                        editor.apply();

                        Intent intent = new Intent(DiamondkatachisetumeiActivity.this,DiamondkatachipuzzleActivity.class);
                        startActivity(intent);

                    } else if (ninjin1flag==0){
                        // Last slot; once it is spent, every further tap with chipok 0 falls
                        // through to dialog80.
                        SharedPreferences shared_ninjin = getSharedPreferences( "ninjin_power1", Context.MODE_PRIVATE );
                        ninjin1flag = shared_ninjin.getInt( "ninjinpower1", 0 );
                        ninjin1flag = 1;

                        SharedPreferences.Editor editor = shared_ninjin.edit();
                        editor.putInt( "ninjinpower1", ninjin1flag );
                        editor.apply();

                        Intent intent = new Intent(DiamondkatachisetumeiActivity.this,DiamondkatachipuzzleActivity.class);
                        startActivity(intent);

                    }else {
                        // All slots spent: the puzzle is not started, dialog80 is shown, and the
                        // bars are hidden again the same way as for dialog55.
                        dialog80.show();
                        View decorView = dialog80.getWindow().getDecorView();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { // API30以降
                            final WindowInsetsController insetsController =
                                    getWindow().getDecorView().getWindowInsetsController();
                            insetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                            insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                        } else {
                            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                                    View.SYSTEM_UI_FLAG_FULLSCREEN |
                                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                        }
                    }
                }
            }
        });

        // Opens DiamondsyoukaiActivity without finishing this one.
        ImageButton diamondkatachisetumei_menu = findViewById(R.id.diamondkatachisetumei_menu);
        diamondkatachisetumei_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(DiamondkatachisetumeiActivity.this,DiamondsyoukaiActivity.class);
                startActivity(intent);
            }
        });

    }

    /**
     * The system bars can reappear while the window is out of focus, so each time focus returns
     * hideSystemBar runs again.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // フォーカスが当たった時にフルスクリーンを設定
        if(hasFocus){
            hideSystemBar();
        }
    }

    /**
     * On API 30 and later hides the status and navigation bars through WindowInsetsController and
     * lets a swipe show them briefly; older versions get the immersive sticky flags on the decor
     * view.
     */
    private void hideSystemBar(){
        // メニューバーを非表示にします
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { // API30以降
            final WindowInsetsController insetsController =
                    getWindow().getDecorView().getWindowInsetsController();
            insetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
            insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                    View.SYSTEM_UI_FLAG_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }
    /**
     * Left empty so the back key does nothing; the screen is left only through its buttons.
     */
    @Override
    public void onBackPressed(){
    }
}
