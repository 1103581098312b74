/*
 * Running phase of the detection: entering it schedules the delayed start message, and advancing
 * it picks canceled, then paused, then idle-wait, so a cancel wins over a pause.
 */
package com.sankuai.titans.adapter.base.white.state;

import android.support.annotation.NonNull;

import com.sankuai.titans.adapter.base.white.WhiteScreenContext;

public class RunningState extends BaseState {

    protected RunningState(StateMachine machine) {
        super(machine);
    }

    @NonNull
    @Override
    public WhiteState nextState(@NonNull WhiteScreenContext context) {
        if (machine.isCanceled()) {
            return new CanceledState(machine);
        }

        if (machine.isPaused()) {
            return new PausedState(machine);
        }

        return new IdleWaitState(machine);
    }

    @Override
    public void onEnter(@NonNull WhiteScreenContext context) {
        super.onEnter(context);
        // When entered while paused, it clears the flag and restarts the clock so the elapsed-time
        // math counts only this run before the start message is scheduled again.
        if(machine.isPaused()) {
            machine.resume();
            machine.recordStartTimestamp();
        }
        machine.scheduleStart();
    }

    @Override
    public int getId() {
        return WhiteState.runningState;
    }
}
