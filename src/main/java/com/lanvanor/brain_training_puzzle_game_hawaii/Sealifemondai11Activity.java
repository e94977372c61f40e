/*
 * Runs a timed two-side hand-matching round. After the start dialog, the player answers a randomly
 * drawn turtle hand and then a dolphin hand with one of three buttons, and the two sides
 * alternate. Six int flags record which hand is up. The three button listeners read those flags,
 * lower score1 or score2 on an accepted press and raise it on a rejected one, then pass control on
 * through randam2 (turtle accepted) or a 200 ms delayed randam1 (dolphin accepted). clearhantei
 * ends the round early and sets clearflag; otherwise the 30-second progress animation ends it and
 * hanteiBrainage picks a result dialog from score1 + score2.
 */
package com.lanvanor.brain_training_puzzle_game_hawaii;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;

import java.util.Random;

/**
 * All game state lives in instance fields shared by the listeners created in onCreate and by the
 * private helpers. Every access shown comes from click, animator and Handler callbacks on the UI
 * thread.
 */
public class Sealifemondai11Activity extends AppCompatActivity {
    /**
     * Background music player. This class only forwards lifecycle moments to it: onCreate with the
     * track at start, onResume and onPause from window focus changes, and onDestroy just before
     * leaving through a menu button.
     */
    MyMedia2 myMedia = new MyMedia2();
    /**
     * Set to 1 once clearhantei ends the round and never reset here. The time-up listener and the
     * delayed next-turtle runnable both check it, so a finished round is neither timed out nor
     * given a new hand.
     */
    private int clearflag = 0;
    /**
     * Turtle counter, starting at 8. An accepted press during the turtle's turn subtracts 1 and a
     * rejected one adds 1, so it has no upper bound. With no mistakes it reaches 0 after eight
     * accepted turtle presses.
     */
    private int score1 = 8;
    /**
     * Dolphin counter with the same rules as score1, changed only while an iruka flag is 1.
     */
    private int score2 = 8;
    private TextView kamescoreLabel1;
    private TextView irukascoreLabel2;
    private ProgressBar progressBar;
    /**
     * The six hand flags below hold 0 or 1, and in the call order shown at most one is 1 at a
     * time. randam1 raises one kame flag, and an accepted turtle press lowers it before randam2
     * raises one iruka flag. An accepted dolphin press lowers that flag before randam1 runs again.
     * Before the start button and during the 200 ms gap all six are 0, so presses do nothing.
     */
    private int kameishiflag = 0;
    private int kamehasamiflag = 0;
    private int kamekamiflag = 0;
    private int irukaishiflag = 0;
    private int irukahasamiflag = 0;
    private int irukakamiflag = 0;
    /**
     * Last random draws: kamecard is 1 to 6 and irukacard is 1 to 3. Each is read only inside the
     * method that draws it, to pick an image and a flag.
     */
    private int kamecard;
    private int irukacard;
    private int kameon = 0;
    private int irukaon = 0;
    /**
     * The three answer buttons. Every listener tests the same six flags, and the clear and time-up
     * paths disable all three and grey them with a colour filter.
     */
    private ImageButton ishibutun;
    private ImageButton hasamibutun;
    private ImageButton kamibutun;
    private ImageButton startbutun;
    /**
     * kamejyanken and irukajyanken show each side's current hand. kamewaku gets the kameokmoji
     * image after an accepted turtle press. irukawaku is only made visible or invisible here and
     * never has its image set.
     */
    private ImageView kamejyanken;
    private ImageView kamewaku;
    private ImageView irukajyanken;
    private ImageView irukawaku;
    /**
     * Effect sounds for accepted presses, rejected presses, clear and time-up. It is created in
     * onCreate before any listener can fire.
     */
    private SoundPlayer soundPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_sealifemondai11);

        // Hides the bars of the activity window before the first dialog appears;
        // onWindowFocusChanged repeats this whenever focus returns.
        hideSystemBar();

        // Every view is looked up before any listener is attached, because the listeners and
        // helpers all write to these fields.
        kamescoreLabel1 = findViewById(R.id.kamescoreLabel);
        irukascoreLabel2 = findViewById(R.id.irukascoreLabel);
        irukajyanken = findViewById(R.id.irukajyanken);
        kamejyanken = findViewById(R.id.kamejyanken);
        irukawaku = findViewById(R.id.irukawaku);
        kamewaku = findViewById(R.id.kamewaku);

        // プログレスバーの前準備
        progressBar = findViewById(R.id.sea_progressBar1);
        // The secondary track is filled to 100 as a full backdrop and primary progress starts at
        // 0. The ObjectAnimator below raises primary progress from 0 to 100 over the round.
        progressBar.setSecondaryProgress(100);
        progressBar.setProgress(0);
        progressBar.setMax(100);

        // BGM再生
        myMedia.onCreate(this, R.raw.bluesky);

        soundPlayer = new SoundPlayer(this);

        // ゲーム開始画面はダイアログで表示
        int width = getResources().getDisplayMetrics().widthPixels;
        // Dialog width is 95 percent of the screen width, truncated by the int cast. For example,
        // a 1080 px wide screen gives 1026 px and a 720 px one gives 684 px. The same sizing is
        // repeated for every result dialog.
        int dialogW = (int) (width * 0.95);
        AppCompatDialog mydia2 = new AppCompatDialog(this);
        mydia2.setContentView(R.layout.sealifestartgamen);
        // The width is changed on the window's own LayoutParams and written back with
        // setAttributes so that the dialog window is resized.
        WindowManager.LayoutParams lpPlogmessage = mydia2.getWindow().getAttributes();
        lpPlogmessage.width = dialogW;
        mydia2.getWindow().setAttributes(lpPlogmessage);
        mydia2.show();
        View myViewFve = mydia2.getWindow().getDecorView();

        // Hides the bars again once the dialog is up. On API 30 and later this goes through the
        // activity window's WindowInsetsController, and a swipe shows the bars briefly. Earlier
        // versions set the immersive-sticky flags on the dialog's own decor view instead. The same
        // block recurs after every dialog show below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
            insetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
            insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        } else {
            myViewFve.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN|View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
        // Neither back nor an outside touch closes the start dialog. That leaves the start button
        // as the only way past it, and so as the only thing that starts the timer and draws the
        // first hand.
        mydia2.setCanceledOnTouchOutside(false);
        mydia2.setCancelable(false);

        // 時間切れダイアログの準備
        final Dialog dialog3 = new Dialog(Sealifemondai11Activity.this);
        //タイトル非表示
        dialog3.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog3.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        dialog3.setContentView(R.layout.dialog_sealifetimeup);
        //背景の透明度の設定
        dialog3.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ImageButton timeup = dialog3.findViewById(R.id.sealifemondai1timeup);
        timeup.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                // The dialog is dismissed first, then the result is scored. hanteiBrainage reads
                // score1 and score2 as they stood when time ran out, since the buttons were
                // disabled at that moment.
                dialog3.dismiss();
                hanteiBrainage();
            }
        });

        // Accepted pairs across the three buttons. For the turtle, ishibutun answers
        // kamehasamiflag, hasamibutun answers kamekamiflag and kamibutun answers kameishiflag. For
        // the dolphin, ishibutun answers irukakamiflag, hasamibutun answers irukaishiflag and
        // kamibutun answers irukahasamiflag. Any other raised flag makes the press a rejected one.
        ishibutun =findViewById(R.id.ishibutun);
        ishibutun.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                // Kame flags are tested before iruka flags, so a press counts as a turtle answer
                // whenever a kame flag is 1.
                if(kamehasamiflag == 1) {
                    soundPlayer.playTurtleokSound();
                    // The inner -= stores the decremented value and the outer assignment stores it
                    // again, so the net change is exactly minus one. The matching += lines add
                    // exactly one.
                    score1 = score1 -= 1;
                    String score1String = String.valueOf(score1);
                    kamescoreLabel1.setText(score1String);
                    // The kameokmoji image stays in the turtle overlay until the delayed reset
                    // that follows the next accepted dolphin press.
                    kamewaku.setImageResource(R.drawable.kameokmoji);
                    kamehasamiflag = 0;
                    // randam2 runs before clearhantei, so the dolphin's hand is drawn first. If
                    // the round then clears, clearhantei blanks irukajyanken and disables the
                    // buttons, so that fresh hand can never be answered.
                    randam2();
                    clearhantei();
                }else if(kameishiflag == 1) {
                    soundPlayer.playBubuSound();
                    score1 = score1 += 1;
                    String score1String = String.valueOf(score1);
                    kamescoreLabel1.setText(score1String);
                }else if(kamekamiflag == 1) {
                    soundPlayer.playBubuSound();
                    score1 = score1 += 1;
                    String score1String = String.valueOf(score1);
                    kamescoreLabel1.setText(score1String);
                }else if(irukakamiflag == 1) {
                    soundPlayer.playDolphinokSound();
                    score2 = score2 -= 1;
                    String score2String = String.valueOf(score2);
                    irukascoreLabel2.setText(score2String);
                    irukawaku.setVisibility(android.view.View.VISIBLE);
                    irukakamiflag = 0;
                    // clearhantei runs before the delay is posted. If this press ended the round,
                    // clearflag is already 1 when the runnable checks it.
                    clearhantei();
                    // The no-argument Handler posts to the looper of the thread that creates it,
                    // the UI thread here, so the runnable can touch views directly. During the 200
                    // ms wait every flag is 0 and button presses do nothing.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            // Skipped once the round has cleared, so the blanked images stay blank
                            // and no new turtle flag is raised.
                            if(clearflag != 1) {
                                // Resets both sides to their idle images and hides both overlays.
                                // randam1 then draws the next turtle hand and shows kamewaku
                                // again.
                                irukajyanken.setImageResource(R.drawable.iruka3);
                                irukawaku.setVisibility(android.view.View.INVISIBLE);
                                kamejyanken.setImageResource(R.drawable.kame);
                                kamewaku.setVisibility(android.view.View.INVISIBLE);
                                randam1();
                            }
                        }
                    }, 200);
                }else if(irukaishiflag == 1) {
                    soundPlayer.playBubuSound();
                    score2 = score2 += 1;
                    String score2String = String.valueOf(score2);
                    irukascoreLabel2.setText(score2String);
                }else if(irukahasamiflag == 1) {
                    soundPlayer.playBubuSound();
                    score2 = score2 += 1;
                    String score2String = String.valueOf(score2);
                    irukascoreLabel2.setText(score2String);
                }
            }
        });

        // Same structure as the ishibutun listener. Here kamekamiflag is the accepted turtle
        // answer and irukaishiflag the accepted dolphin answer.
        hasamibutun =findViewById(R.id.hasamibutun);
        hasamibutun.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                if(kamekamiflag == 1) {
                    soundPlayer.playTurtleokSound();
                    score1 = score1 -= 1;
                    String score1String = String.valueOf(score1);
                    kamescoreLabel1.setText(score1String);
                    kamewaku.setImageResource(R.drawable.kameokmoji);
                    kamekamiflag = 0;
                    randam2();
                    clearhantei();
                }else if(kameishiflag == 1) {
                    soundPlayer.playBubuSound();
                    score1 = score1 += 1;
                    String score1String = String.valueOf(score1);
                    kamescoreLabel1.setText(score1String);
                }else if(kamehasamiflag == 1) {
                    soundPlayer.playBubuSound();
                    score1 = score1 += 1;
                    String score1String = String.valueOf(score1);
                    kamescoreLabel1.setText(score1String);
                }else if(irukaishiflag == 1) {
                    // Same dolphin-accept sequence as in the ishibutun listener: lower score2,
                    // show irukawaku, check for a clear, then draw the next turtle hand after 200
                    // ms.
                    soundPlayer.playDolphinokSound();
                    score2 = score2 -= 1;
                    String score2String = String.valueOf(score2);
                    irukascoreLabel2.setText(score2String);
                    irukawaku.setVisibility(android.view.View.VISIBLE);
                    irukaishiflag = 0;
                    clearhantei();
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            if(clearflag != 1) {
                                irukajyanken.setImageResource(R.drawable.iruka3);
                                irukawaku.setVisibility(android.view.View.INVISIBLE);
                                kamejyanken.setImageResource(R.drawable.kame);
                                kamewaku.setVisibility(android.view.View.INVISIBLE);
                                randam1();
                            }
                        }
                    }, 200);
                }else if(irukakamiflag == 1) {
                    soundPlayer.playBubuSound();
                    score2 = score2 += 1;
                    String score2String = String.valueOf(score2);
                    irukascoreLabel2.setText(score2String);
                }else if(irukahasamiflag == 1) {
                    soundPlayer.playBubuSound();
                    score2 = score2 += 1;
                    String score2String = String.valueOf(score2);
                    irukascoreLabel2.setText(score2String);
                }
            }
        });

        // Same structure again. kameishiflag is the accepted turtle answer and irukahasamiflag the
        // accepted dolphin answer.
        kamibutun =findViewById(R.id.kamibutun);
        kamibutun.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                if(kameishiflag == 1) {
                    soundPlayer.playTurtleokSound();
                    score1 = score1 -= 1;
                    String score1String = String.valueOf(score1);
                    kamescoreLabel1.setText(score1String);
                    kamewaku.setImageResource(R.drawable.kameokmoji);
                    kameishiflag = 0;
                    randam2();
                    clearhantei();
                }else if(kamehasamiflag == 1) {
                    soundPlayer.playBubuSound();
                    score1 = score1 += 1;
                    String score1String = String.valueOf(score1);
                    kamescoreLabel1.setText(score1String);
                }else if(kamekamiflag == 1) {
                    soundPlayer.playBubuSound();
                    score1 = score1 += 1;
                    String score1String = String.valueOf(score1);
                    kamescoreLabel1.setText(score1String);
                }else if(irukahasamiflag == 1) {
                    // Dolphin accepted for this button: the same lower, check and delayed-redraw
                    // sequence as the other two listeners.
                    soundPlayer.playDolphinokSound();
                    score2 = score2 -= 1;
                    String score2String = String.valueOf(score2);
                    irukascoreLabel2.setText(score2String);
                    irukawaku.setVisibility(android.view.View.VISIBLE);
                    irukahasamiflag = 0;
                    clearhantei();
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            if(clearflag != 1) {
                                irukajyanken.setImageResource(R.drawable.iruka3);
                                irukawaku.setVisibility(android.view.View.INVISIBLE);
                                kamejyanken.setImageResource(R.drawable.kame);
                                kamewaku.setVisibility(android.view.View.INVISIBLE);
                                randam1();
                            }
                        }
                    }, 200);
                }else if(irukaishiflag == 1) {
                    soundPlayer.playBubuSound();
                    score2 = score2 += 1;
                    String score2String = String.valueOf(score2);
                    irukascoreLabel2.setText(score2String);
                }else if(irukakamiflag == 1) {
                    soundPlayer.playBubuSound();
                    score2 = score2 += 1;
                    String score2String = String.valueOf(score2);
                    irukascoreLabel2.setText(score2String);
                }
            }
        });

        // プログレスバーアニメーション
        ObjectAnimator animation = ObjectAnimator.ofInt(progressBar, "progress", 0, 100);
        // 30000 ms gives a 30-second round. DecelerateInterpolator makes the bar move fastest at
        // the start and slow toward 100, while the end still comes after the full 30 seconds.
        animation.setDuration(30000);
        animation.setInterpolator(new DecelerateInterpolator());
        // Only onAnimationEnd acts. The animator is never cancelled in this class, so the end
        // callback fires even after a clear and depends on the clearflag check.
        animation.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }
            @Override
            public void onAnimationEnd(Animator animation) {
                // Time-up path, reached when the round was not cleared within 30 seconds. The
                // sound plays and the dialog opens, then the board is blanked and the buttons
                // disabled so the scores stay fixed for hanteiBrainage.
                if(clearflag != 1) {
                    soundPlayer.playTimeupSound();
                    dialog3.show();
                    View myView3 = dialog3.getWindow().getDecorView();

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
                        insetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    } else {
                        myView3.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN|View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                    }
                    dialog3.setCanceledOnTouchOutside(false);
                    kamejyanken.setImageResource(R.drawable.headtoumei);
                    kamewaku.setImageResource(R.drawable.headtoumei);
                    irukajyanken.setImageResource(R.drawable.headtoumei);
                    // Disabled, greyed buttons cannot change score1 or score2 while the time-up
                    // dialog is showing.
                    ishibutun.setEnabled(false);
                    ishibutun.setColorFilter(Color.parseColor("#AA808080"));
                    hasamibutun.setEnabled(false);
                    hasamibutun.setColorFilter(Color.parseColor("#AA808080"));
                    kamibutun.setEnabled(false);
                    kamibutun.setColorFilter(Color.parseColor("#AA808080"));
                }
            }
            @Override
            public void onAnimationCancel(Animator animation) {
            }
            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });

        // The start button is part of the start dialog's layout, so it is looked up through mydia2
        // rather than the activity.
        startbutun =mydia2.findViewById(R.id.sealifemondai1start);
        startbutun.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                // The timer starts and the first turtle hand is drawn, raising a kame flag, before
                // the dialog is removed. The round is fully armed by the time the board can be
                // reached.
                animation.start();
                randam1();
                mydia2.dismiss();
            }
        });

        // The labels begin at 8, the same starting value as score1 and score2. Later updates write
        // the counters through String.valueOf.
        kamescoreLabel1.setText("8");
        irukascoreLabel2.setText("8");
    }

    // 脳年齢判定
    private void hanteiBrainage() {
        // Time-up scoring. Every call builds seven dialogs, one per result layout, each with the
        // same menu handler, and then shows at most one of them according to score1 + score2. A
        // lower sum selects a layout with a lower number in its name.
        int width = getResources().getDisplayMetrics().widthPixels;
        int dialogW = (int) (width * 0.95);
        AppCompatDialog myDia2 = new AppCompatDialog(this);
        myDia2.setContentView(R.layout.dialog_sealifebrainage20);
        WindowManager.LayoutParams lpPlog = myDia2.getWindow().getAttributes();
        lpPlog.width = dialogW;
        myDia2.getWindow().setAttributes(lpPlog);
        ImageButton mn21 = myDia2.findViewById(R.id.sealifebrainage20_menu);
        mn21.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                // Adds 2 to the saved Score in the Pine_Data preferences. getInt falls back to 0,
                // so the first result ever stores 2. apply returns without waiting for the write
                // to reach storage.
                SharedPreferences scoresp = getSharedPreferences("Pine_Data",MODE_PRIVATE);
                int score = scoresp.getInt("Score",0) + 2;
                SharedPreferences.Editor editor = scoresp.edit();
                editor.putInt("Score",score);
                editor.apply();
                Intent intent = new Intent(Sealifemondai11Activity.this,SealifesyoukaiActivity.class);
                startActivity(intent);
                // The music is stopped after the next activity has been started, then this
                // activity is finished.
                myMedia.onDestroy();
                finish();
            }
        });

        // The remaining dialogs repeat the same construction and menu handler, differing only in
        // the layout and menu button id they use.
        int width2 = getResources().getDisplayMetrics().widthPixels;
        int dialogW2 = (int) (width2 * 0.95);
        AppCompatDialog myDia3 = new AppCompatDialog(this);
        myDia3.setContentView(R.layout.dialog_sealifebrainage30);
        WindowManager.LayoutParams lpPlog2 = myDia3.getWindow().getAttributes();
        lpPlog2.width = dialogW2;
        myDia3.getWindow().setAttributes(lpPlog2);
        ImageButton mn31 = myDia3.findViewById(R.id.sealifebrainage30_menu);
        mn31.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                SharedPreferences scoresp = getSharedPreferences("Pine_Data",MODE_PRIVATE);
                int score = scoresp.getInt("Score",0) + 2;
                SharedPreferences.Editor editor = scoresp.edit();
                editor.putInt("Score",score);
                editor.apply();
                Intent intent = new Intent(Sealifemondai11Activity.this,SealifesyoukaiActivity.class);
                startActivity(intent);
                myMedia.onDestroy();
                finish();
            }
        });

        int width3 = getResources().getDisplayMetrics().widthPixels;
        int dialogW3 = (int) (width3 * 0.95);
        AppCompatDialog myDia4 = new AppCompatDialog(this);
        myDia4.setContentView(R.layout.dialog_sealifebrainage40);
        WindowManager.LayoutParams lpPlog3 = myDia4.getWindow().getAttributes();
        lpPlog3.width = dialogW3;
        myDia4.getWindow().setAttributes(lpPlog3);
        ImageButton mn41 = myDia4.findViewById(R.id.sealifebrainage40_menu);
        mn41.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                SharedPreferences scoresp = getSharedPreferences("Pine_Data",MODE_PRIVATE);
                int score = scoresp.getInt("Score",0) + 2;
                SharedPreferences.Editor editor = scoresp.edit();
                editor.putInt("Score",score);
                editor.apply();
                Intent intent = new Intent(Sealifemondai11Activity.this,SealifesyoukaiActivity.class);
                startActivity(intent);
                myMedia.onDestroy();
                finish();
            }
        });

        int width4 = getResources().getDisplayMetrics().widthPixels;
        int dialogW4 = (int) (width4 * 0.95);
        AppCompatDialog myDia5 = new AppCompatDialog(this);
        myDia5.setContentView(R.layout.dialog_sealifebrainage50);
        WindowManager.LayoutParams lpPlog4 = myDia5.getWindow().getAttributes();
        lpPlog4.width = dialogW4;
        myDia5.getWindow().setAttributes(lpPlog4);
        ImageButton mn51 = myDia5.findViewById(R.id.sealifebrainage50_menu);
        mn51.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                SharedPreferences scoresp = getSharedPreferences("Pine_Data",MODE_PRIVATE);
                int score = scoresp.getInt("Score",0) + 2;
                SharedPreferences.Editor editor = scoresp.edit();
                editor.putInt("Score",score);
                editor.apply();
                Intent intent = new Intent(Sealifemondai11Activity.this,SealifesyoukaiActivity.class);
                startActivity(intent);
                myMedia.onDestroy();
                finish();
            }
        });

        int width5 = getResources().getDisplayMetrics().widthPixels;
        int dialogW5 = (int) (width5 * 0.95);
        AppCompatDialog myDia6 = new AppCompatDialog(this);
        myDia6.setContentView(R.layout.dialog_sealifebrainage60);
        WindowManager.LayoutParams lpPlog5 = myDia6.getWindow().getAttributes();
        lpPlog5.width = dialogW5;
        myDia6.getWindow().setAttributes(lpPlog5);
        ImageButton mn61 = myDia6.findViewById(R.id.sealifebrainage60_menu);
        mn61.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                SharedPreferences scoresp = getSharedPreferences("Pine_Data",MODE_PRIVATE);
                int score = scoresp.getInt("Score",0) + 2;
                SharedPreferences.Editor editor = scoresp.edit();
                editor.putInt("Score",score);
                editor.apply();
                Intent intent = new Intent(Sealifemondai11Activity.this,SealifesyoukaiActivity.class);
                startActivity(intent);
                myMedia.onDestroy();
                finish();
            }
        });

        int width6 = getResources().getDisplayMetrics().widthPixels;
        int dialogW6 = (int) (width6 * 0.95);
        AppCompatDialog myDia7 = new AppCompatDialog(this);
        myDia7.setContentView(R.layout.dialog_sealifebrainage70);
        WindowManager.LayoutParams lpPlog6 = myDia7.getWindow().getAttributes();
        lpPlog6.width = dialogW6;
        myDia7.getWindow().setAttributes(lpPlog6);
        ImageButton mn71 = myDia7.findViewById(R.id.sealifebrainage70_menu);
        mn71.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                SharedPreferences scoresp = getSharedPreferences("Pine_Data",MODE_PRIVATE);
                int score = scoresp.getInt("Score",0) + 2;
                SharedPreferences.Editor editor = scoresp.edit();
                editor.putInt("Score",score);
                editor.apply();
                Intent intent = new Intent(Sealifemondai11Activity.this,SealifesyoukaiActivity.class);
                startActivity(intent);
                myMedia.onDestroy();
                finish();
            }
        });

        int width7 = getResources().getDisplayMetrics().widthPixels;
        int dialogW7 = (int) (width7 * 0.95);
        AppCompatDialog myDia8 = new AppCompatDialog(this);
        myDia8.setContentView(R.layout.dialog_sealifebrainage80);
        WindowManager.LayoutParams lpPlog7 = myDia8.getWindow().getAttributes();
        lpPlog7.width = dialogW7;
        myDia8.getWindow().setAttributes(lpPlog7);
        ImageButton mn81 = myDia8.findViewById(R.id.sealifebrainage80_menu);
        mn81.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                SharedPreferences scoresp = getSharedPreferences("Pine_Data",MODE_PRIVATE);
                int score = scoresp.getInt("Score",0) + 2;
                SharedPreferences.Editor editor = scoresp.edit();
                editor.putInt("Score",score);
                editor.apply();
                Intent intent = new Intent(Sealifemondai11Activity.this,SealifesyoukaiActivity.class);
                startActivity(intent);
                myMedia.onDestroy();
                finish();
            }
        });

        // The sum of both counters chooses the result dialog. For example, score1 = 3 and score2 =
        // 4 give 7, which falls into case 7 and shows myDia5 with dialog_sealifebrainage50.
        int brainage = score1 + score2;
        // Sums are grouped in pairs: 1–2, 3–4, 5–6, 7–8, 9–10 and 11–12 each have their own
        // dialog, and 13 or more share the last one.
        switch(brainage) {

            case 1:
            case 2:
                myDia2.show();
                View myViewD2 = myDia2.getWindow().getDecorView();

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
                    insetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                } else {
                    myViewD2.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN|View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                }
                myDia2.setCanceledOnTouchOutside(false);
                break;

            case 3:
            case 4:
                myDia3.show();
                View myViewD3 = myDia3.getWindow().getDecorView();

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
                    insetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                } else {
                    myViewD3.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN|View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                }
                myDia3.setCanceledOnTouchOutside(false);
                break;

            case 5:
            case 6:
                myDia4.show();
                View myViewD4 = myDia4.getWindow().getDecorView();

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
                    insetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                } else {
                    myViewD4.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN|View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                }
                myDia4.setCanceledOnTouchOutside(false);
                break;

            case 7:
            case 8:
                myDia5.show();
                View myViewD5 = myDia5.getWindow().getDecorView();

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
                    insetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                } else {
                    myViewD5.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN|View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                }
                myDia5.setCanceledOnTouchOutside(false);
                break;

            case 9:
            case 10:
                myDia6.show();
                View myViewD6 = myDia6.getWindow().getDecorView();

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
                    insetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                } else {
                    myViewD6.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN|View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                }
                myDia6.setCanceledOnTouchOutside(false);
                break;

            case 11:
            case 12:
                myDia7.show();
                View myViewD7 = myDia7.getWindow().getDecorView();

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
                    insetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                } else {
                    myViewD7.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN|View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                }
                myDia7.setCanceledOnTouchOutside(false);
                break;

            // Every sum outside 1–12 lands here, and only 13 or more shows myDia8. A sum of 0 or
            // below matches no case and shows no dialog. That cannot happen on the timer path,
            // because both scores at 0, or either below 0, would already have cleared the round.
            default:
                if(brainage >= 13) {
                    myDia8.show();
                    View myViewD8 = myDia8.getWindow().getDecorView();

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
                        insetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    } else {
                        myViewD8.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN|View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                    }
                    myDia8.setCanceledOnTouchOutside(false);
                }
                break;
        }
    }

    // クリア判定
    private void clearhantei() {
        // Runs after every accepted press. The clear dialog and its menu handler are built on each
        // call, but the dialog is shown only when one of the two end conditions holds; otherwise
        // the call has no visible effect.
        int width = getResources().getDisplayMetrics().widthPixels;
        int dialogW = (int) (width * 0.95);
        AppCompatDialog myDia = new AppCompatDialog(this);
        myDia.setContentView(R.layout.dialog_sealifeclear);
        WindowManager.LayoutParams lpPlog = myDia.getWindow().getAttributes();
        lpPlog.width = dialogW;
        myDia.getWindow().setAttributes(lpPlog);
        ImageButton mn = myDia.findViewById(R.id.sealifegeniusbrain_menu);
        mn.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                SharedPreferences scoresp = getSharedPreferences("Pine_Data",MODE_PRIVATE);
                // A clear adds 3 to the saved Score, one more than the 2 added by any time-up
                // result dialog.
                int score = scoresp.getInt("Score",0) + 3;
                SharedPreferences.Editor editor = scoresp.edit();
                editor.putInt("Score",score);
                editor.apply();
                Intent intent = new Intent(Sealifemondai11Activity.this,SealifesyoukaiActivity.class);
                startActivity(intent);
                myMedia.onDestroy();
                finish();
            }
        });

        // Both counters are exactly zero. With no mistakes, the eighth accepted turtle press
        // leaves score1 at 0 and score2 at 1, and the eighth accepted dolphin press then takes
        // score2 to 0 and lands here.
        if (score1 == 0 && score2 == 0) {
            // Marks the round finished, so onAnimationEnd and any pending delayed runnable leave
            // the board alone.
            clearflag = 1;
            soundPlayer.playClearSound();
            myDia.show();
            View myViewD = myDia.getWindow().getDecorView();

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
                insetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            } else {
                myViewD.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN|View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            }
            myDia.setCanceledOnTouchOutside(false);
            // Blanks both hands and the turtle overlay, then disables and greys the buttons.
            // Raised flags stay as they are but can no longer be answered.
            kamejyanken.setImageResource(R.drawable.headtoumei);
            kamewaku.setImageResource(R.drawable.headtoumei);
            irukajyanken.setImageResource(R.drawable.headtoumei);
            ishibutun.setEnabled(false);
            ishibutun.setColorFilter(Color.parseColor("#AA808080"));
            hasamibutun.setEnabled(false);
            hasamibutun.setColorFilter(Color.parseColor("#AA808080"));
            kamibutun.setEnabled(false);
            kamibutun.setColorFilter(Color.parseColor("#AA808080"));
        }else if (score1 < 0 || score2 < 0) {
            clearflag = 1;
            soundPlayer.playClearSound();
            myDia.show();
            View myViewD = myDia.getWindow().getDecorView();

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
                insetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            } else {
                myViewD.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN|View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            }
            myDia.setCanceledOnTouchOutside(false);
            kamejyanken.setImageResource(R.drawable.headtoumei);
            kamewaku.setImageResource(R.drawable.headtoumei);
            irukajyanken.setImageResource(R.drawable.headtoumei);
            ishibutun.setEnabled(false);
            ishibutun.setColorFilter(Color.parseColor("#AA808080"));
            hasamibutun.setEnabled(false);
            hasamibutun.setColorFilter(Color.parseColor("#AA808080"));
            kamibutun.setEnabled(false);
            kamibutun.setColorFilter(Color.parseColor("#AA808080"));
        }
    }

    // イルカの手をランダムに決める
    private void randam2() {

        // nextInt(3) + 1 gives 1, 2 or 3 with equal chance, and each value sets one image and
        // raises one iruka flag. Other flags are not cleared here; the accepted-press branches
        // clear their own flag before this runs.
        Random rand2 = new Random();
        irukacard = rand2.nextInt(3) + 1;

        if (irukacard == 1) {
            irukajyanken.setImageResource(R.drawable.iruka_ishi);
            irukaishiflag = 1;
        }
        if (irukacard == 2) {
            irukajyanken.setImageResource(R.drawable.iruka_hasami);
            irukahasamiflag = 1;
        }
        if (irukacard == 3) {
            irukajyanken.setImageResource(R.drawable.iruka_kami);
            irukakamiflag = 1;
        }
    }

    // カメの手をランダムに決める
    private void randam1() {

        // nextInt(6) + 1 gives 1 to 6. Values 1 and 4, 2 and 5, and 3 and 6 pick the same image
        // and flag, so each of the three turtle hands has a 2 in 6 chance.
        Random rand1 = new Random();
        kamecard = rand1.nextInt(6) + 1;

        if (kamecard == 1) {
            kamejyanken.setImageResource(R.drawable.kame_ishi);
            // Every branch also makes kamewaku visible with the headtoumei image, replacing the
            // kameokmoji image left by the previous accepted turtle press.
            kamewaku.setVisibility(android.view.View.VISIBLE);
            kamewaku.setImageResource(R.drawable.headtoumei);
            kameishiflag = 1;
        }
        if (kamecard == 2) {
            kamejyanken.setImageResource(R.drawable.kame_hasami);
            kamewaku.setVisibility(android.view.View.VISIBLE);
            kamewaku.setImageResource(R.drawable.headtoumei);
            kamehasamiflag = 1;
        }
        if (kamecard == 3) {
            kamejyanken.setImageResource(R.drawable.kame_kami);
            kamewaku.setVisibility(android.view.View.VISIBLE);
            kamewaku.setImageResource(R.drawable.headtoumei);
            kamekamiflag = 1;
        }
        if (kamecard == 4) {
            kamejyanken.setImageResource(R.drawable.kame_ishi);
            kamewaku.setVisibility(android.view.View.VISIBLE);
            kamewaku.setImageResource(R.drawable.headtoumei);
            kameishiflag = 1;
        }
        if (kamecard == 5) {
            kamejyanken.setImageResource(R.drawable.kame_hasami);
            kamewaku.setVisibility(android.view.View.VISIBLE);
            kamewaku.setImageResource(R.drawable.headtoumei);
            kamehasamiflag = 1;
        }
        if (kamecard == 6) {
            kamejyanken.setImageResource(R.drawable.kame_kami);
            kamewaku.setVisibility(android.view.View.VISIBLE);
            kamewaku.setImageResource(R.drawable.headtoumei);
            kamekamiflag = 1;
        }
    }

    /**
     * Music and bars follow window focus. On gaining focus the bars are hidden again and playback
     * resumes, and on losing it playback pauses. Exactly one of the two branches runs for each
     * change.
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

    /**
     * Hides status and navigation bars for the activity window, called from onCreate and again on
     * every focus gain.
     */
    private void hideSystemBar() {
        // Build.VERSION_CODES.R is API 30, the first level with WindowInsetsController, so lower
        // levels fall back to the immersive-sticky system UI flags on the decor view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
            insetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
            insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        } else {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN|View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    /**
     * The body is empty and super is not called, so the back key does not leave this screen. In
     * this class, the menu buttons in the clear and result dialogs are the way out.
     */
    @Override
    public void onBackPressed() {

    }

}
