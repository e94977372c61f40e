/*
 * Presents the explanation screen for the fruit minigame and gates its start. A stored "chip_date"
 * value of 1 lets MauifruitActivity open freely; otherwise each start uses up one of three stored
 * slots, taken in the order 3, 2, 1. When no slot is left, a dialog leads home or on to a passport
 * dialog. onCreate loads the four ints into fields, sets the slot icons, then creates the dialogs
 * and binds every button, while the click handlers keep the fields and preferences in step.
 * Full-screen mode is reapplied on create, on regaining focus and whenever a dialog is shown.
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

public class MauifruitsetumeiActivity extends AppCompatActivity {

    /**
     * Slot icons, set visible or invisible once in onCreate from the stored flags.
     */
    private ImageView IMG_onigiri1;
    private ImageView IMG_onigiri2;
    private ImageView IMG_onigiri3;
    /**
     * 1 means the game opens without cost, 0 means a slot must be spent, and any other value
     * leaves the start button inert.
     */
    private int chipok;
    /**
     * Working copies of the stored slot flags, where 0 is unspent. They change on each paid start,
     * so later taps in the same visit see earlier spending.
     */
    private int ninjin1flag=0,ninjin2flag=0,ninjin3flag=0;


    /**
     * Leaving the body empty, without super, keeps the back key from closing this screen.
     */
    @Override
    public void onBackPressed() {
        // 処理を与えないようにすることで、戻るボタンによる動作を無効化
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mauifruitsetumei);
        // Called again from onWindowFocusChanged, since the bars may return once focus changes.
        hideSystemBar();

        SharedPreferences chipsp = getSharedPreferences("chip_date", MODE_PRIVATE);
        // A key that was never written reads as 0, which means paid starts.
        chipok = chipsp.getInt("chipdate",0);

        SharedPreferences sharedPreferences1 = getSharedPreferences("ninjin_power1", MODE_PRIVATE);
        SharedPreferences sharedPreferences2 = getSharedPreferences("ninjin_power2", MODE_PRIVATE);
        SharedPreferences sharedPreferences3 = getSharedPreferences("ninjin_power3", MODE_PRIVATE);

        // Each flag is read from a separate file with a separate key, defaulting to 0 (unspent).
        ninjin1flag = sharedPreferences1.getInt("ninjinpower1",0);
        ninjin2flag = sharedPreferences2.getInt("ninjinpower2",0);
        ninjin3flag = sharedPreferences3.getInt("ninjinpower3",0);

        IMG_onigiri1 = findViewById(R.id.power1);
        IMG_onigiri2 = findViewById(R.id.power2);
        IMG_onigiri3 = findViewById(R.id.power3);

        // The icons are only hidden for a stored value of exactly 1.
        if(ninjin3flag==1){
            IMG_onigiri3.setVisibility(View.INVISIBLE);
        }
        if(ninjin2flag==1){
            IMG_onigiri2.setVisibility(View.INVISIBLE);
        }
        if(ninjin1flag==1){
            IMG_onigiri1.setVisibility(View.INVISIBLE);
        }
        // Ordered last so that a chipok of 1 makes all three icons visible even if slots were
        // spent before.
        if(chipok==1){
            IMG_onigiri1.setVisibility(View.VISIBLE);
            IMG_onigiri2.setVisibility(View.VISIBLE);
            IMG_onigiri3.setVisibility(View.VISIBLE);
        }
        int screenWidth0 = getResources().getDisplayMetrics().widthPixels;
        // 98% of the screen width cast to int; a 720 px screen gives (int) 705.6 = 705.
        int dialogWidth60 = (int) (screenWidth0 * 0.98);

        final AppCompatDialog dialog80 = new AppCompatDialog(this);//パワーが足りないときのダイアログ
        dialog80.setContentView(R.layout.playseigen_setumei);

        // Changes made to the returned attributes only apply after the setAttributes call.
        WindowManager.LayoutParams layoutParams80 = dialog80.getWindow().getAttributes();
        layoutParams80.width = dialogWidth60;
        dialog80.getWindow().setAttributes(layoutParams80);

        //ダイアログのサイズ変更

        int screenWidth1 = getResources().getDisplayMetrics().widthPixels;
        int dialogWidth55 = (int) (screenWidth1 * 0.98);

        // Created before its buttons are bound so dialog80's passport button can show it.
        final AppCompatDialog dialog55 = new AppCompatDialog(this);//パスポートのダイアログ
        dialog55.setContentView(R.layout.passport_center);

        WindowManager.LayoutParams layoutParams55 = dialog55.getWindow().getAttributes();
        layoutParams55.width = dialogWidth55;
        dialog55.getWindow().setAttributes(layoutParams55);


        // These ids are looked up in dialog80's layout playseigen_setumei rather than in the
        // activity layout.
        ImageButton play_home = dialog80.findViewById(R.id.play_home); //ホームのボタン
        play_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent2 = new Intent(MauifruitsetumeiActivity.this.getApplication(), Hawaiimenu1Activity.class);
                startActivity(intent2);
            }
        });

        ImageButton play_chippassport = dialog80.findViewById(R.id.play_passport);
        play_chippassport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // dialog80 is closed before dialog55 opens, so the two never overlap.
                dialog80.dismiss();

                dialog55.show();

                // On API 30 and above, the activity window's insets controller hides the bars. On
                // older versions, the flags go onto the dialog's decor view, since the dialog
                // draws in a separate window.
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

        // Both passport-dialog buttons start a new activity without dismissing dialog55 first.
        ImageButton to_charge_passport = dialog55.findViewById(R.id.to_charge_passport);
        to_charge_passport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent2 = new Intent(MauifruitsetumeiActivity.this.getApplication(), PassportActivity.class);
                startActivity(intent2);
            }
        });


        ImageButton pass_home = dialog55.findViewById(R.id.pass_home);
        pass_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent2 = new Intent(MauifruitsetumeiActivity.this.getApplication(), Hawaiimenu1Activity.class);
                startActivity(intent2);
            }
        });


        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int dialogWidth20 = (int) (screenWidth * 0.98);

        // The rule dialog is shown by to_mauifruitrule and dismissed by close_mauifruitgamerule.
        final AppCompatDialog dialog20 = new AppCompatDialog(this);

        dialog20.setContentView(R.layout.dialog_mauifruitgamerule);

        WindowManager.LayoutParams layoutParams20 = dialog20.getWindow().getAttributes();
        layoutParams20.width = dialogWidth20;
        dialog20.getWindow().setAttributes(layoutParams20);

        ImageButton to_mauifruitrule = findViewById(R.id.to_mauifruitrule);
        to_mauifruitrule.setOnClickListener(new View.OnClickListener() {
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


        ImageButton close_mauifruitgamerule = dialog20.findViewById(R.id.close_mauifruitgamerule);
        close_mauifruitgamerule.setOnClickListener(new View.OnClickListener() { //ダイアログを消す
            @Override
            public void onClick(View view) {
                dialog20.dismiss();
            }
        });

        // Chooses how a start is paid for. When chipok is 1, MauifruitActivity starts directly.
        // When it is 0, slot 3 is tried, then 2, then 1; the first unspent one is set to 1 and
        // saved before the game starts. If all are spent, dialog80 is shown. Example: stored flags
        // 3=0, 2=0, 1=0 give three paid starts in this visit, using slot 3, then 2, then 1; a
        // fourth tap shows dialog80.
        ImageButton try_mauifruit = findViewById(R.id.try_mauifruit);
        try_mauifruit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(chipok==1){
                    Intent intent = new Intent(MauifruitsetumeiActivity.this, MauifruitActivity.class);
                    startActivity(intent);
                }else if(chipok==0){
                    // Here a slot counts as spent for any non-zero value, not only 1.
                    if(ninjin3flag==0){

                        SharedPreferences sharedPreferences3 = getSharedPreferences("ninjin_power3", MODE_PRIVATE);
                        ninjin3flag = sharedPreferences3.getInt("ninjinpower3",0);
                        // The value read is overwritten at once, so 1 is always what gets stored
                        // for this slot.
                        ninjin3flag=1;

                        // 値を保存
                        SharedPreferences.Editor ninjin_power3editor = sharedPreferences3.edit();
                        ninjin_power3editor.putInt("ninjinpower3",ninjin3flag);
                        // apply() saves asynchronously, but the field is already 1, so an
                        // immediate second tap moves on to the next slot.
                        ninjin_power3editor.apply();

                        Intent intent = new Intent(MauifruitsetumeiActivity.this, MauifruitActivity.class);
                        startActivity(intent);
                    }else{
                        if(ninjin2flag==0){
                            // Although named sharedPreferences3, this handle points at
                            // "ninjin_power2".
                            SharedPreferences sharedPreferences3 = getSharedPreferences("ninjin_power2", MODE_PRIVATE);
                            ninjin2flag = sharedPreferences3.getInt("ninjinpower2",0);
                            ninjin2flag=1;
                            // 値を保存
                            SharedPreferences.Editor ninjin_power2editor = sharedPreferences3.edit();
                            ninjin_power2editor.putInt("ninjinpower2",ninjin3flag);
                            ninjin_power2editor.apply();

                            Intent intent = new Intent(MauifruitsetumeiActivity.this, MauifruitActivity.class);
                            startActivity(intent);
                        }else{
                            if(ninjin1flag==0){
                                SharedPreferences sharedPreferences3 = getSharedPreferences("ninjin_power1", MODE_PRIVATE);
                                ninjin1flag = sharedPreferences3.getInt("ninjinpower1",0);
                                // Marks the final slot; once it is spent, further taps reach the
                                // dialog branch.
                                ninjin1flag=1;
                                // 値を保存
                                SharedPreferences.Editor ninjin_power1editor = sharedPreferences3.edit();
                                ninjin_power1editor.putInt("ninjinpower1",ninjin1flag);
                                ninjin_power1editor.apply();

                                Intent intent = new Intent(MauifruitsetumeiActivity.this, MauifruitActivity.class);
                                startActivity(intent);
                            }else{
                                // No slot is left, so the game is not opened and dialog80 is shown
                                // instead.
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

            // This activity is not finished before MauisyoukaiActivity starts, so it stays beneath
            // it.
            ImageButton back_menu = findViewById(R.id.mauifruitsetumei_menu);
            back_menu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(MauifruitsetumeiActivity.this, MauisyoukaiActivity.class);
                    startActivity(intent);
                }
            });




    }
    /**
     * Regaining focus, for example once a dialog is gone, can bring the bars back, so they are
     * hidden again here.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            hideSystemBar();

        }
    }


    /**
     * On API 30 and above, both bars are hidden and a swipe reveals them only briefly. Older
     * versions use the legacy flags, where IMMERSIVE_STICKY lets bars that were swiped in hide
     * again on their own.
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
