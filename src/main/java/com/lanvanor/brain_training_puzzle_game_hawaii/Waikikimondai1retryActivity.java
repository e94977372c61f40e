/*
 * Runs a timed catching game in which a sprite catches six falling items. The first touch starts a
 * 30-second countdown bar and a 20 ms timer whose ticks are posted to the UI thread. Each tick
 * checks catches and drops, then moves the items and the sprite. Holding a finger down slides the
 * sprite right and lifting it slides it left, clamped to the frame. Caught items add per-colour
 * points to score and get, and items passing below the sprite add one to dropscore and drop. After
 * the countdown ends, the next tick compares score with dropscore, stops the timer and enables
 * either the next or the retry button; back presses are ignored.
 */
package com.lanvanor.brain_training_puzzle_game_hawaii;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowInsetsController;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Timer;
import java.util.TimerTask;

/**
 * All game state lives in these fields and is read and written only by UI-thread callbacks:
 * onTouchEvent, the posted ticks and the animator listener.
 */
public class Waikikimondai1retryActivity extends AppCompatActivity {
    //イメージ
    private ImageView box;
    private ImageView orange;
    private ImageView black;
    private ImageView pink;
    private ImageView blue;
    private ImageView midori;
    private ImageView murasaki;
    private ImageView timeupmoji;
    private ImageView clearmoji;

    private TextView scoreLabel;
    private TextView scoreLabel2;
    /**
     * Screen size is only used to decide when an item has fallen far enough to respawn; horizontal
     * placement uses the frame width instead.
     */
    private int screenWidth;
    private int screenHeight;

    /**
     * Zero until the first touch, when the frame's measured size is read.
     */
    private int frameHeight;
    private int frameWidth;
    /**
     * Sprite width and height, captured on the first touch and used to clamp its position inside
     * the frame.
     */
    private int rabitSizeyoko;
    private int rabitSizetate;

    /**
     * The sprite's position, copied from the view on the first touch; only X changes after that.
     */
    private float boxY;
    private float boxX;

    /**
     * Each item's position starts at 0, so its X of 0 makes it respawn at a random column on the
     * first tick.
     */
    private float orangeY;
    private float orangeX;

    private float blackY;
    private float blackX;

    private float pinkY;
    private float pinkX;

    private float blueY;
    private float blueX;

    private float midoriY;
    private float midoriX;

    private float murasakiY;
    private float murasakiX;

    private float rabitCentreX;
    /**
     * rabitCentreY and rabitCentreY2 bound the vertical catch band, recomputed on every hitCheck.
     */
    private float rabitCentreY;
    private float rabitCentreX2;
    private float rabitCentreY2;
    /**
     * get and drop grow alongside score and dropscore and drive progressBar1 and progressBar2,
     * whose maximum is 1000.
     */
    private int get =0;
    private int drop =0;
    /**
     * Set to 1 by the countdown animation's end callback; hitCheck reads it on every tick to
     * decide the result.
     */
    private int timeflag =0;

    private ProgressBar progressBar;
    private ProgressBar progressBar1;
    private ProgressBar progressBar2;

    //サウンド用
    private SoundPlayer soundPlayer;

