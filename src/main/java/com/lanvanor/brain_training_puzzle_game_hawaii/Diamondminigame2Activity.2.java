package com.lanvanor.brain_training_puzzle_game_hawaii;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;

public class Diamondminigame2Activity extends AppCompatActivity {

    // 効果音を鳴らすクラスのインスタンス
    private SoundPlayer soundPlayer;
    private ImageView panel15,panel14,panel13,panel12,panel11;
    private ImageView panel25,panel24,panel23,panel22,panel21;
    private ImageView panel35,panel34,panel33,panel32,panel31;
    private ImageView panel45,panel44,panel43,panel42,panel41;
    private ImageView panel55,panel54,panel53,panel52,panel51;
    private ImageView panel65,panel64,panel63,panel62,panel61;
    /**
     * This holds the ID of the last panel taken, in the same two-digit form as the panel names, or
     * 0 before any panel has been taken.
     */
    private int touchichi=0; //自分がタッチした駒の位置
    private int panel11touch=0,panel12touch=0,panel13touch=0,panel14touch=0,panel15touch=0;
    private int panel21touch=0,panel22touch=0,panel23touch=0,panel24touch=0,panel25touch=0;
    private int panel31touch=0,panel32touch=0,panel33touch=0,panel34touch=0,panel35touch=0;
    private int panel41touch=0,panel42touch=0,panel43touch=0,panel44touch=0,panel45touch=0;
    private int panel51touch=0,panel52touch=0,panel53touch=0,panel54touch=0,panel55touch=0;
    private int panel61touch=0,panel62touch=0,panel63touch=0,panel64touch=0,panel65touch=0;
    /**
     * These fixed numbers, each from 1 to 5, are what each panel adds to the score when it is
     * taken.
     */
    private int panel15number=3,panel14number=2,panel13number=5,panel12number=1,panel11number=4;
    private int panel25number=5,panel24number=4,panel23number=2,panel22number=4,panel21number=3;
    private int panel35number=1,panel34number=5,panel33number=4,panel32number=3,panel31number=2;
    private int panel45number=4,panel44number=3,panel43number=2,panel42number=5,panel41number=1;
    private int panel55number=3,panel54number=4,panel53number=1,panel52number=2,panel51number=5;
    private int panel65number=1,panel64number=5,panel63number=2,panel62number=3,panel61number=1;
    private int touchscore=0;    //点数の合計
    private int touch4count=0;  //タッチした駒の数
    private int pinecount=0;
    private TextView scoreLabel1;
    private ImageButton rtybtn,menubtn; //リトライボタン　menuボタン
    private ImageView conect1clear,conect2clear,conect3clear,daiya,toroko1ishi,toroko2daiya;
    private int chipok;
    MyMedia2 myMedia = new MyMedia2();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_diamondminigame2);
        // ナビゲーションバーを非表示にする
        hideSystemBar();
        // 15の位置のパネル
        panel15 = findViewById(R.id.panel15);
        // 14の位置のパネル
        panel14 = findViewById(R.id.panel14);
        // 13の位置のパネル
        panel13 = findViewById(R.id.panel13);
        // 12の位置のパネル
        panel12 = findViewById(R.id.panel12);
        // 11の位置のパネル
        panel11 = findViewById(R.id.panel11);
        // 25の位置のパネル
        panel25 = findViewById(R.id.panel25);
        // 24の位置のパネル
        panel24 = findViewById(R.id.panel24);
        // 23の位置のパネル
        panel23 = findViewById(R.id.panel23);
        // 22の位置のパネル
        panel22 = findViewById(R.id.panel22);
        // 21の位置のパネル
        panel21 = findViewById(R.id.panel21);
        // 35の位置のパネル
        panel35 = findViewById(R.id.panel35);
        // 34の位置のパネル
        panel34 = findViewById(R.id.panel34);
        // 33の位置のパネル
        panel33 = findViewById(R.id.panel33);
        // 32の位置のパネル
        panel32 = findViewById(R.id.panel32);
        // 31の位置のパネル
        panel31 = findViewById(R.id.panel31);
        // 45の位置のパネル
        panel45 = findViewById(R.id.panel45);
        // 44の位置のパネル
        panel44 = findViewById(R.id.panel44);
        // 43の位置のパネル
        panel43 = findViewById(R.id.panel43);
        // 42の位置のパネル
        panel42 = findViewById(R.id.panel42);
        // 41の位置のパネル
        panel41 = findViewById(R.id.panel41);
        // 55の位置のパネル
        panel55 = findViewById(R.id.panel55);
        // 54の位置のパネル
        panel54 = findViewById(R.id.panel54);
        // 53の位置のパネル
        panel53 = findViewById(R.id.panel53);
        // 52の位置のパネル
        panel52 = findViewById(R.id.panel52);
        // 51の位置のパネル
        panel51 = findViewById(R.id.panel51);
        // 65の位置のパネル
        panel65 = findViewById(R.id.panel65);
        // 64の位置のパネル
        panel64 = findViewById(R.id.panel64);
        // 63の位置のパネル
        panel63 = findViewById(R.id.panel63);
        // 62の位置のパネル
        panel62 = findViewById(R.id.panel62);
        // 61の位置のパネル
        panel61 = findViewById(R.id.panel61);
        scoreLabel1 = findViewById(R.id.touchscoreLabel1);//得点表示画面用のUI
        // The mountain track begins here and keeps playing until one of the navigation buttons
        // stops it.
        myMedia.onCreate(this,R.raw.mountain);//音楽をかける
        soundPlayer = new SoundPlayer(this); //音を初期化

        // ミニゲームのクリアした印の画像を取得
        conect1clear= findViewById(R.id.conect1);
        conect2clear= findViewById(R.id.conect2);
        conect3clear= findViewById(R.id.conect3);

        // ミニゲームクリアに必要になるダイヤの画像
        daiya = findViewById(R.id.daiya);

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        double width  = metrics.widthPixels;
        double height = metrics.heightPixels;  // スクリーンの長さが変数に入った(widthが横幅・heightが縦幅)

        toroko1ishi = findViewById(R.id.animbird);
        toroko2daiya = findViewById(R.id.animbird2);
        // Sizes the two cart images as fractions of the raw screen size, for example 1080 x 2400
        // pixels gives 154 x 800 pixels each, and pins them to the bottom of their FrameLayout
        // parent.
        toroko1ishi.setLayoutParams(new FrameLayout.LayoutParams((int) (width*1.0/7.0),(int) (height*1.0/3.0), Gravity .BOTTOM)); //画面に対する割合でサイズを設定する
        toroko2daiya.setLayoutParams(new FrameLayout.LayoutParams((int) (width*1.0/7.0),(int) (height*1.0/3.0), Gravity .BOTTOM)); //画面に対する割合でサイズを設定する

        // 現在の自分が持っているチップ数の情報を取り出す
        SharedPreferences chipokincome1 = getSharedPreferences("chip_date",MODE_PRIVATE);
        // Reads the saved chip count. If nothing has been saved yet, the count is 0.
        chipok=chipokincome1.getInt("chipdate",0);

        // ダイアログの幅に使う画面幅を取得
        DisplayMetrics kakuninmetrics = getResources().getDisplayMetrics();
        // The dialog width is 95% of the screen width, for example 1026 pixels on a
        // 1080-pixel-wide screen.
        int kakuninwidth = (int) (kakuninmetrics.widthPixels*0.95);

        // Retry画面を表示できるようにするための記載
        AppCompatDialog dialog6 = new AppCompatDialog(Diamondminigame2Activity.this);     // ダイアログを表示するクラスをdialogと定義
        dialog6.setContentView(R.layout.retrykakunin);                       // 表示するレイアウトを設定
        Window retry_kakunin = dialog6.getWindow();          // 実際に表示するパーツウィンドウを定義
        WindowManager.LayoutParams retry_kakunin2 = retry_kakunin.getAttributes();  // ウィンドウの属性を変数に追加
        retry_kakunin2.width = kakuninwidth;       // ウィンドウの幅を画面幅の95%に設定
        // The changed attributes apply only after they are written back to the window.
        retry_kakunin.setAttributes(retry_kakunin2);              // 設定した属性を追加
        //リトライボタンでダイアログを表示する
        rtybtn = findViewById(R.id.headmondai1retry);
        rtybtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The dialog is shown first, and then the system bars are hidden again, because
                // showing the dialog can bring them back.
                dialog6.show();
                // システムバーを非表示にする
                View decorView = dialog6.getWindow().getDecorView();
                if (Build.VERSION.SDK_INT >= 30) {
                    // On API 30 and later, the activity's window controller is used. Below API 30,
                    // the dialog's own decor view receives the legacy flags.
                    WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                    // ナビゲーションバー（または他のバー）を隠す
                    controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    // システムバーの動作を「ユーザーがスワイプした際に一時的に表示される」設定に
                    controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                } else {
                    // 旧式の方法 (API 30未満)
                    decorView.setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    );
                }
                // ダイアログ以外をタッチしても反応しないようにする
                dialog6.setCanceledOnTouchOutside(false);
            }
        });
        // 説明画面に戻って最初からやり直す(dialog6画面の次へボタン)
        ImageButton back6 = dialog6.findViewById(R.id.retrykakuninnext);
        back6.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The explanation screen is started first, and then the background music is
                // stopped.
                Intent intent10 = new Intent(Diamondminigame2Activity.this,Diamondmondai1setumeiActivity.class);
                startActivity(intent10);
                myMedia.onDestroy();
            }
        });

        // メニュー画面を表示できるようにするための記載
        AppCompatDialog dialog20 = new AppCompatDialog(Diamondminigame2Activity.this);     // ダイアログを表示するクラスをdialogと定義
        dialog20.setContentView(R.layout.giveupkakunin);                       // 表示するレイアウトを設定
        Window give_kakunin = dialog20.getWindow();          // 実際に表示するパーツウィンドウを定義
        WindowManager.LayoutParams give_kakunin2 = give_kakunin.getAttributes();  // ウィンドウの属性を変数に追加
        give_kakunin2.width = kakuninwidth;       // ウィンドウの幅を画面幅の95%に設定
        give_kakunin.setAttributes(give_kakunin2);              // 設定した属性を追加
        //メニューボタンでダイアログを表示する
        menubtn = findViewById(R.id.headmondai1_menu);
        menubtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dialog20.show();
                // システムバーを非表示にする
                View decorView = dialog20.getWindow().getDecorView();
                if (Build.VERSION.SDK_INT >= 30) {
                    WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                    // ナビゲーションバー（または他のバー）を隠す
                    controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    // システムバーの動作を「ユーザーがスワイプした際に一時的に表示される」設定に
                    controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                } else {
                    // 旧式の方法 (API 30未満)
                    decorView.setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    );
                }
                // ダイアログ以外をタッチしても反応しないようにする
                dialog20.setCanceledOnTouchOutside(false);
            }
        });
        // ホームに戻す(dialog20画面のホームボタン)
        ImageButton give_home = dialog20.findViewById(R.id.give_home);
        give_home.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The music is stopped before the intro screen is started.
                myMedia.onDestroy();
                Intent intent11 = new Intent(Diamondminigame2Activity.this,DiamondsyoukaiActivity.class);
                startActivity(intent11);
            }
        });
        // ダイアログを閉じるボタン(dialog20画面のリトライボタン)
        ImageButton give_retry = dialog20.findViewById(R.id.give_retry);
        give_retry.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // This button only closes the menu dialog. The board and the score stay as they
                // are.
                dialog20.dismiss();
            }
        });
        // 一つ目のタイマーのアニメーションを開始する
        ImageView img = (ImageView) findViewById(R.id.diamondgamejikan1);
        Animation animation1 = AnimationUtils.loadAnimation(this,R.anim.machigaisagshijikan2);
        img.startAnimation(animation1);
        // 二つ目のタイマーのアニメーション
        ImageView img2 = (ImageView) findViewById(R.id.diamondgamejikan2);
        Animation animation2 = AnimationUtils.loadAnimation(this,R.anim.machigaisagshijikan2);
        // 二つのタイマーを交互に動かし、終わるたびにpinecountを増やす
        animation1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                pinecount += 1;
                // This listener is set again every time animation1 ends, which replaces the one
                // set before rather than adding a second one.
                animation2.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }
                    @Override
                    public void onAnimationEnd(Animation animation) {
                        pinecount += 1;
                        // Starting animation1 again from here closes the loop back to the first
                        // timer.
                        img.startAnimation(animation1);
                    }
                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                img2.startAnimation(animation2);
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        //panel15タッチリスナー
        panel15.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction()==MotionEvent.ACTION_DOWN) {
                    boolean check = false;
                    // A value of 0 means no panel has been taken yet, so any panel may start the
                    // chain. After that, a panel is accepted only if the last one taken is one of
                    // its up to eight grid neighbours, whose IDs differ by at most one in each
                    // digit.
                    check |= touchichi==0;
                    // The corner panel 15 has only three neighbours (14, 24 and 25), which are
                    // checked here.
                    check |= touchichi==14;
                    check |= touchichi==25;
                    check |= touchichi==24;
                    // Only an accepted touch changes the score, the count and the current
                    // position. A rejected touch leaves all game state as it was.
                    if (check) {
                        panel15touch=1;    //この駒がタッチされたことを記録する
                        // While this panel is disabled, its touch listener is not called for it
                        // again, so it can be taken only once.
                        panel15.setEnabled(false); //次は押せなくする
                        // The gray filter with alpha 0xAA marks a panel that has been taken.
                        panel15.setColorFilter(0xAA808080); //色を濃くする
                        // This becomes the point that every later adjacency check is measured
                        // from.
                        touchichi = 15; //自分がタッチしている場所を更新する
                        // Counts only accepted panels, so rejected touches do not add to it.
                        touch4count +=1; //タッチした駒の数を更新する
                        // 駒の数字を点数に加える
                        if (panel15number==1) {
                            touchscore+=1;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        } else if (panel15number==2) {
                            touchscore+=2;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        }else if (panel15number==3) {
                            touchscore+=3;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        }else if (panel15number==4) {
                            touchscore+=4;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        }else if (panel15number==5) {
                            touchscore+=5;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        }
                    } else {
                        soundPlayer.playBubuSound();
                    }
                    // 少し待ってから判定する
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run()  {
                            hantei();
                        }
                    }, 200);
                }
                // Returning true consumes the whole gesture, so this listener sees the later
                // events too but acts only on ACTION_DOWN.
                return true;
            }
        });

        //panel14タッチリスナー
        panel14.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction()==MotionEvent.ACTION_DOWN) {
                    boolean check = false;
                    // Edge panel 14 checks its five neighbours: 13, 15, 23, 24 and 25.
                    check |= touchichi==0;
                    check |= touchichi==13;
                    check |= touchichi==15;
                    check |= touchichi==24;
                    check |= touchichi==23;
                    check |= touchichi==25;
                    // When this check fails, nothing happens and no sound is played. Only the
                    // delayed judging still runs.
                    if (check) {
                        panel14touch=1;    //この駒がタッチされたことを記録する
                        panel14.setEnabled(false); //次は押せなくする
                        panel14.setColorFilter(0xAA808080); //色を濃くする
                        touchichi = 14; //自分がタッチしている場所を更新する
                        touch4count +=1; //タッチした駒の数を更新する
                        // 駒の数字を点数に加える
                        if (panel14number==1) {
                            touchscore+=1;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        } else if (panel14number==2) {
                            touchscore+=2;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        }else if (panel14number==3) {
                            touchscore+=3;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        }else if (panel14number==4) {
                            touchscore+=4;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        }else if (panel14number==5) {
                            touchscore+=5;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        }
                    }
                    // 少し待ってから判定する
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run()  {
                            hantei();
                        }
                    }, 200);
                }
                return true;
            }
        });

        //panel13タッチリスナー
        panel13.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction()==MotionEvent.ACTION_DOWN) {
                    boolean check = false;
                    check |= touchichi==0;
                    check |= touchichi==12;
                    check |= touchichi==14;
                    check |= touchichi==23;
                    check |= touchichi==24;
                    check |= touchichi==22;
                    if (check) {
                        panel13touch=1;    //この駒がタッチされたことを記録する
                        panel13.setEnabled(false); //次は押せなくする
                        panel13.setColorFilter(0xAA808080); //色を濃くする
                        touchichi = 13; //自分がタッチしている場所を更新する
                        touch4count +=1; //タッチした駒の数を更新する
                        // 駒の数字を点数に加える
                        if (panel13number==1) {
                            touchscore+=1;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        } else if (panel13number==2) {
                            touchscore+=2;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        }else if (panel13number==3) {
                            touchscore+=3;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        }else if (panel13number==4) {
                            touchscore+=4;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        }else if (panel13number==5) {
                            touchscore+=5;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        }
                    }
                    // 少し待ってから判定する
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run()  {
                            hantei();
                        }
                    }, 200);
                }
                return true;
            }
        });

        //panel12タッチリスナー
        panel12.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction()==MotionEvent.ACTION_DOWN) {
                    boolean check = false;
                    check |= touchichi==0;
                    check |= touchichi==11;
                    check |= touchichi==13;
                    check |= touchichi==22;
                    check |= touchichi==21;
                    check |= touchichi==23;
                    if (check) {
                        panel12touch=1;    //この駒がタッチされたことを記録する
                        panel12.setEnabled(false); //次は押せなくする
                        panel12.setColorFilter(0xAA808080); //色を濃くする
                        touchichi = 12; //自分がタッチしている場所を更新する
                        touch4count +=1; //タッチした駒の数を更新する
                        // 駒の数字を点数に加える
                        if (panel12number==1) {
                            touchscore+=1;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        } else if (panel12number==2) {
                            touchscore+=2;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        }else if (panel12number==3) {
                            touchscore+=3;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        }else if (panel12number==4) {
                            touchscore+=4;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        }else if (panel12number==5) {
                            touchscore+=5;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        }
                    }
                    // 少し待ってから判定する
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run()  {
                            hantei();
                        }
                    }, 200);
                }
                return true;
            }
        });

        //panel11タッチリスナー
        panel11.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction()==MotionEvent.ACTION_DOWN) {
                    boolean check = false;
                    check |= touchichi==0;
                    check |= touchichi==12;
                    check |= touchichi==21;
                    check |= touchichi==22;
                    if (check) {
                        panel11touch=1;    //この駒がタッチされたことを記録する
                        panel11.setEnabled(false); //次は押せなくする
                        panel11.setColorFilter(0xAA808080); //色を濃くする
                        touchichi = 11; //自分がタッチしている場所を更新する
                        touch4count +=1; //タッチした駒の数を更新する
                        // 駒の数字を点数に加える
                        if (panel11number==1) {
                            touchscore+=1;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        } else if (panel11number==2) {
                            touchscore+=2;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        }else if (panel11number==3) {
                            touchscore+=3;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        }else if (panel11number==4) {
                            touchscore+=4;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        }else if (panel11number==5) {
                            touchscore+=5;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        }
                    }
                    // 少し待ってから判定する
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run()  {
                            hantei();
                        }
                    }, 200);
                }
                return true;
            }
        });
        //panel25タッチリスナー
        panel25.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction()==MotionEvent.ACTION_DOWN) {
                    boolean check = false;
                    check |= touchichi==0;
                    check |= touchichi==15;
                    check |= touchichi==35;
                    check |= touchichi==24;
                    check |= touchichi==14;
                    check |= touchichi==34;
                    if (check) {
                        panel25touch=1;    //この駒がタッチされたことを記録する
                        panel25.setEnabled(false); //次は押せなくする
                        panel25.setColorFilter(0xAA808080); //色を濃くする
                        touchichi = 25; //自分がタッチしている場所を更新する
                        touch4count +=1; //タッチした駒の数を更新する
                        // 駒の数字を点数に加える
                        if (panel25number==1) {
                            touchscore+=1;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        } else if (panel25number==2) {
                            touchscore+=2;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        }else if (panel25number==3) {
                            touchscore+=3;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        }else if (panel25number==4) {
                            touchscore+=4;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        }else if (panel25number==5) {
                            touchscore+=5;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        }
                    }
                    // 少し待ってから判定する
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run()  {
                            hantei();
                        }
                    }, 200);
                }
                return true;
            }
        });
        //panel24タッチリスナー
        panel24.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction()==MotionEvent.ACTION_DOWN) {
                    boolean check = false;
                    // Inner panels such as 24 accept all eight surrounding panels, including the
                    // diagonals one row up and one row down.
                    check |= touchichi==0;
                    check |= touchichi==14;
                    check |= touchichi==34;
                    check |= touchichi==23;
                    check |= touchichi==25;
                    check |= touchichi==15;
                    check |= touchichi==35;
                    check |= touchichi==13;
                    check |= touchichi==33;
                    if (check) {
                        panel24touch=1;    //この駒がタッチされたことを記録する
                        panel24.setEnabled(false); //次は押せなくする
                        panel24.setColorFilter(0xAA808080); //色を濃くする
                        touchichi = 24; //自分がタッチしている場所を更新する
                        touch4count +=1; //タッチした駒の数を更新する
                        // 駒の数字を点数に加える
                        if (panel24number==1) {
                            touchscore+=1;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        } else if (panel24number==2) {
                            touchscore+=2;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        }else if (panel24number==3) {
                            touchscore+=3;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        }else if (panel24number==4) {
                            touchscore+=4;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        }else if (panel24number==5) {
                            touchscore+=5;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        }
                    }
                    // 少し待ってから判定する
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run()  {
                            hantei();
                        }
                    }, 200);
                }
                return true;
            }
        });
        //panel23タッチリスナー
        panel23.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction()==MotionEvent.ACTION_DOWN) {
                    boolean check = false;
                    check |= touchichi==0;
                    check |= touchichi==13;
                    check |= touchichi==33;
                    check |= touchichi==22;
                    check |= touchichi==24;
                    check |= touchichi==14;
                    check |= touchichi==34;
                    check |= touchichi==12;
                    check |= touchichi==32;
                    if (check) {
                        panel23touch=1;    //この駒がタッチされたことを記録する
                        panel23.setEnabled(false); //次は押せなくする
                        panel23.setColorFilter(0xAA808080); //色を濃くする
                        touchichi = 23; //自分がタッチしている場所を更新する
                        touch4count +=1; //タッチした駒の数を更新する
                        // 駒の数字を点数に加える
                        if (panel23number==1) {
                            touchscore+=1;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        } else if (panel23number==2) {
                            touchscore+=2;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        }else if (panel23number==3) {
                            touchscore+=3;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        }else if (panel23number==4) {
                            touchscore+=4;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        }else if (panel23number==5) {
                            touchscore+=5;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        }
                    }
                    // 少し待ってから判定する
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run()  {
                            hantei();
                        }
                    }, 200);
                }
                return true;
            }
        });
        //panel22タッチリスナー
        panel22.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction()==MotionEvent.ACTION_DOWN) {
                    boolean check = false;
                    check |= touchichi==0;
                    check |= touchichi==12;
                    check |= touchichi==32;
                    check |= touchichi==21;
                    check |= touchichi==23;
                    check |= touchichi==13;
                    check |= touchichi==33;
                    check |= touchichi==11;
                    check |= touchichi==31;
                    if (check) {
                        panel22touch=1;    //この駒がタッチされたことを記録する
                        panel22.setEnabled(false); //次は押せなくする
                        panel22.setColorFilter(0xAA808080); //色を濃くする
                        touchichi = 22; //自分がタッチしている場所を更新する
                        touch4count +=1; //タッチした駒の数を更新する
                        // 駒の数字を点数に加える
                        if (panel22number==1) {
                            touchscore+=1;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        } else if (panel22number==2) {
                            touchscore+=2;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        }else if (panel22number==3) {
                            touchscore+=3;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        }else if (panel22number==4) {
                            touchscore+=4;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        }else if (panel22number==5) {
                            touchscore+=5;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        }
                    }
                    // 少し待ってから判定する
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run()  {
                            hantei();
                        }
                    }, 200);
                }
                return true;
            }
        });
        //panel21タッチリスナー
        panel21.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction()==MotionEvent.ACTION_DOWN) {
                    boolean check = false;
                    check |= touchichi==0;
                    check |= touchichi==22;
                    check |= touchichi==11;
                    check |= touchichi==31;
                    check |= touchichi==12;
                    check |= touchichi==32;
                    if (check) {
                        panel21touch=1;    //この駒がタッチされたことを記録する
                        panel21.setEnabled(false); //次は押せなくする
                        panel21.setColorFilter(0xAA808080); //色を濃くする
                        touchichi = 21; //自分がタッチしている場所を更新する
                        touch4count +=1; //タッチした駒の数を更新する
                        // 駒の数字を点数に加える
                        if (panel21number==1) {
                            touchscore+=1;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        } else if (panel21number==2) {
                            touchscore+=2;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        }else if (panel21number==3) {
                            touchscore+=3;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        }else if (panel21number==4) {
                            touchscore+=4;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        }else if (panel21number==5) {
                            touchscore+=5;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        }
                    }
                    // 少し待ってから判定する
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run()  {
                            hantei();
                        }
                    }, 200);
                }
                return true;
            }
        });
        //panel35タッチリスナー
        panel35.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction()==MotionEvent.ACTION_DOWN) {
                    boolean check = false;
                    check |= touchichi==0;
                    check |= touchichi==25;
                    check |= touchichi==45;
                    check |= touchichi==34;
                    check |= touchichi==24;
                    check |= touchichi==44;
                    if (check) {
                        panel35touch=1;    //この駒がタッチされたことを記録する
                        panel35.setEnabled(false); //次は押せなくする
                        panel35.setColorFilter(0xAA808080); //色を濃くする
                        touchichi = 35; //自分がタッチしている場所を更新する
                        touch4count +=1; //タッチした駒の数を更新する
                        // 駒の数字を点数に加える
                        if (panel35number==1) {
                            touchscore+=1;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        } else if (panel35number==2) {
                            touchscore+=2;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        }else if (panel35number==3) {
                            touchscore+=3;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        }else if (panel35number==4) {
                            touchscore+=4;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        }else if (panel35number==5) {
                            touchscore+=5;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        }
                    }
                    // 少し待ってから判定する
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run()  {
                            hantei();
                        }
                    }, 200);
                }
                return true;
            }
        });
        //panel34タッチリスナー
        panel34.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction()==MotionEvent.ACTION_DOWN) {
                    boolean check = false;
                    check |= touchichi==0;
                    check |= touchichi==24;
                    check |= touchichi==44;
                    check |= touchichi==33;
                    check |= touchichi==35;
                    check |= touchichi==25;
                    check |= touchichi==45;
                    check |= touchichi==23;
                    check |= touchichi==43;
                    if (check) {
                        panel34touch=1;    //この駒がタッチされたことを記録する
                        panel34.setEnabled(false); //次は押せなくする
                        panel34.setColorFilter(0xAA808080); //色を濃くする
                        touchichi = 34; //自分がタッチしている場所を更新する
                        touch4count +=1; //タッチした駒の数を更新する
                        // 駒の数字を点数に加える
                        if (panel34number==1) {
                            touchscore+=1;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        } else if (panel34number==2) {
                            touchscore+=2;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        }else if (panel34number==3) {
                            touchscore+=3;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        }else if (panel34number==4) {
                            touchscore+=4;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        }else if (panel34number==5) {
                            touchscore+=5;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        }
                    }
                    // 少し待ってから判定する
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run()  {
                            hantei();
                        }
                    }, 200);
                }
                return true;
            }
        });
        //panel33タッチリスナー
        panel33.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction()==MotionEvent.ACTION_DOWN) {
                    boolean check = false;
                    check |= touchichi==0;
                    check |= touchichi==23;
                    check |= touchichi==43;
                    check |= touchichi==32;
                    check |= touchichi==34;
                    check |= touchichi==24;
                    check |= touchichi==44;
                    check |= touchichi==22;
                    check |= touchichi==42;
                    if (check) {
                        panel33touch=1;    //この駒がタッチされたことを記録する
                        panel33.setEnabled(false); //次は押せなくする
                        panel33.setColorFilter(0xAA808080); //色を濃くする
                        touchichi = 33; //自分がタッチしている場所を更新する
                        touch4count +=1; //タッチした駒の数を更新する
                        // 駒の数字を点数に加える
                        if (panel33number==1) {
                            touchscore+=1;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        } else if (panel33number==2) {
                            touchscore+=2;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        }else if (panel33number==3) {
                            touchscore+=3;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        }else if (panel33number==4) {
                            touchscore+=4;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        }else if (panel33number==5) {
                            touchscore+=5;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        }
                    }
                    // 少し待ってから判定する
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run()  {
                            hantei();
                        }
                    }, 200);
                }
                return true;
            }
        });
        //panel32タッチリスナー
        panel32.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction()==MotionEvent.ACTION_DOWN) {
                    boolean check = false;
                    check |= touchichi==0;
                    check |= touchichi==22;
                    check |= touchichi==42;
                    check |= touchichi==31;
                    check |= touchichi==33;
                    check |= touchichi==23;
                    check |= touchichi==43;
                    check |= touchichi==21;
                    check |= touchichi==41;
                    if (check) {
                        panel32touch=1;    //この駒がタッチされたことを記録する
                        panel32.setEnabled(false); //次は押せなくする
                        panel32.setColorFilter(0xAA808080); //色を濃くする
                        touchichi = 32; //自分がタッチしている場所を更新する
                        touch4count +=1; //タッチした駒の数を更新する
                        // 駒の数字を点数に加える
                        if (panel32number==1) {
                            touchscore+=1;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        } else if (panel32number==2) {
                            touchscore+=2;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        }else if (panel32number==3) {
                            touchscore+=3;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        }else if (panel32number==4) {
                            touchscore+=4;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        }else if (panel32number==5) {
                            touchscore+=5;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        }
                    }
                    // 少し待ってから判定する
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run()  {
                            hantei();
                        }
                    }, 200);
                }
                return true;
            }
        });
        //panel31タッチリスナー
        panel31.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction()==MotionEvent.ACTION_DOWN) {
                    boolean check = false;
                    check |= touchichi==0;
                    check |= touchichi==21;
                    check |= touchichi==41;
                    check |= touchichi==32;
                    check |= touchichi==22;
                    check |= touchichi==42;
                    if (check) {
                        panel31touch=1;    //この駒がタッチされたことを記録する
                        panel31.setEnabled(false); //次は押せなくする
                        panel31.setColorFilter(0xAA808080); //色を濃くする
                        touchichi = 31; //自分がタッチしている場所を更新する
                        touch4count +=1; //タッチした駒の数を更新する
                        // 駒の数字を点数に加える
                        if (panel31number==1) {
                            touchscore+=1;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        } else if (panel31number==2) {
                            touchscore+=2;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        }else if (panel31number==3) {
                            touchscore+=3;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        }else if (panel31number==4) {
                            touchscore+=4;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        }else if (panel31number==5) {
                            touchscore+=5;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        }
                    }
                    // 少し待ってから判定する
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run()  {
                            hantei();
                        }
                    }, 200);
                }
                return true;
            }
        });
        //panel45タッチリスナー
        panel45.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction()==MotionEvent.ACTION_DOWN) {
                    boolean check = false;
                    check |= touchichi==0;
                    check |= touchichi==35;
                    check |= touchichi==55;
                    check |= touchichi==44;
                    check |= touchichi==34;
                    check |= touchichi==54;
                    if (check) {
                        panel45touch=1;    //この駒がタッチされたことを記録する
                        panel45.setEnabled(false); //次は押せなくする
                        panel45.setColorFilter(0xAA808080); //色を濃くする
                        touchichi = 45; //自分がタッチしている場所を更新する
                        touch4count +=1; //タッチした駒の数を更新する
                        // 駒の数字を点数に加える
                        if (panel45number==1) {
                            touchscore+=1;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        } else if (panel45number==2) {
                            touchscore+=2;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        }else if (panel45number==3) {
                            touchscore+=3;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        }else if (panel45number==4) {
                            touchscore+=4;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        }else if (panel45number==5) {
                            touchscore+=5;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        }
                    }
                    // 少し待ってから判定する
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run()  {
                            hantei();
                        }
                    }, 200);
                }
                return true;
            }
        });
        //panel44タッチリスナー
        panel44.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction()==MotionEvent.ACTION_DOWN) {
                    boolean check = false;
                    check |= touchichi==0;
                    check |= touchichi==34;
                    check |= touchichi==54;
                    check |= touchichi==43;
                    check |= touchichi==45;
                    check |= touchichi==35;
                    check |= touchichi==55;
                    check |= touchichi==33;
                    check |= touchichi==53;
                    if (check) {
                        panel44touch=1;    //この駒がタッチされたことを記録する
                        panel44.setEnabled(false); //次は押せなくする
                        panel44.setColorFilter(0xAA808080); //色を濃くする
                        touchichi = 44; //自分がタッチしている場所を更新する
                        touch4count +=1; //タッチした駒の数を更新する
                        // 駒の数字を点数に加える
                        if (panel44number==1) {
                            touchscore+=1;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        } else if (panel44number==2) {
                            touchscore+=2;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        }else if (panel44number==3) {
                            touchscore+=3;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        }else if (panel44number==4) {
                            touchscore+=4;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        }else if (panel44number==5) {
                            touchscore+=5;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        }
                    }
                    // 少し待ってから判定する
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run()  {
                            hantei();
                        }
                    }, 200);
                }
                return true;
            }
        });
        //panel43タッチリスナー
        panel43.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction()==MotionEvent.ACTION_DOWN) {
                    boolean check = false;
                    check |= touchichi==0;
                    check |= touchichi==33;
                    check |= touchichi==53;
                    check |= touchichi==42;
                    check |= touchichi==44;
                    check |= touchichi==34;
                    check |= touchichi==54;
                    check |= touchichi==32;
                    check |= touchichi==52;
                    if (check) {
                        panel43touch=1;    //この駒がタッチされたことを記録する
                        panel43.setEnabled(false); //次は押せなくする
                        panel43.setColorFilter(0xAA808080); //色を濃くする
                        touchichi = 43; //自分がタッチしている場所を更新する
                        touch4count +=1; //タッチした駒の数を更新する
                        // 駒の数字を点数に加える
                        if (panel43number==1) {
                            touchscore+=1;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        } else if (panel43number==2) {
                            touchscore+=2;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        }else if (panel43number==3) {
                            touchscore+=3;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        }else if (panel43number==4) {
                            touchscore+=4;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        }else if (panel43number==5) {
                            touchscore+=5;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        }
                    }
                    // 少し待ってから判定する
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run()  {
                            hantei();
                        }
                    }, 200);
                }
                return true;
            }
        });
        //panel42タッチリスナー
        panel42.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction()==MotionEvent.ACTION_DOWN) {
                    boolean check = false;
                    check |= touchichi==0;
                    check |= touchichi==32;
                    check |= touchichi==52;
                    check |= touchichi==41;
                    check |= touchichi==43;
                    check |= touchichi==33;
                    check |= touchichi==53;
                    check |= touchichi==31;
                    check |= touchichi==51;
                    if (check) {
                        panel42touch=1;    //この駒がタッチされたことを記録する
                        panel42.setEnabled(false); //次は押せなくする
                        panel42.setColorFilter(0xAA808080); //色を濃くする
                        touchichi = 42; //自分がタッチしている場所を更新する
                        touch4count +=1; //タッチした駒の数を更新する
                        // 駒の数字を点数に加える
                        if (panel42number==1) {
                            touchscore+=1;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        } else if (panel42number==2) {
                            touchscore+=2;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        }else if (panel42number==3) {
                            touchscore+=3;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        }else if (panel42number==4) {
                            touchscore+=4;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        }else if (panel42number==5) {
                            touchscore+=5;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        }
                    }
                    // 少し待ってから判定する
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run()  {
                            hantei();
                        }
                    }, 200);
                }
                return true;
            }
        });
        //panel41タッチリスナー
        panel41.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction()==MotionEvent.ACTION_DOWN) {
                    boolean check = false;
                    check |= touchichi==0;
                    check |= touchichi==31;
                    check |= touchichi==51;
                    check |= touchichi==42;
                    check |= touchichi==32;
                    check |= touchichi==52;
                    if (check) {
                        panel41touch=1;    //この駒がタッチされたことを記録する
                        panel41.setEnabled(false); //次は押せなくする
                        panel41.setColorFilter(0xAA808080); //色を濃くする
                        touchichi = 41; //自分がタッチしている場所を更新する
                        touch4count +=1; //タッチした駒の数を更新する
                        // 駒の数字を点数に加える
                        if (panel41number==1) {
                            touchscore+=1;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        } else if (panel41number==2) {
                            touchscore+=2;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        }else if (panel41number==3) {
                            touchscore+=3;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        }else if (panel41number==4) {
                            touchscore+=4;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        }else if (panel41number==5) {
                            touchscore+=5;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        }
                    }
                    // 少し待ってから判定する
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run()  {
                            hantei();
                        }
                    }, 200);
                }
                return true;
            }
        });
        //panel55タッチリスナー
        panel55.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction()==MotionEvent.ACTION_DOWN) {
                    boolean check = false;
                    check |= touchichi==0;
                    check |= touchichi==45;
                    check |= touchichi==65;
                    check |= touchichi==54;
                    check |= touchichi==44;
                    check |= touchichi==64;
                    if (check) {
                        panel55touch=1;    //この駒がタッチされたことを記録する
                        panel55.setEnabled(false); //次は押せなくする
                        panel55.setColorFilter(0xAA808080); //色を濃くする
                        touchichi = 55; //自分がタッチしている場所を更新する
                        touch4count +=1; //タッチした駒の数を更新する
                        // 駒の数字を点数に加える
                        if (panel55number==1) {
                            touchscore+=1;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        } else if (panel55number==2) {
                            touchscore+=2;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        }else if (panel55number==3) {
                            touchscore+=3;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        }else if (panel55number==4) {
                            touchscore+=4;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        }else if (panel55number==5) {
                            touchscore+=5;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        }
                    }
                    // 少し待ってから判定する
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run()  {
                            hantei();
                        }
                    }, 200);
                }
                return true;
            }
        });
        //panel54タッチリスナー
        panel54.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction()==MotionEvent.ACTION_DOWN) {
                    boolean check = false;
                    check |= touchichi==0;
                    check |= touchichi==44;
                    check |= touchichi==64;
                    check |= touchichi==53;
                    check |= touchichi==55;
                    check |= touchichi==45;
                    check |= touchichi==65;
                    check |= touchichi==43;
                    check |= touchichi==63;
                    if (check) {
                        panel54touch=1;    //この駒がタッチされたことを記録する
                        panel54.setEnabled(false); //次は押せなくする
                        panel54.setColorFilter(0xAA808080); //色を濃くする
                        touchichi = 54; //自分がタッチしている場所を更新する
                        touch4count +=1; //タッチした駒の数を更新する
                        // 駒の数字を点数に加える
                        if (panel54number==1) {
                            touchscore+=1;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        } else if (panel54number==2) {
                            touchscore+=2;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        }else if (panel54number==3) {
                            touchscore+=3;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        }else if (panel54number==4) {
                            touchscore+=4;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        }else if (panel54number==5) {
                            touchscore+=5;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        }
                    }
                    // 少し待ってから判定する
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run()  {
                            hantei();
                        }
                    }, 200);
                }
                return true;
            }
        });
        //panel53タッチリスナー
        panel53.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction()==MotionEvent.ACTION_DOWN) {
                    boolean check = false;
                    check |= touchichi==0;
                    check |= touchichi==43;
                    check |= touchichi==63;
                    check |= touchichi==52;
                    check |= touchichi==54;
                    check |= touchichi==44;
                    check |= touchichi==64;
                    check |= touchichi==42;
                    check |= touchichi==62;
                    if (check) {
                        panel53touch=1;    //この駒がタッチされたことを記録する
                        panel53.setEnabled(false); //次は押せなくする
                        panel53.setColorFilter(0xAA808080); //色を濃くする
                        touchichi = 53; //自分がタッチしている場所を更新する
                        touch4count +=1; //タッチした駒の数を更新する
                        // 駒の数字を点数に加える
                        if (panel53number==1) {
                            touchscore+=1;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        } else if (panel53number==2) {
                            touchscore+=2;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        }else if (panel53number==3) {
                            touchscore+=3;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        }else if (panel53number==4) {
                            touchscore+=4;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        }else if (panel53number==5) {
                            touchscore+=5;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        }
                    }
                    // 少し待ってから判定する
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run()  {
                            hantei();
                        }
                    }, 200);
                }
                return true;
            }
        });
        //panel52タッチリスナー
        panel52.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction()==MotionEvent.ACTION_DOWN) {
                    boolean check = false;
                    check |= touchichi==0;
                    check |= touchichi==42;
                    check |= touchichi==62;
                    check |= touchichi==51;
                    check |= touchichi==53;
                    check |= touchichi==43;
                    check |= touchichi==63;
                    check |= touchichi==41;
                    check |= touchichi==61;
                    if (check) {
                        panel52touch=1;    //この駒がタッチされたことを記録する
                        panel52.setEnabled(false); //次は押せなくする
                        panel52.setColorFilter(0xAA808080); //色を濃くする
                        touchichi = 52; //自分がタッチしている場所を更新する
                        touch4count +=1; //タッチした駒の数を更新する
                        // 駒の数字を点数に加える
                        if (panel52number==1) {
                            touchscore+=1;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        } else if (panel52number==2) {
                            touchscore+=2;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        }else if (panel52number==3) {
                            touchscore+=3;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        }else if (panel52number==4) {
                            touchscore+=4;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        }else if (panel52number==5) {
                            touchscore+=5;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        }
                    }
                    // 少し待ってから判定する
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run()  {
                            hantei();
                        }
                    }, 200);
                }
                return true;
            }
        });
        //panel51タッチリスナー
        panel51.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction()==MotionEvent.ACTION_DOWN) {
                    boolean check = false;
                    check |= touchichi==0;
                    check |= touchichi==41;
                    check |= touchichi==61;
                    check |= touchichi==52;
                    check |= touchichi==42;
                    check |= touchichi==62;
                    if (check) {
                        panel51touch=1;    //この駒がタッチされたことを記録する
                        panel51.setEnabled(false); //次は押せなくする
                        panel51.setColorFilter(0xAA808080); //色を濃くする
                        touchichi = 51; //自分がタッチしている場所を更新する
                        touch4count +=1; //タッチした駒の数を更新する
                        // 駒の数字を点数に加える
                        if (panel51number==1) {
                            touchscore+=1;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        } else if (panel51number==2) {
                            touchscore+=2;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        }else if (panel51number==3) {
                            touchscore+=3;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        }else if (panel51number==4) {
                            touchscore+=4;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        }else if (panel51number==5) {
                            touchscore+=5;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        }
                    }
                    // 少し待ってから判定する
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run()  {
                            hantei();
                        }
                    }, 200);
                }
                return true;
            }
        });
        //panel65タッチリスナー
        panel65.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction()==MotionEvent.ACTION_DOWN) {
                    boolean check = false;
                    // Corner panel 65 accepts only 54, 55 and 64.
                    check |= touchichi==0;
                    check |= touchichi==55;
                    check |= touchichi==64;
                    check |= touchichi==54;
                    if (check) {
                        panel65touch=1;    //この駒がタッチされたことを記録する
                        panel65.setEnabled(false); //次は押せなくする
                        panel65.setColorFilter(0xAA808080); //色を濃くする
                        touchichi = 65; //自分がタッチしている場所を更新する
                        touch4count +=1; //タッチした駒の数を更新する
                        // 駒の数字を点数に加える
                        if (panel65number==1) {
                            touchscore+=1;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        } else if (panel65number==2) {
                            touchscore+=2;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        }else if (panel65number==3) {
                            touchscore+=3;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        }else if (panel65number==4) {
                            touchscore+=4;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        }else if (panel65number==5) {
                            touchscore+=5;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        }
                    }
                    // 少し待ってから判定する
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run()  {
                            hantei();
                        }
                    }, 200);
                }
                return true;
            }
        });
        //panel64タッチリスナー
        panel64.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction()==MotionEvent.ACTION_DOWN) {
                    boolean check = false;
                    check |= touchichi==0;
                    check |= touchichi==54;
                    check |= touchichi==63;
                    check |= touchichi==65;
                    check |= touchichi==53;
                    check |= touchichi==55;
                    if (check) {
                        panel64touch=1;    //この駒がタッチされたことを記録する
                        panel64.setEnabled(false); //次は押せなくする
                        panel64.setColorFilter(0xAA808080); //色を濃くする
                        touchichi = 64; //自分がタッチしている場所を更新する
                        touch4count +=1; //タッチした駒の数を更新する
                        // 駒の数字を点数に加える
                        if (panel64number==1) {
                            touchscore+=1;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        } else if (panel64number==2) {
                            touchscore+=2;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        }else if (panel64number==3) {
                            touchscore+=3;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        }else if (panel64number==4) {
                            touchscore+=4;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        }else if (panel64number==5) {
                            touchscore+=5;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        }
                    }
                    // 少し待ってから判定する
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run()  {
                            hantei();
                        }
                    }, 200);
                }
                return true;
            }
        });
        //panel63タッチリスナー
        panel63.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction()==MotionEvent.ACTION_DOWN) {
                    boolean check = false;
                    check |= touchichi==0;
                    check |= touchichi==53;
                    check |= touchichi==62;
                    check |= touchichi==64;
                    check |= touchichi==52;
                    check |= touchichi==54;
                    if (check) {
                        panel63touch=1;    //この駒がタッチされたことを記録する
                        panel63.setEnabled(false); //次は押せなくする
                        panel63.setColorFilter(0xAA808080); //色を濃くする
                        touchichi = 63; //自分がタッチしている場所を更新する
                        touch4count +=1; //タッチした駒の数を更新する
                        // 駒の数字を点数に加える
                        if (panel63number==1) {
                            touchscore+=1;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        } else if (panel63number==2) {
                            touchscore+=2;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        }else if (panel63number==3) {
                            touchscore+=3;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        }else if (panel63number==4) {
                            touchscore+=4;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        }else if (panel63number==5) {
                            touchscore+=5;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        }
                    }
                    // 少し待ってから判定する
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run()  {
                            hantei();
                        }
                    }, 200);
                }
                return true;
            }
        });
        //panel62タッチリスナー
        panel62.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction()==MotionEvent.ACTION_DOWN) {
                    boolean check = false;
                    check |= touchichi==0;
                    check |= touchichi==52;
                    check |= touchichi==61;
                    check |= touchichi==63;
                    check |= touchichi==51;
                    check |= touchichi==53;
                    if (check) {
                        panel62touch=1;    //この駒がタッチされたことを記録する
                        panel62.setEnabled(false); //次は押せなくする
                        panel62.setColorFilter(0xAA808080); //色を濃くする
                        touchichi = 62; //自分がタッチしている場所を更新する
                        touch4count +=1; //タッチした駒の数を更新する
                        // 駒の数字を点数に加える
                        if (panel62number==1) {
                            touchscore+=1;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        } else if (panel62number==2) {
                            touchscore+=2;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        }else if (panel62number==3) {
                            touchscore+=3;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        }else if (panel62number==4) {
                            touchscore+=4;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        }else if (panel62number==5) {
                            touchscore+=5;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        }
                    }
                    // 少し待ってから判定する
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run()  {
                            hantei();
                        }
                    }, 200);
                }
                return true;
            }
        });
        //panel61タッチリスナー
        panel61.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction()==MotionEvent.ACTION_DOWN) {
                    boolean check = false;
                    // Corner panel 61 accepts only 51, 52 and 62.
                    check |= touchichi==0;
                    check |= touchichi==51;
                    check |= touchichi==62;
                    check |= touchichi==52;
                    if (check) {
                        panel61touch=1;    //この駒がタッチされたことを記録する
                        panel61.setEnabled(false); //次は押せなくする
                        panel61.setColorFilter(0xAA808080); //色を濃くする
                        touchichi = 61; //自分がタッチしている場所を更新する
                        touch4count +=1; //タッチした駒の数を更新する
                        // 駒の数字を点数に加える
                        if (panel61number==1) {
                            touchscore+=1;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        } else if (panel61number==2) {
                            touchscore+=2;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        }else if (panel61number==3) {
                            touchscore+=3;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        }else if (panel61number==4) {
                            touchscore+=4;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        }else if (panel61number==5) {
                            touchscore+=5;
                            String disp = String.valueOf(touchscore);
                            scoreLabel1.setText(disp);
                        }
                    }
                    // 少し待ってから判定する
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run()  {
                            hantei();
                        }
                    }, 200);
                }
                return true;
            }
        });
    }
}
