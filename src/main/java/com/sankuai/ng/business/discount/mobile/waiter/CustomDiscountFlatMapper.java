/*
 * The flatMap step of the custom-discount chain. It carries the service and the request, and turns
 * each permission result that passed the filter into the submit observable from
 * requestCustomDiscount.
 */
package com.sankuai.ng.business.discount.mobile.waiter;

import com.sankuai.ng.deal.campaign.bean.CustomDiscountReq;
import com.sankuai.ng.permission.PermissionResult;

import io.reactivex.functions.Function;

class CustomDiscountFlatMapper implements Function {

    private final DiscountModuleServiceImpl service;
    private final CustomDiscountReq request;

    CustomDiscountFlatMapper(DiscountModuleServiceImpl service, CustomDiscountReq request) {
        this.service = service;
        this.request = request;
    }

    @Override
    public Object apply(Object permissionResult) throws Exception {
        // The permission result is only cast and passed through. The request saved at construction
        // decides what is submitted.
        return this.service.requestCustomDiscount(this.request, (PermissionResult) permissionResult);
    }
}
