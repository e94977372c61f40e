package com.lanvanor.brain_training_puzzle_game_hawaii;

import android.app.Dialog;
import android.content.Intent;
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
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;

/**
 * Side-scrolling walk screen: four held direction buttons move the rabbit and scroll three
 * backgrounds plus thirty strip views. Touching one of fifteen item hit boxes opens an explanation
 * dialog, then a card dialog. Every step that moves without a hit costs one point of the progress
 * bar, and running out shows the game-over dialog.
 */
public class HawaiiislandbeachwalkActivity extends AppCompatActivity implements View.OnTouchListener {

    MyMedia2 myMedia = new MyMedia2();
    private ImageView background1, background2, background3;
    private float background1X, background2X, background3X;
    private ImageView usagi;
    private float usagiX, usagiY;
    private ImageView housekijisan;
    private float housekijisanX, housekijisanY;
    /**
     * Per-strip scroll offsets, shared by the left and right buttons so scrolling one way undoes
     * the other. Each starts at 0 and changes by 10 per tick.
     */
    private float beach1X, beach2X, beach3X, beach4X, beach5X, beach6X, beach7X, beach8X, beach9X, beach10X, beach11X, beach12X, beach13X, beach14X, beach15X, beach16X, beach17X, beach18X, beach19X, beach20X, beach21X, beach22X, beach23X, beach24X, beach25X, beach26X, beach27X, beach28X, beach29X, beach30X;
    private ImageView beach1;
    private ImageView beach2;
    private ImageView beach3;
    private ImageView beach4;
    private ImageView beach5;
    private ImageView beach6;
    private ImageView beach7;
    private ImageView beach8;
    private ImageView beach9;
    private ImageView beach10;
    private ImageView beach11;
    private ImageView beach12;
    private ImageView beach13;
    private ImageView beach14;
    private ImageView beach15;
    private ImageView beach16;
    private ImageView beach17;
    private ImageView beach18;
    private ImageView beach19;
    private ImageView beach20;
    private ImageView beach21;
    private ImageView beach22;
    private ImageView beach23;
    private ImageView beach24;
    private ImageView beach25;
    private ImageView beach26;
    private ImageView beach27;
    private ImageView beach28;
    private ImageView beach29;
    private ImageView beach30;
    private ImageView btnRight;
    private ImageView btnLeft;
    private ImageView btnUp;
    private ImageView btnDown;
    private ImageButton dialog_close;
    private ProgressBar progressBar;
    private ProgressBar dialog_progressBar;
    private ImageButton startbtn_tranp;
    private SoundPlayer soundPlayer;
    private ImageView card1, card2, card3, card4;
    private ImageView card21, card22, card23, card24;
    private ImageView card31, card32, card33, card34;
    private ImageView tranp1p1, tranp1p2, tranp1p3, tranp1p4;
    private ImageView tranp2p1, tranp2p2, tranp2p3, tranp2p4;
    private ImageView tranp3p1, tranp3p2, tranp3p3, tranp3p4;
    private GridLayout mParent;
    private ImageView ice1get, ice2get, ice3get;
    private ImageView juice1get, juice2get, juice3get;
    private ImageView zeri1get, zeri2get, zeri3get;
    private ImageView greatmoji, goodmoji, excellentmoji;

    private int tranp1p1_id, tranp1p2_id, tranp1p3_id, tranp1p4_id;
    private int tranp2p1_id, tranp2p2_id, tranp2p3_id, tranp2p4_id;
    private int tranp3p1_id, tranp3p2_id, tranp3p3_id, tranp3p4_id;

    private int imageIndex1 = 0;
    /**
     * Each of these two-frame tables is cycled with modulo 2 while a button is held, so frames
     * alternate 0, 1, 0, 1.
     */
    private int[] characterImages1 = {R.drawable.usagi_yoko22, R.drawable.usagi_yoko12};

    private int imageIndex2 = 0;
    private int[] characterImages2 = {R.drawable.usagi_yoko1, R.drawable.usagi_yoko2};

    private int imageIndex3 = 0;
    private int[] characterImages3 = {R.drawable.usagi_mae1, R.drawable.usagi_mae2};

    private int imageIndex4 = 0;
    private int[] characterImages4 = {R.drawable.usagi_ushiro1, R.drawable.usagi_ushir2};


