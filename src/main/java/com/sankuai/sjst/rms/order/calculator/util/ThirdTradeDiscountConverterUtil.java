/*
 * Converts third-party trade records into the promotion calculator's and the order module's own
 * objects. Each ThirdTradeDiscount becomes a concrete AbstractDiscountDetail subclass, and each
 * ThirdTradePay becomes a concrete AbstractOrderPayDetail with a matching pay rule. Both paths
 * follow the same steps: resolve the raw type codes to an enum, pick the target class in a switch
 * and set the type-specific fields there, then copy the shared fields in one fill step. Discount
 * conversion also maps nested goods and attribute amounts, and pay conversion also builds a
 * PayDeduction with service-fee and per-goods parts. A record whose type code does not resolve, or
 * resolves to a type with no case, converts to null.
 */
package com.sankuai.sjst.rms.order.calculator.util;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculatorConfig;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AttrDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsAdditionCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsBuyFreeCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsBuySingleFreeCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsDiscountCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsFullSpecialCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsNthDiscountCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsNthReduceCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsNthSpecialCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsPackageDiscountCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsPackageReduceCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsPackageSpecialCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsSpecialCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.OrderDiscountCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.OrderFullAdditionCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.OrderFullDiscountCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.OrderFullFreeCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.OrderFullGoodsReduceCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.OrderFullReduceCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.OrderMultiDiscountCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.bo.CouponInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.detail.CouponDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.detail.GoodsCustomDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.detail.GoodsCustomReduceDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.detail.OrderCustomDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.detail.OrderCustomReduceDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.detail.ServiceFeeCustomDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.detail.ServiceFeeCustomReduceDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.member.detail.MemberPriceDiscountDetail;
import com.sankuai.sjst.rms.ls.order.bo.AbstractOrderPayDetail;
import com.sankuai.sjst.rms.ls.order.bo.AbstractOrderPayRule;
import com.sankuai.sjst.rms.ls.order.bo.CouponCashPayDetail;
import com.sankuai.sjst.rms.ls.order.bo.CouponCashPayRule;
import com.sankuai.sjst.rms.ls.order.bo.CouponDishPayDetail;
import com.sankuai.sjst.rms.ls.order.bo.CouponDishPayRule;
import com.sankuai.sjst.rms.ls.order.bo.DouYInCardPayRule;
import com.sankuai.sjst.rms.ls.order.bo.DouYinCardPayDetail;
import com.sankuai.sjst.rms.ls.order.bo.DouYinCashPayDetail;
import com.sankuai.sjst.rms.ls.order.bo.DouYinCashPayRule;
import com.sankuai.sjst.rms.ls.order.bo.DouYinDishPayDetail;
import com.sankuai.sjst.rms.ls.order.bo.DouYinDishPayRule;
import com.sankuai.sjst.rms.ls.order.bo.KoubeiCardPayDetail;
import com.sankuai.sjst.rms.ls.order.bo.KoubeiCardPayRule;
import com.sankuai.sjst.rms.ls.order.bo.KoubeiCashPayDetail;
import com.sankuai.sjst.rms.ls.order.bo.KoubeiCashPayRule;
import com.sankuai.sjst.rms.ls.order.bo.KoubeiDishPayDetail;
import com.sankuai.sjst.rms.ls.order.bo.KoubeiDishPayRule;
import com.sankuai.sjst.rms.ls.order.bo.KuaiShouCashPayDetail;
import com.sankuai.sjst.rms.ls.order.bo.KuaiShouCashPayRule;
import com.sankuai.sjst.rms.ls.order.bo.KuaiShouDishPayDetail;
import com.sankuai.sjst.rms.ls.order.bo.KuaiShouDishPayRule;
import com.sankuai.sjst.rms.ls.order.bo.OfflineVoucherCashPayDetail;
import com.sankuai.sjst.rms.ls.order.bo.OfflineVoucherCashPayRule;
import com.sankuai.sjst.rms.ls.order.bo.OfflineVoucherDishPayDetail;
import com.sankuai.sjst.rms.ls.order.bo.OfflineVoucherDishPayRule;
import com.sankuai.sjst.rms.ls.order.bo.PayDeduction;
import com.sankuai.sjst.rms.ls.order.bo.PayDeductionGoods;
import com.sankuai.sjst.rms.ls.order.bo.ZhiFuBaoCashPayDetail;
import com.sankuai.sjst.rms.ls.order.bo.ZhiFuBaoCashPayRule;
import com.sankuai.sjst.rms.ls.order.bo.ZhiFuBaoDishPayDetail;
import com.sankuai.sjst.rms.ls.order.bo.ZhiFuBaoDishPayRule;
import com.sankuai.sjst.rms.ls.order.common.PayDetailTypeEnum;
import com.sankuai.sjst.rms.order.calculator.util.thirdtrade.ThirdTradeAttrDiscountDetail;
import com.sankuai.sjst.rms.order.calculator.util.thirdtrade.ThirdTradeDiscount;
import com.sankuai.sjst.rms.order.calculator.util.thirdtrade.ThirdTradeGoodsDiscountDetail;
import com.sankuai.sjst.rms.order.calculator.util.thirdtrade.ThirdTradePay;
import com.sankuai.sjst.rms.order.calculator.util.thirdtrade.ThirdTradePayDeduction;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.List;

