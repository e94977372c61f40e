package com.lanvanor.brain_training_puzzle_game_hawaii;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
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
 * Puzzle screen: a 9×4 grid of cells (ichi) with matching cover images (tamago…maku); counts moves
 * in count and awards 1–3 pines on clear, then moves to KuaroasyoukaiActivity.
 */
public class Kuaroamondai12Activity extends AppCompatActivity {
    private ImageView ichi11;
    private ImageView ichi12;
    private ImageView ichi13;
    private ImageView ichi14;
    private ImageView ichi21;
    private ImageView ichi22;
    private ImageView ichi23;
    private ImageView ichi24;
    private ImageView ichi31;
    private ImageView ichi32;
    private ImageView ichi33;
    private ImageView ichi34;
    private ImageView ichi41;
    private ImageView ichi42;
    private ImageView ichi43;
    private ImageView ichi44;
    private ImageView ichi51;
    private ImageView ichi52;
    private ImageView ichi53;
    private ImageView ichi54;
    private ImageView ichi61;
    private ImageView ichi62;
    private ImageView ichi63;
    private ImageView ichi64;
    private ImageView ichi71;
    private ImageView ichi72;
    private ImageView ichi73;
    private ImageView ichi74;
    private ImageView ichi81;
    private ImageView ichi82;
    private ImageView ichi83;
    private ImageView ichi84;
    private ImageView ichi91;
    private ImageView ichi92;
    private ImageView ichi93;
    private ImageView ichi94;
    private ImageView tamago11maku;
    private ImageView tamago12maku;
    private ImageView tamago13maku;
    private ImageView tamago14maku;
    private ImageView tamago21maku;
    private ImageView tamago22maku;
    private ImageView tamago23maku;
    private ImageView tamago24maku;
    private ImageView tamago31maku;
    private ImageView tamago32maku;
    private ImageView tamago33maku;
    private ImageView tamago34maku;
    private ImageView tamago41maku;
    private ImageView tamago42maku;
    private ImageView tamago43maku;
    private ImageView tamago44maku;
    private ImageView tamago51maku;
    private ImageView tamago52maku;
    private ImageView tamago53maku;
    private ImageView tamago54maku;
    private ImageView tamago61maku;
    private ImageView tamago62maku;
    private ImageView tamago63maku;
    private ImageView tamago64maku;
    private ImageView tamago71maku;
    private ImageView tamago72maku;
    private ImageView tamago73maku;
    private ImageView tamago74maku;
    private ImageView tamago81maku;
    private ImageView tamago82maku;
    private ImageView tamago83maku;
    private ImageView tamago84maku;
    private ImageView tamago91maku;
    private ImageView tamago92maku;
    private ImageView tamago93maku;
    private ImageView tamago94maku;

    MyMedia2 myMedia = new MyMedia2();

    // 1: この位置は空いている / 0: 空いていない
    private int ichi11_aki = 1;
    private int ichi12_aki = 1;
    private int ichi13_aki = 1;
    private int ichi14_aki = 1;
    private int ichi21_aki = 1;
    private int ichi22_aki = 1;
    private int ichi23_aki = 1;
    private int ichi24_aki = 1;
    private int ichi31_aki = 1;
    private int ichi32_aki = 1;
    private int ichi33_aki = 1;
    private int ichi34_aki = 1;
    private int ichi41_aki = 1;
    private int ichi42_aki = 1;
    private int ichi43_aki = 1;
    private int ichi44_aki = 1;
    private int ichi51_aki = 1;
    private int ichi52_aki = 1;
    private int ichi53_aki = 1;
    private int ichi54_aki = 1;
    private int ichi61_aki = 1;
    private int ichi62_aki = 1;
    private int ichi63_aki = 1;
    private int ichi64_aki = 1;
    private int ichi71_aki = 1;
    private int ichi72_aki = 1;
    private int ichi73_aki = 1;
    private int ichi74_aki = 1;
    private int ichi81_aki = 0;
    private int ichi82_aki = 0;
    private int ichi83_aki = 0;
    private int ichi84_aki = 0;
    private int ichi91_aki = 0;
    private int ichi92_aki = 0;
    private int ichi93_aki = 0;
    private int ichi94_aki = 0;
    /**
     * Starts at 1 and is read by totalclear to pick the reward: 1–2 gives 3 pines, 3–4 gives 2, 5
     * or more gives 1. A value of 0 or below matches no branch and no dialog is shown.
     */
    private int count = 1;
    /**
     * Each of the seven flags must equal 1 for totalclear to treat the puzzle as solved; any other
     * value blocks the clear.
     */
    private int kyouryu1flag = 0;
    private int kyouryu2flag = 0;
    private int kyouryu3flag = 0;
    private int kyouryu4flag = 0;
    private int kyouryu5flag = 0;
    private int kyouryu6flag = 0;
    private int kyouryu7flag = 0;