    /**
     * One flag per item: 0 means not yet taken, 1 means taken. Every hit branch checks for 0
     * before it fires, so each item triggers its dialog at most once per activity instance.
     */
    private int ninjinget1 = 0;
    private int ninjinget2 = 0;
    private int ninjinget3 = 0;
    private int ninjinget4 = 0;
    private int ninjinget5 = 0;
    private int ninjinget6 = 0;
    private int ninjinget7 = 0;
    private int ninjinget8 = 0;
    private int ninjinget9 = 0;
    private int ninjinget10 = 0;
    private int ninjinget11 = 0;
    private int ninjinget12 = 0;
    private int ninjinget13 = 0;
    private int ninjinget14 = 0;
    private int ninjinget15 = 0;
    private ImageView icetokuten, juicetokuten, zeritokuten;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hawaiiislandbeachwalk);
        hideSystemBar(); //ナビゲーションバーを消して全画面表示

        //プログレスバーのセットアップ
        progressBar = findViewById(R.id.beachwalk_progressBar1);
        // Progress is the walking budget. Each non-colliding movement tick takes one point, so the
        // value set here limits how many ticks the player gets before game over.
        progressBar.setProgress(180);
        progressBar.setMax(200);

        //画面の縦横のピクセル数を取得
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = getWindowManager();
        wm.getDefaultDisplay().getMetrics(metrics);
        // These raw pixel sizes are used for layout sizes. The same metrics are read again below
        // as floats for positions.
        double Display_Height = metrics.heightPixels;
        double Display_Width = metrics.widthPixels;

        //背景を表示する3枚のImageViewの設定
        background1 = (ImageView) findViewById(R.id.beachwalkbackground1);
        background2 = (ImageView) findViewById(R.id.beachwalkbackground2);
        background3 = (ImageView) findViewById(R.id.beachwalkbackground3);

        //背景に表示する30枚のImageViewの設定
        beach1 = (ImageView) findViewById(R.id.beachmasu1);
        beach2 = (ImageView) findViewById(R.id.beachmasu2);
        beach3 = (ImageView) findViewById(R.id.beachmasu3);
        beach4 = (ImageView) findViewById(R.id.beachmasu4);
        beach5 = (ImageView) findViewById(R.id.beachmasu5);
        beach6 = (ImageView) findViewById(R.id.beachmasu6);
        beach7 = (ImageView) findViewById(R.id.beachmasu7);
        beach8 = (ImageView) findViewById(R.id.beachmasu8);
        beach9 = (ImageView) findViewById(R.id.beachmasu9);
        beach10 = (ImageView) findViewById(R.id.beachmasu10);
        beach11 = (ImageView) findViewById(R.id.beachmasu11);
        beach12 = (ImageView) findViewById(R.id.beachmasu12);
        beach13 = (ImageView) findViewById(R.id.beachmasu13);
        beach14 = (ImageView) findViewById(R.id.beachmasu14);
        beach15 = (ImageView) findViewById(R.id.beachmasu15);
        beach16 = (ImageView) findViewById(R.id.beachmasu16);
        beach17 = (ImageView) findViewById(R.id.beachmasu17);
        beach18 = (ImageView) findViewById(R.id.beachmasu18);
        beach19 = (ImageView) findViewById(R.id.beachmasu19);
        beach20 = (ImageView) findViewById(R.id.beachmasu20);
        beach21 = (ImageView) findViewById(R.id.beachmasu21);
        beach22 = (ImageView) findViewById(R.id.beachmasu22);
        beach23 = (ImageView) findViewById(R.id.beachmasu23);
        beach24 = (ImageView) findViewById(R.id.beachmasu24);
        beach25 = (ImageView) findViewById(R.id.beachmasu25);
        beach26 = (ImageView) findViewById(R.id.beachmasu26);
        beach27 = (ImageView) findViewById(R.id.beachmasu27);
        beach28 = (ImageView) findViewById(R.id.beachmasu28);
        beach29 = (ImageView) findViewById(R.id.beachmasu29);
        beach30 = (ImageView) findViewById(R.id.beachmasu30);

        //背景3枚を端末のスクリーンサイズにあわせる
        background1.setLayoutParams(new FrameLayout.LayoutParams(
                (int) Display_Width, (int) Display_Height));
        background2.setLayoutParams(new FrameLayout.LayoutParams(
                (int) Display_Width, (int) Display_Height));
        background3.setLayoutParams(new FrameLayout.LayoutParams(
                (int) Display_Width, (int) Display_Height));

        //マスの大きさ調整用変数 2マス=スクリーン幅(長辺)の2/39
        double twoMasu = (2 * Display_Width / 39);

        //30枚のマスのサイズ変更
        beach1.setLayoutParams(new FrameLayout.LayoutParams(
                (int) (twoMasu * 2), (int) Display_Height));
        beach2.setLayoutParams(new FrameLayout.LayoutParams(
                (int) twoMasu, (int) Display_Height));
        beach3.setLayoutParams(new FrameLayout.LayoutParams(
                (int) twoMasu, (int) Display_Height));
        beach4.setLayoutParams(new FrameLayout.LayoutParams(
                (int) (twoMasu * 2), (int) Display_Height));
        beach5.setLayoutParams(new FrameLayout.LayoutParams(
                (int) twoMasu, (int) Display_Height));
        beach6.setLayoutParams(new FrameLayout.LayoutParams(
                (int) twoMasu, (int) Display_Height));
        beach7.setLayoutParams(new FrameLayout.LayoutParams(
                (int) (twoMasu * 2), (int) Display_Height));
        beach8.setLayoutParams(new FrameLayout.LayoutParams(
                (int) twoMasu, (int) Display_Height));
        beach9.setLayoutParams(new FrameLayout.LayoutParams(
                (int) twoMasu, (int) Display_Height));
        beach10.setLayoutParams(new FrameLayout.LayoutParams(
                (int) twoMasu, (int) Display_Height));
        beach11.setLayoutParams(new FrameLayout.LayoutParams(
                (int) (twoMasu * 2), (int) Display_Height));
        beach12.setLayoutParams(new FrameLayout.LayoutParams(
                (int) twoMasu, (int) Display_Height));
        beach13.setLayoutParams(new FrameLayout.LayoutParams(
                (int) (twoMasu * 2), (int) Display_Height));
        beach14.setLayoutParams(new FrameLayout.LayoutParams(
                (int) twoMasu, (int) Display_Height));
        beach15.setLayoutParams(new FrameLayout.LayoutParams(
                (int) (twoMasu * 2), (int) Display_Height));
        beach16.setLayoutParams(new FrameLayout.LayoutParams(
                (int) twoMasu, (int) Display_Height));
        beach17.setLayoutParams(new FrameLayout.LayoutParams(
                (int) twoMasu, (int) Display_Height));
        beach18.setLayoutParams(new FrameLayout.LayoutParams(
                (int) twoMasu, (int) Display_Height));
        beach19.setLayoutParams(new FrameLayout.LayoutParams(
                (int) (twoMasu * 2), (int) Display_Height));
        beach20.setLayoutParams(new FrameLayout.LayoutParams(
                (int) twoMasu, (int) Display_Height));
        beach21.setLayoutParams(new FrameLayout.LayoutParams(
                (int) twoMasu, (int) Display_Height));
        beach22.setLayoutParams(new FrameLayout.LayoutParams(
                (int) twoMasu, (int) Display_Height));
        beach23.setLayoutParams(new FrameLayout.LayoutParams(
                (int) twoMasu, (int) Display_Height));
        beach24.setLayoutParams(new FrameLayout.LayoutParams(
                (int) twoMasu, (int) Display_Height));
        beach25.setLayoutParams(new FrameLayout.LayoutParams(
                (int) twoMasu, (int) Display_Height));
        beach26.setLayoutParams(new FrameLayout.LayoutParams(
                (int) twoMasu, (int) Display_Height));
        beach27.setLayoutParams(new FrameLayout.LayoutParams(
                (int) (twoMasu * 2), (int) Display_Height));
        beach28.setLayoutParams(new FrameLayout.LayoutParams(
                (int) twoMasu, (int) Display_Height));
        beach29.setLayoutParams(new FrameLayout.LayoutParams(
                (int) (twoMasu * 2), (int) Display_Height));
        beach30.setLayoutParams(new FrameLayout.LayoutParams(
                (int) (twoMasu * 2), (int) Display_Height));

        float Display_Width2 = getResources().getDisplayMetrics().widthPixels; //スクリーン幅(長辺) imageViewの横サイズ変換に使う
        float Display_Height2 = getResources().getDisplayMetrics().heightPixels; //スクリーン幅(短辺) imageViewのY軸の変換に使う

        //2枚目の背景の横軸位置の調整
        background2.setX((float) Display_Width2);
        background2.setY(0);

        //3枚目の背景の横軸位置の調整
        background3.setX((float) Display_Width2 * 2);
        background3.setY(0);

        //マスのX,Y軸の位置を設定 1枚目
        beach2.setX((float) Display_Width2 * 4 / 39);
        beach2.setY(0);
        beach3.setX((float) Display_Width2 * 6 / 39);
        beach3.setY(0);
        beach4.setX((float) Display_Width2 * 8 / 39);
        beach4.setY(0);
        beach5.setX((float) Display_Width2 * 12 / 39);
        beach5.setY(0);
        beach6.setX((float) Display_Width2 * 14 / 39);
        beach6.setY(0);
        beach7.setX((float) Display_Width2 * 16 / 39);
        beach7.setY(0);
        beach8.setX((float) Display_Width2 * 20 / 39);
        beach8.setY(0);
        beach9.setX((float) Display_Width2 * 22 / 39);
        beach9.setY(0);
        beach10.setX((float) Display_Width2 * 24 / 39);
        beach10.setY(0);
        beach11.setX((float) Display_Width2 * 26 / 39);
        beach11.setY(0);
        beach12.setX((float) Display_Width2 * 30 / 39);
        beach12.setY(0);
        beach13.setX((float) Display_Width2 * 32 / 39);
        beach13.setY(0);
        beach14.setX((float) Display_Width2 * 36 / 39);
        beach14.setY(0);
        beach15.setX((float) Display_Width2 * 38 / 39);
        beach15.setY(0);

        //マスのX、Y軸の位置を設定 2枚目 スクリーン幅分ずらして配置
        beach16.setX((float) Display_Width2 * 3 / 39 + Display_Width2);
        beach16.setY(0);
        beach17.setX((float) Display_Width2 * 5 / 39 + Display_Width2);
        beach17.setY(0);
        beach18.setX((float) Display_Width2 * 7 / 39 + Display_Width2);
        beach18.setY(0);
        beach19.setX((float) Display_Width2 * 9 / 39 + Display_Width2);
        beach19.setY(0);
        beach20.setX((float) Display_Width2 * 13 / 39 + Display_Width2);
        beach20.setY(0);
        beach21.setX((float) Display_Width2 * 15 / 39 + Display_Width2);
        beach21.setY(0);
        beach22.setX((float) Display_Width2 * 17 / 39 + Display_Width2);
        beach22.setY(0);
        beach23.setX((float) Display_Width2 * 19 / 39 + Display_Width2);
        beach23.setY(0);
        beach24.setX((float) Display_Width2 * 21 / 39 + Display_Width2);
        beach24.setY(0);
        beach25.setX((float) Display_Width2 * 23 / 39 + Display_Width2);
        beach25.setY(0);
        beach26.setX((float) Display_Width2 * 25 / 39 + Display_Width2);
        beach26.setY(0);
        beach27.setX((float) Display_Width2 * 27 / 39 + Display_Width2);
        beach27.setY(0);
        beach28.setX((float) Display_Width2 * 31 / 39 + Display_Width2);
        beach28.setY(0);
        beach29.setX((float) Display_Width2 * 33 / 39 + Display_Width2);
        beach29.setY(0);
        beach30.setX(Display_Width2 + (float) Display_Width2 * 37 / 39);
        beach30.setY(0);

        //usagiイメージを出力　横3/39　縦1/6の大きさに設定
        usagi = (ImageView) findViewById(R.id.usagi);
        usagi.setLayoutParams(new FrameLayout.LayoutParams(
                (int) (Display_Width * 3 / 39), (int) (Display_Height * 1 / 6)));
        //usagiイメージX,Y軸の位置 表示位置を指定
        usagi.setY(Display_Height2 * 1 / 5);
        usagi.setX(0);

        //housekijisanイメージの表示 横2/39　縦1/9の大きさに設定
        housekijisan = (ImageView) findViewById(R.id.housekijisan);
        housekijisan.setLayoutParams(new FrameLayout.LayoutParams(
                (int) (2 * Display_Width / 39), (int) (Display_Height * 1 / 9)));
        //housekijisanイメージX、Y軸の位置 表示位置を調整
        housekijisan.setY(Display_Height2 * 1 / 5 - Display_Height2 * 1 / 10);
        housekijisan.setX(0);

        //十字キーボタンの取得
        btnLeft = (ImageView) findViewById(R.id.hidaributun);
        btnRight = (ImageView) findViewById(R.id.migibutun);
        btnUp = (ImageView) findViewById(R.id.uebutun);
        btnDown = (ImageView) findViewById(R.id.shitabutun);

        //サウンド関連のセットアップ
        myMedia.onCreate(this, R.raw.mauifruit);
        // The background track starts here. The game-over button later calls myMedia.onDestroy()
        // when it leaves the screen.
        soundPlayer = new SoundPlayer(this);

        //ゲームオーバー画面のダイアログ設定
        final Dialog dialog1 = new Dialog(HawaiiislandbeachwalkActivity.this);
        dialog1.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // The title must be removed before setContentView. requestFeature throws if it is called
        // after content is set.
        dialog1.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        dialog1.setContentView(R.layout.dialog_kuaroagameover);
        dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        ImageButton imageview_gameover = (ImageButton) dialog1.findViewById(R.id.kuaroagameover);
        //クリックするとHawaiiislandsyoukaiActivityへ移行
        imageview_gameover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Game over leaves this screen for HawaiiislandsyoukaiActivity and stops the
                // background track. This activity is not finished here.
                Intent intent = new Intent(HawaiiislandbeachwalkActivity.this, HawaiiislandsyoukaiActivity.class);
                startActivity(intent);

                myMedia.onDestroy();

            }
        });

        //ninjinゲットダイアログの横幅サイズ設定
        DisplayMetrics ninjin_dm = getResources().getDisplayMetrics();
        // 95% of the current width, so a 1080 px wide screen gives a 1026 px dialog.
        int ninjin_width = (int) (ninjin_dm.widthPixels * 0.95); //画面サイズの95%で設定
        final AppCompatDialog ninjinget_dialog = new AppCompatDialog(HawaiiislandbeachwalkActivity.this);
        ninjinget_dialog.setContentView(R.layout.dialog_beachwalk_ninjin);
        WindowManager.LayoutParams ninjinget_winParams = ninjinget_dialog.getWindow().getAttributes();
        ninjinget_winParams.width = ninjin_width;
        ninjinget_dialog.getWindow().setAttributes(ninjinget_winParams);

        //説明ダイアログの横幅サイズ設定
        DisplayMetrics setumei_dm = getResources().getDisplayMetrics();
        int setumei_width = (int) (setumei_dm.widthPixels * 0.95); //画面サイズの95%で設定
        final AppCompatDialog setumei_dialog = new AppCompatDialog(HawaiiislandbeachwalkActivity.this);
        setumei_dialog.setContentView(R.layout.dialog_beachwalksetumei);
        WindowManager.LayoutParams setumei_winParams = setumei_dialog.getWindow().getAttributes();
        setumei_winParams.width = setumei_width;
        setumei_dialog.getWindow().setAttributes(setumei_winParams);

        // The card dialog's own progress bar. It is filled from the main bar when the dialog opens
        // and copied back when it closes.
        dialog_progressBar = ninjinget_dialog.findViewById(R.id.beachwalk_tranp_progressBar1);
        dialog_progressBar.setProgress(0);
        dialog_progressBar.setMax(180);

        //tranp用のグリッドレイアウト設定
        mParent = ninjinget_dialog.findViewById(R.id.ninjin_grid_layout);
        //GridLayoutをクリックした時の処理
        for (int i = 0; i < mParent.getChildCount(); i++) {
            mParent.getChildAt(i).setOnTouchListener(this);
        }

        //説明ダイアログのOKボタンでtranpダイアログ表示
        startbtn_tranp = (ImageButton) setumei_dialog.findViewById(R.id.ninjingamestart);
        startbtn_tranp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The grid is shuffled each time the card dialog is opened, before it is shown.
                shufflePanel(mParent.getChildCount());
                setumei_dialog.dismiss();
                ninjinget_dialog.show();

                View decorView = ninjinget_dialog.getWindow().getDecorView();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // On API 30 and up, the activity window's insets controller is used. On older
                    // versions, the dialog's own decor view gets the immersive flags.
                    final WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                    controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                } else {
                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                }
                //背景を押してもダイアログは閉じないようにする
                ninjinget_dialog.setCanceledOnTouchOutside(false);

                //tranpゲームのプログレスバーに、本体のプログレス値を引き継ぐ
                int progressValue = progressBar.getProgress();
                dialog_progressBar.setProgress(progressValue);

            }
        });

        //評価文字のセットアップ
        greatmoji = (ImageView) ninjinget_dialog.findViewById(R.id.beachwalk_dialog_great);
        goodmoji = (ImageView) ninjinget_dialog.findViewById(R.id.beachwalk_dialog_good);
        excellentmoji = (ImageView) ninjinget_dialog.findViewById(R.id.beachwalk_dialog_excellent);

        //tranpダイアログのClose(×)ボタンのセットアップ
        dialog_close = (ImageButton) ninjinget_dialog.findViewById(R.id.beachwalk_dialog_close);
        //Closeボタンを無効化
        dialog_close.setEnabled(false);
        //Close(×)をグレーにしておく。
        dialog_close.setColorFilter(0xAA808080);
        //Close(×)をクリックするとtranpダイアログを閉じる
        dialog_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //tranpダイアログのプログレス値を、本体のプログレスに引き継ぐ
                int progressValue = dialog_progressBar.getProgress();
                progressBar.setProgress(progressValue);

                ninjinget_dialog.dismiss();
                //ボタンを利用可能にする
                btnRight.setEnabled(true);
                btnLeft.setEnabled(true);
                btnDown.setEnabled(true);
                btnUp.setEnabled(true);

                cardReset();
            }
        });

        //3種類のカードをそれぞれ4枚ずつ取得
        card1 = ninjinget_dialog.findViewById(R.id.card1);
        card2 = ninjinget_dialog.findViewById(R.id.card2);
        card3 = ninjinget_dialog.findViewById(R.id.card3);
        card4 = ninjinget_dialog.findViewById(R.id.card4);
        card21 = ninjinget_dialog.findViewById(R.id.card21);
        card22 = ninjinget_dialog.findViewById(R.id.card22);
        card23 = ninjinget_dialog.findViewById(R.id.card23);
        card24 = ninjinget_dialog.findViewById(R.id.card24);
        card31 = ninjinget_dialog.findViewById(R.id.card31);
        card32 = ninjinget_dialog.findViewById(R.id.card32);
        card33 = ninjinget_dialog.findViewById(R.id.card33);
        card34 = ninjinget_dialog.findViewById(R.id.card34);

        tranp1p1 = ninjinget_dialog.findViewById(R.id.tranp1p1);
        tranp1p2 = ninjinget_dialog.findViewById(R.id.tranp1p2);
        tranp1p3 = ninjinget_dialog.findViewById(R.id.tranp1p3);
        tranp1p4 = ninjinget_dialog.findViewById(R.id.tranp1p4);
        tranp2p1 = ninjinget_dialog.findViewById(R.id.tranp2p1);
        tranp2p2 = ninjinget_dialog.findViewById(R.id.tranp2p2);
        tranp2p3 = ninjinget_dialog.findViewById(R.id.tranp2p3);
        tranp2p4 = ninjinget_dialog.findViewById(R.id.tranp2p4);
        tranp3p1 = ninjinget_dialog.findViewById(R.id.tranp3p1);
        tranp3p2 = ninjinget_dialog.findViewById(R.id.tranp3p2);
        tranp3p3 = ninjinget_dialog.findViewById(R.id.tranp3p3);
        tranp3p4 = ninjinget_dialog.findViewById(R.id.tranp3p4);

        //各tranpImageViewのid取得
        tranp1p1_id = tranp1p1.getId();
        tranp1p2_id = tranp1p2.getId();
        tranp1p3_id = tranp1p3.getId();
        tranp1p4_id = tranp1p4.getId();
        tranp2p1_id = tranp2p1.getId();
        tranp2p2_id = tranp2p2.getId();
        tranp2p3_id = tranp2p3.getId();
        tranp2p4_id = tranp2p4.getId();
        tranp3p1_id = tranp3p1.getId();
        tranp3p2_id = tranp3p2.getId();
        tranp3p3_id = tranp3p3.getId();
        tranp3p4_id = tranp3p4.getId();

        //獲得ninjinのセットアップ
        ice1get = (ImageView) ninjinget_dialog.findViewById(R.id.ninjinice1);
        // All nine prize images start greyed out with the same filter.
        ice1get.setColorFilter(0xAA808080);
        ice2get = (ImageView) ninjinget_dialog.findViewById(R.id.ninjinice2);
        ice2get.setColorFilter(0xAA808080);
        ice3get = (ImageView) ninjinget_dialog.findViewById(R.id.ninjinice3);
        ice3get.setColorFilter(0xAA808080);
        juice1get = (ImageView) ninjinget_dialog.findViewById(R.id.ninjinjuice1);
        juice1get.setColorFilter(0xAA808080);
        juice2get = (ImageView) ninjinget_dialog.findViewById(R.id.ninjinjuice2);
        juice2get.setColorFilter(0xAA808080);
        juice3get = (ImageView) ninjinget_dialog.findViewById(R.id.ninjinjuice3);
        juice3get.setColorFilter(0xAA808080);
        zeri1get = (ImageView) ninjinget_dialog.findViewById(R.id.ninjinzeri1);
        zeri1get.setColorFilter(0xAA808080);
        zeri2get = (ImageView) ninjinget_dialog.findViewById(R.id.ninjinzeri2);
        zeri2get.setColorFilter(0xAA808080);
        zeri3get = (ImageView) ninjinget_dialog.findViewById(R.id.ninjinzeri3);
        zeri3get.setColorFilter(0xAA808080);

        icetokuten = (ImageView) ninjinget_dialog.findViewById(R.id.ninjinice_tokuten);
        juicetokuten = (ImageView) ninjinget_dialog.findViewById(R.id.ninjinjuice_tokuten);
        zeritokuten = (ImageView) ninjinget_dialog.findViewById(R.id.ninjinzeri_tokuten);

        // A touched card becomes transparent and disabled, so it cannot be picked twice. Returning
        // false leaves the event unconsumed for other handlers.
        card1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                //カードにタッチした時の処理
                card1.setImageResource(R.drawable.toumeimasu);
                card1.setEnabled(false);

                return false;
            }
        });
        card2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                //カードにタッチした時の処理
                card2.setImageResource(R.drawable.toumeimasu);
                card2.setEnabled(false);

                return false;
            }
        });

        card3.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                //カードにタッチした時の処理
                card3.setImageResource(R.drawable.toumeimasu);
                card3.setEnabled(false);

                return false;
            }
        });
        card4.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                //カードにタッチした時の処理
                card4.setImageResource(R.drawable.toumeimasu);
                card4.setEnabled(false);

                return false;
            }
        });
        card21.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                //カードにタッチした時の処理
                card21.setImageResource(R.drawable.toumeimasu);
                card21.setEnabled(false);

                return false;
            }
        });
        card22.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                //カードにタッチした時の処理
                card22.setImageResource(R.drawable.toumeimasu);
                card22.setEnabled(false);

                return false;
            }
        });
        card23.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                //カードにタッチした時の処理
                card23.setImageResource(R.drawable.toumeimasu);
                card23.setEnabled(false);

                return false;
            }
        });
        card24.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                //カードにタッチした時の処理
                card24.setImageResource(R.drawable.toumeimasu);
                card24.setEnabled(false);

                return false;
            }
        });
        card31.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                //カードにタッチした時の処理
                card31.setImageResource(R.drawable.toumeimasu);
                card31.setEnabled(false);

                return false;
            }
        });
        card32.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                //カードにタッチした時の処理
                card32.setImageResource(R.drawable.toumeimasu);
                card32.setEnabled(false);

                return false;
            }
        });
        card33.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                //カードにタッチした時の処理
                card33.setImageResource(R.drawable.toumeimasu);
                card33.setEnabled(false);

                return false;
            }
        });
        card34.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                //カードにタッチした時の処理
                card34.setImageResource(R.drawable.toumeimasu);
                card34.setEnabled(false);

                return false;
            }
        });



        //右ボタンをクリックした時の処理
        btnRight.setOnTouchListener(new View.OnTouchListener() {
            // Sizes are read on each ACTION_DOWN rather than in onCreate, because views have no
            // measured width until after layout.
            private int bg1masu, bg2masu, bgWidth; //画像のサイズ(幅)格納用変数
            // Non-null while the button is held. It doubles as the "loop already running" guard in
            // onTouch.
            private Handler mHandler; //ハンドラオブジェクト
            //アクションを実行する処理を定義
            //Handler上でこのタスクを実行するので、別途Threadを用意する必要なし
            final Runnable mAction = new Runnable() {
                @Override
                public void run() {
                    // atarihantei runs first on every tick, before this tick's hit boxes are
                    // built.
                    atarihantei();
                    //usagiの一時的な当たり判定モデルを定義
                    Rect usagistuffedtoy = new Rect((int) (usagi.getX() + usagi.getWidth() / 3),
                            (int) (usagi.getY() + usagi.getHeight() / 3),
                            (int) (usagi.getX() + usagi.getWidth() * 2 / 3),
                            (int) (usagi.getY() + usagi.getHeight() * 5 / 6));

                    //beach3 ninjinの当たり判定を定義
                    Rect ninjinRect1 = new Rect((int) beach3.getX(),
                            (int) (beach3.getY() + beach3.getHeight() * 3 / 9),
                            (int) (beach3.getX() + beach3.getWidth()),
                            (int) (beach3.getY() + beach3.getHeight() * 4 / 9));

                    //beach4 ninjinの当たり判定を定義
                    Rect ninjinRect2 = new Rect((int) (beach4.getX() + beach4.getWidth() / 2),
                            (int) (beach4.getY() + beach4.getHeight() * 8 / 9),
                            (int) (beach4.getX() + beach4.getWidth()),
                            (int) (beach4.getY() + beach4.getHeight()));

                    //beach7 ninjinの当たり判定を定義
                    Rect ninjinRect3 = new Rect((int) beach7.getX(),
                            (int) (beach7.getY() + beach7.getHeight() * 5 / 9),
                            (int) (beach7.getX() + beach7.getWidth() / 2),
                            (int) (beach7.getY() + beach7.getHeight() * 6 / 9));

                    //beach9 ninjinの当たり判定を定義
                    Rect ninjinRect4 = new Rect((int) beach9.getX(),
                            (int) (beach9.getY() + beach9.getHeight() * 3 / 9),
                            (int) (beach9.getX() + beach9.getWidth()),
                            (int) (beach9.getY() + beach9.getHeight() * 4 / 9));

                    //beach10 ninjinの当たり判定を定義
                    Rect ninjinRect5 = new Rect((int) beach10.getX(),
                            (int) (beach10.getY() + beach10.getHeight() * 8 / 9),
                            (int) (beach10.getX() + beach10.getWidth()),
                            (int) (beach10.getY() + beach10.getHeight()));

                    //beach12 ninjinの当たり判定を定義
                    Rect ninjinRect6 = new Rect((int) beach12.getX(),
                            (int) (beach12.getY() + beach12.getHeight() * 4 / 9),
                            (int) (beach12.getX() + beach12.getWidth()),
                            (int) (beach12.getY() + beach12.getHeight() * 5 / 9));

                    //beach14 ninjinの当たり判定を定義
                    Rect ninjinRect7 = new Rect((int) beach14.getX(),
                            (int) (beach14.getY() + beach14.getHeight() * 7 / 9),
                            (int) (beach14.getX() + beach14.getWidth()),
                            (int) (beach14.getY() + beach14.getHeight() * 8 / 9));

                    //beach17 ninjinの当たり判定を定義
                    Rect ninjinRect8 = new Rect((int) beach17.getX(),
                            (int) (beach17.getY() + beach17.getHeight() * 8 / 9),
                            (int) (beach17.getX() + beach17.getWidth()),
                            (int) (beach17.getY() + beach17.getHeight()));

                    //beach19 ninjinの当たり判定を定義
                    Rect ninjinRect9 = new Rect((int) beach19.getX(),
                            (int) (beach19.getY() + beach19.getHeight() * 5 / 9),
                            (int) (beach19.getX() + beach19.getWidth() / 2),
                            (int) (beach19.getY() + beach19.getHeight() * 6 / 9));

                    //beach21 ninjinの当たり判定を定義
                    Rect ninjinRect10 = new Rect((int) beach21.getX(),
                            (int) (beach21.getY() + beach21.getHeight() * 4 / 9),
                            (int) (beach21.getX() + beach21.getWidth()),
                            (int) (beach21.getY() + beach21.getHeight() * 5 / 9));

                    //beach22 ninjinの当たり判定を定義
                    Rect ninjinRect11 = new Rect((int) beach22.getX(),
                            (int) (beach22.getY() + beach22.getHeight() * 7 / 9),
                            (int) (beach22.getX() + beach22.getWidth()),
                            (int) (beach22.getY() + beach22.getHeight() * 8 / 9));

                    //beach24 ninjinの当たり判定を定義
                    Rect ninjinRect12 = new Rect((int) beach24.getX(),
                            (int) (beach24.getY() + beach24.getHeight() * 7 / 9),
                            (int) (beach24.getX() + beach24.getWidth()),
                            (int) (beach24.getY() + beach24.getHeight() * 8 / 9));

                    //beach26 ninjinの当たり判定を定義
                    Rect ninjinRect13 = new Rect((int) beach26.getX(),
                            (int) (beach26.getY() + beach26.getHeight() * 8 / 9),
                            (int) (beach26.getX() + beach26.getWidth()),
                            (int) (beach26.getY() + beach26.getHeight()));

                    //beach27 ninjinの当たり判定を定義
                    Rect ninjinRect14 = new Rect((int) beach27.getX(),
                            (int) (beach27.getY() + beach27.getHeight() * 4 / 9),
                            (int) (beach27.getX() + beach27.getWidth() / 2),
                            (int) (beach27.getY() + beach27.getHeight() * 5 / 9));

                    //beach29 ninjinの当たり判定を定義
                    Rect ninjinRect15 = new Rect((int) beach29.getX(),
                            (int) (beach29.getY() + beach29.getHeight() * 3 / 9),
                            (int) (beach29.getX() + beach29.getWidth() / 2),
                            (int) (beach29.getY() + beach29.getHeight() * 4 / 9));

                    //usagiのX移動可能幅の制限
                    int halfwidth = (int) usagi.getWidth();
                    // The rabbit moves only while its X stays below background width minus its own
                    // width. At or past that limit, nothing is reposted and the right loop stops.
                    if (usagiX < bgWidth - halfwidth) {
                        //ninjin1に当たった時の処理
                        if (rightbutunflag == 1 && ninjinget1 == 0 && usagistuffedtoy.intersect(ninjinRect1)) {
                            beach3.setVisibility(View.INVISIBLE); //当たったninjinを非表示
                            soundPlayer.playNinjinSound();
                            // On a hit, the rabbit and companion are nudged 5 px back to the left,
                            // out of the box. The 5 px is equal to one walking step.
                            usagiX = usagi.getX();
                            housekijisanX = housekijisan.getX();
                            usagi.setX(usagiX - 5);
                            housekijisan.setX(housekijisanX - 5);
                            ninjinget1 = 1;
                            //100ms後に説明ダイアログを表示
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    setumei_dialog.show();

                                    View decorView = setumei_dialog.getWindow().getDecorView();
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                        final WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                                    } else {
                                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                                    }
                                    setumei_dialog.setCanceledOnTouchOutside(false);

                                    //ボタンを利用できないようにする
                                    btnRight.setEnabled(false);
                                    btnLeft.setEnabled(false);
                                    btnDown.setEnabled(false);
                                    btnUp.setEnabled(false);
                                }
                            }, 100);
                            //ninjin2に当たった時の処理
                        } else if (rightbutunflag == 1 && ninjinget2 == 0 && usagistuffedtoy.intersect(ninjinRect2)) {
                            beach4.setVisibility(View.INVISIBLE); //当たったninjinを非表示
                            soundPlayer.playNinjinSound();
                            usagiX = usagi.getX();
                            housekijisanX = housekijisan.getX();
                            usagi.setX(usagiX - 5);
                            housekijisan.setX(housekijisanX - 5);
                            ninjinget2 = 1;
                            //100ms後に説明ダイアログを表示
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    setumei_dialog.show();

                                    View decorView = setumei_dialog.getWindow().getDecorView();
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                        final WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                                    } else {
                                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                                    }
                                    setumei_dialog.setCanceledOnTouchOutside(false);

                                    //ボタンを利用できないようにする
                                    btnRight.setEnabled(false);
                                    btnLeft.setEnabled(false);
                                    btnDown.setEnabled(false);
                                    btnUp.setEnabled(false);
                                }
                            }, 100);
                            //ninjin3に当たった時の処理
                        } else if (rightbutunflag == 1 && ninjinget3 == 0 && usagistuffedtoy.intersect(ninjinRect3)) {
                            beach7.setVisibility(View.INVISIBLE); //当たったninjinを非表示
                            soundPlayer.playNinjinSound();
                            usagiX = usagi.getX();
                            housekijisanX = housekijisan.getX();
                            usagi.setX(usagiX - 5);
                            housekijisan.setX(housekijisanX - 5);
                            ninjinget3 = 1;
                            //100ms後に説明ダイアログを表示
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    setumei_dialog.show();

                                    View decorView = setumei_dialog.getWindow().getDecorView();
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                        final WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                                    } else {
                                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                                    }
                                    setumei_dialog.setCanceledOnTouchOutside(false);

                                    //ボタンを利用できないようにする
                                    btnRight.setEnabled(false);
                                    btnLeft.setEnabled(false);
                                    btnDown.setEnabled(false);
                                    btnUp.setEnabled(false);
                                }
                            }, 100);
                            //ninjin4に当たった時の処理
                        } else if (rightbutunflag == 1 && ninjinget4 == 0 && usagistuffedtoy.intersect(ninjinRect4)) {
                            beach9.setVisibility(View.INVISIBLE); //当たったninjinを非表示
                            soundPlayer.playNinjinSound();
                            usagiX = usagi.getX();
                            housekijisanX = housekijisan.getX();
                            usagi.setX(usagiX - 5);
                            housekijisan.setX(housekijisanX - 5);
                            ninjinget4 = 1;
                            //100ms後に説明ダイアログを表示
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    setumei_dialog.show();

                                    View decorView = setumei_dialog.getWindow().getDecorView();
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                        final WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                                    } else {
                                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                                    }
                                    setumei_dialog.setCanceledOnTouchOutside(false);

                                    //ボタンを利用できないようにする
                                    btnRight.setEnabled(false);
                                    btnLeft.setEnabled(false);
                                    btnDown.setEnabled(false);
                                    btnUp.setEnabled(false);
                                }
                            }, 100);
                            //ninjin5に当たった時の処理
                        } else if (rightbutunflag == 1 && ninjinget5 == 0 && usagistuffedtoy.intersect(ninjinRect5)) {
                            beach10.setVisibility(View.INVISIBLE); //当たったninjinを非表示
                            soundPlayer.playNinjinSound();
                            usagiX = usagi.getX();
                            housekijisanX = housekijisan.getX();
                            usagi.setX(usagiX - 5);
                            housekijisan.setX(housekijisanX - 5);
                            ninjinget5 = 1;
                            //100ms後に説明ダイアログを表示
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    setumei_dialog.show();

                                    View decorView = setumei_dialog.getWindow().getDecorView();
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                        final WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                                    } else {
                                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                                    }
                                    setumei_dialog.setCanceledOnTouchOutside(false);

                                    //ボタンを利用できないようにする
                                    btnRight.setEnabled(false);
                                    btnLeft.setEnabled(false);
                                    btnDown.setEnabled(false);
                                    btnUp.setEnabled(false);
                                }
                            }, 100);
                            //ninjin6に当たった時の処理
                        } else if (rightbutunflag == 1 && ninjinget6 == 0 && usagistuffedtoy.intersect(ninjinRect6)) {
                            beach12.setVisibility(View.INVISIBLE); //当たったninjinを非表示
                            soundPlayer.playNinjinSound();
                            usagiX = usagi.getX();
                            housekijisanX = housekijisan.getX();
                            usagi.setX(usagiX - 5);
                            housekijisan.setX(housekijisanX - 5);
                            ninjinget6 = 1;
                            //100ms後に説明ダイアログを表示
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    setumei_dialog.show();

                                    View decorView = setumei_dialog.getWindow().getDecorView();
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                        final WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                                    } else {
                                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                                    }
                                    setumei_dialog.setCanceledOnTouchOutside(false);

                                    //ボタンを利用できないようにする
                                    btnRight.setEnabled(false);
                                    btnLeft.setEnabled(false);
                                    btnDown.setEnabled(false);
                                    btnUp.setEnabled(false);
                                }
                            }, 100);
                            //ninjin7に当たった時の処理
                        } else if (rightbutunflag == 1 && ninjinget7 == 0 && usagistuffedtoy.intersect(ninjinRect7)) {
                            beach14.setVisibility(View.INVISIBLE); //当たったninjinを非表示
                            soundPlayer.playNinjinSound();
                            usagiX = usagi.getX();
                            housekijisanX = housekijisan.getX();
                            usagi.setX(usagiX - 5);
                            housekijisan.setX(housekijisanX - 5);
                            ninjinget7 = 1;
                            //100ms後に説明ダイアログを表示
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    setumei_dialog.show();

                                    View decorView = setumei_dialog.getWindow().getDecorView();
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                        final WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                                    } else {
                                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                                    }
                                    setumei_dialog.setCanceledOnTouchOutside(false);

                                    //ボタンを利用できないようにする
                                    btnRight.setEnabled(false);
                                    btnLeft.setEnabled(false);
                                    btnDown.setEnabled(false);
                                    btnUp.setEnabled(false);
                                }
                            }, 100);
                            //ninjin8に当たった時の処理
                        } else if (rightbutunflag == 1 && ninjinget8 == 0 && usagistuffedtoy.intersect(ninjinRect8)) {
                            // Unlike the other items, beach17 stays visible after being taken.
                            // Only ninjinget8 prevents a second trigger.
                            beach17.setVisibility(View.VISIBLE); //beach17は表示のまま
                            soundPlayer.playNinjinSound();
                            usagiX = usagi.getX();
                            housekijisanX = housekijisan.getX();
                            usagi.setX(usagiX - 5);
                            housekijisan.setX(housekijisanX - 5);
                            ninjinget8 = 1;
                            //100ms後に説明ダイアログを表示
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    setumei_dialog.show();

                                    View decorView = setumei_dialog.getWindow().getDecorView();
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                        final WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                                    } else {
                                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                                    }
                                    setumei_dialog.setCanceledOnTouchOutside(false);

                                    //ボタンを利用できないようにする
                                    btnRight.setEnabled(false);
                                    btnLeft.setEnabled(false);
                                    btnDown.setEnabled(false);
                                    btnUp.setEnabled(false);
                                }
                            }, 100);
                            //ninjin9に当たった時の処理
                        } else if (rightbutunflag == 1 && ninjinget9 == 0 && usagistuffedtoy.intersect(ninjinRect9)) {
                            beach19.setVisibility(View.INVISIBLE); //当たったninjinを非表示
                            soundPlayer.playNinjinSound();
                            usagiX = usagi.getX();
                            housekijisanX = housekijisan.getX();
                            usagi.setX(usagiX - 5);
                            housekijisan.setX(housekijisanX - 5);
                            ninjinget9 = 1;
                            //100ms後に説明ダイアログを表示
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    setumei_dialog.show();

                                    View decorView = setumei_dialog.getWindow().getDecorView();
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                        final WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                                    } else {
                                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                                    }
                                    setumei_dialog.setCanceledOnTouchOutside(false);

                                    //ボタンを利用できないようにする
                                    btnRight.setEnabled(false);
                                    btnLeft.setEnabled(false);
                                    btnDown.setEnabled(false);
                                    btnUp.setEnabled(false);
                                }
                            }, 100);
                            //ninjin10に当たった時の処理
                        } else if (rightbutunflag == 1 && ninjinget10 == 0 && usagistuffedtoy.intersect(ninjinRect10)) {
                            beach21.setVisibility(View.INVISIBLE); //当たったninjinを非表示
                            soundPlayer.playNinjinSound();
                            usagiX = usagi.getX();
                            housekijisanX = housekijisan.getX();
                            usagi.setX(usagiX - 5);
                            housekijisan.setX(housekijisanX - 5);
                            ninjinget10 = 1;
                            //100ms後に説明ダイアログを表示
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    setumei_dialog.show();

                                    View decorView = setumei_dialog.getWindow().getDecorView();
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                        final WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                                    } else {
                                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                                    }
                                    setumei_dialog.setCanceledOnTouchOutside(false);

                                    //ボタンを利用できないようにする
                                    btnRight.setEnabled(false);
                                    btnLeft.setEnabled(false);
                                    btnDown.setEnabled(false);
                                    btnUp.setEnabled(false);
                                }
                            }, 100);
                            //ninjin11に当たった時の処理
                        } else if (rightbutunflag == 1 && ninjinget11 == 0 && usagistuffedtoy.intersect(ninjinRect11)) {
                            beach22.setVisibility(View.INVISIBLE); //当たったninjinを非表示
                            soundPlayer.playNinjinSound();
                            usagiX = usagi.getX();
                            housekijisanX = housekijisan.getX();
                            usagi.setX(usagiX - 5);
                            housekijisan.setX(housekijisanX - 5);
                            ninjinget11 = 1;
                            //100ms後に説明ダイアログを表示
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    setumei_dialog.show();

                                    View decorView = setumei_dialog.getWindow().getDecorView();
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                        final WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                                    } else {
                                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                                    }
                                    setumei_dialog.setCanceledOnTouchOutside(false);

                                    //ボタンを利用できないようにする
                                    btnRight.setEnabled(false);
                                    btnLeft.setEnabled(false);
                                    btnDown.setEnabled(false);
                                    btnUp.setEnabled(false);
                                }
                            }, 100);
                            //ninjin12に当たった時の処理
                        } else if (rightbutunflag == 1 && ninjinget12 == 0 && usagistuffedtoy.intersect(ninjinRect12)) {
                            beach24.setVisibility(View.INVISIBLE); //当たったninjinを非表示
                            soundPlayer.playNinjinSound();
                            usagiX = usagi.getX();
                            housekijisanX = housekijisan.getX();
                            usagi.setX(usagiX - 5);
                            housekijisan.setX(housekijisanX - 5);
                            ninjinget12 = 1;
                            //100ms後に説明ダイアログを表示
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    setumei_dialog.show();

                                    View decorView = setumei_dialog.getWindow().getDecorView();
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                        final WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                                    } else {
                                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                                    }
                                    setumei_dialog.setCanceledOnTouchOutside(false);

                                    //ボタンを利用できないようにする
                                    btnRight.setEnabled(false);
                                    btnLeft.setEnabled(false);
                                    btnDown.setEnabled(false);
                                    btnUp.setEnabled(false);
                                }
                            }, 100);
                            //ninjin13に当たった時の処置
                        } else if (rightbutunflag == 1 && ninjinget13 == 0 && usagistuffedtoy.intersect(ninjinRect13)) {
                            beach26.setVisibility(View.INVISIBLE); //当たったninjinを非表示
                            soundPlayer.playNinjinSound();
                            usagiX = usagi.getX();
                            housekijisanX = housekijisan.getX();
                            usagi.setX(usagiX - 5);
                            housekijisan.setX(housekijisanX - 5);
                            ninjinget13 = 1;
                            //100ms後に説明ダイアログを表示
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    setumei_dialog.show();

                                    View decorView = setumei_dialog.getWindow().getDecorView();
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                        final WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                                    } else {
                                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                                    }
                                    setumei_dialog.setCanceledOnTouchOutside(false);

                                    //ボタンを利用できないようにする
                                    btnRight.setEnabled(false);
                                    btnLeft.setEnabled(false);
                                    btnDown.setEnabled(false);
                                    btnUp.setEnabled(false);
                                }
                            }, 100);
                            //ninjin14に当たった時の処理
                        } else if (rightbutunflag == 1 && ninjinget14 == 0 && usagistuffedtoy.intersect(ninjinRect14)) {
                            beach27.setVisibility(View.INVISIBLE); //当たったninjinを非表示
                            soundPlayer.playNinjinSound();
                            usagiX = usagi.getX();
                            housekijisanX = housekijisan.getX();
                            usagi.setX(usagiX - 5);
                            housekijisan.setX(housekijisanX - 5);
                            ninjinget14 = 1;
                            //100ms後に説明ダイアログを表示
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    setumei_dialog.show();

                                    View decorView = setumei_dialog.getWindow().getDecorView();
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                        final WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                                    } else {
                                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                                    }
                                    setumei_dialog.setCanceledOnTouchOutside(false);

                                    //ボタンを利用できないようにする
                                    btnRight.setEnabled(false);
                                    btnLeft.setEnabled(false);
                                    btnDown.setEnabled(false);
                                    btnUp.setEnabled(false);
                                }
                            }, 100);
                            //ninjin15に当たった時の処理
                        } else if (rightbutunflag == 1 && ninjinget15 == 0 && usagistuffedtoy.intersect(ninjinRect15)) {
                            beach29.setVisibility(View.INVISIBLE); //当たったninjinを非表示
                            soundPlayer.playNinjinSound();
                            usagiX = usagi.getX();
                            housekijisanX = housekijisan.getX();
                            usagi.setX(usagiX - 5);
                            housekijisan.setX(housekijisanX - 5);
                            ninjinget15 = 1;
                            //100ms後に説明ダイアログを表示
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    setumei_dialog.show();

                                    View decorView = setumei_dialog.getWindow().getDecorView();
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                        final WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                                    } else {
                                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                                    }
                                    setumei_dialog.setCanceledOnTouchOutside(false);

                                    //ボタンを利用できないようにする
                                    btnRight.setEnabled(false);
                                    btnLeft.setEnabled(false);
                                    btnDown.setEnabled(false);
                                    btnUp.setEnabled(false);
                                }
                            }, 100);

                        } else {
                            // A plain move is 5 px for the rabbit but 10 px of background scroll,
                            // so the scenery passes twice as fast as the rabbit walks.
                            usagiX = usagiX + 5;
                            housekijisanX = housekijisanX + 5;
                            //プログレスバー値の減算 1未満ならゲームオーバーダイアログを表示
                            int progressValue = progressBar.getProgress();
                            // One point is spent per tick. At 0, this tick shows game over and
                            // returns before scrolling or reposting, so movement ends with the bar
                            // empty.
                            if (progressValue >= 1) {
                                progressBar.setProgress(progressValue - 1);
                            } else if (progressValue < 1) {
                                dialog1.show();

                                View decorView = dialog1.getWindow().getDecorView();
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                    final WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                                    controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                                    controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                                } else {
                                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                                }
                                dialog1.setCanceledOnTouchOutside(false);

                                //ボタンを利用できないようにする
                                btnRight.setEnabled(false);
                                btnLeft.setEnabled(false);
                                btnDown.setEnabled(false);
                                btnUp.setEnabled(false);

                                //ここでタスクを終了
                                return;

                            }

                            background1X -= 10;
                            background2X -= 10;
                            background3X -= 10;
                            beach1X -= 10;
                            beach2X -= 10;
                            beach3X -= 10;
                            beach4X -= 10;
                            beach5X -= 10;
                            beach6X -= 10;
                            beach7X -= 10;
                            beach8X -= 10;
                            beach9X -= 10;
                            beach10X -= 10;
                            beach11X -= 10;
                            beach12X -= 10;
                            beach13X -= 10;
                            beach14X -= 10;
                            beach15X -= 10;
                            beach16X -= 10;
                            beach17X -= 10;
                            beach18X -= 10;
                            beach19X -= 10;
                            beach20X -= 10;
                            beach21X -= 10;
                            beach22X -= 10;
                            beach23X -= 10;
                            beach24X -= 10;
                            beach25X -= 10;
                            beach26X -= 10;
                            beach27X -= 10;
                            beach28X -= 10;
                            beach29X -= 10;
                            beach30X -= 10;
                            // Background X is the number of whole screens to the right plus the
                            // shared offset. At offset -10, background2 sits at bgWidth - 10.
                            background1.setX(background1X);
                            background2.setX(bgWidth + background2X);
                            background3.setX(bgWidth * 2 + background3X);
                            // Each strip's X is rebuilt as a sum of double widths (bg2masu) and
                            // single widths (bg1masu) plus the shared offset. For example, with
                            // bg2masu = 100 and bg1masu = 50, beach6 is at 3*100 + 50 + offset =
                            // 350 + offset. The values set in onCreate are overwritten on the
                            // first tick.
                            beach1.setX(beach1X);
                            beach2.setX(bg2masu + beach2X);
                            beach3.setX(bg2masu + bg1masu + beach3X);
                            beach4.setX(bg2masu * 2 + beach4X);
                            beach5.setX(bg2masu * 3 + beach5X);
                            beach6.setX(bg2masu * 3 + bg1masu + beach6X);
                            beach7.setX(bg2masu * 4 + beach7X);
                            beach8.setX(bg2masu * 5 + beach8X);
                            beach9.setX(bg2masu * 5 + bg1masu + beach9X);
                            beach10.setX(bg2masu * 6 + beach10X);
                            beach11.setX(bg2masu * 6 + bg1masu + beach11X);
                            beach12.setX(bg2masu * 7 + bg1masu + beach12X);
                            beach13.setX(bg2masu * 8 + beach13X);
                            beach14.setX(bg2masu * 9 + beach14X);
                            beach15.setX(bg2masu * 9 + bg1masu + beach15X);
                            beach16.setX(bg2masu * 10 + bg1masu + beach16X);
                            beach17.setX(bg2masu * 11 + beach17X);
                            beach18.setX(bg2masu * 11 + bg1masu + beach18X);
                            beach19.setX(bg2masu * 12 + beach19X);
                            beach20.setX(bg2masu * 13 + beach20X);
                            beach21.setX(bg2masu * 13 + bg1masu + beach21X);
                            beach22.setX(bg2masu * 14 + beach22X);
                            beach23.setX(bg2masu * 14 + bg1masu + beach23X);
                            beach24.setX(bg2masu * 15 + beach24X);
                            beach25.setX(bg2masu * 15 + bg1masu + beach25X);
                            beach26.setX(bg2masu * 16 + beach26X);
                            beach27.setX(bg2masu * 16 + bg1masu + beach27X);
                            beach28.setX(bg2masu * 17 + bg1masu + beach28X);
                            beach29.setX(bg2masu * 18 + beach29X);
                            beach30.setX(bg2masu * 19 + beach30X);
                            usagi.setX(usagiX);
                            housekijisan.setX(housekijisanX);

                            //連続動作実行(再帰呼び出し)
                            mHandler.postDelayed(this, 100);

                            imageIndex1 = (imageIndex1 + 1) % characterImages1.length;
                            usagi.setImageResource(characterImages1[imageIndex1]);
                        }

                    }
                }
            };

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // A second ACTION_DOWN while already held is ignored, so only one mAction
                        // loop runs per button.
                        if (this.mHandler != null) return true;
                        this.mHandler = new Handler();
                        // 画像サイズ(幅)の取得
                        bgWidth = background1.getWidth();
                        bg2masu = beach1.getWidth(); // beach1の横サイズ
                        bg1masu = beach2.getWidth(); // beach2の横サイズ
                        // The direction flag is part of every hit test. Clearing it on ACTION_UP
                        // stops this direction's hits from firing in any tick still queued.
                        if (rightbutunflag == 0) {
                            rightbutunflag = 1; //右ボタンフラグを1に変更
                        }
                        // The first step comes 100 ms after touch-down, not immediately.
                        mHandler.postDelayed(mAction, 100); //100msec後に上記のmActionを実行する
                        break;
                    case MotionEvent.ACTION_UP:
                        if (this.mHandler == null) return true;
                        // Only ACTION_DOWN and ACTION_UP are handled. Every other action returns
                        // false and leaves the loop state unchanged.
                        this.mHandler.removeCallbacks(mAction);
                        this.mHandler = null;
                        if (rightbutunflag == 1) {
                            rightbutunflag = 0; //右ボタンフラグを0に変更(動作停止)
                        }
                        break;
                    default:
                        return false;
                }
                return true;
            }
        });

        //左ボタンをクリックした時の処理
        btnLeft.setOnTouchListener(new View.OnTouchListener() {

            private int bg1masu, bg2masu, bgWidth; //画像のサイズ(幅)格納用変数
            private Handler mHandler; //ハンドラオブジェクト
            //アクションを実行する処理を定義
            //Handler上でこのタスクを実行するので、別途Threadを用意する必要なし
            final Runnable mAction = new Runnable() {
                @Override
                public void run() {
                    atarihantei();
                    //usagiの一時的な当たり判定モデルを定義
                    Rect usagistuffedtoy = new Rect((int) (usagi.getX() + usagi.getWidth() / 3),
                            (int) (usagi.getY() + usagi.getHeight() / 3),
                            (int) (usagi.getX() + usagi.getWidth() * 2 / 3),
                            (int) (usagi.getY() + usagi.getHeight() * 5 / 6));

                    //beach3 ninjinの当たり判定を定義
                    Rect ninjinRect1 = new Rect((int) beach3.getX(),
                            (int) (beach3.getY() + beach3.getHeight() * 3 / 9),
                            (int) (beach3.getX() + beach3.getWidth()),
                            (int) (beach3.getY() + beach3.getHeight() * 4 / 9));

                    //beach4 ninjinの当たり判定を定義
                    Rect ninjinRect2 = new Rect((int) (beach4.getX() + beach4.getWidth() / 2),
                            (int) (beach4.getY() + beach4.getHeight() * 8 / 9),
                            (int) (beach4.getX() + beach4.getWidth()),
                            (int) (beach4.getY() + beach4.getHeight()));

                    //beach7 ninjinの当たり判定を定義
                    Rect ninjinRect3 = new Rect((int) beach7.getX(),
                            (int) (beach7.getY() + beach7.getHeight() * 5 / 9),
                            (int) (beach7.getX() + beach7.getWidth() / 2),
                            (int) (beach7.getY() + beach7.getHeight() * 6 / 9));

                    //beach9 ninjinの当たり判定を定義
                    Rect ninjinRect4 = new Rect((int) beach9.getX(),
                            (int) (beach9.getY() + beach9.getHeight() * 3 / 9),
                            (int) (beach9.getX() + beach9.getWidth()),
                            (int) (beach9.getY() + beach9.getHeight() * 4 / 9));

                    //beach10 ninjinの当たり判定を定義
                    Rect ninjinRect5 = new Rect((int) beach10.getX(),
                            (int) (beach10.getY() + beach10.getHeight() * 8 / 9),
                            (int) (beach10.getX() + beach10.getWidth()),
                            (int) (beach10.getY() + beach10.getHeight()));

                    //beach12 ninjinの当たり判定を定義
                    Rect ninjinRect6 = new Rect((int) beach12.getX(),
                            (int) (beach12.getY() + beach12.getHeight() * 4 / 9),
                            (int) (beach12.getX() + beach12.getWidth()),
                            (int) (beach12.getY() + beach12.getHeight() * 5 / 9));

                    //beach14 ninjinの当たり判定を定義
                    Rect ninjinRect7 = new Rect((int) beach14.getX(),
                            (int) (beach14.getY() + beach14.getHeight() * 7 / 9),
                            (int) (beach14.getX() + beach14.getWidth()),
                            (int) (beach14.getY() + beach14.getHeight() * 8 / 9));

                    //beach17 ninjinの当たり判定を定義
                    Rect ninjinRect8 = new Rect((int) beach17.getX(),
                            (int) (beach17.getY() + beach17.getHeight() * 8 / 9),
                            (int) (beach17.getX() + beach17.getWidth()),
                            (int) (beach17.getY() + beach17.getHeight()));

                    //beach19 ninjinの当たり判定を定義
                    Rect ninjinRect9 = new Rect((int) beach19.getX(),
                            (int) (beach19.getY() + beach19.getHeight() * 5 / 9),
                            (int) (beach19.getX() + beach19.getWidth() / 2),
                            (int) (beach19.getY() + beach19.getHeight() * 6 / 9));

                    //beach21 ninjinの当たり判定を定義
                    Rect ninjinRect10 = new Rect((int) beach21.getX(),
                            (int) (beach21.getY() + beach21.getHeight() * 4 / 9),
                            (int) (beach21.getX() + beach21.getWidth()),
                            (int) (beach21.getY() + beach21.getHeight() * 5 / 9));

                    //beach22 ninjinの当たり判定を定義
                    Rect ninjinRect11 = new Rect((int) beach22.getX(),
                            (int) (beach22.getY() + beach22.getHeight() * 7 / 9),
                            (int) (beach22.getX() + beach22.getWidth()),
                            (int) (beach22.getY() + beach22.getHeight() * 8 / 9));

                    //beach24 ninjinの当たり判定を定義
                    Rect ninjinRect12 = new Rect((int) beach24.getX(),
                            (int) (beach24.getY() + beach24.getHeight() * 7 / 9),
                            (int) (beach24.getX() + beach24.getWidth()),
                            (int) (beach24.getY() + beach24.getHeight() * 8 / 9));

                    //beach26 ninjinの当たり判定を定義
                    Rect ninjinRect13 = new Rect((int) beach26.getX(),
                            (int) (beach26.getY() + beach26.getHeight() * 8 / 9),
                            (int) (beach26.getX() + beach26.getWidth()),
                            (int) (beach26.getY() + beach26.getHeight()));

                    //beach27 ninjinの当たり判定を定義
                    Rect ninjinRect14 = new Rect((int) beach27.getX(),
                            (int) (beach27.getY() + beach27.getHeight() * 4 / 9),
                            (int) (beach27.getX() + beach27.getWidth() / 2),
                            (int) (beach27.getY() + beach27.getHeight() * 5 / 9));

                    //beach29 ninjinの当たり判定を定義
                    Rect ninjinRect15 = new Rect((int) beach29.getX(),
                            (int) (beach29.getY() + beach29.getHeight() * 3 / 9),
                            (int) (beach29.getX() + beach29.getWidth() / 2),
                            (int) (beach29.getY() + beach29.getHeight() * 4 / 9));

                    //usagiのX移動可能幅の制限
                    int halfwidth = (int) usagi.getWidth();
                    // The left loop uses the same right-edge test as the right loop. It has no
                    // separate test for the left edge.
                    if (usagiX < bgWidth - halfwidth) {
                        //ninjin1に当たった時の処理
                        if (leftbutunflag == 1 && ninjinget1 == 0 && usagistuffedtoy.intersect(ninjinRect1)) {
                            beach3.setVisibility(View.INVISIBLE); //当たったninjinを非表示
                            soundPlayer.playNinjinSound();
                            usagiX = usagi.getX();
                            housekijisanX = housekijisan.getX();
                            // The nudge here is to the right, opposite to the walking direction.
                            usagi.setX(usagiX + 5);
                            housekijisan.setX(housekijisanX + 5);
                            ninjinget1 = 1;
                            //100ms後に説明ダイアログを表示
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    setumei_dialog.show();

                                    View decorView = setumei_dialog.getWindow().getDecorView();
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                        final WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                                    } else {
                                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                                    }
                                    setumei_dialog.setCanceledOnTouchOutside(false);
                                    //ボタンを利用できないようにする
                                    btnRight.setEnabled(false);
                                    btnLeft.setEnabled(false);
                                    btnDown.setEnabled(false);
                                    btnUp.setEnabled(false);
                                }
                            }, 100);
                            //ninjin2に当たった時の処理
                        } else if (leftbutunflag == 1 && ninjinget2 == 0 && usagistuffedtoy.intersect(ninjinRect2)) {
                            beach4.setVisibility(View.INVISIBLE); //当たったninjinを非表示
                            soundPlayer.playNinjinSound();
                            usagiX = usagi.getX();
                            housekijisanX = housekijisan.getX();
                            usagi.setX(usagiX + 5);
                            housekijisan.setX(housekijisanX + 5);
                            ninjinget2 = 1;
                            //100ms後に説明ダイアログを表示
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    setumei_dialog.show();

                                    View decorView = setumei_dialog.getWindow().getDecorView();
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                        final WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                                    } else {
                                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                                    }
                                    setumei_dialog.setCanceledOnTouchOutside(false);

                                    //ボタンを利用できないようにする
                                    btnRight.setEnabled(false);
                                    btnLeft.setEnabled(false);
                                    btnDown.setEnabled(false);
                                    btnUp.setEnabled(false);
                                }
                            }, 100);
                            //ninjin3に当たった時の処理
                        } else if (leftbutunflag == 1 && ninjinget3 == 0 && usagistuffedtoy.intersect(ninjinRect3)) {
                            beach7.setVisibility(View.INVISIBLE); //当たったninjinを非表示
                            soundPlayer.playNinjinSound();
                            usagiX = usagi.getX();
                            housekijisanX = housekijisan.getX();
                            usagi.setX(usagiX + 5);
                            housekijisan.setX(housekijisanX + 5);
                            ninjinget3 = 1;
                            //100ms後に説明ダイアログを表示
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    setumei_dialog.show();

                                    View decorView = setumei_dialog.getWindow().getDecorView();
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                        final WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                                    } else {
                                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                                    }
                                    setumei_dialog.setCanceledOnTouchOutside(false);

                                    //ボタンを利用できないようにする
                                    btnRight.setEnabled(false);
                                    btnLeft.setEnabled(false);
                                    btnDown.setEnabled(false);
                                    btnUp.setEnabled(false);
                                }
                            }, 100);
                            //ninjin4に当たった時の処理
                        } else if (leftbutunflag == 1 && ninjinget4 == 0 && usagistuffedtoy.intersect(ninjinRect4)) {
                            beach9.setVisibility(View.INVISIBLE); //当たったninjinを非表示
                            soundPlayer.playNinjinSound();
                            usagiX = usagi.getX();
                            housekijisanX = housekijisan.getX();
                            usagi.setX(usagiX + 5);
                            housekijisan.setX(housekijisanX + 5);
                            ninjinget4 = 1;
                            //100ms後に説明ダイアログを表示
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    setumei_dialog.show();

                                    View decorView = setumei_dialog.getWindow().getDecorView();
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                        final WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                                    } else {
                                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                                    }
                                    setumei_dialog.setCanceledOnTouchOutside(false);

                                    //ボタンを利用できないようにする
                                    btnRight.setEnabled(false);
                                    btnLeft.setEnabled(false);
                                    btnDown.setEnabled(false);
                                    btnUp.setEnabled(false);
                                }
                            }, 100);
                            //ninjin5に当たった時の処理
                        } else if (leftbutunflag == 1 && ninjinget5 == 0 && usagistuffedtoy.intersect(ninjinRect5)) {
                            beach10.setVisibility(View.INVISIBLE); //当たったninjinを非表示
                            soundPlayer.playNinjinSound();
                            usagiX = usagi.getX();
                            housekijisanX = housekijisan.getX();
                            usagi.setX(usagiX + 5);
                            housekijisan.setX(housekijisanX + 5);
                            ninjinget5 = 1;
                            //100ms後に説明ダイアログを表示
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    setumei_dialog.show();

                                    View decorView = setumei_dialog.getWindow().getDecorView();
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                        final WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                                    } else {
                                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                                    }
                                    setumei_dialog.setCanceledOnTouchOutside(false);

                                    //ボタンを利用できないようにする
                                    btnRight.setEnabled(false);
                                    btnLeft.setEnabled(false);
                                    btnDown.setEnabled(false);
                                    btnUp.setEnabled(false);
                                }
                            }, 100);
                            //ninjin6に当たった時の処理
                        } else if (leftbutunflag == 1 && ninjinget6 == 0 && usagistuffedtoy.intersect(ninjinRect6)) {
                            beach12.setVisibility(View.INVISIBLE); //当たったninjinを非表示
                            soundPlayer.playNinjinSound();
                            usagiX = usagi.getX();
                            housekijisanX = housekijisan.getX();
                            usagi.setX(usagiX + 5);
                            housekijisan.setX(housekijisanX + 5);
                            ninjinget6 = 1;
                            //100ms後に説明ダイアログを表示
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    setumei_dialog.show();

                                    View decorView = setumei_dialog.getWindow().getDecorView();
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                        final WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                                    } else {
                                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                                    }
                                    setumei_dialog.setCanceledOnTouchOutside(false);

                                    //ボタンを利用できないようにする
                                    btnRight.setEnabled(false);
                                    btnLeft.setEnabled(false);
                                    btnDown.setEnabled(false);
                                    btnUp.setEnabled(false);
                                }
                            }, 100);
                            //ninjin7に当たった時の処理
                        } else if (leftbutunflag == 1 && ninjinget7 == 0 && usagistuffedtoy.intersect(ninjinRect7)) {
                            beach14.setVisibility(View.INVISIBLE); //当たったninjinを非表示
                            soundPlayer.playNinjinSound();
                            usagiX = usagi.getX();
                            housekijisanX = housekijisan.getX();
                            usagi.setX(usagiX + 5);
                            housekijisan.setX(housekijisanX + 5);
                            ninjinget7 = 1;
                            //100ms後に説明ダイアログを表示
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    setumei_dialog.show();

                                    View decorView = setumei_dialog.getWindow().getDecorView();
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                        final WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                                    } else {
                                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                                    }
                                    setumei_dialog.setCanceledOnTouchOutside(false);
                                    //ボタンを利用できないようにする
                                    btnRight.setEnabled(false);
                                    btnLeft.setEnabled(false);
                                    btnDown.setEnabled(false);
                                    btnUp.setEnabled(false);
                                }
                            }, 100);
                            //ninjin8に当たった時の処理
                        } else if (leftbutunflag == 1 && ninjinget8 == 0 && usagistuffedtoy.intersect(ninjinRect8)) {
                            beach17.setVisibility(View.VISIBLE); //beach17は表示のまま
                            soundPlayer.playNinjinSound();
                            usagiX = usagi.getX();
                            housekijisanX = housekijisan.getX();
                            usagi.setX(usagiX + 5);
                            housekijisan.setX(housekijisanX + 5);
                            ninjinget8 = 1;
                            //100ms後に説明ダイアログを表示
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    setumei_dialog.show();

                                    View decorView = setumei_dialog.getWindow().getDecorView();
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                        final WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                                    } else {
                                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                                    }
                                    setumei_dialog.setCanceledOnTouchOutside(false);

                                    //ボタンを利用できないようにする
                                    btnRight.setEnabled(false);
                                    btnLeft.setEnabled(false);
                                    btnDown.setEnabled(false);
                                    btnUp.setEnabled(false);
                                }
                            }, 100);
                            //ninjin9に当たった時の処理
                        } else if (leftbutunflag == 1 && ninjinget9 == 0 && usagistuffedtoy.intersect(ninjinRect9)) {
                            beach19.setVisibility(View.INVISIBLE); //当たったninjinを非表示
                            soundPlayer.playNinjinSound();
                            usagiX = usagi.getX();
                            housekijisanX = housekijisan.getX();
                            usagi.setX(usagiX + 5);
                            housekijisan.setX(housekijisanX + 5);
                            ninjinget9 = 1;
                            //100ms後に説明ダイアログを表示
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    setumei_dialog.show();

                                    View decorView = setumei_dialog.getWindow().getDecorView();
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                        final WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                                    } else {
                                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                                    }
                                    setumei_dialog.setCanceledOnTouchOutside(false);

                                    //ボタンを利用できないようにする
                                    btnRight.setEnabled(false);
                                    btnLeft.setEnabled(false);
                                    btnDown.setEnabled(false);
                                    btnUp.setEnabled(false);
                                }
                            }, 100);
                            //ninjin10に当たった時の処理
                        } else if (leftbutunflag == 1 && ninjinget10 == 0 && usagistuffedtoy.intersect(ninjinRect10)) {
                            beach21.setVisibility(View.INVISIBLE); //当たったninjinを非表示
                            soundPlayer.playNinjinSound();
                            usagiX = usagi.getX();
                            housekijisanX = housekijisan.getX();
                            usagi.setX(usagiX + 5);
                            housekijisan.setX(housekijisanX + 5);
                            ninjinget10 = 1;
                            //100ms後に説明ダイアログを表示
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    setumei_dialog.show();

                                    View decorView = setumei_dialog.getWindow().getDecorView();
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                        final WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                                    } else {
                                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                                    }
                                    setumei_dialog.setCanceledOnTouchOutside(false);

                                    //ボタンを利用できないようにする
                                    btnRight.setEnabled(false);
                                    btnLeft.setEnabled(false);
                                    btnDown.setEnabled(false);
                                    btnUp.setEnabled(false);
                                }
                            }, 100);
                            //ninjin11に当たった時の処理
                        } else if (leftbutunflag == 1 && ninjinget11 == 0 && usagistuffedtoy.intersect(ninjinRect11)) {
                            beach22.setVisibility(View.INVISIBLE); //当たったninjinを非表示
                            soundPlayer.playNinjinSound();
                            usagiX = usagi.getX();
                            housekijisanX = housekijisan.getX();
                            usagi.setX(usagiX + 5);
                            housekijisan.setX(housekijisanX + 5);
                            ninjinget11 = 1;
                            //100ms後に説明ダイアログを表示
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    setumei_dialog.show();

                                    View decorView = setumei_dialog.getWindow().getDecorView();
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                        final WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                                    } else {
                                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                                    }
                                    setumei_dialog.setCanceledOnTouchOutside(false);

                                    //ボタンを利用できないようにする
                                    btnRight.setEnabled(false);
                                    btnLeft.setEnabled(false);
                                    btnDown.setEnabled(false);
                                    btnUp.setEnabled(false);
                                }
                            }, 100);
                            //ninjin12に当たった時の処理
                        } else if (leftbutunflag == 1 && ninjinget12 == 0 && usagistuffedtoy.intersect(ninjinRect12)) {
                            beach24.setVisibility(View.INVISIBLE); //当たったninjinを非表示
                            soundPlayer.playNinjinSound();
                            usagiX = usagi.getX();
                            housekijisanX = housekijisan.getX();
                            usagi.setX(usagiX + 5);
                            housekijisan.setX(housekijisanX + 5);
                            ninjinget12 = 1;
                            //100ms後に説明ダイアログを表示
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    setumei_dialog.show();

                                    View decorView = setumei_dialog.getWindow().getDecorView();
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                        final WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                                    } else {
                                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                                    }
                                    setumei_dialog.setCanceledOnTouchOutside(false);

                                    //ボタンを利用できないようにする
                                    btnRight.setEnabled(false);
                                    btnLeft.setEnabled(false);
                                    btnDown.setEnabled(false);
                                    btnUp.setEnabled(false);
                                }
                            }, 100);
                            //ninjin13に当たった時の処置
                        } else if (leftbutunflag == 1 && ninjinget13 == 0 && usagistuffedtoy.intersect(ninjinRect13)) {
                            beach26.setVisibility(View.INVISIBLE); //当たったninjinを非表示
                            soundPlayer.playNinjinSound();
                            usagiX = usagi.getX();
                            housekijisanX = housekijisan.getX();
                            usagi.setX(usagiX + 5);
                            housekijisan.setX(housekijisanX + 5);
                            ninjinget13 = 1;
                            //100ms後に説明ダイアログを表示
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    setumei_dialog.show();

                                    View decorView = setumei_dialog.getWindow().getDecorView();
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                        final WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                                    } else {
                                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                                    }
                                    setumei_dialog.setCanceledOnTouchOutside(false);

                                    //ボタンを利用できないようにする
                                    btnRight.setEnabled(false);
                                    btnLeft.setEnabled(false);
                                    btnDown.setEnabled(false);
                                    btnUp.setEnabled(false);
                                }
                            }, 100);
                            //ninjin14に当たった時の処理
                        } else if (leftbutunflag == 1 && ninjinget14 == 0 && usagistuffedtoy.intersect(ninjinRect14)) {
                            beach27.setVisibility(View.INVISIBLE); //当たったninjinを非表示
                            soundPlayer.playNinjinSound();
                            usagiX = usagi.getX();
                            housekijisanX = housekijisan.getX();
                            usagi.setX(usagiX + 5);
                            housekijisan.setX(housekijisanX + 5);
                            ninjinget14 = 1;
                            //100ms後に説明ダイアログを表示
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    setumei_dialog.show();

                                    View decorView = setumei_dialog.getWindow().getDecorView();
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                        final WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                                    } else {
                                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                                    }
                                    setumei_dialog.setCanceledOnTouchOutside(false);

                                    //ボタンを利用できないようにする
                                    btnRight.setEnabled(false);
                                    btnLeft.setEnabled(false);
                                    btnDown.setEnabled(false);
                                    btnUp.setEnabled(false);
                                }
                            }, 100);
                            //ninjin15に当たった時の処理
                        } else if (leftbutunflag == 1 && ninjinget15 == 0 && usagistuffedtoy.intersect(ninjinRect15)) {
                            beach29.setVisibility(View.INVISIBLE); //当たったninjinを非表示
                            soundPlayer.playNinjinSound();
                            usagiX = usagi.getX();
                            housekijisanX = housekijisan.getX();
                            usagi.setX(usagiX + 5);
                            housekijisan.setX(housekijisanX + 5);
                            ninjinget15 = 1;
                            //100ms後に説明ダイアログを表示
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    setumei_dialog.show();

                                    View decorView = setumei_dialog.getWindow().getDecorView();
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                        final WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                                    } else {
                                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                                    }
                                    setumei_dialog.setCanceledOnTouchOutside(false);

                                    //ボタンを利用できないようにする
                                    btnRight.setEnabled(false);
                                    btnLeft.setEnabled(false);
                                    btnDown.setEnabled(false);
                                    btnUp.setEnabled(false);
                                }
                            }, 100);


                        } else {
                            // The rabbit steps left 5 px while all scenery shifts right 10 px,
                            // which undoes the right button's offsets.
                            usagiX = usagiX - 5;
                            housekijisanX = housekijisanX - 5;
                            //プログレスバー値の減算 1未満ならゲームオーバーダイアログを表示
                            int progressValue = progressBar.getProgress();
                            if (progressValue >= 1) {
                                progressBar.setProgress(progressValue - 1);
                            } else if (progressValue < 1) {
                                dialog1.show();

                                View decorView = dialog1.getWindow().getDecorView();
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                    final WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                                    controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                                    controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                                } else {
                                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                                }
                                dialog1.setCanceledOnTouchOutside(false);

                                //ボタンを利用できないようにする
                                btnRight.setEnabled(false);
                                btnLeft.setEnabled(false);
                                btnDown.setEnabled(false);
                                btnUp.setEnabled(false);

                                //処理終了
                                return;

                            }

                            background1X += 10;
                            background2X += 10;
                            background3X += 10;
                            beach1X += 10;
                            beach2X += 10;
                            beach3X += 10;
                            beach4X += 10;
                            beach5X += 10;
                            beach6X += 10;
                            beach7X += 10;
                            beach8X += 10;
                            beach9X += 10;
                            beach10X += 10;
                            beach11X += 10;
                            beach12X += 10;
                            beach13X += 10;
                            beach14X += 10;
                            beach15X += 10;
                            beach16X += 10;
                            beach17X += 10;
                            beach18X += 10;
                            beach19X += 10;
                            beach20X += 10;
                            beach21X += 10;
                            beach22X += 10;
                            beach23X += 10;
                            beach24X += 10;
                            beach25X += 10;
                            beach26X += 10;
                            beach27X += 10;
                            beach28X += 10;
                            beach29X += 10;
                            beach30X += 10;
                            background1.setX(background1X);
                            background2.setX(bgWidth + background2X);
                            background3.setX(bgWidth * 2 + background3X);
                            beach1.setX(beach1X);
                            beach2.setX(bg2masu + beach2X);
                            beach3.setX(bg2masu + bg1masu + beach3X);
                            beach4.setX(bg2masu * 2 + beach4X);
                            beach5.setX(bg2masu * 3 + beach5X);
                            beach6.setX(bg2masu * 3 + bg1masu + beach6X);
                            beach7.setX(bg2masu * 4 + beach7X);
                            beach8.setX(bg2masu * 5 + beach8X);
                            beach9.setX(bg2masu * 5 + bg1masu + beach9X);
                            beach10.setX(bg2masu * 6 + beach10X);
                            beach11.setX(bg2masu * 6 + bg1masu + beach11X);
                            beach12.setX(bg2masu * 7 + bg1masu + beach12X);
                            beach13.setX(bg2masu * 8 + beach13X);
                            beach14.setX(bg2masu * 9 + beach14X);
                            beach15.setX(bg2masu * 9 + bg1masu + beach15X);
                            beach16.setX(bg2masu * 10 + bg1masu + beach16X);
                            beach17.setX(bg2masu * 11 + beach17X);
                            beach18.setX(bg2masu * 11 + bg1masu + beach18X);
                            beach19.setX(bg2masu * 12 + beach19X);
                            beach20.setX(bg2masu * 13 + beach20X);
                            beach21.setX(bg2masu * 13 + bg1masu + beach21X);
                            beach22.setX(bg2masu * 14 + beach22X);
                            beach23.setX(bg2masu * 14 + bg1masu + beach23X);
                            beach24.setX(bg2masu * 15 + beach24X);
                            beach25.setX(bg2masu * 15 + bg1masu + beach25X);
                            beach26.setX(bg2masu * 16 + beach26X);
                            beach27.setX(bg2masu * 16 + bg1masu + beach27X);
                            beach28.setX(bg2masu * 17 + bg1masu + beach28X);
                            beach29.setX(bg2masu * 18 + beach29X);
                            beach30.setX(bg2masu * 19 + beach30X);

                            usagi.setX(usagiX);
                            housekijisan.setX(housekijisanX);

                            //連続動作実行(再帰呼び出し)
                            mHandler.postDelayed(this, 100);

                            imageIndex2 = (imageIndex2 + 1) % characterImages2.length;
                            usagi.setImageResource(characterImages2[imageIndex2]);
                        }

                    }
                }

            };

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        if (this.mHandler != null) return true;
                        this.mHandler = new Handler();
                        // 画像サイズ(幅)の取得
                        bgWidth = background1.getWidth();
                        bg2masu = beach1.getWidth(); // beach1の横サイズ
                        bg1masu = beach2.getWidth(); // beach2の横サイズ
                        if (leftbutunflag == 0) {
                            leftbutunflag = 1; //左ボタンフラグを1に変更
                        }
                        mHandler.postDelayed(mAction, 100); //100msec後に上記のmActionを実行する
                        break;
                    case MotionEvent.ACTION_UP:
                        if (this.mHandler == null) return true;
                        this.mHandler.removeCallbacks(mAction);
                        this.mHandler = null;
                        if (leftbutunflag == 1) {
                            leftbutunflag = 0; //左ボタンフラグを0に変更(動作停止)
                        }
                        break;
                    default:
                        return false;
                }
                return true;
            }
        });

        //下ボタンをクリックした時の処理
        btnDown.setOnTouchListener(new View.OnTouchListener() {

            // The vertical loops also read height, because the stop lines are based on
            // background1's height.
            private int bg1masu, bg2masu, bgHight, bgWidth; //画像のサイズ格納用変数
            private Handler mHandler; //ハンドラオブジェクト
            //アクションを実行する処理を定義
            //Handler上でこのタスクを実行するので、別途Threadを用意する必要なし
            final Runnable mAction = new Runnable() {
                @Override
                public void run() {
                    atarihantei();
                    //usagiの一時的な当たり判定モデルを定義
                    Rect usagistuffedtoy = new Rect((int) (usagi.getX() + usagi.getWidth() / 3),
                            (int) (usagi.getY() + usagi.getHeight() / 3),
                            (int) (usagi.getX() + usagi.getWidth() * 2 / 3),
                            (int) (usagi.getY() + usagi.getHeight() * 5 / 6));

                    //beach3 ninjinの当たり判定を定義
                    Rect ninjinRect1 = new Rect((int) beach3.getX(),
                            (int) (beach3.getY() + beach3.getHeight() * 3 / 9),
                            (int) (beach3.getX() + beach3.getWidth()),
                            (int) (beach3.getY() + beach3.getHeight() * 4 / 9));

                    //beach4 ninjinの当たり判定を定義
                    Rect ninjinRect2 = new Rect((int) (beach4.getX() + beach4.getWidth() / 2),
                            (int) (beach4.getY() + beach4.getHeight() * 8 / 9),
                            (int) (beach4.getX() + beach4.getWidth()),
                            (int) (beach4.getY() + beach4.getHeight()));

                    //beach7 ninjinの当たり判定を定義
                    Rect ninjinRect3 = new Rect((int) beach7.getX(),
                            (int) (beach7.getY() + beach7.getHeight() * 5 / 9),
                            (int) (beach7.getX() + beach7.getWidth() / 2),
                            (int) (beach7.getY() + beach7.getHeight() * 6 / 9));

                    //beach9 ninjinの当たり判定を定義
                    Rect ninjinRect4 = new Rect((int) beach9.getX(),
                            (int) (beach9.getY() + beach9.getHeight() * 3 / 9),
                            (int) (beach9.getX() + beach9.getWidth()),
                            (int) (beach9.getY() + beach9.getHeight() * 4 / 9));

                    //beach10 ninjinの当たり判定を定義
                    Rect ninjinRect5 = new Rect((int) beach10.getX(),
                            (int) (beach10.getY() + beach10.getHeight() * 8 / 9),
                            (int) (beach10.getX() + beach10.getWidth()),
                            (int) (beach10.getY() + beach10.getHeight()));

                    //beach12 ninjinの当たり判定を定義
                    Rect ninjinRect6 = new Rect((int) beach12.getX(),
                            (int) (beach12.getY() + beach12.getHeight() * 4 / 9),
                            (int) (beach12.getX() + beach12.getWidth()),
                            (int) (beach12.getY() + beach12.getHeight() * 5 / 9));

                    //beach14 ninjinの当たり判定を定義
                    Rect ninjinRect7 = new Rect((int) beach14.getX(),
                            (int) (beach14.getY() + beach14.getHeight() * 7 / 9),
                            (int) (beach14.getX() + beach14.getWidth()),
                            (int) (beach14.getY() + beach14.getHeight() * 8 / 9));

                    //beach17 ninjinの当たり判定を定義
                    Rect ninjinRect8 = new Rect((int) beach17.getX(),
                            (int) (beach17.getY() + beach17.getHeight() * 8 / 9),
                            (int) (beach17.getX() + beach17.getWidth()),
                            (int) (beach17.getY() + beach17.getHeight()));

                    //beach19 ninjinの当たり判定を定義
                    Rect ninjinRect9 = new Rect((int) beach19.getX(),
                            (int) (beach19.getY() + beach19.getHeight() * 5 / 9),
                            (int) (beach19.getX() + beach19.getWidth() / 2),
                            (int) (beach19.getY() + beach19.getHeight() * 6 / 9));

                    //beach21 ninjinの当たり判定を定義
                    Rect ninjinRect10 = new Rect((int) beach21.getX(),
                            (int) (beach21.getY() + beach21.getHeight() * 4 / 9),
                            (int) (beach21.getX() + beach21.getWidth()),
                            (int) (beach21.getY() + beach21.getHeight() * 5 / 9));

                    //beach22 ninjinの当たり判定を定義
                    Rect ninjinRect11 = new Rect((int) beach22.getX(),
                            (int) (beach22.getY() + beach22.getHeight() * 7 / 9),
                            (int) (beach22.getX() + beach22.getWidth()),
                            (int) (beach22.getY() + beach22.getHeight() * 8 / 9));

                    //beach24 ninjinの当たり判定を定義
                    Rect ninjinRect12 = new Rect((int) beach24.getX(),
                            (int) (beach24.getY() + beach24.getHeight() * 7 / 9),
                            (int) (beach24.getX() + beach24.getWidth()),
                            (int) (beach24.getY() + beach24.getHeight() * 8 / 9));

                    //beach26 ninjinの当たり判定を定義
                    Rect ninjinRect13 = new Rect((int) beach26.getX(),
                            (int) (beach26.getY() + beach26.getHeight() * 8 / 9),
                            (int) (beach26.getX() + beach26.getWidth()),
                            (int) (beach26.getY() + beach26.getHeight()));

                    //beach27 ninjinの当たり判定を定義
                    Rect ninjinRect14 = new Rect((int) beach27.getX(),
                            (int) (beach27.getY() + beach27.getHeight() * 4 / 9),
                            (int) (beach27.getX() + beach27.getWidth() / 2),
                            (int) (beach27.getY() + beach27.getHeight() * 5 / 9));

                    //beach29 ninjinの当たり判定を定義
                    Rect ninjinRect15 = new Rect((int) beach29.getX(),
                            (int) (beach29.getY() + beach29.getHeight() * 3 / 9),
                            (int) (beach29.getX() + beach29.getWidth() / 2),
                            (int) (beach29.getY() + beach29.getHeight() * 4 / 9));


                    //usagiのY移動可能幅の制限
                    int halfheight = (int) usagi.getHeight();
                    int housekijisanheight = (int) housekijisan.getHeight();
                    // Bottom stop. At or beyond the background height minus the rabbit's height,
                    // both characters are pinned, and the loop keeps reposting while held so it
                    // stays pinned. For example, a 1080 px background with a 180 px rabbit gives a
                    // stop at y = 900.
                    if (usagiY >= bgHight - halfheight) {
                        //最下部で止まる
                        usagiY = bgHight - halfheight;
                        // The companion is pinned one of its own heights above the rabbit.
                        housekijisanY = bgHight - halfheight - housekijisanheight;
                        usagi.setY(usagiY);
                        housekijisan.setY(housekijisanY);
                        //連続動作実行(再帰呼び出し)
                        mHandler.postDelayed(this, 100);
                        usagi.setImageResource(R.drawable.usagi_ushiro1);
                    }

                    //最下部に達していなければ実行
                    if (usagiY < bgHight - halfheight) {
                        //ninjin1に当たった時の処理
                        if (downbutunflag == 1 && ninjinget1 == 0 && usagistuffedtoy.intersect(ninjinRect1)) {
                            beach3.setVisibility(View.INVISIBLE); //当たったninjinを非表示
                            soundPlayer.playNinjinSound();
                            usagiY = usagi.getY();
                            housekijisanY = housekijisan.getY();
                            // On a hit, the nudge is 5 px upward, opposite to the walking
                            // direction.
                            usagi.setY(usagiY - 5);
                            housekijisan.setY(housekijisanY - 5);
                            ninjinget1 = 1;
                            //100ms後に説明ダイアログを表示
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    setumei_dialog.show();

                                    View decorView = setumei_dialog.getWindow().getDecorView();
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                        final WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                                    } else {
                                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                                    }
                                    setumei_dialog.setCanceledOnTouchOutside(false);

                                    //ボタンを利用できないようにする
                                    btnRight.setEnabled(false);
                                    btnLeft.setEnabled(false);
                                    btnDown.setEnabled(false);
                                    btnUp.setEnabled(false);
                                }
                            }, 100);
                            //ninjin2に当たった時の処理
                        } else if (downbutunflag == 1 && ninjinget2 == 0 && usagistuffedtoy.intersect(ninjinRect2)) {
                            beach4.setVisibility(View.INVISIBLE); //当たったninjinを非表示
                            soundPlayer.playNinjinSound();
                            usagiY = usagi.getY();
                            housekijisanY = housekijisan.getY();
                            usagi.setY(usagiY - 5);
                            housekijisan.setY(housekijisanY - 5);
                            ninjinget2 = 1;
                            //100ms後に説明ダイアログを表示
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    setumei_dialog.show();

                                    View decorView = setumei_dialog.getWindow().getDecorView();
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                        final WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                                    } else {
                                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                                    }
                                    setumei_dialog.setCanceledOnTouchOutside(false);

                                    //ボタンを利用できないようにする
                                    btnRight.setEnabled(false);
                                    btnLeft.setEnabled(false);
                                    btnDown.setEnabled(false);
                                    btnUp.setEnabled(false);
                                }
                            }, 100);
                            //ninjin3に当たった時の処理
                        } else if (downbutunflag == 1 && ninjinget3 == 0 && usagistuffedtoy.intersect(ninjinRect3)) {
                            beach7.setVisibility(View.INVISIBLE); //当たったninjinを非表示
                            soundPlayer.playNinjinSound();
                            usagiY = usagi.getY();
                            housekijisanY = housekijisan.getY();
                            usagi.setY(usagiY - 5);
                            housekijisan.setY(housekijisanY - 5);
                            ninjinget3 = 1;
                            //100ms後に説明ダイアログを表示
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    setumei_dialog.show();

                                    View decorView = setumei_dialog.getWindow().getDecorView();
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                        final WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                                    } else {
                                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                                    }
                                    setumei_dialog.setCanceledOnTouchOutside(false);

                                    //ボタンを利用できないようにする
                                    btnRight.setEnabled(false);
                                    btnLeft.setEnabled(false);
                                    btnDown.setEnabled(false);
                                    btnUp.setEnabled(false);
                                }
                            }, 100);
                            //ninjin4に当たった時の処理
                        } else if (downbutunflag == 1 && ninjinget4 == 0 && usagistuffedtoy.intersect(ninjinRect4)) {
                            beach9.setVisibility(View.INVISIBLE); //当たったninjinを非表示
                            soundPlayer.playNinjinSound();
                            usagiY = usagi.getY();
                            housekijisanY = housekijisan.getY();
                            usagi.setY(usagiY - 5);
                            housekijisan.setY(housekijisanY - 5);
                            ninjinget4 = 1;
                            //100ms後に説明ダイアログを表示
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    setumei_dialog.show();

                                    View decorView = setumei_dialog.getWindow().getDecorView();
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                        final WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                                    } else {
                                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                                    }
                                    setumei_dialog.setCanceledOnTouchOutside(false);

                                    //ボタンを利用できないようにする
                                    btnRight.setEnabled(false);
                                    btnLeft.setEnabled(false);
                                    btnDown.setEnabled(false);
                                    btnUp.setEnabled(false);
                                }
                            }, 100);
                            //ninjin5に当たった時の処理
                        } else if (downbutunflag == 1 && ninjinget5 == 0 && usagistuffedtoy.intersect(ninjinRect5)) {
                            beach10.setVisibility(View.INVISIBLE); //当たったninjinを非表示
                            soundPlayer.playNinjinSound();
                            usagiY = usagi.getY();
                            housekijisanY = housekijisan.getY();
                            usagi.setY(usagiY - 5);
                            housekijisan.setY(housekijisanY - 5);
                            ninjinget5 = 1;
                            //100ms後に説明ダイアログを表示
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    setumei_dialog.show();

                                    View decorView = setumei_dialog.getWindow().getDecorView();
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                        final WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                                    } else {
                                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                                    }
                                    setumei_dialog.setCanceledOnTouchOutside(false);

                                    //ボタンを利用できないようにする
                                    btnRight.setEnabled(false);
                                    btnLeft.setEnabled(false);
                                    btnDown.setEnabled(false);
                                    btnUp.setEnabled(false);
                                }
                            }, 100);
                            //ninjin6に当たった時の処理
                        } else if (downbutunflag == 1 && ninjinget6 == 0 && usagistuffedtoy.intersect(ninjinRect6)) {
                            beach12.setVisibility(View.INVISIBLE); //当たったninjinを非表示
                            soundPlayer.playNinjinSound();
                            usagiY = usagi.getY();
                            housekijisanY = housekijisan.getY();
                            usagi.setY(usagiY - 5);
                            housekijisan.setY(housekijisanY - 5);
                            ninjinget6 = 1;
                            //100ms後に説明ダイアログを表示
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    setumei_dialog.show();

                                    View decorView = setumei_dialog.getWindow().getDecorView();
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                        final WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                                    } else {
                                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                                    }
                                    setumei_dialog.setCanceledOnTouchOutside(false);

                                    //ボタンを利用できないようにする
                                    btnRight.setEnabled(false);
                                    btnLeft.setEnabled(false);
                                    btnDown.setEnabled(false);
                                    btnUp.setEnabled(false);
                                }
                            }, 100);
                            //ninjin7に当たった時の処理
                        } else if (downbutunflag == 1 && ninjinget7 == 0 && usagistuffedtoy.intersect(ninjinRect7)) {
                            beach14.setVisibility(View.INVISIBLE); //当たったninjinを非表示
                            soundPlayer.playNinjinSound();
                            usagiY = usagi.getY();
                            housekijisanY = housekijisan.getY();
                            usagi.setY(usagiY - 5);
                            housekijisan.setY(housekijisanY - 5);
                            ninjinget7 = 1;
                            //100ms後に説明ダイアログを表示
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    setumei_dialog.show();

                                    View decorView = setumei_dialog.getWindow().getDecorView();
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                        final WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                                    } else {
                                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                                    }
                                    setumei_dialog.setCanceledOnTouchOutside(false);

                                    //ボタンを利用できないようにする
                                    btnRight.setEnabled(false);
                                    btnLeft.setEnabled(false);
                                    btnDown.setEnabled(false);
                                    btnUp.setEnabled(false);
                                }
                            }, 100);
                            //ninjin8に当たった時の処理
                        } else if (downbutunflag == 1 && ninjinget8 == 0 && usagistuffedtoy.intersect(ninjinRect8)) {
                            beach17.setVisibility(View.VISIBLE); //beach17は表示のまま
                            soundPlayer.playNinjinSound();
                            usagiY = usagi.getY();
                            housekijisanY = housekijisan.getY();
                            usagi.setY(usagiY - 5);
                            housekijisan.setY(housekijisanY - 5);
                            ninjinget8 = 1;
                            //100ms後に説明ダイアログを表示
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    setumei_dialog.show();

                                    View decorView = setumei_dialog.getWindow().getDecorView();
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                        final WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                                    } else {
                                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                                    }
                                    setumei_dialog.setCanceledOnTouchOutside(false);

                                    //ボタンを利用できないようにする
                                    btnRight.setEnabled(false);
                                    btnLeft.setEnabled(false);
                                    btnDown.setEnabled(false);
                                    btnUp.setEnabled(false);
                                }
                            }, 100);
                            //ninjin9に当たった時の処理
                        } else if (downbutunflag == 1 && ninjinget9 == 0 && usagistuffedtoy.intersect(ninjinRect9)) {
                            beach19.setVisibility(View.INVISIBLE); //当たったninjinを非表示
                            soundPlayer.playNinjinSound();
                            usagiY = usagi.getY();
                            housekijisanY = housekijisan.getY();
                            usagi.setY(usagiY - 5);
                            housekijisan.setY(housekijisanY - 5);
                            ninjinget9 = 1;
                            //100ms後に説明ダイアログを表示
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    setumei_dialog.show();

                                    View decorView = setumei_dialog.getWindow().getDecorView();
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                        final WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                                    } else {
                                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                                    }
                                    setumei_dialog.setCanceledOnTouchOutside(false);

                                    //ボタンを利用できないようにする
                                    btnRight.setEnabled(false);
                                    btnLeft.setEnabled(false);
                                    btnDown.setEnabled(false);
                                    btnUp.setEnabled(false);
                                }
                            }, 100);
                            //ninjin10に当たった時の処理
                        } else if (downbutunflag == 1 && ninjinget10 == 0 && usagistuffedtoy.intersect(ninjinRect10)) {
                            beach21.setVisibility(View.INVISIBLE); //当たったninjinを非表示
                            soundPlayer.playNinjinSound();
                            usagiY = usagi.getY();
                            housekijisanY = housekijisan.getY();
                            usagi.setY(usagiY - 5);
                            housekijisan.setY(housekijisanY - 5);
                            ninjinget10 = 1;
                            //100ms後に説明ダイアログを表示
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    setumei_dialog.show();

                                    View decorView = setumei_dialog.getWindow().getDecorView();
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                        final WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                                    } else {
                                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                                    }
                                    setumei_dialog.setCanceledOnTouchOutside(false);

                                    //ボタンを利用できないようにする
                                    btnRight.setEnabled(false);
                                    btnLeft.setEnabled(false);
                                    btnDown.setEnabled(false);
                                    btnUp.setEnabled(false);
                                }
                            }, 100);
                            //ninjin11に当たった時の処理
                        } else if (downbutunflag == 1 && ninjinget11 == 0 && usagistuffedtoy.intersect(ninjinRect11)) {
                            beach22.setVisibility(View.INVISIBLE); //当たったninjinを非表示
                            soundPlayer.playNinjinSound();
                            usagiY = usagi.getY();
                            housekijisanY = housekijisan.getY();
                            usagi.setY(usagiY - 5);
                            housekijisan.setY(housekijisanY - 5);
                            ninjinget11 = 1;
                            //100ms後に説明ダイアログを表示
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    setumei_dialog.show();

                                    View decorView = setumei_dialog.getWindow().getDecorView();
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                        final WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                                    } else {
                                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                                    }
                                    setumei_dialog.setCanceledOnTouchOutside(false);

                                    //ボタンを利用できないようにする
                                    btnRight.setEnabled(false);
                                    btnLeft.setEnabled(false);
                                    btnDown.setEnabled(false);
                                    btnUp.setEnabled(false);
                                }
                            }, 100);
                            //ninjin12に当たった時の処理
                        } else if (downbutunflag == 1 && ninjinget12 == 0 && usagistuffedtoy.intersect(ninjinRect12)) {
                            beach24.setVisibility(View.INVISIBLE); //当たったninjinを非表示
                            soundPlayer.playNinjinSound();
                            usagiY = usagi.getY();
                            housekijisanY = housekijisan.getY();
                            usagi.setY(usagiY - 5);
                            housekijisan.setY(housekijisanY - 5);
                            ninjinget12 = 1;
                            //100ms後に説明ダイアログを表示
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    setumei_dialog.show();

                                    View decorView = setumei_dialog.getWindow().getDecorView();
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                        final WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                                    } else {
                                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                                    }
                                    setumei_dialog.setCanceledOnTouchOutside(false);

                                    //ボタンを利用できないようにする
                                    btnRight.setEnabled(false);
                                    btnLeft.setEnabled(false);
                                    btnDown.setEnabled(false);
                                    btnUp.setEnabled(false);
                                }
                            }, 100);
                            //ninjin13に当たった時の処置
                        } else if (downbutunflag == 1 && ninjinget13 == 0 && usagistuffedtoy.intersect(ninjinRect13)) {
                            beach26.setVisibility(View.INVISIBLE); //当たったninjinを非表示
                            soundPlayer.playNinjinSound();
                            usagiY = usagi.getY();
                            housekijisanY = housekijisan.getY();
                            usagi.setY(usagiY - 5);
                            housekijisan.setY(housekijisanY - 5);
                            ninjinget13 = 1;
                            //100ms後に説明ダイアログを表示
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    setumei_dialog.show();

                                    View decorView = setumei_dialog.getWindow().getDecorView();
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                        final WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                                    } else {
                                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                                    }
                                    setumei_dialog.setCanceledOnTouchOutside(false);

                                    //ボタンを利用できないようにする
                                    btnRight.setEnabled(false);
                                    btnLeft.setEnabled(false);
                                    btnDown.setEnabled(false);
                                    btnUp.setEnabled(false);
                                }
                            }, 100);
                            //ninjin14に当たった時の処理
                        } else if (downbutunflag == 1 && ninjinget14 == 0 && usagistuffedtoy.intersect(ninjinRect14)) {
                            beach27.setVisibility(View.INVISIBLE); //当たったninjinを非表示
                            soundPlayer.playNinjinSound();
                            usagiY = usagi.getY();
                            housekijisanY = housekijisan.getY();
                            usagi.setY(usagiY - 5);
                            housekijisan.setY(housekijisanY - 5);
                            ninjinget14 = 1;
                            //100ms後に説明ダイアログを表示
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    setumei_dialog.show();

                                    View decorView = setumei_dialog.getWindow().getDecorView();
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                        final WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                                    } else {
                                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                                    }
                                    setumei_dialog.setCanceledOnTouchOutside(false);

                                    //ボタンを利用できないようにする
                                    btnRight.setEnabled(false);
                                    btnLeft.setEnabled(false);
                                    btnDown.setEnabled(false);
                                    btnUp.setEnabled(false);
                                }
                            }, 100);
                            //ninjin15に当たった時の処理
                        } else if (downbutunflag == 1 && ninjinget15 == 0 && usagistuffedtoy.intersect(ninjinRect15)) {
                            beach29.setVisibility(View.INVISIBLE); //当たったninjinを非表示
                            soundPlayer.playNinjinSound();
                            usagiY = usagi.getY();
                            housekijisanY = housekijisan.getY();
                            usagi.setY(usagiY - 5);
                            housekijisan.setY(housekijisanY - 5);
                            ninjinget15 = 1;
                            //100ms後に説明ダイアログを表示
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    setumei_dialog.show();

                                    View decorView = setumei_dialog.getWindow().getDecorView();
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                        final WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                                    } else {
                                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                                    }
                                    setumei_dialog.setCanceledOnTouchOutside(false);

                                    //ボタンを利用できないようにする
                                    btnRight.setEnabled(false);
                                    btnLeft.setEnabled(false);
                                    btnDown.setEnabled(false);
                                    btnUp.setEnabled(false);
                                }
                            }, 100);

                        } else {
                            // A vertical step is 10 px, twice the 5 px horizontal step.
                            usagiY = usagiY + 10;
                            housekijisanY = housekijisanY + 10;
                            //プログレスバー値の減算 1未満ならゲームオーバーダイアログを表示
                            int progressValue = progressBar.getProgress();
                            if (progressValue >= 1) {
                                progressBar.setProgress(progressValue - 1);
                            } else if (progressValue < 1) {
                                dialog1.show();

                                View decorView = dialog1.getWindow().getDecorView();
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                    final WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                                    controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                                    controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                                } else {
                                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                                }
                                dialog1.setCanceledOnTouchOutside(false);

                                //ボタンを利用できないようにする
                                btnRight.setEnabled(false);
                                btnLeft.setEnabled(false);
                                btnDown.setEnabled(false);
                                btnUp.setEnabled(false);

                                //処理終了
                                return;
                            }

                            usagi.setY(usagiY);
                            housekijisan.setY(housekijisanY);

                            //連続動作実行(再帰呼び出し)
                            mHandler.postDelayed(this, 100);

                            imageIndex3 = (imageIndex3 + 1) % characterImages3.length;
                            usagi.setImageResource(characterImages3[imageIndex3]);
                        }
                    }

                }
            };

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        if (this.mHandler != null) return true;
                        this.mHandler = new Handler();
                        // 画像サイズの取得
                        bgHight = background1.getHeight();
                        bgWidth = background1.getWidth();
                        bg2masu = beach1.getWidth(); // beach1の横サイズ
                        bg1masu = beach2.getWidth(); // beach2の横サイズ
                        // Positions are re-read from the views on press, so the vertical loops
                        // start from where the horizontal loops or hit nudges left the characters.
                        usagiX = usagi.getX();
                        usagiY = usagi.getY();
                        housekijisanX = housekijisan.getX();
                        housekijisanY = housekijisan.getY();

                        if (downbutunflag == 0) {
                            downbutunflag = 1; //下ボタンフラグを1に変更
                        }
                        mHandler.postDelayed(mAction, 100); //100msec後に上記のmActionを実行する
                        break;
                    case MotionEvent.ACTION_UP:
                        if (this.mHandler == null) return true;
                        this.mHandler.removeCallbacks(mAction);
                        this.mHandler = null;
                        if (downbutunflag == 1) {
                            downbutunflag = 0; //下ボタンフラグを0に変更(動作停止)
                        }
                        break;
                    default:
                        return false;
                }
                return true;
            }
        });

        //上ボタンをクリックした時の処理
        btnUp.setOnTouchListener(new View.OnTouchListener() {

            private int bg1masu, bg2masu, bgHight, bgWidth; //画像のサイズ格納用変数
            private Handler mHandler; //ハンドラオブジェクト
            //アクションを実行する処理を定義
            //Handler上でこのタスクを実行するので、別途Threadを用意する必要なし
            final Runnable mAction = new Runnable() {
                @Override
                public void run() {
                    atarihantei();
                    //usagiの一時的な当たり判定モデルを定義
                    Rect usagistuffedtoy = new Rect((int) (usagi.getX() + usagi.getWidth() / 3),
                            (int) (usagi.getY() + usagi.getHeight() / 3),
                            (int) (usagi.getX() + usagi.getWidth() * 2 / 3),
                            (int) (usagi.getY() + usagi.getHeight() * 5 / 6));

                    //beach3 ninjinの当たり判定を定義
                    Rect ninjinRect1 = new Rect((int) beach3.getX(),
                            (int) (beach3.getY() + beach3.getHeight() * 3 / 9),
                            (int) (beach3.getX() + beach3.getWidth()),
                            (int) (beach3.getY() + beach3.getHeight() * 4 / 9));

                    //beach4 ninjinの当たり判定を定義
                    Rect ninjinRect2 = new Rect((int) (beach4.getX() + beach4.getWidth() / 2),
                            (int) (beach4.getY() + beach4.getHeight() * 8 / 9),
                            (int) (beach4.getX() + beach4.getWidth()),
                            (int) (beach4.getY() + beach4.getHeight()));

                    //beach7 ninjinの当たり判定を定義
                    Rect ninjinRect3 = new Rect((int) beach7.getX(),
                            (int) (beach7.getY() + beach7.getHeight() * 5 / 9),
                            (int) (beach7.getX() + beach7.getWidth() / 2),
                            (int) (beach7.getY() + beach7.getHeight() * 6 / 9));

                    //beach9 ninjinの当たり判定を定義
                    Rect ninjinRect4 = new Rect((int) beach9.getX(),
                            (int) (beach9.getY() + beach9.getHeight() * 3 / 9),
                            (int) (beach9.getX() + beach9.getWidth()),
                            (int) (beach9.getY() + beach9.getHeight() * 4 / 9));

                    //beach10 ninjinの当たり判定を定義
                    Rect ninjinRect5 = new Rect((int) beach10.getX(),
                            (int) (beach10.getY() + beach10.getHeight() * 8 / 9),
                            (int) (beach10.getX() + beach10.getWidth()),
                            (int) (beach10.getY() + beach10.getHeight()));

                    //beach12 ninjinの当たり判定を定義
                    Rect ninjinRect6 = new Rect((int) beach12.getX(),
                            (int) (beach12.getY() + beach12.getHeight() * 4 / 9),
                            (int) (beach12.getX() + beach12.getWidth()),
                            (int) (beach12.getY() + beach12.getHeight() * 5 / 9));

                    //beach14 ninjinの当たり判定を定義
                    Rect ninjinRect7 = new Rect((int) beach14.getX(),
                            (int) (beach14.getY() + beach14.getHeight() * 7 / 9),
                            (int) (beach14.getX() + beach14.getWidth()),
                            (int) (beach14.getY() + beach14.getHeight() * 8 / 9));

                    //beach17 ninjinの当たり判定を定義
                    Rect ninjinRect8 = new Rect((int) beach17.getX(),
                            (int) (beach17.getY() + beach17.getHeight() * 8 / 9),
                            (int) (beach17.getX() + beach17.getWidth()),
                            (int) (beach17.getY() + beach17.getHeight()));

                    //beach19 ninjinの当たり判定を定義
                    Rect ninjinRect9 = new Rect((int) beach19.getX(),
                            (int) (beach19.getY() + beach19.getHeight() * 5 / 9),
                            (int) (beach19.getX() + beach19.getWidth() / 2),
                            (int) (beach19.getY() + beach19.getHeight() * 6 / 9));

                    //beach21 ninjinの当たり判定を定義
                    Rect ninjinRect10 = new Rect((int) beach21.getX(),
                            (int) (beach21.getY() + beach21.getHeight() * 4 / 9),
                            (int) (beach21.getX() + beach21.getWidth()),
                            (int) (beach21.getY() + beach21.getHeight() * 5 / 9));

                    //beach22 ninjinの当たり判定を定義
                    Rect ninjinRect11 = new Rect((int) beach22.getX(),
                            (int) (beach22.getY() + beach22.getHeight() * 7 / 9),
                            (int) (beach22.getX() + beach22.getWidth()),
                            (int) (beach22.getY() + beach22.getHeight() * 8 / 9));

                    //beach24 ninjinの当たり判定を定義
                    Rect ninjinRect12 = new Rect((int) beach24.getX(),
                            (int) (beach24.getY() + beach24.getHeight() * 7 / 9),
                            (int) (beach24.getX() + beach24.getWidth()),
                            (int) (beach24.getY() + beach24.getHeight() * 8 / 9));

                    //beach26 ninjinの当たり判定を定義
                    Rect ninjinRect13 = new Rect((int) beach26.getX(),
                            (int) (beach26.getY() + beach26.getHeight() * 8 / 9),
                            (int) (beach26.getX() + beach26.getWidth()),
                            (int) (beach26.getY() + beach26.getHeight()));

                    //beach27 ninjinの当たり判定を定義
                    Rect ninjinRect14 = new Rect((int) beach27.getX(),
                            (int) (beach27.getY() + beach27.getHeight() * 4 / 9),
                            (int) (beach27.getX() + beach27.getWidth() / 2),
                            (int) (beach27.getY() + beach27.getHeight() * 5 / 9));

                    //beach29 ninjinの当たり判定を定義
                    Rect ninjinRect15 = new Rect((int) beach29.getX(),
                            (int) (beach29.getY() + beach29.getHeight() * 3 / 9),
                            (int) (beach29.getX() + beach29.getWidth() / 2),
                            (int) (beach29.getY() + beach29.getHeight() * 4 / 9));

                    //usagiのY移動可能幅の制限 画面高さの1/5まで
                    int halfheight = (int) usagi.getHeight();
                    int housekijisanheight = (int) housekijisan.getHeight();
                    // Top stop at 1/5 of the background height, the rabbit's starting line. For
                    // example, 1080 / 5 = 216. The rabbit is pinned there, and the loop keeps
                    // reposting while held.
                    if (usagiY <= bgHight / 5.0f) {
                        //最上部で止まる
                        usagiY = bgHight / 5.0f;
                        // The companion is pinned one of its own heights above the rabbit's top
                        // stop.
                        housekijisanY = (bgHight / 5.0f) - housekijisanheight;
                        usagi.setY(usagiY);
                        housekijisan.setY(housekijisanY);
                        //連続動作実行(再帰呼び出し)
                        mHandler.postDelayed(this, 100);
                        usagi.setImageResource(R.drawable.usagi_mae1);
                    }

                    //最上部に達していなければ実行
                    if (usagiY > bgHight / 5.0f) {
                        //ninjin1に当たった時の処理
                        if (upbutunflag == 1 && ninjinget1 == 0 && usagistuffedtoy.intersect(ninjinRect1)) {
                            beach3.setVisibility(View.INVISIBLE); //当たったninjinを非表示
                            soundPlayer.playNinjinSound();
                            usagiY = usagi.getY();
                            housekijisanY = housekijisan.getY();
                            // On a hit, the nudge is 5 px downward, opposite to the walking
                            // direction.
                            usagi.setY(usagiY + 5);
                            housekijisan.setY(housekijisanY + 5);
                            ninjinget1 = 1;
                            //100ms後に説明ダイアログを表示
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    setumei_dialog.show();

                                    View decorView = setumei_dialog.getWindow().getDecorView();
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                        final WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                                    } else {
                                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                                    }
                                    setumei_dialog.setCanceledOnTouchOutside(false);

                                    //ボタンを利用できないようにする
                                    btnRight.setEnabled(false);
                                    btnLeft.setEnabled(false);
                                    btnDown.setEnabled(false);
                                    btnUp.setEnabled(false);
                                }
                            }, 100);
                            //ninjin2に当たった時の処理
                        } else if (upbutunflag == 1 && ninjinget2 == 0 && usagistuffedtoy.intersect(ninjinRect2)) {
                            beach4.setVisibility(View.INVISIBLE); //当たったninjinを非表示
                            soundPlayer.playNinjinSound();
                            usagiY = usagi.getY();
                            housekijisanY = housekijisan.getY();
                            usagi.setY(usagiY + 5);
                            housekijisan.setY(housekijisanY + 5);
                            ninjinget2 = 1;
                            //100ms後に説明ダイアログを表示
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    setumei_dialog.show();

                                    View decorView = setumei_dialog.getWindow().getDecorView();
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                        final WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                                    } else {
                                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                                    }
                                    setumei_dialog.setCanceledOnTouchOutside(false);

                                    //ボタンを利用できないようにする
                                    btnRight.setEnabled(false);
                                    btnLeft.setEnabled(false);
                                    btnDown.setEnabled(false);
                                    btnUp.setEnabled(false);
                                }
                            }, 100);
                            //ninjin3に当たった時の処理
                        } else if (upbutunflag == 1 && ninjinget3 == 0 && usagistuffedtoy.intersect(ninjinRect3)) {
                            beach7.setVisibility(View.INVISIBLE); //当たったninjinを非表示
                            soundPlayer.playNinjinSound();
                            usagiY = usagi.getY();
                            housekijisanY = housekijisan.getY();
                            usagi.setY(usagiY + 5);
                            housekijisan.setY(housekijisanY + 5);
                            ninjinget3 = 1;
                            //100ms後に説明ダイアログを表示
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    setumei_dialog.show();

                                    View decorView = setumei_dialog.getWindow().getDecorView();
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                        final WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                                    } else {
                                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                                    }
                                    setumei_dialog.setCanceledOnTouchOutside(false);

                                    //ボタンを利用できないようにする
                                    btnRight.setEnabled(false);
                                    btnLeft.setEnabled(false);
                                    btnDown.setEnabled(false);
                                    btnUp.setEnabled(false);
                                }
                            }, 100);
                            //ninjin4に当たった時の処理
                        } else if (upbutunflag == 1 && ninjinget4 == 0 && usagistuffedtoy.intersect(ninjinRect4)) {
                            beach9.setVisibility(View.INVISIBLE); //当たったninjinを非表示
                            soundPlayer.playNinjinSound();
                            usagiY = usagi.getY();
                            housekijisanY = housekijisan.getY();
                            usagi.setY(usagiY + 5);
                            housekijisan.setY(housekijisanY + 5);
                            ninjinget4 = 1;
                            //100ms後に説明ダイアログを表示
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    setumei_dialog.show();

                                    View decorView = setumei_dialog.getWindow().getDecorView();
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                        final WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                                    } else {
                                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                                    }
                                    setumei_dialog.setCanceledOnTouchOutside(false);

                                    //ボタンを利用できないようにする
                                    btnRight.setEnabled(false);
                                    btnLeft.setEnabled(false);
                                    btnDown.setEnabled(false);
                                    btnUp.setEnabled(false);
                                }
                            }, 100);
                            //ninjin5に当たった時の処理
                        } else if (upbutunflag == 1 && ninjinget5 == 0 && usagistuffedtoy.intersect(ninjinRect5)) {
                            beach10.setVisibility(View.INVISIBLE); //当たったninjinを非表示
                            soundPlayer.playNinjinSound();
                            usagiY = usagi.getY();
                            housekijisanY = housekijisan.getY();
                            usagi.setY(usagiY + 5);
                            housekijisan.setY(housekijisanY + 5);
                            ninjinget5 = 1;
                            //100ms後に説明ダイアログを表示
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    setumei_dialog.show();

                                    View decorView = setumei_dialog.getWindow().getDecorView();
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                        final WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                                    } else {
                                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                                    }
                                    setumei_dialog.setCanceledOnTouchOutside(false);

                                    //ボタンを利用できないようにする
                                    btnRight.setEnabled(false);
                                    btnLeft.setEnabled(false);
                                    btnDown.setEnabled(false);
                                    btnUp.setEnabled(false);
                                }
                            }, 100);
                            //ninjin6に当たった時の処理
                        } else if (upbutunflag == 1 && ninjinget6 == 0 && usagistuffedtoy.intersect(ninjinRect6)) {
                            beach12.setVisibility(View.INVISIBLE); //当たったninjinを非表示
                            soundPlayer.playNinjinSound();
                            usagiY = usagi.getY();
                            housekijisanY = housekijisan.getY();
                            usagi.setY(usagiY + 5);
                            housekijisan.setY(housekijisanY + 5);
                            ninjinget6 = 1;
                            //100ms後に説明ダイアログを表示
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    setumei_dialog.show();

                                    View decorView = setumei_dialog.getWindow().getDecorView();
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                        final WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                                    } else {
                                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                                    }
                                    setumei_dialog.setCanceledOnTouchOutside(false);

                                    //ボタンを利用できないようにする
                                    btnRight.setEnabled(false);
                                    btnLeft.setEnabled(false);
                                    btnDown.setEnabled(false);
                                    btnUp.setEnabled(false);
                                }
                            }, 100);
                            //ninjin7に当たった時の処理
                        } else if (upbutunflag == 1 && ninjinget7 == 0 && usagistuffedtoy.intersect(ninjinRect7)) {
                            beach14.setVisibility(View.INVISIBLE); //当たったninjinを非表示
                            soundPlayer.playNinjinSound();
                            usagiY = usagi.getY();
                            housekijisanY = housekijisan.getY();
                            usagi.setY(usagiY + 5);
                            housekijisan.setY(housekijisanY + 5);
                            ninjinget7 = 1;
                            //100ms後に説明ダイアログを表示
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    setumei_dialog.show();

                                    View decorView = setumei_dialog.getWindow().getDecorView();
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                        final WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                                    } else {
                                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                                    }
                                    setumei_dialog.setCanceledOnTouchOutside(false);
                                    //ボタンを利用できないようにする
                                    btnRight.setEnabled(false);
                                    btnLeft.setEnabled(false);
                                    btnDown.setEnabled(false);
                                    btnUp.setEnabled(false);
                                }
                            }, 100);
                            //ninjin8に当たった時の処理
                        } else if (upbutunflag == 1 && ninjinget8 == 0 && usagistuffedtoy.intersect(ninjinRect8)) {
                            beach17.setVisibility(View.VISIBLE); //beach17は表示のまま
                            soundPlayer.playNinjinSound();
                            usagiY = usagi.getY();
                            housekijisanY = housekijisan.getY();
                            usagi.setY(usagiY + 5);
                            housekijisan.setY(housekijisanY + 5);
                            ninjinget8 = 1;
                            //100ms後に説明ダイアログを表示
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    setumei_dialog.show();

                                    View decorView = setumei_dialog.getWindow().getDecorView();
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                        final WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                                    } else {
                                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                                    }
                                    setumei_dialog.setCanceledOnTouchOutside(false);

                                    //ボタンを利用できないようにする
                                    btnRight.setEnabled(false);
                                    btnLeft.setEnabled(false);
                                    btnDown.setEnabled(false);
                                    btnUp.setEnabled(false);
                                }
                            }, 100);
                            //ninjin9に当たった時の処理
                        } else if (upbutunflag == 1 && ninjinget9 == 0 && usagistuffedtoy.intersect(ninjinRect9)) {
                            beach19.setVisibility(View.INVISIBLE); //当たったninjinを非表示
                            soundPlayer.playNinjinSound();
                            usagiY = usagi.getY();
                            housekijisanY = housekijisan.getY();
                            usagi.setY(usagiY + 5);
                            housekijisan.setY(housekijisanY + 5);
                            ninjinget9 = 1;
                            //100ms後に説明ダイアログを表示
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    setumei_dialog.show();

                                    View decorView = setumei_dialog.getWindow().getDecorView();
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                        final WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                                    } else {
                                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                                    }
                                    setumei_dialog.setCanceledOnTouchOutside(false);

                                    //ボタンを利用できないようにする
                                    btnRight.setEnabled(false);
                                    btnLeft.setEnabled(false);
                                    btnDown.setEnabled(false);
                                    btnUp.setEnabled(false);
                                }
                            }, 100);
                            //ninjin10に当たった時の処理
                        } else if (upbutunflag == 1 && ninjinget10 == 0 && usagistuffedtoy.intersect(ninjinRect10)) {
                            beach21.setVisibility(View.INVISIBLE); //当たったninjinを非表示
                            soundPlayer.playNinjinSound();
                            usagiY = usagi.getY();
                            housekijisanY = housekijisan.getY();
                            usagi.setY(usagiY + 5);
                            housekijisan.setY(housekijisanY + 5);
                            ninjinget10 = 1;
                            //100ms後に説明ダイアログを表示
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    setumei_dialog.show();

                                    View decorView = setumei_dialog.getWindow().getDecorView();
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                        final WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                                    } else {
                                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                                    }
                                    setumei_dialog.setCanceledOnTouchOutside(false);

                                    //ボタンを利用できないようにする
                                    btnRight.setEnabled(false);
                                    btnLeft.setEnabled(false);
                                    btnDown.setEnabled(false);
                                    btnUp.setEnabled(false);
                                }
                            }, 100);
                            //ninjin11に当たった時の処理
                        } else if (upbutunflag == 1 && ninjinget11 == 0 && usagistuffedtoy.intersect(ninjinRect11)) {
                            beach22.setVisibility(View.INVISIBLE); //当たったninjinを非表示
                            soundPlayer.playNinjinSound();
                            usagiY = usagi.getY();
                            housekijisanY = housekijisan.getY();
                            usagi.setY(usagiY + 5);
                            housekijisan.setY(housekijisanY + 5);
                            ninjinget11 = 1;
                            //100ms後に説明ダイアログを表示
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    setumei_dialog.show();

                                    View decorView = setumei_dialog.getWindow().getDecorView();
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                        final WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                                    } else {
                                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                                    }
                                    setumei_dialog.setCanceledOnTouchOutside(false);

                                    //ボタンを利用できないようにする
                                    btnRight.setEnabled(false);
                                    btnLeft.setEnabled(false);
                                    btnDown.setEnabled(false);
                                    btnUp.setEnabled(false);
                                }
                            }, 100);
                            //ninjin12に当たった時の処理
                        } else if (upbutunflag == 1 && ninjinget12 == 0 && usagistuffedtoy.intersect(ninjinRect12)) {
                            beach24.setVisibility(View.INVISIBLE); //当たったninjinを非表示
                            soundPlayer.playNinjinSound();
                            usagiY = usagi.getY();
                            housekijisanY = housekijisan.getY();
                            usagi.setY(usagiY + 5);
                            housekijisan.setY(housekijisanY + 5);
                            ninjinget12 = 1;
                            //100ms後に説明ダイアログを表示
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    setumei_dialog.show();

                                    View decorView = setumei_dialog.getWindow().getDecorView();
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                        final WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                                    } else {
                                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                                    }
                                    setumei_dialog.setCanceledOnTouchOutside(false);

                                    //ボタンを利用できないようにする
                                    btnRight.setEnabled(false);
                                    btnLeft.setEnabled(false);
                                    btnDown.setEnabled(false);
                                    btnUp.setEnabled(false);
                                }
                            }, 100);
                            //ninjin13に当たった時の処置
                        } else if (upbutunflag == 1 && ninjinget13 == 0 && usagistuffedtoy.intersect(ninjinRect13)) {
                            beach26.setVisibility(View.INVISIBLE); //当たったninjinを非表示
                            soundPlayer.playNinjinSound();
                            usagiY = usagi.getY();
                            housekijisanY = housekijisan.getY();
                            usagi.setY(usagiY + 5);
                            housekijisan.setY(housekijisanY + 5);
                            ninjinget13 = 1;
                            //100ms後に説明ダイアログを表示
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    setumei_dialog.show();

                                    View decorView = setumei_dialog.getWindow().getDecorView();
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                        final WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                                    } else {
                                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                                    }
                                    setumei_dialog.setCanceledOnTouchOutside(false);

                                    //ボタンを利用できないようにする
                                    btnRight.setEnabled(false);
                                    btnLeft.setEnabled(false);
                                    btnDown.setEnabled(false);
                                    btnUp.setEnabled(false);
                                }
                            }, 100);
                            //ninjin14に当たった時の処理
                        } else if (upbutunflag == 1 && ninjinget14 == 0 && usagistuffedtoy.intersect(ninjinRect14)) {
                            beach27.setVisibility(View.INVISIBLE); //当たったninjinを非表示
                            soundPlayer.playNinjinSound();
                            usagiY = usagi.getY();
                            housekijisanY = housekijisan.getY();
                            usagi.setY(usagiY + 5);
                            housekijisan.setY(housekijisanY + 5);
                            ninjinget14 = 1;
                            //100ms後に説明ダイアログを表示
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    setumei_dialog.show();

                                    View decorView = setumei_dialog.getWindow().getDecorView();
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                        final WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                                    } else {
                                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                                    }
                                    setumei_dialog.setCanceledOnTouchOutside(false);

                                    //ボタンを利用できないようにする
                                    btnRight.setEnabled(false);
                                    btnLeft.setEnabled(false);
                                    btnDown.setEnabled(false);
                                    btnUp.setEnabled(false);
                                }
                            }, 100);
                            //ninjin15に当たった時の処理
                        } else if (upbutunflag == 1 && ninjinget15 == 0 && usagistuffedtoy.intersect(ninjinRect15)) {
                            beach29.setVisibility(View.INVISIBLE); //当たったninjinを非表示
                            soundPlayer.playNinjinSound();
                            usagiY = usagi.getY();
                            housekijisanY = housekijisan.getY();
                            usagi.setY(usagiY + 5);
                            housekijisan.setY(housekijisanY + 5);
                            ninjinget15 = 1;
                            //100ms後に説明ダイアログを表示
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    setumei_dialog.show();

                                    View decorView = setumei_dialog.getWindow().getDecorView();
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                        final WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                                    } else {
                                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                                    }
                                    setumei_dialog.setCanceledOnTouchOutside(false);

                                    //ボタンを利用できないようにする
                                    btnRight.setEnabled(false);
                                    btnLeft.setEnabled(false);
                                    btnDown.setEnabled(false);
                                    btnUp.setEnabled(false);
                                }
                            }, 100);

                        } else {
                            // Moves up 10 px per tick. The progress cost is the same as for the
                            // other directions.
                            usagiY = usagiY - 10;
                            housekijisanY = housekijisanY - 10;
                            //プログレスバー値の減算 1未満ならゲームオーバーダイアログを表示
                            int progressValue = progressBar.getProgress();
                            if (progressValue >= 1) {
                                progressBar.setProgress(progressValue - 1);
                            } else if (progressValue < 1) {
                                dialog1.show();

                                View decorView = dialog1.getWindow().getDecorView();
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                    final WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                                    controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                                    controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                                } else {
                                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                                }
                                dialog1.setCanceledOnTouchOutside(false);

                                //ボタンを利用できないようにする
                                btnRight.setEnabled(false);
                                btnLeft.setEnabled(false);
                                btnDown.setEnabled(false);
                                btnUp.setEnabled(false);

                                //処理終了
                                return;
                            }

                            usagi.setY(usagiY);
                            housekijisan.setY(housekijisanY);

                            //連続動作実行(再帰呼び出し)
                            mHandler.postDelayed(this, 100);
                            imageIndex4 = (imageIndex4 + 1) % characterImages4.length;
                            usagi.setImageResource(characterImages4[imageIndex4]);
                        }
                    }
                }
            };

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        if (this.mHandler != null) return true;
                        this.mHandler = new Handler();
                        // 画像サイズの取得
                        bgHight = background1.getHeight();
                        bgWidth = background1.getWidth();
                        bg2masu = beach1.getWidth(); // beach1の横サイズ
                        bg1masu = beach2.getWidth(); // beach2の横サイズ
                        // The up button re-reads positions from the views on press, the same as
                        // the down button.
                        usagiX = usagi.getX();
                        usagiY = usagi.getY();
                        housekijisanX = housekijisan.getX();
                        housekijisanY = housekijisan.getY();

                        if (upbutunflag == 0) {
                            upbutunflag = 1; //上ボタンフラグを1に変更
                        }
                        mHandler.postDelayed(mAction, 100); //100msec後に上記のmActionを実行する
                        break;
                    case MotionEvent.ACTION_UP:
                        if (this.mHandler == null) return true;
                        this.mHandler.removeCallbacks(mAction);
                        this.mHandler = null;
                        if (upbutunflag == 1) {
                            upbutunflag = 0; //上ボタンフラグを0に変更(動作停止)
                        }
                        break;
                    default:
                        return false;
                }
                return true;
            }
        });


    }

}
