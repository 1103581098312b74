package com.sankuai.saaspay.paycenter.client.domain.payext;

import com.sankuai.saaspay.paycenter.client.thrift.model.channel.CrmIntegrateDiscountTO;
import com.sankuai.saaspay.paycenter.client.thrift.model.channel.CrmIntegrateGoodsTO;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

/**
 * 使用CRM券进行支付
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = false)
public class ThirdCrmCouponPayExt extends PayExt {

    /**
     * 会员编号
     */
    private String memberId;
    /**
     * 券id
     */
    private String cardId;
    /**
     * 卡号
     */
    private String cardNo;
    /**
     * 券优惠得到的金额
     */
    private Long discountAmount;
    /**
     * 券号
     */
    private String code;
    /**
     * 商品
     */
    private List<CrmIntegrateGoodsTO> skus;
    /**
     * 优惠
     */
    private List<CrmIntegrateDiscountTO> discounts;
    /**
     * 商品分摊结果
     */
    private String goodsApportions;
}
