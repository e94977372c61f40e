/*
 * Shows the explanation screen for the spot-the-difference game and allows at most three starts
 * unless the chip flag is 1. On creation it reads the chip flag from chip_date and three use flags
 * from ninjin_power1, ninjin_power2 and ninjin_power3, hides one onigiri image per spent use, and
 * shows all three again when the chip is held. The try button either starts KairuamachigaiActivity
 * directly, spends the next free use and starts it, or opens the limit dialog once all uses are
 * gone. The limit dialog leads home or to a passport dialog, which leads to PassportActivity or
 * home.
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
 * The fields are filled once in onCreate; the try button updates the flag fields in memory, so
 * repeated taps on the same instance move on to the next free use without reading the files again.
 */
public class KairuamachigaisetumeiActivity extends AppCompatActivity {
    /**
     * 1 lifts the limit and 0 applies it; it is read only in onCreate, so a change made elsewhere
     * while this screen exists is not seen until the screen is created again.
     */
    private int chipok;//潜在能力チップを持っているか
    /**
     * Use flags: 0 means the use is still free and 1 means it is spent. Each flag mirrors its own
     * preferences file and key, and a missing key reads as 0, so a fresh install starts with all
     * three uses free.
     */
    private int ninjin1flag = 0;
    private int ninjin2flag = 0;
    private int ninjin3flag = 0;
    /**
     * One onigiri image per use; a visible image stands for a use that has not been spent.
     */
    private ImageView IMG_onigiri1;
    private ImageView IMG_onigiri2;
    private ImageView IMG_onigiri3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kairuamachigaisetumei);
        // Full screen is entered at once, and onWindowFocusChanged repeats it whenever focus comes
        // back, such as after a dialog closes.
        hideSystemBar();

        //まずはチップを持っているかどうか判断(ここではいきなりpasschipを使わない)
        SharedPreferences chipfile = getSharedPreferences("chip_date", MODE_PRIVATE);
        // A missing file or key yields 0, which is treated as having no chip.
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

        // Each spent use hides its own image. For example, with flags 3 and 2 spent, only power1
        // stays visible; an image whose flag is not 1 keeps the visibility given by the layout.
        if(ninjin3flag == 1){
            IMG_onigiri3.setVisibility(View.INVISIBLE);
        }

        if(ninjin2flag == 1){
            IMG_onigiri2.setVisibility(View.INVISIBLE);
        }

        if(ninjin1flag == 1){
            IMG_onigiri1.setVisibility(View.INVISIBLE);
        }

        // This runs after the hiding steps so that the chip overrides them: with the chip, all
        // three images show whatever uses were spent.
        if (chipok == 1 ){
            //潜在能力で制限なしにするとおにぎり表示
            IMG_onigiri1.setVisibility(View.VISIBLE);
            IMG_onigiri2.setVisibility(View.VISIBLE);
            IMG_onigiri3.setVisibility(View.VISIBLE);
        }

        /*プレイ回数制限のアラート*/
        final int dialog1_size = (int)(getResources().getDisplayMetrics().widthPixels * 0.98);
        // Built once here and shown by the try button only when the chip flag is 0 and every use
        // is spent.
        final AppCompatDialog dialog1 = new AppCompatDialog(KairuamachigaisetumeiActivity.this);
        dialog1.setContentView(R.layout.playseigen_setumei);
        WindowManager.LayoutParams layoutParams1 = dialog1.getWindow().getAttributes();
        layoutParams1.width = dialog1_size;
        // The changed width is written back through setAttributes so the dialog window uses it.
        dialog1.getWindow().setAttributes(layoutParams1);


        /*パスポート購入ダイアログ*/
        final int passport_size = (int)(getResources().getDisplayMetrics().widthPixels * 0.98);
        // The second dialog, reached only from the limit dialog's passport button.
        final AppCompatDialog passport = new AppCompatDialog(KairuamachigaisetumeiActivity.this);
        passport.setContentView(R.layout.passport_center);
        WindowManager.LayoutParams layoutParams3 = passport.getWindow().getAttributes();
        layoutParams3.width = passport_size;
        passport.getWindow().setAttributes(layoutParams3);

        //回数制限：ホームボタン
        ImageButton kairuamachigai_12HomebtnBtn = dialog1.findViewById(R.id.play_home);
        // Starts the home menu on top of this screen; the dialog is not dismissed first.
        kairuamachigai_12HomebtnBtn.setOnClickListener(new View.OnClickListener() {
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
                // The limit dialog is dismissed just before this, so only the passport dialog is
                // on screen.
                passport.show();
                // After show, the bars are hidden again. On API 30 and above this goes through the
                // activity window's controller; below that, the immersive flags are set on the
                // passport dialog's own decor view.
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
        // Opens the purchase screen, leaving the passport dialog open.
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
        infinityhome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //ホーム画面に遷移
                Intent i = new Intent(getApplication(), Hawaiimenu1Activity.class);
                startActivity(i);

            }
        });



        // The allowance is checked and spent here, when a game starts, not when it ends.
        ImageButton tryChallenge = findViewById(R.id.try_kairuamachigai);
        //ここで回数処理を行う。

        tryChallenge.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // With the chip, nothing is recorded and play is unlimited. A chip value other
                // than 0 or 1 matches neither branch, and the tap does nothing.
                if (chipok == 1) {
                    //チップを持っていたら回数制限なし
                    Intent i = new Intent(KairuamachigaisetumeiActivity.this, KairuamachigaiActivity.class);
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
                        // Uses are spent in the fixed order 3, 2, 1, and the else-if chain picks
                        // the first field that is still 0. Starting from 0, 0, 0, the first tap
                        // spends 3, the second 2 and the third 1; the fourth opens the limit
                        // dialog.
                        ninjin3flag = 1;
                        //フラグ記録
                        SharedPreferences.Editor edit3 = ninjin3.edit();
                        edit3.putInt("ninjinpower3", ninjin3flag);
                        // apply updates the in-memory preferences at once and writes the file in
                        // the background, so the game can start straight after.
                        edit3.apply();
                        //まちがいさがし画面に遷移
                        Intent i = new Intent(KairuamachigaisetumeiActivity.this, KairuamachigaiActivity.class);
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
                        //まちがいさがし画面に遷移
                        Intent i = new Intent(KairuamachigaisetumeiActivity.this, KairuamachigaiActivity.class);
                        startActivity(i);

                    } else if (ninjin1flag == 0) {
                        //プレファレンス呼び出し
                        SharedPreferences ninjin1 = getSharedPreferences("ninjin_power1", MODE_PRIVATE);
                        //フラグ取得
                        ninjin1flag = ninjin1.getInt("ninjinpower1", 0);
                        ninjin1flag = 1;
                        //フラグ記録
                        SharedPreferences.Editor edit1 = ninjin1.edit();
                        edit1.putInt("ninjinpower1", ninjin1flag);
                        edit1.apply();

                        //まちがいさがし画面に遷移
                        Intent i = new Intent(KairuamachigaisetumeiActivity.this, KairuamachigaiActivity.class);
                        startActivity(i);

                    } else {
                        //全部になってたらそれ以上は遊べない

                        dialog1.show();
                        // Only reached when the chip flag is 0 and all three fields are nonzero.
                        // The bars are hidden again after show, as with the passport dialog.
                        View v1 = dialog1.getWindow().getDecorView();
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


                }
            }
        });

        // Returns to the Kairua introduction screen without using any allowance.
        final ImageButton KairuaungokaiketteiMenu = findViewById(R.id.kairuamachigaisetumei_menu);
        KairuaungokaiketteiMenu.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //カイルア紹介画面に遷移
                Intent i = new Intent(KairuamachigaisetumeiActivity.this, KairuasyoukaiActivity.class);
                startActivity(i);

            }
        });

    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Called both when focus is gained and when it is lost; only a gain re-hides the bars,
        // which puts them back after a swipe shows them or a dialog closes.
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // フルスクリーンにする
            hideSystemBar();
        }
    }

    /**
     * Chooses the API by platform level. API 30 and above hides both bars through
     * WindowInsetsController and lets a swipe show them briefly; older levels set the immersive
     * sticky flags on the activity's decor view.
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
     * The empty body does not call super, so the device back key does nothing and the screen is
     * left only through its buttons.
     */
    @Override
    public void onBackPressed() {
        //端末の戻るボタンを押せないようにする。ここで終了中しないように
    }


}
