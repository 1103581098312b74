/*
 * Lists the item operations. Each constant carries a lookup key, a display name and an alternate
 * display name; in some constants the alternate name uses a newline to split the text over two
 * lines. Constants built with two arguments reuse the name as the alternate display name.
 * getOprateByKey maps a key string back to its constant and falls back to OP_UNKNOWN when no key
 * matches.
 */
package com.sankuai.ng.business.shoppingcart.sdk.enums;

/**
 * 菜品操作tag定义
 */
public enum OperationEnum {

    /**
     * Fallback returned by getOprateByKey when no key matches; its own key also matches the
     * literal input "unkown", which returns this same constant.
     */
    OP_UNKNOWN("unkown", "unkown", "unknow"),
    OP_AMOUNT("key_amount_view", "加减份数"),
    OP_WEIGHT("key_weight_view", "修改重量"),
    /**
     * 出单修改重量
     */
    OP_MODIFY_WEIGHT("weight", "下单后修改重量", "下单后\n修改重量"),
    OP_SKU_ATTR("skuAttr", "规格/做法"),
    OP_SIDE_DISH("sideDish", "加料"),
    OP_COMMENT("comment", "单品备注"),
    OP_ORDER_COMMENT("orderComment", "整单备注"),
    OP_COMBO_MODIFY("mealChange", "套餐换菜"),
    OP_TEMP_COMBO("tempCombo", "临时套餐"),
    OP_GENERATE_TEMP_COMBO("generateCombo", "生成套餐"),
    OP_DIVIDE_BAGS("divideBags", "分袋"),
    OP_MODIFY_TEMPCOMBO_PRICE("comboModifyPrice", "套餐改价"),
    OP_MODIFY_TEMPCOMBO_NAME("comboChangeName", "套餐改名"),
    OP_MODIFY_TEMPCOMBO("comboModify", "套餐修改"),
    OP_PRE_CANCEL_DISH("preCancelDish", "预退菜"),
    OP_CANCEL_PRE_CANCEL_DISH("key_cancel_preCancelDish", "取消预退菜"),
    /**
     * Lookup is by exact key, so "reduce" resolves to OP_DISCOUNT, and only "key_reduce" resolves
     * to OP_REDUCE.
     */
    OP_DISCOUNT("reduce", "菜品打折/减免", "菜品打折\n/减免"),
    OP_REDUCE("key_reduce", "减免"),
    OP_PRESENT("present", "赠菜"),
    OP_CANCEL_DISCOUNT("key_cancel_discount", "取消打折"),
    OP_CANCEL_REDUCE("key_cancel_reduce", "取消减免"),
    OP_CANCEL_PRESNT("key_cancel_present", "取消赠菜"),
    OP_LATER("callWaiting", "等叫"),
    OP_CANCEL_LATER("key_cancel_serving", "立即上菜"),
    OP_GROW("grow", "起菜"),
    OP_URGE("urge", "催菜"),
    OP_URGENT_PLUS("urgent", "加急"),
    OP_CANCEL_URGENT_PLUS("key_cancel_urgent", "取消加急"),
    OP_CHANGE_GOODS("changeGoods", "换优惠菜"),
    OP_MODIFY_PRICE("modifyPrice", "修改价格"),
    OP_TRANFER("tranfer", "转菜"),
    OP_RETREAT("retreat", "退菜"),
    OP_CANCEL_RETREAT("key_cancel_retreat", "取消退菜"),
    OP_DELETE("delete", "删除"),
    OP_STRUCK("struck", "划菜"),
    OP_CANCEL_STRUCK("key_stuck_cancel", "取消划菜"),
    OP_BATCH("batch", "批量操作"),
    OP_CANCEL_BATCH("key_cancel_batch", "取消批量"),
    OP_UNION_DISTRIBUTE("unionDistribute", "菜品分配"),
    OP_CANCEL_ORDER("cancelOrder", "撤单"),
    OP_CANCEL_TABLE("cancelTable", "撤台"),
    OP_SHARE_TABLE("shareTable", "拼桌"),
    OP_TABLE_TRANSFER("transferTable", "转台"),
    OP_TABLE_MERGE("mergeTable", "并台"),
    OP_SAVE_ORDER("saveOrder", "存单"),
    OP_FETCH_ORDER("fetchOrder", "取单"),
    OP_SERVICE_FEE("serviceFee", "服务费"),
    OP_PACK("pack", "打包"),
    /**
     * OP_UNPACK and OP_CANCEL_PACK share the same display name but have distinct keys, so
     * getOprateByKey still tells them apart.
     */
    OP_UNPACK("key_unpack", "取消打包"),
    OP_CANCEL_PACK("cancel_pack", "取消打包"),
    OP_DEDUCTION_STAFF("deductionStaff", "提成人"),
    OP_SORTING("sorting", "调整顺序"),
    OP_PRINT_GOODS("printGoods", "补打制作单", "补打\n制作单"),
    OP_PRINT_CONSUME("printConsume", "打印消费单", "打印\n消费单"),
    OP_SPLIT_GOODS("splitGoods", "拆菜"),
    OP_LOCK_TABLE("lockTable", "锁台"),
    OP_UNLOCK_TABLE("key_unlock_table", "解锁桌台"),
    OP_SUPPLY_PRINT_ORDER_OF_CLERK("supplyPrintOrder", "补打客单"),
    OP_COUPON_VERIFICATION("couponCheck", "团购券先核销", "团购券\n先核销"),
    OP_MORE("more", "更多操作"),
    OP_SETTING("setting", "按钮排序设置"),
    OP_ADJUST("modifyOrder", "录入调整单", "录入\n调整单"),
    //修改数量
    OP_MODIFY_AMOUNT("modifyAmount", "修改数量");

    /**
     * Compared exactly and case-sensitively by getOprateByKey.
     */
    private String key;
    /**
     * Display text; the two-argument constructor also reuses it as bigPlusDisplayName.
     */
    private String name;
    private String bigPlusDisplayName;

    /**
     * Used where the alternate display text differs from the name, for example OP_PRINT_GOODS,
     * whose alternate text contains a newline.
     */
    OperationEnum(String key, String name, String bigPlusName) {
        this.key = key;
        this.name = name;
        this.bigPlusDisplayName = bigPlusName;
    }

    /**
     * Sets the alternate display name to the same string as name, so getBigPlusDisplayName and
     * getName return equal values.
     */
    OperationEnum(String key, String name) {
        this.key = key;
        this.name = name;
        this.bigPlusDisplayName = name;
    }

    /**
     * Scans values() in declaration order and returns the first constant whose key equals the
     * argument. A null argument matches nothing, because String.equals(null) is false, and so
     * yields OP_UNKNOWN. Each call copies the array from values(), so the cost grows linearly with
     * the number of constants.
     */
    public static OperationEnum getOprateByKey(String key) {
        for (OperationEnum oe : OperationEnum.values()) {
            if (oe.key.equals(key)) {
                return oe;
            }
        }
        return OP_UNKNOWN;
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public String getBigPlusDisplayName() {
        return bigPlusDisplayName;
    }
}
