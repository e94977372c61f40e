package com.lanvanor.brain_training_puzzle_game_hawaii;

/**
 * Colour-sorting game of Hawaii Island: the rules of MauiirowakeActivity with the island's hub,
 * explanation screen and music.
 */
public class HawaiiislandirowakeActivity extends MauiirowakeActivity {
    /**
     * The parent's onCreate calls these three methods, so each one returns a constant and needs no
     * state of this class.
     */
    @Override
    protected Class<?> hub() {
        return HawaiiislandsyoukaiActivity.class;
    }

    @Override
    protected Class<?> setumei() {
        return HawaiiislandirowakesetumeiActivity.class;
    }

    @Override
    protected int bgm() {
        return R.raw.hawaiilocomo;
    }
}
