/*
 * Runs a spot-the-difference round with five differences, and each difference can be scored
 * through three touch views. Two chained animations keep swapping the main picture between two
 * images. Every swap flips jikanflag, raises count, and enables only the overlay views that belong
 * to the picture now shown. Each touch handler sets the matching answer flag, marks its views and
 * star, and calls hantei. hantei shows one result dialog once all five flags are 1, worth 3, 2 or
 * 1 points depending on count. The give-up home button and the result buttons each start
 * KuaroasyoukaiActivity, call myMedia.onDestroy and finish, while the back key does nothing.
 */
package com.lanvanor.brain_training_puzzle_game_hawaii;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;

public class KuaroamachigaiActivity extends AppCompatActivity {

    /**
     * Background music player: onCreate loads R.raw.hat_ukulele into it, focus changes call its
     * onPause and onResume, and every exit path calls its onDestroy.
     */
    MyMedia2 myMedia = new MyMedia2();

    /**
     * For difference N from 1 to 5, machigaiN is never disabled, so it responds in either picture.
     * machigaiN2seiki takes touches only while jikanflag is 0 and machigaiN2kaiten only while it
     * is 1, because the animation listeners enable one and disable the other at each swap.
     * seikaihoshiN is the star switched to hoshi1clear when N is found, and kuaroamachigai2 is the
     * main picture that the swaps change.
     */
    ImageView kuaroamachigai2, machigai1, machigai2, machigai3, machigai4, machigai5,
            machigai12seiki, machigai22seiki, machigai32seiki, machigai42seiki, machigai52seiki,
            machigai12kaiten, machigai22kaiten, machigai32kaiten, machigai42kaiten, machigai52kaiten,
            seikaihoshi1,seikaihoshi2,seikaihoshi3,seikaihoshi4,seikaihoshi5;
    private ImageButton givebutun;

    private SoundPlayer soundPlayer;

    /**
     * Found flags, one per difference: each is 0 until any of its three views is touched, then 1
     * for the rest of the round. hantei needs all five at 1, and the swap listeners read them to
     * decide which overlay gets the marker and which stays touchable.
     */
    private int answer1 = 0;
    private int answer2 = 0;
    private int answer3 = 0;
    private int answer4 = 0;
    private int answer5 = 0;
    /**
     * Picture state: 0 while kuaroamachigai22 is shown (the start), 1 while kuaroamachigai22kaiten
     * is shown. The animation listeners set it, and the machigaiN handlers read it to mark the
     * overlay of the current picture.
     */
    private int jikanflag = 0;
    private int pine1flag=0;
    /**
     * Becomes true the first time the clear branch of hantei runs. Touches after the fifth find,
     * or repeated events of the same press, then cannot replay the clear sound or open a second
     * result dialog.
     */
    private boolean cleared=false;


    /**
     * Starts at 1 and gains 1 at the end of each animation, that is at every picture swap. hantei
     * turns it into the award: 1 or 2 gives 3 points, 3 or 4 gives 2, and 5 or more gives 1.
     */
    private int count=1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every findViewById below must resolve against this layout; an id it lacks yields null,
        // and the later setEnabled or listener calls on that field would throw.
        setContentView(R.layout.activity_kuaroamachigai);




        //システムバーを消す
        hideSystemBar();

        //画面の部品を設定
        kuaroamachigai2 = findViewById(R.id.kuaroamachigai2);

        machigai1 = findViewById(R.id.kuaroamachigaiseikai1);
        machigai2 = findViewById(R.id.kuaroamachigaiseikai2);
        machigai3 = findViewById(R.id.kuaroamachigaiseikai3);
        machigai4 = findViewById(R.id.kuaroamachigaiseikai4);
        machigai5 = findViewById(R.id.kuaroamachigaiseikai5);

        machigai12seiki = findViewById(R.id.kuaroamachigaiseikai12);
        machigai22seiki = findViewById(R.id.kuaroamachigaiseikai22);
        machigai32seiki = findViewById(R.id.kuaroamachigaiseikai32);
        machigai42seiki = findViewById(R.id.kuaroamachigaiseikai42);
        machigai52seiki = findViewById(R.id.kuaroamachigaiseikai52);

