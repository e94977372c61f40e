/*
 * Runs one round of a shape-fitting puzzle in which the player drags nine image pieces over a
 * square shadow: eight pieces have a target cell in a 6-by-6 grid laid over that shadow, and the
 * ninth is a spare with no target. Each finished drag plays a sound and may reveal another piece.
 * It then marks the piece placed or not by testing one reference point against its target cell,
 * checks for a win after 300 ms, and spends one of 18 moves after 500 ms. Moves are shown by the
 * progress bar and eighteen countdown labels; reaching zero opens a game-over dialog, while
 * setting all eight placed flags first opens one of three reward dialogs that adds 3, 2 or 1 to
 * the stored Score. Which reward appears depends on pinecount, raised by a looping pair of fade
 * animations that also grow and shrink a wave image, and the touch listeners share screenX and
 * screenY while clearflag stops deductions after a win.
 */
package com.lanvanor.brain_training_puzzle_game_hawaii;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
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
 * Game state lives only in instance fields and is not put in a saved-state bundle here. The one
 * value written to storage is the Score key in the Pine_Data preferences, updated by whichever
 * reward dialog's button the player presses.
 */
public class MasaradakatachipuzzleActivity extends AppCompatActivity {
    /**
     * Background sound wrapper: loaded with the wave sound in onCreate, paused and resumed from
     * onWindowFocusChanged, and released with onDestroy() right before each path that starts
     * another activity and finishes this one.
     */
    MyMedia2 myMedia=new MyMedia2();
    /**
     * Short sound effects: the drop sound on each piece's ACTION_UP and the clear sound when the
     * win check passes.
     */
    private SoundPlayer soundPlayer;
    /**
     * Square target outline; its left, top, width and height are read again on every drop, so the
     * 6-by-6 cell grid follows wherever layout placed it.
     */
    private ImageView shadowView;
    /**
     * Wave image that the looping animations scale to twice its size and slide toward the
     * top-left, then bring back to its starting size and place.
     */
    private ImageView nami;
    /**
     * Counts finished tree fades, one per fade end, starting at 0 and only increasing; the win
     * check maps 0 or 1, 2, and 3 or more to the three-, two- and one-point dialogs.
     */
    private int pinecount=0;

    /**
     * The nine draggable pieces; sankakudai2 is the spare, with no target cell, no placed flag and
     * no win check on its drop.
     */
    private ImageView henkei1midori;
    private ImageView henkei2aka;
    private ImageView henkei3ao;
    private ImageView heikou1;
    private ImageView sankakudai;
    private ImageView sankakudai2;
    private ImageView daikei;
    private ImageView shikaku;
    private ImageView sankakusyou;

    /**
     * Working left/top of each piece during a drag: seeded from getLeft/getTop on ACTION_DOWN,
     * shifted by the finger's step on each ACTION_MOVE, and passed to layout() to move the view.
     */
    private int henkei1midoriLocalX;
    private int henkei1midoriLocalY;
    private int henkei2akaLocalX;
    private int henkei2akaLocalY;
    private int henkei3aoLocalX;
    private int henkei3aoLocalY;
    private int heikou1LocalX;
    private int heikou1LocalY;
    private int sankakudaiLocalX;
    private int sankakudaiLocalY;
    private int sankakudai2LocalX;
    private int sankakudai2LocalY;
    private int daikeiLocalX;
    private int daikeiLocalY;
    private int shikakuLocalX;
    private int shikakuLocalY;
    private int sankakusyouLocalX;
    private int sankakusyouLocalY;

    /**
     * Last raw finger position, shared by all nine touch listeners; each ACTION_DOWN overwrites
     * it, so every drag measures its steps from its own starting touch.
     */
    private int screenX;
    private int screenY;

    /**
     * Placed flags: 1 when the piece's most recent drop put its reference point inside its target
     * cell, 0 otherwise, including after a placed piece is dragged off again. The win check needs
     * all eight at 1.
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
     * Countdown labels, one per remaining-move value from 1 to 18; progressCount hides the label
     * for the current count and shows the one for the next lower count.
     */
    private TextView countmoji1;
    private TextView countmoji2;
    private TextView countmoji3;
    private TextView countmoji4;
    private TextView countmoji5;
    private TextView countmoji6;
    private TextView countmoji7;
    private TextView countmoji8;
    private TextView countmoji9;
    private TextView countmoji10;
    private TextView countmoji11;
    private TextView countmoji12;
    private TextView countmoji13;
    private TextView countmoji14;
    private TextView countmoji15;
    private TextView countmoji16;
    private TextView countmoji17;
    private TextView countmoji18;
    /**
     * Set to 1 once the win check passes; progressCount tests it and stops spending moves, so a
     * drop whose 500 ms deduction is still pending cannot bring up the game-over dialog after a
     * win.
     */
    private int clearflag=0;
    /**
     * Menu button that opens the give-up dialog built in onCreate.
     */
    private ImageButton menubtn;
    /**
     * Remaining moves, from 18 down to 0; both the win check and progressCount read its current
     * value.
     */
    private ProgressBar progressBar;

    private int chipok;

