/*
 * Shows the explanation screen for one puzzle and gates its start button on a play allowance kept
 * in SharedPreferences. On creation it reads a chip flag and three per-slot usage flags, hides an
 * image for each used slot, then builds two dialogs, a limit notice and a passport screen, that
 * stay hidden until needed. Tapping start launches the puzzle directly when the chip flag is 1;
 * otherwise it spends the first free slot, checking 3, then 2, then 1, and launches it. With all
 * three slots used it shows the limit dialog, whose passport button swaps it for the second
 * dialog. The same immersive-mode code hides the system bars on creation, whenever focus returns,
 * and whenever a dialog opens.
 */
package com.lanvanor.brain_training_puzzle_game_hawaii;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;

public class KuaroakatachipuzzlesetumeiActivity extends AppCompatActivity {

    /**
     * Per-slot usage flags loaded in onCreate; 1 means the slot has been spent, 0 means it is
     * free, and the start button consumes them from 3 down to 1.
     */
    private int ninjin1flag = 0;
    private int ninjin2flag = 0;
    private int ninjin3flag = 0;
    /**
     * Chip flag read from the chip_date preferences; 1 lets every start skip the slot check, 0
     * enables the check, and any other value makes the start button do nothing.
     */
    private int chipok;
    /**
     * Slot images; each is hidden when its flag is 1, but all three are forced visible when chipok
     * is 1.
     */
    private ImageView IMG_onigiri1,IMG_onigiri2,IMG_onigiri3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kuaroakatachipuzzlesetumei);

        hideSystemBar();

        //        チップ情報を読み込む
        SharedPreferences chip_date = getSharedPreferences("chip_date", Context.MODE_PRIVATE);
        // A missing key reads as 0, so with nothing saved the screen starts in slot-checking mode.
        chipok = chip_date.getInt("chipdate",0);// １だとチップを使ってるのでチップ０だけもらってくる（チップがあるかないか見る）
//        各チェック用のスペシャルな値をパワー数に与えておく（チェック用）
        SharedPreferences ninjin_power1 = getSharedPreferences("ninjin_power1", Context.MODE_PRIVATE);
        SharedPreferences ninjin_power2 = getSharedPreferences("ninjin_power2", Context.MODE_PRIVATE);
        SharedPreferences ninjin_power3 = getSharedPreferences("ninjin_power3", Context.MODE_PRIVATE);

        // Each flag lives in its own preference file under its own key; an absent key reads as 0,
        // so every slot starts out free.
        ninjin1flag = ninjin_power1.getInt("ninjinpower1", 0);
        ninjin2flag = ninjin_power2.getInt("ninjinpower2", 0);
        ninjin3flag = ninjin_power3.getInt("ninjinpower3", 0);
        IMG_onigiri1 = findViewById(R.id.power1);
        IMG_onigiri2 = findViewById(R.id.power2);
        IMG_onigiri3 = findViewById(R.id.power3);

        // Used slots are hidden first; the chip check below runs last, so when chipok is 1 it
        // overrides these lines and shows all three images.
        if(ninjin3flag == 1) {IMG_onigiri3.setVisibility(View.INVISIBLE);}
        if(ninjin2flag == 1) {IMG_onigiri2.setVisibility(View.INVISIBLE);}
        if(ninjin1flag == 1) {IMG_onigiri1.setVisibility(View.INVISIBLE);}
        if(chipok == 1) {
            IMG_onigiri1.setVisibility(View.VISIBLE);
            IMG_onigiri2.setVisibility(View.VISIBLE);
            IMG_onigiri3.setVisibility(View.VISIBLE);}

        DisplayMetrics metrics8 = getResources().getDisplayMetrics();
        // Dialog width is 98 percent of the screen width, truncated by the int cast; a
        // 1080-pixel-wide screen gives 1058.
        int width8 = (int) (metrics8.widthPixels * 0.98);//画面の98%
        //ニンジンがなくなった時に出てくる遊ぶ回数制限の説明ダイアログ
        AppCompatDialog playdialo = new AppCompatDialog(this);
        playdialo.setContentView(R.layout.playseigen_setumei);
        WindowManager.LayoutParams lpp = playdialo.getWindow().getAttributes();
        lpp.width = width8;//幅（ダイアログの幅
        // Writing the attributes back to the window is what applies the new width.
        playdialo.getWindow().setAttributes(lpp);

