/*
 * Builds member pay-back requests for an order and reads their responses. buildVipPayBackReq
 * collects the reversible coupon discounts and CRM pays, while isCancelVerifySuccess and
 * collectCancelledPayIds check the response and gather the items that timed out. Two Rx
 * transformers either swap each emission for a freshly converted order snapshot or wrap errors as
 * MemberException carrying an order version. The smaller helpers filter usable coupons and clear a
 * member usage-limit cache.
 */
package com.sankuai.ng.member.verification.biz.impl.util;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.sankuai.ng.checkout.common.interfaces.ICheckoutCommonModule;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.consants.enums.PayTypeEnum;
import com.sankuai.ng.deal.common.sdk.utils.OperationLogUtils;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignProvider;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscountExtra;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.ng.deal.data.sdk.transfer.PayHelper;
import com.sankuai.ng.deal.sdk.DealOperations;
import com.sankuai.ng.member.verification.biz.model.pay.PayMember;
import com.sankuai.ng.member.verification.biz.model.pay.PayMemberModel;
import com.sankuai.ng.member.verification.biz.pay.exception.MemberException;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.CouponType;
import com.sankuai.sjst.erp.marketing.coupon.app.commons.coupon.model.to.CouponSummaryTO;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;
import com.sankuai.sjst.rms.ls.order.bo.OrderPay;
import com.sankuai.sjst.rms.ls.order.common.OrderDiscountStatusEnum;
import com.sankuai.sjst.erp.ordercenter.thrift.enums.OrderPayTypeEnum;
import com.sankuai.sjst.rms.ls.order.to.CouponBackItem;
import com.sankuai.sjst.rms.ls.order.to.CouponBackResultItem;
import com.sankuai.sjst.rms.ls.order.to.VipPayBackItem;
import com.sankuai.sjst.rms.ls.order.to.VipPayBackReq;
import com.sankuai.sjst.rms.ls.order.to.VipPayBackResp;
import com.sankuai.sjst.rms.ls.order.to.VipPayBackResultItem;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class VipPayBackUtils {
    private static final String TAG = "BizUtils";

    private VipPayBackUtils(){}

    /**
     * 收集需要在BlackList里面的支付方式tradeNo(取消核销超时)
     */
    @NonNull
    public static List<String> collectCancelledPayIds(@NonNull VipPayBackResp cancelResp, @NonNull Order order) {
        // Collects identifiers of items whose reversal returned the cloud timeout code. For
        // coupons the identifier is the trade number from the matching order discount's extra,
        // found through findTradeNo, and for pays it is the payId. The set merges duplicates, and
        // a coupon whose discount is not found adds an empty string.
        Set<String> blacklist = new HashSet<>();
        List<String> result = new ArrayList<>();
        if (CollectionUtils.isEmpty(cancelResp.couponList) && CollectionUtils.isEmpty(cancelResp.payList)) {
            return result;
        }
        if (!CollectionUtils.isEmpty(cancelResp.couponList)) {
            for (CouponBackResultItem integral : cancelResp.couponList) {
                if (integral.code == ExceptionCode.ORDER_PAY_CLOUD_TIMEOUT.getCode()) {
                    blacklist.add(findTradeNo(order, integral.discountNo));
                }
            }
        }
        if (!CollectionUtils.isEmpty(cancelResp.payList)) {
            for (VipPayBackResultItem payItem : cancelResp.payList) {
                if (payItem.code == ExceptionCode.ORDER_PAY_CLOUD_TIMEOUT.getCode()) {
                    blacklist.add(payItem.payId);
                }
            }
        }
        // The result follows HashSet iteration order, not the order of the response.
        result.addAll(blacklist);
        return result;
    }

    /**
     * Does the same lookup as MemberInfoUtils.findTradeNoByDiscountNo and also logs why it returns
     * an empty string.
     */
    private static String findTradeNo(@NonNull Order order, String discountNo) {
        List<OrderDiscount> orderDiscountList = order.getDiscounts();
        if (CollectionUtils.isEmpty(orderDiscountList) || StringUtils.isEmpty(discountNo)) {
            LogHelper.info(TAG, "findTradeNo : orderDiscountList or discountNo is empty");
            return "";
        }
        for (OrderDiscount orderDiscount : orderDiscountList) {
            if (orderDiscount.discountNo.equals(discountNo)) {
                return OrderDiscountExtra.fromJson(orderDiscount.getExtra()).getTradeNo();
            }
        }
        LogHelper.info(TAG, "findTradeNo : orderDiscountList not contains discountNo");
        return "";
    }

    /**
     * 判断是否取消核销是否成功
     */
    public static boolean isCancelVerifySuccess(@Nullable VipPayBackResp cancelResp) {
        // Uses the same rule as MemberInfoUtils.isCancelVerifySuccess: null fails, two empty lists
        // succeed, and any item with status false fails.
        LogHelper.info(TAG, "cancelVerifySuccess#VipPayBackResp:\n" + cancelResp);
        if (cancelResp == null) {
            return false;
        }
        if (CollectionUtils.isEmpty(cancelResp.couponList) && CollectionUtils.isEmpty(cancelResp.payList)) {
            return true;
        }
        if (!CollectionUtils.isEmpty(cancelResp.couponList)) {
            for (CouponBackResultItem integral : cancelResp.couponList) {
                if (!integral.status) {
                    return false;
                }
            }
        }
        if (!CollectionUtils.isEmpty(cancelResp.payList)) {
            for (VipPayBackResultItem payItem : cancelResp.payList) {
                if (!payItem.status) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Carries the order's id and version together with every reversible member pay and coupon
     * discount. Either list may be empty.
     */
    @NonNull
    public static VipPayBackReq buildVipPayBackReq(@NonNull Order order) {
        VipPayBackReq cancelReq = new VipPayBackReq();
        cancelReq.orderId = order.orderId;
        cancelReq.orderVersion = order.orderVersion;
        cancelReq.payList = buildVipPayBackItems(order);
        cancelReq.couponList = buildCouponBackList(order);
        return cancelReq;
    }

    @NonNull
    static List<CouponBackItem> buildCouponBackList(@NonNull Order order) {
        // A discount is kept only when its status is reversible, it is not an anonymous coupon,
        // and its mode is coupon with type cash, goods, discount or goods-addition. Each
        // discountNo appears once, even when the order lists it twice.
        Set<String> discountSet = new HashSet<>();
        List<CouponBackItem> data = new ArrayList<>();
        if (CollectionUtils.isEmpty(order.discounts)) {
            LogHelper.error(TAG, "convertCouponBackList: order.discounts is empty");
            return data;
        }
        for (OrderDiscount orderDiscount : order.discounts) {
            if (!isReversibleStatus(orderDiscount)) {
                LogHelper.error(TAG, "该OrderDiscount不是核销状态，排除 - " + orderDiscount);
                continue;
            }
            // The discount is converted because PayHelper.isAnonymousCouponDiscount takes the
            // deal-data OrderDiscount model and not the order BO.
            com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount drd = (com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount) ConverterFactory.getDiscountConverter().from(orderDiscount);
            if (PayHelper.isAnonymousCouponDiscount(drd)) {
                continue;
            }
            if (isCashCoupon(orderDiscount) || isGoodsCoupon(orderDiscount)
                    || isDiscountCoupon(orderDiscount) || isGoodsAdditionCoupon(orderDiscount)) {
                CouponBackItem back = new CouponBackItem();
                back.discountNo = orderDiscount.discountNo;
                back.reason = "会员退出";
                // Set.add returns false for a discountNo already seen, so later duplicates are
                // skipped and the first one keeps its place.
                if (discountSet.add(back.discountNo)) {
                    data.add(back);
                }
            }
        }
        return data;
    }

    private static boolean isCashCoupon(@NonNull OrderDiscount orderDiscount) {
        // Every coupon predicate needs mode COUPON plus one specific CouponType, so a discount in
        // any other mode never matches.
        return orderDiscount.mode == DiscountMode.COUPON.getValue() && orderDiscount.type == CouponType.CASH.getValue();
    }

    private static boolean isGoodsCoupon(@NonNull OrderDiscount orderDiscount) {
        return orderDiscount.mode == DiscountMode.COUPON.getValue() && orderDiscount.type == CouponType.GOODS.getValue();
    }

    private static boolean isDiscountCoupon(@NonNull OrderDiscount orderDiscount) {
        return orderDiscount.mode == DiscountMode.COUPON.getValue() && orderDiscount.type == CouponType.DISCOUNT.getValue();
    }

    private static boolean isGoodsAdditionCoupon(@NonNull OrderDiscount orderDiscount) {
        return orderDiscount.mode == DiscountMode.COUPON.getValue() && orderDiscount.type == CouponType.GOODS_ADDITION.getValue();
    }

    /**
     * @return true可以发起退款
     */
    private static boolean isReversibleStatus(@NonNull OrderDiscount orderDiscount) {
        // Placed, placed-paying, placed-invalid and refunding discounts can still be reversed, and
        // every other status is excluded before conversion.
        return orderDiscount.status == OrderDiscountStatusEnum.PLACE.getStatus()
                || orderDiscount.status == OrderDiscountStatusEnum.PLACE_PAYING.getStatus()
                || orderDiscount.status == OrderDiscountStatusEnum.PLACE_INVALID.getStatus()
                || orderDiscount.status == OrderDiscountStatusEnum.REFUNDING.getStatus();
    }

    @NonNull
    private static List<VipPayBackItem> buildVipPayBackItems(@NonNull Order order) {
        // Returns an empty list when the order has no pays or the checkout module is not
        // registered. Otherwise it reverses only CRM stored-value and CRM points pays that are not
        // refund records.
        List<VipPayBackItem> data = new ArrayList<>();
        if (CollectionUtils.isEmpty(order.pays)) {
            return data;
        }
        ICheckoutCommonModule checkoutCommonModule = ServiceLocator.getService(ICheckoutCommonModule.class);
        if (checkoutCommonModule == null) {
            LogHelper.error(TAG, "convertVipPayBackList: checkoutCommonModule is null");
            return data;
        }
        // The loop walks the checkout module's current pays instead of order.pays, and the double
        // cast treats the returned elements as OrderPay.
        for (OrderPay op : (List<OrderPay>) (List) checkoutCommonModule.getAllCurrentPays(order)) {
            if ((op.payType == PayTypeEnum.CRM_STORE_PAY.getTypeId() || op.payType == PayTypeEnum.CRM_POINT_PAY.getTypeId())
                    && op.type != OrderPayTypeEnum.REFUND.getCode()) {
                VipPayBackItem item = new VipPayBackItem();
                // The payId is the pay's trade number converted to text.
                item.payId = String.valueOf(op.tradeNo);
                item.reason = "会员退出";
                data.add(item);
            }
        }
        return data;
    }

    public static <T> ObservableTransformer<T, Order> toOrderTransformer() {
        // Ignores the upstream value: after the order reload transformer emits, each emission is
        // replaced by the current order snapshot converted back into an Order BO.
        return new ObservableTransformer<T, Order>() {
            @io.reactivex.annotations.NonNull
            @Override
            public ObservableSource<Order> apply(@io.reactivex.annotations.NonNull Observable<T> upstream) {
                return upstream.compose(OperationLogUtils.orderReloadTransformer(false))
                        .map(new Function<T, Order>() {
                            @Override
                            public Order apply(@io.reactivex.annotations.NonNull T t) throws Exception {
                                // The snapshot is read when each item passes through map, which
                                // comes after the reload step.
                                com.sankuai.ng.deal.data.sdk.bean.order.Order oc = DealOperations.getOrderOperation().getOrderSnapshot();
                                return (ConverterFactory.getOrderConverter().to(oc)).getOrder();
                            }
                        });
            }
        };
    }

    @NonNull
    public static <T> ObservableTransformer<T, T> mapToMemberException(String orderId, int orderVersion) {
        // One PayMemberModel is created for each transformer and is shared by every stream it is
        // applied to.
        final PayMember bizPayModel = new PayMemberModel();
        return new ObservableTransformer<T, T>() {

            @Override
            public ObservableSource<T> apply(@NonNull final Observable<T> upstream) {
                return upstream.onErrorResumeNext(new Function<Throwable, ObservableSource<? extends T>>() {
                    @Override
                    public ObservableSource<? extends T> apply(@io.reactivex.annotations.NonNull Throwable t) throws Exception {
                        // The version query runs inside the error handler, on whichever thread
                        // delivered the error, before either branch is taken.
                        int trueOrderVersion = bizPayModel.queryOrderVersion(orderId);
                        if (t instanceof MemberException) {
                            MemberException me = (MemberException) t;
                            int maxVersion = Math.max(me.getOrderVersion(), trueOrderVersion);
                            me.setOrderVersion(maxVersion);
                            return Observable.error(me);
                        }
                        return Observable.error(new MemberException(t, (trueOrderVersion <= 0) ? orderVersion : trueOrderVersion));
                    }
                });
            }
        };
    }

    /**
     * Keeps the coupons that have no unusable-status messages and preserves their input order.
     * Null or empty input gives a new empty list.
     */
    public static List<CouponSummaryTO> filterUsableCoupons(List<CouponSummaryTO> sourceCoupons) {
        List<CouponSummaryTO> usableCoupons = new ArrayList<>();
        if (CollectionUtils.isEmpty(sourceCoupons)) {
            return usableCoupons;
        }
        for (CouponSummaryTO coupon : sourceCoupons) {
            if (CollectionUtils.isEmpty(coupon.unusableStatusMsgs)) {
                usableCoupons.add(coupon);
            }
        }

        return usableCoupons;
    }

    /**
     * clear掉rms内部的会员限用缓存
     */
    public static void clearMemberLimitCache() {
        CampaignProvider.getInstance().clearMemberLimitUsedCache();
    }
}
