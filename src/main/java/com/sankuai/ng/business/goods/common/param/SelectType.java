/*
 * Picks whether selection works at SKU or SPU level; SelectParamBuilder defaults to SKU.
 */
package com.sankuai.ng.business.goods.common.param;

public enum SelectType {
    /**
     * SKU
     */
    SKU,
    /**
     * SPU
     */
    SPU
}
