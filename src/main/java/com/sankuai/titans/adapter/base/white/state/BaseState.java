/*
 * Common entry behaviour for the detection states. Each state records its entry timestamp in
 * machine.remainDelays under its own id and logs the time elapsed since state 1 was entered, which
 * assumes state 1 already has an entry. Subclasses call super.onEnter first so their own logic can
 * read that timestamp.
 */
package com.sankuai.titans.adapter.base.white.state;

import android.support.annotation.NonNull;

import com.sankuai.titans.adapter.base.white.WhiteScreenChecker;
import com.sankuai.titans.adapter.base.white.WhiteScreenContext;

public abstract class BaseState implements WhiteState {
    protected final StateMachine machine;

    protected BaseState(StateMachine machine) {
        this.machine = machine;
    }

    @Override
    public void onEnter(@NonNull WhiteScreenContext context) {
        machine.remainDelays.put(getId(), System.currentTimeMillis());
        // time is measured from entering state 1
        context.getLogger().info(WhiteScreenChecker.TAG, "onState: " + getId() + " " + this.getClass().getSimpleName() + " time=" + ((machine.remainDelays.get(getId()) - machine.remainDelays.get(1))));
    }
}