        machigai12kaiten = findViewById(R.id.kuaroamachigaiseikai12kaiten);
        machigai22kaiten = findViewById(R.id.kuaroamachigaiseikai22kaiten);
        machigai32kaiten = findViewById(R.id.kuaroamachigaiseikai32kaiten);
        machigai42kaiten = findViewById(R.id.kuaroamachigaiseikai42kaiten);
        machigai52kaiten = findViewById(R.id.kuaroamachigaiseikai52kaiten);

        seikaihoshi1 = findViewById(R.id.kuaroamachigaiseikaihoshi1);
        seikaihoshi2 = findViewById(R.id.kuaroamachigaiseikaihoshi2);
        seikaihoshi3 = findViewById(R.id.kuaroamachigaiseikaihoshi3);
        seikaihoshi4 = findViewById(R.id.kuaroamachigaiseikaihoshi4);
        seikaihoshi5 = findViewById(R.id.kuaroamachigaiseikaihoshi5);



        //BGMの再生
        myMedia.onCreate(this, R.raw.hat_ukulele);

        //当たり音、効果音のオブジェクトを作成
        soundPlayer = new SoundPlayer(this);

        //回転後の画像は最初はタッチできないようにする
        machigai12kaiten.setEnabled(false);
        machigai22kaiten.setEnabled(false);
        machigai32kaiten.setEnabled(false);
        machigai42kaiten.setEnabled(false);
        machigai52kaiten.setEnabled(false);

        //あきらめるを選択した時
        int width1 = (int) (getResources().getDisplayMetrics().widthPixels * 0.8);
        AppCompatDialog giveUpDialog = new AppCompatDialog(this);
        giveUpDialog.setContentView(R.layout.giveupkakunin);
        WindowManager.LayoutParams params1 = giveUpDialog.getWindow().getAttributes();
        params1.width = width1;

        giveUpDialog.getWindow().setAttributes(params1);

        //あきらめるを選択
        givebutun = findViewById(R.id.kuaroamachigai_give);
        // Opens the confirmation and hides the system bars again. From Android 11 (API R) the
        // activity window's controller is used; before that the flags go on the dialog's decor
        // view. Nothing pauses the game: the picture swaps and count keep running behind the
        // dialog.
        givebutun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //あきらめるの確認ポップアップを表示
                giveUpDialog.show();

