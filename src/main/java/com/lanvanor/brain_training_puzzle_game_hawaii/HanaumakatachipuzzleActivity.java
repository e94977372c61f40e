/*
 * Runs a drag-and-drop shape puzzle screen. Eleven block images are sized from the screen height
 * and follow the finger, and a release can mark a block as seated when its test point lands in its
 * own cell of a 6×6 grid laid over shadowView. Every release schedules progressCount, which spends
 * one of 20 moves shown by progressBar and the countmoji labels and opens a game-over dialog when
 * the last move is spent. A release that seats one of the ten checked blocks also schedules
 * katachipuzzleclearhantei 200 ms earlier. That check shows one of three reward dialogs, picked by
 * pinecount, once all ten flags are 1, and sets clearflag so later progressCount calls stop
 * counting. pinecount is advanced by two clock animations that restart each other and also drive
 * the wave image, while all drag listeners share screenX/screenY.
 */
package com.lanvanor.brain_training_puzzle_game_hawaii;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;

import com.google.android.material.snackbar.Snackbar;

/**
 * onBackPressed swallows back presses, so the screen is left through dialog buttons. Each leaving
 * button calls myMedia.onDestroy, starts another activity and finishes this one. The give-up
 * dialog's retry button is the one dialog button that just dismisses and keeps the game running.
 */
public class HanaumakatachipuzzleActivity extends AppCompatActivity {

    //音楽
    MyMedia2 myMedia = new MyMedia2();
    //効果音
    private SoundPlayer soundPlayer;

    private  ImageButton menubtn;
    /**
     * Holds the number of moves left. onCreate starts it at 20 with a max of 20, each
     * progressCount call lowers it by one, and katachipuzzleclearhantei refuses a clear once it
     * has reached 0.
     */
    private ProgressBar progressBar;

    /**
     * Read from the chip_date preferences in onCreate, falling back to 0 when the chipdate key is
     * absent. No other shown code reads it.
     */
    private int chipok;
    /**
     * Target square for the puzzle. Every slot test takes its left/top as the origin and splits
     * its width and height into sixths.
     */
    private ImageView shadowView;
    /**
     * The eleven draggable blocks. henkei1midori2 has no clear flag and no slot test, so where it
     * ends up never affects the result, though releasing it still costs a move.
     */
    private ImageView henkei1midori;
    private ImageView henkei2aka1;
    private ImageView henkei2aka2;
    private ImageView henkei3ao;
    private ImageView henkei1midori2;
    private ImageView heikou1;
    private ImageView daikei1;
    private ImageView sankakudai;
    private ImageView daikei2;
    private ImageView shikaku;
    private ImageView sankakusyou;
    /**
     * progressCount steps through these labels: when N moves are left, it hides countmojiN and
     * shows countmoji(N-1). countmoji1 is hidden on the final move, when the game-over dialog
     * opens.
     */
    private TextView countmoji1, countmoji2, countmoji3, countmoji4, countmoji5, countmoji6, countmoji7, countmoji8, countmoji9, countmoji10;
    private TextView countmoji11, countmoji12, countmoji13, countmoji14, countmoji15, countmoji16, countmoji17, countmoji18, countmoji19, countmoji20;

    /**
     * Wave image. The two AnimatorSets built in onCreate move and scale it, started from the clock
     * animation listeners.
     */
    private ImageView nami;

    /**
     * One flag per checked block. It is set to 1 when that block's last release landed in its slot
     * and reset to 0 on any release outside it, so dragging a seated block away undoes its part of
     * the clear.
     */
    private int henkei1midoriclear = 0;
    private int henkei2aka1clear = 0;
    private int henkei2aka2clear = 0;
    private int henkei3aoclear = 0;
    private int heikou1clear = 0;
    private int sankakudaiclear = 0;
    private int daikei1clear = 0;
    private int daikei2clear = 0;
    private int shikakuclear = 0;
    private int sankakusyouclear = 0;

    /**
     * Set to 1 by katachipuzzleclearhantei on a clear. From then on progressCount neither lowers
     * the counter nor shows the game-over dialog.
     */
    private int clearflag = 0;
    //松の個数
    private int pinecount = 0;


    /**
     * Last raw touch point of the current drag, shared by every block listener. Each ACTION_DOWN
     * overwrites it and each ACTION_MOVE advances it, so each move diff is measured from the
     * previous event rather than from the drag start.
     */
    private int screenX;
    private int screenY;
    /**
     * Running left/top of each block while it is dragged. It is copied from the view on
     * ACTION_DOWN and shifted by each move diff, then fed to layout() to place the block.
     */
    private int henkei1midoriLocalX;
    private int henkei1midoriLocalY;
    private int henkei1midori2LocalX;
    private int henkei1midori2LocalY;
    private int henkei2aka1LocalX;
    private int henkei2aka1LocalY;
    private int henkei2aka2LocalX;
    private int henkei2aka2LocalY;
    private int henkei3aoLocalX;
    private int henkei3aoLocalY;

    private int heikou1LocalX;
    private int heikou1LocalY;
    private int daikei1LocalX;
    private int daikei1LocalY;
    private int sankakudaiLocalX;
    private int sankakudaiLocalY;
    private int daikei2LocalX;
    private int daikei2LocalY;
    private int shikakuLocalX;
    private int shikakuLocalY;
    private int sankakusyouLocalX;
    private int sankakusyouLocalY;

