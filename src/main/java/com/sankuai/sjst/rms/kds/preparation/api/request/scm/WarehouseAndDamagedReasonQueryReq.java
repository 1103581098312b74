/*
 * Filters the warehouse and damage-reason query by a list of warehouse types; it carries no Thrift
 * annotations.
 */
package com.sankuai.sjst.rms.kds.preparation.api.request.scm;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.List;

/**
 * 仓库及报损原因查询入参
 *
 */
@EqualsAndHashCode(callSuper = false)
@ToString(callSuper = true)
@Data
public class WarehouseAndDamagedReasonQueryReq{

    private List<Integer> warehouseType;

}
