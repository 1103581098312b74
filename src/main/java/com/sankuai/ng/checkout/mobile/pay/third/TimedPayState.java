/*
 * Mutable holder that pairs a pay outcome code with a millisecond timestamp. STATE_SUCCESS and
 * STATE_FAILED are the named codes, but the constructor and setter accept any int.
 */
package com.sankuai.ng.checkout.mobile.pay.third;

public class TimedPayState {
    public static final int STATE_SUCCESS = 1;
    public static final int STATE_FAILED = -1;

    private int state;
    private long timeMillis;

    public TimedPayState(int state, long timeMillis) {
        this.state = state;
        this.timeMillis = timeMillis;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public long getTimeMillis() {
        return timeMillis;
    }

    public void setTimeMillis(long timeMillis) {
        this.timeMillis = timeMillis;
    }
}
