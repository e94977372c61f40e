package com.lanvanor.brain_training_puzzle_game_hawaii;

import android.os.Handler;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Each ichi2N_iro holds the colour code of one piece in the second row. Only the codes 1 to 7 lead
 * to a clear in clearHantei2. Each code has its own dinosaur image and its own kyouryuNflag.
 */
public class Kuaroamondai12Activity extends AppCompatActivity {

    private ImageView ichi21;
    private ImageView ichi22;
    private ImageView ichi23;
    private ImageView ichi24;
    private ImageView tamago21su;
    private ImageView tamago21maku;
    private ImageView tamago22su;
    private ImageView tamago22maku;
    private ImageView tamago23su;
    private ImageView tamago23maku;
    private ImageView tamago24su;
    private ImageView tamago24maku;
    private SoundPlayer soundPlayer;
    /**
     * The starting codes 4, 3, 7 and 1 all differ, so the row cannot count as cleared before the
     * player changes a colour.
     */
    private int ichi21_iro = 4;
    private int ichi22_iro = 3;
    private int ichi23_iro = 7;
    private int ichi24_iro = 1;
    /**
     * Each flag goes from 0 to 1 only on the last step of its clear sequence. Nothing shown here
     * sets a flag back to 0.
     */
    private int kyouryu1flag = 0;
    private int kyouryu2flag = 0;
    private int kyouryu3flag = 0;
    private int kyouryu4flag = 0;
    private int kyouryu5flag = 0;
    private int kyouryu6flag = 0;
    private int kyouryu7flag = 0;

