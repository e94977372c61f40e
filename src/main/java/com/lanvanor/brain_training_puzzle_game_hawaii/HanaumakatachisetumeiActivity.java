/*
 * Shows the hanauma shape puzzle explanation screen and decides whether the player may start the
 * puzzle. onCreate reads a pass value and three slot flags from separate preference files and
 * hides the icon of each used slot, unless the pass value is 1. It builds two dialogs,
 * playseigen_setumei and passport_center, chained so that the first can hand over to the second.
 * The try button opens HanaumakatachipuzzleActivity either freely or by spending the next free
 * slot; with every slot spent it shows the first dialog instead.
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

public class HanaumakatachisetumeiActivity extends AppCompatActivity {
    /**
     * Slot icons. The try button does not change them; they only reflect the flags read in
     * onCreate.
     */
    private ImageView IMG_onigiri1;
    private ImageView IMG_onigiri2;
    private ImageView IMG_onigiri3;

    /**
     * Pass value from chip_date/chipdate, 0 when unset. Only 1 and 0 lead anywhere when the try
     * button is tapped.
     */
    private int chipok;

    /**
     * Free (0) or used (1) state of each slot. The try button sets these as well as the stored
     * copies, so repeated taps without leaving the screen go on to the next slot.
     */
    private int ninjin1flag = 0;
    private int ninjin2flag = 0;
    private int ninjin3flag = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hanaumakatachisetumei);
        // Bars are hidden right after setContentView, before any dialog exists.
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

        // Used slots hide their icons. For example, flags 0, 1, 1 for slots 1, 2, 3 hide the
        // second and third icons.
        if (ninjin3flag == 1) {
            IMG_onigiri3.setVisibility(View.INVISIBLE);
        }

        if (ninjin2flag == 1) {
            IMG_onigiri2.setVisibility(View.INVISIBLE);
        }

        if (ninjin1flag == 1) {
            IMG_onigiri1.setVisibility(View.INVISIBLE);
        }

        // Placed after the hides so a pass value of 1 makes all three icons visible regardless of
        // the flags.
        if (chipok == 1) {
            IMG_onigiri1.setVisibility(View.VISIBLE);
            IMG_onigiri2.setVisibility(View.VISIBLE);
            IMG_onigiri3.setVisibility(View.VISIBLE);
        }

        // Width is 98% of the screen width, truncated to an int. A 720 px wide screen gives 705
        // px, from 705.6.
        DisplayMetrics dm80 = getResources().getDisplayMetrics();
        int width80 = dm80.widthPixels;
        int dialogwidth80 = (int) (width80 * 0.98);
        final AppCompatDialog dialog80 = new AppCompatDialog(this);
        dialog80.setContentView(R.layout.playseigen_setumei);
        android.view.WindowManager.LayoutParams params80 = dialog80.getWindow().getAttributes();
        params80.width = dialogwidth80;
        dialog80.getWindow().setAttributes((android.view.WindowManager.LayoutParams) params80);

        // The passport dialog uses the same 98% width and is shown only after the
        // playseigen_setumei dialog is dismissed.
        DisplayMetrics dm55 = getResources().getDisplayMetrics();
        int width55 = dm55.widthPixels;
        int dialogwidth55 = (int) (width55 * 0.98);
        final AppCompatDialog dialog55 = new AppCompatDialog(this);
        dialog55.setContentView(R.layout.passport_center);
        android.view.WindowManager.LayoutParams params55 = dialog55.getWindow().getAttributes();
        params55.width = dialogwidth55;
        dialog55.getWindow().setAttributes((android.view.WindowManager.LayoutParams) params55);

        // Ids inside a dialog are resolved on that dialog, since they are not part of the activity
        // layout.
        ImageButton playseigen_home = dialog80.findViewById(R.id.play_home);
        playseigen_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent newWeb = new Intent(HanaumakatachisetumeiActivity.this.getApplication(), Hawaiimenu1Activity.class);
                startActivity(newWeb);
            }
        });

        ImageButton playseigen_passport = dialog80.findViewById(R.id.play_passport);
        playseigen_passport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses before showing, so the two popups never overlap.
                dialog80.dismiss();

                dialog55.show();

                View decorView = dialog55.getWindow().getDecorView();

                // API 30 and above hide the bars through the activity window; older versions set
                // the immersive flags on the passport dialog's decor view.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // API 30以上の場合(新しい方法)
                    WindowInsetsController controller = HanaumakatachisetumeiActivity.this.getWindow().getDecorView().getWindowInsetsController();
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
                // Leads to PassportActivity; the passport dialog stays open underneath.
                Intent newWeb = new Intent(HanaumakatachisetumeiActivity.this.getApplication(), PassportActivity.class);
                startActivity(newWeb);
            }
        });

        ImageButton passport_home = dialog55.findViewById(R.id.pass_home);
        passport_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent newWeb = new Intent(HanaumakatachisetumeiActivity.this.getApplication(), Hawaiimenu1Activity.class);
                startActivity(newWeb);
            }
        });

        ImageButton hanaumakatachisetumeibutton = this.findViewById(R.id.try_hanaumakatachi);
        hanaumakatachisetumeibutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A pass value of 1 starts the puzzle with no slot bookkeeping. A value of 0
                // checks the slots, and any other value leaves the tap without effect.
                if (chipok==1) {
                    Intent intent = new Intent(HanaumakatachisetumeiActivity.this, HanaumakatachipuzzleActivity.class);
                    startActivity(intent);
                } else if (chipok==0) {
                    // Slot 3 is spent first, then 2, then 1. The stored flag is saved with apply,
                    // which writes asynchronously, before the puzzle activity starts.
                    if (ninjin3flag == 0) {
                        SharedPreferences data = getSharedPreferences("ninjin_power3", MODE_PRIVATE);
                        ninjin3flag = data.getInt("ninjinpower3", 0);
                        ninjin3flag = 1;
                        SharedPreferences.Editor editor = data.edit();
                        editor.putInt("ninjinpower3",ninjin3flag);
                        editor.apply();

                        // After a slot is spent the puzzle starts at once; this screen's icons
                        // keep their old visibility until it is created again.
                        Intent intent = new Intent(HanaumakatachisetumeiActivity.this, HanaumakatachipuzzleActivity.class);
                        startActivity(intent);
                    } else if (ninjin2flag == 0) {
                        SharedPreferences data = getSharedPreferences("ninjin_power2", MODE_PRIVATE);
                        ninjin2flag = data.getInt("ninjinpower2", 0);
                        ninjin2flag = 1;
                        SharedPreferences.Editor editor = data.edit();
                        editor.putInt("ninjinpower2",ninjin3flag);
                        editor.apply();

                        Intent intent = new Intent(HanaumakatachisetumeiActivity.this, HanaumakatachipuzzleActivity.class);
                        startActivity(intent);
                    } else if (ninjin1flag == 0) {
                        SharedPreferences data = getSharedPreferences("ninjin_power1", MODE_PRIVATE);
                        ninjin1flag = data.getInt("ninjinpower1", 0);
                        ninjin1flag = 1;

                        SharedPreferences.Editor editor = data.edit();
                        editor.putInt("ninjinpower1",ninjin1flag);
                        editor.apply();

                        Intent intent = new Intent(HanaumakatachisetumeiActivity.this, HanaumakatachipuzzleActivity.class);
                        startActivity(intent);
                    } else {
                        // No free slot is left, so the playseigen_setumei dialog appears in place
                        // of the puzzle.
                        dialog80.show();

                        View decorView = dialog80.getWindow().getDecorView();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            // API 30以上の場合(新しい方法)
                            WindowInsetsController controller = HanaumakatachisetumeiActivity.this.getWindow().getDecorView().getWindowInsetsController();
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

        // Returns to HanaumasyoukaiActivity.
        ImageButton hanaumakatachisetumei_menu = findViewById(R.id.hanaumakatachisetumei_menu);
        hanaumakatachisetumei_menu.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent newWeb = new Intent(HanaumakatachisetumeiActivity.this, HanaumasyoukaiActivity.class);
                startActivity(newWeb);
            }
        });
    }

    /**
     * Hides the status and navigation bars. It uses the insets controller with swipe-to-reveal on
     * API 30 and above, and the sticky immersive flags below that.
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
     * Restores the hidden bars every time the window regains focus.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        if(hasFocus) {
            hideSystemBar();
        }
    }

    /**
     * Because super is not called, the back key is ignored; the menu button or the dialogs' home
     * buttons must be used instead.
     */
    @Override
    public void onBackPressed() {
    }
}
