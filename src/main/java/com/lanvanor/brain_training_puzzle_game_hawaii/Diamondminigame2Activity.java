package com.lanvanor.brain_training_puzzle_game_hawaii;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;

/**
 * Diamond mini-game screen holding a 6-row by 5-column grid of panels; each panel is kept as its
 * own view, touch flag and number field rather than an array.
 *
 * Game screen with a row of five panels, 51 to 55. Cleared panels are removed and the panels
 * behind them slide forward toward 51.
 *
 * Screen for a row of five panels, 41 to 45 from front to back. Each panel has a touch flag (0 or
 * 1) and a number from 0 to 5. A number of 1 to 5 picks one of five images, and 0 marks an empty
 * slot that shows the transparent image and is disabled.
 *
 * Activity for one row of five panels, panel31 to panel35, read left to right. Each panel shows a
 * piece chosen by its panelNNnumber value. The values 1 to 5 pick akabutun1, kiirobutun2,
 * aobutun3, midoributun4 and murasakibutun5. The value 0 marks an empty slot, drawn with
 * headtoumei and disabled.
 *
 * Each column slot holds a colour number from 1 to 5, or 0 for an empty slot. Tapped slots are
 * removed, and the slots behind them shift toward panel21.
 *
 * Activity for the diamond mini-game. This part removes the touched panels
 * and moves the remaining panels forward.
 */
public class Diamondminigame2Activity extends AppCompatActivity {
    private ImageButton rtybtn;
    private ImageButton menubtn;
//スコアテキスト表示欄
    private TextView scoreLabel1;
    // 効果音を鳴らすクラスのインスタンス
    private SoundPlayer soundPlayer;
    private ImageView toroko1ishi;
    private ImageView toroko2daiya;
    private ImageView daiya;
    private ImageView conect1clear;
    private ImageView conect2clear;
    private ImageView conect3clear;
    /**
     * The five panels form one row. panel11 is the front and panel15 is the back, and panels move
     * forward toward panel11.
     */
    private ImageView panel11;
    private ImageView panel12;
    private ImageView panel13;
    private ImageView panel14;
    private ImageView panel15;
    private ImageView panel21;
    private ImageView panel22;
    private ImageView panel23;
    private ImageView panel24;
    private ImageView panel25;
    private ImageView panel31;
    private ImageView panel32;
    private ImageView panel33;
    private ImageView panel34;
    private ImageView panel35;
    private ImageView panel41;
    private ImageView panel42;
    private ImageView panel43;
    private ImageView panel44;
    private ImageView panel45;
    /**
     * Views for the five panels in row order. They must be assigned before panel5idou runs,
     * because every branch touches them.
     */
    private ImageView panel51;
    private ImageView panel52;
    private ImageView panel53;
    private ImageView panel54;
    private ImageView panel55;
    /**
     * The five tiles of row 6, ordered left to right from panel61 to panel65. Tiles move toward
     * panel61, and panel65 is the slot that always empties first when the row shifts.
     */
    private ImageView panel61;
    private ImageView panel62;
    private ImageView panel63;
    private ImageView panel64;
    private ImageView panel65;
    private int chipok;

    MyMedia2 myMedia = new MyMedia2();

    /**
     * Must equal the count of panel views declared above (6 rows × 5 columns = 30); change it
     * together with the grid.
     */
    private int panelkazu = 30;//パネルの数
    /**
     * This holds the ID of the last panel taken, in the same two-digit form as the panel names, or
     * 0 before any panel has been taken.
     */
    private int touchichi=0; //自分がタッチした駒の位置
    /**
     * Each panelNMtouch pairs with the panelNM view of the same digits, N the row 1–6 and M the
     * column 1–5; 0 means not yet touched.
     */
    private int panel11touch = 0;//パネルをすでに触ったか判断する
    private int panel12touch = 0;//パネルをすでに触ったか判断する
    private int panel13touch = 0;//パネルをすでに触ったか判断する
    private int panel14touch = 0;//パネルをすでに触ったか判断する
    private int panel15touch = 0;//パネルをすでに触ったか判断する
    private int panel21touch = 0;//パネルをすでに触ったか判断する
    private int panel22touch = 0;//パネルをすでに触ったか判断する
    private int panel23touch = 0;//パネルをすでに触ったか判断する
    private int panel24touch = 0;//パネルをすでに触ったか判断する
    private int panel25touch = 0;//パネルをすでに触ったか判断する
    private int panel31touch = 0;//パネルをすでに触ったか判断する
    private int panel32touch = 0;//パネルをすでに触ったか判断する
    private int panel33touch = 0;//パネルをすでに触ったか判断する
    private int panel34touch = 0;//パネルをすでに触ったか判断する
    private int panel35touch = 0;//パネルをすでに触ったか判断する
    private int panel41touch = 0;//パネルをすでに触ったか判断する
    private int panel42touch = 0;//パネルをすでに触ったか判断する
    private int panel43touch = 0;//パネルをすでに触ったか判断する
    private int panel44touch = 0;//パネルをすでに触ったか判断する
    private int panel45touch = 0;//パネルをすでに触ったか判断する
    private int panel51touch = 0;//パネルをすでに触ったか判断する
    private int panel52touch = 0;//パネルをすでに触ったか判断する
    private int panel53touch = 0;//パネルをすでに触ったか判断する
    private int panel54touch = 0;//パネルをすでに触ったか判断する
    private int panel55touch = 0;//パネルをすでに触ったか判断する
    private int panel61touch = 0;//パネルをすでに触ったか判断する
    private int panel62touch = 0;//パネルをすでに触ったか判断する
    private int panel63touch = 0;//パネルをすでに触ったか判断する
    private int panel64touch = 0;//パネルをすでに触ったか判断する
    private int panel65touch = 0;//パネルをすでに触ったか判断する

    /**
     * Kind of each panel. Values 1 to 5 pick the coloured images in this order: akabutun1,
     * kiirobutun2, aobutun3, midoributun4, murasakibutun5. A value of 0 means the slot is empty
     * and shows headtoumei.
     */
    private int panel15number = 3;
    private int panel14number = 2;
    private int panel13number = 5;
    private int panel12number = 1;
    private int panel11number = 4;
    private int panel25number = 5;
    private int panel24number = 4;
    private int panel23number = 2;
    private int panel22number = 4;
    private int panel21number = 3;
    private int panel35number = 1;
    private int panel34number = 5;
    private int panel33number = 4;
    private int panel32number = 3;
    private int panel31number = 2;
    private int panel45number = 4;
    private int panel44number = 3;
    private int panel43number = 2;
    private int panel42number = 5;
    private int panel41number = 1;
    private int panel55number = 3;
    private int panel54number = 4;
    private int panel53number = 1;
    private int panel52number = 2;
    private int panel51number = 5;
    private int panel65number = 1;
    private int panel64number = 5;
    private int panel63number = 2;
    private int panel62number = 3;
    /**
     * Row 6 holds 1 twice (columns 1 and 5), so the values within a row are not all distinct.
     */
    private int panel61number = 1;
    /**
     * Starts at 0 and must be reset along with the touch flags to replay the same grid.
     */
    private int touchscore = 0;

    private int touch4count=0;  //タッチした駒の数
    /**
     * Three separate clear flags, one for each conect clear image; 0 means that stage is not yet
     * cleared.
     */
    private int conect4clear1 = 0;
    private int conect4clear2 = 0;
    private int conect4clear3 = 0;
    /**
     * pinecount picks which reward dialog is shown. Smaller counts earn more pines.
     */
    private int pinecount = 0;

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
                finish();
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
                finish();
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
        ImageView img = findViewById(R.id.diamondgamejikan1);
        Animation animation1 = AnimationUtils.loadAnimation(this,R.anim.machigaisagshijikan2);
        img.startAnimation(animation1);
        // 二つ目のタイマーのアニメーション
        ImageView img2 = findViewById(R.id.diamondgamejikan2);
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

    /**
     * Called once the running total of touched panel numbers may have reached or passed 10.
     * Exactly 10 counts as a hit, scrolls the touched rows and plays a cart run; more than 10 is a
     * miss that undoes the selection.
     */
    private void hantei(){

    //ゲーム中の画面の幅と高さを取得
        int deviceheight = getResources().getDisplayMetrics().heightPixels
        ;
        int devicewidth = getResources().getDisplayMetrics().widthPixels;

        // 画面左外から右端まで横に移動するアニメーション
        ObjectAnimator translationX1 = ObjectAnimator.ofFloat(toroko1ishi, "translationX", -toroko1ishi.getWidth(), (float)devicewidth);
        translationX1.setDuration(2000); // 2秒間のアニメーション
        translationX1.setInterpolator(new LinearInterpolator()); // 等速直線運動に設定

        ObjectAnimator translationX2 = ObjectAnimator.ofFloat(toroko2daiya, "translationX", -toroko2daiya.getWidth(), (float)devicewidth);
        translationX2.setDuration(2000); // 2秒間のアニメーション
        translationX2.setInterpolator(new LinearInterpolator()); // 等速直線運動に設定


        // アニメーションの開始と終了を検知するリスナーを設定
        translationX1.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                toroko1ishi.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
            // アニメーションが終了したらクリアチェック
                // 元の位置に戻す
                toroko1ishi.setTranslationX(-toroko1ishi.getWidth());
                // 非表示にする
                toroko1ishi.setVisibility(View.INVISIBLE);

            //クリアチェックメソッドを実行
                clearhantei();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });

        // アニメーションの開始と終了を検知するリスナーを設定
        translationX2.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                toroko2daiya.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // アニメーションが終了したらクリアチェック
                // 元の位置に戻す
                toroko2daiya.setTranslationX(-toroko2daiya.getWidth());
                // 非表示にする
                toroko2daiya.setVisibility(View.INVISIBLE);

                //クリアチェックメソッドを実行
                clearhantei();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });

        // A hit needs a sum of exactly 10 on the fourth hit in a row; touch4count counts hits and
        // must reach 4 here, and it is reset to 0 in every branch below, so the count restarts
        // after this hit.
        if(touchscore == 10 && touch4count == 4) {
            touchichi=0;
            touchscore = 0;


            //岩の音を鳴らす
            soundPlayer.playIwaSound();

            // 非同期処理を開始
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    //クリア音を鳴らす
                    soundPlayer.playClearSound();

                    //daiyaを表示する
                    daiya.setVisibility(View.VISIBLE);
                }
                // 遅延時間（ミリ秒）
            }, 200);

            // Runs 500 ms after the big diamond appears at 200 ms, so it stays visible for about
            // half a second before the small diamond is awarded.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    //daiyaを非表示に戻す

                    daiya.setVisibility(View.INVISIBLE);

                    //4回ヒットするごとに小ダイヤを表示させる
                    if(conect4clear1 == 0 && conect4clear2 == 0 && conect4clear3 == 0){
                        conect1clear.setImageResource(R.drawable.daiya3);

                        conect4clear1 = 1;

                    }else if(conect4clear1 == 1 && conect4clear2 == 0 && conect4clear3 == 0){
                        conect2clear.setImageResource(R.drawable.daiya3);

                        conect4clear2 = 1;

                    }else if(conect4clear1 == 1 && conect4clear2 == 1 && conect4clear3 == 0){
                        conect3clear.setImageResource(R.drawable.daiya3);

                        conect4clear3 = 1;

                    }
                }
                // 遅延時間（ミリ秒）
            }, 700);

            touch4count = 0;

            // The diamond cart starts right after both delayed tasks are posted, so the sound, the
            // big diamond and the cart all overlap during the first 700 ms of its 2000 ms run.
            translationX2.start();

            // The single bar | evaluates every comparison, unlike ||; the result is the same
            // because each side is a plain int compare with no side effects.
            if(panel11touch == 1 | panel12touch == 1 | panel13touch == 1 | panel14touch == 1 | panel15touch == 1){
                panel1idou();
            }

            if(panel21touch == 1 | panel22touch == 1 | panel23touch == 1 | panel24touch == 1 | panel25touch == 1){
                panel2idou();
            }

            if(panel31touch == 1 | panel32touch == 1 | panel33touch == 1 | panel34touch == 1 | panel35touch == 1){
                panel3idou();
            }

            if(panel41touch == 1 | panel42touch == 1 | panel43touch == 1 | panel44touch == 1 | panel45touch == 1){
                panel4idou();
            }

            if(panel51touch == 1 | panel52touch == 1 | panel53touch == 1 | panel54touch == 1 | panel55touch == 1){
                panel5idou();
            }

            if(panel61touch == 1 | panel62touch == 1 | panel63touch == 1 | panel64touch == 1 | panel65touch == 1){
                panel6idou();
            }

        //touchscoreが10点でtouch4countが4以外の時はアニメーションをするだけ
        }else if(touchscore == 10) {
            touchichi=0;
            touchscore = 0;

            //岩の音を鳴らす
            soundPlayer.playIwaSound();

            touch4count = 0;

            // Only the stone cart runs on an ordinary hit; its end listener calls clearhantei()
            // just as the diamond cart's does, so either path ends in the clear check.
            translationX1.start();

            if(panel11touch == 1 | panel12touch == 1 | panel13touch == 1 | panel14touch == 1 | panel15touch == 1){
                panel1idou();
            }

            if(panel21touch == 1 | panel22touch == 1 | panel23touch == 1 | panel24touch == 1 | panel25touch == 1){
                panel2idou();
            }

            if(panel31touch == 1 | panel32touch == 1 | panel33touch == 1 | panel34touch == 1 | panel35touch == 1){
                panel3idou();
            }

            if(panel41touch == 1 | panel42touch == 1 | panel43touch == 1 | panel44touch == 1 | panel45touch == 1){
                panel4idou();
            }

            if(panel51touch == 1 | panel52touch == 1 | panel53touch == 1 | panel54touch == 1 | panel55touch == 1){
                panel5idou();
            }

            if(panel61touch == 1 | panel62touch == 1 | panel63touch == 1 | panel64touch == 1 | panel65touch == 1){
                panel6idou();
            }


        //スコアが10を超えた時は0を表示し、タッチされたパネルを解除する
        }else if(touchscore >= 10){
            //未クリアの時の効果音をならす
            soundPlayer.playBubuSound();

            touchscore = 0;

            // Only this branch writes the label; after a hit the label is not reset here, so
            // whatever updates it after a hit must happen outside this method.
            scoreLabel1.setText(String.valueOf(0));

            touchichi = 0;

            touch4count = 0;

            // A panel whose number is already 0 is left greyed out and disabled, so only panels
            // still in play are released back to the player.
            if(panel11touch == 1 && panel11number != 0) {
                panel11.setColorFilter(null); // タッチされた場合、画像のグレーアウトを解除
                panel11.setEnabled(true);
                panel11touch = 0;
            }

            if(panel12touch == 1 && panel12number != 0) {
                panel12.setColorFilter(null); // タッチされた場合、画像のグレーアウトを解除
                panel12.setEnabled(true);
                panel12touch = 0;
            }

            if(panel13touch == 1 && panel13number != 0) {
                panel13.setColorFilter(null); // タッチされた場合、画像のグレーアウトを解除
                panel13.setEnabled(true);
                panel13touch = 0;
            }

            if(panel14touch == 1 && panel14number != 0) {
                panel14.setColorFilter(null); // タッチされた場合、画像のグレーアウトを解除
                panel14.setEnabled(true);
                panel14touch = 0;
            }

            if(panel15touch == 1 && panel15number != 0) {
                panel15.setColorFilter(null); // タッチされた場合、画像のグレーアウトを解除
                panel15.setEnabled(true);
                panel15touch = 0;
            }

            if(panel21touch == 1 && panel21number != 0) {
                panel21.setColorFilter(null); // タッチされた場合、画像のグレーアウトを解除
                panel21.setEnabled(true);
                panel21touch = 0;
            }

            if(panel22touch == 1 && panel22number != 0) {
                panel22.setColorFilter(null); // タッチされた場合、画像のグレーアウトを解除
                panel22.setEnabled(true);
                panel22touch = 0;
            }

            if(panel23touch == 1 && panel23number != 0) {
                panel23.setColorFilter(null); // タッチされた場合、画像のグレーアウトを解除
                panel23.setEnabled(true);
                panel23touch = 0;
            }

            if(panel24touch == 1 && panel24number != 0) {
                panel24.setColorFilter(null); // タッチされた場合、画像のグレーアウトを解除
                panel24.setEnabled(true);
                panel24touch = 0;
            }

            if(panel25touch == 1 && panel25number != 0) {
                panel25.setColorFilter(null); // タッチされた場合、画像のグレーアウトを解除
                panel25.setEnabled(true);
                panel25touch = 0;
            }

            if(panel31touch == 1 && panel31number != 0) {
                panel31.setColorFilter(null); // タッチされた場合、画像のグレーアウトを解除
                panel31.setEnabled(true);
                panel31touch = 0;
            }

            if(panel32touch == 1 && panel32number != 0) {
                panel32.setColorFilter(null); // タッチされた場合、画像のグレーアウトを解除
                panel32.setEnabled(true);
                panel32touch = 0;
            }

            if(panel33touch == 1 && panel33number != 0) {
                panel33.setColorFilter(null); // タッチされた場合、画像のグレーアウトを解除
                panel33.setEnabled(true);
                panel33touch = 0;
            }

            if(panel34touch == 1 && panel34number != 0) {
                panel34.setColorFilter(null); // タッチされた場合、画像のグレーアウトを解除
                panel34.setEnabled(true);
                panel34touch = 0;
            }

            if(panel35touch == 1 && panel35number != 0) {
                panel35.setColorFilter(null); // タッチされた場合、画像のグレーアウトを解除
                panel35.setEnabled(true);
                panel35touch = 0;
            }

            if(panel41touch == 1 && panel41number != 0) {
                panel41.setColorFilter(null); // タッチされた場合、画像のグレーアウトを解除
                panel41.setEnabled(true);
                panel41touch = 0;
            }

            if(panel42touch == 1 && panel42number != 0) {
                panel42.setColorFilter(null); // タッチされた場合、画像のグレーアウトを解除
                panel42.setEnabled(true);
                panel42touch = 0;
            }

            if(panel43touch == 1 && panel43number != 0) {
                panel43.setColorFilter(null); // タッチされた場合、画像のグレーアウトを解除
                panel43.setEnabled(true);
                panel43touch = 0;
            }

            if(panel44touch == 1 && panel44number != 0) {
                panel44.setColorFilter(null); // タッチされた場合、画像のグレーアウトを解除
                panel44.setEnabled(true);
                panel44touch = 0;
            }

            if(panel45touch == 1 && panel45number != 0) {
                panel45.setColorFilter(null); // タッチされた場合、画像のグレーアウトを解除
                panel45.setEnabled(true);
                panel45touch = 0;
            }

            if(panel51touch == 1 && panel51number != 0) {
                panel51.setColorFilter(null); // タッチされた場合、画像のグレーアウトを解除
                panel51.setEnabled(true);
                panel51touch = 0;
            }

            if(panel52touch == 1 && panel52number != 0) {
                panel52.setColorFilter(null); // タッチされた場合、画像のグレーアウトを解除
                panel52.setEnabled(true);
                panel52touch = 0;
            }

            if(panel53touch == 1 && panel53number != 0) {
                panel53.setColorFilter(null); // タッチされた場合、画像のグレーアウトを解除
                panel53.setEnabled(true);
                panel53touch = 0;
            }

            if(panel54touch == 1 && panel54number != 0) {
                panel54.setColorFilter(null); // タッチされた場合、画像のグレーアウトを解除
                panel54.setEnabled(true);
                panel54touch = 0;
            }

            if(panel55touch == 1 && panel55number != 0) {
                panel55.setColorFilter(null); // タッチされた場合、画像のグレーアウトを解除
                panel55.setEnabled(true);
                panel55touch = 0;
            }

            if(panel61touch == 1 && panel61number != 0) {
                panel61.setColorFilter(null); // タッチされた場合、画像のグレーアウトを解除
                panel61.setEnabled(true);
                panel61touch = 0;
            }

            if(panel62touch == 1 && panel62number != 0) {
                panel62.setColorFilter(null); // タッチされた場合、画像のグレーアウトを解除
                panel62.setEnabled(true);
                panel62touch = 0;
            }

            if(panel63touch == 1 && panel63number != 0) {
                panel63.setColorFilter(null); // タッチされた場合、画像のグレーアウトを解除
                panel63.setEnabled(true);
                panel63touch = 0;
            }

            if(panel64touch == 1 && panel64number != 0) {
                panel64.setColorFilter(null); // タッチされた場合、画像のグレーアウトを解除
                panel64.setEnabled(true);
                panel64touch = 0;
            }

            if(panel65touch == 1 && panel65number != 0) {
                panel65.setColorFilter(null); // タッチされた場合、画像のグレーアウトを解除
                panel65.setEnabled(true);
                panel65touch = 0;
            }

        }


}

    // Handles the touched panels of row 6: clears them, then shifts the remaining tiles
    // to the left one after another with a delay and updates their numbers.
    private void panel6idou(){
        // Each branch handles one exact pattern of the five flags. The non-short-circuit & still
        // compares all five, because every flag is a plain int comparison. A pattern that no
        // branch lists changes nothing, not even panelkazu. Each Handler is built with the
        // no-argument constructor, so it binds to the calling thread's Looper. This method must
        // therefore run on a thread that has a Looper, normally the UI thread, and the delayed
        // views are then touched on that same thread.
        if(panel61touch == 1 &panel62touch == 0 &panel63touch == 0 & panel64touch == 0 &panel65touch == 0){
            // Only panel61 is touched. Every remaining tile moves one slot left: panel61 takes
            // panel62's value at 800 ms, panel62 takes panel63's at 1000, panel63 takes panel64's
            // at 1200, panel64 takes panel65's at 1400, and panel65 is emptied at 1600.
            panelkazu--;
            panel61touch = 0;
            // Re-enabling and dropping the colour filter clears the selected look before the tile
            // is reused. Leaving the filter on would tint whatever tile slides in.
            panel61.setEnabled(true);
            panel61.setColorFilter(null);
            // The emptied slot stays hidden until its delayed refill makes it visible. If the
            // value copied in is 0, it stays invisible and is disabled.
            panel61.setVisibility(View.INVISIBLE);
            // The copies run left to right at rising delays. Each runnable reads its right
            // neighbour's number at run time, so panel61 must read panel62number before the 1000
            // ms step overwrites it. Equal or reversed delays would copy an already-shifted value
            // and duplicate a tile.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Each case copies both the drawable and the number, keeping image and value
                    // in step. Later rounds read only the number, so updating just the image would
                    // desync the two.
                    if (panel62number == 1) {
                        panel61.setImageResource(R.drawable.akabutun1);
                        panel61number = 1;
                        panel61.setVisibility(View.VISIBLE);
                    } else if (panel62number == 2) {
                        panel61.setImageResource(R.drawable.kiirobutun2);
                        panel61number = 2;
                        panel61.setVisibility(View.VISIBLE);}
                        else if (panel62number == 3) {
                            panel61.setImageResource(R.drawable.aobutun3);
                            panel61number = 3;
                            panel61.setVisibility(View.VISIBLE);
                        } else if (panel62number == 4) {
                            panel61.setImageResource(R.drawable.midoributun4);
                            panel61number = 4;
                            panel61.setVisibility(View.VISIBLE);
                        } else if (panel62number == 5) {
                            panel61.setImageResource(R.drawable.murasakibutun5);
                            panel61number = 5;
                            panel61.setVisibility(View.VISIBLE);
                        } else if (panel62number == 0) {
                            // A 0 coming in from the right means the slot is now empty. It shows
                            // the transparent drawable and is disabled so it can no longer be
                            // touched.
                            panel61.setImageResource(R.drawable.headtoumei);
                            panel61.setEnabled(false);
                            panel61number = 0;
                            }
                        }
            }, 800);
            // Runs after the 800 ms step has already read panel62number, so overwriting panel62
            // here is safe.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel63number == 1) {
                        panel62.setImageResource(R.drawable.akabutun1);
                        panel62number = 1;
                    } else if (panel63number == 2) {
                        panel62.setImageResource(R.drawable.kiirobutun2);
                        panel62number = 2;}
                        else if (panel63number == 3) {
                            panel62.setImageResource(R.drawable.aobutun3);
                            panel62number = 3;
                        } else if (panel63number == 4) {
                            panel62.setImageResource(R.drawable.midoributun4);
                            panel62number = 4;
                        } else if (panel63number == 5) {
                            panel62.setImageResource(R.drawable.murasakibutun5);
                            panel62number = 5;
                        } else if (panel63number == 0) {
                            panel62.setImageResource(R.drawable.headtoumei);
                            panel62.setEnabled(false);
                            panel62number = 0;
                            }
                        }
            }, 1000);
            // At 1200 ms panel64 still holds its pre-shift value, which panel63 takes here.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel64number == 1) {
                        panel63.setImageResource(R.drawable.akabutun1);
                        panel63number = 1;
                    } else if (panel64number == 2) {
                        panel63.setImageResource(R.drawable.kiirobutun2);
                        panel63number = 2;}
                        else if (panel64number == 3) {
                            panel63.setImageResource(R.drawable.aobutun3);
                            panel63number = 3;
                        } else if (panel64number == 4) {
                            panel63.setImageResource(R.drawable.midoributun4);
                            panel63number = 4;
                        } else if (panel64number == 5) {
                            panel63.setImageResource(R.drawable.murasakibutun5);
                            panel63number = 5;
                        } else if (panel64number == 0) {
                            panel63.setImageResource(R.drawable.headtoumei);
                            panel63.setEnabled(false);
                            panel63number = 0;
                            }
                        }
            }, 1200);
            // panel64 reads panel65 before the 1600 ms step empties panel65.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel65number == 1) {
                        panel64.setImageResource(R.drawable.akabutun1);
                        panel64number = 1;
                    } else if (panel65number == 2) {
                        panel64.setImageResource(R.drawable.kiirobutun2);
                        panel64number = 2;}
                        else if (panel65number == 3) {
                            panel64.setImageResource(R.drawable.aobutun3);
                            panel64number = 3;
                        } else if (panel65number == 4) {
                            panel64.setImageResource(R.drawable.midoributun4);
                            panel64number = 4;
                        } else if (panel65number == 5) {
                            panel64.setImageResource(R.drawable.murasakibutun5);
                            panel64number = 5;
                        } else if (panel65number == 0){panel64.setImageResource(R.drawable.headtoumei);
                            panel64.setEnabled(false);
                            panel64number = 0;
                            }
                        }
            }, 1400);

            // This step is last because every earlier copy has to read panel65number first. After
            // a one-slot shift the rightmost slot always ends up empty.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Emptying means transparent image, disabled, number 0. Other branches and
                    // later rounds test number 0 to treat a slot as empty.
                    panel65.setImageResource(R.drawable.headtoumei);
                    panel65.setEnabled(false);
                    panel65number = 0;
                    }
            }, 1600);



        }  else if(panel61touch == 0 & panel62touch == 1 & panel63touch == 0 & panel64touch == 0 &panel65touch == 0){
            // Only panel62 is touched, so panel61 keeps its tile. The shift starts at panel62 with
            // the same 200 ms spacing: 800, 1000, 1200, and panel65 is emptied at 1400.
            panelkazu--;
            panel62touch = 0;
            panel62.setEnabled(true);
            panel62.setColorFilter(null);
            // panel62 stays hidden until the 800 ms copy. A copied 0 leaves it hidden and
            // disabled.
            panel62.setVisibility(View.INVISIBLE);
            // panel62 takes panel63's value first, and only then does panel63 take panel64's at
            // 1000 ms. This order keeps every value from being read twice.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel63number == 1) {
                        panel62.setImageResource(R.drawable.akabutun1);
                        panel62number = 1;
                        panel62.setVisibility(View.VISIBLE);
                    } else if (panel63number == 2) {
                        panel62.setImageResource(R.drawable.kiirobutun2);
                        panel62number = 2;
                        panel62.setVisibility(View.VISIBLE);}
                        else if (panel63number == 3) {
                            panel62.setImageResource(R.drawable.aobutun3);
                            panel62number = 3;
                            panel62.setVisibility(View.VISIBLE);
                        } else if (panel63number == 4) {
                            panel62.setImageResource(R.drawable.midoributun4);
                            panel62number = 4;
                            panel62.setVisibility(View.VISIBLE);
                        } else if (panel63number == 5) {
                            panel62.setImageResource(R.drawable.murasakibutun5);
                            panel62number = 5;
                            panel62.setVisibility(View.VISIBLE);
                        } else if (panel63number == 0) {
                            panel62.setImageResource(R.drawable.headtoumei);
                            panel62.setEnabled(false);
                            panel62number = 0;
                            }
                        }
            }, 800);
            // panel64number is still the old value at 1000 ms, since panel64 changes only at 1200.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel64number == 1) {
                        panel63.setImageResource(R.drawable.akabutun1);
                        panel63number = 1;
                    } else if (panel64number == 2) {
                        panel63.setImageResource(R.drawable.kiirobutun2);
                        panel63number = 2;}
                        else if (panel64number == 3) {
                            panel63.setImageResource(R.drawable.aobutun3);
                            panel63number = 3;
                        } else if (panel64number == 4) {
                            panel63.setImageResource(R.drawable.midoributun4);
                            panel63number = 4;
                        } else if (panel64number == 5) {
                            panel63.setImageResource(R.drawable.murasakibutun5);
                            panel63number = 5;
                        } else if (panel64number == 0) {
                            panel63.setImageResource(R.drawable.headtoumei);
                            panel63.setEnabled(false);
                            panel63number = 0;
                            }
                        }
            }, 1000);
            // Reads panel65 before the 1400 ms step clears it.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel65number == 1) {
                        panel64.setImageResource(R.drawable.akabutun1);
                        panel64number = 1;
                    } else if (panel65number == 2) {
                        panel64.setImageResource(R.drawable.kiirobutun2);
                        panel64number = 2;}
                        else if (panel65number == 3) {
                            panel64.setImageResource(R.drawable.aobutun3);
                            panel64number = 3;
                        } else if (panel65number == 4) {
                            panel64.setImageResource(R.drawable.midoributun4);
                            panel64number = 4;
                        } else if (panel65number == 5) {
                            panel64.setImageResource(R.drawable.murasakibutun5);
                            panel64number = 5;
                        } else if (panel65number == 0) {
                            panel64.setImageResource(R.drawable.headtoumei);
                            panel64.setEnabled(false);
                            panel64number = 0;
                            }
                        }
            }, 1200);

            // The final step empties the rightmost slot after the one-slot shift.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    panel65.setImageResource(R.drawable.headtoumei);
                    panel65.setEnabled(false);
                    panel65number = 0;
                    }
            }, 1400);

        }  else if(panel61touch == 0 & panel62touch == 0 & panel63touch == 1 & panel64touch == 0 &panel65touch == 0){
            // Only panel63 is touched. panel63 takes panel64's value at 800, panel64 takes
            // panel65's at 1000, and panel65 is emptied at 1200. panel61 and panel62 are not
            // changed.
            panelkazu--;
            panel63touch = 0;
            panel63.setEnabled(true);
            panel63.setColorFilter(null);
            // Hidden until the 800 ms refill below.
            panel63.setVisibility(View.INVISIBLE);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel64number == 1) {
                        panel63.setImageResource(R.drawable.akabutun1);
                        panel63number = 1;
                        panel63.setVisibility(View.VISIBLE);
                    } else if (panel64number == 2) {panel63.setImageResource(R.drawable.kiirobutun2);
                        panel63number = 2;
                        panel63.setVisibility(View.VISIBLE);}
                        else if (panel64number == 3) {
                            panel63.setImageResource(R.drawable.aobutun3);
                            panel63number = 3;
                            panel63.setVisibility(View.VISIBLE);
                        } else if (panel64number == 4) {
                            panel63.setImageResource(R.drawable.midoributun4);
                            panel63number = 4;
                            panel63.setVisibility(View.VISIBLE);
                        } else if (panel64number == 5) {
                            panel63.setImageResource(R.drawable.murasakibutun5);
                            panel63number = 5;
                            panel63.setVisibility(View.VISIBLE);
                        } else if (panel64number == 0) {
                            panel63.setImageResource(R.drawable.headtoumei);
                            panel63.setEnabled(false);
                            panel63number = 0;
                            }
                        }
            }, 800);
            // Runs after panel63 has already copied panel64, so overwriting panel64 cannot lose a
            // value.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel65number == 1) {
                        panel64.setImageResource(R.drawable.akabutun1);
                        panel64number = 1;
                    } else if (panel65number == 2) {
                        panel64.setImageResource(R.drawable.kiirobutun2);
                        panel64number = 2;}
                        else if (panel65number == 3) {
                            panel64.setImageResource(R.drawable.aobutun3);
                            panel64number = 3;
                        } else if (panel65number == 4) {
                            panel64.setImageResource(R.drawable.midoributun4);
                            panel64number = 4;
                        } else if (panel65number == 5) {
                            panel64.setImageResource(R.drawable.murasakibutun5);
                            panel64number = 5;
                        } else if (panel65number == 0) {
                            panel64.setImageResource(R.drawable.headtoumei);
                            panel64.setEnabled(false);
                            panel64number = 0;
                            }
                        }
            }, 1000);

            // Empties panel65 once panel64 has taken its value.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    panel65.setImageResource(R.drawable.headtoumei);
                    panel65.setEnabled(false);
                    panel65number = 0;
                    }
            }, 1200);


        }  else if(panel61touch == 0 & panel62touch == 0 & panel63touch == 0 & panel64touch == 1 &panel65touch == 0){
            // Only panel64 is touched. panel64 takes panel65's value at 800 and panel65 is emptied
            // at 1000.
            panelkazu--;
            panel64touch = 0;
            panel64.setEnabled(true);
            panel64.setColorFilter(null);
            panel64.setVisibility(View.INVISIBLE);
            // Every non-empty case sets panel64 visible again. Only a 0 keeps it hidden, as a
            // disabled empty slot.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel65number == 1) {
                        panel64.setImageResource(R.drawable.akabutun1);
                        panel64number = 1;
                        panel64.setVisibility(View.VISIBLE);
                    } else if (panel65number == 2) {
                        panel64.setImageResource(R.drawable.kiirobutun2);
                        panel64number = 2;
                        panel64.setVisibility(View.VISIBLE);
                    } else if (panel65number == 3) {
                        panel64.setImageResource(R.drawable.aobutun3);
                        panel64number = 3;
                        panel64.setVisibility(View.VISIBLE);
                    } else if (panel65number == 4) {
                        panel64.setImageResource(R.drawable.midoributun4);
                        panel64number = 4;
                        panel64.setVisibility(View.VISIBLE);
                    } else if (panel65number == 5) {
                        panel64.setImageResource(R.drawable.murasakibutun5);
                        panel64number = 5;
                        panel64.setVisibility(View.VISIBLE);
                    } else if (panel65number == 0) {
                        panel64.setImageResource(R.drawable.headtoumei);
                        panel64.setEnabled(false);
                        panel64number = 0;}

                        }

            }, 800);
            // The 200 ms gap lets the 800 ms copy read panel65number before it becomes 0.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    panel65.setImageResource(R.drawable.headtoumei);
                    panel65.setEnabled(false);
                    panel65number = 0;
                    }

            }, 1000);

        }  else if(panel61touch == 0 & panel62touch == 0 & panel63touch == 0 & panel64touch == 0 &panel65touch == 1){
            // Only panel65 is touched. Nothing lies to its right, so it is emptied at once with no
            // delay and no tile moves.
            panelkazu--;
            panel65touch = 0;
            // Unlike the other single-tile branches, the tile is disabled rather than re-enabled,
            // because it becomes an empty slot immediately instead of waiting for a refill.
            panel65.setEnabled(false);
            panel65.setColorFilter(null);
            panel65.setImageResource(R.drawable.headtoumei);
            panel65number = 0;
        }  else if(panel61touch == 1 & panel62touch == 1 & panel63touch == 0 & panel64touch == 0 &panel65touch == 0){
            // panel61 and panel62 are touched, so the row shifts two slots. panel61 takes
            // panel63's value at 800, panel62 takes panel64's at 1000, panel63 takes panel65's at
            // 1200 while panel64 is emptied, and panel65 is emptied at 1400. panelkazu drops by 2,
            // for example from 30 to 28.
            panelkazu=panelkazu-2;
            panel61touch = 0;
            panel62touch = 0;
            panel61.setEnabled(true);
            panel61.setColorFilter(null);
            panel62.setEnabled(true);
            panel62.setColorFilter(null);
            // Both touched slots are hidden until their own refill runs.
            panel61.setVisibility(View.INVISIBLE);
            panel62.setVisibility(View.INVISIBLE);
            // panel61 reads panel63 two slots to the right, because both touched tiles leave the
            // row at once.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    if (panel63number == 1) {
                        panel61.setImageResource(R.drawable.akabutun1);
                        panel61number = 1;
                        panel61.setVisibility(View.VISIBLE);
                    } else if (panel63number == 2) {
                        panel61.setImageResource(R.drawable.kiirobutun2);
                        panel61number = 2;
                        panel61.setVisibility(View.VISIBLE);
                    } else if (panel63number == 3) {
                        panel61.setImageResource(R.drawable.aobutun3);
                        panel61number = 3;
                        panel61.setVisibility(View.VISIBLE);
                    } else if (panel63number == 4) {
                        panel61.setImageResource(R.drawable.midoributun4);
                        panel61number = 4;
                        panel61.setVisibility(View.VISIBLE);
                    } else if (panel63number == 5) {
                        panel61.setImageResource(R.drawable.murasakibutun5);
                        panel61number = 5;
                        panel61.setVisibility(View.VISIBLE);
                    } else if (panel63number == 0) {
                        panel61.setImageResource(R.drawable.headtoumei);
                        panel61.setEnabled(false);
                        panel61number = 0;
                        }

                        }

            }, 800);

            // panel62 reads panel64 at 1000 ms, before panel64 is emptied at 1200.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel64number == 1) {
                        panel62.setImageResource(R.drawable.akabutun1);
                        panel62number = 1;
                        panel62.setVisibility(View.VISIBLE);
                    } else if (panel64number == 2) {
                        panel62.setImageResource(R.drawable.kiirobutun2);
                        panel62number = 2;
                        panel62.setVisibility(View.VISIBLE);
                    } else if (panel64number == 3) {
                        panel62.setImageResource(R.drawable.aobutun3);
                        panel62number = 3;
                        panel62.setVisibility(View.VISIBLE);
                    } else if (panel64number == 4) {
                        panel62.setImageResource(R.drawable.midoributun4);
                        panel62number = 4;
                        panel62.setVisibility(View.VISIBLE);
                    } else if (panel64number == 5) {panel62.setImageResource(R.drawable.murasakibutun5);
                        panel62number = 5;panel62.setVisibility(View.VISIBLE);}
                        else if (panel64number == 0){panel62.setImageResource(R.drawable.headtoumei);
                            panel62.setEnabled(false);
                            panel62number = 0;
                            }
                        }

            }, 1000);

            // panel63 reads panel65 before panel65 is emptied at 1400. panel63 is never hidden in
            // this branch, so it switches image in place.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    if (panel65number == 1) {
                        panel63.setImageResource(R.drawable.akabutun1);
                        panel63number = 1;
                    } else if (panel65number == 2) {
                        panel63.setImageResource(R.drawable.kiirobutun2);
                        panel63number = 2;}
                        else if (panel65number == 3) {
                            panel63.setImageResource(R.drawable.aobutun3);
                            panel63number = 3;
                        } else if (panel65number == 4) {
                            panel63.setImageResource(R.drawable.midoributun4);
                            panel63number = 4;
                        } else if (panel65number == 5) {
                            panel63.setImageResource(R.drawable.murasakibutun5);
                            panel63number = 5;
                        } else if (panel65number == 0) {panel63.setImageResource(R.drawable.headtoumei);
                            panel63.setEnabled(false);
                            panel63number = 0;}

                    // After a two-slot shift, panel64 has no source left and becomes empty in the
                    // same step.
                    panel64.setImageResource(R.drawable.headtoumei);
                    panel64.setEnabled(false);
                    panel64number = 0;
                        }

            }, 1200);

            // The rightmost slot empties last, once every reader of panel65number has run.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    panel65.setImageResource(R.drawable.headtoumei);
                    panel65.setEnabled(false);
                    panel65number = 0;

                }

            }, 1400);

        }  else if(panel61touch == 1 & panel62touch == 0 & panel63touch == 1 & panel64touch == 0 &panel65touch == 0){
            // panel61 and panel63 are touched. The gap at panel63 is filled from panel65, and the
            // gap at panel61 from panel62, which in turn takes panel64. Sequence: 61 takes 62 at
            // 800, 62 takes 64 at 1000, 63 takes 65 while 64 is emptied at 1200, and 65 is emptied
            // at 1400.
            panelkazu=panelkazu-2;
            panel61touch = 0;
            panel63touch = 0;
            panel61.setEnabled(true);
            panel61.setColorFilter(null);
            panel63.setEnabled(true);
            panel63.setColorFilter(null);
            panel61.setVisibility(View.INVISIBLE);
            panel63.setVisibility(View.INVISIBLE);
            // panel61 must read panel62 before the 1000 ms step overwrites panel62.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    if (panel62number == 1) {
                        panel61.setImageResource(R.drawable.akabutun1);
                        panel61number = 1;
                        panel61.setVisibility(View.VISIBLE);
                    } else if (panel62number == 2) {
                        panel61.setImageResource(R.drawable.kiirobutun2);
                        panel61number = 2;
                        panel61.setVisibility(View.VISIBLE);
                    } else if (panel62number == 3) {
                        panel61.setImageResource(R.drawable.aobutun3);
                        panel61number = 3;
                        panel61.setVisibility(View.VISIBLE);
                    } else if (panel62number == 4) {
                        panel61.setImageResource(R.drawable.midoributun4);
                        panel61number = 4;
                        panel61.setVisibility(View.VISIBLE);
                    } else if (panel62number == 5) {
                        panel61.setImageResource(R.drawable.murasakibutun5);
                        panel61number = 5;
                        panel61.setVisibility(View.VISIBLE);
                    } else if (panel62number == 0){panel61.setImageResource(R.drawable.headtoumei);
                        panel61.setEnabled(false);
                        panel61number = 0;
                        }
                        }
            }, 800);

            // panel62 skips panel63, which is a touched tile leaving the row, and takes panel64
            // instead.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel64number == 1) {
                        panel62.setImageResource(R.drawable.akabutun1);
                        panel62number = 1;
                    } else if (panel64number == 2) {
                        panel62.setImageResource(R.drawable.kiirobutun2);
                        panel62number = 2;
                    } else if (panel64number == 3) {
                        panel62.setImageResource(R.drawable.aobutun3);
                        panel62number = 3;
                    } else if (panel64number == 4) {
                        panel62.setImageResource(R.drawable.midoributun4);
                        panel62number = 4;
                    } else if (panel64number == 5) {
                        panel62.setImageResource(R.drawable.murasakibutun5);
                        panel62number = 5;
                    } else if (panel64number == 0){panel62.setImageResource(R.drawable.headtoumei);
                        panel62.setEnabled(false);
                        panel62number = 0;
                        }
                        }
            }, 1000);

            // panel63 was hidden above, so each non-empty case also makes it visible again.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel65number == 1) {
                        panel63.setImageResource(R.drawable.akabutun1);
                        panel63number = 1;
                        panel63.setVisibility(View.VISIBLE);
                    } else if (panel65number == 2) {
                        panel63.setImageResource(R.drawable.kiirobutun2);
                        panel63number = 2;
                        panel63.setVisibility(View.VISIBLE);
                    } else if (panel65number == 3) {
                        panel63.setImageResource(R.drawable.aobutun3);
                        panel63number = 3;
                        panel63.setVisibility(View.VISIBLE);
                    } else if (panel65number == 4) {
                        panel63.setImageResource(R.drawable.midoributun4);
                        panel63number = 4;
                        panel63.setVisibility(View.VISIBLE);
                    } else if (panel65number == 5) {
                        panel63.setImageResource(R.drawable.murasakibutun5);
                        panel63number = 5;
                        panel63.setVisibility(View.VISIBLE);
                    } else if (panel65number == 0) {panel63.setImageResource(R.drawable.headtoumei);
                        panel63.setEnabled(false);
                        panel63number = 0;
                        }
                    // With two tiles gone, the slot second from the right has no remaining source
                    // and empties here.
                    panel64.setImageResource(R.drawable.headtoumei);
                    panel64.setEnabled(false);
                    panel64number = 0;

                        }
            }, 1200);

            // panel65 empties last, after panel63 has read it at 1200 ms.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    panel65.setImageResource(R.drawable.headtoumei);
                    panel65.setEnabled(false);
                    panel65number = 0;

                }
            }, 1400);

        }  else if(panel61touch == 1 & panel62touch == 0 & panel63touch == 0 & panel64touch == 1 &panel65touch == 0){
            // panel61 and panel64 are touched. panel64 is emptied immediately with no refill. Then
            // 61 takes 62 at 800, 62 takes 63 at 1000, 63 takes 65 at 1200, and 65 is emptied at
            // 1400.
            panelkazu=panelkazu-2;
            panel61touch = 0;
            panel64touch = 0;
            panel61.setEnabled(true);
            panel61.setColorFilter(null);
            panel64.setColorFilter(null);
            panel61.setVisibility(View.INVISIBLE);
            // panel64 becomes empty at once. The later step copies panel65 straight into panel63,
            // so panel64 is never read as a source.
            panel64.setImageResource(R.drawable.headtoumei);
            panel64number = 0;
            // panel61 reads panel62 before the 1000 ms step changes panel62.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel62number == 1) {
                        panel61.setImageResource(R.drawable.akabutun1);
                        panel61number = 1;
                        panel61.setVisibility(View.VISIBLE);
                    } else if (panel62number == 2) {
                        panel61.setImageResource(R.drawable.kiirobutun2);
                        panel61number = 2;
                        panel61.setVisibility(View.VISIBLE);
                    } else if (panel62number == 3) {
                        panel61.setImageResource(R.drawable.aobutun3);
                        panel61number = 3;
                        panel61.setVisibility(View.VISIBLE);
                    } else if (panel62number == 4) {
                        panel61.setImageResource(R.drawable.midoributun4);
                        panel61number = 4;
                        panel61.setVisibility(View.VISIBLE);
                    } else if (panel62number == 5) {
                        panel61.setImageResource(R.drawable.murasakibutun5);
                        panel61number = 5;
                        panel61.setVisibility(View.VISIBLE);
                    } else if (panel62number == 0){panel61.setImageResource(R.drawable.headtoumei);
                        panel61.setEnabled(false);
                        panel61number = 0;
                        }
                        }
            }, 800);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel63number == 1) {
                        panel62.setImageResource(R.drawable.akabutun1);
                        panel62number = 1;
                    } else if(panel63number == 2){panel62.setImageResource(R.drawable.kiirobutun2);
                        panel62number = 2;}
                        else if (panel63number == 3) {
                            panel62.setImageResource(R.drawable.aobutun3);
                            panel62number = 3;
                        } else if (panel63number == 4) {
                            panel62.setImageResource(R.drawable.midoributun4);
                            panel62number = 4;
                        } else if (panel63number == 5) {
                            panel62.setImageResource(R.drawable.murasakibutun5);
                            panel62number = 5;
                        } else if (panel63number == 0){panel62.setImageResource(R.drawable.headtoumei);
                            panel62.setEnabled(false);
                            panel62number = 0;
                            }
                        }
            }, 1000);
            // panel63 takes panel65, skipping the already-empty panel64.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel65number == 1) {
                        panel63.setImageResource(R.drawable.akabutun1);
                        panel63number = 1;
                    } else if (panel65number == 2) {
                        panel63.setImageResource(R.drawable.kiirobutun2);
                        panel63number = 2;
                    } else if (panel65number == 3) {
                        panel63.setImageResource(R.drawable.aobutun3);
                        panel63number = 3;
                    } else if(panel65number == 4){panel63.setImageResource(R.drawable.midoributun4);
                        panel63number = 4;}
                        else if (panel65number == 5) {
                            panel63.setImageResource(R.drawable.murasakibutun5);
                            panel63number = 5;
                        } else if (panel65number == 0){panel63.setImageResource(R.drawable.headtoumei);
                            panel63.setEnabled(false);
                            panel63number = 0;
                            }
                        }
            }, 1200);
            // Empties panel65 after panel63 has taken its value.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    panel65.setImageResource(R.drawable.headtoumei);
                    panel65.setEnabled(false);
                    panel65number = 0;

                }
            }, 1400);
        } else if(panel61touch == 1 & panel62touch == 0 & panel63touch == 0 & panel64touch == 0 &panel65touch == 1){
            // panel61 and panel65 are touched. panel65 is emptied immediately. Then 61 takes 62 at
            // 800, 62 takes 63 at 1000, 63 takes 64 at 1200, and 64 is emptied at 1400.
            panelkazu=panelkazu-2;
            panel61touch = 0;
            panel65touch = 0;
            panel61.setEnabled(true);
            panel61.setColorFilter(null);
            panel65.setColorFilter(null);
            panel61.setVisibility(View.INVISIBLE);
            // The touched rightmost tile needs no shift and is cleared right away. Only the
            // panel61 gap is filled by moving panel62 to panel64 left.
            panel65.setImageResource(R.drawable.headtoumei);
            panel65number = 0;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel62number == 1) {
                        panel61.setImageResource(R.drawable.akabutun1);
                        panel61number = 1;
                        panel61.setVisibility(View.VISIBLE);
                    } else if (panel62number == 2) {
                        panel61.setImageResource(R.drawable.kiirobutun2);
                        panel61number = 2;
                        panel61.setVisibility(View.VISIBLE);
                    } else if (panel62number == 3) {
                        panel61.setImageResource(R.drawable.aobutun3);
                        panel61number = 3;
                        panel61.setVisibility(View.VISIBLE);
                    } else if (panel62number == 4) {
                        panel61.setImageResource(R.drawable.midoributun4);
                        panel61number = 4;
                        panel61.setVisibility(View.VISIBLE);
                    } else if (panel62number == 5) {
                        panel61.setImageResource(R.drawable.murasakibutun5);
                        panel61number = 5;
                        panel61.setVisibility(View.VISIBLE);
                    } else if (panel62number == 0){panel61.setImageResource(R.drawable.headtoumei);
                        panel61.setEnabled(false);
                        panel61number = 0;
                        }
                        }
            }, 800);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel63number == 1) {
                        panel62.setImageResource(R.drawable.akabutun1);
                        panel62number = 1;
                    } else if (panel63number == 2) {
                        panel62.setImageResource(R.drawable.kiirobutun2);
                        panel62number = 2;
                    } else if (panel63number == 3) {
                        panel62.setImageResource(R.drawable.aobutun3);
                        panel62number = 3;
                    } else if (panel63number == 4) {
                        panel62.setImageResource(R.drawable.midoributun4);
                        panel62number = 4;
                    } else if(panel63number == 5){panel62.setImageResource(R.drawable.murasakibutun5);
                        panel62number = 5;}
                        else if (panel63number == 0){panel62.setImageResource(R.drawable.headtoumei);
                            panel62.setEnabled(false);
                            panel62number = 0;
                            }
                        }
            }, 1000);
            // panel63 reads panel64 before the 1400 ms step empties panel64.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel64number == 1) {
                        panel63.setImageResource(R.drawable.akabutun1);
                        panel63number = 1;
                    } else if (panel64number == 2) {
                        panel63.setImageResource(R.drawable.kiirobutun2);
                        panel63number = 2;
                    } else if (panel64number == 3) {
                        panel63.setImageResource(R.drawable.aobutun3);
                        panel63number = 3;
                    } else if(panel64number == 4){panel63.setImageResource(R.drawable.midoributun4);
                        panel63number = 4;}
                        else if (panel64number == 5) {
                            panel63.setImageResource(R.drawable.murasakibutun5);
                            panel63number = 5;
                        } else if (panel64number == 0){panel63.setImageResource(R.drawable.headtoumei);
                            panel63.setEnabled(false);
                            panel63number = 0;
                            }
                        }
            }, 1200);
            // Here panel64 becomes the new empty slot, since panel65 was already cleared without
            // delay.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    panel64.setImageResource(R.drawable.headtoumei);
                    panel64.setEnabled(false);
                    panel64number = 0;
                }
            }, 1400);

        } else if(panel61touch == 0 & panel62touch == 1 & panel63touch == 1 & panel64touch == 0 &panel65touch == 0){
            // panel62 and panel63 are touched. panel62 takes panel64's value at 800, panel63 takes
            // panel65's at 1000 while panel64 is emptied, and panel65 is emptied at 1200. panel61
            // is kept.
            panelkazu=panelkazu-2;
            panel62touch = 0;
            panel63touch = 0;
            panel62.setEnabled(true);
            panel62.setColorFilter(null);
            panel63.setEnabled(true);
            panel63.setColorFilter(null);
            panel62.setVisibility(View.INVISIBLE);
            panel63.setVisibility(View.INVISIBLE);

            // panel62 jumps two slots to panel64 because panel63 is also leaving the row.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    if (panel64number == 1) {
                        panel62.setImageResource(R.drawable.akabutun1);
                        panel62number = 1;
                        panel62.setVisibility(View.VISIBLE);
                    } else if (panel64number == 2) {
                        panel62.setImageResource(R.drawable.kiirobutun2);
                        panel62number = 2;
                        panel62.setVisibility(View.VISIBLE);
                    } else if (panel64number == 3) {
                        panel62.setImageResource(R.drawable.aobutun3);
                        panel62number = 3;
                        panel62.setVisibility(View.VISIBLE);
                    } else if (panel64number == 4) {
                        panel62.setImageResource(R.drawable.midoributun4);
                        panel62number = 4;
                        panel62.setVisibility(View.VISIBLE);
                    } else if (panel64number == 5) {
                        panel62.setImageResource(R.drawable.murasakibutun5);
                        panel62number = 5;
                        panel62.setVisibility(View.VISIBLE);
                    } else if (panel64number == 0){panel62.setImageResource(R.drawable.headtoumei);
                        panel62.setEnabled(false);
                        panel62number = 0;
                        }
                        }

            }, 800);

            // panel63 reads panel65 at 1000 ms. panel64 has already been copied at 800 ms, so
            // emptying it in this same step loses nothing.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    if (panel65number == 1) {
                        panel63.setImageResource(R.drawable.akabutun1);
                        panel63number = 1;
                        panel63.setVisibility(View.VISIBLE);
                    } else if (panel65number == 2) {
                        panel63.setImageResource(R.drawable.kiirobutun2);
                        panel63number = 2;
                        panel63.setVisibility(View.VISIBLE);
                    } else if (panel65number == 3) {
                        panel63.setImageResource(R.drawable.aobutun3);
                        panel63number = 3;
                        panel63.setVisibility(View.VISIBLE);
                    } else if (panel65number == 4) {panel63.setImageResource(R.drawable.midoributun4);
                        panel63number = 4;panel63.setVisibility(View.VISIBLE);}
                        else if (panel65number == 5) {
                            panel63.setImageResource(R.drawable.murasakibutun5);
                            panel63number = 5;
                            panel63.setVisibility(View.VISIBLE);
                        } else if (panel65number == 0){panel63.setImageResource(R.drawable.headtoumei);
                            panel63.setEnabled(false);
                            panel63number = 0;
                            }

                    panel64.setImageResource(R.drawable.headtoumei);
                    panel64.setEnabled(false);
                    panel64number = 0;

                        }

            }, 1000);

            // Rightmost slot emptied last.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    panel65.setImageResource(R.drawable.headtoumei);
                    panel65.setEnabled(false);
                    panel65number = 0;

                }

            }, 1200);


        } else if(panel61touch == 0 & panel62touch == 1 & panel63touch == 0 & panel64touch == 1 &panel65touch == 0){
            // panel62 and panel64 are touched. panel64 is emptied immediately. Then 62 takes 63 at
            // 800, 63 takes 65 at 1000, and 65 is emptied at 1200.
            panelkazu=panelkazu-2;
            panel62touch = 0;
            panel64touch = 0;
            panel62.setEnabled(true);
            panel62.setColorFilter(null);
            panel64.setColorFilter(null);
            panel62.setVisibility(View.INVISIBLE);
            // panel64 is cleared without delay because the shift below copies panel65 directly
            // into panel63, leaving panel64 as a slot with no source.
            panel64.setImageResource(R.drawable.headtoumei);
            panel64number = 0;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel63number == 1) {
                        panel62.setImageResource(R.drawable.akabutun1);
                        panel62number = 1;
                        panel62.setVisibility(View.VISIBLE);
                    } else if (panel63number == 2) {
                        panel62.setImageResource(R.drawable.kiirobutun2);
                        panel62number = 2;
                        panel62.setVisibility(View.VISIBLE);
                    } else if (panel63number == 3) {
                        panel62.setImageResource(R.drawable.aobutun3);
                        panel62number = 3;
                        panel62.setVisibility(View.VISIBLE);
                    } else if (panel63number == 4) {
                        panel62.setImageResource(R.drawable.midoributun4);
                        panel62number = 4;
                        panel62.setVisibility(View.VISIBLE);
                    } else if (panel63number == 5) {
                        panel62.setImageResource(R.drawable.murasakibutun5);
                        panel62number = 5;
                        panel62.setVisibility(View.VISIBLE);
                    } else if (panel63number == 0){panel62.setImageResource(R.drawable.headtoumei);
                        panel62.setEnabled(false);
                        panel62number = 0;
                        }
                        }
            }, 800);
            // panel63 reads panel65 before the 1200 ms step clears it.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel65number == 1) {
                        panel63.setImageResource(R.drawable.akabutun1);
                        panel63number = 1;
                    } else if (panel65number == 2) {
                        panel63.setImageResource(R.drawable.kiirobutun2);
                        panel63number = 2;
                    } else if (panel65number == 3) {
                        panel63.setImageResource(R.drawable.aobutun3);
                        panel63number = 3;
                    } else if(panel65number == 4){panel63.setImageResource(R.drawable.midoributun4);
                        panel63number = 4;}
                        else if (panel65number == 5) {
                            panel63.setImageResource(R.drawable.murasakibutun5);
                            panel63number = 5;
                        } else if (panel65number == 0){panel63.setImageResource(R.drawable.headtoumei);
                            panel63.setEnabled(false);
                            panel63number = 0;
                            }

                        }
            }, 1000);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    panel65.setImageResource(R.drawable.headtoumei);
                    panel65.setEnabled(false);
                    panel65number = 0;
                }
            }, 1200);

        } else if(panel61touch == 0 & panel62touch == 1 & panel63touch == 0 & panel64touch == 0 &panel65touch == 1){
            // panel62 and panel65 are touched. panel65 is emptied immediately. Then 62 takes 63 at
            // 800, 63 takes 64 at 1000, and 64 is emptied at 1200.
            panelkazu=panelkazu-2;
            panel62touch = 0;
            panel65touch = 0;
            panel62.setEnabled(true);
            panel62.setColorFilter(null);
            panel65.setColorFilter(null);
            panel62.setVisibility(View.INVISIBLE);
            panel65.setImageResource(R.drawable.headtoumei);
            panel65number = 0;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel63number == 1) {
                        panel62.setImageResource(R.drawable.akabutun1);
                        panel62number = 1;
                        panel62.setVisibility(View.VISIBLE);
                    } else if (panel63number == 2) {
                        panel62.setImageResource(R.drawable.kiirobutun2);
                        panel62number = 2;
                        panel62.setVisibility(View.VISIBLE);
                    } else if (panel63number == 3) {
                        panel62.setImageResource(R.drawable.aobutun3);
                        panel62number = 3;
                        panel62.setVisibility(View.VISIBLE);
                    } else if (panel63number == 4) {
                        panel62.setImageResource(R.drawable.midoributun4);
                        panel62number = 4;
                        panel62.setVisibility(View.VISIBLE);
                    } else if (panel63number == 5) {
                        panel62.setImageResource(R.drawable.murasakibutun5);
                        panel62number = 5;
                        panel62.setVisibility(View.VISIBLE);
                    } else if (panel63number == 0) {
                        panel62.setImageResource(R.drawable.headtoumei);
                        panel62.setEnabled(false);
                        panel62number = 0;
                        }

                        }

            }, 800);

            // panel63 reads panel64 before panel64 is emptied at 1200 ms.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel64number == 1) {
                        panel63.setImageResource(R.drawable.akabutun1);
                        panel63number = 1;
                    } else if (panel64number == 2) {
                        panel63.setImageResource(R.drawable.kiirobutun2);
                        panel63number = 2;
                    } else if (panel64number == 3) {
                        panel63.setImageResource(R.drawable.aobutun3);
                        panel63number = 3;
                    } else if(panel64number == 4){panel63.setImageResource(R.drawable.midoributun4);
                        panel63number = 4;
                        }

                       else if (panel64number == 5) {
                            panel63.setImageResource(R.drawable.murasakibutun5);
                            panel63number = 5;
                        } else if (panel64number == 0){panel63.setImageResource(R.drawable.headtoumei);
                            panel63.setEnabled(false);
                            panel63number = 0;
                            }
                        }
            }, 1000);
            // panel64 becomes the empty slot because panel65 was already cleared at the start of
            // this branch.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    panel64.setImageResource(R.drawable.headtoumei);
                    panel64.setEnabled(false);
                    panel64number = 0;
                }
            }, 1200);

        } else if(panel61touch == 0 & panel62touch == 0 & panel63touch == 1 & panel64touch == 1 &panel65touch == 0){
            // panel63 and panel64 are touched. panel64 is cleared now, panel63 takes panel65's
            // value at 800, and panel65 is emptied at 1000.
            panelkazu=panelkazu-2;
            panel63touch = 0;
            panel64touch = 0;
            panel63.setEnabled(true);
            panel63.setColorFilter(null);
            panel64.setColorFilter(null);
            panel63.setVisibility(View.INVISIBLE);
            // panel64 has no source after a two-slot shift, so it is emptied immediately rather
            // than hidden.
            panel64.setImageResource(R.drawable.headtoumei);
            panel64number = 0;
            // panel63 takes panel65 two slots to the right. Its non-empty cases restore
            // visibility.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel65number == 1) {
                        panel63.setImageResource(R.drawable.akabutun1);
                        panel63number = 1;
                        panel63.setVisibility(View.VISIBLE);
                    } else if (panel65number == 2) {
                        panel63.setImageResource(R.drawable.kiirobutun2);
                        panel63number = 2;
                        panel63.setVisibility(View.VISIBLE);
                    } else if (panel65number == 3) {
                        panel63.setImageResource(R.drawable.aobutun3);
                        panel63number = 3;
                        panel63.setVisibility(View.VISIBLE);
                    } else if (panel65number == 4) {
                        panel63.setImageResource(R.drawable.midoributun4);
                        panel63number = 4;
                        panel63.setVisibility(View.VISIBLE);
                    } else if (panel65number == 5) {
                        panel63.setImageResource(R.drawable.murasakibutun5);
                        panel63number = 5;panel63.setVisibility(View.VISIBLE);
                    } else if(panel65number == 0){panel63.setImageResource(R.drawable.headtoumei);
                        panel63.setEnabled(false);
                        panel63number = 0;
                        }

                        }
            }, 800);
            // Emptied after the 800 ms step has read panel65number.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    panel65.setImageResource(R.drawable.headtoumei);
                    panel65.setEnabled(false);
                    panel65number = 0;
                }
            }, 1000);

        } else if(panel61touch == 0 & panel62touch == 0 & panel63touch == 1 & panel64touch == 0 &panel65touch == 1){
            // panel63 and panel65 are touched. panel65 is cleared now, panel63 takes panel64's
            // value at 800, and panel64 is emptied at 1000.
            panelkazu=panelkazu-2;
            panel63touch = 0;
            panel65touch = 0;
            panel63.setEnabled(true);
            panel63.setColorFilter(null);
            panel65.setColorFilter(null);
            panel63.setVisibility(View.INVISIBLE);
            panel65.setImageResource(R.drawable.headtoumei);
            panel65number = 0;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel64number == 1) {
                        panel63.setImageResource(R.drawable.akabutun1);
                        panel63number = 1;
                        panel63.setVisibility(View.VISIBLE);
                    } else if (panel64number == 2) {
                        panel63.setImageResource(R.drawable.kiirobutun2);
                        panel63number = 2;
                        panel63.setVisibility(View.VISIBLE);
                    } else if (panel64number == 3) {
                        panel63.setImageResource(R.drawable.aobutun3);
                        panel63number = 3;
                        panel63.setVisibility(View.VISIBLE);
                    } else if(panel64number == 4){panel63.setImageResource(R.drawable.midoributun4);
                        panel63number = 4;
                        panel63.setVisibility(View.VISIBLE);}
                        else if (panel64number == 5) {
                            panel63.setImageResource(R.drawable.murasakibutun5);
                            panel63number = 5;
                            panel63.setVisibility(View.VISIBLE);
                        } else if (panel64number == 0){panel63.setImageResource(R.drawable.headtoumei);
                            panel63.setEnabled(false);
                            panel63number = 0;
                            }

                        }
            }, 800);
            // panel64 is read at 800 ms and only then emptied.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    panel64.setImageResource(R.drawable.headtoumei);
                    panel64.setEnabled(false);
                    panel64number = 0;
                }
            }, 1000);


        } else if(panel61touch == 0 & panel62touch == 0 & panel63touch == 0 & panel64touch == 1 &panel65touch == 1){
            // The two rightmost tiles are touched. Nothing to their right can move in, so both are
            // emptied at once with no delayed steps. panel61 to panel63 keep their tiles.
            panelkazu=panelkazu-2;
            panel64touch = 0;
            panel65touch = 0;
            panel64.setColorFilter(null);
            panel65.setColorFilter(null);
            panel65.setImageResource(R.drawable.headtoumei);
            panel65number = 0;
            panel64.setImageResource(R.drawable.headtoumei);
            panel64number = 0;


        } else if(panel61touch == 1 & panel62touch == 1 & panel63touch == 1 & panel64touch == 0 &panel65touch == 0){
            // panel61, panel62 and panel63 are touched, a three-slot shift. panel63 is cleared
            // now. Then 61 takes 64 at 800, 62 takes 65 at 1000 while 64 is emptied, and 65 is
            // emptied at 1200. panelkazu drops by 3.
            panelkazu=panelkazu-3;
            panel61touch = 0;
            panel62touch = 0;
            panel63touch = 0;
            panel61.setEnabled(true);
            panel61.setColorFilter(null);
            panel62.setEnabled(true);
            panel62.setColorFilter(null);
            panel63.setColorFilter(null);
            panel61.setVisibility(View.INVISIBLE);
            panel62.setVisibility(View.INVISIBLE);
            // panel63 is cleared at once because its only possible source, three slots away, does
            // not exist in a five-slot row.
            panel63.setImageResource(R.drawable.headtoumei);
            panel63number = 0;
            // panel61 takes panel64, three slots to the right.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel64number == 1) {
                        panel61.setImageResource(R.drawable.akabutun1);
                        panel61number = 1;
                        panel61.setVisibility(View.VISIBLE);
                    } else if (panel64number == 2) {
                        panel61.setImageResource(R.drawable.kiirobutun2);
                        panel61number = 2;
                        panel61.setVisibility(View.VISIBLE);
                    } else if (panel64number == 3) {
                        panel61.setImageResource(R.drawable.aobutun3);
                        panel61number = 3;
                        panel61.setVisibility(View.VISIBLE);
                    } else if (panel64number == 4) {
                        panel61.setImageResource(R.drawable.midoributun4);
                        panel61number = 4;
                        panel61.setVisibility(View.VISIBLE);
                    } else if (panel64number == 5) {
                        panel61.setImageResource(R.drawable.murasakibutun5);
                        panel61number = 5;
                        panel61.setVisibility(View.VISIBLE);
                    } else if (panel64number == 0){panel61.setImageResource(R.drawable.headtoumei);
                        panel61.setEnabled(false);
                        panel61number = 0;
                        }

                        }

            }, 800);

            // panel62 reads panel65 before the 1200 ms step empties it. panel64 was already copied
            // at 800 ms, so it can be emptied here.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel65number == 1) {
                        panel62.setImageResource(R.drawable.akabutun1);
                        panel62number = 1;
                        panel62.setVisibility(View.VISIBLE);
                    } else if (panel65number == 2) {
                        panel62.setImageResource(R.drawable.kiirobutun2);
                        panel62number = 2;
                        panel62.setVisibility(View.VISIBLE);
                    } else if (panel65number == 3) {
                        panel62.setImageResource(R.drawable.aobutun3);
                        panel62number = 3;
                        panel62.setVisibility(View.VISIBLE);
                    } else if (panel65number == 4) {
                        panel62.setImageResource(R.drawable.midoributun4);
                        panel62number = 4;
                        panel62.setVisibility(View.VISIBLE);
                    } else if (panel65number == 5) {
                        panel62.setImageResource(R.drawable.murasakibutun5);
                        panel62number = 5;
                        panel62.setVisibility(View.VISIBLE);
                    } else if (panel65number == 0){panel62.setImageResource(R.drawable.headtoumei);
                        panel62.setEnabled(false);
                        panel62number = 0;
                        }

                    // panel64 has no source left after a three-slot shift.
                    panel64.setImageResource(R.drawable.headtoumei);
                    panel64.setEnabled(false);
                    panel64number = 0;

                        }
            }, 1000);
            // panel65 empties last.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    panel65.setImageResource(R.drawable.headtoumei);
                    panel65.setEnabled(false);
                    panel65number = 0;
                }
            }, 1200);

        } else if(panel61touch == 1 & panel62touch == 1 & panel63touch == 0 & panel64touch == 1 &panel65touch == 0){
            // panel61, panel62 and panel64 are touched. panel64 is cleared now. Then 61 takes 63
            // at 800, 63 is emptied at 1000, 62 takes 65 at 1200 with panel64 emptied again, and
            // 65 is emptied at 1400.
            panelkazu=panelkazu-3;
            panel61touch = 0;
            panel62touch = 0;
            panel64touch = 0;
            panel61.setEnabled(true);
            panel61.setColorFilter(null);
            panel62.setEnabled(true);
            panel62.setColorFilter(null);
            panel64.setColorFilter(null);
            panel61.setVisibility(View.INVISIBLE);
            panel62.setVisibility(View.INVISIBLE);
            // Cleared immediately because the surviving tiles, panel63 and panel65, move into
            // panel61 and panel62 and no longer need this slot.
            panel64.setImageResource(R.drawable.headtoumei);
            panel64number = 0;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel63number == 1) {
                        panel61.setImageResource(R.drawable.akabutun1);
                        panel61number = 1;
                        panel61.setVisibility(View.VISIBLE);
                    } else if (panel63number == 2) {
                        panel61.setImageResource(R.drawable.kiirobutun2);
                        panel61number = 2;
                        panel61.setVisibility(View.VISIBLE);
                    } else if (panel63number == 3) {
                        panel61.setImageResource(R.drawable.aobutun3);
                        panel61number = 3;
                        panel61.setVisibility(View.VISIBLE);
                    } else if (panel63number == 4) {
                        panel61.setImageResource(R.drawable.midoributun4);
                        panel61number = 4;
                        panel61.setVisibility(View.VISIBLE);
                    } else if (panel63number == 5) {
                        panel61.setImageResource(R.drawable.murasakibutun5);
                        panel61number = 5;
                        panel61.setVisibility(View.VISIBLE);
                    } else if (panel63number == 0){panel61.setImageResource(R.drawable.headtoumei);
                        panel61.setEnabled(false);
                        panel61number = 0;
                        }

                        }
            }, 800);
            // panel63 has already been read at 800 ms, so it can be emptied now.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    panel63.setImageResource(R.drawable.headtoumei);
                    panel63.setEnabled(false);
                    panel63number = 0;
                }
            }, 1000);

            // panel62 takes panel65. panel65 is still unchanged at 1200 ms, because it is cleared
            // only at 1400.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel65number == 1) {
                        panel62.setImageResource(R.drawable.akabutun1);
                        panel62number = 1;
                        panel62.setVisibility(View.VISIBLE);
                    } else if (panel65number == 2) {
                        panel62.setImageResource(R.drawable.kiirobutun2);
                        panel62number = 2;
                        panel62.setVisibility(View.VISIBLE);
                    } else if (panel65number == 3) {
                        panel62.setImageResource(R.drawable.aobutun3);
                        panel62number = 3;
                        panel62.setVisibility(View.VISIBLE);
                    } else if (panel65number == 4) {
                        panel62.setImageResource(R.drawable.midoributun4);
                        panel62number = 4;
                        panel62.setVisibility(View.VISIBLE);
                    } else if (panel65number == 5) {
                        panel62.setImageResource(R.drawable.murasakibutun5);
                        panel62number = 5;
                        panel62.setVisibility(View.VISIBLE);
                    } else if (panel65number == 0){panel62.setImageResource(R.drawable.headtoumei);
                        panel62.setEnabled(false);
                        panel62number = 0;
                        }

                    panel64.setImageResource(R.drawable.headtoumei);
                    panel64.setEnabled(false);
                    panel64number = 0;

                        }
            }, 1200);
            // Last step. panel65 is emptied after panel62 has copied it.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    panel65.setImageResource(R.drawable.headtoumei);
                    panel65.setEnabled(false);
                    panel65number = 0;
                }
            }, 1400);

        } else if(panel61touch == 1 & panel62touch == 1 & panel63touch == 0 & panel64touch == 0 &panel65touch == 1){
            // panel61, panel62 and panel65 are touched. panel65 is cleared now. Then 61 takes 63
            // at 800, 62 takes 64 at 1000 while 63 is emptied, and 64 is emptied at 1200.
            panelkazu=panelkazu-3;
            panel61touch = 0;
            panel62touch = 0;
            panel65touch = 0;
            panel61.setEnabled(true);
            panel61.setColorFilter(null);
            panel62.setEnabled(true);
            panel62.setColorFilter(null);
            panel65.setColorFilter(null);
            panel61.setVisibility(View.INVISIBLE);
            panel62.setVisibility(View.INVISIBLE);
            // The touched rightmost tile has no tile behind it to wait for, so it is emptied
            // without delay.
            panel65.setImageResource(R.drawable.headtoumei);
            panel65number = 0;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel63number == 1) {
                        panel61.setImageResource(R.drawable.akabutun1);
                        panel61number = 1;
                        panel61.setVisibility(View.VISIBLE);
                    } else if (panel63number == 2) {
                        panel61.setImageResource(R.drawable.kiirobutun2);
                        panel61number = 2;
                        panel61.setVisibility(View.VISIBLE);
                    } else if (panel63number == 3) {
                        panel61.setImageResource(R.drawable.aobutun3);
                        panel61number = 3;
                        panel61.setVisibility(View.VISIBLE);
                    } else if (panel63number == 4) {
                        panel61.setImageResource(R.drawable.midoributun4);
                        panel61number = 4;
                        panel61.setVisibility(View.VISIBLE);
                    } else if (panel63number == 5) {panel61.setImageResource(R.drawable.murasakibutun5);
                        panel61number = 5;panel61.setVisibility(View.VISIBLE);}
                        else if (panel63number == 0){panel61.setImageResource(R.drawable.headtoumei);
                            panel61.setEnabled(false);
                            panel61number = 0;
                            }
                        }
            }, 800);
            // panel63 has been read at 800 ms, so it can become empty in this same step.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel64number == 1) {
                        panel62.setImageResource(R.drawable.akabutun1);
                        panel62number = 1;
                        panel62.setVisibility(View.VISIBLE);
                    } else if (panel64number == 2) {
                        panel62.setImageResource(R.drawable.kiirobutun2);
                        panel62number = 2;
                        panel62.setVisibility(View.VISIBLE);
                    } else if (panel64number == 3) {
                        panel62.setImageResource(R.drawable.aobutun3);
                        panel62number = 3;
                        panel62.setVisibility(View.VISIBLE);
                    } else if (panel64number == 4) {
                        panel62.setImageResource(R.drawable.midoributun4);
                        panel62number = 4;
                        panel62.setVisibility(View.VISIBLE);
                    } else if (panel64number == 5) {
                        panel62.setImageResource(R.drawable.murasakibutun5);
                        panel62number = 5;
                        panel62.setVisibility(View.VISIBLE);
                    } else if (panel64number == 0){panel62.setImageResource(R.drawable.headtoumei);
                        panel62.setEnabled(false);
                        panel62number = 0;
                        }
                    // After panel62 takes panel64, panel63 has no remaining source.
                    panel63.setImageResource(R.drawable.headtoumei);
                    panel63.setEnabled(false);
                    panel63number = 0;
                        }
            }, 1000);
            // panel64 empties once panel62 has taken its value.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    panel64.setImageResource(R.drawable.headtoumei);
                    panel64.setEnabled(false);
                    panel64number = 0;
                }
            }, 1200);

        } else if(panel61touch == 1 & panel62touch == 0 & panel63touch == 1 & panel64touch == 1 &panel65touch == 0){
            // panel61, panel63 and panel64 are touched. panel63 and panel64 are cleared now. Then
            // 61 takes 62 at 800, 62 takes 65 at 1000, and 65 is emptied at 1200.
            panelkazu=panelkazu-3;
            panel61touch = 0;
            panel64touch = 0;
            panel63touch = 0;
            panel61.setEnabled(true);
            panel61.setColorFilter(null);
            panel64.setColorFilter(null);
            panel63.setColorFilter(null);
            panel61.setVisibility(View.INVISIBLE);
            panel64.setImageResource(R.drawable.headtoumei);
            panel64number = 0;
            panel63.setImageResource(R.drawable.headtoumei);
            panel63number = 0;
            // panel61 reads panel62 before the 1000 ms step replaces panel62 with panel65's value.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel62number == 1) {
                        panel61.setImageResource(R.drawable.akabutun1);
                        panel61number = 1;
                        panel61.setVisibility(View.VISIBLE);
                    } else if (panel62number == 2) {
                        panel61.setImageResource(R.drawable.kiirobutun2);
                        panel61number = 2;
                        panel61.setVisibility(View.VISIBLE);
                    } else if (panel62number == 3) {
                        panel61.setImageResource(R.drawable.aobutun3);
                        panel61number = 3;
                        panel61.setVisibility(View.VISIBLE);
                    } else if (panel62number == 4) {
                        panel61.setImageResource(R.drawable.midoributun4);
                        panel61number = 4;
                        panel61.setVisibility(View.VISIBLE);
                    } else if (panel62number == 5) {
                        panel61.setImageResource(R.drawable.murasakibutun5);
                        panel61number = 5;
                        panel61.setVisibility(View.VISIBLE);
                    } else if (panel62number == 0){panel61.setImageResource(R.drawable.headtoumei);
                        panel61.setEnabled(false);
                        panel61number = 0;
                        }
                        }
            }, 800);
            // panel62 was not touched and is not hidden here, so its image simply changes in
            // place.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel65number == 1) {
                        panel62.setImageResource(R.drawable.akabutun1);
                        panel62number = 1;
                    } else if (panel65number == 2) {
                        panel62.setImageResource(R.drawable.kiirobutun2);
                        panel62number = 2;
                    } else if (panel65number == 3) {
                        panel62.setImageResource(R.drawable.aobutun3);
                        panel62number = 3;
                    } else if (panel65number == 4) {
                        panel62.setImageResource(R.drawable.midoributun4);
                        panel62number = 4;
                    } else if (panel65number == 5) {
                        panel62.setImageResource(R.drawable.murasakibutun5);
                        panel62number = 5;
                    } else if (panel65number == 0){panel62.setImageResource(R.drawable.headtoumei);
                        panel62.setEnabled(false);
                        panel62number = 0;
                        }
                        }
            }, 1000);
            // Emptied once panel62 has read it.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    panel65.setImageResource(R.drawable.headtoumei);
                    panel65.setEnabled(false);
                    panel65number = 0;
                }
            }, 1200);

        } else if(panel61touch == 1 & panel62touch == 0 & panel63touch == 1 & panel64touch == 0 &panel65touch == 1){
            // panel61, panel63 and panel65 are touched. panel63 and panel65 are cleared now. Then
            // 61 takes 62 at 800, 62 takes 64 at 1000, and 64 is emptied at 1200.
            panelkazu=panelkazu-3;
            panel61touch = 0;
            panel63touch = 0;
            panel65touch = 0;
            panel61.setEnabled(true);
            panel61.setColorFilter(null);
            panel65.setColorFilter(null);
            panel63.setColorFilter(null);
            panel61.setVisibility(View.INVISIBLE);
            panel65.setImageResource(R.drawable.headtoumei);
            panel65number = 0;
            panel63.setImageResource(R.drawable.headtoumei);
            panel63number = 0;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel62number == 1) {
                        panel61.setImageResource(R.drawable.akabutun1);
                        panel61number = 1;
                        panel61.setVisibility(View.VISIBLE);
                    } else if (panel62number == 2) {
                        panel61.setImageResource(R.drawable.kiirobutun2);
                        panel61number = 2;
                        panel61.setVisibility(View.VISIBLE);
                    } else if (panel62number == 3) {
                        panel61.setImageResource(R.drawable.aobutun3);
                        panel61number = 3;
                        panel61.setVisibility(View.VISIBLE);
                    } else if (panel62number == 4) {
                        panel61.setImageResource(R.drawable.midoributun4);
                        panel61number = 4;
                        panel61.setVisibility(View.VISIBLE);
                    } else if (panel62number == 5) {
                        panel61.setImageResource(R.drawable.murasakibutun5);
                        panel61number = 5;
                        panel61.setVisibility(View.VISIBLE);
                    } else if (panel62number == 0){panel61.setImageResource(R.drawable.headtoumei);
                        panel61.setEnabled(false);
                        panel61number = 0;
                        }
                        }
            }, 800);
            // panel62 skips the cleared panel63 and takes panel64.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel64number == 1) {
                        panel62.setImageResource(R.drawable.akabutun1);
                        panel62number = 1;
                    } else if (panel64number == 2) {
                        panel62.setImageResource(R.drawable.kiirobutun2);
                        panel62number = 2;
                    } else if (panel64number == 3) {
                        panel62.setImageResource(R.drawable.aobutun3);
                        panel62number = 3;
                    } else if (panel64number == 4) {
                        panel62.setImageResource(R.drawable.midoributun4);
                        panel62number = 4;
                    } else if (panel64number == 5) {
                        panel62.setImageResource(R.drawable.murasakibutun5);
                        panel62number = 5;
                    } else if (panel64number == 0){
                        panel62.setImageResource(R.drawable.headtoumei);
                        panel62.setEnabled(false);
                        panel62number = 0; }

                        }
            }, 1000);

            // panel64 becomes empty because panel65 was cleared at the start of this branch.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    panel64.setImageResource(R.drawable.headtoumei);
                    panel64.setEnabled(false);
                    panel64number = 0;
                }
            }, 1200);

        } else if(panel61touch == 0 & panel62touch == 1 & panel63touch == 1 & panel64touch == 1 &panel65touch == 0){
            // panel62, panel63 and panel64 are touched. panel63 and panel64 are cleared now.
            // panel62 takes panel65's value at 800 and panel65 is emptied at 1000. panel61 is
            // kept.
            panelkazu=panelkazu-3;
            panel64touch = 0;
            panel62touch = 0;
            panel63touch = 0;
            panel62.setEnabled(true);
            panel62.setColorFilter(null);
            panel63.setColorFilter(null);
            panel64.setColorFilter(null);
            panel62.setVisibility(View.INVISIBLE);
            panel63.setImageResource(R.drawable.headtoumei);
            panel63number = 0;
            panel64.setImageResource(R.drawable.headtoumei);
            panel64number = 0;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel65number == 1) {
                        panel62.setImageResource(R.drawable.akabutun1);
                        panel62number = 1;
                        panel62.setVisibility(View.VISIBLE);
                    } else if (panel65number == 2) {
                        panel62.setImageResource(R.drawable.kiirobutun2);
                        panel62number = 2;
                        panel62.setVisibility(View.VISIBLE);
                    } else if (panel65number == 3) {
                        panel62.setImageResource(R.drawable.aobutun3);
                        panel62number = 3;
                        panel62.setVisibility(View.VISIBLE);
                    } else if (panel65number == 4) {
                        panel62.setImageResource(R.drawable.midoributun4);
                        panel62number = 4;
                        panel62.setVisibility(View.VISIBLE);
                    } else if (panel65number == 5) {
                        panel62.setImageResource(R.drawable.murasakibutun5);
                        panel62number = 5;
                        panel62.setVisibility(View.VISIBLE);
                    } else if (panel65number == 0){panel62.setImageResource(R.drawable.headtoumei);
                        panel62.setEnabled(false);
                        panel62number = 0;
                        }
                        }
            }, 800);
            // Emptied after panel62 has read panel65number.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    panel65.setImageResource(R.drawable.headtoumei);
                    panel65.setEnabled(false);
                    panel65number = 0;
                }
            }, 1000);

        }else if(panel61touch == 1 & panel62touch == 0 & panel63touch == 0 & panel64touch == 1 &panel65touch == 1){
            // panel61, panel64 and panel65 are touched. Both right tiles are cleared now. Then 61
            // takes 62 and 62 takes 63, both at 800, and 63 is emptied at 1000.
            panelkazu=panelkazu-3;
            panel61touch = 0;
            panel64touch = 0;
            panel65touch = 0;
            panel61.setEnabled(true);
            panel61.setColorFilter(null);
            panel64.setColorFilter(null);
            panel64.setColorFilter(null);
            panel61.setVisibility(View.INVISIBLE);
            panel64.setImageResource(R.drawable.headtoumei);
            panel64number = 0;
            panel65.setImageResource(R.drawable.headtoumei);
            panel65number = 0;
            // Both copies share the 800 ms delay. Posts due at the same time on one Looper run in
            // posting order, so panel61 reads panel62 before the next runnable overwrites it.
            // Swapping these two posts would copy panel63 into both slots.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel62number == 1) {
                        panel61.setImageResource(R.drawable.akabutun1);
                        panel61number = 1;
                        panel61.setVisibility(View.VISIBLE);
                    } else if (panel62number == 2) {
                        panel61.setImageResource(R.drawable.kiirobutun2);
                        panel61number = 2;
                        panel61.setVisibility(View.VISIBLE);
                    } else if (panel62number == 3) {
                        panel61.setImageResource(R.drawable.aobutun3);
                        panel61number = 3;
                        panel61.setVisibility(View.VISIBLE);
                    } else if (panel62number == 4) {
                        panel61.setImageResource(R.drawable.midoributun4);
                        panel61number = 4;
                        panel61.setVisibility(View.VISIBLE);
                    } else if (panel62number == 5) {
                        panel61.setImageResource(R.drawable.murasakibutun5);
                        panel61number = 5;
                        panel61.setVisibility(View.VISIBLE);
                    } else if (panel62number == 0){panel61.setImageResource(R.drawable.headtoumei);
                        panel61.setEnabled(false);
                        panel61number = 0;
                        }
                        }
            }, 800);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel63number == 1) {
                        panel62.setImageResource(R.drawable.akabutun1);
                        panel62number = 1;
                        panel62.setVisibility(View.VISIBLE);
                    } else if (panel63number == 2) {
                        panel62.setImageResource(R.drawable.kiirobutun2);
                        panel62number = 2;
                        panel62.setVisibility(View.VISIBLE);
                    } else if (panel63number == 3) {
                        panel62.setImageResource(R.drawable.aobutun3);
                        panel62number = 3;
                        panel62.setVisibility(View.VISIBLE);
                    } else if (panel63number == 4) {
                        panel62.setImageResource(R.drawable.midoributun4);
                        panel62number = 4;
                        panel62.setVisibility(View.VISIBLE);
                    } else if (panel63number == 5) {panel62.setImageResource(R.drawable.murasakibutun5);
                        panel62number = 5;panel62.setVisibility(View.VISIBLE);}
                        else if (panel63number == 0){panel62.setImageResource(R.drawable.headtoumei);
                            panel62.setEnabled(false);
                            panel62number = 0;
                            }
                        }
            }, 800);

            // panel63 has been read at 800 ms and is now the rightmost slot with no source.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    panel63.setImageResource(R.drawable.headtoumei);
                    panel63.setEnabled(false);
                    panel63number = 0;
                }
            }, 1000);



        } else if(panel61touch == 0 & panel62touch == 1 & panel63touch == 0 & panel64touch == 1 &panel65touch == 1){
            // panel62, panel64 and panel65 are touched. Both right tiles are cleared now. panel62
            // takes panel63's value at 800 and panel63 is emptied at 1000. panel61 is kept.
            panelkazu=panelkazu-3;
            panel62touch = 0;
            panel64touch = 0;
            panel65touch = 0;
            panel62.setEnabled(true);
            panel62.setColorFilter(null);
            panel65.setColorFilter(null);
            panel64.setColorFilter(null);
            panel62.setVisibility(View.INVISIBLE);
            panel65.setImageResource(R.drawable.headtoumei);
            panel65number = 0;
            panel64.setImageResource(R.drawable.headtoumei);
            panel64number = 0;

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel63number == 1) {
                        panel62.setImageResource(R.drawable.akabutun1);
                        panel62number = 1;
                        panel62.setVisibility(View.VISIBLE);
                    } else if (panel63number == 2) {
                        panel62.setImageResource(R.drawable.kiirobutun2);
                        panel62number = 2;
                        panel62.setVisibility(View.VISIBLE);
                    } else if (panel63number == 3) {
                        panel62.setImageResource(R.drawable.aobutun3);
                        panel62number = 3;
                        panel62.setVisibility(View.VISIBLE);
                    } else if (panel63number == 4) {
                        panel62.setImageResource(R.drawable.midoributun4);
                        panel62number = 4;
                        panel62.setVisibility(View.VISIBLE);
                    } else if (panel63number == 5) {
                        panel62.setImageResource(R.drawable.murasakibutun5);
                        panel62number = 5;
                        panel62.setVisibility(View.VISIBLE);
                    } else if (panel63number == 0){panel62.setImageResource(R.drawable.headtoumei);
                        panel62.setEnabled(false);
                        panel62number = 0;
                        }
                        }
            }, 800);

            // panel63 empties after panel62 has copied it.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    panel63.setImageResource(R.drawable.headtoumei);
                    panel63.setEnabled(false);
                    panel63number = 0;
                }
            }, 1000);
        } else if(panel61touch == 0 & panel62touch == 1 & panel63touch == 1 & panel64touch == 0 &panel65touch == 1){
            // panel62, panel63 and panel65 are touched. panel63 and panel65 are cleared now.
            // panel62 takes panel64's value at 800 and panel64 is emptied at 1000.
            panelkazu=panelkazu-3;
            panel65touch = 0;
            panel62touch = 0;
            panel63touch = 0;
            panel62.setEnabled(true);
            panel62.setColorFilter(null);
            panel63.setColorFilter(null);
            panel65.setColorFilter(null);
            panel62.setVisibility(View.INVISIBLE);
            panel63.setImageResource(R.drawable.headtoumei);
            panel63number = 0;
            panel65.setImageResource(R.drawable.headtoumei);
            panel65number = 0;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel64number == 1) {
                        panel62.setImageResource(R.drawable.akabutun1);
                        panel62number = 1;
                        panel62.setVisibility(View.VISIBLE);
                    } else if (panel64number == 2) {
                        panel62.setImageResource(R.drawable.kiirobutun2);
                        panel62number = 2;
                        panel62.setVisibility(View.VISIBLE);
                    } else if (panel64number == 3) {
                        panel62.setImageResource(R.drawable.aobutun3);
                        panel62number = 3;
                        panel62.setVisibility(View.VISIBLE);
                    } else if (panel64number == 4) {panel62.setImageResource(R.drawable.midoributun4);
                        panel62number = 4;panel62.setVisibility(View.VISIBLE);}
                        else if (panel64number == 5) {
                            panel62.setImageResource(R.drawable.murasakibutun5);
                            panel62number = 5;
                            panel62.setVisibility(View.VISIBLE);
                        } else if (panel64number == 0){panel62.setImageResource(R.drawable.headtoumei);
                            panel62.setEnabled(false);
                            panel62number = 0;
                            }

                        }
            }, 800);
            // panel64 empties after the 800 ms copy has read it.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    panel64.setImageResource(R.drawable.headtoumei);
                    panel64.setEnabled(false);
                    panel64number = 0;
                }
            }, 1000);
        } else  if(panel61touch == 0 & panel62touch == 0 & panel63touch == 1 & panel64touch == 1 &panel65touch == 1){
            // The three rightmost tiles are touched. No tile sits to their right, so all three are
            // emptied at once with no delayed steps. panel61 and panel62 keep their tiles.
            panelkazu=panelkazu-3;
            panel63touch = 0;
            panel64touch = 0;
            panel65touch = 0;
            panel63.setColorFilter(null);
            panel64.setColorFilter(null);
            panel65.setColorFilter(null);
            panel63.setImageResource(R.drawable.headtoumei);
            panel63number = 0;
            panel65.setImageResource(R.drawable.headtoumei);
            panel65number = 0;
            panel64.setImageResource(R.drawable.headtoumei);
            panel64number = 0;
        }else if(panel61touch == 1 & panel62touch == 1 & panel63touch == 1 & panel64touch == 1 & panel65touch == 0){
            // Every tile except panel65 is touched. panel62 to panel64 are cleared now, panel61
            // takes panel65's value at 800, and panel65 is emptied at 1000. panelkazu drops by 4.
            panelkazu=panelkazu-4;
            panel61touch = 0;
            panel62touch = 0;
            panel63touch = 0;
            panel64touch = 0;
            panel61.setEnabled(true);
            panel61.setColorFilter(null);
            panel63.setColorFilter(null);
            panel64.setColorFilter(null);
            panel62.setColorFilter(null);
            panel61.setVisibility(View.INVISIBLE);
            panel62.setImageResource(R.drawable.headtoumei);
            panel62number = 0;
            panel63.setImageResource(R.drawable.headtoumei);
            panel63number = 0;
            panel64.setImageResource(R.drawable.headtoumei);
            panel64number = 0;
            // panel65 is the only survivor and slides all the way to panel61.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel65number == 1) {
                        panel61.setImageResource(R.drawable.akabutun1);
                        panel61number = 1;
                        panel61.setVisibility(View.VISIBLE);
                    } else if (panel65number == 2) {
                        panel61.setImageResource(R.drawable.kiirobutun2);
                        panel61number = 2;
                        panel61.setVisibility(View.VISIBLE);
                    } else if (panel65number == 3) {
                        panel61.setImageResource(R.drawable.aobutun3);
                        panel61number = 3;
                        panel61.setVisibility(View.VISIBLE);
                    } else if (panel65number == 4) {
                        panel61.setImageResource(R.drawable.midoributun4);
                        panel61number = 4;
                        panel61.setVisibility(View.VISIBLE);
                    } else if (panel65number == 5) {
                        panel61.setImageResource(R.drawable.murasakibutun5);
                        panel61number = 5;
                        panel61.setVisibility(View.VISIBLE);
                    } else if (panel65number == 0){panel61.setImageResource(R.drawable.headtoumei);
                        panel61.setEnabled(false);
                        panel61number = 0;
                        }
                        }
            }, 800);
            // Emptied after panel61 has taken its value.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    panel65.setImageResource(R.drawable.headtoumei);
                    panel65.setEnabled(false);
                    panel65number = 0;
                }
            }, 1000);
        } else if(panel61touch == 1 & panel62touch == 1 & panel63touch == 1 & panel64touch == 0 & panel65touch == 1){
            // Every tile except panel64 is touched. panel62, panel63 and panel65 are cleared now,
            // panel61 takes panel64's value at 800, and panel64 is emptied at 1000.
            panelkazu=panelkazu-4;
            panel61touch = 0;
            panel62touch = 0;
            panel63touch = 0;
            panel65touch = 0;
            panel61.setEnabled(true);
            panel61.setColorFilter(null);
            panel62.setColorFilter(null);
            panel63.setColorFilter(null);
            panel65.setColorFilter(null);
            panel61.setVisibility(View.INVISIBLE);
            panel62.setImageResource(R.drawable.headtoumei);
            panel62number = 0;
            panel63.setImageResource(R.drawable.headtoumei);
            panel63number = 0;
            panel65.setImageResource(R.drawable.headtoumei);
            panel65number = 0;


            // panel64 is the only survivor and moves to panel61.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    if (panel64number == 1) {
                        panel61.setImageResource(R.drawable.akabutun1);
                        panel61number = 1;
                        panel61.setVisibility(View.VISIBLE);
                    } else if (panel64number == 2) {
                        panel61.setImageResource(R.drawable.kiirobutun2);
                        panel61number = 2;
                        panel61.setVisibility(View.VISIBLE);
                    } else if (panel64number == 3) {
                        panel61.setImageResource(R.drawable.aobutun3);
                        panel61number = 3;
                        panel61.setVisibility(View.VISIBLE);
                    } else if (panel64number == 4) {

                        panel61.setImageResource(R.drawable.midoributun4);
                        panel61number = 4;
                        panel61.setVisibility(View.VISIBLE);
                    } else if (panel64number == 5) {
                        panel61.setImageResource(R.drawable.murasakibutun5);
                        panel61number = 5;
                        panel61.setVisibility(View.VISIBLE);
                    } else if (panel64number == 0){panel61.setImageResource(R.drawable.headtoumei);
                        panel61.setEnabled(false);
                        panel61number = 0; }
                    }
            }, 800);

            // Emptied after panel61 has read panel64number.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    panel64.setImageResource(R.drawable.headtoumei);
                    panel64.setEnabled(false);
                    panel64number = 0;
                }
            }, 1000);

        } else if(panel61touch == 0 & panel62touch == 1 & panel63touch == 1 & panel64touch == 1 & panel65touch == 1){
            // Every tile except panel61 is touched. The four right slots are emptied at once, and
            // panel61 is left as it is because it is already leftmost.
            panelkazu=panelkazu-4;
            panel65touch = 0;
            panel62touch = 0;
            panel63touch = 0;
            panel64touch = 0;
            panel65.setColorFilter(null);
            panel62.setColorFilter(null);
            panel63.setColorFilter(null);
            panel64.setColorFilter(null);
            panel65.setImageResource(R.drawable.headtoumei);
            panel65number = 0;
            panel62.setImageResource(R.drawable.headtoumei);
            panel62number = 0;
            panel63.setImageResource(R.drawable.headtoumei);
            panel63number = 0;
            panel64.setImageResource(R.drawable.headtoumei);
            panel64number = 0;
        } else if(panel61touch == 1 & panel62touch == 1 & panel63touch == 1 & panel64touch == 1 & panel65touch == 1){
            // All five tiles are touched. Every slot is emptied immediately with no delayed steps,
            // and panelkazu drops by 5, for example from 30 to 25.
            panelkazu=panelkazu-5;
            panel61touch = 0;
            panel65touch = 0;
            panel62touch = 0;
            panel63touch = 0;
            panel64touch = 0;
            panel61.setColorFilter(null);
            panel65.setColorFilter(null);
            panel62.setColorFilter(null);
            panel63.setColorFilter(null);
            panel64.setColorFilter(null);
            panel61.setImageResource(R.drawable.headtoumei);
            panel61number = 0;
            panel65.setImageResource(R.drawable.headtoumei);
            panel65number = 0;
            panel62.setImageResource(R.drawable.headtoumei);
            panel62number = 0;
            panel63.setImageResource(R.drawable.headtoumei);
            panel63number = 0;
            panel64.setImageResource(R.drawable.headtoumei);
            panel64number = 0;
        }
    }

    // 選択されたパネルを消し、後ろのパネルを前へ詰める
    private void panel5idou() {
        // クリックされた状態 #51 イメージ透明化 移動 #52 イメージ透明化 イメージ復活 #53 イメージ透明化　イメージ復活 #54 イメージ透明化 イメージ復活 #55 イメージ透明化 イメージ復活選択解除
        if (panel51touch == 1 && panel52touch == 0 && panel53touch == 0 && panel54touch == 0 && panel55touch == 0) {
            // Decrement before the delayed steps run, so panelkazu already shows the new count
            // while the animation is still playing.
            panelkazu--;
            panel51touch=0;
            // Re-enabled because 51 will show the panel that moves in from 52. If 52 was empty,
            // the 800 ms step disables it again.
            panel51.setEnabled(true);
            panel51.setColorFilter(null);
            // Hidden until the 800 ms step has picked its new image. It becomes visible again only
            // when it receives a coloured panel. An empty slot stays INVISIBLE.
            panel51.setVisibility(View.INVISIBLE);
            // The delays go up from front to back (800, 1000, 1200, 1400, 1600). This means each
            // slot reads its source's kind before that source has been overwritten. Reversing the
            // order would copy a value that was already shifted and would duplicate panels.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel52number==1) {
                        panel51.setImageResource(R.drawable.akabutun1);
                        panel51number=1;
                        panel51.setVisibility(View.VISIBLE);
                    } else if (panel52number==2) {
                        panel51.setImageResource(R.drawable.kiirobutun2);
                        panel51number=2;
                        panel51.setVisibility(View.VISIBLE);
                    } else if (panel52number==3) {
                        panel51.setImageResource(R.drawable.aobutun3);
                        panel51number=3;
                        panel51.setVisibility(View.VISIBLE);
                    } else if (panel52number==4) {
                        panel51.setImageResource(R.drawable.midoributun4);
                        panel51number=4;
                        panel51.setVisibility(View.VISIBLE);
                    } else if (panel52number==5) {
                        panel51.setImageResource(R.drawable.murasakibutun5);
                        panel51number=5;
                        panel51.setVisibility(View.VISIBLE);
                    }else if(panel52number==0){
                        panel51.setImageResource(R.drawable.headtoumei);
                        panel51.setEnabled(false);
                        panel51number=0;
                    }
                }
            }, 800);
            // 52 takes the kind that 53 held. This runs after 51 has read 52 at 800 ms.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel53number==1) {
                        panel52.setImageResource(R.drawable.akabutun1);
                        panel52number=1;
                    } else if (panel53number==2) {
                        panel52.setImageResource(R.drawable.kiirobutun2);
                        panel52number=2;
                    } else if (panel53number==3) {
                        panel52.setImageResource(R.drawable.aobutun3);
                        panel52number=3;
                    } else if (panel53number==4) {
                        panel52.setImageResource(R.drawable.midoributun4);
                        panel52number=4;
                    } else if (panel53number==5) {
                        panel52.setImageResource(R.drawable.murasakibutun5);
                        panel52number=5;
                    }else if(panel53number==0){
                        panel52.setImageResource(R.drawable.headtoumei);
                        panel52.setEnabled(false);
                        panel52number=0;
                    }
                }
            }, 1000);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel54number==1) {
                        panel53.setImageResource(R.drawable.akabutun1);
                        panel53number=1;
                    } else if (panel54number==2) {
                        panel53.setImageResource(R.drawable.kiirobutun2);
                        panel53number=2;
                    } else if (panel54number==3) {
                        panel53.setImageResource(R.drawable.aobutun3);
                        panel53number=3;
                    } else if (panel54number==4) {
                        panel53.setImageResource(R.drawable.midoributun4);
                        panel53number=4;
                    } else if (panel54number==5) {
                        panel53.setImageResource(R.drawable.murasakibutun5);
                        panel53number=5;
                    }else if(panel54number==0){
                        panel53.setImageResource(R.drawable.headtoumei);
                        panel53.setEnabled(false);
                        panel53number=0;
                    }
                }
            },1200);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel55number==1) {
                        panel54.setImageResource(R.drawable.akabutun1);
                        panel54number=1;
                    } else if (panel55number==2) {
                        panel54.setImageResource(R.drawable.kiirobutun2);
                        panel54number=2;
                    } else if (panel55number==3) {
                        panel54.setImageResource(R.drawable.aobutun3);
                        panel54number=3;
                    } else if (panel55number==4) {
                        panel54.setImageResource(R.drawable.midoributun4);
                        panel54number=4;
                    } else if (panel55number==5) {
                        panel54.setImageResource(R.drawable.murasakibutun5);
                        panel54number=5;
                    }else if(panel55number==0){
                        panel54.setImageResource(R.drawable.headtoumei);
                        panel54.setEnabled(false);
                        panel54number=0;
                    }
                }
            },1400);
            // The last slot always ends up empty after a shift, because nothing lies behind it.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    panel55.setImageResource(R.drawable.headtoumei);
                    panel55.setEnabled(false);
                    panel55number=0;
                }
            },1600);
        }
        // クリックされた状態 #52 イメージ透明化 移動 #53 イメージ透明化　イメージ復活 #54 イメージ透明化 イメージ復活 #55 イメージ透明化 イメージ復活選択解除
        else if (panel51touch == 0 && panel52touch == 1 && panel53touch == 0 && panel54touch == 0 && panel55touch == 0) {
            panelkazu--;
            panel52touch=0;
            panel52.setEnabled(true);
            panel52.setColorFilter(null);
            panel52.setVisibility(View.INVISIBLE);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel53number==1) {
                        panel52.setImageResource(R.drawable.akabutun1);
                        panel52number=1;
                        panel52.setVisibility(View.VISIBLE);
                    } else if (panel53number==2) {
                        panel52.setImageResource(R.drawable.kiirobutun2);
                        panel52number=2;
                        panel52.setVisibility(View.VISIBLE);
                    } else if (panel53number==3) {
                        panel52.setImageResource(R.drawable.aobutun3);
                        panel52number=3;
                        panel52.setVisibility(View.VISIBLE);
                    } else if (panel53number==4) {
                        panel52.setImageResource(R.drawable.midoributun4);
                        panel52number=4;
                        panel52.setVisibility(View.VISIBLE);
                    } else if (panel53number==5) {
                        panel52.setImageResource(R.drawable.murasakibutun5);
                        panel52number=5;
                        panel52.setVisibility(View.VISIBLE);
                    }else if (panel53number==0) {
                        panel52.setImageResource(R.drawable.headtoumei);
                        panel52.setEnabled(false);
                        panel52number=0;
                    }
                }
            }, 800);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel54number==1) {
                        panel53.setImageResource(R.drawable.akabutun1);
                        panel53number=1;
                    } else if (panel54number==2) {
                        panel53.setImageResource(R.drawable.kiirobutun2);
                        panel53number=2;
                    } else if (panel54number==3) {
                        panel53.setImageResource(R.drawable.aobutun3);
                        panel53number=3;
                    } else if (panel54number==4) {
                        panel53.setImageResource(R.drawable.midoributun4);
                        panel53number=4;
                    } else if (panel54number==5) {
                        panel53.setImageResource(R.drawable.murasakibutun5);
                        panel53number=5;
                    }else if(panel54number==0){
                        panel53.setImageResource(R.drawable.headtoumei);
                        panel53.setEnabled(false);
                        panel53number=0;
                    }
                }
            }, 1000);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel55number==1) {
                        panel54.setImageResource(R.drawable.akabutun1);
                        panel54number=1;
                    } else if (panel55number==2) {
                        panel54.setImageResource(R.drawable.kiirobutun2);
                        panel54number=2;
                    } else if (panel55number==3) {
                        panel54.setImageResource(R.drawable.aobutun3);
                        panel54number=3;
                    } else if (panel55number==4) {
                        panel54.setImageResource(R.drawable.midoributun4);
                        panel54number=4;
                    } else if (panel55number==5) {
                        panel54.setImageResource(R.drawable.murasakibutun5);
                        panel54number=5;
                    }else if(panel55number==0){
                        panel54.setImageResource(R.drawable.headtoumei);
                        panel54.setEnabled(false);
                        panel54number=0;
                    }
                }
            },1200);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    panel55.setImageResource(R.drawable.headtoumei);
                    panel55.setEnabled(false);
                    panel55number=0;
                }
            },1400);
        }
        // クリックされた状態 #53 イメージ透明化 移動 #54 イメージ透明化 イメージ復活 #55 イメージ透明化 イメージ復活選択解除
        else if (panel51touch == 0 && panel52touch == 0 && panel53touch == 1 && panel54touch == 0 && panel55touch == 0) {
            panelkazu--;
            panel53touch=0;
            panel53.setEnabled(true);
            panel53.setColorFilter(null);
            panel53.setVisibility(View.INVISIBLE);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel54number==1) {
                        panel53.setImageResource(R.drawable.akabutun1);
                        panel53number=1;
                        panel53.setVisibility(View.VISIBLE);
                    } else if (panel54number==2) {
                        panel53.setImageResource(R.drawable.kiirobutun2);
                        panel53number=2;
                        panel53.setVisibility(View.VISIBLE);
                    } else if (panel54number==3) {
                        panel53.setImageResource(R.drawable.aobutun3);
                        panel53number=3;
                        panel53.setVisibility(View.VISIBLE);
                    } else if (panel54number==4) {
                        panel53.setImageResource(R.drawable.midoributun4);
                        panel53number=4;
                        panel53.setVisibility(View.VISIBLE);
                    } else if (panel54number==5) {
                        panel53.setImageResource(R.drawable.murasakibutun5);
                        panel53number=5;
                        panel53.setVisibility(View.VISIBLE);
                    }else if(panel54number==0){
                        panel53.setImageResource(R.drawable.headtoumei);
                        panel53.setEnabled(false);
                        panel53number=0;
                    }
                }
            }, 800);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel55number==1) {
                        panel54.setImageResource(R.drawable.akabutun1);
                        panel54number=1;
                    } else if (panel55number==2) {
                        panel54.setImageResource(R.drawable.kiirobutun2);
                        panel54number=2;
                    } else if (panel55number==3) {
                        panel54.setImageResource(R.drawable.aobutun3);
                        panel54number=3;
                    } else if (panel55number==4) {
                        panel54.setImageResource(R.drawable.midoributun4);
                        panel54number=4;
                    } else if (panel55number==5) {
                        panel54.setImageResource(R.drawable.murasakibutun5);
                        panel54number=5;
                    }else if(panel55number==0){
                        panel54.setImageResource(R.drawable.headtoumei);
                        panel54.setEnabled(false);
                        panel54number=0;
                    }
                }
            },1000);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    panel55.setImageResource(R.drawable.headtoumei);
                    panel55.setEnabled(false);
                    panel55number=0;
                }
            },1200);
        }
        // クリックしたのが #54 イメージ透明化 移動 #55 イメージ透明化 イメージ復活選択解除
        else if (panel51touch == 0 && panel52touch == 0 && panel53touch == 0 && panel54touch == 1 && panel55touch == 0) {
            panelkazu--;
            panel54touch=0;
            panel54.setEnabled(true);
            panel54.setColorFilter(null);
            panel54.setVisibility(View.INVISIBLE);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel55number==1) {
                        panel54.setImageResource(R.drawable.akabutun1);
                        panel54number=1;
                        panel54.setVisibility(View.VISIBLE);
                    } else if (panel55number==2) {
                        panel54.setImageResource(R.drawable.kiirobutun2);
                        panel54number=2;
                        panel54.setVisibility(View.VISIBLE);
                    } else if (panel55number==3) {
                        panel54.setImageResource(R.drawable.aobutun3);
                        panel54number=3;
                        panel54.setVisibility(View.VISIBLE);
                    } else if (panel55number==4) {
                        panel54.setImageResource(R.drawable.midoributun4);
                        panel54number=4;
                        panel54.setVisibility(View.VISIBLE);
                    } else if (panel55number==5) {
                        panel54.setImageResource(R.drawable.murasakibutun5);
                        panel54number=5;
                        panel54.setVisibility(View.VISIBLE);
                    }else if(panel55number==0){
                        panel54.setImageResource(R.drawable.headtoumei);
                        panel54.setEnabled(false);
                        panel54number=0;
                    }
                }
            }, 800);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    panel55.setImageResource(R.drawable.headtoumei);
                    panel55.setEnabled(false);
                    panel55number=0;
                }
            },1000);
        }
        //クリックさたのが #55 イメージ透明化 選択解除
        else if (panel51touch == 0 && panel52touch == 0 && panel53touch == 0 && panel54touch == 0 && panel55touch==1) {
            panelkazu--;
            panel55touch=0;
            // Disabled at once because nothing will move into 55.
            panel55.setEnabled(false);
            panel55.setColorFilter(null);
            panel55.setImageResource(R.drawable.headtoumei);
            panel55number=0;

        }
        //#51 #52 イメージ 透明化　移動　#53 透明化復活 #54 透明化復活　#55 透明化　復活　選択解除
        else if (panel51touch == 1 && panel52touch == 1 && panel53touch == 0 && panel54touch == 0 && panel55touch == 0) {
            // Two panels cleared, so the count drops by two.
            panelkazu=panelkazu-2;
            panel51touch=0;
            panel52touch=0;
            panel51.setEnabled(true);
            panel51.setColorFilter(null);
            panel52.setEnabled(true);
            panel52.setColorFilter(null);
            panel51.setVisibility(View.INVISIBLE);
            panel52.setVisibility(View.INVISIBLE);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel53number==1) {
                        panel51.setImageResource(R.drawable.akabutun1);
                        panel51number=1;
                        panel51.setVisibility(View.VISIBLE);
                    } else if (panel53number==2) {
                        panel51.setImageResource(R.drawable.kiirobutun2);
                        panel51number=2;
                        panel51.setVisibility(View.VISIBLE);
                    } else if (panel53number==3) {
                        panel51.setImageResource(R.drawable.aobutun3);
                        panel51number=3;
                        panel51.setVisibility(View.VISIBLE);
                    } else if (panel53number==4) {
                        panel51.setImageResource(R.drawable.midoributun4);
                        panel51number=4;
                        panel51.setVisibility(View.VISIBLE);
                    } else if (panel53number==5) {
                        panel51.setImageResource(R.drawable.murasakibutun5);
                        panel51number=5;
                        panel51.setVisibility(View.VISIBLE);
                    }else if(panel53number==0){
                        panel51.setImageResource(R.drawable.headtoumei);
                        panel51.setEnabled(false);
                        panel51number=0;
                    }
                }
            }, 800);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel54number==1) {
                        panel52.setImageResource(R.drawable.akabutun1);
                        panel52number=1;
                        panel52.setVisibility(View.VISIBLE);
                    } else if (panel54number==2) {
                        panel52.setImageResource(R.drawable.kiirobutun2);
                        panel52number=2;
                        panel52.setVisibility(View.VISIBLE);
                    } else if (panel54number==3) {
                        panel52.setImageResource(R.drawable.aobutun3);
                        panel52number=3;
                        panel52.setVisibility(View.VISIBLE);
                    } else if (panel54number==4) {
                        panel52.setImageResource(R.drawable.midoributun4);
                        panel52number=4;
                        panel52.setVisibility(View.VISIBLE);
                    } else if (panel54number==5) {
                        panel52.setImageResource(R.drawable.murasakibutun5);
                        panel52number=5;
                        panel52.setVisibility(View.VISIBLE);
                    }else if(panel54number==0){
                        panel52.setImageResource(R.drawable.headtoumei);
                        panel52.setEnabled(false);
                        panel52number=0;
                    }
                }
            }, 1000);
            // 53 reads 55 at 1200 ms, after 52 has read 54 at 1000 ms. 54 can then be emptied in
            // the same step, because it has no later reader.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel55number==1) {
                        panel53.setImageResource(R.drawable.akabutun1);
                        panel53number=1;
                    } else if (panel55number==2) {
                        panel53.setImageResource(R.drawable.kiirobutun2);
                        panel53number=2;
                    } else if (panel55number==3) {
                        panel53.setImageResource(R.drawable.aobutun3);
                        panel53number=3;
                    } else if (panel55number==4) {
                        panel53.setImageResource(R.drawable.midoributun4);
                        panel53number=4;
                    } else if (panel55number==5) {
                        panel53.setImageResource(R.drawable.murasakibutun5);
                        panel53number=5;
                    }else if(panel55number==0){
                        panel53.setImageResource(R.drawable.headtoumei);
                        panel53.setEnabled(false);
                        panel53number=0;
                    }
                    panel54.setImageResource(R.drawable.headtoumei);
                    panel54.setEnabled(false);
                    panel54number=0;
                }
            },1200);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    panel55.setImageResource(R.drawable.headtoumei);
                    panel55.setEnabled(false);
                    panel55number=0;
                }
            },1400);
        }
        //#51 #53 イメージ 透明化　移動　#52 透明化復活 #54 透明化復活　#55 透明化　復活　選択解除
        else if (panel51touch == 1 && panel52touch == 0 && panel53touch == 1 && panel54touch == 0 && panel55touch == 0) {
            panelkazu=panelkazu-2;
            panel51touch=0;
            panel53touch=0;
            panel51.setEnabled(true);
            panel51.setColorFilter(null);
            panel53.setEnabled(true);
            panel53.setColorFilter(null);
            panel51.setVisibility(View.INVISIBLE);
            panel53.setVisibility(View.INVISIBLE);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel52number==1) {
                        panel51.setImageResource(R.drawable.akabutun1);
                        panel51number=1;
                        panel51.setVisibility(View.VISIBLE);
                    } else if (panel52number==2) {
                        panel51.setImageResource(R.drawable.kiirobutun2);
                        panel51number=2;
                        panel51.setVisibility(View.VISIBLE);
                    } else if (panel52number==3) {
                        panel51.setImageResource(R.drawable.aobutun3);
                        panel51number=3;
                        panel51.setVisibility(View.VISIBLE);
                    } else if (panel52number==4) {
                        panel51.setImageResource(R.drawable.midoributun4);
                        panel51number=4;
                        panel51.setVisibility(View.VISIBLE);
                    } else if (panel52number==5) {
                        panel51.setImageResource(R.drawable.murasakibutun5);
                        panel51number=5;
                        panel51.setVisibility(View.VISIBLE);
                    }else if(panel52number==0){
                        panel51.setImageResource(R.drawable.headtoumei);
                        panel51.setEnabled(false);
                        panel51number=0;
                    }
                }
            }, 800);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel54number==1) {
                        panel52.setImageResource(R.drawable.akabutun1);
                        panel52number=1;
                    } else if (panel54number==2) {
                        panel52.setImageResource(R.drawable.kiirobutun2);
                        panel52number=2;
                    } else if (panel54number==3) {
                        panel52.setImageResource(R.drawable.aobutun3);
                        panel52number=3;
                    } else if (panel54number==4) {
                        panel52.setImageResource(R.drawable.midoributun4);
                        panel52number=4;
                    } else if (panel54number==5) {
                        panel52.setImageResource(R.drawable.murasakibutun5);
                        panel52number=5;
                    }else if(panel54number==0){
                        panel52.setImageResource(R.drawable.headtoumei);
                        panel52.setEnabled(false);
                        panel52number=0;
                    }
                }
            }, 1000);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel55number==1) {
                        panel53.setImageResource(R.drawable.akabutun1);
                        panel53number=1;
                        panel53.setVisibility(View.VISIBLE);
                    } else if (panel55number==2) {
                        panel53.setImageResource(R.drawable.kiirobutun2);
                        panel53number=2;
                        panel53.setVisibility(View.VISIBLE);
                    } else if (panel55number==3) {
                        panel53.setImageResource(R.drawable.aobutun3);
                        panel53number=3;
                        panel53.setVisibility(View.VISIBLE);
                    } else if (panel55number==4) {
                        panel53.setImageResource(R.drawable.midoributun4);
                        panel53number=4;
                        panel53.setVisibility(View.VISIBLE);
                    } else if (panel55number==5) {
                        panel53.setImageResource(R.drawable.murasakibutun5);
                        panel53number=5;
                        panel53.setVisibility(View.VISIBLE);
                    }else if(panel55number==0){
                        panel53.setImageResource(R.drawable.headtoumei);
                        panel53.setEnabled(false);
                        panel53number=0;
                    }
                    panel54.setImageResource(R.drawable.headtoumei);
                    panel54.setEnabled(false);
                    panel54number=0;

                }
            },1200);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    panel55.setImageResource(R.drawable.headtoumei);
                    panel55.setEnabled(false);
                    panel55number=0;
                }
            },1400);
        }
        //#51 #54 イメージ 透明化　移動　#52 透明化復活 #53 透明化復活　#55 透明化　復活　選択解除
        else if (panel51touch == 1 && panel52touch == 0 && panel53touch == 0 && panel54touch == 1 && panel55touch == 0) {
            // Cleared 51 and 54. 54 is emptied at once because its old kind is not carried
            // forward. 55 moves up to 53.
            panelkazu=panelkazu-2;
            panel51touch=0;
            panel54touch=0;
            panel51.setEnabled(true);
            panel51.setColorFilter(null);
            // 54 stays enabled here. It is disabled only once it becomes the empty source of a
            // later move.
            panel54.setColorFilter(null);
            panel51.setVisibility(View.INVISIBLE);
            // Safe to blank immediately, since none of the delayed steps read panel54number.
            panel54.setImageResource(R.drawable.headtoumei);
            panel54number=0;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel52number==1) {
                        panel51.setImageResource(R.drawable.akabutun1);
                        panel51number=1;
                        panel51.setVisibility(View.VISIBLE);
                    } else if (panel52number==2) {
                        panel51.setImageResource(R.drawable.kiirobutun2);
                        panel51number=2;
                        panel51.setVisibility(View.VISIBLE);
                    } else if (panel52number==3) {
                        panel51.setImageResource(R.drawable.aobutun3);
                        panel51number=3;
                        panel51.setVisibility(View.VISIBLE);
                    } else if (panel52number==4) {
                        panel51.setImageResource(R.drawable.midoributun4);
                        panel51number=4;
                        panel51.setVisibility(View.VISIBLE);
                    } else if (panel52number==5) {
                        panel51.setImageResource(R.drawable.murasakibutun5);
                        panel51number=5;
                        panel51.setVisibility(View.VISIBLE);
                    }else if(panel52number==0){
                        panel51.setImageResource(R.drawable.headtoumei);
                        panel51.setEnabled(false);
                        panel51number=0;
                    }
                }
            }, 800);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel53number==1) {
                        panel52.setImageResource(R.drawable.akabutun1);
                        panel52number=1;
                    } else if (panel53number==2) {
                        panel52.setImageResource(R.drawable.kiirobutun2);
                        panel52number=2;
                    } else if (panel53number==3) {
                        panel52.setImageResource(R.drawable.aobutun3);
                        panel52number=3;
                    } else if (panel53number==4) {
                        panel52.setImageResource(R.drawable.midoributun4);
                        panel52number=4;
                    } else if (panel53number==5) {
                        panel52.setImageResource(R.drawable.murasakibutun5);
                        panel52number=5;
                    }else if(panel53number==0){
                        panel52.setImageResource(R.drawable.headtoumei);
                        panel52.setEnabled(false);
                        panel52number=0;
                    }
                }
            }, 1000);
            // 53 takes 55, skipping the cleared 54.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel55number==1) {
                        panel53.setImageResource(R.drawable.akabutun1);
                        panel53number=1;
                    } else if (panel55number==2) {
                        panel53.setImageResource(R.drawable.kiirobutun2);
                        panel53number=2;
                    } else if (panel55number==3) {
                        panel53.setImageResource(R.drawable.aobutun3);
                        panel53number=3;
                    } else if (panel55number==4) {
                        panel53.setImageResource(R.drawable.midoributun4);
                        panel53number=4;
                    } else if (panel55number==5) {
                        panel53.setImageResource(R.drawable.murasakibutun5);
                        panel53number=5;
                    }else if(panel55number==0){
                        panel53.setImageResource(R.drawable.headtoumei);
                        panel53.setEnabled(false);
                        panel53number=0;
                    }
                }
            },1200);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    panel55.setImageResource(R.drawable.headtoumei);
                    panel55.setEnabled(false);
                    panel55number=0;
                }
            },1400);
        }
        //#51 #55 イメージ 透明化　移動　#52 透明化復活 #53 透明化復活　#54 透明化　復活　選択解除
        else if (panel51touch == 1 && panel52touch == 0 && panel53touch == 0 && panel54touch == 0 && panel55touch == 1) {
            panelkazu=panelkazu-2;
            panel51touch=0;
            panel55touch=0;
            panel51.setEnabled(true);
            panel51.setColorFilter(null);
            panel55.setColorFilter(null);
            panel51.setVisibility(View.INVISIBLE);
            panel55.setImageResource(R.drawable.headtoumei);
            panel55number=0;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel52number==1) {
                        panel51.setImageResource(R.drawable.akabutun1);
                        panel51number=1;
                        panel51.setVisibility(View.VISIBLE);
                    } else if (panel52number==2) {
                        panel51.setImageResource(R.drawable.kiirobutun2);
                        panel51number=2;
                        panel51.setVisibility(View.VISIBLE);
                    } else if (panel52number==3) {
                        panel51.setImageResource(R.drawable.aobutun3);
                        panel51number=3;
                        panel51.setVisibility(View.VISIBLE);
                    } else if (panel52number==4) {
                        panel51.setImageResource(R.drawable.midoributun4);
                        panel51number=4;
                        panel51.setVisibility(View.VISIBLE);
                    } else if (panel52number==5) {
                        panel51.setImageResource(R.drawable.murasakibutun5);
                        panel51number=5;
                        panel51.setVisibility(View.VISIBLE);
                    }else if(panel52number==0){
                        panel51.setImageResource(R.drawable.headtoumei);
                        panel51.setEnabled(false);
                        panel51number=0;
                    }
                }
            }, 800);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel53number==1) {
                        panel52.setImageResource(R.drawable.akabutun1);
                        panel52number=1;
                    } else if (panel53number==2) {
                        panel52.setImageResource(R.drawable.kiirobutun2);
                        panel52number=2;
                    } else if (panel53number==3) {
                        panel52.setImageResource(R.drawable.aobutun3);
                        panel52number=3;
                    } else if (panel53number==4) {
                        panel52.setImageResource(R.drawable.midoributun4);
                        panel52number=4;
                    } else if (panel53number==5) {
                        panel52.setImageResource(R.drawable.murasakibutun5);
                        panel52number=5;
                    }else if(panel53number==0){
                        panel52.setImageResource(R.drawable.headtoumei);
                        panel52.setEnabled(false);
                        panel52number=0;
                    }
                }
            }, 1000);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel54number==1) {
                        panel53.setImageResource(R.drawable.akabutun1);
                        panel53number=1;
                    } else if (panel54number==2) {
                        panel53.setImageResource(R.drawable.kiirobutun2);
                        panel53number=2;
                    } else if (panel54number==3) {
                        panel53.setImageResource(R.drawable.aobutun3);
                        panel53number=3;
                    } else if (panel54number==4) {
                        panel53.setImageResource(R.drawable.midoributun4);
                        panel53number=4;
                    } else if (panel54number==5) {
                        panel53.setImageResource(R.drawable.murasakibutun5);
                        panel53number=5;
                    }else if(panel54number==0){
                        panel53.setImageResource(R.drawable.headtoumei);
                        panel53.setEnabled(false);
                        panel53number=0;
                    }
                }
            },1200);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    panel54.setImageResource(R.drawable.headtoumei);
                    panel54.setEnabled(false);
                    panel54number=0;
                }
            },1400);
        }
        //#52 #53 イメージ 透明化　移動　#54 透明化復活　#55 透明化　復活　選択解除
        else if (panel51touch == 0 && panel52touch == 1 && panel53touch == 1 && panel54touch == 0 && panel55touch == 0) {
            panelkazu=panelkazu-2;
            panel52touch=0;
            panel53touch=0;
            panel52.setEnabled(true);
            panel52.setColorFilter(null);
            panel53.setEnabled(true);
            panel53.setColorFilter(null);
            panel52.setVisibility(View.INVISIBLE);
            panel53.setVisibility(View.INVISIBLE);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel54number==1) {
                        panel52.setImageResource(R.drawable.akabutun1);
                        panel52number=1;
                        panel52.setVisibility(View.VISIBLE);
                    } else if (panel54number==2) {
                        panel52.setImageResource(R.drawable.kiirobutun2);
                        panel52number=2;
                        panel52.setVisibility(View.VISIBLE);
                    } else if (panel54number==3) {
                        panel52.setImageResource(R.drawable.aobutun3);
                        panel52number=3;
                        panel52.setVisibility(View.VISIBLE);
                    } else if (panel54number==4) {
                        panel52.setImageResource(R.drawable.midoributun4);
                        panel52number=4;
                        panel52.setVisibility(View.VISIBLE);
                    } else if (panel54number==5) {
                        panel52.setImageResource(R.drawable.murasakibutun5);
                        panel52number=5;
                        panel52.setVisibility(View.VISIBLE);
                    }else if(panel54number==0){
                        panel52.setImageResource(R.drawable.headtoumei);
                        panel52.setEnabled(false);
                        panel52number=0;
                    }
                }
            }, 800);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel55number==1) {
                        panel53.setImageResource(R.drawable.akabutun1);
                        panel53number=1;
                        panel53.setVisibility(View.VISIBLE);
                    } else if (panel55number==2) {
                        panel53.setImageResource(R.drawable.kiirobutun2);
                        panel53number=2;
                        panel53.setVisibility(View.VISIBLE);
                    } else if (panel55number==3) {
                        panel53.setImageResource(R.drawable.aobutun3);
                        panel53number=3;
                        panel53.setVisibility(View.VISIBLE);
                    } else if (panel55number==4) {
                        panel53.setImageResource(R.drawable.midoributun4);
                        panel53number=4;
                        panel53.setVisibility(View.VISIBLE);
                    } else if (panel55number==5) {
                        panel53.setImageResource(R.drawable.murasakibutun5);
                        panel53number=5;
                        panel53.setVisibility(View.VISIBLE);
                    }else if(panel55number==0){
                        panel53.setImageResource(R.drawable.headtoumei);
                        panel53.setEnabled(false);
                        panel53number=0;
                    }
                    // 54 has already been read at 800 ms, so it can be emptied here.
                    panel54.setImageResource(R.drawable.headtoumei);
                    panel54.setEnabled(false);
                    panel54number=0;
                }
            }, 1000);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    panel55.setImageResource(R.drawable.headtoumei);
                    panel55.setEnabled(false);
                    panel55number=0;
                }
            },1200);
        }
        //#52 #54 イメージ 透明化　移動　#53 透明化復活　#55 透明化　復活　選択解除
        else if (panel51touch == 0 && panel52touch == 1 && panel53touch == 0 && panel54touch == 1 && panel55touch == 0) {
            panelkazu=panelkazu-2;
            panel52touch=0;
            panel54touch=0;
            panel52.setEnabled(true);
            panel52.setColorFilter(null);
            panel54.setColorFilter(null);
            panel52.setVisibility(View.INVISIBLE);
            panel54.setImageResource(R.drawable.headtoumei);
            panel54number=0;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel53number==1) {
                        panel52.setImageResource(R.drawable.akabutun1);
                        panel52number=1;
                        panel52.setVisibility(View.VISIBLE);
                    } else if (panel53number==2) {
                        panel52.setImageResource(R.drawable.kiirobutun2);
                        panel52number=2;
                        panel52.setVisibility(View.VISIBLE);
                    } else if (panel53number==3) {
                        panel52.setImageResource(R.drawable.aobutun3);
                        panel52number=3;
                        panel52.setVisibility(View.VISIBLE);
                    } else if (panel53number==4) {
                        panel52.setImageResource(R.drawable.midoributun4);
                        panel52number=4;
                        panel52.setVisibility(View.VISIBLE);
                    } else if (panel53number==5) {
                        panel52.setImageResource(R.drawable.murasakibutun5);
                        panel52number=5;
                        panel52.setVisibility(View.VISIBLE);
                    }else if(panel53number==0){
                        panel52.setImageResource(R.drawable.headtoumei);
                        panel52.setEnabled(false);
                        panel52number=0;
                    }
                }
            }, 800);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel55number==1) {
                        panel53.setImageResource(R.drawable.akabutun1);
                        panel53number=1;
                    } else if (panel55number==2) {
                        panel53.setImageResource(R.drawable.kiirobutun2);
                        panel53number=2;
                    } else if (panel55number==3) {
                        panel53.setImageResource(R.drawable.aobutun3);
                        panel53number=3;
                    } else if (panel55number==4) {
                        panel53.setImageResource(R.drawable.midoributun4);
                        panel53number=4;
                    } else if (panel55number==5) {
                        panel53.setImageResource(R.drawable.murasakibutun5);
                        panel53number=5;
                    }else if(panel55number==0){
                        panel53.setImageResource(R.drawable.headtoumei);
                        panel53.setEnabled(false);
                        panel53number=0;
                    }

                }
            }, 1000);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    panel55.setImageResource(R.drawable.headtoumei);
                    panel55.setEnabled(false);
                    panel55number=0;
                }
            },1200);
        }
        //#52 #55 イメージ 透明化　移動　#53 透明化復活　#54 透明化　復活　選択解除
        else if (panel51touch == 0 && panel52touch == 1 && panel53touch == 0 && panel54touch == 0 && panel55touch == 1) {
            panelkazu=panelkazu-2;
            panel52touch=0;
            panel55touch=0;
            panel52.setEnabled(true);
            panel52.setColorFilter(null);
            panel55.setColorFilter(null);
            panel52.setVisibility(View.INVISIBLE);
            panel55.setImageResource(R.drawable.headtoumei);
            panel55number=0;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel53number==1) {
                        panel52.setImageResource(R.drawable.akabutun1);
                        panel52number=1;
                        panel52.setVisibility(View.VISIBLE);
                    } else if (panel53number==2) {
                        panel52.setImageResource(R.drawable.kiirobutun2);
                        panel52number=2;
                        panel52.setVisibility(View.VISIBLE);
                    } else if (panel53number==3) {
                        panel52.setImageResource(R.drawable.aobutun3);
                        panel52number=3;
                        panel52.setVisibility(View.VISIBLE);
                    } else if (panel53number==4) {
                        panel52.setImageResource(R.drawable.midoributun4);
                        panel52number=4;
                        panel52.setVisibility(View.VISIBLE);
                    } else if (panel53number==5) {
                        panel52.setImageResource(R.drawable.murasakibutun5);
                        panel52number=5;
                        panel52.setVisibility(View.VISIBLE);
                    }else if(panel53number==0){
                        panel52.setImageResource(R.drawable.headtoumei);
                        panel52.setEnabled(false);
                        panel52number=0;
                    }

                }
            }, 800);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel54number==1) {
                        panel53.setImageResource(R.drawable.akabutun1);
                        panel53number=1;
                    } else if (panel54number==2) {
                        panel53.setImageResource(R.drawable.kiirobutun2);
                        panel53number=2;
                    } else if (panel54number==3) {
                        panel53.setImageResource(R.drawable.aobutun3);
                        panel53number=3;
                    } else if (panel54number==4) {
                        panel53.setImageResource(R.drawable.midoributun4);
                        panel53number=4;
                    } else if (panel54number==5) {
                        panel53.setImageResource(R.drawable.murasakibutun5);
                        panel53number=5;
                    }else if(panel54number==0){
                        panel53.setImageResource(R.drawable.headtoumei);
                        panel53.setEnabled(false);
                        panel53number=0;
                    }

                }
            }, 1000);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    panel54.setImageResource(R.drawable.headtoumei);
                    panel54.setEnabled(false);
                    panel54number=0;
                }
            },1200);
        }
        //#53 #54 イメージ 透明化　移動　#55 透明化　復活　選択解除
        else if (panel51touch == 0 && panel52touch == 0 && panel53touch == 1 && panel54touch == 1 && panel55touch == 0) {
            panelkazu=panelkazu-2;
            panel53touch=0;
            panel54touch=0;
            panel53.setEnabled(true);
            panel53.setColorFilter(null);
            panel54.setColorFilter(null);
            panel53.setVisibility(View.INVISIBLE);
            panel54.setImageResource(R.drawable.headtoumei);
            panel54number=0;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel55number==1) {
                        panel53.setImageResource(R.drawable.akabutun1);
                        panel53number=1;
                        panel53.setVisibility(View.VISIBLE);
                    } else if (panel55number==2) {
                        panel53.setImageResource(R.drawable.kiirobutun2);
                        panel53number=2;
                        panel53.setVisibility(View.VISIBLE);
                    } else if (panel55number==3) {
                        panel53.setImageResource(R.drawable.aobutun3);
                        panel53number=3;
                        panel53.setVisibility(View.VISIBLE);
                    } else if (panel55number==4) {
                        panel53.setImageResource(R.drawable.midoributun4);
                        panel53number=4;
                        panel53.setVisibility(View.VISIBLE);
                    } else if (panel55number==5) {
                        panel53.setImageResource(R.drawable.murasakibutun5);
                        panel53number=5;
                        panel53.setVisibility(View.VISIBLE);
                    }else if(panel55number==0){
                        panel53.setImageResource(R.drawable.headtoumei);
                        panel53.setEnabled(false);
                        panel53number=0;
                    }

                }
            }, 800);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    panel55.setImageResource(R.drawable.headtoumei);
                    panel55.setEnabled(false);
                    panel55number=0;
                }
            },1000);
        }
        //#53 #55 イメージ 透明化　移動　#54 透明化　復活　選択解除
        else if (panel51touch == 0 && panel52touch == 0 && panel53touch == 1 && panel54touch == 0 && panel55touch == 1) {
            panelkazu=panelkazu-2;
            panel53touch=0;
            panel55touch=0;
            panel53.setEnabled(true);
            panel53.setColorFilter(null);
            panel55.setColorFilter(null);
            panel53.setVisibility(View.INVISIBLE);
            panel55.setImageResource(R.drawable.headtoumei);
            panel55number=0;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel54number==1) {
                        panel53.setImageResource(R.drawable.akabutun1);
                        panel53number=1;
                        panel53.setVisibility(View.VISIBLE);
                    } else if (panel54number==2) {
                        panel53.setImageResource(R.drawable.kiirobutun2);
                        panel53number=2;
                        panel53.setVisibility(View.VISIBLE);
                    } else if (panel54number==3) {
                        panel53.setImageResource(R.drawable.aobutun3);
                        panel53number=3;
                        panel53.setVisibility(View.VISIBLE);
                    } else if (panel54number==4) {
                        panel53.setImageResource(R.drawable.midoributun4);
                        panel53number=4;
                        panel53.setVisibility(View.VISIBLE);
                    } else if (panel54number==5) {
                        panel53.setImageResource(R.drawable.murasakibutun5);
                        panel53number=5;
                        panel53.setVisibility(View.VISIBLE);
                    }else if(panel54number==0){
                        panel53.setImageResource(R.drawable.headtoumei);
                        panel53.setEnabled(false);
                        panel53number=0;
                    }

                }
            }, 800);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    panel54.setImageResource(R.drawable.headtoumei);
                    panel54.setEnabled(false);
                    panel54number=0;
                }
            },1000);
        }
        // #54 #55 イメージ 透明化 選択解除
        else if (panel51touch == 0 && panel52touch == 0 && panel53touch == 0 && panel54touch == 1 && panel55touch == 1) {
            panelkazu=panelkazu-2;
            panel54touch=0;
            panel55touch=0;
                panel54.setColorFilter(null);
                panel55.setColorFilter(null);
                panel55.setImageResource(R.drawable.headtoumei);
                panel55number=0;
                panel54.setImageResource(R.drawable.headtoumei);
                panel54number=0;
        }
        //#51 #52 #53 イメージ 移動　　#54 透明化復活 #55 透明化復活 選択解除
        else if (panel51touch == 1 && panel52touch == 1 && panel53touch == 1 && panel54touch == 0 && panel55touch == 0) {
            panelkazu=panelkazu-3;
            panel51touch=0;
            panel52touch=0;
            panel53touch=0;
            panel51.setEnabled(true);
            panel51.setColorFilter(null);
            panel52.setEnabled(true);
            panel52.setColorFilter(null);
            panel53.setColorFilter(null);
            panel51.setVisibility(View.INVISIBLE);
            panel52.setVisibility(View.INVISIBLE);
            // 53 is blanked immediately because no delayed step reads its old kind. It is never
            // refilled here.
            panel53.setImageResource(R.drawable.headtoumei);
            panel53number=0;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel54number==1) {
                        panel51.setImageResource(R.drawable.akabutun1);
                        panel51number=1;
                        panel51.setVisibility(View.VISIBLE);
                    } else if (panel54number==2) {
                        panel51.setImageResource(R.drawable.kiirobutun2);
                        panel51number=2;
                        panel51.setVisibility(View.VISIBLE);
                    } else if (panel54number==3) {
                        panel51.setImageResource(R.drawable.aobutun3);
                        panel51number=3;
                        panel51.setVisibility(View.VISIBLE);
                    } else if (panel54number==4) {
                        panel51.setImageResource(R.drawable.midoributun4);
                        panel51number=4;
                        panel51.setVisibility(View.VISIBLE);
                    } else if (panel54number==5) {
                        panel51.setImageResource(R.drawable.murasakibutun5);
                        panel51number=5;
                        panel51.setVisibility(View.VISIBLE);
                    }else if(panel54number==0){
                        panel51.setImageResource(R.drawable.headtoumei);
                        panel51.setEnabled(false);
                        panel51number=0;
                    }
                }
            }, 800);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel55number==1) {
                        panel52.setImageResource(R.drawable.akabutun1);
                        panel52number=1;
                        panel52.setVisibility(View.VISIBLE);
                    } else if (panel55number==2) {
                        panel52.setImageResource(R.drawable.kiirobutun2);
                        panel52number=2;
                        panel52.setVisibility(View.VISIBLE);
                    } else if (panel55number==3) {
                        panel52.setImageResource(R.drawable.aobutun3);
                        panel52number=3;
                        panel52.setVisibility(View.VISIBLE);
                    } else if (panel55number==4) {
                        panel52.setImageResource(R.drawable.midoributun4);
                        panel52number=4;
                        panel52.setVisibility(View.VISIBLE);
                    } else if (panel55number==5) {
                        panel52.setImageResource(R.drawable.murasakibutun5);
                        panel52number=5;
                        panel52.setVisibility(View.VISIBLE);
                    }else if(panel55number==0){
                        panel52.setImageResource(R.drawable.headtoumei);
                        panel52.setEnabled(false);
                        panel52number=0;
                    }
                    panel54.setImageResource(R.drawable.headtoumei);
                    panel54.setEnabled(false);
                    panel54number=0;
                }
            }, 1000);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    panel55.setImageResource(R.drawable.headtoumei);
                    panel55.setEnabled(false);
                    panel55number=0;
                }
            },1200);
        }
        //#51 #52 #54 イメージ 移動　　#53 透明化復活 #55 透明化復活 選択解除
        else if (panel51touch == 1 && panel52touch == 1 && panel53touch == 0 && panel54touch == 1 && panel55touch == 0) {
            panelkazu=panelkazu-3;
            panel51touch=0;
            panel52touch=0;
            panel54touch=0;
            panel51.setEnabled(true);
            panel51.setColorFilter(null);
            panel52.setEnabled(true);
            panel52.setColorFilter(null);
            panel54.setColorFilter(null);
            panel51.setVisibility(View.INVISIBLE);
            panel52.setVisibility(View.INVISIBLE);
            panel54.setImageResource(R.drawable.headtoumei);
            panel54number=0;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel53number==1) {
                        panel51.setImageResource(R.drawable.akabutun1);
                        panel51number=1;
                        panel51.setVisibility(View.VISIBLE);
                    } else if (panel53number==2) {
                        panel51.setImageResource(R.drawable.kiirobutun2);
                        panel51number=2;
                        panel51.setVisibility(View.VISIBLE);
                    } else if (panel53number==3) {
                        panel51.setImageResource(R.drawable.aobutun3);
                        panel51number=3;
                        panel51.setVisibility(View.VISIBLE);
                    } else if (panel53number==4) {
                        panel51.setImageResource(R.drawable.midoributun4);
                        panel51number=4;
                        panel51.setVisibility(View.VISIBLE);
                    } else if (panel53number==5) {
                        panel51.setImageResource(R.drawable.murasakibutun5);
                        panel51number=5;
                        panel51.setVisibility(View.VISIBLE);
                    }else if(panel53number==0){
                        panel51.setImageResource(R.drawable.headtoumei);
                        panel51.setEnabled(false);
                        panel51number=0;
                    }
                }
            }, 800);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    panel53.setImageResource(R.drawable.headtoumei);
                    panel53.setEnabled(false);
                    panel53number=0;
                }
            }, 1000);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel55number==1) {
                        panel52.setImageResource(R.drawable.akabutun1);
                        panel52number=1;
                        panel52.setVisibility(View.VISIBLE);
                    } else if (panel55number==2) {
                        panel52.setImageResource(R.drawable.kiirobutun2);
                        panel52number=2;
                        panel52.setVisibility(View.VISIBLE);
                    } else if (panel55number==3) {
                        panel52.setImageResource(R.drawable.aobutun3);
                        panel52number=3;
                        panel52.setVisibility(View.VISIBLE);
                    } else if (panel55number==4) {
                        panel52.setImageResource(R.drawable.midoributun4);
                        panel52number=4;
                        panel52.setVisibility(View.VISIBLE);
                    } else if (panel55number==5) {
                        panel52.setImageResource(R.drawable.murasakibutun5);
                        panel52number=5;
                        panel52.setVisibility(View.VISIBLE);
                    }else if(panel55number==0){
                        panel52.setImageResource(R.drawable.headtoumei);
                        panel52.setEnabled(false);
                        panel52number=0;
                    }
                }
            }, 1200);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    panel55.setImageResource(R.drawable.headtoumei);
                    panel55.setEnabled(false);
                    panel55number=0;
                }
            },1400);
        }
        //#51 #53 #54 イメージ 移動　　#52 透明化復活 #55 透明化復活 選択解除
        else if (panel51touch == 1 && panel52touch == 0 && panel53touch == 1 && panel54touch == 1 && panel55touch == 0) {
            panelkazu=panelkazu-3;
            panel51touch=0;
            panel54touch=0;
            panel53touch=0;
            panel51.setEnabled(true);
            panel51.setColorFilter(null);
            panel54.setColorFilter(null);
            panel53.setColorFilter(null);
            panel51.setVisibility(View.INVISIBLE);
            panel54.setImageResource(R.drawable.headtoumei);
            panel54number=0;
            panel53.setImageResource(R.drawable.headtoumei);
            panel53number=0;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel52number==1) {
                        panel51.setImageResource(R.drawable.akabutun1);
                        panel51number=1;
                        panel51.setVisibility(View.VISIBLE);
                    } else if (panel52number==2) {
                        panel51.setImageResource(R.drawable.kiirobutun2);
                        panel51number=2;
                        panel51.setVisibility(View.VISIBLE);
                    } else if (panel52number==3) {
                        panel51.setImageResource(R.drawable.aobutun3);
                        panel51number=3;
                        panel51.setVisibility(View.VISIBLE);
                    } else if (panel52number==4) {
                        panel51.setImageResource(R.drawable.midoributun4);
                        panel51number=4;
                        panel51.setVisibility(View.VISIBLE);
                    } else if (panel52number==5) {
                        panel51.setImageResource(R.drawable.murasakibutun5);
                        panel51number=5;
                        panel51.setVisibility(View.VISIBLE);
                    }else if(panel52number==0){
                        panel51.setImageResource(R.drawable.headtoumei);
                        panel51.setEnabled(false);
                        panel51number=0;
                    }
                }
            }, 800);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel55number==1) {
                        panel52.setImageResource(R.drawable.akabutun1);
                        panel52number=1;
                    } else if (panel55number==2) {
                        panel52.setImageResource(R.drawable.kiirobutun2);
                        panel52number=2;
                    } else if (panel55number==3) {
                        panel52.setImageResource(R.drawable.aobutun3);
                        panel52number=3;
                    } else if (panel55number==4) {
                        panel52.setImageResource(R.drawable.midoributun4);
                        panel52number=4;
                    } else if (panel55number==5) {
                        panel52.setImageResource(R.drawable.murasakibutun5);
                        panel52number=5;
                    }else if(panel55number==0){
                        panel52.setImageResource(R.drawable.headtoumei);
                        panel52.setEnabled(false);
                        panel52number=0;
                    }
                }
            }, 1000);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    panel55.setImageResource(R.drawable.headtoumei);
                    panel55.setEnabled(false);
                    panel55number=0;
                }
            },1200);
        }
        //#51 #53 #55 イメージ 移動　　#52 透明化復活 #54 透明化復活 選択解除
        else if (panel51touch == 1 && panel52touch == 0 && panel53touch == 1 && panel54touch == 0 && panel55touch == 1) {
            panelkazu=panelkazu-3;
            panel51touch=0;
            panel55touch=0;
            panel53touch=0;
            panel51.setEnabled(true);
            panel51.setColorFilter(null);
            panel55.setColorFilter(null);
            panel53.setColorFilter(null);
            panel51.setVisibility(View.INVISIBLE);
            panel55.setImageResource(R.drawable.headtoumei);
            panel55number=0;
            panel53.setImageResource(R.drawable.headtoumei);
            panel53number=0;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel52number==1) {
                        panel51.setImageResource(R.drawable.akabutun1);
                        panel51number=1;
                        panel51.setVisibility(View.VISIBLE);
                    } else if (panel52number==2) {
                        panel51.setImageResource(R.drawable.kiirobutun2);
                        panel51number=2;
                        panel51.setVisibility(View.VISIBLE);
                    } else if (panel52number==3) {
                        panel51.setImageResource(R.drawable.aobutun3);
                        panel51number=3;
                        panel51.setVisibility(View.VISIBLE);
                    } else if (panel52number==4) {
                        panel51.setImageResource(R.drawable.midoributun4);
                        panel51number=4;
                        panel51.setVisibility(View.VISIBLE);
                    } else if (panel52number==5) {
                        panel51.setImageResource(R.drawable.murasakibutun5);
                        panel51number=5;
                        panel51.setVisibility(View.VISIBLE);
                    }else if(panel52number==0){
                        panel51.setImageResource(R.drawable.headtoumei);
                        panel51.setEnabled(false);
                        panel51number=0;
                    }
                }
            }, 800);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel54number==1) {
                        panel52.setImageResource(R.drawable.akabutun1);
                        panel52number=1;
                    } else if (panel54number==2) {
                        panel52.setImageResource(R.drawable.kiirobutun2);
                        panel52number=2;
                    } else if (panel54number==3) {
                        panel52.setImageResource(R.drawable.aobutun3);
                        panel52number=3;
                    } else if (panel54number==4) {
                        panel52.setImageResource(R.drawable.midoributun4);
                        panel52number=4;
                    } else if (panel54number==5) {
                        panel52.setImageResource(R.drawable.murasakibutun5);
                        panel52number=5;
                    }else if(panel54number==0){
                        panel52.setImageResource(R.drawable.headtoumei);
                        panel52.setEnabled(false);
                        panel52number=0;
                    }
                }
            }, 1000);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    panel54.setImageResource(R.drawable.headtoumei);
                    panel54.setEnabled(false);
                    panel54number=0;
                }
            },1200);
        }
        //#52 #53 #54 イメージ 移動　　#55 透明化復活 選択解除
        else if (panel51touch == 0 && panel52touch == 1 && panel53touch == 1 && panel54touch == 1 && panel55touch == 0) {
            panelkazu=panelkazu-3;
            panel52touch=0;
            panel53touch=0;
            panel54touch=0;
            panel52.setEnabled(true);
            panel52.setColorFilter(null);
            panel53.setColorFilter(null);
            panel54.setColorFilter(null);
            panel52.setVisibility(View.INVISIBLE);
            panel53.setImageResource(R.drawable.headtoumei);
            panel53number=0;
            panel54.setImageResource(R.drawable.headtoumei);
            panel54number=0;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel55number==1) {
                        panel52.setImageResource(R.drawable.akabutun1);
                        panel52number=1;
                        panel52.setVisibility(View.VISIBLE);
                    } else if (panel55number==2) {
                        panel52.setImageResource(R.drawable.kiirobutun2);
                        panel52number=2;
                        panel52.setVisibility(View.VISIBLE);
                    } else if (panel55number==3) {
                        panel52.setImageResource(R.drawable.aobutun3);
                        panel52number=3;
                        panel52.setVisibility(View.VISIBLE);
                    } else if (panel55number==4) {
                        panel52.setImageResource(R.drawable.midoributun4);
                        panel52number=4;
                        panel52.setVisibility(View.VISIBLE);
                    } else if (panel55number==5) {
                        panel52.setImageResource(R.drawable.murasakibutun5);
                        panel52number=5;
                        panel52.setVisibility(View.VISIBLE);
                    }else if(panel55number==0){
                        panel52.setImageResource(R.drawable.headtoumei);
                        panel52.setEnabled(false);
                        panel52number=0;
                    }
                }
            }, 800);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    panel55.setImageResource(R.drawable.headtoumei);
                    panel55.setEnabled(false);
                    panel55number=0;
                }
            },1000);
        }
        //#51 #54 #55 イメージ 移動　　#52 #53 透明化復活 選択解除
        else if (panel51touch == 1 && panel52touch == 0 && panel53touch == 0 && panel54touch == 1 && panel55touch == 1) {
            panelkazu=panelkazu-3;
            panel51touch=0;
            panel54touch=0;
            panel55touch=0;
            panel51.setEnabled(true);
            panel51.setColorFilter(null);
            panel54.setColorFilter(null);
            panel55.setColorFilter(null);
            panel51.setVisibility(View.INVISIBLE);
            panel54.setImageResource(R.drawable.headtoumei);
            panel54number=0;
            panel55.setImageResource(R.drawable.headtoumei);
            panel55number=0;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel52number==1) {
                        panel51.setImageResource(R.drawable.akabutun1);
                        panel51number=1;
                        panel51.setVisibility(View.VISIBLE);
                    } else if (panel52number==2) {
                        panel51.setImageResource(R.drawable.kiirobutun2);
                        panel51number=2;
                        panel51.setVisibility(View.VISIBLE);
                    } else if (panel52number==3) {
                        panel51.setImageResource(R.drawable.aobutun3);
                        panel51number=3;
                        panel51.setVisibility(View.VISIBLE);
                    } else if (panel52number==4) {
                        panel51.setImageResource(R.drawable.midoributun4);
                        panel51number=4;
                        panel51.setVisibility(View.VISIBLE);
                    } else if (panel52number==5) {
                        panel51.setImageResource(R.drawable.murasakibutun5);
                        panel51number=5;
                        panel51.setVisibility(View.VISIBLE);
                    }else if(panel52number==0){
                        panel51.setImageResource(R.drawable.headtoumei);
                        panel51.setEnabled(false);
                        panel51number=0;
                    }
                }
            }, 800);
            // Same 800 ms delay as the step before it. Runnables posted to one Handler with equal
            // delays run in posting order, so 51 reads 52 before 52 is overwritten.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel53number==1) {
                        panel52.setImageResource(R.drawable.akabutun1);
                        panel52number=1;
                        panel52.setVisibility(View.VISIBLE);
                    } else if (panel53number==2) {
                        panel52.setImageResource(R.drawable.kiirobutun2);
                        panel52number=2;
                        panel52.setVisibility(View.VISIBLE);
                    } else if (panel53number==3) {
                        panel52.setImageResource(R.drawable.aobutun3);
                        panel52number=3;
                        panel52.setVisibility(View.VISIBLE);
                    } else if (panel53number==4) {
                        panel52.setImageResource(R.drawable.midoributun4);
                        panel52number=4;
                        panel52.setVisibility(View.VISIBLE);
                    } else if (panel53number==5) {
                        panel52.setImageResource(R.drawable.murasakibutun5);
                        panel52number=5;
                        panel52.setVisibility(View.VISIBLE);
                    }else if(panel53number==0){
                        panel52.setImageResource(R.drawable.headtoumei);
                        panel52.setEnabled(false);
                        panel52number=0;
                    }
                }
            }, 800);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    panel53.setImageResource(R.drawable.headtoumei);
                    panel53.setEnabled(false);
                    panel53number=0;
                }
            },1000);
        }
        //#52 #53 #55 イメージ 移動　　#54 透明化復活 選択解除
        else if (panel51touch == 0 && panel52touch == 1 && panel53touch == 1 && panel54touch == 0 && panel55touch == 1) {
            panelkazu=panelkazu-3;
            panel52touch=0;
            panel53touch=0;
            panel55touch=0;
            panel52.setEnabled(true);
            panel52.setColorFilter(null);
            panel53.setColorFilter(null);
            panel55.setColorFilter(null);
            panel52.setVisibility(View.INVISIBLE);
            panel53.setImageResource(R.drawable.headtoumei);
            panel53number=0;
            panel55.setImageResource(R.drawable.headtoumei);
            panel55number=0;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel54number==1) {
                        panel52.setImageResource(R.drawable.akabutun1);
                        panel52number=1;
                        panel52.setVisibility(View.VISIBLE);
                    } else if (panel54number==2) {
                        panel52.setImageResource(R.drawable.kiirobutun2);
                        panel52number=2;
                        panel52.setVisibility(View.VISIBLE);
                    } else if (panel54number==3) {
                        panel52.setImageResource(R.drawable.aobutun3);
                        panel52number=3;
                        panel52.setVisibility(View.VISIBLE);
                    } else if (panel54number==4) {
                        panel52.setImageResource(R.drawable.midoributun4);
                        panel52number=4;
                        panel52.setVisibility(View.VISIBLE);
                    } else if (panel54number==5) {
                        panel52.setImageResource(R.drawable.murasakibutun5);
                        panel52number=5;
                        panel52.setVisibility(View.VISIBLE);
                    }else if(panel54number==0){
                        panel52.setImageResource(R.drawable.headtoumei);
                        panel52.setEnabled(false);
                        panel52number=0;
                    }
                }
            }, 800);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    panel54.setImageResource(R.drawable.headtoumei);
                    panel54.setEnabled(false);
                    panel54number=0;
                }
            },1000);
        }
        //#52 #54 #55 イメージ 移動　　#53 透明化復活 選択解除
        else if (panel51touch == 0 && panel52touch == 1 && panel53touch == 0 && panel54touch == 1 && panel55touch == 1) {
            panelkazu=panelkazu-3;
            panel52touch=0;
            panel54touch=0;
            panel55touch=0;
            panel52.setEnabled(true);
            panel52.setColorFilter(null);
            panel54.setColorFilter(null);
            panel55.setColorFilter(null);
            panel52.setVisibility(View.INVISIBLE);
            panel54.setImageResource(R.drawable.headtoumei);
            panel54number=0;
            panel55.setImageResource(R.drawable.headtoumei);
            panel55number=0;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel53number==1) {
                        panel52.setImageResource(R.drawable.akabutun1);
                        panel52number=1;
                        panel52.setVisibility(View.VISIBLE);
                    } else if (panel53number==2) {
                        panel52.setImageResource(R.drawable.kiirobutun2);
                        panel52number=2;
                        panel52.setVisibility(View.VISIBLE);
                    } else if (panel53number==3) {
                        panel52.setImageResource(R.drawable.aobutun3);
                        panel52number=3;
                        panel52.setVisibility(View.VISIBLE);
                    } else if (panel53number==4) {
                        panel52.setImageResource(R.drawable.midoributun4);
                        panel52number=4;
                        panel52.setVisibility(View.VISIBLE);
                    } else if (panel53number==5) {
                        panel52.setImageResource(R.drawable.murasakibutun5);
                        panel52number=5;
                        panel52.setVisibility(View.VISIBLE);
                    }else if(panel53number==0){
                        panel52.setImageResource(R.drawable.headtoumei);
                        panel52.setEnabled(false);
                        panel52number=0;
                    }
                }
            }, 800);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    panel53.setImageResource(R.drawable.headtoumei);
                    panel53.setEnabled(false);
                    panel53number=0;
                }
            },1000);
        }
        //#53 #54 #55 イメージ 透明化 選択解除
        else if (panel51touch == 0 && panel52touch == 0 && panel53touch == 1 && panel54touch == 1 && panel55touch == 1) {
            panelkazu=panelkazu-3;
            panel53touch=0;
            panel54touch=0;
            panel55touch=0;
            panel53.setColorFilter(null);
            panel54.setColorFilter(null);
            panel55.setColorFilter(null);
            panel53.setImageResource(R.drawable.headtoumei);
            panel53number=0;
            panel54.setImageResource(R.drawable.headtoumei);
            panel54number=0;
            panel55.setImageResource(R.drawable.headtoumei);
            panel55number=0;
        }
        //#51 #52 #53 #54 イメージ 透明化 移動　#55 透明化復活 選択解除
        else if (panel51touch == 1 && panel52touch == 1 && panel53touch == 1 && panel54touch == 1 && panel55touch == 0) {
            panelkazu=panelkazu-4;
            panel51touch=0;
            panel52touch=0;
            panel53touch=0;
            panel54touch=0;
            panel51.setEnabled(true);
            panel51.setColorFilter(null);
            panel52.setColorFilter(null);
            panel53.setColorFilter(null);
            panel54.setColorFilter(null);
            panel51.setVisibility(View.INVISIBLE);
            panel52.setImageResource(R.drawable.headtoumei);
            panel52number=0;
            panel53.setImageResource(R.drawable.headtoumei);
            panel53number=0;
            panel54.setImageResource(R.drawable.headtoumei);
            panel54number=0;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel55number==1) {
                        panel51.setImageResource(R.drawable.akabutun1);
                        panel51number=1;
                        panel51.setVisibility(View.VISIBLE);
                    } else if (panel55number==2) {
                        panel51.setImageResource(R.drawable.kiirobutun2);
                        panel51number=2;
                        panel51.setVisibility(View.VISIBLE);
                    } else if (panel55number==3) {
                        panel51.setImageResource(R.drawable.aobutun3);
                        panel51number=3;
                        panel51.setVisibility(View.VISIBLE);
                    } else if (panel55number==4) {
                        panel51.setImageResource(R.drawable.midoributun4);
                        panel51number=4;
                        panel51.setVisibility(View.VISIBLE);
                    } else if (panel55number==5) {
                        panel51.setImageResource(R.drawable.murasakibutun5);
                        panel51number=5;
                        panel51.setVisibility(View.VISIBLE);
                    }else if(panel55number==0){
                        panel51.setImageResource(R.drawable.headtoumei);
                        panel51.setEnabled(false);
                        panel51number=0;
                    }
                }
            }, 800);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    panel55.setImageResource(R.drawable.headtoumei);
                    panel55.setEnabled(false);
                    panel55number=0;
                }
            },1000);
        }
        //#51 #52 #53 #55 イメージ 移動　#54 透明化復活 選択解除
        else if (panel51touch == 1 && panel52touch == 1 && panel53touch == 1 && panel54touch == 0 && panel55touch == 1) {
            panelkazu=panelkazu-4;
            panel51touch=0;
            panel52touch=0;
            panel53touch=0;
            panel55touch=0;
            panel51.setEnabled(true);
            panel51.setColorFilter(null);
            panel52.setColorFilter(null);
            panel53.setColorFilter(null);
            panel55.setColorFilter(null);
            panel51.setVisibility(View.INVISIBLE);
            panel52.setImageResource(R.drawable.headtoumei);
            panel52number=0;
            panel53.setImageResource(R.drawable.headtoumei);
            panel53number=0;
            panel55.setImageResource(R.drawable.headtoumei);
            panel55number=0;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (panel54number==1) {
                        panel51.setImageResource(R.drawable.akabutun1);
                        panel51number=1;
                        panel51.setVisibility(View.VISIBLE);
                    } else if (panel54number==2) {
                        panel51.setImageResource(R.drawable.kiirobutun2);
                        panel51number=2;
                        panel51.setVisibility(View.VISIBLE);
                    } else if (panel54number==3) {
                        panel51.setImageResource(R.drawable.aobutun3);
                        panel51number=3;
                        panel51.setVisibility(View.VISIBLE);
                    } else if (panel54number==4) {
                        panel51.setImageResource(R.drawable.midoributun4);
                        panel51number=4;
                        panel51.setVisibility(View.VISIBLE);
                    } else if (panel54number==5) {
                        panel51.setImageResource(R.drawable.murasakibutun5);
                        panel51number=5;
                        panel51.setVisibility(View.VISIBLE);
                    }else if(panel54number==0){
                        panel51.setImageResource(R.drawable.headtoumei);
                        panel51.setEnabled(false);
                        panel51number=0;
                    }
                }
            }, 800);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    panel54.setImageResource(R.drawable.headtoumei);
                    panel54.setEnabled(false);
                    panel54number=0;
                }
            },1000);
        }
        //#52 #53 #54 #55 イメージ 透明化 選択解除
        else if (panel51touch == 0 && panel52touch == 1 && panel53touch == 1 && panel54touch == 1 && panel55touch == 1) {
            panelkazu=panelkazu-4;
            panel55touch=0;
            panel52touch=0;
            panel53touch=0;
            panel54touch=0;
            panel55.setColorFilter(null);
            panel52.setColorFilter(null);
            panel53.setColorFilter(null);
            panel54.setColorFilter(null);
            panel55.setImageResource(R.drawable.headtoumei);
            panel55number=0;
            panel52.setImageResource(R.drawable.headtoumei);
            panel52number=0;
            panel53.setImageResource(R.drawable.headtoumei);
            panel53number=0;
            panel54.setImageResource(R.drawable.headtoumei);
            panel54number=0;
        }
        //#51 #52 #53 #54 #55 イメージ 透明化 選択解除
        else if (panel51touch == 1 && panel52touch == 1 && panel53touch == 1 && panel54touch == 1 && panel55touch == 1) {
            panelkazu=panelkazu-5;
            panel51touch=0;
            panel55touch=0;
            panel52touch=0;
            panel53touch=0;
            panel54touch=0;
            panel51.setColorFilter(null);
            panel55.setColorFilter(null);
            panel52.setColorFilter(null);
            panel53.setColorFilter(null);
            panel54.setColorFilter(null);
            panel51.setImageResource(R.drawable.headtoumei);
            panel51number=0;
            panel55.setImageResource(R.drawable.headtoumei);
            panel55number=0;
            panel52.setImageResource(R.drawable.headtoumei);
            panel52number=0;
            panel53.setImageResource(R.drawable.headtoumei);
            panel53number=0;
            panel54.setImageResource(R.drawable.headtoumei);
            panel54number=0;
        }
    }

   //タッチされたパネルを消し、残りのパネルを順に前へ詰めて空いたマスを透明にする
   private void panel4idou() {
      // Only panel41 is touched. Every later panel moves forward one slot. With 1, 5, 2, 3, 4 the
      // result is 5, 2, 3, 4, 0.
      if (panel41touch == 1 && panel42touch == 0 && panel43touch == 0 && panel44touch == 0 && panel45touch == 0) {
          panelkazu--;
          panel41touch=0;
          // The touched panel is re-enabled and its tint cleared, because the same view is reused
          // for the value that slides into it.
          panel41.setEnabled(true);
          panel41.setColorFilter(null);
          // The panel is hidden until the 800 ms step writes its new image, so the removed image
          // never shows again.
          panel41.setVisibility(View.INVISIBLE);
          // Each delayed step reads the number of the panel behind it when it runs, not when it is
          // posted. The delays rise by 200 ms from the front, so every slot copies its neighbour
          // before that neighbour is overwritten. If the order were reversed, panel41 would pick
          // up panel43's value instead of panel42's.
          new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                  // This copy is the only step in this branch that calls setVisibility(VISIBLE).
                  // Panels 42 to 44 were never hidden, so they just change image.
                  if(panel42number==1){
                      panel41.setImageResource(R.drawable.akabutun1);
                      panel41number=1;
                      panel41.setVisibility(View.VISIBLE);
                  }else if(panel42number==2){
                      panel41.setImageResource(R.drawable.kiirobutun2);
                      panel41number=2;
                      panel41.setVisibility(View.VISIBLE);
                  }else if(panel42number==3){
                      panel41.setImageResource(R.drawable.aobutun3);
                      panel41number=3;
                      panel41.setVisibility(View.VISIBLE);
                  }else if(panel42number==4){
                      panel41.setImageResource(R.drawable.midoributun4);
                      panel41number=4;
                      panel41.setVisibility(View.VISIBLE);
                  }else if(panel42number==5){
                      panel41.setImageResource(R.drawable.murasakibutun5);
                      panel41number=5;
                      panel41.setVisibility(View.VISIBLE);
                  }else if(panel42number==0){
                      panel41.setImageResource(R.drawable.headtoumei);
                      panel41.setEnabled(false);
                      panel41number=0;
                  }
              }
          },800);
          new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                  if(panel43number==1){
                      panel42.setImageResource(R.drawable.akabutun1);
                      panel42number=1;
                  }else if(panel43number==2){
                      panel42.setImageResource(R.drawable.kiirobutun2);
                      panel42number=2;
                  }else if(panel43number==3){
                      panel42.setImageResource(R.drawable.aobutun3);
                      panel42number=3;
                  }else if(panel43number==4){
                      panel42.setImageResource(R.drawable.midoributun4);
                      panel42number=4;
                   }else if(panel43number==5){
                      panel42.setImageResource(R.drawable.murasakibutun5);
                      panel42number=5;
                   }else if(panel43number==0){
                      panel42.setImageResource(R.drawable.headtoumei);
                      panel42.setEnabled(false);
                      panel42number=0;
                  }
              }
          },1000);
          new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                  if(panel44number==1){
                      panel43.setImageResource(R.drawable.akabutun1);
                      panel43number=1;
                  }else if(panel44number==2){
                      panel43.setImageResource(R.drawable.kiirobutun2);
                      panel43number=2;
                  }else if(panel44number==3){
                      panel43.setImageResource(R.drawable.aobutun3);
                      panel43number=3;
                  }else if(panel44number==4){
                      panel43.setImageResource(R.drawable.midoributun4);
                      panel43number=4;
                    }else if(panel44number==5){
                      panel43.setImageResource(R.drawable.murasakibutun5);
                      panel43number=5;
                    }else if(panel44number==0){
                      panel43.setImageResource(R.drawable.headtoumei);
                      panel43.setEnabled(false);
                      panel43number=0;
                  }

              }
          },1200);
          new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                  if(panel45number==1){
                      panel44.setImageResource(R.drawable.akabutun1);
                      panel44number=1;
                  }else if(panel45number==2){
                      panel44.setImageResource(R.drawable.kiirobutun2);
                      panel44number=2;
                  }else if(panel45number==3){
                      panel44.setImageResource(R.drawable.aobutun3);
                       panel44number=3;
                  }else if(panel45number==4){
                      panel44.setImageResource(R.drawable.midoributun4);
                      panel44number=4;
                  }else if(panel45number==5){
                      panel44.setImageResource(R.drawable.murasakibutun5);
                      panel44number=5;
                  }else if(panel45number==0){
                      panel44.setImageResource(R.drawable.headtoumei);
                      panel44.setEnabled(false);
                      panel44number=0;
                  }
              }
          },1400);
          // The back slot has nothing behind it, so it always ends empty. It runs last so that
          // panel44 has already copied its old value at 1400 ms.
          new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                  panel45.setImageResource(R.drawable.headtoumei);
                  panel45.setEnabled(false);
                  panel45number=0;
              }
          },1600);
       }else if(panel41touch==0&&panel42touch==1&&panel43touch==0&&panel44touch==0&&panel45touch==0){
          panelkazu--;
          panel42touch=0;
          panel42.setEnabled(true);
          panel42.setColorFilter(null);
           panel42.setVisibility(View.INVISIBLE);
          new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                  if(panel43number==1){
                      panel42.setImageResource(R.drawable.akabutun1);
                      panel42number=1;
                      panel42.setVisibility(View.VISIBLE);
                  }else if(panel43number==2){
                      panel42.setImageResource(R.drawable.kiirobutun2);
                      panel42number=2;
                      panel42.setVisibility(View.VISIBLE);
                  }else if(panel43number==3){
                      panel42.setImageResource(R.drawable.aobutun3);
                      panel42number=3;
                      panel42.setVisibility(View.VISIBLE);
                  }else if(panel43number==4){
                      panel42.setImageResource(R.drawable.midoributun4);
                      panel42number=4;
                      panel42.setVisibility(View.VISIBLE);
                  }else if(panel43number==5){
                      panel42.setImageResource(R.drawable.murasakibutun5);
                      panel42number=5;
                      panel42.setVisibility(View.VISIBLE);
                  }else if(panel43number==0){
                      panel42.setImageResource(R.drawable.headtoumei);
                      panel42.setEnabled(false);
                      panel42number=0;
                  }


              }
          },800);
          new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                  if(panel44number==1){
                      panel43.setImageResource(R.drawable.akabutun1);
                      panel43number=1;
                  }else if(panel44number==2){
                      panel43.setImageResource(R.drawable.kiirobutun2);
                      panel43number=2;
                  }else if(panel44number==3){
                      panel43.setImageResource(R.drawable.aobutun3);
                      panel43number=3;
                  }else if(panel44number==4){
                      panel43.setImageResource(R.drawable.midoributun4);
                      panel43number=4;
                  }else if(panel44number==5){
                      panel43.setImageResource(R.drawable.murasakibutun5);
                      panel43number=5;
                  }else if(panel44number==0){
                      panel43.setImageResource(R.drawable.headtoumei);
                      panel43.setEnabled(false);
                      panel43number=0;
                  }
              }
          },1000);
          new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                  if(panel45number==1){
                      panel44.setImageResource(R.drawable.akabutun1);
                      panel44number=1;
                  }else if(panel45number==2){
                      panel44.setImageResource(R.drawable.kiirobutun2);
                      panel44number=2;
                  }else if(panel45number==3){
                      panel44.setImageResource(R.drawable.aobutun3);
                      panel44number=3;
                  }else if(panel45number==4){
                      panel44.setImageResource(R.drawable.midoributun4);
                      panel44number=4;
                  }else if(panel45number==5){
                      panel44.setImageResource(R.drawable.murasakibutun5);
                      panel44number=5;
                  }else if(panel45number==0){
                      panel44.setImageResource(R.drawable.headtoumei);
                      panel44.setEnabled(false);
                      panel44number=0;
                  }
              }
          },1200);
          new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                  panel45.setImageResource(R.drawable.headtoumei);
                  panel45.setEnabled(false);
                  panel45number=0;
              }
          },1400);
       }else if(panel41touch==0&&panel42touch==0&&panel43touch==1&&panel44touch==0&&panel45touch==0){
          panelkazu--;
          panel43touch=0;
          panel43.setEnabled(true);
          panel43.setColorFilter(null);
           panel43.setVisibility(View.INVISIBLE);
          new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                  if(panel44number==1){
                      panel43.setImageResource(R.drawable.akabutun1);
                      panel43number=1;
                      panel43.setVisibility(View.VISIBLE);
                  }else if(panel44number==2){
                      panel43.setImageResource(R.drawable.kiirobutun2);
                      panel43number=2;
                      panel43.setVisibility(View.VISIBLE);
                  }else if(panel44number==3){
                      panel43.setImageResource(R.drawable.aobutun3);
                      panel43number=3;
                      panel43.setVisibility(View.VISIBLE);
                  }else if(panel44number==4){
                      panel43.setImageResource(R.drawable.midoributun4);
                      panel43number=4;
                      panel43.setVisibility(View.VISIBLE);
                  }else if(panel44number==5){
                      panel43.setImageResource(R.drawable.murasakibutun5);
                      panel43number=5;
                      panel43.setVisibility(View.VISIBLE);
                  }else if(panel44number==0){
                      panel43.setImageResource(R.drawable.headtoumei);
                      panel43.setEnabled(false);
                      panel43number=0;
                  }
              }
          },800);
          new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                  if(panel45number==1){
                      panel44.setImageResource(R.drawable.akabutun1);
                      panel44number=1;
                  }else if(panel45number==2){
                      panel44.setImageResource(R.drawable.kiirobutun2);
                      panel44number=2;
                  }else if(panel45number==3){
                      panel44.setImageResource(R.drawable.aobutun3);
                      panel44number=3;
                  }else if(panel45number==4){
                      panel44.setImageResource(R.drawable.midoributun4);
                      panel44number=4;
                  }else if(panel45number==5){
                      panel44.setImageResource(R.drawable.murasakibutun5);
                      panel44number=5;
                  }else if(panel45number==0){
                      panel44.setImageResource(R.drawable.headtoumei);
                      panel44.setEnabled(false);
                      panel44number=0;
                  }
              }
          },1000);
          new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                  panel45.setImageResource(R.drawable.headtoumei);
                  panel45.setEnabled(false);
                  panel45number=0;
              }
          },1200);
       }else if(panel41touch==0&&panel42touch==0&&panel43touch==0&&panel44touch==1&&panel45touch==0){
          panelkazu--;
          panel44touch=0;
          panel44.setEnabled(true);
          panel44.setColorFilter(null);
           panel44.setVisibility(View.INVISIBLE);
          new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                  if(panel45number==1){
                      panel44.setImageResource(R.drawable.akabutun1);
                      panel44number=1;
                      panel44.setVisibility(View.VISIBLE);
                  }else if(panel45number==2){
                      panel44.setImageResource(R.drawable.kiirobutun2);
                      panel44number=2;
                      panel44.setVisibility(View.VISIBLE);
                  }else if(panel45number==3){
                      panel44.setImageResource(R.drawable.aobutun3);
                      panel44number=3;
                      panel44.setVisibility(View.VISIBLE);
                  }else if(panel45number==4){
                      panel44.setImageResource(R.drawable.midoributun4);
                      panel44number=4;
                      panel44.setVisibility(View.VISIBLE);
                  }else if(panel45number==5){
                      panel44.setImageResource(R.drawable.murasakibutun5);
                      panel44number=5;
                      panel44.setVisibility(View.VISIBLE);
                  }else if(panel45number==0){
                      panel44.setImageResource(R.drawable.headtoumei);
                      panel44.setEnabled(false);
                      panel44number=0;
                  }
              }
          },800);
          new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                  panel45.setImageResource(R.drawable.headtoumei);
                  panel45.setEnabled(false);
                  panel45number=0;
              }
          },1000);
       }else if(panel41touch==0&&panel42touch==0&&panel43touch==0&&panel44touch==0&&panel45touch==1){
          panelkazu--;
          panel45touch=0;
          // Unlike the branches that refill the touched slot, this one leaves it disabled, because
          // it stays empty.
          panel45.setEnabled(false);
          panel45.setColorFilter(null);
          panel45.setImageResource(R.drawable.headtoumei);
          panel45number=0;
       } else if (panel41touch==1 && panel42touch == 1 && panel43touch == 0 && panel44touch == 0 && panel45touch == 0) {
          panelkazu-=2;
          panel41touch=0;
          panel42touch=0;
          panel41.setEnabled(true);
          panel41.setColorFilter(null);
          panel42.setEnabled(true);
          panel42.setColorFilter(null);
          panel41.setVisibility(View.INVISIBLE);
          panel42.setVisibility(View.INVISIBLE);
           new Handler().postDelayed(new Runnable() {
               @Override
               public void run() {
                   if(panel43number==1){
                       panel41.setImageResource(R.drawable.akabutun1);
                       panel41number=1;
                       panel41.setVisibility(View.VISIBLE);
                   }else if(panel43number==2){
                       panel41.setImageResource(R.drawable.kiirobutun2);
                       panel41number=2;
                       panel41.setVisibility(View.VISIBLE);
                   }else if(panel43number==3){
                       panel41.setImageResource(R.drawable.aobutun3);
                       panel41number=3;
                       panel41.setVisibility(View.VISIBLE);
                   }else if(panel43number==4){
                       panel41.setImageResource(R.drawable.midoributun4);
                       panel41number=4;
                       panel41.setVisibility(View.VISIBLE);
                   }else if(panel43number==5){
                       panel41.setImageResource(R.drawable.murasakibutun5);
                       panel41number=5;
                       panel41.setVisibility(View.VISIBLE);
                   }else if(panel43number==0){
                       panel41.setImageResource(R.drawable.headtoumei);
                       panel41.setEnabled(false);
                       panel41number=0;
                   }

               }
           },800);
           new Handler().postDelayed(new Runnable() {
               @Override
               public void run() {
                   if(panel44number==1){
                       panel42.setImageResource(R.drawable.akabutun1);
                       panel42number=1;
                       panel42.setVisibility(View.VISIBLE);
                   }else if(panel44number==2){
                       panel42.setImageResource(R.drawable.kiirobutun2);
                       panel42number=2;
                       panel42.setVisibility(View.VISIBLE);
                   }else if(panel44number==3){
                       panel42.setImageResource(R.drawable.aobutun3);
                       panel42number=3;
                       panel42.setVisibility(View.VISIBLE);
                   }else if(panel44number==4){
                       panel42.setImageResource(R.drawable.midoributun4);
                       panel42number=4;
                       panel42.setVisibility(View.VISIBLE);
                   }else if(panel44number==5){
                       panel42.setImageResource(R.drawable.murasakibutun5);
                       panel42number=5;
                       panel42.setVisibility(View.VISIBLE);
                   }else if(panel44number==0){
                       panel42.setImageResource(R.drawable.headtoumei);
                       panel42.setEnabled(false);
                       panel42number=0;
                   }
               }
           },1000);
           // Panel43 takes panel45's value, and panel44 is emptied in the same step. Panel44's old
           // value was already copied to panel42 at 1000 ms.
           new Handler().postDelayed(new Runnable() {
               @Override
               public void run() {
                   if(panel45number==1){
                       panel43.setImageResource(R.drawable.akabutun1);
                       panel43number=1;
                   }else if(panel45number==2){
                       panel43.setImageResource(R.drawable.kiirobutun2);
                       panel43number=2;
                   }else if(panel45number==3){
                       panel43.setImageResource(R.drawable.aobutun3);
                       panel43number=3;
                   }else if(panel45number==4){
                       panel43.setImageResource(R.drawable.midoributun4);
                       panel43number=4;
                   }else if(panel45number==5){
                       panel43.setImageResource(R.drawable.murasakibutun5);
                       panel43number=5;
                   }else if(panel45number==0){
                       panel43.setImageResource(R.drawable.headtoumei);
                       panel43.setEnabled(false);
                       panel43number=0;
                   }
                   panel44.setImageResource(R.drawable.headtoumei);
                   panel44.setEnabled(false);
                   panel44number=0;
               }
           },1200);
           new Handler().postDelayed(new Runnable() {
               @Override
               public void run() {
                   panel45.setImageResource(R.drawable.headtoumei);
                   panel45.setEnabled(false);
                   panel45number=0;
               }
           },1400);
       }else if(panel41touch==1&&panel42touch==0&&panel43touch==1&&panel44touch==0&&panel45touch==0){
          panelkazu-=2;
          panel41touch=0;
          panel43touch=0;
          panel41.setEnabled(true);
          panel41.setColorFilter(null);
          panel43.setEnabled(true);
          panel43.setColorFilter(null);
          panel41.setVisibility(View.INVISIBLE);
          panel43.setVisibility(View.INVISIBLE);
           new Handler().postDelayed(new Runnable() {
               @Override
               public void run() {
                   if(panel42number==1){
                       panel41.setImageResource(R.drawable.akabutun1);
                       panel41number=1;
                       panel41.setVisibility(View.VISIBLE);
                   }else if(panel42number==2){
                       panel41.setImageResource(R.drawable.kiirobutun2);
                       panel41number=2;
                       panel41.setVisibility(View.VISIBLE);
                   }else if(panel42number==3){
                       panel41.setImageResource(R.drawable.aobutun3);
                       panel41number=3;
                       panel41.setVisibility(View.VISIBLE);
                   }else if(panel42number==4){
                       panel41.setImageResource(R.drawable.midoributun4);
                       panel41number=4;
                       panel41.setVisibility(View.VISIBLE);
                   }else if(panel42number==5){
                       panel41.setImageResource(R.drawable.murasakibutun5);
                       panel41number=5;
                       panel41.setVisibility(View.VISIBLE);
                   }else if(panel42number==0){
                       panel41.setImageResource(R.drawable.headtoumei);
                       panel41.setEnabled(false);
                       panel41number=0;
                   }
               }
           },800);
           // Panel42 is overwritten only after the 800 ms step has copied its old value into
           // panel41.
           new Handler().postDelayed(new Runnable() {
               @Override
               public void run() {
                   if(panel44number==1){
                       panel42.setImageResource(R.drawable.akabutun1);
                       panel42number=1;
                   }else if(panel44number==2){
                       panel42.setImageResource(R.drawable.kiirobutun2);
                       panel42number=2;
                   }else if(panel44number==3){
                       panel42.setImageResource(R.drawable.aobutun3);
                       panel42number=3;
                   }else if(panel44number==4){
                       panel42.setImageResource(R.drawable.midoributun4);
                       panel42number=4;
                   }else if(panel44number==5){
                       panel42.setImageResource(R.drawable.murasakibutun5);
                       panel42number=5;
                   }else if(panel44number==0){
                       panel42.setImageResource(R.drawable.headtoumei);
                       panel42.setEnabled(false);
                       panel42number=0;
                   }
               }
           },1000);
           new Handler().postDelayed(new Runnable() {
               @Override
               public void run() {
                   // Panel43 was hidden when touched, so every non-empty case shows it again here.
                   if(panel45number==1){
                       panel43.setImageResource(R.drawable.akabutun1);
                       panel43number=1;
                       panel43.setVisibility(View.VISIBLE);
                   }else if(panel45number==2){
                       panel43.setImageResource(R.drawable.kiirobutun2);
                       panel43number=2;
                       panel43.setVisibility(View.VISIBLE);
                   }else if(panel45number==3){
                       panel43.setImageResource(R.drawable.aobutun3);
                       panel43number=3;
                       panel43.setVisibility(View.VISIBLE);
                   }else if(panel45number==4){
                       panel43.setImageResource(R.drawable.midoributun4);
                       panel43number=4;
                       panel43.setVisibility(View.VISIBLE);
                   }else if(panel45number==5){
                       panel43.setImageResource(R.drawable.murasakibutun5);
                       panel43number=5;
                       panel43.setVisibility(View.VISIBLE);
                   }else if(panel45number==0){
                       panel43.setImageResource(R.drawable.headtoumei);
                       panel43.setEnabled(false);
                       panel43number=0;
                   }
                   panel44.setImageResource(R.drawable.headtoumei);
                   panel44.setEnabled(false);
                   panel44number=0;
               }
           },1200);
           new Handler().postDelayed(new Runnable() {
               @Override
               public void run() {
                   panel45.setImageResource(R.drawable.headtoumei);
                   panel45.setEnabled(false);
                   panel45number=0;
               }
           },1400);
       }else if(panel41touch==1&&panel42touch==0&&panel43touch==0&&panel44touch==1&&panel45touch==0){
          panelkazu-=2;
          panel41touch=0;
          panel44touch=0;
          panel41.setEnabled(true);
          panel41.setColorFilter(null);
          panel44.setColorFilter(null);
          panel41.setVisibility(View.INVISIBLE);
          // Panel44 can be cleared now because no later step reads panel44number in this branch.
          // The 1200 ms step reads panel45, not panel44.
          panel44.setImageResource(R.drawable.headtoumei);
          panel44number=0;
          new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                  if(panel42number==1){
                      panel41.setImageResource(R.drawable.akabutun1);
                      panel41number=1;
                      panel41.setVisibility(View.VISIBLE);
                  }else if(panel42number==2){
                      panel41.setImageResource(R.drawable.kiirobutun2);
                      panel41number=2;
                      panel41.setVisibility(View.VISIBLE);
                  }else if(panel42number==3){
                      panel41.setImageResource(R.drawable.aobutun3);
                      panel41number=3;
                      panel41.setVisibility(View.VISIBLE);
                  }else if(panel42number==4){
                      panel41.setImageResource(R.drawable.midoributun4);
                      panel41number=4;
                      panel41.setVisibility(View.VISIBLE);
                  }else if(panel42number==5){
                      panel41.setImageResource(R.drawable.murasakibutun5);
                      panel41number=5;
                      panel41.setVisibility(View.VISIBLE);
                  }else if(panel42number==0){
                      panel41.setImageResource(R.drawable.headtoumei);
                      panel41.setEnabled(false);
                      panel41number=0;
                  }
              }
          },800);
          new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                  if(panel43number==1){
                      panel42.setImageResource(R.drawable.akabutun1);
                      panel42number=1;
                  }else if(panel43number==2){
                      panel42.setImageResource(R.drawable.kiirobutun2);
                      panel42number=2;
                  }else if(panel43number==3){
                      panel42.setImageResource(R.drawable.aobutun3);
                      panel42number=3;
                  }else if(panel43number==4){
                      panel42.setImageResource(R.drawable.midoributun4);
                      panel42number=4;
                  }else if(panel43number==5){
                      panel42.setImageResource(R.drawable.murasakibutun5);
                      panel42number=5;
                  }else if(panel43number==0){
                      panel42.setImageResource(R.drawable.headtoumei);
                      panel42.setEnabled(false);
                      panel42number=0;
                  }
              }
          },1000);
          new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                  if(panel45number==1){
                      panel43.setImageResource(R.drawable.akabutun1);
                      panel43number=1;
                  }else if(panel45number==2){
                      panel43.setImageResource(R.drawable.kiirobutun2);
                      panel43number=2;
                  }else if(panel45number==3){
                      panel43.setImageResource(R.drawable.aobutun3);
                      panel43number=3;
                  }else if(panel45number==4){
                      panel43.setImageResource(R.drawable.midoributun4);
                      panel43number=4;
                  }else if(panel45number==5){
                      panel43.setImageResource(R.drawable.murasakibutun5);
                      panel43number=5;
                  }else if(panel45number==0){
                      panel43.setImageResource(R.drawable.headtoumei);
                      panel43.setEnabled(false);
                      panel43number=0;
                  }
              }
          },1200);
          new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                  panel45.setImageResource(R.drawable.headtoumei);
                  panel45.setEnabled(false);
                  panel45number=0;
              }
          },1400);
       }else if(panel41touch==1&&panel42touch== 0&&panel43touch==0&&panel44touch==0&&panel45touch==1){
          panelkazu-=2;
          panel41touch=0;
          panel45touch=0;
          panel41.setEnabled(true);
          panel41.setColorFilter(null);
          panel45.setColorFilter(null);
          panel41.setVisibility(View.INVISIBLE);
          panel45.setImageResource(R.drawable.headtoumei);
          panel45number=0;
          new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                  if(panel42number==1){
                      panel41.setImageResource(R.drawable.akabutun1);
                      panel41number=1;
                      panel41.setVisibility(View.VISIBLE);
                  }else if(panel42number==2){
                      panel41.setImageResource(R.drawable.kiirobutun2);
                      panel41number=2;
                      panel41.setVisibility(View.VISIBLE);
                  }else if(panel42number==3){
                      panel41.setImageResource(R.drawable.aobutun3);
                      panel41number=3;
                      panel41.setVisibility(View.VISIBLE);
                  }else if(panel42number==4){
                      panel41.setImageResource(R.drawable.midoributun4);
                      panel41number=4;
                      panel41.setVisibility(View.VISIBLE);
                  }else if(panel42number==5){
                      panel41.setImageResource(R.drawable.murasakibutun5);
                      panel41number=5;
                      panel41.setVisibility(View.VISIBLE);
                  }else if(panel42number==0){
                      panel41.setImageResource(R.drawable.headtoumei);
                      panel41.setEnabled(false);
                      panel41number=0;
                  }
              }
          },800);
          new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                  if(panel43number==1){
                      panel42.setImageResource(R.drawable.akabutun1);
                      panel42number=1;
                  }else if(panel43number==2){
                      panel42.setImageResource(R.drawable.kiirobutun2);
                      panel42number=2;
                  }else if(panel43number==3){
                      panel42.setImageResource(R.drawable.aobutun3);
                      panel42number=3;
                  }else if(panel43number==4){
                      panel42.setImageResource(R.drawable.midoributun4);
                      panel42number=4;
                  }else if(panel43number==5){
                      panel42.setImageResource(R.drawable.murasakibutun5);
                      panel42number=5;
                  }else if(panel43number==0){
                      panel42.setImageResource(R.drawable.headtoumei);
                      panel42.setEnabled(false);
                      panel42number=0;
                  }
              }
          },1000);
          new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                  if(panel44number==1){
                      panel43.setImageResource(R.drawable.akabutun1);
                      panel43number=1;
                  }else if(panel44number==2){
                      panel43.setImageResource(R.drawable.kiirobutun2);
                      panel43number=2;
                  }else if(panel44number==3){
                      panel43.setImageResource(R.drawable.aobutun3);
                      panel43number=3;
                  }else if(panel44number==4){
                      panel43.setImageResource(R.drawable.midoributun4);
                      panel43number=4;
                  }else if(panel44number==5){
                      panel43.setImageResource(R.drawable.murasakibutun5);
                      panel43number=5;
                  }else if(panel44number==0){
                      panel43.setImageResource(R.drawable.headtoumei);
                      panel43.setEnabled(false);
                      panel43number=0;
                  }
              }
          },1200);
          new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                  panel44.setImageResource(R.drawable.headtoumei);
                  panel44.setEnabled(false);
                  panel44number=0;
              }
          },1400);
       }else if(panel41touch==0&&panel42touch ==1&&panel43touch==1&&panel44touch==0&&panel45touch==0){
          panelkazu-=2;
          panel42touch=0;
          panel43touch=0;
          panel42.setEnabled(true);
          panel42.setColorFilter(null);
          panel43.setEnabled(true);
          panel43.setColorFilter(null);
          panel42.setVisibility(View.INVISIBLE);
          panel43.setVisibility(View.INVISIBLE);
          new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                  if(panel44number==1){
                      panel42.setImageResource(R.drawable.akabutun1);
                      panel42number=1;
                      panel42.setVisibility(View.VISIBLE);
                  }else if(panel44number==2){
                      panel42.setImageResource(R.drawable.kiirobutun2);
                      panel42number=2;
                      panel42.setVisibility(View.VISIBLE);
                  }else if(panel44number==3){
                      panel42.setImageResource(R.drawable.aobutun3);
                      panel42number=3;
                      panel42.setVisibility(View.VISIBLE);
                  }else if(panel44number==4){
                      panel42.setImageResource(R.drawable.midoributun4);
                      panel42number=4;
                      panel42.setVisibility(View.VISIBLE);
                  }else if(panel44number==5){
                      panel42.setImageResource(R.drawable.murasakibutun5);
                      panel42number=5;
                      panel42.setVisibility(View.VISIBLE);
                  }else if(panel44number==0){
                      panel42.setImageResource(R.drawable.headtoumei);
                      panel42.setEnabled(false);
                      panel42number=0;
                  }
              }
          },800);
          new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                  if(panel45number==1){
                      panel43.setImageResource(R.drawable.akabutun1);
                      panel43number=1;
                      panel43.setVisibility(View.VISIBLE);
                  }else if(panel45number==2){
                      panel43.setImageResource(R.drawable.kiirobutun2);
                      panel43number=2;
                      panel43.setVisibility(View.VISIBLE);
                  }else if(panel45number==3){
                      panel43.setImageResource(R.drawable.aobutun3);
                      panel43number=3;
                      panel43.setVisibility(View.VISIBLE);
                  }else if(panel45number==4){
                      panel43.setImageResource(R.drawable.midoributun4);
                      panel43number=4;
                      panel43.setVisibility(View.VISIBLE);
                  }else if(panel45number==5){
                      panel43.setImageResource(R.drawable.murasakibutun5);
                      panel43number=5;
                      panel43.setVisibility(View.VISIBLE);
                  }else if(panel45number==0){
                      panel43.setImageResource(R.drawable.headtoumei);
                      panel43.setEnabled(false);
                      panel43number=0;
                  }
                  // Panel44 is emptied only after its value has gone to panel42 at 800 ms.
                  panel44.setImageResource(R.drawable.headtoumei);
                  panel44.setEnabled(false);
                  panel44number=0;
              }
          },1000);
          new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                  panel45.setImageResource(R.drawable.headtoumei);
                  panel45.setEnabled(false);
                  panel45number=0;
              }
          },1200);
       }else if(panel41touch==0&&panel42touch==1&&panel43touch==0&&panel44touch==1&&panel45touch==0){
          panelkazu-=2;
          panel42touch=0;
          panel44touch=0;
          panel42.setEnabled(true);
          panel42.setColorFilter(null);
          panel44.setColorFilter(null);
          panel42.setVisibility(View.INVISIBLE);
          panel44.setImageResource(R.drawable.headtoumei);
          panel44number=0;
          new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                  if(panel43number==1){
                      panel42.setImageResource(R.drawable.akabutun1);
                      panel42number=1;
                      panel42.setVisibility(View.VISIBLE);
                  }else if(panel43number==2){
                      panel42.setImageResource(R.drawable.kiirobutun2);
                      panel42number=2;
                      panel42.setVisibility(View.VISIBLE);
                  }else if(panel43number==3){
                      panel42.setImageResource(R.drawable.aobutun3);
                      panel42number=3;
                      panel42.setVisibility(View.VISIBLE);
                  }else if(panel43number==4){
                      panel42.setImageResource(R.drawable.midoributun4);
                      panel42number=4;
                      panel42.setVisibility(View.VISIBLE);
                  }else if(panel43number==5){
                      panel42.setImageResource(R.drawable.murasakibutun5);
                      panel42number=5;
                      panel42.setVisibility(View.VISIBLE);
                  }else if(panel43number==0){
                      panel42.setImageResource(R.drawable.headtoumei);
                      panel42.setEnabled(false);
                      panel42number=0;
                  }
              }
          },800);
          new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                  if(panel45number==1){
                      panel43.setImageResource(R.drawable.akabutun1);
                      panel43number=1;
                  }else if(panel45number==2){
                      panel43.setImageResource(R.drawable.kiirobutun2);
                      panel43number=2;
                  }else if(panel45number==3){
                      panel43.setImageResource(R.drawable.aobutun3);
                      panel43number=3;
                  }else if(panel45number==4){
                      panel43.setImageResource(R.drawable.midoributun4);
                      panel43number=4;
                  }else if(panel45number==5){
                      panel43.setImageResource(R.drawable.murasakibutun5);
                      panel43number=5;
                  }else if(panel45number==0){
                      panel43.setImageResource(R.drawable.headtoumei);
                      panel43.setEnabled(false);
                      panel43number=0;
                  }
              }
          },1000);
          new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                  panel45.setImageResource(R.drawable.headtoumei);
                  panel45.setEnabled(false);
                  panel45number=0;
              }
          },1200);
       }else if(panel41touch==0&&panel42touch==1&&panel43touch==0&&panel44touch==0&&panel45touch==1){
          panelkazu-=2;
          panel42touch=0;
          panel45touch=0;
          panel42.setEnabled(true);
          panel42.setColorFilter(null);
          panel45.setColorFilter(null);
          panel42.setVisibility(View.INVISIBLE);
          panel45.setImageResource(R.drawable.headtoumei);
          panel45number=0;
          new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                  if(panel43number==1){
                      panel42.setImageResource(R.drawable.akabutun1);
                      panel42number=1;
                      panel42.setVisibility(View.VISIBLE);
                  }else if(panel43number==2){
                      panel42.setImageResource(R.drawable.kiirobutun2);
                      panel42number=2;
                      panel42.setVisibility(View.VISIBLE);
                  }else if(panel43number==3){
                      panel42.setImageResource(R.drawable.aobutun3);
                      panel42number=3;
                      panel42.setVisibility(View.VISIBLE);
                  }else if(panel43number==4){
                      panel42.setImageResource(R.drawable.midoributun4);
                      panel42number=4;
                      panel42.setVisibility(View.VISIBLE);
                  }else if(panel43number==5){
                      panel42.setImageResource(R.drawable.murasakibutun5);
                      panel42number=5;
                      panel42.setVisibility(View.VISIBLE);
                  }else if(panel43number==0){
                      panel42.setImageResource(R.drawable.headtoumei);
                      panel42.setEnabled(false);
                      panel42number=0;
                  }
              }
          },800);
          new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                  if(panel44number==1){
                      panel43.setImageResource(R.drawable.akabutun1);
                      panel43number=1;
                  }else if(panel44number==2){
                      panel43.setImageResource(R.drawable.kiirobutun2);
                      panel43number=2;
                  }else if(panel44number==3){
                      panel43.setImageResource(R.drawable.aobutun3);
                      panel43number=3;
                  }else if(panel44number==4){
                      panel43.setImageResource(R.drawable.midoributun4);
                      panel43number=4;
                  }else if(panel44number==5){
                      panel43.setImageResource(R.drawable.murasakibutun5);
                      panel43number=5;
                  }else if(panel44number==0){
                      panel43.setImageResource(R.drawable.headtoumei);
                      panel43.setEnabled(false);
                      panel43number=0;
                  }
              }
          },1000);
          new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                  panel44.setImageResource(R.drawable.headtoumei);
                  panel44.setEnabled(false);
                  panel44number=0;
              }
          },1200);
       }else if(panel41touch==0&&panel42touch==0&&panel43touch==1&&panel44touch==1&&panel45touch==0){
          panelkazu-=2;
          panel43touch=0;
          panel44touch=0;
          panel43.setEnabled(true);
          panel43.setColorFilter(null);
          panel44.setColorFilter(null);
          panel43.setVisibility(View.INVISIBLE);
          panel44.setImageResource(R.drawable.headtoumei);
          panel44number=0;
          new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                  if(panel45number==1){
                      panel43.setImageResource(R.drawable.akabutun1);
                      panel43number=1;
                      panel43.setVisibility(View.VISIBLE);
                  }else if(panel45number==2){
                      panel43.setImageResource(R.drawable.kiirobutun2);
                      panel43number=2;
                      panel43.setVisibility(View.VISIBLE);
                  }else if(panel45number==3){
                      panel43.setImageResource(R.drawable.aobutun3);
                      panel43number=3;
                      panel43.setVisibility(View.VISIBLE);
                  }else if(panel45number==4){
                      panel43.setImageResource(R.drawable.midoributun4);
                      panel43number=4;
                      panel43.setVisibility(View.VISIBLE);
                  }else if(panel45number==5){
                      panel43.setImageResource(R.drawable.murasakibutun5);
                      panel43number=5;
                      panel43.setVisibility(View.VISIBLE);
                  }else if(panel45number==0){
                      panel43.setImageResource(R.drawable.headtoumei);
                      panel43.setEnabled(false);
                      panel43number=0;
                  }
              }
          },800);
          new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                  panel45.setImageResource(R.drawable.headtoumei);
                  panel45.setEnabled(false);
                  panel45number=0;
              }
          },1000);
       }else if(panel41touch==0&&panel42touch==0&&panel43touch==1&&panel44touch==0&&panel45touch==1){
          panelkazu-=2;
          panel43touch=0;
          panel45touch=0;
          panel43.setEnabled(true);
          panel43.setColorFilter(null);
          panel45.setColorFilter(null);
          panel43.setVisibility(View.INVISIBLE);
          panel45.setImageResource(R.drawable.headtoumei);
          panel45number=0;
          new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                  if(panel44number==1){
                      panel43.setImageResource(R.drawable.akabutun1);
                      panel43number=1;
                      panel43.setVisibility(View.VISIBLE);
                  }else if(panel44number==2){
                      panel43.setImageResource(R.drawable.kiirobutun2);
                      panel43number=2;
                      panel43.setVisibility(View.VISIBLE);
                  }else if(panel44number==3){
                      panel43.setImageResource(R.drawable.aobutun3);
                      panel43number=3;
                      panel43.setVisibility(View.VISIBLE);
                  }else if(panel44number==4){
                      panel43.setImageResource(R.drawable.midoributun4);
                      panel43number=4;
                      panel43.setVisibility(View.VISIBLE);
                  }else if(panel44number==5){
                      panel43.setImageResource(R.drawable.murasakibutun5);
                      panel43number=5;
                      panel43.setVisibility(View.VISIBLE);
                  }else if(panel44number==0){
                      panel43.setImageResource(R.drawable.headtoumei);
                      panel43.setEnabled(false);
                      panel43number=0;
                  }
              }
          },800);
          new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                  panel44.setImageResource(R.drawable.headtoumei);
                  panel44.setEnabled(false);
                  panel44number=0;
              }
          },1000);
       }else if(panel41touch==0&&panel42touch==0&&panel43touch==0&&panel44touch==1&&panel45touch==1){
          panelkazu-=2;
          panel44touch=0;
          panel45touch=0;
          panel44.setColorFilter(null);
          panel45.setColorFilter(null);
          panel45.setImageResource(R.drawable.headtoumei);
          panel45number=0;
          panel44.setImageResource(R.drawable.headtoumei);
          panel44number=0;
       }else if(panel41touch==1&&panel42touch==1&&panel43touch==1&&panel44touch==0&&panel45touch==0){
          panelkazu-=3;
          panel41touch=0;
          panel42touch=0;
          panel43touch=0;
          panel41.setEnabled(true);
          panel41.setColorFilter(null);
          panel42.setEnabled(true);
          panel42.setColorFilter(null);
          panel43.setColorFilter(null);
          panel41.setVisibility(View.INVISIBLE);
          panel42.setVisibility(View.INVISIBLE);
          panel43.setImageResource(R.drawable.headtoumei);
          panel43number=0;
          new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                  if(panel44number==1){
                      panel41.setImageResource(R.drawable.akabutun1);
                      panel41number=1;
                      panel41.setVisibility(View.VISIBLE);
                  }else if(panel44number==2){
                      panel41.setImageResource(R.drawable.kiirobutun2);
                      panel41number=2;
                      panel41.setVisibility(View.VISIBLE);
                  }else if(panel44number==3){
                      panel41.setImageResource(R.drawable.aobutun3);
                      panel41number=3;
                      panel41.setVisibility(View.VISIBLE);
                  }else if(panel44number==4){
                      panel41.setImageResource(R.drawable.midoributun4);
                      panel41number=4;
                      panel41.setVisibility(View.VISIBLE);
                  }else if(panel44number==5){
                      panel41.setImageResource(R.drawable.murasakibutun5);
                      panel41number=5;
                      panel41.setVisibility(View.VISIBLE);
                  }else if(panel44number==0){
                      panel41.setImageResource(R.drawable.headtoumei);
                      panel41.setEnabled(false);
                      panel41number=0;
                  }
              }
          },800);
          new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                  if(panel45number==1){
                      panel42.setImageResource(R.drawable.akabutun1);
                      panel42number=1;
                      panel42.setVisibility(View.VISIBLE);
                  }else if(panel45number==2){
                      panel42.setImageResource(R.drawable.kiirobutun2);
                      panel42number=2;
                      panel42.setVisibility(View.VISIBLE);
                  }else if(panel45number==3){
                      panel42.setImageResource(R.drawable.aobutun3);
                      panel42number=3;
                      panel42.setVisibility(View.VISIBLE);
                  }else if(panel45number==4){
                      panel42.setImageResource(R.drawable.midoributun4);
                      panel42number=4;
                      panel42.setVisibility(View.VISIBLE);
                  }else if(panel45number==5){
                      panel42.setImageResource(R.drawable.murasakibutun5);
                      panel42number=5;
                      panel42.setVisibility(View.VISIBLE);
                  }else if(panel45number==0){
                      panel42.setImageResource(R.drawable.headtoumei);
                      panel42.setEnabled(false);
                      panel42number=0;
                  }
                  // Panel44 is emptied after both sources have been read. Panel44 was read at 800
                  // ms and panel45 in this same step.
                  panel44.setImageResource(R.drawable.headtoumei);
                  panel44.setEnabled(false);
                  panel44number=0;
              }
          },1000);
          new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                  panel45.setImageResource(R.drawable.headtoumei);
                  panel45.setEnabled(false);
                  panel45number=0;
              }
          },1200);
       }else if(panel41touch==1&&panel42touch==1&&panel43touch==0&&panel44touch==1&&panel45touch==0){
          panelkazu-=3;
          panel41touch=0;
          panel42touch=0;
          panel44touch=0;
          panel41.setEnabled(true);
          panel41.setColorFilter(null);
          panel42.setEnabled(true);
          panel42.setColorFilter(null);
          panel44.setColorFilter(null);
          panel41.setVisibility(View.INVISIBLE);
          panel42.setVisibility(View.INVISIBLE);
          panel44.setImageResource(R.drawable.headtoumei);
          panel44number=0;
          new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                  if(panel43number==1){
                      panel41.setImageResource(R.drawable.akabutun1);
                      panel41number=1;
                      panel41.setVisibility(View.VISIBLE);
                  }else if(panel43number==2){
                      panel41.setImageResource(R.drawable.kiirobutun2);
                      panel41number=2;
                      panel41.setVisibility(View.VISIBLE);
                  }else if(panel43number==3){
                      panel41.setImageResource(R.drawable.aobutun3);
                      panel41number=3;
                      panel41.setVisibility(View.VISIBLE);
                  }else if(panel43number==4){
                      panel41.setImageResource(R.drawable.midoributun4);
                      panel41number=4;
                      panel41.setVisibility(View.VISIBLE);
                  }else if(panel43number==5){
                      panel41.setImageResource(R.drawable.murasakibutun5);
                      panel41number=5;
                      panel41.setVisibility(View.VISIBLE);
                  }else if(panel43number==0){
                      panel41.setImageResource(R.drawable.headtoumei);
                      panel41.setEnabled(false);
                      panel41number=0;
                  }
              }
          },800);
          // This runs after panel43's value was copied to panel41 at 800 ms, so emptying it here
          // loses nothing.
          new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                  panel43.setImageResource(R.drawable.headtoumei);
                  panel43.setEnabled(false);
                  panel43number=0;
              }
          },1000);
          new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                  if(panel45number==1){
                      panel42.setImageResource(R.drawable.akabutun1);
                      panel42number=1;
                      panel42.setVisibility(View.VISIBLE);
                  }else if(panel45number==2){
                      panel42.setImageResource(R.drawable.kiirobutun2);
                      panel42number=2;
                      panel42.setVisibility(View.VISIBLE);
                  }else if(panel45number==3){
                      panel42.setImageResource(R.drawable.aobutun3);
                      panel42number=3;
                      panel42.setVisibility(View.VISIBLE);
                  }else if(panel45number==4){
                      panel42.setImageResource(R.drawable.midoributun4);
                      panel42number=4;
                      panel42.setVisibility(View.VISIBLE);
                  }else if(panel45number==5){
                      panel42.setImageResource(R.drawable.murasakibutun5);
                      panel42number=5;
                      panel42.setVisibility(View.VISIBLE);
                  }else if(panel45number==0){
                      panel42.setImageResource(R.drawable.headtoumei);
                      panel42.setEnabled(false);
                      panel42number=0;
                  }
              }
          },1200);
          new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                  panel45.setImageResource(R.drawable.headtoumei);
                  panel45.setEnabled(false);
                  panel45number=0;
              }
          },1400);
       }else if(panel41touch==1&&panel42touch==1&&panel43touch==0&&panel44touch==0&&panel45touch==1){
          panelkazu-=3;
          panel41touch=0;
          panel42touch=0;
          panel45touch=0;
          panel41.setEnabled(true);
          panel41.setColorFilter(null);
          panel42.setEnabled(true);
          panel42.setColorFilter(null);
          panel45.setColorFilter(null);
          panel41.setVisibility(View.INVISIBLE);
          panel42.setVisibility(View.INVISIBLE);
          panel45.setImageResource(R.drawable.headtoumei);
          panel45number=0;
          new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                  if(panel43number==1){
                      panel41.setImageResource(R.drawable.akabutun1);
                      panel41number=1;
                      panel41.setVisibility(View.VISIBLE);
                  }else if(panel43number==2){
                      panel41.setImageResource(R.drawable.kiirobutun2);
                      panel41number=2;
                      panel41.setVisibility(View.VISIBLE);
                  }else if(panel43number==3){
                      panel41.setImageResource(R.drawable.aobutun3);
                      panel41number=3;
                      panel41.setVisibility(View.VISIBLE);
                  }else if(panel43number==4){
                      panel41.setImageResource(R.drawable.midoributun4);
                      panel41number=4;
                      panel41.setVisibility(View.VISIBLE);
                  }else if(panel43number==5){
                      panel41.setImageResource(R.drawable.murasakibutun5);
                      panel41number=5;
                      panel41.setVisibility(View.VISIBLE);
                  }else if(panel43number==0){
                      panel41.setImageResource(R.drawable.headtoumei);
                      panel41.setEnabled(false);
                      panel41number=0;
                  }
              }
          },800);
          new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                  if(panel44number==1){
                      panel42.setImageResource(R.drawable.akabutun1);
                      panel42number=1;
                      panel42.setVisibility(View.VISIBLE);
                  }else if(panel44number==2){
                      panel42.setImageResource(R.drawable.kiirobutun2);
                      panel42number=2;
                      panel42.setVisibility(View.VISIBLE);
                  }else if(panel44number==3){
                      panel42.setImageResource(R.drawable.aobutun3);
                      panel42number=3;
                      panel42.setVisibility(View.VISIBLE);
                  }else if(panel44number==4){
                      panel42.setImageResource(R.drawable.midoributun4);
                      panel42number=4;
                      panel42.setVisibility(View.VISIBLE);
                  }else if(panel44number==5){
                      panel42.setImageResource(R.drawable.murasakibutun5);
                      panel42number=5;
                      panel42.setVisibility(View.VISIBLE);
                  }else if(panel44number==0){
                      panel42.setImageResource(R.drawable.headtoumei);
                      panel42.setEnabled(false);
                      panel42number=0;
                  }
                  panel43.setImageResource(R.drawable.headtoumei);
                  panel43.setEnabled(false);
                  panel43number=0;
              }
          },1000);
          new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                  panel44.setImageResource(R.drawable.headtoumei);
                  panel44.setEnabled(false);
                  panel44number=0;
              }
          },1200);
       }else if(panel41touch==1&&panel42touch==0&&panel43touch==1&&panel44touch==1&&panel45touch==0){
          panelkazu-=3;
          panel41touch=0;
          panel44touch=0;
          panel43touch=0;
          panel41.setEnabled(true);
          panel41.setColorFilter(null);
          panel44.setColorFilter(null);
          panel43.setColorFilter(null);
          panel41.setVisibility(View.INVISIBLE);
          panel44.setImageResource(R.drawable.headtoumei);
          panel44number=0;
          panel43.setImageResource(R.drawable.headtoumei);
          panel43number=0;
          new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                  if(panel42number==1){
                      panel41.setImageResource(R.drawable.akabutun1);
                      panel41number=1;
                      panel41.setVisibility(View.VISIBLE);
                  }else if(panel42number==2){
                      panel41.setImageResource(R.drawable.kiirobutun2);
                      panel41number=2;
                      panel41.setVisibility(View.VISIBLE);
                  }else if(panel42number==3){
                      panel41.setImageResource(R.drawable.aobutun3);
                      panel41number=3;
                      panel41.setVisibility(View.VISIBLE);
                  }else if(panel42number==4){
                      panel41.setImageResource(R.drawable.midoributun4);
                      panel41number=4;
                      panel41.setVisibility(View.VISIBLE);
                  }else if(panel42number==5){
                      panel41.setImageResource(R.drawable.murasakibutun5);
                      panel41number=5;
                      panel41.setVisibility(View.VISIBLE);
                  }else if(panel42number==0){
                      panel41.setImageResource(R.drawable.headtoumei);
                      panel41.setEnabled(false);
                      panel41number=0;
                  }
              }
          },800);
          new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                  if(panel45number==1){
                      panel42.setImageResource(R.drawable.akabutun1);
                      panel42number=1;
                  }else if(panel45number==2){
                      panel42.setImageResource(R.drawable.kiirobutun2);
                      panel42number=2;
                  }else if(panel45number==3){
                      panel42.setImageResource(R.drawable.aobutun3);
                      panel42number=3;
                  }else if(panel45number==4){
                      panel42.setImageResource(R.drawable.midoributun4);
                      panel42number=4;
                  }else if(panel45number==5){
                      panel42.setImageResource(R.drawable.murasakibutun5);
                      panel42number=5;
                  }else if(panel45number==0){
                      panel42.setImageResource(R.drawable.headtoumei);
                      panel42.setEnabled(false);
                      panel42number=0;
                  }
              }
          },1000);
          new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                  panel45.setImageResource(R.drawable.headtoumei);
                  panel45.setEnabled(false);
                  panel45number=0;
              }
          },1200);
       }else if(panel41touch==1&&panel42touch==0&&panel43touch==1&&panel44touch==0&&panel45touch==1){
          panelkazu-=3;
          panel41touch=0;
          panel45touch=0;
          panel43touch=0;
          panel41.setEnabled(true);
          panel41.setColorFilter(null);
          panel45.setColorFilter(null);
          panel43.setColorFilter(null);
          panel41.setVisibility(View.INVISIBLE);
          panel45.setImageResource(R.drawable.headtoumei);
          panel45number=0;
          panel43.setImageResource(R.drawable.headtoumei);
          panel43number=0;
          new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                  if(panel42number==1){
                      panel41.setImageResource(R.drawable.akabutun1);
                      panel41number=1;
                      panel41.setVisibility(View.VISIBLE);
                  }else if(panel42number==2){
                      panel41.setImageResource(R.drawable.kiirobutun2);
                      panel41number=2;
                      panel41.setVisibility(View.VISIBLE);
                  }else if(panel42number==3){
                      panel41.setImageResource(R.drawable.aobutun3);
                      panel41number=3;
                      panel41.setVisibility(View.VISIBLE);
                  }else if(panel42number==4){
                      panel41.setImageResource(R.drawable.midoributun4);
                      panel41number=4;
                      panel41.setVisibility(View.VISIBLE);
                  }else if(panel42number==5){
                      panel41.setImageResource(R.drawable.murasakibutun5);
                      panel41number=5;
                      panel41.setVisibility(View.VISIBLE);
                  }else if(panel42number==0){
                      panel41.setImageResource(R.drawable.headtoumei);
                      panel41.setEnabled(false);
                      panel41number=0;
                  }
              }
          },800);
          new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                  if(panel44number==1){
                      panel42.setImageResource(R.drawable.akabutun1);
                      panel42number=1;
                  }else if(panel44number==2){
                      panel42.setImageResource(R.drawable.kiirobutun2);
                      panel42number=2;
                  }else if(panel44number==3){
                      panel42.setImageResource(R.drawable.aobutun3);
                      panel42number=3;
                  }else if(panel44number==4){
                      panel42.setImageResource(R.drawable.midoributun4);
                      panel42number=4;
                  }else if(panel44number==5){
                      panel42.setImageResource(R.drawable.murasakibutun5);
                      panel42number=5;
                  }else if(panel44number==0){
                      panel42.setImageResource(R.drawable.headtoumei);
                      panel42.setEnabled(false);
                      panel42number=0;
                  }
              }
          },1000);
          new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                  panel44.setImageResource(R.drawable.headtoumei);
                  panel44.setEnabled(false);
                  panel44number=0;
              }
          },1200);
       }else if(panel41touch==1&&panel42touch==0&&panel43touch==0&&panel44touch==1&&panel45touch==1){
          panelkazu-=3;
          panel41touch=0;
          panel44touch=0;
          panel45touch=0;
          panel41.setEnabled(true);
          panel41.setColorFilter(null);
          panel44.setColorFilter(null);
          panel44.setColorFilter(null);
          panel41.setVisibility(View.INVISIBLE);
          panel44.setImageResource(R.drawable.headtoumei);
          panel44number=0;
          panel45.setImageResource(R.drawable.headtoumei);
          panel45number=0;
          new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                  if(panel42number==1){
                      panel41.setImageResource(R.drawable.akabutun1);
                      panel41number=1;
                      panel41.setVisibility(View.VISIBLE);
                  }else if(panel42number==2){
                      panel41.setImageResource(R.drawable.kiirobutun2);
                      panel41number=2;
                      panel41.setVisibility(View.VISIBLE);
                  }else if(panel42number==3){
                      panel41.setImageResource(R.drawable.aobutun3);
                      panel41number=3;
                      panel41.setVisibility(View.VISIBLE);
                  }else if(panel42number==4){
                      panel41.setImageResource(R.drawable.midoributun4);
                      panel41number=4;
                      panel41.setVisibility(View.VISIBLE);
                  }else if(panel42number==5){
                      panel41.setImageResource(R.drawable.murasakibutun5);
                      panel41number=5;
                      panel41.setVisibility(View.VISIBLE);
                  }else if(panel42number==0){
                      panel41.setImageResource(R.drawable.headtoumei);
                      panel41.setEnabled(false);
                      panel41number=0;
                  }
              }
          },800);
          // This is posted with the same 800 ms delay as the panel41 copy but later, so it runs
          // after that copy has read panel42's old value.
          new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                  if(panel43number==1){
                      panel42.setImageResource(R.drawable.akabutun1);
                      panel42number=1;
                      panel42.setVisibility(View.VISIBLE);
                  }else if(panel43number==2){
                      panel42.setImageResource(R.drawable.kiirobutun2);
                      panel42number=2;
                      panel42.setVisibility(View.VISIBLE);
                  }else if(panel43number==3){
                      panel42.setImageResource(R.drawable.aobutun3);
                      panel42number=3;
                      panel42.setVisibility(View.VISIBLE);
                  }else if(panel43number==4){
                      panel42.setImageResource(R.drawable.midoributun4);
                      panel42number=4;
                      panel42.setVisibility(View.VISIBLE);
                  }else if(panel43number==5){
                      panel42.setImageResource(R.drawable.murasakibutun5);
                      panel42number=5;
                      panel42.setVisibility(View.VISIBLE);
                  }else if(panel43number==0){
                      panel42.setImageResource(R.drawable.headtoumei);
                      panel42.setEnabled(false);
                      panel42number=0;
                  }
              }
          },800);
          new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                  panel43.setImageResource(R.drawable.headtoumei);
                  panel43.setEnabled(false);
                  panel43number=0;
              }
          },1000);
       }else if(panel41touch==0&&panel42touch==1&&panel43touch==0&&panel44touch==1&&panel45touch==1){
          panelkazu-=3;
          panel44touch=0;
          panel42touch=0;
          panel45touch=0;
          panel42.setEnabled(true);
          panel42.setColorFilter(null);
          panel45.setColorFilter(null);
          panel44.setColorFilter(null);
          panel42.setVisibility(View.INVISIBLE);
          panel45.setImageResource(R.drawable.headtoumei);
          panel45number=0;
          panel44.setImageResource(R.drawable.headtoumei);
          panel44number=0;
          new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                  if(panel43number==1){
                      panel42.setImageResource(R.drawable.akabutun1);
                      panel42number=1;
                      panel42.setVisibility(View.VISIBLE);
                  }else if(panel43number==2){
                      panel42.setImageResource(R.drawable.kiirobutun2);
                      panel42number=2;
                      panel42.setVisibility(View.VISIBLE);
                  }else if(panel43number==3){
                      panel42.setImageResource(R.drawable.aobutun3);
                      panel42number=3;
                      panel42.setVisibility(View.VISIBLE);
                  }else if(panel43number==4){
                      panel42.setImageResource(R.drawable.midoributun4);
                      panel42number=4;
                      panel42.setVisibility(View.VISIBLE);
                  }else if(panel43number==5){
                      panel42.setImageResource(R.drawable.murasakibutun5);
                      panel42number=5;
                      panel42.setVisibility(View.VISIBLE);
                  }else if(panel43number==0){
                      panel42.setImageResource(R.drawable.headtoumei);
                      panel42.setEnabled(false);
                      panel42number=0;
                  }
              }
          },800);
          new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                  panel43.setImageResource(R.drawable.headtoumei);
                  panel43.setEnabled(false);
                  panel43number=0;
              }
          },1000);
       }else if(panel41touch==0&&panel42touch==1&&panel43touch==1&&panel44touch==1&&panel45touch==0){
          panelkazu-=3;
          panel44touch=0;
          panel42touch=0;
          panel43touch=0;
          panel42.setEnabled(true);
          panel42.setColorFilter(null);
          panel43.setColorFilter(null);
          panel44.setColorFilter(null);
          panel42.setVisibility(View.INVISIBLE);
          panel43.setImageResource(R.drawable.headtoumei);
          panel43number=0;
          panel44.setImageResource(R.drawable.headtoumei);
          panel44number=0;
          new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                  if(panel45number==1){
                      panel42.setImageResource(R.drawable.akabutun1);
                      panel42number=1;
                      panel42.setVisibility(View.VISIBLE);
                  }else if(panel45number==2){
                      panel42.setImageResource(R.drawable.kiirobutun2);
                      panel42number=2;
                      panel42.setVisibility(View.VISIBLE);
                  }else if(panel45number==3){
                      panel42.setImageResource(R.drawable.aobutun3);
                      panel42number=3;
                      panel42.setVisibility(View.VISIBLE);
                  }else if(panel45number==4){
                      panel42.setImageResource(R.drawable.midoributun4);
                      panel42number=4;
                      panel42.setVisibility(View.VISIBLE);
                  }else if(panel45number==5){
                      panel42.setImageResource(R.drawable.murasakibutun5);
                      panel42number=5;
                      panel42.setVisibility(View.VISIBLE);
                  }else if(panel45number==0){
                      panel42.setImageResource(R.drawable.headtoumei);
                      panel42.setEnabled(false);
                      panel42number=0;
                  }
              }
          },800);
          new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                  panel45.setImageResource(R.drawable.headtoumei);
                  panel45.setEnabled(false);
                  panel45number=0;
              }
          },1000);
       }else if(panel41touch==0&&panel42touch==1&&panel43touch==1&&panel44touch==0&&panel45touch==1){
          panelkazu-=3;
          panel45touch=0;
          panel42touch=0;
          panel43touch=0;
          panel42.setEnabled(true);
          panel42.setColorFilter(null);
          panel43.setColorFilter(null);
          panel45.setColorFilter(null);
          panel42.setVisibility(View.INVISIBLE);
          panel43.setImageResource(R.drawable.headtoumei);
          panel43number=0;
          panel45.setImageResource(R.drawable.headtoumei);
          panel45number=0;
          new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                  if(panel44number==1){
                      panel42.setImageResource(R.drawable.akabutun1);
                      panel42number=1;
                      panel42.setVisibility(View.VISIBLE);
                  }else if(panel44number==2){
                      panel42.setImageResource(R.drawable.kiirobutun2);
                      panel42number=2;
                      panel42.setVisibility(View.VISIBLE);
                  }else if(panel44number==3){
                      panel42.setImageResource(R.drawable.aobutun3);
                      panel42number=3;
                      panel42.setVisibility(View.VISIBLE);
                  }else if(panel44number==4){
                      panel42.setImageResource(R.drawable.midoributun4);
                      panel42number=4;
                      panel42.setVisibility(View.VISIBLE);
                  }else if(panel44number==5){
                      panel42.setImageResource(R.drawable.murasakibutun5);
                      panel42number=5;
                      panel42.setVisibility(View.VISIBLE);
                  }else if(panel44number==0){
                      panel42.setImageResource(R.drawable.headtoumei);
                      panel42.setEnabled(false);
                      panel42number=0;
                  }
              }
          },800);
          new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                  panel44.setImageResource(R.drawable.headtoumei);
                  panel44.setEnabled(false);
                  panel44number=0;
              }
          },1000);
       }else if(panel41touch==0&&panel42touch==0&&panel43touch==1&&panel44touch==1&&panel45touch==1){
          panelkazu-=3;
          panel44touch=0;
          panel45touch=0;
          panel43touch=0;
          panel45.setColorFilter(null);
          panel43.setColorFilter(null);
          panel44.setColorFilter(null);
          panel45.setImageResource(R.drawable.headtoumei);
          panel45number=0;
          panel43.setImageResource(R.drawable.headtoumei);
          panel43number=0;
          panel44.setImageResource(R.drawable.headtoumei);
          panel44number=0;
       }else if(panel41touch==1&&panel42touch==1&&panel43touch==1&&panel44touch==1&&panel45touch==0){
          panelkazu-=4;
          panel41touch=0;
          panel42touch=0;
          panel43touch=0;
          panel44touch=0;
          panel41.setEnabled(true);
          panel41.setColorFilter(null);
          panel42.setColorFilter(null);
          panel43.setColorFilter(null);
          panel44.setColorFilter(null);
          panel41.setVisibility(View.INVISIBLE);
          panel42.setImageResource(R.drawable.headtoumei);
          panel42number=0;
          panel43.setImageResource(R.drawable.headtoumei);
          panel43number=0;
          panel44.setImageResource(R.drawable.headtoumei);
          panel44number=0;
          new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                  if(panel45number==1){
                      panel41.setImageResource(R.drawable.akabutun1);
                      panel41number=1;
                      panel41.setVisibility(View.VISIBLE);
                  }else if(panel45number==2){
                      panel41.setImageResource(R.drawable.kiirobutun2);
                      panel41number=2;
                      panel41.setVisibility(View.VISIBLE);
                  }else if(panel45number==3){
                      panel41.setImageResource(R.drawable.aobutun3);
                      panel41number=3;
                      panel41.setVisibility(View.VISIBLE);
                  }else if(panel45number==4){
                      panel41.setImageResource(R.drawable.midoributun4);
                      panel41number=4;
                      panel41.setVisibility(View.VISIBLE);
                  }else if(panel45number==5){
                      panel41.setImageResource(R.drawable.murasakibutun5);
                      panel41number=5;
                      panel41.setVisibility(View.VISIBLE);
                  }else if(panel45number==0){
                      panel41.setImageResource(R.drawable.headtoumei);
                      panel41.setEnabled(false);
                      panel41number=0;
                  }
              }
          },800);
          new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                  panel45.setImageResource(R.drawable.headtoumei);
                  panel45.setEnabled(false);
                  panel45number=0;
              }
          },1000);
       }else if(panel41touch==1&&panel42touch==1&&panel43touch==1&&panel44touch==0&&panel45touch==1){
          panelkazu-=4;
          panel41touch=0;
          panel42touch=0;
          panel43touch=0;
          panel45touch=0;
          panel41.setEnabled(true);
          panel41.setColorFilter(null);
          panel42.setColorFilter(null);
          panel43.setColorFilter(null);
          panel45.setColorFilter(null);
          panel41.setVisibility(View.INVISIBLE);
          panel42.setImageResource(R.drawable.headtoumei);
          panel42number=0;
          panel43.setImageResource(R.drawable.headtoumei);
          panel43number=0;
          panel45.setImageResource(R.drawable.headtoumei);
          panel45number=0;
          new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                  if(panel44number==1){
                      panel41.setImageResource(R.drawable.akabutun1);
                      panel41number=1;
                      panel41.setVisibility(View.VISIBLE);
                  }else if(panel44number==2){
                      panel41.setImageResource(R.drawable.kiirobutun2);
                      panel41number=2;
                      panel41.setVisibility(View.VISIBLE);
                  }else if(panel44number==3){
                      panel41.setImageResource(R.drawable.aobutun3);
                      panel41number=3;
                      panel41.setVisibility(View.VISIBLE);
                  }else if(panel44number==4){
                      panel41.setImageResource(R.drawable.midoributun4);
                      panel41number=4;
                      panel41.setVisibility(View.VISIBLE);
                  }else if(panel44number==5){
                      panel41.setImageResource(R.drawable.murasakibutun5);
                      panel41number=5;
                      panel41.setVisibility(View.VISIBLE);
                  }else if(panel44number==0){
                      panel41.setImageResource(R.drawable.headtoumei);
                      panel41.setEnabled(false);
                      panel41number=0;
                  }
              }
          },800);
          new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                  panel44.setImageResource(R.drawable.headtoumei);
                  panel44.setEnabled(false);
                  panel44number=0;
              }
          },1000);
       }else if(panel41touch==0&&panel42touch==1&&panel43touch==1&&panel44touch==1&&panel45touch==1){
          panelkazu-=4;
          panel45touch=0;
          panel42touch=0;
          panel43touch=0;
          panel44touch=0;
          panel45.setColorFilter(null);
          panel42.setColorFilter(null);
          panel43.setColorFilter(null);
          panel44.setColorFilter(null);
          panel45.setImageResource(R.drawable.headtoumei);
          panel45number=0;
          panel42.setImageResource(R.drawable.headtoumei);
          panel42number=0;
          panel43.setImageResource(R.drawable.headtoumei);
          panel43number=0;
          panel44.setImageResource(R.drawable.headtoumei);
          panel44number=0;
       }else if(panel41touch==1&&panel42touch==1&&panel43touch==1&&panel44touch==1&&panel45touch==1){
          panelkazu-=5;
          panel41touch=0;
          panel45touch=0;
          panel42touch=0;
          panel43touch=0;
          panel44touch=0;
          panel41.setColorFilter(null);
          panel45.setColorFilter(null);
          panel42.setColorFilter(null);
          panel43.setColorFilter(null);
          panel44.setColorFilter(null);
          panel41.setImageResource(R.drawable.headtoumei);
          panel41number=0;
          panel45.setImageResource(R.drawable.headtoumei);
          panel45number=0;
          panel42.setImageResource(R.drawable.headtoumei);
          panel42number=0;
          panel43.setImageResource(R.drawable.headtoumei);
          panel43number=0;
          panel44.setImageResource(R.drawable.headtoumei);
          panel44number=0;
       }
   }

    /**
     * Removes every panel whose touch flag is 1 and slides the remaining pieces left, so the row
     * stays packed from panel31. The freed slots on the right become empty (value 0). The branch
     * is chosen by the exact pattern of the five flags. A pattern that matches no branch,
     * including "nothing touched", changes nothing. This includes the flags and panelkazu.
     */
    private void panel3idou(){
        // Only panel31 was touched, so every piece moves one slot left: 31←32, 32←33, 33←34 and
        // 34←35, and 35 becomes empty.
        if(panel31touch ==1&&panel32touch ==0&&panel33touch ==0&&panel34touch ==0&&panel35touch ==0){
            // One panel removed, so the count drops by one.
            panelkazu--;
            panel31touch =0;
            // The slot is re-enabled and its tint cleared because it will receive a new piece. It
            // becomes disabled again only if the copied value turns out to be 0.
            panel31.setEnabled(true);
            panel31.setColorFilter(null);
            //画像を非表示にして少し後に元に戻す
            panel31.setVisibility(View.INVISIBLE);
            // This runs at 800 ms and reads panel32number before the 1000 ms runnable replaces it
            // with panel33's value.
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    // Only the slot that was hidden gets setVisibility(VISIBLE) again. If the
                    // source is empty (0), the slot stays invisible.
                    if(panel32number ==1){
                        panel31.setImageResource(R.drawable.akabutun1);
                        panel31number =1;
                        panel31.setVisibility(View.VISIBLE);
                    }else if (panel32number ==2){
                        panel31.setImageResource(R.drawable.kiirobutun2);
                        panel31number =2;
                        panel31.setVisibility(View.VISIBLE);
                    }else if (panel32number ==3){
                        panel31.setImageResource(R.drawable.aobutun3);
                        panel31number =3;
                        panel31.setVisibility(View.VISIBLE);
                    }else if (panel32number ==4){
                        panel31.setImageResource(R.drawable.midoributun4);
                        panel31number =4;
                        panel31.setVisibility(View.VISIBLE);
                    }else if (panel32number ==5){
                        panel31.setImageResource(R.drawable.murasakibutun5);
                        panel31number =5;
                        panel31.setVisibility(View.VISIBLE);
                    }else if (panel32number ==0){
                        panel31.setImageResource(R.drawable.headtoumei);
                        panel31.setEnabled(false);
                        panel31number= 0;
                    }
                }
            },800);
            // panel32 was never hidden in this branch, so it only swaps image and number.
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    if(panel33number ==1){
                        panel32.setImageResource(R.drawable.akabutun1);
                        panel32number =1;
                    }else if (panel33number ==2){
                        panel32.setImageResource(R.drawable.kiirobutun2);
                        panel32number =2;
                    }else if (panel33number ==3){
                        panel32.setImageResource(R.drawable.aobutun3);
                        panel32number =3;
                    }else if (panel33number ==4){
                        panel32.setImageResource(R.drawable.midoributun4);
                        panel32number =4;
                    }else if (panel33number ==5){
                        panel32.setImageResource(R.drawable.murasakibutun5);
                        panel32number =5;
                    }else if (panel33number ==0){
                        panel32.setImageResource(R.drawable.headtoumei);
                        panel32.setEnabled(false);
                        panel32number= 0;
                    }
                }
            },1000);
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    if(panel34number ==1){
                        panel33.setImageResource(R.drawable.akabutun1);
                        panel33number =1;
                    }else if (panel34number ==2){
                        panel33.setImageResource(R.drawable.kiirobutun2);
                        panel33number =2;
                    }else if (panel34number ==3){
                        panel33.setImageResource(R.drawable.aobutun3);
                        panel33number =3;
                    }else if (panel34number ==4){
                        panel33.setImageResource(R.drawable.midoributun4);
                        panel33number =4;
                    }else if (panel34number ==5){
                        panel33.setImageResource(R.drawable.murasakibutun5);
                        panel33number =5;
                    }else if (panel34number ==0){
                        panel33.setImageResource(R.drawable.headtoumei);
                        panel33.setEnabled(false);
                        panel33number= 0;
                    }
                }
            },1200);
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    if(panel35number ==1){
                        panel34.setImageResource(R.drawable.akabutun1);
                        panel34number =1;
                    }else if (panel35number ==2){
                        panel34.setImageResource(R.drawable.kiirobutun2);
                        panel34number =2;
                    }else if (panel35number ==3){
                        panel34.setImageResource(R.drawable.aobutun3);
                        panel34number =3;
                    }else if (panel35number ==4){
                        panel34.setImageResource(R.drawable.midoributun4);
                        panel34number =4;
                    }else if (panel35number ==5){
                        panel34.setImageResource(R.drawable.murasakibutun5);
                        panel34number =5;
                    }else if (panel35number ==0){
                        panel34.setImageResource(R.drawable.headtoumei);
                        panel34.setEnabled(false);
                        panel34number= 0;
                    }
                }
            },1400);
            // The rightmost slot has no right neighbour, so it always ends empty once anything
            // shifts left. Its number is cleared last, at 1600 ms, after the 1400 ms runnable has
            // already read it.
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    panel35.setImageResource(R.drawable.headtoumei);
                    panel35.setEnabled(false);
                    panel35number= 0;
                }
            },1600);
        }else if (panel31touch ==0&&panel32touch ==1&&panel33touch ==0&&panel34touch ==0&&panel35touch ==0){
            panelkazu--;
            panel32touch =0;
            panel32.setEnabled(true);
            panel32.setColorFilter(null);
            //画像を非表示にして少し後に元に戻す
            panel32.setVisibility(View.INVISIBLE);
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    if(panel33number ==1){
                        panel32.setImageResource(R.drawable.akabutun1);
                        panel32number =1;
                        panel32.setVisibility(View.VISIBLE);
                    }else if (panel33number ==2){
                        panel32.setImageResource(R.drawable.kiirobutun2);
                        panel32number =2;
                        panel32.setVisibility(View.VISIBLE);
                    }else if (panel33number ==3){
                        panel32.setImageResource(R.drawable.aobutun3);
                        panel32number =3;
                        panel32.setVisibility(View.VISIBLE);
                    }else if (panel33number ==4){
                        panel32.setImageResource(R.drawable.midoributun4);
                        panel32number =4;
                        panel32.setVisibility(View.VISIBLE);
                    }else if (panel33number ==5){
                        panel32.setImageResource(R.drawable.murasakibutun5);
                        panel32number =5;
                        panel32.setVisibility(View.VISIBLE);
                    }else if (panel33number ==0){
                        panel32.setImageResource(R.drawable.headtoumei);
                        panel32.setEnabled(false);
                        panel32number= 0;
                    }
                }
            },800);
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    if(panel34number ==1){
                        panel33.setImageResource(R.drawable.akabutun1);
                        panel33number =1;
                    }else if (panel34number ==2){
                        panel33.setImageResource(R.drawable.kiirobutun2);
                        panel33number =2;
                    }else if (panel34number ==3){
                        panel33.setImageResource(R.drawable.aobutun3);
                        panel33number =3;
                    }else if (panel34number ==4){
                        panel33.setImageResource(R.drawable.midoributun4);
                        panel33number =4;
                    }else if (panel34number ==5){
                        panel33.setImageResource(R.drawable.murasakibutun5);
                        panel33number =5;
                    }else if (panel34number ==0){
                        panel33.setImageResource(R.drawable.headtoumei);
                        panel33.setEnabled(false);
                        panel33number= 0;
                    }
                }
            },1000);
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    if(panel35number ==1){
                        panel34.setImageResource(R.drawable.akabutun1);
                        panel34number =1;
                    }else if (panel35number ==2){
                        panel34.setImageResource(R.drawable.kiirobutun2);
                        panel34number =2;
                    }else if (panel35number ==3){
                        panel34.setImageResource(R.drawable.aobutun3);
                        panel34number =3;
                    }else if (panel35number ==4){
                        panel34.setImageResource(R.drawable.midoributun4);
                        panel34number =4;
                    }else if (panel35number ==5){
                        panel34.setImageResource(R.drawable.murasakibutun5);
                        panel34number =5;
                    }else if (panel35number ==0){
                        panel34.setImageResource(R.drawable.headtoumei);
                        panel34.setEnabled(false);
                        panel34number= 0;
                    }
                }
            },1200);
            // panel35 is cleared at 1400 ms here, still after the last read of panel35number at
            // 1200 ms.
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    panel35.setImageResource(R.drawable.headtoumei);
                    panel35.setEnabled(false);
                    panel35number= 0;
                }
            },1400);
        }else if (panel31touch ==0&&panel32touch ==0&&panel33touch ==1&&panel34touch ==0&&panel35touch ==0){
            panelkazu--;
            panel33touch =0;
            panel33.setEnabled(true);
            panel33.setColorFilter(null);
            //画像を非表示にして少し後に元に戻す
            panel33.setVisibility(View.INVISIBLE);
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    if(panel34number ==1){
                        panel33.setImageResource(R.drawable.akabutun1);
                        panel33number =1;
                        panel33.setVisibility(View.VISIBLE);
                    }else if (panel34number ==2){
                        panel33.setImageResource(R.drawable.kiirobutun2);
                        panel33number =2;
                        panel33.setVisibility(View.VISIBLE);
                    }else if (panel34number ==3){
                        panel33.setImageResource(R.drawable.aobutun3);
                        panel33number =3;
                        panel33.setVisibility(View.VISIBLE);
                    }else if (panel34number ==4){
                        panel33.setImageResource(R.drawable.midoributun4);
                        panel33number =4;
                        panel33.setVisibility(View.VISIBLE);
                    }else if (panel34number ==5){
                        panel33.setImageResource(R.drawable.murasakibutun5);
                        panel33number =5;
                        panel33.setVisibility(View.VISIBLE);
                    }else if (panel34number ==0){
                        panel33.setImageResource(R.drawable.headtoumei);
                        panel33.setEnabled(false);
                        panel33number= 0;
                    }
                }
            },800);
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    if(panel35number ==1){
                        panel34.setImageResource(R.drawable.akabutun1);
                        panel34number =1;
                    }else if (panel35number ==2){
                        panel34.setImageResource(R.drawable.kiirobutun2);
                        panel34number =2;
                    }else if (panel35number ==3){
                        panel34.setImageResource(R.drawable.aobutun3);
                        panel34number =3;
                    }else if (panel35number ==4){
                        panel34.setImageResource(R.drawable.midoributun4);
                        panel34number =4;
                    }else if (panel35number ==5){
                        panel34.setImageResource(R.drawable.murasakibutun5);
                        panel34number =5;
                    }else if (panel35number ==0){
                        panel34.setImageResource(R.drawable.headtoumei);
                        panel34.setEnabled(false);
                        panel34number= 0;
                    }
                }
            },1000);
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    panel35.setImageResource(R.drawable.headtoumei);
                    panel35.setEnabled(false);
                    panel35number= 0;
                }
            },1200);
        }else if (panel31touch ==0&&panel32touch ==0&&panel33touch ==0&&panel34touch ==1&&panel35touch ==0){
            panelkazu--;
            panel34touch =0;
            panel34.setEnabled(true);
            panel34.setColorFilter(null);
            //画像を非表示にして少し後に元に戻す
            panel34.setVisibility(View.INVISIBLE);
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    if(panel35number ==1){
                        panel34.setImageResource(R.drawable.akabutun1);
                        panel34number =1;
                        panel34.setVisibility(View.VISIBLE);
                    }else if (panel35number ==2){
                        panel34.setImageResource(R.drawable.kiirobutun2);
                        panel34number =2;
                        panel34.setVisibility(View.VISIBLE);
                    }else if (panel35number ==3){
                        panel34.setImageResource(R.drawable.aobutun3);
                        panel34number =3;
                        panel34.setVisibility(View.VISIBLE);
                    }else if (panel35number ==4){
                        panel34.setImageResource(R.drawable.midoributun4);
                        panel34number =4;
                        panel34.setVisibility(View.VISIBLE);
                    }else if (panel35number ==5){
                        panel34.setImageResource(R.drawable.murasakibutun5);
                        panel34number =5;
                        panel34.setVisibility(View.VISIBLE);
                    }else if (panel35number ==0){
                        panel34.setImageResource(R.drawable.headtoumei);
                        panel34.setEnabled(false);
                        panel34number= 0;
                    }
                }
            },800);
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    panel35.setImageResource(R.drawable.headtoumei);
                    panel35.setEnabled(false);
                    panel35number= 0;
                }
            },1000);
        }else if (panel31touch ==0&&panel32touch ==0&&panel33touch ==0&&panel34touch ==0&&panel35touch ==1){
            panelkazu--;
            panel35touch =0;
            panel35.setEnabled(false);
            panel35.setColorFilter(null);
            panel35.setImageResource(R.drawable.headtoumei);
            panel35number= 0;
        }else if (panel31touch ==1&&panel32touch ==1&&panel33touch ==0&&panel34touch ==0&&panel35touch ==0){
            // Two panels removed, so the count drops by two.
            panelkazu=panelkazu-2;
            panel31touch =0;
            panel32touch =0;
            panel31.setEnabled(true);
            panel31.setColorFilter(null);
            panel32.setEnabled(true);
            panel32.setColorFilter(null);
            //画像を非表示にして少し後に元に戻す
            panel31.setVisibility(View.INVISIBLE);
            panel32.setVisibility(View.INVISIBLE);
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    if(panel33number ==1){
                        panel31.setImageResource(R.drawable.akabutun1);
                        panel31number =1;
                        panel31.setVisibility(View.VISIBLE);
                    }else if (panel33number ==2){
                        panel31.setImageResource(R.drawable.kiirobutun2);
                        panel31number =2;
                        panel31.setVisibility(View.VISIBLE);
                    }else if (panel33number ==3){
                        panel31.setImageResource(R.drawable.aobutun3);
                        panel31number =3;
                        panel31.setVisibility(View.VISIBLE);
                    }else if (panel33number ==4){
                        panel31.setImageResource(R.drawable.midoributun4);
                        panel31number =4;
                        panel31.setVisibility(View.VISIBLE);
                    }else if (panel33number ==5){
                        panel31.setImageResource(R.drawable.murasakibutun5);
                        panel31number =5;
                        panel31.setVisibility(View.VISIBLE);
                    }else if (panel33number ==0){
                        panel31.setImageResource(R.drawable.headtoumei);
                        panel31.setEnabled(false);
                        panel31number= 0;
                    }
                }
            },800);
            // Runs at 1000 ms, so panel34number is still the original value. It is cleared by the
            // 1200 ms runnable only after this read.
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    if(panel34number ==1){
                        panel32.setImageResource(R.drawable.akabutun1);
                        panel32number =1;
                        panel32.setVisibility(View.VISIBLE);
                    }else if (panel34number ==2){
                        panel32.setImageResource(R.drawable.kiirobutun2);
                        panel32number =2;
                        panel32.setVisibility(View.VISIBLE);
                    }else if (panel34number ==3){
                        panel32.setImageResource(R.drawable.aobutun3);
                        panel32number =3;
                        panel32.setVisibility(View.VISIBLE);
                    }else if (panel34number ==4){
                        panel32.setImageResource(R.drawable.midoributun4);
                        panel32number =4;
                        panel32.setVisibility(View.VISIBLE);
                    }else if (panel34number ==5){
                        panel32.setImageResource(R.drawable.murasakibutun5);
                        panel32number =5;
                        panel32.setVisibility(View.VISIBLE);
                    }else if (panel34number ==0){
                        panel32.setImageResource(R.drawable.headtoumei);
                        panel32.setEnabled(false);
                        panel32number= 0;
                    }
                }
            },1000);
            // Copies 35 into 33 before emptying 34 in the same run. panel35number itself is read
            // here before the 1400 ms clear.
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    if(panel35number ==1){
                        panel33.setImageResource(R.drawable.akabutun1);
                        panel33number =1;
                    }else if (panel35number ==2){
                        panel33.setImageResource(R.drawable.kiirobutun2);
                        panel33number =2;
                    }else if (panel35number ==3){
                        panel33.setImageResource(R.drawable.aobutun3);
                        panel33number =3;
                    }else if (panel35number ==4){
                        panel33.setImageResource(R.drawable.midoributun4);
                        panel33number =4;
                    }else if (panel35number ==5){
                        panel33.setImageResource(R.drawable.murasakibutun5);
                        panel33number =5;
                    }else if (panel35number ==0){
                        panel33.setImageResource(R.drawable.headtoumei);
                        panel33.setEnabled(false);
                        panel33number= 0;
                    }
                    panel34.setImageResource(R.drawable.headtoumei);
                    panel34.setEnabled(false);
                    panel34number= 0;
                }
            },1200);
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    panel35.setImageResource(R.drawable.headtoumei);
                    panel35.setEnabled(false);
                    panel35number= 0;
                }
            },1400);
        }else if (panel31touch ==1&&panel32touch ==0&&panel33touch ==1&&panel34touch ==0&&panel35touch ==0){
            panelkazu=panelkazu-2;
            panel31touch =0;
            panel33touch =0;
            panel31.setEnabled(true);
            panel31.setColorFilter(null);
            panel33.setEnabled(true);
            panel33.setColorFilter(null);
            //画像を非表示にして少し後に元に戻す
            panel31.setVisibility(View.INVISIBLE);
            panel33.setVisibility(View.INVISIBLE);
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    if(panel32number ==1){
                        panel31.setImageResource(R.drawable.akabutun1);
                        panel31number =1;
                        panel31.setVisibility(View.VISIBLE);
                    }else if (panel32number ==2){
                        panel31.setImageResource(R.drawable.kiirobutun2);
                        panel31number =2;
                        panel31.setVisibility(View.VISIBLE);
                    }else if (panel32number ==3){
                        panel31.setImageResource(R.drawable.aobutun3);
                        panel31number =3;
                        panel31.setVisibility(View.VISIBLE);
                    }else if (panel32number ==4){
                        panel31.setImageResource(R.drawable.midoributun4);
                        panel31number =4;
                        panel31.setVisibility(View.VISIBLE);
                    }else if (panel32number ==5){
                        panel31.setImageResource(R.drawable.murasakibutun5);
                        panel31number =5;
                        panel31.setVisibility(View.VISIBLE);
                    }else if (panel32number ==0){
                        panel31.setImageResource(R.drawable.headtoumei);
                        panel31.setEnabled(false);
                        panel31number= 0;
                    }
                }
            },800);
            // panel32 copies 34, not 33, because 33 was removed. This runs at 1000 ms, before 34
            // is emptied at 1200 ms.
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    if(panel34number ==1){
                        panel32.setImageResource(R.drawable.akabutun1);
                        panel32number =1;
                    }else if (panel34number ==2){
                        panel32.setImageResource(R.drawable.kiirobutun2);
                        panel32number =2;
                    }else if (panel34number ==3){
                        panel32.setImageResource(R.drawable.aobutun3);
                        panel32number =3;
                    }else if (panel34number ==4){
                        panel32.setImageResource(R.drawable.midoributun4);
                        panel32number =4;
                    }else if (panel34number ==5){
                        panel32.setImageResource(R.drawable.murasakibutun5);
                        panel32number =5;
                    }else if (panel34number ==0){
                        panel32.setImageResource(R.drawable.headtoumei);
                        panel32.setEnabled(false);
                        panel32number= 0;
                    }
                }
            },1000);
            // panel33 was hidden in this branch, so it is made visible again when it gets
            // panel35's piece.
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    if(panel35number ==1){
                        panel33.setImageResource(R.drawable.akabutun1);
                        panel33number =1;
                        panel33.setVisibility(View.VISIBLE);
                    }else if (panel35number ==2){
                        panel33.setImageResource(R.drawable.kiirobutun2);
                        panel33number =2;
                        panel33.setVisibility(View.VISIBLE);
                    }else if (panel35number ==3){
                        panel33.setImageResource(R.drawable.aobutun3);
                        panel33number =3;
                        panel33.setVisibility(View.VISIBLE);
                    }else if (panel35number ==4){
                        panel33.setImageResource(R.drawable.midoributun4);
                        panel33number =4;
                        panel33.setVisibility(View.VISIBLE);
                    }else if (panel35number ==5){
                        panel33.setImageResource(R.drawable.murasakibutun5);
                        panel33number =5;
                        panel33.setVisibility(View.VISIBLE);
                    }else if (panel35number ==0){
                        panel33.setImageResource(R.drawable.headtoumei);
                        panel33.setEnabled(false);
                        panel33number= 0;
                    }
                    panel34.setImageResource(R.drawable.headtoumei);
                    panel34.setEnabled(false);
                    panel34number= 0;
                }
            },1200);
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    panel35.setImageResource(R.drawable.headtoumei);
                    panel35.setEnabled(false);
                    panel35number= 0;
                }
            },1400);
        }else if (panel31touch ==1&&panel32touch ==0&&panel33touch ==0&&panel34touch ==1&&panel35touch ==0){
            panelkazu=panelkazu-2;
            panel31touch =0;
            panel34touch =0;
            panel31.setEnabled(true);
            panel31.setColorFilter(null);
            panel34.setColorFilter(null);
            //画像を非表示にして少し後に元に戻す
            panel31.setVisibility(View.INVISIBLE);
            // Zeroing panel34number now is safe because the later copies skip it and read
            // panel35number instead.
            panel34.setImageResource(R.drawable.headtoumei);
            panel34number= 0;
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    if(panel32number ==1){
                        panel31.setImageResource(R.drawable.akabutun1);
                        panel31number =1;
                        panel31.setVisibility(View.VISIBLE);
                    }else if (panel32number ==2){
                        panel31.setImageResource(R.drawable.kiirobutun2);
                        panel31number =2;
                        panel31.setVisibility(View.VISIBLE);
                    }else if (panel32number ==3){
                        panel31.setImageResource(R.drawable.aobutun3);
                        panel31number =3;
                        panel31.setVisibility(View.VISIBLE);
                    }else if (panel32number ==4){
                        panel31.setImageResource(R.drawable.midoributun4);
                        panel31number =4;
                        panel31.setVisibility(View.VISIBLE);
                    }else if (panel32number ==5){
                        panel31.setImageResource(R.drawable.murasakibutun5);
                        panel31number =5;
                        panel31.setVisibility(View.VISIBLE);
                    }else if (panel32number ==0){
                        panel31.setImageResource(R.drawable.headtoumei);
                        panel31.setEnabled(false);
                        panel31number= 0;
                    }
                }
            },800);
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    if(panel33number ==1){
                        panel32.setImageResource(R.drawable.akabutun1);
                        panel32number =1;
                    }else if (panel33number ==2){
                        panel32.setImageResource(R.drawable.kiirobutun2);
                        panel32number =2;
                    }else if (panel33number ==3){
                        panel32.setImageResource(R.drawable.aobutun3);
                        panel32number =3;
                    }else if (panel33number ==4){
                        panel32.setImageResource(R.drawable.midoributun4);
                        panel32number =4;
                    }else if (panel33number ==5){
                        panel32.setImageResource(R.drawable.murasakibutun5);
                        panel32number =5;
                    }else if (panel33number ==0){
                        panel32.setImageResource(R.drawable.headtoumei);
                        panel32.setEnabled(false);
                        panel32number= 0;
                    }
                }
            },1000);
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    if(panel35number ==1){
                        panel33.setImageResource(R.drawable.akabutun1);
                        panel33number =1;
                    }else if (panel35number ==2){
                        panel33.setImageResource(R.drawable.kiirobutun2);
                        panel33number =2;
                    }else if (panel35number ==3){
                        panel33.setImageResource(R.drawable.aobutun3);
                        panel33number =3;
                    }else if (panel35number ==4){
                        panel33.setImageResource(R.drawable.midoributun4);
                        panel33number =4;
                    }else if (panel35number ==5){
                        panel33.setImageResource(R.drawable.murasakibutun5);
                        panel33number =5;
                    }else if (panel35number ==0){
                        panel33.setImageResource(R.drawable.headtoumei);
                        panel33.setEnabled(false);
                        panel33number= 0;
                    }
                }
            },1200);
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    panel35.setImageResource(R.drawable.headtoumei);
                    panel35.setEnabled(false);
                    panel35number= 0;
                }
            },1400);
        }else if (panel31touch ==1&&panel32touch ==0&&panel33touch ==0&&panel34touch ==0&&panel35touch ==1){
            panelkazu=panelkazu-2;
            panel31touch =0;
            panel35touch =0;
            panel31.setEnabled(true);
            panel31.setColorFilter(null);
            panel35.setColorFilter(null);
            //画像を非表示にして少し後に元に戻す
            panel31.setVisibility(View.INVISIBLE);
            // panel35 is dropped at once because nothing in this branch reads its value.
            panel35.setImageResource(R.drawable.headtoumei);
            panel35number= 0;
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    if(panel32number ==1){
                        panel31.setImageResource(R.drawable.akabutun1);
                        panel31number =1;
                        panel31.setVisibility(View.VISIBLE);
                    }else if (panel32number ==2){
                        panel31.setImageResource(R.drawable.kiirobutun2);
                        panel31number =2;
                        panel31.setVisibility(View.VISIBLE);
                    }else if (panel32number ==3){
                        panel31.setImageResource(R.drawable.aobutun3);
                        panel31number =3;
                        panel31.setVisibility(View.VISIBLE);
                    }else if (panel32number ==4){
                        panel31.setImageResource(R.drawable.midoributun4);
                        panel31number =4;
                        panel31.setVisibility(View.VISIBLE);
                    }else if (panel32number ==5){
                        panel31.setImageResource(R.drawable.murasakibutun5);
                        panel31number =5;
                        panel31.setVisibility(View.VISIBLE);
                    }else if (panel32number ==0){
                        panel31.setImageResource(R.drawable.headtoumei);
                        panel31.setEnabled(false);
                        panel31number= 0;
                    }
                }
            },800);
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    if(panel33number ==1){
                        panel32.setImageResource(R.drawable.akabutun1);
                        panel32number =1;
                    }else if (panel33number ==2){
                        panel32.setImageResource(R.drawable.kiirobutun2);
                        panel32number =2;
                    }else if (panel33number ==3){
                        panel32.setImageResource(R.drawable.aobutun3);
                        panel32number =3;
                    }else if (panel33number ==4){
                        panel32.setImageResource(R.drawable.midoributun4);
                        panel32number =4;
                    }else if (panel33number ==5){
                        panel32.setImageResource(R.drawable.murasakibutun5);
                        panel32number =5;
                    }else if (panel33number ==0){
                        panel32.setImageResource(R.drawable.headtoumei);
                        panel32.setEnabled(false);
                        panel32number= 0;
                    }
                }
            },1000);
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    if(panel34number ==1){
                        panel33.setImageResource(R.drawable.akabutun1);
                        panel33number =1;
                    }else if (panel34number ==2){
                        panel33.setImageResource(R.drawable.kiirobutun2);
                        panel33number =2;
                    }else if (panel34number ==3){
                        panel33.setImageResource(R.drawable.aobutun3);
                        panel33number =3;
                    }else if (panel34number ==4){
                        panel33.setImageResource(R.drawable.midoributun4);
                        panel33number =4;
                    }else if (panel34number ==5){
                        panel33.setImageResource(R.drawable.murasakibutun5);
                        panel33number =5;
                    }else if (panel34number ==0){
                        panel33.setImageResource(R.drawable.headtoumei);
                        panel33.setEnabled(false);
                        panel33number= 0;
                    }
                }
            },1200);
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    panel34.setImageResource(R.drawable.headtoumei);
                    panel34.setEnabled(false);
                    panel34number= 0;
                }
            },1400);
        }else if (panel31touch ==0&&panel32touch ==1&&panel33touch ==1&&panel34touch ==0&&panel35touch ==0){
            panelkazu=panelkazu-2;
            panel32touch =0;
            panel33touch =0;
            panel32.setEnabled(true);
            panel32.setColorFilter(null);
            panel33.setEnabled(true);
            panel33.setColorFilter(null);
            //画像を非表示にして少し後に元に戻す
            panel32.setVisibility(View.INVISIBLE);
            panel33.setVisibility(View.INVISIBLE);
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    if(panel34number ==1){
                        panel32.setImageResource(R.drawable.akabutun1);
                        panel32number =1;
                        panel32.setVisibility(View.VISIBLE);
                    }else if (panel34number ==2){
                        panel32.setImageResource(R.drawable.kiirobutun2);
                        panel32number =2;
                        panel32.setVisibility(View.VISIBLE);
                    }else if (panel34number ==3){
                        panel32.setImageResource(R.drawable.aobutun3);
                        panel32number =3;
                        panel32.setVisibility(View.VISIBLE);
                    }else if (panel34number ==4){
                        panel32.setImageResource(R.drawable.midoributun4);
                        panel32number =4;
                        panel32.setVisibility(View.VISIBLE);
                    }else if (panel34number ==5){
                        panel32.setImageResource(R.drawable.murasakibutun5);
                        panel32number =5;
                        panel32.setVisibility(View.VISIBLE);
                    }else if (panel34number ==0){
                        panel32.setImageResource(R.drawable.headtoumei);
                        panel32.setEnabled(false);
                        panel32number= 0;
                    }
                }
            },800);
            // This single runnable copies 35 into 33 and then empties 34. The copy comes first,
            // while panel34number is no longer needed.
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    if(panel35number ==1){
                        panel33.setImageResource(R.drawable.akabutun1);
                        panel33number =1;
                        panel33.setVisibility(View.VISIBLE);
                    }else if (panel35number ==2){
                        panel33.setImageResource(R.drawable.kiirobutun2);
                        panel33number =2;
                        panel33.setVisibility(View.VISIBLE);
                    }else if (panel35number ==3){
                        panel33.setImageResource(R.drawable.aobutun3);
                        panel33number =3;
                        panel33.setVisibility(View.VISIBLE);
                    }else if (panel35number ==4){
                        panel33.setImageResource(R.drawable.midoributun4);
                        panel33number =4;
                        panel33.setVisibility(View.VISIBLE);
                    }else if (panel35number ==5){
                        panel33.setImageResource(R.drawable.murasakibutun5);
                        panel33number =5;
                        panel33.setVisibility(View.VISIBLE);
                    }else if (panel35number ==0){
                        panel33.setImageResource(R.drawable.headtoumei);
                        panel33.setEnabled(false);
                        panel33number= 0;
                    }
                    panel34.setImageResource(R.drawable.headtoumei);
                    panel34.setEnabled(false);
                    panel34number= 0;
                }
            },1000);
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    panel35.setImageResource(R.drawable.headtoumei);
                    panel35.setEnabled(false);
                    panel35number= 0;
                }
            },1200);
        }else if (panel31touch ==0&&panel32touch ==1&&panel33touch ==0&&panel34touch ==1&&panel35touch ==0){
            panelkazu=panelkazu-2;
            panel32touch =0;
            panel34touch =0;
            panel32.setEnabled(true);
            panel32.setColorFilter(null);
            panel34.setColorFilter(null);
            //画像を非表示にして少し後に元に戻す
            panel32.setVisibility(View.INVISIBLE);
            panel34.setImageResource(R.drawable.headtoumei);
            panel34number= 0;
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    if(panel33number ==1){
                        panel32.setImageResource(R.drawable.akabutun1);
                        panel32number =1;
                        panel32.setVisibility(View.VISIBLE);
                    }else if (panel33number ==2){
                        panel32.setImageResource(R.drawable.kiirobutun2);
                        panel32number =2;
                        panel32.setVisibility(View.VISIBLE);
                    }else if (panel33number ==3){
                        panel32.setImageResource(R.drawable.aobutun3);
                        panel32number =3;
                        panel32.setVisibility(View.VISIBLE);
                    }else if (panel33number ==4){
                        panel32.setImageResource(R.drawable.midoributun4);
                        panel32number =4;
                        panel32.setVisibility(View.VISIBLE);
                    }else if (panel33number ==5){
                        panel32.setImageResource(R.drawable.murasakibutun5);
                        panel32number =5;
                        panel32.setVisibility(View.VISIBLE);
                    }else if (panel33number ==0){
                        panel32.setImageResource(R.drawable.headtoumei);
                        panel32.setEnabled(false);
                        panel32number= 0;
                    }
                }
            },800);
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    if(panel35number ==1){
                        panel33.setImageResource(R.drawable.akabutun1);
                        panel33number =1;
                    }else if (panel35number ==2){
                        panel33.setImageResource(R.drawable.kiirobutun2);
                        panel33number =2;
                    }else if (panel35number ==3){
                        panel33.setImageResource(R.drawable.aobutun3);
                        panel33number =3;
                    }else if (panel35number ==4){
                        panel33.setImageResource(R.drawable.midoributun4);
                        panel33number =4;
                    }else if (panel35number ==5){
                        panel33.setImageResource(R.drawable.murasakibutun5);
                        panel33number =5;
                    }else if (panel35number ==0){
                        panel33.setImageResource(R.drawable.headtoumei);
                        panel33.setEnabled(false);
                        panel33number= 0;
                    }
                }
            },1000);
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    panel35.setImageResource(R.drawable.headtoumei);
                    panel35.setEnabled(false);
                    panel35number= 0;
                }
            },1200);
        }else if (panel31touch ==0&&panel32touch ==1&&panel33touch ==0&&panel34touch ==0&&panel35touch ==1){
            panelkazu=panelkazu-2;
            panel32touch =0;
            panel35touch =0;
            panel32.setEnabled(true);
            panel32.setColorFilter(null);
            panel35.setColorFilter(null);
            //画像を非表示にして少し後に元に戻す
            panel32.setVisibility(View.INVISIBLE);
            panel35.setImageResource(R.drawable.headtoumei);
            panel35number= 0;
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    if(panel33number ==1){
                        panel32.setImageResource(R.drawable.akabutun1);
                        panel32number =1;
                        panel32.setVisibility(View.VISIBLE);
                    }else if (panel33number ==2){
                        panel32.setImageResource(R.drawable.kiirobutun2);
                        panel32number =2;
                        panel32.setVisibility(View.VISIBLE);
                    }else if (panel33number ==3){
                        panel32.setImageResource(R.drawable.aobutun3);
                        panel32number =3;
                        panel32.setVisibility(View.VISIBLE);
                    }else if (panel33number ==4){
                        panel32.setImageResource(R.drawable.midoributun4);
                        panel32number =4;
                        panel32.setVisibility(View.VISIBLE);
                    }else if (panel33number ==5){
                        panel32.setImageResource(R.drawable.murasakibutun5);
                        panel32number =5;
                        panel32.setVisibility(View.VISIBLE);
                    }else if (panel33number ==0){
                        panel32.setImageResource(R.drawable.headtoumei);
                        panel32.setEnabled(false);
                        panel32number= 0;
                    }
                }
            },800);
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    if(panel34number ==1){
                        panel33.setImageResource(R.drawable.akabutun1);
                        panel33number =1;
                    }else if (panel34number ==2){
                        panel33.setImageResource(R.drawable.kiirobutun2);
                        panel33number =2;
                    }else if (panel34number ==3){
                        panel33.setImageResource(R.drawable.aobutun3);
                        panel33number =3;
                    }else if (panel34number ==4){
                        panel33.setImageResource(R.drawable.midoributun4);
                        panel33number =4;
                    }else if (panel34number ==5){
                        panel33.setImageResource(R.drawable.murasakibutun5);
                        panel33number =5;
                    }else if (panel34number ==0){
                        panel33.setImageResource(R.drawable.headtoumei);
                        panel33.setEnabled(false);
                        panel33number= 0;
                    }
                }
            },1000);
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    panel34.setImageResource(R.drawable.headtoumei);
                    panel34.setEnabled(false);
                    panel34number= 0;
                }
            },1200);
        }else if (panel31touch ==0&&panel32touch ==0&&panel33touch ==1&&panel34touch ==1&&panel35touch ==0){
            panelkazu=panelkazu-2;
            panel33touch =0;
            panel34touch =0;
            panel33.setEnabled(true);
            panel33.setColorFilter(null);
            panel34.setColorFilter(null);
            //画像を非表示にして少し後に元に戻す
            panel33.setVisibility(View.INVISIBLE);
            panel34.setImageResource(R.drawable.headtoumei);
            panel34number= 0;
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    if(panel35number ==1){
                        panel33.setImageResource(R.drawable.akabutun1);
                        panel33number =1;
                        panel33.setVisibility(View.VISIBLE);
                    }else if (panel35number ==2){
                        panel33.setImageResource(R.drawable.kiirobutun2);
                        panel33number =2;
                        panel33.setVisibility(View.VISIBLE);
                    }else if (panel35number ==3){
                        panel33.setImageResource(R.drawable.aobutun3);
                        panel33number =3;
                        panel33.setVisibility(View.VISIBLE);
                    }else if (panel35number ==4){
                        panel33.setImageResource(R.drawable.midoributun4);
                        panel33number =4;
                        panel33.setVisibility(View.VISIBLE);
                    }else if (panel35number ==5){
                        panel33.setImageResource(R.drawable.murasakibutun5);
                        panel33number =5;
                        panel33.setVisibility(View.VISIBLE);
                    }else if (panel35number ==0){
                        panel33.setImageResource(R.drawable.headtoumei);
                        panel33.setEnabled(false);
                        panel33number= 0;
                    }
                }
            },800);
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    panel35.setImageResource(R.drawable.headtoumei);
                    panel35.setEnabled(false);
                    panel35number= 0;
                }
            },1000);
        }else if (panel31touch ==0&&panel32touch ==0&&panel33touch ==1&&panel34touch ==0&&panel35touch ==1){
            panelkazu=panelkazu-2;
            panel33touch =0;
            panel35touch =0;
            panel33.setEnabled(true);
            panel33.setColorFilter(null);
            panel35.setColorFilter(null);
            //画像を非表示にして少し後に元に戻す
            panel33.setVisibility(View.INVISIBLE);
            panel35.setImageResource(R.drawable.headtoumei);
            panel35number= 0;
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    if(panel34number ==1){
                        panel33.setImageResource(R.drawable.akabutun1);
                        panel33number =1;
                        panel33.setVisibility(View.VISIBLE);
                    }else if (panel34number ==2){
                        panel33.setImageResource(R.drawable.kiirobutun2);
                        panel33number =2;
                        panel33.setVisibility(View.VISIBLE);
                    }else if (panel34number ==3){
                        panel33.setImageResource(R.drawable.aobutun3);
                        panel33number =3;
                        panel33.setVisibility(View.VISIBLE);
                    }else if (panel34number ==4){
                        panel33.setImageResource(R.drawable.midoributun4);
                        panel33number =4;
                        panel33.setVisibility(View.VISIBLE);
                    }else if (panel34number ==5){
                        panel33.setImageResource(R.drawable.murasakibutun5);
                        panel33number =5;
                        panel33.setVisibility(View.VISIBLE);
                    }else if (panel34number ==0){
                        panel33.setImageResource(R.drawable.headtoumei);
                        panel33.setEnabled(false);
                        panel33number= 0;
                    }
                }
            },800);
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    panel34.setImageResource(R.drawable.headtoumei);
                    panel34.setEnabled(false);
                    panel34number= 0;
                }
            },1000);
        }else if (panel31touch ==0&&panel32touch ==0&&panel33touch ==0&&panel34touch ==1&&panel35touch ==1){
            panelkazu=panelkazu-2;
            panel34touch =0;
            panel35touch =0;
            panel34.setColorFilter(null);
            panel35.setColorFilter(null);
            panel35.setImageResource(R.drawable.headtoumei);
            panel35number= 0;
            panel34.setImageResource(R.drawable.headtoumei);
            panel34number= 0;
        }else if (panel31touch ==1&&panel32touch ==1&&panel33touch ==1&&panel34touch ==0&&panel35touch ==0){
            // Three panels removed, so the count drops by three.
            panelkazu=panelkazu-3;
            panel31touch =0;
            panel32touch =0;
            panel33touch =0;
            panel31.setEnabled(true);
            panel31.setColorFilter(null);
            panel32.setEnabled(true);
            panel32.setColorFilter(null);
            panel33.setColorFilter(null);
            //画像を非表示にして少し後に元に戻す
            panel31.setVisibility(View.INVISIBLE);
            panel32.setVisibility(View.INVISIBLE);
            // Slot 33 is emptied immediately. Its old value is never read in this branch, because
            // the survivors come from 34 and 35.
            panel33.setImageResource(R.drawable.headtoumei);
            panel33number= 0;
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    if(panel34number ==1){
                        panel31.setImageResource(R.drawable.akabutun1);
                        panel31number =1;
                        panel31.setVisibility(View.VISIBLE);
                    }else if (panel34number ==2){
                        panel31.setImageResource(R.drawable.kiirobutun2);
                        panel31number =2;
                        panel31.setVisibility(View.VISIBLE);
                    }else if (panel34number ==3){
                        panel31.setImageResource(R.drawable.aobutun3);
                        panel31number =3;
                        panel31.setVisibility(View.VISIBLE);
                    }else if (panel34number ==4){
                        panel31.setImageResource(R.drawable.midoributun4);
                        panel31number =4;
                        panel31.setVisibility(View.VISIBLE);
                    }else if (panel34number ==5){
                        panel31.setImageResource(R.drawable.murasakibutun5);
                        panel31number =5;
                        panel31.setVisibility(View.VISIBLE);
                    }else if (panel34number ==0){
                        panel31.setImageResource(R.drawable.headtoumei);
                        panel31.setEnabled(false);
                        panel31number= 0;
                    }
                }
            },800);
            // Copies 35 into 32 and empties 34 in one step. This runs at 1000 ms, after the 800 ms
            // copy already read panel34number.
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    if(panel35number ==1){
                        panel32.setImageResource(R.drawable.akabutun1);
                        panel32number =1;
                        panel32.setVisibility(View.VISIBLE);
                    }else if (panel35number ==2){
                        panel32.setImageResource(R.drawable.kiirobutun2);
                        panel32number =2;
                        panel32.setVisibility(View.VISIBLE);
                    }else if (panel35number ==3){
                        panel32.setImageResource(R.drawable.aobutun3);
                        panel32number =3;
                        panel32.setVisibility(View.VISIBLE);
                    }else if (panel35number ==4){
                        panel32.setImageResource(R.drawable.midoributun4);
                        panel32number =4;
                        panel32.setVisibility(View.VISIBLE);
                    }else if (panel35number ==5){
                        panel32.setImageResource(R.drawable.murasakibutun5);
                        panel32number =5;
                        panel32.setVisibility(View.VISIBLE);
                    }else if (panel35number ==0){
                        panel32.setImageResource(R.drawable.headtoumei);
                        panel32.setEnabled(false);
                        panel32number= 0;
                    }
                    panel34.setImageResource(R.drawable.headtoumei);
                    panel34.setEnabled(false);
                    panel34number= 0;
                }
            },1000);
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    panel35.setImageResource(R.drawable.headtoumei);
                    panel35.setEnabled(false);
                    panel35number= 0;
                }
            },1200);
        }else if (panel31touch ==1&&panel32touch ==1&&panel33touch ==0&&panel34touch ==1&&panel35touch ==0){
            panelkazu=panelkazu-3;
            panel31touch =0;
            panel32touch =0;
            panel34touch =0;
            panel31.setEnabled(true);
            panel31.setColorFilter(null);
            panel32.setEnabled(true);
            panel32.setColorFilter(null);
            panel34.setColorFilter(null);
            //画像を非表示にして少し後に元に戻す
            panel31.setVisibility(View.INVISIBLE);
            panel32.setVisibility(View.INVISIBLE);
            panel34.setImageResource(R.drawable.headtoumei);
            panel34number= 0;
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    if(panel33number ==1){
                        panel31.setImageResource(R.drawable.akabutun1);
                        panel31number =1;
                        panel31.setVisibility(View.VISIBLE);
                    }else if (panel33number ==2){
                        panel31.setImageResource(R.drawable.kiirobutun2);
                        panel31number =2;
                        panel31.setVisibility(View.VISIBLE);
                    }else if (panel33number ==3){
                        panel31.setImageResource(R.drawable.aobutun3);
                        panel31number =3;
                        panel31.setVisibility(View.VISIBLE);
                    }else if (panel33number ==4){
                        panel31.setImageResource(R.drawable.midoributun4);
                        panel31number =4;
                        panel31.setVisibility(View.VISIBLE);
                    }else if (panel33number ==5){
                        panel31.setImageResource(R.drawable.murasakibutun5);
                        panel31number =5;
                        panel31.setVisibility(View.VISIBLE);
                    }else if (panel33number ==0){
                        panel31.setImageResource(R.drawable.headtoumei);
                        panel31.setEnabled(false);
                        panel31number= 0;
                    }
                }
            },800);
            // This empties 33 at 1000 ms, after the 800 ms runnable copied panel33number into 31.
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    panel33.setImageResource(R.drawable.headtoumei);
                    panel33.setEnabled(false);
                    panel33number= 0;
                }
            },1000);
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    if(panel35number ==1){
                        panel32.setImageResource(R.drawable.akabutun1);
                        panel32number =1;
                        panel32.setVisibility(View.VISIBLE);
                    }else if (panel35number ==2){
                        panel32.setImageResource(R.drawable.kiirobutun2);
                        panel32number =2;
                        panel32.setVisibility(View.VISIBLE);
                    }else if (panel35number ==3){
                        panel32.setImageResource(R.drawable.aobutun3);
                        panel32number =3;
                        panel32.setVisibility(View.VISIBLE);
                    }else if (panel35number ==4){
                        panel32.setImageResource(R.drawable.midoributun4);
                        panel32number =4;
                        panel32.setVisibility(View.VISIBLE);
                    }else if (panel35number ==5){
                        panel32.setImageResource(R.drawable.murasakibutun5);
                        panel32number =5;
                        panel32.setVisibility(View.VISIBLE);
                    }else if (panel35number ==0){
                        panel32.setImageResource(R.drawable.headtoumei);
                        panel32.setEnabled(false);
                        panel32number= 0;
                    }
                }
            },1200);
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    panel35.setImageResource(R.drawable.headtoumei);
                    panel35.setEnabled(false);
                    panel35number= 0;
                }
            },1400);
        }else if (panel31touch ==1&&panel32touch ==1&&panel33touch ==0&&panel34touch ==0&&panel35touch ==1){
            panelkazu=panelkazu-3;
            panel31touch =0;
            panel32touch =0;
            panel35touch =0;
            panel31.setEnabled(true);
            panel31.setColorFilter(null);
            panel32.setEnabled(true);
            panel32.setColorFilter(null);
            panel35.setColorFilter(null);
            //画像を非表示にして少し後に元に戻す
            panel31.setVisibility(View.INVISIBLE);
            panel32.setVisibility(View.INVISIBLE);
            panel35.setImageResource(R.drawable.headtoumei);
            panel35number= 0;
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    if(panel33number ==1){
                        panel31.setImageResource(R.drawable.akabutun1);
                        panel31number =1;
                        panel31.setVisibility(View.VISIBLE);
                    }else if (panel33number ==2){
                        panel31.setImageResource(R.drawable.kiirobutun2);
                        panel31number =2;
                        panel31.setVisibility(View.VISIBLE);
                    }else if (panel33number ==3){
                        panel31.setImageResource(R.drawable.aobutun3);
                        panel31number =3;
                        panel31.setVisibility(View.VISIBLE);
                    }else if (panel33number ==4){
                        panel31.setImageResource(R.drawable.midoributun4);
                        panel31number =4;
                        panel31.setVisibility(View.VISIBLE);
                    }else if (panel33number ==5){
                        panel31.setImageResource(R.drawable.murasakibutun5);
                        panel31number =5;
                        panel31.setVisibility(View.VISIBLE);
                    }else if (panel33number ==0){
                        panel31.setImageResource(R.drawable.headtoumei);
                        panel31.setEnabled(false);
                        panel31number= 0;
                    }
                }
            },800);
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    if(panel34number ==1){
                        panel32.setImageResource(R.drawable.akabutun1);
                        panel32number =1;
                        panel32.setVisibility(View.VISIBLE);
                    }else if (panel34number ==2){
                        panel32.setImageResource(R.drawable.kiirobutun2);
                        panel32number =2;
                        panel32.setVisibility(View.VISIBLE);
                    }else if (panel34number ==3){
                        panel32.setImageResource(R.drawable.aobutun3);
                        panel32number =3;
                        panel32.setVisibility(View.VISIBLE);
                    }else if (panel34number ==4){
                        panel32.setImageResource(R.drawable.midoributun4);
                        panel32number =4;
                        panel32.setVisibility(View.VISIBLE);
                    }else if (panel34number ==5){
                        panel32.setImageResource(R.drawable.murasakibutun5);
                        panel32number =5;
                        panel32.setVisibility(View.VISIBLE);
                    }else if (panel34number ==0){
                        panel32.setImageResource(R.drawable.headtoumei);
                        panel32.setEnabled(false);
                        panel32number= 0;
                    }
                    panel33.setImageResource(R.drawable.headtoumei);
                    panel33.setEnabled(false);
                    panel33number= 0;
                }
            },1000);
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    panel34.setImageResource(R.drawable.headtoumei);
                    panel34.setEnabled(false);
                    panel34number= 0;
                }
            },1200);
        }else if (panel31touch ==1&&panel32touch ==0&&panel33touch ==1&&panel34touch ==0&&panel35touch ==1){
            panelkazu=panelkazu-3;
            panel31touch =0;
            panel33touch =0;
            panel35touch =0;
            panel31.setEnabled(true);
            panel31.setColorFilter(null);
            panel33.setColorFilter(null);
            panel35.setColorFilter(null);
            //画像を非表示にして少し後に元に戻す
            panel31.setVisibility(View.INVISIBLE);
            panel35.setImageResource(R.drawable.headtoumei);
            panel35number= 0;
            panel33.setImageResource(R.drawable.headtoumei);
            panel33number= 0;
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    if(panel32number ==1){
                        panel31.setImageResource(R.drawable.akabutun1);
                        panel31number =1;
                        panel31.setVisibility(View.VISIBLE);
                    }else if (panel32number ==2){
                        panel31.setImageResource(R.drawable.kiirobutun2);
                        panel31number =2;
                        panel31.setVisibility(View.VISIBLE);
                    }else if (panel32number ==3){
                        panel31.setImageResource(R.drawable.aobutun3);
                        panel31number =3;
                        panel31.setVisibility(View.VISIBLE);
                    }else if (panel32number ==4){
                        panel31.setImageResource(R.drawable.midoributun4);
                        panel31number =4;
                        panel31.setVisibility(View.VISIBLE);
                    }else if (panel32number ==5){
                        panel31.setImageResource(R.drawable.murasakibutun5);
                        panel31number =5;
                        panel31.setVisibility(View.VISIBLE);
                    }else if (panel32number ==0){
                        panel31.setImageResource(R.drawable.headtoumei);
                        panel31.setEnabled(false);
                        panel31number= 0;
                    }
                }
            },800);
            // Reads panel34number at 1000 ms, before the 1200 ms runnable empties 34.
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    if(panel34number ==1){
                        panel32.setImageResource(R.drawable.akabutun1);
                        panel32number =1;
                    }else if (panel34number ==2){
                        panel32.setImageResource(R.drawable.kiirobutun2);
                        panel32number =2;
                    }else if (panel34number ==3){
                        panel32.setImageResource(R.drawable.aobutun3);
                        panel32number =3;
                    }else if (panel34number ==4){
                        panel32.setImageResource(R.drawable.midoributun4);
                        panel32number =4;
                    }else if (panel34number ==5){
                        panel32.setImageResource(R.drawable.murasakibutun5);
                        panel32number =5;
                    }else if (panel34number ==0){
                        panel32.setImageResource(R.drawable.headtoumei);
                        panel32.setEnabled(false);
                        panel32number= 0;
                    }
                }
            },1000);
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    panel34.setImageResource(R.drawable.headtoumei);
                    panel34.setEnabled(false);
                    panel34number= 0;
                }
            },1200);
        }else if (panel31touch ==1&&panel32touch ==0&&panel33touch ==1&&panel34touch ==1&&panel35touch ==0){
            panelkazu=panelkazu-3;
            panel31touch =0;
            panel34touch =0;
            panel33touch =0;
            panel31.setEnabled(true);
            panel31.setColorFilter(null);
            panel34.setColorFilter(null);
            panel33.setColorFilter(null);
            //画像を非表示にして少し後に元に戻す
            panel31.setVisibility(View.INVISIBLE);
            panel34.setImageResource(R.drawable.headtoumei);
            panel34number= 0;
            panel33.setImageResource(R.drawable.headtoumei);
            panel33number= 0;
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    if(panel32number ==1){
                        panel31.setImageResource(R.drawable.akabutun1);
                        panel31number =1;
                        panel31.setVisibility(View.VISIBLE);
                    }else if (panel32number ==2){
                        panel31.setImageResource(R.drawable.kiirobutun2);
                        panel31number =2;
                        panel31.setVisibility(View.VISIBLE);
                    }else if (panel32number ==3){
                        panel31.setImageResource(R.drawable.aobutun3);
                        panel31number =3;
                        panel31.setVisibility(View.VISIBLE);
                    }else if (panel32number ==4){
                        panel31.setImageResource(R.drawable.midoributun4);
                        panel31number =4;
                        panel31.setVisibility(View.VISIBLE);
                    }else if (panel32number ==5){
                        panel31.setImageResource(R.drawable.murasakibutun5);
                        panel31number =5;
                        panel31.setVisibility(View.VISIBLE);
                    }else if (panel32number ==0){
                        panel31.setImageResource(R.drawable.headtoumei);
                        panel31.setEnabled(false);
                        panel31number= 0;
                    }
                }
            },800);
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    if(panel35number ==1){
                        panel32.setImageResource(R.drawable.akabutun1);
                        panel32number =1;
                    }else if (panel35number ==2){
                        panel32.setImageResource(R.drawable.kiirobutun2);
                        panel32number =2;
                    }else if (panel35number ==3){
                        panel32.setImageResource(R.drawable.aobutun3);
                        panel32number =3;
                    }else if (panel35number ==4){
                        panel32.setImageResource(R.drawable.midoributun4);
                        panel32number =4;
                    }else if (panel35number ==5){
                        panel32.setImageResource(R.drawable.murasakibutun5);
                        panel32number =5;
                    }else if (panel35number ==0){
                        panel32.setImageResource(R.drawable.headtoumei);
                        panel32.setEnabled(false);
                        panel32number= 0;
                    }
                }
            },1000);
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    panel35.setImageResource(R.drawable.headtoumei);
                    panel35.setEnabled(false);
                    panel35number= 0;
                }
            },1200);
        }else if (panel31touch ==1&&panel32touch ==0&&panel33touch ==0&&panel34touch ==1&&panel35touch ==1){
            panelkazu=panelkazu-3;
            panel31touch =0;
            panel34touch =0;
            panel35touch =0;
            panel31.setEnabled(true);
            panel31.setColorFilter(null);
            panel34.setColorFilter(null);
            panel35.setColorFilter(null);
            //画像を非表示にして少し後に元に戻す
            panel31.setVisibility(View.INVISIBLE);
            panel34.setImageResource(R.drawable.headtoumei);
            panel34number= 0;
            panel35.setImageResource(R.drawable.headtoumei);
            panel35number= 0;
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    if(panel32number ==1){
                        panel31.setImageResource(R.drawable.akabutun1);
                        panel31number =1;
                        panel31.setVisibility(View.VISIBLE);
                    }else if (panel32number ==2){
                        panel31.setImageResource(R.drawable.kiirobutun2);
                        panel31number =2;
                        panel31.setVisibility(View.VISIBLE);
                    }else if (panel32number ==3){
                        panel31.setImageResource(R.drawable.aobutun3);
                        panel31number =3;
                        panel31.setVisibility(View.VISIBLE);
                    }else if (panel32number ==4){
                        panel31.setImageResource(R.drawable.midoributun4);
                        panel31number =4;
                        panel31.setVisibility(View.VISIBLE);
                    }else if (panel32number ==5){
                        panel31.setImageResource(R.drawable.murasakibutun5);
                        panel31number =5;
                        panel31.setVisibility(View.VISIBLE);
                    }else if (panel32number ==0){
                        panel31.setImageResource(R.drawable.headtoumei);
                        panel31.setEnabled(false);
                        panel31number= 0;
                    }
                }
            },800);
            // This shares the 800 ms delay with the panel31 copy. It reads panel33number, which no
            // runnable in this branch changes before 1000 ms.
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    if(panel33number ==1){
                        panel32.setImageResource(R.drawable.akabutun1);
                        panel32number =1;
                        panel32.setVisibility(View.VISIBLE);
                    }else if (panel33number ==2){
                        panel32.setImageResource(R.drawable.kiirobutun2);
                        panel32number =2;
                        panel32.setVisibility(View.VISIBLE);
                    }else if (panel33number ==3){
                        panel32.setImageResource(R.drawable.aobutun3);
                        panel32number =3;
                        panel32.setVisibility(View.VISIBLE);
                    }else if (panel33number ==4){
                        panel32.setImageResource(R.drawable.midoributun4);
                        panel32number =4;
                        panel32.setVisibility(View.VISIBLE);
                    }else if (panel33number ==5){
                        panel32.setImageResource(R.drawable.murasakibutun5);
                        panel32number =5;
                        panel32.setVisibility(View.VISIBLE);
                    }else if (panel33number ==0){
                        panel32.setImageResource(R.drawable.headtoumei);
                        panel32.setEnabled(false);
                        panel32number= 0;
                    }
                }
            },800);
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    panel33.setImageResource(R.drawable.headtoumei);
                    panel33.setEnabled(false);
                    panel33number= 0;
                }
            },1000);
        }else if (panel31touch ==0&&panel32touch ==1&&panel33touch ==0&&panel34touch ==1&&panel35touch ==1){
            panelkazu=panelkazu-3;
            panel34touch =0;
            panel32touch =0;
            panel35touch =0;
            panel32.setEnabled(true);
            panel32.setColorFilter(null);
            panel35.setColorFilter(null);
            panel34.setColorFilter(null);
            //画像を非表示にして少し後に元に戻す
            panel32.setVisibility(View.INVISIBLE);
            panel35.setImageResource(R.drawable.headtoumei);
            panel35number= 0;
            panel34.setImageResource(R.drawable.headtoumei);
            panel34number= 0;
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    if(panel33number ==1){
                        panel32.setImageResource(R.drawable.akabutun1);
                        panel32number =1;
                        panel32.setVisibility(View.VISIBLE);
                    }else if (panel33number ==2){
                        panel32.setImageResource(R.drawable.kiirobutun2);
                        panel32number =2;
                        panel32.setVisibility(View.VISIBLE);
                    }else if (panel33number ==3){
                        panel32.setImageResource(R.drawable.aobutun3);
                        panel32number =3;
                        panel32.setVisibility(View.VISIBLE);
                    }else if (panel33number ==4){
                        panel32.setImageResource(R.drawable.midoributun4);
                        panel32number =4;
                        panel32.setVisibility(View.VISIBLE);
                    }else if (panel33number ==5){
                        panel32.setImageResource(R.drawable.murasakibutun5);
                        panel32number =5;
                        panel32.setVisibility(View.VISIBLE);
                    }else if (panel33number ==0){
                        panel32.setImageResource(R.drawable.headtoumei);
                        panel32.setEnabled(false);
                        panel32number= 0;
                    }
                }
            },800);
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    panel33.setImageResource(R.drawable.headtoumei);
                    panel33.setEnabled(false);
                    panel33number= 0;
                }
            },1000);
        }else if (panel31touch ==0&&panel32touch ==1&&panel33touch ==1&&panel34touch ==1&&panel35touch ==0){
            panelkazu=panelkazu-3;
            panel34touch =0;
            panel32touch =0;
            panel33touch =0;
            panel32.setEnabled(true);
            panel32.setColorFilter(null);
            panel33.setColorFilter(null);
            panel34.setColorFilter(null);
            //画像を非表示にして少し後に元に戻す
            panel32.setVisibility(View.INVISIBLE);
            panel33.setImageResource(R.drawable.headtoumei);
            panel33number= 0;
            panel34.setImageResource(R.drawable.headtoumei);
            panel34number= 0;
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    if(panel35number ==1){
                        panel32.setImageResource(R.drawable.akabutun1);
                        panel32number =1;
                        panel32.setVisibility(View.VISIBLE);
                    }else if (panel35number ==2){
                        panel32.setImageResource(R.drawable.kiirobutun2);
                        panel32number =2;
                        panel32.setVisibility(View.VISIBLE);
                    }else if (panel35number ==3){
                        panel32.setImageResource(R.drawable.aobutun3);
                        panel32number =3;
                        panel32.setVisibility(View.VISIBLE);
                    }else if (panel35number ==4){
                        panel32.setImageResource(R.drawable.midoributun4);
                        panel32number =4;
                        panel32.setVisibility(View.VISIBLE);
                    }else if (panel35number ==5){
                        panel32.setImageResource(R.drawable.murasakibutun5);
                        panel32number =5;
                        panel32.setVisibility(View.VISIBLE);
                    }else if (panel35number ==0){
                        panel32.setImageResource(R.drawable.headtoumei);
                        panel32.setEnabled(false);
                        panel32number= 0;
                    }
                }
            },800);
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    panel35.setImageResource(R.drawable.headtoumei);
                    panel35.setEnabled(false);
                    panel35number= 0;
                }
            },1000);
        }else if (panel31touch ==0&&panel32touch ==1&&panel33touch ==1&&panel34touch ==0&&panel35touch ==1){
            panelkazu=panelkazu-3;
            panel35touch =0;
            panel32touch =0;
            panel33touch =0;
            panel32.setEnabled(true);
            panel32.setColorFilter(null);
            panel33.setColorFilter(null);
            panel35.setColorFilter(null);
            //画像を非表示にして少し後に元に戻す
            panel32.setVisibility(View.INVISIBLE);
            panel33.setImageResource(R.drawable.headtoumei);
            panel33number= 0;
            panel35.setImageResource(R.drawable.headtoumei);
            panel35number= 0;
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    if(panel34number ==1){
                        panel32.setImageResource(R.drawable.akabutun1);
                        panel32number =1;
                        panel32.setVisibility(View.VISIBLE);
                    }else if (panel34number ==2){
                        panel32.setImageResource(R.drawable.kiirobutun2);
                        panel32number =2;
                        panel32.setVisibility(View.VISIBLE);
                    }else if (panel34number ==3){
                        panel32.setImageResource(R.drawable.aobutun3);
                        panel32number =3;
                        panel32.setVisibility(View.VISIBLE);
                    }else if (panel34number ==4){
                        panel32.setImageResource(R.drawable.midoributun4);
                        panel32number =4;
                        panel32.setVisibility(View.VISIBLE);
                    }else if (panel34number ==5){
                        panel32.setImageResource(R.drawable.murasakibutun5);
                        panel32number =5;
                        panel32.setVisibility(View.VISIBLE);
                    }else if (panel34number ==0){
                        panel32.setImageResource(R.drawable.headtoumei);
                        panel32.setEnabled(false);
                        panel32number= 0;
                    }
                }
            },800);
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    panel34.setImageResource(R.drawable.headtoumei);
                    panel34.setEnabled(false);
                    panel34number= 0;
                }
            },1000);
        }else if (panel31touch ==0&&panel32touch ==0&&panel33touch ==1&&panel34touch ==1&&panel35touch ==1){
            panelkazu=panelkazu-3;
            panel34touch =0;
            panel35touch =0;
            panel33touch =0;
            panel35.setColorFilter(null);
            panel33.setColorFilter(null);
            panel34.setColorFilter(null);
            panel35.setImageResource(R.drawable.headtoumei);
            panel35number= 0;
            panel33.setImageResource(R.drawable.headtoumei);
            panel33number= 0;
            panel34.setImageResource(R.drawable.headtoumei);
            panel34number= 0;
        }else if (panel31touch ==1&&panel32touch ==1&&panel33touch ==1&&panel34touch ==1&&panel35touch ==0){
            // Four panels removed, so the count drops by four.
            panelkazu=panelkazu-4;
            panel31touch =0;
            panel32touch =0;
            panel33touch =0;
            panel34touch =0;
            panel31.setEnabled(true);
            panel31.setColorFilter(null);
            panel32.setColorFilter(null);
            panel33.setColorFilter(null);
            panel34.setColorFilter(null);
            //画像を非表示にして少し後に元に戻す
            panel31.setVisibility(View.INVISIBLE);
            panel32.setImageResource(R.drawable.headtoumei);
            panel32number= 0;
            panel33.setImageResource(R.drawable.headtoumei);
            panel33number= 0;
            panel34.setImageResource(R.drawable.headtoumei);
            panel34number= 0;
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    if(panel35number ==1){
                        panel31.setImageResource(R.drawable.akabutun1);
                        panel31number =1;
                        panel31.setVisibility(View.VISIBLE);
                    }else if (panel35number ==2){
                        panel31.setImageResource(R.drawable.kiirobutun2);
                        panel31number =2;
                        panel31.setVisibility(View.VISIBLE);
                    }else if (panel35number ==3){
                        panel31.setImageResource(R.drawable.aobutun3);
                        panel31number =3;
                        panel31.setVisibility(View.VISIBLE);
                    }else if (panel35number ==4){
                        panel31.setImageResource(R.drawable.midoributun4);
                        panel31number =4;
                        panel31.setVisibility(View.VISIBLE);
                    }else if (panel35number ==5){
                        panel31.setImageResource(R.drawable.murasakibutun5);
                        panel31number =5;
                        panel31.setVisibility(View.VISIBLE);
                    }else if (panel35number ==0){
                        panel31.setImageResource(R.drawable.headtoumei);
                        panel31.setEnabled(false);
                        panel31number= 0;
                    }
                }
            },800);
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    panel35.setImageResource(R.drawable.headtoumei);
                    panel35.setEnabled(false);
                    panel35number= 0;
                }
            },1000);
        }else if (panel31touch ==1&&panel32touch ==1&&panel33touch ==1&&panel34touch ==0&&panel35touch ==1){
            panelkazu=panelkazu-4;
            panel31touch =0;
            panel32touch =0;
            panel33touch =0;
            panel35touch =0;
            panel31.setEnabled(true);
            panel31.setColorFilter(null);
            panel32.setColorFilter(null);
            panel33.setColorFilter(null);
            panel35.setColorFilter(null);
            //画像を非表示にして少し後に元に戻す
            panel31.setVisibility(View.INVISIBLE);
            panel32.setImageResource(R.drawable.headtoumei);
            panel32number= 0;
            panel33.setImageResource(R.drawable.headtoumei);
            panel33number= 0;
            panel35.setImageResource(R.drawable.headtoumei);
            panel35number= 0;
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    if(panel34number ==1){
                        panel31.setImageResource(R.drawable.akabutun1);
                        panel31number =1;
                        panel31.setVisibility(View.VISIBLE);
                    }else if (panel34number ==2){
                        panel31.setImageResource(R.drawable.kiirobutun2);
                        panel31number =2;
                        panel31.setVisibility(View.VISIBLE);
                    }else if (panel34number ==3){
                        panel31.setImageResource(R.drawable.aobutun3);
                        panel31number =3;
                        panel31.setVisibility(View.VISIBLE);
                    }else if (panel34number ==4){
                        panel31.setImageResource(R.drawable.midoributun4);
                        panel31number =4;
                        panel31.setVisibility(View.VISIBLE);
                    }else if (panel34number ==5){
                        panel31.setImageResource(R.drawable.murasakibutun5);
                        panel31number =5;
                        panel31.setVisibility(View.VISIBLE);
                    }else if (panel34number ==0){
                        panel31.setImageResource(R.drawable.headtoumei);
                        panel31.setEnabled(false);
                        panel31number= 0;
                    }
                }
            },800);
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run(){
                    panel34.setImageResource(R.drawable.headtoumei);
                    panel34.setEnabled(false);
                    panel34number= 0;
                }
            },1000);
        }else if (panel31touch ==0&&panel32touch ==1&&panel33touch ==1&&panel34touch ==1&&panel35touch ==1){
            panelkazu=panelkazu-4;
            panel32touch =0;
            panel33touch =0;
            panel34touch =0;
            panel35touch =0;
            panel32.setColorFilter(null);
            panel33.setColorFilter(null);
            panel34.setColorFilter(null);
            panel35.setColorFilter(null);
            panel35.setImageResource(R.drawable.headtoumei);
            panel35number= 0;
            panel32.setImageResource(R.drawable.headtoumei);
            panel32number= 0;
            panel33.setImageResource(R.drawable.headtoumei);
            panel33number= 0;
            panel34.setImageResource(R.drawable.headtoumei);
            panel34number= 0;
        }else if (panel31touch ==1&&panel32touch ==1&&panel33touch ==1&&panel34touch ==1&&panel35touch ==1){
            panelkazu=panelkazu-5;
            panel31touch =0;
            panel35touch =0;
            panel32touch =0;
            panel33touch =0;
            panel34touch =0;
            panel31.setColorFilter(null);
            panel35.setColorFilter(null);
            panel32.setColorFilter(null);
            panel33.setColorFilter(null);
            panel34.setColorFilter(null);
            panel31.setImageResource(R.drawable.headtoumei);
            panel31number= 0;
            panel35.setImageResource(R.drawable.headtoumei);
            panel35number= 0;
            panel32.setImageResource(R.drawable.headtoumei);
            panel32number= 0;
            panel33.setImageResource(R.drawable.headtoumei);
            panel33number= 0;
            panel34.setImageResource(R.drawable.headtoumei);
            panel34number= 0;
        }
    }

    /**
     * Clears the tapped panels among panel21..panel25 and moves the following panels forward
     * with delayed image and state updates.
     */
    private void panel2idou() {
        // Only panel21 is tapped. Each slot behind it moves forward by one, and the shifts are
        // staggered so each runnable reads its source slot before that slot is overwritten.
        if (panel21touch == 1 && panel22touch == 0 && panel23touch == 0 && panel24touch == 0 && panel25touch == 0) {
            // This is decremented at tap time, before any delayed update, so a check on panelkazu
            // sees the new count while the panels are still shifting.
            panelkazu = panelkazu - 1;
            panel21touch = 0;
            // The panel is enabled again here so the refilled slot can be tapped. The branch for
            // an empty source disables it afterwards.
            panel21.setEnabled(true);
            panel21.setColorFilter(null);
            // The slot is hidden until the 800 ms refill, so the player sees it vanish before the
            // new colour appears.
            panel21.setVisibility(View.INVISIBLE);
            // This runs first, at 800 ms. It reads panel22number while that value still holds its
            // old colour, because panel22 is not rewritten until 1000 ms.
            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            // The number chain maps 1 to 5 onto the five colour images and 0 onto
                            // the empty image. Any other value leaves this slot unchanged and
                            // still hidden.
                            if (panel22number == 1) {
                                panel21.setImageResource(R.drawable.akabutun1);
                                panel21number = 1;
                                panel21.setVisibility(View.VISIBLE);
                            } else if (panel22number == 2) {
                                panel21.setImageResource(R.drawable.kiirobutun2);
                                panel21number = 2;
                                panel21.setVisibility(View.VISIBLE);
                            } else if (panel22number == 3) {
                                panel21.setImageResource(R.drawable.aobutun3);
                                panel21number = 3;
                                panel21.setVisibility(View.VISIBLE);
                            } else if (panel22number == 4) {
                                panel21.setImageResource(R.drawable.midoributun4);
                                panel21number = 4;
                                panel21.setVisibility(View.VISIBLE);
                            } else if (panel22number == 5) {
                                panel21.setImageResource(R.drawable.murasakibutun5);
                                panel21number = 5;
                                panel21.setVisibility(View.VISIBLE);
                            } else if (panel22number == 0) {
                                panel21.setImageResource(R.drawable.headtoumei);
                                panel21.setEnabled(false);
                                panel21number = 0;
                            }

                        }
                    }, 800);

            // At 1000 ms panel22 takes panel23's value. This must come after the 800 ms read of
            // panel22 and before panel23 is overwritten at 1200 ms.
            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            // Only the refill of the slot that was hidden calls setVisibility. The
                            // slots behind it were never hidden, so only their image and number
                            // change.
                            if (panel23number == 1) {
                                panel22.setImageResource(R.drawable.akabutun1);
                                panel22number = 1;
                            } else if (panel23number == 2) {
                                panel22.setImageResource(R.drawable.kiirobutun2);
                                panel22number = 2;
                            } else if (panel23number == 3) {
                                panel22.setImageResource(R.drawable.aobutun3);
                                panel22number = 3;
                            } else if (panel23number == 4) {
                                panel22.setImageResource(R.drawable.midoributun4);
                                panel22number = 4;
                            } else if (panel23number == 5) {
                                panel22.setImageResource(R.drawable.murasakibutun5);
                                panel22number = 5;
                            } else if (panel23number == 0) {
                                panel22.setImageResource(R.drawable.headtoumei);
                                panel22.setEnabled(false);
                                panel22number = 0;
                            }

                        }
                    }, 1000);

            // The 200 ms steps give a ripple effect from front to back. If the steps were
            // reordered, a slot could copy a value that has already shifted and duplicate it.
            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            if (panel24number == 1) {
                                panel23.setImageResource(R.drawable.akabutun1);
                                panel23number = 1;
                            } else if (panel24number == 2) {
                                panel23.setImageResource(R.drawable.kiirobutun2);
                                panel23number = 2;
                            } else if (panel24number == 3) {
                                panel23.setImageResource(R.drawable.aobutun3);
                                panel23number = 3;
                            } else if (panel24number == 4) {
                                panel23.setImageResource(R.drawable.midoributun4);
                                panel23number = 4;
                            } else if (panel24number == 5) {
                                panel23.setImageResource(R.drawable.murasakibutun5);
                                panel23number = 5;
                            } else if (panel24number == 0) {
                                panel23.setImageResource(R.drawable.headtoumei);
                                panel23.setEnabled(false);
                                panel23number = 0;
                            }

                        }
                    }, 1200);

            // panel24 copies panel25 at 1400 ms, just before panel25 is cleared at 1600 ms.
            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            if (panel25number == 1) {
                                panel24.setImageResource(R.drawable.akabutun1);
                                panel24number = 1;
                            } else if (panel25number == 2) {
                                panel24.setImageResource(R.drawable.kiirobutun2);
                                panel24number = 2;
                            } else if (panel25number == 3) {
                                panel24.setImageResource(R.drawable.aobutun3);
                                panel24number = 3;
                            } else if (panel25number == 4) {
                                panel24.setImageResource(R.drawable.midoributun4);
                                panel24number = 4;
                            } else if (panel25number == 5) {
                                panel24.setImageResource(R.drawable.murasakibutun5);
                                panel24number = 5;
                            } else if (panel25number == 0) {
                                panel24.setImageResource(R.drawable.headtoumei);
                                panel24.setEnabled(false);
                                panel24number = 0;
                            }

                        }
                    }, 1400);

            // The last slot always becomes empty after a single shift, because nothing lies behind
            // panel25.
            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            panel25.setImageResource(R.drawable.headtoumei);
                            panel25.setEnabled(false);
                            panel25number = 0;

                        }
                    }, 1600);
        }

        else if (panel21touch == 0 && panel22touch == 1 && panel23touch == 0 && panel24touch == 0 && panel25touch == 0) {
            panelkazu = panelkazu - 1;
            panel22touch = 0;
            panel22.setEnabled(true);
            panel22.setColorFilter(null);
            panel22.setVisibility(View.INVISIBLE);
            // This is the same read-before-overwrite order as the panel21 case, but it starts one
            // slot further back.
            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            if (panel23number == 1) {
                                panel22.setImageResource(R.drawable.akabutun1);
                                panel22number = 1;
                                panel22.setVisibility(View.VISIBLE);
                            } else if (panel23number == 2) {
                                panel22.setImageResource(R.drawable.kiirobutun2);
                                panel22number = 2;
                                panel22.setVisibility(View.VISIBLE);
                            } else if (panel23number == 3) {
                                panel22.setImageResource(R.drawable.aobutun3);
                                panel22number = 3;
                                panel22.setVisibility(View.VISIBLE);
                            } else if (panel23number == 4) {
                                panel22.setImageResource(R.drawable.midoributun4);
                                panel22number = 4;
                                panel22.setVisibility(View.VISIBLE);
                            } else if (panel23number == 5) {
                                panel22.setImageResource(R.drawable.murasakibutun5);
                                panel22number = 5;
                                panel22.setVisibility(View.VISIBLE);
                            } else if (panel23number == 0) {
                                panel22.setImageResource(R.drawable.headtoumei);
                                panel22.setEnabled(false);
                                panel22number = 0;
                            }

                        }
                    }, 800);

            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            if (panel24number == 1) {
                                panel23.setImageResource(R.drawable.akabutun1);
                                panel23number = 1;
                            } else if (panel24number == 2) {
                                panel23.setImageResource(R.drawable.kiirobutun2);
                                panel23number = 2;
                            } else if (panel24number == 3) {
                                panel23.setImageResource(R.drawable.aobutun3);
                                panel23number = 3;
                            } else if (panel24number == 4) {
                                panel23.setImageResource(R.drawable.midoributun4);
                                panel23number = 4;
                            } else if (panel24number == 5) {
                                panel23.setImageResource(R.drawable.murasakibutun5);
                                panel23number = 5;
                            } else if (panel24number == 0) {
                                panel23.setImageResource(R.drawable.headtoumei);
                                panel23.setEnabled(false);
                                panel23number = 0;
                            }

                        }
                    }, 1000);

            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            if (panel25number == 1) {
                                panel24.setImageResource(R.drawable.akabutun1);
                                panel24number = 1;
                            } else if (panel25number == 2) {
                                panel24.setImageResource(R.drawable.kiirobutun2);
                                panel24number = 2;
                            } else if (panel25number == 3) {
                                panel24.setImageResource(R.drawable.aobutun3);
                                panel24number = 3;
                            } else if (panel25number == 4) {
                                panel24.setImageResource(R.drawable.midoributun4);
                                panel24number = 4;
                            } else if (panel25number == 5) {
                                panel24.setImageResource(R.drawable.murasakibutun5);
                                panel24number = 5;
                            } else if (panel25number == 0) {
                                panel24.setImageResource(R.drawable.headtoumei);
                                panel24.setEnabled(false);
                                panel24number = 0;
                            }

                        }
                    }, 1200);

            // This clears the tail slot last, at 1400 ms, after panel24 has copied its value at
            // 1200 ms.
            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            panel25.setImageResource(R.drawable.headtoumei);
                            panel25.setEnabled(false);
                            panel25number = 0;

                        }
                    }, 1400);
        }

        else if (panel21touch == 0 && panel22touch == 0 && panel23touch == 1 && panel24touch == 0 && panel25touch == 0) {
            panelkazu = panelkazu - 1;
            panel23touch = 0;
            panel23.setEnabled(true);
            panel23.setColorFilter(null);
            panel23.setVisibility(View.INVISIBLE);
            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            if (panel24number == 1) {
                                panel23.setImageResource(R.drawable.akabutun1);
                                panel23number = 1;
                                panel23.setVisibility(View.VISIBLE);
                            } else if (panel24number == 2) {
                                panel23.setImageResource(R.drawable.kiirobutun2);
                                panel23number = 2;
                                panel23.setVisibility(View.VISIBLE);
                            } else if (panel24number == 3) {
                                panel23.setImageResource(R.drawable.aobutun3);
                                panel23number = 3;
                                panel23.setVisibility(View.VISIBLE);
                            } else if (panel24number == 4) {
                                panel23.setImageResource(R.drawable.midoributun4);
                                panel23number = 4;
                                panel23.setVisibility(View.VISIBLE);
                            } else if (panel24number == 5) {
                                panel23.setImageResource(R.drawable.murasakibutun5);
                                panel23number = 5;
                                panel23.setVisibility(View.VISIBLE);
                            } else if (panel24number == 0) {
                                panel23.setImageResource(R.drawable.headtoumei);
                                panel23.setEnabled(false);
                                panel23number = 0;
                            }

                        }
                    }, 800);

            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            if (panel25number == 1) {
                                panel24.setImageResource(R.drawable.akabutun1);
                                panel24number = 1;
                            } else if (panel25number == 2) {
                                panel24.setImageResource(R.drawable.kiirobutun2);
                                panel24number = 2;
                            } else if (panel25number == 3) {
                                panel24.setImageResource(R.drawable.aobutun3);
                                panel24number = 3;
                            } else if (panel25number == 4) {
                                panel24.setImageResource(R.drawable.midoributun4);
                                panel24number = 4;
                            } else if (panel25number == 5) {
                                panel24.setImageResource(R.drawable.murasakibutun5);
                                panel24number = 5;
                            } else if (panel25number == 0) {
                                panel24.setImageResource(R.drawable.headtoumei);
                                panel24.setEnabled(false);
                                panel24number = 0;
                            }

                        }
                    }, 1000);

            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            panel25.setImageResource(R.drawable.headtoumei);
                            panel25.setEnabled(false);
                            panel25number = 0;

                        }
                    }, 1200);
        }

        else if (panel21touch == 0 && panel22touch == 0 && panel23touch == 0 && panel24touch == 1 && panel25touch == 0) {
            panelkazu = panelkazu - 1;
            panel24touch = 0;
            panel24.setEnabled(true);
            panel24.setColorFilter(null);
            panel24.setVisibility(View.INVISIBLE);
            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            if (panel25number == 1) {
                                panel24.setImageResource(R.drawable.akabutun1);
                                panel24number = 1;
                                panel24.setVisibility(View.VISIBLE);
                            } else if (panel25number == 2) {
                                panel24.setImageResource(R.drawable.kiirobutun2);
                                panel24number = 2;
                                panel24.setVisibility(View.VISIBLE);
                            } else if (panel25number == 3) {
                                panel24.setImageResource(R.drawable.aobutun3);
                                panel24number = 3;
                                panel24.setVisibility(View.VISIBLE);
                            } else if (panel25number == 4) {
                                panel24.setImageResource(R.drawable.midoributun4);
                                panel24number = 4;
                                panel24.setVisibility(View.VISIBLE);
                            } else if (panel25number == 5) {
                                panel24.setImageResource(R.drawable.murasakibutun5);
                                panel24number = 5;
                                panel24.setVisibility(View.VISIBLE);
                            } else if (panel25number == 0) {
                                panel24.setImageResource(R.drawable.headtoumei);
                                panel24.setEnabled(false);
                                panel24number = 0;
                            }

                        }
                    }, 800);

            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            panel25.setImageResource(R.drawable.headtoumei);
                            panel25.setEnabled(false);
                            panel25number = 0;

                        }
                    }, 1000);
        }

        else if (panel21touch == 0 && panel22touch == 0 && panel23touch == 0 && panel24touch == 0 && panel25touch == 1) {
            panelkazu = panelkazu - 1;
            panel25touch = 0;
            // The empty tail slot is disabled at once, unlike the front slots, which are
            // re-enabled while they wait for a refill.
            panel25.setEnabled(false);
            panel25.setColorFilter(null);
            panel25.setImageResource(R.drawable.headtoumei);
            panel25number = 0;
        }


        else if (panel21touch == 1 && panel22touch == 1 && panel23touch == 0 && panel24touch == 0 && panel25touch == 0) {
            // Two panels are removed, so the count drops by two in a single call.
            panelkazu = panelkazu - 2;
            panel21touch = 0;
            panel22touch = 0;
            panel21.setEnabled(true);
            panel21.setColorFilter(null);
            panel22.setEnabled(true);
            panel22.setColorFilter(null);
            // Both tapped slots are hidden at once. Each becomes visible again only when its own
            // refill runs.
            panel21.setVisibility(View.INVISIBLE);
            panel22.setVisibility(View.INVISIBLE);
            // panel21 reads panel23 at 800 ms, before panel23 is overwritten at 1200 ms.
            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            if (panel23number == 1) {
                                panel21.setImageResource(R.drawable.akabutun1);
                                panel21number = 1;
                                panel21.setVisibility(View.VISIBLE);
                            } else if (panel23number == 2) {
                                panel21.setImageResource(R.drawable.kiirobutun2);
                                panel21number = 2;
                                panel21.setVisibility(View.VISIBLE);
                            } else if (panel23number == 3) {
                                panel21.setImageResource(R.drawable.aobutun3);
                                panel21number = 3;
                                panel21.setVisibility(View.VISIBLE);
                            } else if (panel23number == 4) {
                                panel21.setImageResource(R.drawable.midoributun4);
                                panel21number = 4;
                                panel21.setVisibility(View.VISIBLE);
                            } else if (panel23number == 5) {
                                panel21.setImageResource(R.drawable.murasakibutun5);
                                panel21number = 5;
                                panel21.setVisibility(View.VISIBLE);
                            } else if (panel23number == 0) {
                                panel21.setImageResource(R.drawable.headtoumei);
                                panel21.setEnabled(false);
                                panel21number = 0;
                            }

                        }
                    }, 800);

            // panel22 reads panel24 at 1000 ms, before panel24 is emptied at 1200 ms.
            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            if (panel24number == 1) {
                                panel22.setImageResource(R.drawable.akabutun1);
                                panel22number = 1;
                                panel22.setVisibility(View.VISIBLE);
                            } else if (panel24number == 2) {
                                panel22.setImageResource(R.drawable.kiirobutun2);
                                panel22number = 2;
                                panel22.setVisibility(View.VISIBLE);
                            } else if (panel24number == 3) {
                                panel22.setImageResource(R.drawable.aobutun3);
                                panel22number = 3;
                                panel22.setVisibility(View.VISIBLE);
                            } else if (panel24number == 4) {
                                panel22.setImageResource(R.drawable.midoributun4);
                                panel22number = 4;
                                panel22.setVisibility(View.VISIBLE);
                            } else if (panel24number == 5) {
                                panel22.setImageResource(R.drawable.murasakibutun5);
                                panel22number = 5;
                                panel22.setVisibility(View.VISIBLE);
                            } else if (panel24number == 0) {
                                panel22.setImageResource(R.drawable.headtoumei);
                                panel22.setEnabled(false);
                                panel22number = 0;
                            }

                        }
                    }, 1000);

            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            if (panel25number == 1) {
                                panel23.setImageResource(R.drawable.akabutun1);
                                panel23number = 1;
                            } else if (panel25number == 2) {
                                panel23.setImageResource(R.drawable.kiirobutun2);
                                panel23number = 2;
                            } else if (panel25number == 3) {
                                panel23.setImageResource(R.drawable.aobutun3);
                                panel23number = 3;
                            } else if (panel25number == 4) {
                                panel23.setImageResource(R.drawable.midoributun4);
                                panel23number = 4;
                            } else if (panel25number == 5) {
                                panel23.setImageResource(R.drawable.murasakibutun5);
                                panel23number = 5;
                            } else if (panel25number == 0) {
                                panel23.setImageResource(R.drawable.headtoumei);
                                panel23.setEnabled(false);
                                panel23number = 0;
                            }

                            // A shift of two leaves two empty slots at the back. panel24 is
                            // emptied here, and panel25 is emptied at 1400 ms.
                            panel24.setImageResource(R.drawable.headtoumei);
                            panel24.setEnabled(false);
                            panel24number = 0;

                        }
                    }, 1200);

            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            panel25.setImageResource(R.drawable.headtoumei);
                            panel25.setEnabled(false);
                            panel25number = 0;

                        }
                    }, 1400);
        }

        else if (panel21touch == 1 && panel22touch == 0 && panel23touch == 1 && panel24touch == 0 && panel25touch == 0) {
            panelkazu = panelkazu - 2;
            panel21touch = 0;
            panel23touch = 0;
            panel21.setEnabled(true);
            panel21.setColorFilter(null);
            panel23.setEnabled(true);
            panel23.setColorFilter(null);
            panel21.setVisibility(View.INVISIBLE);
            panel23.setVisibility(View.INVISIBLE);
            // panel22 is read at 800 ms, before its new value from panel24 is written at 1000 ms.
            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            if (panel22number == 1) {
                                panel21.setImageResource(R.drawable.akabutun1);
                                panel21number = 1;
                                panel21.setVisibility(View.VISIBLE);
                            } else if (panel22number == 2) {
                                panel21.setImageResource(R.drawable.kiirobutun2);
                                panel21number = 2;
                                panel21.setVisibility(View.VISIBLE);
                            } else if (panel22number == 3) {
                                panel21.setImageResource(R.drawable.aobutun3);
                                panel21number = 3;
                                panel21.setVisibility(View.VISIBLE);
                            } else if (panel22number == 4) {
                                panel21.setImageResource(R.drawable.midoributun4);
                                panel21number = 4;
                                panel21.setVisibility(View.VISIBLE);
                            } else if (panel22number == 5) {
                                panel21.setImageResource(R.drawable.murasakibutun5);
                                panel21number = 5;
                                panel21.setVisibility(View.VISIBLE);
                            } else if (panel22number == 0) {
                                panel21.setImageResource(R.drawable.headtoumei);
                                panel21.setEnabled(false);
                                panel21number = 0;
                            }

                        }
                    }, 800);

            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            if (panel24number == 1) {
                                panel22.setImageResource(R.drawable.akabutun1);
                                panel22number = 1;
                            } else if (panel24number == 2) {
                                panel22.setImageResource(R.drawable.kiirobutun2);
                                panel22number = 2;
                            } else if (panel24number == 3) {
                                panel22.setImageResource(R.drawable.aobutun3);
                                panel22number = 3;
                            } else if (panel24number == 4) {
                                panel22.setImageResource(R.drawable.midoributun4);
                                panel22number = 4;
                            } else if (panel24number == 5) {
                                panel22.setImageResource(R.drawable.murasakibutun5);
                                panel22number = 5;
                            } else if (panel24number == 0) {
                                panel22.setImageResource(R.drawable.headtoumei);
                                panel22.setEnabled(false);
                                panel22number = 0;
                            }

                        }
                    }, 1000);

            // panel23 was hidden when it was tapped, so this refill also sets it visible again.
            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            if (panel25number == 1) {
                                panel23.setImageResource(R.drawable.akabutun1);
                                panel23number = 1;
                                panel23.setVisibility(View.VISIBLE);
                            } else if (panel25number == 2) {
                                panel23.setImageResource(R.drawable.kiirobutun2);
                                panel23number = 2;
                                panel23.setVisibility(View.VISIBLE);
                            } else if (panel25number == 3) {
                                panel23.setImageResource(R.drawable.aobutun3);
                                panel23number = 3;
                                panel23.setVisibility(View.VISIBLE);
                            } else if (panel25number == 4) {
                                panel23.setImageResource(R.drawable.midoributun4);
                                panel23number = 4;
                                panel23.setVisibility(View.VISIBLE);
                            } else if (panel25number == 5) {
                                panel23.setImageResource(R.drawable.murasakibutun5);
                                panel23number = 5;
                                panel23.setVisibility(View.VISIBLE);
                            } else if (panel25number == 0) {
                                panel23.setImageResource(R.drawable.headtoumei);
                                panel23.setEnabled(false);
                                panel23number = 0;
                            }

                            // After the shift, the last two slots hold nothing and are emptied.
                            panel24.setImageResource(R.drawable.headtoumei);
                            panel24.setEnabled(false);
                            panel24number = 0;

                        }
                    }, 1200);

            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            panel25.setImageResource(R.drawable.headtoumei);
                            panel25.setEnabled(false);
                            panel25number = 0;

                        }
                    }, 1400);
        }

        else if (panel21touch == 1 && panel22touch == 0 && panel23touch == 0 && panel24touch == 1 && panel25touch == 0) {
            panelkazu = panelkazu - 2;
            panel21touch = 0;
            panel24touch = 0;
            panel21.setEnabled(true);
            panel21.setColorFilter(null);
            panel24.setColorFilter(null);
            panel21.setVisibility(View.INVISIBLE);
            // The number is set to 0 now, so no later runnable in this branch copies panel24's old
            // colour.
            panel24.setImageResource(R.drawable.headtoumei);
            panel24number = 0;
            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            if (panel22number == 1) {
                                panel21.setImageResource(R.drawable.akabutun1);
                                panel21number = 1;
                                panel21.setVisibility(View.VISIBLE);
                            } else if (panel22number == 2) {
                                panel21.setImageResource(R.drawable.kiirobutun2);
                                panel21number = 2;
                                panel21.setVisibility(View.VISIBLE);
                            } else if (panel22number == 3) {
                                panel21.setImageResource(R.drawable.aobutun3);
                                panel21number = 3;
                                panel21.setVisibility(View.VISIBLE);
                            } else if (panel22number == 4) {
                                panel21.setImageResource(R.drawable.midoributun4);
                                panel21number = 4;
                                panel21.setVisibility(View.VISIBLE);
                            } else if (panel22number == 5) {
                                panel21.setImageResource(R.drawable.murasakibutun5);
                                panel21number = 5;
                                panel21.setVisibility(View.VISIBLE);
                            } else if (panel22number == 0) {
                                panel21.setImageResource(R.drawable.headtoumei);
                                panel21.setEnabled(false);
                                panel21number = 0;
                            }

                        }
                    }, 800);

            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            if (panel23number == 1) {
                                panel22.setImageResource(R.drawable.akabutun1);
                                panel22number = 1;
                            } else if (panel23number == 2) {
                                panel22.setImageResource(R.drawable.kiirobutun2);
                                panel22number = 2;
                            } else if (panel23number == 3) {
                                panel22.setImageResource(R.drawable.aobutun3);
                                panel22number = 3;
                            } else if (panel23number == 4) {
                                panel22.setImageResource(R.drawable.midoributun4);
                                panel22number = 4;
                            } else if (panel23number == 5) {
                                panel22.setImageResource(R.drawable.murasakibutun5);
                                panel22number = 5;
                            } else if (panel23number == 0) {
                                panel22.setImageResource(R.drawable.headtoumei);
                                panel22.setEnabled(false);
                                panel22number = 0;
                            }

                        }
                    }, 1000);

            // panel23 takes panel25 at 1200 ms, before panel25 is cleared at 1400 ms.
            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            if (panel25number == 1) {
                                panel23.setImageResource(R.drawable.akabutun1);
                                panel23number = 1;
                            } else if (panel25number == 2) {
                                panel23.setImageResource(R.drawable.kiirobutun2);
                                panel23number = 2;
                            } else if (panel25number == 3) {
                                panel23.setImageResource(R.drawable.aobutun3);
                                panel23number = 3;
                            } else if (panel25number == 4) {
                                panel23.setImageResource(R.drawable.midoributun4);
                                panel23number = 4;
                            } else if (panel25number == 5) {
                                panel23.setImageResource(R.drawable.murasakibutun5);
                                panel23number = 5;
                            } else if (panel25number == 0) {
                                panel23.setImageResource(R.drawable.headtoumei);
                                panel23.setEnabled(false);
                                panel23number = 0;
                            }

                        }
                    }, 1200);

            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            panel25.setImageResource(R.drawable.headtoumei);
                            panel25.setEnabled(false);
                            panel25number = 0;

                        }
                    }, 1400);
        }

        else if (panel21touch == 1 && panel22touch == 0 && panel23touch == 0 && panel24touch == 0 && panel25touch == 1) {
            panelkazu = panelkazu - 2;
            panel21touch = 0;
            panel25touch = 0;
            panel21.setEnabled(true);
            panel21.setColorFilter(null);
            panel25.setColorFilter(null);
            panel21.setVisibility(View.INVISIBLE);
            // The tail number is set to 0 immediately, so no delayed step reads its old value.
            panel25.setImageResource(R.drawable.headtoumei);
            panel25number = 0;
            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            if (panel22number == 1) {
                                panel21.setImageResource(R.drawable.akabutun1);
                                panel21number = 1;
                                panel21.setVisibility(View.VISIBLE);
                            } else if (panel22number == 2) {
                                panel21.setImageResource(R.drawable.kiirobutun2);
                                panel21number = 2;
                                panel21.setVisibility(View.VISIBLE);
                            } else if (panel22number == 3) {
                                panel21.setImageResource(R.drawable.aobutun3);
                                panel21number = 3;
                                panel21.setVisibility(View.VISIBLE);
                            } else if (panel22number == 4) {
                                panel21.setImageResource(R.drawable.midoributun4);
                                panel21number = 4;
                                panel21.setVisibility(View.VISIBLE);
                            } else if (panel22number == 5) {
                                panel21.setImageResource(R.drawable.murasakibutun5);
                                panel21number = 5;
                                panel21.setVisibility(View.VISIBLE);
                            } else if (panel22number == 0) {
                                panel21.setImageResource(R.drawable.headtoumei);
                                panel21.setEnabled(false);
                                panel21number = 0;
                            }

                        }
                    }, 800);

            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            if (panel23number == 1) {
                                panel22.setImageResource(R.drawable.akabutun1);
                                panel22number = 1;
                            } else if (panel23number == 2) {
                                panel22.setImageResource(R.drawable.kiirobutun2);
                                panel22number = 2;
                            } else if (panel23number == 3) {
                                panel22.setImageResource(R.drawable.aobutun3);
                                panel22number = 3;
                            } else if (panel23number == 4) {
                                panel22.setImageResource(R.drawable.midoributun4);
                                panel22number = 4;
                            } else if (panel23number == 5) {
                                panel22.setImageResource(R.drawable.murasakibutun5);
                                panel22number = 5;
                            } else if (panel23number == 0) {
                                panel22.setImageResource(R.drawable.headtoumei);
                                panel22.setEnabled(false);
                                panel22number = 0;
                            }

                        }
                    }, 1000);

            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            if (panel24number == 1) {
                                panel23.setImageResource(R.drawable.akabutun1);
                                panel23number = 1;
                            } else if (panel24number == 2) {
                                panel23.setImageResource(R.drawable.kiirobutun2);
                                panel23number = 2;
                            } else if (panel24number == 3) {
                                panel23.setImageResource(R.drawable.aobutun3);
                                panel23number = 3;
                            } else if (panel24number == 4) {
                                panel23.setImageResource(R.drawable.midoributun4);
                                panel23number = 4;
                            } else if (panel24number == 5) {
                                panel23.setImageResource(R.drawable.murasakibutun5);
                                panel23number = 5;
                            } else if (panel24number == 0) {
                                panel23.setImageResource(R.drawable.headtoumei);
                                panel23.setEnabled(false);
                                panel23number = 0;
                            }

                        }
                    }, 1200);

            // The last surviving position, panel24, is emptied because its value has already moved
            // to panel23 at 1200 ms.
            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            panel24.setImageResource(R.drawable.headtoumei);
                            panel24.setEnabled(false);
                            panel24number = 0;

                        }
                    }, 1400);
        }

        else if (panel21touch == 0 && panel22touch == 1 && panel23touch == 1 && panel24touch == 0 && panel25touch == 0) {
            panelkazu = panelkazu - 2;
            panel22touch = 0;
            panel23touch = 0;
            panel22.setEnabled(true);
            panel22.setColorFilter(null);
            panel23.setEnabled(true);
            panel23.setColorFilter(null);
            panel22.setVisibility(View.INVISIBLE);
            panel23.setVisibility(View.INVISIBLE);
            // panel24 is read at 800 ms, before it is emptied at 1000 ms.
            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            if (panel24number == 1) {
                                panel22.setImageResource(R.drawable.akabutun1);
                                panel22number = 1;
                                panel22.setVisibility(View.VISIBLE);
                            } else if (panel24number == 2) {
                                panel22.setImageResource(R.drawable.kiirobutun2);
                                panel22number = 2;
                                panel22.setVisibility(View.VISIBLE);
                            } else if (panel24number == 3) {
                                panel22.setImageResource(R.drawable.aobutun3);
                                panel22number = 3;
                                panel22.setVisibility(View.VISIBLE);
                            } else if (panel24number == 4) {
                                panel22.setImageResource(R.drawable.midoributun4);
                                panel22number = 4;
                                panel22.setVisibility(View.VISIBLE);
                            } else if (panel24number == 5) {
                                panel22.setImageResource(R.drawable.murasakibutun5);
                                panel22number = 5;
                                panel22.setVisibility(View.VISIBLE);
                            } else if (panel24number == 0) {
                                panel22.setImageResource(R.drawable.headtoumei);
                                panel22.setEnabled(false);
                                panel22number = 0;
                            }

                        }
                    }, 800);

            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            if (panel25number == 1) {
                                panel23.setImageResource(R.drawable.akabutun1);
                                panel23number = 1;
                                panel23.setVisibility(View.VISIBLE);
                            } else if (panel25number == 2) {
                                panel23.setImageResource(R.drawable.kiirobutun2);
                                panel23number = 2;
                                panel23.setVisibility(View.VISIBLE);
                            } else if (panel25number == 3) {
                                panel23.setImageResource(R.drawable.aobutun3);
                                panel23number = 3;
                                panel23.setVisibility(View.VISIBLE);
                            } else if (panel25number == 4) {
                                panel23.setImageResource(R.drawable.midoributun4);
                                panel23number = 4;
                                panel23.setVisibility(View.VISIBLE);
                            } else if (panel25number == 5) {
                                panel23.setImageResource(R.drawable.murasakibutun5);
                                panel23number = 5;
                                panel23.setVisibility(View.VISIBLE);
                            } else if (panel25number == 0) {
                                panel23.setImageResource(R.drawable.headtoumei);
                                panel23.setEnabled(false);
                                panel23number = 0;
                            }

                            // panel24 is emptied in the same runnable, right after panel23 has
                            // read panel25, so that read is unaffected.
                            panel24.setImageResource(R.drawable.headtoumei);
                            panel24.setEnabled(false);
                            panel24number = 0;

                        }
                    }, 1000);

            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            panel25.setImageResource(R.drawable.headtoumei);
                            panel25.setEnabled(false);
                            panel25number = 0;

                        }
                    }, 1200);

        }


        else if (panel21touch == 0 && panel22touch == 1 && panel23touch == 0 && panel24touch == 1 && panel25touch == 0) {
            panelkazu = panelkazu - 2;
            panel22touch = 0;
            panel24touch = 0;
            panel22.setEnabled(true);
            panel22.setColorFilter(null);
            panel24.setColorFilter(null);
            panel22.setVisibility(View.INVISIBLE);
            panel24.setImageResource(R.drawable.headtoumei);
            panel24number = 0;
            // panel22 copies panel23 at 800 ms, before panel23 takes panel25's value at 1000 ms.
            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            if (panel23number == 1) {
                                panel22.setImageResource(R.drawable.akabutun1);
                                panel22number = 1;
                                panel22.setVisibility(View.VISIBLE);
                            } else if (panel23number == 2) {
                                panel22.setImageResource(R.drawable.kiirobutun2);
                                panel22number = 2;
                                panel22.setVisibility(View.VISIBLE);
                            } else if (panel23number == 3) {
                                panel22.setImageResource(R.drawable.aobutun3);
                                panel22number = 3;
                                panel22.setVisibility(View.VISIBLE);
                            } else if (panel23number == 4) {
                                panel22.setImageResource(R.drawable.midoributun4);
                                panel22number = 4;
                                panel22.setVisibility(View.VISIBLE);
                            } else if (panel23number == 5) {
                                panel22.setImageResource(R.drawable.murasakibutun5);
                                panel22number = 5;
                                panel22.setVisibility(View.VISIBLE);
                            } else if (panel23number == 0) {
                                panel22.setImageResource(R.drawable.headtoumei);
                                panel22.setEnabled(false);
                                panel22number = 0;
                            }

                        }
                    }, 800);

            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            if (panel25number == 1) {
                                panel23.setImageResource(R.drawable.akabutun1);
                                panel23number = 1;
                            } else if (panel25number == 2) {
                                panel23.setImageResource(R.drawable.kiirobutun2);
                                panel23number = 2;
                            } else if (panel25number == 3) {
                                panel23.setImageResource(R.drawable.aobutun3);
                                panel23number = 3;
                            } else if (panel25number == 4) {
                                panel23.setImageResource(R.drawable.midoributun4);
                                panel23number = 4;
                            } else if (panel25number == 5) {
                                panel23.setImageResource(R.drawable.murasakibutun5);
                                panel23number = 5;
                            } else if (panel25number == 0) {
                                panel23.setImageResource(R.drawable.headtoumei);
                                panel23.setEnabled(false);
                                panel23number = 0;
                            }

                        }
                    }, 1000);

            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            panel25.setImageResource(R.drawable.headtoumei);
                            panel25.setEnabled(false);
                            panel25number = 0;

                        }
                    }, 1200);
        }

        else if (panel21touch == 0 && panel22touch == 1 && panel23touch == 0 && panel24touch == 0 && panel25touch == 1) {
            panelkazu = panelkazu - 2;
            panel22touch = 0;
            panel25touch = 0;
            panel22.setEnabled(true);
            panel22.setColorFilter(null);
            panel25.setColorFilter(null);
            panel22.setVisibility(View.INVISIBLE);
            panel25.setImageResource(R.drawable.headtoumei);
            panel25number = 0;
            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            if (panel23number == 1) {
                                panel22.setImageResource(R.drawable.akabutun1);
                                panel22number = 1;
                                panel22.setVisibility(View.VISIBLE);
                            } else if (panel23number == 2) {
                                panel22.setImageResource(R.drawable.kiirobutun2);
                                panel22number = 2;
                                panel22.setVisibility(View.VISIBLE);
                            } else if (panel23number == 3) {
                                panel22.setImageResource(R.drawable.aobutun3);
                                panel22number = 3;
                                panel22.setVisibility(View.VISIBLE);
                            } else if (panel23number == 4) {
                                panel22.setImageResource(R.drawable.midoributun4);
                                panel22number = 4;
                                panel22.setVisibility(View.VISIBLE);
                            } else if (panel23number == 5) {
                                panel22.setImageResource(R.drawable.murasakibutun5);
                                panel22number = 5;
                                panel22.setVisibility(View.VISIBLE);
                            } else if (panel23number == 0) {
                                panel22.setImageResource(R.drawable.headtoumei);
                                panel22.setEnabled(false);
                                panel22number = 0;
                            }

                        }
                    }, 800);

            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            if (panel24number == 1) {
                                panel23.setImageResource(R.drawable.akabutun1);
                                panel23number = 1;
                            } else if (panel24number == 2) {
                                panel23.setImageResource(R.drawable.kiirobutun2);
                                panel23number = 2;
                            } else if (panel24number == 3) {
                                panel23.setImageResource(R.drawable.aobutun3);
                                panel23number = 3;
                            } else if (panel24number == 4) {
                                panel23.setImageResource(R.drawable.midoributun4);
                                panel23number = 4;
                            } else if (panel24number == 5) {
                                panel23.setImageResource(R.drawable.murasakibutun5);
                                panel23number = 5;
                            } else if (panel24number == 0) {
                                panel23.setImageResource(R.drawable.headtoumei);
                                panel23.setEnabled(false);
                                panel23number = 0;
                            }

                        }
                    }, 1000);

            // panel24's value has moved to panel23 at 1000 ms, so panel24 is emptied afterwards at
            // 1200 ms.
            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            panel24.setImageResource(R.drawable.headtoumei);
                            panel24.setEnabled(false);
                            panel24number = 0;

                        }
                    }, 1200);
        }

        else if (panel21touch == 0 && panel22touch == 0 && panel23touch == 1 && panel24touch == 1 && panel25touch == 0) {
            panelkazu = panelkazu - 2;
            panel23touch = 0;
            panel24touch = 0;
            panel23.setEnabled(true);
            panel23.setColorFilter(null);
            panel24.setColorFilter(null);
            panel23.setVisibility(View.INVISIBLE);
            // panel24 is emptied now, because nothing remains that could refill it.
            panel24.setImageResource(R.drawable.headtoumei);
            panel24number = 0;
            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            if (panel25number == 1) {
                                panel23.setImageResource(R.drawable.akabutun1);
                                panel23number = 1;
                                panel23.setVisibility(View.VISIBLE);
                            } else if (panel25number == 2) {
                                panel23.setImageResource(R.drawable.kiirobutun2);
                                panel23number = 2;
                                panel23.setVisibility(View.VISIBLE);
                            } else if (panel25number == 3) {
                                panel23.setImageResource(R.drawable.aobutun3);
                                panel23number = 3;
                                panel23.setVisibility(View.VISIBLE);
                            } else if (panel25number == 4) {
                                panel23.setImageResource(R.drawable.midoributun4);
                                panel23number = 4;
                                panel23.setVisibility(View.VISIBLE);
                            } else if (panel25number == 5) {
                                panel23.setImageResource(R.drawable.murasakibutun5);
                                panel23number = 5;
                                panel23.setVisibility(View.VISIBLE);
                            } else if (panel25number == 0) {
                                panel23.setImageResource(R.drawable.headtoumei);
                                panel23.setEnabled(false);
                                panel23number = 0;
                            }

                        }
                    }, 800);

            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            panel25.setImageResource(R.drawable.headtoumei);
                            panel25.setEnabled(false);
                            panel25number = 0;

                        }
                    }, 1000);
        }

        else if (panel21touch == 0 && panel22touch == 0 && panel23touch == 1 && panel24touch == 0 && panel25touch == 1) {
            panelkazu = panelkazu - 2;
            panel23touch = 0;
            panel25touch = 0;
            panel23.setEnabled(true);
            panel23.setColorFilter(null);
            panel25.setColorFilter(null);
            panel23.setVisibility(View.INVISIBLE);
            panel25.setImageResource(R.drawable.headtoumei);
            panel25number = 0;
            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            if (panel24number == 1) {
                                panel23.setImageResource(R.drawable.akabutun1);
                                panel23number = 1;
                                panel23.setVisibility(View.VISIBLE);
                            } else if (panel24number == 2) {
                                panel23.setImageResource(R.drawable.kiirobutun2);
                                panel23number = 2;
                                panel23.setVisibility(View.VISIBLE);
                            } else if (panel24number == 3) {
                                panel23.setImageResource(R.drawable.aobutun3);
                                panel23number = 3;
                                panel23.setVisibility(View.VISIBLE);
                            } else if (panel24number == 4) {
                                panel23.setImageResource(R.drawable.midoributun4);
                                panel23number = 4;
                                panel23.setVisibility(View.VISIBLE);
                            } else if (panel24number == 5) {
                                panel23.setImageResource(R.drawable.murasakibutun5);
                                panel23number = 5;
                                panel23.setVisibility(View.VISIBLE);
                            } else if (panel24number == 0) {
                                panel23.setImageResource(R.drawable.headtoumei);
                                panel23.setEnabled(false);
                                panel23number = 0;
                            }

                        }
                    }, 800);

            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            panel24.setImageResource(R.drawable.headtoumei);
                            panel24.setEnabled(false);
                            panel24number = 0;

                        }
                    }, 1000);
        }

        else if (panel21touch == 0 && panel22touch == 0 && panel23touch == 0 && panel24touch == 1 && panel25touch == 1) {
            panelkazu = panelkazu - 2;
            panel24touch = 0;
            panel25touch = 0;
            panel24.setColorFilter(null);
            panel25.setColorFilter(null);
            panel25.setImageResource(R.drawable.headtoumei);
            panel25number = 0;
            panel24.setImageResource(R.drawable.headtoumei);
            panel24number = 0;
        }

        else if (panel21touch == 1 && panel22touch == 1 && panel23touch == 1 && panel24touch == 0 && panel25touch == 0) {
            // Three panels are removed, so the count drops by three.
            panelkazu = panelkazu - 3;
            panel21touch = 0;
            panel22touch = 0;
            panel23touch = 0;
            panel21.setEnabled(true);
            panel21.setColorFilter(null);
            panel22.setEnabled(true);
            panel22.setColorFilter(null);
            panel23.setColorFilter(null);
            panel21.setVisibility(View.INVISIBLE);
            panel22.setVisibility(View.INVISIBLE);
            // panel23 is not re-enabled or hidden, because no value is left to shift into it.
            panel23.setImageResource(R.drawable.headtoumei);
            panel23number = 0;
            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            if (panel24number == 1) {
                                panel21.setImageResource(R.drawable.akabutun1);
                                panel21number = 1;
                                panel21.setVisibility(View.VISIBLE);
                            } else if (panel24number == 2) {
                                panel21.setImageResource(R.drawable.kiirobutun2);
                                panel21number = 2;
                                panel21.setVisibility(View.VISIBLE);
                            } else if (panel24number == 3) {
                                panel21.setImageResource(R.drawable.aobutun3);
                                panel21number = 3;
                                panel21.setVisibility(View.VISIBLE);
                            } else if (panel24number == 4) {
                                panel21.setImageResource(R.drawable.midoributun4);
                                panel21number = 4;
                                panel21.setVisibility(View.VISIBLE);
                            } else if (panel24number == 5) {
                                panel21.setImageResource(R.drawable.murasakibutun5);
                                panel21number = 5;
                                panel21.setVisibility(View.VISIBLE);
                            } else if (panel24number == 0) {
                                panel21.setImageResource(R.drawable.headtoumei);
                                panel21.setEnabled(false);
                                panel21number = 0;
                            }

                        }
                    }, 800);

            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            if (panel25number == 1) {
                                panel22.setImageResource(R.drawable.akabutun1);
                                panel22number = 1;
                                panel22.setVisibility(View.VISIBLE);
                            } else if (panel25number == 2) {
                                panel22.setImageResource(R.drawable.kiirobutun2);
                                panel22number = 2;
                                panel22.setVisibility(View.VISIBLE);
                            } else if (panel25number == 3) {
                                panel22.setImageResource(R.drawable.aobutun3);
                                panel22number = 3;
                                panel22.setVisibility(View.VISIBLE);
                            } else if (panel25number == 4) {
                                panel22.setImageResource(R.drawable.midoributun4);
                                panel22number = 4;
                                panel22.setVisibility(View.VISIBLE);
                            } else if (panel25number == 5) {
                                panel22.setImageResource(R.drawable.murasakibutun5);
                                panel22number = 5;
                                panel22.setVisibility(View.VISIBLE);
                            } else if (panel25number == 0) {
                                panel22.setImageResource(R.drawable.headtoumei);
                                panel22.setEnabled(false);
                                panel22number = 0;
                            }

                            // panel24 is emptied after panel21 has read it at 800 ms, so that
                            // value has already moved.
                            panel24.setImageResource(R.drawable.headtoumei);
                            panel24.setEnabled(false);
                            panel24number = 0;

                        }
                    }, 1000);

            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            panel25.setImageResource(R.drawable.headtoumei);
                            panel25.setEnabled(false);
                            panel25number = 0;

                        }
                    }, 1200);
        }

        else if (panel21touch == 1 && panel22touch == 1 && panel23touch == 0 && panel24touch == 1 && panel25touch == 0) {
            panelkazu = panelkazu - 3;
            panel21touch = 0;
            panel22touch = 0;
            panel24touch = 0;
            panel21.setEnabled(true);
            panel21.setColorFilter(null);
            panel22.setEnabled(true);
            panel22.setColorFilter(null);
            panel24.setColorFilter(null);
            panel21.setVisibility(View.INVISIBLE);
            panel22.setVisibility(View.INVISIBLE);
            // The tapped panel24 is emptied now. panel23 and panel25 are emptied later, once their
            // values have been copied.
            panel24.setImageResource(R.drawable.headtoumei);
            panel24number = 0;
            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            if (panel23number == 1) {
                                panel21.setImageResource(R.drawable.akabutun1);
                                panel21number = 1;
                                panel21.setVisibility(View.VISIBLE);
                            } else if (panel23number == 2) {
                                panel21.setImageResource(R.drawable.kiirobutun2);
                                panel21number = 2;
                                panel21.setVisibility(View.VISIBLE);
                            } else if (panel23number == 3) {
                                panel21.setImageResource(R.drawable.aobutun3);
                                panel21number = 3;
                                panel21.setVisibility(View.VISIBLE);
                            } else if (panel23number == 4) {
                                panel21.setImageResource(R.drawable.midoributun4);
                                panel21number = 4;
                                panel21.setVisibility(View.VISIBLE);
                            } else if (panel23number == 5) {
                                panel21.setImageResource(R.drawable.murasakibutun5);
                                panel21number = 5;
                                panel21.setVisibility(View.VISIBLE);
                            } else if (panel23number == 0) {
                                panel21.setImageResource(R.drawable.headtoumei);
                                panel21.setEnabled(false);
                                panel21number = 0;
                            }

                        }
                    }, 800);

            // panel23 is emptied at 1000 ms, after panel21 has read it at 800 ms.
            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            panel23.setImageResource(R.drawable.headtoumei);
                            panel23.setEnabled(false);
                            panel23number = 0;

                        }
                    }, 1000);

            // panel22 takes panel25 at 1200 ms, before panel25 is cleared at 1400 ms.
            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            if (panel25number == 1) {
                                panel22.setImageResource(R.drawable.akabutun1);
                                panel22number = 1;
                                panel22.setVisibility(View.VISIBLE);
                            } else if (panel25number == 2) {
                                panel22.setImageResource(R.drawable.kiirobutun2);
                                panel22number = 2;
                                panel22.setVisibility(View.VISIBLE);
                            } else if (panel25number == 3) {
                                panel22.setImageResource(R.drawable.aobutun3);
                                panel22number = 3;
                                panel22.setVisibility(View.VISIBLE);
                            } else if (panel25number == 4) {
                                panel22.setImageResource(R.drawable.midoributun4);
                                panel22number = 4;
                                panel22.setVisibility(View.VISIBLE);
                            } else if (panel25number == 5) {
                                panel22.setImageResource(R.drawable.murasakibutun5);
                                panel22number = 5;
                                panel22.setVisibility(View.VISIBLE);
                            } else if (panel25number == 0) {
                                panel22.setImageResource(R.drawable.headtoumei);
                                panel22.setEnabled(false);
                                panel22number = 0;
                            }

                        }
                    }, 1200);

            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            panel25.setImageResource(R.drawable.headtoumei);
                            panel25.setEnabled(false);
                            panel25number = 0;

                        }
                    }, 1400);
        }

        else if (panel21touch == 1 && panel22touch == 1 && panel23touch == 0 && panel24touch == 0 && panel25touch == 1) {
            panelkazu = panelkazu - 3;
            panel21touch = 0;
            panel22touch = 0;
            panel25touch = 0;
            panel21.setEnabled(true);
            panel21.setColorFilter(null);
            panel22.setEnabled(true);
            panel22.setColorFilter(null);
            panel25.setColorFilter(null);
            panel21.setVisibility(View.INVISIBLE);
            panel22.setVisibility(View.INVISIBLE);
            panel25.setImageResource(R.drawable.headtoumei);
            panel25number = 0;
            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            if (panel23number == 1) {
                                panel21.setImageResource(R.drawable.akabutun1);
                                panel21number = 1;
                                panel21.setVisibility(View.VISIBLE);
                            } else if (panel23number == 2) {
                                panel21.setImageResource(R.drawable.kiirobutun2);
                                panel21number = 2;
                                panel21.setVisibility(View.VISIBLE);
                            } else if (panel23number == 3) {
                                panel21.setImageResource(R.drawable.aobutun3);
                                panel21number = 3;
                                panel21.setVisibility(View.VISIBLE);
                            } else if (panel23number == 4) {
                                panel21.setImageResource(R.drawable.midoributun4);
                                panel21number = 4;
                                panel21.setVisibility(View.VISIBLE);
                            } else if (panel23number == 5) {
                                panel21.setImageResource(R.drawable.murasakibutun5);
                                panel21number = 5;
                                panel21.setVisibility(View.VISIBLE);
                            } else if (panel23number == 0) {
                                panel21.setImageResource(R.drawable.headtoumei);
                                panel21.setEnabled(false);
                                panel21number = 0;
                            }

                        }
                    }, 800);

            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            if (panel24number == 1) {
                                panel22.setImageResource(R.drawable.akabutun1);
                                panel22number = 1;
                                panel22.setVisibility(View.VISIBLE);
                            } else if (panel24number == 2) {
                                panel22.setImageResource(R.drawable.kiirobutun2);
                                panel22number = 2;
                                panel22.setVisibility(View.VISIBLE);
                            } else if (panel24number == 3) {
                                panel22.setImageResource(R.drawable.aobutun3);
                                panel22number = 3;
                                panel22.setVisibility(View.VISIBLE);
                            } else if (panel24number == 4) {
                                panel22.setImageResource(R.drawable.midoributun4);
                                panel22number = 4;
                                panel22.setVisibility(View.VISIBLE);
                            } else if (panel24number == 5) {
                                panel22.setImageResource(R.drawable.murasakibutun5);
                                panel22number = 5;
                                panel22.setVisibility(View.VISIBLE);
                            } else if (panel24number == 0) {
                                panel22.setImageResource(R.drawable.headtoumei);
                                panel22.setEnabled(false);
                                panel22number = 0;
                            }

                            // panel23 is emptied in the same runnable, after panel21 has already
                            // read it at 800 ms.
                            panel23.setImageResource(R.drawable.headtoumei);
                            panel23.setEnabled(false);
                            panel23number = 0;

                        }
                    }, 1000);

            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            panel24.setImageResource(R.drawable.headtoumei);
                            panel24.setEnabled(false);
                            panel24number = 0;

                        }
                    }, 1200);
        }

        else if (panel21touch == 1 && panel22touch == 0 && panel23touch == 1 && panel24touch == 1 && panel25touch == 0) {
            panelkazu = panelkazu - 3;
            panel21touch = 0;
            panel24touch = 0;
            panel23touch = 0;
            panel21.setEnabled(true);
            panel21.setColorFilter(null);
            panel24.setColorFilter(null);
            panel23.setColorFilter(null);
            panel21.setVisibility(View.INVISIBLE);
            panel24.setImageResource(R.drawable.headtoumei);
            panel24number = 0;
            // Both tapped back slots are emptied at once, because no later value lands in them.
            panel23.setImageResource(R.drawable.headtoumei);
            panel23number = 0;
            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            if (panel22number == 1) {
                                panel21.setImageResource(R.drawable.akabutun1);
                                panel21number = 1;
                                panel21.setVisibility(View.VISIBLE);
                            } else if (panel22number == 2) {
                                panel21.setImageResource(R.drawable.kiirobutun2);
                                panel21number = 2;
                                panel21.setVisibility(View.VISIBLE);
                            } else if (panel22number == 3) {
                                panel21.setImageResource(R.drawable.aobutun3);
                                panel21number = 3;
                                panel21.setVisibility(View.VISIBLE);
                            } else if (panel22number == 4) {
                                panel21.setImageResource(R.drawable.midoributun4);
                                panel21number = 4;
                                panel21.setVisibility(View.VISIBLE);
                            } else if (panel22number == 5) {
                                panel21.setImageResource(R.drawable.murasakibutun5);
                                panel21number = 5;
                                panel21.setVisibility(View.VISIBLE);
                            } else if (panel22number == 0) {
                                panel21.setImageResource(R.drawable.headtoumei);
                                panel21.setEnabled(false);
                                panel21number = 0;
                            }

                        }
                    }, 800);

            // panel22 takes panel25 at 1000 ms, after panel21 has read panel22's old value at 800
            // ms.
            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            if (panel25number == 1) {
                                panel22.setImageResource(R.drawable.akabutun1);
                                panel22number = 1;
                            } else if (panel25number == 2) {
                                panel22.setImageResource(R.drawable.kiirobutun2);
                                panel22number = 2;
                            } else if (panel25number == 3) {
                                panel22.setImageResource(R.drawable.aobutun3);
                                panel22number = 3;
                            } else if (panel25number == 4) {
                                panel22.setImageResource(R.drawable.midoributun4);
                                panel22number = 4;
                            } else if (panel25number == 5) {
                                panel22.setImageResource(R.drawable.murasakibutun5);
                                panel22number = 5;
                            } else if (panel25number == 0) {
                                panel22.setImageResource(R.drawable.headtoumei);
                                panel22.setEnabled(false);
                                panel22number = 0;
                            }

                        }
                    }, 1000);

            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            panel25.setImageResource(R.drawable.headtoumei);
                            panel25.setEnabled(false);
                            panel25number = 0;

                        }
                    }, 1200);
        }

        else if (panel21touch == 1 && panel22touch == 0 && panel23touch == 1 && panel24touch == 0 && panel25touch == 1) {
            panelkazu = panelkazu - 3;
            panel21touch = 0;
            panel25touch = 0;
            panel23touch = 0;
            panel21.setEnabled(true);
            panel21.setColorFilter(null);
            panel25.setColorFilter(null);
            panel23.setColorFilter(null);
            panel21.setVisibility(View.INVISIBLE);
            panel25.setImageResource(R.drawable.headtoumei);
            panel25number = 0;
            panel23.setImageResource(R.drawable.headtoumei);
            panel23number = 0;
            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            if (panel22number == 1) {
                                panel21.setImageResource(R.drawable.akabutun1);
                                panel21number = 1;
                                panel21.setVisibility(View.VISIBLE);
                            } else if (panel22number == 2) {
                                panel21.setImageResource(R.drawable.kiirobutun2);
                                panel21number = 2;
                                panel21.setVisibility(View.VISIBLE);
                            } else if (panel22number == 3) {
                                panel21.setImageResource(R.drawable.aobutun3);
                                panel21number = 3;
                                panel21.setVisibility(View.VISIBLE);
                            } else if (panel22number == 4) {
                                panel21.setImageResource(R.drawable.midoributun4);
                                panel21number = 4;
                                panel21.setVisibility(View.VISIBLE);
                            } else if (panel22number == 5) {
                                panel21.setImageResource(R.drawable.murasakibutun5);
                                panel21number = 5;
                                panel21.setVisibility(View.VISIBLE);
                            } else if (panel22number == 0) {
                                panel21.setImageResource(R.drawable.headtoumei);
                                panel21.setEnabled(false);
                                panel21number = 0;
                            }

                        }
                    }, 800);

            // panel22 copies panel24 at 1000 ms, after its own old value has been read at 800 ms.
            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            if (panel24number == 1) {
                                panel22.setImageResource(R.drawable.akabutun1);
                                panel22number = 1;
                            } else if (panel24number == 2) {
                                panel22.setImageResource(R.drawable.kiirobutun2);
                                panel22number = 2;
                            } else if (panel24number == 3) {
                                panel22.setImageResource(R.drawable.aobutun3);
                                panel22number = 3;
                            } else if (panel24number == 4) {
                                panel22.setImageResource(R.drawable.midoributun4);
                                panel22number = 4;
                            } else if (panel24number == 5) {
                                panel22.setImageResource(R.drawable.murasakibutun5);
                                panel22number = 5;
                            } else if (panel24number == 0) {
                                panel22.setImageResource(R.drawable.headtoumei);
                                panel22.setEnabled(false);
                                panel22number = 0;
                            }

                        }
                    }, 1000);

            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            panel24.setImageResource(R.drawable.headtoumei);
                            panel24.setEnabled(false);
                            panel24number = 0;

                        }
                    }, 1200);
        }

        else if (panel21touch == 1 && panel22touch == 0 && panel23touch == 0 && panel24touch == 1 && panel25touch == 1) {
            panelkazu = panelkazu - 3;
            panel21touch = 0;
            panel24touch = 0;
            panel25touch = 0;
            panel21.setEnabled(true);
            panel21.setColorFilter(null);
            panel24.setColorFilter(null);
            panel24.setColorFilter(null);
            panel21.setVisibility(View.INVISIBLE);
            panel24.setImageResource(R.drawable.headtoumei);
            panel24number = 0;
            panel25.setImageResource(R.drawable.headtoumei);
            panel25number = 0;
            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            if (panel22number == 1) {
                                panel21.setImageResource(R.drawable.akabutun1);
                                panel21number = 1;
                                panel21.setVisibility(View.VISIBLE);
                            } else if (panel22number == 2) {
                                panel21.setImageResource(R.drawable.kiirobutun2);
                                panel21number = 2;
                                panel21.setVisibility(View.VISIBLE);
                            } else if (panel22number == 3) {
                                panel21.setImageResource(R.drawable.aobutun3);
                                panel21number = 3;
                                panel21.setVisibility(View.VISIBLE);
                            } else if (panel22number == 4) {
                                panel21.setImageResource(R.drawable.midoributun4);
                                panel21number = 4;
                                panel21.setVisibility(View.VISIBLE);
                            } else if (panel22number == 5) {
                                panel21.setImageResource(R.drawable.murasakibutun5);
                                panel21number = 5;
                                panel21.setVisibility(View.VISIBLE);
                            } else if (panel22number == 0) {
                                panel21.setImageResource(R.drawable.headtoumei);
                                panel21.setEnabled(false);
                                panel21number = 0;
                            }

                        }
                    }, 800);

            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            if (panel23number == 1) {
                                panel22.setImageResource(R.drawable.akabutun1);
                                panel22number = 1;
                                panel22.setVisibility(View.VISIBLE);
                            } else if (panel23number == 2) {
                                panel22.setImageResource(R.drawable.kiirobutun2);
                                panel22number = 2;
                                panel22.setVisibility(View.VISIBLE);
                            } else if (panel23number == 3) {
                                panel22.setImageResource(R.drawable.aobutun3);
                                panel22number = 3;
                                panel22.setVisibility(View.VISIBLE);
                            } else if (panel23number == 4) {
                                panel22.setImageResource(R.drawable.midoributun4);
                                panel22number = 4;
                                panel22.setVisibility(View.VISIBLE);
                            } else if (panel23number == 5) {
                                panel22.setImageResource(R.drawable.murasakibutun5);
                                panel22number = 5;
                                panel22.setVisibility(View.VISIBLE);
                            } else if (panel23number == 0) {
                                panel22.setImageResource(R.drawable.headtoumei);
                                panel22.setEnabled(false);
                                panel22number = 0;
                            }

                        }
                    }, 800);

            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            panel23.setImageResource(R.drawable.headtoumei);
                            panel23.setEnabled(false);
                            panel23number = 0;

                        }
                    }, 1000);
        }

        else if (panel21touch == 0 && panel22touch == 1 && panel23touch == 0 && panel24touch == 1 && panel25touch == 1) {
            panelkazu = panelkazu - 3;
            panel24touch = 0;
            panel22touch = 0;
            panel25touch = 0;
            panel22.setEnabled(true);
            panel22.setColorFilter(null);
            panel25.setColorFilter(null);
            panel24.setColorFilter(null);
            panel22.setVisibility(View.INVISIBLE);
            panel25.setImageResource(R.drawable.headtoumei);
            panel25number = 0;
            panel24.setImageResource(R.drawable.headtoumei);
            panel24number = 0;
            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            if (panel23number == 1) {
                                panel22.setImageResource(R.drawable.akabutun1);
                                panel22number = 1;
                                panel22.setVisibility(View.VISIBLE);
                            } else if (panel23number == 2) {
                                panel22.setImageResource(R.drawable.kiirobutun2);
                                panel22number = 2;
                                panel22.setVisibility(View.VISIBLE);
                            } else if (panel23number == 3) {
                                panel22.setImageResource(R.drawable.aobutun3);
                                panel22number = 3;
                                panel22.setVisibility(View.VISIBLE);
                            } else if (panel23number == 4) {
                                panel22.setImageResource(R.drawable.midoributun4);
                                panel22number = 4;
                                panel22.setVisibility(View.VISIBLE);
                            } else if (panel23number == 5) {
                                panel22.setImageResource(R.drawable.murasakibutun5);
                                panel22number = 5;
                                panel22.setVisibility(View.VISIBLE);
                            } else if (panel23number == 0) {
                                panel22.setImageResource(R.drawable.headtoumei);
                                panel22.setEnabled(false);
                                panel22number = 0;
                            }

                        }
                    }, 800);

            // panel23 is emptied after its value has been copied into panel22 at 800 ms.
            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            panel23.setImageResource(R.drawable.headtoumei);
                            panel23.setEnabled(false);
                            panel23number = 0;

                        }
                    }, 1000);
        }

        else if (panel21touch == 0 && panel22touch == 1 && panel23touch == 1 && panel24touch == 1 && panel25touch == 0) {
            panelkazu = panelkazu - 3;
            panel24touch = 0;
            panel22touch = 0;
            panel23touch = 0;
            panel22.setEnabled(true);
            panel22.setColorFilter(null);
            panel23.setColorFilter(null);
            panel24.setColorFilter(null);
            panel22.setVisibility(View.INVISIBLE);
            panel23.setImageResource(R.drawable.headtoumei);
            panel23number = 0;
            panel24.setImageResource(R.drawable.headtoumei);
            panel24number = 0;
            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            if (panel25number == 1) {
                                panel22.setImageResource(R.drawable.akabutun1);
                                panel22number = 1;
                                panel22.setVisibility(View.VISIBLE);
                            } else if (panel25number == 2) {
                                panel22.setImageResource(R.drawable.kiirobutun2);
                                panel22number = 2;
                                panel22.setVisibility(View.VISIBLE);
                            } else if (panel25number == 3) {
                                panel22.setImageResource(R.drawable.aobutun3);
                                panel22number = 3;
                                panel22.setVisibility(View.VISIBLE);
                            } else if (panel25number == 4) {
                                panel22.setImageResource(R.drawable.midoributun4);
                                panel22number = 4;
                                panel22.setVisibility(View.VISIBLE);
                            } else if (panel25number == 5) {
                                panel22.setImageResource(R.drawable.murasakibutun5);
                                panel22number = 5;
                                panel22.setVisibility(View.VISIBLE);
                            } else if (panel25number == 0) {
                                panel22.setImageResource(R.drawable.headtoumei);
                                panel22.setEnabled(false);
                                panel22number = 0;
                            }

                        }
                    }, 800);

            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            panel25.setImageResource(R.drawable.headtoumei);
                            panel25.setEnabled(false);
                            panel25number = 0;

                        }
                    }, 1000);
        }

        else if (panel21touch == 0 && panel22touch == 1 && panel23touch == 1 && panel24touch == 0 && panel25touch == 1) {
            panelkazu = panelkazu - 3;
            panel25touch = 0;
            panel22touch = 0;
            panel23touch = 0;
            panel22.setEnabled(true);
            panel22.setColorFilter(null);
            panel23.setColorFilter(null);
            panel25.setColorFilter(null);
            panel22.setVisibility(View.INVISIBLE);
            panel23.setImageResource(R.drawable.headtoumei);
            panel23number = 0;
            panel25.setImageResource(R.drawable.headtoumei);
            panel25number = 0;
            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            if (panel24number == 1) {
                                panel22.setImageResource(R.drawable.akabutun1);
                                panel22number = 1;
                                panel22.setVisibility(View.VISIBLE);
                            } else if (panel24number == 2) {
                                panel22.setImageResource(R.drawable.kiirobutun2);
                                panel22number = 2;
                                panel22.setVisibility(View.VISIBLE);
                            } else if (panel24number == 3) {
                                panel22.setImageResource(R.drawable.aobutun3);
                                panel22number = 3;
                                panel22.setVisibility(View.VISIBLE);
                            } else if (panel24number == 4) {
                                panel22.setImageResource(R.drawable.midoributun4);
                                panel22number = 4;
                                panel22.setVisibility(View.VISIBLE);
                            } else if (panel24number == 5) {
                                panel22.setImageResource(R.drawable.murasakibutun5);
                                panel22number = 5;
                                panel22.setVisibility(View.VISIBLE);
                            } else if (panel24number == 0) {
                                panel22.setImageResource(R.drawable.headtoumei);
                                panel22.setEnabled(false);
                                panel22number = 0;
                            }

                        }
                    }, 800);

            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            panel24.setImageResource(R.drawable.headtoumei);
                            panel24.setEnabled(false);
                            panel24number = 0;

                        }
                    }, 1000);
        }

        else if (panel21touch == 0 && panel22touch == 0 && panel23touch == 1 && panel24touch == 1 && panel25touch == 1) {
            panelkazu = panelkazu - 3;
            panel24touch = 0;
            panel25touch = 0;
            panel23touch = 0;
            panel25.setColorFilter(null);
            panel23.setColorFilter(null);
            panel24.setColorFilter(null);
            panel25.setImageResource(R.drawable.headtoumei);
            panel25number = 0;
            panel23.setImageResource(R.drawable.headtoumei);
            panel23number = 0;
            panel24.setImageResource(R.drawable.headtoumei);
            panel24number = 0;
        }

        else if (panel21touch == 1 && panel22touch == 1 && panel23touch == 1 && panel24touch == 1 && panel25touch == 0) {
            // Four panels are removed, so the count drops by four.
            panelkazu = panelkazu - 4;
            panel21touch = 0;
            panel22touch = 0;
            panel23touch = 0;
            panel24touch = 0;
            panel21.setEnabled(true);
            panel21.setColorFilter(null);
            panel22.setColorFilter(null);
            panel23.setColorFilter(null);
            panel24.setColorFilter(null);
            panel21.setVisibility(View.INVISIBLE);
            panel22.setImageResource(R.drawable.headtoumei);
            panel22number = 0;
            panel23.setImageResource(R.drawable.headtoumei);
            panel23number = 0;
            panel24.setImageResource(R.drawable.headtoumei);
            panel24number = 0;
            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            if (panel25number == 1) {
                                panel21.setImageResource(R.drawable.akabutun1);
                                panel21number = 1;
                                panel21.setVisibility(View.VISIBLE);
                            } else if (panel25number == 2) {
                                panel21.setImageResource(R.drawable.kiirobutun2);
                                panel21number = 2;
                                panel21.setVisibility(View.VISIBLE);
                            } else if (panel25number == 3) {
                                panel21.setImageResource(R.drawable.aobutun3);
                                panel21number = 3;
                                panel21.setVisibility(View.VISIBLE);
                            } else if (panel25number == 4) {
                                panel21.setImageResource(R.drawable.midoributun4);
                                panel21number = 4;
                                panel21.setVisibility(View.VISIBLE);
                            } else if (panel25number == 5) {
                                panel21.setImageResource(R.drawable.murasakibutun5);
                                panel21number = 5;
                                panel21.setVisibility(View.VISIBLE);
                            } else if (panel25number == 0) {
                                panel21.setImageResource(R.drawable.headtoumei);
                                panel21.setEnabled(false);
                                panel21number = 0;
                            }

                        }
                    }, 800);

            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            panel25.setImageResource(R.drawable.headtoumei);
                            panel25.setEnabled(false);
                            panel25number = 0;

                        }
                    }, 1000);
        }

        else if (panel21touch == 1 && panel22touch == 1 && panel23touch == 1 && panel24touch == 0 && panel25touch == 1) {
            panelkazu = panelkazu - 4;
            panel21touch = 0;
            panel22touch = 0;
            panel23touch = 0;
            panel25touch = 0;
            panel21.setEnabled(true);
            panel21.setColorFilter(null);
            panel22.setColorFilter(null);
            panel23.setColorFilter(null);
            panel25.setColorFilter(null);
            panel21.setVisibility(View.INVISIBLE);
            panel22.setImageResource(R.drawable.headtoumei);
            panel22number = 0;
            panel23.setImageResource(R.drawable.headtoumei);
            panel23number = 0;
            panel25.setImageResource(R.drawable.headtoumei);
            panel25number = 0;
            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            if (panel24number == 1) {
                                panel21.setImageResource(R.drawable.akabutun1);
                                panel21number = 1;
                                panel21.setVisibility(View.VISIBLE);
                            } else if (panel24number == 2) {
                                panel21.setImageResource(R.drawable.kiirobutun2);
                                panel21number = 2;
                                panel21.setVisibility(View.VISIBLE);
                            } else if (panel24number == 3) {
                                panel21.setImageResource(R.drawable.aobutun3);
                                panel21number = 3;
                                panel21.setVisibility(View.VISIBLE);
                            } else if (panel24number == 4) {
                                panel21.setImageResource(R.drawable.midoributun4);
                                panel21number = 4;
                                panel21.setVisibility(View.VISIBLE);
                            } else if (panel24number == 5) {
                                panel21.setImageResource(R.drawable.murasakibutun5);
                                panel21number = 5;
                                panel21.setVisibility(View.VISIBLE);
                            } else if (panel24number == 0) {
                                panel21.setImageResource(R.drawable.headtoumei);
                                panel21.setEnabled(false);
                                panel21number = 0;
                            }

                        }
                    }, 800);

            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            panel24.setImageResource(R.drawable.headtoumei);
                            panel24.setEnabled(false);
                            panel24number = 0;

                        }
                    }, 1000);
        }

        else if (panel21touch == 0 && panel22touch == 1 && panel23touch == 1 && panel24touch == 1 && panel25touch == 1) {
            panelkazu = panelkazu - 4;
            panel25touch = 0;
            panel22touch = 0;
            panel23touch = 0;
            panel24touch = 0;
            panel25.setColorFilter(null);
            panel22.setColorFilter(null);
            panel23.setColorFilter(null);
            panel24.setColorFilter(null);
            panel25.setImageResource(R.drawable.headtoumei);
            panel25number = 0;
            panel22.setImageResource(R.drawable.headtoumei);
            panel22number = 0;
            panel23.setImageResource(R.drawable.headtoumei);
            panel23number = 0;
            panel24.setImageResource(R.drawable.headtoumei);
            panel24number = 0;
        }

        else if (panel21touch == 1 && panel22touch == 1 && panel23touch == 1 && panel24touch == 1 && panel25touch == 1) {
            panelkazu = panelkazu - 5;
            panel21touch = 0;
            panel25touch = 0;
            panel22touch = 0;
            panel23touch = 0;
            panel24touch = 0;
            panel21.setColorFilter(null);
            panel25.setColorFilter(null);
            panel22.setColorFilter(null);
            panel23.setColorFilter(null);
            panel24.setColorFilter(null);
            panel21.setImageResource(R.drawable.headtoumei);
            panel21number = 0;
            panel25.setImageResource(R.drawable.headtoumei);
            panel25number = 0;
            panel22.setImageResource(R.drawable.headtoumei);
            panel22number = 0;
            panel23.setImageResource(R.drawable.headtoumei);
            panel23number = 0;
            panel24.setImageResource(R.drawable.headtoumei);
            panel24number = 0;
        }

    }

    // タッチされたパネルを消し、後ろのパネルのナンバーを前に詰める
    private void panel1idou(){

        //消したパネルの数だけpanelkazuをマイナスさせていく。
        //panel(a)numberの値とボタンの画像を一致させて見た目に反映させる。
        //詰めた後に残った後ろのパネルは透明にする。


        //1つのパネルにだけタッチされている場合、1つ消す処理

        if (panel11touch == 1 && panel12touch == 0 && panel13touch == 0 && panel14touch == 0 && panel15touch == 0){
             // Example: with the starting row 4,1,5,2,3 and only panel11 touched, the count goes
             // from 30 to 29. After 1600 ms the row reads 1,5,2,3,0.
             panelkazu --;
             panel11touch = 0;
             // The removed slot is enabled again because it will take the next panel's colour. If
             // that colour turns out to be 0, the runnable disables it again.
             panel11.setEnabled(true);
             panel11.setColorFilter(null);
             // The panel stays hidden until the 800 ms runnable copies the next colour in. A
             // colour of 0 leaves it invisible.
             panel11.setVisibility(View.INVISIBLE);

            // Each runnable reads the number fields when it runs, not when it is posted. The
            // copies are staggered 200 ms apart, front to back, so each source is read before a
            // later runnable overwrites it. If panel12 were rewritten before this runs, panel11
            // would get panel13's colour.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {


                    // panel11にpanel12のナンバーをセット
                    if (panel12number == 1) {
                        // Each colour code maps to one drawable. The same code is stored in the
                        // number field so later shifts copy the value, not the image.
                        panel11.setImageResource(R.drawable.akabutun1);
                        panel11number = 1;
                        panel11.setVisibility(View.VISIBLE);
                    } else if (panel12number == 2) {
                        panel11.setImageResource(R.drawable.kiirobutun2);
                        panel11number = 2;
                        panel11.setVisibility(View.VISIBLE);
                    } else if (panel12number == 3) {
                        panel11.setImageResource(R.drawable.aobutun3);
                        panel11number = 3;
                        panel11.setVisibility(View.VISIBLE);
                    } else if (panel12number == 4) {
                        panel11.setImageResource(R.drawable.midoributun4);
                        panel11number = 4;
                        panel11.setVisibility(View.VISIBLE);
                    } else if (panel12number == 5) {
                        panel11.setImageResource(R.drawable.murasakibutun5);
                        panel11number = 5;
                        panel11.setVisibility(View.VISIBLE);
                    } else if (panel12number == 0) {
                        // An empty source makes this slot empty too. It is disabled so it cannot
                        // be touched again, and it stays INVISIBLE because no branch here sets it
                        // visible.
                        panel11.setImageResource(R.drawable.headtoumei);
                        panel11.setEnabled(false);
                        panel11number = 0;
                    }
                }
            }, 800);
            // This step runs at 1000 ms, after panel11 has already read panel12's old value at 800
            // ms.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel12にpanel13のナンバーをセット
                    if (panel13number == 1) {
                        panel12.setImageResource(R.drawable.akabutun1);
                        panel12number = 1;
                    } else if (panel13number == 2) {
                        panel12.setImageResource(R.drawable.kiirobutun2);
                        panel12number = 2;
                    } else if (panel13number == 3) {
                        panel12.setImageResource(R.drawable.aobutun3);
                        panel12number = 3;
                    } else if (panel13number == 4) {
                        panel12.setImageResource(R.drawable.midoributun4);
                        panel12number = 4;
                    } else if (panel13number == 5) {
                        panel12.setImageResource(R.drawable.murasakibutun5);
                        panel12number = 5;
                    } else if (panel13number == 0) {
                        panel12.setImageResource(R.drawable.headtoumei);
                        panel12.setEnabled(false);
                        panel12number = 0;
                    }
                }
            }, 1000);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel13にpanel14のナンバーをセット
                    if (panel14number == 1) {
                        panel13.setImageResource(R.drawable.akabutun1);
                        panel13number = 1;
                    } else if (panel14number == 2) {
                        panel13.setImageResource(R.drawable.kiirobutun2);
                        panel13number = 2;
                    } else if (panel14number == 3) {
                        panel13.setImageResource(R.drawable.aobutun3);
                        panel13number = 3;
                    } else if (panel14number == 4) {
                        panel13.setImageResource(R.drawable.midoributun4);
                        panel13number = 4;
                    } else if (panel14number == 5) {
                        panel13.setImageResource(R.drawable.murasakibutun5);
                        panel13number = 5;
                    } else if (panel14number == 0) {
                        panel13.setImageResource(R.drawable.headtoumei);
                        panel13.setEnabled(false);
                        panel13number = 0;
                    }
                }
            }, 1200);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel14にpanel15のナンバーをセット
                    if (panel15number == 1) {
                        panel14.setImageResource(R.drawable.akabutun1);
                        panel14number = 1;
                    } else if (panel15number == 2) {
                        panel14.setImageResource(R.drawable.kiirobutun2);
                        panel14number = 2;
                    } else if (panel15number == 3) {
                        panel14.setImageResource(R.drawable.aobutun3);
                        panel14number = 3;
                    } else if (panel15number == 4) {
                        panel14.setImageResource(R.drawable.midoributun4);
                        panel14number = 4;
                    } else if (panel15number == 5) {
                        panel14.setImageResource(R.drawable.murasakibutun5);
                        panel14number = 5;
                    } else if (panel15number == 0) {
                        panel14.setImageResource(R.drawable.headtoumei);
                        panel14.setEnabled(false);
                        panel14number = 0;
                    }
                }
            }, 1400);
            // The back slot runs last, at 1600 ms. Clearing it earlier would make panel14 copy 0
            // instead of panel15's colour.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel15を透明に
                    panel15.setImageResource(R.drawable.headtoumei);
                    panel15.setEnabled(false);
                    panel15number = 0;
                }
            }, 1600);
        } else if (panel11touch == 0 && panel12touch == 1 && panel13touch == 0 && panel14touch == 0 && panel15touch == 0){
             // The same shift as above, starting one slot further back. Each copy runs 200 ms
             // earlier than in the panel11 case because there is one step fewer.
             panelkazu --;
             panel12touch = 0;
             panel12.setEnabled(true);
            panel12.setColorFilter(null);
            panel12.setVisibility(View.INVISIBLE);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel12にpanel13のナンバーをセット
                    if (panel13number == 1) {
                        panel12.setImageResource(R.drawable.akabutun1);
                        panel12number = 1;
                        panel12.setVisibility(View.VISIBLE);
                    } else if (panel13number == 2) {
                        panel12.setImageResource(R.drawable.kiirobutun2);
                        panel12number = 2;
                        panel12.setVisibility(View.VISIBLE);
                    } else if (panel13number == 3) {
                        panel12.setImageResource(R.drawable.aobutun3);
                        panel12number = 3;
                        panel12.setVisibility(View.VISIBLE);
                    } else if (panel13number == 4) {
                        panel12.setImageResource(R.drawable.midoributun4);
                        panel12number = 4;
                        panel12.setVisibility(View.VISIBLE);
                    } else if (panel13number == 5) {
                        panel12.setImageResource(R.drawable.murasakibutun5);
                        panel12number = 5;
                        panel12.setVisibility(View.VISIBLE);
                    } else if (panel13number == 0) {
                        panel12.setImageResource(R.drawable.headtoumei);
                        panel12.setEnabled(false);
                        panel12number = 0;
                    }
                }
            }, 800);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel13にpanel14のナンバーをセット
                    if (panel14number == 1) {
                        panel13.setImageResource(R.drawable.akabutun1);
                        panel13number = 1;
                    } else if (panel14number == 2) {
                        panel13.setImageResource(R.drawable.kiirobutun2);
                        panel13number = 2;
                    } else if (panel14number == 3) {
                        panel13.setImageResource(R.drawable.aobutun3);
                        panel13number = 3;
                    } else if (panel14number == 4) {
                        panel13.setImageResource(R.drawable.midoributun4);
                        panel13number = 4;
                    } else if (panel14number == 5) {
                        panel13.setImageResource(R.drawable.murasakibutun5);
                        panel13number = 5;
                    } else if (panel14number == 0) {
                        panel13.setImageResource(R.drawable.headtoumei);
                        panel13.setEnabled(false);
                        panel13number = 0;
                    }
                }
            }, 1000);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel14にpanel15のナンバーをセット
                    if (panel15number == 1) {
                        panel14.setImageResource(R.drawable.akabutun1);
                        panel14number = 1;
                    } else if (panel15number == 2) {
                        panel14.setImageResource(R.drawable.kiirobutun2);
                        panel14number = 2;
                    } else if (panel15number == 3) {
                        panel14.setImageResource(R.drawable.aobutun3);
                        panel14number = 3;
                    } else if (panel15number == 4) {
                        panel14.setImageResource(R.drawable.midoributun4);
                        panel14number = 4;
                    } else if (panel15number == 5) {
                        panel14.setImageResource(R.drawable.murasakibutun5);
                        panel14number = 5;
                    } else if (panel15number == 0) {
                        panel14.setImageResource(R.drawable.headtoumei);
                        panel14.setEnabled(false);
                        panel14number = 0;
                    }
                }
            }, 1200);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel15を透明に
                    panel15.setImageResource(R.drawable.headtoumei);
                    panel15.setEnabled(false);
                    panel15number = 0;
                }
            }, 1400);
        } else if (panel11touch == 0 && panel12touch == 0 && panel13touch == 1 && panel14touch == 0 && panel15touch == 0){
            // Only panel14 and panel15 move forward here, at 800 and 1000 ms. The back slot is
            // cleared at 1200 ms.
            panelkazu --;
            panel13touch = 0;
            panel13.setEnabled(true);
            panel13.setColorFilter(null);
            panel13.setVisibility(View.INVISIBLE);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel13にpanel14のナンバーをセット
                    if (panel14number == 1) {
                        panel13.setImageResource(R.drawable.akabutun1);
                        panel13number = 1;
                        panel13.setVisibility(View.VISIBLE);
                    } else if (panel14number == 2) {
                        panel13.setImageResource(R.drawable.kiirobutun2);
                        panel13number = 2;
                        panel13.setVisibility(View.VISIBLE);
                    } else if (panel14number == 3) {
                        panel13.setImageResource(R.drawable.aobutun3);
                        panel13number = 3;
                        panel13.setVisibility(View.VISIBLE);
                    } else if (panel14number == 4) {
                        panel13.setImageResource(R.drawable.midoributun4);
                        panel13number = 4;
                        panel13.setVisibility(View.VISIBLE);
                    } else if (panel14number == 5) {
                        panel13.setImageResource(R.drawable.murasakibutun5);
                        panel13number = 5;
                        panel13.setVisibility(View.VISIBLE);
                    } else if (panel14number == 0) {
                        panel13.setImageResource(R.drawable.headtoumei);
                        panel13.setEnabled(false);
                        panel13number = 0;
                    }
                }
            }, 800);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel14にpanel15のナンバーをセット
                    if (panel15number == 1) {
                        panel14.setImageResource(R.drawable.akabutun1);
                        panel14number = 1;
                    } else if (panel15number == 2) {
                        panel14.setImageResource(R.drawable.kiirobutun2);
                        panel14number = 2;
                    } else if (panel15number == 3) {
                        panel14.setImageResource(R.drawable.aobutun3);
                        panel14number = 3;
                    } else if (panel15number == 4) {
                        panel14.setImageResource(R.drawable.midoributun4);
                        panel14number = 4;
                    } else if (panel15number == 5) {
                        panel14.setImageResource(R.drawable.murasakibutun5);
                        panel14number = 5;
                    } else if (panel15number == 0) {
                        panel14.setImageResource(R.drawable.headtoumei);
                        panel14.setEnabled(false);
                        panel14number = 0;
                    }
                }
            }, 1000);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel15を透明に
                    panel15.setImageResource(R.drawable.headtoumei);
                    panel15.setEnabled(false);
                    panel15number = 0;
                }
            }, 1200);
        } else if (panel11touch == 0 && panel12touch == 0 && panel13touch == 0 && panel14touch == 1 && panel15touch == 0){
            // This slot takes panel15's colour at 800 ms. panel15 is emptied at 1000 ms, after
            // that read.
            panelkazu --;
            panel14touch = 0;
            panel14.setEnabled(true);
            panel14.setColorFilter(null);
            panel14.setVisibility(View.INVISIBLE);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel14にpanel15のナンバーをセット
                    if (panel15number == 1) {
                        panel14.setImageResource(R.drawable.akabutun1);
                        panel14number = 1;
                        panel14.setVisibility(View.VISIBLE);
                    } else if (panel15number == 2) {
                        panel14.setImageResource(R.drawable.kiirobutun2);
                        panel14number = 2;
                        panel14.setVisibility(View.VISIBLE);
                    } else if (panel15number == 3) {
                        panel14.setImageResource(R.drawable.aobutun3);
                        panel14number = 3;
                        panel14.setVisibility(View.VISIBLE);
                    } else if (panel15number == 4) {
                        panel14.setImageResource(R.drawable.midoributun4);
                        panel14number = 4;
                        panel14.setVisibility(View.VISIBLE);
                    } else if (panel15number == 5) {
                        panel14.setImageResource(R.drawable.murasakibutun5);
                        panel14number = 5;
                        panel14.setVisibility(View.VISIBLE);
                    } else if (panel15number == 0) {
                        panel14.setImageResource(R.drawable.headtoumei);
                        panel14.setEnabled(false);
                        panel14number = 0;
                    }
                }
            }, 800);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel15を透明に
                    panel15.setImageResource(R.drawable.headtoumei);
                    panel15.setEnabled(false);
                    panel15number = 0;
                }
            }, 1000);
        } else if (panel11touch == 0 && panel12touch == 0 && panel13touch == 0 && panel14touch == 0 && panel15touch == 1){
            // No delay is used here because nothing reads panel15 afterwards. It is cleared in
            // place.
            panelkazu --;
            panel15touch = 0;
            //最後のパネルは後ろから詰めるパネルがないので、透明にするだけ
            panel15.setEnabled(false);
            panel15.setColorFilter(null);
            panel15.setImageResource(R.drawable.headtoumei);
            panel15number = 0;
        } else if (panel11touch == 1 && panel12touch == 1 && panel13touch == 0 && panel14touch == 0 && panel15touch == 0){
            // The count drops by the number of touched panels, here 2. Example: 30 becomes 28.
            panelkazu -= 2;
            panel11touch = 0;
            panel12touch = 0;
            panel11.setEnabled(true);
            panel11.setColorFilter(null);
            panel12.setEnabled(true);
            panel12.setColorFilter(null);
            panel11.setVisibility(View.INVISIBLE);
            panel12.setVisibility(View.INVISIBLE);
            // Two gaps close at once, so each slot pulls from two positions back: 11←13, 12←14,
            // then 13←15. Example: 4,1,5,2,3 with 11 and 12 touched becomes 5,2,3,0,0.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel11にpanel13のナンバーをセット
                    if (panel13number == 1) {
                        panel11.setImageResource(R.drawable.akabutun1);
                        panel11number = 1;
                        panel11.setVisibility(View.VISIBLE);
                    } else if (panel13number == 2) {
                        panel11.setImageResource(R.drawable.kiirobutun2);
                        panel11number = 2;
                        panel11.setVisibility(View.VISIBLE);
                    } else if (panel13number == 3) {
                        panel11.setImageResource(R.drawable.aobutun3);
                        panel11number = 3;
                        panel11.setVisibility(View.VISIBLE);
                    } else if (panel13number == 4) {
                        panel11.setImageResource(R.drawable.midoributun4);
                        panel11number = 4;
                        panel11.setVisibility(View.VISIBLE);
                    } else if (panel13number == 5) {
                        panel11.setImageResource(R.drawable.murasakibutun5);
                        panel11number = 5;
                        panel11.setVisibility(View.VISIBLE);
                    } else if (panel13number == 0) {
                        panel11.setImageResource(R.drawable.headtoumei);
                        panel11.setEnabled(false);
                        panel11number = 0;
                    }
                }
            }, 800);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel12にpanel14のナンバーをセット
                    if (panel14number == 1) {
                        panel12.setImageResource(R.drawable.akabutun1);
                        panel12number = 1;
                        panel12.setVisibility(View.VISIBLE);
                    } else if (panel14number == 2) {
                        panel12.setImageResource(R.drawable.kiirobutun2);
                        panel12number = 2;
                        panel12.setVisibility(View.VISIBLE);
                    } else if (panel14number == 3) {
                        panel12.setImageResource(R.drawable.aobutun3);
                        panel12number = 3;
                        panel12.setVisibility(View.VISIBLE);
                    } else if (panel14number == 4) {
                        panel12.setImageResource(R.drawable.midoributun4);
                        panel12number = 4;
                        panel12.setVisibility(View.VISIBLE);
                    } else if (panel14number == 5) {
                        panel12.setImageResource(R.drawable.murasakibutun5);
                        panel12number = 5;
                        panel12.setVisibility(View.VISIBLE);
                    } else if (panel14number == 0) {
                        panel12.setImageResource(R.drawable.headtoumei);
                        panel12.setEnabled(false);
                        panel12number = 0;
                    }
                }
            }, 1000);
            // panel13 reads panel15 before panel14 is cleared in the same runnable. panel15 itself
            // is cleared 200 ms later.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel13にpanel15のナンバーをセット
                    if (panel15number == 1) {
                        panel13.setImageResource(R.drawable.akabutun1);
                        panel13number = 1;
                    } else if (panel15number == 2) {
                        panel13.setImageResource(R.drawable.kiirobutun2);
                        panel13number = 2;
                    } else if (panel15number == 3) {
                        panel13.setImageResource(R.drawable.aobutun3);
                        panel13number = 3;
                    } else if (panel15number == 4) {
                        panel13.setImageResource(R.drawable.midoributun4);
                        panel13number = 4;
                    } else if (panel15number == 5) {
                        panel13.setImageResource(R.drawable.murasakibutun5);
                        panel13number = 5;
                    } else if (panel15number == 0) {
                        panel13.setImageResource(R.drawable.headtoumei);
                        panel13.setEnabled(false);
                        panel13number = 0;
                    }
                    // panel14を透明に
                    panel14.setImageResource(R.drawable.headtoumei);
                    panel14.setEnabled(false);
                    panel14number = 0;
                }
            }, 1200);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel15を透明に
                    panel15.setImageResource(R.drawable.headtoumei);
                    panel15.setEnabled(false);
                    panel15number = 0;
                }
            }, 1400);
        } else if (panel11touch == 1 && panel12touch == 0 && panel13touch == 1 && panel14touch == 0 && panel15touch == 0){
            // 1と3にタッチ
            panelkazu -= 2;
            panel11touch = 0;
            panel13touch = 0;
            panel11.setEnabled(true);
            panel11.setColorFilter(null);
            panel13.setEnabled(true);
            panel13.setColorFilter(null);
            panel11.setVisibility(View.INVISIBLE);
            panel13.setVisibility(View.INVISIBLE);


            // Gaps at panels 11 and 13 mean panel12 moves up one place, while panel14 and panel15
            // move up two. So panel12 is filled from panel14, not from panel13.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel11にpanel12のナンバーをセット
                    if (panel12number == 1) {
                        panel11.setImageResource(R.drawable.akabutun1);
                        panel11number = 1;
                        panel11.setVisibility(View.VISIBLE);
                    } else if (panel12number == 2) {
                        panel11.setImageResource(R.drawable.kiirobutun2);
                        panel11number = 2;
                        panel11.setVisibility(View.VISIBLE);
                    } else if (panel12number == 3) {
                        panel11.setImageResource(R.drawable.aobutun3);
                        panel11number = 3;
                        panel11.setVisibility(View.VISIBLE);
                    } else if (panel12number == 4) {
                        panel11.setImageResource(R.drawable.midoributun4);
                        panel11number = 4;
                        panel11.setVisibility(View.VISIBLE);
                    } else if (panel12number == 5) {
                        panel11.setImageResource(R.drawable.murasakibutun5);
                        panel11number = 5;
                        panel11.setVisibility(View.VISIBLE);
                    } else if (panel12number == 0) {
                        panel11.setImageResource(R.drawable.headtoumei);
                        panel11.setEnabled(false);
                        panel11number = 0;
                    }
                }
            }, 800);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel12にpanel14のナンバーをセット
                    if (panel14number == 1) {
                        panel12.setImageResource(R.drawable.akabutun1);
                        panel12number = 1;
                    } else if (panel14number == 2) {
                        panel12.setImageResource(R.drawable.kiirobutun2);
                        panel12number = 2;
                    } else if (panel14number == 3) {
                        panel12.setImageResource(R.drawable.aobutun3);
                        panel12number = 3;
                    } else if (panel14number == 4) {
                        panel12.setImageResource(R.drawable.midoributun4);
                        panel12number = 4;
                    } else if (panel14number == 5) {
                        panel12.setImageResource(R.drawable.murasakibutun5);
                        panel12number = 5;
                    } else if (panel14number == 0) {
                        panel12.setImageResource(R.drawable.headtoumei);
                        panel12.setEnabled(false);
                        panel12number = 0;
                    }
                }
            }, 1000);
            // panel13 is set VISIBLE again here because it was hidden when touched.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel13にpanel15のナンバーをセット
                    if (panel15number == 1) {
                        panel13.setImageResource(R.drawable.akabutun1);
                        panel13number = 1;
                        panel13.setVisibility(View.VISIBLE);
                    } else if (panel15number == 2) {
                        panel13.setImageResource(R.drawable.kiirobutun2);
                        panel13number = 2;
                        panel13.setVisibility(View.VISIBLE);
                    } else if (panel15number == 3) {
                        panel13.setImageResource(R.drawable.aobutun3);
                        panel13number = 3;
                        panel13.setVisibility(View.VISIBLE);
                    } else if (panel15number == 4) {
                        panel13.setImageResource(R.drawable.midoributun4);
                        panel13number = 4;
                        panel13.setVisibility(View.VISIBLE);
                    } else if (panel15number == 5) {
                        panel13.setImageResource(R.drawable.murasakibutun5);
                        panel13number = 5;
                        panel13.setVisibility(View.VISIBLE);
                    } else if (panel15number == 0) {
                        panel13.setImageResource(R.drawable.headtoumei);
                        panel13.setEnabled(false);
                        panel13number = 0;
                    }
                    // panel14を透明に
                    panel14.setImageResource(R.drawable.headtoumei);
                    panel14.setEnabled(false);
                    panel14number = 0;
                }
            }, 1200);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel15を透明に
                    panel15.setImageResource(R.drawable.headtoumei);
                    panel15.setEnabled(false);
                    panel15number = 0;
                }
            }, 1400);
        } else if (panel11touch == 1 && panel12touch == 0 && panel13touch == 0 && panel14touch == 1 && panel15touch == 0){
            // 1と4にタッチ
            panelkazu -= 2;
            // panel14 is blanked at once, because what fills it later comes from panel15. The
            // shift for panel11 through panel13 then follows one step at a time.
            panel11touch = 0;
            panel14touch = 0;
            panel11.setEnabled(true);
            panel11.setColorFilter(null);
            panel14.setColorFilter(null);
            panel11.setVisibility(View.INVISIBLE);
            panel14.setImageResource(R.drawable.headtoumei);
            panel14number = 0;

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel11にpanel12のナンバーをセット
                    if (panel12number == 1) {
                        panel11.setImageResource(R.drawable.akabutun1);
                        panel11number = 1;
                        panel11.setVisibility(View.VISIBLE);
                    } else if (panel12number == 2) {
                        panel11.setImageResource(R.drawable.kiirobutun2);
                        panel11number = 2;
                        panel11.setVisibility(View.VISIBLE);
                    } else if (panel12number == 3) {
                        panel11.setImageResource(R.drawable.aobutun3);
                        panel11number = 3;
                        panel11.setVisibility(View.VISIBLE);
                    } else if (panel12number == 4) {
                        panel11.setImageResource(R.drawable.midoributun4);
                        panel11number = 4;
                        panel11.setVisibility(View.VISIBLE);
                    } else if (panel12number == 5) {
                        panel11.setImageResource(R.drawable.murasakibutun5);
                        panel11number = 5;
                        panel11.setVisibility(View.VISIBLE);
                    } else if (panel12number == 0) {
                        panel11.setImageResource(R.drawable.headtoumei);
                        panel11.setEnabled(false);
                        panel11number = 0;
                    }
                }
            }, 800);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel12にpanel13のナンバーをセット
                    if (panel13number == 1) {
                        panel12.setImageResource(R.drawable.akabutun1);
                        panel12number = 1;
                    } else if (panel13number == 2) {
                        panel12.setImageResource(R.drawable.kiirobutun2);
                        panel12number = 2;
                    } else if (panel13number == 3) {
                        panel12.setImageResource(R.drawable.aobutun3);
                        panel12number = 3;
                    } else if (panel13number == 4) {
                        panel12.setImageResource(R.drawable.midoributun4);
                        panel12number = 4;
                    } else if (panel13number == 5) {
                        panel12.setImageResource(R.drawable.murasakibutun5);
                        panel12number = 5;
                    } else if (panel13number == 0) {
                        panel12.setImageResource(R.drawable.headtoumei);
                        panel12.setEnabled(false);
                        panel12number = 0;
                    }
                }
            }, 1000);
            // The new panel13 reads panel15, since panel14's value was already set to 0 above.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel13にpanel15のナンバーをセット
                    if (panel15number == 1) {
                        panel13.setImageResource(R.drawable.akabutun1);
                        panel13number = 1;
                    } else if (panel15number == 2) {
                        panel13.setImageResource(R.drawable.kiirobutun2);
                        panel13number = 2;
                    } else if (panel15number == 3) {
                        panel13.setImageResource(R.drawable.aobutun3);
                        panel13number = 3;
                    } else if (panel15number == 4) {
                        panel13.setImageResource(R.drawable.midoributun4);
                        panel13number = 4;
                    } else if (panel15number == 5) {
                        panel13.setImageResource(R.drawable.murasakibutun5);
                        panel13number = 5;
                    } else if (panel15number == 0) {
                        panel13.setImageResource(R.drawable.headtoumei);
                        panel13.setEnabled(false);
                        panel13number = 0;
                    }
                }
            }, 1200);
            // Both back slots end up empty: panel14 was blanked at the start and panel15 is
            // cleared here.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel15を透明に
                    panel15.setImageResource(R.drawable.headtoumei);
                    panel15.setEnabled(false);
                    panel15number = 0;
                }
            }, 1400);
        } else if (panel11touch == 1 && panel12touch == 0 && panel13touch == 0 && panel14touch == 0 && panel15touch == 1){
            // 1と5
            panelkazu -= 2;
            // The back slot is touched, so it is blanked at once. Slots 11 to 14 each move forward
            // by one.
            panel11touch = 0;
            panel15touch = 0;
            panel11.setEnabled(true);
            panel11.setColorFilter(null);
            panel15.setColorFilter(null);
            panel11.setVisibility(View.INVISIBLE);
            panel15.setImageResource(R.drawable.headtoumei);
            panel15number = 0;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel11にpanel12のナンバーをセット
                    if (panel12number == 1) {
                        panel11.setImageResource(R.drawable.akabutun1);
                        panel11number = 1;
                        panel11.setVisibility(View.VISIBLE);
                    } else if (panel12number == 2) {
                        panel11.setImageResource(R.drawable.kiirobutun2);
                        panel11number = 2;
                        panel11.setVisibility(View.VISIBLE);
                    } else if (panel12number == 3) {
                        panel11.setImageResource(R.drawable.aobutun3);
                        panel11number = 3;
                        panel11.setVisibility(View.VISIBLE);
                    } else if (panel12number == 4) {
                        panel11.setImageResource(R.drawable.midoributun4);
                        panel11number = 4;
                        panel11.setVisibility(View.VISIBLE);
                    } else if (panel12number == 5) {
                        panel11.setImageResource(R.drawable.murasakibutun5);
                        panel11number = 5;
                        panel11.setVisibility(View.VISIBLE);
                    } else if (panel12number == 0) {
                        panel11.setImageResource(R.drawable.headtoumei);
                        panel11.setEnabled(false);
                        panel11number = 0;
                    }
                }
            }, 800);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel12にpanel13のナンバーをセット
                    if (panel13number == 1) {
                        panel12.setImageResource(R.drawable.akabutun1);
                        panel12number = 1;
                    } else if (panel13number == 2) {
                        panel12.setImageResource(R.drawable.kiirobutun2);
                        panel12number = 2;
                    } else if (panel13number == 3) {
                        panel12.setImageResource(R.drawable.aobutun3);
                        panel12number = 3;
                    } else if (panel13number == 4) {
                        panel12.setImageResource(R.drawable.midoributun4);
                        panel12number = 4;
                    } else if (panel13number == 5) {
                        panel12.setImageResource(R.drawable.murasakibutun5);
                        panel12number = 5;
                    } else if (panel13number == 0) {
                        panel12.setImageResource(R.drawable.headtoumei);
                        panel12.setEnabled(false);
                        panel12number = 0;
                    }
                }
            }, 1000);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel13にpanel14のナンバーをセット
                    if (panel14number == 1) {
                        panel13.setImageResource(R.drawable.akabutun1);
                        panel13number = 1;
                    } else if (panel14number == 2) {
                        panel13.setImageResource(R.drawable.kiirobutun2);
                        panel13number = 2;
                    } else if (panel14number == 3) {
                        panel13.setImageResource(R.drawable.aobutun3);
                        panel13number = 3;
                    } else if (panel14number == 4) {
                        panel13.setImageResource(R.drawable.midoributun4);
                        panel13number = 4;
                    } else if (panel14number == 5) {
                        panel13.setImageResource(R.drawable.murasakibutun5);
                        panel13number = 5;
                    } else if (panel14number == 0) {
                        panel13.setImageResource(R.drawable.headtoumei);
                        panel13.setEnabled(false);
                        panel13number = 0;
                    }
                }
            }, 1200);
            // panel14 gave its colour to panel13 at 1200 ms, so it is emptied afterwards.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel14を透明に
                    panel14.setImageResource(R.drawable.headtoumei);
                    panel14.setEnabled(false);
                    panel14number = 0;
                }
            }, 1400);
        } else if (panel11touch == 0 && panel12touch == 1 && panel13touch == 1 && panel14touch == 0 && panel15touch == 0){
            // 23
            panelkazu -= 2;
            // Two touched panels sit next to each other, so panel14 and panel15 each move forward
            // two places.
            panel12touch = 0;
            panel13touch = 0;
            panel12.setEnabled(true);
            panel12.setColorFilter(null);
            panel13.setEnabled(true);
            panel13.setColorFilter(null);
            panel12.setVisibility(View.INVISIBLE);
            panel13.setVisibility(View.INVISIBLE);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel12にpanel14のナンバーをセット
                    if (panel14number == 1) {
                        panel12.setImageResource(R.drawable.akabutun1);
                        panel12number = 1;
                        panel12.setVisibility(View.VISIBLE);
                    } else if (panel14number == 2) {
                        panel12.setImageResource(R.drawable.kiirobutun2);
                        panel12number = 2;
                        panel12.setVisibility(View.VISIBLE);
                    } else if (panel14number == 3) {
                        panel12.setImageResource(R.drawable.aobutun3);
                        panel12number = 3;
                        panel12.setVisibility(View.VISIBLE);
                    } else if (panel14number == 4) {
                        panel12.setImageResource(R.drawable.midoributun4);
                        panel12number = 4;
                        panel12.setVisibility(View.VISIBLE);
                    } else if (panel14number == 5) {
                        panel12.setImageResource(R.drawable.murasakibutun5);
                        panel12number = 5;
                        panel12.setVisibility(View.VISIBLE);
                    } else if (panel14number == 0) {
                        panel12.setImageResource(R.drawable.headtoumei);
                        panel12.setEnabled(false);
                        panel12number = 0;
                    }
                }
            }, 800);
            // This one runnable fills panel13 and then empties panel14. panel12 already read
            // panel14 at 800 ms.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel13にpanel15のナンバーをセット
                    if (panel15number == 1) {
                        panel13.setImageResource(R.drawable.akabutun1);
                        panel13number = 1;
                        panel13.setVisibility(View.VISIBLE);
                    } else if (panel15number == 2) {
                        panel13.setImageResource(R.drawable.kiirobutun2);
                        panel13number = 2;
                        panel13.setVisibility(View.VISIBLE);
                    } else if (panel15number == 3) {
                        panel13.setImageResource(R.drawable.aobutun3);
                        panel13number = 3;
                        panel13.setVisibility(View.VISIBLE);
                    } else if (panel15number == 4) {
                        panel13.setImageResource(R.drawable.midoributun4);
                        panel13number = 4;
                        panel13.setVisibility(View.VISIBLE);
                    } else if (panel15number == 5) {
                        panel13.setImageResource(R.drawable.murasakibutun5);
                        panel13number = 5;
                        panel13.setVisibility(View.VISIBLE);
                    } else if (panel15number == 0) {
                        panel13.setImageResource(R.drawable.headtoumei);
                        panel13.setEnabled(false);
                        panel13number = 0;
                    }
                    // panel14を透明に
                    panel14.setImageResource(R.drawable.headtoumei);
                    panel14.setEnabled(false);
                    panel14number = 0;
                }
            }, 1000);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel15を透明に
                    panel15.setImageResource(R.drawable.headtoumei);
                    panel15.setEnabled(false);
                    panel15number = 0;
                }
            }, 1200);
        } else if (panel11touch == 0 && panel12touch == 1 && panel13touch == 0 && panel14touch == 1 && panel15touch == 0){
            // 2と4
            panelkazu -= 2;
            // panel14 is blanked at once, so panel13 takes panel15's colour and not panel14's.
            panel12touch = 0;
            panel14touch = 0;
            panel12.setEnabled(true);
            panel12.setColorFilter(null);
            panel14.setColorFilter(null);
            panel12.setVisibility(View.INVISIBLE);
            panel14.setImageResource(R.drawable.headtoumei);
            panel14number = 0;

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel12にpanel13のナンバーをセット
                    if (panel13number == 1) {
                        panel12.setImageResource(R.drawable.akabutun1);
                        panel12number = 1;
                        panel12.setVisibility(View.VISIBLE);
                    } else if (panel13number == 2) {
                        panel12.setImageResource(R.drawable.kiirobutun2);
                        panel12number = 2;
                        panel12.setVisibility(View.VISIBLE);
                    } else if (panel13number == 3) {
                        panel12.setImageResource(R.drawable.aobutun3);
                        panel12number = 3;
                        panel12.setVisibility(View.VISIBLE);
                    } else if (panel13number == 4) {
                        panel12.setImageResource(R.drawable.midoributun4);
                        panel12number = 4;
                        panel12.setVisibility(View.VISIBLE);
                    } else if (panel13number == 5) {
                        panel12.setImageResource(R.drawable.murasakibutun5);
                        panel12number = 5;
                        panel12.setVisibility(View.VISIBLE);
                    } else if (panel13number == 0) {
                        panel12.setImageResource(R.drawable.headtoumei);
                        panel12.setEnabled(false);
                        panel12number = 0;
                    }
                }
            }, 800);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel13にpanel15のナンバーをセット
                    if (panel15number == 1) {
                        panel13.setImageResource(R.drawable.akabutun1);
                        panel13number = 1;
                    } else if (panel15number == 2) {
                        panel13.setImageResource(R.drawable.kiirobutun2);
                        panel13number = 2;
                    } else if (panel15number == 3) {
                        panel13.setImageResource(R.drawable.aobutun3);
                        panel13number = 3;
                    } else if (panel15number == 4) {
                        panel13.setImageResource(R.drawable.midoributun4);
                        panel13number = 4;
                    } else if (panel15number == 5) {
                        panel13.setImageResource(R.drawable.murasakibutun5);
                        panel13number = 5;
                    } else if (panel15number == 0) {
                        panel13.setImageResource(R.drawable.headtoumei);
                        panel13.setEnabled(false);
                        panel13number = 0;
                    }
                }
            }, 1000);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel15を透明に
                    panel15.setImageResource(R.drawable.headtoumei);
                    panel15.setEnabled(false);
                    panel15number = 0;
                }
            }, 1200);
        } else if (panel11touch == 0 && panel12touch == 1 && panel13touch == 0 && panel14touch == 0 && panel15touch == 1){
            // 2と5
            panelkazu -= 2;
            // With the back slot blanked at once, panel13 and panel14 each move forward one place.
            panel12touch = 0;
            panel15touch = 0;
            panel12.setEnabled(true);
            panel12.setColorFilter(null);
            panel15.setColorFilter(null);
            panel12.setVisibility(View.INVISIBLE);
            panel15.setImageResource(R.drawable.headtoumei);
            panel15number = 0;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel12にpanel13のナンバーをセット
                    if (panel13number == 1) {
                        panel12.setImageResource(R.drawable.akabutun1);
                        panel12number = 1;
                        panel12.setVisibility(View.VISIBLE);
                    } else if (panel13number == 2) {
                        panel12.setImageResource(R.drawable.kiirobutun2);
                        panel12number = 2;
                        panel12.setVisibility(View.VISIBLE);
                    } else if (panel13number == 3) {
                        panel12.setImageResource(R.drawable.aobutun3);
                        panel12number = 3;
                        panel12.setVisibility(View.VISIBLE);
                    } else if (panel13number == 4) {
                        panel12.setImageResource(R.drawable.midoributun4);
                        panel12number = 4;
                        panel12.setVisibility(View.VISIBLE);
                    } else if (panel13number == 5) {
                        panel12.setImageResource(R.drawable.murasakibutun5);
                        panel12number = 5;
                        panel12.setVisibility(View.VISIBLE);
                    } else if (panel13number == 0) {
                        panel12.setImageResource(R.drawable.headtoumei);
                        panel12.setEnabled(false);
                        panel12number = 0;
                    }
                }
            }, 800);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel13にpanel14のナンバーをセット
                    if (panel14number == 1) {
                        panel13.setImageResource(R.drawable.akabutun1);
                        panel13number = 1;
                    } else if (panel14number == 2) {
                        panel13.setImageResource(R.drawable.kiirobutun2);
                        panel13number = 2;
                    } else if (panel14number == 3) {
                        panel13.setImageResource(R.drawable.aobutun3);
                        panel13number = 3;
                    } else if (panel14number == 4) {
                        panel13.setImageResource(R.drawable.midoributun4);
                        panel13number = 4;
                    } else if (panel14number == 5) {
                        panel13.setImageResource(R.drawable.murasakibutun5);
                        panel13number = 5;
                    } else if (panel14number == 0) {
                        panel13.setImageResource(R.drawable.headtoumei);
                        panel13.setEnabled(false);
                        panel13number = 0;
                    }
                }
            }, 1000);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel14を透明に
                    panel14.setImageResource(R.drawable.headtoumei);
                    panel14.setEnabled(false);
                    panel14number = 0;
                }
            }, 1200);
        } else if (panel11touch == 0 && panel12touch == 0 && panel13touch == 1 && panel14touch == 1 && panel15touch == 0){
            // 3と4
            panelkazu -= 2;
            // When 3 and 4 are both touched, only panel15 is left to move, and it moves into
            // panel13.
            panel13touch = 0;
            panel14touch = 0;
            panel13.setEnabled(true);
            panel13.setColorFilter(null);
            panel14.setColorFilter(null);
            panel13.setVisibility(View.INVISIBLE);
            panel14.setImageResource(R.drawable.headtoumei);
            panel14number = 0;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel13にpanel15のナンバーをセット
                    if (panel15number == 1) {
                        panel13.setImageResource(R.drawable.akabutun1);
                        panel13number = 1;
                        panel13.setVisibility(View.VISIBLE);
                    } else if (panel15number == 2) {
                        panel13.setImageResource(R.drawable.kiirobutun2);
                        panel13number = 2;
                        panel13.setVisibility(View.VISIBLE);
                    } else if (panel15number == 3) {
                        panel13.setImageResource(R.drawable.aobutun3);
                        panel13number = 3;
                        panel13.setVisibility(View.VISIBLE);
                    } else if (panel15number == 4) {
                        panel13.setImageResource(R.drawable.midoributun4);
                        panel13number = 4;
                        panel13.setVisibility(View.VISIBLE);
                    } else if (panel15number == 5) {
                        panel13.setImageResource(R.drawable.murasakibutun5);
                        panel13number = 5;
                        panel13.setVisibility(View.VISIBLE);
                    } else if (panel15number == 0) {
                        panel13.setImageResource(R.drawable.headtoumei);
                        panel13.setEnabled(false);
                        panel13number = 0;
                    }
                }
            }, 800);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel15を透明に
                    panel15.setImageResource(R.drawable.headtoumei);
                    panel15.setEnabled(false);
                    panel15number = 0;
                }
            }, 1000);
        } else if (panel11touch == 0 && panel12touch == 0 && panel13touch == 1 && panel14touch == 0 && panel15touch == 1){
            // 3と5
            panelkazu -= 2;
            // When 3 and 5 are both touched, panel14 moves up into panel13, and panel14 is then
            // emptied.
            panel13touch = 0;
            panel15touch = 0;
            panel13.setEnabled(true);
            panel13.setColorFilter(null);
            panel15.setColorFilter(null);
            panel13.setVisibility(View.INVISIBLE);
            panel15.setImageResource(R.drawable.headtoumei);
            panel15number = 0;

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel13にpanel14のナンバーをセット
                    if (panel14number == 1) {
                        panel13.setImageResource(R.drawable.akabutun1);
                        panel13number = 1;
                        panel13.setVisibility(View.VISIBLE);
                    } else if (panel14number == 2) {
                        panel13.setImageResource(R.drawable.kiirobutun2);
                        panel13number = 2;
                        panel13.setVisibility(View.VISIBLE);
                    } else if (panel14number == 3) {
                        panel13.setImageResource(R.drawable.aobutun3);
                        panel13number = 3;
                        panel13.setVisibility(View.VISIBLE);
                    } else if (panel14number == 4) {
                        panel13.setImageResource(R.drawable.midoributun4);
                        panel13number = 4;
                        panel13.setVisibility(View.VISIBLE);
                    } else if (panel14number == 5) {
                        panel13.setImageResource(R.drawable.murasakibutun5);
                        panel13number = 5;
                        panel13.setVisibility(View.VISIBLE);
                    } else if (panel14number == 0) {
                        panel13.setImageResource(R.drawable.headtoumei);
                        panel13.setEnabled(false);
                        panel13number = 0;
                    }
                }
            }, 800);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel14を透明に
                    panel14.setImageResource(R.drawable.headtoumei);
                    panel14.setEnabled(false);
                    panel14number = 0;
                }
            }, 1000);
        } else if (panel11touch == 0 && panel12touch == 0 && panel13touch == 0 && panel14touch == 1 && panel15touch == 1){
            // 4と5
            panelkazu -= 2;
            // Nothing sits behind panel14 and panel15, so both are blanked with no delay.
            panel14touch = 0;
            panel15touch = 0;
            panel14.setColorFilter(null);
            panel15.setColorFilter(null);
            panel15.setImageResource(R.drawable.headtoumei);
            panel15number = 0;
            panel14.setImageResource(R.drawable.headtoumei);
            panel14number = 0;
        } else if (panel11touch == 1 && panel12touch == 1 && panel13touch == 1 && panel14touch == 0 && panel15touch == 0){
            // 123
            panelkazu -= 3;
            // Three panels are removed, and only panel14 and panel15 remain to fill slots 11 and
            // 12.
            panel11touch = 0;
            panel12touch = 0;
            panel13touch = 0;
            panel11.setEnabled(true);
            panel11.setColorFilter(null);
            panel12.setEnabled(true);
            panel12.setColorFilter(null);
            panel13.setColorFilter(null);
            panel11.setVisibility(View.INVISIBLE);
            panel12.setVisibility(View.INVISIBLE);
            // Instead of shifting, panel13 is blanked at once, because none of the remaining
            // colours lands in it.
            panel13.setImageResource(R.drawable.headtoumei);
            panel13number = 0;

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel11にpanel14のナンバーをセット
                    if (panel14number == 1) {
                        panel11.setImageResource(R.drawable.akabutun1);
                        panel11number = 1;
                        panel11.setVisibility(View.VISIBLE);
                    } else if (panel14number == 2) {
                        panel11.setImageResource(R.drawable.kiirobutun2);
                        panel11number = 2;
                        panel11.setVisibility(View.VISIBLE);
                    } else if (panel14number == 3) {
                        panel11.setImageResource(R.drawable.aobutun3);
                        panel11number = 3;
                        panel11.setVisibility(View.VISIBLE);
                    } else if (panel14number == 4) {
                        panel11.setImageResource(R.drawable.midoributun4);
                        panel11number = 4;
                        panel11.setVisibility(View.VISIBLE);
                    } else if (panel14number == 5) {
                        panel11.setImageResource(R.drawable.murasakibutun5);
                        panel11number = 5;
                        panel11.setVisibility(View.VISIBLE);
                    } else if (panel14number == 0) {
                        panel11.setImageResource(R.drawable.headtoumei);
                        panel11.setEnabled(false);
                        panel11number = 0;
                    }
                }
            }, 800);
            // This runnable fills panel12 from panel15 and then empties panel14. panel11 already
            // read panel14 at 800 ms.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel12にpanel15のナンバーをセット
                    if (panel15number == 1) {
                        panel12.setImageResource(R.drawable.akabutun1);
                        panel12number = 1;
                        panel12.setVisibility(View.VISIBLE);
                    } else if (panel15number == 2) {
                        panel12.setImageResource(R.drawable.kiirobutun2);
                        panel12number = 2;
                        panel12.setVisibility(View.VISIBLE);
                    } else if (panel15number == 3) {
                        panel12.setImageResource(R.drawable.aobutun3);
                        panel12number = 3;
                        panel12.setVisibility(View.VISIBLE);
                    } else if (panel15number == 4) {
                        panel12.setImageResource(R.drawable.midoributun4);
                        panel12number = 4;
                        panel12.setVisibility(View.VISIBLE);
                    } else if (panel15number == 5) {
                        panel12.setImageResource(R.drawable.murasakibutun5);
                        panel12number = 5;
                        panel12.setVisibility(View.VISIBLE);
                    } else if (panel15number == 0) {
                        panel12.setImageResource(R.drawable.headtoumei);
                        panel12.setEnabled(false);
                        panel12number = 0;
                    }
                    // panel14を透明に
                    panel14.setImageResource(R.drawable.headtoumei);
                    panel14.setEnabled(false);
                    panel14number = 0;
                }
            }, 1000);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel15を透明に
                    panel15.setImageResource(R.drawable.headtoumei);
                    panel15.setEnabled(false);
                    panel15number = 0;
                }
            }, 1200);
        } else if (panel11touch == 1 && panel12touch == 1 && panel13touch == 0 && panel14touch == 1 && panel15touch == 0){
            // 124
            panelkazu -= 3;
            panel11touch = 0;
            panel12touch = 0;
            panel14touch = 0;
            panel11.setEnabled(true);
            panel11.setColorFilter(null);
            panel12.setEnabled(true);
            panel12.setColorFilter(null);
            panel14.setColorFilter(null);
            panel11.setVisibility(View.INVISIBLE);
            panel12.setVisibility(View.INVISIBLE);
            panel14.setImageResource(R.drawable.headtoumei);
            panel14number = 0;
            // The survivors are panel13 and panel15, and they move into slots 11 and 12.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel11にpanel13のナンバーをセット
                    if (panel13number == 1) {
                        panel11.setImageResource(R.drawable.akabutun1);
                        panel11number = 1;
                        panel11.setVisibility(View.VISIBLE);
                    } else if (panel13number == 2) {
                        panel11.setImageResource(R.drawable.kiirobutun2);
                        panel11number = 2;
                        panel11.setVisibility(View.VISIBLE);
                    } else if (panel13number == 3) {
                        panel11.setImageResource(R.drawable.aobutun3);
                        panel11number = 3;
                        panel11.setVisibility(View.VISIBLE);
                    } else if (panel13number == 4) {
                        panel11.setImageResource(R.drawable.midoributun4);
                        panel11number = 4;
                        panel11.setVisibility(View.VISIBLE);
                    } else if (panel13number == 5) {
                        panel11.setImageResource(R.drawable.murasakibutun5);
                        panel11number = 5;
                        panel11.setVisibility(View.VISIBLE);
                    } else if (panel13number == 0) {
                        panel11.setImageResource(R.drawable.headtoumei);
                        panel11.setEnabled(false);
                        panel11number = 0;
                    }
                }
            }, 800);
            // panel13 is emptied at 1000 ms, after panel11 read it at 800 ms.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel13を透明に
                    panel13.setImageResource(R.drawable.headtoumei);
                    panel13.setEnabled(false);
                    panel13number = 0;
                }
            }, 1000);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel12にpanel15のナンバーをセット
                    if (panel15number == 1) {
                        panel12.setImageResource(R.drawable.akabutun1);
                        panel12number = 1;
                        panel12.setVisibility(View.VISIBLE);
                    } else if (panel15number == 2) {
                        panel12.setImageResource(R.drawable.kiirobutun2);
                        panel12number = 2;
                        panel12.setVisibility(View.VISIBLE);
                    } else if (panel15number == 3) {
                        panel12.setImageResource(R.drawable.aobutun3);
                        panel12number = 3;
                        panel12.setVisibility(View.VISIBLE);
                    } else if (panel15number == 4) {
                        panel12.setImageResource(R.drawable.midoributun4);
                        panel12number = 4;
                        panel12.setVisibility(View.VISIBLE);
                    } else if (panel15number == 5) {
                        panel12.setImageResource(R.drawable.murasakibutun5);
                        panel12number = 5;
                        panel12.setVisibility(View.VISIBLE);
                    } else if (panel15number == 0) {
                        panel12.setImageResource(R.drawable.headtoumei);
                        panel12.setEnabled(false);
                        panel12number = 0;
                    }
                }
            }, 1200);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel15を透明に
                    panel15.setImageResource(R.drawable.headtoumei);
                    panel15.setEnabled(false);
                    panel15number = 0;
                }
            }, 1400);
        } else if (panel11touch == 1 && panel12touch == 1 && panel13touch == 0 && panel14touch == 0 && panel15touch == 1){
            // 125
            panelkazu -= 3;
            panel11touch = 0;
            panel12touch = 0;
            panel15touch = 0;
            panel11.setEnabled(true);
            panel11.setColorFilter(null);
            panel12.setEnabled(true);
            panel12.setColorFilter(null);
            panel15.setColorFilter(null);
            panel11.setVisibility(View.INVISIBLE);
            panel12.setVisibility(View.INVISIBLE);
            panel15.setImageResource(R.drawable.headtoumei);
            panel15number = 0;
            // The survivors are panel13 and panel14, and they move into slots 11 and 12. panel15
            // is blanked at once.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel11にpanel13のナンバーをセット
                    if (panel13number == 1) {
                        panel11.setImageResource(R.drawable.akabutun1);
                        panel11number = 1;
                        panel11.setVisibility(View.VISIBLE);
                    } else if (panel13number == 2) {
                        panel11.setImageResource(R.drawable.kiirobutun2);
                        panel11number = 2;
                        panel11.setVisibility(View.VISIBLE);
                    } else if (panel13number == 3) {
                        panel11.setImageResource(R.drawable.aobutun3);
                        panel11number = 3;
                        panel11.setVisibility(View.VISIBLE);
                    } else if (panel13number == 4) {
                        panel11.setImageResource(R.drawable.midoributun4);
                        panel11number = 4;
                        panel11.setVisibility(View.VISIBLE);
                    } else if (panel13number == 5) {
                        panel11.setImageResource(R.drawable.murasakibutun5);
                        panel11number = 5;
                        panel11.setVisibility(View.VISIBLE);
                    } else if (panel13number == 0) {
                        panel11.setImageResource(R.drawable.headtoumei);
                        panel11.setEnabled(false);
                        panel11number = 0;
                    }
                }
            }, 800);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel12にpanel14のナンバーをセット
                    if (panel14number == 1) {
                        panel12.setImageResource(R.drawable.akabutun1);
                        panel12number = 1;
                        panel12.setVisibility(View.VISIBLE);
                    } else if (panel14number == 2) {
                        panel12.setImageResource(R.drawable.kiirobutun2);
                        panel12number = 2;
                        panel12.setVisibility(View.VISIBLE);
                    } else if (panel14number == 3) {
                        panel12.setImageResource(R.drawable.aobutun3);
                        panel12number = 3;
                        panel12.setVisibility(View.VISIBLE);
                    } else if (panel14number == 4) {
                        panel12.setImageResource(R.drawable.midoributun4);
                        panel12number = 4;
                        panel12.setVisibility(View.VISIBLE);
                    } else if (panel14number == 5) {
                        panel12.setImageResource(R.drawable.murasakibutun5);
                        panel12number = 5;
                        panel12.setVisibility(View.VISIBLE);
                    } else if (panel14number == 0) {
                        panel12.setImageResource(R.drawable.headtoumei);
                        panel12.setEnabled(false);
                        panel12number = 0;
                    }
                    // panel13を透明に
                    panel13.setImageResource(R.drawable.headtoumei);
                    panel13.setEnabled(false);
                    panel13number = 0;
                }
            }, 1000);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel14を透明に
                    panel14.setImageResource(R.drawable.headtoumei);
                    panel14.setEnabled(false);
                    panel14number = 0;
                }
            }, 1200);
        } else if (panel11touch == 1 && panel12touch == 0 && panel13touch == 1 && panel14touch == 1 && panel15touch == 0){
            // 134
            panelkazu -= 3;
            panel11touch = 0;
            panel13touch = 0;
            panel14touch = 0;
            panel11.setEnabled(true);
            panel11.setColorFilter(null);
            panel13.setColorFilter(null);
            panel14.setColorFilter(null);
            panel11.setVisibility(View.INVISIBLE);
            panel13.setImageResource(R.drawable.headtoumei);
            panel13number = 0;
            panel14.setImageResource(R.drawable.headtoumei);
            panel14number = 0;
            // The survivors are panel12 and panel15, and they move into slots 11 and 12.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel11にpanel12のナンバーをセット
                    if (panel12number == 1) {
                        panel11.setImageResource(R.drawable.akabutun1);
                        panel11number = 1;
                        panel11.setVisibility(View.VISIBLE);
                    } else if (panel12number == 2) {
                        panel11.setImageResource(R.drawable.kiirobutun2);
                        panel11number = 2;
                        panel11.setVisibility(View.VISIBLE);
                    } else if (panel12number == 3) {
                        panel11.setImageResource(R.drawable.aobutun3);
                        panel11number = 3;
                        panel11.setVisibility(View.VISIBLE);
                    } else if (panel12number == 4) {
                        panel11.setImageResource(R.drawable.midoributun4);
                        panel11number = 4;
                        panel11.setVisibility(View.VISIBLE);
                    } else if (panel12number == 5) {
                        panel11.setImageResource(R.drawable.murasakibutun5);
                        panel11number = 5;
                        panel11.setVisibility(View.VISIBLE);
                    } else if (panel12number == 0) {
                        panel11.setImageResource(R.drawable.headtoumei);
                        panel11.setEnabled(false);
                        panel11number = 0;
                    }
                }
            }, 800);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel12にpanel15のナンバーをセット
                    if (panel15number == 1) {
                        panel12.setImageResource(R.drawable.akabutun1);
                        panel12number = 1;
                    } else if (panel15number == 2) {
                        panel12.setImageResource(R.drawable.kiirobutun2);
                        panel12number = 2;
                    } else if (panel15number == 3) {
                        panel12.setImageResource(R.drawable.aobutun3);
                        panel12number = 3;
                    } else if (panel15number == 4) {
                        panel12.setImageResource(R.drawable.midoributun4);
                        panel12number = 4;
                    } else if (panel15number == 5) {
                        panel12.setImageResource(R.drawable.murasakibutun5);
                        panel12number = 5;
                    } else if (panel15number == 0) {
                        panel12.setImageResource(R.drawable.headtoumei);
                        panel12.setEnabled(false);
                        panel12number = 0;
                    }
                }
            }, 1000);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel15を透明に
                    panel15.setImageResource(R.drawable.headtoumei);
                    panel15.setEnabled(false);
                    panel15number = 0;
                }
            }, 1200);
        } else if (panel11touch == 1 && panel12touch == 0 && panel13touch == 1 && panel14touch == 0 && panel15touch == 1){
            // 135
            panelkazu -= 3;
            panel11touch = 0;
            panel13touch = 0;
            panel15touch = 0;
            panel11.setEnabled(true);
            panel11.setColorFilter(null);
            panel13.setColorFilter(null);
            panel15.setColorFilter(null);
            panel11.setVisibility(View.INVISIBLE);
            panel13.setImageResource(R.drawable.headtoumei);
            panel13number = 0;
            panel15.setImageResource(R.drawable.headtoumei);
            panel15number = 0;
            // The survivors are panel12 and panel14, and they move into slots 11 and 12.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel11にpanel12のナンバーをセット
                    if (panel12number == 1) {
                        panel11.setImageResource(R.drawable.akabutun1);
                        panel11number = 1;
                        panel11.setVisibility(View.VISIBLE);
                    } else if (panel12number == 2) {
                        panel11.setImageResource(R.drawable.kiirobutun2);
                        panel11number = 2;
                        panel11.setVisibility(View.VISIBLE);
                    } else if (panel12number == 3) {
                        panel11.setImageResource(R.drawable.aobutun3);
                        panel11number = 3;
                        panel11.setVisibility(View.VISIBLE);
                    } else if (panel12number == 4) {
                        panel11.setImageResource(R.drawable.midoributun4);
                        panel11number = 4;
                        panel11.setVisibility(View.VISIBLE);
                    } else if (panel12number == 5) {
                        panel11.setImageResource(R.drawable.murasakibutun5);
                        panel11number = 5;
                        panel11.setVisibility(View.VISIBLE);
                    } else if (panel12number == 0) {
                        panel11.setImageResource(R.drawable.headtoumei);
                        panel11.setEnabled(false);
                        panel11number = 0;
                    }
                }
            }, 800);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel12にpanel14のナンバーをセット
                    if (panel14number == 1) {
                        panel12.setImageResource(R.drawable.akabutun1);
                        panel12number = 1;
                    } else if (panel14number == 2) {
                        panel12.setImageResource(R.drawable.kiirobutun2);
                        panel12number = 2;
                    } else if (panel14number == 3) {
                        panel12.setImageResource(R.drawable.aobutun3);
                        panel12number = 3;
                    } else if (panel14number == 4) {
                        panel12.setImageResource(R.drawable.midoributun4);
                        panel12number = 4;
                    } else if (panel14number == 5) {
                        panel12.setImageResource(R.drawable.murasakibutun5);
                        panel12number = 5;
                    } else if (panel14number == 0) {
                        panel12.setImageResource(R.drawable.headtoumei);
                        panel12.setEnabled(false);
                        panel12number = 0;
                    }
                }
            }, 1000);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel14を透明に
                    panel14.setImageResource(R.drawable.headtoumei);
                    panel14.setEnabled(false);
                    panel14number = 0;
                }
            }, 1200);
        } else if (panel11touch == 0 && panel12touch == 1 && panel13touch == 1 && panel14touch == 1 && panel15touch == 0){
            // 234
            panelkazu -= 3;
            panel12touch = 0;
            panel13touch = 0;
            panel14touch = 0;
            panel12.setEnabled(true);
            panel12.setColorFilter(null);
            panel13.setColorFilter(null);
            panel14.setColorFilter(null);
            panel12.setVisibility(View.INVISIBLE);
            panel13.setImageResource(R.drawable.headtoumei);
            panel13number = 0;
            panel14.setImageResource(R.drawable.headtoumei);
            panel14number = 0;
            // Only panel15 survives behind panel12, so it moves straight into panel12.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel12にpanel15のナンバーをセット
                    if (panel15number == 1) {
                        panel12.setImageResource(R.drawable.akabutun1);
                        panel12number = 1;
                        panel12.setVisibility(View.VISIBLE);
                    } else if (panel15number == 2) {
                        panel12.setImageResource(R.drawable.kiirobutun2);
                        panel12number = 2;
                        panel12.setVisibility(View.VISIBLE);
                    } else if (panel15number == 3) {
                        panel12.setImageResource(R.drawable.aobutun3);
                        panel12number = 3;
                        panel12.setVisibility(View.VISIBLE);
                    } else if (panel15number == 4) {
                        panel12.setImageResource(R.drawable.midoributun4);
                        panel12number = 4;
                        panel12.setVisibility(View.VISIBLE);
                    } else if (panel15number == 5) {
                        panel12.setImageResource(R.drawable.murasakibutun5);
                        panel12number = 5;
                        panel12.setVisibility(View.VISIBLE);
                    } else if (panel15number == 0) {
                        panel12.setImageResource(R.drawable.headtoumei);
                        panel12.setEnabled(false);
                        panel12number = 0;
                    }
                }
            }, 800);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel15を透明に
                    panel15.setImageResource(R.drawable.headtoumei);
                    panel15.setEnabled(false);
                    panel15number = 0;
                }
            }, 1000);
        } else if (panel11touch == 0 && panel12touch == 1 && panel13touch == 1 && panel14touch == 0 && panel15touch == 1){
            // 235
            panelkazu -= 3;
            panel12touch = 0;
            panel13touch = 0;
            panel15touch = 0;
            panel12.setEnabled(true);
            panel12.setColorFilter(null);
            panel13.setColorFilter(null);
            panel15.setColorFilter(null);
            panel12.setVisibility(View.INVISIBLE);
            panel13.setImageResource(R.drawable.headtoumei);
            panel13number = 0;
            panel15.setImageResource(R.drawable.headtoumei);
            panel15number = 0;
            // Only panel14 survives behind panel12, so it moves straight into panel12.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel12にpanel14のナンバーをセット
                    if (panel14number == 1) {
                        panel12.setImageResource(R.drawable.akabutun1);
                        panel12number = 1;
                        panel12.setVisibility(View.VISIBLE);
                    } else if (panel14number == 2) {
                        panel12.setImageResource(R.drawable.kiirobutun2);
                        panel12number = 2;
                        panel12.setVisibility(View.VISIBLE);
                    } else if (panel14number == 3) {
                        panel12.setImageResource(R.drawable.aobutun3);
                        panel12number = 3;
                        panel12.setVisibility(View.VISIBLE);
                    } else if (panel14number == 4) {
                        panel12.setImageResource(R.drawable.midoributun4);
                        panel12number = 4;
                        panel12.setVisibility(View.VISIBLE);
                    } else if (panel14number == 5) {
                        panel12.setImageResource(R.drawable.murasakibutun5);
                        panel12number = 5;
                        panel12.setVisibility(View.VISIBLE);
                    } else if (panel14number == 0) {
                        panel12.setImageResource(R.drawable.headtoumei);
                        panel12.setEnabled(false);
                        panel12number = 0;
                    }
                }
            }, 800);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel14を透明に
                    panel14.setImageResource(R.drawable.headtoumei);
                    panel14.setEnabled(false);
                    panel14number = 0;
                }
            }, 1000);
        } else if (panel11touch == 0 && panel12touch == 1 && panel13touch == 0 && panel14touch == 1 && panel15touch == 1){
            // 245
            panelkazu -= 3;
            panel12touch = 0;
            panel14touch = 0;
            panel15touch = 0;
            panel12.setEnabled(true);
            panel12.setColorFilter(null);
            panel14.setColorFilter(null);
            panel15.setColorFilter(null);
            panel12.setVisibility(View.INVISIBLE);
            panel15.setImageResource(R.drawable.headtoumei);
            panel15number = 0;
            panel14.setImageResource(R.drawable.headtoumei);
            panel14number = 0;
            // panel13 is the only panel left behind panel12, so it moves into panel12 and is then
            // emptied.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel12にpanel13のナンバーをセット
                    if (panel13number == 1) {
                        panel12.setImageResource(R.drawable.akabutun1);
                        panel12number = 1;
                        panel12.setVisibility(View.VISIBLE);
                    } else if (panel13number == 2) {
                        panel12.setImageResource(R.drawable.kiirobutun2);
                        panel12number = 2;
                        panel12.setVisibility(View.VISIBLE);
                    } else if (panel13number == 3) {
                        panel12.setImageResource(R.drawable.aobutun3);
                        panel12number = 3;
                        panel12.setVisibility(View.VISIBLE);
                    } else if (panel13number == 4) {
                        panel12.setImageResource(R.drawable.midoributun4);
                        panel12number = 4;
                        panel12.setVisibility(View.VISIBLE);
                    } else if (panel13number == 5) {
                        panel12.setImageResource(R.drawable.murasakibutun5);
                        panel12number = 5;
                        panel12.setVisibility(View.VISIBLE);
                    } else if (panel53number == 0) {
                        panel12.setImageResource(R.drawable.headtoumei);
                        panel12.setEnabled(false);
                        panel12number = 0;
                    }
                }
            }, 800);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel13を透明に
                    panel13.setImageResource(R.drawable.headtoumei);
                    panel13.setEnabled(false);
                    panel13number = 0;
                }
            }, 1000);
        } else if (panel11touch == 0 && panel12touch == 0 && panel13touch == 1 && panel14touch == 1 && panel15touch == 1){
            // 345
            panelkazu -= 3;
            panel13touch = 0;
            panel14touch = 0;
            panel15touch = 0;
            panel13.setColorFilter(null);
            panel14.setColorFilter(null);
            panel15.setColorFilter(null);
            panel13.setImageResource(R.drawable.headtoumei);
            panel13number = 0;
            panel15.setImageResource(R.drawable.headtoumei);
            panel15number = 0;
            panel14.setImageResource(R.drawable.headtoumei);
            panel14number = 0;
        } else if (panel11touch == 1 && panel12touch == 0 && panel13touch == 0 && panel14touch == 1 && panel15touch == 1){
            // 145
            panelkazu -= 3;
            panel11touch = 0;
            panel14touch = 0;
            panel15touch = 0;
            panel11.setEnabled(true);
            panel11.setColorFilter(null);
            panel14.setColorFilter(null);
            panel14.setColorFilter(null);
            panel11.setVisibility(View.INVISIBLE);
            panel14.setImageResource(R.drawable.headtoumei);
            panel14number = 0;
            panel15.setImageResource(R.drawable.headtoumei);
            panel15number = 0;
            // panel12 and panel13 each move up one place, and both copies are posted at 800 ms.
            // panel13 is emptied at 1000 ms, after both copies have run.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel11にpanel12のナンバーをセット
                    if (panel12number == 1) {
                        panel11.setImageResource(R.drawable.akabutun1);
                        panel11number = 1;
                        panel11.setVisibility(View.VISIBLE);
                    } else if (panel12number == 2) {
                        panel11.setImageResource(R.drawable.kiirobutun2);
                        panel11number = 2;
                        panel11.setVisibility(View.VISIBLE);
                    } else if (panel12number == 3) {
                        panel11.setImageResource(R.drawable.aobutun3);
                        panel11number = 3;
                        panel11.setVisibility(View.VISIBLE);
                    } else if (panel12number == 4) {
                        panel11.setImageResource(R.drawable.midoributun4);
                        panel11number = 4;
                        panel11.setVisibility(View.VISIBLE);
                    } else if (panel12number == 5) {
                        panel11.setImageResource(R.drawable.murasakibutun5);
                        panel11number = 5;
                        panel11.setVisibility(View.VISIBLE);
                    } else if (panel12number == 0) {
                        panel11.setImageResource(R.drawable.headtoumei);
                        panel11.setEnabled(false);
                        panel11number = 0;
                    }
                }
            }, 800);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel12にpanel13のナンバーをセット
                    if (panel13number == 1) {
                        panel12.setImageResource(R.drawable.akabutun1);
                        panel12number = 1;
                        panel12.setVisibility(View.VISIBLE);
                    } else if (panel13number == 2) {
                        panel12.setImageResource(R.drawable.kiirobutun2);
                        panel12number = 2;
                        panel12.setVisibility(View.VISIBLE);
                    } else if (panel13number == 3) {
                        panel12.setImageResource(R.drawable.aobutun3);
                        panel12number = 3;
                        panel12.setVisibility(View.VISIBLE);
                    } else if (panel13number == 4) {
                        panel12.setImageResource(R.drawable.midoributun4);
                        panel12number = 4;
                        panel12.setVisibility(View.VISIBLE);
                    } else if (panel13number == 5) {
                        panel12.setImageResource(R.drawable.murasakibutun5);
                        panel12number = 5;
                        panel12.setVisibility(View.VISIBLE);
                    } else if (panel13number == 0) {
                        panel12.setImageResource(R.drawable.headtoumei);
                        panel12.setEnabled(false);
                        panel12number = 0;
                    }
                }
            }, 800);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel13を透明に
                    panel13.setImageResource(R.drawable.headtoumei);
                    panel13.setEnabled(false);
                    panel13number = 0;
                }
            }, 1000);
        } else if (panel11touch == 1 && panel12touch == 1 && panel13touch == 1 && panel14touch == 1 && panel15touch == 0){
            //ここから4つタッチの場合のプルグラム
            // 1234
            panelkazu -= 4;
            // Only panel15 survives, and it moves into panel11.
            panel11touch = 0;
            panel12touch = 0;
            panel13touch = 0;
            panel14touch = 0;
            panel11.setEnabled(true);
            panel11.setColorFilter(null);
            panel12.setColorFilter(null);
            panel13.setColorFilter(null);
            panel14.setColorFilter(null);
            panel11.setVisibility(View.INVISIBLE);
            panel12.setImageResource(R.drawable.headtoumei);
            panel12number = 0;
            panel13.setImageResource(R.drawable.headtoumei);
            panel13number = 0;
            panel14.setImageResource(R.drawable.headtoumei);
            panel14number = 0;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel11にpanel15のナンバーをセット
                    if (panel15number == 1) {
                        panel11.setImageResource(R.drawable.akabutun1);
                        panel11number = 1;
                        panel11.setVisibility(View.VISIBLE);
                    } else if (panel15number == 2) {
                        panel11.setImageResource(R.drawable.kiirobutun2);
                        panel11number = 2;
                        panel11.setVisibility(View.VISIBLE);
                    } else if (panel15number == 3) {
                        panel11.setImageResource(R.drawable.aobutun3);
                        panel11number = 3;
                        panel11.setVisibility(View.VISIBLE);
                    } else if (panel15number == 4) {
                        panel11.setImageResource(R.drawable.midoributun4);
                        panel11number = 4;
                        panel11.setVisibility(View.VISIBLE);
                    } else if (panel15number == 5) {
                        panel11.setImageResource(R.drawable.murasakibutun5);
                        panel11number = 5;
                        panel11.setVisibility(View.VISIBLE);
                    } else if (panel15number == 0) {
                        panel11.setImageResource(R.drawable.headtoumei);
                        panel11.setEnabled(false);
                        panel11number = 0;
                    }
                }
            }, 800);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel15を透明に
                    panel15.setImageResource(R.drawable.headtoumei);
                    panel15.setEnabled(false);
                    panel15number = 0;
                }
            }, 1000);
        } else if (panel11touch == 1 && panel12touch == 1 && panel13touch == 1 && panel14touch == 0 && panel15touch == 1){
            // 1235
            panelkazu -= 4;
            // Only panel14 survives, and it moves into panel11.
            panel11touch = 0;
            panel12touch = 0;
            panel13touch = 0;
            panel15touch = 0;
            panel11.setEnabled(true);
            panel11.setColorFilter(null);
            panel12.setColorFilter(null);
            panel13.setColorFilter(null);
            panel15.setColorFilter(null);
            panel11.setVisibility(View.INVISIBLE);
            panel12.setImageResource(R.drawable.headtoumei);
            panel12number = 0;
            panel13.setImageResource(R.drawable.headtoumei);
            panel13number = 0;
            panel15.setImageResource(R.drawable.headtoumei);
            panel15number = 0;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel11にpanel14のナンバーをセット
                    if (panel14number == 1) {
                        panel11.setImageResource(R.drawable.akabutun1);
                        panel11number = 1;
                        panel11.setVisibility(View.VISIBLE);
                    } else if (panel14number == 2) {
                        panel11.setImageResource(R.drawable.kiirobutun2);
                        panel11number = 2;
                        panel11.setVisibility(View.VISIBLE);
                    } else if (panel14number == 3) {
                        panel11.setImageResource(R.drawable.aobutun3);
                        panel11number = 3;
                        panel11.setVisibility(View.VISIBLE);
                    } else if (panel14number == 4) {
                        panel11.setImageResource(R.drawable.midoributun4);
                        panel11number = 4;
                        panel11.setVisibility(View.VISIBLE);
                    } else if (panel14number == 5) {
                        panel11.setImageResource(R.drawable.murasakibutun5);
                        panel11number = 5;
                        panel11.setVisibility(View.VISIBLE);
                    } else if (panel14number == 0) {
                        panel11.setImageResource(R.drawable.headtoumei);
                        panel11.setEnabled(false);
                        panel11number = 0;
                    }
                }
            }, 800);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // panel14を透明に
                    panel14.setImageResource(R.drawable.headtoumei);
                    panel14.setEnabled(false);
                    panel14number = 0;
                }
            }, 1000);
        } else if (panel11touch == 0 && panel12touch == 1 && panel13touch == 1 && panel14touch == 1 && panel15touch == 1){
            // 2345
            panelkazu -= 4;
            // No panel survives behind a touched one, so all four are blanked at once.
            panel12touch = 0;
            panel13touch = 0;
            panel14touch = 0;
            panel15touch = 0;
            panel12.setColorFilter(null);
            panel13.setColorFilter(null);
            panel14.setColorFilter(null);
            panel15.setColorFilter(null);
            panel12.setImageResource(R.drawable.headtoumei);
            panel12number = 0;
            panel13.setImageResource(R.drawable.headtoumei);
            panel13number = 0;
            panel14.setImageResource(R.drawable.headtoumei);
            panel14number = 0;
            panel15.setImageResource(R.drawable.headtoumei);
            panel15number = 0;
        } else if (panel11touch == 1 && panel12touch == 1 && panel13touch == 1 && panel14touch == 1 && panel15touch == 1){
            // 12345
            panelkazu -= 5;
            panel11touch = 0;
            panel12touch = 0;
            panel13touch = 0;
            panel14touch = 0;
            panel15touch = 0;
            panel11.setColorFilter(null);
            panel12.setColorFilter(null);
            panel13.setColorFilter(null);
            panel14.setColorFilter(null);
            panel15.setColorFilter(null);
            panel11.setImageResource(R.drawable.headtoumei);
            panel11number = 0;
            panel12.setImageResource(R.drawable.headtoumei);
            panel12number = 0;
            panel13.setImageResource(R.drawable.headtoumei);
            panel13number = 0;
            panel14.setImageResource(R.drawable.headtoumei);
            panel14number = 0;
            panel15.setImageResource(R.drawable.headtoumei);
            panel15number = 0;
        }
    }

    /**
     * Back is swallowed so the player cannot leave mid-game or skip past a result dialog.
     */
    @Override
    public void onBackPressed() {
        //バックキーが押されたときに何もしないメソッド
    }

    //ゲームクリアできてるか調査して、条件を満たしていたらダイアログを表示するメソッド
    private void clearhantei() {
        //タイムアップ時の半透明ダイアログ
        final Dialog dialog = new Dialog(this/*context*/);
        // requestFeature has to run before setContentView, otherwise the window rejects the
        // feature request. All four dialogs follow the same order.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        dialog.setContentView(R.layout.dialog_timeup_toumei);
        // The transparent background lets the layout's own see-through artwork show over the game
        // screen.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        //ボタンがクリックされた時の処理
        ImageButton waikikimondai1menubtn = dialog.findViewById(R.id.waikikimondai1giveup);
        waikikimondai1menubtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(Diamondminigame2Activity.this, DiamondsyoukaiActivity.class);
                startActivity(intent);
                // The media is released only after the next screen has been started, then this
                // activity is finished.
                myMedia.onDestroy();
                finish();
            }
        });

        // All four dialogs are built on every call, even though at most one is shown. Only the
        // branch below decides which one appears.
        final Dialog dialog3 = new Dialog(this/*context*/);
        dialog3.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog3.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        dialog3.setContentView(R.layout.dialog_get3pine_toumei);
        dialog3.setCancelable(false);
        dialog3.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        //ボタンがクリックされた時の処理
        ImageButton gameclear_pine3get = dialog3.findViewById(R.id.gameclear_pine3get);
        gameclear_pine3get.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reward is added to the stored total instead of replacing it. For example, a
                // saved Score of 7 becomes 10. A missing key counts as 0. Each tap adds again, so
                // tapping twice before the activity changes adds the reward twice.
                SharedPreferences data = getSharedPreferences("Pine_Data", Context.MODE_PRIVATE);
               int score = data.getInt("Score", 0);
                score = score+3;
                SharedPreferences.Editor editor = data.edit();
                editor.putInt("Score", score);
                editor.apply();

                Intent intent = new Intent(Diamondminigame2Activity.this, DiamondsyoukaiActivity.class);
                startActivity(intent);
                myMedia.onDestroy();
                dialog3.dismiss();
                finish();
            }
        });


        final Dialog dialog4 = new Dialog(this/*context*/);
        dialog4.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog4.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        dialog4.setContentView(R.layout.dialog_get2pine_toumei);
        dialog4.setCancelable(false);
        dialog4.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        //ボタンがクリックされた時の処理
        ImageButton gameclear_pine2get = dialog4.findViewById(R.id.gameclear_pine2get);
        gameclear_pine2get.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same stored total as the 3-pine button, raised by 2 here.
                SharedPreferences data = getSharedPreferences("Pine_Data", Context.MODE_PRIVATE);
                int score = data.getInt("Score", 0);
                score = score+2;
                SharedPreferences.Editor editor = data.edit();
                editor.putInt("Score", score);
                editor.apply();

                Intent intent = new Intent(Diamondminigame2Activity.this, DiamondsyoukaiActivity.class);
                startActivity(intent);
                myMedia.onDestroy();
                dialog4.dismiss();
                finish();
            }
        });


        final Dialog dialog5 = new Dialog(this/*context*/);
        dialog5.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog5.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        dialog5.setContentView(R.layout.dialog_get1pine_toumei);
        dialog5.setCancelable(false);
        dialog5.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        //ボタンがクリックされた時の処理
        ImageButton gameclear_pine1get = dialog5.findViewById(R.id.gameclear_pine1get);
        gameclear_pine1get.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same stored total, raised by 1 here.
                SharedPreferences data = getSharedPreferences("Pine_Data", Context.MODE_PRIVATE);
                int score = data.getInt("Score", 0);
                score = score+1;
                SharedPreferences.Editor editor = data.edit();
                editor.putInt("Score", score);
                editor.apply();

                Intent intent = new Intent(Diamondminigame2Activity.this, DiamondsyoukaiActivity.class);
                startActivity(intent);
                myMedia.onDestroy();
                dialog5.dismiss();
                finish();
            }
        });





        // Clear needs every panel used (panelkazu reaches 0) and all three conect4clear flags set
        // to 1. If panels run out with any flag still 0, the else branch shows the timeup dialog
        // instead. While panels remain, nothing is shown.
        if( panelkazu == 0 && conect4clear1 == 1 && conect4clear2 == 1 && conect4clear3 == 1 ){

            soundPlayer.playClearSound();

            ImageView clearmoji = this.findViewById(R.id.headmondai1greatmoji);

            clearmoji.setVisibility(View.VISIBLE);
            // The menu and retry buttons are hidden and disabled during the clear animation, so
            // they cannot start another screen while it plays.
            menubtn.setVisibility(View.INVISIBLE);
            menubtn.setEnabled(false);
            rtybtn.setVisibility(View.INVISIBLE);
            rtybtn.setEnabled(false);

            conect1clear.setVisibility(View.INVISIBLE);
            conect2clear.setVisibility(View.INVISIBLE);
            conect3clear.setVisibility(View.INVISIBLE);
            scoreLabel1.setVisibility(View.INVISIBLE);

            TextView totalmoji = this.findViewById(R.id.totalmoji);
            TextView getdiamondmoji = this.findViewById(R.id.getdiamondmoji);

            totalmoji.setVisibility(View.INVISIBLE);
            getdiamondmoji.setVisibility(View.INVISIBLE);

            // The clear text is only briefly visible. It is hidden 800 ms later, long before the
            // 20000 ms animation ends.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    clearmoji.setVisibility(View.INVISIBLE);
                }
            }, 800);

            final View view = this.findViewById(R.id.kaidan);
            int deviceHeight = getResources().getDisplayMetrics().heightPixels;
            int deviceWidth = getResources().getDisplayMetrics().widthPixels;

            // The pivot sits at the top centre of the screen width, so the tenfold scale grows
            // downward and outward from there.
            view.setPivotX(deviceWidth /2);
            view.setPivotY(0);


            // The sideways slide takes 10000 ms and the zoom takes 20000 ms. The slide therefore
            // stops halfway through the zoom, and the dialog waits for the longer one. As a worked
            // example, on a 1080-pixel-wide screen the view moves about 154 pixels left.
            ObjectAnimator animatorX = ObjectAnimator.ofFloat(view, "translationX", 0, -(float) deviceWidth /7);
            animatorX.setDuration(10000);

            ObjectAnimator animatorscalex = ObjectAnimator.ofFloat(view, "scaleX", 1, 10);
            animatorscalex.setDuration(20000);

            ObjectAnimator animatorscaley = ObjectAnimator.ofFloat(view, "scaleY", 1, 10);
            animatorscaley.setDuration(20000);


            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(animatorX, animatorscalex, animatorscaley);//同時

            animatorSet.start();

            // The listener is added right after start(). This still works because the end callback
            // fires only once the 20000 ms scale animations finish, well after this line.
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    view.setVisibility(View.INVISIBLE);

                    // パインの数に応じて報酬ダイアログを表示する
                    if (pinecount == 1 || pinecount == 2) {
                        dialog3.show();
                        final View decorView3 = dialog3.getWindow().getDecorView();
                        // On API 30 and above, the bars are hidden through the activity's own
                        // window rather than the dialog's decorView. Older versions apply the
                        // flags to the dialog's decorView.
                        if (Build.VERSION.SDK_INT >= 30) {
                            WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                            controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                            controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                        } else {
                            decorView3.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                        }
                        // Touching outside the dialog does not close it. Since back is ignored as
                        // well, the button is the only way forward.
                        dialog3.setCanceledOnTouchOutside(false); //ダイアログ外（使わない）

                    }else
                        if (pinecount == 3 || pinecount == 4) {
                            dialog4.show();
                            final View decorView4 = dialog4.getWindow().getDecorView();
                            if (Build.VERSION.SDK_INT >= 30) {
                                WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                                controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                                controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                            } else {
                                decorView4.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                            }
                            dialog4.setCanceledOnTouchOutside(false); //ダイアログ外（使わない）
                        } else
                            if (pinecount >= 5) {
                                dialog5.show();
                                final View decorView5 = dialog5.getWindow().getDecorView();
                                if (Build.VERSION.SDK_INT >= 30) {
                                    WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                                    controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                                    controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                                } else {
                                    decorView5.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                                }
                                dialog5.setCanceledOnTouchOutside(false); //ダイアログ外（使わない）
                            }

                }//アニメーション終了後

            });//クリア時の処理(ここまで）
        }else if( panelkazu == 0 ){

            // This is the timeup path: every panel is used but at least one conect4clear flag is
            // still 0.
            dialog.show();
            final View decorView = dialog.getWindow().getDecorView();
            if (Build.VERSION.SDK_INT >= 30) {
                WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
                controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            } else {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            }
            // Outside touches are ignored so the give-up button stays the only exit.
            dialog.setCanceledOnTouchOutside(false); //ダイアログ外（使わない）
        }

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {//フォーカスが変わったことを検知したときにメディアの起動停止を行う。
        // Focus is regained when a dialog closes or the app comes back. Re-hiding the bars then
        // brings full screen back after they were shown.
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            hideSystemBar();
            myMedia.onResume();
        }
        // Losing focus, such as when a dialog opens or the app leaves the screen, pauses the
        // media. Regaining focus resumes it.
        if (!hasFocus) {
            myMedia.onPause();
        }
    }
    //フルスクリーン起動
    private void hideSystemBar() {
        // WindowInsetsController only exists from API 30. Earlier versions fall back to the
        // deprecated system UI flags.
        if (Build.VERSION.SDK_INT >= 30) {
            WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
            controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
            // Swiping shows the bars only for a short time, and they hide again on their own.
            controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        } else {
            //noinspection deprecation
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            );
        }
    }
}
