/*
 * Wraps allocation goods records in CalculationGoods for the price calculators, and writes
 * apportioned unit prices back once a calculator has run. convertCalculationGoods drops banquet
 * combos, nests each feeding item under the goods whose number it names as parent, and keeps
 * feeding items out of the top level. mappingPrice and convertIGoodsAttr2MealOrderGoodsAttr are
 * meant for after a calculator has set apportioned prices. The wrappers hold the same
 * AllocationGoodsInfo and GoodsAttrValue objects they were built from, so mappingPrice changes
 * those records in place.
 */
package com.sankuai.sjst.rms.ls.reservation.calculate.converter;

import com.google.common.collect.Lists;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.rms.ls.order.common.GoodsTypeEnum;
import com.sankuai.sjst.rms.ls.reservation.bo.AllocationGoodsInfo;
import com.sankuai.sjst.rms.ls.reservation.bo.CalculationGoods;
import com.sankuai.sjst.rms.ls.reservation.bo.CalculationGoodsAttrValue;
import com.sankuai.sjst.rms.ls.reservation.bo.GoodsAttrValue;

import java.util.ArrayList;
import java.util.List;

public class CalculationGoodsConverter {
    /**
     * list处理
     *
     * @param alterGoodsList
     * @return
     */
    public static List<CalculationGoods> convertCalculationGoods(List<AllocationGoodsInfo> alterGoodsList) {
        if (CollectionUtils.isEmpty(alterGoodsList)) {
            return Lists.newArrayList();
        }
        List<CalculationGoods> result = Lists.newArrayList();

        for (AllocationGoodsInfo allocationGoodsInfo : alterGoodsList) {
            if (allocationGoodsInfo.getType() == GoodsTypeEnum.BANQUET_COMBO.getType().intValue()) {
                continue;
            }
            CalculationGoods calculationGoods = createCalculationGoods(allocationGoodsInfo);

            // 属性处理
            List<GoodsAttrValue> goodsAttrValues = allocationGoodsInfo.getGoodsAttrValues();
            if (CollectionUtils.isNotEmpty(goodsAttrValues)) {
                calculationGoods.setAttrValues(convertAttrValueList(goodsAttrValues));
            }
            //附属菜品处理
            if (CollectionUtils.isNotEmpty(alterGoodsList)) {
                List<CalculationGoods> sideGoodsList = new ArrayList<>();
                for (AllocationGoodsInfo sideGoods : alterGoodsList) {
                    // Side items are wrapped without their attributes, so only top-level goods
                    // carry attribute wrappers.
                    if (GoodsTypeEnum.FEEDING.getType().equals(sideGoods.getType())
                            && sideGoods.getParentNo().equals(calculationGoods.getAllocationGoodsInfo().getNo())) {
                        sideGoodsList.add(createCalculationGoods(sideGoods));
                    }
                }
                calculationGoods.setSideGoodsList(sideGoodsList);
            }
            //附属菜品不单独算价
            if (!GoodsTypeEnum.FEEDING.getType().equals(allocationGoodsInfo.getType())) {
                result.add(calculationGoods);
            }

        }

        return result;
    }

    /**
     * Must run after a calculator has set apportioned unit prices; it copies them onto the wrapped
     * goods, side goods and attribute values, overwriting their earlier prices.
     */
    public static void  mappingPrice(List<CalculationGoods> goodsList) {
        if (CollectionUtils.isEmpty(goodsList)) {
            return;
        }
        for (CalculationGoods calculationGoods : goodsList) {
            calculationGoods.getAllocationGoodsInfo().setPrice(calculationGoods.getApportionUnitPrice());
            List<CalculationGoods> sideGoodsList = calculationGoods.getSideGoodsList();
            if (CollectionUtils.isNotEmpty(sideGoodsList)) {
                for (CalculationGoods sideGoods : sideGoodsList) {
                    sideGoods.getAllocationGoodsInfo().setPrice(sideGoods.getApportionUnitPrice());
                }
            }
            List<CalculationGoodsAttrValue> attrValues = calculationGoods.getAttrValues();
            if (CollectionUtils.isNotEmpty(attrValues)) {
                for (CalculationGoodsAttrValue calculationGoodsAttrValue : attrValues) {
                    calculationGoodsAttrValue.getAttrValue().setPrice(calculationGoodsAttrValue.getApportionUnitPrice());
                }
            }
        }
    }

    private static CalculationGoods createCalculationGoods(AllocationGoodsInfo goodsInfo) {
        return CalculationGoods.builder().allocationGoodsInfo(goodsInfo).build();
    }

    /**
     * Wraps each attribute value by reference; its apportioned price is filled in later by a
     * calculator.
     */
    private static List<CalculationGoodsAttrValue> convertAttrValueList(List<GoodsAttrValue> alterGoodsInfo) {
        List<CalculationGoodsAttrValue> result = Lists.newArrayList();
        for (GoodsAttrValue mealOrderGoodsAttr : alterGoodsInfo) {
            result.add(CalculationGoodsAttrValue.builder().attrValue(mealOrderGoodsAttr).build());
        }
        return result;
    }


    /**
     * 数据转化  IGoodsAttr 属性 to MealOrderGoodsAttr
     *
     * @param calculationGoodsAttrValue
     * @return
     */
    public static List<GoodsAttrValue> convertIGoodsAttr2MealOrderGoodsAttr(List<CalculationGoodsAttrValue> calculationGoodsAttrValue) {
        List<GoodsAttrValue> goodAttrs = new ArrayList<>();
        if (CollectionUtils.isEmpty(calculationGoodsAttrValue)) {
            return goodAttrs;
        }
        for (CalculationGoodsAttrValue attrValue : calculationGoodsAttrValue) {
            GoodsAttrValue goodsAttrValue = new GoodsAttrValue();

            goodsAttrValue.setId(attrValue.getAttrValue().getId());
            goodsAttrValue.setChangeType(attrValue.getAttrValue().getChangeType());
            goodsAttrValue.setPrice(attrValue.getApportionUnitPrice());
            goodAttrs.add(goodsAttrValue);
        }
        return goodAttrs;

    }
}
