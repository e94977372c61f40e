/*
 * Explanation screen shown before the first Hanauma mini game: it enforces a limit of three plays,
 * shows the rules, and launches the game. onCreate reads a chip value and three slot flags from
 * separate preference files, hides the icon of each spent slot unless chipok is 1, and builds the
 * rules, play-limit and passport dialogs once. The start button does one of three things: it
 * launches the game directly when chipok is 1, or it spends the first free slot in the order 3, 2,
 * 1 and launches, or, when no slot is free, it shows the play-limit dialog, whose passport button
 * swaps it for the passport dialog. The flag fields are shared between onCreate and that handler,
 * and system bars are hidden on create, on each focus gain and after each dialog is shown.
 */
package com.lanvanor.brain_training_puzzle_game_hawaii;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;

/**
 * Every dialog is built once in onCreate and captured by the click listeners, so each tap reuses
 * the same dialog instance for the life of this activity.
 */
public class Hanaumamondai1setumeiActivity extends AppCompatActivity {
    /**
     * Play-slot flags, one per icon: 0 marks a slot as free for the start button, and only the
     * value 1 hides its icon; they are loaded from the ninjin_power1..3 files and checked in the
     * order 3, 2, 1.
     */
    private int ninjin1flag=0;
    private int ninjin2flag=0;
    private int ninjin3flag=0;


