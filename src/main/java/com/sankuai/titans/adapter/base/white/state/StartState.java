/*
 * First detection state: entering it reports a start metric, stores the host's detection wait time
 * as the remaining delay and advances at once, to canceled if the wait was negative or a cancel
 * was already set, otherwise to running.
 */
package com.sankuai.titans.adapter.base.white.state;

import android.support.annotation.NonNull;

import com.sankuai.titans.adapter.base.white.WhiteScreenChecker;
import com.sankuai.titans.adapter.base.white.WhiteScreenContext;

public class StartState extends BaseState {

    protected StartState(StateMachine machine) {
        super(machine);
    }

    @NonNull
    @Override
    public WhiteState nextState(@NonNull WhiteScreenContext context) {
        return machine.isCanceled() ? new CanceledState(machine) : new RunningState(machine);
    }

    @Override
    public void onEnter(@NonNull WhiteScreenContext context) {
        super.onEnter(context);
        context.putTag("TYPE_REPORT", "KEY_START");
        context.getLogger().reportMetric(WhiteScreenChecker.TAG, 1.0, context.getTags());
        long remainDelay = context.getHost().getDetectionWaitTime();
        // A negative wait cancels the run; zero or more is stored and timed from now, e.g. 3000
        // makes RunningState post the start message 3000 ms later.
        if(remainDelay < 0) {
            machine.cancel(null, "remain delay time < 0");
            context.getLogger().warn(WhiteScreenChecker.TAG, "delay < 0: " + remainDelay);
        } else {
            context.putTag("timerInterval", remainDelay);
            machine.setRemainDelay(remainDelay);
            machine.recordStartTimestamp();
        }
        // Advances even after a cancel so the machine leaves the start state right away; this
        // re-enters the machine's lock already held by start, which Java allows.
        machine.advance();
    }

    @Override
    public int getId() {
        return WhiteState.startState;
    }
}
