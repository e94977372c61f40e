package com.lanvanor.brain_training_puzzle_game_hawaii;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * Background music of a screen: one looping player for a raw sound. Every call is safe in any
 * order, before onCreate, after onDestroy, and when MediaPlayer.create gives no player.
 */
public class MyMedia2 {
    private MediaPlayer mediaPlayer;

    /** Prepares a looping player for the raw sound and starts it. */
    public void onCreate(Context context, int rawId) {
        prepare(context, rawId);
        onResume();
    }

    /** Replaces the player by a looping one for the raw sound, not started. */
    protected void prepare(Context context, int rawId) {
        // Any earlier player is stopped and released first, so calling onCreate twice never leaves
        // two players.
        onDestroy();
        mediaPlayer = MediaPlayer.create(context, rawId);
        // MediaPlayer.create returns null when it fails; every method then does nothing.
        if (mediaPlayer != null) {
            mediaPlayer.setLooping(true);
        }
    }

    public void onResume() {
        if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }
    }

    public void onPause() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    /** Stops and releases the player; the object can be prepared again by onCreate. */
    public void onDestroy() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            // Set to null, so a second onDestroy or a later onResume does nothing.
            mediaPlayer = null;
        }
    }
}
