package com.sankuai.erp.waiter.service.actions.scan;

/**
 * What an @ActionNetMonitor page watches: every request as it happens, or only the requests of
 * one user action.
 */
public enum MonitorScope {
    REAL_TIME,
    ACTION
}
