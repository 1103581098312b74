/*
 * Returns the amount fields of the current order's base in OrderDataCenter as JSON. The request
 * must parse into Param; if its orderId differs from the current order number, the call only logs
 * this, and the amounts still come from the current order.
 */
package com.sankuai.ng.deal.sdk.bridge.method;

import com.sankuai.ng.business.common.mrnbridge.api.ApiMethodSync;
import com.sankuai.ng.business.common.mrnbridge.api.ApiType;
import com.sankuai.ng.business.common.mrnbridge.api.Args;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.sdk.DealOperations;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

/**
 * 获取当前订单的金额信息
 **/
public class OrderSummaryInfoApiMethod extends ApiMethodSync {

    private static final String logTag = "OrderSummaryInfoApiMethod";

    @NotNull
    @Override
    public String execSync(Args args) {

        Param param = GsonUtils.fromJson(args.getParams(), Param.class);

        // Unparseable params end the call with an empty string before any amount is read.
        if (param == null) {
            LogHelper.monitor(logTag, "param is null");
            return "";
        }


        if (!StringUtils.contentEquals(param.orderId, DealOperations.getOrderOperation().getCurrentOrderNo())) {
            // 主动监控
            LogHelper.monitor(logTag, "orderId 不匹配");
        }

        OrderSummaryInfo info = new OrderSummaryInfo();

        // Each field reads through getOrder().getBase() again, so the order and its base must be
        // present. The long values are copied as the base returns them, without any conversion of
        // units.
        info.receivable = OrderDataCenter.getInstance().getOrder().getBase().getReceivable();
        info.goodsTotalPrice = OrderDataCenter.getInstance().getOrder().getBase().getGoodsAmount();
        info.serviceFee = OrderDataCenter.getInstance().getOrder().getBase().getServiceFee();
        info.goodsActualTotalPrice = OrderDataCenter.getInstance().getOrder().getBase().getGoodsActualTotalPrice();
        info.totalPrice = OrderDataCenter.getInstance().getOrder().getBase().getAmount();

        return GsonUtils.toJson(info);
    }

    @NotNull
    @Override
    public ApiType getType() {
        return ApiType.RETURN;
    }

    @NotNull
    @Override
    public String getMethodName() {
        return "biz_order_getOrderSummaryInfo";
    }

    @NotNull
    @Override
    public String getMethodScope() {
        return "biz_order";
    }

    /**
     * Some field names differ from their getters: goodsTotalPrice comes from getGoodsAmount and
     * totalPrice from getAmount, while receivable and serviceFee come from the getters of the same
     * names.
     */
    public static class OrderSummaryInfo implements Serializable {

        public long receivable;

        public long goodsTotalPrice;

        public long serviceFee;

        public long goodsActualTotalPrice;

        public long totalPrice;

    }

    /**
     * The orderId is used only in the mismatch check against the current order number.
     */
    public static class Param implements Serializable {

        /**
         * 订单的ID
         */
        String orderId;
    }

}
