package com.lanvanor.brain_training_puzzle_game_hawaii;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import java.util.Random;

/**
 * Colour-sorting game ("irowake") of Maui. An item of one of three colours appears and the player
 * taps the basket of the same colour. Ten sorted items clear the game, three wrong baskets end it.
 * HawaiiislandirowakeActivity plays the same rules on Hawaii Island.
 */
public class MauiirowakeActivity extends TimedMiniGameActivity {
    /** The item colours, in the order of the baskets irowakebasket1, 2 and 3. */
    private static final int[] IROWAKE_COLORS = {R.drawable.irowakeaka, R.drawable.irowakeao, R.drawable.irowakekiiro};

    private Random random = new Random();
    private ImageView irowakeitem;
    /** Index in IROWAKE_COLORS of the item on screen. */
    private int itemcolor;
    /**
     * Sorted items; exactly 10 clears the game.
     */
    private int sortcount = 0;

    /** The island hub that home buttons and the reward open. */
    protected Class<?> hub() {
        return MauisyoukaiActivity.class;
    }

    /** The explanation screen that retry after a game over opens. */
    protected Class<?> setumei() {
        return MauiirowakesetumeiActivity.class;
    }

    /** Background music of the island's sorting game. */
    protected int bgm() {
        return R.raw.mauikujirasound;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mauiirowake);
        // hub(), setumei() and bgm() are read only here. Subclasses such as
        // HawaiiislandirowakeActivity change the island by overriding them.
        startFrame(bgm(), hub(), setumei(), R.id.irowakejikan1, R.id.irowakejikan2, R.id.irowake_menu);

        //かごの設定
        irowakeitem = findViewById(R.id.irowakeitem);
        // The basket order must match IROWAKE_COLORS, since index i is compared with itemcolor.
        int[] baskets = {R.id.irowakebasket1, R.id.irowakebasket2, R.id.irowakebasket3};
        for (int i = 0; i < baskets.length; i++) {
            final int basketcolor = i;
            ImageButton basket = findViewById(baskets[i]);
            basket.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    irowakehantei(basketcolor);
                }
            });
        }
        nextItem();
    }

    //次のアイテムを色をランダムに決めて表示
    private void nextItem() {
        // Each colour is drawn on its own, so the same colour can come several times in a row.
        itemcolor = random.nextInt(IROWAKE_COLORS.length);
        irowakeitem.setImageResource(IROWAKE_COLORS[itemcolor]);
    }

    //かごの色とアイテムの色の判定
    private void irowakehantei(int basketcolor) {
        if (basketcolor == itemcolor) {
            soundPlayer.playPutSound();
            sortcount++;
            if (sortcount == 10) {
                clear();
            } else {
                nextItem();
            }
        } else {
            // A wrong basket leaves the same item on screen.
            miss();
        }
    }
}
