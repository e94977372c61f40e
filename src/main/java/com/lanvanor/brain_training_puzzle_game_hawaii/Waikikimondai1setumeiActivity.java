/*
 * Shows the rules screen for the Waikiki mini-game and gates play through a stored pass value and
 * three stored one-use flags. onCreate reads the pass value from "chip_date" and the three flags
 * from their own preference files, hides the image for each spent flag, and builds three dialogs
 * whose buttons are wired up front. The play button opens Waikikimondai1Activity directly when the
 * pass value is 1. When the value is 0, it spends the first unused flag in the order 3, 2, 1 and
 * opens the game, or it shows the limit dialog once all three are spent. The system bars are
 * hidden on creation, on each focus gain and each time a dialog is shown.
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

public class Waikikimondai1setumeiActivity extends AppCompatActivity {
    /**
     * Read in onCreate from "chip_date"/"chipdate" with a default of 0. A value of 1 shows all
     * three images and lets play start with no flag spent, 0 makes each play spend a flag, and any
     * other value makes the play button do nothing.
     */
    private int chipok;
    /**
     * Each flag mirrors an int in its own preference file, where 0 means unused and 1 means spent.
     * Only onCreate turns these into image visibility, so a tap that changes a flag does not hide
     * an image until the screen is created again.
     */
    private int ninjin1flag = 0;
    private int ninjin2flag = 0;
    private int ninjin3flag = 0;
    /**
     * Images power1 to power3, one per flag, which stay visible unless onCreate hides them.
     */
    private ImageView IMG_onigiri1;
    private ImageView IMG_onigiri2;
    private ImageView IMG_onigiri3;

    /**
     * Left empty so the back key does nothing, and the screen is left only through its buttons'
     * intents.
     */
    @Override
    public void onBackPressed() {}

    /**
     * Hides the status and navigation bars. On API 30 and above it uses WindowInsetsController and
     * lets a swipe show the bars briefly, and below that it uses the immersive-sticky UI flags.
     */
    private void hideSystemBar() {
        // バージョン30以上の場合 (ステータスバーとナビゲーションバーの制御)
        if(Build.VERSION.SDK_INT >= 30) {
            getWindow().getDecorView().getWindowInsetsController().hide(android.view.WindowInsets.Type.statusBars() | android.view.WindowInsets.Type.navigationBars());
            getWindow().getDecorView().getWindowInsetsController().setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        } else {
            // 透明ステータスバー＆ステータスバーを隠す
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }

    //フォーカス時にhideSystemBar()を発動させる
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) { hideSystemBar(); }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_waikikimondai1setumei);
        hideSystemBar();

        SharedPreferences chippre = getSharedPreferences("chip_date", Context.MODE_PRIVATE);
        chipok = chippre.getInt("chipdate", 0);

        //ここにninzinたちのフラグを取得する記述
        SharedPreferences ninjinpre1 = getSharedPreferences("ninjin_power1",Context.MODE_PRIVATE);
        SharedPreferences ninjinpre2 = getSharedPreferences("ninjin_power2",Context.MODE_PRIVATE);
        SharedPreferences ninjinpre3 = getSharedPreferences("ninjin_power3",Context.MODE_PRIVATE);
        // Each read defaults to 0, so on a fresh install all three flags count as unused.
        ninjin1flag = ninjinpre1.getInt("ninjinpower1",0);
        ninjin2flag = ninjinpre2.getInt("ninjinpower2",0);
        ninjin3flag = ninjinpre3.getInt("ninjinpower3",0);

        IMG_onigiri1 = findViewById(R.id.power1);
        IMG_onigiri2 = findViewById(R.id.power2);
        IMG_onigiri3 = findViewById(R.id.power3);

        // Hides the image of each spent flag, and because each check touches only its own image,
        // the order of the checks does not change the result.
        if(ninjin3flag==1){
            IMG_onigiri3.setVisibility(View.INVISIBLE);
        }
        if(ninjin2flag==1){
            IMG_onigiri2.setVisibility(View.INVISIBLE);
        }
        if(ninjin1flag==1){
            IMG_onigiri1.setVisibility(View.INVISIBLE);
        }
        // This check runs after the flag checks, so a pass value of 1 makes all three images
        // visible again, even for flags spent earlier.
        if(chipok == 1){
            IMG_onigiri1.setVisibility(View.VISIBLE);
            IMG_onigiri2.setVisibility(View.VISIBLE);
            IMG_onigiri3.setVisibility(View.VISIBLE);
        }
