package com.lanvanor.brain_training_puzzle_game_hawaii;

import android.os.Handler;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Puzzle screen whose row of four tiles (ichi31..ichi34) hatches a creature once every tile holds
 * the same colour value; only the row-3 check is defined here.
 */
public class Kuaroamondai12Activity extends AppCompatActivity {

    private ImageView ichi31;
    private ImageView ichi32;
    private ImageView ichi33;
    private ImageView ichi34;
    private ImageView tamago31su;
    private ImageView tamago31maku;

    private ImageView tamago32su;
    private ImageView tamago32maku;

    private ImageView tamago33su;
    private ImageView tamago33maku;
    private ImageView tamago34su;
    private ImageView tamago34maku;


    private SoundPlayer soundPlayer;

    /**
     * Colour values run 1 to 7 in the checks below; the four tiles start at 2, 6, 3 and 7, so the
     * row is never solved on entry.
     */
    private int ichi31_iro=2;
    private int ichi32_iro=6;
    private int ichi33_iro=3;
    private int ichi34_iro=7;


    /**
     * Each flag goes from 0 to 1 once its colour has been hatched; nothing here sets one back to
     * 0.
     */
    private int kyouryu1flag=0;
    private int kyouryu2flag=0;
    private int kyouryu3flag=0;
    private int kyouryu4flag=0;
    private int kyouryu5flag=0;
    private int kyouryu6flag=0;
    private int kyouryu7flag=0;


