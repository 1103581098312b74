/*
 * Carries dish sales page rows plus one totals object, built through Lombok's builder or either
 * constructor.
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
public class ManualRecordTO {

    /**
     * 销售明细列表
     */
    private List<DishSalePageTO> dishSalePages;

    /**
     * 合计统计
     */
    private DishSaleTotal dishSaleTotal;
}
