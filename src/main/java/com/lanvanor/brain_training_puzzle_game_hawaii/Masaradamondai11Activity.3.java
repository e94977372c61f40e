package com.lanvanor.brain_training_puzzle_game_hawaii;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Puzzle screen where up to six pieces are placed on numbered panels; each panel has a point
 * counter, a cleared flag and its own result dialog.
 */
public class Masaradamondai11Activity extends AppCompatActivity {

    /**
     * Plays the clear sound when a panel is solved.
     */
    private SoundPlayer soundPlayer; //色見本、正誤判定音用

    /**
     * Image views for the six pieces; their image is swapped to the transparent drawable once
     * their panel is solved.
     */
    private ImageView panoki1;
    private ImageView panoki2;
    private ImageView panoki3;
    private ImageView panoki4;
    private ImageView panoki5;
    private ImageView panoki6;

    /**
     * Per-piece flags, set back to 0 when the piece's panel is solved.
     */
    private int panoki1flag = 0;
    private int panoki2flag = 0;
    private int panoki3flag = 0;
    private int panoki4flag = 0;
    private int panoki5flag = 0;
    private int panoki6flag = 0;

    //正解時にその問題に正解したか判定用
    private int pan1point = 0;
    /**
     * A counter equal to 3 marks that panel as solved in panclearhantei.
     */
    private int pan2point = 0;
    private int pan3point = 0;
    private int pan4point = 0;
    private int pan5point = 0;
    private int pan6point = 0;
    private int pan7point = 0;
    private int pan8point = 0;
    private int pan9point = 0;
    private int pan10point = 0;
    private int pan11point = 0;
    private int pan12point = 0;
    private int pan13point = 0;
    private int pan14point = 0;
    private int pan16point = 0;

    //各正解判定の確認用
    private int pan1clear = 0;
    /**
     * Set to 1 when the panel's popup is shown and stays 1 afterwards in the code here.
     */
    private int pan2clear = 0;
    private int pan3clear = 0;
    private int pan4clear = 0;
    private int pan5clear = 0;
    private int pan6clear = 0;
    private int pan7clear = 0;
    private int pan8clear = 0;
    private int pan9clear = 0;
    private int pan10clear = 0;
    private int pan11clear = 0;
    private int pan12clear = 0;
    private int pan13clear = 0;
    private int pan14clear = 0;
    private int pan16clear = 0;

    //各ピースが置かれているパネルの番号
    private int panoki1cord = 0;
    /**
     * 0 is the initial value, which matches no panel number checked in panclearhantei.
     */
    private int panoki2cord = 0;
    private int panoki3cord = 0;
    private int panoki4cord = 0;
    private int panoki5cord = 0;
    private int panoki6cord = 0;


    //パズルが正解しているかどうかの判定



