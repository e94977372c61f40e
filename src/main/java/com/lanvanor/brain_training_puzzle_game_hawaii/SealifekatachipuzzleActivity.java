/*
 * Runs one timed shape puzzle in which the player drags nine image pieces onto a square
 * silhouette. Eight of the pieces must land in fixed cells of a 6x6 grid laid over the silhouette,
 * and one is a spare that never counts. onCreate sizes the silhouette and pieces from the screen
 * height, starts a looping wave animation driven by two timer animations, and installs one drag
 * listener per piece. On release, each counted piece tests a reference point against its target
 * cell, sets or clears its own flag, and posts katachipuzzleclearhantei after 300 ms when placed;
 * every release, spare included, posts progressCount after 500 ms. progressCount spends one of 18
 * moves and opens a game-over dialog when none are left, while katachipuzzleclearhantei, once all
 * eight flags are set, adds 3, 2 or 1 to a saved Score depending on how many timer phases have
 * finished. The drag coordinates, clear flags, clearflag and pinecount are instance fields shared
 * by all these callbacks, which all run on the main thread.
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
import android.view.Display;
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
 * Holds all puzzle state in instance fields, so a run's moves, placements and timer count are lost
 * when the activity finishes; only the Score written to the Pine_Data preferences outlives it.
 */
public class SealifekatachipuzzleActivity extends AppCompatActivity {

    /**
     * Bound to a raw sound in onCreate, paused and resumed as the window loses and regains focus,
     * and torn down through onDestroy before each navigation away from this screen.
     */
    MyMedia2 myMedia = new MyMedia2();
    /**
     * shadowView is the silhouette whose bounds define the target grid; the other nine are the
     * draggable pieces, and each piece's touch listener moves only its own view.
     */
    private ImageView shadowView,henkei1midori,henkei2aka,henkei3ao1,henkei3ao2,heikou1,daikei,sankakudai,shikaku,sankakusyou;
    private ImageView nami;
    /**
     * Last raw touch point of the drag in progress, shared by all nine listeners, so whichever
     * piece received the latest ACTION_DOWN overwrites it and owns the following MOVE deltas.
     */
    private int screenX = 0;
    private int screenY  = 0;
    /**
     * Left and top of each piece in its parent's coordinates, seeded from getLeft and getTop on
     * ACTION_DOWN and shifted by the finger's motion on each ACTION_MOVE.
     */
    private int henkei1midoriLocalX,henkei1midoriLocalY,henkei2akaLocalX,henkei2akaLocalY,henkei3ao1LocalX,henkei3ao1LocalY,henkei3ao2LocalX,henkei3ao2LocalY,
            heikou1LocalX,heikou1LocalY,sankakudaiLocalX,sankakudaiLocalY,daikeiLocalX,daikeiLocalY,shikakuLocalX,shikakuLocalY,sankakusyouLocalX,sankakusyouLocalY;
    /**
     * Placement flags: 1 when the piece's latest release put its reference point inside its target
     * cell and 0 otherwise; katachipuzzleclearhantei needs all eight at 1, and the spare piece has
     * no flag.
     */
    private int henkei1midoriclear = 0;
    private int henkei2akaclear = 0;
    private int henkei3ao1clear = 0;
    private int henkei3ao2clear = 0;
    private int heikou1clear = 0;
    private int sankakudaiclear = 0;
    private int daikeiclear = 0;
    private int shikakuclear = 0;
    private ImageButton menubtn;
    /**
     * One digit label per possible remaining move count; progressCount hides the label for the
     * current count and shows the one for the count below it.
     */
    private TextView countmoji1,countmoji2,countmoji3,countmoji4,countmoji5,countmoji6
            ,countmoji7,countmoji8,countmoji9,countmoji10,countmoji11,countmoji12,countmoji13,countmoji14,countmoji15,countmoji16,countmoji17,countmoji18;
    /**
     * Holds the remaining moves, from 18 down to 0; it is the only counter, read by progressCount
     * to spend a move and by the clear check to require at least one left.
     */
    private ProgressBar progressBar;
    private SoundPlayer soundPlayer;
    private int chipok; //チェックと
    /**
     * Set to 1 by a successful clear; progressCount stops decrementing once it is set, so the 500
     * ms callback posted by the winning release neither spends a move nor opens the game-over
     * dialog.
     */
    private int clearflag = 0;
    /**
     * Counts finished timer animation phases, one for each end of timer1 or timer2;
     * katachipuzzleclearhantei reads it to pick how many points the clear is worth.
     */
    private int pinecount = 0;//パインゲットの判定




