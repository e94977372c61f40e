package com.lanvanor.brain_training_puzzle_game_hawaii;
import android.animation.AnimatorSet;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Activity for the beach-walk stage: the character collects gems from some beach tiles and places
 * them on others, alongside three rows of cards with blinking reward icons.
 */
public class HawaiiislandbeachwalkActivity extends AppCompatActivity implements View.OnTouchListener {
    private SoundPlayer soundPlayer;
    /**
     * Pickups below require this to be 0; each place step sets it back to 0.
     */
    private int housekigetflag = 0;
    /**
     * Each gem's get field moves 0 -> 1 when picked up and 1 -> 2 when placed, so every gem is
     * picked up and placed at most once.
     */
    private int amejiget = 0;
    private ImageView beach11;
    private ImageView beach13;
    private ImageView beach15;
    private ImageView beach16;
    private ImageView beach18;
    private ImageView beach2;
    private ImageView beach20;
    private ImageView beach23;
    private ImageView beach25;
    private ImageView beach28;
    private ImageView beach30;
    private ImageView beach5;
    private ImageView beach6;
    private ImageView beach8;
    private ImageView card1;
    private ImageView card2;
    private ImageView card21;
    private ImageView card22;
    private ImageView card23;
    private ImageView card24;
    private ImageView card3;
    private ImageView card31;
    private ImageView card32;
    private ImageView card33;
    private ImageView card34;
    private ImageView card4;
    private ImageView excellentmoji;
    private ImageView goodmoji;
    private ImageView greatmoji;
    private ImageView housekijisan;
    private ImageView ice1get;
    AnimatorSet ice1tenmetu;
    private ImageView ice2get;
    AnimatorSet ice2tenmetu;
    private ImageView ice3get;
    AnimatorSet ice3tenmetu;
    AnimatorSet icetokutentenmetu;
    private ImageView juice1get;
    AnimatorSet juice1tenmetu;
    private ImageView juice2get;
    AnimatorSet juice2tenmetu;
    private ImageView juice3get;
    AnimatorSet juice3tenmetu;
    AnimatorSet juicetokutentenmetu;
    private int touchtranpcord;
    private ImageView usagi;
    private ImageView zeri1get;
    AnimatorSet zeri1tenmetu;
    private ImageView zeri2get;
    AnimatorSet zeri2tenmetu;
    private ImageView zeri3get;
    AnimatorSet zeri3tenmetu;
    AnimatorSet zeritokutentenmetu;
    private int emeraldget=0;
    private int opalget=0;
    private int peridotget=0;
    private int rubyget=0;
    private int safaget=0;
    private int topazget=0;
    /**
     * Put fields go from 0 to 1 when the matching gem is placed; they are only written here, after
     * the get field reaches 2.
     */
    private int amejiput=0;
    private int emeraldput=0;
    private int opalput=0;
    private int peridotput=0;
    private int rubyput=0;
    private int safaput=0;
    private int topazput=0;
    private int icecount=0;
    private int juicecount=0;
    private int zericount=0;
    private int iceclear=0;
    private int juiceclear=0;
    private int zericlear=0;

