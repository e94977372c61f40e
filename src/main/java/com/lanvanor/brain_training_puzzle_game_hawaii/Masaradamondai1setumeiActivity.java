/*
 * Shows the explanation screen before a minigame and decides whether the player may start it. A
 * value in "chip_date" lets the game start freely; otherwise each start spends one of three stored
 * slots, in the order "ninjin_power3", then "ninjin_power2", then "ninjin_power1". Once all three
 * are spent, a dialog offers a way home or to the passport screen. onCreate reads the four stored
 * ints into fields, sets the three icons from them and builds three dialogs, wiring their buttons
 * before any is shown; the click handlers later read and update those same fields. System bars are
 * hidden on create, whenever the window regains focus and each time a dialog opens.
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
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;

public class Masaradamondai1setumeiActivity extends AppCompatActivity {

    /**
     * The three slot icons; their visibility is set only in onCreate, so it shows the flags as
     * they stood when the screen was created.
     */
    private ImageView IMG_onigiri1;
    private ImageView IMG_onigiri2;
    private ImageView IMG_onigiri3;
    /**
     * Read from "chip_date"/"chipdate". A value of 1 starts the game without spending a slot and 0
     * uses the slot chain; any other value makes the start button do nothing.
     */
    private int chipok;
    /**
     * In-memory copies of the three stored slot flags, 0 meaning unspent. The start handler
     * updates them, so repeated taps during one visit move on to the next slot without re-reading
     * storage.
     */
    private int ninjin1flag=0,ninjin2flag=0,ninjin3flag=0;

    /**
     * super is not called, so the system's default back handling never runs and the screen can
     * only be left through its own buttons.
     */
    @Override
    public void onBackPressed() {
        // 処理を与えないようにすることで、戻るボタンによる動作を無効化
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_masaradamondai1setumei);
        // Bars are hidden once here; onWindowFocusChanged repeats this because they can come back
        // after a focus change.
        hideSystemBar();

        // A missing key reads as 0, so a fresh install goes through the slot chain.
        SharedPreferences chipsp = getSharedPreferences("chip_date", MODE_PRIVATE);
        chipok = chipsp.getInt("chipdate",0);

        SharedPreferences sharedPreferences1 = getSharedPreferences("ninjin_power1", MODE_PRIVATE);
        SharedPreferences sharedPreferences2 = getSharedPreferences("ninjin_power2", MODE_PRIVATE);
        SharedPreferences sharedPreferences3 = getSharedPreferences("ninjin_power3", MODE_PRIVATE);

        // Each flag lives in its own preferences file under its own key. Missing values read as 0,
        // so on first run all three icons stay visible.
        ninjin1flag = sharedPreferences1.getInt("ninjinpower1",0);
        ninjin2flag = sharedPreferences2.getInt("ninjinpower2",0);
        ninjin3flag = sharedPreferences3.getInt("ninjinpower3",0);

        IMG_onigiri1 = findViewById(R.id.power1);
        IMG_onigiri2 = findViewById(R.id.power2);
        IMG_onigiri3 = findViewById(R.id.power3);

        // Only a stored value of exactly 1 hides an icon.
        if(ninjin3flag==1){
            IMG_onigiri3.setVisibility(View.INVISIBLE);
        }
        if(ninjin2flag==1){
            IMG_onigiri2.setVisibility(View.INVISIBLE);
        }
        if(ninjin1flag==1){
            IMG_onigiri1.setVisibility(View.INVISIBLE);
        }
        // This runs after the three hiding checks, so when chipok is 1 all icons show again
        // whatever slots were spent.
        if(chipok==1){
            IMG_onigiri1.setVisibility(View.VISIBLE);
            IMG_onigiri2.setVisibility(View.VISIBLE);
            IMG_onigiri3.setVisibility(View.VISIBLE);
        }

        int screenWidth0 = getResources().getDisplayMetrics().widthPixels;
        // Dialog width is 98% of the screen width, truncated to an int: for example, 1080 px gives
        // (int) 1058.4 = 1058.
        int dialogWidth60 = (int) (screenWidth0 * 0.98);

        final AppCompatDialog dialog80 = new AppCompatDialog(this);//パワーが足りないときのダイアログ
        dialog80.setContentView(R.layout.playseigen_setumei);

        // The width is changed on the dialog window's attributes and only takes effect once they
        // are passed back through setAttributes.
        WindowManager.LayoutParams layoutParams80 = dialog80.getWindow().getAttributes();
        layoutParams80.width = dialogWidth60;
        dialog80.getWindow().setAttributes(layoutParams80);

        //ダイアログのサイズ変更

        int screenWidth1 = getResources().getDisplayMetrics().widthPixels;
        int dialogWidth55 = (int) (screenWidth1 * 0.98);

        // Built up front so the passport button in dialog80 can switch to it.
        final AppCompatDialog dialog55 = new AppCompatDialog(this);//パスポートのダイアログ
        dialog55.setContentView(R.layout.passport_center);

        WindowManager.LayoutParams layoutParams55 = dialog55.getWindow().getAttributes();
        layoutParams55.width = dialogWidth55;
        dialog55.getWindow().setAttributes(layoutParams55);


        // Looked up in dialog80's content view, not the activity layout, so the ids must exist in
        // playseigen_setumei.
        ImageButton play_home = dialog80.findViewById(R.id.play_home); //ホームのボタン
        play_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent2 = new Intent(Masaradamondai1setumeiActivity.this.getApplication(), Hawaiimenu1Activity.class);
                startActivity(intent2);
            }
        });

        ImageButton play_chippassport = dialog80.findViewById(R.id.play_passport);
        play_chippassport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Dismissing first leaves only the passport dialog on screen.
                dialog80.dismiss();

                dialog55.show();

                // On API 30 and above, the bars are hidden through the activity window's insets
                // controller. Below that, the legacy flags are set on the dialog's own decor view,
                // because a shown dialog has its own window.
                View nowView = dialog55.getWindow().getDecorView();

                // システムバーを隠す
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    final WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
                    insetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                } else {
                    nowView.setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                }

            }
        });

        // Neither passport-dialog handler dismisses dialog55 before starting the next activity.
        ImageButton to_charge_passport = dialog55.findViewById(R.id.to_charge_passport);
        to_charge_passport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent2 = new Intent(Masaradamondai1setumeiActivity.this.getApplication(), PassportActivity.class);
                startActivity(intent2);
            }
        });


        ImageButton pass_home = dialog55.findViewById(R.id.pass_home);
        pass_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent2 = new Intent(Masaradamondai1setumeiActivity.this.getApplication(), Hawaiimenu1Activity.class);
                startActivity(intent2);
            }
        });


        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int dialogWidth20 = (int) (screenWidth * 0.98);

        // The rule dialog is opened by to_masaradaminigamerule and closed by
        // close_masaradaminigamerule.
        final AppCompatDialog dialog20 = new AppCompatDialog(this);

        dialog20.setContentView(R.layout.dialog_masaradaminigamerule);

        WindowManager.LayoutParams layoutParams20 = dialog20.getWindow().getAttributes();
        layoutParams20.width = dialogWidth20;
        dialog20.getWindow().setAttributes(layoutParams20);


        ImageButton to_masaradaminigamerule = findViewById(R.id.to_masaradaminigamerule);
        to_masaradaminigamerule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog20.show();

                View nowView = dialog20.getWindow().getDecorView();

                // システムバーを隠す
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    final WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
                    insetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                } else {
                    nowView.setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                }
            }
        });


        ImageButton close_masaradaminigamerule = dialog20.findViewById(R.id.close_masaradaminigamerule);
        close_masaradaminigamerule.setOnClickListener(new View.OnClickListener() { //ダイアログを消す
            @Override
            public void onClick(View view) {
                dialog20.dismiss();
            }
        });

        // Start button. When chipok is 1, Masaradamondai11Activity opens at no cost. When it is 0,
        // the first unspent slot, checked in the order 3, 2, 1, is marked and saved before the
        // game opens; with none left, dialog80 appears instead. Example: with stored flags 3=1,
        // 2=0, 1=0, the first tap marks slot 2 and opens the game; a second tap in the same visit
        // marks slot 1; a third opens dialog80.
        ImageButton try_masaradaminigame = findViewById(R.id.try_masaradaminigame);
        try_masaradaminigame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(chipok==1){
                    Intent intent = new Intent(Masaradamondai1setumeiActivity.this, Masaradamondai11Activity.class);
                    startActivity(intent);
                }else if(chipok==0){
                    // Any non-zero value counts as spent here, while the icon is hidden only for
                    // exactly 1.
                    if(ninjin3flag==0){

                        SharedPreferences sharedPreferences3 = getSharedPreferences("ninjin_power3", MODE_PRIVATE);
                        ninjin3flag = sharedPreferences3.getInt("ninjinpower3",0);
                        // Whatever was read, 1 is the value saved, so the slot is marked spent.
                        ninjin3flag=1;

                        // 値を保存
                        SharedPreferences.Editor ninjin_power3editor = sharedPreferences3.edit();
                        ninjin_power3editor.putInt("ninjinpower3",ninjin3flag);
                        // apply() writes in the background, but the field already holds 1, so a
                        // quick second tap still sees this slot as spent.
                        ninjin_power3editor.apply();

                        Intent intent = new Intent(Masaradamondai1setumeiActivity.this, Masaradamondai11Activity.class);
                        startActivity(intent);
                    }else{
                        if(ninjin2flag==0){
                            // Despite the local name, this handle is on the "ninjin_power2" file.
                            SharedPreferences sharedPreferences3 = getSharedPreferences("ninjin_power2", MODE_PRIVATE);
                            ninjin2flag = sharedPreferences3.getInt("ninjinpower2",0);
                            ninjin2flag=1;
                            // 値を保存
                            SharedPreferences.Editor ninjin_power2editor = sharedPreferences3.edit();
                            ninjin_power2editor.putInt("ninjinpower2",ninjin3flag);
                            ninjin_power2editor.apply();

                            Intent intent = new Intent(Masaradamondai1setumeiActivity.this, Masaradamondai11Activity.class);
                            startActivity(intent);
                        }else{
                            if(ninjin1flag==0){
                                SharedPreferences sharedPreferences3 = getSharedPreferences("ninjin_power1", MODE_PRIVATE);
                                ninjin1flag = sharedPreferences3.getInt("ninjinpower1",0);
                                // Slot 1 is the last one; after it, every further tap lands in the
                                // dialog branch.
                                ninjin1flag=1;
                                // 値を保存
                                SharedPreferences.Editor ninjin_power1editor = sharedPreferences3.edit();
                                ninjin_power1editor.putInt("ninjinpower1",ninjin1flag);
                                ninjin_power1editor.apply();

                                Intent intent = new Intent(Masaradamondai1setumeiActivity.this, Masaradamondai11Activity.class);
                                startActivity(intent);
                            }else{
                                // All three slots are spent, so the game is not started and
                                // dialog80 offers home or passport instead.
                                dialog80.show();

                                View nowView = dialog80.getWindow().getDecorView();

                                // システムバーを隠す
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                    final WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
                                    insetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                                    insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                                } else {
                                    nowView.setSystemUiVisibility(
                                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                                                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                                }
                            }
                        }
                    }
                }
            }
        });


        // finish() is not called, so this screen remains below MarasadasyoukaiActivity.
        ImageButton back_menu = findViewById(R.id.masaradaminigamesetumei_menu);
        back_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Masaradamondai1setumeiActivity.this, MarasadasyoukaiActivity.class);
                startActivity(intent);
            }
        });


    }
        /**
         * When focus returns, for example after a dialog closes, the bars can reappear. Hiding
         * them again here keeps the screen full-screen.
         */
        @Override
        public void onWindowFocusChanged(boolean hasFocus) {
            super.onWindowFocusChanged(hasFocus);
            if (hasFocus) {
                hideSystemBar();

            }
        }


        /**
         * On API 30 and above, WindowInsetsController hides both bars and lets a swipe show them
         * only briefly. Older versions get the same result from the legacy flags, where
         * IMMERSIVE_STICKY lets swiped-in bars hide again by themselves.
         */
        private void hideSystemBar() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                final WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
                insetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            } else {
                final View decorView = getWindow().getDecorView();
                decorView.setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            }
        }




}
