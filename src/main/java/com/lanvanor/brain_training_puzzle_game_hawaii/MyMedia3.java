package com.lanvanor.brain_training_puzzle_game_hawaii;

import android.content.Context;

/**
 * The warning sound of the Koko Head mini game: like MyMedia2, but onCreate only prepares the
 * player; the sound plays from onResume on.
 */
public class MyMedia3 extends MyMedia2 {
    @Override
    public void onCreate(Context context, int rawId) {
        // Without onResume here, the sound starts only when onResume is called.
        prepare(context, rawId);
    }
}
