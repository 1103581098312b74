/*
 * Source of a State, readable directly or pushed to a listener.
 */
package com.meituan.epassport.base.staterx;

public interface StateObservable {

    State getState();

    void bind(StateListener listener);
}
