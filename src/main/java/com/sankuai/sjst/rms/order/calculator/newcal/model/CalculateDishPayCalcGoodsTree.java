/*
 * Groups a root goods entry with its goods list, a deductible count and weight, and a rank; all
 * start null or zero.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.model;

import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateGoodsEntity;
import lombok.Data;

import java.util.List;

@Data
public class CalculateDishPayCalcGoodsTree {
    private CalculateGoodsEntity rootGoods;

    private List<CalculateGoodsEntity> allGoodsList;

    private int deductibleCount;

    private double deductibleWeight;

    private int rank;
}
