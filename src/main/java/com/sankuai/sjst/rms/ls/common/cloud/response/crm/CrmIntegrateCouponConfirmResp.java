/*
 * Carries the result of confirming a coupon as a plain Lombok data holder, with no logic of its
 * own. The top level gives the overall discount, and goodsApportions splits it per goods item.
 * Each item holds its own discount, its attribute-group discount and a finer list of
 * per-attribute-group amounts. Money fields are Long values in fen, as the nested comments state.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response.crm;

import java.util.List;

import lombok.Data;

/**
 * 券确认信息
 */
@Data
public class CrmIntegrateCouponConfirmResp {

    /**
     * 业务单号
     */
    private String bizId;

    /**
     * 选券折扣金额
     */
    private Long discountAmount;

    /**
     * 优惠分摊
     */
    private List<CrmIntegrateGoodsApportionTO> goodsApportions;

    /**
     * 券平台标识
     */
    private Integer couponPlatform;

    /**
     * 支付分类
     */
    private Integer payType;

    /**
     * 券收入规则
     */
    private CouponIncomeRuleTO couponIncomeRule;

    /**
     * 优惠分摊
     */
    @Data
    public static class CrmIntegrateGoodsApportionTO {

        /**
         * 商品编号
         */
        private String goodsNo;

        /**
         *  优惠金额(分)
         */
        private Long goodsDiscountAmount;

        /**
         *  属性组优惠金额(分)
         */
        private Long attrDiscountAmount;

        /**
         * 属性组优惠明细
         */
        private List<CrmIntegrateAttrDiscountDetailTO> attrDiscountDetailList;

    }

    /**
     * 属性组优惠明细
     */
    @Data
    public static class CrmIntegrateAttrDiscountDetailTO {

        /**
         * 属性组Id
         */
        private Long id;

        /**
         *  优惠金额(分)
         */
        private Long discountAmount;

    }

    /**
     * Holds the coupon income rule as an incomeMethod code with two fen amounts; no code here
     * picks which amount applies.
     */
    @Data
    public static class CouponIncomeRuleTO {

        /**
         * 营利方式
         */
        private Integer incomeMethod;

        /**
         * 售价金额（分）
         */
        private Long saleAmount;

        /**
         * 自定义收入金额（分）
         */
        private Long customIncomeAmount;

    }
}
