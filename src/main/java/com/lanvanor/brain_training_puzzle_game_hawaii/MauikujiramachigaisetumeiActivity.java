/*
 * Shows the explanation screen for the MauikujiramachigaiActivity game and limits entry to it with
 * the same three SharedPreferences flags and the same chipdate value as the other explanation
 * screen. onCreate loads these values, sets the visibility of the power images, and builds a limit
 * dialog and a passport dialog, each 98% of the screen width. With chipdate 0, the TRY button sets
 * the first flag still 0, checking 3 then 2 then 1, before starting the game, and opens the limit
 * dialog when none is left. With chipdate 1 it starts the game directly. The arrow button goes to
 * MauisyoukaiActivity, the back key is ignored, and regaining focus hides the system bars again.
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

public class MauikujiramachigaisetumeiActivity extends AppCompatActivity {
    /**
     * chipdate as read in onCreate. 1 means no flag is used, 0 means flags are used, and other
     * values leave TRY without effect.
     */
    private int chipok;
    /**
     * Power images power1 to 3, updated only in onCreate.
     */
    private ImageView IMG_onigiri3;
    private  ImageView IMG_onigiri2;
    private  ImageView IMG_onigiri1;
    /**
     * Copies of ninjinpower1 to 3. These are the same preference files and keys as on the other
     * explanation screen, so a play started from either screen uses up the same flags.
     */
    private int ninjin1flag = 0;
    private  int ninjin2flag = 0;
    private int ninjin3flag = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mauikujiramachigaisetumei);

        // Hides the bars right after the layout is set.
        hideSystemBar();

        //chip
        SharedPreferences package_kakunin = getSharedPreferences("chip_date", MODE_PRIVATE);
        //おにぎりの前回値取り出し
        chipok = package_kakunin.getInt("chipdate", 0);

        SharedPreferences package_kakunin1 = getSharedPreferences("ninjin_power1", MODE_PRIVATE);
        SharedPreferences package_kakunin2 = getSharedPreferences("ninjin_power2", MODE_PRIVATE);
        SharedPreferences package_kakunin3 = getSharedPreferences("ninjin_power3", MODE_PRIVATE);
        //プレインプレイ時点の値 0 or 1 を反映
        ninjin1flag = package_kakunin1.getInt("ninjinpower1", 0);
        ninjin2flag = package_kakunin2.getInt("ninjinpower2", 0);
        ninjin3flag = package_kakunin3.getInt("ninjinpower3", 0);
        //反映確認
        IMG_onigiri1 = findViewById(R.id.power1);
        IMG_onigiri2 = findViewById(R.id.power2);
        IMG_onigiri3 = findViewById(R.id.power3);

        // Flags equal to 1 hide their image. chipdate 1 then makes all three visible again,
        // because that check comes last.
        if(ninjin3flag == 1){
            IMG_onigiri3.setVisibility(View.INVISIBLE);
        }
        if(ninjin2flag == 1){
            IMG_onigiri2.setVisibility(View.INVISIBLE);
        }
        if(ninjin1flag == 1){
            IMG_onigiri1.setVisibility(View.INVISIBLE);
        }
        if(chipok == 1){
            IMG_onigiri1.setVisibility(View.VISIBLE);
            IMG_onigiri2.setVisibility(View.VISIBLE);
            IMG_onigiri3.setVisibility(View.VISIBLE);
        }

        //プレイの上限ダイアローグ
        //横幅指定
        int dialogWidth80 = (int)(getResources().getDisplayMetrics().widthPixels * 0.98);

        //CustomDialogを生成
        AppCompatDialog dialog80 = new AppCompatDialog(this); //ダイアローグオブジェクトを生成
        dialog80.setContentView(R.layout.playseigen_setumei); //レイアウトファイルを指定
        // The changed attributes must be set back on the window for the width to take effect.
        WindowManager.LayoutParams dialog80params = dialog80.getWindow().getAttributes();
        dialog80params.width = dialogWidth80;   //横幅指定
        dialog80.getWindow().setAttributes(dialog80params); //パラメータを設定

        //パスポート表示
        //横幅指定
        int dialogWidth55 = (int)(getResources().getDisplayMetrics().widthPixels * 0.98);

        //CustomDialogを生成
        AppCompatDialog dialog55 = new AppCompatDialog(this); //ダイアローグオブジェクトを生成
        dialog55.setContentView(R.layout.passport_center); //レイアウトファイルを指定
        WindowManager.LayoutParams dialog55params = dialog55.getWindow().getAttributes();
        dialog55params.width = dialogWidth55;   //横幅指定
        dialog55.getWindow().setAttributes(dialog55params); //パラメータを設定

        //上限設定ダイアローグ home
        ImageButton btn_home = dialog80.findViewById(R.id.play_home);
        btn_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //ハワイメニュー1へ移動
                Intent intent2 = new Intent(getApplication(), Hawaiimenu1Activity.class);
                // Starts the menu without dismissing the dialog or finishing this activity.
                startActivity(intent2);

            }
        });

        //チップイメージダイアローグダイアローグ
        //上限設定の中からのshop
        ImageButton btn_passport = dialog80.findViewById(R.id.play_passport);
        btn_passport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the limit dialog first, so that the passport dialog replaces it on
                // screen.
                dialog80.dismiss();
                dialog55.show();

                // ナビゲーションバーを表示しない
                View decorView = dialog55.getWindow().getDecorView();

                // On API 30 and later the activity window's controller hides the bars. Older
                // versions set the legacy flags on the passport dialog's decor view.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // Android11の場合

                    final WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();

                    // ナビゲーションバーを非表示
                    controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());

                    //動作
                    controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);



                } else {
                    // Android11以外の場合
                    // 推奨されていないのでif文で分岐
                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                }


            }
        });

        //チャージ画面へ
        ImageButton btn_to_charge_passport = dialog55.findViewById(R.id.to_charge_passport);
        btn_to_charge_passport.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                //パスポート画面へ
                Intent intent8 = new Intent(getApplication(), PassportActivity.class);
                startActivity(intent8);


            }
        });

        //ハワイホーム　前画面へ
        ImageButton btn_passport_home = dialog55.findViewById(R.id.pass_home);
        btn_passport_home.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Leads to the same menu as the limit dialog's home button.
                Intent intent3 = new Intent(getApplication(), Hawaiimenu1Activity.class);
                startActivity(intent3);

            }
        });

        //TRYダイアローグ

        ImageButton btn1 = findViewById(R.id.try_mauikujiramachigai);
        // Example with chipdate 0, flag 3 equal to 1, and flags 2 and 1 equal to 0: the first tap
        // sets flag 2 and starts the game, the second sets flag 1, and the third shows the limit
        // dialog.
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(chipok == 1){
                    Intent intent = new Intent(MauikujiramachigaisetumeiActivity.this, MauikujiramachigaiActivity.class);
                    startActivity(intent);
                }else if(chipok == 0){

                    // Checks the in-memory copy. A flag set by another screen after onCreate is
                    // not seen here.
                    if(ninjin3flag == 0){
                        SharedPreferences package_user3 = getSharedPreferences("ninjin_power3", MODE_PRIVATE);
                        ninjin3flag = package_user3.getInt("ninjinpower3", 0);
                        ninjin3flag = 1;
                        // apply saves in the background, so the following startActivity does not
                        // wait for the disk write.
                        SharedPreferences.Editor editor = package_user3.edit();
                        editor.putInt("ninjinpower3",ninjin3flag);
                        editor.apply();
                        Intent intent1 = new Intent(MauikujiramachigaisetumeiActivity.this, MauikujiramachigaiActivity.class);
                        startActivity(intent1);

                    }else if(ninjin2flag == 0){
                        SharedPreferences package_user2 = getSharedPreferences("ninjin_power2", MODE_PRIVATE);
                        ninjin2flag = package_user2.getInt("ninjinpower2", 0);
                        ninjin2flag = 1;
                        SharedPreferences.Editor editor = package_user2.edit();
                        editor.putInt("ninjinpower2",ninjin3flag);
                        editor.apply();
                        Intent intent1 = new Intent(MauikujiramachigaisetumeiActivity.this, MauikujiramachigaiActivity.class);
                        startActivity(intent1);

                    }else if(ninjin1flag == 0){
                        SharedPreferences package_user1 = getSharedPreferences("ninjin_power1", MODE_PRIVATE);
                        ninjin1flag = package_user1.getInt("ninjinpower1", 0);
                        ninjin1flag = 1;
                        SharedPreferences.Editor editor = package_user1.edit();
                        editor.putInt("ninjinpower1",ninjin1flag);
                        editor.apply();
                        Intent intent1 = new Intent(MauikujiramachigaisetumeiActivity.this, MauikujiramachigaiActivity.class);
                        startActivity(intent1);

                    }else{
                        // All three flags are non-zero, so the game does not start and the limit
                        // dialog is shown instead.
                        dialog80.show();

                        // ナビゲーションバーを表示しない
                        View decorView25 = dialog80.getWindow().getDecorView();

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            // Android11の場合

                            final WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();

                            // ナビゲーションバーを非表示
                            controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());

                            //動作
                            controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);



                        } else {
                            // Android11以外の場合
                            // 推奨されていないのでif文で分岐
                            decorView25.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                        }



                    }

                }


            }
        });


        //矢印を押して移動
        ImageButton btn3 = findViewById(R.id.mauikujirasetumei_menu);
        // Opens MauisyoukaiActivity as a new activity and leaves this one in the back stack.
        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent SettingIntent = new Intent(MauikujiramachigaisetumeiActivity.this, MauisyoukaiActivity.class);
                startActivity(SettingIntent);
            }
        });
    }

    /**
     * The back key does nothing, so the user can leave only through the arrow or the dialog
     * buttons.
     */
    @Override
    public void onBackPressed() {
        return;
        //ずっと使うけれど戻るボタン無効
    }

    /**
     * Hides the bars again whenever the window regains focus, for example after a dialog closes.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            hideSystemBar();
        }
    }

    // ステータスバーとナビゲーションバーを消す
    private void hideSystemBar() {
        // API 30 and later use WindowInsetsController with transient bars on swipe. Older versions
        // use flags on the decor view, where IMMERSIVE_STICKY hides swiped bars again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Android11の場合

            final WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();

            // ナビゲーションバーを非表示
            controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());

            //動作
            controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);



        } else {
            // Android11以外の場合
            // 推奨されていないのでif文で分岐
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }
}
