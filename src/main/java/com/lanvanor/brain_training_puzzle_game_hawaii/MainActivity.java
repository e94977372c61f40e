package com.lanvanor.brain_training_puzzle_game_hawaii;

import android.os.Bundle;

/**
 * Title screen and launcher. Its start button opens the Oahu menu; Hawaiimenu1Activity's "back to
 * title" button comes back here.
 */
public class MainActivity extends FullScreenActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The bars are hidden at once as well, not only when focus arrives in
        // onWindowFocusChanged.
        hideSystemBar();

        //スタートボタン　＝＝＞オアフ島のメニューへ
        goTo(findViewById(R.id.title_start), Hawaiimenu1Activity.class);
    }
}
