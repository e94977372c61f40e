/*
 * Runs a spot-the-difference round with seven spots: touching a spot on either picture marks it
 * found on both pictures and lights its star, and once all seven are found a reward dialog adds 3,
 * 2 or 1 points to a stored score. Two chained animations flip the second picture between an
 * upright and a rotated drawable without end. At each flip, the found flags answer1 to answer7
 * decide which overlay layer, upright or rotated, takes touches and which one shows the found
 * mark. Each flip also raises count, which hantei turns into the reward tier when the round is
 * cleared. The give-up dialog's home button and every reward button stop the music, open
 * DiamondsyoukaiActivity and finish this activity.
 */
package com.lanvanor.brain_training_puzzle_game_hawaii;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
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
 * Holds all round state in fields. The listeners built in onCreate and the hantei method read and
 * write these fields directly as UI callbacks, so view changes and flag changes never interleave.
 */
public class DiamondmachigaiActivity extends AppCompatActivity {
    /**
     * Background music. It is given the raw track in onCreate, paused and resumed from
     * onWindowFocusChanged, and passed onDestroy on every path that leaves the activity.
     */
    MyMedia2 myMedia = new MyMedia2();
    /**
     * Plays the hit sound on every spot touch and the clear sound once, when hantei first sees all
     * seven spots found. It is assigned in onCreate before any listener that uses it is attached.
     */
    private SoundPlayer soundPlayer;
    private ImageButton givebutun;

    ImageView diamondmachigai2;

    /**
     * Found flags for spots 1 to 7. Each is 0 until its spot is touched on any of its three views,
     * then 1. Nothing sets a flag back to 0, so a found spot stays found for the rest of the
     * round. The phase-flip code and hantei's clear test read these flags.
     */
    private int answer1 = 0;
    private int answer2 = 0;
    private int answer3 = 0;
    private int answer4 = 0;
    private int answer5 = 0;
    private int answer6 = 0;
    private int answer7 = 0;

    /**
     * Phase of the second picture: 0 while it shows the upright drawable, 1 while it shows the
     * rotated one. The touch listeners on machigai1 to machigai7 read it to put the found mark on
     * the overlay that is currently visible.
     */
    private int jikanflag = 0;

    /**
     * Touch targets for the seven spots on the first picture. Nothing disables them, so they take
     * touches in both phases.
     */
    ImageView machigai1;
    ImageView machigai2;
    ImageView machigai3;
    ImageView machigai4;
    ImageView machigai5;
    ImageView machigai6;
    ImageView machigai7;

    /**
     * Spot overlays on the second picture for its upright phase. They take touches only while
     * jikanflag is 0 and their spot is not yet found.
     */
    ImageView machigai12seiki;
    ImageView machigai22seiki;
    ImageView machigai32seiki;
    ImageView machigai42seiki;
    ImageView machigai52seiki;
    ImageView machigai62seiki;
    ImageView machigai72seiki;

    /**
     * Spot overlays for the rotated phase of the second picture. They take touches only while
     * jikanflag is 1 and their spot is not yet found.
     */
    ImageView machigai12kaiten;
    ImageView machigai22kaiten;
    ImageView machigai32kaiten;
    ImageView machigai42kaiten;
    ImageView machigai52kaiten;
    ImageView machigai62kaiten;
    ImageView machigai72kaiten;

    private int pine1flag = 0;
    /**
     * Set to true by hantei on the first call that finds all seven flags at 1, and never set back.
     * It stops later touch events from playing the clear sound again or opening more reward
     * dialogs.
     */
    private boolean cleared = false;

    /**
     * Star indicators, one per spot. Each switches to the cleared star drawable when its spot is
     * found, whichever view was touched.
     */
    ImageView seikaihoshi1;
    ImageView seikaihoshi2;
    ImageView seikaihoshi3;
    ImageView seikaihoshi4;
    ImageView seikaihoshi5;
    ImageView seikaihoshi6;
    ImageView seikaihoshi7;

    /**
     * Phase counter. It starts at 1 and rises by one at the end of each animation. Example: after
     * one upright phase and one rotated phase it is 3. hantei maps 1–2 to 3 points, 3–4 to 2
     * points and 5 or more to 1 point.
     */
    private int count = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they would return null.
        setContentView(R.layout.activity_diamondmachigai);

