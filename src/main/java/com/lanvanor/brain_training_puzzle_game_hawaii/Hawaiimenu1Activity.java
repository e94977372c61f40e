/*
 * Runs one menu screen of the game. On creation it reads the saved premium value and three ninjin
 * flags, builds every dialog and animation up front, and wires each button to one of them.
 * Destination buttons open a travel dialog whose car or plane animation, when it ends, stops the
 * myMedia player, releases the shared SoundPool and starts the chosen activity. The item and
 * review buttons share one dialog, and its cloud animator picks the next screen from two int
 * flags. Half a second after creation, checkJikan restores used ninjin flags based on the hours
 * since a stored timestamp.
 */
package com.lanvanor.brain_training_puzzle_game_hawaii;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;

/**
 * The activity's state is held in the fields below. onCreate fills them and builds the dialogs and
 * animations that its click listeners capture. checkJikan and onWindowFocusChanged then read and
 * update that same state later.
 */
public class Hawaiimenu1Activity extends AppCompatActivity {
    /**
     * Name of the SharedPreferences file that holds the timestamp checkJikan reads and writes.
     */
    private static final String PREFS_NAME = "GamePrefs";
    /**
     * Key for a long of milliseconds since the epoch, from System.currentTimeMillis. checkJikan
     * measures elapsed time against it and overwrites it whenever it restores a flag.
     */
    private static final String LAST_LAUNCH_TIME = "LastLaunchTime";
    /**
     * The three thresholds are 14,400,000, 28,800,000 and 43,200,000 ms. checkJikan uses them to
     * split elapsed time into the bands 4–8 h, 8–12 h and 12 h or more; anything under 4 h changes
     * nothing.
     */
    private static final long FOUR_HOURS_MILLIS = 1000L * 60L * 60L * 4L;
    private static final long EIGHT_HOURS_MILLIS = 1000L * 60L * 60L * 8L;
    private static final long TWELVE_HOURS_MILLIS = 1000L * 60L * 60L * 12L;
    /**
     * The audio player for this screen. It is set up with a raw resource in onCreate, paused and
     * resumed in onWindowFocusChanged, and stopped with onDestroy before every screen change.
     */
    MyMedia2 myMedia = new MyMedia2();
    /**
     * One pool shared by all the click-sound calls. Every navigation animation releases it when it
     * ends.
     */
    private SoundPool soundPool;
    /**
     * Sample ID returned by SoundPool.load. Every play call on this screen passes it.
     */
    private int soundOne;
    private int soundTwo;
    /**
     * Set to 1 only when Prefs reports a premium value of 1. It then forces all three IMG_onigiri
     * views visible, whatever their stored flags say.
     */
    private int chargeflag=0;
    /**
     * Set to 1 by the item button or the review button before the shared cloud animation starts.
     * The animator's end callback reads these fields to choose between CollectionActivity and
     * NexttripActivity.
     */
    private int itemgamen=0;
    private int reviewgamen=0;
    Prefs prefs;
    /**
     * Mirrors of the ints in the ninjin_power1..3 preference files. The value 1 marks a used item
     * whose view is hidden, and 0 marks an available one. checkJikan sets them back to 0 and
     * writes 0 to disk.
     */
    private int ninjin1flag=0;
    private int ninjin2flag=0;
    private int ninjin3flag=0;
    /**
     * Image swapped to the premiumpass1 drawable when the premium value is 1.
     */
    private ImageView passport;
    /**
     * Views that live inside dialogs rather than in the activity layout. They are found through
     * each dialog's findViewById, sized from the display metrics, and animated.
     */
    private ImageView dialogidouhikouki,dialogcar,dialoghikoukigumo;
    /**
     * The three views for ninjin flags 1..3. They are hidden in onCreate when a flag is 1, and
     * shown again by checkJikan or by the premium override.
     */
    private ImageView IMG_onigiri1,IMG_onigiri2,IMG_onigiri3;

