package com.sankuai.sjst.rms.ls.rota.bo;

import com.sankuai.sjst.rms.ls.rota.to.RotaGroupCouponTo;
import com.sankuai.sjst.rms.ls.rota.to.detail.RotaBizPaymentDailyTo;

import java.util.List;

import lombok.Data;

/**
 * @description 巡航优惠券传输bo
 */
@Data
public class RotaCouponBo {
    /**
     * 巡航VO
     */
    private RotaGroupCouponTo couponTo;

    /**
     * 巡航明细VO
     */
    private List<RotaBizPaymentDailyTo> couponDetail;
}
