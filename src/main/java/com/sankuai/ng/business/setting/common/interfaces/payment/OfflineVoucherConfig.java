/*
 * Deprecated holder for offline voucher settings: a merged-display flag and a merge limit count,
 * plus bound constants for that count.
 */
package com.sankuai.ng.business.setting.common.interfaces.payment;

import com.sankuai.ng.common.annotation.Keep;

@Keep
@Deprecated
public class OfflineVoucherConfig {

    /**
     * No code in this class applies these bounds; the constructor and setMergeLimitCount store any
     * int, and zero stands for the off state.
     */
    public static final int DEFAULT_VALUE = 0;
    public static final int MIN_COUNT = 2;
    public static final int MAX_COUNT = 999;

    /**
     * 是否显示合并离线券，默认 false
     */
    private boolean isDisplayMerged;

    /**
     * 0 表示不开启，限制最低合并限制数量是 2 张
     */
    private int mergeLimitCount = DEFAULT_VALUE;

    public OfflineVoucherConfig() {
    }

    public OfflineVoucherConfig(boolean isDisplayMerged, int mergeLimitCount) {
        this.isDisplayMerged = isDisplayMerged;
        this.mergeLimitCount = mergeLimitCount;
    }

    public boolean isDisplayMerged() {
        return isDisplayMerged;
    }

    /**
     * The setter drops the field's "is" prefix, so it pairs with the isDisplayMerged getter as a
     * bean property named displayMerged.
     */
    public void setDisplayMerged(boolean displayMerged) {
        isDisplayMerged = displayMerged;
    }

    public int getMergeLimitCount() {
        return mergeLimitCount;
    }

    public void setMergeLimitCount(int mergeLimitCount) {
        this.mergeLimitCount = mergeLimitCount;
    }

}
