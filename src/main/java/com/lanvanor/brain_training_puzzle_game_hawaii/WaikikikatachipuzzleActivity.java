/*
 * Runs a shape-fitting puzzle screen in which pieces are dragged over a square shadow and a move
 * counter starts at 20. onCreate sizes the shadow and pieces from the screen height and starts a
 * looping pair of timer animations that raise pinecount. It also installs one touch listener per
 * piece. On each release the listener checks whether a reference point on the piece lies in that
 * piece's band of a six-by-six grid laid over the shadow. A release that lands in place posts
 * katachipuzzleclearhantei after 300 ms, and every release posts progressCount after 500 ms, so
 * the win check runs before that release's move is taken off. Winning sets clearflag, which stops
 * the countdown, and shows a dialog that adds 3, 2 or 1 to a stored score depending on pinecount;
 * using up all moves shows a game-over dialog instead.
 */
package com.lanvanor.brain_training_puzzle_game_hawaii;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.LightingColorFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;

import com.google.android.material.snackbar.Snackbar;

/**
 * Activity for one puzzle stage. All game state lives in its fields and is touched only from
 * main-thread callbacks: touch listeners, Handler posts and animation listeners.
 */
public class WaikikikatachipuzzleActivity extends AppCompatActivity {

    private ImageButton menubtn;
    /**
     * Number of finished timer animation runs: 0 or 1 gives three pines, 2 gives two, 3 or more
     * gives one.
     */
    private int pinecount = 0;

    /**
     * Background sound. It is set up in onCreate, resumed and paused from onWindowFocusChanged,
     * and its onDestroy is called on every path that leaves this screen through a button.
     */
    MyMedia2 myMedia = new MyMedia2();

    /**
     * Plays the short drop sound on every release and the clear sound when the puzzle is solved.
     */
    private SoundPlayer soundPlayer;

    // last touch position on screen
    private int screenX;
    /**
     * Shared by all eleven drag listeners, because only one piece is tracked at a time.
     * ACTION_DOWN overwrites the pair, and each ACTION_MOVE replaces it with the newest raw point
     * so the next delta is measured from there.
     */
    private int screenY;
    /**
     * Holds the number of moves left, from 20 down to 0. progressCount reads and lowers it, and
     * katachipuzzleclearhantei requires it to be at least 1 to accept a win.
     */
    private ProgressBar progressBar;

    /**
     * Becomes 1 once the puzzle is solved. After that, progressCount neither lowers the counter
     * nor shows the game-over dialog.
     */
    private int clearflag = 0;

    // target shadow and pieces
    private ImageView shadowView;
    private ImageView henkei1midori;
    /**
     * The one piece whose release never sets a clear flag and never runs the win check, matching
     * the Snackbar note that one block stays unused. Dropping it still reveals another piece and
     * still costs a move.
     */
    private ImageView henkei1midori2;
    private ImageView henkei2aka;
    private ImageView henkei3ao;
    private ImageView shikaku;
    private ImageView sankakudai;
    private ImageView daikei;
    private ImageView heikou1;
    private ImageView heikou2;
    private ImageView heikou3;
    private ImageView sankakusyou;
    /**
     * Wave image that the timer animation set zooms in to double size and moves up and left by
     * half the screen, then brings back.
     */
    private ImageView nami;
    // piece positions while dragging
    private int henkei1midoriLocalX;
    /**
     * Each LocalX/LocalY pair takes the piece's left/top from getLeft/getTop, in its parent's
     * coordinates, on ACTION_DOWN. Each ACTION_MOVE then shifts the pair by the finger delta. The
     * pair is only meaningful during a drag that began on that piece.
     */
    private int henkei1midoriLocalY;
    private int henkei1midori2LocalX;
    private int henkei1midori2LocalY;
    private int henkei2akaLocalX;
    private int henkei2akaLocalY;
    private int henkei3aoLocalX;
    private int henkei3aoLocalY;
    private int heikou1LocalX;
    private int heikou1LocalY;
    private int heikou2LocalX;
    private int heikou2LocalY;
    private int heikou3LocalX;
    private int heikou3LocalY;
    private int daikeiLocalX;
    private int daikeiLocalY;
    private int sankakudaiLocalX;
    private int sankakudaiLocalY;
    private int shikakuLocalX;
    private int shikakuLocalY;
    private int sankakusyouLocalX;
    private int sankakusyouLocalY;
    // remaining move labels
    private TextView countmoji1;
    /**
     * countmojiN is the label shown while N moves remain. progressCount hides the current label
     * and shows the next lower one, so normally only one of the twenty is visible.
     */
    private TextView countmoji2;
    private TextView countmoji3;
    private TextView countmoji4;
    private TextView countmoji5;
    private TextView countmoji6;
    private TextView countmoji7;
    private TextView countmoji8;
    private TextView countmoji9;
    private TextView countmoji10;
    private TextView countmoji11;
    private TextView countmoji12;
    private TextView countmoji13;
    private TextView countmoji14;
    private TextView countmoji15;
    private TextView countmoji16;
    private TextView countmoji17;
    private TextView countmoji18;
    private TextView countmoji19;
    private TextView countmoji20;
    // 1 when the piece sits in its target cell
    private int henkei1midoriclear = 0;
    /**
     * Ten flags, one per fitting piece. All ten must be 1 for a win. A drop outside the band
     * resets the flag to 0, so moving a placed piece away undoes its placement.
     */
    private int henkei2akaclear = 0;
    private int henkei3aoclear = 0;
    private int heikou1clear = 0;
    private int heikou2clear = 0;
    private int heikou3clear = 0;
    private int sankakudaiclear = 0;
    private int daikeiclear = 0;
    private int shikakuclear = 0;
    private int sankakusyouclear = 0;




