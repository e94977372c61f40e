/*
 * Runs one stage of a shape puzzle: twelve pieces are dragged by touch over a square shadow that
 * the code treats as a 6×6 grid, and eleven of them are each checked against one target cell when
 * released. A release that lands in its cell tints the piece, sets that piece's flag and posts a
 * clear check after 300 ms. Any release of any piece posts a move-counter step after 500 ms, so a
 * clear is settled before the winning move is counted. The counter starts at 20 and shows a
 * game-over dialog when it reaches 0, while the clear check shows one of three reward dialogs,
 * chosen by how many halves of a looping two-part timer animation have finished. A Handler loop
 * scrolls two cloud images leftward until all eleven flags are set, and is also removed when the
 * screen is destroyed.
 */
package com.lanvanor.brain_training_puzzle_game_hawaii;

import android.content.Intent;
import android.content.SharedPreferences;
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
 * All puzzle state lives in plain fields. Touch listeners, animation listeners and handler
 * runnables created here all run on the main thread, so the flags, counters and positions they
 * share are read and written in turn rather than at the same time.
 */
public class KokokatachipuzzzleActivity  extends AppCompatActivity {
    /**
     * Music helper. onCreate hands it the activity and the mountain raw track, focus changes pause
     * and resume it, and each button that leaves the screen calls its onDestroy first.
     */
    MyMedia2 myMedia = new MyMedia2();

    /**
     * Holds the shadow target, the twelve draggable pieces and the two cloud images. The pieces
     * are the eleven scored ones plus sankakusyou, which has no target test.
     */
    private ImageView shadowView, henkei1midori1,henkei1midori2,henkei2aka1 ,henkei2aka2,henkei3ao,heikou1,sankakudai1,sankakudai2,daikei1,daikei2,shikaku,sankakusyou,kumo1,kumo2;
    /**
     * Per-piece drag anchors hold the piece's left and top in its parent and are updated on each
     * move. screenX and screenY hold the last raw finger point and are shared by every piece's
     * listener, so each ACTION_DOWN overwrites them for whichever piece was touched. chipok holds
     * the value read from the chip_date preferences.
     */
    private int henkei1midori1LocalX,henkei1midori1LocalY,henkei1midori2LocalX,henkei1midori2LocalY,henkei2aka1LocalX,henkei2aka1LocalY,henkei2aka2LocalX,henkei2aka2LocalY,henkei3aoLocalX,henkei3aoLocalY,heikou1LocalX,heikou1LocalY,sankakudai1LocalX,sankakudai1LocalY,sankakudai2LocalX,sankakudai2LocalY,
            daikei1LocalX,daikei1LocalY,daikei2LocalX,daikei2LocalY,shikakuLocalX,shikakuLocalY,sankakusyouLocalX,sankakusyouLocalY,screenX,screenY,chipok;
    /**
     * One flag per scored piece. It is 1 while that piece's last release was inside its target
     * cell, and a later release outside resets it to 0. Both the clear check and the cloud loop
     * need all eleven at 1.
     */
    private int henkei1midori1clear = 0;
    private int henkei1midori2clear =0;
    private int henkei2aka1clear=0;
    private int henkei2aka2clear=0;
    private int henkei3aoclear=0;
    private int heikou1clear=0;
    private int sankakudai1clear=0;
    private int sankakudai2clear=0;
    private int daikei1clear=0;
    private int daikei2clear=0;
    private int shikakuclear=0;
    /**
     * Becomes 1 when the clear check passes. From then on progressCount no longer spends moves, so
     * the counter step posted by the winning release cannot end the game.
     */
    private int clearflag=0;
    /**
     * Number of finished timer animations, counting both timers. It only grows from 0, and it is
     * read only in the clear branch to choose 3, 2 or 1 pine.
     */
    private int pinecount=0;

    private SoundPlayer soundPlayer;
    /**
     * Twenty counter labels, one per remaining move. progressCount hides the label matching the
     * current count and shows the one for count minus one, and the step from 1 hides countmoji1
     * with nothing shown after it.
     */
    private TextView countmoji20,countmoji19,countmoji18,countmoji17,countmoji16,countmoji15,countmoji14,countmoji13,countmoji12,countmoji11,countmoji10,countmoji9,countmoji8,countmoji7,countmoji6,countmoji5,countmoji4,countmoji3,countmoji2,countmoji1;

    /**
     * Moves left, starting at 20. progressCount reads and lowers it, and the clear check requires
     * it to be at least 1.
     */
    private ProgressBar progressBar;
    private ImageButton menubtn;


    /**
     * Current x of each cloud, kept as floats so the 3 px steps add up here and are then copied to
     * the views.
     */
    private float kumo1X,kumo2X;
    /**
     * Cloud widths captured when timer1 starts. A cloud wraps once its x drops below minus its
     * width, which means it has fully left the left edge.
     */
    private int bgWidth,bgWidth2;
    /**
     * Created on the first start of timer1 and null until then, which is why onDestroy checks it.
     */
    private Handler mHandler;
    /**
     * The cloud-scroll tick, which reposts itself through mHandler every 50 ms.
     */
    private Runnable mAction;

