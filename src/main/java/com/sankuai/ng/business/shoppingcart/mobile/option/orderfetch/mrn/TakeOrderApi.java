/*
 * Asynchronous bridge method exposed as takeOrder in scope biz_dish. It parses the JSON params
 * into TakeOrderParams, and a non-empty takeOrderId is passed to cancelOrder on the
 * IOrderCommonService that ServiceLocator returns.
 */
package com.sankuai.ng.business.shoppingcart.mobile.option.orderfetch.mrn;

import com.sankuai.ng.business.common.mrnbridge.api.ApiMethodAsync;
import com.sankuai.ng.business.common.mrnbridge.api.Args;
import com.sankuai.ng.business.common.mrnbridge.api.Callback;
import com.sankuai.ng.business.shoppingcart.mobile.common.interfaces.IOrderCommonService;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.StringUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 取单
 */
public class TakeOrderApi extends ApiMethodAsync {
    @Override
    public void execAsync(@Nullable Args args, @NotNull final Callback callback) {
        // Stays empty when args is null, its params are empty, Gson yields null, or the parsed id
        // is itself empty. Each of these cases returns early at the check below, without a service
        // call.
        String takeOrderId = "";
        if (args != null && !StringUtils.isEmpty(args.getParams())) {
            TakeOrderParams takeOrderParams = GsonUtils.fromJson(args.getParams(), TakeOrderParams.class);
            if (takeOrderParams != null) {
                takeOrderId = takeOrderParams.getTakeOrderId();
            }
        }
        if (StringUtils.isEmpty(takeOrderId)) {
            return;
        }
        // The id goes to cancelOrder unchanged. For example, params of {"takeOrderId":"A1"} lead
        // to cancelOrder("A1").
        ServiceLocator.getService(IOrderCommonService.class).cancelOrder(takeOrderId);
    }

    @NotNull
    @Override
    public String getMethodName() {
        return "takeOrder";
    }

    @NotNull
    @Override
    public String getMethodScope() {
        return "biz_dish";
    }
}
