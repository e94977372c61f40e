/*
 * Runs a drag-and-drop shape puzzle in which nine image pieces are sized from the screen height
 * and moved freely by touch. Eight of them are tested, on release, against one cell of a square
 * silhouette split into a six-by-six grid. Every release schedules progressCount after 500 ms,
 * which spends one of 18 moves and shows a game-over dialog when the last move is spent. A correct
 * drop also schedules katachipuzzleclearhantei after 300 ms, so a finished puzzle is judged and
 * sets clearflag before that move is counted. The win pays 3, 2 or 1 pines into a stored score,
 * depending on pinecount, which two chained rotation animations raise while a wave image grows and
 * shrinks behind the board.
 */
package com.lanvanor.brain_training_puzzle_game_hawaii;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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

public class KairuakatachipuzzleActivity extends AppCompatActivity{

    /**
     * Last raw pointer position, shared by all nine drag listeners. Each ACTION_DOWN resets it and
     * each ACTION_MOVE measures its step from it, so only one drag at a time can be tracked
     * correctly.
     */
    private int screenX;
    private int screenY;

    /**
     * Per-piece top-left corner during a drag, in parent coordinates. ACTION_DOWN seeds it from
     * getLeft/getTop, each ACTION_MOVE shifts it by the finger's step, and it feeds layout(). It
     * only means something between a down and the next up.
     */
    private int henkei1midori1LocalX;
    private int henkei1midori1LocalY;
    private int henkei1midori2LocalX;
    private int henkei1midori2LocalY;
    private int henkei2akaLocalX;
    private int henkei2akaLocalY;
    private int henkei3aoLocalX;
    private int henkei3aoLocalY;
    private int heikou1LocalX;
    private int heikou1LocalY;
    private int sankakudaiLocalX;
    private int sankakudaiLocalY;
    private int daikeiLocalX;
    private int daikeiLocalY;
    private int shikakuLocalX;
    private int shikakuLocalY;
    private int sankakusyouLocalX;
    private int sankakusyouLocalY;

    /**
     * Placement flags, 1 when the piece's latest release landed in its target cell and 0
     * otherwise. A miss sets the flag back to 0, so dragging a placed piece away undoes it.
     * katachipuzzleclearhantei needs all eight at 1, and henkei1midori2 has no flag.
     */
    private int henkei1midoriclear=0;
    private int henkei2akaclear=0;
    private int henkei3aoclear=0;
    private int heikou1clear=0;
    private int sankakudaiclear=0;
    private int daikeiclear=0;
    private int shikakuclear=0;
    private int sankakusyouclear=0;

    /**
     * Becomes 1 once a win is judged, after which progressCount stops spending moves. Nothing in
     * this class sets it back to 0.
     */
    private int clearflag=0;
    /**
     * Raised by one each time either rotation animation ends. It is read at win time to choose the
     * reward dialog.
     */
    private int pinecount=0;

    /**
     * Loaded from preferences in onCreate.
     */
    private int chipok;

    private ImageButton menubtn;
    /**
     * shadowView is the silhouette whose left, top and size every hit test measures against.
     */
    private ImageView sankakudai,daikei,shikaku,sankakusyou,henkei1midori1,henkei1midori2,henkei2aka,henkei3ao,heikou1,shadowView;

    /**
     * One label per remaining move. progressCount hides the label for the current count and shows
     * the one below it.
     */
    private TextView countmoji18,countmoji17,countmoji16,countmoji15,countmoji14,countmoji13,countmoji12,countmoji11,countmoji10,countmoji9,
            countmoji8,countmoji7,countmoji6,countmoji5,countmoji4,countmoji3,countmoji2,countmoji1;
    /**
     * Holds the remaining moves; its value is the real move counter, and the labels only mirror
     * it.
     */
    private ProgressBar progressBar;
    /**
     * Plays the wave sound. It is paused and resumed with window focus and destroyed before any
     * button leaves the screen.
     */
    MyMedia2 myMedia = new MyMedia2();
    private SoundPlayer soundPlayer;

    /**
     * Background wave image, scaled and shifted by the animeUp and animeDown sets.
     */
    private ImageView nami;


