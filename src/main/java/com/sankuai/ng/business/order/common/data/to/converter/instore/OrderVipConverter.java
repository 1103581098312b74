/*
 * Converts a local-server member (VIP) record into the in-store view of the same simple name by
 * copying four fields. The reverse conversion always throws.
 */
package com.sankuai.ng.business.order.common.data.to.converter.instore;

import com.sankuai.ng.deal.data.sdk.converter.base.BaseConverter;
import com.sankuai.sjst.rms.ls.order.bo.OrderVip;

import org.jetbrains.annotations.NotNull;

public class OrderVipConverter extends BaseConverter<OrderVip, com.sankuai.ng.business.order.common.data.to.instore.OrderVip> {

    @Override
    protected com.sankuai.ng.business.order.common.data.to.instore.OrderVip fromInternal(@NotNull OrderVip orderVip) {
        // Only name, card number, mobile and member type are copied. Any other field on the view
        // keeps its default value.
        com.sankuai.ng.business.order.common.data.to.instore.OrderVip orderVipVo = new com.sankuai.ng.business.order.common.data.to.instore.OrderVip();
        orderVipVo.setName(orderVip.getName());
        orderVipVo.setCardNo(orderVip.getCardNo());
        orderVipVo.setMobile(orderVip.getMobile());
        orderVipVo.setMemberType(orderVip.getMemberType());
        return orderVipVo;
    }

    @Override
    protected OrderVip toInternal(@NotNull com.sankuai.ng.business.order.common.data.to.instore.OrderVip orderVip) {
        // Always throws, so nothing may rely on turning the view back into the business object.
        throw new UnsupportedOperationException("暂不支持从OrderVip转化为LS的OrderVip");
    }
}
