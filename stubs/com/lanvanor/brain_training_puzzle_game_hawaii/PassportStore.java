package com.lanvanor.brain_training_puzzle_game_hawaii;

/**
 * STAND-IN for Google Play billing, which is not rebuilt here. Every passport purchase it is asked
 * for answers unpaid; only a test's own call to {@link #answerPaidForTests(boolean)} makes it
 * answer paid.
 */
public final class PassportStore {
    private static boolean paid;

    private PassportStore() {
    }

    /** Asks the store for the passport purchase; true only when it is paid. */
    static boolean buyPassport() {
        return paid;
    }

    /** Called by tests only. */
    public static void answerPaidForTests(boolean answer) {
        paid = answer;
    }
}
