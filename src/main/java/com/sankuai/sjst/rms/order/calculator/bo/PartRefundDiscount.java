/*
 * Describes one discount in a partial-refund result, adding a calculation discount type and a
 * detail string to the info, amount and discount number kept by PartRefundInfo. It can be built
 * from an OrderDiscount or from explicit values. getTemplateId rebuilds a temporary OrderDiscount
 * from type and detail and converts it through DiscountTransformUtils to read a campaign id or
 * coupon template id.
 */
package com.sankuai.sjst.rms.order.calculator.bo;

import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.detail.CouponDetail;
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;
import com.sankuai.sjst.rms.order.calculator.campaign.v2.DiscountTransformUtils;
import com.sankuai.sjst.rms.order.calculator.util.CalculateDiscountTypeUtil;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * 部分退款的优惠明细数据
 *
 */
@Getter
@Setter
@ToString(callSuper = true)
@NoArgsConstructor
public class PartRefundDiscount extends PartRefundInfo {

    /**
     * 计算逻辑优惠类型
     */
    private GlobalDiscountType type;

    /**
     * 优惠详情
     */
    private String detail;
    
    /**
     * 收益金额
     */
    private long incomeAmount;
    
    /**
     * 优惠金额
     */
    private long discountAmount;
    
    
    public PartRefundDiscount(OrderDiscount discount){
        super(discount.getDiscountInfo(), discount.getDiscountAmount(), discount.getDiscountNo());
        // The type pairs the discount's mode with the sub-type resolved by
        // CalculateDiscountTypeUtil; neither constructor sets incomeAmount or discountAmount, so
        // they stay 0 until set.
        this.type = GlobalDiscountType.getByModeAndSubType(DiscountMode.valueOf(discount.getMode()), CalculateDiscountTypeUtil.getCalculateDiscountTypeFromDiscount(discount));
        this.detail = discount.getDetail();
    }

    public PartRefundDiscount(String info, Long amount, String discountNo, GlobalDiscountType type, String detail) {
        super(info, amount, discountNo);
        this.type = type;
        this.detail = detail;
    }

    public Long getTemplateId() {
        // Campaign mode yields the campaign id and coupon mode the coupon template id; any other
        // mode gives 0, and a null type throws NullPointerException.
        if (DiscountMode.CAMPAIGN == type.getMode()) {
            return ((AbstractCampaignDetail) transform()).getCampaignId();
        } else if (DiscountMode.COUPON == type.getMode()) {
            return ((CouponDetail)transform()).getCouponInfo().getTemplateId();
        } else {
            return 0L;
        }
    }

    private AbstractDiscountDetail transform(){
        // Only detail, mode and sub-type are copied, so the conversion sees nothing else, and
        // detail is parsed again on every call.
        OrderDiscount discount = new OrderDiscount();
        discount.setDetail(detail);
        discount.setMode(type.getMode().getValue());
        discount.setType(type.getSubTypeValue());
        return DiscountTransformUtils.transform(discount);
    }

}
