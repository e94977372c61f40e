/*
 * Shows the player's collection of twenty stamps and two tickets, with each earned flag read from
 * its own preference file. onCreate first reads all twenty-two values, then looks up the matching
 * image views, and swaps a view to its collected image only when its value is exactly 1. Any other
 * value, including the default 0 for a missing key, leaves the image set in the layout. The home
 * button returns to Hawaiimenu1Activity, and the system bars are hidden at creation and again
 * whenever the window regains focus.
 */
package com.lanvanor.brain_training_puzzle_game_hawaii;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public class CollectionActivity extends AppCompatActivity {
    /**
     * Each stamp view is paired with an int that is assigned only in onCreate; 1 means collected,
     * and neither member of a pair changes while the screen is open.
     */
    private ImageView stamp1;
    private int stamp1get;
    private ImageView stamp2;
    private int stamp2get;
    private ImageView stamp3;
    private int stamp3get;
    private ImageView stamp4;
    private int stamp4get;
    private ImageView stamp5;
    private int stamp5get;
    private ImageView stamp6;
    private int stamp6get;
    private ImageView stamp7;
    private int stamp7get;
    private ImageView stamp8;
    private int stamp8get;
    private ImageView stamp9;
    private int stamp9get;
    private ImageView stamp10;
    private int stamp10get;
    private ImageView stamp11;
    private int stamp11get;
    private ImageView stamp12;
    private int stamp12get;
    private ImageView stamp13;
    private int stamp13get;
    private ImageView stamp14;
    private int stamp14get;
    private ImageView stamp15;
    private int stamp15get;
    private ImageView stamp16;
    private int stamp16get;
    private ImageView stamp17;
    private int stamp17get;
    private ImageView stamp18;
    private int stamp18get;
    private ImageView stamp19;
    private int stamp19get;
    private ImageView stamp20;
    private int stamp20get;
    /**
     * The two tickets follow the same 0/1 rule as the stamps and have preference files of their
     * own.
     */
    private ImageView mauiticket;
    private int ticket1get;
    private ImageView hawaiiticket;
    private int ticket2get;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collection);

        hideSystemBar();

        // Every preference file holds one int key, which is the file name with the underscore
        // removed, for example waikiki_stamp holding waikikistamp. A missing key yields 0, so a
        // fresh install shows every slot as not collected.
        SharedPreferences waikiki_stamp = getSharedPreferences("waikiki_stamp",MODE_PRIVATE);
        stamp1get = waikiki_stamp.getInt("waikikistamp", 0 );

        SharedPreferences diamond_stamp = getSharedPreferences("diamond_stamp",MODE_PRIVATE);
        stamp2get = diamond_stamp.getInt("diamondstamp", 0 );

        SharedPreferences fula_stamp = getSharedPreferences("fula_stamp",MODE_PRIVATE);
        stamp3get = fula_stamp.getInt("fulastamp", 0 );

        SharedPreferences hanauma_stamp = getSharedPreferences("hanauma_stamp",MODE_PRIVATE);
        stamp4get = hanauma_stamp.getInt("hanaumastamp", 0 );

        SharedPreferences kilauea_stamp = getSharedPreferences("kilauea_stamp",MODE_PRIVATE);
        stamp5get = kilauea_stamp.getInt("kilaueastamp", 0 );

        SharedPreferences ohialehua_stamp = getSharedPreferences("ohialehua_stamp",MODE_PRIVATE);
        stamp6get = ohialehua_stamp.getInt("ohialehuastamp", 0 );

        SharedPreferences honu_stamp = getSharedPreferences("honu_stamp",MODE_PRIVATE);
        stamp7get = honu_stamp.getInt("honustamp", 0 );

        SharedPreferences surf_stamp = getSharedPreferences("surf_stamp",MODE_PRIVATE);
        stamp8get = surf_stamp.getInt("surfstamp", 0 );

        SharedPreferences arizona_stamp = getSharedPreferences("arizona_stamp",MODE_PRIVATE);
        stamp9get = arizona_stamp.getInt("arizonastamp", 0 );

        SharedPreferences plumeria_stamp = getSharedPreferences("plumeria_stamp",MODE_PRIVATE);
        stamp10get = plumeria_stamp.getInt("plumeriastamp", 0 );

        SharedPreferences hibiscus_stamp = getSharedPreferences("hibiscus_stamp",MODE_PRIVATE);
        stamp11get = hibiscus_stamp.getInt("hibiscusstamp", 0 );

        // This screen only reads these files. A slot shows as collected only if something has
        // written 1 under exactly this file and key name, so a rename must change both the writer
        // and this reader.
        SharedPreferences whale_stamp = getSharedPreferences("whale_stamp",MODE_PRIVATE);
        stamp12get = whale_stamp.getInt("whalestamp", 0 );

        SharedPreferences lei_stamp = getSharedPreferences("lei_stamp",MODE_PRIVATE);
        stamp13get = lei_stamp.getInt("leistamp", 0 );

        SharedPreferences rainbow_stamp = getSharedPreferences("rainbow_stamp",MODE_PRIVATE);
        stamp14get = rainbow_stamp.getInt("rainbowstamp", 0 );

        SharedPreferences sunset_stamp = getSharedPreferences("sunset_stamp",MODE_PRIVATE);
        stamp15get = sunset_stamp.getInt("sunsetstamp", 0 );

        SharedPreferences ilima_stamp = getSharedPreferences("ilima_stamp",MODE_PRIVATE);
        stamp16get = ilima_stamp.getInt("ilimastamp", 0 );

        SharedPreferences amakihi_stamp = getSharedPreferences("amakihi_stamp",MODE_PRIVATE);
        stamp17get = amakihi_stamp.getInt("amakihistamp", 0 );

        SharedPreferences iolani_stamp = getSharedPreferences("iolani_stamp",MODE_PRIVATE);
        stamp18get = iolani_stamp.getInt("iolanistamp", 0 );

        SharedPreferences redbird_stamp = getSharedPreferences("redbird_stamp",MODE_PRIVATE);
        stamp19get = redbird_stamp.getInt("redbirdstamp", 0 );

        SharedPreferences kairua_stamp = getSharedPreferences("kairua_stamp",MODE_PRIVATE);
        stamp20get = kairua_stamp.getInt("kairuastamp", 0 );

        SharedPreferences maui_ticket = getSharedPreferences("maui_ticket",MODE_PRIVATE);
        // The ticket keys drop the underscore the same way: maui_ticket holds mauiticket and
        // hawaii_ticket holds hawaiiticket.
        ticket1get = maui_ticket.getInt("mauiticket", 0 );

        SharedPreferences hawaii_ticket = getSharedPreferences("hawaii_ticket",MODE_PRIVATE);
        ticket2get = hawaii_ticket.getInt("hawaiiticket", 0 );

        // The views are looked up after all values are read and before any image changes; until
        // findViewById assigns a field it is null, and setImageResource on it would throw.
        stamp1 = findViewById(R.id.stamp1);
        stamp2 = findViewById(R.id.stamp2);
        stamp3 = findViewById(R.id.stamp3);
        stamp4 = findViewById(R.id.stamp4);
        stamp5 = findViewById(R.id.stamp5);
        stamp6 = findViewById(R.id.stamp6);
        stamp7 = findViewById(R.id.stamp7);
        stamp8 = findViewById(R.id.stamp8);
        stamp9 = findViewById(R.id.stamp9);
        stamp10 = findViewById(R.id.stamp10);
        stamp11 = findViewById(R.id.stamp11);
        stamp12 = findViewById(R.id.stamp12);
        stamp13 = findViewById(R.id.stamp13);
        stamp14 = findViewById(R.id.stamp14);
        stamp15 = findViewById(R.id.stamp15);
        stamp16 = findViewById(R.id.stamp16);
        stamp17 = findViewById(R.id.stamp17);
        stamp18 = findViewById(R.id.stamp18);
        stamp19 = findViewById(R.id.stamp19);
        stamp20 = findViewById(R.id.stamp20);
        mauiticket = findViewById(R.id.mauiticket);
        hawaiiticket = findViewById(R.id.hawaiiticket);

        // Only the exact value 1 switches a slot to its collected drawable. For example, a stored
        // 2 and the default 0 both keep the layout's original image.
        if(stamp1get ==1){
            stamp1.setImageResource(R.drawable.waikikistamp3);
        }

        if(stamp2get ==1){
            // Each slot's drawable is chosen here and does not follow from its preference name;
            // for slot 2, the diamond_stamp file selects R.drawable.dyamondstamp3. Check this
            // pairing whenever a stamp is added or renamed.
            stamp2.setImageResource(R.drawable.dyamondstamp3);
        }

        if(stamp3get ==1){
            stamp3.setImageResource(R.drawable.fulastamp3);
        }

        if(stamp4get ==1){
            stamp4.setImageResource(R.drawable.hanaumastamp3);
        }

        if(stamp5get ==1){
            stamp5.setImageResource(R.drawable.kiraueastamp3);
        }

        if(stamp6get ==1){
            stamp6.setImageResource(R.drawable.ohialehuastamp3);
        }

        if(stamp7get ==1){
            stamp7.setImageResource(R.drawable.honustamp3);
        }

        if(stamp8get ==1){
            stamp8.setImageResource(R.drawable.surfstamp3);
        }

        if(stamp9get ==1){
            stamp9.setImageResource(R.drawable.arizonastamp3);
        }

        if(stamp10get ==1){
            stamp10.setImageResource(R.drawable.plumeriastamp3);
        }

        if(stamp11get ==1){
            stamp11.setImageResource(R.drawable.haybiscusstamp3);
        }

        // Slots 11 to 14 follow the same rule. Each image is set at most once, and nothing changes
        // it back while the activity lives.
        if(stamp12get ==1){
            stamp12.setImageResource(R.drawable.kujirastamp3);
        }

        if(stamp13get ==1){
            stamp13.setImageResource(R.drawable.laystamp3);
        }

        if(stamp14get ==1){
            stamp14.setImageResource(R.drawable.nijistamp3);
        }

        if(stamp15get ==1){
            stamp15.setImageResource(R.drawable.sunsetstamp3);
        }

        if(stamp16get ==1){
            stamp16.setImageResource(R.drawable.ilimastamp3);
        }

        if(stamp17get ==1){
            stamp17.setImageResource(R.drawable.amakihistamp3);
        }

        if(stamp18get ==1){
            stamp18.setImageResource(R.drawable.iolanistamp3);
        }

        if(stamp19get ==1){
            stamp19.setImageResource(R.drawable.redbirdstamp3);
        }

        // Slot 20 is the last stamp; the tickets below use their own drawables.
        if(stamp20get ==1){
            stamp20.setImageResource(R.drawable.kairuastamp3);
        }

        // The tickets switch to a drawable ending in 2 rather than 3, but the rule that only the
        // value 1 counts is the same.
        if(ticket1get ==1){
            mauiticket.setImageResource(R.drawable.mauiticket2);
        }

        if(ticket2get ==1){
            hawaiiticket.setImageResource(R.drawable.hawaiiticket2);
        }


        ImageButton backhome = findViewById(R.id.stamp_home);
        // Starts Hawaiimenu1Activity without calling finish, so this activity stays beneath it on
        // the back stack.
        backhome.setOnClickListener( new View.OnClickListener(){
            public void onClick(View v){

                Intent intent = new Intent(CollectionActivity.this, Hawaiimenu1Activity.class);
                startActivity(intent);
            }});
    }

    /**
     * Hides the bars again whenever focus returns, so bars revealed by a swipe or by another
     * window do not stay visible.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if(hasFocus){
            hideSystemBar();
        }
    }

    /**
     * Uses the same two paths as at creation: WindowInsetsController from API 30 onward, and the
     * system UI visibility flags below it, where a swipe shows the bars only briefly.
     */
    private void hideSystemBar(){
        // API30以上は新しい処理を適用
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsController insetsController = getWindow()
                    .getDecorView().getWindowInsetsController();

            insetsController.hide(
                    WindowInsets.Type.statusBars()
                            | WindowInsets.Type.navigationBars());
            insetsController.setSystemBarsBehavior(
                    WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        }//それ以外のバージョンは従来の処理を適用
        else {
            View decorView = getWindow().getDecorView();
            int uiOptions;
            // The flags are combined with OR into one mask and applied in a single call; the two
            // LAYOUT flags keep the content from shifting when the bars show or hide.
            uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            uiOptions |= View.SYSTEM_UI_FLAG_FULLSCREEN;
            uiOptions |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            uiOptions |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            uiOptions |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(uiOptions);
        }
    }


    /**
     * Back does nothing here, so inside the app this screen is left only through the home button.
     */
    @Override   //onBackPressedメソッドをオーバーライド
    public void onBackPressed() {
        //super.onBackＰressed();が存在しないので実行されない
    }

}
