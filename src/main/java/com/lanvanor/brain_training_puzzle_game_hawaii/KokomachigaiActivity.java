/*
 * Runs one spot-the-difference round with seven targets, a looping two-phase timer and a points
 * reward. Each target has a machigaiN view plus two counterpart views, seikiN and kaitenN, and the
 * shared jikanflag says which phase is current. The anim1 and anim2 end callbacks swap the header
 * picture, enable only the current phase's unfound counterparts and advance count. A tap on any
 * view of a target sets its answerN flag to 1, lights its star and calls hantei. Once all seven
 * flags are 1, hantei shows a 3-, 2- or 1-point dialog chosen from count; that dialog adds the
 * points to "Score" in "Pine_Data", opens KokosyoukaiActivity and finishes this activity.
 */
package com.lanvanor.brain_training_puzzle_game_hawaii;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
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
 * All round state lives in instance fields that the touch and animation callbacks set up in
 * onCreate, and hantei reads and writes them. These callbacks all run on the main thread.
 */
public class KokomachigaiActivity extends AppCompatActivity {

    //エラーを入手
    ImageView machigai1, machigai2, machigai3, machigai4, machigai5, machigai6, machigai7;
    //エラー後の正解を入手
    ImageView machigai12seiki, machigai22seiki, machigai32seiki, machigai42seiki, machigai52seiki, machigai62seiki, machigai72seiki;
    /**
     * Each kaitenN view pairs with the seikiN view of the same index. Only the one for the current
     * phase is enabled, because a disabled view never passes touches to its OnTouchListener.
     */
    ImageView machigai12kaiten, machigai22kaiten, machigai32kaiten, machigai42kaiten, machigai52kaiten, machigai62kaiten, machigai72kaiten;
    /**
     * Created at field init but only prepared in onCreate with R.raw.mountain. onResume and
     * onPause follow window focus, and onDestroy is called on every path that leaves for
     * KokosyoukaiActivity.
     */
    MyMedia2 myMedia = new MyMedia2();
    //答え
    private int answer1 = 0;
    /**
     * answer1 through answer7 hold 0 until their target is tapped and 1 afterwards. Nothing sets
     * them back to 0, and hantei needs all seven to be 1. The animation callbacks test only for 0
     * and 1.
     */
    private int answer2 = 0;
    private int answer3 = 0;
    private int answer4 = 0;
    private int answer5 = 0;
    private int answer6 = 0;
    private int answer7 = 0;

    //0:通常表示の時間 1:回転表示の時間
    private int jikanflag = 0;

    //パイン
    private int pine1flag = 0;
    /**
     * One star per target. A found target's star switches to hoshi1clear, and no code switches it
     * back.
     */
    ImageView seikaihoshi1,seikaihoshi2,seikaihoshi3,seikaihoshi4,seikaihoshi5,seikaihoshi6,seikaihoshi7;

    /**
     * Opens the give-up dialog that onCreate builds.
     */
    private ImageButton givebutun;
    /**
     * Shows kokomachigai22kaiten while jikanflag is 1 and kokomachigai22 while it is 0. Both swaps
     * happen in the animation-end callbacks.
     */
    ImageView kokoheadmachigai2;
    /**
     * Phase counter that starts at 1 and grows by one at the end of every animation, so it never
     * falls below 1. Example: solving before anim1 first ends leaves it at 1. After anim1 ends it
     * is 2, after anim2 ends it is 3, then 4, 5 and so on. hantei turns 1–2 into 3 points, 3–4
     * into 2 points and 5 or more into 1 point.
     */
    private int count = 1;
    /**
     * Plays the hit sound on every handled tap and the clear sound once all seven targets are
     * found.
     */
    private SoundPlayer soundPlayer;


