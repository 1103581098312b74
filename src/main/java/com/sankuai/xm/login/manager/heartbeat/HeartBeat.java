/*
 * Holds an adaptive heartbeat interval in seconds and the state machine that tunes it. In probe
 * mode, each successful detection raises the interval by 60, starting at 270 and heading toward
 * 600. A failed detection falls back to the last good value or to the minimum. In stable mode, a
 * failure sends it back to probing from the minimum. markDetectTimeStamp and isValidDetect
 * together decide whether a full interval has passed since detection began.
 */
package com.sankuai.xm.login.manager.heartbeat;

import java.io.Serializable;

public class HeartBeat implements Serializable {
    int minHeart = 270;
    int maxHeart = 600;
    int step = 60;

    //初始化使用最小心跳
    int successHeart = minHeart;
    /**
     * Field initializers run in order, so curHeart starts equal to successHeart, which is already
     * 270.
     */
    int curHeart = successHeart;

    int detectType = DetectType.PROBE;
    long markTime = 0;

    public static class DetectType {
        public static final int STABLE = 0;
        public static final int PROBE = 1;
        public static final int FIXED = 2;
    }

    public boolean isStable() {
        return detectType == DetectType.STABLE;
    }

    public boolean isProbe() {
        return detectType == DetectType.PROBE;
    }

    /**
     * 是否固化模式
     */
    public boolean isFixed() {
        return detectType == DetectType.FIXED;
    }

    public void setDetectType(int detectType) {
        this.detectType = detectType;
    }

    public void markDetectTimeStamp() {
        markTime = System.currentTimeMillis();
    }

    public boolean isValidDetect() {
        if (markTime == 0) {
            return false;
        }
        long curTime = System.currentTimeMillis();

        // The interval is in seconds and the clock in milliseconds, so at 270 this needs 270000 ms
        // since the mark.
        return curTime - markTime >= curHeart * 1000L;
    }

    public void increaseStep() {
        // Starting from 270, successes give 330, 390, 450, 510, 570 and then 630, and the next
        // success clamps both values to 600 and switches to stable.
        if (curHeart >= maxHeart) {
            successHeart = maxHeart;
            curHeart = maxHeart;
            detectType = DetectType.STABLE;
        } else {
            successHeart = curHeart;
            curHeart += step;
        }
    }

    /**
     * In fixed mode neither branch runs, so a failure changes nothing.
     */
    public void detectFailed() {
        if (isProbe()) {
            // Failing at 390 after 330 succeeded settles as stable at 330, while failing before
            // any raise keeps probing at 270.
            if (successHeart <= minHeart) {
                curHeart = minHeart;
                detectType = DetectType.PROBE;
            } else {
                curHeart = successHeart;
                detectType = DetectType.STABLE;
            }
        } else if (isStable()) {
            //回退到最小心跳重新探测
            curHeart = minHeart;
            successHeart = curHeart;

            detectType = DetectType.PROBE;
        }
    }
}
