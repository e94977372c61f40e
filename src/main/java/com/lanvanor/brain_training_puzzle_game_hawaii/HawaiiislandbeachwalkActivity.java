package com.lanvanor.brain_training_puzzle_game_hawaii;

import android.animation.AnimatorSet;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Random;

/**
 * Island beach walk screen: background and beach images, direction buttons,
 * character and item views, animation sets, counters and sound/media helpers.
 */
public class HawaiiislandbeachwalkActivity extends AppCompatActivity implements View.OnTouchListener {

    private GridLayout mParent;
    /**
     * One Random instance is created with the activity and reused for all draws, rather than a new
     * generator per use.
     */
    Random mRandom = new Random();
    private SoundPlayer soundPlayer;
    /**
     * This helper is built when the activity object is constructed, which is before onCreate or
     * any other lifecycle callback runs.
     */
    MyMedia2 myMedia = new MyMedia2();

    private ImageButton dialog_close;
    private ProgressBar dialog_progressBar;
    private ProgressBar progressBar;
    private ImageView background1;
    private ImageView background2;
    private ImageView background3;
    private ImageView beach1;
    private ImageView beach2;
    private ImageView beach3;
    private ImageView beach4;
    private ImageView beach5;
    private ImageView beach6;
    private ImageView beach7;
    private ImageView beach8;
    private ImageView beach9;
    private ImageView beach10;
    private ImageView beach11;
    private ImageView beach12;
    private ImageView beach13;
    private ImageView beach14;
    private ImageView beach15;
    private ImageView beach16;
    private ImageView beach17;
    private ImageView beach18;
    private ImageView beach19;
    private ImageView beach20;
    private ImageView beach21;
    private ImageView beach22;
    private ImageView beach23;
    private ImageView beach24;
    private ImageView beach25;
    private ImageView beach26;
    private ImageView beach27;
    private ImageView beach28;
    private ImageView beach29;
    private ImageView beach30;
    private ImageView kakushianim;
    private ImageView icetokuten;
    private ImageView zeritokuten;
    private ImageView juicetokuten;
    /**
     * These AnimatorSet fields have no initializer, so they stay null until assigned. Code that
     * starts or cancels them before that would throw a NullPointerException.
     */
    AnimatorSet icetokutentenmetu;
    AnimatorSet zeritokutentenmetu;
    AnimatorSet juicetokutentenmetu;
    private ImageView ice1get;
    private ImageView ice3get;
    private ImageView ice2get;
    AnimatorSet ice1tenmetu;
    AnimatorSet ice2tenmetu;
    AnimatorSet ice3tenmetu;
    private ImageView zeri1get;
    private ImageView zeri2get;
    private ImageView zeri3get;
    AnimatorSet zeri1tenmetu;
    AnimatorSet zeri2tenmetu;
    AnimatorSet zeri3tenmetu;
    private ImageView juice1get;
    private ImageView juice2get;
    private ImageView juice3get;
    AnimatorSet juice1tenmetu;
    AnimatorSet juice2tenmetu;
    AnimatorSet juice3tenmetu;
    private ImageView excellentmoji;
    private ImageView greatmoji;
    private ImageView goodmoji;
    /**
     * This index starts at 0 and selects from characterImages1. That array has exactly two
     * entries, so only 0 and 1 are valid values, and any other value throws
     * ArrayIndexOutOfBoundsException.
     */
    private int imageIndex1 = 0;
    private int[] characterImages1 = {R.drawable.usagi_yoko22, R.drawable.usagi_yoko12};
    /**
     * The same two-entry rule holds for each index and its array: imageIndex2 with
     * characterImages2, imageIndex3 with characterImages3, and imageIndex4 with characterImages4.
     */
    private int imageIndex2 = 0;
    private int[] characterImages2 = {R.drawable.usagi_yoko1, R.drawable.usagi_yoko2};
    private int imageIndex3 = 0;
    private int[] characterImages3 = {R.drawable.usagi_mae1, R.drawable.usagi_mae2};
    private int imageIndex4 = 0;
    private int[] characterImages4 = {R.drawable.usagi_ushiro1, R.drawable.usagi_ushir2};

