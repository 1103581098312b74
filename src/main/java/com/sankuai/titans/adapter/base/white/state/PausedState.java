/*
 * Paused state, id 3. Unless the run is canceled, it tags the run as paused and refreshes the
 * remaining detection delay, clamping a negative result to zero, then waits for the machine to be
 * advanced toward RunningState. A canceled run advances at once and goes to CanceledState.
 */
package com.sankuai.titans.adapter.base.white.state;

import android.support.annotation.NonNull;

import com.sankuai.titans.adapter.base.white.WhiteScreenContext;

public class PausedState extends BaseState {
    protected PausedState(StateMachine machine) {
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

        if (!machine.isCanceled()) {
            context.putTag("paused", true);

            if (machine.updateRemainDelay() < 0) {
                machine.setRemainDelay(0L);
            }

        } else {
            machine.advance();
        }
    }

    @Override
    public int getId() {
        return 3;
    }
}