    /**
     * Wires the whole stage: looks up views, sizes the shadow and pieces from the screen height,
     * builds the menu dialog, starts timer1 and sets up the cloud loop and one touch listener per
     * piece. timer1's listener is attached after startAnimation and mAction is assigned later
     * still. This works because an animation only begins on a later draw pass, after onCreate has
     * returned, so both are in place by the first onAnimationStart.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kokokatachipuzzzle);
        // Hides the bars once at start. onWindowFocusChanged hides them again whenever focus comes
        // back.
        hideSystemBar();
        shadowView = findViewById(R.id.kokoshadow);
        henkei1midori1 = findViewById(R.id.kokomidori1);
        henkei1midori2 = findViewById(R.id.kokomidori2);
        henkei2aka1 =  findViewById(R.id.kokoaka1);
        henkei2aka2 =  findViewById(R.id.kokoaka2);
        henkei3ao =  findViewById(R.id.kokoao);
        daikei1 =  findViewById(R.id.kokodaikei1);
        daikei2 =  findViewById(R.id.kokodaikei2);
        sankakudai1 =  findViewById(R.id.kokosankakudai1);
        sankakudai2 =  findViewById(R.id.kokosankakudai2);
        heikou1 =  findViewById(R.id.kokoheikou);
        shikaku =  findViewById(R.id.kokoshikaku);
        // The view with id kokoamari is the piece held as sankakusyou, the spare.
        sankakusyou =  findViewById(R.id.kokoamari);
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



        // setProgress runs before setMax. ProgressBar's default maximum is 100, so 20 is kept
        // rather than clamped, and after setMax the bar reads full at 20 of 20.
        progressBar = findViewById(R.id.kokokatachi_progressBar1);
        progressBar.setProgress(20);
        progressBar.setMax(20);

        // Hands the music helper this activity and the mountain raw resource.
        myMedia.onCreate(KokokatachipuzzzleActivity.this,R.raw.mountain);

        // The bird sound plays on each piece release and the clear sound plays when the board is
        // complete.
        soundPlayer = new SoundPlayer(this);

        //chip
        SharedPreferences preferences = getSharedPreferences("chip_date", MODE_PRIVATE);
        // Reads the int stored under chipdate, or 0 when nothing was saved.
        chipok = preferences.getInt("chipdate", 0);

        // Dialog width is 95% of the screen width in pixels, truncated by the int cast. For
        // example, 0.95 × 2400 gives 2280.
        int width = (int) (getResources().getDisplayMetrics().widthPixels*0.95);
        // The menu dialog is built once here and reused on each menu tap, unlike the counter and
        // reward dialogs, which are built anew on every call.
        final AppCompatDialog giveup = new AppCompatDialog(this);
        giveup.setContentView(R.layout.giveupkakunin);

        // Copies the dialog window's attributes, sets the width and writes them back, so the
        // window takes the 95% width.
        WindowManager.LayoutParams giveupparams = giveup.getWindow().getAttributes();
        giveupparams.width=width;

        giveup.getWindow().setAttributes(giveupparams);


        menubtn = findViewById(R.id.kokokatachi_menu);
        menubtn.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {

                // On each tap the dialog is shown first and the bars are hidden next, as for every
                // dialog on this screen.
                giveup.show();

                View decorView = giveup.getWindow().getDecorView();
                // On API 30 and above the bars are hidden through the activity window's insets
                // controller. Below that, the immersive-sticky flags are set on the dialog's own
                // decor view.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    WindowInsetsController windowInsetsController = getWindow().getDecorView().getWindowInsetsController();
                    windowInsetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    windowInsetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                } else {
                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                }
                // Taps outside the dialog do not close it, so the player has to choose one of its
                // buttons.
                giveup.setCanceledOnTouchOutside(false);

            }
        });

        // Home goes to KokosyoukaiActivity. The music is released first, and finish() removes this
        // screen from the back stack, so the stage state is dropped.
        ImageButton give_home = giveup.findViewById(R.id.give_home);
        give_home.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                myMedia.onDestroy();
                Intent intent = new Intent(KokokatachipuzzzleActivity.this,KokosyoukaiActivity.class);
                startActivity(intent);
                finish();

            }
        });

        // Despite its id, this button only dismisses the dialog. Pieces, flags, counter and timers
        // carry on exactly as they were.
        ImageButton give_retry = giveup.findViewById(R.id.give_retry);
        give_retry.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                //ダイアログを消す
                giveup.dismiss();


            }
        });

        //画面の横幅と縦幅を取得する
        DisplayMetrics dm = new DisplayMetrics();
        // Full display size in pixels. scaleY, the height, sets the shadow and piece sizes, and
        // scaleX is used only for the cloud width.
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        double scaleX = dm.widthPixels;
        double scaleY = dm.heightPixels;

        //雲の画像を画面サイズにする
        kumo1.setLayoutParams(new FrameLayout.LayoutParams((int)scaleX,(int) scaleY));
        // Each cloud is made exactly one screen in size, so two of them side by side fill a strip
        // two screens wide.
        kumo2.setLayoutParams(new FrameLayout.LayoutParams((int)scaleX,(int) scaleY));

        // Imageビューを画面幅の分だけズラす
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Same display width as dm.widthPixels; this value also serves as the wrap-around target
        // inside mAction.
        float width2 = metrics.widthPixels;
        // kumo1 starts one screen width to the right and kumo2 two widths, so both begin off
        // screen, touching each other, and slide in from the right.
        kumo1.setX(width2);
        kumo1.setY(0);
        kumo2.setX(width2 + width2);
        kumo2.setY(0);

        //影を画面の縦幅の4/5の正方形にする
        shadowView.setLayoutParams(new FrameLayout.LayoutParams((int)(4*scaleY/5), (int)(4*scaleY/5),Gravity.CENTER_VERTICAL));

        //影の一辺を３分割した大きさにする
        henkei1midori1.setLayoutParams(new FrameLayout.LayoutParams((int)(4*scaleY/5/3*1), (int)(4*scaleY/5/3*1),Gravity.END));
        // The shadow side is S = 4/5 of the screen height and one grid cell is S/6, so a 1/3-side
        // piece spans 2×2 cells. For example, a height of 1080 gives S = 864, a cell of 144 and a
        // 288 px square here. The cast works because FrameLayout.LayoutParams extends
        // MarginLayoutParams.
        ViewGroup.MarginLayoutParams mlp0 = (ViewGroup.MarginLayoutParams)henkei1midori1.getLayoutParams();
        // Margins are fixed pixel values, not scaled with the screen, and with Gravity.END they
        // count from the end edge. This sets only the starting spot, not the target.
        mlp0.setMargins(0, 500, 500, 0);
        henkei1midori1.setLayoutParams(mlp0);

        //影の一辺を３分割した大きさにする
        henkei1midori2.setLayoutParams(new FrameLayout.LayoutParams((int)(4*scaleY/5/3*1), (int)(4*scaleY/5/3*1),Gravity.END));
        ViewGroup.MarginLayoutParams mlp00 = (ViewGroup.MarginLayoutParams)henkei1midori2.getLayoutParams();
        mlp00.setMargins(0, 500, 500, 0);
        henkei1midori2.setLayoutParams(mlp00);

        //影の一辺を３分割した大きさにする
        henkei2aka1.setLayoutParams(new FrameLayout.LayoutParams((int)(4*scaleY/5/3*1), (int)(4*scaleY/5/3*1),Gravity.END));
        ViewGroup.MarginLayoutParams mlp1 = (ViewGroup.MarginLayoutParams)henkei2aka1.getLayoutParams();
        mlp1.setMargins(0, 500, 500, 0);
        henkei2aka1.setLayoutParams(mlp1);

        //影の一辺を３分割した大きさにする
        henkei3ao.setLayoutParams(new FrameLayout.LayoutParams((int)(4*scaleY/5/3*1), (int)(4*scaleY/5/3*1),Gravity.END));
        ViewGroup.MarginLayoutParams mlp2 = (ViewGroup.MarginLayoutParams)henkei3ao.getLayoutParams();
        mlp2.setMargins(0, 500, 500, 0);
        henkei3ao.setLayoutParams(mlp2);

        //影の一辺を６分割した大きさにする
        heikou1.setLayoutParams(new FrameLayout.LayoutParams((int)(4*scaleY/5*1/6), (int)(4*scaleY/5/3*1),Gravity.END));
        // heikou1 is one cell wide and two cells tall, 144 × 288 when S = 864. Its hit test below
        // accounts for that by using the piece centre.
        ViewGroup.MarginLayoutParams mlp3 = (ViewGroup.MarginLayoutParams)heikou1.getLayoutParams();
        // This piece and the remaining ones start further from the end edge, at 1050 px, than the
        // four 2×2 pieces at 500 px.
        mlp3.setMargins(0, 300, 1050, 0);
        heikou1.setLayoutParams(mlp3);

        //影の一辺を３分割した大きさにする
        henkei2aka2.setLayoutParams(new FrameLayout.LayoutParams((int)(4*scaleY/5/3*1), (int)(4*scaleY/5/3*1),Gravity.END));
        ViewGroup.MarginLayoutParams mlp4 = (ViewGroup.MarginLayoutParams)henkei2aka2.getLayoutParams();
        mlp4.setMargins(0, 500, 500, 0);
        henkei2aka2.setLayoutParams(mlp4);

        //影の一辺を３分割した大きさにする
        daikei1.setLayoutParams(new FrameLayout.LayoutParams((int)(4*scaleY/5/3*1), (int)(4*scaleY/5*1/6),Gravity.END));
        // daikei1 is two cells wide and one tall, for example 288 × 144 when S = 864.
        ViewGroup.MarginLayoutParams mlp13 = (ViewGroup.MarginLayoutParams)daikei1.getLayoutParams();
        mlp13.setMargins(0, 800, 1050, 0);
        daikei1.setLayoutParams(mlp13);

        //影の一辺を６分割した大きさにする
        sankakudai1.setLayoutParams(new FrameLayout.LayoutParams((int)(4*scaleY/5/3*1), (int)(4*scaleY/5*1/6),Gravity.END));
        // sankakudai1 is two cells wide and one tall, the same size as daikei1.
        ViewGroup.MarginLayoutParams mlp14 = (ViewGroup.MarginLayoutParams)sankakudai1.getLayoutParams();
        mlp14.setMargins(0, 300, 1050, 0);
        sankakudai1.setLayoutParams(mlp14);


        //影の一辺を６分割した大きさにする
        sankakudai2.setLayoutParams(new FrameLayout.LayoutParams((int)(4*scaleY/5*1/6), (int)(4*scaleY/5/3*1),Gravity.END));
        // sankakudai2 is one cell wide and two tall, the same size as heikou1.
        ViewGroup.MarginLayoutParams mlp15 = (ViewGroup.MarginLayoutParams)sankakudai2.getLayoutParams();
        mlp15.setMargins(0, 300, 1050, 0);
        sankakudai2.setLayoutParams(mlp15);


        //影の一辺を６分割した大きさにする
        daikei2.setLayoutParams(new FrameLayout.LayoutParams((int)(4*scaleY/5/3*1), (int)(4*scaleY/5*1/6),Gravity.END));
        // daikei2 is two cells wide and one tall, like daikei1 and sankakudai1.
        ViewGroup.MarginLayoutParams mlp16 = (ViewGroup.MarginLayoutParams)daikei2.getLayoutParams();
        mlp16.setMargins(0, 300, 1050, 0);
        daikei2.setLayoutParams(mlp16);

        //影の一辺を６分割した大きさにする
        shikaku.setLayoutParams(new FrameLayout.LayoutParams((int)(4*scaleY/5*1/6), (int)(4*scaleY/5*1/6),Gravity.END));
        // shikaku is a single cell, 144 × 144 when S = 864.
        ViewGroup.MarginLayoutParams mlp5 = (ViewGroup.MarginLayoutParams)shikaku.getLayoutParams();
        mlp5.setMargins(0, 800, 1050, 0);
        shikaku.setLayoutParams(mlp5);

        //影の一辺を６分割した大きさにする
        sankakusyou.setLayoutParams(new FrameLayout.LayoutParams((int)(4*scaleY/5*1/6), (int)(4*scaleY/5*1/6),Gravity.END));
        // The spare piece is also a single cell, the same size as shikaku.
        ViewGroup.MarginLayoutParams mlp6 = (ViewGroup.MarginLayoutParams)sankakusyou.getLayoutParams();
        mlp6.setMargins(0, 800, 1050, 0);
        sankakusyou.setLayoutParams(mlp6);

        //アニメーション
        final ImageView timer1 = findViewById(R.id.kokokatachijikan1);
        // Both timers use the same animation resource, loaded twice so each view gets its own
        // Animation object and its own listener.
        final  Animation timer1Animation = AnimationUtils.loadAnimation(this, R.anim.machigaisagshijikan2);
        timer1.startAnimation(timer1Animation);
        final ImageView timer2 = findViewById(R.id.kokokatachijikan2);
        final  Animation timer2Animation = AnimationUtils.loadAnimation(this, R.anim.machigaisagshijikan2);
        // Chains the timers into an endless loop: the end of timer1 starts timer2, and the end of
        // timer2 restarts timer1.
        timer1Animation.setAnimationListener(new Animation.AnimationListener() {
            // アニメーション開始時の処理
            @Override
            public void onAnimationStart(Animation animation) {

                //雲のスクロールを開始する
                bgWidth = kumo1.getWidth();
                // Widths are read here, not in onCreate, because the animation starts during
                // drawing, after layout has sized the clouds. In onCreate, getWidth() would still
                // return 0.
                bgWidth2 = kumo2.getWidth();
                // The Handler and its chain of cloud ticks start only on the first run of timer1,
                // so a restart does not post another chain.
                if (mHandler == null) {
                    // A Handler created here binds to the looper of the UI thread, which runs
                    // animation callbacks, so mAction may move views directly.
                    mHandler = new Handler();
                    // The first tick comes after 50 ms, and mAction reposts itself from then on.
                    mHandler.postDelayed(mAction, 50);
                }
            }

            // アニメーション繰り返し時の処理
            public void onAnimationRepeat(Animation animation) {

            }

            // アニメーション終了時の処理
            public void onAnimationEnd(Animation animation) {

                // pinecount counts finished timer halves, and it picks the reward in
                // katachipuzzleclearhantei.
                pinecount=pinecount+1;

                // The timer2 listener is set again at each end of timer1. setAnimationListener
                // replaces the previous one, so only one listener is ever attached.
                timer2Animation.setAnimationListener(new Animation.AnimationListener()

                {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {

                        // The second half adds its own count. A full timer1-plus-timer2 cycle
                        // therefore adds 2.
                        pinecount=pinecount+1;
                        // Restarting timer1 closes the loop. The timers keep cycling after a
                        // clear, but pinecount is read only inside the clear branch.
                        timer1.startAnimation(timer1Animation);

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                // timer2 runs only after timer1 has ended, so the two halves never overlap.
                timer2.startAnimation(timer2Animation);
            }
        });


        //雲を左へ流し、全ピースが正解したら止める
        kumo1X = kumo1.getX();
        // Starting values are read after the setX calls above, so they are the off-screen
        // positions, one and two screen widths to the right.
        kumo2X = kumo2.getX();
        // Each tick moves both clouds 3 px left, 60 px per second at one tick per 50 ms, and wraps
        // a cloud to the right edge once it is fully gone. With a width of 1080, kumo1 falls from
        // 1080 to −1083 after 721 ticks and jumps back to 1080. kumo2 starts at 2160 and wraps
        // after 1081 ticks, when kumo1 is at 0, so the two stay side by side.
        mAction = new Runnable() {
            @Override
            public void run() {
                kumo1X -= 3.0;
                if(kumo1X < -bgWidth) {
                    // The wrap target is the screen width, not the other cloud's position. The
                    // spacing still holds because both clouds move by the same step every tick.
                    kumo1X = width2;
                }
                // setX moves the drawn position without a new layout pass, which suits a change
                // made every 50 ms.
                kumo1.setX(kumo1X);
                kumo2X -= 3.0;
                if(kumo2X <-bgWidth2 ) {
                    kumo2X = width2;
                }
                kumo2.setX(kumo2X);
                // The repost has to come before the clear test. removeCallbacks then cancels the
                // tick just posted and the loop ends; in the other order the removal would find
                // nothing queued and the loop would keep running.
                mHandler.postDelayed(this, 50);

                // Tests the same eleven flags as the clear check, but not the moves left, so the
                // clouds stop as soon as every scored piece is on its cell.
                if (henkei1midori1clear ==1&&henkei1midori2clear ==1&&henkei2aka1clear ==1 && henkei2aka2clear ==1&& henkei3aoclear ==1 && heikou1clear ==1 && sankakudai1clear ==1&&sankakudai2clear ==1&&daikei1clear ==1&&daikei2clear ==1&&shikakuclear ==1) {
                    mHandler.removeCallbacks(this);
                }
            }
        };

        // A long Snackbar on the header layout tells the player one block is left over. In code,
        // sankakusyou is the piece with no target test.
        Snackbar.make(findViewById(R.id.kokoheadlayout),"There is one block that will not be used.（１つ余るよ！）", Snackbar.LENGTH_LONG).show();

        // Drag pattern shared by all twelve pieces. DOWN records the piece's left and top and the
        // raw finger point, MOVE shifts the piece by the finger's change since the last event, and
        // UP tests the drop. For example, if raw x goes from 600 to 615, difx is −15, so
        // henkei1midori1LocalX grows by 15 and the piece follows the finger right.
        henkei1midori1.setOnTouchListener(new View.OnTouchListener(){
            public boolean onTouch(View view,MotionEvent motion){
                // Raw coordinates are screen-based, so they stay steady while the view moves under
                // the finger. View-local getX() would shift with each layout() call.
                int _x = (int)motion.getRawX();
                int _y = (int)motion.getRawY();

                switch(motion.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        henkei1midori1LocalX = henkei1midori1.getLeft();
                        // The anchors are in the parent's coordinates, the same space that
                        // layout() below takes.
                        henkei1midori1LocalY = henkei1midori1.getTop();
                        screenX = (int)(motion.getRawX());
                        screenY = (int)(motion.getRawY());
                        break;


                    case MotionEvent.ACTION_MOVE:
                        int difx = screenX - _x;
                        int dify = screenY - _y;
                        henkei1midori1LocalX -= difx;
                        henkei1midori1LocalY -= dify;
                        // layout() moves the view for the current frame only. Its layout params
                        // still hold the initial margins, which any later layout pass of the
                        // parent would apply again.
                        henkei1midori1.layout(
                                henkei1midori1LocalX,
                                henkei1midori1LocalY,
                                henkei1midori1LocalX + henkei1midori1.getWidth(),
                                henkei1midori1LocalY + henkei1midori1.getHeight()
                        );

                        // Saving the current point makes the next MOVE use only the change since
                        // this event, not since the touch began.
                        screenX = _x;
                        screenY = _y;
                        break;


                    case MotionEvent.ACTION_UP:
                        soundPlayer.playBirdSound();
                        // Releasing this piece makes henkei3ao visible.
                        henkei3ao.setVisibility(View.VISIBLE);
                        // 影を6×6マスに分け、ピースの基準点が正解のマスに入っているか判定する
                        int l0 = shadowView.getLeft();
                        int to0 = shadowView.getTop();
                        // Integer division means a side not divisible by 6 loses up to 5 px. For
                        // example, a side of 869 gives cells of 144, so the grid ends at 864.
                        int w0=shadowView.getWidth()/6;
                        int h0=shadowView.getHeight()/6;
                        // The reference point is a quarter of the piece size in from the top-right
                        // corner, the centre of the piece's top-right cell. It must fall strictly
                        // inside column 5, row 2, which puts the piece over columns 4–5, rows 2–3.
                        // With the shadow at left 400, top 100 and cell 144, x0 must be in (1120,
                        // 1264) and y0 in (388, 532).
                        int x0 = henkei1midori1.getRight() - henkei1midori1.getWidth() / 4;
                        int y0 = henkei1midori1.getTop() + henkei1midori1.getHeight()/4;
                        // The bounds are strict, so a point exactly on a grid line counts as a
                        // miss.
                        if (x0 > l0+w0*5&&x0<l0+w0*6&&y0 >to0+h0*2&& y0<to0+h0*3) {
                            // LightingColorFilter(LTGRAY, 0) multiplies each colour channel by
                            // LTGRAY's value and adds nothing, so the piece is dimmed as a placed
                            // marker.
                            henkei1midori1.setColorFilter(new LightingColorFilter(Color.LTGRAY, 0));
                            henkei1midori1clear = 1;
                            // The clear check runs after 300 ms, before the 500 ms counter step
                            // below, so a finishing drop sets clearflag before progressCount runs.
                            // For example, placing the last piece with 1 move left passes the
                            // check (progress 1 ≥ 1). progressCount then sees clearflag = 1 and
                            // leaves the bar at 1 instead of showing game over.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    katachipuzzleclearhantei();
                                }
                            }, 300);

                        } else {
                            // A drop outside the cell also undoes an earlier success, so a piece
                            // moved off its place counts as unplaced again.
                            henkei1midori1.clearColorFilter();  //色を戻す
                            henkei1midori1clear = 0;
                        }
                        // Every release costs one move, hit or miss, and so does a tap with no
                        // movement.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                progressCount();
                            }
                        }, 500);

                        break;
                }
                // Returning true consumes ACTION_DOWN, which is what makes this view receive the
                // MOVE and UP events that follow.
                return true;
            }
        });

        // Same drag handling as henkei1midori1; only the revealed piece and the target cell
        // differ.
        henkei1midori2.setOnTouchListener(new View.OnTouchListener(){
            public boolean onTouch(View view,MotionEvent motion){
                int _x = (int)motion.getRawX();
                int _y = (int)motion.getRawY();

                switch(motion.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        henkei1midori2LocalX = henkei1midori2.getLeft();
                        henkei1midori2LocalY = henkei1midori2.getTop();
                        screenX = (int)(motion.getRawX());
                        screenY = (int)(motion.getRawY());
                        break;


                    case MotionEvent.ACTION_MOVE:
                        int difx = screenX - _x;
                        int dify = screenY - _y;
                        henkei1midori2LocalX -= difx;
                        henkei1midori2LocalY -= dify;
                        henkei1midori2.layout(
                                henkei1midori2LocalX,
                                henkei1midori2LocalY,
                                henkei1midori2LocalX + henkei1midori2.getWidth(),
                                henkei1midori2LocalY + henkei1midori2.getHeight()
                        );

                        screenX = _x;
                        screenY = _y;
                        break;


                    case MotionEvent.ACTION_UP:
                        soundPlayer.playBirdSound();
                        // Releasing this piece makes henkei2aka2 visible.
                        henkei2aka2.setVisibility(View.VISIBLE);

                        int l00 = shadowView.getLeft();
                        int to00 = shadowView.getTop();
                        int w00=shadowView.getWidth()/6;
                        int h00=shadowView.getHeight()/6;
                        // The offsets use henkei1midori1's size, which onCreate gives this piece
                        // too, so the point is the centre of this piece's top-left cell. It must
                        // land in column 0, row 2, which puts the piece over columns 0–1, rows
                        // 2–3. With the shadow at left 400, top 100 and cell 144, x00 must be in
                        // (400, 544) and y00 in (388, 532).
                        int x00 = henkei1midori2.getLeft() + henkei1midori1.getWidth()/4;
                        int y00 = henkei1midori2.getTop() + henkei1midori1.getHeight()/4;
                        if (x00 > l00&&x00<l00+w00&&y00 >to00+h00*2&& y00<to00+h00*3) {
                            henkei1midori2.setColorFilter(new LightingColorFilter(Color.LTGRAY, 0));
                            henkei1midori2clear = 1;
                            new Handler().postDelayed(new Runnable()
                                {@Override
                                public void run ()
                                {
                                    katachipuzzleclearhantei();
                            }
                                },300);
                        } else{
                            henkei1midori2.clearColorFilter();
                            henkei1midori2clear = 0;}
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                progressCount();
                            }
                        }, 500);
                        break;
                }
                return true;
            }
        });

        // Same drag handling; the target uses the bottom-right cell of the piece.
        henkei2aka1.setOnTouchListener(new View.OnTouchListener(){
            public boolean onTouch(View view,MotionEvent motion){
                int _x = (int)motion.getRawX();
                int _y = (int)motion.getRawY();

                switch(motion.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        henkei2aka1LocalX = henkei2aka1.getLeft();
                        henkei2aka1LocalY = henkei2aka1.getTop();
                        screenX = (int)(motion.getRawX());
                        screenY = (int)(motion.getRawY());
                        break;


                    case MotionEvent.ACTION_MOVE:
                        int difx = screenX - _x;
                        int dify = screenY - _y;
                        henkei2aka1LocalX -= difx;
                        henkei2aka1LocalY -= dify;
                        henkei2aka1.layout(
                                henkei2aka1LocalX,
                                henkei2aka1LocalY,
                                henkei2aka1LocalX + henkei2aka1.getWidth(),
                                henkei2aka1LocalY + henkei2aka1.getHeight()
                        );

                        screenX = _x;
                        screenY = _y;
                        break;


                    case MotionEvent.ACTION_UP:
                        soundPlayer.playBirdSound();
                        // Releasing this piece makes henkei1midori1 visible.
                        henkei1midori1.setVisibility(View.VISIBLE);

                        int l1 = shadowView.getLeft();
                        int to1 = shadowView.getTop();
                        int w1=shadowView.getWidth()/6;
                        int h1=shadowView.getHeight()/6;
                        // The point is the centre of the piece's bottom-right cell, and the target
                        // is column 3, row 4, so the piece covers columns 2–3, rows 3–4. With the
                        // same example shadow, x1 must be in (832, 976) and y1 in (676, 820).
                        int x1 = henkei2aka1.getRight() - henkei2aka1.getWidth()/4;
                        int y1 = henkei2aka1.getBottom() - henkei2aka1.getHeight()/4;
                        if (x1 > l1+w1*3&&x1<l1+w1*4&&y1 >to1+h1*4&& y1<to1+h1*5) {
                            henkei2aka1.setColorFilter(new LightingColorFilter(Color.LTGRAY, 0));
                            henkei2aka1clear = 1;
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    katachipuzzleclearhantei();
                                }
                            }, 300);
                        } else {
                            henkei2aka1.clearColorFilter();
                            henkei2aka1clear = 0;
                        }
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                progressCount();
                            }
                        }, 500);
                        break;
                }
                return true;
            }
        });
        // Same drag handling; the target uses the bottom-left cell of the piece.
        henkei3ao.setOnTouchListener(new View.OnTouchListener(){
            public boolean onTouch(View view,MotionEvent motion){
                int _x = (int)motion.getRawX();
                int _y = (int)motion.getRawY();

                switch(motion.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        henkei3aoLocalX = henkei3ao.getLeft();
                        henkei3aoLocalY = henkei3ao.getTop();
                        screenX = (int)(motion.getRawX());
                        screenY = (int)(motion.getRawY());
                        break;
                    case MotionEvent.ACTION_MOVE:
                        int difx = screenX - _x;
                        int dify = screenY - _y;
                        henkei3aoLocalX -= difx;
                        henkei3aoLocalY -= dify;
                        henkei3ao.layout(
                                henkei3aoLocalX,
                                henkei3aoLocalY,
                                henkei3aoLocalX + henkei3ao.getWidth(),
                                henkei3aoLocalY + henkei3ao.getHeight()
                        );

                        screenX = _x;
                        screenY = _y;
                        break;

                    case MotionEvent.ACTION_UP:
                        soundPlayer.playBirdSound();
                        // Releasing this piece makes henkei1midori2 visible.
                        henkei1midori2.setVisibility(View.VISIBLE);

                        int l1 = shadowView.getLeft();
                        int to1 = shadowView.getTop();
                        int w1=shadowView.getWidth()/6;
                        int h1=shadowView.getHeight()/6;
                        // The point is the centre of the piece's bottom-left cell, and the target
                        // is column 1, row 3, so the piece covers columns 1–2, rows 2–3. In the
                        // example, x1 must be in (544, 688) and y1 in (532, 676).
                        int x1 = henkei3ao.getLeft() + henkei3ao.getWidth()/4;
                        int y1 = henkei3ao.getBottom() - henkei3ao.getHeight()/4;

                        if (x1 > l1+w1&&x1<l1+w1*2&&y1 >to1+h1*3&& y1<to1+h1*4) {
                            henkei3ao.setColorFilter(new LightingColorFilter(Color.LTGRAY, 0));
                            henkei3aoclear = 1;
                            new Handler().postDelayed(new Runnable()
                            {@Override
                            public void run ()
                            {
                                katachipuzzleclearhantei();
                            }
                            },300);
                        } else {
                            henkei3ao.clearColorFilter();
                            henkei3aoclear = 0;
                        }

                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                progressCount();
                            }
                        }, 500);
                        break;


                }
                return true;
            }
        });
        //平行四辺形
        heikou1.setOnTouchListener(new View.OnTouchListener(){
            // Same drag handling for the one-cell-wide, two-cell-tall piece.
            public boolean onTouch(View view,MotionEvent motion){
                int _x = (int)motion.getRawX();
                int _y = (int)motion.getRawY();

                switch(motion.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        heikou1LocalX = heikou1.getLeft();
                        heikou1LocalY = heikou1.getTop();
                        screenX = (int)(motion.getRawX());
                        screenY = (int)(motion.getRawY());
                        break;


                    case MotionEvent.ACTION_MOVE:
                        int difx = screenX - _x;
                        int dify = screenY - _y;
                        heikou1LocalX -= difx;
                        heikou1LocalY -= dify;
                        heikou1.layout(
                                heikou1LocalX,
                                heikou1LocalY,
                                heikou1LocalX + heikou1.getWidth(),
                                heikou1LocalY + heikou1.getHeight()
                        );

                        screenX = _x;
                        screenY = _y;
                        break;

                    case MotionEvent.ACTION_UP:
                        soundPlayer.playBirdSound();
                        // Releasing this piece makes daikei2 visible.
                        daikei2.setVisibility(View.VISIBLE);

                        int l2 = shadowView.getLeft();
                        int to2 = shadowView.getTop();
                        int w2=shadowView.getWidth()/6;
                        int h2=shadowView.getHeight()/6;
                        // The test uses the piece centre. The piece is two cells tall, so when it
                        // covers rows 3–4 its centre lies on the line between them, and the y
                        // window runs half a cell either side of that line, from 3.5 to 4.5 cells.
                        // The x test needs column 0. In the example, x2 must be in (400, 544) and
                        // y2 in (604, 748).
                        int x2 = heikou1.getLeft() + heikou1.getWidth()/2;
                        int y2 = heikou1.getTop() + heikou1.getHeight()/2;
                        // The nested ifs give the same result as one combined test, because both
                        // else branches clear the tint and the flag.
                        if (x2 > l2&&x2<l2+w2) {
                            if (y2 >to2+h2*3+h2/2&& y2<to2+h2*4+h2/2) {
                                heikou1.setColorFilter(new LightingColorFilter(Color.LTGRAY, 0));
                                heikou1clear = 1;
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        katachipuzzleclearhantei();
                                    }
                                }, 300);
                            } else {
                                heikou1.clearColorFilter();
                                heikou1clear = 0;
                            }
                        }
                        else{
                            heikou1.clearColorFilter();
                            heikou1clear = 0;}
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                progressCount();
                            }
                        }, 500);
                        break;


                }
                return true;
            }
        });

        // Same drag handling; the target uses the top-left cell of the piece.
        henkei2aka2.setOnTouchListener(new View.OnTouchListener(){
            public boolean onTouch(View view,MotionEvent motion){
                int _x = (int)motion.getRawX();
                int _y = (int)motion.getRawY();

                switch(motion.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        henkei2aka2LocalX = henkei2aka2.getLeft();
                        henkei2aka2LocalY = henkei2aka2.getTop();
                        screenX = (int)(motion.getRawX());
                        screenY = (int)(motion.getRawY());
                        break;

                    case MotionEvent.ACTION_MOVE:
                        int difx = screenX - _x;
                        int dify = screenY - _y;
                        henkei2aka2LocalX -= difx;
                        henkei2aka2LocalY -= dify;
                        henkei2aka2.layout(
                                henkei2aka2LocalX,
                                henkei2aka2LocalY,
                                henkei2aka2LocalX + henkei2aka2.getWidth(),
                                henkei2aka2LocalY + henkei2aka2.getHeight()
                        );

                        screenX = _x;
                        screenY = _y;
                        break;

                    case MotionEvent.ACTION_UP:
                        // Unlike most pieces, releasing this one reveals no other piece.
                        soundPlayer.playBirdSound();

                        int l5 = shadowView.getLeft();
                        int to5 = shadowView.getTop();
                        int w5=shadowView.getWidth()/6;
                        int h5=shadowView.getHeight()/6;
                        // The point is the centre of the piece's top-left cell, and the target is
                        // column 2, row 2, so the piece covers columns 2–3, rows 2–3. In the
                        // example, x5 must be in (688, 832) and y5 in (388, 532).
                        int x5 = henkei2aka2.getLeft() + henkei2aka2.getWidth()/4;
                        int y5 = henkei2aka2.getTop() + henkei2aka2.getHeight()/4;
                        if (x5 > l5+w5*2&&x5<l5+w5*3&&y5 >to5+h5*2&& y5<to5+h5*3) {
                            henkei2aka2.setColorFilter(new LightingColorFilter(Color.LTGRAY, 0));
                            henkei2aka2clear = 1;
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    katachipuzzleclearhantei();
                                }
                            }, 300);
                        } else {
                            henkei2aka2.clearColorFilter();
                            henkei2aka2clear = 0;
                        }
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                progressCount();
                            }
                        }, 500);
                        break;


                }
                return true;
            }
        });

        // Same drag handling for a piece two cells wide and one tall.
        daikei1.setOnTouchListener(new View.OnTouchListener(){
            public boolean onTouch(View view,MotionEvent motion){
                int _x = (int)motion.getRawX();
                int _y = (int)motion.getRawY();

                switch(motion.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        daikei1LocalX = daikei1.getLeft();
                        daikei1LocalY = daikei1.getTop();
                        screenX = (int)(motion.getRawX());
                        screenY = (int)(motion.getRawY());
                        break;

                    case MotionEvent.ACTION_MOVE:
                        int difx = screenX - _x;
                        int dify = screenY - _y;
                        daikei1LocalX -= difx;
                        daikei1LocalY -= dify;
                        daikei1.layout(
                                daikei1LocalX,
                                daikei1LocalY,
                                daikei1LocalX + daikei1.getWidth(),
                                daikei1LocalY + daikei1.getHeight()
                        );

                        screenX = _x;
                        screenY = _y;
                        break;


                    case MotionEvent.ACTION_UP:
                        // No other piece is revealed here.
                        soundPlayer.playBirdSound();
                        int l4 = shadowView.getLeft();
                        int to4 = shadowView.getTop();
                        int w4=shadowView.getWidth()/6;
                        int h4=shadowView.getHeight()/6;
                        // When the piece is aligned, its centre x sits on a column line. The
                        // window from 1.5 to 2.5 cells therefore accepts the piece over columns
                        // 1–2, and the y test needs row 4. In the example, x4 must be in (616,
                        // 760) and y4 in (676, 820); w4 + w4/2 is 144 + 72 = 216.
                        int x4 = daikei1.getLeft() + daikei1.getWidth()/2;
                        int y4 = daikei1.getTop() + daikei1.getHeight()/2;
                        if (x4 > l4 +w4+w4/2&&x4<l4+w4*2+w4/2&&y4 >to4+h4*4&& y4<to4+h4*5) {
                            daikei1.setColorFilter(new LightingColorFilter(Color.LTGRAY, 0));
                            daikei1clear = 1;
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    katachipuzzleclearhantei();
                                }
                            }, 300);
                        } else {
                            daikei1.clearColorFilter();
                            daikei1clear = 0;
                        }
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                progressCount();
                            }
                        }, 500);
                        break;


                }
                return true;
            }
        });
        // Same drag handling for a piece two cells wide and one tall.
        sankakudai1.setOnTouchListener(new View.OnTouchListener(){
            public boolean onTouch(View view,MotionEvent motion){
                int _x = (int)motion.getRawX();
                int _y = (int)motion.getRawY();

                switch(motion.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        sankakudai1LocalX = sankakudai1.getLeft();
                        sankakudai1LocalY = sankakudai1.getTop();
                        screenX = (int)(motion.getRawX());
                        screenY = (int)(motion.getRawY());
                        break;
                    case MotionEvent.ACTION_MOVE:
                        int difx = screenX - _x;
                        int dify = screenY - _y;
                        sankakudai1LocalX -= difx;
                        sankakudai1LocalY -= dify;
                        sankakudai1.layout(
                                sankakudai1LocalX,
                                sankakudai1LocalY,
                                sankakudai1LocalX + sankakudai1.getWidth(),
                                sankakudai1LocalY + sankakudai1.getHeight()
                        );

                        screenX = _x;
                        screenY = _y;
                        break;


                    case MotionEvent.ACTION_UP:
                        soundPlayer.playBirdSound();
                        // Releasing this piece makes heikou1 visible.
                        heikou1.setVisibility(View.VISIBLE);

                        int l7 = shadowView.getLeft();
                        int to7 = shadowView.getTop();
                        int w7=shadowView.getWidth()/6;
                        int h7=shadowView.getHeight()/6;
                        // An x window from 3.5 to 4.5 cells means columns 3–4, and y needs row 2.
                        // In the example, x7 must be in (904, 1048) and y7 in (388, 532).
                        int x7 = sankakudai1.getLeft() + sankakudai1.getWidth()/2;
                        int y7 = sankakudai1.getTop() + sankakudai1.getHeight()/2;
                        if (x7 > l7 +w7*3+w7/2&&x7<l7+w7*4+w7/2&&y7 >to7+h7*2&& y7<to7+h7*3) {
                            sankakudai1.setColorFilter(new LightingColorFilter(Color.LTGRAY, 0));
                            sankakudai1clear = 1;
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    katachipuzzleclearhantei();
                                }
                            }, 300);
                        } else {
                            sankakudai1.clearColorFilter();
                            sankakudai1clear = 0;
                        }
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                progressCount();
                            }
                        }, 500);
                        break;
                }
                return true;
            }
        });

        // Same drag handling for a piece two cells wide and one tall.
        daikei2.setOnTouchListener(new View.OnTouchListener(){
            public boolean onTouch(View view,MotionEvent motion){
                int _x = (int)motion.getRawX();
                int _y = (int)motion.getRawY();

                switch(motion.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        daikei2LocalX = daikei2.getLeft();
                        daikei2LocalY = daikei2.getTop();
                        screenX = (int)(motion.getRawX());
                        screenY = (int)(motion.getRawY());
                        break;


                    case MotionEvent.ACTION_MOVE:
                        int difx = screenX - _x;
                        int dify = screenY - _y;
                        daikei2LocalX -= difx;
                        daikei2LocalY -= dify;
                        daikei2.layout(
                                daikei2LocalX,
                                daikei2LocalY,
                                daikei2LocalX + daikei2.getWidth(),
                                daikei2LocalY + daikei2.getHeight()
                        );

                        screenX = _x;
                        screenY = _y;
                        break;

                    case MotionEvent.ACTION_UP:
                        soundPlayer.playBirdSound();
                        // Releasing this piece makes sankakudai2 visible.
                        sankakudai2.setVisibility(View.VISIBLE);

                        int l8 = shadowView.getLeft();
                        int to8 = shadowView.getTop();
                        int w8=shadowView.getWidth()/6;
                        int h8=shadowView.getHeight()/6;
                        // The same kind of test as sankakudai1 but one row lower: columns 3–4, row
                        // 3. In the example, x8 must be in (904, 1048) and y8 in (532, 676).
                        int x8 = daikei2.getLeft() + daikei2.getWidth()/2;
                        int y8 = daikei2.getTop() + daikei2.getHeight()/2;
                        if (x8 > l8 +w8*3+w8/2&&x8<l8+w8*4+w8/2&&y8 >to8+h8*3&& y8<to8+h8*4) {
                            daikei2.setColorFilter(new LightingColorFilter(Color.LTGRAY, 0));
                            daikei2clear = 1;
                            new Handler().postDelayed(new Runnable()
                            {@Override
                            public void run ()
                            {
                                katachipuzzleclearhantei();
                            }
                            },300);
                        } else {
                            daikei2.clearColorFilter();
                            daikei2clear = 0;
                        }
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                progressCount();
                            }
                        }, 500);
                        break;
                }
                return true;
            }
        });
        // Same drag handling for the one-cell square.
        shikaku.setOnTouchListener(new View.OnTouchListener(){
            public boolean onTouch(View view,MotionEvent motion){
                int _x = (int)motion.getRawX();
                int _y = (int)motion.getRawY();

                switch(motion.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        shikakuLocalX = shikaku.getLeft();
                        shikakuLocalY = shikaku.getTop();
                        screenX = (int)(motion.getRawX());
                        screenY = (int)(motion.getRawY());
                        break;


                    case MotionEvent.ACTION_MOVE:
                        int difx = screenX - _x;
                        int dify = screenY - _y;
                        shikakuLocalX -= difx;
                        shikakuLocalY -= dify;
                        shikaku.layout(
                                shikakuLocalX,
                                shikakuLocalY,
                                shikakuLocalX + shikaku.getWidth(),
                                shikakuLocalY + shikaku.getHeight()
                        );

                        screenX = _x;
                        screenY = _y;
                        break;
                    case MotionEvent.ACTION_UP:
                        soundPlayer.playBirdSound();
                        // Releasing this piece makes daikei1 visible.
                        daikei1.setVisibility(View.VISIBLE);

                        int l9 = shadowView.getLeft();
                        int to9 = shadowView.getTop();
                        int w9=shadowView.getWidth()/6;
                        int h9=shadowView.getHeight()/6;
                        // A one-cell piece only needs its centre in column 4, row 4. In the
                        // example, x9 must be in (976, 1120) and y9 in (676, 820).
                        int x9 = shikaku.getLeft() + shikaku.getWidth()/2;
                        int y9 = shikaku.getTop() + shikaku.getHeight()/2;
                        if (x9 > l9 +w9*4&&x9<l9+w9*5&&y9 >to9+h9*4&& y9<to9+h9*5) {
                            shikaku.setColorFilter(new LightingColorFilter(Color.LTGRAY, 0));
                            shikakuclear = 1;
                            new Handler().postDelayed(new Runnable()
                            {@Override
                            public void run ()
                            {
                                katachipuzzleclearhantei();
                            }
                            },300);
                        } else {
                            shikaku.clearColorFilter();
                            shikakuclear = 0;
                        }
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                progressCount();
                            }
                        }, 500);
                        break;
                }
                return true;
            }
        });

        // Same drag handling for a piece one cell wide and two tall.
        sankakudai2.setOnTouchListener(new View.OnTouchListener(){
            public boolean onTouch(View view,MotionEvent motion){
                int _x = (int)motion.getRawX();
                int _y = (int)motion.getRawY();

                switch(motion.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        sankakudai2LocalX = sankakudai2.getLeft();
                        sankakudai2LocalY = sankakudai2.getTop();
                        screenX = (int)(motion.getRawX());
                        screenY = (int)(motion.getRawY());
                        break;


                    case MotionEvent.ACTION_MOVE:
                        int difx = screenX - _x;
                        int dify = screenY - _y;
                        sankakudai2LocalX -= difx;
                        sankakudai2LocalY -= dify;
                        sankakudai2.layout(
                                sankakudai2LocalX,
                                sankakudai2LocalY,
                                sankakudai2LocalX + sankakudai2.getWidth(),
                                sankakudai2LocalY + sankakudai2.getHeight()
                        );

                        screenX = _x;
                        screenY = _y;
                        break;

                    case MotionEvent.ACTION_UP:
                        // No other piece is revealed here.
                        soundPlayer.playBirdSound();
                        int l10 = shadowView.getLeft();
                        int to10 = shadowView.getTop();
                        int w10=shadowView.getWidth()/6;
                        int h10=shadowView.getHeight()/6;
                        // Like heikou1, the test uses column 5 and a y window from 3.5 to 4.5
                        // cells, so the piece covers rows 3–4. In the example, x10 must be in
                        // (1120, 1264) and y10 in (604, 748).
                        int x10 = sankakudai2.getLeft() + sankakudai2.getWidth()/2;
                        int y10 = sankakudai2.getTop() + sankakudai2.getHeight()/2;
                        // As with heikou1, the nested tests give the same result as one combined
                        // condition; both failure paths clear the tint and the flag.
                        if (x10 > l10 +w10*5&&x10<l10+w10*6) {
                            if(y10 >to10+h10*3+h10/2&& y10<to10+h10*4+h10/2){
                            sankakudai2.setColorFilter(new LightingColorFilter(Color.LTGRAY, 0));
                            sankakudai2clear = 1;
                                    new Handler().postDelayed(new Runnable()
                            {@Override
                            public void run ()
                            {
                                katachipuzzleclearhantei();
                            }
                            },300);} else {
                                    sankakudai2.clearColorFilter();
                                    sankakudai2clear = 0;
                                }}

                        else {
                            sankakudai2.clearColorFilter();
                            sankakudai2clear = 0;
                        }

                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                progressCount();
                            }
                        }, 500);
                        break;
                }
                return true;
            }
        });

        // 余りのピースは判定しない
        sankakusyou.setOnTouchListener(new View.OnTouchListener(){
            // Same drag handling as the scored pieces, without a target test.
            public boolean onTouch(View view,MotionEvent motion){
                int _x = (int)motion.getRawX();
                int _y = (int)motion.getRawY();

                switch(motion.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        sankakusyouLocalX = sankakusyou.getLeft();
                        sankakusyouLocalY = sankakusyou.getTop();
                        screenX = (int)(motion.getRawX());
                        screenY = (int)(motion.getRawY());
                        break;


                    case MotionEvent.ACTION_MOVE:
                        int difx = screenX - _x;
                        int dify = screenY - _y;
                        sankakusyouLocalX -= difx;
                        sankakusyouLocalY -= dify;
                        sankakusyou.layout(
                                sankakusyouLocalX,
                                sankakusyouLocalY,
                                sankakusyouLocalX + sankakusyou.getWidth(),
                                sankakusyouLocalY + sankakusyou.getHeight()
                        );

                        screenX = _x;
                        screenY = _y;
                        break;
                    // The release still plays the sound, makes shikaku visible and spends a move,
                    // but it sets no flag and posts no clear check.
                    case MotionEvent.ACTION_UP:
                        soundPlayer.playBirdSound();
                        shikaku.setVisibility(View.VISIBLE);

                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                progressCount();
                            }
                        }, 500);
                        break;
                }
                return true;
            }
        });

    }

    /**
     * Spends one move: lowers the bar, swaps the visible counter label and, on the last move,
     * shows the game-over dialog. It does nothing once clearflag is set or the bar is already at
     * 0. A fresh dialog and its button listeners are built on every call, even when the dialog is
     * not shown.
     */
    private void progressCount() {
        int width = (int) (getResources().getDisplayMetrics().widthPixels*0.95);
        final AppCompatDialog countup = new AppCompatDialog(this);
        countup.setContentView(R.layout.countgameover);

        WindowManager.LayoutParams countupparams = countup.getWindow().getAttributes();
        countupparams.width=width;
        countup.getWindow().setAttributes(countupparams);

        // Retry goes to KokokatachipuzzlesetumeiActivity and home goes to KokosyoukaiActivity.
        // Both release the music and finish this screen.
        ImageButton retry = countup.findViewById(R.id.countover_retry);
        retry.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                myMedia.onDestroy();
                Intent intent = new Intent(KokokatachipuzzzleActivity.this,KokokatachipuzzlesetumeiActivity.class);
                startActivity(intent);
                finish();

            }
        });


        ImageButton home = countup.findViewById(R.id.countover_home);
        home.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                myMedia.onDestroy();
                Intent intent = new Intent(KokokatachipuzzzleActivity.this,KokosyoukaiActivity.class);
                startActivity(intent);
                finish();

            }
        });



        // count is the value before this step. For example, count 20 leaves the bar at 19, hides
        // label 20 and shows label 19; count 1 leaves the bar at 0, hides label 1 and shows the
        // game-over dialog.
        int count  = progressBar.getProgress();
        // At 0 the call does nothing, so releases after the moves run out neither push the bar
        // below 0 nor show the dialog again.
        if (count >= 1) {
            // When the final piece lands, the clear check has set this flag 200 ms earlier, which
            // keeps that winning release from costing a move.
            if (clearflag == 0) {
                progressBar.setProgress(count - 1);
                if (count==20){
                    countmoji20.setVisibility(View.INVISIBLE);
                    countmoji19.setVisibility(View.VISIBLE);
                }else   if (count==19){
                    countmoji19.setVisibility(View.INVISIBLE);
                    countmoji18.setVisibility(View.VISIBLE);
                }else   if (count==18){
                    countmoji18.setVisibility(View.INVISIBLE);
                    countmoji17.setVisibility(View.VISIBLE);
                }else   if (count==17){
                    countmoji17.setVisibility(View.INVISIBLE);
                    countmoji16.setVisibility(View.VISIBLE);
                }else   if (count==16){
                    countmoji16.setVisibility(View.INVISIBLE);
                    countmoji15.setVisibility(View.VISIBLE);
                }else   if (count==15){
                    countmoji15.setVisibility(View.INVISIBLE);
                    countmoji14.setVisibility(View.VISIBLE);
                }else if (count==14){
                    countmoji14.setVisibility(View.INVISIBLE);
                    countmoji13.setVisibility(View.VISIBLE);
                }else   if (count==13){
                    countmoji13.setVisibility(View.INVISIBLE);
                    countmoji12.setVisibility(View.VISIBLE);
                }else   if (count==12){
                    countmoji12.setVisibility(View.INVISIBLE);
                    countmoji11.setVisibility(View.VISIBLE);
                }else   if (count==11){
                    countmoji11.setVisibility(View.INVISIBLE);
                    countmoji10.setVisibility(View.VISIBLE);
                }else   if (count==10){
                    countmoji10.setVisibility(View.INVISIBLE);
                    countmoji9.setVisibility(View.VISIBLE);
                }else   if (count==9){
                    countmoji9.setVisibility(View.INVISIBLE);
                    countmoji8.setVisibility(View.VISIBLE);
                }else   if (count==8){
                    countmoji8.setVisibility(View.INVISIBLE);
                    countmoji7.setVisibility(View.VISIBLE);
                }else   if (count==7){
                    countmoji7.setVisibility(View.INVISIBLE);
                    countmoji6.setVisibility(View.VISIBLE);
                }else   if (count==6){
                    countmoji6.setVisibility(View.INVISIBLE);
                    countmoji5.setVisibility(View.VISIBLE);
                }else   if (count==5){
                    countmoji5.setVisibility(View.INVISIBLE);
                    countmoji4.setVisibility(View.VISIBLE);
                }else   if (count==4){
                    countmoji4.setVisibility(View.INVISIBLE);
                    countmoji3.setVisibility(View.VISIBLE);
                }else   if (count==3){
                    countmoji3.setVisibility(View.INVISIBLE);
                    countmoji2.setVisibility(View.VISIBLE);
                }else   if (count==2){
                    countmoji2.setVisibility(View.INVISIBLE);
                    countmoji1.setVisibility(View.VISIBLE);
                }else if (count==1){
                    countmoji1.setVisibility(View.INVISIBLE);

                // The game-over dialog is shown only on the step from 1 to 0.
                countup.show();

                    View decorView = countup.getWindow().getDecorView();
                    // The same bar-hiding split as for the menu dialog: the activity window's
                    // controller on API 30 and above, the dialog's decor flags below.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WindowInsetsController windowInsetsController = getWindow().getDecorView().getWindowInsetsController();
                        windowInsetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        windowInsetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    } else {
                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                    }
                // Outside taps do not close the game-over dialog.
                countup.setCanceledOnTouchOutside(false);
                }
            }
        }
    }

        /**
         * Called 300 ms after each correct drop. It builds the three reward dialogs, worth 3, 2
         * and 1 pine, on every call, then shows one only if all eleven flags are 1 and at least
         * one move remains. Each dialog's button adds its pine to the Score preference, opens
         * KokosyoukaiActivity, releases the music and finishes this screen.
         */
        private void katachipuzzleclearhantei() {

            int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.95);
            final AppCompatDialog pine3 = new AppCompatDialog(this);
            pine3.setContentView(R.layout.dialog_get3pine);
            // setCancelable(false) blocks the back key and outside taps for this dialog, so its
            // button is the way out and the reward is taken through it.
            pine3.setCancelable(false);

            WindowManager.LayoutParams pine3params = pine3.getWindow().getAttributes();
            pine3params.width = width;
            pine3.getWindow().setAttributes(pine3params);

            ImageButton get3pine = pine3.findViewById(R.id.mondaiclear_get3pine);
            get3pine.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // Read-modify-write of the running total. For example, a stored Score of 5
                    // becomes 8, and with nothing stored the total starts from 0 and becomes 3.
                    // apply() updates the in-memory value at once and writes to disk in the
                    // background, so finishing right after is fine.
                    SharedPreferences preferences = getSharedPreferences("Pine_Data", MODE_PRIVATE);
                    int score = preferences.getInt("Score", 0);
                    score = score + 3;
                    //個数を消さずに保存
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putInt("Score", score);
                    editor.apply();

                    Intent intent = new Intent(KokokatachipuzzzleActivity.this, KokosyoukaiActivity.class);
                    startActivity(intent);
                    myMedia.onDestroy();
                    // The dialog is dismissed before finish() so its window closes together with
                    // the activity.
                    pine3.dismiss();
                    finish();

                }
            });

            // Same recipe for the 2-pine dialog; the width is recomputed to the same value.
            width = (int) (getResources().getDisplayMetrics().widthPixels * 0.95);
            final AppCompatDialog pine2 = new AppCompatDialog(this);
            pine2.setContentView(R.layout.dialog_get2pine);
            pine2.setCancelable(false);

            WindowManager.LayoutParams pine2params = pine2.getWindow().getAttributes();
            pine2params.width = width;
            pine2.getWindow().setAttributes(pine2params);

            ImageButton get2pine = pine2.findViewById(R.id.mondaiclear_get2pine);
            get2pine.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    SharedPreferences preferences = getSharedPreferences("Pine_Data", MODE_PRIVATE);
                    int score = preferences.getInt("Score", 0);
                    // Same update with 2 added, for example 5 becomes 7.
                    score = score + 2;
                    //個数を消さずに保存
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putInt("Score", score);
                    editor.apply();

                    Intent intent = new Intent(KokokatachipuzzzleActivity.this, KokosyoukaiActivity.class);
                    startActivity(intent);
                    myMedia.onDestroy();
                    pine2.dismiss();
                    finish();

                }
            });

            // Same recipe for the 1-pine dialog.
            width = (int) (getResources().getDisplayMetrics().widthPixels * 0.95);
            final AppCompatDialog pine1 = new AppCompatDialog(this);
            pine1.setContentView(R.layout.dialog_get1pine);
            pine1.setCancelable(false);

            WindowManager.LayoutParams pine1params = pine1.getWindow().getAttributes();
            pine1params.width = width;
            pine1.getWindow().setAttributes(pine1params);

            ImageButton get1pine = pine1.findViewById(R.id.mondaiclear_get1pine);
            get1pine.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    SharedPreferences preferences = getSharedPreferences("Pine_Data", MODE_PRIVATE);
                    int score = preferences.getInt("Score", 0);
                    // Same update with 1 added, for example 5 becomes 6.
                    score = score + 1;
                    //個数を消さずに保存
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putInt("Score", score);
                    editor.apply();

                    Intent intent = new Intent(KokokatachipuzzzleActivity.this, KokosyoukaiActivity.class);
                    startActivity(intent);
                    myMedia.onDestroy();
                    pine1.dismiss();
                    finish();

                }
            });

            // Unlike the cloud loop's test, this one also needs a move left, so completing the
            // board after the counter has reached 0 earns nothing.
            if (henkei1midori1clear == 1&&henkei1midori2clear == 1&&henkei2aka1clear == 1&&henkei3aoclear == 1 &&heikou1clear == 1 &&henkei2aka2clear == 1&&daikei1clear == 1 &&sankakudai1clear == 1&&sankakudai2clear == 1&&daikei2clear == 1&&shikakuclear==1&&progressBar.getProgress() >= 1) {
                soundPlayer.playClearSound();
                // Set before any dialog is shown, so the counter step posted for the same release,
                // 200 ms later, leaves the bar unchanged.
                clearflag = 1;
                // pinecount 0 or 1 gives 3 pine, 2 gives 2, and 3 or more gives 1. The pinecount
                // branches are tested only after clearflag is set.
                if(pinecount<=1) {
                    // Example: a clear during timer1's first run (pinecount 0) or during the first
                    // timer2 run (pinecount 1) gives 3 pine.
                    pine3.show();

                    View decorView = pine3.getWindow().getDecorView();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WindowInsetsController windowInsetsController = getWindow().getDecorView().getWindowInsetsController();
                        windowInsetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        windowInsetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    } else {
                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                    }
                    pine3.setCanceledOnTouchOutside(false);
                }
                else if(pinecount==2) {
                    // pinecount 2 means one full timer1-plus-timer2 cycle is done and the second
                    // timer1 run is underway.
                    pine2.show();

                    View decorView = pine2.getWindow().getDecorView();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WindowInsetsController windowInsetsController = getWindow().getDecorView().getWindowInsetsController();
                        windowInsetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        windowInsetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    } else {
                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                    }
                    pine2.setCanceledOnTouchOutside(false);
                }
                else if(pinecount>=3) {
                    // Because pinecount only grows from 0, this last branch takes every remaining
                    // value, so a passing check always shows one of the three dialogs.
                    pine1.show();

                    View decorView = pine1.getWindow().getDecorView();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WindowInsetsController windowInsetsController = getWindow().getDecorView().getWindowInsetsController();
                        windowInsetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        windowInsetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    } else {
                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                    }
                    pine1.setCanceledOnTouchOutside(false);
                }
            }
        }


    /**
     * Left empty without calling super, so the back key does nothing on this screen and leaving
     * goes through the dialogs' buttons.
     */
    @Override
    public void onBackPressed() {

    }

    //画面破棄時に雲のスクロールを止める
    @Override
    protected void onDestroy() {
        // mHandler is null if timer1 never started, hence the check. Removing mAction stops the
        // cloud ticks from moving views after the screen is gone.
        if (mHandler != null) {
            mHandler.removeCallbacks(mAction);
        }
        super.onDestroy();
    }

    /** フォーカスが変わった時に呼ばれる */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // The activity window also loses focus while one of its dialogs holds it, so the music
        // pauses while a dialog is up and resumes once it closes.
        super.onWindowFocusChanged(hasFocus);
        // フォーカスを受け取った時（他の画面から戻ってきた時）
        if(hasFocus) {
            // The bars are hidden again because a swipe or a dialog may have brought them back.
            hideSystemBar();
            myMedia.onResume();
        }
        // フォーカスを失った時（他の画面に移動した時）
        if(!hasFocus) {
            // 中断中状態にする
            myMedia.onPause();
        }
    }
    /** ステータスバーとNavigation Barを非表示にする */
    private void hideSystemBar() {
        //API-LVが30以上の場合
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            //一時的にシステムバー表示しても、一定時間、スワイプ等で消える
            WindowInsetsController windowInsetsController = getWindow().getDecorView().getWindowInsetsController();
            // Hides both the status and navigation bars in one call by combining their type masks.
            windowInsetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
            windowInsetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        } else {
            //一時的にシステムバーが表示されたとしても、すぐに消える
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }

}
