/*
 * The four direction buttons each run their own Handler loop. ACTION_DOWN posts a Runnable that
 * reruns every 100 ms, and it stops on release, at a limit, on a ninjin hit or at game over. Each
 * run first calls atarihantei to pick up or drop gems, then tests the fifteen ninjin boxes.
 * Positions live in float fields the loops share: usagiX/Y, housekijisanX/Y, and the scroll
 * offsets of the thirty tiles and three backgrounds. After a ninjin hit, the explanation dialog's
 * start button shuffles the tranp grid and copies the main progress into the card dialog, and
 * Close copies it back and calls cardReset. Three taps on one tranp row pay 50, 100 or 150
 * progress, and dropping all seven gems opens a dialog that adds 3 to the saved score and moves to
 * HawaiiislandsyoukaiActivity.
 */
package com.lanvanor.brain_training_puzzle_game_hawaii;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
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

import java.util.Random;

/**
 * Island beach walk screen: background and beach images, direction buttons,
 * character and item views, animation sets, counters and sound/media helpers.
 *
 * Side-scrolling walk screen: four held direction buttons move the rabbit and scroll three
 * backgrounds plus thirty strip views. Touching one of fifteen item hit boxes opens an explanation
 * dialog, then a card dialog. Every step that moves without a hit costs one point of the progress
 * bar, and running out shows the game-over dialog.
 *
 * Activity for the beach-walk stage: the character collects gems from some beach tiles and places
 * them on others, alongside three rows of cards with blinking reward icons.
 */
public class HawaiiislandbeachwalkActivity extends AppCompatActivity implements View.OnTouchListener {

    /**
     * Grid of tranp views inside the card dialog. onCreate attaches this activity as touch
     * listener to every child the grid holds at that moment. shufflePanel and swap later rearrange
     * those same view objects by trading their LayoutParams, so the listeners stay attached after
     * a shuffle.
     */
    private GridLayout mParent;
    /**
     * Random used only by shufflePanel. It is unseeded, so the card order differs from one run to
     * the next.
     */
    Random mRandom = new Random();
    /**
     * Created in onCreate after setContentView and before any listener that plays a sound is
     * installed. Every ninjin, hit, put, clear and power-up sound in this activity goes through
     * this one instance.
     */
    private SoundPlayer soundPlayer;
    /**
     * Background track helper. onCreate gives it R.raw.mauifruit. onWindowFocusChanged calls its
     * onResume and onPause, and both exit paths (game over and the gem clear dialog) call
     * onDestroy before finish.
     */
    MyMedia2 myMedia = new MyMedia2();

    /**
     * Close button of the card dialog. onCreate disables and greys it, a cleared row in onTouch
     * enables it, and cardReset disables it again, so a round can only end after some row is
     * cleared.
     */
    private ImageButton dialog_close;
    /**
     * The card dialog's own progress bar, with max 180. The start button copies the main bar into
     * it, card bonuses are added to it, and Close copies its value back to the main bar.
     */
    private ProgressBar dialog_progressBar;
    /**
     * Main progress bar of the walk. Each moving tick of any direction loop takes 1 from it, and a
     * tick that finds it at 0 opens the game-over dialog instead of moving.
     */
    private ProgressBar progressBar;
    /**
     * background1 to background3 are screen-sized images placed side by side at x = 0, W and 2W,
     * where W is the screen width. The horizontal loops keep them at those bases plus a shared
     * scroll offset.
     */
    private ImageView background1;
    private ImageView background2;
    private ImageView background3;
    /**
     * beach1 to beach30 are full-height strips, each one or two grid units wide, laid across two
     * screen widths. Fifteen carry ninjin boxes (beach3, 4, 7, 9, 10, 12, 14, 17, 19, 21, 22, 24,
     * 26, 27, 29) and fourteen carry gem pick-up or drop boxes. beach1 carries neither.
     */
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
    private ImageView kakushianim;
    /**
     * Score icons, one per card row. Each gets its own blink set and blinks with its row's three
     * icons once that row is cleared.
     */
    private ImageView icetokuten;
    private ImageView zeritokuten;
    private ImageView juicetokuten;
    /**
     * Blink sets for the three score icons. Like the nine icon sets below, they are inflated anew
     * at the top of every onTouch call and cancelled in cardReset.
     */
    AnimatorSet icetokutentenmetu;
    AnimatorSet zeritokutentenmetu;
    AnimatorSet juicetokutentenmetu;
    /**
     * Icons of the third card row (tranp3 ids). onCreate greys all three, and each counted tap in
     * onTouch removes the filter from the next one.
     */
    private ImageView ice1get;
    private ImageView ice3get;
    private ImageView ice2get;
    /**
     * ice1tenmetu to ice3tenmetu blink the three row-three icons after a row-three clear, started
     * together on the releasing ACTION_UP.
     */
    AnimatorSet ice1tenmetu;
    AnimatorSet ice2tenmetu;
    AnimatorSet ice3tenmetu;
    /**
     * Icons of the first card row (tranp1 ids). Tap 1 lights zeri1get, tap 2 lights zeri2get, and
     * the third tap lights zeri3get and marks the row cleared.
     */
    private ImageView zeri1get;
    private ImageView zeri2get;
    private ImageView zeri3get;
    /**
     * Blink sets for the row-one icons, started together with zeritokutentenmetu when the row is
     * cleared.
     */
    AnimatorSet zeri1tenmetu;
    AnimatorSet zeri2tenmetu;
    AnimatorSet zeri3tenmetu;
    /**
     * Icons of the second card row (tranp2 ids), lit one per tap in onTouch in the same order as
     * the other rows.
     */
    private ImageView juice1get;
    private ImageView juice2get;
    private ImageView juice3get;
    /**
     * Blink sets for the row-two icons, started on a row-two clear.
     */
    AnimatorSet juice1tenmetu;
    AnimatorSet juice2tenmetu;
    AnimatorSet juice3tenmetu;
    /**
     * Rating labels shown in the card dialog: good for a row-one clear (+50), great for row two
     * (+100) and excellent for row three (+150). cardReset hides all three again.
     */
    private ImageView excellentmoji;
    private ImageView greatmoji;
    private ImageView goodmoji;
    /**
     * Frame index and two-frame cycle for the right loop. Each moving tick sets index = (index +
     * 1) % 2, so the first tick shows usagi_yoko12, then usagi_yoko22, and so on.
     */
    private int imageIndex1 = 0;
    private int[] characterImages1 = {R.drawable.usagi_yoko22, R.drawable.usagi_yoko12};
    /**
     * Frame cycle for the left loop. Its first moving tick shows usagi_yoko2.
     */
    private int imageIndex2 = 0;
    private int[] characterImages2 = {R.drawable.usagi_yoko1, R.drawable.usagi_yoko2};
    /**
     * Frame cycle for the down loop, starting with usagi_mae2. The up loop's top clamp shows
     * usagi_mae1, this array's first entry.
     */
    private int imageIndex3 = 0;
    private int[] characterImages3 = {R.drawable.usagi_mae1, R.drawable.usagi_mae2};
    /**
     * Frame cycle for the up loop, starting with usagi_ushir2. The down loop's bottom clamp shows
     * usagi_ushiro1, this array's first entry.
     */
    private int imageIndex4 = 0;
    private int[] characterImages4 = {R.drawable.usagi_ushiro1, R.drawable.usagi_ushir2};

    // オブジェクト
    private ImageView card1;
    /**
     * card1 to card4, card21 to card24 and card31 to card34 are the twelve card faces of the card
     * dialog. Touching one switches it to toumeimasu and disables it, and cardReset restores
     * tranpura and enables all twelve.
     */
    private ImageView card2;
    private ImageView card3;
    private ImageView card4;
    private ImageView card21;
    private ImageView card22;
    private ImageView card23;
    private ImageView card24;
    private ImageView card31;
    private ImageView card32;
    private ImageView card33;
    private ImageView card34;

    /**
     * beach1X to beach30X (and background1X to background3X below) are cumulative scroll offsets,
     * not screen positions. They start at 0, fall by 10 on each moving right tick and rise by 10
     * on each moving left tick. Each setX adds them to the strip's base position, rebuilt from the
     * tile widths read at press time.
     */
    private float beach1X;
    private float beach2X;
    private float beach3X;
    private float beach4X;
    private float beach5X;
    private float beach6X;
    private float beach7X;
    private float beach8X;
    private float beach9X;
    private float beach10X;
    private float beach11X;
    private float beach12X;
    private float beach13X;
    private float beach14X;
    private float beach15X;
    private float beach16X;
    private float beach17X;
    private float beach18X;
    private float beach19X;
    private float beach20X;
    private float beach21X;
    private float beach22X;
    private float beach23X;
    private float beach24X;
    private float beach25X;
    private float beach26X;
    private float beach27X;
    private float beach28X;
    private float beach29X;
    private float beach30X;
    /**
     * Offsets for the three backgrounds. They change in step with the tile offsets, so the beach
     * and its background scroll as one strip.
     */
    private float background1X;
    private float background2X;
    private float background3X;
    /**
     * Id of the view that the latest ACTION_DOWN in onTouch landed on. It is compared with the
     * twelve stored tranp ids to find the card row, and cardReset sets it to 0.
     */
    private int touchtranpcord;

    /**
     * Twelve tranp views of the card dialog in three named rows of four. Only their ids are used:
     * onTouch compares a touched view's id against them to find which counter to advance.
     */
    private ImageView tranp1p1;
    private ImageView tranp1p2;
    private ImageView tranp1p3;
    private ImageView tranp1p4;
    private ImageView tranp2p1;
    private ImageView tranp2p2;
    private ImageView tranp2p3;
    private ImageView tranp2p4;
    private ImageView tranp3p1;
    private ImageView tranp3p2;
    private ImageView tranp3p3;
    private ImageView tranp3p4;
    /**
     * Ids read once in onCreate, so onTouch can classify a touch by a plain int comparison instead
     * of looking the views up on every event.
     */
    private int tranp1p1_id;
    private int tranp1p2_id;
    private int tranp1p3_id;
    private int tranp1p4_id;
    private int tranp2p1_id;
    private int tranp2p2_id;
    private int tranp2p3_id;
    private int tranp2p4_id;
    private int tranp3p1_id;
    private int tranp3p2_id;
    private int tranp3p3_id;
    private int tranp3p4_id;

    /**
     * Player sprite. The loops keep its position in usagiX and usagiY and write it back with setX
     * and setY after deciding each step.
     */
    private ImageView usagi;
    /**
     * Stored horizontal position that the right and left loops step by 5 and test against their
     * limits. It starts at 0 to match usagi.setX(0). Up and down presses and every ninjin hit
     * reload it from the view.
     */
    private float usagiX;
    /**
     * Stored vertical position. Every up or down press reloads it from the view, and each moving
     * vertical tick steps it by 10.
     */
    private float usagiY;
    /**
     * View drawn above the rabbit that moves by the same amounts on every step. atarihantei swaps
     * its image to the gem being carried, and to tama after a drop.
     */
    private ImageView housekijisan;
    /**
     * Stored position of housekijisan, kept in step with usagiX and usagiY by every loop.
     */
    private float housekijisanX;
    private float housekijisanY;

    /**
     * The four direction buttons. Each has its own OnTouchListener with a private Handler loop. A
     * ninjin hit or game over disables all four together, and only the card dialog's Close enables
     * them again.
     */
    private ImageView btnRight;
    private ImageView btnLeft;
    private ImageView btnUp;
    private ImageView btnDown;

    /**
     * Compared with 0 before every gem pick-up in atarihantei, and set back to 0 after every drop.
     */
    private int housekigetflag = 0;
    /**
     * Per-gem state: 0 not picked up, 1 carried by housekijisan, 2 dropped. Each value only moves
     * forward, so a gem can be picked up once and dropped once.
     */
    private int amejiget = 0;
    private int emeraldget = 0;
    private int opalget = 0;
    private int peridotget = 0;
    private int rubyget = 0;
    private int safaget = 0;
    private int topazget = 0;
    /**
     * Set to 1 when the matching gem is dropped. housekiclear opens the stage-clear dialog only
     * when all seven of these are 1.
     */
    private int amejiput = 0;
    private int emeraldput = 0;
    private int opalput = 0;
    private int peridotput = 0;
    private int rubyput = 0;
    private int safaput = 0;
    private int topazput = 0;

    /**
     * One flag per ninjin box: 0 until the box is hit, then 1 for the rest of the activity. Each
     * ninjin therefore opens the card game at most once, whichever button reaches it.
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

    /**
     * 1 while the matching button's press is active. ACTION_DOWN sets it before the first tick is
     * posted, and ACTION_UP clears it after removing the pending tick. Each loop requires its own
     * flag before a ninjin hit counts.
     */
    private int rightbutunflag = 0;
    private int leftbutunflag = 0;
    private int downbutunflag = 0;
    private int upbutunflag = 0;
    /**
     * Taps counted per card row, never above 2. The third tap of a row sets that row's clear flag
     * instead of counting further, and cardReset puts all three back to 0.
     */
    private int icecount = 0;
    private int juicecount = 0;
    private int zericount = 0;
    /**
     * Clear flags for the three rows. The third tap's ACTION_DOWN sets one to 1, and the following
     * ACTION_UP pays the bonus and sets it back to 0.
     */
    private int iceclear = 0;
    private int juiceclear = 0;
    private int zericlear = 0;
    private int chipok;

    /**
     * Start button in the explanation dialog, the only way on from that dialog to the card dialog.
     */
    private ImageButton startbtn_tranp;

