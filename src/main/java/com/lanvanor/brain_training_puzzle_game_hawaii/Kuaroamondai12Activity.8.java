package com.lanvanor.brain_training_puzzle_game_hawaii;

import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * One puzzle screen: four slots (ichi71..ichi74) each hold a colour code 1..7 in ichi7N_iro; when
 * all four match, the eggs over the slots are cleared one by one and that colour's dinosaur
 * appears in each slot.
 */
public class Kuaroamondai12Activity extends AppCompatActivity {

    private SoundPlayer soundPlayer;
    
    /**
     * For each slot, tamago7Nsu and tamago7Nmaku are the two egg layers drawn over the slot image
     * ichi7N; hiding both reveals the slot underneath.
     */
    private ImageView ichi71, tamago71su, tamago71maku;
    private ImageView ichi72, tamago72su, tamago72maku;
    private ImageView ichi73, tamago73su, tamago73maku;
    private ImageView ichi74, tamago74su, tamago74maku;
    
    /**
     * Starting colours are all different (5, 7, 1, 6), so the first check cannot succeed until the
     * player changes slots; the values must stay within 1..7 to match a branch in clearHantei7.
     */
    private int ichi71_iro = 5; // 初期設定
    private int ichi72_iro = 7;
    private int ichi73_iro = 1;
    private int ichi74_iro = 6;
    
    /**
     * One flag per colour code (kyouryu1flag for colour 1 up to kyouryu7flag for colour 7); each
     * is set to 1 only when that colour's full hatch sequence finishes, and nothing shown here
     * ever resets it to 0.
     */
    private int kyouryu1flag = 0;
    private int kyouryu2flag = 0;
    private int kyouryu3flag = 0;
    private int kyouryu4flag = 0;
    private int kyouryu5flag = 0;
    private int kyouryu6flag = 0;
    private int kyouryu7flag = 0;
    
