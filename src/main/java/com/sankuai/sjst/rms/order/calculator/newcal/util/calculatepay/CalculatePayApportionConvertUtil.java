/*
 * Apportions one cash-coupon payment across the goods and service fees it may cover. calApportion
 * builds a parameter through convertCalApportionParam, which gathers eligible goods and fees via
 * convertApportionItems and records their summed amount on the shared result object. calApportion
 * then runs the apportion engine and sorts its per-item amounts back into a goods map and a
 * service-fee map, with totals. The private builders give each goods entity an engine item type,
 * grade, count and parent link. updateBaseMap is a separate helper that subtracts amounts from a
 * map in place.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.util.calculatepay;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotion.apportion.ApportionCalculator;
import com.sankuai.rms.promotion.apportion.bo.ApportionConfigInfo;
import com.sankuai.rms.promotion.apportion.bo.ApportionContextInfo;
import com.sankuai.rms.promotion.apportion.bo.ApportionDetail;
import com.sankuai.rms.promotion.apportion.bo.ApportionEntity;
import com.sankuai.rms.promotion.apportion.bo.ApportionItem;
import com.sankuai.rms.promotion.apportion.bo.ItemApportionResult;
import com.sankuai.rms.promotion.apportion.contant.ApportionContextTypeEnum;
import com.sankuai.rms.promotion.apportion.contant.ApportionEntityTypeEnum;
import com.sankuai.rms.promotion.apportion.contant.ApportionGradeTypeEnum;
import com.sankuai.rms.promotion.apportion.contant.ApportionItemTypeEnum;
import com.sankuai.rms.promotion.apportion.contant.ApportionLevelEnum;
import com.sankuai.rms.promotion.apportion.contant.ApportionPriceCalStrategyEnum;
import com.sankuai.rms.promotion.apportion.contant.ApportionStrategyEnum;
import com.sankuai.rms.promotion.apportion.param.ApportionResult;
import com.sankuai.rms.promotion.apportion.param.CalApportionParam;
import com.sankuai.sjst.rms.ls.order.bo.OrderServiceFee;
import com.sankuai.sjst.rms.ls.order.bo.PayDeduction;
import com.sankuai.sjst.rms.ls.order.bo.PayDeductionGoods;
import com.sankuai.sjst.rms.ls.order.common.GoodsTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.PayDetailTypeEnum;
import com.sankuai.sjst.rms.order.calculator.bo.CashCouponApportionResult;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateGoodsEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculatePayEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.util.calculategood.CalculateGoodsUtil;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public class CalculatePayApportionConvertUtil {

    /**
     * The goods and service-fee maps here are the same ones used to build the engine items, so
     * every item number the engine returns can be classified against them. The returned object
     * carries the available total, the per-item amounts and two sums.
     */
    public static CashCouponApportionResult calApportion(CalculatePayEntity payEntity,
                                                       Map<String, Long> goodsAmountMap,
                                                       Map<String, Long> serviceFeeAmountMap,
                                                       Map<String, CalculateGoodsEntity> calculateGoodsEntityMap,
                                                       Map<String, OrderServiceFee> serviceFeeMap) {

        CashCouponApportionResult result = new CashCouponApportionResult();
        // The result is passed into parameter building so that convertApportionItems can set the
        // available item total first. Because of this, even the early return below still carries
        // that total.
        CalApportionParam param = CalculatePayApportionConvertUtil.convertCalApportionParam(payEntity, goodsAmountMap, serviceFeeAmountMap, calculateGoodsEntityMap, serviceFeeMap, result);

        ApportionResult apportionResult = ApportionCalculator.getInstance().calApportionResult(param);
        // With no engine output, the result is returned with only the available total filled in
        // and its maps left as constructed.
        if (apportionResult == null || CollectionUtils.isEmpty(apportionResult.getItemApportionResultList())) {
            return result;
        }

        long serviceFeeApportionPrice = 0;
        long totalApportionPrice = 0;

        for (ItemApportionResult itemApportionResult : apportionResult.getItemApportionResultList()) {
            // Each returned item is classified by key against the goods map first, so a key
            // present in both maps counts as goods, and items in neither map are ignored. Only
            // MONEY amounts from the cash-coupon entity are summed. Example: engine amounts A=750
            // for a goods and S=250 for a fee give goods map A→750, fee map S→250,
            // serviceFeeApportionPrice 250 and totalApportionPrice 1000.
            if (calculateGoodsEntityMap.containsKey(itemApportionResult.getItemNo())) {
                long itemApportionPrice = getApportionValue(itemApportionResult.getApportionDetailList(), ApportionEntityTypeEnum.PAY_CASH_COUPON_CATEGORY, ApportionContextTypeEnum.MONEY);
                totalApportionPrice += itemApportionPrice;
                result.getGoodsApportionPriceMap().put(itemApportionResult.getItemNo(), itemApportionPrice);
            } else if (serviceFeeMap.containsKey(itemApportionResult.getItemNo())) {
                long itemApportionPrice = getApportionValue(itemApportionResult.getApportionDetailList(), ApportionEntityTypeEnum.PAY_CASH_COUPON_CATEGORY, ApportionContextTypeEnum.MONEY);
                serviceFeeApportionPrice += itemApportionPrice;
                totalApportionPrice += itemApportionPrice;
                result.getServiceFeeApportionPriceMap().put(itemApportionResult.getItemNo(), itemApportionPrice);
            }

        }
        result.setServiceFeeApportionPrice(serviceFeeApportionPrice);
        result.setTotalApportionPrice(totalApportionPrice);
        return result;
    }

    public static CalApportionParam convertCalApportionParam(
            CalculatePayEntity payEntity,
            Map<String, Long> goodsAmountMap,
            Map<String, Long> serviceFeeAmountMap,
            Map<String, CalculateGoodsEntity> calculateGoodsEntityMap,
            Map<String, OrderServiceFee> serviceFeeMap,
            CashCouponApportionResult result
    ) {

        CalApportionParam param = new CalApportionParam();
        // Requests round-down pricing for the computed shares.
        param.setApportionPriceCalStrategy(ApportionPriceCalStrategyEnum.ROUND_DOWN);

        List<ApportionEntity> apportionEntityList = Lists.newArrayList();
        ApportionEntity apportionEntity = new ApportionEntity();
        apportionEntity.setEntityNo(payEntity.getNo());
        apportionEntity.setEntityType(ApportionEntityTypeEnum.PAY_CASH_COUPON_CATEGORY);
        // A single entity is apportioned, namely this payment, ranked by the enum entry for its
        // pay detail type.
        apportionEntity.setEntityRank(PayDetailTypeEnum.getByType(payEntity.getPayDetailType()).getRank());

        List<ApportionContextInfo> apportionEntityContextInfo = Lists.newArrayList();
        ApportionContextInfo apportionContextInfo = new ApportionContextInfo();
        apportionContextInfo.setApportionContextType(ApportionContextTypeEnum.MONEY);
        // The amount to spread is the payment's maximum deductible amount, not a paid amount.
        long deductionPriceValue = payEntity.getMaxDeductibleAmount();
        apportionContextInfo.setApportionValue(new BigDecimal(deductionPriceValue));
        apportionEntityContextInfo.add(apportionContextInfo);
        apportionEntity.setApportionEntityContextInfo(apportionEntityContextInfo);

        List<ApportionItem> apportionItemList = convertApportionItems(goodsAmountMap, serviceFeeAmountMap, calculateGoodsEntityMap, serviceFeeMap,
                payEntity.getPayDetail().getPayDeduction(), result);
        apportionEntity.setApportionItemList(apportionItemList);

        List<ApportionConfigInfo> apportionConfigInfoList = Lists.newArrayList();
        ApportionConfigInfo configInfo = new ApportionConfigInfo();
        // One config is set: a ratio strategy at product level, applied to every item below.
        configInfo.setApportionLevel(ApportionLevelEnum.PRODUCT_LEVEL);
        configInfo.setApportionStrategy(ApportionStrategyEnum.RATIO_APPORTION);
        apportionConfigInfoList.add(configInfo);
        apportionEntity.setApportionConfigInfoList(apportionConfigInfoList);

        apportionEntityList.add(apportionEntity);
        param.setApportionEntityList(apportionEntityList);
        return param;
    }

    private static Long getApportionValue(List<ApportionDetail> apportionDetailList, ApportionEntityTypeEnum apportionEntityType, ApportionContextTypeEnum apportionContextType) {
        // Sums every MONEY value under the given entity type across all details, skipping details
        // whose type does not match and empty context lists. For example, MONEY values 120 and 30
        // under the cash-coupon entity give 150. An empty list gives 0, and longValue drops any
        // fraction of the BigDecimal sum.
        if (CollectionUtils.isEmpty(apportionDetailList)) {
            return 0L;
        }
        BigDecimal result = new BigDecimal(0);
        for (ApportionDetail detail: apportionDetailList) {
            if (!apportionEntityType.equals(detail.getEntityType())) {
                continue;
            }
            List<ApportionContextInfo> apportionContextInfoList = detail.getApportionContextInfoList();
            if (CollectionUtils.isEmpty(apportionContextInfoList)) {
                continue;
            }
            for (ApportionContextInfo contextInfo: apportionContextInfoList) {
                if (!apportionContextType.equals(contextInfo.getApportionContextType())) {
                    continue;
                }
                result = result.add(contextInfo.getApportionValue());
            }
        }
        return result.longValue();
    }

    private static List<ApportionItem> convertApportionItems(Map<String, Long> goodsAmountMap,
                                                             Map<String, Long> serviceFeeAmountMap,
                                                             Map<String, CalculateGoodsEntity> calculateGoodsEntityMap,
                                                             Map<String, OrderServiceFee> serviceFeeMap,
                                                             PayDeduction payDeduction,
                                                             CashCouponApportionResult result) {
        List<ApportionItem> apportionItems = Lists.newArrayList();
        // Goods come only from the payment's deduction goods list, not from the goodsAmountMap
        // keys, so goods absent from that list are never offered to the engine.
        Long totalPrice = 0L;

        //支付抵扣商品可使用现金券的商品
        if (CollectionUtils.isNotEmpty(payDeduction.getPayDeductionGoodsList())) {
            for (PayDeductionGoods deductionGoods : payDeduction.getPayDeductionGoodsList()) {
                // A goods number is used only if both maps contain it, its amount is positive and
                // its entity maps to an engine item type. Any other case skips it without error.
                if (CollectionUtils.isEmpty(goodsAmountMap) ||
                        !goodsAmountMap.containsKey(deductionGoods.getGoodsNo())) {
                    continue;
                }
                if (CollectionUtils.isEmpty(calculateGoodsEntityMap) ||
                        !calculateGoodsEntityMap.containsKey(deductionGoods.getGoodsNo())) {
                    continue;
                }

                Long goodsAmount = goodsAmountMap.get(deductionGoods.getGoodsNo());
                if (goodsAmount == null || goodsAmount <= 0) {
                    continue;
                }

                CalculateGoodsEntity rootGoods = calculateGoodsEntityMap.get(deductionGoods.getGoodsNo());
                ApportionItemTypeEnum goodsItemTypeEnum = convertItemTypeEnum(rootGoods);
                if (goodsItemTypeEnum == null) {
                    continue;
                }

                ApportionItem goodsItem = buildGoodsApportionItem(rootGoods,
                        goodsAmount, calculateGoodsEntityMap);
                // The running total adds the same amount that becomes the item's MONEY value, so
                // it equals the sum of all item values.
                totalPrice += goodsAmount;
                apportionItems.add(goodsItem);
            }
        }

        //可使用现金券的服务费
        if (CollectionUtils.isNotEmpty(serviceFeeAmountMap)) {
            // Service fees are taken from the serviceFeeAmountMap keys. Each needs a positive
            // amount and a matching valid fee in serviceFeeMap, and the fee's own number becomes
            // the item number. Example: goods A at 3000 plus fee S at 500 give two items and an
            // available total of 3500.
            for (Map.Entry<String, Long> serviceFeeEntry : serviceFeeAmountMap.entrySet()) {
                if (serviceFeeEntry.getValue() == null || serviceFeeEntry.getValue() <= 0) {
                    continue;
                }
                OrderServiceFee orderServiceFee = serviceFeeMap.get(serviceFeeEntry.getKey());
                if (orderServiceFee == null || !orderServiceFee.isValid()) {
                    continue;
                }
                ApportionItem feeItem = buildFeeApportionItem(orderServiceFee.getNo(), ApportionItemTypeEnum.SERVICE_FEE, new BigDecimal(1), serviceFeeEntry.getValue());
                totalPrice += serviceFeeEntry.getValue();
                apportionItems.add(feeItem);
            }
        }

        // Written onto the shared result here, before the engine runs.
        result.setAvailableItemTotalPrice(totalPrice);
        return apportionItems;
    }


    private static ApportionItem buildFeeApportionItem(String orderServiceFeeNo,
                                                       ApportionItemTypeEnum serviceFeeApportionType,
                                                       BigDecimal calCount,
                                                       Long itemApportionPrice) {
        // A service fee becomes a first-grade item with the caller's count (1 from
        // convertApportionItems) and a single MONEY value.
        ApportionItem apportionItem = new ApportionItem();
        apportionItem.setItemNo(orderServiceFeeNo);
        apportionItem.setItemType(serviceFeeApportionType);
        apportionItem.setGradeType(ApportionGradeTypeEnum.FIRST_APPORTION);
        apportionItem.setItemCount(calCount);
        apportionItem.setApportionItemContextInfoList(buildApportionItemContextInfoList(itemApportionPrice));
        return apportionItem;

    }

    private static List<ApportionContextInfo> buildApportionItemContextInfoList(Long itemApportionPrice) {
        // Each item carries exactly one MONEY context, holding its amount to be apportioned
        // against.
        List<ApportionContextInfo> apportionItemContextInfoList = Lists.newArrayList();
        ApportionContextInfo apportionItemContextInfo = new ApportionContextInfo();
        apportionItemContextInfo.setApportionContextType(ApportionContextTypeEnum.MONEY);
        apportionItemContextInfo.setApportionValue(new BigDecimal(itemApportionPrice));
        apportionItemContextInfoList.add(apportionItemContextInfo);
        return apportionItemContextInfoList;
    }

    /**
     * 构建商品分摊项
     * @param calculateGoodsEntity 商品实体
     * @param itemApportionPrice 分摊金额，套餐子菜同时作为“加价”
     */
    private static ApportionItem buildGoodsApportionItem(CalculateGoodsEntity calculateGoodsEntity,
                                                         Long itemApportionPrice,
                                                         Map<String, CalculateGoodsEntity> calculateGoodsEntityMap) {
        // Type, grade and parent link come from the first matching goods kind in this chain, so
        // the check order decides the outcome for goods that satisfy several predicates. Combo
        // mains follow the same groupId rule as convertItemTypeEnum: 1 is fixed, 2 is optional,
        // the banquet type is banquet, and anything else is fixed.
        ApportionItem apportionItem = new ApportionItem();
        apportionItem.setItemNo(calculateGoodsEntity.getNo());

        apportionItem.setItemCount(getItemCount(calculateGoodsEntity));
        if (calculateGoodsEntity.isNormalGoods()) {
            apportionItem.setItemType(ApportionItemTypeEnum.NORMAL_GOODS);
            apportionItem.setGradeType(ApportionGradeTypeEnum.FIRST_APPORTION);
        } else if (calculateGoodsEntity.isComboMainGoods()) {
            if (calculateGoodsEntity.getGroupId() == 1) {
                apportionItem.setItemType(ApportionItemTypeEnum.FIX_COMBO);
            } else if (calculateGoodsEntity.getGroupId() == 2) {
                apportionItem.setItemType(ApportionItemTypeEnum.OPTIONAL_COMBO);
            } else	if (GoodsTypeEnum.BANQUET_COMBO.getType().intValue() == calculateGoodsEntity.getType()) {
                apportionItem.setItemType(ApportionItemTypeEnum.BANQUET_COMBO);
            } else {
                apportionItem.setItemType(ApportionItemTypeEnum.FIX_COMBO);
            }
            apportionItem.setGradeType(ApportionGradeTypeEnum.FIRST_APPORTION);
        } else if (calculateGoodsEntity.isComboChildNormalGoods()) {
            // Combo sub-dishes are second-grade, and their amount is also set as the additional
            // price. The parent is the root goods found in the map and is left unset if none is
            // found.
            apportionItem.setItemType(ApportionItemTypeEnum.COMBO_SUB_DISH);
            apportionItem.setGradeType(ApportionGradeTypeEnum.SECOND_APPORTION);
            apportionItem.setAdditionalPrice(new BigDecimal(itemApportionPrice));
            CalculateGoodsEntity rootGoods = CalculateGoodsUtil.findRootGoods(calculateGoodsEntity, calculateGoodsEntityMap);
            if (rootGoods != null) {
                apportionItem.setParentItemNo(rootGoods.getNo());
                apportionItem.setParentItemType(convertItemTypeEnum(rootGoods));
            }
        } else if (calculateGoodsEntity.isNormalFeedingGoods()) {
            // Normal feeding always names its parent type as normal goods, rather than converting
            // the root's type.
            apportionItem.setItemType(ApportionItemTypeEnum.FEEDING);
            apportionItem.setGradeType(ApportionGradeTypeEnum.FIRST_APPORTION);
            CalculateGoodsEntity rootGoods = CalculateGoodsUtil.findRootGoods(calculateGoodsEntity, calculateGoodsEntityMap);
            if (rootGoods != null) {
                apportionItem.setParentItemNo(rootGoods.getNo());
                apportionItem.setParentItemType(ApportionItemTypeEnum.NORMAL_GOODS);
            }
        } else if (calculateGoodsEntity.isComboChildFeedingGoods()) {
            apportionItem.setItemType(ApportionItemTypeEnum.FEEDING);
            // Feeding inside a combo is second-grade only when the root combo contains side price,
            // and first-grade otherwise. If no root is found, both grade and parent stay unset.
            CalculateGoodsEntity rootGoods = CalculateGoodsUtil.findRootGoods(calculateGoodsEntity, calculateGoodsEntityMap);
            if (rootGoods != null) {
                if (rootGoods.isComboContainSidePrice()) {
                    apportionItem.setGradeType(ApportionGradeTypeEnum.SECOND_APPORTION);
                } else {
                    apportionItem.setGradeType(ApportionGradeTypeEnum.FIRST_APPORTION);
                }
                apportionItem.setParentItemNo(rootGoods.getNo());
                apportionItem.setParentItemType(convertItemTypeEnum(rootGoods));
            }
        } else if (calculateGoodsEntity.isBoxOnNormalGoods() || calculateGoodsEntity.isBoxOnComboMainGoodsOrChildGoods()) {
            apportionItem.setItemType(ApportionItemTypeEnum.PACKING_BOX);
            apportionItem.setGradeType(ApportionGradeTypeEnum.FIRST_APPORTION);
            CalculateGoodsEntity rootGoods = CalculateGoodsUtil.findRootGoods(calculateGoodsEntity, calculateGoodsEntityMap);
            if (rootGoods != null) {
                apportionItem.setParentItemNo(rootGoods.getNo());
                apportionItem.setParentItemType(convertItemTypeEnum(rootGoods));
            }
        } else if (calculateGoodsEntity.isNormalBox()) {
            apportionItem.setItemType(ApportionItemTypeEnum.PACKING_BOX);
            apportionItem.setGradeType(ApportionGradeTypeEnum.FIRST_APPORTION);
        }
        // If no branch matched, type and grade stay unset, and the item has only its number, count
        // and amount.
        apportionItem.setApportionItemContextInfoList(buildApportionItemContextInfoList(itemApportionPrice));
        return apportionItem;
    }

    private static BigDecimal getItemCount(CalculateGoodsEntity goods) {
        // Top-level goods use spuCount, attached or standalone items use count, and combo children
        // multiply both; for example, count 2 under spuCount 3 gives 6. Any other goods counts as
        // 0.
        if (goods.isNormalGoods() || goods.isComboMainGoods()) {
            return new BigDecimal(goods.getSpuCount());
        } else if (goods.isNormalFeedingGoods() || goods.isBoxOnNormalGoods() || goods.isNormalBox()) {
            return new BigDecimal(goods.getCount());
        } else if (goods.isComboChildNormalGoods() || goods.isComboChildFeedingGoods() || goods.isBoxOnComboMainGoodsOrChildGoods()) {
            return new BigDecimal(goods.getCount() * goods.getSpuCount());
        }
        return new BigDecimal(0);
    }

    private static ApportionItemTypeEnum convertItemTypeEnum(CalculateGoodsEntity goods) {
        // Mirrors the type choice in buildGoodsApportionItem. It returns null for goods that match
        // no kind, which makes convertApportionItems skip that goods.
        if (goods.isNormalGoods()) {
            return ApportionItemTypeEnum.NORMAL_GOODS;
        } else if (goods.isComboMainGoods()) {
            if (goods.getGroupId() == 1) {
                return ApportionItemTypeEnum.FIX_COMBO;
            } else if (goods.getGroupId() == 2) {
                return ApportionItemTypeEnum.OPTIONAL_COMBO;
            } else if (GoodsTypeEnum.BANQUET_COMBO.getType().intValue() == goods.getType()) {
                return ApportionItemTypeEnum.BANQUET_COMBO;
            } else {
                return ApportionItemTypeEnum.FIX_COMBO;
            }
        } else if (goods.isComboChildNormalGoods()) {
            return ApportionItemTypeEnum.COMBO_SUB_DISH;
        } else if (goods.isNormalFeedingGoods() || goods.isComboChildFeedingGoods()) {
            return ApportionItemTypeEnum.FEEDING;
        } else if (goods.isBoxOnNormalGoods() || goods.isBoxOnComboMainGoodsOrChildGoods()) {
            return ApportionItemTypeEnum.PACKING_BOX;
        } else if (goods.isNormalBox()) {
            return ApportionItemTypeEnum.PACKING_BOX;
        }
        return null;
    }

    public static void updateBaseMap(Map<String, Long> baseMap, Map<String, Long> updateMap) {
        // Subtracts each update value from the matching base value in place, never going below
        // zero. Keys absent from the base are ignored, and the update map is not changed. Example:
        // base 500 minus 700 stores 0, and minus 200 stores 300. If either map is empty, nothing
        // happens.
        if (CollectionUtils.isEmpty(baseMap) || CollectionUtils.isEmpty(updateMap)) {
            return;
        }
        for (Map.Entry<String, Long> updateEntry: updateMap.entrySet()) {
            if (!baseMap.containsKey(updateEntry.getKey())) {
                continue;
            }
            Long baseValue = baseMap.get(updateEntry.getKey());
            long updateValue = Math.max(baseValue - updateEntry.getValue(), 0L);
            baseMap.put(updateEntry.getKey(), updateValue);
        }
    }

}
