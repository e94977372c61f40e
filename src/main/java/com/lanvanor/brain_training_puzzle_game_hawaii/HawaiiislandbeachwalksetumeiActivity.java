/*
 * Runs the intro screen for one game and decides, on each tap of the try button, whether play may
 * start. onCreate loads a purchase flag and three usage flags from preferences into fields, hides
 * the icons of used flags and builds the end, passport and rules dialogs. With the purchase flag
 * at 1 the game always starts; otherwise each tap marks the next unused flag, in the order 3, 2,
 * 1, and starts the game, and once all three are used the end dialog opens. The other intro screen
 * uses the same preference files, so a flag spent on one is spent on both.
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

/**
 * All state lives in these fields, filled in onCreate; the try listener updates the flag fields,
 * so a second tap during the same visit moves on to the next flag without reloading the others.
 */
public class HawaiiislandbeachwalksetumeiActivity extends AppCompatActivity {
    private int ninjin1flag = 0;//人参パワー1の使用済み判定フラグ
    private int ninjin2flag = 0;//人参パワー2の使用済み判定フラグ
    private int ninjin3flag = 0;//人参パワー3の使用済み判定フラグ
    private ImageView IMG_onigiri1;//おにぎり画像
    private ImageView IMG_onigiri2;//おにぎり画像
    private ImageView IMG_onigiri3;//おにぎり画像
    private int chipok;//チップ購入判定(1=購入済み)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);//onCreateは、詳細を実装するように義務付けられているので省略できない
        setContentView(R.layout.activity_hawaiiislandbeachwalksetumei);//XMLと紐づいている

        // ステータスバーを非表示
        hideSystemBar();

        //パスポートデータを読み込む(パスポート0=使っていない,1=使った)
        SharedPreferences passportData=getSharedPreferences("chip_date",MODE_PRIVATE);
        // A missing key yields 0, so a fresh install counts as not purchased; only 1 unlocks
        // unlimited play, and any other value makes the try button do nothing.
        chipok=passportData.getInt("chipdate",0);

        //使用済みの人参数を読み込む(0=使ってない,1=使った)
        SharedPreferences param1=getSharedPreferences("ninjin_power1",MODE_PRIVATE);
        SharedPreferences param2=getSharedPreferences("ninjin_power2",MODE_PRIVATE);
        SharedPreferences param3=getSharedPreferences("ninjin_power3",MODE_PRIVATE);
        // Each flag defaults to 0 (unused) when its key has never been written.
        ninjin1flag=param1.getInt("ninjinpower1",0);
        ninjin2flag=param2.getInt("ninjinpower2",0);
        ninjin3flag=param3.getInt("ninjinpower3",0);

        IMG_onigiri1= findViewById(R.id.power1);
        IMG_onigiri2= findViewById(R.id.power2);
        IMG_onigiri3= findViewById(R.id.power3);
        //使った人参パワーは非表示にする
        if(ninjin3flag==1){
            // INVISIBLE keeps the icon's layout space, so the remaining icons do not shift when
            // one is hidden.
            IMG_onigiri3.setVisibility(View.INVISIBLE);
        }
        if(ninjin2flag==1){
            IMG_onigiri2.setVisibility(View.INVISIBLE);
        }
        if(ninjin1flag==1){
            IMG_onigiri1.setVisibility(View.INVISIBLE);
        }
        //もしも、チップを購入していたら無限大で表示
        if(chipok==1){
            // Because this step runs after the hiding steps, a purchase flag of 1 leaves all three
            // icons visible whatever the usage flags hold.
            IMG_onigiri1.setVisibility(View.VISIBLE);
            IMG_onigiri2.setVisibility(View.VISIBLE);
            IMG_onigiri3.setVisibility(View.VISIBLE);
        }

        // 制限時間ダイアログの設定（幅は画面幅の98%）
        int width80 = (int) (getResources().getDisplayMetrics().widthPixels*0.98);
        // The width is truncated by the cast, e.g. a 1080-pixel screen gives 1080 × 0.98 = 1058.4,
        // so 1058; the dialog is built once and captured by the listeners below.
        AppCompatDialog dialog80= new AppCompatDialog(this);
        dialog80.setContentView(R.layout.playseigen_setumei);
        // Only the width is changed; the attributes must be set back on the window for the new
        // width to take effect.
        WindowManager.LayoutParams lp = dialog80.getWindow().getAttributes();
        lp.width = width80;
        dialog80.getWindow().setAttributes(lp);


