package com.lanvanor.brain_training_puzzle_game_hawaii;

import android.os.Handler;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Puzzle screen whose four tiles (ichi51..ichi54) each hold a colour value; when all four share a
 * value the matching creature is revealed across them and its kyouryu flag is set.
 */
public class Kuaroamondai12Activity extends AppCompatActivity {

    private SoundPlayer soundPlayer;

    private ImageView ichi51, ichi52, ichi53, ichi54;
    private ImageView tamago51su, tamago51maku, tamago52su, tamago52maku, tamago53su, tamago53maku,
            tamago54su, tamago54maku;

    /**
     * Colour values used by clearHantei5 run from 1 to 7; any other value never completes a match.
     * The starting set 6, 1, 7, 4 has no two tiles equal, so the puzzle never starts solved.
     */
    private int ichi51_iro = 6, ichi52_iro = 1, ichi53_iro = 7, ichi54_iro = 4;

    /**
     * Each flag goes from 0 to 1 when the creature for the colour of the same number has been
     * revealed; the shown code never sets a flag back to 0.
     */
    private int kyouryu1flag = 0;
    private int kyouryu2flag = 0;
    private int kyouryu3flag = 0;
    private int kyouryu4flag = 0;
    private int kyouryu5flag = 0;
    private int kyouryu6flag = 0;
    private int kyouryu7flag = 0;