    //内部処理
    private Handler handler = new Handler();
    /**
     * The timer thread only posts work to the handler, so all view updates run on the thread that
     * created the activity.
     */
    private Timer timer = new Timer();
    //スタート時の文字
    private TextView startLabel;
    private int score = 0;
    private int dropscore = 0;
    /**
     * True while a finger is down; it picks the direction the sprite moves on each tick.
     */
    private boolean action_flg = false;
    /**
     * Makes the first touch start the game instead of moving the sprite.
     */
    private boolean start_flg = false;
    private ImageButton nextbutun;
    private ImageButton retrybutun;
    private ImageView niji;
    private ImageButton startbtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_waikikimondai1retry);
        // ステータスバーを消す
        View v = getWindow().getDecorView();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            getWindow().getInsetsController().setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        } else {
            //noinspection deprecation
            v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN|View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }

        scoreLabel = findViewById(R.id.scoreLabel);
        scoreLabel2 = findViewById(R.id.scoreLabel2);
        startLabel = findViewById(R.id.startLabel);

        box = findViewById(R.id.waikikirabit);
        orange = findViewById(R.id.kiiro);
        blue = findViewById(R.id.ao);
        pink = findViewById(R.id.aka);
        black = findViewById(R.id.kuro);
        midori = findViewById(R.id.midori);
        murasaki = findViewById(R.id.murasaki);


        nextbutun = findViewById(R.id.to_waikikimondai22);
        // Stays disabled until the time-up check in hitCheck finds score greater than dropscore.
        nextbutun.setEnabled(false);
        nextbutun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Waikikimondai1retryActivity.this, WaikikimachigaisetumeiActivity.class);
                startActivity(intent);
                finish();
            }
        });
        retrybutun = findViewById(R.id.to_waikikimondai1retry2);
        // Stays disabled until the time-up check finds score not greater than dropscore.
        retrybutun.setEnabled(false);
        retrybutun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the other stage activity and finishes this one.
                Intent intent = new Intent(Waikikimondai1retryActivity.this, Waikikimondai1Activity.class);
                startActivity(intent);
                finish();
            }
        });
        niji = findViewById(R.id.backniji2);
        clearmoji = findViewById(R.id.clearmoji2);
        timeupmoji = findViewById(R.id.timeupmoji2);


        //サウンドのセット
        soundPlayer = new SoundPlayer(this);




        //スクリーンサイズ取得
        Display disp = getWindowManager().getDefaultDisplay();
        Point siz = new Point();
        disp.getSize(siz);
        screenWidth = siz.x;
        screenHeight = siz.y;

        //瓶の開始位置
        orange.setX(-200.0f);
        // Parking the items off-screen hides them until the first tick gives each one a real
        // position.
        orange.setY(-200.0f);
        black.setX(-200.0f);
        black.setY(-200.0f);
        pink.setX(-200.0f);
        pink.setY(-200.0f);
        blue.setX(-200.0f);
        blue.setY(-200.0f);
        midori.setX(-200.0f);
        midori.setY(-200.0f);
        murasaki.setX(-200.0f);
        murasaki.setY(-200.0f);

        scoreLabel.setText("Get Score : 0");
        scoreLabel2.setText("Drop Score : 0");
        //この、this は自分自身のこと
        soundPlayer = new SoundPlayer(this);

        // Countdown bar, animated from 0 to 100 over 30 seconds once the game starts.
        progressBar = findViewById(R.id.progressBar1);
        progressBar.setSecondaryProgress(100);
        progressBar.setProgress(0);
        progressBar.setMax(100);

        // Catch total bar; with a maximum of 1000, a get above 1000 just shows a full bar.
        progressBar1 = findViewById(R.id.progressBar2);
        progressBar1.setSecondaryProgress(1000);
        progressBar1.setProgress(0);
        progressBar1.setMax(1000);

        // Drop count bar, also out of 1000, so each drop moves it by one thousandth.
        progressBar2 = findViewById(R.id.progressBar3);
        progressBar2.setSecondaryProgress(1000);
        progressBar2.setProgress(0);
        progressBar2.setMax(1000);
    }

    /**
     * Called every 20 ms from the timer. Collision runs first, on the positions from the previous
     * tick, so a caught item is respawned below in the same tick.
     */
    public void changePos(){
        hitCheck();  //衝突判定の設定



        // Items fall a fixed amount per 20 ms tick, e.g. orange at 7 px moves 350 px per second.
        orangeY += 7;  //瓶の動きの設定

        // An X at or below zero means the item was never placed or was just caught, since hitCheck
        // moves caught items to a negative X. For example, a caught orange gets X -500 and is
        // reset here to Y -500 with a new column.
        if (orangeX <= 0.0 || orangeY > screenHeight) {

            // Each colour restarts at a different height (-500, -200, -300, ...) so the items
            // arrive at staggered times.
            orangeY = -500;
            // The random column lies in 0 up to just under frameWidth minus the item width. A
            // floor of 0 makes the item respawn again on the next tick.
            orangeX = (float) Math.floor(Math.random() * (frameWidth - orange.getWidth()));

        }

        orange.setX(orangeX);
        orange.setY(orangeY);
        //青瓶の動きの設定

        blueY += 5;

        if (blueX <= 0.0 || blueY > screenHeight) {
            blueY = -200;
            blueX = (float) Math.floor(Math.random() * (frameWidth - blue.getWidth()));

        }
        blue.setX(blueX);
        blue.setY(blueY);
        //黒瓶の動きの設定

        blackY += 6;

        if (blackX <= 0.0 || blackY > screenHeight) {

            blackY = -300;
            blackX = (float) Math.floor(Math.random() * (frameWidth - black.getWidth()));

        }

        black.setX(blackX);
        black.setY(blackY);
        //ピンク瓶の動きの設定

        pinkY += 6;

        if (pinkX <= 0.0 || pinkY > screenHeight) {

            pinkY = -400;
            pinkX = (float) Math.floor(Math.random() * (frameWidth - pink.getWidth()));

        }
        pink.setX(pinkX);
        pink.setY(pinkY);
        //緑瓶の動きの設定

        midoriY += 5;

        if (midoriX <= 0.0 || midoriY > screenHeight) {
            pink.setVisibility(View.VISIBLE);
            midoriY = -200;
            midoriX = (float) Math.floor(Math.random() * (frameWidth - midori.getWidth()));

        }
        midori.setX(midoriX);
        midori.setY(midoriY);

        //紫瓶の動きの設定

        murasakiY += 7;

        if (murasakiX <= 0.0 || murasakiY > screenHeight) {
            pink.setVisibility(View.VISIBLE);
            murasakiY = -100;
            murasakiX = (float) Math.floor(Math.random() * (frameWidth - murasaki.getWidth()));
        }
        murasaki.setX(murasakiX);
        murasaki.setY(murasakiY);




        // うさぎの移動処理
        if(action_flg) {
            //タップし離さない時
            boxX += 20;

        }else {
            //タップ離した時
            boxX -= 20;
        }

        // Clamps the sprite to the left edge after the 20 px step.
        if(boxX < 0) {
            //左端
            boxX = 0;
        }

        // Keeps the whole sprite inside the frame, e.g. a frame 1080 wide and a sprite 200 wide
        // cap X at 880.
        if(boxX > frameWidth -rabitSizeyoko) { //右端
            boxX =  frameWidth -rabitSizeyoko;
        }

        box.setX(boxX);



        // boxY is never changed by movement, so this only pulls it up if the sprite started below
        // the frame.
        if(boxY > frameHeight-rabitSizetate) { //下にいきすぎたときの画面下の設定


            boxY = frameHeight -rabitSizetate;

        }
        box.setY(boxY);





        // Labels and bars are refreshed after hitCheck on every tick, so a catch or drop shows
        // within 20 ms.
        scoreLabel.setText("Get Score : " + score);
        scoreLabel2.setText("Drop Score : " + dropscore);
        progressBar1.setProgress(get);
        progressBar2.setProgress(drop);
    }

    /**
     * An item is caught when its bottom edge (Y plus height) lies strictly between the sprite's
     * middle and its middle plus a fifth of its height, and its horizontal centre lies within the
     * sprite's width. For example, a sprite at Y 1000 and 200 tall gives a band from 1100 to 1140.
     */
    public void hitCheck(){
        //オレンジがうさぎの真ん中にあたった時。
        rabitCentreX = boxX + box.getWidth() / 2.0f;//うさぎの真ん中
        rabitCentreX2 = boxX + box.getWidth() / 8.0f;
        rabitCentreY = boxY + box.getHeight() / 2.0f;
        rabitCentreY2 = boxY + box.getHeight() / 2.0f + box.getHeight() / 5.0f;//当たり判定の下端

        float orangeCentreY = orangeY + orange.getHeight();
        float orangeCentreX = orangeX + orange.getWidth() / 2.0f;

        // うさぎの中心付近にオレンジがあるか？
        if((rabitCentreY < orangeCentreY && orangeCentreY < rabitCentreY2) && (boxX < orangeCentreX && orangeCentreX < boxX + box.getWidth())){

            // A negative X makes changePos respawn the item on this same tick, so one item cannot
            // score twice.
            orangeX = -500.0f;
            soundPlayer.playHitSound();
            score += 30;
            // Points per catch differ by colour: orange 30, blue 25, purple 27, pink 18, green 15,
            // black 12.
            get+=30;
        }
        else if(orangeCentreY >= boxY + box.getHeight() && orangeCentreY < boxY + box.getHeight() + 7){//うさぎより下に出たら
            //落とした

            dropscore++;
            // The drop band runs from the sprite's bottom edge to that edge plus the item's fall
            // step (7 here). Since the item's bottom edge advances exactly 7 per tick, a passing
            // item lands in the band on exactly one tick and counts as one drop.
            drop+=1;
        }

        //青瓶がうさぎの真ん中にあたった時。
        float blueCentreY = blueY + blue.getHeight();
        // The same catch and drop test is repeated below for each colour. Each drop band's width
        // (5 for blue) matches that item's fall step.
        float blueCentreX = blueX + blue.getWidth() / 2.0f;

        if((rabitCentreY < blueCentreY && blueCentreY < rabitCentreY2) && (boxX <= blueCentreX && blueCentreX <= boxX + box.getWidth())){
            //青瓶に触れた場合

            blueX = -100.0f;
            soundPlayer.playHitSound();
            score += 25;
            get+=25;
        }
        else if(blueCentreY >= boxY + box.getHeight() && blueCentreY < boxY + box.getHeight() + 5){//うさぎより下に出たら
            //落とした

            dropscore++;
            drop+=1;
        }

       //黒瓶がうさぎの真ん中にあたった時。
        float blackCentreY = blackY + black.getHeight();
        float blackCentreX = blackX + black.getWidth() / 2.0f;

        if((rabitCentreY < blackCentreY && blackCentreY < rabitCentreY2) && (boxX <= blackCentreX && blackCentreX <= boxX + box.getWidth())){
            //黒瓶に触れた場合

            blackX = -300.0f;
            soundPlayer.playHitSound();
            score += 12;
            get+=12;
        }
        else if(blackCentreY >= boxY + box.getHeight() && blackCentreY < boxY + box.getHeight() + 6){//うさぎより下に出たら
            // 落とした


            dropscore++;
            drop+=1;
        }

       //ピンク瓶がうさぎの真ん中にあたった時。
        float pinkCentreY = pinkY + pink.getHeight();
        float pinkCentreX = pinkX + pink.getWidth() / 2.0f;

        if((rabitCentreY < pinkCentreY && pinkCentreY < rabitCentreY2) && (boxX <= pinkCentreX && pinkCentreX <= boxX + box.getWidth())){
            //ピンク瓶にふれた場合

            pinkX = -150.0f;
            soundPlayer.playHitSound();
            score += 18;
            get+=18;
        }
        else if(pinkCentreY >= boxY + box.getHeight() && pinkCentreY < boxY + box.getHeight() + 6){//うさぎより下に出たら
            //落とした

            dropscore++;
            drop+=1;
        }

//緑瓶がうさぎの真ん中にあたった時。
        float midoriCentreY = midoriY + midori.getHeight();
        float midoriCentreX = midoriX + midori.getWidth() / 2.0f;

        if((rabitCentreY < midoriCentreY && midoriCentreY < rabitCentreY2) && (boxX <= midoriCentreX && midoriCentreX <= boxX + box.getWidth())){
            //緑瓶に触れた場合

            midoriX = -200.0f;
            soundPlayer.playHitSound();
            score += 15;
            get+=15;
        }
        else if(midoriCentreY >= boxY + box.getHeight() && midoriCentreY < boxY + box.getHeight() + 5){//うさぎより下に出たら
            //落とした

            dropscore++;
            drop+=1;
        }

       //紫瓶がうさぎの真ん中にあたった時。
        float murasakiCentreY = murasakiY + murasaki.getHeight();
        float murasakiCentreX = murasakiX + murasaki.getWidth() / 2.0f;

        if((rabitCentreY < murasakiCentreY && murasakiCentreY < rabitCentreY2) && (boxX <= murasakiCentreX && murasakiCentreX <= boxX + box.getWidth())){
            //紫瓶に触れた場合

            murasakiX = -100.0f;
            soundPlayer.playHitSound();
            score += 27;
            get+=27;
        }
        else if(murasakiCentreY >= boxY + box.getHeight() && murasakiCentreY < boxY + box.getHeight() + 7){//うさぎより下に出たら
            //落とした

            dropscore++;
            drop+=1;
        }

       //時間切れ時の判定
        if (timeflag==1 && score > dropscore) {
            // Compares points caught against the number of drops, e.g. score 60 with dropscore 3
            // is a clear.
            soundPlayer.playClearSound();
            // Cancelling stops further ticks from being scheduled. Setting timer to null lets
            // onDestroy skip a second cancel.
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            niji.setVisibility(View.VISIBLE);
            clearmoji.setVisibility(View.VISIBLE);
            nextbutun.setImageResource(R.drawable.nextbutun2ej25);
            nextbutun.setEnabled(true);
        }
        // A tie counts as time-up, not as a clear.
        if (timeflag==1 && score <= dropscore) {
            soundPlayer.playTimeoverSound();
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            timeupmoji.setVisibility(View.VISIBLE);
            retrybutun.setImageResource(R.drawable.retrybutun1ej25);
            retrybutun.setEnabled(true);
        }

        }

    /**
     * Every touch is consumed. The first touch only starts the game, and later down and up events
     * set the direction of movement.
     */
    @Override
    public boolean onTouchEvent(MotionEvent me){
        if ( !start_flg ) {
            start_flg = true;
            ObjectAnimator anim = ObjectAnimator
                    .ofInt(progressBar, "progress", 0, 100);
            // With the decelerating interpolator the bar fills quickly at first and slows near the
            // end. Only the end callback matters, because it sets timeflag.
            anim.setDuration(30 * 1000);
            anim.setInterpolator(new DecelerateInterpolator());
            anim.addListener(new Animator.AnimatorListener() {

                //アニメーション再生開始時
                @Override
                public void onAnimationStart(Animator animation) {

                }

                //アニメションリピート時
                @Override
                public void onAnimationRepeat(Animator animation) {

                }

                //アニメション再生終了時
                @Override
                public void onAnimationEnd(Animator animation) {
                    timeflag = 1;

                }
                @Override
                public void onAnimationCancel(Animator animation) {

                }
            });
            anim.start();


            // Sizes are read here rather than in onCreate because views have no measured size
            // before layout.
            FrameLayout frame = findViewById(R.id.flame_layout);
            // 画面サイズ
            frameHeight = frame.getHeight();
            frameWidth = frame.getWidth();

            boxY = (float) box.getY();
            boxX = (float) box.getX();

            //うさぎの縦の大きさ
            rabitSizetate = box.getHeight();
            //うさぎの横の大きさ
            rabitSizeyoko = box.getWidth();

            // Hiding the start label with GONE also removes it from the layout.
            startLabel.setVisibility(View.GONE);

            // First tick runs at once, then one every 20 ms until the timer is cancelled.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Ticks arrive on the timer's own thread, so they are posted to the handler to
                    // touch views only on the UI thread.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            changePos();

                        }
                    });
                }
            }, 0, 20);


        }else if (me.getAction()==MotionEvent.ACTION_DOWN) {     //タッチしたとき
            // While the finger is down the sprite moves right 20 px per tick and shows the pressed
            // image.
            action_flg = true;
            box.setImageResource(R.drawable.waikikiusagi5);





        }else if( me.getAction()== MotionEvent.ACTION_UP) {   //タップ離したとき
            // After release the sprite moves left 20 px per tick until it reaches the left edge.
            action_flg = false;
            box.setImageResource(R.drawable.waikikiusagi52);


        }


        return true;
    }

    //ステータスバー非表示ここから

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Re-applies the full-screen setup whenever the window regains focus.
        if (hasFocus) {
            hideSystemUI();
        }
    }

    private void hideSystemUI() {
        View v = getWindow().getDecorView();
        // On API 30 and later, bars revealed by a swipe hide again. Older versions get the
        // immersive-sticky full-screen flags instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            getWindow().getInsetsController().setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        } else {
            //noinspection deprecation
            v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN|View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    @Override
    protected void onDestroy() {
        // Checks for null because the time-up branch in hitCheck may already have cancelled and
        // cleared the timer.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // Drops any tick already posted but not yet run, so changePos cannot touch views after
        // destruction.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    //戻るボタンを無効にする
    @Override
    public void onBackPressed() {
    }

}
