/*
 * Declares one callback, onItemClick, through which a clicked item's position reaches the
 * implementer.
 */
package com.lanvanor.brain_training_puzzle_game_hawaii;

public interface RecycleViewInterface {
    void onItemClick(int position);
}
