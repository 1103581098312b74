package com.sankuai.rms.promotioncenter.calculatorv3.params.match;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Preferential;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionActionLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.math.BigDecimal;
import java.util.List;

/**
 * 单个档位下的优惠方案生成入参
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class PromotionLevelDiscountPlanGenerateParams {
    /**
     * 优惠信息
     */
    private Preferential preferential;

    /**
     *  目标档位
     */
    private PromotionActionLevel currentLevel;
    /**
     * 订单基本信息
     */
    private OrderInfo orderInfo;


    /**
     * 目标档位下的可满足条件的条件商品上下文列表
     */
    private List<GoodsInfo> availableConditionGoodsList;

    /**
     * 目标档位下的条件商品的满足阈值
     */
    private BigDecimal conditionGoodsThresholdValue;

    /**
     * 目标档位下的可用的优惠商品上下文列表
     */
    private List<GoodsInfo> availableDiscountGoodsList;

    /**
     * 目标档位下的可用的关联商品上下文列表
     */
    private List<GoodsInfo> availableRelatedGoodsList;


    /**
     * 目标档位下的最大可用优惠次数
     */
    private int maxUsableCount;


}