/**
 * Has no fields and only static methods, so the converters keep no state between calls and can be
 * called in any order and from any thread.
 */
public class ThirdTradeDiscountConverterUtil {

    /**
     * 三方交易活动转换
     */
    public static List<AbstractDiscountDetail> discountDetailConverts(List<ThirdTradeDiscount> thirdTradeDiscountList) {
        // A null or empty input yields a new empty list rather than null, so callers can iterate
        // the result without a null check.
        if (CollectionUtils.isEmpty(thirdTradeDiscountList)) {
            return Lists.newArrayList();
        }
        List<AbstractDiscountDetail> discountDetailList = Lists.newArrayList();
        // Input order is kept, but entries that convert to null are skipped. For example, three
        // discounts whose second has an unrecognised mode give a result of two details, the first
        // and the third.
        for (ThirdTradeDiscount discount : thirdTradeDiscountList) {
            AbstractDiscountDetail discountDetail = discountDetailConvert(discount);
            if (discountDetail != null) {
                discountDetailList.add(discountDetail);
            }
        }
        return discountDetailList;
    }

    /**
     * 三方交易活动转换
     */
    public static AbstractDiscountDetail discountDetailConvert(ThirdTradeDiscount discount) {
        // The raw mode code must resolve to a DiscountMode. A null discount or an unknown mode
        // gives null here, and discountDetailConverts then drops that entry.
        if (discount == null || DiscountMode.valueOf(discount.getMode()) == null) {
            return null;
        }
        // The sub type is looked up within the resolved mode, so one raw type code can map to
        // different GlobalDiscountType values under different modes. A mode and sub type pair with
        // no match gives null.
        GlobalDiscountType discountType = GlobalDiscountType.getByModeAndSubType(DiscountMode.valueOf(discount.getMode()), discount.getType());
        if (discountType == null) {
            return null;
        }
        // Stays null until a case assigns it. Each listed case creates a new instance, and the
        // default branch returns early, so the fill step below only ever sees an assigned detail.
        AbstractDiscountDetail discountDetail = null;
        switch (discountType) {
            // All six coupon types share CouponDetail. What tells them apart downstream is the
            // calculate type on CouponInfo, taken from the resolved type's sub type value.
            case GOODS_COUPON:
            case DELIVERY_COUPON:
            case DISCOUNT_COUPON:
            case CASH_COUPON:
            case THIRD_MEMBER_COUPON:
            case GOODS_SIDE_COUPON:
                discountDetail = new CouponDetail();
                // The third-party discount id becomes the coupon id, and the template id is copied
                // unchanged. These are the only branch-specific fields a coupon gets.
                CouponInfo couponInfo = new CouponInfo();
                couponInfo.setCalculateType(discountType.getSubTypeValue());
                couponInfo.setCouponId(discount.getDiscountId());
                couponInfo.setTemplateId(discount.getTemplateId());
                ((CouponDetail) discountDetail).setCouponInfo(couponInfo);
                break;
            // Where two GlobalDiscountType values share one detail class, as the member and plain
            // order discounts do here, the campaign type still comes from the specific resolved
            // value, so the two stay distinguishable. In every campaign branch the third-party
            // discount id becomes the campaign id.
            case MEMBER_ORDER_DISCOUNT:
            case ORDER_DISCOUNT_CAMPAIGN:
                discountDetail = new OrderDiscountCampaignDetail();
                ((OrderDiscountCampaignDetail) discountDetail).setCampaignType(discountType.getSubTypeValue());
                ((OrderDiscountCampaignDetail) discountDetail).setCampaignId(discount.getDiscountId());
                break;
            case ORDER_MULTI_DISCOUNT_CAMPAIGN:
            case MEMBER_ORDER_MULTI_DISCOUNT:
                discountDetail = new OrderMultiDiscountCampaignDetail();
                ((OrderMultiDiscountCampaignDetail) discountDetail).setCampaignType(discountType.getSubTypeValue());
                ((OrderMultiDiscountCampaignDetail) discountDetail).setCampaignId(discount.getDiscountId());
                break;
            case ORDER_FULL_REDUCE_CAMPAIGN:
                discountDetail = new OrderFullReduceCampaignDetail();
                ((OrderFullReduceCampaignDetail) discountDetail).setCampaignType(discountType.getSubTypeValue());
                ((OrderFullReduceCampaignDetail) discountDetail).setCampaignId(discount.getDiscountId());
                break;
            case ORDER_FULL_FREE_CAMPAIGN:
                discountDetail = new OrderFullFreeCampaignDetail();
                ((OrderFullFreeCampaignDetail) discountDetail).setCampaignType(discountType.getSubTypeValue());
                ((OrderFullFreeCampaignDetail) discountDetail).setCampaignId(discount.getDiscountId());
                break;
            case ORDER_FULL_ADDITION_CAMPAIGN:
                discountDetail = new OrderFullAdditionCampaignDetail();
                ((OrderFullAdditionCampaignDetail) discountDetail).setCampaignType(discountType.getSubTypeValue());
                ((OrderFullAdditionCampaignDetail) discountDetail).setCampaignId(discount.getDiscountId());
                break;
            case ORDER_FULL_DISCOUNT_CAMPAIGN:
                discountDetail = new OrderFullDiscountCampaignDetail();
                ((OrderFullDiscountCampaignDetail) discountDetail).setCampaignType(discountType.getSubTypeValue());
                ((OrderFullDiscountCampaignDetail) discountDetail).setCampaignId(discount.getDiscountId());
                break;
            case ORDER_FULL_GOODS_REDUCE_CAMPAIGN:
                discountDetail = new OrderFullGoodsReduceCampaignDetail();
                ((OrderFullGoodsReduceCampaignDetail) discountDetail).setCampaignType(discountType.getSubTypeValue());
                ((OrderFullGoodsReduceCampaignDetail) discountDetail).setCampaignId(discount.getDiscountId());
                break;
            // A member price detail gets only its member detail type. Unlike the coupon and
            // campaign branches, no discount id is copied onto it here.
            case MEMBER_GOODS_SPECIAL:
                discountDetail = new MemberPriceDiscountDetail();
                ((MemberPriceDiscountDetail) discountDetail).setMemberDetailType(discountType.getSubTypeValue());
                break;
            // The goods campaign cases from here to the package cases follow the same pattern: the
            // member variant, where there is one, shares the class of the plain campaign. Each
            // case sets the campaign type from the sub type value and the campaign id from the
            // discount id.
            case GOODS_SPECIAL_CAMPAIGN:
            case MEMBER_GOODS_SPECIAL_CAMPAIGN:
                discountDetail = new GoodsSpecialCampaignDetail();
                ((GoodsSpecialCampaignDetail) discountDetail).setCampaignType(discountType.getSubTypeValue());
                ((GoodsSpecialCampaignDetail) discountDetail).setCampaignId(discount.getDiscountId());
                break;
            case GOODS_BUY_SINGLE_FREE_CAMPAIGN:
            case MEMBER_GOODS_BUY_SINGLE_FREE:
                discountDetail = new GoodsBuySingleFreeCampaignDetail();
                ((GoodsBuySingleFreeCampaignDetail) discountDetail).setCampaignType(discountType.getSubTypeValue());
                ((GoodsBuySingleFreeCampaignDetail) discountDetail).setCampaignId(discount.getDiscountId());
                break;
            case GOODS_BUY_FREE_CAMPAIGN:
            case MEMBER_GOODS_BUY_FREE_CAMPAIGN:
                discountDetail = new GoodsBuyFreeCampaignDetail();
                ((GoodsBuyFreeCampaignDetail) discountDetail).setCampaignType(discountType.getSubTypeValue());
                ((GoodsBuyFreeCampaignDetail) discountDetail).setCampaignId(discount.getDiscountId());
                break;
            case GOODS_DISCOUNT_CAMPAIGN:
            case MEMBER_GOODS_DISCOUNT:
                discountDetail = new GoodsDiscountCampaignDetail();
                ((GoodsDiscountCampaignDetail) discountDetail).setCampaignType(discountType.getSubTypeValue());
                ((GoodsDiscountCampaignDetail) discountDetail).setCampaignId(discount.getDiscountId());
                break;
            case GOODS_NTH_DISCOUNT_CAMPAIGN:
            case MEMBER_GOODS_NTH_DISCOUNT_CAMPAIGN:
                discountDetail = new GoodsNthDiscountCampaignDetail();
                ((GoodsNthDiscountCampaignDetail) discountDetail).setCampaignType(discountType.getSubTypeValue());
                ((GoodsNthDiscountCampaignDetail) discountDetail).setCampaignId(discount.getDiscountId());
                break;
            case GOODS_NTH_REDUCE_CAMPAIGN:
            case MEMBER_GOODS_NTH_REDUCE_CAMPAIGN:
                discountDetail = new GoodsNthReduceCampaignDetail();
                ((GoodsNthReduceCampaignDetail) discountDetail).setCampaignType(discountType.getSubTypeValue());
                ((GoodsNthReduceCampaignDetail) discountDetail).setCampaignId(discount.getDiscountId());
                break;
            case GOODS_NTH_SPECIAL_CAMPAIGN:
            case MEMBER_GOODS_NTH_SPECIAL_CAMPAIGN:
                discountDetail = new GoodsNthSpecialCampaignDetail();
                ((GoodsNthSpecialCampaignDetail) discountDetail).setCampaignType(discountType.getSubTypeValue());
                ((GoodsNthSpecialCampaignDetail) discountDetail).setCampaignId(discount.getDiscountId());
                break;
            case GOODS_ADDITION_CAMPAIGN:
                discountDetail = new GoodsAdditionCampaignDetail();
                ((GoodsAdditionCampaignDetail) discountDetail).setCampaignType(discountType.getSubTypeValue());
                ((GoodsAdditionCampaignDetail) discountDetail).setCampaignId(discount.getDiscountId());
                break;
            case GOODS_FULL_SPECIAL_CAMPAIGN:
                discountDetail = new GoodsFullSpecialCampaignDetail();
                ((GoodsFullSpecialCampaignDetail) discountDetail).setCampaignType(discountType.getSubTypeValue());
                ((GoodsFullSpecialCampaignDetail) discountDetail).setCampaignId(discount.getDiscountId());
                break;
            case GOODS_PACKAGE_DISCOUNT_CAMPAIGN:
                discountDetail = new GoodsPackageDiscountCampaignDetail();
                ((GoodsPackageDiscountCampaignDetail) discountDetail).setCampaignType(discountType.getSubTypeValue());
                ((GoodsPackageDiscountCampaignDetail) discountDetail).setCampaignId(discount.getDiscountId());
                break;
            case GOODS_PACKAGE_REDUCE_CAMPAIGN:
                discountDetail = new GoodsPackageReduceCampaignDetail();
                ((GoodsPackageReduceCampaignDetail) discountDetail).setCampaignType(discountType.getSubTypeValue());
                ((GoodsPackageReduceCampaignDetail) discountDetail).setCampaignId(discount.getDiscountId());
                break;
            case GOODS_PACKAGE_SPECIAL_CAMPAIGN:
                discountDetail = new GoodsPackageSpecialCampaignDetail();
                ((GoodsPackageSpecialCampaignDetail) discountDetail).setCampaignType(discountType.getSubTypeValue());
                ((GoodsPackageSpecialCampaignDetail) discountDetail).setCampaignId(discount.getDiscountId());
                break;
            // The custom branches from here on set only the custom type from the sub type value
            // and carry no id. Service fee, order and goods customs each have their own classes,
            // and the discount and free variants share OrderCustomDetail or GoodsCustomDetail.
            case CUSTOM_SERVICE_FEE_DISCOUNT:
                discountDetail = new ServiceFeeCustomDetail();
                ((ServiceFeeCustomDetail) discountDetail).setCustomType(discountType.getSubTypeValue());
                break;
            case CUSTOM_SERVICE_FEE_REDUCE:
                discountDetail = new ServiceFeeCustomReduceDetail();
                ((ServiceFeeCustomReduceDetail)discountDetail).setCustomType(discountType.getSubTypeValue());
                break;
            case CUSTOM_ORDER_DISCOUNT:
            case CUSTOM_ORDER_FREE:
                discountDetail = new OrderCustomDetail();
                ((OrderCustomDetail) discountDetail).setCustomType(discountType.getSubTypeValue());
                break;
            case CUSTOM_GOODS_FREE:
            case CUSTOM_GOODS_DISCOUNT:
                discountDetail = new GoodsCustomDetail();
                ((GoodsCustomDetail) discountDetail).setCustomType(discountType.getSubTypeValue());
                break;
            case CUSTOM_GOODS_REDUCE:
                discountDetail = new GoodsCustomReduceDetail();
                ((GoodsCustomReduceDetail) discountDetail).setCustomType(discountType.getSubTypeValue());
                break;
            case CUSTOM_ORDER_REDUCE:
                discountDetail = new OrderCustomReduceDetail();
                ((OrderCustomReduceDetail) discountDetail).setCustomType(discountType.getSubTypeValue());
                break;
            // A resolved type with no case here is treated as unsupported. It gives null before
            // the shared fill runs, so no partly built detail is returned.
            default:
                return null;
        }
        // Shared fields are filled only after the switch, so each branch needs to set just its
        // type-specific data.
        fillDiscountDetail(discountDetail, discountType, discount);
        return discountDetail;
    }

