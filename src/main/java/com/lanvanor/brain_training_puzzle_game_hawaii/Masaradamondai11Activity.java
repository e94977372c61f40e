package com.lanvanor.brain_training_puzzle_game_hawaii;

import android.widget.GridLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

// Declares the view references, touch counters, flags and point and clear counters for the puzzle screen.
public class Masaradamondai11Activity extends AppCompatActivity {
    private GridLayout uepanParent, okupanParent;
    MyMedia2 myMedia = new MyMedia2();

    /**
     * Twenty-one upper-grid views in three rows of seven. The first two digits of each name give
     * row and column, and the number after the underscore is kept as part of the name.
     */
    private ImageView uepan11_9,uepan12_5,uepan13_7,uepan14_10,uepan15_2,uepan16_8,uepan17_13,
            uepan21_10,uepan22_5,uepan23_3,uepan24_16,uepan25_6,uepan26_11,uepan27_1,
            uepan31_1,uepan32_12,uepan33_4,uepan34_7,uepan35_16,uepan36_12,uepan37_6;
    /**
     * One touch counter per upper view, matched by row and column to the names above. All counters
     * start at zero when the activity is created.
     */
    private int uepan11touch = 0,uepan12touch = 0,uepan13touch = 0,uepan14touch = 0,uepan15touch = 0,uepan16touch = 0,uepan17touch = 0,
            uepan21touch = 0,uepan22touch = 0,uepan23touch = 0,uepan24touch = 0,uepan25touch = 0,uepan26touch = 0,uepan27touch = 0,
            uepan31touch = 0,uepan32touch = 0,uepan33touch = 0,uepan34touch = 0,uepan35touch = 0,uepan36touch = 0,uepan37touch = 0;

    /**
     * Twenty-four lower-grid views in three rows of eight, named by the same row and column scheme
     * as the upper grid.
     */
    private ImageView okupan11_4,okupan12_9,okupan13_12,okupan14_1,okupan15_6,okupan16_11,okupan17_3,
            okupan18_8,okupan21_9,okupan22_11,okupan23_8,okupan24_3,okupan25_2,
            okupan26_10,okupan27_4,okupan28_14,okupan31_14,okupan32_2,okupan33_7,
            okupan34_13,okupan35_14,okupan36_13,okupan37_5,okupan38_16;

    private ImageView panoki1,panoki2,panoki3,panoki4,panoki5,panoki6;
    /**
     * Each flag pairs with the panoki view of the same number and starts at zero.
     */
    private int panoki1flag = 0,panoki2flag = 0,panoki3flag = 0,panoki4flag = 0,panoki5flag = 0,panoki6flag = 0;

    private SoundPlayer soundPlayer;
    private int chipok;

    //①今何枚の表示枠にどれだけの点数があるか計算
    private int pan1point = 0,pan2point = 0,pan3point = 0,pan4point = 0,pan5point = 0,pan6point = 0,pan7point = 0,pan8point = 0,pan9point = 0,pan10point = 0,pan11point = 0,
            pan12point = 0,pan13point = 0,pan14point = 0,pan16point = 0;
    //②(点数の合計)+(表示枠の色情報)=(お皿の数)
    private int pan1clear = 0,pan2clear = 0,pan3clear = 0,pan4clear = 0,pan5clear = 0,pan6clear = 0,pan7clear = 0,pan8clear = 0,pan9clear = 0,pan10clear = 0,pan11clear = 0,
            pan12clear = 0,pan13clear = 0,pan14clear = 0,pan16clear = 0;
    //③右端の本数
    private int panoki1cord = 0,panoki2cord = 0, panoki3cord = 0,panoki4cord = 0,panoki5cord = 0, panoki6cord = 0;
    /**
     * Starts at zero and is an instance field, so a new activity instance begins its count again.
     */
    private int pinecount = 0;
}
