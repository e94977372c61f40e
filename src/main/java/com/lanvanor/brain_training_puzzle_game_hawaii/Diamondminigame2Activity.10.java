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
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class Diamondminigame2Activity extends AppCompatActivity {
    /**
     * panelkazu starts at 30. Clear or timeup is decided only once it reaches 0.
     */
    private int panelkazu = 30;
    MyMedia2 myMedia = new MyMedia2();
    private TextView scoreLabel1;
    private ImageButton menubtn;
    private ImageButton rtybtn;
    private ImageView conect1clear;
    private ImageView conect2clear;
    private ImageView conect3clear;

    /**
     * These flags count as met only when exactly 1. Any other value blocks the clear.
     */
    private int conect4clear1=0;
    private int conect4clear2=0;
    private int conect4clear3=0;

    private SoundPlayer soundPlayer;
    /**
     * pinecount picks which reward dialog is shown. Smaller counts earn more pines.
     */
    private int pinecount=0;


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
        ImageButton waikikimondai1menubtn = (ImageButton) dialog.findViewById(R.id.waikikimondai1giveup);
        waikikimondai1menubtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(Diamondminigame2Activity.this, DiamondsyoukaiActivity.class);
                startActivity(intent);
                // The media is released only after the next screen has been started. This activity
                // is not finished here.
                myMedia.onDestroy();
            }
        });

        // All four dialogs are built on every call, even though at most one is shown. Only the
        // branch below decides which one appears.
        final Dialog dialog3 = new Dialog(this/*context*/);
        dialog3.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog3.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        dialog3.setContentView(R.layout.dialog_get3pine_toumei);
        dialog3.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        //ボタンがクリックされた時の処理
        ImageButton gameclear_pine3get = (ImageButton) dialog3.findViewById(R.id.gameclear_pine3get);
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
            }
        });


        final Dialog dialog4 = new Dialog(this/*context*/);
        dialog4.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog4.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        dialog4.setContentView(R.layout.dialog_get2pine_toumei);
        dialog4.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        //ボタンがクリックされた時の処理
        ImageButton gameclear_pine2get = (ImageButton) dialog4.findViewById(R.id.gameclear_pine2get);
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
            }
        });


        final Dialog dialog5 = new Dialog(this/*context*/);
        dialog5.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog5.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        dialog5.setContentView(R.layout.dialog_get1pine_toumei);
        dialog5.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        //ボタンがクリックされた時の処理
        ImageButton gameclear_pine1get = (ImageButton) dialog5.findViewById(R.id.gameclear_pine1get);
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
            }
        });





        // Clear needs every panel used (panelkazu reaches 0) and all three conect4clear flags set
        // to 1. If panels run out with any flag still 0, the else branch shows the timeup dialog
        // instead. While panels remain, nothing is shown.
        if( panelkazu == 0 && conect4clear1 == 1 && conect4clear2 == 1 && conect4clear3 == 1 ){

            soundPlayer.playClearSound();

            ImageView clearmoji = (ImageView)this.findViewById(R.id.headmondai1greatmoji);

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

            TextView totalmoji = (TextView)this.findViewById(R.id.totalmoji);
            TextView getdiamondmoji = (TextView)this.findViewById(R.id.getdiamondmoji);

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