    /**
     * Sets up the whole screen in one pass: views and counters, media and sound, the give-up
     * dialog, block sizes and start margins, the clock and wave animations, and one touch listener
     * per block. Everything after that is driven by those listeners and the animation callbacks.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hanaumakatachipuzzle);

        // hideSystemBar is called again from onWindowFocusChanged whenever focus returns, so the
        // bars are hidden once here and re-hidden after dialogs or other windows take focus.
        hideSystemBar();

        shadowView = findViewById(R.id.sakanashadow);
        henkei1midori = findViewById(R.id.hanaumamidori);
        henkei1midori2 = findViewById(R.id.hanaumamidori_amari);
        henkei2aka1 = findViewById(R.id.hanaumaaka1);
        henkei2aka2 = findViewById(R.id.hanaumaaka2);
        henkei3ao = findViewById(R.id.hanaumaao);
        daikei1 = findViewById(R.id.hanaumadaikei1);
        daikei2 = findViewById(R.id.hanaumadaikei2);
        sankakudai = findViewById(R.id.hanaumadaisankaku);
        heikou1 = findViewById(R.id.hanaumaheikou);
        shikaku = findViewById(R.id.hanaumashikaku);
        sankakusyou = findViewById(R.id.hanaumachibisankaku);

        nami = findViewById(R.id.movenami);

        countmoji20= findViewById(R.id.waikikikatachicount20);
        countmoji19= findViewById(R.id.waikikikatachicount19);
        countmoji18= findViewById(R.id.waikikikatachicount18);
        countmoji17= findViewById(R.id.waikikikatachicount17);
        countmoji16= findViewById(R.id.waikikikatachicount16);
        countmoji15= findViewById(R.id.waikikikatachicount15);
        countmoji14= findViewById(R.id.waikikikatachicount14);
        countmoji13= findViewById(R.id.waikikikatachicount13);
        countmoji12= findViewById(R.id.waikikikatachicount12);
        countmoji11= findViewById(R.id.waikikikatachicount11);
        countmoji10= findViewById(R.id.waikikikatachicount10);
        countmoji9= findViewById(R.id.waikikikatachicount9);
        countmoji8= findViewById(R.id.waikikikatachicount8);
        countmoji7= findViewById(R.id.waikikikatachicount7);
        countmoji6= findViewById(R.id.waikikikatachicount6);
        countmoji5= findViewById(R.id.waikikikatachicount5);
        countmoji4= findViewById(R.id.waikikikatachicount4);
        countmoji3= findViewById(R.id.waikikikatachicount3);
        countmoji2= findViewById(R.id.waikikikatachicount2);
        countmoji1= findViewById(R.id.waikikikatachicount1);

        progressBar = findViewById(R.id.hanaumakatachi_progressBar1);
        // Progress is set before the max. A ProgressBar's default max is 100, so 20 is kept as is,
        // and setMax(20) then leaves it at the top of the bar.
        progressBar.setProgress(20);
        progressBar.setMax(20);


        //音楽
        myMedia.onCreate(this, R.raw.waikikiwavesound);

        //効果音
        soundPlayer = new SoundPlayer(this);


        //SharedPreferences
        SharedPreferences x = getSharedPreferences("chip_date", Context.MODE_PRIVATE);
        // The preferences file is opened in private mode; with no stored value this yields 0.
        chipok = x.getInt("chipdate", 0);


        //縦横１決めて、ギブアップ確認ダイアログ
        Resources resources = getResources();
        int screenwidth = resources.getDisplayMetrics().widthPixels;
        // The dialog is 95% of the screen width, truncated to an int; for example, 1080 px gives
        // 1026.
        int dialogwidth = (int) (screenwidth * 0.95);


        //ダイアログのXMLファイルを設定
        final AppCompatDialog dialog20 = new AppCompatDialog(this);
        // The give-up dialog is built once here. Each menu tap shows the same instance again, so
        // its two button listeners are attached only once.
        dialog20.setContentView(R.layout.giveupkakunin);
        WindowManager.LayoutParams params = dialog20.getWindow().getAttributes();
        params.width = dialogwidth;
        dialog20.getWindow().setAttributes(params);


        menubtn = findViewById(R.id.hanaumakatachi_menu);
        menubtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The dialog is shown first and the bars are hidden afterwards, because showing a
                // dialog can bring the system bars back.
                dialog20.show();

                View decorView = dialog20.getWindow().getDecorView();
                // On API 30 and above, the bars are hidden through the activity window's insets
                // controller. Below that, the immersive flags are set on the dialog's own decor
                // view.
                if(Build.VERSION.SDK_INT >= 30){
                    WindowInsetsController windowInsetsController = getWindow().getDecorView().getWindowInsetsController();
                    windowInsetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    windowInsetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                }
                else{
                    int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_FULLSCREEN;
                    decorView.setSystemUiVisibility(uiOptions);
                }

                // This blocks only taps outside the dialog; the dialog stays cancelable otherwise.
                // The reward dialogs, by contrast, call setCancelable(false).
                dialog20.setCanceledOnTouchOutside(false);

            }
        });

        //ホーム画面に戻る
        ImageButton homebtn = dialog20 .findViewById(R.id.give_home);
        homebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Releases myMedia before the home-side activity starts and this one finishes, the
                // same order the other exit buttons use.
                myMedia.onDestroy();
                Intent intent = new Intent(HanaumakatachipuzzleActivity.this, HanaumasyoukaiActivity.class);
                startActivity(intent);
                finish();
            }
        });

        //ダイアログを閉じてゲームに戻る
        ImageButton exitbtn = dialog20 .findViewById(R.id.give_retry);
        exitbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only closes the dialog. Block positions, clear flags and the move counter are
                // left as they were, so play resumes where it stopped.
                dialog20.dismiss();
            }
        });

        //屏幕を設定する
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // These metrics feed the sizing below. The wave animation later reads the resources'
        // metrics instead, which is a separate source.
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);


        //屏幕の幅と高さ
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;

        //大正方形のサイズを設定する
       double bigRectanglelnwidth = height * 4.0 / 5.0;
        // The shadow square's side is four fifths of the screen height; a 1080 px height gives 864
        // px. With CENTER_VERTICAL and no horizontal gravity, FrameLayout centres it vertically
        // and keeps it at the start edge.
        shadowView.setLayoutParams(new FrameLayout.LayoutParams( (int)bigRectanglelnwidth, (int)bigRectanglelnwidth, Gravity.CENTER_VERTICAL ));

        //小ブロックは大きい正方形の1/3または1/6

        henkei1midori.setLayoutParams(new FrameLayout.LayoutParams( (int)(bigRectanglelnwidth*1/3), (int)(bigRectanglelnwidth*1/3), Gravity.END ));
        // A FrameLayout.LayoutParams is a MarginLayoutParams, so this cast works. The margins are
        // then set on that same object and applied again to the view.
        ViewGroup.MarginLayoutParams henkei1midorimp = (ViewGroup.MarginLayoutParams)henkei1midori.getLayoutParams();
        // Margins are in pixels and are not scaled to the screen. With Gravity.END the block sits
        // 500 px in from the right edge and 500 px down; the size is one third of the square, for
        // example 288 px for an 864 px square.
        henkei1midorimp.setMargins(0, 500, 500, 0);
        henkei1midori.setLayoutParams(henkei1midorimp);

        // henkei1midori2 gets the same size, gravity and margins as henkei1midori, and so do
        // henkei2aka1, henkei3ao and henkei2aka2. These five start at the same spot, stacked on
        // one another.
        henkei1midori2.setLayoutParams(new FrameLayout.LayoutParams( (int)(bigRectanglelnwidth*1/3), (int)(bigRectanglelnwidth*1/3), Gravity.END ));
        ViewGroup.MarginLayoutParams henkei1midori2mp = (ViewGroup.MarginLayoutParams)henkei1midori2.getLayoutParams();
        henkei1midori2mp.setMargins(0, 500, 500, 0);
        henkei1midori2.setLayoutParams(henkei1midori2mp);

        henkei2aka1.setLayoutParams(new FrameLayout.LayoutParams( (int)(bigRectanglelnwidth*1/3), (int)(bigRectanglelnwidth*1/3), Gravity.END ));
        ViewGroup.MarginLayoutParams henkei2aka1mp = (ViewGroup.MarginLayoutParams)henkei2aka1.getLayoutParams();
        henkei2aka1mp.setMargins(0, 500, 500, 0);
        henkei2aka1.setLayoutParams(henkei2aka1mp);

        henkei3ao.setLayoutParams(new FrameLayout.LayoutParams( (int)(bigRectanglelnwidth*1/3), (int)(bigRectanglelnwidth*1/3), Gravity.END ));
        ViewGroup.MarginLayoutParams henkei3aomp = (ViewGroup.MarginLayoutParams)henkei3ao.getLayoutParams();
        henkei3aomp.setMargins(0, 500, 500, 0);
        henkei3ao.setLayoutParams(henkei3aomp);

        // heikou1 is one third wide and one sixth tall, for example 288 by 144. It starts 300 px
        // down and 1050 px in from the right, the same margins used for sankakudai and daikei2.
        heikou1.setLayoutParams(new FrameLayout.LayoutParams( (int)(bigRectanglelnwidth*1/3), (int)(bigRectanglelnwidth*1/6), Gravity.END ));
        ViewGroup.MarginLayoutParams heikou1mp = (ViewGroup.MarginLayoutParams)heikou1.getLayoutParams();
        heikou1mp.setMargins(0, 300, 1050, 0);
        heikou1.setLayoutParams(heikou1mp);

        henkei2aka2.setLayoutParams(new FrameLayout.LayoutParams( (int)(bigRectanglelnwidth*1/3), (int)(bigRectanglelnwidth*1/3), Gravity.END ));
        ViewGroup.MarginLayoutParams henkei2aka2mp = (ViewGroup.MarginLayoutParams)henkei2aka2.getLayoutParams();
        henkei2aka2mp.setMargins(0, 500, 500, 0);
        henkei2aka2.setLayoutParams(henkei2aka2mp);

        // daikei1, sankakudai and daikei2 are one sixth wide and one third tall, for example 144
        // by 288. daikei1, shikaku and sankakusyou start 800 px down and 1050 px in from the
        // right.
        daikei1.setLayoutParams(new FrameLayout.LayoutParams( (int)(bigRectanglelnwidth*1/6), (int)(bigRectanglelnwidth*1/3), Gravity.END ));
        ViewGroup.MarginLayoutParams daikei1mp = (ViewGroup.MarginLayoutParams)daikei1.getLayoutParams();
        daikei1mp.setMargins(0, 800, 1050, 0);
        daikei1.setLayoutParams(daikei1mp);

        sankakudai.setLayoutParams(new FrameLayout.LayoutParams( (int)(bigRectanglelnwidth*1/6), (int)(bigRectanglelnwidth*1/3), Gravity.END ));
        ViewGroup.MarginLayoutParams sankakudaimp = (ViewGroup.MarginLayoutParams)sankakudai.getLayoutParams();
        sankakudaimp.setMargins(0, 300, 1050, 0);
        sankakudai.setLayoutParams(sankakudaimp);

        daikei2.setLayoutParams(new FrameLayout.LayoutParams( (int)(bigRectanglelnwidth*1/6), (int)(bigRectanglelnwidth*1/3), Gravity.END ));
        ViewGroup.MarginLayoutParams daikei2mp = (ViewGroup.MarginLayoutParams)daikei2.getLayoutParams();
        daikei2mp.setMargins(0, 300, 1050, 0);
        daikei2.setLayoutParams(daikei2mp);

        // shikaku and sankakusyou are one-sixth squares, for example 144 by 144, so they fill
        // exactly one cell of the 6×6 grid the slot tests use.
        shikaku.setLayoutParams(new FrameLayout.LayoutParams( (int)(bigRectanglelnwidth*1/6), (int)(bigRectanglelnwidth*1/6), Gravity.END ));
        ViewGroup.MarginLayoutParams shikakump = (ViewGroup.MarginLayoutParams)shikaku.getLayoutParams();
        shikakump.setMargins(0, 800, 1050, 0);
        shikaku.setLayoutParams(shikakump);

        sankakusyou.setLayoutParams(new FrameLayout.LayoutParams( (int)(bigRectanglelnwidth*1/6), (int)(bigRectanglelnwidth*1/6), Gravity.END ));
        ViewGroup.MarginLayoutParams sankakusyoump = (ViewGroup.MarginLayoutParams)sankakusyou.getLayoutParams();
        sankakusyoump.setMargins(0, 800, 1050, 0);
        sankakusyou.setLayoutParams(sankakusyoump);

        //AnimationSetを読み込む。
        final ImageView clockView1 = findViewById(R.id.hanaumakatachijikan1);
        // Both clocks load the same animation resource into separate Animation objects, so each
        // can carry its own listener. The first clock starts right away; the second starts only
        // when the first ends.
        final Animation clockAnimation1 = AnimationUtils.loadAnimation(this, R.anim.machigaisagshijikan2);
        clockView1.startAnimation(clockAnimation1);

        final ImageView clockView2 = findViewById(R.id.hanaumakatachijikan2);
        // Loaded now but not started here. The end callback of clockAnimation1 starts it on
        // clockView2.
        final Animation clockAnimation2 = AnimationUtils.loadAnimation(this, R.anim.machigaisagshijikan2);


        //移動指定。

        //波の高さ、長さ
        int height1 = getResources().getDisplayMetrics().heightPixels;
        // These sizes come from the resources' display metrics. They set how far the wave moves;
        // for example, a 1080 px height gives a translationY target of -540.
        int width1 = getResources().getDisplayMetrics().widthPixels;

        // The up moves run together from offset 0 to minus half the screen in both axes over 30 s.
        // Scaling from 1 to 2 happens at the same time, so the wave grows while moving up and
        // left.
        final ObjectAnimator moveUPY = ObjectAnimator.ofFloat(nami, "translationY", 0, -(float)height1*(1.0f/2.0f));
        moveUPY.setDuration(30000);
        final ObjectAnimator moveUPX = ObjectAnimator.ofFloat(nami, "translationX", 0, -(float)width1*(1.0f/2.0f));
        moveUPX.setDuration(30000);
       //扩大值指定
       final ObjectAnimator scaleUPY = ObjectAnimator.ofFloat(nami, "scaleY", 1.0f, 2.0f);
       scaleUPY.setDuration(30000);
       final ObjectAnimator scaleUPX = ObjectAnimator.ofFloat(nami, "scaleX", 1.0f, 2.0f);
       scaleUPX.setDuration(30000);


       // The down set mirrors the up set, from minus half the screen back to 0 and from scale 2
       // back to 1. The wave therefore ends where it started.
       final ObjectAnimator moveDOWNY = ObjectAnimator.ofFloat(nami, "translationY", -(float)height1*(1.0f/2.0f),0);
       moveDOWNY.setDuration(30000);
       final ObjectAnimator moveDOWNX = ObjectAnimator.ofFloat(nami, "translationX", -(float)width1*(1.0f/2.0f),0);
       moveDOWNX.setDuration(30000);

       final ObjectAnimator scaleDOWNY = ObjectAnimator.ofFloat(nami, "scaleY", 2.0f, 1.0f);
       scaleDOWNY.setDuration(30000);
       final ObjectAnimator scaleDOWNX = ObjectAnimator.ofFloat(nami, "scaleX", 2.0f, 1.0f);
       scaleDOWNX.setDuration(30000);

        //set on
        final AnimatorSet animatorSet = new AnimatorSet();
        // playTogether runs all four animators in parallel. Since each lasts 30000 ms, the set
        // ends when they all end together.
        animatorSet.playTogether(moveUPY,moveUPX,scaleUPY,scaleUPX);

        final AnimatorSet animatorSet1 = new AnimatorSet();
        // The reverse set, started each time the second clock begins.
        animatorSet1.playTogether(moveDOWNY,moveDOWNX,scaleDOWNY,scaleDOWNX);

        //リサイズ１
        clockAnimation1.setAnimationListener(new Animation.AnimationListener() {
            // The two clocks form an endless loop. Clock 1 starts the wave-up set; when it ends,
            // pinecount rises and clock 2 starts with the wave-down set; when clock 2 ends,
            // pinecount rises again and clock 1 restarts.
            @Override
            public void onAnimationStart(Animation animation) {
                //波のanimation
                animatorSet.start();
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The first end takes pinecount from 0 to 1, which still earns the 3-pine reward.
                pinecount = pinecount +1;

                //リサイズ２
                clockAnimation2.setAnimationListener(new Animation.AnimationListener() {
                    // setAnimationListener replaces any earlier listener, so installing it again
                    // on every pass of clock 1 still leaves clockAnimation2 with a single
                    // listener.
                    @Override
                    public void onAnimationStart(Animation animation) {

                        //波のサイズ
                        animatorSet1.start();
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // After one full cycle pinecount is 2 (2-pine reward); after the next end
                        // of clock 1 it is 3 (1-pine reward).
                        pinecount = pinecount +1;
                        // Restarting clock 1 fires its onAnimationStart again, which restarts the
                        // wave-up set and keeps the cycle going for as long as the activity lives.
                        clockView1.startAnimation(clockAnimation1);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });

                clockView2.startAnimation(clockAnimation2);

            }


            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        //各クリアーは影の位置にさせるように！



        //ブロックタッチ
        //①あまりのブロックがあるよ
        Snackbar.make(findViewById(R.id.hanaumalayout), "There is one block that will not be used.（１つ余るよ！）", Snackbar.LENGTH_LONG).show();
        // Every block listener follows the same drag pattern. ACTION_DOWN records the block's
        // left/top and the raw touch point, ACTION_MOVE shifts the block by the finger's movement,
        // and ACTION_UP plays a sound, may reveal another block, runs the slot test and schedules
        // progressCount.
        henkei1midori.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Raw coordinates are screen based, so they do not change when the block moves
                // under the finger. Coordinates relative to the view would shift with every
                // layout() call.
                int x = (int) event.getRawX();
                int y = (int) event.getRawY();
                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN:
                        // The block's current bounds become the starting point of the drag, so a
                        // second drag continues from where the first one left it.
                        henkei1midoriLocalX = henkei1midori.getLeft();
                        henkei1midoriLocalY = henkei1midori.getTop();

                        screenX = x;
                        screenY = y;
                        break;

                    case MotionEvent.ACTION_MOVE:
                        // The diff is previous minus current, so subtracting it moves the block
                        // with the finger. For example, a finger moving from x 400 to 430 gives a
                        // diff of -30, and the left edge grows by 30.
                        int diffX = screenX -x;
                        int diffY = screenY -y;

                        henkei1midoriLocalX = henkei1midoriLocalX -diffX;
                        henkei1midoriLocalY = henkei1midoriLocalY -diffY;

                        //left,top,right,bottom
                        henkei1midori.layout( henkei1midoriLocalX, henkei1midoriLocalY, henkei1midoriLocalX + henkei1midori.getWidth(),henkei1midoriLocalY + henkei1midori.getHeight());

                        // Saving the current point makes each move diff incremental. Without it,
                        // the distance from the touch-down point would be added again on every
                        // move event.
                        screenX = x;
                        screenY = y;
                        break;

                    case MotionEvent.ACTION_UP:
                        //音声を流す
                        soundPlayer.playSunaSound();
                        // Releasing henkei1midori makes henkei2aka2 visible. The reveal chain is
                        // spread across the listeners, each release uncovering a set block.
                        henkei2aka2.setVisibility(View.VISIBLE);

                        //クリアー判定する
                        int shadowViewLeft = shadowView.getLeft();
                        // The slot test measures from shadowView's left/top and splits it into
                        // sixths with integer division; for example, 864/6 gives a 144 px cell,
                        // and 865 would also give 144.
                        int shadowViewTop = shadowView.getTop();

                        //小ブロックは大ブロックが6等分
                        int parcewidth6 = shadowView.getWidth() / 6;
                        int  parceheight6= shadowView.getHeight() /6;

                        //小ブロックの判定点座標
                        int henkei1midoriPointX = henkei1midori.getLeft() + henkei1midori.getWidth()/4;
                        // The test point is a quarter of the block in from its top-left corner. A
                        // 288 px block at left 200 gives x = 272.
                        int henkei1midoriPointY = henkei1midori.getTop() + henkei1midori.getHeight()/4;

                        //clearゲット
                        if(henkei1midoriPointX > shadowViewLeft + parcewidth6 && henkei1midoriPointX< shadowViewLeft +2*parcewidth6) {
                            // Both bounds are strict. With shadow left L, top T and a 144 px cell,
                            // the point must lie in L+144 < x < L+288 and T+576 < y < T+720, the
                            // cell in column 1, row 4, counted from 0.
                            if(henkei1midoriPointY > shadowViewTop + 4*parceheight6 && henkei1midoriPointY < shadowViewTop +5*parceheight6) {
                                // LightingColorFilter multiplies each colour channel by light gray
                                // (0xCC of 0xFF, about 80%) and adds nothing. The block is visibly
                                // dimmed to show it is seated.
                                henkei1midori.setColorFilter(new LightingColorFilter(Color.LTGRAY,0));
                                //色を付ける
                                henkei1midoriclear =1;

                                // The clear check runs 300 ms later, ahead of the progressCount
                                // scheduled for 500 ms. On the last move it still sees progress at
                                // 1, so a finishing placement is judged before that move is spent.
                                new Handler().postDelayed(new Runnable() {
                                    public void run() {
                                        katachipuzzleclearhantei();
                                    }
                                }, 300);

                            }
                            else {
                                // A release outside the slot removes the tint and clears the flag.
                                // The two else branches together cover a miss on either axis.
                                henkei1midori.clearColorFilter();
                                henkei1midoriclear =0;}
                        }
                        else{
                            henkei1midori.clearColorFilter();
                            henkei1midoriclear =0;}

                        // Every release spends a move, seated or not. Postponing it to 500 ms lets
                        // any clear check from this release set clearflag first, which then stops
                        // the counting.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                progressCount();
                            }
                        }, 500);

                        break;

                    default:
                        break;
                }

                // Returning true claims the gesture. Without that, this listener would not receive
                // the ACTION_MOVE and ACTION_UP events after ACTION_DOWN.
                return true;
            }
        });

        //②ブロックタッチ
        henkei1midori2.setOnTouchListener(new View.OnTouchListener() {
            // henkei1midori2 is the spare block. It drags like the others, but its release only
            // plays the sound, reveals henkei2aka1 and spends a move.
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                int x = (int) event.getRawX();
                int y = (int) event.getRawY();
                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN:
                        henkei1midori2LocalX = henkei1midori2.getLeft();
                        henkei1midori2LocalY = henkei1midori2.getTop();

                        screenX = x;
                        screenY = y;
                        break;

                    case MotionEvent.ACTION_MOVE:
                        int diffX = screenX -x;
                        int diffY = screenY -y;

                        henkei1midori2LocalX = henkei1midori2LocalX -diffX;
                        henkei1midori2LocalY = henkei1midori2LocalY -diffY;

                        //left,top,right,bottom
                        henkei1midori2.layout( henkei1midori2LocalX, henkei1midori2LocalY, henkei1midori2LocalX + henkei1midori2.getWidth(), henkei1midori2LocalY + henkei1midori2.getHeight());

                        screenX = x;
                        screenY = y;
                        break;

                    case MotionEvent.ACTION_UP:
                        //音声を流す
                        soundPlayer.playSunaSound();
                        henkei2aka1.setVisibility(View.VISIBLE);

                        //あまりのブロックなのでクリアー判定しない
                        new Handler().postDelayed(new Runnable() {
                            // No slot test and no clear flag for the spare block, so only the move
                            // counter is affected.
                            public void run() {
                                progressCount();
                            }
                        }, 500);

                        break;

                    default:
                        break;
                }

                return true;
            }
        });

        //③ブロックタッチ
        henkei2aka1.setOnTouchListener(new View.OnTouchListener() {
            // Same drag pattern as henkei1midori, using its own henkei2aka1LocalX/Y fields and the
            // shared screenX/screenY.
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                int x = (int) event.getRawX();
                int y = (int) event.getRawY();
                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN:
                        henkei2aka1LocalX = henkei2aka1.getLeft();
                        henkei2aka1LocalY = henkei2aka1.getTop();

                        screenX = x;
                        screenY = y;
                        break;

                    case MotionEvent.ACTION_MOVE:
                        int diffX = screenX -x;
                        int diffY = screenY -y;

                        henkei2aka1LocalX = henkei2aka1LocalX -diffX;
                        henkei2aka1LocalY = henkei2aka1LocalY -diffY;

                        //left,top,right,bottom
                        henkei2aka1.layout( henkei2aka1LocalX, henkei2aka1LocalY, henkei2aka1LocalX + henkei2aka1.getWidth(), henkei2aka1LocalY + henkei2aka1.getHeight());


                        screenX = x;
                        screenY = y;
                        break;

                    case MotionEvent.ACTION_UP:
                        //音声を流す
                        soundPlayer.playSunaSound();
                        // Releasing henkei2aka1 makes henkei3ao visible.
                        henkei3ao.setVisibility(View.VISIBLE);

                        //クリアー判定する
                        int shadowViewLeft = shadowView.getLeft();
                        int shadowViewTop = shadowView.getTop();

                        //小ブロックは大ブロックが6等分
                        int parcewidth6 = shadowView.getWidth() / 6;
                        int  parceheight6= shadowView.getHeight() /6;


                        //小ブロックの判定点座標
                        int henkei2aka1PointX = henkei2aka1.getRight() - henkei2aka1.getWidth()/4;
                        // The test point is a quarter of the block in from its bottom-right
                        // corner. A 288 px block with right 500 and bottom 700 gives (428, 628).
                        int henkei2aka1PointY = henkei2aka1.getBottom() - henkei2aka1.getHeight()/4;


                        //clearゲット
                        if(henkei2aka1PointX > shadowViewLeft + 1*parcewidth6 && henkei2aka1PointX< shadowViewLeft +2*parcewidth6) {
                            // Column 1, row 3: with shadow left L, top T and a 144 px cell, L+144
                            // < x < L+288 and T+432 < y < T+576.
                            if(henkei2aka1PointY > shadowViewTop + 3*parceheight6 && henkei2aka1PointY < shadowViewTop +4*parceheight6) {
                                henkei2aka1.setColorFilter(new LightingColorFilter(Color.LTGRAY,0));
                                //色を付ける
                                henkei2aka1clear =1;

                                // On a seated release the full-clear check runs 300 ms later,
                                // ahead of the move being spent.
                                new Handler().postDelayed(new Runnable() {
                                    public void run() {
                                        katachipuzzleclearhantei();
                                    }
                                }, 300);

                            }
                            else {henkei2aka1.clearColorFilter();
                                // A miss on the vertical test; the outer else covers a horizontal
                                // miss. Both remove the tint and reset the flag.
                                henkei2aka1clear =0;}
                        }
                        else{      henkei2aka1.clearColorFilter();
                            henkei2aka1clear =0;}

                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                progressCount();
                            }
                        }, 500);

                        break;

                    default:
                        break;
                }

                return true;
            }
        });

        //③ブロックタッチ
        henkei3ao.setOnTouchListener(new View.OnTouchListener() {
            // Same drag pattern, storing the block's position in henkei3aoLocalX/Y.
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                int x = (int) event.getRawX();
                int y = (int) event.getRawY();
                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN:
                        henkei3aoLocalX = henkei3ao.getLeft();
                        henkei3aoLocalY = henkei3ao.getTop();

                        screenX = x;
                        screenY = y;
                        break;

                    case MotionEvent.ACTION_MOVE:
                        int diffX = screenX -x;
                        int diffY = screenY -y;

                        henkei3aoLocalX = henkei3aoLocalX -diffX;
                        henkei3aoLocalY = henkei3aoLocalY -diffY;

                        //left,top,right,bottom
                        henkei3ao.layout( henkei3aoLocalX, henkei3aoLocalY, henkei3aoLocalX + henkei3ao.getWidth(), henkei3aoLocalY + henkei3ao.getHeight());


                        screenX = x;
                        screenY = y;
                        break;

                    case MotionEvent.ACTION_UP:
                        //音声を流す
                        soundPlayer.playSunaSound();
                        // Releasing henkei3ao makes henkei1midori visible.
                        henkei1midori.setVisibility(View.VISIBLE);

                        //クリアー判定する
                        int shadowViewLeft = shadowView.getLeft();
                        int shadowViewTop = shadowView.getTop();

                        //小ブロックは大ブロックが6等分
                        int parcewidth6 = shadowView.getWidth() / 6;
                        int  parceheight6= shadowView.getHeight() /6;


                        //小ブロックの判定点座標
                        int henkei3aoPointX = henkei3ao.getLeft() + henkei3ao.getWidth()/4;
                        // The test point is a quarter in from the bottom-left corner: left plus
                        // width/4, bottom minus height/4.
                        int henkei3aoPointY = henkei3ao.getBottom()  - henkei3ao.getHeight()/4;


                        //clearゲット
                        if(henkei3aoPointX > shadowViewLeft + 1*parcewidth6 && henkei3aoPointX< shadowViewLeft +2*parcewidth6) {
                            // Column 1, row 2: L+144 < x < L+288 and T+288 < y < T+432 with a 144
                            // px cell.
                            if(henkei3aoPointY > shadowViewTop + 2*parceheight6 && henkei3aoPointY < shadowViewTop +3*parceheight6) {
                                henkei3ao.setColorFilter(new LightingColorFilter(Color.LTGRAY,0));
                                //色を付ける
                                henkei3aoclear =1;

                                new Handler().postDelayed(new Runnable() {
                                    public void run() {
                                        katachipuzzleclearhantei();
                                    }
                                }, 300);

                            }
                            else {henkei3ao.clearColorFilter();
                                henkei3aoclear =0;}
                        }
                        else{      henkei3ao.clearColorFilter();
                            henkei3aoclear =0;}

                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                progressCount();
                            }
                        }, 500);

                        break;

                    default:
                        break;
                }

                return true;
            }
        });


        //④ブロックタッチ
        heikou1.setOnTouchListener(new View.OnTouchListener() {
            // Same drag pattern for heikou1, tracked in heikou1LocalX/Y.
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                int x = (int) event.getRawX();
                int y = (int) event.getRawY();
                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN:
                        heikou1LocalX = heikou1.getLeft();
                        heikou1LocalY = heikou1.getTop();

                        screenX = x;
                        screenY = y;
                        break;

                    case MotionEvent.ACTION_MOVE:
                        int diffX = screenX -x;
                        int diffY = screenY -y;

                        heikou1LocalX = heikou1LocalX -diffX;
                        heikou1LocalY = heikou1LocalY -diffY;

                        //left,top,right,bottom
                        heikou1.layout( heikou1LocalX, heikou1LocalY, heikou1LocalX + heikou1.getWidth(), heikou1LocalY + heikou1.getHeight());


                        screenX = x;
                        screenY = y;
                        break;

                    case MotionEvent.ACTION_UP:
                        //音声を流す
                        soundPlayer.playSunaSound();

                        //クリアー判定する
                        int shadowViewLeft = shadowView.getLeft();
                        // Releasing heikou1 reveals no other block.
                        int shadowViewTop = shadowView.getTop();

                        //小ブロックは大ブロックが6等分
                        int parcewidth6 = shadowView.getWidth() / 6;
                        int  parceheight6= shadowView.getHeight() /6;


                        //小ブロックの中心点座標
                        int heikou1PointX = heikou1.getLeft() + heikou1.getWidth()/2;
                        // heikou1 and every block from here on are tested at their centre point. A
                        // 288 by 144 block at left 600, top 300 gives (744, 372).
                        int heikou1PointY = heikou1.getTop()+ heikou1.getHeight()/2;


                        //clearゲット
                        if(heikou1PointX > shadowViewLeft + 4*parcewidth6+parcewidth6/2 && heikou1PointX< shadowViewLeft +5*parcewidth6+parcewidth6/2) {
                            // The horizontal window is shifted by half a cell, from 4.5 to 5.5
                            // sixths. With a 144 px cell that is L+648 < x < L+792, while y must
                            // lie in row 2, T+288 < y < T+432.
                            if(heikou1PointY > shadowViewTop + 2*parceheight6 && heikou1PointY < shadowViewTop +3*parceheight6) {
                                heikou1.setColorFilter(new LightingColorFilter(Color.LTGRAY,0));
                                //色を付ける
                                heikou1clear =1;

                                new Handler().postDelayed(new Runnable() {
                                    public void run() {
                                        katachipuzzleclearhantei();
                                    }
                                }, 300);

                            }
                            else {heikou1.clearColorFilter();
                                heikou1clear =0;}
                        }
                        else{      heikou1.clearColorFilter();
                            heikou1clear =0;}

                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                progressCount();
                            }
                        }, 500);

                        break;

                    default:
                        break;
                }

                return true;
            }
        });


        //⑤ブロックタッチ
        henkei2aka2.setOnTouchListener(new View.OnTouchListener() {
            // Same drag pattern for henkei2aka2, tracked in henkei2aka2LocalX/Y. Its release
            // reveals no other block.
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                int x = (int) event.getRawX();
                int y = (int) event.getRawY();
                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN:
                        henkei2aka2LocalX = henkei2aka2.getLeft();
                        henkei2aka2LocalY = henkei2aka2.getTop();

                        screenX = x;
                        screenY = y;
                        break;

                    case MotionEvent.ACTION_MOVE:
                        int diffX = screenX -x;
                        int diffY = screenY -y;

                        henkei2aka2LocalX = henkei2aka2LocalX -diffX;
                        henkei2aka2LocalY = henkei2aka2LocalY -diffY;

                        //left,top,right,bottom
                        henkei2aka2.layout( henkei2aka2LocalX, henkei2aka2LocalY, henkei2aka2LocalX + henkei2aka2.getWidth(), henkei2aka2LocalY + henkei2aka2.getHeight());


                        screenX = x;
                        screenY = y;
                        break;

                    case MotionEvent.ACTION_UP:
                        //音声を流す
                        soundPlayer.playSunaSound();

                        //クリアー判定する
                        int shadowViewLeft = shadowView.getLeft();
                        int shadowViewTop = shadowView.getTop();

                        //小ブロックは大ブロックが6等分
                        int parcewidth6 = shadowView.getWidth() / 6;
                        int  parceheight6= shadowView.getHeight() /6;


                        //小ブロックの判定点座標
                        int henkei2aka2PointX = henkei2aka2.getRight() - henkei2aka2.getWidth()/4;
                        // The test point is a quarter in from the bottom-right corner, as for
                        // henkei2aka1.
                        int henkei2aka2PointY = henkei2aka2.getBottom()- henkei2aka2.getHeight()/4;


                        //clearゲット
                        if(henkei2aka2PointX > shadowViewLeft + 3*parcewidth6 && henkei2aka2PointX< shadowViewLeft +4*parcewidth6) {
                            // Column 3, row 3: L+432 < x < L+576 and T+432 < y < T+576 with a 144
                            // px cell.
                            if(henkei2aka2PointY > shadowViewTop + 3*parceheight6 && henkei2aka2PointY < shadowViewTop +4*parceheight6) {
                                henkei2aka2.setColorFilter(new LightingColorFilter(Color.LTGRAY,0));
                                //色を付ける
                                henkei2aka2clear =1;

                                new Handler().postDelayed(new Runnable() {
                                    public void run() {
                                        katachipuzzleclearhantei();
                                    }
                                }, 300);

                            }
                            else {henkei2aka2.clearColorFilter();
                                henkei2aka2clear =0;}
                        }
                        else{      henkei2aka2.clearColorFilter();
                            henkei2aka2clear =0;}

                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                progressCount();
                            }
                        }, 500);

                        break;

                    default:
                        break;
                }

                return true;
            }
        });

        //⑥ブロックタッチ
        daikei1.setOnTouchListener(new View.OnTouchListener() {
            // Same drag pattern for daikei1, tracked in daikei1LocalX/Y. Its release reveals no
            // other block.
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                int x = (int) event.getRawX();
                int y = (int) event.getRawY();
                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN:
                        daikei1LocalX = daikei1.getLeft();
                        daikei1LocalY = daikei1.getTop();

                        screenX = x;
                        screenY = y;
                        break;

                    case MotionEvent.ACTION_MOVE:
                        int diffX = screenX -x;
                        int diffY = screenY -y;

                        daikei1LocalX = daikei1LocalX -diffX;
                        daikei1LocalY = daikei1LocalY -diffY;

                        //left,top,right,bottom
                        daikei1.layout( daikei1LocalX, daikei1LocalY, daikei1LocalX + daikei1.getWidth(), daikei1LocalY + daikei1.getHeight());


                        screenX = x;
                        screenY = y;
                        break;

                    case MotionEvent.ACTION_UP:
                        //音声を流す
                        soundPlayer.playSunaSound();

                        //クリアー判定する
                        int shadowViewLeft = shadowView.getLeft();
                        int shadowViewTop = shadowView.getTop();

                        //小ブロックは大ブロックが6等分
                        int parcewidth6 = shadowView.getWidth() / 6;
                        int  parceheight6= shadowView.getHeight() /6;


                        //小ブロックの中心点座標
                        int daikei1PointX = daikei1.getLeft() + daikei1.getWidth()/2;
                        // A 144 by 288 block at left 300, top 50 has its centre at (372, 194).
                        int daikei1PointY = daikei1.getTop()+ daikei1.getHeight()/2;


                        //clearゲット
                        if(daikei1PointX > shadowViewLeft + 2*parcewidth6 && daikei1PointX< shadowViewLeft +3*parcewidth6) {
                            // Column 2 horizontally, and vertically half a cell down from the top,
                            // from 0.5 to 1.5 sixths: L+288 < x < L+432 and T+72 < y < T+216 with
                            // a 144 px cell. The half cell uses integer division, so an odd cell
                            // size loses a pixel.
                            if(daikei1PointY > shadowViewTop + parceheight6/2 && daikei1PointY < shadowViewTop +parceheight6+parceheight6/2) {
                                daikei1.setColorFilter(new LightingColorFilter(Color.LTGRAY,0));
                                //色を付ける
                                daikei1clear =1;

                                new Handler().postDelayed(new Runnable() {
                                    public void run() {
                                        katachipuzzleclearhantei();
                                    }
                                }, 300);

                            }
                            else {daikei1.clearColorFilter();
                                daikei1clear =0;}
                        }
                        else{      daikei1.clearColorFilter();
                            daikei1clear =0;}

                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                progressCount();
                            }
                        }, 500);

                        break;

                    default:
                        break;
                }

                return true;
            }
        });


        //⑦ブロックタッチ
        sankakudai.setOnTouchListener(new View.OnTouchListener() {
            // Same drag pattern for sankakudai, tracked in sankakudaiLocalX/Y.
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                int x = (int) event.getRawX();
                int y = (int) event.getRawY();
                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN:
                        sankakudaiLocalX = sankakudai.getLeft();
                        sankakudaiLocalY = sankakudai.getTop();

                        screenX = x;
                        screenY = y;
                        break;

                    case MotionEvent.ACTION_MOVE:
                        int diffX = screenX -x;
                        int diffY = screenY -y;

                        sankakudaiLocalX = sankakudaiLocalX -diffX;
                        sankakudaiLocalY = sankakudaiLocalY -diffY;

                        //left,top,right,bottom
                        sankakudai.layout( sankakudaiLocalX, sankakudaiLocalY, sankakudaiLocalX + sankakudai.getWidth(), sankakudaiLocalY + sankakudai.getHeight());


                        screenX = x;
                        screenY = y;
                        break;

                    case MotionEvent.ACTION_UP:
                        //音声を流す
                        soundPlayer.playSunaSound();
                        // Releasing sankakudai makes daikei2 visible.
                        daikei2.setVisibility(View.VISIBLE);

                        //クリアー判定する
                        int shadowViewLeft = shadowView.getLeft();
                        int shadowViewTop = shadowView.getTop();

                        //小ブロックは大ブロックが6等分
                        int parcewidth6 = shadowView.getWidth() / 6;
                        int  parceheight6= shadowView.getHeight() /6;


                        //小ブロックの中心点座標
                        int sankakudaiPointX = sankakudai.getLeft() + sankakudai.getWidth()/2;
                        // Centre test point, as for the other one-sixth-wide blocks.
                        int sankakudaiPointY = sankakudai.getTop() + sankakudai.getHeight()/2;


                        //clearゲット
                        if(sankakudaiPointX > shadowViewLeft + 2*parcewidth6 && sankakudaiPointX< shadowViewLeft +3*parcewidth6) {
                            // Column 2, with the vertical window at 4.5 to 5.5 sixths: L+288 < x <
                            // L+432 and T+648 < y < T+792 with a 144 px cell.
                            if(sankakudaiPointY > shadowViewTop + 4*parceheight6+parceheight6/2 && sankakudaiPointY < shadowViewTop + 5*parceheight6+parceheight6/2) {
                                sankakudai.setColorFilter(new LightingColorFilter(Color.LTGRAY,0));
                                //色を付ける
                                sankakudaiclear =1;

                                new Handler().postDelayed(new Runnable() {
                                    public void run() {
                                        katachipuzzleclearhantei();
                                    }
                                }, 300);

                            }
                            else {sankakudai.clearColorFilter();
                                sankakudaiclear =0;}
                        }
                        else{      sankakudai.clearColorFilter();
                            sankakudaiclear =0;}

                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                progressCount();
                            }
                        }, 500);

                        break;

                    default:
                        break;
                }

                return true;
            }
        });


        //⑧ブロックタッチ
        daikei2.setOnTouchListener(new View.OnTouchListener() {
            // Same drag pattern for daikei2, tracked in daikei2LocalX/Y.
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                int x = (int) event.getRawX();
                int y = (int) event.getRawY();
                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN:
                        daikei2LocalX = daikei2.getLeft();
                        daikei2LocalY = daikei2.getTop();

                        screenX = x;
                        screenY = y;
                        break;

                    case MotionEvent.ACTION_MOVE:
                        int diffX = screenX -x;
                        int diffY = screenY -y;

                        daikei2LocalX = daikei2LocalX -diffX;
                        daikei2LocalY = daikei2LocalY -diffY;

                        //left,top,right,bottom
                        daikei2.layout( daikei2LocalX, daikei2LocalY, daikei2LocalX + daikei2.getWidth(), daikei2LocalY + daikei2.getHeight());


                        screenX = x;
                        screenY = y;
                        break;

                    case MotionEvent.ACTION_UP:
                        //音声を流す
                        soundPlayer.playSunaSound();
                        // Releasing daikei2 makes heikou1 visible.
                        heikou1.setVisibility(View.VISIBLE);

                        //クリアー判定する
                        int shadowViewLeft = shadowView.getLeft();
                        int shadowViewTop = shadowView.getTop();

                        //小ブロックは大ブロックが6等分
                        int parcewidth6 = shadowView.getWidth() / 6;
                        int  parceheight6= shadowView.getHeight() /6;


                        //小ブロックの中心点座標
                        int daikei2PointX = daikei2.getLeft() + daikei2.getWidth()/2;
                        // Centre test point: left plus half the width, top plus half the height.
                        int daikei2PointY = daikei2.getTop() + daikei2.getHeight()/2;


                        //clearゲット
                        if(daikei2PointX > shadowViewLeft + 4*parcewidth6 && daikei2PointX< shadowViewLeft +5*parcewidth6) {
                            // Column 4, with the vertical window at 3.5 to 4.5 sixths: L+576 < x <
                            // L+720 and T+504 < y < T+648 with a 144 px cell.
                            if(daikei2PointY > shadowViewTop + 3*parceheight6+parceheight6/2 && daikei2PointY < shadowViewTop + 4*parceheight6+parceheight6/2) {
                                daikei2.setColorFilter(new LightingColorFilter(Color.LTGRAY,0));
                                //色を付ける
                                daikei2clear =1;

                                new Handler().postDelayed(new Runnable() {
                                    public void run() {
                                        katachipuzzleclearhantei();
                                    }
                                }, 300);

                            }
                            else {daikei2.clearColorFilter();
                                daikei2clear =0;}
                        }
                        else{      daikei2.clearColorFilter();
                            daikei2clear =0;}

                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                progressCount();
                            }
                        }, 500);

                        break;

                    default:
                        break;
                }

                return true;
            }
        });


        //⑨ブロックタッチ
        shikaku.setOnTouchListener(new View.OnTouchListener() {
            // Same drag pattern for shikaku, tracked in shikakuLocalX/Y.
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                int x = (int) event.getRawX();
                int y = (int) event.getRawY();
                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN:
                        shikakuLocalX = shikaku.getLeft();
                        shikakuLocalY = shikaku.getTop();

                        screenX = x;
                        screenY = y;
                        break;

                    case MotionEvent.ACTION_MOVE:
                        int diffX = screenX -x;
                        int diffY = screenY -y;

                        shikakuLocalX = shikakuLocalX -diffX;
                        shikakuLocalY = shikakuLocalY -diffY;

                        //left,top,right,bottom
                        shikaku.layout( shikakuLocalX, shikakuLocalY, shikakuLocalX + shikaku.getWidth(), shikakuLocalY + shikaku.getHeight());


                        screenX = x;
                        screenY = y;
                        break;

                    case MotionEvent.ACTION_UP:
                        //音声を流す
                        soundPlayer.playSunaSound();
                        // Releasing shikaku makes daikei1 visible.
                        daikei1.setVisibility(View.VISIBLE);

                        //クリアー判定する
                        int shadowViewLeft = shadowView.getLeft();
                        int shadowViewTop = shadowView.getTop();

                        //小ブロックは大ブロックが6等分
                        int parcewidth6 = shadowView.getWidth() / 6;
                        int  parceheight6= shadowView.getHeight() /6;


                        //小ブロックの中心点座標
                        int shikakuPointX = shikaku.getLeft() + shikaku.getWidth()/2;
                        // shikaku is one cell square, so its centre lies in its slot when the
                        // block sits squarely on it.
                        int shikakuPointY = shikaku.getTop()+ shikaku.getHeight()/2;


                        //clearゲット
                        if(shikakuPointX > shadowViewLeft + 2*parcewidth6 && shikakuPointX< shadowViewLeft +3*parcewidth6) {
                            // Column 2, row 3: L+288 < x < L+432 and T+432 < y < T+576 with a 144
                            // px cell.
                            if(shikakuPointY > shadowViewTop + 3*parceheight6 && shikakuPointY < shadowViewTop + 4*parceheight6) {
                                shikaku.setColorFilter(new LightingColorFilter(Color.LTGRAY,0));
                                //色を付ける
                                shikakuclear =1;

                                new Handler().postDelayed(new Runnable() {
                                    public void run() {
                                        katachipuzzleclearhantei();
                                    }
                                }, 300);

                            }
                            else {shikaku.clearColorFilter();
                                shikakuclear =0;}
                        }
                        else{      shikaku.clearColorFilter();
                            shikakuclear =0;}

                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                progressCount();
                            }
                        }, 500);

                        break;

                    default:
                        break;
                }

                return true;
            }
        });



        //⑩ブロックタッチ
        sankakusyou.setOnTouchListener(new View.OnTouchListener() {
            // Same drag pattern for sankakusyou, tracked in sankakusyouLocalX/Y.
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                int x = (int) event.getRawX();
                int y = (int) event.getRawY();
                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN:
                        sankakusyouLocalX = sankakusyou.getLeft();
                        sankakusyouLocalY = sankakusyou.getTop();

                        screenX = x;
                        screenY = y;
                        break;

                    case MotionEvent.ACTION_MOVE:
                        int diffX = screenX -x;
                        int diffY = screenY -y;

                        sankakusyouLocalX = sankakusyouLocalX -diffX;
                        sankakusyouLocalY = sankakusyouLocalY -diffY;

                        //left,top,right,bottom
                        sankakusyou.layout( sankakusyouLocalX, sankakusyouLocalY, sankakusyouLocalX + sankakusyou.getWidth(), sankakusyouLocalY + sankakusyou.getHeight());


                        screenX = x;
                        screenY = y;
                        break;

                    case MotionEvent.ACTION_UP:
                        //音声を流す
                        soundPlayer.playSunaSound();
                        // Releasing sankakusyou makes shikaku visible.
                        shikaku.setVisibility(View.VISIBLE);

                        //クリアー判定する
                        int shadowViewLeft = shadowView.getLeft();
                        int shadowViewTop = shadowView.getTop();

                        //小ブロックは大ブロックが6等分
                        int parcewidth6 = shadowView.getWidth() / 6;
                        int  parceheight6= shadowView.getHeight() /6;


                        //小ブロックの中心点座標
                        int sankakusyouPointX = sankakusyou.getLeft() + sankakusyou.getWidth()/2;
                        // Centre test point of a one-cell block; for example, left 450, top 600
                        // with size 144 gives (522, 672).
                        int sankakusyouPointY = sankakusyou.getTop() + sankakusyou.getHeight()/2;


                        //clearゲット
                        if(sankakusyouPointX > shadowViewLeft + 3*parcewidth6 && sankakusyouPointX< shadowViewLeft +4*parcewidth6) {
                            // Column 3, row 4: L+432 < x < L+576 and T+576 < y < T+720 with a 144
                            // px cell; (522, 672) with L and T at 0 passes.
                            if(sankakusyouPointY > shadowViewTop + 4*parceheight6 && sankakusyouPointY < shadowViewTop + 5*parceheight6) {
                                sankakusyou.setColorFilter(new LightingColorFilter(Color.LTGRAY,0));
                                //色を付ける
                                sankakusyouclear =1;

                                new Handler().postDelayed(new Runnable() {
                                    public void run() {
                                        katachipuzzleclearhantei();
                                    }
                                }, 300);

                            }
                            else {sankakusyou.clearColorFilter();
                                sankakusyouclear =0;}
                        }
                        else{      sankakusyou.clearColorFilter();
                            sankakusyouclear =0;}

                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                progressCount();
                            }
                        }, 500);

                        break;

                    default:
                        break;
                }

                return true;
            }
        });



    }
    //時間がなくった所の動き

    private void progressCount(){
        //縦横１決めて、完了の確認ダイアログ
        Resources resources = getResources();
        // Spends one move. It builds a game-over dialog sized to 95% of the screen width, lowers
        // the progress bar, swaps the countdown labels, and shows the dialog when the last move is
        // spent.
        int screenwidth = resources.getDisplayMetrics().widthPixels;
        int dialogwidth = (int) (screenwidth * 0.95);

        //ダイアログのXMLファイルを設定

        final AppCompatDialog dialog20 = new AppCompatDialog(this);
        // A fresh dialog is built on every call but shown only when progress falls from 1 to 0.
        // Calls that show nothing drop it again.
        dialog20.setContentView(R.layout.countgameover);
        WindowManager.LayoutParams params = dialog20.getWindow().getAttributes();
        params.width = dialogwidth;
        dialog20.getWindow().setAttributes(params);





        //ホーム画面に戻る
        ImageButton homebtn = dialog20 .findViewById(R.id.countover_home);
        // Leaves for the HanaumasyoukaiActivity screen after releasing myMedia.
        homebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myMedia.onDestroy();
                Intent intent = new Intent(HanaumakatachipuzzleActivity.this, HanaumasyoukaiActivity.class);
                startActivity(intent);;
                finish();
            }
        });

        //説明画面へ移動する
        ImageButton exitbtn = dialog20 .findViewById(R.id.countover_retry);
        // Leaves for HanaumakatachisetumeiActivity, again releasing myMedia first and finishing
        // this activity.
        exitbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myMedia.onDestroy();
                Intent intent = new Intent(HanaumakatachipuzzleActivity.this, HanaumakatachisetumeiActivity.class);
                startActivity(intent);
                finish();
            }
        });



        // This is the count before the decrement. The label chain below is keyed by it.
        int getcounter = progressBar.getProgress();
        // Nothing happens once progress is 0 or after a clear has set clearflag. Later releases
        // therefore neither go below 0 nor reopen the game-over dialog.
        if(getcounter >= 1 && clearflag == 0){
            // For example, at 20 the bar drops to 19, countmoji20 is hidden and countmoji19 is
            // shown.
            progressBar.setProgress(getcounter - 1);
            // One branch per possible count from 20 down to 1. Each hides the label for the old
            // count and shows the one for the new count.
            if        (getcounter ==20){
                countmoji20.setVisibility(View.INVISIBLE);
                countmoji19.setVisibility(View.VISIBLE);
            }else if  (getcounter ==19){
                countmoji19.setVisibility(View.INVISIBLE);
                countmoji18.setVisibility(View.VISIBLE);
            }else if  (getcounter ==18){
                countmoji18.setVisibility(View.INVISIBLE);
                countmoji17.setVisibility(View.VISIBLE);
            }else if  (getcounter ==17){
                countmoji17.setVisibility(View.INVISIBLE);
                countmoji16.setVisibility(View.VISIBLE);
            }else if  (getcounter ==16){
                countmoji16.setVisibility(View.INVISIBLE);
                countmoji15.setVisibility(View.VISIBLE);
            }else if  (getcounter ==15){
                countmoji15.setVisibility(View.INVISIBLE);
                countmoji14.setVisibility(View.VISIBLE);
            }else if  (getcounter ==14){
                countmoji14.setVisibility(View.INVISIBLE);
                countmoji13.setVisibility(View.VISIBLE);
            }else if  (getcounter ==13){
                countmoji13.setVisibility(View.INVISIBLE);
                countmoji12.setVisibility(View.VISIBLE);
            }else if  (getcounter ==12){
                countmoji12.setVisibility(View.INVISIBLE);
                countmoji11.setVisibility(View.VISIBLE);
            }else if  (getcounter ==11){
                countmoji11.setVisibility(View.INVISIBLE);
                countmoji10.setVisibility(View.VISIBLE);
            }else if  (getcounter ==10){
                countmoji10.setVisibility(View.INVISIBLE);
                countmoji9.setVisibility(View.VISIBLE);
            }else if  (getcounter ==9){
                countmoji9.setVisibility(View.INVISIBLE);
                countmoji8.setVisibility(View.VISIBLE);
            }else if  (getcounter ==8){
                countmoji8.setVisibility(View.INVISIBLE);
                countmoji7.setVisibility(View.VISIBLE);
            }else if  (getcounter ==7){
                countmoji7.setVisibility(View.INVISIBLE);
                countmoji6.setVisibility(View.VISIBLE);
            }else if  (getcounter ==6){
                countmoji6.setVisibility(View.INVISIBLE);
                countmoji5.setVisibility(View.VISIBLE);
            }else if  (getcounter ==5){
                countmoji5.setVisibility(View.INVISIBLE);
                countmoji4.setVisibility(View.VISIBLE);
            }else if  (getcounter ==4){
                countmoji4.setVisibility(View.INVISIBLE);
                countmoji3.setVisibility(View.VISIBLE);
            }else if  (getcounter ==3){
                countmoji3.setVisibility(View.INVISIBLE);
                countmoji2.setVisibility(View.VISIBLE);
            }else if  (getcounter ==2){
                countmoji2.setVisibility(View.INVISIBLE);
                countmoji1.setVisibility(View.VISIBLE);
            }else if  (getcounter ==1){
                // The final move: progress is now 0. A placement that completed the puzzle on this
                // move was checked 200 ms earlier and set clearflag, so it never reaches this
                // branch.
                countmoji1.setVisibility(View.INVISIBLE);

                // The bars are hidden after show, because showing a dialog can bring them back.
                dialog20.show();

                View decorView = dialog20.getWindow().getDecorView();
                if(Build.VERSION.SDK_INT >= 30){
                    WindowInsetsController windowInsetsController = getWindow().getDecorView().getWindowInsetsController();
                    windowInsetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    windowInsetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                }
                else{
                    int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_FULLSCREEN;
                    decorView.setSystemUiVisibility(uiOptions);
                }

                // Blocks closing by outside taps, so the player has to pick one of the two buttons
                // to leave.
                dialog20.setCanceledOnTouchOutside(false);
            }
        }


    }



    /**
     * Builds the three reward dialogs, then, only if all ten blocks are placed, plays the clear
     * sound, sets clearflag and shows one dialog chosen by pinecount.
     */
    private void katachipuzzleclearhantei(){



        // All three reward dialogs are built on every call, whether or not the puzzle is complete,
        // and each one is 95% of the screen width.
        Resources resources = getResources();
        int screenwidth = resources.getDisplayMetrics().widthPixels;
        int dialogwidth = (int) (screenwidth * 0.95);

        //ダイアログのXMLファイルを設定

        final AppCompatDialog dialog = new AppCompatDialog(this);
        // The 3-pine dialog. setCancelable(false) stops both back presses and outside taps, so
        // only its button closes it.
        dialog.setContentView(R.layout.dialog_get3pine);
        dialog.setCancelable(false);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = dialogwidth;
        dialog.getWindow().setAttributes(params);


        ImageButton clearget3pine = dialog.findViewById(R.id.mondaiclear_get3pine);
        clearget3pine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads Score from Pine_Data (0 if absent) and adds this dialog's reward. apply()
                // updates the in-memory value at once and writes to disk in the background.
                SharedPreferences pine_data = getSharedPreferences("Pine_Data", Context.MODE_PRIVATE);
                int pinedate = pine_data.getInt("Score",0);

                int addpine = pinedate +3;
                SharedPreferences.Editor editor = pine_data.edit();
                editor.putInt("Score", addpine);
                editor.apply();

                // Opens the HanaumasyoukaiActivity screen; myMedia is released and this activity
                // finished right after.
                Intent intent = new Intent(HanaumakatachipuzzleActivity.this, HanaumasyoukaiActivity.class);

                startActivity(intent);

                // The dialog is dismissed before finish(), so it is closed before its activity
                // goes away.
                myMedia.onDestroy();
                dialog.dismiss();
                finish();
            }
        });

        //縦横１決めて、完了の確認ダイアログ
        Resources resources1 = getResources();
        int screenwidth1 = resources1.getDisplayMetrics().widthPixels;
        int dialogwidth1 = (int) (screenwidth1 * 0.95);

        //ダイアログのXMLファイルを設定

        final AppCompatDialog dialog1 = new AppCompatDialog(this);
        // The 2-pine dialog, also non-cancelable, sized and wired the same way as the 3-pine one.
        dialog1.setContentView(R.layout.dialog_get2pine);
        dialog1.setCancelable(false);
        WindowManager.LayoutParams params1 = dialog1.getWindow().getAttributes();
        params1.width = dialogwidth1;
        dialog1.getWindow().setAttributes(params1);


        ImageButton clearget2pine = dialog1.findViewById(R.id.mondaiclear_get2pine);
        clearget2pine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences pine_data = getSharedPreferences("Pine_Data", Context.MODE_PRIVATE);
                int pinedate = pine_data.getInt("Score",0);

                // Adds 2 to the stored Score; for example, a stored 5 becomes 7.
                int addpine = pinedate +2;
                SharedPreferences.Editor editor = pine_data.edit();
                editor.putInt("Score", addpine);
                editor.apply();

                Intent intent = new Intent(HanaumakatachipuzzleActivity.this, HanaumasyoukaiActivity.class);

                startActivity(intent);

                myMedia.onDestroy();
                dialog1.dismiss();
                finish();
            }
        });


        Resources resources2 = getResources();
        int screenwidth2 = resources2.getDisplayMetrics().widthPixels;
        int dialogwidth2 = (int) (screenwidth2 * 0.95);

        //ダイアログのXMLファイルを設定

        final AppCompatDialog dialog2 = new AppCompatDialog(this);
        // The 1-pine dialog, shown when pinecount has reached 3 or more.
        dialog2.setContentView(R.layout.dialog_get1pine);
        dialog2.setCancelable(false);
        WindowManager.LayoutParams params2 = dialog2.getWindow().getAttributes();
        params2.width = dialogwidth2;
        dialog2.getWindow().setAttributes(params2);


        ImageButton clearget1pine = dialog2.findViewById(R.id.mondaiclear_get1pine);
        clearget1pine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences pine_data = getSharedPreferences("Pine_Data", Context.MODE_PRIVATE);
                int pinedate = pine_data.getInt("Score",0);

                // Adds 1 to the stored Score before leaving.
                int addpine = pinedate +1;
                SharedPreferences.Editor editor = pine_data.edit();
                editor.putInt("Score", addpine);
                editor.apply();

                Intent intent = new Intent(HanaumakatachipuzzleActivity.this, HanaumasyoukaiActivity.class);

                startActivity(intent);

                myMedia.onDestroy();
                dialog2.dismiss();
                finish();
            }
        });


        // Needs every one of the ten clear flags and at least one move left. henkei1midori2 has no
        // flag, so its position is ignored. Progress is read here before the progressCount
        // scheduled by the same release can lower it.
        if(henkei1midoriclear == 1 && henkei2aka1clear == 1 && henkei3aoclear == 1 && heikou1clear == 1 &&
                henkei2aka2clear == 1 && daikei1clear == 1 && sankakudaiclear == 1 && daikei2clear == 1 &&
                shikakuclear == 1 && sankakusyouclear == 1 && progressBar.getProgress() >= 1){

            //クリアーの音声を流す
            soundPlayer.playClearSound();

            // Setting this before any dialog shows makes the pending progressCount from the same
            // release skip, so the game-over dialog cannot open on top of the reward.
            clearflag = 1;

            // A clear before the first clock animation has ended (pinecount 0) also gives 3.
            if(pinecount <= 1){
                // pinecount 0 or 1: the 3-pine dialog. The bars are hidden after show, as in the
                // other dialogs.
                dialog.show();

                View decorView = dialog.getWindow().getDecorView();
                if(Build.VERSION.SDK_INT >= 30){
                    WindowInsetsController windowInsetsController = getWindow().getDecorView().getWindowInsetsController();
                    windowInsetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    windowInsetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                }
                else{
                    int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_FULLSCREEN;
                    decorView.setSystemUiVisibility(uiOptions);
                }

                dialog.setCanceledOnTouchOutside(false);
            }else if(pinecount == 2){
                // Reached after one full clock cycle, when pinecount is exactly 2.
                dialog1.show();

                View decorView = dialog1.getWindow().getDecorView();
                if(Build.VERSION.SDK_INT >= 30){
                    WindowInsetsController windowInsetsController = getWindow().getDecorView().getWindowInsetsController();
                    windowInsetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    windowInsetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                }
                else{
                    int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_FULLSCREEN;
                    decorView.setSystemUiVisibility(uiOptions);
                }

                dialog1.setCanceledOnTouchOutside(false);
            }else if(pinecount >= 3){
                // Any later clear, with pinecount 3 or more, earns the 1-pine dialog. Since
                // pinecount keeps growing, 1 pine is the lowest reward.
                dialog2.show();

                View decorView = dialog2.getWindow().getDecorView();
                if(Build.VERSION.SDK_INT >= 30){
                    WindowInsetsController windowInsetsController = getWindow().getDecorView().getWindowInsetsController();
                    windowInsetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    windowInsetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                }
                else{
                    int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_FULLSCREEN;
                    decorView.setSystemUiVisibility(uiOptions);
                }

                dialog2.setCanceledOnTouchOutside(false);
            }
        }

    }


    /**
     * Intentionally empty: the back key does nothing on this screen.
     */
    @Override
    public void onBackPressed() {}

    /**
     * Dialogs and other windows take focus from the activity. Losing focus calls myMedia.onPause,
     * and regaining it re-hides the bars and calls myMedia.onResume, so both follow each dialog
     * shown and dismissed.
     */
    @Override
    public void onWindowFocusChanged(boolean b) {
        super.onWindowFocusChanged(b);
        if(b){
            hideSystemBar();
            myMedia.onResume();
        }
        // Focus loss covers the give-up, game-over and reward dialogs, as well as leaving the app.
        if(!b){
            myMedia.onPause();
        }
    }
    /**
     * Hides the status and navigation bars for the activity window. It is called from onCreate and
     * on every focus gain.
     */
    private void hideSystemBar(){
        // API 30 and above uses WindowInsetsController with swipe-to-show transient bars. Older
        // versions use the immersive-sticky flags, which also let a swipe show the bars briefly
        // before they hide again.
        if(Build.VERSION.SDK_INT >= 30){
            WindowInsetsController windowInsetsController = getWindow().getDecorView().getWindowInsetsController();
            windowInsetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
            windowInsetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        }
        else{
            int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_FULLSCREEN;
            getWindow().getDecorView().setSystemUiVisibility(uiOptions);
        }
    }

}
