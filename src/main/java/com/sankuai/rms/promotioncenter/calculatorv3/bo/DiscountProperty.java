/*
 * Pairs a goods detail type code with a list of price properties; filterGoodsInfo selects the
 * goods of that type from a list, keeping input order and collapsing duplicates.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.bo;

import com.google.common.collect.Sets;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.properties.Property;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtilV2;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.GoodsDetailTypeEnum;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.math.BigDecimal;
import java.util.List;
import java.util.Set;

/**
 * 抵扣价格属性与菜品类型
 **/
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class DiscountProperty {

    /**
     * 商品类型
     */
    private int type;

    /**
     * 抵扣属性的列表
     */
    private List<Property<BigDecimal>> propertyList;

    /**
     * 过滤属性
     */
    public Set<GoodsInfo> filterGoodsInfo(final List<GoodsInfo> goodsInfoList) {
        // Null or empty input gives a new empty HashSet, while the normal path returns an
        // insertion-ordered LinkedHashSet.
        if (CollectionUtils.isEmpty(goodsInfoList)) {
            return Sets.newHashSet();
        }

        final Set<GoodsInfo> unDiscountGoodsSet = Sets.newLinkedHashSet();
        for (GoodsInfo goodsInfo : goodsInfoList) {
            if (!GoodsUtilV2.isGoodsDetailTypeEqual(goodsInfo, type)) {
                continue;
            }
            // 套餐抵扣时，排除配置侧价格的子菜品
            if (this.type == GoodsDetailTypeEnum.COMBO_GOODS_SIDE.getCode() && GoodsUtilV2.getRootGoods(goodsInfo).isComboContainSidePrice()) {
                continue;
            }
            unDiscountGoodsSet.add(goodsInfo);
        }

        return unDiscountGoodsSet;
    }
}