    /**
     * Builds the whole screen in one pass. It sizes every view from the display metrics and places
     * the tiles, creates the game-over, explanation and card dialogs, wires the card-face and grid
     * listeners, and installs the four button loops. The three dialogs are final locals captured
     * by those listeners rather than fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below and before hideSystemBar, which
        // reaches the window's decor view.
        setContentView(R.layout.activity_hawaiiislandbeachwalk);
        // Bars are hidden at once here; onWindowFocusChanged hides them again each time the window
        // regains focus.
        hideSystemBar(); //ナビゲーションバーを消して全画面表示

        //プログレスバーのセットアップ
        progressBar = findViewById(R.id.beachwalk_progressBar1);
        // Starting value of the main bar. The card dialog later starts from whatever this bar
        // holds when its start button is pressed.
        progressBar.setProgress(180);
        // After a Close, this bar takes the card bar's value, which its max of 180 keeps at 180 or
        // less.
        progressBar.setMax(200);

        //画面の縦横のピクセル数を取得
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = getWindowManager();
        // Raw display size in pixels. Display_Width sizes every tile and is used in units of
        // Display_Width / 39; for a 1950 px wide screen one unit is 50 px.
        wm.getDefaultDisplay().getMetrics(metrics);
        // Held as double so the divisions by 39, 6 and 9 below keep their fractions until each
        // result is cast to int.
        double Display_Height = metrics.heightPixels;
        double Display_Width = metrics.widthPixels;

        //背景を表示する3枚のImageViewの設定
        background1 = findViewById(R.id.beachwalkbackground1);
        // The three backgrounds are looked up first; the next block sizes them to the screen.
        background2 = findViewById(R.id.beachwalkbackground2);
        background3 = findViewById(R.id.beachwalkbackground3);

        //背景に表示する30枚のImageViewの設定
        beach1 = findViewById(R.id.beachmasu1);
        // The thirty strips are looked up in index order. Their index also fixes their place along
        // the beach, since each one's base x follows from the widths of the ones before it.
        beach2 = findViewById(R.id.beachmasu2);
        beach3 = findViewById(R.id.beachmasu3);
        beach4 = findViewById(R.id.beachmasu4);
        beach5 = findViewById(R.id.beachmasu5);
        beach6 = findViewById(R.id.beachmasu6);
        beach7 = findViewById(R.id.beachmasu7);
        beach8 = findViewById(R.id.beachmasu8);
        beach9 = findViewById(R.id.beachmasu9);
        beach10 = findViewById(R.id.beachmasu10);
        beach11 = findViewById(R.id.beachmasu11);
        beach12 = findViewById(R.id.beachmasu12);
        beach13 = findViewById(R.id.beachmasu13);
        beach14 = findViewById(R.id.beachmasu14);
        beach15 = findViewById(R.id.beachmasu15);
        beach16 = findViewById(R.id.beachmasu16);
        beach17 = findViewById(R.id.beachmasu17);
        beach18 = findViewById(R.id.beachmasu18);
        beach19 = findViewById(R.id.beachmasu19);
        beach20 = findViewById(R.id.beachmasu20);
        beach21 = findViewById(R.id.beachmasu21);
        beach22 = findViewById(R.id.beachmasu22);
        beach23 = findViewById(R.id.beachmasu23);
        beach24 = findViewById(R.id.beachmasu24);
        beach25 = findViewById(R.id.beachmasu25);
        beach26 = findViewById(R.id.beachmasu26);
        beach27 = findViewById(R.id.beachmasu27);
        beach28 = findViewById(R.id.beachmasu28);
        beach29 = findViewById(R.id.beachmasu29);
        beach30 = findViewById(R.id.beachmasu30);

        //背景3枚を端末のスクリーンサイズにあわせる
        background1.setLayoutParams(new FrameLayout.LayoutParams(
                (int) Display_Width, (int) Display_Height));
        // Every background is screen-sized, so the button handlers can read the screen width and
        // height back from background1.getWidth() and getHeight() when a press starts.
        background2.setLayoutParams(new FrameLayout.LayoutParams(
                (int) Display_Width, (int) Display_Height));
        background3.setLayoutParams(new FrameLayout.LayoutParams(
                (int) Display_Width, (int) Display_Height));

        //マスの大きさ調整用変数 2マス=スクリーン幅(長辺)の2/39
        double twoMasu = (2 * Display_Width / 39);

        //30枚のマスのサイズ変更
        beach1.setLayoutParams(new FrameLayout.LayoutParams(
                (int) (twoMasu * 2), (int) Display_Height));
        // Narrow strips are twoMasu wide and wide strips twice that. With W = 1950, twoMasu = 2 *
        // 1950 / 39 = 100 px, so beach1 is 200 px and beach2 is 100 px. The handlers later read
        // these two widths back as bg2masu and bg1masu.
        beach2.setLayoutParams(new FrameLayout.LayoutParams(
                (int) twoMasu, (int) Display_Height));
        beach3.setLayoutParams(new FrameLayout.LayoutParams(
                (int) twoMasu, (int) Display_Height));
        // beach4 is wide (4 units); its ninjin box uses only its right half.
        beach4.setLayoutParams(new FrameLayout.LayoutParams(
                (int) (twoMasu * 2), (int) Display_Height));
        beach5.setLayoutParams(new FrameLayout.LayoutParams(
                (int) twoMasu, (int) Display_Height));
        beach6.setLayoutParams(new FrameLayout.LayoutParams(
                (int) twoMasu, (int) Display_Height));
        // beach7 is wide; its ninjin box covers only its left half.
        beach7.setLayoutParams(new FrameLayout.LayoutParams(
                (int) (twoMasu * 2), (int) Display_Height));
        beach8.setLayoutParams(new FrameLayout.LayoutParams(
                (int) twoMasu, (int) Display_Height));
        beach9.setLayoutParams(new FrameLayout.LayoutParams(
                (int) twoMasu, (int) Display_Height));
        beach10.setLayoutParams(new FrameLayout.LayoutParams(
                (int) twoMasu, (int) Display_Height));
        // beach11 is wide; its gem box sits over its left narrow half.
        beach11.setLayoutParams(new FrameLayout.LayoutParams(
                (int) (twoMasu * 2), (int) Display_Height));
        beach12.setLayoutParams(new FrameLayout.LayoutParams(
                (int) twoMasu, (int) Display_Height));
        // beach13 is wide; its gem box also sits over its left half.
        beach13.setLayoutParams(new FrameLayout.LayoutParams(
                (int) (twoMasu * 2), (int) Display_Height));
        beach14.setLayoutParams(new FrameLayout.LayoutParams(
                (int) twoMasu, (int) Display_Height));
        // beach15 is wide and starts at unit 38, so it runs 3 units past the first screen's right
        // edge at unit 39.
        beach15.setLayoutParams(new FrameLayout.LayoutParams(
                (int) (twoMasu * 2), (int) Display_Height));
        beach16.setLayoutParams(new FrameLayout.LayoutParams(
                (int) twoMasu, (int) Display_Height));
        beach17.setLayoutParams(new FrameLayout.LayoutParams(
                (int) twoMasu, (int) Display_Height));
        beach18.setLayoutParams(new FrameLayout.LayoutParams(
                (int) twoMasu, (int) Display_Height));
        // beach19 is wide; its ninjin box uses the left half.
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
        // beach27 is wide; its ninjin box uses the left half.
        beach27.setLayoutParams(new FrameLayout.LayoutParams(
                (int) (twoMasu * 2), (int) Display_Height));
        beach28.setLayoutParams(new FrameLayout.LayoutParams(
                (int) twoMasu, (int) Display_Height));
        // beach29 and beach30 are both wide. beach30 starts at unit 76, so the strip ends at 80
        // units, just past two screen widths (78 units).
        beach29.setLayoutParams(new FrameLayout.LayoutParams(
                (int) (twoMasu * 2), (int) Display_Height));
        beach30.setLayoutParams(new FrameLayout.LayoutParams(
                (int) (twoMasu * 2), (int) Display_Height));

        // Width and height read again from the resources' metrics. Every setX and setY placement
        // below uses these floats, while the sizes above used the WindowManager reading.
        float Display_Width2 = getResources().getDisplayMetrics().widthPixels; //スクリーン幅(長辺) imageViewの横サイズ変換に使う
        float Display_Height2 = getResources().getDisplayMetrics().heightPixels; //スクリーン幅(短辺) imageViewのY軸の変換に使う

        //2枚目の背景の横軸位置の調整
        background2.setX((float) Display_Width2);
        // The second background starts one screen to the right. The scroll loops later place it at
        // bgWidth + background2X, the same base.
        background2.setY(0);

        //3枚目の背景の横軸位置の調整
        background3.setX((float) Display_Width2 * 2);
        // The third background sits at two screen widths, matching bgWidth * 2 + background3X in
        // the loops.
        background3.setY(0);

        //マスのX,Y軸の位置を設定 1枚目
        beach2.setX((float) Display_Width2 * 4 / 39);
        // First-screen strips sit at multiples of W/39. With W = 1950, beach2 lands at 200, beach3
        // at 300 and beach4 at 400. beach1 gets no setX, and the loops treat its base as 0.
        beach2.setY(0);
        // Each base equals the width sum the loops rebuild. For example beach3 sits at 6 units,
        // which the loops write as bg2masu + bg1masu = 4 + 2 units.
        beach3.setX((float) Display_Width2 * 6 / 39);
        beach3.setY(0);
        beach4.setX((float) Display_Width2 * 8 / 39);
        beach4.setY(0);
        // beach5 starts at unit 12: beach1 (4 units), beach2 and beach3 (2 each) and wide beach4
        // (4) end there. The loops write this base as bg2masu * 3.
        beach5.setX((float) Display_Width2 * 12 / 39);
        beach5.setY(0);
        beach6.setX((float) Display_Width2 * 14 / 39);
        beach6.setY(0);
        // beach7 at unit 16 is bg2masu * 4 in the loops, right after narrow beach5 and beach6.
        beach7.setX((float) Display_Width2 * 16 / 39);
        beach7.setY(0);
        beach8.setX((float) Display_Width2 * 20 / 39);
        beach8.setY(0);
        // beach9 at unit 22 follows wide beach7 (16 to 20) and narrow beach8 (20 to 22).
        beach9.setX((float) Display_Width2 * 22 / 39);
        beach9.setY(0);
        beach10.setX((float) Display_Width2 * 24 / 39);
        beach10.setY(0);
        beach11.setX((float) Display_Width2 * 26 / 39);
        beach11.setY(0);
        // beach12 at unit 30 follows wide beach11 (26 to 30). The loops write this base as bg2masu
        // * 7 + bg1masu = 28 + 2 units.
        beach12.setX((float) Display_Width2 * 30 / 39);
        beach12.setY(0);
        beach13.setX((float) Display_Width2 * 32 / 39);
        beach13.setY(0);
        beach14.setX((float) Display_Width2 * 36 / 39);
        beach14.setY(0);
        // beach15 at unit 38 becomes bg2masu * 9 + bg1masu in the loops, after wide beach13 (32 to
        // 36) and narrow beach14 (36 to 38).
        beach15.setX((float) Display_Width2 * 38 / 39);
        beach15.setY(0);

        //マスのX、Y軸の位置を設定 2枚目 スクリーン幅分ずらして配置
        beach16.setX((float) Display_Width2 * 3 / 39 + Display_Width2);
        // Second-screen strips add one full width. beach16 at W + 3W/39 is unit 42, exactly where
        // wide beach15 ends (38 + 4).
        beach16.setY(0);
        beach17.setX((float) Display_Width2 * 5 / 39 + Display_Width2);
        beach17.setY(0);
        beach18.setX((float) Display_Width2 * 7 / 39 + Display_Width2);
        beach18.setY(0);
        // beach19 at 39 + 9 = unit 48, which the loops write as bg2masu * 12.
        beach19.setX((float) Display_Width2 * 9 / 39 + Display_Width2);
        beach19.setY(0);
        beach20.setX((float) Display_Width2 * 13 / 39 + Display_Width2);
        beach20.setY(0);
        beach21.setX((float) Display_Width2 * 15 / 39 + Display_Width2);
        beach21.setY(0);
        beach22.setX((float) Display_Width2 * 17 / 39 + Display_Width2);
        beach22.setY(0);
        // beach23 at 39 + 19 = unit 58, bg2masu * 14 + bg1masu in the loops.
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
        // beach28 at 39 + 31 = unit 70 follows wide beach27 (66 to 70).
        beach28.setX((float) Display_Width2 * 31 / 39 + Display_Width2);
        beach28.setY(0);
        beach29.setX((float) Display_Width2 * 33 / 39 + Display_Width2);
        beach29.setY(0);
        // beach30 at W + 37W/39 is unit 76, which the loops write as bg2masu * 19.
        beach30.setX(Display_Width2 + (float) Display_Width2 * 37 / 39);
        beach30.setY(0);

        //usagiイメージを出力　横3/39　縦1/6の大きさに設定
        usagi = findViewById(R.id.usagi);
        // With W = 1950 and H = 1080 the rabbit is 150 x 180 px. The right limit, the bottom limit
        // and every collision box below are fractions of this size.
        usagi.setLayoutParams(new FrameLayout.LayoutParams(
                (int) (Display_Width * 3 / 39), (int) (Display_Height * 1 / 6)));
        //usagiイメージX,Y軸の位置 表示位置を指定
        usagi.setY(Display_Height2 * 1 / 5);
        // Starting x 0 matches usagiX's initial 0. The starting y of H/5 (216 for H = 1080) is
        // also the up loop's top limit, so an up press at the start only clamps.
        usagi.setX(0);

        //housekijisanイメージの表示 横2/39　縦1/9の大きさに設定
        housekijisan = findViewById(R.id.housekijisan);
        // housekijisan is 2/39 of W by 1/9 of H, 100 x 120 px on a 1950 x 1080 screen.
        housekijisan.setLayoutParams(new FrameLayout.LayoutParams(
                (int) (2 * Display_Width / 39), (int) (Display_Height * 1 / 9)));
        //housekijisanイメージX、Y軸の位置 表示位置を調整
        housekijisan.setY(Display_Height2 * 1 / 5 - Display_Height2 * 1 / 10);
        // It starts at y = H/5 - H/10 = 108 for H = 1080, overlapping the space just above the
        // rabbit. The loops then move it by the rabbit's steps, except the top and bottom clamps,
        // which put it exactly its own height above the rabbit.
        housekijisan.setX(0);

        //十字キーボタンの取得
        btnLeft = findViewById(R.id.hidaributun);
        // Each of these buttons gets an OnTouchListener below, not a click listener, so a press is
        // followed from touch-down to release and movement lasts as long as the finger stays down.
        btnRight = findViewById(R.id.migibutun);
        btnUp = findViewById(R.id.uebutun);
        btnDown = findViewById(R.id.shitabutun);

        //サウンド関連のセットアップ
        myMedia.onCreate(this, R.raw.mauifruit);
        // Created before any listener that can play a sound is installed.
        soundPlayer = new SoundPlayer(this);

        //ゲームオーバー画面のダイアログ設定
        final Dialog dialog1 = new Dialog(HawaiiislandbeachwalkActivity.this);
        // requestFeature has to come before setContentView on the same window, or the platform
        // throws; that is why it precedes the layout call below.
        dialog1.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog1.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        dialog1.setContentView(R.layout.dialog_kuaroagameover);
        // A transparent window background leaves only the layout's own picture visible.
        dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // The whole game-over picture is a single ImageButton; tapping it is how this dialog moves
        // on to the next screen.
        ImageButton imageview_gameover = dialog1.findViewById(R.id.kuaroagameover);
        //クリックするとHawaiiislandsyoukaiActivityへ移行
        imageview_gameover.setOnClickListener(new View.OnClickListener() {
            // The listener finishes this activity; the new screen is started first so there is
            // always an activity to show.
            @Override
            public void onClick(View v) {

                // Game over leaves this screen for HawaiiislandsyoukaiActivity, stops the
                // background track and finishes this activity.
                Intent intent = new Intent(HawaiiislandbeachwalkActivity.this, HawaiiislandsyoukaiActivity.class);
                startActivity(intent);

                myMedia.onDestroy();
                finish();

            }
        });

        //ninjinゲットダイアログの横幅サイズ設定
        DisplayMetrics ninjin_dm = getResources().getDisplayMetrics();
        // 95% of the screen width; with W = 1950 the card dialog's window is (int) 1852.5 = 1852
        // px wide.
        int ninjin_width = (int) (ninjin_dm.widthPixels * 0.95); //画面サイズの95%で設定
        final AppCompatDialog ninjinget_dialog = new AppCompatDialog(HawaiiislandbeachwalkActivity.this);
        ninjinget_dialog.setContentView(R.layout.dialog_beachwalk_ninjin);
        // getAttributes returns the window's parameters for editing; the new width only takes
        // effect when setAttributes hands them back below.
        WindowManager.LayoutParams ninjinget_winParams = ninjinget_dialog.getWindow().getAttributes();
        ninjinget_winParams.width = ninjin_width;
        ninjinget_dialog.getWindow().setAttributes(ninjinget_winParams);
        // Not cancelable, so back cannot dismiss the card dialog. Close is its only exit, and
        // Close stays disabled until a row is cleared.
        ninjinget_dialog.setCancelable(false);

        //説明ダイアログの横幅サイズ設定
        DisplayMetrics setumei_dm = getResources().getDisplayMetrics();
        // The explanation dialog gets the same 95% width as the card dialog.
        int setumei_width = (int) (setumei_dm.widthPixels * 0.95); //画面サイズの95%で設定
        final AppCompatDialog setumei_dialog = new AppCompatDialog(HawaiiislandbeachwalkActivity.this);
        setumei_dialog.setContentView(R.layout.dialog_beachwalksetumei);
        WindowManager.LayoutParams setumei_winParams = setumei_dialog.getWindow().getAttributes();
        setumei_winParams.width = setumei_width;
        setumei_dialog.getWindow().setAttributes(setumei_winParams);
        // Not cancelable either, so the start button is the only way out of the explanation
        // dialog.
        setumei_dialog.setCancelable(false);

        // Looked up in the card dialog's content, which its setContentView above made available.
        // All later progress copies run between this bar and progressBar.
        dialog_progressBar = ninjinget_dialog.findViewById(R.id.beachwalk_tranp_progressBar1);
        dialog_progressBar.setProgress(0);
        // The max is set to 180 after zeroing. Every bonus added later is capped by it: 150 + 150
        // shows 180, not 300.
        dialog_progressBar.setMax(180);

        //tranp用のグリッドレイアウト設定
        mParent = ninjinget_dialog.findViewById(R.id.ninjin_grid_layout);
        //GridLayoutをクリックした時の処理
        for (int i = 0; i < mParent.getChildCount(); i++) {
            // Every grid child reports to this activity's onTouch, which scores taps by the
            // child's id. The loop runs once here, so only children present now get the listener.
            // shufflePanel keeps these same view objects, so the listeners survive shuffling.
            mParent.getChildAt(i).setOnTouchListener(this);
        }

        //説明ダイアログのOKボタンでtranpダイアログ表示
        startbtn_tranp = setumei_dialog.findViewById(R.id.ninjingamestart);
        // A card round starts here: the grid is reshuffled, the explanation dialog is swapped for
        // the card dialog, and the walk's progress is carried in.
        startbtn_tranp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shuffling before show() means the new order is already in place when the card
                // dialog first draws.
                shufflePanel(mParent.getChildCount());
                // The explanation dialog is dismissed before the card dialog appears, so only one
                // of them is on screen at a time.
                setumei_dialog.dismiss();
                // The bar-hiding calls follow show(), because showing a dialog can bring the
                // system bars back.
                ninjinget_dialog.show();

                // The card dialog's own decor view, used only on the branch for API levels below
                // 30.
                View decorView = ninjinget_dialog.getWindow().getDecorView();
                // API 30 and later use WindowInsetsController; older versions fall back to the
                // system UI visibility flags on the dialog's decor view.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // On this branch the controller comes from the activity's window, not the
                    // dialog's.
                    final WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                    controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    // Hidden bars can be swiped in for a moment and then hide again.
                    controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                } else {
                    // Immersive-sticky flags keep the bars hidden after a swipe on older versions.
                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                }
                //背景を押してもダイアログは閉じないようにする
                ninjinget_dialog.setCanceledOnTouchOutside(false);

                //tranpゲームのプログレスバーに、本体のプログレス値を引き継ぐ
                int progressValue = progressBar.getProgress();
                // The card game starts from the walk's progress; for example, 120 on the main bar
                // shows 120 of 180 here.
                dialog_progressBar.setProgress(progressValue);

            }
        });

        //評価文字のセットアップ
        greatmoji = ninjinget_dialog.findViewById(R.id.beachwalk_dialog_great);
        // The rating labels are found in the card dialog; onTouch shows one per clear and
        // cardReset hides all three.
        goodmoji = ninjinget_dialog.findViewById(R.id.beachwalk_dialog_good);
        excellentmoji = ninjinget_dialog.findViewById(R.id.beachwalk_dialog_excellent);

        //tranpダイアログのClose(×)ボタンのセットアップ
        dialog_close = ninjinget_dialog.findViewById(R.id.beachwalk_dialog_close);
        //Closeボタンを無効化
        dialog_close.setEnabled(false);
        //Close(×)をグレーにしておく。
        dialog_close.setColorFilter(0xAA808080);
        //Close(×)をクリックするとtranpダイアログを閉じる
        dialog_close.setOnClickListener(new View.OnClickListener() {
            // Close is the end of a card round and the way back to walking.
            @Override
            public void onClick(View v) {

                //tranpダイアログのプログレス値を、本体のプログレスに引き継ぐ
                int progressValue = dialog_progressBar.getProgress();
                // The card result flows back to the walk. For example, 120 plus a row-three bonus
                // of 150 is capped at 180 in the card bar, and the main bar then reads 180.
                progressBar.setProgress(progressValue);

                // The dialog is dismissed before the buttons are enabled again, so the player can
                // walk on at once.
                ninjinget_dialog.dismiss();
                //ボタンを利用可能にする
                btnRight.setEnabled(true);
                // The buttons were disabled by the delayed runnable after the ninjin hit; this is
                // the only place they are enabled again.
                btnLeft.setEnabled(true);
                btnDown.setEnabled(true);
                btnUp.setEnabled(true);

                // The card state is reset as the dialog closes, ready for the next ninjin.
                // cardReset cancels the blink sets, which the clear that enabled Close has already
                // built.
                cardReset();
            }
        });

        //3種類のカードをそれぞれ4枚ずつ取得
        card1 = ninjinget_dialog.findViewById(R.id.card1);
        // The card faces come from the card dialog's content, not the activity layout, so they are
        // looked up after that dialog's setContentView.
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

        // The tranp views are looked up only so their ids can be read just below.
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
        // Taken once; the ids do not change when shufflePanel moves the views between grid cells.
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
        ice1get = ninjinget_dialog.findViewById(R.id.ninjinice1);
        // 0xAA808080 tints each icon grey. Clearing the filter later with setColorFilter(null)
        // marks that icon as earned.
        ice1get.setColorFilter(0xAA808080);
        ice2get = ninjinget_dialog.findViewById(R.id.ninjinice2);
        ice2get.setColorFilter(0xAA808080);
        ice3get = ninjinget_dialog.findViewById(R.id.ninjinice3);
        ice3get.setColorFilter(0xAA808080);
        juice1get = ninjinget_dialog.findViewById(R.id.ninjinjuice1);
        juice1get.setColorFilter(0xAA808080);
        juice2get = ninjinget_dialog.findViewById(R.id.ninjinjuice2);
        juice2get.setColorFilter(0xAA808080);
        juice3get = ninjinget_dialog.findViewById(R.id.ninjinjuice3);
        juice3get.setColorFilter(0xAA808080);
        zeri1get = ninjinget_dialog.findViewById(R.id.ninjinzeri1);
        zeri1get.setColorFilter(0xAA808080);
        zeri2get = ninjinget_dialog.findViewById(R.id.ninjinzeri2);
        zeri2get.setColorFilter(0xAA808080);
        zeri3get = ninjinget_dialog.findViewById(R.id.ninjinzeri3);
        zeri3get.setColorFilter(0xAA808080);

        // Score icons of the three rows; onTouch gives each a blink set on every call.
        icetokuten = ninjinget_dialog.findViewById(R.id.ninjinice_tokuten);
        juicetokuten = ninjinget_dialog.findViewById(R.id.ninjinjuice_tokuten);
        zeritokuten = ninjinget_dialog.findViewById(R.id.ninjinzeri_tokuten);

        // Each card listener flips its card to toumeimasu on the first touch event and disables
        // it. A disabled view no longer passes events to its OnTouchListener, so the card does not
        // react again until cardReset enables it.
        card1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                //カードにタッチした時の処理
                card1.setImageResource(R.drawable.toumeimasu);
                // Disabling happens inside the first event, so the rest of this touch is not
                // delivered to this listener either.
                card1.setEnabled(false);

                // Returning false leaves the event unconsumed, so the view's own touch handling
                // still runs after the flip.
                return false;
            }
        });
        // Same one-shot flip for card2.
        card2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                //カードにタッチした時の処理
                card2.setImageResource(R.drawable.toumeimasu);
                // card2 stays disabled until cardReset.
                card2.setEnabled(false);

                return false;
            }
        });

        // Same one-shot flip for card3.
        card3.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                //カードにタッチした時の処理
                card3.setImageResource(R.drawable.toumeimasu);
                card3.setEnabled(false);

                return false;
            }
        });
        // Same one-shot flip for card4, the last of the first group of four.
        card4.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                //カードにタッチした時の処理
                card4.setImageResource(R.drawable.toumeimasu);
                card4.setEnabled(false);

                return false;
            }
        });
        // card21 to card24 form the second group of four faces, each with the same one-shot flip.
        card21.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                //カードにタッチした時の処理
                card21.setImageResource(R.drawable.toumeimasu);
                card21.setEnabled(false);

                return false;
            }
        });
        // Flip-and-disable for card22.
        card22.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                //カードにタッチした時の処理
                card22.setImageResource(R.drawable.toumeimasu);
                card22.setEnabled(false);

                return false;
            }
        });
        // Flip-and-disable for card23.
        card23.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                //カードにタッチした時の処理
                card23.setImageResource(R.drawable.toumeimasu);
                card23.setEnabled(false);

                return false;
            }
        });
        // Flip-and-disable for card24.
        card24.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                //カードにタッチした時の処理
                card24.setImageResource(R.drawable.toumeimasu);
                card24.setEnabled(false);

                return false;
            }
        });
        // card31 to card34 form the third group of four, again with one-shot flips.
        card31.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                //カードにタッチした時の処理
                card31.setImageResource(R.drawable.toumeimasu);
                card31.setEnabled(false);

                return false;
            }
        });
        // Flip-and-disable for card32.
        card32.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                //カードにタッチした時の処理
                card32.setImageResource(R.drawable.toumeimasu);
                card32.setEnabled(false);

                return false;
            }
        });
        // Flip-and-disable for card33.
        card33.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                //カードにタッチした時の処理
                card33.setImageResource(R.drawable.toumeimasu);
                card33.setEnabled(false);

                return false;
            }
        });
        // Flip-and-disable for card34, the last of the twelve faces.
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
            // Screen and tile widths are cached on each ACTION_DOWN, so the loop rebuilds tile
            // positions from the sizes measured at that press.
            private int bg1masu, bg2masu, bgWidth; //画像のサイズ(幅)格納用変数
            // Non-null while the button is held, or after a release that never arrived while the
            // button was disabled.
            private Handler mHandler; //ハンドラオブジェクト
            //アクションを実行する処理を定義
            //Handler上でこのタスクを実行するので、別途Threadを用意する必要なし
            final Runnable mAction = new Runnable() {
                // One tick of the right walk: gems first, then the fifteen ninjin boxes, then a
                // hit, a paid step, game over, or nothing once the rabbit is at the right limit.
                @Override
                public void run() {
                    // Gems are handled before the ninjin tests, so a gem box is checked even on a
                    // tick that ends with a ninjin hit, game over or the right limit.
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
                    int halfwidth = usagi.getWidth();
                    // halfwidth holds the whole rabbit width. With bgWidth 1950 and width 150,
                    // ticks act only while usagiX < 1800. Once it reaches that, a tick neither
                    // moves nor reposts, so the loop ends and each later press runs just one tick.
                    if (usagiX < bgWidth - halfwidth) {
                        //ninjin1に当たった時の処理
                        if (rightbutunflag == 1 && ninjinget1 == 0 && usagistuffedtoy.intersect(ninjinRect1)) {
                            // Ninjin 1 sits on beach3, full width, height band 3/9 to 4/9 (y 360
                            // to 480 for H = 1080). The rabbit's box spans x + 50 to x + 100 and y
                            // + 60 to y + 150, so it meets the band for y between 210 and 420.
                            // From the start (x 0, y 216) walking right closes the 200 px gap at
                            // 15 px per tick, and the test after 14 moving ticks hits.
                            beach3.setVisibility(View.INVISIBLE); //当たったninjinを非表示
                            // The sound plays at once; the explanation dialog follows 100 ms
                            // later.
                            soundPlayer.playNinjinSound();
                            // usagiX is reloaded from the view, and the view is then nudged 5 px
                            // left, back against the direction of travel. The next right press
                            // continues from the stored value.
                            usagiX = usagi.getX();
                            housekijisanX = housekijisan.getX();
                            // The 5 px back-off moves the rabbit's box out of the ninjin box it
                            // just touched.
                            usagi.setX(usagiX - 5);
                            housekijisan.setX(housekijisanX - 5);
                            // Marking ninjin 1 taken keeps this box from firing again, from any
                            // button.
                            ninjinget1 = 1;
                            //100ms後に説明ダイアログを表示
                            new Handler().postDelayed(new Runnable() {
                                // The dialog opens from a separate 100 ms post. This branch does
                                // not repost mAction, so the walk has already stopped.
                                public void run() {
                                    // The explanation dialog's start button leads on to the
                                    // shuffled card dialog.
                                    setumei_dialog.show();

                                    // The explanation dialog's decor view, used only on the branch
                                    // for older API levels.
                                    View decorView = setumei_dialog.getWindow().getDecorView();
                                    // Same bar-hiding routine as the card dialog's: through the
                                    // activity window's controller on API 30 and later, and
                                    // through flags on older versions.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                        final WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                                    } else {
                                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                                    }
                                    // With outside taps off and the dialog not cancelable, the
                                    // start button is the only way on.
                                    setumei_dialog.setCanceledOnTouchOutside(false);

                                    //ボタンを利用できないようにする
                                    btnRight.setEnabled(false);
                                    // All four buttons stay disabled until the card dialog's Close
                                    // enables them again.
                                    btnLeft.setEnabled(false);
                                    btnDown.setEnabled(false);
                                    btnUp.setEnabled(false);
                                }
                            }, 100);
                            //ninjin2に当たった時の処理
                        } else if (rightbutunflag == 1 && ninjinget2 == 0 && usagistuffedtoy.intersect(ninjinRect2)) {
                            // Ninjin 2 is the right half of wide beach4, bottom band 8/9 to 1 (y
                            // 960 to 1080). The rabbit meets it only for y between 810 and 1020,
                            // so from the starting height it is out of reach until the down button
                            // has been used.
                            beach4.setVisibility(View.INVISIBLE); //当たったninjinを非表示
                            soundPlayer.playNinjinSound();
                            // As with every hit, the field takes the view's x before the 5 px
                            // back-off.
                            usagiX = usagi.getX();
                            housekijisanX = housekijisan.getX();
                            usagi.setX(usagiX - 5);
                            housekijisan.setX(housekijisanX - 5);
                            // Ninjin 2 is now spent for all four loops.
                            ninjinget2 = 1;
                            //100ms後に説明ダイアログを表示
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    // The same delayed dialog opens for every ninjin; nothing in
                                    // it depends on which ninjin was hit.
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
                                    // The buttons are disabled from inside the delayed run, so the
                                    // held button's release may never reach its listener. Its next
                                    // ACTION_DOWN cancels any leftover loop first.
                                    btnLeft.setEnabled(false);
                                    btnDown.setEnabled(false);
                                    btnUp.setEnabled(false);
                                }
                            }, 100);
                            //ninjin3に当たった時の処理
                        } else if (rightbutunflag == 1 && ninjinget3 == 0 && usagistuffedtoy.intersect(ninjinRect3)) {
                            // Ninjin 3 is the left half of wide beach7, band 5/9 to 6/9 (y 600 to
                            // 720). The rabbit meets it for y between 450 and 660.
                            beach7.setVisibility(View.INVISIBLE); //当たったninjinを非表示
                            soundPlayer.playNinjinSound();
                            usagiX = usagi.getX();
                            housekijisanX = housekijisan.getX();
                            usagi.setX(usagiX - 5);
                            housekijisan.setX(housekijisanX - 5);
                            // Ninjin 3 is spent.
                            ninjinget3 = 1;
                            //100ms後に説明ダイアログを表示
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    // The dialog opens 100 ms after the hit, as in every other
                                    // branch.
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
                            // Ninjin 4 is the whole of beach9 in band 3/9 to 4/9, the same band as
                            // ninjin 1, so it is also in reach from the starting height.
                            beach9.setVisibility(View.INVISIBLE); //当たったninjinを非表示
                            soundPlayer.playNinjinSound();
                            usagiX = usagi.getX();
                            housekijisanX = housekijisan.getX();
                            usagi.setX(usagiX - 5);
                            housekijisan.setX(housekijisanX - 5);
                            // Ninjin 4 is spent.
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
                            // Ninjin 5 is the whole of beach10 in the bottom band 8/9 to 1, met
                            // only for rabbit y between 810 and the down limit of 900.
                            beach10.setVisibility(View.INVISIBLE); //当たったninjinを非表示
                            soundPlayer.playNinjinSound();
                            usagiX = usagi.getX();
                            housekijisanX = housekijisan.getX();
                            usagi.setX(usagiX - 5);
                            housekijisan.setX(housekijisanX - 5);
                            // Ninjin 5 is spent.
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
                            // Ninjin 6 is the whole of beach12 in band 4/9 to 5/9 (y 480 to 600),
                            // met for rabbit y between 330 and 540.
                            beach12.setVisibility(View.INVISIBLE); //当たったninjinを非表示
                            soundPlayer.playNinjinSound();
                            usagiX = usagi.getX();
                            housekijisanX = housekijisan.getX();
                            usagi.setX(usagiX - 5);
                            housekijisan.setX(housekijisanX - 5);
                            // Ninjin 6 is spent.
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
                            // Ninjin 7 is the whole of beach14 in band 7/9 to 8/9 (y 840 to 960),
                            // met for rabbit y between 690 and 900.
                            beach14.setVisibility(View.INVISIBLE); //当たったninjinを非表示
                            soundPlayer.playNinjinSound();
                            usagiX = usagi.getX();
                            housekijisanX = housekijisan.getX();
                            usagi.setX(usagiX - 5);
                            housekijisan.setX(housekijisanX - 5);
                            // Ninjin 7 is spent.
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
                            // Ninjin 8's box is beach17's bottom band 8/9 to 1. Every other step
                            // here matches the other ninjin branches.
                            beach17.setVisibility(View.VISIBLE); //beach17は表示のまま
                            soundPlayer.playNinjinSound();
                            usagiX = usagi.getX();
                            housekijisanX = housekijisan.getX();
                            usagi.setX(usagiX - 5);
                            housekijisan.setX(housekijisanX - 5);
                            // Ninjin 8 is spent.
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
                            // Ninjin 9 is the left half of wide beach19 in band 5/9 to 6/9, the
                            // same shape as ninjin 3.
                            beach19.setVisibility(View.INVISIBLE); //当たったninjinを非表示
                            soundPlayer.playNinjinSound();
                            usagiX = usagi.getX();
                            housekijisanX = housekijisan.getX();
                            usagi.setX(usagiX - 5);
                            housekijisan.setX(housekijisanX - 5);
                            // Ninjin 9 is spent.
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
                            // Ninjin 10 is beach21 in band 4/9 to 5/9, the same band as ninjin 6.
                            beach21.setVisibility(View.INVISIBLE); //当たったninjinを非表示
                            soundPlayer.playNinjinSound();
                            usagiX = usagi.getX();
                            housekijisanX = housekijisan.getX();
                            usagi.setX(usagiX - 5);
                            housekijisan.setX(housekijisanX - 5);
                            // Ninjin 10 is spent.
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
                            // Ninjin 11 is beach22 in band 7/9 to 8/9.
                            beach22.setVisibility(View.INVISIBLE); //当たったninjinを非表示
                            soundPlayer.playNinjinSound();
                            usagiX = usagi.getX();
                            housekijisanX = housekijisan.getX();
                            usagi.setX(usagiX - 5);
                            housekijisan.setX(housekijisanX - 5);
                            // Ninjin 11 is spent.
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
                            // Ninjin 12 is beach24 in band 7/9 to 8/9, the same band as its
                            // neighbour ninjin 11 two strips back.
                            beach24.setVisibility(View.INVISIBLE); //当たったninjinを非表示
                            soundPlayer.playNinjinSound();
                            usagiX = usagi.getX();
                            housekijisanX = housekijisan.getX();
                            usagi.setX(usagiX - 5);
                            housekijisan.setX(housekijisanX - 5);
                            // Ninjin 12 is spent.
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
                            // Ninjin 13 is beach26 in the bottom band 8/9 to 1.
                            beach26.setVisibility(View.INVISIBLE); //当たったninjinを非表示
                            soundPlayer.playNinjinSound();
                            usagiX = usagi.getX();
                            housekijisanX = housekijisan.getX();
                            usagi.setX(usagiX - 5);
                            housekijisan.setX(housekijisanX - 5);
                            // Ninjin 13 is spent.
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
                            // Ninjin 14 is the left half of wide beach27 in band 4/9 to 5/9.
                            beach27.setVisibility(View.INVISIBLE); //当たったninjinを非表示
                            soundPlayer.playNinjinSound();
                            usagiX = usagi.getX();
                            housekijisanX = housekijisan.getX();
                            usagi.setX(usagiX - 5);
                            housekijisan.setX(housekijisanX - 5);
                            // Ninjin 14 is spent.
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
                            // Ninjin 15 is the left half of wide beach29 in band 3/9 to 4/9.
                            // Rect.intersect narrows the rabbit's box only when it returns true,
                            // and the chain stops at the first true, so every test sees the
                            // unchanged box. Where boxes overlap, the lower-numbered ninjin wins.
                            beach29.setVisibility(View.INVISIBLE); //当たったninjinを非表示
                            soundPlayer.playNinjinSound();
                            usagiX = usagi.getX();
                            housekijisanX = housekijisan.getX();
                            usagi.setX(usagiX - 5);
                            housekijisan.setX(housekijisanX - 5);
                            // Ninjin 15 is spent; with all fifteen flags at 1, only the step
                            // branch below remains.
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
                            // No ninjin hit: the rabbit moves 5 px right on screen while the scene
                            // scrolls 10 px left, 15 px of relative travel per tick. This is the
                            // only branch of the right loop that reposts, so only moving ticks
                            // keep the walk going.
                            usagiX = usagiX + 5;
                            housekijisanX = housekijisanX + 5;
                            //プログレスバー値の減算 1未満ならゲームオーバーダイアログを表示
                            int progressValue = progressBar.getProgress();
                            // The charge comes before the move. With progress 1, the tick pays and
                            // moves; the next tick finds 0 and opens game over instead.
                            if (progressValue >= 1) {
                                progressBar.setProgress(progressValue - 1);
                            } else if (progressValue < 1) {
                                // Game over: the tick returns before any setX and without
                                // reposting, so the scene stays where the last paid step left it.
                                dialog1.show();

                                // The game-over dialog's decor view, used on the branch for older
                                // API levels.
                                View decorView = dialog1.getWindow().getDecorView();
                                // Same bar-hiding routine as the other dialogs.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                    final WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                                    controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                                    controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                                } else {
                                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                                }
                                // Outside taps cannot dismiss it; its image button moves on to
                                // HawaiiislandsyoukaiActivity.
                                dialog1.setCanceledOnTouchOutside(false);

                                //ボタンを利用できないようにする
                                btnRight.setEnabled(false);
                                // The buttons are disabled at once here, with no delay as in the
                                // ninjin branches, because the walk ends on this tick.
                                btnLeft.setEnabled(false);
                                btnDown.setEnabled(false);
                                btnUp.setEnabled(false);

                                //ここでタスクを終了
                                return;

                            }

                            // Every layer's offset drops by the same 10, so the backgrounds and
                            // all thirty strips scroll as one rigid strip.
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
                            // Each position is base plus offset. background2's base is bgWidth and
                            // background3's is 2 * bgWidth, the same bases onCreate used.
                            background1.setX(background1X);
                            background2.setX(bgWidth + background2X);
                            background3.setX(bgWidth * 2 + background3X);
                            // beach1's base is 0, so its offset is its position.
                            beach1.setX(beach1X);
                            // With bg2masu = 200 and bg1masu = 100, beach2 goes to 200 + offset,
                            // beach3 to 300 + offset and beach4 to 400 + offset. These are the
                            // positions onCreate set for W = 1950, shifted by the scroll.
                            beach2.setX(bg2masu + beach2X);
                            beach3.setX(bg2masu + bg1masu + beach3X);
                            beach4.setX(bg2masu * 2 + beach4X);
                            beach5.setX(bg2masu * 3 + beach5X);
                            beach6.setX(bg2masu * 3 + bg1masu + beach6X);
                            // beach7's base 4 * 200 = 800 equals 16/39 of 1950.
                            beach7.setX(bg2masu * 4 + beach7X);
                            beach8.setX(bg2masu * 5 + beach8X);
                            beach9.setX(bg2masu * 5 + bg1masu + beach9X);
                            beach10.setX(bg2masu * 6 + beach10X);
                            beach11.setX(bg2masu * 6 + bg1masu + beach11X);
                            // beach12's base 7 * 200 + 100 = 1500 equals 30/39 of 1950.
                            beach12.setX(bg2masu * 7 + bg1masu + beach12X);
                            beach13.setX(bg2masu * 8 + beach13X);
                            beach14.setX(bg2masu * 9 + beach14X);
                            beach15.setX(bg2masu * 9 + bg1masu + beach15X);
                            // beach16's base 10 * 200 + 100 = 2100 equals W + 3W/39 = 1950 + 150.
                            beach16.setX(bg2masu * 10 + bg1masu + beach16X);
                            beach17.setX(bg2masu * 11 + beach17X);
                            beach18.setX(bg2masu * 11 + bg1masu + beach18X);
                            beach19.setX(bg2masu * 12 + beach19X);
                            beach20.setX(bg2masu * 13 + beach20X);
                            // beach21's base 13 * 200 + 100 = 2700 equals W + 15W/39 = 1950 + 750.
                            beach21.setX(bg2masu * 13 + bg1masu + beach21X);
                            beach22.setX(bg2masu * 14 + beach22X);
                            beach23.setX(bg2masu * 14 + bg1masu + beach23X);
                            beach24.setX(bg2masu * 15 + beach24X);
                            beach25.setX(bg2masu * 15 + bg1masu + beach25X);
                            beach26.setX(bg2masu * 16 + beach26X);
                            beach27.setX(bg2masu * 16 + bg1masu + beach27X);
                            beach28.setX(bg2masu * 17 + bg1masu + beach28X);
                            beach29.setX(bg2masu * 18 + beach29X);
                            // beach30's base 19 * 200 = 3800 equals W + 37W/39 = 1950 + 1850.
                            beach30.setX(bg2masu * 19 + beach30X);
                            // The rabbit and housekijisan are written after the scene, and the
                            // next tick's boxes read these new view positions.
                            usagi.setX(usagiX);
                            housekijisan.setX(housekijisanX);

                            //連続動作実行(再帰呼び出し)
                            mHandler.postDelayed(this, 100);

                            // The frame flips after the next tick is queued; postDelayed only
                            // schedules, so this still runs within the current tick.
                            imageIndex1 = (imageIndex1 + 1) % characterImages1.length;
                            usagi.setImageResource(characterImages1[imageIndex1]);
                        }

                    }
                }
            };

            // Runs on the main thread for each event of a press on btnRight. mAction runs on the
            // same thread through mHandler, so the shared fields are never touched from two
            // threads.
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // getAction is compared as a whole value; ACTION_MOVE and other actions fall to
                // default.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // A loop left from an earlier press is cancelled first, so only one mAction
                        // loop runs per button.
                        if (this.mHandler != null) this.mHandler.removeCallbacks(mAction);
                        // A fresh Handler on the main looper for each press. ACTION_UP tests it
                        // against null, so it also marks whether a press is in progress.
                        this.mHandler = new Handler();
                        // 画像サイズ(幅)の取得
                        bgWidth = background1.getWidth();
                        // Widths are read here rather than in onCreate because views report real
                        // widths only after layout, which has happened by the time a button can be
                        // pressed.
                        bg2masu = beach1.getWidth(); // beach1の横サイズ
                        bg1masu = beach2.getWidth(); // beach2の横サイズ
                        // The flag is raised before the first tick is posted, so that tick already
                        // counts ninjin hits.
                        if (rightbutunflag == 0) {
                            rightbutunflag = 1; //右ボタンフラグを1に変更
                        }
                        // The first tick runs 100 ms after touch-down. A tap shorter than that is
                        // released before it, and ACTION_UP removes the post, so nothing moves.
                        mHandler.postDelayed(mAction, 100); //100msec後に上記のmActionを実行する
                        break;
                    case MotionEvent.ACTION_UP:
                        // An UP with no handler belongs to a press already cleaned up; it is still
                        // consumed.
                        if (this.mHandler == null) return true;
                        // Ticks and touch events share the main thread, so no tick is running
                        // during this call, and removing the pending post stops the walk.
                        this.mHandler.removeCallbacks(mAction);
                        // Clearing the handler marks the press as finished for the next
                        // ACTION_DOWN and ACTION_UP.
                        this.mHandler = null;
                        if (rightbutunflag == 1) {
                            rightbutunflag = 0; //右ボタンフラグを0に変更(動作停止)
                        }
                        break;
                    default:
                        // Unhandled actions return false. The press is still followed, because
                        // DOWN returned true.
                        return false;
                }
                // Returning true for DOWN and UP consumes them, so the button's own click handling
                // never runs.
                return true;
            }
        });

        //左ボタンをクリックした時の処理
        btnLeft.setOnTouchListener(new View.OnTouchListener() {

            // The left handler keeps its own cached widths and reads them again on each press.
            private int bg1masu, bg2masu, bgWidth; //画像のサイズ(幅)格納用変数
            // Non-null while a left press is in progress, as in the right handler.
            private Handler mHandler; //ハンドラオブジェクト
            //アクションを実行する処理を定義
            //Handler上でこのタスクを実行するので、別途Threadを用意する必要なし
            final Runnable mAction = new Runnable() {
                @Override
                public void run() {
                    // Gems are checked on every left tick, including the single tick a press gets
                    // when usagiX is already 0.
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
                    int halfwidth = usagi.getWidth();
                    // The left loop moves only while the rabbit's X stays above the left edge.
                    if (usagiX > 0) {
                        //ninjin1に当たった時の処理
                        if (leftbutunflag == 1 && ninjinget1 == 0 && usagistuffedtoy.intersect(ninjinRect1)) {
                            // The left loop tests the same box as the right loop: ninjin 1 on
                            // beach3, band 3/9 to 4/9. Walking left, the rabbit's box left edge (x
                            // + 50) meets the tile's right edge first.
                            beach3.setVisibility(View.INVISIBLE); //当たったninjinを非表示
                            soundPlayer.playNinjinSound();
                            usagiX = usagi.getX();
                            housekijisanX = housekijisan.getX();
                            // +5 here nudges the rabbit right, away from the box, mirroring the
                            // right loop's -5.
                            usagi.setX(usagiX + 5);
                            housekijisan.setX(housekijisanX + 5);
                            // Ninjin 1 is spent for every loop.
                            ninjinget1 = 1;
                            //100ms後に説明ダイアログを表示
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    // The same explanation dialog opens 100 ms after the hit.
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
                                    // The buttons are disabled together; the card dialog's Close
                                    // enables them again.
                                    btnLeft.setEnabled(false);
                                    btnDown.setEnabled(false);
                                    btnUp.setEnabled(false);
                                }
                            }, 100);
                            //ninjin2に当たった時の処理
                        } else if (leftbutunflag == 1 && ninjinget2 == 0 && usagistuffedtoy.intersect(ninjinRect2)) {
                            // Ninjin 2 is the right half of beach4, bottom band. Walking left, the
                            // rabbit reaches this half before the tile's left half.
                            beach4.setVisibility(View.INVISIBLE); //当たったninjinを非表示
                            soundPlayer.playNinjinSound();
                            usagiX = usagi.getX();
                            housekijisanX = housekijisan.getX();
                            usagi.setX(usagiX + 5);
                            housekijisan.setX(housekijisanX + 5);
                            // Ninjin 2 is spent.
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
                            // Ninjin 3 is the left half of beach7, band 5/9 to 6/9. Coming from
                            // the right, the rabbit crosses the empty right half of the tile
                            // first.
                            beach7.setVisibility(View.INVISIBLE); //当たったninjinを非表示
                            soundPlayer.playNinjinSound();
                            usagiX = usagi.getX();
                            housekijisanX = housekijisan.getX();
                            usagi.setX(usagiX + 5);
                            housekijisan.setX(housekijisanX + 5);
                            // Ninjin 3 is spent.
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
                            // Ninjin 4 is the whole of beach9 in band 3/9 to 4/9.
                            beach9.setVisibility(View.INVISIBLE); //当たったninjinを非表示
                            soundPlayer.playNinjinSound();
                            usagiX = usagi.getX();
                            housekijisanX = housekijisan.getX();
                            usagi.setX(usagiX + 5);
                            housekijisan.setX(housekijisanX + 5);
                            // Ninjin 4 is spent.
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
                            // Ninjin 5 is the whole of beach10 in the bottom band.
                            beach10.setVisibility(View.INVISIBLE); //当たったninjinを非表示
                            soundPlayer.playNinjinSound();
                            usagiX = usagi.getX();
                            housekijisanX = housekijisan.getX();
                            usagi.setX(usagiX + 5);
                            housekijisan.setX(housekijisanX + 5);
                            // Ninjin 5 is spent.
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
                            // Ninjin 6 is the whole of beach12 in band 4/9 to 5/9.
                            beach12.setVisibility(View.INVISIBLE); //当たったninjinを非表示
                            soundPlayer.playNinjinSound();
                            usagiX = usagi.getX();
                            housekijisanX = housekijisan.getX();
                            usagi.setX(usagiX + 5);
                            housekijisan.setX(housekijisanX + 5);
                            // Ninjin 6 is spent.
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
                            // Ninjin 7 is beach14 in band 7/9 to 8/9.
                            beach14.setVisibility(View.INVISIBLE); //当たったninjinを非表示
                            soundPlayer.playNinjinSound();
                            usagiX = usagi.getX();
                            housekijisanX = housekijisan.getX();
                            usagi.setX(usagiX + 5);
                            housekijisan.setX(housekijisanX + 5);
                            // Ninjin 7 is spent.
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
                            // Ninjin 8's box is beach17's bottom band; the back-off and dialog are
                            // the same as for the others.
                            beach17.setVisibility(View.VISIBLE); //beach17は表示のまま
                            soundPlayer.playNinjinSound();
                            usagiX = usagi.getX();
                            housekijisanX = housekijisan.getX();
                            usagi.setX(usagiX + 5);
                            housekijisan.setX(housekijisanX + 5);
                            // Ninjin 8 is spent.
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
                            // Ninjin 9 is the left half of beach19 in band 5/9 to 6/9.
                            beach19.setVisibility(View.INVISIBLE); //当たったninjinを非表示
                            soundPlayer.playNinjinSound();
                            usagiX = usagi.getX();
                            housekijisanX = housekijisan.getX();
                            usagi.setX(usagiX + 5);
                            housekijisan.setX(housekijisanX + 5);
                            // Ninjin 9 is spent.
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
                            // Ninjin 10 is beach21 in band 4/9 to 5/9.
                            beach21.setVisibility(View.INVISIBLE); //当たったninjinを非表示
                            soundPlayer.playNinjinSound();
                            usagiX = usagi.getX();
                            housekijisanX = housekijisan.getX();
                            usagi.setX(usagiX + 5);
                            housekijisan.setX(housekijisanX + 5);
                            // Ninjin 10 is spent.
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
                            // Ninjin 11 is beach22 in band 7/9 to 8/9.
                            beach22.setVisibility(View.INVISIBLE); //当たったninjinを非表示
                            soundPlayer.playNinjinSound();
                            usagiX = usagi.getX();
                            housekijisanX = housekijisan.getX();
                            usagi.setX(usagiX + 5);
                            housekijisan.setX(housekijisanX + 5);
                            // Ninjin 11 is spent.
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
                            // Ninjin 12 is beach24 in band 7/9 to 8/9.
                            beach24.setVisibility(View.INVISIBLE); //当たったninjinを非表示
                            soundPlayer.playNinjinSound();
                            usagiX = usagi.getX();
                            housekijisanX = housekijisan.getX();
                            usagi.setX(usagiX + 5);
                            housekijisan.setX(housekijisanX + 5);
                            // Ninjin 12 is spent.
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
                            // Ninjin 13 is beach26 in the bottom band.
                            beach26.setVisibility(View.INVISIBLE); //当たったninjinを非表示
                            soundPlayer.playNinjinSound();
                            usagiX = usagi.getX();
                            housekijisanX = housekijisan.getX();
                            usagi.setX(usagiX + 5);
                            housekijisan.setX(housekijisanX + 5);
                            // Ninjin 13 is spent.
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
                            // Ninjin 14 is the left half of beach27 in band 4/9 to 5/9.
                            beach27.setVisibility(View.INVISIBLE); //当たったninjinを非表示
                            soundPlayer.playNinjinSound();
                            usagiX = usagi.getX();
                            housekijisanX = housekijisan.getX();
                            usagi.setX(usagiX + 5);
                            housekijisan.setX(housekijisanX + 5);
                            // Ninjin 14 is spent.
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
                            // Ninjin 15 is the left half of beach29 in band 3/9 to 4/9, the last
                            // test in the left chain.
                            beach29.setVisibility(View.INVISIBLE); //当たったninjinを非表示
                            soundPlayer.playNinjinSound();
                            usagiX = usagi.getX();
                            housekijisanX = housekijisan.getX();
                            usagi.setX(usagiX + 5);
                            housekijisan.setX(housekijisanX + 5);
                            // Ninjin 15 is spent.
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
                            // No hit: the rabbit moves 5 px left while the scene scrolls 10 px
                            // right, so walking back retraces the right walk at 15 px per tick.
                            // From usagiX = 100, twenty moving ticks reach 0, and the next tick
                            // finds usagiX not above 0 and stops the loop.
                            usagiX = usagiX - 5;
                            housekijisanX = housekijisanX - 5;
                            //プログレスバー値の減算 1未満ならゲームオーバーダイアログを表示
                            int progressValue = progressBar.getProgress();
                            // Same charge as going right: each moving tick costs 1 in either
                            // direction.
                            if (progressValue >= 1) {
                                progressBar.setProgress(progressValue - 1);
                            } else if (progressValue < 1) {
                                // Game over from the left loop: same dialog, same return without
                                // moving or reposting.
                                dialog1.show();

                                // The game-over dialog's decor view for older API levels.
                                View decorView = dialog1.getWindow().getDecorView();
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                    final WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                                    controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                                    controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                                } else {
                                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                                }
                                // Outside taps are ignored, as in the right loop.
                                dialog1.setCanceledOnTouchOutside(false);

                                //ボタンを利用できないようにする
                                btnRight.setEnabled(false);
                                // All four buttons are disabled at once.
                                btnLeft.setEnabled(false);
                                btnDown.setEnabled(false);
                                btnUp.setEnabled(false);

                                //処理終了
                                return;

                            }

                            // Every offset rises by 10, undoing right-walk steps one for one.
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
                            // Same base-plus-offset placement as the right loop, with the sizes
                            // cached at this press.
                            background1.setX(background1X);
                            background2.setX(bgWidth + background2X);
                            background3.setX(bgWidth * 2 + background3X);
                            // beach1's base is 0 here as well.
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
                            // beach12's base 7 * bg2masu + bg1masu is the same as in the right
                            // loop.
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

                            // The rabbit's stored x is written after the scene, as in the right
                            // loop.
                            usagi.setX(usagiX);
                            housekijisan.setX(housekijisanX);

                            //連続動作実行(再帰呼び出し)
                            mHandler.postDelayed(this, 100);

                            // Left frames alternate usagi_yoko2 and usagi_yoko1.
                            imageIndex2 = (imageIndex2 + 1) % characterImages2.length;
                            usagi.setImageResource(characterImages2[imageIndex2]);
                        }

                    }
                }

            };

            // Same press protocol as btnRight, using leftbutunflag.
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Cancels a loop left over from an earlier press, as on the right button.
                        if (this.mHandler != null) this.mHandler.removeCallbacks(mAction);
                        this.mHandler = new Handler();
                        // 画像サイズ(幅)の取得
                        bgWidth = background1.getWidth();
                        // Tile widths are read again on every press.
                        bg2masu = beach1.getWidth(); // beach1の横サイズ
                        bg1masu = beach2.getWidth(); // beach2の横サイズ
                        // The flag is raised before the first tick is posted.
                        if (leftbutunflag == 0) {
                            leftbutunflag = 1; //左ボタンフラグを1に変更
                        }
                        // The first left tick runs 100 ms after touch-down.
                        mHandler.postDelayed(mAction, 100); //100msec後に上記のmActionを実行する
                        break;
                    case MotionEvent.ACTION_UP:
                        // An UP with no press in progress is consumed and ignored.
                        if (this.mHandler == null) return true;
                        // Stops the pending left tick; ticks and touches share the main thread.
                        this.mHandler.removeCallbacks(mAction);
                        this.mHandler = null;
                        if (leftbutunflag == 1) {
                            leftbutunflag = 0; //左ボタンフラグを0に変更(動作停止)
                        }
                        break;
                    default:
                        // Other actions are left unhandled.
                        return false;
                }
                return true;
            }
        });

        //下ボタンをクリックした時の処理
        btnDown.setOnTouchListener(new View.OnTouchListener() {

            // bgHight joins the cached sizes because this loop stops at the screen's bottom edge.
            private int bg1masu, bg2masu, bgHight, bgWidth; //画像のサイズ格納用変数
            // Non-null while a down press is in progress.
            private Handler mHandler; //ハンドラオブジェクト
            //アクションを実行する処理を定義
            //Handler上でこのタスクを実行するので、別途Threadを用意する必要なし
            final Runnable mAction = new Runnable() {
                @Override
                public void run() {
                    // Gems are checked first here too, including on ticks spent resting at the
                    // bottom.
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
                    int halfheight = usagi.getHeight();
                    // halfheight is the full rabbit height. With bgHight 1080 and height 180, the
                    // bottom limit is y = 900, where the rabbit's bottom edge meets the screen's
                    // bottom.
                    int housekijisanheight = housekijisan.getHeight();
                    // At or past the limit, the tick snaps both views to it and reposts without
                    // moving or charging progress. Holding down at the bottom keeps running
                    // atarihantei every 100 ms while the ninjin tests are skipped.
                    if (usagiY >= bgHight - halfheight) {
                        //最下部で止まる
                        usagiY = bgHight - halfheight;
                        // housekijisan rests its own height above the rabbit: 900 - 120 = 780 for
                        // a 120 px view.
                        housekijisanY = bgHight - halfheight - housekijisanheight;
                        // Both views are written every resting tick, which also undoes any small
                        // offset left by an earlier ninjin back-off.
                        usagi.setY(usagiY);
                        // housekijisan is repositioned alongside the rabbit.
                        housekijisan.setY(housekijisanY);
                        //連続動作実行(再帰呼び出し)
                        mHandler.postDelayed(this, 100);
                        // A fixed frame replaces the walking cycle while resting at the bottom.
                        usagi.setImageResource(R.drawable.usagi_ushiro1);
                    }

                    //最下部に達していなければ実行
                    if (usagiY < bgHight - halfheight) {
                        //ninjin1に当たった時の処理
                        if (downbutunflag == 1 && ninjinget1 == 0 && usagistuffedtoy.intersect(ninjinRect1)) {
                            // Walking down onto ninjin 1 (band 3/9 to 4/9, met for y between 210
                            // and 420): a rabbit over beach3 at the start height of 216 is already
                            // inside, so the first down tick hits. Both views are then nudged 5 px
                            // up, against the step.
                            beach3.setVisibility(View.INVISIBLE); //当たったninjinを非表示
                            soundPlayer.playNinjinSound();
                            usagiY = usagi.getY();
                            housekijisanY = housekijisan.getY();
                            // The back-off is vertical in this loop; x is untouched.
                            usagi.setY(usagiY - 5);
                            housekijisan.setY(housekijisanY - 5);
                            // Ninjin 1 is spent.
                            ninjinget1 = 1;
                            //100ms後に説明ダイアログを表示
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    // The same explanation dialog opens 100 ms later.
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
                                    // The buttons are disabled until Close.
                                    btnLeft.setEnabled(false);
                                    btnDown.setEnabled(false);
                                    btnUp.setEnabled(false);
                                }
                            }, 100);
                            //ninjin2に当たった時の処理
                        } else if (downbutunflag == 1 && ninjinget2 == 0 && usagistuffedtoy.intersect(ninjinRect2)) {
                            // Ninjin 2 is beach4's right half, bottom band. It is met once y
                            // passes 810; stepping down from 216, the first such value is 816
                            // after 60 moving ticks.
                            beach4.setVisibility(View.INVISIBLE); //当たったninjinを非表示
                            soundPlayer.playNinjinSound();
                            usagiY = usagi.getY();
                            housekijisanY = housekijisan.getY();
                            usagi.setY(usagiY - 5);
                            housekijisan.setY(housekijisanY - 5);
                            // Ninjin 2 is spent.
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
                            // Ninjin 3 is beach7's left half, band 5/9 to 6/9. It is met once y
                            // passes 450; from 216 that is 456, after 24 moving ticks.
                            beach7.setVisibility(View.INVISIBLE); //当たったninjinを非表示
                            soundPlayer.playNinjinSound();
                            usagiY = usagi.getY();
                            housekijisanY = housekijisan.getY();
                            usagi.setY(usagiY - 5);
                            housekijisan.setY(housekijisanY - 5);
                            // Ninjin 3 is spent.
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
                            // Ninjin 4 is beach9, band 3/9 to 4/9, already in reach at the start
                            // height.
                            beach9.setVisibility(View.INVISIBLE); //当たったninjinを非表示
                            soundPlayer.playNinjinSound();
                            usagiY = usagi.getY();
                            housekijisanY = housekijisan.getY();
                            usagi.setY(usagiY - 5);
                            housekijisan.setY(housekijisanY - 5);
                            // Ninjin 4 is spent.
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
                            // Ninjin 5 is beach10, bottom band, met for y above 810 up to the 900
                            // limit.
                            beach10.setVisibility(View.INVISIBLE); //当たったninjinを非表示
                            soundPlayer.playNinjinSound();
                            usagiY = usagi.getY();
                            housekijisanY = housekijisan.getY();
                            usagi.setY(usagiY - 5);
                            housekijisan.setY(housekijisanY - 5);
                            // Ninjin 5 is spent.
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
                            // Ninjin 6 is beach12, band 4/9 to 5/9. It is met once y passes 330;
                            // from 216 that is 336, after 12 moving ticks.
                            beach12.setVisibility(View.INVISIBLE); //当たったninjinを非表示
                            soundPlayer.playNinjinSound();
                            usagiY = usagi.getY();
                            housekijisanY = housekijisan.getY();
                            usagi.setY(usagiY - 5);
                            housekijisan.setY(housekijisanY - 5);
                            // Ninjin 6 is spent.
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
                            // Ninjin 7 is beach14, band 7/9 to 8/9. It is met once y passes 690;
                            // from 216 that is 696, after 48 moving ticks.
                            beach14.setVisibility(View.INVISIBLE); //当たったninjinを非表示
                            soundPlayer.playNinjinSound();
                            usagiY = usagi.getY();
                            housekijisanY = housekijisan.getY();
                            usagi.setY(usagiY - 5);
                            housekijisan.setY(housekijisanY - 5);
                            // Ninjin 7 is spent.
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
                            // Ninjin 8 is beach17's bottom band, met like ninjin 5 between y 810
                            // and 900.
                            beach17.setVisibility(View.VISIBLE); //beach17は表示のまま
                            soundPlayer.playNinjinSound();
                            usagiY = usagi.getY();
                            housekijisanY = housekijisan.getY();
                            usagi.setY(usagiY - 5);
                            housekijisan.setY(housekijisanY - 5);
                            // Ninjin 8 is spent.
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
                            // Ninjin 9 is beach19's left half, band 5/9 to 6/9.
                            beach19.setVisibility(View.INVISIBLE); //当たったninjinを非表示
                            soundPlayer.playNinjinSound();
                            usagiY = usagi.getY();
                            housekijisanY = housekijisan.getY();
                            usagi.setY(usagiY - 5);
                            housekijisan.setY(housekijisanY - 5);
                            // Ninjin 9 is spent.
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
                            // Ninjin 10 is beach21, band 4/9 to 5/9.
                            beach21.setVisibility(View.INVISIBLE); //当たったninjinを非表示
                            soundPlayer.playNinjinSound();
                            usagiY = usagi.getY();
                            housekijisanY = housekijisan.getY();
                            usagi.setY(usagiY - 5);
                            housekijisan.setY(housekijisanY - 5);
                            // Ninjin 10 is spent.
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
                            // Ninjin 11 is beach22, band 7/9 to 8/9.
                            beach22.setVisibility(View.INVISIBLE); //当たったninjinを非表示
                            soundPlayer.playNinjinSound();
                            usagiY = usagi.getY();
                            housekijisanY = housekijisan.getY();
                            usagi.setY(usagiY - 5);
                            housekijisan.setY(housekijisanY - 5);
                            // Ninjin 11 is spent.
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
                            // Ninjin 12 is beach24, band 7/9 to 8/9.
                            beach24.setVisibility(View.INVISIBLE); //当たったninjinを非表示
                            soundPlayer.playNinjinSound();
                            usagiY = usagi.getY();
                            housekijisanY = housekijisan.getY();
                            usagi.setY(usagiY - 5);
                            housekijisan.setY(housekijisanY - 5);
                            // Ninjin 12 is spent.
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
                            // Ninjin 13 is beach26, bottom band.
                            beach26.setVisibility(View.INVISIBLE); //当たったninjinを非表示
                            soundPlayer.playNinjinSound();
                            usagiY = usagi.getY();
                            housekijisanY = housekijisan.getY();
                            usagi.setY(usagiY - 5);
                            housekijisan.setY(housekijisanY - 5);
                            // Ninjin 13 is spent.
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
                            // Ninjin 14 is beach27's left half, band 4/9 to 5/9.
                            beach27.setVisibility(View.INVISIBLE); //当たったninjinを非表示
                            soundPlayer.playNinjinSound();
                            usagiY = usagi.getY();
                            housekijisanY = housekijisan.getY();
                            usagi.setY(usagiY - 5);
                            housekijisan.setY(housekijisanY - 5);
                            // Ninjin 14 is spent.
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
                            // Ninjin 15 is beach29's left half, band 3/9 to 4/9, the last test in
                            // the down chain.
                            beach29.setVisibility(View.INVISIBLE); //当たったninjinを非表示
                            soundPlayer.playNinjinSound();
                            usagiY = usagi.getY();
                            housekijisanY = housekijisan.getY();
                            usagi.setY(usagiY - 5);
                            housekijisan.setY(housekijisanY - 5);
                            // Ninjin 15 is spent.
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
                            // Vertical steps are 10 px per tick and nothing scrolls; only the two
                            // views move. From 216, the rabbit passes 896 after 68 moving ticks,
                            // reaches 906 on the next, and the tick after that clamps it to 900.
                            usagiY = usagiY + 10;
                            housekijisanY = housekijisanY + 10;
                            //プログレスバー値の減算 1未満ならゲームオーバーダイアログを表示
                            int progressValue = progressBar.getProgress();
                            // Each moving down tick costs 1, like a horizontal step.
                            if (progressValue >= 1) {
                                progressBar.setProgress(progressValue - 1);
                            } else if (progressValue < 1) {
                                // Game over from the down loop, with the same dialog and early
                                // return.
                                dialog1.show();

                                // The game-over dialog's decor view for older API levels.
                                View decorView = dialog1.getWindow().getDecorView();
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                    final WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                                    controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                                    controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                                } else {
                                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                                }
                                // Outside taps are ignored.
                                dialog1.setCanceledOnTouchOutside(false);

                                //ボタンを利用できないようにする
                                btnRight.setEnabled(false);
                                // All four buttons are disabled.
                                btnLeft.setEnabled(false);
                                btnDown.setEnabled(false);
                                btnUp.setEnabled(false);

                                //処理終了
                                return;
                            }

                            // Only y is written; the x positions stay as they are.
                            usagi.setY(usagiY);
                            housekijisan.setY(housekijisanY);

                            //連続動作実行(再帰呼び出し)
                            mHandler.postDelayed(this, 100);

                            // Down frames alternate usagi_mae2 and usagi_mae1.
                            imageIndex3 = (imageIndex3 + 1) % characterImages3.length;
                            usagi.setImageResource(characterImages3[imageIndex3]);
                        }
                    }

                }
            };

            // Unlike left and right, this press reloads usagiX, usagiY and housekijisan's position
            // from the views, so the loop starts from where the views actually are.
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // A loop left over from an earlier press is cancelled first.
                        if (this.mHandler != null) this.mHandler.removeCallbacks(mAction);
                        this.mHandler = new Handler();
                        // 画像サイズの取得
                        bgHight = background1.getHeight();
                        bgWidth = background1.getWidth();
                        bg2masu = beach1.getWidth(); // beach1の横サイズ
                        bg1masu = beach2.getWidth(); // beach2の横サイズ
                        // Reloading also brings in any nudge that a ninjin back-off applied to the
                        // views.
                        usagiX = usagi.getX();
                        usagiY = usagi.getY();
                        housekijisanX = housekijisan.getX();
                        housekijisanY = housekijisan.getY();

                        // The flag is raised before the first tick is posted.
                        if (downbutunflag == 0) {
                            downbutunflag = 1; //下ボタンフラグを1に変更
                        }
                        // The first down tick runs 100 ms after touch-down.
                        mHandler.postDelayed(mAction, 100); //100msec後に上記のmActionを実行する
                        break;
                    case MotionEvent.ACTION_UP:
                        // An UP with no press in progress is consumed and ignored.
                        if (this.mHandler == null) return true;
                        // Stops the pending down tick.
                        this.mHandler.removeCallbacks(mAction);
                        this.mHandler = null;
                        if (downbutunflag == 1) {
                            downbutunflag = 0; //下ボタンフラグを0に変更(動作停止)
                        }
                        break;
                    default:
                        // Other actions are left unhandled.
                        return false;
                }
                return true;
            }
        });

        //上ボタンをクリックした時の処理
        btnUp.setOnTouchListener(new View.OnTouchListener() {

            // The up handler caches the same sizes as the down handler, on each press.
            private int bg1masu, bg2masu, bgHight, bgWidth; //画像のサイズ格納用変数
            // Non-null while an up press is in progress.
            private Handler mHandler; //ハンドラオブジェクト
            //アクションを実行する処理を定義
            //Handler上でこのタスクを実行するので、別途Threadを用意する必要なし
            final Runnable mAction = new Runnable() {
                @Override
                public void run() {
                    // Gems are checked first on every up tick, including ticks resting at the top.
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
                    int halfheight = usagi.getHeight();
                    // The top limit is a fifth of the screen height in float: 1080 / 5.0 = 216,
                    // the rabbit's starting y. The height read on the line above sets
                    // housekijisan's resting place.
                    int housekijisanheight = housekijisan.getHeight();
                    // At or above the limit, the tick snaps both views to it and reposts without
                    // charging progress, so holding up at the top keeps polling gems while the
                    // ninjin tests are skipped.
                    if (usagiY <= bgHight / 5.0f) {
                        //最上部で止まる
                        usagiY = bgHight / 5.0f;
                        // housekijisan rests its own height above the rabbit: 216 - 120 = 96.
                        housekijisanY = (bgHight / 5.0f) - housekijisanheight;
                        // Written every resting tick.
                        usagi.setY(usagiY);
                        housekijisan.setY(housekijisanY);
                        //連続動作実行(再帰呼び出し)
                        mHandler.postDelayed(this, 100);
                        // A fixed frame is shown while the rabbit rests at the top.
                        usagi.setImageResource(R.drawable.usagi_mae1);
                    }

                    //最上部に達していなければ実行
                    if (usagiY > bgHight / 5.0f) {
                        //ninjin1に当たった時の処理
                        if (upbutunflag == 1 && ninjinget1 == 0 && usagistuffedtoy.intersect(ninjinRect1)) {
                            // Walking up onto ninjin 1 (band 3/9 to 4/9, met for y between 210 and
                            // 420): from the bottom at 900, the first y below 420 is 410, after 49
                            // moving ticks. Both views are nudged 5 px down, against the step.
                            beach3.setVisibility(View.INVISIBLE); //当たったninjinを非表示
                            soundPlayer.playNinjinSound();
                            usagiY = usagi.getY();
                            housekijisanY = housekijisan.getY();
                            // The back-off is vertical; x is untouched.
                            usagi.setY(usagiY + 5);
                            housekijisan.setY(housekijisanY + 5);
                            // Ninjin 1 is spent.
                            ninjinget1 = 1;
                            //100ms後に説明ダイアログを表示
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    // The same explanation dialog opens 100 ms later.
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
                                    // The buttons are disabled until Close.
                                    btnLeft.setEnabled(false);
                                    btnDown.setEnabled(false);
                                    btnUp.setEnabled(false);
                                }
                            }, 100);
                            //ninjin2に当たった時の処理
                        } else if (upbutunflag == 1 && ninjinget2 == 0 && usagistuffedtoy.intersect(ninjinRect2)) {
                            // Ninjin 2 is beach4's right half, bottom band (met for y between 810
                            // and 1020). A rabbit resting at 900 is already inside, so the first
                            // up tick over that strip hits.
                            beach4.setVisibility(View.INVISIBLE); //当たったninjinを非表示
                            soundPlayer.playNinjinSound();
                            usagiY = usagi.getY();
                            housekijisanY = housekijisan.getY();
                            usagi.setY(usagiY + 5);
                            housekijisan.setY(housekijisanY + 5);
                            // Ninjin 2 is spent.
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
                            // Ninjin 3 is beach7's left half, band 5/9 to 6/9 (y between 450 and
                            // 660). From 900, the first y below 660 is 650, after 25 moving ticks.
                            beach7.setVisibility(View.INVISIBLE); //当たったninjinを非表示
                            soundPlayer.playNinjinSound();
                            usagiY = usagi.getY();
                            housekijisanY = housekijisan.getY();
                            usagi.setY(usagiY + 5);
                            housekijisan.setY(housekijisanY + 5);
                            // Ninjin 3 is spent.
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
                            // Ninjin 4 is beach9, band 3/9 to 4/9.
                            beach9.setVisibility(View.INVISIBLE); //当たったninjinを非表示
                            soundPlayer.playNinjinSound();
                            usagiY = usagi.getY();
                            housekijisanY = housekijisan.getY();
                            usagi.setY(usagiY + 5);
                            housekijisan.setY(housekijisanY + 5);
                            // Ninjin 4 is spent.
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
                            // Ninjin 5 is beach10, bottom band, touched at once by a rabbit
                            // resting at the bottom.
                            beach10.setVisibility(View.INVISIBLE); //当たったninjinを非表示
                            soundPlayer.playNinjinSound();
                            usagiY = usagi.getY();
                            housekijisanY = housekijisan.getY();
                            usagi.setY(usagiY + 5);
                            housekijisan.setY(housekijisanY + 5);
                            // Ninjin 5 is spent.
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
                            // Ninjin 6 is beach12, band 4/9 to 5/9 (y between 330 and 540). From
                            // 900, the first y below 540 is 530, after 37 moving ticks.
                            beach12.setVisibility(View.INVISIBLE); //当たったninjinを非表示
                            soundPlayer.playNinjinSound();
                            usagiY = usagi.getY();
                            housekijisanY = housekijisan.getY();
                            usagi.setY(usagiY + 5);
                            housekijisan.setY(housekijisanY + 5);
                            // Ninjin 6 is spent.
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
                            // Ninjin 7 is beach14, band 7/9 to 8/9 (y between 690 and 900). At
                            // exactly 900 the boxes only touch, which Rect.intersect does not
                            // count; the first up step to 890 is inside.
                            beach14.setVisibility(View.INVISIBLE); //当たったninjinを非表示
                            soundPlayer.playNinjinSound();
                            usagiY = usagi.getY();
                            housekijisanY = housekijisan.getY();
                            usagi.setY(usagiY + 5);
                            housekijisan.setY(housekijisanY + 5);
                            // Ninjin 7 is spent.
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
                            // Ninjin 8 is beach17's bottom band, reached like ninjin 5.
                            beach17.setVisibility(View.VISIBLE); //beach17は表示のまま
                            soundPlayer.playNinjinSound();
                            usagiY = usagi.getY();
                            housekijisanY = housekijisan.getY();
                            usagi.setY(usagiY + 5);
                            housekijisan.setY(housekijisanY + 5);
                            // Ninjin 8 is spent.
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
                            // Ninjin 9 is beach19's left half, band 5/9 to 6/9.
                            beach19.setVisibility(View.INVISIBLE); //当たったninjinを非表示
                            soundPlayer.playNinjinSound();
                            usagiY = usagi.getY();
                            housekijisanY = housekijisan.getY();
                            usagi.setY(usagiY + 5);
                            housekijisan.setY(housekijisanY + 5);
                            // Ninjin 9 is spent.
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
                            // Ninjin 10 is beach21, band 4/9 to 5/9.
                            beach21.setVisibility(View.INVISIBLE); //当たったninjinを非表示
                            soundPlayer.playNinjinSound();
                            usagiY = usagi.getY();
                            housekijisanY = housekijisan.getY();
                            usagi.setY(usagiY + 5);
                            housekijisan.setY(housekijisanY + 5);
                            // Ninjin 10 is spent.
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
                            // Ninjin 11 is beach22, band 7/9 to 8/9.
                            beach22.setVisibility(View.INVISIBLE); //当たったninjinを非表示
                            soundPlayer.playNinjinSound();
                            usagiY = usagi.getY();
                            housekijisanY = housekijisan.getY();
                            usagi.setY(usagiY + 5);
                            housekijisan.setY(housekijisanY + 5);
                            // Ninjin 11 is spent.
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
                            // Ninjin 12 is beach24, band 7/9 to 8/9.
                            beach24.setVisibility(View.INVISIBLE); //当たったninjinを非表示
                            soundPlayer.playNinjinSound();
                            usagiY = usagi.getY();
                            housekijisanY = housekijisan.getY();
                            usagi.setY(usagiY + 5);
                            housekijisan.setY(housekijisanY + 5);
                            // Ninjin 12 is spent.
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
                            // Ninjin 13 is beach26, bottom band.
                            beach26.setVisibility(View.INVISIBLE); //当たったninjinを非表示
                            soundPlayer.playNinjinSound();
                            usagiY = usagi.getY();
                            housekijisanY = housekijisan.getY();
                            usagi.setY(usagiY + 5);
                            housekijisan.setY(housekijisanY + 5);
                            // Ninjin 13 is spent.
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
                            // Ninjin 14 is beach27's left half, band 4/9 to 5/9.
                            beach27.setVisibility(View.INVISIBLE); //当たったninjinを非表示
                            soundPlayer.playNinjinSound();
                            usagiY = usagi.getY();
                            housekijisanY = housekijisan.getY();
                            usagi.setY(usagiY + 5);
                            housekijisan.setY(housekijisanY + 5);
                            // Ninjin 14 is spent.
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
                            // Ninjin 15 is beach29's left half, band 3/9 to 4/9, the last test in
                            // the up chain.
                            beach29.setVisibility(View.INVISIBLE); //当たったninjinを非表示
                            soundPlayer.playNinjinSound();
                            usagiY = usagi.getY();
                            housekijisanY = housekijisan.getY();
                            usagi.setY(usagiY + 5);
                            housekijisan.setY(housekijisanY + 5);
                            // Ninjin 15 is spent.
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
                            // Up steps subtract 10. From y 406, nineteen moving ticks reach 216,
                            // and the next tick clamps.
                            usagiY = usagiY - 10;
                            housekijisanY = housekijisanY - 10;
                            //プログレスバー値の減算 1未満ならゲームオーバーダイアログを表示
                            int progressValue = progressBar.getProgress();
                            // Each moving up tick costs 1 like every other direction.
                            if (progressValue >= 1) {
                                progressBar.setProgress(progressValue - 1);
                            } else if (progressValue < 1) {
                                // Game over from the up loop, with the same dialog and early
                                // return.
                                dialog1.show();

                                // The game-over dialog's decor view for older API levels.
                                View decorView = dialog1.getWindow().getDecorView();
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                    final WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                                    controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                                    controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                                } else {
                                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                                }
                                // Outside taps are ignored.
                                dialog1.setCanceledOnTouchOutside(false);

                                //ボタンを利用できないようにする
                                btnRight.setEnabled(false);
                                // All four buttons are disabled.
                                btnLeft.setEnabled(false);
                                btnDown.setEnabled(false);
                                btnUp.setEnabled(false);

                                //処理終了
                                return;
                            }

                            // Only y changes in the vertical loops.
                            usagi.setY(usagiY);
                            housekijisan.setY(housekijisanY);

                            //連続動作実行(再帰呼び出し)
                            mHandler.postDelayed(this, 100);
                            // Up frames alternate usagi_ushir2 and usagi_ushiro1.
                            imageIndex4 = (imageIndex4 + 1) % characterImages4.length;
                            usagi.setImageResource(characterImages4[imageIndex4]);
                        }
                    }
                }
            };

            // Same press protocol as btnDown, using upbutunflag.
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Cancels a loop left over from an earlier press.
                        if (this.mHandler != null) this.mHandler.removeCallbacks(mAction);
                        this.mHandler = new Handler();
                        // 画像サイズの取得
                        bgHight = background1.getHeight();
                        bgWidth = background1.getWidth();
                        bg2masu = beach1.getWidth(); // beach1の横サイズ
                        bg1masu = beach2.getWidth(); // beach2の横サイズ
                        // Positions are reloaded from the views, as in the down handler.
                        usagiX = usagi.getX();
                        usagiY = usagi.getY();
                        housekijisanX = housekijisan.getX();
                        housekijisanY = housekijisan.getY();

                        // The flag is raised before the first tick is posted.
                        if (upbutunflag == 0) {
                            upbutunflag = 1; //上ボタンフラグを1に変更
                        }
                        // The first up tick runs 100 ms after touch-down.
                        mHandler.postDelayed(mAction, 100); //100msec後に上記のmActionを実行する
                        break;
                    case MotionEvent.ACTION_UP:
                        // An UP with no press in progress is consumed and ignored.
                        if (this.mHandler == null) return true;
                        // Stops the pending up tick.
                        this.mHandler.removeCallbacks(mAction);
                        this.mHandler = null;
                        if (upbutunflag == 1) {
                            upbutunflag = 0; //上ボタンフラグを0に変更(動作停止)
                        }
                        break;
                    default:
                        // Other actions are left unhandled.
                        return false;
                }
                return true;
            }
        });


    }

    /**
     * Returns the card rounds to their start: counters and clear flags go to 0, rating labels are
     * hidden, blinking is stopped, every card shows the back image and can be tapped again, and Close
     * is grey and disabled again until the next clear. Gem state is not touched.
     */
    private void cardReset() {
        // With the counters at 0, the next round's first tap on any row lights that row's first
        // icon again.
        this.icecount=0;
        this.juicecount=0;
        this.zericount=0;
        // Clears the last touched id, so no old row lingers in it.
        this.touchtranpcord=0;
        // Clear flags back to 0, so no bonus is left pending for the next round.
        this.zericlear=0;
        this.juiceclear=0;
        this.iceclear=0;
        // The labels are hidden; the next clear shows one again.
        this.goodmoji.setVisibility(View.INVISIBLE);
        this.greatmoji.setVisibility(View.INVISIBLE);
        this.excellentmoji.setVisibility(View.INVISIBLE);
        // Close returns to disabled and grey, so the next round must also clear a row before it
        // can end.
        this.dialog_close.setEnabled(false);
        this.dialog_close.setColorFilter(0xAA808080);
        // These are the sets built by the most recent onTouch call. Close is enabled only by a
        // clear in onTouch, so by the time Close leads here the fields have been built.
        this.zeri1tenmetu.cancel();
        this.zeri2tenmetu.cancel();
        this.zeri3tenmetu.cancel();
        this.zeritokutentenmetu.cancel();
        this.juice1tenmetu.cancel();
        this.juice2tenmetu.cancel();
        this.juice3tenmetu.cancel();
        this.juicetokutentenmetu.cancel();
        this.ice1tenmetu.cancel();
        this.ice2tenmetu.cancel();
        this.ice3tenmetu.cancel();
        this.icetokutentenmetu.cancel();
        // -1434419072 is 0xAA808080 written as a signed int, the same grey onCreate applied, so
        // every icon looks unearned again.
        this.ice1get.setColorFilter(-1434419072);
        this.ice2get.setColorFilter(-1434419072);
        this.ice3get.setColorFilter(-1434419072);
        this.juice1get.setColorFilter(-1434419072);
        this.juice2get.setColorFilter(-1434419072);
        this.juice3get.setColorFilter(-1434419072);
        this.zeri1get.setColorFilter(-1434419072);
        this.zeri2get.setColorFilter(-1434419072);
        this.zeri3get.setColorFilter(-1434419072);
        // Every face goes back to tranpura and is enabled, so its one-shot flip listener works
        // again.
        this.card1.setImageResource(R.drawable.tranpura);
        this.card1.setEnabled(true);
        this.card2.setImageResource(R.drawable.tranpura);
        this.card2.setEnabled(true);
        this.card3.setImageResource(R.drawable.tranpura);
        this.card3.setEnabled(true);
        this.card4.setImageResource(R.drawable.tranpura);
        this.card4.setEnabled(true);
        this.card21.setImageResource(R.drawable.tranpura);
        this.card21.setEnabled(true);
        this.card22.setImageResource(R.drawable.tranpura);
        this.card22.setEnabled(true);
        this.card23.setImageResource(R.drawable.tranpura);
        this.card23.setEnabled(true);
        this.card24.setImageResource(R.drawable.tranpura);
        this.card24.setEnabled(true);
        this.card31.setImageResource(R.drawable.tranpura);
        this.card31.setEnabled(true);
        this.card32.setImageResource(R.drawable.tranpura);
        this.card32.setEnabled(true);
        this.card33.setImageResource(R.drawable.tranpura);
        this.card33.setEnabled(true);
        this.card34.setImageResource(R.drawable.tranpura);
        this.card34.setEnabled(true);
    }

