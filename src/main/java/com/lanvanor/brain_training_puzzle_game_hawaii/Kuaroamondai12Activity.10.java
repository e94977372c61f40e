package com.lanvanor.brain_training_puzzle_game_hawaii;

import android.os.Handler;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Puzzle screen whose row-8 tiles each hold a colour code; matching a whole row hatches the eggs
 * above it and sets one of seven per-colour cleared flags.
 */
public class Kuaroamondai12Activity extends AppCompatActivity {
private ImageView ichi81;
private ImageView ichi82;
private ImageView ichi83;
private ImageView ichi84;
private SoundPlayer soundPlayer;
private ImageView tamago81maku;
private ImageView tamago81su;
private ImageView tamago82maku;
private ImageView tamago82su;
private ImageView tamago83maku;
private ImageView tamago83su;
private ImageView tamago84maku;
private ImageView tamago84su;
/**
 * Colour codes for the four row-8 tiles; 0 matches no branch of clearHantei8, so an unset row
 * never hatches, and only codes 1 to 7 trigger a hatch.
 */
private int ichi81_iro = 0;
private int ichi82_iro = 0;
private int ichi83_iro = 0;
private int ichi84_iro = 0;

/**
 * Set to 1 by clearHantei8 only after the last hatch step, 3500 ms after the row matched;
 * totalclear() runs right after, so it sees the flag already set.
 */
private int kyouryu1flag = 0;
private int kyouryu2flag = 0;
private int kyouryu3flag = 0;
private int kyouryu4flag = 0;
private int kyouryu5flag = 0;
private int kyouryu6flag = 0;
private int kyouryu7flag = 0;

// When all four tiles of row 8 share one colour, hatch the eggs one after another,
// mark that colour's dinosaur as cleared and check for the total clear.
private void clearHantei8() {
    // The branches are mutually exclusive because all four tiles must equal the same code; a mixed
    // row such as 1,1,1,2 falls through every branch and nothing happens.
    if (ichi81_iro == 1 && ichi82_iro == 1 && ichi83_iro == 1 && ichi84_iro == 1) {
        // The sound and the clearing of the first egg run at once, before any delay, so the player
        // gets feedback on the same frame as the match.
        soundPlayer.playTamagoSound();
        // Both layers of an egg, su and maku, are swapped to the same image, so the egg vanishes
        // only when both are replaced; changing just one leaves half the egg showing.
        tamago81su.setImageResource(R.drawable.headtoumei);
        tamago81maku.setImageResource(R.drawable.headtoumei);
        // Each new Handler() is bound to the calling thread's looper, so clearHantei8 has to be
        // called from a thread with a looper, normally the main thread, for the delayed steps to
        // run.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Each step reveals the dinosaur on the tile whose egg cleared in the step before
                // and clears the next egg, so the sprites appear in tile order 81, 82, 83, 84.
                ichi81.setImageResource(R.drawable.kyouryu171);
                tamago82su.setImageResource(R.drawable.headtoumei);
                tamago82maku.setImageResource(R.drawable.headtoumei);
            }
        }, 600);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ichi82.setImageResource(R.drawable.kyouryu171);
                tamago83su.setImageResource(R.drawable.headtoumei);
                tamago83maku.setImageResource(R.drawable.headtoumei);
            }
        }, 1500);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ichi83.setImageResource(R.drawable.kyouryu171);
                tamago84su.setImageResource(R.drawable.headtoumei);
                tamago84maku.setImageResource(R.drawable.headtoumei);
            }
        }, 2500);
        // The last step reveals tile 84 only; its egg was already cleared at 2500 ms, so this step
        // clears no egg.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ichi84.setImageResource(R.drawable.kyouryu171);
                // The flag is set inside the final delayed step, so during the 3500 ms animation
                // the colour is not yet counted as cleared.
                kyouryu1flag = 1;
                // totalclear() is called from every branch, so it runs once for each finished
                // colour and has to cope with being called while other flags are still 0.
                totalclear();
            }
        }, 3500);
    } else if (ichi81_iro == 2 && ichi82_iro == 2 && ichi83_iro == 2 && ichi84_iro == 2) {
        soundPlayer.playTamagoSound();
        tamago81su.setImageResource(R.drawable.headtoumei);
        tamago81maku.setImageResource(R.drawable.headtoumei);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ichi81.setImageResource(R.drawable.kyouryu182);
                tamago82su.setImageResource(R.drawable.headtoumei);
                tamago82maku.setImageResource(R.drawable.headtoumei);
            }
        }, 600);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ichi82.setImageResource(R.drawable.kyouryu182);
                tamago83su.setImageResource(R.drawable.headtoumei);
                tamago83maku.setImageResource(R.drawable.headtoumei);
            }
        }, 1500);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ichi83.setImageResource(R.drawable.kyouryu182);
                tamago84su.setImageResource(R.drawable.headtoumei);
                tamago84maku.setImageResource(R.drawable.headtoumei);
            }
        }, 2500);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ichi84.setImageResource(R.drawable.kyouryu182);
                kyouryu2flag = 1;
                totalclear();
            }
        }, 3500);
    } else if (ichi81_iro == 3 && ichi82_iro == 3 && ichi83_iro == 3 && ichi84_iro == 3) {
        soundPlayer.playTamagoSound();
        tamago81su.setImageResource(R.drawable.headtoumei);
        tamago81maku.setImageResource(R.drawable.headtoumei);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ichi81.setImageResource(R.drawable.kyouryu143);
                tamago82su.setImageResource(R.drawable.headtoumei);
                tamago82maku.setImageResource(R.drawable.headtoumei);
            }
        }, 600);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ichi82.setImageResource(R.drawable.kyouryu143);
                tamago83su.setImageResource(R.drawable.headtoumei);
                tamago83maku.setImageResource(R.drawable.headtoumei);
            }
        }, 1500);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ichi83.setImageResource(R.drawable.kyouryu143);
                tamago84su.setImageResource(R.drawable.headtoumei);
                tamago84maku.setImageResource(R.drawable.headtoumei);
            }
        }, 2500);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ichi84.setImageResource(R.drawable.kyouryu143);
                kyouryu3flag = 1;
                totalclear();
            }
        }, 3500);
    } else if (ichi81_iro == 4 && ichi82_iro == 4 && ichi83_iro == 4 && ichi84_iro == 4) {
        soundPlayer.playTamagoSound();
        tamago81su.setImageResource(R.drawable.headtoumei);
        tamago81maku.setImageResource(R.drawable.headtoumei);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ichi81.setImageResource(R.drawable.kyouryu114);
                tamago82su.setImageResource(R.drawable.headtoumei);
                tamago82maku.setImageResource(R.drawable.headtoumei);
            }
        }, 600);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ichi82.setImageResource(R.drawable.kyouryu114);
                tamago83su.setImageResource(R.drawable.headtoumei);
                tamago83maku.setImageResource(R.drawable.headtoumei);
            }
        }, 1500);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ichi83.setImageResource(R.drawable.kyouryu114);
                tamago84su.setImageResource(R.drawable.headtoumei);
                tamago84maku.setImageResource(R.drawable.headtoumei);
            }
        }, 2500);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ichi84.setImageResource(R.drawable.kyouryu114);
                kyouryu4flag = 1;
                totalclear();
            }
        }, 3500);
    } else if (ichi81_iro == 5 && ichi82_iro == 5 && ichi83_iro == 5 && ichi84_iro == 5) {
        soundPlayer.playTamagoSound();
        tamago81su.setImageResource(R.drawable.headtoumei);
        tamago81maku.setImageResource(R.drawable.headtoumei);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ichi81.setImageResource(R.drawable.kyouryu155);
                tamago82su.setImageResource(R.drawable.headtoumei);
                tamago82maku.setImageResource(R.drawable.headtoumei);
            }
        }, 600);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ichi82.setImageResource(R.drawable.kyouryu155);
                tamago83su.setImageResource(R.drawable.headtoumei);
                tamago83maku.setImageResource(R.drawable.headtoumei);
            }
        }, 1500);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ichi83.setImageResource(R.drawable.kyouryu155);
                tamago84su.setImageResource(R.drawable.headtoumei);
                tamago84maku.setImageResource(R.drawable.headtoumei);
            }
        }, 2500);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ichi84.setImageResource(R.drawable.kyouryu155);
                kyouryu5flag = 1;
                totalclear();
            }
        }, 3500);
    } else if (ichi81_iro == 6 && ichi82_iro == 6 && ichi83_iro == 6 && ichi84_iro == 6) {
        soundPlayer.playTamagoSound();
        tamago81su.setImageResource(R.drawable.headtoumei);
        tamago81maku.setImageResource(R.drawable.headtoumei);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ichi81.setImageResource(R.drawable.kyouryu166);
                tamago82su.setImageResource(R.drawable.headtoumei);
                tamago82maku.setImageResource(R.drawable.headtoumei);
            }
        }, 600);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ichi82.setImageResource(R.drawable.kyouryu166);
                tamago83su.setImageResource(R.drawable.headtoumei);
                tamago83maku.setImageResource(R.drawable.headtoumei);
            }
        }, 1500);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ichi83.setImageResource(R.drawable.kyouryu166);
                tamago84su.setImageResource(R.drawable.headtoumei);
                tamago84maku.setImageResource(R.drawable.headtoumei);
            }
        }, 2500);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ichi84.setImageResource(R.drawable.kyouryu166);
                kyouryu6flag = 1;
                totalclear();
            }
        }, 3500);
    } else if (ichi81_iro == 7 && ichi82_iro == 7 && ichi83_iro == 7 && ichi84_iro == 7) {
        soundPlayer.playTamagoSound();
        tamago81su.setImageResource(R.drawable.headtoumei);
        tamago81maku.setImageResource(R.drawable.headtoumei);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ichi81.setImageResource(R.drawable.kyouryu137);
                tamago82su.setImageResource(R.drawable.headtoumei);
                tamago82maku.setImageResource(R.drawable.headtoumei);
            }
        }, 600);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ichi82.setImageResource(R.drawable.kyouryu137);
                tamago83su.setImageResource(R.drawable.headtoumei);
                tamago83maku.setImageResource(R.drawable.headtoumei);
            }
        }, 1500);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ichi83.setImageResource(R.drawable.kyouryu137);
                tamago84su.setImageResource(R.drawable.headtoumei);
                tamago84maku.setImageResource(R.drawable.headtoumei);
            }
        }, 2500);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ichi84.setImageResource(R.drawable.kyouryu137);
                kyouryu7flag = 1;
                totalclear();
            }
        }, 3500);
    }
}
}
