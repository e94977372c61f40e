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
 * One screen of the tile-clearing puzzle. It holds three boards (rows numbered 1x, 2x and 3x),
 * each with an upper row of seven tiles (uepan) and a lower row of eight tiles (okupan). Tapped
 * tiles move into a tray of six slots (panoki1 to panoki6). The number after the underscore in
 * each tile name is the picture number that tile adds to the tray.
 */
public class Masaradamondai11Activity extends AppCompatActivity {
    /**
     * Background music helper. It is created in the instance initializer, so it exists before
     * onCreate runs.
     */
    MyMedia2 myMedia;
    {myMedia = new MyMedia2();}


    /**
     * Lower-row tiles. Each starts greyed and disabled and is opened only once the upper tiles
     * above it are gone.
     */
    private ImageView okupan11_4;
    private ImageView okupan12_9;
    private ImageView okupan13_12;
    private ImageView okupan14_1;
    private ImageView okupan15_6;
    private ImageView okupan16_11;
    private ImageView okupan17_3;
    private ImageView okupan18_8;
    /**
     * Upper-row tiles. They are tappable from the start and can each be taken only once.
     */
    private ImageView uepan11_9;
    private ImageView uepan12_5;
    private ImageView uepan13_7;
    private ImageView uepan14_10;
    private ImageView uepan15_2;
    private ImageView uepan16_8;
    private ImageView uepan17_13;
    private ImageView okupan21_9;
    private ImageView okupan22_11;
    private ImageView okupan23_8;
    private ImageView okupan24_3;
    private ImageView okupan25_2;
    private ImageView okupan26_10;
    private ImageView okupan27_4;
    private ImageView okupan28_14;
    private ImageView uepan21_10;
    private ImageView uepan22_5;
    private ImageView uepan23_3;
    private ImageView uepan24_16;
    private ImageView uepan25_6;
    private ImageView uepan26_11;
    private ImageView uepan27_1;
    private ImageView okupan31_14;
    private ImageView okupan32_2;
    private ImageView okupan33_7;
    private ImageView okupan34_13;
    private ImageView okupan35_14;
    private ImageView okupan36_13;
    private ImageView okupan37_5;
    private ImageView okupan38_16;
    private ImageView uepan31_1;
    private ImageView uepan32_12;
    private ImageView uepan33_4;
    private ImageView uepan34_7;
    private ImageView uepan35_16;
    private ImageView uepan36_12;
    private ImageView uepan37_6;


