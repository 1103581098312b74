/*
 * Translates goods, goods attributes and additional fees into ApportionEntity and ApportionItem
 * models for the apportion engine, and turns an ApportionResult back into GoodsDiscountDetail
 * lists or per-GoodsCalculateItem amounts. Building runs entity, then item list, then one item per
 * goods followed by its attribute items; every item gets one ApportionContextInfo per context
 * type, in the entity's order, valued by exportApportionValue of the goods, attribute or fee.
 * Attribute items are numbered "goodsNo#attrId" by buildItemNo, and parseAttrItemNo splits that
 * number when reading results so attribute shares regroup under their parent goods. All methods
 * are static and keep no state between calls.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.apportion.handler;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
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
import com.sankuai.rms.promotion.apportion.contant.ApportionStrategyEnum;
import com.sankuai.rms.promotion.apportion.param.ApportionResult;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.AdditionalFeeInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsAttr;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsCalculateItem;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GoodsType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AttrDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.enums.ApportionTypeEnum;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtilV2;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import lombok.Data;

@Data
public class ApportionModelHandler {

    /**
     * Entity number given when the entity is built from calculate items, where no discount detail
     * supplies one.
     */
    private static final String DEFAULT_DISCOUNT_NO = "0";

    /**
     * Entity rank used in that same calculate-item path instead of a discount detail's rank.
     */
    private static final int DEFAULT_RANK = 1;

    /**
     * Position of the goods number in the list parseAttrItemNo returns for "goodsNo#attrId".
     */
    private static final int PARENT_ITEM_NO_INDEX = 0;

    /**
     * Position of the attribute id in that list; it is parsed with Long.parseLong when building
     * attribute details.
     */
    private static final int ATTR_ITEM_NO_INDEX = 1;

    /**
     * Builds the entity for one discount: number and rank come from discountDetail, and the
     * context infos become the entity-level totals to spread. For DISCOUNT_AMOUNT the items carry
     * every listed context type and may get special values from customSku; any other apportionType
     * builds coupon-threshold items that carry only MONEY, whatever the context infos hold.
     * customSku still picks the strategy in both cases.
     */
    public static ApportionEntity buildApportionEntityWithApportionValue(List<GoodsInfo> goodsList,
                                                                         AbstractDiscountDetail discountDetail,
                                                                         List<ApportionContextInfo> apportionContextInfoList,
                                                                         Map<String, List<ApportionContextInfo>> customSku,
                                                                         boolean needApportionAttr, ApportionTypeEnum apportionType) {
        ApportionEntity apportionEntity = new ApportionEntity();
        apportionEntity.setEntityNo(discountDetail.getDiscountNo());
        apportionEntity.setEntityType(ApportionEntityTypeEnum.DISCOUNT_CATEGORY);
        apportionEntity.setEntityRank(discountDetail.getRank());
        apportionEntity.setApportionEntityContextInfo(apportionContextInfoList);

        // Types are taken in the order of the entity's context infos so that each item's context
        // list lines up with the entity totals.
        List<ApportionContextTypeEnum> contextTypes = Lists.newArrayList();
        for (ApportionContextInfo contextInfo : apportionContextInfoList) {
            contextTypes.add(contextInfo.getApportionContextType());
        }
        // Only DISCOUNT_AMOUNT passes contextTypes and customSku down; the coupon-threshold branch
        // ignores both when building items.
        apportionEntity.setApportionItemList(ApportionTypeEnum.DISCOUNT_AMOUNT.equals(apportionType)
                ? buildPriceApportionItemList(goodsList, contextTypes, customSku, needApportionAttr)
                : buildCouponThresholdApportionItemList(goodsList, ApportionContextTypeEnum.MONEY, needApportionAttr));
        // A single product-level config; an empty customSku means plain ratio apportion, a
        // non-empty one switches to special-price apportion using the per-item special context
        // lists.
        apportionEntity.setApportionConfigInfoList(Lists.newArrayList(ApportionConfigInfo.builder()
                .apportionLevel(ApportionLevelEnum.PRODUCT_LEVEL)
                .apportionStrategy(CollectionUtils.isEmpty(customSku) ? ApportionStrategyEnum.RATIO_APPORTION : ApportionStrategyEnum.SPECIAL_PRICE_APPORTION)
                .build()));
        return apportionEntity;
    }

    /**
     * Flattens per-goods results in goodsList order, so each goods item is directly followed by
     * its attribute items when needApportionAttr is set.
     */
    public static List<ApportionItem> buildPriceApportionItemList(List<GoodsInfo> goodsList, List<ApportionContextTypeEnum> contextTypes,
                                                                  Map<String, List<ApportionContextInfo>> customSku, boolean needApportionAttr) {
        List<ApportionItem> apportionItemList = Lists.newArrayList();
        for (GoodsInfo goods : goodsList) {
            apportionItemList.addAll(buildPriceApportionItem(goods, contextTypes, customSku, needApportionAttr));
        }
        return apportionItemList;
    }

    /**
     * Same flattening as the price variant, but every goods contributes a threshold-valued item
     * and at most one merged attribute item.
     */
    public static List<ApportionItem> buildCouponThresholdApportionItemList(List<GoodsInfo> goodsList, ApportionContextTypeEnum apportionContextType, boolean needApportionAttr) {
        List<ApportionItem> apportionItemList = Lists.newArrayList();
        for (GoodsInfo goods : goodsList) {
            apportionItemList.addAll(buildCouponThresholdApportionItem(goods, apportionContextType, needApportionAttr));
        }
        return apportionItemList;
    }

    /**
     * Returns the goods item first and, when needApportionAttr is set, one item per attribute
     * after it. The context list built here repeats the per-type exportApportionValue lookup that
     * buildApportionItem already did and replaces it on the item.
     */
    public static List<ApportionItem> buildPriceApportionItem(GoodsInfo goods, List<ApportionContextTypeEnum> contextTypes,
                                                              Map<String, List<ApportionContextInfo>> customSku, boolean needApportionAttr) {
        List<ApportionItem> itemList = Lists.newArrayList();
        ApportionItem apportionItem = buildApportionItem(goods, contextTypes);
        List<ApportionContextInfo> apportionContextInfoList = Lists.newArrayList();
        for (ApportionContextTypeEnum contextType : contextTypes) {
            ApportionContextInfo apportionContextInfo = new ApportionContextInfo();
            apportionContextInfo.setApportionContextType(contextType);
            apportionContextInfo.setApportionValue(goods.exportApportionValue(contextType));
            apportionContextInfoList.add(apportionContextInfo);
        }
        apportionItem.setApportionItemContextInfoList(apportionContextInfoList);
        // Special values are looked up by goods number; a goods absent from a non-empty customSku
        // gets a null special list.
        if (CollectionUtils.isNotEmpty(customSku)) {
            apportionItem.setSpecialApportionItemContextInfoList(customSku.get(goods.getGoodsNo()));
        }
        itemList.add(apportionItem);
        // Attribute items follow their goods item directly and reuse the same contextTypes and
        // customSku.
        if (needApportionAttr) {
            itemList.addAll(buildAttrApportionItemList(goods, contextTypes, customSku));
        }
        return itemList;
    }

    /**
     * Builds the item used for coupon thresholds: one context of the given type valued by
     * getApportionForCouponThreshold. All of the goods' attributes collapse into one attribute
     * item whose value is getAttrApportionForCouponThreshold, instead of one item per attribute.
     */
    public static List<ApportionItem> buildCouponThresholdApportionItem(GoodsInfo goods, ApportionContextTypeEnum apportionContextType, boolean needApportionAttr) {
        List<ApportionItem> itemList = Lists.newArrayList();
        ApportionItem apportionItem = buildApportionItem(goods, Lists.newArrayList(apportionContextType));
        ApportionContextInfo apportionContextInfo = new ApportionContextInfo();
        apportionContextInfo.setApportionContextType(apportionContextType);
        // This replaces the context list buildApportionItem built from exportApportionValue, so
        // the threshold amount is the only value the engine sees for this item.
        apportionContextInfo.setApportionValue(BigDecimal.valueOf(goods.getApportionForCouponThreshold()));
        apportionItem.setApportionItemContextInfoList(Lists.newArrayList(apportionContextInfo));
        itemList.add(apportionItem);
        if (needApportionAttr) {
            // No attribute item is added when the goods has no attributes, even if
            // needApportionAttr is true.
            if (CollectionUtils.isNotEmpty(goods.getGoodsAttrList())) {
                // A synthetic attribute with id 1 stands for all attributes, so its item number is
                // "goodsNo#1" and results read back as attribute id 1.
                GoodsAttr bigDishAttr = new GoodsAttr();
                bigDishAttr.setId(1L);
                bigDishAttr.setOriginalTotalPrice(goods.getAttrApportionForCouponThreshold());
                bigDishAttr.setActualTotalPrice(goods.getAttrApportionForCouponThreshold());
                itemList.add(buildAttrApportionItem(goods, bigDishAttr, Lists.newArrayList(apportionContextType), null));
            }
        }
        return itemList;
    }

    /**
     * Builds a first-grade item for a goods line, returning null for null input. Parent fields
     * point at the root goods found by GoodsUtilV2.getRootGoods, and the context list has one
     * entry per type in the given order.
     */
    private static ApportionItem buildApportionItem(GoodsInfo goodsInfo, List<ApportionContextTypeEnum> contextTypes) {
        if (goodsInfo == null) {
            return null;
        }
        ApportionItem item = new ApportionItem();
        item.setItemNo(goodsInfo.getGoodsNo());
        item.setItemType(goodsInfo.exportApportionItemType());
        item.setGradeType(ApportionGradeTypeEnum.FIRST_APPORTION);
        GoodsInfo parentGoodsInfo = GoodsUtilV2.getRootGoods(goodsInfo);
        item.setParentItemNo(parentGoodsInfo.getGoodsNo());
        item.setParentItemType(parentGoodsInfo.exportApportionItemType());
        // Combo main dishes, side dishes and packing boxes count per combo, so the quantity is
        // multiplied by the root's count: 2 side dishes in a combo ordered 3 times give 6. The
        // cast makes the multiplication run in long.
        if (goodsInfo.isComboItemMainDish() || goodsInfo.isComboItemSideDish() || goodsInfo.isComboPackingBox()) {
            item.setItemCount(BigDecimal.valueOf((long) goodsInfo.getCount() * parentGoodsInfo.getCount()));
        } else {
            item.setItemCount(BigDecimal.valueOf(goodsInfo.getCount()));
        }
        // Additional price is passed through from the goods; attribute items built below leave it
        // unset.
        item.setAdditionalPrice(BigDecimal.valueOf(goodsInfo.getAdditionPrice()));
        List<ApportionContextInfo> contextInfoList = Lists.newArrayList();
        for (ApportionContextTypeEnum contextType : contextTypes) {
            ApportionContextInfo apportionContextInfo = new ApportionContextInfo();
            apportionContextInfo.setApportionContextType(contextType);
            apportionContextInfo.setApportionValue(goodsInfo.exportApportionValue(contextType));
            contextInfoList.add(apportionContextInfo);
        }
        item.setApportionItemContextInfoList(contextInfoList);
        return item;
    }

    /**
     * Builds a first-grade item for an additional fee such as delivery, returning null for null
     * input. The fee counts as one unit with no additional price and no parent item.
     */
    private static ApportionItem buildApportionItem(AdditionalFeeInfo feeInfo, List<ApportionContextTypeEnum> contextTypes) {
        if (feeInfo == null) {
            return null;
        }
        ApportionItem item = new ApportionItem();
        item.setItemNo(feeInfo.getAdditionalFeeNo());
        item.setItemType(feeInfo.exportApportionItemType());
        item.setGradeType(ApportionGradeTypeEnum.FIRST_APPORTION);
        item.setItemCount(BigDecimal.ONE);
        item.setAdditionalPrice(BigDecimal.ZERO);
        List<ApportionContextInfo> contextInfoList = Lists.newArrayList();
        for (ApportionContextTypeEnum contextType : contextTypes) {
            ApportionContextInfo apportionContextInfo = new ApportionContextInfo();
            apportionContextInfo.setApportionContextType(contextType);
            apportionContextInfo.setApportionValue(feeInfo.exportApportionValue(contextType));
            contextInfoList.add(apportionContextInfo);
        }
        item.setApportionItemContextInfoList(contextInfoList);
        return item;
    }

    /**
     * Returns an empty list for null goods or goods without attributes; otherwise one item per
     * attribute in list order.
     */
    private static List<ApportionItem> buildAttrApportionItemList(GoodsInfo goods, List<ApportionContextTypeEnum> contextTypes,
                                                                  Map<String, List<ApportionContextInfo>> customSku) {
        if (goods == null || CollectionUtils.isEmpty(goods.getGoodsAttrList())) {
            return Lists.newArrayList();
        }
        List<ApportionItem> itemList = Lists.newArrayList();
        for (GoodsAttr goodsAttr : goods.getGoodsAttrList()) {
            itemList.add(buildAttrApportionItem(goods, goodsAttr, contextTypes, customSku));
        }
        return itemList;
    }

    /**
     * Builds an attribute item numbered "goodsNo#attrId" with a fixed count of one. Its parent is
     * the root goods, and its values come from the attribute's own exportApportionValue. When
     * customSku is non-empty, special values are looked up by the composite number, so keys for
     * attributes must be written in that form.
     */
    private static ApportionItem buildAttrApportionItem(GoodsInfo goods, GoodsAttr goodsAttr, List<ApportionContextTypeEnum> contextTypes,
                                                        Map<String, List<ApportionContextInfo>> customSku) {
        ApportionItem item = new ApportionItem();
        item.setItemNo(buildItemNo(goods.getGoodsNo(), goodsAttr.getId()));
        item.setItemType(ApportionItemTypeEnum.ATTR);
        item.setGradeType(ApportionGradeTypeEnum.FIRST_APPORTION);
        item.setItemCount(BigDecimal.ONE);
        GoodsInfo parentGoodsInfo = GoodsUtilV2.getRootGoods(goods);
        item.setParentItemNo(parentGoodsInfo.getGoodsNo());
        item.setParentItemType(parentGoodsInfo.exportApportionItemType());
        List<ApportionContextInfo> contextInfoList = Lists.newArrayList();
        for (ApportionContextTypeEnum contextType : contextTypes) {
            contextInfoList.add(ApportionContextInfo.builder()
                    .apportionContextType(contextType)
                    .apportionValue(goodsAttr.exportApportionValue(contextType))
                    .build());
        }
        item.setApportionItemContextInfoList(contextInfoList);
        if (CollectionUtils.isNotEmpty(customSku)) {
            item.setSpecialApportionItemContextInfoList(customSku.get(item.getItemNo()));
        }
        return item;
    }

    /**
     * Builds an entity from calculate items rather than a discount, using the default number "0"
     * and rank 1. customSku only chooses the apportion strategy here; it is not passed to the
     * items, so no item gets a special context list.
     */
    public static ApportionEntity buildApportionEntityWithApportionValue(List<GoodsCalculateItem> goodsCalculateItemList,
                                                                         Map<String, GoodsInfo> originGoodsMap,
                                                                         Map<String, AdditionalFeeInfo> additionalFeeMap,
                                                                         List<ApportionContextInfo> apportionContextInfoList,
                                                                         Map<String, List<ApportionContextInfo>> customSku) {
        ApportionEntity apportionEntity = new ApportionEntity();
        apportionEntity.setEntityNo(DEFAULT_DISCOUNT_NO);
        apportionEntity.setEntityType(ApportionEntityTypeEnum.DISCOUNT_CATEGORY);
        apportionEntity.setEntityRank(DEFAULT_RANK);
        apportionEntity.setApportionEntityContextInfo(apportionContextInfoList);

        List<ApportionContextTypeEnum> contextTypes = Lists.newArrayList();
        for (ApportionContextInfo contextInfo : apportionContextInfoList) {
            contextTypes.add(contextInfo.getApportionContextType());
        }
        apportionEntity.setApportionItemList(buildPriceApportionItemWithGoodsCalculateItem(
                goodsCalculateItemList, originGoodsMap, additionalFeeMap, contextTypes));
        apportionEntity.setApportionConfigInfoList(Lists.newArrayList(ApportionConfigInfo.builder()
                .apportionLevel(ApportionLevelEnum.PRODUCT_LEVEL)
                .apportionStrategy(CollectionUtils.isEmpty(customSku) ? ApportionStrategyEnum.RATIO_APPORTION : ApportionStrategyEnum.SPECIAL_PRICE_APPORTION)
                .build()));
        return apportionEntity;
    }

    /**
     * Maps each calculate item to one apportion item, keeping input order. Items without an
     * attribute id become goods items, or fee items looked up in additionalFeeMap by goods number
     * when their type is the delivery fee value. Items with an attribute id become attribute items
     * of the matching attribute of the original goods.
     */
    public static List<ApportionItem> buildPriceApportionItemWithGoodsCalculateItem(List<GoodsCalculateItem> goodsCalculateItemList,
                                                                                    Map<String, GoodsInfo> originGoodsMap,
                                                                                    Map<String, AdditionalFeeInfo> additionalFeeMap,
                                                                                    List<ApportionContextTypeEnum> apportionContextTypes) {
        List<ApportionItem> apportionItemList = Lists.newArrayList();
        for (GoodsCalculateItem goodsCalculateItem : goodsCalculateItemList) {
            GoodsInfo originGoods = originGoodsMap.get(goodsCalculateItem.getGoodsNo());
            ApportionItem apportionItem;
            if (goodsCalculateItem.getAttrId() == null) {
                apportionItem = goodsCalculateItem.getType() == GoodsType.DELIVERY_FEE.getValue() ?
                        buildApportionItem(additionalFeeMap.get(goodsCalculateItem.getGoodsNo()), apportionContextTypes) :
                        buildApportionItem(originGoods, apportionContextTypes);
            } else {
                GoodsAttr findAttr = null;
                // The scan does not stop at a match, so if two attributes share an id the last one
                // is used.
                for (GoodsAttr goodsAttr : originGoods.getGoodsAttrList()) {
                    // attrId is unboxed so ids are compared by value, not by Long reference.
                    if (goodsAttr.getId() == goodsCalculateItem.getAttrId().longValue()) {
                        findAttr = goodsAttr;
                    }
                }
                // A calculate item whose attribute id is not on the original goods is left out, so
                // the item list can be shorter than the input.
                if (findAttr == null) {
                    continue;
                }
                apportionItem = buildAttrApportionItem(originGoods, findAttr, apportionContextTypes, null);
            }
            apportionItemList.add(apportionItem);
        }
        return apportionItemList;
    }

    /**
     * Turns engine results into goods discount details in two passes: first attribute results are
     * grouped by the goods number before '#', then each non-attribute result becomes a detail
     * carrying its group. A null result or empty result list gives an empty list.
     */
    public static List<GoodsDiscountDetail> buildGoodsDiscountAmountDetails(ApportionResult apportionResult) {
        if (apportionResult == null || CollectionUtils.isEmpty(apportionResult.getItemApportionResultList())) {
            return Lists.newArrayList();
        }
        List<GoodsDiscountDetail> detailList = Lists.newArrayList();
        List<ItemApportionResult> resultList = apportionResult.getItemApportionResultList();
        Map<String, List<ItemApportionResult>> attrResultMap = Maps.newHashMap();
        for (ItemApportionResult itemApportionResult : resultList) {
            // Only attribute results are grouped here; goods and fee results are handled in the
            // second pass.
            if (!itemApportionResult.getItemType().equals(ApportionItemTypeEnum.ATTR)) {
                continue;
            }
            List<String> attrItemNoPair = parseAttrItemNo(itemApportionResult.getItemNo());
            // Several attributes of one goods accumulate in a single list under the parent number,
            // e.g. "1001#5" and "1001#7" both go under "1001".
            if (attrResultMap.containsKey(attrItemNoPair.get(PARENT_ITEM_NO_INDEX))) {
                attrResultMap.get(attrItemNoPair.get(PARENT_ITEM_NO_INDEX)).add(itemApportionResult);
            } else {
                attrResultMap.put(attrItemNoPair.get(PARENT_ITEM_NO_INDEX), Lists.newArrayList(itemApportionResult));
            }
        }

        for (ItemApportionResult itemApportionResult : resultList) {
            if (itemApportionResult == null) {
                continue;
            }
            // Attribute results yield null from the builder and are skipped, so they only appear
            // nested inside their parent's detail.
            GoodsDiscountDetail goodsDiscountDetail = buildGoodsDiscountDetailWithAttr(itemApportionResult, attrResultMap.get(itemApportionResult.getItemNo()));
            // Details with zero goods amount and zero attribute amount are dropped, even when they
            // carry a non-zero goodsNeedCrmPoint.
            if (goodsDiscountDetail == null
                    || (goodsDiscountDetail.getGoodsDiscountAmount() == 0
                    && goodsDiscountDetail.getAttrDiscountAmount() == 0)) {
                continue;
            }
            detailList.add(goodsDiscountDetail);
        }

        return detailList;
    }

    /**
     * Returns null for null or attribute results. Service and delivery fee items get the matching
     * GoodsType value; other item types keep the detail's initial type. MONEY values are summed as
     * long, each truncated before adding, so 1.6 and 1.6 give 2; every other context type is added
     * unrounded to goodsNeedCrmPoint.
     */
    private static GoodsDiscountDetail buildGoodsDiscountDetailWithAttr(ItemApportionResult itemApportionResult, List<ItemApportionResult> attrApportionResultList) {
        if (itemApportionResult == null || itemApportionResult.getItemType().equals(ApportionItemTypeEnum.ATTR)) {
            return null;
        }
        GoodsDiscountDetail baseGoodsDiscountDetail = new GoodsDiscountDetail();
        if (itemApportionResult.getItemType().equals(ApportionItemTypeEnum.SERVICE_FEE)) {
            baseGoodsDiscountDetail.setType(GoodsType.SERVICE_FEE.getValue());
        } else if (itemApportionResult.getItemType().equals(ApportionItemTypeEnum.DELIVERY_FEE)) {
            baseGoodsDiscountDetail.setType(GoodsType.DELIVERY_FEE.getValue());
        }
        baseGoodsDiscountDetail.setGoodsNo(itemApportionResult.getItemNo());
        long goodsDiscountAmount = 0;
        BigDecimal goodsCrmPoint = BigDecimal.ZERO;
        for (ApportionDetail detail : itemApportionResult.getApportionDetailList()) {
            for (ApportionContextInfo contextInfo : detail.getApportionContextInfoList()) {
                if (contextInfo.getApportionContextType().equals(ApportionContextTypeEnum.MONEY)) {
                    goodsDiscountAmount += contextInfo.getApportionValue().longValue();
                } else {
                    goodsCrmPoint = goodsCrmPoint.add(contextInfo.getApportionValue());
                }
            }
        }
        baseGoodsDiscountDetail.setGoodsDiscountAmount(goodsDiscountAmount);
        baseGoodsDiscountDetail.setGoodsNeedCrmPoint(goodsCrmPoint);
        // Attribute amounts are kept separate in attrDiscountAmount and are not added to
        // goodsDiscountAmount.
        buildAttrDiscountDetailList(baseGoodsDiscountDetail, attrApportionResultList);
        return baseGoodsDiscountDetail;
    }

    /**
     * Fills the attribute total and detail list of a goods detail. Without attribute results the
     * total is 0 and the detail list is left as it was. Each result's id is parsed from the text
     * after '#', its MONEY values are summed with per-value truncation, and attributes whose sum
     * is zero are left out of both the list and the total.
     */
    private static void buildAttrDiscountDetailList(GoodsDiscountDetail goodsDiscountDetail, List<ItemApportionResult> attrApportionResultList) {
        if (CollectionUtils.isEmpty(attrApportionResultList)) {
            goodsDiscountDetail.setAttrDiscountAmount(0L);
            return;
        }
        long attrDiscountAmount = 0L;
        List<AttrDiscountDetail> attrDiscountDetailList = Lists.newArrayList();
        for (ItemApportionResult itemApportionResult : attrApportionResultList) {
            List<String> attrItemNoPair = parseAttrItemNo(itemApportionResult.getItemNo());
            // Results whose parent number differs from this goods are skipped, guarding the
            // grouping done by the caller.
            if (!attrItemNoPair.get(PARENT_ITEM_NO_INDEX).equals(goodsDiscountDetail.getGoodsNo())) {
                continue;
            }
            AttrDiscountDetail attrDiscountDetail = new AttrDiscountDetail();
            attrDiscountDetail.setId(Long.parseLong(attrItemNoPair.get(ATTR_ITEM_NO_INDEX)));
            long attrDiscountAmountTemp = 0L;
            for (ApportionDetail detail : itemApportionResult.getApportionDetailList()) {
                for (ApportionContextInfo contextInfo : detail.getApportionContextInfoList()) {
                    if (ApportionContextTypeEnum.MONEY.equals(contextInfo.getApportionContextType())) {
                        attrDiscountAmountTemp += contextInfo.getApportionValue().longValue();
                    }
                }
            }
            if (attrDiscountAmountTemp == 0) {
                continue;
            }
            attrDiscountDetail.setDiscountAmount(attrDiscountAmountTemp);
            attrDiscountAmount += attrDiscountAmountTemp;
            attrDiscountDetailList.add(attrDiscountDetail);
        }

        goodsDiscountDetail.setAttrDiscountAmount(attrDiscountAmount);
        goodsDiscountDetail.setAttrDiscountDetailList(attrDiscountDetailList);
    }

    /**
     * Maps each calculate item to its MONEY share, found under buildItemNo of its goods number and
     * attribute id. Here values are summed as BigDecimal and truncated once, so 1.6 and 1.6 give
     * 3. An empty result list gives an empty map.
     */
    public static Map<GoodsCalculateItem, Long> apportionGoodsCalculateItemByApportionResult(ApportionResult apportionResult, List<GoodsCalculateItem> goodsCalculateItemList) {
        if (CollectionUtils.isEmpty(apportionResult.getItemApportionResultList())) {
            return Maps.newHashMap();
        }
        Map<String, ItemApportionResult> itemApportionResultMap = mapItemApportionResult(apportionResult.getItemApportionResultList());
        Map<GoodsCalculateItem, Long> goodsCalculateItemMap = Maps.newHashMap();
        for (GoodsCalculateItem goodsCalculateItem : goodsCalculateItemList) {
            String itemNo = buildItemNo(goodsCalculateItem.getGoodsNo(), goodsCalculateItem.getAttrId());
            BigDecimal goodsDiscountPrice = BigDecimal.ZERO;
            ItemApportionResult result = itemApportionResultMap.get(itemNo);
            for (ApportionDetail detail : result.getApportionDetailList()) {
                for (ApportionContextInfo contextInfo : detail.getApportionContextInfoList()) {
                    if (ApportionContextTypeEnum.MONEY.equals(contextInfo.getApportionContextType())) {
                        goodsDiscountPrice = goodsDiscountPrice.add(contextInfo.getApportionValue());
                    }
                }
            }
            // BigDecimal.equals is scale-sensitive, so only a zero of scale 0 is left out; a sum
            // of 0.00 would be stored as 0.
            if (!BigDecimal.ZERO.equals(goodsDiscountPrice)) {
                goodsCalculateItemMap.put(goodsCalculateItem, goodsDiscountPrice.longValue());
            }
        }
        return goodsCalculateItemMap;
    }

    /**
     * Indexes results by item number; if two results share a number the later one wins.
     */
    private static Map<String, ItemApportionResult> mapItemApportionResult(List<ItemApportionResult> itemApportionResults) {
        Map<String, ItemApportionResult> itemApportionResultMap = Maps.newHashMap();
        for (ItemApportionResult itemApportionResult : itemApportionResults) {
            itemApportionResultMap.put(itemApportionResult.getItemNo(), itemApportionResult);
        }
        return itemApportionResultMap;
    }

    /**
     * Composite item number shared by building and reading: no attribute gives the goods number
     * itself, otherwise e.g. "1001" with 5 gives "1001#5".
     */
    public static String buildItemNo(String goodsNo, Long attrId) {
        if (attrId == null) {
            return goodsNo;
        } else {
            return goodsNo + "#" + attrId;
        }
    }

    /**
     * Splits an item number on '#' into a mutable list: "1001#5" gives ["1001", "5"], and a number
     * without '#' gives a one-element list.
     */
    private static List<String> parseAttrItemNo(String attrItemNo) {
        String[] attrItemNoPair = attrItemNo.split("#");
        List<String> result = Lists.newArrayList();
        result.addAll(Arrays.asList(attrItemNoPair));
        return result;
    }
}
