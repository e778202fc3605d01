package com.zendavel.cook.billing;

/**
 * Stand-in for the store's billing service (Google Play's), which is not rebuilt here: no machine
 * here has the Play Store app that the real billing client talks to. It takes no payment and
 * answers unpaid to every purchase; only a test's own call may set it to answer paid.
 */
public final class Store {
    private static boolean answerPaid;

    private Store() {
    }

    /**
     * For tests only: makes every following purchase answer paid (true) or unpaid (false).
     */
    public static void setAnswerPaidForTest(boolean paid) {
        answerPaid = paid;
    }

    /**
     * Asks for a purchase of {@code productId}; true when it was paid.
     */
    public static boolean purchase(String productId) {
        return answerPaid;
    }
}
