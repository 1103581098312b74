/*
 * Holds criteria for wait-time orders: make-time bounds, order id, make status and source types;
 * boxed fields let any criterion stay null, and Lombok supplies accessors, constructors and a
 * builder.
 */
package com.sankuai.sjst.rms.kds.facade.order.sdk.waittime.model;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class WaitTimeOrderCondition {

    // ================= 时间字段 =================

    private Long geStartMakeTime;

    private Long ltStartMakeTime;

    private Long ltFinishMakeTime;

    private Long geFinishMakeTime;

    // ================= 普通字段 =================

    private String orderId;

    private Integer makeStatus;

    List<Integer> sourceTypes;

}
