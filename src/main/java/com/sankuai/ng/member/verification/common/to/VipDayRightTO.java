/*
 * Holds one VIP-day discount right from the consumer-facing interface: whether the VIP-day
 * discount is on, its type, value, id and name, whether it combines with member pricing, and its
 * discount details. Lombok generates accessors, equals, hashCode and toString.
 */
package com.sankuai.ng.member.verification.common.to;

import com.sankuai.ng.common.annotation.Keep;

import java.util.List;

import lombok.Data;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * vip日活动规则权益字段 --C端接口
 */
@Getter
@Setter
@Data
@ToString
@Keep
public class VipDayRightTO {

    /**
     * 开启了vip日，true表示开启了采用vip日折扣，false为没有采用vip日折扣
     */
    private boolean vipDayDiscount;
    /**
     * 折扣类型
     */
    private byte discountType;
    /**
     * 折扣值
     */
    private int discountValue;
    /**
     * 折扣id
     */
    private long discountId;
    /**
     * 整单折扣名称
     */
    private String discountName;
    /**
     * 是否可以与会员折扣同享
     */
    private boolean vipPriceDiscountTogether;
    /**
     * 折扣信息
     */
    private List<DiscountDTO> discountDTOList;
    /**
     * Kept beside discountDTOList with nothing here linking them, so setting one leaves the other
     * unchanged.
     */
    private String discountDTOStr;

}
