package com.lanvanor.brain_training_puzzle_game_hawaii;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Activity for the diamond mini-game. This part removes the touched panels
 * and moves the remaining panels forward.
 */
public class Diamondminigame2Activity extends AppCompatActivity {

    /**
     * The five panels form one row. panel11 is the front and panel15 is the back, and panels move
     * forward toward panel11.
     */
    private ImageView panel11;
    private ImageView panel12;
    private ImageView panel13;
    private ImageView panel14;
    private ImageView panel15;

    //パネルの全部の数の変数を30にして空のパネル以外を全部カウント出来るようにする。
    private int panelkazu = 30;

    //それぞれのパネルのタッチ状態を０と１で表す変数
    private int panel11touch = 0;
    /**
     * Each touch flag is 0 or 1. panel1idou reads them only as an exact five-flag pattern.
     */
    private int panel12touch = 0;
    private int panel13touch = 0;
    private int panel14touch = 0;
    private int panel15touch = 0;

    //それぞれのパネルの色を０～５の数字で表し、見た目のボタンを決めていく（０は空）
    private int panel15number = 3;
    /**
     * Colour codes run from 0 to 5, and 0 means an empty slot drawn with headtoumei. The starting
     * row from front to back is 4, 1, 5, 2, 3.
     */
    private int panel14number = 2;
    private int panel13number = 5;
    private int panel12number = 1;
    private int panel11number = 4;

    /**
     * Only the 2-4-5 branch reads this field, in its last else-if. It never changes in the shown
     * code.
     */
    private int panel53number = 1;

