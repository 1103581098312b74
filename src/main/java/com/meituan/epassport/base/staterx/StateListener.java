/*
 * Receiver for a State at binding time and on later changes.
 */
package com.meituan.epassport.base.staterx;

public interface StateListener {

    void onInitialState(State state);

    void onStateChanged(State state);
}
