/*
 * Runs a sorting puzzle on a board of 36 places, each named by a two-digit code whose tens digit
 * is a group (1 to 9) and whose units digit is a slot (1 to 4), where every place holds an _iro
 * value from 0 for empty to 7. Each touch goes to ichiTouch, which picks up the top egg of a
 * group, puts it back, or moves it onto the lowest free slot of another group. It reads and writes
 * the board through ichiIro and ichiOku and reaches views by name through mitsukeru. Between
 * touches, tamagotouchclose and tamago4touchopen keep only the top egg of each group touchable.
 * After a move, the receiving group's clearHantei method checks for four equal values; on a match
 * it hatches the group over timed callbacks, sets that value's kyouryu flag and calls totalclear.
 * Once all seven flags are set, totalclear offers 3, 2 or 1 pines according to a count that two
 * looping timer animations keep raising, adds them to a stored score and moves on to
 * KuaroasyoukaiActivity.
 */
package com.lanvanor.brain_training_puzzle_game_hawaii;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;

/**
 * Holds a fixed 9-row by 4-column board as separate fields rather than arrays. A new cell needs
 * its own field in every parallel group, all keyed by the same two digits.
 *
 * Holds one puzzle board of four cells, ichi11 to ichi14. Each cell has a colour number from 1 to
 * 7, and each colour number maps to one dinosaur drawable and one kyouryuNflag.
 *
 * Each ichi2N_iro holds the colour code of one piece in the second row. Only the codes 1 to 7 lead
 * to a clear in clearHantei2. Each code has its own dinosaur image and its own kyouryuNflag.
 *
 * Puzzle screen whose row of four tiles (ichi31..ichi34) hatches a creature once every tile holds
 * the same colour value; only the row-3 check is defined here.
 *
 * Puzzle screen whose four tiles (ichi51..ichi54) each hold a colour value; when all four share a
 * value the matching creature is revealed across them and its kyouryu flag is set.
 *
 * Puzzle screen with four positions (ichi61 to ichi64) shown above eggs. When all four positions
 * hold the same colour value, the eggs open one after another and that colour's creature is marked
 * as cleared.
 *
 * One puzzle screen: four slots (ichi71..ichi74) each hold a colour code 1..7 in ichi7N_iro; when
 * all four match, the eggs over the slots are cleared one by one and that colour's dinosaur
 * appears in each slot.
 *
 * This puzzle screen keeps a row of four cells. Each cell has two egg layers (su, maku) and a cell
 * image (ichi). When all four cells share one colour, the eggs are hatched one after another into
 * that colour's dinosaur.
 *
 * Puzzle screen whose row-8 tiles each hold a colour code; matching a whole row hatches the eggs
 * above it and sets one of seven per-colour cleared flags.
 *
 * Each egg is named by two digits: the first is its row (1 to 9) and the second its column (1 to
 * 4); touchichi holds one such code, or 0 when nothing is waiting to be put back.
 *
 * Puzzle screen: a 9×4 grid of cells (ichi) with matching cover images (tamago…maku); counts timer
 * runs in count and awards 1–3 pines on clear, then moves to KuaroasyoukaiActivity.
 */
public class Kuaroamondai12Activity extends AppCompatActivity {

    /**
     * The 36 ichiNM views are the touch targets of the board. N is the group (1 to 9) and M the
     * slot (1 to 4), and the same two-digit code names the matching _aki, _iro, tamago and
     * tamagookiba members. onCreate attaches one shared listener to all of them, and that listener
     * reads the code back from the view's resource entry name, so layout ids must keep the form
     * ichi plus two digits. A hatch replaces the image of each of the four views of a matched
     * group with that value's dinosaur drawable.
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
     * Each slot has two overlay views. su shows the egg picture for the slot's _iro value from
     * tamagoGazou, or headtoumei once the slot is emptied. maku is a cover whose visibility
     * tamago4touchopen and touchichiKakunin switch: the cover of each group's top filled slot is
     * made INVISIBLE, and a slot that loses its egg gets its cover back to VISIBLE. A hatch sets
     * both overlays of every slot in the group to headtoumei, one slot after another.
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
    /**
     * Opens the retry confirmation dialog built in onCreate; the button keeps no state of its own.
     */
    private ImageButton rtybtn;

    /**
     * Sounds go through three calls only: playEatSound when an egg is picked up, playTamagoSound
     * when a group matches, and playClearSound when all seven flags are set.
     */
    private SoundPlayer soundPlayer; // SoundPlayerのインスタンス

    /**
     * Created with the field, before onCreate runs. onCreate hands it this activity and the raw
     * resource hat_ukulele, onWindowFocusChanged calls its onResume and onPause, and each button
     * that leaves this screen calls its onDestroy.
     */
    MyMedia2 myMedia = new MyMedia2();

    //状態のデフォルト値をセット
    private int chipok;
    /**
     * _aki is 1 when the slot holds an egg and 0 when it is empty. ichiOku keeps it in step with
     * _iro by writing 0 for a 0 value and 1 for any other value. tamago4touchopen reads it to find
     * the top filled slot of each group, and touchichiKakunin reads it to re-cover the empty slots
     * above a returned egg. Groups 1 to 7 start full.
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
     * Groups 8 and 9 start empty. The 28 eggs of groups 1 to 7 leave 8 of the 36 slots free, and
     * all 8 free slots sit here at the start.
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
     * Starting layout of groups 1 to 7. Each value from 1 to 7 appears exactly four times among
     * these 28 slots; value 1, for example, sits at 24, 41, 52 and 73. Moves only shift a value
     * from one slot to another, so each value can fill exactly one group of four, and the puzzle
     * ends when seven groups each hold one value. No group starts matched, because every starting
     * group holds four different values.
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
     * 0 is the empty value. ichiIro returns it for an empty slot, sorotta rejects a group whose
     * first slot holds it, and tamagoGazou maps it to headtoumei.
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
     * Code of the slot whose egg has been picked up and is waiting in its tamagookiba view, or 0
     * when nothing is picked; ichiTouch chooses among its three cases on this field. The picked
     * egg's _iro stays in its slot until the egg is placed elsewhere, so ichiIro still returns
     * that value while the egg is picked.
     */
    private int touchichi = 0;
    /**
     * Value of the picked egg, copied from ichiIro at pickup. ichiTouch writes it into the
     * destination slot and uses it as the index into tamagoGazou for both the waiting picture and
     * the placed picture. It is not cleared after a move; it is only read while touchichi is
     * nonzero.
     */
    private int touchiro = 0;
    /**
     * Timer step: starts at 1 and rises by one each time either timer animation ends; it never
     * falls. totalclear turns it into the reward: 1 or 2 gives three pines, 3 or 4 gives two, and
     * 5 and above gives one.
     */
    private int count = 1;
    /**
     * Seven flags, one per value from 1 to 7. A flag is set to 1 in the last delayed step of a
     * hatch of that value. Each value exists only four times, so only one group can ever set a
     * given flag, and totalclear shows a reward only when all seven flags are 1.
     */
    private int kyouryu1flag = 0;
    private int kyouryu2flag = 0;
    private int kyouryu3flag = 0;
    private int kyouryu4flag = 0;
    private int kyouryu5flag = 0;
    private int kyouryu6flag = 0;
    private int kyouryu7flag = 0;

    /**
     * The tamagookibaNM views show the picked egg's picture while it waits, using the same code as
     * the slot it was taken from. ichiTouch fills one on pickup and sets it back to headtoumei
     * when the egg is placed, and touchichiKakunin clears it when the egg is put back.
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

    /**
     * The egg picture for each colour code of the _iro fields: 0 is an empty place, 1 to 7 are the
     * seven egg colours.
     */
    private final int[] tamagoGazou = {R.drawable.headtoumei, R.drawable.tamagoiro1, R.drawable.tamagoiro2,
            R.drawable.tamagoiro3, R.drawable.tamagoiro4, R.drawable.tamagoiro5, R.drawable.tamagoiro6,
            R.drawable.tamagoiro7};

    /**
     * Builds the screen in a fixed order: the layout is set and every view is looked up, the
     * starting _iro values are drawn into the su views, touches are limited to each group's top
     * egg, the retry and give-up dialogs are wired to their buttons, and the two timer animations
     * are started. savedInstanceState is not read, so a recreated activity starts the puzzle again
     * from the field initialisers.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before every findViewById below; until the content view is set, those lookups
        // find no views.
        setContentView(R.layout.activity_kuaroamondai12);

        //システムバーを消す
        hideSystemBar();

        //画面の部品を設定
        ichi11 = findViewById(R.id.ichi11);
        // These fields give the rest of the class direct access to each view. ichiTouch and the
        // loop below reach the same views again by name through mitsukeru, and both paths resolve
        // to the same view objects because they use the same ids.
        ichi12 = findViewById(R.id.ichi12);
        ichi13 = findViewById(R.id.ichi13);
        ichi14 = findViewById(R.id.ichi14);
        ichi21 = findViewById(R.id.ichi21);
        ichi22 = findViewById(R.id.ichi22);
        ichi23 = findViewById(R.id.ichi23);
        ichi24 = findViewById(R.id.ichi24);
        ichi31 = findViewById(R.id.ichi31);
        ichi32 = findViewById(R.id.ichi32);
        ichi33 = findViewById(R.id.ichi33);
        ichi34 = findViewById(R.id.ichi34);
        ichi41 = findViewById(R.id.ichi41);
        ichi42 = findViewById(R.id.ichi42);
        ichi43 = findViewById(R.id.ichi43);
        ichi44 = findViewById(R.id.ichi44);
        ichi51 = findViewById(R.id.ichi51);
        ichi52 = findViewById(R.id.ichi52);
        ichi53 = findViewById(R.id.ichi53);
        ichi54 = findViewById(R.id.ichi54);
        ichi61 = findViewById(R.id.ichi61);
        ichi62 = findViewById(R.id.ichi62);
        ichi63 = findViewById(R.id.ichi63);
        ichi64 = findViewById(R.id.ichi64);
        ichi71 = findViewById(R.id.ichi71);
        ichi72 = findViewById(R.id.ichi72);
        ichi73 = findViewById(R.id.ichi73);
        ichi74 = findViewById(R.id.ichi74);
        ichi81 = findViewById(R.id.ichi81);
        ichi82 = findViewById(R.id.ichi82);
        ichi83 = findViewById(R.id.ichi83);
        ichi84 = findViewById(R.id.ichi84);
        ichi91 = findViewById(R.id.ichi91);
        ichi92 = findViewById(R.id.ichi92);
        ichi93 = findViewById(R.id.ichi93);
        ichi94 = findViewById(R.id.ichi94);
        // Each slot is paired with its two overlays. The clearHantei methods and touchichiKakunin
        // use these fields, while ichiTouch and the loop below use mitsukeru.
        tamago11maku = findViewById(R.id.tamago11maku);
        tamago11su = findViewById(R.id.tamago11su);
        tamago12maku = findViewById(R.id.tamago12maku);
        tamago12su = findViewById(R.id.tamago12su);
        tamago13maku = findViewById(R.id.tamago13maku);
        tamago13su = findViewById(R.id.tamago13su);
        tamago14maku = findViewById(R.id.tamago14maku);
        tamago14su = findViewById(R.id.tamago14su);
        tamago21maku = findViewById(R.id.tamago21maku);
        tamago21su = findViewById(R.id.tamago21su);
        tamago22maku = findViewById(R.id.tamago22maku);
        tamago22su = findViewById(R.id.tamago22su);
        tamago23maku = findViewById(R.id.tamago23maku);
        tamago23su = findViewById(R.id.tamago23su);
        tamago24maku = findViewById(R.id.tamago24maku);
        tamago24su = findViewById(R.id.tamago24su);
        tamago31maku = findViewById(R.id.tamago31maku);
        tamago31su = findViewById(R.id.tamago31su);
        tamago32maku = findViewById(R.id.tamago32maku);
        tamago32su = findViewById(R.id.tamago32su);
        tamago33maku = findViewById(R.id.tamago33maku);
        tamago33su = findViewById(R.id.tamago33su);
        tamago34maku = findViewById(R.id.tamago34maku);
        tamago34su = findViewById(R.id.tamago34su);
        tamago41maku = findViewById(R.id.tamago41maku);
        tamago41su = findViewById(R.id.tamago41su);
        tamago42maku = findViewById(R.id.tamago42maku);
        tamago42su = findViewById(R.id.tamago42su);
        tamago43maku = findViewById(R.id.tamago43maku);
        tamago43su = findViewById(R.id.tamago43su);
        tamago44maku = findViewById(R.id.tamago44maku);
        tamago44su = findViewById(R.id.tamago44su);
        tamago51maku = findViewById(R.id.tamago51maku);
        tamago51su = findViewById(R.id.tamago51su);
        tamago52maku = findViewById(R.id.tamago52maku);
        tamago52su = findViewById(R.id.tamago52su);
        tamago53maku = findViewById(R.id.tamago53maku);
        tamago53su = findViewById(R.id.tamago53su);
        tamago54maku = findViewById(R.id.tamago54maku);
        tamago54su = findViewById(R.id.tamago54su);
        tamago61maku = findViewById(R.id.tamago61maku);
        tamago61su = findViewById(R.id.tamago61su);
        tamago62maku = findViewById(R.id.tamago62maku);
        tamago62su = findViewById(R.id.tamago62su);
        tamago63maku = findViewById(R.id.tamago63maku);
        tamago63su = findViewById(R.id.tamago63su);
        tamago64maku = findViewById(R.id.tamago64maku);
        tamago64su = findViewById(R.id.tamago64su);
        tamago71maku = findViewById(R.id.tamago71maku);
        tamago71su = findViewById(R.id.tamago71su);
        tamago72maku = findViewById(R.id.tamago72maku);
        tamago72su = findViewById(R.id.tamago72su);
        tamago73maku = findViewById(R.id.tamago73maku);
        tamago73su = findViewById(R.id.tamago73su);
        tamago74maku = findViewById(R.id.tamago74maku);
        tamago74su = findViewById(R.id.tamago74su);
        tamago81maku = findViewById(R.id.tamago81maku);
        tamago81su = findViewById(R.id.tamago81su);
        tamago82maku = findViewById(R.id.tamago82maku);
        tamago82su = findViewById(R.id.tamago82su);
        tamago83maku = findViewById(R.id.tamago83maku);
        tamago83su = findViewById(R.id.tamago83su);
        tamago84maku = findViewById(R.id.tamago84maku);
        tamago84su = findViewById(R.id.tamago84su);
        tamago91maku = findViewById(R.id.tamago91maku);
        tamago91su = findViewById(R.id.tamago91su);
        tamago92maku = findViewById(R.id.tamago92maku);
        tamago92su = findViewById(R.id.tamago92su);
        tamago93maku = findViewById(R.id.tamago93maku);
        tamago93su = findViewById(R.id.tamago93su);
        tamago94maku = findViewById(R.id.tamago94maku);
        tamago94su = findViewById(R.id.tamago94su);
        // touchichiKakunin uses these fields directly; ichiTouch fills and clears the same views
        // through mitsukeru.
        tamagookiba11 = findViewById(R.id.tamagookiba11);
        tamagookiba12 = findViewById(R.id.tamagookiba12);
        tamagookiba13 = findViewById(R.id.tamagookiba13);
        tamagookiba14 = findViewById(R.id.tamagookiba14);
        tamagookiba21 = findViewById(R.id.tamagookiba21);
        tamagookiba22 = findViewById(R.id.tamagookiba22);
        tamagookiba23 = findViewById(R.id.tamagookiba23);
        tamagookiba24 = findViewById(R.id.tamagookiba24);
        tamagookiba31 = findViewById(R.id.tamagookiba31);
        tamagookiba32 = findViewById(R.id.tamagookiba32);
        tamagookiba33 = findViewById(R.id.tamagookiba33);
        tamagookiba34 = findViewById(R.id.tamagookiba34);
        tamagookiba41 = findViewById(R.id.tamagookiba41);
        tamagookiba42 = findViewById(R.id.tamagookiba42);
        tamagookiba43 = findViewById(R.id.tamagookiba43);
        tamagookiba44 = findViewById(R.id.tamagookiba44);
        tamagookiba51 = findViewById(R.id.tamagookiba51);
        tamagookiba52 = findViewById(R.id.tamagookiba52);
        tamagookiba53 = findViewById(R.id.tamagookiba53);
        tamagookiba54 = findViewById(R.id.tamagookiba54);
        tamagookiba61 = findViewById(R.id.tamagookiba61);
        tamagookiba62 = findViewById(R.id.tamagookiba62);
        tamagookiba63 = findViewById(R.id.tamagookiba63);
        tamagookiba64 = findViewById(R.id.tamagookiba64);
        tamagookiba71 = findViewById(R.id.tamagookiba71);
        tamagookiba72 = findViewById(R.id.tamagookiba72);
        tamagookiba73 = findViewById(R.id.tamagookiba73);
        tamagookiba74 = findViewById(R.id.tamagookiba74);
        tamagookiba81 = findViewById(R.id.tamagookiba81);
        tamagookiba82 = findViewById(R.id.tamagookiba82);
        tamagookiba83 = findViewById(R.id.tamagookiba83);
        tamagookiba84 = findViewById(R.id.tamagookiba84);
        tamagookiba91 = findViewById(R.id.tamagookiba91);
        tamagookiba92 = findViewById(R.id.tamagookiba92);
        tamagookiba93 = findViewById(R.id.tamagookiba93);
        tamagookiba94 = findViewById(R.id.tamagookiba94);

        //BGMの再生
        myMedia.onCreate(this, R.raw.hat_ukulele);

        //効果音のオブジェクトを作成
        soundPlayer = new SoundPlayer(this);

        // -----チップ権
        SharedPreferences activechipSP = getSharedPreferences("chip_date", 0);
        chipok = activechipSP.getInt("chipdate", 0);

        //36の置き場は一つのリスナーで受け、どの置き場かはビューのid（ichiNM）から読む
        View.OnClickListener ichiListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Turns the touched view back into its slot code: the entry name of id ichi34 is
                // "ichi34", substring(4) drops the four letters of ichi and leaves "34", and
                // parseInt gives 34. Any view given this listener must therefore have an id made
                // of ichi followed only by digits, or parseInt throws NumberFormatException.
                ichiTouch(Integer.parseInt(getResources().getResourceEntryName(v.getId()).substring(4)));
            }
        };
        //置き場にリスナーを付け、玉子の画像を_iroの色に合わせる
        for (int retsu = 1; retsu <= 9; retsu++) {
            for (int dan = 1; dan <= 4; dan++) {
                // The two loops build every code from 11 to 94, with the tens digit as the group
                // and the units digit as the slot, and attach the one shared listener to each ichi
                // view. A disabled view passes no click on, so the enabled state set below decides
                // which slots answer a touch.
                mitsukeru("ichi", retsu * 10 + dan, "").setOnClickListener(ichiListener);
                // Draws each slot's starting egg. Code 11 has _iro 6, so tamago11su gets
                // tamagoGazou[6]; code 81 has _iro 0, so tamago81su gets headtoumei. An _iro value
                // outside 0 to 7 would throw ArrayIndexOutOfBoundsException here and in ichiTouch.
                mitsukeru("tamago", retsu * 10 + dan, "su").setImageResource(tamagoGazou[ichiIro(retsu * 10 + dan)]);
            }
        }
        //最初は各列の一番上の玉子だけタッチできる
        tamagotouchclose();
        // Close first, then open. tamago4touchopen only ever enables, so the close beforehand is
        // what leaves every other slot untouchable. With the starting values, this enables 14, 24
        // and so on up to 74, the top slots of the seven full groups, and nothing in the empty
        // groups 8 and 9.
        tamago4touchopen();

        // ダイアログの幅は画面幅の95%
        int kakuninwidth = (int) (getResources().getDisplayMetrics().widthPixels * 0.95);

        // Retry画面
        AppCompatDialog dialog6 = new AppCompatDialog(Kuaroamondai12Activity.this);
        // Built once here and reused for every press of rtybtn.
        dialog6.setContentView(R.layout.retrykakunin);
        WindowManager.LayoutParams retry_kakunin2 = dialog6.getWindow().getAttributes();
        // The width is 95 percent of the screen width in pixels, cut down to an int: a
        // 1080-pixel-wide screen gives 1026.
        retry_kakunin2.width = kakuninwidth;
        dialog6.getWindow().setAttributes(retry_kakunin2);
        //リトライボタンでダイアログを表示する
        rtybtn = findViewById(R.id.kuaroamondai12retry);
        // Each press shows the same dialog again; its buttons are wired below, once.
        rtybtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // kakuninBarKesu runs right after show on every opening; it hides the system bars
                // and stops outside touches from closing the dialog.
                dialog6.show();
                kakuninBarKesu(dialog6);
            }
        });
        // 説明画面に戻って最初からやり直す
        ImageButton back6 = dialog6.findViewById(R.id.retrykakuninnext);
        back6.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Confirming a retry starts Kuaroamondai1setumeiActivity and then finishes this
                // one, so none of the board, count or flags carries over.
                Intent intent10 = new Intent(Kuaroamondai12Activity.this, Kuaroamondai1setumeiActivity.class);
                startActivity(intent10);
                // myMedia.onDestroy runs between starting the next activity and finishing this
                // one.
                myMedia.onDestroy();
                finish();
            }
        });

        // メニュー画面（あきらめるの確認）
        AppCompatDialog dialog20 = new AppCompatDialog(Kuaroamondai12Activity.this);
        // Give-up dialog, built once and sized like the retry dialog; one button leaves to
        // KuaroasyoukaiActivity and the other only closes the dialog.
        dialog20.setContentView(R.layout.giveupkakunin);
        WindowManager.LayoutParams give_kakunin2 = dialog20.getWindow().getAttributes();
        give_kakunin2.width = kakuninwidth;
        dialog20.getWindow().setAttributes(give_kakunin2);
        //メニューボタンでダイアログを表示する
        ImageButton menubtn = findViewById(R.id.kuaroamondai12menu);
        // Like the retry button, this shows the dialog and then hides the bars through
        // kakuninBarKesu.
        menubtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dialog20.show();
                kakuninBarKesu(dialog20);
            }
        });
        // ホームに戻す
        ImageButton give_home = dialog20.findViewById(R.id.give_home);
        give_home.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Here myMedia.onDestroy runs before the next activity is started, the reverse of
                // the retry path; either way it runs before finish.
                myMedia.onDestroy();
                Intent intent11 = new Intent(Kuaroamondai12Activity.this, KuaroasyoukaiActivity.class);
                startActivity(intent11);
                finish();
            }
        });
        // ダイアログを閉じてゲームを続ける
        ImageButton give_retry = dialog20.findViewById(R.id.give_retry);
        give_retry.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Only closes the dialog. The board, the picked egg and count are untouched, and
                // nothing here stops the timer animations.
                dialog20.dismiss();
            }
        });

        // 二つのタイマーを交互に動かし、終わるたびにcountを増やす（countで松の数が決まる）
        ImageView img = findViewById(R.id.kuaroamondai12jikan1);
        // Two animations alternate on two views. The end of animation1 on img starts animation2 on
        // img2, and the end of animation2 starts animation1 again, so the pair loops for the life
        // of the screen and each end adds one to count. Their durations come from the anim
        // resources, so those resources set how fast the reward drops.
        Animation animation1 = AnimationUtils.loadAnimation(this, R.anim.machigaijikan);
        img.startAnimation(animation1);
        ImageView img2 = findViewById(R.id.kuaroamondai12jikan2);
        Animation animation2 = AnimationUtils.loadAnimation(this, R.anim.machigaisagshijikan2);
        // startAnimation only schedules the animation, which runs over later frames, so a listener
        // attached on the next line is in place before the first end.
        animation1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                // First end: count goes from 1 to 2, which is still within the three-pine range.
                count++;
                // A new listener object is attached to animation2 on every cycle and replaces the
                // previous one; every copy does the same work.
                animation2.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }
                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Second end: count goes from 2 to 3, the first step into the two-pine
                        // range; later ends carry on to 4, 5 and beyond.
                        count++;
                        // Restarting animation1 on img brings control back to the outer listener,
                        // which closes the loop.
                        img.startAnimation(animation1);
                    }
                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                // animation2 starts only once animation1 has ended, so the two timer views never
                // animate at the same time.
                img2.startAnimation(animation2);
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Shows the dialog's window without system bars, as the other dialogs of this screen do.
     */
    private void kakuninBarKesu(AppCompatDialog dialog) {
        // decorView is the dialog's own decor view, and only the branch for versions below R uses
        // it. From Android R on, the bars are hidden through the controller of the activity's
        // window, the same call that hideSystemBar makes.
        View decorView = dialog.getWindow().getDecorView();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // getWindow() here belongs to the activity, not to the dialog passed in.
            final WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
            insetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
            // BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE lets a swipe from the screen edge show the
            // bars for a while before they hide again.
            insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        } else {
            // Below Android R the same effect needs the older system UI flags. IMMERSIVE_STICKY
            // together with HIDE_NAVIGATION and FULLSCREEN keeps both bars hidden until a swipe,
            // and the LAYOUT flags lay the content out as if the bars were gone.
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
        // ダイアログ以外をタッチしても反応しないようにする
        dialog.setCanceledOnTouchOutside(false);
    }