    // タッチされたパネルを消し、後ろのパネルのナンバーを前に詰める
    private void panel1idou(){

        //消したパネルの数だけpanelkazuをマイナスさせていく。
        //panel(a)numberの値とボタンの画像を一致させて見た目に反映させる。
        //詰めた後に残った後ろのパネルは透明にする。


        //1つのパネルにだけタッチされている場合、1つ消す処理

        if (panel11touch == 1 && panel12touch == 0 && panel13touch == 0 && panel14touch == 0 && panel15touch == 0){
             // Example: with the starting row 4,1,5,2,3 and only panel11 touched, the count goes
             // from 30 to 29. After 1600 ms the row reads 1,5,2,3,0.
             panelkazu --;
             panel11touch = 0;
             // The removed slot is enabled again because it will take the next panel's colour. If
             // that colour turns out to be 0, the runnable disables it again.
             panel11.setEnabled(true);
             panel11.setColorFilter(null);
             // The panel stays hidden until the 800 ms runnable copies the next colour in. A
             // colour of 0 leaves it invisible.
             panel11.setVisibility(View.INVISIBLE);

            // Each runnable reads the number fields when it runs, not when it is posted. The
            // copies are staggered 200 ms apart, front to back, so each source is read before a
            // later runnable overwrites it. If panel12 were rewritten before this runs, panel11
            // would get panel13's colour.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {


                    // panel11にpanel12のナンバーをセット
                    if (panel12number == 1) {
                        // Each colour code maps to one drawable. The same code is stored in the
                        // number field so later shifts copy the value, not the image.
                        panel11.setImageResource(R.drawable.akabutun1);
                        panel11number = 1;
                        panel11.setVisibility(View.VISIBLE);
                    } else if (panel12number == 2) {
                        panel11.setImageResource(R.drawable.kiirobutun2);
                        panel11number = 2;
                        panel11.setVisibility(View.VISIBLE);
                    } else if (panel12number == 3) {
                        panel11.setImageResource(R.drawable.aobutun3);
                        panel11number = 3;
                        panel11.setVisibility(View.VISIBLE);
                    } else if (panel12number == 4) {
                        panel11.setImageResource(R.drawable.midoributun4);
                        panel11number = 4;
                        panel11.setVisibility(View.VISIBLE);
                    } else if (panel12number == 5) {
                        panel11.setImageResource(R.drawable.murasakibutun5);
                        panel11number = 5;
                        panel11.setVisibility(View.VISIBLE);
                    } else if (panel12number == 0) {
                        // An empty source makes this slot empty too. It is disabled so it cannot
                        // be touched again, and it stays INVISIBLE because no branch here sets it
                        // visible.
                        panel11.setImageResource(R.drawable.headtoumei);
                        panel11.setEnabled(false);
                        panel11number = 0;
                    }
                }
            }, 800);
            // This step runs at 1000 ms, after panel11 has already read panel12's old value at 800
            // ms.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel12にpanel13のナンバーをセット
                    if (panel13number == 1) {
                        panel12.setImageResource(R.drawable.akabutun1);
                        panel12number = 1;
                    } else if (panel13number == 2) {
                        panel12.setImageResource(R.drawable.kiirobutun2);
                        panel12number = 2;
                    } else if (panel13number == 3) {
                        panel12.setImageResource(R.drawable.aobutun3);
                        panel12number = 3;
                    } else if (panel13number == 4) {
                        panel12.setImageResource(R.drawable.midoributun4);
                        panel12number = 4;
                    } else if (panel13number == 5) {
                        panel12.setImageResource(R.drawable.murasakibutun5);
                        panel12number = 5;
                    } else if (panel13number == 0) {
                        panel12.setImageResource(R.drawable.headtoumei);
                        panel12.setEnabled(false);
                        panel12number = 0;
                    }
                }
            }, 1000);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel13にpanel14のナンバーをセット
                    if (panel14number == 1) {
                        panel13.setImageResource(R.drawable.akabutun1);
                        panel13number = 1;
                    } else if (panel14number == 2) {
                        panel13.setImageResource(R.drawable.kiirobutun2);
                        panel13number = 2;
                    } else if (panel14number == 3) {
                        panel13.setImageResource(R.drawable.aobutun3);
                        panel13number = 3;
                    } else if (panel14number == 4) {
                        panel13.setImageResource(R.drawable.midoributun4);
                        panel13number = 4;
                    } else if (panel14number == 5) {
                        panel13.setImageResource(R.drawable.murasakibutun5);
                        panel13number = 5;
                    } else if (panel14number == 0) {
                        panel13.setImageResource(R.drawable.headtoumei);
                        panel13.setEnabled(false);
                        panel13number = 0;
                    }
                }
            }, 1200);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel14にpanel15のナンバーをセット
                    if (panel15number == 1) {
                        panel14.setImageResource(R.drawable.akabutun1);
                        panel14number = 1;
                    } else if (panel15number == 2) {
                        panel14.setImageResource(R.drawable.kiirobutun2);
                        panel14number = 2;
                    } else if (panel15number == 3) {
                        panel14.setImageResource(R.drawable.aobutun3);
                        panel14number = 3;
                    } else if (panel15number == 4) {
                        panel14.setImageResource(R.drawable.midoributun4);
                        panel14number = 4;
                    } else if (panel15number == 5) {
                        panel14.setImageResource(R.drawable.murasakibutun5);
                        panel14number = 5;
                    } else if (panel15number == 0) {
                        panel14.setImageResource(R.drawable.headtoumei);
                        panel14.setEnabled(false);
                        panel14number = 0;
                    }
                }
            }, 1400);
            // The back slot runs last, at 1600 ms. Clearing it earlier would make panel14 copy 0
            // instead of panel15's colour.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel15を透明に
                    panel15.setImageResource(R.drawable.headtoumei);
                    panel15.setEnabled(false);
                    panel15number = 0;
                }
            }, 1600);
        } else if (panel11touch == 0 && panel12touch == 1 && panel13touch == 0 && panel14touch == 0 && panel15touch == 0){
             // The same shift as above, starting one slot further back. Each copy runs 200 ms
             // earlier than in the panel11 case because there is one step fewer.
             panelkazu --;
             panel12touch = 0;
             panel12.setEnabled(true);
            panel12.setColorFilter(null);
            panel12.setVisibility(View.INVISIBLE);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel12にpanel13のナンバーをセット
                    if (panel13number == 1) {
                        panel12.setImageResource(R.drawable.akabutun1);
                        panel12number = 1;
                        panel12.setVisibility(View.VISIBLE);
                    } else if (panel13number == 2) {
                        panel12.setImageResource(R.drawable.kiirobutun2);
                        panel12number = 2;
                        panel12.setVisibility(View.VISIBLE);
                    } else if (panel13number == 3) {
                        panel12.setImageResource(R.drawable.aobutun3);
                        panel12number = 3;
                        panel12.setVisibility(View.VISIBLE);
                    } else if (panel13number == 4) {
                        panel12.setImageResource(R.drawable.midoributun4);
                        panel12number = 4;
                        panel12.setVisibility(View.VISIBLE);
                    } else if (panel13number == 5) {
                        panel12.setImageResource(R.drawable.murasakibutun5);
                        panel12number = 5;
                        panel12.setVisibility(View.VISIBLE);
                    } else if (panel13number == 0) {
                        panel12.setImageResource(R.drawable.headtoumei);
                        panel12.setEnabled(false);
                        panel12number = 0;
                    }
                }
            }, 800);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel13にpanel14のナンバーをセット
                    if (panel14number == 1) {
                        panel13.setImageResource(R.drawable.akabutun1);
                        panel13number = 1;
                    } else if (panel14number == 2) {
                        panel13.setImageResource(R.drawable.kiirobutun2);
                        panel13number = 2;
                    } else if (panel14number == 3) {
                        panel13.setImageResource(R.drawable.aobutun3);
                        panel13number = 3;
                    } else if (panel14number == 4) {
                        panel13.setImageResource(R.drawable.midoributun4);
                        panel13number = 4;
                    } else if (panel14number == 5) {
                        panel13.setImageResource(R.drawable.murasakibutun5);
                        panel13number = 5;
                    } else if (panel14number == 0) {
                        panel13.setImageResource(R.drawable.headtoumei);
                        panel13.setEnabled(false);
                        panel13number = 0;
                    }
                }
            }, 1000);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel14にpanel15のナンバーをセット
                    if (panel15number == 1) {
                        panel14.setImageResource(R.drawable.akabutun1);
                        panel14number = 1;
                    } else if (panel15number == 2) {
                        panel14.setImageResource(R.drawable.kiirobutun2);
                        panel14number = 2;
                    } else if (panel15number == 3) {
                        panel14.setImageResource(R.drawable.aobutun3);
                        panel14number = 3;
                    } else if (panel15number == 4) {
                        panel14.setImageResource(R.drawable.midoributun4);
                        panel14number = 4;
                    } else if (panel15number == 5) {
                        panel14.setImageResource(R.drawable.murasakibutun5);
                        panel14number = 5;
                    } else if (panel15number == 0) {
                        panel14.setImageResource(R.drawable.headtoumei);
                        panel14.setEnabled(false);
                        panel14number = 0;
                    }
                }
            }, 1200);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel15を透明に
                    panel15.setImageResource(R.drawable.headtoumei);
                    panel15.setEnabled(false);
                    panel15number = 0;
                }
            }, 1400);
        } else if (panel11touch == 0 && panel12touch == 0 && panel13touch == 1 && panel14touch == 0 && panel15touch == 0){
            // Only panel14 and panel15 move forward here, at 800 and 1000 ms. The back slot is
            // cleared at 1200 ms.
            panelkazu --;
            panel13touch = 0;
            panel13.setEnabled(true);
            panel13.setColorFilter(null);
            panel13.setVisibility(View.INVISIBLE);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel13にpanel14のナンバーをセット
                    if (panel14number == 1) {
                        panel13.setImageResource(R.drawable.akabutun1);
                        panel13number = 1;
                        panel13.setVisibility(View.VISIBLE);
                    } else if (panel14number == 2) {
                        panel13.setImageResource(R.drawable.kiirobutun2);
                        panel13number = 2;
                        panel13.setVisibility(View.VISIBLE);
                    } else if (panel14number == 3) {
                        panel13.setImageResource(R.drawable.aobutun3);
                        panel13number = 3;
                        panel13.setVisibility(View.VISIBLE);
                    } else if (panel14number == 4) {
                        panel13.setImageResource(R.drawable.midoributun4);
                        panel13number = 4;
                        panel13.setVisibility(View.VISIBLE);
                    } else if (panel14number == 5) {
                        panel13.setImageResource(R.drawable.murasakibutun5);
                        panel13number = 5;
                        panel13.setVisibility(View.VISIBLE);
                    } else if (panel14number == 0) {
                        panel13.setImageResource(R.drawable.headtoumei);
                        panel13.setEnabled(false);
                        panel13number = 0;
                    }
                }
            }, 800);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel14にpanel15のナンバーをセット
                    if (panel15number == 1) {
                        panel14.setImageResource(R.drawable.akabutun1);
                        panel14number = 1;
                    } else if (panel15number == 2) {
                        panel14.setImageResource(R.drawable.kiirobutun2);
                        panel14number = 2;
                    } else if (panel15number == 3) {
                        panel14.setImageResource(R.drawable.aobutun3);
                        panel14number = 3;
                    } else if (panel15number == 4) {
                        panel14.setImageResource(R.drawable.midoributun4);
                        panel14number = 4;
                    } else if (panel15number == 5) {
                        panel14.setImageResource(R.drawable.murasakibutun5);
                        panel14number = 5;
                    } else if (panel15number == 0) {
                        panel14.setImageResource(R.drawable.headtoumei);
                        panel14.setEnabled(false);
                        panel14number = 0;
                    }
                }
            }, 1000);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel15を透明に
                    panel15.setImageResource(R.drawable.headtoumei);
                    panel15.setEnabled(false);
                    panel15number = 0;
                }
            }, 1200);
        } else if (panel11touch == 0 && panel12touch == 0 && panel13touch == 0 && panel14touch == 1 && panel15touch == 0){
            // This slot takes panel15's colour at 800 ms. panel15 is emptied at 1000 ms, after
            // that read.
            panelkazu --;
            panel14touch = 0;
            panel14.setEnabled(true);
            panel14.setColorFilter(null);
            panel14.setVisibility(View.INVISIBLE);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel14にpanel15のナンバーをセット
                    if (panel15number == 1) {
                        panel14.setImageResource(R.drawable.akabutun1);
                        panel14number = 1;
                        panel14.setVisibility(View.VISIBLE);
                    } else if (panel15number == 2) {
                        panel14.setImageResource(R.drawable.kiirobutun2);
                        panel14number = 2;
                        panel14.setVisibility(View.VISIBLE);
                    } else if (panel15number == 3) {
                        panel14.setImageResource(R.drawable.aobutun3);
                        panel14number = 3;
                        panel14.setVisibility(View.VISIBLE);
                    } else if (panel15number == 4) {
                        panel14.setImageResource(R.drawable.midoributun4);
                        panel14number = 4;
                        panel14.setVisibility(View.VISIBLE);
                    } else if (panel15number == 5) {
                        panel14.setImageResource(R.drawable.murasakibutun5);
                        panel14number = 5;
                        panel14.setVisibility(View.VISIBLE);
                    } else if (panel15number == 0) {
                        panel14.setImageResource(R.drawable.headtoumei);
                        panel14.setEnabled(false);
                        panel14number = 0;
                    }
                }
            }, 800);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel15を透明に
                    panel15.setImageResource(R.drawable.headtoumei);
                    panel15.setEnabled(false);
                    panel15number = 0;
                }
            }, 1000);
        } else if (panel11touch == 0 && panel12touch == 0 && panel13touch == 0 && panel14touch == 0 && panel15touch == 1){
            // No delay is used here because nothing reads panel15 afterwards. It is cleared in
            // place.
            panelkazu --;
            panel15touch = 0;
            //最後のパネルは後ろから詰めるパネルがないので、透明にするだけ
            panel15.setEnabled(false);
            panel15.setColorFilter(null);
            panel15.setImageResource(R.drawable.headtoumei);
            panel15number = 0;
        } else if (panel11touch == 1 && panel12touch == 1 && panel13touch == 0 && panel14touch == 0 && panel15touch == 0){
            // The count drops by the number of touched panels, here 2. Example: 30 becomes 28.
            panelkazu -= 2;
            panel11touch = 0;
            panel12touch = 0;
            panel11.setEnabled(true);
            panel11.setColorFilter(null);
            panel12.setEnabled(true);
            panel12.setColorFilter(null);
            panel11.setVisibility(View.INVISIBLE);
            panel12.setVisibility(View.INVISIBLE);
            // Two gaps close at once, so each slot pulls from two positions back: 11←13, 12←14,
            // then 13←15. Example: 4,1,5,2,3 with 11 and 12 touched becomes 5,2,3,0,0.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel11にpanel13のナンバーをセット
                    if (panel13number == 1) {
                        panel11.setImageResource(R.drawable.akabutun1);
                        panel11number = 1;
                        panel11.setVisibility(View.VISIBLE);
                    } else if (panel13number == 2) {
                        panel11.setImageResource(R.drawable.kiirobutun2);
                        panel11number = 2;
                        panel11.setVisibility(View.VISIBLE);
                    } else if (panel13number == 3) {
                        panel11.setImageResource(R.drawable.aobutun3);
                        panel11number = 3;
                        panel11.setVisibility(View.VISIBLE);
                    } else if (panel13number == 4) {
                        panel11.setImageResource(R.drawable.midoributun4);
                        panel11number = 4;
                        panel11.setVisibility(View.VISIBLE);
                    } else if (panel13number == 5) {
                        panel11.setImageResource(R.drawable.murasakibutun5);
                        panel11number = 5;
                        panel11.setVisibility(View.VISIBLE);
                    } else if (panel13number == 0) {
                        panel11.setImageResource(R.drawable.headtoumei);
                        panel11.setEnabled(false);
                        panel11number = 0;
                    }
                }
            }, 800);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel12にpanel14のナンバーをセット
                    if (panel14number == 1) {
                        panel12.setImageResource(R.drawable.akabutun1);
                        panel12number = 1;
                        panel12.setVisibility(View.VISIBLE);
                    } else if (panel14number == 2) {
                        panel12.setImageResource(R.drawable.kiirobutun2);
                        panel12number = 2;
                        panel12.setVisibility(View.VISIBLE);
                    } else if (panel14number == 3) {
                        panel12.setImageResource(R.drawable.aobutun3);
                        panel12number = 3;
                        panel12.setVisibility(View.VISIBLE);
                    } else if (panel14number == 4) {
                        panel12.setImageResource(R.drawable.midoributun4);
                        panel12number = 4;
                        panel12.setVisibility(View.VISIBLE);
                    } else if (panel14number == 5) {
                        panel12.setImageResource(R.drawable.murasakibutun5);
                        panel12number = 5;
                        panel12.setVisibility(View.VISIBLE);
                    } else if (panel14number == 0) {
                        panel12.setImageResource(R.drawable.headtoumei);
                        panel12.setEnabled(false);
                        panel12number = 0;
                    }
                }
            }, 1000);
            // panel13 reads panel15 before panel14 is cleared in the same runnable. panel15 itself
            // is cleared 200 ms later.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel13にpanel15のナンバーをセット
                    if (panel15number == 1) {
                        panel13.setImageResource(R.drawable.akabutun1);
                        panel13number = 1;
                    } else if (panel15number == 2) {
                        panel13.setImageResource(R.drawable.kiirobutun2);
                        panel13number = 2;
                    } else if (panel15number == 3) {
                        panel13.setImageResource(R.drawable.aobutun3);
                        panel13number = 3;
                    } else if (panel15number == 4) {
                        panel13.setImageResource(R.drawable.midoributun4);
                        panel13number = 4;
                    } else if (panel15number == 5) {
                        panel13.setImageResource(R.drawable.murasakibutun5);
                        panel13number = 5;
                    } else if (panel15number == 0) {
                        panel13.setImageResource(R.drawable.headtoumei);
                        panel13.setEnabled(false);
                        panel13number = 0;
                    }
                    // panel14を透明に
                    panel14.setImageResource(R.drawable.headtoumei);
                    panel14.setEnabled(false);
                    panel14number = 0;
                }
            }, 1200);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel15を透明に
                    panel15.setImageResource(R.drawable.headtoumei);
                    panel15.setEnabled(false);
                    panel15number = 0;
                }
            }, 1400);
        } else if (panel11touch == 1 && panel12touch == 0 && panel13touch == 1 && panel14touch == 0 && panel15touch == 0){
            // 1と3にタッチ
            panelkazu -= 2;
            panel11touch = 0;
            panel13touch = 0;
            panel11.setEnabled(true);
            panel11.setColorFilter(null);
            panel13.setEnabled(true);
            panel13.setColorFilter(null);
            panel11.setVisibility(View.INVISIBLE);
            panel13.setVisibility(View.INVISIBLE);


            // Gaps at panels 11 and 13 mean panel12 moves up one place, while panel14 and panel15
            // move up two. So panel12 is filled from panel14, not from panel13.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel11にpanel12のナンバーをセット
                    if (panel12number == 1) {
                        panel11.setImageResource(R.drawable.akabutun1);
                        panel11number = 1;
                        panel11.setVisibility(View.VISIBLE);
                    } else if (panel12number == 2) {
                        panel11.setImageResource(R.drawable.kiirobutun2);
                        panel11number = 2;
                        panel11.setVisibility(View.VISIBLE);
                    } else if (panel12number == 3) {
                        panel11.setImageResource(R.drawable.aobutun3);
                        panel11number = 3;
                        panel11.setVisibility(View.VISIBLE);
                    } else if (panel12number == 4) {
                        panel11.setImageResource(R.drawable.midoributun4);
                        panel11number = 4;
                        panel11.setVisibility(View.VISIBLE);
                    } else if (panel12number == 5) {
                        panel11.setImageResource(R.drawable.murasakibutun5);
                        panel11number = 5;
                        panel11.setVisibility(View.VISIBLE);
                    } else if (panel12number == 0) {
                        panel11.setImageResource(R.drawable.headtoumei);
                        panel11.setEnabled(false);
                        panel11number = 0;
                    }
                }
            }, 800);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel12にpanel14のナンバーをセット
                    if (panel14number == 1) {
                        panel12.setImageResource(R.drawable.akabutun1);
                        panel12number = 1;
                    } else if (panel14number == 2) {
                        panel12.setImageResource(R.drawable.kiirobutun2);
                        panel12number = 2;
                    } else if (panel14number == 3) {
                        panel12.setImageResource(R.drawable.aobutun3);
                        panel12number = 3;
                    } else if (panel14number == 4) {
                        panel12.setImageResource(R.drawable.midoributun4);
                        panel12number = 4;
                    } else if (panel14number == 5) {
                        panel12.setImageResource(R.drawable.murasakibutun5);
                        panel12number = 5;
                    } else if (panel14number == 0) {
                        panel12.setImageResource(R.drawable.headtoumei);
                        panel12.setEnabled(false);
                        panel12number = 0;
                    }
                }
            }, 1000);
            // panel13 is set VISIBLE again here because it was hidden when touched.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel13にpanel15のナンバーをセット
                    if (panel15number == 1) {
                        panel13.setImageResource(R.drawable.akabutun1);
                        panel13number = 1;
                        panel13.setVisibility(View.VISIBLE);
                    } else if (panel15number == 2) {
                        panel13.setImageResource(R.drawable.kiirobutun2);
                        panel13number = 2;
                        panel13.setVisibility(View.VISIBLE);
                    } else if (panel15number == 3) {
                        panel13.setImageResource(R.drawable.aobutun3);
                        panel13number = 3;
                        panel13.setVisibility(View.VISIBLE);
                    } else if (panel15number == 4) {
                        panel13.setImageResource(R.drawable.midoributun4);
                        panel13number = 4;
                        panel13.setVisibility(View.VISIBLE);
                    } else if (panel15number == 5) {
                        panel13.setImageResource(R.drawable.murasakibutun5);
                        panel13number = 5;
                        panel13.setVisibility(View.VISIBLE);
                    } else if (panel15number == 0) {
                        panel13.setImageResource(R.drawable.headtoumei);
                        panel13.setEnabled(false);
                        panel13number = 0;
                    }
                    // panel14を透明に
                    panel14.setImageResource(R.drawable.headtoumei);
                    panel14.setEnabled(false);
                    panel14number = 0;
                }
            }, 1200);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel15を透明に
                    panel15.setImageResource(R.drawable.headtoumei);
                    panel15.setEnabled(false);
                    panel15number = 0;
                }
            }, 1400);
        } else if (panel11touch == 1 && panel12touch == 0 && panel13touch == 0 && panel14touch == 1 && panel15touch == 0){
            // 1と4にタッチ
            panelkazu -= 2;
            // panel14 is blanked at once, because what fills it later comes from panel15. The
            // shift for panel11 through panel13 then follows one step at a time.
            panel11touch = 0;
            panel14touch = 0;
            panel11.setEnabled(true);
            panel11.setColorFilter(null);
            panel14.setColorFilter(null);
            panel11.setVisibility(View.INVISIBLE);
            panel14.setImageResource(R.drawable.headtoumei);
            panel14number = 0;

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel11にpanel12のナンバーをセット
                    if (panel12number == 1) {
                        panel11.setImageResource(R.drawable.akabutun1);
                        panel11number = 1;
                        panel11.setVisibility(View.VISIBLE);
                    } else if (panel12number == 2) {
                        panel11.setImageResource(R.drawable.kiirobutun2);
                        panel11number = 2;
                        panel11.setVisibility(View.VISIBLE);
                    } else if (panel12number == 3) {
                        panel11.setImageResource(R.drawable.aobutun3);
                        panel11number = 3;
                        panel11.setVisibility(View.VISIBLE);
                    } else if (panel12number == 4) {
                        panel11.setImageResource(R.drawable.midoributun4);
                        panel11number = 4;
                        panel11.setVisibility(View.VISIBLE);
                    } else if (panel12number == 5) {
                        panel11.setImageResource(R.drawable.murasakibutun5);
                        panel11number = 5;
                        panel11.setVisibility(View.VISIBLE);
                    } else if (panel12number == 0) {
                        panel11.setImageResource(R.drawable.headtoumei);
                        panel11.setEnabled(false);
                        panel11number = 0;
                    }
                }
            }, 800);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel12にpanel13のナンバーをセット
                    if (panel13number == 1) {
                        panel12.setImageResource(R.drawable.akabutun1);
                        panel12number = 1;
                    } else if (panel13number == 2) {
                        panel12.setImageResource(R.drawable.kiirobutun2);
                        panel12number = 2;
                    } else if (panel13number == 3) {
                        panel12.setImageResource(R.drawable.aobutun3);
                        panel12number = 3;
                    } else if (panel13number == 4) {
                        panel12.setImageResource(R.drawable.midoributun4);
                        panel12number = 4;
                    } else if (panel13number == 5) {
                        panel12.setImageResource(R.drawable.murasakibutun5);
                        panel12number = 5;
                    } else if (panel13number == 0) {
                        panel12.setImageResource(R.drawable.headtoumei);
                        panel12.setEnabled(false);
                        panel12number = 0;
                    }
                }
            }, 1000);
            // The new panel13 reads panel15, since panel14's value was already set to 0 above.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel13にpanel15のナンバーをセット
                    if (panel15number == 1) {
                        panel13.setImageResource(R.drawable.akabutun1);
                        panel13number = 1;
                    } else if (panel15number == 2) {
                        panel13.setImageResource(R.drawable.kiirobutun2);
                        panel13number = 2;
                    } else if (panel15number == 3) {
                        panel13.setImageResource(R.drawable.aobutun3);
                        panel13number = 3;
                    } else if (panel15number == 4) {
                        panel13.setImageResource(R.drawable.midoributun4);
                        panel13number = 4;
                    } else if (panel15number == 5) {
                        panel13.setImageResource(R.drawable.murasakibutun5);
                        panel13number = 5;
                    } else if (panel15number == 0) {
                        panel13.setImageResource(R.drawable.headtoumei);
                        panel13.setEnabled(false);
                        panel13number = 0;
                    }
                }
            }, 1200);
            // Both back slots end up empty: panel14 was blanked at the start and panel15 is
            // cleared here.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel15を透明に
                    panel15.setImageResource(R.drawable.headtoumei);
                    panel15.setEnabled(false);
                    panel15number = 0;
                }
            }, 1400);
        } else if (panel11touch == 1 && panel12touch == 0 && panel13touch == 0 && panel14touch == 0 && panel15touch == 1){
            // 1と5
            panelkazu -= 2;
            // The back slot is touched, so it is blanked at once. Slots 11 to 14 each move forward
            // by one.
            panel11touch = 0;
            panel15touch = 0;
            panel11.setEnabled(true);
            panel11.setColorFilter(null);
            panel15.setColorFilter(null);
            panel11.setVisibility(View.INVISIBLE);
            panel15.setImageResource(R.drawable.headtoumei);
            panel15number = 0;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel11にpanel12のナンバーをセット
                    if (panel12number == 1) {
                        panel11.setImageResource(R.drawable.akabutun1);
                        panel11number = 1;
                        panel11.setVisibility(View.VISIBLE);
                    } else if (panel12number == 2) {
                        panel11.setImageResource(R.drawable.kiirobutun2);
                        panel11number = 2;
                        panel11.setVisibility(View.VISIBLE);
                    } else if (panel12number == 3) {
                        panel11.setImageResource(R.drawable.aobutun3);
                        panel11number = 3;
                        panel11.setVisibility(View.VISIBLE);
                    } else if (panel12number == 4) {
                        panel11.setImageResource(R.drawable.midoributun4);
                        panel11number = 4;
                        panel11.setVisibility(View.VISIBLE);
                    } else if (panel12number == 5) {
                        panel11.setImageResource(R.drawable.murasakibutun5);
                        panel11number = 5;
                        panel11.setVisibility(View.VISIBLE);
                    } else if (panel12number == 0) {
                        panel11.setImageResource(R.drawable.headtoumei);
                        panel11.setEnabled(false);
                        panel11number = 0;
                    }
                }
            }, 800);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel12にpanel13のナンバーをセット
                    if (panel13number == 1) {
                        panel12.setImageResource(R.drawable.akabutun1);
                        panel12number = 1;
                    } else if (panel13number == 2) {
                        panel12.setImageResource(R.drawable.kiirobutun2);
                        panel12number = 2;
                    } else if (panel13number == 3) {
                        panel12.setImageResource(R.drawable.aobutun3);
                        panel12number = 3;
                    } else if (panel13number == 4) {
                        panel12.setImageResource(R.drawable.midoributun4);
                        panel12number = 4;
                    } else if (panel13number == 5) {
                        panel12.setImageResource(R.drawable.murasakibutun5);
                        panel12number = 5;
                    } else if (panel13number == 0) {
                        panel12.setImageResource(R.drawable.headtoumei);
                        panel12.setEnabled(false);
                        panel12number = 0;
                    }
                }
            }, 1000);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel13にpanel14のナンバーをセット
                    if (panel14number == 1) {
                        panel13.setImageResource(R.drawable.akabutun1);
                        panel13number = 1;
                    } else if (panel14number == 2) {
                        panel13.setImageResource(R.drawable.kiirobutun2);
                        panel13number = 2;
                    } else if (panel14number == 3) {
                        panel13.setImageResource(R.drawable.aobutun3);
                        panel13number = 3;
                    } else if (panel14number == 4) {
                        panel13.setImageResource(R.drawable.midoributun4);
                        panel13number = 4;
                    } else if (panel14number == 5) {
                        panel13.setImageResource(R.drawable.murasakibutun5);
                        panel13number = 5;
                    } else if (panel14number == 0) {
                        panel13.setImageResource(R.drawable.headtoumei);
                        panel13.setEnabled(false);
                        panel13number = 0;
                    }
                }
            }, 1200);
            // panel14 gave its colour to panel13 at 1200 ms, so it is emptied afterwards.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel14を透明に
                    panel14.setImageResource(R.drawable.headtoumei);
                    panel14.setEnabled(false);
                    panel14number = 0;
                }
            }, 1400);
        } else if (panel11touch == 0 && panel12touch == 1 && panel13touch == 1 && panel14touch == 0 && panel15touch == 0){
            // 23
            panelkazu -= 2;
            // Two touched panels sit next to each other, so panel14 and panel15 each move forward
            // two places.
            panel12touch = 0;
            panel13touch = 0;
            panel12.setEnabled(true);
            panel12.setColorFilter(null);
            panel13.setEnabled(true);
            panel13.setColorFilter(null);
            panel12.setVisibility(View.INVISIBLE);
            panel13.setVisibility(View.INVISIBLE);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel12にpanel14のナンバーをセット
                    if (panel14number == 1) {
                        panel12.setImageResource(R.drawable.akabutun1);
                        panel12number = 1;
                        panel12.setVisibility(View.VISIBLE);
                    } else if (panel14number == 2) {
                        panel12.setImageResource(R.drawable.kiirobutun2);
                        panel12number = 2;
                        panel12.setVisibility(View.VISIBLE);
                    } else if (panel14number == 3) {
                        panel12.setImageResource(R.drawable.aobutun3);
                        panel12number = 3;
                        panel12.setVisibility(View.VISIBLE);
                    } else if (panel14number == 4) {
                        panel12.setImageResource(R.drawable.midoributun4);
                        panel12number = 4;
                        panel12.setVisibility(View.VISIBLE);
                    } else if (panel14number == 5) {
                        panel12.setImageResource(R.drawable.murasakibutun5);
                        panel12number = 5;
                        panel12.setVisibility(View.VISIBLE);
                    } else if (panel14number == 0) {
                        panel12.setImageResource(R.drawable.headtoumei);
                        panel12.setEnabled(false);
                        panel12number = 0;
                    }
                }
            }, 800);
            // This one runnable fills panel13 and then empties panel14. panel12 already read
            // panel14 at 800 ms.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel13にpanel15のナンバーをセット
                    if (panel15number == 1) {
                        panel13.setImageResource(R.drawable.akabutun1);
                        panel13number = 1;
                        panel13.setVisibility(View.VISIBLE);
                    } else if (panel15number == 2) {
                        panel13.setImageResource(R.drawable.kiirobutun2);
                        panel13number = 2;
                        panel13.setVisibility(View.VISIBLE);
                    } else if (panel15number == 3) {
                        panel13.setImageResource(R.drawable.aobutun3);
                        panel13number = 3;
                        panel13.setVisibility(View.VISIBLE);
                    } else if (panel15number == 4) {
                        panel13.setImageResource(R.drawable.midoributun4);
                        panel13number = 4;
                        panel13.setVisibility(View.VISIBLE);
                    } else if (panel15number == 5) {
                        panel13.setImageResource(R.drawable.murasakibutun5);
                        panel13number = 5;
                        panel13.setVisibility(View.VISIBLE);
                    } else if (panel15number == 0) {
                        panel13.setImageResource(R.drawable.headtoumei);
                        panel13.setEnabled(false);
                        panel13number = 0;
                    }
                    // panel14を透明に
                    panel14.setImageResource(R.drawable.headtoumei);
                    panel14.setEnabled(false);
                    panel14number = 0;
                }
            }, 1000);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel15を透明に
                    panel15.setImageResource(R.drawable.headtoumei);
                    panel15.setEnabled(false);
                    panel15number = 0;
                }
            }, 1200);
        } else if (panel11touch == 0 && panel12touch == 1 && panel13touch == 0 && panel14touch == 1 && panel15touch == 0){
            // 2と4
            panelkazu -= 2;
            // panel14 is blanked at once, so panel13 takes panel15's colour and not panel14's.
            panel12touch = 0;
            panel14touch = 0;
            panel12.setEnabled(true);
            panel12.setColorFilter(null);
            panel14.setColorFilter(null);
            panel12.setVisibility(View.INVISIBLE);
            panel14.setImageResource(R.drawable.headtoumei);
            panel14number = 0;

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel12にpanel13のナンバーをセット
                    if (panel13number == 1) {
                        panel12.setImageResource(R.drawable.akabutun1);
                        panel12number = 1;
                        panel12.setVisibility(View.VISIBLE);
                    } else if (panel13number == 2) {
                        panel12.setImageResource(R.drawable.kiirobutun2);
                        panel12number = 2;
                        panel12.setVisibility(View.VISIBLE);
                    } else if (panel13number == 3) {
                        panel12.setImageResource(R.drawable.aobutun3);
                        panel12number = 3;
                        panel12.setVisibility(View.VISIBLE);
                    } else if (panel13number == 4) {
                        panel12.setImageResource(R.drawable.midoributun4);
                        panel12number = 4;
                        panel12.setVisibility(View.VISIBLE);
                    } else if (panel13number == 5) {
                        panel12.setImageResource(R.drawable.murasakibutun5);
                        panel12number = 5;
                        panel12.setVisibility(View.VISIBLE);
                    } else if (panel13number == 0) {
                        panel12.setImageResource(R.drawable.headtoumei);
                        panel12.setEnabled(false);
                        panel12number = 0;
                    }
                }
            }, 800);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel13にpanel15のナンバーをセット
                    if (panel15number == 1) {
                        panel13.setImageResource(R.drawable.akabutun1);
                        panel13number = 1;
                    } else if (panel15number == 2) {
                        panel13.setImageResource(R.drawable.kiirobutun2);
                        panel13number = 2;
                    } else if (panel15number == 3) {
                        panel13.setImageResource(R.drawable.aobutun3);
                        panel13number = 3;
                    } else if (panel15number == 4) {
                        panel13.setImageResource(R.drawable.midoributun4);
                        panel13number = 4;
                    } else if (panel15number == 5) {
                        panel13.setImageResource(R.drawable.murasakibutun5);
                        panel13number = 5;
                    } else if (panel15number == 0) {
                        panel13.setImageResource(R.drawable.headtoumei);
                        panel13.setEnabled(false);
                        panel13number = 0;
                    }
                }
            }, 1000);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel15を透明に
                    panel15.setImageResource(R.drawable.headtoumei);
                    panel15.setEnabled(false);
                    panel15number = 0;
                }
            }, 1200);
        } else if (panel11touch == 0 && panel12touch == 1 && panel13touch == 0 && panel14touch == 0 && panel15touch == 1){
            // 2と5
            panelkazu -= 2;
            // With the back slot blanked at once, panel13 and panel14 each move forward one place.
            panel12touch = 0;
            panel15touch = 0;
            panel12.setEnabled(true);
            panel12.setColorFilter(null);
            panel15.setColorFilter(null);
            panel12.setVisibility(View.INVISIBLE);
            panel15.setImageResource(R.drawable.headtoumei);
            panel15number = 0;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel12にpanel13のナンバーをセット
                    if (panel13number == 1) {
                        panel12.setImageResource(R.drawable.akabutun1);
                        panel12number = 1;
                        panel12.setVisibility(View.VISIBLE);
                    } else if (panel13number == 2) {
                        panel12.setImageResource(R.drawable.kiirobutun2);
                        panel12number = 2;
                        panel12.setVisibility(View.VISIBLE);
                    } else if (panel13number == 3) {
                        panel12.setImageResource(R.drawable.aobutun3);
                        panel12number = 3;
                        panel12.setVisibility(View.VISIBLE);
                    } else if (panel13number == 4) {
                        panel12.setImageResource(R.drawable.midoributun4);
                        panel12number = 4;
                        panel12.setVisibility(View.VISIBLE);
                    } else if (panel13number == 5) {
                        panel12.setImageResource(R.drawable.murasakibutun5);
                        panel12number = 5;
                        panel12.setVisibility(View.VISIBLE);
                    } else if (panel13number == 0) {
                        panel12.setImageResource(R.drawable.headtoumei);
                        panel12.setEnabled(false);
                        panel12number = 0;
                    }
                }
            }, 800);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel13にpanel14のナンバーをセット
                    if (panel14number == 1) {
                        panel13.setImageResource(R.drawable.akabutun1);
                        panel13number = 1;
                    } else if (panel14number == 2) {
                        panel13.setImageResource(R.drawable.kiirobutun2);
                        panel13number = 2;
                    } else if (panel14number == 3) {
                        panel13.setImageResource(R.drawable.aobutun3);
                        panel13number = 3;
                    } else if (panel14number == 4) {
                        panel13.setImageResource(R.drawable.midoributun4);
                        panel13number = 4;
                    } else if (panel14number == 5) {
                        panel13.setImageResource(R.drawable.murasakibutun5);
                        panel13number = 5;
                    } else if (panel14number == 0) {
                        panel13.setImageResource(R.drawable.headtoumei);
                        panel13.setEnabled(false);
                        panel13number = 0;
                    }
                }
            }, 1000);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel14を透明に
                    panel14.setImageResource(R.drawable.headtoumei);
                    panel14.setEnabled(false);
                    panel14number = 0;
                }
            }, 1200);
        } else if (panel11touch == 0 && panel12touch == 0 && panel13touch == 1 && panel14touch == 1 && panel15touch == 0){
            // 3と4
            panelkazu -= 2;
            // When 3 and 4 are both touched, only panel15 is left to move, and it moves into
            // panel13.
            panel13touch = 0;
            panel14touch = 0;
            panel13.setEnabled(true);
            panel13.setColorFilter(null);
            panel14.setColorFilter(null);
            panel13.setVisibility(View.INVISIBLE);
            panel14.setImageResource(R.drawable.headtoumei);
            panel14number = 0;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel13にpanel15のナンバーをセット
                    if (panel15number == 1) {
                        panel13.setImageResource(R.drawable.akabutun1);
                        panel13number = 1;
                        panel13.setVisibility(View.VISIBLE);
                    } else if (panel15number == 2) {
                        panel13.setImageResource(R.drawable.kiirobutun2);
                        panel13number = 2;
                        panel13.setVisibility(View.VISIBLE);
                    } else if (panel15number == 3) {
                        panel13.setImageResource(R.drawable.aobutun3);
                        panel13number = 3;
                        panel13.setVisibility(View.VISIBLE);
                    } else if (panel15number == 4) {
                        panel13.setImageResource(R.drawable.midoributun4);
                        panel13number = 4;
                        panel13.setVisibility(View.VISIBLE);
                    } else if (panel15number == 5) {
                        panel13.setImageResource(R.drawable.murasakibutun5);
                        panel13number = 5;
                        panel13.setVisibility(View.VISIBLE);
                    } else if (panel15number == 0) {
                        panel13.setImageResource(R.drawable.headtoumei);
                        panel13.setEnabled(false);
                        panel13number = 0;
                    }
                }
            }, 800);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel15を透明に
                    panel15.setImageResource(R.drawable.headtoumei);
                    panel15.setEnabled(false);
                    panel15number = 0;
                }
            }, 1000);
        } else if (panel11touch == 0 && panel12touch == 0 && panel13touch == 1 && panel14touch == 0 && panel15touch == 1){
            // 3と5
            panelkazu -= 2;
            // When 3 and 5 are both touched, panel14 moves up into panel13, and panel14 is then
            // emptied.
            panel13touch = 0;
            panel15touch = 0;
            panel13.setEnabled(true);
            panel13.setColorFilter(null);
            panel15.setColorFilter(null);
            panel13.setVisibility(View.INVISIBLE);
            panel15.setImageResource(R.drawable.headtoumei);
            panel15number = 0;

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel13にpanel14のナンバーをセット
                    if (panel14number == 1) {
                        panel13.setImageResource(R.drawable.akabutun1);
                        panel13number = 1;
                        panel13.setVisibility(View.VISIBLE);
                    } else if (panel14number == 2) {
                        panel13.setImageResource(R.drawable.kiirobutun2);
                        panel13number = 2;
                        panel13.setVisibility(View.VISIBLE);
                    } else if (panel14number == 3) {
                        panel13.setImageResource(R.drawable.aobutun3);
                        panel13number = 3;
                        panel13.setVisibility(View.VISIBLE);
                    } else if (panel14number == 4) {
                        panel13.setImageResource(R.drawable.midoributun4);
                        panel13number = 4;
                        panel13.setVisibility(View.VISIBLE);
                    } else if (panel14number == 5) {
                        panel13.setImageResource(R.drawable.murasakibutun5);
                        panel13number = 5;
                        panel13.setVisibility(View.VISIBLE);
                    } else if (panel14number == 0) {
                        panel13.setImageResource(R.drawable.headtoumei);
                        panel13.setEnabled(false);
                        panel13number = 0;
                    }
                }
            }, 800);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel14を透明に
                    panel14.setImageResource(R.drawable.headtoumei);
                    panel14.setEnabled(false);
                    panel14number = 0;
                }
            }, 1000);
        } else if (panel11touch == 0 && panel12touch == 0 && panel13touch == 0 && panel14touch == 1 && panel15touch == 1){
            // 4と5
            panelkazu -= 2;
            // Nothing sits behind panel14 and panel15, so both are blanked with no delay.
            panel14touch = 0;
            panel15touch = 0;
            panel14.setColorFilter(null);
            panel15.setColorFilter(null);
            panel15.setImageResource(R.drawable.headtoumei);
            panel15number = 0;
            panel14.setImageResource(R.drawable.headtoumei);
            panel14number = 0;
        } else if (panel11touch == 1 && panel12touch == 1 && panel13touch == 1 && panel14touch == 0 && panel15touch == 0){
            // 123
            panelkazu -= 3;
            // Three panels are removed, and only panel14 and panel15 remain to fill slots 11 and
            // 12.
            panel11touch = 0;
            panel12touch = 0;
            panel13touch = 0;
            panel11.setEnabled(true);
            panel11.setColorFilter(null);
            panel12.setEnabled(true);
            panel12.setColorFilter(null);
            panel13.setColorFilter(null);
            panel11.setVisibility(View.INVISIBLE);
            panel12.setVisibility(View.INVISIBLE);
            // Instead of shifting, panel13 is blanked at once, because none of the remaining
            // colours lands in it.
            panel13.setImageResource(R.drawable.headtoumei);
            panel13number = 0;

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel11にpanel14のナンバーをセット
                    if (panel14number == 1) {
                        panel11.setImageResource(R.drawable.akabutun1);
                        panel11number = 1;
                        panel11.setVisibility(View.VISIBLE);
                    } else if (panel14number == 2) {
                        panel11.setImageResource(R.drawable.kiirobutun2);
                        panel11number = 2;
                        panel11.setVisibility(View.VISIBLE);
                    } else if (panel14number == 3) {
                        panel11.setImageResource(R.drawable.aobutun3);
                        panel11number = 3;
                        panel11.setVisibility(View.VISIBLE);
                    } else if (panel14number == 4) {
                        panel11.setImageResource(R.drawable.midoributun4);
                        panel11number = 4;
                        panel11.setVisibility(View.VISIBLE);
                    } else if (panel14number == 5) {
                        panel11.setImageResource(R.drawable.murasakibutun5);
                        panel11number = 5;
                        panel11.setVisibility(View.VISIBLE);
                    } else if (panel14number == 0) {
                        panel11.setImageResource(R.drawable.headtoumei);
                        panel11.setEnabled(false);
                        panel11number = 0;
                    }
                }
            }, 800);
            // This runnable fills panel12 from panel15 and then empties panel14. panel11 already
            // read panel14 at 800 ms.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel12にpanel15のナンバーをセット
                    if (panel15number == 1) {
                        panel12.setImageResource(R.drawable.akabutun1);
                        panel12number = 1;
                        panel12.setVisibility(View.VISIBLE);
                    } else if (panel15number == 2) {
                        panel12.setImageResource(R.drawable.kiirobutun2);
                        panel12number = 2;
                        panel12.setVisibility(View.VISIBLE);
                    } else if (panel15number == 3) {
                        panel12.setImageResource(R.drawable.aobutun3);
                        panel12number = 3;
                        panel12.setVisibility(View.VISIBLE);
                    } else if (panel15number == 4) {
                        panel12.setImageResource(R.drawable.midoributun4);
                        panel12number = 4;
                        panel12.setVisibility(View.VISIBLE);
                    } else if (panel15number == 5) {
                        panel12.setImageResource(R.drawable.murasakibutun5);
                        panel12number = 5;
                        panel12.setVisibility(View.VISIBLE);
                    } else if (panel15number == 0) {
                        panel12.setImageResource(R.drawable.headtoumei);
                        panel12.setEnabled(false);
                        panel12number = 0;
                    }
                    // panel14を透明に
                    panel14.setImageResource(R.drawable.headtoumei);
                    panel14.setEnabled(false);
                    panel14number = 0;
                }
            }, 1000);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel15を透明に
                    panel15.setImageResource(R.drawable.headtoumei);
                    panel15.setEnabled(false);
                    panel15number = 0;
                }
            }, 1200);
        } else if (panel11touch == 1 && panel12touch == 1 && panel13touch == 0 && panel14touch == 1 && panel15touch == 0){
            // 124
            panelkazu -= 3;
            panel11touch = 0;
            panel12touch = 0;
            panel14touch = 0;
            panel11.setEnabled(true);
            panel11.setColorFilter(null);
            panel12.setEnabled(true);
            panel12.setColorFilter(null);
            panel14.setColorFilter(null);
            panel11.setVisibility(View.INVISIBLE);
            panel12.setVisibility(View.INVISIBLE);
            panel14.setImageResource(R.drawable.headtoumei);
            panel14number = 0;
            // The survivors are panel13 and panel15, and they move into slots 11 and 12.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel11にpanel13のナンバーをセット
                    if (panel13number == 1) {
                        panel11.setImageResource(R.drawable.akabutun1);
                        panel11number = 1;
                        panel11.setVisibility(View.VISIBLE);
                    } else if (panel13number == 2) {
                        panel11.setImageResource(R.drawable.kiirobutun2);
                        panel11number = 2;
                        panel11.setVisibility(View.VISIBLE);
                    } else if (panel13number == 3) {
                        panel11.setImageResource(R.drawable.aobutun3);
                        panel11number = 3;
                        panel11.setVisibility(View.VISIBLE);
                    } else if (panel13number == 4) {
                        panel11.setImageResource(R.drawable.midoributun4);
                        panel11number = 4;
                        panel11.setVisibility(View.VISIBLE);
                    } else if (panel13number == 5) {
                        panel11.setImageResource(R.drawable.murasakibutun5);
                        panel11number = 5;
                        panel11.setVisibility(View.VISIBLE);
                    } else if (panel13number == 0) {
                        panel11.setImageResource(R.drawable.headtoumei);
                        panel11.setEnabled(false);
                        panel11number = 0;
                    }
                }
            }, 800);
            // panel13 is emptied at 1000 ms, after panel11 read it at 800 ms.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel13を透明に
                    panel13.setImageResource(R.drawable.headtoumei);
                    panel13.setEnabled(false);
                    panel13number = 0;
                }
            }, 1000);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel12にpanel15のナンバーをセット
                    if (panel15number == 1) {
                        panel12.setImageResource(R.drawable.akabutun1);
                        panel12number = 1;
                        panel12.setVisibility(View.VISIBLE);
                    } else if (panel15number == 2) {
                        panel12.setImageResource(R.drawable.kiirobutun2);
                        panel12number = 2;
                        panel12.setVisibility(View.VISIBLE);
                    } else if (panel15number == 3) {
                        panel12.setImageResource(R.drawable.aobutun3);
                        panel12number = 3;
                        panel12.setVisibility(View.VISIBLE);
                    } else if (panel15number == 4) {
                        panel12.setImageResource(R.drawable.midoributun4);
                        panel12number = 4;
                        panel12.setVisibility(View.VISIBLE);
                    } else if (panel15number == 5) {
                        panel12.setImageResource(R.drawable.murasakibutun5);
                        panel12number = 5;
                        panel12.setVisibility(View.VISIBLE);
                    } else if (panel15number == 0) {
                        panel12.setImageResource(R.drawable.headtoumei);
                        panel12.setEnabled(false);
                        panel12number = 0;
                    }
                }
            }, 1200);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel15を透明に
                    panel15.setImageResource(R.drawable.headtoumei);
                    panel15.setEnabled(false);
                    panel15number = 0;
                }
            }, 1400);
        } else if (panel11touch == 1 && panel12touch == 1 && panel13touch == 0 && panel14touch == 0 && panel15touch == 1){
            // 125
            panelkazu -= 3;
            panel11touch = 0;
            panel12touch = 0;
            panel15touch = 0;
            panel11.setEnabled(true);
            panel11.setColorFilter(null);
            panel12.setEnabled(true);
            panel12.setColorFilter(null);
            panel15.setColorFilter(null);
            panel11.setVisibility(View.INVISIBLE);
            panel12.setVisibility(View.INVISIBLE);
            panel15.setImageResource(R.drawable.headtoumei);
            panel15number = 0;
            // The survivors are panel13 and panel14, and they move into slots 11 and 12. panel15
            // is blanked at once.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel11にpanel13のナンバーをセット
                    if (panel13number == 1) {
                        panel11.setImageResource(R.drawable.akabutun1);
                        panel11number = 1;
                        panel11.setVisibility(View.VISIBLE);
                    } else if (panel13number == 2) {
                        panel11.setImageResource(R.drawable.kiirobutun2);
                        panel11number = 2;
                        panel11.setVisibility(View.VISIBLE);
                    } else if (panel13number == 3) {
                        panel11.setImageResource(R.drawable.aobutun3);
                        panel11number = 3;
                        panel11.setVisibility(View.VISIBLE);
                    } else if (panel13number == 4) {
                        panel11.setImageResource(R.drawable.midoributun4);
                        panel11number = 4;
                        panel11.setVisibility(View.VISIBLE);
                    } else if (panel13number == 5) {
                        panel11.setImageResource(R.drawable.murasakibutun5);
                        panel11number = 5;
                        panel11.setVisibility(View.VISIBLE);
                    } else if (panel13number == 0) {
                        panel11.setImageResource(R.drawable.headtoumei);
                        panel11.setEnabled(false);
                        panel11number = 0;
                    }
                }
            }, 800);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel12にpanel14のナンバーをセット
                    if (panel14number == 1) {
                        panel12.setImageResource(R.drawable.akabutun1);
                        panel12number = 1;
                        panel12.setVisibility(View.VISIBLE);
                    } else if (panel14number == 2) {
                        panel12.setImageResource(R.drawable.kiirobutun2);
                        panel12number = 2;
                        panel12.setVisibility(View.VISIBLE);
                    } else if (panel14number == 3) {
                        panel12.setImageResource(R.drawable.aobutun3);
                        panel12number = 3;
                        panel12.setVisibility(View.VISIBLE);
                    } else if (panel14number == 4) {
                        panel12.setImageResource(R.drawable.midoributun4);
                        panel12number = 4;
                        panel12.setVisibility(View.VISIBLE);
                    } else if (panel14number == 5) {
                        panel12.setImageResource(R.drawable.murasakibutun5);
                        panel12number = 5;
                        panel12.setVisibility(View.VISIBLE);
                    } else if (panel14number == 0) {
                        panel12.setImageResource(R.drawable.headtoumei);
                        panel12.setEnabled(false);
                        panel12number = 0;
                    }
                    // panel13を透明に
                    panel13.setImageResource(R.drawable.headtoumei);
                    panel13.setEnabled(false);
                    panel13number = 0;
                }
            }, 1000);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel14を透明に
                    panel14.setImageResource(R.drawable.headtoumei);
                    panel14.setEnabled(false);
                    panel14number = 0;
                }
            }, 1200);
        } else if (panel11touch == 1 && panel12touch == 0 && panel13touch == 1 && panel14touch == 1 && panel15touch == 0){
            // 134
            panelkazu -= 3;
            panel11touch = 0;
            panel13touch = 0;
            panel14touch = 0;
            panel11.setEnabled(true);
            panel11.setColorFilter(null);
            panel13.setColorFilter(null);
            panel14.setColorFilter(null);
            panel11.setVisibility(View.INVISIBLE);
            panel13.setImageResource(R.drawable.headtoumei);
            panel13number = 0;
            panel14.setImageResource(R.drawable.headtoumei);
            panel14number = 0;
            // The survivors are panel12 and panel15, and they move into slots 11 and 12.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel11にpanel12のナンバーをセット
                    if (panel12number == 1) {
                        panel11.setImageResource(R.drawable.akabutun1);
                        panel11number = 1;
                        panel11.setVisibility(View.VISIBLE);
                    } else if (panel12number == 2) {
                        panel11.setImageResource(R.drawable.kiirobutun2);
                        panel11number = 2;
                        panel11.setVisibility(View.VISIBLE);
                    } else if (panel12number == 3) {
                        panel11.setImageResource(R.drawable.aobutun3);
                        panel11number = 3;
                        panel11.setVisibility(View.VISIBLE);
                    } else if (panel12number == 4) {
                        panel11.setImageResource(R.drawable.midoributun4);
                        panel11number = 4;
                        panel11.setVisibility(View.VISIBLE);
                    } else if (panel12number == 5) {
                        panel11.setImageResource(R.drawable.murasakibutun5);
                        panel11number = 5;
                        panel11.setVisibility(View.VISIBLE);
                    } else if (panel12number == 0) {
                        panel11.setImageResource(R.drawable.headtoumei);
                        panel11.setEnabled(false);
                        panel11number = 0;
                    }
                }
            }, 800);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel12にpanel15のナンバーをセット
                    if (panel15number == 1) {
                        panel12.setImageResource(R.drawable.akabutun1);
                        panel12number = 1;
                    } else if (panel15number == 2) {
                        panel12.setImageResource(R.drawable.kiirobutun2);
                        panel12number = 2;
                    } else if (panel15number == 3) {
                        panel12.setImageResource(R.drawable.aobutun3);
                        panel12number = 3;
                    } else if (panel15number == 4) {
                        panel12.setImageResource(R.drawable.midoributun4);
                        panel12number = 4;
                    } else if (panel15number == 5) {
                        panel12.setImageResource(R.drawable.murasakibutun5);
                        panel12number = 5;
                    } else if (panel15number == 0) {
                        panel12.setImageResource(R.drawable.headtoumei);
                        panel12.setEnabled(false);
                        panel12number = 0;
                    }
                }
            }, 1000);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel15を透明に
                    panel15.setImageResource(R.drawable.headtoumei);
                    panel15.setEnabled(false);
                    panel15number = 0;
                }
            }, 1200);
        } else if (panel11touch == 1 && panel12touch == 0 && panel13touch == 1 && panel14touch == 0 && panel15touch == 1){
            // 135
            panelkazu -= 3;
            panel11touch = 0;
            panel13touch = 0;
            panel15touch = 0;
            panel11.setEnabled(true);
            panel11.setColorFilter(null);
            panel13.setColorFilter(null);
            panel15.setColorFilter(null);
            panel11.setVisibility(View.INVISIBLE);
            panel13.setImageResource(R.drawable.headtoumei);
            panel13number = 0;
            panel15.setImageResource(R.drawable.headtoumei);
            panel15number = 0;
            // The survivors are panel12 and panel14, and they move into slots 11 and 12.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel11にpanel12のナンバーをセット
                    if (panel12number == 1) {
                        panel11.setImageResource(R.drawable.akabutun1);
                        panel11number = 1;
                        panel11.setVisibility(View.VISIBLE);
                    } else if (panel12number == 2) {
                        panel11.setImageResource(R.drawable.kiirobutun2);
                        panel11number = 2;
                        panel11.setVisibility(View.VISIBLE);
                    } else if (panel12number == 3) {
                        panel11.setImageResource(R.drawable.aobutun3);
                        panel11number = 3;
                        panel11.setVisibility(View.VISIBLE);
                    } else if (panel12number == 4) {
                        panel11.setImageResource(R.drawable.midoributun4);
                        panel11number = 4;
                        panel11.setVisibility(View.VISIBLE);
                    } else if (panel12number == 5) {
                        panel11.setImageResource(R.drawable.murasakibutun5);
                        panel11number = 5;
                        panel11.setVisibility(View.VISIBLE);
                    } else if (panel12number == 0) {
                        panel11.setImageResource(R.drawable.headtoumei);
                        panel11.setEnabled(false);
                        panel11number = 0;
                    }
                }
            }, 800);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel12にpanel14のナンバーをセット
                    if (panel14number == 1) {
                        panel12.setImageResource(R.drawable.akabutun1);
                        panel12number = 1;
                    } else if (panel14number == 2) {
                        panel12.setImageResource(R.drawable.kiirobutun2);
                        panel12number = 2;
                    } else if (panel14number == 3) {
                        panel12.setImageResource(R.drawable.aobutun3);
                        panel12number = 3;
                    } else if (panel14number == 4) {
                        panel12.setImageResource(R.drawable.midoributun4);
                        panel12number = 4;
                    } else if (panel14number == 5) {
                        panel12.setImageResource(R.drawable.murasakibutun5);
                        panel12number = 5;
                    } else if (panel14number == 0) {
                        panel12.setImageResource(R.drawable.headtoumei);
                        panel12.setEnabled(false);
                        panel12number = 0;
                    }
                }
            }, 1000);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel14を透明に
                    panel14.setImageResource(R.drawable.headtoumei);
                    panel14.setEnabled(false);
                    panel14number = 0;
                }
            }, 1200);
        } else if (panel11touch == 0 && panel12touch == 1 && panel13touch == 1 && panel14touch == 1 && panel15touch == 0){
            // 234
            panelkazu -= 3;
            panel12touch = 0;
            panel13touch = 0;
            panel14touch = 0;
            panel12.setEnabled(true);
            panel12.setColorFilter(null);
            panel13.setColorFilter(null);
            panel14.setColorFilter(null);
            panel12.setVisibility(View.INVISIBLE);
            panel13.setImageResource(R.drawable.headtoumei);
            panel13number = 0;
            panel14.setImageResource(R.drawable.headtoumei);
            panel14number = 0;
            // Only panel15 survives behind panel12, so it moves straight into panel12.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel12にpanel15のナンバーをセット
                    if (panel15number == 1) {
                        panel12.setImageResource(R.drawable.akabutun1);
                        panel12number = 1;
                        panel12.setVisibility(View.VISIBLE);
                    } else if (panel15number == 2) {
                        panel12.setImageResource(R.drawable.kiirobutun2);
                        panel12number = 2;
                        panel12.setVisibility(View.VISIBLE);
                    } else if (panel15number == 3) {
                        panel12.setImageResource(R.drawable.aobutun3);
                        panel12number = 3;
                        panel12.setVisibility(View.VISIBLE);
                    } else if (panel15number == 4) {
                        panel12.setImageResource(R.drawable.midoributun4);
                        panel12number = 4;
                        panel12.setVisibility(View.VISIBLE);
                    } else if (panel15number == 5) {
                        panel12.setImageResource(R.drawable.murasakibutun5);
                        panel12number = 5;
                        panel12.setVisibility(View.VISIBLE);
                    } else if (panel15number == 0) {
                        panel12.setImageResource(R.drawable.headtoumei);
                        panel12.setEnabled(false);
                        panel12number = 0;
                    }
                }
            }, 800);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel15を透明に
                    panel15.setImageResource(R.drawable.headtoumei);
                    panel15.setEnabled(false);
                    panel15number = 0;
                }
            }, 1000);
        } else if (panel11touch == 0 && panel12touch == 1 && panel13touch == 1 && panel14touch == 0 && panel15touch == 1){
            // 235
            panelkazu -= 3;
            panel12touch = 0;
            panel13touch = 0;
            panel15touch = 0;
            panel12.setEnabled(true);
            panel12.setColorFilter(null);
            panel13.setColorFilter(null);
            panel15.setColorFilter(null);
            panel12.setVisibility(View.INVISIBLE);
            panel13.setImageResource(R.drawable.headtoumei);
            panel13number = 0;
            panel15.setImageResource(R.drawable.headtoumei);
            panel15number = 0;
            // Only panel14 survives behind panel12, so it moves straight into panel12.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel12にpanel14のナンバーをセット
                    if (panel14number == 1) {
                        panel12.setImageResource(R.drawable.akabutun1);
                        panel12number = 1;
                        panel12.setVisibility(View.VISIBLE);
                    } else if (panel14number == 2) {
                        panel12.setImageResource(R.drawable.kiirobutun2);
                        panel12number = 2;
                        panel12.setVisibility(View.VISIBLE);
                    } else if (panel14number == 3) {
                        panel12.setImageResource(R.drawable.aobutun3);
                        panel12number = 3;
                        panel12.setVisibility(View.VISIBLE);
                    } else if (panel14number == 4) {
                        panel12.setImageResource(R.drawable.midoributun4);
                        panel12number = 4;
                        panel12.setVisibility(View.VISIBLE);
                    } else if (panel14number == 5) {
                        panel12.setImageResource(R.drawable.murasakibutun5);
                        panel12number = 5;
                        panel12.setVisibility(View.VISIBLE);
                    } else if (panel14number == 0) {
                        panel12.setImageResource(R.drawable.headtoumei);
                        panel12.setEnabled(false);
                        panel12number = 0;
                    }
                }
            }, 800);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel14を透明に
                    panel14.setImageResource(R.drawable.headtoumei);
                    panel14.setEnabled(false);
                    panel14number = 0;
                }
            }, 1000);
        } else if (panel11touch == 0 && panel12touch == 1 && panel13touch == 0 && panel14touch == 1 && panel15touch == 1){
            // 245
            panelkazu -= 3;
            panel12touch = 0;
            panel14touch = 0;
            panel15touch = 0;
            panel12.setEnabled(true);
            panel12.setColorFilter(null);
            panel14.setColorFilter(null);
            panel15.setColorFilter(null);
            panel12.setVisibility(View.INVISIBLE);
            panel15.setImageResource(R.drawable.headtoumei);
            panel15number = 0;
            panel14.setImageResource(R.drawable.headtoumei);
            panel14number = 0;
            // panel13 is the only panel left behind panel12, so it moves into panel12 and is then
            // emptied.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel12にpanel13のナンバーをセット
                    if (panel13number == 1) {
                        panel12.setImageResource(R.drawable.akabutun1);
                        panel12number = 1;
                        panel12.setVisibility(View.VISIBLE);
                    } else if (panel13number == 2) {
                        panel12.setImageResource(R.drawable.kiirobutun2);
                        panel12number = 2;
                        panel12.setVisibility(View.VISIBLE);
                    } else if (panel13number == 3) {
                        panel12.setImageResource(R.drawable.aobutun3);
                        panel12number = 3;
                        panel12.setVisibility(View.VISIBLE);
                    } else if (panel13number == 4) {
                        panel12.setImageResource(R.drawable.midoributun4);
                        panel12number = 4;
                        panel12.setVisibility(View.VISIBLE);
                    } else if (panel13number == 5) {
                        panel12.setImageResource(R.drawable.murasakibutun5);
                        panel12number = 5;
                        panel12.setVisibility(View.VISIBLE);
                    } else if (panel53number == 0) {
                        panel12.setImageResource(R.drawable.headtoumei);
                        panel12.setEnabled(false);
                        panel12number = 0;
                    }
                }
            }, 800);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel13を透明に
                    panel13.setImageResource(R.drawable.headtoumei);
                    panel13.setEnabled(false);
                    panel13number = 0;
                }
            }, 1000);
        } else if (panel11touch == 0 && panel12touch == 0 && panel13touch == 1 && panel14touch == 1 && panel15touch == 1){
            // 345
            panelkazu -= 3;
            panel13touch = 0;
            panel14touch = 0;
            panel15touch = 0;
            panel13.setColorFilter(null);
            panel14.setColorFilter(null);
            panel15.setColorFilter(null);
            panel13.setImageResource(R.drawable.headtoumei);
            panel13number = 0;
            panel15.setImageResource(R.drawable.headtoumei);
            panel15number = 0;
            panel14.setImageResource(R.drawable.headtoumei);
            panel14number = 0;
        } else if (panel11touch == 1 && panel12touch == 0 && panel13touch == 0 && panel14touch == 1 && panel15touch == 1){
            // 145
            panelkazu -= 3;
            panel11touch = 0;
            panel14touch = 0;
            panel15touch = 0;
            panel11.setEnabled(true);
            panel11.setColorFilter(null);
            panel14.setColorFilter(null);
            panel14.setColorFilter(null);
            panel11.setVisibility(View.INVISIBLE);
            panel14.setImageResource(R.drawable.headtoumei);
            panel14number = 0;
            panel15.setImageResource(R.drawable.headtoumei);
            panel15number = 0;
            // panel12 and panel13 each move up one place, and both copies are posted at 800 ms.
            // panel13 is emptied at 1000 ms, after both copies have run.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel11にpanel12のナンバーをセット
                    if (panel12number == 1) {
                        panel11.setImageResource(R.drawable.akabutun1);
                        panel11number = 1;
                        panel11.setVisibility(View.VISIBLE);
                    } else if (panel12number == 2) {
                        panel11.setImageResource(R.drawable.kiirobutun2);
                        panel11number = 2;
                        panel11.setVisibility(View.VISIBLE);
                    } else if (panel12number == 3) {
                        panel11.setImageResource(R.drawable.aobutun3);
                        panel11number = 3;
                        panel11.setVisibility(View.VISIBLE);
                    } else if (panel12number == 4) {
                        panel11.setImageResource(R.drawable.midoributun4);
                        panel11number = 4;
                        panel11.setVisibility(View.VISIBLE);
                    } else if (panel12number == 5) {
                        panel11.setImageResource(R.drawable.murasakibutun5);
                        panel11number = 5;
                        panel11.setVisibility(View.VISIBLE);
                    } else if (panel12number == 0) {
                        panel11.setImageResource(R.drawable.headtoumei);
                        panel11.setEnabled(false);
                        panel11number = 0;
                    }
                }
            }, 800);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel12にpanel13のナンバーをセット
                    if (panel13number == 1) {
                        panel12.setImageResource(R.drawable.akabutun1);
                        panel12number = 1;
                        panel12.setVisibility(View.VISIBLE);
                    } else if (panel13number == 2) {
                        panel12.setImageResource(R.drawable.kiirobutun2);
                        panel12number = 2;
                        panel12.setVisibility(View.VISIBLE);
                    } else if (panel13number == 3) {
                        panel12.setImageResource(R.drawable.aobutun3);
                        panel12number = 3;
                        panel12.setVisibility(View.VISIBLE);
                    } else if (panel13number == 4) {
                        panel12.setImageResource(R.drawable.midoributun4);
                        panel12number = 4;
                        panel12.setVisibility(View.VISIBLE);
                    } else if (panel13number == 5) {
                        panel12.setImageResource(R.drawable.murasakibutun5);
                        panel12number = 5;
                        panel12.setVisibility(View.VISIBLE);
                    } else if (panel13number == 0) {
                        panel12.setImageResource(R.drawable.headtoumei);
                        panel12.setEnabled(false);
                        panel12number = 0;
                    }
                }
            }, 800);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel13を透明に
                    panel13.setImageResource(R.drawable.headtoumei);
                    panel13.setEnabled(false);
                    panel13number = 0;
                }
            }, 1000);
        } else if (panel11touch == 1 && panel12touch == 1 && panel13touch == 1 && panel14touch == 1 && panel15touch == 0){
            //ここから4つタッチの場合のプルグラム
            // 1234
            panelkazu -= 4;
            // Only panel15 survives, and it moves into panel11.
            panel11touch = 0;
            panel12touch = 0;
            panel13touch = 0;
            panel14touch = 0;
            panel11.setEnabled(true);
            panel11.setColorFilter(null);
            panel12.setColorFilter(null);
            panel13.setColorFilter(null);
            panel14.setColorFilter(null);
            panel11.setVisibility(View.INVISIBLE);
            panel12.setImageResource(R.drawable.headtoumei);
            panel12number = 0;
            panel13.setImageResource(R.drawable.headtoumei);
            panel13number = 0;
            panel14.setImageResource(R.drawable.headtoumei);
            panel14number = 0;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel11にpanel15のナンバーをセット
                    if (panel15number == 1) {
                        panel11.setImageResource(R.drawable.akabutun1);
                        panel11number = 1;
                        panel11.setVisibility(View.VISIBLE);
                    } else if (panel15number == 2) {
                        panel11.setImageResource(R.drawable.kiirobutun2);
                        panel11number = 2;
                        panel11.setVisibility(View.VISIBLE);
                    } else if (panel15number == 3) {
                        panel11.setImageResource(R.drawable.aobutun3);
                        panel11number = 3;
                        panel11.setVisibility(View.VISIBLE);
                    } else if (panel15number == 4) {
                        panel11.setImageResource(R.drawable.midoributun4);
                        panel11number = 4;
                        panel11.setVisibility(View.VISIBLE);
                    } else if (panel15number == 5) {
                        panel11.setImageResource(R.drawable.murasakibutun5);
                        panel11number = 5;
                        panel11.setVisibility(View.VISIBLE);
                    } else if (panel15number == 0) {
                        panel11.setImageResource(R.drawable.headtoumei);
                        panel11.setEnabled(false);
                        panel11number = 0;
                    }
                }
            }, 800);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel15を透明に
                    panel15.setImageResource(R.drawable.headtoumei);
                    panel15.setEnabled(false);
                    panel15number = 0;
                }
            }, 1000);
        } else if (panel11touch == 1 && panel12touch == 1 && panel13touch == 1 && panel14touch == 0 && panel15touch == 1){
            // 1235
            panelkazu -= 4;
            // Only panel14 survives, and it moves into panel11.
            panel11touch = 0;
            panel12touch = 0;
            panel13touch = 0;
            panel15touch = 0;
            panel11.setEnabled(true);
            panel11.setColorFilter(null);
            panel12.setColorFilter(null);
            panel13.setColorFilter(null);
            panel15.setColorFilter(null);
            panel11.setVisibility(View.INVISIBLE);
            panel12.setImageResource(R.drawable.headtoumei);
            panel12number = 0;
            panel13.setImageResource(R.drawable.headtoumei);
            panel13number = 0;
            panel15.setImageResource(R.drawable.headtoumei);
            panel15number = 0;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel11にpanel14のナンバーをセット
                    if (panel14number == 1) {
                        panel11.setImageResource(R.drawable.akabutun1);
                        panel11number = 1;
                        panel11.setVisibility(View.VISIBLE);
                    } else if (panel14number == 2) {
                        panel11.setImageResource(R.drawable.kiirobutun2);
                        panel11number = 2;
                        panel11.setVisibility(View.VISIBLE);
                    } else if (panel14number == 3) {
                        panel11.setImageResource(R.drawable.aobutun3);
                        panel11number = 3;
                        panel11.setVisibility(View.VISIBLE);
                    } else if (panel14number == 4) {
                        panel11.setImageResource(R.drawable.midoributun4);
                        panel11number = 4;
                        panel11.setVisibility(View.VISIBLE);
                    } else if (panel14number == 5) {
                        panel11.setImageResource(R.drawable.murasakibutun5);
                        panel11number = 5;
                        panel11.setVisibility(View.VISIBLE);
                    } else if (panel14number == 0) {
                        panel11.setImageResource(R.drawable.headtoumei);
                        panel11.setEnabled(false);
                        panel11number = 0;
                    }
                }
            }, 800);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel14を透明に
                    panel14.setImageResource(R.drawable.headtoumei);
                    panel14.setEnabled(false);
                    panel14number = 0;
                }
            }, 1000);
        } else if (panel11touch == 0 && panel12touch == 1 && panel13touch == 1 && panel14touch == 1 && panel15touch == 1){
            // 2345
            panelkazu -= 4;
            // No panel survives behind a touched one, so all four are blanked at once.
            panel12touch = 0;
            panel13touch = 0;
            panel14touch = 0;
            panel15touch = 0;
            panel12.setColorFilter(null);
            panel13.setColorFilter(null);
            panel14.setColorFilter(null);
            panel15.setColorFilter(null);
            panel12.setImageResource(R.drawable.headtoumei);
            panel12number = 0;
            panel13.setImageResource(R.drawable.headtoumei);
            panel13number = 0;
            panel14.setImageResource(R.drawable.headtoumei);
            panel14number = 0;
            panel15.setImageResource(R.drawable.headtoumei);
            panel15number = 0;
        } else if (panel11touch == 1 && panel12touch == 1 && panel13touch == 1 && panel14touch == 1 && panel15touch == 1){
            // 12345
            panelkazu -= 5;
            panel11touch = 0;
            panel12touch = 0;
            panel13touch = 0;
            panel14touch = 0;
            panel15touch = 0;
            panel11.setColorFilter(null);
            panel12.setColorFilter(null);
            panel13.setColorFilter(null);
            panel14.setColorFilter(null);
            panel15.setColorFilter(null);
            panel11.setImageResource(R.drawable.headtoumei);
            panel11number = 0;
            panel12.setImageResource(R.drawable.headtoumei);
            panel12number = 0;
            panel13.setImageResource(R.drawable.headtoumei);
            panel13number = 0;
            panel14.setImageResource(R.drawable.headtoumei);
            panel14number = 0;
            panel15.setImageResource(R.drawable.headtoumei);
            panel15number = 0;
        }
    }
}
