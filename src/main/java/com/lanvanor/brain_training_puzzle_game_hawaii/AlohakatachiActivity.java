/*
 * Runs one shape-fitting puzzle screen where the player drags eight pieces onto a shadow image
 * that the code treats as a 6×6 grid. onCreate sizes the pieces from the display height, installs
 * a drag listener on each piece, and starts a looping timer animation whose finished halves are
 * counted in pinecount. On each release a sound plays and the piece may make another piece
 * visible. Seven of the pieces also test one judge point against a target cell and, 300 ms later,
 * run the clear check. 500 ms after every release progressCount spends one of 18 moves and shows a
 * game-over dialog when the last is gone. The clear check needs all seven tested pieces in place
 * with a move left, and picks a 3-, 2- or 1-pine dialog whose button adds that many to the stored
 * score.
 */
package com.lanvanor.brain_training_puzzle_game_hawaii;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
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

/**
 * Back presses are swallowed, so the screen is left only through dialog buttons, and each of those
 * releases the music with myMedia.onDestroy() before finishing.
 */
public class AlohakatachiActivity extends AppCompatActivity {
    /**
     * Target outline; its left/top and a sixth of its width and height define the grid that every
     * drop test measures against.
     */
    private ImageView shadowView;
    private ImageView henkei1midori;
    private ImageView henkei2aka;
    private ImageView henkei3ao;
    private ImageView daikei;
    private ImageView sankakudai;
    private ImageView heikou1;
    private ImageView shikaku;
    private ImageView sankakuchibi;
    private ImageView nami;

    /**
     * Last raw touch point, shared by all eight drag listeners; each ACTION_DOWN overwrites it, so
     * it always belongs to whichever piece was touched most recently.
     */
    private int screenX;
    private int screenY;

    /**
     * Each pair holds its piece's current left/top during a drag: reseeded from the view on
     * ACTION_DOWN and shifted by each finger delta on ACTION_MOVE.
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
    private int daikeiLocalX;
    private int daikeiLocalY;
    private int shikakuLocalX;
    private int shikakuLocalY;
    private int sankakuchibiLocalX;
    private int sankakuchibiLocalY;

    /**
     * Background music; paused and resumed from onWindowFocusChanged and released with onDestroy
     * on every exit path.
     */
    MyMedia2 myMedia = new MyMedia2();

    /**
     * Plays the drop sound on every release and the clear sound when the puzzle is solved.
     */
    private SoundPlayer soundPlayer;

    /**
     * Placement flags: 1 when that piece's last release put its judge point inside its target
     * cell, 0 otherwise; the clear check needs all seven at 1, and sankakudai has no flag because
     * its drop is never tested.
     */
    private int henkei1midoriclear = 0;
    private int henkei2akaclear = 0;
    private int henkei3aoclear = 0;
    private int heikou1clear = 0;
    private int daikeiclear = 0;
    private int shikakuclear = 0;
    private int sankakuchibiclear = 0;
    /**
     * Becomes 1 once the clear check succeeds; from then on progressCount stops spending moves, so
     * a clear on the last move does not also bring up the game-over dialog.
     */
    private int clearflag = 0;

    private ImageButton menubtn;

    /**
     * One label per remaining-move count; progressCount hides the label matching the count before
     * the step and shows the next lower one.
     */
    private TextView countmoji18;
    private TextView countmoji17;
    private TextView countmoji16;
    private TextView countmoji15;
    private TextView countmoji14;
    private TextView countmoji13;
    private TextView countmoji12;
    private TextView countmoji11;
    private TextView countmoji10;
    private TextView countmoji9;
    private TextView countmoji8;
    private TextView countmoji7;
    private TextView countmoji6;
    private TextView countmoji5;
    private TextView countmoji4;
    private TextView countmoji3;
    private TextView countmoji2;
    private TextView countmoji1;

    /**
     * Remaining moves live only in this bar's progress value; progressCount reads and lowers it,
     * and the clear check requires it to be at least 1.
     */
    private ProgressBar progressBar;

    /**
     * Counts finished halves of the timer animation loop (grow, then shrink). The clear check
     * turns 0 or 1, 2, or 3 and more into a 3-, 2- or 1-pine reward.
     */
    private int pinecount = 0;
    /**
     * Loaded in onCreate from the chip_date preferences, 0 when nothing was saved.
     */
    private int chipok;

