package com.sankuai.sjst.rms.ls.rota.to.daily;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 堂食
 */
@Data
@AllArgsConstructor
@Builder
@NoArgsConstructor
public class DineInTO {

    /**
     * 菜品销售详情
     */
    private List<DishSalePageTO> dishSalePages;

    /**
     * 菜品销售汇总
     */
    private DishSaleTotal dishSaleTotal;

}
