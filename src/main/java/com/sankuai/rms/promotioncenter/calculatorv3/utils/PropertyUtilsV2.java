/*
 * Sorts property classes into two fixed groups, one based on price and one based on quantity, and
 * sums the positive values that a list of BigDecimal properties exports from a shared context.
 * Both sets are filled once in the static initializer and are only read after that, so the
 * membership checks need no call order. The summing method asks each property for its value
 * through exportValue on the same context and adds only the positive results.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.utils;

import com.google.common.collect.Sets;
import com.sankuai.rms.promotioncenter.calculatorv2.contexts.interfaces.PropertyContextExportable;
import com.sankuai.rms.promotioncenter.calculatorv2.properties.GoodsQuantityProperty;
import com.sankuai.rms.promotioncenter.calculatorv2.properties.GoodsTotalQuantityProperty;
import com.sankuai.rms.promotioncenter.calculatorv2.properties.Property;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsActualTotalPriceOfAttrProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsActualTotalPriceProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsActualTotalPriceWithoutAttrProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsCouponTotalThresholdProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsDiscountableCountProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsTotalPriceProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsUnitPriceProperty;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.OrderTotalPriceProperty;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public class PropertyUtilsV2 {

    /** 依赖总金额、实价的属性集合 */
    private static final Set<Class<? extends Property>> PRICE_BASED_PROPERTY_SET = Sets.newHashSet();

    /** 依赖商品数量的属性集合 */
    private static final Set<Class<? extends Property>> QUANTITY_BASED_PROPERTY_SET = Sets.newHashSet();

    static {
        // 初始化依赖金额的属性
        PRICE_BASED_PROPERTY_SET.add(GoodsActualTotalPriceOfAttrProperty.class);
        PRICE_BASED_PROPERTY_SET.add(GoodsActualTotalPriceProperty.class);
        PRICE_BASED_PROPERTY_SET.add(GoodsActualTotalPriceWithoutAttrProperty.class);
        PRICE_BASED_PROPERTY_SET.add(GoodsCouponTotalThresholdProperty.class);
        PRICE_BASED_PROPERTY_SET.add(GoodsTotalPriceProperty.class);
        PRICE_BASED_PROPERTY_SET.add(GoodsUnitPriceProperty.class);
        PRICE_BASED_PROPERTY_SET.add(OrderTotalPriceProperty.class);

        // A class could be added to both sets, and then both checks would return true for it; the
        // two groups are not exclusive by construction.
        QUANTITY_BASED_PROPERTY_SET.add(GoodsQuantityProperty.class);
        QUANTITY_BASED_PROPERTY_SET.add(GoodsTotalQuantityProperty.class);
        QUANTITY_BASED_PROPERTY_SET.add(GoodsDiscountableCountProperty.class);
    }

    /**
     * 判断属性是否依赖商品总金额、商品实价
     *
     * @param propertyClazz 属性Class
     * @return 是否依赖
     */
    public static final boolean isBasedOnPriceProperty(Class propertyClazz) {
        // Looks up the exact Class object in the hash set, so a subclass of a listed property
        // returns false. A null argument also returns false because the set holds no null, even
        // without the explicit null check that the quantity method makes.
        return PRICE_BASED_PROPERTY_SET.contains(propertyClazz);
    }

    /**
     * 判断属性是否依赖商品数量
     *
     * @param propertyClazz 属性Class
     * @return 是否依赖
     */
    public static final boolean isBasedOnQuantityProperty(Class propertyClazz) {
        return propertyClazz != null && QUANTITY_BASED_PROPERTY_SET.contains(propertyClazz);
    }


    /**
     * 计算多个属性的和，只累加大于零的属性值
     * @param propertyList 属性列表
     * @param propertyContext 属性上下文
     * @return 属性值之和，列表为空或上下文为空时返回null
     */
    public static BigDecimal exportSinglePropertySumValue(List<Property<BigDecimal>> propertyList, PropertyContextExportable propertyContext) {
        // A null or empty list, or a null context, yields null, which callers must tell apart from
        // ZERO. A non-empty list whose values are all null or non-positive yields ZERO.
        if (CollectionUtils.isEmpty(propertyList) || Objects.isNull(propertyContext)) {
            return null;
        }
        BigDecimal sumValue = BigDecimal.ZERO;
        for (Property<BigDecimal> property : propertyList) {
            BigDecimal value = property.exportValue(propertyContext);
            // 属性值可能空的状况
            if(Objects.isNull(value) || value.compareTo(BigDecimal.ZERO) <= 0) {
                continue;
            }
            sumValue = sumValue.add(value);
        }

        return sumValue;
    }

}
