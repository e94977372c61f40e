/*
 * Runs one tile-matching stage: tapping a tile on any of three boards copies its picture into the
 * first free slot of a six-slot tray, and three copies of one picture clear their slots. Tile
 * listeners update touch flags, slot flags and cords and per-picture panNpoint counters, then call
 * panclearhantei, which at a count of 3 posts a popup that frees those slots, sets panNclear and
 * calls allclear. Upper-row listeners unlock the disabled lower tiles. With all fifteen clear
 * flags set, allclear awards 3, 2 or 1 points by pinecount, which looping animations raise. A full
 * tray opens the retry dialog.
 */
package com.lanvanor.brain_training_puzzle_game_hawaii;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;

// Declares the view references, touch counters, flags and point and clear counters for the puzzle screen.
/**
 * One screen of the tile-clearing puzzle. It holds three boards (rows numbered 1x, 2x and 3x),
 * each with an upper row of seven tiles (uepan) and a lower row of eight tiles (okupan). Tapped
 * tiles move into a tray of six slots (panoki1 to panoki6). The number after the underscore in
 * each tile name is the picture number that tile adds to the tray.
 *
 * Puzzle screen where up to six pieces are placed on numbered panels; each panel has a point
 * counter, a cleared flag and its own result dialog.
 *
 * Stage 11 screen. When every pan flag is set, it plays the clear sound, shows one of three award
 * dialogs based on pinecount, adds that many points to "Score" in "Pine_Data", and then opens
 * MarasadasyoukaiActivity.
 */
public class Masaradamondai11Activity extends AppCompatActivity {
    private GridLayout uepanParent, okupanParent;
    /**
     * Created with the field and set up in onCreate with R.raw.kaimanahira; after that the class
     * only calls onPause, onResume and onDestroy on it. Each place in this class that starts
     * another screen also calls myMedia.onDestroy() in the same click handler, because this
     * activity has no onDestroy override of its own to do it.
     */
    MyMedia2 myMedia = new MyMedia2();

    /**
     * The 21 upper-row tiles, seven per board, named uepanBK_P, where B is the board from 1 to 3
     * and K the position from 1 to 7. They stay enabled for the whole stage; whether one has been
     * used is tracked by the matching touch flag below, not by the view's state.
     */
    private ImageView uepan11_9,uepan12_5,uepan13_7,uepan14_10,uepan15_2,uepan16_8,uepan17_13,
            uepan21_10,uepan22_5,uepan23_3,uepan24_16,uepan25_6,uepan26_11,uepan27_1,
            uepan31_1,uepan32_12,uepan33_4,uepan34_7,uepan35_16,uepan36_12,uepan37_6;
    /**
     * One flag per upper tile: 0 until the tile is first touched, 1 afterwards, and nothing resets
     * it. The listeners use it twice: to ignore repeat events on a tile that is already gone, and
     * to decide whether a lower tile may open, since lower tile K of a board needs the flags of
     * upper tiles K-1 and K.
     */
    private int uepan11touch = 0,uepan12touch = 0,uepan13touch = 0,uepan14touch = 0,uepan15touch = 0,uepan16touch = 0,uepan17touch = 0,
            uepan21touch = 0,uepan22touch = 0,uepan23touch = 0,uepan24touch = 0,uepan25touch = 0,uepan26touch = 0,uepan27touch = 0,
            uepan31touch = 0,uepan32touch = 0,uepan33touch = 0,uepan34touch = 0,uepan35touch = 0,uepan36touch = 0,uepan37touch = 0;

    /**
     * The 24 lower-row tiles, eight per board, positions 1 to 8. They have no touch flag: onCreate
     * tints and disables them, upper listeners enable them, and each lower listener disables its
     * own view on first use, so the enabled state is their only record of being used.
     */
    private ImageView okupan11_4,okupan12_9,okupan13_12,okupan14_1,okupan15_6,okupan16_11,okupan17_3,
            okupan18_8,okupan21_9,okupan22_11,okupan23_8,okupan24_3,okupan25_2,
            okupan26_10,okupan27_4,okupan28_14,okupan31_14,okupan32_2,okupan33_7,
            okupan34_13,okupan35_14,okupan36_13,okupan37_5,okupan38_16;

    /**
     * The six tray slots. The image is only for display: a slot shows a pan drawable while
     * occupied and headtoumei once its triple is cleared, while the flag and cord fields carry the
     * state the game logic reads.
     */
    private ImageView panoki1,panoki2,panoki3,panoki4,panoki5,panoki6;
    /**
     * 1 while the matching slot holds a piece, 0 when free. Placement scans these from slot 1 to
     * slot 6 and takes the first 0; the clear runnables in panclearhantei set them back to 0. With
     * all six at 1 the next piece has nowhere to go and the retry dialog opens.
     */
    private int panoki1flag = 0,panoki2flag = 0,panoki3flag = 0,panoki4flag = 0,panoki5flag = 0,panoki6flag = 0;

    /**
     * Created in onCreate and shared by the tile listeners and the posted runnables: playBubuSound
     * on tray overflow, playClearSound when a triple is cleared and again when the stage is
     * finished.
     */
    private SoundPlayer soundPlayer;
    private int chipok;

    //①今何枚の表示枠にどれだけの点数があるか計算
    private int pan1point = 0,pan2point = 0,pan3point = 0,pan4point = 0,pan5point = 0,pan6point = 0,pan7point = 0,pan8point = 0,pan9point = 0,pan10point = 0,pan11point = 0,
            pan12point = 0,pan13point = 0,pan14point = 0,pan16point = 0;
    //各正解判定の確認用
    private int pan1clear = 0,pan2clear = 0,pan3clear = 0,pan4clear = 0,pan5clear = 0,pan6clear = 0,pan7clear = 0,pan8clear = 0,pan9clear = 0,pan10clear = 0,pan11clear = 0,
            pan12clear = 0,pan13clear = 0,pan14clear = 0,pan16clear = 0;
    //各ピースが置かれているパネルの番号
    private int panoki1cord = 0,panoki2cord = 0, panoki3cord = 0,panoki4cord = 0,panoki5cord = 0, panoki6cord = 0;
    /**
     * Count of finished runs of the two alternating animations started in onCreate. It starts at 0
     * and only grows, and allclear reads it when the final dialog is due, so it works as an
     * elapsed-time measure counted in animation runs rather than milliseconds.
     */
    private int pinecount = 0;

