package com.sankuai.ng.checkout.mobile.pay.scan;

import com.sankuai.erp.ng.paysdk.param.OnlinePaySdkParam;
import com.sankuai.ng.checkout.mobile.pay.scan.view.entity.OnlinePayEntity;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;

import io.reactivex.functions.Function;

/**
 * Pays the captured entity with each SDK param that arrives and returns the resulting OrderPay.
 */
class ParamEntityFunction implements Function<OnlinePaySdkParam, OrderPay> {
    private final OnlinePayEntity entity;

    public ParamEntityFunction(OnlinePayEntity entity) {
        this.entity = entity;
    }

    @Override
    public OrderPay apply(OnlinePaySdkParam param) {
        return ScanPayManager.payForParam(entity, param);
    }

}
