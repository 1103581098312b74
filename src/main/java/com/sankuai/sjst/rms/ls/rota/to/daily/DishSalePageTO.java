package com.sankuai.sjst.rms.ls.rota.to.daily;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 菜品销售统计分页内容
 *
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class DishSalePageTO {

    /**
     * 菜品名
     */
    private String spuName;

    /**
     * 编号
     */
    private String numMnemonicCode;

    /**
     * 数量
     */
    private Double saleCount;

    /**
     * 销售金额 分
     */
    private Long dishSaleAmt;

    /**
     * 菜品规格
     */
    private String specs;
}