    // 4つの色がすべて同じなら卵を順に消して恐竜を表示し、その色のフラグを立てる
    private void clearHantei7(){
        
        if(ichi71_iro == 1 && ichi72_iro == 1 && ichi73_iro == 1 && ichi74_iro == 1){
            // The sound plays once at the start of the sequence, not at each delayed step.
            soundPlayer.playTamagoSound();
            tamago71su.setImageResource(R.drawable.headtoumei);
            tamago71maku.setImageResource(R.drawable.headtoumei);
            // Fixed schedule relative to this call: the first egg is hidden at once, then 600 ms,
            // 1500 ms and 2500 ms each show a dinosaur in the previous slot and hide the next egg,
            // and at 3500 ms the last slot gets its dinosaur. The gaps are 600, 900, 1000 and 1000
            // ms.
            new android.os.Handler().postDelayed(
                    new Runnable() {
                        public void run() {
                            // The slot shows its dinosaur one step after its own egg is hidden, so
                            // each egg vanishes before its dinosaur appears in that slot.
                            ichi71.setImageResource(R.drawable.kyouryu171);
                            tamago72su.setImageResource(R.drawable.headtoumei);
                            tamago72maku.setImageResource(R.drawable.headtoumei);
                        }
                    }, 600);
            new android.os.Handler().postDelayed(
                    new Runnable() {
                        public void run() {
                            ichi72.setImageResource(R.drawable.kyouryu171);
                            tamago73su.setImageResource(R.drawable.headtoumei);
                            tamago73maku.setImageResource(R.drawable.headtoumei);
                        }
                    }, 1500);
            new android.os.Handler().postDelayed(
                    new Runnable() {
                        public void run() {
                            ichi73.setImageResource(R.drawable.kyouryu171);
                            tamago74su.setImageResource(R.drawable.headtoumei);
                            tamago74maku.setImageResource(R.drawable.headtoumei);
                        }
                    }, 2500);
            // The flag is set and totalclear() called only in this last step, after all four
            // dinosaurs are visible; moving it earlier would let the overall clear fire before the
            // animation ends.
            new android.os.Handler().postDelayed(
                    new Runnable() {
                        public void run() {
                            // Slot 4 has no egg left to hide after it, so this step only shows the
                            // dinosaur and records the result.
                            ichi74.setImageResource(R.drawable.kyouryu171);
                            // Set before totalclear() so that check already counts this colour as
                            // done.
                            kyouryu1flag = 1;
                            totalclear();
                        }
                    }, 3500);
        } else if(ichi71_iro == 2 && ichi72_iro == 2 && ichi73_iro == 2 && ichi74_iro == 2){
            soundPlayer.playTamagoSound();
            tamago71su.setImageResource(R.drawable.headtoumei);
            tamago71maku.setImageResource(R.drawable.headtoumei);
            new android.os.Handler().postDelayed(
                    new Runnable() {
                        public void run() {
                            ichi71.setImageResource(R.drawable.kyouryu182);
                            tamago72su.setImageResource(R.drawable.headtoumei);
                            tamago72maku.setImageResource(R.drawable.headtoumei);
                        }
                    }, 600);
            new android.os.Handler().postDelayed(
                    new Runnable() {
                        public void run() {
                            ichi72.setImageResource(R.drawable.kyouryu182);
                            tamago73su.setImageResource(R.drawable.headtoumei);
                            tamago73maku.setImageResource(R.drawable.headtoumei);
                        }
                    }, 1500);
            new android.os.Handler().postDelayed(
                    new Runnable() {
                        public void run() {
                            ichi73.setImageResource(R.drawable.kyouryu182);
                            tamago74su.setImageResource(R.drawable.headtoumei);
                            tamago74maku.setImageResource(R.drawable.headtoumei);
                        }
                    }, 2500);
            new android.os.Handler().postDelayed(
                    new Runnable() {
                        public void run() {
                            ichi74.setImageResource(R.drawable.kyouryu182);
                            kyouryu2flag = 1;
                            totalclear();
                        }
                    }, 3500);
        }else if(ichi71_iro == 3 && ichi72_iro == 3 && ichi73_iro == 3 && ichi74_iro == 3){
            soundPlayer.playTamagoSound();
            tamago71su.setImageResource(R.drawable.headtoumei);
            tamago71maku.setImageResource(R.drawable.headtoumei);
            new android.os.Handler().postDelayed(
                    new Runnable() {
                        public void run() {
                            ichi71.setImageResource(R.drawable.kyouryu143);
                            tamago72su.setImageResource(R.drawable.headtoumei);
                            tamago72maku.setImageResource(R.drawable.headtoumei);
                        }
                    }, 600);
            new android.os.Handler().postDelayed(
                    new Runnable() {
                        public void run() {
                            ichi72.setImageResource(R.drawable.kyouryu143);
                            tamago73su.setImageResource(R.drawable.headtoumei);
                            tamago73maku.setImageResource(R.drawable.headtoumei);
                        }
                    }, 1500);
            new android.os.Handler().postDelayed(
                    new Runnable() {
                        public void run() {
                            ichi73.setImageResource(R.drawable.kyouryu143);
                            tamago74su.setImageResource(R.drawable.headtoumei);
                            tamago74maku.setImageResource(R.drawable.headtoumei);
                        }
                    }, 2500);
            new android.os.Handler().postDelayed(
                    new Runnable() {
                        public void run() {
                            ichi74.setImageResource(R.drawable.kyouryu143);
                            kyouryu3flag = 1;
                            totalclear();
                        }
                    }, 3500);
        }else if(ichi71_iro == 4 && ichi72_iro == 4 && ichi73_iro == 4 && ichi74_iro == 4){
            soundPlayer.playTamagoSound();
            tamago71su.setImageResource(R.drawable.headtoumei);
            tamago71maku.setImageResource(R.drawable.headtoumei);
            new android.os.Handler().postDelayed(
                    new Runnable() {
                        public void run() {
                            ichi71.setImageResource(R.drawable.kyouryu114);
                            tamago72su.setImageResource(R.drawable.headtoumei);
                            tamago72maku.setImageResource(R.drawable.headtoumei);
                        }
                    }, 600);
            new android.os.Handler().postDelayed(
                    new Runnable() {
                        public void run() {
                            ichi72.setImageResource(R.drawable.kyouryu114);
                            tamago73su.setImageResource(R.drawable.headtoumei);
                            tamago73maku.setImageResource(R.drawable.headtoumei);
                        }
                    }, 1500);
            new android.os.Handler().postDelayed(
                    new Runnable() {
                        public void run() {
                            ichi73.setImageResource(R.drawable.kyouryu114);
                            tamago74su.setImageResource(R.drawable.headtoumei);
                            tamago74maku.setImageResource(R.drawable.headtoumei);
                        }
                    }, 2500);
            new android.os.Handler().postDelayed(
                    new Runnable() {
                        public void run() {
                            ichi74.setImageResource(R.drawable.kyouryu114);
                            kyouryu4flag = 1;
                            totalclear();
                        }
                    }, 3500);
        }else if(ichi71_iro == 5 && ichi72_iro == 5 && ichi73_iro == 5 && ichi74_iro == 5){
            soundPlayer.playTamagoSound();
            tamago71su.setImageResource(R.drawable.headtoumei);
            tamago71maku.setImageResource(R.drawable.headtoumei);
            new android.os.Handler().postDelayed(
                    new Runnable() {
                        public void run() {
                            ichi71.setImageResource(R.drawable.kyouryu155);
                            tamago72su.setImageResource(R.drawable.headtoumei);
                            tamago72maku.setImageResource(R.drawable.headtoumei);
                        }
                    }, 600);
            new android.os.Handler().postDelayed(
                    new Runnable() {
                        public void run() {
                            ichi72.setImageResource(R.drawable.kyouryu155);
                            tamago73su.setImageResource(R.drawable.headtoumei);
                            tamago73maku.setImageResource(R.drawable.headtoumei);
                        }
                    }, 1500);
            new android.os.Handler().postDelayed(
                    new Runnable() {
                        public void run() {
                            ichi73.setImageResource(R.drawable.kyouryu155);
                            tamago74su.setImageResource(R.drawable.headtoumei);
                            tamago74maku.setImageResource(R.drawable.headtoumei);
                        }
                    }, 2500);
            new android.os.Handler().postDelayed(
                    new Runnable() {
                        public void run() {
                            ichi74.setImageResource(R.drawable.kyouryu155);
                            kyouryu5flag = 1;
                            totalclear();
                        }
                    }, 3500);
        }else if(ichi71_iro == 6 && ichi72_iro == 6 && ichi73_iro == 6 && ichi74_iro == 6){
            soundPlayer.playTamagoSound();
            tamago71su.setImageResource(R.drawable.headtoumei);
            tamago71maku.setImageResource(R.drawable.headtoumei);
            new android.os.Handler().postDelayed(
                    new Runnable() {
                        public void run() {
                            ichi71.setImageResource(R.drawable.kyouryu166);
                            tamago72su.setImageResource(R.drawable.headtoumei);
                            tamago72maku.setImageResource(R.drawable.headtoumei);
                        }
                    }, 600);
            new android.os.Handler().postDelayed(
                    new Runnable() {
                        public void run() {
                            ichi72.setImageResource(R.drawable.kyouryu166);
                            tamago73su.setImageResource(R.drawable.headtoumei);
                            tamago73maku.setImageResource(R.drawable.headtoumei);
                        }
                    }, 1500);
            new android.os.Handler().postDelayed(
                    new Runnable() {
                        public void run() {
                            ichi73.setImageResource(R.drawable.kyouryu166);
                            tamago74su.setImageResource(R.drawable.headtoumei);
                            tamago74maku.setImageResource(R.drawable.headtoumei);
                        }
                    }, 2500);
            new android.os.Handler().postDelayed(
                    new Runnable() {
                        public void run() {
                            ichi74.setImageResource(R.drawable.kyouryu166);
                            kyouryu6flag = 1;
                            totalclear();
                        }
                    }, 3500);
        }else if(ichi71_iro == 7 && ichi72_iro == 7 && ichi73_iro == 7 && ichi74_iro == 7){
            soundPlayer.playTamagoSound();
            tamago71su.setImageResource(R.drawable.headtoumei);
            tamago71maku.setImageResource(R.drawable.headtoumei);
            new android.os.Handler().postDelayed(
                    new Runnable() {
                        public void run() {
                            ichi71.setImageResource(R.drawable.kyouryu137);
                            tamago72su.setImageResource(R.drawable.headtoumei);
                            tamago72maku.setImageResource(R.drawable.headtoumei);
                        }
                    }, 600);
            new android.os.Handler().postDelayed(
                    new Runnable() {
                        public void run() {
                            ichi72.setImageResource(R.drawable.kyouryu137);
                            tamago73su.setImageResource(R.drawable.headtoumei);
                            tamago73maku.setImageResource(R.drawable.headtoumei);
                        }
                    }, 1500);
            new android.os.Handler().postDelayed(
                    new Runnable() {
                        public void run() {
                            ichi73.setImageResource(R.drawable.kyouryu137);
                            tamago74su.setImageResource(R.drawable.headtoumei);
                            tamago74maku.setImageResource(R.drawable.headtoumei);
                        }
                    }, 2500);
            new android.os.Handler().postDelayed(
                    new Runnable() {
                        public void run() {
                            ichi74.setImageResource(R.drawable.kyouryu137);
                            kyouryu7flag = 1;
                            totalclear();
                        }
                    }, 3500);
        }
    }
}
