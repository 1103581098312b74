/*
 * Selects the coupon handler for a numeric coupon type and converts matched coupons into
 * CouponDetail lists through it. A lazily created shared instance holds one handler of each kind;
 * they are built in the constructor and reused by every caller of that instance. Goods and
 * goods-side coupons go to the dish handler, and discount, cash, delivery and goods-addition
 * coupons go to their own handlers. Third-party member coupons take a separate method that leads
 * to the third VIP converter.
 */
package com.sankuai.sjst.rms.order.calculator.member.coupon;

import com.sankuai.rms.promotioncenter.calculatorv2.coupon.CouponType;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.bo.CouponInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.detail.CouponDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.result.MatchCouponResult;
import com.sankuai.sjst.rms.ls.order.bo.Order;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 优惠券
 *
 */
public class CouponFactory {

    /**
     * Volatile so that a thread seeing a non-null value in getInstance's unlocked check also sees
     * the fully constructed factory.
     */
    private static volatile CouponFactory couponFactory;

    private CashCouponHandler cashCouponHandler;

    private DiscountCouponHandler discountCouponHandler;

    private DishCouponHandler dishCouponHandler;

    private DeliveryCouponHandler deliveryCouponHandler;

    private ThirdVIPCouponConvert thirdVIPCouponConvert;

    private TradeInCouponHandler tradeInCouponHandler;
    /**
     * 构造方法
     */
    public CouponFactory() {
        // The constructor is public, so factories other than the shared one can be created, and
        // each one gets its own set of handlers.
        this.cashCouponHandler = new CashCouponHandler();
        this.discountCouponHandler = new DiscountCouponHandler();
        this.dishCouponHandler = new DishCouponHandler();
        this.deliveryCouponHandler = new DeliveryCouponHandler();
        this.thirdVIPCouponConvert = new ThirdVIPCouponConvert();
        this.tradeInCouponHandler = new TradeInCouponHandler();
    }

    /**
     * 获取实例
     *
     * @return couponFactory
     */
    public static CouponFactory getInstance() {
        // Double-checked locking: the first check skips the lock once the instance exists, and the
        // second check inside the lock stops two threads that both saw null from creating two
        // factories.
        if (couponFactory == null) {
            /* 同步锁*/
            synchronized (CouponFactory.class) {
                if (couponFactory == null) {
                    couponFactory = new CouponFactory();
                }
            }
        }
        return couponFactory;
    }

    /**
     * Any type not listed here returns null, so callers must check the result before using it.
     */
    public AbstractCouponHandler getHandler(int couponType) {
        if (CouponType.GOODS.getValue() == couponType
                || CouponType.GOODS_SIDE.getValue() == couponType) {
            return dishCouponHandler;
        } else if (CouponType.DISCOUNT.getValue() == couponType) {
            return discountCouponHandler;
        } else if (CouponType.CASH.getValue() == couponType) {
            return cashCouponHandler;
        } else if (CouponType.DELIVERY.getValue() == couponType) {
            return deliveryCouponHandler;
        } else if (CouponType.GOODS_ADDITION.getValue() == couponType) {
           return tradeInCouponHandler;
        }
        return null;
    }

    /**
     * 批量处理优惠券信息，并转换到对应的结构
     *
     * @param couponInfo      申请时用的优惠券信息
     * @param memberCouponIds 优惠券ID
     * @param couponType      优惠券类型
     * @param applyTime       申请优惠券的时间
     * @return 优惠券参数
     */
    public List<CouponDetail> batchConvertApplyParamToDetail(MatchCouponResult.UsableCouponInfo couponInfo,
                                                             List<Long> memberCouponIds,
                                                             int couponType,
                                                             long applyTime,
                                                             int finalAppliedQuantity,
                                                             String discountNo,
                                                             Order order) {
        // A null coupon gives an immutable empty list; the type dispatch below mirrors getHandler.
        if (couponInfo == null) {
            return Collections.emptyList();
        }
        List<CouponDetail> detailList = new ArrayList<CouponDetail>();
        // Every branch turns a CloneNotSupportedException from the coupon clone into an immutable
        // empty list, so callers get no details rather than an exception; a result may still be
        // null when the discount handler rejects its input.
        if (CouponType.GOODS.getValue() == couponType
                || CouponType.GOODS_SIDE.getValue() == couponType) {
            try {
                return dishCouponHandler.batchConvertApplyParamToDetail(couponInfo, memberCouponIds,
                        applyTime, finalAppliedQuantity,discountNo, order);
            } catch (CloneNotSupportedException e) {
                return Collections.emptyList();
            }
        } else if (CouponType.DISCOUNT.getValue() == couponType) {
            try {
                return discountCouponHandler.batchConvertApplyParamToDetail(couponInfo, memberCouponIds,
                        applyTime, finalAppliedQuantity, discountNo, order);
            } catch (CloneNotSupportedException e) {
                return Collections.emptyList();
            }

        } else if (CouponType.CASH.getValue() == couponType) {
            try {
                return cashCouponHandler.batchConvertApplyParamToDetail(couponInfo, memberCouponIds,
                        applyTime, finalAppliedQuantity,discountNo, order);
            } catch (CloneNotSupportedException e) {
                return Collections.emptyList();
            }
        } else if (CouponType.DELIVERY.getValue() == couponType) {
            try {
                return deliveryCouponHandler.batchConvertApplyParamToDetail(couponInfo, memberCouponIds,
                        applyTime, finalAppliedQuantity,discountNo, order);
            } catch (CloneNotSupportedException e) {
                return Collections.emptyList();
            }
        } else if (CouponType.GOODS_ADDITION.getValue() == couponType) {
            try {
                return tradeInCouponHandler.batchConvertApplyParamToDetail(couponInfo, memberCouponIds,
                        applyTime, finalAppliedQuantity,discountNo, order);
            } catch (CloneNotSupportedException e) {
                return Collections.emptyList();
            }
        }
        // An unmatched type falls through to a new, empty, mutable list, unlike the immutable
        // empty lists returned above.
        return detailList;
    }


    /**
     * Converts third-party member coupons, whose ids are strings, and passes memberId on to the
     * converter; any other type, or a clone failure, yields an immutable empty list.
     */
    public List<CouponDetail> batchConvertThirdCouponToDetail(CouponInfo couponInfo,
                                                              List<String> thirdMemberCouponIds,
                                                              int couponType,
                                                              long applyTime,
                                                              String discountNo,
                                                              long memberId) {
        if (CouponType.THIRD_MEMBER.getValue() == couponType) {
            try {
                return thirdVIPCouponConvert.batchConvertApplyParamToDetail(couponInfo, thirdMemberCouponIds,
                        applyTime, discountNo, memberId);
            } catch (CloneNotSupportedException e) {
                return Collections.emptyList();
            }
        }
        return Collections.emptyList();
    }
}
