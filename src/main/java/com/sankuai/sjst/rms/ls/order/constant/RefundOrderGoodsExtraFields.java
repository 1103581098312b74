/*
 * Lists the key strings for a refund child order's extra fields, covering operator, unit, refund
 * and original order types, combo surcharge, packing, split marker, commission staff and partial
 * weighed refunds; all are plain constants with no logic.
 */
package com.sankuai.sjst.rms.ls.order.constant;

/**
 * 子订单额外信息字段常量类
 */
public interface RefundOrderGoodsExtraFields {
    /**
     * 操作人
     */
    String OPERATOR = "operator";

    /**
     * 计量单位id
     */
    String UNIT_ID = "unitId";

    /**
     * 退菜类型
     */
    String REFUND_GOODS_TYPE = "refundGoodsType";

    /**
     * 原始下单类型
     */
    String ORIGINAL_TYPE = "originalType";

    /**
     * 捆绑套餐子品加价
     */
    String COMBO_ADD_PRICE = "comboAddPrice";

    String PACK = "pack";

    /**
     * 拆单标识
     */
    String BREAK_COUNT = "breakCount";

    /**
     * 提成员工ids
     */
    String COMMISSION_STAFF_IDS = "commissionStaffIds";

    /**
     * 是否是称重商品的部分退
     */
    String IS_WEIGHT_PART_REFUND = "isWeightPartRefund";
}
