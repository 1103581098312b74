/*
 * One refund line per payment type, holding a count with its unit, an amount in fen, display texts
 * and a money-display flag that defaults to true; Lombok @Data generates the accessors.
 */
package com.sankuai.sjst.rms.ls.aftersale.client.vo;

import lombok.Data;

@Data
public class PayBackItem {

    /**
     * Suggested values for unit; because unit is a plain String, other text is accepted too.
     */
    public static final String UNIT_ZHANG = "张";

    public static final String UNIT_CI = "次";

    public static final String UNIT_FEN = "份";

    /**
     * 实收
     */
    private String name;
    /**
     * 支付类型
     */
    private int payType;
    /**
     * 次数
     */
    private int count;

    /**
     * 单位：次
     */
    private String unit;

    /**
     * 退款金额 单位：分
     */
    private long money;

    /**
     * 提示文案
     */
    private String tips;

    /**
     * 退款提示文案
     */
    private String refundTips;

    /**
     * 外币支付信息
     */
    private String foreignCurrencyPayInfo;

    /**
     * 是否显示金额
     */
    private boolean isShowMoney = true;
}
