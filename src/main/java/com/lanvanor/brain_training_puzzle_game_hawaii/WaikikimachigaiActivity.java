/*
 * Runs one spot-the-difference round on a scene picture that switches between normal and rotated
 * artwork as two timer animations take turns. Five targets on one picture, plus two overlays per
 * target on the other picture (one for each orientation), share the found flags answer1 to
 * answer5. Once the first timer animation ends, only the overlay that matches the current artwork
 * takes touches. Each hit paints its target red, lights its star and calls hantei, which picks a
 * reward dialog from the number of finished timer animations once all five are found. The reward
 * button adds points to a stored score and returns to WaikikisetumeiActivity; the give-up dialog's
 * home button goes there without points.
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
 * All round state lives in plain instance fields. The animation listeners and touch listeners set
 * up in onCreate read and write them, and hantei reads them.
 */
public class WaikikimachigaiActivity extends AppCompatActivity {

    /**
     * The picture whose drawable is swapped between the normal and the rotated artwork each time a
     * timer animation ends.
     */
    ImageView waikikimachigai2;
    /**
     * Touch targets on the other picture. They are never disabled, so they take touches in both
     * phases. A touch marks the difference as found and paints whichever overlay of the pair
     * matches jikanflag.
     */
    ImageView machigai1, machigai2, machigai3, machigai4, machigai5;
    /**
     * Overlays used while the artwork is normal. They start enabled, and every end of the first
     * timer animation disables them.
     */
    ImageView machigai12seiki, machigai22seiki, machigai32seiki, machigai42seiki, machigai52seiki;
    /**
     * Overlays used while the artwork is rotated. onCreate disables them until the first timer
     * animation has ended once.
     */
    ImageView machigai12kaiten, machigai22kaiten, machigai32kaiten, machigai42kaiten, machigai52kaiten;
    /**
     * One star per difference, set to hoshi1clear when that difference is found.
     */
    ImageView seikaihoshi1, seikaihoshi2, seikaihoshi3, seikaihoshi4, seikaihoshi5;

    /**
     * The BGM helper. onWindowFocusChanged pauses and resumes it, and every path that leaves for
     * WaikikisetumeiActivity calls its onDestroy first.
     */
    MyMedia2 myMedia = new MyMedia2(); // BGM
    private SoundPlayer soundPlayer;// 正解したときのサウンド

    /**
     * 0 means not found and 1 means found. They are only ever set to 1 and are never reset. hantei
     * needs all five at 1, and the animation-end handlers read them to choose which overlay shows
     * red.
     */
    private int answer1 = 0, answer2 = 0, answer3 = 0, answer4 = 0, answer5 = 0;

    /**
     * 0 while the normal artwork shows. It becomes 1 when the first timer animation ends and
     * returns to 0 when the second one ends. The handlers on machigai1 to machigai5 use it to
     * paint the matching overlay.
     */
    private int jikanflag = 0; //時間経過で変わるアニメーションのフラグ

    private int pine1flag = 0;
    /**
     * Set by hantei the first time all five are found. Later touches still call hantei, but no
     * second sound or dialog appears.
     */
    private boolean cleared = false;

    /**
     * Starts at 1 and goes up by one at the end of each timer animation. It is 1 during the first
     * run of one, 2 during the first run of two, 3 during the second run of one, and so on.
     */
    private int count = 1; //タイマーがしたに出たアニメーションの回数

    // ギブアップボタン
    private ImageButton give;