    /**
     * A touch on place ichi (column N, place M counted from the bottom). With no egg picked it
     * picks the top egg there; with one picked, a touch in the same column puts it back, and a
     * touch in another column moves it onto that column's lowest free place, or does nothing when
     * the column is full.
     */
    private void ichiTouch(int ichi) {
        // Guard for a fresh pick. A matched group is full and its top slot stays enabled after the
        // hatch, so without this return its top egg could be lifted and the hatched group broken
        // up. While an egg is already picked, the guard is skipped; touching a matched group then
        // falls to the third case, finds the group full and returns.
        if (touchichi == 0 && sorotta(ichi / 10)) {
            //そろった列の玉子は動かせない
            return;
        }
        if (touchichi == 0) {
            //一番上の玉子を選び、置き場に表示する
            touchichi = ichi;
            touchiro = ichiIro(ichi);
            // This sound marks a pickup; a put-back plays nothing, and a move plays a sound only
            // if it completes a group.
            soundPlayer.playEatSound();
            // The waiting picture goes into the tamagookiba view that has the slot's code. At the
            // start, picking 34 fills tamagookiba34 with tamagoGazou[7].
            mitsukeru("tamagookiba", ichi, "").setImageResource(tamagoGazou[touchiro]);
            //どの列にも置けるように、すべての置き場をタッチ可能にする
            for (int retsu = 1; retsu <= 9; retsu++) {
                for (int dan = 1; dan <= 4; dan++) {
                    mitsukeru("ichi", retsu * 10 + dan, "").setEnabled(true);
                }
            }
        } else if (ichi / 10 == touchichi / 10) {
            //同じ列なら玉子を元に戻す
            tamagotouchclose();
            // Putting back: tamagotouchclose has just disabled all 36 slots, and touchichiKakunin
            // clears the waiting picture, resets touchichi to 0 and re-opens the top slot of each
            // group. Any slot of the picked egg's group counts as putting back, not only the slot
            // the egg came from.
            touchichiKakunin();
        } else {
            //その列の一番下の空きを探す（満杯なら何もしない）
            int oki = ichi / 10 * 10 + 1;
            // Finds the lowest free slot of the touched group, whichever of its slots was touched.
            // Slots fill from 1 upward without gaps, because eggs are only taken from a group's
            // top and only placed on its lowest free slot. Example: touching any slot of group 8
            // while 81 and 82 hold eggs checks 81 and 82 and stops at oki = 83. The slot test
            // comes first, so ichiIro is never asked about a fifth slot.
            while (oki % 10 <= 4 && ichiIro(oki) != 0) {
                oki++;
            }
            // oki reaching slot 5 means all four slots were filled. The move is refused, the egg
            // stays picked and every slot stays enabled, so the next touch can pick another group
            // or put the egg back. Example: a full group 3 gives oki 31, 32, 33, 34, then 35, and
            // 35 % 10 is 5.
            if (oki % 10 > 4) {
                return;
            }
            // Moves the value: the destination gets touchiro with _aki 1, and the source gets 0
            // with _aki 0. Source and destination lie in different groups, so neither write can
            // disturb the free-slot search just done.
            ichiOku(oki, touchiro);
            ichiOku(touchichi, 0);
            // Redraws both slots from the new state. touchichi still holds the source code here,
            // which is why these calls come before it is reset to 0.
            mitsukeru("tamago", oki, "su").setImageResource(tamagoGazou[touchiro]);
            mitsukeru("tamago", touchichi, "su").setImageResource(R.drawable.headtoumei);
            // The emptied source slot gets its cover back; tamago4touchopen below then uncovers
            // the source group's new top, if the group has one.
            mitsukeru("tamago", touchichi, "maku").setVisibility(View.VISIBLE);
            mitsukeru("tamagookiba", touchichi, "").setImageResource(R.drawable.headtoumei);
            // Back to no pick and to the top-only rule. The destination slot is now its group's
            // top, so it is the slot that tamago4touchopen enables in that group.
            touchichi = 0;
            tamagotouchclose();
            tamago4touchopen();
            //置いた列がそろったか判定する
            switch (oki / 10) {
                // Only the group that received the egg is checked, because the source group has
                // just lost an egg and now holds at most three. A hatch that starts here runs on
                // delayed callbacks, so ichiTouch returns at once and moves in other groups remain
                // possible meanwhile.
                case 1: clearHantei1(); break;
                case 2: clearHantei2(); break;
                case 3: clearHantei3(); break;
                case 4: clearHantei4(); break;
                case 5: clearHantei5(); break;
                case 6: clearHantei6(); break;
                case 7: clearHantei7(); break;
                case 8: clearHantei8(); break;
                case 9: clearHantei9(); break;
            }
        }
    }

    /**
     * True when the four places of row retsu hold one colour, so the row has hatched or is
     * hatching.
     */
    private boolean sorotta(int retsu) {
        // The nonzero test on the first slot stops an empty group from counting as matched, since
        // four empty slots all share the value 0. Example: 61 to 64 holding 3, 3, 3, 3 gives true,
        // while 3, 3, 3, 0 gives false.
        int iro = ichiIro(retsu * 10 + 1);
        return iro != 0 && iro == ichiIro(retsu * 10 + 2) && iro == ichiIro(retsu * 10 + 3) && iro == ichiIro(retsu * 10 + 4);
    }

    /**
     * The view named mae + ichi + ato, e.g. mitsukeru("tamago", 13, "su") is tamago13su.
     */
    private ImageView mitsukeru(String mae, int ichi, String ato) {
        // Looks the id up by name at run time with getIdentifier, so a typo or a renamed layout id
        // is not caught by the compiler; getIdentifier gives 0 for a name it cannot find. Example:
        // mitsukeru("tamagookiba", 52, "") looks for tamagookiba52.
        return findViewById(getResources().getIdentifier(mae + ichi + ato, "id", getPackageName()));
    }

    /**
     * The colour code (_iro) of place ichi, 0 when it is empty.
     */
    private int ichiIro(int ichi) {
        // A switch over all 36 valid codes returns the matching _iro field.
        switch (ichi) {
            case 11: return ichi11_iro;
            case 12: return ichi12_iro;
            case 13: return ichi13_iro;
            case 14: return ichi14_iro;
            case 21: return ichi21_iro;
            case 22: return ichi22_iro;
            case 23: return ichi23_iro;
            case 24: return ichi24_iro;
            case 31: return ichi31_iro;
            case 32: return ichi32_iro;
            case 33: return ichi33_iro;
            case 34: return ichi34_iro;
            case 41: return ichi41_iro;
            case 42: return ichi42_iro;
            case 43: return ichi43_iro;
            case 44: return ichi44_iro;
            case 51: return ichi51_iro;
            case 52: return ichi52_iro;
            case 53: return ichi53_iro;
            case 54: return ichi54_iro;
            case 61: return ichi61_iro;
            case 62: return ichi62_iro;
            case 63: return ichi63_iro;
            case 64: return ichi64_iro;
            case 71: return ichi71_iro;
            case 72: return ichi72_iro;
            case 73: return ichi73_iro;
            case 74: return ichi74_iro;
            case 81: return ichi81_iro;
            case 82: return ichi82_iro;
            case 83: return ichi83_iro;
            case 84: return ichi84_iro;
            case 91: return ichi91_iro;
            case 92: return ichi92_iro;
            case 93: return ichi93_iro;
            case 94: return ichi94_iro;
        }
        // Any other code, such as 15 or 0, reads as an empty slot rather than raising an error.
        return 0;
    }

    /**
     * Puts colour iro on place ichi (0 empties it), keeping its _aki flag in step.
     */
    private void ichiOku(int ichi, int iro) {
        // aki follows the value: any nonzero value marks the slot filled and 0 marks it empty, so
        // after this call the two fields agree. A code that matches no case changes nothing.
        int aki = iro == 0 ? 0 : 1;
        switch (ichi) {
            case 11: ichi11_iro = iro; ichi11_aki = aki; break;
            case 12: ichi12_iro = iro; ichi12_aki = aki; break;
            case 13: ichi13_iro = iro; ichi13_aki = aki; break;
            case 14: ichi14_iro = iro; ichi14_aki = aki; break;
            case 21: ichi21_iro = iro; ichi21_aki = aki; break;
            case 22: ichi22_iro = iro; ichi22_aki = aki; break;
            case 23: ichi23_iro = iro; ichi23_aki = aki; break;
            case 24: ichi24_iro = iro; ichi24_aki = aki; break;
            case 31: ichi31_iro = iro; ichi31_aki = aki; break;
            case 32: ichi32_iro = iro; ichi32_aki = aki; break;
            case 33: ichi33_iro = iro; ichi33_aki = aki; break;
            case 34: ichi34_iro = iro; ichi34_aki = aki; break;
            case 41: ichi41_iro = iro; ichi41_aki = aki; break;
            case 42: ichi42_iro = iro; ichi42_aki = aki; break;
            case 43: ichi43_iro = iro; ichi43_aki = aki; break;
            case 44: ichi44_iro = iro; ichi44_aki = aki; break;
            case 51: ichi51_iro = iro; ichi51_aki = aki; break;
            case 52: ichi52_iro = iro; ichi52_aki = aki; break;
            case 53: ichi53_iro = iro; ichi53_aki = aki; break;
            case 54: ichi54_iro = iro; ichi54_aki = aki; break;
            case 61: ichi61_iro = iro; ichi61_aki = aki; break;
            case 62: ichi62_iro = iro; ichi62_aki = aki; break;
            case 63: ichi63_iro = iro; ichi63_aki = aki; break;
            case 64: ichi64_iro = iro; ichi64_aki = aki; break;
            case 71: ichi71_iro = iro; ichi71_aki = aki; break;
            case 72: ichi72_iro = iro; ichi72_aki = aki; break;
            case 73: ichi73_iro = iro; ichi73_aki = aki; break;
            case 74: ichi74_iro = iro; ichi74_aki = aki; break;
            case 81: ichi81_iro = iro; ichi81_aki = aki; break;
            case 82: ichi82_iro = iro; ichi82_aki = aki; break;
            case 83: ichi83_iro = iro; ichi83_aki = aki; break;
            case 84: ichi84_iro = iro; ichi84_aki = aki; break;
            case 91: ichi91_iro = iro; ichi91_aki = aki; break;
            case 92: ichi92_iro = iro; ichi92_aki = aki; break;
            case 93: ichi93_iro = iro; ichi93_aki = aki; break;
            case 94: ichi94_iro = iro; ichi94_aki = aki; break;
        }
    }

