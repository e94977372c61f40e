/*
 * Shows the sea-life minigame's explanation screen and decides whether the player may start the
 * game. onCreate reads a chip flag and three power flags, each from its own SharedPreferences
 * file, and shows one icon per power that is not yet spent. It also builds three dialogs sized to
 * 98% of the screen width. The challenge button starts Sealifemondai11Activity when the chip flag
 * is 1, or else after spending one unused power, checked from the third down to the first and
 * written back as 1. Once all powers are spent it opens a play-limit dialog, whose passport button
 * leads on to a purchase dialog. The system back key is ignored, and the system bars are hidden
 * again whenever the window regains focus.
 */
package com.lanvanor.brain_training_puzzle_game_hawaii;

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

public class Sealifemondai1setumeiActivity extends AppCompatActivity {
    /**
     * Power icons, where icon n belongs to ninjin_power n. Their visibility is set only once, in
     * onCreate, so spending a power in the challenge handler does not hide its icon until this
     * screen is created again.
     */
    private ImageView IMG_onigiri1, IMG_onigiri2, IMG_onigiri3;

    /**
     * Cached power flags: 0 means unused and 1 means spent. onCreate loads them from storage and
     * the challenge handler updates them in memory, so repeated taps on the same screen instance
     * move on to the next power.
     */
    private int ninjin1flag = 0, ninjin2flag = 0, ninjin3flag = 0;
    /**
     * Chip flag from chip_date/chipdate, or 0 when nothing was saved. A value of 1 bypasses the
     * powers entirely. The challenge handler only acts on 0 or 1, so any other stored value makes
     * the button do nothing.
     */
    private int chipok;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before the findViewById calls below, otherwise those lookups
        // find no views.
        setContentView(R.layout.activity_sealifemondai1setumei);
        // システムバーを隠す
        hideSystemBar();

        // 最後に購入したチップの種類をいれるロッカーの宣言
        SharedPreferences Chipok = getSharedPreferences("chip_date", 0);
        // 1つ目のパワーのデータを入れるロッカーを宣言
        SharedPreferences ninjinflag1 = getSharedPreferences("ninjin_power1", 0);
        // 2つ目のパワーのデータを入れるロッカーを宣言
        SharedPreferences ninjinflag2 = getSharedPreferences("ninjin_power2", 0);
        // 3つ目のパワーのデータを入れるロッカーを宣言
        SharedPreferences ninjinflag3 = getSharedPreferences("ninjin_power3", 0);

        // Mode 0 is private mode, so only this app can read these files. Each flag keeps its own
        // file and key, so the four values are read and written independently.
        chipok = Chipok.getInt("chipdate",0);
        ninjin1flag = ninjinflag1.getInt("ninjinpower1",0);
        ninjin2flag = ninjinflag2.getInt("ninjinpower2",0);
        ninjin3flag = ninjinflag3.getInt("ninjinpower3",0);

        // おにぎりの前宣言
        IMG_onigiri1 = findViewById(R.id.power1);
        IMG_onigiri2 = findViewById(R.id.power2);
        IMG_onigiri3 = findViewById(R.id.power3);

        // Icons for spent powers are hidden. On a fresh install every flag is 0, so all three
        // icons stay visible.
        if (ninjin3flag == 1){
            IMG_onigiri3.setVisibility(View.INVISIBLE);
        }
        if (ninjin2flag == 1){
            IMG_onigiri2.setVisibility(View.INVISIBLE);
        }
        if (ninjin1flag == 1){
            IMG_onigiri1.setVisibility(View.INVISIBLE);
        }

        // Runs after the hide checks, so the chip takes precedence. With chipok 1 all three icons
        // show even if, say, ninjin1flag and ninjin2flag were already 1.
        if (chipok == 1){
            IMG_onigiri1.setVisibility(View.VISIBLE);
            IMG_onigiri2.setVisibility(View.VISIBLE);
            IMG_onigiri3.setVisibility(View.VISIBLE);
        }

