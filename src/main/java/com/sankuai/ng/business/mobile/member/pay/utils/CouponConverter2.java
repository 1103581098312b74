/*
 * Converts member-verification coupon, card and asset objects into the order and
 * promotion-calculator types used at payment. toCouponInfo is the main path: it copies the scalar
 * fields of a CertifyCouponVO and fills the cash, goods and discount rule slots by calling the
 * sibling rule converters on the same VO, plus toCouponTimeLimit on its timeLimit. The remaining
 * methods are separate one-step mappings for coupon items, balance pay items, back items, cards
 * and assets. No state is kept between calls.
 */
package com.sankuai.ng.business.mobile.member.pay.utils;

import com.sankuai.ng.business.mobile.member.pay.converter.CouponRuleUtils;
import com.sankuai.ng.commonutils.NumberUtils;
import com.sankuai.ng.member.verification.sdk.to.CompleteCardInfoDTO;
import com.sankuai.ng.member.verification.sdk.to.SimpleAssetsDTO;
import com.sankuai.ng.member.verification.sdk.to.SimpleCardDTO;
import com.sankuai.ng.member.vo.CertifyCouponVO;
import com.sankuai.ng.member.vo.CouponGroupRuleTimeVO;
import com.sankuai.ng.member.vo.MultiGoodsCouponRuleVO;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.bo.CashCouponRule;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.bo.CouponInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.bo.CouponTimeLimit;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.bo.DiscountCouponRule;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.bo.GoodsCouponRule;
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;
import com.sankuai.sjst.rms.ls.order.common.OrderVipPayTypeEnum;
import com.sankuai.sjst.rms.ls.order.to.CouponBackItem;
import com.sankuai.sjst.rms.ls.order.to.CouponItem;
import com.sankuai.sjst.rms.ls.order.to.VipPayItem;
import com.sankuai.sjst.rms.order.calculator.util.point.SimpleAsset;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.DiscountCouponRuleType;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.GoodsCouponChangeRuleType;

/**
 * 数据对象转换类
 */
public final class CouponConverter2 {

    private CouponConverter2() {
    }

    /**
     * 将{@link CertifyCouponVO}转化为{@link CouponItem}
     *
     * @param couponVO 券信息
     * @return 转换完的CouponItem
     */
    public static CouponItem toCouponItem(CertifyCouponVO couponVO) {
        // There is no null check here, so a null couponVO fails as soon as its fields are read.
        // type and couponId are turned into strings with String.valueOf, and price is narrowed to
        // int with a plain cast.
        CouponItem couponItem = new CouponItem();
        couponItem.type = String.valueOf(couponVO.type);
        couponItem.couponId = String.valueOf(couponVO.couponId);
        couponItem.certifyPrice = (int) couponVO.price;
        return couponItem;
    }

    public static VipPayItem toVipPayItem(long payed) {
        // Builds a member payment for the given amount whose type is fixed to the BALANCE code, so
        // it can only describe a balance payment.
        VipPayItem vipPayItem = new VipPayItem();
        vipPayItem.payed = payed;
        vipPayItem.type = OrderVipPayTypeEnum.BALANCE.getCode();
        return vipPayItem;
    }

    /**
     * CertifyCouponVO转换成CouponInfo
     *
     * @param couponVO 券模板
     * @return CouponInfo
     */
    public static CouponInfo toCouponInfo(CertifyCouponVO couponVO) {
        if (couponVO == null) {
            return null;
        }
        // All three rule objects are built on every call whatever the coupon type is. A cash
        // coupon therefore still carries a goods rule and a discount rule, and each rule type
        // stays 0 unless subType matches one of the codes in its converter.
        CouponInfo couponInfo = new CouponInfo();
        couponInfo.setAmountCondition(couponVO.amountCondition);
        couponInfo.setCashCouponRule(toCashCouponRule(couponVO));
        couponInfo.setCouponId(couponVO.couponId);
        couponInfo.setEndTime(couponVO.endTime);
        couponInfo.setGoodsCouponRule(toGoodsCouponRule(couponVO));
        couponInfo.setStartTime(couponVO.startTime);
        // A null timeLimit becomes a null CouponTimeLimit, not an empty one.
        couponInfo.setTimeLimit(toCouponTimeLimit(couponVO.timeLimit));
        couponInfo.setType(couponVO.type);
        couponInfo.setOverlayNum(couponVO.overlayNum);
        couponInfo.setShared(couponVO.shared);
        couponInfo.setTemplateId(couponVO.couponTemplateId);
        couponInfo.setTitle(couponVO.title);
        couponInfo.setOverlay(couponVO.overlay);
        couponInfo.setDiscountCouponRule(toDiscountCouponRule(couponVO));
        couponInfo.setRemainingDailyQuota(couponVO.remainingDailyQuota);
        couponInfo.setCalculateType(couponVO.getCalculateType());
        // The threshold config is copied only when it is non-null, so CouponInfo otherwise keeps
        // its own default.
        if (couponVO.getThresholdConfig() != null) {
            couponInfo.setThresholdConfig(couponVO.getThresholdConfig());
        }
        // A null thresholdType is stored as 0.
        couponInfo.setThresholdType(NumberUtils.orDefaultInt(couponVO.getThresholdType(), 0));
        return couponInfo;
    }

