/*
 * Copies member name, card number, mobile and member type from an OrderVipVO into an OrderVip.
 * Converting back always throws.
 */
package com.sankuai.ng.business.order.common.data.to.converter.account;

import com.sankuai.ng.business.order.common.data.to.account.OrderVipVO;
import com.sankuai.ng.business.order.common.data.to.instore.OrderVip;
import com.sankuai.ng.deal.data.sdk.converter.base.BaseConverter;

import org.jetbrains.annotations.NotNull;

public class OrderVipConverter extends BaseConverter<OrderVipVO, OrderVip> {
    @Override
    protected OrderVip fromInternal(@NotNull OrderVipVO src) {
        OrderVip result = new OrderVip();
        result.setName(src.getName());
        result.setCardNo(src.getCardNo());
        result.setMobile(src.getMobile());
        result.setMemberType(src.getMemberType());
        return result;
    }

    @Override
    protected OrderVipVO toInternal(@NotNull OrderVip src) {
        // Only the forward direction exists; this always throws UnsupportedOperationException.
        throw new UnsupportedOperationException("暂不支持从OrderVip转化为LS的OrderVip");
    }

}