    /**
     * The touch listeners consume every event by returning true without calling performClick,
     * which lint reports as an accessibility warning; the annotation silences that warning for
     * this method.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sealifekatachipuzzle);

        //全画面表示にするためのメソッド
        hideSystemBar();

        // Its left, top, width and height are read again on every release rather than cached, so
        // the target grid follows the silhouette's laid-out size.
        shadowView = findViewById(R.id.kamekourashadow);//ブロック移動後の影絵
        henkei1midori = findViewById(R.id.sealifemidori);//動かすブロック
        henkei2aka = findViewById(R.id.sealifeaka);
        henkei3ao1 = findViewById(R.id.sealifeao1);
        henkei3ao2 = findViewById(R.id.sealifeao2);
        daikei = findViewById(R.id.sealifedaikei);
        sankakudai = findViewById(R.id.sealifesankakudai);
        heikou1 = findViewById(R.id.sealifeheikou);
        shikaku = findViewById(R.id.sealifeshikaku);
        sankakusyou = findViewById(R.id.sealifechibisankkau_amari);

        // The wave image that firstSet and secondSet scale and move back and forth while the
        // timers run.
        nami = findViewById(R.id.movenami);


        //カウンターの数字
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
        progressBar = findViewById(R.id.masarada_progressBar1);//tukaidotyou
        // ProgressBar's default maximum is 100, so 18 is accepted before the maximum is lowered;
        // after setMax(18) the bar reads full and every move removes one eighteenth.
        progressBar.setProgress(18);
        progressBar.setMax(18);

        // Music is bound here but resumed in onWindowFocusChanged, once the window first gains
        // focus.
        myMedia.onCreate(this, R.raw.waikikiwavesound);//bgm
        soundPlayer = new SoundPlayer(this);

        //フォルダからチェック状態を取り出す
        SharedPreferences chipdate = getSharedPreferences("chip_date", MODE_PRIVATE);
        chipok = chipdate.getInt("chipdate",0);





        // ディスプレイの横幅を取得
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Dialog width is 95 percent of the display width, truncated to whole pixels; for example
        // 2400 px gives 2280 px.
        int dialogWidth = (int) (metrics.widthPixels * 0.95); // ダイアログの横幅を画面の95%に設定

        //降参ボタンだっ
        AppCompatDialog ketteidialog = new AppCompatDialog(this);
        // The give-up dialog is built once here and reused on every menu tap, so its button
        // listeners are attached only once.
        ketteidialog.setContentView(R.layout.giveupkakunin);
        // The width is applied through the dialog window's attributes after setContentView; the
        // height is left to the dialog layout.
        WindowManager.LayoutParams dialogLayoutParams = ketteidialog.getWindow().getAttributes();
        dialogLayoutParams.width = dialogWidth;// ダイアログの横幅を設定
        ketteidialog.getWindow().setAttributes(dialogLayoutParams);// レイアウトパラメータを設定

        menubtn = findViewById(R.id.sealifekatachi_menu);
        // Showing a dialog can bring the system bars back, so the tap handler re-applies the
        // immersive settings right after show().
        menubtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ketteidialog.show();
                // 全画面表示を維持する
                View decorView = ketteidialog.getWindow().getDecorView();
                // On Android 11 and newer, the activity window's insets controller hides the
                // status and navigation bars; older versions set the legacy system UI flags on the
                // dialog's own decor view instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // 全画面表示を維持するための設定
                    WindowInsetsController winsControl = getWindow().getDecorView().getWindowInsetsController();
                    winsControl.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    winsControl.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                } else {
                    // Android 10 以下の場合の設定
                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE| View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                }
                // Touches outside the dialog do not dismiss it, so the player has to choose give
                // up or keep playing.
                ketteidialog.setCanceledOnTouchOutside(false);
            }
        });
        // Giving up tears down the music before starting SealifesyoukaiActivity, and finish()
        // removes this run from the back stack, so returning does not resume the puzzle.
        ImageButton give_home = ketteidialog.findViewById(R.id.give_home);
        give_home.setOnClickListener(new View.OnClickListener() {//降参する

            @Override
            public void onClick(View view) {
                myMedia.onDestroy();//音楽止める
                Intent intent = new Intent(SealifekatachipuzzleActivity.this, SealifesyoukaiActivity.class);//ステージセレクトに戻る
                startActivity(intent);
                finish();


            }
        });
        // Declining only dismisses the dialog; the timers, the move counter and the placed pieces
        // carry on unchanged.
        ImageButton give_retry = ketteidialog.findViewById(R.id.give_retry);
        give_retry.setOnClickListener(new View.OnClickListener() {//降参しない
            @Override
            public void onClick(View view) {
                ketteidialog.dismiss();
            }
        });

        //ディスプレイサイズ取得
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // Display metrics are read again here; only the height is used, and it drives every piece
        // and silhouette size below.
        Display display = getWindowManager().getDefaultDisplay();
        display.getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        // Held as a double so the scaling that follows is done in floating point before the casts
        // to int.
        double height = displayMetrics.heightPixels;

        //影絵リサイズ
        double day = height * 4/5;
        // The silhouette is a square with a side of four fifths of the screen height, for example
        // 1080 px tall gives 864 px. CENTER_VERTICAL centres it vertically, and with no horizontal
        // gravity it sits at the left edge of the FrameLayout.
        shadowView.setLayoutParams(new FrameLayout.LayoutParams((int) day,(int) day, Gravity.CENTER_VERTICAL));


        //habahukasann;
        double p = day * 1.0 / 3;

        //midori
        henkei1midori.setLayoutParams(new FrameLayout.LayoutParams((int)p,(int)p, Gravity.END));
        // p is a third of the silhouette side, for example 864/3 = 288 px, so each of the four
        // square pieces spans two 144 px grid cells each way. The cast works because
        // FrameLayout.LayoutParams extends MarginLayoutParams.
        ViewGroup.MarginLayoutParams midori = (ViewGroup.MarginLayoutParams) henkei1midori.getLayoutParams();
        // Raw pixel margins place the piece 500 px down and 500 px in from the right edge, the END
        // gravity side, regardless of screen density; all four square pieces start stacked on this
        // same spot.
        midori.setMargins(0,500,500,0);
        henkei1midori.setLayoutParams(midori);

        //aka
        henkei2aka.setLayoutParams(new FrameLayout.LayoutParams((int)p,(int)p, Gravity.END));
        ViewGroup.MarginLayoutParams aka = (ViewGroup.MarginLayoutParams) henkei2aka.getLayoutParams();
        aka.setMargins(0,500,500,0);
        henkei2aka.setLayoutParams(aka);

        //ao1
        henkei3ao1.setLayoutParams(new FrameLayout.LayoutParams((int)p,(int)p, Gravity.END));
        ViewGroup.MarginLayoutParams ao1 = (ViewGroup.MarginLayoutParams) henkei3ao1.getLayoutParams();
        ao1.setMargins(0,500,500,0);
        henkei3ao1.setLayoutParams(ao1);

        //ao2
        henkei3ao2.setLayoutParams(new FrameLayout.LayoutParams((int)p,(int)p, Gravity.END));
        ViewGroup.MarginLayoutParams ao2 = (ViewGroup.MarginLayoutParams) henkei3ao2.getLayoutParams();
        ao2.setMargins(0,500,500,0);
        henkei3ao2.setLayoutParams(ao2);

        //xnaga
        double xnaga = day * 1.0 / 6;

        //ynaga
        double ynaga = day * 1.0 / 6;

        //heikou
        heikou1.setLayoutParams(new FrameLayout.LayoutParams((int)p,(int)xnaga, Gravity.END));
        // heikou1 is p wide by xnaga tall, for example 288 by 144 px, which is two grid cells
        // across and one cell down.
        ViewGroup.MarginLayoutParams headi = (ViewGroup.MarginLayoutParams) heikou1.getLayoutParams();
        // heikou1, sankakudai and daikei share a start spot 300 px down and 1050 px in from the
        // right edge.
        headi.setMargins(0,300,1050,0);
        heikou1.setLayoutParams(headi);

        //sankaku1
        sankakudai.setLayoutParams(new FrameLayout.LayoutParams((int)p,(int)xnaga, Gravity.END));
        ViewGroup.MarginLayoutParams sankakudaimar = (ViewGroup.MarginLayoutParams) sankakudai.getLayoutParams();
        sankakudaimar.setMargins(0,300,1050,0);
        sankakudai.setLayoutParams(sankakudaimar);


        //daikei
        daikei.setLayoutParams(new FrameLayout.LayoutParams((int)xnaga,(int)p, Gravity.END));
        // daikei has the transposed size of heikou1 and sankakudai, one cell wide and two cells
        // tall, which is why its hit test later offsets the vertical range instead of the
        // horizontal one.
        ViewGroup.MarginLayoutParams daikeimar = (ViewGroup.MarginLayoutParams) daikei.getLayoutParams();
        daikeimar.setMargins(0,300,1050,0);
        daikei.setLayoutParams(daikeimar);

        //shikaku
        shikaku.setLayoutParams(new FrameLayout.LayoutParams((int)xnaga,(int)ynaga, Gravity.END));
        // shikaku and the spare sankakusyou are one cell square and start 800 px down and 1050 px
        // in from the right edge.
        ViewGroup.MarginLayoutParams shmar = (ViewGroup.MarginLayoutParams) shikaku.getLayoutParams();
        shmar.setMargins(0,800,1050,0);
        shikaku.setLayoutParams(shmar);

        //sankakusyou
        sankakusyou.setLayoutParams(new FrameLayout.LayoutParams((int)xnaga,(int)ynaga, Gravity.END));
        ViewGroup.MarginLayoutParams ssymar = (ViewGroup.MarginLayoutParams) sankakusyou.getLayoutParams();
        ssymar.setMargins(0,800,1050,0);
        sankakusyou.setLayoutParams(ssymar);


        //タイマーの設定
        ImageView timer1 = findViewById(R.id.sealifekatachijikan1);
        // Both timers load the same animation resource into separate Animation objects, so each
        // ImageView runs its own instance. Only timer1 starts here, and timer2 is started from
        // timer1's end callback.
        final Animation timer1kaunt = AnimationUtils.loadAnimation(this,R.anim.machigaisagshijikan2);
        timer1.startAnimation(timer1kaunt);
        ImageView timer2 = findViewById(R.id.sealifekatachijikan2);
        final Animation timer2kaunt = AnimationUtils.loadAnimation(this,R.anim.machigaisagshijikan2);




        // スクリーンの大きさを取得
        int screenHeight = getResources().getDisplayMetrics().heightPixels;// 画面の高さをピクセル単位で取得
        // Screen size sets how far the wave travels: half the height upward and half the width to
        // the left.
        int screenWidth = getResources().getDisplayMetrics().widthPixels;//画面の幅を取得


        //ここから波アニメーション
        ObjectAnimator scaleYUp = ObjectAnimator.ofFloat(nami, "scaleY", 1.0f, 2.0f);// 波が上に拡大する
        scaleYUp.setDuration(30000); // 30秒


        // 波を上に移動する
        ObjectAnimator moveUp = ObjectAnimator.ofFloat(nami, "translationY", 0f, -screenHeight * 1.0f / 2);//波が上に移動する距離を指定する
        moveUp.setDuration(30000); // 30秒

        // 波が拡大する
        ObjectAnimator scaleXUp = ObjectAnimator.ofFloat(nami, "scaleX", 1.0f, 2.0f);
        scaleXUp.setDuration(30000); // 30秒

        // 波が移動する
        ObjectAnimator moveX = ObjectAnimator.ofFloat(nami, "translationX", 0f, -screenWidth * 1.0f / 2);//波が横に移動する距離
        moveX.setDuration(30000); // 30秒

        // 波が下に縮小する
        ObjectAnimator scaleYDown = ObjectAnimator.ofFloat(nami, "scaleY", 2.0f, 1.0f);
        scaleYDown.setDuration(30000); // 30秒

        // 波が移動する
        ObjectAnimator moveBack = ObjectAnimator.ofFloat(nami, "translationY", -screenHeight * 1.0f / 2 , 0f);
        moveBack.setDuration(30000); // 30秒

        // 波が縮小する
        ObjectAnimator scaleXDown = ObjectAnimator.ofFloat(nami, "scaleX", 2.0f, 1.0f);
        scaleXDown.setDuration(30000); // 30秒

        // 波が移動する
        ObjectAnimator moveX2 = ObjectAnimator.ofFloat(nami, "translationX", -screenWidth * 1.0f / 2, 0f);
        moveX2.setDuration(30000); // 30秒


        // 波の移動をグループにする
        AnimatorSet firstSet = new AnimatorSet();
        // playTogether starts all four animators at once, and their equal 30 s durations make them
        // finish together.
        firstSet.playTogether(moveUp,moveX,scaleYUp,scaleXUp);// 同じ時間で実行する

        // 波を元の位置に戻す
        AnimatorSet secondSet = new AnimatorSet();
        // secondSet is built the same way from the four reversing animators and is started from
        // timer2's start callback.
        secondSet.playTogether(moveBack,moveX2,scaleYDown,scaleXDown);// 同じ時間で実行する


        // 1つ目のアニメーションが終わったら2つ目のアニメーションを実行する
        timer1kaunt.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                firstSet.start(); // 1つ目のアニメーションを開始する
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // One more finished phase; after timer1, timer2 and timer1 again, pinecount is 3,
                // which at clear time gives the smallest award.
                pinecount++; //パインの判定を上げる
                // 2つ目のアニメーションが終わったら1つ目のアニメーションを実行する
                timer2kaunt.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        secondSet.start(); // 2つ目のアニメーションを開始する
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        pinecount++;
                        // Restarting timer1 fires its onAnimationStart again, which starts
                        // firstSet once more from its explicit start values.
                        timer1.startAnimation(timer1kaunt); // 1つ目のアニメーションを再開する
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                timer2.startAnimation(timer2kaunt); // 2つ目のアニメーションを開始する
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });


        // A long Snackbar on the root layout tells the player that one piece is a spare.
        Snackbar.make(
                findViewById(R.id.sealifekatachilayout), "There is one block that will not be used.（１つ余るよ！）", Snackbar.LENGTH_LONG).show();


        // Every piece listener follows the same pattern: ACTION_DOWN records the piece's bounds
        // and the finger's raw point, ACTION_MOVE shifts the piece by the finger's change, and
        // ACTION_UP plays a sound, may reveal another piece, tests placement and spends a move.
        henkei1midori.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {


                // Raw coordinates are relative to the screen, so the delta stays correct while the
                // view moves under the finger; view-relative getX and getY would change with the
                // view itself.
                int X = (int) motionEvent.getRawX();
                int Y = (int) motionEvent.getRawY();
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // The start position comes from the view's current bounds, so a piece
                        // dragged earlier continues from where it was left.
                        henkei1midoriLocalX = henkei1midori.getLeft();
                        henkei1midoriLocalY = henkei1midori.getTop();
                        screenX = X;
                        screenY = Y;

                        break;
                    case MotionEvent.ACTION_UP://指を離したら発生させる
                        // Releasing midori makes aka visible. Across the listeners, releases
                        // reveal pieces in these chains: ao1 to midori to aka to ao2, heikou1 to
                        // daikei to sankakudai, and the spare sankakusyou to shikaku.
                        soundPlayer.playSunaSound();
                        henkei2aka.setVisibility(View.VISIBLE);//２つ目表示
                        // shadowViewのトップ、左の座標、および幅、高さを取得
                        int shadowViewTop = shadowView.getTop();
                        // The silhouette bounds are read at release time and compared directly
                        // with the piece's own getLeft, getRight, getTop and getBottom.
                        int shadowViewLeft = shadowView.getLeft();
                        int shadowViewWidth = shadowView.getWidth();
                        int shadowViewHeight = shadowView.getHeight();

                        // shadowViewを6x6の枠に分割
                        int cellWidth = shadowViewWidth / 6;
                        // Integer division: an 864 px side gives 144 px cells, and any remainder
                        // pixels at the right and bottom belong to no cell.
                        int cellHeight = shadowViewHeight / 6;
                        //動かすブロックの４分の１の地点で判定
                        int x= henkei1midori.getLeft() + henkei1midori.getWidth()/4;
                        // The reference point is a quarter of the piece in from its left edge and
                        // a quarter up from its bottom; for example, a 288 px piece with left 200
                        // and bottom 700 tests the point (272, 628).
                        int y= henkei1midori.getBottom() - henkei1midori.getHeight()/4;
                        // Draggable ImageViewの座標がshadowViewの指定した枠内にあるかどうかを確認
                        if (x > shadowViewLeft + cellWidth && x < shadowViewLeft + 2 * cellWidth &&
                                y > shadowViewTop +2 * cellHeight&& y < shadowViewTop + 3 * cellHeight) {
                            // 正解の枠の場合の処理
                            henkei1midori.setColorFilter(new LightingColorFilter(0xFFCCCCCC, 0x00000000));
                            // The target is column 1, row 2, counting from zero; with the
                            // silhouette at left 100, top 100 and 144 px cells, x must lie in
                            // (244, 388) and y in (388, 532). The bounds are strict, so a point
                            // exactly on a grid line misses.
                            henkei1midoriclear = 1;
                            // The clear check runs after 300 ms, before the 500 ms move count, so
                            // a winning drop is judged while its move is still on the counter;
                            // clearflag then stops that move from being spent.
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    katachipuzzleclearhantei();
                                }
                            }, 300); // 300ミリ秒後に実行
                        } else {
                            // 正解の枠でない場合の処理
                            henkei1midori.clearColorFilter();
                            // A drop outside the target removes the tint and resets the flag, so
                            // moving a placed piece away makes it unplaced again.
                            henkei1midoriclear = 0;
                        }
                        // progressCount is posted for every release, right or wrong, so each drag
                        // costs one move, and so does a tap that never moves the piece.
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                progressCount();
                            }
                        }, 500); // 500ミリ秒後に実行


                        break;


                    case MotionEvent.ACTION_MOVE://動かしている時に触った場所に追従していく
                        // moveX is the previous point minus the current one, so subtracting it
                        // adds the finger's motion; for example, a finger going from 500 to 520
                        // gives moveX of -20 and shifts the piece 20 px right.
                        int moveX=screenX - X;
                        int moveY=screenY - Y;
                        henkei1midoriLocalX -= moveX;
                        henkei1midoriLocalY -= moveY;
                        // layout() positions the view directly from the tracked left and top,
                        // keeping its size, without changing its LayoutParams.
                        henkei1midori.layout(henkei1midoriLocalX, henkei1midoriLocalY,
                                henkei1midoriLocalX + henkei1midori.getWidth(), henkei1midoriLocalY + henkei1midori.getHeight());
                        // The current point becomes the base for the next MOVE delta; without this
                        // update, each step would re-apply the whole distance travelled since the
                        // last reset.
                        screenX = X;
                        screenY = Y;

                        break;
                }
                //falseの時はonclick優先になる
                //trueだとonclick無効になる
                return true;

            }
        });

        henkei2aka.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {


                int X = (int) motionEvent.getRawX();
                int Y = (int) motionEvent.getRawY();
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        henkei2akaLocalX = henkei2aka.getLeft();
                        henkei2akaLocalY = henkei2aka.getTop();
                        screenX = X;
                        screenY = Y;

                        break;
                    case MotionEvent.ACTION_UP://指を離したら発生させる
                        soundPlayer.playSunaSound();
                        // Releasing aka reveals ao2, the last piece in its chain.
                        henkei3ao2.setVisibility(View.VISIBLE);//３つ目表示
                        // shadowViewのトップ、左の座標、および幅、高さを取得
                        int shadowViewTop = shadowView.getTop();
                        int shadowViewLeft = shadowView.getLeft();
                        int shadowViewWidth = shadowView.getWidth();
                        int shadowViewHeight = shadowView.getHeight();

                        // shadowViewを6x6の枠に分割
                        int cellWidth = shadowViewWidth / 6;
                        int cellHeight = shadowViewHeight / 6;
                        //動かすブロックの４分の１の地点で判定
                        int x= henkei2aka.getRight() - henkei2aka.getWidth()/4;
                        // Here the reference point is a quarter in from the right edge and a
                        // quarter up from the bottom, the opposite corner from midori's
                        // horizontally.
                        int y= henkei2aka.getBottom() - henkei2aka.getHeight()/4;

                        // Draggable ImageViewの座標がshadowViewの指定した枠内にあるかどうかを確認
                        if (x > shadowViewLeft + 3* cellWidth && x < shadowViewLeft + 4 * cellWidth &&
                                y > shadowViewTop + 4 * cellHeight && y < shadowViewTop + 5 * cellHeight) {
                            // 正解の枠の場合の処理
                            henkei2aka.setColorFilter(new LightingColorFilter(0xFFCCCCCC, 0x00000000));
                            // The target is column 3, row 4; with the silhouette at 0,0 and 144 px
                            // cells, x must lie in (432, 576) and y in (576, 720).
                            henkei2akaclear = 1;
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    katachipuzzleclearhantei();
                                }
                            }, 300); // 300ミリ秒後に実行

                        } else {
                            // 正解の枠でない場合の処理
                            henkei2aka.clearColorFilter();
                            // The flag and tint are cleared for any drop outside the target,
                            // including a drop outside the silhouette entirely.
                            henkei2akaclear = 0;

                        }
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                progressCount();
                            }
                        }, 500); // 500ミリ秒後に実行



                        break;


                    case MotionEvent.ACTION_MOVE://動かしている時に触った場所に追従していく
                        int moveX=screenX - X;
                        int moveY=screenY - Y;
                        henkei2akaLocalX -= moveX;
                        henkei2akaLocalY -= moveY;
                        henkei2aka.layout(henkei2akaLocalX, henkei2akaLocalY,
                                henkei2akaLocalX + henkei2aka.getWidth(), henkei2akaLocalY + henkei2aka.getHeight());
                        screenX = X;
                        screenY = Y;

                        break;
                }
                //falseの時はonclick優先になる
                //trueだとonclick無効になる
                return true;

            }
        });

        henkei3ao1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {


                int X = (int) motionEvent.getRawX();
                int Y = (int) motionEvent.getRawY();
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        henkei3ao1LocalX = henkei3ao1.getLeft();
                        henkei3ao1LocalY = henkei3ao1.getTop();
                        screenX = X;
                        screenY = Y;

                        break;
                    case MotionEvent.ACTION_UP://指を離したら発生させる
                        soundPlayer.playSunaSound();
                        // Releasing ao1 reveals midori, which starts the chain that goes on to aka
                        // and ao2.
                        henkei1midori.setVisibility(View.VISIBLE);//1つ目表示
                        // shadowViewのトップ、左の座標、および幅、高さを取得
                        int shadowViewTop = shadowView.getTop();
                        int shadowViewLeft = shadowView.getLeft();
                        int shadowViewWidth = shadowView.getWidth();
                        int shadowViewHeight = shadowView.getHeight();

                        // shadowViewを6x6の枠に分割
                        int cellWidth = shadowViewWidth / 6;
                        int cellHeight = shadowViewHeight / 6;
                        //判定の地点
                        int x= henkei3ao1.getRight() - henkei3ao1.getWidth()/4;
                        // The reference point is a quarter in from the right edge and a quarter
                        // down from the top.
                        int y= henkei3ao1.getTop() + henkei3ao1.getHeight()/4;

                        // Draggable ImageViewの座標がshadowViewの指定した枠内にあるかどうかを確認
                        if (x > shadowViewLeft + 4* cellWidth && x < shadowViewLeft + 5 * cellWidth &&
                                y > shadowViewTop + 3 * cellHeight && y < shadowViewTop + 4 * cellHeight) {
                            // 正解の枠の場合の処理
                            henkei3ao1.setColorFilter(new LightingColorFilter(0xFFCCCCCC, 0x00000000));
                            // The target is column 4, row 3; with the silhouette at 0,0 and 144 px
                            // cells, x must lie in (576, 720) and y in (432, 576).
                            henkei3ao1clear=1;
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    katachipuzzleclearhantei();
                                }
                            }, 300); // 300ミリ秒後に実行
                        } else {
                            // 正解の枠でない場合の処理
                            henkei3ao1.clearColorFilter();
                            henkei3ao1clear=0;
                        }
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                progressCount();
                            }
                        }, 500); // 500ミリ秒後に実行


                        break;


                    case MotionEvent.ACTION_MOVE://動かしている時に触った場所に追従していく
                        int moveX=screenX - X;
                        int moveY=screenY - Y;
                        henkei3ao1LocalX -= moveX;
                        henkei3ao1LocalY -= moveY;
                        henkei3ao1.layout(henkei3ao1LocalX, henkei3ao1LocalY,
                                henkei3ao1LocalX + henkei3ao1.getWidth(), henkei3ao1LocalY + henkei3ao1.getHeight());
                        screenX = X;
                        screenY = Y;

                        break;
                }
                //falseの時はonclick優先になる
                //trueだとonclick無効になる
                return true;

            }
        });

        henkei3ao2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {


                int X = (int) motionEvent.getRawX();
                int Y = (int) motionEvent.getRawY();
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        henkei3ao2LocalX = henkei3ao2.getLeft();
                        henkei3ao2LocalY = henkei3ao2.getTop();
                        screenX = X;
                        screenY = Y;

                        break;
                    case MotionEvent.ACTION_UP://指を離したら発生させる
                        // ao2 reveals no further piece when released.
                        soundPlayer.playSunaSound();
                        // shadowViewのトップ、左の座標、および幅、高さを取得
                        int shadowViewTop = shadowView.getTop();
                        int shadowViewLeft = shadowView.getLeft();
                        int shadowViewWidth = shadowView.getWidth();
                        int shadowViewHeight = shadowView.getHeight();

                        // shadowViewを6x6の枠に分割
                        int cellWidth = shadowViewWidth / 6;
                        int cellHeight = shadowViewHeight / 6;
                        //動かすブロックの４分の１の地点で判定する
                        int x= henkei3ao2.getLeft() + henkei3ao2.getWidth()/4;
                        // The reference point is a quarter in from the left edge and a quarter
                        // down from the top.
                        int y= henkei3ao2.getTop() + henkei3ao2.getHeight()/4;

                        // Draggable ImageViewの座標がshadowViewの指定した枠内にあるかどうかを確認
                        if (x > shadowViewLeft + 2* cellWidth && x < shadowViewLeft + 3 * cellWidth &&
                                y > shadowViewTop + 1 * cellHeight && y < shadowViewTop + 2 * cellHeight) {
                            // 正解の枠の場合の処理
                            henkei3ao2.setColorFilter(new LightingColorFilter(0xFFCCCCCC, 0x00000000));
                            // The target is column 2, row 1; with the silhouette at 0,0 and 144 px
                            // cells, x must lie in (288, 432) and y in (144, 288).
                            henkei3ao2clear=1;
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    katachipuzzleclearhantei();
                                }
                            }, 300); // 300ミリ秒後に実行


                        } else {
                            // 正解の枠でない場合の処理
                            henkei3ao2.clearColorFilter();
                            henkei3ao2clear=0;

                        }
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                progressCount();
                            }
                        }, 500); // 500ミリ秒後に実行
                        break;


                    case MotionEvent.ACTION_MOVE://動かしている時に触った場所に追従していく
                        int moveX=screenX - X;
                        int moveY=screenY - Y;
                        henkei3ao2LocalX -= moveX;
                        henkei3ao2LocalY -= moveY;
                        henkei3ao2.layout(henkei3ao2LocalX, henkei3ao2LocalY,
                                henkei3ao2LocalX + henkei3ao2.getWidth(), henkei3ao2LocalY + henkei3ao2.getHeight());
                        screenX = X;
                        screenY = Y;

                        break;
                }
                //falseの時はonclick優先になる
                //trueだとonclick無効になる
                return true;

            }
        });
        heikou1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {


                int X = (int) motionEvent.getRawX();
                int Y = (int) motionEvent.getRawY();
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        heikou1LocalX = heikou1.getLeft();
                        heikou1LocalY = heikou1.getTop();
                        screenX = X;
                        screenY = Y;

                        break;
                    case MotionEvent.ACTION_UP://指を離したら発生させる
                        soundPlayer.playSunaSound();
                        // Releasing heikou1 reveals daikei, which in turn reveals sankakudai.
                        daikei.setVisibility(View.VISIBLE);//7個目表示
                        // shadowViewのトップ、左の座標、および幅、高さを取得
                        int shadowViewTop = shadowView.getTop();
                        int shadowViewLeft = shadowView.getLeft();
                        int shadowViewWidth = shadowView.getWidth();
                        int shadowViewHeight = shadowView.getHeight();

                        // shadowViewを6x6の枠に分割
                        int cellWidth = shadowViewWidth / 6;
                        int cellHeight = shadowViewHeight / 6;
                        //動かすブロックの半分の地点で判定
                        int x = heikou1.getLeft() + heikou1.getWidth()/2;
                        // This piece is tested at its centre, and the horizontal range is shifted
                        // right by half a cell because the piece is two cells wide: x runs from
                        // 3.5 to 4.5 cells, for example (504, 648) with 144 px cells, and y from 1
                        // to 2 cells, (144, 288).
                        int y = heikou1.getTop() + heikou1.getHeight()/2;
                        //ghatachitouhanni
                        int katachi = cellWidth / 2;

                        // Draggable ImageViewの座標がshadowViewの【指定した座標】内にあるかどうかを確認
                        if (x > shadowViewLeft + 3* cellWidth + katachi && x < shadowViewLeft + 4 * cellWidth + katachi &&//左右
                                y > shadowViewTop + 1 * cellHeight && y < shadowViewTop + 2 * cellHeight) {//上下
                            // 正解の枠の場合の処理
                            heikou1.setColorFilter(new LightingColorFilter(0xFFCCCCCC, 0x00000000));//灰色にする
                            // Placement is marked the same way as for the other pieces: a tint,
                            // the flag set to 1, and the delayed clear check.
                            heikou1clear=1;
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    katachipuzzleclearhantei();
                                }
                            }, 300); // 300ミリ秒後に実行


                        } else {
                            // 正解の枠でない場合の処理
                            heikou1.clearColorFilter();
                            heikou1clear=0;
                        }
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                progressCount();
                            }
                        }, 500); // 500ミリ秒後に実行

                        break;


                    case MotionEvent.ACTION_MOVE://動かしている時に触った場所に追従していく
                        int moveX=screenX - X;
                        int moveY=screenY - Y;
                        heikou1LocalX -= moveX;
                        heikou1LocalY -= moveY;
                        heikou1.layout(heikou1LocalX, heikou1LocalY,
                                heikou1LocalX + heikou1.getWidth(), heikou1LocalY + heikou1.getHeight());
                        screenX = X;
                        screenY = Y;

                        break;
                }
                //falseの時はonclick優先になる
                //trueだとonclick無効になる
                return true;

            }
        });

        sankakudai.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {


                int X = (int) motionEvent.getRawX();
                int Y = (int) motionEvent.getRawY();
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        sankakudaiLocalX = sankakudai.getLeft();
                        sankakudaiLocalY = sankakudai.getTop();
                        screenX = X;
                        screenY = Y;

                        break;
                    case MotionEvent.ACTION_UP://指を離したら発生させる
                        soundPlayer.playSunaSound();
                        // shadowViewのトップ、左の座標、および幅、高さを取得
                        int shadowViewTop = shadowView.getTop();
                        int shadowViewLeft = shadowView.getLeft();
                        int shadowViewWidth = shadowView.getWidth();
                        int shadowViewHeight = shadowView.getHeight();

                        // shadowViewを6x6の枠に分割
                        int cellWidth = shadowViewWidth / 6;
                        int cellHeight = shadowViewHeight / 6;
                        //動かすブロックの半分の地点
                        int x = sankakudai.getLeft() + sankakudai.getWidth()/2;
                        // The centre point is tested, with the horizontal range shifted by half a
                        // cell for this two-cell-wide piece: x from 1.5 to 2.5 cells, for example
                        // (216, 360) with 144 px cells, and y from 3 to 4 cells, (432, 576).
                        int y = sankakudai.getTop() + sankakudai.getHeight()/2;
                        //ghatachitouhanni
                        int katachi2 = cellWidth / 2;

                        // Draggable ImageViewの座標がshadowViewの【指定した座標】内にあるかどうかを確認
                        if (x > shadowViewLeft + cellWidth + katachi2 && x < shadowViewLeft + 2 * cellWidth + katachi2 &&//左右
                                y > shadowViewTop + 3 * cellHeight && y < shadowViewTop + 4 * cellHeight) {//上下
                            // 正解の枠の場合の処理
                            sankakudai.setColorFilter(new LightingColorFilter(0xFFCCCCCC, 0x00000000));
                            sankakudaiclear=1;
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    katachipuzzleclearhantei();
                                }
                            }, 300); // 300ミリ秒後に実行


                        } else {
                            // 正解の枠でない場合の処理
                            sankakudai.clearColorFilter();
                            // Missing the target un-places the piece just as for the others.
                            sankakudaiclear=0;
                        }
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                progressCount();
                            }
                        }, 500); // 500ミリ秒後に実行



                        break;


                    case MotionEvent.ACTION_MOVE://動かしている時に触った場所に追従していく
                        int moveX=screenX - X;
                        int moveY=screenY - Y;
                        sankakudaiLocalX -= moveX;
                        sankakudaiLocalY -= moveY;
                        sankakudai.layout(sankakudaiLocalX, sankakudaiLocalY,
                                sankakudaiLocalX + sankakudai.getWidth(), sankakudaiLocalY + sankakudai.getHeight());
                        screenX = X;
                        screenY = Y;

                        break;
                }
                //falseの時はonclick優先になる
                //trueだとonclick無効になる
                return true;

            }
        });

        daikei.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {


                int X = (int) motionEvent.getRawX();
                int Y = (int) motionEvent.getRawY();
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        daikeiLocalX = daikei.getLeft();
                        daikeiLocalY = daikei.getTop();
                        screenX = X;
                        screenY = Y;

                        break;
                    case MotionEvent.ACTION_UP://指を離したら発生させる
                        soundPlayer.playSunaSound();
                        // Releasing daikei reveals sankakudai.
                        sankakudai.setVisibility(View.VISIBLE);//6個目表示
                        // shadowViewのトップ、左の座標、および幅、高さを取得
                        int shadowViewTop = shadowView.getTop();
                        int shadowViewLeft = shadowView.getLeft();
                        int shadowViewWidth = shadowView.getWidth();
                        int shadowViewHeight = shadowView.getHeight();

                        // shadowViewを6x6の枠に分割
                        int cellWidth = shadowViewWidth / 6;
                        int cellHeight = shadowViewHeight / 6;
                        //動かすブロックの半分の地点
                        int x = daikei.getLeft() + daikei.getWidth()/2;
                        // For this one-cell-wide, two-cell-tall piece, the half-cell shift applies
                        // to the vertical range instead: x from 3 to 4 cells and y from 2.5 to 3.5
                        // cells, for example (432, 576) and (360, 504) with 144 px cells.
                        int y = daikei.getTop() + daikei.getHeight()/2;
                        //ghatachitouhanni
                        int katachi3 = cellHeight / 2;

                        // Draggable ImageViewの座標がshadowViewの【指定した座標】内にあるかどうかを確認
                        if (x > shadowViewLeft + 3 * cellWidth && x < shadowViewLeft + 4 * cellWidth) {
                            // The vertical test is nested inside the horizontal one, so both
                            // misses reach the same reset, one in the inner else and one in the
                            // outer else.
                            if (y > shadowViewTop + 2 * cellHeight + katachi3 && y < shadowViewTop + 3 * cellHeight + katachi3) {//上下
                                // 正解の枠の場合の処理
                                daikei.setColorFilter(new LightingColorFilter(0xFFCCCCCC, 0x00000000));
                                daikeiclear=1;

                                Handler handler = new Handler();
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        katachipuzzleclearhantei();
                                    }
                                }, 300); // 300ミリ秒後に実行

                            } else {
                                // 正解の枠でない場合の処理
                                daikei.clearColorFilter();
                                // The x test passed but the y test failed.
                                daikeiclear=0;
                            }
                        }else{
                            // 正解の枠でない場合の処理
                            daikei.clearColorFilter();
                            // The x test failed, so y is not checked.
                            daikeiclear=0;
                        }
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                progressCount();
                            }
                        }, 500); // 500ミリ秒後に実行


                        break;


                    case MotionEvent.ACTION_MOVE://動かしている時に触った場所に追従していく
                        int moveX=screenX - X;
                        int moveY=screenY - Y;
                        daikeiLocalX -= moveX;
                        daikeiLocalY -= moveY;
                        daikei.layout(daikeiLocalX, daikeiLocalY,
                                daikeiLocalX + daikei.getWidth(), daikeiLocalY + daikei.getHeight());
                        screenX = X;
                        screenY = Y;

                        break;
                }
                //falseの時はonclick優先になる
                //trueだとonclick無効になる
                return true;

            }
        });

        shikaku.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {


                int X = (int) motionEvent.getRawX();
                int Y = (int) motionEvent.getRawY();
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        shikakuLocalX = shikaku.getLeft();
                        shikakuLocalY = shikaku.getTop();
                        screenX = X;
                        screenY = Y;

                        break;
                    case MotionEvent.ACTION_UP://指を離したら発生させる
                        soundPlayer.playSunaSound();
                        // shadowViewのトップ、左の座標、および幅、高さを取得
                        int shadowViewTop = shadowView.getTop();
                        int shadowViewLeft = shadowView.getLeft();
                        int shadowViewWidth = shadowView.getWidth();
                        int shadowViewHeight = shadowView.getHeight();

                        // shadowViewを6x6の枠に分割
                        int cellWidth = shadowViewWidth / 6;
                        int cellHeight = shadowViewHeight / 6;
                        //動かすブロックの半分の地点
                        int x = shikaku.getLeft() + shikaku.getWidth()/2;
                        // The centre of this one-cell square is tested against column 4, row 2: x
                        // in (576, 720) and y in (288, 432) with 144 px cells and the silhouette
                        // at 0,0.
                        int y = shikaku.getTop() + shikaku.getHeight()/2;


                        // Draggable ImageViewの座標がshadowViewの【指定した座標】内にあるかどうかを確認
                        if (x > shadowViewLeft + 4 * cellWidth && x < shadowViewLeft + 5 * cellWidth &&//左右
                                y > shadowViewTop + 2 * cellHeight && y < shadowViewTop + 3 * cellHeight) {//上下
                            // 正解の枠の場合の処理
                            shikaku.setColorFilter(new LightingColorFilter(0xFFCCCCCC, 0x00000000));
                            // Setting shikaku's flag completes the eight flags only if the seven
                            // other pieces are still in place at the moment the check runs.
                            shikakuclear=1;
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    katachipuzzleclearhantei();
                                }
                            }, 300); // 300ミリ秒後に実行


                        } else {
                            // 正解の枠でない場合の処理
                            shikaku.clearColorFilter();
                            shikakuclear=0;
                        }

                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                progressCount();
                            }
                        }, 500); // 500ミリ秒後に実行


                        break;


                    case MotionEvent.ACTION_MOVE://動かしている時に触った場所に追従していく
                        int moveX=screenX - X;
                        int moveY=screenY - Y;
                        shikakuLocalX -= moveX;
                        shikakuLocalY -= moveY;
                        shikaku.layout(shikakuLocalX, shikakuLocalY,
                                shikakuLocalX + shikaku.getWidth(), shikakuLocalY + shikaku.getHeight());
                        screenX = X;
                        screenY = Y;

                        break;
                }
                //falseの時はonclick優先になる
                //trueだとonclick無効になる
                return true;

            }
        });

        //余りのブロック（判定なし）
        sankakusyou.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {


                int X = (int) motionEvent.getRawX();
                int Y = (int) motionEvent.getRawY();
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        sankakusyouLocalX = sankakusyou.getLeft();
                        sankakusyouLocalY = sankakusyou.getTop();
                        screenX = X;
                        screenY = Y;

                        break;
                    case MotionEvent.ACTION_UP://指を離したら発生させる
                        // The spare piece has no target and no flag; its release only plays the
                        // sound and reveals shikaku.
                        soundPlayer.playSunaSound();
                        shikaku.setVisibility(View.VISIBLE);

                        // Moving the spare still costs a move, just like a drag of any counted
                        // piece.
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                progressCount();
                            }
                        }, 500); // 500ミリ秒後に実行

                        break;
                    case MotionEvent.ACTION_MOVE://動かしている時に触った場所に追従していく
                        int moveX=screenX - X;
                        int moveY=screenY - Y;
                        sankakusyouLocalX -= moveX;
                        sankakusyouLocalY -= moveY;
                        sankakusyou.layout(sankakusyouLocalX, sankakusyouLocalY,
                                sankakusyouLocalX + sankakusyou.getWidth(), sankakusyouLocalY + sankakusyou.getHeight());
                        screenX = X;
                        screenY = Y;

                        break;
                }
                //falseの時はonclick優先になる
                //trueだとonclick無効になる
                return true;

            }
        });




    }


    /**
     * Spends one move. A game-over dialog is built on every call, the current count is read from
     * progressBar, and if at least one move is left and the puzzle is not cleared, the count drops
     * by one and the digit labels shift down. For example, at a count of 1 the progress becomes 0,
     * countmoji1 is hidden and the dialog is shown; at 0 any further call does nothing.
     */
    private void progressCount(){
        //ゲームオーバーのダイアログ
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int dialogWidth = (int) (metrics.widthPixels * 0.95); // ダイアログの横幅を画面の95%に設定
        // A new dialog is built on each call, but it is shown only on the call that takes the
        // count from 1 to 0.
        AppCompatDialog gameover = new AppCompatDialog(this);
        gameover.setContentView(R.layout.countgameover);
        WindowManager.LayoutParams dialogLayoutParams = gameover.getWindow().getAttributes();
        dialogLayoutParams.width = dialogWidth;  // ダイアログの横幅を設定
        gameover.getWindow().setAttributes(dialogLayoutParams);// レイアウトパラメータを設定


        ImageButton home = gameover.findViewById(R.id.countover_home);
        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Home tears down the music, goes to SealifesyoukaiActivity and finishes this run.
                myMedia.onDestroy();
                Intent intent = new Intent(SealifekatachipuzzleActivity.this,SealifesyoukaiActivity.class);
                startActivity(intent);
                finish();
            }
        });
        ImageButton retry = gameover.findViewById(R.id.countover_retry);
        retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry leaves for SealifekatachipuzzlesetumeiActivity, and finish() discards this
                // run's state.
                myMedia.onDestroy();
                Intent intent = new Intent(SealifekatachipuzzleActivity.this,SealifekatachipuzzlesetumeiActivity.class);
                startActivity(intent);
                finish();
            }
        });

        // The branch below is chosen on this value from before the decrement.
        int counter = progressBar.getProgress();

        // The counter at least 1 guard makes calls after game over do nothing, and the clearflag
        // guard freezes the counter once the puzzle is solved.
        if (counter >= 1 && clearflag ==0) {
            progressBar.setProgress(counter - 1);

            // Each branch hides the label for the old count and shows the next lower one; for
            // example, a count of 18 becomes 17, countmoji18 is hidden and countmoji17 is shown.
            if (counter == 18) {
                countmoji18.setVisibility(View.INVISIBLE);
                countmoji17.setVisibility(View.VISIBLE);
            } else if (counter == 17) {
                countmoji17.setVisibility(View.INVISIBLE);
                countmoji16.setVisibility(View.VISIBLE);
            } else if (counter == 16) {
                countmoji16.setVisibility(View.INVISIBLE);
                countmoji15.setVisibility(View.VISIBLE);
            } else if (counter == 15) {
                countmoji15.setVisibility(View.INVISIBLE);
                countmoji14.setVisibility(View.VISIBLE);
            } else if (counter == 14) {
                countmoji14.setVisibility(View.INVISIBLE);
                countmoji13.setVisibility(View.VISIBLE);
            } else if (counter == 13) {
                countmoji13.setVisibility(View.INVISIBLE);
                countmoji12.setVisibility(View.VISIBLE);
            } else if (counter == 12) {
                countmoji12.setVisibility(View.INVISIBLE);
                countmoji11.setVisibility(View.VISIBLE);
            } else if (counter == 11) {
                countmoji11.setVisibility(View.INVISIBLE);
                countmoji10.setVisibility(View.VISIBLE);
            } else if (counter == 10) {
                countmoji10.setVisibility(View.INVISIBLE);
                countmoji9.setVisibility(View.VISIBLE);
            } else if (counter == 9) {
                countmoji9.setVisibility(View.INVISIBLE);
                countmoji8.setVisibility(View.VISIBLE);
            } else if (counter == 8) {
                countmoji8.setVisibility(View.INVISIBLE);
                countmoji7.setVisibility(View.VISIBLE);
            } else if (counter == 7) {
                countmoji7.setVisibility(View.INVISIBLE);
                countmoji6.setVisibility(View.VISIBLE);
            } else if (counter == 6) {
                countmoji6.setVisibility(View.INVISIBLE);
                countmoji5.setVisibility(View.VISIBLE);
            } else if (counter == 5) {
                countmoji5.setVisibility(View.INVISIBLE);
                countmoji4.setVisibility(View.VISIBLE);
            } else if (counter == 4) {
                countmoji4.setVisibility(View.INVISIBLE);
                countmoji3.setVisibility(View.VISIBLE);
            } else if (counter == 3) {
                countmoji3.setVisibility(View.INVISIBLE);
                countmoji2.setVisibility(View.VISIBLE);
            } else if (counter == 2) {
                countmoji2.setVisibility(View.INVISIBLE);
                countmoji1.setVisibility(View.VISIBLE);
            } else if (counter == 1) {
                // The last move was spent: the final label is hidden and the game-over dialog
                // opens.
                countmoji1.setVisibility(View.INVISIBLE);
                gameover.show();
                // 全画面表示を維持する
                View decorView = gameover.getWindow().getDecorView();
                // The dialog may have brought the system bars back, so the same immersive settings
                // used by the menu dialog are re-applied.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // 全画面表示を維持するための設定
                    WindowInsetsController winsControl = this.getWindow().getDecorView().getWindowInsetsController();
                    winsControl.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    winsControl.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                } else {
                    // Android 10 以下の場合の設定
                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE| View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                }
                // Outside taps cannot close the game-over dialog, so the player has to pick home
                // or retry.
                gameover.setCanceledOnTouchOutside(false);
            }
        }
    }

    /**
     * Runs 300 ms after each correct drop. It builds the three award dialogs, then checks whether
     * all eight flags are set and at least one move remains; if so, it plays the clear sound, sets
     * clearflag and shows exactly one dialog chosen by pinecount: 0 or 1 gives 3, 2 gives 2, and 3
     * or more gives 1. If the eighth piece lands with one move left, the progress is still 1 at
     * 300 ms, so the clear is decided before the 500 ms progressCount call.
     */
    private void katachipuzzleclearhantei() {//あってたら
        // ディスプレイの横幅を取得
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int dialogWidth = (int) (metrics.widthPixels * 0.95); // ダイアログの横幅を画面の95%に設定

        AppCompatDialog get3pine = new AppCompatDialog(this);
        get3pine.setContentView(R.layout.dialog_get3pine);
        // setCancelable(false) blocks both the back key and outside taps, so only the OK button
        // closes the dialog.
        get3pine.setCancelable(false);
        WindowManager.LayoutParams dialogLayoutParams = get3pine.getWindow().getAttributes();
        dialogLayoutParams.width = dialogWidth;// ダイアログの横幅を設定
        get3pine.getWindow().setAttributes(dialogLayoutParams);// レイアウトパラメータを設定


        ImageButton get3pinebtn = get3pine.findViewById(R.id.mondaiclear_get3pine);
        get3pinebtn.setOnClickListener(new View.OnClickListener() {//OKボタン
            @Override
            public void onClick(View view) {//スプレッドで加算する
                // This is a read-modify-write of the saved Score: the stored value, or 0 when none
                // exists yet, plus 3, saved with apply(), which updates memory at once and writes
                // to disk in the background.
                SharedPreferences pinedata = getSharedPreferences("Pine_Data", MODE_PRIVATE);
                int pinskor = pinedata.getInt("Score", 0);
                pinskor = pinskor +3;
                SharedPreferences.Editor editor = pinedata.edit();
                editor.putInt("Score", pinskor);
                editor.apply();
                // The save happens before leaving; the dialog is dismissed before finish() so its
                // window is closed before the activity goes away.
                Intent intent = new Intent(SealifekatachipuzzleActivity.this, SealifesyoukaiActivity.class);//ステージセレクトに戻る
                startActivity(intent);
                myMedia.onDestroy();//音楽止める
                get3pine.dismiss();
                finish();

            }
        });

        // ディスプレイの横幅を取得
        DisplayMetrics metrics2 = getResources().getDisplayMetrics();
        int dialogWidth2 = (int) (metrics2.widthPixels * 0.95); // ダイアログの横幅を画面の95%に設定

        AppCompatDialog get2pine = new AppCompatDialog(this);
        get2pine.setContentView(R.layout.dialog_get2pine);
        get2pine.setCancelable(false);
        WindowManager.LayoutParams dialogLayoutParams2 = get2pine.getWindow().getAttributes();
        dialogLayoutParams2.width = dialogWidth2;// ダイアログの横幅を設定
        get2pine.getWindow().setAttributes(dialogLayoutParams2);// レイアウトパラメータを設定


        ImageButton get2pinebtn = get2pine.findViewById(R.id.mondaiclear_get2pine);
        get2pinebtn.setOnClickListener(new View.OnClickListener() {//OKボタン
            @Override
            public void onClick(View view) {//スプレッドで加算する
                SharedPreferences pinedata = getSharedPreferences("Pine_Data", MODE_PRIVATE);
                int pinskor = pinedata.getInt("Score", 0);
                // The same update as in the 3-point dialog, adding 2 to the saved Score.
                pinskor = pinskor +2;
                SharedPreferences.Editor editor = pinedata.edit();
                editor.putInt("Score", pinskor);
                editor.apply();
                Intent intent = new Intent(SealifekatachipuzzleActivity.this, SealifesyoukaiActivity.class);//ステージセレクトに戻る
                startActivity(intent);
                myMedia.onDestroy();//音楽止める
                get2pine.dismiss();
                finish();

            }
        });

        // ディスプレイの横幅を取得
        DisplayMetrics metrics3 = getResources().getDisplayMetrics();
        int dialogWidth3 = (int) (metrics3.widthPixels * 0.95); // ダイアログの横幅を画面の95%に設定

        AppCompatDialog get1pine = new AppCompatDialog(this);
        get1pine.setContentView(R.layout.dialog_get1pine);
        get1pine.setCancelable(false);
        WindowManager.LayoutParams dialogLayoutParams3 = get1pine.getWindow().getAttributes();
        dialogLayoutParams3.width = dialogWidth3;// ダイアログの横幅を設定
        get1pine.getWindow().setAttributes(dialogLayoutParams3);// レイアウトパラメータを設定


        ImageButton get1pinebtn = get1pine.findViewById(R.id.mondaiclear_get1pine);
        get1pinebtn.setOnClickListener(new View.OnClickListener() {//OKボタン
            @Override
            public void onClick(View view) {//スプレッドで加算する
                SharedPreferences pinedata = getSharedPreferences("Pine_Data", MODE_PRIVATE);
                int pinskor = pinedata.getInt("Score", 0);
                // The same update again, adding 1.
                pinskor = pinskor +1;
                SharedPreferences.Editor editor = pinedata.edit();
                editor.putInt("Score", pinskor);
                editor.apply();
                Intent intent = new Intent(SealifekatachipuzzleActivity.this, SealifesyoukaiActivity.class);//ステージセレクトに戻る
                startActivity(intent);
                myMedia.onDestroy();//音楽止める
                get1pine.dismiss();
                finish();

            }
        });



            //クリア判定
            if ( henkei1midoriclear == 1 && henkei2akaclear == 1 &&henkei3ao1clear == 1 &&henkei3ao2clear == 1 &&
                    heikou1clear == 1 && sankakudaiclear == 1 && daikeiclear == 1 && shikakuclear == 1 &&
                    progressBar.getProgress() >= 1
            ) {

                // All eight placement flags are 1 and the counter has at least one move left.
                soundPlayer.playClearSound();
                // clearflag is set before the dialog appears, so the pending progressCount
                // callback from this release leaves the counter alone.
                clearflag = 1;

                //ここからパイン判定

                if (pinecount <= 1) {
                    // A pinecount of 0 or 1 means the clear came during the first timer1 run or
                    // the first timer2 run, so it is worth 3.
                    get3pine.show();
                    // 全画面表示を維持する
                    View decorView = get3pine.getWindow().getDecorView();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        // 全画面表示を維持するための設定
                        WindowInsetsController winsControl = this.getWindow().getDecorView().getWindowInsetsController();
                        winsControl.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        winsControl.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    } else {
                        // Android 10 以下の場合の設定
                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE| View.SYSTEM_UI_FLAG_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                    }
                    get3pine.setCanceledOnTouchOutside(false);
                } else if (pinecount == 2) {
                    // Exactly two phases have finished, meaning the second timer1 run is in
                    // progress, so the clear is worth 2.
                    get2pine.show();
                    // 全画面表示を維持する
                    View decorView = get2pine.getWindow().getDecorView();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        // 全画面表示を維持するための設定
                        WindowInsetsController winsControl = this.getWindow().getDecorView().getWindowInsetsController();
                        winsControl.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        winsControl.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    } else {
                        // Android 10 以下の場合の設定
                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE| View.SYSTEM_UI_FLAG_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                    }
                    get2pine.setCanceledOnTouchOutside(false);
                } else if (pinecount >= 3) {
                    // Three or more phases have finished, so the clear is worth 1.
                    get1pine.show();
                    // 全画面表示を維持する
                    View decorView = get1pine.getWindow().getDecorView();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        // 全画面表示を維持するための設定
                        WindowInsetsController winsControl = this.getWindow().getDecorView().getWindowInsetsController();
                        winsControl.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        winsControl.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    } else {
                        // Android 10 以下の場合の設定
                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE| View.SYSTEM_UI_FLAG_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                    }
                    get1pine.setCanceledOnTouchOutside(false);
                }
            }


        }

    /**
     * The override does not call super, so the back key does nothing here; the player leaves only
     * through the menu, game-over or award dialog buttons.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * Gaining focus re-applies immersive mode and resumes the music. Losing focus pauses the
     * music, which also happens whenever one of this screen's dialogs takes focus.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);


        if(hasFocus) {
            //全画面表示にするためのメソッド
            hideSystemBar();
            myMedia.onResume();
        }

        //BGM関連
        if(!hasFocus) {
            myMedia.onPause();
        }
    }

    //全画面表示のメソッド
    private void hideSystemBar(){

        // On Android 11 and newer, the insets controller hides both bars, and
        // BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE lets a swipe show them briefly before they hide
        // again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
            WindowInsetsController winsControl = this.getWindow().getDecorView().getWindowInsetsController();
            winsControl.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
            winsControl.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        }else {
            // Older versions use the legacy flags: IMMERSIVE_STICKY makes swiped-in bars hide
            // again on their own, and the LAYOUT flags keep content laid out as if the bars were
            // absent, so hiding them does not resize the layout.
            this.getWindow().getDecorView().setSystemUiVisibility( View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE| View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            );
        }

    }

    }
