/*
 * Reports the outcome of a bytecode load; the order of the constants matters because native codes
 * are mapped to them by position.
 */
package com.facebook.hermes.reactexecutor.hbc;

public interface LoadHermesByteCodeCallback {

    enum LoadStatus {
        loaded,
        nonexistent,
        invalid,
        unmatched,
        unsupported
    }

    void a(String str, String str2, LoadStatus loadStatus);
}
