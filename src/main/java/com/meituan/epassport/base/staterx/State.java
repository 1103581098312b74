/*
 * Two-valued state exchanged between observables, combiners and listeners.
 */
package com.meituan.epassport.base.staterx;

public enum State {
    ENABLED,
    DISABLED
}
