/*
 * Runs a pair-matching memory game whose pieces are the children of a GridLayout, recognised by
 * the ids tranp1p1 through tranp6p2. The activity itself is the touch listener of every grid
 * child. onCreate wires the views, starts two alternating animations whose end callbacks advance a
 * cycle counter, and opens a start dialog that shuffles the grid and starts a ten-second fade-in
 * of twelve cover images. onTouch runs a two-pick turn through touchcount and per-view flags, then
 * after 500 ms either removes the matched pair or records a miss, with the third miss opening a
 * game-over dialog. After each match, totalclear checks all six pairs and, once they are all
 * matched, awards 3, 2 or 1 points according to the cycle counter.
 */
package com.lanvanor.brain_training_puzzle_game_hawaii;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;

import com.google.android.material.snackbar.Snackbar;

import java.util.Random;

/**
 * Implements View.OnTouchListener so that one onTouch method serves every grid child. All game
 * state lives in int fields that the touch handler, its delayed Runnables and totalclear read and
 * write. Every callback, including Handler.postDelayed tasks created on the main thread, runs on
 * the UI thread, so none of this state needs locking.
 */
public class HawaiirokomokoActivity extends AppCompatActivity implements View.OnTouchListener{
    /**
     * Background music helper. It is started in onCreate with the raw resource, paused and resumed
     * from onWindowFocusChanged, and its onDestroy is called on every path that starts another
     * activity and finishes this one.
     */
    MyMedia2 myMedia = new MyMedia2();
    /**
     * Sound-effect player, used for the hit, miss, time-up, clear and game-over sounds. It is
     * created once in onCreate, so it is non-null before any listener can fire.
     */
    private SoundPlayer soundPlayer;

    /**
     * The grid whose children are shuffled by shufflePanel and each get this activity as their
     * touch listener. It is assigned near the end of onCreate, so onClickForShuffleButton must not
     * run before onCreate finishes.
     */
    private GridLayout mParent;
    private ImageButton startbtn, timeupclosebtn, rtybtn;

    /**
     * touchcount is the turn state: 0 waits for the first pick, 1 waits for the second, and 2
     * means a pair is being judged, with touches ignored until the delayed task sets it back to 0.
     * touch1tranpcord and touch2tranpcord hold the view ids of the two picks. chipok is read from
     * preferences in onCreate.
     */
    private int chipok,touch1tranpcord,touch2tranpcord,touchcount = 0;
    /**
     * kansei and cookingmoji show the dish images for a matched pair and are reset 500 ms later.
     * ng1 to ng3 are the miss markers, made visible one per miss.
     */
    private ImageView kansei,ng1,ng2,ng3,cookingmoji;
    private ImageView ricecard2_1,ricecard2_2,tamagocard4_1,tamagocard4_2,saracard1_1,saracard1_2,demicard5_1,demicard5_2,hanbargcard3_1,hanbargcard3_2,nifecard6_1,nifecard6_2;

    /**
     * Twelve cover images that fade in after the start button is pressed. Touching one clears its
     * picture and flags it, and the next judged turn either locks it or restores it.
     */
    private ImageView card1,card2,card3,card4,card21,card22,card23,card24,card31,card32,card33,card34;

    /**
     * cardNflag: 0 means untouched, 1 means touched since the last judged turn, 2 means locked
     * after a match. tranpXpYflag: 0 means not picked, 1 means picked this turn, 2 means removed
     * as part of a matched pair. tranpNclear becomes 1 once pair N is matched. ngcount counts
     * misses. count starts at 1 and grows by one each time either looping animation ends.
     */
    private int card1flag=0,card2flag=0,card3flag=0,card4flag=0,card21flag=0,card22flag=0,card23flag=0,card24flag=0,card31flag=0,card32flag=0,card33flag=0,card34flag=0,tranp1p1flag=0,tranp1p2flag=0,tranp2p1flag=0,tranp2p2flag=0,tranp3p1flag=0,tranp3p2flag=0,tranp4p1flag=0,tranp4p2flag=0,tranp5p1flag=0,tranp5p2flag=0,tranp6p1flag=0,tranp6p2flag=0,tranp1clear=0,tranp2clear=0,tranp3clear=0,tranp4clear=0,tranp5clear=0,tranp6clear=0,ngcount=0,count=1;

    /**
     * Source of the random indices used by shufflePanel. A new grid order is produced each time
     * the start button is pressed.
     */
    Random mRandom = new Random();