    /**
     * onCreate binds every view, disables the kaiten views, builds the give-up dialog, starts the
     * anim1/anim2 loop and registers one touch listener per view. No round state is read back from
     * savedInstanceState, so a new instance of the activity starts with count at 1 and every
     * answer at 0.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kokomachigai);
        //ナビバー消す
        hideSystemBar();

        // Header image whose drawable is swapped at each phase change.
        kokoheadmachigai2 = findViewById(R.id.kokomachigai2);
        //初期表示の画像のID
        machigai1 = findViewById(R.id.kokomachigaiseikai1);
        machigai2 = findViewById(R.id.kokomachigaiseikai2);
        machigai3 = findViewById(R.id.kokomachigaiseikai3);
        machigai4 = findViewById(R.id.kokomachigaiseikai4);
        machigai5 = findViewById(R.id.kokomachigaiseikai5);
        machigai6 = findViewById(R.id.kokomachigaiseikai6);
        machigai7 = findViewById(R.id.kokomachigaiseikai7);

        //正解の画像のID
        machigai12seiki = findViewById(R.id.kokomachigaiseikai12);
        machigai22seiki = findViewById(R.id.kokomachigaiseikai22);
        machigai32seiki = findViewById(R.id.kokomachigaiseikai32);
        machigai42seiki = findViewById(R.id.kokomachigaiseikai42);
        machigai52seiki = findViewById(R.id.kokomachigaiseikai52);
        machigai62seiki = findViewById(R.id.kokomachigaiseikai62);
        machigai72seiki = findViewById(R.id.kokomachigaiseikai72);

        //正解の画像の回転バージョンのID
        machigai12kaiten = findViewById(R.id.kokomachigaiseikai12kaiten);
        machigai22kaiten = findViewById(R.id.kokomachigaiseikai22kaiten);
        machigai32kaiten = findViewById(R.id.kokomachigaiseikai32kaiten);
        machigai42kaiten = findViewById(R.id.kokomachigaiseikai42kaiten);
        machigai52kaiten = findViewById(R.id.kokomachigaiseikai52kaiten);
        machigai62kaiten = findViewById(R.id.kokomachigaiseikai62kaiten);
        machigai72kaiten = findViewById(R.id.kokomachigaiseikai72kaiten);

        //正解した時に表示する星のID
        seikaihoshi1 = findViewById(R.id.kokomachigaiseikaihoshi1);
        seikaihoshi2 = findViewById(R.id.kokomachigaiseikaihoshi2);
        seikaihoshi3 = findViewById(R.id.kokomachigaiseikaihoshi3);
        seikaihoshi4 = findViewById(R.id.kokomachigaiseikaihoshi4);
        seikaihoshi5 = findViewById(R.id.kokomachigaiseikaihoshi5);
        seikaihoshi6 = findViewById(R.id.kokomachigaiseikaihoshi6);
        seikaihoshi7 = findViewById(R.id.kokomachigaiseikaihoshi7);
        //音楽
        myMedia.onCreate(this, R.raw.mountain);
        // Created after myMedia is prepared. Every touch listener below calls it, so it must be
        // non-null before any tap arrives.
        soundPlayer = new SoundPlayer(this);

        //最初は正解選択肢の回転バージョンを使用不可にする(消えてないよ？)
        machigai12kaiten.setEnabled(false);
        // Touch listeners fire only for enabled views. The kaiten views therefore ignore taps
        // until anim1 first ends and enables those whose target is still unfound.
        machigai22kaiten.setEnabled(false);
        machigai32kaiten.setEnabled(false);
        machigai42kaiten.setEnabled(false);
        machigai52kaiten.setEnabled(false);
        machigai62kaiten.setEnabled(false);
        machigai72kaiten.setEnabled(false);


        //ダイアログ
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.8);
        // The width is 80% of the screen width, truncated to int; a 1080 px wide display gives 864
        // px. The dialog is built once and the same instance is shown on every tap of the give
        // button.
        AppCompatDialog giveUpDialog = new AppCompatDialog(this);
        giveUpDialog.setContentView(R.layout.giveupkakunin);
        Window window = giveUpDialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = width;
        // Writing the changed attributes back to the window is what applies the new width to the
        // dialog.
        window.setAttributes(layoutParams);

//ギブアップするときに押すボタン
        givebutun = findViewById(R.id.kokomachigai_give);
        // Giving up only shows the dialog. The animation loop keeps running behind it and count
        // keeps growing.
        givebutun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is shown first, and its window is then used for the bar handling
                // below.
                giveUpDialog.show();
                // On API 30 and up, the activity window's insets controller hides the bars. Older
                // versions put the legacy immersive flags on this dialog's decor view.
                View decorView = giveUpDialog.getWindow().getDecorView();
                //ナビバー消す
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // APIバージョン30以上の場合
                    WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
                    insetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                } else {
                    // IMMERSIVE_STICKY lets a swipe bring the bars back briefly, matching the
                    // BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE setting of the newer branch.
                    decorView.setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                    View.SYSTEM_UI_FLAG_FULLSCREEN |
                                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION );

                }//奥タッチして消えないようになる
                // Because of this, a touch outside the dialog cannot close it, and the home and
                // retry buttons remain the way out.
                giveUpDialog.setCanceledOnTouchOutside(false);
            }
        });


        //dialogを構成するIDを連結する
        ImageButton giveHome = giveUpDialog.findViewById(R.id.give_home);
        // Leaves the round without adding any score.
        giveHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The music is stopped before leaving, and this activity is finished.
                myMedia.onDestroy();
                // The context given to the Intent only supplies the package for the explicit
                // component. The start itself goes through this activity's startActivity.
                Intent intent = new Intent(getApplication(), KokosyoukaiActivity.class);
                startActivity(intent);
                // finish() takes this round off the back stack, so coming back from
                // KokosyoukaiActivity does not land on it again.
                finish();
            }
        });

        //dialogを構成するIDbutunRetryを連結する
        ImageButton giveRetry = giveUpDialog.findViewById(R.id.give_retry);
        // Retry only closes the dialog. Answers, stars and count are kept, so play carries on
        // where it was.
        giveRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing hides the dialog but keeps the instance, so the give button can show
                // it again.
                giveUpDialog.dismiss();
            }
        });

        // anim1 starts at once on kokoheadjikan1, and count is 1 during this first run.
        ImageView img = findViewById(R.id.kokoheadjikan1);
        Animation anim1 = AnimationUtils.loadAnimation(this, R.anim.machigaijikan);
        img.startAnimation(anim1);
        ImageView img2 = findViewById(R.id.kokoheadjikan2);
        // anim2 is only loaded here. It is first started from anim1's end callback, so the two
        // animations alternate rather than overlap.
        Animation anim2 = AnimationUtils.loadAnimation(this, R.anim.machigaisagshijikan2);

        //上を回すアニメ
        anim1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            // End of anim1 switches to phase 1: count goes up, jikanflag becomes 1, the header
            // shows the kaiten drawable, every seiki view is disabled, and unfound targets get
            // their kaiten view enabled.
            @Override
            public void onAnimationEnd(Animation animation) {
                //最初がカウント１
                ++count;

                //上の時間に回転した時の処理
                jikanflag = 1;
                kokoheadmachigai2.setImageResource(R.drawable.kokomachigai22kaiten);

                // For a found target, the seiki view gets machigaitoumeimasu and is disabled,
                // while the kaiten view shows the machigaiseikai3 mark but is not enabled, so it
                // takes no taps. For an unfound target, the seiki view is disabled and the kaiten
                // view is enabled, so it can be tapped in this phase.
                if (answer1 == 1) {
                    machigai12seiki.setImageResource(R.drawable.machigaitoumeimasu);
                    machigai12seiki.setEnabled(false);
                    machigai12kaiten.setImageResource(R.drawable.machigaiseikai3);
                } else if (answer1 == 0) {
                    machigai12seiki.setEnabled(false);
                    machigai12kaiten.setEnabled(true);
                }

                // Targets 2 to 7 repeat the same two branches with their own views and flags.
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
                if (answer6 == 1) {
                    machigai62seiki.setImageResource(R.drawable.machigaitoumeimasu);
                    machigai62seiki.setEnabled(false);
                    machigai62kaiten.setImageResource(R.drawable.machigaiseikai3);
                } else if (answer6 == 0) {
                    machigai62seiki.setEnabled(false);
                    machigai62kaiten.setEnabled(true);
                }

                if (answer7 == 1) {
                    machigai72seiki.setImageResource(R.drawable.machigaitoumeimasu);
                    machigai72seiki.setEnabled(false);
                    machigai72kaiten.setImageResource(R.drawable.machigaiseikai3);
                } else if (answer7 == 0) {
                    machigai72seiki.setEnabled(false);
                    machigai72kaiten.setEnabled(true);
                }
                //下を回すアニメ
                anim2.setAnimationListener(new Animation.AnimationListener() {
                    // This listener object is passed to setAnimationListener again at every anim1
                    // end. Each call replaces the previous listener, so anim2 always carries
                    // exactly one.
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    // End of anim2 mirrors the end of anim1: count goes up, jikanflag returns to 0
                    // and the header goes back to kokomachigai22. Unfound targets move their
                    // enabled view back to seiki, and anim1 restarts on img, which closes the
                    // loop.
                    @Override
                    public void onAnimationEnd(Animation animation) {
                        //一回転したらループ回数加算
                        ++count;

                        kokoheadmachigai2.setImageResource(R.drawable.kokomachigai22);
                        //下の時の処理
                        jikanflag = 0;

                        // Here the roles swap: a found target's kaiten view gets
                        // machigaitoumeimasu and is disabled, while its seiki view shows the
                        // machigaiseikai3 mark.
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
                        // Targets 3 to 7 follow the same pattern as targets 1 and 2.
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
                        if (answer6 == 1) {
                            machigai62kaiten.setImageResource(R.drawable.machigaitoumeimasu);
                            machigai62kaiten.setEnabled(false);
                            machigai62seiki.setImageResource(R.drawable.machigaiseikai3);
                        } else if (answer6 == 0) {
                            machigai62kaiten.setEnabled(false);
                            machigai62seiki.setEnabled(true);
                        }
                        if (answer7 == 1) {
                            machigai72kaiten.setImageResource(R.drawable.machigaitoumeimasu);
                            machigai72kaiten.setEnabled(false);
                            machigai72seiki.setImageResource(R.drawable.machigaiseikai3);
                        } else if (answer7 == 0) {
                            machigai72kaiten.setEnabled(false);
                            machigai72seiki.setEnabled(true);
                        }
                        //最初に戻る
                        img.startAnimation(anim1);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                //下を回すアニメ終わり
                img2.startAnimation(anim2);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        //上を回すアニメ　終わり

        //エラーを選ぶ
        machigai1.setOnTouchListener(new View.OnTouchListener() {
            // machigai1 is never disabled by this code, so it answers taps in either phase.
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only ACTION_DOWN does work. The other events of the same gesture are consumed by
                // returning true, so one press counts once instead of also running on MOVE and UP.
                if (event.getActionMasked() != MotionEvent.ACTION_DOWN) return true;
                soundPlayer.playHitSound();

                machigai1.setImageResource(R.drawable.machigaiseikai3);

                // Set before hantei runs, so the completion check counts this target as found.
                answer1 = 1;
                seikaihoshi1.setImageResource(R.drawable.hoshi1clear);
                //今の時間に表示されている方の画像を正解表示にする
                if (jikanflag == 0) {
                    // jikanflag 0 means the seiki view is the one in use, so it gets the mark; in
                    // phase 1 the kaiten view gets it instead. The other view is marked at the
                    // next phase change by the answer1 == 1 branch.
                    machigai12seiki.setImageResource(R.drawable.machigaiseikai3);
                }
                else if (jikanflag == 1) {
                    machigai12kaiten.setImageResource(R.drawable.machigaiseikai3);
                }
                // Runs after every tap. It shows nothing until all seven flags are 1.
                hantei();
                return true;
            }
        });
        // Targets 2 to 7 use the same handler with their own views, flags and stars.
        machigai2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getActionMasked() != MotionEvent.ACTION_DOWN) return true;
                soundPlayer.playHitSound();

                machigai2.setImageResource(R.drawable.machigaiseikai3);

                answer2 = 1;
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
        machigai3.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getActionMasked() != MotionEvent.ACTION_DOWN) return true;
                soundPlayer.playHitSound();

                machigai3.setImageResource(R.drawable.machigaiseikai3);

                answer3 = 1;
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
        machigai4.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getActionMasked() != MotionEvent.ACTION_DOWN) return true;
                soundPlayer.playHitSound();

                machigai4.setImageResource(R.drawable.machigaiseikai3);

                answer4 = 1;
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
        machigai5.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getActionMasked() != MotionEvent.ACTION_DOWN) return true;
                soundPlayer.playHitSound();

                machigai5.setImageResource(R.drawable.machigaiseikai3);

                answer5 = 1;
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
        machigai6.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getActionMasked() != MotionEvent.ACTION_DOWN) return true;
                soundPlayer.playHitSound();

                machigai6.setImageResource(R.drawable.machigaiseikai3);

                answer6 = 1;
                seikaihoshi6.setImageResource(R.drawable.hoshi1clear);
                if (jikanflag == 0) {
                    machigai62seiki.setImageResource(R.drawable.machigaiseikai3);
                } else if (jikanflag == 1) {
                    machigai62kaiten.setImageResource(R.drawable.machigaiseikai3);
                }
                hantei();
                return true;
            }
        });
        machigai7.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getActionMasked() != MotionEvent.ACTION_DOWN) return true;
                soundPlayer.playHitSound();

                machigai7.setImageResource(R.drawable.machigaiseikai3);

                answer7 = 1;
                seikaihoshi7.setImageResource(R.drawable.hoshi1clear);
                if (jikanflag == 0) {
                    machigai72seiki.setImageResource(R.drawable.machigaiseikai3);
                } else if (jikanflag == 1) {
                    machigai72kaiten.setImageResource(R.drawable.machigaiseikai3);
                }
                hantei();
                return true;
            }
        });


        // The seiki handlers run their whole body for every event that reaches them and return
        // false, which passes the event on to the view's own onTouchEvent. They are reached only
        // while the seiki view is enabled, which is phase 0 for an unfound target.
        machigai12seiki.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                soundPlayer.playHitSound();

                machigai12seiki.setImageResource(R.drawable.machigaiseikai3);
                // Marking machigai1 as well keeps the target's other view in step with its found
                // state.
                machigai1.setImageResource(R.drawable.machigaiseikai3);

                answer1 = 1;
                seikaihoshi1.setImageResource(R.drawable.hoshi1clear);
                hantei();
                // Returning false means the event is not consumed by this listener.
                return false;
            }
        });
        // Same handler as for target 1, here for target 2; targets 3 to 7 follow with their own
        // views.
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

        //回転した画像を選ぶ
        machigai12kaiten.setOnTouchListener(new View.OnTouchListener() {
            // The kaiten handlers are reached only while their view is enabled, that is, in phase
            // 1 for a target that was still unfound when anim1 ended. Like the machigaiN handlers,
            // they act on ACTION_DOWN alone and consume the rest of the gesture.
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getActionMasked() != MotionEvent.ACTION_DOWN) return true;
                soundPlayer.playHitSound();

                machigai12kaiten.setImageResource(R.drawable.machigaiseikai3);
                // Also marks machigai1, so both views of the target show the found state.
                machigai1.setImageResource(R.drawable.machigaiseikai3);

                answer1 = 1;
                seikaihoshi1.setImageResource(R.drawable.hoshi1clear);
                hantei();
                return true;
            }
        });
        // Targets 2 to 7 repeat this handler with their own views, flags and stars.
        machigai22kaiten.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getActionMasked() != MotionEvent.ACTION_DOWN) return true;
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
                if (event.getActionMasked() != MotionEvent.ACTION_DOWN) return true;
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
                if (event.getActionMasked() != MotionEvent.ACTION_DOWN) return true;
                soundPlayer.playHitSound();

                machigai42kaiten.setImageResource(R.drawable.machigaiseikai3);
                machigai4.setImageResource(R.drawable.machigaiseikai3);

                answer4 = 1;
                seikaihoshi4.setImageResource(R.drawable.hoshi1clear);
                hantei();
                return true;
            }
        });
        machigai52kaiten.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getActionMasked() != MotionEvent.ACTION_DOWN) return true;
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
                if (event.getActionMasked() != MotionEvent.ACTION_DOWN) return true;
                soundPlayer.playHitSound();

                machigai62kaiten.setImageResource(R.drawable.machigaiseikai3);
                machigai6.setImageResource(R.drawable.machigaiseikai3);

                answer6 = 1;
                seikaihoshi6.setImageResource(R.drawable.hoshi1clear);
                hantei();
                return true;
            }
        });
        machigai72kaiten.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getActionMasked() != MotionEvent.ACTION_DOWN) return true;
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
     * hantei builds all three reward dialogs on every call, whether or not the round is solved. It
     * shows one of them only when answer1 to answer7 are all 1, choosing the one whose count range
     * matches.
     */
    private void hantei() {
        //3パイン
        int width3 = (int) (getResources().getDisplayMetrics().widthPixels * 0.95);
        // The width is 95% of the screen width, truncated; a 1080 px wide screen gives 1026 px.
        AppCompatDialog dialogClear3 = new AppCompatDialog(this);
        dialogClear3.setContentView(R.layout.dialog_get3pine);
        // Not cancelable, so neither back nor an outside touch closes the reward dialog. Its
        // button is the only way on, and it always awards the points.
        dialogClear3.setCancelable(false);
        Window window = dialogClear3.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = width3;
        window.setAttributes(layoutParams);
        // The lookup depends on setContentView above, which supplies the layout holding this
        // button.
        ImageButton butunClear = dialogClear3.findViewById(R.id.mondaiclear_get3pine);
        butunClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //スコアに加算する
                //スコアの取得
                SharedPreferences preferences2 = getSharedPreferences("Pine_Data", MODE_PRIVATE);
                //後ろの０はキーに何も値が無かった場合に返す値を指定
                int score = preferences2.getInt("Score", 0);
                //スコアに3加算する
                score += 3;
                //Scoreの書き込み
                SharedPreferences.Editor editor = preferences2.edit();
                // Read-modify-write on the stored total. With 7 stored, 3 is added and 10 is
                // written. With nothing stored, getInt's default of 0 gives 3.
                editor.putInt("Score", score);
                //editorに対する変更の処理をすべて完了させる
                editor.apply();

                //KokosyoukaiActivityに飛ばす
                Intent i = new Intent(KokomachigaiActivity.this, KokosyoukaiActivity.class);
                startActivity(i);
                // The music is stopped after the next activity is started, then this activity is
                // finished.
                myMedia.onDestroy();
                // Closing the dialog before finish() keeps its shown window from outliving the
                // activity.
                dialogClear3.dismiss();
                finish();
            }
        });

        //2パイン

        int width2 = (int) (getResources().getDisplayMetrics().widthPixels * 0.95);
        // Built the same way as the 3-point dialog, from the dialog_get2pine layout.
        AppCompatDialog dialogClear2 = new AppCompatDialog(this);
        dialogClear2.setContentView(R.layout.dialog_get2pine);
        dialogClear2.setCancelable(false);
        Window window2 = dialogClear2.getWindow();
        WindowManager.LayoutParams layoutParams2 = window2.getAttributes();
        layoutParams2.width = width2;
        window2.setAttributes(layoutParams2);
        ImageButton butunClear2 = dialogClear2.findViewById(R.id.mondaiclear_get2pine);
        // Same flow as the 3-point button, with 2 points.
        butunClear2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //スコアに加算する
                //スコアの取得
                SharedPreferences preferences2 = getSharedPreferences("Pine_Data", MODE_PRIVATE);
                //後ろの０はキーに何も値が無かった場合に返す値を指定
                int score = preferences2.getInt("Score", 0);
                //スコアに2加算する
                score += 2;
                //Scoreの書き込み
                SharedPreferences.Editor editor = preferences2.edit();
                // Example: a stored 10 becomes 12.
                editor.putInt("Score", score);
                //editorに対する変更の処理をすべて完了させる
                editor.apply();
                //KokosyoukaiActivityに飛ばす
                Intent i = new Intent(KokomachigaiActivity.this, KokosyoukaiActivity.class);
                startActivity(i);
                // Same order as the 3-point path: start the next activity, stop media, dismiss the
                // dialog, then finish.
                myMedia.onDestroy();
                dialogClear2.dismiss();
                finish();
            }
        });

        //1パイン

        int width1 = (int) (getResources().getDisplayMetrics().widthPixels * 0.95);
        // The 1-point dialog, built the same way from dialog_get1pine.
        AppCompatDialog dialogClear1 = new AppCompatDialog(this);
        dialogClear1.setContentView(R.layout.dialog_get1pine);
        dialogClear1.setCancelable(false);
        Window window1 = dialogClear1.getWindow();
        WindowManager.LayoutParams layoutParams1 = window1.getAttributes();
        layoutParams1.width = width1;
        window1.setAttributes(layoutParams1);
        ImageButton butunClear1 = dialogClear1.findViewById(R.id.mondaiclear_get1pine);
        // Same flow again, with 1 point.
        butunClear1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //スコアに加算する
                //スコアの取得
                SharedPreferences preferences2 = getSharedPreferences("Pine_Data", MODE_PRIVATE);
                //後ろの０はキーに何も値が無かった場合に返す値を指定
                int score = preferences2.getInt("Score", 0);
                //スコアに1加算する
                score += 1;
                //Scoreの書き込み
                SharedPreferences.Editor editor = preferences2.edit();
                // Example: a stored 12 becomes 13.
                editor.putInt("Score", score);
                //editorに対する変更の処理をすべて完了させる
                editor.apply();
                //KokosyoukaiActivityに飛ばす
                Intent i = new Intent(KokomachigaiActivity.this, KokosyoukaiActivity.class);
                startActivity(i);
                // Media is stopped here too, since this path also leaves the round.
                myMedia.onDestroy();
                dialogClear1.dismiss();
                finish();
            }
        });


        //回答してクリア

        if (answer1 == 1 && answer2 == 1 && answer3 == 1 && answer4 == 1 && answer5 == 1 && answer6 == 1 && answer7 == 1) {
            // count is never below 1, so the ranges 1–2, 3–4 and 5 or more cover every value, and
            // exactly one dialog is shown. Using | on booleans evaluates both sides but gives the
            // same result as ||.
            soundPlayer.playClearSound();
            //パイン（正解した時の処理
            //2回以内にクリアで3パイン
            if (count == 1 | count == 2) {
                //ダイアログを表示する
                dialogClear3.show();
                // The bar handling matches the give-up dialog: the activity's insets controller on
                // API 30 and up, legacy flags on this dialog's decor view below that.
                View decorView = dialogClear3.getWindow().getDecorView();
                //ナビバー消す
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // APIバージョン30以上の場合
                    WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
                    insetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                } else {
                    decorView.setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                    View.SYSTEM_UI_FLAG_FULLSCREEN |
                                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION );
                }
                //奥タッチして消えないようになる
                dialogClear3.setCanceledOnTouchOutside(false);
            }
            //3回4回クリアで2パイン
            else if (count == 3 | count == 4) {
                //ダイアログを表示する
                dialogClear2.show();
                // Same display and bar handling for the 2-point dialog.
                View decorView = dialogClear2.getWindow().getDecorView();
                //ナビバー消す
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // APIバージョン30以上の場合
                    WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
                    insetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                } else {
                    decorView.setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                    View.SYSTEM_UI_FLAG_FULLSCREEN |
                                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION );
                }
                //奥タッチして消えないようになる
                dialogClear2.setCanceledOnTouchOutside(false);

            }
            //５回以上クリアで１パイン
            else if (count >= 5) {
                //ダイアログを表示する
                dialogClear1.show();
                // Same display and bar handling for the 1-point dialog.
                View decorView = dialogClear1.getWindow().getDecorView();
                //ナビバー消す
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // APIバージョン30以上の場合
                    WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
                    insetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                } else {
                    decorView.setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                    View.SYSTEM_UI_FLAG_FULLSCREEN |
                                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION );
                }
                //奥タッチして消えないようになる
                dialogClear1.setCanceledOnTouchOutside(false);

            }

        }


    }
    //音楽　アクティビティーが表示されているときにだけ使用する
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Gaining focus, including when a dialog closes, hides the bars again and resumes media.
        // Losing focus, for example when a dialog opens or the app goes to the background, pauses
        // media.
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            hideSystemBar();
            myMedia.onResume();
        }
        // Checked separately from the branch above, and the two conditions never both hold.
        if (!hasFocus) {
            myMedia.onPause();
        }
    }
    /**
     * Empty override, so the back key does nothing on this screen. The round is left only through
     * the give-up or reward dialogs.
     */
    @Override
    public void onBackPressed() {
    }

    //ナビバー消す
    private void hideSystemBar() {
        // Called from onCreate and on every focus gain. API 30 and up uses the insets controller;
        // older versions use the decor-view flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
            insetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
            insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        } else {
            // LAYOUT_FULLSCREEN and LAYOUT_STABLE lay the content out as if the bars were hidden,
            // so it does not shift when they appear or disappear.
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            );
        }
    }
}