    // 1列目の4つが同じ色なら卵を順に割って恐竜を出し、その恐竜のフラグを立てる
    private void clearHantei1() {

        // Each of the seven branches tests all four slot fields of group 1 for one value, so at
        // most one branch runs, and a group of mixed values runs none. Group 1 starts with 6, 2,
        // 4, 5, so a value-1 hatch here needs slots 11 to 14 emptied and the eggs from 24, 41, 52
        // and 73 brought in.
        if (ichi11_iro == 1 && ichi12_iro == 1 && ichi13_iro == 1 && ichi14_iro == 1)
        {
            // The sound and the blanking of slot 11 happen at once; everything else is spread over
            // four delayed callbacks, so the group hatches slot by slot over 3.5 seconds.
            soundPlayer.playTamagoSound();
            // headtoumei on both overlays clears the egg picture and the cover of slot 11; the
            // dinosaur for 11 is drawn only by the first callback.
            tamago11su.setImageResource(R.drawable.headtoumei);
            tamago11maku.setImageResource(R.drawable.headtoumei);

            // new Handler() binds to the looper of the current thread, which is the main thread
            // when this is reached from a touch, so the callbacks may change views. All four
            // callbacks are posted now and each delay counts from this moment, so the steps fall
            // at 600, 1500, 2500 and 3500 ms rather than adding up.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi11.setImageResource(R.drawable.kyouryu171);
                    tamago12su.setImageResource(R.drawable.headtoumei);
                    tamago12maku.setImageResource(R.drawable.headtoumei);
                }
            }, 600);

            // At 1500 ms the dinosaur moves on to 12 and the egg of 13 is cleared; each callback
            // finishes one slot and starts the next.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi12.setImageResource(R.drawable.kyouryu171);
                    tamago13su.setImageResource(R.drawable.headtoumei);
                    tamago13maku.setImageResource(R.drawable.headtoumei);
                }
            }, 1500);

            // At 2500 ms, 13 gets its dinosaur and 14 is cleared.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi13.setImageResource(R.drawable.kyouryu171);
                    tamago14su.setImageResource(R.drawable.headtoumei);
                    tamago14maku.setImageResource(R.drawable.headtoumei);
                }
            }, 2500);

            // At 3500 ms the last slot is drawn, then the flag is set, then totalclear is called;
            // setting the flag before the call is what lets totalclear see this hatch.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi14.setImageResource(R.drawable.kyouryu171);
                    kyouryu1flag = 1;
                    // totalclear is reached after every group hatch, but it shows nothing until
                    // the seventh flag is set.
                    totalclear();
                }
            }, 3500);
        }

        else if (ichi11_iro == 2 && ichi12_iro == 2 && ichi13_iro == 2 && ichi14_iro == 2)
        {
            // Value 2: drawable kyouryu182 and kyouryu2flag. Value 2 starts at 12, 31, 43 and 64,
            // so slot 12 is already in place.
            soundPlayer.playTamagoSound();
            tamago11su.setImageResource(R.drawable.headtoumei);
            tamago11maku.setImageResource(R.drawable.headtoumei);

            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi11.setImageResource(R.drawable.kyouryu182);
                    tamago12su.setImageResource(R.drawable.headtoumei);
                    tamago12maku.setImageResource(R.drawable.headtoumei);
                }
            }, 600);

            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi12.setImageResource(R.drawable.kyouryu182);
                    tamago13su.setImageResource(R.drawable.headtoumei);
                    tamago13maku.setImageResource(R.drawable.headtoumei);
                }
            }, 1500);

            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi13.setImageResource(R.drawable.kyouryu182);
                    tamago14su.setImageResource(R.drawable.headtoumei);
                    tamago14maku.setImageResource(R.drawable.headtoumei);
                }
            }, 2500);

            // Only this branch's last step sets kyouryu2flag, so the flag is written 3500 ms after
            // the matching move.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi14.setImageResource(R.drawable.kyouryu182);
                    kyouryu2flag = 1;
                    totalclear();
                }
            }, 3500);
        }

        else if (ichi11_iro == 3 && ichi12_iro == 3 && ichi13_iro == 3 && ichi14_iro == 3)
        {
            // Value 3: kyouryu143 and kyouryu3flag. Value 3 starts at 22, 33, 44 and 61, none of
            // them in group 1.
            soundPlayer.playTamagoSound();
            tamago11su.setImageResource(R.drawable.headtoumei);
            tamago11maku.setImageResource(R.drawable.headtoumei);

            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi11.setImageResource(R.drawable.kyouryu143);
                    tamago12su.setImageResource(R.drawable.headtoumei);
                    tamago12maku.setImageResource(R.drawable.headtoumei);
                }
            }, 600);

            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi12.setImageResource(R.drawable.kyouryu143);
                    tamago13su.setImageResource(R.drawable.headtoumei);
                    tamago13maku.setImageResource(R.drawable.headtoumei);
                }
            }, 1500);

            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi13.setImageResource(R.drawable.kyouryu143);
                    tamago14su.setImageResource(R.drawable.headtoumei);
                    tamago14maku.setImageResource(R.drawable.headtoumei);
                }
            }, 2500);

            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi14.setImageResource(R.drawable.kyouryu143);
                    kyouryu3flag = 1;
                    totalclear();
                }
            }, 3500);
        }

        else if (ichi11_iro == 4 && ichi12_iro == 4 && ichi13_iro == 4 && ichi14_iro == 4)
        {
            // Value 4: kyouryu114 and kyouryu4flag. Value 4 starts at 13, 21, 54 and 62.
            soundPlayer.playTamagoSound();
            tamago11su.setImageResource(R.drawable.headtoumei);
            tamago11maku.setImageResource(R.drawable.headtoumei);

            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi11.setImageResource(R.drawable.kyouryu114);
                    tamago12su.setImageResource(R.drawable.headtoumei);
                    tamago12maku.setImageResource(R.drawable.headtoumei);
                }
            }, 600);

            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi12.setImageResource(R.drawable.kyouryu114);
                    tamago13su.setImageResource(R.drawable.headtoumei);
                    tamago13maku.setImageResource(R.drawable.headtoumei);
                }
            }, 1500);

            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi13.setImageResource(R.drawable.kyouryu114);
                    tamago14su.setImageResource(R.drawable.headtoumei);
                    tamago14maku.setImageResource(R.drawable.headtoumei);
                }
            }, 2500);

            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi14.setImageResource(R.drawable.kyouryu114);
                    kyouryu4flag = 1;
                    totalclear();
                }
            }, 3500);
        }

        else if (ichi11_iro == 5 && ichi12_iro == 5 && ichi13_iro == 5 && ichi14_iro == 5)
        {
            // Value 5: kyouryu155 and kyouryu5flag. Value 5 starts at 14, 42, 63 and 71, so the
            // top egg of group 1 is already a 5.
            soundPlayer.playTamagoSound();
            tamago11su.setImageResource(R.drawable.headtoumei);
            tamago11maku.setImageResource(R.drawable.headtoumei);

            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi11.setImageResource(R.drawable.kyouryu155);
                    tamago12su.setImageResource(R.drawable.headtoumei);
                    tamago12maku.setImageResource(R.drawable.headtoumei);
                }
            }, 600);

            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi12.setImageResource(R.drawable.kyouryu155);
                    tamago13su.setImageResource(R.drawable.headtoumei);
                    tamago13maku.setImageResource(R.drawable.headtoumei);
                }
            }, 1500);

            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi13.setImageResource(R.drawable.kyouryu155);
                    tamago14su.setImageResource(R.drawable.headtoumei);
                    tamago14maku.setImageResource(R.drawable.headtoumei);
                }
            }, 2500);

            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi14.setImageResource(R.drawable.kyouryu155);
                    kyouryu5flag = 1;
                    totalclear();
                }
            }, 3500);
        }

        else if (ichi11_iro == 6 && ichi12_iro == 6 && ichi13_iro == 6 && ichi14_iro == 6)
        {
            // Value 6: kyouryu166 and kyouryu6flag. Value 6 starts at 11, 32, 51 and 74, so slot
            // 11 already holds one.
            soundPlayer.playTamagoSound();
            tamago11su.setImageResource(R.drawable.headtoumei);
            tamago11maku.setImageResource(R.drawable.headtoumei);

            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi11.setImageResource(R.drawable.kyouryu166);
                    tamago12su.setImageResource(R.drawable.headtoumei);
                    tamago12maku.setImageResource(R.drawable.headtoumei);
                }
            }, 600);

            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi12.setImageResource(R.drawable.kyouryu166);
                    tamago13su.setImageResource(R.drawable.headtoumei);
                    tamago13maku.setImageResource(R.drawable.headtoumei);
                }
            }, 1500);

            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi13.setImageResource(R.drawable.kyouryu166);
                    tamago14su.setImageResource(R.drawable.headtoumei);
                    tamago14maku.setImageResource(R.drawable.headtoumei);
                }
            }, 2500);

            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi14.setImageResource(R.drawable.kyouryu166);
                    kyouryu6flag = 1;
                    totalclear();
                }
            }, 3500);
        }

        else if (ichi11_iro == 7 && ichi12_iro == 7 && ichi13_iro == 7 && ichi14_iro == 7)
        {
            // Value 7: kyouryu137 and kyouryu7flag. Value 7 starts at 23, 34, 53 and 72.
            soundPlayer.playTamagoSound();
            tamago11su.setImageResource(R.drawable.headtoumei);
            tamago11maku.setImageResource(R.drawable.headtoumei);

            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi11.setImageResource(R.drawable.kyouryu137);
                    tamago12su.setImageResource(R.drawable.headtoumei);
                    tamago12maku.setImageResource(R.drawable.headtoumei);
                }
            }, 600);

            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi12.setImageResource(R.drawable.kyouryu137);
                    tamago13su.setImageResource(R.drawable.headtoumei);
                    tamago13maku.setImageResource(R.drawable.headtoumei);
                }
            }, 1500);

            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi13.setImageResource(R.drawable.kyouryu137);
                    tamago14su.setImageResource(R.drawable.headtoumei);
                    tamago14maku.setImageResource(R.drawable.headtoumei);
                }
            }, 2500);

            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi14.setImageResource(R.drawable.kyouryu137);
                    kyouryu7flag = 1;
                    // This is the last branch; a group holding four different values reaches the
                    // end of the method with no sound, no hatch and no flag.
                    totalclear();
                }
            }, 3500);
        }
    }

    /*
     * When all four pieces of the second row share one colour, opens the eggs
     * one after another, shows the matching dinosaur, sets its flag and checks
     * for the overall clear.
     */
    private void clearHantei2() {
        // Group 2 uses the same value-to-drawable table and the same delays as group 1, and writes
        // only the views of slots 21 to 24. Group 2 starts with 4, 3, 7, 1, so value 1 already
        // sits at 24 and value 4 at 21.
        if (ichi21_iro == 1 && ichi22_iro == 1 && ichi23_iro == 1 && ichi24_iro == 1) {
            // Reached from ichiTouch right after an egg lands in group 2; the move's own redraw
            // has already run, so the hatch starts from the updated pictures.
            soundPlayer.playTamagoSound();
            tamago21su.setImageResource(R.drawable.headtoumei);
            tamago21maku.setImageResource(R.drawable.headtoumei);
            // At 600 ms the dinosaur appears on 21, and the egg and cover of 22 are cleared.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi21.setImageResource(R.drawable.kyouryu171);
                    tamago22su.setImageResource(R.drawable.headtoumei);
                    tamago22maku.setImageResource(R.drawable.headtoumei);
                }
            }, 600);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi22.setImageResource(R.drawable.kyouryu171);
                    tamago23su.setImageResource(R.drawable.headtoumei);
                    tamago23maku.setImageResource(R.drawable.headtoumei);
                }
            }, 1500);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi23.setImageResource(R.drawable.kyouryu171);
                    tamago24su.setImageResource(R.drawable.headtoumei);
                    tamago24maku.setImageResource(R.drawable.headtoumei);
                }
            }, 2500);
            // At 3500 ms, 24 is drawn, kyouryu1flag is set and totalclear is called.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi24.setImageResource(R.drawable.kyouryu171);
                    kyouryu1flag = 1;
                    totalclear();
                }
            }, 3500);
        } else if (ichi21_iro == 2 && ichi22_iro == 2 && ichi23_iro == 2 && ichi24_iro == 2) {
            // Value 2 in group 2: kyouryu182 on each slot and kyouryu2flag at the end.
            soundPlayer.playTamagoSound();
            tamago21su.setImageResource(R.drawable.headtoumei);
            tamago21maku.setImageResource(R.drawable.headtoumei);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi21.setImageResource(R.drawable.kyouryu182);
                    tamago22su.setImageResource(R.drawable.headtoumei);
                    tamago22maku.setImageResource(R.drawable.headtoumei);
                }
            }, 600);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi22.setImageResource(R.drawable.kyouryu182);
                    tamago23su.setImageResource(R.drawable.headtoumei);
                    tamago23maku.setImageResource(R.drawable.headtoumei);
                }
            }, 1500);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi23.setImageResource(R.drawable.kyouryu182);
                    tamago24su.setImageResource(R.drawable.headtoumei);
                    tamago24maku.setImageResource(R.drawable.headtoumei);
                }
            }, 2500);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi24.setImageResource(R.drawable.kyouryu182);
                    kyouryu2flag = 1;
                    totalclear();
                }
            }, 3500);
        } else if (ichi21_iro == 3 && ichi22_iro == 3 && ichi23_iro == 3 && ichi24_iro == 3) {
            // Value 3 in group 2: kyouryu143 and kyouryu3flag; slot 22 starts with a 3.
            soundPlayer.playTamagoSound();
            tamago21su.setImageResource(R.drawable.headtoumei);
            tamago21maku.setImageResource(R.drawable.headtoumei);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi21.setImageResource(R.drawable.kyouryu143);
                    tamago22su.setImageResource(R.drawable.headtoumei);
                    tamago22maku.setImageResource(R.drawable.headtoumei);
                }
            }, 600);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi22.setImageResource(R.drawable.kyouryu143);
                    tamago23su.setImageResource(R.drawable.headtoumei);
                    tamago23maku.setImageResource(R.drawable.headtoumei);
                }
            }, 1500);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi23.setImageResource(R.drawable.kyouryu143);
                    tamago24su.setImageResource(R.drawable.headtoumei);
                    tamago24maku.setImageResource(R.drawable.headtoumei);
                }
            }, 2500);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi24.setImageResource(R.drawable.kyouryu143);
                    kyouryu3flag = 1;
                    totalclear();
                }
            }, 3500);
        } else if (ichi21_iro == 4 && ichi22_iro == 4 && ichi23_iro == 4 && ichi24_iro == 4) {
            // Value 4: kyouryu114 and kyouryu4flag; slot 21 starts with a 4.
            soundPlayer.playTamagoSound();
            tamago21su.setImageResource(R.drawable.headtoumei);
            tamago21maku.setImageResource(R.drawable.headtoumei);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi21.setImageResource(R.drawable.kyouryu114);
                    tamago22su.setImageResource(R.drawable.headtoumei);
                    tamago22maku.setImageResource(R.drawable.headtoumei);
                }
            }, 600);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi22.setImageResource(R.drawable.kyouryu114);
                    tamago23su.setImageResource(R.drawable.headtoumei);
                    tamago23maku.setImageResource(R.drawable.headtoumei);
                }
            }, 1500);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi23.setImageResource(R.drawable.kyouryu114);
                    tamago24su.setImageResource(R.drawable.headtoumei);
                    tamago24maku.setImageResource(R.drawable.headtoumei);
                }
            }, 2500);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi24.setImageResource(R.drawable.kyouryu114);
                    kyouryu4flag = 1;
                    totalclear();
                }
            }, 3500);
        } else if (ichi21_iro == 5 && ichi22_iro == 5 && ichi23_iro == 5 && ichi24_iro == 5) {
            // Value 5: kyouryu155 and kyouryu5flag; none of the four 5s starts in group 2.
            soundPlayer.playTamagoSound();
            tamago21su.setImageResource(R.drawable.headtoumei);
            tamago21maku.setImageResource(R.drawable.headtoumei);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi21.setImageResource(R.drawable.kyouryu155);
                    tamago22su.setImageResource(R.drawable.headtoumei);
                    tamago22maku.setImageResource(R.drawable.headtoumei);
                }
            }, 600);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi22.setImageResource(R.drawable.kyouryu155);
                    tamago23su.setImageResource(R.drawable.headtoumei);
                    tamago23maku.setImageResource(R.drawable.headtoumei);
                }
            }, 1500);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi23.setImageResource(R.drawable.kyouryu155);
                    tamago24su.setImageResource(R.drawable.headtoumei);
                    tamago24maku.setImageResource(R.drawable.headtoumei);
                }
            }, 2500);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi24.setImageResource(R.drawable.kyouryu155);
                    kyouryu5flag = 1;
                    totalclear();
                }
            }, 3500);
        } else if (ichi21_iro == 6 && ichi22_iro == 6 && ichi23_iro == 6 && ichi24_iro == 6) {
            // Value 6: kyouryu166 and kyouryu6flag.
            soundPlayer.playTamagoSound();
            tamago21su.setImageResource(R.drawable.headtoumei);
            tamago21maku.setImageResource(R.drawable.headtoumei);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi21.setImageResource(R.drawable.kyouryu166);
                    tamago22su.setImageResource(R.drawable.headtoumei);
                    tamago22maku.setImageResource(R.drawable.headtoumei);
                }
            }, 600);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi22.setImageResource(R.drawable.kyouryu166);
                    tamago23su.setImageResource(R.drawable.headtoumei);
                    tamago23maku.setImageResource(R.drawable.headtoumei);
                }
            }, 1500);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi23.setImageResource(R.drawable.kyouryu166);
                    tamago24su.setImageResource(R.drawable.headtoumei);
                    tamago24maku.setImageResource(R.drawable.headtoumei);
                }
            }, 2500);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi24.setImageResource(R.drawable.kyouryu166);
                    kyouryu6flag = 1;
                    totalclear();
                }
            }, 3500);
        } else if (ichi21_iro == 7 && ichi22_iro == 7 && ichi23_iro == 7 && ichi24_iro == 7) {
            // Value 7: kyouryu137 and kyouryu7flag; slot 23 starts with a 7.
            soundPlayer.playTamagoSound();
            tamago21su.setImageResource(R.drawable.headtoumei);
            tamago21maku.setImageResource(R.drawable.headtoumei);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi21.setImageResource(R.drawable.kyouryu137);
                    tamago22su.setImageResource(R.drawable.headtoumei);
                    tamago22maku.setImageResource(R.drawable.headtoumei);
                }
            }, 600);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi22.setImageResource(R.drawable.kyouryu137);
                    tamago23su.setImageResource(R.drawable.headtoumei);
                    tamago23maku.setImageResource(R.drawable.headtoumei);
                }
            }, 1500);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi23.setImageResource(R.drawable.kyouryu137);
                    tamago24su.setImageResource(R.drawable.headtoumei);
                    tamago24maku.setImageResource(R.drawable.headtoumei);
                }
            }, 2500);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi24.setImageResource(R.drawable.kyouryu137);
                    // If two groups match within 3.5 seconds of each other, their callbacks
                    // interleave on the same thread; each one writes only its own group's views
                    // and its own flag.
                    kyouryu7flag = 1;
                    totalclear();
                }
            }, 3500);
        }
    }

    // When all four tiles of row 3 share a colour, hatch the eggs one by one,
    // show the matching creature, set its flag and check for the total clear.
    private void clearHantei3() {
        // Group 3 starts with 2, 6, 3, 7. As in the other groups, the test reads _iro fields, not
        // pictures, so it holds as soon as ichiOku has written the fourth value.
        if(ichi31_iro==1 && ichi32_iro==1 && ichi33_iro==1 && ichi34_iro==1){
            soundPlayer.playTamagoSound();
            tamago31su.setImageResource(R.drawable.headtoumei);
            tamago31maku.setImageResource(R.drawable.headtoumei);
            // The @Override on run makes no difference at run time; these callbacks behave like
            // the unannotated ones in other groups.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ichi31.setImageResource(R.drawable.kyouryu171);
                    tamago32su.setImageResource(R.drawable.headtoumei);
                    tamago32maku.setImageResource(R.drawable.headtoumei);
                }
            }, 600);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ichi32.setImageResource(R.drawable.kyouryu171);
                    tamago33su.setImageResource(R.drawable.headtoumei);
                    tamago33maku.setImageResource(R.drawable.headtoumei);
                }
            }, 1500);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ichi33.setImageResource(R.drawable.kyouryu171);
                    tamago34su.setImageResource(R.drawable.headtoumei);
                    tamago34maku.setImageResource(R.drawable.headtoumei);

                }
            }, 2500);
            // At 3500 ms: ichi34 is drawn, kyouryu1flag is set and totalclear is called, for a
            // group-3 hatch of value 1.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ichi34.setImageResource(R.drawable.kyouryu171);
                    kyouryu1flag = 1;
                    totalclear();
                }
            }, 3500);

        } else if(ichi31_iro==2 && ichi32_iro==2 && ichi33_iro==2 && ichi34_iro==2){
            // Value 2: kyouryu182 and kyouryu2flag; slot 31 starts with a 2.
            soundPlayer.playTamagoSound();
            tamago31su.setImageResource(R.drawable.headtoumei);
            tamago31maku.setImageResource(R.drawable.headtoumei);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ichi31.setImageResource(R.drawable.kyouryu182);
                    tamago32su.setImageResource(R.drawable.headtoumei);
                    tamago32maku.setImageResource(R.drawable.headtoumei);
                }
            }, 600);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ichi32.setImageResource(R.drawable.kyouryu182);
                    tamago33su.setImageResource(R.drawable.headtoumei);
                    tamago33maku.setImageResource(R.drawable.headtoumei);
                }
            }, 1500);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ichi33.setImageResource(R.drawable.kyouryu182);
                    tamago34su.setImageResource(R.drawable.headtoumei);
                    tamago34maku.setImageResource(R.drawable.headtoumei);
                }
            }, 2500);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ichi34.setImageResource(R.drawable.kyouryu182);
                    kyouryu2flag = 1;
                    totalclear();
                }
            }, 3500);

        } else if(ichi31_iro==3 && ichi32_iro==3 && ichi33_iro==3 && ichi34_iro==3){
            // Value 3: kyouryu143 and kyouryu3flag; slot 33 starts with a 3.
            soundPlayer.playTamagoSound();
            tamago31su.setImageResource(R.drawable.headtoumei);
            tamago31maku.setImageResource(R.drawable.headtoumei);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ichi31.setImageResource(R.drawable.kyouryu143);
                    tamago32su.setImageResource(R.drawable.headtoumei);
                    tamago32maku.setImageResource(R.drawable.headtoumei);
                }
            }, 600);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ichi32.setImageResource(R.drawable.kyouryu143);
                    tamago33su.setImageResource(R.drawable.headtoumei);
                    tamago33maku.setImageResource(R.drawable.headtoumei);
                }
            }, 1500);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ichi33.setImageResource(R.drawable.kyouryu143);
                    tamago34su.setImageResource(R.drawable.headtoumei);
                    tamago34maku.setImageResource(R.drawable.headtoumei);
                }
            }, 2500);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ichi34.setImageResource(R.drawable.kyouryu143);
                    kyouryu3flag = 1;
                    totalclear();
                }
            }, 3500);

        } else if(ichi31_iro==4 && ichi32_iro==4 && ichi33_iro==4 && ichi34_iro==4){
            // Value 4: kyouryu114 and kyouryu4flag; group 3 starts with no 4 at all.
            soundPlayer.playTamagoSound();
            tamago31su.setImageResource(R.drawable.headtoumei);
            tamago31maku.setImageResource(R.drawable.headtoumei);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ichi31.setImageResource(R.drawable.kyouryu114);
                    tamago32su.setImageResource(R.drawable.headtoumei);
                    tamago32maku.setImageResource(R.drawable.headtoumei);
                }
            }, 600);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ichi32.setImageResource(R.drawable.kyouryu114);
                    tamago33su.setImageResource(R.drawable.headtoumei);
                    tamago33maku.setImageResource(R.drawable.headtoumei);
                }
            }, 1500);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ichi33.setImageResource(R.drawable.kyouryu114);
                    tamago34su.setImageResource(R.drawable.headtoumei);
                    tamago34maku.setImageResource(R.drawable.headtoumei);
                }
            }, 2500);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ichi34.setImageResource(R.drawable.kyouryu114);
                    kyouryu4flag = 1;
                    totalclear();
                }
            }, 3500);

        } else if(ichi31_iro==5 && ichi32_iro==5 && ichi33_iro==5 && ichi34_iro==5){
            // Value 5: kyouryu155 and kyouryu5flag.
            soundPlayer.playTamagoSound();
            tamago31su.setImageResource(R.drawable.headtoumei);
            tamago31maku.setImageResource(R.drawable.headtoumei);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ichi31.setImageResource(R.drawable.kyouryu155);
                    tamago32su.setImageResource(R.drawable.headtoumei);
                    tamago32maku.setImageResource(R.drawable.headtoumei);
                }
            }, 600);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ichi32.setImageResource(R.drawable.kyouryu155);
                    tamago33su.setImageResource(R.drawable.headtoumei);
                    tamago33maku.setImageResource(R.drawable.headtoumei);
                }
            }, 1500);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ichi33.setImageResource(R.drawable.kyouryu155);
                    tamago34su.setImageResource(R.drawable.headtoumei);
                    tamago34maku.setImageResource(R.drawable.headtoumei);
                }
            }, 2500);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ichi34.setImageResource(R.drawable.kyouryu155);
                    kyouryu5flag = 1;
                    totalclear();
                }
            }, 3500);

        } else if(ichi31_iro==6 && ichi32_iro==6 && ichi33_iro==6 && ichi34_iro==6){
            // Value 6: kyouryu166 and kyouryu6flag; slot 32 starts with a 6.
            soundPlayer.playTamagoSound();
            tamago31su.setImageResource(R.drawable.headtoumei);
            tamago31maku.setImageResource(R.drawable.headtoumei);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ichi31.setImageResource(R.drawable.kyouryu166);
                    tamago32su.setImageResource(R.drawable.headtoumei);
                    tamago32maku.setImageResource(R.drawable.headtoumei);
                }
            }, 600);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ichi32.setImageResource(R.drawable.kyouryu166);
                    tamago33su.setImageResource(R.drawable.headtoumei);
                    tamago33maku.setImageResource(R.drawable.headtoumei);
                }
            }, 1500);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ichi33.setImageResource(R.drawable.kyouryu166);
                    tamago34su.setImageResource(R.drawable.headtoumei);
                    tamago34maku.setImageResource(R.drawable.headtoumei);
                }
            }, 2500);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ichi34.setImageResource(R.drawable.kyouryu166);
                    kyouryu6flag = 1;
                    totalclear();
                }
            }, 3500);

        } else if(ichi31_iro==7 && ichi32_iro==7 && ichi33_iro==7 && ichi34_iro==7){
            // Value 7: kyouryu137 and kyouryu7flag. Slot 34 starts with a 7, and as the group's
            // top it is the first egg that can be lifted from group 3.
            soundPlayer.playTamagoSound();
            tamago31su.setImageResource(R.drawable.headtoumei);
            tamago31maku.setImageResource(R.drawable.headtoumei);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ichi31.setImageResource(R.drawable.kyouryu137);
                    tamago32su.setImageResource(R.drawable.headtoumei);
                    tamago32maku.setImageResource(R.drawable.headtoumei);
                }
            }, 600);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ichi32.setImageResource(R.drawable.kyouryu137);
                    tamago33su.setImageResource(R.drawable.headtoumei);
                    tamago33maku.setImageResource(R.drawable.headtoumei);
                }
            }, 1500);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ichi33.setImageResource(R.drawable.kyouryu137);
                    tamago34su.setImageResource(R.drawable.headtoumei);
                    tamago34maku.setImageResource(R.drawable.headtoumei);
                }
            }, 2500);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ichi34.setImageResource(R.drawable.kyouryu137);
                    kyouryu7flag = 1;
                    totalclear();
                }
            }, 3500);

        }
    }

    // When all four tiles of row 4 share a colour, hatch the eggs one by one,
    // set that colour's completion flag and check for the overall clear.
    private void clearHantei4(){
        // Group 4 starts with 1, 5, 2, 3. The handlers here are kept in local variables, but each
        // is used for a single post, so the behaviour matches the anonymous handlers of the other
        // groups.
        if(ichi41_iro == 1 && ichi42_iro ==1 && ichi43_iro == 1 && ichi44_iro ==1) {
            soundPlayer.playTamagoSound();
            tamago41su.setImageResource(R.drawable.headtoumei);
            tamago41maku.setImageResource(R.drawable.headtoumei);
            // 600L is the long form of 600; postDelayed takes a long in both forms, so the delays
            // match the other groups exactly.
            Handler handler1 = new Handler();
            handler1.postDelayed(new Runnable() {
                public void run() {
                    ichi41.setImageResource(R.drawable.kyouryu171);
                    tamago42su.setImageResource(R.drawable.headtoumei);
                    tamago42maku.setImageResource(R.drawable.headtoumei);
                }
            }, 600L);
            Handler handler3 = new Handler();
            handler3.postDelayed(new Runnable() {
                public void run() {
                    ichi42.setImageResource(R.drawable.kyouryu171);
                    tamago43su.setImageResource(R.drawable.headtoumei);
                    tamago43maku.setImageResource(R.drawable.headtoumei);
                }
            }, 1500L);
            Handler handler4 = new Handler();
            handler4.postDelayed(new Runnable() {
                public void run() {
                    ichi43.setImageResource(R.drawable.kyouryu171);
                    tamago44su.setImageResource(R.drawable.headtoumei);
                    tamago44maku.setImageResource(R.drawable.headtoumei);
                }
            }, 2500L);

            // final on handler5 changes nothing here, since the Runnable does not read the
            // handler.
            final Handler handler5 = new Handler();
            handler5.postDelayed(new Runnable() {
                public void run() {
                    ichi44.setImageResource(R.drawable.kyouryu171);
                    kyouryu1flag = 1;
                    totalclear();
                }
            }, 3500L);
        }else if(ichi41_iro == 2 && ichi42_iro ==2 && ichi43_iro == 2 && ichi44_iro ==2){
            // Value 2: kyouryu182 and kyouryu2flag; slot 43 starts with a 2.
            soundPlayer.playTamagoSound();
            tamago41su.setImageResource(R.drawable.headtoumei);
            tamago41maku.setImageResource(R.drawable.headtoumei);
            Handler handler1 = new Handler();
            handler1.postDelayed(new Runnable() {
                public void run() {
                    ichi41.setImageResource(R.drawable.kyouryu182);
                    tamago42su.setImageResource(R.drawable.headtoumei);
                    tamago42maku.setImageResource(R.drawable.headtoumei);
                }
            }, 600L);
            Handler handler3 = new Handler();
            handler3.postDelayed(new Runnable() {
                public void run() {
                    ichi42.setImageResource(R.drawable.kyouryu182);
                    tamago43su.setImageResource(R.drawable.headtoumei);
                    tamago43maku.setImageResource(R.drawable.headtoumei);
                }
            }, 1500L);
            Handler handler4 = new Handler();
            handler4.postDelayed(new Runnable() {
                public void run() {
                    ichi43.setImageResource(R.drawable.kyouryu182);
                    tamago44su.setImageResource(R.drawable.headtoumei);
                    tamago44maku.setImageResource(R.drawable.headtoumei);
                }
            }, 2500L);

            final Handler handler5 = new Handler();
            handler5.postDelayed(new Runnable() {
                public void run() {
                    ichi44.setImageResource(R.drawable.kyouryu182);
                    kyouryu2flag = 1;
                    totalclear();
                }
            }, 3500L);

        }else if(ichi41_iro == 3 && ichi42_iro ==3 && ichi43_iro == 3 && ichi44_iro ==3){
            // Value 3: kyouryu143 and kyouryu3flag; slot 44 starts with a 3 and is the group's
            // top.
            soundPlayer.playTamagoSound();
            tamago41su.setImageResource(R.drawable.headtoumei);
            tamago41maku.setImageResource(R.drawable.headtoumei);
            Handler handler1 = new Handler();
            handler1.postDelayed(new Runnable() {
                public void run() {
                    ichi41.setImageResource(R.drawable.kyouryu143);
                    tamago42su.setImageResource(R.drawable.headtoumei);
                    tamago42maku.setImageResource(R.drawable.headtoumei);
                }
            }, 600L);
            Handler handler3 = new Handler();
            handler3.postDelayed(new Runnable() {
                public void run() {
                    ichi42.setImageResource(R.drawable.kyouryu143);
                    tamago43su.setImageResource(R.drawable.headtoumei);
                    tamago43maku.setImageResource(R.drawable.headtoumei);
                }
            }, 1500L);
            Handler handler4 = new Handler();
            handler4.postDelayed(new Runnable() {
                public void run() {
                    ichi43.setImageResource(R.drawable.kyouryu143);
                    tamago44su.setImageResource(R.drawable.headtoumei);
                    tamago44maku.setImageResource(R.drawable.headtoumei);
                }
            }, 2500L);

            final Handler handler5 = new Handler();
            handler5.postDelayed(new Runnable() {
                public void run() {
                    ichi44.setImageResource(R.drawable.kyouryu143);
                    kyouryu3flag = 1;
                    totalclear();
                }
            }, 3500L);

        }else if(ichi41_iro == 4 && ichi42_iro ==4 && ichi43_iro == 4 && ichi44_iro ==4){
            // Value 4: kyouryu114 and kyouryu4flag.
            soundPlayer.playTamagoSound();
            tamago41su.setImageResource(R.drawable.headtoumei);
            tamago41maku.setImageResource(R.drawable.headtoumei);
            Handler handler1 = new Handler();
            handler1.postDelayed(new Runnable() {
                public void run() {
                    ichi41.setImageResource(R.drawable.kyouryu114);
                    tamago42su.setImageResource(R.drawable.headtoumei);
                    tamago42maku.setImageResource(R.drawable.headtoumei);
                }
            }, 600L);
            Handler handler3 = new Handler();
            handler3.postDelayed(new Runnable() {
                public void run() {
                    ichi42.setImageResource(R.drawable.kyouryu114);
                    tamago43su.setImageResource(R.drawable.headtoumei);
                    tamago43maku.setImageResource(R.drawable.headtoumei);
                }
            }, 1500L);
            Handler handler4 = new Handler();
            handler4.postDelayed(new Runnable() {
                public void run() {
                    ichi43.setImageResource(R.drawable.kyouryu114);
                    tamago44su.setImageResource(R.drawable.headtoumei);
                    tamago44maku.setImageResource(R.drawable.headtoumei);
                }
            }, 2500L);

            final Handler handler5 = new Handler();
            handler5.postDelayed(new Runnable() {
                public void run() {
                    ichi44.setImageResource(R.drawable.kyouryu114);
                    kyouryu4flag = 1;
                    totalclear();
                }
            }, 3500L);

        }else if(ichi41_iro == 5 && ichi42_iro ==5 && ichi43_iro == 5 && ichi44_iro ==5){
            // Value 5: kyouryu155 and kyouryu5flag; slot 42 starts with a 5.
            soundPlayer.playTamagoSound();
            tamago41su.setImageResource(R.drawable.headtoumei);
            tamago41maku.setImageResource(R.drawable.headtoumei);
            Handler handler1 = new Handler();
            handler1.postDelayed(new Runnable() {
                public void run() {
                    ichi41.setImageResource(R.drawable.kyouryu155);
                    tamago42su.setImageResource(R.drawable.headtoumei);
                    tamago42maku.setImageResource(R.drawable.headtoumei);
                }
            }, 600L);
            Handler handler3 = new Handler();
            handler3.postDelayed(new Runnable() {
                public void run() {
                    ichi42.setImageResource(R.drawable.kyouryu155);
                    tamago43su.setImageResource(R.drawable.headtoumei);
                    tamago43maku.setImageResource(R.drawable.headtoumei);
                }
            }, 1500L);
            Handler handler4 = new Handler();
            handler4.postDelayed(new Runnable() {
                public void run() {
                    ichi43.setImageResource(R.drawable.kyouryu155);
                    tamago44su.setImageResource(R.drawable.headtoumei);
                    tamago44maku.setImageResource(R.drawable.headtoumei);
                }
            }, 2500L);

            final Handler handler5 = new Handler();
            handler5.postDelayed(new Runnable() {
                public void run() {
                    ichi44.setImageResource(R.drawable.kyouryu155);
                    kyouryu5flag = 1;
                    totalclear();
                }
            }, 3500L);

        }else if(ichi41_iro == 6 && ichi42_iro ==6 && ichi43_iro == 6 && ichi44_iro ==6){
            // Value 6: kyouryu166 and kyouryu6flag.
            soundPlayer.playTamagoSound();
            tamago41su.setImageResource(R.drawable.headtoumei);
            tamago41maku.setImageResource(R.drawable.headtoumei);
            Handler handler1 = new Handler();
            handler1.postDelayed(new Runnable() {
                public void run() {
                    ichi41.setImageResource(R.drawable.kyouryu166);
                    tamago42su.setImageResource(R.drawable.headtoumei);
                    tamago42maku.setImageResource(R.drawable.headtoumei);
                }
            }, 600L);
            Handler handler3 = new Handler();
            handler3.postDelayed(new Runnable() {
                public void run() {
                    ichi42.setImageResource(R.drawable.kyouryu166);
                    tamago43su.setImageResource(R.drawable.headtoumei);
                    tamago43maku.setImageResource(R.drawable.headtoumei);
                }
            }, 1500L);
            Handler handler4 = new Handler();
            handler4.postDelayed(new Runnable() {
                public void run() {
                    ichi43.setImageResource(R.drawable.kyouryu166);
                    tamago44su.setImageResource(R.drawable.headtoumei);
                    tamago44maku.setImageResource(R.drawable.headtoumei);
                }
            }, 2500L);

            final Handler handler5 = new Handler();
            handler5.postDelayed(new Runnable() {
                public void run() {
                    ichi44.setImageResource(R.drawable.kyouryu166);
                    kyouryu6flag = 1;
                    totalclear();
                }
            }, 3500L);

        }else if(ichi41_iro == 7 && ichi42_iro ==7 && ichi43_iro == 7 && ichi44_iro ==7){
            // Value 7: kyouryu137 and kyouryu7flag.
            soundPlayer.playTamagoSound();
            tamago41su.setImageResource(R.drawable.headtoumei);
            tamago41maku.setImageResource(R.drawable.headtoumei);
            Handler handler1 = new Handler();
            handler1.postDelayed(new Runnable() {
                public void run() {
                    ichi41.setImageResource(R.drawable.kyouryu137);
                    tamago42su.setImageResource(R.drawable.headtoumei);
                    tamago42maku.setImageResource(R.drawable.headtoumei);
                }
            }, 600L);
            Handler handler3 = new Handler();
            handler3.postDelayed(new Runnable() {
                public void run() {
                    ichi42.setImageResource(R.drawable.kyouryu137);
                    tamago43su.setImageResource(R.drawable.headtoumei);
                    tamago43maku.setImageResource(R.drawable.headtoumei);
                }
            }, 1500L);
            Handler handler4 = new Handler();
            handler4.postDelayed(new Runnable() {
                public void run() {
                    ichi43.setImageResource(R.drawable.kyouryu137);
                    tamago44su.setImageResource(R.drawable.headtoumei);
                    tamago44maku.setImageResource(R.drawable.headtoumei);
                }
            }, 2500L);

            final Handler handler5 = new Handler();
            handler5.postDelayed(new Runnable() {
                public void run() {
                    ichi44.setImageResource(R.drawable.kyouryu137);
                    kyouryu7flag = 1;
                    totalclear();
                }
            }, 3500L);

        }


    }

    /*
     * Checks the colour state of the four creature tiles and, when all four match,
     * plays the sound, hides the cover images and reveals each creature in turn
     * before marking it done.
     */
    private void clearHantei5() {
        // Group 5 starts with 6, 1, 7, 4. Each value branch clears the overlays in the order 51,
        // 52, 53, 54 and draws each dinosaur one step behind its slot's clearing.
        if (ichi51_iro == 1 && ichi52_iro == 1 && ichi53_iro == 1 && ichi54_iro == 1) {
            soundPlayer.playTamagoSound();
            tamago51su.setImageResource(R.drawable.headtoumei);
            tamago51maku.setImageResource(R.drawable.headtoumei);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi51.setImageResource(R.drawable.kyouryu171);
                    tamago52su.setImageResource(R.drawable.headtoumei);
                    tamago52maku.setImageResource(R.drawable.headtoumei);
                }
            }, 600);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi52.setImageResource(R.drawable.kyouryu171);
                    tamago53su.setImageResource(R.drawable.headtoumei);
                    tamago53maku.setImageResource(R.drawable.headtoumei);
                }
            }, 1500);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi53.setImageResource(R.drawable.kyouryu171);
                    tamago54su.setImageResource(R.drawable.headtoumei);
                    tamago54maku.setImageResource(R.drawable.headtoumei);
                }
            }, 2500);
            // At 3500 ms the fourth slot is drawn, then kyouryu1flag is set and totalclear is
            // called, for a group-5 hatch of value 1.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi54.setImageResource(R.drawable.kyouryu171);
                    kyouryu1flag = 1;
                    totalclear();
                }
            }, 3500);
        } else if (ichi51_iro == 2 && ichi52_iro == 2 && ichi53_iro == 2 && ichi54_iro == 2) {
            // Value 2: kyouryu182 and kyouryu2flag.
            soundPlayer.playTamagoSound();
            tamago51su.setImageResource(R.drawable.headtoumei);
            tamago51maku.setImageResource(R.drawable.headtoumei);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi51.setImageResource(R.drawable.kyouryu182);
                    tamago52su.setImageResource(R.drawable.headtoumei);
                    tamago52maku.setImageResource(R.drawable.headtoumei);
                }
            }, 600);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi52.setImageResource(R.drawable.kyouryu182);
                    tamago53su.setImageResource(R.drawable.headtoumei);
                    tamago53maku.setImageResource(R.drawable.headtoumei);
                }
            }, 1500);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi53.setImageResource(R.drawable.kyouryu182);
                    tamago54su.setImageResource(R.drawable.headtoumei);
                    tamago54maku.setImageResource(R.drawable.headtoumei);
                }
            }, 2500);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi54.setImageResource(R.drawable.kyouryu182);
                    kyouryu2flag = 1;
                    totalclear();
                }
            }, 3500);
        } else if (ichi51_iro == 3 && ichi52_iro == 3 && ichi53_iro == 3 && ichi54_iro == 3) {
            // Value 3: kyouryu143 and kyouryu3flag.
            soundPlayer.playTamagoSound();
            tamago51su.setImageResource(R.drawable.headtoumei);
            tamago51maku.setImageResource(R.drawable.headtoumei);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi51.setImageResource(R.drawable.kyouryu143);
                    tamago52su.setImageResource(R.drawable.headtoumei);
                    tamago52maku.setImageResource(R.drawable.headtoumei);
                }
            }, 600);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi52.setImageResource(R.drawable.kyouryu143);
                    tamago53su.setImageResource(R.drawable.headtoumei);
                    tamago53maku.setImageResource(R.drawable.headtoumei);
                }
            }, 1500);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi53.setImageResource(R.drawable.kyouryu143);
                    tamago54su.setImageResource(R.drawable.headtoumei);
                    tamago54maku.setImageResource(R.drawable.headtoumei);
                }
            }, 2500);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi54.setImageResource(R.drawable.kyouryu143);
                    kyouryu3flag = 1;
                    totalclear();
                }
            }, 3500);
        } else if (ichi51_iro == 4 && ichi52_iro == 4 && ichi53_iro == 4 && ichi54_iro == 4) {
            // Value 4: kyouryu114 and kyouryu4flag; slot 54 starts with a 4 and is the group's
            // top.
            soundPlayer.playTamagoSound();
            tamago51su.setImageResource(R.drawable.headtoumei);
            tamago51maku.setImageResource(R.drawable.headtoumei);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi51.setImageResource(R.drawable.kyouryu114);
                    tamago52su.setImageResource(R.drawable.headtoumei);
                    tamago52maku.setImageResource(R.drawable.headtoumei);
                }
            }, 600);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi52.setImageResource(R.drawable.kyouryu114);
                    tamago53su.setImageResource(R.drawable.headtoumei);
                    tamago53maku.setImageResource(R.drawable.headtoumei);
                }
            }, 1500);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi53.setImageResource(R.drawable.kyouryu114);
                    tamago54su.setImageResource(R.drawable.headtoumei);
                    tamago54maku.setImageResource(R.drawable.headtoumei);
                }
            }, 2500);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi54.setImageResource(R.drawable.kyouryu114);
                    kyouryu4flag = 1;
                    totalclear();
                }
            }, 3500);
        } else if (ichi51_iro == 5 && ichi52_iro == 5 && ichi53_iro == 5 && ichi54_iro == 5) {
            // Value 5: kyouryu155 and kyouryu5flag.
            soundPlayer.playTamagoSound();
            tamago51su.setImageResource(R.drawable.headtoumei);
            tamago51maku.setImageResource(R.drawable.headtoumei);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi51.setImageResource(R.drawable.kyouryu155);
                    tamago52su.setImageResource(R.drawable.headtoumei);
                    tamago52maku.setImageResource(R.drawable.headtoumei);
                }
            }, 600);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi52.setImageResource(R.drawable.kyouryu155);
                    tamago53su.setImageResource(R.drawable.headtoumei);
                    tamago53maku.setImageResource(R.drawable.headtoumei);
                }
            }, 1500);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi53.setImageResource(R.drawable.kyouryu155);
                    tamago54su.setImageResource(R.drawable.headtoumei);
                    tamago54maku.setImageResource(R.drawable.headtoumei);
                }
            }, 2500);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi54.setImageResource(R.drawable.kyouryu155);
                    kyouryu5flag = 1;
                    totalclear();
                }
            }, 3500);
        } else if (ichi51_iro == 6 && ichi52_iro == 6 && ichi53_iro == 6 && ichi54_iro == 6) {
            // Value 6: kyouryu166 and kyouryu6flag; slot 51 starts with a 6.
            soundPlayer.playTamagoSound();
            tamago51su.setImageResource(R.drawable.headtoumei);
            tamago51maku.setImageResource(R.drawable.headtoumei);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi51.setImageResource(R.drawable.kyouryu166);
                    tamago52su.setImageResource(R.drawable.headtoumei);
                    tamago52maku.setImageResource(R.drawable.headtoumei);
                }
            }, 600);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi52.setImageResource(R.drawable.kyouryu166);
                    tamago53su.setImageResource(R.drawable.headtoumei);
                    tamago53maku.setImageResource(R.drawable.headtoumei);
                }
            }, 1500);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi53.setImageResource(R.drawable.kyouryu166);
                    tamago54su.setImageResource(R.drawable.headtoumei);
                    tamago54maku.setImageResource(R.drawable.headtoumei);
                }
            }, 2500);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi54.setImageResource(R.drawable.kyouryu166);
                    kyouryu6flag = 1;
                    totalclear();
                }
            }, 3500);
        } else if (ichi51_iro == 7 && ichi52_iro == 7 && ichi53_iro == 7 && ichi54_iro == 7) {
            // Value 7: kyouryu137 and kyouryu7flag; slot 53 starts with a 7.
            soundPlayer.playTamagoSound();
            tamago51su.setImageResource(R.drawable.headtoumei);
            tamago51maku.setImageResource(R.drawable.headtoumei);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi51.setImageResource(R.drawable.kyouryu137);
                    tamago52su.setImageResource(R.drawable.headtoumei);
                    tamago52maku.setImageResource(R.drawable.headtoumei);
                }
            }, 600);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi52.setImageResource(R.drawable.kyouryu137);
                    tamago53su.setImageResource(R.drawable.headtoumei);
                    tamago53maku.setImageResource(R.drawable.headtoumei);
                }
            }, 1500);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi53.setImageResource(R.drawable.kyouryu137);
                    tamago54su.setImageResource(R.drawable.headtoumei);
                    tamago54maku.setImageResource(R.drawable.headtoumei);
                }
            }, 2500);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ichi54.setImageResource(R.drawable.kyouryu137);
                    kyouryu7flag = 1;
                    totalclear();
                }
            }, 3500);
        }
    }

