/*
 * Holds one group's match outcome: group id, result code with message, matchable count and upper
 * limit.
 */
package com.sankuai.sjst.rms.itemcenter.sdk.sale.result;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Lombok derives equals and hashCode from all five fields; the all-args constructor takes them in
 * declared order.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class GroupMessageDetail {

    /**
     * 分组id
     */
    private Long groupId;

    /**
     * code
     */
    private Integer code;

    /**
     * 提示信息
     */
    private String errorMsg;

    /**
     * 可以匹配的分组数量
     */
    private Integer requiredCount;

    /**
     * 当前需要匹配的上限
     */
    private Integer upperLimitCount;
}
