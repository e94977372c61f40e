/*
 * Declares a public class named config that has no fields or methods.
 */
package com.lanvanor.brain_training_puzzle_game_hawaii;

public class config {
}
