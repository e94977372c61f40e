package com.lanvanor.brain_training_puzzle_game_hawaii;
import android.os.Handler;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public class Kuaroamondai12Activity extends AppCompatActivity {


    private ImageView ichi41, ichi42, ichi43, ichi44;

    private SoundPlayer soundPlayer;

    /**
     * Each tile has an egg made of two image layers. Both layers are set to headtoumei when that
     * egg opens, so hiding only one of them would leave part of the egg on screen.
     */
    private ImageView tamago41maku, tamago41su;
    private ImageView tamago42maku, tamago42su;
    private ImageView tamago43maku, tamago43su;
    private ImageView tamago44maku, tamago44su;

    /**
     * These hold the current colour of each row-4 tile, in the range 1 to 7 that clearHantei4
     * tests. The starting values are not all equal, so the row does not count as complete before
     * the player changes it.
     */
    private int ichi41_iro = 1;
    private int ichi42_iro = 5;
    private int ichi43_iro = 2;
    private int ichi44_iro = 3;

    //かんせいフラグ
    private int kyouryu1flag = 0;
    /**
     * Each flag stays 0 until the row is completed in the matching colour: kyouryu1flag for colour
     * 1 through kyouryu7flag for colour 7. After that it is set to 1, and this class never resets
     * it.
     */
    private int kyouryu2flag = 0;
    private int kyouryu3flag = 0;
    private int kyouryu4flag = 0;
    private int kyouryu5flag = 0;
    private int kyouryu6flag = 0;
    private int kyouryu7flag = 0;


    // When all four tiles of row 4 share a colour, hatch the eggs one by one,
    // set that colour's completion flag and check for the overall clear.
    private void clearHantei4(){
        // Colours are checked from 1 to 7, and only a row whose four tiles all share one colour
        // matches. If the tiles differ, or hold a value outside 1 to 7, no branch runs, nothing is
        // scheduled and no flag changes.
        if(ichi41_iro == 1 && ichi42_iro ==1 && ichi43_iro == 1 && ichi44_iro ==1) {
            // The sound and the first egg opening happen right away. Every later step is posted
            // with a delay measured from this call, so the steps run at 0, 600, 1500, 2500 and
            // 3500 ms.
            soundPlayer.playTamagoSound();
            tamago41su.setImageResource(R.drawable.headtoumei);
            tamago41maku.setImageResource(R.drawable.headtoumei);
            // Each Handler is created with no Looper argument, so it posts to the Looper of the
            // calling thread. The calling thread must have one, and the view updates below run on
            // that same thread.
            Handler handler1 = new Handler();
            handler1.postDelayed(new Runnable() {
                public void run() {
                    // Each delayed step shows the dinosaur on the tile whose egg opened in the
                    // previous step, then opens the next egg. Reordering the delays would show a
                    // dinosaur before its egg has opened.
                    ichi41.setImageResource(R.drawable.kyouryu171);
                    tamago42su.setImageResource(R.drawable.headtoumei);
                    tamago42maku.setImageResource(R.drawable.headtoumei);
                }
            }, 600L);
            // The gaps between steps are 600, 900, 1000 and 1000 ms. Changing one delay shifts
            // only that step, because each delay counts from the original call and not from the
            // step before it.
            Handler handler3 = new Handler();
            handler3.postDelayed(new Runnable() {
                public void run() {
                    ichi42.setImageResource(R.drawable.kyouryu171);
                    tamago43su.setImageResource(R.drawable.headtoumei);
                    tamago43maku.setImageResource(R.drawable.headtoumei);
                }
            }, 1500L);
            Handler handler4 = new Handler();
            handler4.postDelayed(new Runnable() {
                public void run() {
                    ichi43.setImageResource(R.drawable.kyouryu171);
                    tamago44su.setImageResource(R.drawable.headtoumei);
                    tamago44maku.setImageResource(R.drawable.headtoumei);
                }
            }, 2500L);

            // This last step has no following egg to open. It only finishes tile 44, then records
            // completion.
            final Handler handler5 = new Handler();
            handler5.postDelayed(new Runnable() {
                public void run() {
                    ichi44.setImageResource(R.drawable.kyouryu171);
                    // The flag is set only here, after the last tile is revealed at 3500 ms, so
                    // totalclear() never sees this colour as done while the hatch animation is
                    // still running.
                    kyouryu1flag = 1;
                    // totalclear() runs once per completed colour sequence. Each call that finds a
                    // uniform row schedules its own full sequence, so the same flag may be set to
                    // 1 more than once.
                    totalclear();
                }
            }, 3500L);
        }else if(ichi41_iro == 2 && ichi42_iro ==2 && ichi43_iro == 2 && ichi44_iro ==2){
            soundPlayer.playTamagoSound();
            tamago41su.setImageResource(R.drawable.headtoumei);
            tamago41maku.setImageResource(R.drawable.headtoumei);
            Handler handler1 = new Handler();
            handler1.postDelayed(new Runnable() {
                public void run() {
                    // This branch follows the same timeline as colour 1. Only the drawable used
                    // for the tiles (kyouryu182) and the flag it sets differ, so any timing change
                    // must be repeated in all seven branches.
                    ichi41.setImageResource(R.drawable.kyouryu182);
                    tamago42su.setImageResource(R.drawable.headtoumei);
                    tamago42maku.setImageResource(R.drawable.headtoumei);
                }
            }, 600L);
            Handler handler3 = new Handler();
            handler3.postDelayed(new Runnable() {
                public void run() {
                    ichi42.setImageResource(R.drawable.kyouryu182);
                    tamago43su.setImageResource(R.drawable.headtoumei);
                    tamago43maku.setImageResource(R.drawable.headtoumei);
                }
            }, 1500L);
            Handler handler4 = new Handler();
            handler4.postDelayed(new Runnable() {
                public void run() {
                    ichi43.setImageResource(R.drawable.kyouryu182);
                    tamago44su.setImageResource(R.drawable.headtoumei);
                    tamago44maku.setImageResource(R.drawable.headtoumei);
                }
            }, 2500L);

            final Handler handler5 = new Handler();
            handler5.postDelayed(new Runnable() {
                public void run() {
                    ichi44.setImageResource(R.drawable.kyouryu182);
                    kyouryu2flag = 1;
                    totalclear();
                }
            }, 3500L);

        }else if(ichi41_iro == 3 && ichi42_iro ==3 && ichi43_iro == 3 && ichi44_iro ==3){
            soundPlayer.playTamagoSound();
            tamago41su.setImageResource(R.drawable.headtoumei);
            tamago41maku.setImageResource(R.drawable.headtoumei);
            Handler handler1 = new Handler();
            handler1.postDelayed(new Runnable() {
                public void run() {
                    ichi41.setImageResource(R.drawable.kyouryu143);
                    tamago42su.setImageResource(R.drawable.headtoumei);
                    tamago42maku.setImageResource(R.drawable.headtoumei);
                }
            }, 600L);
            Handler handler3 = new Handler();
            handler3.postDelayed(new Runnable() {
                public void run() {
                    ichi42.setImageResource(R.drawable.kyouryu143);
                    tamago43su.setImageResource(R.drawable.headtoumei);
                    tamago43maku.setImageResource(R.drawable.headtoumei);
                }
            }, 1500L);
            Handler handler4 = new Handler();
            handler4.postDelayed(new Runnable() {
                public void run() {
                    ichi43.setImageResource(R.drawable.kyouryu143);
                    tamago44su.setImageResource(R.drawable.headtoumei);
                    tamago44maku.setImageResource(R.drawable.headtoumei);
                }
            }, 2500L);

            final Handler handler5 = new Handler();
            handler5.postDelayed(new Runnable() {
                public void run() {
                    ichi44.setImageResource(R.drawable.kyouryu143);
                    kyouryu3flag = 1;
                    totalclear();
                }
            }, 3500L);

        }else if(ichi41_iro == 4 && ichi42_iro ==4 && ichi43_iro == 4 && ichi44_iro ==4){
            soundPlayer.playTamagoSound();
            tamago41su.setImageResource(R.drawable.headtoumei);
            tamago41maku.setImageResource(R.drawable.headtoumei);
            Handler handler1 = new Handler();
            handler1.postDelayed(new Runnable() {
                public void run() {
                    ichi41.setImageResource(R.drawable.kyouryu114);
                    tamago42su.setImageResource(R.drawable.headtoumei);
                    tamago42maku.setImageResource(R.drawable.headtoumei);
                }
            }, 600L);
            Handler handler3 = new Handler();
            handler3.postDelayed(new Runnable() {
                public void run() {
                    ichi42.setImageResource(R.drawable.kyouryu114);
                    tamago43su.setImageResource(R.drawable.headtoumei);
                    tamago43maku.setImageResource(R.drawable.headtoumei);
                }
            }, 1500L);
            Handler handler4 = new Handler();
            handler4.postDelayed(new Runnable() {
                public void run() {
                    ichi43.setImageResource(R.drawable.kyouryu114);
                    tamago44su.setImageResource(R.drawable.headtoumei);
                    tamago44maku.setImageResource(R.drawable.headtoumei);
                }
            }, 2500L);

            final Handler handler5 = new Handler();
            handler5.postDelayed(new Runnable() {
                public void run() {
                    ichi44.setImageResource(R.drawable.kyouryu114);
                    kyouryu4flag = 1;
                    totalclear();
                }
            }, 3500L);

        }else if(ichi41_iro == 5 && ichi42_iro ==5 && ichi43_iro == 5 && ichi44_iro ==5){
            soundPlayer.playTamagoSound();
            tamago41su.setImageResource(R.drawable.headtoumei);
            tamago41maku.setImageResource(R.drawable.headtoumei);
            Handler handler1 = new Handler();
            handler1.postDelayed(new Runnable() {
                public void run() {
                    ichi41.setImageResource(R.drawable.kyouryu155);
                    tamago42su.setImageResource(R.drawable.headtoumei);
                    tamago42maku.setImageResource(R.drawable.headtoumei);
                }
            }, 600L);
            Handler handler3 = new Handler();
            handler3.postDelayed(new Runnable() {
                public void run() {
                    ichi42.setImageResource(R.drawable.kyouryu155);
                    tamago43su.setImageResource(R.drawable.headtoumei);
                    tamago43maku.setImageResource(R.drawable.headtoumei);
                }
            }, 1500L);
            Handler handler4 = new Handler();
            handler4.postDelayed(new Runnable() {
                public void run() {
                    ichi43.setImageResource(R.drawable.kyouryu155);
                    tamago44su.setImageResource(R.drawable.headtoumei);
                    tamago44maku.setImageResource(R.drawable.headtoumei);
                }
            }, 2500L);

            final Handler handler5 = new Handler();
            handler5.postDelayed(new Runnable() {
                public void run() {
                    ichi44.setImageResource(R.drawable.kyouryu155);
                    kyouryu5flag = 1;
                    totalclear();
                }
            }, 3500L);

        }else if(ichi41_iro == 6 && ichi42_iro ==6 && ichi43_iro == 6 && ichi44_iro ==6){
            soundPlayer.playTamagoSound();
            tamago41su.setImageResource(R.drawable.headtoumei);
            tamago41maku.setImageResource(R.drawable.headtoumei);
            Handler handler1 = new Handler();
            handler1.postDelayed(new Runnable() {
                public void run() {
                    ichi41.setImageResource(R.drawable.kyouryu166);
                    tamago42su.setImageResource(R.drawable.headtoumei);
                    tamago42maku.setImageResource(R.drawable.headtoumei);
                }
            }, 600L);
            Handler handler3 = new Handler();
            handler3.postDelayed(new Runnable() {
                public void run() {
                    ichi42.setImageResource(R.drawable.kyouryu166);
                    tamago43su.setImageResource(R.drawable.headtoumei);
                    tamago43maku.setImageResource(R.drawable.headtoumei);
                }
            }, 1500L);
            Handler handler4 = new Handler();
            handler4.postDelayed(new Runnable() {
                public void run() {
                    ichi43.setImageResource(R.drawable.kyouryu166);
                    tamago44su.setImageResource(R.drawable.headtoumei);
                    tamago44maku.setImageResource(R.drawable.headtoumei);
                }
            }, 2500L);

            final Handler handler5 = new Handler();
            handler5.postDelayed(new Runnable() {
                public void run() {
                    ichi44.setImageResource(R.drawable.kyouryu166);
                    kyouryu6flag = 1;
                    totalclear();
                }
            }, 3500L);

        }else if(ichi41_iro == 7 && ichi42_iro ==7 && ichi43_iro == 7 && ichi44_iro ==7){
            soundPlayer.playTamagoSound();
            tamago41su.setImageResource(R.drawable.headtoumei);
            tamago41maku.setImageResource(R.drawable.headtoumei);
            Handler handler1 = new Handler();
            handler1.postDelayed(new Runnable() {
                public void run() {
                    ichi41.setImageResource(R.drawable.kyouryu137);
                    tamago42su.setImageResource(R.drawable.headtoumei);
                    tamago42maku.setImageResource(R.drawable.headtoumei);
                }
            }, 600L);
            Handler handler3 = new Handler();
            handler3.postDelayed(new Runnable() {
                public void run() {
                    ichi42.setImageResource(R.drawable.kyouryu137);
                    tamago43su.setImageResource(R.drawable.headtoumei);
                    tamago43maku.setImageResource(R.drawable.headtoumei);
                }
            }, 1500L);
            Handler handler4 = new Handler();
            handler4.postDelayed(new Runnable() {
                public void run() {
                    ichi43.setImageResource(R.drawable.kyouryu137);
                    tamago44su.setImageResource(R.drawable.headtoumei);
                    tamago44maku.setImageResource(R.drawable.headtoumei);
                }
            }, 2500L);

            final Handler handler5 = new Handler();
            handler5.postDelayed(new Runnable() {
                public void run() {
                    ichi44.setImageResource(R.drawable.kyouryu137);
                    kyouryu7flag = 1;
                    totalclear();
                }
            }, 3500L);

        }


    }




}
