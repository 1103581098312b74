/*
 * Runs a dish action, named by GoodsPreActionEnum, together with reversing the group coupons that
 * paid for those dishes. cancelGoodsAndCoupon first collects the dish coupon payments with
 * getCanRetreatCoupon and builds a pay bean. It then asks the user in the confirm dialog. Next,
 * RefundGoodsAndCouponServiceImpl$3 runs the caller's fallback and records the choice. Finally,
 * RefundGoodsAndCouponServiceImpl$1 reverses the coupons through PayController. Lookups read the
 * order from OrderDataCenter, while monitoring reads the DealOperations snapshot.
 */
package com.sankuai.ng.checkout.mobile.pay.group;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;

import com.sankuai.ng.checkout.DeviceTypeHelper;
import com.sankuai.ng.checkout.helper.ConfigHelper;
import com.sankuai.ng.checkout.mobile.R;
import com.sankuai.ng.checkout.mobile.pay.base.PayController;
import com.sankuai.ng.checkout.mobile.pay.helper.PayDialogHelper;
import com.sankuai.ng.checkout.mobile.util.CheckoutMonitor;
import com.sankuai.ng.checkout.mobile.util.MobilePayHelper;
import com.sankuai.ng.checkout.service.common.IRefundGoodsAndCouponService;
import com.sankuai.ng.checkout.service.common.bean.GoodsPreActionEnum;
import com.sankuai.ng.checkout.service.common.bean.OrderPayBean;
import com.sankuai.ng.checkout.service.common.interfaces.RetreatResult;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.annotation.ServiceInterface;
import com.sankuai.ng.common.utils.ActivityUtils;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;
import com.sankuai.ng.deal.data.sdk.transfer.PayHelper;
import com.sankuai.ng.deal.sdk.DealOperations;
import com.sankuai.sjst.rms.ls.order.bo.AbstractOrderPayDetail;
import com.sankuai.sjst.rms.ls.order.common.PayDetailTypeEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

/**
 * 退菜退团购券服务实现
 */

@ServiceInterface(key = "refundGoods", interfaceClass = IRefundGoodsAndCouponService.class)
public class RefundGoodsAndCouponServiceImpl implements IRefundGoodsAndCouponService {

    /**
     * Shared log tag for every log line in this class.
     */
    private static final String TAG = "RefundGoodsAndCouponService";

