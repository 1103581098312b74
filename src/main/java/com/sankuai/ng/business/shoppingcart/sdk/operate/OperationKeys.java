/*
 * Holds the string keys that identify cart and order operations, plus a run of int codes from 1 to
 * 7. Keys are compared as literal strings, so renaming a constant keeps matching the same, but
 * editing a value changes which operation matches.
 */
package com.sankuai.ng.business.shoppingcart.sdk.operate;

/**
 * @description OperationKeys
 */
public final class OperationKeys {

    private OperationKeys () {}

    /**
     * The value "urge" differs from URGENT's "urgent", so the two never match each other.
     */
    public static final String URGE = "urge";

    // 换菜
    public static final String CHANGE_GOODS = "changeGoods";

    /** 转台 */
    public static final String TRANSFER = "tranfer";

    /**
     * KEY_CANCEL_RETREAT below is a separate key with its own value, not derived from this one.
     */
    public static final String RETREAT = "retreat";
    /** 取消折扣 */
    public static final String KEY_CANCEL_RETREAT = "key_cancel_retreat";

    /**
     * A plain operation key, distinct from KEY_AMOUNT_VIEW and the other key_-prefixed view keys.
     */
    public static final String DELETE = "delete";

    /**
     * The key_-prefixed constants use snake_case values, while the plain operation keys use
     * camelCase.
     */
    public static final String KEY_AMOUNT_VIEW = "key_amount_view";

    /**
     * Distinct from WEIGHT ("weight"), so view lookups and weighing lookups never collide.
     */
    public static final String KEY_WEIGHT_VIEW = "key_weight_view";

    /**
     * 口味做法
     */
    public static final String SKU_ATTR = "skuAttr";

    /**
     * A goods-level key, separate from SKU_ATTR although both change how the goods is made.
     */
    public static final String SIDE_DISH = "sideDish";
    /**
     * 整单备注
     */
    public static final String COMMENT = "comment";
    /**
     * 订单备注
     */
    public static final String ORDER_COMMENT = "orderComment";
    /**
     * Distinct from SUPPLY_PRINT_ORDER and the PRINT_* keys; each printing action has its own
     * value.
     */
    public static final String KEY_PRINT_ORDER = "key_print_order";
    /**
     * Cancels the order, unlike CANCEL_TABLE, which has its own key.
     */
    public static final String CANCEL_ORDER = "cancelOrder";

    /**
     * A table-level key, separate from CANCEL_ORDER.
     */
    public static final String CANCEL_TABLE = "cancelTable";

    /**
     * A table-level key; its value shares no prefix with the other table keys.
     */
    public static final String SHARE_TABLE = "shareTable";

    /**
     * Distinct from TRANSFER, whose value is "tranfer", so the two keys never match each other.
     */
    public static final String TRANSFER_TABLE = "transferTable";

    /**
     * Separate from MERGE_TABLE; the two table keys must not be swapped.
     */
    public static final String KEY_TABLE_UNION = "key_table_union";

    public static final String MERGE_TABLE = "mergeTable";

    /**
     * KEY_CANCEL_BATCH on the next line is its separate cancel key.
     */
    public static final String BATCH = "batch";
    public static final String KEY_CANCEL_BATCH = "key_cancel_batch";

    /**
     * A key of its own, with no matching cancel key in this class.
     */
    public static final String UNION_DISTRIBUTE = "unionDistribute";

    /**
     * KEY_STUCK_CANCEL on the next line is its separate cancel key.
     */
    public static final String STRUCK = "struck";
    /**
     * The value is "key_stuck_cancel"; lookups must use that exact string.
     */
    public static final String KEY_STUCK_CANCEL = "key_stuck_cancel";

    /**
     * Separate from COMBO_MODIFY_PRICE, which is a key for the combo's main goods.
     */
    public static final String MODIFY_PRICE = "modifyPrice";

    /**
     * Separate from KEY_WEIGHT_VIEW; the two must not be swapped.
     */
    public static final String WEIGHT = "weight";
    /**
     * An int, unlike the string keys, and equal in value to CODE_ONE_DEPRECATED.
     */
    public static final int CODE_ONE = 1;

    /**
     * 保存订单
     */
    public static final String SAVE_ORDER = "saveOrder";

    /**
     * 取餐
     */
    public static final String FETCH_ORDER = "fetchOrder";

