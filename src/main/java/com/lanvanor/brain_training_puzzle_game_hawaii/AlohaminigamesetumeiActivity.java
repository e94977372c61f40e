/*
 * Shows the rules screen for the Aloha mini game and limits how often it can be started, using
 * three stored flags that each live in their own preference file, unless a stored chip value of 1
 * lifts the limit. onCreate reads the chip value and the three flags, hides the image of every
 * flag already set to 1, and then builds three dialogs: a rules dialog, a dialog for when no flag
 * is left, and a passport dialog reached from that one. Tapping start does one of three things: it
 * opens Alohamondai1Activity directly, or it spends the first unused flag in the order 3, 2, 1 and
 * then opens it, or it shows the dialog for no flags left. hideSystemBar keeps the screen full
 * screen at creation and each time the window regains focus. Every dialog that opens repeats the
 * same bar hiding right after it is shown.
 */
package com.lanvanor.brain_training_puzzle_game_hawaii;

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

public class AlohaminigamesetumeiActivity extends AppCompatActivity {
    /**
     * Images for the three flags; a flag of 1 hides its image, but a chip value of 1 makes all
     * three visible again.
     */
    private ImageView ninjin1;
    private ImageView ninjin2;
    private ImageView ninjin3;
    /**
     * In-memory copies of the stored flags, where 0 means unused and 1 means used; the start
     * handler sets a flag to 1 as it spends it, so a second tap on the same screen moves on to the
     * next flag.
     */
    private int ninjin1flag = 0;
    private int ninjin2flag = 0;
    private int ninjin3flag = 0;
    /**
     * Stored chip value: 1 skips the flags entirely, 0 turns on the flag path, and any other value
     * makes the start button do nothing.
     */
    private int chipok;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alohaminigamesetumei);

        // Bars are hidden as soon as the layout is set; onWindowFocusChanged repeats this later.
        hideSystemBar();

        // A missing key reads as 0, so on a fresh install the start button takes the flag path.
        SharedPreferences chip_date = getSharedPreferences("chip_date",MODE_PRIVATE);
        chipok = chip_date.getInt("chipdate", 0 );

        SharedPreferences ninjinpower1 = getSharedPreferences("ninjin_power1",MODE_PRIVATE);
        SharedPreferences ninjinpower2 = getSharedPreferences("ninjin_power2",MODE_PRIVATE);
        SharedPreferences ninjinpower3 = getSharedPreferences("ninjin_power3",MODE_PRIVATE);

        // Each flag has a single key in its own file, and an absent key reads as 0, meaning
        // unused.
        ninjin1flag = ninjinpower1.getInt("ninjinpower1", 0 );
        ninjin2flag = ninjinpower2.getInt("ninjinpower2", 0 );
        ninjin3flag = ninjinpower3.getInt("ninjinpower3", 0 );

        ninjin1 = findViewById(R.id.power1);
        ninjin2 = findViewById(R.id.power2);
        ninjin3 = findViewById(R.id.power3);

        // A used flag hides its image, so the visible images match the flags still at 0.
        if(ninjin3flag ==1){
            ninjin3.setVisibility(View.INVISIBLE);
        }

        if(ninjin2flag ==1){
            ninjin2.setVisibility(View.INVISIBLE);
        }

        if(ninjin1flag ==1){
            ninjin1.setVisibility(View.INVISIBLE);
        }

        // This check runs after the three flag checks so that a chip value of 1 overrides them and
        // shows all three images.
        if(chipok == 1) {
            ninjin1.setVisibility(View.VISIBLE);
            ninjin2.setVisibility(View.VISIBLE);
            ninjin3.setVisibility(View.VISIBLE);
        }

        //ダイアログ要素1の準備
        DisplayMetrics metrics20 = getResources().getDisplayMetrics();
        // The dialog width is 98% of the screen width; on a 1080-pixel-wide screen, 1080 × 0.98 =
        // 1058.4, which the int cast truncates to 1058.
        int dialog_width20 = (int) (metrics20.widthPixels * 0.98);

        final AppCompatDialog dialog20 = new AppCompatDialog(this);
        dialog20.setContentView(R.layout.dialog_alohaminigamerule);

        WindowManager.LayoutParams param20 = dialog20.getWindow().getAttributes();
        param20.width = dialog_width20;
        // setAttributes applies the changed width to the dialog window.
        dialog20.getWindow().setAttributes(param20);

        ImageButton gesetumei2 = findViewById(R.id.to_alohaminigamerule);

        gesetumei2.setOnClickListener( new View.OnClickListener(){
            public void onClick(View v){
                // Once the dialog is shown, the bars are hidden again: on API 30 and higher
                // through the activity window's controller, and below that through the dialog's
                // decor view.
                dialog20.show();
                View decorView = dialog20.getWindow().getDecorView();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    WindowInsetsController insetsControllercontroller = getWindow()
                            .getDecorView().getWindowInsetsController();
                    insetsControllercontroller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    insetsControllercontroller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                } else {
                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                }
            }
        });

        // The close button belongs to the dialog's content, so it is looked up on the dialog,
        // which works only after setContentView.
        ImageButton backsetumei2 = dialog20.findViewById(R.id.close_alohaminigamerule);

        backsetumei2.setOnClickListener( new View.OnClickListener(){
            public void onClick(View v){
                dialog20.dismiss();
            }
        });

        //ダイアログ要素2の準備
        DisplayMetrics metrics80 = getResources().getDisplayMetrics();
        int dialog_width80 = (int) (metrics80.widthPixels * 0.98);

        final AppCompatDialog dialog80 = new AppCompatDialog(this);
        // This dialog appears only when chipok is 0 and none of the three flags is 0.
        dialog80.setContentView(R.layout.playseigen_setumei);

        WindowManager.LayoutParams param80 = dialog80.getWindow().getAttributes();
        param80.width = dialog_width80;
        dialog80.getWindow().setAttributes(param80);

        DisplayMetrics metrics55 = getResources().getDisplayMetrics();
        int dialog_width55 = (int) (metrics55.widthPixels * 0.98);

        final AppCompatDialog dialog55 = new AppCompatDialog(this);
        // This dialog is reached only from the passport button of dialog80.
        dialog55.setContentView(R.layout.passport_center);

        WindowManager.LayoutParams param55 = dialog55.getWindow().getAttributes();
        param55.width = dialog_width55;
        dialog55.getWindow().setAttributes(param55);

        ImageButton backhomemenu80 = dialog80.findViewById(R.id.play_home);

        // Opens Hawaiimenu1Activity without dismissing the dialog or finishing this activity.
        backhomemenu80.setOnClickListener( new View.OnClickListener(){
            public void onClick(View v){
                Intent intent = new Intent(AlohaminigamesetumeiActivity.this, Hawaiimenu1Activity.class);
                startActivity(intent);
            }
        });

        ImageButton speseigen80 = dialog80.findViewById(R.id.play_passport);

        speseigen80.setOnClickListener( new View.OnClickListener(){
            public void onClick(View v){
                // dialog80 is dismissed before dialog55 is shown, so only one of them is on screen
                // at a time.
                dialog80.dismiss();
                dialog55.show();
                View decorView = dialog55.getWindow().getDecorView();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    WindowInsetsController insetsControllercontroller = getWindow()
                            .getDecorView().getWindowInsetsController();
                    insetsControllercontroller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    insetsControllercontroller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                } else {
                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                }
            }
        });

        ImageButton charge_passport = dialog55.findViewById(R.id.to_charge_passport);

        charge_passport.setOnClickListener( new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Opens PassportActivity; dialog55 is not dismissed here.
                Intent intent = new Intent(AlohaminigamesetumeiActivity.this, PassportActivity.class);
                startActivity(intent);
            }
        });

        ImageButton backhomemenu55 = dialog55.findViewById(R.id.pass_home);

        backhomemenu55.setOnClickListener( new View.OnClickListener(){
            public void onClick(View v){
                Intent intent = new Intent(AlohaminigamesetumeiActivity.this, Hawaiimenu1Activity.class);
                startActivity(intent);
            }
        });


        ImageButton start = findViewById(R.id.try_alohaminigame);

        start.setOnClickListener( new View.OnClickListener(){
            public void onClick(View v){

                // A chip value of 1 goes straight to the game without reading or writing any flag.
                if(chipok == 1) {
                    Intent intent = new Intent(AlohaminigamesetumeiActivity.this, Alohamondai1Activity.class);
                    startActivity(intent);
                }
                else if(chipok == 0) {

                    // Flags are spent in the order 3, 2, 1. With all three at 0, successive taps
                    // take the flag-3, flag-2 and flag-1 branches, and a fourth tap shows
                    // dialog80.
                    if (ninjin3flag == 0) {
                        SharedPreferences pref = getSharedPreferences("ninjin_power3", MODE_PRIVATE);
                        ninjin3flag = pref.getInt("ninjinpower3", 0);
                        ninjin3flag = 1;

                        SharedPreferences.Editor editor = pref.edit();
                        editor.putInt("ninjinpower3", ninjin3flag);
                        // apply updates the in-memory preferences at once and writes to disk in
                        // the background, so the next activity starts without waiting for the
                        // write.
                        editor.apply();

                        Intent intent = new Intent(AlohaminigamesetumeiActivity.this, Alohamondai1Activity.class);
                        startActivity(intent);

                    } else if (ninjin2flag == 0) {
                        SharedPreferences pref1 = getSharedPreferences("ninjin_power2", MODE_PRIVATE);
                        ninjin2flag = pref1.getInt("ninjinpower2", 0);
                        ninjin2flag = 1;

                        SharedPreferences.Editor editor = pref1.edit();
                        editor.putInt("ninjinpower2", ninjin3flag);
                        editor.apply();

                        Intent intent = new Intent(AlohaminigamesetumeiActivity.this, Alohamondai1Activity.class);
                        startActivity(intent);
                    } else if (ninjin1flag == 0) {
                        SharedPreferences pref2 = getSharedPreferences("ninjin_power1", MODE_PRIVATE);
                        ninjin1flag = pref2.getInt("ninjinpower1", 0);
                        ninjin1flag = 1;

                        SharedPreferences.Editor editor = pref2.edit();
                        editor.putInt("ninjinpower1", ninjin1flag);
                        editor.apply();

                        Intent intent = new Intent(AlohaminigamesetumeiActivity.this, Alohamondai1Activity.class);
                        startActivity(intent);
                    } else {
                        // No flag is 0, so the game is not started; dialog80 is shown instead and
                        // the bars are hidden again.
                        dialog80.show();
                        View decorView = dialog80.getWindow().getDecorView();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            WindowInsetsController insetsControllercontroller = getWindow()
                                    .getDecorView().getWindowInsetsController();
                            insetsControllercontroller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                            insetsControllercontroller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                        } else {
                            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                        }
                    }
                }

            }});

        ImageButton back = findViewById(R.id.alohaminigamesetumei_menu);
        back.setOnClickListener( new View.OnClickListener(){
            public void onClick(View v){

                // Starts Aloha1oafuActivity; finish is not called, so this activity stays on the
                // back stack.
                Intent intent = new Intent(AlohaminigamesetumeiActivity.this, Aloha1oafuActivity.class);
                startActivity(intent);

            }});


    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if(hasFocus){
            hideSystemBar();
        }
    }

    /**
     * Hides the status and navigation bars. On API 30 and higher, a swipe shows them briefly;
     * below that, the immersive sticky flag gives the same swipe behavior.
     */
    private void hideSystemBar(){
        // API30以上は新しい処理を適用
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsController insetsController = getWindow()
                    .getDecorView().getWindowInsetsController();

            insetsController.hide(
                    WindowInsets.Type.statusBars()
                            | WindowInsets.Type.navigationBars());
            insetsController.setSystemBarsBehavior(
                    WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        }//それ以外のバージョンは従来の処理を適用
        else {
            View decorView = getWindow().getDecorView();
            int uiOptions;
            // LAYOUT_STABLE and LAYOUT_FULLSCREEN lay the content out under the bars, so it does
            // not shift when the bars appear or hide.
            uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            uiOptions |= View.SYSTEM_UI_FLAG_FULLSCREEN;
            uiOptions |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            uiOptions |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            uiOptions |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(uiOptions);
        }
    }

    /**
     * The system Back action is swallowed, so the only way to leave this screen from inside the
     * app is through its buttons.
     */
    @Override   //onBackPressedメソッドをオーバーライド
    public void onBackPressed() {
        //super.onBackＰressed();が存在しないので実行されない
    }
}
