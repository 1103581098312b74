/*
 * Pairs a numeric rejection reason code with its text; equality compares both fields.
 */
package com.sankuai.ng.waimai.sdk.vo;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@AllArgsConstructor
@ToString
@EqualsAndHashCode
public class RejectReasonVO {
    public int reasonCode;
    public String reason;
}
