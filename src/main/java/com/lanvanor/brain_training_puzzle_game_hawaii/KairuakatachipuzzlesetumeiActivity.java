/*
 * Shows a puzzle explanation screen and controls entry to the puzzle. If chipdate in chip_date is
 * 1, the play button starts the puzzle every time and all three power images stay visible.
 * Otherwise each play spends one of three saved ninjin power flags, tried in the order third,
 * second, first, and a spent power's image is hidden the next time the screen is created. Once all
 * three are spent, a limit dialog appears instead. From it the player can go home, or open a
 * passport dialog that leads to PassportActivity.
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

public class KairuakatachipuzzlesetumeiActivity extends AppCompatActivity {
    /**
     * Copy of chipdate read once in onCreate, defaulting to 0. The play button acts only on the
     * values 1 and 0.
     */
    private int chipok;
    private ImageView IMG_onigiri1,IMG_onigiri2,IMG_onigiri3;
    /**
     * A value of 1 means that power is spent. The flags are loaded in onCreate, and the play
     * button also updates them in memory so repeated taps move on to the next power.
     */
    private int ninjin1flag=0,ninjin2flag=0,ninjin3flag=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kairuakatachipuzzlesetumei);
        hideSystemBar();
        //---sharedPreferences「chip_date」を読み込む---
        SharedPreferences chip_date = getSharedPreferences("chip_date", MODE_PRIVATE);//PreferensesのkeyとValueの準備
        chipok = chip_date.getInt("chipdate", 0);
        //---sharedPreferenses  ninjin powerを読み込む---
        SharedPreferences ninjin_power1 = getSharedPreferences("ninjin_power1", MODE_PRIVATE);//PreferensesのkeyとValueの準備
        SharedPreferences ninjin_power2 = getSharedPreferences("ninjin_power2", MODE_PRIVATE);//PreferensesのkeyとValueの準備
        SharedPreferences ninjin_power3 = getSharedPreferences("ninjin_power3", MODE_PRIVATE);//PreferensesのkeyとValueの準備
        ninjin1flag = ninjin_power1.getInt("ninjinpower1", 0);
        ninjin2flag = ninjin_power2.getInt("ninjinpower2", 0);
        ninjin3flag = ninjin_power3.getInt("ninjinpower3", 0);
        IMG_onigiri1 = findViewById(R.id.power1);
        IMG_onigiri2 = findViewById(R.id.power2);
        IMG_onigiri3 = findViewById(R.id.power3);
        // Hides the image of each spent power. For example, flags 1 = 0, 2 = 0, 3 = 1 hide only
        // power3 and leave power1 and power2 visible.
        if (ninjin3flag==1){IMG_onigiri3.setVisibility(View.INVISIBLE); }
        if (ninjin2flag==1){IMG_onigiri2.setVisibility(View.INVISIBLE); }
        if (ninjin1flag==1){IMG_onigiri1.setVisibility(View.INVISIBLE); }
        // Premium overrides the hiding above, so this check has to come after it.
        if(chipok==1){
            IMG_onigiri1.setVisibility(View.VISIBLE);
            IMG_onigiri2.setVisibility(View.VISIBLE);
            IMG_onigiri3.setVisibility(View.VISIBLE);
        }

//-----Play setumei Dialog-----
        //ダイアログのインスタンス生成
        int playsetumeiDialogh = (int) (getResources().getDisplayMetrics().widthPixels * 0.98); // 横幅を画面のサイズ98%に設定 0からと表示側の1の間の数を入れる
        //xmlで実装したダイアログ画面
        AppCompatDialog playsetumeidialog = new AppCompatDialog(KairuakatachipuzzlesetumeiActivity.this);//ActivityにするときはAppCompatDialog
        // The limit dialog is built once here but shown only when no power is left and chipok is
        // 0.
        playsetumeidialog.setContentView(R.layout.playseigen_setumei);
        //xmlダイアログ画面のサイズを変更する
        WindowManager.LayoutParams playsetumeidialoglp = playsetumeidialog.getWindow().getAttributes(); //ダイアログのサイズを変更
        playsetumeidialoglp.width = playsetumeiDialogh;
        playsetumeidialog.getWindow().setAttributes(playsetumeidialoglp);

