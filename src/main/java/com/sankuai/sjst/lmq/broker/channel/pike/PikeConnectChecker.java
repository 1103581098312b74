/*
 * Records when the Pike channel last saw traffic and decides whether a reconnect is due.
 */
package com.sankuai.sjst.lmq.broker.channel.pike;

import com.sankuai.sjst.lmq.base.utils.TimeUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PikeConnectChecker {
    private static final Logger log = LoggerFactory.getLogger(PikeConnectChecker.class);
    private static final long EXPIRE_TIME = 1000 * 60 * 10;

    private volatile long lastMarkTime;

    public void reset() {
        lastMarkTime = TimeUtils.getTime();
    }

    /**
     * True when the mark is older than EXPIRE_TIME or lies in the future; with time 1,000,000 and
     * mark 300,000 the mark is below 400,000, so it re-marks and returns true, suppressing another
     * reconnect for a full window.
     */
    public boolean needReconnect() {
        long time = TimeUtils.getTime();
        if (lastMarkTime >= (time - EXPIRE_TIME) && lastMarkTime <= time) {
            log.info("[PUSH-lmq] there is no need to reconnect. [last: {}][current: {}]", lastMarkTime, time);
            return false;
        } else {
            log.info("[PUSH-lmq] have not received data for some time. try to reconnect. [last: {}][current: {}]",
                    lastMarkTime, time);
            lastMarkTime = TimeUtils.getTime();
            return true;
        }
    }
}
