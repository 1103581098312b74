/*
 * Extends the swimlane DTO with a map of selected-dish details keyed by Integer and an
 * item-by-type count string. Lombok adds accessors and a toString that includes the parent's
 * fields.
 */
package com.sankuai.sjst.rms.ls.kds.vo.kitchen;

import com.sankuai.sjst.rms.kds.facade.order.dto.kitchenConfig.KdsSwimlaneDTO;

import java.util.Map;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.extern.slf4j.Slf4j;

@Getter
@Setter
@ToString(callSuper = true)
@Slf4j
public class KdsSwimlaneVO extends KdsSwimlaneDTO {

    /**
     * 泳道已选菜品详情map
     */
    private Map<Integer, KdsSwimlaneDishVO> itemSelectDetailMap;

    /**
     * 商品类型统计
     */
    private String itemByTypeCountStr;
}