//-----passport Dialog-----
        //ダイアログのインスタンス生成
        int passDialogh = (int) (getResources().getDisplayMetrics().widthPixels * 0.98); // 横幅を画面のサイズ98%に設定 0からと表示側の1の間の数を入れる
        //xmlで実装したダイアログ画面
        AppCompatDialog passdialog = new AppCompatDialog(KairuakatachipuzzlesetumeiActivity.this);//ActivityにするときはAppCompatDialog
        // The passport dialog is reached only from the limit dialog's passport button.
        passdialog.setContentView(R.layout.passport_center);
        //xmlダイアログ画面のサイズを変更する
        WindowManager.LayoutParams passdialoglp = passdialog.getWindow().getAttributes(); //ダイアログのサイズを変更
        passdialoglp.width = passDialogh;
        passdialog.getWindow().setAttributes(passdialoglp);

//-----Dialogのボタン-----
        //Play性限 home
        ImageButton playHome = playsetumeidialog.findViewById(R.id.play_home);
        playHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts Hawaiimenu1Activity without dismissing the dialog or finishing this
                // screen.
                Intent intentii8 = new Intent(getApplication(), Hawaiimenu1Activity.class);
                startActivity(intentii8);
            }
        });
        //Play性限 Passport
        ImageButton playpassport = playsetumeidialog.findViewById(R.id.play_passport);
        playpassport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the limit dialog before showing the passport dialog, so only one of the
                // two is on screen at a time.
                playsetumeidialog.dismiss();
                passdialog.show();
                View decorView = passdialog.getWindow().getDecorView(); //Activityではgetwindows()のところをgetWindow()
                // The controller comes from the activity window on Android 11 and up. Older
                // versions set the flags on the passport dialog's decor view.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // Android 11 (R) 以上の場合の隠し方
                    WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                    controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                } else {
                    // Android 10 (Q) 以下の場合の隠し方
                    decorView.setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                                    View.SYSTEM_UI_FLAG_FULLSCREEN);
                }
            }
        });
        //Pass性限 Charge passport
        ImageButton chargepassport = passdialog.findViewById(R.id.to_charge_passport);
        chargepassport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // chipok is read only in onCreate, so any chipdate change made after this screen
                // opens is seen only when this activity is created again.
                Intent intentiit5 = new Intent(getApplication(), PassportActivity.class);
                startActivity(intentiit5);
            }
        });
        //Pass性限 home
        ImageButton passhome = passdialog.findViewById(R.id.pass_home);
        passhome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same home target as the limit dialog's home button.
                Intent intentii9 = new Intent(getApplication(), Hawaiimenu1Activity.class);
                startActivity(intentii9);
            }
        });

