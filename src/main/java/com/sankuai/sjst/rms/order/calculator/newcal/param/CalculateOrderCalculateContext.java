/*
 * Collects results built up during one order calculation: voucher pay entries, auto oddment and
 * auto-paid totals, conflicting discount info, goods apportionment, and service fee and virtual
 * goods amounts. Lombok generates accessors plus equality over every field.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.param;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ConflictDiscountDetailInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.sjst.rms.order.calculator.bo.GoodsApportion;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculatePayEntity;
import lombok.Data;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

@Data
public class CalculateOrderCalculateContext implements Serializable {

    /**
     * 生效的菜品券信息
     */
    private List<CalculatePayEntity> dishVoucherCalculatePayList;

    /**
     * 现金券
     */
    private List<CalculatePayEntity> cashVoucherCalculatePayList;

    /**
     * 自动抹零金额
     */
    private long autoOddment;

    /**
     * 自动支付金额
     */
    private long autoPayedAmount;

    /**
     * 异常优惠信息
     */
    private ConflictDiscountDetailInfo errorDiscountInfo;


    /**
     * 商品分摊信息
     */
    private Map<String, GoodsApportion> goodsApportionMap;

    /**
     * 服务费优惠详情
     */
    private Map<String, AbstractDiscountDetail> serviceFeeDiscountMap;

    /**
     * 服务费优惠金额
     */
    private long serviceFeeDiscountAmount;

    /**
     * 虚拟菜总价
     */
    private long virtualGoodsAmount;

    /**
     * 虚拟菜优惠金额
     */
    private long virtualGoodsDiscountAmount;

    /**
     * Starts as an empty list, so callers can add to it without a null check. The other
     * collections start null.
     */
    private List<String> nonNeedDeductionGoodsNos = Lists.newArrayList();



    /**
     * Adds to the running total instead of replacing it, so 300 then 200 leaves 500, whereas the
     * generated setter overwrites. The sum has no overflow check.
     */
    public void addAutoPayedAmount(long autoPayedAmount) {
        this.autoPayedAmount = this.autoPayedAmount + autoPayedAmount;
    }
}
