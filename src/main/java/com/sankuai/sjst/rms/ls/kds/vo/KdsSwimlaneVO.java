/*
 * Extends the swimlane transfer object with per-key dish selection details and a display count
 * string.
 */
package com.sankuai.sjst.rms.ls.kds.vo;

import com.sankuai.sjst.rms.kds.facade.order.dto.kitchenConfig.KdsSwimlaneDTO;

import java.util.Map;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.extern.slf4j.Slf4j;

/**
 * Generated toString includes the parent's fields too.
 */
@Getter
@Setter
@ToString(callSuper = true)
@Slf4j
public class KdsSwimlaneVO extends KdsSwimlaneDTO {

    /**
     * Each Integer key maps to one KdsSwimlaneDishVO.
     */
    private Map<Integer,KdsSwimlaneDishVO> itemSelectDetailMap;

    private String itemByTypeCountStr;
}
