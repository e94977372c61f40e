/*
 * Runs a spot-the-difference round with five differences, a give-up dialog and a pineapple reward
 * based on how long solving took. Two animations, on the views alohajikan1 and alohajikan2, chain
 * into an endless loop; each time one ends it flips the second picture between two drawables,
 * bumps count and moves tap handling between the "seiki" and "kaiten" overlay sets. Every tap on a
 * difference sets its answer flag, marks the spot and its star, then calls hantei, which checks
 * whether all five are found. On success, hantei shows a reward dialog picked by count whose
 * button adds 3, 2 or 1 to the stored "Score" and returns to Aloha1oafuActivity.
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

/**
 * Game state lives in the instance fields shared by the anonymous listeners in onCreate and by
 * hantei, so every listener reads and writes the same answer flags, phase flag and counter.
 */
public class AlohamachigaiActivity extends AppCompatActivity {

    /**
     * Second picture, swapped in each animation end callback between alohamachigaisagashi21hanten
     * (phase 1) and alohamachigaisagashi21 (phase 0).
     */
    ImageView alohamachigai2;
    /**
     * The five difference spots whose touch handlers are never disabled, so they take taps in
     * either phase.
     */
    ImageView machigai1;
    ImageView machigai2;
    ImageView machigai3;
    ImageView machigai4;
    ImageView machigai5;
    /**
     * Overlay per difference used while jikanflag is 0; each starts enabled and is disabled when
     * the loop enters phase 1.
     */
    ImageView machigai12seiki;
    ImageView machigai22seiki;
    ImageView machigai32seiki;
    ImageView machigai42seiki;
    ImageView machigai52seiki;
    /**
     * Overlay per difference used while jikanflag is 1; the animation callbacks enable each one
     * only while its difference is still unfound in phase 1.
     */
    ImageView machigai12kaiten;
    ImageView machigai22kaiten;
    ImageView machigai32kaiten;
    ImageView machigai42kaiten;
    ImageView machigai52kaiten;
    /**
     * Star indicator per difference, switched to hoshi1clear when that difference is found.
     */
    ImageView seikaihoshi1;
    ImageView seikaihoshi2;
    ImageView seikaihoshi3;
    ImageView seikaihoshi4;
    ImageView seikaihoshi5;

    /**
     * Background audio helper; started in onCreate, resumed and paused from onWindowFocusChanged,
     * and onDestroy is called on it before each exit to Aloha1oafuActivity.
     */
    MyMedia2 myMedia = new MyMedia2();

