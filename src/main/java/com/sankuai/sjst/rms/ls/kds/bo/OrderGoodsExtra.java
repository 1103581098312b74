/*
 * Lombok generates getters, setters, a builder and both constructors for extra per-item order
 * data: combo surcharge, pack, production unit and store.
 */
package com.sankuai.sjst.rms.ls.kds.bo;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @ClassName OrderGoodsExtra
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class OrderGoodsExtra {
    /**
     * Boxed types, so an unset field stays null rather than zero.
     */
    private Integer comboAddPrice;
    private Integer pack;
    /**
     * 实际生产单位id
     */
    private Long unitId;

    /**
     * 门店号
     */
    private String orgNo;
}
