/*
 * Request flags for querying popup status, with an optional reminder type.
 */
package com.sankuai.ng.waimai.sdk.api.bean.request;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.waimai.sdk.api.bean.FieldDoc;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@ToString
@EqualsAndHashCode
@AllArgsConstructor
@Keep
public class QueryPopupStatusParam {
    @FieldDoc(description = "1-判断不再提醒，0-不判断不再提醒")
    public int noReminderFlag;

    /**
     * This is a primitive int, so the all-args constructor always takes a value, which is only
     * meaningful when noReminderFlag is 1.
     */
    @FieldDoc(description = "可选，noReminderFlag=1时必传")
    public int noReminderType;
}
