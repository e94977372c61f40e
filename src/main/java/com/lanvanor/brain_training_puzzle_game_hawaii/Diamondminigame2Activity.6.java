package com.lanvanor.brain_training_puzzle_game_hawaii;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Screen for a row of five panels, 41 to 45 from front to back. Each panel has a touch flag (0 or
 * 1) and a number from 0 to 5. A number of 1 to 5 picks one of five images, and 0 marks an empty
 * slot that shows the transparent image and is disabled.
 */
public class Diamondminigame2Activity extends AppCompatActivity {
    private ImageView panel41;
    private ImageView panel42;
    private ImageView panel43;
    private ImageView panel44;
    private ImageView panel45;
    //パネルの最初の数値を指定するときに使う変数清算するたびに終了した条件によって引かれる数値と同じ数値を引く
    private int panelkazu=30;

    //パネル一枚ずつの変数
    private int panel41touch=0;//panel1のタッチを感知する変数
    private int panel42touch=0;//panel2のタッチを感知する変数
    private int panel43touch=0;//panel3のタッチを感知する変数
    private int panel44touch=0;//panel4のタッチを感知する変数
    private int panel45touch=0;//panel5のタッチを感知する変数

    //それぞれのパネルに表示させる画像に対応した整数の変数
    private int panel45number=4;
    private int panel44number=3;
    private int panel43number=2;
    private int panel42number=5;
    private int panel41number=1;
   //タッチされたパネルを消し、残りのパネルを順に前へ詰めて空いたマスを透明にする
   private void panel4idou() {
      // Only panel41 is touched. Every later panel moves forward one slot. With 1, 5, 2, 3, 4 the
      // result is 5, 2, 3, 4, 0.
      if (panel41touch == 1 && panel42touch == 0 && panel43touch == 0 && panel44touch == 0 && panel45touch == 0) {
          panelkazu--;
          panel41touch=0;
          // The touched panel is re-enabled and its tint cleared, because the same view is reused
          // for the value that slides into it.
          panel41.setEnabled(true);
          panel41.setColorFilter(null);
          // The panel is hidden until the 800 ms step writes its new image, so the removed image
          // never shows again.
          panel41.setVisibility(View.INVISIBLE);
          // Each delayed step reads the number of the panel behind it when it runs, not when it is
          // posted. The delays rise by 200 ms from the front, so every slot copies its neighbour
          // before that neighbour is overwritten. If the order were reversed, panel41 would pick
          // up panel43's value instead of panel42's.
          new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                  // This copy is the only step in this branch that calls setVisibility(VISIBLE).
                  // Panels 42 to 44 were never hidden, so they just change image.
                  if(panel42number==1){
                      panel41.setImageResource(R.drawable.akabutun1);
                      panel41number=1;
                      panel41.setVisibility(View.VISIBLE);
                  }else if(panel42number==2){
                      panel41.setImageResource(R.drawable.kiirobutun2);
                      panel41number=2;
                      panel41.setVisibility(View.VISIBLE);
                  }else if(panel42number==3){
                      panel41.setImageResource(R.drawable.aobutun3);
                      panel41number=3;
                      panel41.setVisibility(View.VISIBLE);
                  }else if(panel42number==4){
                      panel41.setImageResource(R.drawable.midoributun4);
                      panel41number=4;
                      panel41.setVisibility(View.VISIBLE);
                  }else if(panel42number==5){
                      panel41.setImageResource(R.drawable.murasakibutun5);
                      panel41number=5;
                      panel41.setVisibility(View.VISIBLE);
                  }else if(panel42number==0){
                      panel41.setImageResource(R.drawable.headtoumei);
                      panel41.setEnabled(false);
                      panel41number=0;
                  }
              }
          },800);
          new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                  if(panel43number==1){
                      panel42.setImageResource(R.drawable.akabutun1);
                      panel42number=1;
                  }else if(panel43number==2){
                      panel42.setImageResource(R.drawable.kiirobutun2);
                      panel42number=2;
                  }else if(panel43number==3){
                      panel42.setImageResource(R.drawable.aobutun3);
                      panel42number=3;
                  }else if(panel43number==4){
                      panel42.setImageResource(R.drawable.midoributun4);
                      panel42number=4;
                   }else if(panel43number==5){
                      panel42.setImageResource(R.drawable.murasakibutun5);
                      panel42number=5;
                   }else if(panel43number==0){
                      panel42.setImageResource(R.drawable.headtoumei);
                      panel42.setEnabled(false);
                      panel42number=0;
                  }
              }
          },1000);
          new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                  if(panel44number==1){
                      panel43.setImageResource(R.drawable.akabutun1);
                      panel43number=1;
                  }else if(panel44number==2){
                      panel43.setImageResource(R.drawable.kiirobutun2);
                      panel43number=2;
                  }else if(panel44number==3){
                      panel43.setImageResource(R.drawable.aobutun3);
                      panel43number=3;
                  }else if(panel44number==4){
                      panel43.setImageResource(R.drawable.midoributun4);
                      panel43number=4;
                    }else if(panel44number==5){
                      panel43.setImageResource(R.drawable.murasakibutun5);
                      panel43number=5;
                    }else if(panel44number==0){
                      panel43.setImageResource(R.drawable.headtoumei);
                      panel43.setEnabled(false);
                      panel43number=0;
                  }

              }
          },1200);
          new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                  if(panel45number==1){
                      panel44.setImageResource(R.drawable.akabutun1);
                      panel44number=1;
                  }else if(panel45number==2){
                      panel44.setImageResource(R.drawable.kiirobutun2);
                      panel44number=2;
                  }else if(panel45number==3){
                      panel44.setImageResource(R.drawable.aobutun3);
                       panel44number=3;
                  }else if(panel45number==4){
                      panel44.setImageResource(R.drawable.midoributun4);
                      panel44number=4;
                  }else if(panel45number==5){
                      panel44.setImageResource(R.drawable.murasakibutun5);
                      panel44number=5;
                  }else if(panel45number==0){
                      panel44.setImageResource(R.drawable.headtoumei);
                      panel44.setEnabled(false);
                      panel44number=0;
                  }
              }
          },1400);
          // The back slot has nothing behind it, so it always ends empty. It runs last so that
          // panel44 has already copied its old value at 1400 ms.
          new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                  panel45.setImageResource(R.drawable.headtoumei);
                  panel45.setEnabled(false);
                  panel45number=0;
              }
          },1600);
       }else if(panel41touch==0&&panel42touch==1&&panel43touch==0&&panel44touch==0&&panel45touch==0){
          panelkazu--;
          panel42touch=0;
          panel42.setEnabled(true);
          panel42.setColorFilter(null);
           panel42.setVisibility(View.INVISIBLE);
          new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                  if(panel43number==1){
                      panel42.setImageResource(R.drawable.akabutun1);
                      panel42number=1;
                      panel42.setVisibility(View.VISIBLE);
                  }else if(panel43number==2){
                      panel42.setImageResource(R.drawable.kiirobutun2);
                      panel42number=2;
                      panel42.setVisibility(View.VISIBLE);
                  }else if(panel43number==3){
                      panel42.setImageResource(R.drawable.aobutun3);
                      panel42number=3;
                      panel42.setVisibility(View.VISIBLE);
                  }else if(panel43number==4){
                      panel42.setImageResource(R.drawable.midoributun4);
                      panel42number=4;
                      panel42.setVisibility(View.VISIBLE);
                  }else if(panel43number==5){
                      panel42.setImageResource(R.drawable.murasakibutun5);
                      panel42number=5;
                      panel42.setVisibility(View.VISIBLE);
                  }else if(panel43number==0){
                      panel42.setImageResource(R.drawable.headtoumei);
                      panel42.setEnabled(false);
                      panel42number=0;
                  }


              }
          },800);
          new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                  if(panel44number==1){
                      panel43.setImageResource(R.drawable.akabutun1);
                      panel43number=1;
                  }else if(panel44number==2){
                      panel43.setImageResource(R.drawable.kiirobutun2);
                      panel43number=2;
                  }else if(panel44number==3){
                      panel43.setImageResource(R.drawable.aobutun3);
                      panel43number=3;
                  }else if(panel44number==4){
                      panel43.setImageResource(R.drawable.midoributun4);
                      panel43number=4;
                  }else if(panel44number==5){
                      panel43.setImageResource(R.drawable.murasakibutun5);
                      panel43number=5;
                  }else if(panel44number==0){
                      panel43.setImageResource(R.drawable.headtoumei);
                      panel43.setEnabled(false);
                      panel43number=0;
                  }
              }
          },1000);
          new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                  if(panel45number==1){
                      panel44.setImageResource(R.drawable.akabutun1);
                      panel44number=1;
                  }else if(panel45number==2){
                      panel44.setImageResource(R.drawable.kiirobutun2);
                      panel44number=2;
                  }else if(panel45number==3){
                      panel44.setImageResource(R.drawable.aobutun3);
                      panel44number=3;
                  }else if(panel45number==4){
                      panel44.setImageResource(R.drawable.midoributun4);
                      panel44number=4;
                  }else if(panel45number==5){
                      panel44.setImageResource(R.drawable.murasakibutun5);
                      panel44number=5;
                  }else if(panel45number==0){
                      panel44.setImageResource(R.drawable.headtoumei);
                      panel44.setEnabled(false);
                      panel44number=0;
                  }
              }
          },1200);
          new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                  panel45.setImageResource(R.drawable.headtoumei);
                  panel45.setEnabled(false);
                  panel45number=0;
              }
          },1400);
       }else if(panel41touch==0&&panel42touch==0&&panel43touch==1&&panel44touch==0&&panel45touch==0){
          panelkazu--;
          panel43touch=0;
          panel43.setEnabled(true);
          panel43.setColorFilter(null);
           panel43.setVisibility(View.INVISIBLE);
          new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                  if(panel44number==1){
                      panel43.setImageResource(R.drawable.akabutun1);
                      panel43number=1;
                      panel43.setVisibility(View.VISIBLE);
                  }else if(panel44number==2){
                      panel43.setImageResource(R.drawable.kiirobutun2);
                      panel43number=2;
                      panel43.setVisibility(View.VISIBLE);
                  }else if(panel44number==3){
                      panel43.setImageResource(R.drawable.aobutun3);
                      panel43number=3;
                      panel43.setVisibility(View.VISIBLE);
                  }else if(panel44number==4){
                      panel43.setImageResource(R.drawable.midoributun4);
                      panel43number=4;
                      panel43.setVisibility(View.VISIBLE);
                  }else if(panel44number==5){
                      panel43.setImageResource(R.drawable.murasakibutun5);
                      panel43number=5;
                      panel43.setVisibility(View.VISIBLE);
                  }else if(panel44number==0){
                      panel43.setImageResource(R.drawable.headtoumei);
                      panel43.setEnabled(false);
                      panel43number=0;
                  }
              }
          },800);
          new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                  if(panel45number==1){
                      panel44.setImageResource(R.drawable.akabutun1);
                      panel44number=1;
                  }else if(panel45number==2){
                      panel44.setImageResource(R.drawable.kiirobutun2);
                      panel44number=2;
                  }else if(panel45number==3){
                      panel44.setImageResource(R.drawable.aobutun3);
                      panel44number=3;
                  }else if(panel45number==4){
                      panel44.setImageResource(R.drawable.midoributun4);
                      panel44number=4;
                  }else if(panel45number==5){
                      panel44.setImageResource(R.drawable.murasakibutun5);
                      panel44number=5;
                  }else if(panel45number==0){
                      panel44.setImageResource(R.drawable.headtoumei);
                      panel44.setEnabled(false);
                      panel44number=0;
                  }
              }
          },1000);
          new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                  panel45.setImageResource(R.drawable.headtoumei);
                  panel45.setEnabled(false);
                  panel45number=0;
              }
          },1200);
       }else if(panel41touch==0&&panel42touch==0&&panel43touch==0&&panel44touch==1&&panel45touch==0){
          panelkazu--;
          panel44touch=0;
          panel44.setEnabled(true);
          panel44.setColorFilter(null);
           panel44.setVisibility(View.INVISIBLE);
          new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                  if(panel45number==1){
                      panel44.setImageResource(R.drawable.akabutun1);
                      panel44number=1;
                      panel44.setVisibility(View.VISIBLE);
                  }else if(panel45number==2){
                      panel44.setImageResource(R.drawable.kiirobutun2);
                      panel44number=2;
                      panel44.setVisibility(View.VISIBLE);
                  }else if(panel45number==3){
                      panel44.setImageResource(R.drawable.aobutun3);
                      panel44number=3;
                      panel44.setVisibility(View.VISIBLE);
                  }else if(panel45number==4){
                      panel44.setImageResource(R.drawable.midoributun4);
                      panel44number=4;
                      panel44.setVisibility(View.VISIBLE);
                  }else if(panel45number==5){
                      panel44.setImageResource(R.drawable.murasakibutun5);
                      panel44number=5;
                      panel44.setVisibility(View.VISIBLE);
                  }else if(panel45number==0){
                      panel44.setImageResource(R.drawable.headtoumei);
                      panel44.setEnabled(false);
                      panel44number=0;
                  }
              }
          },800);
          new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                  panel45.setImageResource(R.drawable.headtoumei);
                  panel45.setEnabled(false);
                  panel45number=0;
              }
          },1000);
       }else if(panel41touch==0&&panel42touch==0&&panel43touch==0&&panel44touch==0&&panel45touch==1){
          panelkazu--;
          panel45touch=0;
          // Unlike the branches that refill the touched slot, this one leaves it disabled, because
          // it stays empty.
          panel45.setEnabled(false);
          panel45.setColorFilter(null);
          panel45.setImageResource(R.drawable.headtoumei);
          panel45number=0;
       } else if (panel41touch==1 && panel42touch == 1 && panel43touch == 0 && panel44touch == 0 && panel45touch == 0) {
          panelkazu-=2;
          panel41touch=0;
          panel42touch=0;
          panel41.setEnabled(true);
          panel41.setColorFilter(null);
          panel42.setEnabled(true);
          panel42.setColorFilter(null);
          panel41.setVisibility(View.INVISIBLE);
          panel42.setVisibility(View.INVISIBLE);
           new Handler().postDelayed(new Runnable() {
               @Override
               public void run() {
                   if(panel43number==1){
                       panel41.setImageResource(R.drawable.akabutun1);
                       panel41number=1;
                       panel41.setVisibility(View.VISIBLE);
                   }else if(panel43number==2){
                       panel41.setImageResource(R.drawable.kiirobutun2);
                       panel41number=2;
                       panel41.setVisibility(View.VISIBLE);
                   }else if(panel43number==3){
                       panel41.setImageResource(R.drawable.aobutun3);
                       panel41number=3;
                       panel41.setVisibility(View.VISIBLE);
                   }else if(panel43number==4){
                       panel41.setImageResource(R.drawable.midoributun4);
                       panel41number=4;
                       panel41.setVisibility(View.VISIBLE);
                   }else if(panel43number==5){
                       panel41.setImageResource(R.drawable.murasakibutun5);
                       panel41number=5;
                       panel41.setVisibility(View.VISIBLE);
                   }else if(panel43number==0){
                       panel41.setImageResource(R.drawable.headtoumei);
                       panel41.setEnabled(false);
                       panel41number=0;
                   }

               }
           },800);
           new Handler().postDelayed(new Runnable() {
               @Override
               public void run() {
                   if(panel44number==1){
                       panel42.setImageResource(R.drawable.akabutun1);
                       panel42number=1;
                       panel42.setVisibility(View.VISIBLE);
                   }else if(panel44number==2){
                       panel42.setImageResource(R.drawable.kiirobutun2);
                       panel42number=2;
                       panel42.setVisibility(View.VISIBLE);
                   }else if(panel44number==3){
                       panel42.setImageResource(R.drawable.aobutun3);
                       panel42number=3;
                       panel42.setVisibility(View.VISIBLE);
                   }else if(panel44number==4){
                       panel42.setImageResource(R.drawable.midoributun4);
                       panel42number=4;
                       panel42.setVisibility(View.VISIBLE);
                   }else if(panel44number==5){
                       panel42.setImageResource(R.drawable.murasakibutun5);
                       panel42number=5;
                       panel42.setVisibility(View.VISIBLE);
                   }else if(panel44number==0){
                       panel42.setImageResource(R.drawable.headtoumei);
                       panel42.setEnabled(false);
                       panel42number=0;
                   }
               }
           },1000);
           // Panel43 takes panel45's value, and panel44 is emptied in the same step. Panel44's old
           // value was already copied to panel42 at 1000 ms.
           new Handler().postDelayed(new Runnable() {
               @Override
               public void run() {
                   if(panel45number==1){
                       panel43.setImageResource(R.drawable.akabutun1);
                       panel43number=1;
                   }else if(panel45number==2){
                       panel43.setImageResource(R.drawable.kiirobutun2);
                       panel43number=2;
                   }else if(panel45number==3){
                       panel43.setImageResource(R.drawable.aobutun3);
                       panel43number=3;
                   }else if(panel45number==4){
                       panel43.setImageResource(R.drawable.midoributun4);
                       panel43number=4;
                   }else if(panel45number==5){
                       panel43.setImageResource(R.drawable.murasakibutun5);
                       panel43number=5;
                   }else if(panel45number==0){
                       panel43.setImageResource(R.drawable.headtoumei);
                       panel43.setEnabled(false);
                       panel43number=0;
                   }
                   panel44.setImageResource(R.drawable.headtoumei);
                   panel44.setEnabled(false);
                   panel44number=0;
               }
           },1200);
           new Handler().postDelayed(new Runnable() {
               @Override
               public void run() {
                   panel45.setImageResource(R.drawable.headtoumei);
                   panel45.setEnabled(false);
                   panel45number=0;
               }
           },1400);
       }else if(panel41touch==1&&panel42touch==0&&panel43touch==1&&panel44touch==0&&panel45touch==0){
          panelkazu-=2;
          panel41touch=0;
          panel43touch=0;
          panel41.setEnabled(true);
          panel41.setColorFilter(null);
          panel43.setEnabled(true);
          panel43.setColorFilter(null);
          panel41.setVisibility(View.INVISIBLE);
          panel43.setVisibility(View.INVISIBLE);
           new Handler().postDelayed(new Runnable() {
               @Override
               public void run() {
                   if(panel42number==1){
                       panel41.setImageResource(R.drawable.akabutun1);
                       panel41number=1;
                       panel41.setVisibility(View.VISIBLE);
                   }else if(panel42number==2){
                       panel41.setImageResource(R.drawable.kiirobutun2);
                       panel41number=2;
                       panel41.setVisibility(View.VISIBLE);
                   }else if(panel42number==3){
                       panel41.setImageResource(R.drawable.aobutun3);
                       panel41number=3;
                       panel41.setVisibility(View.VISIBLE);
                   }else if(panel42number==4){
                       panel41.setImageResource(R.drawable.midoributun4);
                       panel41number=4;
                       panel41.setVisibility(View.VISIBLE);
                   }else if(panel42number==5){
                       panel41.setImageResource(R.drawable.murasakibutun5);
                       panel41number=5;
                       panel41.setVisibility(View.VISIBLE);
                   }else if(panel42number==0){
                       panel41.setImageResource(R.drawable.headtoumei);
                       panel41.setEnabled(false);
                       panel41number=0;
                   }
               }
           },800);
           // Panel42 is overwritten only after the 800 ms step has copied its old value into
           // panel41.
           new Handler().postDelayed(new Runnable() {
               @Override
               public void run() {
                   if(panel44number==1){
                       panel42.setImageResource(R.drawable.akabutun1);
                       panel42number=1;
                   }else if(panel44number==2){
                       panel42.setImageResource(R.drawable.kiirobutun2);
                       panel42number=2;
                   }else if(panel44number==3){
                       panel42.setImageResource(R.drawable.aobutun3);
                       panel42number=3;
                   }else if(panel44number==4){
                       panel42.setImageResource(R.drawable.midoributun4);
                       panel42number=4;
                   }else if(panel44number==5){
                       panel42.setImageResource(R.drawable.murasakibutun5);
                       panel42number=5;
                   }else if(panel44number==0){
                       panel42.setImageResource(R.drawable.headtoumei);
                       panel42.setEnabled(false);
                       panel42number=0;
                   }
               }
           },1000);
           new Handler().postDelayed(new Runnable() {
               @Override
               public void run() {
                   // Panel43 was hidden when touched, so every non-empty case shows it again here.
                   if(panel45number==1){
                       panel43.setImageResource(R.drawable.akabutun1);
                       panel43number=1;
                       panel43.setVisibility(View.VISIBLE);
                   }else if(panel45number==2){
                       panel43.setImageResource(R.drawable.kiirobutun2);
                       panel43number=2;
                       panel43.setVisibility(View.VISIBLE);
                   }else if(panel45number==3){
                       panel43.setImageResource(R.drawable.aobutun3);
                       panel43number=3;
                       panel43.setVisibility(View.VISIBLE);
                   }else if(panel45number==4){
                       panel43.setImageResource(R.drawable.midoributun4);
                       panel43number=4;
                       panel43.setVisibility(View.VISIBLE);
                   }else if(panel45number==5){
                       panel43.setImageResource(R.drawable.murasakibutun5);
                       panel43number=5;
                       panel43.setVisibility(View.VISIBLE);
                   }else if(panel45number==0){
                       panel43.setImageResource(R.drawable.headtoumei);
                       panel43.setEnabled(false);
                       panel43number=0;
                   }
                   panel44.setImageResource(R.drawable.headtoumei);
                   panel44.setEnabled(false);
                   panel44number=0;
               }
           },1200);
           new Handler().postDelayed(new Runnable() {
               @Override
               public void run() {
                   panel45.setImageResource(R.drawable.headtoumei);
                   panel45.setEnabled(false);
                   panel45number=0;
               }
           },1400);
       }else if(panel41touch==1&&panel42touch==0&&panel43touch==0&&panel44touch==1&&panel45touch==0){
          panelkazu-=2;
          panel41touch=0;
          panel44touch=0;
          panel41.setEnabled(true);
          panel41.setColorFilter(null);
          panel44.setColorFilter(null);
          panel41.setVisibility(View.INVISIBLE);
          // Panel44 can be cleared now because no later step reads panel44number in this branch.
          // The 1200 ms step reads panel45, not panel44.
          panel44.setImageResource(R.drawable.headtoumei);
          panel44number=0;
          new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                  if(panel42number==1){
                      panel41.setImageResource(R.drawable.akabutun1);
                      panel41number=1;
                      panel41.setVisibility(View.VISIBLE);
                  }else if(panel42number==2){
                      panel41.setImageResource(R.drawable.kiirobutun2);
                      panel41number=2;
                      panel41.setVisibility(View.VISIBLE);
                  }else if(panel42number==3){
                      panel41.setImageResource(R.drawable.aobutun3);
                      panel41number=3;
                      panel41.setVisibility(View.VISIBLE);
                  }else if(panel42number==4){
                      panel41.setImageResource(R.drawable.midoributun4);
                      panel41number=4;
                      panel41.setVisibility(View.VISIBLE);
                  }else if(panel42number==5){
                      panel41.setImageResource(R.drawable.murasakibutun5);
                      panel41number=5;
                      panel41.setVisibility(View.VISIBLE);
                  }else if(panel42number==0){
                      panel41.setImageResource(R.drawable.headtoumei);
                      panel41.setEnabled(false);
                      panel41number=0;
                  }
              }
          },800);
          new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                  if(panel43number==1){
                      panel42.setImageResource(R.drawable.akabutun1);
                      panel42number=1;
                  }else if(panel43number==2){
                      panel42.setImageResource(R.drawable.kiirobutun2);
                      panel42number=2;
                  }else if(panel43number==3){
                      panel42.setImageResource(R.drawable.aobutun3);
                      panel42number=3;
                  }else if(panel43number==4){
                      panel42.setImageResource(R.drawable.midoributun4);
                      panel42number=4;
                  }else if(panel43number==5){
                      panel42.setImageResource(R.drawable.murasakibutun5);
                      panel42number=5;
                  }else if(panel43number==0){
                      panel42.setImageResource(R.drawable.headtoumei);
                      panel42.setEnabled(false);
                      panel42number=0;
                  }
              }
          },1000);
          new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                  if(panel45number==1){
                      panel43.setImageResource(R.drawable.akabutun1);
                      panel43number=1;
                  }else if(panel45number==2){
                      panel43.setImageResource(R.drawable.kiirobutun2);
                      panel43number=2;
                  }else if(panel45number==3){
                      panel43.setImageResource(R.drawable.aobutun3);
                      panel43number=3;
                  }else if(panel45number==4){
                      panel43.setImageResource(R.drawable.midoributun4);
                      panel43number=4;
                  }else if(panel45number==5){
                      panel43.setImageResource(R.drawable.murasakibutun5);
                      panel43number=5;
                  }else if(panel45number==0){
                      panel43.setImageResource(R.drawable.headtoumei);
                      panel43.setEnabled(false);
                      panel43number=0;
                  }
              }
          },1200);
          new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                  panel45.setImageResource(R.drawable.headtoumei);
                  panel45.setEnabled(false);
                  panel45number=0;
              }
          },1400);
       }else if(panel41touch==1&&panel42touch== 0&&panel43touch==0&&panel44touch==0&&panel45touch==1){
          panelkazu-=2;
          panel41touch=0;
          panel45touch=0;
          panel41.setEnabled(true);
          panel41.setColorFilter(null);
          panel45.setColorFilter(null);
          panel41.setVisibility(View.INVISIBLE);
          panel45.setImageResource(R.drawable.headtoumei);
          panel45number=0;
          new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                  if(panel42number==1){
                      panel41.setImageResource(R.drawable.akabutun1);
                      panel41number=1;
                      panel41.setVisibility(View.VISIBLE);
                  }else if(panel42number==2){
                      panel41.setImageResource(R.drawable.kiirobutun2);
                      panel41number=2;
                      panel41.setVisibility(View.VISIBLE);
                  }else if(panel42number==3){
                      panel41.setImageResource(R.drawable.aobutun3);
                      panel41number=3;
                      panel41.setVisibility(View.VISIBLE);
                  }else if(panel42number==4){
                      panel41.setImageResource(R.drawable.midoributun4);
                      panel41number=4;
                      panel41.setVisibility(View.VISIBLE);
                  }else if(panel42number==5){
                      panel41.setImageResource(R.drawable.murasakibutun5);
                      panel41number=5;
                      panel41.setVisibility(View.VISIBLE);
                  }else if(panel42number==0){
                      panel41.setImageResource(R.drawable.headtoumei);
                      panel41.setEnabled(false);
                      panel41number=0;
                  }
              }
          },800);
          new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                  if(panel43number==1){
                      panel42.setImageResource(R.drawable.akabutun1);
                      panel42number=1;
                  }else if(panel43number==2){
                      panel42.setImageResource(R.drawable.kiirobutun2);
                      panel42number=2;
                  }else if(panel43number==3){
                      panel42.setImageResource(R.drawable.aobutun3);
                      panel42number=3;
                  }else if(panel43number==4){
                      panel42.setImageResource(R.drawable.midoributun4);
                      panel42number=4;
                  }else if(panel43number==5){
                      panel42.setImageResource(R.drawable.murasakibutun5);
                      panel42number=5;
                  }else if(panel43number==0){
                      panel42.setImageResource(R.drawable.headtoumei);
                      panel42.setEnabled(false);
                      panel42number=0;
                  }
              }
          },1000);
          new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                  if(panel44number==1){
                      panel43.setImageResource(R.drawable.akabutun1);
                      panel43number=1;
                  }else if(panel44number==2){
                      panel43.setImageResource(R.drawable.kiirobutun2);
                      panel43number=2;
                  }else if(panel44number==3){
                      panel43.setImageResource(R.drawable.aobutun3);
                      panel43number=3;
                  }else if(panel44number==4){
                      panel43.setImageResource(R.drawable.midoributun4);
                      panel43number=4;
                  }else if(panel44number==5){
                      panel43.setImageResource(R.drawable.murasakibutun5);
                      panel43number=5;
                  }else if(panel44number==0){
                      panel43.setImageResource(R.drawable.headtoumei);
                      panel43.setEnabled(false);
                      panel43number=0;
                  }
              }
          },1200);
          new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                  panel44.setImageResource(R.drawable.headtoumei);
                  panel44.setEnabled(false);
                  panel44number=0;
              }
          },1400);
       }else if(panel41touch==0&&panel42touch ==1&&panel43touch==1&&panel44touch==0&&panel45touch==0){
          panelkazu-=2;
          panel42touch=0;
          panel43touch=0;
          panel42.setEnabled(true);
          panel42.setColorFilter(null);
          panel43.setEnabled(true);
          panel43.setColorFilter(null);
          panel42.setVisibility(View.INVISIBLE);
          panel43.setVisibility(View.INVISIBLE);
          new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                  if(panel44number==1){
                      panel42.setImageResource(R.drawable.akabutun1);
                      panel42number=1;
                      panel42.setVisibility(View.VISIBLE);
                  }else if(panel44number==2){
                      panel42.setImageResource(R.drawable.kiirobutun2);
                      panel42number=2;
                      panel42.setVisibility(View.VISIBLE);
                  }else if(panel44number==3){
                      panel42.setImageResource(R.drawable.aobutun3);
                      panel42number=3;
                      panel42.setVisibility(View.VISIBLE);
                  }else if(panel44number==4){
                      panel42.setImageResource(R.drawable.midoributun4);
                      panel42number=4;
                      panel42.setVisibility(View.VISIBLE);
                  }else if(panel44number==5){
                      panel42.setImageResource(R.drawable.murasakibutun5);
                      panel42number=5;
                      panel42.setVisibility(View.VISIBLE);
                  }else if(panel44number==0){
                      panel42.setImageResource(R.drawable.headtoumei);
                      panel42.setEnabled(false);
                      panel42number=0;
                  }
              }
          },800);
          new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                  if(panel45number==1){
                      panel43.setImageResource(R.drawable.akabutun1);
                      panel43number=1;
                      panel43.setVisibility(View.VISIBLE);
                  }else if(panel45number==2){
                      panel43.setImageResource(R.drawable.kiirobutun2);
                      panel43number=2;
                      panel43.setVisibility(View.VISIBLE);
                  }else if(panel45number==3){
                      panel43.setImageResource(R.drawable.aobutun3);
                      panel43number=3;
                      panel43.setVisibility(View.VISIBLE);
                  }else if(panel45number==4){
                      panel43.setImageResource(R.drawable.midoributun4);
                      panel43number=4;
                      panel43.setVisibility(View.VISIBLE);
                  }else if(panel45number==5){
                      panel43.setImageResource(R.drawable.murasakibutun5);
                      panel43number=5;
                      panel43.setVisibility(View.VISIBLE);
                  }else if(panel45number==0){
                      panel43.setImageResource(R.drawable.headtoumei);
                      panel43.setEnabled(false);
                      panel43number=0;
                  }
                  // Panel44 is emptied only after its value has gone to panel42 at 800 ms.
                  panel44.setImageResource(R.drawable.headtoumei);
                  panel44.setEnabled(false);
                  panel44number=0;
              }
          },1000);
          new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                  panel45.setImageResource(R.drawable.headtoumei);
                  panel45.setEnabled(false);
                  panel45number=0;
              }
          },1200);
       }else if(panel41touch==0&&panel42touch==1&&panel43touch==0&&panel44touch==1&&panel45touch==0){
          panelkazu-=2;
          panel42touch=0;
          panel44touch=0;
          panel42.setEnabled(true);
          panel42.setColorFilter(null);
          panel44.setColorFilter(null);
          panel42.setVisibility(View.INVISIBLE);
          panel44.setImageResource(R.drawable.headtoumei);
          panel44number=0;
          new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                  if(panel43number==1){
                      panel42.setImageResource(R.drawable.akabutun1);
                      panel42number=1;
                      panel42.setVisibility(View.VISIBLE);
                  }else if(panel43number==2){
                      panel42.setImageResource(R.drawable.kiirobutun2);
                      panel42number=2;
                      panel42.setVisibility(View.VISIBLE);
                  }else if(panel43number==3){
                      panel42.setImageResource(R.drawable.aobutun3);
                      panel42number=3;
                      panel42.setVisibility(View.VISIBLE);
                  }else if(panel43number==4){
                      panel42.setImageResource(R.drawable.midoributun4);
                      panel42number=4;
                      panel42.setVisibility(View.VISIBLE);
                  }else if(panel43number==5){
                      panel42.setImageResource(R.drawable.murasakibutun5);
                      panel42number=5;
                      panel42.setVisibility(View.VISIBLE);
                  }else if(panel43number==0){
                      panel42.setImageResource(R.drawable.headtoumei);
                      panel42.setEnabled(false);
                      panel42number=0;
                  }
              }
          },800);
          new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                  if(panel45number==1){
                      panel43.setImageResource(R.drawable.akabutun1);
                      panel43number=1;
                  }else if(panel45number==2){
                      panel43.setImageResource(R.drawable.kiirobutun2);
                      panel43number=2;
                  }else if(panel45number==3){
                      panel43.setImageResource(R.drawable.aobutun3);
                      panel43number=3;
                  }else if(panel45number==4){
                      panel43.setImageResource(R.drawable.midoributun4);
                      panel43number=4;
                  }else if(panel45number==5){
                      panel43.setImageResource(R.drawable.murasakibutun5);
                      panel43number=5;
                  }else if(panel45number==0){
                      panel43.setImageResource(R.drawable.headtoumei);
                      panel43.setEnabled(false);
                      panel43number=0;
                  }
              }
          },1000);
          new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                  panel45.setImageResource(R.drawable.headtoumei);
                  panel45.setEnabled(false);
                  panel45number=0;
              }
          },1200);
       }else if(panel41touch==0&&panel42touch==1&&panel43touch==0&&panel44touch==0&&panel45touch==1){
          panelkazu-=2;
          panel42touch=0;
          panel45touch=0;
          panel42.setEnabled(true);
          panel42.setColorFilter(null);
          panel45.setColorFilter(null);
          panel42.setVisibility(View.INVISIBLE);
          panel45.setImageResource(R.drawable.headtoumei);
          panel45number=0;
          new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                  if(panel43number==1){
                      panel42.setImageResource(R.drawable.akabutun1);
                      panel42number=1;
                      panel42.setVisibility(View.VISIBLE);
                  }else if(panel43number==2){
                      panel42.setImageResource(R.drawable.kiirobutun2);
                      panel42number=2;
                      panel42.setVisibility(View.VISIBLE);
                  }else if(panel43number==3){
                      panel42.setImageResource(R.drawable.aobutun3);
                      panel42number=3;
                      panel42.setVisibility(View.VISIBLE);
                  }else if(panel43number==4){
                      panel42.setImageResource(R.drawable.midoributun4);
                      panel42number=4;
                      panel42.setVisibility(View.VISIBLE);
                  }else if(panel43number==5){
                      panel42.setImageResource(R.drawable.murasakibutun5);
                      panel42number=5;
                      panel42.setVisibility(View.VISIBLE);
                  }else if(panel43number==0){
                      panel42.setImageResource(R.drawable.headtoumei);
                      panel42.setEnabled(false);
                      panel42number=0;
                  }
              }
          },800);
          new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                  if(panel44number==1){
                      panel43.setImageResource(R.drawable.akabutun1);
                      panel43number=1;
                  }else if(panel44number==2){
                      panel43.setImageResource(R.drawable.kiirobutun2);
                      panel43number=2;
                  }else if(panel44number==3){
                      panel43.setImageResource(R.drawable.aobutun3);
                      panel43number=3;
                  }else if(panel44number==4){
                      panel43.setImageResource(R.drawable.midoributun4);
                      panel43number=4;
                  }else if(panel44number==5){
                      panel43.setImageResource(R.drawable.murasakibutun5);
                      panel43number=5;
                  }else if(panel44number==0){
                      panel43.setImageResource(R.drawable.headtoumei);
                      panel43.setEnabled(false);
                      panel43number=0;
                  }
              }
          },1000);
          new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                  panel44.setImageResource(R.drawable.headtoumei);
                  panel44.setEnabled(false);
                  panel44number=0;
              }
          },1200);
       }else if(panel41touch==0&&panel42touch==0&&panel43touch==1&&panel44touch==1&&panel45touch==0){
          panelkazu-=2;
          panel43touch=0;
          panel44touch=0;
          panel43.setEnabled(true);
          panel43.setColorFilter(null);
          panel44.setColorFilter(null);
          panel43.setVisibility(View.INVISIBLE);
          panel44.setImageResource(R.drawable.headtoumei);
          panel44number=0;
          new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                  if(panel45number==1){
                      panel43.setImageResource(R.drawable.akabutun1);
                      panel43number=1;
                      panel43.setVisibility(View.VISIBLE);
                  }else if(panel45number==2){
                      panel43.setImageResource(R.drawable.kiirobutun2);
                      panel43number=2;
                      panel43.setVisibility(View.VISIBLE);
                  }else if(panel45number==3){
                      panel43.setImageResource(R.drawable.aobutun3);
                      panel43number=3;
                      panel43.setVisibility(View.VISIBLE);
                  }else if(panel45number==4){
                      panel43.setImageResource(R.drawable.midoributun4);
                      panel43number=4;
                      panel43.setVisibility(View.VISIBLE);
                  }else if(panel45number==5){
                      panel43.setImageResource(R.drawable.murasakibutun5);
                      panel43number=5;
                      panel43.setVisibility(View.VISIBLE);
                  }else if(panel45number==0){
                      panel43.setImageResource(R.drawable.headtoumei);
                      panel43.setEnabled(false);
                      panel43number=0;
                  }
              }
          },800);
          new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                  panel45.setImageResource(R.drawable.headtoumei);
                  panel45.setEnabled(false);
                  panel45number=0;
              }
          },1000);
       }else if(panel41touch==0&&panel42touch==0&&panel43touch==1&&panel44touch==0&&panel45touch==1){
          panelkazu-=2;
          panel43touch=0;
          panel45touch=0;
          panel43.setEnabled(true);
          panel43.setColorFilter(null);
          panel45.setColorFilter(null);
          panel43.setVisibility(View.INVISIBLE);
          panel45.setImageResource(R.drawable.headtoumei);
          panel45number=0;
          new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                  if(panel44number==1){
                      panel43.setImageResource(R.drawable.akabutun1);
                      panel43number=1;
                      panel43.setVisibility(View.VISIBLE);
                  }else if(panel44number==2){
                      panel43.setImageResource(R.drawable.kiirobutun2);
                      panel43number=2;
                      panel43.setVisibility(View.VISIBLE);
                  }else if(panel44number==3){
                      panel43.setImageResource(R.drawable.aobutun3);
                      panel43number=3;
                      panel43.setVisibility(View.VISIBLE);
                  }else if(panel44number==4){
                      panel43.setImageResource(R.drawable.midoributun4);
                      panel43number=4;
                      panel43.setVisibility(View.VISIBLE);
                  }else if(panel44number==5){
                      panel43.setImageResource(R.drawable.murasakibutun5);
                      panel43number=5;
                      panel43.setVisibility(View.VISIBLE);
                  }else if(panel44number==0){
                      panel43.setImageResource(R.drawable.headtoumei);
                      panel43.setEnabled(false);
                      panel43number=0;
                  }
              }
          },800);
          new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                  panel44.setImageResource(R.drawable.headtoumei);
                  panel44.setEnabled(false);
                  panel44number=0;
              }
          },1000);
       }else if(panel41touch==0&&panel42touch==0&&panel43touch==0&&panel44touch==1&&panel45touch==1){
          panelkazu-=2;
          panel44touch=0;
          panel45touch=0;
          panel44.setColorFilter(null);
          panel45.setColorFilter(null);
          panel45.setImageResource(R.drawable.headtoumei);
          panel45number=0;
          panel44.setImageResource(R.drawable.headtoumei);
          panel44number=0;
       }else if(panel41touch==1&&panel42touch==1&&panel43touch==1&&panel44touch==0&&panel45touch==0){
          panelkazu-=3;
          panel41touch=0;
          panel42touch=0;
          panel43touch=0;
          panel41.setEnabled(true);
          panel41.setColorFilter(null);
          panel42.setEnabled(true);
          panel42.setColorFilter(null);
          panel43.setColorFilter(null);
          panel41.setVisibility(View.INVISIBLE);
          panel42.setVisibility(View.INVISIBLE);
          panel43.setImageResource(R.drawable.headtoumei);
          panel43number=0;
          new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                  if(panel44number==1){
                      panel41.setImageResource(R.drawable.akabutun1);
                      panel41number=1;
                      panel41.setVisibility(View.VISIBLE);
                  }else if(panel44number==2){
                      panel41.setImageResource(R.drawable.kiirobutun2);
                      panel41number=2;
                      panel41.setVisibility(View.VISIBLE);
                  }else if(panel44number==3){
                      panel41.setImageResource(R.drawable.aobutun3);
                      panel41number=3;
                      panel41.setVisibility(View.VISIBLE);
                  }else if(panel44number==4){
                      panel41.setImageResource(R.drawable.midoributun4);
                      panel41number=4;
                      panel41.setVisibility(View.VISIBLE);
                  }else if(panel44number==5){
                      panel41.setImageResource(R.drawable.murasakibutun5);
                      panel41number=5;
                      panel41.setVisibility(View.VISIBLE);
                  }else if(panel44number==0){
                      panel41.setImageResource(R.drawable.headtoumei);
                      panel41.setEnabled(false);
                      panel41number=0;
                  }
              }
          },800);
          new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                  if(panel45number==1){
                      panel42.setImageResource(R.drawable.akabutun1);
                      panel42number=1;
                      panel42.setVisibility(View.VISIBLE);
                  }else if(panel45number==2){
                      panel42.setImageResource(R.drawable.kiirobutun2);
                      panel42number=2;
                      panel42.setVisibility(View.VISIBLE);
                  }else if(panel45number==3){
                      panel42.setImageResource(R.drawable.aobutun3);
                      panel42number=3;
                      panel42.setVisibility(View.VISIBLE);
                  }else if(panel45number==4){
                      panel42.setImageResource(R.drawable.midoributun4);
                      panel42number=4;
                      panel42.setVisibility(View.VISIBLE);
                  }else if(panel45number==5){
                      panel42.setImageResource(R.drawable.murasakibutun5);
                      panel42number=5;
                      panel42.setVisibility(View.VISIBLE);
                  }else if(panel45number==0){
                      panel42.setImageResource(R.drawable.headtoumei);
                      panel42.setEnabled(false);
                      panel42number=0;
                  }
                  // Panel44 is emptied after both sources have been read. Panel44 was read at 800
                  // ms and panel45 in this same step.
                  panel44.setImageResource(R.drawable.headtoumei);
                  panel44.setEnabled(false);
                  panel44number=0;
              }
          },1000);
          new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                  panel45.setImageResource(R.drawable.headtoumei);
                  panel45.setEnabled(false);
                  panel45number=0;
              }
          },1200);
       }else if(panel41touch==1&&panel42touch==1&&panel43touch==0&&panel44touch==1&&panel45touch==0){
          panelkazu-=3;
          panel41touch=0;
          panel42touch=0;
          panel44touch=0;
          panel41.setEnabled(true);
          panel41.setColorFilter(null);
          panel42.setEnabled(true);
          panel42.setColorFilter(null);
          panel44.setColorFilter(null);
          panel41.setVisibility(View.INVISIBLE);
          panel42.setVisibility(View.INVISIBLE);
          panel44.setImageResource(R.drawable.headtoumei);
          panel44number=0;
          new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                  if(panel43number==1){
                      panel41.setImageResource(R.drawable.akabutun1);
                      panel41number=1;
                      panel41.setVisibility(View.VISIBLE);
                  }else if(panel43number==2){
                      panel41.setImageResource(R.drawable.kiirobutun2);
                      panel41number=2;
                      panel41.setVisibility(View.VISIBLE);
                  }else if(panel43number==3){
                      panel41.setImageResource(R.drawable.aobutun3);
                      panel41number=3;
                      panel41.setVisibility(View.VISIBLE);
                  }else if(panel43number==4){
                      panel41.setImageResource(R.drawable.midoributun4);
                      panel41number=4;
                      panel41.setVisibility(View.VISIBLE);
                  }else if(panel43number==5){
                      panel41.setImageResource(R.drawable.murasakibutun5);
                      panel41number=5;
                      panel41.setVisibility(View.VISIBLE);
                  }else if(panel43number==0){
                      panel41.setImageResource(R.drawable.headtoumei);
                      panel41.setEnabled(false);
                      panel41number=0;
                  }
              }
          },800);
          // This runs after panel43's value was copied to panel41 at 800 ms, so emptying it here
          // loses nothing.
          new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                  panel43.setImageResource(R.drawable.headtoumei);
                  panel43.setEnabled(false);
                  panel43number=0;
              }
          },1000);
          new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                  if(panel45number==1){
                      panel42.setImageResource(R.drawable.akabutun1);
                      panel42number=1;
                      panel42.setVisibility(View.VISIBLE);
                  }else if(panel45number==2){
                      panel42.setImageResource(R.drawable.kiirobutun2);
                      panel42number=2;
                      panel42.setVisibility(View.VISIBLE);
                  }else if(panel45number==3){
                      panel42.setImageResource(R.drawable.aobutun3);
                      panel42number=3;
                      panel42.setVisibility(View.VISIBLE);
                  }else if(panel45number==4){
                      panel42.setImageResource(R.drawable.midoributun4);
                      panel42number=4;
                      panel42.setVisibility(View.VISIBLE);
                  }else if(panel45number==5){
                      panel42.setImageResource(R.drawable.murasakibutun5);
                      panel42number=5;
                      panel42.setVisibility(View.VISIBLE);
                  }else if(panel45number==0){
                      panel42.setImageResource(R.drawable.headtoumei);
                      panel42.setEnabled(false);
                      panel42number=0;
                  }
              }
          },1200);
          new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                  panel45.setImageResource(R.drawable.headtoumei);
                  panel45.setEnabled(false);
                  panel45number=0;
              }
          },1400);
       }else if(panel41touch==1&&panel42touch==1&&panel43touch==0&&panel44touch==0&&panel45touch==1){
          panelkazu-=3;
          panel41touch=0;
          panel42touch=0;
          panel45touch=0;
          panel41.setEnabled(true);
          panel41.setColorFilter(null);
          panel42.setEnabled(true);
          panel42.setColorFilter(null);
          panel45.setColorFilter(null);
          panel41.setVisibility(View.INVISIBLE);
          panel42.setVisibility(View.INVISIBLE);
          panel45.setImageResource(R.drawable.headtoumei);
          panel45number=0;
          new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                  if(panel43number==1){
                      panel41.setImageResource(R.drawable.akabutun1);
                      panel41number=1;
                      panel41.setVisibility(View.VISIBLE);
                  }else if(panel43number==2){
                      panel41.setImageResource(R.drawable.kiirobutun2);
                      panel41number=2;
                      panel41.setVisibility(View.VISIBLE);
                  }else if(panel43number==3){
                      panel41.setImageResource(R.drawable.aobutun3);
                      panel41number=3;
                      panel41.setVisibility(View.VISIBLE);
                  }else if(panel43number==4){
                      panel41.setImageResource(R.drawable.midoributun4);
                      panel41number=4;
                      panel41.setVisibility(View.VISIBLE);
                  }else if(panel43number==5){
                      panel41.setImageResource(R.drawable.murasakibutun5);
                      panel41number=5;
                      panel41.setVisibility(View.VISIBLE);
                  }else if(panel43number==0){
                      panel41.setImageResource(R.drawable.headtoumei);
                      panel41.setEnabled(false);
                      panel41number=0;
                  }
              }
          },800);
          new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                  if(panel44number==1){
                      panel42.setImageResource(R.drawable.akabutun1);
                      panel42number=1;
                      panel42.setVisibility(View.VISIBLE);
                  }else if(panel44number==2){
                      panel42.setImageResource(R.drawable.kiirobutun2);
                      panel42number=2;
                      panel42.setVisibility(View.VISIBLE);
                  }else if(panel44number==3){
                      panel42.setImageResource(R.drawable.aobutun3);
                      panel42number=3;
                      panel42.setVisibility(View.VISIBLE);
                  }else if(panel44number==4){
                      panel42.setImageResource(R.drawable.midoributun4);
                      panel42number=4;
                      panel42.setVisibility(View.VISIBLE);
                  }else if(panel44number==5){
                      panel42.setImageResource(R.drawable.murasakibutun5);
                      panel42number=5;
                      panel42.setVisibility(View.VISIBLE);
                  }else if(panel44number==0){
                      panel42.setImageResource(R.drawable.headtoumei);
                      panel42.setEnabled(false);
                      panel42number=0;
                  }
                  panel43.setImageResource(R.drawable.headtoumei);
                  panel43.setEnabled(false);
                  panel43number=0;
              }
          },1000);
          new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                  panel44.setImageResource(R.drawable.headtoumei);
                  panel44.setEnabled(false);
                  panel44number=0;
              }
          },1200);
       }else if(panel41touch==1&&panel42touch==0&&panel43touch==1&&panel44touch==1&&panel45touch==0){
          panelkazu-=3;
          panel41touch=0;
          panel44touch=0;
          panel43touch=0;
          panel41.setEnabled(true);
          panel41.setColorFilter(null);
          panel44.setColorFilter(null);
          panel43.setColorFilter(null);
          panel41.setVisibility(View.INVISIBLE);
          panel44.setImageResource(R.drawable.headtoumei);
          panel44number=0;
          panel43.setImageResource(R.drawable.headtoumei);
          panel43number=0;
          new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                  if(panel42number==1){
                      panel41.setImageResource(R.drawable.akabutun1);
                      panel41number=1;
                      panel41.setVisibility(View.VISIBLE);
                  }else if(panel42number==2){
                      panel41.setImageResource(R.drawable.kiirobutun2);
                      panel41number=2;
                      panel41.setVisibility(View.VISIBLE);
                  }else if(panel42number==3){
                      panel41.setImageResource(R.drawable.aobutun3);
                      panel41number=3;
                      panel41.setVisibility(View.VISIBLE);
                  }else if(panel42number==4){
                      panel41.setImageResource(R.drawable.midoributun4);
                      panel41number=4;
                      panel41.setVisibility(View.VISIBLE);
                  }else if(panel42number==5){
                      panel41.setImageResource(R.drawable.murasakibutun5);
                      panel41number=5;
                      panel41.setVisibility(View.VISIBLE);
                  }else if(panel42number==0){
                      panel41.setImageResource(R.drawable.headtoumei);
                      panel41.setEnabled(false);
                      panel41number=0;
                  }
              }
          },800);
          new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                  if(panel45number==1){
                      panel42.setImageResource(R.drawable.akabutun1);
                      panel42number=1;
                  }else if(panel45number==2){
                      panel42.setImageResource(R.drawable.kiirobutun2);
                      panel42number=2;
                  }else if(panel45number==3){
                      panel42.setImageResource(R.drawable.aobutun3);
                      panel42number=3;
                  }else if(panel45number==4){
                      panel42.setImageResource(R.drawable.midoributun4);
                      panel42number=4;
                  }else if(panel45number==5){
                      panel42.setImageResource(R.drawable.murasakibutun5);
                      panel42number=5;
                  }else if(panel45number==0){
                      panel42.setImageResource(R.drawable.headtoumei);
                      panel42.setEnabled(false);
                      panel42number=0;
                  }
              }
          },1000);
          new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                  panel45.setImageResource(R.drawable.headtoumei);
                  panel45.setEnabled(false);
                  panel45number=0;
              }
          },1200);
       }else if(panel41touch==1&&panel42touch==0&&panel43touch==1&&panel44touch==0&&panel45touch==1){
          panelkazu-=3;
          panel41touch=0;
          panel45touch=0;
          panel43touch=0;
          panel41.setEnabled(true);
          panel41.setColorFilter(null);
          panel45.setColorFilter(null);
          panel43.setColorFilter(null);
          panel41.setVisibility(View.INVISIBLE);
          panel45.setImageResource(R.drawable.headtoumei);
          panel45number=0;
          panel43.setImageResource(R.drawable.headtoumei);
          panel43number=0;
          new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                  if(panel42number==1){
                      panel41.setImageResource(R.drawable.akabutun1);
                      panel41number=1;
                      panel41.setVisibility(View.VISIBLE);
                  }else if(panel42number==2){
                      panel41.setImageResource(R.drawable.kiirobutun2);
                      panel41number=2;
                      panel41.setVisibility(View.VISIBLE);
                  }else if(panel42number==3){
                      panel41.setImageResource(R.drawable.aobutun3);
                      panel41number=3;
                      panel41.setVisibility(View.VISIBLE);
                  }else if(panel42number==4){
                      panel41.setImageResource(R.drawable.midoributun4);
                      panel41number=4;
                      panel41.setVisibility(View.VISIBLE);
                  }else if(panel42number==5){
                      panel41.setImageResource(R.drawable.murasakibutun5);
                      panel41number=5;
                      panel41.setVisibility(View.VISIBLE);
                  }else if(panel42number==0){
                      panel41.setImageResource(R.drawable.headtoumei);
                      panel41.setEnabled(false);
                      panel41number=0;
                  }
              }
          },800);
          new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                  if(panel44number==1){
                      panel42.setImageResource(R.drawable.akabutun1);
                      panel42number=1;
                  }else if(panel44number==2){
                      panel42.setImageResource(R.drawable.kiirobutun2);
                      panel42number=2;
                  }else if(panel44number==3){
                      panel42.setImageResource(R.drawable.aobutun3);
                      panel42number=3;
                  }else if(panel44number==4){
                      panel42.setImageResource(R.drawable.midoributun4);
                      panel42number=4;
                  }else if(panel44number==5){
                      panel42.setImageResource(R.drawable.murasakibutun5);
                      panel42number=5;
                  }else if(panel44number==0){
                      panel42.setImageResource(R.drawable.headtoumei);
                      panel42.setEnabled(false);
                      panel42number=0;
                  }
              }
          },1000);
          new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                  panel44.setImageResource(R.drawable.headtoumei);
                  panel44.setEnabled(false);
                  panel44number=0;
              }
          },1200);
       }else if(panel41touch==1&&panel42touch==0&&panel43touch==0&&panel44touch==1&&panel45touch==1){
          panelkazu-=3;
          panel41touch=0;
          panel44touch=0;
          panel45touch=0;
          panel41.setEnabled(true);
          panel41.setColorFilter(null);
          panel44.setColorFilter(null);
          panel44.setColorFilter(null);
          panel41.setVisibility(View.INVISIBLE);
          panel44.setImageResource(R.drawable.headtoumei);
          panel44number=0;
          panel45.setImageResource(R.drawable.headtoumei);
          panel45number=0;
          new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                  if(panel42number==1){
                      panel41.setImageResource(R.drawable.akabutun1);
                      panel41number=1;
                      panel41.setVisibility(View.VISIBLE);
                  }else if(panel42number==2){
                      panel41.setImageResource(R.drawable.kiirobutun2);
                      panel41number=2;
                      panel41.setVisibility(View.VISIBLE);
                  }else if(panel42number==3){
                      panel41.setImageResource(R.drawable.aobutun3);
                      panel41number=3;
                      panel41.setVisibility(View.VISIBLE);
                  }else if(panel42number==4){
                      panel41.setImageResource(R.drawable.midoributun4);
                      panel41number=4;
                      panel41.setVisibility(View.VISIBLE);
                  }else if(panel42number==5){
                      panel41.setImageResource(R.drawable.murasakibutun5);
                      panel41number=5;
                      panel41.setVisibility(View.VISIBLE);
                  }else if(panel42number==0){
                      panel41.setImageResource(R.drawable.headtoumei);
                      panel41.setEnabled(false);
                      panel41number=0;
                  }
              }
          },800);
          // This is posted with the same 800 ms delay as the panel41 copy but later, so it runs
          // after that copy has read panel42's old value.
          new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                  if(panel43number==1){
                      panel42.setImageResource(R.drawable.akabutun1);
                      panel42number=1;
                      panel42.setVisibility(View.VISIBLE);
                  }else if(panel43number==2){
                      panel42.setImageResource(R.drawable.kiirobutun2);
                      panel42number=2;
                      panel42.setVisibility(View.VISIBLE);
                  }else if(panel43number==3){
                      panel42.setImageResource(R.drawable.aobutun3);
                      panel42number=3;
                      panel42.setVisibility(View.VISIBLE);
                  }else if(panel43number==4){
                      panel42.setImageResource(R.drawable.midoributun4);
                      panel42number=4;
                      panel42.setVisibility(View.VISIBLE);
                  }else if(panel43number==5){
                      panel42.setImageResource(R.drawable.murasakibutun5);
                      panel42number=5;
                      panel42.setVisibility(View.VISIBLE);
                  }else if(panel43number==0){
                      panel42.setImageResource(R.drawable.headtoumei);
                      panel42.setEnabled(false);
                      panel42number=0;
                  }
              }
          },800);
          new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                  panel43.setImageResource(R.drawable.headtoumei);
                  panel43.setEnabled(false);
                  panel43number=0;
              }
          },1000);
       }else if(panel41touch==0&&panel42touch==1&&panel43touch==0&&panel44touch==1&&panel45touch==1){
          panelkazu-=3;
          panel44touch=0;
          panel42touch=0;
          panel45touch=0;
          panel42.setEnabled(true);
          panel42.setColorFilter(null);
          panel45.setColorFilter(null);
          panel44.setColorFilter(null);
          panel42.setVisibility(View.INVISIBLE);
          panel45.setImageResource(R.drawable.headtoumei);
          panel45number=0;
          panel44.setImageResource(R.drawable.headtoumei);
          panel44number=0;
          new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                  if(panel43number==1){
                      panel42.setImageResource(R.drawable.akabutun1);
                      panel42number=1;
                      panel42.setVisibility(View.VISIBLE);
                  }else if(panel43number==2){
                      panel42.setImageResource(R.drawable.kiirobutun2);
                      panel42number=2;
                      panel42.setVisibility(View.VISIBLE);
                  }else if(panel43number==3){
                      panel42.setImageResource(R.drawable.aobutun3);
                      panel42number=3;
                      panel42.setVisibility(View.VISIBLE);
                  }else if(panel43number==4){
                      panel42.setImageResource(R.drawable.midoributun4);
                      panel42number=4;
                      panel42.setVisibility(View.VISIBLE);
                  }else if(panel43number==5){
                      panel42.setImageResource(R.drawable.murasakibutun5);
                      panel42number=5;
                      panel42.setVisibility(View.VISIBLE);
                  }else if(panel43number==0){
                      panel42.setImageResource(R.drawable.headtoumei);
                      panel42.setEnabled(false);
                      panel42number=0;
                  }
              }
          },800);
          new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                  panel43.setImageResource(R.drawable.headtoumei);
                  panel43.setEnabled(false);
                  panel43number=0;
              }
          },1000);
       }else if(panel41touch==0&&panel42touch==1&&panel43touch==1&&panel44touch==1&&panel45touch==0){
          panelkazu-=3;
          panel44touch=0;
          panel42touch=0;
          panel43touch=0;
          panel42.setEnabled(true);
          panel42.setColorFilter(null);
          panel43.setColorFilter(null);
          panel44.setColorFilter(null);
          panel42.setVisibility(View.INVISIBLE);
          panel43.setImageResource(R.drawable.headtoumei);
          panel43number=0;
          panel44.setImageResource(R.drawable.headtoumei);
          panel44number=0;
          new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                  if(panel45number==1){
                      panel42.setImageResource(R.drawable.akabutun1);
                      panel42number=1;
                      panel42.setVisibility(View.VISIBLE);
                  }else if(panel45number==2){
                      panel42.setImageResource(R.drawable.kiirobutun2);
                      panel42number=2;
                      panel42.setVisibility(View.VISIBLE);
                  }else if(panel45number==3){
                      panel42.setImageResource(R.drawable.aobutun3);
                      panel42number=3;
                      panel42.setVisibility(View.VISIBLE);
                  }else if(panel45number==4){
                      panel42.setImageResource(R.drawable.midoributun4);
                      panel42number=4;
                      panel42.setVisibility(View.VISIBLE);
                  }else if(panel45number==5){
                      panel42.setImageResource(R.drawable.murasakibutun5);
                      panel42number=5;
                      panel42.setVisibility(View.VISIBLE);
                  }else if(panel45number==0){
                      panel42.setImageResource(R.drawable.headtoumei);
                      panel42.setEnabled(false);
                      panel42number=0;
                  }
              }
          },800);
          new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                  panel45.setImageResource(R.drawable.headtoumei);
                  panel45.setEnabled(false);
                  panel45number=0;
              }
          },1000);
       }else if(panel41touch==0&&panel42touch==1&&panel43touch==1&&panel44touch==0&&panel45touch==1){
          panelkazu-=3;
          panel45touch=0;
          panel42touch=0;
          panel43touch=0;
          panel42.setEnabled(true);
          panel42.setColorFilter(null);
          panel43.setColorFilter(null);
          panel45.setColorFilter(null);
          panel42.setVisibility(View.INVISIBLE);
          panel43.setImageResource(R.drawable.headtoumei);
          panel43number=0;
          panel45.setImageResource(R.drawable.headtoumei);
          panel45number=0;
          new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                  if(panel44number==1){
                      panel42.setImageResource(R.drawable.akabutun1);
                      panel42number=1;
                      panel42.setVisibility(View.VISIBLE);
                  }else if(panel44number==2){
                      panel42.setImageResource(R.drawable.kiirobutun2);
                      panel42number=2;
                      panel42.setVisibility(View.VISIBLE);
                  }else if(panel44number==3){
                      panel42.setImageResource(R.drawable.aobutun3);
                      panel42number=3;
                      panel42.setVisibility(View.VISIBLE);
                  }else if(panel44number==4){
                      panel42.setImageResource(R.drawable.midoributun4);
                      panel42number=4;
                      panel42.setVisibility(View.VISIBLE);
                  }else if(panel44number==5){
                      panel42.setImageResource(R.drawable.murasakibutun5);
                      panel42number=5;
                      panel42.setVisibility(View.VISIBLE);
                  }else if(panel44number==0){
                      panel42.setImageResource(R.drawable.headtoumei);
                      panel42.setEnabled(false);
                      panel42number=0;
                  }
              }
          },800);
          new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                  panel44.setImageResource(R.drawable.headtoumei);
                  panel44.setEnabled(false);
                  panel44number=0;
              }
          },1000);
       }else if(panel41touch==0&&panel42touch==0&&panel43touch==1&&panel44touch==1&&panel45touch==1){
          panelkazu-=3;
          panel44touch=0;
          panel45touch=0;
          panel43touch=0;
          panel45.setColorFilter(null);
          panel43.setColorFilter(null);
          panel44.setColorFilter(null);
          panel45.setImageResource(R.drawable.headtoumei);
          panel45number=0;
          panel43.setImageResource(R.drawable.headtoumei);
          panel43number=0;
          panel44.setImageResource(R.drawable.headtoumei);
          panel44number=0;
       }else if(panel41touch==1&&panel42touch==1&&panel43touch==1&&panel44touch==1&&panel45touch==0){
          panelkazu-=4;
          panel41touch=0;
          panel42touch=0;
          panel43touch=0;
          panel44touch=0;
          panel41.setEnabled(true);
          panel41.setColorFilter(null);
          panel42.setColorFilter(null);
          panel43.setColorFilter(null);
          panel44.setColorFilter(null);
          panel41.setVisibility(View.INVISIBLE);
          panel42.setImageResource(R.drawable.headtoumei);
          panel42number=0;
          panel43.setImageResource(R.drawable.headtoumei);
          panel43number=0;
          panel44.setImageResource(R.drawable.headtoumei);
          panel44number=0;
          new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                  if(panel45number==1){
                      panel41.setImageResource(R.drawable.akabutun1);
                      panel41number=1;
                      panel41.setVisibility(View.VISIBLE);
                  }else if(panel45number==2){
                      panel41.setImageResource(R.drawable.kiirobutun2);
                      panel41number=2;
                      panel41.setVisibility(View.VISIBLE);
                  }else if(panel45number==3){
                      panel41.setImageResource(R.drawable.aobutun3);
                      panel41number=3;
                      panel41.setVisibility(View.VISIBLE);
                  }else if(panel45number==4){
                      panel41.setImageResource(R.drawable.midoributun4);
                      panel41number=4;
                      panel41.setVisibility(View.VISIBLE);
                  }else if(panel45number==5){
                      panel41.setImageResource(R.drawable.murasakibutun5);
                      panel41number=5;
                      panel41.setVisibility(View.VISIBLE);
                  }else if(panel45number==0){
                      panel41.setImageResource(R.drawable.headtoumei);
                      panel41.setEnabled(false);
                      panel41number=0;
                  }
              }
          },800);
          new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                  panel45.setImageResource(R.drawable.headtoumei);
                  panel45.setEnabled(false);
                  panel45number=0;
              }
          },1000);
       }else if(panel41touch==1&&panel42touch==1&&panel43touch==1&&panel44touch==0&&panel45touch==1){
          panelkazu-=4;
          panel41touch=0;
          panel42touch=0;
          panel43touch=0;
          panel45touch=0;
          panel41.setEnabled(true);
          panel41.setColorFilter(null);
          panel42.setColorFilter(null);
          panel43.setColorFilter(null);
          panel45.setColorFilter(null);
          panel41.setVisibility(View.INVISIBLE);
          panel42.setImageResource(R.drawable.headtoumei);
          panel42number=0;
          panel43.setImageResource(R.drawable.headtoumei);
          panel43number=0;
          panel45.setImageResource(R.drawable.headtoumei);
          panel45number=0;
          new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                  if(panel44number==1){
                      panel41.setImageResource(R.drawable.akabutun1);
                      panel41number=1;
                      panel41.setVisibility(View.VISIBLE);
                  }else if(panel44number==2){
                      panel41.setImageResource(R.drawable.kiirobutun2);
                      panel41number=2;
                      panel41.setVisibility(View.VISIBLE);
                  }else if(panel44number==3){
                      panel41.setImageResource(R.drawable.aobutun3);
                      panel41number=3;
                      panel41.setVisibility(View.VISIBLE);
                  }else if(panel44number==4){
                      panel41.setImageResource(R.drawable.midoributun4);
                      panel41number=4;
                      panel41.setVisibility(View.VISIBLE);
                  }else if(panel44number==5){
                      panel41.setImageResource(R.drawable.murasakibutun5);
                      panel41number=5;
                      panel41.setVisibility(View.VISIBLE);
                  }else if(panel44number==0){
                      panel41.setImageResource(R.drawable.headtoumei);
                      panel41.setEnabled(false);
                      panel41number=0;
                  }
              }
          },800);
          new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                  panel44.setImageResource(R.drawable.headtoumei);
                  panel44.setEnabled(false);
                  panel44number=0;
              }
          },1000);
       }else if(panel41touch==0&&panel42touch==1&&panel43touch==1&&panel44touch==1&&panel45touch==1){
          panelkazu-=4;
          panel45touch=0;
          panel42touch=0;
          panel43touch=0;
          panel44touch=0;
          panel45.setColorFilter(null);
          panel42.setColorFilter(null);
          panel43.setColorFilter(null);
          panel44.setColorFilter(null);
          panel45.setImageResource(R.drawable.headtoumei);
          panel45number=0;
          panel42.setImageResource(R.drawable.headtoumei);
          panel42number=0;
          panel43.setImageResource(R.drawable.headtoumei);
          panel43number=0;
          panel44.setImageResource(R.drawable.headtoumei);
          panel44number=0;
       }else if(panel41touch==1&&panel42touch==1&&panel43touch==1&&panel44touch==1&&panel45touch==1){
          panelkazu-=5;
          panel41touch=0;
          panel45touch=0;
          panel42touch=0;
          panel43touch=0;
          panel44touch=0;
          panel41.setColorFilter(null);
          panel45.setColorFilter(null);
          panel42.setColorFilter(null);
          panel43.setColorFilter(null);
          panel44.setColorFilter(null);
          panel41.setImageResource(R.drawable.headtoumei);
          panel41number=0;
          panel45.setImageResource(R.drawable.headtoumei);
          panel45number=0;
          panel42.setImageResource(R.drawable.headtoumei);
          panel42number=0;
          panel43.setImageResource(R.drawable.headtoumei);
          panel43number=0;
          panel44.setImageResource(R.drawable.headtoumei);
          panel44number=0;
       }
   }
}