    /**
     * 打包
     */
    public static final String PACK = "pack";

    /**
     * 取消打包
     */
    public static final String KEY_UNPACK = "key_unpack";

    /**
     * 取消打包
     */
    public static final String CANCEL_PACK = "cancel_pack";

    /**
     * 服务费
     */
    public static final String SERVICE_FEE = "serviceFee";

    /**
     * 抵扣员工积分
     */
    public static final String DEDUCTION_STAFF = "deductionStaff";

    /**
     * 分单
     */
    public static final String SORTING = "sorting";

    /**
     * 出品单
     */
    public static final String PRINT_GOODS = "printGoods";

    /**
     * 消费单
     */
    public static final String PRINT_CONSUME = "printConsume";

    /**
     * 拆单
     */
    public static final String SPLIT_GOODS = "splitGoods";

    /**
     * 锁台
     */
    public static final String LOCK_TABLE = "lockTable";
    /**
     * 解锁
     */
    public static final String KEY_UNLOCK_TABLE = "key_unlock_table";

    /**
     * 团购核销
     */
    public static final String COUPON_CHECK = "couponCheck";

    /**
     * 更多
     */
    public static final String MORE = "more";

    /**
     * 操作设置
     */
    public static final String SETTING = "setting";

    /**
     * 追打小票
     */
    public static final String SUPPLY_PRINT_ORDER = "supplyPrintOrder";

    /**
     * 修改订单
     */
    public static final String MODIFY_ORDER = "modifyOrder";

    /**
     * 修改数量
     */
    public static final String MODIFY_AMOUNT = "modifyAmount";

    /**
     * 急
     */
    public static final String URGENT = "urgent";
    /**
     * key 取消急
     */
    public static final String KEY_CANCEL_URGENT = "key_cancel_urgent";

    /**
     * Equals CODE_ONE, so the two constants cannot both be case labels in one switch.
     */
    @Deprecated
    public static final int CODE_ONE_DEPRECATED = 1;

    /**
     * CODE_ONE through CODE_SEVEN take the consecutive values 1 to 7.
     */
    public static final int CODE_TWO = 2;

    public static final int CODE_THREE = 3;

    public static final int CODE_FOUR = 4;

    public static final int CODE_FIVE = 5;

    public static final int CODE_SIX = 6;

    /**
     * The highest code here; a new code would take the next value, 8.
     */
    public static final int CODE_SEVEN = 7;

    /**
     * 菜品换餐
     */
    public static final String MEAL_CHANGE = "mealChange";

    /**
     * 临时套餐
     */
    public static final String TEMP_COMBO = "tempCombo";

    /**
     * 单品组合菜品
     */
    public static final String GENERATE_COMBO = "generateCombo";

    /**
     * 拆包
     */
    public static final String DIVIDE_BAGS = "divideBags";

    /**
     * 调整套餐主菜品价格
     */
    public static final String COMBO_MODIFY_PRICE = "comboModifyPrice";

    /**
     * 换餐
     */
    public static final String COMBO_CHANGE_NAME = "comboChangeName";
    /**
     * 套餐调整
     */
    public static final String COMBO_MODIFY = "comboModify";
    /**
     * 预划单商品
     */
    public static final String PRE_CANCEL_DISH = "preCancelDish";
    /**
     * 取消预划单商品
     */
    public static final String KEY_CANCEL_PRE_CANCEL_DISH = "key_cancel_preCancelDish";

    /**
     * 减免
     */
    public static final String REDUCE = "reduce";
    /**
     * 取消减免
     */
    public static final String KEY_REDUCE = "key_reduce";
    /**
     * 赠送
     */
    public static final String PRESENT = "present";
    /**
     * 取消打折
     */
    public static final String KEY_CANCEL_DISCOUNT = "key_cancel_discount";
    /**
     * 取消减免
     */
    public static final String KEY_CANCEL_REDUCE = "key_cancel_reduce";
    /**
     * 取消赠送
     */
    public static final String KEY_CANCEL_PRESENT = "key_cancel_present";

    /**
     * 叫号
     */
    public static final String CALL_WAITING = "callWaiting";
    /**
     * 取消叫号
     */
    public static final String KEY_CANCEL_SERVING = "key_cancel_serving";

    /**
     * 打欠
     */
    public static final String GROW = "grow";
}
