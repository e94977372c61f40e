package com.lanvanor.brain_training_puzzle_game_hawaii;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Activity for one row of five panels, panel31 to panel35, read left to right. Each panel shows a
 * piece chosen by its panelNNnumber value. The values 1 to 5 pick akabutun1, kiirobutun2,
 * aobutun3, midoributun4 and murasakibutun5. The value 0 marks an empty slot, drawn with
 * headtoumei and disabled.
 */
public class Diamondminigame2Activity extends AppCompatActivity {

    private ImageView panel31;
    private ImageView panel32;
    private ImageView panel33;
    private ImageView panel34;
    private ImageView panel35;

    /**
     * Running count that panel3idou lowers by one for each touched panel it clears. For example,
     * starting at 30, clearing two panels leaves 28. Nothing here stops it from going below zero.
     */
    private int panelkazu=30;
    /**
     * The touch flags are 1 when a panel is marked for removal and 0 otherwise. Each branch of
     * panel3idou resets exactly the flags it matched back to 0, so the same touch is never counted
     * twice.
     */
    private int panel31touch =0;
    private int panel32touch =0;
    private int panel33touch =0;
    private int panel34touch =0;
    private int panel35touch =0;
    /**
     * Starting row, left to right: 2, 3, 4, 5, 1. Any value outside 0 to 5 matches no case in the
     * copy runnables, so that panel keeps its old image and number.
     */
    private int panel35number=1;
    private int panel34number=5;
    private int panel33number=4;
    private int panel32number=3;
    private int panel31number=2;
    /**
     * Removes every panel whose touch flag is 1 and slides the remaining pieces left, so the row
     * stays packed from panel31. The freed slots on the right become empty (value 0). The branch
     * is chosen by the exact pattern of the five flags. A pattern that matches no branch,
     * including "nothing touched", changes nothing. This includes the flags and panelkazu.
     */
    private void panel3idou(){
        // Only panel31 was touched, so every piece moves one slot left: 31←32, 32←33, 33←34 and
        // 34←35, and 35 becomes empty.
        if(panel31touch ==1&&panel32touch ==0&&panel33touch ==0&&panel34touch ==0&&panel35touch ==0){
            // One panel removed, so the count drops by one.
            panelkazu--;
            panel31touch =0;
            // The slot is re-enabled and its tint cleared because it will receive a new piece. It
            // becomes disabled again only if the copied value turns out to be 0.
            panel31.setEnabled(true);
            panel31.setColorFilter(null);
            //画像を非表示にして少し後に元に戻す
            panel31.setVisibility(View.INVISIBLE);
            // This runs at 800 ms and reads panel32number before the 1000 ms runnable replaces it
            // with panel33's value.
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    // Only the slot that was hidden gets setVisibility(VISIBLE) again. If the
                    // source is empty (0), the slot stays invisible.
                    if(panel32number ==1){
                        panel31.setImageResource(R.drawable.akabutun1);
                        panel31number =1;
                        panel31.setVisibility(View.VISIBLE);
                    }else if (panel32number ==2){
                        panel31.setImageResource(R.drawable.kiirobutun2);
                        panel31number =2;
                        panel31.setVisibility(View.VISIBLE);
                    }else if (panel32number ==3){
                        panel31.setImageResource(R.drawable.aobutun3);
                        panel31number =3;
                        panel31.setVisibility(View.VISIBLE);
                    }else if (panel32number ==4){
                        panel31.setImageResource(R.drawable.midoributun4);
                        panel31number =4;
                        panel31.setVisibility(View.VISIBLE);
                    }else if (panel32number ==5){
                        panel31.setImageResource(R.drawable.murasakibutun5);
                        panel31number =5;
                        panel31.setVisibility(View.VISIBLE);
                    }else if (panel32number ==0){
                        panel31.setImageResource(R.drawable.headtoumei);
                        panel31.setEnabled(false);
                        panel31number= 0;
                    }
                }
            },800);
            // panel32 was never hidden in this branch, so it only swaps image and number.
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    if(panel33number ==1){
                        panel32.setImageResource(R.drawable.akabutun1);
                        panel32number =1;
                    }else if (panel33number ==2){
                        panel32.setImageResource(R.drawable.kiirobutun2);
                        panel32number =2;
                    }else if (panel33number ==3){
                        panel32.setImageResource(R.drawable.aobutun3);
                        panel32number =3;
                    }else if (panel33number ==4){
                        panel32.setImageResource(R.drawable.midoributun4);
                        panel32number =4;
                    }else if (panel33number ==5){
                        panel32.setImageResource(R.drawable.murasakibutun5);
                        panel32number =5;
                    }else if (panel33number ==0){
                        panel32.setImageResource(R.drawable.headtoumei);
                        panel32.setEnabled(false);
                        panel32number= 0;
                    }
                }
            },1000);
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    if(panel34number ==1){
                        panel33.setImageResource(R.drawable.akabutun1);
                        panel33number =1;
                    }else if (panel34number ==2){
                        panel33.setImageResource(R.drawable.kiirobutun2);
                        panel33number =2;
                    }else if (panel34number ==3){
                        panel33.setImageResource(R.drawable.aobutun3);
                        panel33number =3;
                    }else if (panel34number ==4){
                        panel33.setImageResource(R.drawable.midoributun4);
                        panel33number =4;
                    }else if (panel34number ==5){
                        panel33.setImageResource(R.drawable.murasakibutun5);
                        panel33number =5;
                    }else if (panel34number ==0){
                        panel33.setImageResource(R.drawable.headtoumei);
                        panel33.setEnabled(false);
                        panel33number= 0;
                    }
                }
            },1200);
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    if(panel35number ==1){
                        panel34.setImageResource(R.drawable.akabutun1);
                        panel34number =1;
                    }else if (panel35number ==2){
                        panel34.setImageResource(R.drawable.kiirobutun2);
                        panel34number =2;
                    }else if (panel35number ==3){
                        panel34.setImageResource(R.drawable.aobutun3);
                        panel34number =3;
                    }else if (panel35number ==4){
                        panel34.setImageResource(R.drawable.midoributun4);
                        panel34number =4;
                    }else if (panel35number ==5){
                        panel34.setImageResource(R.drawable.murasakibutun5);
                        panel34number =5;
                    }else if (panel35number ==0){
                        panel34.setImageResource(R.drawable.headtoumei);
                        panel34.setEnabled(false);
                        panel34number= 0;
                    }
                }
            },1400);
            // The rightmost slot has no right neighbour, so it always ends empty once anything
            // shifts left. Its number is cleared last, at 1600 ms, after the 1400 ms runnable has
            // already read it.
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    panel35.setImageResource(R.drawable.headtoumei);
                    panel35.setEnabled(false);
                    panel35number= 0;
                }
            },1600);
        }else if (panel31touch ==0&&panel32touch ==1&&panel33touch ==0&&panel34touch ==0&&panel35touch ==0){
            panelkazu--;
            panel32touch =0;
            panel32.setEnabled(true);
            panel32.setColorFilter(null);
            //画像を非表示にして少し後に元に戻す
            panel32.setVisibility(View.INVISIBLE);
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    if(panel33number ==1){
                        panel32.setImageResource(R.drawable.akabutun1);
                        panel32number =1;
                        panel32.setVisibility(View.VISIBLE);
                    }else if (panel33number ==2){
                        panel32.setImageResource(R.drawable.kiirobutun2);
                        panel32number =2;
                        panel32.setVisibility(View.VISIBLE);
                    }else if (panel33number ==3){
                        panel32.setImageResource(R.drawable.aobutun3);
                        panel32number =3;
                        panel32.setVisibility(View.VISIBLE);
                    }else if (panel33number ==4){
                        panel32.setImageResource(R.drawable.midoributun4);
                        panel32number =4;
                        panel32.setVisibility(View.VISIBLE);
                    }else if (panel33number ==5){
                        panel32.setImageResource(R.drawable.murasakibutun5);
                        panel32number =5;
                        panel32.setVisibility(View.VISIBLE);
                    }else if (panel33number ==0){
                        panel32.setImageResource(R.drawable.headtoumei);
                        panel32.setEnabled(false);
                        panel32number= 0;
                    }
                }
            },800);
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    if(panel34number ==1){
                        panel33.setImageResource(R.drawable.akabutun1);
                        panel33number =1;
                    }else if (panel34number ==2){
                        panel33.setImageResource(R.drawable.kiirobutun2);
                        panel33number =2;
                    }else if (panel34number ==3){
                        panel33.setImageResource(R.drawable.aobutun3);
                        panel33number =3;
                    }else if (panel34number ==4){
                        panel33.setImageResource(R.drawable.midoributun4);
                        panel33number =4;
                    }else if (panel34number ==5){
                        panel33.setImageResource(R.drawable.murasakibutun5);
                        panel33number =5;
                    }else if (panel34number ==0){
                        panel33.setImageResource(R.drawable.headtoumei);
                        panel33.setEnabled(false);
                        panel33number= 0;
                    }
                }
            },1000);
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    if(panel35number ==1){
                        panel34.setImageResource(R.drawable.akabutun1);
                        panel34number =1;
                    }else if (panel35number ==2){
                        panel34.setImageResource(R.drawable.kiirobutun2);
                        panel34number =2;
                    }else if (panel35number ==3){
                        panel34.setImageResource(R.drawable.aobutun3);
                        panel34number =3;
                    }else if (panel35number ==4){
                        panel34.setImageResource(R.drawable.midoributun4);
                        panel34number =4;
                    }else if (panel35number ==5){
                        panel34.setImageResource(R.drawable.murasakibutun5);
                        panel34number =5;
                    }else if (panel35number ==0){
                        panel34.setImageResource(R.drawable.headtoumei);
                        panel34.setEnabled(false);
                        panel34number= 0;
                    }
                }
            },1200);
            // panel35 is cleared at 1400 ms here, still after the last read of panel35number at
            // 1200 ms.
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    panel35.setImageResource(R.drawable.headtoumei);
                    panel35.setEnabled(false);
                    panel35number= 0;
                }
            },1400);
        }else if (panel31touch ==0&&panel32touch ==0&&panel33touch ==1&&panel34touch ==0&&panel35touch ==0){
            panelkazu--;
            panel33touch =0;
            panel33.setEnabled(true);
            panel33.setColorFilter(null);
            //画像を非表示にして少し後に元に戻す
            panel33.setVisibility(View.INVISIBLE);
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    if(panel34number ==1){
                        panel33.setImageResource(R.drawable.akabutun1);
                        panel33number =1;
                        panel33.setVisibility(View.VISIBLE);
                    }else if (panel34number ==2){
                        panel33.setImageResource(R.drawable.kiirobutun2);
                        panel33number =2;
                        panel33.setVisibility(View.VISIBLE);
                    }else if (panel34number ==3){
                        panel33.setImageResource(R.drawable.aobutun3);
                        panel33number =3;
                        panel33.setVisibility(View.VISIBLE);
                    }else if (panel34number ==4){
                        panel33.setImageResource(R.drawable.midoributun4);
                        panel33number =4;
                        panel33.setVisibility(View.VISIBLE);
                    }else if (panel34number ==5){
                        panel33.setImageResource(R.drawable.murasakibutun5);
                        panel33number =5;
                        panel33.setVisibility(View.VISIBLE);
                    }else if (panel34number ==0){
                        panel33.setImageResource(R.drawable.headtoumei);
                        panel33.setEnabled(false);
                        panel33number= 0;
                    }
                }
            },800);
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    if(panel35number ==1){
                        panel34.setImageResource(R.drawable.akabutun1);
                        panel34number =1;
                    }else if (panel35number ==2){
                        panel34.setImageResource(R.drawable.kiirobutun2);
                        panel34number =2;
                    }else if (panel35number ==3){
                        panel34.setImageResource(R.drawable.aobutun3);
                        panel34number =3;
                    }else if (panel35number ==4){
                        panel34.setImageResource(R.drawable.midoributun4);
                        panel34number =4;
                    }else if (panel35number ==5){
                        panel34.setImageResource(R.drawable.murasakibutun5);
                        panel34number =5;
                    }else if (panel35number ==0){
                        panel34.setImageResource(R.drawable.headtoumei);
                        panel34.setEnabled(false);
                        panel34number= 0;
                    }
                }
            },1000);
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    panel35.setImageResource(R.drawable.headtoumei);
                    panel35.setEnabled(false);
                    panel35number= 0;
                }
            },1200);
        }else if (panel31touch ==0&&panel32touch ==0&&panel33touch ==0&&panel34touch ==1&&panel35touch ==0){
            panelkazu--;
            panel34touch =0;
            panel34.setEnabled(true);
            panel34.setColorFilter(null);
            //画像を非表示にして少し後に元に戻す
            panel34.setVisibility(View.INVISIBLE);
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    if(panel35number ==1){
                        panel34.setImageResource(R.drawable.akabutun1);
                        panel34number =1;
                        panel34.setVisibility(View.VISIBLE);
                    }else if (panel35number ==2){
                        panel34.setImageResource(R.drawable.kiirobutun2);
                        panel34number =2;
                        panel34.setVisibility(View.VISIBLE);
                    }else if (panel35number ==3){
                        panel34.setImageResource(R.drawable.aobutun3);
                        panel34number =3;
                        panel34.setVisibility(View.VISIBLE);
                    }else if (panel35number ==4){
                        panel34.setImageResource(R.drawable.midoributun4);
                        panel34number =4;
                        panel34.setVisibility(View.VISIBLE);
                    }else if (panel35number ==5){
                        panel34.setImageResource(R.drawable.murasakibutun5);
                        panel34number =5;
                        panel34.setVisibility(View.VISIBLE);
                    }else if (panel35number ==0){
                        panel34.setImageResource(R.drawable.headtoumei);
                        panel34.setEnabled(false);
                        panel34number= 0;
                    }
                }
            },800);
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    panel35.setImageResource(R.drawable.headtoumei);
                    panel35.setEnabled(false);
                    panel35number= 0;
                }
            },1000);
        }else if (panel31touch ==0&&panel32touch ==0&&panel33touch ==0&&panel34touch ==0&&panel35touch ==1){
            panelkazu--;
            panel35touch =0;
            panel35.setEnabled(false);
            panel35.setColorFilter(null);
            panel35.setImageResource(R.drawable.headtoumei);
            panel35number= 0;
        }else if (panel31touch ==1&&panel32touch ==1&&panel33touch ==0&&panel34touch ==0&&panel35touch ==0){
            // Two panels removed, so the count drops by two.
            panelkazu=panelkazu-2;
            panel31touch =0;
            panel32touch =0;
            panel31.setEnabled(true);
            panel31.setColorFilter(null);
            panel32.setEnabled(true);
            panel32.setColorFilter(null);
            //画像を非表示にして少し後に元に戻す
            panel31.setVisibility(View.INVISIBLE);
            panel32.setVisibility(View.INVISIBLE);
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    if(panel33number ==1){
                        panel31.setImageResource(R.drawable.akabutun1);
                        panel31number =1;
                        panel31.setVisibility(View.VISIBLE);
                    }else if (panel33number ==2){
                        panel31.setImageResource(R.drawable.kiirobutun2);
                        panel31number =2;
                        panel31.setVisibility(View.VISIBLE);
                    }else if (panel33number ==3){
                        panel31.setImageResource(R.drawable.aobutun3);
                        panel31number =3;
                        panel31.setVisibility(View.VISIBLE);
                    }else if (panel33number ==4){
                        panel31.setImageResource(R.drawable.midoributun4);
                        panel31number =4;
                        panel31.setVisibility(View.VISIBLE);
                    }else if (panel33number ==5){
                        panel31.setImageResource(R.drawable.murasakibutun5);
                        panel31number =5;
                        panel31.setVisibility(View.VISIBLE);
                    }else if (panel33number ==0){
                        panel31.setImageResource(R.drawable.headtoumei);
                        panel31.setEnabled(false);
                        panel31number= 0;
                    }
                }
            },800);
            // Runs at 1000 ms, so panel34number is still the original value. It is cleared by the
            // 1200 ms runnable only after this read.
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    if(panel34number ==1){
                        panel32.setImageResource(R.drawable.akabutun1);
                        panel32number =1;
                        panel32.setVisibility(View.VISIBLE);
                    }else if (panel34number ==2){
                        panel32.setImageResource(R.drawable.kiirobutun2);
                        panel32number =2;
                        panel32.setVisibility(View.VISIBLE);
                    }else if (panel34number ==3){
                        panel32.setImageResource(R.drawable.aobutun3);
                        panel32number =3;
                        panel32.setVisibility(View.VISIBLE);
                    }else if (panel34number ==4){
                        panel32.setImageResource(R.drawable.midoributun4);
                        panel32number =4;
                        panel32.setVisibility(View.VISIBLE);
                    }else if (panel34number ==5){
                        panel32.setImageResource(R.drawable.murasakibutun5);
                        panel32number =5;
                        panel32.setVisibility(View.VISIBLE);
                    }else if (panel34number ==0){
                        panel32.setImageResource(R.drawable.headtoumei);
                        panel32.setEnabled(false);
                        panel32number= 0;
                    }
                }
            },1000);
            // Copies 35 into 33 before emptying 34 in the same run. panel35number itself is read
            // here before the 1400 ms clear.
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    if(panel35number ==1){
                        panel33.setImageResource(R.drawable.akabutun1);
                        panel33number =1;
                    }else if (panel35number ==2){
                        panel33.setImageResource(R.drawable.kiirobutun2);
                        panel33number =2;
                    }else if (panel35number ==3){
                        panel33.setImageResource(R.drawable.aobutun3);
                        panel33number =3;
                    }else if (panel35number ==4){
                        panel33.setImageResource(R.drawable.midoributun4);
                        panel33number =4;
                    }else if (panel35number ==5){
                        panel33.setImageResource(R.drawable.murasakibutun5);
                        panel33number =5;
                    }else if (panel35number ==0){
                        panel33.setImageResource(R.drawable.headtoumei);
                        panel33.setEnabled(false);
                        panel33number= 0;
                    }
                    panel34.setImageResource(R.drawable.headtoumei);
                    panel34.setEnabled(false);
                    panel34number= 0;
                }
            },1200);
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    panel35.setImageResource(R.drawable.headtoumei);
                    panel35.setEnabled(false);
                    panel35number= 0;
                }
            },1400);
        }else if (panel31touch ==1&&panel32touch ==0&&panel33touch ==1&&panel34touch ==0&&panel35touch ==0){
            panelkazu=panelkazu-2;
            panel31touch =0;
            panel33touch =0;
            panel31.setEnabled(true);
            panel31.setColorFilter(null);
            panel33.setEnabled(true);
            panel33.setColorFilter(null);
            //画像を非表示にして少し後に元に戻す
            panel31.setVisibility(View.INVISIBLE);
            panel33.setVisibility(View.INVISIBLE);
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    if(panel32number ==1){
                        panel31.setImageResource(R.drawable.akabutun1);
                        panel31number =1;
                        panel31.setVisibility(View.VISIBLE);
                    }else if (panel32number ==2){
                        panel31.setImageResource(R.drawable.kiirobutun2);
                        panel31number =2;
                        panel31.setVisibility(View.VISIBLE);
                    }else if (panel32number ==3){
                        panel31.setImageResource(R.drawable.aobutun3);
                        panel31number =3;
                        panel31.setVisibility(View.VISIBLE);
                    }else if (panel32number ==4){
                        panel31.setImageResource(R.drawable.midoributun4);
                        panel31number =4;
                        panel31.setVisibility(View.VISIBLE);
                    }else if (panel32number ==5){
                        panel31.setImageResource(R.drawable.murasakibutun5);
                        panel31number =5;
                        panel31.setVisibility(View.VISIBLE);
                    }else if (panel32number ==0){
                        panel31.setImageResource(R.drawable.headtoumei);
                        panel31.setEnabled(false);
                        panel31number= 0;
                    }
                }
            },800);
            // panel32 copies 34, not 33, because 33 was removed. This runs at 1000 ms, before 34
            // is emptied at 1200 ms.
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    if(panel34number ==1){
                        panel32.setImageResource(R.drawable.akabutun1);
                        panel32number =1;
                    }else if (panel34number ==2){
                        panel32.setImageResource(R.drawable.kiirobutun2);
                        panel32number =2;
                    }else if (panel34number ==3){
                        panel32.setImageResource(R.drawable.aobutun3);
                        panel32number =3;
                    }else if (panel34number ==4){
                        panel32.setImageResource(R.drawable.midoributun4);
                        panel32number =4;
                    }else if (panel34number ==5){
                        panel32.setImageResource(R.drawable.murasakibutun5);
                        panel32number =5;
                    }else if (panel34number ==0){
                        panel32.setImageResource(R.drawable.headtoumei);
                        panel32.setEnabled(false);
                        panel32number= 0;
                    }
                }
            },1000);
            // panel33 was hidden in this branch, so it is made visible again when it gets
            // panel35's piece.
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    if(panel35number ==1){
                        panel33.setImageResource(R.drawable.akabutun1);
                        panel33number =1;
                        panel33.setVisibility(View.VISIBLE);
                    }else if (panel35number ==2){
                        panel33.setImageResource(R.drawable.kiirobutun2);
                        panel33number =2;
                        panel33.setVisibility(View.VISIBLE);
                    }else if (panel35number ==3){
                        panel33.setImageResource(R.drawable.aobutun3);
                        panel33number =3;
                        panel33.setVisibility(View.VISIBLE);
                    }else if (panel35number ==4){
                        panel33.setImageResource(R.drawable.midoributun4);
                        panel33number =4;
                        panel33.setVisibility(View.VISIBLE);
                    }else if (panel35number ==5){
                        panel33.setImageResource(R.drawable.murasakibutun5);
                        panel33number =5;
                        panel33.setVisibility(View.VISIBLE);
                    }else if (panel35number ==0){
                        panel33.setImageResource(R.drawable.headtoumei);
                        panel33.setEnabled(false);
                        panel33number= 0;
                    }
                    panel34.setImageResource(R.drawable.headtoumei);
                    panel34.setEnabled(false);
                    panel34number= 0;
                }
            },1200);
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    panel35.setImageResource(R.drawable.headtoumei);
                    panel35.setEnabled(false);
                    panel35number= 0;
                }
            },1400);
        }else if (panel31touch ==1&&panel32touch ==0&&panel33touch ==0&&panel34touch ==1&&panel35touch ==0){
            panelkazu=panelkazu-2;
            panel31touch =0;
            panel34touch =0;
            panel31.setEnabled(true);
            panel31.setColorFilter(null);
            panel34.setColorFilter(null);
            //画像を非表示にして少し後に元に戻す
            panel31.setVisibility(View.INVISIBLE);
            // Zeroing panel34number now is safe because the later copies skip it and read
            // panel35number instead.
            panel34.setImageResource(R.drawable.headtoumei);
            panel34number= 0;
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    if(panel32number ==1){
                        panel31.setImageResource(R.drawable.akabutun1);
                        panel31number =1;
                        panel31.setVisibility(View.VISIBLE);
                    }else if (panel32number ==2){
                        panel31.setImageResource(R.drawable.kiirobutun2);
                        panel31number =2;
                        panel31.setVisibility(View.VISIBLE);
                    }else if (panel32number ==3){
                        panel31.setImageResource(R.drawable.aobutun3);
                        panel31number =3;
                        panel31.setVisibility(View.VISIBLE);
                    }else if (panel32number ==4){
                        panel31.setImageResource(R.drawable.midoributun4);
                        panel31number =4;
                        panel31.setVisibility(View.VISIBLE);
                    }else if (panel32number ==5){
                        panel31.setImageResource(R.drawable.murasakibutun5);
                        panel31number =5;
                        panel31.setVisibility(View.VISIBLE);
                    }else if (panel32number ==0){
                        panel31.setImageResource(R.drawable.headtoumei);
                        panel31.setEnabled(false);
                        panel31number= 0;
                    }
                }
            },800);
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    if(panel33number ==1){
                        panel32.setImageResource(R.drawable.akabutun1);
                        panel32number =1;
                    }else if (panel33number ==2){
                        panel32.setImageResource(R.drawable.kiirobutun2);
                        panel32number =2;
                    }else if (panel33number ==3){
                        panel32.setImageResource(R.drawable.aobutun3);
                        panel32number =3;
                    }else if (panel33number ==4){
                        panel32.setImageResource(R.drawable.midoributun4);
                        panel32number =4;
                    }else if (panel33number ==5){
                        panel32.setImageResource(R.drawable.murasakibutun5);
                        panel32number =5;
                    }else if (panel33number ==0){
                        panel32.setImageResource(R.drawable.headtoumei);
                        panel32.setEnabled(false);
                        panel32number= 0;
                    }
                }
            },1000);
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    if(panel35number ==1){
                        panel33.setImageResource(R.drawable.akabutun1);
                        panel33number =1;
                    }else if (panel35number ==2){
                        panel33.setImageResource(R.drawable.kiirobutun2);
                        panel33number =2;
                    }else if (panel35number ==3){
                        panel33.setImageResource(R.drawable.aobutun3);
                        panel33number =3;
                    }else if (panel35number ==4){
                        panel33.setImageResource(R.drawable.midoributun4);
                        panel33number =4;
                    }else if (panel35number ==5){
                        panel33.setImageResource(R.drawable.murasakibutun5);
                        panel33number =5;
                    }else if (panel35number ==0){
                        panel33.setImageResource(R.drawable.headtoumei);
                        panel33.setEnabled(false);
                        panel33number= 0;
                    }
                }
            },1200);
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    panel35.setImageResource(R.drawable.headtoumei);
                    panel35.setEnabled(false);
                    panel35number= 0;
                }
            },1400);
        }else if (panel31touch ==1&&panel32touch ==0&&panel33touch ==0&&panel34touch ==0&&panel35touch ==1){
            panelkazu=panelkazu-2;
            panel31touch =0;
            panel35touch =0;
            panel31.setEnabled(true);
            panel31.setColorFilter(null);
            panel35.setColorFilter(null);
            //画像を非表示にして少し後に元に戻す
            panel31.setVisibility(View.INVISIBLE);
            // panel35 is dropped at once because nothing in this branch reads its value.
            panel35.setImageResource(R.drawable.headtoumei);
            panel35number= 0;
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    if(panel32number ==1){
                        panel31.setImageResource(R.drawable.akabutun1);
                        panel31number =1;
                        panel31.setVisibility(View.VISIBLE);
                    }else if (panel32number ==2){
                        panel31.setImageResource(R.drawable.kiirobutun2);
                        panel31number =2;
                        panel31.setVisibility(View.VISIBLE);
                    }else if (panel32number ==3){
                        panel31.setImageResource(R.drawable.aobutun3);
                        panel31number =3;
                        panel31.setVisibility(View.VISIBLE);
                    }else if (panel32number ==4){
                        panel31.setImageResource(R.drawable.midoributun4);
                        panel31number =4;
                        panel31.setVisibility(View.VISIBLE);
                    }else if (panel32number ==5){
                        panel31.setImageResource(R.drawable.murasakibutun5);
                        panel31number =5;
                        panel31.setVisibility(View.VISIBLE);
                    }else if (panel32number ==0){
                        panel31.setImageResource(R.drawable.headtoumei);
                        panel31.setEnabled(false);
                        panel31number= 0;
                    }
                }
            },800);
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    if(panel33number ==1){
                        panel32.setImageResource(R.drawable.akabutun1);
                        panel32number =1;
                    }else if (panel33number ==2){
                        panel32.setImageResource(R.drawable.kiirobutun2);
                        panel32number =2;
                    }else if (panel33number ==3){
                        panel32.setImageResource(R.drawable.aobutun3);
                        panel32number =3;
                    }else if (panel33number ==4){
                        panel32.setImageResource(R.drawable.midoributun4);
                        panel32number =4;
                    }else if (panel33number ==5){
                        panel32.setImageResource(R.drawable.murasakibutun5);
                        panel32number =5;
                    }else if (panel33number ==0){
                        panel32.setImageResource(R.drawable.headtoumei);
                        panel32.setEnabled(false);
                        panel32number= 0;
                    }
                }
            },1000);
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    if(panel34number ==1){
                        panel33.setImageResource(R.drawable.akabutun1);
                        panel33number =1;
                    }else if (panel34number ==2){
                        panel33.setImageResource(R.drawable.kiirobutun2);
                        panel33number =2;
                    }else if (panel34number ==3){
                        panel33.setImageResource(R.drawable.aobutun3);
                        panel33number =3;
                    }else if (panel34number ==4){
                        panel33.setImageResource(R.drawable.midoributun4);
                        panel33number =4;
                    }else if (panel34number ==5){
                        panel33.setImageResource(R.drawable.murasakibutun5);
                        panel33number =5;
                    }else if (panel34number ==0){
                        panel33.setImageResource(R.drawable.headtoumei);
                        panel33.setEnabled(false);
                        panel33number= 0;
                    }
                }
            },1200);
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    panel34.setImageResource(R.drawable.headtoumei);
                    panel34.setEnabled(false);
                    panel34number= 0;
                }
            },1400);
        }else if (panel31touch ==0&&panel32touch ==1&&panel33touch ==1&&panel34touch ==0&&panel35touch ==0){
            panelkazu=panelkazu-2;
            panel32touch =0;
            panel33touch =0;
            panel32.setEnabled(true);
            panel32.setColorFilter(null);
            panel33.setEnabled(true);
            panel33.setColorFilter(null);
            //画像を非表示にして少し後に元に戻す
            panel32.setVisibility(View.INVISIBLE);
            panel33.setVisibility(View.INVISIBLE);
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    if(panel34number ==1){
                        panel32.setImageResource(R.drawable.akabutun1);
                        panel32number =1;
                        panel32.setVisibility(View.VISIBLE);
                    }else if (panel34number ==2){
                        panel32.setImageResource(R.drawable.kiirobutun2);
                        panel32number =2;
                        panel32.setVisibility(View.VISIBLE);
                    }else if (panel34number ==3){
                        panel32.setImageResource(R.drawable.aobutun3);
                        panel32number =3;
                        panel32.setVisibility(View.VISIBLE);
                    }else if (panel34number ==4){
                        panel32.setImageResource(R.drawable.midoributun4);
                        panel32number =4;
                        panel32.setVisibility(View.VISIBLE);
                    }else if (panel34number ==5){
                        panel32.setImageResource(R.drawable.murasakibutun5);
                        panel32number =5;
                        panel32.setVisibility(View.VISIBLE);
                    }else if (panel34number ==0){
                        panel32.setImageResource(R.drawable.headtoumei);
                        panel32.setEnabled(false);
                        panel32number= 0;
                    }
                }
            },800);
            // This single runnable copies 35 into 33 and then empties 34. The copy comes first,
            // while panel34number is no longer needed.
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    if(panel35number ==1){
                        panel33.setImageResource(R.drawable.akabutun1);
                        panel33number =1;
                        panel33.setVisibility(View.VISIBLE);
                    }else if (panel35number ==2){
                        panel33.setImageResource(R.drawable.kiirobutun2);
                        panel33number =2;
                        panel33.setVisibility(View.VISIBLE);
                    }else if (panel35number ==3){
                        panel33.setImageResource(R.drawable.aobutun3);
                        panel33number =3;
                        panel33.setVisibility(View.VISIBLE);
                    }else if (panel35number ==4){
                        panel33.setImageResource(R.drawable.midoributun4);
                        panel33number =4;
                        panel33.setVisibility(View.VISIBLE);
                    }else if (panel35number ==5){
                        panel33.setImageResource(R.drawable.murasakibutun5);
                        panel33number =5;
                        panel33.setVisibility(View.VISIBLE);
                    }else if (panel35number ==0){
                        panel33.setImageResource(R.drawable.headtoumei);
                        panel33.setEnabled(false);
                        panel33number= 0;
                    }
                    panel34.setImageResource(R.drawable.headtoumei);
                    panel34.setEnabled(false);
                    panel34number= 0;
                }
            },1000);
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    panel35.setImageResource(R.drawable.headtoumei);
                    panel35.setEnabled(false);
                    panel35number= 0;
                }
            },1200);
        }else if (panel31touch ==0&&panel32touch ==1&&panel33touch ==0&&panel34touch ==1&&panel35touch ==0){
            panelkazu=panelkazu-2;
            panel32touch =0;
            panel34touch =0;
            panel32.setEnabled(true);
            panel32.setColorFilter(null);
            panel34.setColorFilter(null);
            //画像を非表示にして少し後に元に戻す
            panel32.setVisibility(View.INVISIBLE);
            panel34.setImageResource(R.drawable.headtoumei);
            panel34number= 0;
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    if(panel33number ==1){
                        panel32.setImageResource(R.drawable.akabutun1);
                        panel32number =1;
                        panel32.setVisibility(View.VISIBLE);
                    }else if (panel33number ==2){
                        panel32.setImageResource(R.drawable.kiirobutun2);
                        panel32number =2;
                        panel32.setVisibility(View.VISIBLE);
                    }else if (panel33number ==3){
                        panel32.setImageResource(R.drawable.aobutun3);
                        panel32number =3;
                        panel32.setVisibility(View.VISIBLE);
                    }else if (panel33number ==4){
                        panel32.setImageResource(R.drawable.midoributun4);
                        panel32number =4;
                        panel32.setVisibility(View.VISIBLE);
                    }else if (panel33number ==5){
                        panel32.setImageResource(R.drawable.murasakibutun5);
                        panel32number =5;
                        panel32.setVisibility(View.VISIBLE);
                    }else if (panel33number ==0){
                        panel32.setImageResource(R.drawable.headtoumei);
                        panel32.setEnabled(false);
                        panel32number= 0;
                    }
                }
            },800);
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    if(panel35number ==1){
                        panel33.setImageResource(R.drawable.akabutun1);
                        panel33number =1;
                    }else if (panel35number ==2){
                        panel33.setImageResource(R.drawable.kiirobutun2);
                        panel33number =2;
                    }else if (panel35number ==3){
                        panel33.setImageResource(R.drawable.aobutun3);
                        panel33number =3;
                    }else if (panel35number ==4){
                        panel33.setImageResource(R.drawable.midoributun4);
                        panel33number =4;
                    }else if (panel35number ==5){
                        panel33.setImageResource(R.drawable.murasakibutun5);
                        panel33number =5;
                    }else if (panel35number ==0){
                        panel33.setImageResource(R.drawable.headtoumei);
                        panel33.setEnabled(false);
                        panel33number= 0;
                    }
                }
            },1000);
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    panel35.setImageResource(R.drawable.headtoumei);
                    panel35.setEnabled(false);
                    panel35number= 0;
                }
            },1200);
        }else if (panel31touch ==0&&panel32touch ==1&&panel33touch ==0&&panel34touch ==0&&panel35touch ==1){
            panelkazu=panelkazu-2;
            panel32touch =0;
            panel35touch =0;
            panel32.setEnabled(true);
            panel32.setColorFilter(null);
            panel35.setColorFilter(null);
            //画像を非表示にして少し後に元に戻す
            panel32.setVisibility(View.INVISIBLE);
            panel35.setImageResource(R.drawable.headtoumei);
            panel35number= 0;
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    if(panel33number ==1){
                        panel32.setImageResource(R.drawable.akabutun1);
                        panel32number =1;
                        panel32.setVisibility(View.VISIBLE);
                    }else if (panel33number ==2){
                        panel32.setImageResource(R.drawable.kiirobutun2);
                        panel32number =2;
                        panel32.setVisibility(View.VISIBLE);
                    }else if (panel33number ==3){
                        panel32.setImageResource(R.drawable.aobutun3);
                        panel32number =3;
                        panel32.setVisibility(View.VISIBLE);
                    }else if (panel33number ==4){
                        panel32.setImageResource(R.drawable.midoributun4);
                        panel32number =4;
                        panel32.setVisibility(View.VISIBLE);
                    }else if (panel33number ==5){
                        panel32.setImageResource(R.drawable.murasakibutun5);
                        panel32number =5;
                        panel32.setVisibility(View.VISIBLE);
                    }else if (panel33number ==0){
                        panel32.setImageResource(R.drawable.headtoumei);
                        panel32.setEnabled(false);
                        panel32number= 0;
                    }
                }
            },800);
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    if(panel34number ==1){
                        panel33.setImageResource(R.drawable.akabutun1);
                        panel33number =1;
                    }else if (panel34number ==2){
                        panel33.setImageResource(R.drawable.kiirobutun2);
                        panel33number =2;
                    }else if (panel34number ==3){
                        panel33.setImageResource(R.drawable.aobutun3);
                        panel33number =3;
                    }else if (panel34number ==4){
                        panel33.setImageResource(R.drawable.midoributun4);
                        panel33number =4;
                    }else if (panel34number ==5){
                        panel33.setImageResource(R.drawable.murasakibutun5);
                        panel33number =5;
                    }else if (panel34number ==0){
                        panel33.setImageResource(R.drawable.headtoumei);
                        panel33.setEnabled(false);
                        panel33number= 0;
                    }
                }
            },1000);
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    panel34.setImageResource(R.drawable.headtoumei);
                    panel34.setEnabled(false);
                    panel34number= 0;
                }
            },1200);
        }else if (panel31touch ==0&&panel32touch ==0&&panel33touch ==1&&panel34touch ==1&&panel35touch ==0){
            panelkazu=panelkazu-2;
            panel33touch =0;
            panel34touch =0;
            panel33.setEnabled(true);
            panel33.setColorFilter(null);
            panel34.setColorFilter(null);
            //画像を非表示にして少し後に元に戻す
            panel33.setVisibility(View.INVISIBLE);
            panel34.setImageResource(R.drawable.headtoumei);
            panel34number= 0;
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    if(panel35number ==1){
                        panel33.setImageResource(R.drawable.akabutun1);
                        panel33number =1;
                        panel33.setVisibility(View.VISIBLE);
                    }else if (panel35number ==2){
                        panel33.setImageResource(R.drawable.kiirobutun2);
                        panel33number =2;
                        panel33.setVisibility(View.VISIBLE);
                    }else if (panel35number ==3){
                        panel33.setImageResource(R.drawable.aobutun3);
                        panel33number =3;
                        panel33.setVisibility(View.VISIBLE);
                    }else if (panel35number ==4){
                        panel33.setImageResource(R.drawable.midoributun4);
                        panel33number =4;
                        panel33.setVisibility(View.VISIBLE);
                    }else if (panel35number ==5){
                        panel33.setImageResource(R.drawable.murasakibutun5);
                        panel33number =5;
                        panel33.setVisibility(View.VISIBLE);
                    }else if (panel35number ==0){
                        panel33.setImageResource(R.drawable.headtoumei);
                        panel33.setEnabled(false);
                        panel33number= 0;
                    }
                }
            },800);
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    panel35.setImageResource(R.drawable.headtoumei);
                    panel35.setEnabled(false);
                    panel35number= 0;
                }
            },1000);
        }else if (panel31touch ==0&&panel32touch ==0&&panel33touch ==1&&panel34touch ==0&&panel35touch ==1){
            panelkazu=panelkazu-2;
            panel33touch =0;
            panel35touch =0;
            panel33.setEnabled(true);
            panel33.setColorFilter(null);
            panel35.setColorFilter(null);
            //画像を非表示にして少し後に元に戻す
            panel33.setVisibility(View.INVISIBLE);
            panel35.setImageResource(R.drawable.headtoumei);
            panel35number= 0;
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    if(panel34number ==1){
                        panel33.setImageResource(R.drawable.akabutun1);
                        panel33number =1;
                        panel33.setVisibility(View.VISIBLE);
                    }else if (panel34number ==2){
                        panel33.setImageResource(R.drawable.kiirobutun2);
                        panel33number =2;
                        panel33.setVisibility(View.VISIBLE);
                    }else if (panel34number ==3){
                        panel33.setImageResource(R.drawable.aobutun3);
                        panel33number =3;
                        panel33.setVisibility(View.VISIBLE);
                    }else if (panel34number ==4){
                        panel33.setImageResource(R.drawable.midoributun4);
                        panel33number =4;
                        panel33.setVisibility(View.VISIBLE);
                    }else if (panel34number ==5){
                        panel33.setImageResource(R.drawable.murasakibutun5);
                        panel33number =5;
                        panel33.setVisibility(View.VISIBLE);
                    }else if (panel34number ==0){
                        panel33.setImageResource(R.drawable.headtoumei);
                        panel33.setEnabled(false);
                        panel33number= 0;
                    }
                }
            },800);
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    panel34.setImageResource(R.drawable.headtoumei);
                    panel34.setEnabled(false);
                    panel34number= 0;
                }
            },1000);
        }else if (panel31touch ==0&&panel32touch ==0&&panel33touch ==0&&panel34touch ==1&&panel35touch ==1){
            panelkazu=panelkazu-2;
            panel34touch =0;
            panel35touch =0;
            panel34.setColorFilter(null);
            panel35.setColorFilter(null);
            panel35.setImageResource(R.drawable.headtoumei);
            panel35number= 0;
            panel34.setImageResource(R.drawable.headtoumei);
            panel34number= 0;
        }else if (panel31touch ==1&&panel32touch ==1&&panel33touch ==1&&panel34touch ==0&&panel35touch ==0){
            // Three panels removed, so the count drops by three.
            panelkazu=panelkazu-3;
            panel31touch =0;
            panel32touch =0;
            panel33touch =0;
            panel31.setEnabled(true);
            panel31.setColorFilter(null);
            panel32.setEnabled(true);
            panel32.setColorFilter(null);
            panel33.setColorFilter(null);
            //画像を非表示にして少し後に元に戻す
            panel31.setVisibility(View.INVISIBLE);
            panel32.setVisibility(View.INVISIBLE);
            // Slot 33 is emptied immediately. Its old value is never read in this branch, because
            // the survivors come from 34 and 35.
            panel33.setImageResource(R.drawable.headtoumei);
            panel33number= 0;
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    if(panel34number ==1){
                        panel31.setImageResource(R.drawable.akabutun1);
                        panel31number =1;
                        panel31.setVisibility(View.VISIBLE);
                    }else if (panel34number ==2){
                        panel31.setImageResource(R.drawable.kiirobutun2);
                        panel31number =2;
                        panel31.setVisibility(View.VISIBLE);
                    }else if (panel34number ==3){
                        panel31.setImageResource(R.drawable.aobutun3);
                        panel31number =3;
                        panel31.setVisibility(View.VISIBLE);
                    }else if (panel34number ==4){
                        panel31.setImageResource(R.drawable.midoributun4);
                        panel31number =4;
                        panel31.setVisibility(View.VISIBLE);
                    }else if (panel34number ==5){
                        panel31.setImageResource(R.drawable.murasakibutun5);
                        panel31number =5;
                        panel31.setVisibility(View.VISIBLE);
                    }else if (panel34number ==0){
                        panel31.setImageResource(R.drawable.headtoumei);
                        panel31.setEnabled(false);
                        panel31number= 0;
                    }
                }
            },800);
            // Copies 35 into 32 and empties 34 in one step. This runs at 1000 ms, after the 800 ms
            // copy already read panel34number.
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    if(panel35number ==1){
                        panel32.setImageResource(R.drawable.akabutun1);
                        panel32number =1;
                        panel32.setVisibility(View.VISIBLE);
                    }else if (panel35number ==2){
                        panel32.setImageResource(R.drawable.kiirobutun2);
                        panel32number =2;
                        panel32.setVisibility(View.VISIBLE);
                    }else if (panel35number ==3){
                        panel32.setImageResource(R.drawable.aobutun3);
                        panel32number =3;
                        panel32.setVisibility(View.VISIBLE);
                    }else if (panel35number ==4){
                        panel32.setImageResource(R.drawable.midoributun4);
                        panel32number =4;
                        panel32.setVisibility(View.VISIBLE);
                    }else if (panel35number ==5){
                        panel32.setImageResource(R.drawable.murasakibutun5);
                        panel32number =5;
                        panel32.setVisibility(View.VISIBLE);
                    }else if (panel35number ==0){
                        panel32.setImageResource(R.drawable.headtoumei);
                        panel32.setEnabled(false);
                        panel32number= 0;
                    }
                    panel34.setImageResource(R.drawable.headtoumei);
                    panel34.setEnabled(false);
                    panel34number= 0;
                }
            },1000);
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    panel35.setImageResource(R.drawable.headtoumei);
                    panel35.setEnabled(false);
                    panel35number= 0;
                }
            },1200);
        }else if (panel31touch ==1&&panel32touch ==1&&panel33touch ==0&&panel34touch ==1&&panel35touch ==0){
            panelkazu=panelkazu-3;
            panel31touch =0;
            panel32touch =0;
            panel34touch =0;
            panel31.setEnabled(true);
            panel31.setColorFilter(null);
            panel32.setEnabled(true);
            panel32.setColorFilter(null);
            panel34.setColorFilter(null);
            //画像を非表示にして少し後に元に戻す
            panel31.setVisibility(View.INVISIBLE);
            panel32.setVisibility(View.INVISIBLE);
            panel34.setImageResource(R.drawable.headtoumei);
            panel34number= 0;
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    if(panel33number ==1){
                        panel31.setImageResource(R.drawable.akabutun1);
                        panel31number =1;
                        panel31.setVisibility(View.VISIBLE);
                    }else if (panel33number ==2){
                        panel31.setImageResource(R.drawable.kiirobutun2);
                        panel31number =2;
                        panel31.setVisibility(View.VISIBLE);
                    }else if (panel33number ==3){
                        panel31.setImageResource(R.drawable.aobutun3);
                        panel31number =3;
                        panel31.setVisibility(View.VISIBLE);
                    }else if (panel33number ==4){
                        panel31.setImageResource(R.drawable.midoributun4);
                        panel31number =4;
                        panel31.setVisibility(View.VISIBLE);
                    }else if (panel33number ==5){
                        panel31.setImageResource(R.drawable.murasakibutun5);
                        panel31number =5;
                        panel31.setVisibility(View.VISIBLE);
                    }else if (panel33number ==0){
                        panel31.setImageResource(R.drawable.headtoumei);
                        panel31.setEnabled(false);
                        panel31number= 0;
                    }
                }
            },800);
            // This empties 33 at 1000 ms, after the 800 ms runnable copied panel33number into 31.
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    panel33.setImageResource(R.drawable.headtoumei);
                    panel33.setEnabled(false);
                    panel33number= 0;
                }
            },1000);
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    if(panel35number ==1){
                        panel32.setImageResource(R.drawable.akabutun1);
                        panel32number =1;
                        panel32.setVisibility(View.VISIBLE);
                    }else if (panel35number ==2){
                        panel32.setImageResource(R.drawable.kiirobutun2);
                        panel32number =2;
                        panel32.setVisibility(View.VISIBLE);
                    }else if (panel35number ==3){
                        panel32.setImageResource(R.drawable.aobutun3);
                        panel32number =3;
                        panel32.setVisibility(View.VISIBLE);
                    }else if (panel35number ==4){
                        panel32.setImageResource(R.drawable.midoributun4);
                        panel32number =4;
                        panel32.setVisibility(View.VISIBLE);
                    }else if (panel35number ==5){
                        panel32.setImageResource(R.drawable.murasakibutun5);
                        panel32number =5;
                        panel32.setVisibility(View.VISIBLE);
                    }else if (panel35number ==0){
                        panel32.setImageResource(R.drawable.headtoumei);
                        panel32.setEnabled(false);
                        panel32number= 0;
                    }
                }
            },1200);
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    panel35.setImageResource(R.drawable.headtoumei);
                    panel35.setEnabled(false);
                    panel35number= 0;
                }
            },1400);
        }else if (panel31touch ==1&&panel32touch ==1&&panel33touch ==0&&panel34touch ==0&&panel35touch ==1){
            panelkazu=panelkazu-3;
            panel31touch =0;
            panel32touch =0;
            panel35touch =0;
            panel31.setEnabled(true);
            panel31.setColorFilter(null);
            panel32.setEnabled(true);
            panel32.setColorFilter(null);
            panel35.setColorFilter(null);
            //画像を非表示にして少し後に元に戻す
            panel31.setVisibility(View.INVISIBLE);
            panel32.setVisibility(View.INVISIBLE);
            panel35.setImageResource(R.drawable.headtoumei);
            panel35number= 0;
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    if(panel33number ==1){
                        panel31.setImageResource(R.drawable.akabutun1);
                        panel31number =1;
                        panel31.setVisibility(View.VISIBLE);
                    }else if (panel33number ==2){
                        panel31.setImageResource(R.drawable.kiirobutun2);
                        panel31number =2;
                        panel31.setVisibility(View.VISIBLE);
                    }else if (panel33number ==3){
                        panel31.setImageResource(R.drawable.aobutun3);
                        panel31number =3;
                        panel31.setVisibility(View.VISIBLE);
                    }else if (panel33number ==4){
                        panel31.setImageResource(R.drawable.midoributun4);
                        panel31number =4;
                        panel31.setVisibility(View.VISIBLE);
                    }else if (panel33number ==5){
                        panel31.setImageResource(R.drawable.murasakibutun5);
                        panel31number =5;
                        panel31.setVisibility(View.VISIBLE);
                    }else if (panel33number ==0){
                        panel31.setImageResource(R.drawable.headtoumei);
                        panel31.setEnabled(false);
                        panel31number= 0;
                    }
                }
            },800);
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    if(panel34number ==1){
                        panel32.setImageResource(R.drawable.akabutun1);
                        panel32number =1;
                        panel32.setVisibility(View.VISIBLE);
                    }else if (panel34number ==2){
                        panel32.setImageResource(R.drawable.kiirobutun2);
                        panel32number =2;
                        panel32.setVisibility(View.VISIBLE);
                    }else if (panel34number ==3){
                        panel32.setImageResource(R.drawable.aobutun3);
                        panel32number =3;
                        panel32.setVisibility(View.VISIBLE);
                    }else if (panel34number ==4){
                        panel32.setImageResource(R.drawable.midoributun4);
                        panel32number =4;
                        panel32.setVisibility(View.VISIBLE);
                    }else if (panel34number ==5){
                        panel32.setImageResource(R.drawable.murasakibutun5);
                        panel32number =5;
                        panel32.setVisibility(View.VISIBLE);
                    }else if (panel34number ==0){
                        panel32.setImageResource(R.drawable.headtoumei);
                        panel32.setEnabled(false);
                        panel32number= 0;
                    }
                    panel33.setImageResource(R.drawable.headtoumei);
                    panel33.setEnabled(false);
                    panel33number= 0;
                }
            },1000);
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    panel34.setImageResource(R.drawable.headtoumei);
                    panel34.setEnabled(false);
                    panel34number= 0;
                }
            },1200);
        }else if (panel31touch ==1&&panel32touch ==0&&panel33touch ==1&&panel34touch ==0&&panel35touch ==1){
            panelkazu=panelkazu-3;
            panel31touch =0;
            panel33touch =0;
            panel35touch =0;
            panel31.setEnabled(true);
            panel31.setColorFilter(null);
            panel33.setColorFilter(null);
            panel35.setColorFilter(null);
            //画像を非表示にして少し後に元に戻す
            panel31.setVisibility(View.INVISIBLE);
            panel35.setImageResource(R.drawable.headtoumei);
            panel35number= 0;
            panel33.setImageResource(R.drawable.headtoumei);
            panel33number= 0;
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    if(panel32number ==1){
                        panel31.setImageResource(R.drawable.akabutun1);
                        panel31number =1;
                        panel31.setVisibility(View.VISIBLE);
                    }else if (panel32number ==2){
                        panel31.setImageResource(R.drawable.kiirobutun2);
                        panel31number =2;
                        panel31.setVisibility(View.VISIBLE);
                    }else if (panel32number ==3){
                        panel31.setImageResource(R.drawable.aobutun3);
                        panel31number =3;
                        panel31.setVisibility(View.VISIBLE);
                    }else if (panel32number ==4){
                        panel31.setImageResource(R.drawable.midoributun4);
                        panel31number =4;
                        panel31.setVisibility(View.VISIBLE);
                    }else if (panel32number ==5){
                        panel31.setImageResource(R.drawable.murasakibutun5);
                        panel31number =5;
                        panel31.setVisibility(View.VISIBLE);
                    }else if (panel32number ==0){
                        panel31.setImageResource(R.drawable.headtoumei);
                        panel31.setEnabled(false);
                        panel31number= 0;
                    }
                }
            },800);
            // Reads panel34number at 1000 ms, before the 1200 ms runnable empties 34.
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    if(panel34number ==1){
                        panel32.setImageResource(R.drawable.akabutun1);
                        panel32number =1;
                    }else if (panel34number ==2){
                        panel32.setImageResource(R.drawable.kiirobutun2);
                        panel32number =2;
                    }else if (panel34number ==3){
                        panel32.setImageResource(R.drawable.aobutun3);
                        panel32number =3;
                    }else if (panel34number ==4){
                        panel32.setImageResource(R.drawable.midoributun4);
                        panel32number =4;
                    }else if (panel34number ==5){
                        panel32.setImageResource(R.drawable.murasakibutun5);
                        panel32number =5;
                    }else if (panel34number ==0){
                        panel32.setImageResource(R.drawable.headtoumei);
                        panel32.setEnabled(false);
                        panel32number= 0;
                    }
                }
            },1000);
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    panel34.setImageResource(R.drawable.headtoumei);
                    panel34.setEnabled(false);
                    panel34number= 0;
                }
            },1200);
        }else if (panel31touch ==1&&panel32touch ==0&&panel33touch ==1&&panel34touch ==1&&panel35touch ==0){
            panelkazu=panelkazu-3;
            panel31touch =0;
            panel34touch =0;
            panel33touch =0;
            panel31.setEnabled(true);
            panel31.setColorFilter(null);
            panel34.setColorFilter(null);
            panel33.setColorFilter(null);
            //画像を非表示にして少し後に元に戻す
            panel31.setVisibility(View.INVISIBLE);
            panel34.setImageResource(R.drawable.headtoumei);
            panel34number= 0;
            panel33.setImageResource(R.drawable.headtoumei);
            panel33number= 0;
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    if(panel32number ==1){
                        panel31.setImageResource(R.drawable.akabutun1);
                        panel31number =1;
                        panel31.setVisibility(View.VISIBLE);
                    }else if (panel32number ==2){
                        panel31.setImageResource(R.drawable.kiirobutun2);
                        panel31number =2;
                        panel31.setVisibility(View.VISIBLE);
                    }else if (panel32number ==3){
                        panel31.setImageResource(R.drawable.aobutun3);
                        panel31number =3;
                        panel31.setVisibility(View.VISIBLE);
                    }else if (panel32number ==4){
                        panel31.setImageResource(R.drawable.midoributun4);
                        panel31number =4;
                        panel31.setVisibility(View.VISIBLE);
                    }else if (panel32number ==5){
                        panel31.setImageResource(R.drawable.murasakibutun5);
                        panel31number =5;
                        panel31.setVisibility(View.VISIBLE);
                    }else if (panel32number ==0){
                        panel31.setImageResource(R.drawable.headtoumei);
                        panel31.setEnabled(false);
                        panel31number= 0;
                    }
                }
            },800);
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    if(panel35number ==1){
                        panel32.setImageResource(R.drawable.akabutun1);
                        panel32number =1;
                    }else if (panel35number ==2){
                        panel32.setImageResource(R.drawable.kiirobutun2);
                        panel32number =2;
                    }else if (panel35number ==3){
                        panel32.setImageResource(R.drawable.aobutun3);
                        panel32number =3;
                    }else if (panel35number ==4){
                        panel32.setImageResource(R.drawable.midoributun4);
                        panel32number =4;
                    }else if (panel35number ==5){
                        panel32.setImageResource(R.drawable.murasakibutun5);
                        panel32number =5;
                    }else if (panel35number ==0){
                        panel32.setImageResource(R.drawable.headtoumei);
                        panel32.setEnabled(false);
                        panel32number= 0;
                    }
                }
            },1000);
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    panel35.setImageResource(R.drawable.headtoumei);
                    panel35.setEnabled(false);
                    panel35number= 0;
                }
            },1200);
        }else if (panel31touch ==1&&panel32touch ==0&&panel33touch ==0&&panel34touch ==1&&panel35touch ==1){
            panelkazu=panelkazu-3;
            panel31touch =0;
            panel34touch =0;
            panel35touch =0;
            panel31.setEnabled(true);
            panel31.setColorFilter(null);
            panel34.setColorFilter(null);
            panel35.setColorFilter(null);
            //画像を非表示にして少し後に元に戻す
            panel31.setVisibility(View.INVISIBLE);
            panel34.setImageResource(R.drawable.headtoumei);
            panel34number= 0;
            panel35.setImageResource(R.drawable.headtoumei);
            panel35number= 0;
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    if(panel32number ==1){
                        panel31.setImageResource(R.drawable.akabutun1);
                        panel31number =1;
                        panel31.setVisibility(View.VISIBLE);
                    }else if (panel32number ==2){
                        panel31.setImageResource(R.drawable.kiirobutun2);
                        panel31number =2;
                        panel31.setVisibility(View.VISIBLE);
                    }else if (panel32number ==3){
                        panel31.setImageResource(R.drawable.aobutun3);
                        panel31number =3;
                        panel31.setVisibility(View.VISIBLE);
                    }else if (panel32number ==4){
                        panel31.setImageResource(R.drawable.midoributun4);
                        panel31number =4;
                        panel31.setVisibility(View.VISIBLE);
                    }else if (panel32number ==5){
                        panel31.setImageResource(R.drawable.murasakibutun5);
                        panel31number =5;
                        panel31.setVisibility(View.VISIBLE);
                    }else if (panel32number ==0){
                        panel31.setImageResource(R.drawable.headtoumei);
                        panel31.setEnabled(false);
                        panel31number= 0;
                    }
                }
            },800);
            // This shares the 800 ms delay with the panel31 copy. It reads panel33number, which no
            // runnable in this branch changes before 1000 ms.
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    if(panel33number ==1){
                        panel32.setImageResource(R.drawable.akabutun1);
                        panel32number =1;
                        panel32.setVisibility(View.VISIBLE);
                    }else if (panel33number ==2){
                        panel32.setImageResource(R.drawable.kiirobutun2);
                        panel32number =2;
                        panel32.setVisibility(View.VISIBLE);
                    }else if (panel33number ==3){
                        panel32.setImageResource(R.drawable.aobutun3);
                        panel32number =3;
                        panel32.setVisibility(View.VISIBLE);
                    }else if (panel33number ==4){
                        panel32.setImageResource(R.drawable.midoributun4);
                        panel32number =4;
                        panel32.setVisibility(View.VISIBLE);
                    }else if (panel33number ==5){
                        panel32.setImageResource(R.drawable.murasakibutun5);
                        panel32number =5;
                        panel32.setVisibility(View.VISIBLE);
                    }else if (panel33number ==0){
                        panel32.setImageResource(R.drawable.headtoumei);
                        panel32.setEnabled(false);
                        panel32number= 0;
                    }
                }
            },800);
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    panel33.setImageResource(R.drawable.headtoumei);
                    panel33.setEnabled(false);
                    panel33number= 0;
                }
            },1000);
        }else if (panel31touch ==0&&panel32touch ==1&&panel33touch ==0&&panel34touch ==1&&panel35touch ==1){
            panelkazu=panelkazu-3;
            panel34touch =0;
            panel32touch =0;
            panel35touch =0;
            panel32.setEnabled(true);
            panel32.setColorFilter(null);
            panel35.setColorFilter(null);
            panel34.setColorFilter(null);
            //画像を非表示にして少し後に元に戻す
            panel32.setVisibility(View.INVISIBLE);
            panel35.setImageResource(R.drawable.headtoumei);
            panel35number= 0;
            panel34.setImageResource(R.drawable.headtoumei);
            panel34number= 0;
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    if(panel33number ==1){
                        panel32.setImageResource(R.drawable.akabutun1);
                        panel32number =1;
                        panel32.setVisibility(View.VISIBLE);
                    }else if (panel33number ==2){
                        panel32.setImageResource(R.drawable.kiirobutun2);
                        panel32number =2;
                        panel32.setVisibility(View.VISIBLE);
                    }else if (panel33number ==3){
                        panel32.setImageResource(R.drawable.aobutun3);
                        panel32number =3;
                        panel32.setVisibility(View.VISIBLE);
                    }else if (panel33number ==4){
                        panel32.setImageResource(R.drawable.midoributun4);
                        panel32number =4;
                        panel32.setVisibility(View.VISIBLE);
                    }else if (panel33number ==5){
                        panel32.setImageResource(R.drawable.murasakibutun5);
                        panel32number =5;
                        panel32.setVisibility(View.VISIBLE);
                    }else if (panel33number ==0){
                        panel32.setImageResource(R.drawable.headtoumei);
                        panel32.setEnabled(false);
                        panel32number= 0;
                    }
                }
            },800);
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    panel33.setImageResource(R.drawable.headtoumei);
                    panel33.setEnabled(false);
                    panel33number= 0;
                }
            },1000);
        }else if (panel31touch ==0&&panel32touch ==1&&panel33touch ==1&&panel34touch ==1&&panel35touch ==0){
            panelkazu=panelkazu-3;
            panel34touch =0;
            panel32touch =0;
            panel33touch =0;
            panel32.setEnabled(true);
            panel32.setColorFilter(null);
            panel33.setColorFilter(null);
            panel34.setColorFilter(null);
            //画像を非表示にして少し後に元に戻す
            panel32.setVisibility(View.INVISIBLE);
            panel33.setImageResource(R.drawable.headtoumei);
            panel33number= 0;
            panel34.setImageResource(R.drawable.headtoumei);
            panel34number= 0;
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    if(panel35number ==1){
                        panel32.setImageResource(R.drawable.akabutun1);
                        panel32number =1;
                        panel32.setVisibility(View.VISIBLE);
                    }else if (panel35number ==2){
                        panel32.setImageResource(R.drawable.kiirobutun2);
                        panel32number =2;
                        panel32.setVisibility(View.VISIBLE);
                    }else if (panel35number ==3){
                        panel32.setImageResource(R.drawable.aobutun3);
                        panel32number =3;
                        panel32.setVisibility(View.VISIBLE);
                    }else if (panel35number ==4){
                        panel32.setImageResource(R.drawable.midoributun4);
                        panel32number =4;
                        panel32.setVisibility(View.VISIBLE);
                    }else if (panel35number ==5){
                        panel32.setImageResource(R.drawable.murasakibutun5);
                        panel32number =5;
                        panel32.setVisibility(View.VISIBLE);
                    }else if (panel35number ==0){
                        panel32.setImageResource(R.drawable.headtoumei);
                        panel32.setEnabled(false);
                        panel32number= 0;
                    }
                }
            },800);
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    panel35.setImageResource(R.drawable.headtoumei);
                    panel35.setEnabled(false);
                    panel35number= 0;
                }
            },1000);
        }else if (panel31touch ==0&&panel32touch ==1&&panel33touch ==1&&panel34touch ==0&&panel35touch ==1){
            panelkazu=panelkazu-3;
            panel35touch =0;
            panel32touch =0;
            panel33touch =0;
            panel32.setEnabled(true);
            panel32.setColorFilter(null);
            panel33.setColorFilter(null);
            panel35.setColorFilter(null);
            //画像を非表示にして少し後に元に戻す
            panel32.setVisibility(View.INVISIBLE);
            panel33.setImageResource(R.drawable.headtoumei);
            panel33number= 0;
            panel35.setImageResource(R.drawable.headtoumei);
            panel35number= 0;
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    if(panel34number ==1){
                        panel32.setImageResource(R.drawable.akabutun1);
                        panel32number =1;
                        panel32.setVisibility(View.VISIBLE);
                    }else if (panel34number ==2){
                        panel32.setImageResource(R.drawable.kiirobutun2);
                        panel32number =2;
                        panel32.setVisibility(View.VISIBLE);
                    }else if (panel34number ==3){
                        panel32.setImageResource(R.drawable.aobutun3);
                        panel32number =3;
                        panel32.setVisibility(View.VISIBLE);
                    }else if (panel34number ==4){
                        panel32.setImageResource(R.drawable.midoributun4);
                        panel32number =4;
                        panel32.setVisibility(View.VISIBLE);
                    }else if (panel34number ==5){
                        panel32.setImageResource(R.drawable.murasakibutun5);
                        panel32number =5;
                        panel32.setVisibility(View.VISIBLE);
                    }else if (panel34number ==0){
                        panel32.setImageResource(R.drawable.headtoumei);
                        panel32.setEnabled(false);
                        panel32number= 0;
                    }
                }
            },800);
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    panel34.setImageResource(R.drawable.headtoumei);
                    panel34.setEnabled(false);
                    panel34number= 0;
                }
            },1000);
        }else if (panel31touch ==0&&panel32touch ==0&&panel33touch ==1&&panel34touch ==1&&panel35touch ==1){
            panelkazu=panelkazu-3;
            panel34touch =0;
            panel35touch =0;
            panel33touch =0;
            panel35.setColorFilter(null);
            panel33.setColorFilter(null);
            panel34.setColorFilter(null);
            panel35.setImageResource(R.drawable.headtoumei);
            panel35number= 0;
            panel33.setImageResource(R.drawable.headtoumei);
            panel33number= 0;
            panel34.setImageResource(R.drawable.headtoumei);
            panel34number= 0;
        }else if (panel31touch ==1&&panel32touch ==1&&panel33touch ==1&&panel34touch ==1&&panel35touch ==0){
            // Four panels removed, so the count drops by four.
            panelkazu=panelkazu-4;
            panel31touch =0;
            panel32touch =0;
            panel33touch =0;
            panel34touch =0;
            panel31.setEnabled(true);
            panel31.setColorFilter(null);
            panel32.setColorFilter(null);
            panel33.setColorFilter(null);
            panel34.setColorFilter(null);
            //画像を非表示にして少し後に元に戻す
            panel31.setVisibility(View.INVISIBLE);
            panel32.setImageResource(R.drawable.headtoumei);
            panel32number= 0;
            panel33.setImageResource(R.drawable.headtoumei);
            panel33number= 0;
            panel34.setImageResource(R.drawable.headtoumei);
            panel34number= 0;
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    if(panel35number ==1){
                        panel31.setImageResource(R.drawable.akabutun1);
                        panel31number =1;
                        panel31.setVisibility(View.VISIBLE);
                    }else if (panel35number ==2){
                        panel31.setImageResource(R.drawable.kiirobutun2);
                        panel31number =2;
                        panel31.setVisibility(View.VISIBLE);
                    }else if (panel35number ==3){
                        panel31.setImageResource(R.drawable.aobutun3);
                        panel31number =3;
                        panel31.setVisibility(View.VISIBLE);
                    }else if (panel35number ==4){
                        panel31.setImageResource(R.drawable.midoributun4);
                        panel31number =4;
                        panel31.setVisibility(View.VISIBLE);
                    }else if (panel35number ==5){
                        panel31.setImageResource(R.drawable.murasakibutun5);
                        panel31number =5;
                        panel31.setVisibility(View.VISIBLE);
                    }else if (panel35number ==0){
                        panel31.setImageResource(R.drawable.headtoumei);
                        panel31.setEnabled(false);
                        panel31number= 0;
                    }
                }
            },800);
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    panel35.setImageResource(R.drawable.headtoumei);
                    panel35.setEnabled(false);
                    panel35number= 0;
                }
            },1000);
        }else if (panel31touch ==1&&panel32touch ==1&&panel33touch ==1&&panel34touch ==0&&panel35touch ==1){
            panelkazu=panelkazu-4;
            panel31touch =0;
            panel32touch =0;
            panel33touch =0;
            panel35touch =0;
            panel31.setEnabled(true);
            panel31.setColorFilter(null);
            panel32.setColorFilter(null);
            panel33.setColorFilter(null);
            panel35.setColorFilter(null);
            //画像を非表示にして少し後に元に戻す
            panel31.setVisibility(View.INVISIBLE);
            panel32.setImageResource(R.drawable.headtoumei);
            panel32number= 0;
            panel33.setImageResource(R.drawable.headtoumei);
            panel33number= 0;
            panel35.setImageResource(R.drawable.headtoumei);
            panel35number= 0;
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    if(panel34number ==1){
                        panel31.setImageResource(R.drawable.akabutun1);
                        panel31number =1;
                        panel31.setVisibility(View.VISIBLE);
                    }else if (panel34number ==2){
                        panel31.setImageResource(R.drawable.kiirobutun2);
                        panel31number =2;
                        panel31.setVisibility(View.VISIBLE);
                    }else if (panel34number ==3){
                        panel31.setImageResource(R.drawable.aobutun3);
                        panel31number =3;
                        panel31.setVisibility(View.VISIBLE);
                    }else if (panel34number ==4){
                        panel31.setImageResource(R.drawable.midoributun4);
                        panel31number =4;
                        panel31.setVisibility(View.VISIBLE);
                    }else if (panel34number ==5){
                        panel31.setImageResource(R.drawable.murasakibutun5);
                        panel31number =5;
                        panel31.setVisibility(View.VISIBLE);
                    }else if (panel34number ==0){
                        panel31.setImageResource(R.drawable.headtoumei);
                        panel31.setEnabled(false);
                        panel31number= 0;
                    }
                }
            },800);
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    panel34.setImageResource(R.drawable.headtoumei);
                    panel34.setEnabled(false);
                    panel34number= 0;
                }
            },1000);
        }else if (panel31touch ==0&&panel32touch ==1&&panel33touch ==1&&panel34touch ==1&&panel35touch ==1){
            panelkazu=panelkazu-4;
            panel32touch =0;
            panel33touch =0;
            panel34touch =0;
            panel35touch =0;
            panel32.setColorFilter(null);
            panel33.setColorFilter(null);
            panel34.setColorFilter(null);
            panel35.setColorFilter(null);
            panel35.setImageResource(R.drawable.headtoumei);
            panel35number= 0;
            panel32.setImageResource(R.drawable.headtoumei);
            panel32number= 0;
            panel33.setImageResource(R.drawable.headtoumei);
            panel33number= 0;
            panel34.setImageResource(R.drawable.headtoumei);
            panel34number= 0;
        }else if (panel31touch ==1&&panel32touch ==1&&panel33touch ==1&&panel34touch ==1&&panel35touch ==1){
            panelkazu=panelkazu-5;
            panel31touch =0;
            panel35touch =0;
            panel32touch =0;
            panel33touch =0;
            panel34touch =0;
            panel31.setColorFilter(null);
            panel35.setColorFilter(null);
            panel32.setColorFilter(null);
            panel33.setColorFilter(null);
            panel34.setColorFilter(null);
            panel31.setImageResource(R.drawable.headtoumei);
            panel31number= 0;
            panel35.setImageResource(R.drawable.headtoumei);
            panel35number= 0;
            panel32.setImageResource(R.drawable.headtoumei);
            panel32number= 0;
            panel33.setImageResource(R.drawable.headtoumei);
            panel33number= 0;
            panel34.setImageResource(R.drawable.headtoumei);
            panel34number= 0;
        }
    }
}