        // Hides the status and navigation bars as soon as the window has its content.
        hideSystemBar();

        diamondmachigai2 = findViewById(R.id.diamondmachigai2);

        machigai1 = findViewById(R.id.diamondmachigaiseikai1);
        machigai2 = findViewById(R.id.diamondmachigaiseikai2);
        machigai3 = findViewById(R.id.diamondmachigaiseikai3);
        machigai4 = findViewById(R.id.diamondmachigaiseikai4);
        machigai5 = findViewById(R.id.diamondmachigaiseikai5);
        machigai6 = findViewById(R.id.diamondmachigaiseikai6);
        machigai7 = findViewById(R.id.diamondmachigaiseikai7);

        machigai12seiki = findViewById(R.id.diamondmachigaiseikai12);
        machigai22seiki = findViewById(R.id.diamondmachigaiseikai22);
        machigai32seiki = findViewById(R.id.diamondmachigaiseikai32);
        machigai42seiki = findViewById(R.id.diamondmachigaiseikai42);
        machigai52seiki = findViewById(R.id.diamondmachigaiseikai52);
        machigai62seiki = findViewById(R.id.diamondmachigaiseikai62);
        machigai72seiki = findViewById(R.id.diamondmachigaiseikai72);

        machigai12kaiten = findViewById(R.id.diamondmachigaiseikai12kaiten);
        machigai22kaiten = findViewById(R.id.diamondmachigaiseikai22kaiten);
        machigai32kaiten = findViewById(R.id.diamondmachigaiseikai32kaiten);
        machigai42kaiten = findViewById(R.id.diamondmachigaiseikai42kaiten);
        machigai52kaiten = findViewById(R.id.diamondmachigaiseikai52kaiten);
        machigai62kaiten = findViewById(R.id.diamondmachigaiseikai62kaiten);
        machigai72kaiten = findViewById(R.id.diamondmachigaiseikai72kaiten);

        seikaihoshi1 = findViewById(R.id.daiyamondmachigaiseikaihoshi1);
        seikaihoshi2 = findViewById(R.id.daiyamondmachigaiseikaihoshi2);
        seikaihoshi3 = findViewById(R.id.daiyamondmachigaiseikaihoshi3);
        seikaihoshi4 = findViewById(R.id.daiyamondmachigaiseikaihoshi4);
        seikaihoshi5 = findViewById(R.id.daiyamondmachigaiseikaihoshi5);
        seikaihoshi6 = findViewById(R.id.daiyamondmachigaiseikaihoshi6);
        seikaihoshi7 = findViewById(R.id.daiyamondmachigaiseikaihoshi7);

        // Gives the music helper this activity and the round's raw track. The same object is later
        // paused, resumed and stopped.
        myMedia.onCreate(this, R.raw.kaimanahira);

            soundPlayer = new SoundPlayer(this);

            // A disabled view does not pass events to its OnTouchListener. Disabling every rotated
            // overlay here makes the upright overlays the only touchable layer on the second
            // picture until animation1 first ends. After that, the phase flips move touch between
            // the layers spot by spot.
            machigai12kaiten.setEnabled(false);
            machigai22kaiten.setEnabled(false);
            machigai32kaiten.setEnabled(false);
            machigai42kaiten.setEnabled(false);
            machigai52kaiten.setEnabled(false);
            machigai62kaiten.setEnabled(false);
            machigai72kaiten.setEnabled(false);

        DisplayMetrics metrics = this.getResources().getDisplayMetrics();
        // The give-up dialog is 80% of the screen width, cut to an int. Example: a 1080 px wide
        // screen gives 864 px.
        int width = (int) (metrics.widthPixels * 0.8);

        // Built once and reused on every press of the give-up button. Because of that, the
        // listeners on its two buttons are attached only once, below.
        AppCompatDialog giveUpDialog = new AppCompatDialog(DiamondmachigaiActivity.this);
        giveUpDialog.setContentView(R.layout.giveupkakunin);

        Window window = giveUpDialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = width;

        window.setAttributes(layoutParams);

        givebutun = findViewById(R.id.diamondmachigai_give);

        givebutun.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                // The dialog is shown before its decor view is read, so the system-bar flags below
                // apply to a window that is already on screen.
                giveUpDialog.show();