    private SoundPlayer soundPlayer; // SoundPlayerのインスタンス

    /**
     * Back is swallowed so the player cannot leave mid-puzzle; super is deliberately not called,
     * hence the lint suppression.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public void onBackPressed() {
        return;
    }

    /**
     * For each of the nine columns, unlocks only the highest-numbered open cell, scanning from
     * position 4 down to 1, so at most one cell per column becomes tappable. A column with no open
     * cell is left untouched.
     */
    private void tamago4touchopen() {
        //一列目
        if(ichi14_aki==1) {
            ichi14.setEnabled(true);
            tamago14maku.setVisibility(View.INVISIBLE);
        }else if(ichi13_aki==1){
            ichi13.setEnabled(true);
            tamago13maku.setVisibility(View.INVISIBLE);
        }else if(ichi12_aki==1){
            ichi12.setEnabled(true);
            tamago12maku.setVisibility(View.INVISIBLE);
        }else if(ichi11_aki==1){
            ichi11.setEnabled(true);
            tamago11maku.setVisibility(View.INVISIBLE);
        };

        //2列目
        if(ichi24_aki==1) {
            ichi24.setEnabled(true);
            tamago24maku.setVisibility(View.INVISIBLE);
        }else if(ichi23_aki==1){
            ichi23.setEnabled(true);
            tamago23maku.setVisibility(View.INVISIBLE);
        }else if(ichi22_aki==1){
            ichi22.setEnabled(true);
            tamago22maku.setVisibility(View.INVISIBLE);
        }else if(ichi21_aki==1){
            ichi21.setEnabled(true);
            tamago21maku.setVisibility(View.INVISIBLE);
        };

        //3列目
        if(ichi34_aki==1) {
            ichi34.setEnabled(true);
            tamago34maku.setVisibility(View.INVISIBLE);
        }else if(ichi33_aki==1){
            ichi33.setEnabled(true);
            tamago33maku.setVisibility(View.INVISIBLE);
        }else if(ichi32_aki==1){
            ichi32.setEnabled(true);
            tamago32maku.setVisibility(View.INVISIBLE);
        }else if(ichi31_aki==1){
            ichi31.setEnabled(true);
            tamago31maku.setVisibility(View.INVISIBLE);
        };

        //4列目
        if(ichi44_aki==1) {
            ichi44.setEnabled(true);
            tamago44maku.setVisibility(View.INVISIBLE);
        }else if(ichi43_aki==1){
            ichi43.setEnabled(true);
            tamago43maku.setVisibility(View.INVISIBLE);
        }else if(ichi42_aki==1){
            ichi42.setEnabled(true);
            tamago42maku.setVisibility(View.INVISIBLE);
        }else if(ichi41_aki==1){
            ichi41.setEnabled(true);
            tamago41maku.setVisibility(View.INVISIBLE);
        };

        //5列目
        if(ichi54_aki==1) {
            ichi54.setEnabled(true);
            tamago54maku.setVisibility(View.INVISIBLE);
        }else if(ichi53_aki==1){
            ichi53.setEnabled(true);
            tamago53maku.setVisibility(View.INVISIBLE);
        }else if(ichi52_aki==1){
            ichi52.setEnabled(true);
            tamago52maku.setVisibility(View.INVISIBLE);
        }else if(ichi51_aki==1){
            ichi51.setEnabled(true);
            tamago51maku.setVisibility(View.INVISIBLE);
        };

        //6列目
        if(ichi64_aki==1) {
            ichi64.setEnabled(true);
            tamago64maku.setVisibility(View.INVISIBLE);
        }else if(ichi63_aki==1){
            ichi63.setEnabled(true);
            tamago63maku.setVisibility(View.INVISIBLE);
        }else if(ichi62_aki==1){
            ichi62.setEnabled(true);
            tamago62maku.setVisibility(View.INVISIBLE);
        }else if(ichi61_aki==1){
            ichi61.setEnabled(true);
            tamago61maku.setVisibility(View.INVISIBLE);
        };

        //7列目
        if(ichi74_aki==1) {
            ichi74.setEnabled(true);
            tamago74maku.setVisibility(View.INVISIBLE);
        }else if(ichi73_aki==1){
            ichi73.setEnabled(true);
            tamago73maku.setVisibility(View.INVISIBLE);
        }else if(ichi72_aki==1){
            ichi72.setEnabled(true);
            tamago72maku.setVisibility(View.INVISIBLE);
        }else if(ichi71_aki==1){
            ichi71.setEnabled(true);
            tamago71maku.setVisibility(View.INVISIBLE);
        };

        //8列目
        if(ichi84_aki==1) {
            ichi84.setEnabled(true);
            tamago84maku.setVisibility(View.INVISIBLE);
        }else if(ichi83_aki==1){
            ichi83.setEnabled(true);
            tamago83maku.setVisibility(View.INVISIBLE);
        }else if(ichi82_aki==1){
            ichi82.setEnabled(true);
            tamago82maku.setVisibility(View.INVISIBLE);
        }else if(ichi81_aki==1){
            ichi81.setEnabled(true);
            tamago81maku.setVisibility(View.INVISIBLE);
        };

        //9列目
        if(ichi94_aki==1) {
            ichi94.setEnabled(true);
            tamago94maku.setVisibility(View.INVISIBLE);
        }else if(ichi93_aki==1){
            ichi93.setEnabled(true);
            tamago93maku.setVisibility(View.INVISIBLE);
        }else if(ichi92_aki==1){
            ichi92.setEnabled(true);
            tamago92maku.setVisibility(View.INVISIBLE);
        }else if(ichi91_aki==1){
            ichi91.setEnabled(true);
            tamago91maku.setVisibility(View.INVISIBLE);
        };

    }


