/*
 * Shows the explanation screen for one mini-game and gates entry to its problem screen,
 * Kuaroamondai12Activity, behind either a passport value or three one-time trial items. onCreate
 * reads the passport value from chip_date and the three item flags from their own preference
 * files, and hides the image of each used item. It also builds three dialogs sized to the screen:
 * play limit, passport guide and game rules. The challenge button lets a passport holder straight
 * through, otherwise spends the highest-numbered unused item and saves it, and shows the
 * play-limit dialog once all three are spent. The screen and its dialogs hide the system bars
 * through the same API-level check.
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

public class Kuaroamondai1setumeiActivity extends AppCompatActivity {

    //にんじんを使ったかどうかを判定するフラグ
    private int ninjin1flag = 0;
    /**
     * Like ninjin1flag, 0 means the item is still available and any nonzero value makes the
     * challenge handler skip it. The handler sets the field to 1 when it spends that item, so a
     * second tap during the same visit moves on to the next item.
     */
    private int ninjin2flag = 0;
    private int ninjin3flag = 0;
    //にんじんの画像
    private ImageView  IMG_onigiri1,IMG_onigiri2,IMG_onigiri3;

    /**
     * Passport value from chip_date/chipdate, 0 when never written. A value of 1 lets the player
     * in without spending items and shows all three images, 0 takes the item path, and any other
     * value makes the challenge button do nothing.
     */
    private int chipok;

    //バックキーを無効化する
    @Override
    public void onBackPressed(){
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kuaroamondai1setumei);

        // Bars are hidden as soon as the layout is set; onWindowFocusChanged repeats this whenever
        // the window regains focus.
        hideSystemBar();

        // -----チップ権
        SharedPreferences activechipSP = getSharedPreferences("chip_date", 0);
        chipok = activechipSP.getInt("chipdate",0);

        // -----にんじんのデータを取得
        SharedPreferences powerSP1 = getSharedPreferences("ninjin_power1", 0);
        SharedPreferences powerSP2 = getSharedPreferences("ninjin_power2", 0);
        SharedPreferences powerSP3 = getSharedPreferences("ninjin_power3", 0);
        // Missing keys default to 0, so on a first launch all three items count as available.
        ninjin1flag = powerSP1.getInt("ninjinpower1", 0);
        ninjin2flag = powerSP2.getInt("ninjinpower2", 0);
        ninjin3flag = powerSP3.getInt("ninjinpower3", 0);

        //にんじんの画像を取得
        IMG_onigiri1 = findViewById(R.id.power1);
        IMG_onigiri2 = findViewById(R.id.power2);
        IMG_onigiri3 = findViewById(R.id.power3);

        // An image is hidden only when its flag is exactly 1; any other value leaves it visible.
        if(ninjin3flag==1){
            IMG_onigiri3.setVisibility(View.INVISIBLE);//見えなく
        }
        if(ninjin2flag==1){
            IMG_onigiri2.setVisibility(View.INVISIBLE);//見えなく
        }
        if(ninjin1flag==1){
            IMG_onigiri1.setVisibility(View.INVISIBLE);//見えなく
        }
        // Checked after the item flags so that a passport overrides them and all three images show
        // again, whatever the flags say.
        if(chipok==1){
            IMG_onigiri1.setVisibility(View.VISIBLE);//見える
            IMG_onigiri2.setVisibility(View.VISIBLE);//見える
            IMG_onigiri3.setVisibility(View.VISIBLE);//見える
        }

        //ダイアログの幅を端末画面の98%にする
        int dialog_width2 = (int)(getResources().getDisplayMetrics().widthPixels*0.98);
        //プレイ制限の説明ダイアログ
        final AppCompatDialog d = new AppCompatDialog(this);
        d.setContentView(R.layout.playseigen_setumei);
        // Editing params2 alone does not resize the dialog; setAttributes is what applies the new
        // width to the dialog's window.
        WindowManager.LayoutParams params2 = d.getWindow().getAttributes();
        params2.width = dialog_width2;
        d.getWindow().setAttributes(params2);

        // -----ダイアログを作成する
        //パスポート案内のダイアログ
        final AppCompatDialog dialog7 = new AppCompatDialog(this);
        dialog7.setContentView(R.layout.passport_center);

        //ダイアログの幅を端末画面の98%にする
        int dialog_width = (int)(getResources().getDisplayMetrics().widthPixels*0.98);
        WindowManager.LayoutParams params3 = dialog7.getWindow().getAttributes();
        params3.width = dialog_width;
        dialog7.getWindow().setAttributes(params3);

        //メニューへのボタン
        ImageButton play_home = d.findViewById(R.id.play_home);
        play_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the menu without finishing this activity, so this screen stays on the
                // back stack under it.
                Intent MENU = new Intent(getApplication(),Hawaiimenu1Activity.class);
                startActivity(MENU);
            }
        });

        //パスポートの講座へのボタン
        final ImageButton play_passport = d.findViewById(R.id.play_passport);
        play_passport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The limit dialog is closed before the passport guide opens, so only one dialog
                // is on screen at a time.
                d.dismiss();

                dialog7.show();
                View decorView7 = dialog7.getWindow().getDecorView();
                // Bars are hidden after show(). On API 30 and above the controller comes from the
                // activity's window, while older versions set the flags on the guide dialog's own
                // decor view.
                if (Build.VERSION.SDK_INT>=30){
                    WindowInsetsController controller7 = getWindow().
                            getDecorView().getWindowInsetsController();
                    controller7.hide(WindowInsets.Type.statusBars() |
                            WindowInsets.Type.navigationBars());
                    controller7.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                }else{
                    decorView7.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                }

            }
        });
        ImageButton passport_transition = dialog7.findViewById(R.id.to_charge_passport);
        passport_transition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the passport screen without dismissing dialog7 first.
                Intent PASS = new Intent(getApplication(),PassportActivity.class);
                startActivity(PASS);
            }
        });
        ImageButton passport_menu = dialog7.findViewById(R.id.pass_home);
        passport_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent MENU = new Intent(getApplication(),Hawaiimenu1Activity.class);
                startActivity(MENU);
            }
        });

        //ゲームルールのダイアログ
        final AppCompatDialog dialog2 = new AppCompatDialog(this);

        //ダイアログの幅を端末画面の98%にする
        int dialog_width3 = (int)(getResources().getDisplayMetrics().widthPixels*0.98);
        dialog2.setContentView(R.layout.dialog_kuaroaminigamerule);
        WindowManager.LayoutParams params4 = dialog2.getWindow().getAttributes();
        params4.width = dialog_width3;
        dialog2.getWindow().setAttributes(params4);



        //ゲームルールボタンの処理
        ImageButton dialog_rule = findViewById(R.id.to_kuaroaminigamerule);
        dialog_rule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Runs the same bar-hiding branch each time the rules dialog is opened, since
                // showing a dialog can bring the bars back.
                dialog2.show();
                // -----ステータスバー、ナビゲーションバー非表示
                View decorView5 = dialog2.getWindow().getDecorView();
                if (Build.VERSION.SDK_INT>=30){
                    WindowInsetsController controller5 = getWindow().
                            getDecorView().getWindowInsetsController();
                    controller5.hide(WindowInsets.Type.statusBars() |
                            WindowInsets.Type.navigationBars());
                    controller5.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                }else{
                    decorView5.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                }

            }
        });

        //ゲームルール×ボタン
        ImageButton dialog_batu = dialog2.findViewById(R.id.close_kuaroaminigamerule);
        dialog_batu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only closes the rules dialog; no flags or preferences change.
                dialog2.dismiss();
            }
        });

        //チャレンジ
        ImageButton dialog_challenge = findViewById(R.id.try_kuaroaminigame);
        dialog_challenge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //パスポートだったら
                if(chipok==1) {
                    //問題画面へ
                    Intent ken = new Intent(Kuaroamondai1setumeiActivity.this, Kuaroamondai12Activity.class);
                    startActivity(ken);
                }
                //パスポートがなければ、にんじんを3つ目から順に使う
                else if(chipok==0) {
                    // Items are spent from the third down to the first. With all three flags at 0,
                    // the first tap spends the third, the next tap the second and the one after
                    // that the first. Each branch writes its preference key with apply(), which
                    // saves in the background, before it starts the problem screen.
                    if (ninjin3flag == 0) {
                        //お試し3つ目

                        //データ保存（使った状態にする）
                        SharedPreferences powerSP3 = getSharedPreferences("ninjin_power3", 0);
                        ninjin3flag = powerSP3.getInt("ninjinpower3", 0);
                        ninjin3flag = 1;
                        SharedPreferences.Editor editor = powerSP3.edit();
                        editor.putInt("ninjinpower3", ninjin3flag);
                        editor.apply();

                        //数値データの保存はここまで

                        //問題画面へ
                        Intent nobu = new Intent(Kuaroamondai1setumeiActivity.this, Kuaroamondai12Activity.class);
                        startActivity(nobu);
                    }
                    //まだ2つ目がある
                    else if (ninjin2flag == 0) {
                        //お試し2つ目

                        //データ保存（使った状態にする）
                        SharedPreferences powerSP2 = getSharedPreferences("ninjin_power2", 0);
                        ninjin2flag = powerSP2.getInt("ninjinpower2", 0);
                        ninjin2flag = 1;
                        SharedPreferences.Editor editor = powerSP2.edit();
                        editor.putInt("ninjinpower2", ninjin3flag);
                        editor.apply();

                        //数値データの保存はここまで

                        //問題画面へ
                        Intent ryu = new Intent(Kuaroamondai1setumeiActivity.this, Kuaroamondai12Activity.class);
                        startActivity(ryu);
                    }
                    //あとラスト1つ
                    else if (ninjin1flag == 0) {
                        //お試し1つ目

                        //データ保存（使った状態にする）
                        SharedPreferences powerSP1 = getSharedPreferences("ninjin_power1", 0);
                        ninjin1flag = powerSP1.getInt("ninjinpower1", 0);
                        ninjin1flag = 1;
                        SharedPreferences.Editor editor = powerSP1.edit();
                        editor.putInt("ninjinpower1", ninjin1flag);
                        editor.apply();

                        //数値データ保存はここまで

                        //問題画面へ
                        Intent tati = new Intent(Kuaroamondai1setumeiActivity.this, Kuaroamondai12Activity.class);
                        startActivity(tati);
                    }
                    //にんじんを使い切っている場合
                    else{
                        //プレイ制限の説明ダイアログを表示する。
                        d.show();
                        // -----ステータスバー、ナビゲーションバー非表示
                        View decorView2 = d.getWindow().getDecorView();
                        // Same bar-hiding steps as the other dialogs, applied after d is shown.
                        if (Build.VERSION.SDK_INT>=30){
                            WindowInsetsController controller2 = getWindow().
                                    getDecorView().getWindowInsetsController();
                            controller2.hide(WindowInsets.Type.statusBars() |
                                    WindowInsets.Type.navigationBars());
                            controller2.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                        }else{
                            decorView2.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                        }
                    }
                }

            }
        });

        //メニューへ
        ImageButton side_menu = findViewById(R.id.kuaroaminigamesetumei_menu);
        side_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes back to KuaroasyoukaiActivity, the screen whose button opens this one.
                Intent ABC = new Intent(Kuaroamondai1setumeiActivity.this, KuaroasyoukaiActivity.class);
                startActivity(ABC);
            }
        });
    }

    /**
     * Runs whenever focus returns, for example after a dialog closes, so bars revealed in the
     * meantime are hidden again.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus){
        super.onWindowFocusChanged(hasFocus);
        if(hasFocus){
            hideSystemBar();
        }
    }

    /**
     * On API 30 and above, WindowInsetsController hides both bars and lets a swipe show them only
     * briefly. Below 30, the older visibility flags do the same, with IMMERSIVE_STICKY making bars
     * that were swiped in hide again on their own.
     */
    private void hideSystemBar(){
        View decorView = getWindow().getDecorView();
        if (Build.VERSION.SDK_INT>=30){
            WindowInsetsController controller = getWindow().
                    getDecorView().getWindowInsetsController();
            controller.hide(WindowInsets.Type.statusBars() |
                    WindowInsets.Type.navigationBars());
            controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        }else{
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }
}
