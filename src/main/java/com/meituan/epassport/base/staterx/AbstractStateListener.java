/*
 * Base listener that routes the initial state to onStateChanged, so subclasses implement one
 * method.
 */
package com.meituan.epassport.base.staterx;

public abstract class AbstractStateListener implements StateListener {

    @Override
    public void onInitialState(final State state) {
        onStateChanged(state);
    }

    @Override
    public abstract void onStateChanged(State state);

}
