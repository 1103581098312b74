/*
 * Carries dine-in, take-out and manual-record objects, like the combo type; any field not set
 * stays null.
 */
package com.sankuai.sjst.rms.ls.rota.to.daily;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 菜品销售明细数据
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class DishSaleDetailTO {

    private DineInTO dineInTO;
    private TakeOutTO takeOutTO;
    private ManualRecordTO manualRecordTO;

}
