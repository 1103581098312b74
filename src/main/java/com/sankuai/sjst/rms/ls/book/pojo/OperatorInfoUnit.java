/*
 * Groups an operator's id, name and device id, set together by the all-args constructor.
 */
package com.sankuai.sjst.rms.ls.book.pojo;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class OperatorInfoUnit {
    private String operatorId;
    private String operatorName;
    private String deviceId;
}
