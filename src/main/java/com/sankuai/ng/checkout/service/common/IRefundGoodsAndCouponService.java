package com.sankuai.ng.checkout.service.common;

import android.app.Activity;

import com.sankuai.ng.checkout.service.common.bean.GoodsPreActionEnum;
import com.sankuai.ng.checkout.service.common.interfaces.RetreatResult;
import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * Each map passed in or returned is keyed by oid and holds the OrderPay records of that oid. The
 * dialog overloads differ only in which Activity hosts the prompt.
 */
@Keep
public interface IRefundGoodsAndCouponService {

    /**
     * 对于要取消支付流水的订单，询问用户是否需要退菜
     *
     * @param orderOids   流水对应的account oids
     * @param goodsAction 商品处理类：退菜/转菜/删菜
     * @return 用户选择的是否退菜结果
     */
    Observable<Boolean> showRetreatGoodsAndCouponDialog(Map<String, List<OrderPay>> orderOids, GoodsPreActionEnum goodsAction);

    /**
     * 对于要取消支付流水的订单，询问用户是否需要退菜
     *
     * @param host             弹框的Activity
     * @param orderOids        流水对应的account oids
     * @param goodsPreActionEnum 商品处理类：退菜/转菜/删菜
     */
    Observable<Boolean> showRetreatGoodsAndCouponDialog(Activity host, Map<String, List<OrderPay>> orderOids, GoodsPreActionEnum goodsPreActionEnum);

    /**
     * 获取可以退的优惠券
     * @param oids uniqueOids
     */
    Map<String, List<OrderPay>> getCanRetreatCoupon(List<String> oids);

    /**
     * 取消订单-->退菜-->退券
     * @param z 取消订单
     * @param orderOids  uniqueOids
     * @param goodsAction 退菜动作
     */
    Observable<RetreatResult> cancelGoodsAndCoupon(Observable<RetreatResult> z, List<String> orderOids, GoodsPreActionEnum goodsAction);

     /**
      * Takes the same oid-to-OrderPay map shape that getCanRetreatCoupon returns, so that result
      * can be passed straight in.
      */
     Observable<Boolean> cancelCoupon(Activity activity, Map<String, List<OrderPay>> ckCouponMap);
}
