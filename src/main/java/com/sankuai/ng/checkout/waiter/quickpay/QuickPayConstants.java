/*
 * Holds two shared integer constants for the quick-pay package.
 */
package com.sankuai.ng.checkout.waiter.quickpay;

public final class QuickPayConstants {

    public static final int NO_TABLE_ID = -19999;

    public static final int MAX_RETRY_COUNT = 3;

}
