/*
 * Runs a drag-and-drop shape puzzle. Nine image pieces follow the finger through raw touch deltas,
 * and on each release a reference point of the piece is tested against one cell of a 6 by 6 grid
 * laid over the diamond silhouette, which sets or clears that piece's flag. Every release also
 * posts progressCount 500 ms later, spending one of 18 moves and showing a game-over dialog when
 * the last one goes. A release that lands a piece on its cell posts katachipuzzleclearhantei 300
 * ms later; it checks all eight flags and awards one to three pine points, depending on how many
 * timer animation cycles have ended. Two screen-sized cloud images scroll left on a 50 ms Handler
 * loop that the first timer animation starts, and the loop stops when every flag is set or when
 * the activity is destroyed.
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
 * All game state lives in plain fields that only main-thread callbacks change: touch listeners,
 * Handler-posted runnables and animation listeners. That is why the fields carry no
 * synchronization or volatile markers.
 */
public class DiamondkatachipuzzleActivity extends AppCompatActivity {

    /**
     * Background music. onCreate loads it, onWindowFocusChanged calls its onResume and onPause,
     * and its onDestroy is called before every navigation out of this screen.
     */
    MyMedia2 myMedia = new MyMedia2();

    /**
     * This is the last raw touch point, and all nine piece listeners share it. Each ACTION_DOWN
     * resets it and each ACTION_MOVE advances it, so a move applies only the distance since the
     * previous event and not since the drag began.
     */
    private int screenX;//X座標を保存する変数
    private int screenY;//Y座標を保存する変数

    /**
     * Current cloud x positions in pixels. They are kept as floats and changed here rather than
     * read back from the views, so the 3 px step per tick builds up between setX calls.
     */
    private float kumo1X;
    private float kumo2X;
    private ImageView kumo1;//移動させたい背景画像
    private ImageView kumo2;//移動させたい背景画像
    /**
     * Read from the cloud views each time the first timer animation starts. A cloud wraps once its
     * x is below minus this width, that is, once its right edge has passed the left edge of the
     * screen.
     */
    private int bgWidth;//背景画像の幅 変数に記憶
    private int bgWidth2;//背景画像の幅 変数に記憶
    /**
     * Created on the first start of the timer animation and never replaced. While it is still
     * null, no cloud tick has been posted, and onDestroy checks for that.
     */
    private Handler mHandler;//ハンドラー
    /**
     * The cloud-scrolling tick. It reposts itself every 50 ms on mHandler until all eight
     * placement flags are 1.
     */
    private Runnable mAction;//ランナブル
    /**
     * Short effects. A bird sound plays on every piece release and a clear sound plays once the
     * puzzle is solved.
     */
    private SoundPlayer soundPlayer;//音

    /**
     * Each piece's left and top in parent coordinates during a drag, one pair per piece.
     * ACTION_DOWN seeds them from getLeft and getTop, each ACTION_MOVE shifts them by the move
     * delta, and they are then passed to layout().
     */
    private int henkei1midoriLocalX;
    private int henkei1midoriLocalY;
    private int henkei2akaLocalX;
    private int henkei2akaLocalY;
    private int henkei3aoLocalX;
    private int henkei3aoLocalY;
    private int heikou1LocalX;
    private int heikou1LocalY;
    private int heikou2LocalX;
    private int heikou2LocalY;
    private int sankakudaiLocalX;
    private int sankakudaiLocalY;
    private int daikeiLocalX;
    private int daikeiLocalY;
    private int shikakuLocalX;
    private int shikakuLocalY;
    private int sankakusyouLocalX;
    private int sankakusyouLocalY;

    /**
     * The nine draggable pieces. heikou2 is the only one with no target test and no placement
     * flag; the others each have one grid cell they must land in.
     */
    private ImageView henkei1midori;
    private ImageView henkei2aka;
    private ImageView henkei3ao;
    private ImageView heikou1;
    private ImageView heikou2;
    private ImageView sankakudai;
    private ImageView daikei;
    private ImageView shikaku;
    private ImageView sankakusyou;
    /**
     * The diamond silhouette the pieces are placed on. Every hit test reads its current position
     * and splits its width and height by 6 to get the grid cell size.
     */
    private ImageView shadowView;

    /**
     * Per-piece placement flags. A flag is 1 when that piece's latest release landed in its target
     * cell and 0 otherwise, so moving a placed piece away sets it back to 0. The cloud loop and
     * katachipuzzleclearhantei both wait for all eight to be 1.
     */
    private int henkei1midoriclear = 0;
    private int henkei2akaclear = 0;
    private int henkei3aoclear = 0;
    private int heikou1clear = 0;
    private int sankakudaiclear = 0;
    private int daikeiclear = 0;
    private int shikakuclear = 0;
    private int sankakusyouclear = 0;

    /**
     * Move counter. Its progress starts at 18 and drops by one for each release of any piece,
     * heikou2 included.
     */
    private ProgressBar progressBar;
    /**
     * Set to 1 once the puzzle is solved and never reset. While it is 1, progressCount spends no
     * moves, so the game-over dialog cannot follow a win.
     */
    private int clearflag = 0;

    /**
     * Countdown digit labels, one per remaining-move value. For each move, progressCount hides the
     * label matching the current count and shows the one below it.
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
     * Chip value loaded from the chip_date preferences in onCreate; it is 0 when nothing was saved
     * under chipdate.
     */
    private int chipok;

    //達成度の松のポイント
    private int pinecount = 0;

    /**
     * Opens the give-up dialog, which is built once in onCreate.
     */
    private ImageButton menubtn;

