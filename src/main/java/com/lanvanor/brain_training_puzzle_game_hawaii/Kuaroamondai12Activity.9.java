package com.lanvanor.brain_training_puzzle_game_hawaii;

import android.os.Handler;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * This puzzle screen keeps a row of four cells. Each cell has two egg layers (su, maku) and a cell
 * image (ichi). When all four cells share one colour, the eggs are hatched one after another into
 * that colour's dinosaur.
 */
public class Kuaroamondai12Activity extends AppCompatActivity {

    // --- Views ---

    private ImageView tamago91su;
    private ImageView tamago91maku;
    private ImageView ichi91;
    private ImageView tamago92su;
    private ImageView tamago92maku;
    private ImageView ichi92;
    private ImageView tamago93su;
    private ImageView tamago93maku;
    private ImageView ichi93;
    private ImageView tamago94su;
    private ImageView tamago94maku;
    private ImageView ichi94;


    // --- 状態を保持するフィールド ---
    // 恐竜の配置状態
    private int ichi91_iro = 0;
    private int ichi92_iro = 0;
    private int ichi93_iro = 0;
    private int ichi94_iro = 0;


    // --- 音再生マネージャ ---
    private SoundPlayer soundPlayer;

    // --- クリア状態フラグ ---
    private int kyouryu1flag = 0;
    private int kyouryu2flag = 0;
    private int kyouryu3flag = 0;
    private int kyouryu4flag = 0;
    private int kyouryu5flag = 0;
    private int kyouryu6flag = 0;
    private int kyouryu7flag = 0;

