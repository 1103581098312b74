/*
 * Holds the single periodSecond value of a heartbeat response through a plain getter and setter.
 */
package com.sankuai.ng.component.devicesdk.bean;

import com.sankuai.ng.common.annotation.Keep;

/**
 * 心跳返回
 */
@Keep
public class HeartBeatResponseBean {

    /**
     * 心跳期限
     */
    private int periodSecond;

    public int getPeriodSecond() {
        return periodSecond;
    }

    public void setPeriodSecond(int periodSecond) {
        this.periodSecond = periodSecond;
    }
}
