/*
 * Adds up received, sent and total bytes across updates. Each update's sum goes into trueSum or
 * falseSum depending on whether the channel was available.
 */
package com.meituan.metrics.traffic.trace;

class TrafficCounter {
    long total;
    long tx;
    long rx;
    long trueSum;
    long falseSum;

    TrafficCounter(long rx, long tx, boolean channelAvailable) {
        update(rx, tx, channelAvailable);
    }

    /**
     * For example, update(300, 200, false) adds 500 to total and to falseSum, 300 to rx and 200 to
     * tx, and leaves trueSum unchanged.
     */
    void update(long rx, long tx, boolean channelAvailable) {
        if (channelAvailable) {
            accumulate(rx, tx, rx + tx, 0);
        } else {
            accumulate(rx, tx, 0, rx + tx);
        }
    }

    void accumulate(long rx, long tx, long trueSum, long falseSum) {
        total += rx + tx;
        this.tx += tx;
        this.rx += rx;
        this.trueSum += trueSum;
        this.falseSum += falseSum;
    }
}
