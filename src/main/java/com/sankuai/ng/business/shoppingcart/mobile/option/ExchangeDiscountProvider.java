/*
 * Offers the exchange-discount item when the campaign check for the goods is confirmed.
 * getMenuAction chains an Optional: the service goes through DiscountCheckMapper (checkDiscount),
 * then ConfirmPredicate, then ConfirmResultMapper (mapConfirmedAction). The two static helpers are
 * package-visible so those function objects can reach them.
 */
package com.sankuai.ng.business.shoppingcart.mobile.option;

import com.annimon.stream.Optional;
import com.sankuai.ng.business.discount.common.bean.CheckResult;
import com.sankuai.ng.business.discount.common.interfaces.IDiscountCheckService;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.widget.mobile.common.popwin.moreaction.MoreActionItem;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

class ExchangeDiscountProvider implements ActionProvider {

    @Override
    public MoreActionItem getMenuAction(Order order, IGoods goods, State state) {
        IDiscountCheckService discountCheckService = ServiceLocator.getService(IDiscountCheckService.class);
        // A missing service or a null check result empties the Optional, as does an unconfirmed
        // result, and each of these yields null.
        return Optional.ofNullable(discountCheckService)
                .map(new DiscountCheckMapper(order, goods))
                .filter(ConfirmPredicate.INSTANCE)
                .map(ConfirmResultMapper.INSTANCE)
                .orElse(null);
    }

    static CheckResult checkDiscount(Order order, IGoods goods, IDiscountCheckService discountCheckService) {
        // The campaign check is keyed by the goods UUID within the order.
        return discountCheckService.checkCampaign(order, goods.getUUID());
    }

    static MoreActionItem mapConfirmedAction(CheckResult result) {
        // The result argument is unused, so every confirmed result maps to the same shared item.
        return OrderMenuActions.GoodsActions.exchangeDiscount;
    }
}