    // Tests the character's bounds against the beach tiles and picks up or places gems on contact.
    private void atarihantei(){
        // The rabbit's gem box is its central half, larger than its ninjin box. For a 150 x 180
        // rabbit at (x, y) it spans x + 37 to x + 112 and y + 45 to y + 135.
        Rect rect = new Rect(
                (int) (usagi.getX() + usagi.getWidth()/4),
                (int) (usagi.getY() + usagi.getHeight()/4),
                (int) (usagi.getX() + usagi.getWidth() * 3/4),
                (int) (usagi.getY() + usagi.getHeight() * 3/4));
        // Gem boxes are half a narrow unit wide and 2/36 of the strip height tall. beach2 at x 200
        // gives x 225 to 275 and y 750 to 810 for H = 1080, which the rabbit reaches for y between
        // 615 and 765. This is where ameji is picked up.
        Rect rect2 = new Rect(
                (int) (beach2.getX() + beach2.getWidth()/4),
                (int) (beach2.getY() + beach2.getHeight() *25/36),
                (int) (beach2.getX() + beach2.getWidth() * 3/4),
                (int) (beach2.getY() + beach2.getHeight() * 27/36)
        );
        // beach5's box is band 13/36 to 15/36 (y 390 to 450), where opal is dropped.
        Rect rect3 = new Rect(
                (int) (beach5.getX() + beach5.getWidth()/4),
                (int) (beach5.getY() + beach5.getHeight() *13/36),
                (int) (beach5.getX() + beach5.getWidth() * 3/4),
                (int) (beach5.getY() + beach5.getHeight() * 15/36)
        );
        // beach6's box is band 29/36 to 31/36 (y 870 to 930), where safa is picked up.
        Rect rect4 = new Rect(
                (int) (beach6.getX() + beach6.getWidth()/4),
                (int) (beach6.getY() + beach6.getHeight() *29/36),
                (int) (beach6.getX() + beach6.getWidth() * 3/4),
                (int) (beach6.getY() + beach6.getHeight() * 31/36)
        );
        // beach8's box is band 29/36 to 31/36, where a carried ameji is dropped.
        Rect rect5 = new Rect(
                (int) (beach8.getX() + beach8.getWidth()/4),
                (int) (beach8.getY() + beach8.getHeight() *29/36),
                (int) (beach8.getX() + beach8.getWidth() * 3/4),
                (int) (beach8.getY() + beach8.getHeight() * 31/36)
        );
        // Wide strips use 1/8 to 3/8 of their width, the same 25 to 75 px span that 1/4 to 3/4
        // gives on a narrow strip, placed over the left half. beach11's box is opal's pick-up at y
        // 630 to 690.
        Rect rect6 = new Rect(
                (int) (beach11.getX() + beach11.getWidth()/8),
                (int) (beach11.getY() + beach11.getHeight() *21/36),
                (int) (beach11.getX() + beach11.getWidth() * 3/8),
                (int) (beach11.getY() + beach11.getHeight() * 23/36)
        );
        // beach13's box is band 33/36 to 35/36 (y 990 to 1050), where emerald is picked up. The
        // rabbit reaches it for y above 855, inside the 900 bottom limit.
        Rect rect7 = new Rect(
                (int) (beach13.getX() + beach13.getWidth()/8),
                (int) (beach13.getY() + beach13.getHeight() *33/36),
                (int) (beach13.getX() + beach13.getWidth() * 3/8),
                (int) (beach13.getY() + beach13.getHeight() * 35/36)
        );
        // beach15's box (wide, left half) is band 13/36 to 15/36, where safa is dropped.
        Rect rect8 = new Rect(
                (int) (beach15.getX() + beach15.getWidth()/8),
                (int) (beach15.getY() + beach15.getHeight() *13/36),
                (int) (beach15.getX() + beach15.getWidth() * 3/8),
                (int) (beach15.getY() + beach15.getHeight() * 15/36)
        );
        // beach16's box is band 21/36 to 23/36, where ruby is picked up.
        Rect rect9 = new Rect(
                (int) (beach16.getX() + beach16.getWidth()/4),
                (int) (beach16.getY() + beach16.getHeight() *21/36),
                (int) (beach16.getX() + beach16.getWidth() * 3/4),
                (int) (beach16.getY() + beach16.getHeight() * 23/36)
        );
        // beach18's box is band 13/36 to 15/36, where peridot is picked up.
        Rect rect10 = new Rect(
                (int) (beach18.getX() + beach18.getWidth()/4),
                (int) (beach18.getY() + beach18.getHeight() *13/36),
                (int) (beach18.getX() + beach18.getWidth() * 3/4),
                (int) (beach18.getY() + beach18.getHeight() * 15/36)
        );
        // beach20's box is band 33/36 to 35/36, where ruby is dropped.
        Rect rect11 = new Rect(
                (int) (beach20.getX() + beach20.getWidth()/4),
                (int) (beach20.getY() + beach20.getHeight() *33/36),
                (int) (beach20.getX() + beach20.getWidth() * 3/4),
                (int) (beach20.getY() + beach20.getHeight() * 35/36)
        );
        // beach23's box is band 21/36 to 23/36, where emerald is dropped.
        Rect rect12 = new Rect(
                (int) (beach23.getX() + beach23.getWidth()/4),
                (int) (beach23.getY() + beach23.getHeight() *21/36),
                (int) (beach23.getX() + beach23.getWidth() * 3/4),
                (int) (beach23.getY() + beach23.getHeight() * 23/36)
        );
        // beach25's box is band 13/36 to 15/36, where topaz is dropped.
        Rect rect13 = new Rect(
                (int) (beach25.getX() + beach25.getWidth()/4),
                (int) (beach25.getY() + beach25.getHeight() *13/36),
                (int) (beach25.getX() + beach25.getWidth() * 3/4),
                (int) (beach25.getY() + beach25.getHeight() * 15/36)
        );
        // beach28's box is band 33/36 to 35/36, where topaz is picked up.
        Rect rect14 = new Rect(
                (int) (beach28.getX() + beach28.getWidth()/4),
                (int) (beach28.getY() + beach28.getHeight() *33/36),
                (int) (beach28.getX() + beach28.getWidth() * 3/4),
                (int) (beach28.getY() + beach28.getHeight() * 35/36)
        );
        // beach30's box (wide, left half) is band 21/36 to 23/36, where peridot is dropped.
        Rect rect15 = new Rect(
                (int) (beach30.getX() + beach30.getWidth()/8),
                (int) (beach30.getY() + beach30.getHeight() *21/36),
                (int) (beach30.getX() + beach30.getWidth() * 3/8),
                (int) (beach30.getY() + beach30.getHeight() * 23/36)
        );

        // Pick-up happens only while the gem is still at 0. setVisibility(4) is View.INVISIBLE,
        // which hides the strip so the gem leaves the beach.
        if (housekigetflag==0&&amejiget==0&&rect.intersect(rect2)){
            soundPlayer.playHitSound();
            beach2.setVisibility(4);
            amejiget=1;
            // housekijisan shows the carried gem until a drop sets tama.
            housekijisan.setImageResource(R.drawable.amejiget);
        }
        // Drop requires the gem to be carried (state 1). Moving it to 2 rules out both a second
        // drop and a second pick-up; opalput records the drop for housekiclear.
        if (opalget==1&&rect.intersect(rect3)){
            soundPlayer.playPutSound();
            beach5.setVisibility(4);
            opalget=2;
            opalput=1;
            housekijisan.setImageResource(R.drawable.tama);
            housekigetflag=0;
            // housekiclear runs after every drop but shows its dialog only once all seven put
            // flags are 1.
            housekiclear();
        }
        // safa pick-up on beach6, guarded like every pick-up.
        if(housekigetflag==0&&safaget==0&&rect.intersect(rect4)){
            soundPlayer.playHitSound();
            beach6.setVisibility(4);
            safaget=1;
            housekijisan.setImageResource(R.drawable.safaget);
        }
        // ameji drop on beach8, possible only after the beach2 pick-up.
        if (amejiget==1&&rect.intersect(rect5)){
            soundPlayer.playPutSound();
            beach8.setVisibility(4);
            amejiget=2;
            amejiput=1;
            housekijisan.setImageResource(R.drawable.tama);
            housekigetflag=0;
            // Each drop rechecks the clear condition.
            housekiclear();
        }
        // opal pick-up on beach11.
        if (housekigetflag==0 && opalget==0 && rect.intersect(rect6)){
            soundPlayer.playHitSound();
            beach11.setVisibility(4);
            opalget=1;
            housekijisan.setImageResource(R.drawable.opalget);
        }
        // emerald pick-up on beach13.
        if (housekigetflag==0 && emeraldget==0 && rect.intersect(rect7)){
            soundPlayer.playHitSound();
            beach13.setVisibility(4);
            emeraldget=1;
            housekijisan.setImageResource(R.drawable.emeget);
        }
        // safa drop on beach15.
        if (safaget==1 && rect.intersect(rect8)){
            soundPlayer.playPutSound();
            beach15.setVisibility(4);
            safaget=2;
            safaput=1;
            housekijisan.setImageResource(R.drawable.tama);
            housekigetflag=0;
            housekiclear();
        }
        // ruby pick-up on beach16.
        if(housekigetflag==0 && rubyget==0 && rect.intersect(rect9)){
            soundPlayer.playHitSound();
            beach16.setVisibility(4);
            rubyget=1;
            housekijisan.setImageResource(R.drawable.rubyget);
        }
        // peridot pick-up on beach18.
        if(housekigetflag==0 && peridotget==0 && rect.intersect(rect10)){
            soundPlayer.playHitSound();
            beach18.setVisibility(4);
            peridotget=1;
            housekijisan.setImageResource(R.drawable.peridget);
        }
        // ruby drop on beach20.
        if (rubyget==1&&rect.intersect(rect11)){
            soundPlayer.playPutSound();
            beach20.setVisibility(4);
            rubyget=2;
            rubyput=1;
            housekijisan.setImageResource(R.drawable.tama);
            housekigetflag=0;
            housekiclear();
        }
        // emerald drop on beach23.
        if (emeraldget==1&&rect.intersect(rect12)){
            soundPlayer.playPutSound();
            beach23.setVisibility(4);
            emeraldget=2;
            emeraldput=1;
            housekijisan.setImageResource(R.drawable.tama);
            housekigetflag=0;
            housekiclear();
        }
        // topaz drop on beach25, tested before the topaz pick-up below.
        if (topazget==1&&rect.intersect(rect13)){
            soundPlayer.playPutSound();
            beach25.setVisibility(4);
            topazget=2;
            topazput=1;
            housekijisan.setImageResource(R.drawable.tama);
            housekigetflag=0;
            housekiclear();
        }
        // peridot drop on beach30.
        if (peridotget==1&&rect.intersect(rect15)){
            soundPlayer.playPutSound();
            beach30.setVisibility(4);
            peridotget=2;
            peridotput=1;
            housekijisan.setImageResource(R.drawable.tama);
            housekigetflag=0;
            housekiclear();
        }
        // topaz pick-up on beach28 is tested last of all.
        if (housekigetflag==0 && topazget==0 && rect.intersect(rect14)){
            soundPlayer.playHitSound();
            beach28.setVisibility(4);
            topazget=1;
            housekijisan.setImageResource(R.drawable.topazget);
        }
    }

