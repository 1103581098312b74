/*
 * Maps the integer gray-release status values 0, 1 and 2 to BLACK, GRAY and WHITE; getByStatus
 * returns null for a null or unknown value.
 */
package com.sankuai.sjst.rms.ls.push.lmq.config;

/**
 * 灰度状态
 *
 **/
public enum GrayStatus {
    BLACK(0),
    GRAY(1),
    WHITE(2);

    private final int status;

    GrayStatus(int status) {
        this.status = status;
    }

    public static GrayStatus getByStatus(Integer status) {
        if (status == null) {
            return null;
        }
        for (GrayStatus gray : GrayStatus.values()) {
            if (gray.status == status) {
                return gray;
            }
        }
        return null;
    }
}
