/*
 * Turns one order discount into an apportion entity that says how much money to spread and over
 * which order items. `convert` parses the discount detail, then picks a strategy: special-price
 * when the detail lists per-goods amounts, ratio otherwise. The strategy then steers both the item
 * list and the config list. The item builder looks every goods, attribute and combo child up in
 * the shared `CalculateApportionContext` and writes special-price values onto the returned items.
 * Two global discount types then widen or replace the result: a custom whole-order free adds
 * service fees, and a delivery coupon keeps only shipping fees.
 */
package com.sankuai.rms.promotion.apportion.converter;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotion.apportion.bo.ApportionContextInfo;
import com.sankuai.rms.promotion.apportion.bo.ApportionEntity;
import com.sankuai.rms.promotion.apportion.bo.ApportionItem;
import com.sankuai.rms.promotion.apportion.contant.ApportionContextTypeEnum;
import com.sankuai.rms.promotion.apportion.contant.ApportionEntityTypeEnum;
import com.sankuai.rms.promotion.apportion.contant.ApportionGradeTypeEnum;
import com.sankuai.rms.promotion.apportion.contant.ApportionItemTypeEnum;
import com.sankuai.rms.promotion.apportion.contant.ApportionStrategyEnum;
import com.sankuai.rms.promotion.apportion.context.CalculateApportionContext;
import com.sankuai.rms.promotion.apportion.util.ApportionConfigInfoUtils;
import com.sankuai.rms.promotion.apportion.util.CalculateItemNoUtils;
import com.sankuai.rms.promotion.apportion.util.GoodsAttrUtils;
import com.sankuai.rms.promotion.apportion.util.VersionUtils;
import com.sankuai.rms.promotion.apportion.utils.CloneUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AttrDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.util.CampaignUtils;
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;
import com.sankuai.sjst.rms.order.calculator.campaign.v2.DiscountTransformUtils;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.math.BigDecimal;
import java.util.List;

public class OrderDiscountConverter {

    /**
     * 将OrderDiscount数据转化为ApportionEntity
     *
     * @param orderDiscount 订单优惠
     */
    public static ApportionEntity convert(CalculateApportionContext orderInfoContext,
                                          OrderDiscount orderDiscount) {
        // The entity is keyed by the discount number and always typed as a discount category,
        // whatever the discount's mode or type.
        ApportionEntity apportionEntry = new ApportionEntity();
        apportionEntry.setEntityNo(orderDiscount.getDiscountNo());
        apportionEntry.setEntityType(ApportionEntityTypeEnum.DISCOUNT_CATEGORY);

        // If the mode, type and detail cannot be turned into a detail object, the whole conversion
        // yields null rather than a partly filled entity, so callers must handle a null entity.
        AbstractDiscountDetail discountDetail = DiscountTransformUtils.transform(orderDiscount.getMode(), orderDiscount.getType(), orderDiscount.getDetail());
        if (discountDetail == null) {
            return null;
        }
        // Example: a detail with per-goods amounts for two dishes gets SPECIAL_PRICE_APPORTION,
        // while an order-level percentage discount with an empty or null goods list gets
        // RATIO_APPORTION.
        ApportionStrategyEnum apportionStrategyEnum = CollectionUtils.isNotEmpty(discountDetail.getGoodsDiscountAmount()) ?
                ApportionStrategyEnum.SPECIAL_PRICE_APPORTION : ApportionStrategyEnum.RATIO_APPORTION;
        apportionEntry.setEntityRank(discountDetail.getRank());
        apportionEntry.setApportionEntityContextInfo(convertToApportionContextInfoFromDiscountDetail(orderDiscount));
        // The same strategy value feeds both the item list and the config list, so the
        // special-price values set on items and the configs used to apportion them agree.
        apportionEntry.setApportionItemList(convertToApportionItemListFromDiscountDetail(orderInfoContext, discountDetail, apportionStrategyEnum));
        apportionEntry.setApportionConfigInfoList(ApportionConfigInfoUtils.getApportionConfigList(orderInfoContext, apportionStrategyEnum));
        return apportionEntry;
    }

