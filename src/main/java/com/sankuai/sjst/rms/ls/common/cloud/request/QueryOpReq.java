/*
 * Paged query for operations, filtered by a time window and by target ids; it is only built
 * through the no-args constructor and setters.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@NoArgsConstructor
@Setter
@Getter
@ToString
@EqualsAndHashCode
public class QueryOpReq {

    private Integer pageNo;

    private Integer pageSize;

    /**
     * 操作时间段
     */
    private Long opBeginTime;

    /**
     * No check here keeps the end time after opBeginTime, and every field is boxed, so each one
     * may be null.
     */
    private Long opEndTime;

    /**
     * 操作对象ids
     */
    private List<String> actionTargetIds;

}
