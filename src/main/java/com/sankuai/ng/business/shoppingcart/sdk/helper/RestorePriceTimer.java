/*
 * Consumer that logs, at debug level, the milliseconds since the given start time when it receives
 * a value. LimitCheckContinueMapper attaches it to the price-restore Single.
 */
package com.sankuai.ng.business.shoppingcart.sdk.helper;

import com.sankuai.ng.common.log.LogHelper;

/**
 * 恢复价格记录时间
 */
final class RestorePriceTimer implements io.reactivex.functions.Consumer {
    private final long startTimeMillis;

    private RestorePriceTimer(long startTimeMillis) {
        this.startTimeMillis = startTimeMillis;
    }

    public static io.reactivex.functions.Consumer create(long startTimeMillis) {
        return new RestorePriceTimer(startTimeMillis);
    }

    @Override
    public void accept(Object aBoolean) {
        // Example: created with 1000 and called at 1250, it logs "restoreToOriginalPrice cost 250
        // ms"; the received value itself is ignored.
        LogHelper.debug("SpecialsLimitationHelper", "restoreToOriginalPrice cost " + (System.currentTimeMillis() - startTimeMillis) + " ms");
    }
}
