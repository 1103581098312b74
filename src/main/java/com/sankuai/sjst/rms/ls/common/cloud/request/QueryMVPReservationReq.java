/*
 * Request listing the booking ids to query; Lombok generates accessors, equality, a builder and
 * both constructors.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class QueryMVPReservationReq {

    /*
     * 预订／预约id列表
     */
    private List<Long> bookingIdList;
}
