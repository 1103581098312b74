/*
 * Request carrying an order's discount details to be checked and recorded; valid() asserts a
 * positive shop id, a non-empty order id and a present, valid user identity, then validates each
 * discount detail.
 */
package com.sankuai.sjst.rms.ls.discount.service.model;

import com.sankuai.sjst.rms.ls.discount.model.DiscountDetail;
import com.sankuai.sjst.rms.ls.discount.model.UserIdentify;
import com.sankuai.sjst.rms.ls.discount.model.Validate;
import com.sankuai.sjst.rms.ls.discount.util.ParamAssert;
import lombok.Data;

import java.util.List;

@Data
public class OrderDiscountDetail implements Validate {

    /**
     * 强制记录
     */
    public Boolean forceRecord;

    public int poiId;
    public String orderId;
    public Long orderTime;
    /**
     * 开台时间
     */
    public Long openTime;
    public UserIdentify userIdentify;
    public List<DiscountDetail> discountDetailList;

    @Override
    public void valid() {
        ParamAssert.gtZero(poiId, "poiId");
        ParamAssert.notEmpty(orderId, "orderId");
        ParamAssert.nonNull(userIdentify, "userIdentify");
        userIdentify.valid();
        // A null or empty discount list passes validation; otherwise each listed detail is
        // validated in order.
        if (discountDetailList != null && discountDetailList.size() > 0) {
            for (DiscountDetail discountDetail : discountDetailList) {
                discountDetail.valid();
            }
        }
    }
}
