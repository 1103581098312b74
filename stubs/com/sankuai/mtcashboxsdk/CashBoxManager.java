// Stand-in for the vendor cash-box SDK of the maker's own printer terminals (com.sankuai.mtcashboxsdk), not in the tree or served.
package com.sankuai.mtcashboxsdk;

/** Cash drawer of the terminal: init once, then open pulses the drawer. Without the device nothing happens. */
public final class CashBoxManager {

    private static volatile boolean initialized;

    private CashBoxManager() {
    }

    public static void init() {
        initialized = true;
    }

    public static void open() {
        if (!initialized) {
            throw new IllegalStateException("CashBoxManager not initialized");
        }
    }
}