    private ImageView card1;
    private ImageView card2;
    private ImageView card3;
    private ImageView card4;
    private ImageView card21;
    private ImageView card22;
    private ImageView card23;
    private ImageView card24;
    private ImageView card31;
    private ImageView card32;
    private ImageView card33;
    private ImageView card34;

    /**
     * These float positions have no initializer and read as 0f until assigned. A stored coordinate
     * of 0 and a never-set coordinate therefore look the same.
     */
    private float beach1X;
    private float beach2X;
    private float beach3X;
    private float beach4X;
    private float beach5X;
    private float beach6X;
    private float beach7X;
    private float beach8X;
    private float beach9X;
    private float beach10X;
    private float beach11X;
    private float beach12X;
    private float beach13X;
    private float beach14X;
    private float beach15X;
    private float beach16X;
    private float beach17X;
    private float beach18X;
    private float beach19X;
    private float beach20X;
    private float beach21X;
    private float beach22X;
    private float beach23X;
    private float beach24X;
    private float beach25X;
    private float beach26X;
    private float beach27X;
    private float beach28X;
    private float beach29X;
    private float beach30X;
    private float background1X;
    private float background2X;
    private float background3X;
    /**
     * This int has no initializer, so it reads as 0 until assigned.
     */
    private int touchtranpcord;

    private ImageView tranp1p1;
    private ImageView tranp1p2;
    private ImageView tranp1p3;
    private ImageView tranp1p4;
    private ImageView tranp2p1;
    private ImageView tranp2p2;
    private ImageView tranp2p3;
    private ImageView tranp2p4;
    private ImageView tranp3p1;
    private ImageView tranp3p2;
    private ImageView tranp3p3;
    private ImageView tranp3p4;
    /**
     * These ids default to 0 until set. Comparing against them before assignment matches any value
     * that is also 0.
     */
    private int tranp1p1_id;
    private int tranp1p2_id;
    private int tranp1p3_id;
    private int tranp1p4_id;
    private int tranp2p1_id;
    private int tranp2p2_id;
    private int tranp2p3_id;
    private int tranp2p4_id;
    private int tranp3p1_id;
    private int tranp3p2_id;
    private int tranp3p3_id;
    private int tranp3p4_id;

    private ImageView usagi;
    private float usagiX;
    private float usagiY;
    private ImageView housekijisan;
    private float housekijisanX;
    private float housekijisanY;

    private ImageView btnRight;
    private ImageView btnLeft;
    private ImageView btnUp;
    private ImageView btnDown;

    /**
     * All of these flags and counters start explicitly at 0, the same as the Java default for int
     * fields.
     */
    private int housekigetflag = 0;
    private int amejiget = 0;
    private int emeraldget = 0;
    private int opalget = 0;
    private int peridotget = 0;
    private int rubyget = 0;
    private int safaget = 0;
    private int topazget = 0;
    private int amejiput = 0;
    private int emeraldput = 0;
    private int opalput = 0;
    private int peridotput = 0;
    private int rubyput = 0;
    private int safaput = 0;
    private int topazput = 0;

    private int ninjinget1 = 0;
    private int ninjinget2 = 0;
    private int ninjinget3 = 0;
    private int ninjinget4 = 0;
    private int ninjinget5 = 0;
    private int ninjinget6 = 0;
    private int ninjinget7 = 0;
    private int ninjinget8 = 0;
    private int ninjinget9 = 0;
    private int ninjinget10 = 0;
    private int ninjinget11 = 0;
    private int ninjinget12 = 0;
    private int ninjinget13 = 0;
    private int ninjinget14 = 0;
    private int ninjinget15 = 0;

    /**
     * Each direction button has its own int flag, all starting at 0.
     */
    private int rightbutunflag = 0;
    private int leftbutunflag = 0;
    private int downbutunflag = 0;
    private int upbutunflag = 0;
    private int icecount = 0;
    private int juicecount = 0;
    private int zericount = 0;
    private int iceclear = 0;
    private int juiceclear = 0;
    private int zericlear = 0;
    /**
     * This field has no initializer and defaults to 0, just like the explicitly zeroed counters
     * above it.
     */
    private int chipok;

    private ImageButton startbtn_tranp;


}
