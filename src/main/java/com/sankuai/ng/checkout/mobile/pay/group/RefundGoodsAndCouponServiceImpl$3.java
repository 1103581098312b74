/*
 * Middle step of the dish-and-coupon cancel chain. For each Boolean the confirm dialog emits, it
 * subscribes to the caller's fallback dish action. Each fallback result is mapped so the user's
 * choice is stored on the RetreatResult and reported to CheckoutMonitor with the action name and
 * the order id.
 */
package com.sankuai.ng.checkout.mobile.pay.group;

import com.sankuai.ng.checkout.mobile.util.CheckoutMonitor;
import com.sankuai.ng.checkout.service.common.bean.GoodsPreActionEnum;
import com.sankuai.ng.checkout.service.common.interfaces.RetreatResult;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.sdk.DealOperations;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

class RefundGoodsAndCouponServiceImpl$3 implements Function {
    final RefundGoodsAndCouponServiceImpl outer;
    final GoodsPreActionEnum preAction;
    final Observable fallback;

    RefundGoodsAndCouponServiceImpl$3(RefundGoodsAndCouponServiceImpl outer, Observable fallback, GoodsPreActionEnum preAction) {
        this.outer = outer;
        this.fallback = fallback;
        this.preAction = preAction;
    }

    public ObservableSource<RetreatResult> mapRetreatResult(@NonNull Boolean isRetreatCoupon) {
        // flatMap subscribes to fallback once for each dialog emission, so the dish action starts
        // only after the choice is known.
        return fallback.map(new GoodsPreActionMapper(isRetreatCoupon, preAction));
    }

    static RetreatResult recordRetreatCoupon(Boolean isRetreatCoupon, GoodsPreActionEnum preAction, RetreatResult result) throws Exception {
        // RefundGoodsAndCouponServiceImpl$1 later reads this flag through isRetreatCoupon to
        // decide whether to reverse coupons.
        result.setRetreatCoupon(isRetreatCoupon);
        // The order snapshot is read when each result is mapped, not when the chain is built.
        Order order = DealOperations.getOrderOperation().getOrderSnapshot();
        long startTime = System.currentTimeMillis();
        CheckoutMonitor.reportGroupCoupon(preAction.getActionName(), order.getOrderId(), preAction.getActionName() + "和退券流程中, 是否退券：" + isRetreatCoupon, "", CheckoutMonitor.elapsedSince(startTime), 0);
        return result;
    }

    @Override
    public Object apply(@NonNull Object isRetreatCoupon) throws Exception {
        return mapRetreatResult((Boolean) isRetreatCoupon);
    }
}