    /**
     * 从DiscountDetail中获取分摊实体的分摊项信息
     *
     * @param discountDetail 优惠明细实体
     */
    private static List<ApportionItem> convertToApportionItemListFromDiscountDetail(CalculateApportionContext orderInfoContext,
                                                                                    AbstractDiscountDetail discountDetail,
                                                                                    ApportionStrategyEnum apportionStrategyEnum) {
        // A null detail gives an empty list, so the entity has nothing to spread over.
        if (discountDetail == null) {
            return Lists.newArrayList();
        }

        List<ApportionItem> apportionItemList = Lists.newArrayList();
        //商品级别优惠
        List<GoodsDiscountDetail> goodsDiscountDetailList = discountDetail.getGoodsDiscountAmount();
        // Null is normalised to an empty list, so the non-empty check below sends a missing list
        // down the order-level branch.
        if (goodsDiscountDetailList == null) {
            goodsDiscountDetailList = Lists.newArrayList();
        }
        if (CollectionUtils.isNotEmpty(goodsDiscountDetailList)) {

            for (GoodsDiscountDetail goodsDiscountDetail : goodsDiscountDetailList) {
                // Goods that the context has no apportion item for are skipped, so a discount can
                // name goods without making them targets.
                ApportionItem apportionItem = orderInfoContext.getApportionItemByItemNo(goodsDiscountDetail.getGoodsNo());

                //apportionItem为空，不参与分摊计算
                if (apportionItem == null) {
                    continue;
                }

                ApportionContextInfo apportionContextInfo = null;
                if (ApportionStrategyEnum.SPECIAL_PRICE_APPORTION.equals(apportionStrategyEnum)) {
                    apportionContextInfo = new ApportionContextInfo();
                    apportionContextInfo.setApportionContextType(ApportionContextTypeEnum.MONEY);
                    // Example: a goods discount amount of 1200 becomes a single MONEY entry of
                    // 1200 that replaces whatever special-price list the item already held.
                    apportionContextInfo.setApportionValue(BigDecimal.valueOf(goodsDiscountDetail.getGoodsDiscountAmount()));
                    //生成特价分摊项目信息
                    apportionItem.setSpecialApportionItemContextInfoList(Lists.newArrayList(apportionContextInfo));
                }

                //二级分摊项本身不参与分摊，是否二级分摊项是在转换为分摊项实体时标记，可以在此处使用
                if (!ApportionGradeTypeEnum.SECOND_APPORTION.equals(apportionItem.getGradeType())) {
                    // Second-grade items are never added directly here; they only come in through
                    // their root combo below.
                    apportionItemList.add(apportionItem);
                }

                //父母套菜
                if (ApportionItemTypeEnum.FIX_COMBO == apportionItem.getItemType() ||
                        ApportionItemTypeEnum.OPTIONAL_COMBO == apportionItem.getItemType() ||
                        ApportionItemTypeEnum.BANQUET_COMBO == apportionItem.getItemType()) {
                    //将套餐商品的子项加入到分摊明细中
                    List<ApportionItem> childList = orderInfoContext.getGoodsSecondGradeTypeItemListByRootItemNo(goodsDiscountDetail.getGoodsNo());
                    // The children are added even though they are second grade, because the
                    // combo's discount has to reach its sub-items.
                    apportionItemList.addAll(childList);
                }

                //商品级别属性细则
                if (ApportionStrategyEnum.SPECIAL_PRICE_APPORTION.equals(apportionStrategyEnum)) {
                    //属性特价
                    if (CollectionUtils.isNotEmpty(goodsDiscountDetail.getAttrDiscountDetailList())) {
                        for (AttrDiscountDetail attrDiscountDetail : goodsDiscountDetail.getAttrDiscountDetailList()) {
                            // Attributes with a zero or negative discount amount add no target and
                            // get no special-price value.
                            if (attrDiscountDetail.getDiscountAmount() <= 0) {
                                continue;
                            }
                            //属性特价分摊项目号由商品号和属性Id生成
                            String goodsAttrItemNo = CalculateItemNoUtils.createGoodsAttrItemNo(goodsDiscountDetail.getGoodsNo(), attrDiscountDetail.getId());
                            // The lookup uses the composite number built from goods number and
                            // attribute id, so it finds only attribute items registered under that
                            // same scheme.
                            ApportionItem attrApportionItem = orderInfoContext.getApportionItemByItemNo(goodsAttrItemNo);
                            // Attributes unknown to the context or marked second grade are left
                            // out, as for goods.
                            if (attrApportionItem == null || ApportionGradeTypeEnum.SECOND_APPORTION.equals(attrApportionItem.getGradeType())) {
                                continue;
                            }

                            apportionContextInfo = new ApportionContextInfo();
                            apportionContextInfo.setApportionContextType(ApportionContextTypeEnum.MONEY);
                            apportionContextInfo.setApportionValue(BigDecimal.valueOf(attrDiscountDetail.getDiscountAmount()));
                            // Each attribute item carries its own discount amount as its
                            // special-price value, separate from the goods-level value set above.
                            attrApportionItem.setSpecialApportionItemContextInfoList(Lists.newArrayList(apportionContextInfo));

                            apportionItemList.add(attrApportionItem);
                        }
                    }
                } else {
                    List<ApportionItem> goodsAttrApportionItemList = GoodsAttrUtils.getAllGoodsAttrApportionItems(orderInfoContext, goodsDiscountDetail.getGoodsNo());
                    apportionItemList.addAll(goodsAttrApportionItemList);
                }
            }
        } else {
            //按照订单总价
            boolean hasAttributeDiscount;
            // Older order versions, as judged by `VersionUtils` from the order's version, decide
            // attribute participation from the global discount type; newer ones use the detail's
            // own flag.
            if (VersionUtils.discountNotContainAttr(orderInfoContext.getOrder().getBase().getLsVersion())) {
                hasAttributeDiscount = CampaignUtils.isAttrSupportDiscountForType(discountDetail.getGlobalDiscountType());
            } else {
                hasAttributeDiscount = discountDetail.isAttrPriceDiscounted();
            }
            //普通商品
            if (CollectionUtils.isNotEmpty(discountDetail.getDiscountAffectGoodsNoList())) {
                // Each goods affected by the order-level discount becomes a target under the same
                // lookup, second-grade and combo rules as the goods-level branch.
                for (String goodsNo : discountDetail.getDiscountAffectGoodsNoList()) {
                    ApportionItem apportionItem = orderInfoContext.getApportionItemByItemNo(goodsNo);

                    //apportionItem为空，不参与分摊计算
                    if (apportionItem == null) {
                        continue;
                    }

                    //二级分摊项本身不参与分摊，是否二级分摊项是在转换为分摊项实体时标记，可以在此处使用
                    if (!ApportionGradeTypeEnum.SECOND_APPORTION.equals(apportionItem.getGradeType())) {
                        apportionItemList.add(apportionItem);
                    }

                    //父母套菜
                    if (ApportionItemTypeEnum.FIX_COMBO == apportionItem.getItemType() ||
                            ApportionItemTypeEnum.OPTIONAL_COMBO == apportionItem.getItemType() ||
                            ApportionItemTypeEnum.BANQUET_COMBO == apportionItem.getItemType()) {
                        //将套餐商品的子项加入到分摊明细中
                        List<ApportionItem> childList = orderInfoContext.getGoodsSecondGradeTypeItemListByRootItemNo(goodsNo);
                        apportionItemList.addAll(childList);
                    }

                    // Without an attribute discount the goods' attribute items are not targets, so
                    // the discount is spread over base goods (and combo children) only.
                    if (!hasAttributeDiscount) {
                        continue;
                    }
                    List<ApportionItem> goodsAttrApportionItemList = GoodsAttrUtils.getAllGoodsAttrApportionItems(orderInfoContext, goodsNo);
                    if (CollectionUtils.isNotEmpty(goodsAttrApportionItemList)) {
                        for (ApportionItem item : goodsAttrApportionItemList) {
                            // Second-grade attribute items are dropped, the same way second-grade
                            // goods are.
                            if (ApportionGradeTypeEnum.SECOND_APPORTION.equals(item.getGradeType())) {
                                continue;
                            }
                            apportionItemList.add(item);
                        }
                    }

                }
            }
        }

        //自定义整单免单时，服务费也参与分摊
        if (GlobalDiscountType.CUSTOM_ORDER_FREE.equals(discountDetail.getGlobalDiscountType())) {
            // Service fees join the targets only for a custom whole-order free, so a full free
            // order also clears its fees.
            List<ApportionItem> serviceFeeItemList = orderInfoContext.getServiceFeeItems();
            if (ApportionStrategyEnum.SPECIAL_PRICE_APPORTION.equals(apportionStrategyEnum)) {
                for (ApportionItem apportionItem : serviceFeeItemList) {
                    // Under the special-price strategy each fee's ordinary context list is cloned
                    // into its special-price list, so the whole fee amount counts as that item's
                    // discounted value.
                    apportionItem.setSpecialApportionItemContextInfoList(CloneUtils.clone(apportionItem.getApportionItemContextInfoList()));
                }
            }
            apportionItemList.addAll(serviceFeeItemList);
        }

        //配送费券，永远是配送费参与分摊
        if (GlobalDiscountType.DELIVERY_COUPON.equals(discountDetail.getGlobalDiscountType())) {
            // A delivery coupon discards everything collected above, service fees included, and
            // targets only the shipping fee items.
            return orderInfoContext.getShippingFeeItems();
        }
        return apportionItemList;
    }

    /**
     * 从订单优惠明细中获取分摊实体的分摊值信息
     *
     * @param orderDiscount 订单优惠
     */
    private static List<ApportionContextInfo> convertToApportionContextInfoFromDiscountDetail(OrderDiscount orderDiscount) {
        if (orderDiscount == null) {
            return Lists.newArrayList();
        }
        // The entity gets one MONEY entry holding the discount's total amount; for example, a
        // discount amount of 800 gives [MONEY 800].
        ApportionContextInfo apportionContextInfo = new ApportionContextInfo();
        apportionContextInfo.setApportionContextType(ApportionContextTypeEnum.MONEY);
        apportionContextInfo.setApportionValue(BigDecimal.valueOf(orderDiscount.getDiscountAmount()));

        List<ApportionContextInfo> contextInfoList = Lists.newArrayList(apportionContextInfo);
        return contextInfoList;
    }
}
