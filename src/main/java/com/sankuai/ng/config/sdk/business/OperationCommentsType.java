/*
 * Maps numeric configuration codes to enum constants. Most codes are operation comment or reason
 * categories between 1101 and 1121; a few store settings use 1001 to 1008 and one uses 1961. A
 * static HashMap, filled once from values() during class initialization, gives lookup by code, and
 * getType falls back to NONE for unknown codes.
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.sdk.TypeCode;

import java.util.HashMap;

public enum  OperationCommentsType implements TypeCode {
    /**
     * 操作相关未知
     */
    NONE(0),
    /**
     * 退单评论
     */
    OPERATION_COMMENT_CHARGEBACK(1101),
    /**
     * 改单评论
     */
    OPERATION_COMMENT_ORDER(1102),
    /**
     * 撤单评论
     */
    OPERATION_COMMENT_CANCEL_ORDER(1103),
    /**
     * 退菜评论
     */
    OPERATION_COMMENT_REFUND_DISHES(1104),
    /**
     * 折扣评论
     */
    OPERATION_COMMENT_DISCOUNT(1105),
    /**
     * 划菜操作评论
     */
    OPERATION_COMMENT_DISHES_OPERATION(1106),
    /**
     * 反结算评论
     */
    OPERATION_COMMENT_ANTI_SETTLEMENT(1107),
    /**
     * 换菜评论
     */
    OPERATION_COMMENT_EXCHANGE_DISHES(1108),
    /**
     * 赠菜评论
     */
    OPERATION_COMMENT_PRESENT_DISHES(1109),
    /**
     * 挂免评论
     */
    OPERATION_COMMENT_FOR_FREE(1110),
    /**
     * 打包盒费设置
     */
    LUNCH_BOX_SETTING(1111),
    /**
     * 转台评论
     */
    OPERATION_COMMENT_TABLE(1112),
    /**
     * 撤销服务费评论
     */
    OPERATION_COMMENT_CANCEL_SERVICE_FEE(1113),
    /**
     * 桌台线上支付撤销原因
     */
    OPERATION_ONLINE_PAY_CANCEL_REASON(1117),
    /**
     * 预订取消原因
     */
    OPERATION_RESERVATION_CANCEL_REASON(1118),
    /**
     * 退单原因
     */
    OPERATION_CHARGEBACK_REASON(1119),
    /**
     * 改单原因
     */
    OPERATION_MODIFY_ORDER_REASON(1120),
    /**
     * 改套餐评论
     */
    OPERATION_COMMENT_MODIFY_COMBO(1121),
    /**
     * 减免备注
     */
    OPERATION_COMMENT_REDUCE(1961),
    /**
     * 清理时间
     */
    CLEARING_TIME(1008),
    /**
     * 业务模式
     */
    BUSINESS_MODES(1004),
    /**
     * 临时菜是否需要填写单价,是否需要选择分类
     */
    TEM_DISH(1006),
    /**
     * 后厨切单序号
     */
    SERIAL_NUMBER(1005),
    /**
     * 零头规则
     */
    ODDMENT_TYPE(1001),
    /**
     * 开单是否需要填写桌号
     */
    IS_NEED_TABLE_NO(1002),
    /**
     * 开单自动清桌
     */
    AUTO_CLEAN_TABLE(1003),
    /**
     * 二屏配置
     */
    SECONDARY_SCREEN(1007),

    /**
     * Constants are not in code order, so lookups must go through the code map rather than
     * ordinals. Codes must stay unique, or a later constant would replace an earlier one in the
     * map.
     */
    ;

    /**
     * Must stay declared above the static block, because static initializers run in text order and
     * that block fills this map.
     */
    private static HashMap<Integer, OperationCommentsType> sTypeMap = new HashMap<>();

    static {
        for (OperationCommentsType item : OperationCommentsType.values()) {
            sTypeMap.put(item.getType(), item);
        }
    }

    /**
     * The int key is boxed for the lookup. For example, 1114 has no constant and returns NONE,
     * while 0 returns NONE through its own map entry.
     */
    public static OperationCommentsType getType(int type){
        OperationCommentsType psrType = sTypeMap.get(type);
        return psrType != null ? psrType : NONE;
    }

    private int type;
    OperationCommentsType(int type) {
        this.type = type;
    }

    @Override
    public int getType(){
        return this.type;
    }
}
