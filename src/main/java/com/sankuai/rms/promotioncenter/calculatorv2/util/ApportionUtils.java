/*
 * Helpers for discount apportioning. They convert third-party member apportions to Apportion,
 * group them by goods id, and count or split them into per-unit amounts. flatApportion builds a
 * money-based CalApportionParam, runs ApportionCalculator, and writes each item's share back as
 * its discounted total.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.util;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.sankuai.rms.promotion.apportion.ApportionCalculator;
import com.sankuai.rms.promotion.apportion.bo.ApportionContextInfo;
import com.sankuai.rms.promotion.apportion.bo.ApportionPriorityStrategy;
import com.sankuai.rms.promotion.apportion.contant.ApportionContextTypeEnum;
import com.sankuai.rms.promotion.apportion.contant.ApportionEntityTypeEnum;
import com.sankuai.rms.promotion.apportion.contant.ApportionItemPriorityStrategyEnum;
import com.sankuai.rms.promotion.apportion.contant.ApportionPriceCalStrategyEnum;
import com.sankuai.rms.promotion.apportion.param.CalApportionParam;
import com.sankuai.rms.promotioncenter.calculatorv2.apportion.bo.Apportion;
import com.sankuai.rms.promotioncenter.calculatorv2.apportion.handler.ApportionModelHandler;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.AdditionalFeeInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsCalculateItem;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ThirdMemberApportion;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ApportionUtils {

    /**
     * Null or empty input gives an empty list. Null elements are dropped, not added as null.
     */
    public static List<Apportion> convertThirdMemberApportionList(List<ThirdMemberApportion> thirdMemberApportionList) {
        List<Apportion> apportionList = new ArrayList<>();
        if (CollectionUtils.isEmpty(thirdMemberApportionList)) {
            return apportionList;
        }
        for (ThirdMemberApportion thirdMemberApportion : thirdMemberApportionList) {
            Apportion apportion = convertThirdMemberApportion(thirdMemberApportion);
            if (apportion != null) {
                apportionList.add(apportion);
            }
        }
        return apportionList;
    }

    public static Apportion convertThirdMemberApportion(ThirdMemberApportion thirdMemberApportion) {
        if (thirdMemberApportion == null) {
            return null;
        }

        Apportion apportion = new Apportion();
        String goodsId = null;
        // The SKU id is preferred over the SPU id. If both are null, goodsId stays null.
        if (thirdMemberApportion.getSkuId() != null) {
            goodsId = String.valueOf(thirdMemberApportion.getSkuId());
        } else if (thirdMemberApportion.getSpuId() != null) {
            goodsId = String.valueOf(thirdMemberApportion.getSpuId());
        }
        apportion.setGoodsId(goodsId);
        // A non-null weight replaces the piece count as the apportion count. Otherwise the integer
        // count is used.
        if (thirdMemberApportion.getWeight() == null) {
            apportion.setCount(BigDecimal.valueOf(thirdMemberApportion.getCount()));
        } else {
            apportion.setCount(thirdMemberApportion.getWeight());
        }
        apportion.setDiscountAmount(thirdMemberApportion.getDiscountAmount());
        return apportion;
    }


    /**
     * 按照商品id分加
     *
     * @param apportionList
     * @return
     */
    public static Map<String, List<Apportion>> mapApportion(List<Apportion> apportionList) {
        // Apportions with a zero discount are not added, but their goods id still gets a key,
        // possibly with an empty list. A null goods id is allowed as a HashMap key.
        Map<String, List<Apportion>> goodsNoToApportionList = new HashMap<>();
        for (Apportion apportion : apportionList) {
            List<Apportion> subApportionList;
            if (goodsNoToApportionList.containsKey(apportion.getGoodsId())) {
                subApportionList = goodsNoToApportionList.get(apportion.getGoodsId());
            } else {
                subApportionList = new ArrayList<>();
            }
            if (apportion.getDiscountAmount() != 0) {
                subApportionList.add(apportion);
            }
            goodsNoToApportionList.put(apportion.getGoodsId(), subApportionList);
        }
        return goodsNoToApportionList;
    }

    /**
     * 分摊数量求和
     *
     * @param apportionList
     * @return
     */
    public static int sumApportionCount(List<Apportion> apportionList) {
        // Null or empty input gives 0.
        if (CollectionUtils.isEmpty(apportionList)) {
            return 0;
        }
        int apportionCount = 0;
        for (Apportion apportion : apportionList) {
            // A piece apportion adds its count, truncated to an int; a weight apportion adds
            // exactly one. For example, counts 2 and 3 plus one weighed item sum to 6.
            if (!apportion.isWeightApportion()) {
                apportionCount += apportion.getCount().intValue();
            } else {
                apportionCount++;
            }
        }
        return apportionCount;
    }

    /**
     * 按照分摊次数获取分摊金额
     *
     * @param apportion
     * @return
     */
    public static List<Long> getUnitDiscountAmount(Apportion apportion) {
        List<Long> discountList = new ArrayList<>();

        // 不能按照重量分摊
        if (!apportion.isWeightApportion()) {
            // The count must be at least 1. The division rounds down, and the remainder goes to
            // the first entry. For example, 100 over 3 gives unit 33, two entries of 33, then
            // 100-66=34 inserted at index 0, so the result is [34, 33, 33]. A count of 1 gives
            // [discount].
            long unitDiscountAmount = apportion.getDiscountAmount() / apportion.getCount().intValue();
            long subDiscountAmount = 0;
            for (int i = 0; i < apportion.getCount().intValue() - 1; i++) {
                discountList.add(unitDiscountAmount);
                subDiscountAmount = subDiscountAmount + unitDiscountAmount;
            }
            discountList.add(0, apportion.getDiscountAmount() - subDiscountAmount);
        }
        // A weight apportion gives an empty list.
        return discountList;
    }

    /**
     * 平铺后计算分摊
     *
     * @param orderInfo
     * @param goodsCalculateItems
     * @param discountAmount
     * @param apportionCategory
     * @return
     */
    public static Map<GoodsCalculateItem, Long> flatApportion(
            OrderInfo orderInfo,
            List<GoodsCalculateItem> goodsCalculateItems,
            BigDecimal discountAmount,
            BigDecimal apportionCategory
    ) {
        // Returns an empty map when the items cannot be grouped by goods number, for example when
        // there are none.
        if (CollectionUtils.isEmpty(GoodsCalculateItemUtils.mapGoodsCalculateItemByGoodsNo(goodsCalculateItems))) {
            return Maps.newHashMap();
        }
        Map<GoodsCalculateItem, Long> goodsCalculateItemDeductionMoneyDto = Maps.newHashMap();

        // Goods and fees of the order are indexed by number so the apportion entities can look up
        // each item's source.
        Map<String, GoodsInfo> goodsInfoMap = GoodsUtilV2.mapByGoodsNo(orderInfo.getGoodsInfoList());
        Map<String, AdditionalFeeInfo> additionalFeeInfoMap = GoodsUtilV2.mapByAdditionFeeNo(orderInfo.getAdditionalFeeList());

        // Builds one entity list with a MONEY context valued at apportionCategory. Shares are
        // rounded down and assigned by discount category. Items are processed from lower to higher
        // deduction price.
        CalApportionParam calApportionParam = CalApportionParam.builder()
                .apportionEntityList(
                        Lists.newArrayList(ApportionModelHandler.buildApportionEntityWithApportionValue(
                                goodsCalculateItems,
                                goodsInfoMap,
                                additionalFeeInfoMap,
                                Lists.newArrayList(ApportionContextInfo.builder().apportionValue(apportionCategory).apportionContextType(ApportionContextTypeEnum.MONEY).build()),
                                null
                        ))
                )
                .apportionPriceCalStrategy(ApportionPriceCalStrategyEnum.ROUND_DOWN)
                .apportionPriorityStrategy(ApportionPriorityStrategy.builder().apportionEntityTypeEnumList(Lists.newArrayList(ApportionEntityTypeEnum.DISCOUNT_CATEGORY))
                        .apportionItemPriorityStrategy(ApportionItemPriorityStrategyEnum.DEDUCTION_PRICE_LOWER_TO_HIGHER)
                        .build())
                .build();
        //计算分摊
        goodsCalculateItemDeductionMoneyDto = ApportionModelHandler.apportionGoodsCalculateItemByApportionResult(ApportionCalculator.getInstance().calApportionResult(calApportionParam), goodsCalculateItems);

        // Mutates the passed items: totalAmountAfterDiscount becomes totalAmount minus its share.
        // Items with no share keep their previous value.
        for (GoodsCalculateItem goodsCalculateItem : goodsCalculateItems) {
            Long apportionMoney = goodsCalculateItemDeductionMoneyDto.get(goodsCalculateItem);
            if (apportionMoney != null) {
                goodsCalculateItem.setTotalAmountAfterDiscount(goodsCalculateItem.getTotalAmount().subtract(BigDecimal.valueOf(apportionMoney)));
            }
        }

        return goodsCalculateItemDeductionMoneyDto;
    }

}
