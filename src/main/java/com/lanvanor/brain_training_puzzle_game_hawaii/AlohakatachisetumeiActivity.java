/*
 * Shows the help for the katachi game and controls entry to it. A ticket value of 1 lets the
 * player in for free. With a ticket value of 0, each entry uses one of three stored power charges,
 * and once all are used a payment dialog offers a passport or the menu instead. onCreate copies
 * the ticket and charge values from separate SharedPreferences files into fields, and the try
 * button's listener reads and updates those fields. AlohamachigaisetumeiActivity reads the same
 * files, so a charge spent on either screen counts as spent on both.
 */
package com.lanvanor.brain_training_puzzle_game_hawaii;

import android.annotation.SuppressLint;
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

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;

public class AlohakatachisetumeiActivity extends AppCompatActivity {

    /**
     * One icon per power charge. An icon is hidden once its charge is used, unless the ticket is
     * active.
     */
    private ImageView IMG_onigiri1, IMG_onigiri2, IMG_onigiri3; // power
    /**
     * Read once in onCreate. A value of 1 means free entry and 0 means charges are used. Any other
     * value makes the try button do nothing.
     */
    private int chipok; // チケットの値
    /**
     * Each flag is 0 while its charge is still available and 1 once it has been used. These
     * defaults only apply until onCreate loads the stored values.
     */
    private int ninjin1flag = 0; // power のフラグ
    private int ninjin2flag = 0;
    private int ninjin3flag = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alohakatachisetumei);
        hideSystemBar();

        // ゲットデータ
        SharedPreferences tyu1 = getSharedPreferences("chip_date",MODE_PRIVATE);
        chipok = tyu1.getInt("chipdate",0);

        //宣言
        SharedPreferences power1 = getSharedPreferences("ninjin_power1", MODE_PRIVATE);
        SharedPreferences power2 = getSharedPreferences("ninjin_power2", MODE_PRIVATE);
        SharedPreferences power3 = getSharedPreferences("ninjin_power3", MODE_PRIVATE);
        ninjin1flag = power1.getInt("ninjinpower1",0);
        ninjin2flag = power2.getInt("ninjinpower2",0);
        ninjin3flag = power3.getInt("ninjinpower3",0);

        // Any flag equal to 1 hides its icon. The icons are set only here, so spending a charge
        // with the try button does not refresh them until onCreate runs again.
        IMG_onigiri1 = findViewById(R.id.power1);
        IMG_onigiri2 = findViewById(R.id.power2);
        IMG_onigiri3 = findViewById(R.id.power3);

        // power
        if(ninjin3flag == 1){
            IMG_onigiri3.setVisibility(View.INVISIBLE);
        }
        if(ninjin2flag == 1){
            IMG_onigiri2.setVisibility(View.INVISIBLE);
        }
        if(ninjin1flag == 1){
            IMG_onigiri1.setVisibility(View.INVISIBLE);
        }

        // This check comes after the flag checks, so an active ticket shows all three icons
        // whatever the flags hold.
        if(chipok==1){
            IMG_onigiri1.setVisibility(View.VISIBLE);
            IMG_onigiri2.setVisibility(View.VISIBLE);
            IMG_onigiri3.setVisibility(View.VISIBLE);
        }

        // dialog set
        // power支払いダイアログ
        float payset_play = 0.98f;
        // The dialog width is 98% of the screen width, cut down to whole pixels. For example, 1080
        // px gives 1058.
        int pay_width = (int) (getResources().getDisplayMetrics().widthPixels * payset_play);
        // Both dialogs are built once here and kept in final locals, so the listeners below can
        // show and dismiss them.
        final AppCompatDialog playseigen = new AppCompatDialog(this);
        playseigen.setContentView(R.layout.playseigen_setumei);
        // Changes to these attributes only take effect once they are written back with
        // setAttributes.
        WindowManager.LayoutParams pay_play = playseigen.getWindow().getAttributes();
        pay_play.width = pay_width;
        playseigen.getWindow().setAttributes(pay_play);

        // パスポートダイアログ
        float set_play = 0.98f;
        int passset_width = (int) (getResources().getDisplayMetrics().widthPixels * set_play);
        final AppCompatDialog passport_center = new AppCompatDialog(this);
        passport_center.setContentView(R.layout.passport_center);
        WindowManager.LayoutParams pass_center = passport_center.getWindow().getAttributes();
        pass_center.width = passset_width;
        passport_center.getWindow().setAttributes(pass_center);


        // power ダイアログのbutton
        ImageButton play_home_btn = playseigen.findViewById(R.id.play_home);

        play_home_btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Opens the menu from the payment dialog, without dismissing the dialog or
                // finishing this activity.
                Intent intentHome = new Intent(getApplication(), Hawaiimenu1Activity.class);
                startActivity(intentHome);
            }
        });

        ImageButton play_passport_btn = playseigen.findViewById(R.id.play_passport);

        play_passport_btn.setOnClickListener(new View.OnClickListener() {
            // Replaces the payment dialog with the passport dialog, then hides the bars again
            // using the same SDK 30 split as hideSystemBar.
            public void onClick(View view) {
                // ダイアログ
                playseigen.dismiss();
                //ダイアログ
                passport_center.show();
                View decorView2 = passport_center.getWindow().getDecorView();

                // パスポートダイアログ 例外ステータスバーないダイアログ
                if(Build.VERSION.SDK_INT >= 30){
                    WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();

                    insetsController.hide(WindowInsets.Type.statusBars()|WindowInsets.Type.navigationBars());
                    insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                }else{
                    decorView2.setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                    |View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                    |View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                    |View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                    |View.SYSTEM_UI_FLAG_FULLSCREEN
                    );
                }

            }
        });


        // passport ダイアログのbutton
        ImageButton to_charge_passport_btn = passport_center.findViewById(R.id.to_charge_passport);

        to_charge_passport_btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Opens the passport screen; neither dialog is dismissed first.
                Intent intentCharge = new Intent(getApplication(), PassportActivity.class);
                startActivity(intentCharge);

            }
        });
        // passport ホームボタン
        ImageButton pass_home_btn = passport_center.findViewById(R.id.pass_home);

        pass_home_btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intentPasshome = new Intent(getApplication(), Hawaiimenu1Activity.class);
                startActivity(intentPasshome);

            }
        });

        // trybutton
        ImageButton try_katachi_button = findViewById(R.id.try_alohakatachi);

        try_katachi_button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

            // With the ticket active, the game starts and no charge is touched.
            if(chipok == 1){
                Intent setbasic_smile = new Intent(AlohakatachisetumeiActivity.this, AlohakatachiActivity.class);
                startActivity(setbasic_smile);
            }else if(chipok == 0){

                // Charges are used in the order 3, 2, 1. The first flag that is still 0 is set to
                // 1, saved with apply() (which writes in the background), and then the game
                // starts. For example, with all three flags at 0, the first tap uses charge 3.
                // Because the field is updated too, a second tap on this same screen uses charge
                // 2.
                if(ninjin3flag == 0){ // powerチャージ条件
                    SharedPreferences chip1 = getSharedPreferences("ninjin_power3", MODE_PRIVATE);
                    ninjin3flag = chip1.getInt("ninjinpower3",0);
                    ninjin3flag = 1;
                    SharedPreferences.Editor editor1 = chip1.edit();
                    editor1.putInt("ninjinpower3",ninjin3flag);
                    editor1.apply();

                    Intent setbasic_smile = new Intent(AlohakatachisetumeiActivity.this, AlohakatachiActivity.class);
                    startActivity(setbasic_smile);

                }else if(ninjin2flag == 0){
                    SharedPreferences chip1 = getSharedPreferences("ninjin_power2", MODE_PRIVATE);
                    ninjin2flag = chip1.getInt("ninjinpower2",0);
                    ninjin2flag = 1;
                    SharedPreferences.Editor editor1 = chip1.edit();
                    editor1.putInt("ninjinpower2",ninjin3flag);
                    editor1.apply();

                    Intent setbasic_smile = new Intent(AlohakatachisetumeiActivity.this, AlohakatachiActivity.class);
                    startActivity(setbasic_smile);

                }else if(ninjin1flag == 0){
                    SharedPreferences chip1 = getSharedPreferences("ninjin_power1", MODE_PRIVATE);
                    ninjin1flag = chip1.getInt("ninjinpower1",0);
                    ninjin1flag = 1;
                    SharedPreferences.Editor editor1 = chip1.edit();
                    editor1.putInt("ninjinpower1",ninjin1flag);
                    editor1.apply();

                    Intent setbasic_smile = new Intent(AlohakatachisetumeiActivity.this, AlohakatachiActivity.class);
                    startActivity(setbasic_smile);


                }else{
                    // ダイアログ
                    playseigen.show();
                    // This branch runs only when there is no ticket and all three flags are
                    // nonzero. The payment dialog is shown instead of the game, and the bars are
                    // hidden again afterwards.
                    View decorView = playseigen.getWindow().getDecorView();

                    // power支払いダイアログ 例外ステータスバーないダイアログ
                    if(Build.VERSION.SDK_INT >= 30){
                        WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();

                        insetsController.hide(WindowInsets.Type.statusBars()|WindowInsets.Type.navigationBars());
                        insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    }else{
                        decorView.setSystemUiVisibility(
                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                        |View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                        |View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                        |View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                        |View.SYSTEM_UI_FLAG_FULLSCREEN
                        );
                    }
                }
            }

            }
        });
        // home btn
        ImageButton return_to_title_button = findViewById(R.id.alohakatachisetumei_menu);

        return_to_title_button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The menu button goes back to Aloha1oafuActivity, the hub that opens this screen.
                Intent intentStemei = new Intent(AlohakatachisetumeiActivity.this, Aloha1oafuActivity.class);
                startActivity(intentStemei);
            }
        });

    }


    /**
     * The bars are hidden again whenever focus comes back, for example after a dialog closes.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if(hasFocus){
            hideSystemBar();
        }
    }
    /**
     * Hides the bars with WindowInsetsController on API 30 and later; a swipe shows them for a
     * short time. Below API 30 it sets the legacy immersive sticky flags on the activity's decor
     * view.
     */
    @RequiresApi(Build.VERSION_CODES.ECLAIR)
    @SuppressLint("ObsoleteSdkInt")
    private void hideSystemBar(){
        if(Build.VERSION.SDK_INT >= 30){
            WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();

            insetsController.hide(WindowInsets.Type.statusBars()|WindowInsets.Type.navigationBars());
            insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        }else{
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            |View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            |View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            |View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            |View.SYSTEM_UI_FLAG_FULLSCREEN
            );
        }
    }

    /**
     * An empty body turns off the back key; the player must leave through a button.
     */
    @Override
    public void onBackPressed() {

    }
}
