package com.sankuai.sjst.rms.ls.rota.to.daily;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 菜品售卖总计
 *
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class DishSaleTotal {

    /**
     * 售卖菜品总数
     */
    private long dishSaleTotal;

    /**
     * 售卖总金额
     */
    private long dishSaleAmt;
}
