package com.sankuai.ng.deal.checkout.sdk;

import com.sankuai.ng.deal.checkout.sdk.bean.CheckoutParams;
import com.sankuai.ng.deal.checkout.sdk.bean.CheckoutResult;
import com.sankuai.ng.deal.checkout.sdk.bean.QuickCheckoutParams;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;

/**
 * The overloads that take loose arguments are shorthand: each one fills in a CheckoutParams or
 * QuickCheckoutParams and forwards it. forceOperation here and forceOperate elsewhere carry the
 * same value. Offline quick checkout takes a cash amount and change. Online quick checkout has a
 * normal path and a fallback path. checkoutChargeBack reverses a checkout for the current order
 * and emits an Integer, not a CheckoutResult.
 */
public interface CheckoutOperation {
    
    /**
     * 结账
     *
     * @param checkoutParams 结账参数
     * @return 结账结果, 包含 Change Oddment 相关信息
     */
    Observable<CheckoutResult> checkout(@NotNull CheckoutParams checkoutParams);
    
    /**
     * 结账
     *
     * @param orderId          普通结账场景
     * @param isPrintCheckout  是否打印结算单
     * @param forceOperation   强制结账类型
     * @return 结账结果, 包含 Change Oddment 相关信息
     */
    Observable<CheckoutResult> checkout(String orderId, boolean isPrintCheckout, int forceOperation);
    
    /**
     *
     * @param orderId          普通结账场景
     * @param isPrintCheckout  是否打印结算单
     * @param needJump         是否需要跳转
     * @param forceOperation   强制结账类型
     * @return 结账结果, 包含 Change Oddment 相关信息
     */
    Observable<CheckoutResult> checkout(String orderId, boolean isPrintCheckout, boolean needJump, int forceOperation);
    
    /**
     *
     * @param orderId          普通结账场景
     * @param isPrintCheckout  是否打印结算单
     * @param forceOperation   强制结账类型
     * @param toClearTable     清空台位标志
     * @return 结账结果, 包含 Change Oddment 相关信息
     */
    Observable<CheckoutResult> checkout(String orderId, boolean isPrintCheckout, int forceOperation, int toClearTable);

    /**
     *
     *
     * @param orderId          普通结账场景
     * @param isPrintCheckout  是否打印结算单
     * @param needJump         是否需要跳转
     * @param forceOperation   强制结账类型
     * @param allowOversold    允许超卖,枚举见 {@link AllowOversoldEnum#getCode()}
     * @return 结账结果, 包含 Change Oddment 相关信息
     */
    Observable<CheckoutResult> checkout(String orderId, boolean isPrintCheckout, boolean needJump,
                               int forceOperation, int allowOversold);

    /**
     *
     *
     * @param quickCheckoutParams 快速结账场景，传入快速结账参数
     * @return 结账结果, 包含 Change Oddment 相关信息
     */
    Observable<CheckoutResult> offlineQuickCheckout(@NotNull QuickCheckoutParams quickCheckoutParams);

    /**
     *
     *
     * @param orderId     普通结账场景订单
     * @param payTypeId   付款方式ID
     * @param isPrintCheckout　是否打印结算单
     * @param forceOperate　　强制操作类型
     * @param allowOversold   允许超卖,枚举见 {@link AllowOversoldEnum#getCode()}
     * @return 结账结果, 包含 Change Oddment 相关信息
     */
    Observable<CheckoutResult> offlineQuickCheckout(String orderId, int payTypeId,
                                           boolean isPrintCheckout, int forceOperate, int allowOversold);

    /**
     *
     *
     * @param orderId     普通结账场景订单
     * @param payTypeId   付款方式ID
     * @param payed       客人支付的现金金额
     * @param oddmentPay  商家付出的现金找零
     * @param isPrintCheckout　是否打印结算单
     * @param forceOperate　　强制操作类型
     * @param allowOversold　　允许超卖枚举值{@link AllowOversoldEnum#getCode()}
     * @return 结账结果, 包含 Change Oddment 相关信息
     */
    Observable<CheckoutResult> offlineQuickCheckout(String orderId, int payTypeId, long payed, long oddmentPay,
                                           boolean isPrintCheckout, int forceOperate, int allowOversold);

    /**
     *
     *
     * @param params 在线快速结账信息
     * @return 结账结果, 包含 Change Oddment 相关信息
     */
    Observable<CheckoutResult> onlineQuickCheckout(@NotNull QuickCheckoutParams params);

    /**
     * @param orderId     普通结账场景订单
     * @param isPrintCheckout　是否打印结算单
     * @param forceOperate　　强制操作类型
     * @param allowOversold　　允许超卖枚举值{@link AllowOversoldEnum#getCode()}
     * @return 结账结果, 包含 Change Oddment 相关信息
     */
    Observable<CheckoutResult> onlineQuickCheckout(String orderId,
                                          boolean isPrintCheckout, int forceOperate, int allowOversold);

    /**
     * 在线快速结账
     */
    Observable<CheckoutResult> onlineQuickCheckoutDelegate(@NotNull QuickCheckoutParams params);

    /**
     * 在线快速结账兜底接口
     */
    Observable<CheckoutResult> onlineQuickCheckoutFallback(QuickCheckoutParams params);

    /**
     * Unlike the overload without payTypeId, this one carries a payment type. In
     * CheckoutOperationImpl it goes through onlineQuickCheckout(params), while the overload
     * without payTypeId goes through onlineQuickCheckoutDelegate. Keep the two paths distinct when
     * changing either.
     */
    Observable<CheckoutResult> onlineQuickCheckout(String orderId, int payTypeId,
                                          boolean isPrintCheckout, int forceOperate, int allowOversold);
    
    
    /**
     * 反结账
     *
     * @param isPrintCheckout 是否打印反结帐单
     */
    Observable<Integer> checkoutChargeBack(boolean isPrintCheckout);

}
