package com.sankuai.xm.login;

/**
 * Progress of a client's one-time init: not started, running, finished.
 */
public enum InitState {
    INIT_NONE,
    INIT_ING,
    INIT_FINISH
}