    private static void fillDiscountDetail(AbstractDiscountDetail discountDetail, GlobalDiscountType discountType, ThirdTradeDiscount tradeDiscount) {
        if (discountDetail == null) {
            return;
        }
        // A new CalculatorConfig is created on every call. It is used only to ask whether
        // attribute prices may be discounted for this discount type, and nothing is passed in from
        // the caller.
        CalculatorConfig config = new CalculatorConfig();
        // The stored mode comes from the resolved GlobalDiscountType rather than from the raw
        // input code. It therefore holds the value of the mode the type was looked up under.
        discountDetail.setDiscountMode(discountType.getMode().getValue());
        discountDetail.setRank(tradeDiscount.getRank());
        discountDetail.setAttrPriceDiscounted(config.isAttrSupportDiscountForType(discountType));
        // Goods amounts are rebuilt as new GoodsDiscountDetail objects. A null or empty goods list
        // still leaves an empty list on the detail, never null.
        discountDetail.setGoodsDiscountAmount(goodsDiscountDetailConvert(tradeDiscount.getGoodsDiscountAmount()));
        discountDetail.setDiscountName(tradeDiscount.getDiscountName());
        discountDetail.setDiscountNo(tradeDiscount.getDiscountNo());
        // Name, number, rank and total amount are copied as given. Nothing here checks that the
        // total matches the sum of the goods amounts.
        discountDetail.setDiscountAmount(tradeDiscount.getDiscountAmount());
    }

