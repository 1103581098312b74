/*
 * Holds one object each for dine-in, take-out and manual-record data; Lombok generates accessors,
 * constructors and a builder.
 */
package com.sankuai.sjst.rms.ls.rota.to.daily;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class DishSaleComboTO {

    private DineInTO dineInTO;
    private TakeOutTO takeOutTO;
    private ManualRecordTO manualRecordTO;
    
}
