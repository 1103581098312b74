/*
 * Names orders by two lists: local string ids and numeric order ids.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import java.util.List;

import lombok.Data;

@Data
public class OrderIdListReq {
    List<String> localIds;
    List<Long> orderIds;
}
