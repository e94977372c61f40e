/*
 * Runs one board of a tile puzzle: 24 upper tiles in three rows of eight cover 27 lower tiles in
 * three rows of nine. Touching an open tile moves its picture into the first free of seven tray
 * slots and adds the signed value from its id to a running sum for its sea. A sum of exactly 10
 * completes one of seventeen clears (three for sea 1, two each for seas 2 to 8), which shows that
 * sea's dialog and empties the slots whose pieces counted toward it. Control runs from the shared
 * touch handler through seapoint to seaclearhantei, whose delayed runnables call allclear;
 * allclear awards three, two or one pines according to pinecount, which two looping timer
 * animations raise. All game state lives in int fields that these methods read and write on the
 * main thread, and a full tray ends the round with a retry dialog.
 */
package com.lanvanor.brain_training_puzzle_game_hawaii;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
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

/**
 * Round state exists only in these fields: the class writes nothing to preferences except the pine
 * score and keeps no instance state, so every new instance starts from a fresh board.
 */
public class Kairuamondai11Activity extends AppCompatActivity {

    private GridLayout ueseaParent,okuseaParent;
    /**
     * Upper tiles, three rows of eight. Each id is ue, a row digit and a column digit, then the
     * sea and the value after underscores, which is how the touch handler parses it: ue17_8_3 is
     * row 1, column 7, sea 8, value 3.
     */
    private ImageView ue11_8_2,ue12_5_7,ue13_6_3hiku,ue14_2_8,ue15_3_1,ue16_7_6,ue17_8_3,ue18_1_7;
    private ImageView ue21_6_2,ue22_2_5hiku,ue23_1_3,ue24_8_7hiku,ue25_7_3hiku,ue26_4_4,ue27_2_6,ue28_3_9;
    private ImageView ue31_5_1,ue32_4_3hiku,ue33_6_1,ue34_1_8,ue35_2_3,ue36_5_6,ue37_3_2,ue38_7_5;
    /**
     * Lower tiles, three rows of nine, one more per row than above, so the two end tiles of a row
     * each lie under a single upper tile. Across all 51 ids the sea 1 values sum to 30 and the
     * values of every other sea sum to 20, which is ten for each clear that seapoint can count
     * them toward.
     */
    private ImageView oku11_1_3hiku,oku12_2_1,oku13_3_5,oku14_4_9,oku15_5_3,oku16_1_5,oku17_6_7,oku18_4_2,oku19_7_4;
    private ImageView oku21_5_8,oku22_7_1,oku23_8_9,oku24_1_2,oku25_4_1,oku26_1_4,oku27_3_7,oku28_6_8,oku29_5_5hiku;
    private ImageView oku31_2_7,oku32_8_5,oku33_1_3,oku34_7_7,oku35_3_4hiku,oku36_6_5,oku37_8_8,oku38_1_1,oku39_4_7;
    private int chipok;
    /**
     * Music helper, created with the field. Its onCreate runs in onCreate, onPause runs when the
     * give-up, retry or pine dialog opens, onResume runs in onWindowFocusChanged, and onDestroy
     * runs before every finish() in this class.
     */
    MyMedia2 myMedia = new MyMedia2();
    /**
     * Taken marks for the upper tiles: 0 until a tile is touched, then 1. They are read and set
     * only through uetouch, which maps a row-and-column number such as 24 to ue24touch.
     */
    private int ue11touch=0,ue12touch=0,ue13touch=0,ue14touch=0,ue15touch=0,ue16touch=0,ue17touch=0,ue18touch=0;
    private int ue21touch=0,ue22touch=0,ue23touch=0,ue24touch=0,ue25touch=0,ue26touch=0,ue27touch=0,ue28touch=0;
    private int ue31touch=0,ue32touch=0,ue33touch=0,ue34touch=0,ue35touch=0,ue36touch=0,ue37touch=0,ue38touch=0;
    /**
     * The seven tray slots. A placed piece's picture is shown in one of them, and that slot is set
     * back to headtoumei when the piece's clear runs.
     */
    private ImageView seaoki1,seaoki2,seaoki3,seaoki4,seaoki5,seaoki6,seaoki7;
    /**
     * Slot occupancy: 1 from placement until the clear that counted the piece runs, then 0 again
     * so the slot can be reused. When all seven are 1, the next placement ends the round.
     */
    private int seaoki1flag=0,seaoki2flag=0,seaoki3flag=0,seaoki4flag=0,seaoki5flag=0,seaoki6flag=0,seaoki7flag=0;
    /**
     * Running sums for the first clear of seas 1 to 8. seapoint adds to a sum only while its
     * seaNclear is 0, so the sum stops changing once its clear is posted. A sum can pass 10 and
     * come back, because ids ending in hiku carry negative values.
     */
    private int sea1point=0,sea2point=0,sea3point=0,sea4point=0,sea5point=0,sea6point=0,sea7point=0,sea8point=0;
    /**
     * Running sums for each sea's second clear. seapoint feeds one only after the first clear of
     * that sea has left state 0.
     */
    private int sea12point=0,sea22point=0,sea32point=0,sea42point=0,sea52point=0,sea62point=0,sea72point=0,sea82point=0;
    /**
     * Third sum, for sea 1 only. It is fed once sea1clear and sea12clear are both non-zero.
     */
    private int sea13point=0;
    /**
     * Clear states: 0 while the sum is still open; 2 from the moment seaclearhantei sees exactly
     * 10 until the posted runnable runs; then 1. allclear needs all seventeen at 1.
     */
    private int sea1clear=0,sea2clear=0,sea3clear=0,sea4clear=0,sea5clear=0,sea6clear=0,sea7clear=0,sea8clear=0;
    private int sea12clear=0,sea22clear=0,sea32clear=0,sea42clear=0,sea52clear=0,sea62clear=0,sea72clear=0,sea82clear=0;
    private int sea13clear=0;
    /**
     * The clear each slot's piece counts toward, as returned by seapoint: 1 to 8 for a first
     * clear, 12, 22 up to 82 for a second, and 13 for sea 1's third. The code stays after the slot
     * is freed and is overwritten at the slot's next placement. Each code's clear runs at most
     * once, so a stale code is never matched again.
     */
    private int seaoki1cord=0,seaoki2cord=0,seaoki3cord=0,seaoki4cord=0,seaoki5cord=0,seaoki6cord=0,seaoki7cord=0;
    /**
     * Count of finished timer animations. allclear reads it once every clear is done to choose the
     * reward.
     */
    private int pinecount=0;
    /**
     * Sound effects, created in onCreate. The touch handler plays the buzzer when the tray is
     * full, and each clear runnable plays the clear sound.
     */
    private SoundPlayer soundPlayer;

