/*
 * Describes one line of an order's payment breakdown: a type code, a title, an amount in fen, an
 * optional comment, nested TradeItemVO sub-lines and a list of payment type codes. The nested Type
 * enum pairs each code with a display title.
 */
package com.sankuai.sjst.rms.ls.order.index.client.vo.detail;

import java.util.List;

import lombok.Data;
import lombok.ToString;

/**
 * amount is a boxed Long and may be null, unlike the primitive int type.
 */
@Data
@ToString
public class PayItem {

    /**
     * 类型，参考 {@link com.sankuai.sjst.rms.ls.order.index.client.vo.detail.PayItem.Type}
     * 1: 订单原价
     * 2：应付（或收入），当订单状态为 退单时，收入
     * 3：支付(合计)
     * 4：支付优惠
     */
    private int type;

    /**
     * 标题
     */
    private String title;

    /**
     * 金额，单位：分
     */
    private Long amount;

    /**
     * 备注
     */
    private String comment;

    /**
     * 详细信息
     */
    private List<TradeItemVO> subItems;

    /**
     * 用户付款方式 各种支付方式 支付宝 现金 等
     */
    private List<Integer> payTypes;

    /**
     * Title枚举
     */
    public enum Type {
        /**
         * 订单原价
         */
        ORDER_ORIGIN_PRICE(1, "订单金额"),
        /**
         * 应付(或收入)
         */
        TO_PAY(2, "顾客应付"),
        /**
         * 支付(合计)
         */
        PAY_INFO(3, "支付合计"),
        /**
         * 支付优惠
         */
        PAY_CAMPAIGN(4, "支付优惠"),
        /**
         * 订单收入
         */
        ORDER_INCOME(5, "订单收入");

        /**
         * Numeric value matching the type field; the constants use 1 through 5.
         */
        private final int code;
        /**
         * Display title shown for the code.
         */
        private final String description;

        Type(int code, String description) {
            this.code = code;
            this.description = description;
        }

        public int getCode() {
            return code;
        }

        public String getDescription() {
            return description;
        }
    }


}
