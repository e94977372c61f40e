package com.lanvanor.brain_training_puzzle_game_hawaii;

import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Holds a fixed 9-row by 4-column board as separate fields rather than arrays. A new cell needs
 * its own field in every parallel group, all keyed by the same two digits.
 */
public class Kuaroamondai12Activity extends AppCompatActivity {

    /**
     * The first digit is the row (1 to 9) and the second is the column (1 to 4). The same
     * numbering is used by the tamago, _aki, _iro and tamagookiba fields.
     */
    private ImageView ichi11;
    private ImageView ichi12;
    private ImageView ichi13;
    private ImageView ichi14;
    private ImageView ichi21;
    private ImageView ichi22;
    private ImageView ichi23;
    private ImageView ichi24;
    private ImageView ichi31;
    private ImageView ichi32;
    private ImageView ichi33;
    private ImageView ichi34;
    private ImageView ichi41;
    private ImageView ichi42;
    private ImageView ichi43;
    private ImageView ichi44;
    private ImageView ichi51;
    private ImageView ichi52;
    private ImageView ichi53;
    private ImageView ichi54;
    private ImageView ichi61;
    private ImageView ichi62;
    private ImageView ichi63;
    private ImageView ichi64;
    private ImageView ichi71;
    private ImageView ichi72;
    private ImageView ichi73;
    private ImageView ichi74;
    private ImageView ichi81;
    private ImageView ichi82;
    private ImageView ichi83;
    private ImageView ichi84;
    private ImageView ichi91;
    private ImageView ichi92;
    private ImageView ichi93;
    private ImageView ichi94;

    /**
     * Each cell has a maku and su view pair with the same row and column digits as its ichi view.
     */
    private ImageView tamago11maku;
    private ImageView tamago11su;
    private ImageView tamago12maku;
    private ImageView tamago12su;
    private ImageView tamago13maku;
    private ImageView tamago13su;
    private ImageView tamago14maku;
    private ImageView tamago14su;
    private ImageView tamago21maku;
    private ImageView tamago21su;
    private ImageView tamago22maku;
    private ImageView tamago22su;
    private ImageView tamago23maku;
    private ImageView tamago23su;
    private ImageView tamago24maku;
    private ImageView tamago24su;
    private ImageView tamago31maku;
    private ImageView tamago31su;
    private ImageView tamago32maku;
    private ImageView tamago32su;
    private ImageView tamago33maku;
    private ImageView tamago33su;
    private ImageView tamago34maku;
    private ImageView tamago34su;
    private ImageView tamago41maku;
    private ImageView tamago41su;
    private ImageView tamago42maku;
    private ImageView tamago42su;
    private ImageView tamago43maku;
    private ImageView tamago43su;
    private ImageView tamago44maku;
    private ImageView tamago44su;
    private ImageView tamago51maku;
    private ImageView tamago51su;
    private ImageView tamago52maku;
    private ImageView tamago52su;
    private ImageView tamago53maku;
    private ImageView tamago53su;
    private ImageView tamago54maku;
    private ImageView tamago54su;
    private ImageView tamago61maku;
    private ImageView tamago61su;
    private ImageView tamago62maku;
    private ImageView tamago62su;
    private ImageView tamago63maku;
    private ImageView tamago63su;
    private ImageView tamago64maku;
    private ImageView tamago64su;
    private ImageView tamago71maku;
    private ImageView tamago71su;
    private ImageView tamago72maku;
    private ImageView tamago72su;
    private ImageView tamago73maku;
    private ImageView tamago73su;
    private ImageView tamago74maku;
    private ImageView tamago74su;
    private ImageView tamago81maku;
    private ImageView tamago81su;
    private ImageView tamago82maku;
    private ImageView tamago82su;
    private ImageView tamago83maku;
    private ImageView tamago83su;
    private ImageView tamago84maku;
    private ImageView tamago84su;
    private ImageView tamago91maku;
    private ImageView tamago91su;
    private ImageView tamago92maku;
    private ImageView tamago92su;
    private ImageView tamago93maku;
    private ImageView tamago93su;
    private ImageView tamago94maku;
    private ImageView tamago94su;
    private ImageButton rtybtn;

    private SoundPlayer soundPlayer;

    MyMedia2 myMedia = new MyMedia2();

