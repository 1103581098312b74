/*
 * Lists the self-pickup settings, each constant paired with a fixed string key that getType()
 * returns; for example PREPARATION_TIME.getType() gives "preparationTime".
 */
package com.sankuai.ng.config.sdk.selfpickup;

public enum SelfPickupType {
    SWITCH("selfPickupSwitch"),
    OPEN_PERIODS("openPeriods"),
    SUPPORT_RESERVE("supportReserve"),
    MIN_ADVANCED_RESERVE_DAY("minAdvancedReserveDay"),
    MAX_ADVANCED_RESERVE_DAY("maxAdvancedReserveDay"),
    RESERVE_TIME_INTERVAL("reserveTimeInterval"),
    PREPARATION_TIME("preparationTime"),
    SHOW_WAITING_ORDER("showWaitingOrder"),
    SHOW_WAITING_TIME("showWaitingTime"),
    INITIAL_PICKUP_TIME("initialPickupTime"),
    ;
    /**
     * Only constant-to-key lookup exists; nothing maps a key back to a constant.
     */
    private final String type;

    SelfPickupType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
