/*
 * Final state, id 7. It shuts down the machine's executor, computes the run duration and reports
 * all collected tags as one metric. nextState returns this state itself, so advancing from here
 * stays put.
 */
package com.sankuai.titans.adapter.base.white.state;

import android.support.annotation.NonNull;

import com.sankuai.titans.adapter.base.white.WhiteScreenChecker;
import com.sankuai.titans.adapter.base.white.WhiteScreenContext;

public class FinishState extends BaseState {
    protected FinishState(StateMachine machine) {
        super(machine);
    }

    @Override
    public void onEnter(@NonNull WhiteScreenContext context) {
        super.onEnter(context);

        machine.shutdownExecutor();

        long finishTime = machine.remainDelays.get(getId());
        long startTime = machine.remainDelays.get(1);
        // Duration is the finish entry time minus the state 1 entry time; for example, entries at
        // 1000 and 6200 ms give 5200 ms.
        long duration = finishTime - startTime;

        context.putTag(ReportKeys.DETECTION_DURATION_KEY, duration);
        // The verdict read here is the value ScreenshotState stored through setCancelResult, or
        // whatever the machine keeps from an earlier cancel.
        context.putTag(ReportKeys.IS_WHITE_SCREEN_KEY, machine.getCancelResult());
        context.putTag(ReportKeys.REPORT_TYPE_KEY, ReportKeys.FINISH_KEY);

        // entry time of the screenshot analysis state, if it was reached
        Long analyseTime = machine.remainDelays.get(5);

        // Only runs that reached ScreenshotState (id 5) get an analysis duration, measured from
        // its entry to this one.
        if (analyseTime != null) {
            context.putTag(ReportKeys.IMAGE_ANALYSE_DURATION_KEY, finishTime - analyseTime);
        }

        context.getLogger().reportMetric(WhiteScreenChecker.TAG, duration, context.getTags());
    }

    @Override
    public int getId() {
        return 7;
    }

    @NonNull
    @Override
    public WhiteState nextState(@NonNull WhiteScreenContext context) {
        return this;
    }
}