    /*
     * When all four pieces of the second row share one colour, opens the eggs
     * one after another, shows the matching dinosaur, sets its flag and checks
     * for the overall clear.
     */
    private void clearHantei2() {
        // The branches are exclusive, because all four codes must be equal. At most one sequence
        // starts per call. Codes outside 1 to 7 start nothing. Every call while the row matches
        // schedules a full new sequence and a new totalclear call.
        if (ichi21_iro == 1 && ichi22_iro == 1 && ichi23_iro == 1 && ichi24_iro == 1) {
            // The egg sound plays once, at the start of the sequence, and not on each timed step.
            soundPlayer.playTamagoSound();
            // Both egg layers, su and maku, are set to the same image, so one egg is cleared as a
            // pair.
            tamago21su.setImageResource(R.drawable.headtoumei);
            tamago21maku.setImageResource(R.drawable.headtoumei);
            // new Handler() with no argument binds to the looper of the calling thread. Call this
            // method on the UI thread, so that the runnables touch the views on that thread.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    // Each timed step shows the dinosaur on the piece whose egg opened in the step
                    // before. In the same step it opens the next egg. So the dinosaur always
                    // appears one step after its egg opens, and egg 21 opens at once with no
                    // delay.
                    ichi21.setImageResource(R.drawable.kyouryu171);
                    tamago22su.setImageResource(R.drawable.headtoumei);
                    tamago22maku.setImageResource(R.drawable.headtoumei);
                }
            }, 600);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi22.setImageResource(R.drawable.kyouryu171);
                    tamago23su.setImageResource(R.drawable.headtoumei);
                    tamago23maku.setImageResource(R.drawable.headtoumei);
                }
            }, 1500);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi23.setImageResource(R.drawable.kyouryu171);
                    tamago24su.setImageResource(R.drawable.headtoumei);
                    tamago24maku.setImageResource(R.drawable.headtoumei);
                }
            }, 2500);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    // The last step sets the flag before totalclear. totalclear therefore runs
                    // about 3.5 s after the match, with this colour's flag already 1.
                    ichi24.setImageResource(R.drawable.kyouryu171);
                    // Setting the flag only after the animation keeps the overall clear from
                    // firing while eggs are still opening.
                    kyouryu1flag = 1;
                    totalclear();
                }
            }, 3500);
        } else if (ichi21_iro == 2 && ichi22_iro == 2 && ichi23_iro == 2 && ichi24_iro == 2) {
            soundPlayer.playTamagoSound();
            tamago21su.setImageResource(R.drawable.headtoumei);
            tamago21maku.setImageResource(R.drawable.headtoumei);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi21.setImageResource(R.drawable.kyouryu182);
                    tamago22su.setImageResource(R.drawable.headtoumei);
                    tamago22maku.setImageResource(R.drawable.headtoumei);
                }
            }, 600);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi22.setImageResource(R.drawable.kyouryu182);
                    tamago23su.setImageResource(R.drawable.headtoumei);
                    tamago23maku.setImageResource(R.drawable.headtoumei);
                }
            }, 1500);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi23.setImageResource(R.drawable.kyouryu182);
                    tamago24su.setImageResource(R.drawable.headtoumei);
                    tamago24maku.setImageResource(R.drawable.headtoumei);
                }
            }, 2500);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi24.setImageResource(R.drawable.kyouryu182);
                    kyouryu2flag = 1;
                    totalclear();
                }
            }, 3500);
        } else if (ichi21_iro == 3 && ichi22_iro == 3 && ichi23_iro == 3 && ichi24_iro == 3) {
            soundPlayer.playTamagoSound();
            tamago21su.setImageResource(R.drawable.headtoumei);
            tamago21maku.setImageResource(R.drawable.headtoumei);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi21.setImageResource(R.drawable.kyouryu143);
                    tamago22su.setImageResource(R.drawable.headtoumei);
                    tamago22maku.setImageResource(R.drawable.headtoumei);
                }
            }, 600);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi22.setImageResource(R.drawable.kyouryu143);
                    tamago23su.setImageResource(R.drawable.headtoumei);
                    tamago23maku.setImageResource(R.drawable.headtoumei);
                }
            }, 1500);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi23.setImageResource(R.drawable.kyouryu143);
                    tamago24su.setImageResource(R.drawable.headtoumei);
                    tamago24maku.setImageResource(R.drawable.headtoumei);
                }
            }, 2500);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi24.setImageResource(R.drawable.kyouryu143);
                    kyouryu3flag = 1;
                    totalclear();
                }
            }, 3500);
        } else if (ichi21_iro == 4 && ichi22_iro == 4 && ichi23_iro == 4 && ichi24_iro == 4) {
            soundPlayer.playTamagoSound();
            tamago21su.setImageResource(R.drawable.headtoumei);
            tamago21maku.setImageResource(R.drawable.headtoumei);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi21.setImageResource(R.drawable.kyouryu114);
                    tamago22su.setImageResource(R.drawable.headtoumei);
                    tamago22maku.setImageResource(R.drawable.headtoumei);
                }
            }, 600);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi22.setImageResource(R.drawable.kyouryu114);
                    tamago23su.setImageResource(R.drawable.headtoumei);
                    tamago23maku.setImageResource(R.drawable.headtoumei);
                }
            }, 1500);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi23.setImageResource(R.drawable.kyouryu114);
                    tamago24su.setImageResource(R.drawable.headtoumei);
                    tamago24maku.setImageResource(R.drawable.headtoumei);
                }
            }, 2500);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi24.setImageResource(R.drawable.kyouryu114);
                    kyouryu4flag = 1;
                    totalclear();
                }
            }, 3500);
        } else if (ichi21_iro == 5 && ichi22_iro == 5 && ichi23_iro == 5 && ichi24_iro == 5) {
            soundPlayer.playTamagoSound();
            tamago21su.setImageResource(R.drawable.headtoumei);
            tamago21maku.setImageResource(R.drawable.headtoumei);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi21.setImageResource(R.drawable.kyouryu155);
                    tamago22su.setImageResource(R.drawable.headtoumei);
                    tamago22maku.setImageResource(R.drawable.headtoumei);
                }
            }, 600);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi22.setImageResource(R.drawable.kyouryu155);
                    tamago23su.setImageResource(R.drawable.headtoumei);
                    tamago23maku.setImageResource(R.drawable.headtoumei);
                }
            }, 1500);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi23.setImageResource(R.drawable.kyouryu155);
                    tamago24su.setImageResource(R.drawable.headtoumei);
                    tamago24maku.setImageResource(R.drawable.headtoumei);
                }
            }, 2500);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi24.setImageResource(R.drawable.kyouryu155);
                    kyouryu5flag = 1;
                    totalclear();
                }
            }, 3500);
        } else if (ichi21_iro == 6 && ichi22_iro == 6 && ichi23_iro == 6 && ichi24_iro == 6) {
            soundPlayer.playTamagoSound();
            tamago21su.setImageResource(R.drawable.headtoumei);
            tamago21maku.setImageResource(R.drawable.headtoumei);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi21.setImageResource(R.drawable.kyouryu166);
                    tamago22su.setImageResource(R.drawable.headtoumei);
                    tamago22maku.setImageResource(R.drawable.headtoumei);
                }
            }, 600);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi22.setImageResource(R.drawable.kyouryu166);
                    tamago23su.setImageResource(R.drawable.headtoumei);
                    tamago23maku.setImageResource(R.drawable.headtoumei);
                }
            }, 1500);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi23.setImageResource(R.drawable.kyouryu166);
                    tamago24su.setImageResource(R.drawable.headtoumei);
                    tamago24maku.setImageResource(R.drawable.headtoumei);
                }
            }, 2500);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi24.setImageResource(R.drawable.kyouryu166);
                    kyouryu6flag = 1;
                    totalclear();
                }
            }, 3500);
        } else if (ichi21_iro == 7 && ichi22_iro == 7 && ichi23_iro == 7 && ichi24_iro == 7) {
            soundPlayer.playTamagoSound();
            tamago21su.setImageResource(R.drawable.headtoumei);
            tamago21maku.setImageResource(R.drawable.headtoumei);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi21.setImageResource(R.drawable.kyouryu137);
                    tamago22su.setImageResource(R.drawable.headtoumei);
                    tamago22maku.setImageResource(R.drawable.headtoumei);
                }
            }, 600);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi22.setImageResource(R.drawable.kyouryu137);
                    tamago23su.setImageResource(R.drawable.headtoumei);
                    tamago23maku.setImageResource(R.drawable.headtoumei);
                }
            }, 1500);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi23.setImageResource(R.drawable.kyouryu137);
                    tamago24su.setImageResource(R.drawable.headtoumei);
                    tamago24maku.setImageResource(R.drawable.headtoumei);
                }
            }, 2500);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi24.setImageResource(R.drawable.kyouryu137);
                    kyouryu7flag = 1;
                    totalclear();
                }
            }, 3500);
        }
    }
}
