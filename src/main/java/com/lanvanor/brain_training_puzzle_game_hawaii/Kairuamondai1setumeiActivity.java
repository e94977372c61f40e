/*
 * Shows the explanation screen for the Kairua mini game, with a rule dialog, and allows at most
 * three starts unless the chip flag is 1. It reads chip_date and the same ninjin_power1,
 * ninjin_power2 and ninjin_power3 files as the spot-the-difference screen, so both games draw on
 * one shared allowance. Spent uses hide their onigiri images, and the chip shows all of them
 * again. The try button starts Kairuamondai11Activity, spending the next free use, or opens a
 * limit dialog that chains to a passport dialog leading to PassportActivity or home.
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
 * The fields are loaded once in onCreate; the try button then changes the flag fields in memory,
 * so later taps on this instance see the uses already spent.
 */
public class Kairuamondai1setumeiActivity extends AppCompatActivity {
    /**
     * 1 means unlimited play and 0 means the three-use limit applies; it is not read again after
     * creation.
     */
    private int chipok;//潜在能力チップを持っているか
    /**
     * 0 means the use is free and 1 means it is spent; a missing key reads as 0, so a new player
     * has all three.
     */
    private int ninjin1flag = 0;
    private int ninjin2flag = 0;
    private int ninjin3flag = 0;
    /**
     * Each visible image stands for one unspent use.
     */
    private ImageView IMG_onigiri1;
    private ImageView IMG_onigiri2;
    private ImageView IMG_onigiri3;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kairuamondai1setumei);
        // Full screen is entered before anything is shown; onWindowFocusChanged keeps it that way
        // afterwards.
        hideSystemBar();
        //まずはチップを持っているかどうか判断(ここではいきなりpasschipを使わない)
        SharedPreferences chipfile = getSharedPreferences("chip_date", MODE_PRIVATE);
        // A missing file or key counts as having no chip.
        chipok = chipfile.getInt("chipdate",0);

        //プレイ回数のフラグを見る
        //プレファレンス呼び出し
        SharedPreferences speed1 = getSharedPreferences("ninjin_power1",MODE_PRIVATE);
        SharedPreferences speed2 = getSharedPreferences("ninjin_power2",MODE_PRIVATE);
        SharedPreferences speed3 = getSharedPreferences("ninjin_power3",MODE_PRIVATE);

        //フラグ取得
        ninjin1flag = speed1.getInt("ninjinpower1",0);
        ninjin2flag = speed2.getInt("ninjinpower2",0);
        ninjin3flag = speed3.getInt("ninjinpower3",0);

        //おにぎり
        IMG_onigiri1 = findViewById(R.id.power1);
        IMG_onigiri2 = findViewById(R.id.power2);
        IMG_onigiri3 = findViewById(R.id.power3);

        // Spent uses hide their images one by one. For example, if only flag 3 is spent, power3 is
        // hidden and power1 and power2 keep the visibility given by the layout.
        if(ninjin3flag == 1){
            IMG_onigiri3.setVisibility(View.INVISIBLE);
        }

        if(ninjin2flag == 1){
            IMG_onigiri2.setVisibility(View.INVISIBLE);
        }

        if(ninjin1flag == 1){
            IMG_onigiri1.setVisibility(View.INVISIBLE);
        }

        // Runs last so that it overrides the hiding above: with the chip, all three images show
        // even when uses are spent.
        if (chipok == 1 ){
            //潜在能力で制限なしにするとおにぎり表示
            IMG_onigiri1.setVisibility(View.VISIBLE);
            IMG_onigiri2.setVisibility(View.VISIBLE);
            IMG_onigiri3.setVisibility(View.VISIBLE);
        }


        /*プレイ回数制限のアラート dialog1 からパスポートに進む*/
        final int dialog1_size = (int)(getResources().getDisplayMetrics().widthPixels * 0.98);
        // Created once and kept for the try button, which shows it only when the chip flag is 0
        // and no use is left.
        final AppCompatDialog dialog1 = new AppCompatDialog(Kairuamondai1setumeiActivity.this);
        dialog1.setContentView(R.layout.playseigen_setumei);
        WindowManager.LayoutParams layoutParams1 = dialog1.getWindow().getAttributes();
        layoutParams1.width = dialog1_size;
        // The width takes effect only once the changed attributes are set back on the window.
        dialog1.getWindow().setAttributes(layoutParams1);


        /*パスポート購入ダイアログ*/
        final int passport_size = (int)(getResources().getDisplayMetrics().widthPixels * 0.98);
        // Opened only from the limit dialog's passport button.
        final AppCompatDialog passport = new AppCompatDialog(Kairuamondai1setumeiActivity.this);
        passport.setContentView(R.layout.passport_center);
        WindowManager.LayoutParams layoutParams3 = passport.getWindow().getAttributes();
        layoutParams3.width = passport_size;
        passport.getWindow().setAttributes(layoutParams3);

        //回数制限：ホームボタン
        ImageButton kairuamondai11_12HomebtnBtn = dialog1.findViewById(R.id.play_home);
        // Goes to the home menu on top of this screen without closing the dialog.
        kairuamondai11_12HomebtnBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //ホーム画面に遷移
                Intent i = new Intent(getApplication(), Hawaiimenu1Activity.class);
                startActivity(i);

            }
        });


        //回数制限：パスポートボタン
        ImageButton passportBtn = dialog1.findViewById(R.id.play_passport);
        passportBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //パスポートダイアログを表示
                dialog1.dismiss();
                // The limit dialog has just been dismissed, so the passport dialog takes its place
                // rather than stacking on it.
                passport.show();
                // The bars are hidden again after the dialog appears: on API 30 and above through
                // the activity window's controller, below that by setting immersive flags on this
                // dialog's decor view.
                View v2 = passport.getWindow().getDecorView();
                //SystemBarを隠す
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    //API 30以上の処理
                    final WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
                    insetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                } else {
                    //API 30未満の処理
                    v2.setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                }

            }
        });


        //とびぬける：チャージ処理
        ImageButton infinitycharge = passport.findViewById(R.id.to_charge_passport);
        // Opens the purchase screen with the passport dialog still open.
        infinitycharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //パスポート画面に遷移
                Intent i = new Intent(getApplication(), PassportActivity.class);
                startActivity(i);

            }
        });


        //とびぬける：ホームにもどる
        ImageButton infinityhome = passport.findViewById(R.id.pass_home);
        // Goes back to the home menu from the passport dialog.
        infinityhome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //ホーム画面に遷移
                Intent i = new Intent(getApplication(), Hawaiimenu1Activity.class);
                startActivity(i);

            }
        });


        /*ルール説明ダイアログ*/
        final int dialog2_size = (int)(getResources().getDisplayMetrics().widthPixels * 0.98);
        // The rule dialog is independent of the allowance and can be opened any number of times.
        final AppCompatDialog dialog2 = new AppCompatDialog(Kairuamondai1setumeiActivity.this);
        dialog2.setContentView(R.layout.dialog_kairuaminigamerule);
        WindowManager.LayoutParams layoutParams2 = dialog2.getWindow().getAttributes();
        layoutParams2.width = dialog2_size;
        dialog2.getWindow().setAttributes(layoutParams2);


        // Shows the rules without spending a use.
        ImageButton popupruleBtn = findViewById(R.id.to_kairuaminigamerule);
        popupruleBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //ルールを説明ダイアログを表示
                dialog2.show();
                // The bars are hidden again once the rule dialog is on screen, using the same API
                // split as the other dialogs.
                View v1 = dialog2.getWindow().getDecorView();
                //SystemBarを隠す
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    //API 30以上の処理
                    final WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
                    insetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                } else {
                    //API 30未満の処理
                    v1.setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                }

            }
        });
        //ルール説明ダイアログのボタン
        ImageButton RuleCloseBtn = dialog2.findViewById(R.id.close_kairuaminigamerule);
        // Closing returns to this screen; onWindowFocusChanged then re-hides the bars as focus
        // comes back.
        RuleCloseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog2.dismiss();
            }
        });


        // The allowance is checked and spent when a game is started here, not when it finishes.
        ImageButton tryChallenge = findViewById(R.id.try_kairuaminigame);

        tryChallenge.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The chip check comes first, so with the chip no flag is written. A chip value
                // other than 0 or 1 fits neither branch, and the tap does nothing.
                if (chipok == 1) {
                    //チップを持っていたら回数制限なし
                    Intent i = new Intent(Kairuamondai1setumeiActivity.this, Kairuamondai11Activity.class);
                    startActivity(i);
                } else if (chipok == 0) {
                    //チップなし
                    //まずは残り回数の確認
                    if (ninjin3flag == 0) {
                        //ninjingflag = 0の時、入る
                        //プレイごとの減数のため
                        //プレファレンス呼び出し
                        SharedPreferences ninjin3 = getSharedPreferences("ninjin_power3", MODE_PRIVATE);
                        //フラグ取得
                        ninjin3flag = ninjin3.getInt("ninjinpower3", 0);
                        // The else-if chain spends the first free use in the order 3, 2, 1. From
                        // 0, 0, 0 the first three taps spend 3, then 2, then 1, and the fourth
                        // shows the limit dialog. Because the files are shared, a use spent on the
                        // spot-the-difference screen also counts here.
                        ninjin3flag = 1;
                        //フラグ記録
                        SharedPreferences.Editor edit3 = ninjin3.edit();
                        edit3.putInt("ninjinpower3", ninjin3flag);
                        // apply commits to memory at once and writes to disk in the background, so
                        // starting the game right away still sees the new value.
                        edit3.apply();
                        //ミニゲーム画面に遷移
                        Intent i = new Intent(Kairuamondai1setumeiActivity.this, Kairuamondai11Activity.class);
                        startActivity(i);


                    } else if (ninjin2flag == 0) {
                        //プレファレンス呼び出し
                        SharedPreferences ninjin2 = getSharedPreferences("ninjin_power2", MODE_PRIVATE);
                        //フラグ取得
                        ninjin2flag = ninjin2.getInt("ninjinpower2", 0);
                        ninjin2flag = 1;
                        //フラグ記録
                        SharedPreferences.Editor edit2 = ninjin2.edit();
                        edit2.putInt("ninjinpower2", ninjin3flag);
                        edit2.apply();
                        //ミニゲーム画面に遷移
                        Intent i = new Intent(Kairuamondai1setumeiActivity.this, Kairuamondai11Activity.class);
                        startActivity(i);

                    } else if (ninjin1flag == 0) {
                        //プレファレンス呼び出し
                        SharedPreferences ninjin1 = getSharedPreferences("ninjin_power1", MODE_PRIVATE);
                        //フラグ取得
                        ninjin1flag = ninjin1.getInt("ninjinpower1", 0);
                        // The last free use; after this, every branch above is skipped on later
                        // taps.
                        ninjin1flag = 1;
                        //フラグ記録
                        SharedPreferences.Editor edit1 = ninjin1.edit();
                        edit1.putInt("ninjinpower1", ninjin1flag);
                        edit1.apply();

                        //ミニゲーム画面に遷移
                        Intent i = new Intent(Kairuamondai1setumeiActivity.this, Kairuamondai11Activity.class);
                        startActivity(i);

                    } else {
                        //全部になってたらそれ以上は遊べない

                        dialog1.show();
                        // Reached only when the chip flag is 0 and all three fields are nonzero.
                        // The bars are hidden again after the limit dialog opens.
                        View v2 = dialog1.getWindow().getDecorView();
                        //SystemBarを隠す
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            //API 30以上の処理
                            final WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
                            insetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                            insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                        } else {
                            //API 30未満の処理
                            v2.setSystemUiVisibility(
                                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                        }

                    }


                }
            }
        });

        //メニューボタン
        final ImageButton KairuaminigamesetumeiMenu = findViewById(R.id.kairuaminigamesetumei_menu);
        // Returns to the Kairua introduction screen without spending a use.
        KairuaminigamesetumeiMenu.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //カイルア紹介画面に遷移
                Intent i = new Intent(Kairuamondai1setumeiActivity.this, KairuasyoukaiActivity.class);
                startActivity(i);

            }
        });

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Runs on both focus gain and focus loss; only a gain hides the bars again, for example
        // after a swipe or when a dialog closes.
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // フルスクリーンにする
            hideSystemBar();
        }
    }

    /**
     * Picks the bar-hiding API by platform level. From API 30 both bars are hidden with
     * swipe-to-peek behaviour; earlier levels use the immersive sticky flags on the activity's
     * decor view.
     */
    private void hideSystemBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            //API 30以上の処理
            final WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
            insetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
            insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        } else {
            //API 30未満の処理
            final View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    /**
     * The body is empty and super is not called, so the back key is ignored and only the on-screen
     * buttons leave this screen.
     */
    @Override
    public void onBackPressed() {
        //端末の戻るボタンを押せないようにする。ここで終了中しないように
    }

}