    /**
     * Binds the views, sets up sound and the give-up dialog, starts the endless timer loop and
     * attaches fifteen touch listeners: one per target and one per overlay.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_waikikimachigai);
        // Bars are hidden once here. onWindowFocusChanged hides them again each time the window
        // regains focus.
        hideSystemBar();

        waikikimachigai2 = findViewById(R.id.waikikimachigai2);
        machigai1 = findViewById(R.id.waikikimachigaiseikai1);
        machigai2 = findViewById(R.id.waikikimachigaiseikai2);
        machigai3 = findViewById(R.id.waikikimachigaiseikai3);
        machigai4 = findViewById(R.id.waikikimachigaiseikai4);
        machigai5 = findViewById(R.id.waikikimachigaiseikai5);
        machigai12seiki = findViewById(R.id.waikikimachigaiseikai12);
        machigai22seiki = findViewById(R.id.waikikimachigaiseikai22);
        machigai32seiki = findViewById(R.id.waikikimachigaiseikai32);
        machigai42seiki = findViewById(R.id.waikikimachigaiseikai42);
        machigai52seiki = findViewById(R.id.waikikimachigaiseikai52);
        machigai12kaiten = findViewById(R.id.waikikimachigaiseikai12kaiten);
        machigai22kaiten = findViewById(R.id.waikikimachigaiseikai22kaiten);
        machigai32kaiten = findViewById(R.id.waikikimachigaiseikai32kaiten);
        machigai42kaiten = findViewById(R.id.waikikimachigaiseikai42kaiten);
        machigai52kaiten = findViewById(R.id.waikikimachigaiseikai52kaiten);
        seikaihoshi1 = findViewById(R.id.waikikimachigaiseikaihoshi1);
        seikaihoshi2 = findViewById(R.id.waikikimachigaiseikaihoshi2);
        seikaihoshi3 = findViewById(R.id.waikikimachigaiseikaihoshi3);
        seikaihoshi4 = findViewById(R.id.waikikimachigaiseikaihoshi4);
        seikaihoshi5 = findViewById(R.id.waikikimachigaiseikaihoshi5);

        // Hands the wave-sound raw resource to the BGM helper. Pausing and resuming follow window
        // focus later on.
        myMedia.onCreate(this, R.raw.waikikiwavesound); // BGM


        // 正解したときのサウンド
        soundPlayer = new SoundPlayer(this);

        //最初のアニメーションが終わるまでは回転後の絵のセンサーは使わない
        machigai12kaiten.setEnabled(false);
        machigai22kaiten.setEnabled(false);
        machigai32kaiten.setEnabled(false);
        machigai42kaiten.setEnabled(false);
        machigai52kaiten.setEnabled(false);

        // ダイアログで使う画面の大きさ
        int Deviceswidth = getResources().getDisplayMetrics().widthPixels;
        // Give-up dialog width is 80% of the screen. For example, a 1080-pixel-wide screen gives
        // about 864 pixels; the cast drops any fraction.
        int dialogWidth = (int) (Deviceswidth * 0.8);

        // ギブアップボタンを押したときのダイアログ
        final AppCompatDialog giveUpDialog = new AppCompatDialog(this);
        // The give-up dialog is built once here and reused on every press.
        give = findViewById(R.id.waikikimachigai_give);

        // ギブアップダイアログのサイズ変更
        giveUpDialog.setContentView(R.layout.giveupkakunin);
        // Only the width is changed; the height stays as the dialog layout sets it.
        WindowManager.LayoutParams giveparams = giveUpDialog.getWindow().getAttributes();
        giveparams.width = dialogWidth;
        giveUpDialog.getWindow().setAttributes(giveparams);

        // ギブアップボタンの処理
        give.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //ダイアログを表示させる
                giveUpDialog.show();
                // ダイアログのセット
                View dialogView = giveUpDialog.getWindow().getDecorView();
                // From API 30 the activity window's insets controller hides the bars. On older
                // versions the legacy immersive flags are set on the dialog's decor view.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // 新しい方法でUIフラグをセット
                    WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
                    insetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                } else {
                    // 古い方法でUIフラグをセット
                    dialogView.setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | // hide nav bar
                                    View.SYSTEM_UI_FLAG_FULLSCREEN | // hide status bar
                                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    );
                }
                // ダイアログの外側を押してもダイアログが閉じないようにする
                giveUpDialog.setCanceledOnTouchOutside(false);
            }
        });

        // ダイアログ内のボタン
        // home
        final ImageButton home = giveUpDialog.findViewById(R.id.give_home);
        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The BGM is stopped before leaving, and this activity is finished.
                myMedia.onDestroy(); //BGMの停止
                // Leaves for WaikikisetumeiActivity without changing the stored score.
                Intent intent = new Intent(getApplication(), WaikikisetumeiActivity.class);
                startActivity(intent);
                finish();
            }
        });

        // retry
        final ImageButton retry = giveUpDialog.findViewById(R.id.give_retry);
        retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the dialog closes. The found flags, count and the timer loop carry on as
                // they were, so the reward tier is unaffected.
                giveUpDialog.dismiss(); // ダイアログを閉じる
            }
        });


        // 間違い探し画面の時間経過のアニメーション
        // 下に見えるタイマーのアニメーション
        final ImageView jikan1 = findViewById(R.id.waikikijikan1);
        // The first timer animation starts at once. Its listener is attached just below, before
        // the animation can end.
        final Animation one = AnimationUtils.loadAnimation(this, R.anim.machigaijikan);
        jikan1.startAnimation(one);

        final ImageView jikan2 = findViewById(R.id.waikikijikan2);
        // Loaded now but started only from one's end callback, so the two animations play one
        // after the other.
        final Animation two = AnimationUtils.loadAnimation(this, R.anim.machigaisagshijikan2);


        // This listener drives the whole phase loop. When one ends, the artwork turns rotated and
        // two starts. When two ends, the artwork turns back and one starts again, so count keeps
        // rising for as long as the activity lives.
        one.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                //タイマーのアニメーションの回数を数える
                count++;
                // From here until two ends, the rotated artwork is shown and touches on machigai1
                // to machigai5 paint the rotated overlays.
                jikanflag = 1;
                waikikimachigai2.setImageResource(R.drawable.waikikimachigai2kaiten); //絵の変更

                //回転後の絵から見た選択箇所の確認
                if(answer1 == 1){
                    machigai12seiki.setImageResource(R.drawable.machigaitoumeimasu); //回転前のその箇所を透明にする
                    machigai12seiki.setEnabled(false); //センサーを消す
                    machigai12kaiten.setImageResource(R.drawable.machigaiseikai3); //回転後のその箇所を赤く表示させる
                }else if (answer1 == 0){
                    machigai12seiki.setEnabled(false);
                    machigai12kaiten.setEnabled(true);
                }

                // Targets 2 to 5 follow the same rule as target 1, each using its own flag and
                // overlay pair.
                if(answer2 == 1){
                    machigai22seiki.setImageResource(R.drawable.machigaitoumeimasu);
                    machigai22seiki.setEnabled(false);
                    machigai22kaiten.setImageResource(R.drawable.machigaiseikai3);
                }else if (answer2 == 0){
                    machigai22seiki.setEnabled(false);
                    machigai22kaiten.setEnabled(true);
                }

                if(answer3 == 1){
                    machigai32seiki.setImageResource(R.drawable.machigaitoumeimasu);
                    machigai32seiki.setEnabled(false);
                    machigai32kaiten.setImageResource(R.drawable.machigaiseikai3);
                }else if (answer3 == 0){
                    machigai32seiki.setEnabled(false);
                    machigai32kaiten.setEnabled(true);
                }

                if(answer4 == 1){
                    machigai42seiki.setImageResource(R.drawable.machigaitoumeimasu);
                    machigai42seiki.setEnabled(false);
                    machigai42kaiten.setImageResource(R.drawable.machigaiseikai3);
                }else if (answer4 == 0){
                    machigai42seiki.setEnabled(false);
                    machigai42kaiten.setEnabled(true);
                }

                if(answer5 == 1){
                    machigai52seiki.setImageResource(R.drawable.machigaitoumeimasu);
                    machigai52seiki.setEnabled(false);
                    machigai52kaiten.setImageResource(R.drawable.machigaiseikai3);
                }else if (answer5 == 0){
                    machigai52seiki.setEnabled(false);
                    machigai52kaiten.setEnabled(true);
                }

                // 下のタイマーのアニメーション
                two.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    // At the end of two, the normal artwork and jikanflag 0 come back. Found
                    // targets move their red mark to the normal overlay, unfound ones re-enable
                    // it, and one then restarts to keep the loop going.
                    @Override
                    public void onAnimationEnd(Animation animation) {
                        //タイマーのアニメーションの回数を数える
                        count++;
                        waikikimachigai2.setImageResource(R.drawable.waikikimachigai2); //絵の変更
                        jikanflag = 0;

                        //回転前の絵に戻したときの選択箇所の確認
                        if(answer1 == 1){
                            machigai12kaiten.setImageResource(R.drawable.machigaitoumeimasu); //回転後のその箇所を透明にする
                            machigai12kaiten.setEnabled(false); //センサーを消す
                            machigai12seiki.setImageResource(R.drawable.machigaiseikai3); //回転前のその箇所を赤く表示させる
                        }else if (answer1 == 0){
                            // For an unfound target, the normal overlay takes touches again for
                            // the next run of one.
                            machigai12kaiten.setEnabled(false);
                            machigai12seiki.setEnabled(true);
                        }

                        if(answer2 == 1){
                            machigai22kaiten.setImageResource(R.drawable.machigaitoumeimasu);
                            machigai22kaiten.setEnabled(false);
                            machigai22seiki.setImageResource(R.drawable.machigaiseikai3);
                        }else if (answer2 == 0){
                            machigai22kaiten.setEnabled(false);
                            machigai22seiki.setEnabled(true);
                        }

                        if(answer3 == 1){
                            machigai32kaiten.setImageResource(R.drawable.machigaitoumeimasu);
                            machigai32kaiten.setEnabled(false);
                            machigai32seiki.setImageResource(R.drawable.machigaiseikai3);
                        }else if (answer3 == 0){
                            machigai32kaiten.setEnabled(false);
                            machigai32seiki.setEnabled(true);
                        }

                        if(answer4 == 1){
                            machigai42kaiten.setImageResource(R.drawable.machigaitoumeimasu);
                            machigai42kaiten.setEnabled(false);
                            machigai42seiki.setImageResource(R.drawable.machigaiseikai3);
                        }else if (answer4 == 0){
                            machigai42kaiten.setEnabled(false);
                            machigai42seiki.setEnabled(true);
                        }

                        if(answer5 == 1){
                            machigai52kaiten.setImageResource(R.drawable.machigaitoumeimasu);
                            machigai52kaiten.setEnabled(false);
                            machigai52seiki.setImageResource(R.drawable.machigaiseikai3);
                        }else if (answer5 == 0){
                            machigai52kaiten.setEnabled(false);
                            machigai52seiki.setEnabled(true);
                        }

                        //ずっとループさせる
                        jikan1.startAnimation(one);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                        // 処理なし
                    }
                });
                // two starts only after its listener is set, so its end is always handled.
                jikan2.startAnimation(two);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                // 処理なし
            }
        });


        // 間違い画面1のタッチイベントリスナーの設定
        machigai1.setOnTouchListener(new View.OnTouchListener(){
            // Any touch on this target counts as a find. Returning true keeps the event from
            // reaching views underneath.
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                soundPlayer.playHitSound(); // 正解した時のサウンド
                machigai1.setImageResource(R.drawable.machigaiseikai3); //見つかった部分を赤くする
                answer1 = 1; //正解したことをフラグに表す
                seikaihoshi1.setImageResource(R.drawable.hoshi1clear); //その左の表示を半透明の黄色から黄色にかえる

                //タイマーの状態(回転しているかいないかで答えを回転していても矛盾なく表示させる
                if(jikanflag == 0){
                    // Only the overlay for the current artwork is painted now. The other one is
                    // painted at the next animation end, which checks answer1.
                    machigai12seiki.setImageResource(R.drawable.machigaiseikai3);
                }else if(jikanflag == 1){
                    machigai12kaiten.setImageResource(R.drawable.machigaiseikai3);
                }
                // hantei runs after answer1 is set, so the touch that finds the fifth difference
                // is the one that opens the reward dialog.
                hantei(); //正解判定
                return true; //タッチイベントが消費されたことを示す
            }
        });

        // 正解部分をクリックしても反応させるようにする(左場合・回転してない側)
        machigai12seiki.setOnTouchListener(new View.OnTouchListener(){
            // A touch on the normal overlay also paints the target on the other picture, so both
            // pictures agree. The rotated overlay gets its red mark when one next ends.
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                soundPlayer.playHitSound(); // 正解した時のサウンド
                machigai12seiki.setImageResource(R.drawable.machigaiseikai3); //見つかった部分を赤くする
                machigai1.setImageResource(R.drawable.machigaiseikai3); //右側のみつかった部分も赤くする
                answer1 = 1; //正解したことをフラグに表す
                seikaihoshi1.setImageResource(R.drawable.hoshi1clear); //その左の表示を半透明の黄色から黄色にかえる
                hantei(); //正解判定
                //falseにすることで下の絵も反応を変えさせる
                return false;
            }
        });

        // 正解部分をクリックしても反応させるようにする(左場合・回転した側)
        machigai12kaiten.setOnTouchListener(new View.OnTouchListener(){
            // A touch on the rotated overlay. The normal overlay is painted red when two next
            // ends, through the answer1 check.
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                soundPlayer.playHitSound(); // 正解した時のサウンド
                machigai12kaiten.setImageResource(R.drawable.machigaiseikai3); //見つかった部分を赤くする
                machigai1.setImageResource(R.drawable.machigaiseikai3); //右側のみつかった部分も赤くする
                answer1 = 1; //正解したことをフラグに表す
                seikaihoshi1.setImageResource(R.drawable.hoshi1clear); //その左の表示を半透明の黄色から黄色にかえる
                hantei(); //正解判定
                //trueにすることで上下の絵どっちも反応させない
                return true;
            }
        });


        // 間違い画面2のタッチイベントリスナーの設定
        machigai2.setOnTouchListener(new View.OnTouchListener(){
            // Same handling as machigai1, using answer2, star 2 and the second overlay pair.
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                soundPlayer.playHitSound(); //正解した時のサウンド
                machigai2.setImageResource(R.drawable.machigaiseikai3); //見つかった部分を赤くする
                answer2 = 1; //正解したことをフラグに表す
                seikaihoshi2.setImageResource(R.drawable.hoshi1clear); //その左の表示を半透明の黄色から黄色にかえる

                //タイマーの状態(回転しているかいないかで答えを回転していても矛盾なく表示させる
                if(jikanflag == 0){
                    machigai22seiki.setImageResource(R.drawable.machigaiseikai3);
                }else if(jikanflag == 1){
                    machigai22kaiten.setImageResource(R.drawable.machigaiseikai3);
                }
                hantei(); //正解判定
                return true; //タッチイベントが消費されたことを示す
            }
        });

        // 正解部分をクリックしても反応させるようにする(左場合・回転してない側)
        machigai22seiki.setOnTouchListener(new View.OnTouchListener(){
            // Normal-overlay touch for difference 2. It also paints machigai2, and the rotated
            // overlay follows at the next end of one.
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                soundPlayer.playHitSound(); // 正解した時のサウンド
                machigai22seiki.setImageResource(R.drawable.machigaiseikai3); //見つかった部分を赤くする
                machigai2.setImageResource(R.drawable.machigaiseikai3); //右側のみつかった部分も赤くする
                answer2 = 1; //正解したことをフラグに表す
                seikaihoshi2.setImageResource(R.drawable.hoshi1clear); //その左の表示を半透明の黄色から黄色にかえる
                hantei(); //正解判定
                //falseにすることで下の絵も反応を変えさせる
                return false;
            }
        });

        // 正解部分をクリックしても反応させるようにする(左場合・回転した側)
        machigai22kaiten.setOnTouchListener(new View.OnTouchListener(){
            // Rotated-overlay touch for difference 2. The normal overlay is painted when two ends.
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                soundPlayer.playHitSound(); // 正解した時のサウンド
                machigai22kaiten.setImageResource(R.drawable.machigaiseikai3); //見つかった部分を赤くする
                machigai2.setImageResource(R.drawable.machigaiseikai3); //右側のみつかった部分も赤くする
                answer2 = 1; //正解したことをフラグに表す
                seikaihoshi2.setImageResource(R.drawable.hoshi1clear); //その左の表示を半透明の黄色から黄色にかえる
                hantei(); //正解判定
                //trueにすることで上下の絵どっちも反応させない
                return true;
            }
        });


        // 間違い画面3のタッチイベントリスナーの設定
        machigai3.setOnTouchListener(new View.OnTouchListener(){
            // Same handling as machigai1, using answer3 and the third overlay pair.
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                soundPlayer.playHitSound(); //正解した時のサウンド
                machigai3.setImageResource(R.drawable.machigaiseikai3); //見つかった部分を赤くする
                answer3 = 1; //正解したことをフラグに表す
                seikaihoshi3.setImageResource(R.drawable.hoshi1clear); //その左の表示を半透明の黄色から黄色にかえる

                //タイマーの状態(回転しているかいないかで答えを回転していても矛盾なく表示させる
                if(jikanflag == 0){
                    machigai32seiki.setImageResource(R.drawable.machigaiseikai3);
                }else if(jikanflag == 1){
                    machigai32kaiten.setImageResource(R.drawable.machigaiseikai3);
                }
                hantei(); //正解判定
                return true; //タッチイベントが消費されたことを示す
            }
        });

        // 正解部分をクリックしても反応させるようにする(左場合・回転してない側)
        machigai32seiki.setOnTouchListener(new View.OnTouchListener(){
            // Normal-overlay touch for difference 3, mirrored onto machigai3.
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                soundPlayer.playHitSound(); // 正解した時のサウンド
                machigai32seiki.setImageResource(R.drawable.machigaiseikai3); //見つかった部分を赤くする
                machigai3.setImageResource(R.drawable.machigaiseikai3); //右側のみつかった部分も赤くする
                answer3 = 1; //正解したことをフラグに表す
                seikaihoshi3.setImageResource(R.drawable.hoshi1clear); //その左の表示を半透明の黄色から黄色にかえる
                hantei(); //正解判定
                //falseにすることで下の絵も反応を変えさせる
                return false;
            }
        });

        // 正解部分をクリックしても反応させるようにする(左場合・回転した側)
        machigai32kaiten.setOnTouchListener(new View.OnTouchListener(){
            // Rotated-overlay touch for difference 3, mirrored onto machigai3.
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                soundPlayer.playHitSound(); // 正解した時のサウンド
                machigai32kaiten.setImageResource(R.drawable.machigaiseikai3); //見つかった部分を赤くする
                machigai3.setImageResource(R.drawable.machigaiseikai3); //右側のみつかった部分も赤くする
                answer3 = 1; //正解したことをフラグに表す
                seikaihoshi3.setImageResource(R.drawable.hoshi1clear); //その左の表示を半透明の黄色から黄色にかえる
                hantei(); //正解判定
                //trueにすることで上下の絵どっちも反応させない
                return true;
            }
        });


        // 間違い画面4のタッチイベントリスナーの設定
        machigai4.setOnTouchListener(new View.OnTouchListener(){
            // Same handling as machigai1, using answer4 and the fourth overlay pair.
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                soundPlayer.playHitSound(); //正解した時のサウンド
                machigai4.setImageResource(R.drawable.machigaiseikai3); //見つかった部分を赤くする
                answer4 = 1; //正解したことをフラグに表す
                seikaihoshi4.setImageResource(R.drawable.hoshi1clear); //その左の表示を半透明の黄色から黄色にかえる

                //タイマーの状態(回転しているかいないかで答えを回転していても矛盾なく表示させる
                if(jikanflag == 0){
                    machigai42seiki.setImageResource(R.drawable.machigaiseikai3);
                }else if(jikanflag == 1){
                    machigai42kaiten.setImageResource(R.drawable.machigaiseikai3);
                }
                hantei(); //正解判定
                return true; //タッチイベントが消費されたことを示す
            }
        });

        // 正解部分をクリックしても反応させるようにする(左場合・回転してない側)
        machigai42seiki.setOnTouchListener(new View.OnTouchListener(){
            // Normal-overlay touch for difference 4, mirrored onto machigai4.
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                soundPlayer.playHitSound(); // 正解した時のサウンド
                machigai42seiki.setImageResource(R.drawable.machigaiseikai3); //見つかった部分を赤くする
                machigai4.setImageResource(R.drawable.machigaiseikai3); //右側のみつかった部分も赤くする
                answer4 = 1; //正解したことをフラグに表す
                seikaihoshi4.setImageResource(R.drawable.hoshi1clear); //その左の表示を半透明の黄色から黄色にかえる
                hantei(); //正解判定
                //falseにすることで下の絵も反応を変えさせる
                return false;
            }
        });

        // 正解部分をクリックしても反応させるようにする(左場合・回転した側)
        machigai42kaiten.setOnTouchListener(new View.OnTouchListener(){
            // Rotated-overlay touch for difference 4, mirrored onto machigai4.
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                soundPlayer.playHitSound(); // 正解した時のサウンド
                machigai42kaiten.setImageResource(R.drawable.machigaiseikai3); //見つかった部分を赤くする
                machigai4.setImageResource(R.drawable.machigaiseikai3); //右側のみつかった部分も赤くする
                answer4 = 1; //正解したことをフラグに表す
                seikaihoshi4.setImageResource(R.drawable.hoshi1clear); //その左の表示を半透明の黄色から黄色にかえる
                hantei(); //正解判定
                //trueにすることで上下の絵どっちも反応させない
                return true;
            }
        });


        // 間違い画面5のタッチイベントリスナーの設定
        machigai5.setOnTouchListener(new View.OnTouchListener(){
            // Same handling as machigai1, using answer5 and the fifth overlay pair.
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                soundPlayer.playHitSound(); // 正解した時のサウンド
                machigai5.setImageResource(R.drawable.machigaiseikai3); //見つかった部分を赤くする
                answer5 = 1; //正解したことをフラグに表す
                seikaihoshi5.setImageResource(R.drawable.hoshi1clear); //その左の表示を半透明の黄色から黄色にかえる

                //タイマーの状態(回転しているかいないかで答えを回転していても矛盾なく表示させる
                if(jikanflag == 0){
                    machigai52seiki.setImageResource(R.drawable.machigaiseikai3);
                }else if(jikanflag == 1){
                    machigai52kaiten.setImageResource(R.drawable.machigaiseikai3);
                }
                hantei(); //正解判定
                return true; //タッチイベントが消費されたことを示す
            }
        });

        // 正解部分をクリックしても反応させるようにする(左場合・回転してない側)
        machigai52seiki.setOnTouchListener(new View.OnTouchListener(){
            // Normal-overlay touch for difference 5, mirrored onto machigai5.
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                soundPlayer.playHitSound(); // 正解した時のサウンド
                machigai52seiki.setImageResource(R.drawable.machigaiseikai3); //見つかった部分を赤くする
                machigai5.setImageResource(R.drawable.machigaiseikai3); //右側のみつかった部分も赤くする
                answer5 = 1; //正解したことをフラグに表す
                seikaihoshi5.setImageResource(R.drawable.hoshi1clear); //その左の表示を半透明の黄色から黄色にかえる
                hantei(); //正解判定
                //falseにすることで下の絵も反応を変えさせる
                return false;
            }
        });

        // 正解部分をクリックしても反応させるようにする(左場合・回転した側)
        machigai52kaiten.setOnTouchListener(new View.OnTouchListener(){
            // Rotated-overlay touch for difference 5, mirrored onto machigai5.
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                soundPlayer.playHitSound(); // 正解した時のサウンド
                machigai52kaiten.setImageResource(R.drawable.machigaiseikai3); //見つかった部分を赤くする
                machigai5.setImageResource(R.drawable.machigaiseikai3); //右側のみつかった部分も赤くする
                answer5 = 1; //正解したことをフラグに表す
                seikaihoshi5.setImageResource(R.drawable.hoshi1clear); //その左の表示を半透明の黄色から黄色にかえる
                hantei(); //正解判定
                //trueにすることで上下の絵どっちも反応させない
                return true;
            }
        });
    }


    /**
     * Called after every find. It builds all three reward dialogs each time but shows one only on
     * the first call where all five flags are 1. The tier depends on count: 1 or 2 gives 3 points,
     * 3 or 4 gives 2, and 5 or more gives 1.
     */
    private void hantei(){

        //スコアを取得するプログラム
        final int dialog3pineWidth = (int) (getResources().getDisplayMetrics().widthPixels*0.95);
        final AppCompatDialog dialog_get_3pine = new AppCompatDialog(WaikikimachigaiActivity.this);
        dialog_get_3pine.setContentView(R.layout.dialog_get3pine);
        // Back cannot close this dialog.
        dialog_get_3pine.setCancelable(false);
        WindowManager.LayoutParams mondaiclear_3pine_params = dialog_get_3pine.getWindow().getAttributes();
        mondaiclear_3pine_params.width = dialog3pineWidth;
        dialog_get_3pine.getWindow().setAttributes(mondaiclear_3pine_params);
        // This button is the only way out of the dialog, because Back is turned off and outside
        // touches are turned off once it is shown.
        ImageButton mondaiclear_get_3pine = dialog_get_3pine.findViewById(R.id.mondaiclear_get3pine);
        mondaiclear_get_3pine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // 持っているスコアを取得
                SharedPreferences sharedPref = getSharedPreferences("Pine_Data", Context.MODE_PRIVATE);
                // A missing key reads as 0, so a first-ever clear in the top tier stores 3.
                int score = sharedPref.getInt("Score", 0);  // スコアの初期値は0

                // スコアを加算
                score += 3;    //スコアに+3をする

                // 更新したスコアを保存
                SharedPreferences.Editor editor = sharedPref.edit();
                editor.putInt("Score", score);
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so WaikikisetumeiActivity can already read the new score.
                editor.apply();


                // The next screen starts, then the BGM stops, then the dialog is dismissed before
                // finish so its window does not outlive the activity.
                Intent intent = new Intent(WaikikimachigaiActivity.this, WaikikisetumeiActivity.class);
                startActivity(intent);
                myMedia.onDestroy(); //BGMの停止
                dialog_get_3pine.dismiss();
                finish();
            }
        });

        // Second tier: built the same way as the 3-point dialog, with its own layout.
        final int dialog2pineWidth = (int) (getResources().getDisplayMetrics().widthPixels*0.95);
        AppCompatDialog dialog_get_2pine = new AppCompatDialog(WaikikimachigaiActivity.this);
        dialog_get_2pine.setContentView(R.layout.dialog_get2pine);
        dialog_get_2pine.setCancelable(false);
        WindowManager.LayoutParams mondaiclear_2pine_params = dialog_get_2pine.getWindow().getAttributes();
        mondaiclear_2pine_params.width = dialog2pineWidth;
        dialog_get_2pine.getWindow().setAttributes(mondaiclear_2pine_params);
        ImageButton mondaiclear_get_2pine = dialog_get_2pine.findViewById(R.id.mondaiclear_get2pine);
        mondaiclear_get_2pine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // 持っているスコアを取得
                SharedPreferences sharedPref = getSharedPreferences("Pine_Data", Context.MODE_PRIVATE);
                // Read the current score and add 2, with 0 used when nothing is stored yet.
                int score = sharedPref.getInt("Score", 0);  // スコアの初期値は0

                // スコアを加算
                score += 2;    //スコアに+2をする

                // 更新したスコアを保存
                SharedPreferences.Editor editor = sharedPref.edit();
                editor.putInt("Score", score);
                editor.apply();


                // Same exit order as the 3-point dialog.
                Intent intent = new Intent(WaikikimachigaiActivity.this, WaikikisetumeiActivity.class);
                startActivity(intent);
                myMedia.onDestroy(); //BGMの停止
                dialog_get_2pine.dismiss();
                finish();
            }
        });

        // Third tier, used for any clear once count has reached 5.
        final int dialog1pineWidth = (int) (getResources().getDisplayMetrics().widthPixels*0.95);
        AppCompatDialog dialog_get_1pine = new AppCompatDialog(WaikikimachigaiActivity.this);
        dialog_get_1pine.setContentView(R.layout.dialog_get1pine);
        dialog_get_1pine.setCancelable(false);
        WindowManager.LayoutParams mondaiclear_1pine_params = dialog_get_1pine.getWindow().getAttributes();
        mondaiclear_1pine_params.width = dialog1pineWidth;
        dialog_get_1pine.getWindow().setAttributes(mondaiclear_1pine_params);
        ImageButton mondaiclear_get_1pine = dialog_get_1pine.findViewById(R.id.mondaiclear_get1pine);
        mondaiclear_get_1pine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // 持っているスコアを取得
                SharedPreferences sharedPref = getSharedPreferences("Pine_Data", Context.MODE_PRIVATE);
                // Read the current score and add 1, with 0 used when nothing is stored yet.
                int score = sharedPref.getInt("Score", 0);  // スコアの初期値は0

                // スコアを加算
                score += 1;    //スコアに+1をする

                // 更新したスコアを保存
                SharedPreferences.Editor editor = sharedPref.edit();
                editor.putInt("Score", score);
                editor.apply();


                // Same exit order as the other reward dialogs.
                Intent intent = new Intent(WaikikimachigaiActivity.this, WaikikisetumeiActivity.class);
                startActivity(intent);
                myMedia.onDestroy(); //BGMの停止
                dialog_get_1pine.dismiss();
                finish();
            }
        });


        // 5つとも正解したとき
        if( !cleared && answer1 == 1 && answer2 == 1 && answer3 == 1 && answer4 == 1 && answer5 == 1){
            // cleared is set before any dialog is shown, so touches made while the dialog is up do
            // not play the sound or open another dialog.
            cleared = true;

            // The clear sound plays once per round, guarded by cleared.
            soundPlayer.playClearSound(); //正解したときのサウンド

            //countが1か2のときにクリアしたらパインを3つ表示
            if( count==1 | count==2){

                // count is at least 1 and only grows, so exactly one of the three tier branches
                // matches. The single | gives the same result as || here.
                dialog_get_3pine.show();

                // ダイアログのセット
                View dialogView = dialog_get_3pine.getWindow().getDecorView();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // 新しい方法でUIフラグをセット
                    WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
                    insetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                } else {
                    // 古い方法でUIフラグをセット
                    dialogView.setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | // hide nav bar
                                    View.SYSTEM_UI_FLAG_FULLSCREEN | // hide status bar
                                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    );
                }

                // ダイアログの外側を押してもダイアログが閉じないようにする
                dialog_get_3pine.setCanceledOnTouchOutside(false);
            }

            //countが3か4のときにクリアしたらパインを2つ表示
            if( count==3 | count==4){

                // Separate from the branch above, but counts 3 and 4 cannot also match 1 or 2, so
                // only one dialog is shown.
                dialog_get_2pine.show();

                // ダイアログのセット
                View dialogView = dialog_get_2pine.getWindow().getDecorView();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // 新しい方法でUIフラグをセット
                    WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
                    insetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                } else {
                    // 古い方法でUIフラグをセット
                    dialogView.setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | // hide nav bar
                                    View.SYSTEM_UI_FLAG_FULLSCREEN | // hide status bar
                                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    );
                }

                // ダイアログの外側を押してもダイアログが閉じないようにする
                dialog_get_2pine.setCanceledOnTouchOutside(false);
            }else if (count>=5){

                // それ以降にクリアしたらパインを1つ表示
                dialog_get_1pine.show();

                // ダイアログのセット
                View dialogView = dialog_get_1pine.getWindow().getDecorView();
                // Same bar handling as the other dialogs. From API 30 the activity window is used;
                // older versions set flags on the dialog's decor view.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // 新しい方法でUIフラグをセット
                    WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
                    insetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                } else {
                    // 古い方法でUIフラグをセット
                    dialogView.setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | // hide nav bar
                                    View.SYSTEM_UI_FLAG_FULLSCREEN | // hide status bar
                                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    );
                }

                // ダイアログの外側を押してもダイアログが閉じないようにする
                dialog_get_1pine.setCanceledOnTouchOutside(false);
            }
        }
    }


    /**
     * super is not called, so Back does nothing here. The give-up dialog's home button is the way
     * out mid-round.
     */
    @Override
    public void onBackPressed() {
        // ハードウェアボタンの処理を無効(ホームボタンはソフトウェアのみ)
    }


    //フォーカスの変化時にシステムバーを隠す
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // super runs first, then the bars and BGM are adjusted.
        super.onWindowFocusChanged(hasFocus);
        // The activity regains focus, for example after a dialog closes. The bars the system may
        // have shown are hidden again and the BGM resumes.
        if (hasFocus) {
            hideSystemBar();
            myMedia.onResume(); // BGMの再生
        }
        // The activity loses focus, for example when the give-up or reward dialog takes focus, so
        // the BGM pauses while it is shown.
        if (!hasFocus) {
            myMedia.onPause(); // BGMの一時停止
        }
    }

    // システムバーを隠す
    private void hideSystemBar() {
        // API 30 and newer hide the status and navigation bars through the insets controller and
        // let a swipe show them for a moment. Older versions get the same effect from the sticky
        // immersive flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // 新しい方法でUIフラグをセット
            WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
            insetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
            insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        } else {
            // 古い方法でUIフラグをセット
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | // hide nav bar
                            View.SYSTEM_UI_FLAG_FULLSCREEN | // hide status bar
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            );
        }
    }
}