    public static DiscountCouponRule toDiscountCouponRule(CertifyCouponVO couponVO) {
        if (couponVO == null) {
            return null;
        }
        DiscountCouponRule discountCouponRule = new DiscountCouponRule();
        // The goods scope comes from goodsLimit, the same source that toCashCouponRule reads. When
        // goodsLimit is null, the item and combo fields are left unset.
        if (couponVO.goodsLimit != null) {
            discountCouponRule.setComboIdList(couponVO.goodsLimit.comboIdList);
            discountCouponRule.setItemIdList(couponVO.goodsLimit.itemIdList);
            discountCouponRule.setItemScope(couponVO.goodsLimit.itemScope);
            discountCouponRule.setItemType(couponVO.goodsLimit.itemType);
        }

        // discount is narrowed to int with a plain cast.
        discountCouponRule.setDiscount((int) couponVO.discount);

        // subType picks the rule type: 31 gives DISCOUNT_ALL_GOODS and 32 gives
        // GOODS_PACKAGE_SINGLE_DISCOUNT. Any other value, for example a goods coupon's 21, leaves
        // 0.
        int discountCouponRuleType = 0;

        if (couponVO.subType == 31) {
            discountCouponRuleType = DiscountCouponRuleType.DISCOUNT_ALL_GOODS.getValue();
        } else if (couponVO.subType == 32) {
            discountCouponRuleType = DiscountCouponRuleType.GOODS_PACKAGE_SINGLE_DISCOUNT.getValue();
        }

        discountCouponRule.setDiscountCouponRuleType(discountCouponRuleType);

        // The package single-discount rule is converted whenever nSkuDiscountCouponRule is set,
        // whichever rule type was chosen above.
        if (couponVO.nSkuDiscountCouponRule != null) {
            discountCouponRule.setGoodsPackageSingleDiscountRule(CouponRuleUtils.toSingleDiscountRule(couponVO.nSkuDiscountCouponRule));
        }
        return discountCouponRule;
    }

    /**
     * CertifyCouponVO转换成GoodsCouponRule
     *
     * @param couponVO 券模板
     * @return GoodsCouponRule
     */
    public static GoodsCouponRule toGoodsCouponRule(CertifyCouponVO couponVO) {
        if (couponVO == null) {
            return null;
        }
        GoodsCouponRule couponRule = new GoodsCouponRule();
        // Item type and the id lists come from multiGoodsCouponRule here, not from goodsLimit as
        // in the cash and discount rules.
        MultiGoodsCouponRuleVO multiGoodsCouponRule = couponVO.multiGoodsCouponRule;
        if (multiGoodsCouponRule != null) {
            couponRule.setItemType(multiGoodsCouponRule.itemType);
            couponRule.setComboIdList(multiGoodsCouponRule.comboIdList);
            couponRule.setItemIdList(multiGoodsCouponRule.itemIdList);
            //兑换类型
            if (multiGoodsCouponRule.exchangeType != 0) {
                // An exchangeType of 0 is not copied, which leaves the rule's own default in
                // place.
                couponRule.setExchangeType(multiGoodsCouponRule.exchangeType);
            }
            //加价购限制校验
            if (multiGoodsCouponRule.getCheckAdditionalPrice() != null) {
                // checkAdditionalPrice is copied only when it is non-null.
                couponRule.setCheckAdditionalPrice(multiGoodsCouponRule.getCheckAdditionalPrice());
            }
        }
        // The change type defaults to 0. subType 21 maps to DIRECT_CHANGE and 22 maps to
        // GOODS_BUY_FREE_RULE_CHANGE. The third branch sets no change type and only stores the
        // price as an additional price.
        int goodsCouponChangeRuleType = 0;

        // 根据券子类型确定兑换规则类型
        if (couponVO.subType == 21) {
            goodsCouponChangeRuleType = GoodsCouponChangeRuleType.DIRECT_CHANGE.getValue();
        } else if (couponVO.subType == 22) {
            goodsCouponChangeRuleType = GoodsCouponChangeRuleType.GOODS_BUY_FREE_RULE_CHANGE.getValue();
        } else if (couponVO.subType == 23 || couponVO.calculateType != null && couponVO.calculateType == 7) {
            couponRule.setAdditionalPrice(couponVO.price);
        }
        couponRule.setGoodsCouponChangeRuleType(goodsCouponChangeRuleType);
        // The buy-free rule is attached whenever buyFreeGoodsCouponRule is present, whatever the
        // subType.
        if (couponVO.buyFreeGoodsCouponRule != null) {
            couponRule.setGoodsBuyFreeRule(CouponRuleUtils.toBuyFreeRule(couponVO.buyFreeGoodsCouponRule));
        }
        return couponRule;
    }