                //システムバーを消す
                View decorView = giveUpDialog.getWindow().getDecorView();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    WindowInsetsController windowInsetsController = getWindow().getDecorView().getWindowInsetsController();
                    windowInsetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars()); windowInsetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                } else {
                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                }

                // Set after show; from then on a touch outside the dialog leaves it open, for this
                // and every later showing.
                giveUpDialog.setCanceledOnTouchOutside(false);
            }
        });

        //ホームに移動
        ImageButton givehome = giveUpDialog.findViewById(R.id.give_home);
        // Leaves without saving any points; the finds made so far are lost with the finished
        // activity.
        givehome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // BGM is stopped before leaving, and this activity is finished.
                myMedia.onDestroy();
                Intent intent = new Intent(getApplication(), KuaroasyoukaiActivity.class);
                startActivity(intent);
                finish();
            }
        });

        //リトライボタン
        ImageButton giveretry = giveUpDialog.findViewById(R.id.give_retry);
        // Only closes the dialog. Found flags, count and the running animations are untouched, so
        // the round simply continues where it was.
        giveretry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                giveUpDialog.dismiss();

            }
        });

        //まちがいを変化させる

        //画像を変化させる(タイミング間隔設計１)
        ImageView kuaroamachigaijikan1;
        // Swap loop: animation1 runs on kuaroamachigaijikan1, and when it ends it switches to the
        // kaiten picture and starts animation2 on kuaroamachigaijikan2. When animation2 ends it
        // switches back and starts animation1 again, so the two alternate until the activity
        // finishes. The length of each phase comes from the R.anim resources, not from code here.
        kuaroamachigaijikan1 = findViewById(R.id.kuaroamachigaijikan1);
        Animation animation1 = AnimationUtils.loadAnimation(this, R.anim.machigaijikan);
        kuaroamachigaijikan1.startAnimation(animation1);

        ImageView kuaroamachigaijikan2;
        kuaroamachigaijikan2 = findViewById(R.id.kuaroamachigaijikan2);
        // Loaded once; its listener is attached inside animation1's end callback below, and it
        // starts only from there.
        Animation animation2 = AnimationUtils.loadAnimation(this, R.anim.machigaisagshijikan2);


        animation1.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            //アニメーションが終了→画像を切り替える+アニメーションの繰り返しを行う
            public void onAnimationEnd(Animation animation) {
                // Entering the kaiten picture. The first end takes count from 1 to 2, so count is
                // even right after this callback and odd right after animation2's.
                count++;

                jikanflag = 1;
                kuaroamachigai2.setImageResource(R.drawable.kuaroamachigai22kaiten);


                // For a found difference, the seiki overlay is given machigaitoumeimasu and
                // disabled. The kaiten overlay, which matches the picture now shown, gets the
                // machigaiseikai3 marker and is not enabled, so the find stays visible but cannot
                // be scored again. For an unfound one, seiki is disabled and kaiten enabled. The
                // answers are only ever 0 or 1, so one branch always runs.
                if (answer1 == 1) {//1番目の画像が正解判定ならば
                    machigai12seiki.setImageResource(R.drawable.machigaitoumeimasu);
                    machigai12seiki.setEnabled(false);

                    machigai12kaiten.setImageResource(R.drawable.machigaiseikai3);//元の画面に正解をはめ込む
                } else if (answer1 == 0) {
                    machigai12seiki.setEnabled(false);
                    machigai12kaiten.setEnabled(true);

                }
                if (answer2 == 1) {
                    machigai22seiki.setImageResource(R.drawable.machigaitoumeimasu);
                    machigai22seiki.setEnabled(false);
                    machigai22kaiten.setImageResource(R.drawable.machigaiseikai3);//元の画面に正解をはめ込む
                } else if (answer2 == 0) {
                    machigai22seiki.setEnabled(false);
                    machigai22kaiten.setEnabled(true);

                }
                if (answer3 == 1) {
                    machigai32seiki.setImageResource(R.drawable.machigaitoumeimasu);
                    machigai32seiki.setEnabled(false);
                    machigai32kaiten.setImageResource(R.drawable.machigaiseikai3);//元の画面に正解をはめ込む
                } else if (answer3 == 0) {
                    machigai32seiki.setEnabled(false);
                    machigai32kaiten.setEnabled(true);

                }
                if (answer4 == 1) {
                    machigai42seiki.setImageResource(R.drawable.machigaitoumeimasu);
                    machigai42seiki.setEnabled(false);
                    machigai42kaiten.setImageResource(R.drawable.machigaiseikai3);//元の画面に正解をはめ込む
                } else if (answer4 == 0) {
                    machigai42seiki.setEnabled(false);
                    machigai42kaiten.setEnabled(true);

                }
                if (answer5 == 1) {
                    machigai52seiki.setImageResource(R.drawable.machigaitoumeimasu);
                    machigai52seiki.setEnabled(false);

                    machigai52kaiten.setImageResource(R.drawable.machigaiseikai3);//元の画面に正解をはめ込む
                } else if (answer5 == 0) {
                    machigai52seiki.setEnabled(false);
                    machigai52kaiten.setEnabled(true);

                }

                //アニメーションの繰り返し
                animation2.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Back to the first picture: count becomes odd (3, 5, ...), and the block
                        // mirrors the one above with the seiki and kaiten roles exchanged.
                        count++;
                        kuaroamachigai2.setImageResource(R.drawable.kuaroamachigai22);//画像を切り替える
                        jikanflag = 0;


                        // Found: kaiten gets machigaitoumeimasu and is disabled, and seiki shows
                        // the marker. Unfound: kaiten is disabled and seiki re-enabled so it can
                        // be touched in this picture.
                        if (answer1 == 1) {//1番目の画像が正解判定ならば
                            machigai12kaiten.setImageResource(R.drawable.machigaitoumeimasu);
                            machigai12kaiten.setEnabled(false);
                            machigai12seiki.setImageResource(R.drawable.machigaiseikai3);//元の画面に正解をはめ込む

                        } else if (answer1 == 0) {
                            machigai12kaiten.setEnabled(false);
                            machigai12seiki.setEnabled(true);

                        }
                        if (answer2 == 1) {
                            machigai22kaiten.setImageResource(R.drawable.machigaitoumeimasu);
                            machigai22kaiten.setEnabled(false);
                            machigai22seiki.setImageResource(R.drawable.machigaiseikai3);//元の画面に正解をはめ込む

                        } else if (answer2 == 0) {
                            machigai22kaiten.setEnabled(false);
                            machigai22seiki.setEnabled(true);

                        }
                        if (answer3 == 1) {
                            machigai32kaiten.setImageResource(R.drawable.machigaitoumeimasu);
                            machigai32kaiten.setEnabled(false);
                            machigai32seiki.setImageResource(R.drawable.machigaiseikai3);//元の画面に正解をはめ込む

                        } else if (answer3 == 0) {
                            machigai32kaiten.setEnabled(false);
                            machigai32seiki.setEnabled(true);

                        }
                        if (answer4 == 1) {
                            machigai42kaiten.setImageResource(R.drawable.machigaitoumeimasu);
                            machigai42kaiten.setEnabled(false);
                            machigai42seiki.setImageResource(R.drawable.machigaiseikai3);//元の画面に正解をはめ込む

                        } else if (answer4 == 0) {
                            machigai42kaiten.setEnabled(false);
                            machigai42seiki.setEnabled(true);

                        }
                        if (answer5 == 1) {
                            machigai52kaiten.setImageResource(R.drawable.machigaitoumeimasu);
                            machigai52kaiten.setEnabled(false);
                            machigai52seiki.setImageResource(R.drawable.machigaiseikai3);//元の画面に正解をはめ込む
                        } else if (answer5 == 0) {
                            machigai52kaiten.setEnabled(false);
                            machigai52seiki.setEnabled(true);
                        }
                        // Restarting animation1 leads back into its end callback, so the loop
                        // never stops on its own. count keeps rising while any dialog is open, but
                        // after a clear it is no longer read.
                        kuaroamachigaijikan1.startAnimation(animation1);//アニメーションを繰り返す
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });

                kuaroamachigaijikan2.startAnimation(animation2);


            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });


        //正解判定作成１
        machigai1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 正解音を再生
                soundPlayer.playHitSound();

                //画像を変化
                machigai1.setImageResource(R.drawable.machigaiseikai3);
                answer1 = 1;//正解判定を１にする
                seikaihoshi1.setImageResource(R.drawable.hoshi1clear);


                //表示中の画像(jikanflag=0,1)に正解をはめ込む
                if(jikanflag==0){
                    machigai12seiki.setImageResource(R.drawable.machigaiseikai3);
                }else if(jikanflag==1){
                    machigai12kaiten.setImageResource(R.drawable.machigaiseikai3);

                }
                hantei();//判定开始
                return true;
            }
        });


        // Difference 2, handled exactly as difference 1: machigai2 is always touchable, and the
        // marker goes onto whichever of its overlays matches jikanflag.
        machigai2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 正解音を再生
                soundPlayer.playHitSound();
                //画像を変化
                machigai2.setImageResource(R.drawable.machigaiseikai3);
                answer2 = 1;//正解判定を１にする
                seikaihoshi2.setImageResource(R.drawable.hoshi1clear);


                //表示中の画像に正解をはめ込む
                if(jikanflag==0){
                    machigai22seiki.setImageResource(R.drawable.machigaiseikai3);
                }else if(jikanflag==1){
                machigai22kaiten.setImageResource(R.drawable.machigaiseikai3);

                }
                hantei();//判定开始
                return true;
            }
        });

        // Difference 3, same steps as the machigai1 handler with answer3, seikaihoshi3 and the 32
        // overlays.
        machigai3.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 正解音を再生
                soundPlayer.playHitSound();
                //画像を変化
                machigai3.setImageResource(R.drawable.machigaiseikai3);
                answer3 = 1;//正解判定を１にする
                seikaihoshi3.setImageResource(R.drawable.hoshi1clear);


                //表示中の画像に正解をはめ込む
                if(jikanflag==0){
                    machigai32seiki.setImageResource(R.drawable.machigaiseikai3);
                }else if(jikanflag==1){
                    machigai32kaiten.setImageResource(R.drawable.machigaiseikai3);

                }
                hantei();//判定开始
                return true;
            }
        });

        // Difference 4, same steps as the machigai1 handler with answer4, seikaihoshi4 and the 42
        // overlays.
        machigai4.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 正解音を再生
                soundPlayer.playHitSound();
                //画像を変化
                machigai4.setImageResource(R.drawable.machigaiseikai3);
                answer4 = 1;//正解判定を１にする
                seikaihoshi4.setImageResource(R.drawable.hoshi1clear);


                //表示中の画像に正解をはめ込む
                if(jikanflag==0){
                    machigai42seiki.setImageResource(R.drawable.machigaiseikai3);
                }else if(jikanflag==1){
                    machigai42kaiten.setImageResource(R.drawable.machigaiseikai3);

                }
                hantei();//判定开始
                return true;
            }
        });

        // Difference 5, same steps as the machigai1 handler; whichever of the five is found last
        // triggers the clear inside hantei.
        machigai5.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 正解音を再生
                soundPlayer.playHitSound();
                //画像を変化
                machigai5.setImageResource(R.drawable.machigaiseikai3);
                answer5 = 1;//正解判定を１にする
                seikaihoshi5.setImageResource(R.drawable.hoshi1clear);


                //表示中の画像に正解をはめ込む
                if(jikanflag==0){
                    machigai52seiki.setImageResource(R.drawable.machigaiseikai3);
                }else if(jikanflag==1){
                    machigai52kaiten.setImageResource(R.drawable.machigaiseikai3);

                }
                hantei();//判定开始
                return true;
            }
        });



        // Reached only while jikanflag is 0, because the swap listeners enable this view only in
        // that picture. It returns false, unlike the kaiten and machigaiN handlers, so the touch
        // is counted but left unconsumed for the view's own onTouchEvent.
        machigai12seiki.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // 正解音を再生
                soundPlayer.playHitSound();
                //画像を変化
                machigai12seiki.setImageResource(R.drawable.machigaiseikai3);
                // Marks machigai1 as well, so the always-touchable view shows the find. The kaiten
                // overlay gets its marker at the next swap.
                machigai1.setImageResource(R.drawable.machigaiseikai3);

                answer1 = 1;//正解判定を１にする
                seikaihoshi1.setImageResource(R.drawable.hoshi1clear);

                hantei();//判定开始
                return false;
            }
        });


        // Seiki overlay of difference 2: it scores answer2 and marks machigai2, and it is active
        // only in the first picture.
        machigai22seiki.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 正解音を再生
                soundPlayer.playHitSound();
                //画像を変化
                machigai22seiki.setImageResource(R.drawable.machigaiseikai3);
                machigai2.setImageResource(R.drawable.machigaiseikai3);

                answer2 = 1;//正解判定を１にする
                seikaihoshi2.setImageResource(R.drawable.hoshi1clear);

                hantei();//判定开始
                return false;
            }
        });

        // Seiki overlay of difference 3, same pattern as difference 1, with answer3 and machigai3.
        machigai32seiki.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // 正解音を再生
                soundPlayer.playHitSound();
                //画像を変化
                machigai32seiki.setImageResource(R.drawable.machigaiseikai3);
                machigai3.setImageResource(R.drawable.machigaiseikai3);

                answer3 = 1;//正解判定を１にする
                seikaihoshi3.setImageResource(R.drawable.hoshi1clear);


                hantei();//判定开始
                return false;
            }
        });

        // Seiki overlay of difference 4, same pattern as difference 1, with answer4 and machigai4.
        machigai42seiki.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // 正解音を再生
                soundPlayer.playHitSound();
                //画像を変化
                machigai42seiki.setImageResource(R.drawable.machigaiseikai3);
                machigai4.setImageResource(R.drawable.machigaiseikai3);

                answer4 = 1;//正解判定を１にする
                seikaihoshi4.setImageResource(R.drawable.hoshi1clear);

                hantei();//判定开始
                return false;
            }
        });

        // Seiki overlay of difference 5, same pattern as difference 1, with answer5 and machigai5.
        machigai52seiki.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {


                // 正解音を再生
                soundPlayer.playHitSound();
                //画像を変化
                machigai52seiki.setImageResource(R.drawable.machigaiseikai3);
                machigai5.setImageResource(R.drawable.machigaiseikai3);

                answer5 = 1;//正解判定を１にする
                seikaihoshi5.setImageResource(R.drawable.hoshi1clear);



                hantei();//判定开始
                return false;
            }
        });

        // Reached only while jikanflag is 1, after animation1's end callback has enabled this view
        // for an unfound difference 1. It returns true, so later events of the same press also run
        // the body.
        machigai12kaiten.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // 正解音を再生
                soundPlayer.playHitSound();
                //画像を変化
                machigai12kaiten.setImageResource(R.drawable.machigaiseikai3);
                // Marks the always-touchable view too. The seiki overlay gets its marker when
                // animation2 ends and the picture swaps back.
                machigai1.setImageResource(R.drawable.machigaiseikai3);

                answer1 = 1;//正解判定を１にする
                seikaihoshi1.setImageResource(R.drawable.hoshi1clear);

                hantei();//判定开始
                return true;
            }
        });


        // Kaiten overlay of difference 2: it scores answer2 and marks machigai2, and it is active
        // only in the second picture.
        machigai22kaiten.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 正解音を再生
                soundPlayer.playHitSound();
                //画像を変化
                machigai22kaiten.setImageResource(R.drawable.machigaiseikai3);
                machigai2.setImageResource(R.drawable.machigaiseikai3);

                answer2 = 1;//正解判定を１にする
                seikaihoshi2.setImageResource(R.drawable.hoshi1clear);

                hantei();//判定开始
                return true;
            }
        });

        // Kaiten overlay of difference 3, same pattern as difference 1, with answer3 and
        // machigai3.
        machigai32kaiten.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // 正解音を再生
                soundPlayer.playHitSound();
                //画像を変化
                machigai32kaiten.setImageResource(R.drawable.machigaiseikai3);
                machigai3.setImageResource(R.drawable.machigaiseikai3);

                answer3 = 1;//正解判定を１にする
                seikaihoshi3.setImageResource(R.drawable.hoshi1clear);


                hantei();//判定开始
                return true;
            }
        });

        // Kaiten overlay of difference 4, same pattern as difference 1, with answer4 and
        // machigai4.
        machigai42kaiten.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // 正解音を再生
                soundPlayer.playHitSound();
                //画像を変化
                machigai42kaiten.setImageResource(R.drawable.machigaiseikai3);
                machigai4.setImageResource(R.drawable.machigaiseikai3);

                answer4 = 1;//正解判定を１にする
                seikaihoshi4.setImageResource(R.drawable.hoshi1clear);

                hantei();//判定开始
                return true;
            }
        });

        // Kaiten overlay of difference 5, same pattern as difference 1, with answer5 and
        // machigai5.
        machigai52kaiten.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {


                // 正解音を再生
                soundPlayer.playHitSound();
                //画像を変化
                machigai52kaiten.setImageResource(R.drawable.machigaiseikai3);
                machigai5.setImageResource(R.drawable.machigaiseikai3);

                answer5 = 1;//正解判定を１にする
                seikaihoshi5.setImageResource(R.drawable.hoshi1clear);



                hantei();//判定开始
                return true;
            }
        });


    }


    /**
     * Clear check, called after every find. Each call builds three new result dialogs (3, 2 and 1
     * points), but it shows at most one, and only on the first call that sees all five flags at 1
     * while cleared is false.
     */
    private void hantei() {


        //もしクリアした場合ポップアップ表示
        int width= (int)(getResources().getDisplayMetrics().widthPixels*0.95);

        AppCompatDialog get3pine = new AppCompatDialog(KuaroamachigaiActivity.this);//ポップアップres/layoutを作成
        get3pine.setContentView(R.layout.dialog_get3pine);
        // Not cancelable, so neither back nor an outside touch closes it; its single button is the
        // only way out.
        get3pine.setCancelable(false);
        WindowManager.LayoutParams params3 = get3pine .getWindow().getAttributes();
        params3.width = width;

        get3pine .getWindow().setAttributes(params3);

        ImageButton mondaiclear1=get3pine .findViewById(R.id.mondaiclear_get3pine);
        // Adds 3 to the stored total in Pine_Data. A stored Score of 7 becomes 10, and with no
        // Score saved yet the default 0 gives 3. apply updates the in-memory value at once and
        // writes to disk in the background, and then the next screen starts and this activity
        // finishes.
        mondaiclear1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // データの保存
                SharedPreferences data1 = getSharedPreferences("Pine_Data", Context.MODE_PRIVATE);//SharedPreferenceを呼び出す
                int scores=3;
                int score = data1.getInt("Score", 0);//保存されているスコアを呼び出す
                int totalscore=score+scores;
                SharedPreferences.Editor editor = data1.edit();//Pine_Dataに書き込めるようにする
                editor.putInt("Score", totalscore);//"Score"に合計を書き込む
                editor.apply();//指示を出す



                Intent intent=new Intent(KuaroamachigaiActivity.this,KuaroasyoukaiActivity.class);
                startActivity(intent);

                myMedia.onDestroy();
                get3pine.dismiss();
                finish();

            }
        });




        int width1= (int)(getResources().getDisplayMetrics().widthPixels*0.95);

        // The 2-point dialog is built the same way and at the same width as the 3-point one.
        AppCompatDialog get2pine = new AppCompatDialog(KuaroamachigaiActivity.this);//ポップアップres/layoutを作成
        get2pine.setContentView(R.layout.dialog_get2pine);
        get2pine.setCancelable(false);
        WindowManager.LayoutParams params4 = get2pine.getWindow().getAttributes();
        params4.width = width1;

        get2pine.getWindow().setAttributes(params4);

        ImageButton mondaiclear2=get2pine.findViewById(R.id.mondaiclear_get2pine);
        // Same read, add, save and leave path, adding 2 to Score: a stored 7 becomes 9.
        mondaiclear2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // データの保存
                SharedPreferences data1 = getSharedPreferences("Pine_Data", Context.MODE_PRIVATE);//SharedPreferenceを呼び出す
                int scores=2;
                int score = data1.getInt("Score", 0);//保存されているスコアを呼び出す
                int totalscore=score+scores;
                SharedPreferences.Editor editor = data1.edit();//Pine_Dataに書き込めるようにする
                editor.putInt("Score", totalscore);//"Score"に合計を書き込む
                editor.apply();//指示を出す


                Intent intent=new Intent(KuaroamachigaiActivity.this,KuaroasyoukaiActivity.class);
                startActivity(intent);

                myMedia.onDestroy();
                get2pine.dismiss();
                finish();

            }
        });




        int width2= (int)(getResources().getDisplayMetrics().widthPixels*0.95);

        // The 1-point dialog is built the same way and at the same width as the other two.
        AppCompatDialog get1pine = new AppCompatDialog(KuaroamachigaiActivity.this);//ポップアップres/layoutを作成
        get1pine.setContentView(R.layout.dialog_get1pine);
        get1pine.setCancelable(false);
        WindowManager.LayoutParams params5 = get1pine.getWindow().getAttributes();
        params5.width = width2;

        get1pine.getWindow().setAttributes(params5);

        ImageButton mondaiclear3=get1pine.findViewById(R.id.mondaiclear_get1pine);
        // Same path, adding 1 to Score: a stored 7 becomes 8.
        mondaiclear3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // データの保存
                SharedPreferences data1 = getSharedPreferences("Pine_Data", Context.MODE_PRIVATE);//SharedPreferenceを呼び出す
                int scores=1;
                int score = data1.getInt("Score", 0);//保存されているスコアを呼び出す
                int totalscore=score+scores;
                SharedPreferences.Editor editor = data1.edit();//Pine_Dataに書き込めるようにする
                editor.putInt("Score", totalscore);//"Score"に合計を書き込む
                editor.apply();//指示を出す



                Intent intent=new Intent(KuaroamachigaiActivity.this,KuaroasyoukaiActivity.class);
                startActivity(intent);
                myMedia.onDestroy();
                get1pine.dismiss();
                finish();


            }
        });


        // Needs all five flags at 1; setting cleared first makes this branch run only once per
        // activity.
        if (!cleared&&answer1 == 1&&answer2==1&&answer3==1&&answer4==1&&answer5==1) {
            cleared=true;


            //全部正解の判定を行う
            // 全部正解の場合はクリア音を流す
            soundPlayer.playClearSound();


            // Chooses the award tier from count, which is at least 1, so exactly one of b1, b2 and
            // b3 ends up true. For example, clearing after one full cycle (two swaps) gives count
            // 3, so b2 holds and the award is 2 points. The single | evaluates both comparisons
            // but gives the same result as ||.
            boolean b1=false;
            if(count==1|count==2){
                b1=true;
            }
            boolean b2=false;
            if(count==3|count==4){
                b2=true;

            }
            boolean b3= false;
            if(count>=5){
                b3=true;
            }

            // Opens the 3-point dialog and hides the system bars with the same version split as
            // the give-up handler.
            if (b1) {
                //ポップアップを表示
                get3pine.show();

                //システムバーを消す
                View decorView = get3pine.getWindow().getDecorView();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    WindowInsetsController windowInsetsController = getWindow().getDecorView().getWindowInsetsController();
                    windowInsetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars()); windowInsetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                } else {
                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                }
                get3pine.setCanceledOnTouchOutside(false);
            }else if (b2) {
                //ポップアップを表示
                get2pine.show();

                //システムバーを消す
                View decorView = get2pine.getWindow().getDecorView();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    WindowInsetsController windowInsetsController = getWindow().getDecorView().getWindowInsetsController();
                    windowInsetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars()); windowInsetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                } else {
                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                }
                get2pine.setCanceledOnTouchOutside(false);
            }else if (b3) {
                //ポップアップを表示
                get1pine.show();

                //システムバーを消す
                View decorView = get1pine.getWindow().getDecorView();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    WindowInsetsController windowInsetsController = getWindow().getDecorView().getWindowInsetsController();
                    windowInsetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars()); windowInsetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                } else {
                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                }
                get1pine.setCanceledOnTouchOutside(false);
            }


        }
    }


    @Override
    //システムバーを消すメソッドの呼び出し
    public void onWindowFocusChanged(boolean hasFocus) {
        // Focus returns when the activity first appears and when one of its dialogs or another
        // window goes away, so the bars are hidden again and the music resumes. Focus is lost when
        // a dialog of this activity opens, so the music is paused while the give-up or result
        // dialog is shown.
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            hideSystemBar();

            //BGMを再開(再生)させる
            myMedia.onResume();
        }
        //BGMを一時停止させる
        if (!hasFocus) {
            myMedia.onPause();
        }
    }
    //戻るキーを押せなくするメソッド
    @Override
    public void onBackPressed(){}
    //システムバーを消すメソッド
    private void hideSystemBar() {
        // On Android 11 (API R) and newer, the status and navigation bars are hidden through
        // WindowInsetsController, and a swipe shows them only briefly. Older versions use the
        // system UI flags, where IMMERSIVE_STICKY gives the same brief reappearance on a swipe.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsController windowInsetsController = getWindow().getDecorView().getWindowInsetsController();
            windowInsetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars()); windowInsetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

        }
    }


}