    /**
     * Disables all 36 cells; tamago4touchopen re-enables the allowed ones, so calling this first
     * leaves no stale cell tappable. Covers are not restored here.
     */
    private void tamagotouchclose() {
        ichi11.setEnabled(false);
        ichi12.setEnabled(false);
        ichi13.setEnabled(false);
        ichi14.setEnabled(false);
        ichi21.setEnabled(false);
        ichi22.setEnabled(false);
        ichi23.setEnabled(false);
        ichi24.setEnabled(false);
        ichi31.setEnabled(false);
        ichi32.setEnabled(false);
        ichi33.setEnabled(false);
        ichi34.setEnabled(false);
        ichi41.setEnabled(false);
        ichi42.setEnabled(false);
        ichi43.setEnabled(false);
        ichi44.setEnabled(false);
        ichi51.setEnabled(false);
        ichi52.setEnabled(false);
        ichi53.setEnabled(false);
        ichi54.setEnabled(false);
        ichi61.setEnabled(false);
        ichi62.setEnabled(false);
        ichi63.setEnabled(false);
        ichi64.setEnabled(false);
        ichi71.setEnabled(false);
        ichi72.setEnabled(false);
        ichi73.setEnabled(false);
        ichi74.setEnabled(false);
        ichi81.setEnabled(false);
        ichi82.setEnabled(false);
        ichi83.setEnabled(false);
        ichi84.setEnabled(false);
        ichi91.setEnabled(false);
        ichi92.setEnabled(false);
        ichi93.setEnabled(false);
        ichi94.setEnabled(false);
    }

