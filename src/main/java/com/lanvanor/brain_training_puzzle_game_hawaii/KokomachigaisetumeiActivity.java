/*
 * Shows the explanation screen for the Kokomachigai puzzle and gates its try button with a chip
 * flag and three one-use ninjin slots stored in SharedPreferences. onCreate copies the stored
 * values into fields, sets three images from them, and prepares a limit dialog and a passport
 * dialog, each 98% of screen width. It then attaches every click handler. Tapping try opens
 * KokomachigaiActivity directly when the chip is on, otherwise spends the next free slot and opens
 * it, or shows the limit dialog once no slot is left. The limit dialog can hand over to the
 * passport dialog. Full-screen mode is restored on create, on focus return and after any dialog
 * shows.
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

public class KokomachigaisetumeiActivity extends AppCompatActivity {
    /**
     * Each image stands for one ninjin slot: hidden in onCreate when its stored flag is 1, and all
     * shown regardless when the chip is on.
     */
    private ImageView IMG_onigiri1;
    private ImageView IMG_onigiri2;
    private ImageView IMG_onigiri3;
    //chipのSF作成
    private int chipok;

    /**
     * Field copies of the three stored slot values; 0 means the slot can still be spent, 1 means
     * spent. The try handler sets a field to 1 when it spends that slot, so repeat taps within
     * this screen move to the next slot.
     */
    private int ninjin1flag=0;
    private int ninjin2flag=0;
    private int ninjin3flag=0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kokomachigaisetumei);

        // Full screen is requested as soon as the layout is set and again in onWindowFocusChanged
        // each time focus returns.
        hideSystemBar();

        //chipのSF参照
        SharedPreferences chip_sf=getSharedPreferences("chip_date",MODE_PRIVATE);
        // With no stored key the value is 0, so the chip counts as off and entry depends on the
        // slots.
        chipok = chip_sf.getInt("chipdate",0);

        //SFの宣言
        SharedPreferences NinjinNo1 = getSharedPreferences("ninjin_power1",MODE_PRIVATE);
        SharedPreferences NinjinNo2 = getSharedPreferences("ninjin_power2",MODE_PRIVATE);
        SharedPreferences NinjinNo3 = getSharedPreferences("ninjin_power3",MODE_PRIVATE);

        // Absent keys give 0, so all three slots start free.
        ninjin1flag=NinjinNo1.getInt("ninjinpower1", 0);
        ninjin2flag=NinjinNo2.getInt("ninjinpower2", 0);
        ninjin3flag=NinjinNo3.getInt("ninjinpower3", 0);

        //Imege用
        IMG_onigiri1=findViewById(R.id.power1);
        IMG_onigiri2=findViewById(R.id.power2);
        IMG_onigiri3=findViewById(R.id.power3);

        //最初から表示対策
        if (ninjin3flag==1){//SFファイル3の中が1かを読み取る
            // Only a stored 1 hides an image; other values leave the layout's visibility in place.
            IMG_onigiri3.setVisibility(View.INVISIBLE);
        }
        if (ninjin2flag==1){//SFファイル2の中が1かを読み取る
            IMG_onigiri2.setVisibility(View.INVISIBLE);
        }

        if (ninjin1flag==1){//SFファイル1の中が1かを読み取る
            IMG_onigiri1.setVisibility(View.INVISIBLE);
        }

        //ChipのImagepower表示
        if(chipok==1){
            // Placed after the hide checks so that an active chip wins: every image ends visible.
            IMG_onigiri1.setVisibility(View.VISIBLE);
            IMG_onigiri2.setVisibility(View.VISIBLE);
            IMG_onigiri3.setVisibility(View.VISIBLE);
        }

        //制限確認ダイアログ表示設定
        DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();

        int width = displayMetrics.widthPixels;
        double dpi = 0.98;
        // Truncated by the cast; for example a 720-pixel-wide screen gives 720 × 0.98 = 705.6, so
        // the dialog is 705 pixels wide.
        int passWidth = (int)(width * dpi);
        //制限確認ダイアログを生成
        AppCompatDialog dialog80=new AppCompatDialog(this);
        //ダイアログのレイアウト設定
        dialog80.setContentView(R.layout.playseigen_setumei);
        //ダイアログの幅調整
        Window window = dialog80.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.width = passWidth;

        // setAttributes pushes the new width to the dialog window.
        window.setAttributes(wlp);

        //パスポート起動ダイアログ表示設定
        DisplayMetrics displayMetrics5 = this.getResources().getDisplayMetrics();

        int width5 = displayMetrics5.widthPixels;
        double dpi5 = 0.98;
        // Uses the same 98% factor so the passport dialog matches the limit dialog's width.
        int passWidth5 = (int)(width5 * dpi5);

        //パスポートダイアログを生成
        AppCompatDialog dialog55=new AppCompatDialog(this);
        //ダイアログのレイアウト設定
        dialog55.setContentView(R.layout.passport_center);
        //ダイアログの幅調整
        Window window5 = dialog55.getWindow();
        WindowManager.LayoutParams wlp5 = window5.getAttributes();
        wlp5.width = passWidth5;

        window5.setAttributes(wlp5);


        //ホームボタン
        ImageButton HomeButton1 = dialog80.findViewById(R.id.play_home);

        //Clickイベント登録
        //ホームへ飛ぶ
        HomeButton1.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                // Opens the menu with no finish() call and the dialog left as is, so this activity
                // remains underneath.
                Intent intent = new Intent(getApplication(), Hawaiimenu1Activity.class);

                //Intentの起動
                startActivity(intent);
            }
        });

        //チェンジボタン
        ImageButton changeButton = dialog80.findViewById(R.id.play_passport);

        //Clickイベント登録
        changeButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {

                // The limit dialog goes away before the passport dialog shows, so one dialog is
                // visible at a time; bars are hidden again because a new dialog can reveal them.
                // API 30 and above uses the activity window's controller, older versions put the
                // flags on the passport dialog's decor view.
                dialog80.dismiss();
                dialog55.show();

                //No.5dialogにて再゛度ステータスバーを消す
                View decorView5 = dialog55.getWindow().getDecorView();
                // APIレベル30以上は「getWindowInsetsController」を使う
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    WindowInsetsController ctl = getWindow().getDecorView().getWindowInsetsController();
                    ctl.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    ctl.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                } else {
                    // APIレベル30未満は「setSystemUiVisibility」を使う
                    decorView5.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                }

            }

        });
        //チェンジボタン
        ImageButton changeButton5 = dialog55.findViewById(R.id.to_charge_passport);

        //Clickイベント登録
        changeButton5.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Moves to the passport screen; neither the passport dialog nor this activity is
                // closed.
                Intent intent = new Intent(getApplication(), PassportActivity.class);

                //Intentの起動
                startActivity(intent);
            }

        });

        //ホームへ移動
        ImageButton HomeButton5 = dialog55.findViewById(R.id.pass_home);

        //Clickイベント登録
        //ホームへ飛ぶ
        HomeButton5.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplication(), Hawaiimenu1Activity.class);

                //Intentの起動
                startActivity(intent);
            }
        });


        //やってみるボタン
        ImageButton tryButton1 = findViewById(R.id.try_kokoheadmachigai);
        // Each tap picks one outcome: chipok 1 opens the puzzle without spending; chipok 0 stores
        // 1 in the first free slot in the order 3, 2, 1 and opens the puzzle; with all slots at 1
        // the limit dialog appears. A chipok other than 0 or 1 leaves the tap without effect.
        // Example: stored 0, 1, 0 for slots 1 to 3 spends slot 3, then slot 1, then shows the
        // dialog.
        tryButton1.setOnClickListener(new View.OnClickListener() {

            //Clickイベント登録
            @Override
            //やってみるボタン・ダイアログを出さずに直接遷移するか判定する。
            public void onClick(View v){
                if(chipok==1){//chipが使える状態か確認
                    //chipが使える状態ならそのまま移動
                    Intent intent = new Intent(KokomachigaisetumeiActivity.this, KokomachigaiActivity.class);

                    //Intentの起動
                    startActivity(intent);
                }else if(chipok==0){//chipが使えない状態なら
                    if(ninjin3flag==0){//3番目のにんじんに確認
                        //パワーを使ってIMG消す
                        SharedPreferences NinjinNo3 = getSharedPreferences("ninjin_power3",MODE_PRIVATE);
                        // The read value is overwritten with 1 straight away; the field change
                        // means another tap here skips slot 3. apply() saves asynchronously, so
                        // the puzzle launches without waiting.
                        ninjin3flag=NinjinNo3.getInt("ninjinpower3", 0);
                        ninjin3flag=1;
                        //SFに保存
                        SharedPreferences.Editor editor = NinjinNo3.edit();
                        editor.putInt("ninjinpower3",ninjin3flag);
                        editor.apply();

                        // Spending a slot does not touch the images; they reflect stored flags
                        // only when onCreate runs again.
                        Intent intent = new Intent(KokomachigaisetumeiActivity.this, KokomachigaiActivity.class);

                        //Intentの起動
                        startActivity(intent);
                    }else if(ninjin2flag==0){//使えないなら2番目のにんじん
                        //パワーを使ってIMG消す
                        SharedPreferences NinjinNo2 = getSharedPreferences("ninjin_power2",MODE_PRIVATE);
                        // Reached only after slot 3 is spent; marking slot 2 sends the next tap on
                        // to slot 1.
                        ninjin2flag=NinjinNo2.getInt("ninjinpower2", 0);
                        ninjin2flag=1;
                        //SFに保存
                        SharedPreferences.Editor editor = NinjinNo2.edit();
                        editor.putInt("ninjinpower2",ninjin3flag);
                        editor.apply();

                        Intent intent = new Intent(KokomachigaisetumeiActivity.this, KokomachigaiActivity.class);

                        //Intentの起動
                        startActivity(intent);
                    }else if(ninjin1flag==0){//3番目、2番目が使えないなら、1番目を取り消す
                        //パワーを使ってIMG消す
                        SharedPreferences NinjinNo1 = getSharedPreferences("ninjin_power1",MODE_PRIVATE);
                        // Final free slot; once it is 1, all three fields are spent and the next
                        // tap brings up the limit dialog.
                        ninjin1flag=NinjinNo1.getInt("ninjinpower1", 0);
                        ninjin1flag=1;
                        //SFに保存
                        SharedPreferences.Editor editor = NinjinNo1.edit();
                        editor.putInt("ninjinpower1",ninjin1flag);
                        editor.apply();

                        Intent intent = new Intent(KokomachigaisetumeiActivity.this, KokomachigaiActivity.class);

                        //Intentの起動
                        startActivity(intent);
                    }else{

                        //ダイアログを表示
                        dialog80.show();

                        //ダイアログ表示中に黒帯が出現してくるのを阻止するコマンド
                        View decorView = dialog80.getWindow().getDecorView();
                        // APIレベル30以上は「getWindowInsetsController」を使う
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            // Same bar hiding as in the dialog swap: the activity's controller on
                            // API 30 and above, flags on the limit dialog's decor view below.
                            WindowInsetsController ctl = getWindow().getDecorView().getWindowInsetsController();
                            ctl.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                            ctl.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                        } else {
                            // APIレベル30未満は「setSystemUiVisibility」を使う
                            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                        }

                    }
                }


            }

        });

        //こここの仕組み説明ボタン
        ImageButton TestMenuButton1 = findViewById(R.id.kokomachigaisetumei_menu);

        //クリック
        TestMenuButton1.setOnClickListener(new View.OnClickListener(){
            // Goes to the explanation screen without checking the chip or any slot, so nothing is
            // spent.
            @Override
            public void onClick(View v) {
                //遷移先を指定
                Intent intent = new Intent(KokomachigaisetumeiActivity.this, KokosyoukaiActivity.class);
                //Intentの起動
                startActivity(intent);
            }
        });


    }
    @Override
    public  void  onWindowFocusChanged(boolean hasFocus){
        super.onWindowFocusChanged(hasFocus);
        // Only the gain of focus matters; a shown dialog takes focus and its closing returns it,
        // which restores full screen.
        if(hasFocus){
            hideSystemBar();
        }
    }
    /**
     * API 30 (R) and above hide status and navigation bars, letting a swipe reveal them briefly.
     * Below that, fullscreen, hide-navigation and immersive-sticky flags hide them, and the layout
     * flags keep content sized as if the bars were gone.
     */
    private void hideSystemBar(){
        //全面００表示
        //Android11以上は「getWindowInsetsController」を使う
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsController ctl = getWindow().getDecorView().getWindowInsetsController();
            ctl.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
            ctl.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        }else{
            View decorView = getWindow().getDecorView();

            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }
    /**
     * Without a call to super.onBackPressed() the back key is ignored here, so this screen is left
     * through its buttons.
     */
    @Override
    public void onBackPressed() {
        //システム側でバックボタンを無効化

    }
}
