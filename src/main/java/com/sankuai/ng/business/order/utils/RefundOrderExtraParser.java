/*
 * Turns a refund order's JSON extra fields into base, goods or pay extra objects through
 * GsonUtils. Each parser returns null for empty input, so callers must handle a null result.
 */
package com.sankuai.ng.business.order.utils;

import com.sankuai.ng.business.order.common.data.to.refundorder.instore.RefundOrderBaseExtra;
import com.sankuai.ng.business.order.common.data.to.refundorder.instore.RefundOrderGoodsExtra;
import com.sankuai.ng.business.order.common.data.to.refundorder.instore.RefundOrderPayExtra;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.StringUtils;

public final class RefundOrderExtraParser {

    private RefundOrderExtraParser() {

    }

    public static RefundOrderBaseExtra parseBaseExtra(String json) {
        // Checked before parsing, so empty input never reaches GsonUtils.
        if (StringUtils.isEmpty(json)) {
            return null;
        }

        return GsonUtils.fromJson(json, RefundOrderBaseExtra.class);
    }


    public static RefundOrderGoodsExtra parseGoodsExtra(String json) {
        if (StringUtils.isEmpty(json)) {
            return null;
        }

        return GsonUtils.fromJson(json, RefundOrderGoodsExtra.class);
    }

    public static RefundOrderPayExtra parsePayExtra(String json) {
        if (StringUtils.isEmpty(json)) {
            return null;
        }

        return GsonUtils.fromJson(json, RefundOrderPayExtra.class);
    }

}
