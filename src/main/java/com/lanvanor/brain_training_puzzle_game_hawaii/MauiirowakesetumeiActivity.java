/*
 * Shows the explanation screen for the MauiirowakeActivity game and limits entry to it through
 * three play flags kept in SharedPreferences. onCreate reads the chipdate value and the flags
 * ninjinpower1 to 3, hides each power image whose flag is 1, and shows all three again when
 * chipdate is 1. It also builds three dialogs sized to the screen width: a limit dialog, a
 * passport dialog opened from it, and a rule dialog. With chipdate 0, the TRY button sets the
 * first flag still 0, checking 3 then 2 then 1, and starts the game. Once no flag is 0 it opens
 * the limit dialog instead. Window focus changes and each dialog opening hide the system bars
 * again.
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

public class MauiirowakesetumeiActivity extends AppCompatActivity {
    /**
     * Value of chipdate, read once in onCreate. 1 lets TRY skip the flags, 0 makes TRY use them,
     * and any other value makes TRY do nothing.
     */
    private int chipok;
    /**
     * Images power1 to 3, one for each flag. Their visibility is set only in onCreate, so a TRY
     * tap does not change them until the activity is created again.
     */
    private ImageView IMG_onigiri3;
    private  ImageView IMG_onigiri2;
    private  ImageView IMG_onigiri1;
    /**
     * In-memory copies of the three stored flags, loaded in onCreate and set to 1 by TRY. They are
     * not re-read later, so a change made by another screen is seen only in a new instance.
     */
    private int ninjin1flag = 0;
    private  int ninjin2flag = 0;
    private int ninjin3flag = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mauiirowakesetumei);

        // Hides the bars once the layout is set. onWindowFocusChanged repeats this whenever the
        // window gets focus back.
        hideSystemBar();

        //chip
        SharedPreferences package_kakunin = getSharedPreferences("chip_date", MODE_PRIVATE);
        //おにぎりの前回値取り出し
        chipok = package_kakunin.getInt("chipdate", 0);

        // Each flag lives in its own preferences file under its own key. TRY below writes to the
        // same file and key names, so both places must change together.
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

        // Each image is hidden on its own. The chipok check runs last and overrides them: flags
        // 1,1,0 with chipdate 1 leave all three images visible.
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
        // The dialog window's attributes are changed and then set back, because only setAttributes
        // applies the new width to the window.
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
                startActivity(intent2);

            }
        });

        //チップイメージダイアローグダイアローグ
        //上限設定の中からのshop
        ImageButton btn_passport = dialog80.findViewById(R.id.play_passport);
        btn_passport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses the limit dialog before showing the passport dialog, so only one of
                // them is on screen.
                dialog80.dismiss();
                dialog55.show();

                // ナビゲーションバーを表示しない
                View decorView = dialog55.getWindow().getDecorView();

                // On API 30 and later, the bars are hidden through the activity window's
                // controller, not the dialog's. Below that, the older flags are set on the
                // dialog's decor view. In both cases a swipe brings the bars back only for a short
                // time.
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

                // Goes to the same menu as the limit dialog's home button.
                Intent intent3 = new Intent(getApplication(), Hawaiimenu1Activity.class);
                startActivity(intent3);

            }
        });

        //ルールダイアローグ
        //横幅指定
        int dialogWidth20 = (int)(getResources().getDisplayMetrics().widthPixels * 0.98);

        //CustomDialogを生成
        AppCompatDialog dialog20 = new AppCompatDialog(this); //ダイアローグオブジェクトを生成
        // The rule dialog is built once here and reused on every tap of the rule button.
        dialog20.setContentView(R.layout.dialog_mauiirowakerule); //レイアウトファイルを指定
        WindowManager.LayoutParams dialog20params = dialog20.getWindow().getAttributes();
        dialog20params.width = dialogWidth20;   //横幅指定
        dialog20.getWindow().setAttributes(dialog20params); //パラメータを設定

        // Shows the rule dialog and hides the bars in the same way as the passport dialog does.
        ImageButton btn7 = findViewById(R.id.to_mauiirowakerule);
        btn7.setOnClickListener(new View.OnClickListener(){
            public void onClick(View view) {

                //ルールダイアローグを表示
                dialog20.show();

                // ナビゲーションバーを表示しない
                View decorView20 = dialog20.getWindow().getDecorView();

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
                    decorView20.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                }

            }
        });

        // Only dismisses the dialog. The bars come back hidden through onWindowFocusChanged when
        // the activity window regains focus.
        ImageButton btn8 = dialog20.findViewById(R.id.close_mauiirowakerule);
        btn8.setOnClickListener(new View.OnClickListener(){
            public void onClick(View view) {
                dialog20.dismiss();
            }

        });



        //TRYダイアローグ
        ImageButton btn1 = findViewById(R.id.try_mauiirowake);
        // Worked example with chipdate 0 and flags 3, 2, 1 all 0: the first tap sets flag 3, the
        // next sets flag 2, then flag 1, and each of these taps starts the game. The fourth tap
        // opens the limit dialog.
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(chipok == 1){
                    Intent intent = new Intent(MauiirowakesetumeiActivity.this, MauiirowakeActivity.class);
                    startActivity(intent);
                }else if(chipok == 0){

                    // Tests the in-memory flag, which comes from onCreate or from an earlier tap
                    // on this screen.
                    if(ninjin3flag == 0){
                        SharedPreferences package_user3 = getSharedPreferences("ninjin_power3", MODE_PRIVATE);
                        ninjin3flag = package_user3.getInt("ninjinpower3", 0);
                        ninjin3flag = 1;
                        // apply updates the in-memory preferences at once and writes to disk in
                        // the background, so the game activity can start before the write is
                        // finished.
                        SharedPreferences.Editor editor = package_user3.edit();
                        editor.putInt("ninjinpower3",ninjin3flag);
                        editor.apply();
                        Intent intent1 = new Intent(MauiirowakesetumeiActivity.this, MauiirowakeActivity.class);
                        startActivity(intent1);

                    }else if(ninjin2flag == 0){
                        SharedPreferences package_user2 = getSharedPreferences("ninjin_power2", MODE_PRIVATE);
                        ninjin2flag = package_user2.getInt("ninjinpower2", 0);
                        ninjin2flag = 1;
                        SharedPreferences.Editor editor = package_user2.edit();
                        editor.putInt("ninjinpower2",ninjin3flag);
                        editor.apply();
                        Intent intent1 = new Intent(MauiirowakesetumeiActivity.this, MauiirowakeActivity.class);
                        startActivity(intent1);

                    }else if(ninjin1flag == 0){
                        SharedPreferences package_user1 = getSharedPreferences("ninjin_power1", MODE_PRIVATE);
                        ninjin1flag = package_user1.getInt("ninjinpower1", 0);
                        ninjin1flag = 1;
                        SharedPreferences.Editor editor = package_user1.edit();
                        editor.putInt("ninjinpower1",ninjin1flag);
                        editor.apply();
                        Intent intent1 = new Intent(MauiirowakesetumeiActivity.this, MauiirowakeActivity.class);
                        startActivity(intent1);

                    }else{
                        // Reached when no flag is 0. The game is not started, and the dialog
                        // offers the home and passport buttons.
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
        ImageButton btn2 = findViewById(R.id.mauiirowakesetumei_menu);
        // Opens MauisyoukaiActivity as a new activity. This screen stays in the back stack.
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent MauiirowakesetumeiIntent = new Intent(MauiirowakesetumeiActivity.this, MauisyoukaiActivity.class);
                startActivity(MauiirowakesetumeiIntent);
            }
        });
    }

    /**
     * The back key does nothing here, so the user can leave this screen only through its buttons.
     */
    @Override
    public void onBackPressed() {
        return;
        //ずっと使うけれど戻るボタン無効
    }

    /**
     * Runs again after a dialog closes or after the user swipes the bars in, which keeps the
     * screen full.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            hideSystemBar();
        }
    }

    // ステータスバーとナビゲーションバーを消す
    private void hideSystemBar() {
        // API 30 and later use WindowInsetsController. Older versions use the system UI flags,
        // where IMMERSIVE_STICKY makes bars that were swiped in hide again by themselves.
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