    //状態のデフォルト値をセット
    private int chipok;
    /**
     * Each _aki flag pairs with the ichi view of the same two digits. Rows 1 to 7 start at 1, and
     * rows 8 and 9 start at 0. The split lines up with which rows get a nonzero _iro value.
     */
    private int ichi11_aki = 1;
    private int ichi12_aki = 1;
    private int ichi13_aki = 1;
    private int ichi14_aki = 1;
    private int ichi21_aki = 1;
    private int ichi22_aki = 1;
    private int ichi23_aki = 1;
    private int ichi24_aki = 1;
    private int ichi31_aki = 1;
    private int ichi32_aki = 1;
    private int ichi33_aki = 1;
    private int ichi34_aki = 1;
    private int ichi41_aki = 1;
    private int ichi42_aki = 1;
    private int ichi43_aki = 1;
    private int ichi44_aki = 1;
    private int ichi51_aki = 1;
    private int ichi52_aki = 1;
    private int ichi53_aki = 1;
    private int ichi54_aki = 1;
    private int ichi61_aki = 1;
    private int ichi62_aki = 1;
    private int ichi63_aki = 1;
    private int ichi64_aki = 1;
    private int ichi71_aki = 1;
    private int ichi72_aki = 1;
    private int ichi73_aki = 1;
    private int ichi74_aki = 1;
    /**
     * From here on the _aki starting value switches to 0. It covers all eight cells of rows 8 and
     * 9.
     */
    private int ichi81_aki = 0;
    private int ichi82_aki = 0;
    private int ichi83_aki = 0;
    private int ichi84_aki = 0;
    private int ichi91_aki = 0;
    private int ichi92_aki = 0;
    private int ichi93_aki = 0;
    private int ichi94_aki = 0;
    /**
     * Starting values for rows 1 to 7 use each of the seven values 1 to 7 exactly four times, 28
     * cells in all. For example, 6 sits at 11, 32, 51 and 74. Editing one cell without a matching
     * change elsewhere breaks that four-per-value balance.
     */
    private int ichi11_iro = 6;
    private int ichi12_iro = 2;
    private int ichi13_iro = 4;
    private int ichi14_iro = 5;
    private int ichi21_iro = 4;
    private int ichi22_iro = 3;
    private int ichi23_iro = 7;
    private int ichi24_iro = 1;
    private int ichi31_iro = 2;
    private int ichi32_iro = 6;
    private int ichi33_iro = 3;
    private int ichi34_iro = 7;
    private int ichi41_iro = 1;
    private int ichi42_iro = 5;
    private int ichi43_iro = 2;
    private int ichi44_iro = 3;
    private int ichi51_iro = 6;
    private int ichi52_iro = 1;
    private int ichi53_iro = 7;
    private int ichi54_iro = 4;
    private int ichi61_iro = 3;
    private int ichi62_iro = 4;
    private int ichi63_iro = 5;
    private int ichi64_iro = 2;
    private int ichi71_iro = 5;
    private int ichi72_iro = 7;
    private int ichi73_iro = 1;
    private int ichi74_iro = 6;
    /**
     * Rows 8 and 9 start at 0, the only cells outside the 1 to 7 range. This matches their _aki
     * value of 0 above.
     */
    private int ichi81_iro = 0;
    private int ichi82_iro = 0;
    private int ichi83_iro = 0;
    private int ichi84_iro = 0;
    private int ichi91_iro = 0;
    private int ichi92_iro = 0;
    private int ichi93_iro = 0;
    private int ichi94_iro = 0;
    /**
     * Both start at 0, which lies outside the 1 to 7 range that the grid uses for _iro values.
     */
    private int touchichi = 0;
    private int touchiro = 0;
    /**
     * This is the one counter here that starts at 1 rather than 0.
     */
    private int count = 1;
    /**
     * There are seven flags, one for each of the seven _iro values used in rows 1 to 7. All start
     * at 0.
     */
    private int kyouryu1flag = 0;
    private int kyouryu2flag = 0;
    private int kyouryu3flag = 0;
    private int kyouryu4flag = 0;
    private int kyouryu5flag = 0;
    private int kyouryu6flag = 0;
    private int kyouryu7flag = 0;

    /**
     * This is one more view per cell, keyed by the same row and column digits. These fields are
     * package-private, unlike the private views above.
     */
    ImageView tamagookiba11;
    ImageView tamagookiba12;
    ImageView tamagookiba13;
    ImageView tamagookiba14;
    ImageView tamagookiba21;
    ImageView tamagookiba22;
    ImageView tamagookiba23;
    ImageView tamagookiba24;
    ImageView tamagookiba31;
    ImageView tamagookiba32;
    ImageView tamagookiba33;
    ImageView tamagookiba34;
    ImageView tamagookiba41;
    ImageView tamagookiba42;
    ImageView tamagookiba43;
    ImageView tamagookiba44;
    ImageView tamagookiba51;
    ImageView tamagookiba52;
    ImageView tamagookiba53;
    ImageView tamagookiba54;
    ImageView tamagookiba61;
    ImageView tamagookiba62;
    ImageView tamagookiba63;
    ImageView tamagookiba64;
    ImageView tamagookiba71;
    ImageView tamagookiba72;
    ImageView tamagookiba73;
    ImageView tamagookiba74;
    ImageView tamagookiba81;
    ImageView tamagookiba82;
    ImageView tamagookiba83;
    ImageView tamagookiba84;
    ImageView tamagookiba91;
    ImageView tamagookiba92;
    ImageView tamagookiba93;
    ImageView tamagookiba94;

}
