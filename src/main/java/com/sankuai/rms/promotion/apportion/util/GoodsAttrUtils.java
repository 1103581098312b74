/*
 * Handles the cook-type attribute values (做法) of order goods for apportioning. getAttrAndPrice
 * maps each cook value's item number to its price for one portion. getGoodsAttrApportionItems
 * looks up the apportion items that the context already holds under those same item numbers.
 * getAllGoodsAttrApportionItems first expands fixed, optional and banquet combos into their child
 * goods. Every key comes from CalculateItemNoUtils.createGoodsAttrItemNo applied to the goods
 * number and the value id, so price-map keys and context lookups match.
 */
package com.sankuai.rms.promotion.apportion.util;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.sankuai.rms.promotion.apportion.bo.ApportionItem;
import com.sankuai.rms.promotion.apportion.contant.ApportionItemTypeEnum;
import com.sankuai.rms.promotion.apportion.context.CalculateApportionContext;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoodsAttr;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoodsAttrValue;
import com.sankuai.sjst.rms.ls.order.common.GoodsAttrTypeEnum;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public class GoodsAttrUtils {

    /**
     * 获取做法价格
     *
     * @param calculateContext
     * @param goods
     * @return
     */
    public static Map<String, BigDecimal> getAttrAndPrice(CalculateApportionContext calculateContext, OrderGoods goods) {
        // The result is never null. It is empty for null goods, for goods without attributes, and
        // for goods without cook values.
        Map<String, BigDecimal> attrPriceMap = Maps.newHashMap();
        if (goods != null && !CollectionUtils.isEmpty(goods.getAttrs())) {
            // The raw attribute list only gates entry here; the values are actually read from the
            // list that OrderGoodsUtils.getOrderAttrList returns.
            List<OrderGoodsAttr> goodsAttrList = OrderGoodsUtils.getOrderAttrList(goods);
            if (CollectionUtils.isEmpty(goodsAttrList)) {
                return attrPriceMap;
            }

            for (OrderGoodsAttr goodsAttr : goodsAttrList) {
                // Only COOK-type attributes carry prices here; other attribute types are skipped.
                if (!GoodsAttrTypeEnum.COOK.getType().equals(goodsAttr.getType())) {
                    continue;
                }
                if (CollectionUtils.isEmpty(goodsAttr.getValues())) {
                    continue;
                }

                for (OrderGoodsAttrValue v : goodsAttr.getValues()) {
                    String attrPriceItemNo = CalculateItemNoUtils.createGoodsAttrItemNo(goods.getNo(), v.getId());
                    // A spu count of one gives a price for a single portion. A duplicate value id
                    // on the same goods overwrites the earlier entry.
                    attrPriceMap.put(attrPriceItemNo, OrderGoodsPriceUtils.calculateGoodsAttrPriceBySpuCount(goods, v, BigDecimal.ONE));
                }
            }
            return attrPriceMap;
        }
        return attrPriceMap;
    }

    /**
     * 获取所有做法加价明细
     *
     * @param calculateContext
     * @param itemNo
     * @return
     */
    public static List<ApportionItem> getAllGoodsAttrApportionItems(CalculateApportionContext calculateContext, String itemNo) {
        List<ApportionItem> attrApportionItems = Lists.newArrayList();
        // An unknown item number gives an empty list.
        ApportionItem apportionItem = calculateContext.getApportionItemByItemNo(itemNo);
        if (apportionItem == null) {
            return Lists.newArrayList();
        }
        // A combo has no cook items of its own in this lookup. The items are gathered from each
        // child goods, so a combo with two seasoned children returns the items of both.
        if (ApportionItemTypeEnum.FIX_COMBO == apportionItem.getItemType()
                || ApportionItemTypeEnum.OPTIONAL_COMBO == apportionItem.getItemType()
                || ApportionItemTypeEnum.BANQUET_COMBO == apportionItem.getItemType()) {
            // The loop requires the context to return a non-null child list.
            List<OrderGoods> childGoodsList = calculateContext.getChildGoodsItems(itemNo);
            for (OrderGoods childGoods : childGoodsList) {
                attrApportionItems.addAll(getGoodsAttrApportionItems(calculateContext, childGoods.getNo()));
            }
        } else {
            attrApportionItems.addAll(getGoodsAttrApportionItems(calculateContext, itemNo));
        }
        return attrApportionItems;
    }


    /**
     * Values that have no registered apportion item are skipped, so the result can be shorter than
     * the number of cook values.
     */
    public static List<ApportionItem> getGoodsAttrApportionItems(CalculateApportionContext calculateContext, String goodsNo) {
        List<ApportionItem> attrApportionItems = Lists.newArrayList();
        OrderGoods goods = calculateContext.getGoodsItemByNo(goodsNo);
        if (goods != null && !CollectionUtils.isEmpty(goods.getAttrs())) {
            List<OrderGoodsAttr> goodsAttrList = OrderGoodsUtils.getOrderAttrList(goods);
            if (CollectionUtils.isEmpty(goodsAttrList)) {
                return attrApportionItems;
            }

            for (OrderGoodsAttr goodsAttr : goodsAttrList) {
                if (!GoodsAttrTypeEnum.COOK.getType().equals(goodsAttr.getType())) {
                    continue;
                }
                if (CollectionUtils.isEmpty(goodsAttr.getValues())) {
                    continue;
                }

                for (OrderGoodsAttrValue v : goodsAttr.getValues()) {
                    String attrPriceItemNo = CalculateItemNoUtils.createGoodsAttrItemNo(goodsNo, v.getId());
                    ApportionItem attrItem = calculateContext.getApportionItemByItemNo(attrPriceItemNo);
                    if (attrItem != null) {
                        attrApportionItems.add(attrItem);
                    }
                }
            }
            return attrApportionItems;
        }
        return attrApportionItems;
    }
}
