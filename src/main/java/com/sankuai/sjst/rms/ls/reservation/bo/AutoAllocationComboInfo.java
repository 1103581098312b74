/*
 * Lombok data holder for a combo: its UUID, a meal standard and a total price as longs, and the
 * AllocationGoodsInfo lines that make it up.
 */
package com.sankuai.sjst.rms.ls.reservation.bo;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * 自动调台套餐BO
 *
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class AutoAllocationComboInfo {

    /**
     * 套餐标准
     */
    @Setter
    public long mealStandard;

    /**
     * 套餐总价
     */
    @Setter
    public long goodsTotalPrice;

    /**
     * 套餐UUID
     */
    public String no;

    /**
     * Stays null when the object is built by the no-arg constructor or by a builder that never
     * sets it.
     */
    @Setter
    public List<AllocationGoodsInfo> goodsInfos;
}
