package com.sankuai.erp.hid.constants;

import com.sankuai.erp.hid.annotation.KeepThis;

/**
 * 读写卡完成后的提醒方式: whether the reader beeps and lights up after a read or write.
 */
@KeepThis
public enum ICReaderReminder {
    /**
     * 成功时蜂鸣并亮正常灯, 失败时不提醒
     */
    SUCCESS_REMINDER(true, false);

    private final boolean onSuccess;
    private final boolean onFailure;

    ICReaderReminder(boolean onSuccess, boolean onFailure) {
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    public boolean remindsOnSuccess() {
        return onSuccess;
    }

    public boolean remindsOnFailure() {
        return onFailure;
    }
}
