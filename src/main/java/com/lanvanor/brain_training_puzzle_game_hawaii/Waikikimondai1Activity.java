/*
 * Runs a 30-second catching mini-game. Six fruit images fall at fixed speeds. The player holds a
 * touch to slide the rabbit right and releases to slide it left. The first touch starts a
 * progress-bar animation as the clock and a Timer whose 20 ms ticks are posted to the main thread,
 * where changePos first calls hitCheck and then moves the fruit and rabbit and refreshes the
 * labels and bars. hitCheck adds 15 per caught fruit and 1 per fruit passing below the rabbit, and
 * lights one ball per fruit kind; nijishow shows a rainbow once all six are lit. When the
 * animation ends it sets timeflag, and the next hitCheck stops the timer and, after one second,
 * shows a dialog that adds 3, 2 or 1 to a stored pine total, or a game-over dialog; each dialog's
 * button opens WaikikisetumeiActivity and finishes this screen.
 */
package com.lanvanor.brain_training_puzzle_game_hawaii;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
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

import java.util.Timer;
import java.util.TimerTask;

public class Waikikimondai1Activity extends AppCompatActivity {

    /**
     * Background sound: started in onCreate, paused and resumed with window focus, and stopped by
     * its onDestroy just before any dialog button finishes the activity.
     */
    MyMedia2 myMedia = new MyMedia2();//音楽再生に使う

    // サイズ変更のために使う
    private int screenHeight;
    /**
     * Both come from the default display in onCreate; the shown code reads only screenHeight, as
     * the Y past which a fruit is sent back to the top.
     */
    private int screenWidth;
    /**
     * Read from the game FrameLayout on the first touch, after layout has run; changePos only runs
     * after that, so the random spawn X and the rabbit clamps always use the real frame size.
     */
    private int frameHeight;
    private int frameWidth;

    // ウサギのサイズを取得するために使う
    private int rabitSizetate;
    /**
     * Rabbit height (tate) and width (yoko), captured on the first touch and used only for the
     * edge clamps in changePos.
     */
    private int rabitSizeyoko;

    // 位置の初期化のために使う
    private float boxY;
    /**
     * Model positions: hitCheck reads and changes them, and changePos writes them to the views
     * each tick. Fruit X values start at 0, which the X <= 0 respawn test in changePos catches, so
     * the first tick places every fruit.
     */
    private float boxX;
    private float orangeY;
    private float orangeX;
    private float pinkY;
    private float pinkX;
    private float blueY;
    private float blueX;
    private float blackY;
    private float blackX;
    private float midoriY;
    private float midoriX;
    private float murasakiY;
    private float murasakiX;
    private float rabitCentreX;//ウサギの中心の横座標
    private float rabitCentreX2;
    private float rabitCentreY;//ウサギの中心の縦座標
    private float rabitCentreY2;

    //get とdropの変数はプログレスバーの表示に使う
    private int get = 0;
    /**
     * Mirror score and dropscore as the values of progressBar1 and progressBar2, which are set at
     * the end of every changePos.
     */
    private int drop = 0;
    //制限時間を過ぎたら1になる
    private int timeflag = 0;
    //6種類のボールをとったかどうかで虹が出現するかを決める。1の場合はとった。
    private int coloraka = 0;
    /**
     * Ball flags by fruit view: orange view → colorkiiro, blue → colorao, black → colororange,
     * pink → coloraka, midori → colormidori, murasaki → colormurasaki. nijishow resets all six
     * together.
     */
    private int colormurasaki = 0;
    private int colorao =0;
    private int colormidori = 0;
    private int colorkiiro = 0;
    private int colororange = 0;

    // タイムなどのラベルを表示するのに使う
    private TextView startLabel;
    private TextView scoreLabel;
    private TextView scoreLabel2;

    // 時間に使う(Timer)
    private Timer timer = new Timer();
    /**
     * Built while the activity is constructed on the main thread, so posts run there; the Timer's
     * own thread must not touch views, so each tick is forwarded through this handler.
     */
    private Handler handler = new Handler();

    // スコアに使う
    private int score = 0;
    /**
     * Count of fruit that passed below the rabbit; at time-up it is compared with score to pick
     * the reward tier.
     */
    private int dropscore = 0;

    // フラッグなどに使う
    private boolean action_flg = false;//タッチの状態
    /**
     * False until the first touch. That touch only starts the clock and the timer; it does not set
     * action_flg.
     */
    private boolean start_flg = false;//ゲームの状態
    private SoundPlayer soundPlayer;

