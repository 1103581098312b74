package com.sankuai.sjst.rms.ls.goods.event;

import com.sankuai.sjst.rms.ls.goods.to.GoodsSalePlan;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 商品售卖计划变更 event
 * @see GoodsSalePlan
 *
 */
@Setter
@Getter
@EqualsAndHashCode
@ToString
public class GoodsSaleQuantityChangeEvent {
    /**
     *  商品售卖方案 list
     */
    private List<GoodsSalePlan> goodsSalePlanList;
    /**
     * 门店 id
     */
    private int poiId;
    /**
     * 停售原因
     */
    private Integer sellingOffType;
}