    // シャッフルコード----------ここから----------------------------------

    private void shufflePanel(int length) {
        // The children are copied into an array first, because swap removes and re-adds views,
        // which reorders mParent's children while the loop runs.
        View[] views = new View[length];
        for (int i = 0; i < length; i++) {
            views[i] = mParent.getChildAt(i);
        }
        // i walks down from the last index. rand comes from 0 to i - 1, never i itself, so every
        // step exchanges two different views.
        for (int i = length - 1; i > 0; i--) {
            // With 12 children, the first step picks rand in 0..10 for slot 11 and the last picks
            // 0 for slot 1.
            int rand = mRandom.nextInt(i);

            // 入れ替え
            View tmp = views[i];
            // After the array swap and the swap call, views[k] holds the view that now sits in the
            // grid cell original child k held, so later steps keep swapping by cell.
            views[i] = views[rand];
            views[rand] = tmp;
            // tmp is the view that just moved to index rand, and views[i] the one that moved to i.
            // swap gives each the other's LayoutParams, so their cells match their new indices.
            swap(tmp, views[i]);
        }
    }

    /**
     * Two views trade grid cells by trading LayoutParams objects. Both are removed before either
     * is added, because addView throws for a view that still has a parent.
     */
    private void swap(View a, View b) {
        // Same view: nothing to trade.
        if (a == b)
            return;
        // The params are read before removal, while both views are still in the grid.
        GridLayout.LayoutParams lp_a = (GridLayout.LayoutParams)a.getLayoutParams();
        GridLayout.LayoutParams lp_b = (GridLayout.LayoutParams)b.getLayoutParams();
        mParent.removeView(a);
        mParent.removeView(b);
        // Re-added views go to the end of mParent's child list, which is why shufflePanel works
        // from its own array.
        mParent.addView(a, lp_b);
        mParent.addView(b, lp_a);
    }