    private ImageButton givebutun;
    /**
     * Found flags for the five differences: 0 means unfound, 1 means found. Nothing in this class
     * sets one back to 0, so a found spot stays found for the rest of the round.
     */
    private int answer1=0;
    private int answer2=0;
    private int answer3=0;
    private int answer4=0;
    private int answer5=0;
    /**
     * Current loop phase: 0 while the normal picture and the seiki overlays are active, 1 while
     * the hanten picture and the kaiten overlays are active. The tap handlers read it to pick
     * which overlay gets the found marker.
     */
    private int jikanflag=0;
    private int pine1flag=0;
    /**
     * Starts at 1 and goes up by one at the end of each animation, so it counts phase switches
     * plus one; hantei maps it to the reward size.
     */
    private int count=1;
    private SoundPlayer soundPlayer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alohamachigai);


        hideSystemBar();

        alohamachigai2 = findViewById(R.id.alohamachigai2);

        machigai1 = findViewById(R.id.alohamachigaiseikai1);
        machigai2 = findViewById(R.id.alohamachigaiseikai2);
        machigai3 = findViewById(R.id.alohamachigaiseikai3);
        machigai4 = findViewById(R.id.alohamachigaiseikai4);
        machigai5 = findViewById(R.id.alohamachigaiseikai5);
        machigai12seiki = findViewById(R.id.alohamachigaiseikai12seiki);
        machigai22seiki = findViewById(R.id.alohamachigaiseikai22seiki);
        machigai32seiki = findViewById(R.id.alohamachigaiseikai32seiki);
        machigai42seiki = findViewById(R.id.alohamachigaiseikai42seiki);
        machigai52seiki = findViewById(R.id.alohamachigaiseikai52seiki);
        machigai12kaiten = findViewById(R.id.alohamachigaiseikai12kaiten);
        machigai22kaiten = findViewById(R.id.alohamachigaiseikai22kaiten);
        machigai32kaiten = findViewById(R.id.alohamachigaiseikai32kaiten);
        machigai42kaiten = findViewById(R.id.alohamachigaiseikai42kaiten);
        machigai52kaiten = findViewById(R.id.alohamachigaiseikai52kaiten);
        seikaihoshi1= findViewById(R.id.alohamachigaiseikaihoshi1);
        seikaihoshi2= findViewById(R.id.alohamachigaiseikaihoshi2);
        seikaihoshi3= findViewById(R.id.alohamachigaiseikaihoshi3);
        seikaihoshi4= findViewById(R.id.alohamachigaiseikaihoshi4);
        seikaihoshi5= findViewById(R.id.alohamachigaiseikaihoshi5);

        // The media helper is given this activity and the waikikiwavesound raw resource before any
        // focus change arrives, so the first onWindowFocusChanged(true) can call onResume on it.
        myMedia.onCreate(this, R.raw.waikikiwavesound);
        soundPlayer = new SoundPlayer(this);

        // The round starts in phase 0, so only the seiki overlays may react. Android calls a
        // view's OnTouchListener only while that view is enabled, which makes setEnabled the
        // switch deciding which overlay set takes taps.
        machigai12kaiten.setEnabled(false);
        machigai22kaiten.setEnabled(false);
        machigai32kaiten.setEnabled(false);
        machigai42kaiten.setEnabled(false);
        machigai52kaiten.setEnabled(false);

        //ギブアップダイアログ
        int dialogWidth = (int)(getResources().getDisplayMetrics().widthPixels*0.80);//ディスプレイ幅の80％の数字を取得
        final AppCompatDialog giveUpDialog = new AppCompatDialog(this);//ダイアログ変数をつくる
        giveUpDialog.setContentView(R.layout.giveupkakunin);//ダイアログの画面を指定
        //ダイアログの横サイズをディスプレイ幅の80％にする
        WindowManager.LayoutParams layoutParams = giveUpDialog.getWindow().getAttributes();
        // Example: on a 1080-pixel-wide display, dialogWidth is (int)(1080*0.80) = 864, so the
        // give-up dialog is 864 pixels wide.
        layoutParams.width = dialogWidth;
        giveUpDialog.getWindow().setAttributes(layoutParams);

        //ギブアップボタン
        givebutun = findViewById(R.id.alohamachigai_give);
        // Shows the give-up dialog, then hides the system bars again. Showing a dialog takes focus
        // from the activity window, so onWindowFocusChanged(false) pauses the media while the
        // dialog is open.
        givebutun.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {
                giveUpDialog.show();
                View dialogdecorview =  giveUpDialog.getWindow().getDecorView();//.フルスクリーンにするためのデコレータビューを取得
                // On API 30 and above the bars are hidden through the activity window's
                // WindowInsetsController. Older versions use the deprecated SYSTEM_UI_FLAG bits on
                // the dialog's decor view.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
                    insetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                } else {
                    dialogdecorview.setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY|
                                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN|
                                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION|
                                    View.SYSTEM_UI_FLAG_FULLSCREEN|
                                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE);//フルスクリーンのsetを行う
                }
                giveUpDialog.setCanceledOnTouchOutside(false);//ダイアログエリア外を触っても消えないようにする
            }
        });

        //ホームボタン
        ImageButton give_home = giveUpDialog.findViewById(R.id.give_home);
        // Give-up exit: releases the media, opens Aloha1oafuActivity and finishes this activity
        // without changing the stored Score.
        give_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The media is released before leaving for Aloha1oafuActivity, and this activity
                // is finished so it does not stay in the back stack.
                myMedia.onDestroy();
                Intent intent = new Intent(getApplication(), Aloha1oafuActivity.class);
                startActivity(intent);
                giveUpDialog.dismiss();
                finish();
            }
        });

        //リトライボタン
        ImageButton give_retry = giveUpDialog.findViewById(R.id.give_retry);
        // Only closes the dialog. The answer flags, count and the animation loop are untouched, so
        // the round continues where it was.
        give_retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                giveUpDialog.dismiss();
            }
        });

        // The loop starts here. When animation1 ends on img, it starts animation2 on img2; when
        // animation2 ends, it starts animation1 again, so the two alternate for as long as the
        // activity lives.
        ImageView img = findViewById(R.id.alohajikan1);
        final Animation animation1 = AnimationUtils.loadAnimation(this, R.anim.machigaijikan);
        img.startAnimation(animation1);
        final ImageView img2 =findViewById(R.id.alohajikan2);
        final Animation animation2 = AnimationUtils.loadAnimation(this, R.anim.machigaisagshijikan2);
        // End of animation1 is the move from phase 0 to phase 1.
        animation1.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Each phase change raises count. Example: after the first animation1 ends count
                // is 2, and after the following animation2 ends it is 3, which drops a later clear
                // from the 3-pine to the 2-pine dialog.
                count++;
                // Switches to the hanten picture and marks phase 1 so tap handlers on the
                // machigai1 to machigai5 views mark the kaiten overlays.
                alohamachigai2.setImageResource(R.drawable.alohamachigaisagashi21hanten);
                jikanflag=1;
                // For a found difference, the seiki overlay is made transparent and disabled while
                // the kaiten overlay shows the found marker, so the mark stays visible in the new
                // phase. For an unfound one, tap handling moves from seiki to kaiten.
                if(answer1==1){
                    machigai12seiki.setImageResource(R.drawable.machigaitoumeimasu);
                    machigai12seiki.setEnabled(false);
                    machigai12kaiten.setImageResource(R.drawable.machigaiseikai3);
                }else if(answer1==0){
                    machigai12seiki.setEnabled(false);
                    machigai12kaiten.setEnabled(true);
                }
                if (answer2==1){
                    machigai22seiki.setImageResource(R.drawable.machigaitoumeimasu);
                    machigai22seiki.setEnabled(false);
                    machigai22kaiten.setImageResource(R.drawable.machigaiseikai3);
                }else if(answer2==0){
                    machigai22seiki.setEnabled(false);
                    machigai22kaiten.setEnabled(true);
                }
                if(answer3==1){
                    machigai32seiki.setImageResource(R.drawable.machigaitoumeimasu);
                    machigai32seiki.setEnabled(false);
                    machigai32kaiten.setImageResource(R.drawable.machigaiseikai3);
                }else if(answer3==0){
                    machigai32seiki.setEnabled(false);
                    machigai32kaiten.setEnabled(true);
                }
                if(answer4==1){
                    machigai42seiki.setImageResource(R.drawable.machigaitoumeimasu);
                    machigai42seiki.setEnabled(false);
                    machigai42kaiten.setImageResource(R.drawable.machigaiseikai3);
                }else if(answer4==0){
                    machigai42seiki.setEnabled(false);
                    machigai42kaiten.setEnabled(true);
                }
                if(answer5==1){
                    machigai52seiki.setImageResource(R.drawable.machigaitoumeimasu);
                    machigai52seiki.setEnabled(false);
                    machigai52kaiten.setImageResource(R.drawable.machigaiseikai3);
                }else if(answer5==0){
                    machigai52seiki.setEnabled(false);
                    machigai52kaiten.setEnabled(true);
                }
                // The listener for animation2 is created again on every pass through this
                // callback, replacing the previous one, so the newest callback always drives the
                // next phase switch.
                animation2.setAnimationListener(new Animation.AnimationListener() {

                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        count++;
                        // Back to the normal picture and phase 0. The blocks below mirror the
                        // phase-1 handling, moving found markers onto seiki and re-enabling seiki
                        // for unfound differences.
                        alohamachigai2.setImageResource(R.drawable.alohamachigaisagashi21);
                        jikanflag=0;
                        if(answer1==1){
                            machigai12kaiten.setImageResource(R.drawable.machigaitoumeimasu);
                            machigai12kaiten.setEnabled(false);
                            machigai12seiki.setImageResource(R.drawable.machigaiseikai3);
                        }else if(answer1==0){
                            machigai12kaiten.setEnabled(false);
                            machigai12seiki.setEnabled(true);
                        }
                        if (answer2==1){
                            machigai22kaiten.setImageResource(R.drawable.machigaitoumeimasu);
                            machigai22kaiten.setEnabled(false);
                            machigai22seiki.setImageResource(R.drawable.machigaiseikai3);
                        }else if(answer2==0){
                            machigai22kaiten.setEnabled(false);
                            machigai22seiki.setEnabled(true);
                        }
                        if(answer3==1){
                            machigai32kaiten.setImageResource(R.drawable.machigaitoumeimasu);
                            machigai32kaiten.setEnabled(false);
                            machigai32seiki.setImageResource(R.drawable.machigaiseikai3);
                        }else if(answer3==0){
                            machigai32kaiten.setEnabled(false);
                            machigai32seiki.setEnabled(true);
                        }
                        if(answer4==1){
                            machigai42kaiten.setImageResource(R.drawable.machigaitoumeimasu);
                            machigai42kaiten.setEnabled(false);
                            machigai42seiki.setImageResource(R.drawable.machigaiseikai3);
                        }else if(answer4==0){
                            machigai42kaiten.setEnabled(false);
                            machigai42seiki.setEnabled(true);
                        }
                        if(answer5==1){
                            machigai52kaiten.setImageResource(R.drawable.machigaitoumeimasu);
                            machigai52kaiten.setEnabled(false);
                            machigai52seiki.setImageResource(R.drawable.machigaiseikai3);
                        }else if(answer5==0){
                            machigai52kaiten.setEnabled(false);
                            machigai52seiki.setEnabled(true);
                        }
                        // Restarting animation1 closes the loop. Without this call the picture
                        // would stay in phase 0 and count would stop growing.
                        img.startAnimation(animation1);

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                // animation2 runs on the separate view img2, which starts phase 1 as soon as phase
                // 0's animation has finished.
                img2.startAnimation(animation2);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        // Tap handler for difference 1 on the always-active spot. The handlers for machigai2 to
        // machigai5 below follow the same steps for their own answer flag, star and overlays.
        machigai1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only the press starts a hit. Move and up events are consumed with no effect, so
                // one tap plays the hit sound and calls hantei once.
                if(event.getActionMasked()!=MotionEvent.ACTION_DOWN){
                    return true;
                }
                soundPlayer.playHitSound();
                machigai1.setImageResource(R.drawable.machigaiseikai3);
                answer1 = 1;
                seikaihoshi1.setImageResource(R.drawable.hoshi1clear);

                    // Marks whichever overlay is active in the current phase. The animation
                    // callbacks then carry that mark over to the other overlay at the next phase
                    // switch.
                    if(jikanflag==0){
                        machigai12seiki.setImageResource(R.drawable.machigaiseikai3);
                    }else if(jikanflag==1){
                        machigai12kaiten.setImageResource(R.drawable.machigaiseikai3);
                    }

                hantei();
                // Returning true consumes the touch. Only the down action gets this far, so a
                // single tap calls hantei once.
                return true;

            }
        });
        machigai2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getActionMasked()!=MotionEvent.ACTION_DOWN){
                    return true;
                }
                soundPlayer.playHitSound();
                machigai2.setImageResource(R.drawable.machigaiseikai3);
                answer2 = 1;
                seikaihoshi2.setImageResource(R.drawable.hoshi1clear);

                if(jikanflag==0){
                    machigai22seiki.setImageResource(R.drawable.machigaiseikai3);
                }else if(jikanflag==1){
                    machigai22kaiten.setImageResource(R.drawable.machigaiseikai3);
                }

                hantei();
                return true;
            }
        });

        machigai3.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getActionMasked()!=MotionEvent.ACTION_DOWN){
                    return true;
                }
                soundPlayer.playHitSound();
                machigai3.setImageResource(R.drawable.machigaiseikai3);
                answer3 = 1;
                seikaihoshi3.setImageResource(R.drawable.hoshi1clear);

                if(jikanflag==0){
                    machigai32seiki.setImageResource(R.drawable.machigaiseikai3);
                }else if(jikanflag==1){
                    machigai32kaiten.setImageResource(R.drawable.machigaiseikai3);
                }

                hantei();
                return true;
            }
        });

        machigai4.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getActionMasked()!=MotionEvent.ACTION_DOWN){
                    return true;
                }
                soundPlayer.playHitSound();
                machigai4.setImageResource(R.drawable.machigaiseikai3);
                answer4 = 1;
                seikaihoshi4.setImageResource(R.drawable.hoshi1clear);

                if(jikanflag==0){
                    machigai42seiki.setImageResource(R.drawable.machigaiseikai3);
                }else if(jikanflag==1){
                    machigai42kaiten.setImageResource(R.drawable.machigaiseikai3);
                }

                hantei();
                return true;
            }
        });

        machigai5.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getActionMasked()!=MotionEvent.ACTION_DOWN){
                    return true;
                }
                soundPlayer.playHitSound();
                machigai5.setImageResource(R.drawable.machigaiseikai3);
                answer5 = 1;
                seikaihoshi5.setImageResource(R.drawable.hoshi1clear);

                if(jikanflag==0){
                    machigai52seiki.setImageResource(R.drawable.machigaiseikai3);
                }else if(jikanflag==1){
                    machigai52kaiten.setImageResource(R.drawable.machigaiseikai3);
                }

                hantei();
                return true;
            }
        });

        // Tap handler on the phase-0 overlay for difference 1. It marks both this overlay and the
        // spot machigai1, sets answer1 and the star, and calls hantei. Returning false leaves the
        // event unconsumed. The seiki handlers for differences 2 to 5 do the same for their own
        // members.
        machigai12seiki.setOnTouchListener(new View.OnTouchListener() {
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

        machigai22seiki.setOnTouchListener(new View.OnTouchListener() {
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

        machigai32seiki.setOnTouchListener(new View.OnTouchListener() {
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

        machigai42seiki.setOnTouchListener(new View.OnTouchListener() {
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

        machigai52seiki.setOnTouchListener(new View.OnTouchListener() {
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

        // Tap handler on the phase-1 overlay for difference 1. It is only reachable while the
        // overlay is enabled, which happens only in phase 1 with answer1 still 0, and it reacts to
        // the press only, like the spot handlers.
        machigai12kaiten.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getActionMasked()!=MotionEvent.ACTION_DOWN){
                    return true;
                }
                soundPlayer.playHitSound();
                machigai12kaiten.setImageResource(R.drawable.machigaiseikai3);
                machigai1.setImageResource(R.drawable.machigaiseikai3);
                answer1 = 1;
                seikaihoshi1.setImageResource(R.drawable.hoshi1clear);
                hantei();
                return true;
            }
        });

        machigai22kaiten.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getActionMasked()!=MotionEvent.ACTION_DOWN){
                    return true;
                }
                soundPlayer.playHitSound();
                machigai22kaiten.setImageResource(R.drawable.machigaiseikai3);
                machigai2.setImageResource(R.drawable.machigaiseikai3);
                answer2 = 1;
                seikaihoshi2.setImageResource(R.drawable.hoshi1clear);
                hantei();
                return true;
            }
        });

        machigai32kaiten.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getActionMasked()!=MotionEvent.ACTION_DOWN){
                    return true;
                }
                soundPlayer.playHitSound();
                machigai32kaiten.setImageResource(R.drawable.machigaiseikai3);
                machigai3.setImageResource(R.drawable.machigaiseikai3);
                answer3 = 1;
                seikaihoshi3.setImageResource(R.drawable.hoshi1clear);
                hantei();
                return true;
            }
        });

        machigai42kaiten.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getActionMasked()!=MotionEvent.ACTION_DOWN){
                    return true;
                }
                soundPlayer.playHitSound();
                machigai42kaiten.setImageResource(R.drawable.machigaiseikai3);
                machigai4.setImageResource(R.drawable.machigaiseikai3);
                answer4 = 1;
                seikaihoshi4.setImageResource(R.drawable.hoshi1clear);
                hantei();
                return true;
            }
        });

        machigai52kaiten.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getActionMasked()!=MotionEvent.ACTION_DOWN){
                    return true;
                }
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

    /**
     * Called after every hit. Each call builds three fresh reward dialogs, for 3, 2 and 1 pines,
     * and wires their buttons; the check at the end then shows at most one of them. Nothing is
     * shown until all five answer flags are 1.
     */
    private void  hantei(){

        //パイン3個獲得ダイアログ
        int dialogWidth = (int) (getResources().getDisplayMetrics().widthPixels * 0.95);
        // setCancelable(false) stops the back key from closing the dialog, so its button is the
        // only way out of a cleared round.
        final AppCompatDialog mondaiclear3dialog = new AppCompatDialog(this);
        mondaiclear3dialog.setContentView(R.layout.dialog_get3pine);
        mondaiclear3dialog.setCancelable(false);
        final WindowManager.LayoutParams layoutParams = mondaiclear3dialog.getWindow().getAttributes();
        layoutParams.width = dialogWidth;
        mondaiclear3dialog.getWindow().setAttributes(layoutParams);
        ImageButton mondaiclear3 = mondaiclear3dialog.findViewById(R.id.mondaiclear_get3pine);
        mondaiclear3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the stored total from the "Pine_Data" preferences (0 when there is no
                // value yet), adds this dialog's reward and writes it back with apply, which saves
                // asynchronously. Example: a stored 7 becomes 10 with the 3-pine dialog.
                SharedPreferences pref = getSharedPreferences("Pine_Data", Context.MODE_PRIVATE); // Data Load
                int siorystnum = pref.getInt("Score", 0);
                siorystnum=siorystnum+3;
                SharedPreferences.Editor editor = pref.edit(); // Data Save
                editor.putInt("Score", siorystnum);
                editor.apply();
                // After the reward is saved, it moves to Aloha1oafuActivity, releases the media
                // and finishes this activity, so it does not stay in the back stack.
                Intent intent = new Intent(AlohamachigaiActivity.this, Aloha1oafuActivity.class);
                startActivity(intent);
                myMedia.onDestroy();
                mondaiclear3dialog.dismiss();
                finish();
            }
        });

        //パイン2個獲得ダイアログ
        int dialogWidth2 = (int) (getResources().getDisplayMetrics().widthPixels * 0.95);
        // Same setup as the 3-pine dialog, but its button adds 2 to Score.
        final AppCompatDialog mondaiclear2dialog = new AppCompatDialog(this);
        mondaiclear2dialog.setContentView(R.layout.dialog_get2pine);
        mondaiclear2dialog.setCancelable(false);
        final WindowManager.LayoutParams layoutParams2 = mondaiclear2dialog.getWindow().getAttributes();
        layoutParams2.width = dialogWidth2;
        mondaiclear2dialog.getWindow().setAttributes(layoutParams2);
        ImageButton mondaiclear2 = mondaiclear2dialog.findViewById(R.id.mondaiclear_get2pine);
        mondaiclear2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences pref = getSharedPreferences("Pine_Data", Context.MODE_PRIVATE); // Data Load
                int siorystnum = pref.getInt("Score", 0);
                siorystnum=siorystnum+2;
                SharedPreferences.Editor editor = pref.edit(); // Data Save
                editor.putInt("Score", siorystnum);
                editor.apply();
                Intent intent = new Intent(AlohamachigaiActivity.this, Aloha1oafuActivity.class);
                startActivity(intent);
                myMedia.onDestroy();
                mondaiclear2dialog.dismiss();
                finish();
            }
        });

        //パイン1個獲得ダイアログ
        int dialogWidth3 = (int) (getResources().getDisplayMetrics().widthPixels * 0.95);
        // Same setup again, but its button adds 1 to Score.
        final AppCompatDialog mondaiclear1dialog = new AppCompatDialog(this);
        mondaiclear1dialog.setContentView(R.layout.dialog_get1pine);
        mondaiclear1dialog.setCancelable(false);
        final WindowManager.LayoutParams layoutParams3 = mondaiclear1dialog.getWindow().getAttributes();
        layoutParams3.width = dialogWidth3;
        mondaiclear1dialog.getWindow().setAttributes(layoutParams3);
        ImageButton mondaiclear1 = mondaiclear1dialog.findViewById(R.id.mondaiclear_get1pine);
        mondaiclear1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences pref = getSharedPreferences("Pine_Data", Context.MODE_PRIVATE); // Data Load
                int siorystnum = pref.getInt("Score", 0);
                siorystnum=siorystnum+1;
                SharedPreferences.Editor editor = pref.edit(); // Data Save
                editor.putInt("Score", siorystnum);
                editor.apply();
                Intent intent = new Intent(AlohamachigaiActivity.this, Aloha1oafuActivity.class);
                startActivity(intent);
                myMedia.onDestroy();
                mondaiclear1dialog.dismiss();
                finish();
            }
        });
        // The round counts as cleared only when all five flags are 1, whichever view (spot, seiki
        // or kaiten) set each one.
        if(answer1==1&&answer2==1&&answer3==1&&answer4==1&&answer5==1){
            soundPlayer.playClearSound();
            // The reward goes down as the loop goes on. count 1 or 2 (no switch yet, or within the
            // first phase 1) shows 3 pines; count 3 or 4 shows 2; anything from 5 up shows 1.
            // count starts at 1 and only increases, so one of the three branches always applies.
            if(count==1|count==2){
                mondaiclear3dialog.show();
                // Shown dialogs take window focus, so bars are hidden again here and
                // onWindowFocusChanged(false) pauses the media while the reward dialog is up.
                View dialogdecorview3 =  mondaiclear3dialog.getWindow().getDecorView();//.フルスクリーンにするためのデコレータビューを取得
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
                    insetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                } else {
                    dialogdecorview3.setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                                    View.SYSTEM_UI_FLAG_FULLSCREEN |
                                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE );//フルスクリーンのsetを行う
                }
                mondaiclear3dialog.setCanceledOnTouchOutside(false);//ダイアログエリア外を触っても消えないようにする
            }else if(count==3|count==4){
                mondaiclear2dialog.show();
                View dialogdecorview2 =  mondaiclear2dialog.getWindow().getDecorView();//.フルスクリーンにするためのデコレータビューを取得
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
                    insetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                } else {
                    dialogdecorview2.setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                                    View.SYSTEM_UI_FLAG_FULLSCREEN |
                                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE );//フルスクリーンのsetを行う
                }
                mondaiclear2dialog.setCanceledOnTouchOutside(false);//ダイアログエリア外を触っても消えないようにする
            }else if(count>=5){
                mondaiclear1dialog.show();
                View dialogdecorview1 =  mondaiclear1dialog.getWindow().getDecorView();//.フルスクリーンにするためのデコレータビューを取得
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
                    insetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                } else {
                    dialogdecorview1.setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                                    View.SYSTEM_UI_FLAG_FULLSCREEN |
                                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE );//フルスクリーンのsetを行う
                }
                mondaiclear1dialog.setCanceledOnTouchOutside(false);//ダイアログエリア外を触っても消えないようにする
            }
        }
    }

    /**
     * With no super call the system back key is swallowed, so the give-up dialog's home button is
     * the only way out before clearing.
     */
    @Override
    public void onBackPressed() {
        // システムのバックボタンを押しても終了できないようにする
    }

    /**
     * Runs when the activity window gains or loses focus, including when one of its own dialogs
     * opens or closes, which ties media playback to whether the game screen is in front.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Bars shown by a swipe or by a dialog are hidden again when focus returns, and background
        // audio restarts.
        if(hasFocus == true){
            hideSystemBar();//フルスクリーンにするためのメソッドを呼び出す
            myMedia.onResume();
        }
        // Any loss of focus, such as a dialog or another app coming in front, pauses the
        // background audio.
        if(hasFocus==false){
            myMedia.onPause();
        }
    }

    /**
     * Puts the activity window into immersive mode. It is called once in onCreate and again on
     * every focus gain, because the swipe behavior lets the bars reappear temporarily.
     */
    private void hideSystemBar(){
        // WindowInsetsController is only available from API 30, so older devices take the
        // deprecated flag branch.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
            insetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
            insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        } else {
            // IMMERSIVE_STICKY together with HIDE_NAVIGATION and FULLSCREEN gives older versions
            // the same swipe-to-peek behavior as BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE.
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE );//フルスクリーンのsetを行う
        }
    }

}
