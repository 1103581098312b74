/*
 * Carries the KDS screen whose dish countdown timer changed, holding the screen id both as an
 * Integer and as a Long.
 */
package com.sankuai.sjst.rms.kds.facade.event;

/**
 * Kds菜品倒计时定时更改事件
 *
 */
public class KdsGoodsTimerChanged {
    /**
     * kds屏幕id
     */
    private Integer kdsDeviceId;
    /**
     * kds屏幕id
     */
    private Long kdsDeviceIdLong;

    public void setKdsDeviceId(Integer kdsDeviceId) {
        this.kdsDeviceId = kdsDeviceId;
    }

    public void setKdsDeviceIdLong(Long kdsDeviceIdLong) {
        this.kdsDeviceIdLong = kdsDeviceIdLong;
    }

    /**
     * This is the only constructor and it takes both ids. Nothing checks that they match, and
     * either may be null.
     */
    public KdsGoodsTimerChanged(Integer kdsDeviceId, Long kdsDeviceIdLong) {
        this.kdsDeviceId = kdsDeviceId;
        this.kdsDeviceIdLong = kdsDeviceIdLong;
    }

    public Integer getKdsDeviceId() {
        return kdsDeviceId;
    }

    public Long getKdsDeviceIdLong() {
        return kdsDeviceIdLong;
    }
}
