package com.lanvanor.brain_training_puzzle_game_hawaii;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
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
 * Touch callbacks, animation listeners and every Runnable posted here run on the main thread,
 * because each Handler is created without a looper on that thread, so the shared fields below are
 * only ever touched from one thread.
 */
public class KuaroakatachipuzzleActivity extends AppCompatActivity   {
    /**
     * Given this activity and the raw mountain resource in onCreate, then driven by onResume and
     * onPause from window-focus changes, and by onDestroy just before any button leaves the
     * screen.
     */
    MyMedia2 myMedia = new MyMedia2();
    private ImageButton menubtn;
    /**
     * Plays the bird sound on each piece release, whether or not the piece landed, and the clear
     * sound once katachipuzzleclearhantei finds the puzzle complete.
     */
    private SoundPlayer soundPlayer;
    /**
     * Last raw pointer position, one pair shared by all eleven drag listeners; every ACTION_DOWN
     * resets it, and every ACTION_MOVE measures its step from it and then overwrites it.
     */
    private int screenX, screenY;
    /**
     * Each LocalX and LocalY pair tracks a piece's left and top during its own drag, in its
     * parent's coordinates; ACTION_DOWN seeds the pair from getLeft and getTop, and ACTION_MOVE
     * shifts it by the finger's step.
     */
    private int sankakudai1LocalX, sankakudai1LocalY;
    /**
     * Each clear field is 1 while that piece's last release ended inside its window and 0
     * otherwise; a later release outside sets it back to 0, so a placed piece can be unplaced by
     * moving it again.
     */
    private int sankakudai1clear=0;
    private int shikakuLocalX, shikakuLocalY;
    private int shikakuclear=0;
    private int heikou1LocalX, heikou1LocalY;
    private int heikou1clear=0;
    private int daikei1LocalX, daikei1LocalY;
    private int daikei1clear=0;
    private int henkei2akaLocalX, henkei2akaLocalY;
    private int henkei2akaclear=0;
    private int henkei1midori1LocalX, henkei1midori1LocalY;
    private int henkei1midori1clear=0;
    /**
     * Drag position only: this piece has no clear field and its release does no window test, so it
     * never counts toward completing the puzzle.
     */
    private int henkei1midori2LocalX, henkei1midori2LocalY;
    private int henkei3aoLocalX, henkei3aoLocalY;
    private int henkei3aoclear=0;
    private int sankakusyou1LocalX, sankakusyou1LocalY;
    private int sankakusyou1clear=0;
    private int sankakusyou2LocalX, sankakusyou2LocalY;
    private int sankakusyou2clear=0;
    private int sankakusyou3LocalX, sankakusyou3LocalY;
    private int sankakusyou3clear=0;
    /**
     * Set to 1 once katachipuzzleclearhantei sees every flag at 1; progressCount checks it and
     * stops counting down, so no out-of-moves dialog can follow a win.
     */
    private int clearflag=0;
    /**
     * Goes up by one each time either timer animation ends, so it counts completed timer halves.
     * katachipuzzleclearhantei maps 0 or 1 to three pine, 2 to two pine and 3 or more to one pine.
     */
    private int pinecount=0;
    private int chipok;
    /**
     * shadowView is the square target area, the other eleven ImageViews in the first group are the
     * draggable pieces, and kumo1 and kumo2 are the two clouds that the handler loop scrolls.
     */
    private ImageView shadowView, henkei1midori1, henkei2aka, henkei3ao, heikou1, daikei1, sankakudai1, shikaku, sankakusyou1, sankakusyou2, sankakusyou3, henkei1midori2,
            kumo1, kumo2;
    /**
     * Cloud x positions are held in fields so the loop can step them by 3 px per tick and wrap
     * them without reading the views back each time.
     */
    private float kumo1X,kumo2X;
    /**
     * Cloud widths are read when timer1 first starts, since getWidth() returns 0 until a view has
     * been laid out; a cloud wraps once its x drops below minus its width.
     */
    private int bgWidth, bgWidth2;
    /**
     * Created only on timer1's first start and reused from then on; the null check on it keeps
     * each restart of timer1 from launching a second cloud loop.
     */
    private Handler mHandler;      //ハンドラ
    /**
     * One cloud step, which reposts itself every 50 ms until all ten scored pieces are placed or
     * onDestroy removes it.
     */
    private Runnable mAction;   //アクション
    /**
     * Twenty move-count labels; progressCount hides the label for the count being left and makes
     * the one for the next lower count visible.
     */
    private TextView countmoji20, countmoji19, countmoji18, countmoji17,
            countmoji16, countmoji15, countmoji14, countmoji13,
            countmoji12, countmoji11, countmoji10, countmoji9,
            countmoji8, countmoji7, countmoji6, countmoji5,
            countmoji4, countmoji3, countmoji2, countmoji1;