        // プレイ制限ダイアログの大きさの指定
        int microwidth = (int) (this.getResources().getDisplayMetrics().widthPixels * 0.98);
        //プレイ制限ダイアログ
        AppCompatDialog seigenkatadialog = new AppCompatDialog(Sealifemondai1setumeiActivity.this);
        seigenkatadialog.setContentView(R.layout.playseigen_setumei);
        WindowManager.LayoutParams seigen = seigenkatadialog.getWindow().getAttributes();
        // The width is 98% of the screen in pixels, truncated by the int cast: on a
        // 1080-pixel-wide display, 1080 × 0.98 = 1058.4 becomes 1058. The changed attributes only
        // take effect once they are set back on the window on the next line.
        seigen.width = microwidth;
        seigenkatadialog.getWindow().setAttributes(seigen);


        //パスポート所得ダイアログの座標指定
        int microwidth2 = (int) (this.getResources().getDisplayMetrics().widthPixels * 0.98);
        AppCompatDialog passdialog = new AppCompatDialog(Sealifemondai1setumeiActivity.this);
        // The passport dialog is built up front but shown only from the limit dialog's passport
        // button.
        passdialog.setContentView(R.layout.passport_center);
        WindowManager.LayoutParams pass = passdialog.getWindow().getAttributes();
        pass.width = microwidth2;
        passdialog.getWindow().setAttributes(pass);