    /**
     * Returns the card rounds to their start: counters and clear flags go to 0, rating labels are
     * hidden, blinking is stopped and every card shows the back image and can be tapped again. Gem
     * state is not touched.
     */
    private void cardReset() {
        this.icecount=0;
        this.juicecount=0;
        this.zericount=0;
        this.touchtranpcord=0;
        this.zericlear=0;
        this.juiceclear=0;
        this.iceclear=0;
        this.goodmoji.setVisibility(View.INVISIBLE);
        this.greatmoji.setVisibility(View.INVISIBLE);
        this.excellentmoji.setVisibility(View.INVISIBLE);
        // Blinking is cancelled before the color filters are set, so a running animator cannot
        // overwrite the dimmed look afterwards.
        this.zeri1tenmetu.cancel();
        this.zeri2tenmetu.cancel();
        this.zeri3tenmetu.cancel();
        this.zeritokutentenmetu.cancel();
        this.juice1tenmetu.cancel();
        this.juice2tenmetu.cancel();
        this.juice3tenmetu.cancel();
        this.juicetokutentenmetu.cancel();
        this.ice1tenmetu.cancel();
        this.ice2tenmetu.cancel();
        this.ice3tenmetu.cancel();
        this.icetokutentenmetu.cancel();
        // All nine reward icons get the same filter value, so they look identical at the start of
        // a round.
        this.ice1get.setColorFilter(-1434419072);
        this.ice2get.setColorFilter(-1434419072);
        this.ice3get.setColorFilter(-1434419072);
        this.juice1get.setColorFilter(-1434419072);
        this.juice2get.setColorFilter(-1434419072);
        this.juice3get.setColorFilter(-1434419072);
        this.zeri1get.setColorFilter(-1434419072);
        this.zeri2get.setColorFilter(-1434419072);
        this.zeri3get.setColorFilter(-1434419072);
        this.card1.setImageResource(R.drawable.tranpura);
        this.card1.setEnabled(true);
        this.card2.setImageResource(R.drawable.tranpura);
        this.card2.setEnabled(true);
        this.card3.setImageResource(R.drawable.tranpura);
        this.card3.setEnabled(true);
        this.card4.setImageResource(R.drawable.tranpura);
        this.card4.setEnabled(true);
        this.card21.setImageResource(R.drawable.tranpura);
        this.card21.setEnabled(true);
        this.card22.setImageResource(R.drawable.tranpura);
        this.card22.setEnabled(true);
        this.card23.setImageResource(R.drawable.tranpura);
        this.card23.setEnabled(true);
        this.card24.setImageResource(R.drawable.tranpura);
        this.card24.setEnabled(true);
        this.card31.setImageResource(R.drawable.tranpura);
        this.card31.setEnabled(true);
        this.card32.setImageResource(R.drawable.tranpura);
        this.card32.setEnabled(true);
        this.card33.setImageResource(R.drawable.tranpura);
        this.card33.setEnabled(true);
        this.card34.setImageResource(R.drawable.tranpura);
        this.card34.setEnabled(true);
    }