    /**
     * Builds one GoodsDiscountDetail per entry, in input order and with no filtering. The goods
     * number and both the goods and attribute amounts are copied unchanged.
     */
    private static List<GoodsDiscountDetail> goodsDiscountDetailConvert(List<ThirdTradeGoodsDiscountDetail> thirdTradeGoodsDiscountDetailList) {
        // No goods entries means a fresh list from Lists.newArrayList(), the same call used for the filled
        // result.
        if (CollectionUtils.isEmpty(thirdTradeGoodsDiscountDetailList)) {
            return Lists.newArrayList();
        }

        List<GoodsDiscountDetail> goodsDiscountDetailList = Lists.newArrayList();
        for (ThirdTradeGoodsDiscountDetail thirdTradeGoodsDiscountDetail : thirdTradeGoodsDiscountDetailList) {
            // A new target object is made per entry, so the returned details share no mutable list
            // with the third-party input.
            GoodsDiscountDetail goodsDiscountDetail = new GoodsDiscountDetail();
            goodsDiscountDetail.setGoodsNo(thirdTradeGoodsDiscountDetail.getGoodsNo());
            goodsDiscountDetail.setGoodsDiscountAmount(thirdTradeGoodsDiscountDetail.getGoodsDiscountAmount());
            goodsDiscountDetail.setAttrDiscountAmount(thirdTradeGoodsDiscountDetail.getAttrDiscountAmount());
            // Attribute details are converted per goods entry. A null or empty attribute list
            // becomes the result of a fresh Lists.newArrayList() call, never the incoming reference.
            goodsDiscountDetail.setAttrDiscountDetailList(attrDiscountDetailConverts(thirdTradeGoodsDiscountDetail.getAttrDiscountDetailList()));
            goodsDiscountDetailList.add(goodsDiscountDetail);
        }
        return goodsDiscountDetailList;
    }

