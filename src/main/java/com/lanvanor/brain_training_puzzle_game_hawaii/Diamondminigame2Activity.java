package com.lanvanor.brain_training_puzzle_game_hawaii;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Diamond mini-game screen holding a 6-row by 5-column grid of panels; each panel is kept as its
 * own view, touch flag and number field rather than an array.
 */
public class Diamondminigame2Activity extends AppCompatActivity {
    private ImageButton rtybtn;
    private ImageButton menubtn;
    private TextView scoreLabel1;
    private SoundPlayer soundPlayer;
    private ImageView toroko1ishi;
    private ImageView toroko2daiya;
    private ImageView daiya;
    private ImageView conect1clear;
    private ImageView conect2clear;
    private ImageView conect3clear;
    private ImageView panel11;
    private ImageView panel12;
    private ImageView panel13;
    private ImageView panel14;
    private ImageView panel15;
    private ImageView panel21;
    private ImageView panel22;
    private ImageView panel23;
    private ImageView panel24;
    private ImageView panel25;
    private ImageView panel31;
    private ImageView panel32;
    private ImageView panel33;
    private ImageView panel34;
    private ImageView panel35;
    private ImageView panel41;
    private ImageView panel42;
    private ImageView panel43;
    private ImageView panel44;
    private ImageView panel45;
    private ImageView panel51;
    private ImageView panel52;
    private ImageView panel53;
    private ImageView panel54;
    private ImageView panel55;
    private ImageView panel61;
    private ImageView panel62;
    private ImageView panel63;
    private ImageView panel64;
    private ImageView panel65;
    private int chipok;

    MyMedia2 myMedia = new MyMedia2();

    /**
     * Must equal the count of panel views declared above (6 rows × 5 columns = 30); change it
     * together with the grid.
     */
    private int panelkazu = 30;//パネルの数
    /**
     * Counts panel touches in order, so it starts at 0 for a new round.
     */
    private int touchichi = 0; //パネルタッチ順番
    /**
     * Each panelNMtouch pairs with the panelNM view of the same digits, N the row 1–6 and M the
     * column 1–5; 0 means not yet touched.
     */
    private int panel11touch = 0;//パネルをすでに触ったか判断する
    private int panel12touch = 0;//パネルをすでに触ったか判断する
    private int panel13touch = 0;//パネルをすでに触ったか判断する
    private int panel14touch = 0;//パネルをすでに触ったか判断する
    private int panel15touch = 0;//パネルをすでに触ったか判断する
    private int panel21touch = 0;//パネルをすでに触ったか判断する
    private int panel22touch = 0;//パネルをすでに触ったか判断する
    private int panel23touch = 0;//パネルをすでに触ったか判断する
    private int panel24touch = 0;//パネルをすでに触ったか判断する
    private int panel25touch = 0;//パネルをすでに触ったか判断する
    private int panel31touch = 0;//パネルをすでに触ったか判断する
    private int panel32touch = 0;//パネルをすでに触ったか判断する
    private int panel33touch = 0;//パネルをすでに触ったか判断する
    private int panel34touch = 0;//パネルをすでに触ったか判断する
    private int panel35touch = 0;//パネルをすでに触ったか判断する
    private int panel41touch = 0;//パネルをすでに触ったか判断する
    private int panel42touch = 0;//パネルをすでに触ったか判断する
    private int panel43touch = 0;//パネルをすでに触ったか判断する
    private int panel44touch = 0;//パネルをすでに触ったか判断する
    private int panel45touch = 0;//パネルをすでに触ったか判断する
    private int panel51touch = 0;//パネルをすでに触ったか判断する
    private int panel52touch = 0;//パネルをすでに触ったか判断する
    private int panel53touch = 0;//パネルをすでに触ったか判断する
    private int panel54touch = 0;//パネルをすでに触ったか判断する
    private int panel55touch = 0;//パネルをすでに触ったか判断する
    private int panel61touch = 0;//パネルをすでに触ったか判断する
    private int panel62touch = 0;//パネルをすでに触ったか判断する
    private int panel63touch = 0;//パネルをすでに触ったか判断する
    private int panel64touch = 0;//パネルをすでに触ったか判断する
    private int panel65touch = 0;//パネルをすでに触ったか判断する

    /**
     * Fixed value for each panel, listed from column 5 down to 1 within each row; every value lies
     * in the range 1 to 5.
     */
    private int panel15number = 3;
    private int panel14number = 2;
    private int panel13number = 5;
    private int panel12number = 1;
    private int panel11number = 4;
    private int panel25number = 5;
    private int panel24number = 4;
    private int panel23number = 2;
    private int panel22number = 4;
    private int panel21number = 3;
    private int panel35number = 1;
    private int panel34number = 5;
    private int panel33number = 4;
    private int panel32number = 3;
    private int panel31number = 2;
    private int panel45number = 4;
    private int panel44number = 3;
    private int panel43number = 2;
    private int panel42number = 5;
    private int panel41number = 1;
    private int panel55number = 3;
    private int panel54number = 4;
    private int panel53number = 1;
    private int panel52number = 2;
    private int panel51number = 5;
    private int panel65number = 1;
    private int panel64number = 5;
    private int panel63number = 2;
    private int panel62number = 3;
    /**
     * Row 6 holds 1 twice (columns 1 and 5), so the values within a row are not all distinct.
     */
    private int panel61number = 1;
    /**
     * Starts at 0 and must be reset along with the touch flags to replay the same grid.
     */
    private int touchscore = 0;

    private int touch4count = 0;
    /**
     * Three separate clear flags, one for each conect clear image; 0 means that stage is not yet
     * cleared.
     */
    private int conect4clear1 = 0;
    private int conect4clear2 = 0;
    private int conect4clear3 = 0;
    private int pinecount = 0;
}
