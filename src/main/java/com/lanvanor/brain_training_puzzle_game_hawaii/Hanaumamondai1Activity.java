/*
 * Runs a timed sorting game: after the first touch, a 20 ms Timer posts changePos to the main
 * thread, which calls hitCheck and then moves two boxes, seven items and a scrolling background.
 * Holding a finger raises box1 and lowers box2, and releasing does the reverse. hitCheck lowers
 * score1 when an orange item's centre lands in box1 and score2 when a blue one lands in box2,
 * while black, pink and red items add 1 to a non-zero score. A 40 second progress animation sets
 * timeflag to 1 when it ends, and the next hitCheck stops the timer and shows a give-up dialog;
 * reaching zero on both scores first instead shows a dialog whose button adds 3 to the stored
 * "Score".
 */
package com.lanvanor.brain_training_puzzle_game_hawaii;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Game state lives in fields shared by the touch handler, the animator listener and changePos;
 * changePos runs on the main thread because the Timer only posts to handler.
 */
public class Hanaumamondai1Activity extends AppCompatActivity {

    /**
     * Background media created in onCreate with R.raw.water, paused and resumed with window focus,
     * and destroyed in the clear dialog's button handler.
     */
    MyMedia2 myMedia = new MyMedia2();

    /**
     * Display size in pixels from onCreate; screenWidth sets where boxes wrap, where the
     * background resets and where items respawn.
     */
    private int screenWidth, screenHeight;
    /**
     * Read on the first touch; it bounds box Y and random spawn heights and is 0 until then.
     */
    private int frameHeight;

    private ProgressBar progressBar;
    /**
     * 0 while the 40 second animation runs and 1 once it ends; when it is 1, hitCheck skips the
     * per-box and clear handling and shows the timeout dialog.
     */
    private int timeflag = 0;

    /**
     * Items each box still needs; once a score is 0, the score != 0 guards make that box ignore
     * every later hit.
     */
    private int score1 = 5, score2 = 5;

    private ImageView red,pink,black,blue,blue2,umi,orange,orange2,box1,box2;
    private TextView startLabel,scoreLabel1,scoreLabel2;

    /**
     * These fields are the model: changePos updates them and copies them to the views. They start
     * at 0, so on the first tick every item drops below 0 and respawns past the right edge.
     */
    private float redX,pinkX,blackX,blueX,blue2X,umiX,orangeX,orange2X,box1X,box2X;
    private float redY,pinkY,blackY,blueY,blue2Y,umiY,orangeY,orange2Y,box1Y,box2Y;
    /**
     * Taken from height only, so hit tests and clamping treat each box as a square.
     */
    private int box1Size,box2Size;

    /**
     * Created on the main thread, so Runnables posted from the Timer thread run there, where views
     * may be changed.
     */
    private Handler handler = new Handler();
    private Timer timer = new Timer();

    private SoundPlayer soundPlayer;

