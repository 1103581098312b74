/*
 * Lists which goods detail types a given global discount type prices, and which price property
 * prices each type. Current goods are always included. The three attribute types (normal goods,
 * combo total and combo sub-item) are added only when CalculatorConfig allows attribute discounts
 * for the type. The two side-dish types (normal goods and combo sub-item) are added only when it
 * allows side-goods discounts. All three methods add entries in the same order, so the codes from
 * the first method line up position by position with the DiscountProperty entries of the other
 * two.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.util;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculatorConfig;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.properties.Property;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.DiscountProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.GoodsDetailTypeEnum;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsActualTotalPriceOfAttrProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsActualTotalPriceWithoutAttrProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsUnitPriceProperty;

import java.math.BigDecimal;
import java.util.List;

/**
 * @description: 获得各类活动的计价项
 */
public class DiscountPropertyUtilsV2 {
    /**
     * Returns between one and six codes: with both config switches on it holds all six, and with
     * both off it holds only the current goods code.
     */
    public static List<Integer> getTotalPriceDiscountPropertyTypeListByGlobalDiscountType(GlobalDiscountType globalDiscountType) {
        List<Integer> goodsDetailTypeList = Lists.newArrayList();
        goodsDetailTypeList.add(GoodsDetailTypeEnum.CURRENT_GOODS.getCode());
        // The config is checked per global discount type, so two types can get different lists
        // from the same call.
        if (CalculatorConfig.INSTANCE.isAttrSupportDiscountForType(globalDiscountType)) {
            // 普通品属性
            goodsDetailTypeList.add(GoodsDetailTypeEnum.NORMAL_GOODS_ATTR.getCode());
            // 套餐汇总属性
            goodsDetailTypeList.add(GoodsDetailTypeEnum.COMBO_GOODS_TOTAL_ATTR.getCode());
            // 套餐子品属性
            goodsDetailTypeList.add(GoodsDetailTypeEnum.COMBO_GOODS_ATTR.getCode());
        }
        if (CalculatorConfig.INSTANCE.isSideGoodsSupportDiscountForType(globalDiscountType)) {
            // 普通品配菜
            goodsDetailTypeList.add(GoodsDetailTypeEnum.NORMAL_GOODS_SIDE.getCode());
            // 套餐子品配菜
            goodsDetailTypeList.add(GoodsDetailTypeEnum.COMBO_GOODS_SIDE.getCode());
        }
        return goodsDetailTypeList;
    }

    /**
     * Total-price entries: current goods and side dishes use the actual total price without
     * attributes, while each attribute type uses the actual total price of attributes, so a goods
     * line's base price and its attribute price are priced under separate entries.
     */
    public static List<DiscountProperty> getTotalPriceDiscountPropertyListByGlobalDiscounyType(GlobalDiscountType globalDiscountType) {
        List<DiscountProperty> discountPropertyList = Lists.newArrayList();

        // Current goods are always priced, whatever the config switches say.
        discountPropertyList.add(new DiscountProperty(GoodsDetailTypeEnum.CURRENT_GOODS.getCode(), Lists.<Property<BigDecimal>>newArrayList(
                GoodsActualTotalPriceWithoutAttrProperty.INSTANCE
        )));

        // All three attribute types share the same attribute total price property.
        if (CalculatorConfig.INSTANCE.isAttrSupportDiscountForType(globalDiscountType)) {
            // 普通品属性
            discountPropertyList.add(new DiscountProperty(GoodsDetailTypeEnum.NORMAL_GOODS_ATTR.getCode(), Lists.<Property<BigDecimal>>newArrayList(
                    GoodsActualTotalPriceOfAttrProperty.INSTANCE
            )));
            // 套餐汇总属性
            discountPropertyList.add(new DiscountProperty(GoodsDetailTypeEnum.COMBO_GOODS_TOTAL_ATTR.getCode(), Lists.<Property<BigDecimal>>newArrayList(
                    GoodsActualTotalPriceOfAttrProperty.INSTANCE
            )));
            // 套餐子品属性
            discountPropertyList.add(new DiscountProperty(GoodsDetailTypeEnum.COMBO_GOODS_ATTR.getCode(), Lists.<Property<BigDecimal>>newArrayList(
                    GoodsActualTotalPriceOfAttrProperty.INSTANCE
            )));
        }

        // Side dishes are priced without attributes, the same way as the current goods entry.
        if (CalculatorConfig.INSTANCE.isSideGoodsSupportDiscountForType(globalDiscountType)) {
            // 普通品配菜
            discountPropertyList.add(new DiscountProperty(GoodsDetailTypeEnum.NORMAL_GOODS_SIDE.getCode(), Lists.<Property<BigDecimal>>newArrayList(
                    GoodsActualTotalPriceWithoutAttrProperty.INSTANCE
            )));
            // 套餐子品配菜
            discountPropertyList.add(new DiscountProperty(GoodsDetailTypeEnum.COMBO_GOODS_SIDE.getCode(), Lists.<Property<BigDecimal>>newArrayList(
                    GoodsActualTotalPriceWithoutAttrProperty.INSTANCE
            )));
        }
        return discountPropertyList;
    }

    /**
     * Single-price variant: same detail types in the same order as the total-price list, but every
     * entry is priced by the unit price property.
     */
    public static List<DiscountProperty> getSinglePriceDiscountPropertyListByGlobalDiscountType(GlobalDiscountType globalDiscountType) {
        List<DiscountProperty> discountPropertyList = Lists.newArrayList();

        discountPropertyList.add(new DiscountProperty(GoodsDetailTypeEnum.CURRENT_GOODS.getCode(), Lists.<Property<BigDecimal>>newArrayList(
                GoodsUnitPriceProperty.INSTANCE
        )));

        // Added under the same attribute switch as the other two methods, so the three lists stay
        // aligned.
        if (CalculatorConfig.INSTANCE.isAttrSupportDiscountForType(globalDiscountType)) {
            // 普通品属性
            discountPropertyList.add(new DiscountProperty(GoodsDetailTypeEnum.NORMAL_GOODS_ATTR.getCode(), Lists.<Property<BigDecimal>>newArrayList(
                    GoodsUnitPriceProperty.INSTANCE
            )));
            // 套餐汇总属性
            discountPropertyList.add(new DiscountProperty(GoodsDetailTypeEnum.COMBO_GOODS_TOTAL_ATTR.getCode(), Lists.<Property<BigDecimal>>newArrayList(
                    GoodsUnitPriceProperty.INSTANCE
            )));
            // 套餐子品属性
            discountPropertyList.add(new DiscountProperty(GoodsDetailTypeEnum.COMBO_GOODS_ATTR.getCode(), Lists.<Property<BigDecimal>>newArrayList(
                    GoodsUnitPriceProperty.INSTANCE
            )));
        }

        // Added under the same side-goods switch as the other two methods, so the three lists stay
        // aligned.
        if (CalculatorConfig.INSTANCE.isSideGoodsSupportDiscountForType(globalDiscountType)) {
            // 普通品配菜
            discountPropertyList.add(new DiscountProperty(GoodsDetailTypeEnum.NORMAL_GOODS_SIDE.getCode(), Lists.<Property<BigDecimal>>newArrayList(
                    GoodsUnitPriceProperty.INSTANCE
            )));
            // 套餐子品配菜
            discountPropertyList.add(new DiscountProperty(GoodsDetailTypeEnum.COMBO_GOODS_SIDE.getCode(), Lists.<Property<BigDecimal>>newArrayList(
                    GoodsUnitPriceProperty.INSTANCE
            )));
        }
        return discountPropertyList;
    }
}
