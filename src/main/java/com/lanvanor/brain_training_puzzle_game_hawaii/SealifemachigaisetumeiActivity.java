/*
 * Shows an intro layout whose try button starts SealifemachigaiActivity, and gates that start on a
 * chip flag and three stored slot values. onCreate reads "chipdate" and the three "ninjinpower"
 * values from SharedPreferences once. It then sets icon visibility, builds a limit dialog and a
 * passport dialog, and attaches all button listeners. A tap on try either starts the activity
 * directly, or marks the next free slot (3, then 2, then 1) and starts it, or, once all three are
 * spent, shows the limit dialog. The system bars are kept hidden on creation, when focus returns
 * and when a dialog opens.
 */
package com.lanvanor.brain_training_puzzle_game_hawaii;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;

public class SealifemachigaisetumeiActivity extends AppCompatActivity {

    /**
     * One icon per slot. It is made invisible when its slot is stored as 1, and all three are
     * forced visible when chipok is 1.
     */
    private ImageView IMG_onigiri1;
    private ImageView IMG_onigiri2;
    private ImageView IMG_onigiri3;
    /**
     * Slot values held in memory after onCreate reads them. The try button overwrites them when it
     * spends a slot, so a second tap on the same instance sees the change without rereading
     * storage.
     */
    private int ninjin1flag = 0;
    private int ninjin2flag = 0;
    private int ninjin3flag = 0;
    /**
     * Read from "chipdate" in "chip_date". The try button skips slots when it is 1, spends slots
     * when it is 0, and does nothing for any other value.
     */
    private int chipok;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sealifemachigaisetumei);
        // Hides the bars as soon as the layout is set; the focus callback calls the same method
        // again later.
        hideSystemBar();

        SharedPreferences PartHyouji = getSharedPreferences("chip_date", Context.MODE_PRIVATE);
        // An unset key yields 0, so a first run goes down the slot-spending path.
        chipok = PartHyouji.getInt("chipdate", 0);

        SharedPreferences ninjin1 = getSharedPreferences("ninjin_power1", Context.MODE_PRIVATE);
        SharedPreferences ninjin2 = getSharedPreferences("ninjin_power2", Context.MODE_PRIVATE);
        SharedPreferences ninjin3 = getSharedPreferences("ninjin_power3", Context.MODE_PRIVATE);

        //spの中からkeyに対応するvalueを取り出す。
        //まだ何も保存されてない状態だとデフォルトで0を返す。
        ninjin1flag = ninjin1.getInt("ninjinpower1", 0);
        ninjin2flag = ninjin2.getInt("ninjinpower2", 0);
        ninjin3flag = ninjin3.getInt("ninjinpower3", 0);

        IMG_onigiri1 = findViewById(R.id.power1); //使う部品をひも付け
        IMG_onigiri2 = findViewById(R.id.power2); //使う部品をひも付け
        IMG_onigiri3 = findViewById(R.id.power3); //使う部品をひも付け

        // The three checks are independent. Stored values 0, 1, 1 for slots 1, 2, 3 hide icons 2
        // and 3 and leave icon 1 as the layout sets it.
        if(ninjin3flag == 1){
            IMG_onigiri3.setVisibility(View.INVISIBLE);
        }
        if(ninjin2flag == 1){
            IMG_onigiri2.setVisibility(View.INVISIBLE);
        }
        if(ninjin1flag == 1){
            IMG_onigiri1.setVisibility(View.INVISIBLE);
        }

        // Placed after the slot checks, so with chipok 1 every icon ends visible regardless of the
        // slots.
        if(chipok == 1){
            IMG_onigiri1.setVisibility(View.VISIBLE);
            IMG_onigiri2.setVisibility(View.VISIBLE);
            IMG_onigiri3.setVisibility(View.VISIBLE);
        }
