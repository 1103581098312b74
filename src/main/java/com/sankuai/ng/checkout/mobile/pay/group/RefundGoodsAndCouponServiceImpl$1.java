/*
 * Last step of the dish-and-coupon cancel chain. It receives the RetreatResult produced after the
 * dish action. Only when coupon cancellation was chosen and the dish action succeeded does it
 * start the default pay flow on the current FragmentActivity, using the prebuilt OrderPayBean.
 * Every other case emits the result unchanged.
 */
package com.sankuai.ng.checkout.mobile.pay.group;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;

import com.sankuai.ng.checkout.mobile.pay.base.PayController;
import com.sankuai.ng.checkout.service.common.bean.OrderPayBean;
import com.sankuai.ng.checkout.service.common.bean.PayResult;
import com.sankuai.ng.checkout.service.common.interfaces.RetreatResult;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.utils.ActivityUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

class RefundGoodsAndCouponServiceImpl$1 implements Function {
    final RefundGoodsAndCouponServiceImpl outer;
    final OrderPayBean bean;

    RefundGoodsAndCouponServiceImpl$1(RefundGoodsAndCouponServiceImpl outer, OrderPayBean bean) {
        this.outer = outer;
        this.bean = bean;
    }

    public ObservableSource<RetreatResult> handleRetreatResult(@NonNull RetreatResult retreatResult) throws Exception {
        // Both flags must be true. For example, if coupon cancellation was chosen but the dish
        // action failed, the result passes through and the coupons are left alone.
        if (retreatResult.isRetreatCoupon() && retreatResult.isRetreatGoodsSuccess()) {
            Activity currentActivity = ActivityUtils.getCurrentActivity();
            if (currentActivity instanceof FragmentActivity) {
                FragmentActivity activity = (FragmentActivity) currentActivity;
                // The flag is set on the shared bean only now, just before the pay flow receives
                // it.
                bean.shouldRetreatCoupons = true;
                return PayController.startDefaultPay(activity, bean).map(new RetreatPayResultMapper(retreatResult));
            } else {
                LogHelper.error("RefundGoodsAndCouponService", "{method = handle, currentActivity= currentActivity ,不是FragmentActivity，return}");
                // With no FragmentActivity, the result is passed on with its coupon-success flag
                // left unset.
                return Observable.just(retreatResult);
            }
        }
        return Observable.just(retreatResult);
    }

    /**
     * Mutates and returns the same RetreatResult instance, copying the pay outcome into its
     * coupon-success flag.
     */
    static RetreatResult applyCouponResult(RetreatResult retreatResult, PayResult payResult) throws Exception {
        retreatResult.setRetreatCouponSuccess(payResult.getSuccess());
        return retreatResult;
    }

    @Override
    public Object apply(@NonNull Object retreatResult) throws Exception {
        return handleRetreatResult((RetreatResult) retreatResult);
    }
}
