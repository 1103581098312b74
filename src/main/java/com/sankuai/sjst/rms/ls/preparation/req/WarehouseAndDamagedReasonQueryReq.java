/*
 * Holds warehouse type codes to filter by; @Data adds accessors.
 */
package com.sankuai.sjst.rms.ls.preparation.req;

import lombok.Data;

import java.util.List;

@Data
public class WarehouseAndDamagedReasonQueryReq {

    private List<Integer> warehouseType;

}