//        ************************************************遊ぶ回数制限を表示やと遊ぶ回数表示コード****************************************
        // 遊ぶ回数制限とチップ数表示のダイアログ
        DisplayMetrics metrics55 = getResources().getDisplayMetrics();
        int width55 = (int) (metrics55.widthPixels * 0.98);//画面の98%
        AppCompatDialog igadiarog = new AppCompatDialog(this);
        igadiarog.setContentView(R.layout.passport_center);
        WindowManager.LayoutParams lp_igadiarogg = igadiarog.getWindow().getAttributes();
        lp_igadiarogg.width = width55;//幅（ダイアログの幅）
        igadiarog.getWindow().setAttributes(lp_igadiarogg);

        ImageButton Tomenulife=playdialo.findViewById(R.id.play_home);//メインメニューへ帰る
        // Opens the menu activity without dismissing the dialog or finishing this screen.
        Tomenulife.setOnClickListener (new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                Intent go_menu27 = new Intent(getApplication(), Hawaiimenu1Activity.class );//遷移したいクラスに変更
                startActivity(go_menu27);//アクティビティーの起動（Intentの実行）

            }//OnClick
        });//OnClickListener

        ImageButton play_limit=playdialo.findViewById(R.id.play_passport);//遊ぶ回数制限ダイアログに動かす
        play_limit.setOnClickListener (new View.OnClickListener() {
            @Override
            public void onClick(final View view) {//一日遊べる回数かパスポートの表示ダイアログにする
                    // Dismissing first keeps only one of the two dialogs on screen at a time.
                    playdialo.dismiss(); //遊ぶ回数制限の説明ダイアログ消す
                    igadiarog.show(); //パスポートのダイアログ出す
                    View decorView2 = igadiarog.getWindow().getDecorView();
                    // From API 30 on, the bars are hidden through the activity window's inset
                    // controller; older versions set the legacy flags on the passport dialog's own
                    // decor view instead.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WindowInsetsController controllers = getWindow().getDecorView().getWindowInsetsController();
                        controllers.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        controllers.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    } else {
                        decorView2.setSystemUiVisibility( View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN); }

            }
        });

        ImageButton to_charge=igadiarog.findViewById(R.id.to_charge_passport);//パスポート
        // Starts the passport activity from the second dialog; neither dialog is dismissed first.
        to_charge.setOnClickListener (new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent go_passport2s = new Intent(getApplication(), PassportActivity.class );//遷移したいクラスに変更
                startActivity(go_passport2s);//アクティビティーの起動（Intentの実行）
        }
        });
        ImageButton Tomenucp222=igadiarog.findViewById(R.id.pass_home);//パスポートからメインメニューヘ帰る
        Tomenucp222.setOnClickListener (new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent go_menuzz = new Intent(getApplication(), Hawaiimenu1Activity.class );//遷移したいクラスに変更
                startActivity(go_menuzz);//アクティビティーの起動（Intentの実行）
            }
        });
        //*******************************************************************************************************************

        ImageButton try_kuaroamachigai = findViewById(R.id.try_kuaroakatachi);//遊ぶお
        // Decides on each tap whether to start the puzzle: chip flag 1 goes straight in, chip flag
        // 0 spends one free slot first. Example: with flags 3=1, 2=0, 1=0 the tap skips slot 3,
        // marks slot 2 used and starts the puzzle, and the next tap spends slot 1.
        try_kuaroamachigai.setOnClickListener (new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (chipok == 1) {
                    Intent try_kuaroamachigai = new Intent(KuaroakatachipuzzlesetumeiActivity.this, KuaroakatachipuzzleActivity.class);//遷移したいクラスに変更
                    startActivity(try_kuaroamachigai);//アクティビティーの起動（Intentの実行）
                } else if (chipok == 0) {
                    // Slot 3 is tried first; the field is set in memory as well as saved, so a
                    // second tap on this screen moves on to slot 2.
                    if (ninjin3flag == 0) {//ニンジンの状態を読み込んでおく
                        SharedPreferences ninjin_power3 = getSharedPreferences("ninjin_power3", Context.MODE_PRIVATE);
                        ninjin3flag = ninjin_power3.getInt("ninjinpower3", 0);
                        ninjin3flag = 1;//ニンジンを１つ使ったフラグを立てる
                        //ニンジン使用の情報を保存
                        SharedPreferences.Editor editor = ninjin_power3.edit();
                        editor.putInt("ninjinpower3", ninjin3flag);
                        // apply saves in the background, so the puzzle starts without waiting for
                        // the write to reach disk.
                        editor.apply();//データの保存
                        Intent try_kuaroamachigai = new Intent(KuaroakatachipuzzlesetumeiActivity.this, KuaroakatachipuzzleActivity.class);//遷移したいクラスに変更
                        startActivity(try_kuaroamachigai);//アクティビティーの起動（Intentの実行）

                    } else if (ninjin2flag == 0) {//ニンジンの状態を読み込んでおく
                        SharedPreferences ninjin_power2 = getSharedPreferences("ninjin_power2", Context.MODE_PRIVATE);
                        ninjin2flag = ninjin_power2.getInt("ninjinpower2", 0);
                        ninjin2flag = 1;//ニンジンを１つ使ったフラグを立てる
                        //ニンジン使用の情報を保存
                        SharedPreferences.Editor editor = ninjin_power2.edit();
                        editor.putInt("ninjinpower2", ninjin3flag);
                        editor.apply();//データの保存
                        Intent try_kuaroamachigai = new Intent(KuaroakatachipuzzlesetumeiActivity.this, KuaroakatachipuzzleActivity.class);//遷移したいクラスに変更
                        startActivity(try_kuaroamachigai);//アクティビティーの起動（Intentの実行）
                    } else if (ninjin1flag == 0) {//ニンジンの状態を読み込んでおく
                        // Last free slot; once it is spent, further taps on this screen fall
                        // through to the limit dialog.
                        SharedPreferences ninjin_power1 = getSharedPreferences("ninjin_power1", Context.MODE_PRIVATE);
                        ninjin1flag = ninjin_power1.getInt("ninjinpower1", 0);
                        ninjin1flag = 1;//ニンジンを１つ使ったフラグを立てる
                        //ニンジン使用の情報を保存
                        SharedPreferences.Editor editor = ninjin_power1.edit();
                        editor.putInt("ninjinpower1", ninjin1flag);
                        editor.apply();//データの保存
                        Intent try_kuaroamachigai = new Intent(KuaroakatachipuzzlesetumeiActivity.this, KuaroakatachipuzzleActivity.class);//遷移したいクラスに変更
                        startActivity(try_kuaroamachigai);//アクティビティーの起動（Intentの実行）
                    } else {
                        //ニンジンがないので遊ぶ回数制限のダイアログを出す
                        playdialo.show();
                        View decorView = playdialo.getWindow().getDecorView();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                            controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                            controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                        } else {
                            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN); }

                    }
                }
            }//OnClick


        });//OnClickListener
            //ＯｎｃｌｉｃｋＬｉｓｔｅｎｅｒの終わり
        ImageButton kuaroastart_ill = findViewById(R.id.kuaroakatachisetumei_menu);//メニュー
        // Opens the introduction activity; this screen is not finished, so it stays beneath it.
        kuaroastart_ill.setOnClickListener (new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent asa = new Intent(KuaroakatachipuzzlesetumeiActivity.this, KuaroasyoukaiActivity.class);//遷移したいクラスに変更
                startActivity(asa);//アクティビティーの起動（Intentの実行）
            }//OnClick

        });
    }


    /**
     * Re-hides the bars every time the window regains focus, for example after a dialog closes or
     * after a swipe has revealed them.
     */
    @Override
    public void onWindowFocusChanged (boolean hasFocus){
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            hideSystemBar();
        }
    }
    /**
     * Shared immersive-mode helper; with the swipe behaviour on API 30 and later, or
     * IMMERSIVE_STICKY before that, a swipe only shows the bars briefly.
     */
    private void hideSystemBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
            controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
            controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
    }
  /**
   * Left empty, so the back button does nothing and the user leaves only through the screen's own
   * buttons.
   */
  public  void onBackPressed()
    {
    }

}
