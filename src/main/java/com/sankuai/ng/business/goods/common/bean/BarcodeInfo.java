/*
 * Holds values read from a merchant barcode (weight, amount, and which of three modes applies),
 * with Mode mapping numeric ids to constants.
 */
package com.sankuai.ng.business.goods.common.bean;

import java.math.BigDecimal;

/**
 * 条码业务类
 */
public class BarcodeInfo {

    /**
     * 商家编码对应的重量单位的数量
     */
    public BigDecimal weight;

    /**
     * 商家编码对应的金额
     */
    public Long amount;

    /**
     * 扫码类型，重量模式/金额模式/金额+重量模式
     */
    public Mode mode;

    /**
     * 扫码类型
     */
    public enum Mode {

        MODE_WEIGHT(1, "重量模式"),
        MODE_AMOUNT(2, "金额模式"),
        MODE_WEIGHT_AND_AMOUNT(3, "重量+金额模式");

        private int id;

        private String description;

        Mode(int id, String description) {
            this.id = id;
            this.description = description;

        }

        public int getId() {
            return id;
        }

        public String getDescription() {
            return description;
        }

        /**
         * Linear scan of the three constants; an id with no match, for example 0 or 4, yields
         * null, so callers must check the result before use.
         */
        public static Mode getMode(int id) {
            for(Mode mode : values()) {
                if(mode.id == id) {
                    return mode;
                }
            }
            return null;
        }
    }
}
