/*
 * Process-wide, lazily created holder of the current stock notification state and its payload,
 * with every method locked on the single instance. transitionTo swaps the state, calling onStop on
 * the old state and onStart on the new one, which posts the new state on the bus. removeState
 * clears only when the given state is still the current one, and it clears by moving to EMPTY with
 * no payload.
 */
package com.sankuai.ng.business.stock.model.notification;

import com.sankuai.ng.common.log.LogHelper;

public class StockNotificationMachine {

    private StockNotificationState state = StockNotificationState.EMPTY;
    private Object payload;

    public static final String LOG_TAG = "StockNotificationMachine";

    public static StockNotificationMachine getInstance() {
        return NotificationMachineHolder.INSTANCE;
    }

    private static final class NotificationMachineHolder {
        private static final StockNotificationMachine INSTANCE = new StockNotificationMachine();
    }

    public synchronized void transitionTo(StockNotificationState targetState, Object payload) {

        if (targetState == null) {
            return;
        }

        // The payload is compared by reference. Re-entering the same state with an equal but
        // distinct payload object still runs a full transition and reposts.
        if (this.state == targetState && this.payload == payload) {
            return;
        } else {
            LogHelper.info(LOG_TAG, this.state, " -> ", targetState, ", ",
                    this.payload, " -> ", payload);
        }

        this.payload = payload;
        state.onStop();
        this.state = targetState;
        state.onStart();
    }

    /**
     * 移除需要清除的状态
     */
    public synchronized void removeState(StockNotificationState targetState) {
        if (targetState == state) {
            transitionTo(StockNotificationState.EMPTY, null);
        } else {
            LogHelper.error(LOG_TAG, "需移除状态: ", targetState, " 当前状态: ", state, ", 不执行移除状态");
        }
    }

    public synchronized StockNotificationState getState() {
        return state;
    }

    public synchronized Object getPayload() {
        return payload;
    }
}
