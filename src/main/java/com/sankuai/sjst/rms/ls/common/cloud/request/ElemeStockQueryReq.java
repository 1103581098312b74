/*
 * Request body holding the online sales ids to query stock for, built through Lombok's builder or
 * either constructor.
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
public class ElemeStockQueryReq {


    List<Long> onlineSalesIds;
}