/****************** kyouryuflag **********************/

    /**
     * クリア判定メソッド
     */
    /********************** hantei6 ***********************************/
    private void clearHantei6() {
        // Group 6 starts with 3, 4, 5, 2. The delays are written in parentheses and every callback
        // gets its own named handler, but the schedule is the same 600, 1500, 2500 and 3500 ms
        // used everywhere.
        if (ichi61_iro == 1 && ichi62_iro == 1 && ichi63_iro == 1 && ichi64_iro == 1) {

            soundPlayer.playTamagoSound();

            tamago61su.setImageResource(R.drawable.headtoumei);
            tamago61maku.setImageResource(R.drawable.headtoumei);

            Handler handler60 = new Handler();
            handler60.postDelayed(
                    new Runnable() {
                        public void run() {
                            ichi61.setImageResource(R.drawable.kyouryu171);
                            tamago62su.setImageResource(R.drawable.headtoumei);
                            tamago62maku.setImageResource(R.drawable.headtoumei);
                        }
                    },
                    (600));

            Handler handler61 = new Handler();
            handler61.postDelayed(
                    new Runnable() {
                        public void run() {
                            ichi62.setImageResource(R.drawable.kyouryu171);
                            tamago63su.setImageResource(R.drawable.headtoumei);
                            tamago63maku.setImageResource(R.drawable.headtoumei);
                        }
                    },
                    (1500));

            Handler handler62 = new Handler();
            handler62.postDelayed(
                    new Runnable() {
                        public void run() {
                            ichi63.setImageResource(R.drawable.kyouryu171);
                            tamago64su.setImageResource(R.drawable.headtoumei);
                            tamago64maku.setImageResource(R.drawable.headtoumei);
                        }
                    },
                    (2500));

            Handler handler63 = new Handler();
            handler63.postDelayed(
                    new Runnable() {
                        public void run() {
                            ichi64.setImageResource(R.drawable.kyouryu171);

                            // kyouryu1flag is written only after ichi64 has its dinosaur, so the
                            // totalclear call below sees it.
                            kyouryu1flag = 1;
                            totalclear();
                        }
                    },
                    (3500)
            );
        } else if (ichi61_iro == 2 && ichi62_iro == 2 && ichi63_iro == 2 && ichi64_iro == 2) {

            // Value 2: kyouryu182 and kyouryu2flag; slot 64 starts with a 2.
            soundPlayer.playTamagoSound();

            tamago61su.setImageResource(R.drawable.headtoumei);
            tamago61maku.setImageResource(R.drawable.headtoumei);

            Handler handler70 = new Handler();
            handler70.postDelayed(
                    new Runnable() {
                        public void run() {
                            ichi61.setImageResource(R.drawable.kyouryu182);
                            tamago62su.setImageResource(R.drawable.headtoumei);
                            tamago62maku.setImageResource(R.drawable.headtoumei);
                        }
                    },
                    (600));

            Handler handler71 = new Handler();
            handler71.postDelayed(
                    new Runnable() {
                        public void run() {
                            ichi62.setImageResource(R.drawable.kyouryu182);
                            tamago63su.setImageResource(R.drawable.headtoumei);
                            tamago63maku.setImageResource(R.drawable.headtoumei);
                        }
                    },
                    (1500));

            Handler handler72 = new Handler();
            handler72.postDelayed(
                    new Runnable() {
                        public void run() {
                            ichi63.setImageResource(R.drawable.kyouryu182);
                            tamago64su.setImageResource(R.drawable.headtoumei);
                            tamago64maku.setImageResource(R.drawable.headtoumei);
                        }
                    },
                    (2500));

            Handler handler73 = new Handler();
            handler73.postDelayed(
                    new Runnable() {
                        public void run() {
                            ichi64.setImageResource(R.drawable.kyouryu182);

                            kyouryu2flag = 1;
                            totalclear();

                        }
                    },
                    (3500)
            );
        } else if (ichi61_iro == 3 && ichi62_iro == 3 && ichi63_iro == 3 && ichi64_iro == 3) {

            // Value 3: kyouryu143 and kyouryu3flag; slot 61 starts with a 3.
            soundPlayer.playTamagoSound();

            tamago61su.setImageResource(R.drawable.headtoumei);
            tamago61maku.setImageResource(R.drawable.headtoumei);

            Handler handler80 = new Handler();
            handler80.postDelayed(
                    new Runnable() {
                        public void run() {
                            ichi61.setImageResource(R.drawable.kyouryu143);
                            tamago62su.setImageResource(R.drawable.headtoumei);
                            tamago62maku.setImageResource(R.drawable.headtoumei);
                        }
                    },
                    (600));

            Handler handler81 = new Handler();
            handler81.postDelayed(
                    new Runnable() {
                        public void run() {
                            ichi62.setImageResource(R.drawable.kyouryu143);
                            tamago63su.setImageResource(R.drawable.headtoumei);
                            tamago63maku.setImageResource(R.drawable.headtoumei);
                        }
                    },
                    (1500));

            Handler handler82 = new Handler();
            handler82.postDelayed(
                    new Runnable() {
                        public void run() {
                            ichi63.setImageResource(R.drawable.kyouryu143);
                            tamago64su.setImageResource(R.drawable.headtoumei);
                            tamago64maku.setImageResource(R.drawable.headtoumei);
                        }
                    },
                    (2500));

            Handler handler83 = new Handler();
            handler83.postDelayed(
                    new Runnable() {
                        public void run() {
                            ichi64.setImageResource(R.drawable.kyouryu143);

                            kyouryu3flag = 1;
                            totalclear();
                        }
                    },
                    (3500)
            );

        } else if (ichi61_iro == 4 && ichi62_iro == 4 && ichi63_iro == 4 && ichi64_iro == 4) {

            // Value 4: kyouryu114 and kyouryu4flag; slot 62 starts with a 4.
            soundPlayer.playTamagoSound();

            tamago61su.setImageResource(R.drawable.headtoumei);
            tamago61maku.setImageResource(R.drawable.headtoumei);

            Handler handler90 = new Handler();
            handler90.postDelayed(
                    new Runnable() {
                        public void run() {
                            ichi61.setImageResource(R.drawable.kyouryu114);
                            tamago62su.setImageResource(R.drawable.headtoumei);
                            tamago62maku.setImageResource(R.drawable.headtoumei);
                        }
                    },
                    (600));

            Handler handler91 = new Handler();
            handler91.postDelayed(
                    new Runnable() {
                        public void run() {
                            ichi62.setImageResource(R.drawable.kyouryu114);
                            tamago63su.setImageResource(R.drawable.headtoumei);
                            tamago63maku.setImageResource(R.drawable.headtoumei);
                        }
                    },
                    (1500));

            Handler handler92 = new Handler();
            handler92.postDelayed(
                    new Runnable() {
                        public void run() {
                            ichi63.setImageResource(R.drawable.kyouryu114);
                            tamago64su.setImageResource(R.drawable.headtoumei);
                            tamago64maku.setImageResource(R.drawable.headtoumei);
                        }
                    },
                    (2500));

            Handler handler93 = new Handler();
            handler93.postDelayed(
                    new Runnable() {
                        public void run() {
                            ichi64.setImageResource(R.drawable.kyouryu114);

                            kyouryu4flag = 1;
                            totalclear();

                        }
                    },
                    (3500)
            );
        } else if (ichi61_iro == 5 && ichi62_iro == 5 && ichi63_iro == 5 && ichi64_iro == 5) {

            // Value 5: kyouryu155 and kyouryu5flag; slot 63 starts with a 5.
            soundPlayer.playTamagoSound();

            tamago61su.setImageResource(R.drawable.headtoumei);
            tamago61maku.setImageResource(R.drawable.headtoumei);

            Handler handler100 = new Handler();
            handler100.postDelayed(
                    new Runnable() {
                        public void run() {
                            ichi61.setImageResource(R.drawable.kyouryu155);
                            tamago62su.setImageResource(R.drawable.headtoumei);
                            tamago62maku.setImageResource(R.drawable.headtoumei);
                        }
                    },
                    (600));

            Handler handler101 = new Handler();
            handler101.postDelayed(
                    new Runnable() {
                        public void run() {
                            ichi62.setImageResource(R.drawable.kyouryu155);
                            tamago63su.setImageResource(R.drawable.headtoumei);
                            tamago63maku.setImageResource(R.drawable.headtoumei);
                        }
                    },
                    (1500));

            Handler handler102 = new Handler();
            handler102.postDelayed(
                    new Runnable() {
                        public void run() {
                            ichi63.setImageResource(R.drawable.kyouryu155);
                            tamago64su.setImageResource(R.drawable.headtoumei);
                            tamago64maku.setImageResource(R.drawable.headtoumei);
                        }
                    },
                    (2500));

            Handler handler103 = new Handler();
            handler103.postDelayed(
                    new Runnable() {
                        public void run() {
                            ichi64.setImageResource(R.drawable.kyouryu155);

                            kyouryu5flag = 1;
                            totalclear();

                        }
                    },
                    (3500)
            );
        } else if (ichi61_iro == 6 && ichi62_iro == 6 && ichi63_iro == 6 && ichi64_iro == 6) {

            // Value 6: kyouryu166 and kyouryu6flag.
            soundPlayer.playTamagoSound();

            tamago61su.setImageResource(R.drawable.headtoumei);
            tamago61maku.setImageResource(R.drawable.headtoumei);

            Handler handler110 = new Handler();
            handler110.postDelayed(
                    new Runnable() {
                        public void run() {
                            ichi61.setImageResource(R.drawable.kyouryu166);
                            tamago62su.setImageResource(R.drawable.headtoumei);
                            tamago62maku.setImageResource(R.drawable.headtoumei);
                        }
                    },
                    (600));

            Handler handler111 = new Handler();
            handler111.postDelayed(
                    new Runnable() {
                        public void run() {
                            ichi62.setImageResource(R.drawable.kyouryu166);
                            tamago63su.setImageResource(R.drawable.headtoumei);
                            tamago63maku.setImageResource(R.drawable.headtoumei);
                        }
                    },
                    (1500));

            Handler handler112 = new Handler();
            handler112.postDelayed(
                    new Runnable() {
                        public void run() {
                            ichi63.setImageResource(R.drawable.kyouryu166);
                            tamago64su.setImageResource(R.drawable.headtoumei);
                            tamago64maku.setImageResource(R.drawable.headtoumei);
                        }
                    },
                    (2500));

            Handler handler113 = new Handler();
            handler113.postDelayed(
                    new Runnable() {
                        public void run() {
                            ichi64.setImageResource(R.drawable.kyouryu166);

                            kyouryu6flag = 1;
                            totalclear();
                        }
                    },
                    (3500)
            );
        } else if (ichi61_iro == 7 && ichi62_iro == 7 && ichi63_iro == 7 && ichi64_iro == 7) {

            // Value 7: kyouryu137 and kyouryu7flag.
            soundPlayer.playTamagoSound();

            tamago61su.setImageResource(R.drawable.headtoumei);
            tamago61maku.setImageResource(R.drawable.headtoumei);

            Handler handler120 = new Handler();
            handler120.postDelayed(
                    new Runnable() {
                        public void run() {
                            ichi61.setImageResource(R.drawable.kyouryu137);
                            tamago62su.setImageResource(R.drawable.headtoumei);
                            tamago62maku.setImageResource(R.drawable.headtoumei);
                        }
                    },
                    (600));

            Handler handler121 = new Handler();
            handler121.postDelayed(
                    new Runnable() {
                        public void run() {
                            ichi62.setImageResource(R.drawable.kyouryu137);
                            tamago63su.setImageResource(R.drawable.headtoumei);
                            tamago63maku.setImageResource(R.drawable.headtoumei);
                        }
                    },
                    (1500));

            Handler handler122 = new Handler();
            handler122.postDelayed(
                    new Runnable() {
                        public void run() {
                            ichi63.setImageResource(R.drawable.kyouryu137);
                            tamago64su.setImageResource(R.drawable.headtoumei);
                            tamago64maku.setImageResource(R.drawable.headtoumei);
                        }
                    },
                    (2500));

            Handler handler123 = new Handler();
            handler123.postDelayed(
                    new Runnable() {
                        public void run() {
                            ichi64.setImageResource(R.drawable.kyouryu137);

                            kyouryu7flag = 1;
                            totalclear();
                        }
                    },
                    (3500)
            );
        }
    }

    // 4つの色がすべて同じなら卵を順に消して恐竜を表示し、その色のフラグを立てる
    private void clearHantei7(){
        
        // Group 7 starts with 5, 7, 1, 6. android.os.Handler is written out in full here, but it
        // is the same class the other groups reach through the import.
        if(ichi71_iro == 1 && ichi72_iro == 1 && ichi73_iro == 1 && ichi74_iro == 1){
            soundPlayer.playTamagoSound();
            tamago71su.setImageResource(R.drawable.headtoumei);
            tamago71maku.setImageResource(R.drawable.headtoumei);
            new android.os.Handler().postDelayed(
                    new Runnable() {
                        public void run() {
                            ichi71.setImageResource(R.drawable.kyouryu171);
                            tamago72su.setImageResource(R.drawable.headtoumei);
                            tamago72maku.setImageResource(R.drawable.headtoumei);
                        }
                    }, 600);
            new android.os.Handler().postDelayed(
                    new Runnable() {
                        public void run() {
                            ichi72.setImageResource(R.drawable.kyouryu171);
                            tamago73su.setImageResource(R.drawable.headtoumei);
                            tamago73maku.setImageResource(R.drawable.headtoumei);
                        }
                    }, 1500);
            new android.os.Handler().postDelayed(
                    new Runnable() {
                        public void run() {
                            ichi73.setImageResource(R.drawable.kyouryu171);
                            tamago74su.setImageResource(R.drawable.headtoumei);
                            tamago74maku.setImageResource(R.drawable.headtoumei);
                        }
                    }, 2500);
            // At 3500 ms: ichi74 is drawn, kyouryu1flag is set and totalclear is called.
            new android.os.Handler().postDelayed(
                    new Runnable() {
                        public void run() {
                            ichi74.setImageResource(R.drawable.kyouryu171);
                            kyouryu1flag = 1;
                            totalclear();
                        }
                    }, 3500);
        } else if(ichi71_iro == 2 && ichi72_iro == 2 && ichi73_iro == 2 && ichi74_iro == 2){
            // Value 2: kyouryu182 and kyouryu2flag.
            soundPlayer.playTamagoSound();
            tamago71su.setImageResource(R.drawable.headtoumei);
            tamago71maku.setImageResource(R.drawable.headtoumei);
            new android.os.Handler().postDelayed(
                    new Runnable() {
                        public void run() {
                            ichi71.setImageResource(R.drawable.kyouryu182);
                            tamago72su.setImageResource(R.drawable.headtoumei);
                            tamago72maku.setImageResource(R.drawable.headtoumei);
                        }
                    }, 600);
            new android.os.Handler().postDelayed(
                    new Runnable() {
                        public void run() {
                            ichi72.setImageResource(R.drawable.kyouryu182);
                            tamago73su.setImageResource(R.drawable.headtoumei);
                            tamago73maku.setImageResource(R.drawable.headtoumei);
                        }
                    }, 1500);
            new android.os.Handler().postDelayed(
                    new Runnable() {
                        public void run() {
                            ichi73.setImageResource(R.drawable.kyouryu182);
                            tamago74su.setImageResource(R.drawable.headtoumei);
                            tamago74maku.setImageResource(R.drawable.headtoumei);
                        }
                    }, 2500);
            new android.os.Handler().postDelayed(
                    new Runnable() {
                        public void run() {
                            ichi74.setImageResource(R.drawable.kyouryu182);
                            kyouryu2flag = 1;
                            totalclear();
                        }
                    }, 3500);
        }else if(ichi71_iro == 3 && ichi72_iro == 3 && ichi73_iro == 3 && ichi74_iro == 3){
            // Value 3: kyouryu143 and kyouryu3flag.
            soundPlayer.playTamagoSound();
            tamago71su.setImageResource(R.drawable.headtoumei);
            tamago71maku.setImageResource(R.drawable.headtoumei);
            new android.os.Handler().postDelayed(
                    new Runnable() {
                        public void run() {
                            ichi71.setImageResource(R.drawable.kyouryu143);
                            tamago72su.setImageResource(R.drawable.headtoumei);
                            tamago72maku.setImageResource(R.drawable.headtoumei);
                        }
                    }, 600);
            new android.os.Handler().postDelayed(
                    new Runnable() {
                        public void run() {
                            ichi72.setImageResource(R.drawable.kyouryu143);
                            tamago73su.setImageResource(R.drawable.headtoumei);
                            tamago73maku.setImageResource(R.drawable.headtoumei);
                        }
                    }, 1500);
            new android.os.Handler().postDelayed(
                    new Runnable() {
                        public void run() {
                            ichi73.setImageResource(R.drawable.kyouryu143);
                            tamago74su.setImageResource(R.drawable.headtoumei);
                            tamago74maku.setImageResource(R.drawable.headtoumei);
                        }
                    }, 2500);
            new android.os.Handler().postDelayed(
                    new Runnable() {
                        public void run() {
                            ichi74.setImageResource(R.drawable.kyouryu143);
                            kyouryu3flag = 1;
                            totalclear();
                        }
                    }, 3500);
        }else if(ichi71_iro == 4 && ichi72_iro == 4 && ichi73_iro == 4 && ichi74_iro == 4){
            // Value 4: kyouryu114 and kyouryu4flag.
            soundPlayer.playTamagoSound();
            tamago71su.setImageResource(R.drawable.headtoumei);
            tamago71maku.setImageResource(R.drawable.headtoumei);
            new android.os.Handler().postDelayed(
                    new Runnable() {
                        public void run() {
                            ichi71.setImageResource(R.drawable.kyouryu114);
                            tamago72su.setImageResource(R.drawable.headtoumei);
                            tamago72maku.setImageResource(R.drawable.headtoumei);
                        }
                    }, 600);
            new android.os.Handler().postDelayed(
                    new Runnable() {
                        public void run() {
                            ichi72.setImageResource(R.drawable.kyouryu114);
                            tamago73su.setImageResource(R.drawable.headtoumei);
                            tamago73maku.setImageResource(R.drawable.headtoumei);
                        }
                    }, 1500);
            new android.os.Handler().postDelayed(
                    new Runnable() {
                        public void run() {
                            ichi73.setImageResource(R.drawable.kyouryu114);
                            tamago74su.setImageResource(R.drawable.headtoumei);
                            tamago74maku.setImageResource(R.drawable.headtoumei);
                        }
                    }, 2500);
            new android.os.Handler().postDelayed(
                    new Runnable() {
                        public void run() {
                            ichi74.setImageResource(R.drawable.kyouryu114);
                            kyouryu4flag = 1;
                            totalclear();
                        }
                    }, 3500);
        }else if(ichi71_iro == 5 && ichi72_iro == 5 && ichi73_iro == 5 && ichi74_iro == 5){
            // Value 5: kyouryu155 and kyouryu5flag; slot 71 starts with a 5.
            soundPlayer.playTamagoSound();
            tamago71su.setImageResource(R.drawable.headtoumei);
            tamago71maku.setImageResource(R.drawable.headtoumei);
            new android.os.Handler().postDelayed(
                    new Runnable() {
                        public void run() {
                            ichi71.setImageResource(R.drawable.kyouryu155);
                            tamago72su.setImageResource(R.drawable.headtoumei);
                            tamago72maku.setImageResource(R.drawable.headtoumei);
                        }
                    }, 600);
            new android.os.Handler().postDelayed(
                    new Runnable() {
                        public void run() {
                            ichi72.setImageResource(R.drawable.kyouryu155);
                            tamago73su.setImageResource(R.drawable.headtoumei);
                            tamago73maku.setImageResource(R.drawable.headtoumei);
                        }
                    }, 1500);
            new android.os.Handler().postDelayed(
                    new Runnable() {
                        public void run() {
                            ichi73.setImageResource(R.drawable.kyouryu155);
                            tamago74su.setImageResource(R.drawable.headtoumei);
                            tamago74maku.setImageResource(R.drawable.headtoumei);
                        }
                    }, 2500);
            new android.os.Handler().postDelayed(
                    new Runnable() {
                        public void run() {
                            ichi74.setImageResource(R.drawable.kyouryu155);
                            kyouryu5flag = 1;
                            totalclear();
                        }
                    }, 3500);
        }else if(ichi71_iro == 6 && ichi72_iro == 6 && ichi73_iro == 6 && ichi74_iro == 6){
            // Value 6: kyouryu166 and kyouryu6flag; slot 74 starts with a 6 and is the group's
            // top.
            soundPlayer.playTamagoSound();
            tamago71su.setImageResource(R.drawable.headtoumei);
            tamago71maku.setImageResource(R.drawable.headtoumei);
            new android.os.Handler().postDelayed(
                    new Runnable() {
                        public void run() {
                            ichi71.setImageResource(R.drawable.kyouryu166);
                            tamago72su.setImageResource(R.drawable.headtoumei);
                            tamago72maku.setImageResource(R.drawable.headtoumei);
                        }
                    }, 600);
            new android.os.Handler().postDelayed(
                    new Runnable() {
                        public void run() {
                            ichi72.setImageResource(R.drawable.kyouryu166);
                            tamago73su.setImageResource(R.drawable.headtoumei);
                            tamago73maku.setImageResource(R.drawable.headtoumei);
                        }
                    }, 1500);
            new android.os.Handler().postDelayed(
                    new Runnable() {
                        public void run() {
                            ichi73.setImageResource(R.drawable.kyouryu166);
                            tamago74su.setImageResource(R.drawable.headtoumei);
                            tamago74maku.setImageResource(R.drawable.headtoumei);
                        }
                    }, 2500);
            new android.os.Handler().postDelayed(
                    new Runnable() {
                        public void run() {
                            ichi74.setImageResource(R.drawable.kyouryu166);
                            kyouryu6flag = 1;
                            totalclear();
                        }
                    }, 3500);
        }else if(ichi71_iro == 7 && ichi72_iro == 7 && ichi73_iro == 7 && ichi74_iro == 7){
            // Value 7: kyouryu137 and kyouryu7flag; slot 72 starts with a 7.
            soundPlayer.playTamagoSound();
            tamago71su.setImageResource(R.drawable.headtoumei);
            tamago71maku.setImageResource(R.drawable.headtoumei);
            new android.os.Handler().postDelayed(
                    new Runnable() {
                        public void run() {
                            ichi71.setImageResource(R.drawable.kyouryu137);
                            tamago72su.setImageResource(R.drawable.headtoumei);
                            tamago72maku.setImageResource(R.drawable.headtoumei);
                        }
                    }, 600);
            new android.os.Handler().postDelayed(
                    new Runnable() {
                        public void run() {
                            ichi72.setImageResource(R.drawable.kyouryu137);
                            tamago73su.setImageResource(R.drawable.headtoumei);
                            tamago73maku.setImageResource(R.drawable.headtoumei);
                        }
                    }, 1500);
            new android.os.Handler().postDelayed(
                    new Runnable() {
                        public void run() {
                            ichi73.setImageResource(R.drawable.kyouryu137);
                            tamago74su.setImageResource(R.drawable.headtoumei);
                            tamago74maku.setImageResource(R.drawable.headtoumei);
                        }
                    }, 2500);
            new android.os.Handler().postDelayed(
                    new Runnable() {
                        public void run() {
                            ichi74.setImageResource(R.drawable.kyouryu137);
                            kyouryu7flag = 1;
                            totalclear();
                        }
                    }, 3500);
        }
    }

    // 4マスが同じ色番号なら、タマゴを順に消して恐竜を表示し、対応するフラグを立てて totalclear() を呼ぶ
    private void clearHantei9() {

        // Group 9 starts empty, so every match here is built from four moved eggs. Placing fills
        // 91, 92, 93 and 94 in that order, and only the fourth placement can reach a branch.
        if(ichi91_iro==1&&ichi92_iro==1&&ichi93_iro==1&&ichi94_iro==1){
            soundPlayer.playTamagoSound();
            //1
            tamago91su.setImageResource(R.drawable.headtoumei);
            // Slot 91's egg and cover are cleared at once, as slot N1 is in every group.
            tamago91maku.setImageResource(R.drawable.headtoumei);

            // The 600L, 1500L, 2500L and 3500L delays give the same schedule as the int delays
            // used in other groups.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ichi91.setImageResource(R.drawable.kyouryu171);
                    //2
                    tamago92su.setImageResource(R.drawable.headtoumei);
                    tamago92maku.setImageResource(R.drawable.headtoumei);
                }
            }, 600L);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ichi92.setImageResource(R.drawable.kyouryu171);
                    //3
                    tamago93su.setImageResource(R.drawable.headtoumei);
                    tamago93maku.setImageResource(R.drawable.headtoumei);

                }
            }, 1500L);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ichi93.setImageResource(R.drawable.kyouryu171);
                    //4
                    tamago94su.setImageResource(R.drawable.headtoumei);
                    tamago94maku.setImageResource(R.drawable.headtoumei);

                }
            }, 2500L);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ichi94.setImageResource(R.drawable.kyouryu171);
                   // At 3500 ms the value-1 flag is set, then totalclear is called.
                   kyouryu1flag=1;
                    totalclear();
                }
            }, 3500L);
        }else  if(ichi91_iro==2&&ichi92_iro==2&&ichi93_iro==2&&ichi94_iro==2){
            // Value 2: kyouryu182 and kyouryu2flag.
            soundPlayer.playTamagoSound();
            //1
            tamago91su.setImageResource(R.drawable.headtoumei);
            tamago91maku.setImageResource(R.drawable.headtoumei);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ichi91.setImageResource(R.drawable.kyouryu182);
                    //2
                    tamago92su.setImageResource(R.drawable.headtoumei);
                    tamago92maku.setImageResource(R.drawable.headtoumei);
                }
            }, 600L);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ichi92.setImageResource(R.drawable.kyouryu182);
                    //3
                    tamago93su.setImageResource(R.drawable.headtoumei);
                    tamago93maku.setImageResource(R.drawable.headtoumei);

                }
            }, 1500L);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ichi93.setImageResource(R.drawable.kyouryu182);
                    //4
                    tamago94su.setImageResource(R.drawable.headtoumei);
                    tamago94maku.setImageResource(R.drawable.headtoumei);

                }
            }, 2500L);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ichi94.setImageResource(R.drawable.kyouryu182);
                    kyouryu2flag=1;
                    totalclear();
                }
            }, 3500L);
        }else  if(ichi91_iro==3&&ichi92_iro==3&&ichi93_iro==3&&ichi94_iro==3){
            // Value 3: kyouryu143 and kyouryu3flag.
            soundPlayer.playTamagoSound();
            //1
            tamago91su.setImageResource(R.drawable.headtoumei);
            tamago91maku.setImageResource(R.drawable.headtoumei);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ichi91.setImageResource(R.drawable.kyouryu143);
                    //2
                    tamago92su.setImageResource(R.drawable.headtoumei);
                    tamago92maku.setImageResource(R.drawable.headtoumei);
                }
            }, 600L);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ichi92.setImageResource(R.drawable.kyouryu143);
                    //3
                    tamago93su.setImageResource(R.drawable.headtoumei);
                    tamago93maku.setImageResource(R.drawable.headtoumei);

                }
            }, 1500L);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ichi93.setImageResource(R.drawable.kyouryu143);
                    //4
                    tamago94su.setImageResource(R.drawable.headtoumei);
                    tamago94maku.setImageResource(R.drawable.headtoumei);

                }
            }, 2500L);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ichi94.setImageResource(R.drawable.kyouryu143);
                    kyouryu3flag=1;
                    totalclear();
                }
            }, 3500L);
        }else  if(ichi91_iro==4&&ichi92_iro==4&&ichi93_iro==4&&ichi94_iro==4){
            // Value 4: kyouryu114 and kyouryu4flag.
            soundPlayer.playTamagoSound();
            //1
            tamago91su.setImageResource(R.drawable.headtoumei);
            tamago91maku.setImageResource(R.drawable.headtoumei);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ichi91.setImageResource(R.drawable.kyouryu114);
                    //2
                    tamago92su.setImageResource(R.drawable.headtoumei);
                    tamago92maku.setImageResource(R.drawable.headtoumei);
                }
            }, 600L);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ichi92.setImageResource(R.drawable.kyouryu114);
                    //3
                    tamago93su.setImageResource(R.drawable.headtoumei);
                    tamago93maku.setImageResource(R.drawable.headtoumei);

                }
            }, 1500L);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ichi93.setImageResource(R.drawable.kyouryu114);
                    //4
                    tamago94su.setImageResource(R.drawable.headtoumei);
                    tamago94maku.setImageResource(R.drawable.headtoumei);

                }
            }, 2500L);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ichi94.setImageResource(R.drawable.kyouryu114);
                     kyouryu4flag=1;
                    totalclear();
                }
            }, 3500L);
        }else  if(ichi91_iro==5&&ichi92_iro==5&&ichi93_iro==5&&ichi94_iro==5){
            // Value 5: kyouryu155 and kyouryu5flag.
            soundPlayer.playTamagoSound();
            //1
            tamago91su.setImageResource(R.drawable.headtoumei);
            tamago91maku.setImageResource(R.drawable.headtoumei);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ichi91.setImageResource(R.drawable.kyouryu155);
                    //2
                    tamago92su.setImageResource(R.drawable.headtoumei);
                    tamago92maku.setImageResource(R.drawable.headtoumei);
                }
            }, 600L);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ichi92.setImageResource(R.drawable.kyouryu155);
                    //3
                    tamago93su.setImageResource(R.drawable.headtoumei);
                    tamago93maku.setImageResource(R.drawable.headtoumei);

                }
            }, 1500L);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ichi93.setImageResource(R.drawable.kyouryu155);
                    //4
                    tamago94su.setImageResource(R.drawable.headtoumei);
                    tamago94maku.setImageResource(R.drawable.headtoumei);

                }
            }, 2500L);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ichi94.setImageResource(R.drawable.kyouryu155);
                    kyouryu5flag=1;
                    totalclear();
                }
            }, 3500L);
        }else  if(ichi91_iro==6&&ichi92_iro==6&&ichi93_iro==6&&ichi94_iro==6){
            // Value 6: kyouryu166 and kyouryu6flag.
            soundPlayer.playTamagoSound();
            //1
            tamago91su.setImageResource(R.drawable.headtoumei);
            tamago91maku.setImageResource(R.drawable.headtoumei);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ichi91.setImageResource(R.drawable.kyouryu166);
                    //2
                    tamago92su.setImageResource(R.drawable.headtoumei);
                    tamago92maku.setImageResource(R.drawable.headtoumei);
                }
            }, 600L);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ichi92.setImageResource(R.drawable.kyouryu166);
                    //3
                    tamago93su.setImageResource(R.drawable.headtoumei);
                    tamago93maku.setImageResource(R.drawable.headtoumei);

                }
            }, 1500L);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ichi93.setImageResource(R.drawable.kyouryu166);
                    //4
                    tamago94su.setImageResource(R.drawable.headtoumei);
                    tamago94maku.setImageResource(R.drawable.headtoumei);

                }
            }, 2500L);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ichi94.setImageResource(R.drawable.kyouryu166);
                    kyouryu6flag=1;
                    totalclear();
                }
            }, 3500L);
        }else  if(ichi91_iro==7&&ichi92_iro==7&&ichi93_iro==7&&ichi94_iro==7){
            // Value 7: kyouryu137 and kyouryu7flag. Each group's last branch covers value 7, so a
            // group-9 hatch of any value from 1 to 7 is handled.
            soundPlayer.playTamagoSound();
            //1
            tamago91su.setImageResource(R.drawable.headtoumei);
            tamago91maku.setImageResource(R.drawable.headtoumei);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ichi91.setImageResource(R.drawable.kyouryu137);
                    //2
                    tamago92su.setImageResource(R.drawable.headtoumei);
                    tamago92maku.setImageResource(R.drawable.headtoumei);
                }
            }, 600L);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ichi92.setImageResource(R.drawable.kyouryu137);
                    //3
                    tamago93su.setImageResource(R.drawable.headtoumei);
                    tamago93maku.setImageResource(R.drawable.headtoumei);

                }
            }, 1500L);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ichi93.setImageResource(R.drawable.kyouryu137);
                    //4
                    tamago94su.setImageResource(R.drawable.headtoumei);
                    tamago94maku.setImageResource(R.drawable.headtoumei);

                }
            }, 2500L);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ichi94.setImageResource(R.drawable.kyouryu137);
                    kyouryu7flag=1;
                    totalclear();
                }
            }, 3500L);
        }
    }

