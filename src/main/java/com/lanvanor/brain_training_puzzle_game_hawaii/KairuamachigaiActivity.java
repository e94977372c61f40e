package com.lanvanor.brain_training_puzzle_game_hawaii;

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
 * The round's state lives in plain fields. They are read and written by the listeners created in
 * onCreate and by hantei, and all of these run on the main thread as touch, animation and click
 * callbacks.
 */
public class KairuamachigaiActivity extends AppCompatActivity {
    /**
     * Background sound helper. onCreate hands it the wave sound, onWindowFocusChanged resumes and
     * pauses it, and every button that leaves this screen calls its onDestroy before finishing.
     */
    MyMedia2 myMedia=new MyMedia2();


    /**
     * The second picture of the pair. Its drawable switches between the upright and the rotated
     * version each time a timer phase ends.
     */
    ImageView kairuamachigai2;

    /**
     * Touch targets on the first picture, one per difference. Nothing here ever disables them, so
     * a difference can be marked on the first picture in either phase.
     */
    ImageView machigai1;
    ImageView machigai2;
    ImageView machigai3;
    ImageView machigai4;
    ImageView machigai5;
    ImageView machigai6;
    ImageView machigai7;

    /**
     * Targets for the same seven differences on the upright second picture. They start enabled and
     * are all disabled when the picture rotates; only the ones still unfound are enabled again
     * when it turns back upright. A disabled View does not pass touches to its OnTouchListener.
     */
    ImageView machigai12seiki;
    ImageView machigai22seiki;
    ImageView machigai32seiki;
    ImageView machigai42seiki;
    ImageView machigai52seiki;
    ImageView machigai62seiki;
    ImageView machigai72seiki;

    /**
     * Targets on the rotated second picture. They swap roles with the upright set at each phase
     * change, so only the set that matches the drawing on screen takes touches.
     */
    ImageView machigai12kaiten;
    ImageView machigai22kaiten;
    ImageView machigai32kaiten;
    ImageView machigai42kaiten;
    ImageView machigai52kaiten;
    ImageView machigai62kaiten;
    ImageView machigai72kaiten;

    /**
     * Star indicators, one per difference. Each is switched to the clear image when its difference
     * is found through any of its three markers.
     */
    ImageView seikaihoshi1;
    ImageView seikaihoshi2;
    ImageView seikaihoshi3;
    ImageView seikaihoshi4;
    ImageView seikaihoshi5;
    ImageView seikaihoshi6;
    ImageView seikaihoshi7;

    /**
     * Opens the give-up confirmation dialog.
     */
    private ImageButton givebutun;
    /**
     * Found flags, one per difference: 0 until one of its three markers is touched, then 1 for the
     * rest of the round. The phase handlers and hantei only test for these two values.
     */
    private int answer1=0;
    private int answer2=0;
    private int answer3=0;
    private int answer4=0;
    private int answer5=0;
    private int answer6=0;
    private int answer7=0;
    /**
     * Current phase: 0 while the upright second picture is shown, 1 while the rotated one is. The
     * first-picture listeners read it to decide which partner marker gets the mark.
     */
    private int jikanflag=0;
    private int pine1flag=0;
    /**
     * Set by hantei the first time all seven flags are 1. Touch listeners keep calling hantei
     * afterwards, and this flag keeps the clear sound and the reward dialog to a single showing.
     */
    private boolean cleared=false;
    private SoundPlayer soundPlayer;//サウンドプレイヤー