    /**
     * Reshuffles whatever children the grid holds now; the View argument is not read.
     */
    public void onClickForShuffleButton(View v) {
        // シャッフル
        shufflePanel(mParent.getChildCount());
    }

    // シャッフルコード----------ここまで----------------------------------


    /**
     * Disables all twelve cards so that none turns over after a clear.
     */
    private void cardgamestop() {
        // Called after a clear in onTouch, together with enabling Close; cardReset enables the
        // faces again.
        card1.setEnabled(false);
        card2.setEnabled(false);
        card3.setEnabled(false);
        card4.setEnabled(false);
        card21.setEnabled(false);
        card22.setEnabled(false);
        card23.setEnabled(false);
        card24.setEnabled(false);
        card31.setEnabled(false);
        card32.setEnabled(false);
        card33.setEnabled(false);
        card34.setEnabled(false);




    }
/**
 * Scores the card game for every grid child. ACTION_DOWN records a tap on the touched child's row,
 * and the following ACTION_UP turns a completed row into a rating, blinking icons, a progress
 * bonus and an enabled Close. It returns true for every event, so the children's own touch
 * handling never runs.
 */
@Override
public boolean onTouch(View v, MotionEvent event) {


    // 点滅アニメーション準備
    zeri1tenmetu = (AnimatorSet) AnimatorInflater.loadAnimator(this,R.animator.blink_animator);
    // All twelve blink sets are inflated again on every touch event, before the switch. The sets
    // started on ACTION_UP are the ones this same call created, and the fields point at them until
    // the next event replaces them.
    zeri1tenmetu.setTarget(zeri1get);
    zeri2tenmetu = (AnimatorSet) AnimatorInflater.loadAnimator(this,R.animator.blink_animator);
    zeri2tenmetu.setTarget(zeri2get);
    zeri3tenmetu = (AnimatorSet) AnimatorInflater.loadAnimator(this,R.animator.blink_animator);
    zeri3tenmetu.setTarget(zeri3get);
    zeritokutentenmetu = (AnimatorSet) AnimatorInflater.loadAnimator(this,R.animator.blink_animator);
    zeritokutentenmetu.setTarget(zeritokuten);
    juice1tenmetu = (AnimatorSet) AnimatorInflater.loadAnimator(this,R.animator.blink_animator);
    juice1tenmetu.setTarget(juice1get);
    juice2tenmetu = (AnimatorSet) AnimatorInflater.loadAnimator(this,R.animator.blink_animator);
    juice2tenmetu.setTarget(juice2get);
    juice3tenmetu = (AnimatorSet) AnimatorInflater.loadAnimator(this,R.animator.blink_animator);
    juice3tenmetu.setTarget(juice3get);
    juicetokutentenmetu = (AnimatorSet) AnimatorInflater.loadAnimator(this,R.animator.blink_animator);
    juicetokutentenmetu.setTarget(juicetokuten);
    ice1tenmetu = (AnimatorSet) AnimatorInflater.loadAnimator(this,R.animator.blink_animator);
    ice1tenmetu.setTarget(ice1get);
    ice2tenmetu = (AnimatorSet) AnimatorInflater.loadAnimator(this,R.animator.blink_animator);
    ice2tenmetu.setTarget(ice2get);
    ice3tenmetu = (AnimatorSet) AnimatorInflater.loadAnimator(this,R.animator.blink_animator);
    ice3tenmetu.setTarget(ice3get);
    icetokutentenmetu = (AnimatorSet) AnimatorInflater.loadAnimator(this,R.animator.blink_animator);
    icetokutentenmetu.setTarget(icetokuten);


    // Only DOWN and UP do anything; other actions just rebuild the sets and return true.
    switch (event.getAction()) {
        // Taps are counted on touch-down, so a single DOWN/UP pair both counts the third tap and
        // pays for it.
        case MotionEvent.ACTION_DOWN:
            // ACTION_DOWN時の処理

            touchtranpcord = v.getId();
            // Row 1 is any of tranp1p1 to tranp1p4, whichever grid cell shuffling has put it in.
            if (touchtranpcord == tranp1p1_id || touchtranpcord == tranp1p2_id || touchtranpcord == tranp1p3_id || touchtranpcord == tranp1p4_id) {
                // Tap 1 lights zeri1get and tap 2 lights zeri2get. The third tap plays the clear
                // sound, lights zeri3get and sets zericlear without raising the count.
                if (zericount == 0) {//ゼリーカウント
                    // Hit sound for the first two taps of a row, clear sound for the third.
                    soundPlayer.playHitSound();
                    zeri1get.setColorFilter(null);
                    zericount++;
                } else if (zericount == 1) {
                    soundPlayer.playHitSound();
                    zeri2get.setColorFilter(null);
                    zericount++;
                } else if (zericount == 2) {
                    // The third tap of row 1.
                    soundPlayer.playClearSound();
                    zeri3get.setColorFilter(null);
                    zericlear=1;
                }
            } else if (touchtranpcord == tranp2p1_id || touchtranpcord == tranp2p2_id || touchtranpcord == tranp2p3_id || touchtranpcord == tranp2p4_id) {
                // Row 2 (tranp2 ids) counts in juicecount the same way. For example, taps on rows
                // 1, 1, 2, 1 leave juicecount 1, zericount 2, and set zericlear on the fourth tap.
                if (juicecount == 0) {//ジュースカウント
                    soundPlayer.playHitSound();
                    juice1get.setColorFilter(null);
                    juicecount++;
                } else if (juicecount == 1) {
                    soundPlayer.playHitSound();
                    juice2get.setColorFilter(null);
                    juicecount++;
                } else if (juicecount == 2) {
                    // The third tap of row 2.
                    soundPlayer.playClearSound();
                    juice3get.setColorFilter(null);
                    juiceclear=1;
                }
            } else if (touchtranpcord == tranp3p1_id || touchtranpcord == tranp3p2_id || touchtranpcord == tranp3p3_id || touchtranpcord == tranp3p4_id) {
                // Row 3 (tranp3 ids) counts in icecount.
                if (icecount == 0) {//アイスカウント
                    soundPlayer.playHitSound();
                    ice1get.setColorFilter(null);
                    icecount++;
                } else if (icecount == 1) {
                    soundPlayer.playHitSound();
                    ice2get.setColorFilter(null);
                    icecount++;
                } else if (icecount == 2) {
                    // The third tap of row 3.
                    soundPlayer.playClearSound();
                    ice3get.setColorFilter(null);
                    iceclear=1;
                }
            }
            // The bonus waits for the finger's release.
            break;


        // A clear flag set by this touch's DOWN is paid on its UP. The checks run in row order 1,
        // 2, 3.
        case MotionEvent.ACTION_UP:
            // ACTION_UP時の処理
            if (zericlear == 1) {


                // Row 1 clear shows the good label and starts four zeri blinks.
                goodmoji.setVisibility(View.VISIBLE);
                zeri1tenmetu.start();
                zeri2tenmetu.start();
                zeri3tenmetu.start();
                zeritokutentenmetu.start();
                soundPlayer.playPowerupSound();

                // The bonus is added only when the card bar reads at least 1, and the bar's max of
                // 180 caps it: from 150, +50 shows 180.
                int i = dialog_progressBar.getProgress();
                if (i >= 1) {
                    dialog_progressBar.setProgress(i + 50);
                }
                // Close becomes usable only here and in the two branches below, so a round cannot
                // end before some row is cleared.
                dialog_close.setEnabled(true);
                dialog_close.setColorFilter(null);
                // cardgamestop disables the twelve faces once a row is cleared.
                cardgamestop();
                // Resetting the flag makes the bonus a single payment for the third tap.
                zericlear = 0;

            } else if (juiceclear == 1) {


                // Row 2 clear shows the great label and starts the juice blinks.
                greatmoji.setVisibility(View.VISIBLE);
                juice1tenmetu.start();
                juice2tenmetu.start();
                juice3tenmetu.start();
                juicetokutentenmetu.start();
                soundPlayer.playPowerupSound();
                int i = dialog_progressBar.getProgress();
                if (i >= 1) {
                    // +100: from 50 the bar shows 150; from 100, 200 is capped at 180.
                    dialog_progressBar.setProgress(i + 100);
                }
                // Close is enabled and loses its grey tint.
                dialog_close.setEnabled(true);
                dialog_close.setColorFilter(null);
                // The faces are frozen after a row-two clear too.
                cardgamestop();

                juiceclear = 0;
            } else if (iceclear == 1) {


                // Row 3 clear shows the excellent label and starts the ice blinks.
                excellentmoji.setVisibility(View.VISIBLE);
                ice1tenmetu.start();
                ice2tenmetu.start();
                ice3tenmetu.start();
                icetokutentenmetu.start();
                soundPlayer.playPowerupSound();
                int i = dialog_progressBar.getProgress();
                if (i >= 1) {
                    // +150, the largest bonus: from any value of 30 or more it fills the 180 bar.
                    dialog_progressBar.setProgress(i + 150);
                }
                // Close is enabled and loses its grey tint.
                dialog_close.setEnabled(true);
                dialog_close.setColorFilter(null);
                // The faces are frozen after a row-three clear too.
                cardgamestop();

                iceclear = 0;
            }
    }
    // イベント処理を完了
    return true;
}

