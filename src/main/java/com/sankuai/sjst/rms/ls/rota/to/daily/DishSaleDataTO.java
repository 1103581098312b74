/*
 * Groups six dish sales figures into one Lombok bean, each figure paired with its field name.
 */
package com.sankuai.sjst.rms.ls.rota.to.daily;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 菜品销售数据
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class DishSaleDataTO {

    private FieldNameValueMapping dishIncome;

    private FieldNameValueMapping dishDiscountAmt;

    private FieldNameValueMapping dishDiscountCnt;

    private FieldNameValueMapping dishRefundAmt;

    private FieldNameValueMapping dishRefundCnt;

    private FieldNameValueMapping dishSaleAmt;

    /**
     * Pairs a field name with a boxed Long, which may be null; only an all-arguments constructor
     * is generated.
     */
    @Data
    @AllArgsConstructor
    public static class FieldNameValueMapping {
        private String fieldName;
        private Long fieldValue;
    }

}