    /**
     * Maps attribute-level discounts for one goods entry. The result list is created before the
     * emptiness check, so the empty case returns that same new list.
     */
    private static List<AttrDiscountDetail> attrDiscountDetailConverts(List<ThirdTradeAttrDiscountDetail> attrDiscountDetails) {
        List<AttrDiscountDetail> list = Lists.newArrayList();
        if(CollectionUtils.isEmpty(attrDiscountDetails)){
            return list;
        }
        // One AttrDiscountDetail is made per entry in input order, copying only the id and the
        // discount amount. Each element is read directly, so the list is expected to hold no null
        // entries.
        for(ThirdTradeAttrDiscountDetail attrDiscountDetail : attrDiscountDetails){
            AttrDiscountDetail detail = new AttrDiscountDetail();
            detail.setId(attrDiscountDetail.getId());
            detail.setDiscountAmount(attrDiscountDetail.getDiscountAmount());
            list.add(detail);
        }
        return list;
    }


    /**
     * 三方交易支付转换
     */
    public static List<AbstractOrderPayDetail> payDetailConverts(List<ThirdTradePay> thirdTradePays) {
        // A null or empty input gives a new empty list, matching discountDetailConverts.
        if (CollectionUtils.isEmpty(thirdTradePays)) {
            return Lists.newArrayList();
        }
        List<AbstractOrderPayDetail> payDetailList = Lists.newArrayList();
        // Unlike discountDetailConverts, null results are added rather than skipped. For three
        // pays whose second has an unknown pay detail type, the result has three elements with
        // null at index 1, so callers must check each element.
        for (ThirdTradePay thirdTradePay : thirdTradePays) {
            payDetailList.add(payDetailConvert(thirdTradePay));
        }
        return payDetailList;
    }