    /**
     * CouponGroupRuleTimeVO转换成CouponTimeLimit
     *
     * @param couponGroupRuleTimeVO 限制信息
     * @return CouponTimeLimit
     */
    public static CouponTimeLimit toCouponTimeLimit(CouponGroupRuleTimeVO couponGroupRuleTimeVO) {
        if (couponGroupRuleTimeVO == null) {
            return null;
        }
        // Only the three unavailable-date, time and weekday fields are carried over.
        CouponTimeLimit couponTimeLimit = new CouponTimeLimit();
        couponTimeLimit.setUnavailableDate(couponGroupRuleTimeVO.unavailableDate);
        couponTimeLimit.setUnavailableTimeList(couponGroupRuleTimeVO.unavailableTimeList);
        couponTimeLimit.setUnavailableWeekdayList(couponGroupRuleTimeVO.unavailableWeekdayList);
        return couponTimeLimit;
    }

    /**
     * CertifyCouponVO转换成CashCouponRule
     *
     * @param couponVO 卡券模板
     * @return CashCouponRule 代金券规则
     */
    public static CashCouponRule toCashCouponRule(CertifyCouponVO couponVO) {
        if (couponVO == null) {
            return null;
        }
        CashCouponRule cashCouponRule = new CashCouponRule();
        // The value is the coupon price, the same field that toCouponItem narrows to int and
        // toGoodsCouponRule uses as an additional price.
        cashCouponRule.setValue(couponVO.price);
        if (couponVO.goodsLimit != null) {
            cashCouponRule.setItemIdList(couponVO.goodsLimit.itemIdList);
            cashCouponRule.setItemType(couponVO.goodsLimit.itemType);
            cashCouponRule.setComboIdList(couponVO.goodsLimit.comboIdList);
            cashCouponRule.setItemScope(couponVO.goodsLimit.itemScope);
        }
        return cashCouponRule;
    }

    /**
     * 将 OrderDiscount 对象转化为 CouponBackItem 对象
     */
    public static CouponBackItem toCouponBackItem(OrderDiscount discount) {
        // discount must be non-null. reason is always set to an empty string, never left null.
        CouponBackItem item = new CouponBackItem();
        item.discountNo = discount.discountNo;
        item.reason = "";
        return item;
    }

    public static SimpleCardDTO toSimpleCard(CompleteCardInfoDTO completeCardInfoDTO) {
        // There is no null check on the input; the card info and assets are set from the input's
        // getters.
        SimpleCardDTO simpleCardDTO = new SimpleCardDTO();
        simpleCardDTO.setCardInfo(completeCardInfoDTO.getCardInfo());
        simpleCardDTO.setAssets(completeCardInfoDTO.getAssets());
        return simpleCardDTO;
    }

    public static SimpleAsset toSimpleAsset(SimpleAssetsDTO simpleAssetsDTO) {
        // A null input gives null. Otherwise the balance, gift balance, main balance, coupons and
        // points fields are copied one to one.
        if (simpleAssetsDTO == null) {
            return null;
        }
        SimpleAsset simpleAsset = new SimpleAsset();
        simpleAsset.setBalance(simpleAssetsDTO.getBalance());
        simpleAsset.setGiftBalance(simpleAssetsDTO.getGiftBalance());
        simpleAsset.setMainBalance(simpleAssetsDTO.getMainBalance());
        simpleAsset.setCoupons(simpleAssetsDTO.getCoupons());
        simpleAsset.setPointsNum(simpleAssetsDTO.getPointsNum());
        return simpleAsset;
    }

}
