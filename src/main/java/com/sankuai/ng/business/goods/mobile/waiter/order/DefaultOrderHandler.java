package com.sankuai.ng.business.goods.mobile.waiter.order;

import com.sankuai.ng.commonutils.StringUtils2;

import io.reactivex.ai;
import io.reactivex.ak;
import io.reactivex.am;
import io.reactivex.ao;
import io.reactivex.functions.Function;
import io.reactivex.z;

public class DefaultOrderHandler extends BaseOrderHandler {

    public DefaultOrderHandler(String orderNo) {
        super(orderNo);
    }

    @Override
    public void reset() {
    }


    @Override
    public z<Boolean> prepareOrder(boolean autoSave) {
        // The order number is checked on subscribe, so an empty number reaches the subscriber as
        // an error instead of being thrown here.
        return ai.a(new am<String>() {
            @Override
            public void a(ak<String> emitter) throws Exception {
                if (StringUtils2.isEmpty((CharSequence) orderNo)) {
                    emitter.onError(new Throwable("点餐列表页面初始化失败"));
                } else {
                    emitter.onSuccess(orderNo);
                }
            }
        }).b(new Function<String, ao<? extends Boolean>>() {
            @Override
            public ao<? extends Boolean> apply(String orderNo) throws Exception {
                // Both leading options are always true; only autoSave varies per call.
                return orderFlowService.refreshOrderWithOptions(orderNo, true, true, autoSave);
            }
        }).o();
    }

    @Override
    public boolean isDineIn() {
        return true;
    }
}
