package com.lanvanor.brain_training_puzzle_game_hawaii;

import android.os.Handler;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Holds one puzzle board of four cells, ichi11 to ichi14. Each cell has a colour number from 1 to
 * 7, and each colour number maps to one dinosaur drawable and one kyouryuNflag.
 */
public class Kuaroamondai12Activity extends AppCompatActivity
{

    private SoundPlayer soundPlayer;

    private ImageView ichi11, ichi12, ichi13, ichi14;//絵柄
    private ImageView tamago11su, tamago12su, tamago13su, tamago14su;//表面の卵

    private ImageView tamago11maku, tamago12maku, tamago13maku, tamago14maku;//膜


    /**
     * The starting colours are 6, 2, 4 and 5, so the board never starts out cleared. A move has to
     * make all four colours equal before any branch fires.
     */
    private int ichi11_iro = 6;
    private int ichi12_iro = 2;
    private int ichi13_iro = 4;
    private int ichi14_iro = 5;

    /**
     * Each flag goes from 0 to 1 only at the end of its hatch sequence, 3.5 seconds after the
     * match. Nothing shown ever resets a flag to 0.
     */
    private int kyouryu1flag = 0;
    private int kyouryu2flag = 0;
    private int kyouryu3flag = 0;
    private int kyouryu4flag = 0;
    private int kyouryu5flag = 0;
    private int kyouryu6flag = 0;
    private int kyouryu7flag = 0;
    // 1列目の4つが同じ色なら卵を順に割って恐竜を出し、その恐竜のフラグを立てる
    private void clearHantei1() {

        // The branches are mutually exclusive, so at most one hatch sequence starts per call. If
        // all four cells match, only the colour they share decides which dinosaur and which flag
        // are used.
        if (ichi11_iro == 1 && ichi12_iro == 1 && ichi13_iro == 1 && ichi14_iro == 1)
        {
            // The sound plays at once, together with clearing the first egg. The later steps
            // follow on fixed delays from this same moment, not from each other.
            soundPlayer.playTamagoSound();
            // headtoumei is used here to blank both the shell layer and the membrane layer.
            // Clearing only one of them would leave the other drawn over the cell.
            tamago11su.setImageResource(R.drawable.headtoumei);
            tamago11maku.setImageResource(R.drawable.headtoumei);

            // The delays 600, 1500, 2500 and 3500 ms are all measured from this call. That gives
            // gaps of 600, 900, 1000 and 1000 ms between steps. Changing one delay does not shift
            // the others.
            new Handler().postDelayed(new Runnable() {
                // Each step shows the dinosaur in the cell whose egg was cleared in the step
                // before. In the same step it clears the next egg. That pairing keeps one egg open
                // ahead of the dinosaur reveal.
                public void run() {
                    ichi11.setImageResource(R.drawable.kyouryu171);
                    tamago12su.setImageResource(R.drawable.headtoumei);
                    tamago12maku.setImageResource(R.drawable.headtoumei);
                }
            }, 600);

            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi12.setImageResource(R.drawable.kyouryu171);
                    tamago13su.setImageResource(R.drawable.headtoumei);
                    tamago13maku.setImageResource(R.drawable.headtoumei);
                }
            }, 1500);

            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi13.setImageResource(R.drawable.kyouryu171);
                    tamago14su.setImageResource(R.drawable.headtoumei);
                    tamago14maku.setImageResource(R.drawable.headtoumei);
                }
            }, 2500);

            // The last step has no egg left to clear. It only fills cell 14, sets the flag, and
            // calls totalclear.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi14.setImageResource(R.drawable.kyouryu171);
                    // The flag is set before totalclear is called, so totalclear already sees this
                    // dinosaur as hatched.
                    kyouryu1flag = 1;
                    // totalclear runs 3.5 s after the match, on the thread of the Handler that
                    // posted it. If the activity is finishing in that time, these runnables still
                    // run, because nothing shown removes them.
                    totalclear();
                }
            }, 3500);
        }

        else if (ichi11_iro == 2 && ichi12_iro == 2 && ichi13_iro == 2 && ichi14_iro == 2)
        {
            soundPlayer.playTamagoSound();
            tamago11su.setImageResource(R.drawable.headtoumei);
            tamago11maku.setImageResource(R.drawable.headtoumei);

            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi11.setImageResource(R.drawable.kyouryu182);
                    tamago12su.setImageResource(R.drawable.headtoumei);
                    tamago12maku.setImageResource(R.drawable.headtoumei);
                }
            }, 600);

            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi12.setImageResource(R.drawable.kyouryu182);
                    tamago13su.setImageResource(R.drawable.headtoumei);
                    tamago13maku.setImageResource(R.drawable.headtoumei);
                }
            }, 1500);

            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi13.setImageResource(R.drawable.kyouryu182);
                    tamago14su.setImageResource(R.drawable.headtoumei);
                    tamago14maku.setImageResource(R.drawable.headtoumei);
                }
            }, 2500);

            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi14.setImageResource(R.drawable.kyouryu182);
                    kyouryu2flag = 1;
                    totalclear();
                }
            }, 3500);
        }

        else if (ichi11_iro == 3 && ichi12_iro == 3 && ichi13_iro == 3 && ichi14_iro == 3)
        {
            soundPlayer.playTamagoSound();
            tamago11su.setImageResource(R.drawable.headtoumei);
            tamago11maku.setImageResource(R.drawable.headtoumei);

            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi11.setImageResource(R.drawable.kyouryu143);
                    tamago12su.setImageResource(R.drawable.headtoumei);
                    tamago12maku.setImageResource(R.drawable.headtoumei);
                }
            }, 600);

            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi12.setImageResource(R.drawable.kyouryu143);
                    tamago13su.setImageResource(R.drawable.headtoumei);
                    tamago13maku.setImageResource(R.drawable.headtoumei);
                }
            }, 1500);

            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi13.setImageResource(R.drawable.kyouryu143);
                    tamago14su.setImageResource(R.drawable.headtoumei);
                    tamago14maku.setImageResource(R.drawable.headtoumei);
                }
            }, 2500);

            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi14.setImageResource(R.drawable.kyouryu143);
                    kyouryu3flag = 1;
                    totalclear();
                }
            }, 3500);
        }

        else if (ichi11_iro == 4 && ichi12_iro == 4 && ichi13_iro == 4 && ichi14_iro == 4)
        {
            soundPlayer.playTamagoSound();
            tamago11su.setImageResource(R.drawable.headtoumei);
            tamago11maku.setImageResource(R.drawable.headtoumei);

            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi11.setImageResource(R.drawable.kyouryu114);
                    tamago12su.setImageResource(R.drawable.headtoumei);
                    tamago12maku.setImageResource(R.drawable.headtoumei);
                }
            }, 600);

            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi12.setImageResource(R.drawable.kyouryu114);
                    tamago13su.setImageResource(R.drawable.headtoumei);
                    tamago13maku.setImageResource(R.drawable.headtoumei);
                }
            }, 1500);

            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi13.setImageResource(R.drawable.kyouryu114);
                    tamago14su.setImageResource(R.drawable.headtoumei);
                    tamago14maku.setImageResource(R.drawable.headtoumei);
                }
            }, 2500);

            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi14.setImageResource(R.drawable.kyouryu114);
                    kyouryu4flag = 1;
                    totalclear();
                }
            }, 3500);
        }

        else if (ichi11_iro == 5 && ichi12_iro == 5 && ichi13_iro == 5 && ichi14_iro == 5)
        {
            soundPlayer.playTamagoSound();
            tamago11su.setImageResource(R.drawable.headtoumei);
            tamago11maku.setImageResource(R.drawable.headtoumei);

            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi11.setImageResource(R.drawable.kyouryu155);
                    tamago12su.setImageResource(R.drawable.headtoumei);
                    tamago12maku.setImageResource(R.drawable.headtoumei);
                }
            }, 600);

            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi12.setImageResource(R.drawable.kyouryu155);
                    tamago13su.setImageResource(R.drawable.headtoumei);
                    tamago13maku.setImageResource(R.drawable.headtoumei);
                }
            }, 1500);

            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi13.setImageResource(R.drawable.kyouryu155);
                    tamago14su.setImageResource(R.drawable.headtoumei);
                    tamago14maku.setImageResource(R.drawable.headtoumei);
                }
            }, 2500);

            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi14.setImageResource(R.drawable.kyouryu155);
                    kyouryu5flag = 1;
                    totalclear();
                }
            }, 3500);
        }

        else if (ichi11_iro == 6 && ichi12_iro == 6 && ichi13_iro == 6 && ichi14_iro == 6)
        {
            soundPlayer.playTamagoSound();
            tamago11su.setImageResource(R.drawable.headtoumei);
            tamago11maku.setImageResource(R.drawable.headtoumei);

            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi11.setImageResource(R.drawable.kyouryu166);
                    tamago12su.setImageResource(R.drawable.headtoumei);
                    tamago12maku.setImageResource(R.drawable.headtoumei);
                }
            }, 600);

            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi12.setImageResource(R.drawable.kyouryu166);
                    tamago13su.setImageResource(R.drawable.headtoumei);
                    tamago13maku.setImageResource(R.drawable.headtoumei);
                }
            }, 1500);

            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi13.setImageResource(R.drawable.kyouryu166);
                    tamago14su.setImageResource(R.drawable.headtoumei);
                    tamago14maku.setImageResource(R.drawable.headtoumei);
                }
            }, 2500);

            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi14.setImageResource(R.drawable.kyouryu166);
                    kyouryu6flag = 1;
                    totalclear();
                }
            }, 3500);
        }

        else if (ichi11_iro == 7 && ichi12_iro == 7 && ichi13_iro == 7 && ichi14_iro == 7)
        {
            soundPlayer.playTamagoSound();
            tamago11su.setImageResource(R.drawable.headtoumei);
            tamago11maku.setImageResource(R.drawable.headtoumei);

            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi11.setImageResource(R.drawable.kyouryu137);
                    tamago12su.setImageResource(R.drawable.headtoumei);
                    tamago12maku.setImageResource(R.drawable.headtoumei);
                }
            }, 600);

            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi12.setImageResource(R.drawable.kyouryu137);
                    tamago13su.setImageResource(R.drawable.headtoumei);
                    tamago13maku.setImageResource(R.drawable.headtoumei);
                }
            }, 1500);

            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi13.setImageResource(R.drawable.kyouryu137);
                    tamago14su.setImageResource(R.drawable.headtoumei);
                    tamago14maku.setImageResource(R.drawable.headtoumei);
                }
            }, 2500);

            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi14.setImageResource(R.drawable.kyouryu137);
                    kyouryu7flag = 1;
                    totalclear();
                }
            }, 3500);
        }
    }
}
