/*
 * A spot-the-difference screen in which five full-screen panels sit side by side and scroll left
 * together after the start dialog's button is pressed. A self-reposting runnable moves every panel
 * and answer overlay 8 px every 50 ms. Meanwhile onTouchEvent tests each tap against two target
 * rectangles per difference, computed from the panels' live positions, and records finds in five
 * 0/1 flags. Once all five flags are set, the runnable stops and hantei shows a 3, 2 or 1 pine
 * reward depending on how far two chained timer animations have run. If background4 scrolls past
 * the left edge first, the runnable stops and a retry button appears instead.
 */
package com.lanvanor.brain_training_puzzle_game_hawaii;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;

import java.util.Timer;

/**
 * All game state lives in fields shared by the scroll runnable, the touch handler and hantei, so
 * they must be changed together.
 */
public class MauikujiramachigaiActivity extends AppCompatActivity {
    /**
     * Answer overlays: onTouchEvent makes each one visible when its difference is found, and the
     * scroll loop moves them with the panels.
     */
    private ImageView seikai1;
    private ImageView seikai2;
    private ImageView seikai3;
    private ImageView seikai4;
    private ImageView seikai5;
    /**
     * Progress stars, one per difference, switched to the hoshi1clear drawable on a find.
     */
    private ImageView seikaihoshi1;
    private ImageView seikaihoshi2;
    private ImageView seikaihoshi3;
    private ImageView seikaihoshi4;
    private ImageView seikaihoshi5;
    private ImageView seikaistart;
    /**
     * Horizontal positions are kept in these floats and written back with setX on every tick, so
     * the runnable never has to read the views back.
     */
    private float seikaistartX;
    private float seikai1X;
    private float seikai2X;
    private float seikai3X;
    private float seikai4X;
    private float seikai5X;
    /**
     * Each flag goes from 0 to 1 once. Every hit test checks the flag first, so a found difference
     * never replays its sound. The runnable ends the game when all five are 1.
     */
    private int seikai1clear = 0;
    private   int seikai2clear = 0;
    private  int seikai3clear = 0;
    private  int seikai4clear = 0;
    private   int seikai5clear = 0;
    /**
     * Set by the first timer animation's end. Together with pine1flag it picks the reward in
     * hantei: both 0 gives 3 pines, only this one gives 2, both give 1.
     */
    private  int jikanflag = 0;
    /**
     * Set only when the second timer animation ends, and that animation starts only after the
     * first ends, so it never becomes 1 while jikanflag is still 0.
     */
    private  int pine1flag = 0;
    private  ImageView background1;
    private   float background1X;
    private  ImageView background2;
    private   float background2X;
    private  ImageView background3;
    private  float background3X;
    private  ImageView background4;
    private  float background4X;
    private  ImageView background5;
    private  float background5X;
    /**
     * Panel size measured at the start click. It scales the tap rectangle in onTouchEvent and
     * stays 0 until then.
     */
    private  int bgWidth;
    private  int bgHeight;
    /**
     * Created in the start button's click, and used both to repost mAction and to cancel it.
     */
    private   Handler mHandler;
    private  Runnable mAction;
    /**
     * Background music: prepared in onCreate, resumed on start and on regaining focus, paused on
     * losing focus, and released before leaving the screen.
     */
    MyMedia2 myMedia = new MyMedia2();

    private ImageButton rtybtn;
    private  int chipok;

    private  TextView startLabel;
    private boolean action_flg = false;
    private boolean start_flg = false;
    private Handler handler = new Handler();
    private Timer timer = new Timer();

