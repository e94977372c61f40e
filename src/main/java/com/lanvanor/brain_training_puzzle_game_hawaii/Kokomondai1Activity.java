/*
 * Runs one timed board puzzle. The player taps 25 board buttons to move the rabbit, which must
 * start on board 6, follow each board's allowed links, land once on each of the 20 plain boards
 * and finish on board 13; boards 3, 9, 11 and 21 end the game at once. ichi holds the position and
 * score the landing count. Every landing calls startAnimation and keikokuAnim, which restart the
 * time-up and warning countdowns, or stop them once goalflag or dialogflag is 1. pinecount is
 * advanced by a chip loop started in onCreate and picks how many pines a clear adds to the stored
 * total.
 */
package com.lanvanor.brain_training_puzzle_game_hawaii;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;

import com.google.android.material.snackbar.Snackbar;

/**
 * Every listener in this class is created on the main thread and runs there, and so do the Handler
 * tasks, so the int fields are shared without locking. Board links are mutual: when board A
 * accepts a hop from board B, board B also accepts one from A. Board 6 is the exception, because
 * it is always the first landing, and so is board 13, which is always the last.
 */
public class Kokomondai1Activity extends AppCompatActivity {

    //クリアの判定フラグ
    private int goalflag = 0;

    //背景音
    MyMedia2 myMedia = new MyMedia2();

    //制限時間タイマー関連
    private ProgressBar progressBar1;
    /**
     * Both bars are looked up again on every startAnimation call and reset there to progress 0 of
     * 100 with the secondary track full. Only the bar made visible shows the running countdown.
     */
    private ProgressBar progressBar2;

    //警告
    MyMedia3 keikokuSound = new MyMedia3();
    /**
     * Replaced each time a warning chip animation ends. It is posted to mHandler with a 5000 ms
     * delay, and keikokuStop removes it again when a new hop arrives first.
     */
    private Runnable mAction;
    /**
     * A new Handler is created on each keikokuAnim call. keikokuStop runs before that replacement,
     * so its removeCallbacks still reaches the handler that the pending mAction was posted to.
     */
    private Handler mHandler;
    /**
     * Set to 1 from the moment a warning starts until keikokuStop runs. The timed stop task in
     * keikokuAnim does not clear it, so the next keikokuAnim call runs the stop steps once more
     * even after the warning has already ended by itself.
     */
    private int keikokuflag = 0;
    /**
     * Null until the first keikokuAnim call. After that it holds the blink animator inflated and
     * targeted at keikokuback during the latest call.
     */
    private AnimatorSet mSet = null;

    /**
     * rabit is the rabbit image shown before the first hop. keikokuback is the backdrop the
     * warning blink runs on. kiken1 and kiken2 are shown together with progress bar 1 and progress
     * bar 2.
     */
    private ImageView rabit,keikokuback,kiken2,kiken1,kikenmark;

    //プログレスバーのアニメーション
    private ObjectAnimator progressAnimator1 = null;
    /**
     * These hold the previous startAnimation call's progress animators, kept only so the next call
     * can cancel them. Cancelling one fires its listener, which sets that bar back to 0.
     */
    private ObjectAnimator progressAnimator2 = null;

    //効果音
    private SoundPlayer soundPlayer;

    //うさぎの得点と降りた足場
    private int score = 0;
    /**
     * Holds the board the rabbit stands on, 1 to 25, or 0 before the first hop. Only board 6's
     * handler accepts ichi 0, so every game starts there. score counts landings. Each board
     * disables itself when landed on, so score rises by at most one per plain board and tops out
     * at 20.
     */
    private int ichi = 0;

    //ダイアログ
    private ImageButton kokongretry,kokonogoalmenu,kokonogoalretry;
    /**
     * Set to 1 as soon as any dialog is opened or a trap board is pressed. From then on, until the
     * retry or give-up dialog is cancelled, startAnimation and keikokuAnim stop the timers instead
     * of restarting them, and the time-up dialog is no longer shown.
     */
    private int dialogflag =0;

    //パイン取得数
    private int pinecount = 0;

    //手に入れたパイン数
    private int chipok;

    //ボタンid
    private ImageButton btn1,btn2,btn3,btn4,btn5,btn6,btn7,btn8,btn9,btn10,btn11,btn12,btn13,btn14,btn15,btn16,btn17,btn18,btn19,btn20,btn21,btn22,btn23,btn24,btn25;

    //画像id
    private ImageView clearmoji;

    //リトライボタン
    private ImageButton retrykakuninbutun;

    //ギブアップボタン
    private ImageButton giveupbutun;

