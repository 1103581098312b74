/*
 * Contract for one detection step: nextState picks the successor when the machine advances,
 * onEnter performs the step's work, and getId returns one of these constants, which the machine
 * compares to gate its callbacks.
 */
package com.sankuai.titans.adapter.base.white.state;

import android.support.annotation.NonNull;

import com.sankuai.titans.adapter.base.white.WhiteScreenContext;

public interface WhiteState {

    int startState = 1;

    int runningState = 2;

    int delayState = 3;

    int finishState = 4;

    int pausedState = 5;

    int canceledState = 6;

    int idleState = 7;

    @NonNull
    WhiteState nextState(@NonNull WhiteScreenContext context);

    void onEnter(@NonNull WhiteScreenContext context);

    int getId();
}