    /**
     * Builds all three reward dialogs up front, then shows at most one, and only when all seven
     * kyouryu flags are 1. Calling it before that point builds the dialogs but changes nothing
     * visible.
     */
    private void totalclear(){
        //３松ゲットダイアログ
        int screenWidth = (int)(getResources().getDisplayMetrics().widthPixels*0.95);  //横幅を画面の95％に設定

        final AppCompatDialog dialog_3pine = new AppCompatDialog(Kuaroamondai12Activity.this);
        dialog_3pine.setContentView(R.layout.dialog_get3pine);

        //dialog_3pineの横幅設定
        final WindowManager.LayoutParams params = dialog_3pine.getWindow().getAttributes();
        params.width = screenWidth;
        dialog_3pine.getWindow().setAttributes(params);

        ImageButton dialog_3pine_ok = (ImageButton)dialog_3pine.findViewById(R.id.mondaiclear_get3pine);
        dialog_3pine_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each OK button reads the stored total, adds its reward and writes it back; with
                // no saved value the total starts from 0, so a first 3-pine clear stores 3.
                // apply() writes asynchronously, so the next screen may read before the disk write
                // finishes but sees the in-memory value.
                SharedPreferences pinedata = getSharedPreferences("Pine_Data", Context.MODE_PRIVATE);
                int pinePositon = pinedata.getInt("Score", 0);
                pinePositon =pinePositon+3;
                SharedPreferences.Editor editor_r = pinedata.edit();
                editor_r.putInt("Score",pinePositon);
                editor_r.apply();

                Intent intent = new Intent( Kuaroamondai12Activity.this, KuaroasyoukaiActivity.class );
                startActivity( intent );
                // The activity is not finished here; only the media is stopped before moving on.
                myMedia.onDestroy();
            }
        });

        int screenWidth2 = (int)(getResources().getDisplayMetrics().widthPixels*0.95);  //横幅を画面の95％に設定

        final AppCompatDialog dialog_2pine = new AppCompatDialog(Kuaroamondai12Activity.this);
        dialog_2pine.setContentView(R.layout.dialog_get2pine);

        //dialog_2pineの横幅設定
        final WindowManager.LayoutParams params2 = dialog_2pine.getWindow().getAttributes();
        params2.width = screenWidth2;
        dialog_2pine.getWindow().setAttributes(params2);

        ImageButton dialog_2pine_ok = (ImageButton)dialog_2pine.findViewById(R.id.mondaiclear_get2pine);
        dialog_2pine_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences pinedata = getSharedPreferences("Pine_Data", Context.MODE_PRIVATE);
                int pinePositon = pinedata.getInt("Score", 0);
                pinePositon =pinePositon+2;
                SharedPreferences.Editor editor_r = pinedata.edit();
                editor_r.putInt("Score",pinePositon);
                editor_r.apply();

                Intent intent = new Intent( Kuaroamondai12Activity.this, KuaroasyoukaiActivity.class );
                startActivity( intent );
                myMedia.onDestroy();
            }
        });

        int screenWidth3 = (int)(getResources().getDisplayMetrics().widthPixels*0.95);  //横幅を画面の95％に設定

        final AppCompatDialog dialog_1pine = new AppCompatDialog(Kuaroamondai12Activity.this);
        dialog_1pine.setContentView(R.layout.dialog_get1pine);

        //dialog_1pineの横幅設定
        final WindowManager.LayoutParams params3 = dialog_1pine.getWindow().getAttributes();
        params3.width = screenWidth3;
        dialog_1pine.getWindow().setAttributes(params3);

        ImageButton dialog_1pine_ok = (ImageButton)dialog_1pine.findViewById(R.id.mondaiclear_get1pine);
        dialog_1pine_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences pinedata = getSharedPreferences("Pine_Data", Context.MODE_PRIVATE);
                int pinePositon = pinedata.getInt("Score", 0);
                pinePositon =pinePositon+1;
                SharedPreferences.Editor editor_r = pinedata.edit();
                editor_r.putInt("Score",pinePositon);
                editor_r.apply();

                Intent intent = new Intent( Kuaroamondai12Activity.this, KuaroasyoukaiActivity.class );
                startActivity( intent );
                myMedia.onDestroy();
            }
        });

        //ゲームクリア判定Ｉｆ文
        if(kyouryu1flag==1 && kyouryu2flag==1 && kyouryu3flag==1 && kyouryu4flag==1 && kyouryu5flag==1 && kyouryu6flag==1 && kyouryu7flag==1 ){
            soundPlayer.playClearSound();

            //この文で松のゲット数決定（３ー＞２－＞１）
            if(count==1|count==2){
                dialog_3pine.show();
                // The window is fetched after show(); the else branch below applies flags to the
                // dialog's own decor view.
                Window window1 = dialog_3pine.getWindow();
                View decorView1 = window1.getDecorView();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // On Android 11 and later this hides the bars through the activity's window,
                    // not the dialog's, while older versions set flags on the dialog's decor view.
                    final WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
                    insetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                } else {
                    decorView1.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
                }
                // Tapping outside would dismiss the dialog without awarding pines or leaving the
                // screen, so outside touches are blocked.
                dialog_3pine.setCanceledOnTouchOutside(false);
            }else  if(count==3|count==4){
                dialog_2pine.show();
                Window window2 = dialog_2pine.getWindow();
                View decorView2 = window2.getDecorView();

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    final WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
                    insetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                } else {
                    decorView2.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
                }
                dialog_2pine.setCanceledOnTouchOutside(false);
            }else if(count>=5){
                dialog_1pine.show();
                Window window3 = dialog_1pine.getWindow();
                View decorView3 = window3.getDecorView();

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    final WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
                    insetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                } else {
                    decorView3.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
                }
                dialog_1pine.setCanceledOnTouchOutside(false);
            }

        }


    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if(hasFocus){
            // Bars are hidden again on every focus gain, since a swipe or a dialog can bring them
            // back.
            hideSystemBar();
            myMedia.onResume();
        }
        if(hasFocus==false){
            myMedia.onPause();
        }
    }


    /**
     * Android 11 and later use WindowInsetsController; older versions fall back to the deprecated
     * system UI visibility flags, with sticky immersive mode so swiped-in bars hide again by
     * themselves.
     */
    private void hideSystemBar(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            final WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
            insetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
            insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
        }

    }

}
