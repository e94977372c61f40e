/*
 * Runs a second island menu screen that flies the player to an island only if a saved ticket flag
 * allows it. onCreate reads the premium state and the maui_ticket and hawaii_ticket flags. It also
 * sets up background media through MyMedia2, a small SoundPool and three dialogs, then wires the
 * island buttons and the back button. A flag of 1 opens the shared flight dialog and starts a
 * plane animation, and that animation's end callback stops the media, releases the pool and starts
 * the island screen. A flag of 0 opens the no-ticket dialog instead, and the back button always
 * plays a return animation to Hawaiimenu1Activity.
 */
package com.lanvanor.brain_training_puzzle_game_hawaii;

import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;

public class Hawaiimenu2Activity extends AppCompatActivity {
    /**
     * Background sound for this screen. It is created in onCreate with one raw resource, resumed
     * and paused by window focus changes, and stopped with onDestroy before every move to another
     * screen.
     */
    MyMedia2 myMedia = new MyMedia2();
    /**
     * Gives the premium state. It is created in onCreate just before getPremium is checked, and is
     * not used after that.
     */
    Prefs prefs;
    private ImageView passport2;
    private int chargeflag=0;
    /**
     * Becomes 1 only when the stored maui_ticket value is exactly 1, otherwise it stays 0. The
     * Maui button reads it to pick between the flight dialog and the no-ticket dialog.
     */
    private int ticketmauiflag=0;
    /**
     * Becomes 1 only when the stored hawaii_ticket value is exactly 1, otherwise it stays 0. The
     * Hawaii button reads it the same way the Maui button reads ticketmauiflag.
     */
    private int tickethawaiiflag=0;
    /**
     * Plays short effects on top of the background media, with at most three streams at once. Each
     * animation end callback releases it, so no effect can play after one flight or return
     * animation has finished on this activity.
     */
    private SoundPool soundPool;
    /**
     * Sample IDs returned by load. soundOne is played by the return animation and soundTow by both
     * island flight animations.
     */
    private int soundOne,soundTow;
    /**
     * dialogidouhikouki1 is the plane image inside the return dialog and dialogidouhikouki2 the
     * one inside the flight dialog. Each is looked up after its dialog's setContentView, and each
     * animation makes it visible at start and invisible at end.
     */
    private ImageView dialogidouhikouki1,dialogidouhikouki2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hawaiimenu2);
        // Hides the bars as soon as the layout is set, so the first frame is full screen.
        // onWindowFocusChanged repeats this each time focus comes back.
        hideSystemBar();
        myMedia.onCreate(this, R.raw.waikikimondaisaound);
        passport2=findViewById(R.id.passport2);
        prefs = new Prefs(this);
        // A premium user gets the premium passport image and a stored chipdate of 1 in chip_date.
        // The puzzle explanation screen reads that same key and lets the player start the puzzle
        // without spending powers.
        if (prefs.getPremium() == 1){
            passport2.setImageResource(R.drawable.premiumpass1);
            chargeflag=1;
            //---sharedPreferences「chip_date」に書き込む---//
            SharedPreferences chip_date = getSharedPreferences("chip_date", MODE_PRIVATE);//PreferensesのkeyとValueの準備
            SharedPreferences.Editor editor = chip_date.edit();//PreferensesをEditerにしてEditerのデータを更新できるようにする
            editor.putInt("chipdate",1);
            // apply writes to disk in the background, but the new value is visible at once to
            // later reads of chip_date in this process.
            editor.apply();////Editerからデータを保存
        }
        //---sharedPreferences「maui_ticket」を読み込む---//
        SharedPreferences maui_ticket = getSharedPreferences("maui_ticket", MODE_PRIVATE);//PreferensesのkeyとValueの準備
        // A missing key yields 0, so on a fresh install the Maui button opens the no-ticket
        // dialog.
        int mauiTicket = maui_ticket.getInt("mauiticket", 0);
        if(mauiTicket==1){
            ticketmauiflag=1;
        }
        //---sharedPreferences「hawaii_ticket」を読み込む---//
        SharedPreferences hawaii_ticket = getSharedPreferences("hawaii_ticket", MODE_PRIVATE);//PreferensesのkeyとValueの準備
        // Same rule as maui_ticket: only a stored 1 unlocks the Hawaii flight.
        int hawaiiTicket = hawaii_ticket.getInt("hawaiiticket", 0);
        if(hawaiiTicket==1){
            tickethawaiiflag=1;
        }
        // 音を設定
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .build();

        // SoundPool を生成
        soundPool = new SoundPool.Builder()
                .setAudioAttributes( audioAttributes )
                // ストリーム数に応じて
                .setMaxStreams( 3 )
                .build();

        // 効果音のロード (第3引数はプライオリティで、現時点では１固定（将来の拡張用）
        soundOne = soundPool.load(this, R.raw.idousound6, 1);
        //飛行機の離陸の効果音
        soundTow = soundPool.load(this, R.raw.hikoukisound3s, 1);

        // 効果音ロード完了を検出するリスナー
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                // Only logs each sample's ID and load status. Nothing waits on this callback
                // before play is called.
                Log.d("debug","sampleId="+sampleId);
                Log.d("debug","status="+status);
            }
        });
