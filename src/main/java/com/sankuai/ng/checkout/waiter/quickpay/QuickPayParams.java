/*
 * Builds parameter maps for quick-pay events. Each call returns a new HashMap, so callers can add
 * keys without affecting other calls. Both builders start from the business type and the current
 * order id, and the pay builder adds the payment fields on top.
 */
package com.sankuai.ng.checkout.waiter.quickpay;

import com.sankuai.sjst.rms.ls.order.common.OrderBusinessTypeEnum;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;

import java.util.HashMap;

public final class QuickPayParams {

    public static final String ECO_KEY_1 = "b_eco_f7peniao_mc";
    public static final String ECO_KEY_2 = "b_eco_f2eu4j60_mc";
    public static final String ECO_KEY_3 = "b_eco_ox9o39dn_mc";
    public static final String ECO_KEY_4 = "b_eco_82zkh0no_mc";
    public static final String ECO_KEY_5 = "b_eco_s4gb97ho_mc";
    public static final String ECO_KEY_6 = "b_eco_1tkprax6_mc";
    public static final String ECO_KEY_7 = "b_eco_woj4opm5_mc";

    public static HashMap<String, Object> buildBaseParams(final boolean bFastFoodType) {
        HashMap<String, Object> params = new HashMap<>();
        // The flag selects the fast-food or dinner business type, and its numeric type is stored
        // as a string. The order id is read from the shared OrderDataCenter at call time.
        params.put("BusinessModel", String.valueOf((bFastFoodType ? OrderBusinessTypeEnum.FAST_FOOD : OrderBusinessTypeEnum.DINNER).getType()));
        params.put("order_id", OrderDataCenter.getInstance().getOrderId());
        return params;
    }

    public static HashMap<String, Object> buildPayParams(final boolean bFastFoodType, final String paymentMethod, final int payId) {
        // Begins from the base map, so pay events always carry BusinessModel and order_id as well.
        HashMap<String, Object> params = buildBaseParams(bFastFoodType);
        params.put("paymentMethod", paymentMethod);
        params.put("payId", payId);
        return params;
    }

}
