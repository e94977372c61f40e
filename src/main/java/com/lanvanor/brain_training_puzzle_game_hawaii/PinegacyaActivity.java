/*
 * Runs a gacha screen that trades 5 stored pineapples for one of 22 collectible items. onCreate
 * reads the pineapple total and every owned flag from SharedPreferences once, sizes and places the
 * views as fractions of the screen, and wires up the dialogs and animations. A tap on the takeoff
 * button either opens the shortage dialog or calls randam(), which picks an item not yet owned,
 * saves its flag and sets the prize image; the tap then spends 5 pineapples and starts the plane
 * animation. The plane's end listener starts the para drop, and the drop's end listener plays a
 * sound and shows the prize dialog, so the result is saved before it is revealed.
 */
package com.lanvanor.brain_training_puzzle_game_hawaii;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;

import com.google.android.material.snackbar.Snackbar;

import java.util.Random;

public class PinegacyaActivity extends AppCompatActivity {

    /**
     * Starts a draw. It is enabled only in onCreate and is disabled and hidden after a paid draw,
     * so one visit to this screen allows one draw.
     */
    private ImageButton takeoffbtn;
    /**
     * gacya_hikouki is the plane view of the first animation, and para is the view that drops
     * after it; onCreate sizes and places both as fractions of the screen.
     */
    private ImageView gacya_hikouki,para;
    /**
     * Owned flags, 0 or 1, read once in onCreate from one preferences file per item. In randam(),
     * stamp1get to stamp20get stand for items 1 to 20, and ticket1get and ticket2get stand for
     * items 21 and 22. randam() writes a new flag to storage, not to these fields.
     */
    private int stamp1get,stamp2get,stamp3get,stamp4get,stamp5get,stamp6get
            ,stamp7get,stamp8get,stamp9get,stamp10get,stamp11get,stamp12get
            ,stamp13get,stamp14get,stamp15get,stamp16get,stamp17get
            ,stamp18get,stamp19get,stamp20get,ticket1get,ticket2get;

