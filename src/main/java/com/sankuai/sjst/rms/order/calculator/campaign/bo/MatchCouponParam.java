/*
 * Carries the inputs for matching coupons against an order: candidate coupons, the goods numbers
 * taking part and a temporary goods list. Equality ignores the base class fields.
 */
package com.sankuai.sjst.rms.order.calculator.campaign.bo;

import com.sankuai.rms.promotioncenter.calculatorv2.coupon.bo.CouponInfo;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;
import java.util.List;

@Data
@EqualsAndHashCode(callSuper = false)
public class MatchCouponParam extends BaseDiscountParam {

    /**
     * 优惠券列表
     */
    private List<CouponInfo> couponList;

    /**
     * 参与优惠的商品编号
     */
    private List<String> discountGoodsNoList;

    /**
     * 临时的orderGoods数据
     */
    private List<OrderGoods> tempOrderGodsList;

    public MatchCouponParam(){}

    /**
     * 构造
     * @param order order
     * @param usableCouponInfos usableCouponInfos
     * @param createTime createTime
     * @param merchantId merchantId
     */
    public MatchCouponParam(Order order, List<CouponInfo> usableCouponInfos, Date createTime,
        int merchantId) {
        // The merchant id goes into the base constructor's third int argument, the slot the
        // campaign params fill with a poi id; discountGoodsNoList and tempOrderGodsList stay null.
        super(order, createTime, merchantId);
        this.couponList = usableCouponInfos;
    }
}