    /**
     * Remaining moves, from 20 down to 0; one is spent on each piece release, scored or not.
     */
    private ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kuaroakatachipuzzle);
        // The bars are hidden once here and again on each focus gain in onWindowFocusChanged.
        hideSystemBar();

        shadowView = findViewById(R.id.kyouryushadow);
        henkei1midori1 = findViewById(R.id.kyouryumidori);
        henkei1midori2 = findViewById(R.id.kyouryumidori_amari);
        henkei2aka = findViewById(R.id.kyouryuaka);
        henkei3ao = findViewById(R.id.kyouryuao);
        daikei1 =findViewById(R.id.kyouryudaikei);
        sankakudai1 = findViewById(R.id.kyouryusankakudai);
        heikou1 =findViewById(R.id.kyouryuheikou);
        shikaku = findViewById(R.id.kyouryushikaku);
        sankakusyou1 = findViewById(R.id.kyouryuchibisankkau1);
        sankakusyou2 = findViewById(R.id.kyouryuchibisankkau2);
        sankakusyou3 = findViewById(R.id.kyouryuchibisankaku3);
        kumo1 = findViewById(R.id.movekumo1);
        kumo2 = findViewById(R.id.movekumo2);

        countmoji20 = findViewById(R.id.waikikikatachicount20);
        countmoji19 = findViewById(R.id.waikikikatachicount19);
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


        // The bar starts full at 20 of 20; progressCount takes one off per release and treats the
        // step from 1 to 0 as the last allowed move.
        progressBar = findViewById(R.id.kuaroakatachi_progressBar1);
        //プログレス値を初期化
        progressBar.setProgress(20);
        //プログレス最大値を設定
        progressBar.setMax(20);

        // Hands the media helper this activity and the raw mountain resource before any focus
        // change can call its onResume or onPause.
        myMedia.onCreate(this,R.raw.mountain);

        soundPlayer = new SoundPlayer(this);


        SharedPreferences setPref = getSharedPreferences("chip_date", Context.MODE_PRIVATE);
        chipok = setPref.getInt("chipdate", 0);

        //ダイアログ出す
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // 95 percent of the screen width, truncated; a 1080 px wide screen gives 1026 px. Every
        // dialog in this class is sized by this same rule.
        int widthPx = (int) (metrics.widthPixels * 0.95); // 横幅の95パーセント
        // Built once and reused on every menu tap; its retry button only dismisses it, so the
        // pieces, flags, moves and timers carry on as they were.
        final AppCompatDialog dialog = new AppCompatDialog(this);
        // Content is set before the home and retry buttons are looked up on the dialog further
        // down.
        dialog.setContentView(R.layout.giveupkakunin);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = widthPx;
        dialog.getWindow().setAttributes(params);
        menubtn = findViewById(R.id.kuaroakatachi_menu);
        menubtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.show();
                View decorView = dialog.getWindow().getDecorView();
                // On API 30 and up the bars are hidden through the activity window's insets
                // controller; below that the legacy immersive flags go on the dialog's own decor
                // view.
                if (Build.VERSION.SDK_INT >= 30) {
                    WindowInsetsController windowInsetsController = getWindow().getDecorView().getWindowInsetsController();
                    windowInsetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    windowInsetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                } else {
                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                }
                dialog.setCanceledOnTouchOutside(false);  //ダイログ以外押せない
            }
        });

        // Home stops the media helper, opens KuaroasyoukaiActivity and finishes this activity, so
        // the puzzle does not stay on the back stack.
        ImageButton homebtn = dialog.findViewById(R.id.give_home);
        homebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myMedia.onDestroy();
                Intent intent = new Intent(KuaroakatachipuzzleActivity.this, KuaroasyoukaiActivity.class);
                startActivity(intent);
                finish();
            }
        });
        // Retry in this menu closes the dialog and nothing else; no state is reset.
        ImageButton retrybtn = dialog.findViewById(R.id.give_retry);
        retrybtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // Screen size comes from the default display's metrics, and each cloud is then made
        // exactly one screen wide and one screen tall.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = getWindowManager();

        Display display = windowManager.getDefaultDisplay();
        display.getMetrics(displayMetrics);

        double width = displayMetrics.widthPixels;
        double height = displayMetrics.heightPixels;
        kumo1.setLayoutParams(new FrameLayout.LayoutParams((int) width, (int) height));
        kumo2.setLayoutParams(new FrameLayout.LayoutParams((int) width, (int) height));

        // Both clouds start off-screen to the right, one screen width apart: on a 1080 px wide
        // screen kumo1 sits at x 1080 and kumo2 at 2160.
        final float screenWidth = getResources().getDisplayMetrics().widthPixels;
        kumo1.setX(screenWidth);
        kumo1.setY(0);
        kumo2.setX(screenWidth*2);
        kumo2.setY(0);

        // ピースの大きさは影の一辺を基準にする
        double shadowSize = height * 4.0 / 5.0;
        // The shadow is a square whose side is 4/5 of the screen height; a 1080 px tall screen
        // gives 864 px, and each piece below is a third or a sixth of that, 288 or 144 px after
        // truncation.
        shadowView.setLayoutParams(new FrameLayout.LayoutParams((int) shadowSize, (int) shadowSize, Gravity.CENTER_VERTICAL));

        // Pieces sit against the end edge and are pushed inward by the right margin and downward
        // by the top margin; these margin numbers are plain pixels, not scaled by density.
        henkei1midori1.setLayoutParams(new FrameLayout.LayoutParams((int) (shadowSize * 1.0 / 3.0), (int) (shadowSize * 1.0 / 3.0), Gravity.END));
        // The cast holds because FrameLayout.LayoutParams, set on the line above, extends
        // MarginLayoutParams.
        ViewGroup.MarginLayoutParams mlp2 = (ViewGroup.MarginLayoutParams) henkei1midori1.getLayoutParams();
        mlp2.setMargins(0, 500, 500, 0);
        henkei1midori1.setLayoutParams(mlp2);

        // henkei1midori2 gets the same size and margins as henkei1midori1, so the two start
        // stacked on one spot.
        henkei1midori2.setLayoutParams(new FrameLayout.LayoutParams((int) (shadowSize * 1.0 / 3.0), (int) (shadowSize * 1.0 / 3.0), Gravity.END));
        ViewGroup.MarginLayoutParams mlp3 = (ViewGroup.MarginLayoutParams) henkei1midori2.getLayoutParams();
        mlp3.setMargins(0, 500, 500, 0);
        henkei1midori2.setLayoutParams(mlp3);

        // henkei2aka and henkei3ao also take the third-size square and the 500 and 500 margins, so
        // four pieces share one starting spot.
        henkei2aka.setLayoutParams(new FrameLayout.LayoutParams((int) (shadowSize * 1.0 / 3.0), (int) (shadowSize * 1.0 / 3.0), Gravity.END));
        ViewGroup.MarginLayoutParams mlp4 = (ViewGroup.MarginLayoutParams) henkei2aka.getLayoutParams();
        mlp4.setMargins(0, 500, 500, 0);
        henkei2aka.setLayoutParams(mlp4);

        henkei3ao.setLayoutParams(new FrameLayout.LayoutParams((int) (shadowSize * 1.0 / 3.0), (int) (shadowSize * 1.0 / 3.0), Gravity.END));
        ViewGroup.MarginLayoutParams mlp5 = (ViewGroup.MarginLayoutParams) henkei3ao.getLayoutParams();
        mlp5.setMargins(0, 500, 500, 0);
        henkei3ao.setLayoutParams(mlp5);

        // heikou1 and sankakudai1 are a sixth wide and a third tall, daikei1 the reverse, and
        // shikaku a sixth square; all four share a top margin of 300 and a right margin of 1050.
        heikou1.setLayoutParams(new FrameLayout.LayoutParams((int) (shadowSize * 1.0 / 6.0), (int) (shadowSize * 1.0 / 3.0), Gravity.END));
        ViewGroup.MarginLayoutParams mlp6 = (ViewGroup.MarginLayoutParams) heikou1.getLayoutParams();
        mlp6.setMargins(0, 300, 1050, 0);
        heikou1.setLayoutParams(mlp6);

        daikei1.setLayoutParams(new FrameLayout.LayoutParams((int) (shadowSize * 1.0 / 3.0), (int) (shadowSize * 1.0 / 6.0), Gravity.END));
        ViewGroup.MarginLayoutParams mlp7 = (ViewGroup.MarginLayoutParams) daikei1.getLayoutParams();
        mlp7.setMargins(0, 300, 1050, 0);
        daikei1.setLayoutParams(mlp7);

        sankakudai1.setLayoutParams(new FrameLayout.LayoutParams((int) (shadowSize * 1.0 / 6.0), (int) (shadowSize * 1.0 / 3.0), Gravity.END));
        ViewGroup.MarginLayoutParams mlp8 = (ViewGroup.MarginLayoutParams) sankakudai1.getLayoutParams();
        mlp8.setMargins(0, 300, 1050, 0);
        sankakudai1.setLayoutParams(mlp8);

        shikaku.setLayoutParams(new FrameLayout.LayoutParams((int) (shadowSize * 1.0 / 6.0), (int) (shadowSize * 1.0 / 6.0), Gravity.END));
        ViewGroup.MarginLayoutParams mlp9 = (ViewGroup.MarginLayoutParams) shikaku.getLayoutParams();
        mlp9.setMargins(0, 300, 1050, 0);
        shikaku.setLayoutParams(mlp9);

        // The three sankakusyou pieces are sixth-size squares sharing a top margin of 800 and a
        // right margin of 1000, so they too start stacked.
        sankakusyou1.setLayoutParams(new FrameLayout.LayoutParams((int) (shadowSize * 1.0 / 6.0), (int) (shadowSize * 1.0 / 6.0), Gravity.END));
        ViewGroup.MarginLayoutParams mlpA = (ViewGroup.MarginLayoutParams) sankakusyou1.getLayoutParams();
        mlpA.setMargins(0, 800, 1000, 0);
        sankakusyou1.setLayoutParams(mlpA);

        sankakusyou2.setLayoutParams(new FrameLayout.LayoutParams((int) (shadowSize * 1.0 / 6.0), (int) (shadowSize * 1.0 / 6.0), Gravity.END));
        ViewGroup.MarginLayoutParams mlpB = (ViewGroup.MarginLayoutParams) sankakusyou2.getLayoutParams();
        mlpB.setMargins(0, 800, 1000, 0);
        sankakusyou2.setLayoutParams(mlpB);

        sankakusyou3.setLayoutParams(new FrameLayout.LayoutParams((int) (shadowSize * 1.0 / 6.0), (int) (shadowSize * 1.0 / 6.0), Gravity.END));
        ViewGroup.MarginLayoutParams mlpC = (ViewGroup.MarginLayoutParams) sankakusyou3.getLayoutParams();
        mlpC.setMargins(0, 800, 1000, 0);
        sankakusyou3.setLayoutParams(mlpC);

        //タイマーアニメーション
        final ImageView timer1View = findViewById(R.id.kuaroakatachijikan1);
        // Both timers load the same animation resource, so the two halves run for the same length;
        // timer2 is only loaded here and first started when timer1 ends.
        final Animation timer1Animation = AnimationUtils.loadAnimation(this, R.anim.machigaisagshijikan2);
        // Starting timer1 leads to its onAnimationStart, which is where the cloud loop begins.
        timer1View.startAnimation(timer1Animation);
        final ImageView timer2View = findViewById(R.id.kuaroakatachijikan2);
        final Animation timer2Animation = AnimationUtils.loadAnimation(this, R.anim.machigaisagshijikan2);

        timer1Animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                //背景画像のスクロールをリピート
                bgWidth = kumo1.getWidth();
                // Both widths are read on every timer1 start, so each restart refreshes them from
                // the laid-out views.
                bgWidth2 = kumo2.getWidth();
                //ハンドラを取得
                // mAction is assigned further down in onCreate. This is fine only because the
                // animation start callback fires later, after onCreate has returned and drawing
                // has begun.
                if (mHandler == null) {
                    // A Handler built without a looper binds to the current thread's looper, here
                    // the main thread, since animation callbacks run there.
                    mHandler = new Handler();
                    // The first cloud step runs 50 ms after timer1 starts; each step then
                    // schedules the next.
                    mHandler.postDelayed(mAction, 50); //50ミリ秒おき
                }
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                // timer1 finishing counts first, so after one full cycle of both halves pinecount
                // is 2 and a clear at that point pays two pine.
                pinecount++;
                // 2つ目のタイマーが終わったら1つ目を再開する
                timer2Animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }
                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                    @Override
                    public void onAnimationEnd(Animation animation) {
                        pinecount++;
                        // Restarting timer1 calls its onAnimationStart again, but mHandler is no
                        // longer null, so no second cloud loop starts; the two halves keep
                        // alternating.
                        timer1View.startAnimation(timer1Animation);
                    }
                });
                // timer2's listener is installed anew on every timer1 end; setAnimationListener
                // replaces any earlier one, so timer2 has a single listener at a time.
                timer2View.startAnimation(timer2Animation);
            }
        });
        //ループ
        //背景の座標を取得
        kumo1X = kumo1.getX();
        // Both fields are read back after the setX calls above, so they start at one and two
        // screen widths, before any layout pass.
        kumo2X = kumo2.getX();
        //ハンドラのアクションを生成
        mAction = new Runnable() {
            public void run() {
                //左端まで来たら右端から再描画
                kumo1X -= 3;

                // Worked example with a 1080 px screen and a 1080 px cloud: kumo1 starts at 1080
                // and needs 721 steps of 3 px, about 36 seconds at one step per 50 ms, to fall
                // below -1080.
                if (kumo1X < -bgWidth) {
                    // Wrapping to screenWidth rather than 0 puts the cloud just past the right
                    // edge, so it slides back in instead of appearing on screen.
                    kumo1X = screenWidth;
                }
                //座標をセット
                kumo1.setX(kumo1X);

                //座標を移動
                kumo2X -= 3;
                //左端まで来たら右端から再描画
                if (kumo2X < -bgWidth2) {
                    // kumo2 first wraps after 1081 steps, 360 steps later than kumo1, which keeps
                    // the two clouds one screen width apart on every later pass.
                    kumo2X = screenWidth;
                }
                //座標をセット
                kumo2.setX(kumo2X);
                // The repost comes before the all-clear check so that removeCallbacks below
                // cancels this very post; in the other order the loop would keep running after a
                // clear.
                mHandler.postDelayed(this, 50);

                //全クリ読み
                if (henkei1midori1clear==1 && henkei2akaclear==1 && henkei3aoclear==1 && heikou1clear==1 && sankakudai1clear==1
                        && daikei1clear==1 && shikakuclear==1 && sankakusyou1clear==1 && sankakusyou2clear==1 && sankakusyou3clear==1){
                    // Stops the clouds once all ten scored flags are 1; henkei1midori2 plays no
                    // part in the test.
                    mHandler.removeCallbacks(mAction);	//タイマーを除去
                }

            }
        };
        // Tells the player one piece is extra, which matches henkei1midori2 having no window and
        // no clear field.
        final Snackbar snackbar = Snackbar.make(findViewById(R.id.kuaroalayout), "There is one block that will not be used.（１つ余るよ！）", Snackbar.LENGTH_LONG);
        snackbar.show();


        henkei1midori1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Raw coordinates are screen-absolute, so the step between two events stays
                // correct even though the view being dragged moves under the finger.
                final int x = (int) event.getRawX();
                final int y = (int)  event.getRawY();

                // getAction() is compared unmasked, so only DOWN, MOVE and UP match; any other
                // code, ACTION_CANCEL included, leaves the piece where it is, tests nothing and
                // spends no move.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        // Starting from the view's current left and top keeps the grab offset, so
                        // the piece follows the finger instead of jumping its corner to it.
                        henkei1midori1LocalX = henkei1midori1.getLeft();
                        henkei1midori1LocalY = henkei1midori1.getTop();
                        screenX = x;
                        screenY = y;
                        break;
                    }
                    case MotionEvent.ACTION_MOVE: {
                        int dx = screenX -x;
                        int dy = screenY -y;
                        // dx is old minus new, so subtracting it adds the finger's motion: a move
                        // from x 300 to 320 gives dx -20 and shifts the piece 20 px right.
                        henkei1midori1LocalX = henkei1midori1LocalX - dx;
                        henkei1midori1LocalY = henkei1midori1LocalY - dy;
                        // layout() places the view directly at the new bounds, leaving its
                        // LayoutParams and margins as they were.
                        henkei1midori1.layout(henkei1midori1LocalX, henkei1midori1LocalY,
                                henkei1midori1LocalX +henkei1midori1.getWidth(), henkei1midori1LocalY +henkei1midori1.getHeight());

                        // Updated after each move so the next MOVE measures only its own step, not
                        // the whole distance since DOWN.
                        screenX = x;
                        screenY = y;
                        break;
                    }
                    case MotionEvent.ACTION_UP:{
                        soundPlayer.playBirdSound();
                        // Each release of this piece makes henkei2aka visible, whether or not the
                        // piece landed.
                        henkei2aka.setVisibility(View.VISIBLE);
                        // getLeft and getTop are relative to each view's parent, so the test below
                        // compares the piece and the shadow in one coordinate space only while
                        // they share a parent.
                        int monsterview1_0X = shadowView.getLeft();
                        int monsterview1_0Y = shadowView.getTop();
                        // The grid unit is a sixth of the shadow, and integer division drops any
                        // remainder; an 864 px shadow gives exactly 144 px per unit.
                        int shadowunitX = shadowView.getWidth()/6;
                        int shadowunitY = shadowView.getHeight()/6;
                        // The reference point is two thirds across and three fifths down the
                        // piece; for a 288 px piece that is 192 and 172 px from its top-left
                        // corner.
                        int henkei1midori1X = henkei1midori1.getLeft()+henkei1midori1.getWidth()*2/3;
                        int henkei1midori1Y = henkei1midori1.getTop()+henkei1midori1.getHeight()*3/5;

                        // Window: x strictly between 4.5 and 5.5 units and y strictly between 2
                        // and 3 units past the shadow's top-left. With 144 px units that is x 648
                        // to 792 and y 288 to 432, so the piece's left must fall between 456 and
                        // 600 px and its top between 116 and 260 px past the shadow's.
                        if (henkei1midori1X >(monsterview1_0X+shadowunitX*4)+shadowunitX/2 && henkei1midori1X < (monsterview1_0X+shadowunitX*5)+shadowunitX/2
                                && henkei1midori1Y > (monsterview1_0Y+shadowunitY*2) && henkei1midori1Y<(monsterview1_0Y+shadowunitY*3)) {
                            // The LTGRAY lighting filter multiplies the piece's colors, darkening
                            // it as a placed mark; the else branch removes it again.
                            henkei1midori1.setColorFilter(new LightingColorFilter(Color.LTGRAY, 0));
                            henkei1midori1clear = 1;

                            // The check waits 300 ms, ahead of the 500 ms move count below: if
                            // this last piece lands on the last move, the check still sees
                            // progress 1, sets clearflag, and progressCount then skips the
                            // out-of-moves dialog.
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    katachipuzzleclearhantei();
                                }
                            }, 300);

                        }else {
                            // A release outside the window undoes any earlier success for this
                            // piece, resetting both its filter and its flag.
                            henkei1midori1.clearColorFilter();
                            henkei1midori1clear = 0;
                        }
                        // Each release spends one move after 500 ms, whether the piece landed or
                        // not.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                progressCount();
                            }
                        }, 500);
                        break;
                    }
                }
                // Returning true consumes ACTION_DOWN, so this listener keeps receiving the MOVE
                // and UP events of the same gesture.
                return true;
            }
        });

        henkei1midori2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                final int x = (int) event.getRawX();
                final int y = (int)  event.getRawY();

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        henkei1midori2LocalX = henkei1midori2.getLeft();
                        henkei1midori2LocalY = henkei1midori2.getTop();
                        screenX = x;
                        screenY = y;
                        break;
                    }
                    case MotionEvent.ACTION_MOVE: {
                        int dx = screenX -x;
                        int dy = screenY -y;
                        henkei1midori2LocalX = henkei1midori2LocalX - dx;
                        henkei1midori2LocalY = henkei1midori2LocalY - dy;
                        henkei1midori2.layout(henkei1midori2LocalX, henkei1midori2LocalY,
                                henkei1midori2LocalX +henkei1midori2.getWidth(), henkei1midori2LocalY +henkei1midori2.getHeight());

                        screenX = x;
                        screenY = y;
                        break;
                    }
                    case MotionEvent.ACTION_UP:{
                        soundPlayer.playBirdSound();
                        // Its release reveals henkei3ao, but with no window test and no flag, a
                        // drop here only costs a move.
                        henkei3ao.setVisibility(View.VISIBLE);
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                progressCount();
                            }
                        }, 500);                        break;
                    }
                }
                return true;
            }
        });

        henkei2aka.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                final int x = (int) event.getRawX();
                final int y = (int)  event.getRawY();

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        henkei2akaLocalX = henkei2aka.getLeft();
                        henkei2akaLocalY = henkei2aka.getTop();
                        screenX = x;
                        screenY = y;
                        break;
                    }
                    case MotionEvent.ACTION_MOVE: {
                        int dx = screenX -x;
                        int dy = screenY -y;
                        henkei2akaLocalX = henkei2akaLocalX - dx;
                        henkei2akaLocalY = henkei2akaLocalY - dy;
                        henkei2aka.layout(henkei2akaLocalX, henkei2akaLocalY,
                                henkei2akaLocalX +henkei2aka.getWidth(), henkei2akaLocalY +henkei2aka.getHeight());

                        screenX = x;
                        screenY = y;
                        break;
                    }
                    case MotionEvent.ACTION_UP:{
                        soundPlayer.playBirdSound();
                        // Each release of this piece reveals henkei1midori2, the extra piece.
                        henkei1midori2.setVisibility(View.VISIBLE);
                        int monsterview1_0X = shadowView.getLeft();
                        int monsterview1_0Y = shadowView.getTop();
                        int shadowunitX = shadowView.getWidth()/6;
                        int shadowunitY = shadowView.getHeight()/6;
                        // The reference point is the horizontal centre and two thirds down, 144
                        // and 192 px into a 288 px piece.
                        int henkei2akaX = henkei2aka.getLeft()+henkei2aka.getWidth()/2;
                        int henkei2akaY = henkei2aka.getTop()+henkei2aka.getHeight()*2/3;

                        // Window: x between 3.5 and 4.5 units and y between 2 and 3; with 144 px
                        // units that is x 504 to 648 and y 288 to 432, so left 360 to 504 and top
                        // 96 to 240 px past the shadow's.
                        if (henkei2akaX >(monsterview1_0X+shadowunitX*3)+shadowunitX/2 && henkei2akaX < (monsterview1_0X+shadowunitX*4)+shadowunitX/2
                                && henkei2akaY > (monsterview1_0Y+shadowunitY*2) && henkei2akaY<(monsterview1_0Y+shadowunitY*3)) {
                            henkei2aka.setColorFilter(new LightingColorFilter(Color.LTGRAY, 0));
                            henkei2akaclear = 1;

                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    katachipuzzleclearhantei();
                                }
                            }, 300);

                        }else {
                            // As with every scored piece, dropping it outside clears an earlier
                            // placement.
                            henkei2aka.clearColorFilter();
                            henkei2akaclear = 0;
                        }
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                progressCount();
                            }
                        }, 500);                        break;
                    }
                }
                return true;
            }
        });

        henkei3ao.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                final int x = (int) event.getRawX();
                final int y = (int)  event.getRawY();

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        henkei3aoLocalX = henkei3ao.getLeft();
                        henkei3aoLocalY = henkei3ao.getTop();
                        screenX = x;
                        screenY = y;
                        break;
                    }
                    case MotionEvent.ACTION_MOVE: {
                        int dx = screenX -x;
                        int dy = screenY -y;
                        henkei3aoLocalX = henkei3aoLocalX - dx;
                        henkei3aoLocalY = henkei3aoLocalY - dy;
                        henkei3ao.layout(henkei3aoLocalX, henkei3aoLocalY,
                                henkei3aoLocalX +henkei3ao.getWidth(), henkei3aoLocalY +henkei3ao.getHeight());

                        screenX = x;
                        screenY = y;
                        break;
                    }
                    case MotionEvent.ACTION_UP:{
                        // This release reveals no other piece.
                        soundPlayer.playBirdSound();
                        int monsterview1_0X = shadowView.getLeft();
                        int monsterview1_0Y = shadowView.getTop();
                        int shadowunitX = shadowView.getWidth()/6;
                        int shadowunitY = shadowView.getHeight()/6;
                        // The reference point is measured from the bottom-right, a quarter of the
                        // size in from the right and bottom edges: 216 px from the top-left of a
                        // 288 px piece.
                        int henkei3aoX = henkei3ao.getRight()-henkei3ao.getWidth()/4;
                        int henkei3aoY = henkei3ao.getBottom()-henkei3ao.getHeight()/4;

                        // Window: x and y both between 2 and 3 units, 288 to 432 px with 144 px
                        // units, so left and top must each lie between 72 and 216 px past the
                        // shadow's.
                        if (henkei3aoX >(monsterview1_0X+shadowunitX*2) && henkei3aoX < (monsterview1_0X+shadowunitX*3)
                                && henkei3aoY > (monsterview1_0Y+shadowunitY*2) && henkei3aoY<(monsterview1_0Y+shadowunitY*3)) {
                            henkei3ao.setColorFilter(new LightingColorFilter(Color.LTGRAY, 0));
                            henkei3aoclear = 1;

                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    katachipuzzleclearhantei();
                                }
                            }, 300);

                        }else {
                            henkei3ao.clearColorFilter();
                            henkei3aoclear = 0;
                        }
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                progressCount();
                            }
                        }, 500);                        break;
                    }
                }
                return true;
            }
        });

        heikou1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                final int x = (int) event.getRawX();
                final int y = (int)  event.getRawY();

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        heikou1LocalX = heikou1.getLeft();
                        heikou1LocalY = heikou1.getTop();
                        screenX = x;
                        screenY = y;
                        break;
                    }
                    case MotionEvent.ACTION_MOVE: {
                        int dx = screenX -x;
                        int dy = screenY -y;
                        heikou1LocalX = heikou1LocalX - dx;
                        heikou1LocalY = heikou1LocalY - dy;
                        heikou1.layout(heikou1LocalX, heikou1LocalY,
                                heikou1LocalX +heikou1.getWidth(), heikou1LocalY +heikou1.getHeight());

                        screenX = x;
                        screenY = y;
                        break;
                    }
                    case MotionEvent.ACTION_UP:{
                        soundPlayer.playBirdSound();
                        // Releasing heikou1 reveals sankakudai1.
                        sankakudai1.setVisibility(View.VISIBLE);
                        int monsterview1_0X = shadowView.getLeft();
                        int monsterview1_0Y = shadowView.getTop();
                        int shadowunitX = shadowView.getWidth()/6;
                        int shadowunitY = shadowView.getHeight()/6;
                        // Centre of a 144 by 288 px piece: 72 px across and 144 px down.
                        int heikou1X = heikou1.getLeft()+heikou1.getWidth()/2;
                        int heikou1Y = heikou1.getTop()+heikou1.getHeight()/2;

                        // Window: x between 2 and 3 units and y between half a unit and 1.5 units;
                        // with 144 px units that is x 288 to 432 and y 72 to 216, so left 216 to
                        // 360 and top from 72 above to 72 below the shadow's top.
                        if (heikou1X >(monsterview1_0X+shadowunitX*2) && heikou1X < (monsterview1_0X+shadowunitX*3)
                                && heikou1Y > (monsterview1_0Y+shadowunitY/2) && heikou1Y<(monsterview1_0Y+shadowunitY*3/2)) {
                            heikou1.setColorFilter(new LightingColorFilter(Color.LTGRAY, 0));
                            heikou1clear = 1;

                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    katachipuzzleclearhantei();
                                }
                            }, 300);

                        }else {
                            heikou1.clearColorFilter();
                            heikou1clear = 0;
                        }
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                progressCount();
                            }
                        }, 500);                        break;
                    }
                }
                return true;
            }
        });

        daikei1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                final int x = (int) event.getRawX();
                final int y = (int)  event.getRawY();

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        daikei1LocalX = daikei1.getLeft();
                        daikei1LocalY = daikei1.getTop();
                        screenX = x;
                        screenY = y;
                        break;
                    }
                    case MotionEvent.ACTION_MOVE: {
                        int dx = screenX -x;
                        int dy = screenY -y;
                        daikei1LocalX = daikei1LocalX - dx;
                        daikei1LocalY = daikei1LocalY - dy;
                        daikei1.layout(daikei1LocalX, daikei1LocalY,
                                daikei1LocalX +daikei1.getWidth(), daikei1LocalY +daikei1.getHeight());

                        screenX = x;
                        screenY = y;
                        break;
                    }
                    case MotionEvent.ACTION_UP:{
                        soundPlayer.playBirdSound();
                        // Releasing daikei1 reveals heikou1; since shikaku reveals daikei1 and
                        // heikou1 reveals sankakudai1, these four pieces appear one after another.
                        heikou1.setVisibility(View.VISIBLE);
                        int monsterview1_0X = shadowView.getLeft();
                        int monsterview1_0Y = shadowView.getTop();
                        int shadowunitX = shadowView.getWidth()/6;
                        int shadowunitY = shadowView.getHeight()/6;
                        // Centre of a 288 by 144 px piece: 144 px across and 72 px down.
                        int daikei1X = daikei1.getLeft()+daikei1.getWidth()/2;
                        int daikei1Y = daikei1.getTop()+daikei1.getHeight()/2;

                        // Window: x between 0.5 and 1.5 units and y between 1 and 2; with 144 px
                        // units that is x 72 to 216 and y 144 to 288. shadowunitX*3/2 multiplies
                        // before dividing, so a 143 px unit gives 214.
                        if (daikei1X >(monsterview1_0X+shadowunitX/2) && daikei1X < (monsterview1_0X+shadowunitX*3/2)
                                && daikei1Y > (monsterview1_0Y+shadowunitY) && daikei1Y<(monsterview1_0Y+shadowunitY*2)) {
                            daikei1.setColorFilter(new LightingColorFilter(Color.LTGRAY, 0));
                            daikei1clear = 1;

                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    katachipuzzleclearhantei();
                                }
                            }, 300);

                        }else {
                            daikei1.clearColorFilter();
                            daikei1clear = 0;
                        }
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                progressCount();
                            }
                        }, 500);                        break;
                    }
                }
                return true;
            }
        });

        sankakudai1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                final int x = (int) event.getRawX();
                final int y = (int)  event.getRawY();

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        sankakudai1LocalX = sankakudai1.getLeft();
                        sankakudai1LocalY = sankakudai1.getTop();
                        screenX = x;
                        screenY = y;
                        break;
                    }
                    case MotionEvent.ACTION_MOVE: {
                        int dx = screenX -x;
                        int dy = screenY -y;
                        sankakudai1LocalX = sankakudai1LocalX - dx;
                        sankakudai1LocalY = sankakudai1LocalY - dy;
                        sankakudai1.layout(sankakudai1LocalX, sankakudai1LocalY,
                                sankakudai1LocalX +sankakudai1.getWidth(), sankakudai1LocalY +sankakudai1.getHeight());

                        screenX = x;
                        screenY = y;
                        break;
                    }
                    case MotionEvent.ACTION_UP:{
                        // This release reveals no other piece.
                        soundPlayer.playBirdSound();
                        int monsterview1_0X = shadowView.getLeft();
                        int monsterview1_0Y = shadowView.getTop();
                        int shadowunitX = shadowView.getWidth()/6;
                        int shadowunitY = shadowView.getHeight()/6;
                        // Centre of a 144 by 288 px piece: 72 px across and 144 px down.
                        int sankakudai1X = sankakudai1.getLeft()+sankakudai1.getWidth()/2;
                        int sankakudai1Y = sankakudai1.getTop()+sankakudai1.getHeight()/2;

                        // Window: x between 3 and 4 units and y between 2.5 and 3.5; with 144 px
                        // units that is x 432 to 576 and y 360 to 504, so left 360 to 504 and top
                        // 216 to 360 px past the shadow's.
                        if (sankakudai1X >(monsterview1_0X+shadowunitX*3) && sankakudai1X < (monsterview1_0X+shadowunitX*4)
                                && sankakudai1Y > (monsterview1_0Y+shadowunitY*2+shadowunitY/2) && sankakudai1Y<(monsterview1_0Y+shadowunitY*3+shadowunitY/2)) {
                            sankakudai1.setColorFilter(new LightingColorFilter(Color.LTGRAY, 0));
                            sankakudai1clear = 1;

                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    katachipuzzleclearhantei();
                                }
                            }, 300);

                        }else {
                            sankakudai1.clearColorFilter();
                            sankakudai1clear = 0;
                        }
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                progressCount();
                            }
                        }, 500);                        break;
                    }
                }
                return true;
            }
        });

        shikaku.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                final int x = (int) event.getRawX();
                final int y = (int)  event.getRawY();

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        shikakuLocalX = shikaku.getLeft();
                        shikakuLocalY = shikaku.getTop();
                        screenX = x;
                        screenY = y;
                        break;
                    }
                    case MotionEvent.ACTION_MOVE: {
                        int dx = screenX -x;
                        int dy = screenY -y;
                        shikakuLocalX = shikakuLocalX - dx;
                        shikakuLocalY = shikakuLocalY - dy;
                        shikaku.layout(shikakuLocalX, shikakuLocalY,
                                shikakuLocalX +shikaku.getWidth(), shikakuLocalY +shikaku.getHeight());

                        screenX = x;
                        screenY = y;
                        break;
                    }
                    case MotionEvent.ACTION_UP:{
                        soundPlayer.playBirdSound();
                        // Releasing shikaku reveals daikei1.
                        daikei1.setVisibility(View.VISIBLE);
                        int monsterview1_0X = shadowView.getLeft();
                        int monsterview1_0Y = shadowView.getTop();
                        int shadowunitX = shadowView.getWidth()/6;
                        int shadowunitY = shadowView.getHeight()/6;
                        // Centre of a 144 px square: 72 px in from its left and top.
                        int shikakuX = shikaku.getLeft()+shikaku.getWidth()/2;
                        int shikakuY = shikaku.getTop()+shikaku.getHeight()/2;

                        // Window: x between 2 and 3 units and y between 3 and 4; with 144 px units
                        // that is x 288 to 432 and y 432 to 576, so left 216 to 360 and top 360 to
                        // 504 px past the shadow's.
                        if (shikakuX >(monsterview1_0X+shadowunitX*2) && shikakuX < (monsterview1_0X+shadowunitX*3)
                                && shikakuY > (monsterview1_0Y+shadowunitY*3) && shikakuY<(monsterview1_0Y+shadowunitY*4)) {
                            shikaku.setColorFilter(new LightingColorFilter(Color.LTGRAY, 0));
                            shikakuclear = 1;

                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    katachipuzzleclearhantei();
                                }
                            }, 300);

                        }else {
                            shikaku.clearColorFilter();
                            shikakuclear = 0;
                        }
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                progressCount();
                            }
                        }, 500);                        break;
                    }
                }
                return true;
            }
        });

        sankakusyou1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                final int x = (int) event.getRawX();
                final int y = (int)  event.getRawY();

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        sankakusyou1LocalX = sankakusyou1.getLeft();
                        sankakusyou1LocalY = sankakusyou1.getTop();
                        screenX = x;
                        screenY = y;
                        break;
                    }
                    case MotionEvent.ACTION_MOVE: {
                        int dx = screenX -x;
                        int dy = screenY -y;
                        sankakusyou1LocalX = sankakusyou1LocalX - dx;
                        sankakusyou1LocalY = sankakusyou1LocalY - dy;
                        sankakusyou1.layout(sankakusyou1LocalX, sankakusyou1LocalY,
                                sankakusyou1LocalX +sankakusyou1.getWidth(), sankakusyou1LocalY +sankakusyou1.getHeight());

                        screenX = x;
                        screenY = y;
                        break;
                    }
                    case MotionEvent.ACTION_UP:{
                        soundPlayer.playBirdSound();
                        // Releasing sankakusyou1 reveals sankakusyou2, whose own release then
                        // reveals sankakusyou3.
                        sankakusyou2.setVisibility(View.VISIBLE);
                        int monsterview1_0X = shadowView.getLeft();
                        int monsterview1_0Y = shadowView.getTop();
                        int shadowunitX = shadowView.getWidth()/6;
                        int shadowunitY = shadowView.getHeight()/6;
                        // Centre of a 144 px square, 72 px in each way.
                        int sankakusyou1X = sankakusyou1.getLeft()+sankakusyou1.getWidth()/2;
                        int sankakusyou1Y = sankakusyou1.getTop()+sankakusyou1.getHeight()/2;

                        // Window: x between 1 and 2 units and y between 3 and 4; with 144 px units
                        // that is x 144 to 288 and y 432 to 576, so left 72 to 216 and top 360 to
                        // 504 px past the shadow's.
                        if (sankakusyou1X >(monsterview1_0X+shadowunitX) && sankakusyou1X < (monsterview1_0X+shadowunitX*2)
                                && sankakusyou1Y > (monsterview1_0Y+shadowunitY*3) && sankakusyou1Y<(monsterview1_0Y+shadowunitY*4)) {
                            sankakusyou1.setColorFilter(new LightingColorFilter(Color.LTGRAY, 0));
                            sankakusyou1clear = 1;

                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    katachipuzzleclearhantei();
                                }
                            }, 300);

                        }else {
                            sankakusyou1.clearColorFilter();
                            sankakusyou1clear = 0;
                        }
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                progressCount();
                            }
                        }, 500);
                        break;
                    }
                }
                return true;
            }
        });

        sankakusyou2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                final int x = (int) event.getRawX();
                final int y = (int)  event.getRawY();

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        sankakusyou2LocalX = sankakusyou2.getLeft();
                        sankakusyou2LocalY = sankakusyou2.getTop();
                        screenX = x;
                        screenY = y;
                        break;
                    }
                    case MotionEvent.ACTION_MOVE: {
                        int dx = screenX -x;
                        int dy = screenY -y;
                        sankakusyou2LocalX = sankakusyou2LocalX - dx;
                        sankakusyou2LocalY = sankakusyou2LocalY - dy;
                        sankakusyou2.layout(sankakusyou2LocalX, sankakusyou2LocalY,
                                sankakusyou2LocalX +sankakusyou2.getWidth(), sankakusyou2LocalY +sankakusyou2.getHeight());

                        screenX = x;
                        screenY = y;
                        break;
                    }
                    case MotionEvent.ACTION_UP:{
                        soundPlayer.playBirdSound();
                        // Releasing sankakusyou2 reveals sankakusyou3.
                        sankakusyou3.setVisibility(View.VISIBLE);
                        int monsterview1_0X = shadowView.getLeft();
                        int monsterview1_0Y = shadowView.getTop();
                        int shadowunitX = shadowView.getWidth()/6;
                        int shadowunitY = shadowView.getHeight()/6;
                        // Centre of a 144 px square, 72 px in each way.
                        int sankakusyou2X = sankakusyou2.getLeft()+sankakusyou2.getWidth()/2;
                        int sankakusyou2Y = sankakusyou2.getTop()+sankakusyou2.getHeight()/2;

                        // Window: x between 1 and 2 units and y in the top row, between 0 and 1
                        // unit; both bounds are strict, so a centre exactly on the shadow's top
                        // edge fails.
                        if (sankakusyou2X >(monsterview1_0X+shadowunitX) && sankakusyou2X < (monsterview1_0X+shadowunitX*2)
                                && sankakusyou2Y > (monsterview1_0Y) && sankakusyou2Y<(monsterview1_0Y+shadowunitY)) {
                            sankakusyou2.setColorFilter(new LightingColorFilter(Color.LTGRAY, 0));
                            sankakusyou2clear = 1;

                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    katachipuzzleclearhantei();
                                }
                            }, 300);

                        }else {
                            sankakusyou2.clearColorFilter();
                            sankakusyou2clear = 0;
                        }
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                progressCount();
                            }
                        }, 500);                        break;
                    }
                }
                return true;
            }
        });

        sankakusyou3.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                final int x = (int) event.getRawX();
                final int y = (int)  event.getRawY();

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        sankakusyou3LocalX = sankakusyou3.getLeft();
                        sankakusyou3LocalY = sankakusyou3.getTop();
                        screenX = x;
                        screenY = y;
                        break;
                    }
                    case MotionEvent.ACTION_MOVE: {
                        int dx = screenX -x;
                        int dy = screenY -y;
                        sankakusyou3LocalX = sankakusyou3LocalX - dx;
                        sankakusyou3LocalY = sankakusyou3LocalY - dy;
                        sankakusyou3.layout(sankakusyou3LocalX, sankakusyou3LocalY,
                                sankakusyou3LocalX +sankakusyou3.getWidth(), sankakusyou3LocalY +sankakusyou3.getHeight());

                        screenX = x;
                        screenY = y;
                        break;
                    }
                    case MotionEvent.ACTION_UP:{
                        // Last in its chain, so this release reveals no other piece.
                        soundPlayer.playBirdSound();
                        int monsterview1_0X = shadowView.getLeft();
                        int monsterview1_0Y = shadowView.getTop();
                        int shadowunitX = shadowView.getWidth()/6;
                        int shadowunitY = shadowView.getHeight()/6;
                        // Centre of a 144 px square, 72 px in each way.
                        int sankakusyou3X = sankakusyou3.getLeft()+sankakusyou3.getWidth()/2;
                        int sankakusyou3Y = sankakusyou3.getTop()+sankakusyou3.getHeight()/2;

                        // Window: x between 3.5 and 4.5 units and y between 0.5 and 1.5; with 144
                        // px units that is x 504 to 648 and y 72 to 216, so left 432 to 576 and
                        // top 0 to 144 px past the shadow's.
                        if (sankakusyou3X >(monsterview1_0X+shadowunitX*3)+shadowunitX/2 && sankakusyou3X < (monsterview1_0X+shadowunitX*4)+shadowunitX/2
                                && sankakusyou3Y > (monsterview1_0Y+shadowunitY/2) && sankakusyou3Y<(monsterview1_0Y+shadowunitY*3/2)) {
                            sankakusyou3.setColorFilter(new LightingColorFilter(Color.LTGRAY, 0));
                            sankakusyou3clear = 1;

                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    katachipuzzleclearhantei();
                                }
                            }, 300);

                        }else {
                            sankakusyou3.clearColorFilter();
                            sankakusyou3clear = 0;
                        }
                        // As for every piece, the move is spent 200 ms after the clear check would
                        // have run.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                progressCount();
                            }
                        }, 500);                        break;
                    }
                }
                return true;
            }
        });

    }


    /**
     * Spends one move: lowers the bar by one, swaps the visible count label, and on the step from
     * 1 to 0 shows the out-of-moves dialog. It is posted 500 ms after each release and does
     * nothing once the bar is at 0 or clearflag is set. A fresh game starts at 20, so the
     * twentieth release finds progress 1 and ends the game unless that same release completed the
     * puzzle.
     */
    private void progressCount() {
        //ダイアログ出す
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int widthPx = (int) (metrics.widthPixels * 0.95); // 横幅の95パーセント

        // A new dialog is built on each call, but only the call that finds progress 1 shows it.
        final AppCompatDialog dialog = new AppCompatDialog(this);
        dialog.setContentView(R.layout.countgameover);

        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = widthPx;
        dialog.getWindow().setAttributes(params);

        // Home stops the media helper and goes to KuaroasyoukaiActivity, finishing this activity.
        ImageButton homebutton = dialog.findViewById(R.id.countover_home);
        homebutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myMedia.onDestroy();
                Intent intent = new Intent(KuaroakatachipuzzleActivity.this, KuaroasyoukaiActivity.class);
                startActivity(intent);
                finish();
            }
        });
        // Retry here opens KuaroakatachipuzzlesetumeiActivity and finishes this one, so the puzzle
        // itself is not resumed.
        ImageButton retrybutton = dialog.findViewById(R.id.countover_retry);
        retrybutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myMedia.onDestroy();
                Intent intent = new Intent(KuaroakatachipuzzleActivity.this, KuaroakatachipuzzlesetumeiActivity.class);
                startActivity(intent);
                finish();
            }
        });

        // progress is read before the decrement, so each branch below names the count being left,
        // not the one reached.
        int progress = progressBar.getProgress();
        // Both guards matter: at 0 there is no move left to spend, and after a clear the count
        // freezes, so a call already posted cannot end a won game.
        if(progress >= 1 && clearflag == 0) {
            progressBar.setProgress(progress - 1);

            // Labels step down one at a time: leaving 20 hides countmoji20 and shows countmoji19,
            // and so on down to leaving 2, which shows countmoji1.
            if(progress == 20){
                countmoji20.setVisibility(View.INVISIBLE);
                countmoji19.setVisibility(View.VISIBLE);
            }else if(progress == 19){
                countmoji19.setVisibility(View.INVISIBLE);
                countmoji18.setVisibility(View.VISIBLE);
            }else if(progress == 18){
                countmoji18.setVisibility(View.INVISIBLE);
                countmoji17.setVisibility(View.VISIBLE);
            }else if(progress == 17){
                countmoji17.setVisibility(View.INVISIBLE);
                countmoji16.setVisibility(View.VISIBLE);
            }else if(progress == 16){
                countmoji16.setVisibility(View.INVISIBLE);
                countmoji15.setVisibility(View.VISIBLE);
            }else if(progress == 15){
                countmoji15.setVisibility(View.INVISIBLE);
                countmoji14.setVisibility(View.VISIBLE);
            }else if(progress == 14){
                countmoji14.setVisibility(View.INVISIBLE);
                countmoji13.setVisibility(View.VISIBLE);
            }else if(progress == 13){
                countmoji13.setVisibility(View.INVISIBLE);
                countmoji12.setVisibility(View.VISIBLE);
            }else if(progress == 12){
                countmoji12.setVisibility(View.INVISIBLE);
                countmoji11.setVisibility(View.VISIBLE);
            }else if(progress == 11){
                countmoji11.setVisibility(View.INVISIBLE);
                countmoji10.setVisibility(View.VISIBLE);
            }else if(progress == 10){
                countmoji10.setVisibility(View.INVISIBLE);
                countmoji9.setVisibility(View.VISIBLE);
            }else if(progress == 9){
                countmoji9.setVisibility(View.INVISIBLE);
                countmoji8.setVisibility(View.VISIBLE);
            }else if(progress == 8){
                countmoji8.setVisibility(View.INVISIBLE);
                countmoji7.setVisibility(View.VISIBLE);
            }else if(progress == 7){
                countmoji7.setVisibility(View.INVISIBLE);
                countmoji6.setVisibility(View.VISIBLE);
            }else if(progress == 6){
                countmoji6.setVisibility(View.INVISIBLE);
                countmoji5.setVisibility(View.VISIBLE);
            }else if(progress == 5){
                countmoji5.setVisibility(View.INVISIBLE);
                countmoji4.setVisibility(View.VISIBLE);
            }else if(progress == 4){
                countmoji4.setVisibility(View.INVISIBLE);
                countmoji3.setVisibility(View.VISIBLE);
            }else if(progress == 3){
                countmoji3.setVisibility(View.INVISIBLE);
                countmoji2.setVisibility(View.VISIBLE);
            }else if(progress == 2){
                countmoji2.setVisibility(View.INVISIBLE);
                countmoji1.setVisibility(View.VISIBLE);
            }else if(progress == 1){
                // Leaving 1 hides the last label and shows none; the bar now reads 0, and later
                // calls fail the progress guard.
                countmoji1.setVisibility(View.INVISIBLE);

                // After show(), the bars are hidden as for the menu dialog: through the activity
                // window's insets controller on API 30 and up, and through flags on the dialog's
                // decor view on older versions.
                dialog.show();
                View decorView = dialog.getWindow().getDecorView();

                // Hide both the navigation bar and the status bar.
                if (Build.VERSION.SDK_INT >= 30) {
                    WindowInsetsController windowInsetsController = getWindow().getDecorView().getWindowInsetsController();
                    windowInsetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    windowInsetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                } else {
                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                }

                dialog.setCanceledOnTouchOutside(false);  //ダイログ以外押せない
            }
        }
    }

    /**
     * Posted 300 ms after each release that landed inside its window. It builds the three reward
     * dialogs first; then, if all ten scored flags are 1 and at least one move remains, it plays
     * the clear sound, sets clearflag and shows the dialog for the pine earned, and otherwise
     * shows nothing. Since flags can drop back to 0, a completion counts only if every other piece
     * is still in its window when this runs.
     */
    private void katachipuzzleclearhantei(){
        //ダイアログ出す
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int widthPx = (int) (metrics.widthPixels * 0.95); // 横幅の95パーセント
        // The 3-pine dialog; the 2-pine and 1-pine ones below repeat the same setup with their own
        // layout and increment.
        final AppCompatDialog dialog = new AppCompatDialog(this);
        dialog.setContentView(R.layout.dialog_get3pine);
        // Not cancelable, so neither back nor an outside touch closes it; its button is the way
        // on, and that button writes the score.
        dialog.setCancelable(false);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = widthPx;
        dialog.getWindow().setAttributes(params);

        // Each reward button is looked up on its own dialog, after that dialog's setContentView.
        ImageButton mondaiclearbtn = dialog.findViewById(R.id.mondaiclear_get3pine);
        mondaiclearbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Read, add, write of the stored total: a stored 10 becomes 13, and with no stored
                // value the default 0 becomes 3.
                SharedPreferences score = getSharedPreferences("Pine_Data", MODE_PRIVATE);
                int pine = score.getInt("Score", 0);
                pine = pine +3;
                SharedPreferences.Editor editor = score.edit();
                editor.putInt("Score", pine);
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so the next screen reading Pine_Data already sees the new total.
                editor.apply();

                // The next screen is started, the media stopped and the dialog dismissed before
                // finish(), so this activity leaves the back stack.
                Intent intent = new Intent(KuaroakatachipuzzleActivity.this, KuaroasyoukaiActivity.class);
                startActivity(intent);
                myMedia.onDestroy();
                dialog.dismiss();
                finish();
            }
        });

        //ダイアログ出す2pine
        DisplayMetrics metrics2 = getResources().getDisplayMetrics();
        int widthPx2 = (int) (metrics2.widthPixels * 0.95); // 横幅の95パーセント
        // dialog2 repeats the setup with the 2-pine layout.
        final AppCompatDialog dialog2 = new AppCompatDialog(this);
        dialog2.setContentView(R.layout.dialog_get2pine);
        dialog2.setCancelable(false);
        WindowManager.LayoutParams params2 = dialog2.getWindow().getAttributes();
        params2.width = widthPx2;
        dialog2.getWindow().setAttributes(params2);

        ImageButton mondaiclearbtn2 = dialog2.findViewById(R.id.mondaiclear_get2pine);
        mondaiclearbtn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences score = getSharedPreferences("Pine_Data", MODE_PRIVATE);
                int pine = score.getInt("Score", 0);
                // A stored 10 becomes 12.
                pine = pine +2;
                SharedPreferences.Editor editor = score.edit();
                editor.putInt("Score", pine);
                editor.apply();

                Intent intent = new Intent(KuaroakatachipuzzleActivity.this, KuaroasyoukaiActivity.class);
                startActivity(intent);
                myMedia.onDestroy();
                dialog2.dismiss();
                finish();
            }
        });

        //ダイアログ出す1pine
        DisplayMetrics metrics3 = getResources().getDisplayMetrics();
        int widthPx3 = (int) (metrics3.widthPixels * 0.95); // 横幅の95パーセント
        // dialog3 repeats the setup with the 1-pine layout.
        final AppCompatDialog dialog3 = new AppCompatDialog(this);
        dialog3.setContentView(R.layout.dialog_get1pine);
        dialog3.setCancelable(false);
        WindowManager.LayoutParams params3 = dialog3.getWindow().getAttributes();
        params3.width = widthPx3;
        dialog3.getWindow().setAttributes(params3);

        ImageButton mondaiclearbtn3 = dialog3.findViewById(R.id.mondaiclear_get1pine);
        mondaiclearbtn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences score = getSharedPreferences("Pine_Data", MODE_PRIVATE);
                int pine = score.getInt("Score", 0);
                // A stored 10 becomes 11.
                pine = pine +1;
                SharedPreferences.Editor editor = score.edit();
                editor.putInt("Score", pine);
                editor.apply();

                Intent intent = new Intent(KuaroakatachipuzzleActivity.this, KuaroasyoukaiActivity.class);
                startActivity(intent);
                myMedia.onDestroy();
                dialog3.dismiss();
                finish();
            }
        });

        // progress >= 1 rejects a completion checked after the moves ran out; because of the 300
        // and 500 ms order, a completion on the twentieth move is still checked while progress is
        // 1.
        if (henkei1midori1clear==1 && henkei2akaclear==1 && henkei3aoclear==1&& heikou1clear==1 && daikei1clear==1 && sankakudai1clear==1
                && shikakuclear==1 && sankakusyou1clear==1 && sankakusyou2clear==1 && sankakusyou3clear==1 && progressBar.getProgress()>=1){
            soundPlayer.playClearSound();

            // Set before any dialog opens, so the progressCount posted by the same release, 200 ms
            // later, leaves the count alone.
            clearflag = 1;
            // Fewer timer halves done gives more pine: 0 or 1 gives 3, 2 gives 2, and 3 or more
            // gives 1.
            if(pinecount <= 1){

                // pinecount only grows from 0, so the three branches between them match every
                // value it can hold and one reward dialog opens on each successful check.
                dialog.show();
                View decorView = dialog.getWindow().getDecorView();

                // Hide both the navigation bar and the status bar.
                if (Build.VERSION.SDK_INT >= 30) {
                    WindowInsetsController windowInsetsController = getWindow().getDecorView().getWindowInsetsController();
                    windowInsetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    windowInsetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                } else {
                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                }

                dialog.setCanceledOnTouchOutside(false);  //ダイログ以外押せない


            } else if (pinecount == 2) {
                dialog2.show();
                View decorView = dialog2.getWindow().getDecorView();

                // Hide both the navigation bar and the status bar.
                if (Build.VERSION.SDK_INT >= 30) {
                    WindowInsetsController windowInsetsController = getWindow().getDecorView().getWindowInsetsController();
                    windowInsetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    windowInsetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                } else {
                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                }

                dialog2.setCanceledOnTouchOutside(false);  //ダイログ以外押せない


            }else if(pinecount >= 3) {
                dialog3.show();
                View decorView = dialog3.getWindow().getDecorView();

                // Hide both the navigation bar and the status bar.
                if (Build.VERSION.SDK_INT >= 30) {
                    WindowInsetsController windowInsetsController = getWindow().getDecorView().getWindowInsetsController();
                    windowInsetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    windowInsetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                } else {
                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                }

                dialog3.setCanceledOnTouchOutside(false);  //ダイログ以外押せない
            }
        }

    }

    // ウィンドウのフォーカスが変わった時に呼ばれるメソッド
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // スーパークラスのメソッドを呼び出す
        super.onWindowFocusChanged(hasFocus);

        // Focus returns after a dialog closes or when the screen comes back, so the bars are
        // hidden again and the media resumes.
        if (hasFocus) {
            hideSystemBar();
            myMedia.onResume();

        }
        // Losing focus, for example to one of this screen's dialogs, the notification shade or
        // another app, pauses the media until focus returns.
        if (!hasFocus) {
            myMedia.onPause();
        }
    }

    /**
     * Hides the status and navigation bars: on API 30 and up through the insets controller, with
     * the bars shown briefly on a swipe, and below that through the immersive-sticky flags on the
     * activity's decor view.
     */
    private void hideSystemBar() {
        // Hide the navigation bar and status bar.
        if (Build.VERSION.SDK_INT >= 30) {
            WindowInsetsController windowInsetsController = getWindow().getDecorView().getWindowInsetsController();
            windowInsetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
            windowInsetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }

    /**
     * Left empty, so the back key does nothing on this screen; the dialog buttons are how the
     * player leaves.
     */
    @Override
    public void onBackPressed() {
        // 何も処理しない
    }

    //画面破棄時に雲のスクロールを止める
    @Override
    protected void onDestroy() {
        // The cloud loop reposts itself, so it is removed here; mHandler is still null if timer1
        // never started, and then there is nothing to remove.
        if (mHandler != null) {
            mHandler.removeCallbacks(mAction);
        }
        super.onDestroy();
    }

}