        // ホームボタンを押したとき
        ImageButton plays_home = seigenkatadialog.findViewById(R.id.play_home);
        // This button, and the passport dialog's home button, start the menu activity without
        // dismissing the dialog or finishing this activity.
        plays_home.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(getApplication(), Hawaiimenu1Activity.class);
                startActivity(intent);
            }
        });


        // ハワイダイアログのパスポートボタンを押したとき
        ImageButton to_pass = seigenkatadialog.findViewById(R.id.play_passport);
        to_pass.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The limit dialog is dismissed first, so that only the passport dialog is left on
                // screen.
                seigenkatadialog.dismiss();

                // パスポート入手ダイアログを、画面全体に表示させる
                passdialog.show();
                View decorView = passdialog.getWindow().getDecorView();
                // On API 30 and later, the bars are hidden through the controller of the
                // activity's window. Older versions instead set immersive-sticky flags on the
                // dialog's own decor view. Bars the user swipes in appear briefly and then hide
                // again.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
                    insetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                } else {
                    decorView.setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // nav bar
                                    | View.SYSTEM_UI_FLAG_FULLSCREEN);
                }
            }

        });

        // パスポート購入ダイアログの購入ボタンを押したとき
        ImageButton to_buy_pass = passdialog.findViewById(R.id.to_charge_passport);
        to_buy_pass.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(getApplication(), PassportActivity.class);
                startActivity(intent);
            }
        });

        // パスポート購入ダイアログのホームボタンを押したとき
        ImageButton pass_home = passdialog.findViewById(R.id.pass_home);
        pass_home.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(getApplication(), Hawaiimenu1Activity.class);
                startActivity(intent);
            }
        });


        int pagerwidth = (int) (this.getResources().getDisplayMetrics().widthPixels * 0.98);
        //ゲームルールダイアログ
        final AppCompatDialog gamerule = new AppCompatDialog(Sealifemondai1setumeiActivity.this);
        // Created once and reused, so every tap on the hint button shows this same dialog
        // instance.
        gamerule.setContentView(R.layout.dialog_sealifeminigamerule);
        WindowManager.LayoutParams nut3 = gamerule.getWindow().getAttributes();
        nut3.width = pagerwidth;
        gamerule.getWindow().setAttributes(nut3);

        // ヒントボタン（？）を押したとき
        ImageButton tohint = findViewById(R.id.to_sealifeminigamerule);
        tohint.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // ヒントダイアログを、画面全体に表示させる
                gamerule.show();
                View decorView = gamerule.getWindow().getDecorView();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
                    insetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                } else {
                    decorView.setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // nav bar
                                    | View.SYSTEM_UI_FLAG_FULLSCREEN);
                }
            }
        });

        // ヒントダイアログの閉じたときのボタンを押したとき
        ImageButton close_ad3 = gamerule.findViewById(R.id.close_sealifeminigamerule);
        close_ad3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                gamerule.dismiss();
            }
        });


        // チャレンジボタンを押したとき
        ImageButton challengeminigame = findViewById(R.id.try_sealifeminigame);
        challengeminigame.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                //チップorパス道具のsharedpreferencesからの受け取り
                //chipok 0 = なし
                //       1 = あり
                if (chipok == 1) {
                    // With a chip the game starts straight away and no power is spent.
                    Intent intent = new Intent(Sealifemondai1setumeiActivity.this, Sealifemondai11Activity.class);
                    startActivity(intent);
                } else if (chipok == 0) {
                    // 3つ目のパワーがまだ使われていない場合
                    if (ninjin3flag == 0) {
                        //sharedpreferencesから3つ目のパワーのフラグの受け取り
                        SharedPreferences ninjinflag3 = getSharedPreferences("ninjin_power3", 0);
                        ninjin3flag = ninjinflag3.getInt("ninjinpower3", 0);

                        // sharedpreferencesへ3つ目のパワーのフラグの保存
                        // 0（未使用）
                        // 1（使用済み）
                        ninjin3flag = 1;
                        // Powers are spent from the third to the first. With every flag at 0,
                        // three taps set the third, second and first in-memory flags in turn, and
                        // a fourth tap reaches the limit dialog. apply writes asynchronously, so
                        // the game starts without waiting for the disk write.
                        SharedPreferences.Editor editor3 = ninjinflag3.edit();
                        editor3.putInt("ninjinpower3", ninjin3flag);
                        editor3.apply();

                        //ミニゲームスタートボタンを押したときの画面移動
                        Intent intent = new Intent(Sealifemondai1setumeiActivity.this, Sealifemondai11Activity.class);
                        startActivity(intent);
                    } else if (ninjin2flag == 0) {
                        //sharedpreferencesから2つ目のパワーのフラグの受け取り
                        SharedPreferences ninjinflag2 = getSharedPreferences("ninjin_power2", 0);
                        ninjin2flag = ninjinflag2.getInt("ninjinpower2", 0);

                        // sharedpreferencesへ2つ目のパワーのフラグの保存
                        // 0（未使用）
                        // 1（使用済み）
                        ninjin2flag = 1;
                        SharedPreferences.Editor editor2 = ninjinflag2.edit();
                        editor2.putInt("ninjinpower2", ninjin3flag);
                        editor2.apply();
                        //ミニゲームスタートボタンを押したときの画面移動
                        Intent intent = new Intent(Sealifemondai1setumeiActivity.this, Sealifemondai11Activity.class);
                        startActivity(intent);
                    } else if (ninjin1flag == 0) {
                        //sharedpreferencesから1つ目のパワーのフラグの受け取り
                        SharedPreferences ninjinflag1 = getSharedPreferences("ninjin_power1", 0);
                        ninjin1flag = ninjinflag1.getInt("ninjinpower1", 0);

                        // sharedpreferencesへ1つ目のパワーのフラグの保存
                        // 0（未使用）
                        // 1（使用済み）
                        ninjin1flag = 1;
                        SharedPreferences.Editor editor1 = ninjinflag1.edit();
                        editor1.putInt("ninjinpower1", ninjin1flag);
                        editor1.apply();
                        //ミニゲームスタートボタンを押したときの画面移動
                        Intent intent = new Intent(Sealifemondai1setumeiActivity.this, Sealifemondai11Activity.class);
                        startActivity(intent);
                    } else {
                        // プレイ制限ダイアログを表示させる
                        seigenkatadialog.show();
                        // Reached only when chipok is 0 and all three flags are nonzero; the game
                        // does not start.
                        View decorView = seigenkatadialog.getWindow().getDecorView();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
                            insetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                            insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                        } else {
                            decorView.setSystemUiVisibility(
                                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // nav bar
                                            | View.SYSTEM_UI_FLAG_FULLSCREEN);
                        }

                    }
                }
            }
        });


        // 戻るボタンを押したとき
        ImageButton dialog = findViewById(R.id.sealifeminigamesetumei_menu);
        // The on-screen back button opens the sea-life intro screen. This activity is not finished
        // here.
        dialog.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(Sealifemondai1setumeiActivity.this, SealifesyoukaiActivity.class);
                startActivity(intent);
            }
        });
    }
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Focus comes back after a dialog closes or the app resumes, and the bars may have been
        // shown in between, so they are hidden again.
        if (hasFocus){
            hideSystemBar();
        }
    }

    /**
     * Uses the same two branches as the dialog code, but applies them to this activity's window.
     */
    private void hideSystemBar() {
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
     * The empty body replaces the default finish, so the system back key keeps the user on this
     * screen. Leaving it is possible only through the on-screen buttons.
     */
    @Override
    public void onBackPressed() {
    }

}