    /**
     * Loaded from the chip_date file. 1 shows all icons and lets the game start without spending a
     * slot, and 0 turns on the slot checks. Any other value makes the start button do nothing.
     */
    private int chipok;
    /**
     * Icons power1..power3, paired by number with ninjin1flag..ninjin3flag.
     */
    private ImageView IMG_onigiri1;
    private ImageView IMG_onigiri2;
    private ImageView IMG_onigiri3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hanaumamondai1setumei);

        //ナビゲーションバー消す
        hideSystemBar();

        // Preferences are read once per onCreate, so values written by other screens appear here
        // only when this activity is created again.
        SharedPreferences shared = getSharedPreferences("chip_date", MODE_PRIVATE);
        chipok = shared.getInt("chipdate", 0);

        SharedPreferences shared1 = getSharedPreferences("ninjin_power1", MODE_PRIVATE);
        SharedPreferences shared2 = getSharedPreferences("ninjin_power2", MODE_PRIVATE);
        SharedPreferences shared3 = getSharedPreferences("ninjin_power3", MODE_PRIVATE);
        ninjin1flag = shared1.getInt("ninjinpower1", 0);
        ninjin2flag = shared2.getInt("ninjinpower2", 0);
        ninjin3flag = shared3.getInt("ninjinpower3", 0);

        IMG_onigiri1 = findViewById(R.id.power1);
        IMG_onigiri2 = findViewById(R.id.power2);
        IMG_onigiri3 = findViewById(R.id.power3);
        // Hide the icon of each spent slot. For example, ninjin1flag = 1, ninjin2flag = 0 and
        // ninjin3flag = 1 hide power1 and power3 and leave only power2 visible.
        if(ninjin3flag == 1){
            IMG_onigiri3.setVisibility(View.INVISIBLE);
        }

        if(ninjin2flag ==1){
            IMG_onigiri2.setVisibility(View.INVISIBLE);
        }

        if(ninjin1flag == 1){
            IMG_onigiri1.setVisibility(View.INVISIBLE);
        }
        // This runs after the hiding steps so that chipok == 1 overrides them and shows all three
        // icons.
        if(chipok == 1){
            IMG_onigiri1.setVisibility(View.VISIBLE);
            IMG_onigiri2.setVisibility(View.VISIBLE);
            IMG_onigiri3.setVisibility(View.VISIBLE);
        }

        //プレイ制限ダイアログ
        DisplayMetrics playdis = getResources().getDisplayMetrics();
        // The dialog width is 98% of the screen width; a 1080-pixel-wide screen gives (int)(1080 *
        // 0.98) = (int)1058.4 = 1058 pixels.
        int scPlaysize = (int)(playdis.widthPixels*0.98);
        //プレイリミットダイアログを作成
        AppCompatDialog play_limit = new AppCompatDialog(Hanaumamondai1setumeiActivity.this);
        play_limit.setContentView(R.layout.playseigen_setumei);
        Window playlimit_window = play_limit.getWindow();
        // The window attributes are read, their width is changed, and they are written back, so
        // the dialog's other window settings keep their values.
        WindowManager.LayoutParams playlimit_param = playlimit_window.getAttributes();
        playlimit_param.width = scPlaysize;
        playlimit_window.setAttributes(playlimit_param);

        //パスポートダイアログ
        DisplayMetrics logindis = getResources().getDisplayMetrics();
        int scLoginsize = (int)(logindis.widthPixels*0.98);
        //パスポートダイアログを作成
        AppCompatDialog login_limit = new AppCompatDialog(Hanaumamondai1setumeiActivity.this);
        login_limit.setContentView(R.layout.passport_center);
        Window loginlimit_window = login_limit.getWindow();
        WindowManager.LayoutParams params = loginlimit_window.getAttributes();
        params.width = scLoginsize;
        loginlimit_window.setAttributes(params);

        // The button is looked up on the dialog after setContentView, since it belongs to the
        // dialog's layout and not to the activity's.
        ImageButton play_home = play_limit.findViewById(R.id.play_home);
        play_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //メニューに戻ります
                Intent intent = new Intent(getApplication(), Hawaiimenu1Activity.class);
                startActivity(intent);

            }
        });
        ImageButton play_to_pass = play_limit.findViewById(R.id.play_passport);
        play_to_pass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismiss first so the passport dialog replaces the play-limit dialog instead of
                // opening on top of it.
                play_limit.dismiss();
                //パスポートダイアログ
                login_limit.show();
                //ナビゲーションバー消す
                View decoview = login_limit.getWindow().getDecorView();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    final WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                    controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                } else {
                    decoview.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                            | View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                }


            }
        });

        // The two passport-dialog buttons only start activities; neither one dismisses the dialog.
        ImageButton to_charge_passport = login_limit.findViewById(R.id.to_charge_passport);
        to_charge_passport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplication(), PassportActivity.class);
                startActivity(intent);
            }
        });

        ImageButton to_pass_home = login_limit.findViewById(R.id.pass_home);
        to_pass_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplication(), Hawaiimenu1Activity.class);
                startActivity(intent);
            }
        });

        // Rules dialog, sized at 98% of the screen width like the other two dialogs.
        DisplayMetrics dis = getResources().getDisplayMetrics();
        int sc25size = (int)(dis.widthPixels*0.98);
        AppCompatDialog dialog = new AppCompatDialog(Hanaumamondai1setumeiActivity.this);
        dialog.setContentView(R.layout.dialog_hanaumaminigamerule);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams hrawer = window.getAttributes();
        hrawer.width = sc25size;
        window.setAttributes(hrawer);

        // The button sits in the activity layout and shows the one rules dialog built above, every
        // time it is tapped.
        ImageButton openDialog = findViewById(R.id.to_hanaumaminigamerule);
        openDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.show();
                //ナビゲーションバー消す
                View decoView = dialog.getWindow().getDecorView();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    final WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                    controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                } else {
                    decoView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                            | View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                }
            }
        });

        // Close only dismisses, so the same dialog can be shown again later.
        ImageButton hclose = dialog.findViewById(R.id.close_hanaumaminigamerule);
        hclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        ImageButton GameStart = findViewById(R.id.try_hanaumaminigame);
        GameStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With a chip the game starts and no slot is spent.
                if(chipok == 1) {
                    Intent intent = new Intent(Hanaumamondai1setumeiActivity.this, Hanaumamondai1Activity.class);
                    startActivity(intent);
                }else if(chipok==0){
                    if (ninjin3flag == 0) {
                        SharedPreferences shared3 = getSharedPreferences("ninjin_power3", MODE_PRIVATE);
                        ninjin3flag = shared3.getInt("ninjinpower3", 0);
                        ninjin3flag = 1;
                        SharedPreferences.Editor editor = shared3.edit();
                        editor.putInt("ninjinpower3", ninjin3flag);
                        // apply() updates the in-memory preferences at once and writes to disk in
                        // the background, before the game activity starts.
                        editor.apply();
                        Intent intent = new Intent(Hanaumamondai1setumeiActivity.this, Hanaumamondai1Activity.class);
                        startActivity(intent);
                    } else if (ninjin2flag == 0) {
                        SharedPreferences shared2 = getSharedPreferences("ninjin_power2", MODE_PRIVATE);
                        ninjin2flag = shared2.getInt("ninjinpower2", 0);
                        ninjin2flag = 1;
                        SharedPreferences.Editor editor = shared2.edit();
                        editor.putInt("ninjinpower2", ninjin3flag);
                        editor.apply();
                        Intent intent = new Intent(Hanaumamondai1setumeiActivity.this, Hanaumamondai1Activity.class);
                        startActivity(intent);
                    } else if (ninjin1flag == 0) {
                        SharedPreferences shared1 = getSharedPreferences("ninjin_power1", MODE_PRIVATE);
                        ninjin1flag = shared1.getInt("ninjinpower1", 0);
                        ninjin1flag = 1;
                        SharedPreferences.Editor editor = shared1.edit();
                        editor.putInt("ninjinpower1", ninjin1flag);
                        editor.apply();
                        Intent intent = new Intent(Hanaumamondai1setumeiActivity.this, Hanaumamondai1Activity.class);
                        startActivity(intent);
                    } else {
                        //プレイリミットダイアログを表示
                        play_limit.show();
                        //ナビゲーションバー消す
                        View decoview = play_limit.getWindow().getDecorView();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            final WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                            controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                            controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                        } else {
                            decoview.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                                    | View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                        }

                    }
                }
            }
        });


        // Starts a new intro-screen activity; this activity is not finished.
        ImageButton toSetumei = findViewById(R.id.hanaumaminigamesetumei_menu);
        toSetumei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //ハナウマ湾説明前画面に移ります
                Intent intent = new Intent(Hanaumamondai1setumeiActivity.this, HanaumasyoukaiActivity.class);
                startActivity(intent);
            }
        });
    }
    //端末の戻るを利用不可にする
    @Override
    public void onBackPressed() {
        //戻るボタンの処理をOverride
    }

    //ナビゲーションバーの非表示
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // The bars can reappear while a dialog is open or the app is in the background, so they
        // are hidden again each time this window regains focus.
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            hideSystemBar();
        }
    }

    /**
     * On Android R and later, WindowInsetsController hides both bars and lets a swipe show them
     * for a while. Older versions use the system UI flags, where IMMERSIVE_STICKY gives the same
     * swipe behaviour.
     */
    private void hideSystemBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            final WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
            controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
            controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                    | View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }
}