    /*
     * Checks the colour state of the four creature tiles and, when all four match,
     * plays the sound, hides the cover images and reveals each creature in turn
     * before marking it done.
     */
    private void clearHantei5() {
        // The branches are exclusive because all four tiles must equal one value, so at most one
        // reveal starts per call. Calling again while a reveal is still running starts a second
        // set of timers and sets the same flag twice.
        if (ichi51_iro == 1 && ichi52_iro == 1 && ichi53_iro == 1 && ichi54_iro == 1) {
            soundPlayer.playTamagoSound();
            // The first tile's covers are cleared at once so the reveal starts with the sound; its
            // creature only appears in the first delayed step.
            tamago51su.setImageResource(R.drawable.headtoumei);
            tamago51maku.setImageResource(R.drawable.headtoumei);
            // Each step clears the covers of the next tile while showing the creature on the
            // current one, so the covers always lead the creature images by one tile.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    // The handlers are created on the calling thread's looper, which here is the
                    // UI thread, so these image updates run where views may be touched. The posts
                    // are not cancelled, so they still fire if the activity goes away before the
                    // delays run out.
                    ichi51.setImageResource(R.drawable.kyouryu171);
                    tamago52su.setImageResource(R.drawable.headtoumei);
                    tamago52maku.setImageResource(R.drawable.headtoumei);
                }
            }, 600);
            // Delays are measured from the same moment, not chained: the steps land at 600, 1500,
            // 2500 and 3500 ms, so the gaps are 600, 900, 1000 and 1000 ms. Changing one delay
            // does not shift the others.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi52.setImageResource(R.drawable.kyouryu171);
                    tamago53su.setImageResource(R.drawable.headtoumei);
                    tamago53maku.setImageResource(R.drawable.headtoumei);
                }
            }, 1500);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi53.setImageResource(R.drawable.kyouryu171);
                    tamago54su.setImageResource(R.drawable.headtoumei);
                    tamago54maku.setImageResource(R.drawable.headtoumei);
                }
            }, 2500);
            // Only the last step sets the flag and calls totalclear, so totalclear never sees the
            // flag set before all four tiles show the creature. Moving these two lines into an
            // earlier step would let the total check run mid-animation.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi54.setImageResource(R.drawable.kyouryu171);
                    kyouryu1flag = 1;
                    // totalclear runs after every single match, so it has to cope with being
                    // called while only some of the seven flags are set.
                    totalclear();
                }
            }, 3500);
        } else if (ichi51_iro == 2 && ichi52_iro == 2 && ichi53_iro == 2 && ichi54_iro == 2) {
            soundPlayer.playTamagoSound();
            tamago51su.setImageResource(R.drawable.headtoumei);
            tamago51maku.setImageResource(R.drawable.headtoumei);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    // Each colour uses its own creature image for all four tiles, so a given flag
                    // always goes with one image.
                    ichi51.setImageResource(R.drawable.kyouryu182);
                    tamago52su.setImageResource(R.drawable.headtoumei);
                    tamago52maku.setImageResource(R.drawable.headtoumei);
                }
            }, 600);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi52.setImageResource(R.drawable.kyouryu182);
                    tamago53su.setImageResource(R.drawable.headtoumei);
                    tamago53maku.setImageResource(R.drawable.headtoumei);
                }
            }, 1500);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi53.setImageResource(R.drawable.kyouryu182);
                    tamago54su.setImageResource(R.drawable.headtoumei);
                    tamago54maku.setImageResource(R.drawable.headtoumei);
                }
            }, 2500);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi54.setImageResource(R.drawable.kyouryu182);
                    kyouryu2flag = 1;
                    totalclear();
                }
            }, 3500);
        } else if (ichi51_iro == 3 && ichi52_iro == 3 && ichi53_iro == 3 && ichi54_iro == 3) {
            soundPlayer.playTamagoSound();
            tamago51su.setImageResource(R.drawable.headtoumei);
            tamago51maku.setImageResource(R.drawable.headtoumei);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi51.setImageResource(R.drawable.kyouryu143);
                    tamago52su.setImageResource(R.drawable.headtoumei);
                    tamago52maku.setImageResource(R.drawable.headtoumei);
                }
            }, 600);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi52.setImageResource(R.drawable.kyouryu143);
                    tamago53su.setImageResource(R.drawable.headtoumei);
                    tamago53maku.setImageResource(R.drawable.headtoumei);
                }
            }, 1500);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi53.setImageResource(R.drawable.kyouryu143);
                    tamago54su.setImageResource(R.drawable.headtoumei);
                    tamago54maku.setImageResource(R.drawable.headtoumei);
                }
            }, 2500);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi54.setImageResource(R.drawable.kyouryu143);
                    kyouryu3flag = 1;
                    totalclear();
                }
            }, 3500);
        } else if (ichi51_iro == 4 && ichi52_iro == 4 && ichi53_iro == 4 && ichi54_iro == 4) {
            soundPlayer.playTamagoSound();
            tamago51su.setImageResource(R.drawable.headtoumei);
            tamago51maku.setImageResource(R.drawable.headtoumei);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi51.setImageResource(R.drawable.kyouryu114);
                    tamago52su.setImageResource(R.drawable.headtoumei);
                    tamago52maku.setImageResource(R.drawable.headtoumei);
                }
            }, 600);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi52.setImageResource(R.drawable.kyouryu114);
                    tamago53su.setImageResource(R.drawable.headtoumei);
                    tamago53maku.setImageResource(R.drawable.headtoumei);
                }
            }, 1500);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi53.setImageResource(R.drawable.kyouryu114);
                    tamago54su.setImageResource(R.drawable.headtoumei);
                    tamago54maku.setImageResource(R.drawable.headtoumei);
                }
            }, 2500);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi54.setImageResource(R.drawable.kyouryu114);
                    kyouryu4flag = 1;
                    totalclear();
                }
            }, 3500);
        } else if (ichi51_iro == 5 && ichi52_iro == 5 && ichi53_iro == 5 && ichi54_iro == 5) {
            soundPlayer.playTamagoSound();
            tamago51su.setImageResource(R.drawable.headtoumei);
            tamago51maku.setImageResource(R.drawable.headtoumei);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi51.setImageResource(R.drawable.kyouryu155);
                    tamago52su.setImageResource(R.drawable.headtoumei);
                    tamago52maku.setImageResource(R.drawable.headtoumei);
                }
            }, 600);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi52.setImageResource(R.drawable.kyouryu155);
                    tamago53su.setImageResource(R.drawable.headtoumei);
                    tamago53maku.setImageResource(R.drawable.headtoumei);
                }
            }, 1500);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi53.setImageResource(R.drawable.kyouryu155);
                    tamago54su.setImageResource(R.drawable.headtoumei);
                    tamago54maku.setImageResource(R.drawable.headtoumei);
                }
            }, 2500);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi54.setImageResource(R.drawable.kyouryu155);
                    kyouryu5flag = 1;
                    totalclear();
                }
            }, 3500);
        } else if (ichi51_iro == 6 && ichi52_iro == 6 && ichi53_iro == 6 && ichi54_iro == 6) {
            soundPlayer.playTamagoSound();
            tamago51su.setImageResource(R.drawable.headtoumei);
            tamago51maku.setImageResource(R.drawable.headtoumei);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi51.setImageResource(R.drawable.kyouryu166);
                    tamago52su.setImageResource(R.drawable.headtoumei);
                    tamago52maku.setImageResource(R.drawable.headtoumei);
                }
            }, 600);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi52.setImageResource(R.drawable.kyouryu166);
                    tamago53su.setImageResource(R.drawable.headtoumei);
                    tamago53maku.setImageResource(R.drawable.headtoumei);
                }
            }, 1500);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi53.setImageResource(R.drawable.kyouryu166);
                    tamago54su.setImageResource(R.drawable.headtoumei);
                    tamago54maku.setImageResource(R.drawable.headtoumei);
                }
            }, 2500);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi54.setImageResource(R.drawable.kyouryu166);
                    kyouryu6flag = 1;
                    totalclear();
                }
            }, 3500);
        } else if (ichi51_iro == 7 && ichi52_iro == 7 && ichi53_iro == 7 && ichi54_iro == 7) {
            soundPlayer.playTamagoSound();
            tamago51su.setImageResource(R.drawable.headtoumei);
            tamago51maku.setImageResource(R.drawable.headtoumei);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi51.setImageResource(R.drawable.kyouryu137);
                    tamago52su.setImageResource(R.drawable.headtoumei);
                    tamago52maku.setImageResource(R.drawable.headtoumei);
                }
            }, 600);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi52.setImageResource(R.drawable.kyouryu137);
                    tamago53su.setImageResource(R.drawable.headtoumei);
                    tamago53maku.setImageResource(R.drawable.headtoumei);
                }
            }, 1500);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi53.setImageResource(R.drawable.kyouryu137);
                    tamago54su.setImageResource(R.drawable.headtoumei);
                    tamago54maku.setImageResource(R.drawable.headtoumei);
                }
            }, 2500);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi54.setImageResource(R.drawable.kyouryu137);
                    kyouryu7flag = 1;
                    totalclear();
                }
            }, 3500);
        }
    }

}
