package com.lanvanor.brain_training_puzzle_game_hawaii;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Each egg is named by two digits: the first is its row (1 to 9) and the second its column (1 to
 * 4); touchichi holds one such code, or 0 when nothing is waiting to be put back.
 */
public class Kuaroamondai12Activity extends AppCompatActivity {
    // タッチした玉子のｉｄを呼び出し可能にする 最初は０
    private int touchichi = 0;
    /**
     * Columns 2 to 4 have a maku view while column 1 has none, because the reveal loop only covers
     * the columns to the right of the released egg and column 1 is never to the right of anything.
     */
    private ImageView tamago12maku, tamago13maku, tamago14maku;
    private ImageView tamago22maku, tamago23maku, tamago24maku;
    private ImageView tamago32maku, tamago33maku, tamago34maku;
    private ImageView tamago42maku, tamago43maku, tamago44maku;
    private ImageView tamago52maku, tamago53maku, tamago54maku;
    private ImageView tamago62maku, tamago63maku, tamago64maku;
    private ImageView tamago72maku, tamago73maku, tamago74maku;
    private ImageView tamago82maku, tamago83maku, tamago84maku;
    private ImageView tamago92maku, tamago93maku, tamago94maku;
    //画面上の玉子の位置の空き状態。0 なら maku を再表示する
    private int ichi12_aki=1,ichi13_aki=1,ichi14_aki=1;
    private int ichi22_aki=1,ichi23_aki=1,ichi24_aki=1;
    private int ichi32_aki=1,ichi33_aki=1,ichi34_aki=1;
    private int ichi42_aki=1,ichi43_aki=1,ichi44_aki=1;
    private int ichi52_aki=1,ichi53_aki=1,ichi54_aki=1;
    private int ichi62_aki=1,ichi63_aki=1,ichi64_aki=1;
    private int ichi72_aki=1,ichi73_aki=1,ichi74_aki=1;
    /**
     * Rows 8 and 9 start with aki 0, so their maku views are shown again once an egg further left
     * in the same row is released; rows 1 to 7 start at 1 and need a change elsewhere before that
     * happens.
     */
    private int ichi82_aki=0,ichi83_aki=0,ichi84_aki=0;
    private int ichi92_aki=0,ichi93_aki=0,ichi94_aki=0;
    /**
     * These are the original eggs the player touches; setEnabled(true) in touchichiKakunin makes
     * them touchable again after their placement is undone.
     */
    private ImageView tamago11su,tamago12su,tamago13su,tamago14su;
    private ImageView tamago21su,tamago22su,tamago23su,tamago24su;
    private ImageView tamago31su,tamago32su,tamago33su,tamago34su;
    private ImageView tamago41su,tamago42su,tamago43su,tamago44su;
    private ImageView tamago51su,tamago52su,tamago53su,tamago54su;
    private ImageView tamago61su,tamago62su,tamago63su,tamago64su;
    private ImageView tamago71su,tamago72su,tamago73su,tamago74su;
    private ImageView tamago81su,tamago82su,tamago83su,tamago84su;
    private ImageView tamago91su,tamago92su,tamago93su,tamago94su;
    /**
     * These are the placement spots that mirror each original egg; headtoumei makes a spot look
     * empty again.
     */
    ImageView tamagookiba11,tamagookiba12,tamagookiba13,tamagookiba14;
    ImageView tamagookiba21,tamagookiba22,tamagookiba23,tamagookiba24;
    ImageView tamagookiba31,tamagookiba32,tamagookiba33,tamagookiba34;
    ImageView tamagookiba41,tamagookiba42,tamagookiba43,tamagookiba44;
    ImageView tamagookiba51,tamagookiba52,tamagookiba53,tamagookiba54;
    ImageView tamagookiba61,tamagookiba62,tamagookiba63,tamagookiba64;
    ImageView tamagookiba71,tamagookiba72,tamagookiba73,tamagookiba74;
    ImageView tamagookiba81,tamagookiba82,tamagookiba83,tamagookiba84;
    ImageView tamagookiba91,tamagookiba92,tamagookiba93,tamagookiba94;
    //タッチ済みの置き場を透明に戻し、玉子を再びタッチ可能にする
    private void touchichiKakunin(){
        //タッチした玉子１４
        if (touchichi == 14 ){
            //置き場の玉子を透明に
            tamagookiba14.setImageResource(R.drawable.headtoumei);
            // touchichi is reset inside the branch, so the row checks after this one all see 0 and
            // do nothing; only one egg is released per call, even if several row blocks are
            // checked.
            touchichi=0;
            // 元の玉子を再びタッチ可能にする
            tamago14su.setEnabled(true);
            // The 4 in tamago4touchopen is part of the name and has nothing to do with column 4;
            // this same method is called for every row and column.
            tamago4touchopen(); //タッチ出来るようになった事を表示
        }
        else if (touchichi == 13 ){
            // Releasing column 3 checks column 4 only, and releasing column 2 checks columns 4 and
            // 3. The rule is that every maku to the right of the released egg in the same row
            // whose aki is 0 is shown again.
            tamagookiba13.setImageResource(R.drawable.headtoumei);
            touchichi=0;
            tamago13su.setEnabled(true);
            tamago4touchopen(); //タッチ出来るようになった事を表示
            // The maku views are only set to VISIBLE here and are never hidden, and aki is read
            // but not changed, so when this runs twice nothing more changes.
            if(ichi14_aki == 0){
                tamago14maku.setVisibility( View.VISIBLE);
            }
        }
        else if (touchichi == 12 ){
            tamagookiba12.setImageResource(R.drawable.headtoumei);
            touchichi=0;
            tamago12su.setEnabled(true);
            tamago4touchopen(); //タッチ出来るようになった事を表示
            if(ichi14_aki == 0){
                tamago14maku.setVisibility( View.VISIBLE);
            }
            if(ichi13_aki == 0){
                tamago13maku.setVisibility( View.VISIBLE);
            }
        }
        else if (touchichi == 11 ){
            // Column 1 is the leftmost, so releasing it checks all three maku spots to its right
            // in the row. For example, in row 8 with all aki at 0, releasing 81 shows
            // tamago84maku, tamago83maku and tamago82maku.
            tamagookiba11.setImageResource(R.drawable.headtoumei);
            touchichi=0;
            tamago11su.setEnabled(true);
            tamago4touchopen(); //タッチ出来るようになった事を表示
            if(ichi14_aki == 0){
                tamago14maku.setVisibility( View.VISIBLE);
            }
            if(ichi13_aki == 0){
                tamago13maku.setVisibility( View.VISIBLE);
            }
            if(ichi12_aki == 0){
                tamago12maku.setVisibility( View.VISIBLE);
            }
        }
        //タッチした玉子２４
        if (touchichi == 24 ){
            //置き場の玉子を透明に
            tamagookiba24.setImageResource(R.drawable.headtoumei);
            // touchichi is reset before setEnabled and tamago4touchopen run, so anything those
            // calls do sees that no egg is selected.
            touchichi=0;
            // 元の玉子を再びタッチ可能にする
            tamago24su.setEnabled(true);
            tamago4touchopen(); //タッチ出来るようになった事を表示
        }
        else if (touchichi == 23 ){
            tamagookiba23.setImageResource(R.drawable.headtoumei);
            touchichi=0;
            tamago23su.setEnabled(true);
            tamago4touchopen(); //タッチ出来るようになった事を表示
            if(ichi24_aki == 0){
                tamago24maku.setVisibility( View.VISIBLE);
            }
        }
        else if (touchichi == 22 ){
            tamagookiba22.setImageResource(R.drawable.headtoumei);
            touchichi=0;
            tamago22su.setEnabled(true);
            tamago4touchopen(); //タッチ出来るようになった事を表示
            if(ichi24_aki == 0){
                tamago24maku.setVisibility( View.VISIBLE);
            }
            if(ichi23_aki == 0){
                tamago23maku.setVisibility( View.VISIBLE);
            }
        }
        else if (touchichi == 21 ){
            tamagookiba21.setImageResource(R.drawable.headtoumei);
            touchichi=0;
            tamago21su.setEnabled(true);
            tamago4touchopen(); //タッチ出来るようになった事を表示
            if(ichi24_aki == 0){
                tamago24maku.setVisibility( View.VISIBLE);
            }
            if(ichi23_aki == 0){
                tamago23maku.setVisibility( View.VISIBLE);
            }
            if(ichi22_aki == 0){
                tamago22maku.setVisibility( View.VISIBLE);
            }
        }
        //タッチした玉子３４
        if (touchichi == 34 ){
            //置き場の玉子を透明に
            tamagookiba34.setImageResource(R.drawable.headtoumei);
            touchichi=0;
            // 元の玉子を再びタッチ可能にする
            tamago34su.setEnabled(true);
            tamago4touchopen(); //タッチ出来るようになった事を表示
        }
        else if (touchichi == 33 ){
            tamagookiba33.setImageResource(R.drawable.headtoumei);
            touchichi=0;
            tamago33su.setEnabled(true);
            tamago4touchopen(); //タッチ出来るようになった事を表示
            if(ichi34_aki == 0){
                tamago34maku.setVisibility( View.VISIBLE);
            }
        }
        else if (touchichi == 32 ){
            tamagookiba32.setImageResource(R.drawable.headtoumei);
            touchichi=0;
            tamago32su.setEnabled(true);
            tamago4touchopen(); //タッチ出来るようになった事を表示
            if(ichi34_aki == 0){
                tamago34maku.setVisibility( View.VISIBLE);
            }
            if(ichi33_aki == 0){
                tamago33maku.setVisibility( View.VISIBLE);
            }
        }
        else if (touchichi == 31 ){
            tamagookiba31.setImageResource(R.drawable.headtoumei);
            touchichi=0;
            tamago31su.setEnabled(true);
            tamago4touchopen(); //タッチ出来るようになった事を表示
            if(ichi34_aki == 0){
                tamago34maku.setVisibility( View.VISIBLE);
            }
            if(ichi33_aki == 0){
                tamago33maku.setVisibility( View.VISIBLE);
            }
            if(ichi32_aki == 0){
                tamago32maku.setVisibility( View.VISIBLE);
            }
        }
        //タッチした玉子４４
        if (touchichi == 44 ){
            //置き場の玉子を透明に
            tamagookiba44.setImageResource(R.drawable.headtoumei);
            touchichi=0;
            // 元の玉子を再びタッチ可能にする
            tamago44su.setEnabled(true);
            tamago4touchopen(); //タッチ出来るようになった事を表示
        }
        else if (touchichi == 43 ){
            tamagookiba43.setImageResource(R.drawable.headtoumei);
            touchichi=0;
            tamago43su.setEnabled(true);
            tamago4touchopen(); //タッチ出来るようになった事を表示
            if(ichi44_aki == 0){
                tamago44maku.setVisibility( View.VISIBLE);
            }
        }
        else if (touchichi == 42 ){
            tamagookiba42.setImageResource(R.drawable.headtoumei);
            touchichi=0;
            tamago42su.setEnabled(true);
            tamago4touchopen(); //タッチ出来るようになった事を表示
            if(ichi44_aki == 0){
                tamago44maku.setVisibility( View.VISIBLE);
            }
            if(ichi43_aki == 0){
                tamago43maku.setVisibility( View.VISIBLE);
            }
        }
        else if (touchichi == 41 ){
            tamagookiba41.setImageResource(R.drawable.headtoumei);
            touchichi=0;
            tamago41su.setEnabled(true);
            tamago4touchopen(); //タッチ出来るようになった事を表示
            if(ichi44_aki == 0){
                tamago44maku.setVisibility( View.VISIBLE);
            }
            if(ichi43_aki == 0){
                tamago43maku.setVisibility( View.VISIBLE);
            }
            if(ichi42_aki == 0){
                tamago42maku.setVisibility( View.VISIBLE);
            }
        }
        //タッチした玉子５４
        if (touchichi == 54 ){
            //置き場の玉子を透明に
            tamagookiba54.setImageResource(R.drawable.headtoumei);
            touchichi=0;
            // 元の玉子を再びタッチ可能にする
            tamago54su.setEnabled(true);
            tamago4touchopen(); //タッチ出来るようになった事を表示
        }
        else if (touchichi == 53 ){
            tamagookiba53.setImageResource(R.drawable.headtoumei);
            touchichi=0;
            tamago53su.setEnabled(true);
            tamago4touchopen(); //タッチ出来るようになった事を表示
            if(ichi54_aki == 0){
                tamago54maku.setVisibility( View.VISIBLE);
            }
        }
        else if (touchichi == 52 ){
            tamagookiba52.setImageResource(R.drawable.headtoumei);
            touchichi=0;
            tamago52su.setEnabled(true);
            tamago4touchopen(); //タッチ出来るようになった事を表示
            if(ichi54_aki == 0){
                tamago54maku.setVisibility( View.VISIBLE);
            }
            if(ichi53_aki == 0){
                tamago53maku.setVisibility( View.VISIBLE);
            }
        }
        else if (touchichi == 51 ){
            tamagookiba51.setImageResource(R.drawable.headtoumei);
            touchichi=0;
            tamago51su.setEnabled(true);
            tamago4touchopen(); //タッチ出来るようになった事を表示
            if(ichi54_aki == 0){
                tamago54maku.setVisibility( View.VISIBLE);
            }
            if(ichi53_aki == 0){
                tamago53maku.setVisibility( View.VISIBLE);
            }
            if(ichi52_aki == 0){
                tamago52maku.setVisibility( View.VISIBLE);
            }
        }
        //タッチした玉子６４
        if (touchichi == 64 ){
            //置き場の玉子を透明に
            tamagookiba64.setImageResource(R.drawable.headtoumei);
            touchichi=0;
            // 元の玉子を再びタッチ可能にする
            tamago64su.setEnabled(true);
            tamago4touchopen(); //タッチ出来るようになった事を表示
        }
        else if (touchichi == 63 ){
            tamagookiba63.setImageResource(R.drawable.headtoumei);
            touchichi=0;
            tamago63su.setEnabled(true);
            tamago4touchopen(); //タッチ出来るようになった事を表示
            if(ichi64_aki == 0){
                tamago64maku.setVisibility( View.VISIBLE);
            }
        }
        else if (touchichi == 62 ){
            tamagookiba62.setImageResource(R.drawable.headtoumei);
            touchichi=0;
            tamago62su.setEnabled(true);
            tamago4touchopen(); //タッチ出来るようになった事を表示
            if(ichi64_aki == 0){
                tamago64maku.setVisibility( View.VISIBLE);
            }
            if(ichi63_aki == 0){
                tamago63maku.setVisibility( View.VISIBLE);
            }
        }
        else if (touchichi == 61 ){
            tamagookiba61.setImageResource(R.drawable.headtoumei);
            touchichi=0;
            tamago61su.setEnabled(true);
            tamago4touchopen(); //タッチ出来るようになった事を表示
            if(ichi64_aki == 0){
                tamago64maku.setVisibility( View.VISIBLE);
            }
            if(ichi63_aki == 0){
                tamago63maku.setVisibility( View.VISIBLE);
            }
            if(ichi62_aki == 0){
                tamago62maku.setVisibility( View.VISIBLE);
            }
        }
        //タッチした玉子７４
        if (touchichi == 74 ){
            //置き場の玉子を透明に
            tamagookiba74.setImageResource(R.drawable.headtoumei);
            touchichi=0;
            // 元の玉子を再びタッチ可能にする
            tamago74su.setEnabled(true);
            tamago4touchopen(); //タッチ出来るようになった事を表示
        }
        else if (touchichi == 73 ){
            tamagookiba73.setImageResource(R.drawable.headtoumei);
            touchichi=0;
            tamago73su.setEnabled(true);
            tamago4touchopen(); //タッチ出来るようになった事を表示
            if(ichi74_aki == 0){
                tamago74maku.setVisibility( View.VISIBLE);
            }
        }
        else if (touchichi == 72 ){
            tamagookiba72.setImageResource(R.drawable.headtoumei);
            touchichi=0;
            tamago72su.setEnabled(true);
            tamago4touchopen(); //タッチ出来るようになった事を表示
            if(ichi74_aki == 0){
                tamago74maku.setVisibility( View.VISIBLE);
            }
            if(ichi73_aki == 0){
                tamago73maku.setVisibility( View.VISIBLE);
            }
        }
        else if (touchichi == 71 ){
            tamagookiba71.setImageResource(R.drawable.headtoumei);
            touchichi=0;
            tamago71su.setEnabled(true);
            tamago4touchopen(); //タッチ出来るようになった事を表示
            if(ichi74_aki == 0){
                tamago74maku.setVisibility( View.VISIBLE);
            }
            if(ichi73_aki == 0){
                tamago73maku.setVisibility( View.VISIBLE);
            }
            if(ichi72_aki == 0){
                tamago72maku.setVisibility( View.VISIBLE);
            }
        }
        //タッチした玉子８４
        if (touchichi == 84 ){
            //置き場の玉子を透明に
            tamagookiba84.setImageResource(R.drawable.headtoumei);
            touchichi=0;
            // 元の玉子を再びタッチ可能にする
            tamago84su.setEnabled(true);
            tamago4touchopen(); //タッチ出来るようになった事を表示
        }
        else if (touchichi == 83 ){
            tamagookiba83.setImageResource(R.drawable.headtoumei);
            touchichi=0;
            tamago83su.setEnabled(true);
            tamago4touchopen(); //タッチ出来るようになった事を表示
            if(ichi84_aki == 0){
                tamago84maku.setVisibility( View.VISIBLE);
            }
        }
        else if (touchichi == 82 ){
            tamagookiba82.setImageResource(R.drawable.headtoumei);
            touchichi=0;
            tamago82su.setEnabled(true);
            tamago4touchopen(); //タッチ出来るようになった事を表示
            if(ichi84_aki == 0){
                tamago84maku.setVisibility( View.VISIBLE);
            }
            if(ichi83_aki == 0){
                tamago83maku.setVisibility( View.VISIBLE);
            }
        }
        else if (touchichi == 81 ){
            tamagookiba81.setImageResource(R.drawable.headtoumei);
            touchichi=0;
            tamago81su.setEnabled(true);
            tamago4touchopen(); //タッチ出来るようになった事を表示
            if(ichi84_aki == 0){
                tamago84maku.setVisibility( View.VISIBLE);
            }
            if(ichi83_aki == 0){
                tamago83maku.setVisibility( View.VISIBLE);
            }
            if(ichi82_aki == 0){
                tamago82maku.setVisibility( View.VISIBLE);
            }
        }
        //タッチした玉子９４
        if (touchichi == 94 ){
            //置き場の玉子を透明に
            tamagookiba94.setImageResource(R.drawable.headtoumei);
            touchichi=0;
            // 元の玉子を再びタッチ可能にする
            tamago94su.setEnabled(true);
            tamago4touchopen(); //タッチ出来るようになった事を表示
        }
        else if (touchichi == 93 ){
            tamagookiba93.setImageResource(R.drawable.headtoumei);
            touchichi=0;
            tamago93su.setEnabled(true);
            tamago4touchopen(); //タッチ出来るようになった事を表示
            if(ichi94_aki == 0){
                tamago94maku.setVisibility( View.VISIBLE);
            }
        }
        else if (touchichi == 92 ){
            tamagookiba92.setImageResource(R.drawable.headtoumei);
            touchichi=0;
            tamago92su.setEnabled(true);
            tamago4touchopen(); //タッチ出来るようになった事を表示
            if(ichi94_aki == 0){
                tamago94maku.setVisibility( View.VISIBLE);
            }
            if(ichi93_aki == 0){
                tamago93maku.setVisibility( View.VISIBLE);
            }
        }
        else if (touchichi == 91 ){
            tamagookiba91.setImageResource(R.drawable.headtoumei);
            touchichi=0;
            tamago91su.setEnabled(true);
            tamago4touchopen(); //タッチ出来るようになった事を表示
            if(ichi94_aki == 0){
                tamago94maku.setVisibility( View.VISIBLE);
            }
            if(ichi93_aki == 0){
                tamago93maku.setVisibility( View.VISIBLE);
            }
            if(ichi92_aki == 0){
                tamago92maku.setVisibility( View.VISIBLE);
            }
        }
    }
}
