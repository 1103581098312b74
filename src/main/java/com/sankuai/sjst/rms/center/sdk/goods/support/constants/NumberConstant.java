/*
 * Offers boxed zero and one in Long and Integer form for comparing against wrapper values.
 */
package com.sankuai.sjst.rms.center.sdk.goods.support.constants;

/**
 * 数字常量
 */
public interface NumberConstant {

    Long LONG_ZERO = 0L;
    Integer INTEGER_ZERO = 0;
    Long LONG_ONE = 1L;
    Integer INTEGER_ONE = 1;
}