// When all four tiles of row 8 share one colour, hatch the eggs one after another,
// mark that colour's dinosaur as cleared and check for the total clear.
private void clearHantei8() {
    // Group 8 also starts empty, so a hatch here needs four equal eggs moved in, landing on 81,
    // 82, 83 and then 84; ichiTouch calls this method after each of those placements.
    if (ichi81_iro == 1 && ichi82_iro == 1 && ichi83_iro == 1 && ichi84_iro == 1) {
        soundPlayer.playTamagoSound();
        tamago81su.setImageResource(R.drawable.headtoumei);
        tamago81maku.setImageResource(R.drawable.headtoumei);
        // At 600 ms: the dinosaur appears on 81, and the egg and cover of 82 are cleared.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ichi81.setImageResource(R.drawable.kyouryu171);
                tamago82su.setImageResource(R.drawable.headtoumei);
                tamago82maku.setImageResource(R.drawable.headtoumei);
            }
        }, 600);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ichi82.setImageResource(R.drawable.kyouryu171);
                tamago83su.setImageResource(R.drawable.headtoumei);
                tamago83maku.setImageResource(R.drawable.headtoumei);
            }
        }, 1500);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ichi83.setImageResource(R.drawable.kyouryu171);
                tamago84su.setImageResource(R.drawable.headtoumei);
                tamago84maku.setImageResource(R.drawable.headtoumei);
            }
        }, 2500);
        // At 3500 ms: ichi84 is drawn, kyouryu1flag is set and totalclear is called.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ichi84.setImageResource(R.drawable.kyouryu171);
                kyouryu1flag = 1;
                totalclear();
            }
        }, 3500);
    } else if (ichi81_iro == 2 && ichi82_iro == 2 && ichi83_iro == 2 && ichi84_iro == 2) {
        // Value 2: kyouryu182 and kyouryu2flag.
        soundPlayer.playTamagoSound();
        tamago81su.setImageResource(R.drawable.headtoumei);
        tamago81maku.setImageResource(R.drawable.headtoumei);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ichi81.setImageResource(R.drawable.kyouryu182);
                tamago82su.setImageResource(R.drawable.headtoumei);
                tamago82maku.setImageResource(R.drawable.headtoumei);
            }
        }, 600);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ichi82.setImageResource(R.drawable.kyouryu182);
                tamago83su.setImageResource(R.drawable.headtoumei);
                tamago83maku.setImageResource(R.drawable.headtoumei);
            }
        }, 1500);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ichi83.setImageResource(R.drawable.kyouryu182);
                tamago84su.setImageResource(R.drawable.headtoumei);
                tamago84maku.setImageResource(R.drawable.headtoumei);
            }
        }, 2500);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ichi84.setImageResource(R.drawable.kyouryu182);
                kyouryu2flag = 1;
                totalclear();
            }
        }, 3500);
    } else if (ichi81_iro == 3 && ichi82_iro == 3 && ichi83_iro == 3 && ichi84_iro == 3) {
        // Value 3: kyouryu143 and kyouryu3flag.
        soundPlayer.playTamagoSound();
        tamago81su.setImageResource(R.drawable.headtoumei);
        tamago81maku.setImageResource(R.drawable.headtoumei);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ichi81.setImageResource(R.drawable.kyouryu143);
                tamago82su.setImageResource(R.drawable.headtoumei);
                tamago82maku.setImageResource(R.drawable.headtoumei);
            }
        }, 600);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ichi82.setImageResource(R.drawable.kyouryu143);
                tamago83su.setImageResource(R.drawable.headtoumei);
                tamago83maku.setImageResource(R.drawable.headtoumei);
            }
        }, 1500);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ichi83.setImageResource(R.drawable.kyouryu143);
                tamago84su.setImageResource(R.drawable.headtoumei);
                tamago84maku.setImageResource(R.drawable.headtoumei);
            }
        }, 2500);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ichi84.setImageResource(R.drawable.kyouryu143);
                kyouryu3flag = 1;
                totalclear();
            }
        }, 3500);
    } else if (ichi81_iro == 4 && ichi82_iro == 4 && ichi83_iro == 4 && ichi84_iro == 4) {
        // Value 4: kyouryu114 and kyouryu4flag.
        soundPlayer.playTamagoSound();
        tamago81su.setImageResource(R.drawable.headtoumei);
        tamago81maku.setImageResource(R.drawable.headtoumei);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ichi81.setImageResource(R.drawable.kyouryu114);
                tamago82su.setImageResource(R.drawable.headtoumei);
                tamago82maku.setImageResource(R.drawable.headtoumei);
            }
        }, 600);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ichi82.setImageResource(R.drawable.kyouryu114);
                tamago83su.setImageResource(R.drawable.headtoumei);
                tamago83maku.setImageResource(R.drawable.headtoumei);
            }
        }, 1500);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ichi83.setImageResource(R.drawable.kyouryu114);
                tamago84su.setImageResource(R.drawable.headtoumei);
                tamago84maku.setImageResource(R.drawable.headtoumei);
            }
        }, 2500);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ichi84.setImageResource(R.drawable.kyouryu114);
                kyouryu4flag = 1;
                totalclear();
            }
        }, 3500);
    } else if (ichi81_iro == 5 && ichi82_iro == 5 && ichi83_iro == 5 && ichi84_iro == 5) {
        // Value 5: kyouryu155 and kyouryu5flag.
        soundPlayer.playTamagoSound();
        tamago81su.setImageResource(R.drawable.headtoumei);
        tamago81maku.setImageResource(R.drawable.headtoumei);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ichi81.setImageResource(R.drawable.kyouryu155);
                tamago82su.setImageResource(R.drawable.headtoumei);
                tamago82maku.setImageResource(R.drawable.headtoumei);
            }
        }, 600);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ichi82.setImageResource(R.drawable.kyouryu155);
                tamago83su.setImageResource(R.drawable.headtoumei);
                tamago83maku.setImageResource(R.drawable.headtoumei);
            }
        }, 1500);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ichi83.setImageResource(R.drawable.kyouryu155);
                tamago84su.setImageResource(R.drawable.headtoumei);
                tamago84maku.setImageResource(R.drawable.headtoumei);
            }
        }, 2500);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ichi84.setImageResource(R.drawable.kyouryu155);
                kyouryu5flag = 1;
                totalclear();
            }
        }, 3500);
    } else if (ichi81_iro == 6 && ichi82_iro == 6 && ichi83_iro == 6 && ichi84_iro == 6) {
        // Value 6: kyouryu166 and kyouryu6flag.
        soundPlayer.playTamagoSound();
        tamago81su.setImageResource(R.drawable.headtoumei);
        tamago81maku.setImageResource(R.drawable.headtoumei);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ichi81.setImageResource(R.drawable.kyouryu166);
                tamago82su.setImageResource(R.drawable.headtoumei);
                tamago82maku.setImageResource(R.drawable.headtoumei);
            }
        }, 600);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ichi82.setImageResource(R.drawable.kyouryu166);
                tamago83su.setImageResource(R.drawable.headtoumei);
                tamago83maku.setImageResource(R.drawable.headtoumei);
            }
        }, 1500);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ichi83.setImageResource(R.drawable.kyouryu166);
                tamago84su.setImageResource(R.drawable.headtoumei);
                tamago84maku.setImageResource(R.drawable.headtoumei);
            }
        }, 2500);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ichi84.setImageResource(R.drawable.kyouryu166);
                kyouryu6flag = 1;
                totalclear();
            }
        }, 3500);
    } else if (ichi81_iro == 7 && ichi82_iro == 7 && ichi83_iro == 7 && ichi84_iro == 7) {
        // Value 7: kyouryu137 and kyouryu7flag.
        soundPlayer.playTamagoSound();
        tamago81su.setImageResource(R.drawable.headtoumei);
        tamago81maku.setImageResource(R.drawable.headtoumei);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ichi81.setImageResource(R.drawable.kyouryu137);
                tamago82su.setImageResource(R.drawable.headtoumei);
                tamago82maku.setImageResource(R.drawable.headtoumei);
            }
        }, 600);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ichi82.setImageResource(R.drawable.kyouryu137);
                tamago83su.setImageResource(R.drawable.headtoumei);
                tamago83maku.setImageResource(R.drawable.headtoumei);
            }
        }, 1500);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ichi83.setImageResource(R.drawable.kyouryu137);
                tamago84su.setImageResource(R.drawable.headtoumei);
                tamago84maku.setImageResource(R.drawable.headtoumei);
            }
        }, 2500);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ichi84.setImageResource(R.drawable.kyouryu137);
                kyouryu7flag = 1;
                totalclear();
            }
        }, 3500);
    }
}

    //タッチ済みの置き場を透明に戻し、玉子を再びタッチ可能にする
    private void touchichiKakunin(){
        //タッチした玉子１４
        if (touchichi == 14 ){
            //置き場の玉子を透明に
            tamagookiba14.setImageResource(R.drawable.headtoumei);
            // Putting an egg back only has to undo the display, because a pickup never changes
            // _iro or _aki: the waiting picture is cleared and touchichi returns to 0. Each
            // group's part compares touchichi with its four codes, and since all codes differ, at
            // most one branch in the whole method runs.
            touchichi=0;
            // 元の玉子を再びタッチ可能にする
            tamago14su.setEnabled(true);
            // tamago4touchopen re-enables the top slot of every group, not only this one, because
            // tamagotouchclose in ichiTouch has just disabled all 36.
            tamago4touchopen(); //タッチ出来るようになった事を表示
        }
        else if (touchichi == 13 ){
            tamagookiba13.setImageResource(R.drawable.headtoumei);
            touchichi=0;
            tamago13su.setEnabled(true);
            tamago4touchopen(); //タッチ出来るようになった事を表示
            // Slot 13 was picked, so 14 is the only slot above it; if 14 is empty, its cover is
            // shown. tamago4touchopen, which ran just before, only changes covers of filled slots,
            // so it cannot undo this.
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
            // For a pick from 12, both 14 and 13 are checked; with no gaps in a group and 12 as
            // the top, both are empty and both covers are shown.
            if(ichi13_aki == 0){
                tamago13maku.setVisibility( View.VISIBLE);
            }
        }
        else if (touchichi == 11 ){
            tamagookiba11.setImageResource(R.drawable.headtoumei);
            touchichi=0;
            tamago11su.setEnabled(true);
            tamago4touchopen(); //タッチ出来るようになった事を表示
            // Picking from 11 means 11 was the group's only egg, so 12, 13 and 14 are all empty
            // and all three covers are shown.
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
            // Group 2: picking from the top slot 24 leaves nothing above, so only the waiting
            // picture and the top slots need restoring.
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
            // Same rule for group 2: a pick from 23 re-covers 24 if it is empty.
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
            // A pick from 21 re-covers every empty slot of group 2 above it, checking 24, then 23,
            // then 22.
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
            // Group 3, slot 34: the starting top of the group, so this is the case reached when
            // the first lifted egg of group 3 is put back.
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
            // For a pick from 33, the cover of 34 is shown if 34 is empty.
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
            // For a pick from 31, the covers of 34, 33 and 32 are each shown when empty.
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
            // Group 4, top slot 44: nothing above needs covering.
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
            // A pick from 43 re-covers an empty 44.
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
            // A pick from 41 re-covers 44, 43 and 42 when they are empty.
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
            // Group 5, top slot 54.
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
            // A pick from 53 re-covers an empty 54.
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
            // A pick from 51 re-covers 54, 53 and 52 when they are empty.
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
            // Group 6, top slot 64.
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
            // A pick from 63 re-covers an empty 64.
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
            // A pick from 61 re-covers 64, 63 and 62 when they are empty.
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
            // Group 7, top slot 74.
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
            // A pick from 73 re-covers an empty 74.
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
            // A pick from 71 re-covers 74, 73 and 72 when they are empty.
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
            // Group 8 starts empty, so its branches are reached only after an egg has been placed
            // in group 8 and then picked up again from there.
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
            // Example: if 83 is picked while 84 is empty, the cover of 84 is shown.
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
            // Example: if 81 is picked as the group's only egg, the covers of 84, 83 and 82 are
            // all shown.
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
            // Group 9 works like group 8: it starts empty, so these branches follow a placement
            // into group 9.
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
            // A pick from 93 re-covers an empty 94.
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
            // A pick from 91 re-covers 94, 93 and 92 when they are empty.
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

    /**
     * MissingSuperCall is suppressed because the override skips super.onBackPressed, so the back
     * key does nothing on this screen; the screen is left through the retry, give-up or reward
     * buttons.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public void onBackPressed() {
        return;
    }

    /**
     * For each of the nine groups, enables the ichi view of the highest filled slot and hides its
     * cover, testing slot 4, then 3, 2 and 1, and stopping at the first _aki of 1. It only enables
     * and never disables, so each caller runs tamagotouchclose first to leave just the top slots
     * touchable. An empty group, such as 8 or 9 at the start, gets nothing enabled.
     */
    private void tamago4touchopen() {
        //一列目
        if(ichi14_aki==1) {
            // Group 1: slot 14 is the top whenever all four slots are filled, as at the start.
            ichi14.setEnabled(true);
            tamago14maku.setVisibility(View.INVISIBLE);
        }else if(ichi13_aki==1){
            // With 14 empty and 13 filled, 13 is the top; slots below the top keep the disabled
            // state from the earlier close.
            ichi13.setEnabled(true);
            tamago13maku.setVisibility(View.INVISIBLE);
        }else if(ichi12_aki==1){
            ichi12.setEnabled(true);
            tamago12maku.setVisibility(View.INVISIBLE);
        }else if(ichi11_aki==1){
            ichi11.setEnabled(true);
            // Slot 11 is reached only when 11 is the group's single egg.
            tamago11maku.setVisibility(View.INVISIBLE);
        };

        //2列目
        if(ichi24_aki==1) {
            // Group 2 follows the same order from 24 down to 21.
            ichi24.setEnabled(true);
            tamago24maku.setVisibility(View.INVISIBLE);
        }else if(ichi23_aki==1){
            ichi23.setEnabled(true);
            tamago23maku.setVisibility(View.INVISIBLE);
        }else if(ichi22_aki==1){
            ichi22.setEnabled(true);
            tamago22maku.setVisibility(View.INVISIBLE);
        }else if(ichi21_aki==1){
            ichi21.setEnabled(true);
            tamago21maku.setVisibility(View.INVISIBLE);
        };

        //3列目
        if(ichi34_aki==1) {
            ichi34.setEnabled(true);
            tamago34maku.setVisibility(View.INVISIBLE);
        }else if(ichi33_aki==1){
            ichi33.setEnabled(true);
            tamago33maku.setVisibility(View.INVISIBLE);
        }else if(ichi32_aki==1){
            ichi32.setEnabled(true);
            tamago32maku.setVisibility(View.INVISIBLE);
        }else if(ichi31_aki==1){
            ichi31.setEnabled(true);
            tamago31maku.setVisibility(View.INVISIBLE);
        };

        //4列目
        if(ichi44_aki==1) {
            ichi44.setEnabled(true);
            tamago44maku.setVisibility(View.INVISIBLE);
        }else if(ichi43_aki==1){
            ichi43.setEnabled(true);
            tamago43maku.setVisibility(View.INVISIBLE);
        }else if(ichi42_aki==1){
            ichi42.setEnabled(true);
            tamago42maku.setVisibility(View.INVISIBLE);
        }else if(ichi41_aki==1){
            ichi41.setEnabled(true);
            tamago41maku.setVisibility(View.INVISIBLE);
        };

        //5列目
        if(ichi54_aki==1) {
            // Example for group 5: once the egg at 54 has been moved away, this chain stops at 53.
            ichi54.setEnabled(true);
            tamago54maku.setVisibility(View.INVISIBLE);
        }else if(ichi53_aki==1){
            ichi53.setEnabled(true);
            tamago53maku.setVisibility(View.INVISIBLE);
        }else if(ichi52_aki==1){
            ichi52.setEnabled(true);
            tamago52maku.setVisibility(View.INVISIBLE);
        }else if(ichi51_aki==1){
            ichi51.setEnabled(true);
            tamago51maku.setVisibility(View.INVISIBLE);
        };

        //6列目
        if(ichi64_aki==1) {
            ichi64.setEnabled(true);
            tamago64maku.setVisibility(View.INVISIBLE);
        }else if(ichi63_aki==1){
            ichi63.setEnabled(true);
            tamago63maku.setVisibility(View.INVISIBLE);
        }else if(ichi62_aki==1){
            ichi62.setEnabled(true);
            tamago62maku.setVisibility(View.INVISIBLE);
        }else if(ichi61_aki==1){
            ichi61.setEnabled(true);
            tamago61maku.setVisibility(View.INVISIBLE);
        };

        //7列目
        if(ichi74_aki==1) {
            ichi74.setEnabled(true);
            tamago74maku.setVisibility(View.INVISIBLE);
        }else if(ichi73_aki==1){
            ichi73.setEnabled(true);
            tamago73maku.setVisibility(View.INVISIBLE);
        }else if(ichi72_aki==1){
            ichi72.setEnabled(true);
            tamago72maku.setVisibility(View.INVISIBLE);
        }else if(ichi71_aki==1){
            ichi71.setEnabled(true);
            tamago71maku.setVisibility(View.INVISIBLE);
        };

        //8列目
        if(ichi84_aki==1) {
            // Groups 8 and 9 start with every _aki at 0, so none of these branches matches until
            // an egg has been placed in the group.
            ichi84.setEnabled(true);
            tamago84maku.setVisibility(View.INVISIBLE);
        }else if(ichi83_aki==1){
            ichi83.setEnabled(true);
            tamago83maku.setVisibility(View.INVISIBLE);
        }else if(ichi82_aki==1){
            ichi82.setEnabled(true);
            tamago82maku.setVisibility(View.INVISIBLE);
        }else if(ichi81_aki==1){
            ichi81.setEnabled(true);
            tamago81maku.setVisibility(View.INVISIBLE);
        };

        //9列目
        if(ichi94_aki==1) {
            // Group 9: the first placed egg lands on 91, so at first only the last branch here
            // matches.
            ichi94.setEnabled(true);
            tamago94maku.setVisibility(View.INVISIBLE);
        }else if(ichi93_aki==1){
            ichi93.setEnabled(true);
            tamago93maku.setVisibility(View.INVISIBLE);
        }else if(ichi92_aki==1){
            ichi92.setEnabled(true);
            tamago92maku.setVisibility(View.INVISIBLE);
        }else if(ichi91_aki==1){
            ichi91.setEnabled(true);
            tamago91maku.setVisibility(View.INVISIBLE);
        };

    }


    /**
     * Disables all 36 ichi views, so none of them passes clicks to the shared listener;
     * tamago4touchopen then re-enables the allowed ones. Covers are left as they are.
     */
    private void tamagotouchclose() {
        ichi11.setEnabled(false);
        ichi12.setEnabled(false);
        ichi13.setEnabled(false);
        ichi14.setEnabled(false);
        ichi21.setEnabled(false);
        ichi22.setEnabled(false);
        ichi23.setEnabled(false);
        ichi24.setEnabled(false);
        ichi31.setEnabled(false);
        ichi32.setEnabled(false);
        ichi33.setEnabled(false);
        ichi34.setEnabled(false);
        ichi41.setEnabled(false);
        ichi42.setEnabled(false);
        ichi43.setEnabled(false);
        ichi44.setEnabled(false);
        ichi51.setEnabled(false);
        ichi52.setEnabled(false);
        ichi53.setEnabled(false);
        ichi54.setEnabled(false);
        ichi61.setEnabled(false);
        ichi62.setEnabled(false);
        ichi63.setEnabled(false);
        ichi64.setEnabled(false);
        ichi71.setEnabled(false);
        ichi72.setEnabled(false);
        ichi73.setEnabled(false);
        ichi74.setEnabled(false);
        ichi81.setEnabled(false);
        ichi82.setEnabled(false);
        ichi83.setEnabled(false);
        ichi84.setEnabled(false);
        ichi91.setEnabled(false);
        ichi92.setEnabled(false);
        ichi93.setEnabled(false);
        ichi94.setEnabled(false);
    }

    /**
     * Builds three reward dialogs, for 3, 2 and 1 pines, on every call, then shows one only if all
     * seven kyouryu flags are 1. It is called from the last callback of every hatch, so it runs at
     * most seven times, and the first six calls only build dialogs that are never shown. The
     * dialog chosen depends on count when this runs, 3500 ms after the matching move, not at the
     * move itself.
     */
    private void totalclear(){
        //３松ゲットダイアログ
        int screenWidth = (int)(getResources().getDisplayMetrics().widthPixels*0.95);  //横幅を画面の95％に設定

        final AppCompatDialog dialog_3pine = new AppCompatDialog(Kuaroamondai12Activity.this);
        dialog_3pine.setContentView(R.layout.dialog_get3pine);
        // With setCancelable(false) the back key cannot close the dialog, so its button, which
        // records the pines and leaves, is the only way on.
        dialog_3pine.setCancelable(false);

        //dialog_3pineの横幅設定
        final WindowManager.LayoutParams params = dialog_3pine.getWindow().getAttributes();
        // Same 95 percent width as the retry and give-up dialogs, recomputed here for each dialog.
        params.width = screenWidth;
        dialog_3pine.getWindow().setAttributes(params);

        // The OK button of each dialog sits inside its own layout, so it is found through the
        // dialog, not the activity.
        ImageButton dialog_3pine_ok = dialog_3pine.findViewById(R.id.mondaiclear_get3pine);
        dialog_3pine_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read-modify-write of the stored total under "Score" in "Pine_Data". Score
                // defaults to 0 when absent, so a first clear with three pines stores 3, and a
                // stored 10 becomes 13. apply updates the in-memory preferences at once and writes
                // to disk in the background, so the next screen reads the new total.
                SharedPreferences pinedata = getSharedPreferences("Pine_Data", Context.MODE_PRIVATE);
                int pinePositon = pinedata.getInt("Score", 0);
                pinePositon =pinePositon+3;
                SharedPreferences.Editor editor_r = pinedata.edit();
                editor_r.putInt("Score",pinePositon);
                editor_r.apply();

                // The next screen is started before this one is finished.
                Intent intent = new Intent( Kuaroamondai12Activity.this, KuaroasyoukaiActivity.class );
                startActivity( intent );
                // The media is stopped and the activity is finished before moving on.
                myMedia.onDestroy();
                // The dialog is dismissed before finish, because a dialog still showing when its
                // activity is destroyed leaks its window.
                dialog_3pine.dismiss();
                finish();
            }
        });

        int screenWidth2 = (int)(getResources().getDisplayMetrics().widthPixels*0.95);  //横幅を画面の95％に設定

        final AppCompatDialog dialog_2pine = new AppCompatDialog(Kuaroamondai12Activity.this);
        dialog_2pine.setContentView(R.layout.dialog_get2pine);
        dialog_2pine.setCancelable(false);

        //dialog_2pineの横幅設定
        final WindowManager.LayoutParams params2 = dialog_2pine.getWindow().getAttributes();
        params2.width = screenWidth2;
        dialog_2pine.getWindow().setAttributes(params2);

        ImageButton dialog_2pine_ok = dialog_2pine.findViewById(R.id.mondaiclear_get2pine);
        dialog_2pine_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences pinedata = getSharedPreferences("Pine_Data", Context.MODE_PRIVATE);
                int pinePositon = pinedata.getInt("Score", 0);
                // Same steps as the three-pine button with 2 added: a stored 10 becomes 12.
                pinePositon =pinePositon+2;
                SharedPreferences.Editor editor_r = pinedata.edit();
                editor_r.putInt("Score",pinePositon);
                editor_r.apply();

                Intent intent = new Intent( Kuaroamondai12Activity.this, KuaroasyoukaiActivity.class );
                startActivity( intent );
                myMedia.onDestroy();
                dialog_2pine.dismiss();
                finish();
            }
        });

        int screenWidth3 = (int)(getResources().getDisplayMetrics().widthPixels*0.95);  //横幅を画面の95％に設定

        final AppCompatDialog dialog_1pine = new AppCompatDialog(Kuaroamondai12Activity.this);
        dialog_1pine.setContentView(R.layout.dialog_get1pine);
        dialog_1pine.setCancelable(false);

        //dialog_1pineの横幅設定
        final WindowManager.LayoutParams params3 = dialog_1pine.getWindow().getAttributes();
        params3.width = screenWidth3;
        dialog_1pine.getWindow().setAttributes(params3);

        ImageButton dialog_1pine_ok = dialog_1pine.findViewById(R.id.mondaiclear_get1pine);
        dialog_1pine_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences pinedata = getSharedPreferences("Pine_Data", Context.MODE_PRIVATE);
                int pinePositon = pinedata.getInt("Score", 0);
                // Same steps with 1 added: a stored 10 becomes 11.
                pinePositon =pinePositon+1;
                SharedPreferences.Editor editor_r = pinedata.edit();
                editor_r.putInt("Score",pinePositon);
                editor_r.apply();

                Intent intent = new Intent( Kuaroamondai12Activity.this, KuaroasyoukaiActivity.class );
                startActivity( intent );
                myMedia.onDestroy();
                dialog_1pine.dismiss();
                finish();
            }
        });

        //ゲームクリア判定Ｉｆ文
        if(kyouryu1flag==1 && kyouryu2flag==1 && kyouryu3flag==1 && kyouryu4flag==1 && kyouryu5flag==1 && kyouryu6flag==1 && kyouryu7flag==1 ){
            // Reached only on the call where the seventh flag has been set; the clear sound plays
            // before the dialog opens.
            soundPlayer.playClearSound();

            //この文で松のゲット数決定（３ー＞２－＞１）
            if(count==1|count==2){
                // count==1|count==2 uses the non-short-circuit |, which gives the same result on
                // booleans as ||. Example: a clear that finishes before animation2 first ends has
                // count 1 or 2 and earns three pines.
                dialog_3pine.show();
                Window window1 = dialog_3pine.getWindow();
                View decorView1 = window1.getDecorView();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // Same bar hiding as kakuninBarKesu, written out inline after show: on R and
                    // above through the activity's window, below R through the dialog's decor
                    // view.
                    final WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
                    insetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                } else {
                    decorView1.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
                }
                // Set after show, as in kakuninBarKesu; with setCancelable(false) already in
                // place, touches outside cannot close the dialog either.
                dialog_3pine.setCanceledOnTouchOutside(false);
            }else  if(count==3|count==4){
                // count 3 or 4 means two or three timer animations have ended; the reward is two
                // pines.
                dialog_2pine.show();
                Window window2 = dialog_2pine.getWindow();
                View decorView2 = window2.getDecorView();

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    final WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
                    insetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                } else {
                    decorView2.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
                }
                dialog_2pine.setCanceledOnTouchOutside(false);
            }else if(count>=5){
                dialog_1pine.show();
                Window window3 = dialog_1pine.getWindow();
                View decorView3 = window3.getDecorView();

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    final WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
                    insetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                } else {
                    decorView3.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
                }
                dialog_1pine.setCanceledOnTouchOutside(false);
            }

        }


    }

    /**
     * Focus comes back after a dialog closes or the app returns to the front, so the bars are
     * hidden again each time and myMedia.onResume is called. Losing focus, including to this
     * screen's own dialogs, calls myMedia.onPause.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if(hasFocus){
            hideSystemBar();
            myMedia.onResume();
        }
        // The same test as an else of the check above; only one of the two blocks runs per call.
        if(hasFocus==false){
            myMedia.onPause();
        }
    }


    /**
     * Hides the status and navigation bars of this activity's window. It is called from onCreate
     * and again on every focus gain, since the bars may have been shown in between.
     */
    private void hideSystemBar(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // The activity's decor view supplies the insets controller on Android R and above.
            final WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
            insetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
            insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        } else {
            // Below Android R, the same immersive flags that kakuninBarKesu sets on a dialog are
            // set here on the activity's decor view.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
        }

    }
}
