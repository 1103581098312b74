/*
 * Supplies the group coupon SDK with its API client by asking GroupCouponManager.createNetApi for
 * a CouponPayApi whenever getApiClient is called.
 */
package com.sankuai.ng.checkout.mobile.pay.group;

import com.sankuai.ng.sdk.groupcoupon.net.CouponPayApi;
import com.sankuai.ng.sdk.groupcoupon.service.GroupCouponContract;

/**
 * 该类用于提供团购接口的调用对象,在初始化团购服务时使用
 *
 */
class GroupCouponNetProvider implements GroupCouponContract.ApiClientProvider {
    /**
     * The shared instance that GroupCouponManager passes to GroupCouponServiceFactory.
     */
    public static final GroupCouponNetProvider INSTANCE = new GroupCouponNetProvider();

    public GroupCouponNetProvider() {
    }

    @Override
    public CouponPayApi getApiClient() {
        // No client is cached here, so each call goes back to NetworkManager for the service.
        return GroupCouponManager.createNetApi();
    }
}
