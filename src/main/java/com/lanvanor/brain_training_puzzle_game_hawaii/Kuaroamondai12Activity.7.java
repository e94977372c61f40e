package com.lanvanor.brain_training_puzzle_game_hawaii;

import android.os.Handler;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Puzzle screen with four positions (ichi61 to ichi64) shown above eggs. When all four positions
 * hold the same colour value, the eggs open one after another and that colour's creature is marked
 * as cleared.
 */
public class Kuaroamondai12Activity extends AppCompatActivity {

    private ImageView tamago61su;
    private ImageView tamago62su;
    private ImageView tamago63su;
    private ImageView tamago64su;

    private ImageView tamago61maku;
    private ImageView tamago62maku;
    private ImageView tamago63maku;
    private ImageView tamago64maku;

    private ImageView ichi61;
    private ImageView ichi62;
    private ImageView ichi63;
    private ImageView ichi64;

    // フィールド変数の定義
    private int ichi61_iro = 3;
    private int ichi62_iro = 4;
    private int ichi63_iro = 5;
    private int ichi64_iro = 2;


    private SoundPlayer soundPlayer;

/****************** kyouryuflag **********************/
    private int kyouryu1flag = 0;
    private int kyouryu2flag = 0;
    private int kyouryu3flag = 0;
    private int kyouryu4flag = 0;
    private int kyouryu5flag = 0;
    private int kyouryu6flag = 0;
    private int kyouryu7flag = 0;
/****************** kyouryuflag **********************/

