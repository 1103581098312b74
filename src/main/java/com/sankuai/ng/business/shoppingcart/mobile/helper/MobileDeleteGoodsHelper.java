/*
 * Supports deleting goods from an order on mobile. It checks whether the selected goods have
 * coupons that can be refunded, and it clears the cart by removing every goods of an order.
 * hasCanRetreatCoupon asks the lazily located refund service for the coupon relation and keeps the
 * answer in a static map. Callers read that map with getCanRetreatCouponMap and reset it with
 * clearCanRetreatCouponMap, so hasCanRetreatCoupon has to run first.
 */
package com.sankuai.ng.business.shoppingcart.mobile.helper;

import com.sankuai.ng.checkout.service.common.IRefundGoodsAndCouponService;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;
import com.sankuai.ng.deal.sdk.DealOperations;

import io.reactivex.Single;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 订单管理删菜帮助类
 */
public final class MobileDeleteGoodsHelper {
    /**
     * Located through ServiceLocator on first use by getRefundGoodsAndCouponService, then reused
     * on later calls.
     */
    private static IRefundGoodsAndCouponService refundGoodsAndCouponService;

    /** 可退券关系 */
    private static Map<String, List<OrderPay>> canRetreatCouponMap;

    public enum DeleteType{
        /** 清空购物车 */
        CLEAR_CART,
        /** 删除选中菜品 */
        BATCH_DELETE,
    }

    public static IRefundGoodsAndCouponService getRefundGoodsAndCouponService() {
        if (refundGoodsAndCouponService == null) {
            refundGoodsAndCouponService = ServiceLocator.getService(IRefundGoodsAndCouponService.class);
        }
        return refundGoodsAndCouponService;
    }

    /**
     * Returns the map stored by the latest hasCanRetreatCoupon call, or null if none has run yet.
     */
    public static Map<String, List<OrderPay>> getCanRetreatCouponMap() {
        return canRetreatCouponMap;
    }

    public static void clearCanRetreatCouponMap() {
        canRetreatCouponMap.clear();
    }

    /**
     * 判断选中菜品是否有可退的券
     * @param order 订单
     * @param selectedGoodUuids 选中的菜品UUID
     * @return 是否有可退的券
     */
    public static Single<Boolean> hasCanRetreatCoupon(Order order, List<String> selectedGoodUuids) {
        // Non-union orders send the selected uuids as given. For a union order, each selected uuid
        // is replaced by the union uuid list of that goods, looked up in the order currently held
        // by OrderDataCenter. Uuids absent there, or with an empty list, add nothing.
        List<String> copySelectUUIDs = selectedGoodUuids;
        if (order.isUnionOrder()) {
            copySelectUUIDs = new ArrayList<>();
            Map<String, IGoods> goodsMap = OrderDataCenter.getInstance().getOrder().getGoodsMap();
            for (String uuid : selectedGoodUuids) {
                if (goodsMap.containsKey(uuid)) {
                    if (!CollectionUtils.isEmpty(goodsMap.get(uuid).getUnionsUUidList())) {
                        copySelectUUIDs.addAll(goodsMap.get(uuid).getUnionsUUidList());
                    }
                }
            }
        }
        // 获取可退券关系
        canRetreatCouponMap = getRefundGoodsAndCouponService().getCanRetreatCoupon(copySelectUUIDs);

        // 是否有可退券
        if (!CollectionUtils.isEmpty(canRetreatCouponMap)) {
            // The relation is fetched synchronously above, so the Single only wraps the result:
            // true when the map has any entry.
            return Single.just(true);
        }

        return Single.just(false);
    }

    /**
     * 清空购物车
     *
     * @param order       订单
     */
    public static Observable<Order> removeOrder(Order order) {
        // Removes every goods item of the order (keyed by uuid) through the cart, then emits the
        // current order.
        String[] uuids = order.getGoodsMap() == null ? new String[0] : order.getGoodsMap().keySet().toArray(new String[0]);
        // A null goods map gives an empty uuid array. The emitted order is read from
        // OrderDataCenter when removeGoods emits, not taken from the order passed in.
        return DealOperations.getShoppingCartOperation().removeGoods(uuids)
                .map(event -> OrderDataCenter.getInstance().getOrder());
    }
}
