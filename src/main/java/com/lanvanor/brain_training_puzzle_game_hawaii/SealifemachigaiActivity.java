/*
 * Runs one timed spot-the-difference round: the player finds five differences between a fixed
 * picture and a second picture that is flipped upside down and back on a repeating timer. Tap
 * targets on the fixed picture (machigai1-5) and two overlay sets on the second picture, one for
 * the upright layout (…seiki) and one for the rotated layout (…kaiten), all write the same answer
 * flags and then call hantei. The chained timer animations in onCreate keep jikanflag, count and
 * the overlays' enabled state in step with the picture's orientation. hantei shows a 3, 2 or 1
 * point dialog once all five flags are set, based on count, and adds those points to the stored
 * score. The give-up dialog leaves for the intro screen without any points.
 */
package com.lanvanor.brain_training_puzzle_game_hawaii;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;

/**
 * All round state lives in fields, so the anonymous listeners created in onCreate and the hantei
 * check read and write the same values.
 */
public class SealifemachigaiActivity extends AppCompatActivity {

    /**
     * Background music wrapper: started in onCreate, paused and resumed from onWindowFocusChanged,
     * and stopped with onDestroy on every path that leaves this screen.
     */
    MyMedia2 myMedia = new MyMedia2();
    /**
     * Created in onCreate and used for the hit sound on each found difference and the clear sound
     * when all five are found.
     */
    private SoundPlayer soundPlayer;

    /**
     * sealifemachigai2 is the picture whose image is swapped between upright and rotated;
     * machigai1-5 sit on the other picture, which never moves, so they stay tappable in both
     * phases.
     */
    ImageView sealifemachigai2, machigai1, machigai2, machigai3, machigai4, machigai5;
    /**
     * Each flag is 0 until its difference is found and then 1; nothing resets it to 0. The timer
     * handlers read these flags to move found marks onto the overlay set that matches the new
     * orientation, and hantei needs all five at 1.
     */
    private int answer1 = 0, answer2 = 0, answer3 = 0, answer4 = 0, answer5 = 0;

