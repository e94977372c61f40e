/*
 * Runs a spot-the-difference round with five differences, each backed by three touchable views:
 * one on the fixed picture and one on each of the two alternating poses of the second picture. Two
 * chained animations keep flipping that second picture back and forth. Each finished leg raises
 * count, sets jikanflag to show which pose is up, and enables only the positional views that match
 * that pose. Every touch that finds a difference sets its answer flag, marks the related views and
 * star, then calls hantei, which on the first complete solve shows a reward dialog whose payout
 * (3, 2 or 1) falls as count grows. Claiming adds the payout to the stored score and moves to
 * MarasadasyoukaiActivity; a give-up dialog offers the same exit or a return to play.
 */
package com.lanvanor.brain_training_puzzle_game_hawaii;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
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

/**
 * Back navigation is disabled at the bottom of the class, so the only ways out are the give-up
 * dialog's home button and the reward dialogs' claim buttons.
 */
public class MasaradamachigaiActivity extends AppCompatActivity {

    /**
     * The second picture, whose image is swapped between its two poses at the end of each
     * animation leg.
     */
    ImageView pancakemachigai2 ;
    /**
     * Given the activity and a raw audio resource in onCreate, paused and resumed as window focus
     * changes, and sent onDestroy before every exit to the next screen.
     */
    MyMedia2 myMedia = new MyMedia2();
    /**
     * Each answerN is 0 until difference N is touched in any of its three views, then 1; nothing
     * in this class sets it back to 0, so a found difference stays found across pose swaps.
     */
    private int answer1=0;
    private int answer2=0;
    private int answer3=0;
    private int answer4=0;
    private int answer5=0;
    /**
     * 0 while the first animation leg runs and the seiki set is active, 1 during the second leg
     * when the kaiten set is active; the primary-view listeners read it to mark whichever
     * positional view is currently in play.
     */
    private int jikanflag=0;
    private int pine1flag=0;
    /**
     * Set once inside hantei so the clear sound and reward dialog fire only on the first complete
     * solve, even though hantei keeps running after every later touch.
     */
    private boolean cleared = false;
    /**
     * Starts at 1 and grows by one at the end of each animation leg; hantei maps its value at
     * solve time to the reward tier.
     */
    private int count=1;
    private ImageButton givebutun;
    private SoundPlayer soundPlayer;

    //ImageViewの宣言
    ImageView machigai1 ;//アイテムのビュー。
    ImageView machigai2 ;//アイテムのビュー。
    ImageView machigai3 ;//アイテムのビュー。
    ImageView machigai4 ;//アイテムのビュー。
    ImageView machigai5 ;//アイテムのビュー。
    /**
     * The seiki views sit on the second picture in its first pose and the kaiten views in its
     * second pose; only the set matching the shown pose is enabled at any time.
     */
    ImageView machigai12seiki ;//アイテムのビュー。
    ImageView machigai22seiki ;//アイテムのビュー。
    ImageView machigai32seiki ;//アイテムのビュー。
    ImageView machigai42seiki ;//アイテムのビュー。
    ImageView machigai52seiki ;//アイテムのビュー。
    ImageView machigai12kaiten ;//アイテムのビュー。
    ImageView machigai22kaiten ;//アイテムのビュー。
    ImageView machigai32kaiten ;//アイテムのビュー。
    ImageView machigai42kaiten ;//アイテムのビュー。
    ImageView machigai52kaiten ;//アイテムのビュー。
    ImageView seikaihoshi1 ;//正解の星
    ImageView seikaihoshi2 ;//正解の星
    ImageView seikaihoshi3 ;//正解の星
    ImageView seikaihoshi4 ;//正解の星
    ImageView seikaihoshi5 ;//正解の星

