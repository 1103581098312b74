/*
 * Stateless singleton predicate that accepts only PAY records whose pay type is neither member
 * stored-value, of either CRM kind, nor gift card. Refund and other record types are rejected. It
 * picks the pays that the refund helper lists in its general payment section, apart from the
 * member and gift-card lists.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.customtakeout;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.business.order.common.data.to.waimai.OrderWaiMaiPay;
import com.sankuai.ng.consants.enums.PayTypeEnum;
import com.sankuai.sjst.erp.ordercenter.thrift.enums.OrderPayTypeEnum;

/**
 * 筛选非会员储值、非礼品卡的支付单
 */
final class NonStoredValuePayFilter implements Predicate<OrderWaiMaiPay> {

    private static final NonStoredValuePayFilter INSTANCE = new NonStoredValuePayFilter();

    private NonStoredValuePayFilter() {

    }

    public static Predicate<OrderWaiMaiPay> getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(OrderWaiMaiPay orderPay) {
        return orderPay.getType() == OrderPayTypeEnum.PAY.getCode()
                && orderPay.getPayType() != PayTypeEnum.CRM_STORE_PAY.getTypeId()
                && orderPay.getPayType() != PayTypeEnum.THIRD_CRM_STORE_PAY.getTypeId()
                && orderPay.getPayType() != PayTypeEnum.GIFT_CARD.getTypeId();
    }
}
