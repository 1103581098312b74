/*
 * Identifies a member by an identity type and an id string. valid() checks both, and for the
 * RMS_VIP type also requires the id to parse as a positive long.
 */
package com.sankuai.sjst.rms.ls.discount.model;

import com.sankuai.sjst.rms.ls.discount.enums.UserIdentifyType;
import com.sankuai.sjst.rms.ls.discount.exception.DiscountException;
import com.sankuai.sjst.rms.ls.discount.exception.Errors;
import com.sankuai.sjst.rms.ls.discount.util.ParamAssert;
import lombok.Data;

/**
 * @description 会员身份标识
 */
@Data
public class UserIdentify implements com.sankuai.sjst.rms.ls.discount.service.model.Validate {

    /**
     * 用户识别类型
     */
    public Integer userIdentifyType;

    /**
     * 用户识别id
     */
    public String userIdentify;

    @Override
    public void valid() {
        ParamAssert.gtZero(userIdentifyType, "userIdentifyType");
        ParamAssert.notEmpty(userIdentify, "userIdentify");
        // Only the RMS_VIP type adds the numeric check; other types need just a non-empty id.
        if (UserIdentifyType.RMS_VIP.getType() == userIdentifyType) {
            try {
                // Long.valueOf throws NumberFormatException for text such as "abc", so non-numeric
                // ids also land in the catch.
                ParamAssert.gtZero(Long.valueOf(userIdentify), "userIdentify");
            } catch (Exception e) {
                // Any exception from parsing or from gtZero is turned into an INVALID_PARAM
                // DiscountException naming userIdentify.
                throw new DiscountException(Errors.INVALID_PARAM, "userIdentify");
            }
        }
    }
}
