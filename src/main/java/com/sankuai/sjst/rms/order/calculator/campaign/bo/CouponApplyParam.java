/*
 * Holds the inputs for applying one coupon: its coupon details, a list of goods numbers and an
 * apply time that starts at 0.
 */
package com.sankuai.sjst.rms.order.calculator.campaign.bo;

import com.sankuai.rms.promotioncenter.calculatorv2.coupon.bo.CouponInfo;
import lombok.Data;

import java.util.List;

@Data
public class CouponApplyParam extends BaseApplyParam {

    private CouponInfo couponInfo;
    private List<String> goodsNoList;
    private long applyTime = 0L;
}