    /**
     * Sets up the whole round. It binds views, sets the move budget, starts the music, builds the
     * menu dialog, sizes and places the pieces, starts the wave and rotation loop, and attaches
     * one drag listener per piece.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kairuakatachipuzzle);
        // Hides the system bars right away; onWindowFocusChanged repeats this each time focus
        // returns.
        hideSystemBar();

        // The pieces and the silhouette are bound before any layout params are set below, since
        // those calls need the views.
        shadowView = findViewById(R.id.kairuahatshadow);
        //ImageViewを取得し、ドラッグイベントを設定
        henkei1midori1 = findViewById(R.id.kairuamidori);
        // This piece (kairua_amari) is the one whose release handler has no target check, matching
        // the Snackbar note that one block is left over.
        henkei1midori2 = findViewById(R.id.kairua_amari);
        henkei2aka = findViewById(R.id.kairuaaka);
        henkei3ao = findViewById(R.id.kairuaao);
        daikei = findViewById(R.id.kairuadaikei);
        sankakudai = findViewById(R.id.kairuasankakudai);
        heikou1 = findViewById(R.id.kairuaheikou);
        shikaku = findViewById(R.id.kairuashikaku);
        sankakusyou = findViewById(R.id.kairuachibisankkau);
        nami = findViewById(R.id.movenami);


        // Labels for counts 18 down to 1; progressCount walks through them in order.
        countmoji18 = findViewById(R.id.waikikikatachicount18);
        countmoji17 = findViewById(R.id.waikikikatachicount17);
        countmoji16 = findViewById(R.id.waikikikatachicount16);
        countmoji15 = findViewById(R.id.waikikikatachicount15);
        countmoji14 = findViewById(R.id.waikikikatachicount14);
        countmoji13 = findViewById(R.id.waikikikatachicount13);
        countmoji12 = findViewById(R.id.waikikikatachicount12);
        countmoji11 = findViewById(R.id.waikikikatachicount11);
        countmoji10 = findViewById(R.id.waikikikatachicount10);
        countmoji9 = findViewById(R.id.waikikikatachicount9);
        countmoji8 = findViewById(R.id.waikikikatachicount8);
        countmoji7 = findViewById(R.id.waikikikatachicount7);
        countmoji6 = findViewById(R.id.waikikikatachicount6);
        countmoji5 = findViewById(R.id.waikikikatachicount5);
        countmoji4 = findViewById(R.id.waikikikatachicount4);
        countmoji3 = findViewById(R.id.waikikikatachicount3);
        countmoji2 = findViewById(R.id.waikikikatachicount2);
        countmoji1 = findViewById(R.id.waikikikatachicount1);

        progressBar = findViewById(R.id.kairua_progressBar1);
        // Gives the round 18 moves. setProgress(18) is accepted because the bar's max is still
        // above 18 at that point, then setMax(18) makes the bar read full.
        progressBar.setProgress(18);
        progressBar.setMax(18);

        // Starts the wave sound through MyMedia2 with this activity as context.
        myMedia.onCreate(this, R.raw.waikikiwavesound);
        soundPlayer = new SoundPlayer(this);


        // Reads the int stored under chipdate, or 0 when nothing is stored.
        chipok = getSharedPreferences("chip_date", Context.MODE_PRIVATE) .getInt("chipdate", 0);

        //メニューボタン
        int dialogWidth = (int) (this.getResources().getDisplayMetrics().widthPixels * 0.95); // 画面の幅の95%

        // The menu dialog is built once and reused on every tap, unlike progressCount and
        // katachipuzzleclearhantei, which build fresh dialogs on each call.
        AppCompatDialog giveUpDialog = new AppCompatDialog(this);//giveUpdialogをポップして
        giveUpDialog.setContentView(R.layout.giveupkakunin);

        // The width has to be set on the dialog window's attributes; the layout resource alone
        // does not widen the window.
        WindowManager.LayoutParams params = giveUpDialog.getWindow().getAttributes();
        params.width = dialogWidth;//widthpixelの95%が横幅になる
        giveUpDialog.getWindow().setAttributes(params);

        // The menu button opens the give-up dialog; it does not spend a move, because only piece
        // releases call progressCount.
        menubtn = findViewById(R.id.kairuakatachi_menu);
        menubtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is shown before its decor view is read. On API 30 and above the bars
                // are hidden on the activity window; below that the legacy immersive flags go on
                // the dialog's own decor view.
                giveUpDialog.show();
                View decorView = giveUpDialog.getWindow().getDecorView();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    WindowInsetsController insets = KairuakatachipuzzleActivity.this.getWindow().getDecorView().getWindowInsetsController();
                    insets.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    insets.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                } else {
                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                }
                // Touches outside no longer close the dialog, so its two buttons are the intended
                // ways out.
                giveUpDialog.setCanceledOnTouchOutside(false);
            }
        });

        // Gives up: releases the music, opens KairuasyoukaiActivity and finishes this screen.
        ImageButton give_home = giveUpDialog.findViewById(R.id.give_home);
        give_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Music is released before leaving, and the activity is finished.
                myMedia.onDestroy();
                Intent intent = new Intent(KairuakatachipuzzleActivity.this,KairuasyoukaiActivity.class);
                startActivity(intent);
                finish();
            }
        });


        // Retry only closes the dialog, so the round carries on with its positions, flags and
        // remaining moves unchanged.
        ImageButton give_retry = giveUpDialog.findViewById(R.id.give_retry);
        give_retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                giveUpDialog.dismiss();//ダイアログを消す
            }
        });
        //メニューボタンの終わり

        //DisplayMetricsインスタンスの取得
        DisplayMetrics metrics = new DisplayMetrics();
        //ディスプレイの表示インスタンスを所得
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        //ディスプレイの表示インスタンスから画面の縦横の長さ取り出してintに代入
        int sw = metrics.widthPixels;
        // Every piece and the silhouette are sized from the height alone, e.g. 1080 px gives a
        // silhouette side of 864 and a grid cell of 144.
        double sh = metrics.heightPixels;

        // The silhouette is a square of side sh*4/5. CENTER_VERTICAL gives no horizontal gravity,
        // so it sits at the start edge. The hit tests split this square into six-by-six cells of
        // side /6.
        shadowView.setLayoutParams(new FrameLayout.LayoutParams((int)(sh*4/5),(int)(sh*4/5),Gravity.CENTER_VERTICAL));

        // Large pieces are a third of the silhouette, i.e. two cells, e.g. 288 px when the side is
        // 864. Gravity.END pins them to the right edge, and the margins are raw pixels, not dp, so
        // the starting spot shifts with screen density.
        henkei1midori1.setLayoutParams(new FrameLayout.LayoutParams((int)((sh*4/5)/3), (int)((sh*4/5)/3),Gravity.END));
        // The cast works because FrameLayout.LayoutParams extends MarginLayoutParams. The margins
        // have to be set after the new params are installed, then reassigned so the change is
        // applied.
        ViewGroup.MarginLayoutParams henkei1midori1layoutParams = (ViewGroup.MarginLayoutParams) henkei1midori1.getLayoutParams();
        henkei1midori1layoutParams.setMargins(0,500,500,0);
        henkei1midori1.setLayoutParams(henkei1midori1layoutParams);

        // The four large pieces all get the same size and margins, so they start stacked on one
        // spot.
        henkei1midori2.setLayoutParams(new FrameLayout.LayoutParams((int)((sh*4/5)/3), (int)((sh*4/5)/3),Gravity.END));
        ViewGroup.MarginLayoutParams henkei1midori2layoutParams = (ViewGroup.MarginLayoutParams) henkei1midori2.getLayoutParams();
        henkei1midori2layoutParams.setMargins(0,500,500,0);
        henkei1midori2.setLayoutParams(henkei1midori2layoutParams);

        henkei2aka.setLayoutParams(new FrameLayout.LayoutParams((int)((sh*4/5)/3),(int)((sh*4/5)/3),Gravity.END));
        ViewGroup.MarginLayoutParams henkei2akalayoutParams = (ViewGroup.MarginLayoutParams) henkei2aka.getLayoutParams();
        henkei2akalayoutParams.setMargins(0,500,500,0);
        henkei2aka.setLayoutParams(henkei2akalayoutParams);

        henkei3ao.setLayoutParams(new FrameLayout.LayoutParams((int)((sh*4/5)/3),(int)((sh*4/5)/3),Gravity.END));
        ViewGroup.MarginLayoutParams henkei3aolayoutParams = (ViewGroup.MarginLayoutParams) henkei3ao.getLayoutParams();
        henkei3aolayoutParams.setMargins(0,500,500,0);
        henkei3ao.setLayoutParams(henkei3aolayoutParams);

        // heikou1 is two cells wide and one tall, sankakudai one wide and two tall, daikei two
        // wide and one tall. All three start 1050 px from the right and 300 px from the top.
        heikou1.setLayoutParams(new FrameLayout.LayoutParams((int)((sh*4/5)/3),(int)((sh*4/5)/6),Gravity.END));
        ViewGroup.MarginLayoutParams heikou1layoutParams = (ViewGroup.MarginLayoutParams) heikou1.getLayoutParams();
        heikou1layoutParams.setMargins(0,300,1050,0);
        heikou1.setLayoutParams(heikou1layoutParams);

        sankakudai.setLayoutParams(new FrameLayout.LayoutParams((int)((sh*4/5)/6),(int)((sh*4/5)/3),Gravity.END));
        ViewGroup.MarginLayoutParams sankakudailayoutParams = (ViewGroup.MarginLayoutParams) sankakudai.getLayoutParams();
        sankakudailayoutParams.setMargins(0,300,1050,0);
        sankakudai.setLayoutParams(sankakudailayoutParams);

        daikei.setLayoutParams(new FrameLayout.LayoutParams((int)((sh*4/5)/3),(int)((sh*4/5)/6),Gravity.END));
        ViewGroup.MarginLayoutParams daikeilayoutParams = (ViewGroup.MarginLayoutParams) daikei.getLayoutParams();
        daikeilayoutParams.setMargins(0,300,1050,0);
        daikei.setLayoutParams(daikeilayoutParams);

        // shikaku and sankakusyou are single cells, e.g. 144 × 144 px, and start 800 px from the
        // top.
        shikaku.setLayoutParams(new FrameLayout.LayoutParams((int)((sh*4/5)/6),(int)((sh*4/5)/6),Gravity.END));
        ViewGroup.MarginLayoutParams shikakulayoutParams = (ViewGroup.MarginLayoutParams) shikaku.getLayoutParams();
        shikakulayoutParams.setMargins(0,800,1050,0);
        shikaku.setLayoutParams(shikakulayoutParams);

        sankakusyou.setLayoutParams(new FrameLayout.LayoutParams((int)((sh*4/5)/6),(int)((sh*4/5)/6),Gravity.END));
        ViewGroup.MarginLayoutParams sankakusyoulayoutParams = (ViewGroup.MarginLayoutParams) sankakusyou.getLayoutParams();
        sankakusyoulayoutParams.setMargins(0,800,1050,0);
        sankakusyou.setLayoutParams(sankakusyoulayoutParams);


        // rotate1 starts at once on kirinsuru1; rotate2 is only loaded here and started by
        // rotate1's end callback.
        ImageView kirinsuru1 = findViewById(R.id.kairuakatachijikan1);
        final Animation rotate1 = AnimationUtils.loadAnimation(this, R.anim.machigaisagshijikan2);
        kirinsuru1.startAnimation(rotate1);

        ImageView kirinsuru2 = findViewById(R.id.kairuakatachijikan2);
        final Animation rotate2 = AnimationUtils.loadAnimation(this, R.anim.machigaisagshijikan2);

        // The screen size sets how far the wave travels: half the height up and half the width
        // left, e.g. 1080 px high gives translationY from 0 to -540.
        int height = getResources().getDisplayMetrics().heightPixels;
        int width = getResources().getDisplayMetrics().widthPixels;
        // Over 30 000 ms the wave doubles in both scales while sliding up and left; the down
        // animators reverse each property over the same time.
        ObjectAnimator up1 = ObjectAnimator.ofFloat(nami, "scaleY", 1.0f, 2.0f);
        up1.setDuration(30000);//そのアニメーションの所要時間を引数mSec単位設定する
        ObjectAnimator up2 = ObjectAnimator.ofFloat(nami, "translationY", 0,-height*1.0f/2);
        up2.setDuration(30000);
        ObjectAnimator up3 = ObjectAnimator.ofFloat(nami, "scaleX", 1.0f, 2.0f);
        up3.setDuration(30000);//そのアニメーションの所要時間を引数mSec単位設定する
        ObjectAnimator up4 = ObjectAnimator.ofFloat(nami, "translationX", 0,-width*1.0f/2);
        up4.setDuration(30000);



        ObjectAnimator down1 = ObjectAnimator.ofFloat(nami, "scaleY", 2.0f, 1.0f);
        down1.setDuration(30000);//そのアニメーションの所要時間を引数mSec単位設定する
        ObjectAnimator down2 = ObjectAnimator.ofFloat(nami, "translationY", -height*1.0f/2,0);
        down2.setDuration(30000);//そのアニメーションの所要時間を引数mSec単位設定する
        ObjectAnimator down3 = ObjectAnimator.ofFloat(nami, "scaleX", 2.0f, 1.0f);
        down3.setDuration(30000);//そのアニメーションの所要時間を引数mSec単位設定する
        ObjectAnimator down4 = ObjectAnimator.ofFloat(nami, "translationX", -width*1.0f/2,0);
        down4.setDuration(30000);//そのアニメーションの所要時間を引数mSec単位設定する

        // playTogether runs the four property animations of each set at once, so scale and travel
        // stay in step.
        AnimatorSet animeUp = new AnimatorSet();
        animeUp.playTogether(up2, up4,up1,up3);
        AnimatorSet animeDown = new AnimatorSet();
        animeDown.playTogether(down2, down4,down1,down3);


        // Forms an endless loop. rotate1 starting plays animeUp; its end adds one to pinecount and
        // starts rotate2. rotate2 starting plays animeDown; its end adds one and restarts rotate1.
        // After one rise and one fall, pinecount is 2.
        rotate1.setAnimationListener(new Animation.AnimationListener(){

            @Override
            public void onAnimationStart(Animation animation){
                animeUp.start();
            }

            @Override
            public void onAnimationEnd(Animation animation){
                pinecount++;
                // A new listener replaces rotate2's previous one on every cycle, so exactly one
                // stays attached.
                rotate2.setAnimationListener(new Animation.AnimationListener(){
                    @Override
                    public void onAnimationStart(Animation animation){
                        animeDown.start();
                    }

                    @Override
                    public void onAnimationEnd(Animation animation){
                        pinecount++;
                        kirinsuru1.startAnimation(rotate1);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }

                });
                kirinsuru2.startAnimation(rotate2);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        // A long Snackbar tells the player that one block will not be used.
        Snackbar.make(findViewById(R.id.kairualayout), "There is one block that will not be used.（１つ余るよ！）", Snackbar.LENGTH_LONG).show();



        // Drag listener for henkei1midori1; the other eight listeners follow the same down, move
        // and up pattern. Returning true consumes the gesture, so the view keeps receiving MOVE
        // and UP.
        henkei1midori1.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View v, MotionEvent event){
                // Raw screen coordinates are used because the view moves under the finger.
                // Coordinates local to the view would shift with it and distort the step.
                int x = (int) event.getRawX();
                int y = (int) event.getRawY();

                switch (event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        // The drag starts from the piece's current frame, which may already be a
                        // dragged position rather than its margin position.
                        henkei1midori1LocalX = henkei1midori1.getLeft();
                        henkei1midori1LocalY = henkei1midori1.getTop();
                        screenX = x;
                        screenY = y;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Step is previous minus current, then subtracted. For a finger moving
                        // from x 100 to 110, differenceX is -10 and the left edge grows by 10.
                        int differenceX = screenX - x;
                        int differenceY = screenY - y;
                        henkei1midori1LocalX -= differenceX;
                        henkei1midori1LocalY -= differenceY;
                        // layout() moves the view's frame directly and leaves its LayoutParams
                        // untouched. Any later layout pass of the parent places the piece back at
                        // its margins.
                        henkei1midori1.layout(
                                henkei1midori1LocalX,
                                henkei1midori1LocalY,
                                henkei1midori1LocalX + henkei1midori1.getWidth(),
                                henkei1midori1LocalY + henkei1midori1.getHeight());
                        // The current point is stored so the next MOVE measures only its own step
                        // and does not pile up the whole drag.
                        screenX = x;
                        screenY = y;
                        break;
                    case MotionEvent.ACTION_UP:
                        // The release sound plays on every drop, whether it hits the target or
                        // not.
                        soundPlayer.playSunaSound();
                        int shadowviewleft = shadowView.getLeft();
                        int shadowviewtop = shadowView.getTop();
                        // One grid cell in pixels; integer division drops any remainder, e.g.
                        // 864/6 = 144.
                        int shadowviewwidth=shadowView.getWidth()/6;
                        int shadowviewheight=shadowView.getHeight()/6;
                        // The reference point is three quarters across and down the piece, i.e.
                        // the centre of its lower-right cell. Example: cell 144, silhouette at
                        // left 0 and top 108, piece of 288 at left 140 and top 420. That gives x =
                        // 428 − 72 = 356 and y = 708 − 72 = 636.
                        int blockWidth=(henkei1midori1.getRight())-(henkei1midori1.getWidth()/4);
                        int blockHeight=(henkei1midori1.getBottom())-(henkei1midori1.getHeight()/4);
                        // The target is column 2, row 3, with strict bounds. In the example, 356
                        // lies in (288, 432) and 636 in (540, 684), so the drop counts. A point
                        // exactly on a grid line misses.
                        if(blockWidth>(shadowviewleft+(shadowviewwidth*2))&&blockWidth<(shadowviewleft+(shadowviewwidth*3))){
                            if(blockHeight>(shadowviewtop+(shadowviewheight*3))&&blockHeight<(shadowviewtop+(shadowviewheight*4))){
                                // LightingColorFilter multiplies each colour channel by 0xCC/0xFF,
                                // about 0.8, so placed pieces look dimmed; clearColorFilter undoes
                                // it.
                                henkei1midori1.setColorFilter(new LightingColorFilter(0xffCCccCC, 0x00000000));
                                henkei1midoriclear=1;
                                // The win check runs at 300 ms, ahead of the 500 ms move count. A
                                // drop that completes the puzzle sets clearflag before
                                // progressCount runs, so even a drop made with one move left still
                                // wins and spends no move.
                                Handler handler = new Handler();
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        katachipuzzleclearhantei();
                                    }
                                }, 300);//下のプログレスバーのメソッドよりも先にやりたい（ミリ秒）
                            }else{
                                // A miss resets the flag, so a piece that was placed and then
                                // dragged off no longer counts.
                                henkei1midori1.clearColorFilter();//元の色に戻す
                                henkei1midoriclear=0;
                            }
                        }else{
                            henkei1midori1.clearColorFilter();
                            henkei1midoriclear=0;
                        }
                        // Every release spends a move, hit or miss. Handler() binds to the calling
                        // thread's looper, the UI thread here. Each posted Runnable runs on its
                        // own, so two quick releases cost two moves.
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                progressCount();
                            }
                        }, 500);
                        break;
                }return true;
            }
        });

        // The spare piece: its release runs no hit test and sets no flag, so it never helps a win,
        // yet it still costs a move.
        henkei1midori2.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View v, MotionEvent event){
                int x = (int) event.getRawX();
                int y = (int) event.getRawY();

                switch (event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        henkei1midori2LocalX = henkei1midori2.getLeft();
                        henkei1midori2LocalY = henkei1midori2.getTop();
                        screenX = x;
                        screenY = y;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        int differenceX = screenX - x;
                        int differenceY = screenY - y;
                        henkei1midori2LocalX -= differenceX;
                        henkei1midori2LocalY -= differenceY;
                        henkei1midori2.layout(
                                henkei1midori2LocalX,
                                henkei1midori2LocalY,
                                henkei1midori2LocalX + henkei1midori2.getWidth(),
                                henkei1midori2LocalY + henkei1midori2.getHeight());
                        screenX = x;
                        screenY = y;
                        break;
                    case MotionEvent.ACTION_UP:
                        soundPlayer.playSunaSound();
                        // Each release sets henkei2aka VISIBLE, whether the spare piece was
                        // dropped anywhere in particular or not.
                        henkei2aka.setVisibility(View.VISIBLE);
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                progressCount();
                            }
                        }, 500);
                        break;
                }return true;
            }
        });

        // Drag listener for henkei2aka. Its release also sets henkei1midori1 VISIBLE, and it is
        // judged with the same three-quarter reference point as henkei1midori1.
        henkei2aka.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View v, MotionEvent event){
                int x = (int) event.getRawX();
                int y = (int) event.getRawY();

                switch (event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        henkei2akaLocalX = henkei2aka.getLeft();
                        henkei2akaLocalY = henkei2aka.getTop();
                        screenX = x;
                        screenY = y;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        int differenceX = screenX - x;
                        int differenceY = screenY - y;
                        henkei2akaLocalX -= differenceX;
                        henkei2akaLocalY -= differenceY;
                        henkei2aka.layout(
                                henkei2akaLocalX,
                                henkei2akaLocalY,
                                henkei2akaLocalX + henkei2aka.getWidth(),
                                henkei2akaLocalY + henkei2aka.getHeight());
                        screenX = x;
                        screenY = y;
                        break;
                    case MotionEvent.ACTION_UP:
                        soundPlayer.playSunaSound();
                        // The reveal happens before the hit test, so it takes place on every
                        // release.
                        henkei1midori1.setVisibility(View.VISIBLE);
                        int shadowviewleft = shadowView.getLeft();
                        int shadowviewtop = shadowView.getTop();
                        int shadowviewwidth=shadowView.getWidth()/6;
                        int shadowviewheight=shadowView.getHeight()/6;
                        int blockWidth=(henkei2aka.getRight())-(henkei2aka.getWidth()/4);
                        int blockHeight=(henkei2aka.getBottom())-(henkei2aka.getHeight()/4);
                        // The target is column 4, row 2. With cells of 144 and the silhouette at
                        // left 0 and top 108, the reference point must lie in (576, 720) by (396,
                        // 540).
                        if(blockWidth>(shadowviewleft+(shadowviewwidth*4))&&blockWidth<(shadowviewleft+(shadowviewwidth*5))){
                            if(blockHeight>(shadowviewtop+(shadowviewheight*2))&&blockHeight<(shadowviewtop+(shadowviewheight*3))){
                                henkei2aka.setColorFilter(new LightingColorFilter(0xffCCccCC, 0x00000000));
                                henkei2akaclear=1;
                                Handler handler = new Handler();
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        katachipuzzleclearhantei();
                                    }
                                }, 300);//下のプログレスバーのメソッドよりも先にやりたい（ミリ秒）
                            }else{
                                henkei2aka.clearColorFilter();
                                henkei2akaclear=0;
                            }
                        }else{
                            henkei2aka.clearColorFilter();
                            henkei2akaclear=0;
                        }
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                progressCount();
                            }
                        }, 500);
                        break;
                }return true;
            }
        });

        // Drag listener for henkei3ao. Its release sets henkei1midori2 VISIBLE, and it is judged
        // by the three-quarter reference point.
        henkei3ao.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View v, MotionEvent event){
                int x = (int) event.getRawX();
                int y = (int) event.getRawY();

                switch (event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        henkei3aoLocalX = henkei3ao.getLeft();
                        henkei3aoLocalY = henkei3ao.getTop();
                        screenX = x;
                        screenY = y;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        int differenceX = screenX - x;
                        int differenceY = screenY - y;
                        henkei3aoLocalX -= differenceX;
                        henkei3aoLocalY -= differenceY;
                        henkei3ao.layout(
                                henkei3aoLocalX,
                                henkei3aoLocalY,
                                henkei3aoLocalX + henkei3ao.getWidth(),
                                henkei3aoLocalY + henkei3ao.getHeight());
                        screenX = x;
                        screenY = y;
                        break;
                    case MotionEvent.ACTION_UP:
                        soundPlayer.playSunaSound();
                        henkei1midori2.setVisibility(View.VISIBLE);
                        int shadowviewleft = shadowView.getLeft();
                        int shadowviewtop = shadowView.getTop();
                        int shadowviewwidth=shadowView.getWidth()/6;
                        int shadowviewheight=shadowView.getHeight()/6;
                        int blockWidth=(henkei3ao.getRight())-(henkei3ao.getWidth()/4);
                        int blockHeight=(henkei3ao.getBottom())-(henkei3ao.getHeight()/4);
                        // The target is column 3, row 4, e.g. x in (432, 576) and y in (684, 828)
                        // for cells of 144 with the silhouette at left 0 and top 108.
                        if(blockWidth>(shadowviewleft+(shadowviewwidth*3))&&blockWidth<(shadowviewleft+(shadowviewwidth*4))){
                            if(blockHeight>(shadowviewtop+(shadowviewheight*4))&&blockHeight<(shadowviewtop+(shadowviewheight*5))){
                                henkei3ao.setColorFilter(new LightingColorFilter(0xffCCccCC, 0x00000000));
                                henkei3aoclear=1;
                                Handler handler = new Handler();
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {  katachipuzzleclearhantei(); }
                                },300);
                            }else{
                                henkei3ao.clearColorFilter();
                                henkei3aoclear=0;
                            }
                        }else{
                            henkei3ao.clearColorFilter();
                            henkei3aoclear=0;
                        }
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                progressCount();
                            }
                        }, 500);
                        break;
                }return true;
            }
        });

        // Drag listener for heikou1. Unlike the large pieces, it is judged by its centre point.
        heikou1.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View v, MotionEvent event){
                int x = (int) event.getRawX();
                int y = (int) event.getRawY();

                switch (event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        heikou1LocalX = heikou1.getLeft();
                        heikou1LocalY = heikou1.getTop();
                        screenX = x;
                        screenY = y;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        int differenceX = screenX - x;
                        int differenceY = screenY - y;
                        heikou1LocalX -= differenceX;
                        heikou1LocalY -= differenceY;
                        heikou1.layout(
                                heikou1LocalX,
                                heikou1LocalY,
                                heikou1LocalX + heikou1.getWidth(),
                                heikou1LocalY + heikou1.getHeight());
                        screenX = x;
                        screenY = y;
                        break;
                    case MotionEvent.ACTION_UP:
                        soundPlayer.playSunaSound();
                        int shadowviewleft = shadowView.getLeft();
                        int shadowviewtop = shadowView.getTop();
                        int shadowviewwidth=shadowView.getWidth()/6;
                        int shadowviewheight=shadowView.getHeight()/6;
                        // The centre of a two-cell-wide piece sits one cell in from its left edge,
                        // e.g. left 600 and width 288 give 744.
                        int blockWidth=(heikou1.getLeft())+(heikou1.getWidth()/2);
                        int blockHeight=(heikou1.getTop())+(heikou1.getHeight()/2);
                        // The horizontal window is shifted by half a cell, 4.5 to 5.5 cells. With
                        // cells of 144 at left 0, the centre must lie in (648, 792), so the left
                        // edge lies between 3.5 and 4.5 cells.
                        if(blockWidth>(shadowviewleft+(shadowviewwidth/2)+(shadowviewwidth*4))&&blockWidth<(shadowviewleft+(shadowviewwidth/2)+(shadowviewwidth*5))){
                            // The vertical target is row 4; a piece only one cell tall is centred
                            // in that row when it sits in it.
                            if(blockHeight>(shadowviewtop+(shadowviewheight*4))&&blockHeight<(shadowviewtop+(shadowviewheight*5))){
                                heikou1.setColorFilter(new LightingColorFilter(0xffCCccCC, 0x00000000));
                                heikou1clear=1;
                                Handler handler = new Handler();
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() { katachipuzzleclearhantei();  }
                                },300);
                            }else{
                                heikou1.clearColorFilter();
                                heikou1clear=0;
                            }
                        }else{
                            heikou1.clearColorFilter();
                            heikou1clear=0;
                        }
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                progressCount();
                            }
                        }, 500);
                        break;
                }return true;
            }
        });

        // Drag listener for sankakudai. Its release sets heikou1 VISIBLE, and it is judged by its
        // centre point.
        sankakudai.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View v, MotionEvent event){
                int x = (int) event.getRawX();
                int y = (int) event.getRawY();

                switch (event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        sankakudaiLocalX = sankakudai.getLeft();
                        sankakudaiLocalY = sankakudai.getTop();
                        screenX = x;
                        screenY = y;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        int differenceX = screenX - x;
                        int differenceY = screenY - y;
                        sankakudaiLocalX -= differenceX;
                        sankakudaiLocalY -= differenceY;
                        sankakudai.layout(
                                sankakudaiLocalX,
                                sankakudaiLocalY,
                                sankakudaiLocalX + sankakudai.getWidth(),
                                sankakudaiLocalY + sankakudai.getHeight());
                        screenX = x;
                        screenY = y;
                        break;
                    case MotionEvent.ACTION_UP:
                        soundPlayer.playSunaSound();
                        heikou1.setVisibility(View.VISIBLE);
                        int shadowviewleft = shadowView.getLeft();
                        int shadowviewtop = shadowView.getTop();
                        int shadowviewwidth=shadowView.getWidth()/6;
                        int shadowviewheight=shadowView.getHeight()/6;
                        int blockWidth=(sankakudai.getLeft())+(sankakudai.getWidth()/2);
                        int blockHeight=(sankakudai.getTop())+(sankakudai.getHeight()/2);
                        // Column 4 horizontally. The piece is one cell wide, so its centre falls
                        // inside a column when the piece sits in that column.
                        if(blockWidth>(shadowviewleft+(shadowviewwidth*4))&&blockWidth<(shadowviewleft+(shadowviewwidth*5))){
                            // Vertically the centre must lie between 0.5 and 1.5 cells. The piece
                            // is two cells tall, so its top edge lies between −0.5 and 0.5 cells,
                            // i.e. near the silhouette's top row.
                            if(blockHeight>(shadowviewtop+(shadowviewheight/2))&&blockHeight<(shadowviewtop+(shadowviewheight/2)+shadowviewheight)){
                                sankakudai.setColorFilter(new LightingColorFilter(0xffCCccCC, 0x00000000));
                                sankakudaiclear=1;
                                Handler handler = new Handler();
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() { katachipuzzleclearhantei(); }
                                },300);
                            }else{
                                sankakudai.clearColorFilter();
                                sankakudaiclear=0;
                            }

                        }else{
                            sankakudai.clearColorFilter();
                            sankakudaiclear=0;
                        }
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                progressCount();
                            }
                        }, 500);
                        break;
                }return true;
            }
        });
        //↑sankakudai

        daikei.setOnTouchListener(new View.OnTouchListener(){
            // Drag listener for daikei. Its release sets sankakudai VISIBLE, and it is judged by
            // its centre point.
            @Override
            public boolean onTouch(View v, MotionEvent event){
                int x = (int) event.getRawX();
                int y = (int) event.getRawY();

                switch (event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        daikeiLocalX = daikei.getLeft();
                        daikeiLocalY = daikei.getTop();
                        screenX = x;
                        screenY = y;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        int differenceX = screenX - x;
                        int differenceY = screenY - y;
                        daikeiLocalX -= differenceX;
                        daikeiLocalY -= differenceY;
                        daikei.layout(
                                daikeiLocalX,
                                daikeiLocalY,
                                daikeiLocalX + daikei.getWidth(),
                                daikeiLocalY + daikei.getHeight());
                        screenX = x;
                        screenY = y;
                        break;
                    case MotionEvent.ACTION_UP:
                        soundPlayer.playSunaSound();
                        sankakudai.setVisibility(View.VISIBLE);
                        int shadowviewleft = shadowView.getLeft();
                        int shadowviewtop = shadowView.getTop();
                        int shadowviewwidth=shadowView.getWidth()/6;
                        int shadowviewheight=shadowView.getHeight()/6;
                        int blockWidth=(daikei.getLeft())+(daikei.getWidth()/2);
                        int blockHeight=(daikei.getTop())+(daikei.getHeight()/2);
                        // A half-cell shift again because the piece is two cells wide: the centre
                        // must lie between 3.5 and 4.5 cells, e.g. (504, 648) with cells of 144 at
                        // left 0.
                        if(blockWidth>(shadowviewleft+(shadowviewwidth/2)+(shadowviewwidth*3))&&blockWidth<(shadowviewleft+(shadowviewwidth/2)+(shadowviewwidth*4))){
                            if(blockHeight>(shadowviewtop+(shadowviewheight*3))&&blockHeight<(shadowviewtop+(shadowviewheight*4))){
                                daikei.setColorFilter(new LightingColorFilter(0xffCCccCC, 0x00000000));
                                daikeiclear=1;
                                Handler handler = new Handler();
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() { katachipuzzleclearhantei(); }
                                },300);
                            }else{
                                daikei.clearColorFilter();
                                daikeiclear=0;
                            }

                        }else{
                            daikei.clearColorFilter();
                            daikeiclear=0;
                        }
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                progressCount();
                            }
                        }, 500);
                        break;
                }return true;
            }
        });
        //↑daikei
        shikaku.setOnTouchListener(new View.OnTouchListener(){
            // Drag listener for shikaku. Its release reveals nothing, and it is judged by its
            // centre point.
            @Override
            public boolean onTouch(View v, MotionEvent event){
                int x = (int) event.getRawX();
                int y = (int) event.getRawY();

                switch (event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        shikakuLocalX = shikaku.getLeft();
                        shikakuLocalY = shikaku.getTop();
                        screenX = x;
                        screenY = y;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        int differenceX = screenX - x;
                        int differenceY = screenY - y;
                        shikakuLocalX -= differenceX;
                        shikakuLocalY -= differenceY;
                        shikaku.layout(
                                shikakuLocalX,
                                shikakuLocalY,
                                shikakuLocalX + shikaku.getWidth(),
                                shikakuLocalY + shikaku.getHeight());
                        screenX = x;
                        screenY = y;
                        break;
                    case MotionEvent.ACTION_UP:
                        soundPlayer.playSunaSound();
                        int shadowviewleft = shadowView.getLeft();
                        int shadowviewtop = shadowView.getTop();
                        int shadowviewwidth=shadowView.getWidth()/6;
                        int shadowviewheight=shadowView.getHeight()/6;
                        int blockWidth=(shikaku.getLeft())+(shikaku.getWidth()/2);
                        int blockHeight=(shikaku.getTop())+(shikaku.getHeight()/2);
                        // Column 3, row 2. A one-cell square is centred in the cell it covers,
                        // e.g. x in (432, 576) for cells of 144 at left 0.
                        if(blockWidth>(shadowviewleft+(shadowviewwidth*3))&&blockWidth<(shadowviewleft+(shadowviewwidth*4))){
                            if(blockHeight>(shadowviewtop+(shadowviewheight*2))&&blockHeight<(shadowviewtop+(shadowviewheight*3))){
                                shikaku.setColorFilter(new LightingColorFilter(0xffCCccCC, 0x00000000));
                                shikakuclear=1;
                                Handler handler = new Handler();
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {  katachipuzzleclearhantei(); }
                                },300);
                            }else{
                                shikaku.clearColorFilter();
                                shikakuclear=0;
                            }
                        }else{
                            shikaku.clearColorFilter();
                            shikakuclear=0;
                        }
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                progressCount();
                            }
                        }, 500);
                        break;
                }return true;
            }
        });
        //↑shikaku
        sankakusyou.setOnTouchListener(new View.OnTouchListener(){
            // Drag listener for sankakusyou. Its release sets shikaku VISIBLE, and it is judged by
            // its centre point.
            @Override
            public boolean onTouch(View v, MotionEvent event){
                int x = (int) event.getRawX();
                int y = (int) event.getRawY();

                switch (event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        sankakusyouLocalX = sankakusyou.getLeft();
                        sankakusyouLocalY = sankakusyou.getTop();
                        screenX = x;
                        screenY = y;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        int differenceX = screenX - x;
                        int differenceY = screenY - y;
                        sankakusyouLocalX -= differenceX;
                        sankakusyouLocalY -= differenceY;
                        sankakusyou.layout(
                                sankakusyouLocalX,
                                sankakusyouLocalY,
                                sankakusyouLocalX + sankakusyou.getWidth(),
                                sankakusyouLocalY + sankakusyou.getHeight());
                        screenX = x;
                        screenY = y;
                        break;
                    case MotionEvent.ACTION_UP:
                        soundPlayer.playSunaSound();
                        shikaku.setVisibility(View.VISIBLE);
                        int shadowviewleft = shadowView.getLeft();
                        int shadowviewtop = shadowView.getTop();
                        int shadowviewwidth=shadowView.getWidth()/6;
                        int shadowviewheight=shadowView.getHeight()/6;
                        int blockWidth=(sankakusyou.getLeft())+(sankakusyou.getWidth()/2);
                        int blockHeight=(sankakusyou.getTop())+(sankakusyou.getHeight()/2);
                        // Column 4, row 4, e.g. x in (576, 720) and y in (684, 828) for cells of
                        // 144 with the silhouette at left 0 and top 108.
                        if(blockWidth>(shadowviewleft+(shadowviewwidth*4))&&blockWidth<(shadowviewleft+(shadowviewwidth*5))){
                            if(blockHeight>(shadowviewtop+(shadowviewheight*4))&&blockHeight<(shadowviewtop+(shadowviewheight*5))){
                                sankakusyou.setColorFilter(new LightingColorFilter(0xffCCccCC, 0x00000000));
                                sankakusyouclear=1;
                                Handler handler = new Handler();
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {  katachipuzzleclearhantei(); }
                                },300);
                            }else{
                                sankakusyou.clearColorFilter();
                                sankakusyouclear=0;
                            }
                        }else{
                            sankakusyou.clearColorFilter();
                            sankakusyouclear=0;
                        }
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                progressCount();
                            }
                        }, 500);
                        break;
                }return true;
            }
        });
        //↑sankakusyou
    }//onCreateの終わり






    //カウント終わりの処理
    private void progressCount(){
        // Spends one move. It builds a game-over dialog on every call but shows it only when the
        // final move is spent. Its home button leads to KairuasyoukaiActivity and its retry button
        // to KairuakatachipuzzlesetumeiActivity, each after releasing the music.
        int dialogWidth = (int) (this.getResources().getDisplayMetrics().widthPixels * 0.95); // 画面の幅の95%
        AppCompatDialog countoverdialog = new AppCompatDialog(this);//countoverdialogをポップして
        countoverdialog.setContentView(R.layout.countgameover);

        WindowManager.LayoutParams params = countoverdialog.getWindow().getAttributes();
        params.width = dialogWidth;//widthpixelの95%が横幅になる
        countoverdialog.getWindow().setAttributes(params);

        // The buttons are looked up after setContentView, since findViewById on the dialog
        // searches the layout just set.
        ImageButton countover_home = countoverdialog.findViewById(R.id.countover_home);
        countover_home.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v) {
                myMedia.onDestroy();
                Intent intent = new Intent(KairuakatachipuzzleActivity.this,KairuasyoukaiActivity.class); //インテントのオブジェクトを作成
                startActivity(intent);
                finish();
            }
        });

        ImageButton countover_retry = countoverdialog.findViewById(R.id.countover_retry);
        countover_retry.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v) {
                myMedia.onDestroy();
                Intent intent = new Intent(KairuakatachipuzzleActivity.this,KairuakatachipuzzlesetumeiActivity.class); //インテントのオブジェクトを作成
                startActivity(intent);
                finish();
            }
        });

        //	↓プログレスバーのカウント
        int progress = progressBar.getProgress();
        //カウントが０になるまでカウントする
        if(progress>=1){
            // Nothing happens once the bar is at 0 or a win has been judged, so releases made
            // after either cost nothing more.
            if(clearflag==0){//クリアしてないときだけカウントしてほしい
                // The value read before the decrement picks the labels. For example, 18 sets the
                // bar to 17, hides label 18 and shows label 17.
                progressBar.setProgress(progress-1);
                if(progress==18){
                    countmoji18.setVisibility(View.INVISIBLE);
                    countmoji17.setVisibility(View.VISIBLE);
                }else if(progress==17){
                    countmoji17.setVisibility(View.INVISIBLE);
                    countmoji16.setVisibility(View.VISIBLE);
                }else if(progress==16){
                    countmoji16.setVisibility(View.INVISIBLE);
                    countmoji15.setVisibility(View.VISIBLE);
                }else if(progress==15){
                    countmoji15.setVisibility(View.INVISIBLE);
                    countmoji14.setVisibility(View.VISIBLE);
                }else if(progress==14){
                    countmoji14.setVisibility(View.INVISIBLE);
                    countmoji13.setVisibility(View.VISIBLE);

                }else if(progress==13){
                    countmoji13.setVisibility(View.INVISIBLE);
                    countmoji12.setVisibility(View.VISIBLE);
                }else if(progress==12){
                    countmoji12.setVisibility(View.INVISIBLE);
                    countmoji11.setVisibility(View.VISIBLE);
                }else if(progress==11){
                    countmoji11.setVisibility(View.INVISIBLE);
                    countmoji10.setVisibility(View.VISIBLE);
                }else if(progress==10){
                    countmoji10.setVisibility(View.INVISIBLE);
                    countmoji9.setVisibility(View.VISIBLE);
                }else if(progress==9){
                    countmoji9.setVisibility(View.INVISIBLE);
                    countmoji8.setVisibility(View.VISIBLE);
                }else if(progress==8){
                    countmoji8.setVisibility(View.INVISIBLE);
                    countmoji7.setVisibility(View.VISIBLE);
                }else if(progress==7){
                    countmoji7.setVisibility(View.INVISIBLE);
                    countmoji6.setVisibility(View.VISIBLE);
                }else if(progress==6){
                    countmoji6.setVisibility(View.INVISIBLE);
                    countmoji5.setVisibility(View.VISIBLE);
                }else if(progress==5){
                    countmoji5.setVisibility(View.INVISIBLE);
                    countmoji4.setVisibility(View.VISIBLE);
                }else if(progress==4){
                    countmoji4.setVisibility(View.INVISIBLE);
                    countmoji3.setVisibility(View.VISIBLE);
                }else if(progress==3){
                    countmoji3.setVisibility(View.INVISIBLE);
                    countmoji2.setVisibility(View.VISIBLE);
                }else if(progress==2){
                    countmoji2.setVisibility(View.INVISIBLE);
                    countmoji1.setVisibility(View.VISIBLE);
                }else if(progress==1){
                    // Spending the last move (progress 1 to 0) hides the final label and shows the
                    // game-over dialog in immersive mode.
                    countmoji1.setVisibility(View.INVISIBLE);
                    countoverdialog.show();
                    View decorView = countoverdialog.getWindow().getDecorView();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WindowInsetsController insets = getWindow().getDecorView().getWindowInsetsController();
                        insets.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        insets.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    } else {
                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                    }

                    // Outside taps are blocked, leaving the home and retry buttons as the ways
                    // forward.
                    countoverdialog.setCanceledOnTouchOutside(false);



                }
            }
        }
    }
    //	↑プログレスバーのカウント


    //全ブロックが正しい位置にあればクリアダイアログを出す
    private void katachipuzzleclearhantei(){
        // Builds all three reward dialogs on every call, then shows at most one of them.
        // setCancelable(false) stops both the back key and outside touches from closing them.
        int dialogWidth3 = (int) (this.getResources().getDisplayMetrics().widthPixels * 0.95); // 画面の幅の95%
        AppCompatDialog get3pinedialog = new AppCompatDialog(this);//クリアダイアログをポップして
        get3pinedialog.setContentView(R.layout.dialog_get3pine);
        get3pinedialog.setCancelable(false);

        WindowManager.LayoutParams params3 = get3pinedialog.getWindow().getAttributes();
        params3.width = dialogWidth3;//widthpixelの95%が横幅になる
        get3pinedialog.getWindow().setAttributes(params3);

        ImageButton mondaiclear_get3pine = get3pinedialog.findViewById(R.id.mondaiclear_get3pine);
        mondaiclear_get3pine.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v) {
                // Read-modify-write on the stored Score, which starts from 0 when absent, e.g. 5
                // becomes 8. apply() updates the in-memory value at once and writes to disk in the
                // background.
                SharedPreferences data = getSharedPreferences("Pine_Data", Context.MODE_PRIVATE);
                int score = data.getInt("Score", 0);
                score+=3;

                SharedPreferences.Editor editor = data.edit();
                editor.putInt("Score", score);
                editor.apply();

                // The next screen is started, then the music is released, the dialog dismissed and
                // this activity finished.
                Intent intent = new Intent(KairuakatachipuzzleActivity.this,KairuasyoukaiActivity.class);
                startActivity(intent);
                myMedia.onDestroy();
                get3pinedialog.dismiss();
                finish();
            }
        });

        int dialogWidth2 = (int) (this.getResources().getDisplayMetrics().widthPixels * 0.95); // 画面の幅の95%
        AppCompatDialog get2pinedialog= new AppCompatDialog(this);//クリアダイアログをポップして
        get2pinedialog.setContentView(R.layout.dialog_get2pine);
        get2pinedialog.setCancelable(false);

        WindowManager.LayoutParams paramsget2 = get2pinedialog.getWindow().getAttributes();
        paramsget2.width = dialogWidth2;//widthpixelの95%が横幅になる
        get2pinedialog.getWindow().setAttributes(paramsget2);

        // Same flow as the three-pine button, adding 2 instead.
        ImageButton mondaiclear_get2pine = get2pinedialog.findViewById(R.id.mondaiclear_get2pine);
        mondaiclear_get2pine.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v) {
                SharedPreferences data = getSharedPreferences("Pine_Data", Context.MODE_PRIVATE);
                int score = data.getInt("Score", 0);
                score+=2;

                SharedPreferences.Editor editor = data.edit();
                editor.putInt("Score", score);
                editor.apply();

                Intent intent = new Intent(KairuakatachipuzzleActivity.this,KairuasyoukaiActivity.class);
                startActivity(intent);
                myMedia.onDestroy();
                get2pinedialog.dismiss();
                finish();
            }
        });

        int dialogWidth1 = (int) (this.getResources().getDisplayMetrics().widthPixels * 0.95); // 画面の幅の95%
        AppCompatDialog get1pinedialog = new AppCompatDialog(this);//クリアダイアログをポップして
        get1pinedialog.setContentView(R.layout.dialog_get1pine);
        get1pinedialog.setCancelable(false);

        WindowManager.LayoutParams paramsget1 = get1pinedialog.getWindow().getAttributes();
        paramsget1.width = dialogWidth1;//widthpixelの95%が横幅になる
        get1pinedialog.getWindow().setAttributes(paramsget1);

        // Same flow again, adding 1.
        ImageButton mondaiclear_get1pine = get1pinedialog.findViewById(R.id.mondaiclear_get1pine);
        mondaiclear_get1pine.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v) {
                SharedPreferences data = getSharedPreferences("Pine_Data", Context.MODE_PRIVATE);
                int score = data.getInt("Score", 0);
                score+=1;

                SharedPreferences.Editor editor = data.edit();
                editor.putInt("Score", score);
                editor.apply();
                Intent intent = new Intent(KairuakatachipuzzleActivity.this,KairuasyoukaiActivity.class);
                startActivity(intent);
                myMedia.onDestroy();
                get1pinedialog.dismiss();
                finish();
            }
        });

        // A win needs all eight placement flags and at least one move left; henkei1midori2 plays
        // no part. Any correct drop calls this method, so the drop that fills the last target is
        // the one that triggers the win.
        if(henkei1midoriclear==1&&henkei2akaclear==1&&henkei3aoclear==1&&heikou1clear==1&&sankakudaiclear==1&&daikeiclear==1&&shikakuclear==1&&sankakusyouclear==1&&progressBar.getProgress()>=1){
            soundPlayer.playClearSound();
            // Setting clearflag here stops the progressCount that is still pending from this same
            // release from spending a move.
            clearflag=1;
            // Fewer finished wave halves earn more pines. pinecount 0 or 1 means the second
            // rotation has not ended yet.
            if(pinecount<=1) {
                get3pinedialog.show();
                View decorView = get3pinedialog.getWindow().getDecorView();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    WindowInsetsController insets = getWindow().getDecorView().getWindowInsetsController();
                    insets.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    insets.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                } else {
                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                }
                get3pinedialog.setCanceledOnTouchOutside(false);
            }else if(pinecount==2){
                get2pinedialog.show();
                View decorView = get2pinedialog.getWindow().getDecorView();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    WindowInsetsController insets = getWindow().getDecorView().getWindowInsetsController();
                    insets.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    insets.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                } else {
                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                }
                get2pinedialog.setCanceledOnTouchOutside(false);
            }else if(pinecount>=3){
                get1pinedialog.show();
                View decorView = get1pinedialog.getWindow().getDecorView();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    WindowInsetsController insets = getWindow().getDecorView().getWindowInsetsController();
                    insets.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    insets.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                } else {
                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                }
                get1pinedialog.setCanceledOnTouchOutside(false);
            }
        }
    }

    /**
     * The back key does nothing here, so the round only ends through the menu, game-over or reward
     * dialogs.
     */
    @Override
    public void onBackPressed() {//バックボタンが使えなくなる（.onBackPressedはバックキーを押したときイベント）
    }

    /**
     * Showing a dialog takes window focus from the activity, so the music pauses while one is
     * open. When focus returns, the bars are hidden again and the music resumes.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus){
        super.onWindowFocusChanged(hasFocus);
        if(hasFocus){hideSystemBar();
            myMedia.onResume();
        }if(!hasFocus){
            myMedia.onPause();
        }
    }

    /**
     * On API 30 and above the bars are hidden through WindowInsetsController, and a swipe shows
     * them only briefly. Older versions use the legacy flags, where IMMERSIVE_STICKY gives the
     * same swipe behaviour.
     */
    private void hideSystemBar(){
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){//apiレベルが30以上の人のコード
            WindowInsetsController insets = getWindow().getDecorView().getWindowInsetsController();
            insets.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
            insets.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        }else{//apiレベルが30未満の人のコード
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }







}
