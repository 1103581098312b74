package com.sankuai.sjst.rms.order.calculator.newcal.result;

import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateGoodsEntity;
import lombok.Data;

import java.util.List;

/**
 * 商品变更结果
 */
@Data
public class CalculateGoodsChangeResult {
    /**
     * 删除的商品
     */
    private List<CalculateGoodsEntity> deletedGoodsList;

    /**
     * 重置的商品
     */
    private List<CalculateGoodsEntity> resetGoodsList;
}
