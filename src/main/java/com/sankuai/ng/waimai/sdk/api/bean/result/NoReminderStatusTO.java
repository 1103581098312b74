/*
 * Holds the store's "no reminder" choice for one scenario. It is built through the
 * Lombok-generated builder and read through isNoReminder.
 */
package com.sankuai.ng.waimai.sdk.api.bean.result;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.waimai.sdk.api.bean.FieldDoc;
import com.sankuai.ng.waimai.sdk.api.bean.TypeDoc;

import lombok.Builder;
import lombok.ToString;

@Keep
@ToString
@TypeDoc(description = "不再提醒查询接口TO")
public class NoReminderStatusTO {

    @FieldDoc(description = "不再提醒的场景")
    public int noReminderType;

    @FieldDoc(description = "1-不再提醒，0-稍后决策")
    public int noReminderStatus;

    @FieldDoc(description = "不再提醒的文案")
    public String noReminderDesc;


    /**
     * Lombok builds a builder from this constructor. Fields not set on the builder keep their
     * defaults: 0 for the ints and null for the description.
     */
    @Builder
    NoReminderStatusTO(int noReminderType, int noReminderStatus, String noReminderDesc) {
        this.noReminderType = noReminderType;
        this.noReminderStatus = noReminderStatus;
        this.noReminderDesc = noReminderDesc;
    }

    /**
     * Returns true only when noReminderStatus is exactly 1. Both 0 and any unlisted value read as
     * false, so it never returns true by default.
     */
    public boolean isNoReminder(){
        return this.noReminderStatus == 1;
    }

}
