/*
 * Picks the goods-level discount item from the custom-discount check: cancel discount, cancel
 * reduce, or the combined discount-or-reduce entry. It returns null when the goods is retreated or
 * inner, when the service or its result is missing, or when nothing applies.
 */
package com.sankuai.ng.business.shoppingcart.mobile.option;

import android.text.TextUtils;

import com.sankuai.ng.business.discount.common.bean.CheckResult;
import com.sankuai.ng.business.discount.common.bean.GoodsCustomDiscountInfo;
import com.sankuai.ng.business.discount.common.interfaces.IDiscountCheckService;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.widget.mobile.common.popwin.moreaction.MoreActionItem;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

class DiscountActionProvider implements ActionProvider {
    @Override
    public MoreActionItem getMenuAction(Order order, IGoods goods, State state) {
        // These exclusions are checked before the service lookup, so no discount check runs for
        // retreated or inner goods.
        if (goods.isRetreat() || goods.isInnerDish()) {
            return null;
        }
        IDiscountCheckService discountCheckService = ServiceLocator.getService(IDiscountCheckService.class);
        if (discountCheckService == null) {
            return null;
        }
        // The check is keyed by the goods UUID within this order.
        CheckResult<GoodsCustomDiscountInfo> customResult = discountCheckService.checkGoodsCustomDiscount(order, goods.getUUID());
        if (customResult == null) {
            return null;
        }
        // A result with null data falls through to the final null.
        GoodsCustomDiscountInfo customDiscountInfo = customResult.getData();
        if (customDiscountInfo != null) {
            // Precedence matters: a present-joined goods gets null even if a discount is also
            // joined. Discount-joined is tested before reduce-joined, so a goods with both gets
            // cancelDiscount.
            if (customDiscountInfo.isPresentJoined()) {
                return null;
            }
            if (customDiscountInfo.isDiscountJoined()) {
                return OrderMenuActions.GoodsActions.cancelDiscount;
            }
            if (customDiscountInfo.isReduceJoined()) {
                return OrderMenuActions.GoodsActions.cancelReduce;
            }
            // An interrupt message alone is enough: with both can-join flags false and a non-empty
            // message, the result is still discountOrReduce.
            if (customDiscountInfo.isDiscountCanJoin() || customDiscountInfo.isReduceCanJoin()
                    || !TextUtils.isEmpty(customDiscountInfo.getDiscountInterruptMsg())) {
                //能打折等其他的都可以弹菜单由用户选择
                return OrderMenuActions.GoodsActions.discountOrReduce;
            }
        }
        return null;
    }
}