//--------------------------------------------------------------------------------------------------
        //PLAYするさいの回数制限を行うためのpasspost要求表示を行う記述
        // 横幅
        int dialog80_width = (int) (getResources().getDisplayMetrics().widthPixels * 0.98);
        // The limit dialog is shown from the play button once all flags are spent, and its width
        // is 98% of the screen, e.g. a 1080 px screen gives (int) 1058.4 = 1058 px.
        final AppCompatDialog dialog80 = new AppCompatDialog(this);
        dialog80.setContentView(R.layout.playseigen_setumei);
        // Dialogのレイアウトから上下左右の余白サイズを作成
        WindowManager.LayoutParams dialog80_LayoutParams = dialog80.getWindow().getAttributes();
        dialog80_LayoutParams.width = dialog80_width; //ここの幅の設定を行っている
        // The changed layout params are written back with setAttributes so the new width takes
        // effect.
        dialog80.getWindow().setAttributes(dialog80_LayoutParams);

        //パスポート読み込み用
        int dialog55_width = (int) (getResources().getDisplayMetrics().widthPixels * 0.98);
        // This dialog is reached only through the limit dialog's play_passport button, and it is
        // built here with the same 98% width so its buttons can be wired before it is first shown.
        final AppCompatDialog dialog55 = new AppCompatDialog(this);
        dialog55.setContentView(R.layout.passport_center);
        // Dialogのレイアウトから上下左右の余白サイズを作成
        WindowManager.LayoutParams dialog55_LayoutParams = dialog55.getWindow().getAttributes();
        dialog55_LayoutParams.width = dialog55_width; //ここの幅の設定を行っている
        dialog55.getWindow().setAttributes(dialog55_LayoutParams);


        //playseigenの方の操作
        ImageButton play_home = dialog80.findViewById(R.id.play_home);
        play_home.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v) {
                Intent i =new Intent(getApplication(), Hawaiimenu1Activity.class);
                startActivity(i);
            }
        });

        //playseigenの方の操作
        ImageButton play_passport = dialog80.findViewById(R.id.play_passport);
        play_passport.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v) {
                // Swaps the limit dialog for dialog55 and then hides the bars again. On API 30 and
                // above this goes through the activity window's controller, and below that through
                // dialog55's decor view flags.
                dialog80.dismiss();

                dialog55.show();
                View decorView = dialog55.getWindow().getDecorView();

                if (Build.VERSION.SDK_INT >= 30) {WindowInsetsController controller= getWindow().getDecorView().getWindowInsetsController();controller.hide( WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);} else { decorView.setSystemUiVisibility( View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);}
            }
        });

        //passrportの方の操作
        ImageButton to_charge_passport = dialog55.findViewById(R.id.to_charge_passport);
        to_charge_passport.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                Intent i =new Intent(getApplication(),PassportActivity.class);
                startActivity(i);
            }
        });

        //passrportの方の操作
        ImageButton pass_home = dialog55.findViewById(R.id.pass_home);
        pass_home.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                Intent i =new Intent(getApplication(),Hawaiimenu1Activity.class);
                startActivity(i);
            }
        });

//--------------------------------------------------------------------------------------------------

//--------------------------------------------------------------------------------------------------

        //miniゲームのルール説明のためのdialogを手前に表現する記述
        // 横幅
        int dialog20_width = (int) (getResources().getDisplayMetrics().widthPixels * 0.98);
        // The rules dialog uses the same 98% width, is opened by to_waikikiminigamerule and is
        // closed by close_waikikiminigamerule.
        final AppCompatDialog dialog20 = new AppCompatDialog(this);
        dialog20.setContentView(R.layout.dialog_waikikiminigamerule);
        // Dialogのレイアウトから上下左右の余白サイズを作成
        WindowManager.LayoutParams dialog20_LayoutParams = dialog20.getWindow().getAttributes();
        dialog20_LayoutParams.width = dialog20_width; //ここの幅の設定を行っている
        dialog20.getWindow().setAttributes(dialog20_LayoutParams);

        //ミニゲームの説明ボタンが押された時の操作
        ImageButton to_waikikiminigamerule = findViewById(R.id.to_waikikiminigamerule);
        to_waikikiminigamerule.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                dialog20.show();
                View decorView = dialog20.getWindow().getDecorView();

                if (Build.VERSION.SDK_INT >= 30) {WindowInsetsController controller= getWindow().getDecorView().getWindowInsetsController();controller.hide( WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);} else { decorView.setSystemUiVisibility( View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);}
            }
        });


        //playimageルール説明画面から閉じるボタンがおされたときの操作
        ImageButton close_waikikiminigamerule = dialog20.findViewById(R.id.close_waikikiminigamerule);
        close_waikikiminigamerule.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                dialog20.dismiss();
            }
        });