//------No ticket------
        //ダイアログのインスタンス生成
        int notickeoonDialogh = (int) (getResources().getDisplayMetrics().widthPixels * 0.98); // 横幅を画面のサイズ98%に設定 0からと表示側の1の間の数を入れる
        AppCompatDialog notickeoondialog = new AppCompatDialog(Hawaiimenu2Activity.this);//ActivityにするときはAppCompatDialog
        notickeoondialog.setContentView(R.layout.dialog_noticket);

        // Only the width is changed, and it goes on the dialog window's attributes after
        // setContentView so the layout is already in place.
        WindowManager.LayoutParams notickeoondialoglp = notickeoondialog.getWindow().getAttributes(); //ダイアログのサイズを変更
        notickeoondialoglp.width = notickeoonDialogh;
        notickeoondialog.getWindow().setAttributes(notickeoondialoglp);
        // Both buttons come from the dialog's own content view, so these lookups must follow
        // setContentView on that dialog.
        ImageButton back = notickeoondialog.findViewById(R.id.islandgamen_home);
        ImageButton gacya = notickeoondialog.findViewById(R.id.islandgamen_gacya);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes only this dialog. The menu underneath keeps working, and no flag changes.
                notickeoondialog.dismiss();
            }
        });
        gacya.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stops this screen's media before starting PinegacyaActivity. The dialog is not
                // dismissed and this activity is not finished.
                myMedia.onDestroy();
                Intent intent = new Intent(Hawaiimenu2Activity.this, PinegacyaActivity.class);
                startActivity(intent);
            }
        });

//-----sorayododialog-----
        // ダイアログのインスタンス生成
        int mblandgamensotudialoh = (int) (getResources().getDisplayMetrics().widthPixels * 0.98);// 横幅を画面のサイズ98%に設定 0からと表示側の1の間の数を入れる
        // One flight dialog is built here and shared by both island buttons. Only the animation
        // that is started differs between them.
        AppCompatDialog mblandgamensoutd = new AppCompatDialog(Hawaiimenu2Activity.this);//ActivityにするときはAppCompatDialog
        mblandgamensoutd.setContentView(R.layout.soraidou);

        // 表示しているActivityの幅位のサイズにWindowのDialogサイズ変更
        WindowManager.LayoutParams mblandgamensotundloh = mblandgamensoutd.getWindow().getAttributes();
        mblandgamensotundloh.width = mblandgamensotudialoh;
        mblandgamensoutd.getWindow().setAttributes(mblandgamensotundloh);
        //Windowレイアウトサイズを変更する
        DisplayMetrics mblandgamensoudi = new DisplayMetrics();
        // Full display size in pixels, used to size the plane image. For example, 1080 x 2340
        // gives an image of 1080/3 = 360 px wide and 2340/4 = 585 px high, centred vertically.
        getWindowManager().getDefaultDisplay().getMetrics(mblandgamensoudi);

        dialogidouhikouki2 = mblandgamensoutd.findViewById(R.id.idouhikouki);

        dialogidouhikouki2.setLayoutParams(
                new FrameLayout.LayoutParams(
                        (int)(mblandgamensoudi.widthPixels / 3), (int) (mblandgamensoudi.heightPixels / 4), Gravity.CENTER_VERTICAL));

        //**************************************************
