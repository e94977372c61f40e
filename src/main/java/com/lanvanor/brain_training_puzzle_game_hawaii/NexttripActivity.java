package com.lanvanor.brain_training_puzzle_game_hawaii;

import android.os.Bundle;

/**
 * Review screen, opened by Hawaiimenu1Activity's review button after the contrail animation. It
 * leads home or on to the island page for the next trip.
 */
public class NexttripActivity extends FullScreenActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nexttrip);
        // The bars are hidden at once; onWindowFocusChanged hides them again whenever focus comes
        // back.
        hideSystemBar();

        //ホームへ
        goTo(findViewById(R.id.nexttrip_home), Hawaiimenu1Activity.class);

        //次の旅へ　＝＝＞島のページ
        goTo(findViewById(R.id.to_nexttrip), Hawaiimenu2Activity.class);
    }
}
