package com.lanvanor.brain_training_puzzle_game_hawaii;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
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

import java.util.Random;

/**
 * Maui fruit mixer. A recipe of three fruits is shown and the player taps the fruits in that
 * order; each finished recipe goes into the mixer and a new one comes. Five recipes clear the
 * game, three wrong fruits end it.
 */
public class MauifruitActivity extends AppCompatActivity {
    /** The fruits, in the order of the buttons mauifruit1 to 4. */
    private static final int[] FRUITS = {R.drawable.fruitpine, R.drawable.fruitmango, R.drawable.fruitguava, R.drawable.fruitcoconut};

    MyMedia2 myMedia = new MyMedia2();
    private SoundPlayer soundPlayer;
    private Random random = new Random();
    private ImageView[] recipeViews;
    /** Indexes in FRUITS of the recipe on screen. */
    private int[] recipe = new int[3];
    /** How many fruits of the recipe are already in the mixer. */
    private int recipestep = 0;
    private int recipecount = 0;
    private int misscount = 0;
    /** Counts finished halves of the timer loop: 0 or 1 gives 3 pines, 2 gives 2, 3 or more 1. */
    private int pinecount = 0;
    private AppCompatDialog countoverDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mauifruit);

        hideSystemBar();

        //バックグラウンドミュージックの設定
        myMedia.onCreate(this, R.raw.mauifruit);
        // 音の設定のために
        soundPlayer = new SoundPlayer(this);

        //timer用のimageviewの設定
        final ImageView timer1 = findViewById(R.id.mauifruitjikan1);
        final ImageView timer2 = findViewById(R.id.mauifruitjikan2);
        final Animation jikan1 = AnimationUtils.loadAnimation(this, R.anim.machigaisagshijikan2);
        final Animation jikan2 = AnimationUtils.loadAnimation(this, R.anim.machigaisagshijikan2);
        // The two timer images take turns; each end counts one half of the loop.
        jikan1.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
            }
            public void onAnimationEnd(Animation animation) {
                pinecount++;
                timer2.startAnimation(jikan2);
            }
            public void onAnimationRepeat(Animation animation) {
            }
        });
        jikan2.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
            }
            public void onAnimationEnd(Animation animation) {
                pinecount++;
                timer1.startAnimation(jikan1);
            }
            public void onAnimationRepeat(Animation animation) {
            }
        });
        timer1.startAnimation(jikan1);

        //giveupダイアログ
        final AppCompatDialog giveUpDialog = newDialog(R.layout.giveupkakunin);
        findViewById(R.id.mauifruit_menu).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                showDialog(giveUpDialog);
            }
        });
        giveUpDialog.findViewById(R.id.give_home).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                myMedia.onDestroy();
                startActivity(new Intent(MauifruitActivity.this, MauisyoukaiActivity.class));
            }
        });
        // Retry only closes the dialog; the game goes on where it was.
        giveUpDialog.findViewById(R.id.give_retry).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                giveUpDialog.dismiss();
            }
        });

        //ゲームオーバーダイアログ
        countoverDialog = newDialog(R.layout.countgameover);
        countoverDialog.findViewById(R.id.countover_home).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                myMedia.onDestroy();
                startActivity(new Intent(MauifruitActivity.this, MauisyoukaiActivity.class));
            }
        });
        countoverDialog.findViewById(R.id.countover_retry).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                myMedia.onDestroy();
                startActivity(new Intent(MauifruitActivity.this, MauifruitsetumeiActivity.class));
            }
        });

        //レシピとフルーツのボタン
        recipeViews = new ImageView[] {findViewById(R.id.mauifruitrecipe1), findViewById(R.id.mauifruitrecipe2), findViewById(R.id.mauifruitrecipe3)};
        int[] fruits = {R.id.mauifruit1, R.id.mauifruit2, R.id.mauifruit3, R.id.mauifruit4};
        for (int i = 0; i < fruits.length; i++) {
            final int fruit = i;
            ImageButton fruitbutton = findViewById(fruits[i]);
            fruitbutton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    fruithantei(fruit);
                }
            });
        }
        nextRecipe();
    }

    //次のレシピをランダムに決めて表示
    private void nextRecipe() {
        recipestep = 0;
        for (int i = 0; i < recipe.length; i++) {
            recipe[i] = random.nextInt(FRUITS.length);
            recipeViews[i].setImageResource(FRUITS[recipe[i]]);
            recipeViews[i].setVisibility(View.VISIBLE);
        }
    }

    //レシピの順番どおりのフルーツか判定　正解のフルーツはレシピから消える
    private void fruithantei(int fruit) {
        if (fruit == recipe[recipestep]) {
            recipeViews[recipestep].setVisibility(View.INVISIBLE);
            recipestep++;
            if (recipestep == recipe.length) {
                soundPlayer.playMixSound();
                recipecount++;
                if (recipecount == 5) {
                    fruitclear();
                } else {
                    nextRecipe();
                }
            }
        } else {
            soundPlayer.playBubuSound();
            misscount++;
            if (misscount == 3) {
                showDialog(countoverDialog);
            }
        }
    }

    //クリア　クリア文字を出してから経過時間で決まるパインのダイアログ
    private void fruitclear() {
        ImageView mauifruitmonfin = findViewById(R.id.mauifruitclearmoji);
        soundPlayer.playClearSound();
        mauifruitmonfin.setVisibility(View.VISIBLE);
        final int pine = pinecount <= 1 ? 3 : pinecount == 2 ? 2 : 1;
        int[] layouts = {R.layout.dialog_get1pine, R.layout.dialog_get2pine, R.layout.dialog_get3pine};
        int[] buttons = {R.id.mondaiclear_get1pine, R.id.mondaiclear_get2pine, R.id.mondaiclear_get3pine};
        final AppCompatDialog clearDialog = newDialog(layouts[pine - 1]);
        clearDialog.findViewById(buttons[pine - 1]).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                SharedPreferences saveData = getSharedPreferences("Pine_Data", MODE_PRIVATE);
                saveData.edit().putInt("Score", saveData.getInt("Score", 0) + pine).apply();
                myMedia.onDestroy();
                startActivity(new Intent(MauifruitActivity.this, MauisyoukaiActivity.class));
            }
        });
        // The 500 ms delay lets the clear text and sound play before the dialog covers the screen.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                showDialog(clearDialog);
            }
        }, 500);
    }

    //画面幅98%のダイアログ
    private AppCompatDialog newDialog(int layout) {
        AppCompatDialog dialog = new AppCompatDialog(this);
        dialog.setContentView(layout);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.98);
        dialog.getWindow().setAttributes(params);
        return dialog;
    }

    /* ダイアログ表示中もシステムバーを表示しない、外タッチで閉じない */
    private void showDialog(AppCompatDialog dialog) {
        dialog.show();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            hideSystemBar();
        } else {
            dialog.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
        dialog.setCanceledOnTouchOutside(false);
    }

    //画面がフォーカスを失った時、ミュージック一時停止させる
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            hideSystemBar();
            myMedia.onResume();
        } else {
            myMedia.onPause();
        }
    }

    //システムバーを隠す関数
    private void hideSystemBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            /* Android 11 (API 30) 以上 */
            WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
            controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
            controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        } else {
            /* Android 11 (API 30) 未満 */
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    // 戻るボタン処理
    @Override
    public void onBackPressed() {
        // 何も処理を行わない　継承元の処理も呼ばない
    }
}
