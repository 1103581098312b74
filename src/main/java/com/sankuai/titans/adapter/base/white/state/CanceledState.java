/*
 * State entered when a run is canceled, id 6. It tags the run as canceled, records the machine's
 * cancel message as the reason for ending and advances at once, so it passes straight on to
 * FinishState.
 */
package com.sankuai.titans.adapter.base.white.state;

import android.support.annotation.NonNull;

import com.sankuai.titans.adapter.base.white.WhiteScreenContext;

public class CanceledState extends BaseState {
    protected CanceledState(StateMachine machine) {
        super(machine);
    }

    @NonNull
    @Override
    public WhiteState nextState(@NonNull WhiteScreenContext context) {
        return new FinishState(machine);
    }

    @Override
    public void onEnter(@NonNull WhiteScreenContext context) {
        super.onEnter(context);
        context.putTag("canceled", true);
        context.putTag(ReportKeys.REASON_FOR_ENDING_KEY, machine.getCancelMessage());
        machine.advance();
    }

    @Override
    public int getId() {
        return 6;
    }
}
