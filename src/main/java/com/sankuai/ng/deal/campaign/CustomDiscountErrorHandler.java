package com.sankuai.ng.deal.campaign;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.deal.campaign.bean.CustomDiscountReq;
import com.sankuai.ng.deal.common.sdk.monitor.MonitorHelper;

import io.reactivex.functions.Consumer;

/**
 * An Rx error callback receives only the Throwable, so the request is kept here to report the
 * failed custom discount with it.
 */
final class CustomDiscountErrorHandler implements Consumer{

    private final CustomDiscountReq req;

    private CustomDiscountErrorHandler(CustomDiscountReq customDiscountReq){
        this.req = customDiscountReq;
    }

    public static Consumer create(CustomDiscountReq customDiscountReq){
        return new CustomDiscountErrorHandler(customDiscountReq);
    }

    @Override
    public void accept(Object error) throws Exception {
        LogHelper.error("CampaignOperationImpl", "applyCustomDiscount err ", (Throwable) error);
        MonitorHelper.reportDiscountError(req, 3001, new Exception((Throwable) error));
    }
}
