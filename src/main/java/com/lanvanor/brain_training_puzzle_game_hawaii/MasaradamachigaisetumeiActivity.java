/*
 * Presents the rules screen for a puzzle and controls entry to MasaradamachigaiActivity. In
 * onCreate it loads a chip value and three power flags from separate SharedPreferences files,
 * hides the symbols of used powers, and shows them all again when the chip value is 1. Tapping
 * start launches the puzzle for free with a chip, otherwise spends the right, middle or left power
 * in that order and stores it as used, and when all are used opens a power-out dialog. That dialog
 * links to a passport dialog, and the system bars are kept hidden after each dialog appears and
 * whenever focus returns.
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

public class MasaradamachigaisetumeiActivity extends AppCompatActivity {
    /**
     * One symbol per power, bound in onCreate to power1, power2 and power3. Only their visibility
     * is changed afterwards.
     */
    private ImageView IMG_onigiri1,IMG_onigiri2,IMG_onigiri3; // パワーシンボルのインスタンス
    /**
     * Chip value read once in onCreate. 1 means start without spending, and 0 means the start
     * button must spend a power.
     */
    private int chipok; //チップの有無確認
    /**
     * Flags for the left, middle and right powers, where 0 is unused and 1 is used. The start
     * button keeps these fields in step with what it writes to storage.
     */
    private int ninjin1flag = 0;
    private int ninjin2flag = 0;
    private int ninjin3flag = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_masaradamachigaisetumei);
        // Called before anything else is set up, so the bars are gone when the screen first
        // appears.
        hideSystemBar(); // 上部に出るバーを消す

        // A missing chip key reads as 0, which counts as having no chip.
        final SharedPreferences dataStore4 = getSharedPreferences("chip_date", 0);
        chipok = dataStore4.getInt("chipdate", 0);

        //パワーの設定
        final SharedPreferences dataStore18 = getSharedPreferences("ninjin_power1", 0); //左ゲット判定
        final SharedPreferences dataStore19 = getSharedPreferences("ninjin_power2", 0); //真ん中ゲット判定
        final SharedPreferences dataStore20 = getSharedPreferences("ninjin_power3", 0); //右ゲット判定
        // Each flag has its own file and key. The start button writes back to exactly these pairs,
        // so renaming one side alone would break the link.
        ninjin1flag = dataStore18.getInt("ninjinpower1", 0);
        ninjin2flag = dataStore19.getInt("ninjinpower2", 0);
        ninjin3flag = dataStore20.getInt("ninjinpower3", 0);

        IMG_onigiri1 = findViewById(R.id.power1); //パワーシンボルの読み込み
        IMG_onigiri2 = findViewById(R.id.power2); //パワーシンボルの読み込み
        IMG_onigiri3 = findViewById(R.id.power3); //パワーシンボルの読み込み

        //判定により各パワーシンボルを表示・非表示
        if (ninjin3flag == 1) {
            IMG_onigiri3.setVisibility(4);
        }
        if (ninjin2flag == 1) {
            IMG_onigiri2.setVisibility(4);
        }
        if (ninjin1flag == 1) {
            IMG_onigiri1.setVisibility(4);
        }

        //チップがあれば全てのパワーシンボルを表示する
        if (chipok == 1) {
            IMG_onigiri1.setVisibility(0);
            IMG_onigiri2.setVisibility(0);
            IMG_onigiri3.setVisibility(0);
        }

        //パワーアウト時に呼び出すダイアログのの読み込み1(パワーアウトダイアログ)
        int dialog80Width = (int) (getResources().getDisplayMetrics().widthPixels * 0.98); // 画面比の設定
        final AppCompatDialog dialog80 = new AppCompatDialog(MasaradamachigaisetumeiActivity.this);
        dialog80.setContentView(R.layout.playseigen_setumei); // 上記ダイアログの内容の読み込み
        // The window attributes are read, their width is changed and they are written back after
        // the content view has been set.
        WindowManager.LayoutParams layoutParams80 = dialog80.getWindow().getAttributes();
        layoutParams80.width = dialog80Width;
        dialog80.getWindow().setAttributes(layoutParams80);

        //パワーアウト時に呼び出すダイアログのの読み込み2(パスポートダイアログ)
        int dialog55Width = (int) (getResources().getDisplayMetrics().widthPixels * 0.98); // 画面比の設定
        final AppCompatDialog dialog55 = new AppCompatDialog(MasaradamachigaisetumeiActivity.this);
        dialog55.setContentView(R.layout.passport_center); // 上記ダイアログの内容の読み込み
        WindowManager.LayoutParams layoutParams55 = dialog55.getWindow().getAttributes();
        layoutParams55.width = dialog55Width;
        dialog55.getWindow().setAttributes(layoutParams55);

        // パワーアウトダイアログ(dialog80)のリスナー
        ((ImageButton) dialog80.findViewById(R.id.play_home)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts the menu using the application context and leaves this activity on the
                // back stack.
                Intent intent = new Intent(getApplication(), Hawaiimenu1Activity.class);
                startActivity(intent); }
        });

        ((ImageButton) dialog80.findViewById(R.id.play_passport)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The first dialog is dismissed before the second is shown, so they never overlap.
                dialog80.dismiss(); // 元のダイアログを消す
                dialog55.show(); // パスポートダイアログを出す
                View decorView = dialog55.getWindow().getDecorView();

                // On API 30 and up, the activity window's controller hides the bars. The dialog
                // decor view fetched above is used only in the older branch.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                    controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                } else {

                    // Pre-API-30 path: fullscreen, hidden navigation and sticky immersive mode,
                    // plus layout flags so content keeps its size whether or not the bars show.
                    @SuppressWarnings("deprecation")
                    int uiOptions =
                            View.SYSTEM_UI_FLAG_FULLSCREEN |
                                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE ;

                    decorView.setSystemUiVisibility(uiOptions);
                }
            }
        });
        //パスポートダイアログ(dialog55)のリスナー
        ((ImageButton) dialog55.findViewById(R.id.to_charge_passport)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes to the passport screen and leaves this dialog undismissed.
                Intent intent = new Intent(getApplication(), PassportActivity.class);
                startActivity(intent);
            }
        });

        ((ImageButton) dialog55.findViewById(R.id.pass_home)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplication(), Hawaiimenu1Activity.class);
                startActivity(intent);
            }
        });
        // マサラダマチガイ開始ボタンに対するクリックアクション
        ((ImageButton) findViewById(R.id.try_masaradamachigai)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // チャージ状態か判定
                if (chipok == 1) {
                    Intent intent = new Intent(MasaradamachigaisetumeiActivity.this, MasaradamachigaiActivity.class);
                    startActivity(intent);
                }
                //パワーアウト時にチャージ状態でない場合
                else if(chipok==0){
                    //各パワーの判定・変更
                    //右パワーから
                    if(ninjin3flag ==0){
                        final SharedPreferences dataStore3 = getSharedPreferences("ninjin_power3", 0); //右パワー呼び出し
                        ninjin3flag = dataStore3.getInt("ninjinpower3", 0);
                        ninjin3flag = 1;
                        SharedPreferences.Editor editor = dataStore3.edit();
                        editor.putInt("ninjinpower3", ninjin3flag); //パワーを使用済みにする
                        // apply saves in the background. The field was already set to 1, so the
                        // next tap on this instance skips to the middle power.
                        editor.apply(); //上記設定値を適応
                        Intent intent = new Intent(MasaradamachigaisetumeiActivity.this, MasaradamachigaiActivity.class);
                        startActivity(intent);
                    }
                    //真ん中パワー
                    else if(ninjin2flag ==0){
                        final SharedPreferences dataStore2 = getSharedPreferences("ninjin_power2", 0); //真ん中パワー呼び出し
                        ninjin2flag = dataStore2.getInt("ninjinpower2", 0);
                        ninjin2flag = 1;
                        SharedPreferences.Editor editor = dataStore2.edit();
                        editor.putInt("ninjinpower2", ninjin2flag); //パワーを使用済みにする
                        editor.apply(); //上記設定値を適応
                        Intent intent = new Intent(MasaradamachigaisetumeiActivity.this, MasaradamachigaiActivity.class);
                        startActivity(intent);
                    }
                    //左パワー
                    else if(ninjin1flag ==0){
                        final SharedPreferences dataStore = getSharedPreferences("ninjin_power1", 0); //左パワー呼び出し
                        ninjin1flag = dataStore.getInt("ninjinpower1", 0);
                        ninjin1flag = 1;
                        SharedPreferences.Editor editor = dataStore.edit();
                        editor.putInt("ninjinpower1", ninjin1flag); //パワーを使用済みにする
                        editor.apply(); //上記設定値を適応
                        Intent intent = new Intent(MasaradamachigaisetumeiActivity.this, MasaradamachigaiActivity.class);
                        startActivity(intent);
                    } else{
                        // Once the dialog is up, the bars are hidden again using the same API
                        // split as hideSystemBar.
                        dialog80.show(); //パワーアウトダイアログを出す
                        View decorView = dialog80.getWindow().getDecorView();

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                            controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                            controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);

                        } else {

                            @SuppressWarnings("deprecation")
                            int uiOptions =
                                View.SYSTEM_UI_FLAG_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                            decorView.setSystemUiVisibility(uiOptions);
                        }
                    }
                }
            }
        });
        //ルール説明クリックアクション
        ((ImageButton) findViewById(R.id.masaradamachigaisetumei_menu)).setOnClickListener (new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shows the rules introduction screen without spending any power.
                Intent intent = new Intent(MasaradamachigaisetumeiActivity.this, MarasadasyoukaiActivity.class);
                startActivity(intent); } });
    }
    //フォーカス取得時にシステムバーを隠す
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Hiding runs again every time focus comes back to this window, for example when a dialog
        // closes or a later screen returns here.
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            hideSystemBar();
        }
    }
    //システムバーを隠す処理
    private void hideSystemBar() {
        // API 30 and up hides status and navigation bars through WindowInsetsController, and bars
        // swiped into view stay only briefly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
            controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
            controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        } else {
            // Older devices use the deprecated system UI flags for the same effect. The annotation
            // only silences the deprecation warning.
            @SuppressWarnings("deprecation")
            int newUiOptions =
                    View.SYSTEM_UI_FLAG_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            getWindow().getDecorView().setSystemUiVisibility(newUiOptions);
        }
    }
    //戻るボタンを無効にする
    @Override public void onBackPressed() { }
}