    /**
     * Upper-tile taken flags: 0 means still on the board, 1 means already moved to the tray. The
     * lower-tile unlock checks read these flags, so the flag must be set before any neighbour
     * check runs.
     */
    private int uepan11touch = 0;
    private int uepan12touch = 0;
    private int uepan13touch = 0;
    private int uepan14touch = 0;
    private int uepan15touch = 0;
    private int uepan16touch = 0;
    private int uepan17touch = 0;
    private int uepan21touch = 0;
    private int uepan22touch = 0;
    private int uepan23touch = 0;
    private int uepan24touch = 0;
    private int uepan25touch = 0;
    private int uepan26touch = 0;
    private int uepan27touch = 0;
    private int uepan31touch = 0;
    private int uepan32touch = 0;
    private int uepan33touch = 0;
    private int uepan34touch = 0;
    private int uepan35touch = 0;
    private int uepan36touch = 0;
    private int uepan37touch = 0;
    /**
     * The six tray slots. They are filled strictly in order 1 to 6, always taking the first slot
     * whose flag is still 0.
     */
    private ImageView panoki1;
    private ImageView panoki2;
    private ImageView panoki3;
    private ImageView panoki4;
    private ImageView panoki5;
    private ImageView panoki6;
    /**
     * Slot-occupied flags: 0 means free and 1 means filled. Nothing shown here sets one back to 0.
     */
    private int panoki1flag;
    private int panoki2flag;
    private int panoki3flag;
    private int panoki4flag;
    private int panoki5flag;
    private int panoki6flag;
    /**
     * Per-picture counters, one per picture number, raised by one each time a tile of that picture
     * lands in the tray. There is no pan15point because no tile on this screen carries picture 15.
     */
    private int pan1point;
    private int pan2point;
    private int pan3point;
    private int pan4point;
    private int pan5point;
    private int pan6point;
    private int pan7point;
    private int pan8point;
    private int pan9point;
    private int pan10point;
    private int pan11point;
    private int pan12point;
    private int pan13point;
    private int pan14point;
    private int pan16point;
    /**
     * Picture number held by each tray slot. It is written together with the slot flag.
     */
    private int panoki1cord;
    private int panoki2cord;
    private int panoki3cord;
    private int panoki4cord;
    private int panoki5cord;
    private int panoki6cord;
    /**
     * Counts finished timer-animation halves. It goes up by two for every full cycle of the two
     * timer images.
     */
    private int pinecount;
    /**
     * Value read from preferences in onCreate. It defaults to 0 when the key was never stored.
     */
    private int chipok;
    private SoundPlayer soundPlayer;
    /**
     * Builds the three boards, the two dialogs, the looping timer animation and one touch handler
     * per tile.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before any findViewById below, or every lookup would return null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_masaradamondai11);
        //タイトルバーをタップから自然に消す
        hideSystemBar();
        // The sound player must exist before any tile handler can run, because a full tray plays
        // the buzzer through it.
        soundPlayer = new SoundPlayer(this);
        //効果音（クリーン、ブブー）クラス使用

        myMedia.onCreate(this,R.raw.kaimanahira);
        //BGMを再生する

        SharedPreferences  preferences = getSharedPreferences("chip_date",MODE_PRIVATE);
        // Reads the "chipdate" entry from the private "chip_date" file. A fresh install gives 0.
        chipok = preferences.getInt("chipdate",0);




        //各パンケーキ
        uepan11_9 = findViewById(R.id.uepan11_9);
        // Every view id below must exist in activity_masaradamondai11. A missing id leaves the
        // field null, and the later setColorFilter or setOnTouchListener call on it would throw.
        uepan12_5 = findViewById(R.id.uepan12_5);
        uepan13_7 = findViewById(R.id.uepan13_7);
        uepan14_10 = findViewById(R.id.uepan14_10);
        uepan15_2 = findViewById(R.id.uepan15_2);
        uepan16_8 = findViewById(R.id.uepan16_8);
        uepan17_13 = findViewById(R.id.uepan17_13);
        okupan11_4 = findViewById(R.id.okupan11_4);
        okupan12_9 = findViewById(R.id.okupan12_9);
        okupan13_12 = findViewById(R.id.okupan13_12);
        okupan14_1 = findViewById(R.id.okupan14_1);
        okupan15_6 = findViewById(R.id.okupan15_6);
        okupan16_11 = findViewById(R.id.okupan16_11);
        okupan17_3 = findViewById(R.id.okupan17_3);
        okupan18_8 = findViewById(R.id.okupan18_8);
        uepan21_10 = findViewById(R.id.uepan21_10);
        uepan22_5 = findViewById(R.id.uepan22_5);
        uepan23_3 = findViewById(R.id.uepan23_3);
        uepan24_16 = findViewById(R.id.uepan24_16);
        uepan25_6 = findViewById(R.id.uepan25_6);
        uepan26_11 = findViewById(R.id.uepan26_11);
        uepan27_1 = findViewById(R.id.uepan27_1);
        okupan21_9 = findViewById(R.id.okupan21_9);
        okupan22_11 = findViewById(R.id.okupan22_11);
        okupan23_8 = findViewById(R.id.okupan23_8);
        okupan24_3 = findViewById(R.id.okupan24_3);
        okupan25_2 = findViewById(R.id.okupan25_2);
        okupan26_10 = findViewById(R.id.okupan26_10);
        okupan27_4 = findViewById(R.id.okupan27_4);
        okupan28_14 = findViewById(R.id.okupan28_14);
        uepan31_1 = findViewById(R.id.uepan31_1);
        uepan32_12 = findViewById(R.id.uepan32_12);
        uepan33_4 = findViewById(R.id.uepan33_4);
        uepan34_7 = findViewById(R.id.uepan34_7);
        uepan35_16 = findViewById(R.id.uepan35_16);
        uepan36_12 = findViewById(R.id.uepan36_12);
        uepan37_6 = findViewById(R.id.uepan37_6);
        okupan31_14 = findViewById(R.id.okupan31_14);
        okupan32_2 = findViewById(R.id.okupan32_2);
        okupan33_7 = findViewById(R.id.okupan33_7);
        okupan34_13 = findViewById(R.id.okupan34_13);
        okupan35_14 = findViewById(R.id.okupan35_14);
        okupan36_13 = findViewById(R.id.okupan36_13);
        okupan37_5 = findViewById(R.id.okupan37_5);
        okupan38_16 = findViewById(R.id.okupan38_16);


        // Lower tiles start covered. 0xaa808080 is a grey tint with alpha 0xaa (170 of 255), laid
        // over the picture. Disabling the view also blocks its touch listener, because View only
        // delivers onTouch to enabled views. That is what keeps a covered tile from being taken.
        okupan11_4.setColorFilter(0xaa808080);
        okupan11_4.setEnabled(false);
        okupan12_9.setColorFilter(0xaa808080);
        okupan12_9.setEnabled(false);
        okupan13_12.setColorFilter(0xaa808080);
        okupan13_12.setEnabled(false);
        okupan14_1.setColorFilter(0xaa808080);
        okupan14_1.setEnabled(false);
        okupan15_6.setColorFilter(0xaa808080);
        okupan15_6.setEnabled(false);
        okupan16_11.setColorFilter(0xaa808080);
        okupan16_11.setEnabled(false);
        okupan17_3.setColorFilter(0xaa808080);
        okupan17_3.setEnabled(false);
        okupan18_8.setColorFilter(0xaa808080);
        okupan18_8.setEnabled(false);
        okupan21_9.setColorFilter(0xaa808080);
        okupan21_9.setEnabled(false);
        okupan22_11.setColorFilter(0xaa808080);
        okupan22_11.setEnabled(false);
        okupan23_8.setColorFilter(0xaa808080);
        okupan23_8.setEnabled(false);
        okupan24_3.setColorFilter(0xaa808080);
        okupan24_3.setEnabled(false);
        okupan25_2.setColorFilter(0xaa808080);
        okupan25_2.setEnabled(false);
        okupan26_10.setColorFilter(0xaa808080);
        okupan26_10.setEnabled(false);
        okupan27_4.setColorFilter(0xaa808080);
        okupan27_4.setEnabled(false);
        okupan28_14.setColorFilter(0xaa808080);
        okupan28_14.setEnabled(false);
        okupan31_14.setColorFilter(0xaa808080);
        okupan31_14.setEnabled(false);
        okupan32_2.setColorFilter(0xaa808080);
        okupan32_2.setEnabled(false);
        okupan33_7.setColorFilter(0xaa808080);
        okupan33_7.setEnabled(false);
        okupan34_13.setColorFilter(0xaa808080);
        okupan34_13.setEnabled(false);
        okupan35_14.setColorFilter(0xaa808080);
        okupan35_14.setEnabled(false);
        okupan36_13.setColorFilter(0xaa808080);
        okupan36_13.setEnabled(false);
        okupan37_5.setColorFilter(0xaa808080);
        okupan37_5.setEnabled(false);
        okupan38_16.setColorFilter(0xaa808080);
        okupan38_16.setEnabled(false);

        // Tray slot views. The tile handlers write picture resources into these.
        panoki1 = findViewById(R.id.panoki1);
        panoki2 = findViewById(R.id.panoki2);
        panoki3 = findViewById(R.id.panoki3);
        panoki4 = findViewById(R.id.panoki4);
        panoki5 = findViewById(R.id.panoki5);
        panoki6 = findViewById(R.id.panoki6);


        //もう一回遊ぶﾎﾟｯﾌﾟ画面
        int widthRetry = (int)(getResources().getDisplayMetrics().widthPixels*0.95);
        // Built once here and reused every time the tray overflows. The width must be set after
        // setContentView and through the dialog window's attributes.
        final AppCompatDialog dialog = new AppCompatDialog(this);
        dialog.setContentView(R.layout.retrygamen);
        WindowManager.LayoutParams params21;
        params21 = dialog.getWindow().getAttributes();
        params21.width = widthRetry;
        dialog.getWindow().setAttributes(params21);

        // Retry opens the explanation screen for this puzzle and stops the music. This activity is
        // not finished here, so it stays on the back stack.
        ImageButton retry_mondai = dialog.findViewById(R.id.retry_mondai);
        retry_mondai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The music is stopped after startActivity, so the new screen is already launching
                // when playback ends.
                Intent intent2 = new Intent(Masaradamondai11Activity.this, Masaradamondai1setumeiActivity.class);
                startActivity(intent2);
                myMedia.onDestroy();
            }
        });



        //諦めるボタンを押す
        int widthGiveup = (int)(getResources().getDisplayMetrics().widthPixels*0.95);
        final AppCompatDialog dialog21 = new AppCompatDialog(this);
        dialog21.setContentView(R.layout.giveupkakunin);
        WindowManager.LayoutParams params;
        params = dialog21.getWindow().getAttributes();
        params.width = widthGiveup;
        dialog21.getWindow().setAttributes(params);

        // The give-up button pauses the music and shows the confirmation. The music is paused, not
        // destroyed, so dismissing the confirmation can leave the game where it was.
        ImageButton masaradamondai_giveup = findViewById(R.id.masaradamondai_giveup);
        masaradamondai_giveup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myMedia.onPause();

                dialog21.show();

                // The system bars are hidden again because showing a dialog can bring them back.
                // From API 30 (R) the insets controller is used; on older versions the deprecated
                // flag API is used instead.
                final View decorView = dialog21.getWindow().getDecorView();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // This targets the activity's own decor view, not the dialog's.
                    WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                    controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                } else {
                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN);
                }


                //ダイアログの外側を押してもキャンセルしないようにする
                dialog21.setCanceledOnTouchOutside(false);
            }
        });

        // Confirming the give-up destroys the music before leaving for the introduction screen.
        ImageButton giveupkakuninyoi;
        giveupkakuninyoi = dialog21.findViewById(R.id.give_home);
        giveupkakuninyoi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                myMedia.onDestroy();



                Intent intent = new Intent(Masaradamondai11Activity.this, MarasadasyoukaiActivity.class);
                startActivity(intent);
            }
        });


        // Cancelling the give-up only dismisses the dialog. The music paused on opening is not
        // resumed here.
        ImageButton giveupkakuninnoi;
        giveupkakuninnoi = dialog21.findViewById(R.id.give_retry);
        giveupkakuninnoi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog21.dismiss();
            }
        });



        //題材の周りの時間
        ImageView marasada1=findViewById(R.id.masaradagamejikan1);

        Animation amp1 = AnimationUtils.loadAnimation(this, R.anim.machigaisagshijikan2);
        marasada1.startAnimation(amp1);

        ImageView marasada2=findViewById(R.id.masaradagamejikan2);

        Animation amp2 = AnimationUtils.loadAnimation(this, R.anim.machigaisagshijikan2);

        // Each end of image 1 installs a new listener on amp2. This replaces the previous listener
        // rather than adding to it.
        amp1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // First half of the cycle is finished.
                pinecount++;

                //2回目のアニメーション
                amp2.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {

                        // Second half is finished. Restarting amp1 here is what makes the loop
                        // continuous.
                        pinecount++;

                        //1回目のアニメーションを再読み込みする
                        marasada1.startAnimation(amp1);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                //2回目のアニメーションを開始する
                marasada2.startAnimation(amp2);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });


        //各パンケーキのタッチイベント
        uepan11_9.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent){

                // Hides the tile and marks it taken before the tray check. Even when the tray is
                // full, this tile is treated as used.
                if (uepan11touch == 0){
                    uepan11_9.setImageResource(R.drawable.headtoumei);
                    uepan11touch = 1;
                }else {
                    return false;
                }


                // Left edge: lower tile 11 sits under upper tile 11 only, so it opens
                // unconditionally.
                okupan11_4.clearColorFilter();
                okupan11_4.setEnabled(true);
                // Puts the picture in the first free tray slot, counts it and records it.
                // panclearhantei is called after each placement.
                if (panoki1flag == 0){
                    panoki1.setImageResource(R.drawable.pan9);
                    panoki1flag = 1;
                    pan9point = pan9point + 1;
                    panoki1cord = 9;
                    panclearhantei();
                }else if (panoki2flag == 0){
                    panoki2.setImageResource(R.drawable.pan9);
                    panoki2flag = 1;
                    pan9point = pan9point + 1;
                    panoki2cord = 9;
                    panclearhantei();
                }else if (panoki3flag == 0){
                    panoki3.setImageResource(R.drawable.pan9);
                    panoki3flag = 1;
                    pan9point = pan9point + 1;
                    panoki3cord = 9;
                    panclearhantei();
                }else if (panoki4flag == 0){
                    panoki4.setImageResource(R.drawable.pan9);
                    panoki4flag = 1;
                    pan9point = pan9point + 1;
                    panoki4cord = 9;
                    panclearhantei();
                }else if (panoki5flag == 0){
                    panoki5.setImageResource(R.drawable.pan9);
                    panoki5flag = 1;
                    pan9point = pan9point + 1;
                    panoki5cord = 9;
                    panclearhantei();
                }else if (panoki6flag == 0){
                    panoki6.setImageResource(R.drawable.pan9);
                    panoki6flag = 1;
                    pan9point = pan9point + 1;
                    panoki6cord = 9;
                    panclearhantei();
                }else{
                    soundPlayer.playBubuSound();
                    //ブブー音を鳴らす

                    dialog.show();
                    //POPUP画面が表示
                    final View decorView = dialog.getWindow().getDecorView();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    } else {
                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN);
                    }


                    //ダイアログの外側を押してもキャンセルしないようにする
                    dialog.setCanceledOnTouchOutside(false);

                    myMedia.onPause();
                    //BGMを一時停止;
                }
                // Lower tile 12 lies under upper tiles 11 and 12. It opens only when both are
                // gone, so this handler checks the other neighbour. The same rule holds for each
                // middle lower tile k, which needs upper k−1 and upper k.
                if (uepan12touch == 1){
                    okupan12_9.setEnabled(true);
                    okupan12_9.clearColorFilter();
                }
                return true;
            }
        });
        // Upper tile 12 (picture 5). It is the right neighbour for lower 12 and the left neighbour
        // for lower 13.
        uepan12_5.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent){
                if (uepan12touch == 0){
                    uepan12_5.setImageResource(R.drawable.headtoumei);
                    uepan12touch = 1;
                }else {
                    return false;
                }

                if (panoki1flag == 0){
                    panoki1.setImageResource(R.drawable.pan5);
                    panoki1flag = 1;
                    pan5point = pan5point + 1;
                    panoki1cord = 5;
                    panclearhantei();
                }else if (panoki2flag == 0){
                    panoki2.setImageResource(R.drawable.pan5);
                    panoki2flag = 1;
                    pan5point = pan5point + 1;
                    panoki2cord = 5;
                    panclearhantei();
                }else if (panoki3flag == 0){
                    panoki3.setImageResource(R.drawable.pan5);
                    panoki3flag = 1;
                    pan5point = pan5point + 1;
                    panoki3cord = 5;
                    panclearhantei();
                }else if (panoki4flag == 0){
                    panoki4.setImageResource(R.drawable.pan5);
                    panoki4flag = 1;
                    pan5point = pan5point + 1;
                    panoki4cord = 5;
                    panclearhantei();
                }else if (panoki5flag == 0){
                    panoki5.setImageResource(R.drawable.pan5);
                    panoki5flag = 1;
                    pan5point = pan5point + 1;
                    panoki5cord = 5;
                    panclearhantei();
                }else if (panoki6flag == 0){
                    panoki6.setImageResource(R.drawable.pan5);
                    panoki6flag = 1;
                    pan5point = pan5point + 1;
                    panoki6cord = 5;
                    panclearhantei();
                }else{
                    soundPlayer.playBubuSound();
                    //ブブー音を鳴らす

                    dialog.show();
                    //POPUP画面が表示
                    final View decorView = dialog.getWindow().getDecorView();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    } else {
                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN);
                    }


                    //ダイアログの外側を押してもキャンセルしないようにする
                    dialog.setCanceledOnTouchOutside(false);

                    myMedia.onPause();
                    //BGMを一時停止;
                }
                // Opens lower tile 12 if upper 11 was already taken.
                if (uepan11touch == 1){
                    okupan12_9.setEnabled(true);
                    okupan12_9.clearColorFilter();
                }
                // Opens lower tile 13 if upper 13 was already taken.
                if (uepan13touch == 1){
                    okupan13_12.setEnabled(true);
                    okupan13_12.clearColorFilter();
                }
                return true;
            }
        });
        // Upper tile 13 (picture 7, drawn with pan72). It borders lower 13 and lower 14.
        uepan13_7.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent){
                if (uepan13touch == 0){
                    uepan13_7.setImageResource(R.drawable.headtoumei);
                    uepan13touch = 1;
                }else {
                    return false;
                }

                if (panoki1flag == 0){
                    // The drawable for picture 7 is pan72, but the counter and code are still 7.
                    panoki1.setImageResource(R.drawable.pan72);
                    panoki1flag = 1;
                    pan7point = pan7point + 1;
                    panoki1cord = 7;
                    panclearhantei();
                }else if (panoki2flag == 0){
                    panoki2.setImageResource(R.drawable.pan72);
                    panoki2flag = 1;
                    pan7point = pan7point + 1;
                    panoki2cord = 7;
                    panclearhantei();
                }else if (panoki3flag == 0){
                    panoki3.setImageResource(R.drawable.pan72);
                    panoki3flag = 1;
                    pan7point = pan7point + 1;
                    panoki3cord = 7;
                    panclearhantei();
                }else if (panoki4flag == 0){
                    panoki4.setImageResource(R.drawable.pan72);
                    panoki4flag = 1;
                    pan7point = pan7point + 1;
                    panoki4cord = 7;
                    panclearhantei();
                }else if (panoki5flag == 0){
                    panoki5.setImageResource(R.drawable.pan72);
                    panoki5flag = 1;
                    pan7point = pan7point + 1;
                    panoki5cord = 7;
                    panclearhantei();
                }else if (panoki6flag == 0){
                    panoki6.setImageResource(R.drawable.pan72);
                    panoki6flag = 1;
                    pan7point = pan7point + 1;
                    panoki6cord = 7;
                    panclearhantei();
                }else{
                    soundPlayer.playBubuSound();
                    //ブブー音を鳴らす

                    dialog.show();
                    //POPUP画面が表示
                    final View decorView = dialog.getWindow().getDecorView();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    } else {
                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN);
                    }


                    //ダイアログの外側を押してもキャンセルしないようにする
                    dialog.setCanceledOnTouchOutside(false);

                    myMedia.onPause();
                    //BGMを一時停止;
                }
                if (uepan12touch == 1){
                    okupan13_12.setEnabled(true);
                    okupan13_12.clearColorFilter();
                }
                if (uepan14touch == 1){
                    okupan14_1.setEnabled(true);
                    okupan14_1.clearColorFilter();
                }
                return true;
            }
        });
        // Upper tile 14 (picture 10). It borders lower 14 and lower 15.
        uepan14_10.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent){
                if (uepan14touch == 0){
                    uepan14_10.setImageResource(R.drawable.headtoumei);
                    uepan14touch = 1;
                }else {
                    return false;
                }

                if (panoki1flag == 0){
                    panoki1.setImageResource(R.drawable.pan10);
                    panoki1flag = 1;
                    pan10point = pan10point + 1;
                    panoki1cord = 10;
                    panclearhantei();
                }else if (panoki2flag == 0){
                    panoki2.setImageResource(R.drawable.pan10);
                    panoki2flag = 1;
                    pan10point = pan10point + 1;
                    panoki2cord = 10;
                    panclearhantei();
                }else if (panoki3flag == 0){
                    panoki3.setImageResource(R.drawable.pan10);
                    panoki3flag = 1;
                    pan10point = pan10point + 1;
                    panoki3cord = 10;
                    panclearhantei();
                }else if (panoki4flag == 0){
                    panoki4.setImageResource(R.drawable.pan10);
                    panoki4flag = 1;
                    pan10point = pan10point + 1;
                    panoki4cord = 10;
                    panclearhantei();
                }else if (panoki5flag == 0){
                    panoki5.setImageResource(R.drawable.pan10);
                    panoki5flag = 1;
                    pan10point = pan10point + 1;
                    panoki5cord = 10;
                    panclearhantei();
                }else if (panoki6flag == 0){
                    panoki6.setImageResource(R.drawable.pan10);
                    panoki6flag = 1;
                    pan10point = pan10point + 1;
                    panoki6cord = 10;
                    panclearhantei();
                }else{
                    soundPlayer.playBubuSound();
                    //ブブー音を鳴らす

                    dialog.show();
                    //POPUP画面が表示
                    final View decorView = dialog.getWindow().getDecorView();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    } else {
                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN);
                    }


                    //ダイアログの外側を押してもキャンセルしないようにする
                    dialog.setCanceledOnTouchOutside(false);

                    myMedia.onPause();
                    //BGMを一時停止;
                }
                if (uepan13touch == 1){
                    okupan14_1.setEnabled(true);
                    okupan14_1.clearColorFilter();
                }
                if (uepan15touch == 1){
                    okupan15_6.setEnabled(true);
                    okupan15_6.clearColorFilter();
                }
                return true;
            }
        });
        // Upper tile 15 (picture 2). It borders lower 15 and lower 16.
        uepan15_2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent){
                if (uepan15touch == 0){
                    uepan15_2.setImageResource(R.drawable.headtoumei);
                    uepan15touch = 1;
                }else {
                    return false;
                }

                if (panoki1flag == 0){
                    panoki1.setImageResource(R.drawable.pan2);
                    panoki1flag = 1;
                    pan2point = pan2point + 1;
                    panoki1cord = 2;
                    panclearhantei();
                }else if (panoki2flag == 0){
                    panoki2.setImageResource(R.drawable.pan2);
                    panoki2flag = 1;
                    pan2point = pan2point + 1;
                    panoki2cord = 2;
                    panclearhantei();
                }else if (panoki3flag == 0){
                    panoki3.setImageResource(R.drawable.pan2);
                    panoki3flag = 1;
                    pan2point = pan2point + 1;
                    panoki3cord = 2;
                    panclearhantei();
                }else if (panoki4flag == 0){
                    panoki4.setImageResource(R.drawable.pan2);
                    panoki4flag = 1;
                    pan2point = pan2point + 1;
                    panoki4cord = 2;
                    panclearhantei();
                }else if (panoki5flag == 0){
                    panoki5.setImageResource(R.drawable.pan2);
                    panoki5flag = 1;
                    pan2point = pan2point + 1;
                    panoki5cord = 2;
                    panclearhantei();
                }else if (panoki6flag == 0){
                    panoki6.setImageResource(R.drawable.pan2);
                    panoki6flag = 1;
                    pan2point = pan2point + 1;
                    panoki6cord = 2;
                    panclearhantei();
                }else{
                    soundPlayer.playBubuSound();
                    //ブブー音を鳴らす

                    dialog.show();
                    //POPUP画面が表示
                    final View decorView = dialog.getWindow().getDecorView();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    } else {
                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN);
                    }


                    //ダイアログの外側を押してもキャンセルしないようにする
                    dialog.setCanceledOnTouchOutside(false);

                    myMedia.onPause();
                    //BGMを一時停止;
                }
                if (uepan14touch == 1){
                    okupan15_6.setEnabled(true);
                    okupan15_6.clearColorFilter();
                }
                if (uepan16touch == 1){
                    okupan16_11.setEnabled(true);
                    okupan16_11.clearColorFilter();
                }
                return true;
            }
        });
        // Upper tile 16 (picture 8). It borders lower 16 and lower 17.
        uepan16_8.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent){
                if (uepan16touch == 0){
                    uepan16_8.setImageResource(R.drawable.headtoumei);
                    uepan16touch = 1;
                }else {
                    return false;
                }

                if (panoki1flag == 0){
                    panoki1.setImageResource(R.drawable.pan8);
                    panoki1flag = 1;
                    pan8point = pan8point + 1;
                    panoki1cord = 8;
                    panclearhantei();
                }else if (panoki2flag == 0){
                    panoki2.setImageResource(R.drawable.pan8);
                    panoki2flag = 1;
                    pan8point = pan8point + 1;
                    panoki2cord = 8;
                    panclearhantei();
                }else if (panoki3flag == 0){
                    panoki3.setImageResource(R.drawable.pan8);
                    panoki3flag = 1;
                    pan8point = pan8point + 1;
                    panoki3cord = 8;
                    panclearhantei();
                }else if (panoki4flag == 0){
                    panoki4.setImageResource(R.drawable.pan8);
                    panoki4flag = 1;
                    pan8point = pan8point + 1;
                    panoki4cord = 8;
                    panclearhantei();
                }else if (panoki5flag == 0){
                    panoki5.setImageResource(R.drawable.pan8);
                    panoki5flag = 1;
                    pan8point = pan8point + 1;
                    panoki5cord = 8;
                    panclearhantei();
                }else if (panoki6flag == 0){
                    panoki6.setImageResource(R.drawable.pan8);
                    panoki6flag = 1;
                    pan8point = pan8point + 1;
                    panoki6cord = 8;
                    panclearhantei();
                }else{
                    soundPlayer.playBubuSound();
                    //ブブー音を鳴らす

                    dialog.show();
                    //POPUP画面が表示
                    final View decorView = dialog.getWindow().getDecorView();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    } else {
                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN);
                    }


                    //ダイアログの外側を押してもキャンセルしないようにする
                    dialog.setCanceledOnTouchOutside(false);

                    myMedia.onPause();
                    //BGMを一時停止;
                }
                if (uepan15touch == 1){
                    okupan16_11.setEnabled(true);
                    okupan16_11.clearColorFilter();
                }
                if (uepan17touch == 1){
                    okupan17_3.setEnabled(true);
                    okupan17_3.clearColorFilter();
                }
                return true;
            }
        });
        // Upper tile 17 (picture 13). As the right edge tile, it alone uncovers lower 18.
        uepan17_13.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent){
                if (uepan17touch == 0){
                    uepan17_13.setImageResource(R.drawable.headtoumei);
                    uepan17touch = 1;
                }else {
                    return false;
                }

                // Right edge: lower tile 18 depends only on upper 17.
                okupan18_8.clearColorFilter();
                okupan18_8.setEnabled(true);
                if (panoki1flag == 0){
                    panoki1.setImageResource(R.drawable.pan13);
                    panoki1flag = 1;
                    pan13point = pan13point + 1;
                    panoki1cord = 13;
                    panclearhantei();
                }else if (panoki2flag == 0){
                    panoki2.setImageResource(R.drawable.pan13);
                    panoki2flag = 1;
                    pan13point = pan13point + 1;
                    panoki2cord = 13;
                    panclearhantei();
                }else if (panoki3flag == 0){
                    panoki3.setImageResource(R.drawable.pan13);
                    panoki3flag = 1;
                    pan13point = pan13point + 1;
                    panoki3cord = 13;
                    panclearhantei();
                }else if (panoki4flag == 0){
                    panoki4.setImageResource(R.drawable.pan13);
                    panoki4flag = 1;
                    pan13point = pan13point + 1;
                    panoki4cord = 13;
                    panclearhantei();
                }else if (panoki5flag == 0){
                    panoki5.setImageResource(R.drawable.pan13);
                    panoki5flag = 1;
                    pan13point = pan13point + 1;
                    panoki5cord = 13;
                    panclearhantei();
                }else if (panoki6flag == 0){
                    panoki6.setImageResource(R.drawable.pan13);
                    panoki6flag = 1;
                    pan13point = pan13point + 1;
                    panoki6cord = 13;
                    panclearhantei();
                }else{
                    soundPlayer.playBubuSound();
                    //ブブー音を鳴らす

                    dialog.show();
                    //POPUP画面が表示
                    final View decorView = dialog.getWindow().getDecorView();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    } else {
                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN);
                    }


                    //ダイアログの外側を押してもキャンセルしないようにする
                    dialog.setCanceledOnTouchOutside(false);

                    myMedia.onPause();
                    //BGMを一時停止;
                }
                // Lower tile 17 needs upper 16 as well.
                if (uepan16touch == 1){
                    okupan17_3.setEnabled(true);
                    okupan17_3.clearColorFilter();
                }
                return true;
            }
        });
        // Board 2, upper tile 21 (picture 10). As the left edge, it alone uncovers lower 21.
        uepan21_10.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent){
                if (uepan21touch == 0){
                    uepan21_10.setImageResource(R.drawable.headtoumei);
                    uepan21touch = 1;
                }else {
                    return false;
                }

                // Lower 21 depends only on upper 21.
                okupan21_9.clearColorFilter();
                okupan21_9.setEnabled(true);
                if (panoki1flag == 0){
                    panoki1.setImageResource(R.drawable.pan10);
                    panoki1flag = 1;
                    pan10point = pan10point + 1;
                    panoki1cord = 10;
                    panclearhantei();
                }else if (panoki2flag == 0){
                    panoki2.setImageResource(R.drawable.pan10);
                    panoki2flag = 1;
                    pan10point = pan10point + 1;
                    panoki2cord = 10;
                    panclearhantei();
                }else if (panoki3flag == 0){
                    panoki3.setImageResource(R.drawable.pan10);
                    panoki3flag = 1;
                    pan10point = pan10point + 1;
                    panoki3cord = 10;
                    panclearhantei();
                }else if (panoki4flag == 0){
                    panoki4.setImageResource(R.drawable.pan10);
                    panoki4flag = 1;
                    pan10point = pan10point + 1;
                    panoki4cord = 10;
                    panclearhantei();
                }else if (panoki5flag == 0){
                    panoki5.setImageResource(R.drawable.pan10);
                    panoki5flag = 1;
                    pan10point = pan10point + 1;
                    panoki5cord = 10;
                    panclearhantei();
                }else if (panoki6flag == 0){
                    panoki6.setImageResource(R.drawable.pan10);
                    panoki6flag = 1;
                    pan10point = pan10point + 1;
                    panoki6cord = 10;
                    panclearhantei();
                }else{
                    soundPlayer.playBubuSound();
                    //ブブー音を鳴らす

                    dialog.show();
                    //POPUP画面が表示
                    final View decorView = dialog.getWindow().getDecorView();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    } else {
                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN);
                    }


                    //ダイアログの外側を押してもキャンセルしないようにする
                    dialog.setCanceledOnTouchOutside(false);

                    myMedia.onPause();
                    //BGMを一時停止;
                }
                // Lower 22 also needs upper 22.
                if (uepan22touch == 1){
                    okupan22_11.setEnabled(true);
                    okupan22_11.clearColorFilter();
                }
                return true;
            }
        });
        // Upper tile 22 (picture 5). It borders lower 22 and lower 23.
        uepan22_5.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent){
                if (uepan22touch == 0){
                    uepan22_5.setImageResource(R.drawable.headtoumei);
                    uepan22touch = 1;
                }else {
                    return false;
                }

                if (panoki1flag == 0){
                    panoki1.setImageResource(R.drawable.pan5);
                    panoki1flag = 1;
                    pan5point = pan5point + 1;
                    panoki1cord = 5;
                    panclearhantei();
                }else if (panoki2flag == 0){
                    panoki2.setImageResource(R.drawable.pan5);
                    panoki2flag = 1;
                    pan5point = pan5point + 1;
                    panoki2cord = 5;
                    panclearhantei();
                }else if (panoki3flag == 0){
                    panoki3.setImageResource(R.drawable.pan5);
                    panoki3flag = 1;
                    pan5point = pan5point + 1;
                    panoki3cord = 5;
                    panclearhantei();
                }else if (panoki4flag == 0){
                    panoki4.setImageResource(R.drawable.pan5);
                    panoki4flag = 1;
                    pan5point = pan5point + 1;
                    panoki4cord = 5;
                    panclearhantei();
                }else if (panoki5flag == 0){
                    panoki5.setImageResource(R.drawable.pan5);
                    panoki5flag = 1;
                    pan5point = pan5point + 1;
                    panoki5cord = 5;
                    panclearhantei();
                }else if (panoki6flag == 0){
                    panoki6.setImageResource(R.drawable.pan5);
                    panoki6flag = 1;
                    pan5point = pan5point + 1;
                    panoki6cord = 5;
                    panclearhantei();
                }else{
                    soundPlayer.playBubuSound();
                    //ブブー音を鳴らす

                    dialog.show();
                    //POPUP画面が表示
                    final View decorView = dialog.getWindow().getDecorView();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    } else {
                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN);
                    }


                    //ダイアログの外側を押してもキャンセルしないようにする
                    dialog.setCanceledOnTouchOutside(false);

                    myMedia.onPause();
                    //BGMを一時停止;
                }
                if (uepan21touch == 1){
                    okupan22_11.setEnabled(true);
                    okupan22_11.clearColorFilter();
                }
                if (uepan23touch == 1){
                    okupan23_8.setEnabled(true);
                    okupan23_8.clearColorFilter();
                }
                return true;
            }
        });
        // Upper tile 23 (picture 3). It borders lower 23 and lower 24.
        uepan23_3.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent){
                if (uepan23touch == 0){
                    uepan23_3.setImageResource(R.drawable.headtoumei);
                    uepan23touch = 1;
                }else {
                    return false;
                }

                if (panoki1flag == 0){
                    panoki1.setImageResource(R.drawable.pan3);
                    panoki1flag = 1;
                    pan3point = pan3point + 1;
                    panoki1cord = 3;
                    panclearhantei();
                }else if (panoki2flag == 0){
                    panoki2.setImageResource(R.drawable.pan3);
                    panoki2flag = 1;
                    pan3point = pan3point + 1;
                    panoki2cord = 3;
                    panclearhantei();
                }else if (panoki3flag == 0){
                    panoki3.setImageResource(R.drawable.pan3);
                    panoki3flag = 1;
                    pan3point = pan3point + 1;
                    panoki3cord = 3;
                    panclearhantei();
                }else if (panoki4flag == 0){
                    panoki4.setImageResource(R.drawable.pan3);
                    panoki4flag = 1;
                    pan3point = pan3point + 1;
                    panoki4cord = 3;
                    panclearhantei();
                }else if (panoki5flag == 0){
                    panoki5.setImageResource(R.drawable.pan3);
                    panoki5flag = 1;
                    pan3point = pan3point + 1;
                    panoki5cord = 3;
                    panclearhantei();
                }else if (panoki6flag == 0){
                    panoki6.setImageResource(R.drawable.pan3);
                    panoki6flag = 1;
                    pan3point = pan3point + 1;
                    panoki6cord = 3;
                    panclearhantei();
                }else{
                    soundPlayer.playBubuSound();
                    //ブブー音を鳴らす

                    dialog.show();
                    //POPUP画面が表示
                    final View decorView = dialog.getWindow().getDecorView();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    } else {
                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN);
                    }


                    //ダイアログの外側を押してもキャンセルしないようにする
                    dialog.setCanceledOnTouchOutside(false);

                    myMedia.onPause();
                    //BGMを一時停止;
                }
                if (uepan22touch == 1){
                    okupan23_8.setEnabled(true);
                    okupan23_8.clearColorFilter();
                }
                if (uepan24touch == 1){
                    okupan24_3.setEnabled(true);
                    okupan24_3.clearColorFilter();
                }
                return true;
            }
        });
        // Upper tile 24 (picture 16). It borders lower 24 and lower 25.
        uepan24_16.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent){
                if (uepan24touch == 0){
                    uepan24_16.setImageResource(R.drawable.headtoumei);
                    uepan24touch = 1;
                }else {
                    return false;
                }

                if (panoki1flag == 0){
                    panoki1.setImageResource(R.drawable.pan16);
                    panoki1flag = 1;
                    pan16point = pan16point + 1;
                    panoki1cord = 16;
                    panclearhantei();
                }else if (panoki2flag == 0){
                    panoki2.setImageResource(R.drawable.pan16);
                    panoki2flag = 1;
                    pan16point = pan16point + 1;
                    panoki2cord = 16;
                    panclearhantei();
                }else if (panoki3flag == 0){
                    panoki3.setImageResource(R.drawable.pan16);
                    panoki3flag = 1;
                    pan16point = pan16point + 1;
                    panoki3cord = 16;
                    panclearhantei();
                }else if (panoki4flag == 0){
                    panoki4.setImageResource(R.drawable.pan16);
                    panoki4flag = 1;
                    pan16point = pan16point + 1;
                    panoki4cord = 16;
                    panclearhantei();
                }else if (panoki5flag == 0){
                    panoki5.setImageResource(R.drawable.pan16);
                    panoki5flag = 1;
                    pan16point = pan16point + 1;
                    panoki5cord = 16;
                    panclearhantei();
                }else if (panoki6flag == 0){
                    panoki6.setImageResource(R.drawable.pan16);
                    panoki6flag = 1;
                    pan16point = pan16point + 1;
                    panoki6cord = 16;
                    panclearhantei();
                }else{
                    soundPlayer.playBubuSound();
                    //ブブー音を鳴らす

                    dialog.show();
                    //POPUP画面が表示
                    final View decorView = dialog.getWindow().getDecorView();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    } else {
                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN);
                    }


                    //ダイアログの外側を押してもキャンセルしないようにする
                    dialog.setCanceledOnTouchOutside(false);

                    myMedia.onPause();
                    //BGMを一時停止;
                }
                if (uepan23touch == 1){
                    okupan24_3.setEnabled(true);
                    okupan24_3.clearColorFilter();
                }
                if (uepan25touch == 1){
                    okupan25_2.setEnabled(true);
                    okupan25_2.clearColorFilter();
                }
                return true;
            }
        });
        // Upper tile 25 (picture 6). It borders lower 25 and lower 26.
        uepan25_6.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent){
                if (uepan25touch == 0){
                    uepan25_6.setImageResource(R.drawable.headtoumei);
                    uepan25touch = 1;
                }else {
                    return false;
                }

                if (panoki1flag == 0){
                    panoki1.setImageResource(R.drawable.pan6);
                    panoki1flag = 1;
                    pan6point = pan6point + 1;
                    panoki1cord = 6;
                    panclearhantei();
                }else if (panoki2flag == 0){
                    panoki2.setImageResource(R.drawable.pan6);
                    panoki2flag = 1;
                    pan6point = pan6point + 1;
                    panoki2cord = 6;
                    panclearhantei();
                }else if (panoki3flag == 0){
                    panoki3.setImageResource(R.drawable.pan6);
                    panoki3flag = 1;
                    pan6point = pan6point + 1;
                    panoki3cord = 6;
                    panclearhantei();
                }else if (panoki4flag == 0){
                    panoki4.setImageResource(R.drawable.pan6);
                    panoki4flag = 1;
                    pan6point = pan6point + 1;
                    panoki4cord = 6;
                    panclearhantei();
                }else if (panoki5flag == 0){
                    panoki5.setImageResource(R.drawable.pan6);
                    panoki5flag = 1;
                    pan6point = pan6point + 1;
                    panoki5cord = 6;
                    panclearhantei();
                }else if (panoki6flag == 0){
                    panoki6.setImageResource(R.drawable.pan6);
                    panoki6flag = 1;
                    pan6point = pan6point + 1;
                    panoki6cord = 6;
                    panclearhantei();
                }else{
                    soundPlayer.playBubuSound();
                    //ブブー音を鳴らす

                    dialog.show();
                    //POPUP画面が表示
                    final View decorView = dialog.getWindow().getDecorView();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    } else {
                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN);
                    }


                    //ダイアログの外側を押してもキャンセルしないようにする
                    dialog.setCanceledOnTouchOutside(false);

                    myMedia.onPause();
                    //BGMを一時停止;
                }
                if (uepan24touch == 1){
                    okupan25_2.setEnabled(true);
                    okupan25_2.clearColorFilter();
                }
                if (uepan26touch == 1){
                    okupan26_10.setEnabled(true);
                    okupan26_10.clearColorFilter();
                }
                return true;
            }
        });
        // Upper tile 26 (picture 11). It borders lower 26 and lower 27.
        uepan26_11.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent){
                if (uepan26touch == 0){
                    uepan26_11.setImageResource(R.drawable.headtoumei);
                    uepan26touch = 1;
                }else {
                    return false;
                }

                if (panoki1flag == 0){
                    panoki1.setImageResource(R.drawable.pan11);
                    panoki1flag = 1;
                    pan11point = pan11point + 1;
                    panoki1cord = 11;
                    panclearhantei();
                }else if (panoki2flag == 0){
                    panoki2.setImageResource(R.drawable.pan11);
                    panoki2flag = 1;
                    pan11point = pan11point + 1;
                    panoki2cord = 11;
                    panclearhantei();
                }else if (panoki3flag == 0){
                    panoki3.setImageResource(R.drawable.pan11);
                    panoki3flag = 1;
                    pan11point = pan11point + 1;
                    panoki3cord = 11;
                    panclearhantei();
                }else if (panoki4flag == 0){
                    panoki4.setImageResource(R.drawable.pan11);
                    panoki4flag = 1;
                    pan11point = pan11point + 1;
                    panoki4cord = 11;
                    panclearhantei();
                }else if (panoki5flag == 0){
                    panoki5.setImageResource(R.drawable.pan11);
                    panoki5flag = 1;
                    pan11point = pan11point + 1;
                    panoki5cord = 11;
                    panclearhantei();
                }else if (panoki6flag == 0){
                    panoki6.setImageResource(R.drawable.pan11);
                    panoki6flag = 1;
                    pan11point = pan11point + 1;
                    panoki6cord = 11;
                    panclearhantei();
                }else{
                    soundPlayer.playBubuSound();
                    //ブブー音を鳴らす

                    dialog.show();
                    //POPUP画面が表示
                    final View decorView = dialog.getWindow().getDecorView();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    } else {
                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN);
                    }


                    //ダイアログの外側を押してもキャンセルしないようにする
                    dialog.setCanceledOnTouchOutside(false);

                    myMedia.onPause();
                    //BGMを一時停止;
                }
                if (uepan25touch == 1){
                    okupan26_10.setEnabled(true);
                    okupan26_10.clearColorFilter();
                }
                if (uepan27touch == 1){
                    okupan27_4.setEnabled(true);
                    okupan27_4.clearColorFilter();
                }
                return true;
            }
        });
        // Upper tile 27 (picture 1). As the right edge, it alone uncovers lower 28.
        uepan27_1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent){
                if (uepan27touch == 0){
                    uepan27_1.setImageResource(R.drawable.headtoumei);
                    uepan27touch = 1;
                }else {
                    return false;
                }

                // Lower 28 depends only on upper 27.
                okupan28_14.clearColorFilter();
                okupan28_14.setEnabled(true);
                if (panoki1flag == 0){
                    panoki1.setImageResource(R.drawable.pan1);
                    panoki1flag = 1;
                    pan1point = pan1point + 1;
                    panoki1cord = 1;
                    panclearhantei();
                }else if (panoki2flag == 0){
                    panoki2.setImageResource(R.drawable.pan1);
                    panoki2flag = 1;
                    pan1point = pan1point + 1;
                    panoki2cord = 1;
                    panclearhantei();
                }else if (panoki3flag == 0){
                    panoki3.setImageResource(R.drawable.pan1);
                    panoki3flag = 1;
                    pan1point = pan1point + 1;
                    panoki3cord = 1;
                    panclearhantei();
                }else if (panoki4flag == 0){
                    panoki4.setImageResource(R.drawable.pan1);
                    panoki4flag = 1;
                    pan1point = pan1point + 1;
                    panoki4cord = 1;
                    panclearhantei();
                }else if (panoki5flag == 0){
                    panoki5.setImageResource(R.drawable.pan1);
                    panoki5flag = 1;
                    pan1point = pan1point + 1;
                    panoki5cord = 1;
                    panclearhantei();
                }else if (panoki6flag == 0){
                    panoki6.setImageResource(R.drawable.pan1);
                    panoki6flag = 1;
                    pan1point = pan1point + 1;
                    panoki6cord = 1;
                    panclearhantei();
                }else{
                    soundPlayer.playBubuSound();
                    //ブブー音を鳴らす

                    dialog.show();
                    //POPUP画面が表示
                    final View decorView = dialog.getWindow().getDecorView();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    } else {
                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN);
                    }


                    //ダイアログの外側を押してもキャンセルしないようにする
                    dialog.setCanceledOnTouchOutside(false);

                    myMedia.onPause();
                    //BGMを一時停止;
                }
                // Lower 27 also needs upper 26.
                if (uepan26touch == 1){
                    okupan27_4.setEnabled(true);
                    okupan27_4.clearColorFilter();
                }
                return true;
            }
        });
        // Board 3, upper tile 31 (picture 1). As the left edge, it alone uncovers lower 31.
        uepan31_1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent){
                if (uepan31touch == 0){
                    uepan31_1.setImageResource(R.drawable.headtoumei);
                    uepan31touch = 1;
                }else {
                    return false;
                }

                // Lower 31 depends only on upper 31.
                okupan31_14.clearColorFilter();
                okupan31_14.setEnabled(true);
                if (panoki1flag == 0){
                    panoki1.setImageResource(R.drawable.pan1);
                    panoki1flag = 1;
                    pan1point = pan1point + 1;
                    panoki1cord = 1;
                    panclearhantei();
                }else if (panoki2flag == 0){
                    panoki2.setImageResource(R.drawable.pan1);
                    panoki2flag = 1;
                    pan1point = pan1point + 1;
                    panoki2cord = 1;
                    panclearhantei();
                }else if (panoki3flag == 0){
                    panoki3.setImageResource(R.drawable.pan1);
                    panoki3flag = 1;
                    pan1point = pan1point + 1;
                    panoki3cord = 1;
                    panclearhantei();
                }else if (panoki4flag == 0){
                    panoki4.setImageResource(R.drawable.pan1);
                    panoki4flag = 1;
                    pan1point = pan1point + 1;
                    panoki4cord = 1;
                    panclearhantei();
                }else if (panoki5flag == 0){
                    panoki5.setImageResource(R.drawable.pan1);
                    panoki5flag = 1;
                    pan1point = pan1point + 1;
                    panoki5cord = 1;
                    panclearhantei();
                }else if (panoki6flag == 0){
                    panoki6.setImageResource(R.drawable.pan1);
                    panoki6flag = 1;
                    pan1point = pan1point + 1;
                    panoki6cord = 1;
                    panclearhantei();
                }else{
                    soundPlayer.playBubuSound();
                    //ブブー音を鳴らす

                    dialog.show();
                    //POPUP画面が表示
                    final View decorView = dialog.getWindow().getDecorView();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    } else {
                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN);
                    }


                    //ダイアログの外側を押してもキャンセルしないようにする
                    dialog.setCanceledOnTouchOutside(false);

                    myMedia.onPause();
                    //BGMを一時停止;
                }
                // Lower 32 also needs upper 32.
                if (uepan32touch == 1){
                    okupan32_2.setEnabled(true);
                    okupan32_2.clearColorFilter();
                }
                return true;
            }
        });
        // Upper tile 32 (picture 12). It borders lower 32 and lower 33.
        uepan32_12.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent){
                if (uepan32touch == 0){
                    uepan32_12.setImageResource(R.drawable.headtoumei);
                    uepan32touch = 1;
                }else {
                    return false;
                }

                if (panoki1flag == 0){
                    panoki1.setImageResource(R.drawable.pan12);
                    panoki1flag = 1;
                    pan12point = pan12point + 1;
                    panoki1cord = 12;
                    panclearhantei();
                }else if (panoki2flag == 0){
                    panoki2.setImageResource(R.drawable.pan12);
                    panoki2flag = 1;
                    pan12point = pan12point + 1;
                    panoki2cord = 12;
                    panclearhantei();
                }else if (panoki3flag == 0){
                    panoki3.setImageResource(R.drawable.pan12);
                    panoki3flag = 1;
                    pan12point = pan12point + 1;
                    panoki3cord = 12;
                    panclearhantei();
                }else if (panoki4flag == 0){
                    panoki4.setImageResource(R.drawable.pan12);
                    panoki4flag = 1;
                    pan12point = pan12point + 1;
                    panoki4cord = 12;
                    panclearhantei();
                }else if (panoki5flag == 0){
                    panoki5.setImageResource(R.drawable.pan12);
                    panoki5flag = 1;
                    pan12point = pan12point + 1;
                    panoki5cord = 12;
                    panclearhantei();
                }else if (panoki6flag == 0){
                    panoki6.setImageResource(R.drawable.pan12);
                    panoki6flag = 1;
                    pan12point = pan12point + 1;
                    panoki6cord = 12;
                    panclearhantei();
                }else{
                    soundPlayer.playBubuSound();
                    //ブブー音を鳴らす

                    dialog.show();
                    //POPUP画面が表示
                    final View decorView = dialog.getWindow().getDecorView();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    } else {
                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN);
                    }


                    //ダイアログの外側を押してもキャンセルしないようにする
                    dialog.setCanceledOnTouchOutside(false);

                    myMedia.onPause();
                    //BGMを一時停止;
                }
                if (uepan31touch == 1){
                    okupan32_2.setEnabled(true);
                    okupan32_2.clearColorFilter();
                }
                if (uepan33touch == 1){
                    okupan33_7.setEnabled(true);
                    okupan33_7.clearColorFilter();
                }
                return true;
            }
        });
        // Upper tile 33 (picture 4, drawn with pan42). It borders lower 33 and lower 34.
        uepan33_4.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent){
                if (uepan33touch == 0){
                    uepan33_4.setImageResource(R.drawable.headtoumei);
                    uepan33touch = 1;
                }else {
                    return false;
                }

                if (panoki1flag == 0){
                    panoki1.setImageResource(R.drawable.pan42);
                    panoki1flag = 1;
                    pan4point = pan4point + 1;
                    panoki1cord = 4;
                    panclearhantei();
                }else if (panoki2flag == 0){
                    panoki2.setImageResource(R.drawable.pan42);
                    panoki2flag = 1;
                    pan4point = pan4point + 1;
                    panoki2cord = 4;
                    panclearhantei();
                }else if (panoki3flag == 0){
                    panoki3.setImageResource(R.drawable.pan42);
                    panoki3flag = 1;
                    pan4point = pan4point + 1;
                    panoki3cord = 4;
                    panclearhantei();
                }else if (panoki4flag == 0){
                    panoki4.setImageResource(R.drawable.pan42);
                    panoki4flag = 1;
                    pan4point = pan4point + 1;
                    panoki4cord = 4;
                    panclearhantei();
                }else if (panoki5flag == 0){
                    panoki5.setImageResource(R.drawable.pan42);
                    panoki5flag = 1;
                    pan4point = pan4point + 1;
                    panoki5cord = 4;
                    panclearhantei();
                }else if (panoki6flag == 0){
                    panoki6.setImageResource(R.drawable.pan42);
                    panoki6flag = 1;
                    pan4point = pan4point + 1;
                    panoki6cord = 4;
                    panclearhantei();
                }else{
                    soundPlayer.playBubuSound();
                    //ブブー音を鳴らす

                    dialog.show();
                    //POPUP画面が表示
                    final View decorView = dialog.getWindow().getDecorView();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    } else {
                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN);
                    }


                    //ダイアログの外側を押してもキャンセルしないようにする
                    dialog.setCanceledOnTouchOutside(false);

                    myMedia.onPause();
                    //BGMを一時停止;
                }
                if (uepan32touch == 1){
                    okupan33_7.setEnabled(true);
                    okupan33_7.clearColorFilter();
                }
                if (uepan34touch == 1){
                    okupan34_13.setEnabled(true);
                    okupan34_13.clearColorFilter();
                }
                return true;
            }
        });
        // Upper tile 34 (picture 7). It borders lower 34 and lower 35.
        uepan34_7.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent){
                if (uepan34touch == 0){
                    uepan34_7.setImageResource(R.drawable.headtoumei);
                    uepan34touch = 1;
                }else {
                    return false;
                }

                if (panoki1flag == 0){
                    panoki1.setImageResource(R.drawable.pan72);
                    panoki1flag = 1;
                    pan7point = pan7point + 1;
                    panoki1cord = 7;
                    panclearhantei();
                }else if (panoki2flag == 0){
                    panoki2.setImageResource(R.drawable.pan72);
                    panoki2flag = 1;
                    pan7point = pan7point + 1;
                    panoki2cord = 7;
                    panclearhantei();
                }else if (panoki3flag == 0){
                    panoki3.setImageResource(R.drawable.pan72);
                    panoki3flag = 1;
                    pan7point = pan7point + 1;
                    panoki3cord = 7;
                    panclearhantei();
                }else if (panoki4flag == 0){
                    panoki4.setImageResource(R.drawable.pan72);
                    panoki4flag = 1;
                    pan7point = pan7point + 1;
                    panoki4cord = 7;
                    panclearhantei();
                }else if (panoki5flag == 0){
                    panoki5.setImageResource(R.drawable.pan72);
                    panoki5flag = 1;
                    pan7point = pan7point + 1;
                    panoki5cord = 7;
                    panclearhantei();
                }else if (panoki6flag == 0){
                    panoki6.setImageResource(R.drawable.pan72);
                    panoki6flag = 1;
                    pan7point = pan7point + 1;
                    panoki6cord = 7;
                    panclearhantei();
                }else{
                    soundPlayer.playBubuSound();
                    //ブブー音を鳴らす

                    dialog.show();
                    //POPUP画面が表示
                    final View decorView = dialog.getWindow().getDecorView();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    } else {
                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN);
                    }


                    //ダイアログの外側を押してもキャンセルしないようにする
                    dialog.setCanceledOnTouchOutside(false);

                    myMedia.onPause();
                    //BGMを一時停止;
                }
                if (uepan33touch == 1){
                    okupan34_13.setEnabled(true);
                    okupan34_13.clearColorFilter();
                }
                if (uepan35touch == 1){
                    okupan35_14.setEnabled(true);
                    okupan35_14.clearColorFilter();
                }
                return true;
            }
        });
        // Upper tile 35 (picture 16). It borders lower 35 and lower 36.
        uepan35_16.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent){
                if (uepan35touch == 0){
                    uepan35_16.setImageResource(R.drawable.headtoumei);
                    uepan35touch = 1;
                }else {
                    return false;
                }

                if (panoki1flag == 0){
                    panoki1.setImageResource(R.drawable.pan16);
                    panoki1flag = 1;
                    pan16point = pan16point + 1;
                    panoki1cord = 16;
                    panclearhantei();
                }else if (panoki2flag == 0){
                    panoki2.setImageResource(R.drawable.pan16);
                    panoki2flag = 1;
                    pan16point = pan16point + 1;
                    panoki2cord = 16;
                    panclearhantei();
                }else if (panoki3flag == 0){
                    panoki3.setImageResource(R.drawable.pan16);
                    panoki3flag = 1;
                    pan16point = pan16point + 1;
                    panoki3cord = 16;
                    panclearhantei();
                }else if (panoki4flag == 0){
                    panoki4.setImageResource(R.drawable.pan16);
                    panoki4flag = 1;
                    pan16point = pan16point + 1;
                    panoki4cord = 16;
                    panclearhantei();
                }else if (panoki5flag == 0){
                    panoki5.setImageResource(R.drawable.pan16);
                    panoki5flag = 1;
                    pan16point = pan16point + 1;
                    panoki5cord = 16;
                    panclearhantei();
                }else if (panoki6flag == 0){
                    panoki6.setImageResource(R.drawable.pan16);
                    panoki6flag = 1;
                    pan16point = pan16point + 1;
                    panoki6cord = 16;
                    panclearhantei();
                }else{
                    soundPlayer.playBubuSound();
                    //ブブー音を鳴らす

                    dialog.show();
                    //POPUP画面が表示
                    final View decorView = dialog.getWindow().getDecorView();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    } else {
                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN);
                    }


                    //ダイアログの外側を押してもキャンセルしないようにする
                    dialog.setCanceledOnTouchOutside(false);

                    myMedia.onPause();
                    //BGMを一時停止;
                }
                if (uepan34touch == 1){
                    okupan35_14.setEnabled(true);
                    okupan35_14.clearColorFilter();
                }
                if (uepan36touch == 1){
                    okupan36_13.setEnabled(true);
                    okupan36_13.clearColorFilter();
                }
                return true;
            }
        });
        // Upper tile 36 (picture 12). It borders lower 36 and lower 37.
        uepan36_12.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent){
                if (uepan36touch == 0){
                    uepan36_12.setImageResource(R.drawable.headtoumei);
                    uepan36touch = 1;
                }else {
                    return false;
                }

                if (panoki1flag == 0){
                    panoki1.setImageResource(R.drawable.pan12);
                    panoki1flag = 1;
                    pan12point = pan12point + 1;
                    panoki1cord = 12;
                    panclearhantei();
                }else if (panoki2flag == 0){
                    panoki2.setImageResource(R.drawable.pan12);
                    panoki2flag = 1;
                    pan12point = pan12point + 1;
                    panoki2cord = 12;
                    panclearhantei();
                }else if (panoki3flag == 0){
                    panoki3.setImageResource(R.drawable.pan12);
                    panoki3flag = 1;
                    pan12point = pan12point + 1;
                    panoki3cord = 12;
                    panclearhantei();
                }else if (panoki4flag == 0){
                    panoki4.setImageResource(R.drawable.pan12);
                    panoki4flag = 1;
                    pan12point = pan12point + 1;
                    panoki4cord = 12;
                    panclearhantei();
                }else if (panoki5flag == 0){
                    panoki5.setImageResource(R.drawable.pan12);
                    panoki5flag = 1;
                    pan12point = pan12point + 1;
                    panoki5cord = 12;
                    panclearhantei();
                }else if (panoki6flag == 0){
                    panoki6.setImageResource(R.drawable.pan12);
                    panoki6flag = 1;
                    pan12point = pan12point + 1;
                    panoki6cord = 12;
                    panclearhantei();
                }else{
                    soundPlayer.playBubuSound();
                    //ブブー音を鳴らす

                    dialog.show();
                    //POPUP画面が表示
                    final View decorView = dialog.getWindow().getDecorView();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    } else {
                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN);
                    }


                    //ダイアログの外側を押してもキャンセルしないようにする
                    dialog.setCanceledOnTouchOutside(false);

                    myMedia.onPause();
                    //BGMを一時停止;
                }
                if (uepan35touch == 1){
                    okupan36_13.setEnabled(true);
                    okupan36_13.clearColorFilter();
                }
                if (uepan37touch == 1){
                    okupan37_5.setEnabled(true);
                    okupan37_5.clearColorFilter();
                }
                return true;
            }
        });
        // Upper tile 37 (picture 6). As the right edge, it alone uncovers lower 38.
        uepan37_6.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent){
                if (uepan37touch == 0){
                    uepan37_6.setImageResource(R.drawable.headtoumei);
                    uepan37touch = 1;
                }else {
                    return false;
                }

                // Lower 38 depends only on upper 37.
                okupan38_16.clearColorFilter();
                okupan38_16.setEnabled(true);
                if (panoki1flag == 0){
                    panoki1.setImageResource(R.drawable.pan6);
                    panoki1flag = 1;
                    pan6point = pan6point + 1;
                    panoki1cord = 6;
                    panclearhantei();
                }else if (panoki2flag == 0){
                    panoki2.setImageResource(R.drawable.pan6);
                    panoki2flag = 1;
                    pan6point = pan6point + 1;
                    panoki2cord = 6;
                    panclearhantei();
                }else if (panoki3flag == 0){
                    panoki3.setImageResource(R.drawable.pan6);
                    panoki3flag = 1;
                    pan6point = pan6point + 1;
                    panoki3cord = 6;
                    panclearhantei();
                }else if (panoki4flag == 0){
                    panoki4.setImageResource(R.drawable.pan6);
                    panoki4flag = 1;
                    pan6point = pan6point + 1;
                    panoki4cord = 6;
                    panclearhantei();
                }else if (panoki5flag == 0){
                    panoki5.setImageResource(R.drawable.pan6);
                    panoki5flag = 1;
                    pan6point = pan6point + 1;
                    panoki5cord = 6;
                    panclearhantei();
                }else if (panoki6flag == 0){
                    panoki6.setImageResource(R.drawable.pan6);
                    panoki6flag = 1;
                    pan6point = pan6point + 1;
                    panoki6cord = 6;
                    panclearhantei();
                }else{
                    soundPlayer.playBubuSound();
                    //ブブー音を鳴らす

                    dialog.show();
                    //POPUP画面が表示
                    final View decorView = dialog.getWindow().getDecorView();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    } else {
                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN);
                    }


                    //ダイアログの外側を押してもキャンセルしないようにする
                    dialog.setCanceledOnTouchOutside(false);

                    myMedia.onPause();
                    //BGMを一時停止;
                }
                // Lower 37 also needs upper 36.
                if (uepan36touch == 1){
                    okupan37_5.setEnabled(true);
                    okupan37_5.clearColorFilter();
                }
                return true;
            }
        });



        //各おきのタッチイベント
        okupan11_4.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {


                // Hides and disables the tile before the tray check. As with upper tiles, a full
                // tray still uses the tile up.
                okupan11_4.setImageResource(R.drawable.headtoumei);
                okupan11_4.setEnabled(false);
                // Lower 11 gives picture 4.
                if (panoki1flag == 0){
                    panoki1.setImageResource(R.drawable.pan42);
                    panoki1flag = 1;
                    pan4point = pan4point + 1;
                    panoki1cord = 4;
                    panclearhantei();
                }else if (panoki2flag == 0){
                    panoki2.setImageResource(R.drawable.pan42);
                    panoki2flag = 1;
                    pan4point = pan4point + 1;
                    panoki2cord = 4;
                    panclearhantei();
                }else if (panoki3flag == 0){
                    panoki3.setImageResource(R.drawable.pan42);
                    panoki3flag = 1;
                    pan4point = pan4point + 1;
                    panoki3cord = 4;
                    panclearhantei();
                }else if (panoki4flag == 0){
                    panoki4.setImageResource(R.drawable.pan42);
                    panoki4flag = 1;
                    pan4point = pan4point + 1;
                    panoki4cord = 4;
                    panclearhantei();
                }else if (panoki5flag == 0){
                    panoki5.setImageResource(R.drawable.pan42);
                    panoki5flag = 1;
                    pan4point = pan4point + 1;
                    panoki5cord = 4;
                    panclearhantei();
                }else if (panoki6flag == 0){
                    panoki6.setImageResource(R.drawable.pan42);
                    panoki6flag = 1;
                    pan4point = pan4point + 1;
                    panoki6cord = 4;
                    panclearhantei();
                }else{
                    soundPlayer.playBubuSound();
                    //ブブー音を鳴らす

                    dialog.show();
                    //POPUP画面が表示
                    final View decorView = dialog.getWindow().getDecorView();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    } else {
                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN);
                    }


                    //ダイアログの外側を押してもキャンセルしないようにする
                    dialog.setCanceledOnTouchOutside(false);

                    myMedia.onPause();
                    //BGMを一時停止;
                }
                return true;
            }
        });
        // Lower 12 gives picture 9.
        okupan12_9.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {


                okupan12_9.setImageResource(R.drawable.headtoumei);
                okupan12_9.setEnabled(false);
                if (panoki1flag == 0){
                    panoki1.setImageResource(R.drawable.pan9);
                    panoki1flag = 1;
                    pan9point = pan9point + 1;
                    panoki1cord = 9;
                    panclearhantei();
                }else if (panoki2flag == 0){
                    panoki2.setImageResource(R.drawable.pan9);
                    panoki2flag = 1;
                    pan9point = pan9point + 1;
                    panoki2cord = 9;
                    panclearhantei();
                }else if (panoki3flag == 0){
                    panoki3.setImageResource(R.drawable.pan9);
                    panoki3flag = 1;
                    pan9point = pan9point + 1;
                    panoki3cord = 9;
                    panclearhantei();
                }else if (panoki4flag == 0){
                    panoki4.setImageResource(R.drawable.pan9);
                    panoki4flag = 1;
                    pan9point = pan9point + 1;
                    panoki4cord = 9;
                    panclearhantei();
                }else if (panoki5flag == 0){
                    panoki5.setImageResource(R.drawable.pan9);
                    panoki5flag = 1;
                    pan9point = pan9point + 1;
                    panoki5cord = 9;
                    panclearhantei();
                }else if (panoki6flag == 0){
                    panoki6.setImageResource(R.drawable.pan9);
                    panoki6flag = 1;
                    pan9point = pan9point + 1;
                    panoki6cord = 9;
                    panclearhantei();
                }else{
                    soundPlayer.playBubuSound();
                    //ブブー音を鳴らす

                    dialog.show();
                    //POPUP画面が表示
                    final View decorView = dialog.getWindow().getDecorView();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    } else {
                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN);
                    }


                    //ダイアログの外側を押してもキャンセルしないようにする
                    dialog.setCanceledOnTouchOutside(false);

                    myMedia.onPause();
                    //BGMを一時停止;
                }
                return true;
            }
        });
        // Lower 13 gives picture 12.
        okupan13_12.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {


                okupan13_12.setImageResource(R.drawable.headtoumei);
                okupan13_12.setEnabled(false);
                if (panoki1flag == 0){
                    panoki1.setImageResource(R.drawable.pan12);
                    panoki1flag = 1;
                    pan12point = pan12point + 1;
                    panoki1cord = 12;
                    panclearhantei();
                }else if (panoki2flag == 0){
                    panoki2.setImageResource(R.drawable.pan12);
                    panoki2flag = 1;
                    pan12point = pan12point + 1;
                    panoki2cord = 12;
                    panclearhantei();
                }else if (panoki3flag == 0){
                    panoki3.setImageResource(R.drawable.pan12);
                    panoki3flag = 1;
                    pan12point = pan12point + 1;
                    panoki3cord = 12;
                    panclearhantei();
                }else if (panoki4flag == 0){
                    panoki4.setImageResource(R.drawable.pan12);
                    panoki4flag = 1;
                    pan12point = pan12point + 1;
                    panoki4cord = 12;
                    panclearhantei();
                }else if (panoki5flag == 0){
                    panoki5.setImageResource(R.drawable.pan12);
                    panoki5flag = 1;
                    pan12point = pan12point + 1;
                    panoki5cord = 12;
                    panclearhantei();
                }else if (panoki6flag == 0){
                    panoki6.setImageResource(R.drawable.pan12);
                    panoki6flag = 1;
                    pan12point = pan12point + 1;
                    panoki6cord = 12;
                    panclearhantei();
                }else{
                    soundPlayer.playBubuSound();
                    //ブブー音を鳴らす

                    dialog.show();
                    //POPUP画面が表示
                    final View decorView = dialog.getWindow().getDecorView();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    } else {
                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN);
                    }


                    //ダイアログの外側を押してもキャンセルしないようにする
                    dialog.setCanceledOnTouchOutside(false);

                    myMedia.onPause();
                    //BGMを一時停止;
                }
                return true;
            }
        });
        // Lower 14 gives picture 1.
        okupan14_1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {


                okupan14_1.setImageResource(R.drawable.headtoumei);
                okupan14_1.setEnabled(false);
                if (panoki1flag == 0){
                    panoki1.setImageResource(R.drawable.pan1);
                    panoki1flag = 1;
                    pan1point = pan1point + 1;
                    panoki1cord = 1;
                    panclearhantei();
                }else if (panoki2flag == 0){
                    panoki2.setImageResource(R.drawable.pan1);
                    panoki2flag = 1;
                    pan1point = pan1point + 1;
                    panoki2cord = 1;
                    panclearhantei();
                }else if (panoki3flag == 0){
                    panoki3.setImageResource(R.drawable.pan1);
                    panoki3flag = 1;
                    pan1point = pan1point + 1;
                    panoki3cord = 1;
                    panclearhantei();
                }else if (panoki4flag == 0){
                    panoki4.setImageResource(R.drawable.pan1);
                    panoki4flag = 1;
                    pan1point = pan1point + 1;
                    panoki4cord = 1;
                    panclearhantei();
                }else if (panoki5flag == 0){
                    panoki5.setImageResource(R.drawable.pan1);
                    panoki5flag = 1;
                    pan1point = pan1point + 1;
                    panoki5cord = 1;
                    panclearhantei();
                }else if (panoki6flag == 0){
                    panoki6.setImageResource(R.drawable.pan1);
                    panoki6flag = 1;
                    pan1point = pan1point + 1;
                    panoki6cord = 1;
                    panclearhantei();
                }else{
                    soundPlayer.playBubuSound();
                    //ブブー音を鳴らす

                    dialog.show();
                    //POPUP画面が表示
                    final View decorView = dialog.getWindow().getDecorView();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    } else {
                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN);
                    }


                    //ダイアログの外側を押してもキャンセルしないようにする
                    dialog.setCanceledOnTouchOutside(false);

                    myMedia.onPause();
                    //BGMを一時停止;
                }
                return true;
            }
        });
        // Lower 15 gives picture 6.
        okupan15_6.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {


                okupan15_6.setImageResource(R.drawable.headtoumei);
                okupan15_6.setEnabled(false);
                if (panoki1flag == 0){
                    panoki1.setImageResource(R.drawable.pan6);
                    panoki1flag = 1;
                    pan6point = pan6point + 1;
                    panoki1cord = 6;
                    panclearhantei();
                }else if (panoki2flag == 0){
                    panoki2.setImageResource(R.drawable.pan6);
                    panoki2flag = 1;
                    pan6point = pan6point + 1;
                    panoki2cord = 6;
                    panclearhantei();
                }else if (panoki3flag == 0){
                    panoki3.setImageResource(R.drawable.pan6);
                    panoki3flag = 1;
                    pan6point = pan6point + 1;
                    panoki3cord = 6;
                    panclearhantei();
                }else if (panoki4flag == 0){
                    panoki4.setImageResource(R.drawable.pan6);
                    panoki4flag = 1;
                    pan6point = pan6point + 1;
                    panoki4cord = 6;
                    panclearhantei();
                }else if (panoki5flag == 0){
                    panoki5.setImageResource(R.drawable.pan6);
                    panoki5flag = 1;
                    pan6point = pan6point + 1;
                    panoki5cord = 6;
                    panclearhantei();
                }else if (panoki6flag == 0){
                    panoki6.setImageResource(R.drawable.pan6);
                    panoki6flag = 1;
                    pan6point = pan6point + 1;
                    panoki6cord = 6;
                    panclearhantei();
                }else{
                    soundPlayer.playBubuSound();
                    //ブブー音を鳴らす

                    dialog.show();
                    //POPUP画面が表示
                    final View decorView = dialog.getWindow().getDecorView();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    } else {
                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN);
                    }


                    //ダイアログの外側を押してもキャンセルしないようにする
                    dialog.setCanceledOnTouchOutside(false);

                    myMedia.onPause();
                    //BGMを一時停止;
                }
                return true;
            }
        });
        // Lower 16 gives picture 11.
        okupan16_11.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {


                okupan16_11.setImageResource(R.drawable.headtoumei);
                okupan16_11.setEnabled(false);
                if (panoki1flag == 0){
                    panoki1.setImageResource(R.drawable.pan11);
                    panoki1flag = 1;
                    pan11point = pan11point + 1;
                    panoki1cord = 11;
                    panclearhantei();
                }else if (panoki2flag == 0){
                    panoki2.setImageResource(R.drawable.pan11);
                    panoki2flag = 1;
                    pan11point = pan11point + 1;
                    panoki2cord = 11;
                    panclearhantei();
                }else if (panoki3flag == 0){
                    panoki3.setImageResource(R.drawable.pan11);
                    panoki3flag = 1;
                    pan11point = pan11point + 1;
                    panoki3cord = 11;
                    panclearhantei();
                }else if (panoki4flag == 0){
                    panoki4.setImageResource(R.drawable.pan11);
                    panoki4flag = 1;
                    pan11point = pan11point + 1;
                    panoki4cord = 11;
                    panclearhantei();
                }else if (panoki5flag == 0){
                    panoki5.setImageResource(R.drawable.pan11);
                    panoki5flag = 1;
                    pan11point = pan11point + 1;
                    panoki5cord = 11;
                    panclearhantei();
                }else if (panoki6flag == 0){
                    panoki6.setImageResource(R.drawable.pan11);
                    panoki6flag = 1;
                    pan11point = pan11point + 1;
                    panoki6cord = 11;
                    panclearhantei();
                }else{
                    soundPlayer.playBubuSound();
                    //ブブー音を鳴らす

                    dialog.show();
                    //POPUP画面が表示
                    final View decorView = dialog.getWindow().getDecorView();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    } else {
                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN);
                    }


                    //ダイアログの外側を押してもキャンセルしないようにする
                    dialog.setCanceledOnTouchOutside(false);

                    myMedia.onPause();
                    //BGMを一時停止;
                }
                return true;
            }
        });
        // Lower 17 gives picture 3.
        okupan17_3.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {


                okupan17_3.setImageResource(R.drawable.headtoumei);
                okupan17_3.setEnabled(false);
                if (panoki1flag == 0){
                    panoki1.setImageResource(R.drawable.pan3);
                    panoki1flag = 1;
                    pan3point = pan3point + 1;
                    panoki1cord = 3;
                    panclearhantei();
                }else if (panoki2flag == 0){
                    panoki2.setImageResource(R.drawable.pan3);
                    panoki2flag = 1;
                    pan3point = pan3point + 1;
                    panoki2cord = 3;
                    panclearhantei();
                }else if (panoki3flag == 0){
                    panoki3.setImageResource(R.drawable.pan3);
                    panoki3flag = 1;
                    pan3point = pan3point + 1;
                    panoki3cord = 3;
                    panclearhantei();
                }else if (panoki4flag == 0){
                    panoki4.setImageResource(R.drawable.pan3);
                    panoki4flag = 1;
                    pan3point = pan3point + 1;
                    panoki4cord = 3;
                    panclearhantei();
                }else if (panoki5flag == 0){
                    panoki5.setImageResource(R.drawable.pan3);
                    panoki5flag = 1;
                    pan3point = pan3point + 1;
                    panoki5cord = 3;
                    panclearhantei();
                }else if (panoki6flag == 0){
                    panoki6.setImageResource(R.drawable.pan3);
                    panoki6flag = 1;
                    pan3point = pan3point + 1;
                    panoki6cord = 3;
                    panclearhantei();
                }else{
                    soundPlayer.playBubuSound();
                    //ブブー音を鳴らす

                    dialog.show();
                    //POPUP画面が表示
                    final View decorView = dialog.getWindow().getDecorView();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    } else {
                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN);
                    }


                    //ダイアログの外側を押してもキャンセルしないようにする
                    dialog.setCanceledOnTouchOutside(false);

                    myMedia.onPause();
                    //BGMを一時停止;
                }
                return true;
            }
        });
        // Lower 18 gives picture 8.
        okupan18_8.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {


                okupan18_8.setImageResource(R.drawable.headtoumei);
                okupan18_8.setEnabled(false);
                if (panoki1flag == 0){
                    panoki1.setImageResource(R.drawable.pan8);
                    panoki1flag = 1;
                    pan8point = pan8point + 1;
                    panoki1cord = 8;
                    panclearhantei();
                }else if (panoki2flag == 0){
                    panoki2.setImageResource(R.drawable.pan8);
                    panoki2flag = 1;
                    pan8point = pan8point + 1;
                    panoki2cord = 8;
                    panclearhantei();
                }else if (panoki3flag == 0){
                    panoki3.setImageResource(R.drawable.pan8);
                    panoki3flag = 1;
                    pan8point = pan8point + 1;
                    panoki3cord = 8;
                    panclearhantei();
                }else if (panoki4flag == 0){
                    panoki4.setImageResource(R.drawable.pan8);
                    panoki4flag = 1;
                    pan8point = pan8point + 1;
                    panoki4cord = 8;
                    panclearhantei();
                }else if (panoki5flag == 0){
                    panoki5.setImageResource(R.drawable.pan8);
                    panoki5flag = 1;
                    pan8point = pan8point + 1;
                    panoki5cord = 8;
                    panclearhantei();
                }else if (panoki6flag == 0){
                    panoki6.setImageResource(R.drawable.pan8);
                    panoki6flag = 1;
                    pan8point = pan8point + 1;
                    panoki6cord = 8;
                    panclearhantei();
                }else{
                    soundPlayer.playBubuSound();
                    //ブブー音を鳴らす

                    dialog.show();
                    //POPUP画面が表示
                    final View decorView = dialog.getWindow().getDecorView();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    } else {
                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN);
                    }


                    //ダイアログの外側を押してもキャンセルしないようにする
                    dialog.setCanceledOnTouchOutside(false);

                    myMedia.onPause();
                    //BGMを一時停止;
                }
                return true;
            }
        });
        // Lower 21 gives picture 9.
        okupan21_9.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {


                okupan21_9.setImageResource(R.drawable.headtoumei);
                okupan21_9.setEnabled(false);
                if (panoki1flag == 0){
                    panoki1.setImageResource(R.drawable.pan9);
                    panoki1flag = 1;
                    pan9point = pan9point + 1;
                    panoki1cord = 9;
                    panclearhantei();
                }else if (panoki2flag == 0){
                    panoki2.setImageResource(R.drawable.pan9);
                    panoki2flag = 1;
                    pan9point = pan9point + 1;
                    panoki2cord = 9;
                    panclearhantei();
                }else if (panoki3flag == 0){
                    panoki3.setImageResource(R.drawable.pan9);
                    panoki3flag = 1;
                    pan9point = pan9point + 1;
                    panoki3cord = 9;
                    panclearhantei();
                }else if (panoki4flag == 0){
                    panoki4.setImageResource(R.drawable.pan9);
                    panoki4flag = 1;
                    pan9point = pan9point + 1;
                    panoki4cord = 9;
                    panclearhantei();
                }else if (panoki5flag == 0){
                    panoki5.setImageResource(R.drawable.pan9);
                    panoki5flag = 1;
                    pan9point = pan9point + 1;
                    panoki5cord = 9;
                    panclearhantei();
                }else if (panoki6flag == 0){
                    panoki6.setImageResource(R.drawable.pan9);
                    panoki6flag = 1;
                    pan9point = pan9point + 1;
                    panoki6cord = 9;
                    panclearhantei();
                }else{
                    soundPlayer.playBubuSound();
                    //ブブー音を鳴らす

                    dialog.show();
                    //POPUP画面が表示
                    final View decorView = dialog.getWindow().getDecorView();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    } else {
                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN);
                    }


                    //ダイアログの外側を押してもキャンセルしないようにする
                    dialog.setCanceledOnTouchOutside(false);

                    myMedia.onPause();
                    //BGMを一時停止;
                }
                return true;
            }
        });
        // Lower 22 gives picture 11.
        okupan22_11.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {


                okupan22_11.setImageResource(R.drawable.headtoumei);
                okupan22_11.setEnabled(false);
                if (panoki1flag == 0){
                    panoki1.setImageResource(R.drawable.pan11);
                    panoki1flag = 1;
                    pan11point = pan11point + 1;
                    panoki1cord = 11;
                    panclearhantei();
                }else if (panoki2flag == 0){
                    panoki2.setImageResource(R.drawable.pan11);
                    panoki2flag = 1;
                    pan11point = pan11point + 1;
                    panoki2cord = 11;
                    panclearhantei();
                }else if (panoki3flag == 0){
                    panoki3.setImageResource(R.drawable.pan11);
                    panoki3flag = 1;
                    pan11point = pan11point + 1;
                    panoki3cord = 11;
                    panclearhantei();
                }else if (panoki4flag == 0){
                    panoki4.setImageResource(R.drawable.pan11);
                    panoki4flag = 1;
                    pan11point = pan11point + 1;
                    panoki4cord = 11;
                    panclearhantei();
                }else if (panoki5flag == 0){
                    panoki5.setImageResource(R.drawable.pan11);
                    panoki5flag = 1;
                    pan11point = pan11point + 1;
                    panoki5cord = 11;
                    panclearhantei();
                }else if (panoki6flag == 0){
                    panoki6.setImageResource(R.drawable.pan11);
                    panoki6flag = 1;
                    pan11point = pan11point + 1;
                    panoki6cord = 11;
                    panclearhantei();
                }else{
                    soundPlayer.playBubuSound();
                    //ブブー音を鳴らす

                    dialog.show();
                    //POPUP画面が表示
                    final View decorView = dialog.getWindow().getDecorView();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    } else {
                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN);
                    }


                    //ダイアログの外側を押してもキャンセルしないようにする
                    dialog.setCanceledOnTouchOutside(false);

                    myMedia.onPause();
                    //BGMを一時停止;
                }
                return true;
            }
        });
        // Lower 23 gives picture 8.
        okupan23_8.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {


                okupan23_8.setImageResource(R.drawable.headtoumei);
                okupan23_8.setEnabled(false);
                if (panoki1flag == 0){
                    panoki1.setImageResource(R.drawable.pan8);
                    panoki1flag = 1;
                    pan8point = pan8point + 1;
                    panoki1cord = 8;
                    panclearhantei();
                }else if (panoki2flag == 0){
                    panoki2.setImageResource(R.drawable.pan8);
                    panoki2flag = 1;
                    pan8point = pan8point + 1;
                    panoki2cord = 8;
                    panclearhantei();
                }else if (panoki3flag == 0){
                    panoki3.setImageResource(R.drawable.pan8);
                    panoki3flag = 1;
                    pan8point = pan8point + 1;
                    panoki3cord = 8;
                    panclearhantei();
                }else if (panoki4flag == 0){
                    panoki4.setImageResource(R.drawable.pan8);
                    panoki4flag = 1;
                    pan8point = pan8point + 1;
                    panoki4cord = 8;
                    panclearhantei();
                }else if (panoki5flag == 0){
                    panoki5.setImageResource(R.drawable.pan8);
                    panoki5flag = 1;
                    pan8point = pan8point + 1;
                    panoki5cord = 8;
                    panclearhantei();
                }else if (panoki6flag == 0){
                    panoki6.setImageResource(R.drawable.pan8);
                    panoki6flag = 1;
                    pan8point = pan8point + 1;
                    panoki6cord = 8;
                    panclearhantei();
                }else{
                    soundPlayer.playBubuSound();
                    //ブブー音を鳴らす

                    dialog.show();
                    //POPUP画面が表示
                    final View decorView = dialog.getWindow().getDecorView();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    } else {
                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN);
                    }


                    //ダイアログの外側を押してもキャンセルしないようにする
                    dialog.setCanceledOnTouchOutside(false);

                    myMedia.onPause();
                    //BGMを一時停止;
                }
                return true;
            }
        });
        // Lower 24 gives picture 3.
        okupan24_3.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {


                okupan24_3.setImageResource(R.drawable.headtoumei);
                okupan24_3.setEnabled(false);
                if (panoki1flag == 0){
                    panoki1.setImageResource(R.drawable.pan3);
                    panoki1flag = 1;
                    pan3point = pan3point + 1;
                    panoki1cord = 3;
                    panclearhantei();
                }else if (panoki2flag == 0){
                    panoki2.setImageResource(R.drawable.pan3);
                    panoki2flag = 1;
                    pan3point = pan3point + 1;
                    panoki2cord = 3;
                    panclearhantei();
                }else if (panoki3flag == 0){
                    panoki3.setImageResource(R.drawable.pan3);
                    panoki3flag = 1;
                    pan3point = pan3point + 1;
                    panoki3cord = 3;
                    panclearhantei();
                }else if (panoki4flag == 0){
                    panoki4.setImageResource(R.drawable.pan3);
                    panoki4flag = 1;
                    pan3point = pan3point + 1;
                    panoki4cord = 3;
                    panclearhantei();
                }else if (panoki5flag == 0){
                    panoki5.setImageResource(R.drawable.pan3);
                    panoki5flag = 1;
                    pan3point = pan3point + 1;
                    panoki5cord = 3;
                    panclearhantei();
                }else if (panoki6flag == 0){
                    panoki6.setImageResource(R.drawable.pan3);
                    panoki6flag = 1;
                    pan3point = pan3point + 1;
                    panoki6cord = 3;
                    panclearhantei();
                }else{
                    soundPlayer.playBubuSound();
                    //ブブー音を鳴らす

                    dialog.show();
                    //POPUP画面が表示
                    final View decorView = dialog.getWindow().getDecorView();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    } else {
                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN);
                    }


                    //ダイアログの外側を押してもキャンセルしないようにする
                    dialog.setCanceledOnTouchOutside(false);

                    myMedia.onPause();
                    //BGMを一時停止;
                }
                return true;
            }
        });
        // Lower 25 gives picture 2.
        okupan25_2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {


                okupan25_2.setImageResource(R.drawable.headtoumei);
                okupan25_2.setEnabled(false);
                if (panoki1flag == 0){
                    panoki1.setImageResource(R.drawable.pan2);
                    panoki1flag = 1;
                    pan2point = pan2point + 1;
                    panoki1cord = 2;
                    panclearhantei();
                }else if (panoki2flag == 0){
                    panoki2.setImageResource(R.drawable.pan2);
                    panoki2flag = 1;
                    pan2point = pan2point + 1;
                    panoki2cord = 2;
                    panclearhantei();
                }else if (panoki3flag == 0){
                    panoki3.setImageResource(R.drawable.pan2);
                    panoki3flag = 1;
                    pan2point = pan2point + 1;
                    panoki3cord = 2;
                    panclearhantei();
                }else if (panoki4flag == 0){
                    panoki4.setImageResource(R.drawable.pan2);
                    panoki4flag = 1;
                    pan2point = pan2point + 1;
                    panoki4cord = 2;
                    panclearhantei();
                }else if (panoki5flag == 0){
                    panoki5.setImageResource(R.drawable.pan2);
                    panoki5flag = 1;
                    pan2point = pan2point + 1;
                    panoki5cord = 2;
                    panclearhantei();
                }else if (panoki6flag == 0){
                    panoki6.setImageResource(R.drawable.pan2);
                    panoki6flag = 1;
                    pan2point = pan2point + 1;
                    panoki6cord = 2;
                    panclearhantei();
                }else{
                    soundPlayer.playBubuSound();
                    //ブブー音を鳴らす

                    dialog.show();
                    //POPUP画面が表示
                    final View decorView = dialog.getWindow().getDecorView();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    } else {
                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN);
                    }


                    //ダイアログの外側を押してもキャンセルしないようにする
                    dialog.setCanceledOnTouchOutside(false);

                    myMedia.onPause();
                    //BGMを一時停止;
                }
                return true;
            }
        });
        // Lower 26 gives picture 10.
        okupan26_10.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {


                okupan26_10.setImageResource(R.drawable.headtoumei);
                okupan26_10.setEnabled(false);
                if (panoki1flag == 0){
                    panoki1.setImageResource(R.drawable.pan10);
                    panoki1flag = 1;
                    pan10point = pan10point + 1;
                    panoki1cord = 10;
                    panclearhantei();
                }else if (panoki2flag == 0){
                    panoki2.setImageResource(R.drawable.pan10);
                    panoki2flag = 1;
                    pan10point = pan10point + 1;
                    panoki2cord = 10;
                    panclearhantei();
                }else if (panoki3flag == 0){
                    panoki3.setImageResource(R.drawable.pan10);
                    panoki3flag = 1;
                    pan10point = pan10point + 1;
                    panoki3cord = 10;
                    panclearhantei();
                }else if (panoki4flag == 0){
                    panoki4.setImageResource(R.drawable.pan10);
                    panoki4flag = 1;
                    pan10point = pan10point + 1;
                    panoki4cord = 10;
                    panclearhantei();
                }else if (panoki5flag == 0){
                    panoki5.setImageResource(R.drawable.pan10);
                    panoki5flag = 1;
                    pan10point = pan10point + 1;
                    panoki5cord = 10;
                    panclearhantei();
                }else if (panoki6flag == 0){
                    panoki6.setImageResource(R.drawable.pan10);
                    panoki6flag = 1;
                    pan10point = pan10point + 1;
                    panoki6cord = 10;
                    panclearhantei();
                }else{
                    soundPlayer.playBubuSound();
                    //ブブー音を鳴らす

                    dialog.show();
                    //POPUP画面が表示
                    final View decorView = dialog.getWindow().getDecorView();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    } else {
                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN);
                    }


                    //ダイアログの外側を押してもキャンセルしないようにする
                    dialog.setCanceledOnTouchOutside(false);

                    myMedia.onPause();
                    //BGMを一時停止;
                }
                return true;
            }
        });
        // Lower 27 gives picture 4.
        okupan27_4.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {


                okupan27_4.setImageResource(R.drawable.headtoumei);
                okupan27_4.setEnabled(false);
                if (panoki1flag == 0){
                    panoki1.setImageResource(R.drawable.pan42);
                    panoki1flag = 1;
                    pan4point = pan4point + 1;
                    panoki1cord = 4;
                    panclearhantei();
                }else if (panoki2flag == 0){
                    panoki2.setImageResource(R.drawable.pan42);
                    panoki2flag = 1;
                    pan4point = pan4point + 1;
                    panoki2cord = 4;
                    panclearhantei();
                }else if (panoki3flag == 0){
                    panoki3.setImageResource(R.drawable.pan42);
                    panoki3flag = 1;
                    pan4point = pan4point + 1;
                    panoki3cord = 4;
                    panclearhantei();
                }else if (panoki4flag == 0){
                    panoki4.setImageResource(R.drawable.pan42);
                    panoki4flag = 1;
                    pan4point = pan4point + 1;
                    panoki4cord = 4;
                    panclearhantei();
                }else if (panoki5flag == 0){
                    panoki5.setImageResource(R.drawable.pan42);
                    panoki5flag = 1;
                    pan4point = pan4point + 1;
                    panoki5cord = 4;
                    panclearhantei();
                }else if (panoki6flag == 0){
                    panoki6.setImageResource(R.drawable.pan42);
                    panoki6flag = 1;
                    pan4point = pan4point + 1;
                    panoki6cord = 4;
                    panclearhantei();
                }else{
                    soundPlayer.playBubuSound();
                    //ブブー音を鳴らす

                    dialog.show();
                    //POPUP画面が表示
                    final View decorView = dialog.getWindow().getDecorView();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    } else {
                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN);
                    }


                    //ダイアログの外側を押してもキャンセルしないようにする
                    dialog.setCanceledOnTouchOutside(false);

                    myMedia.onPause();
                    //BGMを一時停止;
                }
                return true;
            }
        });
        // Lower 28 gives picture 14.
        okupan28_14.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {


                okupan28_14.setImageResource(R.drawable.headtoumei);
                okupan28_14.setEnabled(false);
                if (panoki1flag == 0){
                    panoki1.setImageResource(R.drawable.pan14);
                    panoki1flag = 1;
                    pan14point = pan14point + 1;
                    panoki1cord = 14;
                    panclearhantei();
                }else if (panoki2flag == 0){
                    panoki2.setImageResource(R.drawable.pan14);
                    panoki2flag = 1;
                    pan14point = pan14point + 1;
                    panoki2cord = 14;
                    panclearhantei();
                }else if (panoki3flag == 0){
                    panoki3.setImageResource(R.drawable.pan14);
                    panoki3flag = 1;
                    pan14point = pan14point + 1;
                    panoki3cord = 14;
                    panclearhantei();
                }else if (panoki4flag == 0){
                    panoki4.setImageResource(R.drawable.pan14);
                    panoki4flag = 1;
                    pan14point = pan14point + 1;
                    panoki4cord = 14;
                    panclearhantei();
                }else if (panoki5flag == 0){
                    panoki5.setImageResource(R.drawable.pan14);
                    panoki5flag = 1;
                    pan14point = pan14point + 1;
                    panoki5cord = 14;
                    panclearhantei();
                }else if (panoki6flag == 0){
                    panoki6.setImageResource(R.drawable.pan14);
                    panoki6flag = 1;
                    pan14point = pan14point + 1;
                    panoki6cord = 14;
                    panclearhantei();
                }else{
                    soundPlayer.playBubuSound();
                    //ブブー音を鳴らす

                    dialog.show();
                    //POPUP画面が表示
                    final View decorView = dialog.getWindow().getDecorView();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    } else {
                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN);
                    }


                    //ダイアログの外側を押してもキャンセルしないようにする
                    dialog.setCanceledOnTouchOutside(false);

                    myMedia.onPause();
                    //BGMを一時停止;
                }
                return true;
            }
        });
        // Lower 31 gives picture 14.
        okupan31_14.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {


                okupan31_14.setImageResource(R.drawable.headtoumei);
                okupan31_14.setEnabled(false);
                if (panoki1flag == 0){
                    panoki1.setImageResource(R.drawable.pan14);
                    panoki1flag = 1;
                    pan14point = pan14point + 1;
                    panoki1cord = 14;
                    panclearhantei();
                }else if (panoki2flag == 0){
                    panoki2.setImageResource(R.drawable.pan14);
                    panoki2flag = 1;
                    pan14point = pan14point + 1;
                    panoki2cord = 14;
                    panclearhantei();
                }else if (panoki3flag == 0){
                    panoki3.setImageResource(R.drawable.pan14);
                    panoki3flag = 1;
                    pan14point = pan14point + 1;
                    panoki3cord = 14;
                    panclearhantei();
                }else if (panoki4flag == 0){
                    panoki4.setImageResource(R.drawable.pan14);
                    panoki4flag = 1;
                    pan14point = pan14point + 1;
                    panoki4cord = 14;
                    panclearhantei();
                }else if (panoki5flag == 0){
                    panoki5.setImageResource(R.drawable.pan14);
                    panoki5flag = 1;
                    pan14point = pan14point + 1;
                    panoki5cord = 14;
                    panclearhantei();
                }else if (panoki6flag == 0){
                    panoki6.setImageResource(R.drawable.pan14);
                    panoki6flag = 1;
                    pan14point = pan14point + 1;
                    panoki6cord = 14;
                    panclearhantei();
                }else{
                    soundPlayer.playBubuSound();
                    //ブブー音を鳴らす

                    dialog.show();
                    //POPUP画面が表示
                    final View decorView = dialog.getWindow().getDecorView();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    } else {
                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN);
                    }


                    //ダイアログの外側を押してもキャンセルしないようにする
                    dialog.setCanceledOnTouchOutside(false);

                    myMedia.onPause();
                    //BGMを一時停止;
                }
                return true;
            }
        });
        // Lower 32 gives picture 2.
        okupan32_2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {


                okupan32_2.setImageResource(R.drawable.headtoumei);
                okupan32_2.setEnabled(false);
                if (panoki1flag == 0){
                    panoki1.setImageResource(R.drawable.pan2);
                    panoki1flag = 1;
                    pan2point = pan2point + 1;
                    panoki1cord = 2;
                    panclearhantei();
                }else if (panoki2flag == 0){
                    panoki2.setImageResource(R.drawable.pan2);
                    panoki2flag = 1;
                    pan2point = pan2point + 1;
                    panoki2cord = 2;
                    panclearhantei();
                }else if (panoki3flag == 0){
                    panoki3.setImageResource(R.drawable.pan2);
                    panoki3flag = 1;
                    pan2point = pan2point + 1;
                    panoki3cord = 2;
                    panclearhantei();
                }else if (panoki4flag == 0){
                    panoki4.setImageResource(R.drawable.pan2);
                    panoki4flag = 1;
                    pan2point = pan2point + 1;
                    panoki4cord = 2;
                    panclearhantei();
                }else if (panoki5flag == 0){
                    panoki5.setImageResource(R.drawable.pan2);
                    panoki5flag = 1;
                    pan2point = pan2point + 1;
                    panoki5cord = 2;
                    panclearhantei();
                }else if (panoki6flag == 0){
                    panoki6.setImageResource(R.drawable.pan2);
                    panoki6flag = 1;
                    pan2point = pan2point + 1;
                    panoki6cord = 2;
                    panclearhantei();
                }else{
                    soundPlayer.playBubuSound();
                    //ブブー音を鳴らす

                    dialog.show();
                    //POPUP画面が表示
                    final View decorView = dialog.getWindow().getDecorView();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    } else {
                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN);
                    }


                    //ダイアログの外側を押してもキャンセルしないようにする
                    dialog.setCanceledOnTouchOutside(false);

                    myMedia.onPause();
                    //BGMを一時停止;
                }
                return true;
            }
        });
        // Lower 33 gives picture 7.
        okupan33_7.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {


                okupan33_7.setImageResource(R.drawable.headtoumei);
                okupan33_7.setEnabled(false);
                if (panoki1flag == 0){
                    panoki1.setImageResource(R.drawable.pan72);
                    panoki1flag = 1;
                    pan7point = pan7point + 1;
                    panoki1cord = 7;
                    panclearhantei();
                }else if (panoki2flag == 0){
                    panoki2.setImageResource(R.drawable.pan72);
                    panoki2flag = 1;
                    pan7point = pan7point + 1;
                    panoki2cord = 7;
                    panclearhantei();
                }else if (panoki3flag == 0){
                    panoki3.setImageResource(R.drawable.pan72);
                    panoki3flag = 1;
                    pan7point = pan7point + 1;
                    panoki3cord = 7;
                    panclearhantei();
                }else if (panoki4flag == 0){
                    panoki4.setImageResource(R.drawable.pan72);
                    panoki4flag = 1;
                    pan7point = pan7point + 1;
                    panoki4cord = 7;
                    panclearhantei();
                }else if (panoki5flag == 0){
                    panoki5.setImageResource(R.drawable.pan72);
                    panoki5flag = 1;
                    pan7point = pan7point + 1;
                    panoki5cord = 7;
                    panclearhantei();
                }else if (panoki6flag == 0){
                    panoki6.setImageResource(R.drawable.pan72);
                    panoki6flag = 1;
                    pan7point = pan7point + 1;
                    panoki6cord = 7;
                    panclearhantei();
                }else{
                    soundPlayer.playBubuSound();
                    //ブブー音を鳴らす

                    dialog.show();
                    //POPUP画面が表示
                    final View decorView = dialog.getWindow().getDecorView();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    } else {
                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN);
                    }


                    //ダイアログの外側を押してもキャンセルしないようにする
                    dialog.setCanceledOnTouchOutside(false);

                    myMedia.onPause();
                    //BGMを一時停止;
                }
                return true;
            }
        });
        // Lower 34 gives picture 13.
        okupan34_13.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {


                okupan34_13.setImageResource(R.drawable.headtoumei);
                okupan34_13.setEnabled(false);
                if (panoki1flag == 0){
                    panoki1.setImageResource(R.drawable.pan13);
                    panoki1flag = 1;
                    pan13point = pan13point + 1;
                    panoki1cord = 13;
                    panclearhantei();
                }else if (panoki2flag == 0){
                    panoki2.setImageResource(R.drawable.pan13);
                    panoki2flag = 1;
                    pan13point = pan13point + 1;
                    panoki2cord = 13;
                    panclearhantei();
                }else if (panoki3flag == 0){
                    panoki3.setImageResource(R.drawable.pan13);
                    panoki3flag = 1;
                    pan13point = pan13point + 1;
                    panoki3cord = 13;
                    panclearhantei();
                }else if (panoki4flag == 0){
                    panoki4.setImageResource(R.drawable.pan13);
                    panoki4flag = 1;
                    pan13point = pan13point + 1;
                    panoki4cord = 13;
                    panclearhantei();
                }else if (panoki5flag == 0){
                    panoki5.setImageResource(R.drawable.pan13);
                    panoki5flag = 1;
                    pan13point = pan13point + 1;
                    panoki5cord = 13;
                    panclearhantei();
                }else if (panoki6flag == 0){
                    panoki6.setImageResource(R.drawable.pan13);
                    panoki6flag = 1;
                    pan13point = pan13point + 1;
                    panoki6cord = 13;
                    panclearhantei();
                }else{
                    soundPlayer.playBubuSound();
                    //ブブー音を鳴らす

                    dialog.show();
                    //POPUP画面が表示
                    final View decorView = dialog.getWindow().getDecorView();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    } else {
                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN);
                    }


                    //ダイアログの外側を押してもキャンセルしないようにする
                    dialog.setCanceledOnTouchOutside(false);

                    myMedia.onPause();
                    //BGMを一時停止;
                }
                return true;
            }
        });
        // Lower 35 gives picture 14.
        okupan35_14.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {


                okupan35_14.setImageResource(R.drawable.headtoumei);
                okupan35_14.setEnabled(false);
                if (panoki1flag == 0){
                    panoki1.setImageResource(R.drawable.pan14);
                    panoki1flag = 1;
                    pan14point = pan14point + 1;
                    panoki1cord = 14;
                    panclearhantei();
                }else if (panoki2flag == 0){
                    panoki2.setImageResource(R.drawable.pan14);
                    panoki2flag = 1;
                    pan14point = pan14point + 1;
                    panoki2cord = 14;
                    panclearhantei();
                }else if (panoki3flag == 0){
                    panoki3.setImageResource(R.drawable.pan14);
                    panoki3flag = 1;
                    pan14point = pan14point + 1;
                    panoki3cord = 14;
                    panclearhantei();
                }else if (panoki4flag == 0){
                    panoki4.setImageResource(R.drawable.pan14);
                    panoki4flag = 1;
                    pan14point = pan14point + 1;
                    panoki4cord = 14;
                    panclearhantei();
                }else if (panoki5flag == 0){
                    panoki5.setImageResource(R.drawable.pan14);
                    panoki5flag = 1;
                    pan14point = pan14point + 1;
                    panoki5cord = 14;
                    panclearhantei();
                }else if (panoki6flag == 0){
                    panoki6.setImageResource(R.drawable.pan14);
                    panoki6flag = 1;
                    pan14point = pan14point + 1;
                    panoki6cord = 14;
                    panclearhantei();
                }else{
                    soundPlayer.playBubuSound();
                    //ブブー音を鳴らす

                    dialog.show();
                    //POPUP画面が表示
                    final View decorView = dialog.getWindow().getDecorView();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    } else {
                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN);
                    }


                    //ダイアログの外側を押してもキャンセルしないようにする
                    dialog.setCanceledOnTouchOutside(false);

                    myMedia.onPause();
                    //BGMを一時停止;
                }
                return true;
            }
        });
        // Lower 36 gives picture 13.
        okupan36_13.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {


                okupan36_13.setImageResource(R.drawable.headtoumei);
                okupan36_13.setEnabled(false);
                if (panoki1flag == 0){
                    panoki1.setImageResource(R.drawable.pan13);
                    panoki1flag = 1;
                    pan13point = pan13point + 1;
                    panoki1cord = 13;
                    panclearhantei();
                }else if (panoki2flag == 0){
                    panoki2.setImageResource(R.drawable.pan13);
                    panoki2flag = 1;
                    pan13point = pan13point + 1;
                    panoki2cord = 13;
                    panclearhantei();
                }else if (panoki3flag == 0){
                    panoki3.setImageResource(R.drawable.pan13);
                    panoki3flag = 1;
                    pan13point = pan13point + 1;
                    panoki3cord = 13;
                    panclearhantei();
                }else if (panoki4flag == 0){
                    panoki4.setImageResource(R.drawable.pan13);
                    panoki4flag = 1;
                    pan13point = pan13point + 1;
                    panoki4cord = 13;
                    panclearhantei();
                }else if (panoki5flag == 0){
                    panoki5.setImageResource(R.drawable.pan13);
                    panoki5flag = 1;
                    pan13point = pan13point + 1;
                    panoki5cord = 13;
                    panclearhantei();
                }else if (panoki6flag == 0){
                    panoki6.setImageResource(R.drawable.pan13);
                    panoki6flag = 1;
                    pan13point = pan13point + 1;
                    panoki6cord = 13;
                    panclearhantei();
                }else{
                    soundPlayer.playBubuSound();
                    //ブブー音を鳴らす

                    dialog.show();
                    //POPUP画面が表示
                    final View decorView = dialog.getWindow().getDecorView();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    } else {
                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN);
                    }


                    //ダイアログの外側を押してもキャンセルしないようにする
                    dialog.setCanceledOnTouchOutside(false);

                    myMedia.onPause();
                    //BGMを一時停止;
                }
                return true;
            }
        });
        // Lower 37 gives picture 5.
        okupan37_5.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {


                okupan37_5.setImageResource(R.drawable.headtoumei);
                okupan37_5.setEnabled(false);
                if (panoki1flag == 0){
                    panoki1.setImageResource(R.drawable.pan5);
                    panoki1flag = 1;
                    pan5point = pan5point + 1;
                    panoki1cord = 5;
                    panclearhantei();
                }else if (panoki2flag == 0){
                    panoki2.setImageResource(R.drawable.pan5);
                    panoki2flag = 1;
                    pan5point = pan5point + 1;
                    panoki2cord = 5;
                    panclearhantei();
                }else if (panoki3flag == 0){
                    panoki3.setImageResource(R.drawable.pan5);
                    panoki3flag = 1;
                    pan5point = pan5point + 1;
                    panoki3cord = 5;
                    panclearhantei();
                }else if (panoki4flag == 0){
                    panoki4.setImageResource(R.drawable.pan5);
                    panoki4flag = 1;
                    pan5point = pan5point + 1;
                    panoki4cord = 5;
                    panclearhantei();
                }else if (panoki5flag == 0){
                    panoki5.setImageResource(R.drawable.pan5);
                    panoki5flag = 1;
                    pan5point = pan5point + 1;
                    panoki5cord = 5;
                    panclearhantei();
                }else if (panoki6flag == 0){
                    panoki6.setImageResource(R.drawable.pan5);
                    panoki6flag = 1;
                    pan5point = pan5point + 1;
                    panoki6cord = 5;
                    panclearhantei();
                }else{
                    soundPlayer.playBubuSound();
                    //ブブー音を鳴らす

                    dialog.show();
                    //POPUP画面が表示
                    final View decorView = dialog.getWindow().getDecorView();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    } else {
                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN);
                    }


                    //ダイアログの外側を押してもキャンセルしないようにする
                    dialog.setCanceledOnTouchOutside(false);

                    myMedia.onPause();
                    //BGMを一時停止;
                }
                return true;
            }
        });
        // Lower 38 gives picture 16.
        okupan38_16.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {


                okupan38_16.setImageResource(R.drawable.headtoumei);
                okupan38_16.setEnabled(false);
                if (panoki1flag == 0){
                    panoki1.setImageResource(R.drawable.pan16);
                    panoki1flag = 1;
                    pan16point = pan16point + 1;
                    panoki1cord = 16;
                    panclearhantei();
                }else if (panoki2flag == 0){
                    panoki2.setImageResource(R.drawable.pan16);
                    panoki2flag = 1;
                    pan16point = pan16point + 1;
                    panoki2cord = 16;
                    panclearhantei();
                }else if (panoki3flag == 0){
                    panoki3.setImageResource(R.drawable.pan16);
                    panoki3flag = 1;
                    pan16point = pan16point + 1;
                    panoki3cord = 16;
                    panclearhantei();
                }else if (panoki4flag == 0){
                    panoki4.setImageResource(R.drawable.pan16);
                    panoki4flag = 1;
                    pan16point = pan16point + 1;
                    panoki4cord = 16;
                    panclearhantei();
                }else if (panoki5flag == 0){
                    panoki5.setImageResource(R.drawable.pan16);
                    panoki5flag = 1;
                    pan16point = pan16point + 1;
                    panoki5cord = 16;
                    panclearhantei();
                }else if (panoki6flag == 0){
                    panoki6.setImageResource(R.drawable.pan16);
                    panoki6flag = 1;
                    pan16point = pan16point + 1;
                    panoki6cord = 16;
                    panclearhantei();
                }else{
                    soundPlayer.playBubuSound();
                    //ブブー音を鳴らす

                    dialog.show();
                    //POPUP画面が表示
                    final View decorView = dialog.getWindow().getDecorView();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    } else {
                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN);
                    }


                    //ダイアログの外側を押してもキャンセルしないようにする
                    dialog.setCanceledOnTouchOutside(false);

                    myMedia.onPause();
                    //BGMを一時停止;
                }
                return true;
            }
        });




    }
}