//--------------------------------------------------------------------------------------------------
        //遊んでみるボタンが押された時の画面遷移を作成する
        ImageButton try_waikikiminigame = findViewById(R.id.try_waikikiminigame);
        try_waikikiminigame.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                // A pass value of 1 opens the game without reading or changing any flag.
                if(chipok ==1){
                    Intent intent = new Intent(Waikikimondai1setumeiActivity.this,Waikikimondai1Activity.class);
                    startActivity(intent);
                }else if(chipok==0 ){
                    if(ninjin3flag==0){
                        SharedPreferences ninjin3save = getSharedPreferences("ninjin_power3",Context.MODE_PRIVATE);
                        ninjin3flag = ninjin3save.getInt("ninjinpower3",0);
                        ninjin3flag = 1;
                        SharedPreferences.Editor n3editor = ninjin3save.edit();
                        n3editor.putInt("ninjinpower3",ninjin3flag);
                        // apply() updates the in-memory preferences at once and writes to disk in
                        // the background, so a new screen that reads the flag sees the value even
                        // if the disk write is not finished.
                        n3editor.apply();
                        Intent intent = new Intent(Waikikimondai1setumeiActivity.this,Waikikimondai1Activity.class);
                        startActivity(intent);

                    }else if(ninjin2flag == 0){
                        SharedPreferences ninjin2save = getSharedPreferences("ninjin_power2",Context.MODE_PRIVATE);
                        ninjin2flag = ninjin2save.getInt("ninjinpower2",0);
                        ninjin2flag = 1;
                        SharedPreferences.Editor n2editor = ninjin2save.edit();
                        n2editor.putInt("ninjinpower2",ninjin3flag);
                        n2editor.apply();
                        Intent intent = new Intent(Waikikimondai1setumeiActivity.this,Waikikimondai1Activity.class);
                        startActivity(intent);

                    }else if(ninjin1flag ==0){
                        SharedPreferences ninjin1save = getSharedPreferences("ninjin_power1",Context.MODE_PRIVATE);
                        ninjin1flag = ninjin1save.getInt("ninjinpower1",0);
                        ninjin1flag = 1;
                        SharedPreferences.Editor n1editor = ninjin1save.edit();
                        n1editor.putInt("ninjinpower1",ninjin1flag);
                        n1editor.apply();
                        Intent intent = new Intent(Waikikimondai1setumeiActivity.this,Waikikimondai1Activity.class);
                        startActivity(intent);

                    }else{
                        // All three flags are nonzero, so no flag is left to spend and the limit
                        // dialog is shown instead of the game, with the bars hidden again.
                        dialog80.show();
                        View decorView = dialog80.getWindow().getDecorView();

                        if (Build.VERSION.SDK_INT >= 30) {WindowInsetsController controller= getWindow().getDecorView().getWindowInsetsController();controller.hide( WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);} else { decorView.setSystemUiVisibility( View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);}
                    }
                }
            }
        });
        //画面の遷移を設定する
        ImageButton waikikiminigamesetumei_menu = findViewById(R.id.waikikiminigamesetumei_menu);
        waikikiminigamesetumei_menu.setOnClickListener(new View.OnClickListener(){
            public void onClick(View view) {
                // Returns to WaikikisetumeiActivity by an explicit intent, because the back key is
                // disabled here.
                Intent intent = new Intent(Waikikimondai1setumeiActivity.this,WaikikisetumeiActivity.class);
                startActivity(intent);
            }
        });


    }
}