    /**
     * For each difference, the seiki overlay matches the upright picture and the kaiten overlay
     * matches the rotated one. Only one of the two is enabled at a time, and because a touch
     * listener is only called on an enabled view, this decides which overlay reacts to taps.
     */
    ImageView machigai12seiki, machigai22seiki, machigai32seiki, machigai42seiki, machigai52seiki,
            machigai12kaiten, machigai22kaiten, machigai32kaiten, machigai42kaiten, machigai52kaiten;
    /**
     * 0 while the second picture is upright, 1 while it is rotated. The machigai1-5 handlers use
     * it to put the found mark on whichever overlay currently lines up with the picture.
     */
    private int jikanflag = 0;
    private int pine1flag = 0;
    /**
     * Starts at 1 and gains 1 each time either timer animation ends, so it counts the phases
     * reached. hantei maps it to points: clearing in the first phase (1) or the first rotated
     * phase (2) gives 3, the next two phases give 2, and any later phase gives 1.
     */
    private int count = 1;
    private ImageButton givebutun;
    /**
     * Star icons, one per difference, swapped to the clear image when that difference is found.
     */
    ImageView seikaihoshi1, seikaihoshi2, seikaihoshi3, seikaihoshi4, seikaihoshi5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sealifemachigai);

        //隠す
        hideSystemBar();

        //画像と紐づけ
        sealifemachigai2 = findViewById(R.id.seamachigai2);
        machigai1 = findViewById(R.id.seamachigaiseikai1);
        machigai2 = findViewById(R.id.seamachigaiseikai2);
        machigai3 = findViewById(R.id.seamachigaiseikai3);
        machigai4 = findViewById(R.id.seamachigaiseikai4);
        machigai5 = findViewById(R.id.seamachigaiseikai5);

        //間違い探しの正解部分
        machigai12seiki = findViewById(R.id.seamachigaiseikai12);
        machigai22seiki = findViewById(R.id.seamachigaiseikai22);
        machigai32seiki = findViewById(R.id.seamachigaiseikai32);
        machigai42seiki = findViewById(R.id.seamachigaiseikai42);
        machigai52seiki = findViewById(R.id.seamachigaiseikai52);

        //間違い探しの回転時の正解部分
        machigai12kaiten = findViewById(R.id.seamachigaiseikai12kaiten);
        machigai22kaiten = findViewById(R.id.seamachigaiseikai22kaiten);
        machigai32kaiten = findViewById(R.id.seamachigaiseikai32kaiten);
        machigai42kaiten = findViewById(R.id.seamachigaiseikai42kaiten);
        machigai52kaiten = findViewById(R.id.seamachigaiseikai52kaiten);

        //丸クリアhoshi部分
        seikaihoshi1 = findViewById(R.id.sealifemachigaiseikaihoshi1);
        seikaihoshi2 = findViewById(R.id.sealifemachigaiseikaihoshi2);
        seikaihoshi3 = findViewById(R.id.sealifemachigaiseikaihoshi3);
        seikaihoshi4 = findViewById(R.id.sealifemachigaiseikaihoshi4);
        seikaihoshi5 = findViewById(R.id.sealifemachigaiseikaihoshi5);

        //BGM
        myMedia.onCreate(this, R.raw.bluesky);
        //SE
        soundPlayer = new SoundPlayer(this);

        //回転時の正解部分はいったん無効にしておく
        machigai12kaiten.setEnabled(false);
        machigai22kaiten.setEnabled(false);
        machigai32kaiten.setEnabled(false);
        machigai42kaiten.setEnabled(false);
        machigai52kaiten.setEnabled(false);

        //ギブアップボタン用
        //ディスプレイのサイズを取得
        DisplayMetrics giveup = getResources().getDisplayMetrics();
        //幅取得
        int width = giveup.widthPixels;
        width = (int) (width * 0.8);

        //ダイアログのウィンドウを設定
        final AppCompatDialog dialog = new AppCompatDialog(SealifemachigaiActivity.this);
        //ダイアログのレイアウトを設定
        dialog.setContentView(R.layout.giveupkakunin);
        //ウィンドウの属性を設定
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        //幅
        layoutParams.width = width;
        // The width only takes effect on the dialog window once the edited attributes are written
        // back.
        dialog.getWindow().setAttributes(layoutParams);


        //ギブアップボタン
        givebutun = findViewById(R.id.sealifemachigai_give);
        // Opens the give-up confirmation. The timers keep running behind it, so count can still
        // rise if the player returns with retry.
        givebutun.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.R)
            @Override
            public void onClick(View v) {
                dialog.show();
                //IMMERSIVE_Bar
                View decorView = dialog.getWindow().getDecorView();
                // On API 30 and above, the bars are hidden through the activity window's insets
                // controller. On older versions, the immersive sticky flags are set on the
                // dialog's decor view.
                if (Build.VERSION.SDK_INT >= 30) {
                    WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                    controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                } else {
                    int uiOption = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            //↓がIMMERSIVE_MODE
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
                    decorView.setSystemUiVisibility(uiOption);
                }
                // Tapping outside does not close the dialog, so the player leaves it with one of
                // its buttons.
                dialog.setCanceledOnTouchOutside(false);
            }
        });

        //ダイアログのOKボタン
        ImageButton dialog_ok = dialog.findViewById(R.id.give_home);
        dialog_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The music is stopped before switching screens. No score is written on this path,
                // so giving up earns nothing.
                myMedia.onDestroy();
                Intent intent = new Intent(getApplication(), SealifesyoukaiActivity.class);
                startActivity(intent);
                finish();
            }
        });

        //ダイアログのリトライボタン
        ImageButton dialog_retry = dialog.findViewById(R.id.give_retry);
        // Retry only closes the dialog. The found answers, count and running timers all carry on
        // unchanged.
        dialog_retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
            }
        });

        //まずは1枚目のタイマーから
        ImageView sealifetimer1 = findViewById(R.id.sealifemachigaijikan1);
        // The first timer starts at once; its listener is attached below, before the animation can
        // end.
        Animation animetimer1 = AnimationUtils.loadAnimation(this, R.anim.machigaijikan);
        sealifetimer1.startAnimation(animetimer1);

        //次の2枚目のタイマー
        ImageView sealifetimer2 = findViewById(R.id.sealifemachigaijikan2);
        // Loaded here but started only from the first timer's end callback, so the two timers
        // alternate.
        Animation animetimer2 = AnimationUtils.loadAnimation(this, R.anim.machigaisagshijikan2);

        // The first timer's end flips the picture to rotated, moves the overlays to the rotated
        // layout and starts the second timer. The second timer's end flips the picture back and
        // restarts the first, repeating until the activity finishes.
        animetimer1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            //1枚目のタイマーが終わり次第、写真を逆さまにする
            @Override
            public void onAnimationEnd(Animation animation) {
                // count and jikanflag change before the image swap, so a tap during the rotated
                // phase already sees jikanflag 1. For example, count goes from 1 to 2 at the first
                // flip, which still scores 3 points.
                count++;
                jikanflag = 1;
                sealifemachigai2.setImageResource(R.drawable.seamachigai2kaiten);
                //当てた数を判定
                if (answer1 == 1) {
                    machigai12seiki.setImageResource(R.drawable.machigaitoumeimasu);
                    machigai12seiki.setEnabled(false);
                    machigai12kaiten.setImageResource(R.drawable.machigaiseikai3);
                } else if (answer1 == 0) {
                    machigai12seiki.setEnabled(false);
                    machigai12kaiten.setEnabled(true);
                }
                if (answer2 == 1) {
                    machigai22seiki.setImageResource(R.drawable.machigaitoumeimasu);
                    machigai22seiki.setEnabled(false);
                    machigai22kaiten.setImageResource(R.drawable.machigaiseikai3);
                } else if (answer2 == 0) {
                    machigai22seiki.setEnabled(false);
                    machigai22kaiten.setEnabled(true);
                }
                if (answer3 == 1) {
                    machigai32seiki.setImageResource(R.drawable.machigaitoumeimasu);
                    machigai32seiki.setEnabled(false);
                    machigai32kaiten.setImageResource(R.drawable.machigaiseikai3);
                } else if (answer3 == 0) {
                    machigai32seiki.setEnabled(false);
                    machigai32kaiten.setEnabled(true);
                }
                if (answer4 == 1) {
                    machigai42seiki.setImageResource(R.drawable.machigaitoumeimasu);
                    machigai42seiki.setEnabled(false);
                    machigai42kaiten.setImageResource(R.drawable.machigaiseikai3);
                } else if (answer4 == 0) {
                    machigai42seiki.setEnabled(false);
                    machigai42kaiten.setEnabled(true);
                }
                if (answer5 == 1) {
                    machigai52seiki.setImageResource(R.drawable.machigaitoumeimasu);
                    machigai52seiki.setEnabled(false);
                    machigai52kaiten.setImageResource(R.drawable.machigaiseikai3);
                } else if (answer5 == 0) {
                    machigai52seiki.setEnabled(false);
                    machigai52kaiten.setEnabled(true);
                }

                // This listener is attached anew on every first-timer end, replacing the previous
                // one with an identical one before the second timer starts.
                animetimer2.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        //2回目
                        count++;
                        //写真を戻す
                        sealifemachigai2.setImageResource(R.drawable.seamachigai2);
                        // Reset to 0 after the upright image is restored, so the machigai1-5
                        // handlers mark the seiki overlays again.
                        jikanflag = 0;
                        //当てた数を判定
                        if (answer1 == 1) {
                            machigai12kaiten.setImageResource(R.drawable.machigaitoumeimasu);
                            machigai12kaiten.setEnabled(false);
                            machigai12seiki.setImageResource(R.drawable.machigaiseikai3);
                        } else if (answer1 == 0) {
                            machigai12kaiten.setEnabled(false);
                            machigai12seiki.setEnabled(true);
                        }
                        if (answer2 == 1) {
                            machigai22kaiten.setImageResource(R.drawable.machigaitoumeimasu);
                            machigai22kaiten.setEnabled(false);
                            machigai22seiki.setImageResource(R.drawable.machigaiseikai3);
                        } else if (answer2 == 0) {
                            machigai22kaiten.setEnabled(false);
                            machigai22seiki.setEnabled(true);
                        }
                        if (answer3 == 1) {
                            machigai32kaiten.setImageResource(R.drawable.machigaitoumeimasu);
                            machigai32kaiten.setEnabled(false);
                            machigai32seiki.setImageResource(R.drawable.machigaiseikai3);
                        } else if (answer3 == 0) {
                            machigai32kaiten.setEnabled(false);
                            machigai32seiki.setEnabled(true);
                        }
                        if (answer4 == 1) {
                            machigai42kaiten.setImageResource(R.drawable.machigaitoumeimasu);
                            machigai42kaiten.setEnabled(false);
                            machigai42seiki.setImageResource(R.drawable.machigaiseikai3);
                        } else if (answer4 == 0) {
                            machigai42kaiten.setEnabled(false);
                            machigai42seiki.setEnabled(true);
                        }
                        if (answer5 == 1) {
                            machigai52kaiten.setImageResource(R.drawable.machigaitoumeimasu);
                            machigai52kaiten.setEnabled(false);
                            machigai52seiki.setImageResource(R.drawable.machigaiseikai3);
                        } else if (answer5 == 0) {
                            machigai52kaiten.setEnabled(false);
                            machigai52seiki.setEnabled(true);
                        }
                        // Restarting the first timer closes the loop; each full cycle adds 2 to
                        // count.
                        sealifetimer1.startAnimation(animetimer1);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });

                // Started only after its listener is set, so its end always runs the flip-back
                // logic.
                sealifetimer2.startAnimation(animetimer2);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        //タップ処理
        machigai1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only ACTION_DOWN scores. Move and up events are consumed without effect, so one
                // tap counts once. A repeat tap on a found difference sets the same values again
                // and re-runs hantei.
                if (event.getActionMasked() != MotionEvent.ACTION_DOWN) {
                    return true;
                }
                // Marks the region on the fixed picture, sets the flag and lights the first star.
                soundPlayer.playHitSound();
                machigai1.setImageResource(R.drawable.machigaiseikai3);
                answer1 = 1;
                seikaihoshi1.setImageResource(R.drawable.hoshi1clear);
                // The found mark goes onto the overlay that matches the current orientation. The
                // timer handlers move it when the picture flips.
                if (jikanflag == 0 ){
                    machigai12seiki.setImageResource(R.drawable.machigaiseikai3);
                }else if (jikanflag == 1){
                    machigai12kaiten.setImageResource(R.drawable.machigaiseikai3);
                }
                // Called after every hit; hantei does nothing visible until all five flags are 1.
                hantei();
                return true;
            }
        });

        // Same as the machigai1 handler, for difference 2 with answer2, the second star and the 22
        // overlays.
        machigai2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getActionMasked() != MotionEvent.ACTION_DOWN) {
                    return true;
                }
                soundPlayer.playHitSound();
                machigai2.setImageResource(R.drawable.machigaiseikai3);
                answer2 = 1;
                seikaihoshi2.setImageResource(R.drawable.hoshi1clear);
                if (jikanflag == 0 ){
                    machigai22seiki.setImageResource(R.drawable.machigaiseikai3);
                }else if (jikanflag == 1){
                    machigai22kaiten.setImageResource(R.drawable.machigaiseikai3);
                }
                hantei();
                return true;
            }
        });

        // Same as the machigai1 handler, for difference 3 with answer3, the third star and the 32
        // overlays.
        machigai3.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getActionMasked() != MotionEvent.ACTION_DOWN) {
                    return true;
                }
                soundPlayer.playHitSound();
                machigai3.setImageResource(R.drawable.machigaiseikai3);
                answer3 = 1;
                seikaihoshi3.setImageResource(R.drawable.hoshi1clear);
                if (jikanflag == 0 ){
                    machigai32seiki.setImageResource(R.drawable.machigaiseikai3);
                }else if (jikanflag == 1){
                    machigai32kaiten.setImageResource(R.drawable.machigaiseikai3);
                }
                hantei();
                return true;
            }
        });

        // Same as the machigai1 handler, for difference 4 with answer4, the fourth star and the 42
        // overlays.
        machigai4.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getActionMasked() != MotionEvent.ACTION_DOWN) {
                    return true;
                }
                soundPlayer.playHitSound();
                machigai4.setImageResource(R.drawable.machigaiseikai3);
                answer4 = 1;
                seikaihoshi4.setImageResource(R.drawable.hoshi1clear);
                if (jikanflag == 0 ){
                    machigai42seiki.setImageResource(R.drawable.machigaiseikai3);
                }else if (jikanflag == 1){
                    machigai42kaiten.setImageResource(R.drawable.machigaiseikai3);
                }
                hantei();
                return true;
            }
        });

        // Same as the machigai1 handler, for difference 5 with answer5, the fifth star and the 52
        // overlays.
        machigai5.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getActionMasked() != MotionEvent.ACTION_DOWN) {
                    return true;
                }
                soundPlayer.playHitSound();
                machigai5.setImageResource(R.drawable.machigaiseikai3);
                answer5 = 1;
                seikaihoshi5.setImageResource(R.drawable.hoshi1clear);
                if (jikanflag == 0 ){
                    machigai52seiki.setImageResource(R.drawable.machigaiseikai3);
                }else if (jikanflag == 1){
                    machigai52kaiten.setImageResource(R.drawable.machigaiseikai3);
                }
                hantei();
                return true;
            }
        });

        //順回転の判定座標
        machigai12seiki.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // These upright-overlay handlers have no action check and return false: every
                // event delivered to them runs this code, and the listener leaves the event
                // unconsumed. They are reached only while the overlay is enabled, that is, in the
                // upright phase.
                soundPlayer.playHitSound();
                machigai12seiki.setImageResource(R.drawable.machigaiseikai3);
                // The mark is also put on the matching region of the fixed picture, so both
                // pictures show the difference as found.
                machigai1.setImageResource(R.drawable.machigaiseikai3);
                answer1 = 1;
                seikaihoshi1.setImageResource(R.drawable.hoshi1clear);
                hantei();
                return false;
            }
        });
        // Same as the 12seiki handler, for difference 2.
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
        // Same as the 12seiki handler, for difference 3.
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
        // Same as the 12seiki handler, for difference 4.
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
        // Same as the 12seiki handler, for difference 5.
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

        //逆回転の判定座標
        machigai12kaiten.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The rotated-overlay handlers use the same down-only filter as machigai1-5. They
                // are reachable only while the first timer's end has enabled them, that is, in the
                // rotated phase.
                if (event.getActionMasked() != MotionEvent.ACTION_DOWN) {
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
        // Same as the 12kaiten handler, for difference 2.
        machigai22kaiten.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getActionMasked() != MotionEvent.ACTION_DOWN) {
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
        // Same as the 12kaiten handler, for difference 3.
        machigai32kaiten.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getActionMasked() != MotionEvent.ACTION_DOWN) {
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
        // Same as the 12kaiten handler, for difference 4.
        machigai42kaiten.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getActionMasked() != MotionEvent.ACTION_DOWN) {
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
        // Same as the 12kaiten handler, for difference 5.
        machigai52kaiten.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getActionMasked() != MotionEvent.ACTION_DOWN) {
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
     * On every call, builds three result dialogs worth 3, 2 and 1 points, then shows at most one
     * of them, and only when all five answer flags are 1. The dialog chosen depends on count at
     * that moment.
     */
    private void hantei() {
        //3点獲得
        //MidataSize
        DisplayMetrics midata_get3pine = getResources().getDisplayMetrics();
        int get3pinideta_width = midata_get3pine.widthPixels;
        // Result dialogs take 95% of the screen width, for example 1080 px becomes 1026 px.
        get3pinideta_width = (int) (get3pinideta_width * 0.95);

        //ダイアログのウィンドウを設定
        final AppCompatDialog dialog_get3pine = new AppCompatDialog(SealifemachigaiActivity.this);
        //ダイアログのレイアウトを設定
        dialog_get3pine.setContentView(R.layout.dialog_get3pine);
        // Not cancelable, so neither back nor an outside touch closes it; its OK button is the
        // only way on, and that button is where the score is saved.
        dialog_get3pine.setCancelable(false);
        //ウィンドウの属性を設定
        WindowManager.LayoutParams layoutParams_get3pine = dialog_get3pine.getWindow().getAttributes();
        //幅
        layoutParams_get3pine.width = get3pinideta_width;
        dialog_get3pine.getWindow().setAttributes(layoutParams_get3pine);

        //ダイアログのOKボタン
        ImageButton dialog_ok_get3pine = dialog_get3pine.findViewById(R.id.mondaiclear_get3pine);
        dialog_ok_get3pine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the stored total (0 if none yet), adds this dialog's points and writes it
                // back, for example 7 becomes 10. apply queues the disk write without blocking.
                SharedPreferences mPref = getSharedPreferences("Pine_Data", MODE_PRIVATE);
                int init_score = mPref.getInt("Score", 0);
                int newScore = init_score + 3;
                SharedPreferences.Editor editor = mPref.edit();
                editor.putInt("Score", newScore);
                editor.apply();

                // Goes to the intro screen, stops the music and closes the dialog before
                // finishing, so nothing of this round stays on screen.
                Intent intent = new Intent(SealifemachigaiActivity.this, SealifesyoukaiActivity.class);
                startActivity(intent);
                myMedia.onDestroy();
                dialog_get3pine.dismiss();
                finish();
            }
        });

        //2点獲得
        //MidataSize
        DisplayMetrics midata_get2pine = getResources().getDisplayMetrics();
        int get2pinideta_width = midata_get2pine.widthPixels;
        get2pinideta_width = (int) (get2pinideta_width * 0.95);

        //ダイアログのウィンドウを設定
        final AppCompatDialog dialog_get2pine = new AppCompatDialog(SealifemachigaiActivity.this);
        //ダイアログのレイアウトを設定
        dialog_get2pine.setContentView(R.layout.dialog_get2pine);
        dialog_get2pine.setCancelable(false);
        //ウィンドウの属性を設定
        WindowManager.LayoutParams layoutParams_get2pine = dialog_get2pine.getWindow().getAttributes();
        //幅
        layoutParams_get2pine.width = get2pinideta_width;
        dialog_get2pine.getWindow().setAttributes(layoutParams_get2pine);

        //ダイアログのOKボタン
        ImageButton dialog_ok_get2pine = dialog_get2pine.findViewById(R.id.mondaiclear_get2pine);
        // Same flow as the 3-point button, adding 2 to the stored score.
        dialog_ok_get2pine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences mPref = getSharedPreferences("Pine_Data", MODE_PRIVATE);
                int init_score = mPref.getInt("Score", 0);
                int newScore = init_score + 2;
                SharedPreferences.Editor editor = mPref.edit();
                editor.putInt("Score", newScore);
                editor.apply();

                Intent intent = new Intent(SealifemachigaiActivity.this, SealifesyoukaiActivity.class);
                startActivity(intent);
                myMedia.onDestroy();
                dialog_get2pine.dismiss();
                finish();
            }
        });


        //1点獲得
        //MidataSize
        DisplayMetrics midata_get1pine = getResources().getDisplayMetrics();
        int get1pinideta_width = midata_get1pine.widthPixels;
        get1pinideta_width = (int) (get1pinideta_width * 0.95);

        //ダイアログのウィンドウを設定
        final AppCompatDialog dialog_get1pine = new AppCompatDialog(SealifemachigaiActivity.this);
        //ダイアログのレイアウトを設定
        dialog_get1pine.setContentView(R.layout.dialog_get1pine);
        dialog_get1pine.setCancelable(false);
        //ウィンドウの属性を設定
        WindowManager.LayoutParams layoutParams_get1pine = dialog_get1pine.getWindow().getAttributes();
        //幅
        layoutParams_get1pine.width = get1pinideta_width;
        dialog_get1pine.getWindow().setAttributes(layoutParams_get1pine);

        //ダイアログのOKボタン
        ImageButton dialog_ok_get1pine = dialog_get1pine.findViewById(R.id.mondaiclear_get1pine);
        // Same flow as the 3-point button, adding 1 to the stored score.
        dialog_ok_get1pine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences mPref = getSharedPreferences("Pine_Data", MODE_PRIVATE);
                int init_score = mPref.getInt("Score", 0);
                int newScore = init_score + 1;
                SharedPreferences.Editor editor = mPref.edit();
                editor.putInt("Score", newScore);
                editor.apply();

                Intent intent = new Intent(SealifemachigaiActivity.this, SealifesyoukaiActivity.class);
                startActivity(intent);
                myMedia.onDestroy();
                dialog_get1pine.dismiss();
                finish();
            }
        });

        // All five differences must be found; any other case returns without showing a dialog.
        if (answer1 == 1 && answer2 == 1 && answer3 == 1 && answer4 == 1 && answer5 == 1) {
            // The clear sound plays each time this check passes, before the result dialog appears.
            soundPlayer.playClearSound();
            //3点
            if (count == 1 | count == 2) {
           dialog_get3pine.show();
            //IMMERSIVE_Bar
            View decorView = dialog_get3pine.getWindow().getDecorView();
            // Same bar hiding as the give-up dialog: the controller of the activity window on API
            // 30 and above, and flags on the dialog's decor view below that.
            if ( Build.VERSION.SDK_INT >= 30 ) {
                WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            } else {
                int uiOption = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
                decorView.setSystemUiVisibility(uiOption);
            }
                dialog_get3pine.setCanceledOnTouchOutside(false);
            }else if (count == 3 | count == 4){
           // Reached when the round is finished in the second upright phase or the phase after it.
           dialog_get2pine.show();
                //IMMERSIVE_Bar
                View decorView = dialog_get2pine.getWindow().getDecorView();
                if ( Build.VERSION.SDK_INT >= 30 ) {
                    WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                    controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                } else {
                    int uiOption = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
                    decorView.setSystemUiVisibility(uiOption);
                }
                dialog_get2pine.setCanceledOnTouchOutside(false);
            }else if (count >= 5){
           // Reached for any later phase; count has no upper bound, so this branch covers any
           // longer play.
           dialog_get1pine.show();
                //IMMERSIVE_Bar
                View decorView = dialog_get1pine.getWindow().getDecorView();
                if ( Build.VERSION.SDK_INT >= 30 ) {
                    WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                    controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                } else {
                    int uiOption = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
                    decorView.setSystemUiVisibility(uiOption);
                }
                dialog_get1pine.setCanceledOnTouchOutside(false);
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.R)
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Regaining focus, for example after a dialog or after swiping the bars in, hides the bars
        // again and resumes the music.
        if (hasFocus) {
            hideSystemBar();
            myMedia.onResume();
        }
        // Losing focus, for example when a dialog opens or another app comes to the front, pauses
        // the music.
        if (!hasFocus) {
            myMedia.onPause();
        }
    }


    //IMMERSIVE_Bar
    @RequiresApi(api = Build.VERSION_CODES.R)
    private void hideSystemBar() {
        // API 30 and above use the window insets controller, where swiped-in bars show only
        // briefly. Older versions use the immersive sticky UI flags on the activity's decor view.
        if ( Build.VERSION.SDK_INT >= 30 ) {
            WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
            controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
            controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        } else {
            int uiOption = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            getWindow().getDecorView().setSystemUiVisibility(uiOption);
        }
    }

    // バックキーの無効化
    @Override
    public void onBackPressed() {
    }
}