    /**
     * Plays the hit sound for each find and the clear sound when all five are found.
     */
    private SoundPlayer soundPlayer;

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mauikujiramachigai);

        // Android 11(API 30) 以上の場合の処理
        if (Build.VERSION.SDK_INT >= 30) {
            // 新しいAPIを使用したコード
            WindowInsetsController insetsController = getWindow().getInsetsController();
            if (insetsController != null) {
                insetsController.hide(WindowInsets.Type.systemBars()); // ナビゲーションバーとステータスバーを一時的に隠す
                insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            }
            getWindow().setDecorFitsSystemWindows(false); // 画面の端から端まで使う
        } else {
            // 古いAPIを使用したコード
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            );
        }



        // 端末の画面サイズを取得する
        DisplayMetrics metrics = new DisplayMetrics();
        // Window metrics give the pixel size that every panel is stretched to, so the 39-column
        // and 18-row fractions used later line up with the images.
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        double screenHeight = metrics.heightPixels;
        double screenWidth = metrics.widthPixels;

        // レイアウトを取得する
        background1=findViewById(R.id.mauikujirabackground1);
        background2=findViewById(R.id.mauikujirabackground2);
        background3=findViewById(R.id.mauikujirabackground3);
        background4=findViewById(R.id.mauikujirabackground4);
        background5=findViewById(R.id.mauikujirabackground5);
        seikaistart = findViewById(R.id.mauikujirabackground1toumei);

        seikai1 = findViewById(R.id.mauikujirabackground2_1seikai);
        seikai2 = findViewById(R.id.mauikujirabackground2_2seikai);
        seikai3 = findViewById(R.id.mauikujirabackground3_1seikai);
        seikai4 = findViewById(R.id.mauikujirabackground3_2seikai);
        seikai5 = findViewById(R.id.mauikujirabackground3_3seikai);
        seikaihoshi1 = findViewById(R.id.seikaihoshi1);
        seikaihoshi2 = findViewById(R.id.seikaihoshi2);
        seikaihoshi3 = findViewById(R.id.seikaihoshi3);
        seikaihoshi4 = findViewById(R.id.seikaihoshi4);
        seikaihoshi5 = findViewById(R.id.seikaihoshi5);

        // Each panel is exactly one screen wide. The setX offsets below depend on this so the
        // panels join without gaps or overlap.
        background1.setLayoutParams(new FrameLayout.LayoutParams((int)screenWidth,(int)screenHeight));
        background2.setLayoutParams(new FrameLayout.LayoutParams((int)screenWidth,(int)screenHeight));
        background3.setLayoutParams(new FrameLayout.LayoutParams((int)screenWidth,(int)screenHeight));
        background4.setLayoutParams(new FrameLayout.LayoutParams((int)screenWidth,(int)screenHeight));
        background5.setLayoutParams(new FrameLayout.LayoutParams((int)screenWidth,(int)screenHeight));
        seikaistart.setLayoutParams(new FrameLayout.LayoutParams((int)screenWidth,(int)screenHeight));

        // Overlay widths are in 39ths of the screen width. Background2 is split 24+15 by seikai1
        // and seikai2, and background3 is split 8+12+19 by seikai3 to seikai5. At 1080 px, seikai1
        // is (int)(24*1080/39) = 664 px wide.
        seikai1.setLayoutParams(new FrameLayout.LayoutParams((int)(24 * screenWidth / 39), (int) screenHeight));
        seikai2.setLayoutParams(new FrameLayout.LayoutParams((int)(15 * screenWidth / 39), (int) screenHeight));
        seikai3.setLayoutParams(new FrameLayout.LayoutParams((int)(8 * screenWidth / 39), (int) screenHeight));
        seikai4.setLayoutParams(new FrameLayout.LayoutParams((int)(12 * screenWidth / 39), (int) screenHeight));
        seikai5.setLayoutParams(new FrameLayout.LayoutParams((int)(19 * screenWidth / 39), (int) screenHeight));
        // 画面サイズを変数に入れる
        float mainwidth = getResources().getDisplayMetrics().widthPixels;
        int mainheight = getResources().getDisplayMetrics().heightPixels;


        // 位置を調整する
        background2.setX(mainwidth);
        background2.setY(0);
        background3.setX(mainwidth * 2);
        background3.setY(0);
        background4.setX(mainwidth * 3);
        background4.setY(0);
        background5.setX(mainwidth * 4);
        background5.setY(0);
        // Each overlay starts at the left edge of its panel plus the widths of the overlays before
        // it: seikai2 at 24/39, seikai4 at 8/39 and seikai5 at 20/39 of the screen width.
        seikai1.setX(mainwidth);
        seikai1.setY(0);
        seikai2.setX(mainwidth + 24 * mainwidth / 39);
        seikai2.setY(0);
        seikai3.setX(mainwidth * 2);
        seikai3.setY(0);
        seikai4.setX(mainwidth * 2 + 8 * mainwidth / 39);
        seikai4.setY(0);
        seikai5.setX(mainwidth * 2 + 20 * mainwidth / 39);
        seikai5.setY(0);




        // サウンド処理
        myMedia.onCreate(this, R.raw.mauikujirasound);
        soundPlayer = new SoundPlayer(this);

        // アニメーション
        ImageView jikan1 = findViewById(R.id.mauikujirajikan1);
        // Two timer animations run one after the other. Their end callbacks advance the flags that
        // lower the reward.
        Animation machijikan1 = AnimationUtils.loadAnimation(this, R.anim.machigaijikan);
        ImageView jikan2 = findViewById(R.id.mauikujirajikan2);
        Animation machijikan2 = AnimationUtils.loadAnimation(this, R.anim.machigaisagshijikan2);

        // When the first animation ends, the second gets its listener and starts, so it can never
        // finish before the first.
        machijikan1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // アニメーション開始時の処理
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                // アニメーション終了時の処理
                jikanflag = 1;
                machijikan2.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        // アニメーション開始時の処理
                    }
                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // アニメーション終了時の処理
                        pine1flag = 1;
                    }
                    @Override
                    public void onAnimationRepeat(Animation animation) {
                        // アニメーションの繰り返し時の処理
                    }
                });
                jikan2.startAnimation(machijikan2);
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
                // アニメーションの繰り返し時の処理
            }
        });



        // ダイアログ表示
        final Dialog Dialog1 = new Dialog(this);

        // タイトル非表示
        Dialog1.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        // フルスクリーン
        Dialog1.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        Dialog1.setContentView(R.layout.dialog_mauikujira_start);

        // ダイアログの背景を透明にする
        Dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // スタートボタン
        ImageButton startbtn = Dialog1.findViewById(R.id.mauikujirastart);
        // Measures the panel, starts the scroll loop, resumes the music and starts the first timer
        // animation together, so the timer and the scroll begin at the same moment.
        startbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ダイアログを閉じる
                Dialog1.dismiss();
                // The width is read here rather than in onCreate because views have no measured
                // size until layout has run, and it would still be 0 there.
                bgWidth = background1.getWidth();
                bgHeight = background1.getHeight();
                // 定期的な処理を遅延実行する Handler オブジェクト
                // 0.05秒ごとに mAction に登録した処理を実行する
                mHandler = new Handler();
                // mAction is assigned further down in onCreate. That method finishes before any
                // click can arrive, so the runnable exists by the time it is posted.
                mHandler.postDelayed(mAction, 50);
                myMedia.onResume();
                jikan1.startAnimation(machijikan1);
            }

        });



        // 背景と正解画像のX座標を取得
        background1X = background1.getX();
        background2X = background2.getX();
        background3X = background3.getX();
        background4X = background4.getX();
        background5X = background5.getX();
        seikaistartX = seikaistart.getX();
        seikai1X = seikai1.getX();
        seikai2X = seikai2.getX();
        seikai3X = seikai3.getX();
        seikai4X = seikai4.getX();
        seikai5X = seikai5.getX();


        // The dialog is shown at the end of onCreate, so it covers the panels until the player
        // presses start.
        Dialog1.show();

        // API 30 以上の処理
        View decorView = Dialog1.getWindow().getDecorView();


        // On API 30 and above the bars are hidden through the activity window's controller; below
        // 30 the legacy flags are set on the dialog's decor view.
        if (Build.VERSION.SDK_INT >= 30) {
            // For API level 30 and above
            final WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
            insetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
            insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        } else {
            // For Android versions below API level 30
            decorView.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            );
        }


        // Blocking outside taps and back presses keeps the scroll from being skipped past the
        // start button.
        Dialog1.setCanceledOnTouchOutside(false);
        Dialog1.setCancelable(false);

        SharedPreferences ChipSt = getSharedPreferences("chip_date", Context.MODE_PRIVATE);
        chipok = ChipSt.getInt("chipdate", 0);

        // ゲームオーバー表示
        // 画面サイズを変数に入れる
        int dialogwidth = (int) (getResources().getDisplayMetrics().widthPixels * 0.95);

        // ダイアログ表示
        final AppCompatDialog dialog = new AppCompatDialog(this);

        dialog.setContentView(R.layout.retrykakunin);

        // ウィンドウマネージャ
        final WindowManager.LayoutParams params = dialog.getWindow().getAttributes();

        // ダイアログのサイズを設定する
        params.width = dialogwidth;

        // ダイアログのサイズを変更する
        dialog.getWindow().setAttributes(params);

        // The retry button stays disabled until the runnable detects the timeout, then becomes
        // enabled and visible.
        rtybtn =findViewById(R.id.mauikujira_retry);
        rtybtn.setEnabled(false);

        // ゲームオーバーボタン
        // retry ボタン
        rtybtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.show();

                // API 30 以上の処理
                View decorView = dialog.getWindow().getDecorView();


                if (Build.VERSION.SDK_INT >= 30) {
                    // For API level 30 and above
                    final WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
                    insetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                } else {
                    // For Android versions below API level 30
                    decorView.setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    );
                }


                dialog.setCanceledOnTouchOutside(false);

            }

        });


        // The confirmation button starts MauikujiramachigaisetumeiActivity, releases the music and
        // closes this screen, so pressing back does not return to the stopped game.
        ImageButton playbutton = dialog.findViewById(R.id.retrykakuninnext);

        playbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(MauikujiramachigaiActivity.this, MauikujiramachigaisetumeiActivity.class);
                startActivity(intent);
                myMedia.onDestroy();
                finish();
            }

        });


        // 定期処理
        // Runnable の処理
        // postDelayed() ごとに実行される
        // 背景を左向きにスクロールさせる
        mAction = new Runnable()
        {
            public void run() {
                // タイミング調整のためよこの移動量を設定
                float dx = 8;

                // 背景を左にスクロールさせる
                // dx ピクセル分移動した位置に変更する
                background1X -= dx;
                background2X -= dx;
                background3X -= dx;
                background4X -= dx;
                background5X -= dx;
                seikai1X -= dx;
                seikai2X -= dx;
                seikai3X -= dx;
                seikai4X -= dx;
                seikai5X -= dx;
                seikaistartX -= dx;
                background1.setX(background1X);
                background2.setX(background2X);
                background3.setX(background3X);
                background4.setX(background4X);
                background5.setX(background5X);
                seikaistart.setX(seikaistartX);
                seikai1.setX(seikai1X);
                seikai2.setX(seikai2X);
                seikai3.setX(seikai3X);
                seikai4.setX(seikai4X);
                seikai5.setX(seikai5X);

                // 0.05秒後に再実行
                mHandler.postDelayed(this, 50);

                // Timeout: background4's left edge has passed the screen's left edge.
                if (background4X < 0) {
                    // 表示領域外に出たら再実行しない
                    mHandler.removeCallbacks(this);
                    // リトライボタンを表示させる
                    rtybtn.setEnabled(true);
                    rtybtn.setVisibility(View.VISIBLE);
                }
                // All five differences found: play the clear sound and show the reward dialog.
                // Later taps cannot restart the loop, because nothing reposts it.
                if (seikai1clear == 1 && seikai2clear == 1 && seikai3clear == 1 && seikai4clear == 1 && seikai5clear == 1) {
                    soundPlayer.playClearSound();
                    hantei();
                    // クリアしたら再実行しない
                    mHandler.removeCallbacks(this);
                }
            }
        };


    }




    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 画面をタッチしたときの処理

        // MotionEventが押された動作か調べる
        if (event.getAction() == MotionEvent.ACTION_DOWN) {


            // タッチした位置を取得する
            int touchX = (int) event.getRawX();
            // Raw coordinates are screen-based, which matches the panels because they fill the
            // screen from its origin.
            int touchY = (int) event.getRawY();

            // The tap becomes a rectangle extending 2/39 of the panel width and 1/18 of its height
            // on each side. On a 2340x1080 panel a tap at (500,300) gives (380,240)-(620,360).
            // Before the start click bgWidth and bgHeight are 0, so the rectangle has no size.
            Rect user1_x = new Rect(touchX - (bgWidth * 2 / 39), touchY - (bgHeight / 18),//-が入っているので座標に合わせて変更する
                    touchX + (bgWidth * 2 / 39), touchY + (bgHeight / 18));//画像の大きさで決まる

            // Targets use the same grid, 39 columns by 18 rows of the panel, offset by the panel's
            // current X and Y. With background2 at X=100 and width 2340, seikai1_1 spans x
            // 100+1260 to 100+1440. Each difference has a second rectangle lower in the same
            // column, so tapping either copy counts.
            Rect seikai1_1 = new Rect((int)(background2.getX() + background2.getWidth() * 21 / 39), (int)(background2.getY() + background2.getHeight() / 18),//-が入っているので座標に合わせて変更する
                    (int)(background2.getX() + background2.getWidth() * 23 / 39), (int)(background2.getY() + background2.getHeight() * 3 / 18));//画像の大きさで決まる
            Rect seikai1_2 = new Rect((int)(background2.getX() + background2.getWidth() * 21 / 39), (int)(background2.getY() + background2.getHeight() * 10 / 18),//-が入っているので座標に合わせて変更する
                    (int)(background2.getX() + background2.getWidth() * 23 / 39), (int)(background2.getY() + background2.getHeight() * 12 / 18));//画像の大きさで決まる
            Rect seikai2_1 = new Rect((int)(background2.getX() + background2.getWidth() * 31 / 39), (int)(background2.getY() + background2.getHeight() / 18),//-が入っているので座標に合わせて変更する
                    (int)(background2.getX() + background2.getWidth() * 33 / 39), (int)(background2.getY() + background2.getHeight() * 3 / 18));//画像の大きさで決まる
            Rect seikai2_2 = new Rect((int)(background2.getX() + background2.getWidth() * 31 / 39), (int)(background2.getY() + background2.getHeight() * 11 / 18),//-が入っているので座標に合わせて変更する
                    (int)(background2.getX() + background2.getWidth() * 33 / 39), (int)(background2.getY() + background2.getHeight() * 13 / 18));//画像の大きさで決まる
            Rect seikai3_1 = new Rect((int)(background3.getX() + background3.getWidth() * 3 / 39), (int)(background3.getY() + background3.getHeight() * 3 / 18),//-が入っているので座標に合わせて変更する
                    (int)(background3.getX() + background3.getWidth() * 5 / 39), (int)(background3.getY() + background3.getHeight() * 5 / 18));//画像の大きさで決まる
            Rect seikai3_2 = new Rect((int)(background3.getX() + background3.getWidth() * 3 / 39), (int)(background3.getY() + background3.getHeight() * 12 / 18),//-が入っているので座標に合わせて変更する
                    (int)(background3.getX() + background3.getWidth() * 5 / 39), (int)(background3.getY() + background3.getHeight() * 14 / 18));//画像の大きさで決まる
            Rect seikai4_1 = new Rect((int)(background3.getX() + background3.getWidth() * 13 / 39), (int)(background3.getY()),                  //-が入っているので座標に合わせて変更する
                    (int)(background3.getX() + background3.getWidth() * 15 / 39), (int)(background3.getY() + background3.getHeight() * 2 / 18));//画像の大きさで決まる
            Rect seikai4_2 = new Rect((int)(background3.getX() + background3.getWidth() * 13 / 39), (int)(background3.getY() + background3.getHeight() * 9 / 18),//-が入っているので座標に合わせて変更する
                    (int)(background3.getX() + background3.getWidth() * 15 / 39), (int)(background3.getY() + background3.getHeight() * 11 / 18));//画像の大きさで決まる
            Rect seikai5_1 = new Rect((int)(background3.getX() + background3.getWidth() * 24 / 39), (int)(background3.getY() + background3.getHeight() * 2 / 18),//-が入っているので座標に合わせて変更する
                    (int)(background3.getX() + background3.getWidth() * 28 / 39), (int)(background3.getY() + background3.getHeight() * 5 / 18));//画像の大きさで決まる
            Rect seikai5_2 = new Rect((int)(background3.getX() + background3.getWidth() * 24 / 39), (int)(background3.getY() + background3.getHeight() * 12 / 18),//-が入っているので座標に合わせて変更する
                    (int)(background3.getX() + background3.getWidth() * 28 / 39), (int)(background3.getY() + background3.getHeight() * 14 / 18));//画像の大きさで決まる
            // Rect.intersect also shrinks user1_x to the overlap when it returns true, so later
            // tests in the same tap use the smaller rectangle. The flag check comes first, so
            // intersect is not evaluated once a difference is found.
            if (seikai1clear == 0 && user1_x.intersect(seikai1_1)) {
                soundPlayer.playHitSound();
                seikai1.setVisibility(View.VISIBLE);
                seikai1clear = 1;
                seikaihoshi1.setImageResource(R.drawable.hoshi1clear);
            }
            // The flag set by the previous block keeps a tap that overlaps both rectangles from
            // scoring the same difference twice.
            if (seikai1clear == 0 && user1_x.intersect(seikai1_2)) {
                soundPlayer.playHitSound();
                seikai1.setVisibility(View.VISIBLE);
                seikai1clear = 1;
                seikaihoshi1.setImageResource(R.drawable.hoshi1clear);
            }
            if (seikai2clear == 0 && user1_x.intersect(seikai2_1)) {
                soundPlayer.playHitSound();
                seikai2.setVisibility(View.VISIBLE);
                seikai2clear = 1;
                seikaihoshi2.setImageResource(R.drawable.hoshi1clear);
            }
            if (seikai2clear == 0 && user1_x.intersect(seikai2_2)) {
                soundPlayer.playHitSound();
                seikai2.setVisibility(View.VISIBLE);
                seikai2clear = 1;
                seikaihoshi2.setImageResource(R.drawable.hoshi1clear);
            }
            if (seikai3clear == 0 && user1_x.intersect(seikai3_1)) {
                soundPlayer.playHitSound();
                seikai3.setVisibility(View.VISIBLE);
                seikai3clear = 1;
                seikaihoshi3.setImageResource(R.drawable.hoshi1clear);
            }
            if (seikai3clear == 0 && user1_x.intersect(seikai3_2)) {
                soundPlayer.playHitSound();
                seikai3.setVisibility(View.VISIBLE);
                seikai3clear = 1;
                seikaihoshi3.setImageResource(R.drawable.hoshi1clear);
            }
            if (seikai4clear == 0 && user1_x.intersect(seikai4_1)) {
                soundPlayer.playHitSound();
                seikai4.setVisibility(View.VISIBLE);
                seikai4clear = 1;
                seikaihoshi4.setImageResource(R.drawable.hoshi1clear);
            }
            if (seikai4clear == 0 && user1_x.intersect(seikai4_2)) {
                soundPlayer.playHitSound();
                seikai4.setVisibility(View.VISIBLE);
                seikai4clear = 1;
                seikaihoshi4.setImageResource(R.drawable.hoshi1clear);
            }
            if (seikai5clear == 0 && user1_x.intersect(seikai5_1)) {
                soundPlayer.playHitSound();
                seikai5.setVisibility(View.VISIBLE);
                seikai5clear = 1;
                seikaihoshi5.setImageResource(R.drawable.hoshi1clear);
            }
            if (seikai5clear == 0 && user1_x.intersect(seikai5_2)) {
                soundPlayer.playHitSound();
                seikai5.setVisibility(View.VISIBLE);
                seikai5clear = 1;
                seikaihoshi5.setImageResource(R.drawable.hoshi1clear);
            }
        }
        // Touch handling is passed on to the default implementation, and its result is returned.
        return super.onTouchEvent(event);
    }

    /**
     * Builds all three reward dialogs on every call and shows only the one picked by jikanflag and
     * pine1flag. Because pine1flag can only follow jikanflag, the three branches cover every
     * pairing the animations can produce.
     */
    private void hantei() {


        // ゲームエンド
        // ダイアログ表示
        // 画面サイズを変数に入れる
        int dialogwidth3 = (int) (getResources().getDisplayMetrics().widthPixels * 0.95);

        // ダイアログ表示
        final AppCompatDialog dialog3 = new AppCompatDialog(this);

        // The 3-pine dialog cannot be cancelled, so its button is the only way forward.
        dialog3.setContentView(R.layout.dialog_get3pine);
        dialog3.setCancelable(false);

        // ウィンドウマネージャ
        final WindowManager.LayoutParams params3 = dialog3.getWindow().getAttributes();

        // ダイアログのサイズを設定する
        params3.width = dialogwidth3;

        // ダイアログのサイズを変更する
        dialog3.getWindow().setAttributes(params3);

        // パインゲットボタン
        ImageButton gamendbtn3 = dialog3.findViewById(R.id.mondaiclear_get3pine);
        gamendbtn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {



                // スコアをセーブ
                SharedPreferences pineSt = getSharedPreferences("Pine_Data", Context.MODE_PRIVATE);
                // The stored score is read, increased by 3 and written back. With no saved score,
                // the default of 0 means this first reward stores 3. apply writes asynchronously.
                int s = pineSt.getInt("Score", 0) + 3;
                SharedPreferences.Editor editorpine = pineSt.edit();
                editorpine.putInt("Score", s);
                editorpine.apply();



                Intent intent = new Intent(MauikujiramachigaiActivity.this, MauisyoukaiActivity.class);
                startActivity(intent);
                // The music is released and the dialog dismissed before finish, so neither
                // outlives the activity.
                myMedia.onDestroy();
                dialog3.dismiss();
                finish();

            }
        });



        // ゲームエンド
        // ダイアログ表示
        // 画面サイズを変数に入れる
        int dialogwidth2 = (int) (getResources().getDisplayMetrics().widthPixels * 0.95);

        // ダイアログ表示
        final AppCompatDialog dialog2 = new AppCompatDialog(this);

        dialog2.setContentView(R.layout.dialog_get2pine);
        dialog2.setCancelable(false);

        // ウィンドウマネージャ
        final WindowManager.LayoutParams params2 = dialog2.getWindow().getAttributes();

        // ダイアログのサイズを設定する
        params2.width = dialogwidth2;

        // ダイアログのサイズを変更する
        dialog2.getWindow().setAttributes(params2);

        // パインゲットボタン
        ImageButton gamendbtn2 = dialog2.findViewById(R.id.mondaiclear_get2pine);
        gamendbtn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // スコアをセーブ
                SharedPreferences pineSt = getSharedPreferences("Pine_Data", Context.MODE_PRIVATE);
                // Same read, increase and write as the 3-pine button, adding 2 to the same Score
                // key.
                int s = pineSt.getInt("Score", 0) + 2;
                SharedPreferences.Editor editorpine = pineSt.edit();
                editorpine.putInt("Score", s);
                editorpine.apply();


                Intent intent = new Intent(MauikujiramachigaiActivity.this, MauisyoukaiActivity.class);
                startActivity(intent);
                myMedia.onDestroy();
                dialog2.dismiss();
                finish();

            }
        });



        // ゲームエンド
        // ダイアログ表示
        // 画面サイズを変数に入れる
        int dialogwidth1 = (int) (getResources().getDisplayMetrics().widthPixels * 0.95);

        // ダイアログ表示
        final AppCompatDialog dialog1 = new AppCompatDialog(this);

        dialog1.setContentView(R.layout.dialog_get1pine);
        dialog1.setCancelable(false);

        // ウィンドウマネージャ
        final WindowManager.LayoutParams params1 = dialog1.getWindow().getAttributes();

        // ダイアログのサイズを設定する
        params1.width = dialogwidth1;

        // ダイアログのサイズを変更する
        dialog1.getWindow().setAttributes(params1);

        // パインゲットボタン
        ImageButton gamendbtn1 = dialog1.findViewById(R.id.mondaiclear_get1pine);
        gamendbtn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {



                // スコアをセーブ
                SharedPreferences pineSt = getSharedPreferences("Pine_Data", Context.MODE_PRIVATE);
                // Same pattern again, adding 1 pine.
                int s = pineSt.getInt("Score", 0) + 1;
                SharedPreferences.Editor editorpine = pineSt.edit();
                editorpine.putInt("Score", s);
                editorpine.apply();


                Intent intent = new Intent(MauikujiramachigaiActivity.this, MauisyoukaiActivity.class);
                startActivity(intent);
                myMedia.onDestroy();
                dialog1.dismiss();
                finish();

            }
        });


        // Neither animation had finished when the last difference was found, so the full 3 pines
        // are offered.
        if (jikanflag == 0 && pine1flag == 0) {
            dialog3.show();

            // API 30 以上の処理

            View decorView = dialog3.getWindow().getDecorView();


            if (Build.VERSION.SDK_INT >= 30) {
                // For API level 30 and above
                final WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
                insetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            } else {
                // For Android versions below API level 30
                decorView.setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                );
            }


            dialog3.setCanceledOnTouchOutside(false);

        } else if (jikanflag == 1 && pine1flag == 0) {
            dialog2.show();

            // API 30 以上の処理

            View decorView = dialog2.getWindow().getDecorView();


            if (Build.VERSION.SDK_INT >= 30) {
                // For API level 30 and above
                final WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
                insetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            } else {
                // For Android versions below API level 30
                decorView.setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                );
            }


            dialog2.setCanceledOnTouchOutside(false);
        } else if (jikanflag == 1 && pine1flag == 1) {
            dialog1.show();

            // API 30 以上の処理

            View decorView = dialog1.getWindow().getDecorView();


            if (Build.VERSION.SDK_INT >= 30) {
                // For API level 30 and above
                final WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
                insetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            } else {
                // For Android versions below API level 30
                decorView.setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                );
            }


            dialog1.setCanceledOnTouchOutside(false);

        }
    }
    /**
     * Leaving super out means the back button does nothing on this screen.
     */
    @Override

    public void onBackPressed() {

        // 戻るボタンを無効にする
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Window focus is also lost when one of this activity's dialogs takes focus, so the music
        // pauses while a dialog is up and resumes after it is dismissed.
        super.onWindowFocusChanged(hasFocus);
        // ウィンドウのフォーカス状態が変化した時に呼ばれる

        if (hasFocus) {
            // The bars are hidden again on every return of focus, because the system can reveal
            // them when focus changes.
            hideSystemBar();
            myMedia.onResume();
        } // 復帰時に呼ばれる
        if (!hasFocus) myMedia.onPause(); // 一時停止時に呼ばれる
    }

    /**
     * Hides the status and navigation bars. VERSION_CODES.R is API 30, the same split as the
     * literal 30 checks elsewhere in the class.
     */
    private void hideSystemBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // ナビゲーションバーとステータスバーを非表示にする処理
            WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
            insetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
            insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            );
        }
    }

}
