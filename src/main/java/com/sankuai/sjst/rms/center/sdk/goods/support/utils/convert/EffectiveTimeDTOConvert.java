/*
 * Maps a thrift effective date-time model onto the SDK's EffectiveTimeDTO field by field,
 * returning null for null input.
 */
package com.sankuai.sjst.rms.center.sdk.goods.support.utils.convert;

import com.sankuai.rmscashier.business.thrift.model.mdishes.EffectiveDateTimeTO;
import com.sankuai.sjst.rms.center.sdk.goods.model.mandatory.EffectiveTimeDTO;
import com.sankuai.sjst.rms.center.sdk.goods.support.utils.ObjectUtils;

/**
 * 有效时间相关转换辅助类
 *
 */
public class EffectiveTimeDTOConvert {

    public static EffectiveTimeDTO convert(EffectiveDateTimeTO effectiveDateTimeTO) {
        // Null in gives null out, so callers must handle a null result.
        if (ObjectUtils.isNull(effectiveDateTimeTO)) {
            return null;
        }
        EffectiveTimeDTO effectiveTime = new EffectiveTimeDTO();
        effectiveTime.setEffectiveType(effectiveDateTimeTO.getEffectiveType());
        effectiveTime.setCustomStartDate(effectiveDateTimeTO.getCustomStartDate());
        effectiveTime.setCustomEndDate(effectiveDateTimeTO.getCustomEndDate());
        // Field names differ here: the week list comes from getEffectiveWeekList, and
        // effectiveTimes comes from getEffectiveTime.
        effectiveTime.setWeekList(effectiveDateTimeTO.getEffectiveWeekList());
        effectiveTime.setEffectiveTimes(effectiveDateTimeTO.getEffectiveTime());
        return effectiveTime;
    }
}