    /**
     * Sets up the screen in a fixed order. It looks up views, starts the timer animation, builds
     * the give-up dialog, sizes the clouds, shadow and pieces from the display height, sets up the
     * cloud loop and attaches one touch listener per piece. No layout has happened yet while this
     * runs, so view widths are only read later, inside callbacks.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diamondkatachipuzzle);

        // Enter full-screen mode right away. onWindowFocusChanged repeats this every time the
        // window regains focus.
        hideSystemBar();

        //画像の取得
        shadowView = findViewById(R.id.daiyamondshadow);
        henkei1midori = findViewById(R.id.daiyamondmidori);
        henkei2aka = findViewById(R.id.daiyamondaka);
        henkei3ao = findViewById(R.id.daiyamondao);
        daikei = findViewById(R.id.daiyamonddaikei);
        sankakudai = findViewById(R.id.daiyamondsankakudai);
        heikou1 = findViewById(R.id.daiyamondheikou1);
        heikou2 = findViewById(R.id.daiyamondamari);
        shikaku = findViewById(R.id.daiyamondshikaku);
        sankakusyou = findViewById(R.id.daiyamondchibisankkau);
        kumo1 = findViewById(R.id.movekumo1);
        kumo2 = findViewById(R.id.movekumo2);

        //カウントマークの設定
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

        //プログレスバーの設定
        progressBar = findViewById(R.id.diamondkatachi_progressBar1);
        // Progress holds the moves left: 18 at the start, then one fewer on each progressCount
        // call until it reaches 0.
        progressBar.setProgress(18);
        progressBar.setMax(18);

        //音
        myMedia.onCreate(this,R.raw.mountain);
        soundPlayer = new SoundPlayer(this);

        //chipの増減
        SharedPreferences preferences = getSharedPreferences("chip_date",MODE_PRIVATE);
        chipok = preferences.getInt("chipdate",0);

        //時間のアニメーション
        ImageView jikan1 = findViewById(R.id.diamondkatachijikan1);//ImageView
        // animation1 on jikan1 and animation2 on jikan2 chain into each other. When animation1
        // ends, animation2 starts; when animation2 ends, animation1 restarts. The two views
        // therefore alternate without end, and pinecount goes up at each end. Both are separate
        // instances of the same anim resource, so each one's listener is its own.
        final Animation animation1 = AnimationUtils.loadAnimation(this,R.anim.machigaisagshijikan2);
        jikan1.startAnimation(animation1);
        final ImageView jikan2 = findViewById(R.id.diamondkatachijikan2);//ImageView
        final Animation animation2 = AnimationUtils.loadAnimation(this,R.anim.machigaisagshijikan2);

        //ギブアップ確認ダイアログ（ホームボタンの時は戻る
        int dialogWidthGiveUpChecker = (int) (getResources().getDisplayMetrics().widthPixels * 0.95);
        final AppCompatDialog dialogGiveUpChecker = new AppCompatDialog(DiamondkatachipuzzleActivity.this);
        dialogGiveUpChecker.setContentView(R.layout.giveupkakunin);
        // The width is changed on the window's attribute object, and setAttributes then hands it
        // back so the window picks up the new width.
        WindowManager.LayoutParams layoutParamsGiveUpChecker = dialogGiveUpChecker.getWindow().getAttributes();
        layoutParamsGiveUpChecker.width = dialogWidthGiveUpChecker;
        dialogGiveUpChecker.getWindow().setAttributes(layoutParamsGiveUpChecker);

        menubtn = findViewById(R.id.diamondkatachi_menu);
        // Each press shows the same dialog instance again; no game state changes until one of its
        // buttons is used.
        menubtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //ダイアログの表示
                dialogGiveUpChecker.show();

                // On Android 11 (R) and above, the activity window's insets controller hides the
                // bars. On older versions, the legacy flags are set on the dialog's own decor
                // view.
                final View viewdiamondkatachigiveup = dialogGiveUpChecker.getWindow().getDecorView();
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    //最新のAndroidで処理
                    final WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                    //アプリ全画面表示
                    controller.hide(WindowInsets.Type.statusBars()|WindowInsets.Type.navigationBars());
                    controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                } else {
                    //古いAndroidで処理
                    //アプリ全画面表示
                    viewdiamondkatachigiveup.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE);
                }
                // Taps outside the dialog are ignored, so a stray touch on the board cannot close
                // it.
                dialogGiveUpChecker.setCanceledOnTouchOutside(false);
            }
        });
        //ダイアログ内のホームボタンをクリックしたとき
        ImageButton giveupdialoghomebutton = dialogGiveUpChecker.findViewById(R.id.give_home);
        giveupdialoghomebutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops the music, opens DiamondsyoukaiActivity and finishes this puzzle, dropping
                // its progress. The pine score is not changed on this path.
                myMedia.onDestroy();
                Intent intent = new Intent(DiamondkatachipuzzleActivity.this,DiamondsyoukaiActivity.class);
                startActivity(intent);
                finish();
            }
        });
        //ダイアログ内のリトライボタンをクリックしたとき
        ImageButton giveupdialogskipbutton = dialogGiveUpChecker.findViewById(R.id.give_retry);
        giveupdialogskipbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogGiveUpChecker.dismiss();
            }
        });

        // Full display size in pixels. Width and height size the clouds; the height alone sizes
        // the shadow and the pieces, so both scale with the short side in landscape.
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        //端末サイズを取得
        double kumosizex = metrics.widthPixels;
        double kumosizey = metrics.heightPixels;

        // Same screen width again, as a float, used as the starting and wrap-around x of the
        // clouds.
        float screenWidth = getResources().getDisplayMetrics().widthPixels;

        // Each cloud is given the full screen size, so the width later read into bgWidth and
        // bgWidth2 is that of a whole screen.
        kumo1.setLayoutParams(new FrameLayout.LayoutParams((int)kumosizex,(int)kumosizey));
        kumo2.setLayoutParams(new FrameLayout.LayoutParams((int)kumosizex,(int)kumosizey));

        //画面サイズと同じ処理
        kumo1.setX(screenWidth);//X座標の設定
        kumo1.setY(0);//Y座標の設定
        //背景画像の設置位置
        kumo2.setX(screenWidth * 2);//X座標の設定
        kumo2.setY(0);//Y座標の設定

        //影のサイズ
        shadowView.setLayoutParams(new FrameLayout.LayoutParams((int)(kumosizey*4/5), (int)(kumosizey*4/5), Gravity.CENTER_VERTICAL));

        //ピースのマージン
        henkei1midori.setLayoutParams(new FrameLayout.LayoutParams((int)(kumosizey*4/5*1/3), (int)(kumosizey*4/5*1/3), Gravity.END));
        // The new FrameLayout params are cast to MarginLayoutParams to add fixed margins. With
        // Gravity.END, the piece's right edge sits 500 px in from the parent's right edge and its
        // top 500 px below the parent's top. These are raw pixels that do not scale with density.
        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) henkei1midori.getLayoutParams();
        mlp.setMargins(0, 500, 500, 0);
        // Assigning the params again asks for a new layout pass so the margins just set take
        // effect.
        henkei1midori.setLayoutParams(mlp);

        henkei2aka.setLayoutParams(new FrameLayout.LayoutParams((int)(kumosizey*4/5*1/3), (int)(kumosizey*4/5*1/3), Gravity.END));
        ViewGroup.MarginLayoutParams mlp2 = (ViewGroup.MarginLayoutParams) henkei2aka.getLayoutParams();
        mlp2.setMargins(0, 500, 500, 0);
        henkei2aka.setLayoutParams(mlp2);

        henkei3ao.setLayoutParams(new FrameLayout.LayoutParams((int)(kumosizey*4/5*1/3), (int)(kumosizey*4/5*1/3), Gravity.END));
        ViewGroup.MarginLayoutParams mlp3 = (ViewGroup.MarginLayoutParams) henkei3ao.getLayoutParams();
        mlp3.setMargins(0, 500, 500, 0);
        henkei3ao.setLayoutParams(mlp3);

        heikou1.setLayoutParams(new FrameLayout.LayoutParams((int)(kumosizey*4/5*1/3), (int)(kumosizey*4/5*1/6), Gravity.END));
        ViewGroup.MarginLayoutParams mlp4 = (ViewGroup.MarginLayoutParams) heikou1.getLayoutParams();
        // The smaller pieces begin further left, 1050 px from the right edge, at top margins of
        // 300 or 800 px. Several of them share exact start positions and begin stacked on top of
        // each other.
        mlp4.setMargins(0, 800, 1050, 0);
        heikou1.setLayoutParams(mlp4);

        heikou2.setLayoutParams(new FrameLayout.LayoutParams((int)(kumosizey*4/5*1/3), (int)(kumosizey*4/5*1/6), Gravity.END));
        ViewGroup.MarginLayoutParams mlp5 = (ViewGroup.MarginLayoutParams) heikou2.getLayoutParams();
        mlp5.setMargins(0, 300, 1050, 0);
        heikou2.setLayoutParams(mlp5);

        sankakudai.setLayoutParams(new FrameLayout.LayoutParams((int)(kumosizey*4/5*1/3), (int)(kumosizey*4/5*1/6), Gravity.END));
        ViewGroup.MarginLayoutParams mlp6 = (ViewGroup.MarginLayoutParams) sankakudai.getLayoutParams();
        mlp6.setMargins(0, 300, 1050, 0);
        sankakudai.setLayoutParams(mlp6);

        daikei.setLayoutParams(new FrameLayout.LayoutParams((int)(kumosizey*4/5*1/3), (int)(kumosizey*4/5*1/6), Gravity.END));
        ViewGroup.MarginLayoutParams mlp7 = (ViewGroup.MarginLayoutParams) daikei.getLayoutParams();
        mlp7.setMargins(0, 300, 1050, 0);
        daikei.setLayoutParams(mlp7);

        shikaku.setLayoutParams(new FrameLayout.LayoutParams((int)(kumosizey*4/5*1/6), (int)(kumosizey*4/5*1/6), Gravity.END));
        ViewGroup.MarginLayoutParams mlp8 = (ViewGroup.MarginLayoutParams) shikaku.getLayoutParams();
        mlp8.setMargins(0, 800, 1050, 0);
        shikaku.setLayoutParams(mlp8);

        sankakusyou.setLayoutParams(new FrameLayout.LayoutParams((int)(kumosizey*4/5*1/6), (int)(kumosizey*4/5*1/6), Gravity.END));
        ViewGroup.MarginLayoutParams mlp9 = (ViewGroup.MarginLayoutParams) sankakusyou.getLayoutParams();
        mlp9.setMargins(0, 800, 1050, 0);
        sankakusyou.setLayoutParams(mlp9);

        // The listener is attached after animation1 was started above. Its callbacks run only once
        // the animation actually begins on screen, after onCreate has also assigned mAction.
        animation1.setAnimationListener(new Animation.AnimationListener() { //アニメーションを監視させるリスナー
            @Override
            public void onAnimationStart(Animation animation) {
                //初期の設定x
                bgWidth = kumo1.getWidth();
                bgWidth2 = kumo2.getWidth();
                // The null check keeps a single cloud chain running. Later cycle starts find the
                // Handler already made and post nothing, so restarting animation1 never speeds the
                // clouds up.
                if (mHandler == null) {
                    mHandler = new Handler();
                    mHandler.postDelayed(mAction,50);
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Each end of either timer animation adds one. In katachipuzzleclearhantei, 0 or 1
                // gives three pines, 2 gives two, and 3 or more gives one.
                pinecount ++;
                // A fresh listener replaces the previous one on animation2 every cycle, so only
                // one is ever attached.
                animation2.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        pinecount++;
                        // Restarting animation1 fires its start callback again. That only reads
                        // the cloud widths again; no second loop is posted.
                        jikan1.startAnimation(animation1);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                jikan2.startAnimation(animation2);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        // Reads back the positions set above, so kumo1X starts at one screen width and kumo2X at
        // two.
        kumo1X = kumo1.getX();
        kumo2X = kumo2.getX();

        //雲の動き
        mAction = new Runnable() {
            @Override
            public void run() {
                //背景画像の位置を変更する
                //kumo1(背景の雲画像)を移動させる処理
                kumo1X -= 3;
                //雲を左側に動かすための処理
                if (kumo1X < -bgWidth) {
                    kumo1X = screenWidth;
                }
                kumo1.setX(kumo1X);

                //kumo2(背景の雲画像)を移動させる処理
                kumo2X -= 3;
                //雲を左側に動かすための処理
                if (kumo2X < -bgWidth2) {
                    // kumo2 wraps to one screen width, not two. After its first pass it covers the
                    // same range as kumo1 and keeps only the offset from their different start
                    // points.
                    kumo2X = screenWidth;
                }
                kumo2.setX(kumo2X);
                //繰り返し
                mHandler.postDelayed(this,50);

                if(henkei1midoriclear == 1 && henkei2akaclear == 1 && henkei3aoclear == 1 && heikou1clear == 1 && sankakudaiclear == 1 && daikeiclear == 1 && shikakuclear == 1 && sankakusyouclear == 1){
                    mHandler.removeCallbacks(this);
                }
            }
        };

        //使わないピース説明カバー
        Snackbar.make(findViewById(R.id.diamondlayout),"There is one block that will not be used.（１つ余るよ！）",Snackbar.LENGTH_LONG).show();

        //緑
        henkei1midori.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Raw screen coordinates are used because the view moves during the drag, and
                // coordinates relative to the view would move with it.
                int x = (int) event.getRawX();
                int y = (int) event.getRawY();

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        //タッチした時の座標を取得する
                        henkei1midoriLocalX = henkei1midori.getLeft();
                        henkei1midoriLocalY = henkei1midori.getTop();

                        screenX = x;
                        screenY = y;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        //今回タッチした座標を取得し前回の座標からどれだけ動いたか計算する
                        int moveX = screenX - x;
                        int moveY = screenY - y;

                        //ImageViewを移動後の座標に設定
                        henkei1midoriLocalX -= moveX;
                        henkei1midoriLocalY -= moveY;
                        // layout() places the view straight into the new box at its own size. The
                        // layout params and their margins are left as they were.
                        henkei1midori.layout(henkei1midoriLocalX,henkei1midoriLocalY,henkei1midoriLocalX + henkei1midori.getWidth(),henkei1midoriLocalY + henkei1midori.getHeight());

                        //今の座標を保存しておく
                        screenX = x;
                        screenY = y;

                        break;
                    case MotionEvent.ACTION_UP:
                        // Every release plays the sound and, further down, spends a move, even a
                        // plain tap that did not move the piece.
                        soundPlayer.playBirdSound();

                        // Shadow geometry is read when the piece is released, so the grid follows
                        // wherever the shadow is laid out. One cell is a sixth of each side, for
                        // example 144 px for an 864 px shadow.
                        int putshadowleft = shadowView.getLeft();//影のleft
                        int putshadowtop = shadowView.getTop();//影のtop
                        int shadowonehalfwidth = shadowView.getWidth()/6;//影のx幅
                        int shadowonehalfheight = shadowView.getHeight()/6;//影のy幅

                        //押すピースのleft
                        int pushhenkeimidoristandardleft = henkei1midori.getLeft();
                        int pushhenkeimidoristandardwidth = henkei1midori.getWidth()/4;
                        int pushhenkeimidoristandardtop = henkei1midori.getTop();
                        int pushhenkeimidoristandardheight = henkei1midori.getHeight()/4;

                        int pushpinchx = pushhenkeimidoristandardleft + pushhenkeimidoristandardwidth;//基準になるピースのちっぷのx軸
                        int pushpinchy = pushhenkeimidoristandardtop + pushhenkeimidoristandardheight;//基準になるピースのちっぷのy軸

                        // The target is grid column 3 (from 3 to 4 sixths across) and row 1 (from
                        // 1 to 2 sixths down), with bounds excluded. With the shadow at left 100,
                        // top 108 and 144 px cells, x must lie in (532, 676) and y in (252, 396).
                        if(pushpinchx > putshadowleft+shadowonehalfwidth*3 && pushpinchx < putshadowleft+shadowonehalfwidth*4 && pushpinchy > putshadowtop+shadowonehalfheight && pushpinchy < putshadowtop+shadowonehalfheight*2){
                            // The light grey lighting filter tints the piece grey as a sign that
                            // it is placed; clearColorFilter in the other branch removes the tint.
                            henkei1midori.setColorFilter(new LightingColorFilter(Color.LTGRAY,0));
                            henkei1midoriclear = 1;
                            // 最終形にしたかの判定
                            Handler hanntei1 = new Handler();
                            hanntei1.postDelayed(new Runnable() {
                                public void run() {
                                    katachipuzzleclearhantei();
                                }
                            }, 300);

                        }else{
                            // A miss resets the flag, so dragging a placed piece out of its cell
                            // undoes that part of the solve.
                            henkei1midori.clearColorFilter();
                            henkei1midoriclear = 0;
                        }

                        //進捗バー
                        Handler h = new Handler();
                        h.postDelayed(new Runnable() {
                            public void run() {
                                // 実行する処理
                                progressCount();
                            }
                        }, 500);

                        break;

                }

                //タッチイベントを返して終了
                return true;
            }
        });

        //赤
        henkei2aka.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The red piece's drag uses the same shared screenX and screenY fields as every
                // other piece; only one drag is tracked at a time.
                int x = (int) event.getRawX();
                int y = (int) event.getRawY();

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        //タッチした時の座標を取得する
                        henkei2akaLocalX = henkei2aka.getLeft();
                        henkei2akaLocalY = henkei2aka.getTop();

                        screenX = x;
                        screenY = y;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        //今回タッチした座標を取得し前回の座標からどれだけ動いたか計算する
                        int moveX = screenX - x;
                        int moveY = screenY - y;

                        //ImageViewを移動後の座標に設定
                        henkei2akaLocalX -= moveX;
                        henkei2akaLocalY -= moveY;
                        henkei2aka.layout(henkei2akaLocalX,henkei2akaLocalY,henkei2akaLocalX + henkei2aka.getWidth(),henkei2akaLocalY + henkei2aka.getHeight());

                        //今の座標を保存しておく
                        screenX = x;
                        screenY = y;

                        break;
                    case MotionEvent.ACTION_UP:
                        soundPlayer.playBirdSound();
                        // Releasing the red piece makes the green piece visible; the call changes
                        // nothing if it already is.
                        henkei1midori.setVisibility(View.VISIBLE);

                        int putshadowleft = shadowView.getLeft();//影のleft
                        int putshadowtop = shadowView.getTop();//影のtop
                        int shadowonehalfwidth = shadowView.getWidth()/6;//影のx幅
                        int shadowonehalfheight = shadowView.getHeight()/6;//影のy幅

                        // The reference point is taken from the bottom edge: a quarter of the
                        // width in from the left and a quarter of the height up from the bottom.
                        int pushhenkeiakastandardleft = henkei2aka.getLeft();
                        int pushhenkeiakastandardwidth = henkei2aka.getWidth()/4;
                        int pushhenkeiakastandardbottom = henkei2aka.getBottom();
                        int pushhenkeiakastandardheight = henkei2aka.getHeight()/4;

                        int pushpinchx = pushhenkeiakastandardleft + pushhenkeiakastandardwidth;//基準になるピースのちっぷのx軸
                        int pushpinchy = pushhenkeiakastandardbottom - pushhenkeiakastandardheight;//基準になるピースのちっぷのy軸

                        // The target is column 1, row 2. With 144 px cells and the shadow at (100,
                        // 108), x must lie in (244, 388) and y in (396, 540).
                        if(pushpinchx > putshadowleft+shadowonehalfwidth && pushpinchx < putshadowleft+shadowonehalfwidth*2 && pushpinchy > putshadowtop+shadowonehalfheight*2 && pushpinchy < putshadowtop+shadowonehalfheight*3){
                            henkei2aka.setColorFilter(new LightingColorFilter(Color.LTGRAY,0));
                            henkei2akaclear = 1;
                            // 最終形にしたかの判定
                            Handler hanntei2 = new Handler();
                            hanntei2.postDelayed(new Runnable() {
                                public void run() {
                                    katachipuzzleclearhantei();
                                }
                            }, 300);
                        }else{
                            henkei2aka.clearColorFilter();
                            henkei2akaclear = 0;
                        }

                        //進捗バー
                        Handler h = new Handler();
                        h.postDelayed(new Runnable() {
                            public void run() {
                                // 実行する処理
                                progressCount();
                            }
                        }, 500);

                        break;

                }

                //タッチイベントを返して終了
                return true;
            }
        });

        //青
        henkei3ao.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int x = (int) event.getRawX();
                int y = (int) event.getRawY();

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        //タッチした時の座標を取得する
                        henkei3aoLocalX = henkei3ao.getLeft();
                        henkei3aoLocalY = henkei3ao.getTop();

                        screenX = x;
                        screenY = y;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        //今回タッチした座標を取得し前回の座標からどれだけ動いたか計算する
                        int moveX = screenX - x;
                        int moveY = screenY - y;

                        //ImageViewを移動後の座標に設定
                        henkei3aoLocalX -= moveX;
                        henkei3aoLocalY -= moveY;
                        henkei3ao.layout(henkei3aoLocalX,henkei3aoLocalY,henkei3aoLocalX + henkei3ao.getWidth(),henkei3aoLocalY + henkei3ao.getHeight());

                        //今の座標を保存しておく
                        screenX = x;
                        screenY = y;

                        break;
                    case MotionEvent.ACTION_UP:
                        soundPlayer.playBirdSound();
                        // Releasing the blue piece makes the red piece visible.
                        henkei2aka.setVisibility(View.VISIBLE);

                        int putshadowleft = shadowView.getLeft();//影のleft
                        int putshadowtop = shadowView.getTop();//影のtop
                        int shadowonehalfwidth = shadowView.getWidth()/6;//影のx幅
                        int shadowonehalfheight = shadowView.getHeight()/6;//影のy幅

                        // The reference point is a quarter of the width in from the right edge and
                        // a quarter of the height down from the top.
                        int pushhenkeiaoastandardright = henkei3ao.getRight();
                        int pushhenkeiaoastandardwidth = henkei3ao.getWidth()/4;
                        int pushhenkeiaoastandardtop = henkei3ao.getTop();
                        int pushhenkeiaoastandardheight = henkei3ao.getHeight()/4;

                        int pushpinchx = pushhenkeiaoastandardright - pushhenkeiaoastandardwidth;//基準になるピースのちっぷのx軸
                        int pushpinchy = pushhenkeiaoastandardtop + pushhenkeiaoastandardheight;//基準になるピースのちっぷのy軸

                        // The target is column 4, row 2. With 144 px cells and left 100, x must
                        // lie in (676, 820).
                        if(pushpinchx > putshadowleft+shadowonehalfwidth*4 && pushpinchx < putshadowleft+shadowonehalfwidth*5 && pushpinchy > putshadowtop+shadowonehalfheight*2 && pushpinchy < putshadowtop+shadowonehalfheight*3){
                            henkei3ao.setColorFilter(new LightingColorFilter(Color.LTGRAY,0));
                            henkei3aoclear = 1;
                            Handler hanntei3 = new Handler();
                            hanntei3.postDelayed(new Runnable() {
                                public void run() {
                                    katachipuzzleclearhantei();
                                }
                            }, 300);
                        }else{
                            henkei3ao.clearColorFilter();
                            henkei3aoclear = 0;
                        }

                        //進捗バー
                        Handler h = new Handler();
                        h.postDelayed(new Runnable() {
                            public void run() {
                                // 実行する処理
                                progressCount();
                            }
                        }, 500);
                        break;

                }

                //タッチイベントを返して終了
                return true;
            }
        });

        //平行四辺形１
        heikou1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int x = (int) event.getRawX();
                int y = (int) event.getRawY();

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        //タッチした時の座標を取得する
                        heikou1LocalX = heikou1.getLeft();
                        heikou1LocalY = heikou1.getTop();

                        screenX = x;
                        screenY = y;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        //今回タッチした座標を取得し前回の座標からどれだけ動いたか計算する
                        int moveX = screenX - x;
                        int moveY = screenY - y;

                        //ImageViewを移動後の座標に設定
                        heikou1LocalX -= moveX;
                        heikou1LocalY -= moveY;
                        heikou1.layout(heikou1LocalX,heikou1LocalY,heikou1LocalX + heikou1.getWidth(),heikou1LocalY + heikou1.getHeight());

                        //今の座標を保存しておく
                        screenX = x;
                        screenY = y;

                        break;
                    case MotionEvent.ACTION_UP:
                        soundPlayer.playBirdSound();

                        int putshadowleft = shadowView.getLeft();//影のleft
                        int putshadowtop = shadowView.getTop();//影のtop
                        int shadowonehalfwidth = shadowView.getWidth()/6;//影のx幅
                        int shadowonehalfheight = shadowView.getHeight()/6;//影のy幅

                        // For this piece and the rest below, the reference point is the center of
                        // the view's box.
                        int pushheikou1standardleft = heikou1.getLeft();
                        int pushheikou1standardwidth = heikou1.getWidth()/2;
                        int pushheikou1standardtop = heikou1.getTop();
                        int pushheikou1standardheight = heikou1.getHeight()/2;

                        int pushpinchx = pushheikou1standardleft + pushheikou1standardwidth;//基準になるピースのちっぷのx軸
                        int pushpinchy = pushheikou1standardtop + pushheikou1standardheight;//基準になるピースのちっぷのy軸

                        // The column range is shifted by half a cell to 1.5 to 2.5 sixths, and the
                        // row is 3. The half cell uses integer division: with 133 px cells it is
                        // 66, so with the shadow at left 0 the x range is (199, 332).
                        if(pushpinchx > putshadowleft+shadowonehalfwidth+(shadowonehalfwidth/2) && pushpinchx < putshadowleft+shadowonehalfwidth*2+(shadowonehalfwidth/2) && pushpinchy > putshadowtop+shadowonehalfheight*3 && pushpinchy < putshadowtop+shadowonehalfheight*4){
                            heikou1.setColorFilter(new LightingColorFilter(Color.LTGRAY,0));
                            heikou1clear = 1;
                            Handler hanntei4 = new Handler();
                            hanntei4.postDelayed(new Runnable() {
                                public void run() {
                                    katachipuzzleclearhantei();
                                }
                            }, 300);
                        }else{
                            heikou1.clearColorFilter();
                            heikou1clear = 0;
                        }

                        //進捗バー
                        Handler h = new Handler();
                        h.postDelayed(new Runnable() {
                            public void run() {
                                // 実行する処理
                                progressCount();
                            }
                        }, 500);
                        break;

                }

                //タッチイベントを返して終了
                return true;
            }
        });

        //平行四辺形２
        heikou2.setOnTouchListener(new View.OnTouchListener() {
            // The second parallelogram drags like the others, but its release has no target test
            // and no flag. It only makes daikei visible, plays the sound and spends a move.
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int x = (int) event.getRawX();
                int y = (int) event.getRawY();

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        //タッチした時の座標を取得する
                        heikou2LocalX = heikou2.getLeft();
                        heikou2LocalY = heikou2.getTop();

                        screenX = x;
                        screenY = y;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        //今回タッチした座標を取得し前回の座標からどれだけ動いたか計算する
                        int moveX = screenX - x;
                        int moveY = screenY - y;

                        //ImageViewを移動後の座標に設定
                        heikou2LocalX -= moveX;
                        heikou2LocalY -= moveY;
                        heikou2.layout(heikou2LocalX,heikou2LocalY,heikou2LocalX + heikou2.getWidth(),heikou2LocalY + heikou2.getHeight());

                        //今の座標を保存しておく
                        screenX = x;
                        screenY = y;

                        break;
                    case MotionEvent.ACTION_UP:
                        soundPlayer.playBirdSound();
                        daikei.setVisibility(View.VISIBLE);
                        Handler h = new Handler();
                        h.postDelayed(new Runnable() {
                            public void run() {
                                // 実行する処理
                                progressCount();
                            }
                        }, 500);
                        break;

                }

                //タッチイベントを返して終了
                return true;
            }
        });

        //大きい三角
        sankakudai.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int x = (int) event.getRawX();
                int y = (int) event.getRawY();

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        //タッチした時の座標を取得する
                        sankakudaiLocalX = sankakudai.getLeft();
                        sankakudaiLocalY = sankakudai.getTop();

                        screenX = x;
                        screenY = y;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        //今回タッチした座標を取得し前回の座標からどれだけ動いたか計算する
                        int moveX = screenX - x;
                        int moveY = screenY - y;

                        //ImageViewを移動後の座標に設定
                        sankakudaiLocalX -= moveX;
                        sankakudaiLocalY -= moveY;
                        sankakudai.layout(sankakudaiLocalX,sankakudaiLocalY,sankakudaiLocalX + sankakudai.getWidth(),sankakudaiLocalY + sankakudai.getHeight());

                        //今の座標を保存しておく
                        screenX = x;
                        screenY = y;

                        break;
                    case MotionEvent.ACTION_UP:
                        soundPlayer.playBirdSound();
                        // Releasing the large triangle makes heikou2 visible.
                        heikou2.setVisibility(View.VISIBLE);

                        int putshadowleft = shadowView.getLeft();//影のleft
                        int putshadowtop = shadowView.getTop();//影のtop
                        int shadowonehalfwidth = shadowView.getWidth()/6;//影のx幅
                        int shadowonehalfheight = shadowView.getHeight()/6;//影のy幅

                        int pushsankakudaistandardleft = sankakudai.getLeft();
                        int pushsankakudaistandardwidth = sankakudai.getWidth()/2;
                        int pushsankakudaistandardtop = sankakudai.getTop();
                        int pushsankakudaistandardheight = sankakudai.getHeight()/2;

                        int pushpinchx = pushsankakudaistandardleft + pushsankakudaistandardwidth;//基準になるピースのちっぷのx軸
                        int pushpinchy = pushsankakudaistandardtop + pushsankakudaistandardheight;//基準になるピースのちっぷのy軸

                        // The column range is 2.5 to 3.5 sixths and the row is 4, one row below
                        // daikei's target in the same column.
                        if(pushpinchx > putshadowleft+shadowonehalfwidth*2+(shadowonehalfwidth/2) && pushpinchx < putshadowleft+shadowonehalfwidth*3+(shadowonehalfwidth/2) && pushpinchy > putshadowtop+shadowonehalfheight*4 && pushpinchy < putshadowtop+shadowonehalfheight*5){
                            sankakudai.setColorFilter(new LightingColorFilter(Color.LTGRAY,0));
                            sankakudaiclear = 1;
                            Handler hanntei6 = new Handler();
                            hanntei6.postDelayed(new Runnable() {
                                public void run() {
                                    katachipuzzleclearhantei();
                                }
                            }, 300);
                        }else{
                            sankakudai.clearColorFilter();
                            sankakudaiclear = 0;
                        }

                        //進捗バー
                        Handler h = new Handler();
                        h.postDelayed(new Runnable() {
                            public void run() {
                                // 実行する処理
                                progressCount();
                            }
                        }, 500);
                        break;

                }

                //タッチイベントを返して終了
                return true;
            }
        });

        //台形
        daikei.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int x = (int) event.getRawX();
                int y = (int) event.getRawY();

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        //タッチした時の座標を取得する
                        daikeiLocalX = daikei.getLeft();
                        daikeiLocalY = daikei.getTop();

                        screenX = x;
                        screenY = y;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        //今回タッチした座標を取得し前回の座標からどれだけ動いたか計算する
                        int moveX = screenX - x;
                        int moveY = screenY - y;

                        //ImageViewを移動後の座標に設定
                        daikeiLocalX -= moveX;
                        daikeiLocalY -= moveY;
                        daikei.layout(daikeiLocalX,daikeiLocalY,daikeiLocalX + daikei.getWidth(),daikeiLocalY + daikei.getHeight());

                        //今の座標を保存しておく
                        screenX = x;
                        screenY = y;

                        break;
                    case MotionEvent.ACTION_UP:
                        soundPlayer.playBirdSound();

                        int putshadowleft = shadowView.getLeft();//影のleft
                        int putshadowtop = shadowView.getTop();//影のtop
                        int shadowonehalfwidth = shadowView.getWidth()/6;//影のx幅
                        int shadowonehalfheight = shadowView.getHeight()/6;//影のy幅

                        int pushdaikeistandardleft = daikei.getLeft();
                        int pushdaikeistandardwidth = daikei.getWidth()/2;
                        int pushdaikeistandardtop = daikei.getTop();
                        int pushdaikeistandardheight = daikei.getHeight()/2;

                        int pushpinchx = pushdaikeistandardleft + pushdaikeistandardwidth;//基準になるピースのちっぷのx軸
                        int pushpinchy = pushdaikeistandardtop + pushdaikeistandardheight;//基準になるピースのちっぷのy軸

                        // Same half-cell-shifted column as sankakudai, at row 3. With 144 px cells
                        // and the shadow at (100, 108), x must lie in (460, 604) and y in (540,
                        // 684).
                        if(pushpinchx > putshadowleft+shadowonehalfwidth*2+(shadowonehalfwidth/2) && pushpinchx < putshadowleft+shadowonehalfwidth*3+(shadowonehalfwidth/2) && pushpinchy > putshadowtop+shadowonehalfheight*3 && pushpinchy < putshadowtop+shadowonehalfheight*4){
                            daikei.setColorFilter(new LightingColorFilter(Color.LTGRAY,0));
                            daikeiclear = 1;
                            Handler hanntei7 = new Handler();
                            hanntei7.postDelayed(new Runnable() {
                                public void run() {
                                    katachipuzzleclearhantei();
                                }
                            }, 300);
                        }else{
                            daikei.clearColorFilter();
                            daikeiclear = 0;
                        }

                        //進捗バー
                        Handler h = new Handler();
                        h.postDelayed(new Runnable() {
                            public void run() {
                                // 実行する処理
                                progressCount();
                            }
                        }, 500);
                        break;

                }

                //タッチイベントを返して終了
                return true;
            }
        });

        //四角
        shikaku.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int x = (int) event.getRawX();
                int y = (int) event.getRawY();

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        //タッチした時の座標を取得する
                        shikakuLocalX = shikaku.getLeft();
                        shikakuLocalY = shikaku.getTop();

                        screenX = x;
                        screenY = y;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        //今回タッチした座標を取得し前回の座標からどれだけ動いたか計算する
                        int moveX = screenX - x;
                        int moveY = screenY - y;

                        //ImageViewを移動後の座標に設定
                        shikakuLocalX -= moveX;
                        shikakuLocalY -= moveY;
                        shikaku.layout(shikakuLocalX,shikakuLocalY,shikakuLocalX + shikaku.getWidth(),shikakuLocalY + shikaku.getHeight());

                        //今の座標を保存しておく
                        screenX = x;
                        screenY = y;

                        break;
                    case MotionEvent.ACTION_UP:
                        soundPlayer.playBirdSound();
                        // Releasing the square makes heikou1 visible.
                        heikou1.setVisibility(View.VISIBLE);

                        int putshadowleft = shadowView.getLeft();//影のleft
                        int putshadowtop = shadowView.getTop();//影のtop
                        int shadowonehalfwidth = shadowView.getWidth()/6;//影のx幅
                        int shadowonehalfheight = shadowView.getHeight()/6;//影のy幅

                        int pushshikakustandardleft = shikaku.getLeft();
                        int pushshikakustandardwidth = shikaku.getWidth()/2;
                        int pushshikakustandardtop = shikaku.getTop();
                        int pushshikakustandardheight = shikaku.getHeight()/2;

                        int pushpinchx = pushshikakustandardleft + pushshikakustandardwidth;//基準になるピースのちっぷのx軸
                        int pushpinchy = pushshikakustandardtop + pushshikakustandardheight;//基準になるピースのちっぷのy軸

                        // The target is column 2, row 2. sankakusyou's taller target range covers
                        // this same cell.
                        if(pushpinchx > putshadowleft+shadowonehalfwidth*2 && pushpinchx < putshadowleft+shadowonehalfwidth*3 && pushpinchy > putshadowtop+shadowonehalfheight*2 && pushpinchy < putshadowtop+shadowonehalfheight*3){
                            shikaku.setColorFilter(new LightingColorFilter(Color.LTGRAY,0));
                            shikakuclear = 1;
                            Handler hanntei8 = new Handler();
                            hanntei8.postDelayed(new Runnable() {
                                public void run() {
                                    katachipuzzleclearhantei();
                                }
                            }, 300);
                        }else{
                            shikaku.clearColorFilter();
                            shikakuclear = 0;
                        }

                        //進捗バー
                        Handler h = new Handler();
                        h.postDelayed(new Runnable() {
                            public void run() {
                                // 実行する処理
                                progressCount();
                            }
                        }, 500);

                        break;

                }

                //タッチイベントを返して終了
                return true;
            }
        });

        //小さい三角
        sankakusyou.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int x = (int) event.getRawX();
                int y = (int) event.getRawY();

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        //タッチした時の座標を取得する
                        sankakusyouLocalX = sankakusyou.getLeft();
                        sankakusyouLocalY = sankakusyou.getTop();

                        screenX = x;
                        screenY = y;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        //今回タッチした座標を取得し前回の座標からどれだけ動いたか計算する
                        int moveX = screenX - x;
                        int moveY = screenY - y;

                        //ImageViewを移動後の座標に設定
                        sankakusyouLocalX -= moveX;
                        sankakusyouLocalY -= moveY;
                        sankakusyou.layout(sankakusyouLocalX,sankakusyouLocalY,sankakusyouLocalX + sankakusyou.getWidth(),sankakusyouLocalY + sankakusyou.getHeight());

                        //今の座標を保存しておく
                        screenX = x;
                        screenY = y;

                        break;
                    case MotionEvent.ACTION_UP:
                        soundPlayer.playBirdSound();
                        // Releasing the small triangle makes the square visible.
                        shikaku.setVisibility(View.VISIBLE);

                        int putshadowleft = shadowView.getLeft();//影のleft
                        int putshadowtop = shadowView.getTop();//影のtop
                        int shadowonehalfwidth = shadowView.getWidth()/6;//影のx幅
                        int shadowonehalfheight = shadowView.getHeight()/6;//影のy幅

                        int pushsankakusyoustandardleft = sankakusyou.getLeft();
                        int pushsankakusyoustandardwidth = sankakusyou.getWidth()/2;
                        int pushsankakusyoustandardtop = sankakusyou.getTop();
                        int pushsankakusyoustandardheight = sankakusyou.getHeight()/2;

                        int pushpinchx = pushsankakusyoustandardleft + pushsankakusyoustandardwidth;//基準になるピースのちっぷのx軸
                        int pushpinchy = pushsankakusyoustandardtop + pushsankakusyoustandardheight;//基準になるピースのちっぷのy軸

                        // The column is tested first, then a row range two cells tall from 1 to 3
                        // sixths; failing either test resets the flag. With 144 px cells and top
                        // 108, y must lie in (252, 540).
                        if(pushpinchx > putshadowleft+shadowonehalfwidth*2 && pushpinchx < putshadowleft+shadowonehalfwidth*3){
                            if(pushpinchy > putshadowtop+shadowonehalfheight && pushpinchy < putshadowtop+shadowonehalfheight*3){
                                sankakusyou.setColorFilter(new LightingColorFilter(Color.LTGRAY,0));
                                sankakusyouclear = 1;
                                Handler hanntei9 = new Handler();
                                hanntei9.postDelayed(new Runnable() {
                                    public void run() {
                                        katachipuzzleclearhantei();
                                    }
                                }, 300);
                            }else{
                                sankakusyou.clearColorFilter();
                                sankakusyouclear = 0;
                            }
                        }else{
                            sankakusyou.clearColorFilter();
                            sankakusyouclear = 0;
                        }

                        //進捗バー
                        Handler h = new Handler();
                        h.postDelayed(new Runnable() {
                            public void run() {
                                // 実行する処理
                                progressCount();
                            }
                        }, 500);
                        break;

                }

                //タッチイベントを返して終了
                return true;
            }
        });
    }

    //プログレスバーの処理
    private void progressCount() {
        //進捗ゲームオーバー画面
        int dialogWidth = (int) (getResources().getDisplayMetrics().widthPixels * 0.95);
        final AppCompatDialog dialog = new AppCompatDialog(this);
        dialog.setContentView(R.layout.countgameover);

        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = dialogWidth;
        dialog.getWindow().setAttributes(layoutParams);

        //ダイアログ内のホームボタンをクリックしたとき
        ImageButton homeButton = dialog.findViewById(R.id.countover_home);
        // Home from the game-over dialog stops the music, opens DiamondsyoukaiActivity and
        // finishes this puzzle.
        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myMedia.onDestroy();
                Intent intent1 = new Intent(DiamondkatachipuzzleActivity.this,DiamondsyoukaiActivity.class);
                startActivity(intent1);
                finish();
            }
        });

        //ダイアログ内のリトライボタンをクリックしたとき
        ImageButton retryButton = dialog.findViewById(R.id.countover_retry);
        // Retry opens DiamondkatachisetumeiActivity instead of recreating this activity, and
        // finishes this one.
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myMedia.onDestroy();
                Intent intent2 = new Intent(DiamondkatachipuzzleActivity.this,DiamondkatachisetumeiActivity.class);
                startActivity(intent2);
                finish();
            }
        });

        // Example: count 18 becomes 17, label 18 is hidden and label 17 shown. Count 1 becomes 0,
        // hides the last label and shows the dialog. At count 0 the guard fails, so later releases
        // change nothing.
        int count = progressBar.getProgress();
        if(count >= 1 && clearflag == 0){
            progressBar.setProgress(count-1);
            if(count == 18) {
                countmoji18.setVisibility(View.INVISIBLE);
                countmoji17.setVisibility(View.VISIBLE);
            }else if(count == 17){
                countmoji17.setVisibility(View.INVISIBLE);
                countmoji16.setVisibility(View.VISIBLE);
            }else if(count == 16){
                countmoji16.setVisibility(View.INVISIBLE);
                countmoji15.setVisibility(View.VISIBLE);
            }else if(count == 15){
                countmoji15.setVisibility(View.INVISIBLE);
                countmoji14.setVisibility(View.VISIBLE);
            }else if(count == 14){
                countmoji14.setVisibility(View.INVISIBLE);
                countmoji13.setVisibility(View.VISIBLE);
            }else if(count== 13){
                countmoji13.setVisibility(View.INVISIBLE);
                countmoji12.setVisibility(View.VISIBLE);
            }else if(count== 12){
                countmoji12.setVisibility(View.INVISIBLE);
                countmoji11.setVisibility(View.VISIBLE);
            }else if(count== 11){
                countmoji11.setVisibility(View.INVISIBLE);
                countmoji10.setVisibility(View.VISIBLE);
            }else if(count== 10){
                countmoji10.setVisibility(View.INVISIBLE);
                countmoji9.setVisibility(View.VISIBLE);
            }else if(count== 9){
                countmoji9.setVisibility(View.INVISIBLE);
                countmoji8.setVisibility(View.VISIBLE);
            }else if(count== 8){
                countmoji8.setVisibility(View.INVISIBLE);
                countmoji7.setVisibility(View.VISIBLE);
            }else if(count== 7){
                countmoji7.setVisibility(View.INVISIBLE);
                countmoji6.setVisibility(View.VISIBLE);
            }else if(count== 6){
                countmoji6.setVisibility(View.INVISIBLE);
                countmoji5.setVisibility(View.VISIBLE);
            }else if(count== 5){
                countmoji5.setVisibility(View.INVISIBLE);
                countmoji4.setVisibility(View.VISIBLE);
            }else if(count== 4){
                countmoji4.setVisibility(View.INVISIBLE);
                countmoji3.setVisibility(View.VISIBLE);
            }else if(count== 3){
                countmoji3.setVisibility(View.INVISIBLE);
                countmoji2.setVisibility(View.VISIBLE);
            }else if(count== 2){
                countmoji2.setVisibility(View.INVISIBLE);
                countmoji1.setVisibility(View.VISIBLE);
            }else if(count== 1){
                countmoji1.setVisibility(View.INVISIBLE);
                dialog.show();

                // Same bar hiding as for the give-up dialog: the activity's controller on Android
                // 11 and above, the dialog's decor view flags on older versions.
                final View viewdiamondkatachi = dialog.getWindow().getDecorView();
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    //最新のAndroidで処理
                    final WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                    //アプリ全画面表示
                    controller.hide(WindowInsets.Type.statusBars()|WindowInsets.Type.navigationBars());
                    controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                } else {
                    //古いAndroidで処理
                    //アプリ全画面表示
                    viewdiamondkatachi.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE);
                }
                // Outside taps are ignored, so the dialog closes only through its buttons or the
                // back key.
                dialog.setCanceledOnTouchOutside(false);

            }
        }

    }

    //ダイヤのクリア処理
    private void katachipuzzleclearhantei(){
        // 最終形にしたらポップアップを表示

        //松の増減
        int widthget3pine = (int) (getResources().getDisplayMetrics().widthPixels * 0.95);
        final    AppCompatDialog get3pine = new AppCompatDialog(DiamondkatachipuzzleActivity.this);
        get3pine.setContentView(R.layout.dialog_get3pine);
        // With setCancelable(false), the back key cannot close the dialog, so its button is the
        // only way out and the reward is always recorded.
        get3pine.setCancelable(false);
        WindowManager.LayoutParams dialog3pine = get3pine.getWindow().getAttributes();
        dialog3pine.width = widthget3pine;
        get3pine.getWindow().setAttributes(dialog3pine);
        ImageButton get3pinebutton = get3pine.findViewById(R.id.mondaiclear_get3pine);
        get3pinebutton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                //松の増減
                SharedPreferences sharedpinecount3p = getSharedPreferences("Pine_Data", MODE_PRIVATE);
                int pinescore3p = sharedpinecount3p.getInt("Score",0);

                int setpinescore3p = pinescore3p + 3;
                SharedPreferences dataStorepinehasseicount3p = getSharedPreferences("Pine_Data",MODE_PRIVATE);
                SharedPreferences.Editor editorpinehasseicount3p = dataStorepinehasseicount3p.edit();
                editorpinehasseicount3p.putInt("Score",setpinescore3p);
                editorpinehasseicount3p.apply();

                // The next screen starts before the music stops and this activity finishes;
                // finishing keeps the solved puzzle off the back stack.
                Intent intentget1p = new Intent(DiamondkatachipuzzleActivity.this,DiamondsyoukaiActivity.class);
                startActivity(intentget1p);
                myMedia.onDestroy();
                get3pine.dismiss();
                finish();
            }
        });

        //松の増減
        int widthget2pine = (int) (getResources().getDisplayMetrics().widthPixels * 0.95);
        final    AppCompatDialog get2pine = new AppCompatDialog(DiamondkatachipuzzleActivity.this);
        get2pine.setContentView(R.layout.dialog_get2pine);
        get2pine.setCancelable(false);
        WindowManager.LayoutParams dialog2pine = get2pine.getWindow().getAttributes();
        dialog2pine.width = widthget2pine;
        get2pine.getWindow().setAttributes(dialog2pine);
        ImageButton get2pinebutton = get2pine.findViewById(R.id.mondaiclear_get2pine);
        get2pinebutton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                //松の増減
                SharedPreferences sharedpinecount2p = getSharedPreferences("Pine_Data", MODE_PRIVATE);
                int pinescore2p = sharedpinecount2p.getInt("Score",0);

                int setpinescore2p = pinescore2p + 2;
                SharedPreferences dataStorepinehasseicount2p = getSharedPreferences("Pine_Data",MODE_PRIVATE);
                SharedPreferences.Editor editorpinehasseicount2p = dataStorepinehasseicount2p.edit();
                editorpinehasseicount2p.putInt("Score",setpinescore2p);
                editorpinehasseicount2p.apply();

                Intent intentget2p = new Intent(DiamondkatachipuzzleActivity.this,DiamondsyoukaiActivity.class);
                startActivity(intentget2p);
                myMedia.onDestroy();
                get2pine.dismiss();
                finish();
            }
        });

        //松の増減
        int widthget1pine = (int) (getResources().getDisplayMetrics().widthPixels * 0.95);
        final    AppCompatDialog get1pine = new AppCompatDialog(DiamondkatachipuzzleActivity.this);
        get1pine.setContentView(R.layout.dialog_get1pine);
        get1pine.setCancelable(false);
        WindowManager.LayoutParams dialog1pine = get1pine.getWindow().getAttributes();
        dialog1pine.width = widthget1pine;
        get1pine.getWindow().setAttributes(dialog1pine);
        ImageButton get1pinebutton = get1pine.findViewById(R.id.mondaiclear_get1pine);
        get1pinebutton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                //松の増減
                SharedPreferences sharedpinecount1p = getSharedPreferences("Pine_Data", MODE_PRIVATE);
                int pinescore1p = sharedpinecount1p.getInt("Score",0);

                int setpinescore1p = pinescore1p + 1;
                SharedPreferences dataStorepinehasseicount1p = getSharedPreferences("Pine_Data",MODE_PRIVATE);
                SharedPreferences.Editor editorpinehasseicount1p = dataStorepinehasseicount1p.edit();
                editorpinehasseicount1p.putInt("Score",setpinescore1p);
                editorpinehasseicount1p.apply();

                Intent intentget3p = new Intent(DiamondkatachipuzzleActivity.this,DiamondsyoukaiActivity.class);
                startActivity(intentget3p);
                myMedia.onDestroy();
                get1pine.dismiss();
                finish();
            }
        });

        // The progress test stops a solve that arrives after the last move was spent. Because this
        // check runs 300 ms after a release and progressCount 500 ms after it, a solve on the
        // final move still sees progress 1 and passes.
        if(henkei1midoriclear == 1 && henkei2akaclear == 1 && henkei3aoclear == 1 && heikou1clear == 1 && sankakudaiclear == 1 && daikeiclear == 1 && shikakuclear == 1 && sankakusyouclear == 1 && progressBar.getProgress() >= 1){
            soundPlayer.playClearSound();
            // From here on, every pending or later progressCount call does nothing, so the counter
            // freezes at its current value.
            clearflag = 1;
            //松のカウント
            if(pinecount <= 1){

                get3pine.show();
                final View viewget3pine = get3pine.getWindow().getDecorView();

                // Bars are hidden through the activity window's controller on Android 11 and
                // above, and through the reward dialog's decor view flags on older versions.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    //最新のAndroidで処理
                    final WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                    //アプリ全画面表示
                    controller.hide(WindowInsets.Type.statusBars()|WindowInsets.Type.navigationBars());
                    controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                } else {
                    //古いAndroidで処理
                    //アプリ全画面表示
                    viewget3pine.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE);
                }
                get3pine.setCanceledOnTouchOutside(false);

            }else if(pinecount == 2){
                get2pine.show();
                final View viewget2pine = get2pine.getWindow().getDecorView();

                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    //最新のAndroidで処理
                    final WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                    //アプリ全画面表示
                    controller.hide(WindowInsets.Type.statusBars()|WindowInsets.Type.navigationBars());
                    controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                } else {
                    //古いAndroidで処理
                    //アプリ全画面表示
                    viewget2pine.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE);
                }
                get2pine.setCanceledOnTouchOutside(false);

            }else if (pinecount >= 3){
                get1pine.show();
                final View viewget1pine = get1pine.getWindow().getDecorView();

                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    //最新のAndroidで処理
                    final WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                    //アプリ全画面表示
                    controller.hide(WindowInsets.Type.statusBars()|WindowInsets.Type.navigationBars());
                    controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                } else {
                    //古いAndroidで処理
                    //アプリ全画面表示
                    viewget1pine.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE);
                }
                get1pine.setCanceledOnTouchOutside(false);

            }
        }
    }

    /**
     * Window focus controls both full-screen mode and the music. Gaining focus hides the system
     * bars again, which a swipe may have shown briefly, and resumes the music; losing focus pauses
     * it. A shown dialog takes window focus, so the music pauses while any dialog on this screen
     * is open.
     */
    @Override
    public void onWindowFocusChanged(boolean hasZahyou) {
        super.onWindowFocusChanged(hasZahyou);

        if(hasZahyou) {
            hideSystemBar();
            //背景音楽再生
            myMedia.onResume();
        }

        if(!hasZahyou) {
            //背景音楽を停止
            myMedia.onPause();
        }

    }

    /**
     * Hides the status and navigation bars. On Android 11 (R) and above this uses
     * WindowInsetsController, and a swipe shows the bars only for a moment. On older versions it
     * uses the deprecated system UI visibility flags, where IMMERSIVE keeps the bars hidden until
     * the user swipes.
     */
    private void hideSystemBar() {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            //最新のAndroidで処理
            WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
            //アプリ全画面表示
            controller.hide(WindowInsets.Type.statusBars()|WindowInsets.Type.navigationBars());
            controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        } else {
            //古いAndroidで処理
            //アプリ全画面表示
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE);
        }
    }

    /**
     * The back press is swallowed: without the super call the default back action never runs, so
     * the player leaves only through the dialogs' buttons.
     */
    @Override
    public void onBackPressed(){

    }

    //画面破棄時に雲のスクロールを止める
    @Override
    protected void onDestroy() {
        // Removes the pending cloud tick so the loop stops with the activity. mHandler is null if
        // the timer animation never started, in which case nothing was posted. The 300 and 500 ms
        // runnables from the touch listeners use separate Handlers and are not removed here.
        if (mHandler != null) {
            mHandler.removeCallbacks(mAction);
        }
        super.onDestroy();
    }

}
