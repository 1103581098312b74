package com.sankuai.sjst.rms.ls.rota.to.daily;

import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 菜品类型明细
 *
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class DishTypeDetailTO {

    /**
     * 菜品二级菜品分类名称
     */
    private String dishCateName;

    /**
     * 菜品销售份数
     */
    private BigDecimal dishSaleCnt;

    /**
     * 菜品销售额
     */
    private Long dishSaleAmt;

    /**
     * 菜品二级分类id
     */
    private Long secondCateId;

}