    // 4マスが同じ色番号なら、タマゴを順に消して恐竜を表示し、対応するフラグを立てて totalclear() を呼ぶ
    private void clearHantei9() {

        // Only the first matching branch runs, so at most one of the seven kyouryu flags is set
        // per call. Any value outside 1–7, including the initial 0, or any mix of values across
        // the four cells matches no branch and leaves every view and flag unchanged.
        if(ichi91_iro==1&&ichi92_iro==1&&ichi93_iro==1&&ichi94_iro==1){
            // The sound and the clearing of the first egg happen at once, with no delay. Only the
            // later steps are deferred.
            soundPlayer.playTamagoSound();
            //1
            tamago91su.setImageResource(R.drawable.headtoumei);
            tamago91maku.setImageResource(R.drawable.headtoumei);

            // Each new Handler() with no argument binds to the looper of the calling thread, so
            // this method must be called on the UI thread for the posted runnables to touch the
            // views. The four posts are timed from the same moment and are not chained: they fire
            // at about 600, 1500, 2500 and 3500 ms after the call, giving gaps of 600, 900, 1000
            // and 1000 ms.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Each step first shows the dinosaur in the cell whose egg was cleared in the
                    // step before, then clears the next egg. So cell 1 goes from egg to clear at 0
                    // ms and shows the dinosaur at 600 ms, cell 2 goes from egg to clear at 600 ms
                    // and shows the dinosaur at 1500 ms, and so on.
                    ichi91.setImageResource(R.drawable.kyouryu171);
                    //2
                    tamago92su.setImageResource(R.drawable.headtoumei);
                    tamago92maku.setImageResource(R.drawable.headtoumei);
                }
            }, 600L);

            // Nothing cancels these posted runnables. If clearHantei9() is called again while the
            // four cells still match, a second sequence starts and totalclear() runs once more.
            // The runnables also hold the activity until they have run.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ichi92.setImageResource(R.drawable.kyouryu171);
                    //3
                    tamago93su.setImageResource(R.drawable.headtoumei);
                    tamago93maku.setImageResource(R.drawable.headtoumei);

                }
            }, 1500L);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ichi93.setImageResource(R.drawable.kyouryu171);
                    //4
                    tamago94su.setImageResource(R.drawable.headtoumei);
                    tamago94maku.setImageResource(R.drawable.headtoumei);

                }
            }, 2500L);

            // The flag is set and totalclear() is called only here, at 3500 ms, after the last
            // dinosaur image is shown. A caller that checks the flag right after clearHantei9()
            // returns will still see 0.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ichi94.setImageResource(R.drawable.kyouryu171);
                   // Flags are only ever set to 1 here, never reset. A colour that has been
                   // cleared stays counted even if the cells change afterwards.
                   kyouryu1flag=1;
                    totalclear();
                }
            }, 3500L);
        }else  if(ichi91_iro==2&&ichi92_iro==2&&ichi93_iro==2&&ichi94_iro==2){
            soundPlayer.playTamagoSound();
            //1
            tamago91su.setImageResource(R.drawable.headtoumei);
            tamago91maku.setImageResource(R.drawable.headtoumei);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ichi91.setImageResource(R.drawable.kyouryu182);
                    //2
                    tamago92su.setImageResource(R.drawable.headtoumei);
                    tamago92maku.setImageResource(R.drawable.headtoumei);
                }
            }, 600L);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ichi92.setImageResource(R.drawable.kyouryu182);
                    //3
                    tamago93su.setImageResource(R.drawable.headtoumei);
                    tamago93maku.setImageResource(R.drawable.headtoumei);

                }
            }, 1500L);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ichi93.setImageResource(R.drawable.kyouryu182);
                    //4
                    tamago94su.setImageResource(R.drawable.headtoumei);
                    tamago94maku.setImageResource(R.drawable.headtoumei);

                }
            }, 2500L);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ichi94.setImageResource(R.drawable.kyouryu182);
                    kyouryu2flag=1;
                    totalclear();
                }
            }, 3500L);
        }else  if(ichi91_iro==3&&ichi92_iro==3&&ichi93_iro==3&&ichi94_iro==3){
            soundPlayer.playTamagoSound();
            //1
            tamago91su.setImageResource(R.drawable.headtoumei);
            tamago91maku.setImageResource(R.drawable.headtoumei);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ichi91.setImageResource(R.drawable.kyouryu143);
                    //2
                    tamago92su.setImageResource(R.drawable.headtoumei);
                    tamago92maku.setImageResource(R.drawable.headtoumei);
                }
            }, 600L);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ichi92.setImageResource(R.drawable.kyouryu143);
                    //3
                    tamago93su.setImageResource(R.drawable.headtoumei);
                    tamago93maku.setImageResource(R.drawable.headtoumei);

                }
            }, 1500L);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ichi93.setImageResource(R.drawable.kyouryu143);
                    //4
                    tamago94su.setImageResource(R.drawable.headtoumei);
                    tamago94maku.setImageResource(R.drawable.headtoumei);

                }
            }, 2500L);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ichi94.setImageResource(R.drawable.kyouryu143);
                    kyouryu3flag=1;
                    totalclear();
                }
            }, 3500L);
        }else  if(ichi91_iro==4&&ichi92_iro==4&&ichi93_iro==4&&ichi94_iro==4){
            soundPlayer.playTamagoSound();
            //1
            tamago91su.setImageResource(R.drawable.headtoumei);
            tamago91maku.setImageResource(R.drawable.headtoumei);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ichi91.setImageResource(R.drawable.kyouryu114);
                    //2
                    tamago92su.setImageResource(R.drawable.headtoumei);
                    tamago92maku.setImageResource(R.drawable.headtoumei);
                }
            }, 600L);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ichi92.setImageResource(R.drawable.kyouryu114);
                    //3
                    tamago93su.setImageResource(R.drawable.headtoumei);
                    tamago93maku.setImageResource(R.drawable.headtoumei);

                }
            }, 1500L);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ichi93.setImageResource(R.drawable.kyouryu114);
                    //4
                    tamago94su.setImageResource(R.drawable.headtoumei);
                    tamago94maku.setImageResource(R.drawable.headtoumei);

                }
            }, 2500L);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ichi94.setImageResource(R.drawable.kyouryu114);
                     kyouryu4flag=1;
                    totalclear();
                }
            }, 3500L);
        }else  if(ichi91_iro==5&&ichi92_iro==5&&ichi93_iro==5&&ichi94_iro==5){
            soundPlayer.playTamagoSound();
            //1
            tamago91su.setImageResource(R.drawable.headtoumei);
            tamago91maku.setImageResource(R.drawable.headtoumei);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ichi91.setImageResource(R.drawable.kyouryu155);
                    //2
                    tamago92su.setImageResource(R.drawable.headtoumei);
                    tamago92maku.setImageResource(R.drawable.headtoumei);
                }
            }, 600L);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ichi92.setImageResource(R.drawable.kyouryu155);
                    //3
                    tamago93su.setImageResource(R.drawable.headtoumei);
                    tamago93maku.setImageResource(R.drawable.headtoumei);

                }
            }, 1500L);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ichi93.setImageResource(R.drawable.kyouryu155);
                    //4
                    tamago94su.setImageResource(R.drawable.headtoumei);
                    tamago94maku.setImageResource(R.drawable.headtoumei);

                }
            }, 2500L);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ichi94.setImageResource(R.drawable.kyouryu155);
                    kyouryu5flag=1;
                    totalclear();
                }
            }, 3500L);
        }else  if(ichi91_iro==6&&ichi92_iro==6&&ichi93_iro==6&&ichi94_iro==6){
            soundPlayer.playTamagoSound();
            //1
            tamago91su.setImageResource(R.drawable.headtoumei);
            tamago91maku.setImageResource(R.drawable.headtoumei);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ichi91.setImageResource(R.drawable.kyouryu166);
                    //2
                    tamago92su.setImageResource(R.drawable.headtoumei);
                    tamago92maku.setImageResource(R.drawable.headtoumei);
                }
            }, 600L);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ichi92.setImageResource(R.drawable.kyouryu166);
                    //3
                    tamago93su.setImageResource(R.drawable.headtoumei);
                    tamago93maku.setImageResource(R.drawable.headtoumei);

                }
            }, 1500L);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ichi93.setImageResource(R.drawable.kyouryu166);
                    //4
                    tamago94su.setImageResource(R.drawable.headtoumei);
                    tamago94maku.setImageResource(R.drawable.headtoumei);

                }
            }, 2500L);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ichi94.setImageResource(R.drawable.kyouryu166);
                    kyouryu6flag=1;
                    totalclear();
                }
            }, 3500L);
        }else  if(ichi91_iro==7&&ichi92_iro==7&&ichi93_iro==7&&ichi94_iro==7){
            soundPlayer.playTamagoSound();
            //1
            tamago91su.setImageResource(R.drawable.headtoumei);
            tamago91maku.setImageResource(R.drawable.headtoumei);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ichi91.setImageResource(R.drawable.kyouryu137);
                    //2
                    tamago92su.setImageResource(R.drawable.headtoumei);
                    tamago92maku.setImageResource(R.drawable.headtoumei);
                }
            }, 600L);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ichi92.setImageResource(R.drawable.kyouryu137);
                    //3
                    tamago93su.setImageResource(R.drawable.headtoumei);
                    tamago93maku.setImageResource(R.drawable.headtoumei);

                }
            }, 1500L);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ichi93.setImageResource(R.drawable.kyouryu137);
                    //4
                    tamago94su.setImageResource(R.drawable.headtoumei);
                    tamago94maku.setImageResource(R.drawable.headtoumei);

                }
            }, 2500L);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ichi94.setImageResource(R.drawable.kyouryu137);
                    kyouryu7flag=1;
                    totalclear();
                }
            }, 3500L);
        }
    }

}
