package com.sankuai.ng.waimai.sdk.api.bean.request;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.waimai.sdk.api.bean.FieldDoc;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 更新不再提醒状态入参
 *
 */
@ToString
@EqualsAndHashCode
@Keep
@AllArgsConstructor
public class UpdateNoReminderStatusParam {

    /**
     * 不再提醒的场景
     */
    @FieldDoc(description = "不再提醒的场景")
    public int noReminderType;

    /**
     * 不再提醒状态：1：不再提醒，0：稍后决策
     */
    @FieldDoc(description = "1-不再提醒，0-稍后决策")
    public int noReminderStatus;
}
