/*
 * Holds a single order string, with Lombok-generated accessors.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import lombok.Data;

/**
 * @description 确认订单
 */
@Data
public class ComfirmBillRequest {
    String order;

}