    /**
     * True between ACTION_DOWN and ACTION_UP once the game has started.
     */
    private boolean action_flg = false;
    /**
     * Set by the first touch, which starts the game and does not steer the boxes.
     */
    private boolean start_flg = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hanaumamondai1);
        hideSystemBar();

        // 画像からImageViewオブジェクトを作成
        startLabel = findViewById(R.id.startLabel);
        scoreLabel1 = findViewById(R.id.gomi1scoreLabel);
        scoreLabel2 = findViewById(R.id.gomi2scoreLabel);
        box1 = findViewById(R.id.box1);
        box2 = findViewById(R.id.box2);
        orange = findViewById(R.id.orange);
        blue = findViewById(R.id.blue);
        orange2 = findViewById(R.id.orange2);
        blue2 = findViewById(R.id.blue2);
        pink = findViewById(R.id.pink);
        black = findViewById(R.id.black);
        red = findViewById(R.id.red);
        umi = findViewById(R.id.umi);

        //サウンド
        soundPlayer = new SoundPlayer(this);

        myMedia.onCreate(this,R.raw.water);

        // プログレスバーを作成
        progressBar = findViewById(R.id.progressBar1);
        // Progress starts at 0 of 100 and is driven by the animator started in onTouchEvent.
        progressBar.setSecondaryProgress(100);
        progressBar.setProgress(0);
        progressBar.setMax(100);

        Display disp2 = getWindowManager().getDefaultDisplay();
        Point size2 = new Point();
        disp2.getSize(size2);
        screenWidth = size2.x;
        screenHeight = size2.y;

        //スタート時に見えなくしておく
        orange.setX(-200.0f);
        // Negative positions keep the items off screen until the first tick; changePos then places
        // them from its own fields, not from these values.
        orange.setY(-200.0f);

        orange2.setX(-100.0f);
        orange2.setY(-100.0f);

        black.setX(-300.0f);
        black.setY(-300.0f);

        pink.setX(-300.0f);
        pink.setY(-300.0f);

        blue.setX(-200.0f);
        blue.setY(-200.0f);

        blue2.setX(-100.0f);
        blue2.setY(-100.0f);

        red.setX(-400.0f);
        red.setY(-400.0f);

        umi.setX(0.0f);
        umi.setY(0.0f);

        // The background is twice the screen width, so while changePos slides umi left from 0 to
        // -screenWidth its box still reaches the right edge; at -screenWidth it jumps back to 0.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(screenWidth*2, screenHeight);
        umi.setLayoutParams(lp);

        scoreLabel1.setText("5");
        scoreLabel2.setText("5");

    }

    /**
     * One 20 ms tick. hitCheck runs first, so an item it moved to a negative X respawns in this
     * same tick: an orange hit sets orangeX to -50, the step below makes it -57, and since that is
     * below 0 it goes to screenWidth + 50.
     */
    public void changePos(){

        hitCheck();

        // Boxes drift right 1 px per tick, 50 px per second, and wrap to 0 once X reaches
        // screenWidth.
        box1X = box1X+1;
        box2X = box2X+1;

        if (box1X >= screenWidth){
            box1X = 0;
        }
        if (box2X >= screenWidth){
            box2X = 0;
        }
        box1.setX(box1X);
        box2.setX(box2X);

        umiX = umiX-1;
        if (umiX <= -screenWidth){
            umiX = 0;
            umiY = 0;
        }

        umi.setX(umiX);
        umi.setY(umiY);


        // Each item moves left by its own step per tick (orange 7, orange2 5, blue 5, blue2 7,
        // black 3, pink 8, red 6) and respawns past the right edge at a random Y when X falls
        // below 0. With frameHeight 1000 and a 100 px view, Y is a whole number from 0 to 899,
        // keeping the item inside the frame.
        orangeX = orangeX-7;
        if (orangeX < 0){
            orangeX = screenWidth +50;
            orangeY = (float)Math.floor(Math.random() * (frameHeight - orange.getHeight()));
        }

        orange.setX(orangeX);
        orange.setY(orangeY);

        orange2X = orange2X-5;
        if (orange2X < 0){
            orange2X = screenWidth +50;
            orange2Y = (float)Math.floor(Math.random() * (frameHeight - orange2.getHeight()));
        }

        orange2.setX(orange2X);
        orange2.setY(orange2Y);

        blueX = blueX-5;
        if (blueX < 0){
            blueX = screenWidth +100;
            blueY = (float)Math.floor(Math.random() * (frameHeight - blue.getHeight()));
        }

        blue.setX(blueX);
        blue.setY(blueY);

        blue2X = blue2X-7;
        if (blue2X < 0){
            blue2X = screenWidth +100;
            blue2Y = (float)Math.floor(Math.random() * (frameHeight - blue2.getHeight()));
        }

        blue2.setX(blue2X);
        blue2.setY(blue2Y);

        blackX = blackX-3;
        if (blackX < 0){
            blackX = screenWidth +50;
            blackY = (float)Math.floor(Math.random() * (frameHeight - black.getHeight()));
        }

        black.setX(blackX);
        black.setY(blackY);

        pinkX = pinkX-8;
        if (pinkX < 0){
            pinkX = screenWidth +100;
            pinkY = (float)Math.floor(Math.random() * (frameHeight - pink.getHeight()));
        }

        pink.setX(pinkX);
        pink.setY(pinkY);

        redX = redX-6;
        if (redX < 0){
            redX = screenWidth +150;
            redY = (float)Math.floor(Math.random() * (frameHeight - red.getHeight()));
        }

        red.setX(redX);
        red.setY(redY);

        // Held: box1 rises 10 px and box2 sinks 5 px per tick; released: the reverse, so the two
        // boxes always move in opposite directions.
        if (action_flg){
            //タッチ中
            box1Y -=  10;
            box2Y += 5;

        }else {
            //離してる
            box1Y +=  10;
            box2Y -= 5;
        }

        // Clamp to the frame: with frameHeight 1000 and box1Size 150, box1Y stays within 0 to 850.
        if (box1Y < 0){
            box1Y = 0;
        }
        if (box1Y > frameHeight - box1Size){
            box1Y = frameHeight - box1Size;
        }
        box1.setY(box1Y);

        if (box2Y < 0){
            box2Y = 0;
        }
        if (box2Y > frameHeight - box2Size){
            box2Y = frameHeight - box2Size;
        }
        box2.setY(box2Y);

        // Labels refresh every tick from the scores hitCheck just changed.
        scoreLabel1.setText(String.valueOf(score1));
        scoreLabel2.setText(String.valueOf(score2));

    }

    /**
     * Builds both end dialogs, tests each item's centre against the box squares and applies score
     * changes, then hides finished boxes or shows a dialog. Each dialog is shown only after the
     * timer is cancelled, so no further ticks are scheduled.
     */
    public void hitCheck(){

        // Timeout dialog: untitled with a transparent background; its button opens
        // HanaumasyoukaiActivity and finishes this activity.
        Dialog dialog = new Dialog(this);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        // レイアウトの指定
        dialog.setContentView(R.layout.dialog_hanaumatimeup);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); // 枠線の設定

        // ボタンのクリックリスナー
        ImageButton button = dialog.findViewById(R.id.hanauma_giveup);
        final View.OnClickListener btnClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // 紹介画面に遷移
                Intent intent = new Intent(Hanaumamondai1Activity.this, HanaumasyoukaiActivity.class);
                startActivity(intent);
                finish();
            }
        };
        // リスナーのセット
        button.setOnClickListener(btnClick);

        // 横幅を設定するときは displayMetricsを使う
        final DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // 95% of the display width in pixels, e.g. 1080 gives 1026, applied to the clear dialog
        // through its window attributes.
        final int dialogWidth = (int) (displayMetrics.widthPixels * 0.95);


        AppCompatDialog dialog3 = new AppCompatDialog(this);
        dialog3.setContentView(R.layout.dialog_get3pine);
        // Not cancelable, so only its button closes it.
        dialog3.setCancelable(false);
        // 横幅を Window サイズの 95% に指定
        Window window2 = dialog3.getWindow();
        WindowManager.LayoutParams layoutParams2 = window2.getAttributes();
        layoutParams2.width = dialogWidth;
        window2.setAttributes(layoutParams2);
        // ダイアログ内 OK ボタンのクリックリスナー
        ImageButton button3 = dialog3.findViewById(R.id.mondaiclear_get3pine);
        final View.OnClickListener btnClick3 = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adds the reward of 3 to the total under "Score" in the private "Pine_Data"
                // preferences, starting from 0 when absent; apply writes in the background.
                SharedPreferences dataStore3 = getSharedPreferences("Pine_Data", MODE_PRIVATE);
                int pine = dataStore3.getInt("Score",0);
                pine += 3;

                SharedPreferences.Editor editor = dataStore3.edit();
                editor.putInt("Score", pine);
                editor.apply();

                // 紹介画面に遷移
                Intent intent3 = new Intent(Hanaumamondai1Activity.this, HanaumasyoukaiActivity.class);
                startActivity(intent3);
                myMedia.onDestroy();
                dialog3.dismiss();
                finish();
            }
        };
        // リスナーのセット
        button3.setOnClickListener(btnClick3);


        // 箱に当たったオブジェクトを判定してスコアを増減する

        float orangex1 = orangeX + orange.getWidth()/2.0f;
        float orangey1 = orangeY + orange.getHeight()/2.0f;

        // A hit means the item's centre lies in the square from (box1X, box1Y) to (box1X +
        // box1Size, box1Y + box1Size); a box at (100, 200) of size 150 catches a centre at (180,
        // 260) but not one at (260, 260). A negative X then sends the caught item back to respawn.
        if (score1 != 0 && box1X <= orangex1 && orangex1 <= box1X + box1Size && box1Y <= orangey1 && orangey1 <= box1Y + box1Size) {
            orangeX = -50;
            score1 = score1-1;
            soundPlayer.playHitSound();
        }

        float oranegx2 = orange2X + orange2.getWidth()/2.0f;
        float orangey2 = orange2Y + orange2.getHeight()/2.0f;

        if (score1 != 0 && box1X <= oranegx2 && oranegx2 <= box1X + box1Size && box1Y <= orangey2 && orangey2 <= box1Y + box1Size) {
            orange2X = -30;
            score1 = score1-1;
            soundPlayer.playHitSound();
        }

        float bluex1 = blueX + blue.getWidth()/2.0f;
        float bluey1 = blueY + blue.getHeight()/2.0f;

        // Blue items are tested only against box2 and lower score2; oranges are tested only
        // against box1.
        if (score2 != 0 && box2X <= bluex1 && bluex1 <= box2X + box2Size && box2Y <= bluey1 && bluey1 <= box2Y + box2Size) {
            blueX = -80;
            score2 = score2-1;
            soundPlayer.playHitSound();
        }

        float bluex2 = blue2X + blue2.getWidth()/2.0f;
        float bluey2 = blue2Y + blue2.getHeight()/2.0f;

        if (score2 != 0 && box2X <= bluex2 && bluex2 <= box2X + box2Size && box2Y <= bluey2 && bluey2 <= box2Y + box2Size) {
            blue2X = -80;
            score2 = score2-1;
            soundPlayer.playHitSound();
        }

        float blackx = blackX + black.getWidth()/2.0f;
        float blacky = blackY + black.getHeight()/2.0f;

        // Black, pink and red items are tested against both boxes and add 1 to whichever non-zero
        // score catches them, with the buzz sound instead of the hit sound.
        if (score2 != 0 && box2X <= blackx && blackx <= box2X + box2Size && box2Y <= blacky && blacky <= box2Y + box2Size) {
            blackX = -300;
            score2 = score2+1;
            soundPlayer.playBubuSound();
        }

        if (score1 != 0 && box1X <= blackx && blackx <= box1X + box1Size && box1Y <= blacky && blacky <= box1Y + box1Size) {
            blackX = -300;
            score1 = score1+1;
            soundPlayer.playBubuSound();
        }

        float pinkx = pinkX + pink.getWidth()/2.0f;
        float pinky = pinkY + pink.getHeight()/2.0f;

        if (score2 != 0 && box2X <= pinkx && pinkx <= box2X + box2Size && box2Y <= pinky && pinky <= box2Y + box2Size) {
            pinkX = -300;
            score2 = score2+1;
            soundPlayer.playBubuSound();
        }

        if (score1 != 0 && box1X <= pinkx && pinkx <= box1X + box1Size && box1Y <= pinky && pinky <= box1Y + box1Size) {
            pinkX = -300;
            score1 = score1+1;
            soundPlayer.playBubuSound();
        }

        float redx = redX + red.getWidth()/2.0f;
        float redy = redY + red.getHeight()/2.0f;

        if (score2 != 0 && box2X <= redx && redx <= box2X + box2Size && box2Y <= redy && redy <= box2Y + box2Size) {
            redX = -300;
            score2 = score2+1;
            soundPlayer.playBubuSound();

        }

        if (score1 != 0 && box1X <= redx && redx <= box1X + box1Size && box1Y <= redy && redy <= box1Y + box1Size) {
            redX = -300;
            score1 = score1+1;
            soundPlayer.playBubuSound();
        }

        // When a score is 0 before time runs out, that box and its own items are hidden and the
        // gomi image changes; this repeats every later tick with the same result. Hidden items
        // still move and are still tested, but the zero score makes hits count for nothing.
        if (timeflag != 1 && (score1 == 0)) {
            ImageView pufferfish = findViewById(R.id.gomi1);
            pufferfish.setImageResource(R.drawable.gomifukuro22);
            box1.setVisibility(View.GONE);
            orange.setVisibility(View.GONE);
            orange2.setVisibility(View.GONE);
        }
        if (timeflag != 1 && (score2 == 0)) {
            ImageView pufferfish = findViewById(R.id.gomi2);
            pufferfish.setImageResource(R.drawable.gomifukuro12);
            box2.setVisibility(View.GONE);
            blue.setVisibility(View.GONE);
            blue2.setVisibility(View.GONE);
        }
        // Both scores at 0 before time runs out: stop the timer, play the clear sound, show the
        // reward dialog and hide the system bars again, through the activity window on API 30 and
        // above and the dialog's decor view below that.
        if (timeflag != 1 && (score1 == 0 && score2 == 0)) {
            // ゲームクリアダイアログ
            soundPlayer.playClearSound();
            if (timer != null){
                timer.cancel();//タイマーを止める
                timer = null;
            }
            dialog3.show();
            View view = dialog3.getWindow().getDecorView();
            if (Build.VERSION.SDK_INT >= 30) {
                // API30以上の設定
                final WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();

                insetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            } else {
                view.setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            }

            dialog3.setCanceledOnTouchOutside(false);

        }

        // Only the animation end sets timeflag, so this runs on the first tick after 40 s whatever
        // the scores, stopping the timer and showing the give-up dialog.
        if (timeflag == 1) {
            // ゲームオーバーダイアログ
            soundPlayer.playAwaSound();
            if (timer != null){
                timer.cancel();//タイマーを止める
                timer = null;
            }
            dialog.show();
            View view = dialog.getWindow().getDecorView();
            if (Build.VERSION.SDK_INT >= 30) {
                // API30以上の設定
                final WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();

                insetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            } else {
                view.setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            }

            dialog.setCanceledOnTouchOutside(false);

        }

    }

    /**
     * The first touch anywhere starts the bar, reads frame and box geometry, hides the start label
     * and schedules changePos every 20 ms from delay 0; later touches only set action_flg.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if (start_flg == false) {
            start_flg = true;

            ObjectAnimator animator = ObjectAnimator.ofInt(progressBar, "progress", 0, 100);
            // DecelerateInterpolator fills the bar fast at first and slowly near the end; the
            // total time stays 40 s.
            animator.setDuration(40000);
            // アニメーションが終わるまでの時間(40秒)を設定
            animator.setInterpolator(new DecelerateInterpolator());
            // Animatorの内部で線形補間される初期値・終了値を滑らかに補間するためのTimeInterpolatorを設定
            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // The listener only raises the flag; the next hitCheck shows the timeout
                    // dialog.
                    timeflag = 1;

                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            animator.start();

            FrameLayout gameframe = findViewById(R.id.hanaumagamegamen);
            // Read here, not in onCreate, because views report 0 height before the first layout
            // pass.
            frameHeight = gameframe.getHeight();

            box1Y = box1.getY();
            box1Size = box1.getHeight();
            box2Y = box2.getY();
            box2Size = box2.getHeight();

            startLabel.setVisibility(View.GONE);


            // The Timer runs on its own thread, so each run only posts changePos to handler; a 20
            // ms period means every step in changePos is per 1/50 s.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            changePos();
                        }
                    });
                }
            },0,20);

        }else {
            // ACTION_MOVE and other actions leave action_flg unchanged.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {

                action_flg = true;

            } else if (event.getAction() == MotionEvent.ACTION_UP) {

                action_flg = false;

            }

        }
        return true;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            hideSystemBar();
            myMedia.onResume();
        }
        if (!hasFocus) {
            myMedia.onPause();
        }
    }

    /**
     * On API 30 and above the bars are hidden through WindowInsetsController and reappear briefly
     * on swipe; older versions use immersive-sticky system UI flags.
     */
    private void hideSystemBar() {

        if (Build.VERSION.SDK_INT >= 30) {
            // API30以上の設定
            final WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();

            insetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
            insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        } else {
            // API29以下の設定
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }

    }

    @Override
    protected void onDestroy() {
        if (timer != null){
            timer.cancel();//タイマーを止める
            timer = null;
        }
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // 戻るボタンは無効にする
    }

}
