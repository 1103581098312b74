/*
 * Defines the stock trade operations (deduction, return and deduction again), with a code lookup
 * backed by an immutable map and a check that groups both kinds of deduction.
 */
package com.sankuai.sjst.rms.saleplan.core.common.enums;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

/**
 * 交易操作类型枚举
 *
 * */
public enum TradeOperateTypeEnum {

    /**
     * 库存扣减
     */
    REDUCE(50, "库存扣减"),
    /**
     * 库存归还
     */
    RETURN(30, "库存归还"),

    REDUCE_AGAIN(90, "取消退菜//库存再次扣减");

    /**
     * Enum constants are created before this static field, so their codes are ready here. A new
     * constant must also be added to this map, or getByCode returns null for it.
     */
    private static final Map<Integer, TradeOperateTypeEnum> ALL_MAP = ImmutableMap.of(REDUCE.getCode(), REDUCE,
            RETURN.getCode(), RETURN, REDUCE_AGAIN.getCode(), REDUCE_AGAIN);

    int code;

    String desc;

    TradeOperateTypeEnum(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public int getCode() {
        return code;
    }

    /**
     * 判断是否是库存扣减或取消退菜后的再次扣减
     * @param tradeOperateType
     * @return
     */
    public static boolean isReduce(Integer tradeOperateType){
        if(tradeOperateType == null){
            return false;
        }
        // Codes 50 and 90 return true; 30, the RETURN code, returns false.
        return REDUCE.getCode() == tradeOperateType || REDUCE_AGAIN.getCode() == tradeOperateType;
    }

    /**
     * 根据code获取枚举
     * @param code
     * @return
     */
    public static TradeOperateTypeEnum getByCode(Integer code){
        if(code == null){
            return null;
        }
        return ALL_MAP.get(code);
    }
}