    /**
     * fallback is the caller's own dish action. Every early exit returns it untouched, so callers
     * see plain behaviour when the feature is off or no coupon applies.
     */
    @Override
    public Observable<RetreatResult> cancelGoodsAndCoupon(Observable<RetreatResult> fallback, List<String> uuidList, final GoodsPreActionEnum preAction) {

        // device type 2 keeps the plain flow without coupon handling
        if (!ConfigHelper.isCancelVoucherDeleteDishEnabled() || DeviceTypeHelper.getDeviceType() == 2) {
            return fallback;
        }

        // Keys are dish uuids with at least one dish-level coupon payment. For example, uuids [a,
        // b] where only a has such a payment give {a: [pay]}.
        Map<String, List<OrderPay>> couponListMap = getCanRetreatCoupon(uuidList);
        if (CollectionUtils.isEmpty(couponListMap)) {
            return fallback;
        }

        // The bean is built before the dialog, so a null bean falls back without ever asking the
        // user.
        final OrderPayBean bean = MobilePayHelper.buildGroupBean(couponListMap);
        if (bean == null) {
            return fallback;
        }
        final long startTime = System.currentTimeMillis();
        // doOnError sits after the $3 step, so it logs and reports failures from the dialog and
        // the dish action but not from the coupon step. The error still reaches the subscriber.
        return showRetreatGoodsAndCouponDialog(couponListMap, preAction)
                .flatMap(new RefundGoodsAndCouponServiceImpl$3(this, fallback, preAction))
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogHelper.error(TAG, throwable.getMessage(), throwable);
                        Order order = DealOperations.getOrderOperation().getOrderSnapshot();
                        // startTime is taken when the flow is built, so the reported elapsed time
                        // covers the flow.
                        CheckoutMonitor.reportGroupCouponError(preAction.getActionName(), order.getOrderId(), preAction.getActionName() + "和退券流程中, 出现异常", CheckoutMonitor.elapsedSince(startTime), throwable);
                    }
                }).flatMap(new RefundGoodsAndCouponServiceImpl$1(this, bean));
    }

    /**
     * 展示退菜和退券后续的dialog
     */
    @Override
    public Observable<Boolean> showRetreatGoodsAndCouponDialog(Map<String, List<OrderPay>> couponListMap, final GoodsPreActionEnum preAction) {
        // Emits false without a dialog when there is no current activity or the map is empty. In
        // cancelGoodsAndCoupon this means the dish action runs and no coupons are reversed.
        Activity activity = ActivityUtils.getCurrentActivity();
        if (activity == null || CollectionUtils.isEmpty(couponListMap)) {
            return Observable.just(false);
        }
        // Only the dish uuids feed the message; the coupon payments in the map values are not
        // shown.
        List<String> goodsNoList = new ArrayList<>(couponListMap.keySet());
        String msg = getGoodsNames(goodsNoList);
        // The text is the comma-joined dish names, the question built from the action name, then a
        // resource reminder on a new line. If no names resolve, the message starts directly with
        // the question.
        msg += String.format("已被团购券抵扣，是否%s并撤销团购券？", preAction.getActionName()) + "\n" + ResourceUtils.getString(R.string.ck_mobile_cancel_remind_msg);
        // The two buttons offer the action alone or cancelling both dishes and coupons. The
        // Boolean this helper emits is what the chain records as the coupon-cancel choice.
        return PayDialogHelper.showConfirmDialogWithCancelable(activity, String.format("操作%s提醒", preAction.getActionName()), msg, "仅" + preAction.getActionName(), "菜和券都撤销",
                false, false, false);
    }


    /**
     * Same dialog as the other overload, but shown on the caller's activity instead of the current
     * one.
     */
    @Override
    public Observable<Boolean> showRetreatGoodsAndCouponDialog(Activity activity, Map<String, List<OrderPay>> couponListMap, final GoodsPreActionEnum preAction) {

        if (activity == null || CollectionUtils.isEmpty(couponListMap)) {
            return Observable.just(false);
        }
        List<String> goodsNoList = new ArrayList<>(couponListMap.keySet());
        String msg = getGoodsNames(goodsNoList);
        msg += String.format("已被团购券抵扣，是否%s并撤销团购券？", preAction.getActionName()) + "\n" + ResourceUtils.getString(R.string.ck_mobile_cancel_remind_msg);
        return PayDialogHelper.showConfirmDialogWithCancelable(activity, String.format("操作%s提醒", preAction.getActionName()), msg, "仅" + preAction.getActionName(),
                "菜和券都撤销", false, false, false);
    }

    @Override
    public Observable<Boolean> cancelCoupon(Activity currentActivity, Map<String, List<OrderPay>> couponListMap) {
        // Standalone coupon reversal without a dish action. A null bean or a non-FragmentActivity
        // both emit false without starting any payment.
        OrderPayBean bean = MobilePayHelper.buildGroupBean(couponListMap);
        if (bean == null) {
            return Observable.just(false);
        }
        if (!(currentActivity instanceof FragmentActivity)) {
            LogHelper.error(TAG, "{method = handle, currentActivity= currentActivity ,不是FragmentActivity，return}");
            return Observable.just(false);
        }
        FragmentActivity activity = (FragmentActivity) currentActivity;
        bean.shouldRetreatCoupons = true;
        // PaySuccessMapper turns the pay result into the Boolean emitted to the caller.
        return PayController.startDefaultPay(activity, bean).map(PaySuccessMapper.INSTANCE);
    }

    @Override
    public Map<String, List<OrderPay>> getCanRetreatCoupon(List<String> goodsUuidList) {
        // Every failure path returns Collections.emptyMap(), which is immutable, so callers must
        // not add to the result.
        if (CollectionUtils.isEmpty(goodsUuidList)) {
            return Collections.emptyMap();
        }
        Order order = OrderDataCenter.getInstance().getOrder();
        if (order == null) {
            LogHelper.error(TAG, "getCanRetreatCoupon order is null");
            return Collections.emptyMap();
        }
        // The map's keys are dish uuids and are matched directly against the input list.
        Map<String, List<AbstractOrderPayDetail>> couponPayMap = order.getGoodsCouponPayMap();
        if (CollectionUtils.isEmpty(couponPayMap)) {
            LogHelper.error(TAG, "getCanRetreatCoupon couponPayMap is null");
            return Collections.emptyMap();
        }
        Map<String, List<OrderPay>> groupCouponMap = new HashMap<>();
        // A uuid repeated in the input is rebuilt and overwrites its own entry, so duplicates add
        // nothing.
        for (String uuId : goodsUuidList) {
            if (!couponPayMap.containsKey(uuId)) {
                LogHelper.error(TAG, "getCanRetreatCoupon couponPayMap is not contains uuid:" + uuId);
                continue;
            }
            List<AbstractOrderPayDetail> payDetailList = couponPayMap.get(uuId);
            if (!CollectionUtils.isEmpty(payDetailList)) {
                List<OrderPay> orderPayList = new ArrayList<>();
                for (AbstractOrderPayDetail payDetail : payDetailList) {
                    if (payDetail == null) {
                        continue;
                    }
                    // Only details whose type PayHelper counts as dish-level are kept. Each one is
                    // resolved to its OrderPay by pay number, and details that cannot be resolved
                    // are logged and dropped.
                    if (PayHelper.isDishDetail(PayDetailTypeEnum.getByType(payDetail.getPayDetailType()))) {
                        OrderPay orderPay = getPayByPayNo(payDetail.getPayNo());
                        if (orderPay == null) {
                            LogHelper.error(TAG, "getCanRetreatCoupon orderPay is null");
                        } else {
                            orderPayList.add(orderPay);
                        }
                    }
                }
                // A uuid whose details all fail the filter or the lookup is left out, so every
                // entry holds at least one payment.
                if (!CollectionUtils.isEmpty(orderPayList)) {
                    groupCouponMap.put(uuId, orderPayList);
                }
            } else {
                LogHelper.error(TAG, "getCanRetreatCoupon couponPayMap is not find payDetail ，uuid：" + uuId);
            }
        }
        return groupCouponMap;
    }

    /**
     * Linear search over the current order's pays, where the first pay-number match wins. Null
     * covers an empty number, a missing order, no pays and no match alike.
     */
    private static OrderPay getPayByPayNo(String payNo) {
        if (StringUtils.isEmpty(payNo)) {
            LogHelper.error(TAG, "getPayByPayNo payNo is null");
            return null;
        }
        Order currentOrder = OrderDataCenter.getInstance().getOrder();
        if (currentOrder == null) {
            LogHelper.error(TAG, "getPayByPayNo order is null");
            return null;
        }
        List<OrderPay> paysList = currentOrder.getPays();
        if (CollectionUtils.isEmpty(paysList)) {
            LogHelper.error(TAG, "getPayByPayNo orderPays is null");
            return null;
        }
        for (OrderPay orderPay : paysList) {
            if (StringUtils.contentEquals(payNo, orderPay.getPayNo())) {
                return orderPay;
            }
        }
        return null;
    }

    /**
     * Joins the dish names with commas in input order and skips uuids the order does not know. For
     * example, names Rice and Tea give "Rice,Tea". Empty input or a missing order gives "".
     */
    public static String getGoodsNames(List<String> goodsUuIdList) {
        if (CollectionUtils.isEmpty(goodsUuIdList)) {
            LogHelper.info(TAG, "{method = getGoodsNames} goodsNos为空");
            return "";
        }
        Order order = OrderDataCenter.getInstance().getOrder();
        if (order == null) {
            LogHelper.info(TAG, "{method = getGoodsNames} order为null");
            return "";
        }
        StringBuilder goodsNameBuilder = new StringBuilder();
        for (String uuId : goodsUuIdList) {
            IGoods orderGoods = order.getGoods(uuId);
            if (orderGoods == null) {
                LogHelper.info(TAG, "{method = getGoodsNames} goods为null");
                continue;
            }
            goodsNameBuilder.append(orderGoods.getName()).append(",");
        }
        // Removes the trailing comma. Because the check is length > 1, a lone empty name that
        // leaves just "," keeps that comma.
        if (goodsNameBuilder.length() > 1) {
            goodsNameBuilder.deleteCharAt(goodsNameBuilder.length() - 1);
        }
        return goodsNameBuilder.toString();
    }
}
