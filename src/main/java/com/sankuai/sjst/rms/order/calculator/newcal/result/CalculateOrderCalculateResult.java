package com.sankuai.sjst.rms.order.calculator.newcal.result;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ConflictDiscountDetailInfo;
import com.sankuai.sjst.rms.order.calculator.bo.OrderApportion;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateOrderEntity;
import lombok.Data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 订单算价结果
 */
@Data
public class CalculateOrderCalculateResult implements Serializable {
    /**
     * 订单
     */
    private CalculateOrderEntity order;
    /**
     * 折扣基准金额
     */
    private long reductionBasePrice;
    /**
     * 订单抹零
     */
    private long changeOddment;
    /**
     * 会员优惠
     */
    private long memberAmount;
    /**
     * 商品总金额
     */
    private long goodsAmount;
    /**
     * 是整单优惠总金额
     */
    @Deprecated
    private long orderDiscountTotalPrice;
    /**
     * 菜品优惠总金额
     */
    @Deprecated
    private long goodsDiscountTotalPrice;

    /**
     * 自动抹零金额
     */
    private long autoOddmentAmount;

    /**
     * 冲突优惠信息
     */
    private ConflictDiscountDetailInfo errorDiscountInfo;

    /**
     * 整单实收分摊信息
     */
    private OrderApportion apportion;

    /**
     * 存在共享关系的订单检验结果信息
     */
    private List<CalculateCheckSharedRelationResult> calculateCheckSharedRelationResultList = new ArrayList<>();

}
