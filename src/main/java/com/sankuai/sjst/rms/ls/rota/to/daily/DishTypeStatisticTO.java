/*
 * Carries a dish-type sales report: a list of detail rows plus one totals object, with
 * Lombok-generated accessors, builder and constructors.
 */
package com.sankuai.sjst.rms.ls.rota.to.daily;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class DishTypeStatisticTO {

    /**
     * 销售明细列表
     */
    private List<DishTypeDetailTO> dishTypeDetailList;

    /**
     * 合计统计
     */
    private DishTypeTotal dishTypeTotal;

    /**
     * Count is a Double so it can hold non-whole values, amount is a Long, and only the all-args
     * constructor exists.
     */
    @Data
    @AllArgsConstructor
    public static class DishTypeTotal {
        /**
         * 菜品小类销售份数
         */
        private Double dishSaleCnt;

        /**
         * 菜品小类销售金额
         */
        private Long dishSaleAmt;
    }
}
