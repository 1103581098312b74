/*
 * Takeout statistics request, made through the Lombok builder or the all-args constructor, since
 * no no-argument constructor is declared.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import java.util.List;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Data
@AllArgsConstructor
@Builder
public class RotaTakeoutReq {

    private Map<Long,List<Integer>> requestMap;

    private Long statsEndTime;

    private Integer queryTakeoutConfig;
}