    /**
     * Builds the whole screen: sizes and places the pieces from the display height, prepares the
     * give-up dialog, starts the timer loop and wave animation, and installs one touch listener
     * per piece.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_alohakatachi);

        // Immersive mode is entered here and again from onWindowFocusChanged each time the window
        // regains focus.
        hideSystemBar();


        shadowView = findViewById(R.id.ukuleleshadow);

        // Piece views; each gets a fixed size below and afterwards moves only through its own drag
        // listener.
        henkei1midori = findViewById(R.id.alohamidori);
        henkei2aka = findViewById(R.id.alohaaka);
        henkei3ao  = findViewById(R.id.alohaao);
        daikei = findViewById(R.id.alohadaikei);
        sankakudai = findViewById(R.id.alohaamari);
        heikou1  = findViewById(R.id.alohaheikou);
        shikaku  = findViewById(R.id.alohashikaku);
        sankakuchibi   = findViewById(R.id.alohachibisankaku);
        nami = findViewById(R.id.movenami);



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

        // プログレスバー
        progressBar =findViewById(R.id.aloha_progressBar1);
        // Progress is set before max; the default max of 100 already admits 18, so the value is
        // kept and the bar starts full at 18 of 18.
        progressBar.setProgress(18);
        progressBar.setMax(18);
        //バックグラウンドミュージックの設定
        myMedia.onCreate(this, R.raw.waikikiwavesound);

        // 音の設定のために
        soundPlayer = new SoundPlayer(this);

        //保存
        SharedPreferences prefs = getSharedPreferences("chip_date", MODE_PRIVATE);
        // Read with a default of 0, so a first launch with no saved value yields 0.
        chipok = prefs.getInt("chipdate", 0);




        // Dialog width is 95% of the screen width, e.g. 1080 px gives (int)1026.0 = 1026 px; every
        // dialog in this class is sized by this same rule.
        int dialogX =  (int) (getResources().getDisplayMetrics().widthPixels * 0.95);
        // Built once here and reused by every menu tap, unlike the game-over and clear dialogs,
        // which are rebuilt on each call.
        final AppCompatDialog giveUpDialog = new AppCompatDialog(AlohakatachiActivity.this);
        giveUpDialog.setContentView(R.layout.giveupkakunin);
        WindowManager.LayoutParams giveUpParams = giveUpDialog.getWindow().getAttributes();
        giveUpParams.width = dialogX;
        giveUpDialog.getWindow().setAttributes(giveUpParams);


        // With the back key disabled, this menu button is the way to give up.
        menubtn = findViewById(R.id.alohakatachi_menu);
        menubtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                giveUpDialog.show();

                /* ダイアログ表示中もシステムバーを表示しない */
                View decorView = giveUpDialog.getWindow().getDecorView();
                // On API 30 and later the activity window's controller hides the bars; below that
                // the legacy flags are set on the dialog's decor view.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {  /* Android 11 (API 30) 以上 */
                    WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                    controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                } else {  /* Android 10 (API 29) 以下 */
                    decorView.setSystemUiVisibility(
                            //ステータスバーとナビゲーションバーを表示させない
                            View.SYSTEM_UI_FLAG_FULLSCREEN |  // ステータスバーを消す
                                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |  // ナビゲーションバーを消す
                                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);  // タップの動作
                }
                // Blocks closing by outside taps; setCancelable is not called for this dialog,
                // unlike the three clear dialogs.
                giveUpDialog.setCanceledOnTouchOutside(false);
            }
        });

        //giveup下のホームボタン
        ImageButton gobangouhomebtn = giveUpDialog.findViewById(R.id.give_home);
        // Gives up: stops the music, opens Aloha1oafuActivity and finishes this screen without
        // touching the score.
        gobangouhomebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myMedia.onDestroy();
                // 画面遷移
                Intent intent = new Intent(AlohakatachiActivity.this, Aloha1oafuActivity.class);
                startActivity(intent);
                finish();

            }
        });

        //giveup下のリトライボタン
        ImageButton giveretrybtn = giveUpDialog.findViewById(R.id.give_retry);
        // Only closes the dialog; pieces, flags, move count and timer keep their state, so play
        // continues where it stopped.
        giveretrybtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Dismissing brings window focus back, so onWindowFocusChanged hides the bars and
                // resumes the music.
                giveUpDialog.dismiss();

            }
        });


        //----------
        //端末サイズの値を取得
        DisplayMetrics metrics = new DisplayMetrics();
        // Real display metrics; height is kept as a double so 4.0/5.0 and the thirds and sixths
        // below are multiplied in floating point and truncated only once by each cast.
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        // Every size below is a fraction of the shadow side S = height × 4/5: e.g. height 1080
        // gives S = 864, S/3 = 288 and S/6 = 144, so a piece side is one or two grid cells.
        double height = metrics.heightPixels;

        //ウクレレ影の設定
        shadowView.setLayoutParams(
                new FrameLayout.LayoutParams((int)(height * 4.0/5.0),
                        (int)(height * 4.0/5.0), Gravity.CENTER_VERTICAL));

        //変形パーツ１
        henkei1midori.setLayoutParams(
                new FrameLayout.LayoutParams((int)(height * 4.0/5.0 * 1.0/3.0),
                        (int)(height * 4.0/5.0 *  1.0/3.0), Gravity.END));
        // Gravity.END anchors the piece to the right edge, so the right margin sets its distance
        // from that edge; margins are raw pixels, not scaled to the screen.
        ViewGroup.MarginLayoutParams henkei1midoriLayoutParams = (ViewGroup.MarginLayoutParams) henkei1midori.getLayoutParams();
        henkei1midoriLayoutParams.setMargins(0, 500, 500, 0);
        henkei1midori.setLayoutParams(henkei1midoriLayoutParams);

        //変形パーツ２
        henkei2aka.setLayoutParams(
                new FrameLayout.LayoutParams((int)(height * 4.0/5.0 * 1.0/3.0),
                        (int)(height * 4.0/5.0 *  1.0/3.0), Gravity.END));
        // Same square size, gravity and margins as the green piece, so the three S/3 pieces start
        // at one spot, stacked.
        ViewGroup.MarginLayoutParams henkei2akaLayoutParams = (ViewGroup.MarginLayoutParams) henkei2aka.getLayoutParams();
        henkei2akaLayoutParams.setMargins(0, 500, 500, 0);
        henkei2aka.setLayoutParams(henkei2akaLayoutParams);

        //変形パーツ3
        henkei3ao.setLayoutParams(
                new FrameLayout.LayoutParams((int)(height * 4.0/5.0 * 1.0/3.0),
                        (int)(height * 4.0/5.0 * 1.0/3.0 ), Gravity.END));
        ViewGroup.MarginLayoutParams henkei3aoLayoutParams = (ViewGroup.MarginLayoutParams) henkei3ao.getLayoutParams();
        henkei3aoLayoutParams.setMargins(0, 500, 500, 0);
        henkei3ao.setLayoutParams(henkei3aoLayoutParams);

        //残りのパーツの設定

        //パーツ１
        heikou1.setLayoutParams(
                new FrameLayout.LayoutParams((int)(height * 4.0/5.0 * 1.0/6.0),
                        (int)(height * 4.0/5.0 * 1.0/3.0), Gravity.END));
        // heikou1, sankakudai and daikei share top 300 and right 1050 margins; shikaku and
        // sankakuchibi sit lower, at top 800.
        ViewGroup.MarginLayoutParams heikou1LayoutParams = (ViewGroup.MarginLayoutParams) heikou1.getLayoutParams();
        heikou1LayoutParams.setMargins(0, 300, 1050, 0);
        heikou1.setLayoutParams(heikou1LayoutParams);

        //パーツ２
        sankakudai.setLayoutParams(
                new FrameLayout.LayoutParams((int)(height * 4.0/5.0 * 1.0/3.0),
                        (int)(height * 4.0/5.0 * 1.0/6.0), Gravity.END));
        ViewGroup.MarginLayoutParams sankakudaiLayoutParams = (ViewGroup.MarginLayoutParams) sankakudai.getLayoutParams();
        sankakudaiLayoutParams.setMargins(0, 300, 1050, 0);
        sankakudai.setLayoutParams(sankakudaiLayoutParams);

        //パーツ３
        daikei.setLayoutParams(
                new FrameLayout.LayoutParams((int)(height * 4.0/5.0 * 1.0/3.0),
                        (int)(height * 4.0/5.0 * 1.0/6.0), Gravity.END));
        ViewGroup.MarginLayoutParams daikeiLayoutParams = (ViewGroup.MarginLayoutParams) daikei.getLayoutParams();
        daikeiLayoutParams.setMargins(0, 300, 1050, 0);
        daikei.setLayoutParams(daikeiLayoutParams);

        //パーツ４
        shikaku.setLayoutParams(
                new FrameLayout.LayoutParams((int)(height * 4.0/5.0 * 1.0/6.0),
                        (int)(height * 4.0/5.0 * 1.0/6.0), Gravity.END));
        ViewGroup.MarginLayoutParams shikakuLayoutParams = (ViewGroup.MarginLayoutParams) shikaku.getLayoutParams();
        shikakuLayoutParams.setMargins(0, 800, 1050, 0);
        shikaku.setLayoutParams(shikakuLayoutParams);

        //パーツ5
        sankakuchibi.setLayoutParams(
                new FrameLayout.LayoutParams((int)(height * 4.0/5.0 * 1.0/6.0),
                        (int)(height * 4.0/5.0 * 1.0/6.0), Gravity.END));
        ViewGroup.MarginLayoutParams sankakuchibiLayoutParams = (ViewGroup.MarginLayoutParams) sankakuchibi.getLayoutParams();
        sankakuchibiLayoutParams.setMargins(0, 800, 1050, 0);
        sankakuchibi.setLayoutParams(sankakuchibiLayoutParams);



        //timer用のimageviewの設定
        ImageView timerkasokutachi = findViewById(R.id.alohakatachijikan1);
        // Both timer views use the same animation resource; only the first is started here, and
        // its listener below chains to the second.
        final Animation kakushuzahyoutachi = AnimationUtils.loadAnimation(this,R.anim.machigaisagshijikan2);
        timerkasokutachi.startAnimation(kakushuzahyoutachi);

        ImageView timerkasokutachi2 = findViewById(R.id.alohakatachijikan2);
        // Loaded but not started yet; it runs only after the first half ends.
        final Animation kakushuzahyoutachi2 = AnimationUtils.loadAnimation(this,R.anim.machigaisagshijikan2);

        //Android端末の画面サイズを取得
        int imageBOld = getResources().getDisplayMetrics().heightPixels;
        int imageAOld = getResources().getDisplayMetrics().widthPixels;
        //ImageViewの拡縮(元サイズ→２倍に拡大, gravity固定なので左上を起点として拡大してしまう)

        ObjectAnimator scaleUpAY = ObjectAnimator.ofFloat(nami, "scaleY",1f, 2f);
        scaleUpAY.setDuration(30000);
        ObjectAnimator moveUpAY = ObjectAnimator.ofFloat(nami, "translationY",0f, -(float)imageBOld*1.0f/2.0f);
        moveUpAY.setDuration(30000);
        ObjectAnimator scaleUpTX = ObjectAnimator.ofFloat(nami, "scaleX",1f, 2f);
        scaleUpTX.setDuration(30000);
        ObjectAnimator moveUpTX = ObjectAnimator.ofFloat(nami, "translationX",0f, -(float)imageAOld*1.0f/2.0f);
        moveUpTX.setDuration(30000);

        // Shrink half runs the same four properties from the grown state back to scale 1 and no
        // translation, so every loop returns the wave exactly to its start.
        ObjectAnimator scaleDownAY = ObjectAnimator.ofFloat(nami, "scaleY",2f, 1f);
        scaleDownAY.setDuration(30000);
        ObjectAnimator moveDownAY = ObjectAnimator.ofFloat(nami, "translationY",-(float)imageBOld*1.0f/2.0f, 0f);
        moveDownAY.setDuration(30000);
        ObjectAnimator scaleDownTX = ObjectAnimator.ofFloat(nami, "scaleX",2f, 1f);
        scaleDownTX.setDuration(30000);
        ObjectAnimator moveDownTX = ObjectAnimator.ofFloat(nami, "translationX",-(float)imageAOld*1.0f/2.0f, 0f);
        moveDownTX.setDuration(30000);

        // playTogether starts all four animators at once; with equal 30 s durations they also
        // finish together.
        final AnimatorSet animationSetUp = new AnimatorSet();
        animationSetUp.playTogether(moveUpAY,moveUpTX,scaleUpAY, scaleUpTX);

        final AnimatorSet animationSetDown = new AnimatorSet();
        animationSetDown.playTogether(moveDownAY,moveDownTX,scaleDownAY, scaleDownTX);

        //アニメションのリスナー登録
        kakushuzahyoutachi.setAnimationListener(new Animation.AnimationListener () {

            //アニメーション開始
            @Override
            public void onAnimationStart(Animation animation) {

                animationSetUp.start();
            }
            //アニメーション終了
            @Override
            public void onAnimationEnd(Animation animation) {
                // The 3-pine window lasts until the second half ends.
                pinecount++;

                //アニメーション終了したら、次のアニメーション再生
                kakushuzahyoutachi2.setAnimationListener(new Animation.AnimationListener () {
                    //アニメーション開始
                    @Override
                    public void onAnimationStart(Animation animation) {
                        // The shrink set starts together with timer half 2; a new listener is
                        // attached to that animation on each loop and replaces the previous one.
                        animationSetDown.start();
                    }
                    //アニメーション終了
                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // After one full loop pinecount is 2, which gives 2 pines; the next grow
                        // half ends at 3, and every later value also gives 1 pine.
                        pinecount++;

                        //アニメーションのループ
                        timerkasokutachi.startAnimation(kakushuzahyoutachi);

                    }
                    //繰り返し時
                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                //スタート
                timerkasokutachi2.startAnimation(kakushuzahyoutachi2);

            }
            //繰り返し時
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });


        //------問題説明のSnakbar

        Snackbar.make(findViewById(R.id.ahohalayout), "There is one block that will not be used.（１つ余るよ！）", Snackbar.LENGTH_LONG).show();

        //----------

        //変形パーツ１緑
        henkei1midori.setOnTouchListener(new View.OnTouchListener() {
            // Drag handler: DOWN records the start, MOVE relayouts the view by the finger delta,
            // and UP scores the drop; returning true consumes every event, so MOVE and UP keep
            // arriving at this view.
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Raw screen coordinates keep the deltas right while the view itself moves under
                // the finger; view-relative coordinates would shift with each relayout.
                int X = (int) event.getRawX();
                int Y = (int) event.getRawY();


                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN:
                        // Seeded from the view's real position so the drag starts where the piece
                        // is now, not where the fields were left by a previous drag.
                        henkei1midoriLocalX = henkei1midori.getLeft();
                        henkei1midoriLocalY = henkei1midori.getTop();
                        screenX = X;
                        screenY = Y;
                        break;

                    case MotionEvent.ACTION_MOVE:
                        // Delta since the previous event: a finger moving from (700,400) to
                        // (690,415) gives diff (10,−15), which moves the piece 10 px left and 15
                        // px down.
                        int diffX = screenX - X;
                        int diffY = screenY - Y;
                        henkei1midoriLocalX = henkei1midoriLocalX - diffX;
                        henkei1midoriLocalY = henkei1midoriLocalY - diffY;
                        // layout() moves the view directly and keeps its current width and height;
                        // the layout params and margins set in onCreate are left unchanged.
                        henkei1midori.layout(henkei1midoriLocalX, henkei1midoriLocalY,
                                henkei1midoriLocalX + henkei1midori.getWidth(), henkei1midoriLocalY + henkei1midori.getHeight());
                        // Store this point so the next MOVE measures only the new motion, not the
                        // total since DOWN.
                        screenX = X;
                        screenY = Y;

                        break;

                    case MotionEvent.ACTION_UP:

                        // Every release plays the drop sound and makes henkei3ao visible, whether
                        // or not the drop hits.
                        soundPlayer.playSunaSound();

                        //変形パーツの3ao が表示される
                        henkei3ao.setVisibility(View.VISIBLE);

                        //クリア判定
                        //当たり判定のための変数

                        //舞台のマスをさだめる
                        int butai1X = shadowView.getLeft();
                        int butai1Y = shadowView.getTop();

                        //マス目のきめ方（四角い形から一ブロックの大きさをさだめる
                        int flame1 = shadowView.getWidth()/6;
                        // Cell size is a sixth of the shadow, integer-divided, e.g. 864/6 = 144;
                        // cell (column c, row r) spans from left + c·cell to left + (c+1)·cell,
                        // and the same for top and rows.
                        int flame2 = shadowView.getHeight()/6;

                        // Judge point sits a quarter of the width in from the left and a quarter
                        // of the height up from the bottom, e.g. 72 px each way for a 288 px
                        // piece.
                        int block1X = henkei1midori.getLeft() + henkei1midori.getWidth()/4;
                        int block1Y = henkei1midori.getBottom() - henkei1midori.getHeight()/4;
                        //最初の場所が始まり、そのあとflameで進んでいく
                        //パーツが置ける範囲をlimitでさだめる
                        if (block1X > butai1X && block1X < butai1X + flame1 && block1Y > butai1Y + flame2*4 && block1Y < butai1Y + flame2*5){

                            // Hit means the judge point lies strictly inside column 0, row 4: with
                            // the shadow at (100,50) and cell 144, x in (100,244) and y in
                            // (626,770); a point exactly on a grid line misses. The filter marks
                            // the piece as placed.
                            henkei1midori.setColorFilter(new LightingColorFilter(0xFFCCCCCC, 0x000000));
                            henkei1midoriclear = 1;

                            // The clear check waits 300 ms, ahead of the 500 ms move countdown
                            // below, so a clear on the last move is seen while progress is still
                            // 1, and clearflag then stops that countdown.
                            final Handler handler1 = new Handler();
                            handler1.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    katachipuzzleclearhantei();
                                }
                            },300);


                        }else {
                            // Any miss, including moving an already placed piece away, drops the
                            // flag back to 0 and removes the placed tint.
                            henkei1midori.clearColorFilter();
                            henkei1midoriclear = 0;

                        }

                        //設置後カウントのダウン

                        final Handler countdown1 = new Handler();
                        // Every release spends a move, hit or miss, and a plain tap with no
                        // movement counts too.
                        countdown1.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                progressCount();
                            }
                        },500);

                        break;
                }

                return true;

            }
        });

        //変形パーツ2　aka
        henkei2aka.setOnTouchListener(new View.OnTouchListener() {
            // Same drag handling as the green piece; the drop test differs, and this release makes
            // no other piece visible.
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                int X = (int) event.getRawX();
                int Y = (int) event.getRawY();

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        henkei2akaLocalX = henkei2aka.getLeft();
                        henkei2akaLocalY = henkei2aka.getTop();
                        screenX = X;
                        screenY = Y;
                        break;

                    case MotionEvent.ACTION_MOVE:
                        int diffX = screenX - X;
                        int diffY = screenY - Y;
                        henkei2akaLocalX = henkei2akaLocalX - diffX;
                        henkei2akaLocalY = henkei2akaLocalY - diffY;
                        henkei2aka.layout(henkei2akaLocalX, henkei2akaLocalY,
                                henkei2akaLocalX + henkei2aka.getWidth(), henkei2akaLocalY + henkei2aka.getHeight());
                        screenX = X;
                        screenY = Y;

                        break;

                    case MotionEvent.ACTION_UP:

                        soundPlayer.playSunaSound();

                        int butai2X = shadowView.getLeft();
                        int butai2Y = shadowView.getTop();

                        //マス目のきめ方（四角い形から一ブロックの大きさをさだめる
                        final int flame3 = shadowView.getWidth()/6;
                        final int flame4 = shadowView.getHeight()/6;

                        //最初の場所が始まり、そのあとflameで進んでいく

                        //パーツの判定点の座標
                        int block2X = henkei2aka.getLeft() + henkei2aka.getWidth()/4;       //パーツの左上を起点にしているから中心にもっていくため（今回だと三角形の中心に置くから4分の1にする）
                        // Unlike the green piece, the judge point is measured from the top: a
                        // quarter of the width in and a quarter of the height down.
                        int block2Y = henkei2aka.getTop() + henkei2aka.getHeight()/4;

                        // Target is column 1, row 3: with the shadow at (100,50) and cell 144, x
                        // in (244,388) and y in (482,626).
                        if (block2X > butai2X + flame3 && block2X < butai2X + flame3*2 && block2Y > butai2Y + flame4*3 && block2Y < butai2Y + flame4*4){

                            henkei2aka.setColorFilter(new LightingColorFilter(0xFFCCCCCC, 0x000000));
                            henkei2akaclear = 1;

                            final Handler handler2 = new Handler();
                            handler2.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    katachipuzzleclearhantei();
                                }
                            },300);

                        }else {
                            henkei2aka.clearColorFilter();
                            henkei2akaclear = 0;
                        }

                        //設置後カウントのダウン

                        final Handler countdown2 = new Handler();
                        // As for every piece, the move is spent 500 ms after release whether or
                        // not the drop hit.
                        countdown2.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                progressCount();
                            }
                        },500);

                        break;
                }

                return true;

            }
        });

        //変形パーツ3　ao
        henkei3ao.setOnTouchListener(new View.OnTouchListener() {
            // Same drag handling; its release makes henkei2aka visible and tests the
            // top-left-quarter judge point against column 2, row 2.
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                int X = (int) event.getRawX();
                int Y = (int) event.getRawY();

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        henkei3aoLocalX = henkei3ao.getLeft();
                        henkei3aoLocalY = henkei3ao.getTop();
                        screenX = X;
                        screenY = Y;
                        break;

                    case MotionEvent.ACTION_MOVE:
                        int diffX = screenX - X;
                        int diffY = screenY - Y;
                        henkei3aoLocalX = henkei3aoLocalX - diffX;
                        henkei3aoLocalY = henkei3aoLocalY - diffY;
                        henkei3ao.layout(henkei3aoLocalX, henkei3aoLocalY,
                                henkei3aoLocalX + henkei3ao.getWidth(), henkei3aoLocalY + henkei3ao.getHeight());
                        screenX = X;
                        screenY = Y;

                        break;

                    case MotionEvent.ACTION_UP:

                        // Every release plays the drop sound and makes henkei2aka visible before
                        // the drop is tested, hit or miss.
                        soundPlayer.playSunaSound();

                        //設置した後に次のパーツ表示をする

                        henkei2aka.setVisibility(View.VISIBLE);

                        int butai3X = shadowView.getLeft();
                        int butai3Y = shadowView.getTop();

                        //マス目のきめ方（四角い形から一ブロックの大きさをさだめる

                        final int flame5 = shadowView.getWidth()/6;
                        final int flame6 = shadowView.getHeight()/6;

                        //最初の場所が始まり、そのあとflameで進んでいく
                        //パーツの判定点の座標
                        int block3X = henkei3ao.getLeft() + henkei3ao.getWidth()/4;       //パーツの左上を起点にしているから中心にもっていくため（今回だと三角形の中心に置くから4分の1にする）
                        int block3Y = henkei3ao.getTop() + henkei3ao.getHeight()/4;


                        // Column 2, row 2: with the shadow at (100,50) and cell 144, x in
                        // (388,532) and y in (338,482).
                        if (block3X > butai3X + flame5*2 && block3X < butai3X + flame5*3 && block3Y > butai3Y + flame6*2 && block3Y < butai3Y + flame6*3){

                            henkei3ao.setColorFilter(new LightingColorFilter(0xFFCCCCCC, 0x000000));
                            henkei3aoclear = 1;

                            final Handler handler3 = new Handler();
                            handler3.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    katachipuzzleclearhantei();
                                }
                            },300);

                        }else {
                            henkei3ao.clearColorFilter();
                            henkei3aoclear = 0;
                        }

                        //設置後カウントのダウン

                        final Handler countdown3 = new Handler();
                        countdown3.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                progressCount();
                            }
                        },500);

                        break;
                }

                return true;

            }
        });

        //パーツ１  1/6幅の長方形
        heikou1.setOnTouchListener(new View.OnTouchListener() {
            // Same drag handling; its release makes sankakudai visible and tests the piece's
            // centre.
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                int X = (int) event.getRawX();
                int Y = (int) event.getRawY();


                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN:
                        heikou1LocalX = heikou1.getLeft();
                        heikou1LocalY = heikou1.getTop();
                        screenX = X;
                        screenY = Y;
                        break;

                    case MotionEvent.ACTION_MOVE:
                        int diffX = screenX - X;
                        int diffY = screenY - Y;
                        heikou1LocalX = heikou1LocalX - diffX;
                        heikou1LocalY = heikou1LocalY - diffY;
                        heikou1.layout(heikou1LocalX, heikou1LocalY,
                                heikou1LocalX + heikou1.getWidth(), heikou1LocalY + heikou1.getHeight());
                        screenX = X;
                        screenY = Y;

                        break;

                    case MotionEvent.ACTION_UP:

                        soundPlayer.playSunaSound();

                        // Makes the spare piece visible on every release of this piece.
                        sankakudai.setVisibility(View.VISIBLE);

                        //クリア判定
                        //当たり判定のための変数

                        //塊の左上で当たり判定をさだめる

                        int butai4X = shadowView.getLeft();
                        int butai4Y = shadowView.getTop();

                        //マス目のきめ方（四角い形から一ブロックの大きさをさだめる

                        int flame7 = shadowView.getWidth()/6;
                        int flame8 = shadowView.getHeight()/6;

                        //最初の場所が始まり、そのあとflameで進んでいく
                        //パーツの中心の座標
                        int block4X = heikou1.getLeft() + heikou1.getWidth()/2;
                        // Centre of an S/6 × S/3 piece, e.g. 72 px right and 144 px down from its
                        // top-left corner when S = 864.
                        int block4Y = heikou1.getTop() + heikou1.getHeight()/2;

                        // The row band is shifted by half a cell: y must lie between 4.5 and 5.5
                        // cells below the shadow top, e.g. (698,842) with top 50 and cell 144,
                        // while x must be in column 2, (388,532).
                        if (block4X > butai4X + flame7*2 && block4X < butai4X + flame7*3 && block4Y > butai4Y + flame8*4 + flame8/2 && block4Y < butai4Y + flame8*5 + flame8/2){

                            heikou1.setColorFilter(new LightingColorFilter(0xFFCCCCCC, 0x000000));

                            heikou1clear = 1;

                            final Handler handler4 = new Handler();
                            handler4.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    katachipuzzleclearhantei();
                                }
                            },300);

                        }else {
                            heikou1.clearColorFilter();
                            heikou1clear = 0;
                        }

                        //設置後カウントのダウン

                        final Handler countdown4 = new Handler();
                        countdown4.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                progressCount();
                            }
                        },500);

                        break;
                }

                return true;

            }
        });

        //パーツ２  余るパーツ（当たり判定なし）
        sankakudai.setOnTouchListener(new View.OnTouchListener() {
            // The spare piece drags like the others but sets no flag and runs no clear check, so
            // where it lands never affects the result; its release still spends a move.
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                int X = (int) event.getRawX();
                int Y = (int) event.getRawY();
                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN:
                        sankakudaiLocalX = sankakudai.getLeft();
                        sankakudaiLocalY = sankakudai.getTop();
                        screenX = X;
                        screenY = Y;

                        break;

                    case MotionEvent.ACTION_MOVE:
                        int diffX = screenX - X;
                        int diffY = screenY - Y;
                        sankakudaiLocalX = sankakudaiLocalX - diffX;
                        sankakudaiLocalY = sankakudaiLocalY - diffY;
                        sankakudai.layout(sankakudaiLocalX, sankakudaiLocalY,
                                sankakudaiLocalX + sankakudai.getWidth(), sankakudaiLocalY + sankakudai.getHeight());
                        screenX = X;
                        screenY = Y;
                        break;

                    case MotionEvent.ACTION_UP:

                        soundPlayer.playSunaSound();

                        // Besides the sound and the spent move, the release's only effect is
                        // making daikei visible.
                        daikei.setVisibility(View.VISIBLE);

                        //設置後カウントのダウン

                        final Handler countdown6 = new Handler();
                        countdown6.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                progressCount();
                            }
                        },500);

                        break;
                }

                return true;

            }
        });

        //パーツ３  横長
        daikei.setOnTouchListener(new View.OnTouchListener() {
            // Same drag handling; the drop test measures from the piece's right side, and the
            // release makes no other piece visible.
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                int X = (int) event.getRawX();
                int Y = (int) event.getRawY();


                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN:
                        daikeiLocalX = daikei.getLeft();
                        daikeiLocalY = daikei.getTop();
                        screenX = X;
                        screenY = Y;
                        break;

                    case MotionEvent.ACTION_MOVE:
                        int diffX = screenX - X;
                        int diffY = screenY - Y;
                        daikeiLocalX = daikeiLocalX - diffX;
                        daikeiLocalY = daikeiLocalY - diffY;
                        daikei.layout(daikeiLocalX, daikeiLocalY,
                                daikeiLocalX + daikei.getWidth(), daikeiLocalY + daikei.getHeight());
                        screenX = X;
                        screenY = Y;

                        break;

                    case MotionEvent.ACTION_UP:

                        soundPlayer.playSunaSound();

                        //クリア判定
                        //当たり判定のための変数

                        //塊の左上で当たり判定をさだめる
                        int butai5X = shadowView.getLeft();
                        int butai5Y = shadowView.getTop();

                        //マス目のきめ方（四角い形から一ブロックの大きさをさだめる

                        int flame9 = shadowView.getWidth()/6;
                        int flame10 = shadowView.getHeight()/6;

                        //最初の場所が始まり、そのあとflameで進んでいく
                        int block5X = daikei.getRight() - daikei.getWidth()/4;
                        int block5Y = daikei.getTop() + daikei.getHeight()/2;
                        //判定点は右端から幅の1/4内側、高さの中央

                        if (block5X > butai5X + flame9 && block5X < butai5X + flame9*2 && block5Y > butai5Y + flame10*5 && block5Y < butai5Y + flame10*6){

                            // Target is column 1, row 5, the bottom row: with the shadow at
                            // (100,50) and cell 144, x in (244,388) and y in (770,914); for a 288
                            // by 144 piece the judge point is 72 px left of its right edge and 72
                            // px below its top.
                            daikei.setColorFilter(new LightingColorFilter(0xFFCCCCCC, 0x000000));

                            daikeiclear = 1;

                            final Handler handler6 = new Handler();
                            handler6.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    katachipuzzleclearhantei();
                                }
                            },300);

                        }else {
                            daikei.clearColorFilter();
                            daikeiclear = 0;
                        }

                        //設置後カウントのダウン

                        final Handler countdown9 = new Handler();
                        countdown9.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                progressCount();
                            }
                        },500);

                        break;
                }

                return true;

            }
        });

        //パーツ４  1/6の四角形
        shikaku.setOnTouchListener(new View.OnTouchListener() {
            // Same drag handling; the release tests the piece centre and makes no other piece
            // visible.
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                int X = (int) event.getRawX();
                int Y = (int) event.getRawY();
                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN:
                        shikakuLocalX = shikaku.getLeft();
                        shikakuLocalY = shikaku.getTop();
                        screenX = X;
                        screenY = Y;

                        break;

                    case MotionEvent.ACTION_MOVE:
                        int diffX = screenX - X;
                        int diffY = screenY - Y;
                        shikakuLocalX = shikakuLocalX - diffX;
                        shikakuLocalY = shikakuLocalY - diffY;
                        shikaku.layout(shikakuLocalX, shikakuLocalY,
                                shikakuLocalX + shikaku.getWidth(), shikakuLocalY + shikaku.getHeight());
                        screenX = X;
                        screenY = Y;
                        break;

                    case MotionEvent.ACTION_UP:

                        soundPlayer.playSunaSound();

                        //クリア判定
                        //放した場所のフィールドが近いかどうか

                        int butai6X = shadowView.getLeft();
                        int butai6Y = shadowView.getTop();

                        //マス目のきめ方（四角い形から一ブロックの大きさをさだめる

                        int flame11 = shadowView.getWidth()/6;
                        int flame12 = shadowView.getHeight()/6;

                        //最初の場所が始まり、そのあとflameで進んでいく
                        //パーツの中心の座標

                        int block6X = shikaku.getLeft() + shikaku.getWidth()/2;
                        int block6Y = shikaku.getTop() + shikaku.getHeight()/2;

                        // Column 3, row 3: with the shadow at (100,50) and cell 144, x in
                        // (532,676) and y in (482,626); a 144 px piece puts its centre 72 px in
                        // from each edge.
                        if (block6X > butai6X + flame11*3 && block6X < butai6X + flame11*4 && block6Y > butai6Y + flame12*3 && block6Y < butai6Y + flame12*4){

                            shikaku.setColorFilter(new LightingColorFilter(0xFFCCCCCC, 0x000000));

                            shikakuclear = 1;

                            final Handler handler7 = new Handler();
                            handler7.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    katachipuzzleclearhantei();
                                }
                            },300);

                        }else {
                            shikaku.clearColorFilter();
                            shikakuclear = 0;
                        }


                        //設置後カウントのダウン

                        final Handler countdown13 = new Handler();
                        countdown13.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                progressCount();
                            }
                        },500);



                        break;
                }

                return true;

            }
        });

        //パーツ５  三角形
        sankakuchibi.setOnTouchListener(new View.OnTouchListener() {
            // Same drag handling; its release makes shikaku visible and tests the centre against
            // column 2, row 3.
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                int X = (int) event.getRawX();
                int Y = (int) event.getRawY();
                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN:
                        sankakuchibiLocalX = sankakuchibi.getLeft();
                        sankakuchibiLocalY = sankakuchibi.getTop();
                        screenX = X;
                        screenY = Y;

                        break;

                    case MotionEvent.ACTION_MOVE:
                        int diffX = screenX - X;
                        int diffY = screenY - Y;
                        sankakuchibiLocalX = sankakuchibiLocalX - diffX;
                        sankakuchibiLocalY = sankakuchibiLocalY - diffY;
                        sankakuchibi.layout(sankakuchibiLocalX, sankakuchibiLocalY,
                                sankakuchibiLocalX + sankakuchibi.getWidth(), sankakuchibiLocalY + sankakuchibi.getHeight());
                        screenX = X;
                        screenY = Y;
                        break;

                    case MotionEvent.ACTION_UP:

                        soundPlayer.playSunaSound();

                        // Makes shikaku visible on every release, hit or miss.
                        shikaku.setVisibility(View.VISIBLE);


                        //クリア判定
                        //放した場所のフィールドが近いかどうか

                        int butai7X = shadowView.getLeft();
                        int butai7Y = shadowView.getTop();

                        //マス目のきめ方（四角い形から一ブロックの大きさをさだめる

                        int flame13 = shadowView.getWidth()/6;
                        int flame14 = shadowView.getHeight()/6;

                        //最初の場所が始まり、そのあとflameで進んでいく
                        //パーツの中心の座標

                        int block7X = sankakuchibi.getLeft() + sankakuchibi.getWidth()/2;
                        int block7Y = sankakuchibi.getTop() + sankakuchibi.getHeight()/2;

                        // Column 2, row 3 is the cell just left of shikaku's target and just below
                        // henkei3ao's: x in (388,532) and y in (482,626) with the example numbers.
                        if (block7X > butai7X + flame13*2 && block7X < butai7X + flame13*3 && block7Y > butai7Y + flame14*3 && block7Y < butai7Y + flame14*4){

                            sankakuchibi.setColorFilter(new LightingColorFilter(0xFFCCCCCC, 0x000000));

                            sankakuchibiclear = 1;

                            final Handler handler8 = new Handler();
                            handler8.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    katachipuzzleclearhantei();
                                }
                            },300);

                        }else {
                            sankakuchibi.clearColorFilter();
                            sankakuchibiclear = 0;
                        }

                        //設置後カウントのダウン

                        final Handler countdown14 = new Handler();
                        countdown14.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                progressCount();
                            }
                        },500);


                        break;
                }

                return true;

            }
        });

    }
    //カウント

    private void progressCount(){

        // Spends one move per call. It builds a fresh game-over dialog, then, if moves remain and
        // the puzzle is not cleared, lowers the bar by one and swaps the count labels. When the
        // count was 1 the bar reaches 0 and the dialog is shown; at 0, or after a clear, nothing
        // changes.
        int dialogX =  (int) (getResources().getDisplayMetrics().widthPixels * 0.95);
        // A new dialog and its listeners are created on every call, though only the call that
        // spends the last move shows one.
        final AppCompatDialog countoverDialog = new AppCompatDialog(AlohakatachiActivity.this);
        countoverDialog.setContentView(R.layout.countgameover);
        WindowManager.LayoutParams countParams = countoverDialog.getWindow().getAttributes();
        countParams.width = dialogX;
        countoverDialog.getWindow().setAttributes(countParams);

        //仮ダイアログのホームボタン
        ImageButton kariretrybtn = countoverDialog.findViewById(R.id.countover_home);
        // Home button: stop the music, open Aloha1oafuActivity and close this screen; no score is
        // added.
        kariretrybtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myMedia.onDestroy();
                // 画面遷移
                Intent intent = new Intent(AlohakatachiActivity.this, Aloha1oafuActivity.class);
                startActivity(intent);
                finish();

            }
        });

        //仮ダイアログのもう一回遊ぶボタン
        ImageButton kariretry2btn = countoverDialog.findViewById(R.id.countover_retry);
        // Retry button: the same stop-and-finish, but it opens AlohakatachisetumeiActivity
        // instead.
        kariretry2btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myMedia.onDestroy();
                // 画面遷移
                Intent intent = new Intent(AlohakatachiActivity.this, AlohakatachisetumeiActivity.class);
                startActivity(intent);
                finish();

            }
        });


        // Moves left before this call, e.g. 18 on the first release.
        int countNumber = progressBar.getProgress();

        // Calls that arrive after the bar reached 0, such as releases while the game-over dialog
        // is open, change nothing.
        if (countNumber >= 1) {

            if (clearflag == 0) {
                // The bar is lowered first, but the branches below test the old value, so a count
                // of 18 hides label 18 and shows 17.
                progressBar.setProgress(countNumber - 1);

                if (countNumber == 18) {
                    countmoji18.setVisibility(View.INVISIBLE);
                    countmoji17.setVisibility(View.VISIBLE);
                } else if (countNumber == 17) {
                    countmoji17.setVisibility(View.INVISIBLE);
                    countmoji16.setVisibility(View.VISIBLE);
                } else if (countNumber == 16) {
                    countmoji16.setVisibility(View.INVISIBLE);
                    countmoji15.setVisibility(View.VISIBLE);
                } else if (countNumber == 15) {
                    countmoji15.setVisibility(View.INVISIBLE);
                    countmoji14.setVisibility(View.VISIBLE);
                } else if (countNumber == 14) {
                    countmoji14.setVisibility(View.INVISIBLE);
                    countmoji13.setVisibility(View.VISIBLE);
                } else if (countNumber == 13) {
                    countmoji13.setVisibility(View.INVISIBLE);
                    countmoji12.setVisibility(View.VISIBLE);
                } else if (countNumber == 12) {
                    countmoji12.setVisibility(View.INVISIBLE);
                    countmoji11.setVisibility(View.VISIBLE);
                } else if (countNumber == 11) {
                    countmoji11.setVisibility(View.INVISIBLE);
                    countmoji10.setVisibility(View.VISIBLE);
                } else if (countNumber == 10) {
                    countmoji10.setVisibility(View.INVISIBLE);
                    countmoji9.setVisibility(View.VISIBLE);
                } else if (countNumber == 9) {
                    countmoji9.setVisibility(View.INVISIBLE);
                    countmoji8.setVisibility(View.VISIBLE);
                } else if (countNumber == 8) {
                    countmoji8.setVisibility(View.INVISIBLE);
                    countmoji7.setVisibility(View.VISIBLE);
                } else if (countNumber == 7) {
                    countmoji7.setVisibility(View.INVISIBLE);
                    countmoji6.setVisibility(View.VISIBLE);
                } else if (countNumber == 6) {
                    countmoji6.setVisibility(View.INVISIBLE);
                    countmoji5.setVisibility(View.VISIBLE);
                } else if (countNumber == 5) {
                    countmoji5.setVisibility(View.INVISIBLE);
                    countmoji4.setVisibility(View.VISIBLE);
                } else if (countNumber == 4) {
                    countmoji4.setVisibility(View.INVISIBLE);
                    countmoji3.setVisibility(View.VISIBLE);
                } else if (countNumber == 3) {
                    countmoji3.setVisibility(View.INVISIBLE);
                    countmoji2.setVisibility(View.VISIBLE);
                } else if (countNumber == 2) {
                    countmoji2.setVisibility(View.INVISIBLE);
                    countmoji1.setVisibility(View.VISIBLE);
                }else if(countNumber == 1){
                    // Reached only while clearflag is 0, so a clear check that succeeded 200 ms
                    // earlier on this same release has already ended the game with a reward.
                    countmoji1.setVisibility(View.INVISIBLE);
                    countoverDialog.show();

                    /* ダイアログ表示中もシステムバーを表示しない */
                    View countdecorView = countoverDialog.getWindow().getDecorView();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {  /* Android 11 (API 30) 以上 */
                        WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    } else {  /* Android 10 (API 29) 以下 */
                        countdecorView.setSystemUiVisibility(
                                //ステータスバーとナビゲーションバーを表示させない
                                View.SYSTEM_UI_FLAG_FULLSCREEN |  // ステータスバーを消す
                                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |  // ナビゲーションバーを消す
                                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);  // タップの動作
                    }
                    countoverDialog.setCanceledOnTouchOutside(false);

                }

            }

        }



    }

    //クリア判定　各パーツのフラグ　当たったら１　当たってないとき０

    private void katachipuzzleclearhantei(){

        // Builds the 3-, 2- and 1-pine dialogs on every call, then shows at most one: only when
        // all seven flags are 1 and at least one move is left. It runs 300 ms after each drop that
        // hits, so it reads every flag as it stands at that moment.
        int dialogX =  (int) (getResources().getDisplayMetrics().widthPixels * 0.95);
        final AppCompatDialog mondaiclearDialog = new AppCompatDialog(AlohakatachiActivity.this);
        mondaiclearDialog.setContentView(R.layout.dialog_get3pine);
        // Not cancelable: back presses and outside taps cannot dismiss it, so its reward button is
        // the only way out.
        mondaiclearDialog.setCancelable(false);
        WindowManager.LayoutParams clearParams = mondaiclearDialog.getWindow().getAttributes();
        clearParams.width = dialogX;
        mondaiclearDialog.getWindow().setAttributes(clearParams);

        //松３つ獲得ボタン
        ImageButton clear3pinebtn = mondaiclearDialog.findViewById(R.id.mondaiclear_get3pine);
        // Adds 3 to the total stored under Pine_Data/Score, starting from 0 if unset (e.g. 7
        // becomes 10), then leaves to Aloha1oafuActivity.
        clear3pinebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //save String名は一つにする
                SharedPreferences saveData = getSharedPreferences("Pine_Data", MODE_PRIVATE);
                //Keyの指定
                String KEY_SCORE = "Score";

                //初期値は0とする
                int score = saveData.getInt(KEY_SCORE, 0);

                //取得したスコアに新しく加算する値(問題の正答を得た時と同時に実行）
                score = score + 3;

                //Keyを指定して値を保存
                SharedPreferences.Editor editor = saveData.edit();
                editor.putInt(KEY_SCORE, score);
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so the next screen already reads the new total.
                editor.apply();

                //画面遷移

                Intent intent = new Intent(AlohakatachiActivity.this, Aloha1oafuActivity.class);
                startActivity(intent);
                // Music is released after startActivity and before finish, the same cleanup every
                // exit path performs.
                myMedia.onDestroy();
                mondaiclearDialog.dismiss();
                finish();
            }
        });

        int dialogX2 =  (int) (getResources().getDisplayMetrics().widthPixels * 0.95);
        final AppCompatDialog mondaiclearDialog2 = new AppCompatDialog(AlohakatachiActivity.this);
        mondaiclearDialog2.setContentView(R.layout.dialog_get2pine);
        mondaiclearDialog2.setCancelable(false);
        WindowManager.LayoutParams clearParams2 = mondaiclearDialog2.getWindow().getAttributes();
        clearParams2.width = dialogX2;
        mondaiclearDialog2.getWindow().setAttributes(clearParams2);

        //松２つ獲得ボタン
        ImageButton clear2pinebtn = mondaiclearDialog2.findViewById(R.id.mondaiclear_get2pine);
        // Same save-and-leave path as the 3-pine button, adding 2.
        clear2pinebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //save String名は一つにする
                SharedPreferences saveData = getSharedPreferences("Pine_Data", MODE_PRIVATE);
                //Keyの指定
                String KEY_SCORE = "Score";

                //初期値は0とする
                int score = saveData.getInt(KEY_SCORE, 0);

                //取得したスコアに新しく加算する値(問題の正答を得た時と同時に実行）
                score = score + 2;

                //Keyを指定して値を保存
                SharedPreferences.Editor editor = saveData.edit();
                editor.putInt(KEY_SCORE, score);
                editor.apply();

                //画面遷移
                Intent intent = new Intent(AlohakatachiActivity.this, Aloha1oafuActivity.class);
                startActivity(intent);
                myMedia.onDestroy();
                mondaiclearDialog2.dismiss();
                finish();

            }
        });

        int dialogX3 =  (int) (getResources().getDisplayMetrics().widthPixels * 0.95);
        final AppCompatDialog mondaiclearDialog3 = new AppCompatDialog(AlohakatachiActivity.this);
        mondaiclearDialog3.setContentView(R.layout.dialog_get1pine);
        mondaiclearDialog3.setCancelable(false);
        WindowManager.LayoutParams clearParams3 = mondaiclearDialog3.getWindow().getAttributes();
        clearParams3.width = dialogX3;
        mondaiclearDialog3.getWindow().setAttributes(clearParams3);

        //松１つ獲得ボタン
        ImageButton clear1pinebtn = mondaiclearDialog3.findViewById(R.id.mondaiclear_get1pine);
        // Same save-and-leave path, adding 1.
        clear1pinebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //save String名は一つにする
                SharedPreferences saveData = getSharedPreferences("Pine_Data", MODE_PRIVATE);
                //Keyの指定
                String KEY_SCORE = "Score";

                //初期値は0とする
                int score = saveData.getInt(KEY_SCORE, 0);

                //取得したスコアに新しく加算する値(問題の正答を得た時と同時に実行）
                score = score + 1;

                //Keyを指定して値を保存
                SharedPreferences.Editor editor = saveData.edit();
                editor.putInt(KEY_SCORE, score);
                editor.apply();

                //画面遷移
                Intent intent = new Intent(AlohakatachiActivity.this, Aloha1oafuActivity.class);
                startActivity(intent);
                //BGMストップ
                myMedia.onDestroy();
                mondaiclearDialog3.dismiss();
                finish();
            }
        });




        // The spare piece has no flag, so it is left out. The progress test lets a clear on the
        // last move count, because this runs at 300 ms, before the 500 ms countdown would empty
        // the bar.
        if (henkei1midoriclear == 1 && henkei2akaclear == 1 && henkei3aoclear == 1 && heikou1clear == 1 && daikeiclear == 1 && shikakuclear == 1 && sankakuchibiclear == 1 && progressBar.getProgress() >= 1){
            // The clear sound plays once, before the reward tier is chosen.
            soundPlayer.playClearSound();
            // Set before any dialog, so the move countdown that follows at 500 ms stops.
            clearflag = 1;

            // pinecount 0 or 1 (first half of the timer not yet or just done) gives 3 pines, 2
            // gives 2, and 3 or more gives 1.
            if (pinecount <= 1){
                mondaiclearDialog.show();

                /* ダイアログ表示中もシステムバーを表示しない */
                View clear3pineDecorView = mondaiclearDialog.getWindow().getDecorView();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {  /* Android 11 (API 30) 以上 */
                    WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                    controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                } else {  /* Android 10 (API 29) 以下 */
                    clear3pineDecorView.setSystemUiVisibility(
                            //ステータスバーとナビゲーションバーを表示させない
                            View.SYSTEM_UI_FLAG_FULLSCREEN |  // ステータスバーを消す
                                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |  // ナビゲーションバーを消す
                                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);  // タップの動作
                }
                mondaiclearDialog.setCanceledOnTouchOutside(false);
            }else if (pinecount == 2){
                mondaiclearDialog2.show();

                /* ダイアログ表示中もシステムバーを表示しない */
                View clear2pineDecorView = mondaiclearDialog2.getWindow().getDecorView();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {  /* Android 11 (API 30) 以上 */
                    WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                    controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                } else {  /* Android 10 (API 29) 以下 */
                    clear2pineDecorView.setSystemUiVisibility(
                            //ステータスバーとナビゲーションバーを表示させない
                            View.SYSTEM_UI_FLAG_FULLSCREEN |  // ステータスバーを消す
                                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |  // ナビゲーションバーを消す
                                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);  // タップの動作
                }
                mondaiclearDialog2.setCanceledOnTouchOutside(false);
            }else if(pinecount >= 3){
                mondaiclearDialog3.show();

                /* ダイアログ表示中もシステムバーを表示しない */
                View clear1pineDecorView = mondaiclearDialog3.getWindow().getDecorView();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {  /* Android 11 (API 30) 以上 */
                    WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                    controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                } else {  /* Android 10 (API 29) 以下 */
                    clear1pineDecorView.setSystemUiVisibility(
                            //ステータスバーとナビゲーションバーを表示させない
                            View.SYSTEM_UI_FLAG_FULLSCREEN |  // ステータスバーを消す
                                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |  // ナビゲーションバーを消す
                                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);  // タップの動作
                }
                mondaiclearDialog3.setCanceledOnTouchOutside(false);
            }
        }

    }

    //画面がフォーカスを失った時、ミュージック一時停止させる
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Focus comes back after a dialog closes or the app returns to the front, so the bars are
        // hidden again and the music resumes. Losing focus pauses the music, which also happens
        // while a dialog window holds focus.
        super.onWindowFocusChanged(hasFocus);

        if (hasFocus){
            hideSystemBar();
            myMedia.onResume();
        }
        if (!hasFocus){
            myMedia.onPause();
        }
    }

    //システムバーを隠す関数
    private void hideSystemBar() {
        // API 30 and later use WindowInsetsController; older versions fall back to the system UI
        // flags. With transient or sticky behaviour a swipe shows the bars briefly before they
        // hide again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            /* Android 11 (API 30) 以上 */
            WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
            controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
            controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        } else {
            /* Android 11 (API 30) 未満 */
            getWindow().getDecorView().setSystemUiVisibility(
                    //ステータスバーとナビゲーションバーを表示させない
                    View.SYSTEM_UI_FLAG_FULLSCREEN |  // ステータスバーを消す
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |  // ナビゲーションバーを消す
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);  // タップの動作
        }
    }
    // 戻るボタン処理
    @Override
    public void onBackPressed() {
        // 何も処理を行わない　継承元の処理も呼ばない
    }

}
