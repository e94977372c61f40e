package com.lanvanor.brain_training_puzzle_game_hawaii;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.os.Handler;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class Diamondminigame2Activity extends AppCompatActivity {

    /**
     * Must be set before hantei() runs, since every branch there plays a sound through it.
     */
    private SoundPlayer soundPlayer;

    /**
     * Reset to 0 whenever a selection ends, whether by a hit or a miss.
     */
    private int touchichi = 0;

    private ImageView panel11;
    private ImageView panel12;
    private ImageView panel13;
    private ImageView panel14;
    private ImageView panel15;
    private ImageView panel21;
    private ImageView panel22;
    private ImageView panel23;
    private ImageView panel24;
    private ImageView panel25;
    private ImageView panel31;
    private ImageView panel32;
    private ImageView panel33;
    private ImageView panel34;
    private ImageView panel35;
    private ImageView panel41;
    private ImageView panel42;
    private ImageView panel43;
    private ImageView panel44;
    private ImageView panel45;
    private ImageView panel51;
    private ImageView panel52;
    private ImageView panel53;
    private ImageView panel54;
    private ImageView panel55;
    private ImageView panel61;
    private ImageView panel62;
    private ImageView panel63;
    private ImageView panel64;
    private ImageView panel65;

//1行目　01=1の左端から01,02,03,04,05

    private int panel11touch = 0;
    private int panel12touch = 0;
    private int panel13touch = 0;
    private int panel14touch = 0;
    private int panel15touch = 0;

//2行目　06=1の左端から06,07,08,09,10

    private int panel21touch = 0;
    private int panel22touch = 0;
    private int panel23touch = 0;
    private int panel24touch = 0;
    private int panel25touch = 0;

//3行目11=1の左端から11,12,13,14,15

    private int panel31touch = 0;
    private int panel32touch = 0;
    private int panel33touch = 0;
    private int panel34touch = 0;
    private int panel35touch = 0;

//4行目16=1の左端から16,17,18,19,20

    private int panel41touch = 0;
    private int panel42touch = 0;
    private int panel43touch = 0;
    private int panel44touch = 0;
    private int panel45touch = 0;

//5行目21=1の左端から21,22,23,24,25

    private int panel51touch = 0;
    private int panel52touch = 0;
    private int panel53touch = 0;
    private int panel54touch = 0;
    private int panel55touch = 0;

//6行目26=1の左端から26,27,28,29,30

    private int panel61touch = 0;
    private int panel62touch = 0;
    private int panel63touch = 0;
    private int panel64touch = 0;
    private int panel65touch = 0;

//パネルの数字　1行目　01=1の左端から01,02,03,04,05

    private int panel15number = 3;
    private int panel14number = 2;
    private int panel13number = 5;
    private int panel12number = 1;
    private int panel11number = 4;

//2行目06=の左端から　06,07,08,09,10

    private int panel25number = 5;
    private int panel24number = 4;
    private int panel23number = 2;
    private int panel22number = 4;
    private int panel21number = 3;

//3行目11=の左端から　11,12,13,14,15

    private int panel35number = 1;
    private int panel34number = 5;
    private int panel33number = 4;
    private int panel32number = 3;
    private int panel31number = 2;

//4行目16=の左端から　16,17,18,19,20

    private int panel45number = 4;
    private int panel44number = 3;
    private int panel43number = 2;
    private int panel42number = 5;
    private int panel41number = 1;

//5行目21=の左端から　21,22,23,24,25

    private int panel55number = 3;
    private int panel54number = 4;
    private int panel53number = 1;
    private int panel52number = 2;
    private int panel51number = 5;

//6行目26=の左端から　26,27,28,29,30

    private int panel65number = 1;
    private int panel64number = 5;
    private int panel63number = 2;
    private int panel62number = 3;
    private int panel61number = 1;

//スコアテキスト表示欄

    private TextView scoreLabel1;

//スコア計算のための変数

    private int touchscore = 0;

    /**
     * Counts hits and is reset in every branch of hantei(), so only a fourth hit with a total of
     * exactly 10 gives the diamond.
     */
    private int touch4count = 0;

    private ImageView toroko1ishi;
    private ImageView toroko2daiya;
    private ImageView daiya;
    private ImageView conect1clear;
    private ImageView conect2clear;
    private ImageView conect3clear;

    /**
     * Each flag is 0 or 1 and is set once per small diamond; they are only ever set in ascending
     * order.
     */
    private int conect4clear1 = 0;
    private int conect4clear2 = 0;
    private int conect4clear3 = 0;

    /**
     * Called once the running total of touched panel numbers may have reached or passed 10.
     * Exactly 10 counts as a hit, scrolls the touched rows and plays a cart run; more than 10 is a
     * miss that undoes the selection.
     */
    private void hantei(){

    //ゲーム中の画面の幅と高さを取得
        int deviceheight = getResources().getDisplayMetrics().heightPixels
        ;
        int devicewidth = getResources().getDisplayMetrics().widthPixels;

        // 画面左外から右端まで横に移動するアニメーション
        ObjectAnimator translationX1 = ObjectAnimator.ofFloat(toroko1ishi, "translationX", -toroko1ishi.getWidth(), (float)devicewidth);
        translationX1.setDuration(2000); // 2秒間のアニメーション
        translationX1.setInterpolator(new LinearInterpolator()); // 等速直線運動に設定

        ObjectAnimator translationX2 = ObjectAnimator.ofFloat(toroko2daiya, "translationX", -toroko2daiya.getWidth(), (float)devicewidth);
        translationX2.setDuration(2000); // 2秒間のアニメーション
        translationX2.setInterpolator(new LinearInterpolator()); // 等速直線運動に設定


        // アニメーションの開始と終了を検知するリスナーを設定
        translationX1.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                toroko1ishi.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
            // アニメーションが終了したらクリアチェック
                // 元の位置に戻す
                toroko1ishi.setTranslationX(-toroko1ishi.getWidth());
                // 非表示にする
                toroko1ishi.setVisibility(View.INVISIBLE);

            //クリアチェックメソッドを実行
                clearhantei();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });

        // アニメーションの開始と終了を検知するリスナーを設定
        translationX2.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                toroko2daiya.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // アニメーションが終了したらクリアチェック
                // 元の位置に戻す
                toroko2daiya.setTranslationX(-toroko2daiya.getWidth());
                // 非表示にする
                toroko2daiya.setVisibility(View.INVISIBLE);

                //クリアチェックメソッドを実行
                clearhantei();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });

        // A hit needs a sum of exactly 10 on the fourth hit in a row; touch4count counts hits and
        // must reach 4 here, and it is reset to 0 in every branch below, so the count restarts
        // after this hit.
        if(touchscore == 10 && touch4count == 4) {
            touchichi=0;
            touchscore = 0;


            //岩の音を鳴らす
            soundPlayer.playIwaSound();

            // 非同期処理を開始
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    //クリア音を鳴らす
                    soundPlayer.playClearSound();

                    //daiyaを表示する
                    daiya.setVisibility(View.VISIBLE);
                }
                // 遅延時間（ミリ秒）
            }, 200);

            // Runs 500 ms after the big diamond appears at 200 ms, so it stays visible for about
            // half a second before the small diamond is awarded.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    //daiyaを非表示に戻す

                    daiya.setVisibility(View.INVISIBLE);

                    //4回ヒットするごとに小ダイヤを表示させる
                    if(conect4clear1 == 0 && conect4clear2 == 0 && conect4clear3 == 0){
                        conect1clear.setImageResource(R.drawable.daiya3);

                        conect4clear1 = 1;

                    }else if(conect4clear1 == 1 && conect4clear2 == 0 && conect4clear3 == 0){
                        conect2clear.setImageResource(R.drawable.daiya3);

                        conect4clear2 = 1;

                    }else if(conect4clear1 == 1 && conect4clear2 == 1 && conect4clear3 == 0){
                        conect3clear.setImageResource(R.drawable.daiya3);

                        conect4clear3 = 1;

                    }
                }
                // 遅延時間（ミリ秒）
            }, 700);

            touch4count = 0;

            // The diamond cart starts right after both delayed tasks are posted, so the sound, the
            // big diamond and the cart all overlap during the first 700 ms of its 2000 ms run.
            translationX2.start();

            // The single bar | evaluates every comparison, unlike ||; the result is the same
            // because each side is a plain int compare with no side effects.
            if(panel11touch == 1 | panel12touch == 1 | panel13touch == 1 | panel14touch == 1 | panel15touch == 1){
                panel1idou();
            }

            if(panel21touch == 1 | panel22touch == 1 | panel23touch == 1 | panel24touch == 1 | panel25touch == 1){
                panel2idou();
            }

            if(panel31touch == 1 | panel32touch == 1 | panel33touch == 1 | panel34touch == 1 | panel35touch == 1){
                panel3idou();
            }

            if(panel41touch == 1 | panel42touch == 1 | panel43touch == 1 | panel44touch == 1 | panel45touch == 1){
                panel4idou();
            }

            if(panel51touch == 1 | panel52touch == 1 | panel53touch == 1 | panel54touch == 1 | panel55touch == 1){
                panel5idou();
            }

            if(panel61touch == 1 | panel62touch == 1 | panel63touch == 1 | panel64touch == 1 | panel65touch == 1){
                panel6idou();
            }

        //touchscoreが10点でtouch4countが4以外の時はアニメーションをするだけ
        }else if(touchscore == 10) {
            touchichi=0;
            touchscore = 0;

            //岩の音を鳴らす
            soundPlayer.playIwaSound();

            touch4count = 0;

            // Only the stone cart runs on an ordinary hit; its end listener calls clearhantei()
            // just as the diamond cart's does, so either path ends in the clear check.
            translationX1.start();

            if(panel11touch == 1 | panel12touch == 1 | panel13touch == 1 | panel14touch == 1 | panel15touch == 1){
                panel1idou();
            }

            if(panel21touch == 1 | panel22touch == 1 | panel23touch == 1 | panel24touch == 1 | panel25touch == 1){
                panel2idou();
            }

            if(panel31touch == 1 | panel32touch == 1 | panel33touch == 1 | panel34touch == 1 | panel35touch == 1){
                panel3idou();
            }

            if(panel41touch == 1 | panel42touch == 1 | panel43touch == 1 | panel44touch == 1 | panel45touch == 1){
                panel4idou();
            }

            if(panel51touch == 1 | panel52touch == 1 | panel53touch == 1 | panel54touch == 1 | panel55touch == 1){
                panel5idou();
            }

            if(panel61touch == 1 | panel62touch == 1 | panel63touch == 1 | panel64touch == 1 | panel65touch == 1){
                panel6idou();
            }


        //スコアが10を超えた時は0を表示し、タッチされたパネルを解除する
        }else if(touchscore >= 10){
            //未クリアの時の効果音をならす
            soundPlayer.playBubuSound();

            touchscore = 0;

            // Only this branch writes the label; after a hit the label is not reset here, so
            // whatever updates it after a hit must happen outside this method.
            scoreLabel1.setText(String.valueOf(0));

            touchichi = 0;

            touch4count = 0;

            // A panel whose number is already 0 is left greyed out and disabled, so only panels
            // still in play are released back to the player.
            if(panel11touch == 1 && panel11number != 0) {
                panel11.setColorFilter(null); // タッチされた場合、画像のグレーアウトを解除
                panel11.setEnabled(true);
                panel11touch = 0;
            }

            if(panel12touch == 1 && panel12number != 0) {
                panel12.setColorFilter(null); // タッチされた場合、画像のグレーアウトを解除
                panel12.setEnabled(true);
                panel12touch = 0;
            }

            if(panel13touch == 1 && panel13number != 0) {
                panel13.setColorFilter(null); // タッチされた場合、画像のグレーアウトを解除
                panel13.setEnabled(true);
                panel13touch = 0;
            }

            if(panel14touch == 1 && panel14number != 0) {
                panel14.setColorFilter(null); // タッチされた場合、画像のグレーアウトを解除
                panel14.setEnabled(true);
                panel14touch = 0;
            }

            if(panel15touch == 1 && panel15number != 0) {
                panel15.setColorFilter(null); // タッチされた場合、画像のグレーアウトを解除
                panel15.setEnabled(true);
                panel15touch = 0;
            }

            if(panel21touch == 1 && panel21number != 0) {
                panel21.setColorFilter(null); // タッチされた場合、画像のグレーアウトを解除
                panel21.setEnabled(true);
                panel21touch = 0;
            }

            if(panel22touch == 1 && panel22number != 0) {
                panel22.setColorFilter(null); // タッチされた場合、画像のグレーアウトを解除
                panel22.setEnabled(true);
                panel22touch = 0;
            }

            if(panel23touch == 1 && panel23number != 0) {
                panel23.setColorFilter(null); // タッチされた場合、画像のグレーアウトを解除
                panel23.setEnabled(true);
                panel23touch = 0;
            }

            if(panel24touch == 1 && panel24number != 0) {
                panel24.setColorFilter(null); // タッチされた場合、画像のグレーアウトを解除
                panel24.setEnabled(true);
                panel24touch = 0;
            }

            if(panel25touch == 1 && panel25number != 0) {
                panel25.setColorFilter(null); // タッチされた場合、画像のグレーアウトを解除
                panel25.setEnabled(true);
                panel25touch = 0;
            }

            if(panel31touch == 1 && panel31number != 0) {
                panel31.setColorFilter(null); // タッチされた場合、画像のグレーアウトを解除
                panel31.setEnabled(true);
                panel31touch = 0;
            }

            if(panel32touch == 1 && panel32number != 0) {
                panel32.setColorFilter(null); // タッチされた場合、画像のグレーアウトを解除
                panel32.setEnabled(true);
                panel32touch = 0;
            }

            if(panel33touch == 1 && panel33number != 0) {
                panel33.setColorFilter(null); // タッチされた場合、画像のグレーアウトを解除
                panel33.setEnabled(true);
                panel33touch = 0;
            }

            if(panel34touch == 1 && panel34number != 0) {
                panel34.setColorFilter(null); // タッチされた場合、画像のグレーアウトを解除
                panel34.setEnabled(true);
                panel34touch = 0;
            }

            if(panel35touch == 1 && panel35number != 0) {
                panel35.setColorFilter(null); // タッチされた場合、画像のグレーアウトを解除
                panel35.setEnabled(true);
                panel35touch = 0;
            }

            if(panel41touch == 1 && panel41number != 0) {
                panel41.setColorFilter(null); // タッチされた場合、画像のグレーアウトを解除
                panel41.setEnabled(true);
                panel41touch = 0;
            }

            if(panel42touch == 1 && panel42number != 0) {
                panel42.setColorFilter(null); // タッチされた場合、画像のグレーアウトを解除
                panel42.setEnabled(true);
                panel42touch = 0;
            }

            if(panel43touch == 1 && panel43number != 0) {
                panel43.setColorFilter(null); // タッチされた場合、画像のグレーアウトを解除
                panel43.setEnabled(true);
                panel43touch = 0;
            }

            if(panel44touch == 1 && panel44number != 0) {
                panel44.setColorFilter(null); // タッチされた場合、画像のグレーアウトを解除
                panel44.setEnabled(true);
                panel44touch = 0;
            }

            if(panel45touch == 1 && panel45number != 0) {
                panel45.setColorFilter(null); // タッチされた場合、画像のグレーアウトを解除
                panel45.setEnabled(true);
                panel45touch = 0;
            }

            if(panel51touch == 1 && panel51number != 0) {
                panel51.setColorFilter(null); // タッチされた場合、画像のグレーアウトを解除
                panel51.setEnabled(true);
                panel51touch = 0;
            }

            if(panel52touch == 1 && panel52number != 0) {
                panel52.setColorFilter(null); // タッチされた場合、画像のグレーアウトを解除
                panel52.setEnabled(true);
                panel52touch = 0;
            }

            if(panel53touch == 1 && panel53number != 0) {
                panel53.setColorFilter(null); // タッチされた場合、画像のグレーアウトを解除
                panel53.setEnabled(true);
                panel53touch = 0;
            }

            if(panel54touch == 1 && panel54number != 0) {
                panel54.setColorFilter(null); // タッチされた場合、画像のグレーアウトを解除
                panel54.setEnabled(true);
                panel54touch = 0;
            }

            if(panel55touch == 1 && panel55number != 0) {
                panel55.setColorFilter(null); // タッチされた場合、画像のグレーアウトを解除
                panel55.setEnabled(true);
                panel55touch = 0;
            }

            if(panel61touch == 1 && panel61number != 0) {
                panel61.setColorFilter(null); // タッチされた場合、画像のグレーアウトを解除
                panel61.setEnabled(true);
                panel61touch = 0;
            }

            if(panel62touch == 1 && panel62number != 0) {
                panel62.setColorFilter(null); // タッチされた場合、画像のグレーアウトを解除
                panel62.setEnabled(true);
                panel62touch = 0;
            }

            if(panel63touch == 1 && panel63number != 0) {
                panel63.setColorFilter(null); // タッチされた場合、画像のグレーアウトを解除
                panel63.setEnabled(true);
                panel63touch = 0;
            }

            if(panel64touch == 1 && panel64number != 0) {
                panel64.setColorFilter(null); // タッチされた場合、画像のグレーアウトを解除
                panel64.setEnabled(true);
                panel64touch = 0;
            }

            if(panel65touch == 1 && panel65number != 0) {
                panel65.setColorFilter(null); // タッチされた場合、画像のグレーアウトを解除
                panel65.setEnabled(true);
                panel65touch = 0;
            }

        }


}


}
