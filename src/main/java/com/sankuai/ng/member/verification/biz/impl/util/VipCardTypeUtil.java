/*
 * Reads the vip card type id from the JSON extra attached to an order's base.
 */
package com.sankuai.ng.member.verification.biz.impl.util;

import android.support.annotation.NonNull;

import com.annimon.stream.function.Function;
import com.annimon.stream.Optional;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderExtra;
import com.sankuai.sjst.rms.ls.order.bo.Order;

public class VipCardTypeUtil {
    public static final String TAG = "MemberUtil";

    /**
     * Each map step through Optional returns empty when its input or result is null, so a missing
     * order, base, extra or id yields null. Only an extra that is present gets parsed.
     */
    public static String getVipCardTypeId4(@NonNull Order order) {
        String vipCardTypeId = (String) Optional.ofNullable(order)
                .map(OrderBaseFunction.INSTANCE)
                .map(OrderExtraFunction.INSTANCE)
                .map(new Function() {
                    @Override
                    public Object apply(Object s) {
                        return OrderExtra.fromJson((String) s).getVipCardTypeId();
                    }
                })
                .orElse(null);
        return vipCardTypeId;
    }
}
