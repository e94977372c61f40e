/*
 * Shows the diamond mini game explanation screen and decides whether the player may start the
 * game. onCreate reads a pass value from chip_date and three use flags, each from its own
 * preference file, and shows or hides three icons to match. It then builds three dialogs: one from
 * playseigen_setumei, one from passport_center, and one for the rules. The try button starts
 * Diamondminigame2Activity directly when the pass value is 1; when it is 0 it spends the next free
 * slot and writes it back first, or opens the playseigen_setumei dialog once all slots are spent.
 * Every dialog show and every focus gain hides the system bars again.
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
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;

public class Diamondmondai1setumeiActivity extends AppCompatActivity {
    /**
     * Three icons, one per play slot; an icon is hidden when its slot flag is 1, unless a pass
     * value of 1 shows all three again.
     */
    private ImageView IMG_onigiri1;
    private ImageView IMG_onigiri2;
    private ImageView IMG_onigiri3;

    /**
     * Pass value from chip_date/chipdate with 0 when unset. With 1 the try button ignores the slot
     * flags, with 0 it spends slots, and with any other value the try button does nothing.
     */
    private int chipok;

    /**
     * Per-slot flags, where 0 means the slot is still free. The try button sets these in-memory
     * copies as well as the stored values, so a second tap on the same screen moves on to the next
     * slot.
     */
    private int ninjin1flag = 0;
    private int ninjin2flag = 0;
    private int ninjin3flag = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diamondmondai1setumei);
        // Hides the bars as soon as the layout is set; onWindowFocusChanged repeats this whenever
        // focus returns.
        hideSystemBar();

        SharedPreferences data2 = getSharedPreferences("chip_date", MODE_PRIVATE);
        chipok = data2.getInt("chipdate", 0);

        SharedPreferences data3 = getSharedPreferences("ninjin_power1", MODE_PRIVATE);
        SharedPreferences data4 = getSharedPreferences("ninjin_power2", MODE_PRIVATE);
        SharedPreferences data5 = getSharedPreferences("ninjin_power3", MODE_PRIVATE);
        ninjin1flag = data3.getInt("ninjinpower1", 0);
        ninjin2flag = data4.getInt("ninjinpower2", 0);
        ninjin3flag = data5.getInt("ninjinpower3", 0);

        IMG_onigiri1 = findViewById(R.id.power1);
        IMG_onigiri2 = findViewById(R.id.power2);
        IMG_onigiri3 = findViewById(R.id.power3);

        // Each flag equal to 1 hides its icon. For example, flags 1, 0, 1 for slots 1, 2, 3 leave
        // only the second icon untouched.
        if (ninjin3flag == 1) {
            IMG_onigiri3.setVisibility(View.INVISIBLE);
        }

        if (ninjin2flag == 1) {
            IMG_onigiri2.setVisibility(View.INVISIBLE);
        }

        if (ninjin1flag == 1) {
            IMG_onigiri1.setVisibility(View.INVISIBLE);
        }

        // Runs after the three hides so a pass value of 1 wins and shows all three icons whatever
        // the flags say.
        if (chipok == 1) {
            IMG_onigiri1.setVisibility(View.VISIBLE);
            IMG_onigiri2.setVisibility(View.VISIBLE);
            IMG_onigiri3.setVisibility(View.VISIBLE);
        }

        // Dialog width is 98% of the screen width in pixels, truncated by the int cast. On a 1080
        // px wide screen that gives 1058 px, since 1058.4 is rounded down.
        DisplayMetrics dm80 = getResources().getDisplayMetrics();
        int width80 = dm80.widthPixels;
        int dialogwidth80 = (int) (width80 * 0.98);
        final AppCompatDialog dialog80 = new AppCompatDialog(this);
        dialog80.setContentView(R.layout.playseigen_setumei);
        android.view.WindowManager.LayoutParams params80 = dialog80.getWindow().getAttributes();
        params80.width = dialogwidth80;
        dialog80.getWindow().setAttributes((android.view.WindowManager.LayoutParams) params80);

        // Built the same way, this dialog holds passport_center and is reached only from the
        // passport button in the playseigen_setumei dialog.
        DisplayMetrics dm55 = getResources().getDisplayMetrics();
        int width55 = dm55.widthPixels;
        int dialogwidth55 = (int) (width55 * 0.98);
        final AppCompatDialog dialog55 = new AppCompatDialog(this);
        dialog55.setContentView(R.layout.passport_center);
        android.view.WindowManager.LayoutParams params55 = dialog55.getWindow().getAttributes();
        params55.width = dialogwidth55;
        dialog55.getWindow().setAttributes((android.view.WindowManager.LayoutParams) params55);

        // Buttons inside a dialog are looked up on the dialog rather than the activity, because
        // their ids belong to the dialog's content view.
        ImageButton playseigen_home = dialog80.findViewById(R.id.play_home);
        playseigen_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the home menu with the application context; the dialog is not dismissed
                // before the new activity starts.
                Intent newWeb = new Intent(Diamondmondai1setumeiActivity.this.getApplication(), Hawaiimenu1Activity.class);
                startActivity(newWeb);
            }
        });

        ImageButton playseigen_passport = dialog80.findViewById(R.id.play_passport);
        playseigen_passport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The first dialog is dismissed before the second is shown, so only one popup is
                // on screen at a time.
                dialog80.dismiss();

                dialog55.show();

                View decorView = dialog55.getWindow().getDecorView();

                // On API 30 and above the bars are hidden through the activity window's
                // controller. Below that, the flags are set on the passport dialog's own decor
                // view.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // API 30以上の場合(新しい方法)
                    WindowInsetsController controller = Diamondmondai1setumeiActivity.this.getWindow().getDecorView().getWindowInsetsController();
                    controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    controller.setSystemBarsBehavior(
                            WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                    );
                } else {
                    // API 30より前の場合(従来の方法)
                    decorView.setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    );
                }
            }
        });

        ImageButton passport_charge = dialog55.findViewById(R.id.to_charge_passport);
        passport_charge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens PassportActivity from the passport dialog without dismissing it first.
                Intent newWeb = new Intent(Diamondmondai1setumeiActivity.this.getApplication(), PassportActivity.class);
                startActivity(newWeb);
            }
        });

        ImageButton passport_home = dialog55.findViewById(R.id.pass_home);
        passport_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent newWeb = new Intent(Diamondmondai1setumeiActivity.this.getApplication(), Hawaiimenu1Activity.class);
                startActivity(newWeb);
            }
        });

        // Rules dialog with the same 98% width. It is opened by the activity's rules button and
        // closed only by its own close button.
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int width = dm.widthPixels;
        int dialogwidth = (int) (width * 0.98);
        final AppCompatDialog dialog = new AppCompatDialog(this);
        dialog.setContentView(R.layout.dialog_diamondminigamerule);
        android.view.WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = dialogwidth;
        dialog.getWindow().setAttributes((android.view.WindowManager.LayoutParams) params);

        // The rules button is part of the activity layout, so it is found with this.findViewById;
        // its close button below is found on the dialog instead.
        ImageButton diamondminigamerule_button = this.findViewById(R.id.to_diamondminigamerule);
        diamondminigamerule_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.show();

                View decorView = dialog.getWindow().getDecorView();

                // The dialog must be shown before its window is used, so show comes first,
                // followed by the same version split for hiding the bars.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // API 30以上の場合(新しい方法)
                    WindowInsetsController controller = Diamondmondai1setumeiActivity.this.getWindow().getDecorView().getWindowInsetsController();
                    controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    controller.setSystemBarsBehavior(
                            WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                    );
                } else {
                    // API 30より前の場合(従来の方法)
                    decorView.setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    );
                }
            }
        });

        ImageButton diamondminigamerule_button2 = dialog.findViewById(R.id.close_diamondminigamerule);
        diamondminigamerule_button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        ImageButton diamondminigamesetumeibutton = this.findViewById(R.id.try_diamondminigame);
        diamondminigamesetumeibutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Branches on the pass value. A value of 1 starts the game with no bookkeeping,
                // and 0 falls into the slot checks. Any other value matches neither branch, so the
                // tap is ignored.
                if (chipok==1) {
                    Intent intent = new Intent(Diamondmondai1setumeiActivity.this, Diamondminigame2Activity.class);
                    startActivity(intent);
                } else if (chipok==0) {
                    // Slots are spent from 3 down to 1. With all flags 0, the first tap takes slot
                    // 3, the next slot 2 and the third slot 1; a fourth tap shows the
                    // playseigen_setumei dialog.
                    if (ninjin3flag == 0) {
                        SharedPreferences data = getSharedPreferences("ninjin_power3", MODE_PRIVATE);
                        ninjin3flag = data.getInt("ninjinpower3", 0);
                        ninjin3flag = 1;
                        SharedPreferences.Editor editor = data.edit();
                        editor.putInt("ninjinpower3",ninjin3flag);
                        editor.apply();

                        // The slot icons on this screen are not updated here; they show the new
                        // flag only when onCreate runs again.
                        Intent intent = new Intent(Diamondmondai1setumeiActivity.this, Diamondminigame2Activity.class);
                        startActivity(intent);
                    } else if (ninjin2flag == 0) {
                        SharedPreferences data = getSharedPreferences("ninjin_power2", MODE_PRIVATE);
                        ninjin2flag = data.getInt("ninjinpower2", 0);
                        ninjin2flag = 1;
                        SharedPreferences.Editor editor = data.edit();
                        editor.putInt("ninjinpower2",ninjin3flag);
                        editor.apply();

                        Intent intent = new Intent(Diamondmondai1setumeiActivity.this, Diamondminigame2Activity.class);
                        startActivity(intent);
                    } else if (ninjin1flag == 0) {
                        SharedPreferences data = getSharedPreferences("ninjin_power1", MODE_PRIVATE);
                        ninjin1flag = data.getInt("ninjinpower1", 0);
                        ninjin1flag = 1;

                        SharedPreferences.Editor editor = data.edit();
                        editor.putInt("ninjinpower1",ninjin1flag);
                        editor.apply();

                        Intent intent = new Intent(Diamondmondai1setumeiActivity.this, Diamondminigame2Activity.class);
                        startActivity(intent);
                    } else {
                        // All three slots are used, so the playseigen_setumei dialog is shown
                        // instead of the game. Its passport button leads on to the passport
                        // dialog.
                        dialog80.show();

                        View decorView = dialog80.getWindow().getDecorView();

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            // API 30以上の場合(新しい方法)
                            WindowInsetsController controller = Diamondmondai1setumeiActivity.this.getWindow().getDecorView().getWindowInsetsController();
                            controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                            controller.setSystemBarsBehavior(
                                    WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                            );
                        } else {
                            // API 30より前の場合(従来の方法)
                            decorView.setSystemUiVisibility(
                                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            );
                        }
                    }
                }
            }
        });




        // Returns to DiamondsyoukaiActivity, whose mini game button leads back to this screen.
        ImageButton diamondminigamesetumei_menu = findViewById(R.id.diamondminigamesetumei_menu);
        diamondminigamesetumei_menu.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent newWeb = new Intent(Diamondmondai1setumeiActivity.this, DiamondsyoukaiActivity.class);
                startActivity(newWeb);
            }
        });
    }

    /**
     * Hides the status and navigation bars. On API 30 and above it uses WindowInsetsController,
     * and a swipe brings the bars back for a moment. Below that it sets the sticky immersive flags
     * on the decor view.
     */
    private void hideSystemBar()
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // API 30以上の場合(新しい方法)
            WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
            controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
            controller.setSystemBarsBehavior(
                    WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            );
        } else {
            // API 30より前の場合(従来の方法)
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
            );
        }
    }

    /**
     * Reapplies the hidden bars each time the window gains focus, for example after a dialog
     * closes or another activity returns here.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        if(hasFocus) {
            hideSystemBar();
        }
    }

    /**
     * The body is empty and super is not called, so the back key does nothing on this screen. The
     * player leaves only through the menu and home buttons.
     */
    @Override
    public void onBackPressed() {
    }
}
