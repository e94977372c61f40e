/*
 * Shows the explanation screen for a game and limits starting it with stored play credits.
 * onCreate reads a chip flag and three slot flags, each from its own SharedPreferences file, hides
 * one power image per spent slot, and wires the buttons. When the chip flag is 1 the play button
 * starts HanaumamachigaiActivity directly. Otherwise it spends the next unspent slot first, and
 * once all slots are spent it shows a dialog that leads home or to a passport dialog. The flags
 * are fields shared by the click handlers, and the screen keeps the system bars hidden and ignores
 * the back button.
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

public class HanaumamachigaisetumeiActivity extends AppCompatActivity {
    /**
     * Chip flag read from chip_date. At 1 slots are not consumed and all power images are shown,
     * at 0 one slot is spent per play, and at any other value the play button does nothing.
     */
    private int chipok;
    /**
     * Slot flags, where 0 is unspent and 1 is spent. They are read in onCreate and then updated in
     * memory by the play handler, so a later click in the same instance sees the change.
     */
    private int ninjin1flag = 0;
    private int ninjin2flag = 0;
    private int ninjin3flag = 0;
    private ImageView IMG_onigiri1;
    private ImageView IMG_onigiri2;
    private ImageView IMG_onigiri3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hanaumamachigaisetumei);

        // 一度だけボタン画面hidden表示
        hideSystemBar();

        // ----------------------------------------------チップ情報取得----------------------------------------------
        SharedPreferences chipDate = getSharedPreferences("chip_date", Context.MODE_PRIVATE);
        chipok = chipDate.getInt("chipdate", 0);

        SharedPreferences sh1 = getSharedPreferences("ninjin_power1", Context.MODE_PRIVATE);
        SharedPreferences sh2 = getSharedPreferences("ninjin_power2", Context.MODE_PRIVATE);
        SharedPreferences sh3 = getSharedPreferences("ninjin_power3", Context.MODE_PRIVATE);
        ninjin1flag = sh1.getInt("ninjinpower1", 0);
        ninjin2flag = sh2.getInt("ninjinpower2", 0);
        ninjin3flag = sh3.getInt("ninjinpower3", 0);

        IMG_onigiri1 = findViewById(R.id.power1);
        IMG_onigiri2 = findViewById(R.id.power2);
        IMG_onigiri3 = findViewById(R.id.power3);

        //おにぎり電力チェック
        if(ninjin3flag == 1) IMG_onigiri3.setVisibility(View.INVISIBLE);
        // Each image is hidden on its own, so any mix of spent slots hides exactly the matching
        // images.
        if(ninjin2flag == 1) IMG_onigiri2.setVisibility(View.INVISIBLE);
        if(ninjin1flag == 1) IMG_onigiri1.setVisibility(View.INVISIBLE);
        // Runs after the hides so the chip case wins: with every slot spent and chipok 1, all
        // three images end up visible. Visibility is set only here, so spending a slot on click
        // leaves the images unchanged until the screen is created again.
        if(chipok == 1) {
            IMG_onigiri1.setVisibility(View.VISIBLE);
            IMG_onigiri2.setVisibility(View.VISIBLE);
            IMG_onigiri3.setVisibility(View.VISIBLE);
        }

        // 電池切れポップアップ
        double playseigen_width = getResources().getDisplayMetrics().widthPixels * 0.98;
        // The cast truncates, so a 1080-pixel-wide display gives 1058.4 and a dialog width of
        // 1058.
        int playseigen_set_width = (int)playseigen_width;

        // Dialog for when no slot is left. It is built once here so its buttons can be wired
        // before any click, and the play handler reuses it.
        final AppCompatDialog playseigen_setumei = new AppCompatDialog(this);
        playseigen_setumei.setContentView(R.layout.playseigen_setumei);
        // Only the width is changed. The other window attributes are written back as they were
        // read.
        WindowManager.LayoutParams playseigen_param = playseigen_setumei.getWindow().getAttributes();
        playseigen_param.width = playseigen_set_width;
        playseigen_setumei.getWindow().setAttributes(playseigen_param);

        // パスポートポップアップ
        double playpassport_width = getResources().getDisplayMetrics().widthPixels * 0.98;
        int playpassport_set_width = (int)playpassport_width;

        // Passport dialog, reachable only through the out-of-slots dialog's passport button.
        final AppCompatDialog play_set_passport = new AppCompatDialog(this);
        play_set_passport.setContentView(R.layout.passport_center);
        WindowManager.LayoutParams playpassport_param = play_set_passport.getWindow().getAttributes();
        playpassport_param.width = playpassport_set_width;
        play_set_passport.getWindow().setAttributes(playpassport_param);

        // ホームボタン機能割り当て
        ImageButton home_button = playseigen_setumei.findViewById(R.id.play_home);
        home_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the menu without dismissing this dialog or finishing this screen.
                Intent i = new Intent(getApplication(), Hawaiimenu1Activity.class);
                startActivity(i);
            }
        });

        // パスポートボタン機能割り当て
        ImageButton play_passport_button = playseigen_setumei.findViewById(R.id.play_passport);
        play_passport_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses the first dialog before showing the second, so only one is on screen.
                playseigen_setumei.dismiss();
                play_set_passport.show();

                View decorView2 = play_set_passport.getWindow().getDecorView();

                //以下hidden表示
                // Android 11 (API 30) 以上か否かで処理を変える
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // On API 30 and up the bars are hidden through the activity window's
                    // controller. Below that, the flags are set on the dialog's own decor view,
                    // since a dialog has its own window.
                    WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                    controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                }
                else{
                    decorView2.setSystemUiVisibility( View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                }

            }
        });

        // パスポートからチャージ画面からのショップ画面割り当て
        ImageButton passport_charge = play_set_passport.findViewById(R.id.to_charge_passport);
        passport_charge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens PassportActivity without dismissing the passport dialog.
                Intent passportintent = new Intent(getApplication(), PassportActivity.class);
                startActivity(passportintent);
            }
        });

        // パスポートからのhome画面割り当て
        ImageButton home_passport = play_set_passport.findViewById(R.id.pass_home);
        home_passport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplication(), Hawaiimenu1Activity.class);
                startActivity(i);
            }
        });

        // 説明画面から遊ぶボタン機能割り当て
        ImageButton plays = findViewById(R.id.try_hanaumamachigai);
        plays.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Chip flag 1 skips the slot check and starts the game without writing any flag.
                if(chipok == 1){
                    Intent intent = new Intent(HanaumamachigaisetumeiActivity.this, HanaumamachigaiActivity.class);
                    startActivity(intent);
                }
                else if(chipok == 0){
                    // Slots are spent in the order 3, 2, 1. The first one still at 0 is marked
                    // spent and the game starts. Example: with ninjin3flag 1 and ninjin2flag 0 the
                    // second branch runs.
                    if(ninjin3flag==0) {
                        SharedPreferences third = getSharedPreferences("ninjin_power3", Context.MODE_PRIVATE);
                        ninjin3flag = third.getInt("ninjinpower3", 0);

                        ninjin3flag = 1;
                        SharedPreferences.Editor editor = third.edit();
                        editor.putInt("ninjinpower3", ninjin3flag);
                        // apply() writes in the background. The field already holds 1, so the next
                        // click in this instance moves on to the next slot.
                        editor.apply();

                        Intent intent = new Intent(HanaumamachigaisetumeiActivity.this, HanaumamachigaiActivity.class);
                        startActivity(intent);
                    }
                    else if(ninjin2flag==0){
                        SharedPreferences second = getSharedPreferences("ninjin_power2", Context.MODE_PRIVATE);
                        ninjin2flag = second.getInt("ninjinpower2", 0);

                        ninjin2flag = 1;
                        SharedPreferences.Editor editor = second.edit();
                        editor.putInt("ninjinpower2", ninjin3flag);
                        editor.apply();

                        Intent intent = new Intent(HanaumamachigaisetumeiActivity.this, HanaumamachigaiActivity.class);
                        startActivity(intent);
                    }
                    else if(ninjin1flag==0){
                        // Last slot. Once it is spent, every later click falls through to the
                        // out-of-slots dialog.
                        SharedPreferences first = getSharedPreferences("ninjin_power1", Context.MODE_PRIVATE);
                        ninjin1flag = first.getInt("ninjinpower1", 0);
                        ninjin1flag = 1;

                        SharedPreferences.Editor editor = first.edit();
                        editor.putInt("ninjinpower1", ninjin1flag);
                        editor.apply();

                        Intent intent = new Intent(HanaumamachigaisetumeiActivity.this, HanaumamachigaiActivity.class);
                        startActivity(intent);
                    }
                    else{
                        // All three slots are spent, so no game starts. The out-of-slots dialog
                        // opens and the bars are hidden again for it.
                        playseigen_setumei.show();

                        View decorView2 = playseigen_setumei.getWindow().getDecorView();

                        //以下hidden表示
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                            controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                            controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                        }
                        else{
                            decorView2.setSystemUiVisibility( View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                        }
                    }
                }
            }
        });

        // 説明操作クリック→説明画面→その後メニュー画面
        ImageButton menu_b = findViewById(R.id.hanaumamachigaisetumei_menu);
        menu_b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens HanaumasyoukaiActivity. No flag is read or changed on this path.
                Intent intent = new Intent(HanaumamachigaisetumeiActivity.this, HanaumasyoukaiActivity.class);
                startActivity(intent);
            }
        });
    }

    //以下、バックボタンを効かなくする処理
    @Override
    public void onBackPressed(){
        // 何もしない
    }
    //hiddenのやつ
    @Override
    public void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);

        // Focus comes back after a dialog closes or another screen returns, so the bars are hidden
        // again each time focus is gained.
        if(hasFocus)
        {
            hideSystemBar();
        }
    }

    // Android 11 (API 30) 以上か否かで処理を変える
    private void hideSystemBar(){
        // On API 30 and up, WindowInsetsController hides both bars and lets a swipe show them
        // briefly. Older versions use system UI flags, where IMMERSIVE_STICKY gives the same swipe
        // behavior.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
            controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
            controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        }
        else{
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

}
