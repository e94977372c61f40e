/*
 * Runs a five-spot find-the-difference puzzle in which a looping pair of animations flips the
 * bottom flower picture between an upright and a rotated drawable. onCreate binds the views, hands
 * the audio helper its track, starts the animation loop and wires touch listeners for each spot.
 * Each spot can be marked from the top image or from whichever bottom view matches the current
 * orientation. Every find sets that spot's answer field to 1, marks the views and its star, then
 * calls hantei. Shared state is the five answer fields, jikanflag for the current orientation and
 * count, which rises at the end of each animation. Once all five are found, hantei shows a reward
 * dialog worth 3, 2 or 1 points, chosen by count; its button adds the points to a stored score and
 * moves to HanaumasyoukaiActivity.
 */
package com.lanvanor.brain_training_puzzle_game_hawaii;

import static android.view.View.SYSTEM_UI_FLAG_FULLSCREEN;
import static android.view.View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
import static android.view.View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
import static android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
import static android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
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
 * Back presses are swallowed below. The ways out are the give-up dialog's home button and the
 * reward dialogs' buttons, and each one calls myMedia.onDestroy and finishes the activity.
 */
public class HanaumamachigaiActivity extends AppCompatActivity {
    /**
     * Audio helper, handed the water track in onCreate. onWindowFocusChanged calls its onResume
     * and onPause, and every exit path calls its onDestroy.
     */
    MyMedia2 myMedia = new MyMedia2();
    private ImageButton givebutun;
    /**
     * Plays the hit sound on each accepted tap, and the clear sound when hantei sees all five
     * spots found.
     */
    private SoundPlayer soundPlayer;

    /**
     * Found flags for spots 1 to 5: each starts at 0 and becomes 1 when its spot is found, and
     * nothing sets one back to 0. The top target and both bottom views of a spot all write the
     * same field.
     */
    private int answer1 = 0;
    private int answer2 = 0;
    private int answer3 = 0;
    private int answer4 = 0;
    private int answer5 = 0;

    /**
     * Orientation of the bottom picture: 0 while upright, when the seiki views take touches, and 1
     * while rotated, when the kaiten views do. The top-image listeners read it to decide which
     * bottom view gets the mark.
     */
    private int jikanflag = 0;
    private int pine1flag = 0;
    /**
     * Starts at 1 and rises by one at the end of each animation. It is 2 once the picture first
     * rotates, 3 when it turns upright again, and so on. hantei turns it into the reward: 1 or 2
     * pays 3 points, 3 or 4 pays 2, and 5 or more pays 1.
     */
    private int count = 1;

    /**
     * Bottom flower picture; the animation listeners swap its drawable between
     * hanaumamachigai3kaiten and hanaumamachigai3.
     */
    ImageView hanaumamachigai2;

    /**
     * Tap targets over the top image, one per spot. They are never disabled, and their listeners
     * ignore taps on spots already found.
     */
    ImageView machigai1;
    ImageView machigai2;
    ImageView machigai3;
    ImageView machigai4;
    ImageView machigai5;

    /**
     * Tap targets on the upright bottom picture. Each rotation disables them, so only the
     * orientation on screen takes touches.
     */
    ImageView machigai12seiki;
    ImageView machigai22seiki;
    ImageView machigai32seiki;
    ImageView machigai42seiki;
    ImageView machigai52seiki;

    /**
     * Tap targets on the rotated bottom picture. They start disabled and are enabled only during a
     * rotated phase, and only for spots still unfound at its start.
     */
    ImageView machigai12kaiten;
    ImageView machigai22kaiten;
    ImageView machigai32kaiten;
    ImageView machigai42kaiten;
    ImageView machigai52kaiten;

