/*
 * Shows the explanation screen for one puzzle and decides whether its try button may start it,
 * using a chip flag and three one-use ninjin slots kept in SharedPreferences. onCreate reads the
 * stored values into fields, shows or hides three images from them, and builds two dialogs at 98%
 * of screen width: a limit dialog and a passport dialog. It then wires every button. A tap on try
 * either opens KokokatachipuzzzleActivity directly, spends the next free slot and opens it, or
 * shows the limit dialog, whose button swaps to the passport dialog. Full screen is reapplied on
 * create, on regaining focus and after each dialog is shown.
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

public class KokokatachipuzzlesetumeiActivity extends AppCompatActivity {
    /**
     * The three images follow the three ninjin slots: each is made invisible in onCreate when its
     * stored flag is 1, and all three are forced visible when the chip is on.
     */
    private ImageView IMG_onigiri1;
    private ImageView IMG_onigiri2;
    private ImageView IMG_onigiri3;
    //chipのSF作成
    private int chipok;
    /**
     * In-memory copies of the stored ninjinpower values; 0 lets the try button spend that slot and
     * 1 means spent. The click handler sets a field to 1 as it spends a slot, so later taps in the
     * same screen move on to the next one.
     */
    private int ninjin1flag=0;
    private int ninjin2flag=0;
    private int ninjin3flag=0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kokokatachipuzzlesetumei);

        // Enters full screen right after the layout is set; onWindowFocusChanged repeats this
        // whenever the window gets focus back.
        hideSystemBar();

        //chipのSF参照
        SharedPreferences chip_sf=getSharedPreferences("chip_date",MODE_PRIVATE);
        // A missing key reads as 0, so until something stores 1 the chip is off and the slots
        // decide entry.
        chipok = chip_sf.getInt("chipdate",0);

        //SFの宣言
        SharedPreferences NinjinNo1 = getSharedPreferences("ninjin_power1",MODE_PRIVATE);
        SharedPreferences NinjinNo2 = getSharedPreferences("ninjin_power2",MODE_PRIVATE);
        SharedPreferences NinjinNo3 = getSharedPreferences("ninjin_power3",MODE_PRIVATE);

        // Missing keys default to 0, so on a first run all three slots are free.
        ninjin1flag=NinjinNo1.getInt("ninjinpower1", 0);
        ninjin2flag=NinjinNo2.getInt("ninjinpower2", 0);
        ninjin3flag=NinjinNo3.getInt("ninjinpower3", 0);

        //Imege用
        IMG_onigiri1=findViewById(R.id.power1);
        IMG_onigiri2=findViewById(R.id.power2);
        IMG_onigiri3=findViewById(R.id.power3);

        //最初から表示対策
        if (ninjin3flag==1){//SFファイル3の中が1かを読み取る
            // Only the value 1 hides an image; any other stored value leaves it as the layout set
            // it.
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
            // Runs after the three hide checks, so with the chip on every image is visible
            // whatever the slots hold.
            IMG_onigiri1.setVisibility(View.VISIBLE);
            IMG_onigiri2.setVisibility(View.VISIBLE);
            IMG_onigiri3.setVisibility(View.VISIBLE);
        }

        //制限確認ダイアログ表示設定
        DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();

        int width = displayMetrics.widthPixels;
        double dpi = 0.98;
        // The cast truncates: on a 1080-pixel-wide screen 1080 × 0.98 = 1058.4, giving a dialog
        // 1058 pixels wide.
        int passWidth = (int)(width * dpi);
        //制限確認ダイアログを生成
        AppCompatDialog dialog80=new AppCompatDialog(this);
        //ダイアログのレイアウト設定
        dialog80.setContentView(R.layout.playseigen_setumei);
        //ダイアログの幅調整
        Window window = dialog80.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.width = passWidth;

        // The changed width reaches the dialog window through setAttributes.
        window.setAttributes(wlp);

        //パスポート起動ダイアログ表示設定
        DisplayMetrics displayMetrics5 = this.getResources().getDisplayMetrics();

        int width5 = displayMetrics5.widthPixels;
        double dpi5 = 0.98;
        // Same 98% rule as the limit dialog, so both dialogs open at the same width.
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
                // Starts the menu without calling finish() or dismissing the dialog, so this
                // activity stays beneath it.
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

                // Dismissing the limit dialog before showing the passport dialog keeps one dialog
                // on screen; the bars are then hidden again because a shown dialog can bring them
                // back. On API 30 and above the activity window's controller is used, below that
                // the flags go on the passport dialog's decor view.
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
                // Opens the passport screen without closing the passport dialog or this activity.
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
        ImageButton tryButton1 = findViewById(R.id.try_kokokatachi);
        // Decides entry on each tap: with chipok 1 the puzzle opens and no slot is spent; with
        // chipok 0 the first free slot in the order 3, 2, 1 is stored as 1 and the puzzle opens;
        // if all three are 1 the limit dialog shows instead. Any other chipok value makes the tap
        // do nothing. Example: flags 1, 0, 0 for slots 1 to 3 spend slot 3, then slot 2 on the
        // next tap, then the dialog appears.
        tryButton1.setOnClickListener(new View.OnClickListener() {

            //Clickイベント登録
            @Override
            //やってみるボタン・ダイアログを出さずに直接遷移するか判定する。
            public void onClick(View v){
                if(chipok==1){//chipが使える状態か確認
                    //chipが使える状態ならそのまま移動
                    Intent intent = new Intent(KokokatachipuzzlesetumeiActivity.this, KokokatachipuzzzleActivity.class);

                    //Intentの起動
                    startActivity(intent);
                }else if(chipok==0){//chipが使えない状態なら
                    if(ninjin3flag==0){//3番目のにんじんに確認
                        //パワーを使ってIMG消す
                        SharedPreferences NinjinNo3 = getSharedPreferences("ninjin_power3",MODE_PRIVATE);
                        // The value read is replaced by 1 at once; setting the field makes a
                        // repeat tap in this screen skip slot 3. apply() saves in the background,
                        // so the puzzle starts without waiting for the write.
                        ninjin3flag=NinjinNo3.getInt("ninjinpower3", 0);
                        ninjin3flag=1;
                        //SFに保存
                        SharedPreferences.Editor editor = NinjinNo3.edit();
                        editor.putInt("ninjinpower3",ninjin3flag);
                        editor.apply();

                        // The images on this screen are not changed by the spend; they follow the
                        // stored flags the next time onCreate runs.
                        Intent intent = new Intent(KokokatachipuzzlesetumeiActivity.this, KokokatachipuzzzleActivity.class);

                        //Intentの起動
                        startActivity(intent);
                    }else if(ninjin2flag==0){//使えないなら2番目のにんじん
                        //パワーを使ってIMG消す
                        SharedPreferences NinjinNo2 = getSharedPreferences("ninjin_power2",MODE_PRIVATE);
                        // Reached only when slot 3 is spent; the slot 2 field becomes 1 so the
                        // next tap falls through to slot 1.
                        ninjin2flag=NinjinNo2.getInt("ninjinpower2", 0);
                        ninjin2flag=1;
                        //SFに保存
                        SharedPreferences.Editor editor = NinjinNo2.edit();
                        editor.putInt("ninjinpower2",ninjin3flag);
                        editor.apply();

                        Intent intent = new Intent(KokokatachipuzzlesetumeiActivity.this, KokokatachipuzzzleActivity.class);

                        //Intentの起動
                        startActivity(intent);
                    }else if(ninjin1flag==0){//3番目、2番目が使えないなら、1番目を取り消す
                        //パワーを使ってIMG消す
                        SharedPreferences NinjinNo1 = getSharedPreferences("ninjin_power1",MODE_PRIVATE);
                        // Last free slot; after this tap all three fields are 1 and the next tap
                        // shows the limit dialog.
                        ninjin1flag=NinjinNo1.getInt("ninjinpower1", 0);
                        ninjin1flag=1;
                        //SFに保存
                        SharedPreferences.Editor editor = NinjinNo1.edit();
                        editor.putInt("ninjinpower1",ninjin1flag);
                        editor.apply();

                        Intent intent = new Intent(KokokatachipuzzlesetumeiActivity.this, KokokatachipuzzzleActivity.class);

                        //Intentの起動
                        startActivity(intent);
                    }else{

                        //ダイアログを表示
                        dialog80.show();

                        //ダイアログ表示中に黒帯が出現してくるのを阻止するコマンド
                        View decorView = dialog80.getWindow().getDecorView();
                        // APIレベル30以上は「getWindowInsetsController」を使う
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            // Same bar hiding as after the dialog swap: the activity window's
                            // controller on API 30 and above, the limit dialog's decor view flags
                            // below.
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
        ImageButton TestMenuButton1 = findViewById(R.id.kokokatachisetumei_menu);

        //クリック
        TestMenuButton1.setOnClickListener(new View.OnClickListener(){
            // Opens the explanation screen with no chip or slot check, so nothing is spent.
            @Override
            public void onClick(View v) {
                //遷移先を指定
                Intent intent = new Intent(KokokatachipuzzlesetumeiActivity.this, KokosyoukaiActivity.class);
                //Intentの起動
                startActivity(intent);
            }
        });


    }
    @Override
    public  void  onWindowFocusChanged(boolean hasFocus){
        super.onWindowFocusChanged(hasFocus);
        // Acts only on gaining focus; focus leaves while a dialog is up and returns when it
        // closes, which reapplies full screen.
        if(hasFocus){
            hideSystemBar();
        }
    }
    /**
     * On API 30 (R) and above hides the status and navigation bars, with a swipe showing them
     * briefly. Older versions set fullscreen, hide-navigation and immersive-sticky flags, plus
     * layout flags that keep content laid out as if the bars were absent.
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
     * Leaving out super.onBackPressed() swallows the back key, so back does not close this screen
     * and leaving goes through its buttons.
     */
    @Override
    public void onBackPressed() {
        //システム側でバックボタンを無効化

    }
}
