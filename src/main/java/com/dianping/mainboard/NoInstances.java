package com.dianping.mainboard;

/**
 * Can not generate the instances through directly calling new method.
 */
public final class NoInstances {
    /**
     * The only constructor is private, so no code outside this class can create one.
     */
    private NoInstances() {
    }
}