    /**
     * Builds the whole screen in one pass. It finds the views, sets the counter to 20, prepares
     * the menu dialog, sizes the pieces, starts the timer loop and the wave animation, shows the
     * hint Snackbar and attaches a touch listener to each piece. Nothing here waits for layout;
     * the hit tests read view bounds only later, when a finger is lifted.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_waikikikatachipuzzle);

        hideSystemBar();
        //getview
        shadowView = findViewById(R.id.pineshadow);
        henkei1midori = findViewById(R.id.waikikimidori);
        henkei1midori2 = findViewById(R.id.waikikiamari);
        henkei2aka = findViewById(R.id.waikikiaka);
        henkei3ao = findViewById(R.id.waikikiao);
        daikei = findViewById(R.id.waikikidaikei);
        sankakudai = findViewById(R.id.waikikisankakudai);
        heikou1 = findViewById(R.id.waikikiheikou1);
        heikou2 = findViewById(R.id.waikikiheikou2);
        heikou3 = findViewById(R.id.waikikiheikou3);
        shikaku = findViewById(R.id.waikikishikaku);
        sankakusyou = findViewById(R.id.waikikichibisankkau);
        nami = findViewById(R.id.movenami);

        countmoji20 = findViewById(R.id.waikikikatachicount20);
        countmoji19 = findViewById(R.id.waikikikatachicount19);
        countmoji18 = findViewById(R.id.waikikikatachicount18);
        countmoji17 = findViewById(R.id.waikikikatachicount17);
        countmoji16 = findViewById(R.id.waikikikatachicount16);
        countmoji15 = findViewById(R.id.waikikikatachicount15);
        countmoji14 = findViewById(R.id.waikikikatachicount14);
        countmoji13 = findViewById(R.id.waikikikatachicount13);
        countmoji12 = findViewById(R.id.waikikikatachicount12);
        countmoji11 = findViewById(R.id.waikikikatachicount11);
        countmoji10 = findViewById(R.id.waikikikatachicount10);
        countmoji9 = findViewById(R.id.waikikikatachicount9);
        countmoji8 = findViewById(R.id.waikikikatachicount8);
        countmoji7 = findViewById(R.id.waikikikatachicount7);
        countmoji6 = findViewById(R.id.waikikikatachicount6);
        countmoji5 = findViewById(R.id.waikikikatachicount5);
        countmoji4 = findViewById(R.id.waikikikatachicount4);
        countmoji3 = findViewById(R.id.waikikikatachicount3);
        countmoji2 = findViewById(R.id.waikikikatachicount2);
        countmoji1 = findViewById(R.id.waikikikatachicount1);

        progressBar = findViewById(R.id.waikiki_progressBar1);
        // The counter is set to 20 before the max is set to 20. This still works because the
        // progress bar's default max of 100 already allows 20.
        progressBar.setProgress(20);
        progressBar.setMax(20);

        // background sound
        myMedia.onCreate(this, R.raw.waikikiwavesound);
        // menu dialog width
        int dlogpadding = (int) (getResources().getDisplayMetrics().widthPixels * 0.95);
        // The menu dialog is made once and reused for every tap on the menu button. Its width is
        // 95% of the screen width; for example, 1920 px gives 1824 px.
        @SuppressLint("WrongViewCast") AppCompatDialog menudialog = new AppCompatDialog(this);
        menudialog.setContentView(R.layout.giveupkakunin);
        WindowManager.LayoutParams layoutParams = menudialog.getWindow().getAttributes();
        layoutParams.width = dlogpadding;
        menudialog.getWindow().setAttributes(layoutParams);

        // menu button
        menubtn = findViewById(R.id.waikikikatachi_menu);
        // Shows the menu dialog and hides the system bars again while it is up. Touches outside
        // the dialog do not close it, so the player must choose one of its two buttons.
        menubtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                menudialog.show();

                final View decorView = menudialog.getWindow().getDecorView();
                // On API 30 and later, the bars are hidden through the activity window's inset
                // controller. On older versions, immersive-sticky flags are set on the dialog's
                // own decor view.
                if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                    final WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                    controller.hide(WindowInsets.Type.statusBars()| WindowInsets.Type.navigationBars());
                    controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                }else {
                    final int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE   |
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN   |
                            View.SYSTEM_UI_FLAG_FULLSCREEN   |
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION   |
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

                    decorView.setSystemUiVisibility(uiOptions);

                }
                // Set after show() on every tap. It has the same effect each time, because the
                // dialog object is reused.
                menudialog.setCanceledOnTouchOutside(false);
            }
        });
        // menu: back to the description screen
        ImageButton gotobtn = menudialog.findViewById(R.id.give_home);
        // Leaves for the stage description screen. Sound is released first, and finish() removes
        // this activity, so going back from the new screen does not return to the puzzle.
        gotobtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The sound is released before leaving, and this activity is finished.
                myMedia.onDestroy();
                Intent intent = new Intent(WaikikikatachipuzzleActivity.this, WaikikisetumeiActivity.class);
                startActivity(intent);
                finish();
            }
        });

        // menu: continue playing
        ImageButton retrybtn = menudialog.findViewById(R.id.give_retry);
        // Only dismisses the menu. The timer animations and the move counter were never stopped,
        // so play resumes as it was.
        retrybtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                menudialog.dismiss();
            }
        });


        // Created after the dialogs and before any touch listener exists, so every ACTION_UP
        // handler can use it.
        soundPlayer = new SoundPlayer(this);

        // size the shadow and pieces from the screen height
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // Reads the display size in pixels. Only the height is used below; widthPixels is read but
        // not used for sizing.
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int widthPixels = displayMetrics.widthPixels;
        int heightPixels = displayMetrics.heightPixels;
        // The shadow is a square of 4/5 of the screen height. On a screen 1080 px high, that is
        // 864 px, so one grid cell of a sixth is 144 px.
        double heightsize = heightPixels*4.0/5;

        // Only the gravity is given, so the shadow is vertically centred and sits at the start
        // edge of its frame.
        FrameLayout.LayoutParams shadowparams = new FrameLayout.LayoutParams((int) heightsize, (int) heightsize, Gravity.CENTER_VERTICAL);
        shadowView.setLayoutParams(shadowparams);

        // Large pieces are a third of the shadow, which is two grid cells. With an 864 px shadow,
        // they are 288 px square.
        double puzzlesize = heightsize * 1 / 3;

        // Each piece's layout params are replaced twice: first by new FrameLayout params with size
        // and gravity, then by the same params with margins added. Gravity END plus a right margin
        // places the piece at a fixed pixel distance from the right edge.
        FrameLayout.LayoutParams henkei1params = new FrameLayout.LayoutParams((int) puzzlesize, (int) puzzlesize, Gravity.END);
        henkei1midori.setLayoutParams(henkei1params);
        ViewGroup.MarginLayoutParams puzzlemargin = (ViewGroup.MarginLayoutParams)henkei1midori.getLayoutParams();
        // Fixed pixel margins of 500 from the top and 500 from the right, the same for all four
        // large pieces. They therefore start stacked on one spot and do not scale with the screen.
        puzzlemargin.setMargins(0, 500, 500, 0);
        henkei1midori.setLayoutParams(puzzlemargin);

        FrameLayout.LayoutParams henkei2params = new FrameLayout.LayoutParams((int) puzzlesize, (int) puzzlesize, Gravity.END);
        henkei2aka.setLayoutParams(henkei2params);
        puzzlemargin = (ViewGroup.MarginLayoutParams)henkei2aka.getLayoutParams();
        puzzlemargin.setMargins(0, 500, 500, 0);
        henkei2aka.setLayoutParams(puzzlemargin);

        FrameLayout.LayoutParams henkei3params = new FrameLayout.LayoutParams((int) puzzlesize, (int) puzzlesize, Gravity.END);
        henkei3ao.setLayoutParams(henkei3params);
        puzzlemargin = (ViewGroup.MarginLayoutParams)henkei3ao.getLayoutParams();
        puzzlemargin.setMargins(0, 500, 500, 0);
        henkei3ao.setLayoutParams(puzzlemargin);

        FrameLayout.LayoutParams henkei1params2 = new FrameLayout.LayoutParams((int) puzzlesize, (int) puzzlesize, Gravity.END);
        henkei1midori2.setLayoutParams(henkei1params2);
        puzzlemargin = (ViewGroup.MarginLayoutParams)henkei1midori2.getLayoutParams();
        puzzlemargin.setMargins(0, 500, 500, 0);
        henkei1midori2.setLayoutParams(puzzlemargin);

        // Small unit of a sixth of the shadow, which is one grid cell, 144 px for an 864 px
        // shadow. Bars and triangles are built from one or two of these units.
        double puzzlesize2 = heightsize / 6;

        // heikou1 is laid flat at two cells wide by one cell high. heikou2 and heikou3 stand
        // upright at one cell wide by two cells high.
        FrameLayout.LayoutParams heikou1params = new FrameLayout.LayoutParams((int) puzzlesize, (int) puzzlesize2, Gravity.END);
        heikou1.setLayoutParams(heikou1params);
        puzzlemargin = (ViewGroup.MarginLayoutParams)heikou1.getLayoutParams();
        // The smaller pieces start further left, 1050 px from the right edge, at a top of 300 or
        // 800 px. This splits them into two stacks.
        puzzlemargin.setMargins(0, 300, 1050, 0);
        heikou1.setLayoutParams(puzzlemargin);

        FrameLayout.LayoutParams heikou2params = new FrameLayout.LayoutParams((int) puzzlesize2, (int) puzzlesize, Gravity.END);
        heikou2.setLayoutParams(heikou2params);
        puzzlemargin = (ViewGroup.MarginLayoutParams)heikou2.getLayoutParams();
        puzzlemargin.setMargins(0, 300, 1050, 0);
        heikou2.setLayoutParams(puzzlemargin);

        FrameLayout.LayoutParams heikou3params = new FrameLayout.LayoutParams((int) puzzlesize2, (int) puzzlesize, Gravity.END);
        heikou3.setLayoutParams(heikou3params);
        puzzlemargin = (ViewGroup.MarginLayoutParams)heikou3.getLayoutParams();
        puzzlemargin.setMargins(0, 800, 1050, 0);
        heikou3.setLayoutParams(puzzlemargin);

        FrameLayout.LayoutParams sankakudaiparams = new FrameLayout.LayoutParams((int) puzzlesize, (int) puzzlesize2, Gravity.END);
        sankakudai.setLayoutParams(sankakudaiparams);
        puzzlemargin = (ViewGroup.MarginLayoutParams)sankakudai.getLayoutParams();
        puzzlemargin.setMargins(0, 300, 1050, 0);
        sankakudai.setLayoutParams(puzzlemargin);

        FrameLayout.LayoutParams daikeiparams = new FrameLayout.LayoutParams((int) puzzlesize, (int) puzzlesize2, Gravity.END);
        daikei.setLayoutParams(daikeiparams);
        puzzlemargin = (ViewGroup.MarginLayoutParams)daikei.getLayoutParams();
        puzzlemargin.setMargins(0, 300, 1050, 0);
        daikei.setLayoutParams(puzzlemargin);

        // shikaku and sankakusyou are single cells, 144 by 144 on an 864 px shadow.
        FrameLayout.LayoutParams shikakuparams = new FrameLayout.LayoutParams((int) puzzlesize2, (int) puzzlesize2, Gravity.END);
        shikaku.setLayoutParams(shikakuparams);
        puzzlemargin = (ViewGroup.MarginLayoutParams)shikaku.getLayoutParams();
        puzzlemargin.setMargins(0, 800, 1050, 0);
        shikaku.setLayoutParams(puzzlemargin);

        FrameLayout.LayoutParams sankakuparams = new FrameLayout.LayoutParams((int) puzzlesize2, (int) puzzlesize2, Gravity.END);
        sankakusyou.setLayoutParams(sankakuparams);
        puzzlemargin = (ViewGroup.MarginLayoutParams)sankakusyou.getLayoutParams();
        puzzlemargin.setMargins(0, 800, 1050, 0);
        sankakusyou.setLayoutParams(puzzlemargin);


        // timer animations; each finished run adds one to pinecount
        final ImageView gameover1 = findViewById(R.id.waikikikatachijikan1);
        // The first timer image starts its animation at once. Every finished run of this
        // animation, and of its partner below, adds one to pinecount, so a slower solve earns
        // fewer points.
        final Animation gaizinanime_tate_in = AnimationUtils.loadAnimation(this, R.anim.machigaisagshijikan2);
        gameover1.startAnimation(gaizinanime_tate_in);

        final ImageView gameover2 = findViewById(R.id.waikikikatachijikan2);
        // A separate Animation object loaded from the same resource, played on the second timer
        // image. Its listener is installed only after the first run ends.
        final Animation gaizinanime_tate_out = AnimationUtils.loadAnimation(this, R.anim.machigaisagshijikan2);

        //getdisplaysize
        final int screenheight = getResources().getDisplayMetrics().heightPixels;
        // Screen size in pixels, used as the travel distance of the wave. It moves up by half the
        // height and left by half the width.
        final int screenwidth = getResources().getDisplayMetrics().widthPixels;
        // wave zooms in and back out
        final ObjectAnimator endoscale_hanabi_normalscaleY = ObjectAnimator.ofFloat(nami, "scaleY", 1.0f, 2.0f);
        // All eight wave animators last 30 000 ms each. The four in a set run together, so each
        // zoom-in or zoom-out takes 30 s.
        endoscale_hanabi_normalscaleY.setDuration(30000);
        // Translation is from 0 to minus half the screen height. On a 1080 px screen the wave
        // rises 540 px while it doubles in size.
        final ObjectAnimator endomove_hanabi_normaltranslateY = ObjectAnimator.ofFloat(nami, "translationY", 0, (float) -screenheight*1/2);
        endomove_hanabi_normaltranslateY.setDuration(30000);

        final ObjectAnimator endoscale_hanabi_normalscaleX = ObjectAnimator.ofFloat(nami, "scaleX", 1.0f, 2.0f);
        endoscale_hanabi_normalscaleX.setDuration(30000);
        final ObjectAnimator endomove_hanabi_normaltranslateX = ObjectAnimator.ofFloat(nami, "translationX", 0, (float) -screenwidth*1/2);
        endomove_hanabi_normaltranslateX.setDuration(30000);

        // These mirror the four above and run from scale 2 and the full offset back to scale 1 and
        // no offset, returning the wave to where it started.
        final ObjectAnimator returnscale_hanabi_normalscaleY = ObjectAnimator.ofFloat(nami, "scaleY", 2.0f, 1.0f);
        returnscale_hanabi_normalscaleY.setDuration(30000);
        final ObjectAnimator returnove_hanabi_normaltranslateY = ObjectAnimator.ofFloat(nami, "translationY", (float) -screenheight*1/2,0);
        returnove_hanabi_normaltranslateY.setDuration(30000);

        final ObjectAnimator returnscale_hanabi_normalscaleX = ObjectAnimator.ofFloat(nami, "scaleX", 2.0f, 1.0f);
        returnscale_hanabi_normalscaleX.setDuration(30000);
        final ObjectAnimator returnove_hanabi_normaltranslateX = ObjectAnimator.ofFloat(nami, "translationX",  (float) -screenwidth*1/2,0);
        returnove_hanabi_normaltranslateX.setDuration(30000);

        // Zoom-in set, started when the first timer animation starts.
        final AnimatorSet endgaizinanime = new AnimatorSet();
        endgaizinanime.playTogether(endomove_hanabi_normaltranslateY, endomove_hanabi_normaltranslateX, endoscale_hanabi_normalscaleY, endoscale_hanabi_normalscaleX);

        // Zoom-out set, started when the second timer animation starts. The wave therefore swings
        // in and out in step with the timer loop.
        final AnimatorSet startgaizinanime = new AnimatorSet();
        startgaizinanime.playTogether(returnove_hanabi_normaltranslateY, returnove_hanabi_normaltranslateX, returnscale_hanabi_normalscaleY, returnscale_hanabi_normalscaleX);


        // Chains the two timer animations into an endless loop. The end of the first one starts
        // the second, and the end of the second restarts the first. pinecount rises once per
        // finished run, so after the first and second runs it is 1 and then 2. Nothing in this
        // activity stops the loop before it finishes.
        gaizinanime_tate_in.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Starts the wave zoom-in on every start of the first timer animation, including
                // each restart from the loop.
                endgaizinanime.start();
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                // First run done. A clear now still scores three, because katachipuzzleclearhantei
                // awards three while pinecount is at most 1.
                pinecount++;
                // A fresh listener is attached to the second animation on each pass. It replaces
                // the previous one, so only one listener drives the loop.
                gaizinanime_tate_out.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        startgaizinanime.start();
                    }
                    @Override
                    public void onAnimationEnd(Animation animation) {
                        pinecount++;
                        // Restarts the first timer animation, which starts another zoom-in and
                        // continues counting.
                        gameover1.startAnimation(gaizinanime_tate_in);
                    }
                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                // Plays the second timer animation on its own image view, which starts the
                // zoom-out through the listener above.
                gameover2.startAnimation(gaizinanime_tate_out);
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });






        // Hint that one piece is left over. Snackbar.make needs a view inside the screen's layout
        // to find a parent to attach to.
        Snackbar.make(findViewById(R.id.waikikikatachilayout),
                "There is one block that will not be used.（１つ余るよ！）", Snackbar.LENGTH_LONG)
                .show();

        // drag handling for every piece
        henkei1midori.setOnTouchListener(new View.OnTouchListener() {
            // The same drag-and-drop pattern is used by every piece. DOWN records the start, MOVE
            // shifts the view by the raw finger delta, and UP plays a sound, reveals a piece,
            // hit-tests, and counts a move. The listener returns true for every event so that the
            // view keeps receiving the MOVE and UP events of the gesture.
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // getRawX/getRawY are screen coordinates. They do not change when the view itself
                // moves, so consecutive deltas stay correct while the piece follows the finger.
                int xPoint = (int) event.getRawX();
                int yPoint = (int) event.getRawY();
                // getAction() without masking is compared with plain DOWN, MOVE and UP. Other
                // actions, such as CANCEL, fall through and change nothing.
                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN:
                        // The start is the view's current bounds relative to its parent, which may
                        // differ from its margins after earlier drags.
                        henkei1midoriLocalX = henkei1midori.getLeft();
                        henkei1midoriLocalY = henkei1midori.getTop();
                        // Records where the finger went down, so the first MOVE can measure its
                        // delta.
                        screenX = xPoint;
                        screenY = yPoint;
                        break;

                    case MotionEvent.ACTION_MOVE:
                        // The delta is old minus new, so it is subtracted below. If the finger
                        // moves 30 px right, diffX is -30 and the left edge grows by 30.
                        int diffX = screenX - xPoint;
                        int diffY = screenY - yPoint;

                        // move the piece by the finger delta
                        henkei1midoriLocalX -= diffX;
                        // Both axes update together, so the piece keeps its offset from the finger
                        // for the whole drag.
                        henkei1midoriLocalY -= diffY;
                        // Moves the view by setting its bounds directly while keeping its width
                        // and height. Its layout params still hold the starting margins.
                        henkei1midori.layout(
                                (int) henkei1midoriLocalX,
                                (int) henkei1midoriLocalY,
                                (int) henkei1midoriLocalX + henkei1midori.getWidth(),
                                (int) henkei1midoriLocalY + henkei1midori.getHeight()
                        );
                        // The reference point moves on, so each MOVE applies only the motion since
                        // the previous event.
                        screenX = xPoint;
                        screenY = yPoint;
                        break;

                    case MotionEvent.ACTION_UP:
                        // Every release plays the drop sound, even a tap without any movement.
                        soundPlayer.playSunaSound();

                        // Reveals the next piece in its chain. henkei2aka reveals henkei1midori2,
                        // which reveals henkei1midori, which reveals henkei3ao. The other chains
                        // are sankakusyou to shikaku to heikou3, and heikou2 to heikou1 to daikei
                        // to sankakudai.
                        henkei3ao.setVisibility(View.VISIBLE);  // reveal the next piece

                        // shadow position
                        int batankyuleft = shadowView.getLeft();
                        int batankyutop = shadowView.getTop();
                        // one sixth of the shadow size
                        int targetsizewidth = shadowView.getWidth() / 6;
                        // The shadow is divided into six equal bands per axis, using integer
                        // division. For an 864 px shadow, each band is 144 px.
                        int targetsizeheight = shadowView.getHeight() / 6;
                        // reference point of the piece
                        int targetLX = henkei1midori.getLeft()+henkei1midori.getWidth() / 4 ;
                        // The reference point is a quarter of the piece in from its left and
                        // bottom edges. For a 288 px piece at left L, this is L+72 across and
                        // bottom−72 down.
                        int targetLY = henkei1midori.getBottom()-henkei1midori.getHeight() / 4 ;

                        // The piece is placed when its reference point lies strictly inside band 2
                        // to 3 on both axes. For an 864 px shadow, that is 288 to 432 px past the
                        // shadow's left and top. It means a left edge between 216 and 360 px, and
                        // a top between 72 and 216 px. A point exactly on a band edge fails.
                        if (targetLX > batankyuleft + targetsizewidth*2 && targetLX < batankyuleft + targetsizewidth*3  &&
                                targetLY > batankyutop + targetsizeheight*2 && targetLY < batankyutop + targetsizeheight*3 ) {
                            // Placed pieces are darkened to 0xCC per channel, giving visible
                            // feedback. The else branch removes the tint.
                            henkei1midori.setColorFilter(new LightingColorFilter(0xFFCCCCCC, 0X00000000));
                            // Marks this piece as placed for katachipuzzleclearhantei.
                            henkei1midoriclear = 1;

                            // The win check is delayed by 300 ms and runs on the main looper. It
                            // runs only after a successful drop, but always before this release's
                            // 500 ms move countdown.
                            final Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                public void run() {
                                    // Checks all ten flags. It shows a result dialog only when
                                    // every piece is placed and at least one move remains.
                                    katachipuzzleclearhantei();
                                }

                            }, 300);
                        } else {
                            // Dropping outside the band also covers a piece that was placed and
                            // then dragged away. The tint and flag both go back to unplaced.
                            henkei1midori.clearColorFilter();
                            henkei1midoriclear = 0;
                        }

                        // Every release costs one move, whether or not it hit. The 500 ms delay
                        // lets a winning drop set clearflag first, so the final move does not
                        // start the game-over path.
                        final Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                progressCount();
                            }
                        }, 500);


                        break;
                }

                // Returning true consumes the whole gesture. The views have no click handling to
                // fall through to.
                return true;
            }
        });

        // Drag handling for the spare piece. It has the same move logic as the others, but its
        // release only plays the sound, reveals henkei1midori and counts a move.
        henkei1midori2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int xPoint = (int) event.getRawX();
                int yPoint = (int) event.getRawY();
                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN:
                        henkei1midori2LocalX = henkei1midori2.getLeft();
                        henkei1midori2LocalY = henkei1midori2.getTop();
                        screenX = xPoint;
                        screenY = yPoint;
                        break;

                    case MotionEvent.ACTION_MOVE:
                        int diffX = screenX - xPoint;
                        int diffY = screenY - yPoint;

                        henkei1midori2LocalX -= diffX;
                        henkei1midori2LocalY -= diffY;
                        henkei1midori2.layout(
                                (int) henkei1midori2LocalX,
                                (int) henkei1midori2LocalY,
                                (int) henkei1midori2LocalX + henkei1midori2.getWidth(),
                                (int) henkei1midori2LocalY + henkei1midori2.getHeight()
                        );
                        screenX = xPoint;
                        screenY = yPoint;
                        break;

                    case MotionEvent.ACTION_UP:
                        soundPlayer.playSunaSound();

                        // The spare piece is in the middle of a reveal chain. Dropping it is the
                        // way henkei1midori appears.
                        henkei1midori.setVisibility(View.VISIBLE);  // reveal the next piece

                        // The spare piece still counts as a move. It posts no win check, so
                        // dropping it can never complete the puzzle.
                        final Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                progressCount();
                            }
                        }, 500);

                        break;
                }

                return true;
            }
        });

        // Drag handling for henkei2aka. Its release reveals henkei1midori2 and tests against the
        // band from 3 to 4 on both axes.
        henkei2aka.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int xPoint = (int) event.getRawX();
                int yPoint = (int) event.getRawY();
                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN:
                        henkei2akaLocalX = henkei2aka.getLeft();
                        henkei2akaLocalY = henkei2aka.getTop();
                        screenX = xPoint;
                        screenY = yPoint;
                        break;

                    case MotionEvent.ACTION_MOVE:
                        int diffX = screenX - xPoint;
                        int diffY = screenY - yPoint;

                        henkei2akaLocalX -= diffX;
                        henkei2akaLocalY -= diffY;
                        henkei2aka.layout(
                                (int) henkei2akaLocalX,
                                (int) henkei2akaLocalY,
                                (int) henkei2akaLocalX + henkei2aka.getWidth(),
                                (int) henkei2akaLocalY + henkei2aka.getHeight()
                        );
                        screenX = xPoint;
                        screenY = yPoint;
                        break;

                    case MotionEvent.ACTION_UP:
                        soundPlayer.playSunaSound();

                        // henkei1midori2 appears only after this piece has been dropped at least
                        // once.
                        henkei1midori2.setVisibility(View.VISIBLE);  // reveal the next piece

                        int batankyuleft = shadowView.getLeft();
                        int batankyutop = shadowView.getTop();
                        int targetsizewidth = shadowView.getWidth() / 6;
                        int targetsizeheight = shadowView.getHeight() / 6;
                        // This piece measures a quarter in from its right and top edges, unlike
                        // henkei1midori, which uses left and bottom. For a 288 px piece with right
                        // edge R, the point is R−72 across and top+72 down.
                        int targetLX = henkei2aka.getRight()-henkei2aka.getWidth() / 4;
                        int targetLY = henkei2aka.getTop()+henkei2aka.getHeight() / 4;

                        // For a 144 px band, the point must lie strictly between 432 and 576 px on
                        // both axes, measured from the shadow's left and top.
                        if (targetLX > batankyuleft + targetsizewidth*3 && targetLX < batankyuleft + targetsizewidth*4  &&
                                targetLY > batankyutop + targetsizeheight*3 && targetLY < batankyutop + targetsizeheight*4 ) {
                            henkei2aka.setColorFilter(new LightingColorFilter(0xFFCCCCCC, 0X00000000));
                            henkei2akaclear = 1;

                            final Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                public void run() {
                                    katachipuzzleclearhantei();
                                }

                            }, 300);
                        } else {
                            henkei2aka.clearColorFilter();
                            henkei2akaclear = 0;
                        }

                        final Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                progressCount();
                            }
                        }, 500);

                        break;
                }

                return true;
            }
        });

        // Drag handling for henkei3ao. It reveals nothing on release and is the last piece in its
        // chain.
        henkei3ao.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int xPoint = (int) event.getRawX();
                int yPoint = (int) event.getRawY();
                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN:
                        henkei3aoLocalX = henkei3ao.getLeft();
                        henkei3aoLocalY = henkei3ao.getTop();
                        screenX = xPoint;
                        screenY = yPoint;
                        break;

                    case MotionEvent.ACTION_MOVE:
                        int diffX = screenX - xPoint;
                        int diffY = screenY - yPoint;

                        henkei3aoLocalX -= diffX;
                        henkei3aoLocalY -= diffY;
                        henkei3ao.layout(
                                (int) henkei3aoLocalX,
                                (int) henkei3aoLocalY,
                                (int) henkei3aoLocalX + henkei3ao.getWidth(),
                                (int) henkei3aoLocalY + henkei3ao.getHeight()
                        );
                        screenX = xPoint;
                        screenY = yPoint;
                        break;

                    case MotionEvent.ACTION_UP:
                        soundPlayer.playSunaSound();

                        int batankyuleft = shadowView.getLeft();
                        int batankyutop = shadowView.getTop();
                        int targetsizewidth = shadowView.getWidth() / 6;
                        int targetsizeheight = shadowView.getHeight() / 6;
                        // The point is a quarter in from the left and bottom, as for
                        // henkei1midori, but it is tested against a different band.
                        int targetLX = henkei3ao.getLeft()+henkei3ao.getWidth() / 4;
                        int targetLY = henkei3ao.getBottom()-henkei3ao.getHeight() / 4;

                        // Band 1 to 2 across and band 3 to 4 down. For a 144 px band, that is 144
                        // to 288 px across and 432 to 576 px down, all strict.
                        if (targetLX > batankyuleft + targetsizewidth && targetLX < batankyuleft + targetsizewidth*2  &&
                                targetLY > batankyutop + targetsizeheight*3 && targetLY < batankyutop + targetsizeheight*4 ) {
                            henkei3ao.setColorFilter(new LightingColorFilter(0xFFCCCCCC, 0X00000000));
                            henkei3aoclear = 1;

                            final Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                public void run() {
                                    katachipuzzleclearhantei();
                                }

                            }, 300);
                        } else {
                            henkei3ao.clearColorFilter();
                            henkei3aoclear = 0;
                        }

                        final Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                progressCount();
                            }
                        }, 500);

                        break;
                }

                return true;
            }
        });

        // Drag handling for the flat bar heikou1, which is two bands wide and one band high. Its
        // release reveals daikei.
        heikou1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int xPoint = (int) event.getRawX();
                int yPoint = (int) event.getRawY();
                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN:
                        heikou1LocalX = heikou1.getLeft();
                        heikou1LocalY = heikou1.getTop();
                        screenX = xPoint;
                        screenY = yPoint;
                        break;

                    case MotionEvent.ACTION_MOVE:
                        int diffX = screenX - xPoint;
                        int diffY = screenY - yPoint;

                        heikou1LocalX -= diffX;
                        heikou1LocalY -= diffY;
                        heikou1.layout(
                                (int) heikou1LocalX,
                                (int) heikou1LocalY,
                                (int) heikou1LocalX + heikou1.getWidth(),
                                (int) heikou1LocalY + heikou1.getHeight()
                        );
                        screenX = xPoint;
                        screenY = yPoint;
                        break;

                    case MotionEvent.ACTION_UP:
                        soundPlayer.playSunaSound();

                        daikei.setVisibility(View.VISIBLE);  // reveal the next piece

                        int batankyuleft = shadowView.getLeft();
                        int batankyutop = shadowView.getTop();
                        int targetsizewidth = shadowView.getWidth() / 6;
                        int targetsizeheight = shadowView.getHeight() / 6;
                        // Bars and the smaller pieces test their centre rather than a quarter
                        // point.
                        int targetLX = heikou1.getLeft()+heikou1.getWidth()/2;
                        int targetLY = heikou1.getTop()+heikou1.getHeight()/2;

                        // Across, the centre must lie between 1.5 and 2.5 bands, which is 216 to
                        // 360 px for a 144 px band. This puts the bar's left edge within half a
                        // band of 144 px. Down, the centre must be in the bottom row, between 720
                        // and 864 px. The half-band term uses integer division, so an odd band
                        // size rounds down.
                        if (targetLX > batankyuleft + targetsizewidth+targetsizewidth/2 && targetLX < batankyuleft + targetsizewidth*2 +targetsizewidth/2 &&
                                targetLY > batankyutop + targetsizeheight*5 && targetLY < batankyutop + targetsizeheight*6 ) {
                            heikou1.setColorFilter(new LightingColorFilter(0xFFCCCCCC, 0X00000000));
                            heikou1clear = 1;

                            final Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                public void run() {
                                    katachipuzzleclearhantei();
                                }

                            }, 300);
                        } else {
                            heikou1.clearColorFilter();
                            heikou1clear = 0;
                        }

                        final Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                progressCount();
                            }
                        }, 500);

                        break;
                }

                return true;
            }
        });

        // Drag handling for the upright bar heikou2, which is one band wide and two bands high.
        // Its release reveals heikou1.
        heikou2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int xPoint = (int) event.getRawX();
                int yPoint = (int) event.getRawY();
                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN:
                        heikou2LocalX = heikou2.getLeft();
                        heikou2LocalY = heikou2.getTop();
                        screenX = xPoint;
                        screenY = yPoint;
                        break;

                    case MotionEvent.ACTION_MOVE:
                        int diffX = screenX - xPoint;
                        int diffY = screenY - yPoint;

                        heikou2LocalX -= diffX;
                        heikou2LocalY -= diffY;
                        heikou2.layout(
                                (int) heikou2LocalX,
                                (int) heikou2LocalY,
                                (int) heikou2LocalX + heikou2.getWidth(),
                                (int) heikou2LocalY + heikou2.getHeight()
                        );
                        screenX = xPoint;
                        screenY = yPoint;
                        break;

                    case MotionEvent.ACTION_UP:
                        soundPlayer.playSunaSound();

                        // Starts the second chain: heikou2 reveals heikou1, which in turn reveals
                        // daikei.
                        heikou1.setVisibility(View.VISIBLE);

                        int batankyuleft = shadowView.getLeft();
                        int batankyutop = shadowView.getTop();
                        int targetsizewidth = shadowView.getWidth() / 6;
                        int targetsizeheight = shadowView.getHeight() / 6;
                        int targetLX = heikou2.getLeft()+heikou2.getWidth() / 2;
                        int targetLY = heikou2.getTop()+heikou2.getHeight() / 2;

                        // Across, the centre must be in band 2 to 3. Down, it must lie between
                        // half a band and one and a half bands, so the bar's top edge is near the
                        // shadow's top. For a 144 px band, the centre's y must be between 72 and
                        // 216 px.
                        if (targetLX > batankyuleft + targetsizewidth*2  && targetLX < batankyuleft + targetsizewidth*3
                                && targetLY > batankyutop + targetsizeheight/2 && targetLY < batankyutop + targetsizeheight+targetsizeheight/2 ) {
                            heikou2.setColorFilter(new LightingColorFilter(0xFFCCCCCC, 0X00000000));
                            heikou2clear = 1;

                            final Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                public void run() {
                                    katachipuzzleclearhantei();
                                }

                            }, 300);
                        } else {
                            heikou2.clearColorFilter();
                            heikou2clear = 0;
                        }

                        final Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                progressCount();
                            }
                        }, 500);

                        break;
                }

                return true;
            }
        });

        // Drag handling for the upright bar heikou3. Its release reveals nothing, so it ends the
        // sankakusyou chain.
        heikou3.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int xPoint = (int) event.getRawX();
                int yPoint = (int) event.getRawY();
                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN:
                        heikou3LocalX = heikou3.getLeft();
                        heikou3LocalY = heikou3.getTop();
                        screenX = xPoint;
                        screenY = yPoint;
                        break;

                    case MotionEvent.ACTION_MOVE:
                        int diffX = screenX - xPoint;
                        int diffY = screenY - yPoint;

                        heikou3LocalX -= diffX;
                        heikou3LocalY -= diffY;
                        heikou3.layout(
                                (int) heikou3LocalX,
                                (int) heikou3LocalY,
                                (int) heikou3LocalX + heikou3.getWidth(),
                                (int) heikou3LocalY + heikou3.getHeight()
                        );
                        screenX = xPoint;
                        screenY = yPoint;
                        break;

                    case MotionEvent.ACTION_UP:
                        soundPlayer.playSunaSound();

                        int batankyuleft = shadowView.getLeft();
                        int batankyutop = shadowView.getTop();
                        int targetsizewidth = shadowView.getWidth() / 6;
                        int targetsizeheight = shadowView.getHeight() / 6;
                        int targetLX = heikou3.getLeft()+heikou3.getWidth() / 2;
                        int targetLY = heikou3.getTop()+heikou3.getHeight() / 2;

                        // The same vertical window as heirou2's neighbour heikou2 but one band
                        // further left, 144 to 288 px across, so the two upright bars sit side by
                        // side at the top.
                        if (targetLX > batankyuleft + targetsizewidth  && targetLX < batankyuleft + targetsizewidth*2
                                && targetLY > batankyutop + targetsizeheight/2 && targetLY < batankyutop + targetsizeheight+targetsizeheight/2 ) {
                            heikou3.setColorFilter(new LightingColorFilter(0xFFCCCCCC, 0X00000000));
                            heikou3clear = 1;

                            final Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                public void run() {
                                    katachipuzzleclearhantei();
                                }

                            }, 300);
                        } else {
                            heikou3.clearColorFilter();
                            heikou3clear = 0;
                        }

                        final Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                progressCount();
                            }
                        }, 500);

                        break;
                }

                return true;
            }
        });

        // Drag handling for sankakudai, which is two bands wide and one band high. Its release
        // reveals nothing and ends the heikou2 chain.
        sankakudai.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int xPoint = (int) event.getRawX();
                int yPoint = (int) event.getRawY();
                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN:
                        sankakudaiLocalX = sankakudai.getLeft();
                        sankakudaiLocalY = sankakudai.getTop();
                        screenX = xPoint;
                        screenY = yPoint;
                        break;

                    case MotionEvent.ACTION_MOVE:
                        int diffX = screenX - xPoint;
                        int diffY = screenY - yPoint;

                        sankakudaiLocalX -= diffX;
                        sankakudaiLocalY -= diffY;
                        sankakudai.layout(
                                (int) sankakudaiLocalX,
                                (int) sankakudaiLocalY,
                                (int) sankakudaiLocalX + sankakudai.getWidth(),
                                (int) sankakudaiLocalY + sankakudai.getHeight()
                        );
                        screenX = xPoint;
                        screenY = yPoint;
                        break;

                    case MotionEvent.ACTION_UP:
                        soundPlayer.playSunaSound();

                        int batankyuleft = shadowView.getLeft();
                        int batankyutop = shadowView.getTop();
                        int targetsizewidth = shadowView.getWidth() / 6;
                        int targetsizeheight = shadowView.getHeight() / 6;
                        int targetLX = sankakudai.getLeft()+sankakudai.getWidth() / 2;
                        int targetLY = sankakudai.getTop()+sankakudai.getHeight() / 2;

                        // The centre must lie between 2.5 and 3.5 bands across and in the bottom
                        // row down. For a 144 px band, that is 360 to 504 px across and 720 to 864
                        // px down. This places the piece just right of heikou1's slot.
                        if (targetLX > batankyuleft + targetsizewidth*2+targetsizewidth/2  && targetLX < batankyuleft + targetsizewidth*3+targetsizewidth/2
                                && targetLY > batankyutop + targetsizeheight*5 && targetLY < batankyutop + targetsizeheight*6 ) {
                            sankakudai.setColorFilter(new LightingColorFilter(0xFFCCCCCC, 0X00000000));
                            sankakudaiclear = 1;

                            final Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                public void run() {
                                    katachipuzzleclearhantei();
                                }

                            }, 300);
                        } else {
                            sankakudai.clearColorFilter();
                            sankakudaiclear = 0;
                        }

                        final Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                progressCount();
                            }
                        }, 500);

                        break;
                }

                return true;
            }
        });

        // Drag handling for daikei, which is two bands wide and one band high. Its release reveals
        // sankakudai.
        daikei.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int xPoint = (int) event.getRawX();
                int yPoint = (int) event.getRawY();
                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN:
                        daikeiLocalX = daikei.getLeft();
                        daikeiLocalY = daikei.getTop();
                        screenX = xPoint;
                        screenY = yPoint;
                        break;

                    case MotionEvent.ACTION_MOVE:
                        int diffX = screenX - xPoint;
                        int diffY = screenY - yPoint;

                        daikeiLocalX -= diffX;
                        daikeiLocalY -= diffY;
                        daikei.layout(
                                (int) daikeiLocalX,
                                (int) daikeiLocalY,
                                (int) daikeiLocalX + daikei.getWidth(),
                                (int) daikeiLocalY + daikei.getHeight()
                        );
                        screenX = xPoint;
                        screenY = yPoint;
                        break;

                    case MotionEvent.ACTION_UP:
                        soundPlayer.playSunaSound();

                        // sankakudai becomes visible only after daikei has been released at least
                        // once.
                        sankakudai.setVisibility(View.VISIBLE);  // reveal the next piece

                        int batankyuleft = shadowView.getLeft();
                        int batankyutop = shadowView.getTop();
                        int targetsizewidth = shadowView.getWidth() / 6;
                        int targetsizeheight = shadowView.getHeight() / 6;
                        int targetLX = daikei.getLeft()+daikei.getWidth() / 2;
                        int targetLY = daikei.getTop()+daikei.getHeight() / 2;

                        // The same horizontal window as heikou1, 1.5 to 2.5 bands, but one row
                        // higher, with the centre's y between 576 and 720 px for a 144 px band.
                        // This places it directly above heikou1's slot.
                        if (targetLX > batankyuleft + targetsizewidth+targetsizewidth/2  && targetLX < batankyuleft + targetsizewidth*2+targetsizewidth/2
                                && targetLY > batankyutop + targetsizeheight*4 && targetLY < batankyutop + targetsizeheight*5 ) {
                            daikei.setColorFilter(new LightingColorFilter(0xFFCCCCCC, 0X00000000));
                            daikeiclear = 1;

                            final Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                public void run() {
                                    katachipuzzleclearhantei();
                                }

                            }, 300);
                        } else {
                            daikei.clearColorFilter();
                            daikeiclear = 0;
                        }

                        final Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                progressCount();
                            }
                        }, 500);

                        break;
                }

                return true;
            }
        });

        // Drag handling for the one-band square shikaku. Its release reveals heikou3.
        shikaku.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int xPoint = (int) event.getRawX();
                int yPoint = (int) event.getRawY();
                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN:
                        shikakuLocalX = shikaku.getLeft();
                        shikakuLocalY = shikaku.getTop();
                        screenX = xPoint;
                        screenY = yPoint;
                        break;

                    case MotionEvent.ACTION_MOVE:
                        int diffX = screenX - xPoint;
                        int diffY = screenY - yPoint;

                        shikakuLocalX -= diffX;
                        shikakuLocalY -= diffY;
                        shikaku.layout(
                                (int) shikakuLocalX,
                                (int) shikakuLocalY,
                                (int) shikakuLocalX + shikaku.getWidth(),
                                (int) shikakuLocalY + shikaku.getHeight()
                        );
                        screenX = xPoint;
                        screenY = yPoint;
                        break;

                    case MotionEvent.ACTION_UP:
                        soundPlayer.playSunaSound();

                        // Middle link of the chain that starts at sankakusyou.
                        heikou3.setVisibility(View.VISIBLE);    // reveal the next piece

                        int batankyuleft = shadowView.getLeft();
                        int batankyutop = shadowView.getTop();
                        int targetsizewidth = shadowView.getWidth() / 6;
                        int targetsizeheight = shadowView.getHeight() / 6;
                        int targetLX = shikaku.getLeft()+shikaku.getWidth() / 2;
                        int targetLY = shikaku.getTop()+shikaku.getHeight() / 2;

                        // For a single-band piece, the centre window equals one cell, so the piece
                        // must overlap cell (3, 4) by more than half on each axis. For a 144 px
                        // band, the centre must be between 432 and 576 px across and between 576
                        // and 720 px down.
                        if (targetLX > batankyuleft + targetsizewidth*3 && targetLX < batankyuleft + targetsizewidth*4
                                && targetLY > batankyutop + targetsizeheight*4 && targetLY < batankyutop + targetsizeheight*5 ) {
                            shikaku.setColorFilter(new LightingColorFilter(0xFFCCCCCC, 0X00000000));
                            shikakuclear = 1;


                            final Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                public void run() {
                                    katachipuzzleclearhantei();
                                }

                            }, 300);
                        } else {
                            shikaku.clearColorFilter();
                            shikakuclear = 0;
                        }

                        final Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                progressCount();
                            }
                        }, 500);

                        break;
                }

                return true;
            }
        });

        // Drag handling for the one-band piece sankakusyou. Its release reveals shikaku.
        sankakusyou.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int xPoint = (int) event.getRawX();
                int yPoint = (int) event.getRawY();
                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN:
                        sankakusyouLocalX = sankakusyou.getLeft();
                        sankakusyouLocalY = sankakusyou.getTop();
                        screenX = xPoint;
                        screenY = yPoint;
                        break;

                    case MotionEvent.ACTION_MOVE:
                        int diffX = screenX - xPoint;
                        int diffY = screenY - yPoint;

                        sankakusyouLocalX -= diffX;
                        sankakusyouLocalY -= diffY;
                        sankakusyou.layout(
                                (int) sankakusyouLocalX,
                                (int) sankakusyouLocalY,
                                (int) sankakusyouLocalX + sankakusyou.getWidth(),
                                (int) sankakusyouLocalY + sankakusyou.getHeight()
                        );
                        screenX = xPoint;
                        screenY = yPoint;
                        break;

                    case MotionEvent.ACTION_UP:
                        soundPlayer.playSunaSound();

                        // Start of the chain that reveals shikaku and then heikou3.
                        shikaku.setVisibility(View.VISIBLE);    // reveal the next piece

                        int batankyuleft = shadowView.getLeft();
                        int batankyutop = shadowView.getTop();
                        int targetsizewidth = shadowView.getWidth() / 6;
                        int targetsizeheight = shadowView.getHeight() / 6;
                        int targetLX = sankakusyou.getLeft()+sankakusyou.getWidth() / 2;
                        int targetLY = sankakusyou.getTop()+sankakusyou.getHeight() / 2;

                        // Cell (3, 1). For a 144 px band, the centre must be strictly between 432
                        // and 576 px across and between 144 and 288 px down.
                        if (targetLX > batankyuleft + targetsizewidth*3 && targetLX < batankyuleft + targetsizewidth*4
                                && targetLY > batankyutop + targetsizeheight && targetLY < batankyutop + targetsizeheight*2 ) {
                            sankakusyou.setColorFilter(new LightingColorFilter(0xFFCCCCCC, 0X00000000));
                            sankakusyouclear = 1;

                            final Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                public void run() {
                                    katachipuzzleclearhantei();
                                }

                            }, 300);
                        } else {
                            sankakusyou.clearColorFilter();
                            sankakusyouclear = 0;
                        }

                        final Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                progressCount();
                            }
                        }, 500);

                        break;
                }

                return true;
            }
        });

    }

    // counts one move down and shows the game over dialog at the last one
    private void progressCount() {

        // A new game-over dialog, with listeners, is built on every call. Only the one built on
        // the call that reaches the last move is ever shown.
        int dlogpadding = (int) (getResources().getDisplayMetrics().widthPixels * 0.95);
        @SuppressLint("WrongViewCast") AppCompatDialog gameoverdialog = new AppCompatDialog(this);
        gameoverdialog.setContentView(R.layout.countgameover);
        WindowManager.LayoutParams layoutParams = gameoverdialog.getWindow().getAttributes();
        layoutParams.width = dlogpadding;
        gameoverdialog.getWindow().setAttributes(layoutParams);


        // From game over, this button returns to the stage description screen after releasing the
        // sound.
        ImageButton gotobtn = gameoverdialog.findViewById(R.id.countover_home);
        gotobtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myMedia.onDestroy();
                Intent i = new Intent(WaikikikatachipuzzleActivity.this, WaikikisetumeiActivity.class);
                startActivity(i);
                finish();
            }
        });

        // The retry button opens WaikikikatachisetumeiActivity rather than restarting this
        // activity directly. A new run therefore starts from that screen with a fresh counter.
        ImageButton retrybtn = gameoverdialog.findViewById(R.id.countover_retry);
        retrybtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myMedia.onDestroy();
                Intent i = new Intent(WaikikikatachipuzzleActivity.this, WaikikikatachisetumeiActivity.class);
                startActivity(i);
                finish();
            }
        });



        // Count is the value before this move is taken off. It decides which label to swap.
        int Count = progressBar.getProgress();
        // Does nothing once the counter is at 0 or the puzzle is solved. Releases after game over
        // or after a win therefore change nothing here.
        if (Count >= 1 && clearflag == 0) {
            // The counter is lowered before the labels are updated. The win check reads the
            // counter and needs at least 1, so after the last move nothing can be won.
            progressBar.setProgress(Count - 1);

            // Exactly one branch runs for each value from 1 to 20. For example, with Count at 20,
            // the counter becomes 19, label 20 is hidden and label 19 is shown.
            if (Count == 20) {
                countmoji20.setVisibility(View.INVISIBLE);
                countmoji19.setVisibility(View.VISIBLE);
            } else if (Count == 19) {
                countmoji19.setVisibility(View.INVISIBLE);
                countmoji18.setVisibility(View.VISIBLE);
            } else if (Count == 18) {
                countmoji18.setVisibility(View.INVISIBLE);
                countmoji17.setVisibility(View.VISIBLE);
            } else if (Count == 17) {
                countmoji17.setVisibility(View.INVISIBLE);
                countmoji16.setVisibility(View.VISIBLE);
            } else if (Count == 16) {
                countmoji16.setVisibility(View.INVISIBLE);
                countmoji15.setVisibility(View.VISIBLE);
            } else if (Count == 15) {
                countmoji15.setVisibility(View.INVISIBLE);
                countmoji14.setVisibility(View.VISIBLE);
            } else if (Count == 14) {
                countmoji14.setVisibility(View.INVISIBLE);
                countmoji13.setVisibility(View.VISIBLE);
            } else if (Count == 13) {
                countmoji13.setVisibility(View.INVISIBLE);
                countmoji12.setVisibility(View.VISIBLE);
            } else if (Count == 12) {
                countmoji12.setVisibility(View.INVISIBLE);
                countmoji11.setVisibility(View.VISIBLE);
            } else if (Count == 11) {
                countmoji11.setVisibility(View.INVISIBLE);
                countmoji10.setVisibility(View.VISIBLE);
            } else if (Count == 10) {
                countmoji10.setVisibility(View.INVISIBLE);
                countmoji9.setVisibility(View.VISIBLE);
            } else if (Count == 9) {
                countmoji9.setVisibility(View.INVISIBLE);
                countmoji8.setVisibility(View.VISIBLE);
            } else if (Count == 8) {
                countmoji8.setVisibility(View.INVISIBLE);
                countmoji7.setVisibility(View.VISIBLE);
            } else if (Count == 7) {
                countmoji7.setVisibility(View.INVISIBLE);
                countmoji6.setVisibility(View.VISIBLE);
            } else if (Count == 6) {
                countmoji6.setVisibility(View.INVISIBLE);
                countmoji5.setVisibility(View.VISIBLE);
            } else if (Count == 5) {
                countmoji5.setVisibility(View.INVISIBLE);
                countmoji4.setVisibility(View.VISIBLE);
            } else if (Count == 4) {
                countmoji4.setVisibility(View.INVISIBLE);
                countmoji3.setVisibility(View.VISIBLE);
            } else if (Count == 3) {
                countmoji3.setVisibility(View.INVISIBLE);
                countmoji2.setVisibility(View.VISIBLE);
            }else if (Count == 2) {
                countmoji2.setVisibility(View.INVISIBLE);
                countmoji1.setVisibility(View.VISIBLE);
            }else if (Count ==1){
                // out of moves: game over
                countmoji1.setVisibility(View.INVISIBLE);
                // Reached when the move that brought the counter from 1 to 0 was not a win. The
                // dialog is shown over the board, and the timer animations keep running beneath
                // it.
                gameoverdialog.show();

                final View decorView = gameoverdialog.getWindow().getDecorView();
                // The same bar hiding as in hideSystemBar. On older APIs, the flags are applied to
                // the dialog's own decor view instead of the activity's.
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    final WindowInsetsController controller = WaikikikatachipuzzleActivity.this.getWindow().getDecorView().getWindowInsetsController();
                    controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                } else {
                    final int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

                    decorView.setSystemUiVisibility(uiOptions);

                }
                // Outside touches cannot close the dialog, so the player must choose home or
                // retry.
                gameoverdialog.setCanceledOnTouchOutside(false);
            }
        }
    }

    /**
     * Decides whether the puzzle is solved and, if so, shows the one dialog that matches
     * pinecount. All three reward dialogs and their listeners are built on every call, even when
     * the check fails and none is shown.
     */
    private void katachipuzzleclearhantei(){
        int dlogpadding = (int) (getResources().getDisplayMetrics().widthPixels*0.95);
        @SuppressLint("WrongViewCast") AppCompatDialog dialog3 = new AppCompatDialog(this);
        dialog3.setContentView(R.layout.dialog_get3pine);
        // Not cancelable, so back and outside touches cannot close it. Its button is the only way
        // forward and it always records the points.
        dialog3.setCancelable(false);
        WindowManager.LayoutParams layoutParams = dialog3.getWindow().getAttributes();
        layoutParams.width = dlogpadding;
        dialog3.getWindow().setAttributes(layoutParams);

        // clear dialog awarding three pines
        ImageButton get3pinebtn = dialog3.findViewById(R.id.mondaiclear_get3pine);
        get3pinebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Read-modify-write on the private "Pine_Data" file. An absent "Score" counts as
                // 0, so a first clear stores 3.
                SharedPreferences preferences = getSharedPreferences("Pine_Data", MODE_PRIVATE);
                int getpine = preferences.getInt("Score", 0);
                int addpine = getpine + 3;

                SharedPreferences.Editor editor = preferences.edit();
                editor.putInt("Score", addpine);
                // apply() writes the new total asynchronously. The in-memory value is updated at
                // once, so the next screen sees the new total.
                editor.apply();

                Intent i = new Intent(WaikikikatachipuzzleActivity.this, WaikikisetumeiActivity.class);
                startActivity(i);
                // The next screen is started first, then the sound is released and this dialog and
                // activity are closed.
                myMedia.onDestroy();
                dialog3.dismiss();
                finish();
            }
        });

        // clear dialog awarding two pines
        int dlogpadding2 = (int) (getResources().getDisplayMetrics().widthPixels*0.95);
        // The two-point dialog has the same setup and flow as the three-point one, but adds 2.
        @SuppressLint("WrongViewCast") AppCompatDialog dialog2 = new AppCompatDialog(this);
        dialog2.setContentView(R.layout.dialog_get2pine);
        dialog2.setCancelable(false);
        WindowManager.LayoutParams layoutParams2 = dialog2.getWindow().getAttributes();
        layoutParams2.width = dlogpadding2;
        dialog2.getWindow().setAttributes(layoutParams2);

        ImageButton get2pinebtn = dialog2.findViewById(R.id.mondaiclear_get2pine);
        get2pinebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences preferences = getSharedPreferences("Pine_Data", MODE_PRIVATE);
                int getpine = preferences.getInt("Score", 0);
                int addpine = getpine + 2;

                SharedPreferences.Editor editor = preferences.edit();
                editor.putInt("Score", addpine);
                editor.apply();

                Intent i = new Intent(WaikikikatachipuzzleActivity.this, WaikikisetumeiActivity.class);
                startActivity(i);
                myMedia.onDestroy();
                dialog2.dismiss();
                finish();
            }
        });

        // clear dialog awarding one pine
        int dlogpadding3 = (int) (getResources().getDisplayMetrics().widthPixels*0.95);
        // The one-point dialog adds 1. It is used once pinecount reaches 3 or more.
        @SuppressLint("WrongViewCast") AppCompatDialog dialog1 = new AppCompatDialog(this);
        dialog1.setContentView(R.layout.dialog_get1pine);
        dialog1.setCancelable(false);
        WindowManager.LayoutParams layoutParams3 = dialog1.getWindow().getAttributes();
        layoutParams3.width = dlogpadding3;
        dialog1.getWindow().setAttributes(layoutParams3);

        ImageButton get1pinebtn = dialog1.findViewById(R.id.mondaiclear_get1pine);
        get1pinebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences preferences = getSharedPreferences("Pine_Data", MODE_PRIVATE);
                int getpine = preferences.getInt("Score", 0);
                int addpine = getpine + 1;

                SharedPreferences.Editor editor = preferences.edit();
                editor.putInt("Score", addpine);
                editor.apply();

                Intent i = new Intent(WaikikikatachipuzzleActivity.this, WaikikisetumeiActivity.class);
                startActivity(i);
                myMedia.onDestroy();
                dialog1.dismiss();
                finish();
            }
        });

        // All ten flags must be 1. henkei1midori2 has no flag, so its position never matters.
        // Because this runs 300 ms after a drop and progressCount runs at 500 ms, a winning final
        // drop still sees the counter at 1 and passes.
        if (henkei1midoriclear == 1 && henkei2akaclear == 1 && henkei3aoclear == 1 && heikou1clear == 1 &&
                heikou2clear == 1 && heikou3clear == 1 && sankakudaiclear == 1 && daikeiclear == 1 && shikakuclear == 1 &&
                sankakusyouclear == 1 && progressBar.getProgress() >= 1) {

            // The clear sound plays before the reward dialog opens.
            soundPlayer.playClearSound();
            // Blocks the move countdown that the same release posted for 200 ms later, and every
            // countdown after it.
            clearflag = 1;


            // The reward depends on how many timer runs have finished. With 0 or 1 runs the player
            // gets three points, with exactly 2 two points, and with 3 or more one point. These
            // branches together cover every non-negative pinecount.
            if (pinecount <= 1) {
                dialog3.show();

                final View decorView = dialog3.getWindow().getDecorView();
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    final WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                    controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                } else {
                    final int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

                    decorView.setSystemUiVisibility(uiOptions);

                }
                dialog3.setCanceledOnTouchOutside(false);
            } else if (pinecount == 2) {
                // Bars are hidden the same way for each reward dialog, since showing a dialog can
                // bring the bars back.
                dialog2.show();

                final View decorView = dialog2.getWindow().getDecorView();
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    final WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                    controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                } else {
                    final int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

                    decorView.setSystemUiVisibility(uiOptions);

                }
                dialog2.setCanceledOnTouchOutside(false);
            } else if(pinecount >= 3){
                // The last reward tier. pinecount keeps rising while the loop runs, so a very slow
                // solve still earns one point.
                dialog1.show();

                final View decorView = dialog1.getWindow().getDecorView();
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    final WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                    controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                } else {
                    final int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

                    decorView.setSystemUiVisibility(uiOptions);

                }
                dialog1.setCanceledOnTouchOutside(false);
            }
        }
    }

    /**
     * A dialog shown over this screen takes window focus, so the background sound pauses while the
     * menu or a result dialog is open and resumes when it closes. Regaining focus also hides the
     * bars again, which may have been shown by a swipe.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            hideSystemBar();
            // Resumes only on gaining focus. The two checks are exclusive, so each focus change
            // triggers exactly one of resume or pause.
            myMedia.onResume();
        }
        if (!hasFocus) {
            myMedia.onPause();
        }
    }


    // hides status and navigation bars
    private void hideSystemBar() {
        // On API 30 and later, the inset controller hides the status and navigation bars, and a
        // swipe shows them only briefly. Older versions use the deprecated immersive-sticky
        // visibility flags, which have the same effect.
        if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
            final WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
            controller.hide(WindowInsets.Type.statusBars()| WindowInsets.Type.navigationBars());
            controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        }else {
            final int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE   |
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN   |
                    View.SYSTEM_UI_FLAG_FULLSCREEN   |
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION   |
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

            getWindow().getDecorView().setSystemUiVisibility(uiOptions);

        }
    }

    /**
     * Left empty, so the back key does nothing on this screen. The menu and the result dialogs are
     * the only ways to leave.
     */
    @Override
    public void onBackPressed() {

    }

}
