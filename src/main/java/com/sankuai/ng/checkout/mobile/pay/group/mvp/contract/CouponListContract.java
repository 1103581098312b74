/*
 * Declares the view/presenter pair for a coupon list: the presenter exposes loadCouponList, and
 * the view exposes updateCouponList, which takes AdviceBean entries plus an isNFC flag.
 */
package com.sankuai.ng.checkout.mobile.pay.group.mvp.contract;

import com.sankuai.ng.checkout.mobile.contract.OrderContract;
import com.sankuai.ng.kmp.groupcoupon.bean.AdviceBean;

import java.util.List;

/**
 * 优惠券列表
 */
public interface CouponListContract {

    interface CouponListView extends OrderContract.OrderView<CouponListPresenterApi> {

        /**
         * 更新优惠券列表
         *
         * @param couponList 优惠券
         */
        void updateCouponList(List<AdviceBean> couponList, boolean isNFC);

    }

    interface CouponListPresenterApi extends OrderContract.OrderPresenter<CouponListView> {

        /**
         * 加载优惠券列表
         */
        void loadCouponList();
    }

}