    /**
     * Sets up the round in one pass: finds the views, sizes the shadow and pieces from the
     * display, starts the sound and the looping animations, wires the give-up dialog, and attaches
     * one drag listener to each piece.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_masaradakatachipuzzle);
        // Called after setContentView so the window's decor view exists; it runs again whenever
        // the window regains focus.
        hideSystemBar();

        shadowView = findViewById(R.id.houseshadow);
        henkei1midori = findViewById(R.id.masaradamidori);
        henkei2aka = findViewById(R.id.masaradaaka);
        henkei3ao = findViewById(R.id.masaradaao);
        daikei = findViewById(R.id.masaradadaikei);
        sankakudai = findViewById(R.id.masaradasankakudai);
        sankakudai2 = findViewById(R.id.masaradasankakudai2_amari);
        heikou1 = findViewById(R.id.masaradaheikou);
        shikaku = findViewById(R.id.masaradashikaku);
        sankakusyou = findViewById(R.id.masaradachibisankkau);
        nami=findViewById(R.id.movenami);

        countmoji18=findViewById(R.id.waikikikatachicount18);
        countmoji17=findViewById(R.id.waikikikatachicount17);
        countmoji16=findViewById(R.id.waikikikatachicount16);
        countmoji15=findViewById(R.id.waikikikatachicount15);
        countmoji14=findViewById(R.id.waikikikatachicount14);
        countmoji13=findViewById(R.id.waikikikatachicount13);
        countmoji12=findViewById(R.id.waikikikatachicount12);
        countmoji11=findViewById(R.id.waikikikatachicount11);
        countmoji10=findViewById(R.id.waikikikatachicount10);
        countmoji9=findViewById(R.id.waikikikatachicount9);
        countmoji8=findViewById(R.id.waikikikatachicount8);
        countmoji7=findViewById(R.id.waikikikatachicount7);
        countmoji6=findViewById(R.id.waikikikatachicount6);
        countmoji5=findViewById(R.id.waikikikatachicount5);
        countmoji4=findViewById(R.id.waikikikatachicount4);
        countmoji3=findViewById(R.id.waikikikatachicount3);
        countmoji2=findViewById(R.id.waikikikatachicount2);
        countmoji1=findViewById(R.id.waikikikatachicount1);
        progressBar = findViewById(R.id.masarada_progressBar1);
        // The value is set before the max; the ProgressBar default max is 100, so 18 is already in
        // range, and after setMax(18) the bar reads full with 18 of 18 moves left.
        progressBar.setProgress(18);
        progressBar.setMax(18);//プログレスバーの値の範囲を設定

        // Loads the wave sound into the media wrapper; it is paused and resumed later from window
        // focus changes.
        myMedia.onCreate(this,R.raw.waikikiwavesound);
        soundPlayer = new SoundPlayer(this);

        SharedPreferences prefs = getSharedPreferences("chip_date", MODE_PRIVATE);
        // Reads the int stored under chipdate in the chip_date preferences, falling back to 0 when
        // the key is missing.
        chipok = prefs.getInt("chipdate", 0);

        //gamescreenのサイズを変更、ダイアログ
        int widthscreen=getResources().getDisplayMetrics().widthPixels;
        // Dialog width is 95% of the screen width, truncated to an int: a 1080 px wide screen
        // gives 1026 px.
        int width = (int) (widthscreen * 0.95);

        // The give-up dialog is built once here and shown again on each menu tap; its home and
        // resume buttons are wired below.
        AppCompatDialog dlg_giveup = new AppCompatDialog(this);
        dlg_giveup.setContentView(R.layout.giveupkakunin);
        // 横サイズを指定
        WindowManager.LayoutParams params = dlg_giveup.getWindow().getAttributes();
        params.width = width;
        dlg_giveup.getWindow().setAttributes(params);

        //ダイアログその2
        menubtn = findViewById(R.id.masaradakatachi_menu);
        menubtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //タイトルに戻るダイアログ
                dlg_giveup.show();
                // After showing the dialog the system bars are hidden again: on API 30 and up
                // through the activity window's insets controller, below that through flags on the
                // dialog's own decor view. In both cases the bars come back only briefly on a
                // swipe.
                View decor = dlg_giveup.getWindow().getDecorView();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    WindowInsetsController insetsControllerCompat = getWindow().getDecorView().getWindowInsetsController();
                    insetsControllerCompat.hide(WindowInsets.Type.statusBars()
                            | WindowInsets.Type.navigationBars());
                    insetsControllerCompat.setSystemBarsBehavior(
                            WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                } else {
                    decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
                }
                // Outside taps no longer close the dialog; setCancelable(false) is not called on
                // this one, so the back key can still cancel it, unlike the reward dialogs.
                dlg_giveup.setCanceledOnTouchOutside(false);
            }
        });

        // Home button: releases the background sound, opens MarasadasyoukaiActivity and finishes,
        // dropping the current round and its remaining moves.
        ImageButton gaveup_home=dlg_giveup.findViewById(R.id.give_home);
        gaveup_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //ホーム戻るボタンを押した時の処理
                //BGM
                myMedia.onDestroy();

                Intent intent1Screen = new Intent(MasaradakatachipuzzleActivity.this, MarasadasyoukaiActivity.class);
                startActivity(intent1Screen);
                finish();
            }
        });
        // Resume button only dismisses the dialog; piece positions, placed flags and remaining
        // moves are left as they were.
        ImageButton gaveup_retry=dlg_giveup.findViewById(R.id.give_retry);
        gaveup_retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //ゲーム再開ボタンを押した時の処理
                dlg_giveup.dismiss();
            }
        });

        //画像のサイズを変更
        //画面サイズを取得
        DisplayMetrics dm = new DisplayMetrics();
        // Display size in pixels; the shadow below is sized from the height only.
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        int widthault = dm.widthPixels;
        double heigtault = dm.heightPixels;

        // shadow
        double w=heigtault*4/5;
        // Shadow side is four fifths of the screen height, used for both width and height: a 1080
        // px high screen gives an 864 px square.
        int intw=(int)w;
        // A fresh FrameLayout.LayoutParams replaces the size from the layout file, keeping the
        // shadow vertically centered in its parent.
        ViewGroup.LayoutParams imageViewParams = new FrameLayout.LayoutParams(intw, intw, Gravity.CENTER_VERTICAL);
        shadowView.setLayoutParams(imageViewParams);

        //ブロック
        double w2=w*1/1;
        // Piece sizes are fractions of the shadow side, so they line up with its grid: with an 864
        // px shadow, intw2/3 is 288 px (two cells of 144) and intw2/6 is 144 px (one cell).
        int intw2=(int)w2;
        // The three large pieces are 2 by 2 cells; gravity END anchors them to the right edge of
        // the parent, so the right margin measures inward from that edge.
        ViewGroup.LayoutParams imageViewParams2 = new FrameLayout.LayoutParams(intw2/3, intw2/3, Gravity.END);
        henkei1midori.setLayoutParams(imageViewParams2);
        // The cast holds because the params just set are FrameLayout.LayoutParams, which extend
        // MarginLayoutParams; the margins then place the piece down from the top and in from the
        // right.
        FrameLayout.MarginLayoutParams imageViewParams3=(FrameLayout.MarginLayoutParams)henkei1midori.getLayoutParams();
        // Margins are raw pixels, not scaled by screen density, so the starting spot varies
        // between screens; each large piece starts 500 px down and 500 px in from the right, on
        // top of the others.
        imageViewParams3.setMargins(0,500,500,0);
        henkei1midori.setLayoutParams(imageViewParams3);

        ViewGroup.LayoutParams imageViewParams4 = new FrameLayout.LayoutParams(intw2/3, intw2/3, Gravity.END);
        henkei2aka.setLayoutParams(imageViewParams4);
        FrameLayout.MarginLayoutParams imageViewParams5=(FrameLayout.MarginLayoutParams)henkei2aka.getLayoutParams();
        imageViewParams5.setMargins(0,500,500,0);
        henkei2aka.setLayoutParams(imageViewParams5);

        ViewGroup.LayoutParams imageViewParams6 = new FrameLayout.LayoutParams(intw2/3, intw2/3, Gravity.END);
        henkei3ao.setLayoutParams(imageViewParams6);
        FrameLayout.MarginLayoutParams imageViewParams7=(FrameLayout.MarginLayoutParams)henkei3ao.getLayoutParams();
        imageViewParams7.setMargins(0,500,500,0);
        henkei3ao.setLayoutParams(imageViewParams7);

        // Tall piece, 1 cell wide by 2 cells high (144 by 288 px with an 864 px shadow).
        ViewGroup.LayoutParams imageViewParams8 = new FrameLayout.LayoutParams(intw2/6, intw2/3, Gravity.END);
        heikou1.setLayoutParams(imageViewParams8);
        FrameLayout.MarginLayoutParams imageViewParams9=(FrameLayout.MarginLayoutParams)heikou1.getLayoutParams();
        // heikou1, sankakudai, sankakudai2 and daikei all start 300 px down and 1050 px in from
        // the right, stacked on one another.
        imageViewParams9.setMargins(0,300,1050,0);
        heikou1.setLayoutParams(imageViewParams9);

        // Wide pieces, 2 cells wide by 1 cell high (288 by 144 px with an 864 px shadow).
        ViewGroup.LayoutParams imageViewParams10 = new FrameLayout.LayoutParams(intw2/3, intw2/6, Gravity.END);
        sankakudai.setLayoutParams(imageViewParams10);
        FrameLayout.MarginLayoutParams imageViewParams11=(FrameLayout.MarginLayoutParams)sankakudai.getLayoutParams();
        imageViewParams11.setMargins(0,300,1050,0);
        sankakudai.setLayoutParams(imageViewParams11);

        ViewGroup.LayoutParams imageViewParams12 = new FrameLayout.LayoutParams(intw2/3, intw2/6, Gravity.END);
        sankakudai2.setLayoutParams(imageViewParams12);
        FrameLayout.MarginLayoutParams imageViewParams13=(FrameLayout.MarginLayoutParams)sankakudai2.getLayoutParams();
        imageViewParams13.setMargins(0,300,1050,0);
        sankakudai2.setLayoutParams(imageViewParams13);

        ViewGroup.LayoutParams imageViewParams14 = new FrameLayout.LayoutParams(intw2/6, intw2/3, Gravity.END);
        daikei.setLayoutParams(imageViewParams14);
        FrameLayout.MarginLayoutParams imageViewParams15=(FrameLayout.MarginLayoutParams)daikei.getLayoutParams();
        imageViewParams15.setMargins(0,300,1050,0);
        daikei.setLayoutParams(imageViewParams15);

        // Small pieces, 1 by 1 cell; shikaku and sankakusyou both start 800 px down and 1000 px in
        // from the right.
        ViewGroup.LayoutParams imageViewParams16 = new FrameLayout.LayoutParams(intw2/6, intw2/6, Gravity.END);
        shikaku.setLayoutParams(imageViewParams16);
        FrameLayout.MarginLayoutParams imageViewParams17=(FrameLayout.MarginLayoutParams)shikaku.getLayoutParams();
        imageViewParams17.setMargins(0,800,1000,0);
        shikaku.setLayoutParams(imageViewParams17);

        ViewGroup.LayoutParams imageViewParams18 = new FrameLayout.LayoutParams(intw2/6, intw2/6, Gravity.END);
        sankakusyou.setLayoutParams(imageViewParams18);
        FrameLayout.MarginLayoutParams imageViewParams19=(FrameLayout.MarginLayoutParams)sankakusyou.getLayoutParams();
        imageViewParams19.setMargins(0,800,1000,0);
        sankakusyou.setLayoutParams(imageViewParams19);

        //松の木のアニメーション
        final ImageView ii1=findViewById(R.id.masaradakatachijikan1);
        // Starts the loop on the first tree image; the listener attached below chains it to the
        // second tree image and back again.
        Animation alpha_anime1= AnimationUtils.loadAnimation(this, R.anim.machigaisagshijikan2);
        ii1.startAnimation(alpha_anime1);

        final ImageView ii2=findViewById(R.id.masaradakatachijikan2);
        // Loaded from the same resource as alpha_anime1 but as a separate instance; it is started
        // only from alpha_anime1's end callback.
        Animation alpha_anime2= AnimationUtils.loadAnimation(this, R.anim.machigaisagshijikan2);

//--------------------------------------------------------------------------
        // 画面のサイズを取得
        Resources res = getResources();
        // Screen size from the resources' display metrics; it sets how far the wave travels.
        int scrnH = res.getDisplayMetrics().heightPixels;
        int scrnW = res.getDisplayMetrics().widthPixels;
        // 垂直方向のアニメーションを設定
        ObjectAnimator yUp = ObjectAnimator.ofFloat(nami, "scaleY", 1f, 2f);
        yUp.setDuration(30000);
        // Over 30 s the wave doubles in height and width while moving up and left by half the
        // screen: on a 2340 by 1080 screen, translationX runs 0 to -1170 and translationY 0 to
        // -540.
        ObjectAnimator yDown = ObjectAnimator.ofFloat(nami, "translationY", 0f, -scrnH*1f/2);
        yDown.setDuration(30000);

        // 水平方向のアニメーションを設定
        ObjectAnimator xUp = ObjectAnimator.ofFloat(nami, "scaleX", 1f, 2f);
        xUp.setDuration(30000);
        ObjectAnimator xUpMove = ObjectAnimator.ofFloat(nami, "translationX", 0f, -scrnW*1f/2);
        xUpMove.setDuration(30000);

        // The return animators play the same four properties backwards, from double size at the
        // shifted spot back to scale 1 and offset 0, also over 30 s.
        ObjectAnimator yBack = ObjectAnimator.ofFloat(nami, "scaleY", 2f, 1f);
        yBack.setDuration(30000);
        ObjectAnimator yG = ObjectAnimator.ofFloat(nami, "translationY", -scrnH*1f/2, 0f);
        yG.setDuration(30000);
        ObjectAnimator xBack = ObjectAnimator.ofFloat(nami, "scaleX", 2f, 1f);
        xBack.setDuration(30000);
        ObjectAnimator xG = ObjectAnimator.ofFloat(nami, "translationX", -scrnW*1f/2, 0f);
        xG.setDuration(30000);
        // 拡大と移動を同時に行う
        AnimatorSet set1 = new AnimatorSet();
        // All four outward animators start together and share the 30 s duration, so size and
        // position change in step.
        set1.playTogether( yDown, xUpMove, yUp, xUp);

        // 元の大きさと位置に戻す
        AnimatorSet setG = new AnimatorSet();
        setG.playTogether(yG, xG, yBack, xBack);

        // Tree loop: alpha_anime1 starting fires the outward wave set; its end adds one to
        // pinecount and starts alpha_anime2, whose start fires the return set and whose end adds
        // one and restarts alpha_anime1. pinecount therefore rises by one per finished fade.
        alpha_anime1.setAnimationListener(new Animation.AnimationListener(){
            @Override
            public void onAnimationStart(Animation animation) {
                set1.start();
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                pinecount=pinecount+1;
                // This listener is attached again on each cycle; every copy does the same thing,
                // so the loop behaves identically each time round.
                alpha_anime2.setAnimationListener(new Animation.AnimationListener(){
                    @Override
                    public void onAnimationStart(Animation animation) {
                        setG.start();
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        pinecount=pinecount+1;
                        ii1.startAnimation(alpha_anime1);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                ii2.startAnimation(alpha_anime2);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

//----------------------------------------------------------------------------------------------
        // ドラッグ終了後、プログレスバー減少させる

        Snackbar.make(findViewById(R.id.marasadalayout), "There is one block that will not be used.（１つ余るよ！）", Snackbar.LENGTH_LONG).show();
//-----------------------------------------------------------------------------------------------
        henkei1midori.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Raw screen coordinates rather than view-relative ones, so the step sizes stay
                // correct while the view itself moves under the finger.
                int x = (int)event.getRawX();
                int y = (int)event.getRawY();
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Seeds the drag from the piece's current bounds, which already hold any
                        // earlier drag because layout() below moves the view directly.
                        henkei1midoriLocalX = henkei1midori.getLeft();
                        henkei1midoriLocalY = henkei1midori.getTop();

                        screenX = x;
                        screenY = y;

                        return true;

                    case MotionEvent.ACTION_MOVE:
                        // The step is the previous position minus the current one, so it is
                        // subtracted: a finger moving from x 400 to x 430 gives diffX -30, and the
                        // left edge grows by 30.
                        int diffX = screenX - x;
                        int diffY = screenY - y;

                        henkei1midoriLocalX -= diffX;
                        henkei1midoriLocalY -= diffY;
                        // Moves the view by setting its bounds directly while keeping its width
                        // and height; the layout params and margins set in onCreate are not
                        // changed.
                        henkei1midori.layout(henkei1midoriLocalX,
                                henkei1midoriLocalY,
                                henkei1midoriLocalX + henkei1midori.getWidth(),
                                henkei1midoriLocalY + henkei1midori.getHeight());

                        // Stores this position so the next ACTION_MOVE adds only the new step.
                        screenX = x;
                        screenY = y;

                        return true;

                    case MotionEvent.ACTION_UP:
                        // Drop: plays the sound and reveals henkei3ao whether or not this piece
                        // landed on its target.
                        soundPlayer.playSunaSound();

                        //次のブロックを表示
                        henkei3ao.setVisibility(View.VISIBLE);

                        //影を6x6のマスに分けて位置を判定
                        int sitax = shadowView.getLeft();
                        // sitax, sitay is the shadow's top-left corner in the same parent
                        // coordinates as the piece; each grid cell is a sixth of the shadow, so
                        // 864 px gives 144 px cells.
                        int sitay = shadowView.getTop();
                        int sw = shadowView.getWidth() / 6;
                        int sh = shadowView.getHeight() / 6;
                        //ブロック先端が合致の場合
                        int cx = henkei1midori.getLeft() + (henkei1midori.getWidth() / 4);
                        // The reference point is a quarter of the width in from the left and a
                        // quarter of the height up from the bottom, in the lower-left cell of this
                        // 2 by 2 piece: a 288 px piece with left 500 and bottom 900 gives (572,
                        // 828).
                        int cy = (henkei1midori.getBottom()) - (henkei1midori.getHeight() / 4);

                        // Target is column 3, row 2, counting from 0 at the shadow's top-left. The
                        // bounds are strict, so a point exactly on a grid line misses: with sitax
                        // 100 and sw 144, cx must be between 532 and 676.
                        if (cx > (sitax + (sw*3)) && cx < (sitax + (sw*4))
                                && cy > (sitay + (sh*2)) && cy < (sitay + (sh*3))) {
                            // Dims the piece with a multiply filter as the placed marker; the else
                            // branch removes it again.
                            henkei1midori.setColorFilter(new LightingColorFilter(0xFFCCCCCC, 0x00000000));
                            henkei1midoriclear=1;

                            // The win check is posted for 300 ms, ahead of this drop's 500 ms move
                            // deduction, so the drop that completes the puzzle is checked while
                            // its move has not yet been taken.
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    katachipuzzleclearhantei();
                                }
                            }, 300);
                        }else{
                            // A miss, including dragging a placed piece away, clears both the dim
                            // marker and the placed flag.
                            henkei1midori.clearColorFilter();
                            henkei1midoriclear=0;
                        }

                        //プログレスバーを１つ減らす
                        Handler handler = new Handler();
                        // Every drop spends a move after 500 ms, hit or miss, even a tap that
                        // never moved the piece.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                progressCount();
                            }
                        }, 500);

                        return true;
                }
                // Other actions, such as ACTION_CANCEL, are consumed without the drop steps, so no
                // sound plays, no move is spent and no flag changes.
                return true;
            }
        });


        // Drag handler for henkei2aka; its drop reveals no other piece.
        henkei2aka.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int x = (int)event.getRawX();
                int y = (int)event.getRawY();
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        henkei2akaLocalX = henkei2aka.getLeft();
                        henkei2akaLocalY = henkei2aka.getTop();

                        screenX = x;
                        screenY = y;

                        return true;

                    case MotionEvent.ACTION_MOVE:
                        int diffX = screenX - x;
                        int diffY = screenY - y;

                        henkei2akaLocalX -= diffX;
                        henkei2akaLocalY -= diffY;
                        henkei2aka.layout(henkei2akaLocalX,
                                henkei2akaLocalY,
                                henkei2akaLocalX + henkei2aka.getWidth(),
                                henkei2akaLocalY + henkei2aka.getHeight());

                        screenX = x;
                        screenY = y;

                        return true;

                    case MotionEvent.ACTION_UP:
                        soundPlayer.playSunaSound();

                        int sitax2 = shadowView.getLeft();
                        int sitay2 = shadowView.getTop();
                        int sw2 = shadowView.getWidth() / 6;
                        int sh2 = shadowView.getHeight() / 6;
                        // Uses the same lower-left reference point as henkei1midori, a quarter in
                        // from the left and a quarter up from the bottom.
                        int cx2 = henkei2aka.getLeft() + (henkei2aka.getWidth() / 4);
                        int cy2 = (henkei2aka.getBottom()) - (henkei2aka.getHeight() / 4);

                        // Target is column 2, row 4: with sw and sh of 144, cx must lie between
                        // sitax+288 and sitax+432, and cy between sitay+576 and sitay+720.
                        if (cx2 > (sitax2 + (sw2*2)) && cx2 < (sitax2 + (sw2*3))
                            && cy2 > (sitay2 + (sh2*4)) && cy2 < (sitay2 + (sh2*5))) {
                            henkei2aka.setColorFilter(new LightingColorFilter(0xFFCCCCCC, 0x00000000));
                            henkei2akaclear=1;

                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    katachipuzzleclearhantei();
                                }
                            }, 300);
                        }else{
                            henkei2aka.clearColorFilter();
                            henkei2akaclear=0;
                        }

                        //プログレスバーを１つ減らす
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                progressCount();
                            }
                        }, 500);

                        return true;
                }
                return true;
            }
        });

        // Drag handler for henkei3ao; its drop reveals henkei2aka.
        henkei3ao.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int x = (int)event.getRawX();
                int y = (int)event.getRawY();
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        henkei3aoLocalX = henkei3ao.getLeft();
                        henkei3aoLocalY = henkei3ao.getTop();

                        screenX = x;
                        screenY = y;

                        return true;

                    case MotionEvent.ACTION_MOVE:
                        int diffX = screenX - x;
                        int diffY = screenY - y;

                        henkei3aoLocalX -= diffX;
                        henkei3aoLocalY -= diffY;
                        henkei3ao.layout(henkei3aoLocalX,
                                henkei3aoLocalY,
                                henkei3aoLocalX + henkei3ao.getWidth(),
                                henkei3aoLocalY + henkei3ao.getHeight());

                        screenX = x;
                        screenY = y;

                        return true;

                    case MotionEvent.ACTION_UP:
                        soundPlayer.playSunaSound();

                        //次のブロックを表示
                        henkei2aka.setVisibility(View.VISIBLE);

                        int sitax3 = shadowView.getLeft();
                        int sitay3 = shadowView.getTop();
                        int sw3 = shadowView.getWidth() / 6;
                        int sh3 = shadowView.getHeight() / 6;
                        //ブロック先端が合致の場合
                        int cx3 = henkei3ao.getRight() - (henkei3ao.getWidth() / 4);
                        // This piece's reference point is a quarter of the width in from the right
                        // and a quarter of the height down from the top, in the upper-right cell
                        // of the piece.
                        int cy3 = (henkei3ao.getTop()) + (henkei3ao.getHeight() / 4);
                        // Target is column 2, row 2, tested with strict bounds like the others.
                        if (cx3 > (sitax3 + (sw3*2)) && cx3 < (sitax3 + (sw3*3))
                                && cy3 > (sitay3 + (sh3*2)) && cy3 < (sitay3 + (sh3*3)) ) {
                            henkei3ao.setColorFilter(new LightingColorFilter(0xFFCCCCCC, 0x00000000));
                            henkei3aoclear=1;

                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    katachipuzzleclearhantei();
                                }
                            }, 300);
                        }else{
                            henkei3ao.clearColorFilter();
                            henkei3aoclear=0;
                        }

                        //プログレスバーを１つ減らす
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                progressCount();
                            }
                        }, 500);

                        return true;
                }
                return true;
            }
        });

        // Drag handler for heikou1; its drop reveals sankakudai.
        heikou1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int x = (int)event.getRawX();
                int y = (int)event.getRawY();
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        heikou1LocalX = heikou1.getLeft();
                        heikou1LocalY = heikou1.getTop();

                        screenX = x;
                        screenY = y;

                        return true;

                    case MotionEvent.ACTION_MOVE:
                        int diffX = screenX - x;
                        int diffY = screenY - y;

                        heikou1LocalX -= diffX;
                        heikou1LocalY -= diffY;
                        heikou1.layout(heikou1LocalX,
                                heikou1LocalY,
                                heikou1LocalX + heikou1.getWidth(),
                                heikou1LocalY + heikou1.getHeight());

                        screenX = x;
                        screenY = y;

                        return true;

                    case MotionEvent.ACTION_UP:
                        soundPlayer.playSunaSound();
                        sankakudai.setVisibility(View.VISIBLE);

                        int sitax4 = shadowView.getLeft();
                        int sitay4 = shadowView.getTop();
                        int sw4 = shadowView.getWidth() / 6;
                        int sh4 = shadowView.getHeight() / 6;
                        // This piece and the remaining ones test their center point instead of a
                        // corner cell: a 144 by 288 piece with left 600 and top 300 has its center
                        // at (672, 444).
                        int cx4 = heikou1.getLeft() + (heikou1.getWidth()/2);
                        int cy4 = heikou1.getTop() + (heikou1.getHeight()/2);
                        // Target is column 4, with the row window shifted half a cell down to run
                        // from 1.5 to 2.5 cells: with sitay 0 and sh 144 that means 216 < cy <
                        // 360.
                        if (cx4 > (sitax4 + (sw4*4)) && cx4 < (sitax4 + (sw4*5))
                                && cy4 > (sitay4 + (sh4)+(sh4/2)) && cy4 < (sitay4 + (sh4*2)+(sh4/2)) ) {
                            heikou1.setColorFilter(new LightingColorFilter(0xFFCCCCCC, 0x00000000));
                            heikou1clear=1;

                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    katachipuzzleclearhantei();
                                }
                            }, 300);
                        }else{
                            heikou1.clearColorFilter();
                            heikou1clear=0;
                        }

                        //プログレスバーを１つ減らす
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                progressCount();
                            }
                        }, 500);

                        return true;
                }
                return true;
            }
        });

        // Drag handler for sankakudai; its drop reveals no other piece.
        sankakudai.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int x = (int)event.getRawX();
                int y = (int)event.getRawY();
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        sankakudaiLocalX = sankakudai.getLeft();
                        sankakudaiLocalY = sankakudai.getTop();

                        screenX = x;
                        screenY = y;

                        return true;

                    case MotionEvent.ACTION_MOVE:
                        int diffX = screenX - x;
                        int diffY = screenY - y;

                        sankakudaiLocalX -= diffX;
                        sankakudaiLocalY -= diffY;
                        sankakudai.layout(sankakudaiLocalX,
                                sankakudaiLocalY,
                                sankakudaiLocalX + sankakudai.getWidth(),
                                sankakudaiLocalY + sankakudai.getHeight());

                        screenX = x;
                        screenY = y;

                        return true;

                    case MotionEvent.ACTION_UP:
                        soundPlayer.playSunaSound();

                        int sitax5 = shadowView.getLeft();
                        int sitay5 = shadowView.getTop();
                        int sw5 = shadowView.getWidth() / 6;
                        int sh5 = shadowView.getHeight() / 6;
                        int cx5 = sankakudai.getLeft() + (sankakudai.getWidth()/2);
                        int cy5 = sankakudai.getTop() + (sankakudai.getHeight()/2);
                        // Here the column window is shifted half a cell instead, running from 3.5
                        // to 4.5 cells across, with the row window at row 3.
                        if (cx5 > (sitax5 + (sw5*3)+(sw5/2)) && cx5 < (sitax5 + (sw5*4)+(sw5/2))
                                && cy5 > (sitay5 + (sh5*3)) && cy5 < (sitay5 + (sh5*4)) ) {

                            sankakudai.setColorFilter(new LightingColorFilter(0xFFCCCCCC, 0x00000000));
                            sankakudaiclear=1;

                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    katachipuzzleclearhantei();
                                }
                            }, 300);
                        }else{
                            sankakudai.clearColorFilter();
                            sankakudaiclear=0;
                        }

                        //プログレスバーを１つ減らす
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                progressCount();
                            }
                        }, 500);

                        return true;
                }
                return true;
            }
        });

        // Drag handler for the spare sankakudai2: it moves like the others but has no target test,
        // no placed flag and no win check.
        sankakudai2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int x = (int)event.getRawX();
                int y = (int)event.getRawY();
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        sankakudai2LocalX = sankakudai2.getLeft();
                        sankakudai2LocalY = sankakudai2.getTop();

                        screenX = x;
                        screenY = y;

                        return true;

                    case MotionEvent.ACTION_MOVE:
                        int diffX = screenX - x;
                        int diffY = screenY - y;

                        sankakudai2LocalX -= diffX;
                        sankakudai2LocalY -= diffY;
                        sankakudai2.layout(sankakudai2LocalX,
                                sankakudai2LocalY,
                                sankakudai2LocalX + sankakudai2.getWidth(),
                                sankakudai2LocalY + sankakudai2.getHeight());

                        screenX = x;
                        screenY = y;

                        return true;

                    case MotionEvent.ACTION_UP:
                        // Its drop still plays the sound, reveals heikou1 and spends a move below.
                        soundPlayer.playSunaSound();

                        //余りのブロックなので位置判定はしない
                        heikou1.setVisibility(View.VISIBLE);

                        //プログレスバーを１つ減らす
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                progressCount();
                            }
                        }, 500);

                        return true;
                }
                return true;
            }
        });

        // Drag handler for daikei; its drop reveals no other piece.
        daikei.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int x = (int)event.getRawX();
                int y = (int)event.getRawY();
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        daikeiLocalX = daikei.getLeft();
                        daikeiLocalY = daikei.getTop();

                        screenX = x;
                        screenY = y;

                        return true;

                    case MotionEvent.ACTION_MOVE:
                        int diffX = screenX - x;
                        int diffY = screenY - y;

                        daikeiLocalX -= diffX;
                        daikeiLocalY -= diffY;
                        daikei.layout(daikeiLocalX,
                                daikeiLocalY,
                                daikeiLocalX + daikei.getWidth(),
                                daikeiLocalY + daikei.getHeight());

                        screenX = x;
                        screenY = y;

                        return true;

                    case MotionEvent.ACTION_UP:
                        soundPlayer.playSunaSound();

                        int sitax6 = shadowView.getLeft();
                        int sitay6 = shadowView.getTop();
                        int sw6 = shadowView.getWidth() / 6;
                        int sh6 = shadowView.getHeight() / 6;
                        int cx6 = daikei.getLeft() + (daikei.getWidth()/2);
                        int cy6 = daikei.getTop() + (daikei.getHeight()/2);
                        // Target is column 4, with the row window shifted half a cell down to run
                        // from 3.5 to 4.5 cells.
                        if (cx6 > (sitax6 + (sw6*4)) && cx6 < (sitax6 + (sw6*5))
                                && cy6 > (sitay6 + (sh6*3)+(sh6/2)) && cy6 < (sitay6 + (sh6*4)+(sh6/2)) ) {
                            daikei.setColorFilter(new LightingColorFilter(0xFFCCCCCC, 0x00000000));
                            daikeiclear=1;

                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    katachipuzzleclearhantei();
                                }
                            }, 300);
                        }else{
                            daikei.clearColorFilter();
                            daikeiclear=0;
                        }

                        //プログレスバーを１つ減らす
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                progressCount();
                            }
                        }, 500);

                        return true;
                }
                return true;
            }
        });

        // Drag handler for shikaku; its drop reveals daikei.
        shikaku.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int x = (int)event.getRawX();
                int y = (int)event.getRawY();
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        shikakuLocalX = shikaku.getLeft();
                        shikakuLocalY = shikaku.getTop();

                        screenX = x;
                        screenY = y;

                        return true;

                    case MotionEvent.ACTION_MOVE:
                        int diffX = screenX - x;
                        int diffY = screenY - y;

                        shikakuLocalX -= diffX;
                        shikakuLocalY -= diffY;
                        shikaku.layout(shikakuLocalX,
                                shikakuLocalY,
                                shikakuLocalX + shikaku.getWidth(),
                                shikakuLocalY + shikaku.getHeight());

                        screenX = x;
                        screenY = y;

                        return true;

                    case MotionEvent.ACTION_UP:
                        soundPlayer.playSunaSound();

                        //次のブロックを表示
                        daikei.setVisibility(View.VISIBLE);

                        int sitax7 = shadowView.getLeft();
                        int sitay7 = shadowView.getTop();
                        int sw7 = shadowView.getWidth() / 6;
                        int sh7 = shadowView.getHeight() / 6;
                        int cx7 = shikaku.getLeft() + (shikaku.getWidth()/2);
                        int cy7 = shikaku.getTop() + (shikaku.getHeight()/2);
                        // Target is column 2, row 1: with sw and sh of 144, cx lies between
                        // sitax+288 and sitax+432, and cy between sitay+144 and sitay+288.
                        if (cx7 > (sitax7 + (sw7*2)) && cx7 < (sitax7 + (sw7*3))
                                && cy7 > (sitay7 + (sh7)) && cy7 < (sitay7 + (sh7*2)) ) {
                            shikaku.setColorFilter(new LightingColorFilter(0xFFCCCCCC, 0x00000000));
                            shikakuclear=1;

                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    katachipuzzleclearhantei();
                                }
                            }, 300);
                        }else{
                            shikaku.clearColorFilter();
                            shikakuclear=0;
                        }

                        //プログレスバーを１つ減らす
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                progressCount();
                            }
                        }, 500);

                        return true;
                }
                return true;
            }
        });

        // Drag handler for sankakusyou; its drop reveals shikaku.
        sankakusyou.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int x = (int)event.getRawX();
                int y = (int)event.getRawY();
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        sankakusyouLocalX = sankakusyou.getLeft();
                        sankakusyouLocalY = sankakusyou.getTop();

                        screenX = x;
                        screenY = y;

                        return true;

                    case MotionEvent.ACTION_MOVE:
                        int diffX = screenX - x;
                        int diffY = screenY - y;

                        sankakusyouLocalX -= diffX;
                        sankakusyouLocalY -= diffY;
                        sankakusyou.layout(sankakusyouLocalX,
                                sankakusyouLocalY,
                                sankakusyouLocalX + sankakusyou.getWidth(),
                                sankakusyouLocalY + sankakusyou.getHeight());

                        screenX = x;
                        screenY = y;

                        return true;

                    case MotionEvent.ACTION_UP:
                        soundPlayer.playSunaSound();

                        //次のブロックを表示
                        shikaku.setVisibility(View.VISIBLE);

                        int sitax8 = shadowView.getLeft();
                        int sitay8 = shadowView.getTop();
                        int sw8 = shadowView.getWidth() / 6;
                        int sh8 = shadowView.getHeight() / 6;
                        int cx8 = sankakusyou.getLeft() + (sankakusyou.getWidth()/2);
                        int cy8 = sankakusyou.getTop() + (sankakusyou.getHeight()/2);
                        // Target is column 5, the rightmost, row 2; the upper x bound sitax + 6*sw
                        // is the shadow's right edge less any remainder left by the division by 6.
                        if (cx8 > (sitax8 + (sw8*5)) && cx8 < (sitax8 + (sw8*6))
                                && cy8 > (sitay8 + (sh8*2)) && cy8 < (sitay8 + (sh8*3)) ) {
                            sankakusyou.setColorFilter(new LightingColorFilter(0xFFCCCCCC, 0x00000000));
                            sankakusyouclear=1;

                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    katachipuzzleclearhantei();
                                }
                            }, 300);
                        }else{
                            sankakusyou.clearColorFilter();
                            sankakusyouclear=0;
                        }

                        //プログレスバーを１つ減らす
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                progressCount();
                            }
                        }, 500);

                        return true;
                }
                return true;
            }
        });

    }

    //残り時間マイナス表示----------------------------------------------------
    private void progressCount() {
        //残り時間が0になった場合の処理-----------------
        //gamescreenのサイズを変更、ダイアログ
        int widthscreen=getResources().getDisplayMetrics().widthPixels;
        // Spends one move. Each call builds a fresh game-over dialog, then, only while moves
        // remain and no win has been recorded, lowers the bar by one and swaps the countdown
        // labels; the dialog is shown only when that step reaches 0.
        int widthstart = (int) (widthscreen * 0.95);

        // Created on every call but shown only when the last move is spent.
        AppCompatDialog dlg_countover = new AppCompatDialog(this);
        dlg_countover.setContentView(R.layout.countgameover);
        // 横サイズを指定
        WindowManager.LayoutParams paramscount = dlg_countover.getWindow().getAttributes();
        paramscount.width = widthstart;
        dlg_countover.getWindow().setAttributes(paramscount);

        // Home after running out of moves: releases the sound, opens MarasadasyoukaiActivity and
        // finishes.
        ImageButton countover_home=dlg_countover.findViewById(R.id.countover_home);
        countover_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //じかんきれたホームボタンを押した時の処理
                //BGM
                myMedia.onDestroy();

                Intent intent1Screen = new Intent(MasaradakatachipuzzleActivity.this, MarasadasyoukaiActivity.class);
                startActivity(intent1Screen);
                finish();
            }
        });
        // Retry opens MasaradakatachisetumeiActivity instead of restarting this screen in place,
        // so a new round begins from there.
        ImageButton countover_retry=dlg_countover.findViewById(R.id.countover_retry);
        countover_retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //じかんきれたリトライボタンを押した時の処理
                myMedia.onDestroy();

                Intent intent1Screen = new Intent(MasaradakatachipuzzleActivity.this, MasaradakatachisetumeiActivity.class);
                startActivity(intent1Screen);//setumeiに戻る
                finish();
            }
        });

        //残り時間が0になった場合の処理---------------

        int progress = progressBar.getProgress();
        // プログレスバーの値を減らす メソッドは、ProgressBar.setProgress(int newValue)
        if(progress>= 1 && clearflag==0 ) {
            // Example: progress 18 becomes 17, and the branch below hides label 18 and shows label
            // 17.
            progressBar.setProgress(progress - 1);
            // Branches key on the value before the decrement, so each hides label N and shows N-1.
            // Once progress is 0 the guard above skips everything, so later drops change neither
            // the bar nor the labels.
            if(progress==18) {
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
                // Last move spent: progress is now 0 and no countdown label remains visible.
                countmoji1.setVisibility(View.INVISIBLE);

                //子プログレスが０になりゲームオーバーとする
                //時間きれダイアログを表示

                dlg_countover.show();
                // Hides the system bars again after showing the dialog, the same way as for the
                // give-up dialog.
                View decor = dlg_countover.getWindow().getDecorView();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    WindowInsetsController insetsControllerCompat = getWindow().getDecorView().getWindowInsetsController();
                    insetsControllerCompat.hide(WindowInsets.Type.statusBars()
                            | WindowInsets.Type.navigationBars());
                    insetsControllerCompat.setSystemBarsBehavior(
                            WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                } else {
                    decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
                }
                // Outside taps are blocked; unlike the reward dialogs, this one is not made
                // non-cancelable.
                dlg_countover.setCanceledOnTouchOutside(false);

            }
        }
        //-----------------------------------------------
    }

    //全ブロックが正しい位置ならクリアダイアログを表示
    private void katachipuzzleclearhantei() {
        //ダイアログ作成
        //gamescreenのサイズを変更、ダイアログ
        int widthscreen=getResources().getDisplayMetrics().widthPixels;
        // Runs 300 ms after any drop that lands on target. It builds all three reward dialogs,
        // then shows one only if all eight target flags are 1 and moves remain.
        int widthstart = (int) (widthscreen * 0.95);

        // Three-point dialog; setCancelable(false) stops the back key and outside taps from
        // closing it, so the player leaves only through its button.
        AppCompatDialog dlg_get3pine = new AppCompatDialog(this);
        dlg_get3pine.setContentView(R.layout.dialog_get3pine);
        dlg_get3pine.setCancelable(false);
        // 横サイズを指定
        WindowManager.LayoutParams paramsget3pine = dlg_get3pine.getWindow().getAttributes();
        paramsget3pine.width = widthstart;
        dlg_get3pine.getWindow().setAttributes(paramsget3pine);

        ImageButton mondaiclear_get3pine=dlg_get3pine.findViewById(R.id.mondaiclear_get3pine);
        // Collecting the reward reads Score from Pine_Data (0 if missing), adds 3, writes it back
        // with apply, then opens MarasadasyoukaiActivity.
        mondaiclear_get3pine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //得点をゲットする(松ポイントをゲットに登録しなければいけない)
                SharedPreferences settings = getSharedPreferences("Pine_Data", MODE_PRIVATE);
                int score = 0;
                score = settings.getInt("Score", score);    //数値を取り出す
                score=score+3;
                SharedPreferences.Editor editor = settings.edit();
                editor.putInt("Score", score);    //int型の数値をセットする
                editor.apply();              //非同期処理でスコアを保存
                //まつのげっとで３獲得したから３つの枝をセーブデータポイントにプラス

                //次、付属のストーリーやゲームの選択ができる棪定画面へ
                Intent intent1Screen = new Intent(MasaradakatachipuzzleActivity.this, MarasadasyoukaiActivity.class);
                startActivity(intent1Screen);

                //BGM
                myMedia.onDestroy();
                // The sound is released before dismissing and finishing, so it stops along with
                // the screen change.
                dlg_get3pine.dismiss();
                finish();
            }
        });

        //gamescreenのサイズを変更、ダイアログ
        int widthscreen2=getResources().getDisplayMetrics().widthPixels;
        int widthstart2 = (int) (widthscreen2 * 0.95);

        // Two-point dialog, built the same way; its button adds 2 to Score before leaving.
        AppCompatDialog dlg_get2pine = new AppCompatDialog(this);
        dlg_get2pine.setContentView(R.layout.dialog_get2pine);
        dlg_get2pine.setCancelable(false);
        // 横サイズを指定
        WindowManager.LayoutParams paramsget2pine = dlg_get2pine.getWindow().getAttributes();
        paramsget2pine.width = widthstart2;
        dlg_get2pine.getWindow().setAttributes(paramsget2pine);

        ImageButton mondaiclear_get2pine=dlg_get2pine.findViewById(R.id.mondaiclear_get2pine);
        mondaiclear_get2pine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //得点をゲットする(松ポイントをゲットに登録しなければいけない)
                SharedPreferences settings = getSharedPreferences("Pine_Data", MODE_PRIVATE);
                int score = 0;
                score = settings.getInt("Score", score);    //数値を取り出す
                score=score+2;
                SharedPreferences.Editor editor = settings.edit();
                editor.putInt("Score", score);    //int型の数値をセットする
                editor.apply();              //非同期処理でスコアを保存
                //まつのげっとで２獲得したから２つの枝をセーブデータポイントにプラス

                //次、付属のストーリーやゲームの選択ができる棪定画面へ
                Intent intent1Screen = new Intent(MasaradakatachipuzzleActivity.this, MarasadasyoukaiActivity.class);
                startActivity(intent1Screen);

                //BGM
                myMedia.onDestroy();
                dlg_get2pine.dismiss();
                finish();
            }
        });

        //gamescreenのサイズを変更、ダイアログ
        int widthscreen1=getResources().getDisplayMetrics().widthPixels;
        int widthstart1 = (int) (widthscreen1 * 0.95);

        // One-point dialog, built the same way; its button adds 1 to Score before leaving.
        AppCompatDialog dlg_get1pine = new AppCompatDialog(this);
        dlg_get1pine.setContentView(R.layout.dialog_get1pine);
        dlg_get1pine.setCancelable(false);
        // 横サイズを指定
        WindowManager.LayoutParams paramsget1pine = dlg_get1pine.getWindow().getAttributes();
        paramsget1pine.width = widthstart1;
        dlg_get1pine.getWindow().setAttributes(paramsget1pine);

        ImageButton mondaiclear_get1pine=dlg_get1pine.findViewById(R.id.mondaiclear_get1pine);
        mondaiclear_get1pine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //得点をゲットする(松ポイントをゲットに登録しなければいけない)
                SharedPreferences settings = getSharedPreferences("Pine_Data", MODE_PRIVATE);
                int score = 0;
                score = settings.getInt("Score", score);    //数値を取り出す
                // Example: a stored Score of 7 becomes 8.
                score=score+1;
                SharedPreferences.Editor editor = settings.edit();
                editor.putInt("Score", score);    //int型の数値をセットする
                editor.apply();              //非同期処理でスコアを保存
                //まつのげっとで１獲得したから1つの枝をセーブデータポイントにプラス

                //次、付属のストーリーやゲームの選択ができる棪定画面へ
                Intent intent1Screen = new Intent(MasaradakatachipuzzleActivity.this, MarasadasyoukaiActivity.class);
                startActivity(intent1Screen);

                //BGM
                myMedia.onDestroy();
                dlg_get1pine.dismiss();
                finish();
            }
        });

        // Win rule: all eight placed flags are 1 and at least one move is left when the check
        // runs; where the spare sankakudai2 lies does not matter.
        if (henkei1midoriclear==1 && henkei2akaclear==1 && henkei3aoclear==1 && heikou1clear==1 && sankakudaiclear==1 && daikeiclear==1 && shikakuclear==1 && sankakusyouclear==1 && progressBar.getProgress() >= 1) {
            //クリア時の音

            soundPlayer.playClearSound();
            // Stops further move deductions, including the one this same drop posted for 500 ms.
            clearflag = 1;

            //経過した松のアニメーション回数でダイアログを選ぶ
            if (pinecount <= 1) {
                // pinecount 0 or 1: the second fade has not ended yet. Clearing during that window
                // earns the most points.
                dlg_get3pine.show();
                // Hides the system bars again after showing the dialog, the same way as the other
                // dialogs.
                View decor = dlg_get3pine.getWindow().getDecorView();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    WindowInsetsController insetsControllerCompat = getWindow().getDecorView().getWindowInsetsController();
                    insetsControllerCompat.hide(WindowInsets.Type.statusBars()
                            | WindowInsets.Type.navigationBars());
                    insetsControllerCompat.setSystemBarsBehavior(
                            WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                } else {
                    decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
                }
                dlg_get3pine.setCanceledOnTouchOutside(false);
            } else if (pinecount == 2) {
                // pinecount 2 means each tree fade has ended once, so both halves of the wave
                // animation have started.
                dlg_get2pine.show();
                View decor = dlg_get2pine.getWindow().getDecorView();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    WindowInsetsController insetsControllerCompat = getWindow().getDecorView().getWindowInsetsController();
                    insetsControllerCompat.hide(WindowInsets.Type.statusBars()
                            | WindowInsets.Type.navigationBars());
                    insetsControllerCompat.setSystemBarsBehavior(
                            WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                } else {
                    decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
                }
                dlg_get2pine.setCanceledOnTouchOutside(false);
            } else if (pinecount >= 3) {
                // pinecount 3 or more earns one point; together the three branches cover every int
                // value, so a win always opens exactly one reward dialog.
                dlg_get1pine.show();
                View decor = dlg_get1pine.getWindow().getDecorView();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    WindowInsetsController insetsControllerCompat = getWindow().getDecorView().getWindowInsetsController();
                    insetsControllerCompat.hide(WindowInsets.Type.statusBars()
                            | WindowInsets.Type.navigationBars());
                    insetsControllerCompat.setSystemBarsBehavior(
                            WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                } else {
                    decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
                }
                dlg_get1pine.setCanceledOnTouchOutside(false);
            }
        }
    }

    //------------------------------------------

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Regaining focus hides the bars again and resumes the sound; losing it, as when one of
        // this screen's dialogs opens, pauses the sound.
        super.onWindowFocusChanged(hasFocus);
        // Runs on each focus return, since dialogs and swipes can bring the system bars back.
        if(hasFocus){
            hideSystemBar();
            myMedia.onResume();
        }
        if (!hasFocus) {
            myMedia.onPause();
        }
    }

    /**
     * Hides the status and navigation bars: on API 30 and up through the window's insets
     * controller, with the bars reappearing only briefly on a swipe; below that through the
     * immersive-sticky flags that give the same behaviour on older releases.
     */
    private void hideSystemBar(){
        if(Build.VERSION.SDK_INT >= 30){
            getWindow().getDecorView().getWindowInsetsController().hide(
                    WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars()
            );
            getWindow().getDecorView().getWindowInsetsController().setSystemBarsBehavior(
                    WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            );
        }else {
            // Layout flags keep the content laid out as if the bars were hidden, so the screen
            // does not shift when the bars appear for a moment.
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION|
                            View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    /**
     * The back key does nothing here, so the round can be left only through the buttons of the
     * give-up, game-over and reward dialogs.
     */
    @Override
    public void onBackPressed() {
    }

}
