/*
 * Identifies the scene a member login view is created for; IMemberPayUIComponent factory methods
 * take it.
 */
package com.sankuai.ng.business.mobile.member.pay.common.ui;

public enum  MemberSceneEnum {
    /**
     * 会员点菜
     */
    MemberDishSelectScene,
    /**
     * 订单页面
     */
    MemberOrderScene,
    /**
     * 收银支付
     */
    MemberPaymentScene,
}