    // Tests the character's bounds against the beach tiles and picks up or places gems on contact.
    private void atarihantei(){
        // The character's hit box is its middle half on each axis. For example, a 200 px wide view
        // at x = 100 gives left 150 and right 250. getWidth()/4 uses integer division before it is
        // added to the float position.
        Rect rect = new Rect(
                (int) (usagi.getX() + usagi.getWidth()/4),
                (int) (usagi.getY() + usagi.getHeight()/4),
                (int) (usagi.getX() + usagi.getWidth() * 3/4),
                (int) (usagi.getY() + usagi.getHeight() * 3/4));
        // Each zone is a thin horizontal strip inside its tile, measured in 36ths of the tile
        // height. For example, a 360 px tall tile gives a strip from 250 to 270 px below its top.
        // Tiles 11, 13, 15 and 30 use the left part of the tile (1/8 to 3/8 of the width), and the
        // other tiles use the middle half.
        Rect rect2 = new Rect(
                (int) (beach2.getX() + beach2.getWidth()/4),
                (int) (beach2.getY() + beach2.getHeight() *25/36),
                (int) (beach2.getX() + beach2.getWidth() * 3/4),
                (int) (beach2.getY() + beach2.getHeight() * 27/36)
        );
        Rect rect3 = new Rect(
                (int) (beach5.getX() + beach5.getWidth()/4),
                (int) (beach5.getY() + beach5.getHeight() *13/36),
                (int) (beach5.getX() + beach5.getWidth() * 3/4),
                (int) (beach5.getY() + beach5.getHeight() * 15/36)
        );
        Rect rect4 = new Rect(
                (int) (beach6.getX() + beach6.getWidth()/4),
                (int) (beach6.getY() + beach6.getHeight() *29/36),
                (int) (beach6.getX() + beach6.getWidth() * 3/4),
                (int) (beach6.getY() + beach6.getHeight() * 31/36)
        );
        Rect rect5 = new Rect(
                (int) (beach8.getX() + beach8.getWidth()/4),
                (int) (beach8.getY() + beach8.getHeight() *29/36),
                (int) (beach8.getX() + beach8.getWidth() * 3/4),
                (int) (beach8.getY() + beach8.getHeight() * 31/36)
        );
        Rect rect6 = new Rect(
                (int) (beach11.getX() + beach11.getWidth()/8),
                (int) (beach11.getY() + beach11.getHeight() *21/36),
                (int) (beach11.getX() + beach11.getWidth() * 3/8),
                (int) (beach11.getY() + beach11.getHeight() * 23/36)
        );
        Rect rect7 = new Rect(
                (int) (beach13.getX() + beach13.getWidth()/8),
                (int) (beach13.getY() + beach13.getHeight() *33/36),
                (int) (beach13.getX() + beach13.getWidth() * 3/8),
                (int) (beach13.getY() + beach13.getHeight() * 35/36)
        );
        Rect rect8 = new Rect(
                (int) (beach15.getX() + beach15.getWidth()/8),
                (int) (beach15.getY() + beach15.getHeight() *13/36),
                (int) (beach15.getX() + beach15.getWidth() * 3/8),
                (int) (beach15.getY() + beach15.getHeight() * 15/36)
        );
        Rect rect9 = new Rect(
                (int) (beach16.getX() + beach16.getWidth()/4),
                (int) (beach16.getY() + beach16.getHeight() *21/36),
                (int) (beach16.getX() + beach16.getWidth() * 3/4),
                (int) (beach16.getY() + beach16.getHeight() * 23/36)
        );
        Rect rect10 = new Rect(
                (int) (beach18.getX() + beach18.getWidth()/4),
                (int) (beach18.getY() + beach18.getHeight() *13/36),
                (int) (beach18.getX() + beach18.getWidth() * 3/4),
                (int) (beach18.getY() + beach18.getHeight() * 15/36)
        );
        Rect rect11 = new Rect(
                (int) (beach20.getX() + beach20.getWidth()/4),
                (int) (beach20.getY() + beach20.getHeight() *33/36),
                (int) (beach20.getX() + beach20.getWidth() * 3/4),
                (int) (beach20.getY() + beach20.getHeight() * 35/36)
        );
        Rect rect12 = new Rect(
                (int) (beach23.getX() + beach23.getWidth()/4),
                (int) (beach23.getY() + beach23.getHeight() *21/36),
                (int) (beach23.getX() + beach23.getWidth() * 3/4),
                (int) (beach23.getY() + beach23.getHeight() * 23/36)
        );
        Rect rect13 = new Rect(
                (int) (beach25.getX() + beach25.getWidth()/4),
                (int) (beach25.getY() + beach25.getHeight() *13/36),
                (int) (beach25.getX() + beach25.getWidth() * 3/4),
                (int) (beach25.getY() + beach25.getHeight() * 15/36)
        );
        Rect rect14 = new Rect(
                (int) (beach28.getX() + beach28.getWidth()/4),
                (int) (beach28.getY() + beach28.getHeight() *33/36),
                (int) (beach28.getX() + beach28.getWidth() * 3/4),
                (int) (beach28.getY() + beach28.getHeight() * 35/36)
        );
        Rect rect15 = new Rect(
                (int) (beach30.getX() + beach30.getWidth()/8),
                (int) (beach30.getY() + beach30.getHeight() *21/36),
                (int) (beach30.getX() + beach30.getWidth() * 3/8),
                (int) (beach30.getY() + beach30.getHeight() * 23/36)
        );

        // Rect.intersect shrinks rect to the overlap when it returns true. Every later check in
        // this call then tests against that smaller box, not the full hit box. Conditions are
        // written with the state test first, so intersect only runs, and only shrinks rect, when
        // the state allows the action.
        if (housekigetflag==0&&amejiget==0&&rect.intersect(rect2)){
            soundPlayer.playHitSound();
            // 4 is View.INVISIBLE. The tile keeps its place in the layout, but the zone stays
            // live, so the state fields are what stop a repeat trigger.
            beach2.setVisibility(4);
            amejiget=1;
            housekijisan.setImageResource(R.drawable.amejiget);
        }
        // A place step needs the gem to be carried (get == 1) and does not check housekigetflag.
        // The matching pickup tile differs from the drop tile: amethyst goes from beach2 to
        // beach8, sapphire from beach6 to beach15, opal from beach11 to beach5, emerald from
        // beach13 to beach23, ruby from beach16 to beach20, peridot from beach18 to beach30, and
        // topaz from beach28 to beach25.
        if (opalget==1&&rect.intersect(rect3)){
            soundPlayer.playPutSound();
            beach5.setVisibility(4);
            opalget=2;
            opalput=1;
            // The character image goes back to the empty-handed picture once the gem is placed.
            housekijisan.setImageResource(R.drawable.tama);
            housekigetflag=0;
            // Runs after the put field is set, so housekiclear sees the gem that was just placed.
            housekiclear();
        }
        if(housekigetflag==0&&safaget==0&&rect.intersect(rect4)){
            soundPlayer.playHitSound();
            beach6.setVisibility(4);
            safaget=1;
            housekijisan.setImageResource(R.drawable.safaget);
        }
        if (amejiget==1&&rect.intersect(rect5)){
            soundPlayer.playPutSound();
            beach8.setVisibility(4);
            amejiget=2;
            amejiput=1;
            housekijisan.setImageResource(R.drawable.tama);
            housekigetflag=0;
            housekiclear();
        }
        if (housekigetflag==0 && opalget==0 && rect.intersect(rect6)){
            soundPlayer.playHitSound();
            beach11.setVisibility(4);
            opalget=1;
            housekijisan.setImageResource(R.drawable.opalget);
        }
        if (housekigetflag==0 && emeraldget==0 && rect.intersect(rect7)){
            soundPlayer.playHitSound();
            beach13.setVisibility(4);
            emeraldget=1;
            housekijisan.setImageResource(R.drawable.emeget);
        }
        if (safaget==1 && rect.intersect(rect8)){
            soundPlayer.playPutSound();
            beach15.setVisibility(4);
            safaget=2;
            safaput=1;
            housekijisan.setImageResource(R.drawable.tama);
            housekigetflag=0;
            housekiclear();
        }
        if(housekigetflag==0 && rubyget==0 && rect.intersect(rect9)){
            soundPlayer.playHitSound();
            beach16.setVisibility(4);
            rubyget=1;
            housekijisan.setImageResource(R.drawable.rubyget);
        }
        if(housekigetflag==0 && peridotget==0 && rect.intersect(rect10)){
            soundPlayer.playHitSound();
            beach18.setVisibility(4);
            peridotget=1;
            housekijisan.setImageResource(R.drawable.peridget);
        }
        if (rubyget==1&&rect.intersect(rect11)){
            soundPlayer.playPutSound();
            beach20.setVisibility(4);
            rubyget=2;
            rubyput=1;
            housekijisan.setImageResource(R.drawable.tama);
            housekigetflag=0;
            housekiclear();
        }
        if (emeraldget==1&&rect.intersect(rect12)){
            soundPlayer.playPutSound();
            beach23.setVisibility(4);
            emeraldget=2;
            emeraldput=1;
            housekijisan.setImageResource(R.drawable.tama);
            housekigetflag=0;
            housekiclear();
        }
        if (topazget==1&&rect.intersect(rect13)){
            soundPlayer.playPutSound();
            beach25.setVisibility(4);
            topazget=2;
            topazput=1;
            housekijisan.setImageResource(R.drawable.tama);
            housekigetflag=0;
            housekiclear();
        }
        // The peridot drop is checked before the topaz pickup, so a topaz collected in this call
        // cannot be placed until a later call.
        if (peridotget==1&&rect.intersect(rect15)){
            soundPlayer.playPutSound();
            beach30.setVisibility(4);
            peridotget=2;
            peridotput=1;
            housekijisan.setImageResource(R.drawable.tama);
            housekigetflag=0;
            housekiclear();
        }
        if (housekigetflag==0 && topazget==0 && rect.intersect(rect14)){
            soundPlayer.playHitSound();
            beach28.setVisibility(4);
            topazget=1;
            housekijisan.setImageResource(R.drawable.topazget);
        }
    }

}