    /**
     * Adds 20 to both bars, each only when it already reads at least 1. Each bar caps the result
     * at its own max: 200 for the main bar, 180 for the card bar.
     */
    private void clearhantei() {
        int i = progressBar.getProgress();
        if (i >= 1) {
            progressBar.setProgress(i + 20);
        }
        // The card bar follows the same rule, capped at 180.
        int ic = dialog_progressBar.getProgress();
        if (ic >= 1) {
            dialog_progressBar.setProgress(ic + 20);
        }

    }

    /**
     * Called after every gem drop. It builds a fresh clear dialog each time and wires its button
     * to save and leave, but shows it only when all seven put flags are 1, half a second after the
     * clear label appears.
     */
    private void housekiclear() {
        // 共通画面サイズ定数
        Resources resources = this.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // 95% of the screen width, for example 1852 px for W = 1950.
        int width = (int) (metrics.widthPixels * 0.95);

        final AppCompatDialog dialog33 = new AppCompatDialog(HawaiiislandbeachwalkActivity.this);
        //xmlレイアウトを指定
        dialog33.setContentView(R.layout.dialog_get3pine);
        // Back cannot dismiss it, so its button is the only way on.
        dialog33.setCancelable(false);
        //ダイアログサイズ調整
        Window window04 = dialog33.getWindow();
        // The width is written into the dialog window's attributes and handed back with
        // setAttributes.
        WindowManager.LayoutParams params = window04.getAttributes();
        params.width = width;
        dialog33.getWindow().setAttributes(params);
        //ダイアログ内コンポーネント取得
        ImageButton close = dialog33.findViewById(R.id.mondaiclear_get3pine);
        // The button saves the reward and leaves the stage.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // セーブ
                int score = 0;
                // Score is read from the private Pine_Data preferences with default 0 and stored
                // back 3 higher, so 6 becomes 9. apply() returns before the write reaches storage.
                SharedPreferences preferences = getSharedPreferences("Pine_Data", MODE_PRIVATE);
                score = preferences.getInt("Score", 0);
                score = score + 3;
                SharedPreferences.Editor editor = preferences.edit();
                editor.putInt("Score", score);
                editor.apply();
                // Same destination as the game-over dialog.
                Intent intent = new Intent(HawaiiislandbeachwalkActivity.this, HawaiiislandsyoukaiActivity.class);
                startActivity(intent);


                // The track is stopped before finishing, as on the game-over path.
                myMedia.onDestroy();
                // The dialog is dismissed before finish() so its window does not outlive the
                // activity.
                dialog33.dismiss();
                finish();
            }
        });
        //オートクリア判定
        if (amejiput == 1) {
            // The nested checks amount to all seven put flags being 1. With six gems down, this
            // call returns having built a dialog it never shows.
            if (opalput == 1) {
                if (rubyput == 1) {
                    if (safaput == 1) {
                        if (peridotput == 1) {
                            if (topazput == 1) {
                                if (emeraldput == 1) {
                                    // The clear label lives in the activity layout, not in the
                                    // dialog.
                                    ImageView mauifruitmonfin = findViewById(R.id.mauifruitclearmoji);
                                    soundPlayer.playClearSound();
                                    mauifruitmonfin.setVisibility(View.VISIBLE);

                                    // The dialog appears 500 ms after the label and sound.
                                    final Handler handler = new Handler();
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            // dialog33の表示設定
                                            dialog33.show();

                                            // フルスクリーンにする
                                            Window w = dialog33.getWindow();
                                            // Same bar-hiding routine as the other dialogs, run
                                            // right after show().
                                            View decorView = w.getDecorView();
                                            // 30 is API level R, the first with
                                            // WindowInsetsController.
                                            if (Build.VERSION.SDK_INT >= 30) {
                                                // 下部バーを隠す
                                                WindowInsetsController windowInsetsController =
                                                        getWindow().getDecorView().getWindowInsetsController();
                                                windowInsetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                                                // スワイプを時表示設定
                                                windowInsetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);


                                            } else {
                                                // 上下バーを隠す
                                                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                                                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                                            }
                                            // ダイアログ外のタッチで消えないようにする
                                            dialog33.setCanceledOnTouchOutside(false);
                                        }
                                    }, 500);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    // フォーカスに反応するメソッド
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Whenever a dialog opens, focus moves to its window, so the track pauses. When the dialog
        // closes and focus returns, the bars are hidden again and the track resumes.
        super.onWindowFocusChanged(hasFocus);

        // フォーカスがある時
        if (hasFocus) {
            // Bars may have come back while a dialog held focus; hiding them again on return keeps
            // the walk full screen.
            hideSystemBar();
            // Resumes the track that the focus loss paused.
            myMedia.onResume();
        }
        if (!hasFocus) {
            // Pauses on every focus loss, including while the explanation, card, game-over or
            // clear dialog is up.
            myMedia.onPause();
        }
    }

    // 上下バーを消すメソッド
    private void hideSystemBar() {
        // Called from onCreate and on every focus gain; 30 is API level R.
        if (Build.VERSION.SDK_INT >= 30) {
            // Android11以降の場合
            // 下部バーを隠す
            WindowInsetsController windowInsetsController =
                    getWindow().getDecorView().getWindowInsetsController();
            // Status and navigation bars are hidden together, and a swipe shows them only briefly.
            windowInsetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
            // スワイプを時表示設定
            windowInsetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);

        } else {
            // Android10以前の場合
            // 上下バーを隠す
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    /**
     * Back does nothing here, because super is not called, so the activity is left only through
     * the game-over and clear dialogs' buttons.
     */
    @Override
    public void onBackPressed() {
        // 何もさせないためonBackPressedを上書き
    }
}
