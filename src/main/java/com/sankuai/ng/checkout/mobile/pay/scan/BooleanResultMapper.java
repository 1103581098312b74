package com.sankuai.ng.checkout.mobile.pay.scan;

import com.sankuai.ng.checkout.mobile.pay.scan.view.entity.ScanPayInfo;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * 布尔结果到实体类的转换
 */
class BooleanResultMapper implements Function<Boolean, ObservableSource<Boolean>> {

    /**
     * Holds no state, so INSTANCE can be shared. The Boolean is handed to
     * OnlinePayFlow.requireNetwork as received.
     */
    public static final BooleanResultMapper INSTANCE = new BooleanResultMapper();

    public BooleanResultMapper() {
    }

    @Override
    public ObservableSource<Boolean> apply(Boolean result) throws Exception {
        return OnlinePayFlow.requireNetwork(result);
    }
}