//-----パズル プレイのボタン-----
        //プレイボタン
        ImageButton tame = findViewById(R.id.try_kairuakatachi);
        tame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Premium starts the puzzle without touching any power flag.
                if(chipok==1){
                    Intent intent = new Intent(KairuakatachipuzzlesetumeiActivity.this,KairuakatachipuzzleActivity.class);
                    startActivity(intent);
                }else if(chipok==0){
                    // Powers are spent in the order 3, 2, 1. From all zeros, the first play spends
                    // power3, the second power2, the third power1, and the fourth opens the limit
                    // dialog.
                    if (ninjin3flag==0){
                        //---sharedPreferences  ninjin powerを読み込む---
                        SharedPreferences ninjin_power3 = getSharedPreferences("ninjin_power3", MODE_PRIVATE);//PreferensesのkeyとValueの準備
                        ninjin3flag = ninjin_power3.getInt("ninjinpower3", 0);
                        ninjin3flag=1;
                        // The in-memory field is already 1 before apply stores it, so a second tap
                        // on this screen goes on to the next power instead of spending this one
                        // again.
                        SharedPreferences.Editor editor3 = ninjin_power3.edit();//PreferensesをEditerにしてEditerのデータを更新できるようにする
                        editor3.putInt("ninjinpower3",ninjin3flag);
                        editor3.apply();//Editerからデータを保存
                        Intent intent = new Intent(KairuakatachipuzzlesetumeiActivity.this,KairuakatachipuzzleActivity.class);
                        startActivity(intent);
                    }else if (ninjin2flag==0){
                        //---sharedPreferences  ninjin powerを読み込む---
                        SharedPreferences ninjin_power2 = getSharedPreferences("ninjin_power2", MODE_PRIVATE);//PreferensesのkeyとValueの準備
                        ninjin2flag = ninjin_power2.getInt("ninjinpower2", 0);
                        ninjin2flag=1;
                        SharedPreferences.Editor editor2 = ninjin_power2.edit();//PreferensesをEditerにしてEditerのデータを更新できるようにする
                        editor2.putInt("ninjinpower2",ninjin3flag);
                        editor2.apply();//Editerからデータを保存
                        Intent intent = new Intent(KairuakatachipuzzlesetumeiActivity.this,KairuakatachipuzzleActivity.class);
                        startActivity(intent);
                    }else if (ninjin1flag==0){
                        //---sharedPreferences  ninjin powerを読み込む---
                        SharedPreferences ninjin_power1 = getSharedPreferences("ninjin_power1", MODE_PRIVATE);//PreferensesのkeyとValueの準備
                        // This is the last power. After it is spent, every later tap falls through
                        // to the limit dialog.
                        ninjin1flag = ninjin_power1.getInt("ninjinpower1", 0);
                        ninjin1flag=1;
                        SharedPreferences.Editor editor1 = ninjin_power1.edit();//PreferensesをEditerにしてEditerのデータを更新できるようにする
                        // Stored under the ninjinpower1 key, which onCreate reads to hide power1
                        // the next time the screen is created.
                        editor1.putInt("ninjinpower1",ninjin1flag);
                        editor1.apply();//Editerからデータを保存
                        Intent intent = new Intent(KairuakatachipuzzlesetumeiActivity.this,KairuakatachipuzzleActivity.class);
                        startActivity(intent);
                    }else{
//-----Play seigen setumei Dialogをショウするアクション-----
                        playsetumeidialog.show();
                        // Reached only when all three flags are 1 and chipok is 0. The player
                        // leaves through the dialog's home or passport button.
                        View decorView = playsetumeidialog.getWindow().getDecorView(); //Activityではgetwindows()のところをgetWindow()
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            // Android 11 (R) 以上の場合の隠し方
                            WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                            controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                            controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                        } else {
                            // Android 10 (Q) 以下の場合の隠し方
                            decorView.setSystemUiVisibility(
                                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                                            View.SYSTEM_UI_FLAG_FULLSCREEN);
                        }
                    }
                }
            }
        });
        //パズルsetumei home
        ImageButton kairuhome = findViewById(R.id.kairuakatachisetumei_menu);
        kairuhome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes to KairuasyoukaiActivity. Since the back key is ignored, this button is the
                // screen's own way out.
                Intent intentii9 = new Intent(KairuakatachipuzzlesetumeiActivity.this, KairuasyoukaiActivity.class);
                startActivity(intentii9);
            }
        });


    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus){
        super.onWindowFocusChanged( hasFocus );
        // Each time focus comes back, for example after a dialog closes, the bars are hidden
        // again. Unlike the island menu, this screen has no media to pause or resume.
        if (hasFocus) {
            hideSystemBar();
        }
    }
    /**
     * Android 11 and up uses the window insets controller. Older versions use the legacy
     * immersive-sticky flags on the activity's decor view.
     */
    private void hideSystemBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Android 11 (R) 以上の場合の隠し方
            WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
            controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
            controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        } else {
            // Android 10 (Q) 以下の場合の隠し方
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_FULLSCREEN ); //全面に表示
        }
    }
    // バックボタンを無効にする
    @Override
    public void onBackPressed() {
    }
}
