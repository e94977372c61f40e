package com.lanvanor.brain_training_puzzle_game_hawaii;

import android.widget.GridLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public class Kairuamondai11Activity extends AppCompatActivity {

    private GridLayout ueseaParent,okuseaParent;
    /**
     * Three rows of eight views. Each one has a touch counter with the same row and column digits
     * below, so a view added or removed here needs a matching counter.
     */
    private ImageView ue11_8_2,ue12_5_7,ue13_6_3hiku,ue14_2_8,ue15_3_1,ue16_7_6,ue17_8_3,ue18_1_7;
    private ImageView ue21_6_2,ue22_2_5hiku,ue23_1_3,ue24_8_7hiku,ue25_7_3hiku,ue26_4_4,ue27_2_6,ue28_3_9;
    private ImageView ue31_5_1,ue32_4_3hiku,ue33_6_1,ue34_1_8,ue35_2_3,ue36_5_6,ue37_3_2,ue38_7_5;
    /**
     * Three rows of nine, 27 views, one more per row than the ue rows, and they have no touch
     * counters.
     */
    private ImageView oku11_1_3hiku,oku12_2_1,oku13_3_5,oku14_4_9,oku15_5_3,oku16_1_5,oku17_6_7,oku18_4_2,oku19_7_4;
    private ImageView oku21_5_8,oku22_7_1,oku23_8_9,oku24_1_2,oku25_4_1,oku26_1_4,oku27_3_7,oku28_6_8,oku29_5_5hiku;
    private ImageView oku31_2_7,oku32_8_5,oku33_1_3,oku34_7_7,oku35_3_4hiku,oku36_6_5,oku37_8_8,oku38_1_1,oku39_4_7;
    private int chipok;
    MyMedia2 myMedia = new MyMedia2();
    /**
     * All 24 counters start at 0 when the activity is created.
     */
    private int ue11touch=0,ue12touch=0,ue13touch=0,ue14touch=0,ue15touch=0,ue16touch=0,ue17touch=0,ue18touch=0;
    private int ue21touch=0,ue22touch=0,ue23touch=0,ue24touch=0,ue25touch=0,ue26touch=0,ue27touch=0,ue28touch=0;
    private int ue31touch=0,ue32touch=0,ue33touch=0,ue34touch=0,ue35touch=0,ue36touch=0,ue37touch=0,ue38touch=0;
    private ImageView seaoki1,seaoki2,seaoki3,seaoki4,seaoki5,seaoki6,seaoki7;
    /**
     * Each seaoki view pairs by number with one flag here and one cord value below, seven of each.
     */
    private int seaoki1flag=0,seaoki2flag=0,seaoki3flag=0,seaoki4flag=0,seaoki5flag=0,seaoki6flag=0,seaoki7flag=0;
    private int sea1point=0,sea2point=0,sea3point=0,sea4point=0,sea5point=0,sea6point=0,sea7point=0,sea8point=0;
    private int sea12point=0,sea22point=0,sea32point=0,sea42point=0,sea52point=0,sea62point=0,sea72point=0,sea82point=0;
    private int sea13point=0;
    /**
     * These pair by name with the point fields above, 17 of each.
     */
    private int sea1clear=0,sea2clear=0,sea3clear=0,sea4clear=0,sea5clear=0,sea6clear=0,sea7clear=0,sea8clear=0;
    private int sea12clear=0,sea22clear=0,sea32clear=0,sea42clear=0,sea52clear=0,sea62clear=0,sea72clear=0,sea82clear=0;
    private int sea13clear=0;
    private int seaoki1cord=0,seaoki2cord=0,seaoki3cord=0,seaoki4cord=0,seaoki5cord=0,seaoki6cord=0,seaoki7cord=0;
    private int pinecount=0;
    private SoundPlayer soundPlayer;

}