//-----MenuIroilogue-----
        // ダイアログのインスタンス生成
        int mblandgamensourudialoh = (int) (getResources().getDisplayMetrics().widthPixels * 0.98);// 横幅を画面のサイズ98%に設定 0からと表示側の1の間の数を入れる
        // Return dialog, used only by the back button. It is sized the same way as the other two
        // dialogs.
        AppCompatDialog mblandgamensortd = new AppCompatDialog(Hawaiimenu2Activity.this);//ActivityにするときはAppCompatDialog
        mblandgamensortd.setContentView(R.layout.menuidou2);
        // 表示しているActivityの幅位のサイズにWindowのDialogサイズ変更
        WindowManager.LayoutParams mblandgamensotondloh = mblandgamensortd.getWindow().getAttributes();
        mblandgamensotondloh.width = mblandgamensourudialoh;
        mblandgamensortd.getWindow().setAttributes(mblandgamensotondloh);
        //Windowレイアウトサイズを変更する
        DisplayMetrics mblandgamensoridi = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(mblandgamensoridi);
        dialogidouhikouki1 = mblandgamensortd.findViewById(R.id.kamihikouki2);
        // The return plane is square, with both sides a third of the display height. For example,
        // a height of 2340 px gives 780 x 780 px.
        dialogidouhikouki1.setLayoutParams(
                new FrameLayout.LayoutParams(
                        (int)(mblandgamensoridi.heightPixels / 3), (int) (mblandgamensoridi.heightPixels / 3), Gravity.CENTER_VERTICAL));
        //**************************************************
        //飛行機のアニメーション
        final Animation animationit21= AnimationUtils.loadAnimation(this, R.anim.soratranslate);
        // animationit21 and animationit22 load the same translate resource and run on the same
        // plane view. They differ only in the screen started when they end.
        animationit21.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                dialogidouhikouki2.setVisibility(View.VISIBLE);
                // Plays the takeoff effect once at normal pitch and full volume on both channels,
                // with loop 0 and rate 1.0.
                soundPool.play(soundTow, 1.0f, 1.0f, 0, 0, 1.0f);
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                dialogidouhikouki2.setVisibility(View.INVISIBLE);
                // The end steps run in this order: hide the plane, stop the media, release the
                // pool, then start MauisyoukaiActivity. This activity is not finished, so it stays
                // on the back stack.
                myMedia.onDestroy();
                soundPool.release();
                Intent intentit21 = new Intent(getApplication(), MauisyoukaiActivity.class);
                startActivity(intentit21);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        final Animation animationit22= AnimationUtils.loadAnimation(this, R.anim.soratranslate);
        // Same start and end steps as animationit21, except the end starts
        // HawaiiislandsyoukaiActivity.
        animationit22.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                dialogidouhikouki2.setVisibility(View.VISIBLE);
                soundPool.play(soundTow, 1.0f, 1.0f, 0, 0, 1.0f);
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                dialogidouhikouki2.setVisibility(View.INVISIBLE);
                myMedia.onDestroy();
                soundPool.release();
                Intent intentit22 = new Intent(getApplication(), HawaiiislandsyoukaiActivity.class);
                startActivity(intentit22);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        //**************************************************
        //MenuIがMenuへ飛行機のアニメーション
        final Animation animationIro = AnimationUtils.loadAnimation(this, R.anim.translate1hantai);
        // Return animation from a different translate resource. It moves the return dialog's
        // plane, plays soundOne and ends by starting Hawaiimenu1Activity.
        animationIro.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                dialogidouhikouki1.setVisibility(View.VISIBLE);
                soundPool.play(soundOne, 1.0f, 1.0f, 0, 0, 1.0f);
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                dialogidouhikouki1.setVisibility(View.INVISIBLE);
                myMedia.onDestroy();
                soundPool.release();
                Intent intentIro = new Intent(getApplication(), Hawaiimenu1Activity.class);
                startActivity(intentIro);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