    /**
     * Starts at 1 and grows by one at the end of each timer animation. It is 1 in the first
     * upright phase, 2 in the first rotated phase, 3 in the next upright phase and so on, and
     * hantei maps it to the reward.
     */
    private int count=1;//時間アニメーションの区切り数

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kairuamachigai);
        // The bars are hidden before anything is shown, and onWindowFocusChanged hides them again
        // whenever the window regains focus.
        hideSystemBar();

        //キャンバスをつなぐ
        kairuamachigai2 = findViewById(R.id.kairuamachigai2);

        //machigaiをつなぐ
        machigai1 = findViewById(R.id.kairuamachigaiseikai1);
        machigai2 = findViewById(R.id.kairuamachigaiseikai2);
        machigai3 = findViewById(R.id.kairuamachigaiseikai3);
        machigai4 = findViewById(R.id.kairuamachigaiseikai4);
        machigai5 = findViewById(R.id.kairuamachigaiseikai5);
        machigai6 = findViewById(R.id.kairuamachigaiseikai6);
        machigai7 = findViewById(R.id.kairuamachigaiseikai7);

        //machigaiseikaiをつなぐ
        machigai12seiki = findViewById(R.id.kairuamachigaiseikai12);
        machigai22seiki = findViewById(R.id.kairuamachigaiseikai22);
        machigai32seiki = findViewById(R.id.kairuamachigaiseikai32);
        machigai42seiki = findViewById(R.id.kairuamachigaiseikai42);
        machigai52seiki = findViewById(R.id.kairuamachigaiseikai52);
        machigai62seiki = findViewById(R.id.kairuamachigaiseikai62);
        machigai72seiki = findViewById(R.id.kairuamachigaiseikai72);

        //machigai回転をつなぐ
        machigai12kaiten = findViewById(R.id.kairuamachigaiseikai12kaiten);
        machigai22kaiten = findViewById(R.id.kairuamachigaiseikai22kaiten);
        machigai32kaiten = findViewById(R.id.kairuamachigaiseikai32kaiten);
        machigai42kaiten = findViewById(R.id.kairuamachigaiseikai42kaiten);
        machigai52kaiten = findViewById(R.id.kairuamachigaiseikai52kaiten);
        machigai62kaiten = findViewById(R.id.kairuamachigaiseikai62kaiten);
        machigai72kaiten = findViewById(R.id.kairuamachigaiseikai72kaiten);
        //星をつなぐ
        seikaihoshi1 = findViewById(R.id.kairuamachigaiseikaihoshi1);
        seikaihoshi2 = findViewById(R.id.kairuamachigaiseikaihoshi2);
        seikaihoshi3 = findViewById(R.id.kairuamachigaiseikaihoshi3);
        seikaihoshi4 = findViewById(R.id.kairuamachigaiseikaihoshi4);
        seikaihoshi5 = findViewById(R.id.kairuamachigaiseikaihoshi5);
        seikaihoshi6 = findViewById(R.id.kairuamachigaiseikaihoshi6);
        seikaihoshi7 = findViewById(R.id.kairuamachigaiseikaihoshi7);


        // Passes the wave sound resource to the media helper. Its pause and resume are then driven
        // by window focus in onWindowFocusChanged.
        myMedia.onCreate(KairuamachigaiActivity.this,R.raw.waikikiwavesound);

        //サウンドプレイヤーの追加
        soundPlayer=new SoundPlayer(this);


        // The round starts in the upright phase, so only the first-picture and upright markers
        // take touches. The rotated markers stay off until the first animation ends and enables
        // the unfound ones.
        machigai12kaiten.setEnabled(false);
        machigai22kaiten.setEnabled(false);
        machigai32kaiten.setEnabled(false);
        machigai42kaiten.setEnabled(false);
        machigai52kaiten.setEnabled(false);
        machigai62kaiten.setEnabled(false);
        machigai72kaiten.setEnabled(false);

        //ギブアップ確認dialog
        //dialogの画面サイズ
        int windowWidth = (int) (getResources().getDisplayMetrics().widthPixels * 0.8);//ディスプレイの横の長さ
       //ギブアップ確認dialog設定
        AppCompatDialog dialog8 = new AppCompatDialog(KairuamachigaiActivity.this);//dialogの名前
        // The give-up dialog is built once here and reused on every press of the give-up button,
        // keeping its listeners set below.
        dialog8.setContentView(R.layout.giveupkakunin);

        WindowManager.LayoutParams windowLp = dialog8.getWindow().getAttributes();

        // The cast truncates 80 percent of the display width; a 1080 px wide display gives 864 px.
        // The changed params only take effect once they are written back to the window on the next
        // line.
        windowLp.width = windowWidth;

        dialog8.getWindow().setAttributes(windowLp);



        //ギブアップボタン
        givebutun=findViewById(R.id.kairuamachigai_give);
        // After showing the dialog, the bars are hidden again. From Android R this goes through
        // the insets controller of the activity window; from KitKat up to R the immersive flags
        // are set on the dialog's own decor view.
        givebutun.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                dialog8.show();
                // The dialog's decor view is used only on the pre-R path below.
                View f8 = dialog8.getWindow().getDecorView();

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

                    final WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
                    insetsController.hide(WindowInsets.Type.statusBars()| WindowInsets.Type.navigationBars());
                    insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                }
                else if (Build.VERSION.SDK_INT >=  Build.VERSION_CODES.KITKAT )
                {
                    f8.setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                }

                // Only outside touches are kept from dismissing the dialog; it stays cancelable in
                // other ways, since setCancelable is not changed here.
                dialog8.setCanceledOnTouchOutside(false);
            }
        });

        // The buttons are found on the dialog before it is ever shown, which works because its
        // content view was set above.
        ImageButton homebutun=dialog8.findViewById(R.id.give_home);
        homebutun.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){

                // Media is stopped before going to the intro screen, and this activity is
                // finished.
                myMedia.onDestroy();
                // The explicit intent for the intro screen is built from the application context.
                Intent intent = new Intent(getApplication(), KairuasyoukaiActivity.class);
                startActivity(intent);
                finish();
            }
        });

        ImageButton retrybutun=dialog8.findViewById(R.id.give_retry);
        retrybutun.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                // Retry only closes the dialog. The found flags, count and the running timer are
                // left as they were, so play resumes mid-round.
                dialog8.dismiss();
            }
        });

       //アニメーションの設定
        //アニメーションをつなぐ
        ImageView img = findViewById(R.id.kairuafindjikan1);
        // The two timer animations run on separate views, img for the first phase and img2 for the
        // second. Only the first is started here; the end of each one starts the other, so they
        // alternate with no end.
        Animation anime = AnimationUtils.loadAnimation(this,R.anim.machigaijikan);
        img.startAnimation(anime);

        ImageView img2 = findViewById(R.id.kairuafindjikan2);
        Animation anime2=AnimationUtils.loadAnimation(this,R.anim.machigaisagshijikan2);

        // The listener is attached after startAnimation but still takes effect, because the end
        // callback is only delivered when the animation finishes on a later frame.
        anime.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The first end moves count from 1 to 2. Since hantei gives 3 points for count 1
                // or 2, a clear during the rotated phase that follows still earns the top reward.
                count++;
                // The phase flag switches before the markers are toggled below, so first-picture
                // touches from now on put their mark on the rotated partner.
                jikanflag=1;

                //キャンバス回転
                kairuamachigai2.setImageResource(R.drawable.kairuamachigai222kaiten);
                //問題答え
                if(answer1==1){
                    // Found difference: its upright marker is blanked and disabled, and the mark
                    // appears on the rotated marker. That marker stays disabled, so the difference
                    // cannot be counted again there.
                    machigai12seiki.setImageResource(R.drawable.machigaitoumeimasu);
                    machigai12seiki.setEnabled(false);
                    machigai12kaiten.setImageResource(R.drawable.machigaiseikai3);
                }
                else if(answer1==0){
                    // Unfound difference: the upright target is disabled and the rotated one
                    // enabled, so only the target that matches the drawing on screen accepts the
                    // touch.
                    machigai12seiki.setEnabled(false);
                    machigai12kaiten.setEnabled(true);
                }
                // Differences 2 to 7 go through the same two cases.
                if(answer2==1){
                    machigai22seiki.setImageResource(R.drawable.machigaitoumeimasu);
                    machigai22seiki.setEnabled(false);
                    machigai22kaiten.setImageResource(R.drawable.machigaiseikai3);
                }
                else if(answer2==0){
                    machigai22seiki.setEnabled(false);
                    machigai22kaiten.setEnabled(true);
                }
                if(answer3==1){
                    machigai32seiki.setImageResource(R.drawable.machigaitoumeimasu);
                    machigai32seiki.setEnabled(false);
                    machigai32kaiten.setImageResource(R.drawable.machigaiseikai3);
                }
                else if(answer3==0){
                    machigai32seiki.setEnabled(false);
                    machigai32kaiten.setEnabled(true);
                }
                if(answer4==1){
                    machigai42seiki.setImageResource(R.drawable.machigaitoumeimasu);
                    machigai42seiki.setEnabled(false);
                    machigai42kaiten.setImageResource(R.drawable.machigaiseikai3);
                }
                else if(answer4==0){
                    machigai42seiki.setEnabled(false);
                    machigai42kaiten.setEnabled(true);
                }
                if(answer5==1){
                    machigai52seiki.setImageResource(R.drawable.machigaitoumeimasu);
                    machigai52seiki.setEnabled(false);
                    machigai52kaiten.setImageResource(R.drawable.machigaiseikai3);
                }
                else if(answer5==0){
                    machigai52seiki.setEnabled(false);
                    machigai52kaiten.setEnabled(true);
                }
                if(answer6==1){
                    machigai62seiki.setImageResource(R.drawable.machigaitoumeimasu);
                    machigai62seiki.setEnabled(false);
                    machigai62kaiten.setImageResource(R.drawable.machigaiseikai3);
                }
                else if(answer6==0){
                    machigai62seiki.setEnabled(false);
                    machigai62kaiten.setEnabled(true);
                }
                if(answer7==1){
                    machigai72seiki.setImageResource(R.drawable.machigaitoumeimasu);
                    machigai72seiki.setEnabled(false);
                    machigai72kaiten.setImageResource(R.drawable.machigaiseikai3);
                }
                else if(answer7==0){
                    machigai72seiki.setEnabled(false);
                    machigai72kaiten.setEnabled(true);
                }

                 // The second animation's listener is set again each time the first animation
                 // ends. Each call replaces the previous listener, so only one is attached at any
                 // time.
                 anime2.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                            // The second end moves count from 2 to 3, for example. A clear after
                            // this point drops from the 3-point dialog to the 2-point one.
                            count++;
                         //キャンバス回転
                        kairuamachigai2.setImageResource(R.drawable.kairuamachigai222);
                        // Back in the upright phase: first-picture touches now put their mark on
                        // the upright partner again.
                        jikanflag=0;

                        //問題答え
                        if(answer1==1){
                            // Mirror of the first handler. A found difference has its rotated
                            // marker blanked and disabled and its mark shown on the upright
                            // marker, which stays disabled.
                            machigai12kaiten.setImageResource(R.drawable.machigaitoumeimasu);
                            machigai12kaiten.setEnabled(false);
                            machigai12seiki.setImageResource(R.drawable.machigaiseikai3);
                        }
                        else if(answer1==0){
                            // Unfound: the rotated target is disabled and the upright one is
                            // enabled again for this phase.
                            machigai12kaiten.setEnabled(false);
                            machigai12seiki.setEnabled(true);
                        }
                        if(answer2==1){
                            machigai22kaiten.setImageResource(R.drawable.machigaitoumeimasu);
                            machigai22kaiten.setEnabled(false);
                            machigai22seiki.setImageResource(R.drawable.machigaiseikai3);
                        }
                        else if(answer2==0){
                            machigai22kaiten.setEnabled(false);
                            machigai22seiki.setEnabled(true);
                        }
                        if(answer3==1){
                            machigai32kaiten.setImageResource(R.drawable.machigaitoumeimasu);
                            machigai32kaiten.setEnabled(false);
                            machigai32seiki.setImageResource(R.drawable.machigaiseikai3);
                        }
                        else if(answer3==0){
                            machigai32kaiten.setEnabled(false);
                            machigai32seiki.setEnabled(true);
                        }
                        if(answer4==1){
                            machigai42kaiten.setImageResource(R.drawable.machigaitoumeimasu);
                            machigai42kaiten.setEnabled(false);
                            machigai42seiki.setImageResource(R.drawable.machigaiseikai3);
                        }
                        else if(answer4==0){
                            machigai42kaiten.setEnabled(false);
                            machigai42seiki.setEnabled(true);
                        }
                        if(answer5==1){
                            machigai52kaiten.setImageResource(R.drawable.machigaitoumeimasu);
                            machigai52kaiten.setEnabled(false);
                            machigai52seiki.setImageResource(R.drawable.machigaiseikai3);
                        }
                        else if(answer5==0){
                            machigai52kaiten.setEnabled(false);
                            machigai52seiki.setEnabled(true);
                        }
                        if(answer6==1){
                            machigai62kaiten.setImageResource(R.drawable.machigaitoumeimasu);
                            machigai62kaiten.setEnabled(false);
                            machigai62seiki.setImageResource(R.drawable.machigaiseikai3);
                        }
                        else if(answer6==0){
                            machigai62kaiten.setEnabled(false);
                            machigai62seiki.setEnabled(true);
                        }
                        if(answer7==1){
                            machigai72kaiten.setImageResource(R.drawable.machigaitoumeimasu);
                            machigai72kaiten.setEnabled(false);
                            machigai72seiki.setImageResource(R.drawable.machigaiseikai3);
                        }
                        else if(answer7==0){
                            machigai72kaiten.setEnabled(false);
                            machigai72seiki.setEnabled(true);
                        }

                        // Restarting the first animation on img closes the loop. Its listener is
                        // still attached, so the cycle repeats, and count rises by two for each
                        // full cycle.
                        img.startAnimation(anime);

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                // Starts the rotated-phase timer on its own view, right after the markers have
                // been switched over.
                img2.startAnimation(anime2);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });


        //答え現在1
        machigai1.setOnTouchListener(new View.OnTouchListener() {
            // Runs for every touch event that reaches the view, and returning true consumes it, so
            // the later events of the same gesture come here too. Repeated runs leave answer1 at
            // 1, and the cleared flag stops hantei from showing a second reward.
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                soundPlayer.playHitSound();
                machigai1.setImageResource(R.drawable.machigaiseikai3);
                answer1=1;
                seikaihoshi1.setImageResource(R.drawable.hoshi1clear);
                // The phase decides which partner on the second picture gets the mark: the upright
                // marker when jikanflag is 0, the rotated one when it is 1. The other partner is
                // updated at the next phase change.
                if(jikanflag==0){
                    machigai12seiki.setImageResource(R.drawable.machigaiseikai3);
                }
                else if(jikanflag==1){
                    machigai12kaiten.setImageResource(R.drawable.machigaiseikai3);
                }
                // hantei is called after the flag is set, so the touch that finds the seventh
                // difference is the one that triggers the clear.
                hantei();
                return true;
            }
        });
        //答え現在2
        machigai2.setOnTouchListener(new View.OnTouchListener(){
            // Same steps as the first target, for difference 2, with its own star and partner
            // markers.
            public boolean onTouch(View view, MotionEvent e){
                soundPlayer.playHitSound();
                machigai2.setImageResource(R.drawable.machigaiseikai3);
                answer2=1;
                seikaihoshi2.setImageResource(R.drawable.hoshi1clear);
                if(jikanflag==0) {
                    machigai22seiki.setImageResource(R.drawable.machigaiseikai3);
                }
                else if(jikanflag==1) {
                    machigai22kaiten.setImageResource(R.drawable.machigaiseikai3);
                }
                hantei();
                return true;
            }
        });
        //答え現在３
        machigai3.setOnTouchListener(new View.OnTouchListener(){
            // Same steps for difference 3: the flag, the star and the mark on whichever partner
            // the current phase shows.
            public boolean onTouch(View view, MotionEvent e){
                soundPlayer.playHitSound();
                machigai3.setImageResource(R.drawable.machigaiseikai3);
                answer3=1;
                seikaihoshi3.setImageResource(R.drawable.hoshi1clear);
                if(jikanflag==0) {
                    machigai32seiki.setImageResource(R.drawable.machigaiseikai3);
                }
                else if(jikanflag==1) {
                    machigai32kaiten.setImageResource(R.drawable.machigaiseikai3);
                }
                hantei();
                return true;
            }
        });
        //答え現在４
        machigai4.setOnTouchListener(new View.OnTouchListener(){
            // Same steps for difference 4.
            public boolean onTouch(View view, MotionEvent e){
                soundPlayer.playHitSound();
                machigai4.setImageResource(R.drawable.machigaiseikai3);
                answer4=1;
                seikaihoshi4.setImageResource(R.drawable.hoshi1clear);
                if(jikanflag==0) {
                    machigai42seiki.setImageResource(R.drawable.machigaiseikai3);
                }
                else if(jikanflag==1) {
                    machigai42kaiten.setImageResource(R.drawable.machigaiseikai3);
                }
                hantei();
                return true;
            }
        });
        //答え現在５
        machigai5.setOnTouchListener(new View.OnTouchListener(){
            // Same steps for difference 5.
            public boolean onTouch(View view, MotionEvent e){
                soundPlayer.playHitSound();
                machigai5.setImageResource(R.drawable.machigaiseikai3);
                answer5=1;
                seikaihoshi5.setImageResource(R.drawable.hoshi1clear);
                if(jikanflag==0) {
                    machigai52seiki.setImageResource(R.drawable.machigaiseikai3);
                }
                else if(jikanflag==1) {
                    machigai52kaiten.setImageResource(R.drawable.machigaiseikai3);
                }
                hantei();
                return true;
            }
        });
        //答え現在６
        machigai6.setOnTouchListener(new View.OnTouchListener(){
            // Same steps for difference 6.
            public boolean onTouch(View view, MotionEvent e){
                soundPlayer.playHitSound();
                machigai6.setImageResource(R.drawable.machigaiseikai3);
                answer6=1;
                seikaihoshi6.setImageResource(R.drawable.hoshi1clear);
                if(jikanflag==0) {
                    machigai62seiki.setImageResource(R.drawable.machigaiseikai3);
                }
                else if(jikanflag==1) {
                    machigai62kaiten.setImageResource(R.drawable.machigaiseikai3);
                }
                hantei();
                return true;
            }
        });
        //答え現在７
        machigai7.setOnTouchListener(new View.OnTouchListener(){
            // Same steps for difference 7, the last of the seven flags that hantei checks.
            public boolean onTouch(View view, MotionEvent e){
                soundPlayer.playHitSound();
                machigai7.setImageResource(R.drawable.machigaiseikai3);
                answer7=1;
                seikaihoshi7.setImageResource(R.drawable.hoshi1clear);
                if(jikanflag==0) {
                    machigai72seiki.setImageResource(R.drawable.machigaiseikai3);
                }
                else if(jikanflag==1) {
                    machigai72kaiten.setImageResource(R.drawable.machigaiseikai3);
                }
                hantei();
                return true;
            }
        });


        //答え現在1___2
        machigai12seiki.setOnTouchListener(new View.OnTouchListener(){
            // Upright-marker touch: marks this marker and the first-picture marker but not the
            // rotated one, which gets its mark at the next switch to rotated because answer1 is
            // then 1. Returning false leaves the event unconsumed by this listener, so the view's
            // own touch handling still runs after it.
            public boolean onTouch(View view, MotionEvent e){
                soundPlayer.playHitSound();
                machigai12seiki.setImageResource(R.drawable.machigaiseikai3);
                machigai1.setImageResource(R.drawable.machigaiseikai3);
                answer1=1;
                seikaihoshi1.setImageResource(R.drawable.hoshi1clear);
                hantei();
                return false;
            }
        });

        machigai22seiki.setOnTouchListener(new View.OnTouchListener(){
            // Upright target for difference 2, handled the same way as difference 1.
            public boolean onTouch(View view, MotionEvent e){
                soundPlayer.playHitSound();
                machigai22seiki.setImageResource(R.drawable.machigaiseikai3);
                machigai2.setImageResource(R.drawable.machigaiseikai3);
                answer2=1;
                seikaihoshi2.setImageResource(R.drawable.hoshi1clear);
                hantei();
                return false;
            }
        });

        machigai32seiki.setOnTouchListener(new View.OnTouchListener(){
            // Upright target for difference 3; the same steps, also returning false.
            public boolean onTouch(View view, MotionEvent e){
                soundPlayer.playHitSound();
                machigai32seiki.setImageResource(R.drawable.machigaiseikai3);
                machigai3.setImageResource(R.drawable.machigaiseikai3);
                answer3=1;
                seikaihoshi3.setImageResource(R.drawable.hoshi1clear);
                hantei();
                return false;
            }
        });

        machigai42seiki.setOnTouchListener(new View.OnTouchListener(){
            // Upright target for difference 4.
            public boolean onTouch(View view, MotionEvent e){
                soundPlayer.playHitSound();
                machigai42seiki.setImageResource(R.drawable.machigaiseikai3);
                machigai4.setImageResource(R.drawable.machigaiseikai3);
                answer4=1;
                seikaihoshi4.setImageResource(R.drawable.hoshi1clear);
                hantei();
                return false;
            }
        });

        machigai52seiki.setOnTouchListener(new View.OnTouchListener(){
            // Upright target for difference 5.
            public boolean onTouch(View view, MotionEvent e){
                soundPlayer.playHitSound();
                machigai52seiki.setImageResource(R.drawable.machigaiseikai3);
                machigai5.setImageResource(R.drawable.machigaiseikai3);
                answer5=1;
                seikaihoshi5.setImageResource(R.drawable.hoshi1clear);
                hantei();
                return false;
            }
        });

        machigai62seiki.setOnTouchListener(new View.OnTouchListener(){
            // Upright target for difference 6.
            public boolean onTouch(View view, MotionEvent e){
                soundPlayer.playHitSound();
                machigai62seiki.setImageResource(R.drawable.machigaiseikai3);
                machigai6.setImageResource(R.drawable.machigaiseikai3);
                answer6=1;
                seikaihoshi6.setImageResource(R.drawable.hoshi1clear);
                hantei();
                return false;
            }
        });

        machigai72seiki.setOnTouchListener(new View.OnTouchListener(){
            // Upright target for difference 7.
            public boolean onTouch(View view, MotionEvent e){
                soundPlayer.playHitSound();
                machigai72seiki.setImageResource(R.drawable.machigaiseikai3);
                machigai7.setImageResource(R.drawable.machigaiseikai3);
                answer7=1;
                seikaihoshi7.setImageResource(R.drawable.hoshi1clear);
                hantei();
                return false;
            }
        });



        //答え　現在3の場合１
        machigai12kaiten.setOnTouchListener(new View.OnTouchListener() {
            // Rotated-marker touch for difference 1. It can only fire in a rotated phase, and only
            // if the difference was still unfound when that phase began, because those are the
            // only times this marker is enabled. Unlike the upright listener, it returns true and
            // consumes the event.
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                soundPlayer.playHitSound();
                machigai12kaiten.setImageResource(R.drawable.machigaiseikai3);
                machigai1.setImageResource(R.drawable.machigaiseikai3);
                // The upright partner is not marked here; the next return to upright shows the
                // mark there, because answer1 is now 1.
                answer1=1;
                seikaihoshi1.setImageResource(R.drawable.hoshi1clear);
                hantei();
                return true;
            }
        });
        //答え現在3
        machigai22kaiten.setOnTouchListener(new View.OnTouchListener(){
            // Rotated target for difference 2, with the same steps and return value.
            public boolean onTouch(View view, MotionEvent e){
                soundPlayer.playHitSound();
                machigai22kaiten.setImageResource(R.drawable.machigaiseikai3);
                machigai2.setImageResource(R.drawable.machigaiseikai3);
                answer2=1;
                seikaihoshi2.setImageResource(R.drawable.hoshi1clear);
                hantei();
                return true;
            }
        });
       //答え現在3
        machigai32kaiten.setOnTouchListener(new View.OnTouchListener(){
            // Rotated target for difference 3.
            public boolean onTouch(View view, MotionEvent e){
                soundPlayer.playHitSound();
                machigai32kaiten.setImageResource(R.drawable.machigaiseikai3);
                machigai3.setImageResource(R.drawable.machigaiseikai3);
                answer3=1;
                seikaihoshi3.setImageResource(R.drawable.hoshi1clear);
                hantei();
                return true;
            }
        });
        //答え現在３
        machigai42kaiten.setOnTouchListener(new View.OnTouchListener(){
            // Rotated target for difference 4.
            public boolean onTouch(View view, MotionEvent e){
                soundPlayer.playHitSound();
                machigai42kaiten.setImageResource(R.drawable.machigaiseikai3);
                machigai4.setImageResource(R.drawable.machigaiseikai3);
                answer4=1;
                seikaihoshi4.setImageResource(R.drawable.hoshi1clear);
                hantei();
                return true;
            }
        });
        //答え現在３
        machigai52kaiten.setOnTouchListener(new View.OnTouchListener(){
            // Rotated target for difference 5.
            public boolean onTouch(View view, MotionEvent e){
                soundPlayer.playHitSound();
                machigai52kaiten.setImageResource(R.drawable.machigaiseikai3);
                machigai5.setImageResource(R.drawable.machigaiseikai3);
                answer5=1;
                seikaihoshi5.setImageResource(R.drawable.hoshi1clear);
                hantei();
                return true;
            }
        });
        //答え現在３
        machigai62kaiten.setOnTouchListener(new View.OnTouchListener(){
            // Rotated target for difference 6.
            public boolean onTouch(View view, MotionEvent e){
                soundPlayer.playHitSound();
                machigai62kaiten.setImageResource(R.drawable.machigaiseikai3);
                machigai6.setImageResource(R.drawable.machigaiseikai3);
                answer6=1;
                seikaihoshi6.setImageResource(R.drawable.hoshi1clear);
                hantei();
                return true;
            }
        });
        //答え現在３
        machigai72kaiten.setOnTouchListener(new View.OnTouchListener(){
            // Rotated target for difference 7.
            public boolean onTouch(View view, MotionEvent e){
                soundPlayer.playHitSound();
                machigai72kaiten.setImageResource(R.drawable.machigaiseikai3);
                machigai7.setImageResource(R.drawable.machigaiseikai3);
                answer7=1;
                seikaihoshi7.setImageResource(R.drawable.hoshi1clear);
                hantei();
                return true;
            }
        });



    }
    /**
     * Builds the three reward dialogs, worth 3, 2 and 1 points, on every call, then shows one only
     * if all seven flags are 1 and the round is not already cleared. Each dialog's button reads
     * Score from the Pine_Data preferences, adds its points, writes the total back, stops the
     * background sound, opens the intro activity and finishes this one. The dialog is chosen by
     * count: 1 or 2 gives 3 points, 3 or 4 gives 2, and 5 or more gives 1. For example, a stored
     * 10 cleared at count 3 becomes 12.
     */
    private void hantei() {
        // The width is 95 percent of the display width, truncated; a 1080 px wide display gives
        // 1026 px.
        int windowWidth234 = (int) (getResources().getDisplayMetrics().widthPixels * 0.95);//ディスプレイの横の長さ

        //クリアした場合
        AppCompatDialog dialogget3pine = new AppCompatDialog(KairuamachigaiActivity.this);//dialogの名前
        dialogget3pine.setContentView(R.layout.dialog_get3pine);
        // Not cancelable, so neither the back key nor outside touches can close it, and its button
        // is the only way out.
        dialogget3pine.setCancelable(false);

        WindowManager.LayoutParams windowLp234 = dialogget3pine.getWindow().getAttributes();
        windowLp234.width = windowWidth234;
        dialogget3pine.getWindow().setAttributes(windowLp234);

        ImageButton yesbutun=dialogget3pine.findViewById(R.id.mondaiclear_get3pine);
        yesbutun.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                SharedPreferences preferences=getSharedPreferences("Pine_Data",MODE_PRIVATE);
                // Score defaults to 0 when the key has never been written, so a first clear at
                // this level stores 3.
                int a=preferences.getInt("Score",0);

                a=a+3;


                SharedPreferences.Editor editor=preferences.edit();
                editor.putInt("Score",a);
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so any later read in this process already sees the new total.
                editor.apply();

                // The intro screen is started first; the sound is then stopped and the dialog
                // dismissed before this activity finishes.
                Intent intent=new Intent(KairuamachigaiActivity.this,KairuasyoukaiActivity.class);
                startActivity(intent);
                myMedia.onDestroy();
                dialogget3pine.dismiss();
                finish();

            }
        });

        //PINE+2
        int windowWidth2 = (int) (getResources().getDisplayMetrics().widthPixels * 0.95);//ディスプレイの横の長さ

        //クリアした場合
        AppCompatDialog dialogget2pine = new AppCompatDialog(KairuamachigaiActivity.this);//dialogの名前
        // Same setup as the 3-point dialog, with its own layout and button id.
        dialogget2pine.setContentView(R.layout.dialog_get2pine);
        dialogget2pine.setCancelable(false);

        WindowManager.LayoutParams windowLp2 = dialogget2pine.getWindow().getAttributes();
        windowLp2.width = windowWidth2;
        dialogget2pine.getWindow().setAttributes(windowLp2);

        ImageButton yesbutun2=dialogget2pine.findViewById(R.id.mondaiclear_get2pine);
        yesbutun2.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                SharedPreferences preferences=getSharedPreferences("Pine_Data",MODE_PRIVATE);
                int a=preferences.getInt("Score",0);

                // Adds 2; a stored 5 becomes 7.
                a=a+2;


                SharedPreferences.Editor editor=preferences.edit();
                editor.putInt("Score",a);
                editor.apply();

                // Leaves the same way as the 3-point button: intro screen, sound stopped, dialog
                // dismissed, activity finished.
                Intent intent=new Intent(KairuamachigaiActivity.this,KairuasyoukaiActivity.class);
                startActivity(intent);
                myMedia.onDestroy();
                dialogget2pine.dismiss();
                finish();

            }
        });

        //PINE1
        //dialogのサイズ
        int windowWidth1 = (int) (getResources().getDisplayMetrics().widthPixels * 0.95);//ディスプレイの横の長さ

        //クリアした場合
        AppCompatDialog dialogget1pine = new AppCompatDialog(KairuamachigaiActivity.this);//dialogの名前
        // The 1-point dialog, set up the same way.
        dialogget1pine.setContentView(R.layout.dialog_get1pine);
        dialogget1pine.setCancelable(false);

        WindowManager.LayoutParams windowLp1 = dialogget1pine.getWindow().getAttributes();
        windowLp1.width = windowWidth1;
        dialogget1pine.getWindow().setAttributes(windowLp1);

        ImageButton yesbutun1=dialogget1pine.findViewById(R.id.mondaiclear_get1pine);
        yesbutun1.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                SharedPreferences preferences=getSharedPreferences("Pine_Data",MODE_PRIVATE);
                int a=preferences.getInt("Score",0);

                // Adds 1; a stored 0 becomes 1.
                a=a+1;


                SharedPreferences.Editor editor=preferences.edit();
                editor.putInt("Score",a);
                editor.apply();

                // Same exit order as the other two reward buttons.
                Intent intent=new Intent(KairuamachigaiActivity.this,KairuasyoukaiActivity.class);
                startActivity(intent);
                myMedia.onDestroy();
                dialogget1pine.dismiss();
                finish();
            }
        });


        // cleared is tested first and set right away. Later calls, which keep coming from touch
        // events, find it true and skip everything below, so the dialogs they build are never
        // shown.
        if(!cleared&&(answer1==1)&&(answer2==1)&&(answer3==1)&&(answer4==1)&&(answer5==1)&&(answer6==1)&&(answer7==1)){
            cleared=true;
            //クリア音をならす
            soundPlayer.playClearSound();

                    // On booleans, the single | evaluates both sides and gives the same result as
                    // ||. count never drops below 1, so one of the three branches always runs; a
                    // clear during the first upright phase (count 1) or the first rotated phase
                    // (count 2) gets 3 points.
                    if((count==1)|(count==2)){
                        dialogget3pine.show();
                        // The system bars are hidden again the same way as for the give-up dialog.
                        View f234 = dialogget3pine.getWindow().getDecorView();

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

                            final WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
                            insetsController.hide(WindowInsets.Type.statusBars()| WindowInsets.Type.navigationBars());
                            insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                        }
                        else if (Build.VERSION.SDK_INT >=  Build.VERSION_CODES.KITKAT )
                        {
                            f234.setSystemUiVisibility(
                                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                        }

                        dialogget3pine.setCanceledOnTouchOutside(false);
                    }
                    else if((count==3)|(count==4)){
                        //PINE+2dialog

                        dialogget2pine.show();
                        // count 3 or 4 covers the second upright and rotated phases and gives the
                        // 2-point dialog; the bars are handled as above.
                        View f2 = dialogget2pine.getWindow().getDecorView();

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

                            final WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
                            insetsController.hide(WindowInsets.Type.statusBars()| WindowInsets.Type.navigationBars());
                            insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                        }
                        else if (Build.VERSION.SDK_INT >=  Build.VERSION_CODES.KITKAT )
                        {
                            f2.setSystemUiVisibility(
                                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                        }

                        dialogget2pine.setCanceledOnTouchOutside(false);

                    }
                    else if(count>=5){
                        //PINE+１のdialog
                        dialogget1pine.show();
                        // count 5 or more, from the third upright phase on, gives the 1-point
                        // dialog. No branch ends the round on time, so a late clear still earns 1
                        // point.
                        View f1 = dialogget1pine.getWindow().getDecorView();

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

                            final WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
                            insetsController.hide(WindowInsets.Type.statusBars()| WindowInsets.Type.navigationBars());
                            insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                        }
                        else if (Build.VERSION.SDK_INT >=  Build.VERSION_CODES.KITKAT )
                        {
                            f1.setSystemUiVisibility(
                                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                        }

                        dialogget1pine.setCanceledOnTouchOutside(false);

                    }


                }

    }
    //バックキーを押せなくする
    @Override
    public void onBackPressed(){
        // super is not called, so the default back handling, which would finish the activity,
        // never runs. On this screen, the routes that finish it are the give-up dialog's home
        // button and each reward dialog's button.
        return;
    }




    /**
     * A shown dialog takes window focus, so the background sound pauses while the give-up or
     * reward dialog is open and resumes once focus comes back to this window.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus){
        super.onWindowFocusChanged(hasFocus);
        //ステータスバーを消す設定
        if(hasFocus)
        {

            // Bars brought back by a swipe or by another window are hidden again each time focus
            // returns.
            hideSystemBar();
            myMedia.onResume();

        }
        if(! hasFocus)
        {
            // Any loss of focus pauses the sound, including one caused by this activity's own
            // dialogs.
            myMedia.onPause();
        }
    }

    /**
     * From Android R, the insets controller hides the status and navigation bars and lets a swipe
     * show them for a moment. From KitKat up to R, the immersive-sticky flags on the decor view do
     * the same; below KitKat, nothing is hidden.
     */
    private void hideSystemBar(){
        //ステータスバーを隠す設定
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

            final WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
            insetsController.hide(WindowInsets.Type.statusBars()| WindowInsets.Type.navigationBars());
            insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        }
        else if (Build.VERSION.SDK_INT >=  Build.VERSION_CODES.KITKAT )
        {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }


}