                View decorView = giveUpDialog.getWindow().getDecorView();
                // On API 30 and above, the bars are hidden through the activity window's insets
                // controller. Below that, the legacy flags are set on the dialog's own decor view,
                // because a shown dialog has a window of its own.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                    // For 30 API Level and Above
                    final WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
                    insetsController.hide(WindowInsets.Type.statusBars()
                            | WindowInsets.Type.navigationBars());
                    insetsController.setSystemBarsBehavior(
                            WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                } else {
                    // For API Level 29 and Below
                    decorView.setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                }

                // Keeps a touch outside the dialog from closing it. The player must pick one of
                // its two buttons.
                giveUpDialog.setCanceledOnTouchOutside(false);

            }
        });

        // This lookup works because the dialog's content view was set right after it was created.
        ImageButton giveHomeButton = giveUpDialog.findViewById(R.id.give_home);

        giveHomeButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Stops the music before leaving, so it does not keep playing under the next
                // screen. finish removes this round from the back stack.
                myMedia.onDestroy();
                Intent intent = new Intent(getApplication(), DiamondsyoukaiActivity.class);
                startActivity(intent);
                finish();
            }
        });

        ImageButton givebtirevel = giveUpDialog.findViewById(R.id.give_retry);
        givebtirevel.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                // Closes the dialog and goes back to the round where it was left. The animations
                // kept running and the found flags and count were not reset, so the reward tier
                // keeps falling while the dialog is open.
                giveUpDialog.dismiss();
            }
        });

        ImageView img = findViewById(R.id.diamondjikan1);
        final Animation animation1 = AnimationUtils.loadAnimation(this,R.anim.machigaijikan);
        // animation1 starts at once and times the first upright phase. When it ends, the chain
        // below begins.
        img.startAnimation(animation1);

        ImageView img2 = findViewById(R.id.diamondjikan2);
        // animation2 is loaded here but only started from animation1's end callback. This way the
        // two phases never overlap.
        final Animation animation2 = AnimationUtils.loadAnimation(this,R.anim.machigaisagshijikan2);

        animation1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // End of an upright phase. count is raised before the picture changes. Example:
                // the first end takes count from 1 to 2, which still pays 3 points.
                count++;
                // Switches the second picture to its rotated drawable and records phase 1, so the
                // spot listeners mark the rotated overlays from now on.
                diamondmachigai2.setImageResource(R.drawable.diamondmachigai22kaiten);
                jikanflag = 1;

                // For a found spot, the upright overlay is blanked and disabled, and the rotated
                // overlay takes the found mark and stays disabled because the spot needs no more
                // touches. For a spot not yet found, touch moves from the upright overlay to the
                // rotated one. Spots 2 to 7 follow the same steps with their own views.
                if (answer1 == 1){ //回転させている
                    machigai12seiki.setImageResource(R.drawable.machigaitoumeimasu);
                    machigai12seiki.setEnabled(false);
                    machigai12kaiten.setImageResource(R.drawable.machigaiseikai3);


                }else if (answer1 == 0){
                    machigai12seiki.setEnabled(false);
                    machigai12kaiten.setEnabled(true);
                }

                // Spot 2 gets the same move from the upright layer to the rotated layer as spot 1.
                if (answer2 == 1){ //回転させている
                    machigai22seiki.setImageResource(R.drawable.machigaitoumeimasu);
                    machigai22seiki.setEnabled(false);
                    machigai22kaiten.setImageResource(R.drawable.machigaiseikai3);

                }else if (answer2 == 0){
                    machigai22seiki.setEnabled(false);
                    machigai22kaiten.setEnabled(true);
                }

                if (answer3 == 1){ //回転させている
                    machigai32seiki.setImageResource(R.drawable.machigaitoumeimasu);
                    machigai32seiki.setEnabled(false);
                    machigai32kaiten.setImageResource(R.drawable.machigaiseikai3);

                }else if (answer3 == 0){
                    machigai32seiki.setEnabled(false);
                    machigai32kaiten.setEnabled(true);
                }

                if (answer4 == 1){ //回転させている
                    machigai42seiki.setImageResource(R.drawable.machigaitoumeimasu);
                    machigai42seiki.setEnabled(false);
                    machigai42kaiten.setImageResource(R.drawable.machigaiseikai3);

                }else if (answer4 == 0){
                    machigai42seiki.setEnabled(false);
                    machigai42kaiten.setEnabled(true);
                }

                // Spot 5 gets the same move; the rule is the same for every spot.
                if (answer5 == 1){ //回転させている
                    machigai52seiki.setImageResource(R.drawable.machigaitoumeimasu);
                    machigai52seiki.setEnabled(false);
                    machigai52kaiten.setImageResource(R.drawable.machigaiseikai3);

                }else if (answer5 == 0){
                    machigai52seiki.setEnabled(false);
                    machigai52kaiten.setEnabled(true);
                }

                if (answer6 == 1){ //回転させている
                    machigai62seiki.setImageResource(R.drawable.machigaitoumeimasu);
                    machigai62seiki.setEnabled(false);
                    machigai62kaiten.setImageResource(R.drawable.machigaiseikai3);

                }else if (answer6 == 0){
                    machigai62seiki.setEnabled(false);
                    machigai62kaiten.setEnabled(true);
                }

                if (answer7 == 1){ //回転させている
                    machigai72seiki.setImageResource(R.drawable.machigaitoumeimasu);
                    machigai72seiki.setEnabled(false);
                    machigai72kaiten.setImageResource(R.drawable.machigaiseikai3);

                }else if (answer7 == 0){
                    machigai72seiki.setEnabled(false);
                    machigai72kaiten.setEnabled(true);
                }

                // The listener is set again on every cycle and replaces the previous one. Setting
                // it before the animation starts means it is in place when animation2 ends.
                animation2.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // End of a rotated phase. count rises again, so one full cycle adds 2.
                        // Example: 2 becomes 3, and clearing now pays 2 points.
                        count++;
                        // Switches back to the upright drawable and phase 0.
                        diamondmachigai2.setImageResource(R.drawable.diamondmachigai22);
                        jikanflag = 0;

                        // This mirrors the earlier flip. A found spot shows its mark on the
                        // upright overlay while the rotated overlay is blanked and disabled. A
                        // spot not yet found gets its upright overlay enabled again. Spots 2 to 7
                        // follow the same steps.
                        if (answer1 == 1){ //回転させている
                            machigai12kaiten.setImageResource(R.drawable.machigaitoumeimasu);
                            machigai12kaiten.setEnabled(false);
                            machigai12seiki.setImageResource(R.drawable.machigaiseikai3);

                        }else if (answer1 == 0){
                            machigai12kaiten.setEnabled(false);
                            machigai12seiki.setEnabled(true);
                        }

                        if (answer2 == 1){ //回転させている
                            machigai22kaiten.setImageResource(R.drawable.machigaitoumeimasu);
                            machigai22kaiten.setEnabled(false);
                            machigai22seiki.setImageResource(R.drawable.machigaiseikai3);

                        }else if (answer2 == 0){
                            machigai22kaiten.setEnabled(false);
                            machigai22seiki.setEnabled(true);
                        }

                        if (answer3 == 1){ //回転させている
                            machigai32kaiten.setImageResource(R.drawable.machigaitoumeimasu);
                            machigai32kaiten.setEnabled(false);
                            machigai32seiki.setImageResource(R.drawable.machigaiseikai3);

                        }else if (answer3 == 0){
                            machigai32kaiten.setEnabled(false);
                            machigai32seiki.setEnabled(true);
                        }

                        if (answer4 == 1){ //回転させている
                            machigai42kaiten.setImageResource(R.drawable.machigaitoumeimasu);
                            machigai42kaiten.setEnabled(false);
                            machigai42seiki.setImageResource(R.drawable.machigaiseikai3);

                        }else if (answer4 == 0){
                            machigai42kaiten.setEnabled(false);
                            machigai42seiki.setEnabled(true);
                        }

                        if (answer5 == 1){ //回転させている
                            machigai52kaiten.setImageResource(R.drawable.machigaitoumeimasu);
                            machigai52kaiten.setEnabled(false);
                            machigai52seiki.setImageResource(R.drawable.machigaiseikai3);

                        }else if (answer5 == 0){
                            machigai52kaiten.setEnabled(false);
                            machigai52seiki.setEnabled(true);
                        }

                        if (answer6 == 1){ //回転させている
                            machigai62kaiten.setImageResource(R.drawable.machigaitoumeimasu);
                            machigai62kaiten.setEnabled(false);
                            machigai62seiki.setImageResource(R.drawable.machigaiseikai3);

                        }else if (answer6 == 0){
                            machigai62kaiten.setEnabled(false);
                            machigai62seiki.setEnabled(true);
                        }

                        if (answer7 == 1){ //回転させている
                            machigai72kaiten.setImageResource(R.drawable.machigaitoumeimasu);
                            machigai72kaiten.setEnabled(false);
                            machigai72seiki.setImageResource(R.drawable.machigaiseikai3);

                        }else if (answer7 == 0){
                            machigai72kaiten.setEnabled(false);
                            machigai72seiki.setEnabled(true);
                        }

                        // Restarts the upright phase, so the two phases alternate until the
                        // activity finishes. count keeps growing, but hantei treats any value of 5
                        // or more the same way.
                        img.startAnimation(animation1);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });

                // Starts the rotated phase on the second timer image right after the switch above.
                img2.startAnimation(animation2);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        // Spot 1 on the first picture. Returning true consumes the event, so this view receives
        // the rest of the gesture and these steps run again for each move and up event. A repeat
        // only sets the same images and flag again, and the cleared flag in hantei keeps the
        // reward from repeating.
        machigai1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                soundPlayer.playHitSound();
                machigai1.setImageResource(R.drawable.machigaiseikai3);
                answer1 = 1;
                seikaihoshi1.setImageResource(R.drawable.hoshi1clear);

                // Marks only the overlay of the phase now on screen. The other overlay gets its
                // mark at the next flip, because answer1 is already 1.
                if(jikanflag == 0){
                    machigai12seiki.setImageResource(R.drawable.machigaiseikai3);

                }else if(jikanflag == 1){
                    machigai12kaiten.setImageResource(R.drawable.machigaiseikai3);
                }
                // Checks for a clear after the flag is set, so the touch that finds the seventh
                // spot is the one that ends the round.
                hantei();

                return true;
            }
        });

        // Spot 2; the steps match spot 1 with spot 2's views.
        machigai2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                soundPlayer.playHitSound();
                machigai2.setImageResource(R.drawable.machigaiseikai3);
                answer2 = 1;
                seikaihoshi2.setImageResource(R.drawable.hoshi1clear);

                if(jikanflag == 0){
                    machigai22seiki.setImageResource(R.drawable.machigaiseikai3);

                }else if(jikanflag == 1){
                    machigai22kaiten.setImageResource(R.drawable.machigaiseikai3);
                }
                hantei();

                return true;
            }
        });

        machigai3.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                soundPlayer.playHitSound();
                machigai3.setImageResource(R.drawable.machigaiseikai3);
                answer3 = 1;
                seikaihoshi3.setImageResource(R.drawable.hoshi1clear);

                if(jikanflag == 0){
                    machigai32seiki.setImageResource(R.drawable.machigaiseikai3);

                }else if(jikanflag == 1){
                    machigai32kaiten.setImageResource(R.drawable.machigaiseikai3);
                }
                hantei();

                return true;
            }
        });

        machigai4.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                soundPlayer.playHitSound();
                machigai4.setImageResource(R.drawable.machigaiseikai3);
                answer4 = 1;
                seikaihoshi4.setImageResource(R.drawable.hoshi1clear);

                if(jikanflag == 0){
                    machigai42seiki.setImageResource(R.drawable.machigaiseikai3);

                }else if(jikanflag == 1){
                    machigai42kaiten.setImageResource(R.drawable.machigaiseikai3);
                }
                hantei();

                return true;
            }
        });

        // Spot 5; the steps match spot 1 with spot 5's views.
        machigai5.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                soundPlayer.playHitSound();
                machigai5.setImageResource(R.drawable.machigaiseikai3);
                answer5 = 1;
                seikaihoshi5.setImageResource(R.drawable.hoshi1clear);

                if(jikanflag == 0){
                    machigai52seiki.setImageResource(R.drawable.machigaiseikai3);

                }else if(jikanflag == 1){
                    machigai52kaiten.setImageResource(R.drawable.machigaiseikai3);
                }
                hantei();

                return true;
            }
        });

        machigai6.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                soundPlayer.playHitSound();
                machigai6.setImageResource(R.drawable.machigaiseikai3);
                answer6 = 1;
                seikaihoshi6.setImageResource(R.drawable.hoshi1clear);

                if(jikanflag == 0){
                    machigai62seiki.setImageResource(R.drawable.machigaiseikai3);

                }else if(jikanflag == 1){
                    machigai62kaiten.setImageResource(R.drawable.machigaiseikai3);
                }
                hantei();

                return true;
            }
        });

        // Spot 7, the last of the first-picture listeners.
        machigai7.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                soundPlayer.playHitSound();
                machigai7.setImageResource(R.drawable.machigaiseikai3);
                answer7 = 1;
                seikaihoshi7.setImageResource(R.drawable.hoshi1clear);

                if(jikanflag == 0){
                    machigai72seiki.setImageResource(R.drawable.machigaiseikai3);

                }else if(jikanflag == 1){
                    machigai72kaiten.setImageResource(R.drawable.machigaiseikai3);
                }
                hantei();

                return true;
            }
        });

        // Upright overlay for spot 1. It gets events only while enabled, which means phase 0 and
        // spot not found. It marks itself and the matching spot on the first picture. Unlike the
        // other listeners it returns false, so the event is not consumed by the listener and the
        // view's own onTouchEvent still runs.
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

        // Upright overlay for spot 2; the steps and the false return match spot 1.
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

        // Upright overlay for spot 5; same steps with spot 5's views.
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

        machigai62seiki.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                soundPlayer.playHitSound();
                machigai62seiki.setImageResource(R.drawable.machigaiseikai3);
                machigai6.setImageResource(R.drawable.machigaiseikai3);
                answer6 = 1;
                seikaihoshi6.setImageResource(R.drawable.hoshi1clear);
                hantei();

                return false;
            }
        });

        // Upright overlay for spot 7; same steps with spot 7's views.
        machigai72seiki.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                soundPlayer.playHitSound();
                machigai72seiki.setImageResource(R.drawable.machigaiseikai3);
                machigai7.setImageResource(R.drawable.machigaiseikai3);
                answer7 = 1;
                seikaihoshi7.setImageResource(R.drawable.hoshi1clear);
                hantei();

                return false;
            }
        });

        // Rotated overlay for spot 1. It gets events only while enabled, which means phase 1 and
        // spot not found. It marks itself and the matching spot on the first picture, then returns
        // true, consuming the gesture.
        machigai12kaiten.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                soundPlayer.playHitSound();
                machigai12kaiten.setImageResource(R.drawable.machigaiseikai3);
                machigai1.setImageResource(R.drawable.machigaiseikai3);
                answer1 = 1;
                seikaihoshi1.setImageResource(R.drawable.hoshi1clear);
                hantei();

                return true;
            }
        });

        // Rotated overlay for spot 2; the steps match spot 1.
        machigai22kaiten.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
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
                soundPlayer.playHitSound();
                machigai42kaiten.setImageResource(R.drawable.machigaiseikai3);
                machigai4.setImageResource(R.drawable.machigaiseikai3);
                answer4 = 1;
                seikaihoshi4.setImageResource(R.drawable.hoshi1clear);
                hantei();

                return true;
            }
        });

        // Rotated overlay for spot 5; the steps match spot 1.
        machigai52kaiten.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                soundPlayer.playHitSound();
                machigai52kaiten.setImageResource(R.drawable.machigaiseikai3);
                machigai5.setImageResource(R.drawable.machigaiseikai3);
                answer5 = 1;
                seikaihoshi5.setImageResource(R.drawable.hoshi1clear);
                hantei();

                return true;
            }
        });

        machigai62kaiten.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                soundPlayer.playHitSound();
                machigai62kaiten.setImageResource(R.drawable.machigaiseikai3);
                machigai6.setImageResource(R.drawable.machigaiseikai3);
                answer6 = 1;
                seikaihoshi6.setImageResource(R.drawable.hoshi1clear);
                hantei();

                return true;
            }
        });

        // Rotated overlay for spot 7; the steps match spot 1.
        machigai72kaiten.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                soundPlayer.playHitSound();
                machigai72kaiten.setImageResource(R.drawable.machigaiseikai3);
                machigai7.setImageResource(R.drawable.machigaiseikai3);
                answer7 = 1;
                seikaihoshi7.setImageResource(R.drawable.hoshi1clear);
                hantei();

                return true;
            }
        });
    }

    /**
     * Called after every spot touch. On each call it builds all three reward dialogs, paying 3, 2
     * and 1 points. It then shows one of them only if the round has just been cleared; otherwise
     * the new dialogs are dropped without being shown.
     */
    private void hantei(){
        DisplayMetrics metrics = this.getResources().getDisplayMetrics();
        // The reward dialogs are 95% of the screen width. Example: a 1080 px screen gives 1026 px.
        int width = (int) (metrics.widthPixels * 0.95);

        AppCompatDialog giet3siniDialog = new AppCompatDialog(DiamondmachigaiActivity.this);
        giet3siniDialog.setContentView(R.layout.dialog_get3pine);
        // A dialog that cannot be cancelled ignores the back key and outside touches, so its
        // button, which pays the points, is the only way out.
        giet3siniDialog.setCancelable(false);

        Window window = giet3siniDialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = width;

        window.setAttributes(layoutParams);

        ImageButton get3siniHome = giet3siniDialog.findViewById(R.id.mondaiclear_get3pine);
        get3siniHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the stored total from the "Score" key, using 0 when it is absent, then
                // writes back the total plus 3. Example: a stored 10 becomes 13, and a fresh
                // install stores 3. apply updates the in-memory preferences at once and writes to
                // disk in the background.
                SharedPreferences preferences = getSharedPreferences("Pine_Data", MODE_PRIVATE);
                int pinePoint = preferences.getInt("Score", 0) + 3;

                SharedPreferences.Editor editor = preferences.edit();
                editor.putInt("Score", pinePoint);
                editor.apply();

                // The next screen is started before the music is stopped and this activity
                // finishes. The dialog is dismissed first so it is not left attached to a
                // finishing window.
                Intent intent = new Intent(DiamondmachigaiActivity.this, DiamondsyoukaiActivity.class);
                startActivity(intent);

                myMedia.onDestroy();
                giet3siniDialog.dismiss();
                finish();
            }
        });

        DisplayMetrics metrics2 = this.getResources().getDisplayMetrics();
        int width2 = (int) (metrics2.widthPixels * 0.95);

        // Second tier. Its button does the same as the 3-point button but adds 2.
        AppCompatDialog get2siniDialog = new AppCompatDialog(DiamondmachigaiActivity.this);
        get2siniDialog.setContentView(R.layout.dialog_get2pine);
        get2siniDialog.setCancelable(false);

        Window window2 = get2siniDialog.getWindow();
        WindowManager.LayoutParams layoutParams2 = window2.getAttributes();
        layoutParams2.width = width2;

        window2.setAttributes(layoutParams2);

        ImageButton get2siniHome = get2siniDialog.findViewById(R.id.mondaiclear_get2pine);
        get2siniHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences preferences = getSharedPreferences("Pine_Data", MODE_PRIVATE);
                // Example: a stored 10 becomes 12.
                int pinePoint = preferences.getInt("Score", 0) + 2;

                SharedPreferences.Editor editor = preferences.edit();
                editor.putInt("Score", pinePoint);
                editor.apply();

                Intent intent = new Intent(DiamondmachigaiActivity.this, DiamondsyoukaiActivity.class);
                startActivity(intent);

                myMedia.onDestroy();
                get2siniDialog.dismiss();
                finish();
            }
        });

        DisplayMetrics metrics3 = this.getResources().getDisplayMetrics();
        int width3 = (int) (metrics3.widthPixels * 0.95);

        // Third tier, the floor. Its button adds 1.
        AppCompatDialog get1siniDialog = new AppCompatDialog(DiamondmachigaiActivity.this);
        get1siniDialog.setContentView(R.layout.dialog_get1pine);
        get1siniDialog.setCancelable(false);

        Window window3 = get1siniDialog.getWindow();
        WindowManager.LayoutParams layoutParams3 = window3.getAttributes();
        layoutParams3.width = width3;

        window3.setAttributes(layoutParams3);

        ImageButton get1siniHome = get1siniDialog.findViewById(R.id.mondaiclear_get1pine);
        get1siniHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences preferences = getSharedPreferences("Pine_Data", MODE_PRIVATE);
                // Example: a stored 10 becomes 11.
                int pinePoint = preferences.getInt("Score", 0) + 1;

                SharedPreferences.Editor editor = preferences.edit();
                editor.putInt("Score", pinePoint);
                editor.apply();

                Intent intent = new Intent(DiamondmachigaiActivity.this, DiamondsyoukaiActivity.class);
                startActivity(intent);

                myMedia.onDestroy();
                get1siniDialog.dismiss();
                finish();

            }
        });

        // All seven spots must be found. The clear sound and a reward dialog come only once.
        if (!cleared && answer1 == 1 && answer2 == 1 && answer3 == 1 && answer4 == 1 && answer5 == 1 && answer6 == 1 && answer7 == 1){
            // Set before any dialog is shown. Any touch event that arrives while the dialog is
            // opening then fails the test above.
            cleared = true;
            soundPlayer.playClearSound();

            // The single | on booleans checks both sides but gives the same answer as ||. count 1
            // is the first upright phase and 2 is the first rotated phase. count starts at 1 and
            // only grows, so exactly one of the three branches matches every clear.
            if (count == 1 | count == 2){
                giet3siniDialog.show();

                // The same two paths for hiding the system bars as the give-up dialog uses: the
                // activity's insets controller on API 30 and above, the dialog's decor view below
                // that.
                View decorView = giet3siniDialog.getWindow().getDecorView();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                    // For 30 API Level and Above
                    final WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
                    insetsController.hide(WindowInsets.Type.statusBars()
                            | WindowInsets.Type.navigationBars());
                    insetsController.setSystemBarsBehavior(
                            WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                } else {
                    // For API Level 29 and Below
                    decorView.setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                }

                giet3siniDialog.setCanceledOnTouchOutside(false);

            }else if(count == 3 | count == 4){
                // count 3 or 4 means the clear came during the second upright or second rotated
                // phase, which pays 2 points.
                get2siniDialog.show();

                View decorView = get2siniDialog.getWindow().getDecorView();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                    // For 30 API Level and Above
                    final WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
                    insetsController.hide(WindowInsets.Type.statusBars()
                            | WindowInsets.Type.navigationBars());
                    insetsController.setSystemBarsBehavior(
                            WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                } else {
                    // For API Level 29 and Below
                    decorView.setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                }

                get2siniDialog.setCanceledOnTouchOutside(false);

            }else if(count >= 5){
                // Any later phase pays 1 point. There is no tier below this, so a clear always
                // pays at least one point.
                get1siniDialog.show();

                View decorView = get1siniDialog.getWindow().getDecorView();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                    // For 30 API Level and Above
                    final WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
                    insetsController.hide(WindowInsets.Type.statusBars()
                            | WindowInsets.Type.navigationBars());
                    insetsController.setSystemBarsBehavior(
                            WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                } else {
                    // For API Level 29 and Below
                    decorView.setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                }

                get1siniDialog.setCanceledOnTouchOutside(false);
            }
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Runs whenever this window gains or loses focus, including when one of this activity's
        // dialogs takes focus and later gives it back.
        super.onWindowFocusChanged(hasFocus);

        if(hasFocus){
            // The bars can reappear after an edge swipe or while a dialog is up, so they are
            // hidden again each time focus returns. The music resumes on the same event.
            hideSystemBar();

            myMedia.onResume();
        }

        if(!hasFocus){
            // Losing focus, for example to a dialog or when the app goes to the background, pauses
            // the music until focus comes back.
            myMedia.onPause();
        }
    }

    /**
     * Called from onCreate and on every focus gain. It re-applies the same settings each time, so
     * calling it repeatedly does no harm.
     */
    private void hideSystemBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // For 30 API Level and Above
            final WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
            insetsController.hide(WindowInsets.Type.statusBars()
                    | WindowInsets.Type.navigationBars());
            // With this behavior, a swipe from the screen edge shows the bars only for a short
            // time before they hide again.
            insetsController.setSystemBarsBehavior(
                    WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        } else {
            // For API Level 29 and Below
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }

    /**
     * Does not call super, so the back key neither finishes the activity nor stops the music. The
     * round can be left only through the give-up home button or a reward button.
     */
    @Override
    public void onBackPressed() { //これは端末のもどるキーを押した時の処理
    }
}
