package com.lanvanor.brain_training_puzzle_game_hawaii;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatDialog;

/**
 * The frame that the timed mini games share: full screen, music, two timer images taking turns, the
 * menu's give-up dialog, the game over after three misses and the reward of 1 to 3 pines by the time
 * a clear took. A game sets its layout, calls startFrame and plays its rounds, calling miss() for a
 * wrong answer and clear() when it is won (or clearDialog() to show the reward in its own time).
 */
public abstract class TimedMiniGameActivity extends FullScreenActivity {
    MyMedia2 myMedia = new MyMedia2();
    protected SoundPlayer soundPlayer;
    private int misscount = 0;
    /** Counts finished halves of the timer loop: 0 or 1 gives 3 pines, 2 gives 2, 3 or more 1. */
    private int pinecount = 0;
    /** The hub that home buttons and the reward open. */
    private Class<?> hub;
    private AppCompatDialog countoverDialog;

    /**
     * Starts the frame on the layout just set: the music bgm, the timer images timer1Id and timer2Id,
     * the menu button menuId. Home and the reward open hub; retry after a game over opens setumei.
     */
    protected void startFrame(int bgm, final Class<?> hub, final Class<?> setumei, int timer1Id, int timer2Id, int menuId) {
        this.hub = hub;
        hideSystemBar();

        //バックグラウンドミュージックの設定
        myMedia.onCreate(this, bgm);
        // 音の設定のために
        soundPlayer = new SoundPlayer(this);

        //timer用のimageviewの設定
        ImageView timer1 = findViewById(timer1Id);
        ImageView timer2 = findViewById(timer2Id);
        Animation jikan1 = AnimationUtils.loadAnimation(this, R.anim.machigaisagshijikan2);
        Animation jikan2 = AnimationUtils.loadAnimation(this, R.anim.machigaisagshijikan2);
        // The two timer images take turns; each end counts one half of the loop.
        jikan1.setAnimationListener(handOver(timer2, jikan2));
        jikan2.setAnimationListener(handOver(timer1, jikan1));
        timer1.startAnimation(jikan1);

        //giveupダイアログ
        final AppCompatDialog giveUpDialog = newDialog(R.layout.giveupkakunin);
        findViewById(menuId).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                showDialog(giveUpDialog);
            }
        });
        giveUpDialog.findViewById(R.id.give_home).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                goTo(hub);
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
                goTo(hub);
            }
        });
        countoverDialog.findViewById(R.id.countover_retry).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                goTo(setumei);
            }
        });
    }

    //timerが終わったら半周を数えてもう一方のtimerへ
    private Animation.AnimationListener handOver(final ImageView nextTimer, final Animation nextJikan) {
        return new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
            }
            public void onAnimationEnd(Animation animation) {
                pinecount++;
                nextTimer.startAnimation(nextJikan);
            }
            public void onAnimationRepeat(Animation animation) {
            }
        };
    }

    //音楽を止めて次の画面へ
    private void goTo(Class<?> screen) {
        myMedia.onDestroy();
        startActivity(new Intent(this, screen));
        finish();
    }

    //間違い　3回でゲームオーバー
    protected void miss() {
        soundPlayer.playBubuSound();
        misscount++;
        if (misscount == 3) {
            showDialog(countoverDialog);
        }
    }

    //クリア　経過時間でパインの数が決まる
    protected void clear() {
        soundPlayer.playClearSound();
        showDialog(clearDialog());
    }

    //経過時間で決まるパインのダイアログ　ボタンでパインを足してハブへ
    protected AppCompatDialog clearDialog() {
        final int pine = pinecount <= 1 ? 3 : pinecount == 2 ? 2 : 1;
        int[] layouts = {R.layout.dialog_get1pine, R.layout.dialog_get2pine, R.layout.dialog_get3pine};
        int[] buttons = {R.id.mondaiclear_get1pine, R.id.mondaiclear_get2pine, R.id.mondaiclear_get3pine};
        final AppCompatDialog clearDialog = newDialog(layouts[pine - 1]);
        clearDialog.setCancelable(false);
        clearDialog.findViewById(buttons[pine - 1]).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                SharedPreferences saveData = getSharedPreferences("Pine_Data", MODE_PRIVATE);
                saveData.edit().putInt("Score", saveData.getInt("Score", 0) + pine).apply();
                clearDialog.dismiss();
                goTo(hub);
            }
        });
        return clearDialog;
    }

    /* ダイアログ表示中もシステムバーを表示しない、外タッチで閉じない */
    @Override
    protected void showDialog(AppCompatDialog dialog) {
        super.showDialog(dialog);
        dialog.setCanceledOnTouchOutside(false);
    }

    //画面がフォーカスを失った時、ミュージック一時停止させる
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            myMedia.onResume();
        } else {
            myMedia.onPause();
        }
    }
}
