package com.lanvanor.brain_training_puzzle_game_hawaii;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;

/**
 * Stage 11 screen. When every pan flag is set, it plays the clear sound, shows one of three award
 * dialogs based on pinecount, adds that many points to "Score" in "Pine_Data", and then opens
 * MarasadasyoukaiActivity.
 */
public class Masaradamondai11Activity extends AppCompatActivity {
    private SoundPlayer soundPlayer;
    MyMedia2 myMedia = new MyMedia2();
    private int pan1clear = 0;
    private int pan2clear = 0;
    private int pan3clear = 0;
    private int pan4clear = 0;
    private int pan5clear = 0;
    private int pan6clear = 0;
    private int pan7clear = 0;
    private int pan8clear = 0;
    private int pan9clear = 0;
    private int pan10clear = 0;
    private int pan11clear = 0;
    private int pan12clear = 0;
    private int pan13clear = 0;
    private int pan14clear = 0;
    private int pan16clear = 0;
    private int pinecount = 0;

    /**
     * Builds all three dialogs every time it is called, but shows at most one of them, and only
     * when every flag is set.
     */
    private void allclear(){

        // ダイアログの幅を画面幅の95%に設定
        double dialogWidthDouble = getResources().getDisplayMetrics().widthPixels * 0.95;
        // ↓int型にキャスト
        final int dialogWidth = (int) dialogWidthDouble;

        //3点GET成功の場合のダイアログ
        //レイアウトを適用したダイアログクラスのインスタンス生成
        final AppCompatDialog dialog3 = new AppCompatDialog(this);
        //xmlファイルを適用
        dialog3.setContentView(R.layout.dialog_get3pine);

        //ダイアログのサイズを指定
        Window window = dialog3.getWindow();
        // The width comes from the current screen width in pixels, for example 1080 * 0.95 = 1026
        // after the int cast drops the fraction.
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = dialogWidth;
        window.setAttributes(layoutParams);

        //OKボタン
        ImageButton ok = dialog3.findViewById(R.id.mondaiclear_get3pine);
        ok.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                //引き継ぎ
                SharedPreferences pref = getSharedPreferences("Pine_Data", Activity.MODE_PRIVATE);
                // Reads the stored total and treats a missing key as 0, then writes it back with 3
                // more. Each tap adds again, so tapping OK twice before the screen changes adds 6.
                int item = pref.getInt("Score", 0); // Pine Score
                item = item + 3;
                //3点分足して上書き
                SharedPreferences.Editor ed = pref.edit();
                ed.putInt("Score",item);
                // apply() writes in the background, so the next screen reading "Score" right away
                // still sees the new value from memory.
                ed.apply();

                //salada説明ページに遷移
                Intent intent_Title = new Intent(Masaradamondai11Activity.this, MarasadasyoukaiActivity.class);
                // This activity is not finished here, so it stays on the back stack behind the
                // next screen.
                startActivity(intent_Title);
                //テーマミュージックを止める
                myMedia.onDestroy();
            }
        });

        // Same 95% width as the 3-point dialog, worked out again for the 2-point dialog.
        double layout2DialogWidthDouble = getResources().getDisplayMetrics().widthPixels * 0.95;
        final int layout2DialogWidth = (int) layout2DialogWidthDouble;

        //2点GET成功の場合のダイアログ
        //レイアウトを適用したダイアログクラスのインスタンス生成
        final AppCompatDialog dialog4 = new AppCompatDialog(this);
        //xmlファイルを適用
        dialog4.setContentView(R.layout.dialog_get2pine);

        //ダイアログのサイズを指定
        Window window2 = dialog4.getWindow();
        WindowManager.LayoutParams layout2Params = window2.getAttributes();
        layout2Params.width = layout2DialogWidth;
        window2.setAttributes(layout2Params);

        //OKボタン
        ImageButton ok2 = dialog4.findViewById(R.id.mondaiclear_get2pine);
        ok2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                //引き継ぎ
                SharedPreferences pref = getSharedPreferences("Pine_Data", Activity.MODE_PRIVATE);
                // Same read-add-write as the 3-point dialog, but adds 2; a missing key starts from
                // 0.
                int item = pref.getInt("Score", 0); // Pine Score
                item = item + 2;
                //2点分足して上書き
                SharedPreferences.Editor ed = pref.edit();
                ed.putInt("Score",item);
                ed.apply();

                //salada説明ページに遷移
                Intent intent_Title = new Intent(Masaradamondai11Activity.this, MarasadasyoukaiActivity.class);
                startActivity(intent_Title);
                //テーマミュージックを止める
                myMedia.onDestroy();
            }
        });

        // Same 95% width again, for the 1-point dialog.
        double layout3DialogWidthDouble = getResources().getDisplayMetrics().widthPixels * 0.95;
        final int layout3DialogWidth = (int) layout3DialogWidthDouble;

        //1点GET成功の場合のダイアログ
        //レイアウトを適用したダイアログクラスのインスタンス生成
        final AppCompatDialog dialog5 = new AppCompatDialog(this);
        //xmlファイルを適用
        dialog5.setContentView(R.layout.dialog_get1pine);

        //ダイアログのサイズを指定
        Window window3 = dialog5.getWindow();
        WindowManager.LayoutParams layout3Params = window3.getAttributes();
        layout3Params.width = layout3DialogWidth;
        window3.setAttributes(layout3Params);

        //OKボタン
        ImageButton ok3 = dialog5.findViewById(R.id.mondaiclear_get1pine);
        ok3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                //引き継ぎ
                SharedPreferences pref = getSharedPreferences("Pine_Data", Activity.MODE_PRIVATE);
                // Same read-add-write as the 3-point dialog, but adds 1; a missing key starts from
                // 0.
                int item = pref.getInt("Score", 0); // Pine Score
                item = item + 1;
                //1点分足して上書き
                SharedPreferences.Editor ed = pref.edit();
                ed.putInt("Score",item);
                ed.apply();

                //salada説明ページに遷移
                Intent intent_Title = new Intent(Masaradamondai11Activity.this, MarasadasyoukaiActivity.class);
                startActivity(intent_Title);
                //テーマミュージックを止める
                myMedia.onDestroy();
            }
        });

        // The award dialog appears only when all fifteen panX clear flags equal exactly 1;
        // pan15clear does not exist, so fifteen flags are checked, not sixteen. If any flag stays
        // 0 nothing is shown and no score is saved.
        if(pan1clear==1 && pan2clear==1 && pan3clear==1 && pan4clear==1 && pan5clear==1 && pan6clear==1 && pan7clear==1 && pan8clear==1 && pan9clear==1 && pan10clear==1 && pan11clear==1 && pan12clear==1 && pan13clear==1 && pan14clear==1 && pan16clear==1){
            //0.5秒待ってから開始
            new Handler().postDelayed(new Runnable() {
                            // Runs 500 ms later on the thread that made the Handler. soundPlayer
                            // must not be null by then.
                            @Override
                            public void run() {
                            //効果音
                            soundPlayer.playClearSound();
                            // pinecount picks the reward: 1 gives 3 points, 2 gives 2 points, 3 or
                            // more gives 1 point. A pinecount of 0 or below matches no branch, so
                            // the clear sound plays but no dialog appears and the score is not
                            // changed.
                            if(pinecount == 1){
                                //ステージBGM停止
                                myMedia.onPause();
                                //3点GETのダイアログを表示
                                dialog3.show();
                                //ナビゲーションバーを表示しない
                                View decorView = (View) dialog3.getWindow().getDecorView();
                                if (Build.VERSION.SDK_INT >= 30) {
                                    // This gets the controller from the activity window, not the
                                    // dialog window. decorView is used only in the branch for API
                                    // below 30.
                                    WindowInsetsController controller =  getWindow().getDecorView().getWindowInsetsController();
                                    controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                                    // A swipe shows the bars only for a short time, and they hide
                                    // again on their own.
                                    controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                                } else{
                                    int uiOptions =  View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
                                    // The flag route used below API 30. It is applied to the
                                    // dialog's own window after show().
                                    decorView.setSystemUiVisibility(uiOptions);
                                }
                                // Touching outside does not close the dialog, so OK is the only
                                // way to collect the points.
                                dialog3.setCanceledOnTouchOutside(false);
                            }else if(pinecount == 2){
                                //ステージBGM停止
                                myMedia.onPause();
                                //2点GETのダイアログを表示
                                dialog4.show();
                                //ナビゲーションバーを表示しない
                                View decorView = (View) dialog4.getWindow().getDecorView();
                                if (Build.VERSION.SDK_INT >= 30) {
                                    // As with the 3-point dialog, on API 30 and up the activity
                                    // window's bars are hidden, not the dialog's.
                                    WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                                    controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                                    controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                                } else{
                                    int uiOptions =  View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
                                    decorView.setSystemUiVisibility(uiOptions);
                                }
                                // Touching outside does not close the dialog, so OK is the only
                                // way to collect the points.
                                dialog4.setCanceledOnTouchOutside(false);
                            }else if(pinecount >=3){
                                //ステージBGM停止
                                myMedia.onPause();
                                //1点GETのダイアログを表示
                                dialog5.show();
                                //ナビゲーションバーを表示しない
                                View decorView = (View) dialog5.getWindow().getDecorView();
                                if (Build.VERSION.SDK_INT >= 30) {
                                    // As with the 3-point dialog, on API 30 and up the activity
                                    // window's bars are hidden, not the dialog's.
                                    WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                                    controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                                    controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                                } else{
                                    int uiOptions =  View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
                                    decorView.setSystemUiVisibility(uiOptions);
                                }
                                // Touching outside does not close the dialog, so OK is the only
                                // way to collect the points.
                                dialog5.setCanceledOnTouchOutside(false);
                            }
                            }
            },
        500

        );

        }
    }

    //戻るキーを封じる
    @Override
    public void onBackPressed() {
    }

    //ウィンドウのフォーカス状態のチェック
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Regaining focus, for example after a dialog closes or the app returns, hides the bars
        // again and restarts the music.
        super.onWindowFocusChanged(hasFocus);

        //ウィンドウにフォーカスが当たっているときのみ
        if (hasFocus) {
            hideSystemBar();

            //テーマミュージックを流す
            myMedia.onResume();
        }
    }
    //ナビゲーションメソッド
    private void hideSystemBar(){
        // WindowInsetsController exists only from API 30. Older versions use the system UI
        // visibility flags instead.
        if (Build.VERSION.SDK_INT >= 30){
            WindowInsetsController controller =  this.getWindow().getDecorView().getWindowInsetsController();
            controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
            controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        } else{
            View decorView = (View) getWindow().getDecorView();
            int uiOptions =  View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            decorView.setSystemUiVisibility(uiOptions);
        }
    }
}
