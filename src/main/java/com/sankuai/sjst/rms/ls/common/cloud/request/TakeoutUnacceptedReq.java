/*
 * Request holding a statistics time window as two Long bounds and a list of integer source codes.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class TakeoutUnacceptedReq {
    private Long statsStartTime;
    private Long statsEndTime;
    private List<Integer> sourceList;
}
