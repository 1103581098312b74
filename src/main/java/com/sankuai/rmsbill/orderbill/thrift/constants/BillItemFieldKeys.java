/*
 * Holds string constants used as keys for extra bill item fields, each value being its constant's
 * name in lower camel case. The mealStandard value is shared with the order-level key of the same
 * name.
 */
package com.sankuai.rmsbill.orderbill.thrift.constants;

public interface BillItemFieldKeys {
    /**
     * 商品等级
     * */
    String LEVEL = "level";

    /**
     * 做法变更类型
     * */
    String METHOD_CHANGE_TYPE = "methodChangeType";

    /**
     * 税率
     * */
    String TAX_RATE = "taxRate";

    /**
     * 服务费id
     * */
    String SERVICE_FEE_ID = "serviceFeeId";

    /**
     * 餐标信息
     * */
    String MEAL_STANDARD = "mealStandard";

    /**
     * 临时单品
     * */
    String SKU_TEMP = "skuTemp";
}