//---------------------------------------------------------------
        //ちっぷが0のときのダイアログ
        // 画面横幅の0.98倍を取得
        int displayWidth80 = (int) (getResources().getDisplayMetrics().widthPixels * 0.98);
        // ダイアログのレイアウトを設定
        AppCompatDialog dialog80 = new AppCompatDialog(this);
        dialog80.setContentView(R.layout.playseigen_setumei);
        // ダイアログの幅を設定
        WindowManager.LayoutParams lp80 = dialog80.getWindow().getAttributes();
        // The width is 98 percent of the screen width, cut to an int; 720 pixels gives 705.6,
        // stored as 705. This dialog opens only once chipok is 0 and every slot is spent.
        lp80.width = displayWidth80;
        dialog80.getWindow().setAttributes(lp80);

//---------------------------------------------------------------
        //パスポートのダイアログ
        // 画面横幅の0.98倍を取得
        int displayWidth55 = (int) (getResources().getDisplayMetrics().widthPixels * 0.98);
        // ダイアログのレイアウトを設定
        AppCompatDialog dialog55 = new AppCompatDialog(this);
        // Built here at the same width but shown only when the passport button of the limit dialog
        // is tapped.
        dialog55.setContentView(R.layout.passport_center);
        // ダイアログの幅を設定
        WindowManager.LayoutParams lp55 = dialog55.getWindow().getAttributes();
        lp55.width = displayWidth55;
        dialog55.getWindow().setAttributes(lp55);

        //---------------------------------------------------------------
        //ちっぷが0のときのホームボタン
        ImageButton play_home = dialog80.findViewById(R.id.play_home);
        // Starts Hawaiimenu1Activity; the dialog is not dismissed and this activity is not
        // finished.
        play_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplication(), Hawaiimenu1Activity.class);
                startActivity(intent);
            }
        });

        //---------------------------------------------------------------
        //ちっぷが0のときのパスポートボタン
        ImageButton play_passport = dialog80.findViewById(R.id.play_passport);
        play_passport.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Dismissing first keeps the two dialogs from stacking on screen.
                dialog80.dismiss();
                dialog55.show();

                Window dialog_window80 = dialog55.getWindow();
                View view = dialog_window80.getDecorView();
                // From API 30 the activity window's insets controller hides the bars; on older
                // versions the legacy flags are set on the passport dialog's decor view.
                if (Build.VERSION.SDK_INT >= 30) {
                    WindowInsetsController wic = getWindow().getDecorView().getWindowInsetsController();
                    wic.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    wic.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                } else {
                    view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN);
                }
            }
        });
        //---------------------------------------------------------------
        ImageButton to_charge_passport = dialog55.findViewById(R.id.to_charge_passport);
        // Starts PassportActivity and leaves the passport dialog open.
        to_charge_passport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent2 = new Intent(getApplication(), PassportActivity.class);
                startActivity(intent2);
            }
        });
        //---------------------------------------------------------------
        ImageButton pass_home = dialog55.findViewById(R.id.pass_home);
        pass_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent3 = new Intent(getApplication(), Hawaiimenu1Activity.class);
                startActivity(intent3);
            }
        });
        //---------------------------------------------------------------
        ImageButton seaifetry = findViewById(R.id.try_sealifemachigai);
        // Decides between a direct start, a slot-spending start and the limit dialog from the
        // current chipok and slot fields.
        seaifetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                        // No preference is touched on this path.
                        if (chipok == 1) {

                            Intent intenta = new Intent(SealifemachigaisetumeiActivity.this, SealifemachigaiActivity.class);

                            startActivity(intenta);
                        } else if (chipok == 0) {


                            // Spending order is slot 3, then 2, then 1. From 0, 0, 0 it takes
                            // three taps to spend them all, and a fourth tap shows the limit
                            // dialog.
                            if (ninjin3flag == 0) {

                                SharedPreferences ninjin3 = getSharedPreferences("ninjin_power3", Context.MODE_PRIVATE);

                                //データを取り出す。
                                ninjin3flag = ninjin3.getInt("ninjinpower3", 0);

                                // The freshly read value is overwritten straight away, so the
                                // field becomes 1 regardless of what was stored.
                                ninjin3flag = 1;

                                //値を変更して保存
                                SharedPreferences.Editor editor = ninjin3.edit();
                                editor.putInt("ninjinpower3", ninjin3flag);
                                // apply returns before the write reaches disk, so the activity
                                // start below is not delayed by it.
                                editor.apply();

                                Intent intenta = new Intent(SealifemachigaisetumeiActivity.this, SealifemachigaiActivity.class);

                                startActivity(intenta);
                            } else if (ninjin2flag == 0) {

                                SharedPreferences ninjin2 = getSharedPreferences("ninjin_power2", Context.MODE_PRIVATE);

                                //データを取り出す。
                                ninjin2flag = ninjin2.getInt("ninjinpower2", 0);

                                // Only reached when the slot 3 field is nonzero.
                                ninjin2flag = 1;

                                //値を変更して保存
                                SharedPreferences.Editor editor = ninjin2.edit();
                                editor.putInt("ninjinpower2", ninjin3flag);
                                editor.apply();

                                Intent intenta = new Intent(SealifemachigaisetumeiActivity.this, SealifemachigaiActivity.class);

                                startActivity(intenta);
                            } else if (ninjin1flag == 0) {

                                // Only reached when the slot 3 and slot 2 fields are both nonzero.
                                SharedPreferences ninjin1 = getSharedPreferences("ninjin_power1", Context.MODE_PRIVATE);

                                //データを取り出す。
                                ninjin1flag = ninjin1.getInt("ninjinpower1", 0);

                                // After this last slot is spent every field is nonzero, so further
                                // taps on this instance show the limit dialog.
                                ninjin1flag = 1;

                                //値を変更して保存
                                SharedPreferences.Editor editor = ninjin1.edit();
                                editor.putInt("ninjinpower1", ninjin1flag);
                                editor.apply();

                                Intent intenta = new Intent(SealifemachigaisetumeiActivity.this, SealifemachigaiActivity.class);

                                startActivity(intenta);
                            } else {
                                // All three slot fields are nonzero, so the limit dialog opens
                                // instead of the puzzle.
                                dialog80.show();

                                Window dialog_window80 = dialog80.getWindow();
                                View view = dialog_window80.getDecorView();
                                // Hides the bars again now that a dialog is on top; on older APIs
                                // the flags go on the limit dialog's decor view.
                                if (Build.VERSION.SDK_INT >= 30) {
                                    WindowInsetsController wic = getWindow().getDecorView().getWindowInsetsController();
                                    wic.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                                    wic.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                                } else {
                                    view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                            | View.SYSTEM_UI_FLAG_FULLSCREEN);
                                }
                            }
                        }



            }
        });
        //---------------------------------------------------------------
        ImageButton kachimenu = findViewById(R.id.sealifemachigaisetumei_menu);
        // Opens SealifesyoukaiActivity with no check of chipok or the slots.
        kachimenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intenta = new Intent(SealifemachigaisetumeiActivity.this, SealifesyoukaiActivity.class);
                startActivity(intenta);
            }
        });
    }

    // アクティビティの復帰時に呼ばれる処理
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

        // The superclass runs first. Only gaining focus reapplies the hiding, so losing focus to a
        // dialog or another activity leaves the bars alone.
        super.onWindowFocusChanged(hasFocus);

        if (hasFocus) { // 復帰時に ture になっている

            hideSystemBar();

        }

    }

    // ナビゲーションバーとステータスバーを隠す
    private void hideSystemBar() {
        // WindowInsetsController is available from API 30; earlier versions use the flag set in
        // the else branch.
        if (Build.VERSION.SDK_INT >= 30) {
            WindowInsetsController wic = getWindow().getDecorView().getWindowInsetsController();
            wic.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
            wic.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        } else {
            // The sticky immersive flag with the layout flags lets content draw under the hidden
            // bars and lets a swipe show them only briefly.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
    }

    //--------------------------------------------------------------
    // 戻るボタンを無効にする
    @Override
    public void onBackPressed() {

    }

}
