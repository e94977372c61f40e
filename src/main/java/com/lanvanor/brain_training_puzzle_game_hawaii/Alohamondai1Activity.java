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
 * Aloha mini game, rock-paper-scissors. Each round shows the other side's hand and the player taps
 * the hand that beats it. Ten right answers clear the game, three wrong ones end it.
 */
public class Alohamondai1Activity extends AppCompatActivity {
    /** The other side's hands: 0 stone, 1 paper, 2 scissors. Hand (n + 1) % 3 beats hand n. */
    private static final int[] JYANKEN_HANDS = {R.drawable.jyanken_ishi, R.drawable.jyanken_kami, R.drawable.jyanken_hasami};

    MyMedia2 myMedia = new MyMedia2();
    private SoundPlayer soundPlayer;
    private Random random = new Random();
    private ImageView aitenote;
    /** Index in JYANKEN_HANDS of the other side's hand on screen. */
    private int aitehand;
    private int wincount = 0;
    private int misscount = 0;
    /** Counts finished halves of the timer loop: 0 or 1 gives 3 pines, 2 gives 2, 3 or more 1. */
    private int pinecount = 0;
    private AppCompatDialog countoverDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alohamondai1);

        hideSystemBar();

        //バックグラウンドミュージックの設定
        myMedia.onCreate(this, R.raw.waikikiwavesound);
        // 音の設定のために
        soundPlayer = new SoundPlayer(this);

        //timer用のimageviewの設定
        final ImageView timer1 = findViewById(R.id.alohamondai1jikan1);
        final ImageView timer2 = findViewById(R.id.alohamondai1jikan2);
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
        findViewById(R.id.alohamondai1_menu).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                showDialog(giveUpDialog);
            }
        });
        giveUpDialog.findViewById(R.id.give_home).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                myMedia.onDestroy();
                startActivity(new Intent(Alohamondai1Activity.this, Aloha1oafuActivity.class));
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
                startActivity(new Intent(Alohamondai1Activity.this, Aloha1oafuActivity.class));
            }
        });
        countoverDialog.findViewById(R.id.countover_retry).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                myMedia.onDestroy();
                startActivity(new Intent(Alohamondai1Activity.this, AlohaminigamesetumeiActivity.class));
            }
        });

        //自分の手のボタン　0 ぐー、1 ぱー、2 ちょき
        aitenote = findViewById(R.id.alohamondai1aite);
        int[] hands = {R.id.alohamondai1ishi, R.id.alohamondai1kami, R.id.alohamondai1hasami};
        for (int i = 0; i < hands.length; i++) {
            final int myhand = i;
            ImageButton hand = findViewById(hands[i]);
            hand.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    jyankenhantei(myhand);
                }
            });
        }
        nextRound();
    }

    //相手の手をランダムに決めて表示し、声で知らせる
    private void nextRound() {
        aitehand = random.nextInt(JYANKEN_HANDS.length);
        aitenote.setImageResource(JYANKEN_HANDS[aitehand]);
        soundPlayer.playGokoeSound();
        if (aitehand == 0) {
            soundPlayer.playStonekoeSound();
        } else if (aitehand == 1) {
            soundPlayer.playPaperkoeSound();
        } else {
            soundPlayer.playScissorskoeSound();
        }
    }

    //勝ち負けの判定　相手に勝つ手だけが正解
    private void jyankenhantei(int myhand) {
        if (myhand == (aitehand + 1) % 3) {
            soundPlayer.playHitSound();
            wincount++;
            if (wincount == 10) {
                jyankenclear();
            } else {
                nextRound();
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
    private void jyankenclear() {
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
                startActivity(new Intent(Alohamondai1Activity.this, Aloha1oafuActivity.class));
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
