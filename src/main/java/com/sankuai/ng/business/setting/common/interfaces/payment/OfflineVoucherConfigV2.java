/*
 * Offline voucher settings where a single VoucherDisplayMode replaces the old boolean, so merged,
 * grouped and tiled display are mutually exclusive. Each of the three isDisplay checks compares
 * the mode with one constant.
 */
package com.sankuai.ng.business.setting.common.interfaces.payment;

import com.sankuai.ng.common.annotation.Keep;

@Keep
public class OfflineVoucherConfigV2 {

    /**
     * Bounds for mergeLimitCount, with zero meaning off; no code in this class checks a stored
     * value against them.
     */
    public static final int DEFAULT_VALUE = 0;
    public static final int MIN_COUNT = 2;
    public static final int MAX_COUNT = 999;

    /**
     * 离线券展示模式
     */
    private VoucherDisplayMode mode;

    /**
     * 0 表示不开启，限制最低合并限制数量是 2 张
     */
    private int mergeLimitCount = DEFAULT_VALUE;

    public OfflineVoucherConfigV2() {
    }

    public OfflineVoucherConfigV2(VoucherDisplayMode mode, int mergeLimitCount) {
        this.mode = mode;
        this.mergeLimitCount = mergeLimitCount;
    }

    public void setMode(VoucherDisplayMode mode) {
        this.mode = mode;
    }

    public VoucherDisplayMode getMode() {
        return mode;
    }

    /**
     * With a null mode, which the no-argument constructor leaves, all three display checks return
     * false.
     */
    public boolean isDisplayMerged() {
        return mode == VoucherDisplayMode.MODE_MERGE;
    }

    public boolean isDisplayGroup() {
        return mode == VoucherDisplayMode.MODE_GROUP;
    }

    public boolean isDisplayTILED() {
        return mode == VoucherDisplayMode.MODE_TILED;
    }

    public int getMergeLimitCount() {
        return mergeLimitCount;
    }

    public void setMergeLimitCount(int mergeLimitCount) {
        this.mergeLimitCount = mergeLimitCount;
    }

}
