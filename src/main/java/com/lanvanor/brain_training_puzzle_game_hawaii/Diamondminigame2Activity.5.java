package com.lanvanor.brain_training_puzzle_game_hawaii;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Game screen with a row of five panels, 51 to 55. Cleared panels are removed and the panels
 * behind them slide forward toward 51.
 */
public class Diamondminigame2Activity extends AppCompatActivity {
    /**
     * Views for the five panels in row order. They must be assigned before panel5idou runs,
     * because every branch touches them.
     */
    private ImageView panel51;
    private ImageView panel52;
    private ImageView panel53;
    private ImageView panel54;
    private ImageView panel55;

    /**
     * Panels left in the game. Starts at 30, more than the five in this row, and drops by one for
     * each panel cleared, so 2 is subtracted when two are cleared together.
     */
    private int panelkazu=30; //残っているパネルの個数

    /**
     * Selection flags, holding only 0 or 1. panel5idou reads all five flags together, so any other
     * value matches no branch and nothing moves.
     */
    private int panel51touch=0;  //panel選択されていたら１　選択されていなかったら０
    private int panel52touch=0;
    private int panel53touch=0;
    private int panel54touch=0;
    private int panel55touch=0;

    /**
     * Kind of each panel. Values 1 to 5 pick the coloured images in this order: akabutun1,
     * kiirobutun2, aobutun3, midoributun4, murasakibutun5. A value of 0 means the slot is empty
     * and shows headtoumei.
     */
    private int panel55number=3;
    private int panel54number=4;
    private int panel53number=1;
    private int panel52number=2;
    private int panel51number=5;
    // 選択されたパネルを消し、後ろのパネルを前へ詰める
    private void panel5idou() {
        // クリックされた状態 #51 イメージ透明化 移動 #52 イメージ透明化 イメージ復活 #53 イメージ透明化　イメージ復活 #54 イメージ透明化 イメージ復活 #55 イメージ透明化 イメージ復活選択解除
        if (panel51touch == 1 && panel52touch == 0 && panel53touch == 0 && panel54touch == 0 && panel55touch == 0) {
            // Decrement before the delayed steps run, so panelkazu already shows the new count
            // while the animation is still playing.
            panelkazu--;
            panel51touch=0;
            // Re-enabled because 51 will show the panel that moves in from 52. If 52 was empty,
            // the 800 ms step disables it again.
            panel51.setEnabled(true);
            panel51.setColorFilter(null);
            // Hidden until the 800 ms step has picked its new image. It becomes visible again only
            // when it receives a coloured panel. An empty slot stays INVISIBLE.
            panel51.setVisibility(View.INVISIBLE);
            // The delays go up from front to back (800, 1000, 1200, 1400, 1600). This means each
            // slot reads its source's kind before that source has been overwritten. Reversing the
            // order would copy a value that was already shifted and would duplicate panels.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel52number==1) {
                        panel51.setImageResource(R.drawable.akabutun1);
                        panel51number=1;
                        panel51.setVisibility(View.VISIBLE);
                    } else if (panel52number==2) {
                        panel51.setImageResource(R.drawable.kiirobutun2);
                        panel51number=2;
                        panel51.setVisibility(View.VISIBLE);
                    } else if (panel52number==3) {
                        panel51.setImageResource(R.drawable.aobutun3);
                        panel51number=3;
                        panel51.setVisibility(View.VISIBLE);
                    } else if (panel52number==4) {
                        panel51.setImageResource(R.drawable.midoributun4);
                        panel51number=4;
                        panel51.setVisibility(View.VISIBLE);
                    } else if (panel52number==5) {
                        panel51.setImageResource(R.drawable.murasakibutun5);
                        panel51number=5;
                        panel51.setVisibility(View.VISIBLE);
                    }else if(panel52number==0){
                        panel51.setImageResource(R.drawable.headtoumei);
                        panel51.setEnabled(false);
                        panel51number=0;
                    }
                }
            }, 800);
            // 52 takes the kind that 53 held. This runs after 51 has read 52 at 800 ms.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel53number==1) {
                        panel52.setImageResource(R.drawable.akabutun1);
                        panel52number=1;
                    } else if (panel53number==2) {
                        panel52.setImageResource(R.drawable.kiirobutun2);
                        panel52number=2;
                    } else if (panel53number==3) {
                        panel52.setImageResource(R.drawable.aobutun3);
                        panel52number=3;
                    } else if (panel53number==4) {
                        panel52.setImageResource(R.drawable.midoributun4);
                        panel52number=4;
                    } else if (panel53number==5) {
                        panel52.setImageResource(R.drawable.murasakibutun5);
                        panel52number=5;
                    }else if(panel53number==0){
                        panel52.setImageResource(R.drawable.headtoumei);
                        panel52.setEnabled(false);
                        panel52number=0;
                    }
                }
            }, 1000);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel54number==1) {
                        panel53.setImageResource(R.drawable.akabutun1);
                        panel53number=1;
                    } else if (panel54number==2) {
                        panel53.setImageResource(R.drawable.kiirobutun2);
                        panel53number=2;
                    } else if (panel54number==3) {
                        panel53.setImageResource(R.drawable.aobutun3);
                        panel53number=3;
                    } else if (panel54number==4) {
                        panel53.setImageResource(R.drawable.midoributun4);
                        panel53number=4;
                    } else if (panel54number==5) {
                        panel53.setImageResource(R.drawable.murasakibutun5);
                        panel53number=5;
                    }else if(panel54number==0){
                        panel53.setImageResource(R.drawable.headtoumei);
                        panel53.setEnabled(false);
                        panel53number=0;
                    }
                }
            },1200);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel55number==1) {
                        panel54.setImageResource(R.drawable.akabutun1);
                        panel54number=1;
                    } else if (panel55number==2) {
                        panel54.setImageResource(R.drawable.kiirobutun2);
                        panel54number=2;
                    } else if (panel55number==3) {
                        panel54.setImageResource(R.drawable.aobutun3);
                        panel54number=3;
                    } else if (panel55number==4) {
                        panel54.setImageResource(R.drawable.midoributun4);
                        panel54number=4;
                    } else if (panel55number==5) {
                        panel54.setImageResource(R.drawable.murasakibutun5);
                        panel54number=5;
                    }else if(panel55number==0){
                        panel54.setImageResource(R.drawable.headtoumei);
                        panel54.setEnabled(false);
                        panel54number=0;
                    }
                }
            },1400);
            // The last slot always ends up empty after a shift, because nothing lies behind it.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    panel55.setImageResource(R.drawable.headtoumei);
                    panel55.setEnabled(false);
                    panel55number=0;
                }
            },1600);
        }
        // クリックされた状態 #52 イメージ透明化 移動 #53 イメージ透明化　イメージ復活 #54 イメージ透明化 イメージ復活 #55 イメージ透明化 イメージ復活選択解除
        else if (panel51touch == 0 && panel52touch == 1 && panel53touch == 0 && panel54touch == 0 && panel55touch == 0) {
            panelkazu--;
            panel52touch=0;
            panel52.setEnabled(true);
            panel52.setColorFilter(null);
            panel52.setVisibility(View.INVISIBLE);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel53number==1) {
                        panel52.setImageResource(R.drawable.akabutun1);
                        panel52number=1;
                        panel52.setVisibility(View.VISIBLE);
                    } else if (panel53number==2) {
                        panel52.setImageResource(R.drawable.kiirobutun2);
                        panel52number=2;
                        panel52.setVisibility(View.VISIBLE);
                    } else if (panel53number==3) {
                        panel52.setImageResource(R.drawable.aobutun3);
                        panel52number=3;
                        panel52.setVisibility(View.VISIBLE);
                    } else if (panel53number==4) {
                        panel52.setImageResource(R.drawable.midoributun4);
                        panel52number=4;
                        panel52.setVisibility(View.VISIBLE);
                    } else if (panel53number==5) {
                        panel52.setImageResource(R.drawable.murasakibutun5);
                        panel52number=5;
                        panel52.setVisibility(View.VISIBLE);
                    }else if (panel53number==0) {
                        panel52.setImageResource(R.drawable.headtoumei);
                        panel52.setEnabled(false);
                        panel52number=0;
                    }
                }
            }, 800);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel54number==1) {
                        panel53.setImageResource(R.drawable.akabutun1);
                        panel53number=1;
                    } else if (panel54number==2) {
                        panel53.setImageResource(R.drawable.kiirobutun2);
                        panel53number=2;
                    } else if (panel54number==3) {
                        panel53.setImageResource(R.drawable.aobutun3);
                        panel53number=3;
                    } else if (panel54number==4) {
                        panel53.setImageResource(R.drawable.midoributun4);
                        panel53number=4;
                    } else if (panel54number==5) {
                        panel53.setImageResource(R.drawable.murasakibutun5);
                        panel53number=5;
                    }else if(panel54number==0){
                        panel53.setImageResource(R.drawable.headtoumei);
                        panel53.setEnabled(false);
                        panel53number=0;
                    }
                }
            }, 1000);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel55number==1) {
                        panel54.setImageResource(R.drawable.akabutun1);
                        panel54number=1;
                    } else if (panel55number==2) {
                        panel54.setImageResource(R.drawable.kiirobutun2);
                        panel54number=2;
                    } else if (panel55number==3) {
                        panel54.setImageResource(R.drawable.aobutun3);
                        panel54number=3;
                    } else if (panel55number==4) {
                        panel54.setImageResource(R.drawable.midoributun4);
                        panel54number=4;
                    } else if (panel55number==5) {
                        panel54.setImageResource(R.drawable.murasakibutun5);
                        panel54number=5;
                    }else if(panel55number==0){
                        panel54.setImageResource(R.drawable.headtoumei);
                        panel54.setEnabled(false);
                        panel54number=0;
                    }
                }
            },1200);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    panel55.setImageResource(R.drawable.headtoumei);
                    panel55.setEnabled(false);
                    panel55number=0;
                }
            },1400);
        }
        // クリックされた状態 #53 イメージ透明化 移動 #54 イメージ透明化 イメージ復活 #55 イメージ透明化 イメージ復活選択解除
        else if (panel51touch == 0 && panel52touch == 0 && panel53touch == 1 && panel54touch == 0 && panel55touch == 0) {
            panelkazu--;
            panel53touch=0;
            panel53.setEnabled(true);
            panel53.setColorFilter(null);
            panel53.setVisibility(View.INVISIBLE);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel54number==1) {
                        panel53.setImageResource(R.drawable.akabutun1);
                        panel53number=1;
                        panel53.setVisibility(View.VISIBLE);
                    } else if (panel54number==2) {
                        panel53.setImageResource(R.drawable.kiirobutun2);
                        panel53number=2;
                        panel53.setVisibility(View.VISIBLE);
                    } else if (panel54number==3) {
                        panel53.setImageResource(R.drawable.aobutun3);
                        panel53number=3;
                        panel53.setVisibility(View.VISIBLE);
                    } else if (panel54number==4) {
                        panel53.setImageResource(R.drawable.midoributun4);
                        panel53number=4;
                        panel53.setVisibility(View.VISIBLE);
                    } else if (panel54number==5) {
                        panel53.setImageResource(R.drawable.murasakibutun5);
                        panel53number=5;
                        panel53.setVisibility(View.VISIBLE);
                    }else if(panel54number==0){
                        panel53.setImageResource(R.drawable.headtoumei);
                        panel53.setEnabled(false);
                        panel53number=0;
                    }
                }
            }, 800);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel55number==1) {
                        panel54.setImageResource(R.drawable.akabutun1);
                        panel54number=1;
                    } else if (panel55number==2) {
                        panel54.setImageResource(R.drawable.kiirobutun2);
                        panel54number=2;
                    } else if (panel55number==3) {
                        panel54.setImageResource(R.drawable.aobutun3);
                        panel54number=3;
                    } else if (panel55number==4) {
                        panel54.setImageResource(R.drawable.midoributun4);
                        panel54number=4;
                    } else if (panel55number==5) {
                        panel54.setImageResource(R.drawable.murasakibutun5);
                        panel54number=5;
                    }else if(panel55number==0){
                        panel54.setImageResource(R.drawable.headtoumei);
                        panel54.setEnabled(false);
                        panel54number=0;
                    }
                }
            },1000);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    panel55.setImageResource(R.drawable.headtoumei);
                    panel55.setEnabled(false);
                    panel55number=0;
                }
            },1200);
        }
        // クリックしたのが #54 イメージ透明化 移動 #55 イメージ透明化 イメージ復活選択解除
        else if (panel51touch == 0 && panel52touch == 0 && panel53touch == 0 && panel54touch == 1 && panel55touch == 0) {
            panelkazu--;
            panel54touch=0;
            panel54.setEnabled(true);
            panel54.setColorFilter(null);
            panel54.setVisibility(View.INVISIBLE);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel55number==1) {
                        panel54.setImageResource(R.drawable.akabutun1);
                        panel54number=1;
                        panel54.setVisibility(View.VISIBLE);
                    } else if (panel55number==2) {
                        panel54.setImageResource(R.drawable.kiirobutun2);
                        panel54number=2;
                        panel54.setVisibility(View.VISIBLE);
                    } else if (panel55number==3) {
                        panel54.setImageResource(R.drawable.aobutun3);
                        panel54number=3;
                        panel54.setVisibility(View.VISIBLE);
                    } else if (panel55number==4) {
                        panel54.setImageResource(R.drawable.midoributun4);
                        panel54number=4;
                        panel54.setVisibility(View.VISIBLE);
                    } else if (panel55number==5) {
                        panel54.setImageResource(R.drawable.murasakibutun5);
                        panel54number=5;
                        panel54.setVisibility(View.VISIBLE);
                    }else if(panel55number==0){
                        panel54.setImageResource(R.drawable.headtoumei);
                        panel54.setEnabled(false);
                        panel54number=0;
                    }
                }
            }, 800);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    panel55.setImageResource(R.drawable.headtoumei);
                    panel55.setEnabled(false);
                    panel55number=0;
                }
            },1000);
        }
        //クリックさたのが #55 イメージ透明化 選択解除
        else if (panel51touch == 0 && panel52touch == 0 && panel53touch == 0 && panel54touch == 0 && panel55touch==1) {
            panelkazu--;
            panel55touch=0;
            // Disabled at once because nothing will move into 55.
            panel55.setEnabled(false);
            panel55.setColorFilter(null);
            panel55.setImageResource(R.drawable.headtoumei);
            panel55number=0;

        }
        //#51 #52 イメージ 透明化　移動　#53 透明化復活 #54 透明化復活　#55 透明化　復活　選択解除
        else if (panel51touch == 1 && panel52touch == 1 && panel53touch == 0 && panel54touch == 0 && panel55touch == 0) {
            // Two panels cleared, so the count drops by two.
            panelkazu=panelkazu-2;
            panel51touch=0;
            panel52touch=0;
            panel51.setEnabled(true);
            panel51.setColorFilter(null);
            panel52.setEnabled(true);
            panel52.setColorFilter(null);
            panel51.setVisibility(View.INVISIBLE);
            panel52.setVisibility(View.INVISIBLE);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel53number==1) {
                        panel51.setImageResource(R.drawable.akabutun1);
                        panel51number=1;
                        panel51.setVisibility(View.VISIBLE);
                    } else if (panel53number==2) {
                        panel51.setImageResource(R.drawable.kiirobutun2);
                        panel51number=2;
                        panel51.setVisibility(View.VISIBLE);
                    } else if (panel53number==3) {
                        panel51.setImageResource(R.drawable.aobutun3);
                        panel51number=3;
                        panel51.setVisibility(View.VISIBLE);
                    } else if (panel53number==4) {
                        panel51.setImageResource(R.drawable.midoributun4);
                        panel51number=4;
                        panel51.setVisibility(View.VISIBLE);
                    } else if (panel53number==5) {
                        panel51.setImageResource(R.drawable.murasakibutun5);
                        panel51number=5;
                        panel51.setVisibility(View.VISIBLE);
                    }else if(panel53number==0){
                        panel51.setImageResource(R.drawable.headtoumei);
                        panel51.setEnabled(false);
                        panel51number=0;
                    }
                }
            }, 800);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel54number==1) {
                        panel52.setImageResource(R.drawable.akabutun1);
                        panel52number=1;
                        panel52.setVisibility(View.VISIBLE);
                    } else if (panel54number==2) {
                        panel52.setImageResource(R.drawable.kiirobutun2);
                        panel52number=2;
                        panel52.setVisibility(View.VISIBLE);
                    } else if (panel54number==3) {
                        panel52.setImageResource(R.drawable.aobutun3);
                        panel52number=3;
                        panel52.setVisibility(View.VISIBLE);
                    } else if (panel54number==4) {
                        panel52.setImageResource(R.drawable.midoributun4);
                        panel52number=4;
                        panel52.setVisibility(View.VISIBLE);
                    } else if (panel54number==5) {
                        panel52.setImageResource(R.drawable.murasakibutun5);
                        panel52number=5;
                        panel52.setVisibility(View.VISIBLE);
                    }else if(panel54number==0){
                        panel52.setImageResource(R.drawable.headtoumei);
                        panel52.setEnabled(false);
                        panel52number=0;
                    }
                }
            }, 1000);
            // 53 reads 55 at 1200 ms, after 52 has read 54 at 1000 ms. 54 can then be emptied in
            // the same step, because it has no later reader.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel55number==1) {
                        panel53.setImageResource(R.drawable.akabutun1);
                        panel53number=1;
                    } else if (panel55number==2) {
                        panel53.setImageResource(R.drawable.kiirobutun2);
                        panel53number=2;
                    } else if (panel55number==3) {
                        panel53.setImageResource(R.drawable.aobutun3);
                        panel53number=3;
                    } else if (panel55number==4) {
                        panel53.setImageResource(R.drawable.midoributun4);
                        panel53number=4;
                    } else if (panel55number==5) {
                        panel53.setImageResource(R.drawable.murasakibutun5);
                        panel53number=5;
                    }else if(panel55number==0){
                        panel53.setImageResource(R.drawable.headtoumei);
                        panel53.setEnabled(false);
                        panel53number=0;
                    }
                    panel54.setImageResource(R.drawable.headtoumei);
                    panel54.setEnabled(false);
                    panel54number=0;
                }
            },1200);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    panel55.setImageResource(R.drawable.headtoumei);
                    panel55.setEnabled(false);
                    panel55number=0;
                }
            },1400);
        }
        //#51 #53 イメージ 透明化　移動　#52 透明化復活 #54 透明化復活　#55 透明化　復活　選択解除
        else if (panel51touch == 1 && panel52touch == 0 && panel53touch == 1 && panel54touch == 0 && panel55touch == 0) {
            panelkazu=panelkazu-2;
            panel51touch=0;
            panel53touch=0;
            panel51.setEnabled(true);
            panel51.setColorFilter(null);
            panel53.setEnabled(true);
            panel53.setColorFilter(null);
            panel51.setVisibility(View.INVISIBLE);
            panel53.setVisibility(View.INVISIBLE);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel52number==1) {
                        panel51.setImageResource(R.drawable.akabutun1);
                        panel51number=1;
                        panel51.setVisibility(View.VISIBLE);
                    } else if (panel52number==2) {
                        panel51.setImageResource(R.drawable.kiirobutun2);
                        panel51number=2;
                        panel51.setVisibility(View.VISIBLE);
                    } else if (panel52number==3) {
                        panel51.setImageResource(R.drawable.aobutun3);
                        panel51number=3;
                        panel51.setVisibility(View.VISIBLE);
                    } else if (panel52number==4) {
                        panel51.setImageResource(R.drawable.midoributun4);
                        panel51number=4;
                        panel51.setVisibility(View.VISIBLE);
                    } else if (panel52number==5) {
                        panel51.setImageResource(R.drawable.murasakibutun5);
                        panel51number=5;
                        panel51.setVisibility(View.VISIBLE);
                    }else if(panel52number==0){
                        panel51.setImageResource(R.drawable.headtoumei);
                        panel51.setEnabled(false);
                        panel51number=0;
                    }
                }
            }, 800);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel54number==1) {
                        panel52.setImageResource(R.drawable.akabutun1);
                        panel52number=1;
                    } else if (panel54number==2) {
                        panel52.setImageResource(R.drawable.kiirobutun2);
                        panel52number=2;
                    } else if (panel54number==3) {
                        panel52.setImageResource(R.drawable.aobutun3);
                        panel52number=3;
                    } else if (panel54number==4) {
                        panel52.setImageResource(R.drawable.midoributun4);
                        panel52number=4;
                    } else if (panel54number==5) {
                        panel52.setImageResource(R.drawable.murasakibutun5);
                        panel52number=5;
                    }else if(panel54number==0){
                        panel52.setImageResource(R.drawable.headtoumei);
                        panel52.setEnabled(false);
                        panel52number=0;
                    }
                }
            }, 1000);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel55number==1) {
                        panel53.setImageResource(R.drawable.akabutun1);
                        panel53number=1;
                        panel53.setVisibility(View.VISIBLE);
                    } else if (panel55number==2) {
                        panel53.setImageResource(R.drawable.kiirobutun2);
                        panel53number=2;
                        panel53.setVisibility(View.VISIBLE);
                    } else if (panel55number==3) {
                        panel53.setImageResource(R.drawable.aobutun3);
                        panel53number=3;
                        panel53.setVisibility(View.VISIBLE);
                    } else if (panel55number==4) {
                        panel53.setImageResource(R.drawable.midoributun4);
                        panel53number=4;
                        panel53.setVisibility(View.VISIBLE);
                    } else if (panel55number==5) {
                        panel53.setImageResource(R.drawable.murasakibutun5);
                        panel53number=5;
                        panel53.setVisibility(View.VISIBLE);
                    }else if(panel55number==0){
                        panel53.setImageResource(R.drawable.headtoumei);
                        panel53.setEnabled(false);
                        panel53number=0;
                    }
                    panel54.setImageResource(R.drawable.headtoumei);
                    panel54.setEnabled(false);
                    panel54number=0;

                }
            },1200);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    panel55.setImageResource(R.drawable.headtoumei);
                    panel55.setEnabled(false);
                    panel55number=0;
                }
            },1400);
        }
        //#51 #54 イメージ 透明化　移動　#52 透明化復活 #53 透明化復活　#55 透明化　復活　選択解除
        else if (panel51touch == 1 && panel52touch == 0 && panel53touch == 0 && panel54touch == 1 && panel55touch == 0) {
            // Cleared 51 and 54. 54 is emptied at once because its old kind is not carried
            // forward. 55 moves up to 53.
            panelkazu=panelkazu-2;
            panel51touch=0;
            panel54touch=0;
            panel51.setEnabled(true);
            panel51.setColorFilter(null);
            // 54 stays enabled here. It is disabled only once it becomes the empty source of a
            // later move.
            panel54.setColorFilter(null);
            panel51.setVisibility(View.INVISIBLE);
            // Safe to blank immediately, since none of the delayed steps read panel54number.
            panel54.setImageResource(R.drawable.headtoumei);
            panel54number=0;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel52number==1) {
                        panel51.setImageResource(R.drawable.akabutun1);
                        panel51number=1;
                        panel51.setVisibility(View.VISIBLE);
                    } else if (panel52number==2) {
                        panel51.setImageResource(R.drawable.kiirobutun2);
                        panel51number=2;
                        panel51.setVisibility(View.VISIBLE);
                    } else if (panel52number==3) {
                        panel51.setImageResource(R.drawable.aobutun3);
                        panel51number=3;
                        panel51.setVisibility(View.VISIBLE);
                    } else if (panel52number==4) {
                        panel51.setImageResource(R.drawable.midoributun4);
                        panel51number=4;
                        panel51.setVisibility(View.VISIBLE);
                    } else if (panel52number==5) {
                        panel51.setImageResource(R.drawable.murasakibutun5);
                        panel51number=5;
                        panel51.setVisibility(View.VISIBLE);
                    }else if(panel52number==0){
                        panel51.setImageResource(R.drawable.headtoumei);
                        panel51.setEnabled(false);
                        panel51number=0;
                    }
                }
            }, 800);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel53number==1) {
                        panel52.setImageResource(R.drawable.akabutun1);
                        panel52number=1;
                    } else if (panel53number==2) {
                        panel52.setImageResource(R.drawable.kiirobutun2);
                        panel52number=2;
                    } else if (panel53number==3) {
                        panel52.setImageResource(R.drawable.aobutun3);
                        panel52number=3;
                    } else if (panel53number==4) {
                        panel52.setImageResource(R.drawable.midoributun4);
                        panel52number=4;
                    } else if (panel53number==5) {
                        panel52.setImageResource(R.drawable.murasakibutun5);
                        panel52number=5;
                    }else if(panel53number==0){
                        panel52.setImageResource(R.drawable.headtoumei);
                        panel52.setEnabled(false);
                        panel52number=0;
                    }
                }
            }, 1000);
            // 53 takes 55, skipping the cleared 54.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel55number==1) {
                        panel53.setImageResource(R.drawable.akabutun1);
                        panel53number=1;
                    } else if (panel55number==2) {
                        panel53.setImageResource(R.drawable.kiirobutun2);
                        panel53number=2;
                    } else if (panel55number==3) {
                        panel53.setImageResource(R.drawable.aobutun3);
                        panel53number=3;
                    } else if (panel55number==4) {
                        panel53.setImageResource(R.drawable.midoributun4);
                        panel53number=4;
                    } else if (panel55number==5) {
                        panel53.setImageResource(R.drawable.murasakibutun5);
                        panel53number=5;
                    }else if(panel55number==0){
                        panel53.setImageResource(R.drawable.headtoumei);
                        panel53.setEnabled(false);
                        panel53number=0;
                    }
                }
            },1200);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    panel55.setImageResource(R.drawable.headtoumei);
                    panel55.setEnabled(false);
                    panel55number=0;
                }
            },1400);
        }
        //#51 #55 イメージ 透明化　移動　#52 透明化復活 #53 透明化復活　#54 透明化　復活　選択解除
        else if (panel51touch == 1 && panel52touch == 0 && panel53touch == 0 && panel54touch == 0 && panel55touch == 1) {
            panelkazu=panelkazu-2;
            panel51touch=0;
            panel55touch=0;
            panel51.setEnabled(true);
            panel51.setColorFilter(null);
            panel55.setColorFilter(null);
            panel51.setVisibility(View.INVISIBLE);
            panel55.setImageResource(R.drawable.headtoumei);
            panel55number=0;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel52number==1) {
                        panel51.setImageResource(R.drawable.akabutun1);
                        panel51number=1;
                        panel51.setVisibility(View.VISIBLE);
                    } else if (panel52number==2) {
                        panel51.setImageResource(R.drawable.kiirobutun2);
                        panel51number=2;
                        panel51.setVisibility(View.VISIBLE);
                    } else if (panel52number==3) {
                        panel51.setImageResource(R.drawable.aobutun3);
                        panel51number=3;
                        panel51.setVisibility(View.VISIBLE);
                    } else if (panel52number==4) {
                        panel51.setImageResource(R.drawable.midoributun4);
                        panel51number=4;
                        panel51.setVisibility(View.VISIBLE);
                    } else if (panel52number==5) {
                        panel51.setImageResource(R.drawable.murasakibutun5);
                        panel51number=5;
                        panel51.setVisibility(View.VISIBLE);
                    }else if(panel52number==0){
                        panel51.setImageResource(R.drawable.headtoumei);
                        panel51.setEnabled(false);
                        panel51number=0;
                    }
                }
            }, 800);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel53number==1) {
                        panel52.setImageResource(R.drawable.akabutun1);
                        panel52number=1;
                    } else if (panel53number==2) {
                        panel52.setImageResource(R.drawable.kiirobutun2);
                        panel52number=2;
                    } else if (panel53number==3) {
                        panel52.setImageResource(R.drawable.aobutun3);
                        panel52number=3;
                    } else if (panel53number==4) {
                        panel52.setImageResource(R.drawable.midoributun4);
                        panel52number=4;
                    } else if (panel53number==5) {
                        panel52.setImageResource(R.drawable.murasakibutun5);
                        panel52number=5;
                    }else if(panel53number==0){
                        panel52.setImageResource(R.drawable.headtoumei);
                        panel52.setEnabled(false);
                        panel52number=0;
                    }
                }
            }, 1000);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel54number==1) {
                        panel53.setImageResource(R.drawable.akabutun1);
                        panel53number=1;
                    } else if (panel54number==2) {
                        panel53.setImageResource(R.drawable.kiirobutun2);
                        panel53number=2;
                    } else if (panel54number==3) {
                        panel53.setImageResource(R.drawable.aobutun3);
                        panel53number=3;
                    } else if (panel54number==4) {
                        panel53.setImageResource(R.drawable.midoributun4);
                        panel53number=4;
                    } else if (panel54number==5) {
                        panel53.setImageResource(R.drawable.murasakibutun5);
                        panel53number=5;
                    }else if(panel54number==0){
                        panel53.setImageResource(R.drawable.headtoumei);
                        panel53.setEnabled(false);
                        panel53number=0;
                    }
                }
            },1200);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    panel54.setImageResource(R.drawable.headtoumei);
                    panel54.setEnabled(false);
                    panel54number=0;
                }
            },1400);
        }
        //#52 #53 イメージ 透明化　移動　#54 透明化復活　#55 透明化　復活　選択解除
        else if (panel51touch == 0 && panel52touch == 1 && panel53touch == 1 && panel54touch == 0 && panel55touch == 0) {
            panelkazu=panelkazu-2;
            panel52touch=0;
            panel53touch=0;
            panel52.setEnabled(true);
            panel52.setColorFilter(null);
            panel53.setEnabled(true);
            panel53.setColorFilter(null);
            panel52.setVisibility(View.INVISIBLE);
            panel53.setVisibility(View.INVISIBLE);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel54number==1) {
                        panel52.setImageResource(R.drawable.akabutun1);
                        panel52number=1;
                        panel52.setVisibility(View.VISIBLE);
                    } else if (panel54number==2) {
                        panel52.setImageResource(R.drawable.kiirobutun2);
                        panel52number=2;
                        panel52.setVisibility(View.VISIBLE);
                    } else if (panel54number==3) {
                        panel52.setImageResource(R.drawable.aobutun3);
                        panel52number=3;
                        panel52.setVisibility(View.VISIBLE);
                    } else if (panel54number==4) {
                        panel52.setImageResource(R.drawable.midoributun4);
                        panel52number=4;
                        panel52.setVisibility(View.VISIBLE);
                    } else if (panel54number==5) {
                        panel52.setImageResource(R.drawable.murasakibutun5);
                        panel52number=5;
                        panel52.setVisibility(View.VISIBLE);
                    }else if(panel54number==0){
                        panel52.setImageResource(R.drawable.headtoumei);
                        panel52.setEnabled(false);
                        panel52number=0;
                    }
                }
            }, 800);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel55number==1) {
                        panel53.setImageResource(R.drawable.akabutun1);
                        panel53number=1;
                        panel53.setVisibility(View.VISIBLE);
                    } else if (panel55number==2) {
                        panel53.setImageResource(R.drawable.kiirobutun2);
                        panel53number=2;
                        panel53.setVisibility(View.VISIBLE);
                    } else if (panel55number==3) {
                        panel53.setImageResource(R.drawable.aobutun3);
                        panel53number=3;
                        panel53.setVisibility(View.VISIBLE);
                    } else if (panel55number==4) {
                        panel53.setImageResource(R.drawable.midoributun4);
                        panel53number=4;
                        panel53.setVisibility(View.VISIBLE);
                    } else if (panel55number==5) {
                        panel53.setImageResource(R.drawable.murasakibutun5);
                        panel53number=5;
                        panel53.setVisibility(View.VISIBLE);
                    }else if(panel55number==0){
                        panel53.setImageResource(R.drawable.headtoumei);
                        panel53.setEnabled(false);
                        panel53number=0;
                    }
                    // 54 has already been read at 800 ms, so it can be emptied here.
                    panel54.setImageResource(R.drawable.headtoumei);
                    panel54.setEnabled(false);
                    panel54number=0;
                }
            }, 1000);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    panel55.setImageResource(R.drawable.headtoumei);
                    panel55.setEnabled(false);
                    panel55number=0;
                }
            },1200);
        }
        //#52 #54 イメージ 透明化　移動　#53 透明化復活　#55 透明化　復活　選択解除
        else if (panel51touch == 0 && panel52touch == 1 && panel53touch == 0 && panel54touch == 1 && panel55touch == 0) {
            panelkazu=panelkazu-2;
            panel52touch=0;
            panel54touch=0;
            panel52.setEnabled(true);
            panel52.setColorFilter(null);
            panel54.setColorFilter(null);
            panel52.setVisibility(View.INVISIBLE);
            panel54.setImageResource(R.drawable.headtoumei);
            panel54number=0;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel53number==1) {
                        panel52.setImageResource(R.drawable.akabutun1);
                        panel52number=1;
                        panel52.setVisibility(View.VISIBLE);
                    } else if (panel53number==2) {
                        panel52.setImageResource(R.drawable.kiirobutun2);
                        panel52number=2;
                        panel52.setVisibility(View.VISIBLE);
                    } else if (panel53number==3) {
                        panel52.setImageResource(R.drawable.aobutun3);
                        panel52number=3;
                        panel52.setVisibility(View.VISIBLE);
                    } else if (panel53number==4) {
                        panel52.setImageResource(R.drawable.midoributun4);
                        panel52number=4;
                        panel52.setVisibility(View.VISIBLE);
                    } else if (panel53number==5) {
                        panel52.setImageResource(R.drawable.murasakibutun5);
                        panel52number=5;
                        panel52.setVisibility(View.VISIBLE);
                    }else if(panel53number==0){
                        panel52.setImageResource(R.drawable.headtoumei);
                        panel52.setEnabled(false);
                        panel52number=0;
                    }
                }
            }, 800);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel55number==1) {
                        panel53.setImageResource(R.drawable.akabutun1);
                        panel53number=1;
                    } else if (panel55number==2) {
                        panel53.setImageResource(R.drawable.kiirobutun2);
                        panel53number=2;
                    } else if (panel55number==3) {
                        panel53.setImageResource(R.drawable.aobutun3);
                        panel53number=3;
                    } else if (panel55number==4) {
                        panel53.setImageResource(R.drawable.midoributun4);
                        panel53number=4;
                    } else if (panel55number==5) {
                        panel53.setImageResource(R.drawable.murasakibutun5);
                        panel53number=5;
                    }else if(panel55number==0){
                        panel53.setImageResource(R.drawable.headtoumei);
                        panel53.setEnabled(false);
                        panel53number=0;
                    }

                }
            }, 1000);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    panel55.setImageResource(R.drawable.headtoumei);
                    panel55.setEnabled(false);
                    panel55number=0;
                }
            },1200);
        }
        //#52 #55 イメージ 透明化　移動　#53 透明化復活　#54 透明化　復活　選択解除
        else if (panel51touch == 0 && panel52touch == 1 && panel53touch == 0 && panel54touch == 0 && panel55touch == 1) {
            panelkazu=panelkazu-2;
            panel52touch=0;
            panel55touch=0;
            panel52.setEnabled(true);
            panel52.setColorFilter(null);
            panel55.setColorFilter(null);
            panel52.setVisibility(View.INVISIBLE);
            panel55.setImageResource(R.drawable.headtoumei);
            panel55number=0;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel53number==1) {
                        panel52.setImageResource(R.drawable.akabutun1);
                        panel52number=1;
                        panel52.setVisibility(View.VISIBLE);
                    } else if (panel53number==2) {
                        panel52.setImageResource(R.drawable.kiirobutun2);
                        panel52number=2;
                        panel52.setVisibility(View.VISIBLE);
                    } else if (panel53number==3) {
                        panel52.setImageResource(R.drawable.aobutun3);
                        panel52number=3;
                        panel52.setVisibility(View.VISIBLE);
                    } else if (panel53number==4) {
                        panel52.setImageResource(R.drawable.midoributun4);
                        panel52number=4;
                        panel52.setVisibility(View.VISIBLE);
                    } else if (panel53number==5) {
                        panel52.setImageResource(R.drawable.murasakibutun5);
                        panel52number=5;
                        panel52.setVisibility(View.VISIBLE);
                    }else if(panel53number==0){
                        panel52.setImageResource(R.drawable.headtoumei);
                        panel52.setEnabled(false);
                        panel52number=0;
                    }

                }
            }, 800);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel54number==1) {
                        panel53.setImageResource(R.drawable.akabutun1);
                        panel53number=1;
                    } else if (panel54number==2) {
                        panel53.setImageResource(R.drawable.kiirobutun2);
                        panel53number=2;
                    } else if (panel54number==3) {
                        panel53.setImageResource(R.drawable.aobutun3);
                        panel53number=3;
                    } else if (panel54number==4) {
                        panel53.setImageResource(R.drawable.midoributun4);
                        panel53number=4;
                    } else if (panel54number==5) {
                        panel53.setImageResource(R.drawable.murasakibutun5);
                        panel53number=5;
                    }else if(panel54number==0){
                        panel53.setImageResource(R.drawable.headtoumei);
                        panel53.setEnabled(false);
                        panel53number=0;
                    }

                }
            }, 1000);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    panel54.setImageResource(R.drawable.headtoumei);
                    panel54.setEnabled(false);
                    panel54number=0;
                }
            },1200);
        }
        //#53 #54 イメージ 透明化　移動　#55 透明化　復活　選択解除
        else if (panel51touch == 0 && panel52touch == 0 && panel53touch == 1 && panel54touch == 1 && panel55touch == 0) {
            panelkazu=panelkazu-2;
            panel53touch=0;
            panel54touch=0;
            panel53.setEnabled(true);
            panel53.setColorFilter(null);
            panel54.setColorFilter(null);
            panel53.setVisibility(View.INVISIBLE);
            panel54.setImageResource(R.drawable.headtoumei);
            panel54number=0;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel55number==1) {
                        panel53.setImageResource(R.drawable.akabutun1);
                        panel53number=1;
                        panel53.setVisibility(View.VISIBLE);
                    } else if (panel55number==2) {
                        panel53.setImageResource(R.drawable.kiirobutun2);
                        panel53number=2;
                        panel53.setVisibility(View.VISIBLE);
                    } else if (panel55number==3) {
                        panel53.setImageResource(R.drawable.aobutun3);
                        panel53number=3;
                        panel53.setVisibility(View.VISIBLE);
                    } else if (panel55number==4) {
                        panel53.setImageResource(R.drawable.midoributun4);
                        panel53number=4;
                        panel53.setVisibility(View.VISIBLE);
                    } else if (panel55number==5) {
                        panel53.setImageResource(R.drawable.murasakibutun5);
                        panel53number=5;
                        panel53.setVisibility(View.VISIBLE);
                    }else if(panel55number==0){
                        panel53.setImageResource(R.drawable.headtoumei);
                        panel53.setEnabled(false);
                        panel53number=0;
                    }

                }
            }, 800);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    panel55.setImageResource(R.drawable.headtoumei);
                    panel55.setEnabled(false);
                    panel55number=0;
                }
            },1000);
        }
        //#53 #55 イメージ 透明化　移動　#54 透明化　復活　選択解除
        else if (panel51touch == 0 && panel52touch == 0 && panel53touch == 1 && panel54touch == 0 && panel55touch == 1) {
            panelkazu=panelkazu-2;
            panel53touch=0;
            panel55touch=0;
            panel53.setEnabled(true);
            panel53.setColorFilter(null);
            panel55.setColorFilter(null);
            panel53.setVisibility(View.INVISIBLE);
            panel55.setImageResource(R.drawable.headtoumei);
            panel55number=0;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel54number==1) {
                        panel53.setImageResource(R.drawable.akabutun1);
                        panel53number=1;
                        panel53.setVisibility(View.VISIBLE);
                    } else if (panel54number==2) {
                        panel53.setImageResource(R.drawable.kiirobutun2);
                        panel53number=2;
                        panel53.setVisibility(View.VISIBLE);
                    } else if (panel54number==3) {
                        panel53.setImageResource(R.drawable.aobutun3);
                        panel53number=3;
                        panel53.setVisibility(View.VISIBLE);
                    } else if (panel54number==4) {
                        panel53.setImageResource(R.drawable.midoributun4);
                        panel53number=4;
                        panel53.setVisibility(View.VISIBLE);
                    } else if (panel54number==5) {
                        panel53.setImageResource(R.drawable.murasakibutun5);
                        panel53number=5;
                        panel53.setVisibility(View.VISIBLE);
                    }else if(panel54number==0){
                        panel53.setImageResource(R.drawable.headtoumei);
                        panel53.setEnabled(false);
                        panel53number=0;
                    }

                }
            }, 800);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    panel54.setImageResource(R.drawable.headtoumei);
                    panel54.setEnabled(false);
                    panel54number=0;
                }
            },1000);
        }
        // #54 #55 イメージ 透明化 選択解除
        else if (panel51touch == 0 && panel52touch == 0 && panel53touch == 0 && panel54touch == 1 && panel55touch == 1) {
            panelkazu=panelkazu-2;
            panel54touch=0;
            panel55touch=0;
                panel54.setColorFilter(null);
                panel55.setColorFilter(null);
                panel55.setImageResource(R.drawable.headtoumei);
                panel55number=0;
                panel54.setImageResource(R.drawable.headtoumei);
                panel54number=0;
        }
        //#51 #52 #53 イメージ 移動　　#54 透明化復活 #55 透明化復活 選択解除
        else if (panel51touch == 1 && panel52touch == 1 && panel53touch == 1 && panel54touch == 0 && panel55touch == 0) {
            panelkazu=panelkazu-3;
            panel51touch=0;
            panel52touch=0;
            panel53touch=0;
            panel51.setEnabled(true);
            panel51.setColorFilter(null);
            panel52.setEnabled(true);
            panel52.setColorFilter(null);
            panel53.setColorFilter(null);
            panel51.setVisibility(View.INVISIBLE);
            panel52.setVisibility(View.INVISIBLE);
            // 53 is blanked immediately because no delayed step reads its old kind. It is never
            // refilled here.
            panel53.setImageResource(R.drawable.headtoumei);
            panel53number=0;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel54number==1) {
                        panel51.setImageResource(R.drawable.akabutun1);
                        panel51number=1;
                        panel51.setVisibility(View.VISIBLE);
                    } else if (panel54number==2) {
                        panel51.setImageResource(R.drawable.kiirobutun2);
                        panel51number=2;
                        panel51.setVisibility(View.VISIBLE);
                    } else if (panel54number==3) {
                        panel51.setImageResource(R.drawable.aobutun3);
                        panel51number=3;
                        panel51.setVisibility(View.VISIBLE);
                    } else if (panel54number==4) {
                        panel51.setImageResource(R.drawable.midoributun4);
                        panel51number=4;
                        panel51.setVisibility(View.VISIBLE);
                    } else if (panel54number==5) {
                        panel51.setImageResource(R.drawable.murasakibutun5);
                        panel51number=5;
                        panel51.setVisibility(View.VISIBLE);
                    }else if(panel54number==0){
                        panel51.setImageResource(R.drawable.headtoumei);
                        panel51.setEnabled(false);
                        panel51number=0;
                    }
                }
            }, 800);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel55number==1) {
                        panel52.setImageResource(R.drawable.akabutun1);
                        panel52number=1;
                        panel52.setVisibility(View.VISIBLE);
                    } else if (panel55number==2) {
                        panel52.setImageResource(R.drawable.kiirobutun2);
                        panel52number=2;
                        panel52.setVisibility(View.VISIBLE);
                    } else if (panel55number==3) {
                        panel52.setImageResource(R.drawable.aobutun3);
                        panel52number=3;
                        panel52.setVisibility(View.VISIBLE);
                    } else if (panel55number==4) {
                        panel52.setImageResource(R.drawable.midoributun4);
                        panel52number=4;
                        panel52.setVisibility(View.VISIBLE);
                    } else if (panel55number==5) {
                        panel52.setImageResource(R.drawable.murasakibutun5);
                        panel52number=5;
                        panel52.setVisibility(View.VISIBLE);
                    }else if(panel55number==0){
                        panel52.setImageResource(R.drawable.headtoumei);
                        panel52.setEnabled(false);
                        panel52number=0;
                    }
                    panel54.setImageResource(R.drawable.headtoumei);
                    panel54.setEnabled(false);
                    panel54number=0;
                }
            }, 1000);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    panel55.setImageResource(R.drawable.headtoumei);
                    panel55.setEnabled(false);
                    panel55number=0;
                }
            },1200);
        }
        //#51 #52 #54 イメージ 移動　　#53 透明化復活 #55 透明化復活 選択解除
        else if (panel51touch == 1 && panel52touch == 1 && panel53touch == 0 && panel54touch == 1 && panel55touch == 0) {
            panelkazu=panelkazu-3;
            panel51touch=0;
            panel52touch=0;
            panel54touch=0;
            panel51.setEnabled(true);
            panel51.setColorFilter(null);
            panel52.setEnabled(true);
            panel52.setColorFilter(null);
            panel54.setColorFilter(null);
            panel51.setVisibility(View.INVISIBLE);
            panel52.setVisibility(View.INVISIBLE);
            panel54.setImageResource(R.drawable.headtoumei);
            panel54number=0;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel53number==1) {
                        panel51.setImageResource(R.drawable.akabutun1);
                        panel51number=1;
                        panel51.setVisibility(View.VISIBLE);
                    } else if (panel53number==2) {
                        panel51.setImageResource(R.drawable.kiirobutun2);
                        panel51number=2;
                        panel51.setVisibility(View.VISIBLE);
                    } else if (panel53number==3) {
                        panel51.setImageResource(R.drawable.aobutun3);
                        panel51number=3;
                        panel51.setVisibility(View.VISIBLE);
                    } else if (panel53number==4) {
                        panel51.setImageResource(R.drawable.midoributun4);
                        panel51number=4;
                        panel51.setVisibility(View.VISIBLE);
                    } else if (panel53number==5) {
                        panel51.setImageResource(R.drawable.murasakibutun5);
                        panel51number=5;
                        panel51.setVisibility(View.VISIBLE);
                    }else if(panel53number==0){
                        panel51.setImageResource(R.drawable.headtoumei);
                        panel51.setEnabled(false);
                        panel51number=0;
                    }
                }
            }, 800);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    panel53.setImageResource(R.drawable.headtoumei);
                    panel53.setEnabled(false);
                    panel53number=0;
                }
            }, 1000);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel55number==1) {
                        panel52.setImageResource(R.drawable.akabutun1);
                        panel52number=1;
                        panel52.setVisibility(View.VISIBLE);
                    } else if (panel55number==2) {
                        panel52.setImageResource(R.drawable.kiirobutun2);
                        panel52number=2;
                        panel52.setVisibility(View.VISIBLE);
                    } else if (panel55number==3) {
                        panel52.setImageResource(R.drawable.aobutun3);
                        panel52number=3;
                        panel52.setVisibility(View.VISIBLE);
                    } else if (panel55number==4) {
                        panel52.setImageResource(R.drawable.midoributun4);
                        panel52number=4;
                        panel52.setVisibility(View.VISIBLE);
                    } else if (panel55number==5) {
                        panel52.setImageResource(R.drawable.murasakibutun5);
                        panel52number=5;
                        panel52.setVisibility(View.VISIBLE);
                    }else if(panel55number==0){
                        panel52.setImageResource(R.drawable.headtoumei);
                        panel52.setEnabled(false);
                        panel52number=0;
                    }
                }
            }, 1200);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    panel55.setImageResource(R.drawable.headtoumei);
                    panel55.setEnabled(false);
                    panel55number=0;
                }
            },1400);
        }
        //#51 #53 #54 イメージ 移動　　#52 透明化復活 #55 透明化復活 選択解除
        else if (panel51touch == 1 && panel52touch == 0 && panel53touch == 1 && panel54touch == 1 && panel55touch == 0) {
            panelkazu=panelkazu-3;
            panel51touch=0;
            panel54touch=0;
            panel53touch=0;
            panel51.setEnabled(true);
            panel51.setColorFilter(null);
            panel54.setColorFilter(null);
            panel53.setColorFilter(null);
            panel51.setVisibility(View.INVISIBLE);
            panel54.setImageResource(R.drawable.headtoumei);
            panel54number=0;
            panel53.setImageResource(R.drawable.headtoumei);
            panel53number=0;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel52number==1) {
                        panel51.setImageResource(R.drawable.akabutun1);
                        panel51number=1;
                        panel51.setVisibility(View.VISIBLE);
                    } else if (panel52number==2) {
                        panel51.setImageResource(R.drawable.kiirobutun2);
                        panel51number=2;
                        panel51.setVisibility(View.VISIBLE);
                    } else if (panel52number==3) {
                        panel51.setImageResource(R.drawable.aobutun3);
                        panel51number=3;
                        panel51.setVisibility(View.VISIBLE);
                    } else if (panel52number==4) {
                        panel51.setImageResource(R.drawable.midoributun4);
                        panel51number=4;
                        panel51.setVisibility(View.VISIBLE);
                    } else if (panel52number==5) {
                        panel51.setImageResource(R.drawable.murasakibutun5);
                        panel51number=5;
                        panel51.setVisibility(View.VISIBLE);
                    }else if(panel52number==0){
                        panel51.setImageResource(R.drawable.headtoumei);
                        panel51.setEnabled(false);
                        panel51number=0;
                    }
                }
            }, 800);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel55number==1) {
                        panel52.setImageResource(R.drawable.akabutun1);
                        panel52number=1;
                    } else if (panel55number==2) {
                        panel52.setImageResource(R.drawable.kiirobutun2);
                        panel52number=2;
                    } else if (panel55number==3) {
                        panel52.setImageResource(R.drawable.aobutun3);
                        panel52number=3;
                    } else if (panel55number==4) {
                        panel52.setImageResource(R.drawable.midoributun4);
                        panel52number=4;
                    } else if (panel55number==5) {
                        panel52.setImageResource(R.drawable.murasakibutun5);
                        panel52number=5;
                    }else if(panel55number==0){
                        panel52.setImageResource(R.drawable.headtoumei);
                        panel52.setEnabled(false);
                        panel52number=0;
                    }
                }
            }, 1000);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    panel55.setImageResource(R.drawable.headtoumei);
                    panel55.setEnabled(false);
                    panel55number=0;
                }
            },1200);
        }
        //#51 #53 #55 イメージ 移動　　#52 透明化復活 #54 透明化復活 選択解除
        else if (panel51touch == 1 && panel52touch == 0 && panel53touch == 1 && panel54touch == 0 && panel55touch == 1) {
            panelkazu=panelkazu-3;
            panel51touch=0;
            panel55touch=0;
            panel53touch=0;
            panel51.setEnabled(true);
            panel51.setColorFilter(null);
            panel55.setColorFilter(null);
            panel53.setColorFilter(null);
            panel51.setVisibility(View.INVISIBLE);
            panel55.setImageResource(R.drawable.headtoumei);
            panel55number=0;
            panel53.setImageResource(R.drawable.headtoumei);
            panel53number=0;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel52number==1) {
                        panel51.setImageResource(R.drawable.akabutun1);
                        panel51number=1;
                        panel51.setVisibility(View.VISIBLE);
                    } else if (panel52number==2) {
                        panel51.setImageResource(R.drawable.kiirobutun2);
                        panel51number=2;
                        panel51.setVisibility(View.VISIBLE);
                    } else if (panel52number==3) {
                        panel51.setImageResource(R.drawable.aobutun3);
                        panel51number=3;
                        panel51.setVisibility(View.VISIBLE);
                    } else if (panel52number==4) {
                        panel51.setImageResource(R.drawable.midoributun4);
                        panel51number=4;
                        panel51.setVisibility(View.VISIBLE);
                    } else if (panel52number==5) {
                        panel51.setImageResource(R.drawable.murasakibutun5);
                        panel51number=5;
                        panel51.setVisibility(View.VISIBLE);
                    }else if(panel52number==0){
                        panel51.setImageResource(R.drawable.headtoumei);
                        panel51.setEnabled(false);
                        panel51number=0;
                    }
                }
            }, 800);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel54number==1) {
                        panel52.setImageResource(R.drawable.akabutun1);
                        panel52number=1;
                    } else if (panel54number==2) {
                        panel52.setImageResource(R.drawable.kiirobutun2);
                        panel52number=2;
                    } else if (panel54number==3) {
                        panel52.setImageResource(R.drawable.aobutun3);
                        panel52number=3;
                    } else if (panel54number==4) {
                        panel52.setImageResource(R.drawable.midoributun4);
                        panel52number=4;
                    } else if (panel54number==5) {
                        panel52.setImageResource(R.drawable.murasakibutun5);
                        panel52number=5;
                    }else if(panel54number==0){
                        panel52.setImageResource(R.drawable.headtoumei);
                        panel52.setEnabled(false);
                        panel52number=0;
                    }
                }
            }, 1000);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    panel54.setImageResource(R.drawable.headtoumei);
                    panel54.setEnabled(false);
                    panel54number=0;
                }
            },1200);
        }
        //#52 #53 #54 イメージ 移動　　#55 透明化復活 選択解除
        else if (panel51touch == 0 && panel52touch == 1 && panel53touch == 1 && panel54touch == 1 && panel55touch == 0) {
            panelkazu=panelkazu-3;
            panel52touch=0;
            panel53touch=0;
            panel54touch=0;
            panel52.setEnabled(true);
            panel52.setColorFilter(null);
            panel53.setColorFilter(null);
            panel54.setColorFilter(null);
            panel52.setVisibility(View.INVISIBLE);
            panel53.setImageResource(R.drawable.headtoumei);
            panel53number=0;
            panel54.setImageResource(R.drawable.headtoumei);
            panel54number=0;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel55number==1) {
                        panel52.setImageResource(R.drawable.akabutun1);
                        panel52number=1;
                        panel52.setVisibility(View.VISIBLE);
                    } else if (panel55number==2) {
                        panel52.setImageResource(R.drawable.kiirobutun2);
                        panel52number=2;
                        panel52.setVisibility(View.VISIBLE);
                    } else if (panel55number==3) {
                        panel52.setImageResource(R.drawable.aobutun3);
                        panel52number=3;
                        panel52.setVisibility(View.VISIBLE);
                    } else if (panel55number==4) {
                        panel52.setImageResource(R.drawable.midoributun4);
                        panel52number=4;
                        panel52.setVisibility(View.VISIBLE);
                    } else if (panel55number==5) {
                        panel52.setImageResource(R.drawable.murasakibutun5);
                        panel52number=5;
                        panel52.setVisibility(View.VISIBLE);
                    }else if(panel55number==0){
                        panel52.setImageResource(R.drawable.headtoumei);
                        panel52.setEnabled(false);
                        panel52number=0;
                    }
                }
            }, 800);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    panel55.setImageResource(R.drawable.headtoumei);
                    panel55.setEnabled(false);
                    panel55number=0;
                }
            },1000);
        }
        //#51 #54 #55 イメージ 移動　　#52 #53 透明化復活 選択解除
        else if (panel51touch == 1 && panel52touch == 0 && panel53touch == 0 && panel54touch == 1 && panel55touch == 1) {
            panelkazu=panelkazu-3;
            panel51touch=0;
            panel54touch=0;
            panel55touch=0;
            panel51.setEnabled(true);
            panel51.setColorFilter(null);
            panel54.setColorFilter(null);
            panel55.setColorFilter(null);
            panel51.setVisibility(View.INVISIBLE);
            panel54.setImageResource(R.drawable.headtoumei);
            panel54number=0;
            panel55.setImageResource(R.drawable.headtoumei);
            panel55number=0;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel52number==1) {
                        panel51.setImageResource(R.drawable.akabutun1);
                        panel51number=1;
                        panel51.setVisibility(View.VISIBLE);
                    } else if (panel52number==2) {
                        panel51.setImageResource(R.drawable.kiirobutun2);
                        panel51number=2;
                        panel51.setVisibility(View.VISIBLE);
                    } else if (panel52number==3) {
                        panel51.setImageResource(R.drawable.aobutun3);
                        panel51number=3;
                        panel51.setVisibility(View.VISIBLE);
                    } else if (panel52number==4) {
                        panel51.setImageResource(R.drawable.midoributun4);
                        panel51number=4;
                        panel51.setVisibility(View.VISIBLE);
                    } else if (panel52number==5) {
                        panel51.setImageResource(R.drawable.murasakibutun5);
                        panel51number=5;
                        panel51.setVisibility(View.VISIBLE);
                    }else if(panel52number==0){
                        panel51.setImageResource(R.drawable.headtoumei);
                        panel51.setEnabled(false);
                        panel51number=0;
                    }
                }
            }, 800);
            // Same 800 ms delay as the step before it. Runnables posted to one Handler with equal
            // delays run in posting order, so 51 reads 52 before 52 is overwritten.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel53number==1) {
                        panel52.setImageResource(R.drawable.akabutun1);
                        panel52number=1;
                        panel52.setVisibility(View.VISIBLE);
                    } else if (panel53number==2) {
                        panel52.setImageResource(R.drawable.kiirobutun2);
                        panel52number=2;
                        panel52.setVisibility(View.VISIBLE);
                    } else if (panel53number==3) {
                        panel52.setImageResource(R.drawable.aobutun3);
                        panel52number=3;
                        panel52.setVisibility(View.VISIBLE);
                    } else if (panel53number==4) {
                        panel52.setImageResource(R.drawable.midoributun4);
                        panel52number=4;
                        panel52.setVisibility(View.VISIBLE);
                    } else if (panel53number==5) {
                        panel52.setImageResource(R.drawable.murasakibutun5);
                        panel52number=5;
                        panel52.setVisibility(View.VISIBLE);
                    }else if(panel53number==0){
                        panel52.setImageResource(R.drawable.headtoumei);
                        panel52.setEnabled(false);
                        panel52number=0;
                    }
                }
            }, 800);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    panel53.setImageResource(R.drawable.headtoumei);
                    panel53.setEnabled(false);
                    panel53number=0;
                }
            },1000);
        }
        //#52 #53 #55 イメージ 移動　　#54 透明化復活 選択解除
        else if (panel51touch == 0 && panel52touch == 1 && panel53touch == 1 && panel54touch == 0 && panel55touch == 1) {
            panelkazu=panelkazu-3;
            panel52touch=0;
            panel53touch=0;
            panel55touch=0;
            panel52.setEnabled(true);
            panel52.setColorFilter(null);
            panel53.setColorFilter(null);
            panel55.setColorFilter(null);
            panel52.setVisibility(View.INVISIBLE);
            panel53.setImageResource(R.drawable.headtoumei);
            panel53number=0;
            panel55.setImageResource(R.drawable.headtoumei);
            panel55number=0;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel54number==1) {
                        panel52.setImageResource(R.drawable.akabutun1);
                        panel52number=1;
                        panel52.setVisibility(View.VISIBLE);
                    } else if (panel54number==2) {
                        panel52.setImageResource(R.drawable.kiirobutun2);
                        panel52number=2;
                        panel52.setVisibility(View.VISIBLE);
                    } else if (panel54number==3) {
                        panel52.setImageResource(R.drawable.aobutun3);
                        panel52number=3;
                        panel52.setVisibility(View.VISIBLE);
                    } else if (panel54number==4) {
                        panel52.setImageResource(R.drawable.midoributun4);
                        panel52number=4;
                        panel52.setVisibility(View.VISIBLE);
                    } else if (panel54number==5) {
                        panel52.setImageResource(R.drawable.murasakibutun5);
                        panel52number=5;
                        panel52.setVisibility(View.VISIBLE);
                    }else if(panel54number==0){
                        panel52.setImageResource(R.drawable.headtoumei);
                        panel52.setEnabled(false);
                        panel52number=0;
                    }
                }
            }, 800);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    panel54.setImageResource(R.drawable.headtoumei);
                    panel54.setEnabled(false);
                    panel54number=0;
                }
            },1000);
        }
        //#52 #54 #55 イメージ 移動　　#53 透明化復活 選択解除
        else if (panel51touch == 0 && panel52touch == 1 && panel53touch == 0 && panel54touch == 1 && panel55touch == 1) {
            panelkazu=panelkazu-3;
            panel52touch=0;
            panel54touch=0;
            panel55touch=0;
            panel52.setEnabled(true);
            panel52.setColorFilter(null);
            panel54.setColorFilter(null);
            panel55.setColorFilter(null);
            panel52.setVisibility(View.INVISIBLE);
            panel54.setImageResource(R.drawable.headtoumei);
            panel54number=0;
            panel55.setImageResource(R.drawable.headtoumei);
            panel55number=0;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel53number==1) {
                        panel52.setImageResource(R.drawable.akabutun1);
                        panel52number=1;
                        panel52.setVisibility(View.VISIBLE);
                    } else if (panel53number==2) {
                        panel52.setImageResource(R.drawable.kiirobutun2);
                        panel52number=2;
                        panel52.setVisibility(View.VISIBLE);
                    } else if (panel53number==3) {
                        panel52.setImageResource(R.drawable.aobutun3);
                        panel52number=3;
                        panel52.setVisibility(View.VISIBLE);
                    } else if (panel53number==4) {
                        panel52.setImageResource(R.drawable.midoributun4);
                        panel52number=4;
                        panel52.setVisibility(View.VISIBLE);
                    } else if (panel53number==5) {
                        panel52.setImageResource(R.drawable.murasakibutun5);
                        panel52number=5;
                        panel52.setVisibility(View.VISIBLE);
                    }else if(panel53number==0){
                        panel52.setImageResource(R.drawable.headtoumei);
                        panel52.setEnabled(false);
                        panel52number=0;
                    }
                }
            }, 800);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    panel53.setImageResource(R.drawable.headtoumei);
                    panel53.setEnabled(false);
                    panel53number=0;
                }
            },1000);
        }
        //#53 #54 #55 イメージ 透明化 選択解除
        else if (panel51touch == 0 && panel52touch == 0 && panel53touch == 1 && panel54touch == 1 && panel55touch == 1) {
            panelkazu=panelkazu-3;
            panel53touch=0;
            panel54touch=0;
            panel55touch=0;
            panel53.setColorFilter(null);
            panel54.setColorFilter(null);
            panel55.setColorFilter(null);
            panel53.setImageResource(R.drawable.headtoumei);
            panel53number=0;
            panel54.setImageResource(R.drawable.headtoumei);
            panel54number=0;
            panel55.setImageResource(R.drawable.headtoumei);
            panel55number=0;
        }
        //#51 #52 #53 #54 イメージ 透明化 移動　#55 透明化復活 選択解除
        else if (panel51touch == 1 && panel52touch == 1 && panel53touch == 1 && panel54touch == 1 && panel55touch == 0) {
            panelkazu=panelkazu-4;
            panel51touch=0;
            panel52touch=0;
            panel53touch=0;
            panel54touch=0;
            panel51.setEnabled(true);
            panel51.setColorFilter(null);
            panel52.setColorFilter(null);
            panel53.setColorFilter(null);
            panel54.setColorFilter(null);
            panel51.setVisibility(View.INVISIBLE);
            panel52.setImageResource(R.drawable.headtoumei);
            panel52number=0;
            panel53.setImageResource(R.drawable.headtoumei);
            panel53number=0;
            panel54.setImageResource(R.drawable.headtoumei);
            panel54number=0;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel55number==1) {
                        panel51.setImageResource(R.drawable.akabutun1);
                        panel51number=1;
                        panel51.setVisibility(View.VISIBLE);
                    } else if (panel55number==2) {
                        panel51.setImageResource(R.drawable.kiirobutun2);
                        panel51number=2;
                        panel51.setVisibility(View.VISIBLE);
                    } else if (panel55number==3) {
                        panel51.setImageResource(R.drawable.aobutun3);
                        panel51number=3;
                        panel51.setVisibility(View.VISIBLE);
                    } else if (panel55number==4) {
                        panel51.setImageResource(R.drawable.midoributun4);
                        panel51number=4;
                        panel51.setVisibility(View.VISIBLE);
                    } else if (panel55number==5) {
                        panel51.setImageResource(R.drawable.murasakibutun5);
                        panel51number=5;
                        panel51.setVisibility(View.VISIBLE);
                    }else if(panel55number==0){
                        panel51.setImageResource(R.drawable.headtoumei);
                        panel51.setEnabled(false);
                        panel51number=0;
                    }
                }
            }, 800);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    panel55.setImageResource(R.drawable.headtoumei);
                    panel55.setEnabled(false);
                    panel55number=0;
                }
            },1000);
        }
        //#51 #52 #53 #55 イメージ 移動　#54 透明化復活 選択解除
        else if (panel51touch == 1 && panel52touch == 1 && panel53touch == 1 && panel54touch == 0 && panel55touch == 1) {
            panelkazu=panelkazu-4;
            panel51touch=0;
            panel52touch=0;
            panel53touch=0;
            panel55touch=0;
            panel51.setEnabled(true);
            panel51.setColorFilter(null);
            panel52.setColorFilter(null);
            panel53.setColorFilter(null);
            panel55.setColorFilter(null);
            panel51.setVisibility(View.INVISIBLE);
            panel52.setImageResource(R.drawable.headtoumei);
            panel52number=0;
            panel53.setImageResource(R.drawable.headtoumei);
            panel53number=0;
            panel55.setImageResource(R.drawable.headtoumei);
            panel55number=0;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel54number==1) {
                        panel51.setImageResource(R.drawable.akabutun1);
                        panel51number=1;
                        panel51.setVisibility(View.VISIBLE);
                    } else if (panel54number==2) {
                        panel51.setImageResource(R.drawable.kiirobutun2);
                        panel51number=2;
                        panel51.setVisibility(View.VISIBLE);
                    } else if (panel54number==3) {
                        panel51.setImageResource(R.drawable.aobutun3);
                        panel51number=3;
                        panel51.setVisibility(View.VISIBLE);
                    } else if (panel54number==4) {
                        panel51.setImageResource(R.drawable.midoributun4);
                        panel51number=4;
                        panel51.setVisibility(View.VISIBLE);
                    } else if (panel54number==5) {
                        panel51.setImageResource(R.drawable.murasakibutun5);
                        panel51number=5;
                        panel51.setVisibility(View.VISIBLE);
                    }else if(panel54number==0){
                        panel51.setImageResource(R.drawable.headtoumei);
                        panel51.setEnabled(false);
                        panel51number=0;
                    }
                }
            }, 800);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    panel54.setImageResource(R.drawable.headtoumei);
                    panel54.setEnabled(false);
                    panel54number=0;
                }
            },1000);
        }
        //#52 #53 #54 #55 イメージ 透明化 選択解除
        else if (panel51touch == 0 && panel52touch == 1 && panel53touch == 1 && panel54touch == 1 && panel55touch == 1) {
            panelkazu=panelkazu-4;
            panel55touch=0;
            panel52touch=0;
            panel53touch=0;
            panel54touch=0;
            panel55.setColorFilter(null);
            panel52.setColorFilter(null);
            panel53.setColorFilter(null);
            panel54.setColorFilter(null);
            panel55.setImageResource(R.drawable.headtoumei);
            panel55number=0;
            panel52.setImageResource(R.drawable.headtoumei);
            panel52number=0;
            panel53.setImageResource(R.drawable.headtoumei);
            panel53number=0;
            panel54.setImageResource(R.drawable.headtoumei);
            panel54number=0;
        }
        //#51 #52 #53 #54 #55 イメージ 透明化 選択解除
        else if (panel51touch == 1 && panel52touch == 1 && panel53touch == 1 && panel54touch == 1 && panel55touch == 1) {
            panelkazu=panelkazu-5;
            panel51touch=0;
            panel55touch=0;
            panel52touch=0;
            panel53touch=0;
            panel54touch=0;
            panel51.setColorFilter(null);
            panel55.setColorFilter(null);
            panel52.setColorFilter(null);
            panel53.setColorFilter(null);
            panel54.setColorFilter(null);
            panel51.setImageResource(R.drawable.headtoumei);
            panel51number=0;
            panel55.setImageResource(R.drawable.headtoumei);
            panel55number=0;
            panel52.setImageResource(R.drawable.headtoumei);
            panel52number=0;
            panel53.setImageResource(R.drawable.headtoumei);
            panel53number=0;
            panel54.setImageResource(R.drawable.headtoumei);
            panel54number=0;
        }
    }

}
