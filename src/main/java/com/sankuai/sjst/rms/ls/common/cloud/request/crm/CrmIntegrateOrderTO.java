/*
 * Order snapshot for CRM integration requests, holding order numbers, Long amounts, and lists of
 * goods and discounts built from two static nested classes. Lombok generates getters, setters,
 * equals, hashCode and toString for the outer class and both nested classes. The objects are plain
 * mutable data with no validation, so any field or list may be null.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request.crm;

import java.util.List;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class CrmIntegrateOrderTO {

    /**
     * 业务类型
     */
    private Integer businessType;

    /**
     * 订单号
     */
    private String orderNo;

    /**
     * 交易真实流水号
     */
    private String realOrderNo;

    /**
     * 订单金额
     */
    private Long amount;

    /**
     * 实收金额
     */
    private Long receivable;

    /**
     * 已支付金额
     */
    private Long payed;

    /**
     * 商品列表
     */
    private List<CrmIntegrateGoodsTO> skus;

    /**
     * 订单优惠列表
     */
    private List<CrmIntegrateDiscountTO> discounts;

    /**
     * One order-level discount entry; mode, type and status are plain Integer codes whose values
     * are not checked here.
     */
    @Data
    @ToString
    public static class CrmIntegrateDiscountTO {

        private String name;

        private Integer mode;

        private Integer type;

        private Long discountAmount;

        private String extra;

        private String detail;

        private Integer status;
    }

    @Data
    @ToString
    public static class CrmIntegrateGoodsTO {
        private String no;

        private String parentNo;

        private Integer type;

        private Long spuId;

        private Long skuId;

        private Integer count;

        private Integer spuCount;

        private Boolean isCombo;

        private Integer status;

        private Long price;

        private String attrs;

        private Long totalPrice;

        private Long attrPrice;

        private Long originalTotalPrice;

        private Integer weightConfirmed;

        private Double weight;

        private String name;

        private String spuName;
    }
}
