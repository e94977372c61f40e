package com.lanvanor.brain_training_puzzle_game_hawaii;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;

public class Kairuamondai11Activity extends AppCompatActivity {

    private SoundPlayer soundPlayer;
    MyMedia2 myMedia = new MyMedia2();
    private int sea1clear =0;
    private int sea2clear =0;
    private int sea3clear =0;
    private int sea4clear =0;
    private int sea5clear =0;
    private int sea6clear =0;
    private int sea7clear =0;
    private int sea8clear =0;
    private int sea12clear =0;
    private int sea22clear =0;
    private int sea32clear =0;
    private int sea42clear =0;
    private int sea52clear =0;
    private int sea62clear =0;
    private int sea72clear =0;
    private int sea82clear =0;
    private int sea13clear =0;
    private int pinecount =0;

    //クリア用のダイアログ
    private void allclear() {
        // The dialog is 95% of the screen width in pixels. For example, 1080 px gives (int) 1026.0
        // = 1026 px.
        int Width3 = (int) (getResources().getDisplayMetrics().widthPixels * 0.95);//画面幅の95%を設定
        AppCompatDialog dialogCompat3;
        dialogCompat3 = new AppCompatDialog(this);
        dialogCompat3.setContentView(R.layout.dialog_get3pine);
        WindowManager.LayoutParams lpCompat3 = dialogCompat3.getWindow().getAttributes();
        lpCompat3.width = Width3;
        dialogCompat3.getWindow().setAttributes(lpCompat3);
        ImageButton buttonCompat1 = dialogCompat3.findViewById(R.id.mondaiclear_get3pine);
        buttonCompat1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // ③ 保存するデータ用意する
                SharedPreferences pref=
                        getSharedPreferences("Pine_Data", MODE_PRIVATE);
                // The stored score is read at click time, not when the dialog is built, so pines
                // saved elsewhere meanwhile are kept. For example, a stored 7 becomes 10.
                final int PineScore = pref.getInt("Score",0);
                int newScore = PineScore + 3;
                // ④ データ保存
                SharedPreferences.Editor editor = pref.edit();
                editor.putInt("Score", newScore);
                // apply() writes asynchronously; the value is in memory at once, so the next
                // screen reads the new score even before it reaches disk.
                editor.apply();
                // This activity is not finished here, so it stays on the back stack under the
                // intro screen.
                Intent intent3 = new Intent(Kairuamondai11Activity.this,KairuasyoukaiActivity.class);
                startActivity(intent3);
                // Music is stopped only after the next screen is started, so it plays until the
                // player leaves via a dialog button.
                myMedia.onDestroy();
            }
        });

        int Width4 = (int) (getResources().getDisplayMetrics().widthPixels * 0.95);//画面幅の95%を設定
        AppCompatDialog dialogCompat4;
        dialogCompat4 = new AppCompatDialog(this);
        dialogCompat4.setContentView(R.layout.dialog_get2pine);
        WindowManager.LayoutParams lpCompat4 = dialogCompat4.getWindow().getAttributes();
        lpCompat4.width = Width4;
        dialogCompat4.getWindow().setAttributes(lpCompat4);
        ImageButton buttonCompat4 = dialogCompat4.findViewById(R.id.mondaiclear_get2pine);
        buttonCompat4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // ③ 保存するデータ用意する
                SharedPreferences pref=
                        getSharedPreferences("Pine_Data", MODE_PRIVATE);
                final int PineScore = pref.getInt("Score",0);
                int newScore = PineScore + 2;
                // ④ データ保存
                SharedPreferences.Editor editor = pref.edit();
                editor.putInt("Score", newScore);
                editor.apply();
                Intent intent2 = new Intent(Kairuamondai11Activity.this,KairuasyoukaiActivity.class);
                startActivity(intent2);
                myMedia.onDestroy();
            }
        });
        //クリア用1パインのダイアログ
        int Width5 = (int) (getResources().getDisplayMetrics().widthPixels * 0.95);//画面幅の95%を設定
        AppCompatDialog dialogCompat5;
        dialogCompat5 = new AppCompatDialog(this);
        dialogCompat5.setContentView(R.layout.dialog_get1pine);
        WindowManager.LayoutParams lpCompat5 = dialogCompat5.getWindow().getAttributes();
        lpCompat5.width = Width5;
        dialogCompat5.getWindow().setAttributes(lpCompat5);
        ImageButton buttonCompat5 = dialogCompat5.findViewById(R.id.mondaiclear_get1pine);
        buttonCompat5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            // ③ 保存するデータ用意する
            SharedPreferences pref=
                    getSharedPreferences("Pine_Data", MODE_PRIVATE);
            final int PineScore = pref.getInt("Score",0);
            int newScore = PineScore + 1;
            // ④ データ保存
            SharedPreferences.Editor editor = pref.edit();
            editor.putInt("Score", newScore);
            editor.apply();
                Intent intent1 = new Intent(Kairuamondai11Activity.this,KairuasyoukaiActivity.class);
                startActivity(intent1);
                myMedia.onDestroy();
            }
        });
        // The completion dialog appears only when all seventeen flags equal exactly 1; any other
        // value, including 2, counts as not cleared.
        if (sea1clear == 1 &&sea12clear==1 && sea13clear==1
        &&sea2clear == 1 && sea22clear==1
        &&sea3clear == 1 && sea32clear==1
        &&sea4clear == 1 && sea42clear==1
        &&sea5clear == 1 && sea52clear==1
        &&sea6clear == 1 && sea62clear==1
        &&sea7clear == 1 && sea72clear==1
        &&sea8clear == 1 && sea82clear==1)
        {
            final Handler handler = new Handler();
            // The clear sound and dialog run 500 ms after this check, so a second call within that
            // window schedules a second dialog.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    soundPlayer.playClearSound();
                    // Fewer pines are awarded as pinecount grows: 1 gives 3, 2 gives 2, and 3 or
                    // more gives 1. A pinecount of 0 or below shows no dialog at all, so nothing
                    // is saved and the player stays on this screen.
                    if (pinecount == 1) {
                        // Music is paused before the dialog is shown, because the dialog takes
                        // window focus and onWindowFocusChanged resumes music only when focus
                        // returns.
                        myMedia.onPause();
                        dialogCompat3.show();
                        // The decor view is fetched after show() so that it belongs to a dialog
                        // window that has already been created.
                        View v = dialogCompat3.getWindow().getDecorView();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            // On API 30 and above, this hides the bars of the activity window
                            // rather than the dialog's window; the older path below applies its
                            // flags to the dialog's decor view.
                            WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                            controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                            controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                        } else {
                            int uiOptions = 0;
                            uiOptions |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
                            uiOptions |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
                            uiOptions |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                            uiOptions |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
                            uiOptions |= View.SYSTEM_UI_FLAG_FULLSCREEN;
                            v.setSystemUiVisibility(uiOptions);
                        }
                        // Taps outside the dialog are ignored, so its button is the only way to
                        // collect pines and move on.
                        dialogCompat3.setCanceledOnTouchOutside(false);
                    }else if (pinecount == 2){
                        myMedia.onPause();
                        dialogCompat4.show();
                        View u = dialogCompat4.getWindow().getDecorView();
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                            WindowInsetsController controller= getWindow().getDecorView().getWindowInsetsController();
                            controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                            controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                        }else {
                            int uiOptions = 0;
                            uiOptions |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
                            uiOptions |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
                            uiOptions |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                            uiOptions |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
                            uiOptions |= View.SYSTEM_UI_FLAG_FULLSCREEN;
                            u.setSystemUiVisibility(uiOptions);
                        }
                        dialogCompat4.setCanceledOnTouchOutside(false);
                    } else if(pinecount >= 3){
                        myMedia.onPause();
                        dialogCompat5.show();
                        View t = dialogCompat5.getWindow().getDecorView();
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                            WindowInsetsController controller=getWindow().getDecorView().getWindowInsetsController();
                            controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                            controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                        }else {
                            int uiOptions = 0;
                            uiOptions |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
                            uiOptions |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
                            uiOptions |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                            uiOptions |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
                            uiOptions |= View.SYSTEM_UI_FLAG_FULLSCREEN;
                            t.setSystemUiVisibility(uiOptions);
                        }
                        dialogCompat5.setCanceledOnTouchOutside(false);
                    }
                }
            },500);
        }
    }
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            hideSystemBar();
            myMedia.onResume();
        }
    }
    /**
     * This uses WindowInsetsController on API 30 and above and the older system UI flags below
     * that, which are deprecated on newer versions.
     */
    private void hideSystemBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
            controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
            controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        } else {
            int uiOptions = 0;
            // With IMMERSIVE_STICKY, bars revealed by a swipe hide themselves again without
            // clearing these flags.
            uiOptions |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            uiOptions |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            uiOptions |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            uiOptions |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            uiOptions |= View.SYSTEM_UI_FLAG_FULLSCREEN;
            getWindow().getDecorView().setSystemUiVisibility(uiOptions);
        }
    }
    @Override
    public void onBackPressed() {
        //disable back button
    }
}
