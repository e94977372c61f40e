package com.lanvanor.brain_training_puzzle_game_hawaii;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;

import java.util.Random;

/**
 * Colour-sorting game ("irowake") of Maui. An item of one of three colours appears and the player
 * taps the basket of the same colour. Ten sorted items clear the game, three wrong baskets end it.
 * HawaiiislandirowakeActivity plays the same rules on Hawaii Island.
 */
public class MauiirowakeActivity extends AppCompatActivity {
    /** The item colours, in the order of the baskets irowakebasket1, 2 and 3. */
    private static final int[] IROWAKE_COLORS = {R.drawable.irowakeaka, R.drawable.irowakeao, R.drawable.irowakekiiro};

    MyMedia2 myMedia = new MyMedia2();
    private SoundPlayer soundPlayer;
    private Random random = new Random();
    private ImageView irowakeitem;
    /** Index in IROWAKE_COLORS of the item on screen. */
    private int itemcolor;
    private int sortcount = 0;
    private int misscount = 0;
    /** Counts finished halves of the timer loop: 0 or 1 gives 3 pines, 2 gives 2, 3 or more 1. */
    private int pinecount = 0;
    private AppCompatDialog countoverDialog;

    /** The island hub that home buttons and the reward open. */
    protected Class<?> hub() {
        return MauisyoukaiActivity.class;
    }

    /** The explanation screen that retry after a game over opens. */
    protected Class<?> setumei() {
        return MauiirowakesetumeiActivity.class;
    }

    /** Background music of the island's sorting game. */
    protected int bgm() {
        return R.raw.mauikujirasound;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mauiirowake);

        hideSystemBar();

        //バックグラウンドミュージックの設定
        myMedia.onCreate(this, bgm());
        // 音の設定のために
        soundPlayer = new SoundPlayer(this);

        //timer用のimageviewの設定
        final ImageView timer1 = findViewById(R.id.irowakejikan1);
        final ImageView timer2 = findViewById(R.id.irowakejikan2);
        final Animation jikan1 = AnimationUtils.loadAnimation(this, R.anim.machigaisagshijikan2);
        final Animation jikan2 = AnimationUtils.loadAnimation(this, R.anim.machigaisagshijikan2);
        // The two timer images take turns; each end counts one half of the loop.
        jikan1.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
            }
            public void onAnimationEnd(Animation animation) {
                pinecount++;
                timer2.startAnimation(jikan2);
            }
            public void onAnimationRepeat(Animation animation) {
            }
        });
        jikan2.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
            }
            public void onAnimationEnd(Animation animation) {
                pinecount++;
                timer1.startAnimation(jikan1);
            }
            public void onAnimationRepeat(Animation animation) {
            }
        });
        timer1.startAnimation(jikan1);

        //giveupダイアログ
        final AppCompatDialog giveUpDialog = newDialog(R.layout.giveupkakunin);
        findViewById(R.id.irowake_menu).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                showDialog(giveUpDialog);
            }
        });
        giveUpDialog.findViewById(R.id.give_home).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                myMedia.onDestroy();
                startActivity(new Intent(MauiirowakeActivity.this, hub()));
            }
        });
        // Retry only closes the dialog; the game goes on where it was.
        giveUpDialog.findViewById(R.id.give_retry).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                giveUpDialog.dismiss();
            }
        });

        //ゲームオーバーダイアログ
        countoverDialog = newDialog(R.layout.countgameover);
        countoverDialog.findViewById(R.id.countover_home).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                myMedia.onDestroy();
                startActivity(new Intent(MauiirowakeActivity.this, hub()));
            }
        });
        countoverDialog.findViewById(R.id.countover_retry).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                myMedia.onDestroy();
                startActivity(new Intent(MauiirowakeActivity.this, setumei()));
            }
        });

        //かごの設定
        irowakeitem = findViewById(R.id.irowakeitem);
        int[] baskets = {R.id.irowakebasket1, R.id.irowakebasket2, R.id.irowakebasket3};
        for (int i = 0; i < baskets.length; i++) {
            final int basketcolor = i;
            ImageButton basket = findViewById(baskets[i]);
            basket.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    irowakehantei(basketcolor);
                }
            });
        }
        nextItem();
    }

    //次のアイテムを色をランダムに決めて表示
    private void nextItem() {
        itemcolor = random.nextInt(IROWAKE_COLORS.length);
        irowakeitem.setImageResource(IROWAKE_COLORS[itemcolor]);
    }

    //かごの色とアイテムの色の判定
    private void irowakehantei(int basketcolor) {
        if (basketcolor == itemcolor) {
            soundPlayer.playPutSound();
            sortcount++;
            if (sortcount == 10) {
                irowakeclear();
            } else {
                nextItem();
            }
        } else {
            soundPlayer.playBubuSound();
            misscount++;
            if (misscount == 3) {
                showDialog(countoverDialog);
            }
        }
    }

    //クリア　経過時間でパインの数が決まる
    private void irowakeclear() {
        soundPlayer.playClearSound();
        final int pine = pinecount <= 1 ? 3 : pinecount == 2 ? 2 : 1;
        int[] layouts = {R.layout.dialog_get1pine, R.layout.dialog_get2pine, R.layout.dialog_get3pine};
        int[] buttons = {R.id.mondaiclear_get1pine, R.id.mondaiclear_get2pine, R.id.mondaiclear_get3pine};
        AppCompatDialog clearDialog = newDialog(layouts[pine - 1]);
        clearDialog.findViewById(buttons[pine - 1]).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                SharedPreferences saveData = getSharedPreferences("Pine_Data", MODE_PRIVATE);
                saveData.edit().putInt("Score", saveData.getInt("Score", 0) + pine).apply();
                myMedia.onDestroy();
                startActivity(new Intent(MauiirowakeActivity.this, hub()));
            }
        });
        showDialog(clearDialog);
    }

    //画面幅98%のダイアログ
    private AppCompatDialog newDialog(int layout) {
        AppCompatDialog dialog = new AppCompatDialog(this);
        dialog.setContentView(layout);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.98);
        dialog.getWindow().setAttributes(params);
        return dialog;
    }

    /* ダイアログ表示中もシステムバーを表示しない、外タッチで閉じない */
    private void showDialog(AppCompatDialog dialog) {
        dialog.show();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            hideSystemBar();
        } else {
            dialog.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
        dialog.setCanceledOnTouchOutside(false);
    }

    //画面がフォーカスを失った時、ミュージック一時停止させる
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            hideSystemBar();
            myMedia.onResume();
        } else {
            myMedia.onPause();
        }
    }

    //システムバーを隠す関数
    private void hideSystemBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            /* Android 11 (API 30) 以上 */
            WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
            controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
            controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        } else {
            /* Android 11 (API 30) 未満 */
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    // 戻るボタン処理
    @Override
    public void onBackPressed() {
        // 何も処理を行わない　継承元の処理も呼ばない
    }
}
