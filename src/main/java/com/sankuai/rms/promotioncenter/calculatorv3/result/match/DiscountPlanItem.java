package com.sankuai.rms.promotioncenter.calculatorv3.result.match;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import lombok.Data;
import lombok.ToString;

import java.util.List;

/**
 * 赠菜匹配结果明细(包括条件和赠送)
 */
@Data
@ToString
public class DiscountPlanItem {
    /**
     * 满足的条件
     */
    private List<GoodsDetailBean> conditionGoodsList = Lists.newArrayList();

    /**
     * 赠送商品列表
     */
    private List<GoodsDetailBean> discountGoodsList = Lists.newArrayList();
}
