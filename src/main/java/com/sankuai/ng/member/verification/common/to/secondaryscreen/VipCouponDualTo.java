package com.sankuai.ng.member.verification.common.to.secondaryscreen;

import android.support.annotation.Keep;

import lombok.Builder;
import lombok.Data;
import lombok.ToString;

/**
 * 双屏优惠券实体类
 */
@Builder
@Data
@ToString
@Keep
public class VipCouponDualTo {

    /**
     * 优惠活动名称
     */
    private String couponTitle;

    /**
     * 优惠券内容
     */
    private String couponContext;

    /**
     * 优惠券使用条件
     */
    private String couponCondition;

    /**
     * 优惠券有效期
     */
    private String couponValidity;

    /**
     * 优惠券总张数
     */
    private String totalNum;

    /**
     * 已使用张数
     */
    private String usedNum;

    /**
     * 选中状态
     */
    private boolean isChecked;

    /**
     * 是否可用
     */
    private boolean enable;

}