    /**
     * 三方交易支付转换
     */
    public static AbstractOrderPayDetail payDetailConvert(ThirdTradePay thirdTradePay) {
        // A null pay, or a pay detail type code that PayDetailTypeEnum does not know, gives null.
        // The lookup is repeated on the next line to obtain the enum value.
        if (thirdTradePay == null || PayDetailTypeEnum.getByType(thirdTradePay.getPayDetailType()) == null) {
            return null;
        }
        PayDetailTypeEnum payDetailType = PayDetailTypeEnum.getByType(thirdTradePay.getPayDetailType());
        AbstractOrderPayDetail abstractOrderPayDetail = null;
        // Cash cases copy both the deal value and the voucher income to the rule, while dish cases
        // copy the voucher income only. The card cases and both KuaiShou cases also set a count on
        // the detail from the coupon count.
        switch (payDetailType) {
            case COUPON_CASH:
                abstractOrderPayDetail = new CouponCashPayDetail();
                CouponCashPayRule couponCashPayRule = new CouponCashPayRule();
                // In every branch fillOrderPayRule runs before the type-specific setters. This
                // gives each rule the same raw pay detail type that fillPayDetail later puts on
                // the detail.
                fillOrderPayRule(couponCashPayRule, thirdTradePay);
                couponCashPayRule.setDealValue(thirdTradePay.getDealValue());
                couponCashPayRule.setVoucherIncome(thirdTradePay.getVoucherIncome());
                ((CouponCashPayDetail) abstractOrderPayDetail).setOrderPayRule(couponCashPayRule);
                break;
            case OFFLINE_VOUCHER_CASH:
                abstractOrderPayDetail = new OfflineVoucherCashPayDetail();
                OfflineVoucherCashPayRule offlineVoucherCashPayRule = new OfflineVoucherCashPayRule();
                fillOrderPayRule(offlineVoucherCashPayRule, thirdTradePay);
                offlineVoucherCashPayRule.setDealValue(thirdTradePay.getDealValue());
                offlineVoucherCashPayRule.setVoucherIncome(thirdTradePay.getVoucherIncome());
                ((OfflineVoucherCashPayDetail) abstractOrderPayDetail).setOrderPayRule(offlineVoucherCashPayRule);
                break;
            // Dish-type vouchers carry no deal value; only the voucher income is copied onto the
            // rule.
            case COUPON_DISH:
                abstractOrderPayDetail = new CouponDishPayDetail();
                CouponDishPayRule grouponDishPayRule = new CouponDishPayRule();
                fillOrderPayRule(grouponDishPayRule, thirdTradePay);
                grouponDishPayRule.setVoucherIncome(thirdTradePay.getVoucherIncome());
                ((CouponDishPayDetail) abstractOrderPayDetail).setOrderPayRule(grouponDishPayRule);
                break;
            case OFFLINE_VOUCHER_DISH:
                abstractOrderPayDetail = new OfflineVoucherDishPayDetail();
                OfflineVoucherDishPayRule offlineVoucherDishPayRule = new OfflineVoucherDishPayRule();
                fillOrderPayRule(offlineVoucherDishPayRule, thirdTradePay);
                offlineVoucherDishPayRule.setVoucherIncome(thirdTradePay.getVoucherIncome());
                ((OfflineVoucherDishPayDetail) abstractOrderPayDetail).setOrderPayRule(offlineVoucherDishPayRule);
                break;
            case KOUBEI_CASH:
                abstractOrderPayDetail = new KoubeiCashPayDetail();
                KoubeiCashPayRule koubeiCashPayRule = new KoubeiCashPayRule();
                fillOrderPayRule(koubeiCashPayRule, thirdTradePay);
                koubeiCashPayRule.setDealValue(thirdTradePay.getDealValue());
                koubeiCashPayRule.setVoucherIncome(thirdTradePay.getVoucherIncome());
                ((KoubeiCashPayDetail) abstractOrderPayDetail).setOrderPayRule(koubeiCashPayRule);
                break;
            case KOUBEI_DISH:
                abstractOrderPayDetail = new KoubeiDishPayDetail();
                KoubeiDishPayRule koubeiDishPayRule = new KoubeiDishPayRule();
                fillOrderPayRule(koubeiDishPayRule, thirdTradePay);
                koubeiDishPayRule.setVoucherIncome(thirdTradePay.getVoucherIncome());
                ((KoubeiDishPayDetail) abstractOrderPayDetail).setOrderPayRule(koubeiDishPayRule);
                break;
            // The detail is cast once into a local so that both the rule and the count can be set
            // on it. For example, a pay with coupon count 2 yields a KoubeiCardPayDetail whose
            // count is 2.
            case KOUBEI_CARD:
                abstractOrderPayDetail = new KoubeiCardPayDetail();
                KoubeiCardPayRule koubeiCardPayRule = new KoubeiCardPayRule();
                fillOrderPayRule(koubeiCardPayRule, thirdTradePay);
                koubeiCardPayRule.setVoucherIncome(thirdTradePay.getVoucherIncome());

                KoubeiCardPayDetail koubeiCardPayDetail = (KoubeiCardPayDetail) abstractOrderPayDetail;
                koubeiCardPayDetail.setOrderPayRule(koubeiCardPayRule);
                koubeiCardPayDetail.setCount(thirdTradePay.getCouponCount());
                break;
            case DOUYIN_CASH:
                abstractOrderPayDetail = new DouYinCashPayDetail();
                DouYinCashPayRule douYinCashPayRule = new DouYinCashPayRule();
                fillOrderPayRule(douYinCashPayRule, thirdTradePay);
                douYinCashPayRule.setDealValue(thirdTradePay.getDealValue());
                douYinCashPayRule.setVoucherIncome(thirdTradePay.getVoucherIncome());
                ((DouYinCashPayDetail) abstractOrderPayDetail).setOrderPayRule(douYinCashPayRule);
                break;
            case DOUYIN_DISH:
                abstractOrderPayDetail = new DouYinDishPayDetail();
                DouYinDishPayRule douYinDishPayRule = new DouYinDishPayRule();
                fillOrderPayRule(douYinDishPayRule, thirdTradePay);
                douYinDishPayRule.setVoucherIncome(thirdTradePay.getVoucherIncome());
                ((DouYinDishPayDetail) abstractOrderPayDetail).setOrderPayRule(douYinDishPayRule);
                break;
            // KuaiShou cash is the only cash case that also sets a count on its detail, taken from
            // the coupon count.
            case KUAISHOU_CASH:
                abstractOrderPayDetail = new KuaiShouCashPayDetail();
                KuaiShouCashPayRule kuaiShouCashPayRule = new KuaiShouCashPayRule();
                fillOrderPayRule(kuaiShouCashPayRule, thirdTradePay);
                kuaiShouCashPayRule.setDealValue(thirdTradePay.getDealValue());
                kuaiShouCashPayRule.setVoucherIncome(thirdTradePay.getVoucherIncome());
                ((KuaiShouCashPayDetail) abstractOrderPayDetail).setOrderPayRule(kuaiShouCashPayRule);
                ((KuaiShouCashPayDetail) abstractOrderPayDetail).setCount(thirdTradePay.getCouponCount());
                break;

            // KuaiShou dish likewise sets the count, so it differs from the other dish cases,
            // which set only the rule.
            case KUAISHOU_DISH:
                abstractOrderPayDetail = new KuaiShouDishPayDetail();
                KuaiShouDishPayRule kuaiShouDishPayRule = new KuaiShouDishPayRule();
                fillOrderPayRule(kuaiShouDishPayRule, thirdTradePay);
                kuaiShouDishPayRule.setVoucherIncome(thirdTradePay.getVoucherIncome());
                ((KuaiShouDishPayDetail) abstractOrderPayDetail).setOrderPayRule(kuaiShouDishPayRule);
                ((KuaiShouDishPayDetail) abstractOrderPayDetail).setCount(thirdTradePay.getCouponCount());
                break;
            // The rule class here is DouYInCardPayRule, with its own capitalisation, paired with
            // DouYinCardPayDetail. The count again comes from the coupon count.
            case DOUYIN_CARD:
                abstractOrderPayDetail = new DouYinCardPayDetail();
                DouYInCardPayRule douYinCardPayRule = new DouYInCardPayRule();
                fillOrderPayRule(douYinCardPayRule, thirdTradePay);
                douYinCardPayRule.setVoucherIncome(thirdTradePay.getVoucherIncome());
                ((DouYinCardPayDetail) abstractOrderPayDetail).setOrderPayRule(douYinCardPayRule);
                ((DouYinCardPayDetail) abstractOrderPayDetail).setCount(thirdTradePay.getCouponCount());
                break;
            // The two Alipay cases map to the ZhiFuBao classes and follow the plain cash and dish
            // pattern with no count.
            case ALIPAY_CASH:
                abstractOrderPayDetail = new ZhiFuBaoCashPayDetail();
                ZhiFuBaoCashPayRule zhiFuBaoCashPayRule = new ZhiFuBaoCashPayRule();
                fillOrderPayRule(zhiFuBaoCashPayRule, thirdTradePay);
                zhiFuBaoCashPayRule.setDealValue(thirdTradePay.getDealValue());
                zhiFuBaoCashPayRule.setVoucherIncome(thirdTradePay.getVoucherIncome());
                ((ZhiFuBaoCashPayDetail) abstractOrderPayDetail).setOrderPayRule(zhiFuBaoCashPayRule);
                break;
            case ALIPAY_DISH:
                abstractOrderPayDetail = new ZhiFuBaoDishPayDetail();
                ZhiFuBaoDishPayRule zhiFuBaoDishPayRule = new ZhiFuBaoDishPayRule();
                fillOrderPayRule(zhiFuBaoDishPayRule, thirdTradePay);
                zhiFuBaoDishPayRule.setVoucherIncome(thirdTradePay.getVoucherIncome());
                ((ZhiFuBaoDishPayDetail) abstractOrderPayDetail).setOrderPayRule(zhiFuBaoDishPayRule);
                break;
            // A pay detail type with no case here gives null, which payDetailConverts keeps as a
            // null element in its result.
            default:
                return null;
        }
        // Shared fields and the deduction are set only after the switch, so the branches handle
        // just the rule and count.
        fillPayDetail(abstractOrderPayDetail, thirdTradePay, payDetailType);
        return abstractOrderPayDetail;
    }