        // パスポートダイアログの設定
        int width4Except = (int) (getResources().getDisplayMetrics().widthPixels*0.98);
        AppCompatDialog dialog4Except = new AppCompatDialog(this);
        dialog4Except.setContentView(R.layout.passport_center);
        // lp is reused and now refers to the passport dialog's attributes, so the end dialog's
        // settings stay as they were.
        lp = dialog4Except.getWindow().getAttributes();
        lp.width = width4Except;
        dialog4Except.getWindow().setAttributes(lp);


        //制限時間により終了ダイアログから各ボタンの処理
        ImageButton toHome = dialog80.findViewById(R.id.play_home);
        // Opens the menu screen through the application context; the end dialog is not dismissed
        // and this activity is not finished here.
        toHome.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                //画面遷移「タイトル」画面へ
                Intent intent = new Intent(getApplication(), Hawaiimenu1Activity.class);
                startActivity(intent);
            }
        });
        ImageButton toPassport =dialog80.findViewById(R.id.play_passport);
        toPassport.setOnClickListener(new View.OnClickListener() {
            // Dismissing the end dialog first means only the passport dialog is on screen
            // afterward.
            public void onClick(View v) {
                //今開いているダイアログを閉じる
                dialog80.dismiss();
                // パスポートダイアログを表示
                dialog4Except.show();

                // ダイアログをimmersiveモードで表示
                final View decorView = dialog4Except.getWindow().getDecorView();
                // From API 30 the bars are hidden through the activity window's insets controller;
                // on older versions the legacy flags are set on the dialog's own decor view.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    final WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
                    insetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                } else {
                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                            | View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                }
            }
        });
        //===パスポート購入用ページ
        ImageButton toChargePassport =dialog4Except.findViewById(R.id.to_charge_passport);
        // chipok is loaded only in onCreate, so a purchase made on that screen is seen here only
        // when this activity is created again.
        toChargePassport.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // 画面遷移「パスポート購入」画面へ
                Intent intent = new Intent(getApplication(), PassportActivity.class);
                startActivity(intent);
            }
        });
        ImageButton passHome = dialog4Except.findViewById(R.id.pass_home);
        passHome.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // 画面遷移「ホーム」画面へ
                Intent intent = new Intent(getApplication(), Hawaiimenu1Activity.class);
                startActivity(intent);
            }
        });
        // playボタンダイアログの設定 終了

        //遊びかた説明ボタンの処理 開始
        int width = (int) (getResources().getDisplayMetrics().widthPixels*0.98);
        // The rules dialog gets the same 98% width as the other two dialogs.
        AppCompatDialog dialog= new AppCompatDialog(this);
        dialog.setContentView(R.layout.dialog_hawaiibeachwalkrule);
        lp = dialog.getWindow().getAttributes();
        lp.width = width;
        dialog.getWindow().setAttributes(lp);

        ImageButton beachrule = findViewById(R.id.to_hawaiibeachwalkrule);//遊び方ルール説明ボタン
        // Showing the rules changes no flag, so it can be opened any number of times.
        beachrule.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.show();

                // ダイアログをimmersiveモードで表示
                final View decorView = dialog.getWindow().getDecorView();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    final WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
                    insetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                } else {
                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                            | View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                }
            }
        });
        //遊び方の「クローズボタン」の処理
        ImageButton close = dialog.findViewById(R.id.close_hawaiibeachwalkgamerule);
        close.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


        //チェックポイントにより処理を変えるボタンの処理
        ImageButton tryBeachGame = findViewById(R.id.try_hawaiibeachwalk);//トライボタン
        tryBeachGame.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // The branch depends on the values loaded in onCreate plus any updates made by
                // earlier taps during this visit.
                if (chipok==1){
                    //ビーチウォークゲーム画面に遷移
                    Intent intent1 = new Intent(HawaiiislandbeachwalksetumeiActivity.this,HawaiiislandbeachwalkActivity.class);
                    startActivity(intent1);
                }else if(chipok==0){
                    // Flags are used from 3 down to 1: with all three stored as 0, the first tap
                    // takes 3, the second 2, the third 1, and the fourth opens the end dialog.
                    if (ninjin3flag == 0){
                        //人参パワー３を予約
                        SharedPreferences param3 = getSharedPreferences("ninjin_power3", MODE_PRIVATE);
                        ninjin3flag = param3.getInt("ninjinpower3", 0);
                        // The value just read is replaced by 1, and the field is updated too, so
                        // later taps in this visit skip this branch.
                        ninjin3flag = 1;
                        //保存設定
                        SharedPreferences.Editor editor = param3.edit();
                        editor.putInt("ninjinpower3", ninjin3flag);
                        // apply returns at once and writes to disk in the background, so the game
                        // screen starts without waiting; the in-memory preferences already hold
                        // the new value.
                        editor.apply();

                        //ビーチウォークゲーム画面に遷移
                        Intent intent1 = new Intent(HawaiiislandbeachwalksetumeiActivity.this,HawaiiislandbeachwalkActivity.class);
                        startActivity(intent1);

                    }else if(ninjin2flag == 0){
                        //人参パワー２を予約
                        SharedPreferences param2 = getSharedPreferences("ninjin_power2", MODE_PRIVATE);
                        ninjin2flag = param2.getInt("ninjinpower2", 0);
                        ninjin2flag = 1;

                        //保存設定
                        SharedPreferences.Editor editor = param2.edit();
                        editor.putInt("ninjinpower2", ninjin3flag);
                        editor.apply();

                        //ビーチウォークゲーム画面に遷移
                        Intent intent1 = new Intent(HawaiiislandbeachwalksetumeiActivity.this,HawaiiislandbeachwalkActivity.class);
                        startActivity(intent1);

                    }else if(ninjin1flag == 0){
                        //人参パワー１を予約
                        SharedPreferences param1 = getSharedPreferences("ninjin_power1", MODE_PRIVATE);

                        ninjin1flag = param1.getInt("ninjinpower1", 0);
                        ninjin1flag = 1;

                        //保存設定
                        SharedPreferences.Editor editor = param1.edit();
                        editor.putInt("ninjinpower1", ninjin1flag);
                        editor.apply();

                        //ビーチウォークゲーム画面に遷移
                        Intent intent1 = new Intent(HawaiiislandbeachwalksetumeiActivity.this,HawaiiislandbeachwalkActivity.class);
                        startActivity(intent1);
                    }else{
                        //制限時間ダイアログ(おわりダイアログ)を表示させる
                        dialog80.show();
                        // ダイアログをimmersiveモードで表示
                        final View decorView = dialog80.getWindow().getDecorView();
                        // Reached only without a purchase and with all three flags nonzero:
                        // nothing is saved and the game does not start; the end dialog offers the
                        // menu or the passport dialog.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            final WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
                            insetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                            insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                        } else {
                            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                                    | View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                        }

                    }
                }
            }
        });



        // 船ボタン画面に遷移
        ImageButton boat = findViewById(R.id.beachwalksetumei_menu);//船ボタン
        // No finish call follows, so this screen stays on the back stack beneath the one it opens.
        boat.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // 画面遷移「トップ」画面へ
                Intent intent = new Intent(HawaiiislandbeachwalksetumeiActivity.this, HawaiiislandsyoukaiActivity.class);
                startActivity(intent);
            }
        });

    }//ONCREATE終わり

    //ハワイ編共通の戻るボタンを無効にする
    @Override
    public void onBackPressed() {
        // Do nothing
    }


    /**
     * The back key is ignored by the empty onBackPressed above, so only the buttons leave this
     * screen; here a regained focus re-hides the bars, while a loss of focus is ignored.
     */
    @Override
    public void onWindowFocusChanged(final boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) hideSystemBar();
    }
    /**
     * Called from onCreate and on every regained focus; it picks the insets controller or the
     * legacy flags by API level, as the dialog handlers do.
     */
    private void hideSystemBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            final WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
            insetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
            insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        } else {
            // HIDE_NAVIGATION with FULLSCREEN hides both bars, IMMERSIVE_STICKY lets a swipe show
            // them only briefly, and the two LAYOUT flags keep content laid out full-screen so it
            // does not jump when the bars toggle.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                    | View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }
}
