/*
 * Declares the ordering-side checkout service for Android screens. It supplies pay icons and
 * config names, applies a DiscountRecombination with goods, refund and coupon identifiers, and
 * opens payment-choice and order-detail screens on a host Activity or FragmentManager. It also
 * lists PayConfigs and tells whether self checkout is allowed. Results come back through an
 * Observable from applyDiscount, through the StringCallback from showPayment, or through the
 * ApiResultCallback from showOrderDetailWithCallback. The plain showOrderDetail returns nothing to
 * the caller.
 */
package com.sankuai.ng.checkout.service.common;

import android.app.Activity;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;

import com.sankuai.checkout.common.android.interfaces.PayIconProvider;
import com.sankuai.checkout.common.interfaces.OrderCheckService;
import com.sankuai.ng.checkout.service.common.interfaces.ApiResultCallback;
import com.sankuai.ng.checkout.service.common.interfaces.StringCallback;
import com.sankuai.ng.config.sdk.pay.PayConfig;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.sjst.rms.ls.order.to.DiscountRecombination;

import io.reactivex.Observable;

import java.util.List;

/**
 * 点菜服务，提供点菜部分的收银能力
 *
 */
public interface ICkMobileSelfService extends PayIconProvider, OrderCheckService {
    /**
     * 获取图标资源
     *
     * @param payType 支付类型
     */
    @DrawableRes
    int getIconRes(int payType);

    /**
     * 应用优惠
     */
    Observable<Boolean> applyDiscount(Activity activity, DiscountRecombination reightDiscount,String goodsOids,String refundOids, String couponNo, String orgDiscountRecombinationInfoWithoutRecount);

    /**
     * 显示点餐支付对话框
     */
    @Deprecated
    void showPayDialog(Activity activity, boolean hasCoupon);

    /**
     * 选择支付
     *
     * @param callback           支付结果回调
     */
    void showPayment(FragmentManager activity, long menuCount, int foodAmount, boolean hasGift,
                     boolean hasCoupon, boolean canApplyMemberCard, StringCallback callback);

    /**
     * 查看订单详情
     *
     * @param order    订单
     * @param activity 主activity
     */
    void showOrderDetail(@NonNull Order order, final Activity activity);


    /**
     * 查看订单详情
     *
     * @param order    订单
     * @param activity 主activity
     */
    void showOrderDetailWithCallback(@NonNull Order order, final Activity activity, ApiResultCallback apiResultCallback);

    @ColorInt
    @Deprecated
    int getStatusColor(int orderStatus);

    /**
     * 获取配置名称
     */
    String getPayConfigName(PayConfig config);

    /**
     * 获取可用的支付类型
     */
    List<PayConfig> getPayConfigs();

    /**
     * 是否能自助结账
     */
    boolean canSelfCheckout();
}
