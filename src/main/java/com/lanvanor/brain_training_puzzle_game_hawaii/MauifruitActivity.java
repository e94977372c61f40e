package com.lanvanor.brain_training_puzzle_game_hawaii;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatDialog;

import java.util.Random;

/**
 * Maui fruit mixer. A recipe of three fruits is shown and the player taps the fruits in that
 * order; each finished recipe goes into the mixer and a new one comes. Five recipes clear the
 * game, three wrong fruits end it.
 */
public class MauifruitActivity extends TimedMiniGameActivity {
    /** The fruits, in the order of the buttons mauifruit1 to 4. */
    private static final int[] FRUITS = {R.drawable.fruitpine, R.drawable.fruitmango, R.drawable.fruitguava, R.drawable.fruitcoconut};

    private Random random = new Random();
    private ImageView[] recipeViews;
    /** Indexes in FRUITS of the recipe on screen. */
    private int[] recipe = new int[3];
    /** How many fruits of the recipe are already in the mixer. */
    private int recipestep = 0;
    /**
     * Finished recipes; exactly 5 clears the game.
     */
    private int recipecount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mauifruit);
        startFrame(R.raw.mauifruit, MauisyoukaiActivity.class, MauifruitsetumeiActivity.class,
                R.id.mauifruitjikan1, R.id.mauifruitjikan2, R.id.mauifruit_menu);

        //レシピとフルーツのボタン
        recipeViews = new ImageView[] {findViewById(R.id.mauifruitrecipe1), findViewById(R.id.mauifruitrecipe2), findViewById(R.id.mauifruitrecipe3)};
        // The button order must match FRUITS, since index i is compared with the recipe entries.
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
            // Each slot is drawn on its own, so fruits may repeat, as in pine, pine, mango.
            recipe[i] = random.nextInt(FRUITS.length);
            recipeViews[i].setImageResource(FRUITS[recipe[i]]);
            recipeViews[i].setVisibility(View.VISIBLE);
        }
    }

    //レシピの順番どおりのフルーツか判定　正解のフルーツはレシピから消える
    private void fruithantei(int fruit) {
        // After the fifth recipe, recipestep stays at 3, so every later tap is ignored here and
        // cannot count as a miss.
        if (recipestep == recipe.length) {
            return;
        }
        if (fruit == recipe[recipestep]) {
            // INVISIBLE rather than GONE keeps the slot's space, so the other recipe images do not
            // move.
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
            // A wrong fruit keeps the recipe and the step; the same fruit is still awaited.
            miss();
        }
    }

    //クリア　クリア文字を出してから経過時間で決まるパインのダイアログ
    private void fruitclear() {
        ImageView mauifruitmonfin = findViewById(R.id.mauifruitclearmoji);
        soundPlayer.playClearSound();
        mauifruitmonfin.setVisibility(View.VISIBLE);
        // The dialog is built now, so the pine count comes from the time at the clear, not 500 ms
        // later.
        final AppCompatDialog clearDialog = clearDialog();
        // The 500 ms delay lets the clear text and sound play before the dialog covers the screen.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                showDialog(clearDialog);
            }
        }, 500);
    }
}