    /**
     * Builds every dialog and listener once, capturing the dialogs as final locals in the
     * listeners. No countdown runs until the first landing calls startAnimation and keikokuAnim;
     * only the chip loop that feeds pinecount starts here. The retry and give-up buttons also call
     * those two methods, but only after setting dialogflag, so those calls just stop the
     * countdowns.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before hideSystemBar, which works on the decor view, and before
        // any findViewById call below.
        setContentView(R.layout.activity_kokomondai1);

        //ステータスバーを消す
        hideSystemBar();

        //前面ダイアログ時の背景音制御
        myMedia.onCreate(this,R.raw.mountain);

        //警告時の効果音
        keikokuSound.onCreate(this,R.raw.tree205);

        //うさぎの画像
        final ImageView rabitiimg = findViewById(R.id.rabit);
        //デバイスの画面サイズ取得
        DisplayMetrics dm = new DisplayMetrics();
        // Only widthPixels is used from these metrics, to size the rabbit image against the
        // boards.
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        //フレームレイアウトの枠サイズを設定
        Bitmap rabitimg1 = BitmapFactory.decodeResource(getResources(), R.drawable.ganbarabit1572);
        // Both bitmaps are decoded only to read their pixel sizes. The board image gives the
        // scale, and the rabbit image gives the size that gets scaled.
        Bitmap btnimg3 = BitmapFactory.decodeResource(getResources(), R.drawable.kokoita33ashiato);

        // Gives the scale at which one board image would be one ninth of the screen width.
        // Example: a 1080 px wide screen gives 120 px per ninth, and a 200 px wide board image
        // then gives 0.6. The double casts keep the fraction; in int arithmetic 120 / 200 would be
        // 0.
        double magnification = ((double)dm.widthPixels / (double)9) / (double)btnimg3.getWidth();

        // The image is only ever shrunk: at a factor of 1 or more the layout's own size for the
        // rabbit stays. With a factor of 0.6, a 300 x 400 px rabbit bitmap becomes 180 x 240 px,
        // each value truncated by the int cast.
        if(magnification < (double)1){
            int y = (int) (rabitimg1.getHeight()*magnification);
            int x = (int) (rabitimg1.getWidth()*magnification);

            //うさぎ画像のサイズ設定
            rabitiimg.setLayoutParams(new FrameLayout.LayoutParams(x,y, Gravity.CENTER_VERTICAL));
        }

        //効果音の呼び出し
        soundPlayer=new SoundPlayer(this);

        //保存していたパインの個数を代入
        SharedPreferences chip = getSharedPreferences( "chip_date" , MODE_PRIVATE);
        chipok = chip.getInt("chipdate",0);

        //警告アニメーション
        ((AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.blink_animator)).setTarget(keikokuback);


            //最初から,リトライダイアログの呼び出し
            //幅95パーセント
            int dialogWidthOe = (int) (getResources().getDisplayMetrics().widthPixels * 0.95);
            // The retry confirmation dialog is 95% of the screen width, so a 1080 px screen gives
            // 1026 px after truncation. It stays cancelable, and its cancel listener is one of
            // only two places that set dialogflag back to 0; the other is the give-up dialog's.
            final AppCompatDialog retryDialog = new AppCompatDialog(this);
            retryDialog.setContentView(R.layout.retrykakunin);
            // The attributes are read, edited and written back; the new width takes effect through
            // setAttributes.
            WindowManager.LayoutParams layoutParams = retryDialog.getWindow().getAttributes();
            layoutParams.width = dialogWidthOe;
            retryDialog.getWindow().setAttributes(layoutParams);
            // Back on this dialog cancels it and clears dialogflag. The countdowns that stopped
            // when the dialog opened stay stopped until the next landing calls startAnimation and
            // keikokuAnim again.
            retryDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    dialogflag =0;
                }
            });
            final ImageButton retryonomen=findViewById(R.id.kokoheadretry);
            // dialogflag is set before anything else. The startAnimation and keikokuAnim calls
            // that run 300 ms later therefore take their stop branches, and both the time-up and
            // the warning countdowns halt while the dialog is open.
            retryonomen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogflag =1;
                    retryDialog.show();
                    // On R and above the bars are hidden through the activity window's insets
                    // controller; below R the legacy flags are set on the dialog's own decor view.
                    View decorView = retryDialog.getWindow().getDecorView();
                    // フルスクリーン表示にしてタッチイベントのステータスバーの出現を無効にする
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
                        insetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    }else{
                        // With IMMERSIVE_STICKY a swipe shows the bars only for a short time
                        // before they hide again, which matches the transient-by-swipe behavior
                        // used on R and above.
                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
                    }
                    // 枠外のタッチイベントを無効に
                    retryDialog.setCanceledOnTouchOutside(false);

                    //警告開始
                    Handler handler = new Handler();
                    // The Handler binds to the main looper because this click runs on the main
                    // thread, so the delayed calls run on the UI thread as well.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                        startAnimation();
                        keikokuAnim();
                        }
                    },300);
                }
            });
            retrykakuninbutun = retryDialog.findViewById(R.id.retrykakuninnext);
            // Confirming retry releases both sound players before leaving. It then finishes this
            // activity, so the board, score and timers are discarded with it rather than reset in
            // place.
            retrykakuninbutun.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    //サウンドの終了
                    myMedia.onDestroy();
                    keikokuSound.onDestroy();

                    //設問画面に遷移
                    Intent intent = new Intent(getApplication(), Kokomondai1setumeiActivity.class);
                    startActivity(intent);
                    // finish removes this screen from the back stack, so going back from the next
                    // screen does not return to a half-played board.
                    finish();
                }
            });


        //パズル失敗ダイアログの表示
        final Dialog ngDialog = new Dialog(this);

        // タイトルを非表示にする
        ngDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // FLAG_FULLSCREEN を付加する
        ngDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);

        // requestFeature above must come before setContentView, because window features cannot be
        // requested once content is set. This dialog is the one shown when a failing board is
        // tapped.
        ngDialog.setContentView(R.layout.dialog_kokong);
        // Color 0 is fully transparent, so only the images in the layout show, without the default
        // dialog frame behind them.
        ngDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

        //ゴール失敗ダイアログ
        final Dialog goalNgDialog = new Dialog(this);

        // タイトルを非表示にする
        goalNgDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // FLAG_FULLSCREEN を付加する
        goalNgDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);

        // Set up the same way as the failure dialog, without a title and with a transparent
        // background. It opens when the goal is reached with fewer than 20 landings.
        goalNgDialog.setContentView(R.layout.kokoheadgoalng);
        goalNgDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));


        //ギブアップダイアログの呼び出し
        //幅80パーセント
        int dialogWidth = (int) (getResources().getDisplayMetrics().widthPixels * 0.8);
        // The give-up confirmation dialog is 80% of the screen width, so a 1080 px screen gives
        // 864 px.
        final AppCompatDialog giveUpDialog = new AppCompatDialog(this);
        giveUpDialog.setContentView(R.layout.koko_giveupkakunin);
        WindowManager.LayoutParams lp = giveUpDialog.getWindow().getAttributes();
        lp.width = dialogWidth;
        giveUpDialog.getWindow().setAttributes(lp);
        // As with the retry dialog, cancelling only clears dialogflag, and the next landing
        // restarts the countdowns.
        giveUpDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                dialogflag =0;
            }
        });
        giveupbutun = findViewById(R.id.kokoheadgiveup);
        // Follows the same sequence as the retry button: set the flag, show the dialog, hide the
        // bars, then stop both countdowns 300 ms later.
        giveupbutun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogflag =1;
                giveUpDialog.show();
                View decorView = giveUpDialog.getWindow().getDecorView();
                // フルスクリーン表示にしてタッチイベントのステータスバーの出現を無効にする
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
                    insetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                }else{
                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
                }
                // 枠外のタッチイベントを無効に
                giveUpDialog.setCanceledOnTouchOutside(false);

                //警告開始
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        startAnimation();
                        keikokuAnim();
                    }
                },300);
            }
        });

        // Leaving through this button ends the puzzle without writing anything to Pine_Data.
        final ImageButton give_home = giveUpDialog.findViewById(R.id.kokogive_home);
        give_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //サウンドの終了
                myMedia.onDestroy();
                keikokuSound.onDestroy();

                //説明画面に遷移
                Intent intent = new Intent(getApplication(), KokosyoukaiActivity.class);

                // The players are released and this screen is finished.
                startActivity(intent);
                finish();
            }
        });

        //パズル失敗時の選択ボタンイベント
        kokongretry = ngDialog.findViewById(R.id.kokomondai1ng);
        // This button is reached only from the failure dialog of boards 3, 9, 11 and 21. It opens
        // a new Kokomondai1setumeiActivity and finishes this screen; no field is reset in place.
        kokongretry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //サウンドの終了
                myMedia.onDestroy();
                keikokuSound.onDestroy();

                //設問画面に遷移
                Intent intent = new Intent(getApplication(), Kokomondai1setumeiActivity.class);
                startActivity(intent);
                finish();
            }
        });

        //ゴール失敗時の選択ボタンイベント
        kokonogoalmenu = goalNgDialog.findViewById(R.id.kokomondai1goalng_menu);
        // The goal-failure dialog has two exits. This one goes to KokosyoukaiActivity, and the one
        // below goes to Kokomondai1setumeiActivity; both first release the sound players.
        kokonogoalmenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //サウンドの終了
                myMedia.onDestroy();
                keikokuSound.onDestroy();

                //説明画面に遷移
                Intent intent = new Intent(getApplication(), KokosyoukaiActivity.class);
                startActivity(intent);
                finish();
            }
        });

        kokonogoalretry = goalNgDialog.findViewById(R.id.kokomondai1goalng_retry);
        // This exit is the same as the failure dialog's retry, except that it is reached by
        // arriving at the goal too early.
        kokonogoalretry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //サウンドの終了
                myMedia.onDestroy();
                keikokuSound.onDestroy();

                //設問画面に遷移
                Intent intent = new Intent(getApplication(), Kokomondai1setumeiActivity.class);
                startActivity(intent);
                finish();
            }
        });

        //ゲーム時間のチップ表示とアニメーション
        //一個目
        final ImageView gameTimer1 = findViewById(R.id.kokogamejikan1);
        // The two chip animations run as an endless relay. When chip 1 ends, pinecount rises and
        // chip 2 starts; when chip 2 ends, pinecount rises and chip 1 starts again. pinecount
        // therefore counts the chip runs finished since this screen opened.
        final Animation gameTimerAnim1 = AnimationUtils.loadAnimation(this, R.anim.kokogamepineanim);
        gameTimer1.startAnimation(gameTimerAnim1);
        //二個目
        final ImageView gameTimer2 = findViewById(R.id.kokogamejikan2);
        final Animation gameTimerAnim2 = AnimationUtils.loadAnimation(this, R.anim.kokogamepineanim);
        //アニメーションの連携
        gameTimerAnim1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Example: once chip 1, chip 2 and chip 1 have each ended, pinecount is 3, and a
                // clear at that point opens the one-pine dialog.
                pinecount++;
                // The listener for chip 2 is attached again on every pass. It always does the same
                // thing, so attaching it again does not change how the relay behaves.
                gameTimerAnim2.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        pinecount++;
                        // Restarting chip 1 closes the loop. Nothing in this class cancels it, so
                        // pinecount keeps rising while dialogs are open and after the goal.
                        gameTimer1.startAnimation(gameTimerAnim1);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                gameTimer2.startAnimation(gameTimerAnim2);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        // Made visible by the clear branch of board 13, right before the clear sound plays.
        clearmoji = findViewById(R.id.kokoclearmoji);

        kiken1 = findViewById(R.id.kiken1);

        kiken2 = findViewById(R.id.kiken2);

        //割れる足場
        btn1 = findViewById(R.id.ita1);
        // btnN always matches view itaN, and N is the value stored in ichi when the rabbit lands
        // on that board.
        btn2 = findViewById(R.id.ita2);
        btn3 = findViewById(R.id.ita3);
        btn4 = findViewById(R.id.ita4);
        btn5 = findViewById(R.id.ita5);
        btn6 = findViewById(R.id.ita6);
        btn7 = findViewById(R.id.ita7);
        btn8 = findViewById(R.id.ita8);
        btn9 = findViewById(R.id.ita9);
        btn10 = findViewById(R.id.ita10);
        btn11 = findViewById(R.id.ita11);
        btn12 = findViewById(R.id.ita12);
        btn13 = findViewById(R.id.ita13);
        btn14 = findViewById(R.id.ita14);
        btn15 = findViewById(R.id.ita15);
        btn16 = findViewById(R.id.ita16);
        btn17 = findViewById(R.id.ita17);
        btn18 = findViewById(R.id.ita18);
        btn19 = findViewById(R.id.ita19);
        btn20 = findViewById(R.id.ita20);
        btn21 = findViewById(R.id.ita21);
        btn22 = findViewById(R.id.ita22);
        btn23 = findViewById(R.id.ita23);
        btn24 = findViewById(R.id.ita24);
        btn25 = findViewById(R.id.ita25);

        kikenmark = findViewById(R.id.kikentenmetu);
        // keikokuback is the view whose visibility keikokuAnim and keikokuStop switch while the
        // warning blink runs on it.
        keikokuback = findViewById(R.id.keikokuback);

        // Board 6's handler hides this image at the first landing; from then on the rabbit appears
        // as the kokoita33usagi image on the board it stands on.
        rabit = findViewById(R.id.rabit);


        //クリア時の数値でダイアログを変更する
        //パインが３個の場合
        //幅95パーセント
        int dialogtuiertwoOe = (int) (getResources().getDisplayMetrics().widthPixels * 0.95);
        // There are three clear dialogs, one for each reward, and all of them are not cancelable.
        // Back cannot close them, so the player has to press the button that saves the pines. The
        // goal branch of board 13 picks one of them by pinecount.
        final AppCompatDialog clear3Dialog = new AppCompatDialog(this);
        clear3Dialog.setContentView(R.layout.dialog_get3pine);
        clear3Dialog.setCancelable(false);
        WindowManager.LayoutParams layoutparamsclear3 = clear3Dialog.getWindow().getAttributes();
        layoutparamsclear3.width = dialogtuiertwoOe;
        clear3Dialog.getWindow().setAttributes(layoutparamsclear3);
        final ImageButton button =clear3Dialog.findViewById(R.id.mondaiclear_get3pine);
        // Adds 3 to the running total under "Score" in Pine_Data. A missing key reads as 0, so the
        // first clear stores 3, and a stored 7 becomes 10.
        button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                //保存していたパインの数に加算させる
                SharedPreferences chip = getSharedPreferences( "Pine_Data" , MODE_PRIVATE);
                int chipupdate = chip.getInt("Score",0);
                chipupdate = chipupdate + 3;

                //入れた数値を登録する
                SharedPreferences.Editor dataStore = chip.edit();
                dataStore.putInt("Score",chipupdate);
                // apply updates the in-memory preferences at once and writes the file in the
                // background, so a later screen reading Pine_Data already sees the new total.
                dataStore.apply();

                //説明画面に遷移
                Intent intent = new Intent(Kokomondai1Activity.this, KokosyoukaiActivity.class);
                // The next screen is started first, then the players are released. The dialog is
                // dismissed before finish, so its window is not left attached to a finished
                // activity.
                startActivity(intent);

                //サウンドの終了
                myMedia.onDestroy();
                keikokuSound.onDestroy();
                clear3Dialog.dismiss();
                finish();
            }
        });

        //パインが２個の場合
        //幅95パーセント
        int dialogInOe = (int) (getResources().getDisplayMetrics().widthPixels * 0.95);
        // The two-pine dialog, 95% wide, opens when exactly two chip runs had finished 500 ms
        // after the goal.
        final AppCompatDialog clear2Dialog = new AppCompatDialog(this);
        clear2Dialog.setContentView(R.layout.dialog_get2pine);
        clear2Dialog.setCancelable(false);
        WindowManager.LayoutParams layoutparamsclear2 = clear2Dialog.getWindow().getAttributes();
        layoutparamsclear2.width = dialogInOe;
        clear2Dialog.getWindow().setAttributes(layoutparamsclear2);
        ImageButton button2 =clear2Dialog.findViewById(R.id.mondaiclear_get2pine);
        button2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                //保存していたパインの数に加算させる
                SharedPreferences chip = getSharedPreferences( "Pine_Data" , MODE_PRIVATE);
                int chipupdate = chip.getInt("Score",0);
                // Example: a stored total of 5 becomes 7.
                chipupdate = chipupdate + 2;

                //入れた数値を登録する
                SharedPreferences.Editor dataStore = chip.edit();
                dataStore.putInt("Score",chipupdate);
                dataStore.apply();

                //説明画面に遷移
                Intent intent = new Intent(Kokomondai1Activity.this, KokosyoukaiActivity.class);
                startActivity(intent);

                //サウンドの終了
                myMedia.onDestroy();
                clear2Dialog.dismiss();
                finish();
            }
        });

        //パインが１個の場合
        //幅95パーセント
        int dialogLtwoOe = (int) (getResources().getDisplayMetrics().widthPixels * 0.95);
        // The one-pine dialog opens when three or more chip runs had finished by then, so the
        // slowest clears get the smallest reward.
        final AppCompatDialog clear1Dialog = new AppCompatDialog(this);
        clear1Dialog.setContentView(R.layout.dialog_get1pine);
        clear1Dialog.setCancelable(false);
        WindowManager.LayoutParams layoutparamsclear1 = clear1Dialog.getWindow().getAttributes();
        layoutparamsclear1.width = dialogLtwoOe;
        clear1Dialog.getWindow().setAttributes(layoutparamsclear1);
        ImageButton button3 =clear1Dialog.findViewById(R.id.mondaiclear_get1pine);
        button3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                //保存していたパインの数に加算させる
                SharedPreferences chip = getSharedPreferences( "Pine_Data" , MODE_PRIVATE);
                int chipupdate = chip.getInt("Score",0);
                // Example: a stored total of 5 becomes 6. A missing key counts as 0 and gives 1.
                chipupdate = chipupdate + 1;

                //入れた数値を登録する
                SharedPreferences.Editor dataStore = chip.edit();
                dataStore.putInt("Score",chipupdate);
                dataStore.apply();

                //説明画面に遷移
                Intent intent = new Intent(Kokomondai1Activity.this, KokosyoukaiActivity.class);
                startActivity(intent);

                //サウンドの終了
                myMedia.onDestroy();
                clear1Dialog.dismiss();
                finish();
            }
        });


        //下の一段目のイベント
        btn1.setOnClickListener(new View.OnClickListener() {
            // Board 1 accepts hops from boards 2, 8 and 15. Each branch follows one pattern: play
            // the jump sound, disable this board so it can't be landed on twice, show
            // kokoita33usagi here and kokoita33ashiatotoumei on the board just left, count the
            // landing, store the new position, then restart both countdowns. Any other position,
            // including 0 before the start, only shows the Snackbar.
            @Override
            public void onClick(View v) {
            //うさぎが２にいる場合
            if(ichi == 2){
                //クリックしたら音ならすをならす
                soundPlayer.playHatjumpSound();
                btn1.setEnabled(false);
                btn1.setImageResource(R.drawable.kokoita33usagi);
                btn2.setImageResource(R.drawable.kokoita33ashiatotoumei);
                score = score +1;
                // Example: arriving from board 8 with score 5 leaves score at 6 and ichi at 1, and
                // board 8 stays disabled with its new image.
                ichi = 1;
                // During a normal landing goalflag and dialogflag are both 0, so these two calls
                // restart the time-up countdown and the warning chip from the beginning.
                startAnimation();
                keikokuAnim();
            }
            //うさぎが８にいる場合
            else if(ichi == 8){
                //クリックしたら音ならすをならす
                soundPlayer.playHatjumpSound();
                btn1.setEnabled(false);
                btn1.setImageResource(R.drawable.kokoita33usagi);
                btn8.setImageResource(R.drawable.kokoita33ashiatotoumei);
                score = score +1;
                ichi = 1;
                startAnimation();
                keikokuAnim();
            }
            //うさぎが１５にいる場合
            else if(ichi == 15){
                //クリックしたら音ならすをならす
                soundPlayer.playHatjumpSound();
                btn1.setEnabled(false);
                btn1.setImageResource(R.drawable.kokoita33usagi);
                btn15.setImageResource(R.drawable.kokoita33ashiatotoumei);
                score = score +1;
                ichi = 1;
                startAnimation();
                keikokuAnim();
            }
            //どうやっても進めない場合
            else {
                // The message attaches to the kokominigamelayout view. Nothing else changes, so
                // the countdowns keep running and the refused tap costs time.
                Snackbar.make(findViewById(R.id.kokominigamelayout), "Can't move!（移動できないよ！）", Snackbar.LENGTH_LONG).show();
             }
            }
        });

            btn2.setOnClickListener(new View.OnClickListener() {
            // Board 2 accepts hops from boards 1, 4 and 16. Example: a path 6, 8, 1, 2 reaches
            // this board with score 4.
            @Override
            public void onClick(View v) {
            //うさぎが１にいる場合
            if(ichi == 1){
                //クリックしたら音ならすをならす
                soundPlayer.playHatjumpSound();
                btn2.setEnabled(false);
                btn2.setImageResource(R.drawable.kokoita33usagi);
                btn1.setImageResource(R.drawable.kokoita33ashiatotoumei);
                score = score +1;
                ichi = 2;
                startAnimation();
                keikokuAnim();
            }
            //うさぎが４にいる場合
            else if(ichi == 4){
                //クリックしたら音ならすをならす
                soundPlayer.playHatjumpSound();
                btn2.setEnabled(false);
                btn2.setImageResource(R.drawable.kokoita33usagi);
                btn4.setImageResource(R.drawable.kokoita33ashiatotoumei);
                score = score +1;
                ichi = 2;
                startAnimation();
                keikokuAnim();
            }
            //うさぎが１６にいる場合
            else if(ichi == 16){
                //クリックしたら音ならすをならす
                soundPlayer.playHatjumpSound();
                btn2.setEnabled(false);
                btn2.setImageResource(R.drawable.kokoita33usagi);
                btn16.setImageResource(R.drawable.kokoita33ashiatotoumei);
                score = score +1;
                ichi = 2;
                startAnimation();
                keikokuAnim();
            }
            //どうやっても進めない場合
            else {
                Snackbar.make(findViewById(R.id.kokominigamelayout), "Can't move!（移動できないよ！）", Snackbar.LENGTH_LONG).show();
            }
            }
        });

        btn3.setOnClickListener(new View.OnClickListener() {
            // Board 3 ends the game and has no position check, so it fails from any position, even
            // before the first hop. dialogflag is set at once, so the countdown calls made 300 ms
            // later stop the timers, and the time-up listener will not open its dialog over the
            // failure dialog.
            @Override
            public void onClick(View v) {
                //画面操作無効化
                dialogflag =1;
                //クリック待ち時間
                soundPlayer.playKokodownSound();

                // The fall sound starts first. The countdowns stop and the failure dialog appears
                // 300 ms later, on the main thread.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //警告停止
                        startAnimation();
                        keikokuAnim();
                        //クリア失敗ダイアログの表示
                        ngDialog.show();
                        View decorView = ngDialog.getWindow().getDecorView();
                        // フルスクリーン表示にしてタッチイベントのステータスバーの出現を無効にする
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
                            insetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                            insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                        }else{
                            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
                        }
                        // 枠外のタッチイベントを無効に
                        ngDialog.setCanceledOnTouchOutside(false);
                    }
                },300);
            }
        });

        btn4.setOnClickListener(new View.OnClickListener() {
            // Board 4 accepts hops from boards 2, 5 and 18.
            @Override
            public void onClick(View v) {
                //レベル２にいる場合
                if(ichi == 2){
                    //クリックしたら音ならすをならす
                    soundPlayer.playHatjumpSound();
                    btn4.setEnabled(false);
                    btn4.setImageResource(R.drawable.kokoita33usagi);
                    btn2.setImageResource(R.drawable.kokoita33ashiatotoumei);
                    score = score +1;
                    ichi = 4;
                    startAnimation();
                    keikokuAnim();
                }
                //レベル５にいる場合
                else if(ichi == 5){
                    //クリックしたら音ならすをならす
                    soundPlayer.playHatjumpSound();
                    btn4.setEnabled(false);
                    btn4.setImageResource(R.drawable.kokoita33usagi);
                    btn5.setImageResource(R.drawable.kokoita33ashiatotoumei);
                    score = score +1;
                    ichi = 4;
                    startAnimation();
                    keikokuAnim();
                }
                //レベル１８にいる場合
                else if(ichi == 18){
                    //クリックしたら音ならすをならす
                    soundPlayer.playHatjumpSound();
                    btn4.setEnabled(false);
                    btn4.setImageResource(R.drawable.kokoita33usagi);
                    btn18.setImageResource(R.drawable.kokoita33ashiatotoumei);
                    score = score +1;
                    ichi = 4;
                    startAnimation();
                    keikokuAnim();
                }
                //どうやっても進めない場合
                else {
                    Snackbar.make(findViewById(R.id.kokominigamelayout), "Can't move!（移動できないよ！）", Snackbar.LENGTH_LONG).show();
                }
            }
        });

        btn5.setOnClickListener(new View.OnClickListener() {
            // Board 5 accepts hops from boards 4, 12 and 19.
            @Override
            public void onClick(View v) {
                //レベル４にいる場合
                if(ichi == 4){
                    //クリックしたら音ならすをならす
                    soundPlayer.playHatjumpSound();
                    btn5.setEnabled(false);
                    btn5.setImageResource(R.drawable.kokoita33usagi);
                    btn4.setImageResource(R.drawable.kokoita33ashiatotoumei);
                    score = score +1;
                    ichi = 5;
                    startAnimation();
                    keikokuAnim();
                }
                //レベル１２にいる場合
                else if(ichi == 12){
                    //クリックしたら音ならすをならす
                    soundPlayer.playHatjumpSound();
                    btn5.setEnabled(false);
                    btn5.setImageResource(R.drawable.kokoita33usagi);
                    btn12.setImageResource(R.drawable.kokoita33ashiatotoumei);
                    score = score +1;
                    ichi = 5;
                    startAnimation();
                    keikokuAnim();
                }
                //レベル１９にいる場合
                else if(ichi == 19){
                    //クリックしたら音ならすをならす
                    soundPlayer.playHatjumpSound();
                    btn5.setEnabled(false);
                    btn5.setImageResource(R.drawable.kokoita33usagi);
                    btn19.setImageResource(R.drawable.kokoita33ashiatotoumei);
                    score = score +1;
                    ichi = 5;
                    startAnimation();
                    keikokuAnim();
                }
                //どうやっても進めない場合
                else {
                    Snackbar.make(findViewById(R.id.kokominigamelayout), "Can't move!（移動できないよ！）", Snackbar.LENGTH_LONG).show();
                }
            }
        });

        //下の二段目のイベント
        btn6.setOnClickListener(new View.OnClickListener() {
            // Board 6 is the starting board and has no position check. Every other plain board
            // rejects ichi 0, so the first landing must be here, and this board disables itself
            // afterwards. There is no previous board to change, so the separate rabbit image is
            // hidden instead. Example: score goes from 0 to 1 and ichi from 0 to 6.
            @Override
            public void onClick(View v) {
                //クリックしたら音ならすをならす
                soundPlayer.playHatjumpSound();
                btn6.setEnabled(false);
                btn6.setImageResource(R.drawable.kokoita33usagi);
                score = score +1;
                ichi = 6;
                //最初のうさぎの画像を隠す
                rabit.setVisibility(View.INVISIBLE);
                startAnimation();
                keikokuAnim();
            }
        });

        btn7.setOnClickListener(new View.OnClickListener() {
            // Board 7 accepts hops from boards 6, 8, 14 and 20. Example: the opening hop 6 to 7
            // gives score 2.
            @Override
            public void onClick(View v) {
                //レベル６にいる場合
                if(ichi == 6){
                    //クリックしたら音ならすをならす
                    soundPlayer.playHatjumpSound();
                    btn7.setEnabled(false);
                    btn7.setImageResource(R.drawable.kokoita33usagi);
                    btn6.setImageResource(R.drawable.kokoita33ashiatotoumei);
                    score = score +1;
                    ichi = 7;
                    startAnimation();
                    keikokuAnim();
                }
                //レベル８にいる場合
                else if(ichi == 8){
                    //クリックしたら音ならすをならす
                    soundPlayer.playHatjumpSound();
                    btn7.setEnabled(false);
                    btn7.setImageResource(R.drawable.kokoita33usagi);
                    btn8.setImageResource(R.drawable.kokoita33ashiatotoumei);
                    score = score +1;
                    ichi = 7;
                    startAnimation();
                    keikokuAnim();
                }
                //レベル１４にいる場合
                else if(ichi == 14){
                    //クリックしたら音ならすをならす
                    soundPlayer.playHatjumpSound();
                    btn7.setEnabled(false);
                    btn7.setImageResource(R.drawable.kokoita33usagi);
                    btn14.setImageResource(R.drawable.kokoita33ashiatotoumei);
                    score = score +1;
                    ichi = 7;
                    startAnimation();
                    keikokuAnim();
                }
                //レベル２０にいる場合
                else if(ichi == 20){
                    //クリックしたら音ならすをならす
                    soundPlayer.playHatjumpSound();
                    btn7.setEnabled(false);
                    btn7.setImageResource(R.drawable.kokoita33usagi);
                    btn20.setImageResource(R.drawable.kokoita33ashiatotoumei);
                    score = score +1;
                    ichi = 7;
                    startAnimation();
                    keikokuAnim();
                }
                //どうやっても進めない場合
                else {
                    Snackbar.make(findViewById(R.id.kokominigamelayout), "Can't move!（移動できないよ！）", Snackbar.LENGTH_LONG).show();
                }
            }
        });

        btn8.setOnClickListener(new View.OnClickListener() {
            // Board 8 accepts hops from five boards: 7, 1, 6, 15 and 10. Any that have already
            // been used are disabled and cannot be landed on again.
            @Override
            public void onClick(View v) {
                //レベル７にいる場合
                if(ichi == 7){
                    //クリックしたら音ならすをならす
                    soundPlayer.playHatjumpSound();
                    btn8.setEnabled(false);
                    btn8.setImageResource(R.drawable.kokoita33usagi);
                    btn7.setImageResource(R.drawable.kokoita33ashiatotoumei);
                    score = score +1;
                    ichi = 8;
                    startAnimation();
                    keikokuAnim();
                }
                //レベル１にいる場合
                else if(ichi == 1){
                    //クリックしたら音ならすをならす
                    soundPlayer.playHatjumpSound();
                    btn8.setEnabled(false);
                    btn8.setImageResource(R.drawable.kokoita33usagi);
                    btn1.setImageResource(R.drawable.kokoita33ashiatotoumei);
                    score = score +1;
                    ichi = 8;
                    startAnimation();
                    keikokuAnim();
                }
                //レベル６にいる場合
                else if(ichi == 6){
                    //クリックしたら音ならすをならす
                    soundPlayer.playHatjumpSound();
                    btn8.setEnabled(false);
                    btn8.setImageResource(R.drawable.kokoita33usagi);
                    btn6.setImageResource(R.drawable.kokoita33ashiatotoumei);
                    score = score +1;
                    ichi = 8;
                    startAnimation();
                    keikokuAnim();
                }
                //レベル１５にいる場合
                else if(ichi == 15){
                    //クリックしたら音ならすをならす
                    soundPlayer.playHatjumpSound();
                    btn8.setEnabled(false);
                    btn8.setImageResource(R.drawable.kokoita33usagi);
                    btn15.setImageResource(R.drawable.kokoita33ashiatotoumei);
                    score = score +1;
                    ichi = 8;
                    startAnimation();
                    keikokuAnim();
                }
                //レベル１０にいる場合
                else if(ichi == 10){
                    //クリックしたら音ならすをならす
                    soundPlayer.playHatjumpSound();
                    btn8.setEnabled(false);
                    btn8.setImageResource(R.drawable.kokoita33usagi);
                    btn10.setImageResource(R.drawable.kokoita33ashiatotoumei);
                    score = score +1;
                    ichi = 8;
                    startAnimation();
                    keikokuAnim();
                }
                //どうやっても進めない場合
                else {
                    Snackbar.make(findViewById(R.id.kokominigamelayout), "Can't move!（移動できないよ！）", Snackbar.LENGTH_LONG).show();
                }
            }
        });

        btn9.setOnClickListener(new View.OnClickListener() {
            // Board 9 ends the game in the same way as board 3. From any position, it sets
            // dialogflag, plays the fall sound and, 300 ms later, stops both countdowns and shows
            // the failure dialog.
            @Override
            public void onClick(View v) {
                //画面操作無効化
                dialogflag =1;
                //クリック待ち時間
                soundPlayer.playKokodownSound();

                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //警告停止
                        startAnimation();
                        keikokuAnim();
                        //クリア失敗ダイアログの表示
                        ngDialog.show();
                        View decorView = ngDialog.getWindow().getDecorView();
                        // フルスクリーン表示にしてタッチイベントのステータスバーの出現を無効にする
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
                            insetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                            insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                        }else{
                            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
                        }
                        // 枠外のタッチイベントを無効に
                        ngDialog.setCanceledOnTouchOutside(false);
                    }
                },300);
            }
        });

        btn10.setOnClickListener(new View.OnClickListener() {
            // Board 10 accepts hops from boards 8, 12, 17 and 23.
            @Override
            public void onClick(View v) {
                //レベル８にいる場合
                if(ichi == 8){
                    //クリックしたら音ならすをならす
                    soundPlayer.playHatjumpSound();
                    btn10.setEnabled(false);
                    btn10.setImageResource(R.drawable.kokoita33usagi);
                    btn8.setImageResource(R.drawable.kokoita33ashiatotoumei);
                    score = score +1;
                    ichi = 10;
                    startAnimation();
                    keikokuAnim();
                }
                //レベル１２にいる場合
                else if(ichi == 12){
                    //クリックしたら音ならすをならす
                    soundPlayer.playHatjumpSound();
                    btn10.setEnabled(false);
                    btn10.setImageResource(R.drawable.kokoita33usagi);
                    btn12.setImageResource(R.drawable.kokoita33ashiatotoumei);
                    score = score +1;
                    ichi = 10;
                    startAnimation();
                    keikokuAnim();
                }
                //レベル１７にいる場合
                else if(ichi == 17){
                    //クリックしたら音ならすをならす
                    soundPlayer.playHatjumpSound();
                    btn10.setEnabled(false);
                    btn10.setImageResource(R.drawable.kokoita33usagi);
                    btn17.setImageResource(R.drawable.kokoita33ashiatotoumei);
                    score = score +1;
                    ichi = 10;
                    startAnimation();
                    keikokuAnim();
                }
                //レベル２３にいる場合
                else if(ichi == 23){
                    //クリックしたら音ならすをならす
                    soundPlayer.playHatjumpSound();
                    btn10.setEnabled(false);
                    btn10.setImageResource(R.drawable.kokoita33usagi);
                    btn23.setImageResource(R.drawable.kokoita33ashiatotoumei);
                    score = score +1;
                    ichi = 10;
                    startAnimation();
                    keikokuAnim();
                }
                //どうやっても進めない場合
                else {
                    Snackbar.make(findViewById(R.id.kokominigamelayout), "Can't move!（移動できないよ！）", Snackbar.LENGTH_LONG).show();
                }
            }
        });

        btn11.setOnClickListener(new View.OnClickListener() {
            // Board 11 ends the game in the same way as board 3, with no position check and the
            // same 300 ms delay before the failure dialog.
            @Override
            public void onClick(View v) {
                //画面操作無効化
                dialogflag =1;
                //クリック待ち時間
                soundPlayer.playKokodownSound();

                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //警告停止
                        startAnimation();
                        keikokuAnim();
                        //クリア失敗ダイアログの表示
                        ngDialog.show();
                        View decorView = ngDialog.getWindow().getDecorView();
                        // フルスクリーン表示にしてタッチイベントのステータスバーの出現を無効にする
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
                            insetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                            insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                        }else{
                            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
                        }
                        // 枠外のタッチイベントを無効に
                        ngDialog.setCanceledOnTouchOutside(false);
                    }
                },300);
            }
        });

        btn12.setOnClickListener(new View.OnClickListener() {
            // Board 12 accepts hops from boards 10, 19, 5 and 25. It is also the only position
            // from which board 13 accepts a hop, so the last plain landing has to be here.
            @Override
            public void onClick(View v) {
                //レベル１０にいる場合
                if(ichi == 10){
                    //クリックしたら音ならすをならす
                    soundPlayer.playHatjumpSound();
                    btn12.setEnabled(false);
                    btn12.setImageResource(R.drawable.kokoita33usagi);
                    btn10.setImageResource(R.drawable.kokoita33ashiatotoumei);
                    score = score +1;
                    ichi = 12;
                    startAnimation();
                    keikokuAnim();
                }
                //レベル１９にいる場合
                else if(ichi == 19){
                    //クリックしたら音ならすをならす
                    soundPlayer.playHatjumpSound();
                    btn12.setEnabled(false);
                    btn12.setImageResource(R.drawable.kokoita33usagi);
                    btn19.setImageResource(R.drawable.kokoita33ashiatotoumei);
                    score = score +1;
                    ichi = 12;
                    startAnimation();
                    keikokuAnim();
                }
               //レベル５にいる場合
               else if(ichi == 5){
                   //クリックしたら音ならすをならす
                   soundPlayer.playHatjumpSound();
                   btn12.setEnabled(false);
                   btn12.setImageResource(R.drawable.kokoita33usagi);
                   btn5.setImageResource(R.drawable.kokoita33ashiatotoumei);
                   score = score +1;
                   ichi = 12;

                   startAnimation();
                   keikokuAnim();
               }
               //レベル２５にいる場合
               else if(ichi == 25){
                   //クリックしたら音ならすをならす
                   soundPlayer.playHatjumpSound();
                   btn12.setEnabled(false);
                   btn12.setImageResource(R.drawable.kokoita33usagi);
                   btn25.setImageResource(R.drawable.kokoita33ashiatotoumei);
                   score = score +1;
                   ichi = 12;
                   startAnimation();
                   keikokuAnim();
               }
               //どうやっても進めない場合
               else {
                   Snackbar.make(findViewById(R.id.kokominigamelayout), "Can't move!（移動できないよ！）", Snackbar.LENGTH_LONG).show();
               }
        }
        });
        btn13.setOnClickListener(new View.OnClickListener() {
            // Board 13 is the goal and accepts a hop only from board 12. The outcome depends on
            // score. A score of 20 means every plain board, all but the four failing boards and
            // the goal, was landed on once, since each one disables itself. A lower score means
            // some plain boards were skipped. score cannot exceed 20, so the two branches cover
            // every arrival from 12, and the goal itself is not counted.
            @Override
            public void onClick(View v) {
                //レベル１２にいて二十個進んだ場合
                if(ichi == 12 && score == 20){
                    //クリックしたら音ならすをならす
                    soundPlayer.playHatjumpSound();
                    btn13.setEnabled(false);
                    btn13.setImageResource(R.drawable.kokoita33usagi);
                    btn12.setImageResource(R.drawable.kokoita33ashiatotoumei);

                    //ゴールしたのでタイマーを止める
                    goalflag = 1;

                    //警告停止と無限ループ防止
                    Handler handler = new Handler();
                    // goalflag is already 1 when these run, so both calls take their stop
                    // branches. Nothing in this class sets goalflag back to 0.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            //警告停止
                            startAnimation();
                            keikokuAnim();
                        }
                    },300);

                    //ゲームクリア時サウンドの再生
                    soundPlayer.playClearSound();
                    //クリア文字を表示する
                    clearmoji.setVisibility(View.VISIBLE);
                    //クリア時の数値でダイアログを変更する
                    Handler handler2 = new Handler();
                    // pinecount is read when this runs, 500 ms after the goal rather than at the
                    // moment of the tap, so a chip that ends within that window still counts.
                    handler2.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            //パインの数が０と１の場合
                            if(pinecount == 0 | pinecount == 1){
                                // Fewer finished chip runs give more pines: 0 or 1 opens the
                                // three-pine dialog, 2 the two-pine dialog, and 3 or more the
                                // one-pine dialog. pinecount only counts up from 0, so one of the
                                // three always opens.
                                clear3Dialog.show();
                                View decorView = clear3Dialog.getWindow().getDecorView();
                                // フルスクリーン表示にしてタッチイベントのステータスバーの出現を無効にする
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                    WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
                                    insetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                                    insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                                }else{
                                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
                                }
                                // 枠外のタッチイベントを無効に
                                clear3Dialog.setCanceledOnTouchOutside(false);
                            }
                            //パインが２の場合
                            else if(pinecount == 2){
                                // Exactly two finished chip runs, for example chip 1 and then chip
                                // 2, lead to the two-pine dialog.
                                clear2Dialog.show();
                                View decorView = clear2Dialog.getWindow().getDecorView();
                                // フルスクリーン表示にしてタッチイベントのステータスバーの出現を無効にする
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                    WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
                                    insetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                                    insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                                }else{
                                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
                                }
                                // 枠外のタッチイベントを無効に
                                clear2Dialog.setCanceledOnTouchOutside(false);
                            }
                            //パインが３以上の場合
                            else if(pinecount >= 3){
                                // Three or more finished runs lead to the one-pine dialog; longer
                                // games earn no less than this.
                                clear1Dialog.show();
                                View decorView = clear1Dialog.getWindow().getDecorView();
                                // フルスクリーン表示にしてタッチイベントのステータスバーの出現を無効にする
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                    WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
                                    insetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                                    insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                                }else{
                                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
                                }
                                // 枠外のタッチイベントを無効に
                                clear1Dialog.setCanceledOnTouchOutside(false);
                            }
                        }
                    },500);
                }
                //レベル１２にいて二十個進んでいない場合
                else if(ichi == 12 && score < 20){
                    //クリックしたら音ならすをならす
                    soundPlayer.playHatjumpSound();
                    // Lands and stops the countdowns in the same way as a clear, but plays no
                    // clear sound and shows no clear text. The goal-failure dialog opens at once
                    // rather than after a delay. Example: arriving from 12 with score 17 means
                    // three plain boards were never landed on.
                    btn13.setEnabled(false);
                    btn13.setImageResource(R.drawable.kokoita33usagi);
                    btn12.setImageResource(R.drawable.kokoita33ashiatotoumei);

                    //警告タイマーを停止
                    goalflag = 1;
                    //警告停止と無限ループ防止
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            //警告停止
                            startAnimation();
                            keikokuAnim();
                        }
                    },300);

                    //ゴール失敗ダイアログの表示
                    goalNgDialog.show();
                    // dialogflag stays 0 on this path; goalflag alone keeps the countdown calls in
                    // their stop branches.
                    View decorView = goalNgDialog.getWindow().getDecorView();
                    // フルスクリーン表示にしてタッチイベントのステータスバーの出現を無効にする
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
                        insetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    }else{
                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
                    }
                    // 枠外のタッチイベントを無効に
                    goalNgDialog.setCanceledOnTouchOutside(false);
                 }
                //どうにもこうにも進めない場合
                else {
                    Snackbar.make(findViewById(R.id.kokominigamelayout), "Can't move!（移動できないよ！）", Snackbar.LENGTH_LONG).show();
                }
            }
        });

        //三段目の四つ目
        btn14.setOnClickListener(new View.OnClickListener() {
            // Board 14 accepts hops from boards 7, 20, 15 and 16.
            @Override
            public void onClick(View v) {
                //レベル７にいる場合
                if(ichi == 7){
                    //クリックしたら音ならすをならす
                    soundPlayer.playHatjumpSound();
                    btn14.setEnabled(false);
                    btn14.setImageResource(R.drawable.kokoita33usagi);
                    btn7.setImageResource(R.drawable.kokoita33ashiatotoumei);
                    score = score +1;
                    ichi = 14;
                    startAnimation();
                    keikokuAnim();
                }
                //レベル２０にいる場合
                else if(ichi == 20){
                    //クリックしたら音ならすをならす
                    soundPlayer.playHatjumpSound();
                    btn14.setEnabled(false);
                    btn14.setImageResource(R.drawable.kokoita33usagi);
                    btn20.setImageResource(R.drawable.kokoita33ashiatotoumei);
                    score = score +1;
                    ichi = 14;
                    startAnimation();
                    keikokuAnim();
                }
                //レベル１５にいる場合
                else if(ichi == 15){
                    //クリックしたら音ならすをならす
                    soundPlayer.playHatjumpSound();
                    btn14.setEnabled(false);
                    btn14.setImageResource(R.drawable.kokoita33usagi);
                    btn15.setImageResource(R.drawable.kokoita33ashiatotoumei);
                    score = score +1;
                    ichi = 14;
                    startAnimation();
                    keikokuAnim();
                }
                //レベル１６にいる場合
                else if(ichi == 16){
                    //クリックしたら音ならすをならす
                    soundPlayer.playHatjumpSound();
                    btn14.setEnabled(false);
                    btn14.setImageResource(R.drawable.kokoita33usagi);
                    btn16.setImageResource(R.drawable.kokoita33ashiatotoumei);
                    score = score +1;
                    ichi = 14;
                    startAnimation();
                    keikokuAnim();
                }
                //どうやっても進めない場合
                else {
                    Snackbar.make(findViewById(R.id.kokominigamelayout), "Can't move!（移動できないよ！）", Snackbar.LENGTH_LONG).show();
                }
            }
        });

        // Board 15 accepts hops from boards 8, 14, 16, 1 and 17.
        btn15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //レベル８にいる場合
                if(ichi == 8){
                    //クリックしたら音ならすをならす
                    soundPlayer.playHatjumpSound();
                    btn15.setEnabled(false);
                    btn15.setImageResource(R.drawable.kokoita33usagi);
                    btn8.setImageResource(R.drawable.kokoita33ashiatotoumei);
                    score = score +1;
                    ichi = 15;
                    startAnimation();
                    keikokuAnim();
                }
                //レベル１４にいる場合
                else if(ichi == 14){
                    //クリックしたら音ならすをならす
                    soundPlayer.playHatjumpSound();
                    btn15.setEnabled(false);
                    btn15.setImageResource(R.drawable.kokoita33usagi);
                    btn14.setImageResource(R.drawable.kokoita33ashiatotoumei);
                    score = score +1;
                    ichi = 15;
                    startAnimation();
                    keikokuAnim();
                }
                //レベル１６にいる場合
                else if(ichi == 16){
                    //クリックしたら音ならすをならす
                    soundPlayer.playHatjumpSound();
                    btn15.setEnabled(false);
                    btn15.setImageResource(R.drawable.kokoita33usagi);
                    btn16.setImageResource(R.drawable.kokoita33ashiatotoumei);
                    score = score +1;
                    ichi = 15;
                    startAnimation();
                    keikokuAnim();
                }
                //レベル１にいる場合
                else if(ichi == 1){
                    //クリックしたら音ならすをならす
                    soundPlayer.playHatjumpSound();
                    btn15.setEnabled(false);
                    btn15.setImageResource(R.drawable.kokoita33usagi);
                    btn1.setImageResource(R.drawable.kokoita33ashiatotoumei);
                    score = score +1;
                    ichi = 15;
                    startAnimation();
                    keikokuAnim();
                }
                //レベル１７にいる場合
                else if(ichi == 17){
                    //クリックしたら音ならすをならす
                    soundPlayer.playHatjumpSound();
                    btn15.setEnabled(false);
                    btn15.setImageResource(R.drawable.kokoita33usagi);
                    btn17.setImageResource(R.drawable.kokoita33ashiatotoumei);
                    score = score +1;
                    ichi = 15;
                    startAnimation();
                    keikokuAnim();
                }
                //どうやっても進めない場合
                else {
                    Snackbar.make(findViewById(R.id.kokominigamelayout), "Can't move!（移動できないよ！）", Snackbar.LENGTH_LONG).show();
                }
            }
        });

        btn16.setOnClickListener(new View.OnClickListener() {
            // Board 16 accepts hops from six boards: 15, 17, 22, 14, 18 and 2.
            @Override
            public void onClick(View v) {
                //レベル１５にいる場合
                if(ichi == 15){
                    //クリックしたら音ならすをならす
                    soundPlayer.playHatjumpSound();
                    btn16.setEnabled(false);
                    btn16.setImageResource(R.drawable.kokoita33usagi);
                    btn15.setImageResource(R.drawable.kokoita33ashiatotoumei);
                    score = score +1;
                    ichi = 16;
                    startAnimation();
                    keikokuAnim();
                }
                //レベル１７にいる場合
                else if(ichi == 17){
                    //クリックしたら音ならすをならす
                    soundPlayer.playHatjumpSound();
                    btn16.setEnabled(false);
                    btn16.setImageResource(R.drawable.kokoita33usagi);
                    btn17.setImageResource(R.drawable.kokoita33ashiatotoumei);
                    score = score +1;
                    ichi = 16;
                    startAnimation();
                    keikokuAnim();
                }
                //レベル２２にいる場合
                else if(ichi == 22){
                    //クリックしたら音ならすをならす
                    soundPlayer.playHatjumpSound();
                    btn16.setEnabled(false);
                    btn16.setImageResource(R.drawable.kokoita33usagi);
                    btn22.setImageResource(R.drawable.kokoita33ashiatotoumei);
                    score = score +1;
                    ichi = 16;
                    startAnimation();
                    keikokuAnim();
                }
                //レベル１４にいる場合
                else if(ichi == 14){
                    //クリックしたら音ならすをならす
                    soundPlayer.playHatjumpSound();
                    btn16.setEnabled(false);
                    btn16.setImageResource(R.drawable.kokoita33usagi);
                    btn14.setImageResource(R.drawable.kokoita33ashiatotoumei);
                    score = score +1;
                    ichi = 16;
                    startAnimation();
                    keikokuAnim();
                }
                //レベル１８にいる場合
                else if(ichi == 18){
                    //クリックしたら音ならすをならす
                    soundPlayer.playHatjumpSound();
                    btn16.setEnabled(false);
                    btn16.setImageResource(R.drawable.kokoita33usagi);
                    btn18.setImageResource(R.drawable.kokoita33ashiatotoumei);
                    score = score +1;
                    ichi = 16;
                    startAnimation();
                    keikokuAnim();
                }
                //レベル２にいる場合
                else if(ichi == 2){
                    //クリックしたら音ならすをならす
                    soundPlayer.playHatjumpSound();
                    btn16.setEnabled(false);
                    btn16.setImageResource(R.drawable.kokoita33usagi);
                    btn2.setImageResource(R.drawable.kokoita33ashiatotoumei);
                    score = score +1;
                    ichi = 16;
                     startAnimation();
                     keikokuAnim();
                }
                //どうやっても進めない場合
                else {
                    Snackbar.make(findViewById(R.id.kokominigamelayout), "Can't move!（移動できないよ！）", Snackbar.LENGTH_LONG).show();
                }
            }
        });

        btn17.setOnClickListener(new View.OnClickListener() {
            // Board 17 also accepts hops from six boards: 16, 18, 10, 23, 15 and 19. Every one of
            // them links back to 17, so the rabbit can pass through here from any side.
            @Override
            public void onClick(View v) {
                //レベル１６にいる場合
                if(ichi == 16){
                    //クリックしたら音ならすをならす
                    soundPlayer.playHatjumpSound();
                    btn17.setEnabled(false);
                    btn17.setImageResource(R.drawable.kokoita33usagi);
                    btn16.setImageResource(R.drawable.kokoita33ashiatotoumei);
                    score = score +1;
                    ichi = 17;
                    startAnimation();
                    keikokuAnim();
                }
                //レベル１８にいる場合
                else if(ichi == 18){
                    //クリックしたら音ならすをならす
                    soundPlayer.playHatjumpSound();
                    btn17.setEnabled(false);
                    btn17.setImageResource(R.drawable.kokoita33usagi);
                    btn18.setImageResource(R.drawable.kokoita33ashiatotoumei);
                    score = score +1;
                    ichi = 17;
                    startAnimation();
                    keikokuAnim();
                }
                //レベル１０にいる場合
                else if(ichi == 10){
                    //クリックしたら音ならすをならす
                    soundPlayer.playHatjumpSound();
                    btn17.setEnabled(false);
                    btn17.setImageResource(R.drawable.kokoita33usagi);
                    btn10.setImageResource(R.drawable.kokoita33ashiatotoumei);
                    score = score +1;
                    ichi = 17;
                    startAnimation();
                    keikokuAnim();
                }
                //レベル２３にいる場合
                else if(ichi == 23){
                    //クリックしたら音ならすをならす
                    soundPlayer.playHatjumpSound();
                    btn17.setEnabled(false);
                    btn17.setImageResource(R.drawable.kokoita33usagi);
                    btn23.setImageResource(R.drawable.kokoita33ashiatotoumei);
                    score = score +1;
                    ichi = 17;
                    startAnimation();
                    keikokuAnim();
                }
                //レベル１５にいる場合
                else if(ichi == 15){
                    //クリックしたら音ならすをならす
                    soundPlayer.playHatjumpSound();
                    btn17.setEnabled(false);
                    btn17.setImageResource(R.drawable.kokoita33usagi);
                    btn15.setImageResource(R.drawable.kokoita33ashiatotoumei);
                    score = score +1;
                    ichi = 17;
                    startAnimation();
                    keikokuAnim();
                }
                //レベル１９にいる場合
                else if(ichi == 19){
                    //クリックしたら音ならすをならす
                    soundPlayer.playHatjumpSound();
                    btn17.setEnabled(false);
                    btn17.setImageResource(R.drawable.kokoita33usagi);
                    btn19.setImageResource(R.drawable.kokoita33ashiatotoumei);
                    score = score +1;
                    ichi = 17;
                    startAnimation();
                    keikokuAnim();
                }
                //どうやっても進めない場合
                else {
                    Snackbar.make(findViewById(R.id.kokominigamelayout), "Can't move!（移動できないよ！）", Snackbar.LENGTH_LONG).show();
                }
            }
        });

        btn18.setOnClickListener(new View.OnClickListener() {
            // Board 18 accepts hops from boards 17, 19, 24, 16 and 4.
            @Override
            public void onClick(View v) {
                //レベル１７にいる場合
                if(ichi == 17){
                    //クリックしたら音ならすをならす
                    soundPlayer.playHatjumpSound();
                    btn18.setEnabled(false);
                    btn18.setImageResource(R.drawable.kokoita33usagi);
                    btn17.setImageResource(R.drawable.kokoita33ashiatotoumei);
                    score = score +1;
                    ichi = 18;
                    startAnimation();
                    keikokuAnim();
                }
                //レベル１９にいる場合
                else if(ichi == 19){
                    //クリックしたら音ならすをならす
                    soundPlayer.playHatjumpSound();
                    btn18.setEnabled(false);
                    btn18.setImageResource(R.drawable.kokoita33usagi);
                    btn19.setImageResource(R.drawable.kokoita33ashiatotoumei);
                    score = score +1;
                    ichi = 18;
                    startAnimation();
                    keikokuAnim();
                }
                //レベル２４にいる場合
                else if(ichi == 24){
                    //クリックしたら音ならすをならす
                    soundPlayer.playHatjumpSound();
                    btn18.setEnabled(false);
                    btn18.setImageResource(R.drawable.kokoita33usagi);
                    btn24.setImageResource(R.drawable.kokoita33ashiatotoumei);
                    score = score +1;
                    ichi = 18;
                    startAnimation();
                    keikokuAnim();
                }
                //レベル１６にいる場合
                else if(ichi == 16){
                    //クリックしたら音ならすをならす
                    soundPlayer.playHatjumpSound();
                    btn18.setEnabled(false);
                    btn18.setImageResource(R.drawable.kokoita33usagi);
                    btn16.setImageResource(R.drawable.kokoita33ashiatotoumei);
                    score = score +1;
                    ichi = 18;
                    startAnimation();
                    keikokuAnim();
                }
                //レベル４にいる場合
                else if(ichi == 4){
                    //クリックしたら音ならすをならす
                    soundPlayer.playHatjumpSound();
                    btn18.setEnabled(false);
                    btn18.setImageResource(R.drawable.kokoita33usagi);
                    btn4.setImageResource(R.drawable.kokoita33ashiatotoumei);
                    score = score +1;
                    ichi = 18;
                    startAnimation();
                    keikokuAnim();
                }
                //どうやっても進めない場合
                else {
                    Snackbar.make(findViewById(R.id.kokominigamelayout), "Can't move!（移動できないよ！）", Snackbar.LENGTH_LONG).show();
                }
            }
        });

        btn19.setOnClickListener(new View.OnClickListener() {
            // Board 19 accepts hops from boards 17, 18, 5, 12 and 25.
            @Override
            public void onClick(View v) {
                //レベル１７にいる場合
                if(ichi == 17){
                    //クリックしたら音ならすをならす
                    soundPlayer.playHatjumpSound();
                    btn19.setEnabled(false);
                    btn19.setImageResource(R.drawable.kokoita33usagi);
                    btn17.setImageResource(R.drawable.kokoita33ashiatotoumei);
                    score = score +1;
                    ichi = 19;
                    startAnimation();
                    keikokuAnim();
                }
                //レベル１８にいる場合
                else if(ichi == 18){
                    //クリックしたら音ならすをならす
                    soundPlayer.playHatjumpSound();
                    btn19.setEnabled(false);
                    btn19.setImageResource(R.drawable.kokoita33usagi);
                    btn18.setImageResource(R.drawable.kokoita33ashiatotoumei);
                    score = score +1;
                    ichi = 19;
                    startAnimation();
                    keikokuAnim();
                }
                //レベル５にいる場合
                else if(ichi == 5){
                    //クリックしたら音ならすをならす
                    soundPlayer.playHatjumpSound();
                    btn19.setEnabled(false);
                    btn19.setImageResource(R.drawable.kokoita33usagi);
                    btn5.setImageResource(R.drawable.kokoita33ashiatotoumei);
                    score = score +1;
                    ichi = 19;
                    startAnimation();
                    keikokuAnim();
                }
                //レベル１２にいる場合
                else if(ichi == 12){
                    //クリックしたら音ならすをならす
                    soundPlayer.playHatjumpSound();
                    btn19.setEnabled(false);
                    btn19.setImageResource(R.drawable.kokoita33usagi);
                    btn12.setImageResource(R.drawable.kokoita33ashiatotoumei);
                    score = score +1;
                    ichi = 19;
                    startAnimation();
                    keikokuAnim();
                }
                //レベル２５にいる場合
                else if(ichi == 25){
                    //クリックしたら音ならすをならす
                    soundPlayer.playHatjumpSound();
                    btn19.setEnabled(false);
                    btn19.setImageResource(R.drawable.kokoita33usagi);
                    btn25.setImageResource(R.drawable.kokoita33ashiatotoumei);
                    score = score +1;
                    ichi = 19;
                    startAnimation();
                    keikokuAnim();
                }
                //どうやっても進めない場合
                else {
                    Snackbar.make(findViewById(R.id.kokominigamelayout), "Can't move!（移動できないよ！）", Snackbar.LENGTH_LONG).show();
                }
            }
        });

        //下の段のイベント
        btn20.setOnClickListener(new View.OnClickListener() {
            // Board 20 accepts hops from boards 14, 7 and 22.
            @Override
            public void onClick(View v) {
                //レベル１４にいる場合
                if(ichi == 14){
                    //クリックしたら音ならすをならす
                    soundPlayer.playHatjumpSound();
                    btn20.setEnabled(false);
                    btn20.setImageResource(R.drawable.kokoita33usagi);
                    btn14.setImageResource(R.drawable.kokoita33ashiatotoumei);
                    score = score +1;
                    ichi = 20;
                    startAnimation();
                    keikokuAnim();
                }
                //レベル７にいる場合
                else if(ichi == 7){
                    //クリックしたら音ならすをならす
                    soundPlayer.playHatjumpSound();
                    btn20.setEnabled(false);
                    btn20.setImageResource(R.drawable.kokoita33usagi);
                    btn7.setImageResource(R.drawable.kokoita33ashiatotoumei);
                    score = score +1;
                    ichi = 20;
                    startAnimation();
                    keikokuAnim();
                }
                //レベル２２にいる場合
                else if(ichi == 22){
                    //クリックしたら音ならすをならす
                    soundPlayer.playHatjumpSound();
                    btn20.setEnabled(false);
                    btn20.setImageResource(R.drawable.kokoita33usagi);
                    btn22.setImageResource(R.drawable.kokoita33ashiatotoumei);
                    score = score +1;
                    ichi = 20;
                    startAnimation();
                    keikokuAnim();
                }
                //どうやっても進めない場合
                else {
                    Snackbar.make(findViewById(R.id.kokominigamelayout), "Can't move!（移動できないよ！）", Snackbar.LENGTH_LONG).show();
                }
            }
        });
        btn21.setOnClickListener(new View.OnClickListener() {
            // Board 21 ends the game in the same way as boards 3, 9 and 11: there is no position
            // check, the countdowns stop and the failure dialog opens 300 ms after the tap.
            @Override
            public void onClick(View v) {
                //画面操作無効化
                dialogflag =1;
                //クリック待ち時間
                soundPlayer.playKokodownSound();

                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //警告停止
                        startAnimation();
                        keikokuAnim();
                        //クリア失敗ダイアログの表示
                        ngDialog.show();
                        View decorView = ngDialog.getWindow().getDecorView();
                        // フルスクリーン表示にしてタッチイベントのステータスバーの出現を無効にする
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
                            insetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                            insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                        }else{
                            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
                        }
                        // 枠外のタッチイベントを無効に
                        ngDialog.setCanceledOnTouchOutside(false);
                    }
                },300);
            }
        });

        btn22.setOnClickListener(new View.OnClickListener() {
            // Board 22 accepts hops from boards 16, 23, 24 and 20.
            @Override
            public void onClick(View v) {
                //レベル１６にいる場合
                if(ichi == 16){
                    //クリックしたら音ならすをならす
                    soundPlayer.playHatjumpSound();
                    btn22.setEnabled(false);
                    btn22.setImageResource(R.drawable.kokoita33usagi);
                    btn16.setImageResource(R.drawable.kokoita33ashiatotoumei);
                    score = score +1;
                    ichi = 22;
                    startAnimation();
                    keikokuAnim();
                }
                //レベル２３にいる場合
                else if(ichi == 23){
                    //クリックしたら音ならすをならす
                    soundPlayer.playHatjumpSound();
                    btn22.setEnabled(false);
                    btn22.setImageResource(R.drawable.kokoita33usagi);
                    btn23.setImageResource(R.drawable.kokoita33ashiatotoumei);
                    score = score +1;
                    ichi = 22;
                    startAnimation();
                    keikokuAnim();
                }
                //レベル２４にいる場合
                else if(ichi == 24){
                    //クリックしたら音ならすをならす
                    soundPlayer.playHatjumpSound();
                    btn22.setEnabled(false);
                    btn22.setImageResource(R.drawable.kokoita33usagi);
                    btn24.setImageResource(R.drawable.kokoita33ashiatotoumei);
                    score = score +1;
                    ichi = 22;
                    startAnimation();
                    keikokuAnim();
                }
                //レベル２０にいる場合
                else if(ichi == 20){
                    //クリックしたら音ならすをならす
                    soundPlayer.playHatjumpSound();
                    btn22.setEnabled(false);
                    btn22.setImageResource(R.drawable.kokoita33usagi);
                    btn20.setImageResource(R.drawable.kokoita33ashiatotoumei);
                    score = score +1;
                    ichi = 22;
                    startAnimation();
                    keikokuAnim();
                }

                //どうやっても進めない場合
                else {
                    Snackbar.make(findViewById(R.id.kokominigamelayout), "Can't move!（移動できないよ！）", Snackbar.LENGTH_LONG).show();
                }
            }
        });

        btn23.setOnClickListener(new View.OnClickListener() {
            // Board 23 accepts hops from boards 22, 24, 17, 10 and 25.
            @Override
            public void onClick(View v) {
                //レベル２２にいる場合
                if(ichi == 22){
                    //クリックしたら音ならすをならす
                    soundPlayer.playHatjumpSound();
                    btn23.setEnabled(false);
                    btn23.setImageResource(R.drawable.kokoita33usagi);
                    btn22.setImageResource(R.drawable.kokoita33ashiatotoumei);
                    score = score +1;
                    ichi = 23;
                    startAnimation();
                    keikokuAnim();
                }
                //レベル２４にいる場合
                else if(ichi == 24){
                    //クリックしたら音ならすをならす
                    soundPlayer.playHatjumpSound();
                    btn23.setEnabled(false);
                    btn23.setImageResource(R.drawable.kokoita33usagi);
                    btn24.setImageResource(R.drawable.kokoita33ashiatotoumei);
                    score = score +1;
                    ichi = 23;
                    startAnimation();
                    keikokuAnim();
                }
                //レベル１７にいる場合
                else if(ichi == 17){
                    //クリックしたら音ならすをならす
                    soundPlayer.playHatjumpSound();
                    btn23.setEnabled(false);
                    btn23.setImageResource(R.drawable.kokoita33usagi);
                    btn17.setImageResource(R.drawable.kokoita33ashiatotoumei);
                    score = score +1;
                    ichi = 23;
                    startAnimation();
                    keikokuAnim();
                }
                //レベル１０にいる場合
                else if(ichi == 10){
                    //クリックしたら音ならすをならす
                    soundPlayer.playHatjumpSound();
                    btn23.setEnabled(false);
                    btn23.setImageResource(R.drawable.kokoita33usagi);
                    btn10.setImageResource(R.drawable.kokoita33ashiatotoumei);
                    score = score +1;
                    ichi = 23;
                    startAnimation();
                    keikokuAnim();
                }
                //レベル２５にいる場合
                else if(ichi == 25){
                    //クリックしたら音ならすをならす
                    soundPlayer.playHatjumpSound();
                    btn23.setEnabled(false);
                    btn23.setImageResource(R.drawable.kokoita33usagi);
                    btn25.setImageResource(R.drawable.kokoita33ashiatotoumei);
                    score = score +1;
                    ichi = 23;
                    startAnimation();
                    keikokuAnim();
                }
                //どうやっても進めない場合
                else {
                    Snackbar.make(findViewById(R.id.kokominigamelayout), "Can't move!（移動できないよ！）", Snackbar.LENGTH_LONG).show();
                }
            }
        });

        btn24.setOnClickListener(new View.OnClickListener() {
            // Board 24 accepts hops from boards 23, 25, 18 and 22.
            @Override
            public void onClick(View v) {
                //レベル２３にいる場合
                if(ichi == 23){
                    //クリックしたら音ならすをならす
                    soundPlayer.playHatjumpSound();
                    btn24.setEnabled(false);
                    btn24.setImageResource(R.drawable.kokoita33usagi);
                    btn23.setImageResource(R.drawable.kokoita33ashiatotoumei);
                    score = score +1;
                    ichi = 24;
                    startAnimation();
                    keikokuAnim();
                }
                //レベル２５にいる場合
                else if(ichi == 25){
                    //クリックしたら音ならすをならす
                    soundPlayer.playHatjumpSound();
                    btn24.setEnabled(false);
                    btn24.setImageResource(R.drawable.kokoita33usagi);
                    btn25.setImageResource(R.drawable.kokoita33ashiatotoumei);
                    score = score +1;
                    ichi = 24;
                    startAnimation();
                    keikokuAnim();
                }
                //レベル１８にいる場合
                else if(ichi == 18){
                    //クリックしたら音ならすをならす
                    soundPlayer.playHatjumpSound();
                    btn24.setEnabled(false);
                    btn24.setImageResource(R.drawable.kokoita33usagi);
                    btn18.setImageResource(R.drawable.kokoita33ashiatotoumei);
                    score = score +1;
                    ichi = 24;
                    startAnimation();
                    keikokuAnim();
                }
                //レベル２２にいる場合
                else if(ichi == 22){
                    //クリックしたら音ならすをならす
                    soundPlayer.playHatjumpSound();
                    btn24.setEnabled(false);
                    btn24.setImageResource(R.drawable.kokoita33usagi);
                    btn22.setImageResource(R.drawable.kokoita33ashiatotoumei);
                    score = score +1;
                    ichi = 24;
                    startAnimation();
                    keikokuAnim();
                }
                //どうやっても進めない場合
                else {
                    Snackbar.make(findViewById(R.id.kokominigamelayout), "Can't move!（移動できないよ！）", Snackbar.LENGTH_LONG).show();
                }
            }
        });

        btn25.setOnClickListener(new View.OnClickListener() {
            // Board 25 accepts hops from boards 24, 19, 23 and 12. It is one of the three
            // neighbors of board 12 besides 10 and 19, and 12 must be the last plain landing
            // before the goal.
            @Override
            public void onClick(View v) {
                //レベル２４にいる場合
                if(ichi == 24){
                    //クリックしたら音ならすをならす
                    soundPlayer.playHatjumpSound();
                    btn25.setEnabled(false);
                    btn25.setImageResource(R.drawable.kokoita33usagi);
                    btn24.setImageResource(R.drawable.kokoita33ashiatotoumei);
                    score = score +1;
                    ichi = 25;
                    startAnimation();
                    keikokuAnim();
                }
                //レベル１９にいる場合
                else if(ichi == 19){
                    //クリックしたら音ならすをならす
                    soundPlayer.playHatjumpSound();
                    btn25.setEnabled(false);
                    btn25.setImageResource(R.drawable.kokoita33usagi);
                    btn19.setImageResource(R.drawable.kokoita33ashiatotoumei);
                    score = score +1;
                    ichi = 25;
                    startAnimation();
                    keikokuAnim();
                }
                //レベル２３にいる場合
                else if(ichi == 23){
                    //クリックしたら音ならすをならす
                    soundPlayer.playHatjumpSound();
                    btn25.setEnabled(false);
                    btn25.setImageResource(R.drawable.kokoita33usagi);
                    btn23.setImageResource(R.drawable.kokoita33ashiatotoumei);
                    score = score +1;
                    ichi = 25;
                    startAnimation();
                    keikokuAnim();
                }
                //レベル１２にいる場合
                else if(ichi == 12){
                    //クリックしたら音ならすをならす
                    soundPlayer.playHatjumpSound();
                    btn25.setEnabled(false);
                    btn25.setImageResource(R.drawable.kokoita33usagi);
                    btn12.setImageResource(R.drawable.kokoita33ashiatotoumei);
                    score = score +1;
                    ichi = 25;
                    startAnimation();
                    keikokuAnim();
                }
                //どうやっても進めない場合
                else {
                    Snackbar.make(findViewById(R.id.kokominigamelayout), "Can't move!（移動できないよ！）", Snackbar.LENGTH_LONG).show();
                }
            }
        });
    }

    //警告アニメーションの処理
    private void keikokuAnim(){

        // Warning countdown, called on every hop and on every stop. When a countdown chip ends,
        // the red blink and warning sound run for 5000 ms. A goal or open dialog instead just
        // stops everything.
        // A running warning is stopped first, so a hop always clears the blink and sound before a
        // new countdown starts.
        if(keikokuflag ==1) {
            // This call comes before mHandler is replaced below, so it removes mAction from the
            // handler that mAction was posted to. keikokuflag is 1 only after an earlier call
            // created mSet and mHandler, so neither is null here.
            keikokuStop();
        }

        // A fresh AnimatorSet is made for each call; if the old one was running, keikokuStop has
        // already cancelled it.
        mSet = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.blink_animator);
        mSet.setTarget(keikokuback);

        // The Handler is created on the main thread, so mAction later runs there too.
        mHandler = new Handler();

        //警告チップ表示とアニメーション
        //一個目
        final ImageView gameTimer1 = findViewById(R.id.kokokeikokujikan1);
        final Animation gameTimerAnim1 = AnimationUtils.loadAnimation(this, R.anim.kokokeikokutimer);
        gameTimer1.startAnimation(gameTimerAnim1);

        //二個目
        final ImageView gameTimer2 = findViewById(R.id.kokokeikokujikan2);
        final Animation gameTimerAnim2 = AnimationUtils.loadAnimation(this, R.anim.kokokeikokutimer);

        // These are one-element arrays because the anonymous listener may only capture effectively
        // final locals, yet it has to clear these running flags.
        final boolean[] keikokianim1 = {false};
        final boolean[] keikokuanim2 = {false};

        // Fires when a warning chip animation it is attached to ends. It starts the blink, sets
        // keikokuflag, shows the backdrop and resumes the warning sound, then schedules mAction to
        // undo all of that after 5000 ms.
        final Animation.AnimationListener animationListenerkeikoku = new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        // アニメーション開始時に呼び出される
                    }

                    // The running flag of the chip that ended is cleared first, matched by object
                    // identity against this call's two Animation instances.
                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // アニメーション終了時に呼び出される
                        if (animation == gameTimerAnim1) {
                            keikokianim1[0] = false;
                        } else if (animation == gameTimerAnim2) {
                            keikokuanim2[0] = false;
                        }

                            //サウンド　アニメーション
                            mSet.start();
                            // keikokuflag is set only here, after mSet was assigned in the same
                            // keikokuAnim call, which lets keikokuStop use mSet and mHandler
                            // without a null check.
                            keikokuflag =1;
                            keikokuback.setVisibility(View.VISIBLE);
                            keikokuSound.onResume();

                        // 5秒後に呼ばれる処理
                        mAction = new Runnable() {
                            // After 5000 ms this cancels the blink, hides the backdrop and pauses
                            // the warning sound. It leaves keikokuflag at 1, so the next
                            // keikokuAnim call still goes through keikokuStop.
                            public void run() {
                            //サウンド　アニメーション停止
                                mSet.cancel();
                                keikokuback.setVisibility(View.INVISIBLE);
                                keikokuSound.onPause();
                                // Removing the task that is already running only drops any second
                                // posting of it still in the queue.
                                mHandler.removeCallbacks(mAction);
                            }
                        };

                        // 5秒後に警告を止める
                        mHandler.postDelayed(mAction,5000);

                        //クイズを終了するなら動作を終える
                        if(goalflag == 1) {
                            mHandler.removeCallbacks(mAction);
                        }else if(dialogflag == 1){
                            mHandler.removeCallbacks(mAction);
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                        // アニメーションが繰り返される時に呼び出される
                    }
                };

                // With the goal reached or a dialog open, neither chip gets the listener, so this
                // call cannot start a new warning, and any pending stop task on the new handler is
                // withdrawn.
                if (goalflag == 1) {
                    gameTimerAnim1.reset();
                    gameTimerAnim2.reset();
                    keikokianim1[0] = false;
                    keikokuanim2[0] = false;
                    mHandler.removeCallbacks(mAction);
                 } else if(dialogflag == 1){
                    gameTimerAnim1.reset();
                    gameTimerAnim2.reset();
                    keikokianim1[0] = false;
                    keikokuanim2[0] = false;
                    mHandler.removeCallbacks(mAction);

                }else{
                     // On a normal landing, chip 1 is started again with the listener attached and
                     // marked as running.
                     if (goalflag == 0 && !keikokianim1[0] && !keikokuanim2[0]) {
                         gameTimerAnim1.setAnimationListener(animationListenerkeikoku);
                         gameTimer1.startAnimation(gameTimerAnim1);
                         keikokianim1[0] = true;
                     } else if (goalflag == 0 && keikokianim1[0] && !keikokuanim2[0]) {
                         gameTimerAnim1.reset();
                         keikokianim1[0] = false;
                         gameTimerAnim2.setAnimationListener(animationListenerkeikoku);
                         gameTimer2.startAnimation(gameTimerAnim2);
                         keikokuanim2[0] = true;
                     } else if (goalflag == 0 && !keikokianim1[0] && keikokuanim2[0]) {
                         gameTimerAnim2.reset();
                         keikokuanim2[0] = false;
                         gameTimerAnim1.setAnimationListener(animationListenerkeikoku);
                         gameTimer1.startAnimation(gameTimerAnim1);
                         keikokianim1[0] = true;
                     }
                 }
    }

    //警告終了の処理
    private void keikokuStop(){
        //サウンド　アニメーション停止
        mSet.cancel();
        // Undoes every effect of a started warning: the blink, the backdrop, the sound and the
        // pending stop task. It then clears keikokuflag so the next keikokuAnim call skips it.
        keikokuback.setVisibility(View.INVISIBLE);
        keikokuSound.onPause();
        mHandler.removeCallbacks(mAction);
        keikokuflag =0;
    }

    //ゲーム画面のみ戻る動作を使用不可に
    @Override
    public void onBackPressed() {
    }

    //アニメーションの処理
    private void startAnimation() {

        //タイムアップダイアログ
        final Dialog timeUpDialog = new Dialog(this);

        // タイトルを非表示にする
        timeUpDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // FLAG_FULLSCREEN を付加する
        timeUpDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);

        // Each call builds its own time-up dialog, and the listener created in this same call is
        // the one that shows it. requestFeature again comes before setContentView.
        timeUpDialog.setContentView(R.layout.koko_timeup);
        timeUpDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

        //選択ボタンイベント
        ImageButton tuimenu = timeUpDialog.findViewById(R.id.kokotimeup_menu);
        // This is the time-up exit. It opens KokosyoukaiActivity, releases both players and
        // finishes, and nothing is saved to Pine_Data.
        tuimenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Kokomondai1Activity.this, KokosyoukaiActivity.class);
                startActivity(intent);

                //サウンドの終了
                myMedia.onDestroy();
                keikokuSound.onDestroy();
                finish();
            }
        });

        //制限時間タイマー関連
        //制限時間の表示アニメーション
        final ImageView timeUpImage1 = findViewById(R.id.kokoitajikan1);
        final Animation timeUpanim1 = AnimationUtils.loadAnimation(this, R.anim.kokoheadtimer);
        timeUpImage1.startAnimation(timeUpanim1);

        final ImageView timeUpImage2 = findViewById(R.id.kokoitajikan2);
        final Animation timeUpanim2 = AnimationUtils.loadAnimation(this, R.anim.kokoheadtimer);

        //プログレスバーの開始

        progressBar1 = findViewById(R.id.kokominigage_progressBar1);
        // Each call starts the bar empty with the secondary track full at 100, so the primary
        // progress fills over that track as the countdown runs.
        progressBar1.setSecondaryProgress(100);
        progressBar1.setProgress(0);
        progressBar1.setMax(100);

        progressBar2 = findViewById(R.id.kokominigage_progressBar2);
        progressBar2.setSecondaryProgress(100);
        progressBar2.setProgress(0);
        progressBar2.setMax(100);

        // Cancelling the previous call's animators fires their cancel listeners, which empty their
        // bars. Without this an older countdown would keep filling a bar after a new landing.
        if (progressAnimator1 != null) {
            progressAnimator1.cancel();
        }
        if (progressAnimator2 != null) {
            progressAnimator2.cancel();
        }

        //progressBar1に適用
        ObjectAnimator objectAnimator1 = ObjectAnimator.ofInt(progressBar1, "progress", 0, 100);
        // A full fill from 0 to 100 takes 20000 ms.
        objectAnimator1.setDuration(20000);

        //progressBar2に適応
        ObjectAnimator objectAnimator2 = ObjectAnimator.ofInt(progressBar2, "progress", 0, 100);
        objectAnimator2.setDuration(20000);
        // The new animators are stored before starting, so the next call can cancel them whichever
        // branch runs below.
        progressAnimator1 = objectAnimator1;
        progressAnimator2 = objectAnimator2;

        // Decelerate makes the fill fast at first and slow near the end. With the default factor
        // the fraction is 1 - (1 - t)^2, so after 5 s (t = 0.25) the bar shows 43, and after 10 s
        // it shows 75.
        objectAnimator1.setInterpolator(new DecelerateInterpolator());

        objectAnimator1.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Both end and cancel reset the bar to empty, so a bar never stays full once its
                // countdown has stopped.
                progressBar1.setProgress(0);

            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // This also runs when the next call cancels the animator, which is how every
                // landing empties the bar before refilling it.
                progressBar1.setProgress(0);

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        objectAnimator2.setInterpolator(new DecelerateInterpolator());

        // Bar 2 follows the same reset rule, emptying on both end and cancel.
        objectAnimator2.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                progressBar2.setProgress(0);

            }

            @Override
            public void onAnimationCancel(Animator animation) {
                progressBar2.setProgress(0);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        // タイマーアニメーションの実行中フラグ
        final boolean[] timeUpanimeuter1 = {false};
        // As in keikokuAnim, these are one-element arrays so that the anonymous listener can clear
        // them.
        final boolean[] timeUpanimeuter2 = {false};

        // Opens this call's time-up dialog when a timer image animation it is attached to ends. It
        // does nothing when dialogflag is 1, because another dialog or a failing board has already
        // taken over.
        final Animation.AnimationListener animationListeneranim1 = new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // アニメーション開始時に呼び出される
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // アニメーション終了時に呼び出される
                    if (animation == timeUpanim1) {
                        timeUpanimeuter1[0] = false;
                    } else if (animation == timeUpanim2) {
                        timeUpanimeuter2[0] = false;
                    }

                    // dialogflag stays 0 at the goal, so this check alone does not cover that
                    // case; there, the goal branch below keeps this call's timer image from
                    // getting the listener.
                    if (dialogflag == 0) {
                        //タイムアップダイアログの表示
                        timeUpDialog.show();
                        View decorView = timeUpDialog.getWindow().getDecorView();
                        // フルスクリーン表示にしてタッチイベントのステータスバーの出現を無効にする
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
                            insetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                            insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                        } else {
                            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
                        }
                        // 枠外のタッチイベントを無効に

                        timeUpDialog.setCanceledOnTouchOutside(false);
                    }
                    }

                @Override
                public void onAnimationRepeat(Animation animation) {
                    // アニメーションが繰り返される時に呼び出される
                }
            };

        // With the goal reached or a dialog open, this call's animators are cancelled without ever
        // starting, and the previous ones were already cancelled above, so no progress bar keeps
        // counting.
        if (goalflag == 1) {
                    // タイマーを止める
                    timeUpanim1.reset();
                    objectAnimator1.cancel();
                    timeUpanim2.reset();
                    objectAnimator2.cancel();
                    timeUpanimeuter1[0] = false;
                    timeUpanimeuter2[0] = false;
        } else if(dialogflag == 1){
                    // タイマーを止める
                    timeUpanim1.reset();
                    objectAnimator1.cancel();
                    timeUpanim2.reset();
                    objectAnimator2.cancel();
                    timeUpanimeuter1[0] = false;
                    timeUpanimeuter2[0] = false;
                }else{
        // On a normal landing, timer image 1 is started with the time-up listener, and bar 1 with
        // kiken1 is shown while bar 2 with kiken2 is hidden, so only one countdown is visible. Bar
        // 1 then starts its 20 s fill.
        if (goalflag == 0 && !timeUpanimeuter1[0] && !timeUpanimeuter2[0]) {
                    timeUpanim1.setAnimationListener(animationListeneranim1);
                    timeUpImage1.startAnimation(timeUpanim1);
                    timeUpanimeuter1[0] = true;
                    //プログレスバーの表示
                    progressBar1.setVisibility(View.VISIBLE);
                    kiken1.setVisibility(View.VISIBLE);
                    progressBar2.setVisibility(View.INVISIBLE);
                    kiken2.setVisibility(View.INVISIBLE);
                    objectAnimator1.start();
        } else if (goalflag == 0 && timeUpanimeuter1[0] && !timeUpanimeuter2[0]) {
                    timeUpanim1.reset();
                    objectAnimator1.cancel();
                    //プログレスバーの表示
                    progressBar1.setVisibility(View.INVISIBLE);
                    kiken1.setVisibility(View.INVISIBLE);
                    progressBar2.setVisibility(View.VISIBLE);
                    kiken2.setVisibility(View.VISIBLE);
                    timeUpanimeuter1[0] = false;
                    timeUpanim2.setAnimationListener(animationListeneranim1);
                    timeUpImage2.startAnimation(timeUpanim2);
                    timeUpanimeuter2[0] = true;
                    objectAnimator2.start();
         } else if (goalflag == 0 && !timeUpanimeuter1[0] && timeUpanimeuter2[0]) {
                        timeUpanim2.reset();
                        objectAnimator2.cancel();
                        //プログレスバーの表示
                        progressBar1.setVisibility(View.VISIBLE);
                        kiken1.setVisibility(View.VISIBLE);
                        progressBar2.setVisibility(View.INVISIBLE);
                        kiken2.setVisibility(View.INVISIBLE);
                        timeUpanimeuter2[0] = false;
                        timeUpanim1.setAnimationListener(animationListeneranim1);
                        timeUpImage1.startAnimation(timeUpanim1);
                        timeUpanimeuter1[0] = true;
                        objectAnimator1.start();
         }
                }
            }

    /**
     * Showing a dialog takes focus from this window, and closing it gives focus back. So both
     * sounds pause while any dialog is up, and the background music resumes afterward. The warning
     * sound is not resumed here; it waits for the next warning to start.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if(hasFocus) {
            // Bars revealed by a swipe or hidden by a dialog are hidden again each time focus
            // returns.
            hideSystemBar();
            // The background music resumes only on focus gain, so it does not play until the
            // window first receives focus.
            myMedia.onResume();
        }
        // Focus loss also happens while the app is leaving the foreground, so both players pause
        // in that case as well.
        if (!hasFocus) {
            //サウンドの終了
            myMedia.onPause();
            keikokuSound.onPause();
        }
    }

    /**
     * Called from onCreate and on every focus gain; it works on the activity window's decor view,
     * so setContentView must already have run.
     */
    private void hideSystemBar() {
        // フルスクリーン表示にしてタッチイベントのステータスバーの出現を無効にする
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE lets a swipe reveal the bars for a short time
            // over the content before they hide again.
            WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
            insetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
            insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        } else {
            // Fallback for devices below Android R, using the legacy flags.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
    }
}
