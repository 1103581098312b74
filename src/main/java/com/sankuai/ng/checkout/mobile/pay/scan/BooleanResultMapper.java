package com.sankuai.ng.checkout.mobile.pay.scan;

import com.sankuai.ng.checkout.mobile.pay.scan.view.entity.ScanPayInfo;

import io.reactivex.functions.Function;

/**
 * 布尔结果到实体类的转换
 */
class BooleanResultMapper implements Function<Boolean, ScanPayInfo> {

    /**
     * Holds no state, so INSTANCE can be shared. The Boolean is handed to
     * OnlinePayFlow.mapBooleanResult as received.
     */
    public static final BooleanResultMapper INSTANCE = new BooleanResultMapper();

    public BooleanResultMapper() {
    }

    @Override
    public ScanPayInfo apply(Boolean result) {
        return OnlinePayFlow.mapBooleanResult(result);
    }
}
