package com.lanvanor.brain_training_puzzle_game_hawaii;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Build;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;

import java.util.Random;

public class HawaiiislandbeachwalkActivity extends AppCompatActivity implements View.OnTouchListener {

    private ProgressBar progressBar;
    private ProgressBar dialog_progressBar;
    private ImageButton dialog_close;
    private SoundPlayer soundPlayer;
    private ImageView excellentmoji;
    private ImageView greatmoji;
    private ImageView goodmoji;
    MyMedia2 myMedia = new MyMedia2();
    //各宝石カウント変数 rubyput,emeraldput,safaput,topazput,amejiput,peridotput,opalput
    private int amejiput=0,emeraldput=0,opalput=0,peridotput=0,rubyput=0,safaput=0,topazput=0;
    //各ジュース取得表示 ice,juice,zeri
    private ImageView ice1get,ice2get,ice3get,juice1get,juice2get,juice3get,zeri1get,zeri2get,zeri3get;
    AnimatorSet zeri1tenmetu,zeri2tenmetu,zeri3tenmetu,zeritokutentenmetu,juice1tenmetu,juice2tenmetu,juice3tenmetu,juicetokutentenmetu,ice1tenmetu,ice2tenmetu,ice3tenmetu,icetokutentenmetu;
    // オブジェクト
    private ImageView card1,card2,card3,card21,card22,card23,card24,card31,card32,card33,card34;
    private ImageView icetokuten,juicetokuten,zeritokuten;
    private int icecount=0,juicecount=0,zericount=0;
    private int iceclear=0,juiceclear=0,zericlear=0;
    // runtime seed 固定にしてない（シャッフルが都度変わる）
    Random mRandom = new Random();
    private GridLayout mParent;


    // シャッフルコード----------ここから----------------------------------

    private void shufflePanel(int length) {
        View[] views = new View[length];
        for (int i = 0; i < length; i++) {
            views[i] = mParent.getChildAt(i);
        }
        // Visits slots from the last down to 1. rand is in 0..i-1, so a slot is never paired with
        // itself. Slot 0 is only reached as a partner.
        for (int i = length - 1; i > 0; i--) {
            // nextInt(i) excludes i. For length 11, the first pass picks from 0..10 for slot 10.
            int rand = mRandom.nextInt(i);

            // 入れ替え
            View tmp = views[i];
            views[i] = views[rand];
            views[rand] = tmp;
            // tmp is the view that was at slot i. views[i] is now the one taken from slot rand.
            swap(tmp, views[i]);
        }
    }

    /**
     * Grid position lives in each child's LayoutParams, not in child order. Both views are removed
     * and re-added with each other's params so that they trade cells.
     */
    private void swap(View a, View b) {
        // Swapping a view with itself would remove it and add it back with its own params, so it
        // is skipped.
        if (a == b)
            return;
        GridLayout.LayoutParams lp_a = (GridLayout.LayoutParams)a.getLayoutParams();
        GridLayout.LayoutParams lp_b = (GridLayout.LayoutParams)b.getLayoutParams();
        // Both views must be detached before re-adding, because a view cannot be added while it
        // still has a parent.
        mParent.removeView(a);
        mParent.removeView(b);
        mParent.addView(a, lp_b);
        mParent.addView(b, lp_a);
    }

    /**
     * Shuffles every child of mParent, so every child must carry GridLayout.LayoutParams.
     */
    public void onClickForShuffleButton(View v) {
        // シャッフル
        shufflePanel(mParent.getChildCount());
    }

    // シャッフルコード----------ここまで----------------------------------




    // 各指定タグ
    private int tranp1p1_id,tranp1p2_id,tranp1p3_id,tranp1p4_id;
    private int tranp2p1_id,tranp2p2_id,tranp2p3_id,tranp2p4_id;
    private int tranp3p1_id,tranp3p2_id,tranp3p3_id,tranp3p4_id;
    private int touchtranpcord;