//--------------ボタン----------------------------------------------------------
        //MauiIslandボタン
        ImageButton Mauiislandbutton = findViewById(R.id.to_mauiisland);
        Mauiislandbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flag 1 starts the Maui flight and flag 0 shows the no-ticket dialog. Since the
                // flag is only ever set to 0 or 1, one branch always runs.
                if(ticketmauiflag==1){
                    mblandgamensotoundialogActivityit21();
                }else if (ticketmauiflag==0){
                    notickeoonDialogactivity();
                }
            }
            // Shows the flight dialog, hides the bars, blocks outside taps, then starts
            // animationit21. The dialog stays up until the next screen covers it.
            void mblandgamensotoundialogActivityit21() {
                mblandgamensoutd.show();
                View decorView = mblandgamensoutd.getWindow().getDecorView(); //Activityではgetwindows()のところをgetWindow()
                // On Android 11 and up the controller is taken from the activity window. Below
                // that, the legacy flags are set on the dialog's own decor view.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // Android 11 (R) 以上の場合の隠し方
                    WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                    // With this behaviour a swipe shows the bars for a moment and they hide again
                    // by themselves.
                    controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                } else {
                    // Android 10 (Q) 以下の場合の隠し方
                    decorView.setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                                    View.SYSTEM_UI_FLAG_FULLSCREEN);
                }
                // ダイアログの背景をクリックしても何も起きないようにする
                mblandgamensoutd.setCanceledOnTouchOutside(false);
                // Started after the dialog is shown. onAnimationStart then makes the plane visible
                // and plays the takeoff sound.
                dialogidouhikouki2.startAnimation(animationit21);
            }
            // Runs the same show, hide-bars and block-outside-taps steps, but starts no animation.
            // The player leaves through its home or gacya button.
            void notickeoonDialogactivity() {
                notickeoondialog.show();
                View decorView = notickeoondialog.getWindow().getDecorView(); //Activityではgetwindows()のところをgetWindow()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // Android 11 (R) 以上の場合の隠し方
                    WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                    controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                } else {
                    // Android 10 (Q) 以下の場合の隠し方
                    decorView.setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                                    View.SYSTEM_UI_FLAG_FULLSCREEN);
                }
                // ダイアログの背景をクリックしても何も起きないようにする
                notickeoondialog.setCanceledOnTouchOutside(false);
            }
        });
        //hawaiislandボタン
        ImageButton Hawaiiislandbutton = findViewById(R.id.to_hawaiiisland);
        Hawaiiislandbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same choice as the Maui button, but driven by the Hawaii ticket flag.
                if(tickethawaiiflag==1){
                    mblandgamensotoundialogActivityit22();
                }else if (tickethawaiiflag==0){
                    notickeoonDialogactivity();
                }
            }
            // Matches the Maui helper step for step except for animationit22, so both flights
            // share one dialog and one plane view.
            void mblandgamensotoundialogActivityit22() {
                mblandgamensoutd.show();
                View decorView = mblandgamensoutd.getWindow().getDecorView(); //Activityではgetwindows()のところをgetWindow()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // Android 11 (R) 以上の場合の隠し方
                    WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                    controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                } else {
                    // Android 10 (Q) 以下の場合の隠し方
                    decorView.setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                                    View.SYSTEM_UI_FLAG_FULLSCREEN);
                }
                // ダイアログの背景をクリックしても何も起きないようにする
                mblandgamensoutd.setCanceledOnTouchOutside(false);
                dialogidouhikouki2.startAnimation(animationit22);
            }
            // Each anonymous listener carries its own copy of this helper. Both copies show the
            // same notickeoondialog instance.
            void notickeoonDialogactivity() {
                notickeoondialog.show();
                View decorView = notickeoondialog.getWindow().getDecorView(); //Activityではgetwindows()のところをgetWindow()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // Android 11 (R) 以上の場合の隠し方
                    WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                    controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                } else {
                    // Android 10 (Q) 以下の場合の隠し方
                    decorView.setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                                    View.SYSTEM_UI_FLAG_FULLSCREEN);
                }
                // ダイアログの背景をクリックしても何も起きないようにする
                notickeoondialog.setCanceledOnTouchOutside(false);
            }
        });
        //戻る 小ウィンドウを表示させるボタン
        ImageButton backbutton = findViewById(R.id.to_oafu);
        backbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back button checks no flag and always shows the return dialog with its
                // animation.
                notickeoonDialogactivityIroou();
            }
            void notickeoonDialogactivityIroou() {
                mblandgamensortd.show();
                View decorView = mblandgamensortd.getWindow().getDecorView(); //Activityではgetwindows()のところをgetWindow()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // Android 11 (R) 以上の場合の隠し方
                    WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                    controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                } else {
                    // Android 10 (Q) 以下の場合の隠し方
                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
                }
                // ダイアログの背景をクリックしても何も起きないようにする
                mblandgamensortd.setCanceledOnTouchOutside(false);
                // As with the flights, the animation is started only after the dialog is shown and
                // outside taps are blocked.
                dialogidouhikouki1.startAnimation(animationIro);
            }
        });


    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus){
        super.onWindowFocusChanged( hasFocus );
        // Focus returns when a dialog closes or the app comes back to the front, so the bars are
        // hidden again and the media resumes. Losing focus, for instance when a dialog window
        // takes it, pauses the media.
        if (hasFocus) {
            hideSystemBar();
            myMedia.onResume();
        }
        if(!hasFocus){
            myMedia.onPause();
        }
    }
    /**
     * Same hide logic as in the dialog helpers, but the legacy flags always go on the activity's
     * own decor view.
     */
    private void hideSystemBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Android 11 (R) 以上の場合の隠し方
            WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
            controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
            controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        } else {
            // Android 10 (Q) 以下の場合の隠し方
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_FULLSCREEN ); //全面に表示
        }
    }
    // バックボタンを無効にする
    @Override
    public void onBackPressed() {
    }
}
