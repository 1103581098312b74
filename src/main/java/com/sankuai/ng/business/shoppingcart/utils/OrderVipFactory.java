/*
 * Builds an order VIP transfer object from the member and card info held by OrderDataCenter,
 * returning null when none is held. The card, card-right and member sections are each
 * null-checked, so a missing part only leaves its fields unset on the returned object.
 */
package com.sankuai.ng.business.shoppingcart.utils;

import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.member.verification.common.to.CardInfoDTO;
import com.sankuai.ng.member.verification.sdk.to.MemberInfoAndCardInfoDTO;
import com.sankuai.ng.member.verification.sdk.to.MemberInfoTO;
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderVipTO;

/**
 * OrderVIP构造类
 */
public final class OrderVipFactory {

    private OrderVipFactory() {
    }

    public static OrderVipTO buildOrderVip() {
        MemberInfoAndCardInfoDTO dto = OrderDataCenter.getInstance().getMemberCardInfo();
        if (dto == null) {
            return null;
        }
        OrderVipTO orderVip = new OrderVipTO();
        // Card fields come from the nested card info; without it, the number, state, ids, level
        // and type name keep their defaults.
        if (dto.cardInfo != null) {
            CardInfoDTO info = dto.cardInfo.getCardInfo();
            if (info != null) {
                orderVip.setCardNo(info.getCardNo());
                orderVip.setState(info.getState());
                orderVip.setVipCardId(info.getId());
                orderVip.setVipCardTypeId(info.getCardTypeId());
                orderVip.setUserLevel(info.getGradeName());
                orderVip.setCardTypeName(info.getCardTypeName());
            }
        }
        // The VIP price is read from the right on its own, so it is set even when the nested card
        // info is null.
        if (dto.cardInfo != null && dto.cardInfo.getRight() != null) {
            orderVip.setVipPrice(dto.cardInfo.getRight().getVipPrice());
        }
        if (dto.memberInfo != null) {
            MemberInfoTO info = dto.memberInfo.getMemberInfo();
            if (info != null) {
                orderVip.setName(info.getName());
                orderVip.setMobile(info.getMobile());
                orderVip.setMemberType(info.getType());
            }
        }

        return orderVip;
    }

}
