/*
 * Provides a single, lazily created CouponFactory that routes coupon-type codes to coupon
 * handlers. The handlers are created once with the factory and shared by every caller of
 * getInstance. getHandler returns the handler for a type. batchConvertApplyParamToDetail and
 * batchConvertThirdCouponToDetail dispatch on the same codes to turn a usable coupon or
 * third-party codes into CouponDetail lists. Both return an empty list for unhandled types or on a
 * CloneNotSupportedException.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.factory;

import com.sankuai.rms.promotioncenter.calculatorv2.coupon.CouponType;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.bo.CouponInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.detail.CouponDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.result.MatchCouponResult;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateOrderEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.handler.coupon.AbstractCouponHandler;
import com.sankuai.sjst.rms.order.calculator.newcal.handler.coupon.CashCouponHandler;
import com.sankuai.sjst.rms.order.calculator.newcal.handler.coupon.DeliveryCouponHandler;
import com.sankuai.sjst.rms.order.calculator.newcal.handler.coupon.DiscountCouponHandler;
import com.sankuai.sjst.rms.order.calculator.newcal.handler.coupon.DishCouponHandler;
import com.sankuai.sjst.rms.order.calculator.newcal.handler.coupon.ThirdVIPCouponConvert;
import com.sankuai.sjst.rms.order.calculator.newcal.handler.coupon.TradeInCouponHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 红包卡券工厂
 */
public class CouponFactory {

    /**
     * 工厂实例
     */
    private volatile static CouponFactory couponFactory;

    /**
     * 红包卡券处理器
     */
    private CashCouponHandler cashCouponHandler = new CashCouponHandler();
    private DiscountCouponHandler discountCouponHandler = new DiscountCouponHandler();
    private DishCouponHandler dishCouponHandler = new DishCouponHandler();

    private DeliveryCouponHandler deliveryCouponHandler = new DeliveryCouponHandler();

    /**
     * Used only by batchConvertThirdCouponToDetail; getHandler never returns it.
     */
    private ThirdVIPCouponConvert thirdVIPCouponConvert = new ThirdVIPCouponConvert();
    private TradeInCouponHandler tradeInCouponHandler = new TradeInCouponHandler();

    /**
     * 第一次获取时，初始化
     * @return 工厂实例
     */
    public static CouponFactory getInstance(){
        // Double-checked locking. The unsynchronized read skips the lock once the instance is set.
        // The second check inside the lock stops two threads that both saw null from creating
        // separate factories. Volatile makes the fully constructed instance, handlers included,
        // visible to other threads.
        if(couponFactory == null){
            synchronized (CouponFactory.class){
                if(couponFactory == null){
                    couponFactory = new CouponFactory();
                }
            }
        }
        return couponFactory;
    }

    /**
     * 获取卡券处理器
     * @param couponType 卡券类型
     * @return 卡券处理器
     */
    public AbstractCouponHandler getHandler(int couponType){
        // GOODS and GOODS_SIDE share the dish handler. Any other code, THIRD_MEMBER included,
        // falls through to null, so callers must null-check.
        if(CouponType.GOODS.getValue() == couponType || CouponType.GOODS_SIDE.getValue() == couponType){
            return dishCouponHandler;
        } else if(CouponType.DISCOUNT.getValue() == couponType){
            return discountCouponHandler;
        } else if(CouponType.CASH.getValue() == couponType){
            return cashCouponHandler;
        } else if (CouponType.DELIVERY.getValue() == couponType) {
            return deliveryCouponHandler;
        } else if (CouponType.GOODS_ADDITION.getValue() == couponType) {
            return tradeInCouponHandler;
        }
        return null;
    }


    public List<CouponDetail> batchConvertApplyParamToDetail(MatchCouponResult.UsableCouponInfo usableCoupon,
                                                             List<Long> goodsIds, int couponType, long shopId, int source, String posNo,
                                                             CalculateOrderEntity calculateOrderEntity) {

        // A null usable coupon short-circuits to an immutable empty list before any handler is
        // called.
        if (usableCoupon == null) {
            return Collections.emptyList();
        }

        // This list stays empty and is returned only when the coupon type matches no branch, so
        // unmatched types give an empty mutable list.
        List<CouponDetail> list = new ArrayList<>();

        try {

            // Uses the same type-to-handler routing as getHandler, but each handler is called
            // directly here.
            if(CouponType.GOODS.getValue() == couponType || CouponType.GOODS_SIDE.getValue() == couponType){
                return dishCouponHandler.batchConvertApplyParamToDetail(usableCoupon, goodsIds, shopId, source, posNo, calculateOrderEntity);
            } else if(CouponType.DISCOUNT.getValue() == couponType){
                return discountCouponHandler.batchConvertApplyParamToDetail(usableCoupon, goodsIds, shopId, source, posNo, calculateOrderEntity);
            } else if(CouponType.CASH.getValue() == couponType){
                return cashCouponHandler.batchConvertApplyParamToDetail(usableCoupon, goodsIds, shopId, source, posNo, calculateOrderEntity);
            } else if (CouponType.DELIVERY.getValue() == couponType) {
                return deliveryCouponHandler.batchConvertApplyParamToDetail(usableCoupon, goodsIds, shopId, source, posNo, calculateOrderEntity);
            } else if (CouponType.GOODS_ADDITION.getValue() == couponType) {
                return tradeInCouponHandler.batchConvertApplyParamToDetail(usableCoupon, goodsIds, shopId, source, posNo, calculateOrderEntity);
            }

        } catch (CloneNotSupportedException e) {
            // A CloneNotSupportedException from any handler is swallowed and reported as an
            // immutable empty list, which callers cannot tell apart from having no details.
            return Collections.emptyList();
        }

        return list;

    }


    public List<CouponDetail> batchConvertThirdCouponToDetail(CouponInfo couponInfo, List<String> thirdCodeList, int couponType,
                                                              long shopId, String posNo,
                                                              long memberId) {

        // Only THIRD_MEMBER is handled; every other type returns an empty list without calling a
        // handler.
        if (CouponType.THIRD_MEMBER.getValue() == couponType) {
            try {
                return thirdVIPCouponConvert.batchConvertApplyParamToDetail(couponInfo, thirdCodeList, shopId, posNo, memberId);
            } catch (CloneNotSupportedException e) {
                return Collections.emptyList();
            }
        }
        return Collections.emptyList();
    }
}