    /**
     * クリア判定メソッド
     */
    /********************** hantei6 ***********************************/
    private void clearHantei6() {
        // Colour values 1 to 7 each have their own branch. Any mix of values, or a value outside 1
        // to 7, matches no branch, so nothing plays and no flag changes. The starting values 3, 4,
        // 5, 2 differ, so the board does not begin in a cleared state.
        if (ichi61_iro == 1 && ichi62_iro == 1 && ichi63_iro == 1 && ichi64_iro == 1) {

            // The sound and the first egg's hiding happen right away. Everything else in this
            // branch is posted with a delay and runs later on the same thread.
            soundPlayer.playTamagoSound();

            tamago61su.setImageResource(R.drawable.headtoumei);
            tamago61maku.setImageResource(R.drawable.headtoumei);

            // Each step hides the next egg and, in the same step, shows the creature at the
            // position before it. Egg 1 goes at 0 ms, egg 2 and creature 1 at 600 ms, egg 3 and
            // creature 2 at 1500 ms, and egg 4 and creature 3 at 2500 ms. Creature 4 appears last,
            // at 3500 ms.
            Handler handler60 = new Handler();
            // The delays are all measured from this call, not from one another. Changing one
            // step's timing does not move the others, but if two delays are swapped the steps run
            // out of order.
            handler60.postDelayed(
                    new Runnable() {
                        public void run() {
                            ichi61.setImageResource(R.drawable.kyouryu171);
                            tamago62su.setImageResource(R.drawable.headtoumei);
                            tamago62maku.setImageResource(R.drawable.headtoumei);
                        }
                    },
                    (600));

            // Every step gets its own new Handler. Each is created on the thread that calls this
            // method, so that thread needs a Looper for the posts to run.
            Handler handler61 = new Handler();
            handler61.postDelayed(
                    new Runnable() {
                        public void run() {
                            ichi62.setImageResource(R.drawable.kyouryu171);
                            tamago63su.setImageResource(R.drawable.headtoumei);
                            tamago63maku.setImageResource(R.drawable.headtoumei);
                        }
                    },
                    (1500));

            Handler handler62 = new Handler();
            handler62.postDelayed(
                    new Runnable() {
                        public void run() {
                            ichi63.setImageResource(R.drawable.kyouryu171);
                            tamago64su.setImageResource(R.drawable.headtoumei);
                            tamago64maku.setImageResource(R.drawable.headtoumei);
                        }
                    },
                    (2500));

            // This last step is the only place where the cleared flag is set. totalclear() is
            // called from here, 3500 ms after the match, and not at the moment the match is found.
            Handler handler63 = new Handler();
            handler63.postDelayed(
                    new Runnable() {
                        public void run() {
                            ichi64.setImageResource(R.drawable.kyouryu171);

                            // The flag is set before totalclear() is called, so totalclear()
                            // already sees this creature as cleared.
                            kyouryu1flag = 1;
                            // Nothing cancels the posted steps. If this method runs again before
                            // 3500 ms have passed, a second set of steps is queued, and
                            // totalclear() is called once for each set.
                            totalclear();
                        }
                    },
                    (3500)
            );
        } else if (ichi61_iro == 2 && ichi62_iro == 2 && ichi63_iro == 2 && ichi64_iro == 2) {

            soundPlayer.playTamagoSound();

            tamago61su.setImageResource(R.drawable.headtoumei);
            tamago61maku.setImageResource(R.drawable.headtoumei);

            Handler handler70 = new Handler();
            handler70.postDelayed(
                    new Runnable() {
                        public void run() {
                            ichi61.setImageResource(R.drawable.kyouryu182);
                            tamago62su.setImageResource(R.drawable.headtoumei);
                            tamago62maku.setImageResource(R.drawable.headtoumei);
                        }
                    },
                    (600));

            Handler handler71 = new Handler();
            handler71.postDelayed(
                    new Runnable() {
                        public void run() {
                            ichi62.setImageResource(R.drawable.kyouryu182);
                            tamago63su.setImageResource(R.drawable.headtoumei);
                            tamago63maku.setImageResource(R.drawable.headtoumei);
                        }
                    },
                    (1500));

            Handler handler72 = new Handler();
            handler72.postDelayed(
                    new Runnable() {
                        public void run() {
                            ichi63.setImageResource(R.drawable.kyouryu182);
                            tamago64su.setImageResource(R.drawable.headtoumei);
                            tamago64maku.setImageResource(R.drawable.headtoumei);
                        }
                    },
                    (2500));

            Handler handler73 = new Handler();
            handler73.postDelayed(
                    new Runnable() {
                        public void run() {
                            ichi64.setImageResource(R.drawable.kyouryu182);

                            // Each colour value sets only its own flag, so a flag set by an
                            // earlier clear stays set after a different colour is matched later.
                            kyouryu2flag = 1;
                            totalclear();

                        }
                    },
                    (3500)
            );
        } else if (ichi61_iro == 3 && ichi62_iro == 3 && ichi63_iro == 3 && ichi64_iro == 3) {

            soundPlayer.playTamagoSound();

            tamago61su.setImageResource(R.drawable.headtoumei);
            tamago61maku.setImageResource(R.drawable.headtoumei);

            Handler handler80 = new Handler();
            handler80.postDelayed(
                    new Runnable() {
                        public void run() {
                            ichi61.setImageResource(R.drawable.kyouryu143);
                            tamago62su.setImageResource(R.drawable.headtoumei);
                            tamago62maku.setImageResource(R.drawable.headtoumei);
                        }
                    },
                    (600));

            Handler handler81 = new Handler();
            handler81.postDelayed(
                    new Runnable() {
                        public void run() {
                            ichi62.setImageResource(R.drawable.kyouryu143);
                            tamago63su.setImageResource(R.drawable.headtoumei);
                            tamago63maku.setImageResource(R.drawable.headtoumei);
                        }
                    },
                    (1500));

            Handler handler82 = new Handler();
            handler82.postDelayed(
                    new Runnable() {
                        public void run() {
                            ichi63.setImageResource(R.drawable.kyouryu143);
                            tamago64su.setImageResource(R.drawable.headtoumei);
                            tamago64maku.setImageResource(R.drawable.headtoumei);
                        }
                    },
                    (2500));

            Handler handler83 = new Handler();
            handler83.postDelayed(
                    new Runnable() {
                        public void run() {
                            ichi64.setImageResource(R.drawable.kyouryu143);

                            kyouryu3flag = 1;
                            totalclear();
                        }
                    },
                    (3500)
            );

        } else if (ichi61_iro == 4 && ichi62_iro == 4 && ichi63_iro == 4 && ichi64_iro == 4) {

            soundPlayer.playTamagoSound();

            tamago61su.setImageResource(R.drawable.headtoumei);
            tamago61maku.setImageResource(R.drawable.headtoumei);

            Handler handler90 = new Handler();
            handler90.postDelayed(
                    new Runnable() {
                        public void run() {
                            ichi61.setImageResource(R.drawable.kyouryu114);
                            tamago62su.setImageResource(R.drawable.headtoumei);
                            tamago62maku.setImageResource(R.drawable.headtoumei);
                        }
                    },
                    (600));

            Handler handler91 = new Handler();
            handler91.postDelayed(
                    new Runnable() {
                        public void run() {
                            ichi62.setImageResource(R.drawable.kyouryu114);
                            tamago63su.setImageResource(R.drawable.headtoumei);
                            tamago63maku.setImageResource(R.drawable.headtoumei);
                        }
                    },
                    (1500));

            Handler handler92 = new Handler();
            handler92.postDelayed(
                    new Runnable() {
                        public void run() {
                            ichi63.setImageResource(R.drawable.kyouryu114);
                            tamago64su.setImageResource(R.drawable.headtoumei);
                            tamago64maku.setImageResource(R.drawable.headtoumei);
                        }
                    },
                    (2500));

            Handler handler93 = new Handler();
            handler93.postDelayed(
                    new Runnable() {
                        public void run() {
                            ichi64.setImageResource(R.drawable.kyouryu114);

                            kyouryu4flag = 1;
                            totalclear();

                        }
                    },
                    (3500)
            );
        } else if (ichi61_iro == 5 && ichi62_iro == 5 && ichi63_iro == 5 && ichi64_iro == 5) {

            soundPlayer.playTamagoSound();

            tamago61su.setImageResource(R.drawable.headtoumei);
            tamago61maku.setImageResource(R.drawable.headtoumei);

            Handler handler100 = new Handler();
            handler100.postDelayed(
                    new Runnable() {
                        public void run() {
                            ichi61.setImageResource(R.drawable.kyouryu155);
                            tamago62su.setImageResource(R.drawable.headtoumei);
                            tamago62maku.setImageResource(R.drawable.headtoumei);
                        }
                    },
                    (600));

            Handler handler101 = new Handler();
            handler101.postDelayed(
                    new Runnable() {
                        public void run() {
                            ichi62.setImageResource(R.drawable.kyouryu155);
                            tamago63su.setImageResource(R.drawable.headtoumei);
                            tamago63maku.setImageResource(R.drawable.headtoumei);
                        }
                    },
                    (1500));

            Handler handler102 = new Handler();
            handler102.postDelayed(
                    new Runnable() {
                        public void run() {
                            ichi63.setImageResource(R.drawable.kyouryu155);
                            tamago64su.setImageResource(R.drawable.headtoumei);
                            tamago64maku.setImageResource(R.drawable.headtoumei);
                        }
                    },
                    (2500));

            Handler handler103 = new Handler();
            handler103.postDelayed(
                    new Runnable() {
                        public void run() {
                            ichi64.setImageResource(R.drawable.kyouryu155);

                            kyouryu5flag = 1;
                            totalclear();

                        }
                    },
                    (3500)
            );
        } else if (ichi61_iro == 6 && ichi62_iro == 6 && ichi63_iro == 6 && ichi64_iro == 6) {

            soundPlayer.playTamagoSound();

            tamago61su.setImageResource(R.drawable.headtoumei);
            tamago61maku.setImageResource(R.drawable.headtoumei);

            Handler handler110 = new Handler();
            handler110.postDelayed(
                    new Runnable() {
                        public void run() {
                            ichi61.setImageResource(R.drawable.kyouryu166);
                            tamago62su.setImageResource(R.drawable.headtoumei);
                            tamago62maku.setImageResource(R.drawable.headtoumei);
                        }
                    },
                    (600));

            Handler handler111 = new Handler();
            handler111.postDelayed(
                    new Runnable() {
                        public void run() {
                            ichi62.setImageResource(R.drawable.kyouryu166);
                            tamago63su.setImageResource(R.drawable.headtoumei);
                            tamago63maku.setImageResource(R.drawable.headtoumei);
                        }
                    },
                    (1500));

            Handler handler112 = new Handler();
            handler112.postDelayed(
                    new Runnable() {
                        public void run() {
                            ichi63.setImageResource(R.drawable.kyouryu166);
                            tamago64su.setImageResource(R.drawable.headtoumei);
                            tamago64maku.setImageResource(R.drawable.headtoumei);
                        }
                    },
                    (2500));

            Handler handler113 = new Handler();
            handler113.postDelayed(
                    new Runnable() {
                        public void run() {
                            ichi64.setImageResource(R.drawable.kyouryu166);

                            kyouryu6flag = 1;
                            totalclear();
                        }
                    },
                    (3500)
            );
        } else if (ichi61_iro == 7 && ichi62_iro == 7 && ichi63_iro == 7 && ichi64_iro == 7) {

            soundPlayer.playTamagoSound();

            tamago61su.setImageResource(R.drawable.headtoumei);
            tamago61maku.setImageResource(R.drawable.headtoumei);

            Handler handler120 = new Handler();
            handler120.postDelayed(
                    new Runnable() {
                        public void run() {
                            ichi61.setImageResource(R.drawable.kyouryu137);
                            tamago62su.setImageResource(R.drawable.headtoumei);
                            tamago62maku.setImageResource(R.drawable.headtoumei);
                        }
                    },
                    (600));

            Handler handler121 = new Handler();
            handler121.postDelayed(
                    new Runnable() {
                        public void run() {
                            ichi62.setImageResource(R.drawable.kyouryu137);
                            tamago63su.setImageResource(R.drawable.headtoumei);
                            tamago63maku.setImageResource(R.drawable.headtoumei);
                        }
                    },
                    (1500));

            Handler handler122 = new Handler();
            handler122.postDelayed(
                    new Runnable() {
                        public void run() {
                            ichi63.setImageResource(R.drawable.kyouryu137);
                            tamago64su.setImageResource(R.drawable.headtoumei);
                            tamago64maku.setImageResource(R.drawable.headtoumei);
                        }
                    },
                    (2500));

            Handler handler123 = new Handler();
            handler123.postDelayed(
                    new Runnable() {
                        public void run() {
                            ichi64.setImageResource(R.drawable.kyouryu137);

                            kyouryu7flag = 1;
                            totalclear();
                        }
                    },
                    (3500)
            );
        }
    }

}