    private static void fillOrderPayRule(AbstractOrderPayRule payRule, ThirdTradePay thirdTradePay) {
        // Sets only the pay detail type. The deal value, voucher income and count are left to the
        // calling branch.
        payRule.setPayDetailType(thirdTradePay.getPayDetailType());
    }

    private static void fillPayDetail(AbstractOrderPayDetail payDetail, ThirdTradePay thirdTradePay, PayDetailTypeEnum payDetailType) {
        if (payDetail == null) {
            return;
        }
        // The pay number, raw pay detail type and payed value are copied straight from the
        // third-party pay.
        payDetail.setPayNo(thirdTradePay.getPayNo());
        payDetail.setPayDetailType(thirdTradePay.getPayDetailType());
        // Rank comes from the resolved PayDetailTypeEnum rather than from the input, so every pay
        // of the same type gets the same rank.
        payDetail.setRank(payDetailType.getRank());
        payDetail.setPayed(thirdTradePay.getPayed());
        // A PayDeduction is always attached, even when it has neither a service-fee part nor any
        // goods.
        payDetail.setPayDeduction(buildPayDeduction(thirdTradePay));
    }


    private static PayDeduction buildPayDeduction(ThirdTradePay thirdTradePay) {
        // Always returns a new object. Its fields stay at their defaults unless one of the two
        // branches below sets them.
        PayDeduction payDeduction = new PayDeduction();
        //代金券抵扣服务费
        if (PayDetailTypeEnum.isCashVoucher(thirdTradePay.getPayDetailType())) {
            // Whether a type counts as a cash voucher is decided by
            // PayDetailTypeEnum.isCashVoucher from the raw code. Service fee is then set to the
            // string "1" together with the pay's actual service-fee deduction amount. For other
            // types both fields stay unset.
            payDeduction.setServiceFee("1");
            payDeduction.setServiceFeeActualDeductionAmount(thirdTradePay.getServiceFeeActualDeductionAmount());
        }
        //抵扣菜品明细
        if (CollectionUtils.isNotEmpty(thirdTradePay.getPayDeductionGoodsList())) {
            List<PayDeductionGoods> payDeductionGoods = Lists.newArrayList();
            for (ThirdTradePayDeduction thirdTradePayDeduction : thirdTradePay.getPayDeductionGoodsList()) {
                PayDeductionGoods goods = new PayDeductionGoods();
                goods.setGoodsNo(thirdTradePayDeduction.getGoodsNo());
                goods.setWeight(thirdTradePayDeduction.getWeight());
                goods.setActualDeductionAmount(thirdTradePayDeduction.getActualDeductionAmount());
                payDeductionGoods.add(goods);
            }
            payDeduction.setPayDeductionGoodsList(payDeductionGoods);
        }
        return payDeduction;
    }

}
