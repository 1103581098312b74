/*
 * Carries the no-reminder type whose status is queried, built through either the builder or the
 * single-argument constructor.
 */
package com.sankuai.ng.waimai.sdk.api.bean.request;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.waimai.sdk.api.bean.FieldDoc;
import com.sankuai.ng.waimai.sdk.api.bean.TypeDoc;

import java.beans.ConstructorProperties;

import lombok.Builder;
import lombok.Data;
import lombok.Getter;

/**
 * <p>
 * 查询不再提醒状态
 * </p>
 */
@Data
@Getter
@Builder
@Keep
@TypeDoc(description = "平台外卖不再提醒状态查询参数")
public class NoReminderStatusParam {

    @FieldDoc(description = "查询的不再提醒类型")
    public int noReminderType;

    @ConstructorProperties("noReminderType")
    public NoReminderStatusParam(int noReminderType) {
        this.noReminderType = noReminderType;
    }

}
