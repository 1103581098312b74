/*
 * Classifies order goods for apportioning and derives their counts, weights, root item and combo
 * add price. Combo structure is read from each goods' own no and parentNo. An item whose no
 * differs from its parentNo is treated as a sub item, and getRootOrderItem climbs parentNo links
 * through a map keyed by no. getApportionItemTypeOfOrderItemTO fixes the item type, and
 * getApportionGradeType combines that type with the root's combo price flags to choose first or
 * second apportion.
 */
package com.sankuai.rms.promotion.apportion.util;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotion.apportion.contant.ApportionGradeTypeEnum;
import com.sankuai.rms.promotion.apportion.contant.ApportionItemTypeEnum;
import com.sankuai.rms.promotion.apportion.context.CalculateApportionContext;
import com.sankuai.rms.promotion.apportion.utils.StringUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.StringUtil;
import com.sankuai.sjst.local.server.utils.NumberUtils;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoodsAttr;
import com.sankuai.sjst.rms.ls.order.common.GoodsTypeEnum;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public class OrderGoodsUtils {

    /**
     * 运费
     */
    public static boolean isShippingFee(OrderGoods goods) {
        return StringUtil.isNotBlank(goods.getNo()) && goods.getNo().endsWith("distribute");
    }

    public static ApportionItemTypeEnum getApportionItemTypeOfOrderItemTO(CalculateApportionContext context, OrderGoods goods) {
        //是否单品套餐
        boolean isCombo = isCombo(goods);
        boolean isSub = false;
        // isSub is false only when no is blank or equals parentNo ignoring case, so a null or
        // blank parentNo counts as a sub item here.
        if (StringUtils.isNotBlank(goods.getNo()) && (!goods.getNo().equalsIgnoreCase(goods.getParentNo()))) {
            isSub = true;
        }
        // Branches are tried in order, so a BOX type reaches PACKING_BOX only when no earlier case
        // matched. The third branch only ever sees sub items, because combo roots already return
        // in the second.
        if (!isCombo && !isSub && GoodsTypeEnum.NORMAL.getType().equals(goods.getType())) {
            return ApportionItemTypeEnum.NORMAL_GOODS;
        } else if (isCombo && !isSub) {
            List<OrderGoods> childGoodsItems = context.getChildGoodsItems(goods.getNo());
            boolean isOptionalCombo = false;
            // A root combo is optional if any child has groupId above zero. For example, children
            // with groupIds 0, 0 and 3 give OPTIONAL_COMBO, while no children or all zeros give
            // FIX_COMBO.
            for (OrderGoods textGoods : childGoodsItems) {
                if (textGoods.getGroupId() > 0) {
                    isOptionalCombo = true;
                }
            }
            return isOptionalCombo == true ? ApportionItemTypeEnum.OPTIONAL_COMBO : ApportionItemTypeEnum.FIX_COMBO;
        } else if (isCombo && GoodsTypeEnum.NORMAL.getType().equals(goods.getType())) {
            return ApportionItemTypeEnum.COMBO_SUB_DISH;
        } else if (isSub && GoodsTypeEnum.FEEDING.getType().equals(goods.getType())) {
            return ApportionItemTypeEnum.FEEDING;
        } else if (GoodsTypeEnum.BOX.getType().equals(goods.getType())) {
            return ApportionItemTypeEnum.PACKING_BOX;
        }
        // Goods matching no type rule fall back to the itemType entry in extra. A missing entry or
        // an unlisted value yields null, and a non-numeric value makes parseInt throw
        // NumberFormatException.
        Object itemType = FieldSetUtil.getExtra(goods.getExtra(), "itemType");
        if (itemType == null) {
            return null;
        }
        int itemTypeValue = Integer.parseInt(itemType.toString());
        if (ApportionItemTypeEnum.PACKING_BOX.getValue() == itemTypeValue) {
            return ApportionItemTypeEnum.PACKING_BOX;
        } else if (ApportionItemTypeEnum.ATTR.getValue() == itemTypeValue) {
            return ApportionItemTypeEnum.ATTR;
        } else if (ApportionItemTypeEnum.SERVICE_FEE.getValue() == itemTypeValue) {
            return ApportionItemTypeEnum.SERVICE_FEE;
        } else if (ApportionItemTypeEnum.DELIVERY_FEE.getValue() == itemTypeValue) {
            return ApportionItemTypeEnum.DELIVERY_FEE;
        } else if (ApportionItemTypeEnum.PACKING_FEE.getValue() == itemTypeValue) {
            return ApportionItemTypeEnum.PACKING_FEE;
        }
        return null;
    }

    public static ApportionGradeTypeEnum getApportionGradeType(Map<String, OrderGoods> orderGoodsMap, OrderGoods goods,
                                                               ApportionItemTypeEnum apportionItemTypeEnum) {
        // 套餐下的相关数据类型，且需要继承金额为二次分摊
        if (!isCombo(goods)) {
            return ApportionGradeTypeEnum.FIRST_APPORTION;
        }
        // Only combo goods reach here, and the side and method price flags are read from the root
        // item, not from the goods itself. A feeding, attribute or combo sub dish item goes to
        // second apportion when its rule allows; everything else, including the combo root, stays
        // in first apportion.
        OrderGoods rootOrderItem = getRootOrderItem(orderGoodsMap, goods);
        boolean isComboContainSidePrice = rootOrderItem.isIsComboContainSidePrice();
        boolean isComboContainMethodPrice = rootOrderItem.isIsComboContainMethodPrice();
        if (ApportionItemTypeEnum.FEEDING == apportionItemTypeEnum && isComboContainSidePrice) {
            return ApportionGradeTypeEnum.SECOND_APPORTION;
        } else if (ApportionItemTypeEnum.ATTR == apportionItemTypeEnum && isComboContainMethodPrice) {
            return ApportionGradeTypeEnum.SECOND_APPORTION;
        } else if (ApportionItemTypeEnum.COMBO_SUB_DISH.equals(apportionItemTypeEnum)) {
            // 套餐子项为二次分摊
            return ApportionGradeTypeEnum.SECOND_APPORTION;
        }
        return ApportionGradeTypeEnum.FIRST_APPORTION;
    }

    public static OrderGoods getRootOrderItem(Map<String, OrderGoods> orderGoodsMap, OrderGoods item) {
        if (StringUtils.isBlank(item.getParentNo())) {
            return item;
        }
        // Climbs parentNo links until an item has a blank parentNo or is its own parent. For
        // example, a child with parentNo A, where A's parentNo is A, returns A. Each parent no on
        // the chain must be a key of orderGoodsMap.
        while (StringUtils.isNotBlank(item.getParentNo()) && !item.getParentNo().equalsIgnoreCase(item.getNo())) {
            item = orderGoodsMap.get(item.getParentNo());
        }
        return item;
    }

    public static BigDecimal getItemCountOfOrderItemTO(OrderGoods goods) {
        if (goods == null) {
            return BigDecimal.ZERO;
        }
        //是否单品套餐
        boolean isCombo = isCombo(goods);
        boolean isSub = false;
        if (StringUtils.isNotBlank(goods.getNo()) && (!goods.getNo().equalsIgnoreCase(goods.getParentNo()))) {
            isSub = true;
        }
        //套餐总项
        if (isCombo) {
            if (!isSub) {
                return getOrderGoodsSpuCount(goods);
            }
            // A combo sub item's count is its count times its spuCount, so count 2 and spuCount 3
            // give 6. A weighed sub item counts as 1 times spuCount.
            return getOrderGoodsCount(goods).multiply(BigDecimal.valueOf(goods.getSpuCount()));
        }
        // Outside combos, top-level goods use spuCount and sub goods use count, and weighed goods
        // count as 1 in both cases.
        if (!isSub) {
            return getOrderGoodsSpuCount(goods);
        }
        return getOrderGoodsCount(goods);
    }


    public static BigDecimal getItemWeightOfOrderItemTO(OrderGoods goods) {
        if (goods == null || !goods.isIsWeight()) {
            return BigDecimal.ZERO;
        }
        //是否单品套餐
        boolean isCombo = isCombo(goods);
        boolean isSub = false;
        if (StringUtils.isNotBlank(goods.getNo()) && (!goods.getNo().equalsIgnoreCase(goods.getParentNo()))) {
            isSub = true;
        }
        //套餐总项
        if (isCombo) {
            if (!isSub) {
                return BigDecimal.valueOf(goods.getWeight());
            }
            // Only combo sub items scale weight by spuCount; every other weighed item returns its
            // own weight.
            return BigDecimal.valueOf(goods.getWeight()).multiply(BigDecimal.valueOf(goods.getSpuCount()));
        }
        return BigDecimal.valueOf(goods.getWeight());
    }

    public static List<OrderGoodsAttr> getOrderAttrList(OrderGoods goods) {
        // A null or empty attribute list yields a new empty list, so callers never receive null.
        if (CollectionUtils.isEmpty(goods.getAttrs())) {
            return Lists.newArrayList();
        }
        return goods.getAttrs();
    }

    public static boolean isCombo(OrderGoods goods) {
        return goods != null && goods.isIsCombo();
    }

    public static boolean isComboTotal(OrderGoods goods) {
        // Unlike the sub test above, a blank parentNo marks a combo total here, and no is compared
        // with parentNo case-sensitively.
        return goods.isIsCombo() && (StringUtils.isBlank(goods.getParentNo()) || goods.getNo().equals(goods.getParentNo()));
    }

    public static boolean isBanquetCombo(OrderGoods goods) {
        return goods != null && GoodsTypeEnum.BANQUET_COMBO.getType().equals(goods.getType());
    }

    /**
     * 返回套餐差价，优先取extra中的值
     */
    public static BigDecimal getComboAddPrice(OrderGoods goods) {
        Map<String, Object> extraMap = FieldSetUtil.getExtraMap(goods.getExtra());
        // The presence of the comboAddPrice key, not its value, decides that extra overrides the
        // goods field. The value is read through its string form as a long.
        if (extraMap != null && extraMap.containsKey("comboAddPrice")) {
            return BigDecimal.valueOf(NumberUtils.toLong(String.valueOf(extraMap.get("comboAddPrice"))));
        }
        return BigDecimal.valueOf(goods.getComboAddPrice());
    }

    private static BigDecimal getOrderGoodsCount(OrderGoods goods) {
        return goods.isIsWeight() ? BigDecimal.ONE : BigDecimal.valueOf(goods.getCount());
    }

    private static BigDecimal getOrderGoodsSpuCount(OrderGoods goods) {
        return goods.isIsWeight() ? BigDecimal.ONE : BigDecimal.valueOf(goods.getSpuCount());
    }


}
