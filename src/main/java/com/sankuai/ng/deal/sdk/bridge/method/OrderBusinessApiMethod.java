/*
 * Returns the business attributes of the order held in OrderDataCenter as JSON, such as its type,
 * creation time, snack and union flags, price category and table areas. The request must parse
 * into Param, but the data always comes from the data center's current order and not from anything
 * in the request.
 */
package com.sankuai.ng.deal.sdk.bridge.method;

import com.sankuai.ng.business.common.mrnbridge.api.ApiMethodSync;
import com.sankuai.ng.business.common.mrnbridge.api.ApiType;
import com.sankuai.ng.business.common.mrnbridge.api.Args;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import java.io.Serializable;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 获取当前订单的业务属性
 **/
public class OrderBusinessApiMethod extends ApiMethodSync {

    private static final String logTag = "OrderBusinessApiMethod";

    @Override
    public String execSync(Args args) {

        Param param = GsonUtils.fromJson(args.getParams(), Param.class);

        // A null Param stops the call with an empty string, before the data center is read at all.
        if (param == null) {
            LogHelper.monitor(logTag, "param is null");
            return "";
        }

        // Every getter below is chained straight off this order and its base, so it assumes that
        // the data center holds an order with a base and a business type.
        Order order = OrderDataCenter.getInstance().getOrder();

        OrderBusinessInfo info = new OrderBusinessInfo();
        info.orderId = order.getOrderId();
        // Sends the numeric code of the business type enum rather than its name, which is why
        // businessType is an int.
        info.businessType = order.getBase().getBusinessType().getType();
        info.createTime = order.getBase().getCreatedTime();
        info.isAdjustOrder = order.isAdjust();
        info.isManualRecord = order.isManualOrder();
        info.isSnack = order.getBase().isSnack();
        info.isUnionOrder = order.isUnionOrder();
        info.priceCategoryCode = order.getPriceCategoryCode();
        // The table area list is passed through as it stands, so the response shows whatever list,
        // or null, the order holds.
        info.tableAreaIds = order.getTableAreas();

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
        return "biz_order_getOrderBusinessInfo";
    }

    @NotNull
    @Override
    public String getMethodScope() {
        return "biz_order";
    }

    /**
     * Only gives the request a shape that must parse; orderId is read nowhere in execSync.
     */
    static class Param implements Serializable {

        String orderId;
    }

    /**
     * Response shape that GsonUtils turns into the JSON string returned to the bridge caller.
     */
    public static class OrderBusinessInfo implements Serializable {

        /**
         * 订单的ID
         */
        String orderId;

        /**
         * 业务类型
         */
        public int businessType;

        /**
         * 是否为联合订单
         */
        public boolean isUnionOrder;

        /**
         * 是否快餐
         */
        public boolean isSnack;

        /**
         * 创建时间
         */
        public long createTime;

        /**
         * 是否是调整订单
         */
        public boolean isAdjustOrder;

        /**
         * 是否是手动录单模式
         */
        public boolean isManualRecord;

        /**
         * 价格类型
         */
        public int priceCategoryCode;

        /**
         * 桌台区域ID
         */
        public List<Long> tableAreaIds;
    }

}