    /**
     * Stars, one per spot, switched to hoshi1clear when their spot is found.
     */
    ImageView seikaihoshi1;
    ImageView seikaihoshi2;
    ImageView seikaihoshi3;
    ImageView seikaihoshi4;
    ImageView seikaihoshi5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hanaumamachigai);

        // ステータスバー及びナビゲーションバーを非表示にする
        hideSystemBar();

        //前の花の画像
        hanaumamachigai2 = findViewById(R.id.hanaumamachigai2);

        //チェックマーク
        machigai1 = findViewById(R.id.hanaumamachigaiseikai1);
        machigai2 = findViewById(R.id.hanaumamachigaiseikai2);
        machigai3 = findViewById(R.id.hanaumamachigaiseikai3);
        machigai4 = findViewById(R.id.hanaumamachigaiseikai4);
        machigai5 = findViewById(R.id.hanaumamachigaiseikai5);

        //正しい画像
        machigai12seiki = findViewById(R.id.hanaumamachigaiseikai12);
        machigai22seiki = findViewById(R.id.hanaumamachigaiseikai22);
        machigai32seiki = findViewById(R.id.hanaumamachigaiseikai32);
        machigai42seiki = findViewById(R.id.hanaumamachigaiseikai42);
        machigai52seiki = findViewById(R.id.hanaumamachigaiseikai52);

        //180回転画像
        machigai12kaiten = findViewById(R.id.hanaumamachigaiseikai12kaiten);
        machigai22kaiten = findViewById(R.id.hanaumamachigaiseikai22kaiten);
        machigai32kaiten = findViewById(R.id.hanaumamachigaiseikai32kaiten);
        machigai42kaiten = findViewById(R.id.hanaumamachigaisekai42kaiten);
        machigai52kaiten = findViewById(R.id.hanaumamachigaiseikai52kaiten);

        //下の正解を照らす星
        seikaihoshi1 = findViewById(R.id.hanaumamachigaiseikaihoshi1);
        seikaihoshi2 = findViewById(R.id.hanaumamachigaiseikaihoshi2);
        seikaihoshi3 = findViewById(R.id.hanaumamachigaiseikaihoshi3);
        seikaihoshi4 = findViewById(R.id.hanaumamachigaiseikaihoshi4);
        seikaihoshi5 = findViewById(R.id.hanaumamachigaiseikaihoshi5);

        //音声
        myMedia.onCreate(this, R.raw.water);
        soundPlayer = new SoundPlayer(this);

        // A disabled view does not call its OnTouchListener, so the rotated targets stay inert
        // until the first rotation enables them.
        machigai12kaiten.setEnabled(false);
        machigai22kaiten.setEnabled(false);
        machigai32kaiten.setEnabled(false);
        machigai42kaiten.setEnabled(false);
        machigai52kaiten.setEnabled(false);

        //あきらめるボタン、ダイアログ
        final Resources resources = this.getResources();
        // The give-up dialog is 80 percent of the screen width, truncated to int. For example, a
        // 1080-pixel screen gives 864 pixels.
        final int width = resources.getDisplayMetrics().widthPixels;
        int b = (int) (width * 0.8);
        // Built once and reused, so each press of the give-up button shows the same dialog. Its
        // two buttons are found in its content view below.
        final AppCompatDialog dialog8 = new AppCompatDialog(this);
        dialog8.setContentView(R.layout.giveupkakunin);
        final WindowManager.LayoutParams params8 = dialog8.getWindow().getAttributes();
        params8.width = b;
        dialog8.getWindow().setAttributes(params8);
        givebutun = findViewById(R.id.hanaumamachigai_give);
        givebutun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog8.show();
                //dialogの全画面化を行う
                View decorView = dialog8.getWindow().getDecorView();
                // On API 30 and above, the bars are hidden through the activity window's insets
                // controller. Below that, the legacy immersive flags are set on the dialog's own
                // decor view.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
                    // ステータスバーとナビゲーションバーを非表示にする
                    insetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                } else {
                    decorView.setSystemUiVisibility(SYSTEM_UI_FLAG_IMMERSIVE_STICKY | SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | SYSTEM_UI_FLAG_HIDE_NAVIGATION | SYSTEM_UI_FLAG_FULLSCREEN);
                }
                //ダイアログが外画面タッチで消えないようにする
                dialog8.setCanceledOnTouchOutside(false);

            }
        });
        // Giving up writes no score. It calls myMedia.onDestroy, starts HanaumasyoukaiActivity and
        // finishes this activity.
        ImageButton giveup_home = dialog8.findViewById(R.id.give_home);
        giveup_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Audio is stopped before leaving, and this activity is finished.
                myMedia.onDestroy();
                Intent hanauma = new Intent(getApplication(), HanaumasyoukaiActivity.class);
                startActivity(hanauma);
                finish();
            }
        });
        // Retry only dismisses the dialog. Nothing stops the animations while the dialog is open,
        // and the found flags are kept, so play continues from the current state.
        ImageButton giveup_retry = dialog8.findViewById(R.id.give_retry);
        giveup_retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog8.dismiss();
            }
        });

        //時間画像をアニメーションさせる
        ImageView img = findViewById(R.id.hanaumajikan1);
        final Animation animation1 = AnimationUtils.loadAnimation(this, R.anim.machigaijikan);
        img.startAnimation(animation1);
        ImageView img2 = findViewById(R.id.hanaumajikan2);
        final Animation animation2 = AnimationUtils.loadAnimation(this, R.anim.machigaisagshijikan2);
        // The end of animation1 starts the rotated phase: count rises, jikanflag becomes 1 and the
        // bottom picture switches to its rotated drawable.
        animation1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                count++;
                jikanflag = 1;
                hanaumamachigai2.setImageResource(R.drawable.hanaumamachigai3kaiten);

                //正解済みなら回転側に印を移し、未正解なら回転側をタッチ可能にする
                if(answer1==1){
                    machigai12seiki.setImageResource(R.drawable.machigaitoumeimasu);
                    machigai12seiki.setEnabled(false);
                    machigai12kaiten.setImageResource(R.drawable.machigaiseikai3);
                }else if(answer1==0){
                    machigai12seiki.setEnabled(false);
                    machigai12kaiten.setEnabled(true);
                }
                if(answer2==1){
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

                //アニメーションリスナー
                animation2.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }
                    @Override
                    public void onAnimationEnd(Animation animation) {
                        count++;
                        hanaumamachigai2.setImageResource(R.drawable.hanaumamachigai3);
                        jikanflag = 0;
                        if(answer1==1){
                            machigai12kaiten.setImageResource(R.drawable.machigaitoumeimasu);
                            machigai12kaiten.setEnabled(false);
                            machigai12seiki.setImageResource(R.drawable.machigaiseikai3);
                        }else if(answer1==0){
                            machigai12kaiten.setEnabled(false);
                            machigai12seiki.setEnabled(true);
                        }
                        if(answer2==1){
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
                        // Restarting animation1 closes the loop, so its next end raises count
                        // again and flips back to the rotated phase.
                        img.startAnimation(animation1);
                    }
                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                // animation2 runs on the second timer image. Its end handler was attached just
                // above, so the return to upright is never missed.
                img2.startAnimation(animation2);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        //1がタッチされたとき
        machigai1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Only ACTION_DOWN counts, so the MOVE and UP events of the same press cannot mark
                // the spot again. A spot already found is ignored.
                if (motionEvent.getAction() != MotionEvent.ACTION_DOWN || answer1 == 1) {
                    return true;
                }
                //効果音
                soundPlayer.playHitSound();

                machigai1.setImageResource(R.drawable.machigaiseikai3);
                // Only the first press on an unfound spot gets here, so hantei runs once for this
                // spot.
                answer1 = 1;//1は正答を表す
                seikaihoshi1.setImageResource(R.drawable.hoshi1clear);
                // The mark goes on whichever bottom view is active. For example, a find while
                // rotated (jikanflag 1) marks the kaiten view, and the next animation2 end moves
                // the mark to the seiki view because answer1 is then 1.
                if(jikanflag==0){//上を向いてる
                    machigai12seiki.setImageResource(R.drawable.machigaiseikai3);
                }else if(jikanflag==1){//回転している
                    machigai12kaiten.setImageResource(R.drawable.machigaiseikai3);
                }
                // Called after answer1 is set, so hantei counts this find when it checks all five.
                hantei();
                return true;
            }
        });
        //2がタッチされたとき
        machigai2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() != MotionEvent.ACTION_DOWN || answer2 == 1) {
                    return true;
                }
                //効果音
                soundPlayer.playHitSound();

                machigai2.setImageResource(R.drawable.machigaiseikai3);
                answer2 = 1;//1は正答を表す
                seikaihoshi2.setImageResource(R.drawable.hoshi1clear);
                if (jikanflag == 0) {
                    machigai22seiki.setImageResource(R.drawable.machigaiseikai3);
                } else if (jikanflag == 1) {
                    machigai22kaiten.setImageResource(R.drawable.machigaiseikai3);
                }
                hantei();
                return true;
            }
        });
        //3がタッチされたとき
        machigai3.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() != MotionEvent.ACTION_DOWN || answer3 == 1) {
                    return true;
                }
                //効果音
                soundPlayer.playHitSound();

                machigai3.setImageResource(R.drawable.machigaiseikai3);
                answer3 = 1;//1は正答を表す
                seikaihoshi3.setImageResource(R.drawable.hoshi1clear);
                if (jikanflag == 0) {
                    machigai32seiki.setImageResource(R.drawable.machigaiseikai3);
                } else if (jikanflag == 1) {
                    machigai32kaiten.setImageResource(R.drawable.machigaiseikai3);
                }
                hantei();
                return true;
            }
        });
        //4がタッチされたとき
        machigai4.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() != MotionEvent.ACTION_DOWN || answer4 == 1) {
                    return true;
                }
                //効果音
                soundPlayer.playHitSound();

                machigai4.setImageResource(R.drawable.machigaiseikai3);
                answer4 = 1;//1は正答を表す
                seikaihoshi4.setImageResource(R.drawable.hoshi1clear);
                if (jikanflag == 0) {
                    machigai42seiki.setImageResource(R.drawable.machigaiseikai3);
                } else if (jikanflag == 1) {
                    machigai42kaiten.setImageResource(R.drawable.machigaiseikai3);
                }
                hantei();
                return true;
            }
        });
        //5がタッチされたとき
        machigai5.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() != MotionEvent.ACTION_DOWN || answer5 == 1) {
                    return true;
                }
                //効果音
                soundPlayer.playHitSound();

                machigai5.setImageResource(R.drawable.machigaiseikai3);
                answer5 = 1;//1は正答を表す
                seikaihoshi5.setImageResource(R.drawable.hoshi1clear);
                if (jikanflag == 0) {
                    machigai52seiki.setImageResource(R.drawable.machigaiseikai3);
                } else if (jikanflag == 1) {
                    machigai52kaiten.setImageResource(R.drawable.machigaiseikai3);
                }
                hantei();
                return true;
            }
        });
        //12seikiがタッチされたとき
        machigai12seiki.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                //効果音
                soundPlayer.playHitSound();

                machigai12seiki.setImageResource(R.drawable.machigaiseikai3);
                machigai1.setImageResource(R.drawable.machigaiseikai3);
                answer1 = 1;//1は正答を表す
                seikaihoshi1.setImageResource(R.drawable.hoshi1clear);
                hantei();
                // Returning false leaves the event unconsumed by this listener, so the view's own
                // onTouchEvent still runs.
                return false;
            }
        });
        // Upright targets for spots 2 to 5 follow the spot 1 listener above.
        machigai22seiki.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                //効果音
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
            public boolean onTouch(View view, MotionEvent motionEvent) {
                //効果音
                soundPlayer.playHitSound();

                machigai32seiki.setImageResource(R.drawable.machigaiseikai3);
                machigai3.setImageResource(R.drawable.machigaiseikai3);
                answer3 = 1;//1は正答を表す
                seikaihoshi3.setImageResource(R.drawable.hoshi1clear);
                hantei();
                return false;
            }
        });
        machigai42seiki.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                //効果音
                soundPlayer.playHitSound();

                machigai42seiki.setImageResource(R.drawable.machigaiseikai3);
                machigai4.setImageResource(R.drawable.machigaiseikai3);
                answer4 = 1;//1は正答を表す
                seikaihoshi4.setImageResource(R.drawable.hoshi1clear);
                hantei();
                return false;
            }
        });
        machigai52seiki.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                //効果音
                soundPlayer.playHitSound();

                machigai52seiki.setImageResource(R.drawable.machigaiseikai3);
                machigai5.setImageResource(R.drawable.machigaiseikai3);
                answer5 = 1;//1は正答を表す
                seikaihoshi5.setImageResource(R.drawable.hoshi1clear);
                hantei();
                return false;
            }
        });
        // Rotated bottom target for spot 1. It acts only on ACTION_DOWN, and the next animation2
        // end disables it once answer1 is 1.
        machigai12kaiten.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() != MotionEvent.ACTION_DOWN) {
                    return true;
                }
                //効果音
                soundPlayer.playHitSound();

                machigai12kaiten.setImageResource(R.drawable.machigaiseikai3);
                machigai1.setImageResource(R.drawable.machigaiseikai3);
                answer1 = 1;//1は正答を表す
                seikaihoshi1.setImageResource(R.drawable.hoshi1clear);
                hantei();
                return true;
            }
        });
        // Rotated targets for spots 2 to 5 mirror the spot 1 listener above.
        machigai22kaiten.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() != MotionEvent.ACTION_DOWN) {
                    return true;
                }
                //効果音
                soundPlayer.playHitSound();

                machigai22kaiten.setImageResource(R.drawable.machigaiseikai3);
                machigai2.setImageResource(R.drawable.machigaiseikai3);
                answer2 = 1;//1は正答を表す
                seikaihoshi2.setImageResource(R.drawable.hoshi1clear);
                hantei();
                return true;
            }
        });
        machigai32kaiten.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() != MotionEvent.ACTION_DOWN) {
                    return true;
                }
                //効果音
                soundPlayer.playHitSound();

                machigai32kaiten.setImageResource(R.drawable.machigaiseikai3);
                machigai3.setImageResource(R.drawable.machigaiseikai3);
                answer3 = 1;//1は正答を表す
                seikaihoshi3.setImageResource(R.drawable.hoshi1clear);
                hantei();
                return true;
            }
        });
        machigai42kaiten.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() != MotionEvent.ACTION_DOWN) {
                    return true;
                }
                //効果音
                soundPlayer.playHitSound();

                machigai42kaiten.setImageResource(R.drawable.machigaiseikai3);
                machigai4.setImageResource(R.drawable.machigaiseikai3);
                answer4 = 1;//1は正答を表す
                seikaihoshi4.setImageResource(R.drawable.hoshi1clear);
                hantei();
                return true;
            }
        });
        machigai52kaiten.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() != MotionEvent.ACTION_DOWN) {
                    return true;
                }
                //効果音
                soundPlayer.playHitSound();

                machigai52kaiten.setImageResource(R.drawable.machigaiseikai3);
                machigai5.setImageResource(R.drawable.machigaiseikai3);
                answer5 = 1;//1は正答を表す
                seikaihoshi5.setImageResource(R.drawable.hoshi1clear);
                hantei();
                return true;
            }
        });
    }
    /**
     * Runs after every find. On each call it builds all three reward dialogs and their button
     * listeners, but it shows one only when all five answer fields are 1.
     */
    private void hantei() {

        final Resources resources3 = this.getResources();
        final int width3= resources3.getDisplayMetrics().widthPixels;
        // Reward dialogs are 95 percent of the screen width, truncated to int. For example, a
        // 1080-pixel screen gives 1026 pixels.
        int b3 = (int) (width3 * 0.95);
        final AppCompatDialog dialog = new AppCompatDialog(this);
        dialog.setContentView(R.layout.dialog_get3pine);
        // Not cancelable, so the back key cannot dismiss it; its reward button is the way out.
        dialog.setCancelable(false);
        final WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = b3;
        dialog.getWindow().setAttributes(params);
        ImageButton mondaiclear_get3pine = dialog.findViewById(R.id.mondaiclear_get3pine);
        mondaiclear_get3pine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the Score int from the private Pine_Data preferences, with 0 if absent,
                // and adds 3: a stored 10 becomes 13. apply queues the write and returns nothing,
                // so there is no result to check.
                SharedPreferences dataStore = getSharedPreferences("Pine_Data", MODE_PRIVATE);
                int valueOfScore = dataStore.getInt("Score",0);
                int result = valueOfScore + 3;
                SharedPreferences.Editor editor = dataStore.edit();
                editor.putInt("Score", result);
                editor.apply();
                // Moves to HanaumasyoukaiActivity, stops the background audio and finishes this
                // activity.
                Intent hanauma = new Intent(HanaumamachigaiActivity.this, HanaumasyoukaiActivity.class);
                startActivity(hanauma);
                myMedia.onDestroy();
                dialog.dismiss();
                finish();

            }
        });


        final Resources resources2 = this.getResources();
        final int width2 = resources2.getDisplayMetrics().widthPixels;
        int b2 = (int) (width2 * 0.95);
        final AppCompatDialog dialog2 = new AppCompatDialog(this);
        dialog2.setContentView(R.layout.dialog_get2pine);
        dialog2.setCancelable(false);
        final WindowManager.LayoutParams params2 = dialog2.getWindow().getAttributes();
        params2.width = b2;
        dialog2.getWindow().setAttributes(params2);
        ImageButton mondaiclear_get2pine = dialog2.findViewById(R.id.mondaiclear_get2pine);
        // Same flow as the 3-point button but adding 2: a stored 10 becomes 12.
        mondaiclear_get2pine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences dataStore = getSharedPreferences("Pine_Data", MODE_PRIVATE);
                int valueOfScore = dataStore.getInt("Score",0);
                int result = valueOfScore + 2;
                SharedPreferences.Editor editor = dataStore.edit();
                editor.putInt("Score", result);
                editor.apply();
                Intent hanauma = new Intent(HanaumamachigaiActivity.this, HanaumasyoukaiActivity.class);
                startActivity(hanauma);
                myMedia.onDestroy();
                dialog2.dismiss();
                finish();
            }
        });

        final Resources resources1 = this.getResources();
        final int width1 = resources1.getDisplayMetrics().widthPixels;
        int b1 = (int) (width1 * 0.95);
        final AppCompatDialog dialog1 = new AppCompatDialog(this);
        dialog1.setContentView(R.layout.dialog_get1pine);
        dialog1.setCancelable(false);
        final WindowManager.LayoutParams params1 = dialog1.getWindow().getAttributes();
        params1.width = b1;
        dialog1.getWindow().setAttributes(params1);
        ImageButton mondaiclear_get1pine = dialog1.findViewById(R.id.mondaiclear_get1pine);
        // Same flow again, adding 1 point; this dialog is shown for finishes at count 5 or more.
        mondaiclear_get1pine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences dataStore = getSharedPreferences("Pine_Data", MODE_PRIVATE);
                int valueOfScore = dataStore.getInt("Score",0);
                int result = valueOfScore + 1;
                SharedPreferences.Editor editor = dataStore.edit();
                editor.putInt("Score", result);
                editor.apply();
                Intent hanauma = new Intent(HanaumamachigaiActivity.this, HanaumasyoukaiActivity.class);
                startActivity(hanauma);
                myMedia.onDestroy();
                dialog1.dismiss();
                finish();
            }
        });

        // Each find calls hantei, so this check passes on whichever find completes the set.
        // Earlier calls build the dialogs and show none.
        if(answer1==1 && answer2 ==1 && answer3 ==1 && answer4 ==1 && answer5 ==1){

            // The clear sound plays before any dialog is shown, whatever the count.
            soundPlayer.playClearSound();

            // A single | between booleans evaluates both comparisons but gives the same result as
            // ||. A count of 1 or 2 means all five were found before the picture first turned
            // upright again.
            if(count==1|count==2){

//模範解答
                dialog.show();
                //dialogの全画面化を行う
                View decorView = dialog.getWindow().getDecorView();
                // As with the give-up dialog, API 30 and above hides bars through the activity
                // window's controller, while older versions set flags on this dialog's decor view.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
                    // ステータスバーとナビゲーションバーを非表示にする
                    insetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                } else {
                    decorView.setSystemUiVisibility(SYSTEM_UI_FLAG_IMMERSIVE_STICKY | SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | SYSTEM_UI_FLAG_HIDE_NAVIGATION | SYSTEM_UI_FLAG_FULLSCREEN);
                }
                //ダイアログが外画面タッチで消えないようにする
                dialog.setCanceledOnTouchOutside(false);
            }else if(count==3|count==4){
//もたつき感１あり

                dialog2.show();
                //dialogの全画面化を行う
                View decorView = dialog2.getWindow().getDecorView();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
                    // ステータスバーとナビゲーションバーを非表示にする
                    insetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                } else {
                    decorView.setSystemUiVisibility(SYSTEM_UI_FLAG_IMMERSIVE_STICKY | SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | SYSTEM_UI_FLAG_HIDE_NAVIGATION | SYSTEM_UI_FLAG_FULLSCREEN);
                }
                //ダイアログが外画面タッチで消えないようにする
                dialog2.setCanceledOnTouchOutside(false);



            }else if(count>=5){
//もたつき感２あり
                dialog1.show();
                //dialogの全画面化を行う
                View decorView = dialog1.getWindow().getDecorView();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
                    // ステータスバーとナビゲーションバーを非表示にする
                    insetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                } else {
                    decorView.setSystemUiVisibility(SYSTEM_UI_FLAG_IMMERSIVE_STICKY | SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | SYSTEM_UI_FLAG_HIDE_NAVIGATION | SYSTEM_UI_FLAG_FULLSCREEN);
                }
                //ダイアログが外画面タッチで消えないようにする
                dialog1.setCanceledOnTouchOutside(false);
            }
        }

    }
    /**
     * An empty override that never calls super, so the back button does nothing on this screen.
     */
    @Override
    public void onBackPressed() {
        //戻るボタンを無効にする

    }
    /**
     * Gaining focus re-hides the system bars and calls myMedia.onResume, and losing focus calls
     * myMedia.onPause. The system also calls this when the window first gains focus after
     * onCreate.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            hideSystemBar();
            myMedia.onResume();
        }
        if (!hasFocus) {
            myMedia.onPause();
        }
    }
    /**
     * Hides the status and navigation bars of the activity window. On API 30 and above a swipe
     * shows them transiently; older versions set the immersive-sticky and fullscreen flags on the
     * decor view instead.
     */
    private void hideSystemBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
            // ステータスバーとナビゲーションバーを非表示にする
            insetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
            insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(SYSTEM_UI_FLAG_IMMERSIVE_STICKY | SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | SYSTEM_UI_FLAG_HIDE_NAVIGATION | SYSTEM_UI_FLAG_FULLSCREEN);
        }
    }
}
