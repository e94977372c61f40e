package com.lanvanor.brain_training_puzzle_game_hawaii;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import java.util.Random;

/**
 * Aloha mini game, rock-paper-scissors. Each round shows the other side's hand and the player taps
 * the hand that beats it. Ten right answers clear the game, three wrong ones end it.
 */
public class Alohamondai1Activity extends TimedMiniGameActivity {
    /** The other side's hands: 0 stone, 1 paper, 2 scissors. Hand (n + 1) % 3 beats hand n. */
    private static final int[] JYANKEN_HANDS = {R.drawable.jyanken_ishi, R.drawable.jyanken_kami, R.drawable.jyanken_hasami};

    /**
     * One Random per screen; nextInt(3) gives 0, 1 or 2, so aitehand is always a valid index into
     * JYANKEN_HANDS.
     */
    private Random random = new Random();
    private ImageView aitenote;
    /** Index in JYANKEN_HANDS of the other side's hand on screen. */
    private int aitehand;
    /**
     * Right answers so far; exactly 10 clears the game. Wrong answers are counted by the frame's
     * miss().
     */
    private int wincount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alohamondai1);
        startFrame(R.raw.waikikiwavesound, Aloha1oafuActivity.class, AlohaminigamesetumeiActivity.class,
                R.id.alohamondai1jikan1, R.id.alohamondai1jikan2, R.id.alohamondai1_menu);

        //自分の手のボタン　0 ぐー、1 ぱー、2 ちょき
        aitenote = findViewById(R.id.alohamondai1aite);
        // The button order must match JYANKEN_HANDS, since index i becomes myhand and is compared
        // with the hand indexes.
        int[] hands = {R.id.alohamondai1ishi, R.id.alohamondai1kami, R.id.alohamondai1hasami};
        for (int i = 0; i < hands.length; i++) {
            // A final copy for each button, so each listener keeps its own index.
            final int myhand = i;
            ImageButton hand = findViewById(hands[i]);
            hand.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    jyankenhantei(myhand);
                }
            });
        }
        nextRound();
    }

    //相手の手をランダムに決めて表示し、声で知らせる
    private void nextRound() {
        aitehand = random.nextInt(JYANKEN_HANDS.length);
        aitenote.setImageResource(JYANKEN_HANDS[aitehand]);
        soundPlayer.playGokoeSound();
        // The voice follows the same index order: 0 stone, 1 paper, 2 scissors.
        if (aitehand == 0) {
            soundPlayer.playStonekoeSound();
        } else if (aitehand == 1) {
            soundPlayer.playPaperkoeSound();
        } else {
            soundPlayer.playScissorskoeSound();
        }
    }

    //勝ち負けの判定　相手に勝つ手だけが正解
    private void jyankenhantei(int myhand) {
        // Example: aitehand 2 (scissors) needs myhand (2 + 1) % 3 = 0, stone. A tie counts as a
        // miss, just like a losing hand.
        if (myhand == (aitehand + 1) % 3) {
            soundPlayer.playHitSound();
            wincount++;
            if (wincount == 10) {
                clear();
            } else {
                nextRound();
            }
        } else {
            miss();
        }
    }
}