    private SoundPlayer soundPlayer;
    private TextView pinetotal;
    /**
     * Image in the prize dialog, found in onCreate. randam() sets its picture before the
     * animations run, so it must be assigned before the first tap.
     */
    private ImageView get_item;
    /**
     * The current draw, 1 to 22. As a field it is shared by nested randam() calls, so a redraw
     * replaces the value that the outer call goes on testing.
     */
    private int itemnumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pinegacya);
        hideSystemBar();

        soundPlayer = new SoundPlayer(this);

        pinetotal = findViewById(R.id.pinetotal);

        //所持パイナップルを読み込み
        SharedPreferences pinedata = getSharedPreferences("Pine_Data", Activity.MODE_PRIVATE);
        // Read once here. The tap handler compares this value, not a fresh read, with the price of
        // 5, and a missing key counts as 0.
        int pine = pinedata.getInt("Score", 0);
        // For a stored total of 12, the label reads " × 12".
        String dispine = String.valueOf(" × " + pine);
        pinetotal.setText(dispine);

        //スクリーンサイズ読み込み
        DisplayMetrics metrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Held as doubles so the fractions below are computed without integer division and cast to
        // int only at the end.
        double h = metrics.heightPixels;
        double w = metrics.widthPixels;

        //layoutへの設定
        gacya_hikouki = findViewById(R.id.gacyahikouki);
        para = findViewById(R.id.gacyapara);
        takeoffbtn = findViewById(R.id.takeoff);

        takeoffbtn.setEnabled(true);
        takeoffbtn.setVisibility(View.VISIBLE);

        // The plane is 14/39 of the width by 4/9 of the height, and para is 10/39 by 5/9; on a
        // 1080 × 1920 screen that is about 387 × 853 and 276 × 1066 pixels.
        gacya_hikouki.setLayoutParams(new FrameLayout.LayoutParams((int) (14*w/39),(int) (4*h/9)));
        para.setLayoutParams(new FrameLayout.LayoutParams((int) (10*w/39),(int) (5*h/9)));
        // The same metrics as floats, used for positions and animator values so they match the
        // sizes set above.
        final float screenWidth = getResources().getDisplayMetrics().widthPixels;
        final float screenHeight = getResources().getDisplayMetrics().heightPixels;

        // The plane starts at x = 24w/39 and y = 4h/9, so with its size it ends 1/39 of the width
        // from the right edge and 1/9 of the height from the bottom.
        gacya_hikouki.setX(24*screenWidth/39);
        gacya_hikouki.setY(4*screenHeight/9);
        // para spans x from 14/39 to 24/39 of the width, just left of the plane. Its y of -5h/9
        // equals its own height, so it sits entirely above the top edge until it falls.
        para.setX(14*screenWidth/39);
        para.setY(-5*screenHeight/9);

        //スタンプ所持状況の読み込み
        SharedPreferences waikiki = this.getSharedPreferences("waikiki_stamp", Activity.MODE_PRIVATE);
        // Every item has its own file and key, and randam() writes the same pairs, so a renamed
        // file or key must change in both places. A missing key reads as 0, meaning not owned.
        stamp1get = waikiki.getInt("waikikistamp", 0);
        SharedPreferences diamond = this.getSharedPreferences("diamond_stamp", Activity.MODE_PRIVATE);
        stamp2get = diamond.getInt("diamondstamp", 0);
        SharedPreferences fula = this.getSharedPreferences("fula_stamp", Activity.MODE_PRIVATE);
        stamp3get = fula.getInt("fulastamp", 0);
        SharedPreferences hanauma = this.getSharedPreferences("hanauma_stamp", Activity.MODE_PRIVATE);
        stamp4get = hanauma.getInt("hanaumastamp", 0);
        SharedPreferences kiraue = this.getSharedPreferences("kilauea_stamp", Activity.MODE_PRIVATE);
        stamp5get = kiraue.getInt("kilaueastamp", 0);
        SharedPreferences ohialehua = this.getSharedPreferences("ohialehua_stamp", Activity.MODE_PRIVATE);
        stamp6get = ohialehua.getInt("ohialehuastamp", 0);
        SharedPreferences honu = this.getSharedPreferences("honu_stamp", Activity.MODE_PRIVATE);
        stamp7get = honu.getInt("honustamp", 0);
        SharedPreferences surf = this.getSharedPreferences("surf_stamp", Activity.MODE_PRIVATE);
        stamp8get = surf.getInt("surfstamp", 0);
        SharedPreferences arizona = this.getSharedPreferences("arizona_stamp", Activity.MODE_PRIVATE);
        stamp9get = arizona.getInt("arizonastamp", 0);
        SharedPreferences plumeria = this.getSharedPreferences("plumeria_stamp", Activity.MODE_PRIVATE);
        stamp10get = plumeria.getInt("plumeriastamp", 0);
        SharedPreferences hibiscus = this.getSharedPreferences("hibiscus_stamp", Activity.MODE_PRIVATE);
        stamp11get = hibiscus.getInt("hibiscusstamp", 0);
        SharedPreferences whale = this.getSharedPreferences("whale_stamp", Activity.MODE_PRIVATE);
        stamp12get = whale.getInt("whalestamp", 0);
        SharedPreferences lei = this.getSharedPreferences("lei_stamp", Activity.MODE_PRIVATE);
        stamp13get = lei.getInt("leistamp", 0);
        SharedPreferences rainbow = this.getSharedPreferences("rainbow_stamp", Activity.MODE_PRIVATE);
        stamp14get = rainbow.getInt("rainbowstamp", 0);
        SharedPreferences sunset = this.getSharedPreferences("sunset_stamp", Activity.MODE_PRIVATE);
        stamp15get = sunset.getInt("sunsetstamp", 0);
        SharedPreferences ilima = this.getSharedPreferences("ilima_stamp", Activity.MODE_PRIVATE);
        stamp16get = ilima.getInt("ilimastamp", 0);
        SharedPreferences amakihi = this.getSharedPreferences("amakihi_stamp", Activity.MODE_PRIVATE);
        stamp17get = amakihi.getInt("amakihistamp", 0);
        SharedPreferences iolani = this.getSharedPreferences("iolani_stamp", Activity.MODE_PRIVATE);
        stamp18get = iolani.getInt("iolanistamp", 0);
        SharedPreferences redbird = this.getSharedPreferences("redbird_stamp", Activity.MODE_PRIVATE);
        stamp19get = redbird.getInt("redbirdstamp", 0);
        SharedPreferences kairua = this.getSharedPreferences("kairua_stamp", Activity.MODE_PRIVATE);
        stamp20get = kairua.getInt("kairuastamp", 0);
        SharedPreferences ticket1 = this.getSharedPreferences("maui_ticket", Activity.MODE_PRIVATE);
        ticket1get = ticket1.getInt("mauiticket", 0);
        SharedPreferences ticket2 = this.getSharedPreferences("hawaii_ticket", Activity.MODE_PRIVATE);
        ticket2get = ticket2.getInt("hawaiiticket", 0);


        // The price named here is the one enforced by the pine < 5 check and the subtraction of 5
        // in the tap handler.
        Snackbar.make(findViewById(R.id.pinegacyalayout),"You can play gacha once for 5 pineapples.（パイナップル５個で、ガチャを１回プレイできます。）", Snackbar.LENGTH_LONG).show();

        // This home button stays active during the animations, unlike the takeoff button.
        ImageButton gacya_homebtn = findViewById(R.id.takeoff_home);
        gacya_homebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(PinegacyaActivity.this, Hawaiimenu1Activity.class);
                startActivity(intent);
            }
        });

        // The drop moves translationY from -4h/9 down to screenHeight minus para's height; for
        // 1920 pixels the start is about -853. The height is read now, in onCreate before the
        // first layout pass, and is kept in the animator. Only the plane's end listener starts
        // this animation.
        final ObjectAnimator paraanimator = ObjectAnimator.ofFloat(para,"translationY",-4*screenHeight/9,screenHeight-para.getHeight());

        paraanimator.setDuration(3000);
        paraanimator.setInterpolator(new LinearInterpolator());

        // The plane slides left to -width, past the left edge, while rising from 4h/9 to 0. Its
        // width is read now, like para's height.
        final ObjectAnimator anima1 = ObjectAnimator.ofFloat(gacya_hikouki,"translationX",24*screenWidth/39,-gacya_hikouki.getWidth());
        final ObjectAnimator anima2 = ObjectAnimator.ofFloat(gacya_hikouki,"translationY",4*screenHeight/9,0);
        final AnimatorSet animatorSet = new AnimatorSet();

        animatorSet.playTogether(anima1,anima2);
        // The set's 3000 ms applies to both child animators, so the plane's two motions start and
        // end together.
        animatorSet.setDuration(3000);
        animatorSet.setInterpolator(new LinearInterpolator());

        //ガチャアタリダイアログの設定
        final Dialog dialog = new Dialog(this);
        // The no-title feature has to be requested before setContentView, because Android rejects
        // feature requests once content is set.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        dialog.setContentView(R.layout.dialog_pinegacha_atari);
        // A transparent window background means only the dialog layout itself is drawn.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Looked up in the dialog's content, which exists only after the setContentView call
        // above.
        get_item = dialog.findViewById(R.id.gacya_get);
        ImageButton homebtn = dialog.findViewById(R.id.gacyaget_close);
        homebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PinegacyaActivity.this,Hawaiimenu1Activity.class);
                startActivity(intent);
            }
        });

        ImageButton kakuninbtn = dialog.findViewById(R.id.gacyaget_collection);
        kakuninbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PinegacyaActivity.this,CollectionActivity.class);
                startActivity(intent);
            }
        });

        //ガチャパイン不足ダイアログの設定
        final int dialogwidth = (int) (this.getResources().getDisplayMetrics().widthPixels * 0.95);//Display横幅の95%
        final AppCompatDialog dialog80 = new AppCompatDialog(this);
        dialog80.setContentView(R.layout.dialog_nopine);
        // Only the width of the shortage dialog's window is changed. The new value takes effect
        // once it is written back with setAttributes.
        WindowManager.LayoutParams params = dialog80.getWindow().getAttributes();
        params.width = dialogwidth;
        dialog80.getWindow().setAttributes(params);

        ImageButton nopine_homebtn = dialog80.findViewById(R.id.nopine_home);
        nopine_homebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            Intent intent = new Intent(PinegacyaActivity.this, Hawaiimenu1Activity.class);
            startActivity(intent);
            }
        });

        // End of the last animation in the chain. It resets para and reveals the prize that
        // randam() has already stored.
        paraanimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Restores para to its hidden start position above the screen, as set in onCreate.
                para.setX(14*screenWidth/39);
                para.setY(-5*screenHeight/9);

                //ガチャアタリダイアログの表示
                soundPlayer.playItemgetsound();

                // The dialog is shown first. On Android R and later the bars are then hidden
                // through the activity window's insets controller; on older versions, through
                // flags on the dialog's own decor view.
                dialog.show();
                View decorview1 = dialog.getWindow().getDecorView();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    final WindowInsetsController controller = PinegacyaActivity.this.getWindow().getDecorView().getWindowInsetsController();
                    controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                }else{
                    decorview1.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                }
                dialog.setCanceledOnTouchOutside(false);//ダイアログ枠外タップで非表示しない
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });

        animatorSet.addListener(new Animator.AnimatorListener() {//飛行機アニメーション（飛行機）
            @Override
            public void onAnimationStart(Animator animator) {

                // Made visible as the run starts, because the end listener hides it.
                gacya_hikouki.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Hides the plane and moves it back to its start, then starts para, so the drop
                // always follows a finished flight.
                gacya_hikouki.setVisibility(View.INVISIBLE);
                gacya_hikouki.setX(24*screenWidth/39);
                gacya_hikouki.setY(4*screenHeight/9);
                paraanimator.start();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });

        takeoffbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //所持パインが５未満の時
                if (pine < 5 ) {
                    // pine is the count read in onCreate. At 4 or fewer, only the shortage dialog
                    // opens and nothing is spent or drawn.
                    dialog80.show();

                    //もしバーチャルキーがあったら非表示
                    View decorview80 = dialog80.getWindow().getDecorView();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        final WindowInsetsController controller = PinegacyaActivity.this.getWindow().getDecorView().getWindowInsetsController();
                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    } else {
                        decorview80.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                    }
                    dialog80.setCanceledOnTouchOutside(false);//ダイアログ枠外タップで非表示しない
                }else{
                    // The item is chosen and saved before the animation starts, so it is already
                    // stored when the dialog shows it about 6 seconds later (3000 ms of plane plus
                    // 3000 ms of drop).
                    randam();
                    animatorSet.start();

                    soundPlayer.playTakeoffsound();

                    SharedPreferences data = getSharedPreferences("Pine_Data", Activity.MODE_PRIVATE);
                    // Re-reads the stored total and subtracts 5, so a stored 12 becomes 7. apply()
                    // writes the new value in the background.
                    int score = data.getInt("Score", 0)-5;
                    SharedPreferences.Editor editor = data.edit();
                    editor.putInt("Score", score);
                    editor.apply();
                    // Disabling and hiding the button keeps this visit to one paid draw, since
                    // nothing here enables it again.
                    takeoffbtn.setEnabled(false);
                    takeoffbtn.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    /**
     * Draws one item uniformly from 1..22. If the drawn item is already owned (flag 1), it calls
     * itself to draw again. If it is not owned (flag 0), it sets the dialog image and stores the
     * flag 1 with apply(), which writes in the background. Once all 22 are owned, the drawn item
     * is given again instead. The 22 blocks must stay in the same order as the numbers 1..22.
     */
    private void randam() {
        // A new generator is created on each call, including each nested redraw.
        Random random = new Random();

        // All 22 owned: nothing new is left, so every item counts as not owned and no redraw happens.
        if (stamp1get + stamp2get + stamp3get + stamp4get + stamp5get + stamp6get + stamp7get + stamp8get
                + stamp9get + stamp10get + stamp11get + stamp12get + stamp13get + stamp14get + stamp15get
                + stamp16get + stamp17get + stamp18get + stamp19get + stamp20get + ticket1get + ticket2get == 22) {
            // The sum is 22 only when each flag is 1, given flags are 0 or 1. Only the fields are
            // zeroed; the stored flags stay 1, and the drawn item's block writes 1 again.
            stamp1get = stamp2get = stamp3get = stamp4get = stamp5get = stamp6get = stamp7get = stamp8get
                    = stamp9get = stamp10get = stamp11get = stamp12get = stamp13get = stamp14get = stamp15get
                    = stamp16get = stamp17get = stamp18get = stamp19get = stamp20get = ticket1get = ticket2get = 0;
        }

        // nextInt(22) returns 0 to 21, so the draw is 1 to 22. With 21 items owned, each draw hits
        // the last one with chance 1/22, so about 22 draws, each a nested call, are needed on
        // average.
        itemnumber = random.nextInt(22) + 1;

        // Each of the 22 blocks tests only its own number. If the item is not owned, the block
        // sets the prize image and stores flag 1; if it is owned, the block draws again through a
        // nested call.
        if (itemnumber == 1 && stamp1get == 0){
            get_item.setImageResource(R.drawable.waikikistamp3);
            SharedPreferences waikiki = this.getSharedPreferences("waikiki_stamp", Activity.MODE_PRIVATE);
            SharedPreferences.Editor editor = waikiki.edit();
            editor.putInt("waikikistamp", 1);
            editor.apply();
        }else{
            if (itemnumber == 1 && stamp1get == 1) {
                // When the nested call returns, this call goes on through the later blocks with
                // itemnumber holding the nested draw. The deepest call always ends on an item not
                // owned, so a later block here can only repeat that item's image and flag write,
                // and any earlier block has already been passed.
                randam();
            }
        }

        if (itemnumber == 2 && stamp2get == 0){
            get_item.setImageResource(R.drawable.dyamondstamp3);
            SharedPreferences diamond = this.getSharedPreferences("diamond_stamp", Activity.MODE_PRIVATE);
            SharedPreferences.Editor editor = diamond.edit();
            editor.putInt("diamondstamp", 1);
            editor.apply();
        }else{
            if (itemnumber == 2 && stamp2get == 1){
                randam();
            }
        }

        if (itemnumber == 3 && stamp3get == 0){
            get_item.setImageResource(R.drawable.fulastamp3);
            SharedPreferences fula = this.getSharedPreferences("fula_stamp", Activity.MODE_PRIVATE);
            SharedPreferences.Editor editor = fula.edit();
            editor.putInt("fulastamp", 1);
            editor.apply();
        }else{
            if (itemnumber == 3 && stamp3get == 1){
                randam();
            }
        }

        if (itemnumber == 4 && stamp4get == 0){
            get_item.setImageResource(R.drawable.hanaumastamp3);
            SharedPreferences hanauma = this.getSharedPreferences("hanauma_stamp", Activity.MODE_PRIVATE);
            SharedPreferences.Editor editor = hanauma.edit();
            editor.putInt("hanaumastamp", 1);
            editor.apply();
        }else{
            if (itemnumber == 4 && stamp4get == 1){
                randam();
            }
        }

        if (itemnumber == 5 && stamp5get == 0){
            get_item.setImageResource(R.drawable.kiraueastamp3);
            SharedPreferences kilaue = this.getSharedPreferences("kilauea_stamp", Activity.MODE_PRIVATE);
            SharedPreferences.Editor editor = kilaue.edit();
            editor.putInt("kilaueastamp", 1);
            editor.apply();
        }else{
            if (itemnumber == 5 && stamp5get == 1){
                randam();
            }
        }

        if (itemnumber == 6 && stamp6get == 0){
            get_item.setImageResource(R.drawable.ohialehuastamp3);
            SharedPreferences obial = this.getSharedPreferences("ohialehua_stamp", Activity.MODE_PRIVATE);
            SharedPreferences.Editor editor = obial.edit();
            editor.putInt("ohialehuastamp", 1);
            editor.apply();
        }else{
            if (itemnumber == 6 && stamp6get == 1){
                randam();
            }
        }

        if (itemnumber == 7 && stamp7get == 0){
            get_item.setImageResource(R.drawable.honustamp3);
            SharedPreferences honu = this.getSharedPreferences("honu_stamp", Activity.MODE_PRIVATE);
            SharedPreferences.Editor editor = honu.edit();
            editor.putInt("honustamp", 1);
            editor.apply();
        }else{
            if (itemnumber == 7 && stamp7get == 1){
                randam();
            }
        }

        if (itemnumber == 8 && stamp8get == 0){
            get_item.setImageResource(R.drawable.surfstamp3);
            SharedPreferences surf = this.getSharedPreferences("surf_stamp", Activity.MODE_PRIVATE);
            SharedPreferences.Editor editor = surf.edit();
            editor.putInt("surfstamp", 1);
            editor.apply();
        }else{
            if (itemnumber == 8 && stamp8get == 1){
                randam();
            }
        }

        if (itemnumber == 9 && stamp9get == 0){
            get_item.setImageResource(R.drawable.arizonastamp3);
            SharedPreferences arizona = this.getSharedPreferences("arizona_stamp", Activity.MODE_PRIVATE);
            SharedPreferences.Editor editor = arizona.edit();
            editor.putInt("arizonastamp", 1);
            editor.apply();
        }else{
            if (itemnumber == 9 && stamp9get == 1){
                randam();
            }
        }

        if (itemnumber == 10 && stamp10get == 0){
            get_item.setImageResource(R.drawable.plumeriastamp3);
            SharedPreferences plumeria = this.getSharedPreferences("plumeria_stamp", Activity.MODE_PRIVATE);
            SharedPreferences.Editor editor = plumeria.edit();
            editor.putInt("plumeriastamp", 1);
            editor.apply();
        }else{
            if (itemnumber == 10 && stamp10get == 1){
                randam();
            }
        }

        if (itemnumber == 11 && stamp11get == 0){
            // Image and preference names differ in this block and the next three. Each image is
            // tied to its flag only by sharing a block.
            get_item.setImageResource(R.drawable.haybiscusstamp3);
            SharedPreferences hibiscus = this.getSharedPreferences("hibiscus_stamp", Activity.MODE_PRIVATE);
            SharedPreferences.Editor editor = hibiscus.edit();
            editor.putInt("hibiscusstamp", 1);
            editor.apply();
        }else{
            if (itemnumber == 11 && stamp11get == 1){
                randam();
            }
        }

        if (itemnumber == 12 && stamp12get == 0){
            get_item.setImageResource(R.drawable.kujirastamp3);
            SharedPreferences whale = this.getSharedPreferences("whale_stamp", Activity.MODE_PRIVATE);
            SharedPreferences.Editor editor = whale.edit();
            editor.putInt("whalestamp", 1);
            editor.apply();
        }else{
            if (itemnumber == 12 && stamp12get == 1){
                randam();
            }
        }

        if (itemnumber == 13 && stamp13get == 0){
            get_item.setImageResource(R.drawable.laystamp3);
            SharedPreferences lei = this.getSharedPreferences("lei_stamp", Activity.MODE_PRIVATE);
            SharedPreferences.Editor editor = lei.edit();
            editor.putInt("leistamp", 1);
            editor.apply();
        }else{
            if (itemnumber == 13 && stamp13get == 1){
                randam();
            }
        }

        if (itemnumber == 14 && stamp14get == 0){
            get_item.setImageResource(R.drawable.nijistamp3);
            SharedPreferences rainbow = this.getSharedPreferences("rainbow_stamp", Activity.MODE_PRIVATE);
            SharedPreferences.Editor editor = rainbow.edit();
            editor.putInt("rainbowstamp", 1);
            editor.apply();
        }else{
            if (itemnumber == 14 && stamp14get == 1){
                randam();
            }
        }

        if (itemnumber == 15 && stamp15get == 0){
            get_item.setImageResource(R.drawable.sunsetstamp3);
            SharedPreferences sunset = this.getSharedPreferences("sunset_stamp", Activity.MODE_PRIVATE);
            SharedPreferences.Editor editor = sunset.edit();
            editor.putInt("sunsetstamp", 1);
            editor.apply();
        }else{
            if (itemnumber == 15 && stamp15get == 1){
                randam();
            }
        }

        if (itemnumber == 16 && stamp16get == 0){
            get_item.setImageResource(R.drawable.ilimastamp3);
            SharedPreferences illima= this.getSharedPreferences("ilima_stamp", Activity.MODE_PRIVATE);
            SharedPreferences.Editor editor = illima.edit();
            editor.putInt("ilimastamp", 1);
            editor.apply();
        }else{
            if (itemnumber == 16 && stamp16get == 1){
                randam();
            }
        }

        if (itemnumber == 17 && stamp17get == 0){
            get_item.setImageResource(R.drawable.amakihistamp3);
            SharedPreferences amakihi= this.getSharedPreferences("amakihi_stamp", Activity.MODE_PRIVATE);
            SharedPreferences.Editor editor = amakihi.edit();
            editor.putInt("amakihistamp", 1);
            editor.apply();
        }else{
            if (itemnumber == 17 && stamp17get == 1){
                randam();
            }
        }

        if (itemnumber == 18 && stamp18get == 0){
            get_item.setImageResource(R.drawable.iolanistamp3);
            SharedPreferences iolani= this.getSharedPreferences("iolani_stamp", Activity.MODE_PRIVATE);
            SharedPreferences.Editor editor = iolani.edit();
            editor.putInt("iolanistamp", 1);
            editor.apply();
        }else{
            if (itemnumber == 18 && stamp18get == 1){
                randam();
            }
        }

        if (itemnumber == 19 && stamp19get == 0){
            get_item.setImageResource(R.drawable.redbirdstamp3);
            SharedPreferences redbird= this.getSharedPreferences("redbird_stamp", Activity.MODE_PRIVATE);
            SharedPreferences.Editor editor = redbird.edit();
            editor.putInt("redbirdstamp", 1);
            editor.apply();
        }else{
            if (itemnumber == 19 && stamp19get == 1){
                randam();
            }
        }

        if (itemnumber == 20 && stamp20get == 0){
            get_item.setImageResource(R.drawable.kairuastamp3);
            SharedPreferences kairua= this.getSharedPreferences("kairua_stamp", Activity.MODE_PRIVATE);
            SharedPreferences.Editor editor = kairua.edit();
            editor.putInt("kairuastamp", 1);
            editor.apply();
        }else{
            if (itemnumber == 20 && stamp20get == 1){
                randam();
            }
        }

        // Items 21 and 22 use the ticket flags and ticket images rather than stamps.
        if (itemnumber == 21 && ticket1get == 0){
            get_item.setImageResource(R.drawable.mauiticket2);
            SharedPreferences mauiticket= this.getSharedPreferences("maui_ticket", Activity.MODE_PRIVATE);
            SharedPreferences.Editor editor = mauiticket.edit();
            editor.putInt("mauiticket", 1);
            editor.apply();
        }else{
            if (itemnumber == 21 && ticket1get == 1){
                randam();
            }
        }

        if (itemnumber == 22 && ticket2get == 0){
            get_item.setImageResource(R.drawable.hawaiiticket2);
            SharedPreferences hawaiiticket= this.getSharedPreferences("hawaii_ticket", Activity.MODE_PRIVATE);
            SharedPreferences.Editor editor = hawaiiticket.edit();
            editor.putInt("hawaiiticket", 1);
            editor.apply();
        }else{
            if (itemnumber == 22 && ticket2get == 1){
                // With flags of 0 or 1, every number from 1 to 22 matches exactly one branch, so
                // each call either grants an item or recurses.
                randam();
            }
        }
    }

    /**
     * Re-hides the bars each time the window regains focus, for example after a dialog closes or
     * after a swipe has shown them.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            hideSystemBar();
        }
    }
    /**
     * Called from onCreate and onWindowFocusChanged. The else branch uses the older visibility
     * flags, whose IMMERSIVE_STICKY mode likewise lets a swipe show the bars only for a moment.
     */
    private void hideSystemBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            final WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
            controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
            controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    /**
     * Left empty, so the back key does nothing on this screen and the home buttons are the way
     * out.
     */
    @Override
    public void onBackPressed() {

    }

}