    /**
     * Order matters here. The layout must be set before any findViewById, and the dialogs must
     * have their content views before their inner views are looked up. Every animation must exist
     * before the click listeners that start it are attached.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);   // 親クラスのonCreate()メソッドを呼び出す
        setContentView(R.layout.activity_hawaiimenu1);    // XMLから画面のレイアウトを読み込む

        // Hides the bars as soon as the layout is set, so the first frame is already immersive.
        hideSystemBar();
        // Hands the raw audio resource to the myMedia helper. Playback is then driven by
        // onWindowFocusChanged through onResume and onPause.
        myMedia.onCreate(this, R.raw.waikikimondaisaound);

        passport = findViewById(R.id.passport);

        //パスポート購入でセーブデータが１になった時
        //パスポートの画像を差し替えて、充電不要とする。
        prefs = new Prefs(Hawaiimenu1Activity.this);
        // Prefs is built with this activity as its context. A value of 1 switches on the premium
        // path below; any other value leaves the normal image and flags in place.
        int premium = prefs.getPremium();
        if (premium == 1) {
            passport.setImageResource(R.drawable.premiumpass1);    // 画像を変更
            // With chargeflag at 1, the visibility override further down shows all three
            // IMG_onigiri views.
            chargeflag = 1;
            //chip_dateに1を保存する
            SharedPreferences datePrefs = getSharedPreferences("chip_date", Context.MODE_PRIVATE);
            // Writes 1 under chipdate in the chip_date file on every creation while premium is 1.
            // apply() saves asynchronously and does not report failure.
            SharedPreferences.Editor dateEditor = datePrefs.edit();
            dateEditor.putInt("chipdate", 1);
            dateEditor.apply();
        }

        //効果音の準備
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .build();
        // Up to three click sounds can overlap. A fourth play while three are still sounding is
        // handled by SoundPool's own stream limit.
        soundPool = new SoundPool.Builder()
                .setAudioAttributes(audioAttributes)
                .setMaxStreams(3)
                .build();

        // The last argument is the load priority passed to SoundPool. Loading is asynchronous, so
        // a play issued before the listener fires may produce no sound.
        soundOne = soundPool.load(this, R.raw.idousound6, 1);

        // The listener only logs the sample ID and status (0 means success). Nothing waits for it
        // before soundOne is used.
        soundPool.setOnLoadCompleteListener((SoundPool.OnLoadCompleteListener) (soundPool, sampleId, status)-> {
            // Complete
            Log.d("debug","sampleId="+sampleId);
            Log.d("debug", "status=" + status);
        });

        //おにぎりのSPのインスタンス生成
        SharedPreferences ninjinpoerPrefs1 = getSharedPreferences("ninjin_power1", Context.MODE_PRIVATE);
        // Each ninjin flag lives in its own private preference file under its own key, so three
        // separate files are read here.
        SharedPreferences ninjinpoerPrefs2 = getSharedPreferences("ninjin_power2", Context.MODE_PRIVATE);
        SharedPreferences ninjinpoerPrefs3 = getSharedPreferences("ninjin_power3", Context.MODE_PRIVATE);
        //SPセーブデータ取り出し
        ninjin1flag = ninjinpoerPrefs1.getInt("ninjinpower1",0);
        // A missing key reads as 0, so on a fresh install every item counts as available and all
        // three views stay visible.
        ninjin2flag = ninjinpoerPrefs2.getInt("ninjinpower2",0);
        ninjin3flag = ninjinpoerPrefs3.getInt("ninjinpower3",0);

        //おにぎりの画像を取得
        IMG_onigiri1 = findViewById(R.id.power1);
        // These lookups need the activity layout set at the top of onCreate; otherwise they return
        // null.
        IMG_onigiri2 = findViewById(R.id.power2);
        IMG_onigiri3 = findViewById(R.id.power3);



        //使用済み（フラグが1）のおにぎりを表示しない
        if(ninjin3flag==1){
            // The three checks are independent. For example, flags 1, 0, 1 hide views 1 and 3 and
            // leave view 2 visible.
            IMG_onigiri3.setVisibility(View.INVISIBLE);
        }

        if(ninjin2flag==1){
            IMG_onigiri2.setVisibility(View.INVISIBLE);
        }

        if(ninjin1flag==1){
            IMG_onigiri1.setVisibility(View.INVISIBLE);
        }

        //おにぎりの表示を一気に見せる
        if(chargeflag==1){
            // This runs after the hiding checks, so premium wins. The stored flags are not changed
            // here, so checkJikan may still reset them later.
            IMG_onigiri1.setVisibility(View.VISIBLE);
            IMG_onigiri2.setVisibility(View.VISIBLE);
            IMG_onigiri3.setVisibility(View.VISIBLE);
        }


        //０．５秒後に時間計算
        Handler handler = new Handler();
        // The Handler is created on the main thread and posts to its looper. checkJikan therefore
        // runs on the UI thread about 500 ms after onCreate, and can touch the IMG_onigiri views
        // directly.
        handler.postDelayed(new Runnable() {
            public void run() {
                checkJikan();
            }
        }, 500);
        //画面サイズの設定
        int x = (int) (getResources().getDisplayMetrics().widthPixels * 0.98);

        //ゲームの遊び方のダイアログの画面サイズの設定
        //以下、ダイアログの表示　使い方　
        AppCompatDialog usedSetumeiDialog = new AppCompatDialog(Hawaiimenu1Activity.this);
        usedSetumeiDialog.setContentView(R.layout.usedguide);
        WindowManager.LayoutParams lp = usedSetumeiDialog.getWindow().getAttributes();
        // Every dialog on this screen is 98% of the screen width, truncated to an int. For
        // example, widthPixels 1080 gives 1058.4, which becomes 1058.
        lp.width = x;
        usedSetumeiDialog.getWindow().setAttributes(lp);

        //タイトルメニュー画面に戻る確認ダイアログ
        int xpx3 = (int) (getResources().getDisplayMetrics().widthPixels * 0.98);
        AppCompatDialog titleDialog = new AppCompatDialog(Hawaiimenu1Activity.this);
        // Confirmation dialog for going back to MainActivity. Its home_title and saikai buttons
        // are wired further down.
        titleDialog.setContentView(R.layout.syuuryoukakunin);
        WindowManager.LayoutParams lp3 = titleDialog.getWindow().getAttributes();
        lp3.width = xpx3;
        titleDialog.getWindow().setAttributes(lp3);

        //パスポートのダイアログ
        int xpx4 = (int) (getResources().getDisplayMetrics().widthPixels * 0.98);
        AppCompatDialog passportDialog = new AppCompatDialog(Hawaiimenu1Activity.this);
        // Passport dialog. It is opened from the passport button and from the play-limit dialog,
        // and holds the to_charge_passport and pass_home buttons.
        passportDialog.setContentView(R.layout.passport_center);
        WindowManager.LayoutParams lp4 = passportDialog.getWindow().getAttributes();
        lp4.width = xpx4;
        passportDialog.getWindow().setAttributes(lp4);

        //プレイ制限の説明ダイアログ
        int xpx5 = (int) (getResources().getDisplayMetrics().widthPixels * 0.98);
        AppCompatDialog playlimitseigenDialog = new AppCompatDialog(Hawaiimenu1Activity.this);
        // Play-limit dialog. Its play_passport button hands over to the passport dialog, and
        // play_home closes it.
        playlimitseigenDialog.setContentView(R.layout.playseigen_setumei);
        WindowManager.LayoutParams lp5 = playlimitseigenDialog.getWindow().getAttributes();
        lp5.width = xpx5;
        playlimitseigenDialog.getWindow().setAttributes(lp5);

        //移動ダイアログの画像の表示と移動アニメーションのダイアログの範囲
        int xpx6 = (int) (getResources().getDisplayMetrics().widthPixels * 0.98);
        AppCompatDialog moveDialog = new AppCompatDialog(Hawaiimenu1Activity.this);
        // One dialog shared by all nine destination buttons. Only the animation started on its car
        // view differs from one button to the next.
        moveDialog.setContentView(R.layout.idou);
        WindowManager.LayoutParams lp6 = moveDialog.getWindow().getAttributes();
        lp6.width = xpx6;
        moveDialog.getWindow().setAttributes(lp6);

        //移動中の車の画像サイズをプログラム上で画面サイズとして出す
        DisplayMetrics outMetrics;
        outMetrics = new DisplayMetrics();
        // The raw display size is taken from the window manager, in pixels. It is used to size the
        // car image below.
        getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        int displayWidth,displayHeight;
        //widthPixels、heightPixelsが、それぞれ横・縦の画面の解像度をPixel単位にして返しています。
        displayWidth = outMetrics.widthPixels;
        displayHeight = outMetrics.heightPixels;

        //アニメーションの車の画像サイズを指定
        dialogcar = moveDialog.findViewById(R.id.car);
        double a,b;
        // The car takes a quarter of each dimension. For example, 1080 × 2340 gives 270.0 × 585.0,
        // cast to 270 × 585 px.
        a=displayWidth/4.0;
        b=displayHeight/4.0;
        //ダイアログボックス上のイメージヴューのサイズの設定
        FrameLayout.LayoutParams cl =
                new FrameLayout.LayoutParams((int)a,(int)b,Gravity.BOTTOM);
        // The FrameLayout.LayoutParams with BOTTOM gravity imply that the car's parent in the idou
        // layout is a FrameLayout, or these params would not match it.
        dialogcar.setLayoutParams(cl);


        //移動ダイアログの画像の表示と移動アニメーションのダイアログの範囲
        int xpx7 = (int) (getResources().getDisplayMetrics().widthPixels * 0.98);
        AppCompatDialog moveHikoukiDialog = new AppCompatDialog(Hawaiimenu1Activity.this);
        // A separate dialog with the plane image. It is used only by the next-page button, which
        // leads to Hawaiimenu2Activity.
        moveHikoukiDialog.setContentView(R.layout.menuidou);
        WindowManager.LayoutParams lp7 = moveHikoukiDialog.getWindow().getAttributes();
        lp7.width = xpx7;
        moveHikoukiDialog.getWindow().setAttributes(lp7);

        //移動中の飛行機の画像サイズをプログラム上で画面サイズとして出す
        DisplayMetrics outMetrics2;
        outMetrics2 = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(outMetrics2);
        int displayWidth2,displayHeight2;
        //widthPixels、heightPixelsが、それぞれ横・縦の画面の解像度をPixel単位にして返しています。
        displayWidth2 = outMetrics2.widthPixels;
        displayHeight2 = outMetrics2.heightPixels;

        //アニメーションの飛行機の画像サイズを指定
        dialogidouhikouki = moveHikoukiDialog.findViewById(R.id.kamihikouki);
        //移動中の飛行機の画像サイズをプログラム上で画面サイズとして出す
        int a2;
        double b2;
        a2=displayWidth2;
        // One third of the screen height, truncated, becomes both sides of a square plane view.
        // For example, heightPixels 2340 gives 780, so the view is 780 × 780 px and vertically
        // centered.
        b2=(double)displayHeight2/3.0;
        int b3 = (int)b2;
        //ダイアログボックス上のイメージヴューのサイズの設定
        FrameLayout.LayoutParams cl2 =
                new FrameLayout.LayoutParams(b3,b3,Gravity.CENTER_VERTICAL);
        dialogidouhikouki.setLayoutParams(cl2);


        //おみやげ・復習画面への移動ダイアログ
        int xpx = (int) (getResources().getDisplayMetrics().widthPixels * 0.98);
        AppCompatDialog itemSelectDialog = new AppCompatDialog(Hawaiimenu1Activity.this);
        // Shared by the item and review buttons. Which activity follows is decided by itemgamen
        // and reviewgamen, not by the dialog itself.
        itemSelectDialog.setContentView(R.layout.dialog_item);
        WindowManager.LayoutParams lp2 = itemSelectDialog.getWindow().getAttributes();
        lp2.width = xpx;
        itemSelectDialog.getWindow().setAttributes(lp2);

        //飛行機雲の画像サイズをプログラム上で画面サイズとして出す
        DisplayMetrics outMetrics3;
        outMetrics3 = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(outMetrics3);
        int displayWidth3,displayHeight3;
        //widthPixels、heightPixelsが、それぞれ横・縦の画面の解像度をPixel単位にして返しています。
        displayWidth3 = outMetrics3.widthPixels;
        displayHeight3 = outMetrics3.heightPixels;

        dialoghikoukigumo = itemSelectDialog.findViewById(R.id.hikoukigumo);
        double width = displayWidth3;
        double height = displayHeight3;

        FrameLayout.LayoutParams cl3 =
                new FrameLayout.LayoutParams((int)width,(int)height);
        // The cloud image is sized to the full screen in pixels. That way the translationX
        // animation below, starting at minus one screen width, begins fully off the left edge.
        dialoghikoukigumo.setLayoutParams(cl3);


        //アニメーションデータの読み込み
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.translate1);

        // Each destination gets its own Animation loaded from the same translate1 resource. A
        // separate instance is needed because each carries its own listener, and that listener
        // fixes which activity starts when the animation ends.
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                //アニメーションの開始時に呼び出されます
                dialogcar.setVisibility(View.VISIBLE);
                // Arguments: full left and right volume, stream priority 0, loop 0 (play once) and
                // rate 1 (normal speed).
                soundPool.play(soundOne, 1.0f, 1.0f, 0, 0, 1);
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                //アニメーションの終了時に呼び出されます
                dialogcar.setVisibility(View.INVISIBLE);
                // Runs only when the translation finishes. The music is stopped and the pool
                // released before the next activity starts, so neither keeps playing into it.
                myMedia.onDestroy();

                soundPool.release();
                // The intent is built with the application context. It carries no extras, so the
                // destination gets no data from this screen.
                Intent intent = new Intent(getApplication(), WaikikisetumeiActivity.class);
                startActivity(intent);
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
                //アニメーションの繰り返し時に呼び出されます　一回で終了
            }
        });

        // Same car animation as above; on end it leads to DiamondsyoukaiActivity. The diamond-head
        // button starts it.
        Animation anim2 = AnimationUtils.loadAnimation(this, R.anim.translate1);

        anim2.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                //アニメーションの開始時に呼び出されます
                dialogcar.setVisibility(View.VISIBLE);
                soundPool.play(soundOne, 1.0f, 1.0f, 0, 0, 1);
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                //アニメーションの終了時に呼び出されます
                dialogcar.setVisibility(View.INVISIBLE);
                myMedia.onDestroy();

                soundPool.release();

                Intent intent = new Intent(getApplication(), DiamondsyoukaiActivity.class);
                startActivity(intent);
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
                //アニメーションの繰り返し時に呼び出されます　一回で終了
            }
        });



        // On end it leads to MarasadasyoukaiActivity. The marasada button starts it.
        Animation anim3 = AnimationUtils.loadAnimation(this, R.anim.translate1);

        anim3.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                //アニメーションの開始時に呼び出されます
                dialogcar.setVisibility(View.VISIBLE);
                soundPool.play(soundOne, 1.0f, 1.0f, 0, 0, 1);
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                //アニメーションの終了時に呼び出されます
                dialogcar.setVisibility(View.INVISIBLE);
                myMedia.onDestroy();

                soundPool.release();
                Intent intent = new Intent(getApplication(), MarasadasyoukaiActivity.class);
                startActivity(intent);
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
                //アニメーションの繰り返し時に呼び出されます　一回で終了
            }
        });

        // On end it leads to HanaumasyoukaiActivity. The hanauma button starts it.
        Animation anim4 = AnimationUtils.loadAnimation(this, R.anim.translate1);

        anim4.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                //アニメーションの開始時に呼び出されます
                dialogcar.setVisibility(View.VISIBLE);
                soundPool.play(soundOne, 1.0f, 1.0f, 0, 0, 1);
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                //アニメーションの終了時に呼び出されます
                dialogcar.setVisibility(View.INVISIBLE);
                myMedia.onDestroy();

                soundPool.release();
                Intent intent = new Intent(getApplication(), HanaumasyoukaiActivity.class);
                startActivity(intent);
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
                //アニメーションの繰り返し時に呼び出されます　一回で終了
            }
        });


        // On end it leads to KokosyoukaiActivity. The kokohead button starts it.
        Animation anim5 = AnimationUtils.loadAnimation(this, R.anim.translate1);

        anim5.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                //アニメーションの開始時に呼び出されます
                dialogcar.setVisibility(View.VISIBLE);
                soundPool.play(soundOne, 1.0f, 1.0f, 0, 0, 1);
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                //アニメーションの終了時に呼び出されます
                dialogcar.setVisibility(View.INVISIBLE);
                myMedia.onDestroy();

                soundPool.release();
                Intent intent = new Intent(getApplication(), KokosyoukaiActivity.class);
                startActivity(intent);
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
                //アニメーションの繰り返し時に呼び出されます　一回で終了
            }
        });

        // On end it leads to SealifesyoukaiActivity. The sealife button starts it.
        Animation anim6 = AnimationUtils.loadAnimation(this, R.anim.translate1);

        anim6.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                //アニメーションの開始時に呼び出されます
                dialogcar.setVisibility(View.VISIBLE);
                soundPool.play(soundOne, 1.0f, 1.0f, 0, 0, 1);
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                //アニメーションの終了時に呼び出されます
                dialogcar.setVisibility(View.INVISIBLE);
                myMedia.onDestroy();

                soundPool.release();
                Intent intent = new Intent(getApplication(), SealifesyoukaiActivity.class);
                startActivity(intent);
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
                //アニメーションの繰り返し時に呼び出されます　一回で終了
            }
        });

        // On end it leads to KairuasyoukaiActivity. The kairua button starts it.
        Animation anim7 = AnimationUtils.loadAnimation(this, R.anim.translate1);

        anim7.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                //アニメーションの開始時に呼び出されます
                dialogcar.setVisibility(View.VISIBLE);
                soundPool.play(soundOne, 1.0f, 1.0f, 0, 0, 1);
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                //アニメーションの終了時に呼び出されます
                dialogcar.setVisibility(View.INVISIBLE);
                myMedia.onDestroy();

                soundPool.release();
                Intent intent = new Intent(getApplication(), KairuasyoukaiActivity.class);
                startActivity(intent);
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
                //アニメーションの繰り返し時に呼び出されます　一回で終了
            }
        });

        // On end it leads to KuaroasyoukaiActivity. The kuaroa button starts it.
        Animation anim8 = AnimationUtils.loadAnimation(this, R.anim.translate1);

        anim8.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                //アニメーションの開始時に呼び出されます
                dialogcar.setVisibility(View.VISIBLE);
                soundPool.play(soundOne, 1.0f, 1.0f, 0, 0, 1);
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                //アニメーションの終了時に呼び出されます
                dialogcar.setVisibility(View.INVISIBLE);
                myMedia.onDestroy();

                soundPool.release();
                Intent intent = new Intent(getApplication(), KuaroasyoukaiActivity.class);
                startActivity(intent);
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
                //アニメーションの繰り返し時に呼び出されます　一回で終了
            }
        });



        // On end it leads to Aloha1oafuActivity. The aloha button starts it.
        Animation anim9 = AnimationUtils.loadAnimation(this, R.anim.translate1);

        anim9.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                //アニメーションの開始時に呼び出されます
                dialogcar.setVisibility(View.VISIBLE);
                soundPool.play(soundOne, 1.0f, 1.0f, 0, 0, 1);
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                //アニメーションの終了時に呼び出されます
                dialogcar.setVisibility(View.INVISIBLE);
                myMedia.onDestroy();

                soundPool.release();
                Intent intent = new Intent(getApplication(), Aloha1oafuActivity.class);
                startActivity(intent);
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
                //アニメーションの繰り返し時に呼び出されます　一回で終了
            }
        });


        // The only navigation animation that moves the plane view instead of the car. It also uses
        // translate1 and ends by opening Hawaiimenu2Activity.
        Animation anim10 = AnimationUtils.loadAnimation(this, R.anim.translate1);

        anim10.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                //アニメーションの開始時に呼び出されます
                dialogidouhikouki.setVisibility(View.VISIBLE);
                //クリック音
                soundPool.play(soundOne, 1.0f, 1.0f, 0, 0, 1);
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                //アニメーションの終了時に呼び出されます
                dialogidouhikouki.setVisibility(View.INVISIBLE);
                myMedia.onDestroy();

                //soundPool release
                soundPool.release();

                // The next-page button's moveHikoukiDialog is the only route from this screen to
                // Hawaiimenu2Activity.
                Intent intent = new Intent(getApplication(), Hawaiimenu2Activity.class);
                startActivity(intent);
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
                //アニメーションの繰り返し時に呼び出されます　一回で終了
            }
        });


        //ここから雲の動く物を指定
        int height4 = getResources().getDisplayMetrics().heightPixels;
        // Read again from the resources, so width4 matches widthPixels used elsewhere. It sets
        // both the start offset and the reset value of the cloud.
        int width4 = getResources().getDisplayMetrics().widthPixels;

        // The cloud slides from minus one screen width to 0. At 1080 px wide, it moves from x =
        // -1080 to 0, entering from the left.
        ObjectAnimator move =
                ObjectAnimator.ofFloat(dialoghikoukigumo, "translationX",-width4, 0);
        // 6000 ms at constant speed, because of the LinearInterpolator. The next screen opens only
        // after the whole slide.
        move.setDuration(6000);
        move.setInterpolator(new LinearInterpolator());
        move.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                //soundPool play
                soundPool.play(soundOne, 1.0f, 1.0f, 0, 0, 1);

                dialoghikoukigumo.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                //同じように表示させるため、初期化する
                dialoghikoukigumo.setTranslationX(-width4);
                dialoghikoukigumo.setVisibility(View.INVISIBLE);
                myMedia.onDestroy();

                //soundPool release
                soundPool.release();

                //どのボタンから来たかで次の画面を分ける
                if(itemgamen==1){
                    // The two flags are checked separately, not with else-if. Each is set to 1 by
                    // its own button and is not cleared here.
                    Intent intent = new Intent(getApplication(), CollectionActivity.class);
                    startActivity(intent);
                }

                // Set to 1 only by the review button's click handler.
                if(reviewgamen==1){
                    Intent intent = new Intent(getApplication(), NexttripActivity.class);
                    startActivity(intent);
                }

            }

            // Cancellation does nothing, so a cancelled cloud animation starts no activity.
            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });



        //ALOHAの問題へ
        ImageButton btnalohaopen  = findViewById(R.id.to_aloha);
        // Each destination listener follows the same steps: show moveDialog, hide the bars, block
        // dismissal by outside touch, then start that destination's animation on the car.
        btnalohaopen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is shown first, so its window and decor view exist before the bar
                // flags are applied to them.
                moveDialog.show();
                // No status bar
                View decorView = moveDialog.getWindow().getDecorView();
                // On API 30 and above, the WindowInsetsController of the activity's own decor view
                // hides the bars. Below that, the dialog's decor view gets the immersive-sticky
                // flags.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                    // ステータスバーとナビゲーションバーを非表示
                    controller.hide(WindowInsets.Type.statusBars()|WindowInsets.Type.navigationBars());
                    // スワイプした時に一時的に表示する
                    controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                } else {
                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

                }
                // With outside touches ignored, the dialog stays up until the activity changes.
                moveDialog.setCanceledOnTouchOutside(false);
                // anim9 leads to Aloha1oafuActivity when it ends.
                dialogcar.startAnimation(anim9);
            }
        });

        //WAIKIKIの問題へ
        ImageButton btnwaikikiopen  = findViewById(R.id.to_waikiki);
        btnwaikikiopen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same sequence as the aloha button, with anim, which leads to
                // WaikikisetumeiActivity.
                moveDialog.show();
                // No status bar
                View decorView = moveDialog.getWindow().getDecorView();
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                    // ステータスバーとナビゲーションバーを非表示
                    controller.hide(WindowInsets.Type.statusBars()|WindowInsets.Type.navigationBars());
                    // スワイプした時に一時的に表示する
                    controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                } else {
                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

                }
                moveDialog.setCanceledOnTouchOutside(false);
                dialogcar.startAnimation(anim);
            }
        });


        //DIAMONDHEADの問題へ
        ImageButton btndiamonheadopen  = findViewById(R.id.to_daiyamondo);
        btndiamonheadopen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same sequence; anim2 leads to DiamondsyoukaiActivity.
                moveDialog.show();
                // No status bar
                View decorView = moveDialog.getWindow().getDecorView();
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                    // ステータスバーとナビゲーションバーを非表示
                    controller.hide(WindowInsets.Type.statusBars()|WindowInsets.Type.navigationBars());
                    // スワイプした時に一時的に表示する
                    controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                } else {
                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

                }
                moveDialog.setCanceledOnTouchOutside(false);
                dialogcar.startAnimation(anim2);
            }
        });


        //MARASADAの問題の問題へ
        ImageButton btnmarasadaopen  = findViewById(R.id.to_marasada);
        btnmarasadaopen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same sequence; anim3 leads to MarasadasyoukaiActivity.
                moveDialog.show();
                // No status bar
                View decorView = moveDialog.getWindow().getDecorView();
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                    // ステータスバーとナビゲーションバーを非表示
                    controller.hide(WindowInsets.Type.statusBars()|WindowInsets.Type.navigationBars());
                    // スワイプした時に一時的に表示する
                    controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                } else {
                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

                }
                moveDialog.setCanceledOnTouchOutside(false);
                dialogcar.startAnimation(anim3);
            }
        });


        //HANAUMAの問題の問題へ
        ImageButton btnhanaumaopen  = findViewById(R.id.to_hanauma);
        btnhanaumaopen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same sequence; anim4 leads to HanaumasyoukaiActivity.
                moveDialog.show();
                // No status bar
                View decorView = moveDialog.getWindow().getDecorView();
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                    // ステータスバーとナビゲーションバーを非表示
                    controller.hide(WindowInsets.Type.statusBars()|WindowInsets.Type.navigationBars());
                    // スワイプした時に一時的に表示する
                    controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                } else {
                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

                }
                moveDialog.setCanceledOnTouchOutside(false);
                dialogcar.startAnimation(anim4);
            }
        });


        //KOKOHEADの問題へ
        ImageButton btnkokoopen  = findViewById(R.id.to_kokohead);
        btnkokoopen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same sequence; anim5 leads to KokosyoukaiActivity.
                moveDialog.show();
                // No status bar
                View decorView = moveDialog.getWindow().getDecorView();
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                    // ステータスバーとナビゲーションバーを非表示
                    controller.hide(WindowInsets.Type.statusBars()|WindowInsets.Type.navigationBars());
                    // スワイプした時に一時的に表示する
                    controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                } else {
                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

                }
                moveDialog.setCanceledOnTouchOutside(false);
                dialogcar.startAnimation(anim5);
            }
        });


        //SEALIFEの問題へ
        ImageButton btnsearifeopen  = findViewById(R.id.to_sealife);
        btnsearifeopen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same sequence; anim6 leads to SealifesyoukaiActivity.
                moveDialog.show();
                // No status bar
                View decorView = moveDialog.getWindow().getDecorView();
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                    // ステータスバーとナビゲーションバーを非表示
                    controller.hide(WindowInsets.Type.statusBars()|WindowInsets.Type.navigationBars());
                    // スワイプした時に一時的に表示する
                    controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                } else {
                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

                }
                moveDialog.setCanceledOnTouchOutside(false);
                dialogcar.startAnimation(anim6);
            }
        });


        //KAIRUAの問題へ
        ImageButton btnkairuaopen  = findViewById(R.id.to_kairua);
        btnkairuaopen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same sequence; anim7 leads to KairuasyoukaiActivity.
                moveDialog.show();
                // No status bar
                View decorView = moveDialog.getWindow().getDecorView();
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                    // ステータスバーとナビゲーションバーを非表示
                    controller.hide(WindowInsets.Type.statusBars()|WindowInsets.Type.navigationBars());
                    // スワイプした時に一時的に表示する
                    controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                } else {
                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

                }
                moveDialog.setCanceledOnTouchOutside(false);
                dialogcar.startAnimation(anim7);
            }
        });


        //KUAROAの問題へ
        ImageButton btnkuaroaopen  = findViewById(R.id.to_kuaroa);
        btnkuaroaopen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same sequence; anim8 leads to KuaroasyoukaiActivity.
                moveDialog.show();
                // No status bar
                View decorView = moveDialog.getWindow().getDecorView();
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                    // ステータスバーとナビゲーションバーを非表示
                    controller.hide(WindowInsets.Type.statusBars()|WindowInsets.Type.navigationBars());
                    // スワイプした時に一時的に表示する
                    controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                } else {
                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

                }
                moveDialog.setCanceledOnTouchOutside(false);
                dialogcar.startAnimation(anim8);
            }
        });


        //パスポートダイアログを開く
        ImageButton btnpassportopen  = findViewById(R.id.to_passport);
        btnpassportopen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the passport dialog with no animation or sound. What happens next depends
                // on the to_charge_passport and pass_home buttons inside it.
                passportDialog.show();
                // No status bar
                View decorView = passportDialog.getWindow().getDecorView();
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                    // ステータスバーとナビゲーションバーを非表示
                    controller.hide(WindowInsets.Type.statusBars()|WindowInsets.Type.navigationBars());
                    // スワイプした時に一時的に表示する
                    controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                } else {
                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

                }
                passportDialog.setCanceledOnTouchOutside(false);
            }
        });


        //次のメニューページへ
        ImageButton btnhikoukiopen  = findViewById(R.id.to_nextpage);
        btnhikoukiopen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the plane dialog instead of moveDialog. anim10 on the plane view leads to
                // Hawaiimenu2Activity.
                moveHikoukiDialog.show();
                // No status bar
                View decorView = moveHikoukiDialog.getWindow().getDecorView();
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                    // ステータスバーとナビゲーションバーを非表示
                    controller.hide(WindowInsets.Type.statusBars()|WindowInsets.Type.navigationBars());
                    // スワイプした時に一時的に表示する
                    controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                } else {
                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

                }
                moveHikoukiDialog.setCanceledOnTouchOutside(false);
                dialogidouhikouki.startAnimation(anim10);
            }
        });


        //パスポート購入画面へ
        ImageButton btnchargepassport  = passportDialog.findViewById(R.id.to_charge_passport);
        btnchargepassport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops the music before PassportActivity opens. The SoundPool is not released on
                // this path, and the passport dialog is not dismissed first.
                myMedia.onDestroy();

                Intent intent = new Intent(Hawaiimenu1Activity.this, PassportActivity.class);
                startActivity(intent);
            }
        });


        //パスポートダイアログを閉じる
        ImageButton btnpasshome  = passportDialog.findViewById(R.id.pass_home);
        btnpasshome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only dismisses the dialog. The music and the rest of the screen are left as they
                // were.
                passportDialog.dismiss();
            }
        });


        //プレイ制限ダイアログからパスポートダイアログを開く
        ImageButton btnpassportseigen  = playlimitseigenDialog.findViewById(R.id.play_passport);
        btnpassportseigen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The play-limit dialog is dismissed before the passport dialog is shown, so the
                // two never stack.
                playlimitseigenDialog.dismiss();
                // Same bar-hiding and outside-touch setup as the passport button.
                passportDialog.show();
                // No status bar
                View decorView = passportDialog.getWindow().getDecorView();
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                    // ステータスバーとナビゲーションバーを非表示
                    controller.hide(WindowInsets.Type.statusBars()|WindowInsets.Type.navigationBars());
                    // スワイプした時に一時的に表示する
                    controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                } else {
                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

                }
                passportDialog.setCanceledOnTouchOutside(false);

            }
        });


        //プレイ制限ダイアログを閉じるボタン
        ImageButton btnpassporthome  = playlimitseigenDialog.findViewById(R.id.play_home);
        btnpassporthome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //ダイアログを閉じる
                playlimitseigenDialog.dismiss();
            }
        });


        //使い方ボタンがタッチされた時の処理（usedGuide呼び出し）
        ImageButton btnusedSetumei = findViewById(R.id.to_usersetumei);
        btnusedSetumei.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {

                // Shows the usage guide with the same bar-hiding and outside-touch setup. It is
                // closed only by usedsetumeiclose.
                usedSetumeiDialog.show();
                // No status bar
                View decorView = usedSetumeiDialog.getWindow().getDecorView();
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                    // ステータスバーとナビゲーションバーを非表示
                    controller.hide(WindowInsets.Type.statusBars()|WindowInsets.Type.navigationBars());
                    // スワイプした時に一時的に表示する
                    controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                } else {
                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

                }
                usedSetumeiDialog.setCanceledOnTouchOutside(false);

            }
        });



        //使い方ダイアログを閉じる
        ImageButton btnusedSetumeiclose  = usedSetumeiDialog.findViewById(R.id.usedsetumeiclose);
        btnusedSetumeiclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Dismissal leaves the dialog object alive, so the guide can be shown again later.
                usedSetumeiDialog.dismiss();

            }
        });

        //タイトルボタンがタッチされた時の処理
        ImageButton btntitle = findViewById(R.id.to_title);
        btntitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens the confirmation dialog. Nothing leaves the screen until home_title is
                // pressed.
                titleDialog.show();
                // No status bar
                View decorView = titleDialog.getWindow().getDecorView();
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                    // ステータスバーとナビゲーションバーを非表示
                    controller.hide(WindowInsets.Type.statusBars()|WindowInsets.Type.navigationBars());
                    // スワイプした時に一時的に表示する
                    controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                } else {
                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

                }
                titleDialog.setCanceledOnTouchOutside(false);

            }
        });


        //タイトル画面に戻るボタン
        ImageButton btnhometitle  = titleDialog.findViewById(R.id.home_title);
        btnhometitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //BGMを止める
                myMedia.onDestroy();

                Intent intent = new Intent(Hawaiimenu1Activity.this, MainActivity.class);
                startActivity(intent);
            }
        });

        //ダイアログを閉じて再開するボタン
        ImageButton btntitlecancel  = titleDialog.findViewById(R.id.saikai);
        btntitlecancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //ダイアログを閉じる
                titleDialog.dismiss();
            }
        });

        //おみやげボタンがタッチされた時の処理　＝＝＞CollectionActivity
        ImageButton btnopenitem = findViewById(R.id.to_item);
        btnopenitem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //おみやげ画面へ行くフラグを１にする。どのタッチボタンで移動したかの判断に使用
                itemgamen=1;
                itemSelectDialog.show();
                // No status bar
                View decorView = itemSelectDialog.getWindow().getDecorView();
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                    // ステータスバーとナビゲーションバーを非表示
                    controller.hide(WindowInsets.Type.statusBars()|WindowInsets.Type.navigationBars());
                    // スワイプした時に一時的に表示する
                    controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                } else {
                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

                }
                // The cloud animation starts right after the dialog appears. Its six seconds
                // decide when CollectionActivity opens.
                itemSelectDialog.setCanceledOnTouchOutside(false);

                //移動のアニメーションの開始
                move.start();
            }
        });

        //復習ボタンがタッチされた時の処理　＝＝＞NexttripActivity
        ImageButton btnopencheck = findViewById(R.id.to_review);
        btnopencheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //復習画面へ行くフラグを１にする。どのタッチボタンで移動したかの判断に使用
                reviewgamen=1;
                //ダイアログ開始
                itemSelectDialog.show();
                // No status bar
                View decorView = itemSelectDialog.getWindow().getDecorView();
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                    // ステータスバーとナビゲーションバーを非表示
                    controller.hide(WindowInsets.Type.statusBars()|WindowInsets.Type.navigationBars());
                    // スワイプした時に一時的に表示する
                    controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                } else {
                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

                }
                itemSelectDialog.setCanceledOnTouchOutside(false);

                //雲の移動のアニメーションの開始
                move.start();
            }
        });
    }

    //経過時間に応じておにぎりを回復させるメソッド
    private void checkJikan() {
        // SharedPreferencesのインスタンスを取得
        SharedPreferences prefs = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        // 前回のアプリ起動時間を取得
        long lastLaunchTime = prefs.getLong(LAST_LAUNCH_TIME, 0);
        // checkJikan compares the stored timestamp with the current time and restores used ninjin
        // flags by band. Each restore sets the field to 0, writes 0 to that flag's file, makes its
        // view visible and stores the current time.
        long currentTime = System.currentTimeMillis();
        // A missing timestamp reads as 0, so the first run sees a duration of about the whole
        // epoch and takes the 12-hour branch. A clock set back gives a negative duration, which
        // matches no branch and changes nothing.
        long duration = currentTime - lastLaunchTime;


        // 4時間以上8時間未満経過していた場合の処理
        if (duration >= FOUR_HOURS_MILLIS && duration < EIGHT_HOURS_MILLIS) {
            // フラグが１の番号順に以下の処理を入れる
            if (ninjin1flag == 1) {
                // Whatever is read from the file here is replaced by 0 on the next line, so 0 is
                // always the value written and kept.
                SharedPreferences ninjinpoerPrefs1 = getSharedPreferences("ninjin_power1", Context.MODE_PRIVATE);
                //SPセーブデータ取り出し
                ninjin1flag = ninjinpoerPrefs1.getInt("ninjinpower1", 0);
                //０に戻して、セーブデータも０にする
                ninjin1flag = 0;

                // ニンニンパワーのイメージを可視状態にする
                IMG_onigiri1.setVisibility(View.VISIBLE);

                //セーブデータ呼び出し用SPインスタンス生成と0に戻す
                //SPオブジェクト
                SharedPreferences.Editor ninjinpoerPrefsEditor = ninjinpoerPrefs1.edit();
                // 値を保存　フラグの数値をリセットする。
                ninjinpoerPrefsEditor.putInt("ninjinpower1", ninjin1flag);
                // 保存をコミット
                ninjinpoerPrefsEditor.apply();

                //時間保存
                // SharedPreferencesのエディタを取得
                SharedPreferences.Editor editor = prefs.edit();
                // 現在のアプリ起動時間を保存
                editor.putLong(LAST_LAUNCH_TIME, currentTime);
                // 変更をコミット
                editor.apply();

            } else if (ninjin2flag == 1) {
                // Reached only when flag 1 is 0. Restores flag 2 with the same steps.
                SharedPreferences ninjinpoerPrefs2 = getSharedPreferences("ninjin_power2", Context.MODE_PRIVATE);
                //SPセーブデータ取り出し
                ninjin2flag = ninjinpoerPrefs2.getInt("ninjinpower2", 0);
                //０に戻して、セーブデータも０にする
                ninjin2flag = 0;

                IMG_onigiri2.setVisibility(View.VISIBLE);

                //セーブデータ呼び出し用SPインスタンス生成と0に戻す
                //SPオブジェクト
                SharedPreferences.Editor ninjinpoerPrefsEditor2 = ninjinpoerPrefs2.edit();
                // 値を保存　フラグの数値をリセットする。
                ninjinpoerPrefsEditor2.putInt("ninjinpower2", ninjin2flag);
                // 保存をコミット
                ninjinpoerPrefsEditor2.apply();

                //時間保存
                // SharedPreferencesのエディタを取得
                SharedPreferences.Editor editor = prefs.edit();
                // 現在のアプリ起動時間を保存
                editor.putLong(LAST_LAUNCH_TIME, currentTime);
                // 変更をコミット
                editor.apply();


            } else if (ninjin3flag == 1) {

                // Reached only when flags 1 and 2 are both 0.
                SharedPreferences ninjinpoerPrefs3 = getSharedPreferences("ninjin_power3", Context.MODE_PRIVATE);
                //SPセーブデータ取り出し
                ninjin3flag = ninjinpoerPrefs3.getInt("ninjinpower3", 0);
                //０に戻して、セーブデータも０にする
                ninjin3flag = 0;

                IMG_onigiri3.setVisibility(View.VISIBLE);

                //セーブデータ呼び出し用SPインスタンス生成と0に戻す
                //SPオブジェクト
                SharedPreferences.Editor ninjinpoerPrefsEditor = ninjinpoerPrefs3.edit();
                // 値を保存　フラグの数値をリセットする。
                ninjinpoerPrefsEditor.putInt("ninjinpower3", ninjin3flag);

                // 保存をコミット
                ninjinpoerPrefsEditor.apply();

                //時間保存
                // SharedPreferencesのエディタを取得
                SharedPreferences.Editor editor = prefs.edit();
                // 現在のアプリ起動時間を保存
                editor.putLong(LAST_LAUNCH_TIME, currentTime);
                // 変更をコミット
                editor.apply();
            }


        } else if (duration >= EIGHT_HOURS_MILLIS && duration < TWELVE_HOURS_MILLIS) {
            // 8時間が経過している
            // 押しているにぎりのフラグを判定して、一つ目、二つ目を表示させる
            if (ninjin1flag == 1) {

                SharedPreferences ninjinpoerPrefs1 = getSharedPreferences("ninjin_power1", Context.MODE_PRIVATE);
                //SPセーブデータ取り出し
                ninjin1flag = ninjinpoerPrefs1.getInt("ninjinpower1", 0);
                //０に戻して、セーブデータも０にする
                ninjin1flag = 0;
                IMG_onigiri1.setVisibility(View.VISIBLE);

                //セーブデータ呼び出し用SPインスタンス生成と0に戻す
                //SPオブジェクト
                SharedPreferences.Editor ninjinpoerPrefsEditor1 = ninjinpoerPrefs1.edit();
                // 値を保存　フラグの数値をリセットする。
                ninjinpoerPrefsEditor1.putInt("ninjinpower1", ninjin1flag);
                // 保存をコミット
                ninjinpoerPrefsEditor1.apply();
                //時間保存
                // SharedPreferencesのエディタを取得
                SharedPreferences.Editor editor = prefs.edit();
                // 現在のアプリ起動時間を保存
                editor.putLong(LAST_LAUNCH_TIME, currentTime);
                // 変更をコミット
                editor.apply();

                // Flag 2 is reset and shown here even if it was already 0, because this block is
                // reached through flag 1 alone.
                SharedPreferences ninjinpoerPrefs2 = getSharedPreferences("ninjin_power2", Context.MODE_PRIVATE);
                //SPセーブデータ取り出し
                ninjin2flag = ninjinpoerPrefs2.getInt("ninjinpower2", 0);
                //０に戻して、セーブデータも０にする
                ninjin2flag = 0;

                IMG_onigiri2.setVisibility(View.VISIBLE);

                //セーブデータ呼び出し用SPインスタンス生成と0に戻す
                //SPオブジェクト
                SharedPreferences.Editor ninjinpoerPrefsEditor2 = ninjinpoerPrefs2.edit();
                // 値を保存　フラグの数値をリセットする。
                ninjinpoerPrefsEditor2.putInt("ninjinpower2", ninjin2flag);
                // 保存をコミット
                ninjinpoerPrefsEditor2.apply();
                //時間保存
                // SharedPreferencesのエディタを取得
                SharedPreferences.Editor editor2 = prefs.edit();
                // 現在のアプリ起動時間を保存
                editor2.putLong(LAST_LAUNCH_TIME, currentTime);
                // 変更をコミット
                editor2.apply();

            } else if (ninjin2flag == 1) {
                // Reached when flag 1 is 0 and flag 2 is 1. This restores flags 2 and 3, whatever
                // flag 3 held.
                SharedPreferences ninjinpoerPrefs2 = getSharedPreferences("ninjin_power2", Context.MODE_PRIVATE);
                //SPセーブデータ取り出し
                ninjin2flag = ninjinpoerPrefs2.getInt("ninjinpower2", 0);
                //０に戻して、セーブデータも０にする
                ninjin2flag = 0;

                IMG_onigiri2.setVisibility(View.VISIBLE);

                //セーブデータ呼び出し用SPインスタンス生成と0に戻す
                //SPオブジェクト
                SharedPreferences.Editor ninjinpoerPrefsEditor2 = ninjinpoerPrefs2.edit();
                // 値を保存　フラグの数値をリセットする。
                ninjinpoerPrefsEditor2.putInt("ninjinpower2", ninjin2flag);
                // 保存をコミット
                ninjinpoerPrefsEditor2.apply();
                //時間保存
                // SharedPreferencesのエディタを取得
                SharedPreferences.Editor editor = prefs.edit();
                // 現在のアプリ起動時間を保存
                editor.putLong(LAST_LAUNCH_TIME, currentTime);
                // 変更をコミット
                editor.apply();

                // Flag 3 is reset here without checking its value. For flags 0, 1, 0 this writes 0
                // where 0 was already stored.
                SharedPreferences ninjinpoerPrefs3 = getSharedPreferences("ninjin_power3", Context.MODE_PRIVATE);
                //SPセーブデータ取り出し
                ninjin3flag = ninjinpoerPrefs3.getInt("ninjinpower3", 0);
                //０に戻して、セーブデータも０にする
                ninjin3flag = 0;

                IMG_onigiri3.setVisibility(View.VISIBLE);

                //セーブデータ呼び出し用SPインスタンス生成と0に戻す
                //SPオブジェクト
                SharedPreferences.Editor ninjinpoerPrefsEditor3 = ninjinpoerPrefs3.edit();
                // 値を保存　フラグの数値をリセットする。
                ninjinpoerPrefsEditor3.putInt("ninjinpower3", ninjin3flag);
                // 保存をコミット
                ninjinpoerPrefsEditor3.apply();
                //時間保存
                // SharedPreferencesのエディタを取得
                SharedPreferences.Editor editor2 = prefs.edit();
                // 現在のアプリ起動時間を保存
                editor2.putLong(LAST_LAUNCH_TIME, currentTime);
                // 変更をコミット
                editor2.apply();

            } else if (ninjin3flag == 1) {
                // Reached when only flag 3 is 1. Just that one is restored.
                SharedPreferences ninjinpoerPrefs3 = getSharedPreferences("ninjin_power3", Context.MODE_PRIVATE);
                //SPセーブデータ取り出し
                ninjin3flag = ninjinpoerPrefs3.getInt("ninjinpower3", 0);
                //０に戻して、セーブデータも０にする
                ninjin3flag = 0;

                IMG_onigiri3.setVisibility(View.VISIBLE);

                //セーブデータ呼び出し用SPインスタンス生成と0に戻す
                //SPオブジェクト
                SharedPreferences.Editor ninjinpoerPrefsEditor3 = ninjinpoerPrefs3.edit();
                // 値を保存　フラグの数値をリセットする。
                ninjinpoerPrefsEditor3.putInt("ninjinpower3", ninjin3flag);
                // 保存をコミット
                ninjinpoerPrefsEditor3.apply();

                //時間保存
                // SharedPreferencesのエディタを取得
                SharedPreferences.Editor editor = prefs.edit();
                // 現在のアプリ起動時間を保存
                editor.putLong(LAST_LAUNCH_TIME, currentTime);
                // 変更をコミット
                editor.apply();
            }


        } else if (duration >= TWELVE_HOURS_MILLIS) {

            //12時間以上経過
            //全てのおにぎりを回復させる
            SharedPreferences ninjinpoerPrefs1 = getSharedPreferences("ninjin_power1", Context.MODE_PRIVATE);
            //SPセーブデータ取り出し
            ninjin1flag = ninjinpoerPrefs1.getInt("ninjinpower1", 0);
            //０に戻して、セーブデータも０にする
            ninjin1flag = 0;
            IMG_onigiri1.setVisibility(View.VISIBLE);
            //セーブデータ呼び出し用SPインスタンス生成と0に戻す
            //SPオブジェクト
            SharedPreferences.Editor ninjinpoerPrefsEditor1 = ninjinpoerPrefs1.edit();
            // 値を保存　フラグの数値をリセットする。
            ninjinpoerPrefsEditor1.putInt("ninjinpower1", ninjin1flag);
            // 保存をコミット
            ninjinpoerPrefsEditor1.apply();
            //時間保存
            // SharedPreferencesのエディタを取得
            SharedPreferences.Editor editor = prefs.edit();
            // 現在のアプリ起動時間を保存
            editor.putLong(LAST_LAUNCH_TIME, currentTime);
            // 変更をコミット
            editor.apply();

            // Same reset for flag 2, regardless of its stored value.
            SharedPreferences ninjinpoerPrefs2 = getSharedPreferences("ninjin_power2", Context.MODE_PRIVATE);
            //SPセーブデータ取り出し
            ninjin2flag = ninjinpoerPrefs2.getInt("ninjinpower2", 0);
            //０に戻して、セーブデータも０にする
            ninjin2flag = 0;
            IMG_onigiri2.setVisibility(View.VISIBLE);
            //セーブデータ呼び出し用SPインスタンス生成と0に戻す
            //SPオブジェクト
            SharedPreferences.Editor ninjinpoerPrefsEditor2 = ninjinpoerPrefs2.edit();
            // 値を保存　フラグの数値をリセットする。
            ninjinpoerPrefsEditor2.putInt("ninjinpower2", ninjin2flag);
            // 保存をコミット
            ninjinpoerPrefsEditor2.apply();

            //時間保存
            // SharedPreferencesのエディタを取得
            SharedPreferences.Editor editor2 = prefs.edit();
            // 現在のアプリ起動時間を保存
            editor2.putLong(LAST_LAUNCH_TIME, currentTime);
            // 変更をコミット
            editor2.apply();

            // Same reset for flag 3. After this block every view is visible and every file holds
            // 0.
            SharedPreferences ninjinpoerPrefs3= getSharedPreferences("ninjin_power3", Context.MODE_PRIVATE);
            //SPセーブデータ取り出し
            ninjin3flag = ninjinpoerPrefs3.getInt("ninjinpower3", 0);
            //０に戻して、セーブデータも０にする
            ninjin3flag = 0;
            IMG_onigiri3.setVisibility(View.VISIBLE);
            //セーブデータ呼び出し用SPインスタンス生成と0に戻す
            //SPオブジェクト
            SharedPreferences.Editor ninjinpoerPrefsEditor3 = ninjinpoerPrefs3.edit();
            // 値を保存　フラグの数値をリセットする。
            ninjinpoerPrefsEditor3.putInt("ninjinpower3", ninjin3flag);
            // 保存をコミット
            ninjinpoerPrefsEditor3.apply();

            //時間保存
            // SharedPreferencesのエディタを取得
            SharedPreferences.Editor editor3 = prefs.edit();
            // 現在のアプリ起動時間を保存
            editor3.putLong(LAST_LAUNCH_TIME, currentTime);
            // 変更をコミット
            editor3.apply();

        }

        }

//ウィンドウのフォーカスが変わった際に呼ばれるメソッド
    @Override
    public void onWindowFocusChanged(boolean hasFocus){
        // The superclass call comes first. Window focus is lost while a dialog window holds focus,
        // and regained when it closes.
        super.onWindowFocusChanged(hasFocus);
        if(hasFocus){

            // The bars are hidden again whenever focus returns, since a swipe or a dialog can
            // bring them back.
            hideSystemBar();
            // Music resumes only on focus gain. Together with the pause below, playback follows
            // window focus.
            myMedia.onResume();
        }
        if(!hasFocus){
            // Pauses the music whenever the window loses focus, for example when one of this
            // screen's dialogs is shown.
            myMedia.onPause();
        }
    }


    //システムバーを隠すメソッド
    private void hideSystemBar(){
        // No status bar
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Needs a decor view that is attached; this method runs after setContentView and on
            // focus gain. On API 30 and above, transient bars show on swipe and hide again by
            // themselves.
            WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
            // ステータスバーとナビゲーションバーを非表示
            controller.hide(WindowInsets.Type.statusBars()|WindowInsets.Type.navigationBars());
            // スワイプした時に一時的に表示する
            controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        } else {
            // Before API 30, immersive-sticky flags give the same swipe-to-peek behaviour through
            // the older system UI visibility API.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }


    //バックキーを無効にします。
    @Override
    public void onBackPressed() {
        // 何もしない
    }



}