    /**
     * Builds the board, the two dialogs and the looping timer animation, and gives all 51 tiles
     * one touch handler that reads the tile's row, column, sea and value from its id name.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must hold every id looked up below. findViewById returns null for an absent
        // id, and the loops that follow would then throw on it.
        setContentView(R.layout.activity_kairuamondai11);
        //タイトルバーを消す
        hideSystemBar();
        //効果音（クリア、ブブー）クラス使用
        soundPlayer = new SoundPlayer(this);
        //BGMを再生する
        myMedia.onCreate(this, R.raw.waikikiwavesound);

        // Reads an int from the chip_date preferences into chipok. getInt gives 0 when the key has
        // never been written.
        SharedPreferences preferences = getSharedPreferences("chip_date", MODE_PRIVATE);
        chipok = preferences.getInt("chipdate", 0);

        //各タイル
        ue11_8_2 = findViewById(R.id.ue11_8_2);
        // The tile fields are filled one by one here and then gathered into the ue and oku arrays
        // below. The handler works through the touched view and the oku array, not through these
        // fields.
        ue12_5_7 = findViewById(R.id.ue12_5_7);
        ue13_6_3hiku = findViewById(R.id.ue13_6_3hiku);
        ue14_2_8 = findViewById(R.id.ue14_2_8);
        ue15_3_1 = findViewById(R.id.ue15_3_1);
        ue16_7_6 = findViewById(R.id.ue16_7_6);
        ue17_8_3 = findViewById(R.id.ue17_8_3);
        ue18_1_7 = findViewById(R.id.ue18_1_7);
        ue21_6_2 = findViewById(R.id.ue21_6_2);
        ue22_2_5hiku = findViewById(R.id.ue22_2_5hiku);
        ue23_1_3 = findViewById(R.id.ue23_1_3);
        ue24_8_7hiku = findViewById(R.id.ue24_8_7hiku);
        ue25_7_3hiku = findViewById(R.id.ue25_7_3hiku);
        ue26_4_4 = findViewById(R.id.ue26_4_4);
        ue27_2_6 = findViewById(R.id.ue27_2_6);
        ue28_3_9 = findViewById(R.id.ue28_3_9);
        ue31_5_1 = findViewById(R.id.ue31_5_1);
        ue32_4_3hiku = findViewById(R.id.ue32_4_3hiku);
        ue33_6_1 = findViewById(R.id.ue33_6_1);
        ue34_1_8 = findViewById(R.id.ue34_1_8);
        ue35_2_3 = findViewById(R.id.ue35_2_3);
        ue36_5_6 = findViewById(R.id.ue36_5_6);
        ue37_3_2 = findViewById(R.id.ue37_3_2);
        ue38_7_5 = findViewById(R.id.ue38_7_5);
        // Every lower tile must be looked up before the oku array is built, since the array
        // initializer copies the field values as they are at that moment.
        oku11_1_3hiku = findViewById(R.id.oku11_1_3hiku);
        oku12_2_1 = findViewById(R.id.oku12_2_1);
        oku13_3_5 = findViewById(R.id.oku13_3_5);
        oku14_4_9 = findViewById(R.id.oku14_4_9);
        oku15_5_3 = findViewById(R.id.oku15_5_3);
        oku16_1_5 = findViewById(R.id.oku16_1_5);
        oku17_6_7 = findViewById(R.id.oku17_6_7);
        oku18_4_2 = findViewById(R.id.oku18_4_2);
        oku19_7_4 = findViewById(R.id.oku19_7_4);
        oku21_5_8 = findViewById(R.id.oku21_5_8);
        oku22_7_1 = findViewById(R.id.oku22_7_1);
        oku23_8_9 = findViewById(R.id.oku23_8_9);
        oku24_1_2 = findViewById(R.id.oku24_1_2);
        oku25_4_1 = findViewById(R.id.oku25_4_1);
        oku26_1_4 = findViewById(R.id.oku26_1_4);
        oku27_3_7 = findViewById(R.id.oku27_3_7);
        oku28_6_8 = findViewById(R.id.oku28_6_8);
        oku29_5_5hiku = findViewById(R.id.oku29_5_5hiku);
        oku31_2_7 = findViewById(R.id.oku31_2_7);
        oku32_8_5 = findViewById(R.id.oku32_8_5);
        oku33_1_3 = findViewById(R.id.oku33_1_3);
        oku34_7_7 = findViewById(R.id.oku34_7_7);
        oku35_3_4hiku = findViewById(R.id.oku35_3_4hiku);
        oku36_6_5 = findViewById(R.id.oku36_6_5);
        oku37_8_8 = findViewById(R.id.oku37_8_8);
        oku38_1_1 = findViewById(R.id.oku38_1_1);
        oku39_4_7 = findViewById(R.id.oku39_4_7);

        // Lower tiles in rows of nine, left to right: lower tile k of a row lies under upper
        // tiles k-1 and k of that row (the end ones under one). They start greyed and disabled,
        // and a disabled view gets no touch.
        final ImageView[] oku = {
                oku11_1_3hiku, oku12_2_1, oku13_3_5, oku14_4_9, oku15_5_3, oku16_1_5, oku17_6_7, oku18_4_2, oku19_7_4,
                oku21_5_8, oku22_7_1, oku23_8_9, oku24_1_2, oku25_4_1, oku26_1_4, oku27_3_7, oku28_6_8, oku29_5_5hiku,
                oku31_2_7, oku32_8_5, oku33_1_3, oku34_7_7, oku35_3_4hiku, oku36_6_5, oku37_8_8, oku38_1_1, oku39_4_7
        };
        // Greys each lower tile with a colour filter. When the handler opens a tile, it clears the
        // filter and enables the tile in the same step.
        for (ImageView tile : oku) {
            tile.setColorFilter(0xaa808080);
            tile.setEnabled(false);
        }
        // Upper tiles start enabled and unfiltered. This array only serves to attach the listener,
        // so, unlike oku, its order is never relied on.
        final ImageView[] ue = {
                ue11_8_2, ue12_5_7, ue13_6_3hiku, ue14_2_8, ue15_3_1, ue16_7_6, ue17_8_3, ue18_1_7,
                ue21_6_2, ue22_2_5hiku, ue23_1_3, ue24_8_7hiku, ue25_7_3hiku, ue26_4_4, ue27_2_6, ue28_3_9,
                ue31_5_1, ue32_4_3hiku, ue33_6_1, ue34_1_8, ue35_2_3, ue36_5_6, ue37_3_2, ue38_7_5
        };

        //置き場
        seaoki1 = findViewById(R.id.seaoki1);
        // The handler fills slots in number order, seaoki1 first, so a slot freed by a clear is
        // taken again before any higher free slot.
        seaoki2 = findViewById(R.id.seaoki2);
        seaoki3 = findViewById(R.id.seaoki3);
        seaoki4 = findViewById(R.id.seaoki4);
        seaoki5 = findViewById(R.id.seaoki5);
        seaoki6 = findViewById(R.id.seaoki6);
        seaoki7 = findViewById(R.id.seaoki7);

        //もう一回遊ぶﾎﾟｯﾌﾟ画面
        int widthRetry = (int)(getResources().getDisplayMetrics().widthPixels*0.98);//画面幅の98%を設定
        // Retry dialog, shown by the handler when a piece arrives while all seven slots are full.
        // It is built once here and reused.
        final AppCompatDialog dialog = new AppCompatDialog(this);
        // Content is set before findViewById is called on the dialog, because the lookup searches
        // only the content already set.
        dialog.setContentView(R.layout.retrygamen);
        // The width is changed on the window's own attributes object and written back with
        // setAttributes so the window applies it. It is 98% of the display width in pixels: on a
        // 1080-pixel screen, 1058.4 is cast down to 1058.
        WindowManager.LayoutParams paramsRetry = dialog.getWindow().getAttributes();
        paramsRetry.width = widthRetry;
        dialog.getWindow().setAttributes(paramsRetry);
        ImageButton retry_mondai = dialog.findViewById(R.id.retry_mondai);
        // Leaves the board for Kairuamondai1setumeiActivity. No field is reset here; finish()
        // discards this instance instead.
        retry_mondai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The explanation activity is started before finish(), so it opens as this screen
                // closes.
                Intent intent2 = new Intent(Kairuamondai11Activity.this, Kairuamondai1setumeiActivity.class);
                startActivity(intent2);
                myMedia.onDestroy();
                finish();
            }
        });

        //諦めるボタンを押す
        int widthGiveup = (int)(getResources().getDisplayMetrics().widthPixels*0.98);//画面幅の98%を設定
        // Give-up confirmation, built once like the retry dialog and opened from the give-up
        // button on the board.
        final AppCompatDialog dialog21 = new AppCompatDialog(this);
        dialog21.setContentView(R.layout.giveupkakunin);
        WindowManager.LayoutParams params = dialog21.getWindow().getAttributes();
        params.width = widthGiveup;
        dialog21.getWindow().setAttributes(params);
        // This button sits in the activity layout, so it is looked up on the activity. The two
        // buttons below belong to dialog21 and are looked up on it.
        ImageButton kairuamondai_giveup = findViewById(R.id.kairuamondai_giveup);
        kairuamondai_giveup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Music is paused before the dialog shows. When the dialog closes, the activity
                // regains focus and onWindowFocusChanged calls myMedia.onResume().
                myMedia.onPause();
                dialog21.show();
                hideBars(dialog21);
            }
        });
        ImageButton giveupkakuninyoi = dialog21.findViewById(R.id.give_home);
        // Gives up: the music helper is stopped, the intro screen is started and this screen
        // finishes, dropping the board's progress. Nothing is written to preferences on this path.
        giveupkakuninyoi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myMedia.onDestroy();
                Intent intent = new Intent(Kairuamondai11Activity.this, KairuasyoukaiActivity.class);
                startActivity(intent);
                finish();
            }
        });
        ImageButton giveupkakuninnoi = dialog21.findViewById(R.id.give_retry);
        // Dismissing returns to the same board with every field as it was, and the regained focus
        // resumes the music.
        giveupkakuninnoi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog21.dismiss();
            }
        });

        //題材の周りの時間: the two timers run in turn for ever, and each end adds one to pinecount
        ImageView kairua1 = findViewById(R.id.kairuagamejikan1);
        // kairua1 and kairua2 take turns, each playing the same animation resource.
        ImageView kairua2 = findViewById(R.id.kairuagamejikan2);
        // Two Animation objects are loaded so that each view has its own instance and listener.
        // Each end callback starts the other view, which produces the endless alternation.
        Animation amp1 = AnimationUtils.loadAnimation(this, R.anim.machigaisagshijikan2);
        Animation amp2 = AnimationUtils.loadAnimation(this, R.anim.machigaisagshijikan2);
        amp1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Each finished animation raises the count by one, with no upper bound. After
                // three ends pinecount is 3, and a final clear then awards 1 pine.
                pinecount++;
                kairua2.startAnimation(amp2);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        amp2.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The second view's end counts too, so the count grows by two for each full cycle
                // of both views.
                pinecount++;
                kairua1.startAnimation(amp1);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        // Only kairua1 is started here. kairua2 first starts from amp1's end callback.
        kairua1.startAnimation(amp1);

        //各タイルのタッチイベント
        View.OnTouchListener tileTouch = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // The id name is ue|oku + row + column _ sea _ value (+ hiku for a value taken
                // away): oku11_1_3hiku is lower row 1 column 1, sea 1, minus 3.
                String[] name = getResources().getResourceEntryName(view.getId()).split("_");
                // An id starting with ue is an upper tile; any other id is handled as a lower
                // tile.
                boolean upper = name[0].startsWith("ue");
                // Drops the ue or oku prefix and keeps the two digits: ue24 gives 24 (row 2,
                // column 4) and oku39 gives 39 (row 3, column 9).
                int rowcolumn = Integer.parseInt(name[0].substring(upper ? 2 : 3));
                // The second part is the sea number, 1 to 8 in these ids. A name without these
                // parts would make the split index or parseInt throw.
                int sea = Integer.parseInt(name[1]);
                // hiku is stripped before parsing, so 5hiku parses as 5, and the check just below
                // turns it into -5.
                int value = Integer.parseInt(name[2].replace("hiku", ""));
                if (name[2].endsWith("hiku")) {
                    value = -value;
                }
                // The cast holds because the listener is attached only to the ImageView tiles in
                // the two arrays.
                ImageView tile = (ImageView) view;
                if (upper) {
                    // An upper tile is taken once; a taken one lets the touch through.
                    if (uetouch(rowcolumn, false) == 1) {
                        // onTouch runs for every event of a gesture. The down event takes the
                        // tile, and the move and up events that follow end here without placing it
                        // again.
                        return false;
                    }
                    // The mark is set before the loop below so that the loop counts this tile as
                    // gone.
                    uetouch(rowcolumn, true);
                    // Opens lower tiles k = column and column + 1 once both upper tiles over
                    // them (k-1 and k) are gone.
                    int row = rowcolumn / 10;
                    // Only the two lower tiles touching this upper tile can open: ue24, in column
                    // 4, checks lower tiles 4 and 5 of row 2.
                    for (int k = rowcolumn % 10; k <= rowcolumn % 10 + 1; k++) {
                        // Lower tile k lies under upper tiles k-1 and k. In column 1 there is no
                        // upper tile k-1, and in column 9 there is no upper tile k, so those sides
                        // count as clear. For ue24, k=4 needs ue23 and ue24 taken, and k=5 needs
                        // ue24 and ue25.
                        if ((k == 1 || uetouch(row * 10 + k - 1, false) == 1) && (k == 9 || uetouch(row * 10 + k, false) == 1)) {
                            // The array index is (row - 1) * 9 + k - 1: row 2 with k 5 gives 13,
                            // which is oku25 in the array order.
                            oku[(row - 1) * 9 + k - 1].clearColorFilter();
                            oku[(row - 1) * 9 + k - 1].setEnabled(true);
                        }
                    }
                } else {
                    // Lower tiles use disabling in place of a taken mark. This keeps the rest of
                    // this gesture, and every later touch, away from the handler.
                    tile.setEnabled(false);
                }
                // The tile is used up even when the tray is full, as in the other boards.
                Drawable picture = tile.getDrawable();
                // The picture is read before the tile is blanked with headtoumei. Swapping these
                // two lines would put the blank image in the tray.
                tile.setImageResource(R.drawable.headtoumei);

                // Puts the picture in the first free tray slot and counts its value.
                ImageView seaoki;
                // Slot 1 is tried first, then slot 2, and so on. With slots 1 and 2 full and slot
                // 3 freed by a clear, the piece goes to slot 3.
                if (seaoki1flag == 0) {
                    seaoki1flag = 1;
                    // seapoint runs only once a slot is found; it adds the value and returns the
                    // clear code this slot keeps. ue13_6_3hiku with sea6clear at 0 takes 3 off
                    // sea6point and stores 6.
                    seaoki1cord = seapoint(sea, value);
                    seaoki = seaoki1;
                } else if (seaoki2flag == 0) {
                    seaoki2flag = 1;
                    seaoki2cord = seapoint(sea, value);
                    seaoki = seaoki2;
                } else if (seaoki3flag == 0) {
                    seaoki3flag = 1;
                    seaoki3cord = seapoint(sea, value);
                    seaoki = seaoki3;
                } else if (seaoki4flag == 0) {
                    seaoki4flag = 1;
                    seaoki4cord = seapoint(sea, value);
                    seaoki = seaoki4;
                } else if (seaoki5flag == 0) {
                    seaoki5flag = 1;
                    seaoki5cord = seapoint(sea, value);
                    seaoki = seaoki5;
                } else if (seaoki6flag == 0) {
                    seaoki6flag = 1;
                    seaoki6cord = seapoint(sea, value);
                    seaoki = seaoki6;
                } else if (seaoki7flag == 0) {
                    seaoki7flag = 1;
                    seaoki7cord = seapoint(sea, value);
                    seaoki = seaoki7;
                } else {
                    // All seven slots are full. The tile is already blanked, but its value is
                    // never counted; the buzzer plays and the retry dialog is shown.
                    soundPlayer.playBubuSound();
                    //ブブー音を鳴らす
                    dialog.show();
                    hideBars(dialog);
                    //BGMを一時停止
                    myMedia.onPause();
                    // Returns before seaclearhantei, since no sum changed on this touch.
                    return true;
                }
                // The tile now shows headtoumei, so the picture it held moves to the slot.
                seaoki.setImageDrawable(picture);
                // Runs after the slot's code and the sum are updated, so a sum that this piece
                // brought to 10 is caught on this touch.
                seaclearhantei();
                return true;
            }
        };
        // Both kinds of tile share tileTouch. Lower tiles are disabled at this point, so their
        // listener first fires after an upper tile opens them.
        for (ImageView tile : ue) {
            tile.setOnTouchListener(tileTouch);
        }
        for (ImageView tile : oku) {
            tile.setOnTouchListener(tileTouch);
        }
    }

    // Hides the bars again after a dialog is shown, and keeps the dialog open on outside touches.
    private void hideBars(AppCompatDialog dialog) {
        // From API 30 onward, the insets controller of the activity's window hides the bars.
        // Earlier versions set immersive-sticky flags on the dialog's own decor view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
            controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
            controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        } else {
            dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
        //ダイアログの外側を押してもキャンセルしないようにする
        dialog.setCanceledOnTouchOutside(false);
    }

    // The touch counter (0 or 1) of the upper tile at row and column (11 to 38); take sets it to 1.
    private int uetouch(int rowcolumn, boolean take) {
        // Lookup and optional set in one call: uetouch(24, false) returns ue24touch, and
        // uetouch(24, true) sets it to 1 and returns 1. Numbers outside rows 1 to 3 and columns 1
        // to 8 fall to default and read as 0. The handler never asks for column 0 or 9, because
        // its k == 1 and k == 9 tests short-circuit first.
        switch (rowcolumn) {
            case 11: if (take) ue11touch = 1; return ue11touch;
            case 12: if (take) ue12touch = 1; return ue12touch;
            case 13: if (take) ue13touch = 1; return ue13touch;
            case 14: if (take) ue14touch = 1; return ue14touch;
            case 15: if (take) ue15touch = 1; return ue15touch;
            case 16: if (take) ue16touch = 1; return ue16touch;
            case 17: if (take) ue17touch = 1; return ue17touch;
            case 18: if (take) ue18touch = 1; return ue18touch;
            case 21: if (take) ue21touch = 1; return ue21touch;
            case 22: if (take) ue22touch = 1; return ue22touch;
            case 23: if (take) ue23touch = 1; return ue23touch;
            case 24: if (take) ue24touch = 1; return ue24touch;
            case 25: if (take) ue25touch = 1; return ue25touch;
            case 26: if (take) ue26touch = 1; return ue26touch;
            case 27: if (take) ue27touch = 1; return ue27touch;
            case 28: if (take) ue28touch = 1; return ue28touch;
            case 31: if (take) ue31touch = 1; return ue31touch;
            case 32: if (take) ue32touch = 1; return ue32touch;
            case 33: if (take) ue33touch = 1; return ue33touch;
            case 34: if (take) ue34touch = 1; return ue34touch;
            case 35: if (take) ue35touch = 1; return ue35touch;
            case 36: if (take) ue36touch = 1; return ue36touch;
            case 37: if (take) ue37touch = 1; return ue37touch;
            case 38: if (take) ue38touch = 1; return ue38touch;
            default: return 0;
        }
    }

    // Adds a tile's value to its sea's points of the clear not yet made (seaN, then seaN2, and
    // for sea 1 then sea13), and returns that clear's code for the tray slot.
    private int seapoint(int sea, int value) {
        // Routes by sea, then by whichever clear of that sea is still open. With sea1clear and
        // sea12clear both non-zero, ue18_1_7 adds 7 to sea13point and returns 13.
        switch (sea) {
            // Sea 1 example: ue18_1_7 (7) and ue23_1_3 (3) bring sea1point to 10 for clear 1. From
            // then on, sea 1 pieces go to sea12point.
            case 1:
                if (sea1clear == 0) {
                    sea1point = sea1point + value;
                    return 1;
                }
                if (sea12clear == 0) {
                    sea12point = sea12point + value;
                    return 12;
                }
                // There is no check on sea13clear, so once the first two stages are non-zero,
                // every sea 1 piece adds here.
                sea13point = sea13point + value;
                return 13;
            // Seas 2 to 8 have two stages, and the second stage's code is the sea number followed
            // by 2: sea 2 returns 2, then 22.
            case 2:
                if (sea2clear == 0) {
                    sea2point = sea2point + value;
                    return 2;
                }
                sea22point = sea22point + value;
                return 22;
            // Sea 3 example: ue15_3_1 and ue28_3_9 give 1 + 9 = 10 for clear 3. ue37_3_2,
            // oku13_3_5, oku27_3_7 and oku35_3_4hiku then give 2 + 5 + 7 - 4 = 10 for clear 32.
            case 3:
                if (sea3clear == 0) {
                    sea3point = sea3point + value;
                    return 3;
                }
                sea32point = sea32point + value;
                return 32;
            // Sea 4 pieces carry 4, -3, 9, 2, 1 and 7 in their ids, twenty in all across the two
            // clears.
            case 4:
                if (sea4clear == 0) {
                    sea4point = sea4point + value;
                    return 4;
                }
                sea42point = sea42point + value;
                return 42;
            // Sea 5 example: ue12_5_7 and oku15_5_3 give 7 + 3 = 10 for clear 5.
            case 5:
                if (sea5clear == 0) {
                    sea5point = sea5point + value;
                    return 5;
                }
                sea52point = sea52point + value;
                return 52;
            // Sea 6 example: ue13_6_3hiku, oku28_6_8 and oku36_6_5 give -3 + 8 + 5 = 10 for clear
            // 6. ue21_6_2, ue33_6_1 and oku17_6_7 make the other 10 for clear 62.
            case 6:
                if (sea6clear == 0) {
                    sea6point = sea6point + value;
                    return 6;
                }
                sea62point = sea62point + value;
                return 62;
            // Sea 7 example: ue16_7_6 and oku19_7_4 give 6 + 4 = 10 for clear 7. The rest, -3 + 5
            // + 1 + 7, give 10 for clear 72.
            case 7:
                if (sea7clear == 0) {
                    sea7point = sea7point + value;
                    return 7;
                }
                sea72point = sea72point + value;
                return 72;
            // Any sea number other than 1 to 7 lands here and counts as sea 8.
            default: // sea 8
                if (sea8clear == 0) {
                    sea8point = sea8point + value;
                    return 8;
                }
                sea82point = sea82point + value;
                return 82;
        }
    }

    // Shows the clear dialog for every sea whose points reached 10, marks it cleared
    // and empties the placed pieces that belonged to it.
    private void seaclearhantei() {
        // All eight sea dialogs are rebuilt on each call, which means after every placed piece,
        // whether or not any sum is 10. requestFeature must come before setContentView, since a
        // window rejects feature requests once content has been added.
        Dialog sea1get = new Dialog(Kairuamondai11Activity.this);
        sea1get.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        sea1get.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
        );
        // dialog_sea1get serves all three sea 1 clears: 1, 12 and 13.
        sea1get.setContentView(R.layout.dialog_sea1get);
        // A transparent window background leaves only the layout's own drawing visible.
        sea1get.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Closing a sea dialog only dismisses it. The activity then regains focus, and
        // onWindowFocusChanged hides the bars and resumes the music.
        Button Sea1Get_Back = sea1get.findViewById(R.id.sea1get_close_button);
        Sea1Get_Back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                sea1get.dismiss();
            }
        });

        // Sea 2 dialog, shared by clears 2 and 22. Each dialog for seas 3 to 8 below is likewise
        // shared by its sea's two codes.
        Dialog sea2get = new Dialog(Kairuamondai11Activity.this);
        sea2get.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        sea2get.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
        );
        sea2get.setContentView(R.layout.dialog_sea2get);
        sea2get.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button Sea2Get_Back = sea2get.findViewById(R.id.sea2get_close_button);
        Sea2Get_Back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                sea2get.dismiss();
            }
        });

        Dialog sea3get = new Dialog(Kairuamondai11Activity.this);
        sea3get.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        sea3get.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
        );
        sea3get.setContentView(R.layout.dialog_sea3get);
        sea3get.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button Sea3Get_Back = sea3get.findViewById(R.id.sea3get_close_button);
        Sea3Get_Back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                sea3get.dismiss();
            }
        });

        Dialog sea4get = new Dialog(Kairuamondai11Activity.this);
        sea4get.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        sea4get.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
        );
        sea4get.setContentView(R.layout.dialog_sea4get);
        sea4get.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button Sea4Get_Back = sea4get.findViewById(R.id.sea4get_close_button);
        Sea4Get_Back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                sea4get.dismiss();
            }
        });

        Dialog sea5get = new Dialog(Kairuamondai11Activity.this);
        sea5get.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        sea5get.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
        );
        sea5get.setContentView(R.layout.dialog_sea5get);
        sea5get.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button Sea5Get_Back = sea5get.findViewById(R.id.sea5get_close_button);
        Sea5Get_Back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                sea5get.dismiss();
            }
        });

        Dialog sea6get = new Dialog(Kairuamondai11Activity.this);
        sea6get.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        sea6get.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
        );
        sea6get.setContentView(R.layout.dialog_sea6get);
        sea6get.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button Sea6Get_Back = sea6get.findViewById(R.id.sea6get_close_button);
        Sea6Get_Back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                sea6get.dismiss();
            }
        });

        Dialog sea7get = new Dialog(Kairuamondai11Activity.this);
        sea7get.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        sea7get.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
        );
        sea7get.setContentView(R.layout.dialog_sea7get);
        sea7get.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button Sea7Get_Back = sea7get.findViewById(R.id.sea7get_close_button);
        Sea7Get_Back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                sea7get.dismiss();
            }
        });

        Dialog sea8get = new Dialog(Kairuamondai11Activity.this);
        sea8get.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        sea8get.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
        );
        sea8get.setContentView(R.layout.dialog_sea8get);
        sea8get.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button Sea8Get_Back = sea8get.findViewById(R.id.sea8get_close_button);
        Sea8Get_Back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                sea8get.dismiss();
            }
        });

        if (sea1point == 10) {
            // The points reset at once and the clear is marked pending (2), so a later call does
            // not post it again and new pieces of this sea go to its next variant.
            sea1point = 0;
            sea1clear = 2;

            // A Handler created on this main-thread call posts to the main looper. The runnable
            // therefore runs 300 ms later on the same thread as the touch handler and never in
            // parallel with it.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    soundPlayer.playClearSound();

                    // The dialog is shown only after the delay, so the piece appears in its slot
                    // before the dialog covers the board.
                    sea1get.show();

                    View decorView = sea1get.getWindow().getDecorView();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        // The controller comes from the activity's window even though the sea
                        // dialog is in front. Below API 30, the flags go on the dialog's decor
                        // view fetched above.
                        WindowInsetsController windowInsetsController = getWindow().getDecorView().getWindowInsetsController();
                        windowInsetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        windowInsetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);

                    } else {
                        int uiOptions =
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                        | View.SYSTEM_UI_FLAG_FULLSCREEN;
                        decorView.setSystemUiVisibility(uiOptions);
                    }

                    sea1get.setCanceledOnTouchOutside(false);
                    // The points were already reset when this runnable was posted, so a call
                    // within these 300 ms does not post another clear.
                    sea1point = 0;
                    // This state is set to 1 before allclear runs, so this clear already counts in
                    // allclear's check of all seventeen.
                    sea1clear = 1;
                    // Called after every clear. Runnables run one at a time, and each sets its own
                    // state to 1 first, so only the runnable of the last clear finds all seventeen
                    // at 1 and gets a reward shown.
                    allclear();
                    // Frees each slot whose piece counted toward clear 1, reading the codes now
                    // rather than at posting time. A sea 1 piece placed during the 300 ms went to
                    // sea12point with code 12, so it stays in its slot.
                    if (seaoki1cord == 1) {
                        seaoki1.setImageResource(R.drawable.headtoumei);
                        seaoki1flag = 0;
                    }
                    if (seaoki2cord == 1) {
                        seaoki2.setImageResource(R.drawable.headtoumei);
                        seaoki2flag = 0;
                    }
                    if (seaoki3cord == 1) {
                        seaoki3.setImageResource(R.drawable.headtoumei);
                        seaoki3flag = 0;
                    }
                    if (seaoki4cord == 1) {
                        seaoki4.setImageResource(R.drawable.headtoumei);
                        seaoki4flag = 0;
                    }
                    if (seaoki5cord == 1) {
                        seaoki5.setImageResource(R.drawable.headtoumei);
                        seaoki5flag = 0;
                    }
                    if (seaoki6cord == 1) {
                        seaoki6.setImageResource(R.drawable.headtoumei);
                        seaoki6flag = 0;
                    }
                    if (seaoki7cord == 1) {
                        seaoki7.setImageResource(R.drawable.headtoumei);
                        seaoki7flag = 0;
                    }
                }
            }, 300);
        }
        // Second sea 1 clear. It shows a sea1get dialog like clear 1 and frees the slots coded 12.
        if (sea12point == 10) {
            sea12point = 0;
            sea12clear = 2;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    soundPlayer.playClearSound();

                    sea1get.show();

                    View decorView = sea1get.getWindow().getDecorView();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WindowInsetsController windowInsetsController = getWindow().getDecorView().getWindowInsetsController();
                        windowInsetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        windowInsetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);

                    } else {
                        int uiOptions =
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                        | View.SYSTEM_UI_FLAG_FULLSCREEN;
                        decorView.setSystemUiVisibility(uiOptions);
                    }

                    sea1get.setCanceledOnTouchOutside(false);
                    sea12point = 0;
                    sea12clear = 1;
                    allclear();
                    if (seaoki1cord == 12) {
                        seaoki1.setImageResource(R.drawable.headtoumei);
                        seaoki1flag = 0;
                    }
                    if (seaoki2cord == 12) {
                        seaoki2.setImageResource(R.drawable.headtoumei);
                        seaoki2flag = 0;
                    }
                    if (seaoki3cord == 12) {
                        seaoki3.setImageResource(R.drawable.headtoumei);
                        seaoki3flag = 0;
                    }
                    if (seaoki4cord == 12) {
                        seaoki4.setImageResource(R.drawable.headtoumei);
                        seaoki4flag = 0;
                    }
                    if (seaoki5cord == 12) {
                        seaoki5.setImageResource(R.drawable.headtoumei);
                        seaoki5flag = 0;
                    }
                    if (seaoki6cord == 12) {
                        seaoki6.setImageResource(R.drawable.headtoumei);
                        seaoki6flag = 0;
                    }
                    if (seaoki7cord == 12) {
                        seaoki7.setImageResource(R.drawable.headtoumei);
                        seaoki7flag = 0;
                    }
                }
            }, 300);
        }

        // Third sea 1 clear, reachable only after clears 1 and 12 have left state 0. It frees the
        // slots coded 13.
        if (sea13point == 10) {
            sea13point = 0;
            sea13clear = 2;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    soundPlayer.playClearSound();

                    sea1get.show();

                    View decorView = sea1get.getWindow().getDecorView();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WindowInsetsController windowInsetsController = getWindow().getDecorView().getWindowInsetsController();
                        windowInsetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        windowInsetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);

                    } else {
                        int uiOptions =
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                        | View.SYSTEM_UI_FLAG_FULLSCREEN;
                        decorView.setSystemUiVisibility(uiOptions);
                    }

                    sea1get.setCanceledOnTouchOutside(false);
                    sea13point = 0;
                    sea13clear = 1;
                    allclear();
                    if (seaoki1cord == 13) {
                        seaoki1.setImageResource(R.drawable.headtoumei);
                        seaoki1flag = 0;
                    }
                    if (seaoki2cord == 13) {
                        seaoki2.setImageResource(R.drawable.headtoumei);
                        seaoki2flag = 0;
                    }
                    if (seaoki3cord == 13) {
                        seaoki3.setImageResource(R.drawable.headtoumei);
                        seaoki3flag = 0;
                    }
                    if (seaoki4cord == 13) {
                        seaoki4.setImageResource(R.drawable.headtoumei);
                        seaoki4flag = 0;
                    }
                    if (seaoki5cord == 13) {
                        seaoki5.setImageResource(R.drawable.headtoumei);
                        seaoki5flag = 0;
                    }
                    if (seaoki6cord == 13) {
                        seaoki6.setImageResource(R.drawable.headtoumei);
                        seaoki6flag = 0;
                    }
                    if (seaoki7cord == 13) {
                        seaoki7.setImageResource(R.drawable.headtoumei);
                        seaoki7flag = 0;
                    }
                }
            }, 300);
        }
        // First sea 2 clear. For example, ue14_2_8, ue22_2_5hiku, ue27_2_6 and oku12_2_1 give 8 -
        // 5 + 6 + 1 = 10.
        if (sea2point == 10) {
            sea2point = 0;
            sea2clear = 2;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    soundPlayer.playClearSound();

                    sea2get.show();
                    View decorView = sea2get.getWindow().getDecorView();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WindowInsetsController windowInsetsController = getWindow().getDecorView().getWindowInsetsController();
                        windowInsetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        windowInsetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    } else {
                        int uiOptions =
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                        | View.SYSTEM_UI_FLAG_FULLSCREEN;
                        decorView.setSystemUiVisibility(uiOptions);
                    }

                    sea2get.setCanceledOnTouchOutside(false);
                    sea2point = 0;
                    sea2clear = 1;
                    allclear();
                    if (seaoki1cord == 2) {
                        seaoki1.setImageResource(R.drawable.headtoumei);
                        seaoki1flag = 0;
                    }
                    if (seaoki2cord == 2) {
                        seaoki2.setImageResource(R.drawable.headtoumei);
                        seaoki2flag = 0;
                    }
                    if (seaoki3cord == 2) {
                        seaoki3.setImageResource(R.drawable.headtoumei);
                        seaoki3flag = 0;
                    }
                    if (seaoki4cord == 2) {
                        seaoki4.setImageResource(R.drawable.headtoumei);
                        seaoki4flag = 0;
                    }
                    if (seaoki5cord == 2) {
                        seaoki5.setImageResource(R.drawable.headtoumei);
                        seaoki5flag = 0;
                    }
                    if (seaoki6cord == 2) {
                        seaoki6.setImageResource(R.drawable.headtoumei);
                        seaoki6flag = 0;
                    }
                    if (seaoki7cord == 2) {
                        seaoki7.setImageResource(R.drawable.headtoumei);
                        seaoki7flag = 0;
                    }
                }
            }, 300);
        }
        // Second sea 2 clear: after the pieces above, ue35_2_3 and oku31_2_7 add 3 + 7 = 10 here.
        if (sea22point == 10) {
            sea22point = 0;
            sea22clear = 2;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    soundPlayer.playClearSound();

                    sea2get.show();
                    View decorView = sea2get.getWindow().getDecorView();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WindowInsetsController windowInsetsController = getWindow().getDecorView().getWindowInsetsController();
                        windowInsetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        windowInsetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    } else {
                        int uiOptions =
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                        | View.SYSTEM_UI_FLAG_FULLSCREEN;
                        decorView.setSystemUiVisibility(uiOptions);
                    }

                    sea2get.setCanceledOnTouchOutside(false);
                    sea22point = 0;
                    sea22clear = 1;
                    allclear();
                    if (seaoki1cord == 22) {
                        seaoki1.setImageResource(R.drawable.headtoumei);
                        seaoki1flag = 0;
                    }
                    if (seaoki2cord == 22) {
                        seaoki2.setImageResource(R.drawable.headtoumei);
                        seaoki2flag = 0;
                    }
                    if (seaoki3cord == 22) {
                        seaoki3.setImageResource(R.drawable.headtoumei);
                        seaoki3flag = 0;
                    }
                    if (seaoki4cord == 22) {
                        seaoki4.setImageResource(R.drawable.headtoumei);
                        seaoki4flag = 0;
                    }
                    if (seaoki5cord == 22) {
                        seaoki5.setImageResource(R.drawable.headtoumei);
                        seaoki5flag = 0;
                    }
                    if (seaoki6cord == 22) {
                        seaoki6.setImageResource(R.drawable.headtoumei);
                        seaoki6flag = 0;
                    }
                    if (seaoki7cord == 22) {
                        seaoki7.setImageResource(R.drawable.headtoumei);
                        seaoki7flag = 0;
                    }
                }
            }, 300);
        }
        // Every block from here on follows the clear 1 pattern: reset the sum, mark 2, post. Only
        // the sum, the state, the dialog and the slot code differ, so a change to one block must
        // be repeated in all seventeen.
        if (sea3point == 10) {
            sea3point = 0;
            sea3clear = 2;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    soundPlayer.playClearSound();

                    sea3get.show();

                    View decorView = sea3get.getWindow().getDecorView();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WindowInsetsController windowInsetsController = getWindow().getDecorView().getWindowInsetsController();
                        windowInsetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        windowInsetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);

                    } else {
                        int uiOptions =
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                        | View.SYSTEM_UI_FLAG_FULLSCREEN;
                        decorView.setSystemUiVisibility(uiOptions);
                    }

                    sea3get.setCanceledOnTouchOutside(false);
                    sea3point = 0;
                    sea3clear = 1;
                    allclear();
                    if (seaoki1cord == 3) {
                        seaoki1.setImageResource(R.drawable.headtoumei);
                        seaoki1flag = 0;
                    }
                    if (seaoki2cord == 3) {
                        seaoki2.setImageResource(R.drawable.headtoumei);
                        seaoki2flag = 0;
                    }
                    if (seaoki3cord == 3) {
                        seaoki3.setImageResource(R.drawable.headtoumei);
                        seaoki3flag = 0;
                    }
                    if (seaoki4cord == 3) {
                        seaoki4.setImageResource(R.drawable.headtoumei);
                        seaoki4flag = 0;
                    }
                    if (seaoki5cord == 3) {
                        seaoki5.setImageResource(R.drawable.headtoumei);
                        seaoki5flag = 0;
                    }
                    if (seaoki6cord == 3) {
                        seaoki6.setImageResource(R.drawable.headtoumei);
                        seaoki6flag = 0;
                    }
                    if (seaoki7cord == 3) {
                        seaoki7.setImageResource(R.drawable.headtoumei);
                        seaoki7flag = 0;
                    }
                }
            }, 300);
        }
        // Clear 32 frees only the slots coded 32. A sea 3 piece placed before clear 3 was posted
        // kept code 3 and was freed by that earlier runnable.
        if (sea32point == 10) {
            sea32point = 0;
            sea32clear = 2;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    soundPlayer.playClearSound();

                    sea3get.show();

                    View decorView = sea3get.getWindow().getDecorView();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WindowInsetsController windowInsetsController = getWindow().getDecorView().getWindowInsetsController();
                        windowInsetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        windowInsetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);

                    } else {
                        int uiOptions =
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                        | View.SYSTEM_UI_FLAG_FULLSCREEN;
                        decorView.setSystemUiVisibility(uiOptions);
                    }

                    sea3get.setCanceledOnTouchOutside(false);
                    sea32point = 0;
                    sea32clear = 1;
                    allclear();
                    if (seaoki1cord == 32) {
                        seaoki1.setImageResource(R.drawable.headtoumei);
                        seaoki1flag = 0;
                    }
                    if (seaoki2cord == 32) {
                        seaoki2.setImageResource(R.drawable.headtoumei);
                        seaoki2flag = 0;
                    }
                    if (seaoki3cord == 32) {
                        seaoki3.setImageResource(R.drawable.headtoumei);
                        seaoki3flag = 0;
                    }
                    if (seaoki4cord == 32) {
                        seaoki4.setImageResource(R.drawable.headtoumei);
                        seaoki4flag = 0;
                    }
                    if (seaoki5cord == 32) {
                        seaoki5.setImageResource(R.drawable.headtoumei);
                        seaoki5flag = 0;
                    }
                    if (seaoki6cord == 32) {
                        seaoki6.setImageResource(R.drawable.headtoumei);
                        seaoki6flag = 0;
                    }
                    if (seaoki7cord == 32) {
                        seaoki7.setImageResource(R.drawable.headtoumei);
                        seaoki7flag = 0;
                    }
                }
            }, 300);
        }
        // Sea 4 example: ue26_4_4, ue32_4_3hiku and oku14_4_9 give 4 - 3 + 9 = 10.
        if (sea4point == 10) {
            sea4point = 0;
            sea4clear = 2;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    soundPlayer.playClearSound();

                    sea4get.show();
                    View decorView = sea4get.getWindow().getDecorView();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WindowInsetsController windowInsetsController = getWindow().getDecorView().getWindowInsetsController();
                        windowInsetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        windowInsetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);

                    } else {
                        int uiOptions =
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                        | View.SYSTEM_UI_FLAG_FULLSCREEN;
                        decorView.setSystemUiVisibility(uiOptions);
                    }

                    sea4get.setCanceledOnTouchOutside(false);
                    sea4point = 0;
                    sea4clear = 1;
                    allclear();
                    if (seaoki1cord == 4) {
                        seaoki1.setImageResource(R.drawable.headtoumei);
                        seaoki1flag = 0;
                    }
                    if (seaoki2cord == 4) {
                        seaoki2.setImageResource(R.drawable.headtoumei);
                        seaoki2flag = 0;
                    }
                    if (seaoki3cord == 4) {
                        seaoki3.setImageResource(R.drawable.headtoumei);
                        seaoki3flag = 0;
                    }
                    if (seaoki4cord == 4) {
                        seaoki4.setImageResource(R.drawable.headtoumei);
                        seaoki4flag = 0;
                    }
                    if (seaoki5cord == 4) {
                        seaoki5.setImageResource(R.drawable.headtoumei);
                        seaoki5flag = 0;
                    }
                    if (seaoki6cord == 4) {
                        seaoki6.setImageResource(R.drawable.headtoumei);
                        seaoki6flag = 0;
                    }
                    if (seaoki7cord == 4) {
                        seaoki7.setImageResource(R.drawable.headtoumei);
                        seaoki7flag = 0;
                    }
                }
            }, 300);
        }
        // The second sea 4 clear comes from the other three pieces: oku18_4_2, oku25_4_1 and
        // oku39_4_7 give 2 + 1 + 7 = 10.
        if (sea42point == 10) {
            sea42point = 0;
            sea42clear = 2;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    soundPlayer.playClearSound();

                    sea4get.show();
                    View decorView = sea4get.getWindow().getDecorView();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WindowInsetsController windowInsetsController = getWindow().getDecorView().getWindowInsetsController();
                        windowInsetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        windowInsetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);

                    } else {
                        int uiOptions =
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                        | View.SYSTEM_UI_FLAG_FULLSCREEN;
                        decorView.setSystemUiVisibility(uiOptions);
                    }

                    sea4get.setCanceledOnTouchOutside(false);
                    sea42point = 0;
                    sea42clear = 1;
                    allclear();
                    if (seaoki1cord == 42) {
                        seaoki1.setImageResource(R.drawable.headtoumei);
                        seaoki1flag = 0;
                    }
                    if (seaoki2cord == 42) {
                        seaoki2.setImageResource(R.drawable.headtoumei);
                        seaoki2flag = 0;
                    }
                    if (seaoki3cord == 42) {
                        seaoki3.setImageResource(R.drawable.headtoumei);
                        seaoki3flag = 0;
                    }
                    if (seaoki4cord == 42) {
                        seaoki4.setImageResource(R.drawable.headtoumei);
                        seaoki4flag = 0;
                    }
                    if (seaoki5cord == 42) {
                        seaoki5.setImageResource(R.drawable.headtoumei);
                        seaoki5flag = 0;
                    }
                    if (seaoki6cord == 42) {
                        seaoki6.setImageResource(R.drawable.headtoumei);
                        seaoki6flag = 0;
                    }
                    if (seaoki7cord == 42) {
                        seaoki7.setImageResource(R.drawable.headtoumei);
                        seaoki7flag = 0;
                    }
                }
            }, 300);
        }
        // Clear 5 frees every slot coded 5. With pieces coded 5 in slots 2 and 5, both slots go
        // blank and both flags return to 0.
        if (sea5point == 10) {
            sea5point = 0;
            sea5clear = 2;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    soundPlayer.playClearSound();

                    sea5get.show();
                    View decorView = sea5get.getWindow().getDecorView();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WindowInsetsController windowInsetsController = getWindow().getDecorView().getWindowInsetsController();
                        windowInsetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        windowInsetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);

                    } else {
                        int uiOptions =
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                        | View.SYSTEM_UI_FLAG_FULLSCREEN;
                        decorView.setSystemUiVisibility(uiOptions);
                    }

                    sea5get.setCanceledOnTouchOutside(false);
                    sea5point = 0;
                    sea5clear = 1;
                    allclear();
                    if (seaoki1cord == 5) {
                        seaoki1.setImageResource(R.drawable.headtoumei);
                        seaoki1flag = 0;
                    }
                    if (seaoki2cord == 5) {
                        seaoki2.setImageResource(R.drawable.headtoumei);
                        seaoki2flag = 0;
                    }
                    if (seaoki3cord == 5) {
                        seaoki3.setImageResource(R.drawable.headtoumei);
                        seaoki3flag = 0;
                    }
                    if (seaoki4cord == 5) {
                        seaoki4.setImageResource(R.drawable.headtoumei);
                        seaoki4flag = 0;
                    }
                    if (seaoki5cord == 5) {
                        seaoki5.setImageResource(R.drawable.headtoumei);
                        seaoki5flag = 0;
                    }
                    if (seaoki6cord == 5) {
                        seaoki6.setImageResource(R.drawable.headtoumei);
                        seaoki6flag = 0;
                    }
                    if (seaoki7cord == 5) {
                        seaoki7.setImageResource(R.drawable.headtoumei);
                        seaoki7flag = 0;
                    }
                }
            }, 300);
        }
        // Sea 5's second ten: ue31_5_1, ue36_5_6, oku21_5_8 and oku29_5_5hiku give 1 + 6 + 8 - 5 =
        // 10.
        if (sea52point == 10) {
            sea52point = 0;
            sea52clear = 2;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    soundPlayer.playClearSound();

                    sea5get.show();
                    View decorView = sea5get.getWindow().getDecorView();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WindowInsetsController windowInsetsController = getWindow().getDecorView().getWindowInsetsController();
                        windowInsetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        windowInsetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);

                    } else {
                        int uiOptions =
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                        | View.SYSTEM_UI_FLAG_FULLSCREEN;
                        decorView.setSystemUiVisibility(uiOptions);
                    }

                    sea5get.setCanceledOnTouchOutside(false);
                    sea52point = 0;
                    sea52clear = 1;
                    allclear();
                    if (seaoki1cord == 52) {
                        seaoki1.setImageResource(R.drawable.headtoumei);
                        seaoki1flag = 0;
                    }
                    if (seaoki2cord == 52) {
                        seaoki2.setImageResource(R.drawable.headtoumei);
                        seaoki2flag = 0;
                    }
                    if (seaoki3cord == 52) {
                        seaoki3.setImageResource(R.drawable.headtoumei);
                        seaoki3flag = 0;
                    }
                    if (seaoki4cord == 52) {
                        seaoki4.setImageResource(R.drawable.headtoumei);
                        seaoki4flag = 0;
                    }
                    if (seaoki5cord == 52) {
                        seaoki5.setImageResource(R.drawable.headtoumei);
                        seaoki5flag = 0;
                    }
                    if (seaoki6cord == 52) {
                        seaoki6.setImageResource(R.drawable.headtoumei);
                        seaoki6flag = 0;
                    }
                    if (seaoki7cord == 52) {
                        seaoki7.setImageResource(R.drawable.headtoumei);
                        seaoki7flag = 0;
                    }
                }
            }, 300);
        }
        // Clear 6 frees only the slots coded 6, so pieces counted toward other clears keep their
        // slots.
        if (sea6point == 10) {
            sea6point = 0;
            sea6clear = 2;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    soundPlayer.playClearSound();

                    sea6get.show();
                    View decorView = sea6get.getWindow().getDecorView();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WindowInsetsController windowInsetsController = getWindow().getDecorView().getWindowInsetsController();
                        windowInsetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        windowInsetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);

                    } else {
                        int uiOptions =
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                        | View.SYSTEM_UI_FLAG_FULLSCREEN;
                        decorView.setSystemUiVisibility(uiOptions);
                    }

                    sea6get.setCanceledOnTouchOutside(false);
                    sea6point = 0;
                    sea6clear = 1;
                    allclear();
                    if (seaoki1cord == 6) {
                        seaoki1.setImageResource(R.drawable.headtoumei);
                        seaoki1flag = 0;
                    }
                    if (seaoki2cord == 6) {
                        seaoki2.setImageResource(R.drawable.headtoumei);
                        seaoki2flag = 0;
                    }
                    if (seaoki3cord == 6) {
                        seaoki3.setImageResource(R.drawable.headtoumei);
                        seaoki3flag = 0;
                    }
                    if (seaoki4cord == 6) {
                        seaoki4.setImageResource(R.drawable.headtoumei);
                        seaoki4flag = 0;
                    }
                    if (seaoki5cord == 6) {
                        seaoki5.setImageResource(R.drawable.headtoumei);
                        seaoki5flag = 0;
                    }
                    if (seaoki6cord == 6) {
                        seaoki6.setImageResource(R.drawable.headtoumei);
                        seaoki6flag = 0;
                    }
                    if (seaoki7cord == 6) {
                        seaoki7.setImageResource(R.drawable.headtoumei);
                        seaoki7flag = 0;
                    }
                }
            }, 300);
        }
        // Each posted runnable captures the dialogs built in the same call, so clears 6 and 62
        // show separate dialog objects that use the same layout.
        if (sea62point == 10) {
            sea62point = 0;
            sea62clear = 2;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    soundPlayer.playClearSound();

                    sea6get.show();
                    View decorView = sea6get.getWindow().getDecorView();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WindowInsetsController windowInsetsController = getWindow().getDecorView().getWindowInsetsController();
                        windowInsetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        windowInsetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);

                    } else {
                        int uiOptions =
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                        | View.SYSTEM_UI_FLAG_FULLSCREEN;
                        decorView.setSystemUiVisibility(uiOptions);
                    }

                    sea6get.setCanceledOnTouchOutside(false);
                    sea62point = 0;
                    sea62clear = 1;
                    allclear();
                    if (seaoki1cord == 62) {
                        seaoki1.setImageResource(R.drawable.headtoumei);
                        seaoki1flag = 0;
                    }
                    if (seaoki2cord == 62) {
                        seaoki2.setImageResource(R.drawable.headtoumei);
                        seaoki2flag = 0;
                    }
                    if (seaoki3cord == 62) {
                        seaoki3.setImageResource(R.drawable.headtoumei);
                        seaoki3flag = 0;
                    }
                    if (seaoki4cord == 62) {
                        seaoki4.setImageResource(R.drawable.headtoumei);
                        seaoki4flag = 0;
                    }
                    if (seaoki5cord == 62) {
                        seaoki5.setImageResource(R.drawable.headtoumei);
                        seaoki5flag = 0;
                    }
                    if (seaoki6cord == 62) {
                        seaoki6.setImageResource(R.drawable.headtoumei);
                        seaoki6flag = 0;
                    }
                    if (seaoki7cord == 62) {
                        seaoki7.setImageResource(R.drawable.headtoumei);
                        seaoki7flag = 0;
                    }
                }
            }, 300);
        }
        // Clear 7, reached for example by ue16_7_6 and oku19_7_4.
        if (sea7point == 10) {
            sea7point = 0;
            sea7clear = 2;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    soundPlayer.playClearSound();

                    sea7get.show();
                    View decorView = sea7get.getWindow().getDecorView();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WindowInsetsController windowInsetsController = getWindow().getDecorView().getWindowInsetsController();
                        windowInsetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        windowInsetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);

                    } else {
                        int uiOptions =
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                        | View.SYSTEM_UI_FLAG_FULLSCREEN;
                        decorView.setSystemUiVisibility(uiOptions);
                    }

                    sea7get.setCanceledOnTouchOutside(false);
                    sea7point = 0;
                    sea7clear = 1;
                    allclear();
                    if (seaoki1cord == 7) {
                        seaoki1.setImageResource(R.drawable.headtoumei);
                        seaoki1flag = 0;
                    }
                    if (seaoki2cord == 7) {
                        seaoki2.setImageResource(R.drawable.headtoumei);
                        seaoki2flag = 0;
                    }
                    if (seaoki3cord == 7) {
                        seaoki3.setImageResource(R.drawable.headtoumei);
                        seaoki3flag = 0;
                    }
                    if (seaoki4cord == 7) {
                        seaoki4.setImageResource(R.drawable.headtoumei);
                        seaoki4flag = 0;
                    }
                    if (seaoki5cord == 7) {
                        seaoki5.setImageResource(R.drawable.headtoumei);
                        seaoki5flag = 0;
                    }
                    if (seaoki6cord == 7) {
                        seaoki6.setImageResource(R.drawable.headtoumei);
                        seaoki6flag = 0;
                    }
                    if (seaoki7cord == 7) {
                        seaoki7.setImageResource(R.drawable.headtoumei);
                        seaoki7flag = 0;
                    }
                }
            }, 300);
        }
        // Clear 72 from ue25_7_3hiku, ue38_7_5, oku22_7_1 and oku34_7_7: -3 + 5 + 1 + 7 = 10.
        if (sea72point == 10) {
            sea72point = 0;
            sea72clear = 2;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    soundPlayer.playClearSound();

                    sea7get.show();
                    View decorView = sea7get.getWindow().getDecorView();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WindowInsetsController windowInsetsController = getWindow().getDecorView().getWindowInsetsController();
                        windowInsetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        windowInsetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);

                    } else {
                        int uiOptions =
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                        | View.SYSTEM_UI_FLAG_FULLSCREEN;
                        decorView.setSystemUiVisibility(uiOptions);
                    }

                    sea7get.setCanceledOnTouchOutside(false);
                    sea72point = 0;
                    sea72clear = 1;
                    allclear();
                    if (seaoki1cord == 72) {
                        seaoki1.setImageResource(R.drawable.headtoumei);
                        seaoki1flag = 0;
                    }
                    if (seaoki2cord == 72) {
                        seaoki2.setImageResource(R.drawable.headtoumei);
                        seaoki2flag = 0;
                    }
                    if (seaoki3cord == 72) {
                        seaoki3.setImageResource(R.drawable.headtoumei);
                        seaoki3flag = 0;
                    }
                    if (seaoki4cord == 72) {
                        seaoki4.setImageResource(R.drawable.headtoumei);
                        seaoki4flag = 0;
                    }
                    if (seaoki5cord == 72) {
                        seaoki5.setImageResource(R.drawable.headtoumei);
                        seaoki5flag = 0;
                    }
                    if (seaoki6cord == 72) {
                        seaoki6.setImageResource(R.drawable.headtoumei);
                        seaoki6flag = 0;
                    }
                    if (seaoki7cord == 72) {
                        seaoki7.setImageResource(R.drawable.headtoumei);
                        seaoki7flag = 0;
                    }
                }
            }, 300);
        }
        // The test is exact: oku23_8_9 and oku37_8_8 give 17 with no clear, and ue24_8_7hiku then
        // brings the sum to exactly 10.
        if (sea8point == 10) {
            sea8point = 0;
            sea8clear = 2;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    soundPlayer.playClearSound();

                    sea8get.show();
                    View decorView = sea8get.getWindow().getDecorView();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WindowInsetsController windowInsetsController = getWindow().getDecorView().getWindowInsetsController();
                        windowInsetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        windowInsetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);

                    } else {
                        int uiOptions =
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                        | View.SYSTEM_UI_FLAG_FULLSCREEN;
                        decorView.setSystemUiVisibility(uiOptions);
                    }

                    sea8get.setCanceledOnTouchOutside(false);
                    sea8point = 0;
                    sea8clear = 1;
                    allclear();
                    if (seaoki1cord == 8) {
                        seaoki1.setImageResource(R.drawable.headtoumei);
                        seaoki1flag = 0;
                    }
                    if (seaoki2cord == 8) {
                        seaoki2.setImageResource(R.drawable.headtoumei);
                        seaoki2flag = 0;
                    }
                    if (seaoki3cord == 8) {
                        seaoki3.setImageResource(R.drawable.headtoumei);
                        seaoki3flag = 0;
                    }
                    if (seaoki4cord == 8) {
                        seaoki4.setImageResource(R.drawable.headtoumei);
                        seaoki4flag = 0;
                    }
                    if (seaoki5cord == 8) {
                        seaoki5.setImageResource(R.drawable.headtoumei);
                        seaoki5flag = 0;
                    }
                    if (seaoki6cord == 8) {
                        seaoki6.setImageResource(R.drawable.headtoumei);
                        seaoki6flag = 0;
                    }
                    if (seaoki7cord == 8) {
                        seaoki7.setImageResource(R.drawable.headtoumei);
                        seaoki7flag = 0;
                    }
                }
            }, 300);
        }
        // One placement changes one sum, and any sum that reached 10 was reset on the call that
        // saw it. At most one of these seventeen checks fires per call.
        if (sea82point == 10) {
            sea82point = 0;
            sea82clear = 2;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    soundPlayer.playClearSound();

                    sea8get.show();
                    View decorView = sea8get.getWindow().getDecorView();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WindowInsetsController windowInsetsController = getWindow().getDecorView().getWindowInsetsController();
                        windowInsetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        windowInsetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);

                    } else {
                        int uiOptions =
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                        | View.SYSTEM_UI_FLAG_FULLSCREEN;
                        decorView.setSystemUiVisibility(uiOptions);
                    }

                    sea8get.setCanceledOnTouchOutside(false);
                    sea82point = 0;
                    sea82clear = 1;
                    allclear();
                    if (seaoki1cord == 82) {
                        seaoki1.setImageResource(R.drawable.headtoumei);
                        seaoki1flag = 0;
                    }
                    if (seaoki2cord == 82) {
                        seaoki2.setImageResource(R.drawable.headtoumei);
                        seaoki2flag = 0;
                    }
                    if (seaoki3cord == 82) {
                        seaoki3.setImageResource(R.drawable.headtoumei);
                        seaoki3flag = 0;
                    }
                    if (seaoki4cord == 82) {
                        seaoki4.setImageResource(R.drawable.headtoumei);
                        seaoki4flag = 0;
                    }
                    if (seaoki5cord == 82) {
                        seaoki5.setImageResource(R.drawable.headtoumei);
                        seaoki5flag = 0;
                    }
                    if (seaoki6cord == 82) {
                        seaoki6.setImageResource(R.drawable.headtoumei);
                        seaoki6flag = 0;
                    }
                    if (seaoki7cord == 82) {
                        seaoki7.setImageResource(R.drawable.headtoumei);
                        seaoki7flag = 0;
                    }
                }
            }, 300);
        }
    }

    //クリア用のダイアログ
    private void allclear() {
        // All three reward dialogs are built on every call, before it is known whether a reward is
        // due. Only the one matching pinecount is ever shown.
        int Width3 = (int) (getResources().getDisplayMetrics().widthPixels * 0.95);//画面幅の95%を設定
        AppCompatDialog dialogCompat3;
        dialogCompat3 = new AppCompatDialog(this);
        dialogCompat3.setContentView(R.layout.dialog_get3pine);
        // setCancelable(false) keeps the back key from closing the dialog, so the round ends only
        // through its button.
        dialogCompat3.setCancelable(false);
        WindowManager.LayoutParams lpCompat3 = dialogCompat3.getWindow().getAttributes();
        lpCompat3.width = Width3;
        dialogCompat3.getWindow().setAttributes(lpCompat3);
        ImageButton buttonCompat1 = dialogCompat3.findViewById(R.id.mondaiclear_get3pine);
        buttonCompat1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // ③ 保存するデータ用意する
                SharedPreferences pref=
                        getSharedPreferences("Pine_Data", MODE_PRIVATE);
                // A stored Score of 5 becomes 8. With no stored value, getInt gives 0 and the
                // result is 3.
                final int PineScore = pref.getInt("Score",0);
                int newScore = PineScore + 3;
                // ④ データ保存
                SharedPreferences.Editor editor = pref.edit();
                editor.putInt("Score", newScore);
                // apply() updates the in-memory value at once and writes it to disk in the
                // background, without reporting a result.
                editor.apply();
                // This activity is finished after the intro screen is started.
                Intent intent3 = new Intent(Kairuamondai11Activity.this,KairuasyoukaiActivity.class);
                startActivity(intent3);
                myMedia.onDestroy();
                dialogCompat3.dismiss();
                finish();
            }
        });

        // Two-pine variant, with the same steps and 2 added: a stored 5 becomes 7.
        int Width4 = (int) (getResources().getDisplayMetrics().widthPixels * 0.95);//画面幅の95%を設定
        AppCompatDialog dialogCompat4;
        dialogCompat4 = new AppCompatDialog(this);
        dialogCompat4.setContentView(R.layout.dialog_get2pine);
        dialogCompat4.setCancelable(false);
        WindowManager.LayoutParams lpCompat4 = dialogCompat4.getWindow().getAttributes();
        lpCompat4.width = Width4;
        dialogCompat4.getWindow().setAttributes(lpCompat4);
        ImageButton buttonCompat4 = dialogCompat4.findViewById(R.id.mondaiclear_get2pine);
        buttonCompat4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // ③ 保存するデータ用意する
                SharedPreferences pref=
                        getSharedPreferences("Pine_Data", MODE_PRIVATE);
                final int PineScore = pref.getInt("Score",0);
                int newScore = PineScore + 2;
                // ④ データ保存
                SharedPreferences.Editor editor = pref.edit();
                editor.putInt("Score", newScore);
                editor.apply();
                Intent intent2 = new Intent(Kairuamondai11Activity.this,KairuasyoukaiActivity.class);
                startActivity(intent2);
                myMedia.onDestroy();
                dialogCompat4.dismiss();
                finish();
            }
        });
        //クリア用1パインのダイアログ
        int Width5 = (int) (getResources().getDisplayMetrics().widthPixels * 0.95);//画面幅の95%を設定
        // One-pine variant: a stored 5 becomes 6.
        AppCompatDialog dialogCompat5;
        dialogCompat5 = new AppCompatDialog(this);
        dialogCompat5.setContentView(R.layout.dialog_get1pine);
        dialogCompat5.setCancelable(false);
        WindowManager.LayoutParams lpCompat5 = dialogCompat5.getWindow().getAttributes();
        lpCompat5.width = Width5;
        dialogCompat5.getWindow().setAttributes(lpCompat5);
        ImageButton buttonCompat5 = dialogCompat5.findViewById(R.id.mondaiclear_get1pine);
        buttonCompat5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            // ③ 保存するデータ用意する
            SharedPreferences pref=
                    getSharedPreferences("Pine_Data", MODE_PRIVATE);
            // The same read-add-write on Pine_Data as the other two buttons, adding 1.
            final int PineScore = pref.getInt("Score",0);
            int newScore = PineScore + 1;
            // ④ データ保存
            SharedPreferences.Editor editor = pref.edit();
            editor.putInt("Score", newScore);
            editor.apply();
                Intent intent1 = new Intent(Kairuamondai11Activity.this,KairuasyoukaiActivity.class);
                startActivity(intent1);
                myMedia.onDestroy();
                dialogCompat5.dismiss();
                finish();
            }
        });
        // All seventeen states must be 1. A clear still at 2, with its runnable pending, fails
        // this check, and that runnable's own later call to allclear passes it instead.
        if (sea1clear == 1 &&sea12clear==1 && sea13clear==1
        &&sea2clear == 1 && sea22clear==1
        &&sea3clear == 1 && sea32clear==1
        &&sea4clear == 1 && sea42clear==1
        &&sea5clear == 1 && sea52clear==1
        &&sea6clear == 1 && sea62clear==1
        &&sea7clear == 1 && sea72clear==1
        &&sea8clear == 1 && sea82clear==1)
        {
            // Waits another 500 ms, so the pine dialog appears about 800 ms after the final touch,
            // over that sea's dialog.
            final Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // This is a second clear sound, after the one the sea runnable already played.
                    soundPlayer.playClearSound();
                    // Fewer pines are awarded as pinecount grows: 0 or 1 gives 3, 2 gives 2, and 3
                    // or more gives 1.
                    if (pinecount <= 1) {
                        // pinecount is read when this runnable runs, not when the final clear was
                        // made, so animation ends in between still count.
                        myMedia.onPause();
                        dialogCompat3.show();
                        View v = dialogCompat3.getWindow().getDecorView();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                            controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                            controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                        } else {
                            int uiOptions = 0;
                            uiOptions |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
                            uiOptions |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
                            uiOptions |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                            uiOptions |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
                            uiOptions |= View.SYSTEM_UI_FLAG_FULLSCREEN;
                            v.setSystemUiVisibility(uiOptions);
                        }
                        dialogCompat3.setCanceledOnTouchOutside(false);
                    }else if (pinecount == 2){
                        myMedia.onPause();
                        dialogCompat4.show();
                        View u = dialogCompat4.getWindow().getDecorView();
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                            WindowInsetsController controller= getWindow().getDecorView().getWindowInsetsController();
                            controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                            controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                        }else {
                            int uiOptions = 0;
                            uiOptions |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
                            uiOptions |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
                            uiOptions |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                            uiOptions |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
                            uiOptions |= View.SYSTEM_UI_FLAG_FULLSCREEN;
                            u.setSystemUiVisibility(uiOptions);
                        }
                        dialogCompat4.setCanceledOnTouchOutside(false);
                    } else if(pinecount >= 3){
                        myMedia.onPause();
                        dialogCompat5.show();
                        View t = dialogCompat5.getWindow().getDecorView();
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                            WindowInsetsController controller=getWindow().getDecorView().getWindowInsetsController();
                            controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                            controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                        }else {
                            int uiOptions = 0;
                            uiOptions |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
                            uiOptions |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
                            uiOptions |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                            uiOptions |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
                            uiOptions |= View.SYSTEM_UI_FLAG_FULLSCREEN;
                            t.setSystemUiVisibility(uiOptions);
                        }
                        dialogCompat5.setCanceledOnTouchOutside(false);
                    }
                }
            },500);
        }
    }
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Focus returns after any dialog on this activity closes, and when the screen comes back
        // to the front.
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            hideSystemBar();
            // Also undoes the pause made when the give-up dialog opened, once that dialog is
            // dismissed.
            myMedia.onResume();
        }
    }
    /**
     * Used by onCreate and on every focus gain. The dialogs use hideBars or their own copy of
     * these steps.
     */
    private void hideSystemBar() {
        // From API 30 onward, the window's insets controller hides the status and navigation bars,
        // and a swipe shows them briefly. Earlier versions set the immersive-sticky flags on the
        // decor view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
            controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
            controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        } else {
            int uiOptions = 0;
            uiOptions |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            uiOptions |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            uiOptions |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            uiOptions |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            uiOptions |= View.SYSTEM_UI_FLAG_FULLSCREEN;
            getWindow().getDecorView().setSystemUiVisibility(uiOptions);
        }
    }
    /**
     * The empty override does not call super, so the back key does nothing. The shown ways out are
     * the give-up, retry and pine-dialog buttons, each of which calls finish().
     */
    @Override
    public void onBackPressed() {
        //disable back button
    }
}