    // When all four tiles of row 3 share a colour, hatch the eggs one by one,
    // show the matching creature, set its flag and check for the total clear.
    private void clearHantei3() {
        // The branches are exclusive: four equal values match at most one colour, and a value
        // outside 1 to 7 matches none, so nothing happens.
        if(ichi31_iro==1 && ichi32_iro==1 && ichi33_iro==1 && ichi34_iro==1){
            // The sound and the first egg's shells go at once; the rest of the sequence is posted
            // on delays measured from this same moment.
            soundPlayer.playTamagoSound();
            // Both layers of an egg (su and maku) are swapped to the same image together, so
            // neither is left showing alone.
            tamago31su.setImageResource(R.drawable.headtoumei);
            tamago31maku.setImageResource(R.drawable.headtoumei);
            // A fresh Handler is created per step, and every delay counts from now, not from the
            // previous step. With 600, 1500, 2500 and 3500 the gaps are 600, 900, 1000 and 1000
            // ms.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Each step shows the creature on one tile and opens the next egg, so the
                    // reveal walks left to right, one tile behind the shells.
                    ichi31.setImageResource(R.drawable.kyouryu171);
                    tamago32su.setImageResource(R.drawable.headtoumei);
                    tamago32maku.setImageResource(R.drawable.headtoumei);
                }
            }, 600);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ichi32.setImageResource(R.drawable.kyouryu171);
                    tamago33su.setImageResource(R.drawable.headtoumei);
                    tamago33maku.setImageResource(R.drawable.headtoumei);
                }
            }, 1500);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ichi33.setImageResource(R.drawable.kyouryu171);
                    tamago34su.setImageResource(R.drawable.headtoumei);
                    tamago34maku.setImageResource(R.drawable.headtoumei);

                }
            }, 2500);
            // The flag is set and totalclear() runs only after the last tile shows its creature,
            // 3500 ms after the match. Nothing here cancels these posts, so they still run if the
            // tiles change or the screen closes during the wait.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ichi34.setImageResource(R.drawable.kyouryu171);
                    // Colour 1 sets kyouryu1flag; each later branch sets the flag with the same
                    // number as its colour.
                    kyouryu1flag = 1;
                    // totalclear() is called once per completed hatch, so it may run several times
                    // over a session.
                    totalclear();
                }
            }, 3500);

        } else if(ichi31_iro==2 && ichi32_iro==2 && ichi33_iro==2 && ichi34_iro==2){
            soundPlayer.playTamagoSound();
            tamago31su.setImageResource(R.drawable.headtoumei);
            tamago31maku.setImageResource(R.drawable.headtoumei);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ichi31.setImageResource(R.drawable.kyouryu182);
                    tamago32su.setImageResource(R.drawable.headtoumei);
                    tamago32maku.setImageResource(R.drawable.headtoumei);
                }
            }, 600);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ichi32.setImageResource(R.drawable.kyouryu182);
                    tamago33su.setImageResource(R.drawable.headtoumei);
                    tamago33maku.setImageResource(R.drawable.headtoumei);
                }
            }, 1500);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ichi33.setImageResource(R.drawable.kyouryu182);
                    tamago34su.setImageResource(R.drawable.headtoumei);
                    tamago34maku.setImageResource(R.drawable.headtoumei);
                }
            }, 2500);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ichi34.setImageResource(R.drawable.kyouryu182);
                    kyouryu2flag = 1;
                    totalclear();
                }
            }, 3500);

        } else if(ichi31_iro==3 && ichi32_iro==3 && ichi33_iro==3 && ichi34_iro==3){
            soundPlayer.playTamagoSound();
            tamago31su.setImageResource(R.drawable.headtoumei);
            tamago31maku.setImageResource(R.drawable.headtoumei);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ichi31.setImageResource(R.drawable.kyouryu143);
                    tamago32su.setImageResource(R.drawable.headtoumei);
                    tamago32maku.setImageResource(R.drawable.headtoumei);
                }
            }, 600);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ichi32.setImageResource(R.drawable.kyouryu143);
                    tamago33su.setImageResource(R.drawable.headtoumei);
                    tamago33maku.setImageResource(R.drawable.headtoumei);
                }
            }, 1500);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ichi33.setImageResource(R.drawable.kyouryu143);
                    tamago34su.setImageResource(R.drawable.headtoumei);
                    tamago34maku.setImageResource(R.drawable.headtoumei);
                }
            }, 2500);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ichi34.setImageResource(R.drawable.kyouryu143);
                    kyouryu3flag = 1;
                    totalclear();
                }
            }, 3500);

        } else if(ichi31_iro==4 && ichi32_iro==4 && ichi33_iro==4 && ichi34_iro==4){
            soundPlayer.playTamagoSound();
            tamago31su.setImageResource(R.drawable.headtoumei);
            tamago31maku.setImageResource(R.drawable.headtoumei);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ichi31.setImageResource(R.drawable.kyouryu114);
                    tamago32su.setImageResource(R.drawable.headtoumei);
                    tamago32maku.setImageResource(R.drawable.headtoumei);
                }
            }, 600);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ichi32.setImageResource(R.drawable.kyouryu114);
                    tamago33su.setImageResource(R.drawable.headtoumei);
                    tamago33maku.setImageResource(R.drawable.headtoumei);
                }
            }, 1500);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ichi33.setImageResource(R.drawable.kyouryu114);
                    tamago34su.setImageResource(R.drawable.headtoumei);
                    tamago34maku.setImageResource(R.drawable.headtoumei);
                }
            }, 2500);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ichi34.setImageResource(R.drawable.kyouryu114);
                    kyouryu4flag = 1;
                    totalclear();
                }
            }, 3500);

        } else if(ichi31_iro==5 && ichi32_iro==5 && ichi33_iro==5 && ichi34_iro==5){
            soundPlayer.playTamagoSound();
            tamago31su.setImageResource(R.drawable.headtoumei);
            tamago31maku.setImageResource(R.drawable.headtoumei);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ichi31.setImageResource(R.drawable.kyouryu155);
                    tamago32su.setImageResource(R.drawable.headtoumei);
                    tamago32maku.setImageResource(R.drawable.headtoumei);
                }
            }, 600);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ichi32.setImageResource(R.drawable.kyouryu155);
                    tamago33su.setImageResource(R.drawable.headtoumei);
                    tamago33maku.setImageResource(R.drawable.headtoumei);
                }
            }, 1500);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ichi33.setImageResource(R.drawable.kyouryu155);
                    tamago34su.setImageResource(R.drawable.headtoumei);
                    tamago34maku.setImageResource(R.drawable.headtoumei);
                }
            }, 2500);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ichi34.setImageResource(R.drawable.kyouryu155);
                    kyouryu5flag = 1;
                    totalclear();
                }
            }, 3500);

        } else if(ichi31_iro==6 && ichi32_iro==6 && ichi33_iro==6 && ichi34_iro==6){
            soundPlayer.playTamagoSound();
            tamago31su.setImageResource(R.drawable.headtoumei);
            tamago31maku.setImageResource(R.drawable.headtoumei);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ichi31.setImageResource(R.drawable.kyouryu166);
                    tamago32su.setImageResource(R.drawable.headtoumei);
                    tamago32maku.setImageResource(R.drawable.headtoumei);
                }
            }, 600);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ichi32.setImageResource(R.drawable.kyouryu166);
                    tamago33su.setImageResource(R.drawable.headtoumei);
                    tamago33maku.setImageResource(R.drawable.headtoumei);
                }
            }, 1500);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ichi33.setImageResource(R.drawable.kyouryu166);
                    tamago34su.setImageResource(R.drawable.headtoumei);
                    tamago34maku.setImageResource(R.drawable.headtoumei);
                }
            }, 2500);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ichi34.setImageResource(R.drawable.kyouryu166);
                    kyouryu6flag = 1;
                    totalclear();
                }
            }, 3500);

        } else if(ichi31_iro==7 && ichi32_iro==7 && ichi33_iro==7 && ichi34_iro==7){
            soundPlayer.playTamagoSound();
            tamago31su.setImageResource(R.drawable.headtoumei);
            tamago31maku.setImageResource(R.drawable.headtoumei);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ichi31.setImageResource(R.drawable.kyouryu137);
                    tamago32su.setImageResource(R.drawable.headtoumei);
                    tamago32maku.setImageResource(R.drawable.headtoumei);
                }
            }, 600);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ichi32.setImageResource(R.drawable.kyouryu137);
                    tamago33su.setImageResource(R.drawable.headtoumei);
                    tamago33maku.setImageResource(R.drawable.headtoumei);
                }
            }, 1500);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ichi33.setImageResource(R.drawable.kyouryu137);
                    tamago34su.setImageResource(R.drawable.headtoumei);
                    tamago34maku.setImageResource(R.drawable.headtoumei);
                }
            }, 2500);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ichi34.setImageResource(R.drawable.kyouryu137);
                    kyouryu7flag = 1;
                    totalclear();
                }
            }, 3500);

        }
    }

}