    /**
     * Sets up the whole screen in one pass: views, looping animations, the cover fade-in, the
     * start and retry dialogs, the cover listeners, and finally the grid listeners. Play only
     * begins when the start dialog's button is pressed.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hawaiirokomoko);

        // Puts the activity window into immersive mode before any dialog is shown.
        // onWindowFocusChanged repeats this whenever focus comes back.
        hideSystemBar();

        // Music starts as soon as the activity is created, before the start dialog is dismissed.
        myMedia.onCreate(this, R.raw.hawaiilocomo);
        soundPlayer = new SoundPlayer(this);

        card1 = findViewById(R.id.card1);
        card2 = findViewById(R.id.card2);
        card3 = findViewById(R.id.card3);
        card4 = findViewById(R.id.card4);

        card21 = findViewById(R.id.card21);
        card22 = findViewById(R.id.card22);
        card23 = findViewById(R.id.card23);
        card24 = findViewById(R.id.card24);

        card31 = findViewById(R.id.card31);
        card32 = findViewById(R.id.card32);
        card33 = findViewById(R.id.card33);
        card34 = findViewById(R.id.card34);

        kansei = findViewById(R.id.kansei);
        cookingmoji = findViewById(R.id.cookingmoji);
        ng1 = findViewById(R.id.kiokung1);
        ng2 = findViewById(R.id.kiokung2);
        ng3 = findViewById(R.id.kiokung3);

        // The first of two views that take turns running the same animation resource. Their end
        // callbacks form a loop that measures elapsed play time in count.
        final ImageView hawaiiAnim1View = findViewById(R.id.hawaiilocoanim1);
        final Animation loopAnim1 = AnimationUtils.loadAnimation(this, R.anim.machigaisagshijikan2);
        hawaiiAnim1View.startAnimation(loopAnim1);

        final ImageView hawaiiAnim2View = findViewById(R.id.hawaiilocoanim2);
        final Animation loopAnim2 = AnimationUtils.loadAnimation(this, R.anim.machigaisagshijikan2);
        // When loopAnim1 ends, count goes up and loopAnim2 starts on the second view. When
        // loopAnim2 ends, count goes up again and loopAnim1 restarts. The two therefore alternate
        // indefinitely, and count rises by one per finished run. The loop starts here in onCreate,
        // so time spent on the start dialog also counts.
        loopAnim1.setAnimationListener(new Animation.AnimationListener() {
                                                       @Override
                                                       public void onAnimationStart(Animation animation) {
                                                       }

                                                       @Override
                                                       public void onAnimationEnd(Animation animation) {
                                                           count++;

                                                           // The listener on loopAnim2 is replaced with an
                                                           // equivalent one each time loopAnim1 ends. Only the
                                                           // latest one is attached, so count is not
                                                           // incremented twice for one end.
                                                           loopAnim2.setAnimationListener(new Animation.AnimationListener() {
                                                               @Override
                                                               public void onAnimationStart(Animation animation) {
                                                               }

                                                               @Override
                                                               public void onAnimationEnd(Animation animation) {
                                                                   count++;
                                                                   // Restarting loopAnim1 here triggers its end
                                                                   // listener again later, which keeps the alternation
                                                                   // going.
                                                                   hawaiiAnim1View.startAnimation(loopAnim1);
                                                               }

                                                               @Override
                                                               public void onAnimationRepeat(Animation animation) {
                                                               }
                                                           });
                                                           hawaiiAnim2View.startAnimation(loopAnim2);
                                                       }
                                                       @Override
                                                       public void onAnimationRepeat(Animation animation) {
                                                       }
                                                   });


        // Reads the int stored under "chipdate" in the private "chip_date" file. It is 0 when the
        // key has never been written.
        final SharedPreferences chipdate = getSharedPreferences("chip_date", MODE_PRIVATE);
        chipok = chipdate.getInt("chipdate", 0);

        //アニメーション行われる座標の位置
        final ImageView hawaiiAnim3View = findViewById(R.id.hawaiilocoanim3);
        // Loaded here but only started by the start button. Its start and end callbacks mark the
        // memorisation phase.
        final Animation loopAnim3 = AnimationUtils.loadAnimation(this, R.anim.irowakeanim2);

        // Each cover's alpha animates from 0 (invisible) to 1 (opaque). The pieces underneath can
        // be seen at first and are hidden gradually.
        ObjectAnimator animcard1 = ObjectAnimator.ofFloat(card1, "alpha", 0f, 1f);
        ObjectAnimator animcard2 = ObjectAnimator.ofFloat(card2, "alpha", 0f, 1f);
        ObjectAnimator animcard3 = ObjectAnimator.ofFloat(card3, "alpha", 0f, 1f);
        ObjectAnimator animcard4 = ObjectAnimator.ofFloat(card4, "alpha", 0f, 1f);

        ObjectAnimator animcard21 = ObjectAnimator.ofFloat(card21, "alpha", 0f, 1f);
        ObjectAnimator animcard22 = ObjectAnimator.ofFloat(card22, "alpha", 0f, 1f);
        ObjectAnimator animcard23 = ObjectAnimator.ofFloat(card23, "alpha", 0f, 1f);
        ObjectAnimator animcard24 = ObjectAnimator.ofFloat(card24, "alpha", 0f, 1f);

        ObjectAnimator animcard31 = ObjectAnimator.ofFloat(card31, "alpha", 0f, 1f);
        ObjectAnimator animcard32 = ObjectAnimator.ofFloat(card32, "alpha", 0f, 1f);
        ObjectAnimator animcard33 = ObjectAnimator.ofFloat(card33, "alpha", 0f, 1f);
        ObjectAnimator animcard34 = ObjectAnimator.ofFloat(card34, "alpha", 0f, 1f);

            // Each fade lasts 10000 ms. All twelve share the same duration so they finish
            // together.
            animcard1.setDuration(10000);
            animcard2.setDuration(10000);
            animcard3.setDuration(10000);
            animcard4.setDuration(10000);

            animcard21.setDuration(10000);
            animcard22.setDuration(10000);
            animcard23.setDuration(10000);
            animcard24.setDuration(10000);

            animcard31.setDuration(10000);
            animcard32.setDuration(10000);
            animcard33.setDuration(10000);
            animcard34.setDuration(10000);
        // AccelerateInterpolator with its default factor maps elapsed fraction t to t squared. At
        // 5000 ms the alpha is therefore 0.25, at 8000 ms 0.64, and the covers only become mostly
        // opaque near the end of the ten seconds.
        animcard1.setInterpolator(new AccelerateInterpolator());
        animcard2.setInterpolator(new AccelerateInterpolator());
        animcard3.setInterpolator(new AccelerateInterpolator());
        animcard4.setInterpolator(new AccelerateInterpolator());

        animcard21.setInterpolator(new AccelerateInterpolator());
        animcard22.setInterpolator(new AccelerateInterpolator());
        animcard23.setInterpolator(new AccelerateInterpolator());
        animcard24.setInterpolator(new AccelerateInterpolator());

        animcard31.setInterpolator(new AccelerateInterpolator());
        animcard32.setInterpolator(new AccelerateInterpolator());
        animcard33.setInterpolator(new AccelerateInterpolator());
        animcard34.setInterpolator(new AccelerateInterpolator());

            // Groups the twelve fades so that a single start() call in loopAnim3's start callback
            // launches them at the same moment.
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(animcard1, animcard2,animcard3,animcard4,animcard21,animcard22,animcard23,animcard24,animcard31,animcard32,animcard33,animcard34);

        loopAnim3.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The cover fade and the memorise prompt start together with loopAnim3. The
                // animator set is not started anywhere else.
                animatorSet.start();
                Snackbar.make(findViewById(R.id.hawaiilocolayout), "Remember the position of each card!（カードの位置を覚えよう！）", Snackbar.LENGTH_LONG).show();
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The time-up sound and the challenge prompt mark the end of loopAnim3. Touches on
                // the grid are not blocked before this point.
                soundPlayer.playTimeupSound();
                Snackbar.make(findViewById(R.id.hawaiilocolayout), "Let's charenge! Touch card！）", Snackbar.LENGTH_LONG).show();
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        //ポップアップ1ー１
        int height = (int) (getResources().getDisplayMetrics().widthPixels * 0.95);
        // Start dialog. Its width is 95 percent of the screen width in pixels: on a
        // 1080-pixel-wide screen, (int)(1080 × 0.95) = 1026. The local is named height but sets
        // the dialog's width.
        final AppCompatDialog dialogsta = new AppCompatDialog(this);
        dialogsta.setContentView(R.layout.locokiokugamestart);
        WindowManager.LayoutParams params1 = dialogsta.getWindow().getAttributes();
        // Only the width is overridden. The height keeps the value from the dialog's window
        // attributes.
        params1.width = height;
        dialogsta.getWindow().setAttributes(params1);
        dialogsta.show();
        View rootView = dialogsta.getWindow().getDecorView();

        // On API 30 and above, the activity window's WindowInsetsController hides the bars and
        // lets a swipe show them briefly. Below that, the legacy immersive-sticky flags are set on
        // the dialog's decor view.
        if (Build.VERSION.SDK_INT >= 30) {
            WindowInsetsController windowInsetsController=getWindow().getDecorView().getWindowInsetsController();
            windowInsetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
            windowInsetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        } else {
            rootView.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN);
        }

        // The dialog cannot be dismissed by an outside touch or the back key, so pressing its
        // button is the only way into the game.
        dialogsta.setCanceledOnTouchOutside(false);
        dialogsta.setCancelable(false);
        startbtn = dialogsta.findViewById(R.id.locokiokugamestart);
        startbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shuffling happens before the dialog closes and the fade animation starts, so the
                // player never sees the original grid order once the covers begin to appear.
                onClickForShuffleButton(v);
                dialogsta.dismiss();
                hawaiiAnim3View.startAnimation(loopAnim3);
            }
        });

        //ポップアップ２
        int height2 = (int) (getResources().getDisplayMetrics().widthPixels * 0.95);
        // Retry confirmation dialog. It is built once here and shown again on every tap of the
        // retry button, sized to 95 percent of the screen width like the start dialog.
        final AppCompatDialog dialogret = new AppCompatDialog(this);
        dialogret.setContentView(R.layout.retrykakunin);
        WindowManager.LayoutParams params2 = dialogret.getWindow().getAttributes();
        params2.width = height2;
        dialogret.getWindow().setAttributes(params2);

        rtybtn = findViewById(R.id.hawaiiloco_retry);
        rtybtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Showing the dialog and then hiding the bars keeps immersive mode while the
                // dialog has focus. setCancelable is never called on this dialog, so the back key
                // can still close it.
                dialogret.show();
                View rootView = dialogret.getWindow().getDecorView();
                if (Build.VERSION.SDK_INT >= 30) {
                    WindowInsetsController windowInsetsController=getWindow().getDecorView().getWindowInsetsController();
                    windowInsetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    windowInsetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                } else {
                    rootView.setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                    | View.SYSTEM_UI_FLAG_FULLSCREEN);
                }
                dialogret.setCanceledOnTouchOutside(false);
            }
        });

        // Leaving through the retry dialog opens HawaiiislandlocomocosetumeiActivity with no score
        // change, then finishes this activity.
        final ImageButton retrynext = dialogret.findViewById(R.id.retrykakuninnext);
        retrynext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent page1 = new Intent(HawaiirokomokoActivity.this, HawaiiislandlocomocosetumeiActivity.class);
                startActivity(page1);
                // Music is stopped when leaving, and this activity is finished.
                myMedia.onDestroy();
                finish();
            }
        });

        // Touching a cover swaps its picture for the toumeimasu drawable and flags it as touched
        // in this turn. Returning false leaves the event unconsumed, so it can still reach other
        // handlers.
        card1.setOnTouchListener(new View.OnTouchListener() {//クラス定義を作っている
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                card1.setImageResource(R.drawable.toumeimasu);
                card1flag=1;
                return false;
            }
        });
        card2.setOnTouchListener(new View.OnTouchListener() {//クラス定義を作っている
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                card2.setImageResource(R.drawable.toumeimasu);
                card2flag=1;
                return false;
            }
        });
        card3.setOnTouchListener(new View.OnTouchListener() {//クラス定義を作っている
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                card3.setImageResource(R.drawable.toumeimasu);
                card3flag=1;
                return false;
            }
        });
        card4.setOnTouchListener(new View.OnTouchListener() {//クラス定義を作っている
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                card4.setImageResource(R.drawable.toumeimasu);
                card4flag=1;
                return false;
            }
        });
        card21.setOnTouchListener(new View.OnTouchListener() {//クラス定義を作っている
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                card21.setImageResource(R.drawable.toumeimasu);
                card21flag=1;
                return false;
            }
        });
        card22.setOnTouchListener(new View.OnTouchListener() {//クラス定義を作っている
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                card22.setImageResource(R.drawable.toumeimasu);
                card22flag=1;
                return false;
            }
        });
        card23.setOnTouchListener(new View.OnTouchListener() {//クラス定義を作っている
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                card23.setImageResource(R.drawable.toumeimasu);
                card23flag=1;
                return false;
            }
        });
        card24.setOnTouchListener(new View.OnTouchListener() {//クラス定義を作っている
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                card24.setImageResource(R.drawable.toumeimasu);
                card24flag=1;
                return false;
            }
        });
        card31.setOnTouchListener(new View.OnTouchListener() {//クラス定義を作っている
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                card31.setImageResource(R.drawable.toumeimasu);
                card31flag=1;
                return false;
            }
        });
        card32.setOnTouchListener(new View.OnTouchListener() {//クラス定義を作っている
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                card32.setImageResource(R.drawable.toumeimasu);
                card32flag=1;
                return false;
            }
        });
        card33.setOnTouchListener(new View.OnTouchListener() {//クラス定義を作っている
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                card33.setImageResource(R.drawable.toumeimasu);
                card33flag=1;
                return false;
            }
        });
        card34.setOnTouchListener(new View.OnTouchListener() {//クラス定義を作っている
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                card34.setImageResource(R.drawable.toumeimasu);
                card34flag=1;
                return false;
            }
        });

        // Installs this activity as the touch listener of every grid child. Listeners stay
        // attached to the view objects, so the later shuffle, which removes and re-adds those same
        // views, keeps them.
        mParent = findViewById(R.id.loco_grid_layout);
        for (int i = 0; i < mParent.getChildCount(); i++) {
            mParent.getChildAt(i).setOnTouchListener(this);
        }
    }

    /**
     * Handles a touch on a grid child. A full tap (down, then up) counts as one pick, and the
     * second pick is judged against the six pairs. Taps that arrive while touchcount is 2 are
     * ignored.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The twelve piece views are looked up on every call, so the delayed tasks below can hide
        // the matched pair by reference.
        final View tranp1p1 = findViewById(R.id.tranp1p1);
        final View tranp1p2 = findViewById(R.id.tranp1p2);
        final View tranp2p1 = findViewById(R.id.tranp2p1);
        final View tranp2p2 = findViewById(R.id.tranp2p2);
        final View tranp3p1 = findViewById(R.id.tranp3p1);
        final View tranp3p2 = findViewById(R.id.tranp3p2);
        final View tranp4p1 = findViewById(R.id.tranp4p1);
        final View tranp4p2 = findViewById(R.id.tranp4p2);
        final View tranp5p1 = findViewById(R.id.tranp5p1);
        final View tranp5p2 = findViewById(R.id.tranp5p2);
        final View tranp6p1 = findViewById(R.id.tranp6p1);
        final View tranp6p2 = findViewById(R.id.tranp6p2);

        // A new game-over dialog is built for every touch event. Only the one captured by a miss's
        // delayed task is ever shown, and only on the third miss.
        final Dialog dialog_gameover = new Dialog(this);
        // requestFeature has to come before setContentView. Android throws if a window feature is
        // requested after the content has been set.
        dialog_gameover.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog_gameover.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        dialog_gameover.setContentView(R.layout.dialog_kuaroagameover);
        // A transparent background leaves only the layout's own artwork visible around the button.
        dialog_gameover.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ImageButton start_btn_gameover = dialog_gameover.findViewById(R.id.kuaroagameover);
        // Game-over exit: opens HawaiiislandsyoukaiActivity without adding points, stops the music
        // and finishes.
        start_btn_gameover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent page1 = new Intent(HawaiirokomokoActivity.this, HawaiiislandsyoukaiActivity.class);
                startActivity(page1);
                myMedia.onDestroy();
                finish();
            }
        });

        // Only ACTION_DOWN and ACTION_UP change state. Moves and cancels fall through the switch
        // with no effect.
        switch (event.getAction()) {

            // On press, the touched view's id is recorded for the current pick and its pair flag
            // is set to 1. A view whose id is not one of the twelve still takes up the pick slot,
            // but it sets no flag.
            case MotionEvent.ACTION_DOWN:
                // First pick of the turn. For example, pressing tranp3p2 stores its id and sets
                // tranp3p2flag to 1.
                if (touchcount == 0) {
                    touch1tranpcord = v.getId();
                    if (touch1tranpcord == R.id.tranp1p1) {
                        tranp1p1flag = 1;
                    }else if (touch1tranpcord == R.id.tranp1p2) {
                        tranp1p2flag = 1;
                    }else if (touch1tranpcord == R.id.tranp2p1) {
                        tranp2p1flag = 1;
                    }else if (touch1tranpcord == R.id.tranp2p2) {
                        tranp2p2flag = 1;
                    }else if (touch1tranpcord == R.id.tranp3p1) {
                        tranp3p1flag = 1;
                    }else if (touch1tranpcord == R.id.tranp3p2) {
                        tranp3p2flag = 1;
                    }else if (touch1tranpcord == R.id.tranp4p1) {
                        tranp4p1flag = 1;
                    }else if (touch1tranpcord == R.id.tranp4p2) {
                        tranp4p2flag = 1;
                    }else if (touch1tranpcord == R.id.tranp5p1) {
                        tranp5p1flag = 1;
                    }else if (touch1tranpcord == R.id.tranp5p2) {
                        tranp5p2flag = 1;
                    }else if (touch1tranpcord == R.id.tranp6p1) {
                        tranp6p1flag = 1;
                    }else if (touch1tranpcord == R.id.tranp6p2) {
                        tranp6p2flag = 1;
                    }
                } else if (touchcount == 1) {
                    // Second pick. If the same view is pressed twice, only its own flag is 1, so
                    // no pair matches and the turn counts as a miss.
                    touch2tranpcord = v.getId();
                    if (touch2tranpcord == R.id.tranp1p1) {
                        tranp1p1flag = 1;
                    }else if (touch2tranpcord == R.id.tranp1p2) {
                        tranp1p2flag = 1;
                    }else if (touch2tranpcord == R.id.tranp2p1) {
                        tranp2p1flag = 1;
                    }else if (touch2tranpcord == R.id.tranp2p2) {
                        tranp2p2flag = 1;
                    }else if (touch2tranpcord == R.id.tranp3p1) {
                        tranp3p1flag = 1;
                    }else if (touch2tranpcord == R.id.tranp3p2) {
                        tranp3p2flag = 1;
                    }else if (touch2tranpcord == R.id.tranp4p1) {
                        tranp4p1flag = 1;
                    }else if (touch2tranpcord == R.id.tranp4p2) {
                        tranp4p2flag = 1;
                    }else if (touch2tranpcord == R.id.tranp5p1) {
                        tranp5p1flag = 1;
                    }else if (touch2tranpcord == R.id.tranp5p2) {
                        tranp5p2flag = 1;
                    }else if (touch2tranpcord == R.id.tranp6p1) {
                        tranp6p1flag = 1;
                    }else if (touch2tranpcord == R.id.tranp6p2) {
                        tranp6p2flag = 1;
                    }
                }
                break;

            // On release, the turn advances. The first release moves from 0 to 1. The second
            // release moves to 2 and judges the pair, so a pick is only complete after both down
            // and up have arrived.
            case MotionEvent.ACTION_UP:

                if (touchcount == 0) {
                    touchcount=1;
                }else if (touchcount == 1) {
                    // Setting touchcount to 2 first blocks further picks until the delayed task
                    // below sets it back to 0.
                    touchcount = 2;

                    // Each pair is tested in order from 1 to 6, and only flags equal to 1 (picked
                    // in this turn) count. Matched pairs hold 2, so they can never match again.
                    // For example, picks tranp1p2 and tranp1p1 both set pair-1 flags to 1 and take
                    // this branch.
                    if (tranp1p1flag == 1 && tranp1p2flag == 1) {
                        soundPlayer.playHitSound();

                        // The dish image and caption for pair 1 stay visible during the 500 ms
                        // delay, and the task restores them afterwards.
                        kansei.setImageResource(R.drawable.asaikansei3);
                        cookingmoji.setImageResource(R.drawable.acaimoji);

                        // The 500 ms delay lets the player see both uncovered cards before they
                        // vanish. touchcount stays 2 until this task runs.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                // Reopens picking for the next turn before the board is updated.
                                touchcount = 0;

                                // The matched views are made invisible and disabled. A disabled
                                // view no longer passes touches to its OnTouchListener, so they
                                // cannot be picked again. Their flags become 2.
                                tranp1p1.setAlpha(0.0f);
                                tranp1p1.setEnabled(false);
                                tranp1p1flag = 2;
                                tranp1p2.setAlpha(0.0f);
                                tranp1p2.setEnabled(false);
                                tranp1p2flag = 2;
                                // The clear flag has to be set before totalclear runs, because
                                // totalclear checks all six clear flags to decide whether the game
                                // is won.
                                tranp1clear=1;
                                totalclear();


                                // Every cover touched since the last judged turn is locked: its
                                // picture stays cleared, it is disabled, and its flag moves to 2
                                // so that later misses do not restore it.
                                if (card1flag==1){
                                    card1.setImageResource(R.drawable.toumeimasu);
                                    card1.setEnabled(false);
                                    card1flag=2;
                                }

                                if (card2flag==1){
                                    card2.setImageResource(R.drawable.toumeimasu);
                                    card2.setEnabled(false);
                                    card2flag=2;
                                }

                                if (card3flag==1){
                                    card3.setImageResource(R.drawable.toumeimasu);
                                    card3.setEnabled(false);
                                    card3flag=2;
                                }

                                if (card4flag==1){
                                    card4.setImageResource(R.drawable.toumeimasu);
                                    card4.setEnabled(false);
                                    card4flag=2;
                                }


                                if (card21flag==1){
                                    card21.setImageResource(R.drawable.toumeimasu);
                                    card21.setEnabled(false);
                                    card21flag=2;
                                }

                                if (card22flag==1){
                                    card22.setImageResource(R.drawable.toumeimasu);
                                    card22.setEnabled(false);
                                    card22flag=2;
                                }

                                if (card23flag==1){
                                    card23.setImageResource(R.drawable.toumeimasu);
                                    card23.setEnabled(false);
                                    card23flag=2;
                                }

                                if (card24flag==1){
                                    card24.setImageResource(R.drawable.toumeimasu);
                                    card24.setEnabled(false);
                                    card24flag=2;
                                }


                                if (card31flag==1){
                                    card31.setImageResource(R.drawable.toumeimasu);
                                    card31.setEnabled(false);
                                    card31flag=2;
                                }

                                if (card32flag==1){
                                    card32.setImageResource(R.drawable.toumeimasu);
                                    card32.setEnabled(false);
                                    card32flag=2;
                                }

                                if (card33flag==1){
                                    card33.setImageResource(R.drawable.toumeimasu);
                                    card33.setEnabled(false);
                                    card33flag=2;
                                }

                                if (card34flag==1){
                                    card34.setImageResource(R.drawable.toumeimasu);
                                    card34.setEnabled(false);
                                    card34flag=2;
                                }

                                // Restores the plate image and clears the caption that the hit
                                // branch set.
                                kansei.setImageResource(R.drawable.sara3);
                                cookingmoji.setImageResource(R.drawable.toumeimasu);

                            }
                        }, 500);

                    } else if (tranp2p1flag == 1 && tranp2p2flag == 1) {
                        // Same flow as pair 1, but for pair 2: hit sound and pair images now, then
                        // after 500 ms the pair is removed, marked clear, checked for a win, and
                        // touched covers are locked.
                        soundPlayer.playHitSound();

                        kansei.setImageResource(R.drawable.coffeekansei);
                        cookingmoji.setImageResource(R.drawable.coffeemoji);

                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                touchcount = 0;

                                tranp2p1.setAlpha(0.0f);
                                tranp2p1.setEnabled(false);
                                tranp2p1flag = 2;
                                tranp2p2.setAlpha(0.0f);
                                tranp2p2.setEnabled(false);
                                tranp2p2flag = 2;
                                tranp2clear=1;
                                totalclear();



                                if (card1flag==1){
                                    card1.setImageResource(R.drawable.toumeimasu);
                                    card1.setEnabled(false);
                                    card1flag=2;
                                }

                                if (card2flag==1){
                                    card2.setImageResource(R.drawable.toumeimasu);
                                    card2.setEnabled(false);
                                    card2flag=2;
                                }

                                if (card3flag==1){
                                    card3.setImageResource(R.drawable.toumeimasu);
                                    card3.setEnabled(false);
                                    card3flag=2;
                                }

                                if (card4flag==1){
                                    card4.setImageResource(R.drawable.toumeimasu);
                                    card4.setEnabled(false);
                                    card4flag=2;
                                }


                                if (card21flag==1){
                                    card21.setImageResource(R.drawable.toumeimasu);
                                    card21.setEnabled(false);
                                    card21flag=2;
                                }

                                if (card22flag==1){
                                    card22.setImageResource(R.drawable.toumeimasu);
                                    card22.setEnabled(false);
                                    card22flag=2;
                                }

                                if (card23flag==1){
                                    card23.setImageResource(R.drawable.toumeimasu);
                                    card23.setEnabled(false);
                                    card23flag=2;
                                }

                                if (card24flag==1){
                                    card24.setImageResource(R.drawable.toumeimasu);
                                    card24.setEnabled(false);
                                    card24flag=2;
                                }


                                if (card31flag==1){
                                    card31.setImageResource(R.drawable.toumeimasu);
                                    card31.setEnabled(false);
                                    card31flag=2;
                                }

                                if (card32flag==1){
                                    card32.setImageResource(R.drawable.toumeimasu);
                                    card32.setEnabled(false);
                                    card32flag=2;
                                }

                                if (card33flag==1){
                                    card33.setImageResource(R.drawable.toumeimasu);
                                    card33.setEnabled(false);
                                    card33flag=2;
                                }

                                if (card34flag==1){
                                    card34.setImageResource(R.drawable.toumeimasu);
                                    card34.setEnabled(false);
                                    card34flag=2;
                                }

                                kansei.setImageResource(R.drawable.sara3);
                                cookingmoji.setImageResource(R.drawable.toumeimasu);
                            }
                        }, 500);

                    } else if (tranp3p1flag == 1 && tranp3p2flag == 1) {
                        // Pair 3 branch, identical in order to the other match branches. Only the
                        // views, flags and images differ.
                        soundPlayer.playHitSound();

                        kansei.setImageResource(R.drawable.ebikansei3);
                        cookingmoji.setImageResource(R.drawable.garlicmoji);

                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                touchcount = 0;

                                tranp3p1.setAlpha(0.0f);
                                tranp3p1.setEnabled(false);
                                tranp3p1flag = 2;
                                tranp3p2.setAlpha(0.0f);
                                tranp3p2.setEnabled(false);
                                tranp3p2flag = 2;
                                tranp3clear=1;
                                totalclear();



                                if (card1flag==1){
                                    card1.setImageResource(R.drawable.toumeimasu);
                                    card1.setEnabled(false);
                                    card1flag=2;
                                }

                                if (card2flag==1){
                                    card2.setImageResource(R.drawable.toumeimasu);
                                    card2.setEnabled(false);
                                    card2flag=2;
                                }

                                if (card3flag==1){
                                    card3.setImageResource(R.drawable.toumeimasu);
                                    card3.setEnabled(false);
                                    card3flag=2;
                                }

                                if (card4flag==1){
                                    card4.setImageResource(R.drawable.toumeimasu);
                                    card4.setEnabled(false);
                                    card4flag=2;
                                }


                                if (card21flag==1){
                                    card21.setImageResource(R.drawable.toumeimasu);
                                    card21.setEnabled(false);
                                    card21flag=2;
                                }

                                if (card22flag==1){
                                    card22.setImageResource(R.drawable.toumeimasu);
                                    card22.setEnabled(false);
                                    card22flag=2;
                                }

                                if (card23flag==1){
                                    card23.setImageResource(R.drawable.toumeimasu);
                                    card23.setEnabled(false);
                                    card23flag=2;
                                }

                                if (card24flag==1){
                                    card24.setImageResource(R.drawable.toumeimasu);
                                    card24.setEnabled(false);
                                    card24flag=2;
                                }


                                if (card31flag==1){
                                    card31.setImageResource(R.drawable.toumeimasu);
                                    card31.setEnabled(false);
                                    card31flag=2;
                                }

                                if (card32flag==1){
                                    card32.setImageResource(R.drawable.toumeimasu);
                                    card32.setEnabled(false);
                                    card32flag=2;
                                }

                                if (card33flag==1){
                                    card33.setImageResource(R.drawable.toumeimasu);
                                    card33.setEnabled(false);
                                    card33flag=2;
                                }

                                if (card34flag==1){
                                    card34.setImageResource(R.drawable.toumeimasu);
                                    card34.setEnabled(false);
                                    card34flag=2;
                                }

                                kansei.setImageResource(R.drawable.sara3);
                                cookingmoji.setImageResource(R.drawable.toumeimasu);
                            }
                        }, 500);

                    } else if (tranp4p1flag == 1 && tranp4p2flag == 1) {
                        // Pair 4 branch, with the same 500 ms removal-and-lock sequence as pairs 1
                        // to 3.
                        soundPlayer.playHitSound();

                        kansei.setImageResource(R.drawable.locokansei3);
                        cookingmoji.setImageResource(R.drawable.locomoji);

                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                touchcount = 0;

                                tranp4p1.setAlpha(0.0f);
                                tranp4p1.setEnabled(false);
                                tranp4p1flag = 2;
                                tranp4p2.setAlpha(0.0f);
                                tranp4p2.setEnabled(false);
                                tranp4p2flag = 2;
                                tranp4clear=1;
                                totalclear();



                                if (card1flag==1){
                                    card1.setImageResource(R.drawable.toumeimasu);
                                    card1.setEnabled(false);
                                    card1flag=2;
                                }

                                if (card2flag==1){
                                    card2.setImageResource(R.drawable.toumeimasu);
                                    card2.setEnabled(false);
                                    card2flag=2;
                                }

                                if (card3flag==1){
                                    card3.setImageResource(R.drawable.toumeimasu);
                                    card3.setEnabled(false);
                                    card3flag=2;
                                }

                                if (card4flag==1){
                                    card4.setImageResource(R.drawable.toumeimasu);
                                    card4.setEnabled(false);
                                    card4flag=2;
                                }


                                if (card21flag==1){
                                    card21.setImageResource(R.drawable.toumeimasu);
                                    card21.setEnabled(false);
                                    card21flag=2;
                                }

                                if (card22flag==1){
                                    card22.setImageResource(R.drawable.toumeimasu);
                                    card22.setEnabled(false);
                                    card22flag=2;
                                }

                                if (card23flag==1){
                                    card23.setImageResource(R.drawable.toumeimasu);
                                    card23.setEnabled(false);
                                    card23flag=2;
                                }

                                if (card24flag==1){
                                    card24.setImageResource(R.drawable.toumeimasu);
                                    card24.setEnabled(false);
                                    card24flag=2;
                                }


                                if (card31flag==1){
                                    card31.setImageResource(R.drawable.toumeimasu);
                                    card31.setEnabled(false);
                                    card31flag=2;
                                }

                                if (card32flag==1){
                                    card32.setImageResource(R.drawable.toumeimasu);
                                    card32.setEnabled(false);
                                    card32flag=2;
                                }

                                if (card33flag==1){
                                    card33.setImageResource(R.drawable.toumeimasu);
                                    card33.setEnabled(false);
                                    card33flag=2;
                                }

                                if (card34flag==1){
                                    card34.setImageResource(R.drawable.toumeimasu);
                                    card34.setEnabled(false);
                                    card34flag=2;
                                }

                                kansei.setImageResource(R.drawable.sara3);
                                cookingmoji.setImageResource(R.drawable.toumeimasu);
                            }
                        }, 500);

                    } else if (tranp5p1flag == 1 && tranp5p2flag == 1) {
                        // Pair 5 branch. It removes the pair, sets tranp5clear and calls
                        // totalclear after the delay.
                        soundPlayer.playHitSound();

                        kansei.setImageResource(R.drawable.pokikansei3);
                        cookingmoji.setImageResource(R.drawable.pokemoji);

                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                touchcount = 0;

                                tranp5p1.setAlpha(0.0f);
                                tranp5p1.setEnabled(false);
                                tranp5p1flag = 2;
                                tranp5p2.setAlpha(0.0f);
                                tranp5p2.setEnabled(false);
                                tranp5p2flag = 2;
                                tranp5clear=1;
                                totalclear();



                                if (card1flag==1){
                                    card1.setImageResource(R.drawable.toumeimasu);
                                    card1.setEnabled(false);
                                    card1flag=2;
                                }

                                if (card2flag==1){
                                    card2.setImageResource(R.drawable.toumeimasu);
                                    card2.setEnabled(false);
                                    card2flag=2;
                                }

                                if (card3flag==1){
                                    card3.setImageResource(R.drawable.toumeimasu);
                                    card3.setEnabled(false);
                                    card3flag=2;
                                }

                                if (card4flag==1){
                                    card4.setImageResource(R.drawable.toumeimasu);
                                    card4.setEnabled(false);
                                    card4flag=2;
                                }


                                if (card21flag==1){
                                    card21.setImageResource(R.drawable.toumeimasu);
                                    card21.setEnabled(false);
                                    card21flag=2;
                                }

                                if (card22flag==1){
                                    card22.setImageResource(R.drawable.toumeimasu);
                                    card22.setEnabled(false);
                                    card22flag=2;
                                }

                                if (card23flag==1){
                                    card23.setImageResource(R.drawable.toumeimasu);
                                    card23.setEnabled(false);
                                    card23flag=2;
                                }

                                if (card24flag==1){
                                    card24.setImageResource(R.drawable.toumeimasu);
                                    card24.setEnabled(false);
                                    card24flag=2;
                                }


                                if (card31flag==1){
                                    card31.setImageResource(R.drawable.toumeimasu);
                                    card31.setEnabled(false);
                                    card31flag=2;
                                }

                                if (card32flag==1){
                                    card32.setImageResource(R.drawable.toumeimasu);
                                    card32.setEnabled(false);
                                    card32flag=2;
                                }

                                if (card33flag==1){
                                    card33.setImageResource(R.drawable.toumeimasu);
                                    card33.setEnabled(false);
                                    card33flag=2;
                                }

                                if (card34flag==1){
                                    card34.setImageResource(R.drawable.toumeimasu);
                                    card34.setEnabled(false);
                                    card34flag=2;
                                }

                                kansei.setImageResource(R.drawable.sara3);
                                cookingmoji.setImageResource(R.drawable.toumeimasu);
                            }
                        }, 500);

                    } else if (tranp6p1flag == 1 && tranp6p2flag == 1) {
                        // Pair 6 branch, the last pair checked before the miss case.
                        soundPlayer.playHitSound();

                        kansei.setImageResource(R.drawable.mahimahikansei3);
                        cookingmoji.setImageResource(R.drawable.mahimahimoji);

                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                touchcount = 0;

                                tranp6p1.setAlpha(0.0f);
                                tranp6p1.setEnabled(false);
                                tranp6p1flag = 2;
                                tranp6p2.setAlpha(0.0f);
                                tranp6p2.setEnabled(false);
                                tranp6p2flag = 2;
                                tranp6clear=1;
                                totalclear();



                                if (card1flag==1){
                                    card1.setImageResource(R.drawable.toumeimasu);
                                    card1.setEnabled(false);
                                    card1flag=2;
                                }

                                if (card2flag==1){
                                    card2.setImageResource(R.drawable.toumeimasu);
                                    card2.setEnabled(false);
                                    card2flag=2;
                                }

                                if (card3flag==1){
                                    card3.setImageResource(R.drawable.toumeimasu);
                                    card3.setEnabled(false);
                                    card3flag=2;
                                }

                                if (card4flag==1){
                                    card4.setImageResource(R.drawable.toumeimasu);
                                    card4.setEnabled(false);
                                    card4flag=2;
                                }


                                if (card21flag==1){
                                    card21.setImageResource(R.drawable.toumeimasu);
                                    card21.setEnabled(false);
                                    card21flag=2;
                                }

                                if (card22flag==1){
                                    card22.setImageResource(R.drawable.toumeimasu);
                                    card22.setEnabled(false);
                                    card22flag=2;
                                }

                                if (card23flag==1){
                                    card23.setImageResource(R.drawable.toumeimasu);
                                    card23.setEnabled(false);
                                    card23flag=2;
                                }

                                if (card24flag==1){
                                    card24.setImageResource(R.drawable.toumeimasu);
                                    card24.setEnabled(false);
                                    card24flag=2;
                                }


                                if (card31flag==1){
                                    card31.setImageResource(R.drawable.toumeimasu);
                                    card31.setEnabled(false);
                                    card31flag=2;
                                }

                                if (card32flag==1){
                                    card32.setImageResource(R.drawable.toumeimasu);
                                    card32.setEnabled(false);
                                    card32flag=2;
                                }

                                if (card33flag==1){
                                    card33.setImageResource(R.drawable.toumeimasu);
                                    card33.setEnabled(false);
                                    card33flag=2;
                                }

                                if (card34flag==1){
                                    card34.setImageResource(R.drawable.toumeimasu);
                                    card34.setEnabled(false);
                                    card34flag=2;
                                }

                                kansei.setImageResource(R.drawable.sara3);
                                cookingmoji.setImageResource(R.drawable.toumeimasu);
                            }
                        }, 500);

                    }else {
                        // No pair has both flags at 1, so the turn is a miss. The buzzer plays and
                        // the miss count goes up at once, while the board reset waits 500 ms so
                        // the player can see the wrong picks.
                        soundPlayer.playBubuSound();
                        ngcount++;
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                touchcount=0;

                                // The miss count chooses which marker to reveal: 1 shows ng1, 2
                                // shows ng2, and 3 shows ng3 and opens the game-over dialog. From
                                // the fourth miss onward, no marker changes.
                                if (ngcount==1) {
                                    ng1.setVisibility(View.VISIBLE);
                                }else if (ngcount==2) {
                                    ng2.setVisibility(View.VISIBLE);
                                }else if (ngcount==3) {
                                    ng3.setVisibility(View.VISIBLE);
                                    dialog_gameover.show();
                                    soundPlayer.playGameoverSound2();

                                }

                                // Covers touched during the missed turn go back to the tranpura
                                // picture and flag 0, so they cover their pieces again. Locked
                                // covers (flag 2) are left alone.
                                if (card1flag==1){
                                    card1.setImageResource(R.drawable.tranpura);
                                    card1flag=0;
                                }

                                if (card2flag==1){
                                    card2.setImageResource(R.drawable.tranpura);
                                    card2flag=0;
                                }

                                if (card3flag==1){
                                    card3.setImageResource(R.drawable.tranpura);
                                    card3flag=0;
                                }

                                if (card4flag==1){
                                    card4.setImageResource(R.drawable.tranpura);
                                    card4flag=0;
                                }


                                if (card21flag==1){
                                    card21.setImageResource(R.drawable.tranpura);
                                    card21flag=0;
                                }

                                if (card22flag==1){
                                    card22.setImageResource(R.drawable.tranpura);
                                    card22flag=0;
                                }

                                if (card23flag==1){
                                    card23.setImageResource(R.drawable.tranpura);
                                    card23flag=0;
                                }

                                if (card24flag==1){
                                    card24.setImageResource(R.drawable.tranpura);
                                    card24flag=0;
                                }


                                if (card31flag==1){
                                    card31.setImageResource(R.drawable.tranpura);
                                    card31flag=0;
                                }

                                if (card32flag==1){
                                    card32.setImageResource(R.drawable.tranpura);
                                    card32flag=0;
                                }

                                if (card33flag==1){
                                    card33.setImageResource(R.drawable.tranpura);
                                    card33flag=0;
                                }

                                if (card34flag==1){
                                    card34.setImageResource(R.drawable.tranpura);
                                    card34flag=0;
                                }

                                // Only flags at 1 (this turn's picks) are cleared. Flags at 2
                                // belong to removed pairs and must stay 2, or those pairs could
                                // match again.
                                if (tranp1p1flag==1){
                                    tranp1p1flag=0;
                                }

                                if (tranp1p2flag==1){
                                    tranp1p2flag=0;
                                }

                                if (tranp2p1flag==1){
                                    tranp2p1flag=0;
                                }

                                if (tranp2p2flag==1){
                                    tranp2p2flag=0;
                                }

                                if (tranp3p1flag==1){
                                    tranp3p1flag=0;
                                }

                                if (tranp3p2flag==1){
                                    tranp3p2flag=0;
                                }

                                if (tranp4p1flag==1){
                                    tranp4p1flag=0;
                                }

                                if (tranp4p2flag==1){
                                    tranp4p2flag=0;
                                }

                                if (tranp5p1flag==1){
                                    tranp5p1flag=0;
                                }

                                if (tranp5p2flag==1){
                                    tranp5p2flag=0;
                                }

                                if (tranp6p1flag==1){
                                    tranp6p1flag=0;
                                }

                                if (tranp6p2flag==1){
                                    tranp6p2flag=0;
                                }
                            }
                        }, 500);
                    }
                }
                break;
        }

    // Returning true consumes the event. A view that consumes ACTION_DOWN goes on receiving the
    // rest of the gesture, including ACTION_UP, which advances the turn.
    return true;
}


    /**
     * Called after every match. It builds three reward dialogs, but shows at most one, and only
     * when all six pairs are clear. Each dialog's button adds its points to "Score" in "Pine_Data"
     * and leaves for HawaiiislandsyoukaiActivity.
     */
    private void totalclear() {

        // The "Pine_Data" file holds the running point total that the reward buttons add to.
        final SharedPreferences pine = getSharedPreferences("Pine_Data", MODE_PRIVATE);

        int height5 = (int) (getResources().getDisplayMetrics().widthPixels * 0.95);
        // Reward dialog for the fastest finish, worth 3 points. It is non-cancelable, so its
        // button is the only way forward.
        final AppCompatDialog dialog3 = new AppCompatDialog(this);
        dialog3.setContentView(R.layout.dialog_get3pine);
        dialog3.setCancelable(false);
        WindowManager.LayoutParams params3 = dialog3.getWindow().getAttributes();
        params3.width = height5;
        dialog3.getWindow().setAttributes(params3);
        ImageButton kuririndemo_choice_btn = dialog3.findViewById(R.id.mondaiclear_get3pine);
        kuririndemo_choice_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Reads the current total, with 0 when the key is absent, and adds 3. For example,
                // a stored 10 becomes 13.
                int previousscore = pine.getInt("Score", 0);
                int newscore = previousscore + 3;

                SharedPreferences.Editor editor = pine.edit();
                editor.putInt("Score", newscore);
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so the next activity can already read the new total.
                editor.apply();

                // Leaving starts the next screen, stops the music, dismisses the dialog and
                // finishes this activity.
                Intent page1 = new Intent(HawaiirokomokoActivity.this, HawaiiislandsyoukaiActivity.class);
                startActivity(page1);
                myMedia.onDestroy();
                dialog3.dismiss();
                finish();
            }
        });

        int height4 = (int) (getResources().getDisplayMetrics().widthPixels * 0.95);
        // Middle reward dialog, worth 2 points. Its layout is the same as dialog3 apart from the
        // content and the increment.
        final AppCompatDialog dialog2 = new AppCompatDialog(this);
        dialog2.setContentView(R.layout.dialog_get2pine);
        dialog2.setCancelable(false);
        WindowManager.LayoutParams params2 = dialog2.getWindow().getAttributes();
        params2.width = height4;
        dialog2.getWindow().setAttributes(params2);
        ImageButton demoquickmem_choice_btn = dialog2.findViewById(R.id.mondaiclear_get2pine);
        demoquickmem_choice_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Adds 2 to the stored total. For example, 10 becomes 12.
                int previousscore = pine.getInt("Score", 0);
                int newscore = previousscore + 2;

                SharedPreferences.Editor editor = pine.edit();
                editor.putInt("Score", newscore);
                editor.apply();

                Intent page1 = new Intent(HawaiirokomokoActivity.this, HawaiiislandsyoukaiActivity.class);
                startActivity(page1);
                myMedia.onDestroy();
                dialog2.dismiss();
                finish();
            }
        });

        int height3 = (int) (getResources().getDisplayMetrics().widthPixels * 0.95);
        // Smallest reward dialog, worth 1 point, used for slow finishes.
        final AppCompatDialog dialog1 = new AppCompatDialog(this);
        dialog1.setContentView(R.layout.dialog_get1pine);
        dialog1.setCancelable(false);
        WindowManager.LayoutParams params = dialog1.getWindow().getAttributes();
        params.width = height3;
        dialog1.getWindow().setAttributes(params);
        ImageButton kiokugame_choice_btn = dialog1.findViewById(R.id.mondaiclear_get1pine);
        kiokugame_choice_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Adds 1 to the stored total. For example, 10 becomes 11.
                int previousscore = pine.getInt("Score", 0);
                int newscore = previousscore + 1;

                SharedPreferences.Editor editor = pine.edit();
                editor.putInt("Score", newscore);
                editor.apply();

                Intent page1 = new Intent(HawaiirokomokoActivity.this, HawaiiislandsyoukaiActivity.class);
                startActivity(page1);
                myMedia.onDestroy();
                dialog1.dismiss();
                finish();
            }
        });


        // The game is won only when all six clear flags are 1. On earlier matches this method
        // builds the dialogs and shows none.
        if (tranp1clear==1 && tranp2clear==1 && tranp3clear==1 && tranp4clear==1 && tranp5clear==1 && tranp6clear==1) {
            soundPlayer.playClearSound();

            // count starts at 1 and never decreases, so the three branches cover every possible
            // value: 1–2 gives 3 points, 3–4 gives 2, and 5 or more gives 1. For example,
            // finishing when count is 4 shows dialog2. The single | is a non-short-circuit boolean
            // OR and gives the same result here.
            if (count==1 | count==2) {
                dialog3.show();// ダイアログを開く
                View rootView = dialog3.getWindow().getDecorView();
                if (Build.VERSION.SDK_INT >= 30) {
                    WindowInsetsController windowInsetsController=getWindow().getDecorView().getWindowInsetsController();
                    windowInsetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    windowInsetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                } else {
                    rootView.setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                    | View.SYSTEM_UI_FLAG_FULLSCREEN);
                }
                dialog3.setCanceledOnTouchOutside(false);

            } else if (count==3 | count==4) {

                // Shows the 2-point dialog and then reapplies immersive mode, as for the 3-point
                // case.
                dialog2.show();// ダイアログを開く
                View rootView = dialog2.getWindow().getDecorView();
                if (Build.VERSION.SDK_INT >= 30) {
                    WindowInsetsController windowInsetsController=getWindow().getDecorView().getWindowInsetsController();
                    windowInsetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    windowInsetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                } else {
                    rootView.setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                    | View.SYSTEM_UI_FLAG_FULLSCREEN);
                }
                dialog2.setCanceledOnTouchOutside(false);

            }else if (count>4) {

                // Shows the 1-point dialog for any finish after the fourth animation cycle has
                // ended.
                dialog1.show();// ダイアログを開く
                View rootView = dialog1.getWindow().getDecorView();
                if (Build.VERSION.SDK_INT >= 30) {
                    WindowInsetsController windowInsetsController=getWindow().getDecorView().getWindowInsetsController();
                    windowInsetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    windowInsetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                } else {
                    rootView.setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                    | View.SYSTEM_UI_FLAG_FULLSCREEN);
                }
                dialog1.setCanceledOnTouchOutside(false);
            }
        }
    }


    /**
     * Shuffles every current child of the grid. The view argument is not used.
     */
    public void onClickForShuffleButton(View v) {
        shufflePanel(mParent.getChildCount());
    }

    /**
     * Walks the array from the end and, at each index i, swaps with a random index in 0 to i−1.
     * The same exchange is mirrored on the grid by swapping the two views' layout params. Because
     * the index drawn never equals i, each step moves the view at i. The result is a single cycle
     * through all children, so no view keeps its starting cell when there are at least two.
     */
    private void shufflePanel(int childCount) {
        // Copies the children into an array first, because swap removes and re-adds views, which
        // changes the grid's child order while the loop runs.
        View[] views = new View[childCount];
        for (int i = 0; i < views.length; i++) {
            views[i] = mParent.getChildAt(i);
        }
        for (int i = childCount - 1; i > 0; i--) {
            // nextInt(i) returns 0 to i−1. With three children: at i = 2 the index is 0 or 1, and
            // at i = 1 it is always 0.
            int swapIdx = mRandom.nextInt(i);
            View tmp = views[i];
            views[i] = views[swapIdx];
            views[swapIdx] = tmp;
            // tmp is the view that was at i before the exchange, and views[i] is now the view that
            // was at swapIdx. Exchanging their layout params keeps each array slot's view on that
            // slot's original params.
            swap(tmp, views[i]);
        }

    }

    /**
     * Exchanges the grid positions of two views by giving each one the other's
     * GridLayout.LayoutParams. The row and column specs travel with the params.
     */
    private void swap(View v1, View v2) {
        // Swapping a view with itself would remove it and add it back twice, so that case is
        // skipped.
        if (v1 == v2) {
            return;
        }

        // The params must be read before removal, because they are passed back in when the views
        // are re-added.
        GridLayout.LayoutParams lp1 = (GridLayout.LayoutParams) v1.getLayoutParams();
        GridLayout.LayoutParams lp2 = (GridLayout.LayoutParams) v2.getLayoutParams();
        mParent.removeView(v1);
        mParent.removeView(v2);
        // Each view is re-added with the other's params, so it takes the other's cell. Both views
        // go to the end of the child list, which is why shufflePanel works from its own array and
        // not from child indices.
        mParent.addView(v1, lp2);
        mParent.addView(v2, lp1);
    }

    /**
     * Left empty, so the back key does nothing on this screen. Leaving is only possible through
     * the dialogs.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * Ties music and immersive mode to window focus. Gaining focus hides the bars again and
     * resumes music, and losing focus, for example to a dialog or another app, pauses the music.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // 他アプリの前面＋バーの出現で非表示になった場合、再度非表示にする
        if (hasFocus) {
            // The bars may have been shown while another window was in front, so they are hidden
            // again each time focus returns.
            hideSystemBar();
            myMedia.onResume();
        }
        if(!hasFocus) {
            // Losing focus to this activity's own dialogs also pauses the music until focus comes
            // back.
            myMedia.onPause();
        }
    }

    /**
     * The lint suppression covers the API 30 calls. The runtime version check below keeps them off
     * older devices.
     */
    @SuppressLint("NewApi")
    private void hideSystemBar() {
        // On API 30 and above, status and navigation bars are hidden through the
        // WindowInsetsController and reappear briefly on swipe. Older versions use the
        // immersive-sticky system UI flags on the activity's decor view.
        if (Build.VERSION.SDK_INT >= 30) {
            WindowInsetsController windowInsetsController=getWindow().getDecorView().getWindowInsetsController();
            windowInsetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
            windowInsetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
    }
}