    // プログレスバーの設定を各種する。progressBarが制限時間を表す。
    // progressBar1が取得点数を表す。progressBar2が失敗点数を表す。
    private ProgressBar progressBar;
    private ProgressBar progressBar1;
    private ProgressBar progressBar2;

    //それぞれの画像の初期化
    private ImageView box;
    private ImageView orange;
    private ImageView pink;
    private ImageView blue;
    private ImageView black;
    private ImageView midori;
    private ImageView murasaki;
    /**
     * One ball per fruit kind, made visible on the first catch of that kind and hidden again by
     * nijishow's reset.
     */
    private ImageView ballaka;
    private ImageView ballmurasaki;
    private ImageView ballao;
    private ImageView ballmidori;
    private ImageView ballkiiro;
    private ImageView ballorange;
    private ImageView waikikiniji;
    /**
     * Time-up text: shown as soon as time-up is detected, and hidden again when the delayed dialog
     * appears.
     */
    private ImageView timeupmoji;


    /**
     * Binds views, starts the sound, parks the fruit off screen and sets the bar ranges. The game
     * does not run until onTouchEvent receives its first touch.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_waikikimondai1);

        //画面のフルスクリーン化
        hideSystemBar();

        //xmlのid名と紐づけて画像を動かせるようにする
        scoreLabel = findViewById(R.id.scoreLabel);
        scoreLabel2 = findViewById(R.id.scoreLabel2);
        startLabel = findViewById(R.id.startLabel);
        box = findViewById(R.id.waikikirabit);
        orange = findViewById(R.id.kiiro);//黄色りんご
        blue = findViewById(R.id.ao);//アオミカン
        pink = findViewById(R.id.aka);//赤い実
        black = findViewById(R.id.kuro);//クロリンゴ
        midori = findViewById(R.id.midori);//緑リンゴ
        murasaki =findViewById(R.id.murasaki);
        waikikiniji = findViewById(R.id.waikikiniji);
        ballaka = findViewById(R.id.ball_aka);
        ballmurasaki = findViewById(R.id.ball_murasaki);
        ballao = findViewById(R.id.ball_ao);
        ballmidori = findViewById(R.id.ball_midori);
        ballkiiro = findViewById(R.id.ball_kiiro);
        ballorange = findViewById(R.id.ball_orange);
        timeupmoji = findViewById(R.id.waikikiminigametimeupmoji);

        //bgmの再生
        myMedia.onCreate(this,R.raw.waikikiwavesound);
        //SP音の再生
        soundPlayer = new SoundPlayer(this);

        //スクリーンサイズの取得
        Display disp = getWindowManager().getDefaultDisplay();
        // The display size is read here, but the frame size needed for spawning and clamping waits
        // for the first touch, when layout is complete.
        Point sizeApoint = new Point();
        disp.getSize(sizeApoint);
        screenWidth = sizeApoint.x;
        screenHeight = sizeApoint.y;
        // 画面外に置くことで見えないようスタートさせる
        orange.setX(-200.0f);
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

        // スコアを０の文字で表す
        scoreLabel.setText("Get Score : 0");
        scoreLabel2.setText("Drop Score : 0");

        // ProgressBarの設定
        progressBar = findViewById(R.id.progressBar1);//制限時間のバー
        progressBar.setSecondaryProgress(100);
        progressBar.setProgress(0);
        // A range of 0–100 matches the animator in onTouchEvent, which drives this bar's progress
        // from 0 to 100 over 30 s.
        progressBar.setMax(100);

        progressBar1 = findViewById(R.id.progressBar2);
        // The score bars use a maximum of 1000, and progressBar2 counts one unit per missed fruit.
        progressBar1.setSecondaryProgress(1000);
        // progressBar1 gains 15 per catch, so it reaches its 1000 maximum at 67 catches (67 × 15 =
        // 1005; ProgressBar clamps to max).
        progressBar1.setProgress(0);
        progressBar1.setMax(1000);

        progressBar2 = findViewById(R.id.progressBar3);
        progressBar2.setSecondaryProgress(1000);
        progressBar2.setProgress(0);
        progressBar2.setMax(1000);
    }

    // 画面を変化させるメソッド　タイマーから20msごとに呼ばれる
    public void changePos() {

        // 当たり判定
        hitCheck();

        //オレンジリンゴ
        orangeY += 7;//りんごの落下速度

        //横に出ていないか、下に全て行っていないか
        if (orangeX <= 0 || orangeY > screenHeight) {
            // A fruit respawns when its X is at or below 0 (its start value, or the negative X
            // that hitCheck gives a caught fruit) or when it has fallen past the display height. Y
            // restarts above the top at a height set per kind, so the kinds arrive staggered.
            orangeY = -500;

            // ランダムな横位置から出す
            orangeX = (float) Math.floor(Math.random() * (frameWidth -orange.getWidth()));
        }
        //位置を画面に反映する
        orange.setX(orangeX);
        orange.setY(orangeY);

        // アオ
        blueY += 5;

        // Fall speeds per 20 ms tick are orange 7, blue 5, black 6, pink 6, midori 5 and murasaki
        // 7 px. For example, 7 px per tick is 350 px per second.
        if (blueX <= 0 || blueY > screenHeight) {
            blueY = -200;
            // floor(random × (frameWidth − width)) gives a whole X from 0 to frameWidth − width −
            // 1; e.g. a 1080 frame and a 100-wide fruit give 0..979, keeping the fruit inside the
            // frame. A roll of exactly 0 meets X <= 0 again and is re-rolled on the next tick.
            blueX = (float) Math.floor(Math.random() * (frameWidth - blue.getWidth()));
        }
        blue.setX(blueX);
        blue.setY(blueY);

        // クロ
        blackY += 6;

        if (blackX <= 0 || blackY > screenHeight) {
            blackY = -300;
            blackX = (float) Math.floor(Math.random() * (frameWidth - black.getWidth()));
        }
        black.setX(blackX);
        black.setY(blackY);

        // アカ
        pinkY += 6;

        if (pinkX <= 0 || pinkY > screenHeight) {
            pinkY = -400;
            pinkX = (float) Math.floor(Math.random() * (frameWidth - pink.getWidth()));
        }
        pink.setX(pinkX);
        pink.setY(pinkY);

        //ミドリ
        midoriY += 5;

        if (midoriX <= 0 || midoriY > screenHeight) {
            //上に戻して、ランダムなX座標の位置に動かす
            pink.setVisibility(View.VISIBLE);
            midoriY = -200;
            midoriX = (float) Math.floor(Math.random() * (frameWidth - midori.getWidth()));
        }
        midori.setX(midoriX);
        midori.setY(midoriY);

        //ムラサキ　murasaki
        murasakiY += 7;

        if (murasakiX <= 0 || murasakiY > screenHeight) {
            //上に戻して、ランダムなX座標の位置に動かす
            pink.setVisibility(View.VISIBLE);
            murasakiY = -100;
            murasakiX = (float) Math.floor(Math.random() * (frameWidth - murasaki.getWidth()));
        }
        murasaki.setX(murasakiX);
        murasaki.setY(murasakiY);

        // タッチしたら右に、離したら左に動かす
        if (action_flg) {
            // Touching
            boxX += 20;
        } else {
            // Releasing
            boxX -= 20;
        }
        // 左端からはみ出さないようにする
        if (boxX < 0) {
            boxX = 0;
        }


        // 右端から画面外に出ないようにする
        if (boxX > frameWidth - rabitSizeyoko) {

            // The right limit is the frame width minus the rabbit width captured at start; e.g.
            // 1080 − 200 = 880. At 20 px per tick the rabbit crosses that distance in 44 ticks,
            // under a second.
            boxX = frameWidth - rabitSizeyoko;
        }


        box.setX(boxX);
        // 下端から画面外に出ないようにする
        if (boxY > frameHeight - rabitSizetate) {
            // boxY is set nowhere else in this file after the first touch, so this clamp only acts
            // if the rabbit starts below the frame bottom. It fixes the row that the catch and
            // miss bands in hitCheck are measured from.
            boxY = frameHeight - rabitSizetate;
        }
        box.setY(boxY);

        // スコアを表示する

        scoreLabel.setText("Get Score : " + score);
        // Labels and bars show the counters that hitCheck changed at the start of this same tick.
        scoreLabel2.setText("Drop Score : " + dropscore);
        progressBar1.setProgress(get);
        progressBar2.setProgress(drop);
    }

    // 当たり判定のメソッド
    public void hitCheck() {

        // 絵の中心をもとめる
        rabitCentreX = boxX + box.getWidth() / 2.0f;
        rabitCentreX2 = boxX + box.getWidth() / 8.0f;
        // Catch band: a fruit's bottom edge must lie strictly between the rabbit's vertical middle
        // and that plus one fifth of its height. E.g. boxY 1500 and height 200 give the band
        // (1600, 1640), which a 7 px fruit crosses in about six ticks; the first tick inside it
        // catches.
        rabitCentreY = boxY + box.getHeight() / 2.0f;
        rabitCentreY2 = boxY + box.getHeight() / 2.0f + (box.getHeight() / 5.0f);

        // りんごの当たり判定
        float orangeCenterX = orangeX + orange.getWidth() / 2.0f;
        // Despite the name, CenterY is the fruit's bottom edge (Y plus height); CenterX is the
        // true horizontal centre, which must lie within the rabbit's width.
        float orangeCenterY = orangeY + orange.getHeight();
        if (rabitCentreY < orangeCenterY && orangeCenterY < rabitCentreY2
                && boxX < orangeCenterX && orangeCenterX < boxX + box.getWidth()) {
            // 画面外に出す
            orangeX = -500;

            //SEの再生
            soundPlayer.playHitSound();

            // スコアを15足す
            score += 15;
            // score feeds the label and the time-up tiers; get only feeds progressBar1. The
            // negative X set above makes changePos respawn this fruit right after hitCheck
            // returns, so one catch is never counted twice.
            get += 15;
            //取れたフルーツのボールを表示
            if (colorkiiro == 0){
                // Only the first catch of a kind lights its ball and asks nijishow to check, so
                // the rainbow check runs once per newly lit kind.
                colorkiiro = 1;
                ballkiiro.setVisibility(View.VISIBLE);
                nijishow();
            }
            // 当たらずにウサギより下に落ちた場合
        } else {
            // A missed fruit counts once: its bottom edge falls by its speed each tick (7 px here),
            // so exactly one tick finds it less than one step below the rabbit's bottom.
            if (orangeCenterY >= boxY + box.getHeight() && orangeCenterY < boxY + box.getHeight() + 7){
            // E.g. boxY 1500 and height 200 count a miss when the bottom edge is in [1700, 1707).
            // There is no X test, so a fruit falling beside the rabbit counts too; a caught fruit
            // has already respawned and never reaches this band.
            dropscore += 1;
            drop += 1;
            }
        }


        // 青みかんの当たり判定
        float blueCenterX = blueX + blue.getWidth() / 2.0f;
        float blueCenterY = blueY + blue.getHeight();
        if (rabitCentreY < blueCenterY && blueCenterY < rabitCentreY2
                && boxX <= blueCenterX && blueCenterX <= boxX + box.getWidth()) {
            // 画面外に出す
            blueX = -100;

            //SEの再生
            soundPlayer.playHitSound();

            // スコアを15足す
            score += 15;
            get += 15;
            //取れたフルーツのボールを表示
            if (colorao == 0){
                colorao = 1;
                ballao.setVisibility(View.VISIBLE);
                nijishow();
            }
            // 当たらずにウサギより下に落ちた場合
        } else {
            // This miss band is 5 px wide, matching blue's 5 px step, so one tick lands in it.
            if (blueCenterY >= boxY + box.getHeight() && blueCenterY < boxY + box.getHeight() + 5){
            dropscore += 1;
            drop += 1;
            }
        }

        // クロリンゴの当たり判定
        float blackCenterX = blackX + black.getWidth() / 2.0f;
        float blackCenterY = blackY + black.getHeight();
        if (rabitCentreY < blackCenterY && blackCenterY < rabitCentreY2
                && boxX <= blackCenterX && blackCenterX <= boxX + box.getWidth()) {
            // 画面外に出す
            blackX = -300;

            //SEの再生
            soundPlayer.playHitSound();

            // スコアを15足す
            score += 15;
            get += 15;
            //取れたフルーツのボールを表示
            if (colororange == 0){
                // The black fruit lights the orange-named flag and ball.
                colororange = 1;
                ballorange.setVisibility(View.VISIBLE);
                nijishow();
            }
        // 当たらずにウサギより下に落ちた場合
        } else {
            // This miss band is 6 px wide, matching black's 6 px step.
            if (blackCenterY >= boxY + box.getHeight() && blackCenterY < boxY + box.getHeight() + 6){
            dropscore += 1;
            drop += 1;
            }
        }

        // アカ赤い木のみの当たり判定
        float pinkCenterX = pinkX + pink.getWidth() / 2.0f;
        float pinkCenterY = pinkY + pink.getHeight();
        if (rabitCentreY < pinkCenterY && pinkCenterY < rabitCentreY2
                && boxX <= pinkCenterX && pinkCenterX <= boxX + box.getWidth()) {
            // 画面外に出す
            pinkX = -150;

            //SEの再生
            soundPlayer.playHitSound();

            // スコアを15足す
            score += 15;
            get += 15;
            //取れたフルーツのボールを表示
            if (coloraka == 0){
                // The pink view lights the aka flag and ball.
                coloraka = 1;
                ballaka.setVisibility(View.VISIBLE);
                nijishow();
            }
            // 当たらずにウサギより下に落ちた場合
        } else {
            // This miss band is 6 px wide, matching pink's 6 px step.
            if (pinkCenterY >= boxY + box.getHeight() && pinkCenterY < boxY + box.getHeight() + 6){
            dropscore += 1;
            drop += 1;
            }
        }

        // ミドリリンゴの当たり判定
        float midoriCenterX = midoriX + midori.getWidth() / 2.0f;
        float midoriCenterY = midoriY + midori.getHeight();
        if (rabitCentreY < midoriCenterY && midoriCenterY < rabitCentreY2
                && boxX <= midoriCenterX && midoriCenterX <= boxX + box.getWidth()) {
            // 画面外に出す
            midoriX = -300;

            //SEの再生
            soundPlayer.playHitSound();

            // スコアを15足す
            score += 15;
            get += 15;
            //取れたフルーツのボールを表示
            if (colormidori == 0){
                colormidori = 1;
                ballmidori.setVisibility(View.VISIBLE);
                nijishow();
            }
            // 当たらずにウサギより下に落ちた場合
        } else {
            // This miss band is 5 px wide, matching midori's 5 px step.
            if (midoriCenterY >= boxY + box.getHeight() && midoriCenterY < boxY + box.getHeight() + 5){
            dropscore += 1;
            drop += 1;
            }
        }

        // ムラサキリンゴの当たり判定
        float murasakiCenterX = murasakiX + murasaki.getWidth() / 2.0f;
        float murasakiCenterY = murasakiY + murasaki.getHeight();
        if (rabitCentreY < murasakiCenterY && murasakiCenterY < rabitCentreY2
                && boxX <= murasakiCenterX && murasakiCenterX <= boxX + box.getWidth()) {
            // 画面外に出す
            murasakiX = -500;

            //SEの再生
            soundPlayer.playHitSound();

            // スコアを15足す
            score += 15;
            get += 15;
            //取れたフルーツのボールを表示
            if (colormurasaki == 0){
                colormurasaki = 1;
                ballmurasaki.setVisibility(View.VISIBLE);
                nijishow();
            }
        // 当たらずにウサギより下に落ちた場合
        } else {
            // This miss band is 7 px wide, matching murasaki's 7 px step.
            if (murasakiCenterY >= boxY + box.getHeight() && murasakiCenterY < boxY + box.getHeight() + 7){//ウサギより下を通過したら+1
            dropscore += 1;
            drop += 1;
            }
        }

        //3点の時のダイアログ
        final Dialog dialog3 = new Dialog(this);
        // タイトル非表示にするコード
        dialog3.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        //ウィンドウフラグの設定
        dialog3.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        // All four dialogs are built on every hitCheck call, before the end checks, so the delayed
        // Runnables below can show one. The no-title feature is requested before setContentView,
        // as the window requires. Non-cancelable means the back key cannot close it, leaving the
        // button as the only way out.
        dialog3.setContentView(R.layout.dialog_get3pine_toumei);
        dialog3.setCancelable(false);
        dialog3.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ImageButton getpine3 = dialog3.findViewById(R.id.gameclear_pine3get);
        getpine3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //クリックしたら松の実を加算して説明画面に戻る
                SharedPreferences data = getSharedPreferences("Pine_Data", Context.MODE_PRIVATE);
                // Reads the stored pine total, defaulting to 0, and adds this tier's 3. apply()
                // updates the in-memory preferences at once and writes to disk in the background,
                // so the next screen already sees the new total.
                int point = data.getInt("Score", 0);
                point = point + 3;
                //SharedPreferencesを使ってデータを保存
                SharedPreferences.Editor editor = data.edit();
                editor.putInt("Score",point);
                editor.apply();
                // Order: open the next screen, stop the sound, close the dialog, then finish so
                // this activity leaves the back stack.
                Intent intent = new Intent(Waikikimondai1Activity.this, WaikikisetumeiActivity.class);
                startActivity(intent);
                myMedia.onDestroy();
                dialog3.dismiss();
                finish();
            }
        });

        //2点の時のダイアログ
        final Dialog dialog4 = new Dialog(this);
        // タイトル非表示にするコード
        dialog4.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        //ウィンドウフラグの設定
        dialog4.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        dialog4.setContentView(R.layout.dialog_get2pine_toumei);
        dialog4.setCancelable(false);
        dialog4.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ImageButton getpine2 = dialog4.findViewById(R.id.gameclear_pine2get);
        getpine2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //クリックしたら松の実を加算して説明画面に戻る
                SharedPreferences data = getSharedPreferences("Pine_Data", Context.MODE_PRIVATE);
                int point = data.getInt("Score", 0);
                // Same flow as the 3-point button, adding 2.
                point = point + 2;
                //SharedPreferencesを使ってデータを保存
                SharedPreferences.Editor editor = data.edit();
                editor.putInt("Score",point);
                editor.apply();
                Intent intent = new Intent(Waikikimondai1Activity.this, WaikikisetumeiActivity.class);
                startActivity(intent);
                myMedia.onDestroy();
                dialog4.dismiss();
                finish();
            }
        });

        // 1点の時のダイアログ
        final Dialog dialog5 = new Dialog(this);
        // タイトル非表示にするコード
        dialog5.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        //ウィンドウフラグの設定
        dialog5.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        dialog5.setContentView(R.layout.dialog_get1pine_toumei);
        dialog5.setCancelable(false);
        dialog5.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ImageButton getpine1 = dialog5.findViewById(R.id.gameclear_pine1get);
        getpine1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //クリックしたら松の実を加算して説明画面に戻る
                SharedPreferences data = getSharedPreferences("Pine_Data", Context.MODE_PRIVATE);
                int point = data.getInt("Score", 0);
                // Same flow as the 3-point button, adding 1.
                point = point + 1;
                //SharedPreferencesを使ってデータを保存
                SharedPreferences.Editor editor = data.edit();
                editor.putInt("Score",point);
                editor.apply();
                Intent intent = new Intent(Waikikimondai1Activity.this, WaikikisetumeiActivity.class);
                startActivity(intent);
                myMedia.onDestroy();
                dialog5.dismiss();
                finish();
            }
        });

        final Dialog dialog6 = new Dialog(this);
        // タイトル非表示にするコード
        dialog6.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        //ウィンドウフラグの設定
        dialog6.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        dialog6.setContentView(R.layout.dialog_timeup_toumei);
        dialog6.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Game-over button: unlike the reward dialogs, this dialog is not made non-cancelable. Its
        // handler opens the same screen without touching the pine total.
        ImageButton giveup = dialog6.findViewById(R.id.waikikimondai1giveup);

        giveup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(Waikikimondai1Activity.this, WaikikisetumeiActivity.class);
                //データ保存不要。画面遷移のみ
                startActivity(intent);
                myMedia.onDestroy();
                finish();
            }
        });

        //ゲームクリア判定 3点の時
        if (timeflag == 1 && score > dropscore + dropscore/2) {
            // Tiers are tested in order with integer division: 3 points if score > drops +
            // drops/2, else 2 if score > drops + drops/3, else 1 if score > drops. E.g. 10 drops:
            // 30 gives 3 (30 > 15); 15 gives 2 (not > 15, but > 13). With 0 drops any catch gives
            // 3.
            soundPlayer.playTimeupSound();
            timeupmoji.setVisibility(View.VISIBLE);
            //タイマーの終了
            if (timer != null) {
                // Cancelling stops further ticks from being scheduled. Nulling the field lets the
                // checks here and in onDestroy skip a second cancel.
                timer.cancel();
                timer = null;
            }

            // The 1 s delay leaves the time-up text on screen before the dialog covers it. The
            // Runnable then hides the fruit, shows the rainbow and clears the text.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    dialog3.show();
                    // 上のコードは表示させるためのコード

                    View dDecorView = dialog3.getWindow().getDecorView();
                    // On API 30 and above, the bars are hidden through the activity window's
                    // controller; below that, the immersive flags go on the dialog's own decor
                    // view.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WindowInsetsController controller= getWindow().getDecorView().
                                getWindowInsetsController();
                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    } else {
                        dDecorView.setSystemUiVisibility(
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                    }
// ダイアログ表示中に外部をタップしても消えなくなる
                    dialog3.setCanceledOnTouchOutside(false);
                    orange.setVisibility(View.INVISIBLE);
                    pink.setVisibility(View.INVISIBLE);
                    blue.setVisibility(View.INVISIBLE);
                    black.setVisibility(View.INVISIBLE);
                    midori.setVisibility(View.INVISIBLE);
                    murasaki.setVisibility(View.INVISIBLE);
                    waikikiniji.setVisibility(View.VISIBLE);
                    timeupmoji.setVisibility(View.INVISIBLE);
                }
            }, 1000);
            //ゲームクリア判定 2点の時
        } else if (timeflag == 1 && score > dropscore + dropscore/3) {
            // Same sequence as the 3-point tier, ending with the 2-point dialog.
            soundPlayer.playTimeupSound();
            timeupmoji.setVisibility(View.VISIBLE);
            //タイマーの終了
            if (timer != null) {
                timer.cancel();
                timer = null;
            }

            new Handler().postDelayed(new Runnable() {
                public void run() {
                    dialog4.show();
                    // 上のコードは表示させるためのコード
                    // Android 11 以降とそれ未満で表示方法を変える
                    View dDecorView = dialog4.getWindow().getDecorView();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WindowInsetsController controller= getWindow().getDecorView().
                                getWindowInsetsController();
                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    } else {
                        dDecorView.setSystemUiVisibility(
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                    }
// ダイアログ表示中に外部をタップしても消えなくなる
                    dialog4.setCanceledOnTouchOutside(false);
                    orange.setVisibility(View.INVISIBLE);
                    pink.setVisibility(View.INVISIBLE);
                    blue.setVisibility(View.INVISIBLE);
                    black.setVisibility(View.INVISIBLE);
                    midori.setVisibility(View.INVISIBLE);
                    murasaki.setVisibility(View.INVISIBLE);
                    waikikiniji.setVisibility(View.VISIBLE);
                    timeupmoji.setVisibility(View.INVISIBLE);
                }
            }, 1000);

            //ゲームクリア判定 1点の時
        } else if (timeflag == 1 && score > dropscore) {
            // Same sequence as the 3-point tier, ending with the 1-point dialog.
            soundPlayer.playTimeupSound();
            timeupmoji.setVisibility(View.VISIBLE);
            //タイマーの終了
            if (timer != null) {
                timer.cancel();
                timer = null;
            }

            new Handler().postDelayed(new Runnable() {
                public void run() {
                    dialog5.show();
                    // 表示させる

                    View dDecorView = dialog5.getWindow().getDecorView();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WindowInsetsController controller= getWindow().getDecorView().
                                getWindowInsetsController();
                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    } else {
                        dDecorView.setSystemUiVisibility(
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                    }
// ダイアログ表示中に外部をタップしても消えなくなる
                    dialog5.setCanceledOnTouchOutside(false);
                    orange.setVisibility(View.INVISIBLE);
                    pink.setVisibility(View.INVISIBLE);
                    blue.setVisibility(View.INVISIBLE);
                    black.setVisibility(View.INVISIBLE);
                    midori.setVisibility(View.INVISIBLE);
                    murasaki.setVisibility(View.INVISIBLE);
                    waikikiniji.setVisibility(View.VISIBLE);
                    timeupmoji.setVisibility(View.INVISIBLE);
                }
            }, 1000);
        }
        //ゲームオーバー判定（同点もゲームオーバー）
        if (timeflag == 1 && score <= dropscore) {
            // This is a separate if rather than else-if, but score <= dropscore is the exact
            // complement of the 1-point test, so at most one branch fires per call. E.g. 0 catches
            // and 0 drops ends here.
            soundPlayer.playTimeupSound();
            timeupmoji.setVisibility(View.VISIBLE);
            //タイマーの終了
            if (timer != null) {
                timer.cancel();
                timer = null;
            }

            new Handler().postDelayed(new Runnable() {
                public void run() {
                    dialog6.show();
                    // ダイアログの表示
                    View dDecorView = dialog6.getWindow().getDecorView();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WindowInsetsController controller= getWindow().getDecorView().
                                getWindowInsetsController();
                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    } else {
                        dDecorView.setSystemUiVisibility(
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                    }
                    // ダイアログ表示中に外部をタップしても消えなくなる
                    dialog6.setCanceledOnTouchOutside(false);
                    orange.setVisibility(View.INVISIBLE);
                    pink.setVisibility(View.INVISIBLE);
                    blue.setVisibility(View.INVISIBLE);
                    black.setVisibility(View.INVISIBLE);
                    midori.setVisibility(View.INVISIBLE);
                    murasaki.setVisibility(View.INVISIBLE);
                    // Unlike the reward tiers, game over leaves the rainbow hidden.
                    timeupmoji.setVisibility(View.INVISIBLE);
                }
            }, 1000);
        }
    }
    /**
     * Shows the rainbow only once all six kinds have been caught at least once since the last
     * reset. It is called from hitCheck right after a flag flips to 1.
     */
    private void nijishow() {
        //それぞれのフルーツをキャッチし終わったら虹が出現
        if (coloraka ==1 && colormurasaki == 1 && colorao ==1 && colormidori ==1 && colorkiiro ==1 && colororange ==1){
            soundPlayer.playClearSound();
            waikikiniji.setVisibility(View.VISIBLE);

            //300ms後に状態をリセットして虹とボールを消す
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    // During these 300 ms every flag is still 1, so a catch in that window lights
                    // no ball and does not count toward the next set.
                    coloraka=0;
                    colormurasaki=0;
                    colorao=0;
                    colormidori=0;
                    colorkiiro=0;
                    colororange=0;
                    ballaka.setVisibility(View.INVISIBLE);
                    ballmurasaki.setVisibility(View.INVISIBLE);
                    ballao.setVisibility(View.INVISIBLE);
                    ballmidori.setVisibility(View.INVISIBLE);
                    ballkiiro.setVisibility(View.INVISIBLE);
                    ballorange.setVisibility(View.INVISIBLE);
                    waikikiniji.setVisibility(View.INVISIBLE);
                }
            }, 300);
        }
    }

    /**
     * The first touch starts the game. Later touches only steer: a press moves the rabbit right,
     * and a release moves it left.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if (!start_flg) {

            //制限時間30秒
            start_flg = true;
            // Runs the clock from 0 to 100 over 30 000 ms with deceleration, so the bar moves fast
            // at first and slows near the end. Only its end callback changes game state.
            ObjectAnimator progressAnimator = ObjectAnimator.ofInt(progressBar, "progress", 0, 100);
            progressAnimator.setDuration(30000);
            progressAnimator.setInterpolator(new DecelerateInterpolator());
            progressAnimator.addListener(new Animator.AnimatorListener() {
                //問題TIMEUP
                @Override
                public void onAnimationStart(Animator animator) {
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    // Setting this flag is the only way the game ends. Once it is 1, the next tick
                    // of hitCheck ends it: a clear when catches beat drops, else game over (a tie
                    // too).
                    timeflag = 1;
                }

                @Override
                public void onAnimationCancel(Animator animator) {
                }

                @Override
                public void onAnimationRepeat(Animator animator) {
                }
            });
            progressAnimator.start();

            FrameLayout frameLayoutA = findViewById(R.id.flame_layout);
            // Read here rather than in onCreate because views report 0 size until layout has run,
            // and a touch can only arrive after that.
            frameHeight = frameLayoutA.getHeight();
            frameWidth = frameLayoutA.getWidth();
            boxY = box.getY();
            boxX = box.getX();
            rabitSizetate = box.getHeight();
            rabitSizeyoko = box.getWidth();
            //START→消える
            startLabel.setVisibility(View.GONE);

            // 20msごとに画面を更新する
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // First tick at once, then every 20 ms, about 50 per second. The post moves
                    // each tick from the Timer thread onto the main thread before changePos
                    // touches views.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            changePos();

                        }
                    });
                }
            }, 0, 20);

            // 押している場合（ウサギが右に動く）
        } else {

            // Only DOWN and UP change direction; other actions such as MOVE leave action_flg as it
            // was. A press swaps in the touching image.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                action_flg = true;
                //タッチ中の画像に変える

                box.setImageResource(R.drawable.waikikiusagi5);

                // 離している場合(ウサギが左に動く)
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                action_flg = false;
                //離したときの画像に変える
                box.setImageResource(R.drawable.waikikiusagi52);
            }

        }
        // Consuming the event keeps the rest of the gesture, including its ACTION_UP, coming here,
        // which is what switches the rabbit back to moving left.
        return true;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // Regaining focus, for example after a dialog or a system overlay, re-hides the bars and
        // resumes the sound; losing focus pauses it.
        if (hasFocus) {
            hideSystemBar();
            //windowにfocusあるときだけ音が再生されるようにするメソッド
            myMedia.onResume();
        }
        if (!hasFocus) {
            myMedia.onPause();
        }
    }

    //画面破棄時にタイマーを止める
    @Override
    protected void onDestroy() {
        // Stops further ticks if the game is still running when the activity is destroyed.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // Drops changePos posts still queued on this handler, so none run against a destroyed
        // activity.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    //バックボタンを無効にする
    @Override
    public void onBackPressed() {
    }

    //画面をフルスクリーン化するメソッド
    private void hideSystemBar(){
        // API 30 and above use WindowInsetsController, with bars reappearing briefly on a swipe.
        // Older versions use the immersive-sticky flags with the same effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsController controller = getWindow().getDecorView().
                    getWindowInsetsController();
            controller.hide(WindowInsets.Type.statusBars()| WindowInsets.Type.navigationBars());
            controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        } else {
            getWindow().getDecorView().
                    setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }
}