    /**
     * Disables all eleven cards so that no touch after a clear can move the counters.
     */
    private void cardgamestop() {
        card1.setEnabled(false);
        card2.setEnabled(false);
        card3.setEnabled(false);
        card21.setEnabled(false);
        card22.setEnabled(false);
        card23.setEnabled(false);
        card24.setEnabled(false);
        card31.setEnabled(false);
        card32.setEnabled(false);
        card33.setEnabled(false);
        card34.setEnabled(false);




    }
@Override
public boolean onTouch(View v, MotionEvent event) {


    // 点滅アニメーション準備
    zeri1tenmetu = (AnimatorSet) AnimatorInflater.loadAnimator(this,R.animator.blink_animator);
    zeri1tenmetu.setTarget(zeri1get);
    zeri2tenmetu = (AnimatorSet) AnimatorInflater.loadAnimator(this,R.animator.blink_animator);
    zeri2tenmetu.setTarget(zeri2get);
    zeri3tenmetu = (AnimatorSet) AnimatorInflater.loadAnimator(this,R.animator.blink_animator);
    zeri3tenmetu.setTarget(zeri3get);
    zeritokutentenmetu = (AnimatorSet) AnimatorInflater.loadAnimator(this,R.animator.blink_animator);
    zeritokutentenmetu.setTarget(zeritokuten);
    juice1tenmetu = (AnimatorSet) AnimatorInflater.loadAnimator(this,R.animator.blink_animator);
    juice1tenmetu.setTarget(juice1get);
    juice2tenmetu = (AnimatorSet) AnimatorInflater.loadAnimator(this,R.animator.blink_animator);
    juice2tenmetu.setTarget(juice2get);
    juice3tenmetu = (AnimatorSet) AnimatorInflater.loadAnimator(this,R.animator.blink_animator);
    juice3tenmetu.setTarget(juice3get);
    juicetokutentenmetu = (AnimatorSet) AnimatorInflater.loadAnimator(this,R.animator.blink_animator);
    juicetokutentenmetu.setTarget(juicetokuten);
    ice1tenmetu = (AnimatorSet) AnimatorInflater.loadAnimator(this,R.animator.blink_animator);
    ice1tenmetu.setTarget(ice1get);
    ice2tenmetu = (AnimatorSet) AnimatorInflater.loadAnimator(this,R.animator.blink_animator);
    ice2tenmetu.setTarget(ice2get);
    ice3tenmetu = (AnimatorSet) AnimatorInflater.loadAnimator(this,R.animator.blink_animator);
    ice3tenmetu.setTarget(ice3get);
    icetokutentenmetu = (AnimatorSet) AnimatorInflater.loadAnimator(this,R.animator.blink_animator);
    icetokutentenmetu.setTarget(icetokuten);


    // Only DOWN and UP are handled. MOVE and CANCEL only reload the animators and change nothing
    // else.
    switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
            // ACTION_DOWN時の処理

            touchtranpcord = v.getId();
            // Each group of four ids belongs to one row of icons: jelly, juice or ice. A touch on
            // any card of a group advances that group's count.
            if (touchtranpcord == tranp1p1_id || touchtranpcord == tranp1p2_id || touchtranpcord == tranp1p3_id || touchtranpcord == tranp1p4_id) {
                // The count goes 0 to 1 to 2. The third touch sets the clear flag but leaves the
                // count at 2, so later touches in that group replay the clear sound and set the
                // flag again.
                if (zericount == 0) {//ゼリーカウント
                    soundPlayer.playHitSound();
                    zeri1get.setColorFilter(null);
                    zericount++;
                } else if (zericount == 1) {
                    soundPlayer.playHitSound();
                    zeri2get.setColorFilter(null);
                    zericount++;
                } else if (zericount == 2) {
                    soundPlayer.playClearSound();
                    zeri3get.setColorFilter(null);
                    zericlear=1;
                }
            } else if (touchtranpcord == tranp2p1_id || touchtranpcord == tranp2p2_id || touchtranpcord == tranp2p3_id || touchtranpcord == tranp2p4_id) {
                if (juicecount == 0) {//ジュースカウント
                    soundPlayer.playHitSound();
                    juice1get.setColorFilter(null);
                    juicecount++;
                } else if (juicecount == 1) {
                    soundPlayer.playHitSound();
                    juice2get.setColorFilter(null);
                    juicecount++;
                } else if (juicecount == 2) {
                    soundPlayer.playClearSound();
                    juice3get.setColorFilter(null);
                    juiceclear=1;
                }
            } else if (touchtranpcord == tranp3p1_id || touchtranpcord == tranp3p2_id || touchtranpcord == tranp3p3_id || touchtranpcord == tranp3p4_id) {
                if (icecount == 0) {//アイスカウント
                    soundPlayer.playHitSound();
                    ice1get.setColorFilter(null);
                    icecount++;
                } else if (icecount == 1) {
                    soundPlayer.playHitSound();
                    ice2get.setColorFilter(null);
                    icecount++;
                } else if (icecount == 2) {
                    soundPlayer.playClearSound();
                    ice3get.setColorFilter(null);
                    iceclear=1;
                }
            }
            break;


        // The release after a clearing touch ends the round. The branches are checked jelly, then
        // juice, then ice, and at most one of them runs per release.
        case MotionEvent.ACTION_UP:
            // ACTION_UP時の処理
            if (zericlear == 1) {


                goodmoji.setVisibility(View.VISIBLE);
                zeri1tenmetu.start();
                zeri2tenmetu.start();
                zeri3tenmetu.start();
                zeritokutentenmetu.start();
                soundPlayer.playPowerupSound();

                // The bar only advances when it is already above 0. From 0 it stays at 0. A jelly
                // clear takes 40 to 90.
                int i = dialog_progressBar.getProgress();
                if (i >= 1) {
                    dialog_progressBar.setProgress(i + 50);
                }
                // The close button only becomes usable after a clear.
                dialog_close.setEnabled(true);
                dialog_close.setColorFilter(null);
                cardgamestop();
                // The flag is reset so that a later release does not grant the bonus twice. The
                // cards are already disabled by then.
                zericlear = 0;

            } else if (juiceclear == 1) {


                greatmoji.setVisibility(View.VISIBLE);
                juice1tenmetu.start();
                juice2tenmetu.start();
                juice3tenmetu.start();
                juicetokutentenmetu.start();
                soundPlayer.playPowerupSound();
                // A juice clear adds 100, so 40 becomes 140. The result is limited by the bar's
                // max.
                int i = dialog_progressBar.getProgress();
                if (i >= 1) {
                    dialog_progressBar.setProgress(i + 100);
                }
                dialog_close.setEnabled(true);
                dialog_close.setColorFilter(null);
                cardgamestop();

                juiceclear = 0;
            } else if (iceclear == 1) {


                excellentmoji.setVisibility(View.VISIBLE);
                ice1tenmetu.start();
                ice2tenmetu.start();
                ice3tenmetu.start();
                icetokutentenmetu.start();
                soundPlayer.playPowerupSound();
                // An ice clear adds 150, the largest bonus, so 40 becomes 190.
                int i = dialog_progressBar.getProgress();
                if (i >= 1) {
                    dialog_progressBar.setProgress(i + 150);
                }
                dialog_close.setEnabled(true);
                dialog_close.setColorFilter(null);
                cardgamestop();

                iceclear = 0;
            }
    }
    // イベント処理を完了
    return true;
}

    /**
     * Adds 20 to both bars, each only if it is already at least 1. A bar at 0 stays at 0.
     */
    private void clearhantei() {
        int i = progressBar.getProgress();
        if (i >= 1) {
            progressBar.setProgress(i + 20);
        }
        int ic = dialog_progressBar.getProgress();
        if (ic >= 1) {
            dialog_progressBar.setProgress(ic + 20);
        }

    }

    /**
     * Builds the completion dialog up front but shows it only when all seven gem flags are exactly
     * 1.
     */
    private void housekiclear() {
        // 共通画面サイズ定数
        Resources resources = this.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // The dialog takes 95% of the screen width, truncated. A 1080 px screen gives 1026 px.
        int width = (int) (metrics.widthPixels * 0.95);

        final AppCompatDialog dialog33 = new AppCompatDialog(HawaiiislandbeachwalkActivity.this);
        //xmlレイアウトを指定
        dialog33.setContentView(R.layout.dialog_get3pine);
        //ダイアログサイズ調整
        Window window04 = dialog33.getWindow();
        WindowManager.LayoutParams params = window04.getAttributes();
        params.width = width;
        dialog33.getWindow().setAttributes(params);
        //ダイアログ内コンポーネント取得
        ImageButton close = dialog33.findViewById(R.id.mondaiclear_get3pine);
        // Closing the dialog adds 3 to the stored score and opens the next screen.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // セーブ
                int score = 0;
                // Reads and writes the same "Pine_Data" / "Score" pair. With no saved value, the
                // count starts from 0.
                SharedPreferences preferences = getSharedPreferences("Pine_Data", MODE_PRIVATE);
                score = preferences.getInt("Score", 0);
                score = score + 3;
                SharedPreferences.Editor editor = preferences.edit();
                editor.putInt("Score", score);
                // apply() writes the value in the background. The new activity is started right
                // after it.
                editor.apply();
                Intent intent = new Intent(HawaiiislandbeachwalkActivity.this, HawaiiislandsyoukaiActivity.class);
                startActivity(intent);


                // Stops the media through MyMedia2 after the next screen has been started.
                myMedia.onDestroy();
            }
        });
        //オートクリア判定
        if (amejiput == 1) {
            if (opalput == 1) {
                if (rubyput == 1) {
                    if (safaput == 1) {
                        if (peridotput == 1) {
                            if (topazput == 1) {
                                if (emeraldput == 1) {
                                    ImageView mauifruitmonfin = findViewById(R.id.mauifruitclearmoji);
                                    soundPlayer.playClearSound();
                                    mauifruitmonfin.setVisibility(View.VISIBLE);

                                    // The 500 ms delay lets the clear text and sound play before
                                    // the dialog covers the screen.
                                    final Handler handler = new Handler();
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            // dialog33の表示設定
                                            dialog33.show();

                                            // フルスクリーンにする
                                            Window w = dialog33.getWindow();
                                            View decorView = w.getDecorView();
                                            // On API 30 and later, the bars are hidden through the
                                            // activity window's controller. Below 30, the dialog's
                                            // own decor view gets the legacy flags.
                                            if (Build.VERSION.SDK_INT >= 30) {
                                                // 下部バーを隠す
                                                WindowInsetsController windowInsetsController =
                                                        getWindow().getDecorView().getWindowInsetsController();
                                                windowInsetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                                                // スワイプを時表示設定
                                                windowInsetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);


                                            } else {
                                                // 上下バーを隠す
                                                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                                                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                                            }
                                            // ダイアログ外のタッチで消えないようにする
                                            dialog33.setCanceledOnTouchOutside(false);
                                        }
                                    }, 500);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    // フォーカスに反応するメソッド
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Focus returns after dialogs and the system UI close, so the bars are hidden again each
        // time.
        super.onWindowFocusChanged(hasFocus);

        // フォーカスがある時
        if (hasFocus) {
            hideSystemBar();
            // Media resumes on focus gain and pauses on focus loss, so a dialog covering the
            // screen also pauses it.
            myMedia.onResume();
        }
        if (!hasFocus) {
            myMedia.onPause();
        }
    }

    // 上下バーを消すメソッド
    private void hideSystemBar() {
        // The WindowInsetsController API exists only from API 30. Older versions use the
        // deprecated system UI flags.
        if (Build.VERSION.SDK_INT >= 30) {
            // Android11以降の場合
            // 下部バーを隠す
            WindowInsetsController windowInsetsController =
                    getWindow().getDecorView().getWindowInsetsController();
            windowInsetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
            // スワイプを時表示設定
            windowInsetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);

        } else {
            // Android10以前の場合
            // 上下バーを隠す
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    /**
     * Left empty, so the back key does nothing on this screen.
     */
    @Override
    public void onBackPressed() {
        // 何もさせないためonBackPressedを上書き
    }
}
