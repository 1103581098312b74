package com.sankuai.ng.checkout.bean.enums;

/**
 * 减免类型：抹分、抹角、抹元、任意减免、不减免
 */
public enum ReduceTypeEnum {
    REDUCE_NONE,
    REDUCE_FEN,
    REDUCE_JIAO,
    REDUCE_YUAN,
    REDUCE_ANY
}
