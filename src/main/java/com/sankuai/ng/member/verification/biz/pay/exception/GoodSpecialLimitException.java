/*
 * Wraps an ApiException whose error message holds JSON, parsing it into a discount check result;
 * Lombok generates the accessors and toString.
 */
package com.sankuai.ng.member.verification.biz.pay.exception;

import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.sjst.rms.ls.discount.service.model.CheckAndRecordDiscountDetailResult;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class GoodSpecialLimitException extends ApiException {

    private CheckAndRecordDiscountDetailResult result;

    public GoodSpecialLimitException(Throwable throwable) {
        // For any other kind of throwable, result stays null.
        if (throwable instanceof ApiException) {
            result = GsonUtils.fromJson(((ApiException) throwable).getErrorMsg(), CheckAndRecordDiscountDetailResult.class);
        }
    }
}