    /**
     * Suppresses the lint warning raised because the touch listeners below react to touches
     * without calling performClick.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_masaradamachigai);
        // Bars are hidden as soon as the layout is set; onWindowFocusChanged hides them again
        // whenever focus returns.
        hideSystemBar();

        // All twenty lookups have to happen before the listeners and animations below are wired,
        // since those callbacks use these fields directly.
        pancakemachigai2 = findViewById(R.id.pancakemachigai2);
        machigai1 = findViewById(R.id.pancakemachigaiseikai1) ;
        machigai2 = findViewById(R.id.pancakemachigaiseikai2) ;
        machigai3 = findViewById(R.id.pancakemachigaiseikai3);
        machigai4 = findViewById(R.id.pancakemachigaiseikai4);
        machigai5 = findViewById(R.id.pancakemachigaiseikai5);
        machigai12seiki = findViewById(R.id.pancakemachigaiseikai12);
        machigai22seiki = findViewById(R.id.pancakemachigaiseikai22);
        machigai32seiki = findViewById(R.id.pancakemachigaiseikai32);
        machigai42seiki = findViewById(R.id.pancakemachigaiseikai42);
        machigai52seiki = findViewById(R.id.pancakemachigaiseikai52);
        machigai12kaiten = findViewById(R.id.pancakemachigaiseikai12kaiten);
        machigai22kaiten = findViewById(R.id.pancakemachigaiseikai22kaiten);
        machigai32kaiten = findViewById(R.id.pancakemachigaiseikai32kaiten);
        machigai42kaiten = findViewById(R.id.pancakemachigaiseikai42kaiten);
        machigai52kaiten = findViewById(R.id.pancakemachigaiseikai52kaiten);
        seikaihoshi1 = findViewById(R.id.pancakemachigaiseikaihoshi1);
        seikaihoshi2 = findViewById(R.id.pancakemachigaiseikaihoshi2);
        seikaihoshi3 = findViewById(R.id.pancakemachigaiseikaihoshi3);
        seikaihoshi4 = findViewById(R.id.pancakemachigaiseikaihoshi4);
        seikaihoshi5 = findViewById(R.id.pancakemachigaiseikaihoshi5);

        // The raw resource is handed over here; after this, playback is driven only by
        // onWindowFocusChanged and by the exit paths that call onDestroy.
        myMedia.onCreate(this,R.raw.mountain);

        //サウンドの準備。
        soundPlayer = new SoundPlayer(this);

        // The kaiten set starts disabled because the first animation leg shows the first pose. A
        // View only passes events to its OnTouchListener while enabled, so these flags decide
        // which positional set can be tapped.
        machigai12kaiten.setEnabled(false);
        machigai22kaiten.setEnabled(false);
        machigai32kaiten.setEnabled(false);
        machigai42kaiten.setEnabled(false);
        machigai52kaiten.setEnabled(false);


        // Width example: a 1080-pixel-wide screen gives (int)(1080 * 0.80) = 864 pixels for the
        // give-up dialog.
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        //特定の値にする場合
        int windowSizeW = (int) (metrics.widthPixels * 0.80);

        // カスタムレイアウトを設定したダイアログを作る
        final AppCompatDialog dialog8 = new AppCompatDialog(this);
        // The give-up dialog is built once here and reused for every tap on the give-up button;
        // its buttons can only be looked up after setContentView.
        dialog8.setContentView(R.layout.giveupkakunin);  // カスタムレイアウトを指定
        WindowManager.LayoutParams params = dialog8.getWindow().getAttributes();//ウインドウのパラメーターの設定
        params.width = windowSizeW;//幅の設定
        dialog8.getWindow().setAttributes(params);//パラメーター反映

        // Opens the give-up dialog; the round keeps running underneath it.
        givebutun = findViewById(R.id.masaradamachigai_give);
        givebutun.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Showing the dialog can bring the system bars back, so they are hidden again
                // right after show, with the same version split as hideSystemBar.
                dialog8.show();
                View decorView = dialog8.getWindow().getDecorView();
                if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                    final WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
                    insetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                }else {

                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                }

                // Outside taps are ignored, so the dialog closes only through its home or retry
                // buttons.
                dialog8.setCanceledOnTouchOutside(false);
            }
        });


        // home and retry live in the dialog's layout, which is why they are found through dialog8
        // rather than the activity.
        ImageButton home = dialog8.findViewById(R.id.give_home);
        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Music is stopped before leaving, and this activity is finished.
                myMedia.onDestroy();

                // Leaving through home writes no score; only the reward dialogs in hantei add to
                // the stored total.
                Intent intent = new Intent(getApplication(), MarasadasyoukaiActivity.class);
                startActivity(intent);
                finish();
            }
        });


        ImageButton retry = dialog8.findViewById(R.id.give_retry);
        retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing returns to the running round; the animation loop, answers and count
                // are left untouched.
                dialog8.dismiss();
            }
        });


        // img carries the first leg and img2 the second; the end of each leg starts the other, so
        // the two alternate until the activity finishes.
        ImageView img = findViewById(R.id.masaradajikan1);
        Animation animation1 = AnimationUtils.loadAnimation(MasaradamachigaiActivity.this, R.anim.machigaijikan);
        img.startAnimation(animation1);
        ImageView img2 = findViewById(R.id.masaradajikan2);
        Animation animation2 = AnimationUtils.loadAnimation(MasaradamachigaiActivity.this, R.anim.machigaisagshijikan2);
        // Attached right after startAnimation; animations only advance once onCreate has returned,
        // so the first end event cannot be missed.
        animation1.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
                // アニメーション開始時
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                // アニメーション終了時
                count = count+1;
                // Entering the second pose; count has just moved, for example from 1 to 2 after
                // the very first leg.
                jikanflag = 1;
                // The picture now shows the second pose, so each difference's active view must
                // move from the seiki set to the kaiten set.
                pancakemachigai2.setImageResource(R.drawable.pancakemachigai21kaiten);
                // Found difference: its seiki view gets the machigaitoumeimasu drawable and is
                // disabled, while its kaiten view shows the mark so the find stays visible in the
                // new pose. Unfound: the kaiten view is enabled instead so it can still be tapped.
                if(answer1 == 1){
                    machigai12seiki.setImageResource(R.drawable.machigaitoumeimasu);
                    machigai12seiki.setEnabled(false);
                    machigai12kaiten.setImageResource(R.drawable.machigaiseikai3);
                }else if(answer1 == 0) {
                    machigai12seiki.setEnabled(false);
                    machigai12kaiten.setEnabled(true);
                }
                // Same swap for difference 2; differences 3 to 5 below follow the identical
                // pattern.
                if(answer2 == 1){
                    machigai22seiki.setImageResource(R.drawable.machigaitoumeimasu);
                    machigai22seiki.setEnabled(false);
                    machigai22kaiten.setImageResource(R.drawable.machigaiseikai3);
                }else if(answer2 == 0) {
                    machigai22seiki.setEnabled(false);
                    machigai22kaiten.setEnabled(true);
                }
                if(answer3 == 1){
                    machigai32seiki.setImageResource(R.drawable.machigaitoumeimasu);
                    machigai32seiki.setEnabled(false);
                    machigai32kaiten.setImageResource(R.drawable.machigaiseikai3);
                }else if(answer3 == 0) {
                    machigai32seiki.setEnabled(false);
                    machigai32kaiten.setEnabled(true);
                }
                if(answer4 == 1){
                    machigai42seiki.setImageResource(R.drawable.machigaitoumeimasu);
                    machigai42seiki.setEnabled(false);
                    machigai42kaiten.setImageResource(R.drawable.machigaiseikai3);
                }else if(answer4 == 0) {
                    machigai42seiki.setEnabled(false);
                    machigai42kaiten.setEnabled(true);
                }
                if(answer5 == 1){
                    machigai52seiki.setImageResource(R.drawable.machigaitoumeimasu);
                    machigai52seiki.setEnabled(false);
                    machigai52kaiten.setImageResource(R.drawable.machigaiseikai3);
                }else if(answer5 == 0) {
                    machigai52seiki.setEnabled(false);
                    machigai52kaiten.setEnabled(true);
                }
                //二回目のアニメーション の最中の処理
                animation2.setAnimationListener(new Animation.AnimationListener() {

                    // A fresh listener replaces the previous one every time the first leg ends;
                    // all of them behave the same, and only the latest is attached.
                    @Override
                    public void onAnimationStart(Animation animation) {
                        // アニメーション開始時
                    }
                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // アニメーション終了時
                        count = count+1;
                        // Back to the first pose, mirroring the swap above: found differences move
                        // their mark from the kaiten view to the seiki view, and unfound ones
                        // re-enable the seiki view.
                        pancakemachigai2.setImageResource(R.drawable.pancakemachigai21);
                        // jikanflag 0 tells the primary-view listeners to mark the seiki set from
                        // now on.
                        jikanflag = 0;
                        if(answer1 == 1){
                            machigai12kaiten.setImageResource(R.drawable.machigaitoumeimasu);
                            machigai12kaiten.setEnabled(false);
                            machigai12seiki.setImageResource(R.drawable.machigaiseikai3);
                        }else if(answer1 == 0){
                            machigai12kaiten.setEnabled(false);
                            machigai12seiki.setEnabled(true);
                        }
                        if(answer2 == 1){
                            machigai22kaiten.setImageResource(R.drawable.machigaitoumeimasu);
                            machigai22kaiten.setEnabled(false);
                            machigai22seiki.setImageResource(R.drawable.machigaiseikai3);
                        }else if(answer2 == 0){
                            machigai22kaiten.setEnabled(false);
                            machigai22seiki.setEnabled(true);
                        }
                        if(answer3 == 1){
                            machigai32kaiten.setImageResource(R.drawable.machigaitoumeimasu);
                            machigai32kaiten.setEnabled(false);
                            machigai32seiki.setImageResource(R.drawable.machigaiseikai3);
                        }else if(answer3 == 0){
                            machigai32kaiten.setEnabled(false);
                            machigai32seiki.setEnabled(true);
                        }
                        if(answer4 == 1){
                            machigai42kaiten.setImageResource(R.drawable.machigaitoumeimasu);
                            machigai42kaiten.setEnabled(false);
                            machigai42seiki.setImageResource(R.drawable.machigaiseikai3);
                        }else if(answer4 == 0){
                            machigai42kaiten.setEnabled(false);
                            machigai42seiki.setEnabled(true);
                        }
                        if(answer5 == 1){
                            machigai52kaiten.setImageResource(R.drawable.machigaitoumeimasu);
                            machigai52kaiten.setEnabled(false);
                            machigai52seiki.setImageResource(R.drawable.machigaiseikai3);
                        }else if(answer5 == 0){
                            machigai52kaiten.setEnabled(false);
                            machigai52seiki.setEnabled(true);
                        }


                        // Restarting the first leg closes the loop; every full cycle adds 2 to
                        // count.
                        img.startAnimation(animation1);
                    }
                    @Override
                    public void onAnimationRepeat(Animation animation) {
                        // アニメーションの繰り返し時
                    }
                });

                // Worked tiers: a solve during the first leg sees count 1, during the second leg
                // 2, during the next first leg 3, then 4, and 5 or more after that.
                img2.startAnimation(animation2);
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
                // アニメーションの繰り返し時
            }
        });


        // Primary views sit on the fixed picture and are never disabled in this class, so they
        // accept finds in either pose.
        machigai1.setOnTouchListener(new View.OnTouchListener() {//タッチした時の正解判定
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only ACTION_DOWN counts; returning true for the other actions consumes the rest
                // of the gesture so one press marks only once.
                if (event.getAction() != MotionEvent.ACTION_DOWN) return true;
                soundPlayer.playHitSound();
                machigai1.setImageResource(R.drawable.machigaiseikai3);
                answer1 = 1;
                seikaihoshi1.setImageResource(R.drawable.hoshi1clear);
                // jikanflag picks the positional view of the pose now shown, so the mark appears
                // where the player can see it; the other set gets its mark at the next leg end.
                if(jikanflag  == 0) {
                    machigai12seiki.setImageResource(R.drawable.machigaiseikai3);
                }else if(jikanflag  == 1){
                    machigai12kaiten.setImageResource(R.drawable.machigaiseikai3);
                }
                // hantei runs after every find and does nothing visible until all five flags are
                // 1.
                hantei();
                return true;
            }
        });
        // Same handling as difference 1, using the views and star of difference 2.
        machigai2.setOnTouchListener(new View.OnTouchListener() {//タッチした時の正解判定
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() != MotionEvent.ACTION_DOWN) return true;
                soundPlayer.playHitSound();
                machigai2.setImageResource(R.drawable.machigaiseikai3);
                answer2 = 1;
                seikaihoshi2.setImageResource(R.drawable.hoshi1clear);
                if(jikanflag  == 0) {
                    machigai22seiki.setImageResource(R.drawable.machigaiseikai3);
                }else if(jikanflag  == 1){
                    machigai22kaiten.setImageResource(R.drawable.machigaiseikai3);
                }
                hantei();
                return true;
            }
        });
        machigai3.setOnTouchListener(new View.OnTouchListener() {//タッチした時の正解判定
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() != MotionEvent.ACTION_DOWN) return true;
                soundPlayer.playHitSound();
                machigai3.setImageResource(R.drawable.machigaiseikai3);
                answer3 = 1;
                seikaihoshi3.setImageResource(R.drawable.hoshi1clear);
                if(jikanflag  == 0) {
                    machigai32seiki.setImageResource(R.drawable.machigaiseikai3);
                }else if(jikanflag  == 1){
                    machigai32kaiten.setImageResource(R.drawable.machigaiseikai3);
                }
                hantei();
                return true;
            }
        });
        machigai4.setOnTouchListener(new View.OnTouchListener() {//タッチした時の正解判定
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() != MotionEvent.ACTION_DOWN) return true;
                soundPlayer.playHitSound();
                machigai4.setImageResource(R.drawable.machigaiseikai3);
                answer4 = 1;
                seikaihoshi4.setImageResource(R.drawable.hoshi1clear);
                if(jikanflag  == 0) {
                    machigai42seiki.setImageResource(R.drawable.machigaiseikai3);
                }else if(jikanflag  == 1){
                    machigai42kaiten.setImageResource(R.drawable.machigaiseikai3);
                }
                hantei();
                return true;
            }
        });
        machigai5.setOnTouchListener(new View.OnTouchListener() {//タッチした時の正解判定
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() != MotionEvent.ACTION_DOWN) return true;
                soundPlayer.playHitSound();
                machigai5.setImageResource(R.drawable.machigaiseikai3);
                answer5 = 1;
                seikaihoshi5.setImageResource(R.drawable.hoshi1clear);
                if(jikanflag  == 0) {
                    machigai52seiki.setImageResource(R.drawable.machigaiseikai3);
                }else if(jikanflag  == 1){
                    machigai52kaiten.setImageResource(R.drawable.machigaiseikai3);
                }
                hantei();
                return true;
            }
        });
        // Seiki-set listener: marks its own view and the primary view for difference 1. It has no
        // action filter, so any delivered event counts. Repeats are harmless because answer1 stays
        // 1 and cleared keeps hantei from rewarding twice.
        machigai12seiki.setOnTouchListener(new View.OnTouchListener() {//タッチした時の正解判定
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                soundPlayer.playHitSound();
                machigai12seiki.setImageResource(R.drawable.machigaiseikai3);
                machigai1.setImageResource(R.drawable.machigaiseikai3);
                answer1 = 1;
                seikaihoshi1.setImageResource(R.drawable.hoshi1clear);
                hantei();
                return false;
            }
        });
        machigai22seiki.setOnTouchListener(new View.OnTouchListener() {//タッチした時の正解判定
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                soundPlayer.playHitSound();
                machigai22seiki.setImageResource(R.drawable.machigaiseikai3);
                machigai2.setImageResource(R.drawable.machigaiseikai3);
                answer2 = 1;
                seikaihoshi2.setImageResource(R.drawable.hoshi1clear);
                hantei();
                return false;
            }
        });
        machigai32seiki.setOnTouchListener(new View.OnTouchListener() {//タッチした時の正解判定
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                soundPlayer.playHitSound();
                machigai32seiki.setImageResource(R.drawable.machigaiseikai3);
                machigai3.setImageResource(R.drawable.machigaiseikai3);
                answer3 = 1;
                seikaihoshi3.setImageResource(R.drawable.hoshi1clear);
                hantei();
                return false;
            }
        });
        machigai42seiki.setOnTouchListener(new View.OnTouchListener() {//タッチした時の正解判定
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                soundPlayer.playHitSound();
                machigai42seiki.setImageResource(R.drawable.machigaiseikai3);
                machigai4.setImageResource(R.drawable.machigaiseikai3);
                answer4 = 1;
                seikaihoshi4.setImageResource(R.drawable.hoshi1clear);
                hantei();
                return false;
            }
        });
        machigai52seiki.setOnTouchListener(new View.OnTouchListener() {//タッチした時の正解判定
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                soundPlayer.playHitSound();
                machigai52seiki.setImageResource(R.drawable.machigaiseikai3);
                machigai5.setImageResource(R.drawable.machigaiseikai3);
                answer5 = 1;
                seikaihoshi5.setImageResource(R.drawable.hoshi1clear);
                hantei();
                return false;
            }
        });

        // Kaiten-set listener, only reachable while enabled during the second pose; it marks
        // itself and the primary view for difference 1.
        machigai12kaiten.setOnTouchListener(new View.OnTouchListener() {//タッチした時の正解判定
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() != MotionEvent.ACTION_DOWN) return true;
                soundPlayer.playHitSound();
                machigai12kaiten.setImageResource(R.drawable.machigaiseikai3);
                machigai1.setImageResource(R.drawable.machigaiseikai3);
                answer1 = 1;
                seikaihoshi1.setImageResource(R.drawable.hoshi1clear);
                hantei();
                return true;
            }
        });
        machigai22kaiten.setOnTouchListener(new View.OnTouchListener() {//タッチした時の正解判定
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() != MotionEvent.ACTION_DOWN) return true;
                soundPlayer.playHitSound();
                machigai22kaiten.setImageResource(R.drawable.machigaiseikai3);
                machigai2.setImageResource(R.drawable.machigaiseikai3);
                answer2 = 1;
                seikaihoshi2.setImageResource(R.drawable.hoshi1clear);
                hantei();
                return true;
            }
        });
        machigai32kaiten.setOnTouchListener(new View.OnTouchListener() {//タッチした時の正解判定
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() != MotionEvent.ACTION_DOWN) return true;
                soundPlayer.playHitSound();
                machigai32kaiten.setImageResource(R.drawable.machigaiseikai3);
                machigai3.setImageResource(R.drawable.machigaiseikai3);
                answer3 = 1;
                seikaihoshi3.setImageResource(R.drawable.hoshi1clear);
                hantei();
                return true;
            }
        });
        machigai42kaiten.setOnTouchListener(new View.OnTouchListener() {//タッチした時の正解判定
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() != MotionEvent.ACTION_DOWN) return true;
                soundPlayer.playHitSound();
                machigai42kaiten.setImageResource(R.drawable.machigaiseikai3);
                machigai4.setImageResource(R.drawable.machigaiseikai3);
                answer4 = 1;
                seikaihoshi4.setImageResource(R.drawable.hoshi1clear);
                hantei();
                return true;
            }
        });
        machigai52kaiten.setOnTouchListener(new View.OnTouchListener() {//タッチした時の正解判定
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() != MotionEvent.ACTION_DOWN) return true;
                soundPlayer.playHitSound();
                machigai52kaiten.setImageResource(R.drawable.machigaiseikai3);
                machigai5.setImageResource(R.drawable.machigaiseikai3);
                answer5 = 1;
                seikaihoshi5.setImageResource(R.drawable.hoshi1clear);
                hantei();
                return true;
            }
        });

    }




    //全問正解か判定してクリアダイアログを表示するメソッド。
    private void hantei() {
        // All three reward dialogs are rebuilt on every call, before the solve check, and at most
        // one is shown; while the round is unsolved they are simply discarded.
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        //特定の値にする場合
        int windowSizeW = (int) (metrics.widthPixels * 0.95);
        // カスタムレイアウトを設定したダイアログを作る
        AppCompatDialog dialog = new AppCompatDialog(this);
        // Non-cancelable, so neither back nor an outside tap closes it; the claim button is the
        // only way forward.
        dialog.setContentView(R.layout.dialog_get3pine);  // カスタムレイアウトを指定
        dialog.setCancelable(false);
        //ウインドウのパラメーターの設定
        WindowManager.LayoutParams params = dialog .getWindow().getAttributes();
        //幅の設定
        params.width = windowSizeW;
        //パラメーター反映
        dialog.getWindow().setAttributes(params);
        ImageButton mondaiclear_get3pine = dialog.findViewById(R.id.mondaiclear_get3pine);

        // Top-tier claim: reads Score from the Pine_Data preferences (0 if absent), adds 3 and
        // writes it back, so a stored 10 becomes 13.
        mondaiclear_get3pine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences preference = getSharedPreferences("Pine_Data", MODE_PRIVATE);
                //記録の為intで取得
                int Pinekaisuu = preference.getInt("Score",0);
                //インクリメント
                Pinekaisuu = Pinekaisuu + 3;
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so the next screen reading Pine_Data sees the new total.
                SharedPreferences.Editor editor = preference.edit();

                //更新した値を入れて
                editor.putInt("Score", Pinekaisuu);
                //セーブ
                editor.apply();

                // The activity is finished after the next screen is started.
                Intent intent = new Intent(MasaradamachigaiActivity.this, MarasadasyoukaiActivity.class);
                // The next screen is started, media released, the dialog dismissed and then the
                // activity finished; dismissing before finish keeps the dialog window from
                // outliving the activity.
                startActivity(intent);
                myMedia.onDestroy();
                dialog.dismiss();
                finish();
            }
        });
        // Same width rule as above: a 1080-pixel-wide screen gives (int)(1080 * 0.95) = 1026
        // pixels.
        int windowSizeW2 = (int) (metrics.widthPixels * 0.95); //特定の値にする場合
        // カスタムレイアウトを設定したダイアログを作る
        AppCompatDialog dialog2 = new AppCompatDialog(this);
        dialog2.setContentView(R.layout.dialog_get2pine);  // カスタムレイアウトを指定
        dialog2.setCancelable(false);
        WindowManager.LayoutParams params2 = dialog2 .getWindow().getAttributes();//ウインドウのパラメーターの設定
        params2.width = windowSizeW2;//幅の設定
        dialog2.getWindow().setAttributes(params2);//パラメーター反映
        ImageButton mondaiclear_get2pine = dialog2.findViewById(R.id.mondaiclear_get2pine);
        // Middle-tier claim: identical steps to the top tier but adds 2, so a stored 10 becomes
        // 12.
        mondaiclear_get2pine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences preference = getSharedPreferences("Pine_Data", MODE_PRIVATE);
                int Pinekaisuu = preference.getInt("Score",0);//記録の為intで取得
                Pinekaisuu = Pinekaisuu + 2;//記録を更新

                SharedPreferences.Editor editor = preference.edit();
                //更新した値を入れて
                editor.putInt("Score", Pinekaisuu);
                //セーブ
                editor.apply();
                //次の画面に行くのにintentを宣言してインテントに行き先を行き先指定
                Intent intent = new Intent(MasaradamachigaiActivity.this, MarasadasyoukaiActivity.class);
                startActivity(intent);//画面の実装

                myMedia.onDestroy();
                dialog2.dismiss();
                finish();
            }
        });
        int windowSizeW3 = (int) (metrics.widthPixels * 0.95); //特定の値にする場合
        // カスタムレイアウトを設定したダイアログを作る
        AppCompatDialog dialog3 = new AppCompatDialog(this);
        dialog3.setContentView(R.layout.dialog_get1pine);  // カスタムレイアウトを指定
        dialog3.setCancelable(false);
        WindowManager.LayoutParams params3 = dialog3 .getWindow().getAttributes();//ウインドウのパラメーターの設定
        params3.width = windowSizeW3;//幅の設定
        dialog3.getWindow().setAttributes(params3);//パラメーター反映
        ImageButton mondaiclear_get1pine = dialog3.findViewById(R.id.mondaiclear_get1pine);
        // Lowest-tier claim adds 1, so a stored 10 becomes 11.
        mondaiclear_get1pine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences preference = getSharedPreferences("Pine_Data", MODE_PRIVATE);
                int Pinekaisuu = preference.getInt("Score",0);//記録の為intで取得
                Pinekaisuu = Pinekaisuu + 1;//記録を更新

                SharedPreferences.Editor editor = preference.edit();
                //更新した値を入れて
                editor.putInt("Score", Pinekaisuu);
                //セーブ
                editor.apply();
                //次の画面に行くのにintentを宣言してインテントに行き先を行き先指定
                Intent intent = new Intent(MasaradamachigaiActivity.this, MarasadasyoukaiActivity.class);
                startActivity(intent);//画面の実装
                myMedia.onDestroy();
                dialog3.dismiss();
                finish();
            }
        });
        //全ての答えが正解の時
        if(!cleared && answer1 == 1 && answer2 == 1 && answer3 == 1 && answer4 == 1 && answer5 == 1) {
            // Setting cleared first means later touches, which still call hantei, skip this whole
            // block.
            cleared = true;

            // クリア音を鳴らす
            soundPlayer.playClearSound();

            //アニメーションの回数に応じてもらえるパインの数を変える
            if ((count == 1 | count == 2) == true){
                // count 1 or 2 means the solve came within the first full animation cycle, worth
                // 3; the single | is a plain boolean OR with both sides evaluated.
                dialog.show();
                View decorView = dialog.getWindow().getDecorView();
                // Re-hiding the bars after show uses the same version split as the give-up dialog.
                if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                    final WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
                    insetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                }else {

                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                }
                dialog.setCanceledOnTouchOutside(false);
            }else if ((count == 3 | count == 4) == true){
                // count 3 or 4: solved during the second full cycle, worth 2.
                dialog2.show();
                View decorView = dialog2.getWindow().getDecorView();
                if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                    final WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
                    insetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                }else {

                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                }
                dialog2.setCanceledOnTouchOutside(false);
            } else if (count >= 5){
                // count 5 and up covers any later solve; count never falls below 1, so one of the
                // three branches always matches.
                dialog3.show();
                View decorView = dialog3.getWindow().getDecorView();
                if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                    final WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
                    insetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                }else {

                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                }
                dialog3.setCanceledOnTouchOutside(false);
            }
        }
    }

    /**
     * Opening any dialog here takes focus from the activity window, so music pauses while a dialog
     * is up, then resumes and the bars are hidden again once focus returns.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if(hasFocus) {
            hideSystemBar();

            myMedia.onResume();

        }
        if(!hasFocus) {
            myMedia.onPause();
        }
    }

    //ナビゲーションバーと上部のバーを隠す
    private void hideSystemBar() {
        // API 30 and above uses WindowInsetsController; older versions fall back to the legacy
        // flags, where IMMERSIVE_STICKY gives the same swipe-to-peek behavior as
        // BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE.
        if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
            final WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
            insetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
            insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        }else {

            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    //バックボタンを無効化
    @Override
    public void onBackPressed() {
        // Do nothing
    }
}