    private void panclearhantei(){


        // Every call builds all fifteen result dialogs up front, even though at most the ones
        // whose point counter reached 3 are ever shown; the runnables below capture these locals.
        Dialog pan1get = new Dialog(Masaradamondai11Activity.this);
        // requestFeature must come before setContentView, or the framework throws; keep this order
        // in every block below.
        pan1get.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        //ステータスバーとナビゲーションバーを消す
        pan1get.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        pan1get.setContentView(R.layout.dialog_pan1get);
        // The window background is made transparent so only the drawn content of the dialog layout
        // shows, not the default dialog frame.
        pan1get.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button pan1get_close_button = pan1get.findViewById(R.id.pan1get_close_button);
        // The close button is the only in-dialog way out, since touches outside are disabled once
        // the dialog is shown.
        pan1get_close_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pan1get.dismiss();
            }
        });


        Dialog pan2get = new Dialog(Masaradamondai11Activity.this);
        pan2get.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        //ステータスバーとナビゲーションバーを消す
        pan2get.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        pan2get.setContentView(R.layout.dialog_pan2get);
        pan2get.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button pan2get_close_button = pan2get.findViewById(R.id.pan2get_close_button);
        pan2get_close_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pan2get.dismiss();
            }
        });


        Dialog pan3get = new Dialog(Masaradamondai11Activity.this);
        pan3get.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        //ステータスバーとナビゲーションバーを消す
        pan3get.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        pan3get.setContentView(R.layout.dialog_pan3get);
        pan3get.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button pan3get_close_button = pan3get.findViewById(R.id.pan3get_close_button);
        pan3get_close_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pan3get.dismiss();
            }
        });



        Dialog pan4get = new Dialog(Masaradamondai11Activity.this);
        pan4get.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        //ステータスバーとナビゲーションバーを消す
        pan4get.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        pan4get.setContentView(R.layout.dialog_pan4get);
        pan4get.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button pan4get_close_button = pan4get.findViewById(R.id.pan4get_close_button);
        pan4get_close_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pan4get.dismiss();
            }
        });


        Dialog pan5get = new Dialog(Masaradamondai11Activity.this);
        pan5get.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        //ステータスバーとナビゲーションバーを消す
        pan5get.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        pan5get.setContentView(R.layout.dialog_pan5get);
        pan5get.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button pan5get_close_button = pan5get.findViewById(R.id.pan5get_close_button);
        pan5get_close_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pan5get.dismiss();
            }
        });



        Dialog pan6get = new Dialog(Masaradamondai11Activity.this);
        pan6get.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        //ステータスバーとナビゲーションバーを消す
        pan6get.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        pan6get.setContentView(R.layout.dialog_pan6get);
        pan6get.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button pan6get_close_button = pan6get.findViewById(R.id.pan6get_close_button);
        pan6get_close_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pan6get.dismiss();
            }
        });



        Dialog pan7get = new Dialog(Masaradamondai11Activity.this);
        pan7get.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        //ステータスバーとナビゲーションバーを消す
        pan7get.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        pan7get.setContentView(R.layout.dialog_pan7get);
        pan7get.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button pan7get_close_button = pan7get.findViewById(R.id.pan7get_close_button);
        pan7get_close_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pan7get.dismiss();
            }
        });



        Dialog pan8get = new Dialog(Masaradamondai11Activity.this);
        pan8get.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        //ステータスバーとナビゲーションバーを消す
        pan8get.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        pan8get.setContentView(R.layout.dialog_pan8get);
        pan8get.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button pan8get_close_button = pan8get.findViewById(R.id.pan8get_close_button);
        pan8get_close_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pan8get.dismiss();
            }
        });



        Dialog pan9get = new Dialog(Masaradamondai11Activity.this);
        pan9get.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        //ステータスバーとナビゲーションバーを消す
        pan9get.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        pan9get.setContentView(R.layout.dialog_pan9get);
        pan9get.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button pan9get_close_button = pan9get.findViewById(R.id.pan9get_close_button);
        pan9get_close_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pan9get.dismiss();
            }
        });



        Dialog pan10get = new Dialog(Masaradamondai11Activity.this);
        pan10get.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        //ステータスバーとナビゲーションバーを消す
        pan10get.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        pan10get.setContentView(R.layout.dialog_pan10get);
        pan10get.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button pan10get_close_button = pan10get.findViewById(R.id.pan10get_close_button);
        pan10get_close_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pan10get.dismiss();
            }
        });



        Dialog pan11get = new Dialog(Masaradamondai11Activity.this);
        pan11get.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        //ステータスバーとナビゲーションバーを消す
        pan11get.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        pan11get.setContentView(R.layout.dialog_pan11get);
        pan11get.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button pan11get_close_button = pan11get.findViewById(R.id.pan11get_close_button);
        pan11get_close_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pan11get.dismiss();
            }
        });


        Dialog pan12get = new Dialog(Masaradamondai11Activity.this);
        pan12get.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        //ステータスバーとナビゲーションバーを消す
        pan12get.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        pan12get.setContentView(R.layout.dialog_pan12get);
        pan12get.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button pan12get_close_button = pan12get.findViewById(R.id.pan12get_close_button);
        pan12get_close_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pan12get.dismiss();
            }
        });




        Dialog pan13get = new Dialog(Masaradamondai11Activity.this);
        pan13get.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        //ステータスバーとナビゲーションバーを消す
        pan13get.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        pan13get.setContentView(R.layout.dialog_pan13get);
        pan13get.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button pan13get_close_button = pan13get.findViewById(R.id.pan13get_close_button);
        pan13get_close_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pan13get.dismiss();
            }
        });


        Dialog pan14get = new Dialog(Masaradamondai11Activity.this);
        pan14get.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        //ステータスバーとナビゲーションバーを消す
        pan14get.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        pan14get.setContentView(R.layout.dialog_pan14get);
        pan14get.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button pan14get_close_button = pan14get.findViewById(R.id.pan14get_close_button);
        pan14get_close_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pan14get.dismiss();
            }
        });


        Dialog pan16get = new Dialog(Masaradamondai11Activity.this);
        pan16get.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        //ステータスバーとナビゲーションバーを消す
        pan16get.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        pan16get.setContentView(R.layout.dialog_pan16get);
        pan16get.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button pan16get_close_button = pan16get.findViewById(R.id.pan16get_close_button);
        pan16get_close_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pan16get.dismiss();
            }
        });




        // A panel counts as solved only when its point counter is exactly 3; any other value,
        // including values above 3, is ignored here.
        if(pan1point==3){

                // Handler() binds to the looper of the calling thread, so this method must run on
                // the UI thread for the dialog and image updates to be legal.
                Handler pan1Handler = new Handler();
                // The 300 ms delay lets the last piece placement render before the sound and popup
                // appear; the counter is only reset inside the runnable, so a second call within
                // that window would schedule the popup twice.
                pan1Handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        soundPlayer.playClearSound();
                        pan1get.show();

                        //ポップアップさらに全画面表示
                        View decorview = pan1get.getWindow().getDecorView();
                        // On Android R and later the bars are hidden through the activity window's
                        // insets controller, while older versions set flags on the dialog's own
                        // decor view.
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                            WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
                            insetsController.hide(WindowInsets.Type.statusBars()|WindowInsets.Type.navigationBars());
                            insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                        }else{
                            decorview.setSystemUiVisibility(
                                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                        }

                        // Set after show(); from here on the dialog closes through its button, not
                        // by tapping outside it.
                        pan1get.setCanceledOnTouchOutside(false);
                        // Resetting to 0 keeps a later call from showing this popup again for the
                        // same panel.
                        pan1point=0;
                        // The clear flag is set before allclear() so that call already sees this
                        // panel as solved.
                        pan1clear=1;
                        allclear();
                        // Each piece stores the panel it sits on in its cord field; every piece on
                        // the solved panel is blanked with the transparent image and its flag
                        // returned to 0, and several pieces may match at once.
                        if(panoki1cord==1) {
                            panoki1.setImageResource(R.drawable.headtoumei);
                            panoki1flag = 0;
                        }
                        if(panoki2cord==1) {
                            panoki2.setImageResource(R.drawable.headtoumei);
                            panoki2flag = 0;
                        }
                        if(panoki3cord==1) {
                            panoki3.setImageResource(R.drawable.headtoumei);
                            panoki3flag = 0;
                        }
                        if(panoki4cord==1) {
                            panoki4.setImageResource(R.drawable.headtoumei);
                            panoki4flag = 0;
                        }
                        if(panoki5cord==1)  {
                            panoki5.setImageResource(R.drawable.headtoumei);
                            panoki5flag = 0;
                        }
                        if(panoki6cord==1)  {
                            panoki6.setImageResource(R.drawable.headtoumei);
                            panoki6flag = 0;
                        }
                    }
                }, 300L);
            }


        // Same sequence as panel 1: after 300 ms play the sound, show the popup, mark panel 2
        // cleared and blank the pieces whose cord is 2.
        if(pan2point==3){
                Handler pan2Handler = new Handler();
                pan2Handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        soundPlayer.playClearSound();
                        pan2get.show();

                        //ポップアップさらに全画面表示
                        View decorview = pan2get.getWindow().getDecorView();
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                            WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
                            insetsController.hide(WindowInsets.Type.statusBars()|WindowInsets.Type.navigationBars());
                            insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                        }else{
                            decorview.setSystemUiVisibility(
                                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                        }

                        pan2get.setCanceledOnTouchOutside(false);
                        // Reset before allclear() so the counter cannot retrigger this popup.
                        pan2point=0;
                        pan2clear=1;
                        allclear();
                        // Only pieces whose cord equals 2 are cleared; pieces on other panels keep
                        // their image and flag.
                        if(panoki1cord==2) {
                            panoki1.setImageResource(R.drawable.headtoumei);
                            panoki1flag = 0;
                        }
                        if(panoki2cord==2) {
                            panoki2.setImageResource(R.drawable.headtoumei);
                            panoki2flag = 0;
                        }
                        if(panoki3cord==2) {
                            panoki3.setImageResource(R.drawable.headtoumei);
                            panoki3flag = 0;
                        }
                        if(panoki4cord==2) {
                            panoki4.setImageResource(R.drawable.headtoumei);
                            panoki4flag = 0;
                        }
                        if(panoki5cord==2)  {
                            panoki5.setImageResource(R.drawable.headtoumei);
                            panoki5flag = 0;
                        }
                        if(panoki6cord==2)  {
                            panoki6.setImageResource(R.drawable.headtoumei);
                            panoki6flag = 0;
                        }
                    }
                }, 300L);
            }


        // Same sequence for panel 3, keyed on cord 3.
        if(pan3point==3){
                Handler pan3Handler = new Handler();
                pan3Handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        soundPlayer.playClearSound();
                        pan3get.show();

                        //ポップアップさらに全画面表示
                        View decorview = pan3get.getWindow().getDecorView();
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                            WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
                            insetsController.hide(WindowInsets.Type.statusBars()|WindowInsets.Type.navigationBars());
                            insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                        }else{
                            decorview.setSystemUiVisibility(
                                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                        }

                        pan3get.setCanceledOnTouchOutside(false);
                        pan3point=0;
                        pan3clear=1;
                        allclear();
                        if(panoki1cord==3) {
                            panoki1.setImageResource(R.drawable.headtoumei);
                            panoki1flag = 0;
                        }
                        if(panoki2cord==3) {
                            panoki2.setImageResource(R.drawable.headtoumei);
                            panoki2flag = 0;
                        }
                        if(panoki3cord==3) {
                            panoki3.setImageResource(R.drawable.headtoumei);
                            panoki3flag = 0;
                        }
                        if(panoki4cord==3) {
                            panoki4.setImageResource(R.drawable.headtoumei);
                            panoki4flag = 0;
                        }
                        if(panoki5cord==3)  {
                            panoki5.setImageResource(R.drawable.headtoumei);
                            panoki5flag = 0;
                        }
                        if(panoki6cord==3)  {
                            panoki6.setImageResource(R.drawable.headtoumei);
                            panoki6flag = 0;
                        }
                    }
                }, 300L);
            }


        // Same sequence for panel 4, keyed on cord 4.
        if(pan4point==3){
                Handler pan4Handler = new Handler();
                pan4Handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        soundPlayer.playClearSound();
                        pan4get.show();

                        //ポップアップさらに全画面表示
                        View decorview = pan4get.getWindow().getDecorView();
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                            WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
                            insetsController.hide(WindowInsets.Type.statusBars()|WindowInsets.Type.navigationBars());
                            insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                        }else{
                            decorview.setSystemUiVisibility(
                                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                        }

                        pan4get.setCanceledOnTouchOutside(false);
                        pan4point=0;
                        pan4clear=1;
                        allclear();
                        if(panoki1cord==4) {
                            panoki1.setImageResource(R.drawable.headtoumei);
                            panoki1flag = 0;
                        }
                        if(panoki2cord==4) {
                            panoki2.setImageResource(R.drawable.headtoumei);
                            panoki2flag = 0;
                        }
                        if(panoki3cord==4) {
                            panoki3.setImageResource(R.drawable.headtoumei);
                            panoki3flag = 0;
                        }
                        if(panoki4cord==4) {
                            panoki4.setImageResource(R.drawable.headtoumei);
                            panoki4flag = 0;
                        }
                        if(panoki5cord==4)  {
                            panoki5.setImageResource(R.drawable.headtoumei);
                            panoki5flag = 0;
                        }
                        if(panoki6cord==4)  {
                            panoki6.setImageResource(R.drawable.headtoumei);
                            panoki6flag = 0;
                        }
                    }
                }, 300L);
            }


        // Same sequence for panel 5, keyed on cord 5.
        if(pan5point==3){
                Handler pan5Handler = new Handler();
                pan5Handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        soundPlayer.playClearSound();
                        pan5get.show();

                        //ポップアップさらに全画面表示
                        View decorview = pan5get.getWindow().getDecorView();
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                            WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
                            insetsController.hide(WindowInsets.Type.statusBars()|WindowInsets.Type.navigationBars());
                            insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                        }else{
                            decorview.setSystemUiVisibility(
                                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                        }

                        pan5get.setCanceledOnTouchOutside(false);
                        pan5point=0;
                        pan5clear=1;
                        allclear();
                        if(panoki1cord==5) {
                            panoki1.setImageResource(R.drawable.headtoumei);
                            panoki1flag = 0;
                        }
                        if(panoki2cord==5) {
                            panoki2.setImageResource(R.drawable.headtoumei);
                            panoki2flag = 0;
                        }
                        if(panoki3cord==5) {
                            panoki3.setImageResource(R.drawable.headtoumei);
                            panoki3flag = 0;
                        }
                        if(panoki4cord==5) {
                            panoki4.setImageResource(R.drawable.headtoumei);
                            panoki4flag = 0;
                        }
                        if(panoki5cord==5)  {
                            panoki5.setImageResource(R.drawable.headtoumei);
                            panoki5flag = 0;
                        }
                        if(panoki6cord==5)  {
                            panoki6.setImageResource(R.drawable.headtoumei);
                            panoki6flag = 0;
                        }
                    }
                }, 300L);
            }


        // Same sequence for panel 6, keyed on cord 6.
        if(pan6point==3){
                Handler pan6Handler = new Handler();
                pan6Handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        soundPlayer.playClearSound();
                        pan6get.show();

                        //ポップアップさらに全画面表示
                        View decorview = pan6get.getWindow().getDecorView();
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                            WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
                            insetsController.hide(WindowInsets.Type.statusBars()|WindowInsets.Type.navigationBars());
                            insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                        }else{
                            decorview.setSystemUiVisibility(
                                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                        }

                        pan6get.setCanceledOnTouchOutside(false);
                        pan6point=0;
                        pan6clear=1;
                        allclear();
                        if(panoki1cord==6) {
                            panoki1.setImageResource(R.drawable.headtoumei);
                            panoki1flag = 0;
                        }
                        if(panoki2cord==6) {
                            panoki2.setImageResource(R.drawable.headtoumei);
                            panoki2flag = 0;
                        }
                        if(panoki3cord==6) {
                            panoki3.setImageResource(R.drawable.headtoumei);
                            panoki3flag = 0;
                        }
                        if(panoki4cord==6) {
                            panoki4.setImageResource(R.drawable.headtoumei);
                            panoki4flag = 0;
                        }
                        if(panoki5cord==6)  {
                            panoki5.setImageResource(R.drawable.headtoumei);
                            panoki5flag = 0;
                        }
                        if(panoki6cord==6)  {
                            panoki6.setImageResource(R.drawable.headtoumei);
                            panoki6flag = 0;
                        }
                    }
                }, 300L);
            }


        // Same sequence for panel 7, keyed on cord 7.
        if(pan7point==3){
                Handler pan7Handler = new Handler();
                pan7Handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        soundPlayer.playClearSound();
                        pan7get.show();

                        //ポップアップさらに全画面表示
                        View decorview = pan7get.getWindow().getDecorView();
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                            WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
                            insetsController.hide(WindowInsets.Type.statusBars()|WindowInsets.Type.navigationBars());
                            insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                        }else{
                            decorview.setSystemUiVisibility(
                                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                        }

                        pan7get.setCanceledOnTouchOutside(false);
                        pan7point=0;
                        pan7clear=1;
                        allclear();
                        if(panoki1cord==7) {
                            panoki1.setImageResource(R.drawable.headtoumei);
                            panoki1flag = 0;
                        }
                        if(panoki2cord==7) {
                            panoki2.setImageResource(R.drawable.headtoumei);
                            panoki2flag = 0;
                        }
                        if(panoki3cord==7) {
                            panoki3.setImageResource(R.drawable.headtoumei);
                            panoki3flag = 0;
                        }
                        if(panoki4cord==7) {
                            panoki4.setImageResource(R.drawable.headtoumei);
                            panoki4flag = 0;
                        }
                        if(panoki5cord==7)  {
                            panoki5.setImageResource(R.drawable.headtoumei);
                            panoki5flag = 0;
                        }
                        if(panoki6cord==7)  {
                            panoki6.setImageResource(R.drawable.headtoumei);
                            panoki6flag = 0;
                        }
                    }
                }, 300L);
            }


        // Same sequence for panel 8, keyed on cord 8.
        if(pan8point==3){
                Handler pan8Handler = new Handler();
                pan8Handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        soundPlayer.playClearSound();
                        pan8get.show();

                        //ポップアップさらに全画面表示
                        View decorview = pan8get.getWindow().getDecorView();
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                            WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
                            insetsController.hide(WindowInsets.Type.statusBars()|WindowInsets.Type.navigationBars());
                            insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                        }else{
                            decorview.setSystemUiVisibility(
                                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                        }

                        pan8get.setCanceledOnTouchOutside(false);
                        pan8point=0;
                        pan8clear=1;
                        allclear();
                        if(panoki1cord==8) {
                            panoki1.setImageResource(R.drawable.headtoumei);
                            panoki1flag = 0;
                        }
                        if(panoki2cord==8) {
                            panoki2.setImageResource(R.drawable.headtoumei);
                            panoki2flag = 0;
                        }
                        if(panoki3cord==8) {
                            panoki3.setImageResource(R.drawable.headtoumei);
                            panoki3flag = 0;
                        }
                        if(panoki4cord==8) {
                            panoki4.setImageResource(R.drawable.headtoumei);
                            panoki4flag = 0;
                        }
                        if(panoki5cord==8)  {
                            panoki5.setImageResource(R.drawable.headtoumei);
                            panoki5flag = 0;
                        }
                        if(panoki6cord==8)  {
                            panoki6.setImageResource(R.drawable.headtoumei);
                            panoki6flag = 0;
                        }
                    }
                }, 300L);
            }


        // Same sequence for panel 9, keyed on cord 9.
        if(pan9point==3){
                Handler pan9Handler = new Handler();
                pan9Handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        soundPlayer.playClearSound();
                        pan9get.show();

                        //ポップアップさらに全画面表示
                        View decorview = pan9get.getWindow().getDecorView();
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                            WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
                            insetsController.hide(WindowInsets.Type.statusBars()|WindowInsets.Type.navigationBars());
                            insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                        }else{
                            decorview.setSystemUiVisibility(
                                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                        }

                        pan9get.setCanceledOnTouchOutside(false);
                        pan9point=0;
                        pan9clear=1;
                        allclear();
                        if(panoki1cord==9) {
                            panoki1.setImageResource(R.drawable.headtoumei);
                            panoki1flag = 0;
                        }
                        if(panoki2cord==9) {
                            panoki2.setImageResource(R.drawable.headtoumei);
                            panoki2flag = 0;
                        }
                        if(panoki3cord==9) {
                            panoki3.setImageResource(R.drawable.headtoumei);
                            panoki3flag = 0;
                        }
                        if(panoki4cord==9) {
                            panoki4.setImageResource(R.drawable.headtoumei);
                            panoki4flag = 0;
                        }
                        if(panoki5cord==9)  {
                            panoki5.setImageResource(R.drawable.headtoumei);
                            panoki5flag = 0;
                        }
                        if(panoki6cord==9)  {
                            panoki6.setImageResource(R.drawable.headtoumei);
                            panoki6flag = 0;
                        }
                    }
                }, 300L);
            }


        // Same sequence for panel 10, keyed on cord 10.
        if(pan10point==3){
                Handler pan10Handler = new Handler();
                pan10Handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        soundPlayer.playClearSound();
                        pan10get.show();

                        //ポップアップさらに全画面表示
                        View decorview = pan10get.getWindow().getDecorView();
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                            WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
                            insetsController.hide(WindowInsets.Type.statusBars()|WindowInsets.Type.navigationBars());
                            insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                        }else{
                            decorview.setSystemUiVisibility(
                                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                        }

                        pan10get.setCanceledOnTouchOutside(false);
                        pan10point=0;
                        pan10clear=1;
                        allclear();
                        if(panoki1cord==10) {
                            panoki1.setImageResource(R.drawable.headtoumei);
                            panoki1flag = 0;
                        }
                        if(panoki2cord==10) {
                            panoki2.setImageResource(R.drawable.headtoumei);
                            panoki2flag = 0;
                        }
                        if(panoki3cord==10) {
                            panoki3.setImageResource(R.drawable.headtoumei);
                            panoki3flag = 0;
                        }
                        if(panoki4cord==10) {
                            panoki4.setImageResource(R.drawable.headtoumei);
                            panoki4flag = 0;
                        }
                        if(panoki5cord==10)  {
                            panoki5.setImageResource(R.drawable.headtoumei);
                            panoki5flag = 0;
                        }
                        if(panoki6cord==10)  {
                            panoki6.setImageResource(R.drawable.headtoumei);
                            panoki6flag = 0;
                        }
                    }
                }, 300L);
            }


        // Same sequence for panel 11, keyed on cord 11.
        if(pan11point==3){
                Handler pan11Handler = new Handler();
                pan11Handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        soundPlayer.playClearSound();
                        pan11get.show();

                        //ポップアップさらに全画面表示
                        View decorview = pan11get.getWindow().getDecorView();
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                            WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
                            insetsController.hide(WindowInsets.Type.statusBars()|WindowInsets.Type.navigationBars());
                            insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                        }else{
                            decorview.setSystemUiVisibility(
                                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                        }

                        pan11get.setCanceledOnTouchOutside(false);
                        pan11point=0;
                        pan11clear=1;
                        allclear();
                        if(panoki1cord==11) {
                            panoki1.setImageResource(R.drawable.headtoumei);
                            panoki1flag = 0;
                        }
                        if(panoki2cord==11) {
                            panoki2.setImageResource(R.drawable.headtoumei);
                            panoki2flag = 0;
                        }
                        if(panoki3cord==11) {
                            panoki3.setImageResource(R.drawable.headtoumei);
                            panoki3flag = 0;
                        }
                        if(panoki4cord==11) {
                            panoki4.setImageResource(R.drawable.headtoumei);
                            panoki4flag = 0;
                        }
                        if(panoki5cord==11)  {
                            panoki5.setImageResource(R.drawable.headtoumei);
                            panoki5flag = 0;
                        }
                        if(panoki6cord==11)  {
                            panoki6.setImageResource(R.drawable.headtoumei);
                            panoki6flag = 0;
                        }
                    }
                }, 300L);
            }


        // Same sequence for panel 12, keyed on cord 12.
        if(pan12point==3){
                Handler pan12Handler = new Handler();
                pan12Handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        soundPlayer.playClearSound();
                        pan12get.show();

                        //ポップアップさらに全画面表示
                        View decorview = pan12get.getWindow().getDecorView();
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                            WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
                            insetsController.hide(WindowInsets.Type.statusBars()|WindowInsets.Type.navigationBars());
                            insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                        }else{
                            decorview.setSystemUiVisibility(
                                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                        }

                        pan12get.setCanceledOnTouchOutside(false);
                        pan12point=0;
                        pan12clear=1;
                        allclear();
                        if(panoki1cord==12) {
                            panoki1.setImageResource(R.drawable.headtoumei);
                            panoki1flag = 0;
                        }
                        if(panoki2cord==12) {
                            panoki2.setImageResource(R.drawable.headtoumei);
                            panoki2flag = 0;
                        }
                        if(panoki3cord==12) {
                            panoki3.setImageResource(R.drawable.headtoumei);
                            panoki3flag = 0;
                        }
                        if(panoki4cord==12) {
                            panoki4.setImageResource(R.drawable.headtoumei);
                            panoki4flag = 0;
                        }
                        if(panoki5cord==12)  {
                            panoki5.setImageResource(R.drawable.headtoumei);
                            panoki5flag = 0;
                        }
                        if(panoki6cord==12)  {
                            panoki6.setImageResource(R.drawable.headtoumei);
                            panoki6flag = 0;
                        }
                    }
                }, 300L);
            }


        // Same sequence for panel 13, keyed on cord 13.
        if(pan13point==3){
                Handler pan13Handler = new Handler();
                pan13Handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        soundPlayer.playClearSound();
                        pan13get.show();

                        //ポップアップさらに全画面表示
                        View decorview = pan13get.getWindow().getDecorView();
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                            WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
                            insetsController.hide(WindowInsets.Type.statusBars()|WindowInsets.Type.navigationBars());
                            insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                        }else{
                            decorview.setSystemUiVisibility(
                                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                        }

                        pan13get.setCanceledOnTouchOutside(false);
                        pan13point=0;
                        pan13clear=1;
                        allclear();
                        if(panoki1cord==13) {
                            panoki1.setImageResource(R.drawable.headtoumei);
                            panoki1flag = 0;
                        }
                        if(panoki2cord==13) {
                            panoki2.setImageResource(R.drawable.headtoumei);
                            panoki2flag = 0;
                        }
                        if(panoki3cord==13) {
                            panoki3.setImageResource(R.drawable.headtoumei);
                            panoki3flag = 0;
                        }
                        if(panoki4cord==13) {
                            panoki4.setImageResource(R.drawable.headtoumei);
                            panoki4flag = 0;
                        }
                        if(panoki5cord==13)  {
                            panoki5.setImageResource(R.drawable.headtoumei);
                            panoki5flag = 0;
                        }
                        if(panoki6cord==13)  {
                            panoki6.setImageResource(R.drawable.headtoumei);
                            panoki6flag = 0;
                        }
                    }
                }, 300L);
            }


        // Same sequence for panel 14, keyed on cord 14.
        if(pan14point==3){
                Handler pan14Handler = new Handler();
                pan14Handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        soundPlayer.playClearSound();
                        pan14get.show();

                        //ポップアップさらに全画面表示
                        View decorview = pan14get.getWindow().getDecorView();
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                            WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
                            insetsController.hide(WindowInsets.Type.statusBars()|WindowInsets.Type.navigationBars());
                            insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                        }else{
                            decorview.setSystemUiVisibility(
                                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                        }

                        pan14get.setCanceledOnTouchOutside(false);
                        pan14point=0;
                        pan14clear=1;
                        allclear();
                        if(panoki1cord==14) {
                            panoki1.setImageResource(R.drawable.headtoumei);
                            panoki1flag = 0;
                        }
                        if(panoki2cord==14) {
                            panoki2.setImageResource(R.drawable.headtoumei);
                            panoki2flag = 0;
                        }
                        if(panoki3cord==14) {
                            panoki3.setImageResource(R.drawable.headtoumei);
                            panoki3flag = 0;
                        }
                        if(panoki4cord==14) {
                            panoki4.setImageResource(R.drawable.headtoumei);
                            panoki4flag = 0;
                        }
                        if(panoki5cord==14)  {
                            panoki5.setImageResource(R.drawable.headtoumei);
                            panoki5flag = 0;
                        }
                        if(panoki6cord==14)  {
                            panoki6.setImageResource(R.drawable.headtoumei);
                            panoki6flag = 0;
                        }
                    }
                }, 300L);
            }


        // Same sequence for panel 16, keyed on cord 16; the branches check each counter
        // independently, so several panels reaching 3 in one call each get their own delayed
        // popup.
        if(pan16point==3){

                Handler pan16Handler = new Handler();
                pan16Handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        soundPlayer.playClearSound();
                        pan16get.show();

                        //ポップアップさらに全画面表示
                        View decorview = pan16get.getWindow().getDecorView();
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                            WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
                            insetsController.hide(WindowInsets.Type.statusBars()|WindowInsets.Type.navigationBars());
                            insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                        }else{
                            decorview.setSystemUiVisibility(
                                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                        }

                        pan16get.setCanceledOnTouchOutside(false);

                        pan16point=0;
                        pan16clear=1;
                        allclear();
                        if(panoki1cord==16) {
                            panoki1.setImageResource(R.drawable.headtoumei);
                            panoki1flag = 0;
                        }
                        if(panoki2cord==16) {
                            panoki2.setImageResource(R.drawable.headtoumei);
                            panoki2flag = 0;
                        }
                        if(panoki3cord==16) {
                            panoki3.setImageResource(R.drawable.headtoumei);
                            panoki3flag = 0;
                        }
                        if(panoki4cord==16) {
                            panoki4.setImageResource(R.drawable.headtoumei);
                            panoki4flag = 0;
                        }
                        if(panoki5cord==16)  {
                            panoki5.setImageResource(R.drawable.headtoumei);
                            panoki5flag = 0;
                        }
                        if(panoki6cord==16)  {
                            panoki6.setImageResource(R.drawable.headtoumei);
                            panoki6flag = 0;
                        }
                    }
                }, 300L);
        }
    }
}