    /**
     * Builds the whole stage in one pass: layout, system bars, sound and media, view lookups, the
     * initial lock on the lower tiles, the retry and give-up dialogs, the animation loop behind
     * pinecount, and finally one touch listener per tile. The listeners capture the retry dialog,
     * so it has to be built before them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, which all look up views inside it.
        setContentView(R.layout.activity_masaradamondai11);
        //タイトルバーをタップから自然に消す
        hideSystemBar();
        // SoundPlayer takes this activity as its context; this one instance serves all 45 tile
        // listeners and the runnables posted later from panclearhantei and allclear.
        soundPlayer = new SoundPlayer(this);
        //効果音（クリーン、ブブー）クラス使用

        myMedia.onCreate(this,R.raw.kaimanahira);
        //BGMを再生する

        SharedPreferences  preferences = getSharedPreferences("chip_date",MODE_PRIVATE);
        chipok = preferences.getInt("chipdate",0);




        //各パンケーキ
        uepan11_9 = findViewById(R.id.uepan11_9);
        // Tiles are looked up board by board, upper row then lower row. All of these fields must
        // be filled before the tinting block and the listeners further down, which dereference
        // them directly.
        uepan12_5 = findViewById(R.id.uepan12_5);
        uepan13_7 = findViewById(R.id.uepan13_7);
        uepan14_10 = findViewById(R.id.uepan14_10);
        uepan15_2 = findViewById(R.id.uepan15_2);
        uepan16_8 = findViewById(R.id.uepan16_8);
        uepan17_13 = findViewById(R.id.uepan17_13);
        okupan11_4 = findViewById(R.id.okupan11_4);
        okupan12_9 = findViewById(R.id.okupan12_9);
        okupan13_12 = findViewById(R.id.okupan13_12);
        okupan14_1 = findViewById(R.id.okupan14_1);
        okupan15_6 = findViewById(R.id.okupan15_6);
        okupan16_11 = findViewById(R.id.okupan16_11);
        okupan17_3 = findViewById(R.id.okupan17_3);
        okupan18_8 = findViewById(R.id.okupan18_8);
        uepan21_10 = findViewById(R.id.uepan21_10);
        uepan22_5 = findViewById(R.id.uepan22_5);
        uepan23_3 = findViewById(R.id.uepan23_3);
        uepan24_16 = findViewById(R.id.uepan24_16);
        uepan25_6 = findViewById(R.id.uepan25_6);
        uepan26_11 = findViewById(R.id.uepan26_11);
        uepan27_1 = findViewById(R.id.uepan27_1);
        okupan21_9 = findViewById(R.id.okupan21_9);
        okupan22_11 = findViewById(R.id.okupan22_11);
        okupan23_8 = findViewById(R.id.okupan23_8);
        okupan24_3 = findViewById(R.id.okupan24_3);
        okupan25_2 = findViewById(R.id.okupan25_2);
        okupan26_10 = findViewById(R.id.okupan26_10);
        okupan27_4 = findViewById(R.id.okupan27_4);
        okupan28_14 = findViewById(R.id.okupan28_14);
        uepan31_1 = findViewById(R.id.uepan31_1);
        uepan32_12 = findViewById(R.id.uepan32_12);
        uepan33_4 = findViewById(R.id.uepan33_4);
        uepan34_7 = findViewById(R.id.uepan34_7);
        uepan35_16 = findViewById(R.id.uepan35_16);
        uepan36_12 = findViewById(R.id.uepan36_12);
        uepan37_6 = findViewById(R.id.uepan37_6);
        okupan31_14 = findViewById(R.id.okupan31_14);
        okupan32_2 = findViewById(R.id.okupan32_2);
        okupan33_7 = findViewById(R.id.okupan33_7);
        okupan34_13 = findViewById(R.id.okupan34_13);
        okupan35_14 = findViewById(R.id.okupan35_14);
        okupan36_13 = findViewById(R.id.okupan36_13);
        okupan37_5 = findViewById(R.id.okupan37_5);
        okupan38_16 = findViewById(R.id.okupan38_16);


        // Every lower tile starts tinted and disabled. Disabling is the part that matters for
        // input: Android does not call a view's OnTouchListener while the view is disabled, so
        // until an upper listener calls setEnabled(true) a tap on a lower tile does nothing. The
        // tint is the visible half and is cleared at the same moment.
        okupan11_4.setColorFilter(0xaa808080);
        okupan11_4.setEnabled(false);
        okupan12_9.setColorFilter(0xaa808080);
        okupan12_9.setEnabled(false);
        okupan13_12.setColorFilter(0xaa808080);
        okupan13_12.setEnabled(false);
        okupan14_1.setColorFilter(0xaa808080);
        okupan14_1.setEnabled(false);
        okupan15_6.setColorFilter(0xaa808080);
        okupan15_6.setEnabled(false);
        okupan16_11.setColorFilter(0xaa808080);
        okupan16_11.setEnabled(false);
        okupan17_3.setColorFilter(0xaa808080);
        okupan17_3.setEnabled(false);
        okupan18_8.setColorFilter(0xaa808080);
        okupan18_8.setEnabled(false);
        // Board 2's eight lower tiles get the same locked start. Their unlock rules mirror board
        // 1: uepan21_10 alone opens okupan21_9, uepan27_1 alone opens okupan28_14, and the six in
        // between each wait for two upper neighbours.
        okupan21_9.setColorFilter(0xaa808080);
        okupan21_9.setEnabled(false);
        okupan22_11.setColorFilter(0xaa808080);
        okupan22_11.setEnabled(false);
        okupan23_8.setColorFilter(0xaa808080);
        okupan23_8.setEnabled(false);
        okupan24_3.setColorFilter(0xaa808080);
        okupan24_3.setEnabled(false);
        okupan25_2.setColorFilter(0xaa808080);
        okupan25_2.setEnabled(false);
        okupan26_10.setColorFilter(0xaa808080);
        okupan26_10.setEnabled(false);
        okupan27_4.setColorFilter(0xaa808080);
        okupan27_4.setEnabled(false);
        okupan28_14.setColorFilter(0xaa808080);
        okupan28_14.setEnabled(false);
        // Board 3 likewise: uepan31_1 alone opens okupan31_14, uepan37_6 alone opens okupan38_16,
        // and okupan32_2 to okupan37_5 each need the two upper tiles beside them.
        okupan31_14.setColorFilter(0xaa808080);
        okupan31_14.setEnabled(false);
        okupan32_2.setColorFilter(0xaa808080);
        okupan32_2.setEnabled(false);
        okupan33_7.setColorFilter(0xaa808080);
        okupan33_7.setEnabled(false);
        okupan34_13.setColorFilter(0xaa808080);
        okupan34_13.setEnabled(false);
        okupan35_14.setColorFilter(0xaa808080);
        okupan35_14.setEnabled(false);
        okupan36_13.setColorFilter(0xaa808080);
        okupan36_13.setEnabled(false);
        okupan37_5.setColorFilter(0xaa808080);
        okupan37_5.setEnabled(false);
        okupan38_16.setColorFilter(0xaa808080);
        okupan38_16.setEnabled(false);

        // Tray slots are looked up after the tiles; they begin with whatever image the layout
        // gives them, and with all six slot flags at 0 the first piece goes to slot 1.
        panoki1 = findViewById(R.id.panoki1);
        panoki2 = findViewById(R.id.panoki2);
        panoki3 = findViewById(R.id.panoki3);
        panoki4 = findViewById(R.id.panoki4);
        panoki5 = findViewById(R.id.panoki5);
        panoki6 = findViewById(R.id.panoki6);


        //もう一回遊ぶﾎﾟｯﾌﾟ画面
        int widthRetry = (int)(getResources().getDisplayMetrics().widthPixels*0.95);
        // Built once and reused: this is the popup that whichever tile listener finds the tray
        // full will show. Because those listeners capture this final local, it has to exist before
        // they are attached further down.
        final AppCompatDialog dialog = new AppCompatDialog(this);
        dialog.setContentView(R.layout.retrygamen);
        WindowManager.LayoutParams params21;
        params21 = dialog.getWindow().getAttributes();
        // Width is 95% of the screen width in pixels, truncated: on a 1080 px wide screen 1080 *
        // 0.95 = 1026.0 gives 1026, on 720 px it gives 684. Only the width is changed; the other
        // window attributes keep their values.
        params21.width = widthRetry;
        dialog.getWindow().setAttributes(params21);

        // Retry opens the explanation screen for this puzzle, stops the music and finishes this
        // activity.
        ImageButton retry_mondai = dialog.findViewById(R.id.retry_mondai);
        retry_mondai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent2 = new Intent(Masaradamondai11Activity.this, Masaradamondai1setumeiActivity.class);
                startActivity(intent2);
                // myMedia.onDestroy() runs right after the next screen is started and before
                // finish(), since nothing else in this class would call it on this path.
                myMedia.onDestroy();
                finish();
            }
        });



        //諦めるボタンを押す
        int widthGiveup = (int)(getResources().getDisplayMetrics().widthPixels*0.95);
        // The give-up confirmation, built once here with the same 95% width as the retry dialog;
        // its two buttons, give_home and give_retry, are wired below.
        final AppCompatDialog dialog21 = new AppCompatDialog(this);
        dialog21.setContentView(R.layout.giveupkakunin);
        WindowManager.LayoutParams params;
        params = dialog21.getWindow().getAttributes();
        params.width = widthGiveup;
        dialog21.getWindow().setAttributes(params);

        ImageButton masaradamondai_giveup = findViewById(R.id.masaradamondai_giveup);
        // Pauses myMedia before showing the confirmation. If the player stays, give_retry
        // dismisses the dialog, focus returns to the activity window and onWindowFocusChanged
        // calls myMedia.onResume(), so the pause is undone without any code here.
        masaradamondai_giveup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myMedia.onPause();

                dialog21.show();

                final View decorView = dialog21.getWindow().getDecorView();
                // On API 30 and up the bars are hidden through the activity window's insets
                // controller; below that the legacy flags are set on the dialog's own decor view.
                // The same two-way block follows each dialog show in this class.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                    controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                } else {
                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN);
                }


                //ダイアログの外側を押してもキャンセルしないようにする
                dialog21.setCanceledOnTouchOutside(false);
            }
        });

        ImageButton giveupkakuninyoi;
        // give_home is the leave button: it calls onDestroy on myMedia, opens
        // MarasadasyoukaiActivity and finishes, and it never touches Pine_Data, so giving up adds
        // no points.
        giveupkakuninyoi = dialog21.findViewById(R.id.give_home);
        giveupkakuninyoi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Called before startActivity here, the reverse of the award handlers in allclear,
                // which start the next screen first; either order ends with both calls done before
                // finish().
                myMedia.onDestroy();



                Intent intent = new Intent(Masaradamondai11Activity.this, MarasadasyoukaiActivity.class);
                startActivity(intent);
                finish();
            }
        });


        ImageButton giveupkakuninnoi;
        // give_retry only closes the confirmation. No game state is touched, so the tray, counters
        // and flags carry on as they were, and since nothing stops the animation loop, pinecount
        // kept rising while the dialog was open.
        giveupkakuninnoi = dialog21.findViewById(R.id.give_retry);
        giveupkakuninnoi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog21.dismiss();
            }
        });



        //題材の周りの時間
        ImageView marasada1=findViewById(R.id.masaradagamejikan1);

        // amp1 and amp2 load the same animation resource, so both runs last equally long. amp1
        // starts on marasada1 straight away, which means pinecount starts counting as soon as
        // onCreate reaches this point, before the player has touched anything.
        Animation amp1 = AnimationUtils.loadAnimation(this, R.anim.machigaisagshijikan2);
        marasada1.startAnimation(amp1);

        ImageView marasada2=findViewById(R.id.masaradagamejikan2);

        Animation amp2 = AnimationUtils.loadAnimation(this, R.anim.machigaisagshijikan2);

        // The two animations chain through their end callbacks: amp1 ending starts amp2 on
        // marasada2, and amp2 ending restarts amp1 on marasada1, so the loop runs until the
        // activity finishes. A fresh listener is set on amp2 each time amp1 ends, replacing the
        // one set on the previous pass.
        amp1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Each animation end adds one. Traced: amp1 ends → 1, amp2 ends → 2, amp1 ends
                // again → 3, and from then on a finished stage earns the lowest award.
                pinecount++;

                //2回目のアニメーション
                amp2.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {

                        // This second increment keeps the count at one per finished run no matter
                        // which view played it; without it pinecount would grow at half the rate
                        // and the award thresholds in allclear would be reached twice as late.
                        pinecount++;

                        //1回目のアニメーションを再読み込みする
                        marasada1.startAnimation(amp1);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                //2回目のアニメーションを開始する
                marasada2.startAnimation(amp2);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });


        //各パンケーキのタッチイベント
        uepan11_9.setOnTouchListener(new View.OnTouchListener() {
            // Upper tile 1 of board 1, picture 9. Picture 9 is also on okupan12_9 and okupan21_9,
            // so pan9point can reach 3 only once all three are in the tray. This listener opens
            // okupan11_4 by itself, and okupan12_9 too if uepan12_5 was cleared earlier.
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent){

                // onTouch is called for every MotionEvent of a gesture, so the flag makes the tile
                // one-shot: the first event swaps in headtoumei and sets uepan11touch, and every
                // later event, including the ACTION_UP of the same tap, returns false here and
                // changes nothing.
                if (uepan11touch == 0){
                    uepan11_9.setImageResource(R.drawable.headtoumei);
                    uepan11touch = 1;
                }else {
                    return false;
                }


                // okupan11_4 has this tile as its only upper neighbour, so it opens
                // unconditionally and before the tray check; even a tap that overflows the tray
                // leaves the lower tile unlocked.
                okupan11_4.clearColorFilter();
                okupan11_4.setEnabled(true);
                // The first free slot wins, scanning 1 to 6. Example: slots 1 and 2 full, slot 3
                // free, pan9point at 1 → slot 3 shows pan9, panoki3cord becomes 9, pan9point
                // becomes 2, and panclearhantei finds no triple yet.
                if (panoki1flag == 0){
                    panoki1.setImageResource(R.drawable.pan9);
                    panoki1flag = 1;
                    pan9point = pan9point + 1;
                    panoki1cord = 9;
                    panclearhantei();
                }else if (panoki2flag == 0){
                    panoki2.setImageResource(R.drawable.pan9);
                    panoki2flag = 1;
                    pan9point = pan9point + 1;
                    panoki2cord = 9;
                    panclearhantei();
                }else if (panoki3flag == 0){
                    panoki3.setImageResource(R.drawable.pan9);
                    panoki3flag = 1;
                    pan9point = pan9point + 1;
                    panoki3cord = 9;
                    panclearhantei();
                }else if (panoki4flag == 0){
                    panoki4.setImageResource(R.drawable.pan9);
                    panoki4flag = 1;
                    pan9point = pan9point + 1;
                    panoki4cord = 9;
                    panclearhantei();
                }else if (panoki5flag == 0){
                    panoki5.setImageResource(R.drawable.pan9);
                    panoki5flag = 1;
                    pan9point = pan9point + 1;
                    panoki5cord = 9;
                    panclearhantei();
                }else if (panoki6flag == 0){
                    panoki6.setImageResource(R.drawable.pan9);
                    panoki6flag = 1;
                    pan9point = pan9point + 1;
                    panoki6cord = 9;
                    panclearhantei();
                }else{
                    // All six slot flags are 1, so the piece has nowhere to go and the stage is
                    // lost. The tile was already hidden and flagged above, so it is consumed; no
                    // counter, cord or slot changes, and the retry dialog takes over.
                    soundPlayer.playBubuSound();
                    //ブブー音を鳴らす

                    dialog.show();
                    //POPUP画面が表示
                    final View decorView = dialog.getWindow().getDecorView();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    } else {
                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN);
                    }


                    //ダイアログの外側を押してもキャンセルしないようにする
                    dialog.setCanceledOnTouchOutside(false);

                    // The pause is not undone in this branch; only onWindowFocusChanged resumes
                    // myMedia, and only if focus returns to the activity window, while the retry
                    // button calls onDestroy instead.
                    myMedia.onPause();
                    //BGMを一時停止;
                }
                // okupan12_9 needs both uepan11_9 and uepan12_5 gone. If uepan12_5 went first, its
                // own check saw uepan11touch still 0 and left the tile locked, so this check is
                // where it opens in that order.
                if (uepan12touch == 1){
                    okupan12_9.setEnabled(true);
                    okupan12_9.clearColorFilter();
                }
                // Returning true consumes the first event so the view goes on receiving the rest
                // of the gesture, which the flag check at the top then rejects.
                return true;
            }
        });
        uepan12_5.setOnTouchListener(new View.OnTouchListener() {
            // Upper tile 2 of board 1, picture 5, shared with uepan22_5 and okupan37_5. It has no
            // lower tile of its own; it is one half of the unlock condition for okupan12_9 and for
            // okupan13_12.
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent){
                // Same one-shot guard, keyed on uepan12touch. Since the flag is never cleared,
                // this tile can add at most one 5 to the tray.
                if (uepan12touch == 0){
                    uepan12_5.setImageResource(R.drawable.headtoumei);
                    uepan12touch = 1;
                }else {
                    return false;
                }

                // Unlike the row-end tiles, nothing is unlocked before the tray check: both lower
                // tiles this one affects also depend on a neighbour and are checked after the
                // placement.
                if (panoki1flag == 0){
                    panoki1.setImageResource(R.drawable.pan5);
                    panoki1flag = 1;
                    pan5point = pan5point + 1;
                    panoki1cord = 5;
                    panclearhantei();
                }else if (panoki2flag == 0){
                    panoki2.setImageResource(R.drawable.pan5);
                    panoki2flag = 1;
                    pan5point = pan5point + 1;
                    panoki2cord = 5;
                    panclearhantei();
                }else if (panoki3flag == 0){
                    panoki3.setImageResource(R.drawable.pan5);
                    panoki3flag = 1;
                    pan5point = pan5point + 1;
                    panoki3cord = 5;
                    panclearhantei();
                }else if (panoki4flag == 0){
                    panoki4.setImageResource(R.drawable.pan5);
                    panoki4flag = 1;
                    pan5point = pan5point + 1;
                    panoki4cord = 5;
                    panclearhantei();
                }else if (panoki5flag == 0){
                    panoki5.setImageResource(R.drawable.pan5);
                    panoki5flag = 1;
                    pan5point = pan5point + 1;
                    panoki5cord = 5;
                    panclearhantei();
                }else if (panoki6flag == 0){
                    panoki6.setImageResource(R.drawable.pan5);
                    panoki6flag = 1;
                    pan5point = pan5point + 1;
                    panoki6cord = 5;
                    panclearhantei();
                }else{
                    // Overflow path. Example: the tray already holds six pieces such as 9, 5, 10,
                    // 2, 8, 13 and this 5 would be the seventh, so pan5point stays where it was
                    // and the retry dialog opens instead.
                    soundPlayer.playBubuSound();
                    //ブブー音を鳴らす

                    dialog.show();
                    //POPUP画面が表示
                    final View decorView = dialog.getWindow().getDecorView();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    } else {
                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN);
                    }


                    //ダイアログの外側を押してもキャンセルしないようにする
                    dialog.setCanceledOnTouchOutside(false);

                    myMedia.onPause();
                    //BGMを一時停止;
                }
                // Pairs with uepan11_9 for okupan12_9. Traced order uepan12_5 then uepan11_9: this
                // check fails on the first tap, and uepan11_9's own uepan12touch check opens the
                // tile on the second.
                if (uepan11touch == 1){
                    okupan12_9.setEnabled(true);
                    okupan12_9.clearColorFilter();
                }
                // The same rule with the other neighbour: okupan13_12 opens here when uepan13_7
                // has already been cleared.
                if (uepan13touch == 1){
                    okupan13_12.setEnabled(true);
                    okupan13_12.clearColorFilter();
                }
                return true;
            }
        });
        uepan13_7.setOnTouchListener(new View.OnTouchListener() {
            // Upper tile 3 of board 1, picture 7, also on uepan34_7 and okupan33_7. Together with
            // its neighbours it decides okupan13_12 and okupan14_1.
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent){
                // The flag is written before the slot scan, so even when this tap ends in the
                // overflow branch the tile counts as used and stays hidden.
                if (uepan13touch == 0){
                    uepan13_7.setImageResource(R.drawable.headtoumei);
                    uepan13touch = 1;
                }else {
                    return false;
                }

                if (panoki1flag == 0){
                    // Picture 7 is shown with the pan72 drawable while the cord is 7 and the
                    // counter pan7point; matching reads only cords and counters, so the drawable
                    // name plays no part in clearing.
                    panoki1.setImageResource(R.drawable.pan72);
                    panoki1flag = 1;
                    pan7point = pan7point + 1;
                    panoki1cord = 7;
                    panclearhantei();
                }else if (panoki2flag == 0){
                    panoki2.setImageResource(R.drawable.pan72);
                    panoki2flag = 1;
                    pan7point = pan7point + 1;
                    panoki2cord = 7;
                    panclearhantei();
                }else if (panoki3flag == 0){
                    panoki3.setImageResource(R.drawable.pan72);
                    panoki3flag = 1;
                    pan7point = pan7point + 1;
                    panoki3cord = 7;
                    panclearhantei();
                }else if (panoki4flag == 0){
                    panoki4.setImageResource(R.drawable.pan72);
                    panoki4flag = 1;
                    pan7point = pan7point + 1;
                    panoki4cord = 7;
                    panclearhantei();
                }else if (panoki5flag == 0){
                    panoki5.setImageResource(R.drawable.pan72);
                    panoki5flag = 1;
                    pan7point = pan7point + 1;
                    panoki5cord = 7;
                    panclearhantei();
                }else if (panoki6flag == 0){
                    panoki6.setImageResource(R.drawable.pan72);
                    panoki6flag = 1;
                    pan7point = pan7point + 1;
                    panoki6cord = 7;
                    panclearhantei();
                }else{
                    // The retry dialog is one shared instance, so whichever tile overflows the
                    // same popup appears; setCanceledOnTouchOutside(false) is applied again on
                    // each show.
                    soundPlayer.playBubuSound();
                    //ブブー音を鳴らす

                    dialog.show();
                    //POPUP画面が表示
                    final View decorView = dialog.getWindow().getDecorView();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    } else {
                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN);
                    }


                    //ダイアログの外側を押してもキャンセルしないようにする
                    dialog.setCanceledOnTouchOutside(false);

                    myMedia.onPause();
                    //BGMを一時停止;
                }
                // Example: uepan12_5 cleared earlier, now uepan13_7 is tapped → uepan12touch is 1,
                // so okupan13_12 is enabled and its tint removed in this same tap.
                if (uepan12touch == 1){
                    okupan13_12.setEnabled(true);
                    okupan13_12.clearColorFilter();
                }
                // okupan14_1 also waits for uepan14_10; whichever of the two upper tiles goes
                // second opens it.
                if (uepan14touch == 1){
                    okupan14_1.setEnabled(true);
                    okupan14_1.clearColorFilter();
                }
                return true;
            }
        });
        uepan14_10.setOnTouchListener(new View.OnTouchListener() {
            // Upper tile 4 of board 1, picture 10, also on uepan21_10 and okupan26_10. With
            // uepan13_7 it unlocks okupan14_1, with uepan15_2 it unlocks okupan15_6.
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent){
                // One-shot guard for this tile; a second tap returns false straight away, before
                // any tray or counter code.
                if (uepan14touch == 0){
                    uepan14_10.setImageResource(R.drawable.headtoumei);
                    uepan14touch = 1;
                }else {
                    return false;
                }

                // pan10point can be raised only by this tile, uepan21_10 and okupan26_10, each of
                // which fires once, so it reaches 3 at most once per stage and the picture 10
                // clear can run at most once.
                if (panoki1flag == 0){
                    panoki1.setImageResource(R.drawable.pan10);
                    panoki1flag = 1;
                    pan10point = pan10point + 1;
                    panoki1cord = 10;
                    panclearhantei();
                }else if (panoki2flag == 0){
                    panoki2.setImageResource(R.drawable.pan10);
                    panoki2flag = 1;
                    pan10point = pan10point + 1;
                    panoki2cord = 10;
                    panclearhantei();
                }else if (panoki3flag == 0){
                    panoki3.setImageResource(R.drawable.pan10);
                    panoki3flag = 1;
                    pan10point = pan10point + 1;
                    panoki3cord = 10;
                    panclearhantei();
                }else if (panoki4flag == 0){
                    panoki4.setImageResource(R.drawable.pan10);
                    panoki4flag = 1;
                    pan10point = pan10point + 1;
                    panoki4cord = 10;
                    panclearhantei();
                }else if (panoki5flag == 0){
                    panoki5.setImageResource(R.drawable.pan10);
                    panoki5flag = 1;
                    pan10point = pan10point + 1;
                    panoki5cord = 10;
                    panclearhantei();
                }else if (panoki6flag == 0){
                    panoki6.setImageResource(R.drawable.pan10);
                    panoki6flag = 1;
                    pan10point = pan10point + 1;
                    panoki6cord = 10;
                    panclearhantei();
                }else{
                    // Full tray: the same lose path as in the other tile listeners, with the bubu
                    // sound, the shared retry popup and the pause of myMedia.
                    soundPlayer.playBubuSound();
                    //ブブー音を鳴らす

                    dialog.show();
                    //POPUP画面が表示
                    final View decorView = dialog.getWindow().getDecorView();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    } else {
                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN);
                    }


                    //ダイアログの外側を押してもキャンセルしないようにする
                    dialog.setCanceledOnTouchOutside(false);

                    myMedia.onPause();
                    //BGMを一時停止;
                }
                // okupan14_1 opens here if uepan13_7 is already gone.
                if (uepan13touch == 1){
                    okupan14_1.setEnabled(true);
                    okupan14_1.clearColorFilter();
                }
                // okupan15_6 opens here if uepan15_2 is already gone; otherwise uepan15_2's
                // listener opens it later.
                if (uepan15touch == 1){
                    okupan15_6.setEnabled(true);
                    okupan15_6.clearColorFilter();
                }
                return true;
            }
        });
        uepan15_2.setOnTouchListener(new View.OnTouchListener() {
            // Upper tile 5 of board 1, picture 2. The other 2s are okupan25_2 on board 2 and
            // okupan32_2 on board 3, so this triple needs one piece from each board.
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent){
                // Guard on uepan15touch; the image swap and the flag both happen on the first
                // event only.
                if (uepan15touch == 0){
                    uepan15_2.setImageResource(R.drawable.headtoumei);
                    uepan15touch = 1;
                }else {
                    return false;
                }

                // Which slot a piece lands in only affects where it is drawn: clearing finds
                // pieces by cord, so a 2 in slot 5 is removed just like a 2 in slot 1.
                if (panoki1flag == 0){
                    panoki1.setImageResource(R.drawable.pan2);
                    panoki1flag = 1;
                    pan2point = pan2point + 1;
                    panoki1cord = 2;
                    panclearhantei();
                }else if (panoki2flag == 0){
                    panoki2.setImageResource(R.drawable.pan2);
                    panoki2flag = 1;
                    pan2point = pan2point + 1;
                    panoki2cord = 2;
                    panclearhantei();
                }else if (panoki3flag == 0){
                    panoki3.setImageResource(R.drawable.pan2);
                    panoki3flag = 1;
                    pan2point = pan2point + 1;
                    panoki3cord = 2;
                    panclearhantei();
                }else if (panoki4flag == 0){
                    panoki4.setImageResource(R.drawable.pan2);
                    panoki4flag = 1;
                    pan2point = pan2point + 1;
                    panoki4cord = 2;
                    panclearhantei();
                }else if (panoki5flag == 0){
                    panoki5.setImageResource(R.drawable.pan2);
                    panoki5flag = 1;
                    pan2point = pan2point + 1;
                    panoki5cord = 2;
                    panclearhantei();
                }else if (panoki6flag == 0){
                    panoki6.setImageResource(R.drawable.pan2);
                    panoki6flag = 1;
                    pan2point = pan2point + 1;
                    panoki6cord = 2;
                    panclearhantei();
                }else{
                    // Reached with six occupied slots. That includes the 300 ms after a triple is
                    // completed, when its three slots are still flagged until the clear runnable
                    // frees them.
                    soundPlayer.playBubuSound();
                    //ブブー音を鳴らす

                    dialog.show();
                    //POPUP画面が表示
                    final View decorView = dialog.getWindow().getDecorView();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    } else {
                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN);
                    }


                    //ダイアログの外側を押してもキャンセルしないようにする
                    dialog.setCanceledOnTouchOutside(false);

                    myMedia.onPause();
                    //BGMを一時停止;
                }
                // okupan15_6 opens here when uepan14_10 was cleared first.
                if (uepan14touch == 1){
                    okupan15_6.setEnabled(true);
                    okupan15_6.clearColorFilter();
                }
                // okupan16_11 opens here when uepan16_8 was cleared first.
                if (uepan16touch == 1){
                    okupan16_11.setEnabled(true);
                    okupan16_11.clearColorFilter();
                }
                return true;
            }
        });
        uepan16_8.setOnTouchListener(new View.OnTouchListener() {
            // Upper tile 6 of board 1, picture 8, shared with okupan18_8 and okupan23_8. It is the
            // second key for okupan16_11 and for okupan17_3.
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent){
                // One-shot guard on uepan16touch.
                if (uepan16touch == 0){
                    uepan16_8.setImageResource(R.drawable.headtoumei);
                    uepan16touch = 1;
                }else {
                    return false;
                }

                // Example: okupan18_8 and okupan23_8 already in the tray put pan8point at 2; this
                // tap makes it 3 and panclearhantei schedules the picture 8 clear 300 ms later.
                if (panoki1flag == 0){
                    panoki1.setImageResource(R.drawable.pan8);
                    panoki1flag = 1;
                    pan8point = pan8point + 1;
                    panoki1cord = 8;
                    panclearhantei();
                }else if (panoki2flag == 0){
                    panoki2.setImageResource(R.drawable.pan8);
                    panoki2flag = 1;
                    pan8point = pan8point + 1;
                    panoki2cord = 8;
                    panclearhantei();
                }else if (panoki3flag == 0){
                    panoki3.setImageResource(R.drawable.pan8);
                    panoki3flag = 1;
                    pan8point = pan8point + 1;
                    panoki3cord = 8;
                    panclearhantei();
                }else if (panoki4flag == 0){
                    panoki4.setImageResource(R.drawable.pan8);
                    panoki4flag = 1;
                    pan8point = pan8point + 1;
                    panoki4cord = 8;
                    panclearhantei();
                }else if (panoki5flag == 0){
                    panoki5.setImageResource(R.drawable.pan8);
                    panoki5flag = 1;
                    pan8point = pan8point + 1;
                    panoki5cord = 8;
                    panclearhantei();
                }else if (panoki6flag == 0){
                    panoki6.setImageResource(R.drawable.pan8);
                    panoki6flag = 1;
                    pan8point = pan8point + 1;
                    panoki6cord = 8;
                    panclearhantei();
                }else{
                    // Tray full: bubu sound, shared retry popup, myMedia paused; the tile itself
                    // is already gone.
                    soundPlayer.playBubuSound();
                    //ブブー音を鳴らす

                    dialog.show();
                    //POPUP画面が表示
                    final View decorView = dialog.getWindow().getDecorView();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    } else {
                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN);
                    }


                    //ダイアログの外側を押してもキャンセルしないようにする
                    dialog.setCanceledOnTouchOutside(false);

                    myMedia.onPause();
                    //BGMを一時停止;
                }
                // okupan16_11 needs uepan15_2 too; the second of the pair to go opens it.
                if (uepan15touch == 1){
                    okupan16_11.setEnabled(true);
                    okupan16_11.clearColorFilter();
                }
                // okupan17_3 needs uepan17_13 too, by the same rule.
                if (uepan17touch == 1){
                    okupan17_3.setEnabled(true);
                    okupan17_3.clearColorFilter();
                }
                return true;
            }
        });
        uepan17_13.setOnTouchListener(new View.OnTouchListener() {
            // Upper tile 7 of board 1, picture 13, shared with okupan34_13 and okupan36_13. As the
            // right end of the row it opens okupan18_8 by itself and okupan17_3 together with
            // uepan16_8.
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent){
                // One-shot guard on uepan17touch.
                if (uepan17touch == 0){
                    uepan17_13.setImageResource(R.drawable.headtoumei);
                    uepan17touch = 1;
                }else {
                    return false;
                }

                // okupan18_8 has only this upper neighbour, so it opens unconditionally, mirroring
                // okupan11_4 at the other end of the row.
                okupan18_8.clearColorFilter();
                okupan18_8.setEnabled(true);
                // Slot scan for picture 13; panoki cord 13 lets the picture 13 clear find these
                // pieces later.
                if (panoki1flag == 0){
                    panoki1.setImageResource(R.drawable.pan13);
                    panoki1flag = 1;
                    pan13point = pan13point + 1;
                    panoki1cord = 13;
                    panclearhantei();
                }else if (panoki2flag == 0){
                    panoki2.setImageResource(R.drawable.pan13);
                    panoki2flag = 1;
                    pan13point = pan13point + 1;
                    panoki2cord = 13;
                    panclearhantei();
                }else if (panoki3flag == 0){
                    panoki3.setImageResource(R.drawable.pan13);
                    panoki3flag = 1;
                    pan13point = pan13point + 1;
                    panoki3cord = 13;
                    panclearhantei();
                }else if (panoki4flag == 0){
                    panoki4.setImageResource(R.drawable.pan13);
                    panoki4flag = 1;
                    pan13point = pan13point + 1;
                    panoki4cord = 13;
                    panclearhantei();
                }else if (panoki5flag == 0){
                    panoki5.setImageResource(R.drawable.pan13);
                    panoki5flag = 1;
                    pan13point = pan13point + 1;
                    panoki5cord = 13;
                    panclearhantei();
                }else if (panoki6flag == 0){
                    panoki6.setImageResource(R.drawable.pan13);
                    panoki6flag = 1;
                    pan13point = pan13point + 1;
                    panoki6cord = 13;
                    panclearhantei();
                }else{
                    // Overflow: the tray cannot take this 13, so the stage ends in the retry
                    // dialog.
                    soundPlayer.playBubuSound();
                    //ブブー音を鳴らす

                    dialog.show();
                    //POPUP画面が表示
                    final View decorView = dialog.getWindow().getDecorView();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    } else {
                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN);
                    }


                    //ダイアログの外側を押してもキャンセルしないようにする
                    dialog.setCanceledOnTouchOutside(false);

                    myMedia.onPause();
                    //BGMを一時停止;
                }
                // okupan17_3 opens here only if uepan16_8 already went; there is no upper tile 8,
                // so no second check follows.
                if (uepan16touch == 1){
                    okupan17_3.setEnabled(true);
                    okupan17_3.clearColorFilter();
                }
                return true;
            }
        });
        uepan21_10.setOnTouchListener(new View.OnTouchListener() {
            // Board 2 starts here. Upper tile 1, picture 10; the other two 10s are uepan14_10 on
            // board 1 and okupan26_10 on this board.
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent){
                // One-shot guard on uepan21touch.
                if (uepan21touch == 0){
                    uepan21_10.setImageResource(R.drawable.headtoumei);
                    uepan21touch = 1;
                }else {
                    return false;
                }

                // Left end of board 2's row, so okupan21_9 opens with this tap alone, before the
                // tray check.
                okupan21_9.clearColorFilter();
                okupan21_9.setEnabled(true);
                // Slot scan for picture 10; pan10point is shared with board 1, so the count
                // carries across boards.
                if (panoki1flag == 0){
                    panoki1.setImageResource(R.drawable.pan10);
                    panoki1flag = 1;
                    pan10point = pan10point + 1;
                    panoki1cord = 10;
                    panclearhantei();
                }else if (panoki2flag == 0){
                    panoki2.setImageResource(R.drawable.pan10);
                    panoki2flag = 1;
                    pan10point = pan10point + 1;
                    panoki2cord = 10;
                    panclearhantei();
                }else if (panoki3flag == 0){
                    panoki3.setImageResource(R.drawable.pan10);
                    panoki3flag = 1;
                    pan10point = pan10point + 1;
                    panoki3cord = 10;
                    panclearhantei();
                }else if (panoki4flag == 0){
                    panoki4.setImageResource(R.drawable.pan10);
                    panoki4flag = 1;
                    pan10point = pan10point + 1;
                    panoki4cord = 10;
                    panclearhantei();
                }else if (panoki5flag == 0){
                    panoki5.setImageResource(R.drawable.pan10);
                    panoki5flag = 1;
                    pan10point = pan10point + 1;
                    panoki5cord = 10;
                    panclearhantei();
                }else if (panoki6flag == 0){
                    panoki6.setImageResource(R.drawable.pan10);
                    panoki6flag = 1;
                    pan10point = pan10point + 1;
                    panoki6cord = 10;
                    panclearhantei();
                }else{
                    // Overflow path for this tile, identical in effect to the others.
                    soundPlayer.playBubuSound();
                    //ブブー音を鳴らす

                    dialog.show();
                    //POPUP画面が表示
                    final View decorView = dialog.getWindow().getDecorView();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    } else {
                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN);
                    }


                    //ダイアログの外側を押してもキャンセルしないようにする
                    dialog.setCanceledOnTouchOutside(false);

                    myMedia.onPause();
                    //BGMを一時停止;
                }
                // okupan22_11 needs uepan22_5 as well; if that tile went first it is opened here.
                if (uepan22touch == 1){
                    okupan22_11.setEnabled(true);
                    okupan22_11.clearColorFilter();
                }
                return true;
            }
        });
        uepan22_5.setOnTouchListener(new View.OnTouchListener() {
            // Upper tile 2 of board 2, picture 5, one of the three 5s with uepan12_5 and
            // okupan37_5. It is half the condition for okupan22_11 and okupan23_8.
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent){
                // One-shot guard on uepan22touch.
                if (uepan22touch == 0){
                    uepan22_5.setImageResource(R.drawable.headtoumei);
                    uepan22touch = 1;
                }else {
                    return false;
                }

                // Example: uepan12_5 placed earlier left pan5point at 1; this tap raises it to 2,
                // so the 5 triple still waits for okupan37_5 on board 3.
                if (panoki1flag == 0){
                    panoki1.setImageResource(R.drawable.pan5);
                    panoki1flag = 1;
                    pan5point = pan5point + 1;
                    panoki1cord = 5;
                    panclearhantei();
                }else if (panoki2flag == 0){
                    panoki2.setImageResource(R.drawable.pan5);
                    panoki2flag = 1;
                    pan5point = pan5point + 1;
                    panoki2cord = 5;
                    panclearhantei();
                }else if (panoki3flag == 0){
                    panoki3.setImageResource(R.drawable.pan5);
                    panoki3flag = 1;
                    pan5point = pan5point + 1;
                    panoki3cord = 5;
                    panclearhantei();
                }else if (panoki4flag == 0){
                    panoki4.setImageResource(R.drawable.pan5);
                    panoki4flag = 1;
                    pan5point = pan5point + 1;
                    panoki4cord = 5;
                    panclearhantei();
                }else if (panoki5flag == 0){
                    panoki5.setImageResource(R.drawable.pan5);
                    panoki5flag = 1;
                    pan5point = pan5point + 1;
                    panoki5cord = 5;
                    panclearhantei();
                }else if (panoki6flag == 0){
                    panoki6.setImageResource(R.drawable.pan5);
                    panoki6flag = 1;
                    pan5point = pan5point + 1;
                    panoki6cord = 5;
                    panclearhantei();
                }else{
                    // Six slots occupied: bubu sound and the retry popup, with no change to
                    // pan5point.
                    soundPlayer.playBubuSound();
                    //ブブー音を鳴らす

                    dialog.show();
                    //POPUP画面が表示
                    final View decorView = dialog.getWindow().getDecorView();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    } else {
                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN);
                    }


                    //ダイアログの外側を押してもキャンセルしないようにする
                    dialog.setCanceledOnTouchOutside(false);

                    myMedia.onPause();
                    //BGMを一時停止;
                }
                // okupan22_11 opens here when uepan21_10 is already gone.
                if (uepan21touch == 1){
                    okupan22_11.setEnabled(true);
                    okupan22_11.clearColorFilter();
                }
                // okupan23_8 opens here when uepan23_3 is already gone.
                if (uepan23touch == 1){
                    okupan23_8.setEnabled(true);
                    okupan23_8.clearColorFilter();
                }
                return true;
            }
        });
        uepan23_3.setOnTouchListener(new View.OnTouchListener() {
            // Upper tile 3 of board 2, picture 3, shared with okupan17_3 on board 1 and okupan24_3
            // on this board.
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent){
                // One-shot guard on uepan23touch.
                if (uepan23touch == 0){
                    uepan23_3.setImageResource(R.drawable.headtoumei);
                    uepan23touch = 1;
                }else {
                    return false;
                }

                // Slot scan for picture 3; the chosen slot's cord becomes 3 so the picture 3 clear
                // can free it later.
                if (panoki1flag == 0){
                    panoki1.setImageResource(R.drawable.pan3);
                    panoki1flag = 1;
                    pan3point = pan3point + 1;
                    panoki1cord = 3;
                    panclearhantei();
                }else if (panoki2flag == 0){
                    panoki2.setImageResource(R.drawable.pan3);
                    panoki2flag = 1;
                    pan3point = pan3point + 1;
                    panoki2cord = 3;
                    panclearhantei();
                }else if (panoki3flag == 0){
                    panoki3.setImageResource(R.drawable.pan3);
                    panoki3flag = 1;
                    pan3point = pan3point + 1;
                    panoki3cord = 3;
                    panclearhantei();
                }else if (panoki4flag == 0){
                    panoki4.setImageResource(R.drawable.pan3);
                    panoki4flag = 1;
                    pan3point = pan3point + 1;
                    panoki4cord = 3;
                    panclearhantei();
                }else if (panoki5flag == 0){
                    panoki5.setImageResource(R.drawable.pan3);
                    panoki5flag = 1;
                    pan3point = pan3point + 1;
                    panoki5cord = 3;
                    panclearhantei();
                }else if (panoki6flag == 0){
                    panoki6.setImageResource(R.drawable.pan3);
                    panoki6flag = 1;
                    pan3point = pan3point + 1;
                    panoki6cord = 3;
                    panclearhantei();
                }else{
                    // Tray full on a picture 3 tap: the lose path with the shared retry dialog.
                    soundPlayer.playBubuSound();
                    //ブブー音を鳴らす

                    dialog.show();
                    //POPUP画面が表示
                    final View decorView = dialog.getWindow().getDecorView();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    } else {
                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN);
                    }


                    //ダイアログの外側を押してもキャンセルしないようにする
                    dialog.setCanceledOnTouchOutside(false);

                    myMedia.onPause();
                    //BGMを一時停止;
                }
                // okupan23_8 opens when uepan22_5 is already gone.
                if (uepan22touch == 1){
                    okupan23_8.setEnabled(true);
                    okupan23_8.clearColorFilter();
                }
                // okupan24_3 opens when uepan24_16 is already gone; note that okupan24_3 then
                // carries another 3.
                if (uepan24touch == 1){
                    okupan24_3.setEnabled(true);
                    okupan24_3.clearColorFilter();
                }
                return true;
            }
        });
        uepan24_16.setOnTouchListener(new View.OnTouchListener() {
            // Upper tile 4 of board 2, picture 16, shared with uepan35_16 and okupan38_16. The
            // counter is pan16point; no tile on this stage carries a 15, so there is no pan15
            // counter.
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent){
                // One-shot guard on uepan24touch.
                if (uepan24touch == 0){
                    uepan24_16.setImageResource(R.drawable.headtoumei);
                    uepan24touch = 1;
                }else {
                    return false;
                }

                // Slot scan for picture 16, setting cord 16 on the chosen slot.
                if (panoki1flag == 0){
                    panoki1.setImageResource(R.drawable.pan16);
                    panoki1flag = 1;
                    pan16point = pan16point + 1;
                    panoki1cord = 16;
                    panclearhantei();
                }else if (panoki2flag == 0){
                    panoki2.setImageResource(R.drawable.pan16);
                    panoki2flag = 1;
                    pan16point = pan16point + 1;
                    panoki2cord = 16;
                    panclearhantei();
                }else if (panoki3flag == 0){
                    panoki3.setImageResource(R.drawable.pan16);
                    panoki3flag = 1;
                    pan16point = pan16point + 1;
                    panoki3cord = 16;
                    panclearhantei();
                }else if (panoki4flag == 0){
                    panoki4.setImageResource(R.drawable.pan16);
                    panoki4flag = 1;
                    pan16point = pan16point + 1;
                    panoki4cord = 16;
                    panclearhantei();
                }else if (panoki5flag == 0){
                    panoki5.setImageResource(R.drawable.pan16);
                    panoki5flag = 1;
                    pan16point = pan16point + 1;
                    panoki5cord = 16;
                    panclearhantei();
                }else if (panoki6flag == 0){
                    panoki6.setImageResource(R.drawable.pan16);
                    panoki6flag = 1;
                    pan16point = pan16point + 1;
                    panoki6cord = 16;
                    panclearhantei();
                }else{
                    // Overflow: nowhere to put the 16, so the retry popup opens.
                    soundPlayer.playBubuSound();
                    //ブブー音を鳴らす

                    dialog.show();
                    //POPUP画面が表示
                    final View decorView = dialog.getWindow().getDecorView();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    } else {
                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN);
                    }


                    //ダイアログの外側を押してもキャンセルしないようにする
                    dialog.setCanceledOnTouchOutside(false);

                    myMedia.onPause();
                    //BGMを一時停止;
                }
                // okupan24_3 opens when uepan23_3 is already gone.
                if (uepan23touch == 1){
                    okupan24_3.setEnabled(true);
                    okupan24_3.clearColorFilter();
                }
                // okupan25_2 opens when uepan25_6 is already gone.
                if (uepan25touch == 1){
                    okupan25_2.setEnabled(true);
                    okupan25_2.clearColorFilter();
                }
                return true;
            }
        });
        uepan25_6.setOnTouchListener(new View.OnTouchListener() {
            // Upper tile 5 of board 2, picture 6, shared with uepan37_6 and okupan15_6. It pairs
            // with uepan24_16 for okupan25_2 and with uepan26_11 for okupan26_10.
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent){
                // One-shot guard on uepan25touch.
                if (uepan25touch == 0){
                    uepan25_6.setImageResource(R.drawable.headtoumei);
                    uepan25touch = 1;
                }else {
                    return false;
                }

                // Slot scan for picture 6. Example: with okupan15_6 already in slot 2, this piece
                // takes the next free slot and pan6point goes from 1 to 2.
                if (panoki1flag == 0){
                    panoki1.setImageResource(R.drawable.pan6);
                    panoki1flag = 1;
                    pan6point = pan6point + 1;
                    panoki1cord = 6;
                    panclearhantei();
                }else if (panoki2flag == 0){
                    panoki2.setImageResource(R.drawable.pan6);
                    panoki2flag = 1;
                    pan6point = pan6point + 1;
                    panoki2cord = 6;
                    panclearhantei();
                }else if (panoki3flag == 0){
                    panoki3.setImageResource(R.drawable.pan6);
                    panoki3flag = 1;
                    pan6point = pan6point + 1;
                    panoki3cord = 6;
                    panclearhantei();
                }else if (panoki4flag == 0){
                    panoki4.setImageResource(R.drawable.pan6);
                    panoki4flag = 1;
                    pan6point = pan6point + 1;
                    panoki4cord = 6;
                    panclearhantei();
                }else if (panoki5flag == 0){
                    panoki5.setImageResource(R.drawable.pan6);
                    panoki5flag = 1;
                    pan6point = pan6point + 1;
                    panoki5cord = 6;
                    panclearhantei();
                }else if (panoki6flag == 0){
                    panoki6.setImageResource(R.drawable.pan6);
                    panoki6flag = 1;
                    pan6point = pan6point + 1;
                    panoki6cord = 6;
                    panclearhantei();
                }else{
                    // Tray full: the tile is spent and the stage ends in the retry dialog.
                    soundPlayer.playBubuSound();
                    //ブブー音を鳴らす

                    dialog.show();
                    //POPUP画面が表示
                    final View decorView = dialog.getWindow().getDecorView();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    } else {
                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN);
                    }


                    //ダイアログの外側を押してもキャンセルしないようにする
                    dialog.setCanceledOnTouchOutside(false);

                    myMedia.onPause();
                    //BGMを一時停止;
                }
                // okupan25_2 opens when uepan24_16 is already gone.
                if (uepan24touch == 1){
                    okupan25_2.setEnabled(true);
                    okupan25_2.clearColorFilter();
                }
                // okupan26_10 opens when uepan26_11 is already gone.
                if (uepan26touch == 1){
                    okupan26_10.setEnabled(true);
                    okupan26_10.clearColorFilter();
                }
                return true;
            }
        });
        uepan26_11.setOnTouchListener(new View.OnTouchListener() {
            // Upper tile 6 of board 2, picture 11, shared with okupan16_11 and okupan22_11. It
            // pairs with uepan25_6 for okupan26_10 and with uepan27_1 for okupan27_4.
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent){
                // One-shot guard on uepan26touch.
                if (uepan26touch == 0){
                    uepan26_11.setImageResource(R.drawable.headtoumei);
                    uepan26touch = 1;
                }else {
                    return false;
                }

                // Slot scan for picture 11, setting cord 11.
                if (panoki1flag == 0){
                    panoki1.setImageResource(R.drawable.pan11);
                    panoki1flag = 1;
                    pan11point = pan11point + 1;
                    panoki1cord = 11;
                    panclearhantei();
                }else if (panoki2flag == 0){
                    panoki2.setImageResource(R.drawable.pan11);
                    panoki2flag = 1;
                    pan11point = pan11point + 1;
                    panoki2cord = 11;
                    panclearhantei();
                }else if (panoki3flag == 0){
                    panoki3.setImageResource(R.drawable.pan11);
                    panoki3flag = 1;
                    pan11point = pan11point + 1;
                    panoki3cord = 11;
                    panclearhantei();
                }else if (panoki4flag == 0){
                    panoki4.setImageResource(R.drawable.pan11);
                    panoki4flag = 1;
                    pan11point = pan11point + 1;
                    panoki4cord = 11;
                    panclearhantei();
                }else if (panoki5flag == 0){
                    panoki5.setImageResource(R.drawable.pan11);
                    panoki5flag = 1;
                    pan11point = pan11point + 1;
                    panoki5cord = 11;
                    panclearhantei();
                }else if (panoki6flag == 0){
                    panoki6.setImageResource(R.drawable.pan11);
                    panoki6flag = 1;
                    pan11point = pan11point + 1;
                    panoki6cord = 11;
                    panclearhantei();
                }else{
                    // Overflow branch for picture 11.
                    soundPlayer.playBubuSound();
                    //ブブー音を鳴らす

                    dialog.show();
                    //POPUP画面が表示
                    final View decorView = dialog.getWindow().getDecorView();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    } else {
                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN);
                    }


                    //ダイアログの外側を押してもキャンセルしないようにする
                    dialog.setCanceledOnTouchOutside(false);

                    myMedia.onPause();
                    //BGMを一時停止;
                }
                // okupan26_10 opens when uepan25_6 is already gone.
                if (uepan25touch == 1){
                    okupan26_10.setEnabled(true);
                    okupan26_10.clearColorFilter();
                }
                // okupan27_4 opens when uepan27_1 is already gone.
                if (uepan27touch == 1){
                    okupan27_4.setEnabled(true);
                    okupan27_4.clearColorFilter();
                }
                return true;
            }
        });
        uepan27_1.setOnTouchListener(new View.OnTouchListener() {
            // Upper tile 7 of board 2, picture 1, shared with uepan31_1 and okupan14_1. As the
            // right end of the row it opens okupan28_14 by itself and okupan27_4 together with
            // uepan26_11.
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent){
                // One-shot guard on uepan27touch.
                if (uepan27touch == 0){
                    uepan27_1.setImageResource(R.drawable.headtoumei);
                    uepan27touch = 1;
                }else {
                    return false;
                }

                // okupan28_14 has only this upper neighbour, so it opens unconditionally before
                // the tray check.
                okupan28_14.clearColorFilter();
                okupan28_14.setEnabled(true);
                // Slot scan for picture 1; cord 1 ties the slot to the pan1point clear.
                if (panoki1flag == 0){
                    panoki1.setImageResource(R.drawable.pan1);
                    panoki1flag = 1;
                    pan1point = pan1point + 1;
                    panoki1cord = 1;
                    panclearhantei();
                }else if (panoki2flag == 0){
                    panoki2.setImageResource(R.drawable.pan1);
                    panoki2flag = 1;
                    pan1point = pan1point + 1;
                    panoki2cord = 1;
                    panclearhantei();
                }else if (panoki3flag == 0){
                    panoki3.setImageResource(R.drawable.pan1);
                    panoki3flag = 1;
                    pan1point = pan1point + 1;
                    panoki3cord = 1;
                    panclearhantei();
                }else if (panoki4flag == 0){
                    panoki4.setImageResource(R.drawable.pan1);
                    panoki4flag = 1;
                    pan1point = pan1point + 1;
                    panoki4cord = 1;
                    panclearhantei();
                }else if (panoki5flag == 0){
                    panoki5.setImageResource(R.drawable.pan1);
                    panoki5flag = 1;
                    pan1point = pan1point + 1;
                    panoki5cord = 1;
                    panclearhantei();
                }else if (panoki6flag == 0){
                    panoki6.setImageResource(R.drawable.pan1);
                    panoki6flag = 1;
                    pan1point = pan1point + 1;
                    panoki6cord = 1;
                    panclearhantei();
                }else{
                    // Tray full on a picture 1 tap: the lose path.
                    soundPlayer.playBubuSound();
                    //ブブー音を鳴らす

                    dialog.show();
                    //POPUP画面が表示
                    final View decorView = dialog.getWindow().getDecorView();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    } else {
                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN);
                    }


                    //ダイアログの外側を押してもキャンセルしないようにする
                    dialog.setCanceledOnTouchOutside(false);

                    myMedia.onPause();
                    //BGMを一時停止;
                }
                // okupan27_4 opens here only if uepan26_11 already went; this is the last upper
                // tile of board 2.
                if (uepan26touch == 1){
                    okupan27_4.setEnabled(true);
                    okupan27_4.clearColorFilter();
                }
                return true;
            }
        });
        uepan31_1.setOnTouchListener(new View.OnTouchListener() {
            // Board 3 starts here. Upper tile 1, picture 1, shared with uepan27_1 and okupan14_1.
            // It opens okupan31_14 by itself and okupan32_2 with uepan32_12.
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent){
                // One-shot guard on uepan31touch.
                if (uepan31touch == 0){
                    uepan31_1.setImageResource(R.drawable.headtoumei);
                    uepan31touch = 1;
                }else {
                    return false;
                }

                // Left end of board 3's row, so okupan31_14 opens unconditionally.
                okupan31_14.clearColorFilter();
                okupan31_14.setEnabled(true);
                // Slot scan for picture 1. Example: uepan27_1 and okupan14_1 already placed give
                // pan1point 2; this tap makes 3 and the picture 1 clear is scheduled.
                if (panoki1flag == 0){
                    panoki1.setImageResource(R.drawable.pan1);
                    panoki1flag = 1;
                    pan1point = pan1point + 1;
                    panoki1cord = 1;
                    panclearhantei();
                }else if (panoki2flag == 0){
                    panoki2.setImageResource(R.drawable.pan1);
                    panoki2flag = 1;
                    pan1point = pan1point + 1;
                    panoki2cord = 1;
                    panclearhantei();
                }else if (panoki3flag == 0){
                    panoki3.setImageResource(R.drawable.pan1);
                    panoki3flag = 1;
                    pan1point = pan1point + 1;
                    panoki3cord = 1;
                    panclearhantei();
                }else if (panoki4flag == 0){
                    panoki4.setImageResource(R.drawable.pan1);
                    panoki4flag = 1;
                    pan1point = pan1point + 1;
                    panoki4cord = 1;
                    panclearhantei();
                }else if (panoki5flag == 0){
                    panoki5.setImageResource(R.drawable.pan1);
                    panoki5flag = 1;
                    pan1point = pan1point + 1;
                    panoki5cord = 1;
                    panclearhantei();
                }else if (panoki6flag == 0){
                    panoki6.setImageResource(R.drawable.pan1);
                    panoki6flag = 1;
                    pan1point = pan1point + 1;
                    panoki6cord = 1;
                    panclearhantei();
                }else{
                    // Overflow: this 1 has no slot, so the retry dialog opens and pan1point is
                    // unchanged.
                    soundPlayer.playBubuSound();
                    //ブブー音を鳴らす

                    dialog.show();
                    //POPUP画面が表示
                    final View decorView = dialog.getWindow().getDecorView();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    } else {
                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN);
                    }


                    //ダイアログの外側を押してもキャンセルしないようにする
                    dialog.setCanceledOnTouchOutside(false);

                    myMedia.onPause();
                    //BGMを一時停止;
                }
                // okupan32_2 opens when uepan32_12 is already gone.
                if (uepan32touch == 1){
                    okupan32_2.setEnabled(true);
                    okupan32_2.clearColorFilter();
                }
                return true;
            }
        });
        uepan32_12.setOnTouchListener(new View.OnTouchListener() {
            // Upper tile 2 of board 3, picture 12, shared with uepan36_12 and okupan13_12. It
            // pairs with uepan31_1 for okupan32_2 and with uepan33_4 for okupan33_7.
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent){
                // One-shot guard on uepan32touch.
                if (uepan32touch == 0){
                    uepan32_12.setImageResource(R.drawable.headtoumei);
                    uepan32touch = 1;
                }else {
                    return false;
                }

                // Slot scan for picture 12, setting cord 12.
                if (panoki1flag == 0){
                    panoki1.setImageResource(R.drawable.pan12);
                    panoki1flag = 1;
                    pan12point = pan12point + 1;
                    panoki1cord = 12;
                    panclearhantei();
                }else if (panoki2flag == 0){
                    panoki2.setImageResource(R.drawable.pan12);
                    panoki2flag = 1;
                    pan12point = pan12point + 1;
                    panoki2cord = 12;
                    panclearhantei();
                }else if (panoki3flag == 0){
                    panoki3.setImageResource(R.drawable.pan12);
                    panoki3flag = 1;
                    pan12point = pan12point + 1;
                    panoki3cord = 12;
                    panclearhantei();
                }else if (panoki4flag == 0){
                    panoki4.setImageResource(R.drawable.pan12);
                    panoki4flag = 1;
                    pan12point = pan12point + 1;
                    panoki4cord = 12;
                    panclearhantei();
                }else if (panoki5flag == 0){
                    panoki5.setImageResource(R.drawable.pan12);
                    panoki5flag = 1;
                    pan12point = pan12point + 1;
                    panoki5cord = 12;
                    panclearhantei();
                }else if (panoki6flag == 0){
                    panoki6.setImageResource(R.drawable.pan12);
                    panoki6flag = 1;
                    pan12point = pan12point + 1;
                    panoki6cord = 12;
                    panclearhantei();
                }else{
                    // Tray full: bubu sound, retry popup, myMedia paused.
                    soundPlayer.playBubuSound();
                    //ブブー音を鳴らす

                    dialog.show();
                    //POPUP画面が表示
                    final View decorView = dialog.getWindow().getDecorView();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    } else {
                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN);
                    }


                    //ダイアログの外側を押してもキャンセルしないようにする
                    dialog.setCanceledOnTouchOutside(false);

                    myMedia.onPause();
                    //BGMを一時停止;
                }
                // okupan32_2 opens when uepan31_1 is already gone.
                if (uepan31touch == 1){
                    okupan32_2.setEnabled(true);
                    okupan32_2.clearColorFilter();
                }
                // okupan33_7 opens when uepan33_4 is already gone.
                if (uepan33touch == 1){
                    okupan33_7.setEnabled(true);
                    okupan33_7.clearColorFilter();
                }
                return true;
            }
        });
        uepan33_4.setOnTouchListener(new View.OnTouchListener() {
            // Upper tile 3 of board 3, picture 4, shared with okupan11_4 and okupan27_4. It pairs
            // with uepan32_12 for okupan33_7 and with uepan34_7 for okupan34_13.
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent){
                // One-shot guard on uepan33touch.
                if (uepan33touch == 0){
                    uepan33_4.setImageResource(R.drawable.headtoumei);
                    uepan33touch = 1;
                }else {
                    return false;
                }

                if (panoki1flag == 0){
                    // Picture 4 is drawn with pan42, while the cord is 4 and the counter
                    // pan4point, which is all the clear check reads.
                    panoki1.setImageResource(R.drawable.pan42);
                    panoki1flag = 1;
                    pan4point = pan4point + 1;
                    panoki1cord = 4;
                    panclearhantei();
                }else if (panoki2flag == 0){
                    panoki2.setImageResource(R.drawable.pan42);
                    panoki2flag = 1;
                    pan4point = pan4point + 1;
                    panoki2cord = 4;
                    panclearhantei();
                }else if (panoki3flag == 0){
                    panoki3.setImageResource(R.drawable.pan42);
                    panoki3flag = 1;
                    pan4point = pan4point + 1;
                    panoki3cord = 4;
                    panclearhantei();
                }else if (panoki4flag == 0){
                    panoki4.setImageResource(R.drawable.pan42);
                    panoki4flag = 1;
                    pan4point = pan4point + 1;
                    panoki4cord = 4;
                    panclearhantei();
                }else if (panoki5flag == 0){
                    panoki5.setImageResource(R.drawable.pan42);
                    panoki5flag = 1;
                    pan4point = pan4point + 1;
                    panoki5cord = 4;
                    panclearhantei();
                }else if (panoki6flag == 0){
                    panoki6.setImageResource(R.drawable.pan42);
                    panoki6flag = 1;
                    pan4point = pan4point + 1;
                    panoki6cord = 4;
                    panclearhantei();
                }else{
                    // Overflow branch for picture 4.
                    soundPlayer.playBubuSound();
                    //ブブー音を鳴らす

                    dialog.show();
                    //POPUP画面が表示
                    final View decorView = dialog.getWindow().getDecorView();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    } else {
                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN);
                    }


                    //ダイアログの外側を押してもキャンセルしないようにする
                    dialog.setCanceledOnTouchOutside(false);

                    myMedia.onPause();
                    //BGMを一時停止;
                }
                // okupan33_7 opens when uepan32_12 is already gone.
                if (uepan32touch == 1){
                    okupan33_7.setEnabled(true);
                    okupan33_7.clearColorFilter();
                }
                // okupan34_13 opens when uepan34_7 is already gone.
                if (uepan34touch == 1){
                    okupan34_13.setEnabled(true);
                    okupan34_13.clearColorFilter();
                }
                return true;
            }
        });
        uepan34_7.setOnTouchListener(new View.OnTouchListener() {
            // Upper tile 4 of board 3, picture 7, shared with uepan13_7 and okupan33_7, and drawn
            // with pan72 like them. It pairs with uepan33_4 and uepan35_16.
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent){
                // One-shot guard on uepan34touch.
                if (uepan34touch == 0){
                    uepan34_7.setImageResource(R.drawable.headtoumei);
                    uepan34touch = 1;
                }else {
                    return false;
                }

                // Slot scan for picture 7; pan7point counts this together with the board 1 and
                // board 3 pieces.
                if (panoki1flag == 0){
                    panoki1.setImageResource(R.drawable.pan72);
                    panoki1flag = 1;
                    pan7point = pan7point + 1;
                    panoki1cord = 7;
                    panclearhantei();
                }else if (panoki2flag == 0){
                    panoki2.setImageResource(R.drawable.pan72);
                    panoki2flag = 1;
                    pan7point = pan7point + 1;
                    panoki2cord = 7;
                    panclearhantei();
                }else if (panoki3flag == 0){
                    panoki3.setImageResource(R.drawable.pan72);
                    panoki3flag = 1;
                    pan7point = pan7point + 1;
                    panoki3cord = 7;
                    panclearhantei();
                }else if (panoki4flag == 0){
                    panoki4.setImageResource(R.drawable.pan72);
                    panoki4flag = 1;
                    pan7point = pan7point + 1;
                    panoki4cord = 7;
                    panclearhantei();
                }else if (panoki5flag == 0){
                    panoki5.setImageResource(R.drawable.pan72);
                    panoki5flag = 1;
                    pan7point = pan7point + 1;
                    panoki5cord = 7;
                    panclearhantei();
                }else if (panoki6flag == 0){
                    panoki6.setImageResource(R.drawable.pan72);
                    panoki6flag = 1;
                    pan7point = pan7point + 1;
                    panoki6cord = 7;
                    panclearhantei();
                }else{
                    // Tray full: this 7 is lost with the tile, and the retry popup opens.
                    soundPlayer.playBubuSound();
                    //ブブー音を鳴らす

                    dialog.show();
                    //POPUP画面が表示
                    final View decorView = dialog.getWindow().getDecorView();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    } else {
                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN);
                    }


                    //ダイアログの外側を押してもキャンセルしないようにする
                    dialog.setCanceledOnTouchOutside(false);

                    myMedia.onPause();
                    //BGMを一時停止;
                }
                // okupan34_13 opens when uepan33_4 is already gone.
                if (uepan33touch == 1){
                    okupan34_13.setEnabled(true);
                    okupan34_13.clearColorFilter();
                }
                // okupan35_14 opens when uepan35_16 is already gone.
                if (uepan35touch == 1){
                    okupan35_14.setEnabled(true);
                    okupan35_14.clearColorFilter();
                }
                return true;
            }
        });
        uepan35_16.setOnTouchListener(new View.OnTouchListener() {
            // Upper tile 5 of board 3, picture 16, shared with uepan24_16 and okupan38_16. It
            // pairs with uepan34_7 for okupan35_14 and with uepan36_12 for okupan36_13.
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent){
                // One-shot guard on uepan35touch.
                if (uepan35touch == 0){
                    uepan35_16.setImageResource(R.drawable.headtoumei);
                    uepan35touch = 1;
                }else {
                    return false;
                }

                // Slot scan for picture 16, setting cord 16 and raising pan16point.
                if (panoki1flag == 0){
                    panoki1.setImageResource(R.drawable.pan16);
                    panoki1flag = 1;
                    pan16point = pan16point + 1;
                    panoki1cord = 16;
                    panclearhantei();
                }else if (panoki2flag == 0){
                    panoki2.setImageResource(R.drawable.pan16);
                    panoki2flag = 1;
                    pan16point = pan16point + 1;
                    panoki2cord = 16;
                    panclearhantei();
                }else if (panoki3flag == 0){
                    panoki3.setImageResource(R.drawable.pan16);
                    panoki3flag = 1;
                    pan16point = pan16point + 1;
                    panoki3cord = 16;
                    panclearhantei();
                }else if (panoki4flag == 0){
                    panoki4.setImageResource(R.drawable.pan16);
                    panoki4flag = 1;
                    pan16point = pan16point + 1;
                    panoki4cord = 16;
                    panclearhantei();
                }else if (panoki5flag == 0){
                    panoki5.setImageResource(R.drawable.pan16);
                    panoki5flag = 1;
                    pan16point = pan16point + 1;
                    panoki5cord = 16;
                    panclearhantei();
                }else if (panoki6flag == 0){
                    panoki6.setImageResource(R.drawable.pan16);
                    panoki6flag = 1;
                    pan16point = pan16point + 1;
                    panoki6cord = 16;
                    panclearhantei();
                }else{
                    // Overflow branch for picture 16.
                    soundPlayer.playBubuSound();
                    //ブブー音を鳴らす

                    dialog.show();
                    //POPUP画面が表示
                    final View decorView = dialog.getWindow().getDecorView();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    } else {
                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN);
                    }


                    //ダイアログの外側を押してもキャンセルしないようにする
                    dialog.setCanceledOnTouchOutside(false);

                    myMedia.onPause();
                    //BGMを一時停止;
                }
                // okupan35_14 opens when uepan34_7 is already gone.
                if (uepan34touch == 1){
                    okupan35_14.setEnabled(true);
                    okupan35_14.clearColorFilter();
                }
                // okupan36_13 opens when uepan36_12 is already gone.
                if (uepan36touch == 1){
                    okupan36_13.setEnabled(true);
                    okupan36_13.clearColorFilter();
                }
                return true;
            }
        });
        uepan36_12.setOnTouchListener(new View.OnTouchListener() {
            // Upper tile 6 of board 3, picture 12, shared with uepan32_12 and okupan13_12. It
            // pairs with uepan35_16 for okupan36_13 and with uepan37_6 for okupan37_5.
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent){
                // One-shot guard on uepan36touch.
                if (uepan36touch == 0){
                    uepan36_12.setImageResource(R.drawable.headtoumei);
                    uepan36touch = 1;
                }else {
                    return false;
                }

                // Slot scan for picture 12. Example: uepan32_12 and okupan13_12 already placed
                // give pan12point 2, so this tap completes the triple.
                if (panoki1flag == 0){
                    panoki1.setImageResource(R.drawable.pan12);
                    panoki1flag = 1;
                    pan12point = pan12point + 1;
                    panoki1cord = 12;
                    panclearhantei();
                }else if (panoki2flag == 0){
                    panoki2.setImageResource(R.drawable.pan12);
                    panoki2flag = 1;
                    pan12point = pan12point + 1;
                    panoki2cord = 12;
                    panclearhantei();
                }else if (panoki3flag == 0){
                    panoki3.setImageResource(R.drawable.pan12);
                    panoki3flag = 1;
                    pan12point = pan12point + 1;
                    panoki3cord = 12;
                    panclearhantei();
                }else if (panoki4flag == 0){
                    panoki4.setImageResource(R.drawable.pan12);
                    panoki4flag = 1;
                    pan12point = pan12point + 1;
                    panoki4cord = 12;
                    panclearhantei();
                }else if (panoki5flag == 0){
                    panoki5.setImageResource(R.drawable.pan12);
                    panoki5flag = 1;
                    pan12point = pan12point + 1;
                    panoki5cord = 12;
                    panclearhantei();
                }else if (panoki6flag == 0){
                    panoki6.setImageResource(R.drawable.pan12);
                    panoki6flag = 1;
                    pan12point = pan12point + 1;
                    panoki6cord = 12;
                    panclearhantei();
                }else{
                    // Tray full: the lose path with the shared retry dialog.
                    soundPlayer.playBubuSound();
                    //ブブー音を鳴らす

                    dialog.show();
                    //POPUP画面が表示
                    final View decorView = dialog.getWindow().getDecorView();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    } else {
                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN);
                    }


                    //ダイアログの外側を押してもキャンセルしないようにする
                    dialog.setCanceledOnTouchOutside(false);

                    myMedia.onPause();
                    //BGMを一時停止;
                }
                // okupan36_13 opens when uepan35_16 is already gone.
                if (uepan35touch == 1){
                    okupan36_13.setEnabled(true);
                    okupan36_13.clearColorFilter();
                }
                // okupan37_5 opens when uepan37_6 is already gone.
                if (uepan37touch == 1){
                    okupan37_5.setEnabled(true);
                    okupan37_5.clearColorFilter();
                }
                return true;
            }
        });
        uepan37_6.setOnTouchListener(new View.OnTouchListener() {
            // Upper tile 7 of board 3, picture 6, shared with uepan25_6 and okupan15_6. As the
            // last upper tile it opens okupan38_16 by itself and okupan37_5 together with
            // uepan36_12.
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent){
                // One-shot guard on uepan37touch.
                if (uepan37touch == 0){
                    uepan37_6.setImageResource(R.drawable.headtoumei);
                    uepan37touch = 1;
                }else {
                    return false;
                }

                // okupan38_16 has only this upper neighbour, so it opens unconditionally before
                // the tray check.
                okupan38_16.clearColorFilter();
                okupan38_16.setEnabled(true);
                // Slot scan for picture 6, setting cord 6.
                if (panoki1flag == 0){
                    panoki1.setImageResource(R.drawable.pan6);
                    panoki1flag = 1;
                    pan6point = pan6point + 1;
                    panoki1cord = 6;
                    panclearhantei();
                }else if (panoki2flag == 0){
                    panoki2.setImageResource(R.drawable.pan6);
                    panoki2flag = 1;
                    pan6point = pan6point + 1;
                    panoki2cord = 6;
                    panclearhantei();
                }else if (panoki3flag == 0){
                    panoki3.setImageResource(R.drawable.pan6);
                    panoki3flag = 1;
                    pan6point = pan6point + 1;
                    panoki3cord = 6;
                    panclearhantei();
                }else if (panoki4flag == 0){
                    panoki4.setImageResource(R.drawable.pan6);
                    panoki4flag = 1;
                    pan6point = pan6point + 1;
                    panoki4cord = 6;
                    panclearhantei();
                }else if (panoki5flag == 0){
                    panoki5.setImageResource(R.drawable.pan6);
                    panoki5flag = 1;
                    pan6point = pan6point + 1;
                    panoki5cord = 6;
                    panclearhantei();
                }else if (panoki6flag == 0){
                    panoki6.setImageResource(R.drawable.pan6);
                    panoki6flag = 1;
                    pan6point = pan6point + 1;
                    panoki6cord = 6;
                    panclearhantei();
                }else{
                    // Overflow branch for picture 6.
                    soundPlayer.playBubuSound();
                    //ブブー音を鳴らす

                    dialog.show();
                    //POPUP画面が表示
                    final View decorView = dialog.getWindow().getDecorView();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    } else {
                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN);
                    }


                    //ダイアログの外側を押してもキャンセルしないようにする
                    dialog.setCanceledOnTouchOutside(false);

                    myMedia.onPause();
                    //BGMを一時停止;
                }
                // okupan37_5 opens here only if uepan36_12 already went; nothing follows, as there
                // is no upper tile 8.
                if (uepan36touch == 1){
                    okupan37_5.setEnabled(true);
                    okupan37_5.clearColorFilter();
                }
                return true;
            }
        });



        //各おきのタッチイベント
        okupan11_4.setOnTouchListener(new View.OnTouchListener() {
            // Lower tile 1 of board 1, picture 4, shared with uepan33_4 and okupan27_4. It is
            // enabled by uepan11_9 alone; until then Android does not pass it any touches.
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {


                // No flag is checked first: reaching this line already means the view is enabled,
                // because a disabled view's touch listener is not called.
                okupan11_4.setImageResource(R.drawable.headtoumei);
                // Disabling the view here is what makes this handler fire once: the rest of this
                // tap's events and any later taps no longer reach the listener, so the tile cannot
                // add a second 4.
                okupan11_4.setEnabled(false);
                // Slot scan for picture 4, drawn with pan42; the cord and pan4point are what the
                // clear check uses.
                if (panoki1flag == 0){
                    panoki1.setImageResource(R.drawable.pan42);
                    panoki1flag = 1;
                    pan4point = pan4point + 1;
                    panoki1cord = 4;
                    panclearhantei();
                }else if (panoki2flag == 0){
                    panoki2.setImageResource(R.drawable.pan42);
                    panoki2flag = 1;
                    pan4point = pan4point + 1;
                    panoki2cord = 4;
                    panclearhantei();
                }else if (panoki3flag == 0){
                    panoki3.setImageResource(R.drawable.pan42);
                    panoki3flag = 1;
                    pan4point = pan4point + 1;
                    panoki3cord = 4;
                    panclearhantei();
                }else if (panoki4flag == 0){
                    panoki4.setImageResource(R.drawable.pan42);
                    panoki4flag = 1;
                    pan4point = pan4point + 1;
                    panoki4cord = 4;
                    panclearhantei();
                }else if (panoki5flag == 0){
                    panoki5.setImageResource(R.drawable.pan42);
                    panoki5flag = 1;
                    pan4point = pan4point + 1;
                    panoki5cord = 4;
                    panclearhantei();
                }else if (panoki6flag == 0){
                    panoki6.setImageResource(R.drawable.pan42);
                    panoki6flag = 1;
                    pan4point = pan4point + 1;
                    panoki6cord = 4;
                    panclearhantei();
                }else{
                    // Tray full: this tile is already hidden and disabled, so the 4 is lost and
                    // the retry dialog opens.
                    soundPlayer.playBubuSound();
                    //ブブー音を鳴らす

                    dialog.show();
                    //POPUP画面が表示
                    final View decorView = dialog.getWindow().getDecorView();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    } else {
                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN);
                    }


                    //ダイアログの外側を押してもキャンセルしないようにする
                    dialog.setCanceledOnTouchOutside(false);

                    myMedia.onPause();
                    //BGMを一時停止;
                }
                // true consumes the event; with the view now disabled no further events of this
                // gesture reach the listener.
                return true;
            }
        });
        okupan12_9.setOnTouchListener(new View.OnTouchListener() {
            // Lower tile 2 of board 1, picture 9, shared with uepan11_9 and okupan21_9. It is
            // enabled once both uepan11_9 and uepan12_5 are gone.
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {


                // The tile is hidden and disabled before the tray check, so even an overflow tap
                // uses it up.
                okupan12_9.setImageResource(R.drawable.headtoumei);
                okupan12_9.setEnabled(false);
                // Slot scan for picture 9. Example: uepan11_9 already placed leaves pan9point at
                // 1; this tap makes 2.
                if (panoki1flag == 0){
                    panoki1.setImageResource(R.drawable.pan9);
                    panoki1flag = 1;
                    pan9point = pan9point + 1;
                    panoki1cord = 9;
                    panclearhantei();
                }else if (panoki2flag == 0){
                    panoki2.setImageResource(R.drawable.pan9);
                    panoki2flag = 1;
                    pan9point = pan9point + 1;
                    panoki2cord = 9;
                    panclearhantei();
                }else if (panoki3flag == 0){
                    panoki3.setImageResource(R.drawable.pan9);
                    panoki3flag = 1;
                    pan9point = pan9point + 1;
                    panoki3cord = 9;
                    panclearhantei();
                }else if (panoki4flag == 0){
                    panoki4.setImageResource(R.drawable.pan9);
                    panoki4flag = 1;
                    pan9point = pan9point + 1;
                    panoki4cord = 9;
                    panclearhantei();
                }else if (panoki5flag == 0){
                    panoki5.setImageResource(R.drawable.pan9);
                    panoki5flag = 1;
                    pan9point = pan9point + 1;
                    panoki5cord = 9;
                    panclearhantei();
                }else if (panoki6flag == 0){
                    panoki6.setImageResource(R.drawable.pan9);
                    panoki6flag = 1;
                    pan9point = pan9point + 1;
                    panoki6cord = 9;
                    panclearhantei();
                }else{
                    // Overflow branch: bubu sound, retry popup, myMedia paused.
                    soundPlayer.playBubuSound();
                    //ブブー音を鳴らす

                    dialog.show();
                    //POPUP画面が表示
                    final View decorView = dialog.getWindow().getDecorView();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    } else {
                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN);
                    }


                    //ダイアログの外側を押してもキャンセルしないようにする
                    dialog.setCanceledOnTouchOutside(false);

                    myMedia.onPause();
                    //BGMを一時停止;
                }
                return true;
            }
        });
        okupan13_12.setOnTouchListener(new View.OnTouchListener() {
            // Lower tile 3 of board 1, picture 12, shared with uepan32_12 and uepan36_12. It opens
            // once uepan12_5 and uepan13_7 are both gone.
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {


                // Swap to headtoumei and disable in one go; the disabled state is this tile's only
                // record of having been used.
                okupan13_12.setImageResource(R.drawable.headtoumei);
                okupan13_12.setEnabled(false);
                // Slot scan for picture 12, setting cord 12.
                if (panoki1flag == 0){
                    panoki1.setImageResource(R.drawable.pan12);
                    panoki1flag = 1;
                    pan12point = pan12point + 1;
                    panoki1cord = 12;
                    panclearhantei();
                }else if (panoki2flag == 0){
                    panoki2.setImageResource(R.drawable.pan12);
                    panoki2flag = 1;
                    pan12point = pan12point + 1;
                    panoki2cord = 12;
                    panclearhantei();
                }else if (panoki3flag == 0){
                    panoki3.setImageResource(R.drawable.pan12);
                    panoki3flag = 1;
                    pan12point = pan12point + 1;
                    panoki3cord = 12;
                    panclearhantei();
                }else if (panoki4flag == 0){
                    panoki4.setImageResource(R.drawable.pan12);
                    panoki4flag = 1;
                    pan12point = pan12point + 1;
                    panoki4cord = 12;
                    panclearhantei();
                }else if (panoki5flag == 0){
                    panoki5.setImageResource(R.drawable.pan12);
                    panoki5flag = 1;
                    pan12point = pan12point + 1;
                    panoki5cord = 12;
                    panclearhantei();
                }else if (panoki6flag == 0){
                    panoki6.setImageResource(R.drawable.pan12);
                    panoki6flag = 1;
                    pan12point = pan12point + 1;
                    panoki6cord = 12;
                    panclearhantei();
                }else{
                    // Tray full on a picture 12 piece: the lose path.
                    soundPlayer.playBubuSound();
                    //ブブー音を鳴らす

                    dialog.show();
                    //POPUP画面が表示
                    final View decorView = dialog.getWindow().getDecorView();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    } else {
                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN);
                    }


                    //ダイアログの外側を押してもキャンセルしないようにする
                    dialog.setCanceledOnTouchOutside(false);

                    myMedia.onPause();
                    //BGMを一時停止;
                }
                return true;
            }
        });
        okupan14_1.setOnTouchListener(new View.OnTouchListener() {
            // Lower tile 4 of board 1, picture 1, shared with uepan27_1 and uepan31_1. It opens
            // once uepan13_7 and uepan14_10 are both gone.
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {


                // Hidden and disabled first, so the listener cannot run again for this tile.
                okupan14_1.setImageResource(R.drawable.headtoumei);
                okupan14_1.setEnabled(false);
                // Slot scan for picture 1; cord 1 marks the slot for the picture 1 clear.
                if (panoki1flag == 0){
                    panoki1.setImageResource(R.drawable.pan1);
                    panoki1flag = 1;
                    pan1point = pan1point + 1;
                    panoki1cord = 1;
                    panclearhantei();
                }else if (panoki2flag == 0){
                    panoki2.setImageResource(R.drawable.pan1);
                    panoki2flag = 1;
                    pan1point = pan1point + 1;
                    panoki2cord = 1;
                    panclearhantei();
                }else if (panoki3flag == 0){
                    panoki3.setImageResource(R.drawable.pan1);
                    panoki3flag = 1;
                    pan1point = pan1point + 1;
                    panoki3cord = 1;
                    panclearhantei();
                }else if (panoki4flag == 0){
                    panoki4.setImageResource(R.drawable.pan1);
                    panoki4flag = 1;
                    pan1point = pan1point + 1;
                    panoki4cord = 1;
                    panclearhantei();
                }else if (panoki5flag == 0){
                    panoki5.setImageResource(R.drawable.pan1);
                    panoki5flag = 1;
                    pan1point = pan1point + 1;
                    panoki5cord = 1;
                    panclearhantei();
                }else if (panoki6flag == 0){
                    panoki6.setImageResource(R.drawable.pan1);
                    panoki6flag = 1;
                    pan1point = pan1point + 1;
                    panoki6cord = 1;
                    panclearhantei();
                }else{
                    // Overflow branch for picture 1.
                    soundPlayer.playBubuSound();
                    //ブブー音を鳴らす

                    dialog.show();
                    //POPUP画面が表示
                    final View decorView = dialog.getWindow().getDecorView();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    } else {
                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN);
                    }


                    //ダイアログの外側を押してもキャンセルしないようにする
                    dialog.setCanceledOnTouchOutside(false);

                    myMedia.onPause();
                    //BGMを一時停止;
                }
                return true;
            }
        });
        okupan15_6.setOnTouchListener(new View.OnTouchListener() {
            // Lower tile 5 of board 1, picture 6, shared with uepan25_6 and uepan37_6. It opens
            // once uepan14_10 and uepan15_2 are both gone.
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {


                // One-shot by disabling, like the other lower tiles.
                okupan15_6.setImageResource(R.drawable.headtoumei);
                okupan15_6.setEnabled(false);
                // Slot scan for picture 6, raising pan6point.
                if (panoki1flag == 0){
                    panoki1.setImageResource(R.drawable.pan6);
                    panoki1flag = 1;
                    pan6point = pan6point + 1;
                    panoki1cord = 6;
                    panclearhantei();
                }else if (panoki2flag == 0){
                    panoki2.setImageResource(R.drawable.pan6);
                    panoki2flag = 1;
                    pan6point = pan6point + 1;
                    panoki2cord = 6;
                    panclearhantei();
                }else if (panoki3flag == 0){
                    panoki3.setImageResource(R.drawable.pan6);
                    panoki3flag = 1;
                    pan6point = pan6point + 1;
                    panoki3cord = 6;
                    panclearhantei();
                }else if (panoki4flag == 0){
                    panoki4.setImageResource(R.drawable.pan6);
                    panoki4flag = 1;
                    pan6point = pan6point + 1;
                    panoki4cord = 6;
                    panclearhantei();
                }else if (panoki5flag == 0){
                    panoki5.setImageResource(R.drawable.pan6);
                    panoki5flag = 1;
                    pan6point = pan6point + 1;
                    panoki5cord = 6;
                    panclearhantei();
                }else if (panoki6flag == 0){
                    panoki6.setImageResource(R.drawable.pan6);
                    panoki6flag = 1;
                    pan6point = pan6point + 1;
                    panoki6cord = 6;
                    panclearhantei();
                }else{
                    // Tray full: the retry dialog opens and the tile stays used up.
                    soundPlayer.playBubuSound();
                    //ブブー音を鳴らす

                    dialog.show();
                    //POPUP画面が表示
                    final View decorView = dialog.getWindow().getDecorView();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    } else {
                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN);
                    }


                    //ダイアログの外側を押してもキャンセルしないようにする
                    dialog.setCanceledOnTouchOutside(false);

                    myMedia.onPause();
                    //BGMを一時停止;
                }
                return true;
            }
        });
        okupan16_11.setOnTouchListener(new View.OnTouchListener() {
            // Lower tile 6 of board 1, picture 11, shared with uepan26_11 and okupan22_11. It
            // opens once uepan15_2 and uepan16_8 are both gone.
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {


                // Hidden and disabled before the tray check.
                okupan16_11.setImageResource(R.drawable.headtoumei);
                okupan16_11.setEnabled(false);
                // Slot scan for picture 11. Example: okupan22_11 and uepan26_11 already placed
                // give pan11point 2; this tap completes the triple.
                if (panoki1flag == 0){
                    panoki1.setImageResource(R.drawable.pan11);
                    panoki1flag = 1;
                    pan11point = pan11point + 1;
                    panoki1cord = 11;
                    panclearhantei();
                }else if (panoki2flag == 0){
                    panoki2.setImageResource(R.drawable.pan11);
                    panoki2flag = 1;
                    pan11point = pan11point + 1;
                    panoki2cord = 11;
                    panclearhantei();
                }else if (panoki3flag == 0){
                    panoki3.setImageResource(R.drawable.pan11);
                    panoki3flag = 1;
                    pan11point = pan11point + 1;
                    panoki3cord = 11;
                    panclearhantei();
                }else if (panoki4flag == 0){
                    panoki4.setImageResource(R.drawable.pan11);
                    panoki4flag = 1;
                    pan11point = pan11point + 1;
                    panoki4cord = 11;
                    panclearhantei();
                }else if (panoki5flag == 0){
                    panoki5.setImageResource(R.drawable.pan11);
                    panoki5flag = 1;
                    pan11point = pan11point + 1;
                    panoki5cord = 11;
                    panclearhantei();
                }else if (panoki6flag == 0){
                    panoki6.setImageResource(R.drawable.pan11);
                    panoki6flag = 1;
                    pan11point = pan11point + 1;
                    panoki6cord = 11;
                    panclearhantei();
                }else{
                    // Overflow branch for picture 11.
                    soundPlayer.playBubuSound();
                    //ブブー音を鳴らす

                    dialog.show();
                    //POPUP画面が表示
                    final View decorView = dialog.getWindow().getDecorView();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    } else {
                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN);
                    }


                    //ダイアログの外側を押してもキャンセルしないようにする
                    dialog.setCanceledOnTouchOutside(false);

                    myMedia.onPause();
                    //BGMを一時停止;
                }
                return true;
            }
        });
        okupan17_3.setOnTouchListener(new View.OnTouchListener() {
            // Lower tile 7 of board 1, picture 3, shared with uepan23_3 and okupan24_3. It opens
            // once uepan16_8 and uepan17_13 are both gone.
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {


                // One-shot by disabling the view.
                okupan17_3.setImageResource(R.drawable.headtoumei);
                okupan17_3.setEnabled(false);
                // Slot scan for picture 3, setting cord 3.
                if (panoki1flag == 0){
                    panoki1.setImageResource(R.drawable.pan3);
                    panoki1flag = 1;
                    pan3point = pan3point + 1;
                    panoki1cord = 3;
                    panclearhantei();
                }else if (panoki2flag == 0){
                    panoki2.setImageResource(R.drawable.pan3);
                    panoki2flag = 1;
                    pan3point = pan3point + 1;
                    panoki2cord = 3;
                    panclearhantei();
                }else if (panoki3flag == 0){
                    panoki3.setImageResource(R.drawable.pan3);
                    panoki3flag = 1;
                    pan3point = pan3point + 1;
                    panoki3cord = 3;
                    panclearhantei();
                }else if (panoki4flag == 0){
                    panoki4.setImageResource(R.drawable.pan3);
                    panoki4flag = 1;
                    pan3point = pan3point + 1;
                    panoki4cord = 3;
                    panclearhantei();
                }else if (panoki5flag == 0){
                    panoki5.setImageResource(R.drawable.pan3);
                    panoki5flag = 1;
                    pan3point = pan3point + 1;
                    panoki5cord = 3;
                    panclearhantei();
                }else if (panoki6flag == 0){
                    panoki6.setImageResource(R.drawable.pan3);
                    panoki6flag = 1;
                    pan3point = pan3point + 1;
                    panoki6cord = 3;
                    panclearhantei();
                }else{
                    // Tray full on a picture 3 piece: the lose path.
                    soundPlayer.playBubuSound();
                    //ブブー音を鳴らす

                    dialog.show();
                    //POPUP画面が表示
                    final View decorView = dialog.getWindow().getDecorView();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    } else {
                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN);
                    }


                    //ダイアログの外側を押してもキャンセルしないようにする
                    dialog.setCanceledOnTouchOutside(false);

                    myMedia.onPause();
                    //BGMを一時停止;
                }
                return true;
            }
        });
        okupan18_8.setOnTouchListener(new View.OnTouchListener() {
            // Lower tile 8 of board 1, picture 8, shared with uepan16_8 and okupan23_8. It is
            // enabled by uepan17_13 alone.
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {


                // Hidden and disabled first, so an overflow tap still uses it up.
                okupan18_8.setImageResource(R.drawable.headtoumei);
                okupan18_8.setEnabled(false);
                // Slot scan for picture 8, raising pan8point.
                if (panoki1flag == 0){
                    panoki1.setImageResource(R.drawable.pan8);
                    panoki1flag = 1;
                    pan8point = pan8point + 1;
                    panoki1cord = 8;
                    panclearhantei();
                }else if (panoki2flag == 0){
                    panoki2.setImageResource(R.drawable.pan8);
                    panoki2flag = 1;
                    pan8point = pan8point + 1;
                    panoki2cord = 8;
                    panclearhantei();
                }else if (panoki3flag == 0){
                    panoki3.setImageResource(R.drawable.pan8);
                    panoki3flag = 1;
                    pan8point = pan8point + 1;
                    panoki3cord = 8;
                    panclearhantei();
                }else if (panoki4flag == 0){
                    panoki4.setImageResource(R.drawable.pan8);
                    panoki4flag = 1;
                    pan8point = pan8point + 1;
                    panoki4cord = 8;
                    panclearhantei();
                }else if (panoki5flag == 0){
                    panoki5.setImageResource(R.drawable.pan8);
                    panoki5flag = 1;
                    pan8point = pan8point + 1;
                    panoki5cord = 8;
                    panclearhantei();
                }else if (panoki6flag == 0){
                    panoki6.setImageResource(R.drawable.pan8);
                    panoki6flag = 1;
                    pan8point = pan8point + 1;
                    panoki6cord = 8;
                    panclearhantei();
                }else{
                    // Overflow branch for picture 8.
                    soundPlayer.playBubuSound();
                    //ブブー音を鳴らす

                    dialog.show();
                    //POPUP画面が表示
                    final View decorView = dialog.getWindow().getDecorView();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    } else {
                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN);
                    }


                    //ダイアログの外側を押してもキャンセルしないようにする
                    dialog.setCanceledOnTouchOutside(false);

                    myMedia.onPause();
                    //BGMを一時停止;
                }
                return true;
            }
        });
        okupan21_9.setOnTouchListener(new View.OnTouchListener() {
            // Lower tile 1 of board 2, picture 9, shared with uepan11_9 and okupan12_9. It is
            // enabled by uepan21_10 alone.
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {


                // One-shot by disabling the view.
                okupan21_9.setImageResource(R.drawable.headtoumei);
                okupan21_9.setEnabled(false);
                // Slot scan for picture 9; its three pieces come from two boards, uepan11_9 and
                // okupan12_9 on board 1 and this tile on board 2.
                if (panoki1flag == 0){
                    panoki1.setImageResource(R.drawable.pan9);
                    panoki1flag = 1;
                    pan9point = pan9point + 1;
                    panoki1cord = 9;
                    panclearhantei();
                }else if (panoki2flag == 0){
                    panoki2.setImageResource(R.drawable.pan9);
                    panoki2flag = 1;
                    pan9point = pan9point + 1;
                    panoki2cord = 9;
                    panclearhantei();
                }else if (panoki3flag == 0){
                    panoki3.setImageResource(R.drawable.pan9);
                    panoki3flag = 1;
                    pan9point = pan9point + 1;
                    panoki3cord = 9;
                    panclearhantei();
                }else if (panoki4flag == 0){
                    panoki4.setImageResource(R.drawable.pan9);
                    panoki4flag = 1;
                    pan9point = pan9point + 1;
                    panoki4cord = 9;
                    panclearhantei();
                }else if (panoki5flag == 0){
                    panoki5.setImageResource(R.drawable.pan9);
                    panoki5flag = 1;
                    pan9point = pan9point + 1;
                    panoki5cord = 9;
                    panclearhantei();
                }else if (panoki6flag == 0){
                    panoki6.setImageResource(R.drawable.pan9);
                    panoki6flag = 1;
                    pan9point = pan9point + 1;
                    panoki6cord = 9;
                    panclearhantei();
                }else{
                    // Tray full: bubu sound, retry popup, myMedia paused.
                    soundPlayer.playBubuSound();
                    //ブブー音を鳴らす

                    dialog.show();
                    //POPUP画面が表示
                    final View decorView = dialog.getWindow().getDecorView();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    } else {
                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN);
                    }


                    //ダイアログの外側を押してもキャンセルしないようにする
                    dialog.setCanceledOnTouchOutside(false);

                    myMedia.onPause();
                    //BGMを一時停止;
                }
                return true;
            }
        });
        okupan22_11.setOnTouchListener(new View.OnTouchListener() {
            // Lower tile 2 of board 2, picture 11, shared with uepan26_11 and okupan16_11. It
            // opens once uepan21_10 and uepan22_5 are both gone.
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {


                // Hidden and disabled before the tray check.
                okupan22_11.setImageResource(R.drawable.headtoumei);
                okupan22_11.setEnabled(false);
                // Slot scan for picture 11, setting cord 11.
                if (panoki1flag == 0){
                    panoki1.setImageResource(R.drawable.pan11);
                    panoki1flag = 1;
                    pan11point = pan11point + 1;
                    panoki1cord = 11;
                    panclearhantei();
                }else if (panoki2flag == 0){
                    panoki2.setImageResource(R.drawable.pan11);
                    panoki2flag = 1;
                    pan11point = pan11point + 1;
                    panoki2cord = 11;
                    panclearhantei();
                }else if (panoki3flag == 0){
                    panoki3.setImageResource(R.drawable.pan11);
                    panoki3flag = 1;
                    pan11point = pan11point + 1;
                    panoki3cord = 11;
                    panclearhantei();
                }else if (panoki4flag == 0){
                    panoki4.setImageResource(R.drawable.pan11);
                    panoki4flag = 1;
                    pan11point = pan11point + 1;
                    panoki4cord = 11;
                    panclearhantei();
                }else if (panoki5flag == 0){
                    panoki5.setImageResource(R.drawable.pan11);
                    panoki5flag = 1;
                    pan11point = pan11point + 1;
                    panoki5cord = 11;
                    panclearhantei();
                }else if (panoki6flag == 0){
                    panoki6.setImageResource(R.drawable.pan11);
                    panoki6flag = 1;
                    pan11point = pan11point + 1;
                    panoki6cord = 11;
                    panclearhantei();
                }else{
                    // Overflow branch for picture 11.
                    soundPlayer.playBubuSound();
                    //ブブー音を鳴らす

                    dialog.show();
                    //POPUP画面が表示
                    final View decorView = dialog.getWindow().getDecorView();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    } else {
                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN);
                    }


                    //ダイアログの外側を押してもキャンセルしないようにする
                    dialog.setCanceledOnTouchOutside(false);

                    myMedia.onPause();
                    //BGMを一時停止;
                }
                return true;
            }
        });
        okupan23_8.setOnTouchListener(new View.OnTouchListener() {
            // Lower tile 3 of board 2, picture 8, shared with uepan16_8 and okupan18_8. It opens
            // once uepan22_5 and uepan23_3 are both gone.
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {


                // One-shot by disabling the view.
                okupan23_8.setImageResource(R.drawable.headtoumei);
                okupan23_8.setEnabled(false);
                // Slot scan for picture 8. Example: slots 1 to 4 full, slot 5 free → slot 5 shows
                // pan8 and panoki5cord becomes 8.
                if (panoki1flag == 0){
                    panoki1.setImageResource(R.drawable.pan8);
                    panoki1flag = 1;
                    pan8point = pan8point + 1;
                    panoki1cord = 8;
                    panclearhantei();
                }else if (panoki2flag == 0){
                    panoki2.setImageResource(R.drawable.pan8);
                    panoki2flag = 1;
                    pan8point = pan8point + 1;
                    panoki2cord = 8;
                    panclearhantei();
                }else if (panoki3flag == 0){
                    panoki3.setImageResource(R.drawable.pan8);
                    panoki3flag = 1;
                    pan8point = pan8point + 1;
                    panoki3cord = 8;
                    panclearhantei();
                }else if (panoki4flag == 0){
                    panoki4.setImageResource(R.drawable.pan8);
                    panoki4flag = 1;
                    pan8point = pan8point + 1;
                    panoki4cord = 8;
                    panclearhantei();
                }else if (panoki5flag == 0){
                    panoki5.setImageResource(R.drawable.pan8);
                    panoki5flag = 1;
                    pan8point = pan8point + 1;
                    panoki5cord = 8;
                    panclearhantei();
                }else if (panoki6flag == 0){
                    panoki6.setImageResource(R.drawable.pan8);
                    panoki6flag = 1;
                    pan8point = pan8point + 1;
                    panoki6cord = 8;
                    panclearhantei();
                }else{
                    // Tray full on a picture 8 piece: the lose path.
                    soundPlayer.playBubuSound();
                    //ブブー音を鳴らす

                    dialog.show();
                    //POPUP画面が表示
                    final View decorView = dialog.getWindow().getDecorView();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    } else {
                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN);
                    }


                    //ダイアログの外側を押してもキャンセルしないようにする
                    dialog.setCanceledOnTouchOutside(false);

                    myMedia.onPause();
                    //BGMを一時停止;
                }
                return true;
            }
        });
        okupan24_3.setOnTouchListener(new View.OnTouchListener() {
            // Lower tile 4 of board 2, picture 3, shared with uepan23_3 and okupan17_3. It opens
            // once uepan23_3 and uepan24_16 are both gone.
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {


                // Hidden and disabled first.
                okupan24_3.setImageResource(R.drawable.headtoumei);
                okupan24_3.setEnabled(false);
                // Slot scan for picture 3. Because uepan23_3 must be cleared before this tile
                // opens, at least one other 3 has already been placed by the time this runs.
                if (panoki1flag == 0){
                    panoki1.setImageResource(R.drawable.pan3);
                    panoki1flag = 1;
                    pan3point = pan3point + 1;
                    panoki1cord = 3;
                    panclearhantei();
                }else if (panoki2flag == 0){
                    panoki2.setImageResource(R.drawable.pan3);
                    panoki2flag = 1;
                    pan3point = pan3point + 1;
                    panoki2cord = 3;
                    panclearhantei();
                }else if (panoki3flag == 0){
                    panoki3.setImageResource(R.drawable.pan3);
                    panoki3flag = 1;
                    pan3point = pan3point + 1;
                    panoki3cord = 3;
                    panclearhantei();
                }else if (panoki4flag == 0){
                    panoki4.setImageResource(R.drawable.pan3);
                    panoki4flag = 1;
                    pan3point = pan3point + 1;
                    panoki4cord = 3;
                    panclearhantei();
                }else if (panoki5flag == 0){
                    panoki5.setImageResource(R.drawable.pan3);
                    panoki5flag = 1;
                    pan3point = pan3point + 1;
                    panoki5cord = 3;
                    panclearhantei();
                }else if (panoki6flag == 0){
                    panoki6.setImageResource(R.drawable.pan3);
                    panoki6flag = 1;
                    pan3point = pan3point + 1;
                    panoki6cord = 3;
                    panclearhantei();
                }else{
                    // Overflow branch for picture 3.
                    soundPlayer.playBubuSound();
                    //ブブー音を鳴らす

                    dialog.show();
                    //POPUP画面が表示
                    final View decorView = dialog.getWindow().getDecorView();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    } else {
                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN);
                    }


                    //ダイアログの外側を押してもキャンセルしないようにする
                    dialog.setCanceledOnTouchOutside(false);

                    myMedia.onPause();
                    //BGMを一時停止;
                }
                return true;
            }
        });
        okupan25_2.setOnTouchListener(new View.OnTouchListener() {
            // Lower tile 5 of board 2, picture 2, shared with uepan15_2 and okupan32_2. It opens
            // once uepan24_16 and uepan25_6 are both gone.
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {


                // One-shot by disabling the view.
                okupan25_2.setImageResource(R.drawable.headtoumei);
                okupan25_2.setEnabled(false);
                // Slot scan for picture 2, raising pan2point.
                if (panoki1flag == 0){
                    panoki1.setImageResource(R.drawable.pan2);
                    panoki1flag = 1;
                    pan2point = pan2point + 1;
                    panoki1cord = 2;
                    panclearhantei();
                }else if (panoki2flag == 0){
                    panoki2.setImageResource(R.drawable.pan2);
                    panoki2flag = 1;
                    pan2point = pan2point + 1;
                    panoki2cord = 2;
                    panclearhantei();
                }else if (panoki3flag == 0){
                    panoki3.setImageResource(R.drawable.pan2);
                    panoki3flag = 1;
                    pan2point = pan2point + 1;
                    panoki3cord = 2;
                    panclearhantei();
                }else if (panoki4flag == 0){
                    panoki4.setImageResource(R.drawable.pan2);
                    panoki4flag = 1;
                    pan2point = pan2point + 1;
                    panoki4cord = 2;
                    panclearhantei();
                }else if (panoki5flag == 0){
                    panoki5.setImageResource(R.drawable.pan2);
                    panoki5flag = 1;
                    pan2point = pan2point + 1;
                    panoki5cord = 2;
                    panclearhantei();
                }else if (panoki6flag == 0){
                    panoki6.setImageResource(R.drawable.pan2);
                    panoki6flag = 1;
                    pan2point = pan2point + 1;
                    panoki6cord = 2;
                    panclearhantei();
                }else{
                    // Tray full: the retry dialog opens.
                    soundPlayer.playBubuSound();
                    //ブブー音を鳴らす

                    dialog.show();
                    //POPUP画面が表示
                    final View decorView = dialog.getWindow().getDecorView();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    } else {
                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN);
                    }


                    //ダイアログの外側を押してもキャンセルしないようにする
                    dialog.setCanceledOnTouchOutside(false);

                    myMedia.onPause();
                    //BGMを一時停止;
                }
                return true;
            }
        });
        okupan26_10.setOnTouchListener(new View.OnTouchListener() {
            // Lower tile 6 of board 2, picture 10, shared with uepan14_10 and uepan21_10. It opens
            // once uepan25_6 and uepan26_11 are both gone.
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {


                // Hidden and disabled before the tray check.
                okupan26_10.setImageResource(R.drawable.headtoumei);
                okupan26_10.setEnabled(false);
                // Slot scan for picture 10, setting cord 10.
                if (panoki1flag == 0){
                    panoki1.setImageResource(R.drawable.pan10);
                    panoki1flag = 1;
                    pan10point = pan10point + 1;
                    panoki1cord = 10;
                    panclearhantei();
                }else if (panoki2flag == 0){
                    panoki2.setImageResource(R.drawable.pan10);
                    panoki2flag = 1;
                    pan10point = pan10point + 1;
                    panoki2cord = 10;
                    panclearhantei();
                }else if (panoki3flag == 0){
                    panoki3.setImageResource(R.drawable.pan10);
                    panoki3flag = 1;
                    pan10point = pan10point + 1;
                    panoki3cord = 10;
                    panclearhantei();
                }else if (panoki4flag == 0){
                    panoki4.setImageResource(R.drawable.pan10);
                    panoki4flag = 1;
                    pan10point = pan10point + 1;
                    panoki4cord = 10;
                    panclearhantei();
                }else if (panoki5flag == 0){
                    panoki5.setImageResource(R.drawable.pan10);
                    panoki5flag = 1;
                    pan10point = pan10point + 1;
                    panoki5cord = 10;
                    panclearhantei();
                }else if (panoki6flag == 0){
                    panoki6.setImageResource(R.drawable.pan10);
                    panoki6flag = 1;
                    pan10point = pan10point + 1;
                    panoki6cord = 10;
                    panclearhantei();
                }else{
                    // Overflow branch for picture 10.
                    soundPlayer.playBubuSound();
                    //ブブー音を鳴らす

                    dialog.show();
                    //POPUP画面が表示
                    final View decorView = dialog.getWindow().getDecorView();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    } else {
                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN);
                    }


                    //ダイアログの外側を押してもキャンセルしないようにする
                    dialog.setCanceledOnTouchOutside(false);

                    myMedia.onPause();
                    //BGMを一時停止;
                }
                return true;
            }
        });
        okupan27_4.setOnTouchListener(new View.OnTouchListener() {
            // Lower tile 7 of board 2, picture 4, shared with okupan11_4 and uepan33_4. It opens
            // once uepan26_11 and uepan27_1 are both gone.
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {


                // One-shot by disabling the view.
                okupan27_4.setImageResource(R.drawable.headtoumei);
                okupan27_4.setEnabled(false);
                // Slot scan for picture 4, drawn with pan42 like the other two 4s.
                if (panoki1flag == 0){
                    panoki1.setImageResource(R.drawable.pan42);
                    panoki1flag = 1;
                    pan4point = pan4point + 1;
                    panoki1cord = 4;
                    panclearhantei();
                }else if (panoki2flag == 0){
                    panoki2.setImageResource(R.drawable.pan42);
                    panoki2flag = 1;
                    pan4point = pan4point + 1;
                    panoki2cord = 4;
                    panclearhantei();
                }else if (panoki3flag == 0){
                    panoki3.setImageResource(R.drawable.pan42);
                    panoki3flag = 1;
                    pan4point = pan4point + 1;
                    panoki3cord = 4;
                    panclearhantei();
                }else if (panoki4flag == 0){
                    panoki4.setImageResource(R.drawable.pan42);
                    panoki4flag = 1;
                    pan4point = pan4point + 1;
                    panoki4cord = 4;
                    panclearhantei();
                }else if (panoki5flag == 0){
                    panoki5.setImageResource(R.drawable.pan42);
                    panoki5flag = 1;
                    pan4point = pan4point + 1;
                    panoki5cord = 4;
                    panclearhantei();
                }else if (panoki6flag == 0){
                    panoki6.setImageResource(R.drawable.pan42);
                    panoki6flag = 1;
                    pan4point = pan4point + 1;
                    panoki6cord = 4;
                    panclearhantei();
                }else{
                    // Tray full on a picture 4 piece: the lose path.
                    soundPlayer.playBubuSound();
                    //ブブー音を鳴らす

                    dialog.show();
                    //POPUP画面が表示
                    final View decorView = dialog.getWindow().getDecorView();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    } else {
                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN);
                    }


                    //ダイアログの外側を押してもキャンセルしないようにする
                    dialog.setCanceledOnTouchOutside(false);

                    myMedia.onPause();
                    //BGMを一時停止;
                }
                return true;
            }
        });
        okupan28_14.setOnTouchListener(new View.OnTouchListener() {
            // Lower tile 8 of board 2, picture 14, enabled by uepan27_1 alone. Picture 14 appears
            // only on lower tiles: this one, okupan31_14 and okupan35_14.
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {


                // Hidden and disabled first.
                okupan28_14.setImageResource(R.drawable.headtoumei);
                okupan28_14.setEnabled(false);
                // Slot scan for picture 14, raising pan14point.
                if (panoki1flag == 0){
                    panoki1.setImageResource(R.drawable.pan14);
                    panoki1flag = 1;
                    pan14point = pan14point + 1;
                    panoki1cord = 14;
                    panclearhantei();
                }else if (panoki2flag == 0){
                    panoki2.setImageResource(R.drawable.pan14);
                    panoki2flag = 1;
                    pan14point = pan14point + 1;
                    panoki2cord = 14;
                    panclearhantei();
                }else if (panoki3flag == 0){
                    panoki3.setImageResource(R.drawable.pan14);
                    panoki3flag = 1;
                    pan14point = pan14point + 1;
                    panoki3cord = 14;
                    panclearhantei();
                }else if (panoki4flag == 0){
                    panoki4.setImageResource(R.drawable.pan14);
                    panoki4flag = 1;
                    pan14point = pan14point + 1;
                    panoki4cord = 14;
                    panclearhantei();
                }else if (panoki5flag == 0){
                    panoki5.setImageResource(R.drawable.pan14);
                    panoki5flag = 1;
                    pan14point = pan14point + 1;
                    panoki5cord = 14;
                    panclearhantei();
                }else if (panoki6flag == 0){
                    panoki6.setImageResource(R.drawable.pan14);
                    panoki6flag = 1;
                    pan14point = pan14point + 1;
                    panoki6cord = 14;
                    panclearhantei();
                }else{
                    // Overflow branch for picture 14.
                    soundPlayer.playBubuSound();
                    //ブブー音を鳴らす

                    dialog.show();
                    //POPUP画面が表示
                    final View decorView = dialog.getWindow().getDecorView();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    } else {
                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN);
                    }


                    //ダイアログの外側を押してもキャンセルしないようにする
                    dialog.setCanceledOnTouchOutside(false);

                    myMedia.onPause();
                    //BGMを一時停止;
                }
                return true;
            }
        });
        okupan31_14.setOnTouchListener(new View.OnTouchListener() {
            // Lower tile 1 of board 3, picture 14, enabled by uepan31_1 alone; the other 14s are
            // okupan28_14 and okupan35_14.
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {


                // One-shot by disabling the view.
                okupan31_14.setImageResource(R.drawable.headtoumei);
                okupan31_14.setEnabled(false);
                // Slot scan for picture 14, setting cord 14.
                if (panoki1flag == 0){
                    panoki1.setImageResource(R.drawable.pan14);
                    panoki1flag = 1;
                    pan14point = pan14point + 1;
                    panoki1cord = 14;
                    panclearhantei();
                }else if (panoki2flag == 0){
                    panoki2.setImageResource(R.drawable.pan14);
                    panoki2flag = 1;
                    pan14point = pan14point + 1;
                    panoki2cord = 14;
                    panclearhantei();
                }else if (panoki3flag == 0){
                    panoki3.setImageResource(R.drawable.pan14);
                    panoki3flag = 1;
                    pan14point = pan14point + 1;
                    panoki3cord = 14;
                    panclearhantei();
                }else if (panoki4flag == 0){
                    panoki4.setImageResource(R.drawable.pan14);
                    panoki4flag = 1;
                    pan14point = pan14point + 1;
                    panoki4cord = 14;
                    panclearhantei();
                }else if (panoki5flag == 0){
                    panoki5.setImageResource(R.drawable.pan14);
                    panoki5flag = 1;
                    pan14point = pan14point + 1;
                    panoki5cord = 14;
                    panclearhantei();
                }else if (panoki6flag == 0){
                    panoki6.setImageResource(R.drawable.pan14);
                    panoki6flag = 1;
                    pan14point = pan14point + 1;
                    panoki6cord = 14;
                    panclearhantei();
                }else{
                    // Tray full: bubu sound, retry popup, myMedia paused.
                    soundPlayer.playBubuSound();
                    //ブブー音を鳴らす

                    dialog.show();
                    //POPUP画面が表示
                    final View decorView = dialog.getWindow().getDecorView();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    } else {
                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN);
                    }


                    //ダイアログの外側を押してもキャンセルしないようにする
                    dialog.setCanceledOnTouchOutside(false);

                    myMedia.onPause();
                    //BGMを一時停止;
                }
                return true;
            }
        });
        okupan32_2.setOnTouchListener(new View.OnTouchListener() {
            // Lower tile 2 of board 3, picture 2, shared with uepan15_2 and okupan25_2. It opens
            // once uepan31_1 and uepan32_12 are both gone.
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {


                // Hidden and disabled before the tray check.
                okupan32_2.setImageResource(R.drawable.headtoumei);
                okupan32_2.setEnabled(false);
                // Slot scan for picture 2. Example: uepan15_2 and okupan25_2 already placed give
                // pan2point 2; this tap makes 3.
                if (panoki1flag == 0){
                    panoki1.setImageResource(R.drawable.pan2);
                    panoki1flag = 1;
                    pan2point = pan2point + 1;
                    panoki1cord = 2;
                    panclearhantei();
                }else if (panoki2flag == 0){
                    panoki2.setImageResource(R.drawable.pan2);
                    panoki2flag = 1;
                    pan2point = pan2point + 1;
                    panoki2cord = 2;
                    panclearhantei();
                }else if (panoki3flag == 0){
                    panoki3.setImageResource(R.drawable.pan2);
                    panoki3flag = 1;
                    pan2point = pan2point + 1;
                    panoki3cord = 2;
                    panclearhantei();
                }else if (panoki4flag == 0){
                    panoki4.setImageResource(R.drawable.pan2);
                    panoki4flag = 1;
                    pan2point = pan2point + 1;
                    panoki4cord = 2;
                    panclearhantei();
                }else if (panoki5flag == 0){
                    panoki5.setImageResource(R.drawable.pan2);
                    panoki5flag = 1;
                    pan2point = pan2point + 1;
                    panoki5cord = 2;
                    panclearhantei();
                }else if (panoki6flag == 0){
                    panoki6.setImageResource(R.drawable.pan2);
                    panoki6flag = 1;
                    pan2point = pan2point + 1;
                    panoki6cord = 2;
                    panclearhantei();
                }else{
                    // Overflow branch for picture 2.
                    soundPlayer.playBubuSound();
                    //ブブー音を鳴らす

                    dialog.show();
                    //POPUP画面が表示
                    final View decorView = dialog.getWindow().getDecorView();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    } else {
                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN);
                    }


                    //ダイアログの外側を押してもキャンセルしないようにする
                    dialog.setCanceledOnTouchOutside(false);

                    myMedia.onPause();
                    //BGMを一時停止;
                }
                return true;
            }
        });
        okupan33_7.setOnTouchListener(new View.OnTouchListener() {
            // Lower tile 3 of board 3, picture 7, shared with uepan13_7 and uepan34_7. It opens
            // once uepan32_12 and uepan33_4 are both gone.
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {


                // One-shot by disabling the view.
                okupan33_7.setImageResource(R.drawable.headtoumei);
                okupan33_7.setEnabled(false);
                // Slot scan for picture 7, drawn with pan72; cord 7 and pan7point drive the match.
                if (panoki1flag == 0){
                    panoki1.setImageResource(R.drawable.pan72);
                    panoki1flag = 1;
                    pan7point = pan7point + 1;
                    panoki1cord = 7;
                    panclearhantei();
                }else if (panoki2flag == 0){
                    panoki2.setImageResource(R.drawable.pan72);
                    panoki2flag = 1;
                    pan7point = pan7point + 1;
                    panoki2cord = 7;
                    panclearhantei();
                }else if (panoki3flag == 0){
                    panoki3.setImageResource(R.drawable.pan72);
                    panoki3flag = 1;
                    pan7point = pan7point + 1;
                    panoki3cord = 7;
                    panclearhantei();
                }else if (panoki4flag == 0){
                    panoki4.setImageResource(R.drawable.pan72);
                    panoki4flag = 1;
                    pan7point = pan7point + 1;
                    panoki4cord = 7;
                    panclearhantei();
                }else if (panoki5flag == 0){
                    panoki5.setImageResource(R.drawable.pan72);
                    panoki5flag = 1;
                    pan7point = pan7point + 1;
                    panoki5cord = 7;
                    panclearhantei();
                }else if (panoki6flag == 0){
                    panoki6.setImageResource(R.drawable.pan72);
                    panoki6flag = 1;
                    pan7point = pan7point + 1;
                    panoki6cord = 7;
                    panclearhantei();
                }else{
                    // Tray full on a picture 7 piece: the lose path.
                    soundPlayer.playBubuSound();
                    //ブブー音を鳴らす

                    dialog.show();
                    //POPUP画面が表示
                    final View decorView = dialog.getWindow().getDecorView();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    } else {
                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN);
                    }


                    //ダイアログの外側を押してもキャンセルしないようにする
                    dialog.setCanceledOnTouchOutside(false);

                    myMedia.onPause();
                    //BGMを一時停止;
                }
                return true;
            }
        });
        okupan34_13.setOnTouchListener(new View.OnTouchListener() {
            // Lower tile 4 of board 3, picture 13, shared with uepan17_13 and okupan36_13. It
            // opens once uepan33_4 and uepan34_7 are both gone.
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {


                // Hidden and disabled first.
                okupan34_13.setImageResource(R.drawable.headtoumei);
                okupan34_13.setEnabled(false);
                // Slot scan for picture 13, setting cord 13.
                if (panoki1flag == 0){
                    panoki1.setImageResource(R.drawable.pan13);
                    panoki1flag = 1;
                    pan13point = pan13point + 1;
                    panoki1cord = 13;
                    panclearhantei();
                }else if (panoki2flag == 0){
                    panoki2.setImageResource(R.drawable.pan13);
                    panoki2flag = 1;
                    pan13point = pan13point + 1;
                    panoki2cord = 13;
                    panclearhantei();
                }else if (panoki3flag == 0){
                    panoki3.setImageResource(R.drawable.pan13);
                    panoki3flag = 1;
                    pan13point = pan13point + 1;
                    panoki3cord = 13;
                    panclearhantei();
                }else if (panoki4flag == 0){
                    panoki4.setImageResource(R.drawable.pan13);
                    panoki4flag = 1;
                    pan13point = pan13point + 1;
                    panoki4cord = 13;
                    panclearhantei();
                }else if (panoki5flag == 0){
                    panoki5.setImageResource(R.drawable.pan13);
                    panoki5flag = 1;
                    pan13point = pan13point + 1;
                    panoki5cord = 13;
                    panclearhantei();
                }else if (panoki6flag == 0){
                    panoki6.setImageResource(R.drawable.pan13);
                    panoki6flag = 1;
                    pan13point = pan13point + 1;
                    panoki6cord = 13;
                    panclearhantei();
                }else{
                    // Overflow branch for picture 13.
                    soundPlayer.playBubuSound();
                    //ブブー音を鳴らす

                    dialog.show();
                    //POPUP画面が表示
                    final View decorView = dialog.getWindow().getDecorView();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    } else {
                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN);
                    }


                    //ダイアログの外側を押してもキャンセルしないようにする
                    dialog.setCanceledOnTouchOutside(false);

                    myMedia.onPause();
                    //BGMを一時停止;
                }
                return true;
            }
        });
        okupan35_14.setOnTouchListener(new View.OnTouchListener() {
            // Lower tile 5 of board 3, picture 14, shared with okupan28_14 and okupan31_14. It
            // opens once uepan34_7 and uepan35_16 are both gone.
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {


                // One-shot by disabling the view.
                okupan35_14.setImageResource(R.drawable.headtoumei);
                okupan35_14.setEnabled(false);
                // Slot scan for picture 14. Example: okupan28_14 and okupan31_14 already placed
                // give pan14point 2; this tap completes the triple.
                if (panoki1flag == 0){
                    panoki1.setImageResource(R.drawable.pan14);
                    panoki1flag = 1;
                    pan14point = pan14point + 1;
                    panoki1cord = 14;
                    panclearhantei();
                }else if (panoki2flag == 0){
                    panoki2.setImageResource(R.drawable.pan14);
                    panoki2flag = 1;
                    pan14point = pan14point + 1;
                    panoki2cord = 14;
                    panclearhantei();
                }else if (panoki3flag == 0){
                    panoki3.setImageResource(R.drawable.pan14);
                    panoki3flag = 1;
                    pan14point = pan14point + 1;
                    panoki3cord = 14;
                    panclearhantei();
                }else if (panoki4flag == 0){
                    panoki4.setImageResource(R.drawable.pan14);
                    panoki4flag = 1;
                    pan14point = pan14point + 1;
                    panoki4cord = 14;
                    panclearhantei();
                }else if (panoki5flag == 0){
                    panoki5.setImageResource(R.drawable.pan14);
                    panoki5flag = 1;
                    pan14point = pan14point + 1;
                    panoki5cord = 14;
                    panclearhantei();
                }else if (panoki6flag == 0){
                    panoki6.setImageResource(R.drawable.pan14);
                    panoki6flag = 1;
                    pan14point = pan14point + 1;
                    panoki6cord = 14;
                    panclearhantei();
                }else{
                    // Tray full: the retry dialog opens.
                    soundPlayer.playBubuSound();
                    //ブブー音を鳴らす

                    dialog.show();
                    //POPUP画面が表示
                    final View decorView = dialog.getWindow().getDecorView();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    } else {
                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN);
                    }


                    //ダイアログの外側を押してもキャンセルしないようにする
                    dialog.setCanceledOnTouchOutside(false);

                    myMedia.onPause();
                    //BGMを一時停止;
                }
                return true;
            }
        });
        okupan36_13.setOnTouchListener(new View.OnTouchListener() {
            // Lower tile 6 of board 3, picture 13, shared with uepan17_13 and okupan34_13. It
            // opens once uepan35_16 and uepan36_12 are both gone.
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {


                // Hidden and disabled before the tray check.
                okupan36_13.setImageResource(R.drawable.headtoumei);
                okupan36_13.setEnabled(false);
                // Slot scan for picture 13, raising pan13point.
                if (panoki1flag == 0){
                    panoki1.setImageResource(R.drawable.pan13);
                    panoki1flag = 1;
                    pan13point = pan13point + 1;
                    panoki1cord = 13;
                    panclearhantei();
                }else if (panoki2flag == 0){
                    panoki2.setImageResource(R.drawable.pan13);
                    panoki2flag = 1;
                    pan13point = pan13point + 1;
                    panoki2cord = 13;
                    panclearhantei();
                }else if (panoki3flag == 0){
                    panoki3.setImageResource(R.drawable.pan13);
                    panoki3flag = 1;
                    pan13point = pan13point + 1;
                    panoki3cord = 13;
                    panclearhantei();
                }else if (panoki4flag == 0){
                    panoki4.setImageResource(R.drawable.pan13);
                    panoki4flag = 1;
                    pan13point = pan13point + 1;
                    panoki4cord = 13;
                    panclearhantei();
                }else if (panoki5flag == 0){
                    panoki5.setImageResource(R.drawable.pan13);
                    panoki5flag = 1;
                    pan13point = pan13point + 1;
                    panoki5cord = 13;
                    panclearhantei();
                }else if (panoki6flag == 0){
                    panoki6.setImageResource(R.drawable.pan13);
                    panoki6flag = 1;
                    pan13point = pan13point + 1;
                    panoki6cord = 13;
                    panclearhantei();
                }else{
                    // Overflow branch for picture 13.
                    soundPlayer.playBubuSound();
                    //ブブー音を鳴らす

                    dialog.show();
                    //POPUP画面が表示
                    final View decorView = dialog.getWindow().getDecorView();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    } else {
                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN);
                    }


                    //ダイアログの外側を押してもキャンセルしないようにする
                    dialog.setCanceledOnTouchOutside(false);

                    myMedia.onPause();
                    //BGMを一時停止;
                }
                return true;
            }
        });
        okupan37_5.setOnTouchListener(new View.OnTouchListener() {
            // Lower tile 7 of board 3, picture 5, shared with uepan12_5 and uepan22_5. It opens
            // once uepan36_12 and uepan37_6 are both gone.
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {


                // One-shot by disabling the view.
                okupan37_5.setImageResource(R.drawable.headtoumei);
                okupan37_5.setEnabled(false);
                // Slot scan for picture 5, setting cord 5.
                if (panoki1flag == 0){
                    panoki1.setImageResource(R.drawable.pan5);
                    panoki1flag = 1;
                    pan5point = pan5point + 1;
                    panoki1cord = 5;
                    panclearhantei();
                }else if (panoki2flag == 0){
                    panoki2.setImageResource(R.drawable.pan5);
                    panoki2flag = 1;
                    pan5point = pan5point + 1;
                    panoki2cord = 5;
                    panclearhantei();
                }else if (panoki3flag == 0){
                    panoki3.setImageResource(R.drawable.pan5);
                    panoki3flag = 1;
                    pan5point = pan5point + 1;
                    panoki3cord = 5;
                    panclearhantei();
                }else if (panoki4flag == 0){
                    panoki4.setImageResource(R.drawable.pan5);
                    panoki4flag = 1;
                    pan5point = pan5point + 1;
                    panoki4cord = 5;
                    panclearhantei();
                }else if (panoki5flag == 0){
                    panoki5.setImageResource(R.drawable.pan5);
                    panoki5flag = 1;
                    pan5point = pan5point + 1;
                    panoki5cord = 5;
                    panclearhantei();
                }else if (panoki6flag == 0){
                    panoki6.setImageResource(R.drawable.pan5);
                    panoki6flag = 1;
                    pan5point = pan5point + 1;
                    panoki6cord = 5;
                    panclearhantei();
                }else{
                    // Tray full on a picture 5 piece: the lose path.
                    soundPlayer.playBubuSound();
                    //ブブー音を鳴らす

                    dialog.show();
                    //POPUP画面が表示
                    final View decorView = dialog.getWindow().getDecorView();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    } else {
                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN);
                    }


                    //ダイアログの外側を押してもキャンセルしないようにする
                    dialog.setCanceledOnTouchOutside(false);

                    myMedia.onPause();
                    //BGMを一時停止;
                }
                return true;
            }
        });
        okupan38_16.setOnTouchListener(new View.OnTouchListener() {
            // Lower tile 8 of board 3, the last of the 45 tiles, picture 16, shared with
            // uepan24_16 and uepan35_16. It is enabled by uepan37_6 alone.
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {


                // Hidden and disabled first.
                okupan38_16.setImageResource(R.drawable.headtoumei);
                okupan38_16.setEnabled(false);
                // Slot scan for picture 16, setting cord 16.
                if (panoki1flag == 0){
                    panoki1.setImageResource(R.drawable.pan16);
                    panoki1flag = 1;
                    pan16point = pan16point + 1;
                    panoki1cord = 16;
                    panclearhantei();
                }else if (panoki2flag == 0){
                    panoki2.setImageResource(R.drawable.pan16);
                    panoki2flag = 1;
                    pan16point = pan16point + 1;
                    panoki2cord = 16;
                    panclearhantei();
                }else if (panoki3flag == 0){
                    panoki3.setImageResource(R.drawable.pan16);
                    panoki3flag = 1;
                    pan16point = pan16point + 1;
                    panoki3cord = 16;
                    panclearhantei();
                }else if (panoki4flag == 0){
                    panoki4.setImageResource(R.drawable.pan16);
                    panoki4flag = 1;
                    pan16point = pan16point + 1;
                    panoki4cord = 16;
                    panclearhantei();
                }else if (panoki5flag == 0){
                    panoki5.setImageResource(R.drawable.pan16);
                    panoki5flag = 1;
                    pan16point = pan16point + 1;
                    panoki5cord = 16;
                    panclearhantei();
                }else if (panoki6flag == 0){
                    panoki6.setImageResource(R.drawable.pan16);
                    panoki6flag = 1;
                    pan16point = pan16point + 1;
                    panoki6cord = 16;
                    panclearhantei();
                }else{
                    // Overflow branch for picture 16.
                    soundPlayer.playBubuSound();
                    //ブブー音を鳴らす

                    dialog.show();
                    //POPUP画面が表示
                    final View decorView = dialog.getWindow().getDecorView();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    } else {
                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN);
                    }


                    //ダイアログの外側を押してもキャンセルしないようにする
                    dialog.setCanceledOnTouchOutside(false);

                    myMedia.onPause();
                    //BGMを一時停止;
                }
                // Consumes the event; the disabled view receives no further calls to this
                // listener.
                return true;
            }
        });




    }

    //パズルが正解しているかどうかの判定



    private void panclearhantei(){


        // Each call builds all fifteen popups, one per picture; at most one of them is shown per
        // call, by the matching block further down. Each is a plain Dialog whose close button only
        // dismisses it and changes no game state.
        Dialog pan1get = new Dialog(Masaradamondai11Activity.this);
        // FEATURE_NO_TITLE has to be requested before setContentView; Android throws if window
        // features are requested after content has been added.
        pan1get.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        //ステータスバーとナビゲーションバーを消す
        pan1get.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        pan1get.setContentView(R.layout.dialog_pan1get);
        // A transparent window background leaves only what the dialog_pan1get layout itself draws.
        pan1get.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Dismissing this popup is the player's only job here; the slot freeing and clear flag are
        // handled by the runnable that shows it, not by this button.
        Button pan1get_close_button = pan1get.findViewById(R.id.pan1get_close_button);
        pan1get_close_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pan1get.dismiss();
            }
        });


        // Popup for picture 2, shown by the pan2point block once uepan15_2, okupan25_2 and
        // okupan32_2 are all in the tray.
        Dialog pan2get = new Dialog(Masaradamondai11Activity.this);
        pan2get.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        //ステータスバーとナビゲーションバーを消す
        pan2get.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        pan2get.setContentView(R.layout.dialog_pan2get);
        pan2get.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button pan2get_close_button = pan2get.findViewById(R.id.pan2get_close_button);
        pan2get_close_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pan2get.dismiss();
            }
        });


        // Popup for picture 3, for the triple of uepan23_3, okupan17_3 and okupan24_3.
        Dialog pan3get = new Dialog(Masaradamondai11Activity.this);
        pan3get.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        //ステータスバーとナビゲーションバーを消す
        pan3get.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        pan3get.setContentView(R.layout.dialog_pan3get);
        pan3get.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button pan3get_close_button = pan3get.findViewById(R.id.pan3get_close_button);
        pan3get_close_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pan3get.dismiss();
            }
        });



        // Popup for picture 4, for uepan33_4, okupan11_4 and okupan27_4.
        Dialog pan4get = new Dialog(Masaradamondai11Activity.this);
        pan4get.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        //ステータスバーとナビゲーションバーを消す
        pan4get.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        pan4get.setContentView(R.layout.dialog_pan4get);
        pan4get.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button pan4get_close_button = pan4get.findViewById(R.id.pan4get_close_button);
        pan4get_close_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pan4get.dismiss();
            }
        });


        // Popup for picture 5, for uepan12_5, uepan22_5 and okupan37_5.
        Dialog pan5get = new Dialog(Masaradamondai11Activity.this);
        pan5get.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        //ステータスバーとナビゲーションバーを消す
        pan5get.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        pan5get.setContentView(R.layout.dialog_pan5get);
        pan5get.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button pan5get_close_button = pan5get.findViewById(R.id.pan5get_close_button);
        pan5get_close_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pan5get.dismiss();
            }
        });



        // Popup for picture 6, for uepan25_6, uepan37_6 and okupan15_6.
        Dialog pan6get = new Dialog(Masaradamondai11Activity.this);
        pan6get.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        //ステータスバーとナビゲーションバーを消す
        pan6get.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        pan6get.setContentView(R.layout.dialog_pan6get);
        pan6get.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button pan6get_close_button = pan6get.findViewById(R.id.pan6get_close_button);
        pan6get_close_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pan6get.dismiss();
            }
        });



        // Popup for picture 7, for uepan13_7, uepan34_7 and okupan33_7.
        Dialog pan7get = new Dialog(Masaradamondai11Activity.this);
        pan7get.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        //ステータスバーとナビゲーションバーを消す
        pan7get.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        pan7get.setContentView(R.layout.dialog_pan7get);
        pan7get.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button pan7get_close_button = pan7get.findViewById(R.id.pan7get_close_button);
        pan7get_close_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pan7get.dismiss();
            }
        });



        // Popup for picture 8, for uepan16_8, okupan18_8 and okupan23_8.
        Dialog pan8get = new Dialog(Masaradamondai11Activity.this);
        pan8get.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        //ステータスバーとナビゲーションバーを消す
        pan8get.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        pan8get.setContentView(R.layout.dialog_pan8get);
        pan8get.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button pan8get_close_button = pan8get.findViewById(R.id.pan8get_close_button);
        pan8get_close_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pan8get.dismiss();
            }
        });



        // Popup for picture 9, for uepan11_9, okupan12_9 and okupan21_9.
        Dialog pan9get = new Dialog(Masaradamondai11Activity.this);
        pan9get.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        //ステータスバーとナビゲーションバーを消す
        pan9get.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        pan9get.setContentView(R.layout.dialog_pan9get);
        pan9get.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button pan9get_close_button = pan9get.findViewById(R.id.pan9get_close_button);
        pan9get_close_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pan9get.dismiss();
            }
        });



        // Popup for picture 10, for uepan14_10, uepan21_10 and okupan26_10.
        Dialog pan10get = new Dialog(Masaradamondai11Activity.this);
        pan10get.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        //ステータスバーとナビゲーションバーを消す
        pan10get.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        pan10get.setContentView(R.layout.dialog_pan10get);
        pan10get.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button pan10get_close_button = pan10get.findViewById(R.id.pan10get_close_button);
        pan10get_close_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pan10get.dismiss();
            }
        });



        // Popup for picture 11, for uepan26_11, okupan16_11 and okupan22_11.
        Dialog pan11get = new Dialog(Masaradamondai11Activity.this);
        pan11get.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        //ステータスバーとナビゲーションバーを消す
        pan11get.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        pan11get.setContentView(R.layout.dialog_pan11get);
        pan11get.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button pan11get_close_button = pan11get.findViewById(R.id.pan11get_close_button);
        pan11get_close_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pan11get.dismiss();
            }
        });


        // Popup for picture 12, for uepan32_12, uepan36_12 and okupan13_12.
        Dialog pan12get = new Dialog(Masaradamondai11Activity.this);
        pan12get.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        //ステータスバーとナビゲーションバーを消す
        pan12get.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        pan12get.setContentView(R.layout.dialog_pan12get);
        pan12get.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button pan12get_close_button = pan12get.findViewById(R.id.pan12get_close_button);
        pan12get_close_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pan12get.dismiss();
            }
        });




        // Popup for picture 13, for uepan17_13, okupan34_13 and okupan36_13.
        Dialog pan13get = new Dialog(Masaradamondai11Activity.this);
        pan13get.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        //ステータスバーとナビゲーションバーを消す
        pan13get.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        pan13get.setContentView(R.layout.dialog_pan13get);
        pan13get.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button pan13get_close_button = pan13get.findViewById(R.id.pan13get_close_button);
        pan13get_close_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pan13get.dismiss();
            }
        });


        // Popup for picture 14, whose three pieces come only from lower tiles: okupan28_14,
        // okupan31_14 and okupan35_14.
        Dialog pan14get = new Dialog(Masaradamondai11Activity.this);
        pan14get.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        //ステータスバーとナビゲーションバーを消す
        pan14get.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        pan14get.setContentView(R.layout.dialog_pan14get);
        pan14get.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button pan14get_close_button = pan14get.findViewById(R.id.pan14get_close_button);
        pan14get_close_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pan14get.dismiss();
            }
        });


        // Popup for picture 16, for uepan24_16, uepan35_16 and okupan38_16. No tile on this stage
        // carries a 15, so there is no pan15 popup, counter or clear flag.
        Dialog pan16get = new Dialog(Masaradamondai11Activity.this);
        pan16get.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        //ステータスバーとナビゲーションバーを消す
        pan16get.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        pan16get.setContentView(R.layout.dialog_pan16get);
        pan16get.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button pan16get_close_button = pan16get.findViewById(R.id.pan16get_close_button);
        pan16get_close_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pan16get.dismiss();
            }
        });




        // Only the counter that was just raised can be 3 here: every placement raises one counter
        // and calls this method at once, and a counter is set back to 0 as soon as it reaches 3.
        // So at most one of these fifteen blocks fires per call.
        if(pan1point==3){
                pan1point=0;

                Handler pan1Handler = new Handler();
                // The 300 ms delay lets the last piece placement render before the sound and popup
                // appear; the counter is reset at once above, so a second call within that window
                // does not schedule the popup again.
                pan1Handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Runs 300 ms after the third picture 1 piece landed; until then its three
                        // slots stay flagged as full.
                        soundPlayer.playClearSound();
                        // show() comes before getDecorView and the bar hiding so the dialog's
                        // window exists when they run.
                        pan1get.show();

                        //ポップアップさらに全画面表示
                        View decorview = pan1get.getWindow().getDecorView();
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                            WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
                            insetsController.hide(WindowInsets.Type.statusBars()|WindowInsets.Type.navigationBars());
                            insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                        }else{
                            decorview.setSystemUiVisibility(
                                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                        }

                        // Only outside taps are blocked; the close button and the back key still
                        // dismiss the popup.
                        pan1get.setCanceledOnTouchOutside(false);
                        // The count was already set to 0 before posting, and all three picture 1
                        // tiles are used, so this write leaves it at 0.
                        pan1point=0;
                        // The clear flag must be set before allclear runs, because allclear
                        // decides on the flags alone; with the order swapped the final clear would
                        // never see its own flag.
                        pan1clear=1;
                        // allclear is called after every single-picture clear; it shows the award
                        // only on the call where all fifteen flags are 1.
                        allclear();
                        // Exactly three slots hold cord 1 here, the three picture 1 pieces, since
                        // a slot's cord changes only when it is refilled and slots are freed only
                        // by their own picture's clear. Freed slots keep cord 1, but picture 1
                        // cannot reach 3 again, so the stale value is never matched.
                        if(panoki1cord==1) {
                            panoki1.setImageResource(R.drawable.headtoumei);
                            panoki1flag = 0;
                        }
                        if(panoki2cord==1) {
                            panoki2.setImageResource(R.drawable.headtoumei);
                            panoki2flag = 0;
                        }
                        if(panoki3cord==1) {
                            panoki3.setImageResource(R.drawable.headtoumei);
                            panoki3flag = 0;
                        }
                        if(panoki4cord==1) {
                            panoki4.setImageResource(R.drawable.headtoumei);
                            panoki4flag = 0;
                        }
                        if(panoki5cord==1)  {
                            panoki5.setImageResource(R.drawable.headtoumei);
                            panoki5flag = 0;
                        }
                        if(panoki6cord==1)  {
                            panoki6.setImageResource(R.drawable.headtoumei);
                            panoki6flag = 0;
                        }
                    }
                }, 300L);
            }


        // Picture 2 reaches 3 from uepan15_2, okupan25_2 and okupan32_2 in any order; the reset
        // right below keeps a second call from posting this clear twice.
        if(pan2point==3){
                pan2point=0;
                Handler pan2Handler = new Handler();
                // Posted on a Handler made on the UI thread, so the runnable touches views and
                // fields on that same thread as the tile listeners.
                pan2Handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Clear sound, then the picture 2 popup over the board.
                        soundPlayer.playClearSound();
                        pan2get.show();

                        //ポップアップさらに全画面表示
                        View decorview = pan2get.getWindow().getDecorView();
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                            WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
                            insetsController.hide(WindowInsets.Type.statusBars()|WindowInsets.Type.navigationBars());
                            insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                        }else{
                            decorview.setSystemUiVisibility(
                                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                        }

                        pan2get.setCanceledOnTouchOutside(false);
                        pan2point=0;
                        // Marks picture 2 done before allclear reads the flags.
                        pan2clear=1;
                        // If this was the last of the fifteen pictures, allclear posts the award
                        // dialog 500 ms after this point.
                        allclear();
                        // Frees the three slots that hold a 2; their images go back to headtoumei
                        // and their flags to 0 so placement can reuse them.
                        if(panoki1cord==2) {
                            panoki1.setImageResource(R.drawable.headtoumei);
                            panoki1flag = 0;
                        }
                        if(panoki2cord==2) {
                            panoki2.setImageResource(R.drawable.headtoumei);
                            panoki2flag = 0;
                        }
                        if(panoki3cord==2) {
                            panoki3.setImageResource(R.drawable.headtoumei);
                            panoki3flag = 0;
                        }
                        if(panoki4cord==2) {
                            panoki4.setImageResource(R.drawable.headtoumei);
                            panoki4flag = 0;
                        }
                        if(panoki5cord==2)  {
                            panoki5.setImageResource(R.drawable.headtoumei);
                            panoki5flag = 0;
                        }
                        if(panoki6cord==2)  {
                            panoki6.setImageResource(R.drawable.headtoumei);
                            panoki6flag = 0;
                        }
                    }
                }, 300L);
            }


        // Picture 3 block, fed by uepan23_3, okupan17_3 and okupan24_3.
        if(pan3point==3){
                pan3point=0;
                Handler pan3Handler = new Handler();
                pan3Handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Clear sound and picture 3 popup, 300 ms after the third 3 was placed.
                        soundPlayer.playClearSound();
                        pan3get.show();

                        //ポップアップさらに全画面表示
                        View decorview = pan3get.getWindow().getDecorView();
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                            WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
                            insetsController.hide(WindowInsets.Type.statusBars()|WindowInsets.Type.navigationBars());
                            insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                        }else{
                            decorview.setSystemUiVisibility(
                                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                        }

                        pan3get.setCanceledOnTouchOutside(false);
                        pan3point=0;
                        // Picture 3 marked done.
                        pan3clear=1;
                        // allclear checks whether this was the final picture.
                        allclear();
                        // Frees the slots with cord 3. Example: the 3s sit in slots 2, 4 and 5 →
                        // those three flags go to 0 and the next piece lands in slot 2.
                        if(panoki1cord==3) {
                            panoki1.setImageResource(R.drawable.headtoumei);
                            panoki1flag = 0;
                        }
                        if(panoki2cord==3) {
                            panoki2.setImageResource(R.drawable.headtoumei);
                            panoki2flag = 0;
                        }
                        if(panoki3cord==3) {
                            panoki3.setImageResource(R.drawable.headtoumei);
                            panoki3flag = 0;
                        }
                        if(panoki4cord==3) {
                            panoki4.setImageResource(R.drawable.headtoumei);
                            panoki4flag = 0;
                        }
                        if(panoki5cord==3)  {
                            panoki5.setImageResource(R.drawable.headtoumei);
                            panoki5flag = 0;
                        }
                        if(panoki6cord==3)  {
                            panoki6.setImageResource(R.drawable.headtoumei);
                            panoki6flag = 0;
                        }
                    }
                }, 300L);
            }


        // Picture 4 block, fed by uepan33_4, okupan11_4 and okupan27_4.
        if(pan4point==3){
                pan4point=0;
                Handler pan4Handler = new Handler();
                pan4Handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Clear sound and picture 4 popup.
                        soundPlayer.playClearSound();
                        pan4get.show();

                        //ポップアップさらに全画面表示
                        View decorview = pan4get.getWindow().getDecorView();
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                            WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
                            insetsController.hide(WindowInsets.Type.statusBars()|WindowInsets.Type.navigationBars());
                            insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                        }else{
                            decorview.setSystemUiVisibility(
                                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                        }

                        pan4get.setCanceledOnTouchOutside(false);
                        pan4point=0;
                        // Picture 4 marked done before allclear reads the flags.
                        pan4clear=1;
                        // allclear checks whether every picture is now done.
                        allclear();
                        // Frees the slots with cord 4; the pan42 image on them is replaced with
                        // headtoumei.
                        if(panoki1cord==4) {
                            panoki1.setImageResource(R.drawable.headtoumei);
                            panoki1flag = 0;
                        }
                        if(panoki2cord==4) {
                            panoki2.setImageResource(R.drawable.headtoumei);
                            panoki2flag = 0;
                        }
                        if(panoki3cord==4) {
                            panoki3.setImageResource(R.drawable.headtoumei);
                            panoki3flag = 0;
                        }
                        if(panoki4cord==4) {
                            panoki4.setImageResource(R.drawable.headtoumei);
                            panoki4flag = 0;
                        }
                        if(panoki5cord==4)  {
                            panoki5.setImageResource(R.drawable.headtoumei);
                            panoki5flag = 0;
                        }
                        if(panoki6cord==4)  {
                            panoki6.setImageResource(R.drawable.headtoumei);
                            panoki6flag = 0;
                        }
                    }
                }, 300L);
            }


        // Picture 5 block, fed by uepan12_5, uepan22_5 and okupan37_5.
        if(pan5point==3){
                pan5point=0;
                Handler pan5Handler = new Handler();
                pan5Handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Clear sound and picture 5 popup.
                        soundPlayer.playClearSound();
                        pan5get.show();

                        //ポップアップさらに全画面表示
                        View decorview = pan5get.getWindow().getDecorView();
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                            WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
                            insetsController.hide(WindowInsets.Type.statusBars()|WindowInsets.Type.navigationBars());
                            insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                        }else{
                            decorview.setSystemUiVisibility(
                                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                        }

                        pan5get.setCanceledOnTouchOutside(false);
                        pan5point=0;
                        // Picture 5 marked done.
                        pan5clear=1;
                        // allclear checks for the final clear.
                        allclear();
                        // Frees the slots with cord 5.
                        if(panoki1cord==5) {
                            panoki1.setImageResource(R.drawable.headtoumei);
                            panoki1flag = 0;
                        }
                        if(panoki2cord==5) {
                            panoki2.setImageResource(R.drawable.headtoumei);
                            panoki2flag = 0;
                        }
                        if(panoki3cord==5) {
                            panoki3.setImageResource(R.drawable.headtoumei);
                            panoki3flag = 0;
                        }
                        if(panoki4cord==5) {
                            panoki4.setImageResource(R.drawable.headtoumei);
                            panoki4flag = 0;
                        }
                        if(panoki5cord==5)  {
                            panoki5.setImageResource(R.drawable.headtoumei);
                            panoki5flag = 0;
                        }
                        if(panoki6cord==5)  {
                            panoki6.setImageResource(R.drawable.headtoumei);
                            panoki6flag = 0;
                        }
                    }
                }, 300L);
            }


        // Picture 6 block, fed by uepan25_6, uepan37_6 and okupan15_6.
        if(pan6point==3){
                pan6point=0;
                Handler pan6Handler = new Handler();
                pan6Handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Clear sound and picture 6 popup.
                        soundPlayer.playClearSound();
                        pan6get.show();

                        //ポップアップさらに全画面表示
                        View decorview = pan6get.getWindow().getDecorView();
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                            WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
                            insetsController.hide(WindowInsets.Type.statusBars()|WindowInsets.Type.navigationBars());
                            insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                        }else{
                            decorview.setSystemUiVisibility(
                                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                        }

                        pan6get.setCanceledOnTouchOutside(false);
                        pan6point=0;
                        // Picture 6 marked done.
                        pan6clear=1;
                        // allclear checks for the final clear.
                        allclear();
                        // Frees the slots with cord 6; other occupied slots keep their pieces and
                        // positions, and the tray is not compacted.
                        if(panoki1cord==6) {
                            panoki1.setImageResource(R.drawable.headtoumei);
                            panoki1flag = 0;
                        }
                        if(panoki2cord==6) {
                            panoki2.setImageResource(R.drawable.headtoumei);
                            panoki2flag = 0;
                        }
                        if(panoki3cord==6) {
                            panoki3.setImageResource(R.drawable.headtoumei);
                            panoki3flag = 0;
                        }
                        if(panoki4cord==6) {
                            panoki4.setImageResource(R.drawable.headtoumei);
                            panoki4flag = 0;
                        }
                        if(panoki5cord==6)  {
                            panoki5.setImageResource(R.drawable.headtoumei);
                            panoki5flag = 0;
                        }
                        if(panoki6cord==6)  {
                            panoki6.setImageResource(R.drawable.headtoumei);
                            panoki6flag = 0;
                        }
                    }
                }, 300L);
            }


        // Picture 7 block, fed by uepan13_7, uepan34_7 and okupan33_7.
        if(pan7point==3){
                pan7point=0;
                Handler pan7Handler = new Handler();
                pan7Handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Clear sound and picture 7 popup.
                        soundPlayer.playClearSound();
                        pan7get.show();

                        //ポップアップさらに全画面表示
                        View decorview = pan7get.getWindow().getDecorView();
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                            WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
                            insetsController.hide(WindowInsets.Type.statusBars()|WindowInsets.Type.navigationBars());
                            insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                        }else{
                            decorview.setSystemUiVisibility(
                                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                        }

                        pan7get.setCanceledOnTouchOutside(false);
                        pan7point=0;
                        // Picture 7 marked done.
                        pan7clear=1;
                        // allclear checks for the final clear.
                        allclear();
                        // Frees the slots with cord 7, whose pieces were drawn with pan72.
                        if(panoki1cord==7) {
                            panoki1.setImageResource(R.drawable.headtoumei);
                            panoki1flag = 0;
                        }
                        if(panoki2cord==7) {
                            panoki2.setImageResource(R.drawable.headtoumei);
                            panoki2flag = 0;
                        }
                        if(panoki3cord==7) {
                            panoki3.setImageResource(R.drawable.headtoumei);
                            panoki3flag = 0;
                        }
                        if(panoki4cord==7) {
                            panoki4.setImageResource(R.drawable.headtoumei);
                            panoki4flag = 0;
                        }
                        if(panoki5cord==7)  {
                            panoki5.setImageResource(R.drawable.headtoumei);
                            panoki5flag = 0;
                        }
                        if(panoki6cord==7)  {
                            panoki6.setImageResource(R.drawable.headtoumei);
                            panoki6flag = 0;
                        }
                    }
                }, 300L);
            }


        // Picture 8 block, fed by uepan16_8, okupan18_8 and okupan23_8.
        if(pan8point==3){
                pan8point=0;
                Handler pan8Handler = new Handler();
                pan8Handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Clear sound and picture 8 popup.
                        soundPlayer.playClearSound();
                        pan8get.show();

                        //ポップアップさらに全画面表示
                        View decorview = pan8get.getWindow().getDecorView();
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                            WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
                            insetsController.hide(WindowInsets.Type.statusBars()|WindowInsets.Type.navigationBars());
                            insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                        }else{
                            decorview.setSystemUiVisibility(
                                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                        }

                        pan8get.setCanceledOnTouchOutside(false);
                        pan8point=0;
                        // Picture 8 marked done.
                        pan8clear=1;
                        // allclear checks for the final clear.
                        allclear();
                        // Frees the slots with cord 8.
                        if(panoki1cord==8) {
                            panoki1.setImageResource(R.drawable.headtoumei);
                            panoki1flag = 0;
                        }
                        if(panoki2cord==8) {
                            panoki2.setImageResource(R.drawable.headtoumei);
                            panoki2flag = 0;
                        }
                        if(panoki3cord==8) {
                            panoki3.setImageResource(R.drawable.headtoumei);
                            panoki3flag = 0;
                        }
                        if(panoki4cord==8) {
                            panoki4.setImageResource(R.drawable.headtoumei);
                            panoki4flag = 0;
                        }
                        if(panoki5cord==8)  {
                            panoki5.setImageResource(R.drawable.headtoumei);
                            panoki5flag = 0;
                        }
                        if(panoki6cord==8)  {
                            panoki6.setImageResource(R.drawable.headtoumei);
                            panoki6flag = 0;
                        }
                    }
                }, 300L);
            }


        // Picture 9 block, fed by uepan11_9, okupan12_9 and okupan21_9.
        if(pan9point==3){
                pan9point=0;
                Handler pan9Handler = new Handler();
                pan9Handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Clear sound and picture 9 popup.
                        soundPlayer.playClearSound();
                        pan9get.show();

                        //ポップアップさらに全画面表示
                        View decorview = pan9get.getWindow().getDecorView();
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                            WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
                            insetsController.hide(WindowInsets.Type.statusBars()|WindowInsets.Type.navigationBars());
                            insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                        }else{
                            decorview.setSystemUiVisibility(
                                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                        }

                        pan9get.setCanceledOnTouchOutside(false);
                        pan9point=0;
                        // Picture 9 marked done.
                        pan9clear=1;
                        // allclear checks for the final clear.
                        allclear();
                        // Frees the slots with cord 9.
                        if(panoki1cord==9) {
                            panoki1.setImageResource(R.drawable.headtoumei);
                            panoki1flag = 0;
                        }
                        if(panoki2cord==9) {
                            panoki2.setImageResource(R.drawable.headtoumei);
                            panoki2flag = 0;
                        }
                        if(panoki3cord==9) {
                            panoki3.setImageResource(R.drawable.headtoumei);
                            panoki3flag = 0;
                        }
                        if(panoki4cord==9) {
                            panoki4.setImageResource(R.drawable.headtoumei);
                            panoki4flag = 0;
                        }
                        if(panoki5cord==9)  {
                            panoki5.setImageResource(R.drawable.headtoumei);
                            panoki5flag = 0;
                        }
                        if(panoki6cord==9)  {
                            panoki6.setImageResource(R.drawable.headtoumei);
                            panoki6flag = 0;
                        }
                    }
                }, 300L);
            }


        // Picture 10 block, fed by uepan14_10, uepan21_10 and okupan26_10.
        if(pan10point==3){
                pan10point=0;
                Handler pan10Handler = new Handler();
                pan10Handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Clear sound and picture 10 popup.
                        soundPlayer.playClearSound();
                        pan10get.show();

                        //ポップアップさらに全画面表示
                        View decorview = pan10get.getWindow().getDecorView();
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                            WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
                            insetsController.hide(WindowInsets.Type.statusBars()|WindowInsets.Type.navigationBars());
                            insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                        }else{
                            decorview.setSystemUiVisibility(
                                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                        }

                        pan10get.setCanceledOnTouchOutside(false);
                        pan10point=0;
                        // Picture 10 marked done.
                        pan10clear=1;
                        // allclear checks for the final clear.
                        allclear();
                        // Frees the slots with cord 10.
                        if(panoki1cord==10) {
                            panoki1.setImageResource(R.drawable.headtoumei);
                            panoki1flag = 0;
                        }
                        if(panoki2cord==10) {
                            panoki2.setImageResource(R.drawable.headtoumei);
                            panoki2flag = 0;
                        }
                        if(panoki3cord==10) {
                            panoki3.setImageResource(R.drawable.headtoumei);
                            panoki3flag = 0;
                        }
                        if(panoki4cord==10) {
                            panoki4.setImageResource(R.drawable.headtoumei);
                            panoki4flag = 0;
                        }
                        if(panoki5cord==10)  {
                            panoki5.setImageResource(R.drawable.headtoumei);
                            panoki5flag = 0;
                        }
                        if(panoki6cord==10)  {
                            panoki6.setImageResource(R.drawable.headtoumei);
                            panoki6flag = 0;
                        }
                    }
                }, 300L);
            }


        // Picture 11 block, fed by uepan26_11, okupan16_11 and okupan22_11.
        if(pan11point==3){
                pan11point=0;
                Handler pan11Handler = new Handler();
                pan11Handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Clear sound and picture 11 popup.
                        soundPlayer.playClearSound();
                        pan11get.show();

                        //ポップアップさらに全画面表示
                        View decorview = pan11get.getWindow().getDecorView();
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                            WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
                            insetsController.hide(WindowInsets.Type.statusBars()|WindowInsets.Type.navigationBars());
                            insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                        }else{
                            decorview.setSystemUiVisibility(
                                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                        }

                        pan11get.setCanceledOnTouchOutside(false);
                        pan11point=0;
                        // Picture 11 marked done.
                        pan11clear=1;
                        // allclear checks for the final clear.
                        allclear();
                        // Frees the slots with cord 11.
                        if(panoki1cord==11) {
                            panoki1.setImageResource(R.drawable.headtoumei);
                            panoki1flag = 0;
                        }
                        if(panoki2cord==11) {
                            panoki2.setImageResource(R.drawable.headtoumei);
                            panoki2flag = 0;
                        }
                        if(panoki3cord==11) {
                            panoki3.setImageResource(R.drawable.headtoumei);
                            panoki3flag = 0;
                        }
                        if(panoki4cord==11) {
                            panoki4.setImageResource(R.drawable.headtoumei);
                            panoki4flag = 0;
                        }
                        if(panoki5cord==11)  {
                            panoki5.setImageResource(R.drawable.headtoumei);
                            panoki5flag = 0;
                        }
                        if(panoki6cord==11)  {
                            panoki6.setImageResource(R.drawable.headtoumei);
                            panoki6flag = 0;
                        }
                    }
                }, 300L);
            }


        // Picture 12 block, fed by uepan32_12, uepan36_12 and okupan13_12.
        if(pan12point==3){
                pan12point=0;
                Handler pan12Handler = new Handler();
                pan12Handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Clear sound and picture 12 popup.
                        soundPlayer.playClearSound();
                        pan12get.show();

                        //ポップアップさらに全画面表示
                        View decorview = pan12get.getWindow().getDecorView();
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                            WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
                            insetsController.hide(WindowInsets.Type.statusBars()|WindowInsets.Type.navigationBars());
                            insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                        }else{
                            decorview.setSystemUiVisibility(
                                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                        }

                        pan12get.setCanceledOnTouchOutside(false);
                        pan12point=0;
                        // Picture 12 marked done.
                        pan12clear=1;
                        // allclear checks for the final clear.
                        allclear();
                        // Frees the slots with cord 12.
                        if(panoki1cord==12) {
                            panoki1.setImageResource(R.drawable.headtoumei);
                            panoki1flag = 0;
                        }
                        if(panoki2cord==12) {
                            panoki2.setImageResource(R.drawable.headtoumei);
                            panoki2flag = 0;
                        }
                        if(panoki3cord==12) {
                            panoki3.setImageResource(R.drawable.headtoumei);
                            panoki3flag = 0;
                        }
                        if(panoki4cord==12) {
                            panoki4.setImageResource(R.drawable.headtoumei);
                            panoki4flag = 0;
                        }
                        if(panoki5cord==12)  {
                            panoki5.setImageResource(R.drawable.headtoumei);
                            panoki5flag = 0;
                        }
                        if(panoki6cord==12)  {
                            panoki6.setImageResource(R.drawable.headtoumei);
                            panoki6flag = 0;
                        }
                    }
                }, 300L);
            }


        // Picture 13 block, fed by uepan17_13, okupan34_13 and okupan36_13.
        if(pan13point==3){
                pan13point=0;
                Handler pan13Handler = new Handler();
                pan13Handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Clear sound and picture 13 popup.
                        soundPlayer.playClearSound();
                        pan13get.show();

                        //ポップアップさらに全画面表示
                        View decorview = pan13get.getWindow().getDecorView();
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                            WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
                            insetsController.hide(WindowInsets.Type.statusBars()|WindowInsets.Type.navigationBars());
                            insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                        }else{
                            decorview.setSystemUiVisibility(
                                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                        }

                        pan13get.setCanceledOnTouchOutside(false);
                        pan13point=0;
                        // Picture 13 marked done.
                        pan13clear=1;
                        // allclear checks for the final clear.
                        allclear();
                        // Frees the slots with cord 13.
                        if(panoki1cord==13) {
                            panoki1.setImageResource(R.drawable.headtoumei);
                            panoki1flag = 0;
                        }
                        if(panoki2cord==13) {
                            panoki2.setImageResource(R.drawable.headtoumei);
                            panoki2flag = 0;
                        }
                        if(panoki3cord==13) {
                            panoki3.setImageResource(R.drawable.headtoumei);
                            panoki3flag = 0;
                        }
                        if(panoki4cord==13) {
                            panoki4.setImageResource(R.drawable.headtoumei);
                            panoki4flag = 0;
                        }
                        if(panoki5cord==13)  {
                            panoki5.setImageResource(R.drawable.headtoumei);
                            panoki5flag = 0;
                        }
                        if(panoki6cord==13)  {
                            panoki6.setImageResource(R.drawable.headtoumei);
                            panoki6flag = 0;
                        }
                    }
                }, 300L);
            }


        // Picture 14 block, fed only by lower tiles: okupan28_14, okupan31_14 and okupan35_14.
        if(pan14point==3){
                pan14point=0;
                Handler pan14Handler = new Handler();
                pan14Handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Clear sound and picture 14 popup.
                        soundPlayer.playClearSound();
                        pan14get.show();

                        //ポップアップさらに全画面表示
                        View decorview = pan14get.getWindow().getDecorView();
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                            WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
                            insetsController.hide(WindowInsets.Type.statusBars()|WindowInsets.Type.navigationBars());
                            insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                        }else{
                            decorview.setSystemUiVisibility(
                                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                        }

                        pan14get.setCanceledOnTouchOutside(false);
                        pan14point=0;
                        // Picture 14 marked done.
                        pan14clear=1;
                        // allclear checks for the final clear.
                        allclear();
                        // Frees the slots with cord 14.
                        if(panoki1cord==14) {
                            panoki1.setImageResource(R.drawable.headtoumei);
                            panoki1flag = 0;
                        }
                        if(panoki2cord==14) {
                            panoki2.setImageResource(R.drawable.headtoumei);
                            panoki2flag = 0;
                        }
                        if(panoki3cord==14) {
                            panoki3.setImageResource(R.drawable.headtoumei);
                            panoki3flag = 0;
                        }
                        if(panoki4cord==14) {
                            panoki4.setImageResource(R.drawable.headtoumei);
                            panoki4flag = 0;
                        }
                        if(panoki5cord==14)  {
                            panoki5.setImageResource(R.drawable.headtoumei);
                            panoki5flag = 0;
                        }
                        if(panoki6cord==14)  {
                            panoki6.setImageResource(R.drawable.headtoumei);
                            panoki6flag = 0;
                        }
                    }
                }, 300L);
            }


        // Picture 16 block, the last of the fifteen checks, fed by uepan24_16, uepan35_16 and
        // okupan38_16.
        if(pan16point==3){
                pan16point=0;

                Handler pan16Handler = new Handler();
                pan16Handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Clear sound and picture 16 popup.
                        soundPlayer.playClearSound();
                        pan16get.show();

                        //ポップアップさらに全画面表示
                        View decorview = pan16get.getWindow().getDecorView();
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                            WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
                            insetsController.hide(WindowInsets.Type.statusBars()|WindowInsets.Type.navigationBars());
                            insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                        }else{
                            decorview.setSystemUiVisibility(
                                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                        }

                        pan16get.setCanceledOnTouchOutside(false);

                        pan16point=0;
                        // Picture 16 marked done.
                        pan16clear=1;
                        // allclear checks for the final clear.
                        allclear();
                        // Frees the slots with cord 16.
                        if(panoki1cord==16) {
                            panoki1.setImageResource(R.drawable.headtoumei);
                            panoki1flag = 0;
                        }
                        if(panoki2cord==16) {
                            panoki2.setImageResource(R.drawable.headtoumei);
                            panoki2flag = 0;
                        }
                        if(panoki3cord==16) {
                            panoki3.setImageResource(R.drawable.headtoumei);
                            panoki3flag = 0;
                        }
                        if(panoki4cord==16) {
                            panoki4.setImageResource(R.drawable.headtoumei);
                            panoki4flag = 0;
                        }
                        if(panoki5cord==16)  {
                            panoki5.setImageResource(R.drawable.headtoumei);
                            panoki5flag = 0;
                        }
                        if(panoki6cord==16)  {
                            panoki6.setImageResource(R.drawable.headtoumei);
                            panoki6flag = 0;
                        }
                    }
                }, 300L);
        }
    }

    /**
     * Called from each clear runnable, so up to fifteen times per stage. Each call builds the
     * three award dialogs, but only a call that finds all fifteen clear flags set shows one, 500
     * ms later; the others build them and return. Since each of the fifteen pictures sits on
     * exactly three of the 45 tiles, that happens only after every tile has been used.
     */
    private void allclear(){

        // ダイアログの幅を画面幅の95%に設定
        double dialogWidthDouble = getResources().getDisplayMetrics().widthPixels * 0.95;
        // ↓int型にキャスト
        final int dialogWidth = (int) dialogWidthDouble;

        //3点GET成功の場合のダイアログ
        //レイアウトを適用したダイアログクラスのインスタンス生成
        final AppCompatDialog dialog3 = new AppCompatDialog(this);
        //xmlファイルを適用
        dialog3.setContentView(R.layout.dialog_get3pine);
        // Not cancelable: the back key and outside taps cannot close it, so the OK button, which
        // saves the points and leaves, is the only way out.
        dialog3.setCancelable(false);

        //ダイアログのサイズを指定
        Window window = dialog3.getWindow();
        // Same 95% width as the retry and give-up dialogs; on a 1080 px screen that is 1026 px.
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = dialogWidth;
        window.setAttributes(layoutParams);

        //OKボタン
        ImageButton ok = dialog3.findViewById(R.id.mondaiclear_get3pine);
        // OK adds 3 to the stored score, opens MarasadasyoukaiActivity, calls onDestroy on
        // myMedia, dismisses and finishes. The points are written only here, so they are not saved
        // until the player presses OK.
        ok.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                //引き継ぎ
                SharedPreferences pref = getSharedPreferences("Pine_Data", Activity.MODE_PRIVATE);
                // Reads the running total across stages, 0 if nothing has been stored yet.
                int item = pref.getInt("Score", 0); // Pine Score
                // Example: 7 stored → 10 written.
                item = item + 3;
                //3点分足して上書き
                SharedPreferences.Editor ed = pref.edit();
                ed.putInt("Score",item);
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so the next screen reading "Score" already sees the new total.
                ed.apply();

                //salada説明ページに遷移
                Intent intent_Title = new Intent(Masaradamondai11Activity.this, MarasadasyoukaiActivity.class);
                // This activity is finished after the next screen is started.
                startActivity(intent_Title);
                //テーマミュージックを止める
                myMedia.onDestroy();
                // The dialog is dismissed before finish() so its window is not left attached to a
                // finishing activity.
                dialog3.dismiss();
                finish();
            }
        });

        // Same width calculation again, for the 2-point dialog.
        double layout2DialogWidthDouble = getResources().getDisplayMetrics().widthPixels * 0.95;
        final int layout2DialogWidth = (int) layout2DialogWidthDouble;

        //2点GET成功の場合のダイアログ
        //レイアウトを適用したダイアログクラスのインスタンス生成
        final AppCompatDialog dialog4 = new AppCompatDialog(this);
        //xmlファイルを適用
        dialog4.setContentView(R.layout.dialog_get2pine);
        // Not cancelable, like the 3-point dialog.
        dialog4.setCancelable(false);

        //ダイアログのサイズを指定
        Window window2 = dialog4.getWindow();
        WindowManager.LayoutParams layout2Params = window2.getAttributes();
        layout2Params.width = layout2DialogWidth;
        window2.setAttributes(layout2Params);

        //OKボタン
        ImageButton ok2 = dialog4.findViewById(R.id.mondaiclear_get2pine);
        // OK on the 2-point dialog: same steps as the 3-point one with a smaller increment.
        ok2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                //引き継ぎ
                SharedPreferences pref = getSharedPreferences("Pine_Data", Activity.MODE_PRIVATE);
                int item = pref.getInt("Score", 0); // Pine Score
                // Example: 7 stored → 9 written.
                item = item + 2;
                //2点分足して上書き
                SharedPreferences.Editor ed = pref.edit();
                ed.putInt("Score",item);
                ed.apply();

                //salada説明ページに遷移
                Intent intent_Title = new Intent(Masaradamondai11Activity.this, MarasadasyoukaiActivity.class);
                // Leaves for MarasadasyoukaiActivity, the same screen give_home goes to.
                startActivity(intent_Title);
                //テーマミュージックを止める
                myMedia.onDestroy();
                // Dismissed before finish(), as with the 3-point dialog.
                dialog4.dismiss();
                finish();
            }
        });

        // Width for the 1-point dialog.
        double layout3DialogWidthDouble = getResources().getDisplayMetrics().widthPixels * 0.95;
        final int layout3DialogWidth = (int) layout3DialogWidthDouble;

        //1点GET成功の場合のダイアログ
        //レイアウトを適用したダイアログクラスのインスタンス生成
        final AppCompatDialog dialog5 = new AppCompatDialog(this);
        //xmlファイルを適用
        dialog5.setContentView(R.layout.dialog_get1pine);
        // Not cancelable, so OK is the only exit.
        dialog5.setCancelable(false);

        //ダイアログのサイズを指定
        Window window3 = dialog5.getWindow();
        WindowManager.LayoutParams layout3Params = window3.getAttributes();
        layout3Params.width = layout3DialogWidth;
        window3.setAttributes(layout3Params);

        //OKボタン
        ImageButton ok3 = dialog5.findViewById(R.id.mondaiclear_get1pine);
        // OK on the 1-point dialog: adds 1 and leaves.
        ok3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                //引き継ぎ
                SharedPreferences pref = getSharedPreferences("Pine_Data", Activity.MODE_PRIVATE);
                int item = pref.getInt("Score", 0); // Pine Score
                // Example: 7 stored → 8 written.
                item = item + 1;
                //1点分足して上書き
                SharedPreferences.Editor ed = pref.edit();
                ed.putInt("Score",item);
                ed.apply();

                //salada説明ページに遷移
                Intent intent_Title = new Intent(Masaradamondai11Activity.this, MarasadasyoukaiActivity.class);
                // Same destination as the other two award dialogs.
                startActivity(intent_Title);
                //テーマミュージックを止める
                myMedia.onDestroy();
                // Dismissed before finish(), as in the other two handlers.
                dialog5.dismiss();
                finish();
            }
        });

        // Fifteen flags, one per picture 1 to 14 and 16. Earlier calls fall through here with
        // nothing shown, and the three dialogs they built are never displayed.
        if(pan1clear==1 && pan2clear==1 && pan3clear==1 && pan4clear==1 && pan5clear==1 && pan6clear==1 && pan7clear==1 && pan8clear==1 && pan9clear==1 && pan10clear==1 && pan11clear==1 && pan12clear==1 && pan13clear==1 && pan14clear==1 && pan16clear==1){
            //0.5秒待ってから開始
            new Handler().postDelayed(new Runnable() {
                            // This 500 ms comes on top of the 300 ms clear delay, so the award
                            // appears about 800 ms after the last piece lands, over the picture
                            // popup that the last clear just opened; pinecount is read now, not at
                            // the last tap.
                            @Override
                            public void run() {
                            //効果音
                            soundPlayer.playClearSound();
                            // pinecount picks the reward: 0 or 1 gives 3 points, 2 gives 2 points,
                            // 3 or more gives 1 point.
                            if(pinecount <= 1){
                                //ステージBGM停止
                                myMedia.onPause();
                                //3点GETのダイアログを表示
                                dialog3.show();
                                //ナビゲーションバーを表示しない
                                View decorView = (View) dialog3.getWindow().getDecorView();
                                // 30 is the API level of VERSION_CODES.R, so this is the same
                                // split as the other bar-hiding blocks.
                                if (Build.VERSION.SDK_INT >= 30) {
                                    WindowInsetsController controller =  getWindow().getDecorView().getWindowInsetsController();
                                    controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                                    controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                                } else{
                                    int uiOptions =  View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
                                    decorView.setSystemUiVisibility(uiOptions);
                                }
                                // Outside taps are blocked too, matching setCancelable(false)
                                // above.
                                dialog3.setCanceledOnTouchOutside(false);
                            }else if(pinecount == 2){
                                //ステージBGM停止
                                myMedia.onPause();
                                //2点GETのダイアログを表示
                                dialog4.show();
                                //ナビゲーションバーを表示しない
                                View decorView = (View) dialog4.getWindow().getDecorView();
                                // The three conditions cover every value from 0 up, and pinecount
                                // starts at 0 and only grows, so exactly one of the three dialogs
                                // is shown.
                                if (Build.VERSION.SDK_INT >= 30) {
                                    WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                                    controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                                    controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                                } else{
                                    int uiOptions =  View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
                                    decorView.setSystemUiVisibility(uiOptions);
                                }
                                // The 2-point dialog can only leave through its OK button.
                                dialog4.setCanceledOnTouchOutside(false);
                            }else if(pinecount >=3){
                                //ステージBGM停止
                                myMedia.onPause();
                                //1点GETのダイアログを表示
                                dialog5.show();
                                //ナビゲーションバーを表示しない
                                View decorView = (View) dialog5.getWindow().getDecorView();
                                // Reached with three or more finished animation runs; the award
                                // stays at 1 however high pinecount climbs.
                                if (Build.VERSION.SDK_INT >= 30) {
                                    WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                                    controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                                    controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                                } else{
                                    int uiOptions =  View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
                                    decorView.setSystemUiVisibility(uiOptions);
                                }
                                // The 1-point dialog, like the other two, can only leave through
                                // its OK button.
                                dialog5.setCanceledOnTouchOutside(false);
                            }
                            }
            },
        500

        );

        }
    }

    //戻るキーを封じる
    @Override
    public void onBackPressed() {
    }

    //ウィンドウのフォーカス状態のチェック
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Focus comes back when a dialog closes or the app returns to the front; it is also gained
        // once when the screen first appears after onCreate.
        super.onWindowFocusChanged(hasFocus);

        //ウィンドウにフォーカスが当たっているときのみ
        if (hasFocus) {
            // Re-hides the bars that showing a dialog or a swipe may have brought back; the
            // myMedia.onResume call after it is how playback returns after the give-up dialog is
            // dismissed.
            hideSystemBar();

            //テーマミュージックを流す
            myMedia.onResume();
        }
    }
    //ナビゲーションメソッド
    private void hideSystemBar(){
        // API 30 and up: bars hidden through WindowInsetsController, with swipe showing them only
        // transiently.
        if (Build.VERSION.SDK_INT >= 30){
            WindowInsetsController controller =  this.getWindow().getDecorView().getWindowInsetsController();
            controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
            controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        } else{
            // Below API 30 the legacy system UI flags are used on the activity's decor view.
            View decorView = (View) getWindow().getDecorView();
            int uiOptions =  View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            // IMMERSIVE_STICKY in this set lets a swipe show the bars briefly without leaving
            // immersive mode.
            decorView.setSystemUiVisibility(uiOptions);
        }
    }
}
